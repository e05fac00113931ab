/*
 * Keeps PrpPmainLoan rows in an in-memory Vector and moves them between the database and the
 * policy's BLPrpCmainLoan collection. query, getData and initArr replace the whole list, setArr
 * appends to it, and save inserts every row in list order. The save and cancel variants without a
 * DbPool open their own pool on DDCCDATASOURCE and wrap the work in one transaction. backWard
 * applies each endorsement row to the policy loan rows by its first flag letter (U, I, D or B),
 * matching on serial number. settle and settleBeforeSave sync and prune flags on both sides.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainLoan;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpPmainLoanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPmainLoan {
	/**
	 * Working list shared by every method; it holds PrpPmainLoanSchema objects, which are cast
	 * back on read in getArr and save.
	 */
	private Vector schemas = new Vector();

	public BLPrpPmainLoan() {
	}

	/**
	 * 初始化结构集
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 给结构集赋值
	 * 
	 * @param iPrpPmainLoanSchema
	 */
	public void setArr(PrpPmainLoanSchema iPrpPmainLoanSchema) throws Exception {
		try {

			schemas.add(iPrpPmainLoanSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取结构集数据
	 */
	public PrpPmainLoanSchema getArr(int index) throws Exception {
		PrpPmainLoanSchema prpPmainLoanSchema = null;
		try {
			prpPmainLoanSchema = (PrpPmainLoanSchema) schemas.get(index);
			return prpPmainLoanSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除结构集数据
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 取得当前结构集数据集合大小
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 根据条件查询
	 * 
	 * @param iWherePart
	 * @throws UserException
	 */
	public void query(String iWherePart) throws UserException, Exception {
		int iCount = 0;

		// QUERY_LIMIT_COUNT must parse as an integer after trimming, or NumberFormatException is
		// thrown before any database access.
		iCount = Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim());
		query(iWherePart, iCount);
	}

	/**
	 * 根据条件查询
	 * 
	 * @param iWherePart
	 * @param iLimitCount
	 * @throws UserException
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPmainLoan dbPrpPmainLoan = new DBPrpPmainLoan();
		// A limit of zero or less skips the count check; a count above the limit throws
		// UserException and leaves the current list untouched.
		if (iLimitCount > 0) {
			if (dbPrpPmainLoan.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPmainLoan.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPmainLoan WHERE " + iWherePart;
		// The query result replaces the list as a whole; iWherePart is used verbatim as the SQL
		// condition.
		schemas = dbPrpPmainLoan.findByConditions(strSqlStatement);
	}

	/**
	 * 根据条件查询
	 * 
	 * @param iDbPool
	 * @param iWherePart
	 * @throws UserException
	 */
	public void query(DbPool iDbPool, String iWherePart) throws UserException, Exception {
		int iCount = 0;

		iCount = Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim());
		query(iDbPool, iWherePart, iCount);
	}

	/**
	 * 根据条件查询
	 * 
	 * @param iDbPool
	 * @param iWherePart
	 * @param iLimitCount
	 * @throws UserException
	 */
	public void query(DbPool iDbPool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPmainLoan dbPrpPmainLoan = new DBPrpPmainLoan();
		if (iLimitCount > 0) {
			if (dbPrpPmainLoan.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPmainLoan.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPmainLoan WHERE " + iWherePart;
		schemas = dbPrpPmainLoan.findByConditions(iDbPool, strSqlStatement);
	}

	/**
	 * 批量保存
	 * 
	 * @param iDbPool
	 * @throws Exception
	 */
	public void save(DbPool iDbPool) throws Exception {

		DBPrpPmainLoan dbPrpPmainLoan = new DBPrpPmainLoan();
		int i = 0;
		// One DB object is reused for every row and nothing is committed here; transaction control
		// belongs to the caller.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPmainLoan.setSchema((PrpPmainLoanSchema) schemas.get(i));
			dbPrpPmainLoan.insert(iDbPool);
		}
	}

	/**
	 * 批量保存
	 * 
	 * @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// A failed insert undoes the whole batch before the exception propagates; the
			// connection is closed on both paths.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * 通过主键删除数据
	 * 
	 * @param iDbPool
	 * @param iEndorseNo
	 */
	public void cancel(DbPool iDbPool, String iEndorseNo) throws Exception {

		String strSqlStatement = "";
		// 单引号转义，防止拼接SQL被注入
		String endorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");
		strSqlStatement = " DELETE FROM PrpPmainLoan " + "WHERE EndorseNo= '" + endorseNo + "'";
		iDbPool.delete(strSqlStatement);
	}

	/**
	 * 通过主键删除数据
	 * 
	 * @param iEndorseNo
	 */
	public void cancel(String iEndorseNo) throws Exception { // 通过主键删除数据

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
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
	 * 通过主键从数据库获得对象数据
	 * 
	 * @param iEndorseNo
	 * @throws Exception
	 */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iEndorseNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 通过主键从数据库获得对象数据
	 * 
	 * @param dbpool
	 * @param iEndorseNo
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		DBPrpPmainLoan dbPrpPmainLoan = new DBPrpPmainLoan();
		// Replaces the whole list with the rows stored for that endorsement number.
		schemas = dbPrpPmainLoan.findByEndorseNo(dbpool, iEndorseNo);
	}

	public BLPrpCmainLoan backWard(BLPrpCmainLoan blPrpCmainLoan) throws Exception {
		PrpPmainLoanSchema prpPmainLoanSchema = new PrpPmainLoanSchema();
		PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
		int strcurr = 0;
		int iFindFlag = 0;
		// Each endorsement row is checked against all four flag letters; its flag must be
		// non-empty, because substring(0,1) throws on an empty string.
		if (this.getSize() > 0) {
			for (int i = 0; i < this.getSize(); i++) {
				prpPmainLoanSchema = this.getArr(i);
				// 当前修改的抵押信息
				if (prpPmainLoanSchema.getFlag().substring(0, 1).equals("U")) {
					strcurr = blPrpCmainLoan.search(prpPmainLoanSchema.getSerialNo());
					if (strcurr >= 0) {
						prpCmainLoanSchema = blPrpCmainLoan.PEvaluateC(prpPmainLoanSchema);
						blPrpCmainLoan.setArr(strcurr, prpCmainLoanSchema);
					}
				}
				// 当前新增的抵押信息
				if (prpPmainLoanSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCmainLoan.search(prpPmainLoanSchema.getSerialNo());
					if (strcurr >= 0) {
						blPrpCmainLoan.remove(strcurr);
					}

				}
				// 当前删除的抵押信息
				if (prpPmainLoanSchema.getFlag().substring(0, 1).equals("D")) {
					// 依据序号确定被删除项的插入位置
					iFindFlag = 0;
					for (int j = 0; j < blPrpCmainLoan.getSize(); j++) {
						prpCmainLoanSchema = blPrpCmainLoan.getArr(j);
						if (Integer.parseInt(prpPmainLoanSchema.getSerialNo()) < Integer.parseInt(prpCmainLoanSchema
								.getSerialNo())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0) {
						strcurr = blPrpCmainLoan.getSize();
					}
					prpCmainLoanSchema = blPrpCmainLoan.PEvaluateC(prpPmainLoanSchema);
					blPrpCmainLoan.append(strcurr, prpCmainLoanSchema);
				}
				// 当抵押信息发生批改变动
				if (prpPmainLoanSchema.getFlag().substring(0, 1).equals("B")) {
					strcurr = blPrpCmainLoan.search(prpPmainLoanSchema.getSerialNo());
					if (strcurr >= 0) {
						prpCmainLoanSchema = blPrpCmainLoan.PEvaluateC(prpPmainLoanSchema);
						blPrpCmainLoan.setArr(strcurr, prpCmainLoanSchema);
					}
				}
			}
		}

		return blPrpCmainLoan;
	}

	/**
	 * 依据Flag的值整理批改数据与承保数据
	 * 
	 * @param iPolicy
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		int lv_size = this.getSize();
		PrpPmainLoanSchema prpPmainLoanSchema = null;
		// 批改数据中只保留Flag为U、D或I的数据
		for (int i = 0; i < lv_size; i++) {
			prpPmainLoanSchema = this.getArr(i);
			if (prpPmainLoanSchema.getFlag().length() != 0) {
				if (prpPmainLoanSchema.getFlag().substring(0, 1).equals("U")
						|| prpPmainLoanSchema.getFlag().substring(0, 1).equals("D")
						|| prpPmainLoanSchema.getFlag().substring(0, 1).equals("I")) {
					this.setArr(prpPmainLoanSchema);
				}
			}
		}
		for (int i = 0; i < lv_size; i++) {
			this.remove(0);
		}
		lv_size = iPolicy.getBLPrpCmainLoan().getSize();
		// 承保数据中保留Flag不为D的数据并清空其Flag
		PrpCmainLoanSchema prpCmainLoanSchema = null;
		// Policy rows flagged D are dropped; every other row, including one with an empty flag, is
		// re-appended with its flag cleared, and the originals are then removed from the front.
		for (int i = 0; i < lv_size; i++) {
			prpCmainLoanSchema = iPolicy.getBLPrpCmainLoan().getArr(i);
			if (prpCmainLoanSchema.getFlag().length() > 0) {
				if (!prpCmainLoanSchema.getFlag().substring(0, 1).equals("D")) {
					prpCmainLoanSchema.setFlag("");
					iPolicy.getBLPrpCmainLoan().setArr(prpCmainLoanSchema);
				}
			} else {
				prpCmainLoanSchema.setFlag("");
				iPolicy.getBLPrpCmainLoan().setArr(prpCmainLoanSchema);
			}

		}
		for (int i = 0; i < lv_size; i++) {
			iPolicy.getBLPrpCmainLoan().remove(0);
		}
	}

	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0;
		int icurr = 0;
		PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
		for (i = 0; i < this.getSize(); i++) {
			// Matches on serial number and skips rows with no match; a matched policy row takes
			// the endorsement row's flag.
			icurr = iPolicy.getBLPrpCmainLoan().search(this.getArr(i).getSerialNo());
			if (icurr >= 0) {
				prpCmainLoanSchema = iPolicy.getBLPrpCmainLoan().getArr(icurr);

				prpCmainLoanSchema.setFlag(this.getArr(i).getFlag());

				iPolicy.getBLPrpCmainLoan().setArr(icurr, prpCmainLoanSchema);
			}
		}

	}

	public static void main(String[] args) {

	}
}
