/*
 * Stores and loads rows of the PrpCPfee table, whose rows are found by the pair of policy number
 * and currency rather than by policy number alone. The object holds one row's values through the
 * inherited schema accessors. insert and update bind those values into prepared statements,
 * getInfo copies one matched row back into the object, and findByConditions turns a
 * caller-supplied select into a vector of new schema objects. Each operation has a form that takes
 * a caller's DbPool, so it can join a larger transaction, and a form that opens its own pool from
 * the DDCCDATASOURCE setting read through SysConfig and closes it afterwards.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * A caller sets the policy number and currency plus the amount, premium, exchange-rate and tax
 * fields, then calls a write method; for getInfo only the two key arguments are needed, and the
 * fields are overwritten from the row.
 */
public class DBPrpCPfee extends PrpCPfeeSchema {
	public DBPrpCPfee() {
}
//====================
//insert程序
//====================
public void insert(DbPool dbpool) throws Exception {
   // Twenty placeholders match twenty columns: strings go to the policy, risk, currency and flag
   // columns and doubles to the rest, and the set calls must keep the column-list order because
   // the index only counts upward from 1 to 20.
   int iIndex = 1;//prepareStatement设置参数的索引值
   String strSQL = " Insert Into PrpCPfee( PolicyNo, RiskCode, Currency, Amount, Premium, Flag, Currency1, ExchangeRate1"+
                   ", Amount1, Premium1, Currency2, ExchangeRate2, Amount2, Premium2, NoTaxPremium, taxfee,"+
                   " NoTaxPremium1, taxfee1, NoTaxPremium2, taxfee2)"+
                   " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   dbpool.prepareStatement(strSQL);   
   dbpool.setString(iIndex++,this.getPolicyNo());
   dbpool.setString(iIndex++,this.getRiskCode());
   dbpool.setString(iIndex++,this.getCurrency());
   dbpool.setDouble(iIndex++,this.getAmount());
   dbpool.setDouble(iIndex++,this.getPremium());
   dbpool.setString(iIndex++,this.getFlag());
   dbpool.setString(iIndex++,this.getCurrency1());
   dbpool.setDouble(iIndex++,this.getExchangeRate1());
   dbpool.setDouble(iIndex++,this.getAmount1());
   dbpool.setDouble(iIndex++,this.getPremium1());
   dbpool.setString(iIndex++,this.getCurrency2());
   dbpool.setDouble(iIndex++,this.getExchangeRate2());
   dbpool.setDouble(iIndex++,this.getAmount2());
   dbpool.setDouble(iIndex++,this.getPremium2());
   dbpool.setDouble(iIndex++,this.getNoTaxPremium());
   dbpool.setDouble(iIndex++,this.getTaxFee());
   dbpool.setDouble(iIndex++,this.getNoTaxPremium1());
   dbpool.setDouble(iIndex++,this.getTaxFee1());
   dbpool.setDouble(iIndex++,this.getNoTaxPremium2());
   dbpool.setDouble(iIndex++,this.getTaxFee2());
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
}

/**
 * Runs the pooled insert as one transaction on its own connection, commits on success, and on
 * failure rolls back and rethrows; the finally block closes the pool on every path.
 */
public void insert() throws Exception {
   DbPool dbpool = new DbPool();//实例化DbPool
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//打开连接接口
   try{
     dbpool.beginTransaction();
     this.insert(dbpool);//调用带参数的insert方法
     dbpool.commitTransaction();
     dbpool.close();
   }catch(Exception ex){
     dbpool.rollbackTransaction();
     dbpool.close();
     throw ex;
   }finally{
     dbpool.close();
   }
 }

//对拼入SQL的字符串值中的单引号进行转义
private static String escapeSql(String value) {
   // A currency code such as A'B is sent as A''B, while null passes through unchanged and then
   // appears as the text null between the quotes the caller adds.
   return value == null ? null : value.replace("'", "''");
}

//====================
//delete程序
//====================
public void delete(DbPool dbpool,String policyNo,String currency) throws Exception {
   // Both key parts are needed, because a policy number alone would also match the rows held for
   // the same policy in other currencies.
   String strSQL = " Delete From PrpCPfee Where PolicyNo = '"+escapeSql(policyNo)+"'"+
                   " And Currency = "+"'"+escapeSql(currency)+"'";
   dbpool.delete(strSQL);
}

/**
 * Runs the pooled delete in its own transaction and rolls it back before rethrowing if it fails.
 */
public void delete(String policyNo,String currency) throws Exception {
   DbPool dbpool = new DbPool();//实例化DbPool
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//打开连接接口
   try{
     dbpool.beginTransaction();
     this.delete(dbpool,policyNo,currency);//调用带参数的delete方法
     dbpool.commitTransaction();
     dbpool.close();
   }catch(Exception ex){
     dbpool.rollbackTransaction();
     dbpool.close();
     throw ex;
   }finally{
     dbpool.close();
   }
 }

//====================
//update程序
//====================
public void update(DbPool dbpool) throws Exception {
   // Binds 22 parameters: the 20 Set values in insert's order, then the policy number and currency
   // again for the Where clause; because the Where side reuses the object's current values, the
   // key columns are rewritten with themselves, so this method cannot move a record to another
   // policy or currency.
   int iIndex = 1;//prepareStatement设置参数的索引值
   String strSQL = " Update PrpCPfee Set PolicyNo = ?, RiskCode = ?, Currency = ?, Amount = ?"+
                   ", Premium = ?, Flag = ?, Currency1 = ?, ExchangeRate1 = ?, Amount1 = ?, Premium1 = ?, Currency2 = ?, ExchangeRate2 = ?, Amount2 = ?, Premium2 = ?"+
                   ", NoTaxPremium = ?, taxfee = ?"+
                   ", NoTaxPremium1 = ?, taxfee1 = ?"+
                   ", NoTaxPremium2 = ?, taxfee2 = ?"+
                   " Where PolicyNo = ? And Currency = ?";
   dbpool.prepareStatement(strSQL);
   dbpool.setString(iIndex++,this.getPolicyNo());
   dbpool.setString(iIndex++,this.getRiskCode());
   dbpool.setString(iIndex++,this.getCurrency());
   dbpool.setDouble(iIndex++,this.getAmount());
   dbpool.setDouble(iIndex++,this.getPremium());
   dbpool.setString(iIndex++,this.getFlag());
   dbpool.setString(iIndex++,this.getCurrency1());
   dbpool.setDouble(iIndex++,this.getExchangeRate1());
   dbpool.setDouble(iIndex++,this.getAmount1());
   dbpool.setDouble(iIndex++,this.getPremium1());
   dbpool.setString(iIndex++,this.getCurrency2());
   dbpool.setDouble(iIndex++,this.getExchangeRate2());
   dbpool.setDouble(iIndex++,this.getAmount2());
   dbpool.setDouble(iIndex++,this.getPremium2());
   dbpool.setDouble(iIndex++,this.getNoTaxPremium());
   dbpool.setDouble(iIndex++,this.getTaxFee());
   dbpool.setDouble(iIndex++,this.getNoTaxPremium1());
   dbpool.setDouble(iIndex++,this.getTaxFee1());
   dbpool.setDouble(iIndex++,this.getNoTaxPremium2());
   dbpool.setDouble(iIndex++,this.getTaxFee2());
   // These last two binds find the row to change; if no row has this key pair, the update affects
   // zero rows.
   dbpool.setString(iIndex++,this.getPolicyNo());
   dbpool.setString(iIndex++,this.getCurrency());
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
}

/**
 * Uses the same transaction pattern as insert(): commit after the pooled update, or roll back and
 * rethrow on failure.
 */
public void update() throws Exception {
   DbPool dbpool = new DbPool();//实例化DbPool
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//打开连接接口
   try{
     dbpool.beginTransaction();
     this.update(dbpool);//调用带参数的update方法
     dbpool.commitTransaction();
     dbpool.close();
   }catch(Exception ex){
     dbpool.rollbackTransaction();
     dbpool.close();
     throw ex;
   }finally{
     dbpool.close();
   }
 }

//====================
//getInfo程序
//====================
public int getInfo(DbPool dbpool,String policyNo,String currency) throws Exception {
   // Returns 0 and fills every field from the first matching row, or returns 100 and leaves the
   // fields as they were when no row has this policy number and currency.
   int intResult = 0;//方法的返回值
   //接口SQL语句执行后返回结果集
   String strSQL = " Select * From PrpCPfee Where PolicyNo = '"+escapeSql(policyNo)+"'"+
                   " And Currency = "+"'"+escapeSql(currency)+"'";
   ResultSet resultSet = dbpool.query(strSQL);
   if (resultSet.next()){
      this.setPolicyNo(resultSet.getString("policyNo"));
      this.setRiskCode(resultSet.getString("riskCode"));
      this.setCurrency(resultSet.getString("currency"));
      this.setAmount(resultSet.getString("amount"));
      this.setPremium(resultSet.getString("premium"));
      this.setFlag(resultSet.getString("flag"));
      this.setCurrency1(resultSet.getString("currency1"));
      this.setExchangeRate1(resultSet.getString("exchangeRate1"));
      this.setAmount1(resultSet.getString("amount1"));
      this.setPremium1(resultSet.getString("premium1"));
      this.setCurrency2(resultSet.getString("currency2"));
      this.setExchangeRate2(resultSet.getString("exchangeRate2"));
      this.setAmount2(resultSet.getString("amount2"));
      this.setPremium2(resultSet.getString("premium2"));
      // JDBC matches column labels without regard to case, so notaxpremium reads the NoTaxPremium
      // column that insert writes; every field in this file is read with getString, so a SQL NULL
      // arrives as null rather than 0.0.
      this.setNoTaxPremium(resultSet.getString("notaxpremium"));
      this.setTaxFee(resultSet.getString("taxfee"));
      this.setNoTaxPremium1(resultSet.getString("notaxpremium1"));
      this.setTaxFee1(resultSet.getString("taxfee1"));
      this.setNoTaxPremium2(resultSet.getString("notaxpremium2"));
      this.setTaxFee2(resultSet.getString("taxfee2"));
      intResult = 0;//找到该笔数据
   }else{
      intResult = 100;//找不到该笔数据
   }
   resultSet.close();
   return intResult;
}

/**
 * Opens its own pool for a single lookup with no transaction and closes it whatever happens.
 */
public int getInfo(String policyNo,String currency) throws Exception {
   int intResult = 0;//方法的返回值
   DbPool dbpool = new DbPool();//实例化DbPool
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");//获得DataSource
   dbpool.open(strDataSource);//打开连接接口
   try{
     intResult = this.getInfo(dbpool,policyNo,currency);
     dbpool.close();
   }catch(Exception ex){
     dbpool.close();
     throw ex;
   }finally{
     dbpool.close();
   }
   return intResult;
}

//====================
//open程序
//====================
public void open(String strSQL){

}

//====================
//fetch程序
//====================
public void fetch(int index){

}

//====================
//close程序
//====================
public void close(){

}

//====================
//getCount
//====================
public int getCount(DbPool dbpool,String strWhere) throws Exception {
   // Returns 0 when the count query yields no row; strWhere is appended as raw SQL after WHERE, is
   // not escaped, and must be a complete condition.
   int intCount = 0;
   String strSQL = " SELECT COUNT(*) FROM PrpCPfee WHERE "+strWhere;
   // SqlUtils receives the assembled statement, and the text it returns is what runs.
   strSQL = SqlUtils.getWherePartForGetCount(strSQL);
   ResultSet rs = dbpool.query(strSQL);
   if (rs.next()){
     intCount = rs.getInt(1);
     rs.close();
   }
   return intCount;
}

//====================
//getCount
//====================
public int getCount(String strWhere) throws Exception {
   // Opens a pool just for this count and closes it on every path, then returns the pooled
   // method's result unchanged.
   int intCount = 0;
   DbPool dbpool = new DbPool();//实例化DbPool
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//打开连接接口
   try{
     intCount = this.getCount(dbpool,strWhere);
     dbpool.close();
   }catch(Exception ex){
     dbpool.close();
     throw ex;
   }finally{
     dbpool.close();
   }
   return intCount;
}

//====================
//findByConditions程序
//====================
public java.util.Vector findByConditions(String strSQL) throws Exception,java.sql.SQLException,javax.naming.NamingException{
// Only SQLException and NamingException are caught by name; any other exception still passes
// through the finally block, which closes the pool before it propagates.
java.util.Vector vector = new java.util.Vector();
DbPool dbpool = new DbPool();//实例化DbPool
dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//打开连接接口
try{
vector = findByConditions(dbpool,strSQL);
dbpool.close();
}catch(java.sql.SQLException ex){
dbpool.close();
throw ex;
}catch(javax.naming.NamingException ex){
dbpool.close();
throw ex;
}finally{
dbpool.close();
}
return vector;
}

//====================
//findByConditions程序
//====================
public java.util.Vector findByConditions(DbPool dbpool,String strSQL) throws java.sql.SQLException,javax.naming.NamingException{
// strSQL must select all twenty columns read below by label, because a missing label makes the
// getter throw SQLException.
java.util.Vector vector = new java.util.Vector();
PrpCPfeeSchema schemaPrpCPfee = null;//取到每笔记录生成的Schema对象
//接口SQL语句执行后返回结果集
ResultSet resultSet = dbpool.query(strSQL);
// Each result row gets a new schema object, so entries in the vector share no state, keep
// result-set order, and give an empty vector when nothing matches.
while(resultSet.next()){
//实例化schema
schemaPrpCPfee = new PrpCPfeeSchema();
//根据数据库返回值设置schema对象的属性值
schemaPrpCPfee.setPolicyNo(resultSet.getString("policyNo"));
schemaPrpCPfee.setRiskCode(resultSet.getString("riskCode"));
schemaPrpCPfee.setCurrency(resultSet.getString("currency"));
schemaPrpCPfee.setAmount(resultSet.getString("amount"));
schemaPrpCPfee.setPremium(resultSet.getString("premium"));
schemaPrpCPfee.setFlag(resultSet.getString("flag"));
schemaPrpCPfee.setCurrency1(resultSet.getString("currency1"));
schemaPrpCPfee.setExchangeRate1(resultSet.getString("exchangeRate1"));
schemaPrpCPfee.setAmount1(resultSet.getString("amount1"));
schemaPrpCPfee.setPremium1(resultSet.getString("premium1"));
schemaPrpCPfee.setCurrency2(resultSet.getString("currency2"));
schemaPrpCPfee.setExchangeRate2(resultSet.getString("exchangeRate2"));
schemaPrpCPfee.setAmount2(resultSet.getString("amount2"));
schemaPrpCPfee.setPremium2(resultSet.getString("premium2"));
schemaPrpCPfee.setNoTaxPremium(resultSet.getString("notaxpremium"));
schemaPrpCPfee.setTaxFee(resultSet.getString("taxfee"));
schemaPrpCPfee.setNoTaxPremium1(resultSet.getString("notaxpremium1"));
schemaPrpCPfee.setTaxFee1(resultSet.getString("taxfee1"));
schemaPrpCPfee.setNoTaxPremium2(resultSet.getString("notaxpremium2"));
schemaPrpCPfee.setTaxFee2(resultSet.getString("taxfee2"));
//向向量里增加schema对象
vector.add(schemaPrpCPfee);
}
resultSet.close();
return vector;
}

public static void main(String args[]){
}
}
