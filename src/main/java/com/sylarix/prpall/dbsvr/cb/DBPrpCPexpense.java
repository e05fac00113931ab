/*
 * Stores and loads rows of the PrpCPexpense table, which are found by policy number, and uses the
 * inherited schema getters and setters to hold one row's values. Each operation comes in two
 * forms. One takes a caller's DbPool, so several statements can share one connection and
 * transaction. The other opens its own pool from the DDCCDATASOURCE property, wraps writes in a
 * transaction and closes the pool when done. insert and update bind this object's current fields
 * as statement parameters, getInfo copies a matched row back into this same object, and
 * findByConditions builds a new schema object for each row instead.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPexpenseSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * A caller fills the fields through the setters and then calls insert or update, or calls getInfo
 * with a policy number to have the fields overwritten from the stored row.
 */
public class DBPrpCPexpense extends PrpCPexpenseSchema {
	public DBPrpCPexpense() {
	}
//====================
//insert程序
//====================
public void insert(DbPool dbpool) throws Exception {
   // JDBC parameters count from 1, and the index rises by one per bind until it reaches 15 at the
   // last setDouble; the set calls must follow the column list order, because a swapped pair of
   // same-typed values would bind to the wrong columns without any index error.
   int iIndex = 1;//prepareStatement设置参数的索引值
   String strSQL = " Insert Into PrpCPexpense( PolicyNo, RiskCode, ManageFeeRate, MaxManageFeeRate, SalvationFee, SalvationRate, Currency, Flag"+
   				  " , basePerformanceRate , basePerformance , encouragePerformanceRate , encouragePerformance"+
   				  " , noTaxFee , taxRate , taxFee  "+
   				  ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   dbpool.prepareStatement(strSQL);
   dbpool.setString(iIndex++,this.getPolicyNo());
   dbpool.setString(iIndex++,this.getRiskCode());
   dbpool.setDouble(iIndex++,this.getManageFeeRate());
   dbpool.setDouble(iIndex++,this.getMaxManageFeeRate());
   dbpool.setDouble(iIndex++,this.getSalvationFee());
   dbpool.setDouble(iIndex++,this.getSalvationRate());
   dbpool.setString(iIndex++,this.getCurrency());
   dbpool.setString(iIndex++,this.getFlag());
   dbpool.setDouble(iIndex++,this.getBasePerformanceRate());
   dbpool.setDouble(iIndex++,this.getBasePerformance());
   dbpool.setDouble(iIndex++,this.getEncouragePerformanceRate());
   dbpool.setDouble(iIndex++,this.getEncouragePerformance());
   dbpool.setDouble(iIndex++,this.getNoTaxFee());
   dbpool.setDouble(iIndex++,this.getTaxRate());
   dbpool.setDouble(iIndex++,this.getTaxFee());
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
}

/**
 * Opens a connection from the DDCCDATASOURCE data source and runs the pooled insert as its own
 * transaction: it commits on success, and on failure it rolls back and rethrows the original
 * exception, while the finally block closes the pool on whichever path is taken.
 */
public void insert() throws Exception {
   DbPool dbpool = new DbPool();//实例化DbPool
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));//打开连接接口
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
   // Null stays null, so the caller's concatenation turns it into the text null inside the quotes;
   // for example, O'Neil becomes O''Neil, which the database reads back as a single quote inside
   // the literal.
   return value == null ? null : value.replace("'", "''");
}

//====================
//delete程序
//====================
public void delete(DbPool dbpool,String policyNo) throws Exception {
   // The escaped key is concatenated into the literal rather than bound as a parameter, and every
   // row with this policy number matches the Where clause.
   String strSQL = " Delete From PrpCPexpense Where PolicyNo = '"+escapeSql(policyNo)+"'";
   dbpool.delete(strSQL);
}

/**
 * Uses the same transaction pattern as insert(), so a failed delete is rolled back before the
 * exception is rethrown.
 */
public void delete(String policyNo) throws Exception {
   DbPool dbpool = new DbPool();//实例化DbPool
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));//打开连接接口
   try{
     dbpool.beginTransaction();
     this.delete(dbpool,policyNo);//调用带参数的delete方法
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
   // Binds 16 parameters: the 15 Set values in insert's column order, then the current policy
   // number again for the Where clause, so the row is found by the key already held in this object
   // and PolicyNo is rewritten with its own value.
   int iIndex = 1;//prepareStatement设置参数的索引值
   String strSQL = " Update PrpCPexpense Set PolicyNo = ?, RiskCode = ?, ManageFeeRate = ?, MaxManageFeeRate = ?"+
                   ", SalvationFee = ?, SalvationRate = ?, Currency = ?, Flag = ?"+
                   " , basePerformanceRate = ? , basePerformance = ?"+
                   " , encouragePerformanceRate = ? , encouragePerformance = ?"+
                   " , noTaxFee =? , taxRate =? , taxFee =?  "+
                   "Where PolicyNo =  ?";
   dbpool.prepareStatement(strSQL);
   dbpool.setString(iIndex++,this.getPolicyNo());
   dbpool.setString(iIndex++,this.getRiskCode());
   dbpool.setDouble(iIndex++,this.getManageFeeRate());
   dbpool.setDouble(iIndex++,this.getMaxManageFeeRate());
   dbpool.setDouble(iIndex++,this.getSalvationFee());
   dbpool.setDouble(iIndex++,this.getSalvationRate());
   dbpool.setString(iIndex++,this.getCurrency());
   dbpool.setString(iIndex++,this.getFlag());
   dbpool.setDouble(iIndex++,this.getBasePerformanceRate());
   dbpool.setDouble(iIndex++,this.getBasePerformance());
   dbpool.setDouble(iIndex++,this.getEncouragePerformanceRate());
   dbpool.setDouble(iIndex++,this.getEncouragePerformance());
   dbpool.setDouble(iIndex++,this.getNoTaxFee());
   dbpool.setDouble(iIndex++,this.getTaxRate());
   dbpool.setDouble(iIndex++,this.getTaxFee());
   dbpool.setString(iIndex++,this.getPolicyNo());
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
}

/**
 * Runs the pooled update in its own transaction; if no row has this policy number, the statement
 * changes nothing.
 */
public void update() throws Exception {
   DbPool dbpool = new DbPool();//实例化DbPool
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));//打开连接接口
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
public int getInfo(DbPool dbpool,String policyNo) throws Exception {
   // Returns 0 when a row matched and 100 when none did, and fills this object's fields only in
   // the first case; if several rows share the policy number, only the first row the result set
   // yields is copied.
   int intResult = 0;//方法的返回值
   //接口SQL语句执行后返回结果集
   String strSQL = " Select * From PrpCPexpense Where PolicyNo = '"+escapeSql(policyNo)+"'";
   ResultSet resultSet = dbpool.query(strSQL);
   if (resultSet.next()){
      this.setPolicyNo(resultSet.getString("policyNo"));//保单号码
      this.setRiskCode(resultSet.getString("riskCode"));//险种代码
      this.setManageFeeRate(resultSet.getString("manageFeeRate"));//管理费比例
      this.setMaxManageFeeRate(resultSet.getString("maxManageFeeRate"));//管理费上限
      this.setSalvationFee(resultSet.getString("salvationFee"));//施救费金额
      this.setSalvationRate(resultSet.getString("salvationRate"));//施救费比例
      this.setCurrency(resultSet.getString("currency"));//币种
      this.setFlag(resultSet.getString("flag"));//标志位
	  // The four performance columns are read with getDouble and turned into text, so a SQL NULL
	  // arrives as 0.0 and is stored as the string 0.0 rather than null, unlike the getString
	  // columns around them; a value of 0.15 becomes the string 0.15.
	  this.setBasePerformanceRate(resultSet.getDouble("basePerformanceRate")+"");
	  this.setBasePerformance(resultSet.getDouble("basePerformance")+"");
	  this.setEncouragePerformanceRate(resultSet.getDouble("encouragePerformanceRate")+"");
	  this.setEncouragePerformance(resultSet.getDouble("encouragePerformance")+"");
	  this.setNoTaxFee(resultSet.getString("noTaxFee"));
	  this.setTaxRate(resultSet.getString("taxRate"));
	  this.setTaxFee(resultSet.getString("taxFee"));
      intResult = 0;//找到该笔数据
   }else{
      intResult = 100;//找不到该笔数据
   }
   resultSet.close();
   return intResult;
}

/**
 * This is a read only, so no transaction is begun: the pool is opened, used for one getInfo call
 * and closed on every path.
 */
public int getInfo(String policyNo) throws Exception {
   int intResult = 0;//方法的返回值
   DbPool dbpool = new DbPool();//实例化DbPool
   String strDataSource = SysConst.getProperty("DDCCDATASOURCE");//获得DataSource
   dbpool.open(strDataSource);//打开连接接口
   try{
     intResult = this.getInfo(dbpool,policyNo);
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
   // Returns 0 when the count query yields no row; strWhere is appended as raw SQL text after
   // WHERE without escaping, so it must be a complete condition.
   int intCount = 0;
   String strSQL = " SELECT COUNT(*) FROM PrpCPexpense WHERE "+strWhere;
   // The assembled statement is passed through SqlUtils before it runs, and the text it returns is
   // what gets executed.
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
   // Opens its own pool for a single count without a transaction and closes it on every path.
   int intCount = 0;
   DbPool dbpool = new DbPool();//实例化DbPool
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));//打开连接接口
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
	// Only SQLException and NamingException are caught by name; any other exception still leaves
	// through the finally block, which closes the pool.
	java.util.Vector vector = new java.util.Vector();
	DbPool dbpool = new DbPool();//实例化DbPool
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));//打开连接接口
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
	java.util.Vector vector = new java.util.Vector();
	// strSQL must be a complete select that returns every column read below, because each column
	// is looked up by label and a missing one makes the getter throw SQLException.
	PrpCPexpenseSchema schemaPrpCPexpense = null;//取到每笔记录生成的Schema对象
	//接口SQL语句执行后返回结果集
	ResultSet resultSet = dbpool.query(strSQL);
	// Each row becomes a new schema object, so the vector keeps rows in result-set order and is
	// empty, not null, when nothing matches.
	while(resultSet.next()){
	//实例化schema
	schemaPrpCPexpense = new PrpCPexpenseSchema();
	//根据数据库返回值设置schema对象的属性值
	schemaPrpCPexpense.setPolicyNo(resultSet.getString("policyNo"));//保单号码
	schemaPrpCPexpense.setRiskCode(resultSet.getString("riskCode"));//险种代码
	schemaPrpCPexpense.setManageFeeRate(resultSet.getString("manageFeeRate"));//管理费比例
	schemaPrpCPexpense.setMaxManageFeeRate(resultSet.getString("maxManageFeeRate"));//管理费上限
	schemaPrpCPexpense.setSalvationFee(resultSet.getString("salvationFee"));//施救费金额
	schemaPrpCPexpense.setSalvationRate(resultSet.getString("salvationRate"));//施救费比例
	schemaPrpCPexpense.setCurrency(resultSet.getString("currency"));//币种
	schemaPrpCPexpense.setFlag(resultSet.getString("flag"));//标志位
	schemaPrpCPexpense.setBasePerformanceRate(resultSet.getDouble("basePerformanceRate")+"");
	schemaPrpCPexpense.setBasePerformance(resultSet.getDouble("basePerformance")+"");
	schemaPrpCPexpense.setEncouragePerformanceRate(resultSet.getDouble("encouragePerformanceRate")+"");
	schemaPrpCPexpense.setEncouragePerformance(resultSet.getDouble("encouragePerformance")+"");
	schemaPrpCPexpense.setNoTaxFee(resultSet.getString("noTaxFee"));
	schemaPrpCPexpense.setTaxRate(resultSet.getString("taxRate"));
	schemaPrpCPexpense.setTaxFee(resultSet.getString("taxFee"));
	//向向量里增加schema对象
	vector.add(schemaPrpCPexpense);
	}
	resultSet.close();
	return vector;
	}

public static void main(String args[]){
}
}
