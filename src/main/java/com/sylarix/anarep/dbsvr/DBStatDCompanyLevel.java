/*
 * Reads and writes rows of the StatDCompanyLevel table through the fields inherited from
 * StatDCompanyLevelSchema, with each row keyed by ComCode alone. Statements are assembled as SQL
 * text, with every value passed through sqlText, and executed on a DbPool. Methods that take a
 * DbPool run inside whatever transaction the caller holds. Their counterparts open a pool on the
 * STATDATASOURCE data source, wrap writes in a transaction that commits or rolls back, and close
 * the pool afterwards. Queries map columns back onto schema objects, either this instance or new
 * ones collected in a Vector.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatDCompanyLevelSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: DBStatDCompanyLevel</p>
 * <p>Description: 机构层级表</p>
 */
public class DBStatDCompanyLevel extends StatDCompanyLevelSchema {
  /**
   * Doubles each single quote so the value can sit between the quotes the callers add: x'y becomes
   * x''y. String.valueOf turns a null into the text null, so null fields are written as that word
   * rather than as SQL NULL.
   */
  private static String sqlText(Object value) {
    return String.valueOf(value).replaceAll("'", "''");
  }
  public DBStatDCompanyLevel() {
  }
  public DBStatDCompanyLevel(StatDCompanyLevelSchema aSchema) {
  	this.setSchema(aSchema);
  }
  public void insert(DbPool db) throws Exception {
    // The seventeen values are quoted in the same order as the column list, ending with ComLevel,
    // so the two lists must change together. The database converts the quoted text to each
    // column's type.
    String strSQL = " Insert Into StatDCompanyLevel( ComCode, ComName, ComCode1, ComName1, ComCode2, ComName2, ComCode3, ComName3, ComCode4, ComName4, ComCode5, ComName5, CenterFlag, CenterCode, ValidStatus, Flag, ComLevel) values('" +
      sqlText(this.getComCode()) + "'" + "," +
      "'" + sqlText(this.getComName()) + "'" + "," +
      "'" + sqlText(this.getComCode1()) + "'" + "," +
      "'" + sqlText(this.getComName1()) + "'" + "," +
      "'" + sqlText(this.getComCode2()) + "'" + "," +
      "'" + sqlText(this.getComName2()) + "'" + "," +
      "'" + sqlText(this.getComCode3()) + "'" + "," +
      "'" + sqlText(this.getComName3()) + "'" + "," +
      "'" + sqlText(this.getComCode4()) + "'" + "," +
      "'" + sqlText(this.getComName4()) + "'" + "," +
      "'" + sqlText(this.getComCode5()) + "'" + "," +
      "'" + sqlText(this.getComName5()) + "'" + "," +
      "'" + sqlText(this.getCenterFlag()) + "'" + "," +
      "'" + sqlText(this.getCenterCode()) + "'" + "," +
      "'" + sqlText(this.getValidStatus()) + "'" + "," +
      "'" + sqlText(this.getFlag()) + "'" + "," +
      "'" + sqlText(this.getComLevel()) + "'" +
      ")";
    db.insert(strSQL);
  }
  /**
   * Commits only after insert(db) succeeds. On any exception the transaction is rolled back before
   * the exception is rethrown, and the finally block closes the pool either way.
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
   * Deletes by ComCode only. The caller's DbPool decides whether and when the change is committed.
   */
  public void delete(DbPool db,String ComCode) throws Exception {
    String strSQL = " Delete From StatDCompanyLevel Where ComCode = '"+sqlText(ComCode)+"'"
                    ;
    db.delete(strSQL);
  }
  /**
   * Runs delete(db, ComCode) inside its own transaction on a fresh STATDATASOURCE pool, so the
   * delete is committed before this returns, or rolled back and rethrown on failure.
   */
  public void delete(String ComCode) throws Exception {
    DbPool db = new DbPool();
    db.open(SysConfig.getProperty("STATDATASOURCE"));
    try{
      db.beginTransaction();
      this.delete(db,ComCode);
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
   * ComCode appears in both SET and WHERE with the same value. The row keyed by the current
   * ComCode has every other column overwritten with this object's fields, and this method never
   * changes a row's ComCode. If no row has that ComCode, nothing is updated.
   */
  public void update(DbPool db) throws Exception {
    String strSQL =" Update StatDCompanyLevel Set ComCode = '" +sqlText(this.getComCode()) +"'" +
                   "," +" ComName = "+"'" +sqlText(this.getComName()) +"'" +
                   "," +" ComCode1 = "+"'" +sqlText(this.getComCode1()) +"'" +
                   "," +" ComName1 = "+"'" +sqlText(this.getComName1()) +"'" +
                   "," +" ComCode2 = "+"'" +sqlText(this.getComCode2()) +"'" +
                   "," +" ComName2 = "+"'" +sqlText(this.getComName2()) +"'" +
                   "," +" ComCode3 = "+"'" +sqlText(this.getComCode3()) +"'" +
                   "," +" ComName3 = "+"'" +sqlText(this.getComName3()) +"'" +
                   "," +" ComCode4 = "+"'" +sqlText(this.getComCode4()) +"'" +
                   "," +" ComName4 = "+"'" +sqlText(this.getComName4()) +"'" +
                   "," +" ComCode5 = "+"'" +sqlText(this.getComCode5()) +"'" +
                   "," +" ComName5 = "+"'" +sqlText(this.getComName5()) +"'" +
                   "," +" CenterFlag = "+"'" +sqlText(this.getCenterFlag()) +"'" +
                   "," +" CenterCode = "+"'" +sqlText(this.getCenterCode()) +"'" +
                   "," +" ValidStatus = "+"'" +sqlText(this.getValidStatus()) +"'" +
                   "," +" Flag = "+"'" +sqlText(this.getFlag()) +"'" +
                   "," +" ComLevel = "+"'" +sqlText(this.getComLevel()) +"'" +
                   " Where ComCode = "+"'"+sqlText(this.getComCode())+"'"
                   ;
    db.update(strSQL);
  }
  /**
   * Same commit, rollback and close sequence as insert(), wrapped around update(db).
   */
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
   * Fills this object from the row with the given ComCode and returns 0. When no row matches it
   * returns 100 and the fields keep their earlier values. Every column is read with getString, so
   * no date conversion happens here.
   */
  public int getInfo(DbPool db,String ComCode)throws Exception {
    int intResult = 0;
    String strSQL =" Select * From StatDCompanyLevel Where ComCode = '" +sqlText(ComCode) +"'"
                   ;
    ResultSet rs = db.query(strSQL);
    if (rs.next())
    {
      this.setComCode(rs.getString("comCode"));
      this.setComName(rs.getString("comName"));
      this.setComCode1(rs.getString("comCode1"));
      this.setComName1(rs.getString("comName1"));
      this.setComCode2(rs.getString("comCode2"));
      this.setComName2(rs.getString("comName2"));
      this.setComCode3(rs.getString("comCode3"));
      this.setComName3(rs.getString("comName3"));
      this.setComCode4(rs.getString("comCode4"));
      this.setComName4(rs.getString("comName4"));
      this.setComCode5(rs.getString("comCode5"));
      this.setComName5(rs.getString("comName5"));
      this.setCenterFlag(rs.getString("centerFlag"));
      this.setCenterCode(rs.getString("centerCode"));
      this.setValidStatus(rs.getString("validStatus"));
      this.setFlag(rs.getString("flag"));
      this.setComLevel(rs.getString("comLevel"));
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
   * Only reads, so no transaction is started. The 0 or 100 code comes straight from getInfo(db,
   * ComCode).
   */
  public int getInfo(String ComCode)throws Exception  {
    int intResult = 0;
    DbPool db = new DbPool();
    String strDataSource = SysConfig.getProperty("STATDATASOURCE");
    db.open(strDataSource);
    try{
      intResult = this.getInfo(db,ComCode);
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
   * open, fetch and close have empty bodies and do nothing when called.
   */
  public void open(String strSQL){}
  public void fetch(int num){}
  public void close(){}
  /**
   * The caller's text follows WHERE unchanged, for example ValidStatus = '1', so it needs its own
   * quoting and must not be empty. When the query returns no row the count stays 0.
   */
  public int getCount(DbPool db,String strWhere)throws Exception{
    int intCount = 0;
    String strSql = " SELECT COUNT(*) FROM StatDCompanyLevel WHERE "+strWhere;
    ResultSet rs = db.query(strSql);
    if(rs.next()){
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }
  /**
   * Opens its own pool for a single count and closes it in finally. No transaction is involved.
   */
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
	 * Runs a complete caller-written query. On SQLException or NamingException it closes the pool
	 * and rethrows, and the finally block closes it on every path.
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
   * Creates one StatDCompanyLevelSchema per row, in the order the query returns them, reading each
   * column by name, so the query must select all seventeen columns. No rows gives an empty Vector.
   */
  public Vector findByConditions(DbPool db, String strSQL)throws SQLException, NamingException {
    Vector vector = new Vector();
    StatDCompanyLevelSchema schema = null;
    ResultSet rs = db.query(strSQL);
    while (rs.next()) {
      schema = new StatDCompanyLevelSchema();
      schema.setComCode(rs.getString("comCode"));
      schema.setComName(rs.getString("comName"));
      schema.setComCode1(rs.getString("comCode1"));
      schema.setComName1(rs.getString("comName1"));
      schema.setComCode2(rs.getString("comCode2"));
      schema.setComName2(rs.getString("comName2"));
      schema.setComCode3(rs.getString("comCode3"));
      schema.setComName3(rs.getString("comName3"));
      schema.setComCode4(rs.getString("comCode4"));
      schema.setComName4(rs.getString("comName4"));
      schema.setComCode5(rs.getString("comCode5"));
      schema.setComName5(rs.getString("comName5"));
      schema.setCenterFlag(rs.getString("centerFlag"));
      schema.setCenterCode(rs.getString("centerCode"));
      schema.setValidStatus(rs.getString("validStatus"));
      schema.setFlag(rs.getString("flag"));
      schema.setComLevel(rs.getString("comLevel"));
      vector.add(schema);
    }
    rs.close();
    return vector;
  }
  /**
   * main has an empty body, so running this class directly does nothing.
   */
  public static void main(String[] args) {
  }
}
