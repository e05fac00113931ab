/*
 * Maps one PrpDTaxCom table row, keyed by TaxComCode, to and from the inherited schema fields by
 * building SQL text. Each operation has two forms. One runs on a DbPool the caller has already
 * opened and leaves transactions and closing to that caller. The other opens its own pool on the
 * data source named by the DDCCDATASOURCE property, wraps writes in a transaction, and closes the
 * pool. Every value is embedded as a quoted literal, and reads copy result columns back through
 * the setters, turning dates into text.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDTaxComSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 涉税机构
 */

public class DBPrpDTaxCom extends PrpDTaxComSchema {
  public DBPrpDTaxCom() { }

  /**
   * Writes all twenty schema fields into a new row in declared column order; the statement runs in
   * whatever transaction the caller has begun on the pool, and a duplicate key or unacceptable
   * date text surfaces as the exception from dbpool.insert.
   */
  public void insert( DbPool dbpool) throws Exception {
    String strSQL =
        " Insert Into PrpDTaxCom("
			+ " TaxComCode, "	 + " TaxComCName, "	 + " TaxAliasName, "
			+ " AddressCName, "	 + " PostCode, "	 + " PhoneNumber, "
			+ " FaxNumber, "	 + " UpperTaxCode, "	 + " ComCode, "
			+ " AreaCode, "	 + " Manager, "	 + " TaxDeportment, "
			+ " TaxLevel, "	 + " TaxBusiness, "	 + " Remark, "
			+ " StartDate, "	 + " EndDate, "	 + " UserCode, "
			+ " ValidStatus, "	 + " Flag "	 + ") values("
			+ literal(this.getTaxComCode()) + ","
			+ literal(this.getTaxComCName()) + ","
			+ literal(this.getTaxAliasName()) + ","
			+ literal(this.getAddressCName()) + ","
			+ literal(this.getPostCode()) + ","
			+ literal(this.getPhoneNumber()) + ","
			+ literal(this.getFaxNumber()) + ","
			+ literal(this.getUpperTaxCode()) + ","
			+ literal(this.getComCode()) + ","
			+ literal(this.getAreaCode()) + ","
			+ literal(this.getManager()) + ","
			+ literal(this.getTaxDeportment()) + ","
			+ literal(this.getTaxLevel()) + ","
			+ literal(this.getTaxBusiness()) + ","
			+ literal(this.getRemark()) + ","
			+ literal(this.getStartDate()) + ","
			+ literal(this.getEndDate()) + ","
			+ literal(this.getUserCode()) + ","
			+ literal(this.getValidStatus()) + ","
			+ literal(this.getFlag())
        + ")";
// Prints the complete statement, every field value included, to standard output before it runs.
System.out.println("strSQL======"+strSQL);

    dbpool.insert( strSQL);
  }

  /**
   * Runs the pooled insert in its own transaction: it commits on success, and on any exception it
   * rolls back, closes and rethrows; the finally block closes the pool on every exit path.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      insert( dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }catch( Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }
  }

  /**
   * Removes the row whose TaxComCode equals the argument; a code with no row deletes nothing and
   * is not treated as an error here.
   */
  public void delete(DbPool dbpool,String TaxComCode) throws Exception {
    String strSQL =
      " Delete From PrpDTaxCom Where TaxComCode = " + literal(TaxComCode)
    ;
    dbpool.delete( strSQL);
  }

  public void delete(String TaxComCode) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      delete( dbpool,TaxComCode);
      dbpool.commitTransaction();
      dbpool.close();
    }catch( Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }
  }

  /**
   * Overwrites every column of the row whose TaxComCode equals this object's current code. The key
   * appears in both SET and WHERE with the same value, so this method cannot move a row to a new
   * code, and a code with no row changes nothing.
   */
  public void update( DbPool dbpool) throws Exception {
    String strSQL =
      " Update PrpDTaxCom Set " 
      + " TaxComCode = " + literal(this.getTaxComCode()) + "," 
      + " TaxComCName = " + literal(this.getTaxComCName()) + "," 
      + " TaxAliasName = " + literal(this.getTaxAliasName()) + "," 
      + " AddressCName = " + literal(this.getAddressCName()) + "," 
      + " PostCode = " + literal(this.getPostCode()) + "," 
      + " PhoneNumber = " + literal(this.getPhoneNumber()) + "," 
      + " FaxNumber = " + literal(this.getFaxNumber()) + "," 
      + " UpperTaxCode = " + literal(this.getUpperTaxCode()) + "," 
      + " ComCode = " + literal(this.getComCode()) + "," 
      + " AreaCode = " + literal(this.getAreaCode()) + "," 
      + " Manager = " + literal(this.getManager()) + "," 
      + " TaxDeportment = " + literal(this.getTaxDeportment()) + "," 
      + " TaxLevel = " + literal(this.getTaxLevel()) + "," 
      + " TaxBusiness = " + literal(this.getTaxBusiness()) + "," 
      + " Remark = " + literal(this.getRemark()) + "," 
      + " StartDate = " + literal(this.getStartDate()) + "," 
      + " EndDate = " + literal(this.getEndDate()) + "," 
      + " UserCode = " + literal(this.getUserCode()) + "," 
      + " ValidStatus = " + literal(this.getValidStatus()) + "," 
      + " Flag = " + literal(this.getFlag())  
      + " Where TaxComCode = " + literal(this.getTaxComCode())
    ;
    dbpool.update( strSQL);
  }

  /**
   * Same transaction pattern as the no-argument insert: commit, or roll back and rethrow.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      update( dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }catch( Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }
  }

  /**
   * Loads the first row matching TaxComCode into this object and returns 0. When no row matches,
   * it leaves every field as it was. Dates come back as yyyy-mm-dd text from java.sql.Date, and a
   * NULL date becomes the text "null" through the string concatenation.
   */
  public int getInfo( DbPool dbpool, String TaxComCode) throws Exception {
    ResultSet rs;
    int r = 0;
    String strSQL =
      " Select * From PrpDTaxCom Where TaxComCode = " + literal(TaxComCode)
    ;
    rs = dbpool.query( strSQL);
    if( rs.next() ) {
      this.setTaxComCode( rs.getString("taxComCode") );
      this.setTaxComCName( rs.getString("taxComCName") );
      this.setTaxAliasName( rs.getString("taxAliasName") );
      this.setAddressCName( rs.getString("addressCName") );
      this.setPostCode( rs.getString("postCode") );
      this.setPhoneNumber( rs.getString("phoneNumber") );
      this.setFaxNumber( rs.getString("faxNumber") );
      this.setUpperTaxCode( rs.getString("upperTaxCode") );
      this.setComCode( rs.getString("comCode") );
      this.setAreaCode( rs.getString("areaCode") );
      this.setManager( rs.getString("manager") );
      this.setTaxDeportment( rs.getString("taxDeportment") );
      this.setTaxLevel( rs.getString("taxLevel") );
      this.setTaxBusiness( rs.getString("taxBusiness") );
      this.setRemark( rs.getString("remark") );
      this.setStartDate( rs.getDate("startDate") + "");
      this.setEndDate( rs.getDate("endDate") + "");
      this.setUserCode( rs.getString("userCode") );
      this.setValidStatus( rs.getString("validStatus") );
      this.setFlag( rs.getString("flag") );
    }else{ // if no reocrd then set the flag 100, otherwise set the flag 0
      r = 100;
    }
    rs.close();
    return r;
  }

  /**
   * Read-only, so it opens a pool but starts no transaction; the 0 or 100 result passes through
   * unchanged.
   */
  public int getInfo( String TaxComCode) throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    int r = 0;
    dbpool.open( strDataSource);
    try{
      r = getInfo( dbpool, TaxComCode);
      dbpool.close();
    }catch(Exception e){
      dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }
    return r;
  }

  public void open( String strSQL) {
  }

  public void fetch( int s) {
  }

  public void close() {
  }

  /**
   * strWhere is appended after WHERE with no quoting, so it must be a complete SQL condition, e.g.
   * "ValidStatus = '1'" gives SELECT COUNT(*) FROM PrpDTaxCom WHERE ValidStatus = '1'. The method
   * returns 0 when the query yields no row.
   */
  public int getCount( DbPool dbpool, String strWhere) throws Exception {
    ResultSet rs;
    int count =0;
    String strSQL =
      " SELECT COUNT(*) FROM PrpDTaxCom WHERE "
       + strWhere
    ;
    rs = dbpool.query( strSQL);
    if( rs.next()) {
      count = rs.getInt(1);
      rs.close();
     }
    return count;
  }

  public int getCount( String strWhere) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    int count = 0 ;
    try{
      count = getCount(dbpool, strWhere);
      dbpool.close();
    }catch( Exception e){
      dbpool.close();
      throw e;
    }finally {
      dbpool.close();
    }
    return count;
  }

  /**
   * Despite its name, strWhere is passed unchanged to the pooled variant, which runs it as the
   * whole query.
   */
  public Vector findByConditions(String strWhere)
   throws Exception,SQLException,NamingException {
    Vector v = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
      v = findByConditions(dbpool,strWhere);
      dbpool.close();
    }catch( SQLException e){
      dbpool.close();
      throw e;
    }catch( NamingException ne){
      dbpool.close();
      throw ne;
    }finally {
      dbpool.close();
    }
    return v;
  }

  /**
   * Runs strWhere as a complete SQL statement, not just a condition, so it must select the column
   * names read below, for example "Select * From PrpDTaxCom Where ComCode = '01'". Each result row
   * becomes a new PrpDTaxComSchema appended in result order, and an empty result yields an empty
   * Vector.
   */
  public Vector findByConditions( DbPool dbpool,String strWhere)
   throws SQLException,NamingException {
    Vector v = new Vector();
    PrpDTaxComSchema tSchema = null;
    ResultSet rs;
    rs = dbpool.query( strWhere);
    while( rs.next() ) {
    tSchema = new PrpDTaxComSchema();
    tSchema.setTaxComCode( rs.getString("taxComCode") );
    tSchema.setTaxComCName( rs.getString("taxComCName") );
    tSchema.setTaxAliasName( rs.getString("taxAliasName") );
    tSchema.setAddressCName( rs.getString("addressCName") );
    tSchema.setPostCode( rs.getString("postCode") );
    tSchema.setPhoneNumber( rs.getString("phoneNumber") );
    tSchema.setFaxNumber( rs.getString("faxNumber") );
    tSchema.setUpperTaxCode( rs.getString("upperTaxCode") );
    tSchema.setComCode( rs.getString("comCode") );
    tSchema.setAreaCode( rs.getString("areaCode") );
    tSchema.setManager( rs.getString("manager") );
    tSchema.setTaxDeportment( rs.getString("taxDeportment") );
    tSchema.setTaxLevel( rs.getString("taxLevel") );
    tSchema.setTaxBusiness( rs.getString("taxBusiness") );
    tSchema.setRemark( rs.getString("remark") );
    tSchema.setStartDate( rs.getDate("startDate") + "");
    tSchema.setEndDate( rs.getDate("endDate") + "");
    tSchema.setUserCode( rs.getString("userCode") );
    tSchema.setValidStatus( rs.getString("validStatus") );
    tSchema.setFlag( rs.getString("flag") );
      v.add( tSchema );
    }
    rs.close();
    return v;
   }

  /**
   * Quotes a value as an SQL string literal by doubling each single quote: O'Brien becomes
   * 'O''Brien' and the number 5 becomes '5'. A null value goes through String.valueOf, so it is
   * written as the quoted text null rather than SQL NULL.
   */
  private static String literal(Object value) {
    return "'" + String.valueOf(value).replaceAll("'", "''") + "'";
  }
  public static void main(String[] args) {
  }
}
