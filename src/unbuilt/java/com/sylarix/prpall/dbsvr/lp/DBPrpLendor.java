/*
 * Maps rows of the PrpLendor table to and from this schema object, keyed by CompensateNo, PolicyNo
 * and ItemKindNo together. Writes bind the object's getters into prepared statements, and getInfo
 * copies the first matching row back through its setters. The insert, delete, update, getInfo,
 * getCount and findByConditions operations each come in two forms. One form works on a
 * caller-supplied DbPool and leaves commit and close to the caller. The other opens its own pool
 * from the DDCCDATASOURCE setting, adds a transaction for writes, and closes the pool.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLendorSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpLendor extends PrpLendorSchema{
	
	/**
	 * Class-wide logger; only getInfo uses it, to echo its assembled query at debug level.
	 */
	private static final Log logger = LogFactory.getLog(DBPrpLendor.class);
	
	/**
	   * 向PrpLendor新增一条记录
	   * @param db DbPool
	   * @throws Exception
	   */
	  public void insert(DbPool db) throws Exception {
	    // The twelve columns are bound in this order by index 1 through 12 below, so the list and
	    // the set calls must change together.
	    String strSQL = " Insert Into PrpLendor( ClaimNo, CompensateNo, PolicyNo, ItemKindNo, " +
	        "ItemCode, ItemName, KindCode, KindName, Currency, EndorAmount, " +
	        "InputDate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?)";

	int index = 1;
	db.prepareStatement(strSQL);
	db.setString(index++, this.getClaimNo());
	db.setString(index++, this.getCompensateNo());
	db.setString(index++, this.getPolicyNo());
	db.setLong(index++, this.getItemKindNo());
	db.setString(index++, this.getItemCode());
	db.setString(index++, this.getItemName());
	db.setString(index++, this.getKindCode());
	db.setString(index++, this.getKindName());
	db.setString(index++, this.getCurrency());
	db.setDouble(index++, this.getEndorAmount());
	db.setDateTime(index++, this.getInputDate());
	db.setString(index++, this.getFlag());
	// Runs and releases the statement; the connection stays open for the caller to commit or
	// reuse.
	db.executePreparedUpdate();
	db.closePreparedStatement();

	  }


	  /**
	   * 向PrpLendor新增一条记录
	   * @throws Exception
	   */
	  public void insert() throws Exception {
	    DbPool db = new DbPool();
	    // Uses its own connection from the DDCCDATASOURCE data source rather than any caller's, so
	    // the insert commits independently.
	    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
	    	// Begin, insert and commit as one unit; on any exception the catch rolls back and
	    	// rethrows the original exception, and finally closes db either way.
	    	db.beginTransaction();
	    	insert(db);
	    	db.commitTransaction();
	    	db.close();
	    }catch( Exception e ) {
	    	db.rollbackTransaction();
	        db.close();
	        throw e;
	    }finally{
	    	db.close();
	    }
	  }


	  /**
	   * 从PrpLendor删除主键所对应的一条记录
	   * @param db DbPool
	   * @param compensateNo String
	   * @param policyNo String
	   * @param itemKindNo String
	   * @throws Exception
	   */
	  public void delete(DbPool db, String compensateNo, String policyNo,
	                     String itemKindNo) throws Exception {
	    // All three key parts must match; a key with no row deletes nothing.
	    String strSQL = " Delete From PrpLendor Where CompensateNo = ? And PolicyNo = ? And ItemKindNo = ?";
	    int index = 1;
	    db.prepareStatement(strSQL);
	    db.setString(index++, compensateNo);
	    db.setString(index++, policyNo);
	    db.setString(index++, itemKindNo);
	    db.executePreparedUpdate();
	    db.closePreparedStatement();

	  }


	  /**
	   * 从PrpLendor删除主键所对应的一条记录
	   * @param compensateNo String
	   * @param policyNo String
	   * @param itemKindNo String
	   * @throws Exception
	   */
	  public void delete(String compensateNo, String policyNo, String itemKindNo) throws
	      Exception {
	    DbPool db = new DbPool();
	    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try{
	    	// Same transaction pattern as insert(), wrapped around the DbPool form of delete.
	    	db.beginTransaction();
	    	delete(db, compensateNo, policyNo, itemKindNo);
	    	db.commitTransaction();
	    	db.close();
	    }catch ( Exception e ){
	    	db.rollbackTransaction();
	    	db.close();
	    	throw e;
	    }finally{
	    	db.close();
	    }

	  }


	  /**
	   * 更新PrpLendor中主键所对应的记录
	   * @param db DbPool
	   * @throws Exception
	   */
	  public void update(DbPool db) throws Exception {
	    // Parameters 1 to 12 set every column, and 13 to 15 repeat the object's current key for
	    // the Where clause. So the update reaches only the row whose key the object already holds.
	    String strSQL = " Update PrpLendor Set ClaimNo = ?, CompensateNo = ?, " +
	        "PolicyNo  = ?, ItemKindNo = ?, ItemCode = ?, ItemName = ?, " +
	        "KindCode  = ?, KindName = ?, Currency  = ?, EndorAmount = ?, " +
	        "InputDate  = ?, Flag  = ? Where CompensateNo  = ? " +
	        "And PolicyNo = ? And ItemKindNo = ?";
	    int index = 1;
	    db.prepareStatement(strSQL);
	    db.setString(index++, this.getClaimNo());
	    db.setString(index++, this.getCompensateNo());
	    db.setString(index++, this.getPolicyNo());
	    db.setLong(index++, this.getItemKindNo());
	    db.setString(index++, this.getItemCode());
	    db.setString(index++, this.getItemName());
	    db.setString(index++, this.getKindCode());
	    db.setString(index++, this.getKindName());
	    db.setString(index++, this.getCurrency());
	    db.setDouble(index++, this.getEndorAmount());
	    db.setDateTime(index++, this.getInputDate());
	    db.setString(index++, this.getFlag());
	    db.setString(index++, this.getCompensateNo());
	    db.setString(index++, this.getPolicyNo());
	    db.setLong(index++, this.getItemKindNo());
	    db.executePreparedUpdate();
	    db.closePreparedStatement();

	  }


	  /**
	   * 更新PrpLendor中主键所对应的记录
	   * @throws Exception
	   */
	  public void update() throws Exception {
		  DbPool db = new DbPool();
		  db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try {
			  // Own transaction around update(db), rolled back before the exception is rethrown.
			  db.beginTransaction();
			  update(db);
			  db.commitTransaction();
			  db.close();
		  }catch ( Exception e ) {
			  db.rollbackTransaction();
			  db.close();
			  throw e;
		  }finally{
			  db.close();
		  }
	  }


	  /**
	   * 获取主键所对应的记录
	   * @param db DbPool
	   * @param compensateNo String
	   * @param policyNo String
	   * @param itemKindNo String
	   * @return int
	   * @throws Exception
	   */
	  public int getInfo(DbPool db, String compensateNo, String policyNo,
	                     String itemKindNo) throws Exception {
	    int intResult = 0;
	    // Each key, including itemKindNo, is compared as a quoted string literal after
	    // escapeLiteral doubles its single quotes, e.g. policyNo P'1 becomes 'P''1'.
	    String strSQL = new StringBuilder(" Select * From PrpLendor Where CompensateNo = '").
	        append(escapeLiteral(compensateNo)).append("'").
	        append(" And PolicyNo = ").append("'").append(escapeLiteral(policyNo)).append("'").
	        append(" And ItemKindNo = ").append("'").append(escapeLiteral(itemKindNo)).append("'").
	        toString();
	    // The isDebugEnabled check skips building the message string when debug logging is off.
	    if (logger.isDebugEnabled()) {
	        logger.debug("getInfo(DbPool, String, String, String) - 00---strSQL---00===" + strSQL);
	    }
	    ResultSet rs = db.query(strSQL);
	    // Only the first row is used. The result is 0 when found and 100 when nothing matched, and
	    // on 100 this object's fields are not touched.
	    if (rs.next()) {
	      this.setClaimNo(rs.getString("claimNo"));
	      this.setCompensateNo(rs.getString("compensateNo"));
	      this.setPolicyNo(rs.getString("policyNo"));
	      // itemKindNo is read with getInt, so a SQL NULL becomes the string "0".
	      this.setItemKindNo(String.valueOf(rs.getInt("itemKindNo")));
	      this.setItemCode(rs.getString("itemCode"));
	      this.setItemName(rs.getString("itemName"));
	      this.setKindCode(rs.getString("kindCode"));
	      this.setKindName(rs.getString("kindName"));
	      this.setCurrency(rs.getString("currency"));
	      // endorAmount goes through getDouble and String.valueOf, so 1500 is stored as "1500.0"
	      // and a NULL as "0.0".
	      this.setEndorAmount(String.valueOf(rs.getDouble("endorAmount")));
	      // Stored as the yyyy-mm-dd form of java.sql.Date; a NULL date becomes the string null.
	      this.setInputDate(String.valueOf(rs.getDate("inputDate")));
	      this.setFlag(rs.getString("flag"));
	      intResult = 0;
	    } else {
	      intResult = 100;
	    }
	    rs.close();
	    return intResult;
	  }



	  /**
	   * 获取主键所对应的记录
	   * @param compensateNo String
	   * @param policyNo String
	   * @param itemKindNo String
	   * @return int
	   * @throws Exception
	   */
	  public int getInfo(String compensateNo, String policyNo, String itemKindNo) throws
	      Exception {
	    int intResult = 0;
	    DbPool db = new DbPool();
	    // A read only, so no transaction; finally closes the pool on every path.
	    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	    db.open(strDataSource);
	    try{
	    	intResult = getInfo(db, compensateNo, policyNo, itemKindNo);
	    	db.close();
	    }catch ( Exception e ){
	    	db.close();
	    	throw e;
	    }finally{
	    	db.close();
	    }
	    return intResult;
	  }



	  /**
	   * 打开已给定的查询语句句柄
	   * @param strSQL String
	   */
	  public void open(String strSQL) {

	  }


	  /**
	   * 提取一批记录
	   * @param intCount int
	   */
	  public void fetch(int intCount) {

	  }


	  /**
	   *
	   * 关闭查询句柄
	   */
	  public void close() {

	  }


	  /**
	   * 获取记录数
	   * @param db DbPool
	   * @param strWhere String
	   * @return int
	   * @throws Exception
	   */
	  public int getCount(DbPool db, String strWhere) throws Exception {
	    int intCount = 0;
	    // strWhere must be a full condition appended after WHERE, e.g. "PolicyNo = 'P1'" gives
	    // SELECT COUNT(*) FROM PrpLendor WHERE PolicyNo = 'P1'.
	    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLendor WHERE ").
	        append(strWhere).toString();
	    // The statement that actually runs is whatever SqlUtils.getWherePartForGetCount returns
	    // for the assembled text.
	    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	    ResultSet rs = db.query(strSQL);
	    // No row returned leaves the count at 0.
	    if (rs.next()) {
	      intCount = rs.getInt(1);
	      rs.close();
	    }
	    return intCount;
	  }


	  /**
	   * 获取记录数
	   * @param strWhere String
	   * @return int
	   * @throws Exception
	   */
	  public int getCount(String strWhere) throws Exception {
	    int intCount = 0;
	    DbPool db = new DbPool();
	    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
	    	intCount = getCount(db, strWhere);
	    	db.close();
	    }catch( Exception e ) {
	    	db.close();
	    	throw e;
	    }finally{
	    	db.close();
	    }
	    return intCount;
	  }


	  /**
	   * 根据条件获取多条结果
	   * @param strSQL String
	   * @return Vector
	   * @throws Exception
	   * @throws SQLException
	   * @throws NamingException
	   */
	  public Vector findByConditions(String strSQL) throws Exception, SQLException,
	      NamingException {
	    Vector vector = new Vector();
	    DbPool db = new DbPool();
	    db.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    // SQLException and NamingException are caught and rethrown after closing; other exceptions
	    // pass straight through to the finally close.
	    try {
	    	vector = findByConditions(db, strSQL);
	    	db.close();
	    }catch ( SQLException e ) {
	    	db.close();
	    	throw e;
	    }catch( NamingException ne ) {
	    	db.close();
	    	throw ne;
	    }finally{
	        db.close();
	    }
	    return vector;
	  }


	  /**
	   * 根据条件获取多条结果
	   * @param db DbPool
	   * @param strSQL String
	   * @return Vector
	   * @throws SQLException
	   * @throws NamingException
	   */
	  public Vector findByConditions(DbPool db, String strSQL) throws SQLException,
	      NamingException {
	    Vector vector = new java.util.Vector();
	    PrpLendorSchema prpLendorSchema = null;
	    // strSQL runs unchanged and must return every column read below by name. An empty result
	    // gives an empty Vector.
	    ResultSet rs = db.query(strSQL);
	    while (rs.next()) {
	      // A fresh plain PrpLendorSchema per row keeps the Vector's entries independent of this
	      // object.
	      prpLendorSchema = new PrpLendorSchema();
	      prpLendorSchema.setClaimNo(rs.getString("claimNo"));
	      prpLendorSchema.setCompensateNo(rs.getString("compensateNo"));
	      prpLendorSchema.setPolicyNo(rs.getString("policyNo"));
	      prpLendorSchema.setItemKindNo(String.valueOf(rs.getInt("itemKindNo")));
	      prpLendorSchema.setItemCode(rs.getString("itemCode"));
	      prpLendorSchema.setItemName(rs.getString("itemName"));
	      prpLendorSchema.setKindCode(rs.getString("kindCode"));
	      prpLendorSchema.setKindName(rs.getString("kindName"));
	      prpLendorSchema.setCurrency(rs.getString("currency"));
	      prpLendorSchema.setEndorAmount(String.valueOf(rs.getDouble("endorAmount")));
	      prpLendorSchema.setInputDate(String.valueOf(rs.getDate("inputDate")));
	      prpLendorSchema.setFlag(rs.getString("flag"));

	      vector.add(prpLendorSchema);
	    }
	    rs.close();

	      return vector;
	  }


	  /**
	   * Doubles single quotes for use inside a quoted literal, e.g. A'B becomes A''B. A null stays
	   * null and is appended by the callers as the text null.
	   */
	  private static String escapeLiteral(String value) {
	    return value == null ? null : value.replace("'", "''");
	  }


	  /**
	   * Empty entry point; running the class does nothing.
	   */
	  public static void main(String args[]){

	}

}
