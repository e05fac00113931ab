/*
 * Maps rows of the FlrPay table, which adds PayDate and PayFlag to the claim columns, between the
 * database and the inherited schema fields. As in the pool-based design, each operation runs on a
 * supplied DbPool without transaction control, and a matching no-pool form opens a pool on
 * DDCCDATASOURCE, delegates and closes it, with a transaction around writes. Insert writes 21
 * columns, while update and both read paths handle the same 20 columns without PayFlag. Rows are
 * keyed by MakeComCode, ClassCode and ClaimNo.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FlrPaySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Acts as both the payment record and its data access object: values go out through inherited
 * getters and come back through inherited setters.
 */
public class DBFlrPay extends FlrPaySchema{
	/**
	 * Inserts one row using the caller's pool and leaves commit or rollback to the caller.
	 */
	public void insert(DbPool prs_pool) throws Exception{
		String ls_sql = 
			" Insert Into FlrPay( "+
			" ReportComCode, "+
			" MakeComCode, "+
			" AccPeriod, "+
			" UwYear, "+
			" ClassCode, "+
			" RiskCode, "+
			" Currency, "+
			" PolicyNo, "+
			" ClaimNo, "+
			" InsuredName, "+
			" StartDate, "+
			" EndDate, "+
			" ItemName, "+
			" DamageDate, "+
			" DamageCode, "+
			" PayDate, "+
			" SumPaid, "+
			" ReinsPaid, "+
			" InputDate, "+
			" ComCode, "+
			" PayFlag) values("+
			" ?,?,?,?,?,"+//5
			" ?,?,?,?,?,"+//10
			" ?,?,?,?,?,"+//15
			" ?,?,?,?,?,"+
			" ?)";

		// The 21 setString calls must follow the column list exactly; PayDate is the sixteenth
		// value and PayFlag the last.
		int i=1;
		prs_pool.prepareStatement(ls_sql);
		// Every column, including dates, amounts and the flag, is bound from a string field.
		prs_pool.setString(i++,getReportComCode());
		prs_pool.setString(i++,getMakeComCode());
		prs_pool.setString(i++,getAccPeriod());
		prs_pool.setString(i++,getUwYear());
		prs_pool.setString(i++,getClassCode());
		prs_pool.setString(i++,getRiskCode());
		prs_pool.setString(i++,getCurrency());
		prs_pool.setString(i++,getPolicyNo());
		prs_pool.setString(i++,getClaimNo());
		prs_pool.setString(i++,getInsuredName());
		prs_pool.setString(i++,getStartDate());
		prs_pool.setString(i++,getEndDate());
		prs_pool.setString(i++,getItemName());
		prs_pool.setString(i++,getDamageDate());
		prs_pool.setString(i++,getDamageCode());
		prs_pool.setString(i++,getPayDate());
		prs_pool.setString(i++,getSumPaid());
		prs_pool.setString(i++,getReinsPaid());
		prs_pool.setString(i++,getInputDate());
		prs_pool.setString(i++,getComCode());
		prs_pool.setString(i++,getPayFlag());
		prs_pool.executePreparedUpdate();
		// Closes the statement only; the pool remains open.
		prs_pool.closePreparedStatement();
	}

	/**
	 * Opens its own pool, commits the insert, or rolls back and rethrows any exception; the
	 * finally block closes the pool.
	 */
	public void insert() throws Exception{
		
		DbPool prs_pool = new DbPool();
		prs_pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			prs_pool.beginTransaction();
			this.insert(prs_pool);
			prs_pool.commitTransaction();
			prs_pool.close();
		} catch (Exception ex) {
			prs_pool.rollbackTransaction();
			prs_pool.close();
			throw ex;
		} finally{
			prs_pool.close();
		}
	}

	/**
	 * Deletes all rows whose three key values match; no match is not treated as an error here.
	 */
	public void delete(DbPool prs_pool,String as_makecomcode,String as_classcode,
		String as_claimNo) throws Exception{
		String ls_sql = " Delete From FlrPay Where MakeComCode = ? And "+
			" ClassCode = ? And ClaimNo = ?";
		prs_pool.prepareStatement(ls_sql);
		prs_pool.setString(1,as_makecomcode);
		prs_pool.setString(2,as_classcode);
		prs_pool.setString(3,as_claimNo);
		prs_pool.executePreparedUpdate();
		prs_pool.closePreparedStatement();
	}

	/**
	 * Transaction wrapper for delete(DbPool, ...), with the same commit, rollback and close
	 * sequence as insert().
	 */
	public void delete(String as_makecomcode,String as_classcode,
		String as_claimNo) throws Exception{
		DbPool prs_pool = new DbPool();
		prs_pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try {
			prs_pool.beginTransaction();
			this.delete(prs_pool,as_makecomcode,as_classcode,as_claimNo);
			prs_pool.commitTransaction();
			prs_pool.close();
		} catch (Exception ex) {
			prs_pool.rollbackTransaction();
			prs_pool.close();
			throw ex;
		} finally{
			prs_pool.close();
		}
	}

	/**
	 * Updates 20 columns of the row matching this object's current key; PayFlag is not in the SET
	 * list, so an update leaves the stored flag as it was. Since SET and WHERE read the same key
	 * getters, the key columns keep their values.
	 */
	public void update(DbPool prs_pool) throws Exception{
		String ls_sql =
			" Update FlrPay Set "+
			" ReportComCode = ?, "+
			" MakeComCode = ?, "+
			" AccPeriod = ?, "+
			" UwYear = ?, "+
			" ClassCode = ?, "+
			" RiskCode = ?, "+
			" Currency = ?, "+
			" PolicyNo = ?, "+
			" ClaimNo = ?, "+
			" InsuredName = ?, "+
			" StartDate = ?, "+
			" EndDate = ?, "+
			" ItemName = ?, "+
			" DamageDate = ?, "+
			" DamageCode = ?, "+
			" PayDate = ?, "+
			" SumPaid = ?, "+
			" ReinsPaid = ?, "+
			" InputDate = ?, "+
			" ComCode = ? "+
			" Where MakeComCode = ? And ClassCode = ? And ClaimNo = ?";

		// Indexes 1 to 20 feed the SET list and 21 to 23 the WHERE clause, so SET order must match
		// the SQL text.
		int i=1;
		prs_pool.prepareStatement(ls_sql);
		prs_pool.setString(i++,getReportComCode());
		prs_pool.setString(i++,getMakeComCode());
		prs_pool.setString(i++,getAccPeriod());
		prs_pool.setString(i++,getUwYear());
		prs_pool.setString(i++,getClassCode());
		prs_pool.setString(i++,getRiskCode());
		prs_pool.setString(i++,getCurrency());
		prs_pool.setString(i++,getPolicyNo());
		prs_pool.setString(i++,getClaimNo());
		prs_pool.setString(i++,getInsuredName());
		prs_pool.setString(i++,getStartDate());
		prs_pool.setString(i++,getEndDate());
		prs_pool.setString(i++,getItemName());
		prs_pool.setString(i++,getDamageDate());
		prs_pool.setString(i++,getDamageCode());
		prs_pool.setString(i++,getPayDate());
		prs_pool.setString(i++,getSumPaid());
		prs_pool.setString(i++,getReinsPaid());
		prs_pool.setString(i++,getInputDate());
		prs_pool.setString(i++,getComCode());
		// These three rebind the key fields for the WHERE clause after the SET values.
		prs_pool.setString(i++,getMakeComCode());
		prs_pool.setString(i++,getClassCode());
		prs_pool.setString(i++,getClaimNo());
		prs_pool.executePreparedUpdate();
		prs_pool.closePreparedStatement();
	}

	/**
	 * Runs update(DbPool) in a transaction on a new pool and rolls back on any exception before
	 * rethrowing it.
	 */
	public void update() throws Exception{
		DbPool prs_pool = new DbPool();
		prs_pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try {
			prs_pool.beginTransaction();
			this.update(prs_pool);
			prs_pool.commitTransaction();
			prs_pool.close();
		} catch (Exception ex) {
			prs_pool.rollbackTransaction();
			prs_pool.close();
			throw ex;
		} finally{
			prs_pool.close();
		}
	}

	/**
	 * Copies the first matching row into this object and returns 0, or returns 100 without
	 * touching the fields. PayFlag is not read, so it keeps its previous value.
	 */
	public int getInfo(DbPool prs_pool,String as_makecomcode,String as_classcode,
		String as_ClaimNo) throws Exception{
		int li_Result = 0;
		String ls_sql = " Select * From FlrPay Where MakeComCode = ? And "+
			" ClassCode = ? And ClaimNo = ?";
		prs_pool.prepareStatement(ls_sql);
		prs_pool.setString(1,as_makecomcode);
		prs_pool.setString(2,as_classcode);
		prs_pool.setString(3,as_ClaimNo);
		ResultSet lrs_rst = prs_pool.executePreparedQuery();
		if(lrs_rst.next()){
			setReportComCode(lrs_rst.getString("reportComCode"));
			setMakeComCode(lrs_rst.getString("makeComCode"));
			setAccPeriod(lrs_rst.getString("accPeriod"));
			setUwYear(lrs_rst.getString("uwYear"));
			setClassCode(lrs_rst.getString("classCode"));
			setRiskCode(lrs_rst.getString("riskCode"));
			setCurrency(lrs_rst.getString("currency"));
			setPolicyNo(lrs_rst.getString("policyNo"));
			setClaimNo(lrs_rst.getString("claimNo"));
			setInsuredName(lrs_rst.getString("insuredName"));
			// A date column becomes text through concatenation, so SQL NULL turns into the text
			// null, and a stored date into yyyy-mm-dd.
			setStartDate(""+lrs_rst.getDate("startDate"));
			setEndDate(""+lrs_rst.getDate("endDate"));
			setItemName(lrs_rst.getString("itemName"));
			setDamageDate(""+lrs_rst.getDate("damageDate"));
			setDamageCode(lrs_rst.getString("damageCode"));
			setPayDate(""+lrs_rst.getDate("payDate"));
			// A NULL amount comes back as 0.0, since getDouble yields 0, and a stored 250 as
			// 250.0.
			setSumPaid(""+lrs_rst.getDouble("sumPaid"));
			setReinsPaid(""+lrs_rst.getDouble("reinsPaid"));
			setInputDate(""+lrs_rst.getDate("inputDate"));
			setComCode(lrs_rst.getString("comCode"));
			li_Result = 0;
		}
		else{
			// no matching record
			li_Result = 100;
		}
		lrs_rst.close();
		prs_pool.closePreparedStatement();
		return li_Result;
	}

	/**
	 * Reads on a fresh pool without a transaction and returns the 0 or 100 code unchanged.
	 */
	public int getInfo(String as_makecomcode,String as_classcode,
		String as_ClaimNo) throws Exception{
		int li_Result = 0;
		DbPool prs_pool = new DbPool();
		String ls_DataSource =  SysConfig.getProperty("DDCCDATASOURCE");
		prs_pool.open(ls_DataSource);
		
		try {
			li_Result = this.getInfo(prs_pool,as_makecomcode,as_classcode,as_ClaimNo);
			prs_pool.close();
		} catch (Exception ex) {
			prs_pool.close();
			throw ex;
		} finally{
			prs_pool.close();
		}
		return li_Result;
	}

	/**
	 * Empty body; has no effect.
	 */
	public void open(String strWhere){
	}
	  
	/**
	 * Empty body; nothing is fetched.
	 */
	public void fetch(int anActiveLine)
	{
	}
	  
	/**
	 * Empty body; no resource is released.
	 */
	public void close()
	{
	}
	
	/**
	 * Builds SELECT COUNT(*) FROM FlrPay WHERE followed by cond, so cond must be a whole condition
	 * such as ClaimNo = 'X'; yields 0 if no row comes back.
	 */
	public int getCount(DbPool prs_pool,String cond) throws Exception 
	{
		 ResultSet lrs;
		 int li_Count = 0;
		 String ls_SQL = 
			 " SELECT COUNT(*) FROM FlrPay WHERE "+cond;
		 lrs = prs_pool.query(ls_SQL);
		 if(lrs.next()) {
			 li_Count = lrs.getInt(1);
			 lrs.close();
		 }
		 return li_Count;
	}  
	
	
	/**
	 * Count on a dedicated pool that is closed whether the count succeeds or throws.
	 */
	public int getCount(String cond) throws Exception 
	{
		int li_Count = 0;
		DbPool prs_pool = new DbPool();
		prs_pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			li_Count = this.getCount(prs_pool,cond);
			prs_pool.close();
		} catch (Exception ex) {
			prs_pool.close();
			throw ex;
		} finally{
			prs_pool.close();
		}
		return li_Count;
	}  
	
	/**
	 * Opens a pool and delegates. Only SQLException and NamingException are caught and rethrown;
	 * other exceptions pass out after the finally close.
	 */
	public Vector findByConditions(String cond) throws Exception, java.sql.SQLException,
		javax.naming.NamingException 
	{
		Vector vector = new Vector();
		DbPool prs_pool =new DbPool();
		prs_pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			vector = findByConditions(prs_pool, cond);
			prs_pool.close();
		}
		catch (java.sql.SQLException ex){
			prs_pool.close();
			throw ex;
		}
		catch(javax.naming.NamingException ne) {
			prs_pool.close();
			throw ne;
		}
		finally{
			prs_pool.close();
		}
		return vector;
	}
	
	/**
	 * cond is run as the complete SQL statement and must return every column read below. Each row
	 * becomes a new FlrPaySchema whose PayFlag is not set; no rows give an empty Vector.
	 */
	public Vector findByConditions(DbPool prs_pool,String cond) throws java.sql.SQLException,
		javax.naming.NamingException
	{
		Vector vector = new Vector();
		FlrPaySchema tSchema = null;
		ResultSet rs = prs_pool.query(cond);
		while (rs.next()) {
			tSchema=new FlrPaySchema();
			tSchema.setReportComCode(rs.getString("reportComCode"));
			tSchema.setMakeComCode(rs.getString("makeComCode"));
			tSchema.setAccPeriod(rs.getString("accPeriod"));
			tSchema.setUwYear(rs.getString("uwYear"));
			tSchema.setClassCode(rs.getString("classCode"));
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setCurrency(rs.getString("currency"));
			tSchema.setPolicyNo(rs.getString("policyNo"));
			tSchema.setClaimNo(rs.getString("claimNo"));
			tSchema.setInsuredName(rs.getString("insuredName"));
			tSchema.setStartDate(""+rs.getDate("startDate"));
			tSchema.setEndDate(""+rs.getDate("endDate"));
			tSchema.setItemName(rs.getString("itemName"));
			tSchema.setDamageDate(""+rs.getDate("damageDate"));
			tSchema.setDamageCode(rs.getString("damageCode"));
			// PayDate uses the same text conversion as the other dates, so NULL becomes null text.
			tSchema.setPayDate(""+rs.getDate("payDate"));
			tSchema.setSumPaid(""+rs.getDouble("sumPaid"));
			tSchema.setReinsPaid(""+rs.getDouble("reinsPaid"));
			tSchema.setInputDate(""+rs.getDate("InputDate"));
			tSchema.setComCode(rs.getString("comCode"));

			vector.add(tSchema);
		}
		rs.close();
		return vector;
	}
	
	/**
	 * Empty entry point; it performs no work.
	 */
	public static void main(String[] args) {
	}
}
