/*
 * Reads and writes rows of table PrpCmainSubTg, each identified by the pair PolicyNo and
 * MainPolicyNo, using the fields inherited from PrpCmainSubTgSchema. As in DBPrpCmainPropTg, each
 * operation has a form that runs on a caller's DbPool and a wrapper that opens its own DbPool from
 * the DDCCDATASOURCE setting. The wrappers for writes commit in a transaction and roll back and
 * rethrow on failure. Lookups fill this object's fields, while findByConditions returns separate
 * PrpCmainSubSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schematg.PrpCmainSubTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCmainSubTg extends PrpCmainSubTgSchema {

	/**
	 * Inserts one row from this object's fields. StartDate and EndDate are passed to setDateTime
	 * as the text of their toString(), so both must be set; a null date throws a
	 * NullPointerException before the statement is executed.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCmainSubTg"
				+ "( PolicyNo, MainPolicyNo, EndorseNo, Flag, Remark, "
				+ "StartDate, EndDate) " + "values" + "(?,?,?,?,?," + "?,?)";
		int index = 1;

		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getMainPolicyNo());
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getRemark());
		dbpool.setDateTime(index++, getStartDate().toString());
		dbpool.setDateTime(index++, getEndDate().toString());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();

			dbpool.close();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes rows matching both PolicyNo and MainPolicyNo. Each value is quoted with its single
	 * quotes doubled, and a null value becomes the literal 'null'.
	 */
	public void delete(DbPool dbpool, String policyNo, String mainPolicyNo)
			throws Exception {
		String strSQL = new StringBuilder(" Delete From PrpCmainSubTg Where PolicyNo = '")
				.append(policyNo == null ? null : policyNo.replace("'", "''"))
				.append("'")
				.append(" And MainPolicyNo = ")
				.append("'")
				.append(mainPolicyNo == null ? null : mainPolicyNo.replace("'", "''")).append("'").toString();
		dbpool.delete(strSQL);
	}

	/**
	 * Standalone delete in its own transaction, rolled back and rethrown on failure.
	 */
	public void delete(String policyNo, String mainPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, policyNo, mainPolicyNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * Updates EndorseNo, Flag, Remark and the two dates on the row identified by this object's
	 * PolicyNo and MainPolicyNo. The key columns are used only in the WHERE clause, so they are
	 * never changed here. Both dates must be non-null, as in insert.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCmainSubTg Set"
				+ " EndorseNo = ?, Flag = ?, Remark = ?, "
				+ "StartDate = ?, EndDate = ? " + "Where PolicyNo = ? And MainPolicyNo = ?";
		int index = 1;

		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getRemark());
		dbpool.setDateTime(index++, getStartDate().toString());
		dbpool.setDateTime(index++, getEndDate().toString());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getMainPolicyNo());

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
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * Loads the first row matching both keys into this object and returns 0. When nothing matches
	 * it returns 100 and changes no field.
	 */
	public int getInfo(DbPool dbpool, String policyNo, String mainPolicyNo)
			throws Exception {
		int intResult = 0;
		String strSQL = new StringBuilder(" Select * From PrpCmainSubTg Where PolicyNo = '")
				.append(policyNo == null ? null : policyNo.replace("'", "''"))
				.append("'")
				.append(" And MainPolicyNo = ")
				.append("'")
				.append(mainPolicyNo == null ? null : mainPolicyNo.replace("'", "''")).append("'").toString();

		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo"));
			setMainPolicyNo(resultSet.getString("mainPolicyNo"));
			setEndorseNo(resultSet.getString("endorseNo"));
			setFlag(resultSet.getString("flag"));
			setRemark(resultSet.getString("remark"));
			// A NULL date column leaves the current StartDate or EndDate on this object as it was
			// rather than clearing it. A non-null value is rebuilt from java.sql.Date text in
			// yyyy-mm-dd form, so any time of day is dropped.
			if (resultSet.getDate("startDate") != null) {
				setStartDate(new Date(resultSet.getDate("startDate").toString()));
			}
			if (resultSet.getDate("endDate") != null) {
				setEndDate(new Date(resultSet.getDate("endDate").toString()));
			}

			intResult = 0;
		} else {
			intResult = 100;
		}

		resultSet.close();

		return intResult;
	}

	/**
	 * Lookup on its own connection, with no transaction, giving the same 0 or 100 result.
	 */
	public int getInfo(String policyNo, String mainPolicyNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo, mainPolicyNo);
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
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
	 * Counts rows for a raw SQL condition placed after WHERE and passed through
	 * SqlUtils.getWherePartForGetCount. Returns 0 if no row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere)
			throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCmainSubTg WHERE ")
				.append(strWhere).toString();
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
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Wraps findByConditions(DbPool, String) with its own connection, which is closed on every
	 * exit path.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (NamingException namingException) {
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Runs strSQL as a complete query that must return the columns read below, and builds one
	 * PrpCmainSubSchema per row in result order. A NULL date leaves that field at whatever a new
	 * PrpCmainSubSchema holds.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCmainSubSchema prpCmainSubSchema = null;

		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpCmainSubSchema = new PrpCmainSubSchema();
			prpCmainSubSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCmainSubSchema.setMainPolicyNo(resultSet
					.getString("mainPolicyNo"));
			prpCmainSubSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpCmainSubSchema.setFlag(resultSet.getString("flag"));
			prpCmainSubSchema.setRemark(resultSet.getString("remark"));
			if (resultSet.getDate("startDate") != null) {
				prpCmainSubSchema.setStartDate(new Date(resultSet.getDate(
						"startDate").toString()));
			}
			if (resultSet.getDate("endDate") != null) {
				prpCmainSubSchema.setEndDate(new Date(resultSet.getDate(
						"endDate").toString()));
			}
			vector.add(prpCmainSubSchema);
		}

		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {

	}
}
