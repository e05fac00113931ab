package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIPayFeeInfSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Database access for table CIPayFeeInf.
 */
public class DBCIPayFeeInf extends CIPayFeeInfSchema {

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal; for example
	 * O'Neil becomes O''Neil. Every value goes through String.valueOf, so a null field is written
	 * as the quoted text null rather than SQL NULL, and a number is written as its decimal text.
	 */
	private static String escape(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * insert data from CIPayFeeInfSchema to CIPayFeeInf
	 * 
	 * @param pool
	 *            DbPool for database connect
	 * @exception Exception
	 */
	public void insert(DbPool pool) throws Exception {
		// Every column, SumPremium included, is sent as a quoted literal. The column list and the
		// value list must stay in the same order, with fifteen entries each.
		String StrSQL = " Insert Into CIPayFeeInf(" + " PayMentNO"
				+ ", PayMethod" + ", WarrantNo" + ", BankAccounts"
				+ ", WarrantBank" + ", OperateDate" + ", PayMentStartDate"
				+ ", PayMentEndDate" + ", ComCode" + ", OperateCode"
				+ ", SumPremium" + ", PayPrintTime" + ", ExtendChar1"
				+ ", ExtendChar2" + ", Flag" + ") values(" + "'" + escape(getPayMentNO())
				+ "'" + "," + "'" + escape(getPayMethod()) + "'" + "," + "'"
				+ escape(getWarrantNo()) + "'" + "," + "'" + escape(getBankAccounts()) + "'"
				+ "," + "'" + escape(getWarrantBank()) + "'" + "," + "'"
				+ escape(getOperateDate()) + "'" + "," + "'" + escape(getPayMentStartDate())
				+ "'" + "," + "'" + escape(getPayMentEndDate()) + "'" + "," + "'"
				+ escape(getComCode()) + "'" + "," + "'" + escape(getOperateCode()) + "'" + ","
				+ "'" + escape(getSumPremium()) + "'" + "," + "'" + escape(getPayPrintTime())
				+ "'" + "," + "'" + escape(getExtendChar1()) + "'" + "," + "'"
				+ escape(getExtendChar2()) + "'" + "," + "'" + escape(getFlag()) + "'" + ")";
		// Runs on the caller's pool and does not commit, so the caller owns the transaction and
		// can group several writes under one commit.
		pool.insert(StrSQL);
	}

	/**
	 * insert data from CIPayFeeInfSchema to CIPayFeeInf
	 * 
	 * @exception Exception
	 */
	public void insert() throws Exception {
		DbPool pool = new DbPool();
		// The pool is opened before the try, so if opening fails the exception propagates with no
		// rollback or close.
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			insert(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception ex) {
			// Undoes the partial write, then rethrows the same exception to the caller.
			pool.rollbackTransaction();
			pool.close();
			throw ex;
		} finally {
			pool.close();
		}
	}

	/**
	 * delete data from CIPayFeeInf
	 * 
	 * @param pool
	 *            DbPool for database connect
	 * @param payMentNO
	 * @exception Exception
	 */
	public void delete(DbPool pool, String payMentNO) throws Exception {
		// Removes every row with this PayMentNO. When no row matches, nothing here reports it as
		// an error.
		String StrSQL = " Delete From CIPayFeeInf Where PayMentNO = '"
				+ escape(payMentNO) + "'";
		pool.delete(StrSQL);
	}

	/**
	 * delete data from CIPayFeeInf
	 * 
	 * @param payMentNO
	 * @exception Exception
	 */
	public void delete(String payMentNO) throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			delete(pool, payMentNO);
			pool.commitTransaction();
			pool.close();
		} catch (Exception ex) {
			pool.rollbackTransaction();
			pool.close();
			throw ex;
		} finally {
			pool.close();
		}
	}

	/**
	 * update data from CIPayFeeInfSchema to CIPayFeeInf
	 * 
	 * @param pool
	 *            DbPool for database connect
	 * @exception Exception
	 */
	public void update(DbPool pool) throws Exception {
		// PayMentNO is set to its own current value and the same value is used in WHERE. This
		// rewrites the other columns of the matching row, but it cannot change the key itself.
		String StrSQL = " Update CIPayFeeInf Set" + " PayMentNO = " + "'"
				+ escape(getPayMentNO()) + "'" + "," + " PayMethod = " + "'"
				+ escape(getPayMethod()) + "'" + "," + " WarrantNo = " + "'"
				+ escape(getWarrantNo()) + "'" + "," + " BankAccounts = " + "'"
				+ escape(getBankAccounts()) + "'" + "," + " WarrantBank = " + "'"
				+ escape(getWarrantBank()) + "'" + "," + " OperateDate = " + "'"
				+ escape(getOperateDate()) + "'" + "," + " PayMentStartDate = " + "'"
				+ escape(getPayMentStartDate()) + "'" + "," + " PayMentEndDate = "
				+ "'" + escape(getPayMentEndDate()) + "'" + "," + " ComCode = " + "'"
				+ escape(getComCode()) + "'" + "," + " OperateCode = " + "'"
				+ escape(getOperateCode()) + "'" + "," + " SumPremium = " + "'"
				+ escape(getSumPremium()) + "'" + "," + " PayPrintTime = " + "'"
				+ escape(getPayPrintTime()) + "'" + "," + " ExtendChar1 = " + "'"
				+ escape(getExtendChar1()) + "'" + "," + " ExtendChar2 = " + "'"
				+ escape(getExtendChar2()) + "'" + "," + " Flag = " + "'" + escape(getFlag())
				+ "'" + " Where PayMentNO = " + "'" + escape(getPayMentNO()) + "'";
		pool.update(StrSQL);
	}

	/**
	 * update data from CIPayFeeInfSchema to CIPayFeeInf
	 * 
	 * @exception Exception
	 */
	public void update() throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			update(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception ex) {
			pool.rollbackTransaction();
			pool.close();
			throw ex;
		} finally {
			pool.close();
		}
	}

	/**
	 * find a row data from CIPayFeeInf by key, and return 0 (if success) or
	 * 100 (if no data).
	 * 
	 * @param pool
	 *            DbPool for database connect
	 * @param payMentNO
	 * @return int
	 * @exception Exception
	 */
	public int getInfo(DbPool pool, String payMentNO) throws Exception {
		int iResult = 0;
		ResultSet rs = null;
		String StrSQL = null;
		StrSQL = " Select * From CIPayFeeInf ";
		StrSQL += "Where PayMentNO = '" + escape(payMentNO) + "'";
		rs = pool.query(StrSQL);

		// Only the first matching row is read. JDBC treats column labels as case-insensitive, so
		// payMentNO matches PayMentNO.
		if (rs.next()) {
			this.setPayMentNO(rs.getString("payMentNO"));
			this.setPayMethod(rs.getString("payMethod"));
			this.setWarrantNo(rs.getString("warrantNo"));
			this.setBankAccounts(rs.getString("bankAccounts"));
			this.setWarrantBank(rs.getString("warrantBank"));
			this.setOperateDate(rs.getString("operateDate"));
			this.setPayMentStartDate(rs.getString("payMentStartDate"));
			this.setPayMentEndDate(rs.getString("payMentEndDate"));
			this.setComCode(rs.getString("comCode"));
			this.setOperateCode(rs.getString("operateCode"));
			this.setSumPremium(rs.getString("sumPremium"));
			this.setPayPrintTime(rs.getString("payPrintTime"));
			this.setExtendChar1(rs.getString("extendChar1"));
			this.setExtendChar2(rs.getString("extendChar2"));
			this.setFlag(rs.getString("flag"));
			iResult = 0;
		} else { // 没有找到记录
			// When nothing matches, this object's fields keep whatever values they held before the
			// call.
			iResult = 100;
		}
		rs.close();
		return iResult;
	}

	/**
	 * find a row data from CIPayFeeInf by key, and return 0 (if success) or
	 * 100 (if no data).
	 * 
	 * @param payMentNO
	 * @return int
	 * @exception Exception
	 */
	public int getInfo(String payMentNO) throws Exception {
		int iResult = 0;
		DbPool pool = new DbPool();
		String Code = SysConst.getProperty("DDCCDATASOURCE");
		pool.open(Code);
		try {
			// This is a read, so no transaction is begun.
			iResult = getInfo(pool, payMentNO);
			pool.close();
		} catch (Exception ex) {
			pool.close();
			throw ex;
		} finally {
			pool.close();
		}
		return iResult;
	}

	/**
	 * no-op
	 * 
	 * @param strSql
	 *            String
	 */
	public void open(String strSql) {

	}

	/**
	 * no-op
	 * 
	 * @param limitDown
	 *            int
	 */
	public void fetch(int limitDown) {

	}

	/**
	 * no-op
	 */
	public void close() {

	}

	/**
	 * count rows in table by condition;
	 * 
	 * @param pool
	 *            DbPool
	 * @param strWhere
	 *            String
	 * @throws Exception
	 * @return int
	 */
	public int getCount(DbPool pool, String strWhere) throws Exception {
		String strSQL = "";
		ResultSet rs;
		int iCount = 0;
		// strWhere is appended exactly as given after WHERE, so it must be a complete condition
		// such as Flag = '1'. An empty string leaves WHERE with nothing after it.
		strSQL = " SELECT COUNT(*) FROM CIPayFeeInf WHERE " + strWhere;
		rs = pool.query(strSQL);
		if (rs.next()) {
			// COUNT(*) without GROUP BY yields exactly one row, so 0 means no row matched.
			iCount = rs.getInt(1);
			rs.close();
		}
		return iCount;
	}

	/**
	 * count rows in table by condition;
	 * 
	 * @param strWhere
	 *            String
	 * @throws Exception
	 * @return int
	 */
	public int getCount(String strWhere) throws Exception {
		int iCount = 0;
		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			iCount = getCount(pool, strWhere);
			pool.close();
		} catch (Exception ex) {
			pool.close();
			throw ex;
		} finally {
			pool.close();
		}
		return iCount;
	}

	/**
	 * get schemas by a complete SQL query;
	 * 
	 * @param strSQL
	 *            String
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 * @return Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {

		Vector vtResult = new Vector();
		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Only SQLException and NamingException get their own handlers. Any other exception
			// still passes through finally, which closes the pool.
			vtResult = findByConditions(pool, strSQL);
			pool.close();
		} catch (SQLException ex) {
			pool.close();
			throw ex;
		} catch (NamingException ex) {
			pool.close();
			throw ex;
		} finally {
			pool.close();
		}
		return vtResult;
	}

	/**
	 * get schemas by a complete SQL query;
	 * 
	 * @param pool
	 *            DbPool
	 * @param strSQL
	 *            String
	 * @throws SQLException
	 * @throws NamingException
	 * @return Vector
	 */
	public Vector findByConditions(DbPool pool, String strSQL)
			throws SQLException, NamingException {
		Vector vtResult = new Vector();
		CIPayFeeInfSchema schema = null;
		ResultSet rs;
		// strSQL must be a full query whose result includes all fifteen columns read below,
		// because each one is fetched by name.
		rs = pool.query(strSQL);
		while (rs.next()) {
			// Each row fills a new schema object, not this one. Rows keep the query's order, and
			// an empty result gives an empty Vector.
			schema = new CIPayFeeInfSchema();
			schema.setPayMentNO(rs.getString("payMentNO"));
			schema.setPayMethod(rs.getString("payMethod"));
			schema.setWarrantNo(rs.getString("warrantNo"));
			schema.setBankAccounts(rs.getString("bankAccounts"));
			schema.setWarrantBank(rs.getString("warrantBank"));
			schema.setOperateDate(rs.getString("operateDate"));
			schema.setPayMentStartDate(rs.getString("payMentStartDate"));
			schema.setPayMentEndDate(rs.getString("payMentEndDate"));
			schema.setComCode(rs.getString("comCode"));
			schema.setOperateCode(rs.getString("operateCode"));
			schema.setSumPremium(rs.getString("sumPremium"));
			schema.setPayPrintTime(rs.getString("payPrintTime"));
			schema.setExtendChar1(rs.getString("extendChar1"));
			schema.setExtendChar2(rs.getString("extendChar2"));
			schema.setFlag(rs.getString("flag"));
			vtResult.add(schema);
		}
		rs.close();
		return vtResult;
	}

	/**
	 * @param args
	 *            String[]
	 */
	public static void main(String[] args) {

	}
}
