/*
 * Reads and writes rows of the PrpLassureDetail table, keyed by AssureNo together with SerialNo,
 * and takes row values from the fields this class inherits from its schema type. Each operation
 * has two forms. One runs its SQL on a DbPool the caller has already opened, so several calls can
 * share one transaction. The other opens its own connection to the data source named by the
 * DDCCDATASOURCE setting, calls the first form and closes the connection again. getInfo copies a
 * matched row into this object, findByConditions builds a new schema object per row, and getCount
 * returns a row total.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLassureDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpLassureDetail extends PrpLassureDetailSchema {

	public DBPrpLassureDetail() {
	}

	/**
	 * Binds the nine inherited fields to the placeholders by position: index starts at 1 and moves
	 * on after each bind, so the set calls must stay in the same order as the column list in the
	 * SQL.
	 */
	public void insert(DbPool dbPool) throws Exception {
		String strSQL = " Insert Into PrpLassureDetail( AssureNo, SerialNo, PolicyNo, LadingNo, GoodsDetailName, Marks, "
				+ "Count, Currency, Amount) values(?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbPool.prepareStatement(strSQL);

		dbPool.setString(index++, getAssureNo());
		dbPool.setLong(index++, getSerialNo());
		dbPool.setString(index++, getPolicyNo());
		dbPool.setString(index++, getLadingNo());
		dbPool.setString(index++, getGoodsDetailName());
		dbPool.setString(index++, getMarks());
		dbPool.setString(index++, getCount());
		dbPool.setString(index++, getCurrency());
		dbPool.setDouble(index++, getAmount());

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Runs the insert in its own transaction. On any exception it rolls back and rethrows, and
	 * because close also sits in the finally block, the connection is closed on every path.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();

			this.insert(dbPool);

			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Both keys are compared as quoted text, SerialNo included. String.valueOf turns a null key
	 * into the text null, so a null argument matches only rows holding that literal word instead
	 * of raising an error.
	 */
	public void delete(DbPool dbPool, String assureNo, String serialNo)
			throws Exception {
		// quotes are doubled so the keys cannot leave the SQL literal
		String strSQL = new StringBuilder(
				" Delete From PrpLassureDetail Where AssureNo = '").append(
				String.valueOf(assureNo).replace("'", "''")).append("'").append(" And SerialNo = ").append("'")
				.append(String.valueOf(serialNo).replace("'", "''")).append("'").toString();
		dbPool.delete(strSQL);
	}

	public void delete(String assureNo, String serialNo) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();

			this.delete(dbPool, assureNo, serialNo);

			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * The SET list rewrites the key columns with the same getter values the WHERE clause uses. The
	 * row addressed is therefore the one whose AssureNo and SerialNo equal this object's current
	 * keys, and a key cannot be changed through this method. The eleven placeholders are the nine
	 * SET values followed by the two keys.
	 */
	public void update(DbPool dbPool) throws Exception {
		String strSQL = " Update PrpLassureDetail Set AssureNo = ?, SerialNo = ?, PolicyNo = ?, LadingNo = ?, "
				+ "GoodsDetailName = ?, Marks = ?, Count = ?, Currency = ?, Amount = ? Where AssureNo = ? "
				+ "And SerialNo = ?";

		int index = 1;
		dbPool.prepareStatement(strSQL);

		dbPool.setString(index++, getAssureNo());
		dbPool.setLong(index++, getSerialNo());
		dbPool.setString(index++, getPolicyNo());
		dbPool.setString(index++, getLadingNo());
		dbPool.setString(index++, getGoodsDetailName());
		dbPool.setString(index++, getMarks());
		dbPool.setString(index++, getCount());
		dbPool.setString(index++, getCurrency());
		dbPool.setDouble(index++, getAmount());

		dbPool.setString(index++, getAssureNo());
		dbPool.setLong(index++, getSerialNo());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();

			this.update(dbPool);

			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Returns 0 and copies the first matching row into this object. If no row matches, it returns
	 * 100 and leaves the fields as they were.
	 */
	public int getInfo(DbPool dbPool, String assureNo, String serialNo)
			throws Exception {
		int intResult = 0;
		// quotes are doubled so the keys cannot leave the SQL literal
		String strSQL = new StringBuilder(
				" Select * From PrpLassureDetail Where AssureNo = '").append(
				String.valueOf(assureNo).replace("'", "''")).append("'").append(" And SerialNo = ").append("'")
				.append(String.valueOf(serialNo).replace("'", "''")).append("'").toString();
		ResultSet rst = dbPool.query(strSQL);
		if (rst.next()) {
			this.setAssureNo(rst.getString("assureNo"));
			// Numeric columns are turned into text by string concatenation: a serialNo of 7
			// becomes "7" and an amount of 12.5 becomes "12.5". A SQL NULL becomes "0" or "0.0",
			// because getInt and getDouble return zero for NULL.
			this.setSerialNo(rst.getInt("serialNo") + "");
			this.setPolicyNo(rst.getString("policyNo"));
			this.setLadingNo(rst.getString("ladingNo"));
			this.setGoodsDetailName(rst.getString("goodsDetailName"));
			this.setMarks(rst.getString("marks"));
			this.setCount(rst.getString("count"));
			this.setCurrency(rst.getString("currency"));
			this.setAmount(rst.getDouble("amount") + "");
		} else {
			intResult = 100;
		}
		rst.close();
		return intResult;
	}

	/**
	 * This is a read, so no transaction is begun, and the connection is closed whether the lookup
	 * succeeds or throws.
	 */
	public int getInfo(String assureNo, String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);

		try {
			intResult = this.getInfo(dbPool, assureNo, serialNo);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return intResult;
	}

	public void open(String strWhere) {
	}

	public void fetch(int intRow) {
	}

	public void close() {
	}

	/**
	 * sqlWhere is appended after WHERE exactly as written, so the caller must pass a complete
	 * condition. The assembled statement is passed through SqlUtils.getWherePartForGetCount before
	 * it runs, and if the query yields no row the count stays 0.
	 */
	public int getCount(DbPool dbPool, String sqlWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM PrpLassureDetail WHERE ").append(sqlWhere)
				.toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet rst = dbPool.query(strSQL);

		if (rst.next()) {
			intCount = rst.getInt(1);
			rst.close();
		}

		return intCount;
	}

	public int getCount(String sqlWhere) throws Exception {
		int intCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			intCount = this.getCount(dbPool, sqlWhere);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}

		return intCount;
	}

	/**
	 * Only SQLException and NamingException have their own handlers, but the finally block also
	 * closes the connection for any other exception, which then propagates unchanged.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vData = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			vData = findByConditions(dbPool, strSQL);
			dbPool.close();
		} catch (SQLException sqlEx) {
			dbPool.close();
			throw sqlEx;
		} catch (NamingException nameEx) {
			dbPool.close();
			throw nameEx;
		} finally {
			dbPool.close();
		}

		return vData;
	}

	/**
	 * strSQL is run as a whole statement, not a condition, and the columns below are read by name,
	 * so the query must return them. Each row becomes a new PrpLassureDetailSchema, added in
	 * result order, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL)
			throws SQLException, NamingException {
		Vector vData = new Vector();
		PrpLassureDetailSchema tSchema = null;

		ResultSet rsLocal = dbPool.query(strSQL);

		while (rsLocal.next()) {
			tSchema = new PrpLassureDetailSchema();
			tSchema.setAssureNo(rsLocal.getString("assureNo"));
			tSchema.setSerialNo(rsLocal.getInt("serialNo") + "");
			tSchema.setPolicyNo(rsLocal.getString("policyNo"));
			tSchema.setLadingNo(rsLocal.getString("ladingNo"));
			tSchema.setGoodsDetailName(rsLocal.getString("goodsDetailName"));
			tSchema.setMarks(rsLocal.getString("marks"));
			tSchema.setCount(rsLocal.getString("count"));
			tSchema.setCurrency(rsLocal.getString("currency"));
			tSchema.setAmount(rsLocal.getDouble("amount") + "");

			vData.add(tSchema);
		}
		rsLocal.close();
		return vData;
	}

	public static void main(String args[]) {
	}

}
