/*
 * Maps rows of the FpoShare table onto the inherited FpoShareSchema fields and builds SQL text to
 * insert, delete, update, load, count and list them. It uses the same two-level pattern: methods
 * that take a DbPool only run a statement, while their twins open a DbPool on the DDCCDATASOURCE
 * data source, delegate, and close it. The twins for writes add a transaction that commits on
 * success or rolls back on failure. Delete, update and getInfo filter on ReendorNo alone, so they
 * act on every row, or the first row, carrying that value.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoShareSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFpoShare extends FpoShareSchema {

	public DBFpoShare() {
	}

	/**
	 * Writes twenty-three columns from the current getters, in the same order as the column list.
	 * Every value is escaped and quoted, including numeric fields such as SerialNo, ShareRate and
	 * PayTimes, whose text the database converts to the column type.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Each value is followed by its closing quote, a comma and the next opening quote; only
		// the last value ends with a quote and the closing parenthesis. A column added in the
		// middle must keep that pattern, and the list and the chain must stay aligned.
		String strSQL = new StringBuilder(" Insert Into FpoShare("
						+ " ReendorNo, RepolicyNo, ClassCode, SerialNo,"
						+ " ReinsMode, TreatyNo, RefNo, ReinsType,"
						+ " ReinsNo, ReinsCode, ReinsName, FReinsCode,"
						+ " FReinsName, ShareRate, Currency, Amount,"
						+ " Premium, CurrencyFlag, PayTimes, Remarks,"
						+ " Flag, AmountChg, PremiumChg)"
						+ " values(").append("'").append(escapeLiteral(getReendorNo()))
				.append("'").append(",").append("'")
				.append(escapeLiteral(getRepolicyNo())).append("'").append(",").append("'")
				.append(escapeLiteral(getClassCode())).append("'").append(",").append("'")
				.append(escapeLiteral(getSerialNo())).append("'").append(",").append("'")
				.append(escapeLiteral(getReinsMode())).append("'").append(",").append("'")
				.append(escapeLiteral(getTreatyNo())).append("'").append(",").append("'")
				.append(escapeLiteral(getRefNo())).append("'").append(",").append("'")
				.append(escapeLiteral(getReinsType())).append("'").append(",").append("'")
				.append(escapeLiteral(getReinsNo())).append("'").append(",").append("'")
				.append(escapeLiteral(getReinsCode())).append("'").append(",").append("'")
				.append(escapeLiteral(getReinsName())).append("'").append(",").append("'")
				.append(escapeLiteral(getFReinsCode())).append("'").append(",").append("'")
				.append(escapeLiteral(getFReinsName())).append("'").append(",").append("'")
				.append(escapeLiteral(getShareRate())).append("'").append(",").append("'")
				.append(escapeLiteral(getCurrency())).append("'").append(",").append("'")
				.append(escapeLiteral(getAmount())).append("'").append(",").append("'")
				.append(escapeLiteral(getPremium())).append("'").append(",").append("'")
				.append(escapeLiteral(getCurrencyFlag())).append("'").append(",").append("'")
				.append(escapeLiteral(getPayTimes())).append("'").append(",").append("'")
				.append(escapeLiteral(getRemarks())).append("'").append(",").append("'")
				.append(escapeLiteral(getFlag())).append("'").append(",").append("'")
				.append(escapeLiteral(getAmountChg())).append("'").append(",").append("'")
				.append(escapeLiteral(getPremiumChg())).append("'").append(")").toString();

		dbpool.insert(strSQL);
	}

	/**
	 * The commit runs only after insert(dbpool) returns. On any exception the rollback runs first
	 * and the same exception is rethrown.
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
			// The finally block closes the pool on every exit path, including when commit or
			// rollback throws.
			dbpool.close();
		}
	}

	/**
	 * Removes all rows sharing the ReendorNo in one statement, whatever their SerialNo or other
	 * fields. For example, R1 produces the filter Where ReendorNo = 'R1'.
	 */
	public void delete(DbPool dbpool, String reendorNo) throws Exception {
		String strSQL = new StringBuilder(" Delete From FpoShare"
						+ " Where ReendorNo = ").append("'")
				.append(escapeLiteral(reendorNo)).append("'").toString();

		dbpool.delete(strSQL);
	}

	/**
	 * Uses the same commit-or-rollback pattern as insert(), around the single delete.
	 */
	public void delete(String reendorNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {   dbpool.beginTransaction();
			this.delete(dbpool, reendorNo);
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
	 * Sets all twenty-three columns from the getters and filters only on the getter's ReendorNo.
	 * Every row sharing that ReendorNo therefore receives the same values, including SerialNo, and
	 * ReendorNo itself cannot be changed through this method.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(" Update FpoShare Set"
						+ " ReendorNo = ").append("'").append(escapeLiteral(getReendorNo()))
				.append("'").append(",").append(" RepolicyNo = ")
				.append("'").append(escapeLiteral(getRepolicyNo())).append("'").append(",")
				.append(" ClassCode = ").append("'").append(escapeLiteral(getClassCode()))
				.append("'").append(",").append(" SerialNo = ").append("'")
				.append(escapeLiteral(getSerialNo())).append("'").append(",")
				.append(" ReinsMode = ").append("'").append(escapeLiteral(getReinsMode()))
				.append("'").append(",").append(" TreatyNo = ").append("'")
				.append(escapeLiteral(getTreatyNo())).append("'").append(",")
				.append(" RefNo = ").append("'").append(escapeLiteral(getRefNo()))
				.append("'").append(",").append(" ReinsType = ").append("'")
				.append(escapeLiteral(getReinsType())).append("'").append(",")
				.append(" ReinsNo = ").append("'").append(escapeLiteral(getReinsNo()))
				.append("'").append(",").append(" ReinsCode = ").append("'")
				.append(escapeLiteral(getReinsCode())).append("'").append(",")
				.append(" ReinsName = ").append("'").append(escapeLiteral(getReinsName()))
				.append("'").append(",").append(" FReinsCode = ").append("'")
				.append(escapeLiteral(getFReinsCode())).append("'").append(",")
				.append(" FReinsName = ").append("'").append(escapeLiteral(getFReinsName()))
				.append("'").append(",").append(" ShareRate = ").append("'")
				.append(escapeLiteral(getShareRate())).append("'").append(",")
				.append(" Currency = ").append("'").append(escapeLiteral(getCurrency()))
				.append("'").append(",").append(" Amount = ").append("'")
				.append(escapeLiteral(getAmount())).append("'").append(",")
				.append(" Premium = ").append("'").append(escapeLiteral(getPremium()))
				.append("'").append(",").append(" CurrencyFlag = ").append("'")
				.append(escapeLiteral(getCurrencyFlag())).append("'").append(",")
				.append(" PayTimes = ").append("'").append(escapeLiteral(getPayTimes()))
				.append("'").append(",").append(" Remarks = ").append("'")
				.append(escapeLiteral(getRemarks())).append("'").append(",")
				.append(" Flag = ").append("'").append(escapeLiteral(getFlag()))
				.append("'").append(",").append(" AmountChg = ").append("'")
				.append(escapeLiteral(getAmountChg())).append("'").append(",")
				.append(" PremiumChg = ").append("'").append(escapeLiteral(getPremiumChg()))
				.append("'").append(" Where ReendorNo = ").append("'")
				.append(escapeLiteral(getReendorNo())).append("'").toString();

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
	 * Loads the first row returned for the ReendorNo into this object and returns 0, or returns
	 * 100 and leaves the fields unchanged. With several matching rows, which one comes first is up
	 * to the database, because the query has no ORDER BY.
	 */
	public int getInfo(DbPool dbpool, String reendorNo) throws Exception {
		int intResult = 0;
		String strSQL = new StringBuilder(" Select * From FpoShare"
						+ " Where ReendorNo = ").append("'")
				.append(escapeLiteral(reendorNo)).append("'").toString();

		ResultSet rs = dbpool.query(strSQL);
		if(rs.next()) {
				this.setReendorNo(rs.getString("reendorNo"));
				this.setRepolicyNo(rs.getString("repolicyNo"));
				this.setClassCode(rs.getString("classCode"));
				// SerialNo, ReinsNo and PayTimes are read as int, so a stored 3 becomes the text 3
				// and a SQL NULL becomes 0. The double columns render with a decimal point, such
				// as 0.25 for ShareRate or 1500.0 for Amount, and NULL gives 0.0.
				this.setSerialNo(String.valueOf(rs.getInt("serialNo")));
				this.setReinsMode(rs.getString("reinsMode"));
				this.setTreatyNo(rs.getString("treatyNo"));
				this.setRefNo(rs.getString("refNo"));
				this.setReinsType(rs.getString("reinsType"));
				this.setReinsNo(String.valueOf(rs.getInt("reinsNo")));
				this.setReinsCode(rs.getString("reinsCode"));
				this.setReinsName(rs.getString("reinsName"));
				this.setFReinsCode(rs.getString("fReinsCode"));
				this.setFReinsName(rs.getString("fReinsName"));
				this.setShareRate(String.valueOf(rs.getDouble("shareRate")));
				this.setCurrency(rs.getString("currency"));
				this.setAmount(String.valueOf(rs.getDouble("amount")));
				this.setPremium(String.valueOf(rs.getDouble("premium")));
				this.setCurrencyFlag(rs.getString("currencyFlag"));
				this.setPayTimes(String.valueOf(rs.getInt("payTimes")));
				this.setRemarks(rs.getString("remarks"));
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
	 * A read only, so no transaction is opened; the 0 or 100 from getInfo(dbpool, reendorNo) is
	 * returned as is.
	 */
	public int getInfo(String reendorNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, reendorNo);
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
	 * Appends strWhere unchanged after WHERE, so callers pass a full condition such as ReendorNo =
	 * 'R1'. The statement that actually runs is whatever SqlUtils.getWherePartForGetCount returns
	 * for the assembled text.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int intCount = 0;
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM FpoShare WHERE ").append(strWhere)
				.toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet rs = dbpool.query(strSQL);
		// With no result row, the method returns 0.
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
	 * Executes a caller-supplied, complete SELECT on its own connection. Exceptions other than
	 * SQLException and NamingException are not caught, but the finally block still closes the pool
	 * before they propagate.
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
	 * Creates a new FpoShareSchema per row and leaves this object's own fields alone. The query
	 * must expose every column named below, or the first missing label makes JDBC throw
	 * SQLException; a query with no rows returns an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		FpoShareSchema schema = null;

		// The result set is read forward once, and rows are added to the Vector in the order the
		// query returns them.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			schema = new FpoShareSchema();  
			schema.setReendorNo(rs.getString("reendorNo"));
			schema.setRepolicyNo(rs.getString("repolicyNo"));
			schema.setClassCode(rs.getString("classCode"));
			schema.setSerialNo(String.valueOf(rs.getInt("serialNo")));
			schema.setReinsMode(rs.getString("reinsMode"));
			schema.setTreatyNo(rs.getString("treatyNo"));
			schema.setRefNo(rs.getString("refNo"));
			schema.setReinsType(rs.getString("reinsType"));
			schema.setReinsNo(String.valueOf(rs.getInt("reinsNo")));
			schema.setReinsCode(rs.getString("reinsCode"));
			schema.setReinsName(rs.getString("reinsName"));
			schema.setFReinsCode(rs.getString("fReinsCode"));
			schema.setFReinsName(rs.getString("fReinsName"));
			schema.setShareRate(String.valueOf(rs.getDouble("shareRate")));
			schema.setCurrency(rs.getString("currency"));
			schema.setAmount(String.valueOf(rs.getDouble("amount")));
			schema.setPremium(String.valueOf(rs.getDouble("premium")));
			schema.setCurrencyFlag(rs.getString("currencyFlag"));
			schema.setPayTimes(String.valueOf(rs.getInt("payTimes")));
			schema.setRemarks(rs.getString("remarks"));
			schema.setFlag(rs.getString("flag"));
			schema.setAmountChg(String.valueOf(rs.getDouble("amountChg")));
			schema.setPremiumChg(String.valueOf(rs.getDouble("premiumChg")));

			vector.add(schema);
		}
		rs.close();

		return vector;
	}

	/**
	 * Doubles every single quote so the value stays inside its quoted SQL literal; for example,
	 * it's becomes it''s.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

    public static void main(String[] args) {
    }
}
