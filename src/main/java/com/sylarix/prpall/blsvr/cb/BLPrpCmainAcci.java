/*
 * Keeps an in-memory list of PRPCMAINACCI rows and moves it between callers and the database
 * through DBPrpCmainAcci. Rows arrive from query (a caller-built WHERE clause with an optional row
 * cap), getData (a POLICYNO condition, no cap), setArr, or Evaluate, which copies a
 * PrpTmainAcciSchema under a given policy number. save inserts every row and cancel deletes by
 * policy number, each in its own transaction when no pool is passed. search returns the index of a
 * row by policy number.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainAcci;
import com.sylarix.prpall.schema.PrpCmainAcciSchema;
import com.sylarix.prpall.schema.PrpTmainAcciSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCmainAcci {
	/**
	 * query and getData swap in a new Vector rather than filling this one.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	public void setArr(PrpCmainAcciSchema iPrpCmainAcciSchema) throws Exception {
		try {
			this.schemas.add(iPrpCmainAcciSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpCmainAcciSchema getArr(int index) throws Exception {
		PrpCmainAcciSchema pRPCMAINACCISchema = null;
		try {
			pRPCMAINACCISchema = (PrpCmainAcciSchema) this.schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPCMAINACCISchema;
	}

	public void remove(int index) throws Exception {
		try {
			this.schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return this.schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT is read through SysConst and trimmed; a non-numeric value throws
		// NumberFormatException.
		this.query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpCmainAcci dbPRPCMAINACCI = new DBPrpCmainAcci();

		// A positive limit counts matches first and throws UserException -98/-1003 above it, e.g.
		// limit 200 with 201 rows; zero or negative loads without counting.
		if ((iLimitCount > 0)
				&& (dbPRPCMAINACCI.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98,
					-1003, "BLPRPCMAINACCI.query");
		}
		this.initArr();
		// The condition follows WHERE exactly as the caller wrote it.
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PRPCMAINACCI WHERE ").append(
				iWherePart).toString();
		this.schemas = dbPRPCMAINACCI.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCmainAcci dbPRPCMAINACCI = new DBPrpCmainAcci();

		if ((iLimitCount > 0)
				&& (dbPRPCMAINACCI.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98,
					-1003, "BLPRPCMAINACCI.query");
		}
		this.initArr();
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PRPCMAINACCI WHERE ").append(
				iWherePart).toString();
		this.schemas = dbPRPCMAINACCI.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts in list order through one reused DBPrpCmainAcci, and an empty list inserts nothing.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpCmainAcci dbPRPCMAINACCI = new DBPrpCmainAcci();
		int i = 0;
		for (i = 0; i < this.schemas.size(); i++) {
			dbPRPCMAINACCI.setSchema((PrpCmainAcciSchema) this.schemas.get(i));
			dbPRPCMAINACCI.insert(dbpool);
		}
	}

	/**
	 * Opens a pool on DDCCDATASOURCE; a failing insert rolls back the whole batch and is rethrown,
	 * and the pool is closed in the finally block.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		}

		catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}


	public void cancel(DbPool dbpool, String policyNo) throws Exception {

		String strSqlStatement = "";

		// Deletes every PRPCMAINACCI row for the policy after doubling any single quotes in the
		// number.
		strSqlStatement = new StringBuilder().append(" DELETE FROM PRPCMAINACCI WHERE POLICYNO='").append(escapeLiteral(policyNo))
				.append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}


	public void cancel(String condition) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// The value named condition is passed on as a policy number and quoted as one, not
			// used as a WHERE clause.
			this.cancel(dbpool, condition);

			dbpool.commitTransaction();
		}

		catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	public void getData(String condition) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Read-only path without a transaction; the pool is closed even if the fetch throws.
			this.getData(dbpool, condition);
		} finally {
			dbpool.close();
		}

	}


	public void getData(DbPool dbpool, String policyNo) throws Exception {


		String strWherePart = "";

		strWherePart = new StringBuilder().append("POLICYNO = '").append(escapeLiteral(policyNo)).append("'").toString();
		// Limit 0 turns off the count check, so all rows for the policy load.
		this.query(dbpool, strWherePart, 0);

	}

	public PrpCmainAcciSchema Evaluate(PrpTmainAcciSchema iPrpTmainAcciSchema,
			String strPolicyNo) throws Exception {
		// The policy number comes from strPolicyNo; the proposal number and the other accident
		// fields are copied from the PrpTmainAcciSchema, and the new row is not added to the list.
		PrpCmainAcciSchema prpCmainAcciSchema = new PrpCmainAcciSchema();
		prpCmainAcciSchema.setPOLICYNO(strPolicyNo);
		prpCmainAcciSchema.setPROPOSALNO(iPrpTmainAcciSchema.getPROPOSALNO());
		prpCmainAcciSchema.setOCCUPATIONTYPE(iPrpTmainAcciSchema
				.getOCCUPATIONTYPE());
		prpCmainAcciSchema.setUNITCOUNT(iPrpTmainAcciSchema.getUNITCOUNT());
		prpCmainAcciSchema.setDISCOUNT(iPrpTmainAcciSchema.getDISCOUNT());
		prpCmainAcciSchema.setCURRENCY(iPrpTmainAcciSchema.getCURRENCY());
		prpCmainAcciSchema.setAOKA(iPrpTmainAcciSchema.getAOKA());
		prpCmainAcciSchema.setAOP(iPrpTmainAcciSchema.getAOP());
		prpCmainAcciSchema.setNOMINATIVEIND(iPrpTmainAcciSchema.getNOMINATIVEIND());
		prpCmainAcciSchema.setUPLOADIND(iPrpTmainAcciSchema.getUPLOADIND());
		prpCmainAcciSchema.setUPLOADSTATUSIND(iPrpTmainAcciSchema.getUPLOADSTATUSIND());
		prpCmainAcciSchema.setTRAVELMODE(iPrpTmainAcciSchema.getTRAVELMODE());
		prpCmainAcciSchema.setSORTIND(iPrpTmainAcciSchema.getSORTIND());
		prpCmainAcciSchema.setREMARK(iPrpTmainAcciSchema.getREMARK());
		prpCmainAcciSchema.setFLAG(iPrpTmainAcciSchema.getFLAG());
		return prpCmainAcciSchema;
	}


	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {
	}

	public void setArr(int icurr, PrpCmainAcciSchema iPrpCmainAcciSchema)
			throws Exception {
		try {
			// Replaces the row at icurr, which must lie between 0 and size minus 1.
			this.schemas.set(icurr, iPrpCmainAcciSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	//查找方法
	public int search(String iPolicyNo) throws Exception {
		// Each match overwrites icurr, so the last row with a trimmed POLICYNO equal to iPolicyNo
		// is returned, or -1 if none matches; a row whose POLICYNO is null throws
		// NullPointerException.
		int icurr = 0;
		int iFindFlag = 0; //是否找到,0:否;1:是
		for (int i = 0; i < this.schemas.size(); i++) {
			if (this.getArr(i).getPOLICYNO().trim().equals(iPolicyNo)) {
				icurr = i;
				iFindFlag = 1; //修改游标
			}
		}
		//不存在
		if (iFindFlag == 0) {
			icurr = -1;
		}
		return icurr;
	}

}
