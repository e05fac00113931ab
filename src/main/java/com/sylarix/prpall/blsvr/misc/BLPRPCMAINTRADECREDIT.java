/*
 * Holds an in-memory list of PRPCMAINTRADECREDIT records and moves it to and from the
 * PRPCMAINTRADECREDIT table through DBPRPCMAINTRADECREDIT. The query methods replace the list with
 * the rows that match a caller-supplied WHERE fragment. save inserts each list entry, cancel
 * deletes every row for a policy number, and getData loads by policy number. Overloads that take a
 * DbPool run on the caller's connection and transaction; the others open a pool from the
 * DDCCDATASOURCE property and close it themselves. Evaluate and PEvaluateC build new records by
 * copying fields from PRPT and PRPP records, and leave the list untouched.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPRPCMAINTRADECREDIT;
import com.sylarix.prpall.schema.PRPCMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PRPPMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PRPTMAINTRADECREDITSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPCMAINTRADECREDIT {

	/**
	 * This is the working list: query fills it, setArr and remove edit it, search scans it and
	 * save writes it out, and every read casts an entry back to PRPCMAINTRADECREDITSchema.
	 */
	private Vector schemas = new Vector();

	// ---------------------------------------------------------
	// 初始化
	// ---------------------------------------------------------
	public void initArr() throws Exception {
		// Discards all held records by swapping in a new empty Vector.
		schemas = new Vector();
	}

	public void setArr(PRPCMAINTRADECREDITSchema iPRPCMAINTRADECREDITSchema)
			throws Exception {
		try {
			// Appends at the end, so with three entries already held the new one gets index 3.
			schemas.add(iPRPCMAINTRADECREDITSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PRPCMAINTRADECREDITSchema getArr(int index) throws Exception {
		PRPCMAINTRADECREDITSchema pRPCMAINTRADECREDITSchema = null;
		try {
			// Vector.get throws for an index outside 0..size-1, and the catch only rethrows that
			// exception unchanged.
			pRPCMAINTRADECREDITSchema = (PRPCMAINTRADECREDITSchema) schemas
					.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPCMAINTRADECREDITSchema;
	}

	public void remove(int index) throws Exception {
		try {
			// Later entries shift down by one, so an index taken before the call, such as one from
			// search, may then point at a different record.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size(); // Vector长度
	}

	// 查询方法
	public void query(String iWherePart) throws UserException, Exception {
		// The row cap is the QUERY_LIMIT_COUNT property, trimmed and parsed as an int; a
		// non-numeric value makes parseInt throw NumberFormatException before any database access.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPRPCMAINTRADECREDIT dbPRPCMAINTRADECREDIT = new DBPRPCMAINTRADECREDIT();
		// A positive limit runs a COUNT first: with a limit of 500 and 501 matching rows a
		// UserException is thrown and the held list stays as it was. A limit of zero or less skips
		// the count, which is how getData loads without a cap.
		if (iLimitCount > 0) {
			int iCount = dbPRPCMAINTRADECREDIT.getCount(iWherePart);
			if (iCount > iLimitCount) {
				UserException ue = new UserException(-98, -1003,
						"BLPRPCMAINTRADECREDIT.query");
				throw ue;
			}
		}
		// The list is emptied before the select, so if findByConditions throws, the object holds
		// no records rather than the rows from an earlier query.
		initArr();
		// iWherePart is appended verbatim after WHERE, so it must already be a complete SQL
		// condition with any quotes escaped.
		strSqlStatement = " SELECT * FROM PRPCMAINTRADECREDIT WHERE "
				+ iWherePart;
		schemas = dbPRPCMAINTRADECREDIT.findByConditions(strSqlStatement);
	}

	// 查询方法(dbpool)
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Takes the same steps as the version without a pool, but the select runs on the caller's
	 * dbpool connection.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPCMAINTRADECREDIT dbPRPCMAINTRADECREDIT = new DBPRPCMAINTRADECREDIT();
		if (iLimitCount > 0) {
			int iCount = dbPRPCMAINTRADECREDIT.getCount(iWherePart);
			if (iCount > iLimitCount) {
				UserException ue = new UserException(-98, -1003,
						"BLPRPCMAINTRADECREDIT.query");
				throw ue;
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PRPCMAINTRADECREDIT WHERE "
				+ iWherePart;
		schemas = dbPRPCMAINTRADECREDIT.findByConditions(dbpool,
				strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPRPCMAINTRADECREDIT dbPRPCMAINTRADECREDIT = new DBPRPCMAINTRADECREDIT();
		int i = 0;
		// Each entry becomes one INSERT through a single DB object whose schema is reset for every
		// row. Nothing is deleted first, and the caller owns commit and rollback.
		for (i = 0; i < schemas.size(); i++) {
			dbPRPCMAINTRADECREDIT
					.setSchema((PRPCMAINTRADECREDITSchema) schemas.get(i));
			dbPRPCMAINTRADECREDIT.insert(dbpool);
		}
	}

	public void save() throws Exception {
		// All inserts commit together, or on any exception they roll back together before the
		// exception is rethrown; once the pool is open, it is closed on both paths.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据保单号进行全删操作
	 * 
	 * @param dbpool
	 * @param PolicyNo
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String PolicyNo) throws Exception {
		// Deletes every table row with this policy number, not only the ones in the list, and
		// leaves the in-memory list unchanged. Quote doubling turns O'Hara into O''Hara inside the
		// literal, and a null number is concatenated as the text null.
		String strSqlStatement = "";
		// 单引号转义，防止SQL注入
		strSqlStatement = " DELETE FROM PRPCMAINTRADECREDIT WHERE PolicyNo= '"
				+ (PolicyNo == null ? null : PolicyNo.replace("'", "''")) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 根据保单号进行全删操作
	 * 
	 * @param PolicyNo
	 * @throws Exception
	 */
	public void cancel(String PolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, PolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据保单号查询数据
	 * 
	 * @param PolicyNo
	 * @throws Exception
	 */
	public void getData(String PolicyNo) throws Exception {
		// Opens its own pool, loads every row for the policy without a row cap into the list, then
		// closes the pool.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, PolicyNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String PolicyNo) throws Exception {
		String strWherePart = "";
		// 单引号转义，防止SQL注入
		strWherePart = "PolicyNo= '"
				+ (PolicyNo == null ? null : PolicyNo.replace("'", "''")) + "'";
		// Passing 0 as the limit skips the count check, so every row for the policy is loaded no
		// matter how many there are.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}

	/**
	 * 将(假跟单贸易信用限额维护信息)转换为(回写贸易信用限额维护信息)
	 * 
	 * @return
	 */
	public PRPCMAINTRADECREDITSchema Evaluate(
			PRPTMAINTRADECREDITSchema iPRPTMAINTRADECREDITSchema,
			String strPolicyNo) throws Exception {
		// Builds a new record from a PRPT record, taking the policy number from strPolicyNo
		// instead of the source and copying the other fields one to one. The list is not changed,
		// so the result must be added with setArr before save will write it.
		PRPCMAINTRADECREDITSchema prpCmaintradecreditSchema = new PRPCMAINTRADECREDITSchema();
		prpCmaintradecreditSchema.setPOLICYNO(strPolicyNo); // 保单号
		prpCmaintradecreditSchema.setRISKCODE(iPRPTMAINTRADECREDITSchema
				.getRISKCODE()); // 险种编码
		prpCmaintradecreditSchema
				.setCREDITLIMITREFNO(iPRPTMAINTRADECREDITSchema
						.getCREDITLIMITREFNO()); // 信用限额参考号
		prpCmaintradecreditSchema.setBUSINESSSOURCE(iPRPTMAINTRADECREDITSchema
				.getBUSINESSSOURCE()); // 业务来源
		prpCmaintradecreditSchema.setBANK(iPRPTMAINTRADECREDITSchema.getBANK()); // 银行
		prpCmaintradecreditSchema.setACCOUNTNO(iPRPTMAINTRADECREDITSchema
				.getACCOUNTNO()); // 银行帐号
		prpCmaintradecreditSchema
				.setMAXEXTPERIOD(iPRPTMAINTRADECREDITSchema.getMAXEXTPERIOD()); // 最大延展期限
		prpCmaintradecreditSchema
				.setDEFAULTOCCURS(iPRPTMAINTRADECREDITSchema.getDEFAULTOCCURS()); // 默认赔款次数限制
		prpCmaintradecreditSchema
				.setLATESTTIME(iPRPTMAINTRADECREDITSchema.getLATESTTIME()); // 最晚赔款时限
		prpCmaintradecreditSchema
				.setMAXPERIOD(iPRPTMAINTRADECREDITSchema.getMAXPERIOD()); // 最大赔款时限
		prpCmaintradecreditSchema
				.setDISCRETIONARYLIMIT(iPRPTMAINTRADECREDITSchema
						.getDISCRETIONARYLIMIT()); // 自由裁量权限额
		prpCmaintradecreditSchema.setREMARK(iPRPTMAINTRADECREDITSchema
				.getREMARK()); // 备注
		prpCmaintradecreditSchema.setFLAG(iPRPTMAINTRADECREDITSchema.getFLAG()); // 标志位
		return prpCmaintradecreditSchema;
	}

	/**
	 * 将（预提贸易信用限额维护信息）转换为（回写贸易信用限额维护信息）
	 * 
	 * @param iPrpPmainTradeCreditSchema
	 * @return
	 * @throws Exception
	 */
	public PRPCMAINTRADECREDITSchema PEvaluateC(
			PRPPMAINTRADECREDITSchema iPrpPmainTradeCreditSchema)
			throws Exception {
		// Copies the same fields as Evaluate, but here the policy number comes from the PRPP
		// record itself.
		PRPCMAINTRADECREDITSchema prpCmainTradeCreditSchema = new PRPCMAINTRADECREDITSchema();
		prpCmainTradeCreditSchema.setPOLICYNO(iPrpPmainTradeCreditSchema
				.getPOLICYNO()); // 保单号
		prpCmainTradeCreditSchema.setRISKCODE(iPrpPmainTradeCreditSchema
				.getRISKCODE()); // 险种编码
		prpCmainTradeCreditSchema
				.setCREDITLIMITREFNO(iPrpPmainTradeCreditSchema
						.getCREDITLIMITREFNO()); // 信用限额参考号
		prpCmainTradeCreditSchema.setBUSINESSSOURCE(iPrpPmainTradeCreditSchema
				.getBUSINESSSOURCE()); // 业务来源
		prpCmainTradeCreditSchema.setBANK(iPrpPmainTradeCreditSchema.getBANK()); // 银行
		prpCmainTradeCreditSchema.setACCOUNTNO(iPrpPmainTradeCreditSchema
				.getACCOUNTNO()); // 银行帐号
		prpCmainTradeCreditSchema
				.setMAXEXTPERIOD(iPrpPmainTradeCreditSchema.getMAXEXTPERIOD()); // 最大延展期限
		prpCmainTradeCreditSchema
				.setDEFAULTOCCURS(iPrpPmainTradeCreditSchema.getDEFAULTOCCURS()); // 默认赔款次数限制
		prpCmainTradeCreditSchema
				.setLATESTTIME(iPrpPmainTradeCreditSchema.getLATESTTIME()); // 最晚赔款时限
		prpCmainTradeCreditSchema
				.setMAXPERIOD(iPrpPmainTradeCreditSchema.getMAXPERIOD()); // 最大赔款时限
		prpCmainTradeCreditSchema
				.setDISCRETIONARYLIMIT(iPrpPmainTradeCreditSchema
						.getDISCRETIONARYLIMIT()); // 自由裁量权限额
		prpCmainTradeCreditSchema.setREMARK(iPrpPmainTradeCreditSchema
				.getREMARK()); // 备注
		prpCmainTradeCreditSchema.setFLAG(iPrpPmainTradeCreditSchema.getFLAG()); // 标志位
		return prpCmainTradeCreditSchema;
	}

	public void setArr(int icurr, PRPCMAINTRADECREDITSchema iPRPCMAINTRADECREDITSchema)
			throws Exception {
		try {
			// Overwrites the entry in place. Unlike the one-argument setArr, this cannot grow the
			// list, so icurr must already lie within 0..size-1.
			schemas.set(icurr, iPRPCMAINTRADECREDITSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 检查是否存在指定的iPolicyNo的信息
	 * 
	 * @param iPolicyNo
	 * @return
	 * @throws Exception
	 */
	public int search(String iPolicyNo) throws Exception {
		int icurr = 0;
		int iFindFlag = 0;
		// The loop has no break, so when several entries match, the index of the last match is
		// returned: matches at 1 and 3 give 3, and -1 means none matched. Only the stored number
		// is trimmed, so an argument with surrounding spaces never matches.
		for (int i = 0; i < schemas.size(); i++) {
			if (this.getArr(i).getPOLICYNO().trim().equals(iPolicyNo)) {
				icurr = i;
				iFindFlag = 1;
			}
		}
		if (iFindFlag == 0) {
			icurr = -1;
		}
		return icurr;
	}
}
