/*
 * Reads and writes rows of table CIAccountInfSub, using the column fields inherited from the
 * schema class as the values to store or the places to load into. Most operations come in two
 * forms. The DbPool form uses a pool the caller already opened; it builds one SQL string with
 * every value in single quotes and runs it. The no-pool form opens a DbPool on the data source
 * named by the DDCCDATASOURCE property, delegates to the DbPool form and closes the pool; writes
 * also run inside a transaction. Rows are identified by PayMentNO and CertiNO together.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIAccountInfSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description:数据库操作 </p>
 * <p>Table:CIAccountInfSub
 */
public class DBCIAccountInfSub extends CIAccountInfSubSchema
{


	/**
	 * Lists 15 columns and then 15 quoted values. The two lists are matched by position, so adding
	 * or reordering a column means changing both in the same order. Each getter result is appended
	 * as text, and StringBuilder turns a null into the four letters null.
	 */
	public void insert(DbPool dbpool) throws Exception{
		String strSQL = new StringBuilder(" Insert Into ")
			.append("CIAccountInfSub(")
			.append( " PayMentNO, CertiType, CertiNO, PayMethod, POLICYNO, "
				   + "PreValidNo, ValidNo, EndorDemandNo, SumPremium, "
				   + "PayMentTime, PAYMENT, BankPayMentNO, "
				   + "BankPayMentTime, ExtendChar1, Flag")
			.append(")")
			.append(" values(")
			.append("'")
			.append(getPayMentNO())
			.append("'")
			.append(",").append("'")
			.append(getCertiType())
			.append("'")
			.append(",").append("'")
			.append(getCertiNO())
			.append("'")
			.append(",").append("'")
			.append(getPayMethod())
			.append("'")
			.append(",").append("'")
			.append(getPOLICYNO())
			.append("'")
			.append(",").append("'")
			.append(getPreValidNo())
			.append("'")
			.append(",").append("'")
			.append(getValidNo())
			.append("'")
			.append(",").append("'")
			.append(getEndorDemandNo())
			.append("'")
			.append(",").append("'")
			.append(getSumPremium())
			.append("'")
			.append(",").append("'")
			.append(getPayMentTime())
			.append("'")
			.append(",").append("'")
			.append(getPAYMENT())
			.append("'")
			.append(",").append("'")
			.append(getBankPayMentNO())
			.append("'")
			.append(",").append("'")
			.append(getBankPayMentTime())
			.append("'")
			.append(",").append("'")
			.append(getExtendChar1())
			.append("'")
			.append(",").append("'")
			.append(getFlag())
			.append("'")
			.append(")")
			.toString();
		dbpool.insert(strSQL);
	}

	/**
	 * Runs the insert in its own transaction. On any exception it rolls back, closes the pool and
	 * rethrows the original exception, so the caller sees why the insert failed. The finally block
	 * closes the pool again on both the success and failure paths.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * Removes the rows whose PayMentNO and CertiNO both equal the given arguments. The caller's
	 * pool controls the transaction, so nothing here commits.
	 */
	public void delete(DbPool dbpool,String aPayMentNO, String aCertiNO)
		throws Exception{
		String strSQL = new StringBuilder(" Delete From ")
			.append("CIAccountInfSub")
			.append(" Where ")
			.append("PayMentNO = ")
			.append("'")
			.append(aPayMentNO)
			.append("'")
			.append(" And CertiNO = ")
			  .append("'")
			.append(aCertiNO)
			.append("'")
			.toString();
		dbpool.delete(strSQL);
	}

	/**
	 * Works like the no-pool insert: it begins a transaction, deletes, and commits, or rolls back
	 * and rethrows.
	 */
	public void delete(String aPayMentNO, String aCertiNO) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool,aPayMentNO, aCertiNO);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * Rewrites all 15 columns, including the two key columns, on rows matched by the current
	 * PayMentNO and CertiNO. The WHERE clause uses the new key values. For example, if the object
	 * loaded key P1/C1 and setPayMentNO("P2") is then called, the update looks for P2/C1, not
	 * P1/C1.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL = new StringBuilder(" Update ")
			.append("CIAccountInfSub Set ")
			.append("PayMentNO = ")
			.append("'")
			.append(getPayMentNO())
			.append("'")
			.append(",")
			.append(" CertiType = ")
			.append("'")
			.append(getCertiType())
			.append("'")
			.append(",")
			.append(" CertiNO = ")
			.append("'")
			.append(getCertiNO())
			.append("'")
			.append(",")
			.append(" PayMethod = ")
			.append("'")
			.append(getPayMethod())
			.append("'")
			.append(",")
			.append(" POLICYNO = ")
			.append("'")
			.append(getPOLICYNO())
			.append("'")
			.append(",")
			.append(" PreValidNo = ")
			.append("'")
			.append(getPreValidNo())
			.append("'")
			.append(",")
			.append(" ValidNo = ")
			.append("'")
			.append(getValidNo())
			.append("'")
			.append(",")
			.append(" EndorDemandNo = ")
			.append("'")
			.append(getEndorDemandNo())
			.append("'")
			.append(",")
			.append(" SumPremium = ")
			.append("'")
			.append(getSumPremium())
			.append("'")
			.append(",")
			.append(" PayMentTime = ")
			.append("'")
			.append(getPayMentTime())
			.append("'")
			.append(",")
			.append(" PAYMENT = ")
			.append("'")
			.append(getPAYMENT())
			.append("'")
			.append(",")
			.append(" BankPayMentNO = ")
			.append("'")
			.append(getBankPayMentNO())
			.append("'")
			.append(",")
			.append(" BankPayMentTime = ")
			.append("'")
			.append(getBankPayMentTime())
			.append("'")
			.append(",")
			.append(" ExtendChar1 = ")
			.append("'")
			.append(getExtendChar1())
			.append("'")
			.append(",")
			.append(" Flag = ")
			.append("'")
			.append(getFlag())
			.append("'")
			.append(" Where ")
			.append("PayMentNO = ")
			.append("'")
			.append(getPayMentNO())
			.append("'")
			.append(" And CertiNO = ")
			.append("'")
			.append(getCertiNO())
			.append("'")
			.toString();
		dbpool.update(strSQL);
	}

	/**
	 * Wraps the pool-based update in a transaction, with the same rollback, close and rethrow path
	 * as insert.
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * Loads the first row that matches the key into this object through the setters. It returns 0
	 * when a row is found and 100 when none is. If nothing matches, the fields keep their earlier
	 * values, so callers must check the return code before reading them. The column labels passed
	 * to getString differ from the table's names only in letter case, which JDBC label lookup
	 * ignores.
	 */
	public int getInfo(DbPool dbpool, String aPayMentNO, String aCertiNO)
		throws Exception{
		int intResult = 0;
	 	String strSQL = new StringBuilder(" Select * From ")
			.append("CIAccountInfSub Where ")
			.append("PayMentNO = ")
			.append("'")
			.append(aPayMentNO)
			.append("'")
			.append(" And CertiNO = ")
			.append("'")
			.append(aCertiNO)
			.append("'")
			.toString();
		ResultSet rSet = dbpool.query(strSQL);
		if (rSet.next()){
			setPayMentNO(rSet.getString("payMentNO"));
			setCertiType(rSet.getString("certiType"));
			setCertiNO(rSet.getString("certiNO"));
			setPayMethod(rSet.getString("payMethod"));
			setPOLICYNO(rSet.getString("pOLICYNO"));
			setPreValidNo(rSet.getString("preValidNo"));
			setValidNo(rSet.getString("validNo"));
			setEndorDemandNo(rSet.getString("endorDemandNo"));
			setSumPremium(rSet.getString("sumPremium"));
			setPayMentTime(rSet.getString("payMentTime"));
			setPAYMENT(rSet.getString("pAYMENT"));
			setBankPayMentNO(rSet.getString("bankPayMentNO"));
			setBankPayMentTime(rSet.getString("bankPayMentTime"));
			setExtendChar1(rSet.getString("extendChar1"));
			setFlag(rSet.getString("flag"));
			intResult = 0;
		}else{
			intResult = 100;
		}
		rSet.close();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is started. The pool is opened and closed around the one
	 * lookup, and the same 0 or 100 code is passed back.
	 */
	public int getInfo( String aPayMentNO, String aCertiNO)
		throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,aPayMentNO, aCertiNO);
			dbpool.close();
		}
		catch (Exception e) {
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL){
	}

	public void fetch(int intFetchCount){
	}

	public void close (){
	}

	/**
	 * The whereClause text is placed right after WHERE, so it must be a complete condition. For
	 * example, Flag = '1' gives SELECT COUNT(*) FROM CIAccountInfSub WHERE Flag = '1'. An empty
	 * string leaves a bare WHERE.
	 */
	public int getCount(DbPool dbpool, String whereClause)
			throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM ")
				.append("CIAccountInfSub WHERE ")
				.append(whereClause)
				.toString();
		ResultSet rSet = dbpool.query(strSQL);
		if (rSet.next()) {
			// COUNT(*) always returns exactly one row, so column 1 holds the total. The count
			// stays 0 only if no row comes back at all.
			intCount = rSet.getInt(1);
			rSet.close();
		}
		return intCount;
	}

	/**
	 * Read-only wrapper. It opens a pool, counts, closes the pool and rethrows any failure after
	 * closing.
	 */
	public int getCount(String whereClause) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
			dbpool.open(strDataSource);
			try {
				intCount = getCount(dbpool, whereClause);
				dbpool.close();
			} catch (Exception e) {
				dbpool.close();
				throw e;
			} finally {
				dbpool.close();
			}
			return intCount;
	}

	/**
	 * Only SQLException and NamingException are caught and rethrown by name. Any other exception
	 * still passes through the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL)
			throws Exception, SQLException, NamingException {

		Vector vec = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vec = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch (SQLException ex) {
			dbpool.close();
			throw ex;
		}
		catch (NamingException e) {
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		return vec;
	}

	/**
	 * strSQL is a complete statement run exactly as given. Its result must include every column
	 * label read below, or getString fails. Each row becomes a new CIAccountInfSubSchema rather
	 * than changing this object. When no rows match, the method returns an empty Vector, not null.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws
		SQLException, NamingException {
		Vector vec = new Vector();
		CIAccountInfSubSchema schema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			schema = new CIAccountInfSubSchema();
			schema.setPayMentNO(rs.getString("payMentNO"));
			schema.setCertiType(rs.getString("certiType"));
			schema.setCertiNO(rs.getString("certiNO"));
			schema.setPayMethod(rs.getString("payMethod"));
			schema.setPOLICYNO(rs.getString("pOLICYNO"));
			schema.setPreValidNo(rs.getString("preValidNo"));
			schema.setValidNo(rs.getString("validNo"));
			schema.setEndorDemandNo(rs.getString("endorDemandNo"));
			schema.setSumPremium(rs.getString("sumPremium"));
			schema.setPayMentTime(rs.getString("payMentTime"));
			schema.setPAYMENT(rs.getString("pAYMENT"));
			schema.setBankPayMentNO(rs.getString("bankPayMentNO"));
			schema.setBankPayMentTime(rs.getString("bankPayMentTime"));
			schema.setExtendChar1(rs.getString("extendChar1"));
			schema.setFlag(rs.getString("flag"));
			vec.add(schema);
		}
		rs.close();
		return vec;
	}

	public static void main(String[] args) {
	}
}
