/*
 * Stores and reads CiendorAnnualTaxType rows through the fields inherited from
 * CiendorAnnualTaxTypeSchema, building each SQL statement as text. Each operation has two forms.
 * One runs on a DbPool the caller passes in, so several calls can share one transaction. The other
 * opens its own pool on the DDCCDATASOURCE data source, runs that first form, and closes the pool.
 * Rows are addressed by demondno together with Flag, and each field value or key argument passes
 * through escape before it enters the SQL text.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CiendorAnnualTaxTypeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema lets the inherited getters supply the values written by insert and update,
 * and lets the inherited setters receive the values read by getInfo.
 */
public class DBCiendorAnnualTaxType extends CiendorAnnualTaxTypeSchema
{
	public DBCiendorAnnualTaxType()
	{
	}

	public void insert(DbPool pool)
		throws Exception
	{
		// Every column, dates and amounts included, is written as a quoted string literal, so the
		// database must convert text for each column type; a null field becomes the quoted text
		// null through escape.
		String strSQL = " Insert Into CiendorAnnualTaxType( demondno, endorsno, policyno, Flag, TaxLocationCode, TaxStartDate, TaxEndDate, DeclareDate, TaxDepartmentCode, TaxDepartment, TaxDocumentNumber, AnnualTaxAmount, TaxDue, ExceedDate, ExceedDaysCount, OverDue, TotalAmount, TCOL1, TCOL2, TCOL3) values(" 
			+ "'" + escape(getDemondno()) + "'" + "," 
			+ "'" + escape(getEndorsno()) + "'" + "," 
			+ "'" + escape(getPolicyno()) + "'" + "," 
			+ "'" + escape(getFlag()) + "'" + ","
			+ "'" + escape(getTaxLocationCode()) + "'" + ","
			+ "'" + escape(getTaxStartDate()) + "'" + ","
			+ "'" + escape(getTaxEndDate()) + "'" + ","
			+ "'" + escape(getDeclareDate()) + "'" + ","
			+ "'" + escape(getTaxDepartmentCode()) + "'" + ","
			+ "'" + escape(getTaxDepartment()) + "'" + ","
			+ "'" + escape(getTaxDocumentNumber()) + "'" + ","
			+ "'" + escape(getAnnualTaxAmount()) + "'" + ","
			+ "'" + escape(getTaxDue()) + "'" + ","
			+ "'" + escape(getExceedDate()) + "'" + ","
			+ "'" + escape(getExceedDaysCount()) + "'" + ","
			+ "'" + escape(getOverDue()) + "'" + ","
			+ "'" + escape(getTotalAmount()) + "'" + ","
			+ "'" + escape(getTCOL1()) + "'" + ","
			+ "'" + escape(getTCOL2()) + "'" + ","
			+ "'" + escape(getTCOL3()) + "'"
			+ ")";
		pool.insert(strSQL);
	}

	public void insert()
		throws Exception
	{
		// The commit happens only after insert(pool) returns; any exception rolls the transaction
		// back and is rethrown to the caller.
		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			pool.beginTransaction();
			this.insert(pool);
			pool.commitTransaction();
			pool.close();
     	}catch(Exception ex){
     		pool.rollbackTransaction();
     		pool.close();
			throw ex;
    	}finally {
			// On every path close runs once in the try or catch and again here, so DbPool.close
			// must tolerate being called twice on one pool.
			pool.close();
		}
	}
   
    	public void delete(DbPool pool, String aDemondno, String aFlag ) throws Exception
	{
		// Removes every row whose demondno and Flag both match, which is more than one if that
		// pair is not unique in the table.
		String strSQL = " Delete From CiendorAnnualTaxType Where demondno = '" + escape(aDemondno) + "'" + " And Flag = "  + "'" + escape(aFlag) + "'"
			;
		pool.delete(strSQL);
	}

	public void delete(String aDemondno, String aFlag )throws Exception
	{
		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			pool.beginTransaction();
			this.delete(pool, aDemondno, aFlag );
			pool.commitTransaction();
			pool.close();
     	}catch(Exception ex){
     		pool.rollbackTransaction();
     		pool.close();
			throw ex;
    	}finally {
			pool.close();
		}
	}
   
    	public void update(DbPool pool)throws Exception
	{
		// All twenty columns are rewritten, keys included, but the Where clause uses the same
		// getDemondno and getFlag values just set. This cannot move a row to a new key; it only
		// changes the other columns of the rows already carrying that key.
		String strSQL = " Update CiendorAnnualTaxType Set" 
			+ " demondno = " + "'" + escape(getDemondno()) + "'"
			+ "," + " endorsno = " + "'" + escape(getEndorsno()) + "'"
			+ "," + " policyno = " + "'" + escape(getPolicyno()) + "'"
			+ "," + " Flag = " + "'" + escape(getFlag()) + "'"
			+ "," + " TaxLocationCode = " + "'" + escape(getTaxLocationCode()) + "'"
			+ "," + " TaxStartDate = " + "'" + escape(getTaxStartDate()) + "'"
			+ "," + " TaxEndDate = " + "'" + escape(getTaxEndDate()) + "'"
			+ "," + " DeclareDate = " + "'" + escape(getDeclareDate()) + "'"
			+ "," + " TaxDepartmentCode = " + "'" + escape(getTaxDepartmentCode()) + "'"
			+ "," + " TaxDepartment = " + "'" + escape(getTaxDepartment()) + "'"
			+ "," + " TaxDocumentNumber = " + "'" + escape(getTaxDocumentNumber()) + "'"
			+ "," + " AnnualTaxAmount = " + "'" + escape(getAnnualTaxAmount()) + "'"
			+ "," + " TaxDue = " + "'" + escape(getTaxDue()) + "'"
			+ "," + " ExceedDate = " + "'" + escape(getExceedDate()) + "'"
			+ "," + " ExceedDaysCount = " + "'" + escape(getExceedDaysCount()) + "'"
			+ "," + " OverDue = " + "'" + escape(getOverDue()) + "'"
			+ "," + " TotalAmount = " + "'" + escape(getTotalAmount()) + "'"
			+ "," + " TCOL1 = " + "'" + escape(getTCOL1()) + "'"
			+ "," + " TCOL2 = " + "'" + escape(getTCOL2()) + "'"
			+ "," + " TCOL3 = " + "'" + escape(getTCOL3()) + "'"
			+ " Where demondno = " + "'" + escape(getDemondno()) + "'" + " And Flag = "  + "'" + escape(getFlag()) + "'"
			;
		pool.update(strSQL);
	}

	public void update()throws Exception
	{
		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			pool.beginTransaction();
			this.update(pool);
			pool.commitTransaction();
			pool.close();
     	}catch(Exception ex){
     		pool.rollbackTransaction();
     		pool.close();
			throw ex;
    	}finally {
			pool.close();
		}
	}

	// Returns 0 when a row was loaded, 100 when none matched
	public int getInfo(DbPool pool, String aDemondno, String aFlag )throws Exception
	{
		ResultSet rs = null;
		int i = 0;
		String strSQL = " Select * From CiendorAnnualTaxType Where demondno = '" + escape(aDemondno) + "'" + " And Flag = "  + "'" + escape(aFlag) + "'"
			;
		rs = pool.query(strSQL);

		// Only the first matching row is read. With no match, this object's fields keep whatever
		// they held before, so callers must check the returned code before trusting them.
		if (rs.next()){
			this.setDemondno(rs.getString("demondno"));
			this.setEndorsno(rs.getString("endorsno"));
			this.setPolicyno(rs.getString("policyno"));
			this.setFlag(rs.getString("flag"));
			this.setTaxLocationCode(rs.getString("taxLocationCode"));
			// Date columns come back as java.sql.Date and become text by concatenation, so a value
			// reads as yyyy-mm-dd, while a SQL NULL becomes the string null rather than a Java
			// null.
			this.setTaxStartDate(rs.getDate("taxStartDate") + "");
			this.setTaxEndDate(rs.getDate("taxEndDate") + "");
			this.setDeclareDate(rs.getDate("declareDate") + "");
			this.setTaxDepartmentCode(rs.getString("taxDepartmentCode"));
			this.setTaxDepartment(rs.getString("taxDepartment"));
			this.setTaxDocumentNumber(rs.getString("taxDocumentNumber"));
			this.setAnnualTaxAmount(rs.getString("annualTaxAmount"));
			this.setTaxDue(rs.getString("taxDue"));
			this.setExceedDate(rs.getDate("exceedDate") + "");
			this.setExceedDaysCount(rs.getString("exceedDaysCount"));
			this.setOverDue(rs.getString("overDue"));
			this.setTotalAmount(rs.getString("totalAmount"));
			this.setTCOL1(rs.getString("tCOL1"));
			this.setTCOL2(rs.getString("tCOL2"));
			this.setTCOL3(rs.getString("tCOL3"));
			i = 0;
		}
		else{
			i = 100;
		}

		rs.close();
		return i;
	}

	public int getInfo( String aDemondno, String aFlag )throws Exception
	{
		int i = 0;
		// No transaction is begun because only a SELECT runs; the pool is still closed on both the
		// normal and the exception path.
		DbPool pool = new DbPool();
		String ds = SysConst.getProperty("DDCCDATASOURCE");
		pool.open(ds);
		try{
			i = this.getInfo( pool, aDemondno, aFlag );
			pool.close();
     	}catch(Exception ex){
			pool.close();
			throw ex;
    	}finally {
			pool.close();
		}
		return i;
	}

	public void open(String strSQL)
	{
	}

	public void fetch(int i)
	{
	}

	public void close()
	{
	}

  	public int getCount(DbPool pool, String strWhere)throws Exception
	{
		ResultSet rs = null;
		int i = 0;
		// strWhere is appended as raw SQL without escape, so the caller must pass a complete,
		// non-empty condition and quote values itself; "Flag = '1'" gives SELECT COUNT(*) FROM
		// CiendorAnnualTaxType WHERE Flag = '1'.
		String strSQL = " SELECT COUNT(*) FROM CiendorAnnualTaxType WHERE "+strWhere;
		rs = pool.query(strSQL);
		if (rs.next()){
			// COUNT(*) yields one row holding the number of matches, so the initial 0 is returned
			// only if no row comes back at all.
			i = rs.getInt(1);
			rs.close();
		}
		return i;
	}

	public int getCount(String strWhere) throws Exception
	{
		int i=0;
		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			i = getCount(pool, strWhere);
			pool.close();
		}catch(Exception ex){
			pool.close();
			throw ex;
		}finally {
			pool.close();
		}
		return i;
	}

	/**
	 * Only SQLException and NamingException have their own catch blocks; any other exception still
	 * reaches the caller, with the pool closed by finally.
	 */
	public Vector findByConditions(String strSQL)
  		throws Exception, SQLException, NamingException
	{
		DbPool pool = new DbPool();
		Vector vector=new Vector();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			vector=this.findByConditions(pool,strSQL);
			pool.close();
		} catch(SQLException ex){
			pool.close();
			throw ex;
		}catch(NamingException ex){
			pool.close();
			throw ex;
		}finally {
			pool.close();
		}
		return vector;
	}

	/**
	 * strSQL is a whole statement run as given, so it must return every column read below, for
	 * example through Select *. Each row becomes a new plain CiendorAnnualTaxTypeSchema rather
	 * than a DB object, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool pool, String strSQL)
 		throws SQLException,NamingException
	{
		ResultSet rs = null;
		Vector vector = new Vector();
		CiendorAnnualTaxTypeSchema obj = null;
		rs = pool.query(strSQL);
		while(rs.next()){
			obj= new CiendorAnnualTaxTypeSchema();
			obj.setDemondno( rs.getString("demondno" ) );
			obj.setEndorsno( rs.getString("endorsno" ) );
			obj.setPolicyno( rs.getString("policyno" ) );
			obj.setFlag( rs.getString("flag" ) );
			obj.setTaxLocationCode( rs.getString("taxLocationCode" ) );
			obj.setTaxStartDate( rs.getDate("taxStartDate" )  + "" );
			obj.setTaxEndDate( rs.getDate("taxEndDate" )  + "" );
			obj.setDeclareDate( rs.getDate("declareDate" )  + "" );
			obj.setTaxDepartmentCode( rs.getString("taxDepartmentCode" ) );
			obj.setTaxDepartment( rs.getString("taxDepartment" ) );
			obj.setTaxDocumentNumber( rs.getString("taxDocumentNumber" ) );
			obj.setAnnualTaxAmount( rs.getString("annualTaxAmount" ) );
			obj.setTaxDue( rs.getString("taxDue" ) );
			obj.setExceedDate( rs.getDate("exceedDate" )  + "" );
			obj.setExceedDaysCount( rs.getString("exceedDaysCount" ) );
			obj.setOverDue( rs.getString("overDue" ) );
			obj.setTotalAmount( rs.getString("totalAmount" ) );
			obj.setTCOL1( rs.getString("tCOL1" ) );
			obj.setTCOL2( rs.getString("tCOL2" ) );
			obj.setTCOL3( rs.getString("tCOL3" ) );
			vector.add(obj);
		}
		rs.close();
		return vector;
	}

	private static String escape(Object value)
	{
		// String.valueOf turns null into the text null, and doubling each single quote keeps the
		// value inside its literal, so it's becomes it''s.
		return String.valueOf(value).replace("'", "''");
	}

   static public void main( String[] args ){}
}
