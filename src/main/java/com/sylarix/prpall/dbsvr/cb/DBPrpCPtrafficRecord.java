/*
 * Maps rows of the PrpCPTrafficRecord table to and from the schema fields this class inherits,
 * building each SQL statement as a string with every value inside single quotes. Insert, update,
 * delete, single-row read and count each come in two forms: one runs on a DbPool the caller has
 * already opened, the other opens its own pool on the data source named by the DDCCDATASOURCE
 * property and closes it before returning. The self-opening write forms wrap the call in a
 * transaction that commits on success and rolls back on any exception. A row is identified by
 * PolicyNo, RiskCode, SerialNo and RECORDTYPE together. Single-row reads fill this object, while
 * condition queries return new schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPTrafficRecordSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * PrpCPTrafficRecord表的数据访问类
 */
public class DBPrpCPtrafficRecord  extends PrpCPTrafficRecordSchema{
	public DBPrpCPtrafficRecord() {
	}
	
	/**
	 * 插入
	 */
	public void insert(DbPool dp) throws Exception {
		// Columns and values are listed in the same order, 26 of each, so a column added here
		// needs its getter at the same position below. Every value, numbers and dates included, is
		// sent as a quoted text literal. A null field becomes the text null inside quotes, because
		// Java string concatenation turns null into "null".
		String sSql = " Insert Into PrpCPTrafficRecord"
						+ "( PolicyNo, RiskCode, LicenseNo, SerialNo, "
						+ "RECORDTYPE, ACCIDENTTYPE, AccidentDate, PREOPERATEDATE, "
						+ "NOWOPERATEDATE, DeathFlag, FLOATFLAG, NOACCIDENTYEARS, "
						+ "NOOFFENSYEARS, ACCIDENTFLOAT, OffensFloat, ClaimDate, "
						+ "PreInsuredComCode, PrePolicyNo, PreYestOperateDate, PreYestInsuredComCode, "
						+ "PreYestPolicyNo, PrePreYestOperateDate, PrePreYestInsuredComCode, PrePreYestPolicyNo, "
						+ "flag, remark) values("

						+ "'"+ getPolicyNo() + "'" + "," + "'" 
						+ getRiskCode() + "'" + "," + "'" 
						+ getLicenseNo() + "'" + "," + "'"
						+ getSerialNo() + "'" + "," + "'" 
						+ getRECORDTYPE() + "'" + "," + "'"
						+ getACCIDENTTYPE() + "'" + "," + "'" 
						+ getAccidentDate() + "'" + "," + "'" 
						+ getPREOPERATEDATE() + "'" + "," + "'"
						+ getNOWOPERATEDATE() + "'" + "," + "'" 
						+ getDeathFlag() + "'" + "," + "'" 
						+ getFLOATFLAG() + "'" + "," + "'"
						+ getNOACCIDENTYEARS() + "'" + "," + "'" 
						+ getNOOFFENSYEARS() + "'" + "," + "'" 
						+ getACCIDENTFLOAT() + "'" + "," + "'"
						+ getOffensFloat() + "'" + "," + "'" 
						+ getClaimDate() + "'" + "," + "'" 
						+ getPreInsuredComCode() + "'" + "," + "'"
						+ getPrePolicyNo() + "'" + "," + "'" 
						+ getPreYestOperateDate() + "'" + "," + "'" 
						+ getPreYestInsuredComCode() + "'" + "," + "'"
						+ getPreYestPolicyNo() + "'" + "," + "'"
						+ getPrePreYestOperateDate() + "'" + "," + "'"
						+ getPrePreYestInsuredComCode() + "'" + "," + "'"
						+ getPrePreYestPolicyNo() + "'" + "," + "'"
						+ getFlag() + "'" + "," + "'"
						+ getRemark() + "'" + ")";
		// Runs inside whatever transaction the caller began on dp; nothing is committed here.
		dp.insert(sSql);
	}

	/**
	 * 插入
	 */
	public void insert() throws Exception {
		// The pool is opened before the try, so an exception from open propagates straight to the
		// caller.
		DbPool dp = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dp.open(strDataSource);
		try {
			// The steps are begin, insert, commit; an exception from the insert or the commit
			// triggers a rollback and is rethrown unchanged.
			dp.beginTransaction();
			insert(dp);
			dp.commitTransaction();
			dp.close();
		} catch (Exception ex) {
			dp.rollbackTransaction();
			dp.close();
			throw ex;
		} finally {
			dp.close();
		}
	}

	/**
	 * 删除
	 */
	public void delete(DbPool dp, String sPolicyNo, String sRiskCode, 
            			String sSerialNo, String sRECORDTYPE) throws Exception {
		// Matches on the four key columns only, so LicenseNo and the other fields play no part,
		// and every row sharing these four values is removed.
		String sSql = " Delete From PrpCPTrafficRecord Where "
						+ "PolicyNo = '" + sPolicyNo + "'" + " And RiskCode = " + "'" + sRiskCode + "'" 
						+ " And SerialNo = " + "'" + sSerialNo + "'" 
						+ " And RECORDTYPE = " + "'" + sRECORDTYPE + "'";
		// Commit is left to the caller, who owns the transaction on dp.
		dp.delete(sSql);
	}

	/**
	 * 删除
	 */
	public void delete(String sPolicyNo, String sRiskCode, 
            			String sSerialNo, String sRECORDTYPE)  throws Exception {
		DbPool dp = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dp.open(strDataSource);
		try {
			// Same begin, work, commit pattern as the self-opening insert, with rollback and
			// rethrow on failure.
			dp.beginTransaction();
			delete(dp, sPolicyNo, sRiskCode, sSerialNo, sRECORDTYPE);
			dp.commitTransaction();
			dp.close();
		} catch (Exception ex) {
			dp.rollbackTransaction();
			dp.close();
			throw ex;
		} finally {
			dp.close();
		}

	}

	/**
	 * 修改
	 */
	public void update(DbPool dp) throws Exception {
		// The SET list rewrites all 26 columns, key columns included, while the WHERE clause reads
		// the key from the same getters, so the key is written back unchanged. If a key field was
		// changed on this object after the row was read, the statement targets the row with the
		// new key instead.
		String sSql = " Update PrpCPTrafficRecord Set PolicyNo = '"
				+ getPolicyNo()
				+ "'"
				+ ","
				+ " RiskCode = "
				+ "'"
				+ getRiskCode()
				+ "'"
				+ ","
				+ " LicenseNo = "
				+ "'"
				+ getLicenseNo()
				+ "'"
				+ ","
				+ " SerialNo = "
				+ "'"
				+ getSerialNo()
				+ "'"
				+ ","
				+ " RECORDTYPE = "
				+ "'"
				+ getRECORDTYPE()
				+ "'"
				+ ","
				+ " ACCIDENTTYPE = "
				+ "'"
				+ getACCIDENTTYPE()
				+ "'"
				+ ","
				+ " AccidentDate = "
				+ "'"
				+ getAccidentDate()
				+ "'"
				+ ","
				+ " PREOPERATEDATE = "
				+ "'"
				+ getPREOPERATEDATE()
				+ "'"
				+ ","
				+ " NOWOPERATEDATE = "
				+ "'"
				+ getNOWOPERATEDATE()
				+ "'"
				+ ","
				+ " DeathFlag = "
				+ "'"
				+ getDeathFlag()
				+ "'"
				+ ","
				+ " FLOATFLAG = "
				+ "'"
				+ getFLOATFLAG()
				+ "'"
				+ ","
				+ " NOACCIDENTYEARS = "
				+ "'"
				+ getNOACCIDENTYEARS()
				+ "'"
				+ ","
				+ " NOOFFENSYEARS = "
				+ "'"
				+ getNOOFFENSYEARS()
				+ "'"
				+ ","
				+ " ACCIDENTFLOAT = "
				+ "'"
				+ getACCIDENTFLOAT()
				+ "'"
				+ ","
				+ " OffensFloat = "
				+ "'"
				+ getOffensFloat()
				+ "'"
				+ ","
				+ " ClaimDate = "
				+ "'"
				+ getClaimDate()
				+ "'"
				+ ","
				+ " PreInsuredComCode = "
				+ "'"
				+ getPreInsuredComCode()
				+ "'"
				+ ","
				+ " PrePolicyNo = "
				+ "'"
				+ getPrePolicyNo()
				+ "'"
				+ ","	
				+ " PreYestOperateDate = "
				+ "'"
				+ getPreYestOperateDate()
				+ "'"
				+ ","
				+ " PreYestInsuredComCode = "
				+ "'"
				+ getPreYestInsuredComCode()
				+ "'"
				+ ","
				+ " PreYestPolicyNo = "
				+ "'"
				+ getPreYestPolicyNo()
				+ "'"
				+ ","	
				+ " PrePreYestOperateDate = "
				+ "'"
				+ getPrePreYestOperateDate()
				+ "'"
				+ ","
				+ " PrePreYestInsuredComCode = "
				+ "'"
				+ getPrePreYestInsuredComCode()
				+ "'"
				+ ","
				+ " PrePreYestPolicyNo = "
				+ "'"
				+ getPrePreYestPolicyNo()
				+ "'"
				+ ","
				+ " flag = "
				+ "'"
				+ getFlag()
				+ "'"
				+ ","
				+ " remark = "
				+ "'"
				+ getRemark()
				+ "'"
				
				+ " Where PolicyNo = " + "'"
				+ getPolicyNo() + "'" + " And RiskCode = " + "'"
				+ getRiskCode() + "'" + " And SerialNo = " + "'"
				+ getSerialNo() + "'" + " And RECORDTYPE = " + "'"
				+ getRECORDTYPE() + "'";
		dp.update(sSql);
	}

	/**
	 * 修改
	 */
	public void update() throws Exception {
		DbPool dp = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dp.open(strDataSource);
		try {
			// Update runs in its own transaction, so either all column changes for the row are
			// committed or the rollback discards them.
			dp.beginTransaction();
			update(dp);
			dp.commitTransaction();
			dp.close();
		} catch (Exception ex) {
			dp.rollbackTransaction();
			dp.close();
			throw ex;
		} finally {
			dp.close();
		}
	}

	/**
	 * 得到单个记录
	 */
	public int getInfo(DbPool dp, String sPolicyNo, String sRiskCode, 
            			String sSerialNo, String sRECORDTYPE) throws Exception {
		int intResult = 0;
		// Looks up one row by the four key columns, each quoted as text.
		String sSql = " Select * From PrpCPTrafficRecord Where PolicyNo = '" + sPolicyNo + "'" 
					+ " And RiskCode = "+ "'" + sRiskCode + "'"
					+ " And SerialNo = "+ "'" + sSerialNo + "'"
					+ " And RECORDTYPE = "+ "'" + sRECORDTYPE + "'";
		ResultSet rs = dp.query(sSql);
		// Only the first row is read. On a hit every field of this object is overwritten, and on a
		// miss the fields keep their previous values.
		if (rs.next()) {
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setLicenseNo(rs.getString("licenseNo"));
			setSerialNo(rs.getString("serialNo"));
			// Some column names are passed with odd capitalisation such as rECORDTYPE; JDBC
			// column-name lookup ignores case, so these still match the table's columns.
			setRECORDTYPE(rs.getString("rECORDTYPE"));
			setACCIDENTTYPE(rs.getString("aCCIDENTTYPE"));
			// Date columns are stored as text via java.sql.Date.toString, for example 2020-03-05,
			// and a SQL NULL becomes the text "null".
			setAccidentDate(rs.getDate("accidentDate") + "");
			setPREOPERATEDATE(rs.getDate("pREOPERATEDATE") + "");
			setNOWOPERATEDATE(rs.getDate("nOWOPERATEDATE") + "");
			setDeathFlag(rs.getString("deathFlag"));
			setFLOATFLAG(rs.getString("fLOATFLAG"));
			setNOACCIDENTYEARS(rs.getString("nOACCIDENTYEARS"));
			setNOOFFENSYEARS(rs.getString("nOOFFENSYEARS"));
			setACCIDENTFLOAT(rs.getString("aCCIDENTFLOAT"));
			setOffensFloat(rs.getString("offensFloat"));
			setClaimDate(rs.getDate("claimDate") + "");
			setPreInsuredComCode(rs.getString("preInsuredComCode"));
			setPrePolicyNo(rs.getString("prePolicyNo"));
			setPreYestOperateDate(rs.getDate("preYestOperateDate") + "");
			setPreYestInsuredComCode(rs.getString("preYestInsuredComCode"));
			setPreYestPolicyNo(rs.getString("preYestPolicyNo"));
			setPrePreYestOperateDate(rs.getDate("prePreYestOperateDate") + "");
			setPrePreYestInsuredComCode(rs.getString("prePreYestInsuredComCode"));
			setPrePreYestPolicyNo(rs.getString("prePreYestPolicyNo"));
			setFlag(rs.getString("flag"));
			setRemark(rs.getString("remark"));
			// Returns 0 when a row was found and 100 when none matched, instead of throwing.
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * 得到单个记录
	 */
	public int getInfo(String sPolicyNo, String sRiskCode, 
            			String sSerialNo, String sRECORDTYPE)  throws Exception {
		int intResult = 0;
		DbPool dp = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dp.open(strDataSource);
		// A read only, so no transaction is begun; the finally block closes the pool whether or
		// not the lookup throws.
		try {
			intResult = getInfo(dp, sPolicyNo, sRiskCode, sSerialNo, sRECORDTYPE);
			dp.close();
		} catch (Exception ex) {
			dp.close();
			throw ex;
		} finally {
			dp.close();
		}
		return intResult;
	}

	public void open(String sSql) {
	}

	public void fetch(int intFetchCount) {
	}

	public void close() {
	}

	/**
	 * 得到条数
	 */
	public int getCount(DbPool dp, String strCondition) throws Exception {
		int iRet = 0;
		// strCondition is appended after WHERE as raw SQL, so the caller supplies a complete
		// condition, for example PolicyNo = 'P1' And RiskCode = 'R1'.
		String sSql = " SELECT COUNT(*) FROM PrpCPTrafficRecord WHERE " + strCondition;
		ResultSet rs = dp.query(sSql);
		// COUNT(*) yields a single row, and its value is 0 when nothing matches the condition.
		if (rs.next()) {
			iRet = rs.getInt(1);
			rs.close();
		}

		return iRet;
	}

	public int getCount(String strCondition)  throws Exception{
		// Opens its own pool for the count and closes it afterwards; no transaction is involved.
		int result = 0;
		DbPool dp = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dp.open(strDataSource);
		try {
			result = getCount(dp, strCondition);
			dp.close();
		} catch (Exception ex) {
			dp.close();
			throw ex;
		} finally {
			dp.close();
		}
		return result;
	}

	/**
	 * 按条件查询
	 */
	public Vector findByConditions(String sConditions) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dp = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dp.open(strDataSource);
		try {
			// Only SQLException and NamingException are caught and rethrown explicitly; any other
			// exception still passes out after the finally block closes the pool.
			v = findByConditions(dp, sConditions);
			dp.close();
		} catch (SQLException ex) {
			dp.close();
			throw ex;
		} catch (NamingException ex) {
			dp.close();
			throw ex;
		} finally {
			dp.close();
		}
		return v;
	}

	/**
	 * 按条件查询
	 */
	public Vector findByConditions(DbPool dp, String sConditions) throws SQLException, NamingException {

		Vector v = new Vector();
		PrpCPTrafficRecordSchema agent = null;

		// Despite the parameter name, sConditions is the whole SQL statement handed to dp.query,
		// not a WHERE clause, so it must select every column read below under those names.
		ResultSet rs = dp.query(sConditions);
		while (rs.next()) {
			// A fresh schema object is built for each row, so this object's own fields are never
			// touched and the returned entries do not share state.
			agent = new PrpCPTrafficRecordSchema();
			agent.setPolicyNo(rs.getString("policyNo"));
			agent.setRiskCode(rs.getString("riskCode"));
			agent.setLicenseNo(rs.getString("licenseNo"));
			agent.setSerialNo(rs.getString("serialNo"));
			agent.setRECORDTYPE(rs.getString("rECORDTYPE"));
			agent.setACCIDENTTYPE(rs.getString("aCCIDENTTYPE"));
			// Same date-to-text conversion as in getInfo: a date prints as year-month-day, and a
			// SQL NULL becomes "null".
			agent.setAccidentDate(rs.getDate("accidentDate") + "");
			agent.setPREOPERATEDATE(rs.getDate("pREOPERATEDATE") + "");
			agent.setNOWOPERATEDATE(rs.getDate("nOWOPERATEDATE") + "");
			agent.setDeathFlag(rs.getString("deathFlag"));
			agent.setFLOATFLAG(rs.getString("fLOATFLAG"));
			agent.setNOACCIDENTYEARS(rs.getString("nOACCIDENTYEARS"));
			agent.setNOOFFENSYEARS(rs.getString("nOOFFENSYEARS"));
			agent.setACCIDENTFLOAT(rs.getString("aCCIDENTFLOAT"));
			agent.setOffensFloat(rs.getString("offensFloat"));
			agent.setClaimDate(rs.getDate("claimDate") + "");
			agent.setPreInsuredComCode(rs.getString("preInsuredComCode"));
			agent.setPrePolicyNo(rs.getString("prePolicyNo"));
			agent.setPreYestOperateDate(rs.getDate("preYestOperateDate") + "");
			agent.setPreYestInsuredComCode(rs.getString("preYestInsuredComCode"));
			agent.setPreYestPolicyNo(rs.getString("preYestPolicyNo"));
			agent.setPrePreYestOperateDate(rs.getDate("prePreYestOperateDate") + "");
			agent.setPrePreYestInsuredComCode(rs.getString("prePreYestInsuredComCode"));
			agent.setPrePreYestPolicyNo(rs.getString("prePreYestPolicyNo"));
			agent.setFlag(rs.getString("flag"));
			agent.setRemark(rs.getString("remark"));
			v.add(agent);
		}
		rs.close();
		// An empty Vector is returned when the query matches no rows.
		return v;
	}
	
	public static void main(String[] args) {
	}
}
