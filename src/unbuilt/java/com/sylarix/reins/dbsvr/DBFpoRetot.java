/*
 * Maps rows of the FpoRetot table onto the inherited FpoRetotSchema fields and builds SQL text to
 * insert, delete, update, load, count and list them. Each operation comes in two forms. The form
 * that takes a DbPool only builds and runs its statement. Its twin opens its own DbPool on the
 * data source named by the DDCCDATASOURCE setting, delegates to the first form, and closes the
 * pool. For writes, the twin also wraps the work in a transaction that commits on success, or
 * rolls back and rethrows on failure. Delete, update and getInfo identify a row by the NoticeNo
 * and SCurrency pair together.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoRetotSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFpoRetot extends FpoRetotSchema {

	public DBFpoRetot() {
	}

	/**
	 * Writes all sixteen columns from the current getters. Each value is escaped and wrapped in
	 * single quotes, numeric columns included, so an Amount of 1500.0 is sent as '1500.0' and
	 * conversion to the column type is left to the database.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the values chain must keep the same order and count, so adding or
		// moving a column means editing both.
		String strSQL = new StringBuilder(" Insert Into FpoRetot("
						+ " ReendorNo, EndorNo, RepolicyNo, NoticeNo,"
						+ " PolicyNo, RiskCode, SCurrency, Amount,"
						+ " Premium, ExchRate, TCurrency, AmountEx,"
						+ " PremiumEx, Flag, AmountChg, PremiumChg)"
						+ " values(").append("'").append(escapeLiteral(getReendorNo())).append("'")
				.append(",").append("'").append(escapeLiteral(getEndorNo())).append("'")
				.append(",").append("'").append(escapeLiteral(getRepolicyNo())).append("'")
				.append(",").append("'").append(escapeLiteral(getNoticeNo())).append("'")
				.append(",").append("'").append(escapeLiteral(getPolicyNo())).append("'")
				.append(",").append("'").append(escapeLiteral(getRiskCode())).append("'")
				.append(",").append("'").append(escapeLiteral(getSCurrency())).append("'")
				.append(",").append("'").append(escapeLiteral(getAmount())).append("'")
				.append(",").append("'").append(escapeLiteral(getPremium())).append("'")
				.append(",").append("'").append(escapeLiteral(getExchRate())).append("'")
				.append(",").append("'").append(escapeLiteral(getTCurrency())).append("'")
				.append(",").append("'").append(escapeLiteral(getAmountEx())).append("'")
				.append(",").append("'").append(escapeLiteral(getPremiumEx())).append("'")
				.append(",").append("'").append(escapeLiteral(getFlag())).append("'")
				.append(",").append("'").append(escapeLiteral(getAmountChg())).append("'")
				.append(",").append("'").append(escapeLiteral(getPremiumChg())).append("'")
				.append(")").toString();

		dbpool.insert(strSQL);
	}

	/**
	 * The commit runs only if the insert returns normally. On any exception the rollback runs
	 * first, and then the same exception is rethrown to the caller.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {   dbpool.beginTransaction();
			this.insert(dbpool);
            dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
            dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
        finally
		{
			// The finally block closes the pool on every exit path, including when
			// commitTransaction or rollbackTransaction itself throws.
			dbpool.close();
		}
	}

	/**
	 * Removes every row that matches both values. For example, N1 and USD produce the filter Where
	 * NoticeNo = 'N1' And SCurrency = 'USD'.
	 */
	public void delete(DbPool dbpool, String noticeNo, String sCurrency) throws Exception {
		String strSQL = new StringBuilder(" Delete From FpoRetot"
						+ " Where NoticeNo = ").append("'").append(escapeLiteral(noticeNo))
				.append("'").append(" And SCurrency = ").append("'")
				.append(escapeLiteral(sCurrency)).append("'").toString();

		dbpool.delete(strSQL);
	}

	/**
	 * Uses the same commit-or-rollback pattern as insert(), with the delete as the only statement
	 * in the transaction.
	 */
	public void delete(String noticeNo, String sCurrency) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {   dbpool.beginTransaction();
			this.delete(dbpool, noticeNo, sCurrency);
            dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
            dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
        finally
		{
			dbpool.close();
		}
	}

	/**
	 * Sets every column from the getters and matches the row with the same getters' NoticeNo and
	 * SCurrency, so the key pair cannot be changed through this method. Setting a new NoticeNo
	 * before the call targets the row with that new key instead, if one exists.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(" Update FpoRetot Set"
						+ " ReendorNo = ").append("'").append(escapeLiteral(getReendorNo())).append("'")
				.append(",").append(" EndorNo = ").append("'").append(escapeLiteral(getEndorNo())).append("'")
				.append(",").append(" RepolicyNo = ").append("'").append(escapeLiteral(getRepolicyNo())).append("'")
				.append(",").append(" NoticeNo = ").append("'").append(escapeLiteral(getNoticeNo())).append("'")
				.append(",").append(" PolicyNo = ").append("'").append(escapeLiteral(getPolicyNo())).append("'")
				.append(",").append(" RiskCode = ").append("'").append(escapeLiteral(getRiskCode())).append("'")
				.append(",").append(" SCurrency = ").append("'").append(escapeLiteral(getSCurrency())).append("'")
				.append(",").append(" Amount = ").append("'").append(escapeLiteral(getAmount())).append("'")
				.append(",").append(" Premium = ").append("'").append(escapeLiteral(getPremium())).append("'")
				.append(",").append(" ExchRate = ").append("'").append(escapeLiteral(getExchRate())).append("'")
				.append(",").append(" TCurrency = ").append("'").append(escapeLiteral(getTCurrency())).append("'")
				.append(",").append(" AmountEx = ").append("'").append(escapeLiteral(getAmountEx())).append("'")
				.append(",").append(" PremiumEx = ").append("'").append(escapeLiteral(getPremiumEx())).append("'")
				.append(",").append(" Flag = ").append("'").append(escapeLiteral(getFlag())).append("'")
				.append(",").append(" AmountChg = ").append("'").append(escapeLiteral(getAmountChg())).append("'")
				.append(",").append(" PremiumChg = ").append("'").append(escapeLiteral(getPremiumChg())).append("'")
				.append(" Where NoticeNo = ").append("'").append(escapeLiteral(getNoticeNo())).append("'")
				.append(" And SCurrency = ").append("'").append(escapeLiteral(getSCurrency())).append("'").toString();

		dbpool.update(strSQL);
	}

	/**
	 * Commits only after update(dbpool) returns, and rolls back and rethrows otherwise.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {   dbpool.beginTransaction();
			this.update(dbpool);
            dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
            dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
        finally
		{
			dbpool.close();
		}
	}

	/**
	 * Loads the first row for the key pair into this object's own fields and returns 0. If no row
	 * matches, it returns 100 and leaves the fields as they were.
	 */
	public int getInfo(DbPool dbpool, String noticeNo, String sCurrency) throws Exception {
		int intResult = 0;
		String strSQL = new StringBuilder(" Select * From FpoRetot"
						+ " Where NoticeNo = ").append("'").append(escapeLiteral(noticeNo))
				.append("'").append(" And SCurrency = ").append("'")
				.append(escapeLiteral(sCurrency)).append("'").toString();

		ResultSet rs = dbpool.query(strSQL);
		if(rs.next()) {
				this.setReendorNo(rs.getString("reendorNo"));
				this.setEndorNo(rs.getString("endorNo"));
				this.setRepolicyNo(rs.getString("repolicyNo"));
				this.setNoticeNo(rs.getString("noticeNo"));
				this.setPolicyNo(rs.getString("policyNo"));
				this.setRiskCode(rs.getString("riskCode"));
				this.setSCurrency(rs.getString("sCurrency"));
				// Numeric columns are read as double and turned back into text, so a stored 1500
				// becomes 1500.0. A SQL NULL becomes 0.0, because getDouble returns 0 for NULL.
				this.setAmount(String.valueOf(rs.getDouble("amount")));
				this.setPremium(String.valueOf(rs.getDouble("premium")));
				this.setExchRate(String.valueOf(rs.getDouble("exchRate")));
				this.setTCurrency(rs.getString("tCurrency"));
				this.setAmountEx(String.valueOf(rs.getDouble("amountEx")));
				this.setPremiumEx(String.valueOf(rs.getDouble("premiumEx")));
				this.setFlag(rs.getString("flag"));
				this.setAmountChg(String.valueOf(rs.getDouble("amountChg")));
				this.setPremiumChg(String.valueOf(rs.getDouble("premiumChg")));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * A read only, so no transaction is started; the 0 or 100 from the pooled form is passed
	 * through unchanged.
	 */
	public int getInfo(String noticeNo, String sCurrency) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, noticeNo, sCurrency);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}
        finally
		{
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
	 * Appends strWhere as given directly after WHERE, so it must be a complete condition such as
	 * NoticeNo = 'N1'. The assembled text then goes through SqlUtils.getWherePartForGetCount, and
	 * whatever that returns is what runs.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int intCount = 0;
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM FpoRetot WHERE ").append(strWhere)
				.toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet rs = dbpool.query(strSQL);
		// If the query yields no row, the count stays 0.
		if (rs.next()) { 
			intCount = rs.getInt(1);
			rs.close();
		} 

		return intCount;
	}

	public int getCount(String strWhere) throws Exception {

		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}
        finally
		{
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * Runs a caller-written, complete SELECT on its own connection. Only SQLException and
	 * NamingException have catch clauses; any other exception still reaches the caller after the
	 * finally block closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex1) {
			dbpool.close();
			throw ex1;
		} catch (NamingException ex2) {
			dbpool.close();
			throw ex2;
		}
        finally
		{
			dbpool.close();
		}	
		return vector;
	}

	/**
	 * Builds a fresh FpoRetotSchema for each row rather than a DBFpoRetot, and leaves this
	 * object's fields untouched. The SELECT must return every column read below by name, since
	 * JDBC throws SQLException for an unknown column label. If no rows match, the Vector comes
	 * back empty.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		FpoRetotSchema schema = null;

		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			schema = new FpoRetotSchema();  
			schema.setReendorNo(rs.getString("reendorNo"));
			schema.setEndorNo(rs.getString("endorNo"));
			schema.setRepolicyNo(rs.getString("repolicyNo"));
			schema.setNoticeNo(rs.getString("noticeNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setSCurrency(rs.getString("sCurrency"));
			schema.setAmount(String.valueOf(rs.getDouble("amount")));
			schema.setPremium(String.valueOf(rs.getDouble("premium")));
			schema.setExchRate(String.valueOf(rs.getDouble("exchRate")));
			schema.setTCurrency(rs.getString("tCurrency"));
			schema.setAmountEx(String.valueOf(rs.getDouble("amountEx")));
			schema.setPremiumEx(String.valueOf(rs.getDouble("premiumEx")));
			schema.setFlag(rs.getString("flag"));
			schema.setAmountChg(String.valueOf(rs.getDouble("amountChg")));
			schema.setPremiumChg(String.valueOf(rs.getDouble("premiumChg")));

			vector.add(schema);
		}
		rs.close();

		return vector;
	}

	/**
	 * Doubles each single quote so the text can sit inside a quoted SQL literal; for example, it's
	 * becomes it''s.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

    public static void main(String[] args) {
    }
}
