/*
 * Writes and reads rows of the TemblorEndorHead table, matching a row to this object by its
 * EndorseNo value and moving six string columns between the two. Each operation has two forms. One
 * takes an open DbPool, so a caller can group several statements in its own transaction. The other
 * opens its own pool on the NXDADataSource source, runs the first form and closes the pool, with
 * begin, commit and rollback around writes. SQL text is built by concatenation: each value passes
 * through quoteLiteral and is wrapped in single quotes.
 */
package com.sylarix.temblor.dbsvr.misc;

import com.sylarix.temblor.schema.TemblorEndorHeadSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBTemblorEndorHead extends TemblorEndorHeadSchema{

	public DBTemblorEndorHead() {
    }
    
    
    public void insert(DbPool dbpool) throws Exception {

	    // The column list and the values list must stay in the same order. Each value goes in as a
	    // quoted string literal.
	    String strSQL = " Insert Into " + "TemblorEndorHead("+ 
		      " InusrelistCode"+
		", EndorseNo"+
		", PolicyNo"+
		", RiskCode"+
		", ListFlag"+
		", EndorFlag) "+
			      "values('"+
		      quoteLiteral(getInusrelistCode()) +
		"'" + "," + "'"+
		      quoteLiteral(getEndorseNo()) +
		"'" + "," + "'"+
		      quoteLiteral(getPolicyNo()) +
		"'" + "," + "'"+
		      quoteLiteral(getRiskCode()) +
		"'" + "," + "'"+
		      quoteLiteral(getListFlag()) +
		"'" + "," + "'"+
		      quoteLiteral(getEndorFlag()) +
		"'"
		    + ")";
	    dbpool.insert(strSQL);
    }

    public void insert() throws Exception {

	    DbPool dbpool = new DbPool();

	    dbpool.open("NXDADataSource");

	    try {
		    dbpool.beginTransaction();
		    this.insert(dbpool);
		    dbpool.commitTransaction();
		    dbpool.close();
	    } catch (Exception Ex) {
		    // A failure in the insert or the commit rolls back, then rethrows the same exception
		    // object so the caller sees the real cause.
		    dbpool.rollbackTransaction();
		    dbpool.close();
		    throw Ex;
	    } finally {
		    // This close runs on every path, including after the rethrow above.
		    dbpool.close();
	    }
    }


    /**
     * Deletes each row whose EndorseNo equals the argument. If no row matches, nothing is deleted
     * and this method raises no error.
     */
    public void delete(DbPool dbpool, String endorseNo) throws Exception {

	    String strSQL = " Delete " + "From TemblorEndorHead Where "+
		    "EndorseNo = '" + quoteLiteral(endorseNo) + "'";
	    dbpool.delete(strSQL);
    }

    public void delete(String endorseNo) throws Exception {

	    DbPool dbpool = new DbPool();

	    dbpool.open("NXDADataSource");

	    try {
		    dbpool.beginTransaction();
		    this.delete(dbpool, endorseNo);
		    dbpool.commitTransaction();
		    dbpool.close();
	    } catch (Exception Ex) {
		    dbpool.rollbackTransaction();
		    dbpool.close();
		    throw Ex;
	    } finally {
		    dbpool.close();
	    }
    }

    public void update(DbPool dbpool) throws Exception {

	    // Both SET and WHERE use the current getEndorseNo(). This rewrites the other five columns
	    // of the matching row but cannot change its key. If no row has that EndorseNo, nothing
	    // changes.
	    String strSQL = " Update " + "TemblorEndorHead Set"+ 
		      " InusrelistCode = " +
		"'" + quoteLiteral(getInusrelistCode()) +
		"'" + "," + 
		      " EndorseNo = " +
		"'" + quoteLiteral(getEndorseNo()) +
		"'" + "," + 
		      " PolicyNo = " +
		"'" + quoteLiteral(getPolicyNo()) +
		"'" + "," + 
		      " RiskCode = " +
		"'" + quoteLiteral(getRiskCode()) +
		"'" + "," + 
		      " ListFlag = " +
		"'" + quoteLiteral(getListFlag()) +
		"'" + "," + 
		      " EndorFlag = " +
		"'" + quoteLiteral(getEndorFlag()) +
		"'" + " Where EndorseNo = "+
		"'" + quoteLiteral(getEndorseNo()) +
		"'";

	    dbpool.update(strSQL);

    }

    public void update() throws Exception {

	    DbPool dbpool = new DbPool();

	    dbpool.open("NXDADataSource");

	    try {
		    dbpool.beginTransaction();

		    this.update(dbpool);
		    dbpool.commitTransaction();
		    dbpool.close();
	    } catch (Exception Ex) {
		    dbpool.rollbackTransaction();
		    dbpool.close();
		    throw Ex;
	    } finally {
		    dbpool.close();
	    }
    }

    /**
     * Copies the first matching row into this object and returns 0. If no row matches, it returns
     * 100 and leaves the fields as they were. Further rows with the same EndorseNo are ignored.
     */
    public int getInfo(DbPool dbpool, String endorseNo) throws Exception {

	    int intResult = 0;

	    String strSQL =
		    " Select * From TemblorEndorHead" + " Where EndorseNo = '" +
		quoteLiteral(endorseNo) + "'";
	    ResultSet rs = dbpool.query(strSQL);

	    if (rs.next()) {
		    this.setInusrelistCode(rs.getString("inusrelistCode"));
		    this.setEndorseNo(rs.getString("endorseNo"));
		    this.setPolicyNo(rs.getString("policyNo"));
		    this.setRiskCode(rs.getString("riskCode"));
		    this.setListFlag(rs.getString("listFlag"));
		    this.setEndorFlag(rs.getString("endorFlag"));
		    intResult = 0;
	    } else {
		    intResult = 100;
	    }

	    rs.close();
	    return intResult;
    }

    /**
     * @return intResult 0: found; 100: not found
     */
    public int getInfo(String endorseNo) throws Exception {

	    int intResult = 0;

	    DbPool dbpool = new DbPool();

	    String strDataSource = "NXDADataSource";

	    dbpool.open(strDataSource);
	    try {
		    intResult = this.getInfo(dbpool, endorseNo);
		    dbpool.close();
	    } catch (Exception Ex) {
		    dbpool.close();
		    throw Ex;
	    } finally {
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
     * strWhere is appended after WHERE exactly as given, so it must be a full SQL condition such
     * as PolicyNo = 'P1'. Nothing here quotes it. If no row comes back, the method returns 0.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {

	    int intCount = 0;

	    String strSQL =
		    " SELECT COUNT(*) "+
		    "FROM TemblorEndorHead WHERE " + strWhere;

	    ResultSet rs = dbpool.query(strSQL);
	    if (rs.next()) {
		    intCount = rs.getInt(1);
		    rs.close();
	    }
	    return intCount;
    }

    public int getCount(String strWhere) throws Exception {

	    int intCount = 0;

	    DbPool dbpool = new DbPool();
	    dbpool.open("NXDADataSource");
	    try {
		    intCount = this.getCount(dbpool, strWhere);
		    dbpool.close();
	    } catch (Exception Ex) {
		    dbpool.close();
		    throw Ex;
	    } finally {
		    dbpool.close();
	    }
	    return intCount;
    }

    /**
     * strSQL is a complete SELECT statement, not a condition. Only SQLException and
     * NamingException have their own catch. Any other exception still passes through the finally,
     * which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {

	    Vector vResult = new Vector();

	    DbPool dbpool = new DbPool();

	    dbpool.open("NXDADataSource");

	    try {
		    vResult = this.findByConditions(dbpool, strSQL);
		    dbpool.close();
	    } catch (SQLException ex) {
		    dbpool.close();
		    throw ex;
	    } catch (NamingException ex) {
		    dbpool.close();
		    throw ex;
	    } finally {
		    dbpool.close();
	    }
	    return vResult;
    }


    /**
     * Creates a new schema object for each result row, in query order. The query must return all
     * six named columns, or getString throws. No rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
	    Vector vResult = new Vector();

	    TemblorEndorHeadSchema aSchema = null;

	    ResultSet rs = dbpool.query(strSQL);

	    while (rs.next()) {

		    aSchema = new TemblorEndorHeadSchema();

		    aSchema.setInusrelistCode(rs.getString("inusrelistCode"));
		    aSchema.setEndorseNo(rs.getString("endorseNo"));
		    aSchema.setPolicyNo(rs.getString("policyNo"));
		    aSchema.setRiskCode(rs.getString("riskCode"));
		    aSchema.setListFlag(rs.getString("listFlag"));
		    aSchema.setEndorFlag(rs.getString("endorFlag"));
		    vResult.add(aSchema);
	    }

	    rs.close();
	    return vResult;
    }




   /**
    * Doubles each single quote so the value stays inside its quotes, e.g. O'Neil becomes O''Neil.
    * A null value becomes the text null.
    */
   private static String quoteLiteral(Object value) {
	    return String.valueOf(value).replace("'", "''");
   }

   public static void main(String[] args) {

   }





}
