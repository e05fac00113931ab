/*
 * Holds a list of PrpPnameSchema rows for one endorsement and moves them between the PrpPname
 * table and a policy's BLPrpCname list. query and getData replace the list from the database, save
 * inserts every row, and cancel deletes by EndorseNo; the overloads without a pool open one from
 * the DDCCDATASOURCE setting, and save and cancel also wrap the work in a transaction. backWard
 * and backWardForResume apply each row's leading flag letter to a BLPrpCname, and settle copies
 * flags onto matching policy rows. settleBeforeSave compacts both lists before saving. The schemas
 * vector is the shared state: queries replace it wholesale, while settleBeforeSave reshapes it in
 * place.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCname;
import com.sylarix.prpall.dbsvr.pg.DBPrpPname;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpPnameSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPname {

	/**
	 * Rows held in memory. query and getData assign the vector returned by DBPrpPname rather than
	 * filling this one, so a reference to the old vector no longer tracks the list.
	 */
	private Vector schemas = new Vector();

	/**
	 * 初期化模块
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 传递一个参数给SCHEMA类数组的相关操作
	 * 
	 * @param iPrpPnameSchema
	 *            PrpPnameSchema
	 * @throws Exception
	 */
	public void setArr(PrpPnameSchema iPrpPnameSchema) throws Exception {
		try {
			schemas.add(iPrpPnameSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获得SCHEMA类中的值
	 * 
	 * @param index
	 *            int
	 * @return PrpPnameSchema
	 * @throws Exception
	 */
	public PrpPnameSchema getArr(int index) throws Exception {
		PrpPnameSchema prpPnameSchema = null;
		try {
			prpPnameSchema = (PrpPnameSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpPnameSchema;
	}

	/**
	 * 根据非负整型移除SCHEMA类中的指定值
	 * 
	 * @param index
	 *            int
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * get Size
	 * 
	 * @return
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * query data的操作(最大记录数限制取自QUERY_LIMIT_COUNT配置)
	 * 
	 * @param iWherePart
	 *            查询条件
	 * @exception UserException
	 *                提示信息
	 * @exception Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The configured limit is trimmed before parsing, so surrounding spaces are allowed, but a
		// non-numeric value throws NumberFormatException before any database work.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * query data的操作
	 * 
	 * @param iWherePart
	 *            查询条件
	 * @param iLimitCount
	 *            最大记录数限制(如果小于等于0,表示不限制记录数)
	 * @exception UserException
	 *                提示信息
	 * @exception Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";

		DBPrpPname dbPrpPname = new DBPrpPname();
		// The count runs before the select. With a limit of 100 and 150 matching rows,
		// UserException is thrown and the current list is left as it was. A limit of zero or below
		// skips the count entirely.
		if (iLimitCount > 0) {
			if (dbPrpPname.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPname.query");
			}
		}

		// clear vector
		initArr();

		// iWherePart is appended verbatim after WHERE, so the caller must pass a complete
		// condition with any literals already quoted.
		strSqlStatement = " SELECT * FROM PrpPname WHERE " + iWherePart;

		schemas = dbPrpPname.findByConditions(strSqlStatement);
	}

	/**
	 * query data的操作(最大记录数限制取自QUERY_LIMIT_COUNT配置)
	 * 
	 * @param dbpool
	 * @param iWherePart
	 *            查询条件
	 * @exception UserException
	 *                提示信息
	 * @exception Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * query data的操作
	 * 
	 * @param dbpool
	 * @param iWherePart
	 *            查询条件
	 * @param iLimitCount
	 *            最大记录数限制(如果小于等于0,表示不限制记录数)
	 * @exception UserException
	 *                提示信息
	 * @exception Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";

		DBPrpPname dbPrpPname = new DBPrpPname();
		if (iLimitCount > 0) {
			// getCount receives no pool, so the count uses its own access path while the select
			// below runs on the caller's dbpool.
			if (dbPrpPname.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPname.query");
			}
		}

		// clear vector
		initArr();

		strSqlStatement = " SELECT * FROM PrpPname WHERE " + iWherePart;

		schemas = dbPrpPname.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存数据
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpPname dbPrpPname = new DBPrpPname();
		int i = 0;

		// Rows are inserted in list order through one DBPrpPname whose schema is reset before each
		// insert. When the caller supplies the pool, commit and rollback are left to the caller.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPname.setSchema((PrpPnameSchema) schemas.get(i));
			dbPrpPname.insert(dbpool);
		}
	}

	/**
	 * 对外提供的save方法(出错时回滚,并抛出异常)
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			// save transaction
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// A failure on any insert rolls back the rows already inserted and then rethrows. The
			// finally block closes the pool on both paths.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * cancel endorse的处理
	 * 
	 * @param dbpool
	 * @param iEndorseNo
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";

		// escape single quotes to keep the value inside the literal
		strSqlStatement = " DELETE FROM PrpPname WHERE EndorseNo= '"
				+ (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";
		// Removes every PrpPname row carrying this endorsement number. If the number is null, the
		// concatenation produces the literal 'null'.
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 对外提供的cancel方法(出错时回滚,并抛出异常)
	 */
	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			// cancel transaction
			cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * get data的处理
	 * 
	 * @param iEndorseNo
	 * @throws Exception
	 */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		// Replaces the list with the rows stored under this endorsement number.
		getData(dbpool, iEndorseNo);

		dbpool.close();
	}

	/**
	 * get data的处理
	 * 
	 * @param dbpool
	 * @param iEndorseNo
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		DBPrpPname dbPrpPname = new DBPrpPname();
		schemas = dbPrpPname.findByEndorseNo(dbpool, iEndorseNo);
	}

	/**
	 * 按批改标志回退保单人员数据
	 * 
	 * @param blPrpCname
	 *            BLPrpCname
	 * @throws Exception
	 * @return BLPrpCname
	 */
	public BLPrpCname backWard(BLPrpCname blPrpCname) throws Exception {
		PrpPnameSchema prpPnameSchema = new PrpPnameSchema();
		PrpCnameSchema prpCnameSchema = new PrpCnameSchema();

		int strcurr = 0;
		int iFindFlag = 0;

		// Each row's flag must be non-empty, because substring(0, 1) throws
		// StringIndexOutOfBoundsException on an empty string. For U and B, the matching policy row
		// (found by EmployeeCode) is overwritten. For I, the added policy row is removed. For D,
		// the deleted person is re-inserted.
		if (getSize() > 0) {
			for (int i = 0; i < getSize(); i++) {
				prpPnameSchema = getArr(i);

				// 修改
				if (prpPnameSchema.getFlag().substring(0, 1).equals("U")) {
					strcurr = blPrpCname.search(prpPnameSchema.getEmployeeCode());
					if (strcurr >= 0) {

						prpCnameSchema = blPrpCname.PEvaluateC(prpPnameSchema);
						blPrpCname.setArr(strcurr, prpCnameSchema);

					}
				}
				// 增加
				if (prpPnameSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCname.search(prpPnameSchema.getEmployeeCode());
					if (strcurr >= 0) {
						// Removing shifts later indexes, but each later row is located by a fresh
						// search by code, so the lookups stay correct.
						blPrpCname.remove(strcurr);
					}
				}
				// 注销
				if (prpPnameSchema.getFlag().substring(0, 1).equals("D")) {
					iFindFlag = 0;
					// Finds the first policy row whose numeric EmployeeCode is larger than this
					// one. For codes 3, 7, 9 and a restored 8, the index is 2, so 8 lands before
					// 9. If no code is larger, the row is appended at the end. Non-numeric codes
					// throw NumberFormatException.
					for (int j = 0; j < blPrpCname.getSize(); j++) {
						prpCnameSchema = blPrpCname.getArr(j);
						if (Integer.parseInt(prpPnameSchema.getEmployeeCode()) < Integer
								.parseInt(prpCnameSchema.getEmployeeCode())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0) {
						strcurr = blPrpCname.getSize();
					}
					prpCnameSchema = blPrpCname.PEvaluateC(prpPnameSchema);
					blPrpCname.append(strcurr, prpCnameSchema);

				}
				// back
				if (prpPnameSchema.getFlag().substring(0, 1).equals("B")) {
					strcurr = blPrpCname.search(prpPnameSchema.getEmployeeCode());
					if (strcurr >= 0) {

						prpCnameSchema = blPrpCname.PEvaluateC(prpPnameSchema);
						blPrpCname.setArr(strcurr, prpCnameSchema);

					}
				}
			}
			return blPrpCname;
		} else {
			return blPrpCname;
		}
	}

	/**
	 * 按批改标志回退保单人员数据,并设置反向标志
	 * 
	 * @param blPrpCname
	 *            BLPrpCname
	 * @throws Exception
	 * @return BLPrpCname
	 */
	public BLPrpCname backWardForResume(BLPrpCname blPrpCname) throws Exception {
		PrpPnameSchema prpPnameSchema = new PrpPnameSchema();
		PrpCnameSchema prpCnameSchema = new PrpCnameSchema();
		String strFlag = "";
		int strcurr = 0;
		int iFindFlag = 0;

		if (getSize() > 0) {
			for (int i = 0; i < getSize(); i++) {
				prpPnameSchema = getArr(i);
				// 修改
				if (prpPnameSchema.getFlag().substring(0, 1).equals("U")) {
					strcurr = blPrpCname.search(prpPnameSchema.getEmployeeCode());
					if (strcurr >= 0) {

						// The converted row keeps its flag except the first letter, which becomes
						// U. For example, "X12" becomes "U12", and an empty flag becomes "U".
						prpCnameSchema = blPrpCname.PEvaluateC(prpPnameSchema);
						// set flag
						strFlag = prpCnameSchema.getFlag();
						if (strFlag.length() >= 1)
							strFlag = "U"
									+ strFlag.substring(1, strFlag.length());
						else
							strFlag = "U";

						prpCnameSchema.setFlag(strFlag);
						blPrpCname.setArr(strcurr, prpCnameSchema);

					}
				}
				// 增加
				if (prpPnameSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCname.search(prpPnameSchema.getEmployeeCode());
					if (strcurr >= 0) {

						// Unlike backWard, an added row is not removed here; it stays in place
						// with its flag's first letter set to D.
						prpCnameSchema = blPrpCname.PEvaluateC(prpPnameSchema);
						// set flag
						strFlag = prpCnameSchema.getFlag();
						if (strFlag.length() >= 1)
							strFlag = "D"
									+ strFlag.substring(1, strFlag.length());
						else
							strFlag = "D";

						prpCnameSchema.setFlag(strFlag);
						blPrpCname.setArr(strcurr, prpCnameSchema);

					}
				}
				// 注销
				if (prpPnameSchema.getFlag().substring(0, 1).equals("D")) {
					iFindFlag = 0;
					for (int j = 0; j < blPrpCname.getSize(); j++) {
						prpCnameSchema = blPrpCname.getArr(j);
						if (Integer.parseInt(prpPnameSchema.getEmployeeCode()) < Integer
								.parseInt(prpCnameSchema.getEmployeeCode())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0) {
						strcurr = blPrpCname.getSize();
					}
					// A deleted row is re-inserted at the same numeric position backWard uses,
					// with its flag's first letter set to I.
					prpCnameSchema = blPrpCname.PEvaluateC(prpPnameSchema);
					// set flag
					strFlag = prpCnameSchema.getFlag();
					if (strFlag.length() >= 1)
						strFlag = "I"
								+ strFlag.substring(1, strFlag.length());
					else
						strFlag = "I";

					prpCnameSchema.setFlag(strFlag);
					blPrpCname.append(strcurr, prpCnameSchema);

				}
				// back
				if (prpPnameSchema.getFlag().substring(0, 1).equals("B")) {
					strcurr = blPrpCname.search(prpPnameSchema.getEmployeeCode());
					if (strcurr >= 0) {
						// B rows are handled exactly like U rows: overwritten in place with the
						// first flag letter set to U.
						prpCnameSchema = blPrpCname.PEvaluateC(prpPnameSchema);
						// set flag
						strFlag = prpCnameSchema.getFlag();
						if (strFlag.length() >= 1)
							strFlag = "U"
									+ strFlag.substring(1, strFlag.length());
						else
							strFlag = "U";

						prpCnameSchema.setFlag(strFlag);
						blPrpCname.setArr(strcurr, prpCnameSchema);

					}
				}
			}
			return blPrpCname;
		} else {
			return blPrpCname;
		}
	}

	/**
	 * settle before save
	 * 
	 * @param iPolicy
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		// 01 --- PrpPname
		int lv_size = getSize();
		PrpPnameSchema prpPnameSchema = null;
		// Rows flagged I, U or D are appended to the same vector while the loop walks only the
		// first lv_size entries. Removing index 0 lv_size times then leaves only the appended
		// copies. For example, flags U, B, D become U, B, D, U, D and then U, D. Rows with an
		// empty flag are dropped.
		for (int i = 0; i < lv_size; i++) {
			prpPnameSchema = getArr(i);
			// keep changed records
			if ((prpPnameSchema.getFlag().length() != 0)
					&& (prpPnameSchema.getFlag().substring(0, 1).equals("I")
							|| prpPnameSchema.getFlag().substring(0, 1).equals("U") || prpPnameSchema
							.getFlag().substring(0, 1).equals("D")))
				setArr(prpPnameSchema);
		}

		// delete original records
		for (int i = 0; i < lv_size; i++)
			remove(0);

		// 02 --- PrpCname
		lv_size = iPolicy.getBLPrpCname().getSize();
		PrpCnameSchema prpCnameSchema = null;
		// The same append-then-trim pass runs over the policy list: rows whose flag starts with D
		// are dropped, and every other row is kept with its flag cleared.
		for (int i = 0; i < lv_size; i++) {
			prpCnameSchema = iPolicy.getBLPrpCname().getArr(i);
			// keep records not flagged as deleted
			if (!((prpCnameSchema.getFlag().length() > 0) && (prpCnameSchema
					.getFlag().substring(0, 1).equals("D")))) {
				// clear flag
				prpCnameSchema.setFlag("");
				iPolicy.getBLPrpCname().setArr(prpCnameSchema);
			}
		}

		// delete original records
		for (int i = 0; i < lv_size; i++)
			iPolicy.getBLPrpCname().remove(0);
	}

	/**
	 * settle
	 * 
	 * @param iPolicy
	 * @throws Exception
	 */
	public void settle(BLPolicy iPolicy) throws Exception {
		// 01 --- for BLPrpCname
		int i = 0;
		int icurr = 0;
		PrpCnameSchema prpCnameSchema = new PrpCnameSchema();
		for (i = 0; i < getSize(); i++) {
			// Policy rows are matched here by this row's SerialNo, whereas backWard matches them
			// by EmployeeCode. The whole flag is copied onto the match, and rows for which search
			// returns a negative index are skipped.
			icurr = iPolicy.getBLPrpCname().search(getArr(i).getSerialNo());

			if (icurr >= 0) {
				prpCnameSchema = iPolicy.getBLPrpCname().getArr(icurr);
				// save flag
				prpCnameSchema.setFlag(getArr(i).getFlag());
				iPolicy.getBLPrpCname().setArr(icurr, prpCnameSchema);
			}
		}
	}

	/**
	 * 测试程序
	 * 
	 * @param args
	 *            String[]
	 */
	public static void main(String[] args) {
	}

}
