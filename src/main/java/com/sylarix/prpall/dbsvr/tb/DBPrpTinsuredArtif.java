/*
 * Reads and writes rows of the PrpTinsuredArtif table through the fields inherited from
 * PrpTinsuredArtifSchema. Most operations come in two forms. One takes an already open DbPool and
 * only runs the statement. The other opens its own pool from the DDCCDATASOURCE setting, calls the
 * first form, and closes the pool; for the three write operations it also wraps the call in a
 * transaction. To join several writes in one transaction, call the DbPool forms between your own
 * begin and commit. Read methods copy each result row into schema fields, turning serialNo into a
 * string.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTinsuredArtifSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTinsuredArtif extends PrpTinsuredArtifSchema {

	/**
	 * The index counter binds the eleven getters in the same order as the column list, so adding
	 * or moving a column means changing both the SQL and this sequence. Nothing is committed here,
	 * because the caller owns the transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpTinsuredArtif( ProposalNo, SerialNo, InsuredFlag, LeaderName, LeaderID, PhoneNumber, PostCode, BusinessCode, RevenueRegistNo, CarType, Flag) values(?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getInsuredFlag());
		dbpool.setString(index++, getLeaderName());
		dbpool.setString(index++, getLeaderID());
		dbpool.setString(index++, getPhoneNumber());
		dbpool.setString(index++, getPostCode());
		dbpool.setString(index++, getBusinessCode());
		dbpool.setString(index++, getRevenueRegistNo());
		dbpool.setString(index++, getCarType());
		dbpool.setString(index++, getFlag());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * On any exception the insert is rolled back and the exception is rethrown. The finally block
	 * closes the pool on every path, even if the rollback itself throws.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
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

	/**
	 * Deletes by the pair ProposalNo plus SerialNo. If no row matches, the update count is not
	 * checked, so no error comes from this code.
	 */
	public void delete(DbPool dbpool, String proposalNo, String serialNo) throws Exception {
		String strSQL = " Delete From PrpTinsuredArtif Where ProposalNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, proposalNo);
		dbpool.setString(2, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String proposalNo, String serialNo) throws Exception {
		DbPool dbpool = new DbPool();

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			dbpool.beginTransaction();
			this.delete(dbpool, proposalNo, serialNo);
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
	 * Every column, the two key columns included, is set from the current fields, and the Where
	 * clause uses those same field values. The key therefore cannot change through this method.
	 * For example, with fields P1 and 2, the statement finds row (P1, 2) and overwrites its other
	 * nine columns.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpTinsuredArtif Set ProposalNo = ?, SerialNo = ?, InsuredFlag = ?, LeaderName = ?, LeaderID = ?, PhoneNumber = ?, PostCode = ?, BusinessCode = ?, RevenueRegistNo = ?, CarType = ?, Flag = ? Where ProposalNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getInsuredFlag());
		dbpool.setString(index++, getLeaderName());
		dbpool.setString(index++, getLeaderID());
		dbpool.setString(index++, getPhoneNumber());
		dbpool.setString(index++, getPostCode());
		dbpool.setString(index++, getBusinessCode());
		dbpool.setString(index++, getRevenueRegistNo());
		dbpool.setString(index++, getCarType());
		dbpool.setString(index++, getFlag());

		// Where
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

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
	 * Returns 0 when a matching row was found and copied into this object, and 100 when none was.
	 * In the 100 case the fields keep their earlier values. Only the first row is read.
	 */
	public int getInfo(DbPool dbpool, String proposalNo, String serialNo) throws Exception {
		int intResult = 0;

		String strSQL = " Select * From PrpTinsuredArtif Where ProposalNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, proposalNo);
		dbpool.setString(2, serialNo);
		ResultSet resultSet = dbpool.executePreparedQuery();

		if (resultSet.next()) {
			this.setProposalNo(resultSet.getString("proposalNo"));
			// serialNo is read as an int and joined with an empty string, so a stored 3 becomes
			// "3". A SQL NULL comes back from getInt as 0 and becomes "0".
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
			intResult = 100;
		}

		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read only, so it begins no transaction. Any exception closes the pool and is rethrown.
	 */
	public int getInfo(String proposalNo, String serialNo) throws Exception {
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, proposalNo, serialNo);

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
	 * These three methods have empty bodies and do nothing when called.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended unchanged after WHERE, so it must be a complete condition such as
	 * ProposalNo = 'P1'. Returns 0 if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTinsuredArtif WHERE ").append(strWhere).toString();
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
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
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
	 * strSQL is run as given. SQLException and NamingException are caught and rethrown by name,
	 * and any other exception passes through unchanged. The finally block closes the pool in every
	 * case.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			vector = this.findByConditions(dbpool, strSQL);

			dbpool.close();
		} catch (java.sql.SQLException sqle) {
			dbpool.close();
			throw sqle;
		} catch (javax.naming.NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}

		return vector;
	}

	/**
	 * Each row is read by column name (proposalNo, serialNo and the rest), so strSQL must return
	 * columns with those names. The result is one new schema object per row in query order, or an
	 * empty Vector when no row matches.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpTinsuredArtifSchema prpTinsuredArtifSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpTinsuredArtifSchema = new PrpTinsuredArtifSchema();

			prpTinsuredArtifSchema.setProposalNo(resultSet.getString("proposalNo"));
			prpTinsuredArtifSchema.setSerialNo(resultSet.getInt("serialNo") + "");
			prpTinsuredArtifSchema.setInsuredFlag(resultSet.getString("insuredFlag"));
			prpTinsuredArtifSchema.setLeaderName(resultSet.getString("leaderName"));
			prpTinsuredArtifSchema.setLeaderID(resultSet.getString("leaderID"));
			prpTinsuredArtifSchema.setPhoneNumber(resultSet.getString("phoneNumber"));
			prpTinsuredArtifSchema.setPostCode(resultSet.getString("postCode"));
			prpTinsuredArtifSchema.setBusinessCode(resultSet.getString("businessCode"));
			prpTinsuredArtifSchema.setRevenueRegistNo(resultSet.getString("revenueRegistNo"));
			prpTinsuredArtifSchema.setCarType(resultSet.getString("carType"));
			prpTinsuredArtifSchema.setFlag(resultSet.getString("flag"));

			vector.add(prpTinsuredArtifSchema);
		}
		resultSet.close();

		return vector;
	}

	/**
	 * Uses the same row mapping as findByConditions, but binds ProposalNo as a parameter. It
	 * returns every SerialNo row for that proposal, and closes the prepared statement before
	 * returning.
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
		Vector vector = new Vector();
		PrpTinsuredArtifSchema prpTinsuredArtifSchema = null;

		String strSQL = " Select * From PrpTinsuredArtif Where ProposalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProposalNo);
		ResultSet resultSet = dbpool.executePreparedQuery();

		while (resultSet.next()) {
			prpTinsuredArtifSchema = new PrpTinsuredArtifSchema();

			prpTinsuredArtifSchema.setProposalNo(resultSet.getString("proposalNo"));
			prpTinsuredArtifSchema.setSerialNo(resultSet.getInt("serialNo") + "");
			prpTinsuredArtifSchema.setInsuredFlag(resultSet.getString("insuredFlag"));
			prpTinsuredArtifSchema.setLeaderName(resultSet.getString("leaderName"));
			prpTinsuredArtifSchema.setLeaderID(resultSet.getString("leaderID"));
			prpTinsuredArtifSchema.setPhoneNumber(resultSet.getString("phoneNumber"));
			prpTinsuredArtifSchema.setPostCode(resultSet.getString("postCode"));
			prpTinsuredArtifSchema.setBusinessCode(resultSet.getString("businessCode"));
			prpTinsuredArtifSchema.setRevenueRegistNo(resultSet.getString("revenueRegistNo"));
			prpTinsuredArtifSchema.setCarType(resultSet.getString("carType"));
			prpTinsuredArtifSchema.setFlag(resultSet.getString("flag"));

			vector.add(prpTinsuredArtifSchema);
		}
		resultSet.close();
		dbpool.closePreparedStatement();

		return vector;
	}

	/**
	 * Empty entry point that does nothing when run.
	 */
	public static void main(String argv[]) {
	}
}
