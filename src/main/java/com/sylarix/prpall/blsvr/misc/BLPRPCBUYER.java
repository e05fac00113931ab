/*
 * Keeps an in-memory list of PRPCBUYER records and moves it to and from the PRPCBUYER table. The
 * query methods replace the list with the rows that match a where clause, after an optional
 * row-count check. getData loads the rows for one policy number with no limit. save inserts every
 * listed record and cancel deletes a policy's rows. The variants without a DbPool open their own
 * pool and run the work in a single transaction. Evaluate and PEvaluateC build new records from
 * two other buyer schemas, and search finds a listed record by item-kind and serial number.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPRPCBUYER;
import com.sylarix.prpall.schema.PRPCBUYERSchema;
import com.sylarix.prpall.schema.PRPPBUYERSchema;
import com.sylarix.prpall.schema.PRPTBUYERSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * PrpCBuyer 表维护业务逻辑组件
 */
public class BLPRPCBUYER {
	/**
	 * Records held by this object. The accessors index into it, and each query replaces it with
	 * the Vector returned by the DB layer.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PRPCBUYERSchema iPRPCBUYERSchema) throws Exception {
		try {
			schemas.add(iPRPCBUYERSchema);

		} catch (Exception e) {
			throw e;
		}
	}


	public PRPCBUYERSchema getArr(int index) throws Exception {
		PRPCBUYERSchema pRPCBUYERSchema = null;
		try {
			pRPCBUYERSchema = (PRPCBUYERSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPCBUYERSchema;
	}


	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 按条件查询。最多查询数量取自配置项 QUERY_LIMIT_COUNT
	 * 
	 * @param iWherePart
	 *            含有变量名的 where 语句
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// A non-numeric QUERY_LIMIT_COUNT makes parseInt throw NumberFormatException before any
		// SQL runs.
		this.query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 按条件查询。
	 * 
	 * @param iWherePart
	 *            含有变量名的 where 语句
	 * @param iLimitCount
	 *            最多查询记录数量。 -1：不控制（不建议） 自定义数值
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPRPCBUYER dbPRPCBUYER = new DBPRPCBUYER();
		// The count runs before the list is cleared, so a result over the limit throws and leaves
		// the current list untouched. For example, with a limit of 100, 150 matching rows throw
		// while 100 rows proceed. A limit of 0 or -1 skips the count.
		if (iLimitCount > 0
				&& dbPRPCBUYER.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPRPCBUYER.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PRPCBUYER WHERE " + iWherePart;
		schemas = dbPRPCBUYER.findByConditions(strSqlStatement);
	}

	/**
	 * 按条件查询。最多查询数量取自配置项 QUERY_LIMIT_COUNT
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @param iWherePart
	 *            含有变量名的 where 语句
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 按条件查询。
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @param iWherePart
	 *            含有变量名的 where 语句
	 * @param iLimitCount
	 *            最多查询记录数量。 -1：不控制（不建议） 自定义数值
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPCBUYER dbPRPCBUYER = new DBPRPCBUYER();
		if (iLimitCount > 0
				&& dbPRPCBUYER.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPRPCBUYER.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PRPCBUYER WHERE " + iWherePart;
		schemas = dbPRPCBUYER.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 逐笔保存
	 * 
	 * @param dbpool
	 *            数据库连接池
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPRPCBUYER dbPRPCBUYER = new DBPRPCBUYER();
		int i = 0;
		// One DB object is reused, with each record swapped in before its insert. An empty list
		// inserts nothing.
		for (i = 0; i < schemas.size(); i++) {
			dbPRPCBUYER.setSchema((PRPCBUYERSchema) schemas.get(i));
			dbPRPCBUYER.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts share one transaction, so a failure on any record rolls back the earlier
			// ones, and the pool is closed on both paths.
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 按保单号删除
	 * 
	 * @param dbpool
	 *            数据库连接池
	 */
	public void cancel(DbPool dbpool, String PolicyNo) throws Exception {
		String strSqlStatement = "";
		// quoteLiteral doubles embedded quotes so the value stays a single SQL string literal; for
		// example, O'Neil becomes 'O''Neil'.
		strSqlStatement = " DELETE FROM PRPCBUYER WHERE PolicyNo= '"
				+ quoteLiteral(PolicyNo) + "'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String PolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, PolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	// /////////////////取单表或相关表数据
	public void getData(String PolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		this.getData(dbpool, PolicyNo);
		dbpool.close();
	}

	// 取单表或相关表数据(带数据库连接池)
	public void getData(DbPool dbpool, String PolicyNo) throws Exception {
		String strWherePart = "";
		strWherePart = "PolicyNo= '" + quoteLiteral(PolicyNo) + "'";
		// Passing a limit of 0 turns off the count check, so every row for the policy is loaded
		// however many there are.
		query(dbpool, strWherePart, 0);
	}

	// 字符串常量中的单引号加倍
	private static String quoteLiteral(String value) {
		// replaceAll takes a regex, but a single quote has no special meaning in one, so each
		// quote is simply doubled.
		return value == null ? null : value.replaceAll("'", "''");
	}

	// 测试
	public static void main(String[] args) {
	}

	public PRPCBUYERSchema Evaluate(PRPTBUYERSchema iPRPTBUYERSchema,
			String strPolicyNo) throws Exception {
		// Builds a new record without adding it to the list. The policy number comes from the
		// argument and the other seven fields come from the source record.
		PRPCBUYERSchema prpCBuyerSchema = new PRPCBUYERSchema();

		prpCBuyerSchema.setPOLICYNO(strPolicyNo);
		prpCBuyerSchema.setITEMKINDNO(iPRPTBUYERSchema.getITEMKINDNO());
		prpCBuyerSchema.setSERIALNO(iPRPTBUYERSchema.getSERIALNO());
		prpCBuyerSchema.setBUYERCODE(iPRPTBUYERSchema.getBUYERCODE());
		prpCBuyerSchema.setBUYERNAME(iPRPTBUYERSchema.getBUYERNAME());
		prpCBuyerSchema.setBUYERADDRESS(iPRPTBUYERSchema.getBUYERADDRESS());
		prpCBuyerSchema.setREMARK(iPRPTBUYERSchema.getREMARK());
		prpCBuyerSchema.setFLAG(iPRPTBUYERSchema.getFLAG());

		return prpCBuyerSchema;
	}

	public PRPCBUYERSchema PEvaluateC(PRPPBUYERSchema iPrpPBuyerSchema)
			throws Exception {
		PRPCBUYERSchema prpCBuyerSchema = new PRPCBUYERSchema();

		// Unlike Evaluate, this copies the policy number from the source record as well.
		prpCBuyerSchema.setPOLICYNO(iPrpPBuyerSchema.getPOLICYNO());
		prpCBuyerSchema.setITEMKINDNO(iPrpPBuyerSchema.getITEMKINDNO());
		prpCBuyerSchema.setSERIALNO(iPrpPBuyerSchema.getSERIALNO());
		prpCBuyerSchema.setBUYERCODE(iPrpPBuyerSchema.getBUYERCODE());
		prpCBuyerSchema.setBUYERNAME(iPrpPBuyerSchema.getBUYERNAME());
		prpCBuyerSchema.setBUYERADDRESS(iPrpPBuyerSchema.getBUYERADDRESS());
		prpCBuyerSchema.setREMARK(iPrpPBuyerSchema.getREMARK());
		prpCBuyerSchema.setFLAG(iPrpPBuyerSchema.getFLAG());

		return prpCBuyerSchema;
	}

	public void setArr(int icurr, PRPCBUYERSchema iPRPCBUYERSchema)
			throws Exception {
		try {
			// Replaces the record at an existing position. Vector.set throws
			// ArrayIndexOutOfBoundsException when icurr is outside 0..size-1.
			schemas.set(icurr, iPRPCBUYERSchema);
		} catch (Exception e) {
			throw e;
		}

	}

	public int search(String iItemkindNo, String iSerialNo) throws Exception {
		int icurr = 0;
		int iFindFlag = 0;
		// The loop does not stop at a match, so the last matching index wins: matches at 1 and 3
		// return 3. Stored values are trimmed but the arguments are not, so an argument with
		// padding never matches.
		for (int i = 0; i < schemas.size(); i++) {
			if (getArr(i).getITEMKINDNO().trim().equals(iItemkindNo)
					&& getArr(i).getSERIALNO().trim().equals(iSerialNo)) {
				icurr = i;
				iFindFlag = 1;
			}
		}
		// icurr starts at 0, so the flag is what tells a match at index 0 apart from no match,
		// which returns -1.
		if (iFindFlag == 0) {
			icurr = -1;
		}

		return icurr;

	}
}
