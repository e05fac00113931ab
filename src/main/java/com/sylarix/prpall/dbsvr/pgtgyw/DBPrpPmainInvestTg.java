/*
 * Reads and writes rows of the PrpPmainInvestTg table keyed by EndorseNo, using the field values
 * this object inherits from PrpPmainInvestTgSchema. Each operation has two forms. One takes a
 * caller's DbPool and runs on it without starting or ending a transaction. The other opens its own
 * pool on the DDCCDATASOURCE data source, runs the first form, and closes the pool; for writes it
 * also begins, commits or rolls back a transaction. Insert and update bind this object's getters
 * in a fixed column order, while getInfo and findByConditions copy rows back through the
 * string-taking schema setters.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPmainInvestTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data-access class over the schema fields: the setters fill this object from a row, and the
 * getters supply values for insert and update.
 */
public class DBPrpPmainInvestTg extends PrpPmainInvestTgSchema {

	public DBPrpPmainInvestTg() {
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal, for example
		// O'Neil becomes O''Neil; null is returned as null, which the string concatenation then
		// writes as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 新增一条记录
	 * 
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// 以下生成SQL语句
		String strSQL = " Insert Into PrpPmainInvestTg( "
				+ "EndorseNo, "
				+ "PolicyNo, "
				+ "RiskCode, "
				+ "InvestYear, "
				+ "Currency, "
				+ "UnitInvestment, "
				+ "Quantity, "
				+ "Investment, "
				+ "InterestRate, "
				+ "Interest, "
				+ "BackAmount, "
				+ "Flag, "
				+ "ChgQuantity, "
				+ "ChgInvestment, "
				+ "ChgBackAmount) "
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Parameter positions start at 1 and each setter advances index, so the setter order must
		// match the column list exactly; adding a column means adding a placeholder and a setter
		// at the same position.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getInvestYear());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getUnitInvestment());
		dbpool.setLong(index++, getQuantity());
		dbpool.setDouble(index++, getInvestment());
		dbpool.setDouble(index++, getInterestRate());
		dbpool.setDouble(index++, getInterest());
		dbpool.setDouble(index++, getBackAmount());
		dbpool.setString(index++, getFlag());
		dbpool.setLong(index++, getChgQuantity());
		dbpool.setDouble(index++, getChgInvestment());
		dbpool.setDouble(index++, getChgBackAmount());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name is looked up from configuration on every call, and the pool is
		// opened before the try, so a failure to open skips the rollback path.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The insert runs inside its own transaction: commit on success, rollback and rethrow
			// on any exception, and the finally block closes the pool on every path, after the
			// explicit close calls as well.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception Exp) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw Exp;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除指定记录
	 * 
	 * @param endorseNo
	 *            批单号
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String endorseNo) throws Exception {
		// 以下生成SQL语句
		String strSQL = " Delete From PrpPmainInvestTg Where EndorseNo = '"
				+ escapeSql(endorseNo) + "'";
		// Removes every row whose EndorseNo equals the escaped value, on the caller's pool and
		// inside whatever transaction the caller holds.
		dbpool.delete(strSQL);
	}

	public void delete(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Same begin, commit or rollback, and close sequence as insert, wrapped around the
			// single delete.
			dbpool.beginTransaction();
			delete(dbpool, endorseNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception Exp) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw Exp;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 由类的属性更新指定的记录
	 * 
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// 以下生成SQL语句
		String strSQL = " Update PrpPmainInvestTg Set "
				+ "EndorseNo = ?, "
				+ "PolicyNo = ?, "
				+ "RiskCode = ?, "
				+ "InvestYear = ?, "
				+ "Currency = ?, "
				+ "UnitInvestment = ?, "
				+ "Quantity = ?, "
				+ "Investment = ?, "
				+ "InterestRate = ?, "
				+ "Interest = ?, "
				+ "BackAmount = ?, "
				+ "Flag = ?, "
				+ "ChgQuantity = ?, "
				+ "ChgInvestment = ?, "
				+ "ChgBackAmount = ? "
				+ "Where EndorseNo = ?";
		// Sixteen parameters: the fifteen column values in SET order, then the key for the WHERE
		// clause.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getInvestYear());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getUnitInvestment());
		dbpool.setLong(index++, getQuantity());
		dbpool.setDouble(index++, getInvestment());
		dbpool.setDouble(index++, getInterestRate());
		dbpool.setDouble(index++, getInterest());
		dbpool.setDouble(index++, getBackAmount());
		dbpool.setString(index++, getFlag());
		dbpool.setLong(index++, getChgQuantity());
		dbpool.setDouble(index++, getChgInvestment());
		dbpool.setDouble(index++, getChgBackAmount());
		// The WHERE key comes from the same getter as the first SET value. The row is matched by
		// the current EndorseNo and that column is rewritten with its own value, so this method
		// cannot change a row's EndorseNo.
		dbpool.setString(index++, getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception Exp) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw Exp;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据输入条件取得一条记录的信息
	 * 
	 * @param endorseNo
	 *            批单号
	 * @return 0 找到记录，100 无记录
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
		// Returns 0 when a row was found and loaded into this object, and 100 when none matched,
		// in which case the fields keep their previous values.
		int intResult = 0;
		String strSQL = " Select * From PrpPmainInvestTg Where EndorseNo = '"
				+ escapeSql(endorseNo) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first matching row is read, even if several share the EndorseNo.
		if (resultSet.next()) {
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// Numeric columns are read as int or double and turned into strings for the setters; a
			// SQL NULL reads as 0, so the field becomes "0" or "0.0", and an interest rate of 3.5
			// becomes "3.5".
			this.setInvestYear("" + resultSet.getInt("investYear"));
			this.setCurrency(resultSet.getString("currency"));
			this.setUnitInvestment("" + resultSet.getDouble("unitInvestment"));
			this.setQuantity("" + resultSet.getInt("quantity"));
			this.setInvestment("" + resultSet.getDouble("investment"));
			this.setInterestRate("" + resultSet.getDouble("interestRate"));
			this.setInterest("" + resultSet.getDouble("interest"));
			this.setBackAmount("" + resultSet.getDouble("backAmount"));
			this.setFlag(resultSet.getString("flag"));
			this.setChgQuantity("" + resultSet.getInt("chgQuantity"));
			this.setChgInvestment("" + resultSet.getDouble("chgInvestment"));
			this.setChgBackAmount("" + resultSet.getDouble("chgBackAmount"));
			intResult = 0;
		} else
			intResult = 100;
		resultSet.close();
		return intResult;
	}
	/**
	 * Read-only convenience form: it opens its own pool with no transaction, and the finally block
	 * closes it whether or not getInfo throws.
	 */
	public int getInfo(String endorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, endorseNo);
			dbpool.close();
		} catch (Exception Exp) {
			dbpool.close();
			throw Exp;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 空实现
	 */
	public void open(String strSQL) {
	}

	/**
	 * 空实现
	 */
	public void fetch(int intCount) {
	}

	/**
	 * 空实现
	 */
	public void close() {
	}

	/**
	 * 按照条件取得所有记录现有的条数
	 * 
	 * @param strWhere
	 *            查询条件
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// 以下生成SQL语句
		String strSQL = " SELECT COUNT(*) " + " FROM PrpPmainInvestTg "
				+ " WHERE " + strWhere;
		// The assembled SELECT COUNT statement is passed through SqlUtils.getWherePartForGetCount,
		// and whatever that returns is the statement actually queried.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// If the query yields no row, the result stays 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// No transaction here either; the pool is only opened and closed around the count.
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception Exp) {
			dbpool.close();
			throw Exp;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * The argument is passed on unchanged as the whole statement, so it must be a complete SELECT
	 * over this table's columns. SQLException and NamingException are rethrown after closing, and
	 * any other exception still propagates with finally closing the pool.
	 */
	public Vector findByConditions(String strWhere) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strWhere);
			dbpool.close();
		} catch (SQLException ex1) {
			dbpool.close();
			throw ex1;
		} catch (NamingException ex2) {
			dbpool.close();
			throw ex2;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Builds one new schema object per row, in result-set order, rather than filling this
		// object; an empty result gives an empty Vector.
		Vector vector = new Vector();
		PrpPmainInvestTgSchema schemaPrpPmainInvestTg = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			schemaPrpPmainInvestTg = new PrpPmainInvestTgSchema();
			schemaPrpPmainInvestTg.setEndorseNo(resultSet
					.getString("endorseNo"));
			schemaPrpPmainInvestTg.setPolicyNo(resultSet.getString("policyNo"));
			schemaPrpPmainInvestTg.setRiskCode(resultSet.getString("riskCode"));
			// Numeric columns are converted to strings the same way as in getInfo, so NULL values
			// arrive as "0" or "0.0".
			schemaPrpPmainInvestTg.setInvestYear(""
					+ resultSet.getInt("investYear"));
			schemaPrpPmainInvestTg.setCurrency(resultSet.getString("currency"));
			schemaPrpPmainInvestTg.setUnitInvestment(""
					+ resultSet.getDouble("unitInvestment"));
			schemaPrpPmainInvestTg.setQuantity(""
					+ resultSet.getInt("quantity"));
			schemaPrpPmainInvestTg.setInvestment(""
					+ resultSet.getDouble("investment"));
			schemaPrpPmainInvestTg.setInterestRate(""
					+ resultSet.getDouble("interestRate"));
			schemaPrpPmainInvestTg.setInterest(""
					+ resultSet.getDouble("interest"));
			schemaPrpPmainInvestTg.setBackAmount(""
					+ resultSet.getDouble("backAmount"));
			schemaPrpPmainInvestTg.setFlag(resultSet.getString("flag"));
			schemaPrpPmainInvestTg.setChgQuantity(""
					+ resultSet.getInt("chgQuantity"));
			schemaPrpPmainInvestTg.setChgInvestment(""
					+ resultSet.getDouble("chgInvestment"));
			schemaPrpPmainInvestTg.setChgBackAmount(""
					+ resultSet.getDouble("chgBackAmount"));
			vector.add(schemaPrpPmainInvestTg);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {

	}
}
