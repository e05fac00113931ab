/*
 * Persists the fields this class inherits from PrpDprofitCISchema in the PrpDprofit table and
 * loads them back, using RiskCode, KindCode, RatePeriod, ProfitCode and Currency to identify rows.
 * The DbPool-taking methods issue one statement on a pool the caller owns. The matching
 * convenience methods open a pool from the DDCCDATASOURCE setting, call them, and close it. For
 * insert, update and delete, that call runs inside a transaction that is rolled back and rethrown
 * on failure. getInfo fills this instance from the first keyed match; findByConditions and
 * getCount run caller-written SQL.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDprofitCISchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Because the class extends the schema, every statement here binds from or writes to this
 * instance's inherited fields; no separate record object is passed in for writes.
 */
public class DBPrpDprofitCI extends PrpDprofitCISchema {

	/**
	 * Insert the PrpDprofitCISchema into PrpDprofit
	 * @param dbPool
	 */
	public void insert(DbPool dbPool) throws Exception {
		// Every column, numeric and date ones included, is bound as a string from the getters. The
		// index++ sequence must follow the column list one for one, because the thirteenth value
		// lands on the thirteenth placeholder.
		String strSQL = " Insert Into PrpDprofit( RiskCode, KindCode, RatePeriod, ValidDate, ProfitFlag, ProfitCode, Currency, LowerRate, Rate, UpperRate, RateDesc, Flag, ValidStatus)  values("
				+ " ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)";
		dbPool.prepareStatement(strSQL);
		int index = 1;
		dbPool.setString(index++, getRiskCode());
		dbPool.setString(index++, getKindCode());
		dbPool.setString(index++, getRatePeriod());
		dbPool.setString(index++, getValidDate());
		dbPool.setString(index++, getProfitFlag());
		dbPool.setString(index++, getProfitCode());
		dbPool.setString(index++, getCurrency());
		dbPool.setString(index++, getLowerRate());
		dbPool.setString(index++, getRate());
		dbPool.setString(index++, getUpperRate());
		dbPool.setString(index++, getRateDesc());
		dbPool.setString(index++, getFlag());
		dbPool.setString(index++, getValidStatus());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Insert the PrpDprofitCISchema into PrpDprofit
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Committing only after insert(dbPool) returns means a failed insert leaves nothing
			// behind; the catch rolls back and rethrows the original exception.
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception sqe) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw sqe;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * delete set of PrpDprofitCISchema from the PrpDprofit
	 * @param DbPool,String,String,String,String,String
	 */
	public void delete(DbPool dbPool, String riskCode, String kindCode,
			String ratePeriod, String profitCode, String currency)
			throws Exception {
		// ValidDate is not among the matched columns, so rows with several valid dates under one
		// key are all deleted together; a key with no rows completes silently.
		String strSQL = " Delete From PrpDprofit Where RiskCode = ? And KindCode = ? And RatePeriod = ? And ProfitCode = ? And Currency = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, riskCode);
		dbPool.setString(2, kindCode);
		dbPool.setString(3, ratePeriod);
		dbPool.setString(4, profitCode);
		dbPool.setString(5, currency);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * delete set of PrpDprofitCISchema from the PrpDprofit
	 * @param String,String,String,String,String
	 */
	public void delete(String riskCode, String kindCode, String ratePeriod,
			String profitCode, String currency) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			delete(dbPool, riskCode, kindCode, ratePeriod, profitCode, currency);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception sqe) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw sqe;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * update the PrpDprofitCISchema to the PrpDprofit
	 * @param dbPool
	 */
	public void update(DbPool dbPool) throws Exception {
		// The five WHERE values are taken from the same getters that feed SET, so the row must
		// already carry the object's current key values to be changed. For example, if a stored
		// row has Currency A and the object now holds Currency B, nothing matches and no row
		// changes.
		String strSQL = " Update PrpDprofit Set RiskCode = ?, KindCode = ?, RatePeriod = ?, ValidDate = ?, ProfitFlag = ?, ProfitCode = ?, Currency = ?, LowerRate = ?, Rate = ?, UpperRate = ?,"
				+ " RateDesc = ?, Flag = ?, ValidStatus = ? Where RiskCode = ? And KindCode = ? And RatePeriod = ? And Currency = ? And ProfitCode = ?";
		dbPool.prepareStatement(strSQL);
		int index = 1;
		dbPool.setString(index++, getRiskCode());
		dbPool.setString(index++, getKindCode());
		dbPool.setString(index++, getRatePeriod());
		dbPool.setString(index++, getValidDate());
		dbPool.setString(index++, getProfitFlag());
		dbPool.setString(index++, getProfitCode());
		dbPool.setString(index++, getCurrency());
		dbPool.setString(index++, getLowerRate());
		dbPool.setString(index++, getRate());
		dbPool.setString(index++, getUpperRate());
		dbPool.setString(index++, getRateDesc());
		dbPool.setString(index++, getFlag());
		dbPool.setString(index++, getValidStatus());
		// Key bindings start at index 14, in the WHERE order RiskCode, KindCode, RatePeriod,
		// Currency, ProfitCode.
		dbPool.setString(index++, getRiskCode());
		dbPool.setString(index++, getKindCode());
		dbPool.setString(index++, getRatePeriod());
		dbPool.setString(index++, getCurrency());
		dbPool.setString(index++, getProfitCode());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * update the PrpDprofitCISchema to the PrpDprofit
	 */
	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();

		} catch (Exception sqe) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw sqe;
		} finally {
			dbPool.close();
		}
	}

	/**
	   * find the specified PrpDprofitCISchema
	   * @param DbPool,String,String,String,String,String
	   * @return 0 if a row was found, 100 otherwise
	   */
	public int getInfo(DbPool dbPool, String riskCode, String kindCode,
			String ratePeriod, String profitCode, String currency)
			throws Exception {
		int intResult = 0;
		// Bind order here is RiskCode, KindCode, RatePeriod, ProfitCode, Currency, matching this
		// WHERE clause; only the first returned row is used.
		String strSQL = " Select * From PrpDprofit Where RiskCode = ? And KindCode = ? And RatePeriod = ? And ProfitCode = ? And Currency = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, riskCode);
		dbPool.setString(2, kindCode);
		dbPool.setString(3, ratePeriod);
		dbPool.setString(4, profitCode);
		dbPool.setString(5, currency);
		ResultSet rs = dbPool.executePreparedQuery();
		if (rs.next()) {
			this.setRiskCode(rs.getString("riskCode"));
			this.setKindCode(rs.getString("kindCode"));
			// getInt and getDouble return 0 for SQL NULL, so a missing RatePeriod becomes "0" and
			// a missing rate "0.0"; a rate of 0.15 becomes "0.15".
			this.setRatePeriod("" + rs.getInt("ratePeriod"));
			this.setValidDate("" + rs.getDate("validDate"));
			// JDBC matches column labels without regard to case, so profitflag reads the same
			// column as profitFlag.
			this.setProfitFlag(rs.getString("profitflag"));
			this.setProfitCode(rs.getString("profitCode"));
			this.setCurrency(rs.getString("currency"));
			this.setLowerRate("" + rs.getDouble("lowerrate"));
			this.setRate("" + rs.getDouble("rate"));
			this.setUpperRate("" + rs.getDouble("upperrate"));
			this.setRateDesc(rs.getString("rateDesc"));
			this.setFlag(rs.getString("flag"));
			// A NULL ValidStatus becomes the four-character text "null" through concatenation;
			// findByConditions keeps it as null.
			this.setValidStatus("" + rs.getString("validStatus"));

			intResult = 0;
		} else {
			// Nothing is copied on a miss, so this object's earlier field values remain in place.
			intResult = 100;
		}
		rs.close();
		dbPool.closePreparedStatement();
		return intResult;
	}

	/**
	   * find the specified PrpDprofitCISchema
	   * @param String,String,String,String,String
	   * @return 0 if a row was found, 100 otherwise
	   */
	public int getInfo(String riskCode, String kindCode, String ratePeriod,
			String profitCode, String currency) throws Exception {
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			// Reads run without a transaction; the surrounding try closes the pool on both the
			// normal and the exception path.
			intResult = getInfo(dbPool, riskCode, kindCode, ratePeriod,
					profitCode, currency);
			dbPool.close();
		} catch (Exception sqe) {
			dbPool.close();
			throw sqe;
		} finally {
			dbPool.close();
		}
		return intResult;
	}

	/**
	 * No-op.
	 */
	public void open(String sql) {
	}

	/**
	 * No-op.
	 */
	public void fetch(int i) {
	}

	/**
	 * No-op.
	 */
	public void close() {
	}

	/**
	 * for the simple query
	 * 
	 * @param dbPool
	 * @param strWhere
	 * @return the number of matching rows
	 */
	public int getCount(DbPool dbPool, String strWhere) throws Exception {
		int intCount = 0;
		// The condition is spliced into the statement as text and no values are bound, so strWhere
		// must hold a full SQL condition with its values written in.
		String strSQL = " SELECT COUNT(*) FROM PrpDprofit WHERE " + strWhere;
		ResultSet rs = dbPool.query(strSQL);
		if (rs.next()) {
			// COUNT(*) returns one row even for zero matches, and it is the only branch that
			// closes the result set.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	public int getCount(String strWhere)  throws Exception{
		int intCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try{
			intCount = getCount(dbPool, strWhere);
			dbPool.close();
		}catch (Exception sqe) {
			dbPool.close();
			throw sqe;
		} finally {
			dbPool.close();
		}	
		return intCount;
	}
	
	/**
	 * find the set of PrpDprofitCISchema by the conditiones
	 * @param strSQL
	 * @return Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, javax.naming.NamingException {
		// Beyond the two caught types, other exceptions from the delegate propagate unchanged, and
		// finally still closes the pool.
		Vector vector = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbPool, strSQL);
			dbPool.close();
		} catch (java.sql.SQLException sqe) {
			dbPool.close();
			throw sqe;
		} catch (javax.naming.NamingException nex) {
			dbPool.close();
			throw nex;
		} finally {
			dbPool.close();
		}
		return vector;
	}

	/**
	 * find the set of PrpDprofitCISchema by the conditiones
	 * @param dbPool
	 * @param strSQL
	 * @return Vector
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL)
			throws SQLException, javax.naming.NamingException {
		// strSQL must be a complete SELECT whose result carries the column labels read below. Each
		// row is copied into a new PrpDprofitCISchema appended in result order, and this object's
		// own fields stay untouched. No rows gives an empty Vector.
		Vector vector = new Vector();
		PrpDprofitCISchema prpDprofitCISchema = null;
		ResultSet rs = dbPool.query(strSQL);
		while (rs.next()) {
			prpDprofitCISchema = new PrpDprofitCISchema();
			prpDprofitCISchema.setRiskCode(rs.getString("riskCode"));
			prpDprofitCISchema.setKindCode(rs.getString("kindCode"));
			// Numbers and dates get the same text conversions as in getInfo: NULL becomes "0" or
			// "0.0", and a date prints as yyyy-mm-dd.
			prpDprofitCISchema.setRatePeriod("" + rs.getInt("ratePeriod"));
			prpDprofitCISchema.setValidDate("" + rs.getDate("validDate"));
			prpDprofitCISchema.setProfitFlag(rs.getString("profitFlag"));
			prpDprofitCISchema.setProfitCode(rs.getString("profitCode"));
			prpDprofitCISchema.setCurrency(rs.getString("currency"));
			prpDprofitCISchema.setLowerRate("" + rs.getDouble("lowerrate"));
			prpDprofitCISchema.setRate("" + rs.getDouble("rate"));
			prpDprofitCISchema.setUpperRate("" + rs.getDouble("upperrate"));
			prpDprofitCISchema.setRateDesc(rs.getString("rateDesc"));
			prpDprofitCISchema.setFlag(rs.getString("flag"));
			// Unlike getInfo, a NULL ValidStatus stays null here because it is not concatenated
			// with "".
			prpDprofitCISchema.setValidStatus(rs.getString("validStatus"));

			vector.add(prpDprofitCISchema);
		}
		rs.close();
		return vector;
	}

	public static void main(String[] args) {

	}
}
