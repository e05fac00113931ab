/*
 * Reads and writes rows of the PrpPcontractpause table, using the fields this class inherits from
 * its schema parent as the row's values. Each data method comes in a pair. One takes a caller's
 * DbPool and runs its statement on it. The other opens its own pool from the DDCCDATASOURCE
 * setting, delegates to the first, and closes the pool, and the insert, delete and update versions
 * also wrap the call in a transaction. Reads map each column back to strings, turning dates and
 * hour numbers into text.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPcontractpauseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPcontractpause extends PrpPcontractpauseSchema {

	public DBPrpPcontractpause() {
	}

	/*
	 * This method inserts a Record to the PrpPcontractpause table
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Eleven placeholders, bound below in this same column order, so adding a column means
		// changing the column list and the bindings together.
		String strSQL = " Insert Into PrpPcontractpause"
				+ "("
				+ "      EndorseNo,"
				+ "      PolicyNo,"
				+ "      StartDate,"
				+ "      StartHour,"
				+ "      EndDate,"
				+ "      EndHour,"
				+ "      InvalidStartDate,"
				+ "      InvalidStartHour,"
				+ "      InvalidEndDate,"
				+ "      InvalidEndHour,"
				+ "      Flag"
				+ ") values(?,?,?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);

		//set the parameters
		int indexParameter = 1;

		// Every field, hours included, is bound with setString, so the schema's string values are
		// sent as they are for every column.
		dbpool.setString(indexParameter++, this.getEndorseNo());
		dbpool.setString(indexParameter++, this.getPolicyNo());
		dbpool.setString(indexParameter++, this.getStartDate());
		dbpool.setString(indexParameter++, this.getStartHour());
		dbpool.setString(indexParameter++, this.getEndDate());
		dbpool.setString(indexParameter++, this.getEndHour());
		dbpool.setString(indexParameter++, this.getInvalidStartDate());
		dbpool.setString(indexParameter++, this.getInvalidStartHour());
		dbpool.setString(indexParameter++, this.getInvalidEndDate());
		dbpool.setString(indexParameter++, this.getInvalidEndHour());
		dbpool.setString(indexParameter++, this.getFlag());
		//execute
		dbpool.executePreparedUpdate();
		// Only the statement is closed; the pool stays open, so the caller keeps owning the
		// connection and any transaction on it.
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The insert runs inside a transaction so a failure is rolled back rather than
			// committed, and the exception is rethrown after the pool is closed.
			dbpool.beginTransaction();
			this.insert(dbpool);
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

	/*
	 * Delete PrpPcontractpause Record by EndorseNo
	 */
	public void delete(DbPool dbpool, String strEndorseNo)
			throws Exception {
		String strSQL = " Delete From PrpPcontractpause Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);

		// Every row with this endorsement number is removed, whether that is none, one or several.
		int indexParameter = 1;
		//set the parameter
		dbpool.setString(indexParameter++, strEndorseNo);
		//execute
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String strEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, strEndorseNo);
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

	/*
	 * This method update a Record to the PrpPcontractpause table
	 */
	public void update(DbPool dbpool) throws Exception {
		// EndorseNo appears in both SET and WHERE, and both take this object's own value, so the
		// row matched is the one keyed by the current EndorseNo and its key is rewritten with that
		// same value.
		String strSQL = " Update PrpPcontractpause"
				+ " Set EndorseNo = ?, PolicyNo = ?, StartDate = ?, StartHour = ?,"
				+ " EndDate = ?, EndHour = ?, InvalidStartDate = ?, InvalidStartHour = ?,"
				+ " InvalidEndDate = ?, InvalidEndHour = ?, Flag = ?"
				+ " Where EndorseNo = ?";

		dbpool.prepareStatement(strSQL);
		int indexParameter = 1;
		//set parameters
		dbpool.setString(indexParameter++, this.getEndorseNo());
		dbpool.setString(indexParameter++, this.getPolicyNo());
		dbpool.setString(indexParameter++, this.getStartDate());
		dbpool.setString(indexParameter++, this.getStartHour());
		dbpool.setString(indexParameter++, this.getEndDate());
		dbpool.setString(indexParameter++, this.getEndHour());
		dbpool.setString(indexParameter++, this.getInvalidStartDate());
		dbpool.setString(indexParameter++, this.getInvalidStartHour());
		dbpool.setString(indexParameter++, this.getInvalidEndDate());
		dbpool.setString(indexParameter++, this.getInvalidEndHour());
		dbpool.setString(indexParameter++, this.getFlag());

		// Twelfth parameter, the WHERE key, bound after the eleven SET values.
		dbpool.setString(indexParameter++, this.getEndorseNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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
	 * 通过外键得到该表所有信息
	 * 
	 * @param strEndorseNo
	 * @return 0 if a record was found, 100 otherwise
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String strEndorseNo) throws Exception {
		int intResult = 0;

		String strSQL = " Select * From PrpPcontractpause Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);

		//set parameter
		dbpool.setString(1, strEndorseNo);
		//execute
		ResultSet rs = dbpool.executePreparedQuery();

		// Only the first matching row is copied into this object; any further rows are ignored.
		if (rs.next()) {
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			// A SQL NULL date becomes the text null, because getDate returns null and string
			// concatenation renders it that way; a set value comes out in java.sql.Date's
			// yyyy-mm-dd form.
			this.setStartDate(rs.getDate("startDate") + "");
			// Hours go through intText so a NULL hour stays null, unlike the find methods, which
			// turn a NULL hour into 0.
			this.setStartHour(intText(rs, "startHour"));
			this.setEndDate(rs.getDate("endDate") + "");
			this.setEndHour(intText(rs, "endHour"));
			this.setInvalidStartDate(rs.getDate("invalidStartDate") + "");
			this.setInvalidStartHour(intText(rs, "invalidStartHour"));
			this.setInvalidEndDate(rs.getDate("invalidEndDate") + "");
			this.setInvalidEndHour(intText(rs, "invalidEndHour"));
			this.setFlag(rs.getString("flag"));

			intResult = 0;

		} else {

			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * A read-only wrapper, so no transaction is begun; the result code from the pooled overload is
	 * passed straight back.
	 */
	public int getInfo(String strEndorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, strEndorseNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;

	}

	public void open(String strSQL) {
	}

	public void fetch(int intRowOffset) {
	}

	public void close() {
	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;

		// strWhere is appended as given after WHERE, so it must be a complete condition, for
		// example PolicyNo = 'X'.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPcontractpause WHERE ").append(strWhere).toString();

		ResultSet result = dbpool.query(strSQL);

		if (result.next()) {

			// COUNT(*) yields one row, and the count is read from its first column; if no row came
			// back, the method returns 0.
			intCount = result.getInt(1);

			result.close();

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
		} finally {
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * Opens its own pool and returns the list built by the overload below; strSQL here is the
	 * whole query, not just a condition.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			NamingException {
		Vector vPrpPcontractpause = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vPrpPcontractpause = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return vPrpPcontractpause;
	}

	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vPrpPcontractpause = new Vector();
		PrpPcontractpauseSchema prpPcontractpauseSchema = null;

		// The query must return the columns endorseNo through flag, since each row is read by
		// column name into a new schema object.
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			prpPcontractpauseSchema = new PrpPcontractpauseSchema();
			prpPcontractpauseSchema.setEndorseNo(rs.getString("endorseNo"));
			prpPcontractpauseSchema.setPolicyNo(rs.getString("policyNo"));
			prpPcontractpauseSchema.setStartDate(rs.getDate("startDate") + "");
			// getInt returns 0 for a NULL hour, so here a missing hour becomes the text 0, whereas
			// getInfo keeps it null.
			prpPcontractpauseSchema.setStartHour(rs.getInt("startHour") + "");
			prpPcontractpauseSchema.setEndDate(rs.getDate("endDate") + "");
			prpPcontractpauseSchema.setEndHour(rs.getInt("endHour") + "");
			prpPcontractpauseSchema.setInvalidStartDate(rs
					.getDate("invalidStartDate") + "");
			prpPcontractpauseSchema.setInvalidStartHour(rs
					.getInt("invalidStartHour") + "");
			prpPcontractpauseSchema.setInvalidEndDate(rs.getDate("invalidEndDate")
					+ "");
			prpPcontractpauseSchema.setInvalidEndHour(rs.getInt("invalidEndHour")
					+ "");
			prpPcontractpauseSchema.setFlag(rs.getString("flag"));

			vPrpPcontractpause.add(prpPcontractpauseSchema);

		}
		rs.close();

		return vPrpPcontractpause;

	}

	/**
	 * Uses the same mapping as findByConditions, but with a bound EndorseNo parameter. It returns
	 * every matching row, not just the first as getInfo does, and an unmatched number gives an
	 * empty Vector.
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
		Vector vPrpPcontractpause = new Vector();

		PrpPcontractpauseSchema prpPcontractpauseSchema = null;

		String strSql = " Select * From PrpPcontractpause Where EndorseNo = ?";
		dbpool.prepareStatement(strSql);

		//set parameter
		dbpool.setString(1, iEndorseNo);
		//execute
		ResultSet rs = dbpool.executePreparedQuery();

		while (rs.next()) {
			prpPcontractpauseSchema = new PrpPcontractpauseSchema();
			prpPcontractpauseSchema.setEndorseNo(rs.getString("endorseNo"));
			prpPcontractpauseSchema.setPolicyNo(rs.getString("policyNo"));
			prpPcontractpauseSchema.setStartDate(rs.getDate("startDate") + "");
			prpPcontractpauseSchema.setStartHour(rs.getInt("startHour") + "");
			prpPcontractpauseSchema.setEndDate(rs.getDate("endDate") + "");
			prpPcontractpauseSchema.setEndHour(rs.getInt("endHour") + "");
			prpPcontractpauseSchema.setInvalidStartDate(rs
					.getDate("invalidStartDate") + "");
			prpPcontractpauseSchema.setInvalidStartHour(rs
					.getInt("invalidStartHour") + "");
			prpPcontractpauseSchema.setInvalidEndDate(rs.getDate("invalidEndDate")
					+ "");
			prpPcontractpauseSchema.setInvalidEndHour(rs.getInt("invalidEndHour")
					+ "");
			prpPcontractpauseSchema.setFlag(rs.getString("flag"));

			vPrpPcontractpause.add(prpPcontractpauseSchema);

		}

		rs.close();
		dbpool.closePreparedStatement();

		return vPrpPcontractpause;
	}

	/**
	 * Returns null when the column is SQL NULL, otherwise the decimal text, so 8 becomes "8".
	 * wasNull must be checked right after getInt because it reports on the last column read.
	 */
	private static String intText(ResultSet rs, String column) throws SQLException {
		int value = rs.getInt(column);
		return rs.wasNull() ? null : value + "";
	}

	public static void main(String[] args) {
	}

}
