/*
 * Persists and reads rows of the PrpCdangerItem table, using the schema fields this class inherits
 * as the row values. Each operation has two forms. One form takes a caller's DbPool and only runs
 * its SQL, so several calls can share one caller-managed transaction. The other form opens its own
 * pool on the DDCCDATASOURCE data source, wraps the first form in a transaction when it writes,
 * and closes the pool. Inserts and updates bind values by position through prepared statements,
 * while deletes and key lookups build literal SQL from escaped key values. A row is addressed by
 * PolicyNo, DangerNo and SerialNo together.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCdangerItemSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCdangerItem extends PrpCdangerItemSchema {

	// Doubles single quotes so a key value cannot leave its SQL string literal
	private static String escapeSql(String value) {
		// A null key stays null here, and Java string concatenation then writes it into the
		// statement as the word null between the quotes. For example, A'B becomes A''B.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Binds this object's 17 field values to the 17 placeholders in the order of the column list.
	 * i starts at 1 because JDBC parameters are 1-based, and each bind advances it once, so a new
	 * column needs its placeholder and its bind call at the same position. Neither commits nor
	 * closes the pool; the caller owns both.
	 */
	public void insert(DbPool dbpool) throws java.lang.Exception {
		// 插入语句
		String strSQL = " Insert Into PrpCdangerItem( PolicyNo, RiskCode, DangerNo, SerialNo, KindFlag, ItemCode, ItemDetailName, KindCode, KindName, PostCode, AddressName, Currency, Amount, Premium, CalculateFlag, Flag,dangerkindshare) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int i = 1;
		try {
			dbpool.prepareStatement(strSQL);

			// 赋予具体值

			dbpool.setString(i++, this.getPolicyNo());

			dbpool.setString(i++, this.getRiskCode());

			// DangerNo and SerialNo are bound with setInt, although the read methods below pass
			// these columns to their setters as strings.
			dbpool.setInt(i++, this.getDangerNo());

			dbpool.setInt(i++, this.getSerialNo());

			dbpool.setString(i++, this.getKindFlag());

			dbpool.setString(i++, this.getItemCode());

			dbpool.setString(i++, this.getItemDetailName());

			dbpool.setString(i++, this.getKindCode());

			dbpool.setString(i++, this.getKindName());

			dbpool.setString(i++, this.getPostCode());

			dbpool.setString(i++, this.getAddressName());

			dbpool.setString(i++, this.getCurrency());

			// Amount, Premium and DangerKindShare are bound as doubles.
			dbpool.setDouble(i++, this.getAmount());

			dbpool.setDouble(i++, this.getPremium());

			dbpool.setString(i++, this.getCalculateFlag());

			dbpool.setString(i++, this.getFlag());

			dbpool.setDouble(i++, this.getDangerKindShare());

			// If execution throws, closePreparedStatement is skipped and the exception reaches the
			// caller unchanged through the catch.
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();

		} catch (java.lang.Exception ex) {
			throw ex;
		}
	} // End insert

	/**
	 * Runs insert(DbPool) in its own transaction. It commits on success, rolls back and rethrows
	 * on any exception, and the finally block closes the pool on every path.
	 */
	public void insert() throws java.lang.Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} // End try
		catch (java.lang.Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	} // End insert()

	/**
	 * Every key value is escaped and placed inside single quotes, so the database compares all
	 * three as string literals. The statement runs on the caller's pool without a commit.
	 */
	public void delete(DbPool dbpool, String PolicyNo, String DangerNo,
			String SerialNo) throws java.lang.Exception {
		// 删除条件语句
		String strSQL = " Delete From PrpCdangerItem " + "Where PolicyNo = "
				+ "'" + escapeSql(PolicyNo) + "'" + " And DangerNo = " + "'"
				+ escapeSql(DangerNo) + "'" + " And SerialNo = " + "'"
				+ escapeSql(SerialNo) + "'";
		try {
			dbpool.delete(strSQL);
		} catch (java.lang.Exception ex) {
			throw ex;
		}
	} // End delete(DbPool,String,String,String)

	/**
	 * Uses the same open, begin, commit or roll back, and close sequence as insert().
	 */
	public void delete(String PolicyNo, String DangerNo, String SerialNo)
			throws java.lang.Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, PolicyNo, DangerNo, SerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} // End try
		catch (java.lang.Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	} // End delete(String,String,String)

	/**
	 * Binds 20 parameters: the 17 column values, then PolicyNo, DangerNo and SerialNo again for
	 * the Where clause. The Where keys come from the same fields as the new values, so the
	 * statement matches the row whose key already equals this object's key, and the key columns
	 * are rewritten with their own values.
	 */
	public void update(DbPool dbpool) throws java.lang.Exception {
		// 修改主键的条件
		String strSQL = " Update PrpCdangerItem Set PolicyNo = ?, RiskCode = ?, DangerNo = ?, SerialNo = ?, KindFlag = ?, ItemCode = ?, ItemDetailName = ?, KindCode = ?, KindName = ?, PostCode = ?, AddressName = ?, Currency = ?, Amount = ?, Premium = ?, CalculateFlag = ?, Flag = ?, dangerkindshare = ? Where PolicyNo = ? And DangerNo = ? And SerialNo = ?";
		int i = 1;

		try {
			dbpool.prepareStatement(strSQL);

			dbpool.setString(i++, this.getPolicyNo());

			dbpool.setString(i++, this.getRiskCode());

			dbpool.setInt(i++, this.getDangerNo());

			dbpool.setInt(i++, this.getSerialNo());

			dbpool.setString(i++, this.getKindFlag());

			dbpool.setString(i++, this.getItemCode());

			dbpool.setString(i++, this.getItemDetailName());

			dbpool.setString(i++, this.getKindCode());

			dbpool.setString(i++, this.getKindName());

			dbpool.setString(i++, this.getPostCode());

			dbpool.setString(i++, this.getAddressName());

			dbpool.setString(i++, this.getCurrency());

			dbpool.setDouble(i++, this.getAmount());

			dbpool.setDouble(i++, this.getPremium());

			dbpool.setString(i++, this.getCalculateFlag());

			dbpool.setString(i++, this.getFlag());

			dbpool.setDouble(i++, this.getDangerKindShare());

			// These three binds fill Where placeholders 18 to 20, and reordering them would shift
			// every key comparison.
			dbpool.setString(i++, this.getPolicyNo());

			dbpool.setInt(i++, this.getDangerNo());

			dbpool.setInt(i++, this.getSerialNo());

			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();

		} // End try
		catch (java.lang.Exception ex) {
			throw ex;
		}

	} // End update(DbPool)

	public void update() throws java.lang.Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} // End try
		catch (java.lang.Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	} // End update()

	/**
	 * Copies the first matching row into this object's fields and returns 0. If no row matches,
	 * the fields are left untouched and it returns 100.
	 */
	public int getInfo(DbPool dbpool, String PolicyNo, String DangerNo,
			String SerialNo) throws java.lang.Exception {
		int intResult = 0;
		// Query all value by primary key
		String strSQL = " Select * From PrpCdangerItem " + "Where PolicyNo = "
				+ "'" + escapeSql(PolicyNo) + "'" + " And DangerNo = " + "'"
				+ escapeSql(DangerNo) + "'" + " And SerialNo = " + "'"
				+ escapeSql(SerialNo) + "'";
		// 定义返回结果集
		ResultSet resultSet = null;
		try {

			resultSet = dbpool.query(strSQL);
			if (resultSet.next()) {

				this.setPolicyNo(resultSet.getString("policyNo"));

				this.setRiskCode(resultSet.getString("riskCode"));

				this.setDangerNo(resultSet.getString("dangerNo"));

				this.setSerialNo(resultSet.getString("serialNo"));

				this.setKindFlag(resultSet.getString("kindFlag"));

				this.setItemCode(resultSet.getString("itemCode"));

				this.setItemDetailName(resultSet.getString("itemDetailName"));

				this.setKindCode(resultSet.getString("kindCode"));

				this.setKindName(resultSet.getString("kindName"));

				this.setPostCode(resultSet.getString("postCode"));

				this.setAddressName(resultSet.getString("addressName"));

				this.setCurrency(resultSet.getString("currency"));

				// Amount and Premium are read as strings for their string setters, while
				// DangerKindShare uses getDouble, which yields 0 for SQL NULL under JDBC.
				this.setAmount(resultSet.getString("amount"));

				this.setPremium(resultSet.getString("premium"));

				this.setCalculateFlag(resultSet.getString("calculateFlag"));

				this.setFlag(resultSet.getString("flag"));

				this.setDangerKindShare(resultSet.getDouble("dangerkindshare"));

				intResult = 0;
			} else {
				intResult = 100;
			}
		} // End try
		catch (java.lang.Exception ex) {
			throw ex;
		}
		// Reached only when the try finished normally, because the catch rethrows.
		resultSet.close();
		return intResult;
	} // End getInfo(DbPool,String,String,String)

	/**
	 * Opens its own pool for a single lookup, with no transaction, and passes back the 0 or 100
	 * code from getInfo(DbPool, ...).
	 */
	public int getInfo(String PolicyNo, String DangerNo, String SerialNo)
			throws java.lang.Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, PolicyNo, DangerNo, SerialNo);
			dbpool.close();
		} // End try
		catch (java.lang.Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intResult;
	} // End getInfo(String,String,String)

	/**
	 * open, fetch, close and main have empty bodies, so calling them does nothing.
	 */
	public void open(String strWhere) {
	}

	public void fetch(int intFetchCount) {
	}

	public void close() {
	}

	/**
	 * wherePart is appended after WHERE as written, so it must be a complete condition such as
	 * PolicyNo = 'P1'. The assembled text is passed through SqlUtils.getWherePartForGetCount
	 * before it runs. If the query yields no row, the method returns 0.
	 */
	public int getCount(DbPool dbpool, String wherePart) throws Exception {

		int nResult = 0;

		String strSQL = " SELECT COUNT(*) FROM PrpCdangerItem WHERE "
				+ wherePart;

		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet resultSet = dbpool.query(strSQL);

		if (resultSet.next()) {
			nResult = resultSet.getInt(1);
			resultSet.close();
		}

		return nResult;
	}// End getCount

	public int getCount(String strWhere) throws java.lang.Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intResult = this.getCount(dbpool, strWhere);
			dbpool.close();
		} // End try
		catch (java.lang.Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intResult;
	} // End getCount(String)

	/**
	 * strSQL is a whole statement and runs as given on a fresh pool. Only SQLException and
	 * NamingException have their own catch clauses, but any other exception still passes the
	 * finally block that closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} // End try
		catch (SQLException sqlexception) {
			dbpool.close();
			throw sqlexception;
		} catch (NamingException namingexception) {
			dbpool.close();
			throw namingexception;

		} finally {
			dbpool.close();
		}
		return vector;

	}

	/**
	 * Maps each result row to a new PrpCdangerItemSchema and keeps the rows in result order; an
	 * empty result gives an empty Vector. The query must return columns with the names read below,
	 * as Select * on PrpCdangerItem does.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCdangerItemSchema preSch = null;

		// 定义返回结果集
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			// Creating a fresh schema for each row keeps the Vector elements independent of one
			// another.
			preSch = new PrpCdangerItemSchema();

			preSch.setPolicyNo(resultSet.getString("policyNo"));

			preSch.setRiskCode(resultSet.getString("riskCode"));

			preSch.setDangerNo(resultSet.getString("dangerNo"));

			preSch.setSerialNo(resultSet.getString("serialNo"));

			preSch.setKindFlag(resultSet.getString("kindFlag"));

			preSch.setItemCode(resultSet.getString("itemCode"));

			preSch.setItemDetailName(resultSet.getString("itemDetailName"));

			preSch.setKindCode(resultSet.getString("kindCode"));

			preSch.setKindName(resultSet.getString("kindName"));

			preSch.setPostCode(resultSet.getString("postCode"));

			preSch.setAddressName(resultSet.getString("addressName"));

			preSch.setCurrency(resultSet.getString("currency"));

			preSch.setAmount(resultSet.getString("amount"));

			preSch.setPremium(resultSet.getString("premium"));

			preSch.setCalculateFlag(resultSet.getString("calculateFlag"));

			preSch.setFlag(resultSet.getString("flag"));

			preSch.setDangerKindShare(resultSet.getDouble("dangerkindshare"));

			vector.add(preSch);
		}
		resultSet.close();

		return vector;
	}

	public static void main(String args[]) {
	}
}
