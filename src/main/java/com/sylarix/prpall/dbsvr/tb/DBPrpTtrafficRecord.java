/*
 * Reads and writes rows of the PrpTtrafficRecord table, using the fields inherited from
 * PrpTtrafficRecordSchema as the row's values. Insert, delete, update, getInfo and getCount each
 * come in two overloads. One takes a DbPool that the caller has opened; it only prepares, runs and
 * closes its own statement, leaving the transaction and the connection to the caller. The other
 * opens its own DbPool on the DDCCDATASOURCE property and delegates to the first; the write
 * operations also wrap the call in a transaction. findByConditions maps each result row into a new
 * schema object instead of into this one.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTtrafficRecordSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * A row is identified by the four columns ProposalNo, RiskCode, SerialNo and RecordType; every
 * keyed method below filters on exactly these.
 */
public class DBPrpTtrafficRecord extends PrpTtrafficRecordSchema {
	/**
	 * The 26 names in the column list, the 26 placeholders and the 26 setString calls below must
	 * stay in the same order. Adding a column means changing all three, or values land in the
	 * wrong columns.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpTtrafficRecord( " +
							" ProposalNo,  RiskCode,  LicenseNo,  SerialNo,  RecordType,  "+
							" AccidentType,  AccidentDate,  PreOperateDate,  NowOperateDate,  DeathFlag,  "+
							" FloatFlag,  NoAccidentYears,  NoOffensYears,  AccidentFloat,  OffensFloat,  ClaimDate,  "+
							" PreInsuredComCode,  PrePolicyNo, "+
							" PreYestOperateDate, PreYestInsuredComCode, PreYestPolicyNo, "+
							" PrePreYestOperateDate, PrePreYestInsuredComCode, PrePreYestPolicyNo,flag,remark) "+
							" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
		dbpool.prepareStatement(strSQL);
		// JDBC parameters are 1-based. Each post-increment moves to the next placeholder, so the
		// order of the calls alone decides which column gets which getter.
		int index=1;
		dbpool.setString(index++, this.getProposalNo());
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


		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getRemark());
		dbpool.executePreparedUpdate();
		// Only the statement is closed; the connection and its open transaction stay with the
		// caller, who may run more statements before committing.
		dbpool.closePreparedStatement();
	}

	/**
	 * Commits only if the insert succeeds. On any exception it rolls back first and then rethrows
	 * the same exception, so the caller sees the original failure.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {dbpool.close();}
	}

	/**
	 * Removes every row that matches the four-part key. The update count is not checked, so a key
	 * that matches nothing completes without error.
	 */
	public void delete(DbPool dbpool, String proposalNo, String riskCode,
			String serialNo, String recordType) throws Exception {
		String strSQL = " Delete From PrpTtrafficRecord"+
							" Where ProposalNo = ? And RiskCode = ?"+
							" And SerialNo = ? And RecordType = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, proposalNo);
		dbpool.setString(2, riskCode);
		dbpool.setString(3, serialNo);
		dbpool.setString(4, recordType);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as the no-argument insert: begin, delegate, commit, and roll back
	 * before rethrowing on failure.
	 */
	public void delete(String proposalNo, String riskCode, String serialNo,
			String recordType) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete(dbpool, proposalNo, riskCode, serialNo, recordType);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {dbpool.close();}
	}

	/**
	 * The WHERE key is bound from the same getters as the SET list, so the key columns are
	 * rewritten with the values they are matched on. This method cannot move a row to a new key,
	 * and if no row has the current key, nothing is updated and no error is raised.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpTtrafficRecord Set"+
							" ProposalNo = ?,  RiskCode = ?,  LicenseNo = ?,  SerialNo = ?,  RecordType = ?,  "+
							" AccidentType = ?,  AccidentDate = ?,  PreOperateDate = ?,  NowOperateDate = ?,  "+
							" DeathFlag = ?,  FloatFlag = ?,  NoAccidentYears = ?,  NoOffensYears = ?,  "+
							" AccidentFloat = ?,  OffensFloat = ?,  ClaimDate = ?,  "+
							" PreInsuredComCode = ?,  PrePolicyNo =?," +
							" PreYestOperateDate = ?,PreYestInsuredComCode = ?,PreYestPolicyNo = ?," +
							" PrePreYestOperateDate = ?, PrePreYestInsuredComCode = ?, PrePreYestPolicyNo = ?,"+
							" flag = ?,remark = ?" +
							" Where ProposalNo = ? And RiskCode = ?"+
							" And SerialNo = ? And RecordType = ?";


		dbpool.prepareStatement(strSQL);
		int index=1;
		dbpool.setString(index++, this.getProposalNo());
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


		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getRemark());
		// Placeholders 27 to 30 belong to the WHERE clause: 26 SET values plus 4 key values make
		// 30 in all.
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.setString(index++, this.getRecordType());
		dbpool.executePreparedUpdate();

		dbpool.closePreparedStatement();
	}

	/**
	 * Transactional wrapper around update(DbPool), with rollback and rethrow on failure.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {dbpool.close();}
	}

	/**
	 * Copies the first row that matches the key into this object's fields. Returns 0 when a row is
	 * found and 100 when none is. On 100 the fields keep whatever values they held before the
	 * call.
	 */
	public int getInfo(DbPool dbpool, String proposalNo, String riskCode,
			String serialNo, String recordType) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpTtrafficRecord"+
							" Where ProposalNo = ? And RiskCode = ?"+
							" And SerialNo = ? And RecordType = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, proposalNo);
		dbpool.setString(2, riskCode);
		dbpool.setString(3, serialNo);
		dbpool.setString(4, recordType);
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			this.setProposalNo(rs.getString("proposalNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setLicenseNo(rs.getString("licenseNo"));
			this.setSerialNo(rs.getString("serialNo"));
			this.setRecordType(rs.getString("recordType"));
			this.setAccidentType(rs.getString("accidentType"));
			// A date column becomes text through string concatenation, so a present value gives
			// the form yyyy-mm-dd of java.sql.Date, and a NULL column gives the four-letter string
			// "null", not a null reference. The same holds for every getDate line below.
			this.setAccidentDate(rs.getDate("accidentDate")+"");
			this.setPreOperateDate(rs.getDate("preOperateDate")+"");
			this.setNowOperateDate(rs.getDate("nowOperateDate")+"");
			this.setDeathFlag(rs.getString("deathFlag"));
			this.setFloatFlag(rs.getString("floatFlag"));
			this.setNoAccidentYears(rs.getString("noAccidentYears"));
			this.setNoOffensYears(rs.getString("noOffensYears"));
			this.setAccidentFloat(rs.getString("accidentFloat"));
			this.setOffensFloat(rs.getString("offensFloat"));
			this.setClaimDate(rs.getDate("claimDate")+"");
			this.setPreInsuredComCode(rs.getString("preInsuredComCode"));
			this.setPrePolicyNo(rs.getString("prePolicyNo"));

			this.setPreYestOperateDate(rs.getDate("PreYestOperateDate")+"");
			this.setPreYestInsuredComCode(rs.getString("PreYestInsuredComCode"));
			this.setPreYestPolicyNo(rs.getString("PreYestPolicyNo"));

			this.setPrePreYestOperateDate(rs.getDate("PrePreYestOperateDate")+"");
			this.setPrePreYestInsuredComCode(rs.getString("PrePreYestInsuredComCode"));
			this.setPrePreYestPolicyNo(rs.getString("PrePreYestPolicyNo"));


			this.setFlag(rs.getString("Flag"));
			this.setRemark(rs.getString("Remark"));

			intResult = 0;
		} else {
			// 100 is the only "not found" signal; callers must test the return value, because no
			// exception is thrown for a missing row.
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Runs without a transaction because it only reads. The connection is opened on the same
	 * DDCCDATASOURCE property as the writes.
	 */
	public int getInfo(String proposalNo, String riskCode, String serialNo,
			String recordType) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = this.getInfo(dbpool, proposalNo, riskCode, serialNo, recordType);
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally {dbpool.close();}
		return intResult;
	}

	/**
	 * open, fetch and close have empty bodies; calling them changes nothing.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int intRecordNo) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended verbatim after the WHERE keyword, so it must be a complete condition
	 * without that keyword. For example, "RiskCode = 'A'" produces " SELECT COUNT(*) FROM
	 * PrpTtrafficRecord WHERE RiskCode = 'A'", while an empty string leaves the statement ending
	 * in WHERE.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount=0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTtrafficRecord WHERE ").append(strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) yields exactly one row, so the count is read from column 1 of the first row; if
		// no row came back, the result stays 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool, delegates to getCount(DbPool, String) and returns that count.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount=0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally {dbpool.close();}
		return intCount;
	}

	/**
	 * strSQL is a full statement chosen by the caller, not just a condition. SQLException and
	 * NamingException are caught, the pool is closed and they are rethrown; for any other
	 * exception the finally block still closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			v = this.findByConditions(dbpool,strSQL);
			dbpool.close();
		}
		catch(SQLException ex)
		{
			dbpool.close();
			throw ex;
		}
		catch(NamingException ex)
		{
			dbpool.close();
			throw ex;
		}
		finally {dbpool.close();}
		return v;
	}

	/**
	 * The caller's query must return every column read below, by name, or getString or getDate
	 * throws SQLException. A query that matches nothing returns an empty Vector, not null. This
	 * object's own fields are never changed here.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		PrpTtrafficRecordSchema schema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A fresh schema for each row keeps the Vector entries independent; reusing one
			// instance would leave every entry pointing at the last row's values.
			schema = new PrpTtrafficRecordSchema();

			schema.setProposalNo(rs.getString("proposalNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setLicenseNo(rs.getString("licenseNo"));
			schema.setSerialNo(rs.getString("serialNo"));
			schema.setRecordType(rs.getString("recordType"));
			schema.setAccidentType(rs.getString("accidentType"));
			schema.setAccidentDate(rs.getDate("accidentDate")+"");
			schema.setPreOperateDate(rs.getDate("preOperateDate")+"");
			schema.setNowOperateDate(rs.getDate("nowOperateDate")+"");
			schema.setDeathFlag(rs.getString("deathFlag"));
			schema.setFloatFlag(rs.getString("floatFlag"));
			schema.setNoAccidentYears(rs.getString("noAccidentYears"));
			schema.setNoOffensYears(rs.getString("noOffensYears"));
			schema.setAccidentFloat(rs.getString("accidentFloat"));
			schema.setOffensFloat(rs.getString("offensFloat"));
			schema.setClaimDate(rs.getDate("claimDate")+"");
			schema.setPreInsuredComCode(rs.getString("preInsuredComCode"));
			schema.setPrePolicyNo(rs.getString("prePolicyNo"));

			schema.setPreYestOperateDate(rs.getDate("PreYestOperateDate")+"");
			schema.setPreYestInsuredComCode(rs.getString("PreYestInsuredComCode"));
			schema.setPreYestPolicyNo(rs.getString("PreYestPolicyNo"));

			schema.setPrePreYestOperateDate(rs.getDate("PrePreYestOperateDate")+"");
			schema.setPrePreYestInsuredComCode(rs.getString("PrePreYestInsuredComCode"));
			schema.setPrePreYestPolicyNo(rs.getString("PrePreYestPolicyNo"));

			schema.setFlag(rs.getString("Flag"));
			schema.setRemark(rs.getString("Remark"));

			v.add(schema);
		}
		rs.close();
		return v;
	}

	/**
	 * Empty entry point; running the class as a program does nothing.
	 */
	public static void main(String[] args) {

	}

}
