/*
 * Maps rows of the PrpCfeeOrigin table, keyed by policy number plus currency, to and from the
 * fourteen fields inherited from PrpCfeeOriginSchema. The layout matches DBPrpCfee without its six
 * no-tax premium and tax fee columns. Pool-taking methods run one statement on a caller's DbPool
 * and leave transactions and the pool's lifetime to the caller. The matching no-pool methods open
 * a DbPool on the DDCCDATASOURCE data source, call them, and close it. Writes use this object's
 * getters, getInfo fills this object, and the finders return new PrpCfeeOriginSchema objects in a
 * Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCfeeOriginSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Title: com.sylarix.prpall.dbsvr.cb.DBPrpCfeeOrigin
 * </p>
 * <p>
 * Description: Database layer class of the table PrpCfeeOrigin
 * </p>
 *
 */

public class DBPrpCfeeOrigin extends PrpCfeeOriginSchema {
	/**
	 * 根据vo(PrpCfeeOriginSchema PrpCfeeOrigin)插入的特定的PrpCfeeOrigin表中
	 *
	 * @param dbpool DbPool
	 * @throws Exception
	 */

	public void insert(DbPool dbpool) throws Exception {
		// Fourteen columns and fourteen placeholders, in the same order as the setString calls
		// below; a column added here needs a question mark and a setter call at the same position.
		String strSQL = " Insert Into PrpCfeeOrigin"
				+ "( PolicyNo, RiskCode, Currency, Amount,"
				+ " Premium, Flag, Currency1, ExchangeRate1,"
				+ " Amount1, Premium1, Currency2, ExchangeRate2,"
				+ " Amount2, Premium2) "
				+ "values(?,?,?,?," + "?,?,?,?," + "?,?,?,?," + "?,?)";
		dbpool.prepareStatement(strSQL);
		// Positions start at 1; after the last bind index has reached 15.
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getAmount());
		dbpool.setString(index++, getPremium());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getCurrency1());
		dbpool.setString(index++, getExchangeRate1());
		dbpool.setString(index++, getAmount1());
		dbpool.setString(index++, getPremium1());
		dbpool.setString(index++, getCurrency2());
		dbpool.setString(index++, getExchangeRate2());
		dbpool.setString(index++, getAmount2());
		dbpool.setString(index++, getPremium2());
		dbpool.executePreparedUpdate();
		// The prepared statement is released only after the update has returned.
		dbpool.closePreparedStatement();
	}

	/**
	 * Insert the specific vo(PrpCfeeOriginSchema PrpCfeeOrigin).
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Opening a separate pool means this insert commits by itself; call insert(DbPool) to
		// include it in a caller's transaction.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Any failure rolls the insert back, closes the pool and rethrows the same exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// close is reached again here after the try or catch branch has already called it.
			dbpool.close();
		}
	}

	/**
	 * 根据PK与币种从PrpCfeeOrigin表中删除相应的元组
	 *
	 * @param dbpool DbPool
	 * @param policyNo String
	 * @param currency String
	 * @throws Exception
	 */

	public void delete(DbPool dbpool, String policyNo, String currency)
			throws Exception {
		// Deletes every row matching both values; the update count is not checked, so a missing
		// row is not reported.
		String strSQL = " Delete From PrpCfeeOrigin Where PolicyNo = ? And Currency = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, currency);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 根据PK与币种从PrpCfeeOrigin表中删除相应的元组。
	 *
	 * @param policyNo String
	 * @param currency String
	 * @throws Exception
	 */
	public void delete(String policyNo, String currency) throws Exception {
		// Wraps delete(DbPool, ...) in its own transaction on a fresh pool, rolling back and
		// rethrowing on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, policyNo, currency);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据VO(PrpCfeeOriginSchema PrpCfeeOrigin)的值更新PrpCfeeOrigin表中的记录，需要在 事务中
	 *
	 * @param dbpool DbPool
	 * @throws Exception
	 */

	public void update(DbPool dbpool) throws Exception {
		// The SET list covers all fourteen columns, including the two key columns, while WHERE
		// matches on the same key values from this object, so the key itself cannot be changed
		// through this method.
		String strSQL = " Update PrpCfeeOrigin "
				+ "Set " + "PolicyNo = ?, "
				+ "RiskCode = ?, " + "Currency = ?, " + "Amount = ?, "
				+ "Premium = ?, " + "Flag = ?, "
				+ "Currency1 = ?, " + "ExchangeRate1 = ?, "
				+ "Amount1 = ?, " + "Premium1 = ?, "
				+ "Currency2 = ?, " + "ExchangeRate2 = ?, "
				+ "Amount2 = ?, " + "Premium2 = ? "
				+ "Where PolicyNo = ?" + " And Currency = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getAmount());
		dbpool.setString(index++, getPremium());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getCurrency1());
		dbpool.setString(index++, getExchangeRate1());
		dbpool.setString(index++, getAmount1());
		dbpool.setString(index++, getPremium1());
		dbpool.setString(index++, getCurrency2());
		dbpool.setString(index++, getExchangeRate2());
		dbpool.setString(index++, getAmount2());
		dbpool.setString(index++, getPremium2());
		// Positions 15 and 16 repeat the policy number and currency already bound at 1 and 3, this
		// time for the WHERE clause.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getCurrency());
		// When no row matches, nothing is updated and no error is raised, since the update count
		// is ignored.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 根据VO(PrpCfeeOriginSchema PrpCfeeOrigin)的值更新PrpCfeeOrigin表中的记录。
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Begins a transaction, delegates to update(DbPool), and commits, or rolls back and
		// rethrows on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据PK，获得ResultSet，赋值给VO(PrpCfeeOriginSchema PrpCfeeOrigin)
	 *
	 * @param dbpool DbPool
	 * @param policyNo String
	 * @param currency String
	 * @throws Exception
	 * @return int
	 */

	public int getInfo(DbPool dbpool, String policyNo, String currency)
			throws Exception {
		// Returns 0 once a matching row has been copied into this object and 100 when none
		// matches; on 100 the fields are left unchanged.
		int intResult = 0;
		String strSQL = " Select * From PrpCfeeOrigin "
				+ "Where PolicyNo = ?" + " And Currency = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, currency);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first matching row is read.
		if (resultSet.next() == true) {

			// Columns are read by label, so the table must keep these fourteen names or getString
			// throws SQLException.
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setCurrency(resultSet.getString("currency"));
			this.setAmount(resultSet.getString("amount"));
			this.setPremium(resultSet.getString("premium"));
			this.setFlag(resultSet.getString("flag"));
			this.setCurrency1(resultSet.getString("currency1"));
			this.setExchangeRate1(resultSet.getString("exchangeRate1"));
			this.setAmount1(resultSet.getString("amount1"));
			this.setPremium1(resultSet.getString("premium1"));
			this.setCurrency2(resultSet.getString("currency2"));
			this.setExchangeRate2(resultSet.getString("exchangeRate2"));
			this.setAmount2(resultSet.getString("amount2"));
			this.setPremium2(resultSet.getString("premium2"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 根据PK，获得ResultSet，赋值给VO(PrpCfeeOriginSchema PrpCfeeOrigin)
	 *
	 * @param policyNo String
	 * @param currency String
	 * @throws Exception
	 * @return int
	 */
	public int getInfo(String policyNo, String currency) throws Exception {
		// A read, so the pool is opened and closed without starting a transaction.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, policyNo, currency);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Left empty; subclasses that need it implement it.
	 */
	public void open(String strSQL) {
	}

	/**
	 * Left empty; subclasses that need it implement it.
	 */
	public void fetch(int index) {
	}

	/**
	 * Left empty; subclasses that need it implement it.
	 */
	public void close() {
	}

	/**
	 * 根据Where条件，获得记录的数量
	 *
	 * @param dbpool DbPool
	 * @throws Exception
	 * @return int
	 */

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// Remains 0 if the query returns no row.
		int intCount = 0;
		// strWhere is appended as text after WHERE and must be a complete condition. For example,
		// Flag = '1' yields SELECT COUNT(*) FROM PrpCfeeOrigin WHERE Flag = '1'.
		String strSQL = new StringBuilder(
		" SELECT COUNT(*) FROM PrpCfeeOrigin WHERE ").append(strWhere).toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next() == true) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 根据Where条件，获得记录的数量
	 *
	 * @throws Exception
	 * @return int
	 */
	public int getCount(String strWhere) throws Exception {
		// Opens its own pool, returns getCount(DbPool, String) for the same condition, and closes
		// the pool.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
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
	 * 根据查询条件，返回数据
	 *
	 * @param strSQL String
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 * @return Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// strSQL is a whole query; it is run by findByConditions(DbPool, String) on a pool opened
		// here.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 根据查询条件，返回数据。
	 *
	 * @param strSQL String
	 * @throws SQLException
	 * @throws NamingException
	 * @return Vector
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Builds a new PrpCfeeOriginSchema per row, so this object's fields are untouched; no rows
		// gives an empty Vector, not null.
		Vector vector = new Vector();
		PrpCfeeOriginSchema prpCfeeOriginSchema = null;

		// The query runs as given, and its result must carry the fourteen labels read below, as
		// Select * on PrpCfeeOrigin does.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next() == true) {
			prpCfeeOriginSchema = new PrpCfeeOriginSchema();
			prpCfeeOriginSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCfeeOriginSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCfeeOriginSchema.setCurrency(resultSet.getString("currency"));
			prpCfeeOriginSchema.setAmount(resultSet.getString("amount"));
			prpCfeeOriginSchema.setPremium(resultSet.getString("premium"));
			prpCfeeOriginSchema.setFlag(resultSet.getString("flag"));
			prpCfeeOriginSchema.setCurrency1(resultSet.getString("currency1"));
			prpCfeeOriginSchema.setExchangeRate1(resultSet.getString("exchangeRate1"));
			prpCfeeOriginSchema.setAmount1(resultSet.getString("amount1"));
			prpCfeeOriginSchema.setPremium1(resultSet.getString("premium1"));
			prpCfeeOriginSchema.setCurrency2(resultSet.getString("currency2"));
			prpCfeeOriginSchema.setExchangeRate2(resultSet.getString("exchangeRate2"));
			prpCfeeOriginSchema.setAmount2(resultSet.getString("amount2"));
			prpCfeeOriginSchema.setPremium2(resultSet.getString("premium2"));
			vector.add(prpCfeeOriginSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Returns all PrpCfeeOrigin records of the given policy.
	 *
	 * @param dbpool DbPool
	 * @param iPolicyNo String
	 * @throws Exception
	 * @return Vector
	 */

	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)
			throws Exception {
		// Returns all rows of the policy, one per currency stored, as new PrpCfeeOriginSchema
		// objects; an unknown policy number gives an empty Vector.
		Vector vector = new Vector();
		PrpCfeeOriginSchema prpCfeeOriginSchema = null;

		String strSQL = " Select * From PrpCfeeOrigin Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next() == true) {
			prpCfeeOriginSchema = new PrpCfeeOriginSchema();
			prpCfeeOriginSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCfeeOriginSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCfeeOriginSchema.setCurrency(resultSet.getString("currency"));
			prpCfeeOriginSchema.setAmount(resultSet.getString("amount"));
			prpCfeeOriginSchema.setPremium(resultSet.getString("premium"));
			prpCfeeOriginSchema.setFlag(resultSet.getString("flag"));
			prpCfeeOriginSchema.setCurrency1(resultSet.getString("currency1"));
			prpCfeeOriginSchema.setExchangeRate1(resultSet.getString("exchangeRate1"));
			prpCfeeOriginSchema.setAmount1(resultSet.getString("amount1"));
			prpCfeeOriginSchema.setPremium1(resultSet.getString("premium1"));
			prpCfeeOriginSchema.setCurrency2(resultSet.getString("currency2"));
			prpCfeeOriginSchema.setExchangeRate2(resultSet.getString("exchangeRate2"));
			prpCfeeOriginSchema.setAmount2(resultSet.getString("amount2"));
			prpCfeeOriginSchema.setPremium2(resultSet.getString("premium2"));
			vector.add(prpCfeeOriginSchema);
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	/**
	 *
	 * @param args String[]
	 */

	public static void main(String args[]) {
	}//end method main
	
}//end class	com.sylarix.prpall.dbsvr.cb.DBPrpCfeeOrigin
