/*
 * Reads and writes rows of the PrpCcoinsDetailOriginTg table from the fields this object inherits,
 * keyed by PolicyNo, SerialNo and Currency together. Every operation has a form that takes a
 * caller's DbPool and runs one statement. A second form opens a pool on the data source named by
 * the DDCCDATASOURCE property, read through SysConst, and delegates to the first. In that second
 * form, insert, delete and update run inside a transaction that is rolled back and rethrown on
 * failure. getInfo fills this object from one row, and findByConditions builds a vector of
 * PrpCcoinsDetailOriginSchema objects from an arbitrary query.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCcoinsDetailOriginSchema;
import com.sylarix.prpall.schematg.PrpCcoinsDetailOriginTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCcoinsDetailOriginTg extends PrpCcoinsDetailOriginTgSchema {
	/**
	 * Binds eighteen parameters: the eleven base fields, then seven tax amounts and rates, all
	 * with setDouble except the strings and SerialNo, which uses setLong. The column list, the
	 * placeholder groups of 5, 5 and 8, and the set calls must stay in the same order. An extra
	 * column without a matching placeholder and set call shifts every later binding.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCcoinsDetailOriginTg(" + " PolicyNo, SerialNo, CoinsCode, CoinsName, Currency, CoinsAmount, CoinsPremium, AgentFee, OperateFee, MiddleCostFee, Flag, coinsNoTaxPremium, coinsTaxfee, operateNoTaxPremium, operateTaxRate, operateTaxFee, agentNoTaxPremium, agentTaxFee" + " ) values(" + "?,?,?,?,?," + "?,?,?,?,?," + "?,?,?,?,?,?,?,?)";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getCoinsName());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getCoinsAmount());
		dbpool.setDouble(index++, getCoinsPremium());
		dbpool.setDouble(index++, getAgentFee());
		dbpool.setDouble(index++, getOperateFee());
		dbpool.setDouble(index++, getMiddleCostFee());
		dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getCoinsNoTaxPremium());
        dbpool.setDouble(index++, getCoinsTaxfee());
        dbpool.setDouble(index++, getOperateNoTaxPremium());
        dbpool.setDouble(index++, getOperateTaxRate());
        dbpool.setDouble(index++, getOperateTaxFee());
        dbpool.setDouble(index++, getAgentNoTaxPremium());
        dbpool.setDouble(index++, getAgentTaxFee());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Commits only when insert(DbPool) returns normally. Otherwise it rolls back and rethrows, and
	 * finally closes the pool even if the rollback throws.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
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
	 * All three key parts are quoted as literals after escapeSql doubles single quotes. The
	 * currency must match too, so one policy and serial number can hold a separate row for each
	 * currency.
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo, String currency) throws Exception {
		String strSQL = " Delete From PrpCcoinsDetailOriginTg Where" + " PolicyNo = " + "'" + escapeSql(policyNo) + "'" + " And SerialNo = " + "'" + escapeSql(serialNo) + "'" + " And Currency = " + "'" + escapeSql(currency) + "'";

		dbpool.delete(strSQL);
	}

	public void delete(String policyNo, String serialNo, String currency) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, policyNo, serialNo, currency);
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
	 * Twenty-one parameters: the eighteen Set values, then PolicyNo, SerialNo and Currency as 19,
	 * 20 and 21 for the Where clause. Currency is both set and matched from getCurrency, so this
	 * method cannot change a row's currency. To change it, delete the row and insert it again.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCcoinsDetailOriginTg Set PolicyNo = ?, SerialNo = ?, CoinsCode = ?, CoinsName = ?, Currency = ?, CoinsAmount = ?, CoinsPremium = ?, AgentFee = ?, OperateFee = ?, MiddleCostFee = ?, Flag = ?, coinsNoTaxPremium= ?, coinsTaxfee= ?, operateNoTaxPremium= ?, operateTaxRate= ?, operateTaxFee= ?, agentNoTaxPremium= ?, agentTaxFee= ? " + " Where PolicyNo = ? And SerialNo = ? And Currency = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getCoinsName());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getCoinsAmount());
		dbpool.setDouble(index++, getCoinsPremium());
		dbpool.setDouble(index++, getAgentFee());
		dbpool.setDouble(index++, getOperateFee());
		dbpool.setDouble(index++, getMiddleCostFee());
		dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getCoinsNoTaxPremium());
        dbpool.setDouble(index++, getCoinsTaxfee());
        dbpool.setDouble(index++, getOperateNoTaxPremium());
        dbpool.setDouble(index++, getOperateTaxRate());
        dbpool.setDouble(index++, getOperateTaxFee());
        dbpool.setDouble(index++, getAgentNoTaxPremium());
        dbpool.setDouble(index++, getAgentTaxFee());

		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getCurrency());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * Returns 0 after copying the first matching row into this object, or 100 when no row has all
	 * three key values. On 100 the fields are not touched. The tax columns are named here with a
	 * capital first letter, which still matches because JDBC column labels are not case-sensitive.
	 */
	public int getInfo(DbPool dbpool, String policyNo, String serialNo, String currency) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCcoinsDetailOriginTg Where" + " PolicyNo = " + "'" + escapeSql(policyNo) + "'" + " And SerialNo = " + "'" + escapeSql(serialNo) + "'" + " And Currency = " + "'" + escapeSql(currency) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo"));
			setSerialNo(resultSet.getString("serialNo"));
			setCoinsCode(resultSet.getString("coinsCode"));
			setCoinsName(resultSet.getString("coinsName"));
			setCurrency(resultSet.getString("currency"));
			setCoinsAmount(resultSet.getString("coinsAmount"));
			setCoinsPremium(resultSet.getString("coinsPremium"));
			setAgentFee(resultSet.getString("agentFee"));
			setOperateFee(resultSet.getString("operateFee"));
			setMiddleCostFee(resultSet.getString("middleCostFee"));
			setFlag(resultSet.getString("flag"));

			setCoinsNoTaxPremium(resultSet.getString("CoinsNoTaxPremium"));
			setCoinsTaxfee(resultSet.getString("CoinsTaxfee"));
			setOperateNoTaxPremium(resultSet.getString("OperateNoTaxPremium"));
			setOperateTaxRate(resultSet.getString("OperateTaxRate"));
			setOperateTaxFee(resultSet.getString("OperateTaxFee"));
			setAgentNoTaxPremium(resultSet.getString("AgentNoTaxPremium"));
			setAgentTaxFee(resultSet.getString("AgentTaxFee"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Only reads, so no transaction is begun. The 0 or 100 result code is passed back unchanged.
	 */
	public int getInfo(String policyNo, String serialNo, String currency) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo, serialNo, currency);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int noItem) {
	}

	public void close() {
	}

	/**
	 * COUNT(1) counts every row, the same as COUNT(*). strWhere is inserted without escaping, and
	 * the statement is then passed through SqlUtils.getWherePartForGetCount. If no row comes back
	 * the count stays 0.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(1) FROM PrpCcoinsDetailOriginTg WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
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
	 * Only SQLException and NamingException get their own close-and-rethrow handlers. For any
	 * other exception the finally block still closes the pool before it propagates.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector<>();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * Runs strSQL as a full query and turns each row into a new PrpCcoinsDetailOriginSchema,
	 * appended in result order. It copies the eleven base columns, from policyNo through flag, so
	 * the query must return at least those. The vector is empty when nothing matches.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector<>();
		PrpCcoinsDetailOriginSchema prpCcoinsDetailOriginSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpCcoinsDetailOriginSchema = new PrpCcoinsDetailOriginSchema();
			
			prpCcoinsDetailOriginSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCcoinsDetailOriginSchema.setSerialNo(resultSet.getString("serialNo"));
			prpCcoinsDetailOriginSchema.setCoinsCode(resultSet.getString("coinsCode"));
			prpCcoinsDetailOriginSchema.setCoinsName(resultSet.getString("coinsName"));
			prpCcoinsDetailOriginSchema.setCurrency(resultSet.getString("currency"));
			prpCcoinsDetailOriginSchema.setCoinsAmount(resultSet.getString("coinsAmount"));
			prpCcoinsDetailOriginSchema.setCoinsPremium(resultSet.getString("coinsPremium"));
			prpCcoinsDetailOriginSchema.setAgentFee(resultSet.getString("agentFee"));
			prpCcoinsDetailOriginSchema.setOperateFee(resultSet.getString("operateFee"));
			prpCcoinsDetailOriginSchema.setMiddleCostFee(resultSet.getString("middleCostFee"));
			prpCcoinsDetailOriginSchema.setFlag(resultSet.getString("flag"));

			vector.add(prpCcoinsDetailOriginSchema);
		}
		resultSet.close();
		return vector;
	}

	// Doubles single quotes so a value cannot end the SQL literal it is placed in.
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
