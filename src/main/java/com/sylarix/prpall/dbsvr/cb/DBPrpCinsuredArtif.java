/*
 * Maps rows of the PrpCinsuredArtif table, keyed by policy number plus serial number, to and from
 * the inherited schema fields. Most operations come in two forms: one takes the caller's DbPool
 * and only prepares, binds, runs and closes its statement, leaving the connection and transaction
 * to the caller; the other opens its own pool on the data source named by the DDCCDATASOURCE
 * setting, calls the first form, and closes the pool. The self-managed insert, update and delete
 * each run in one transaction that commits on success and rolls back before rethrowing on failure.
 * Reads copy each row's columns either into this object or into new schema objects collected in a
 * Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 数据库SQL执行层
 */
public class DBPrpCinsuredArtif extends PrpCinsuredArtifSchema {
	/* Constructor */
	public DBPrpCinsuredArtif() {
	}

	/**
	 * Writes the current field values as one new row. The bind order must follow the column list,
	 * so adding a column means adding both its placeholder and a setString call at the matching
	 * position (eleven of each here).
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCinsuredArtif( PolicyNo, SerialNo, InsuredFlag, LeaderName, LeaderID, PhoneNumber, PostCode, BusinessCode, RevenueRegistNo, CarType, Flag) values(?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.setString(index++, this.getInsuredFlag());
		dbpool.setString(index++, this.getLeaderName());
		dbpool.setString(index++, this.getLeaderID());
		dbpool.setString(index++, this.getPhoneNumber());
		dbpool.setString(index++, this.getPostCode());
		dbpool.setString(index++, this.getBusinessCode());
		dbpool.setString(index++, this.getRevenueRegistNo());
		dbpool.setString(index++, this.getCarType());
		dbpool.setString(index++, this.getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps the pooled insert in its own transaction, so a failed insert leaves no partial row and
	 * the exception still reaches the caller after the rollback.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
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
	 * Removes the rows that match both keys; if none match, the statement affects nothing and no
	 * error is raised here.
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo)
			throws Exception {
		String strSQL = " Delete From PrpCinsuredArtif Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Uses the same transactional wrapper as insert, around the pooled delete.
	 */
	public void delete(String policyNo, String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo, serialNo);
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
	 * Rewrites every column of the row found by the object's current PolicyNo and SerialNo.
	 * Because the same two getters also feed the SET list, the key columns are written back
	 * unchanged, so this method cannot move a row to a new key. Thirteen values are bound: eleven
	 * for SET, then two for WHERE.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCinsuredArtif Set PolicyNo = ?, SerialNo = ?, InsuredFlag = ?, LeaderName = ?, LeaderID = ?, PhoneNumber = ?, PostCode = ?, BusinessCode = ?, RevenueRegistNo = ?, CarType = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.setString(index++, this.getInsuredFlag());
		dbpool.setString(index++, this.getLeaderName());
		dbpool.setString(index++, this.getLeaderID());
		dbpool.setString(index++, this.getPhoneNumber());
		dbpool.setString(index++, this.getPostCode());
		dbpool.setString(index++, this.getBusinessCode());
		dbpool.setString(index++, this.getRevenueRegistNo());
		dbpool.setString(index++, this.getCarType());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Uses the same transactional wrapper as insert, around the pooled update.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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
	 * Loads the first matching row into this object and returns 0, or returns 100 and leaves every
	 * field untouched when nothing matches. SerialNo is read as an int and turned back into text,
	 * so a stored 7 becomes "7", and an SQL NULL becomes "0" because getInt returns 0 for NULL.
	 */
	public int getInfo(DbPool dbpool, String policyNo, String serialNo)
			throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCinsuredArtif Where PolicyNo = ? And SerialNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, serialNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setSerialNo(resultSet.getInt("serialNo") + "");
			this.setInsuredFlag(resultSet.getString("insuredFlag"));
			this.setLeaderName(resultSet.getString("leaderName"));
			this.setLeaderID(resultSet.getString("leaderID"));
			this.setPhoneNumber(resultSet.getString("phoneNumber"));
			this.setPostCode(resultSet.getString("postCode"));
			this.setBusinessCode(resultSet.getString("businessCode"));
			this.setRevenueRegistNo(resultSet.getString("revenueRegistNo"));
			this.setCarType(resultSet.getString("carType"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			// Not found is reported through the return value rather than by an exception, so
			// callers must check for 100.
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Reads without a transaction; the return code comes straight from the pooled getInfo.
	 */
	public int getInfo(String policyNo, String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, policyNo, serialNo);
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

	public void fetch(int index) {

	}

	public void close() {

	}

	/**
	 * Counts rows for a caller-written condition that is appended after WHERE. For example,
	 * strWhere "PolicyNo = 'P1'" gives SELECT COUNT(*) FROM PrpCinsuredArtif WHERE PolicyNo =
	 * 'P1'. The text is sent as it is, so it must be a complete SQL condition.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCinsuredArtif WHERE ").append(strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);
		// The count is in column 1 of the first row; intCount stays 0 if no row comes back.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool for the count without a transaction, and rethrows any failure after
	 * closing the pool.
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
	 * Opens its own pool for the query. SQLException and NamingException close the pool and are
	 * rethrown, while any other exception passes through the finally block.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vt = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vt = this.findByConditions(dbpool, strSQL);
			dbpool.close();

		} catch (SQLException sqle) {
			dbpool.close();
			throw sqle;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return vt;
	}

	/**
	 * Runs a complete caller-supplied SELECT and builds one new schema object per row, in result
	 * order. The statement must return columns with these names, because a missing column makes
	 * getString or getInt throw. An empty result gives an empty Vector, not null.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vt = new Vector();
		PrpCinsuredArtifSchema prpCinsuredArtifSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
			prpCinsuredArtifSchema.setPolicyNo(resultSet.getString("policyNo"));
			// As in getInfo, SerialNo passes through getInt, so a NULL value becomes "0".
			prpCinsuredArtifSchema.setSerialNo(resultSet.getInt("serialNo") + "");
			prpCinsuredArtifSchema.setInsuredFlag(resultSet.getString("insuredFlag"));
			prpCinsuredArtifSchema.setLeaderName(resultSet.getString("leaderName"));
			prpCinsuredArtifSchema.setLeaderID(resultSet.getString("leaderID"));
			prpCinsuredArtifSchema.setPhoneNumber(resultSet.getString("phoneNumber"));
			prpCinsuredArtifSchema.setPostCode(resultSet.getString("postCode"));
			prpCinsuredArtifSchema.setBusinessCode(resultSet.getString("businessCode"));
			prpCinsuredArtifSchema.setRevenueRegistNo(resultSet.getString("revenueRegistNo"));
			prpCinsuredArtifSchema.setCarType(resultSet.getString("carType"));
			prpCinsuredArtifSchema.setFlag(resultSet.getString("flag"));
			vt.add(prpCinsuredArtifSchema);
		}
		resultSet.close();
		return vt;
	}

	/**
	 * Collects every row for one policy, using a bound parameter instead of caller SQL text. No
	 * ORDER BY is given, so the rows come back in whatever order the database returns them.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vt = new Vector();
		PrpCinsuredArtifSchema prpCinsuredArtifSchema = null;
		String strSQL = " Select * From PrpCinsuredArtif Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()) {
			prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
			prpCinsuredArtifSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCinsuredArtifSchema.setSerialNo(resultSet.getInt("serialNo") + "");
			prpCinsuredArtifSchema.setInsuredFlag(resultSet.getString("insuredFlag"));
			prpCinsuredArtifSchema.setLeaderName(resultSet.getString("leaderName"));
			prpCinsuredArtifSchema.setLeaderID(resultSet.getString("leaderID"));
			prpCinsuredArtifSchema.setPhoneNumber(resultSet.getString("phoneNumber"));
			prpCinsuredArtifSchema.setPostCode(resultSet.getString("postCode"));
			prpCinsuredArtifSchema.setBusinessCode(resultSet.getString("businessCode"));
			prpCinsuredArtifSchema.setRevenueRegistNo(resultSet.getString("revenueRegistNo"));
			prpCinsuredArtifSchema.setCarType(resultSet.getString("carType"));
			prpCinsuredArtifSchema.setFlag(resultSet.getString("flag"));
			vt.add(prpCinsuredArtifSchema);
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return vt;
	}

	public static void main(String[] args) {
	}
}
