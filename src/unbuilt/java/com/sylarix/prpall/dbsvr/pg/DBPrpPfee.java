/*
 * Maps one PrpPfee table row, keyed by EndorseNo and Currency, onto the inherited PrpPfeeSchema
 * fields and back. Each operation has two forms. One runs on a DbPool the caller supplies, so
 * several calls can share one transaction. The other opens its own pool from the DDCCDATASOURCE
 * setting, wraps the first form, and closes the pool itself. Writes bind the current field values
 * as statement parameters; reads copy column values into this object or, for multi-row queries,
 * into new schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Declares no fields of its own, so a column is written or read only where it is listed in insert,
 * update, getInfo and findByConditions.
 */
public class DBPrpPfee extends PrpPfeeSchema {

	/**
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {

		// The 33 columns and 33 placeholders pair up by position, so the binds below must follow
		// this column order exactly; numeric columns use setDouble and the rest setString.
		String strSQL = " Insert Into PrpPfee("
				+ " EndorseNo, PolicyNo, RiskCode, Currency, ChgAmount, ChgPremium, Flag, Amount, Premium, Currency1, ExchangeRate1, Amount1, Premium1, Currency2, ExchangeRate2, Amount2, Premium2, ChgAmount1, ChgPremium1, ChgAmount2, ChgPremium2, NoTaxPremium, chgTaxPremium, taxfee, chgtaxfee, NoTaxPremium1, chgTaxPremium1, taxfee1, chgtaxfee1, NoTaxPremium2, chgTaxPremium2, taxfee2, chgtaxfee2)"
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameter indexes start at 1; each bind uses the current value and then advances
		// it, so the last bind lands on 33.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getChgAmount());
		dbpool.setDouble(index++, this.getChgPremium());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDouble(index++, this.getAmount());
		dbpool.setDouble(index++, this.getPremium());
		dbpool.setString(index++, this.getCurrency1());
		dbpool.setDouble(index++, this.getExchangeRate1());
		dbpool.setDouble(index++, this.getAmount1());
		dbpool.setDouble(index++, this.getPremium1());
		dbpool.setString(index++, this.getCurrency2());
		dbpool.setDouble(index++, this.getExchangeRate2());
		dbpool.setDouble(index++, this.getAmount2());
		dbpool.setDouble(index++, this.getPremium2());
		dbpool.setDouble(index++, this.getChgAmount1());
		dbpool.setDouble(index++, this.getChgPremium1());
		dbpool.setDouble(index++, this.getChgAmount2());
		dbpool.setDouble(index++, this.getChgPremium2());
		dbpool.setDouble(index++, this.getNoTaxPremium());
		dbpool.setDouble(index++, this.getChgTaxPremium());
		dbpool.setDouble(index++, this.getTaxFee());
		dbpool.setDouble(index++, this.getChgTaxFee());
		dbpool.setDouble(index++, this.getNoTaxPremium1());
		dbpool.setDouble(index++, this.getChgTaxPremium1());
		dbpool.setDouble(index++, this.getTaxFee1());
		dbpool.setDouble(index++, this.getChgTaxFee1());
		dbpool.setDouble(index++, this.getNoTaxPremium2());
		dbpool.setDouble(index++, this.getChgTaxPremium2());
		dbpool.setDouble(index++, this.getTaxFee2());
		dbpool.setDouble(index++, this.getChgTaxFee2());
		// Nothing here commits; committing or rolling back is left to whoever owns dbpool's
		// transaction.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {

		// A fresh pool serves only this insert, so the row is committed on its own and not as part
		// of any other transaction the caller holds.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Any exception from here on is rolled back and then rethrown to the caller unchanged;
			// only a clean run reaches the commit.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block closes the pool on every path, including when the rollback itself
			// throws.
			dbpool.close();
		}
	}

	/**
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String endorseNo, String currency)
			throws Exception {

		// Both keys pass through escapeSql before going between the quotes, so a quote inside a
		// key cannot end the literal early.
		String strSQL = new StringBuilder(
				" Delete From PrpPfee Where EndorseNo = '").append(escapeSql(endorseNo))
				.append("'").append(" And Currency = ").append("'")
				.append(escapeSql(currency)).append("'").toString();
		// Runs on the caller's pool, so the delete is committed or rolled back together with the
		// rest of the caller's transaction.
		dbpool.delete(strSQL);
	}

	/**
	 * 
	 * @throws Exception
	 */
	public void delete(String endorseNo, String currency) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, endorseNo, currency);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {

		// The SET list has 33 placeholders in insert's order, and the WHERE clause adds two more,
		// 35 in all. EndorseNo and Currency appear in both parts and are bound from the same
		// getters, so the row is found by the object's current key and those columns are rewritten
		// with identical values.
		String strSQL = " Update PrpPfee Set"
				+ " EndorseNo = ?, PolicyNo = ?, RiskCode = ?, Currency = ?, ChgAmount = ?, ChgPremium = ?, Flag = ?, Amount = ?, Premium = ?, Currency1 = ?, ExchangeRate1 = ?, Amount1 = ?, Premium1 = ?,"
				+ " Currency2 = ?, ExchangeRate2 = ?, Amount2 = ?, Premium2 = ?, ChgAmount1 = ?, ChgPremium1 = ?, ChgAmount2 = ?, ChgPremium2 = ?,"
				+ " NoTaxPremium = ?, chgTaxPremium = ?, taxfee = ?, chgtaxfee = ?,"
				+ " NoTaxPremium1 = ?, chgTaxPremium1 = ?, taxfee1 = ?, chgtaxfee1 = ?,"
				+ " NoTaxPremium2 = ?, chgTaxPremium2 = ?, taxfee2 = ?, chgtaxfee2 = ?"
				+ " Where EndorseNo = ?"
				+ " And Currency = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getChgAmount());
		dbpool.setDouble(index++, this.getChgPremium());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDouble(index++, this.getAmount());
		dbpool.setDouble(index++, this.getPremium());
		dbpool.setString(index++, this.getCurrency1());
		dbpool.setDouble(index++, this.getExchangeRate1());
		dbpool.setDouble(index++, this.getAmount1());
		dbpool.setDouble(index++, this.getPremium1());
		dbpool.setString(index++, this.getCurrency2());
		dbpool.setDouble(index++, this.getExchangeRate2());
		dbpool.setDouble(index++, this.getAmount2());
		dbpool.setDouble(index++, this.getPremium2());
		dbpool.setDouble(index++, this.getChgAmount1());
		dbpool.setDouble(index++, this.getChgPremium1());
		dbpool.setDouble(index++, this.getChgAmount2());
		dbpool.setDouble(index++, this.getChgPremium2());
		dbpool.setDouble(index++, this.getNoTaxPremium());
		dbpool.setDouble(index++, this.getChgTaxPremium());
		dbpool.setDouble(index++, this.getTaxFee());
		dbpool.setDouble(index++, this.getChgTaxFee());
		dbpool.setDouble(index++, this.getNoTaxPremium1());
		dbpool.setDouble(index++, this.getChgTaxPremium1());
		dbpool.setDouble(index++, this.getTaxFee1());
		dbpool.setDouble(index++, this.getChgTaxFee1());
		dbpool.setDouble(index++, this.getNoTaxPremium2());
		dbpool.setDouble(index++, this.getChgTaxPremium2());
		dbpool.setDouble(index++, this.getTaxFee2());
		dbpool.setDouble(index++, this.getChgTaxFee2());
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getCurrency());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 
	 * @param dbpool
	 * @param endorseNo
	 * @param currency
	 * @return int 0:操作成功,100:无此查询记录
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String currency)
			throws Exception {

		// Returns 0 when a row was loaded and 100 when none matches; in the second case the fields
		// keep whatever values they held before the call.
		int intResult = 0;
		String strSQL = new StringBuilder(
				" Select * From PrpPfee Where EndorseNo = '").append(escapeSql(endorseNo))
				.append("'").append(" And Currency = ").append("'")
				.append(escapeSql(currency)).append("'").toString();
		// Only the first row is read; numeric columns are fetched with getString, so a SQL NULL
		// reaches the String setter as null.
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setCurrency(rs.getString("currency"));
			this.setChgAmount(rs.getString("chgAmount"));
			this.setChgPremium(rs.getString("chgPremium"));
			this.setFlag(rs.getString("flag"));
			this.setAmount(rs.getString("amount"));
			this.setPremium(rs.getString("premium"));
			this.setCurrency1(rs.getString("currency1"));
			this.setExchangeRate1(rs.getString("exchangeRate1"));
			this.setAmount1(rs.getString("amount1"));
			this.setPremium1(rs.getString("premium1"));
			this.setCurrency2(rs.getString("currency2"));
			this.setExchangeRate2(rs.getString("exchangeRate2"));
			this.setAmount2(rs.getString("amount2"));
			this.setPremium2(rs.getString("premium2"));
			this.setChgAmount1(rs.getString("chgAmount1"));
			this.setChgPremium1(rs.getString("chgPremium1"));
			this.setChgAmount2(rs.getString("chgAmount2"));
			this.setChgPremium2(rs.getString("chgPremium2"));
			this.setNoTaxPremium(rs.getString("NoTaxPremium"));
			this.setChgTaxPremium(rs.getString("chgTaxPremium"));
			this.setTaxFee(rs.getString("taxfee"));
			this.setChgTaxFee(rs.getString("chgtaxfee"));
			this.setNoTaxPremium1(rs.getString("NoTaxPremium1"));
			this.setChgTaxPremium1(rs.getString("chgTaxPremium1"));
			this.setTaxFee1(rs.getString("taxfee1"));
			this.setChgTaxFee1(rs.getString("chgtaxfee1"));
			this.setNoTaxPremium2(rs.getString("NoTaxPremium2"));
			this.setChgTaxPremium2(rs.getString("chgTaxPremium2"));
			this.setTaxFee2(rs.getString("taxfee2"));
			this.setChgTaxFee2(rs.getString("chgtaxfee2"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * 
	 * @param endorseNo
	 * @param currency
	 * @return int 0:操作成功,100:无此查询记录
	 * @throws Exception
	 */
	public int getInfo(String endorseNo, String currency)
			throws Exception {

		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// Delegates to the pool-taking getInfo, which fills this object's fields, and passes
			// its 0 or 100 code through unchanged.
			intResult = this.getInfo(dbpool, endorseNo, currency);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Nothing todo .
	 */
	public void open(String strSQL) {
	};

	/**
	 * Nothing todo .
	 */
	public void fetch(int index) {
	};

	/**
	 * Nothing todo .
	 */
	public void close() {
	};

	/**
	 * @param strWhere
	 *            String
	 * @return int
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int intCount = 0;
		// strWhere is appended as-is, with no escaping, so it must be a complete condition such as
		// PolicyNo = 'P1', with any inner quotes already doubled.
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM PrpPfee WHERE ").append(strWhere)
				.toString();
		// SqlUtils.getWherePartForGetCount rewrites the assembled statement, and the count is
		// taken from whatever it returns.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) yields one row whose first column is the count; if no row comes back, the
		// method returns 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * @param strWhere
	 *            String
	 * @return int
	 */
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
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 
	 * @param strSQL
	 * @return Vector of PrpPfeeSchema
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// strSQL is a whole statement, not just a condition, and its result must carry every
		// column the pool-taking overload reads, such as a Select * From PrpPfee with a where
		// clause.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlex) {
			dbpool.close();
			throw sqlex;
		} catch (NamingException nameex) {
			dbpool.close();
			throw nameex;
		} finally {
			// Exception types not caught above still pass through this finally, so the pool is
			// closed before they propagate.
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 
	 * @param dbpool
	 * @param strSQL
	 * @return Vector of PrpPfeeSchema
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpPfeeSchema prpPfeeSchema = null;
		// Each row becomes a new PrpPfeeSchema rather than filling this object, so this instance's
		// fields stay untouched; an empty result gives an empty Vector.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpPfeeSchema = new PrpPfeeSchema();
			prpPfeeSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPfeeSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPfeeSchema.setRiskCode(resultSet.getString("riskCode"));
			prpPfeeSchema.setCurrency(resultSet.getString("currency"));
			prpPfeeSchema.setChgAmount(resultSet.getString("chgAmount"));
			prpPfeeSchema.setChgPremium(resultSet.getString("chgPremium"));
			prpPfeeSchema.setFlag(resultSet.getString("flag"));
			prpPfeeSchema.setAmount(resultSet.getString("amount"));
			prpPfeeSchema.setPremium(resultSet.getString("premium"));
			prpPfeeSchema.setCurrency1(resultSet.getString("currency1"));
			prpPfeeSchema.setExchangeRate1(resultSet.getString("exchangeRate1"));
			prpPfeeSchema.setAmount1(resultSet.getString("amount1"));
			prpPfeeSchema.setPremium1(resultSet.getString("premium1"));
			prpPfeeSchema.setCurrency2(resultSet.getString("currency2"));
			prpPfeeSchema.setExchangeRate2(resultSet.getString("exchangeRate2"));
			prpPfeeSchema.setAmount2(resultSet.getString("amount2"));
			prpPfeeSchema.setPremium2(resultSet.getString("premium2"));
			prpPfeeSchema.setChgAmount1(resultSet.getString("chgAmount1"));
			prpPfeeSchema.setChgPremium1(resultSet.getString("chgPremium1"));
			prpPfeeSchema.setChgAmount2(resultSet.getString("chgAmount2"));
			prpPfeeSchema.setChgPremium2(resultSet.getString("chgPremium2"));
			prpPfeeSchema.setNoTaxPremium(resultSet.getString("NoTaxPremium"));
			prpPfeeSchema.setChgTaxPremium(resultSet.getString("chgTaxPremium"));
			prpPfeeSchema.setTaxFee(resultSet.getString("taxfee"));
			prpPfeeSchema.setChgTaxFee(resultSet.getString("chgtaxfee"));
			prpPfeeSchema.setNoTaxPremium1(resultSet.getString("NoTaxPremium1"));
			prpPfeeSchema.setChgTaxPremium1(resultSet.getString("chgTaxPremium1"));
			prpPfeeSchema.setTaxFee1(resultSet.getString("taxfee1"));
			prpPfeeSchema.setChgTaxFee1(resultSet.getString("chgtaxfee1"));
			prpPfeeSchema.setNoTaxPremium2(resultSet.getString("NoTaxPremium2"));
			prpPfeeSchema.setChgTaxPremium2(resultSet.getString("chgTaxPremium2"));
			prpPfeeSchema.setTaxFee2(resultSet.getString("taxfee2"));
			prpPfeeSchema.setChgTaxFee2(resultSet.getString("chgtaxfee2"));
	
			vector.add(prpPfeeSchema);
		}
		resultSet.close();
		return vector;
	}

	public int getInfoForUpdate(DbPool dbpool, String endorseNo, String currency)
			throws Exception {

		int intResult = 0;
		// FOR UPDATE locks the matched row until the transaction on dbpool ends, so this belongs
		// after beginTransaction; under autocommit the lock ends as soon as the statement
		// completes.
		String strSQL = new StringBuilder(
				" Select * From PrpPfee Where EndorseNo='").append(escapeSql(endorseNo))
				.append("'").append(" And Currency = '").append(escapeSql(currency))
				.append("' FOR UPDATE").toString();
		ResultSet rs = dbpool.query(strSQL);
		// Unlike getInfo, only seven fields are loaded here; amount, premium, exchange-rate,
		// second-currency and tax fields keep their previous values.
		if (rs.next()) {
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setCurrency(rs.getString("currency"));
			// The amounts are read with getDouble and turned into text, so 1500 becomes "1500.0"
			// and a SQL NULL becomes "0.0" instead of null.
			this.setChgAmount((new StringBuilder().append(rs
					.getDouble("chgAmount")).toString()));
			this.setChgPremium((new StringBuilder().append(rs
					.getDouble("chgPremium")).toString()));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * Doubles single quotes so a value can be placed inside a quoted SQL literal.
	 */
	private static String escapeSql(String value) {
		// A null value comes back as null, which the callers' StringBuilder then writes as the
		// text null between the quotes; otherwise AB'C, for example, comes back as AB''C.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}

}
