/*
 * Persists and reads rows of the PrpTdangerItem table for the fields held in PrpTdangerItemSchema,
 * which this class extends, with each row identified by ProposalNo, DangerNo and SerialNo. Each
 * operation has a DbPool form, which runs one statement on the caller's connection and leaves
 * commit to the caller. It also has a no-pool form, which opens its own pool on the DDCCDATASOURCE
 * data source read through SysConst, adds a transaction for writes and closes the pool afterwards.
 * Insert and update bind fields as parameters, while delete and getInfo embed quoted key strings
 * in the SQL text. getInfo fills this object, and findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTdangerItemSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTdangerItem extends PrpTdangerItemSchema {
  public DBPrpTdangerItem() {
  }
  /**
   * 数据插入，连接外部数据库
   * @param dbpool:外部数据库连接
   * @throws Exception 
   */
  public void insert(DbPool dbpool) throws Exception {
    // There are 17 columns and 17 placeholders, matched one for one by the binds below in the same
    // order. DangerNo and SerialNo are bound as ints and dangerkindshare as a double.
    String strSQL = " Insert Into PrpTdangerItem(" +
                     "ProposalNo, "+
                     "RiskCode, "+
                     "DangerNo, "+
                     "SerialNo, "+
                     "KindFlag, "+
                     "ItemCode, "+
                     "ItemDetailName, "+
                     "KindCode, "+
                     "KindName, "+
                     "PostCode, "+
                     "AddressName, "+
                     "Currency, "+
                     "Amount, "+
                     "Premium, "+
                     "CalculateFlag, "+
                     "Flag,"+
                     "dangerkindshare) "+
                     "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // index starts at 1 and is post-incremented on each bind, so after the seventeenth bind it
    // reads 18.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++,this.getProposalNo());
    dbpool.setString(index++,this.getRiskCode());
    dbpool.setInt(index++,this.getDangerNo());
    dbpool.setInt(index++,this.getSerialNo());
    dbpool.setString(index++,this.getKindFlag());
    dbpool.setString(index++,this.getItemCode());
    dbpool.setString(index++,this.getItemDetailName());
    dbpool.setString(index++,this.getKindCode());
    dbpool.setString(index++,this.getKindName());
    dbpool.setString(index++,this.getPostCode());
    dbpool.setString(index++,this.getAddressName());
    dbpool.setString(index++,this.getCurrency());
    dbpool.setDouble(index++,this.getAmount());
    dbpool.setDouble(index++,this.getPremium());
    dbpool.setString(index++,this.getCalculateFlag());
    dbpool.setString(index++,this.getFlag());
    dbpool.setDouble(index++,this.getDangerKindShare());
    // The statement runs on the caller's connection without a commit, so the caller decides
    // whether it is kept.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  /**
   * 数据插入
   * @throws Exception
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    // The data source name is read through SysConst here, not through SysConfig as in
    // DBPrpTcoinsDetail.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The transaction starts before the insert, so any failure inside it is undone by the
      // rollback in catch.
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      // Rolls back and rethrows the original exception, and finally then closes the pool once
      // more.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }
  /**
   * 数据删除，连接外部数据库
   * @param dbpool:外部数据库连接
   * @param proposalNo:投保单号
   * @param dangerNo:危险单位编号
   * @param serialNo:序号
   * @throws Exception
   */
  public void delete(DbPool dbpool,String proposalNo,String dangerNo,String serialNo) throws Exception {
    // dangerNo and serialNo arrive as strings and are quoted in the same way as proposalNo, each
    // with single quotes doubled. For example, dangerNo 3 gives DangerNo = '3', and a null key
    // becomes the text null.
    String strSQL = new StringBuilder(" Delete From PrpTdangerItem ")
    		.append(" Where ProposalNo = ")
    		.append("'")
    		.append(String.valueOf(proposalNo).replace("'", "''"))
    		.append("'")
    		.append(" And DangerNo = ")
    		.append("'")
    		.append(String.valueOf(dangerNo).replace("'", "''"))
    		.append("'")
    		.append(" And SerialNo = ")
    		.append("'")
    		.append(String.valueOf(serialNo).replace("'", "''"))
    		.append("'")
    		.toString();
    // Runs on the caller's connection, and the caller is left to commit or roll back.
    dbpool.delete(strSQL);
  }
  /**
   * 数据删除
   * @param proposalNo:投保单号
   * @param dangerNo:危险单位编号
   * @param serialNo:序号
   * @throws Exception
   */
  public void delete(String proposalNo, String dangerNo,String serialNo) throws Exception {
    // Opens a private pool so that this delete commits or rolls back on its own.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.delete(dbpool,proposalNo,dangerNo,serialNo);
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
    // There are 17 SET placeholders followed by 3 WHERE placeholders, 20 binds in all, and every
    // column, including the key columns, is rewritten.
    String strSQL = " Update PrpTdangerItem Set "+
                       "ProposalNo =?, "+
                       "RiskCode = ?, "+
                       "DangerNo = ?, "+
                       "SerialNo = ?, "+
                       "KindFlag = ?, "+
                       "ItemCode = ?, "+
                       "ItemDetailName = ?, "+
                       "KindCode = ?, "+
                       "KindName = ?, "+
                       "PostCode = ?, "+
                       "AddressName = ?, "+
                       "Currency =?, "+
                       "Amount = ?, "+
                       "Premium = ?, "+
                       "CalculateFlag = ?, "+
                       "Flag = ?,"+
                       "dangerkindshare = ? "+
                       " Where ProposalNo = ? And DangerNo = ? And SerialNo = ?";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++,this.getProposalNo());
    dbpool.setString(index++,this.getRiskCode());
    dbpool.setInt(index++,this.getDangerNo());
    dbpool.setInt(index++,this.getSerialNo());
    dbpool.setString(index++,this.getKindFlag());
    dbpool.setString(index++,this.getItemCode());
    dbpool.setString(index++,this.getItemDetailName());
    dbpool.setString(index++,this.getKindCode());
    dbpool.setString(index++,this.getKindName());
    dbpool.setString(index++,this.getPostCode());
    dbpool.setString(index++,this.getAddressName());
    dbpool.setString(index++,this.getCurrency());
    dbpool.setDouble(index++,this.getAmount());
    dbpool.setDouble(index++,this.getPremium());
    dbpool.setString(index++,this.getCalculateFlag());
    dbpool.setString(index++,this.getFlag());
    dbpool.setDouble(index++, this.getDangerKindShare());
    
    // The WHERE keys come from the current fields and are bound with the same types as in SET
    // (string, int, int). The row matched is therefore the one that carries this object's present
    // key, so the key itself cannot be changed through this method.
    dbpool.setString(index++,this.getProposalNo());
    dbpool.setInt(index++,this.getDangerNo());
    dbpool.setInt(index++,this.getSerialNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  /**
   * 数据更新
   * @throws Exception
   */
  public void update() throws Exception {
    // Same open, begin, commit or roll back, close sequence as insert, so the update is committed
    // by itself.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
   * @param dangerNo 危险单位编号
   * @param serialNo 序号
   * @return int 0:成功，100:失败
   * @throws Exception
   */
  public int getInfo(DbPool dbpool,String proposalNo,String dangerNo,String serialNo) throws Exception {
    // Returns 0 when a row was found and copied into this object, and 100 when none matched, in
    // which case no field is set.
    int intResult = 0;
    // The keys are quoted in the same way as in delete, with single quotes doubled.
    String strSQL = new StringBuilder(" Select * From PrpTdangerItem ")
    		.append(" Where ProposalNo = ")
    		.append("'")
    		.append(String.valueOf(proposalNo).replace("'", "''"))
    		.append("'")
    		.append(" And DangerNo = ")
    		.append("'")
    		.append(String.valueOf(dangerNo).replace("'", "''"))
    		.append("'")
    		.append(" And SerialNo = ")
    		.append("'")
    		.append(String.valueOf(serialNo).replace("'", "''"))
    		.append("'")
    		.toString();

    ResultSet rs = dbpool.query(strSQL);
    // Only the first matching row is read, and any others are ignored.
    if(rs.next()){
       this.setProposalNo(rs.getString("proposalNo"));
       this.setRiskCode(rs.getString("riskCode"));
       this.setDangerNo(rs.getString("dangerNo"));
       this.setSerialNo(rs.getString("serialNo"));
       this.setKindFlag(rs.getString("kindFlag"));
       this.setItemCode(rs.getString("itemCode"));
       this.setItemDetailName(rs.getString("itemDetailName"));
       this.setKindCode(rs.getString("kindCode"));
       this.setKindName(rs.getString("kindName"));
       this.setPostCode(rs.getString("postCode"));
       this.setAddressName(rs.getString("addressName"));
       this.setCurrency(rs.getString("currency"));
       this.setAmount(rs.getString("amount"));
       this.setPremium(rs.getString("premium"));
       this.setCalculateFlag(rs.getString("calculateFlag"));
       this.setFlag(rs.getString("flag"));
       // dangerkindshare is read with getDouble, unlike the string reads above, so a SQL NULL in
       // that column arrives as 0.0.
       this.setDangerKindShare(rs.getDouble("dangerkindshare"));
       intResult = 0;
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
   * @param dangerNo 危险单位编号
   * @param serialNo 序号
   * @return int 0:成功，100:失败
   * @throws Exception
   */
  public int getInfo(String proposalNo,String dangerNo,String serialNo) throws Exception {
    // This is a read-only lookup, so no transaction is begun, and the pool is closed on every
    // path.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
       intResult = this.getInfo(dbpool,proposalNo,dangerNo,serialNo);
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
    // strWhere is appended verbatim after WHERE, so the caller must supply a complete and already
    // quoted condition.
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTdangerItem")
    		.append(" WHERE ")
    		.append(strWhere)
    		.toString();
    // The built statement goes through SqlUtils.getWherePartForGetCount, and the string it returns
    // is what is executed.
    strSQL=SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs =  dbpool.query(strSQL);
    // If no row comes back, the count stays 0.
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
    int intCount = 0;
    DbPool dbpool = new DbPool();
    // Opens its own pool for the count and closes it in finally, with no transaction.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	  // Only SQLException and NamingException are caught to close and rethrow, but other
	  // exceptions still pass through finally, which closes the pool.
	  Vector vector = new Vector();
	  DbPool dbpool = new DbPool();
	  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	  // strSQL is executed as given and must return the column names read below, as a Select * on
	  // PrpTdangerItem does. No rows gives an empty Vector.
	  Vector vector = new Vector();
	  PrpTdangerItemSchema prpTdangerItemSchema = null;
	  ResultSet rs = dbpool.query(strSQL);
	  while(rs.next()){
		  // A fresh PrpTdangerItemSchema is created for each row, so the elements are base-schema
		  // objects and this object's fields stay unchanged.
		  prpTdangerItemSchema = new PrpTdangerItemSchema();
		  prpTdangerItemSchema.setProposalNo(rs.getString("proposalNo"));
		  prpTdangerItemSchema.setRiskCode(rs.getString("riskCode"));
		  prpTdangerItemSchema.setDangerNo(rs.getString("dangerNo"));
		  prpTdangerItemSchema.setSerialNo(rs.getString("serialNo"));
		  prpTdangerItemSchema.setKindFlag(rs.getString("kindFlag"));
		  prpTdangerItemSchema.setItemCode(rs.getString("itemCode"));
		  prpTdangerItemSchema.setItemDetailName(rs.getString("itemDetailName"));
		  prpTdangerItemSchema.setKindCode(rs.getString("kindCode"));
		  prpTdangerItemSchema.setKindName(rs.getString("kindName"));
		  prpTdangerItemSchema.setPostCode(rs.getString("postCode"));
		  prpTdangerItemSchema.setAddressName(rs.getString("addressName"));
		  prpTdangerItemSchema.setCurrency(rs.getString("currency"));
		  prpTdangerItemSchema.setAmount(rs.getString("amount"));
		  prpTdangerItemSchema.setPremium(rs.getString("premium"));
		  prpTdangerItemSchema.setCalculateFlag(rs.getString("calculateFlag"));
		  prpTdangerItemSchema.setFlag(rs.getString("flag"));
		  // As in getInfo, dangerkindshare is read as a double, so a SQL NULL becomes 0.0 in the
		  // returned object.
		  prpTdangerItemSchema.setDangerKindShare(rs.getDouble("dangerkindshare"));
	      vector.add(prpTdangerItemSchema);
	  }
	  rs.close();
	  return vector;
}
  public static void main(String[] args) {
  }
}
