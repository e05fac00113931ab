/*
 * Maps rows of table PrpZtrafficRecord to and from the record fields inherited from
 * PrpZtrafficRecordSchema, keyed on ProvisonalNo, RiskCode, SerialNo and RecordType. An instance
 * holds one record: insert and update write its fields, getInfo loads a row into it, and
 * findByConditions returns new schema objects without touching this one. Each operation comes in
 * two forms: one takes a caller's DbPool and works inside whatever transaction the caller has
 * begun without committing or closing; the other opens its own pool on the DDCCDATASOURCE data
 * source, delegates to the first, and closes the pool before returning.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZtrafficRecordSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 交管信息记录</p>
 *
 * <p>Description: 交管信息记录</p>
 */

public class DBPrpZtrafficRecord extends PrpZtrafficRecordSchema {

	public DBPrpZtrafficRecord() {
	}

	/**
	 * Writes all 24 fields of this object as one new row on the caller's pool; commit, rollback
	 * and closing the pool are left to the caller.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list, the 24 placeholders and the setString calls below must stay in the same
		// order, so adding a column means changing all three.
		String strSQL = " Insert Into PrpZtrafficRecord("
				+ " ProvisonalNo, RiskCode, LicenseNo, SerialNo, RecordType, AccidentType, AccidentDate, "
				+ " PreOperateDate, NowOperateDate, DeathFlag, FloatFlag, NoAccidentYears, NoOffensYears, "
				+ " AccidentFloat, OffensFloat, ClaimDate, PreInsuredComCode, PrePolicyNo, "
				+ " PreYestOperateDate, PreYestInsuredComCode, PreYestPolicyNo, "
				+ " PrePreYestOperateDate, PrePreYestInsuredComCode, PrePreYestPolicyNo) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);
		// JDBC parameters are 1-based, so index starts at 1 and ends at 25 after the last call.
		int index = 1;
		dbpool.setString(index++, this.getProvisonalNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getLicenseNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.setString(index++, this.getRecordType());
		dbpool.setString(index++, this.getAccidentType());
		dbpool.setString(index++, this.getAccidentDate());
		dbpool.setString(index++, this.getPreOperateDate());
		dbpool.setString(index++, this.getNowOperateDate());
		dbpool.setString(index++, this.getDeathFlag());
		dbpool.setString(index++, this.getFloatFlag());
		dbpool.setString(index++, this.getNoAccidentYears());
		dbpool.setString(index++, this.getNoOffensYears());
		dbpool.setString(index++, this.getAccidentFloat());
		dbpool.setString(index++, this.getOffensFloat());
		dbpool.setString(index++, this.getClaimDate());
		dbpool.setString(index++, this.getPreInsuredComCode());
		dbpool.setString(index++, this.getPrePolicyNo());
		dbpool.setString(index++, this.getPreYestOperateDate());
		dbpool.setString(index++, this.getPreYestInsuredComCode());
		dbpool.setString(index++, this.getPreYestPolicyNo());
		dbpool.setString(index++, this.getPrePreYestOperateDate());
		dbpool.setString(index++, this.getPrePreYestInsuredComCode());
		dbpool.setString(index++, this.getPrePreYestPolicyNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs insert(dbpool) in its own transaction and commits on success; any exception triggers a
	 * rollback and is rethrown unchanged, and the finally block closes the pool on both paths.
	 */
	public void insert() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * Deletes the rows whose four key columns match the arguments, within the caller's
	 * transaction; the update count is not checked, so a key that matches nothing returns
	 * normally.
	 */
	public void delete(DbPool dbpool, String provisonalNo, String riskCode, String serialNo, String recordType)
			throws Exception {
		String strSQL = " Delete From PrpZtrafficRecord Where ProvisonalNo = ? And RiskCode = ? And SerialNo = ? And RecordType = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, provisonalNo);
		dbpool.setString(2, riskCode);
		dbpool.setString(3, serialNo);
		dbpool.setString(4, recordType);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same open, transaction, commit or rollback, and close sequence as insert(), around
	 * delete(dbpool, ...).
	 */
	public void delete(String provisonalNo, String riskCode, String serialNo, String recordType) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, provisonalNo, riskCode, serialNo, recordType);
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
	 * Rewrites every column of the row whose key equals this object's current key fields: 24 SET
	 * parameters followed by 4 WHERE parameters, 28 in all, so index ends at 29.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpZtrafficRecord "
				+ " Set ProvisonalNo = ?, RiskCode = ?, LicenseNo = ?, SerialNo = ?, RecordType = ?, AccidentType = ?, AccidentDate = ?, "
				+ " PreOperateDate = ?, NowOperateDate = ?, DeathFlag = ?, FloatFlag = ?, NoAccidentYears = ?, NoOffensYears = ?, "
				+ " AccidentFloat = ?, OffensFloat = ?, ClaimDate = ?, PreInsuredComCode = ?, PrePolicyNo = ?, "
				+ " PreYestOperateDate = ?, PreYestInsuredComCode = ?, PreYestPolicyNo = ?, "
				+ " PrePreYestOperateDate = ?, PrePreYestInsuredComCode = ?, PrePreYestPolicyNo = ? "
				+ " Where ProvisonalNo = ? And RiskCode = ? And SerialNo = ? And RecordType = ?";

		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, this.getProvisonalNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getLicenseNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.setString(index++, this.getRecordType());
		dbpool.setString(index++, this.getAccidentType());
		dbpool.setString(index++, this.getAccidentDate());
		dbpool.setString(index++, this.getPreOperateDate());
		dbpool.setString(index++, this.getNowOperateDate());
		dbpool.setString(index++, this.getDeathFlag());
		dbpool.setString(index++, this.getFloatFlag());
		dbpool.setString(index++, this.getNoAccidentYears());
		dbpool.setString(index++, this.getNoOffensYears());
		dbpool.setString(index++, this.getAccidentFloat());
		dbpool.setString(index++, this.getOffensFloat());
		dbpool.setString(index++, this.getClaimDate());
		dbpool.setString(index++, this.getPreInsuredComCode());
		dbpool.setString(index++, this.getPrePolicyNo());
		dbpool.setString(index++, this.getPreYestOperateDate());
		dbpool.setString(index++, this.getPreYestInsuredComCode());
		dbpool.setString(index++, this.getPreYestPolicyNo());
		dbpool.setString(index++, this.getPrePreYestOperateDate());
		dbpool.setString(index++, this.getPrePreYestInsuredComCode());
		dbpool.setString(index++, this.getPrePreYestPolicyNo());

		// The WHERE values come from the same getters as the SET values, so the key columns are
		// only set to themselves; this method cannot move a row to a new key, which takes a delete
		// and an insert.
		dbpool.setString(index++, this.getProvisonalNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.setString(index++, this.getRecordType());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps update(dbpool) in its own transaction, rolling back and rethrowing on any exception.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * Loads the row matching the four key values into this object and returns 0 when a row is
	 * found or 100 when none is; on 100 the fields keep their earlier values, and if several rows
	 * match only the first is read.
	 */
	public int getInfo(DbPool dbpool, String provisonalNo, String riskCode, String serialNo, String recordType)
			throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpZtrafficRecord Where ProvisonalNo = ? And RiskCode = ? And SerialNo = ? And RecordType = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, provisonalNo);
		dbpool.setString(2, riskCode);
		dbpool.setString(3, serialNo);
		dbpool.setString(4, recordType);
		ResultSet rs = dbpool.executePreparedQuery();

		if (rs.next()) {
			this.setProvisonalNo(rs.getString("provisonalNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setLicenseNo(rs.getString("licenseNo"));
			this.setSerialNo(rs.getString("serialNo"));
			this.setRecordType(rs.getString("recordType"));
			this.setAccidentType(rs.getString("accidentType"));
			// Date columns are read with getDate and turned into text by String.valueOf, so a date
			// becomes yyyy-mm-dd and a NULL column becomes the text "null" rather than a null
			// reference.
			this.setAccidentDate(String.valueOf(rs.getDate("accidentDate")));
			this.setPreOperateDate(String.valueOf(rs.getDate("preOperateDate")));
			this.setNowOperateDate(String.valueOf(rs.getDate("nowOperateDate")));
			this.setDeathFlag(rs.getString("deathFlag"));
			this.setFloatFlag(rs.getString("floatFlag"));
			this.setNoAccidentYears(rs.getString("noAccidentYears"));
			this.setNoOffensYears(rs.getString("noOffensYears"));
			this.setAccidentFloat(rs.getString("accidentFloat"));
			this.setOffensFloat(rs.getString("offensFloat"));
			this.setClaimDate(String.valueOf(rs.getDate("claimDate")));
			this.setPreInsuredComCode(rs.getString("preInsuredComCode"));
			this.setPrePolicyNo(rs.getString("prePolicyNo"));
			this.setPreYestOperateDate(String.valueOf(rs.getDate("PreYestOperateDate")));
			this.setPreYestInsuredComCode(rs.getString("PreYestInsuredComCode"));
			this.setPreYestPolicyNo(rs.getString("PreYestPolicyNo"));
			this.setPrePreYestOperateDate(String.valueOf(rs.getDate("PrePreYestOperateDate")));
			this.setPrePreYestInsuredComCode(rs.getString("PrePreYestInsuredComCode"));
			this.setPrePreYestPolicyNo(rs.getString("PrePreYestPolicyNo"));
			intResult = 0;
		} else {
			intResult = 100;
		}

		rs.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * Read-only, so no transaction is begun; it opens its own pool, returns the same 0 or 100
	 * code, and closes the pool whether or not the query throws.
	 */
	public int getInfo(String provisonalNo, String riskCode, String serialNo, String recordType) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, provisonalNo, riskCode, serialNo, recordType);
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
	 * Counts the rows that match strWhere, which is appended after "WHERE " as literal SQL text;
	 * it must be a complete, non-empty condition, e.g. "RiskCode = 'A'" yields " SELECT COUNT(*)
	 * FROM PrpZtrafficRecord WHERE RiskCode = 'A'".
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;

		StringBuilder sql = new StringBuilder();
		sql.append(" SELECT COUNT(*) FROM PrpZtrafficRecord WHERE ");
		sql.append(strWhere);
		String strSQL = sql.toString();

		ResultSet rs = dbpool.query(strSQL);

		// COUNT(*) without GROUP BY returns one row, so a table with no matches reaches this
		// branch with a count of 0; the else branch is used only if no row is returned at all.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		} else {
			intCount = 0;
		}
		return intCount;
	}

	/**
	 * Opens its own pool for the count, with no transaction, and closes it on both success and
	 * failure.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * Unlike the other wrappers, this one catches only SQLException and NamingException to close
	 * and rethrow; any other exception still passes through the finally block, which closes the
	 * pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex1) {
			dbpool.close();
			throw ex1;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * strSQL is run as a complete statement, so it must return every column read below, e.g.
	 * "SELECT * FROM PrpZtrafficRecord WHERE ..."; each row becomes a new PrpZtrafficRecordSchema
	 * in result order, this object is not changed, and no rows give an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpZtrafficRecordSchema prpZtrafficRecordSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A fresh object for each row is needed because the Vector stores references; reusing
			// one object would leave every element holding the last row.
			prpZtrafficRecordSchema = new PrpZtrafficRecordSchema();
			prpZtrafficRecordSchema.setProvisonalNo(rs.getString("provisonalNo"));
			prpZtrafficRecordSchema.setRiskCode(rs.getString("riskCode"));
			prpZtrafficRecordSchema.setLicenseNo(rs.getString("licenseNo"));
			prpZtrafficRecordSchema.setSerialNo(rs.getString("serialNo"));
			prpZtrafficRecordSchema.setRecordType(rs.getString("recordType"));
			prpZtrafficRecordSchema.setAccidentType(rs.getString("accidentType"));
			prpZtrafficRecordSchema.setAccidentDate(String.valueOf(rs.getDate("accidentDate")));
			prpZtrafficRecordSchema.setPreOperateDate(String.valueOf(rs.getDate("preOperateDate")));
			prpZtrafficRecordSchema.setNowOperateDate(String.valueOf(rs.getDate("nowOperateDate")));
			prpZtrafficRecordSchema.setDeathFlag(rs.getString("deathFlag"));
			prpZtrafficRecordSchema.setFloatFlag(rs.getString("floatFlag"));
			prpZtrafficRecordSchema.setNoAccidentYears(rs.getString("noAccidentYears"));
			prpZtrafficRecordSchema.setNoOffensYears(rs.getString("noOffensYears"));
			prpZtrafficRecordSchema.setAccidentFloat(rs.getString("accidentFloat"));
			prpZtrafficRecordSchema.setOffensFloat(rs.getString("offensFloat"));
			prpZtrafficRecordSchema.setClaimDate(String.valueOf(rs.getDate("claimDate")));
			prpZtrafficRecordSchema.setPreInsuredComCode(rs.getString("preInsuredComCode"));
			prpZtrafficRecordSchema.setPrePolicyNo(rs.getString("prePolicyNo"));
			prpZtrafficRecordSchema.setPreYestOperateDate(String.valueOf(rs.getDate("PreYestOperateDate")));
			prpZtrafficRecordSchema.setPreYestInsuredComCode(rs.getString("PreYestInsuredComCode"));
			prpZtrafficRecordSchema.setPreYestPolicyNo(rs.getString("PreYestPolicyNo"));
			prpZtrafficRecordSchema.setPrePreYestOperateDate(String.valueOf(rs.getDate("PrePreYestOperateDate")));
			prpZtrafficRecordSchema.setPrePreYestInsuredComCode(rs.getString("PrePreYestInsuredComCode"));
			prpZtrafficRecordSchema.setPrePreYestPolicyNo(rs.getString("PrePreYestPolicyNo"));

			vector.add(prpZtrafficRecordSchema);
		}
		// Only the ResultSet is closed here; the pool belongs to the caller, who must close it.
		rs.close();
		return vector;
	}

	public static void main(String[] args) {

	}

}
