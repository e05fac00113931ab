/*
 * Stores and reads CiendorDerateType rows through the fields inherited from
 * CiendorDerateTypeSchema, building each SQL statement as text. Every operation has a form that
 * runs on a caller's DbPool, so several calls can share one transaction. It also has a form that
 * opens its own pool on DDCCDATASOURCE, runs the first form and closes the pool. Rows are
 * addressed by demondno and Flag only. Serialno is stored and read but takes no part in any Where
 * clause built here.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CiendorDerateTypeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBCiendorDerateType extends CiendorDerateTypeSchema
{
	public DBCiendorDerateType()
	{
	}

	public void insert(DbPool pool)
		throws Exception
	{
		// The column list puts Serialno between TCOL2 and TCOL3, and the values below follow that
		// same order, so adding or moving a column means changing both lists in step. All values,
		// the proportion and deduction figures included, are sent as quoted text.
		String strSQL = " Insert Into CiendorDerateType( demondno, Flag, endorsno, policyno, DeductionDueCode, DeductionDueType, DeductionDueProportion, Deduction, DeductionDocumentNumber, TaxDepartmentCode, TaxDepartment, TCOL1, TCOL2, Serialno, TCOL3) values(" 
			+ "'" + escape(getDemondno()) + "'" + "," 
			+ "'" + escape(getFlag()) + "'" + ","
			+ "'" + escape(getEndorsno()) + "'" + ","
			+ "'" + escape(getPolicyno()) + "'" + ","
			+ "'" + escape(getDeductionDueCode()) + "'" + ","
			+ "'" + escape(getDeductionDueType()) + "'" + ","
			+ "'" + escape(getDeductionDueProportion()) + "'" + ","
			+ "'" + escape(getDeduction()) + "'" + ","
			+ "'" + escape(getDeductionDocumentNumber()) + "'" + ","
			+ "'" + escape(getTaxDepartmentCode()) + "'" + ","
			+ "'" + escape(getTaxDepartment()) + "'" + ","
			+ "'" + escape(getTCOL1()) + "'" + ","
			+ "'" + escape(getTCOL2()) + "'" + ","
			+ "'" + escape(getSerialno()) + "'" + ","
			+ "'" + escape(getTCOL3()) + "'"
			+ ")";
		pool.insert(strSQL);
	}

	public void insert()
		throws Exception
	{
		// Insert, then commit; on any exception the transaction is rolled back and the exception
		// rethrown. The pool is closed on each path and again in finally, so DbPool.close must
		// tolerate a second call.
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
			pool.close();
		}
	}
   
    	public void delete(DbPool pool, String aDemondno, String aFlag ) throws Exception
	{
		// Serialno is not in the condition, so this removes every row sharing the demondno and
		// Flag pair, whatever its Serialno.
		String strSQL = " Delete From CiendorDerateType Where demondno = '" + escape(aDemondno) + "'" + " And Flag = "  + "'" + escape(aFlag) + "'"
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
		// Every column is set, but the Where clause reuses the current demondno and Flag, so the
		// key never changes. If several rows share that pair, each is overwritten with the same
		// values, Serialno included.
		String strSQL = " Update CiendorDerateType Set" 
			+ " demondno = " + "'" + escape(getDemondno()) + "'"
			+ "," + " Flag = " + "'" + escape(getFlag()) + "'"
			+ "," + " endorsno = " + "'" + escape(getEndorsno()) + "'"
			+ "," + " policyno = " + "'" + escape(getPolicyno()) + "'"
			+ "," + " DeductionDueCode = " + "'" + escape(getDeductionDueCode()) + "'"
			+ "," + " DeductionDueType = " + "'" + escape(getDeductionDueType()) + "'"
			+ "," + " DeductionDueProportion = " + "'" + escape(getDeductionDueProportion()) + "'"
			+ "," + " Deduction = " + "'" + escape(getDeduction()) + "'"
			+ "," + " DeductionDocumentNumber = " + "'" + escape(getDeductionDocumentNumber()) + "'"
			+ "," + " TaxDepartmentCode = " + "'" + escape(getTaxDepartmentCode()) + "'"
			+ "," + " TaxDepartment = " + "'" + escape(getTaxDepartment()) + "'"
			+ "," + " TCOL1 = " + "'" + escape(getTCOL1()) + "'"
			+ "," + " TCOL2 = " + "'" + escape(getTCOL2()) + "'"
			+ "," + " Serialno = " + "'" + escape(getSerialno()) + "'"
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
		String strSQL = " Select * From CiendorDerateType Where demondno = '" + escape(aDemondno) + "'" + " And Flag = "  + "'" + escape(aFlag) + "'"
			;
		rs = pool.query(strSQL);

		// Only the first row is loaded, and the query has no ordering, so which of several rows
		// sharing the key comes first is up to the database. With no match, this object's fields
		// are left untouched.
		if (rs.next()){
			this.setDemondno(rs.getString("demondno"));
			this.setFlag(rs.getString("flag"));
			this.setEndorsno(rs.getString("endorsno"));
			this.setPolicyno(rs.getString("policyno"));
			this.setDeductionDueCode(rs.getString("deductionDueCode"));
			this.setDeductionDueType(rs.getString("deductionDueType"));
			this.setDeductionDueProportion(rs.getString("deductionDueProportion"));
			this.setDeduction(rs.getString("deduction"));
			this.setDeductionDocumentNumber(rs.getString("deductionDocumentNumber"));
			this.setTaxDepartmentCode(rs.getString("taxDepartmentCode"));
			this.setTaxDepartment(rs.getString("taxDepartment"));
			this.setTCOL1(rs.getString("tCOL1"));
			this.setTCOL2(rs.getString("tCOL2"));
			// JDBC matches column labels without regard to case, so Serialno here and serialno in
			// findByConditions read the same column.
			this.setSerialno(rs.getString("Serialno"));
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
		// A read needs no transaction; the pool is closed whether getInfo returns or throws.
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
		// strWhere is not escaped and follows WHERE directly, so it must be a full condition such
		// as demondno = 'X' And Flag = '1', with the caller doing its own quoting.
		String strSQL = " SELECT COUNT(*) FROM CiendorDerateType WHERE "+strWhere;
		rs = pool.query(strSQL);
		if (rs.next()){
			// The single COUNT(*) row holds the match count; 0 is returned only if the query
			// yields no row.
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

	public Vector findByConditions(String strSQL)
  		throws Exception, SQLException, NamingException
	{
		// Only SQLException and NamingException are caught explicitly; other exceptions pass
		// straight through, and finally still closes the pool.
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

	public Vector findByConditions(DbPool pool, String strSQL)
 		throws SQLException,NamingException
	{
		ResultSet rs = null;
		Vector vector = new Vector();
		CiendorDerateTypeSchema obj = null;
		// strSQL runs unchanged, so it must return every column read below. Each row becomes a
		// fresh CiendorDerateTypeSchema, and an empty result gives an empty Vector.
		rs = pool.query(strSQL);
		while(rs.next()){
			obj= new CiendorDerateTypeSchema();
			obj.setDemondno( rs.getString("demondno" ) );
			obj.setFlag( rs.getString("flag" ) );
			obj.setEndorsno( rs.getString("endorsno" ) );
			obj.setPolicyno( rs.getString("policyno" ) );
			obj.setDeductionDueCode( rs.getString("deductionDueCode" ) );
			obj.setDeductionDueType( rs.getString("deductionDueType" ) );
			obj.setDeductionDueProportion( rs.getString("deductionDueProportion" ) );
			obj.setDeduction( rs.getString("deduction" ) );
			obj.setDeductionDocumentNumber( rs.getString("deductionDocumentNumber" ) );
			obj.setTaxDepartmentCode( rs.getString("taxDepartmentCode" ) );
			obj.setTaxDepartment( rs.getString("taxDepartment" ) );
			obj.setTCOL1( rs.getString("tCOL1" ) );
			obj.setTCOL2( rs.getString("tCOL2" ) );
			obj.setSerialno( rs.getString("serialno" ) );
			obj.setTCOL3( rs.getString("tCOL3" ) );
			vector.add(obj);
		}
		rs.close();
		return vector;
	}

	private static String escape(Object value)
	{
		// Doubling single quotes keeps a value inside its literal, so it's becomes it''s, while a
		// null argument becomes the text null.
		return String.valueOf(value).replace("'", "''");
	}

   static public void main( String[] args ){}
}
