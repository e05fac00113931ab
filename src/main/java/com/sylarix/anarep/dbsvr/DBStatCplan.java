/*
 * Maps rows of the StatCplan table to and from the inherited schema fields, building SQL text by
 * concatenation and running it through DbPool. Each operation has two forms. One takes an open
 * DbPool and leaves transaction control to the caller. The other opens a pool on the
 * STATDATASOURCE data source, calls the first form and closes the pool, and its writes commit on
 * success or roll back before rethrowing. Rows are identified by the CertiNo and SerialNo pair.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCplanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: DBStatCplan</p>
 * <p>Description: 统计应收表</p>
 */
public class DBStatCplan extends StatCplanSchema {
  /**
   * Doubles each single quote so the value stays inside the quotes the callers add: a'b becomes
   * a''b. String.valueOf turns null into the text null, so a null field is stored as that word,
   * not as SQL NULL.
   */
  private static String sqlText(Object value) {
    return String.valueOf(value).replaceAll("'", "''");
  }
  public void insert(DbPool db) throws Exception {
    // Every value, including PlanFee, DelinquentFee and both dates, is sent as a quoted string in
    // the same order as the column list, so the database converts the text to each column type.
    // The two lists must change together.
    String strSQL = " Insert Into StatCplan( CertiNo, CertiType, PolicyNo, EndorseNo, SerialNo, PayNo, PayReason, PlanDate, Currency, PlanFee, DelinquentFee, Flag, PlanStartDate) values('" +
      sqlText(this.getCertiNo()) + "'" + "," +
      "'" + sqlText(this.getCertiType()) + "'" + "," +
      "'" + sqlText(this.getPolicyNo()) + "'" + "," +
      "'" + sqlText(this.getEndorseNo()) + "'" + "," +
      "'" + sqlText(this.getSerialNo()) + "'" + "," +
      "'" + sqlText(this.getPayNo()) + "'" + "," +
      "'" + sqlText(this.getPayReason()) + "'" + "," +
      "'" + sqlText(this.getPlanDate()) + "'" + "," +
      "'" + sqlText(this.getCurrency()) + "'" + "," +
      "'" + sqlText(this.getPlanFee()) + "'" + "," +
      "'" + sqlText(this.getDelinquentFee()) + "'" + "," +
      "'" + sqlText(this.getFlag()) + "'" + "," +
      "'" + sqlText(this.getPlanStartDate()) + "'" +
      ")";
    db.insert(strSQL);
  }
  /**
   * Commit happens only after insert(db) returns. Any exception rolls back first and is then
   * rethrown, and the finally block closes the pool on every path.
   */
  public void insert() throws Exception {
    DbPool db = new DbPool();
    db.open(SysConfig.getProperty("STATDATASOURCE"));
    try{
      db.beginTransaction();
      this.insert(db);
      db.commitTransaction();
      db.close();
    }catch(Exception e){
      db.rollbackTransaction();
      db.close();
      throw e;
    }finally{
      db.close();
    }
  }
  /**
   * Removes rows where both CertiNo and SerialNo match. The caller's DbPool owns the transaction,
   * so nothing is committed here.
   */
  public void delete(DbPool db,String CertiNo,String SerialNo) throws Exception {
    String strSQL = " Delete From StatCplan Where CertiNo = '"+sqlText(CertiNo)+"'"+
                    " And SerialNo = "+"'"+sqlText(SerialNo)+"'"
                    ;
    db.delete(strSQL);
  }
  public void delete(String CertiNo,String SerialNo) throws Exception {
    DbPool db = new DbPool();
    db.open(SysConfig.getProperty("STATDATASOURCE"));
    try{
      db.beginTransaction();
      this.delete(db,CertiNo,SerialNo);
      db.commitTransaction();
      db.close();
    }catch(Exception e){
      db.rollbackTransaction();
      db.close();
      throw e;
    }finally{
        db.close();
    }
  }
  /**
   * The key columns are set to the same values the WHERE clause matches on. The row found by the
   * current keys has its other columns rewritten, and this method never moves a row to new keys.
   */
  public void update(DbPool db) throws Exception {
    String strSQL =" Update StatCplan Set CertiNo = '" +sqlText(this.getCertiNo()) +"'" +
                   "," +" CertiType = "+"'" +sqlText(this.getCertiType()) +"'" +
                   "," +" PolicyNo = "+"'" +sqlText(this.getPolicyNo()) +"'" +
                   "," +" EndorseNo = "+"'" +sqlText(this.getEndorseNo()) +"'" +
                   "," +" SerialNo = "+"'" +sqlText(this.getSerialNo()) +"'" +
                   "," +" PayNo = "+"'" +sqlText(this.getPayNo()) +"'" +
                   "," +" PayReason = "+"'" +sqlText(this.getPayReason()) +"'" +
                   "," +" PlanDate = "+"'" +sqlText(this.getPlanDate()) +"'" +
                   "," +" Currency = "+"'" +sqlText(this.getCurrency()) +"'" +
                   "," +" PlanFee = "+"'" +sqlText(this.getPlanFee()) +"'" +
                   "," +" DelinquentFee = "+"'" +sqlText(this.getDelinquentFee()) +"'" +
                   "," +" Flag = "+"'" +sqlText(this.getFlag()) +"'" +
                   "," +" PlanStartDate = "+"'" +sqlText(this.getPlanStartDate()) +"'" +
                   " Where CertiNo = "+"'"+sqlText(this.getCertiNo())+"'" +
                   " And SerialNo = "+"'"+sqlText(this.getSerialNo())+"'"
                   ;
    db.update(strSQL);
  }
  public void update()throws Exception {
    DbPool db = new DbPool();
    db.open(SysConfig.getProperty("STATDATASOURCE"));
    try{
      db.beginTransaction();
      this.update(db);
      db.commitTransaction();
      db.close();
    }catch(Exception e){
      db.rollbackTransaction();
      db.close();
      throw e;
    }finally{
        db.close();
    }
  }
  /**
   * Loads the first matching row into this object and returns 0. When nothing matches it returns
   * 100 and leaves the fields as they were.
   */
  public int getInfo(DbPool db,String CertiNo,String SerialNo)throws Exception {
    int intResult = 0;
    String strSQL =" Select * From StatCplan Where CertiNo = '" +sqlText(CertiNo) +"'"+
                   " And SerialNo = "+"'"+sqlText(SerialNo)+"'"
                   ;
    ResultSet rs = db.query(strSQL);
    if (rs.next())
    {
      this.setCertiNo(rs.getString("certiNo"));
      this.setCertiType(rs.getString("certiType"));
      this.setPolicyNo(rs.getString("policyNo"));
      this.setEndorseNo(rs.getString("endorseNo"));
      this.setSerialNo(rs.getString("serialNo"));
      this.setPayNo(rs.getString("payNo"));
      this.setPayReason(rs.getString("payReason"));
      // Appending to an empty string gives java.sql.Date text in yyyy-mm-dd form, or the text null
      // when the column is null.
      this.setPlanDate(rs.getDate("planDate")+"");
      this.setCurrency(rs.getString("currency"));
      this.setPlanFee(rs.getString("planFee"));
      this.setDelinquentFee(rs.getString("delinquentFee"));
      this.setFlag(rs.getString("flag"));
      this.setPlanStartDate(rs.getDate("planStartDate")+"");
      intResult = 0 ;
    }
    else
    {
      intResult = 100;
    }
    rs.close();
    return intResult;
  }
  /**
   * Only reads, so no transaction is opened. The 0 or 100 code from getInfo(db, ...) is passed
   * through unchanged.
   */
  public int getInfo(String CertiNo,String SerialNo)throws Exception  {
    int intResult = 0;
    DbPool db = new DbPool();
    String strDataSource = SysConfig.getProperty("STATDATASOURCE");
    db.open(strDataSource);
    try{
      intResult = this.getInfo(db,CertiNo,SerialNo);
      db.close();
    }catch(Exception e){
      db.close();
      throw e;
    }finally{
        db.close();
    }
    return intResult;
  }
  /**
   * open, fetch and close have empty bodies, so calling them has no effect.
   */
  public void open(String strSQL){}
  public void fetch(int num){}
  public void close(){}
  /**
   * strWhere follows WHERE exactly as given, so it must be a complete, non-empty condition with
   * its own quoting, such as Flag = '1'. The count is read from the first column of the single
   * result row, or stays 0 if no row comes back.
   */
  public int getCount(DbPool db,String strWhere)throws Exception{
    int intCount = 0;
    String strSql = " SELECT COUNT(*) FROM StatCplan WHERE "+strWhere;
    ResultSet rs = db.query(strSql);
    if(rs.next()){
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }
  public int getCount(String strWhere)throws Exception{
    int intCount = 0;
    DbPool db = new DbPool();
    db.open(SysConfig.getProperty("STATDATASOURCE"));
    try{
      intCount = this.getCount(db,strWhere);
      db.close();
    }catch(Exception e){
      db.close();
      throw e;
    }finally{
        db.close();
    }
    return intCount;
  }
	/**
	 * strSQL is a whole query run as given. SQLException and NamingException close the pool and
	 * are rethrown; any other exception still passes through the finally close.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
	  Vector vector = new Vector();
    DbPool db= new DbPool();
    db.open(SysConfig.getProperty("STATDATASOURCE"));
    try{
      vector = findByConditions(db, strSQL);
      db.close();
    }catch (SQLException ex) {
      db.close();
      throw ex;
    }catch (NamingException ex) {
      db.close();
      throw(ex);
    }finally{
      db.close();
    }
    return (vector);
  }
  /**
   * Each row becomes a new StatCplanSchema, not a DBStatCplan, added in result-set order. The
   * query must return every column read below, and an empty result yields an empty Vector.
   */
  public Vector findByConditions(DbPool db, String strSQL)throws SQLException, NamingException {
    Vector vector = new Vector();
    StatCplanSchema schema = null;
    ResultSet rs = db.query(strSQL);
    while (rs.next()) {
      schema = new StatCplanSchema();
      schema.setCertiNo(rs.getString("certiNo"));
      schema.setCertiType(rs.getString("certiType"));
      schema.setPolicyNo(rs.getString("policyNo"));
      schema.setEndorseNo(rs.getString("endorseNo"));
      schema.setSerialNo(rs.getString("serialNo"));
      schema.setPayNo(rs.getString("payNo"));
      schema.setPayReason(rs.getString("payReason"));
      schema.setPlanDate(rs.getDate("planDate")+"");
      schema.setCurrency(rs.getString("currency"));
      schema.setPlanFee(rs.getString("planFee"));
      schema.setDelinquentFee(rs.getString("delinquentFee"));
      schema.setFlag(rs.getString("flag"));
      schema.setPlanStartDate(rs.getDate("planStartDate")+"");
      vector.add(schema);
    }
    rs.close();
    return vector;
  }
  public static void main(String[] args) {
  }
}
