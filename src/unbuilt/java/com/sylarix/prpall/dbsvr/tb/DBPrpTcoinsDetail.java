/*
 * Persists and reads rows of the PrpTcoinsDetail table for the fields held in
 * PrpTcoinsDetailSchema, which this class extends. Each operation comes in two forms. One takes a
 * caller's DbPool and runs a single statement on it, with no commit or rollback. The other opens
 * its own DbPool on the DDCCDATASOURCE data source read through SysConfig, wraps writes in a
 * transaction, and closes the pool. Insert and update bind this object's fields as statement
 * parameters, while delete and getInfo put quoted key strings into the SQL text. getInfo copies
 * the matching row into this object, whereas findByConditions builds new schema objects.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Rows are identified by ProposalNo, SerialNo and Currency together, as the WHERE clauses of
 * delete, update and getInfo show.
 */
public class DBPrpTcoinsDetail extends PrpTcoinsDetailSchema {
    /**
     * 数据插入，连接外部数据库
     * @param dbpool:外部数据库连接
     * @throws Exception 
     */
  public void insert(DbPool dbpool) throws Exception {
    // The column list and the 18 placeholders must stay in the same order as the bind calls below,
    // so adding a column means adding one name, one ? and one bind, each in the matching position.
    String strSQL = " Insert Into PrpTcoinsDetail("
    +"ProposalNo,SerialNo,CoinsCode,CoinsName,"
    +"Currency,CoinsAmount,CoinsPremium,"
    +"AgentFee,"
    +"OperateFee,Flag,MiddleCostFee,"
    + " coinsNoTaxPremium, coinsTaxfee, operateNoTaxPremium, operateTaxRate, operateTaxFee, agentNoTaxPremium, agentTaxFee )"
    +" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    
    // index is post-incremented on each bind, so the first value goes to parameter 1, and after
    // the eighteenth bind index reads 19.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++,this.getProposalNo());
    dbpool.setLong(index++,this.getSerialNo());
    dbpool.setString(index++,this.getCoinsCode());
    dbpool.setString(index++,this.getCoinsName());
    dbpool.setString(index++,this.getCurrency());
    dbpool.setDouble(index++,this.getCoinsAmount());
    dbpool.setDouble(index++,this.getCoinsPremium());
    dbpool.setDouble(index++,this.getAgentFee());
    dbpool.setDouble(index++,this.getOperateFee());
    dbpool.setString(index++,this.getFlag());
    dbpool.setDouble(index++,this.getMiddleCostFee());    
    dbpool.setDouble(index++,this.getCoinsNoTaxPremium());
    dbpool.setDouble(index++,this.getCoinsTaxfee());
    dbpool.setDouble(index++,this.getOperateNoTaxPremium());
    dbpool.setDouble(index++,this.getOperateTaxRate());
    dbpool.setDouble(index++,this.getOperateTaxFee());
    dbpool.setDouble(index++,this.getAgentNoTaxPremium());
    dbpool.setDouble(index++,this.getAgentTaxFee());    
    // The statement runs on the caller's connection and is not committed here, so the caller owns
    // the transaction and decides whether to commit or roll back.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
 /**
  * 数据插入
  * @throws Exception
  */
  public void insert() throws Exception {
    // Opens a private pool so that this insert is committed on its own, apart from any other
    // write.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The transaction starts before the insert, so a failure while binding or executing is
      // undone by the rollback in catch.
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      // Rolls back and then rethrows the same exception, so the caller still sees the failure.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      // finally closes the pool on every exit path, which includes after the explicit close in try
      // or catch.
      dbpool.close();
    }
  }
  /**
   * 数据删除，连接外部数据库
   * @param dbpool:外部数据库连接
   * @param proposalNo:投保单号
   * @param serialNo:序号
   * @param currency:币种
   * @throws Exception
   */
  public void delete(DbPool dbpool,String proposalNo,String serialNo,String currency) throws Exception {
    // Each key is turned into text with String.valueOf, has every single quote doubled and is
    // wrapped in quotes, so proposalNo O'K becomes 'O''K'. A null key becomes the four-letter text
    // null, which matches only a stored value spelled null and not a SQL NULL.
    String strSQL = new StringBuilder(" Delete From PrpTcoinsDetail")
    		.append(" Where ProposalNo = ")
    		.append("'")
    		.append(String.valueOf(proposalNo).replace("'", "''"))
    		.append("'")
    		.append(" And SerialNo = ")
    		.append("'")
    		.append(String.valueOf(serialNo).replace("'", "''"))
    		.append("'")
    		.append(" And Currency = ")
    		.append("'")
    		.append(String.valueOf(currency).replace("'", "''"))
    		.append("'")
    		.toString();
    // The delete runs on the caller's connection, and the caller is left to commit it.
    dbpool.delete(strSQL);
  }
  /**
   * 数据删除
   * @param proposalNo:投保单号
   * @param serialNo:序号
   * @param currency:币种
   * @throws Exception
   */
  public void delete(String proposalNo, String serialNo,String currency) throws Exception {
    // Opens its own pool so the delete is committed or rolled back by itself.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.delete(dbpool,proposalNo,serialNo,currency);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }
  /**
   * 数据更新，连接外部数据库
   * @param dbpool:外部数据库连接
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception {
    // The SET list rewrites every column, including the three key columns, and the three WHERE
    // parameters follow the 18 SET ones, giving 21 binds in total.
    String strSQL = " Update PrpTcoinsDetail Set "
    +"ProposalNo = ?,"
    +" SerialNo =?,"
    +" CoinsCode = ?,"
    +" CoinsName = ?,"
    +" Currency = ?,"
    +" CoinsAmount = ?,"
    +" CoinsPremium = ?,"
    +" AgentFee = ?,"
    +" OperateFee = ?,"
    +" Flag =?,"
    +" MiddleCostFee = ?,"
    +" coinsNoTaxPremium= ?,"
    +" coinsTaxfee= ?,"
    +" operateNoTaxPremium= ?,"
    +" operateTaxRate= ?,"
    +" operateTaxFee= ?,"
    +" agentNoTaxPremium= ?,"
    +" agentTaxFee= ?"
    +" Where ProposalNo =? And SerialNo =? And Currency =?";
    
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++,this.getProposalNo());
    dbpool.setLong(index++,this.getSerialNo());
    dbpool.setString(index++,this.getCoinsCode());
    dbpool.setString(index++,this.getCoinsName());
    dbpool.setString(index++,this.getCurrency());
    dbpool.setDouble(index++,this.getCoinsAmount());
    dbpool.setDouble(index++,this.getCoinsPremium());
    dbpool.setDouble(index++,this.getAgentFee());
    dbpool.setDouble(index++,this.getOperateFee());
    dbpool.setString(index++,this.getFlag());
    dbpool.setDouble(index++,this.getMiddleCostFee());    

    dbpool.setDouble(index++,this.getCoinsNoTaxPremium());
    dbpool.setDouble(index++,this.getCoinsTaxfee());
    dbpool.setDouble(index++,this.getOperateNoTaxPremium());
    dbpool.setDouble(index++,this.getOperateTaxRate());
    dbpool.setDouble(index++,this.getOperateTaxFee());
    dbpool.setDouble(index++,this.getAgentNoTaxPremium());
    dbpool.setDouble(index++,this.getAgentTaxFee());    
    
    // The WHERE keys are read from the current fields, which are the same values just written into
    // SET. The row updated is therefore the one whose key equals this object's key now, and this
    // method cannot move a row to a different key.
    dbpool.setString(index++,this.getProposalNo());
    dbpool.setLong(index++,this.getSerialNo());
    dbpool.setString(index++,this.getCurrency());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  /**
   * 数据更新
   * @throws Exception
   */
  public void update() throws Exception {
    // Same open, begin, commit or roll back, close sequence as the no-pool insert, so the update
    // is committed alone.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }
  /**
   * 根据主键获取数据是否存在以及赋值操作，连接外部数据库
   * @param dbpool 数据库连接
   * @param proposalNo 投保单号
   * @param serialNo 序号
   * @param currency 币种
   * @return int 0:成功，100:失败
   * @throws Exception
   */
  public int getInfo(DbPool dbpool,String proposalNo,String serialNo,String currency) throws Exception {
    // Returns 0 when a row is found and its values are copied into this object, and 100 when no
    // row matches, in which case no setter is called.
    int intResult = 0;
    // The keys are quoted the same way as in delete, with single quotes doubled and a null key
    // becoming the text null.
    String strSQL = new StringBuilder(" Select * From PrpTcoinsDetail ")
    		.append(" Where ProposalNo = ")
    		.append("'")
    		.append(String.valueOf(proposalNo).replace("'", "''"))
    		.append("'")
    		.append(" And SerialNo = ")
    		.append("'")
    		.append(String.valueOf(serialNo).replace("'", "''"))
    		.append("'")
    		.append(" And Currency = ")
    		.append("'")
    		.append(String.valueOf(currency).replace("'", "''"))
    		.append("'")
    		.toString();
    ResultSet rs = dbpool.query(strSQL);
    // Only the first row of the result is read, and any further rows are ignored.
    if(rs.next()) {
       // Every column, including the numeric ones, is read as a string and handed to the setter of
       // the same field.
       this.setProposalNo(rs.getString("proposalNo"));
       this.setSerialNo(rs.getString("serialNo"));
       this.setCoinsCode(rs.getString("coinsCode"));
       this.setCoinsName(rs.getString("coinsName"));
       this.setCurrency(rs.getString("currency"));
       this.setCoinsAmount(rs.getString("coinsAmount"));
       this.setCoinsPremium(rs.getString("coinsPremium"));
       this.setAgentFee(rs.getString("agentFee"));
       this.setOperateFee(rs.getString("operateFee"));
       this.setFlag(rs.getString("flag"));
       this.setMiddleCostFee(rs.getString("MiddleCostFee"));

       this.setCoinsNoTaxPremium(rs.getString("CoinsNoTaxPremium"));
       this.setCoinsTaxfee(rs.getString("CoinsTaxfee"));
       this.setOperateNoTaxPremium(rs.getString("OperateNoTaxPremium"));
       this.setOperateTaxRate(rs.getString("OperateTaxRate"));
       this.setOperateTaxFee(rs.getString("OperateTaxFee"));
       this.setAgentNoTaxPremium(rs.getString("AgentNoTaxPremium"));
       this.setAgentTaxFee(rs.getString("AgentTaxFee"));
       intResult = 0;//成功
    }
    else {
       intResult = 100;//失败
    }
    rs.close();
    return intResult;
  }
  /**
   * 根据主键获取数据是否存在以及赋值操作
   * @param proposalNo 投保单号
   * @param serialNo 序号
   * @param currency 币种
   * @return int 0:成功，100:失败
   * @throws Exception
   */
  public int getInfo(String proposalNo,String serialNo,String currency) throws Exception {
    // This is a read-only lookup, so no transaction is started, and the pool is closed whether or
    // not the lookup throws.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
       intResult = this.getInfo(dbpool,proposalNo,serialNo,currency);
       dbpool.close();
    }
    catch (Exception e){
       dbpool.close();
       throw e;
    }
    finally {
       dbpool.close();
    }
    return intResult;
  }
  public void open(String strSQL) {
  }

  public void fetch(int index) {
  }

  public void close() {
  }
  /**
   * 获取记录数目，连接外部数据库
   * @param dbpool 数据库连接 
   * @param strWhere 筛选条件
   * @return int
   * @throws Exception
   */
  public int getCount(DbPool dbpool,String strWhere)throws Exception{
	    // strWhere is appended verbatim after WHERE without quoting, so it must be a complete
	    // condition such as ProposalNo = 'X'.
	    int intCount = 0;
	    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTcoinsDetail")
	    		.append(" WHERE ")
	    		.append(strWhere)
	    		.toString();
	    // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and whatever
	    // that returns is what gets executed.
	    strSQL=SqlUtils.getWherePartForGetCount(strSQL);//转化sql语句
	    ResultSet rs =  dbpool.query(strSQL);
	    // If the query returns no row, the result stays 0.
	    if(rs.next()){
	      intCount = rs.getInt(1);
	      rs.close();
	    }
	    return intCount;
  }
  
  /**
   * 获取记录数目
   * @param strWhere 筛选条件
   * @return int
   * @throws Exception
   */
  public int getCount(String strWhere)throws Exception{
    // Opens its own pool for a single count and closes it on every path, with no transaction.
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
		intCount = this.getCount(dbpool,strWhere);
		dbpool.close();
	} catch (Exception e) {
		dbpool.close();
		throw e;
	}finally{
		dbpool.close();
	}
    return intCount;
  }
  /**
   * 根据查询语句获取Vector
   * @param strSQL 查询语句
   * @return Vector
   * @throws Exception, SQLException, NamingException
   */
  public Vector findByConditions(String strSQL)throws Exception, SQLException, NamingException{
	  // Only SQLException and NamingException are caught to close and rethrow, but any other
	  // exception still reaches finally, which closes the pool.
	  Vector vector = new Vector();
	  DbPool dbpool = new DbPool();
	  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	  try{
		  vector = findByConditions(dbpool,strSQL);
		  dbpool.close();
	  }catch(SQLException ex){
		  dbpool.close();
		  throw ex;
	  }catch(NamingException namex){
		  dbpool.close();
		  throw namex;
	  }finally{
		  dbpool.close();
	  }
	  return vector;
  }
  /**
   * 根据查询语句获取Vector，连接外部数据库
   * @param dbpool 外部数据库
   * @param strSQL 查询语句
   * @return Vector
   * @throws SQLException,NamingException
   */
  public  Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException{
	  
	  // strSQL is run exactly as given, so it must return columns under the names read below, for
	  // example Select * From PrpTcoinsDetail Where ProposalNo = 'X'. An empty result gives an
	  // empty Vector.
	  Vector vector = new Vector();
	  PrpTcoinsDetailSchema prPrpTcoinsDetailSchema = null;
	  ResultSet rs = dbpool.query(strSQL);
	  while(rs.next()){
		  // A new base-schema object is made for each row, so each Vector element is a
		  // PrpTcoinsDetailSchema rather than this DB class, and this object's own fields are not
		  // touched.
		  prPrpTcoinsDetailSchema = new PrpTcoinsDetailSchema();
		  prPrpTcoinsDetailSchema.setProposalNo(rs.getString("proposalNo"));
		  prPrpTcoinsDetailSchema.setSerialNo(rs.getString("serialNo"));
		  prPrpTcoinsDetailSchema.setCoinsCode(rs.getString("coinsCode"));
		  prPrpTcoinsDetailSchema.setCoinsName(rs.getString("coinsName"));
		  prPrpTcoinsDetailSchema.setCurrency(rs.getString("currency"));
		  prPrpTcoinsDetailSchema.setCoinsAmount(rs.getString("coinsAmount"));
		  prPrpTcoinsDetailSchema.setCoinsPremium(rs.getString("coinsPremium"));
		  prPrpTcoinsDetailSchema.setAgentFee(rs.getString("agentFee"));
		  prPrpTcoinsDetailSchema.setOperateFee(rs.getString("operateFee"));
		  prPrpTcoinsDetailSchema.setFlag(rs.getString("flag"));
		  prPrpTcoinsDetailSchema.setMiddleCostFee(rs.getString("MiddleCostFee"));

		  prPrpTcoinsDetailSchema.setCoinsNoTaxPremium(rs.getString("CoinsNoTaxPremium"));
		  prPrpTcoinsDetailSchema.setCoinsTaxfee(rs.getString("CoinsTaxfee"));
		  prPrpTcoinsDetailSchema.setOperateNoTaxPremium(rs.getString("OperateNoTaxPremium"));
		  prPrpTcoinsDetailSchema.setOperateTaxRate(rs.getString("OperateTaxRate"));
		  prPrpTcoinsDetailSchema.setOperateTaxFee(rs.getString("OperateTaxFee"));
		  prPrpTcoinsDetailSchema.setAgentNoTaxPremium(rs.getString("AgentNoTaxPremium"));
		  prPrpTcoinsDetailSchema.setAgentTaxFee(rs.getString("AgentTaxFee"));
	      vector.add(prPrpTcoinsDetailSchema);
	  }
	  rs.close();
	  return vector;
  }
  public static void main(String[] args) {
  }
}
