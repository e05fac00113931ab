/*
 * Maps one PrpDTaxCond row to and from the inherited schema fields. A row is identified by five
 * columns: ComCode, RiskCode, FactorType, RatePeriod and FactorCode; ValidDate, ValidStatus and
 * Flag are data only. Each operation has a form on a caller-supplied DbPool and a form that opens
 * its own pool on the DDCCDATASOURCE data source, runs writes in a transaction, and closes the
 * pool. Values are embedded as quoted literals, and reads copy columns back through the setters,
 * with the date turned into text.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDTaxCondSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 税务条件表
 */

public class DBPrpDTaxCond extends PrpDTaxCondSchema {
  public DBPrpDTaxCond() { }

  /**
   * Inserts the eight fields in declared column order; ValidDate is written as quoted text, so its
   * string form must be one the database accepts as a date.
   */
  public void insert( DbPool dbpool) throws Exception {
    String strSQL =
        " Insert Into PrpDTaxCond("
			+ " ComCode, "	 + " RiskCode, "	 + " FactorType, "
			+ " ValidDate, "	 + " RatePeriod, "	 + " FactorCode, "
			+ " ValidStatus, "	 + " Flag "	 + ") values("
			+ literal(this.getComCode()) + ","
			+ literal(this.getRiskCode()) + ","
			+ literal(this.getFactorType()) + ","
			+ literal(this.getValidDate()) + ","
			+ literal(this.getRatePeriod()) + ","
			+ literal(this.getFactorCode()) + ","
			+ literal(this.getValidStatus()) + ","
			+ literal(this.getFlag())
        + ")";
    dbpool.insert( strSQL);
  }

  /**
   * Commits on success; on any exception it rolls back, closes and rethrows, and the finally block
   * closes the pool on every path.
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
   * All five key parts must match for a row to be deleted; ValidDate is not part of the match, so
   * rows that differ only in it are removed together.
   */
  public void delete(DbPool dbpool,String ComCode,String RiskCode,String FactorType,String RatePeriod,String FactorCode) throws Exception {
    String strSQL =
      " Delete From PrpDTaxCond Where" +
	" ComCode = " + literal(ComCode) + 
	" And RiskCode = " + literal(RiskCode) + 
	" And FactorType = " + literal(FactorType) + 
	" And RatePeriod = " + literal(RatePeriod) + 
	" And FactorCode = " + literal(FactorCode) 
    ;
    dbpool.delete( strSQL);
  }

  public void delete(String ComCode,String RiskCode,String FactorType,String RatePeriod,String FactorCode) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
    delete( dbpool,ComCode,RiskCode,FactorType,RatePeriod,FactorCode);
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
   * The WHERE clause reuses the five key values from this object's current fields. The key columns
   * in SET are therefore rewritten with the same values, and only ValidDate, ValidStatus and Flag
   * can actually change; if several rows share the key, all of them are updated.
   */
  public void update( DbPool dbpool) throws Exception {
    String strSQL =
      " Update PrpDTaxCond Set " +
	" ComCode = " + literal(this.getComCode()) + "," + 
	" RiskCode = " + literal(this.getRiskCode()) + "," + 
	" FactorType = " + literal(this.getFactorType()) + "," + 
	" ValidDate = " + literal(this.getValidDate()) + "," + 
	" RatePeriod = " + literal(this.getRatePeriod()) + "," + 
	" FactorCode = " + literal(this.getFactorCode()) + "," + 
	" ValidStatus = " + literal(this.getValidStatus()) + "," + 
	" Flag = " + literal(this.getFlag())  
	 + " Where " + 
				" ComCode = " + literal(this.getComCode()) + 
				" And RiskCode = " + literal(this.getRiskCode()) + 
				" And FactorType = " + literal(this.getFactorType()) + 
				" And RatePeriod = " + literal(this.getRatePeriod()) + 
				" And FactorCode = " + literal(this.getFactorCode()) 
     ;
    dbpool.update( strSQL);
  }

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
   * Copies only the first matching row into this object; with no match it returns 100 and leaves
   * the fields as they were. ValidDate becomes yyyy-mm-dd text, or the text "null" when the column
   * is NULL.
   */
  public int getInfo( DbPool dbpool, String ComCode,String RiskCode,String FactorType,String RatePeriod,String FactorCode) throws Exception {
    ResultSet rs;
    int r = 0;
    String strSQL =
      " Select * From PrpDTaxCond Where" +
	" ComCode = " + literal(ComCode) + 
	" And RiskCode = " + literal(RiskCode) + 
	" And FactorType = " + literal(FactorType) + 
	" And RatePeriod = " + literal(RatePeriod) + 
	" And FactorCode = " + literal(FactorCode) 
    ;
    rs = dbpool.query( strSQL);
    if( rs.next() ) {
     this.setComCode( rs.getString("comCode") );
     this.setRiskCode( rs.getString("riskCode") );
     this.setFactorType( rs.getString("factorType") );
     this.setValidDate( rs.getDate("validDate") + "");
     this.setRatePeriod( rs.getString("ratePeriod") );
     this.setFactorCode( rs.getString("factorCode") );
     this.setValidStatus( rs.getString("validStatus") );
     this.setFlag( rs.getString("flag") );
    }else{ // if no reocrd then set the flag 100, otherwise set the flag 0
      r = 100;
    }
    rs.close();
    return r;
  }

  /**
   * Read-only wrapper: it opens a pool without a transaction and passes the 0 or 100 result
   * through.
   */
  public int getInfo( String ComCode,String RiskCode,String FactorType,String RatePeriod,String FactorCode) throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    int r = 0;
    dbpool.open( strDataSource);
    try{
    r = getInfo( dbpool,ComCode,RiskCode,FactorType,RatePeriod,FactorCode);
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
   * strWhere is appended raw after WHERE, so it must be a non-empty SQL condition such as
   * "RiskCode = 'A1'". The method returns 0 if no row comes back.
   */
  public int getCount( DbPool dbpool, String strWhere) throws Exception {
    ResultSet rs;
    int count =0;
    String strSQL =
      " SELECT COUNT(*) FROM PrpDTaxCond WHERE "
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
   * Closes the pool on every exit; SQLException and NamingException are rethrown as they are, and
   * other exceptions pass out through the finally block.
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
   * strWhere is executed as the full query, so it must be a complete SELECT returning the columns
   * read below, e.g. "Select * From PrpDTaxCond Where ComCode = '01'". Each row becomes a new
   * schema object appended in result order, and no rows gives an empty Vector.
   */
  public Vector findByConditions( DbPool dbpool,String strWhere)
   throws SQLException,NamingException {
    Vector v = new Vector();
    PrpDTaxCondSchema tSchema = null;
    ResultSet rs;
    rs = dbpool.query( strWhere);
    while( rs.next() ) {
    tSchema = new PrpDTaxCondSchema();
    tSchema.setComCode( rs.getString("comCode") );
    tSchema.setRiskCode( rs.getString("riskCode") );
    tSchema.setFactorType( rs.getString("factorType") );
    tSchema.setValidDate( rs.getDate("validDate") + "");
    tSchema.setRatePeriod( rs.getString("ratePeriod") );
    tSchema.setFactorCode( rs.getString("factorCode") );
    tSchema.setValidStatus( rs.getString("validStatus") );
    tSchema.setFlag( rs.getString("flag") );
      v.add( tSchema );
    }
    rs.close();
    return v;
   }

  /**
   * Wraps a value in single quotes and doubles any quote inside, so A'B becomes 'A''B'; null is
   * written as the quoted text null.
   */
  private static String literal(Object value) {
    return "'" + String.valueOf(value).replaceAll("'", "''") + "'";
  }
  public static void main(String[] args) {
  }
}
