/*
 * Maps rows of the PrpPTrafficRecord table to and from the schema fields this class inherits,
 * using the DbPool connection wrapper. Each operation comes in two forms. One takes an open
 * DbPool, so a caller can group several statements in its own transaction. The other opens a pool
 * on the data source named by the DDCCDATASOURCE property, runs the first form and closes the
 * pool. A row is identified by five columns, EndorseNo, PolicyNo, RiskCode, SerialNo and
 * RECORDTYPE, which delete, update and getInfo all match together, and every SQL text is built by
 * concatenation with each value passed through quote and wrapped in single quotes.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPTrafficRecordSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance holds one record's values in the inherited fields, which insert and update read
 * through the getters and getInfo fills through the setters.
 */
public class DBPrpPTrafficRecord extends PrpPTrafficRecordSchema {

	/**
	 * Writes the current field values as one new row through the caller's pool, without starting
	 * or committing a transaction, so the caller controls both. The column list and the value list
	 * are in the same order, 27 entries each, so a new column must be added at the same position
	 * in both. Every value, dates and year counts included, is sent as a quoted text literal.
	 */
	public void insert(DbPool db) throws Exception {

		String strSQL = " Insert Into PrpPTrafficRecord"
				+ "("
				+ "EndorseNo"
				+ ", PolicyNo"
				+ ", RiskCode"
				+ ", LicenseNo"
				+ ", SerialNo"
				+ ", RECORDTYPE"
				+ ", ACCIDENTTYPE"
				+ ", AccidentDate"
				+ ", PREOPERATEDATE"
				+ ", NOWOPERATEDATE"
				+ ", DeathFlag"
				+ ", FLOATFLAG"
				+ ", NOACCIDENTYEARS"
				+ ", NOOFFENSYEARS"
				+ ", ACCIDENTFLOAT"
				+ ", OffensFloat"
				+ ", ClaimDate"
				+ ", PreInsuredComCode"
				+ ", PrePolicyNo"
				+ ", PreYestOperateDate"
				+ ", PreYestInsuredComCode"
				+ ", PreYestPolicyNo"
				+ ", PrePreYestOperateDate"
				+ ", PrePreYestInsuredComCode"
				+ ", PrePreYestPolicyNo"
				+ ", Flag"
				+",remark"
				
				+ ") values("
				+ "'"
				+ quote(getEndorseNo())
				+ "'"
				+ ","
				+ "'"
				+ quote(getPolicyNo())
				+ "'"
				+ ","
				+ "'"
				+ quote(getRiskCode())
				+ "'"
				+ ","
				+ "'"
				+ quote(getLicenseNo())
				+ "'"
				+ ","
				+ "'"
				+ quote(getSerialNo())
				+ "'"
				+ ","
				+ "'"
				+ quote(getRECORDTYPE())
				+ "'"
				+ ","
				+ "'"
				+ quote(getACCIDENTTYPE())
				+ "'"
				+ ","
				+ "'"
				+ quote(getAccidentDate())
				+ "'"
				+ ","
				+ "'"
				+ quote(getPREOPERATEDATE())
				+ "'"
				+ ","
				+ "'"
				+ quote(getNOWOPERATEDATE())
				+ "'"
				+ ","
				+ "'"
				+ quote(getDeathFlag())
				+ "'"
				+ ","
				+ "'"
				+ quote(getFLOATFLAG())
				+ "'"
				+ ","
				+ "'"
				+ quote(getNOACCIDENTYEARS())
				+ "'"
				+ ","
				+ "'"
				+ quote(getNOOFFENSYEARS())
				+ "'"
				+ ","
				+ "'"
				+ quote(getACCIDENTFLOAT())
				+ "'"
				+ ","
				+ "'"
				+ quote(getOffensFloat())
				+ "'"
				+ ","
				+ "'"
				+ quote(getClaimDate())
				+ "'"
				+ ","
				+ "'"
				+ quote(getPreInsuredComCode())
				+ "'"
				+ ","
				+ "'"
				+ quote(getPrePolicyNo())
				+ "'"
				+ ","
				+ "'"
				+ quote(getPreYestOperateDate())
				+ "'"
				+ ","
				+ "'"
				+ quote(getPreYestInsuredComCode())
				+ "'"
				+ ","
				+ "'"
				+ quote(getPreYestPolicyNo())
				+ "'"
				+ ","
				+ "'"
				+ quote(getPrePreYestOperateDate())
				+ "'"
				+ ","
				+ "'"
				+ quote(getPrePreYestInsuredComCode())
				+ "'"
				+ ","
				+ "'"
				+ quote(getPrePreYestPolicyNo())
				+ "'"
				+ ","
				+ "'"
				+ quote(getFlag())
				+ "'"
				+ ","
				+"'"
				+ quote(getRemark())
				+ "'"
			
				+ ")";
		db.insert(strSQL);
	}

	/**
	 * Opens its own pool, wraps the single insert in a transaction and commits. On any exception
	 * it rolls back and rethrows the original exception, and the pool is closed on both paths.
	 */
	public void insert() throws Exception {
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			insert(db);
			db.commitTransaction();
			db.close();
		} catch (Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		}finally{
			db.close();
		}
	}

	/**
	 * Removes rows matching all five key values, so a row that differs in any one of them, such as
	 * another SerialNo under the same policy, is left in place. Runs in whatever transaction the
	 * caller has open on the pool.
	 */
	public void delete(DbPool db, String aEndorseNo, String aPolicyNo,
			String aRiskCode, String aSerialNo, String aRECORDTYPE)
			throws Exception {

		String strSQL = " Delete From PrpPTrafficRecord"
				+ " Where EndorseNo = " + "'" + quote(aEndorseNo) + "'"
				+ " And PolicyNo = " + "'" + quote(aPolicyNo) + "'"
				+ " And RiskCode = " + "'" + quote(aRiskCode) + "'" + " And SerialNo = "
				+ "'" + quote(aSerialNo) + "'" + " And RECORDTYPE = " + "'"
				+ quote(aRECORDTYPE) + "'";
		db.delete(strSQL);
	}

	/**
	 * Same begin, commit, rollback-and-rethrow pattern as the no-argument insert, with the delete
	 * as the only statement.
	 */
	public void delete(String aEndorseNo, String aPolicyNo, String aRiskCode,
			String aSerialNo, String aRECORDTYPE) throws Exception {
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			delete(db, aEndorseNo, aPolicyNo, aRiskCode, aSerialNo, aRECORDTYPE);
			db.commitTransaction();
			db.close();
		} catch (Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		}finally{
			db.close();
		}
	}

	/**
	 * Rewrites every column of the row whose five key values equal this object's current ones. The
	 * key columns are also set, but to the same values used in the Where clause, so this never
	 * moves a row to a new key; changing a key field before calling it targets a different row
	 * instead. If no row matches, the statement changes nothing.
	 */
	public void update(DbPool db) throws Exception {

		String strSQL = " Update PrpPTrafficRecord " + "Set " + "EndorseNo = "
				+ "'" + quote(getEndorseNo()) + "'" + "," + " PolicyNo = " + "'"
				+ quote(getPolicyNo()) + "'" + "," + " RiskCode = " + "'"
				+ quote(getRiskCode()) + "'" + "," + " LicenseNo = " + "'"
				+ quote(getLicenseNo()) + "'" + "," + " SerialNo = " + "'"
				+ quote(getSerialNo()) + "'" + "," + " RECORDTYPE = " + "'"
				+ quote(getRECORDTYPE()) + "'" + "," + " ACCIDENTTYPE = " + "'"
				+ quote(getACCIDENTTYPE()) + "'" + "," + " AccidentDate = " + "'"
				+ quote(getAccidentDate()) + "'" + "," + " PREOPERATEDATE = " + "'"
				+ quote(getPREOPERATEDATE()) + "'" + "," + " NOWOPERATEDATE = " + "'"
				+ quote(getNOWOPERATEDATE()) + "'" + "," + " DeathFlag = " + "'"
				+ quote(getDeathFlag()) + "'" + "," + " FLOATFLAG = " + "'"
				+ quote(getFLOATFLAG()) + "'" + "," + " NOACCIDENTYEARS = " + "'"
				+ quote(getNOACCIDENTYEARS()) + "'" + "," + " NOOFFENSYEARS = " + "'"
				+ quote(getNOOFFENSYEARS()) + "'" + "," + " ACCIDENTFLOAT = " + "'"
				+ quote(getACCIDENTFLOAT()) + "'" + "," + " OffensFloat = " + "'"
				+ quote(getOffensFloat()) + "'" + "," + " ClaimDate = " + "'"
				+ quote(getClaimDate()) + "'" + "," + " PreInsuredComCode = " + "'"
				+ quote(getPreInsuredComCode()) + "'" + "," + " PrePolicyNo = " + "'"
				+ quote(getPrePolicyNo()) + "'" + "," + " PreYestOperateDate = " + "'"
				+ quote(getPreYestOperateDate()) + "'" + ","
				+ " PreYestInsuredComCode = " + "'"
				+ quote(getPreYestInsuredComCode()) + "'" + ","
				+ " PreYestPolicyNo = " + "'" + quote(getPreYestPolicyNo()) + "'"
				+ "," + " PrePreYestOperateDate = " + "'"
				+ quote(getPrePreYestOperateDate()) + "'" + ","
				+ " PrePreYestInsuredComCode = " + "'"
				+ quote(getPrePreYestInsuredComCode()) + "'" + ","
				+ " PrePreYestPolicyNo = " + "'" + quote(getPrePreYestPolicyNo()) + "'"
				+ "," + " Flag = " + "'" + quote(getFlag()) + "'" + ","
				
				+" Remark = " + "'" + quote(getRemark()) + "'"
				+ " Where EndorseNo = "
				+ "'" + quote(getEndorseNo()) + "'" + " And PolicyNo = " + "'"
				+ quote(getPolicyNo()) + "'" + " And RiskCode = " + "'" + quote(getRiskCode())
				+ "'" + " And SerialNo = " + "'" + quote(getSerialNo()) + "'"
				+ " And RECORDTYPE = " + "'" + quote(getRECORDTYPE()) + "'";
		db.update(strSQL);
	}

	/**
	 * Transactional wrapper around update(DbPool), following the same pattern as the no-argument
	 * insert.
	 */
	public void update() throws Exception {
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			update(db);
			db.commitTransaction();
			db.close();
		} catch (Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		}finally{
			db.close();
		}
	}

	/**
	 * Loads the row matching the five key values into this object's own fields and returns 0, or
	 * returns 100 and leaves the fields untouched when no row matches. If more than one row
	 * matches, only the first one the query returns is read.
	 */
	public int getInfo(DbPool db, String aEndorseNo,String aPolicyNo,String riskCode,
			String aSerialNo, String aRECORDTYPE) throws Exception {

		int intResult = 0;

		String strSQL = " Select * From PrpPTrafficRecord Where EndorseNo = "
				+ "'" + quote(aEndorseNo) + "'" + " And PolicyNo = " + "'" + quote(aPolicyNo)
				+ "'" + " And RiskCode = " + "'" + quote(riskCode) + "'" + " And SerialNo = "
				+ "'" + quote(aSerialNo) + "'" + " And RECORDTYPE = " + "'"
				+ quote(aRECORDTYPE) + "'";
		java.sql.ResultSet results = db.query(strSQL);

		if (results.next()) {
			setEndorseNo(results.getString("endorseNo"));
			setPolicyNo(results.getString("policyNo"));
			setRiskCode(results.getString("riskCode"));
			setLicenseNo(results.getString("licenseNo"));
			setSerialNo(results.getString("serialNo"));
			setRECORDTYPE(results.getString("rECORDTYPE"));
			setACCIDENTTYPE(results.getString("aCCIDENTTYPE"));
			// Date columns go through getDate and string concatenation, so a set date is stored as
			// its yyyy-mm-dd text and an empty column as the four letters null.
			setAccidentDate("" + results.getDate("accidentDate"));
			setPREOPERATEDATE("" + results.getDate("pREOPERATEDATE"));
			setNOWOPERATEDATE("" + results.getDate("nOWOPERATEDATE"));
			setDeathFlag(results.getString("deathFlag"));
			setFLOATFLAG(results.getString("fLOATFLAG"));
			setNOACCIDENTYEARS(results.getString("nOACCIDENTYEARS"));
			setNOOFFENSYEARS(results.getString("nOOFFENSYEARS"));
			setACCIDENTFLOAT(results.getString("aCCIDENTFLOAT"));
			setOffensFloat(results.getString("offensFloat"));
			setClaimDate("" + results.getDate("claimDate"));
			setPreInsuredComCode(results.getString("preInsuredComCode"));
			setPrePolicyNo(results.getString("prePolicyNo"));
			setPreYestOperateDate("" + results.getDate("preYestOperateDate"));
			setPreYestInsuredComCode(results.getString("preYestInsuredComCode"));
			setPreYestPolicyNo(results.getString("preYestPolicyNo"));
			setPrePreYestOperateDate("" + results.getDate("prePreYestOperateDate"));
			setPrePreYestInsuredComCode(results.getString("prePreYestInsuredComCode"));
			setPrePreYestPolicyNo(results.getString("prePreYestPolicyNo"));
			setFlag(results.getString("flag"));
			setRemark(results.getString("remark"));
			
			intResult = 0;
		} else {
			intResult = 100;
		}
		// The result set is closed here only when no exception was thrown while reading the row.
		results.close();

		return intResult;
	}

	/**
	 * Runs the lookup on a pool it opens itself, with no transaction since it only reads.
	 * Exceptions are rethrown after the pool is closed.
	 */
	public int getInfo(String aEndorseNo, String aPolicyNo, String riskCode,
			String aSerialNo,String aRECORDTYPE) throws Exception {

		int intResult = 0;
		DbPool db = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);
		try {
			intResult = getInfo(db, aEndorseNo, aPolicyNo, riskCode,aSerialNo,aRECORDTYPE);
			db.close();
		} catch (Exception ex) {
			db.close();
			throw ex;
		}finally{
			db.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int nFetchCount) {
	}

	public void close() {
	}

	/**
	 * The argument is appended after WHERE as raw SQL text, so it must be a complete, non-empty
	 * condition with its own quoting, for example PolicyNo = 'X' And Flag = '1'. Returns the first
	 * column of the result row, or 0 if no row came back.
	 */
	public int getCount(DbPool db, String strWhere) throws Exception {
		java.sql.ResultSet result;
		int intCount = 0;

		String strSQL = " SELECT COUNT(*) FROM PrpPTrafficRecord WHERE "
				+ strWhere;
		result = db.query(strSQL);
		if (result.next()) {
			intCount = result.getInt(1);
			result.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool for one count query and closes it whether the query succeeds or throws.
	 */
	public int getCount(String strWhere) throws Exception {

		int intCount = 0;
		DbPool db = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);
		try {
			intCount = getCount(db, strWhere);
			db.close();

		} catch (Exception ex) {
			db.close();
			throw ex;
		}finally{
			db.close();
		}
		return intCount;
	}
	
	/**
	 * Opens its own pool for the query. SQLException and NamingException are rethrown after close,
	 * and any other exception still reaches the caller while the finally block closes the pool.
	 */
	public Vector findByConditions(String sql) throws Exception, SQLException,
    NamingException {
        Vector vResult = new Vector();
        
        DbPool db = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        db.open(strDataSource);
        
        try {
            vResult = findByConditions(db, sql);
            db.close();
        } catch (SQLException d) {
            db.close();
            throw d;
        }  catch (NamingException e) {
            db.close();
            throw e;
        } finally {
             db.close();
        }
        
        return vResult;
    }
    
    /**
     * Runs the caller's complete SELECT text as given and turns each result row into a new
     * PrpPTrafficRecordSchema, keeping result order; an empty result gives an empty Vector. The
     * query must return every column read below by name, or getString or getDate throws
     * SQLException. The elements are plain schema objects, not instances of this class.
     */
    public Vector findByConditions(DbPool db, String sql) throws SQLException,
            NamingException {
        Vector vResult = new Vector();
        PrpPTrafficRecordSchema tSchema = null;

        java.sql.ResultSet results = db.query(sql);

        while (results.next()) {
            // A fresh object per row is needed because the Vector holds references, and reusing
            // one object would leave every element showing the last row.
            tSchema = new PrpPTrafficRecordSchema();
            
			tSchema.setEndorseNo(results.getString("endorseNo"));
			tSchema.setPolicyNo(results.getString("policyNo"));
			tSchema.setRiskCode(results.getString("riskCode"));
			tSchema.setLicenseNo(results.getString("licenseNo"));
			tSchema.setSerialNo(results.getString("serialNo"));
			tSchema.setRECORDTYPE(results.getString("rECORDTYPE"));
			tSchema.setACCIDENTTYPE(results.getString("aCCIDENTTYPE"));
			// Same date handling as getInfo: a set date becomes its yyyy-mm-dd text, and an empty
			// column becomes the text null.
			tSchema.setAccidentDate("" + results.getDate("accidentDate"));
			tSchema.setPREOPERATEDATE("" + results.getDate("pREOPERATEDATE"));
			tSchema.setNOWOPERATEDATE("" + results.getDate("nOWOPERATEDATE"));
			tSchema.setDeathFlag(results.getString("deathFlag"));
			tSchema.setFLOATFLAG(results.getString("fLOATFLAG"));
			tSchema.setNOACCIDENTYEARS(results.getString("nOACCIDENTYEARS"));
			tSchema.setNOOFFENSYEARS(results.getString("nOOFFENSYEARS"));
			tSchema.setACCIDENTFLOAT(results.getString("aCCIDENTFLOAT"));
			tSchema.setOffensFloat(results.getString("offensFloat"));
			tSchema.setClaimDate("" + results.getDate("claimDate"));
			tSchema.setPreInsuredComCode(results.getString("preInsuredComCode"));
			tSchema.setPrePolicyNo(results.getString("prePolicyNo"));
			tSchema.setPreYestOperateDate("" + results.getDate("preYestOperateDate"));
			tSchema.setPreYestInsuredComCode(results.getString("preYestInsuredComCode"));
			tSchema.setPreYestPolicyNo(results.getString("preYestPolicyNo"));
			tSchema.setPrePreYestOperateDate("" + results.getDate("prePreYestOperateDate"));
			tSchema.setPrePreYestInsuredComCode(results.getString("prePreYestInsuredComCode"));
			tSchema.setPrePreYestPolicyNo(results.getString("prePreYestPolicyNo"));
			tSchema.setFlag(results.getString("flag"));
			tSchema.setRemark(results.getString("remark"));

            vResult.add(tSchema);

        }
        results.close();

        return vResult;
    }

	public static void main(String[] args) {
	}

	/**
	 * Doubles each single quote so the value stays inside the surrounding quotes; for example a'b
	 * becomes a''b. String.valueOf turns a null value into the text null, which is then written as
	 * the literal 'null'.
	 */
	private static String quote(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

}
