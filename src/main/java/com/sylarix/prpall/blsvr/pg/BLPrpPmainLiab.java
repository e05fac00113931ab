/*
 * Keeps PrpPmainLiab rows in an in-memory Vector and moves them between the database and the
 * policy's BLPrpCmainLiab collection. query, getData and initArr replace the whole list, setArr
 * appends to it, and save inserts every row in list order. The save and cancel variants without a
 * DbPool open their own pool on the DDCCDATASOURCE property and run the work in one transaction.
 * The DbPool variants leave commit and rollback to the caller. settle, settleBeforeSave and
 * backWard reconcile these rows with the policy's liability rows by their Flag values.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLiab;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainLiab;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpPmainLiabSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPmainLiab {
	/**
	 * Working list shared by every method; it holds PrpPmainLiabSchema objects, which are cast
	 * back on read in getArr and save.
	 */
	private Vector schemas = new Vector();

	public BLPrpPmainLiab() {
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
	 * @param iPrpPmainLiabSchema
	 */
	public void setArr(PrpPmainLiabSchema iPrpPmainLiabSchema) throws Exception {
		try {

			schemas.add(iPrpPmainLiabSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取结构集数据
	 */
	public PrpPmainLiabSchema getArr(int index) throws Exception {
		PrpPmainLiabSchema prpPmainLiabSchema = null;
		try {
			// An index outside 0..getSize()-1 makes Vector.get throw
			// ArrayIndexOutOfBoundsException, which is rethrown unchanged.
			prpPmainLiabSchema = (PrpPmainLiabSchema) schemas.get(index);
			return prpPmainLiabSchema;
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
		DBPrpPmainLiab dbPrpPmainLiab = new DBPrpPmainLiab();
		// A limit of zero or less skips the count check; with a limit of 500 and 501 matching
		// rows, UserException is thrown and the current list is left as it was.
		if (iLimitCount > 0) {
			if (dbPrpPmainLiab.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPmainLiab.query");
			}
		}
		initArr();
		// iWherePart is appended verbatim, so it must be a complete SQL condition such as
		// "EndorseNo='X'".
		strSqlStatement = " SELECT * FROM PrpPmainLiab WHERE " + iWherePart;
		schemas = dbPrpPmainLiab.findByConditions(strSqlStatement);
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
		DBPrpPmainLiab dbPrpPmainLiab = new DBPrpPmainLiab();
		if (iLimitCount > 0) {
			if (dbPrpPmainLiab.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPmainLiab.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPmainLiab WHERE " + iWherePart;
		schemas = dbPrpPmainLiab.findByConditions(iDbPool, strSqlStatement);
	}

	/**
	 * 批量保存
	 * 
	 * @param iDbPool
	 * @throws Exception
	 */
	public void save(DbPool iDbPool) throws Exception {

		DBPrpPmainLiab dbPrpPmainLiab = new DBPrpPmainLiab();
		int i = 0;
		// One DB object is reused for every row and nothing is committed here, so on a failure the
		// caller's transaction decides the fate of earlier inserts.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPmainLiab.setSchema((PrpPmainLiabSchema) schemas.get(i));
			dbPrpPmainLiab.insert(iDbPool);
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
			// A failed insert undoes the whole batch before the exception propagates; the finally
			// block releases the connection on both paths.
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
		strSqlStatement = " DELETE FROM PrpPmainLiab " + "WHERE EndorseNo= '" + endorseNo + "'";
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
			// A read needs no transaction, so only open and close bracket the lookup.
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
		DBPrpPmainLiab dbPrpPmainLiab = new DBPrpPmainLiab();
		schemas = dbPrpPmainLiab.findByEndorseNo(dbpool, iEndorseNo);
	}

	public BLPrpCmainLiab backWard(BLPrpCmainLiab blPrpCmainLiab) throws Exception {
		PrpPmainLiabSchema prpPmainLiabSchema = new PrpPmainLiabSchema();
		PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();

		// Only the first endorsement row is used. It is converted by PEvaluateC, element 0 of the
		// policy collection is removed and the converted row is appended, so with a single policy
		// row the net effect is a replacement.
		if (this.getSize() > 0) {
			prpPmainLiabSchema = this.getArr(0);
			prpCmainLiabSchema = blPrpCmainLiab.PEvaluateC(prpPmainLiabSchema);

			blPrpCmainLiab.remove(0);
			blPrpCmainLiab.setArr(prpCmainLiabSchema);
		}

		return blPrpCmainLiab;
	}

	/**
	 * 依据Flag的值整理批改数据与承保数据
	 * 
	 * @param iPolicy
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		int lv_size = this.getSize();
		PrpPmainLiabSchema prpPmainLiabSchema = null;
		// 批改数据中只保留Flag为U的数据
		for (int i = 0; i < lv_size; i++) {
			prpPmainLiabSchema = this.getArr(i);
			if (prpPmainLiabSchema.getFlag().length() != 0) {
				if (prpPmainLiabSchema.getFlag().substring(0, 1).equals("U")) {
					this.setArr(prpPmainLiabSchema);
				}
			}
		}
		for (int i = 0; i < lv_size; i++) {
			this.remove(0);
		}
		lv_size = iPolicy.getBLPrpCmainLiab().getSize();
		// 承保数据中保留Flag不为D的数据并清空其Flag
		PrpCmainLiabSchema prpCmainLiabSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpCmainLiabSchema = iPolicy.getBLPrpCmainLiab().getArr(i);
			// Policy rows flagged D are dropped; every other row, including one with an empty
			// flag, is re-appended with its flag cleared, and the originals are then removed from
			// the front.
			if (prpCmainLiabSchema.getFlag().length() > 0) {
				if (!prpCmainLiabSchema.getFlag().substring(0, 1).equals("D")) {
					prpCmainLiabSchema.setFlag("");
					iPolicy.getBLPrpCmainLiab().setArr(prpCmainLiabSchema);
				}
			} else {
				prpCmainLiabSchema.setFlag("");
				iPolicy.getBLPrpCmainLiab().setArr(prpCmainLiabSchema);
			}
		}
		for (int i = 0; i < lv_size; i++) {
			iPolicy.getBLPrpCmainLiab().remove(0);
		}
	}

	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0;
		int icurr = 0;
		PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
		for (i = 0; i < this.getSize(); i++) {
			// Matches on policy number and skips rows with no match (negative index); a matched
			// policy row takes the endorsement row's flag.
			icurr = iPolicy.getBLPrpCmainLiab().search(this.getArr(i).getPolicyNo());
			if (icurr >= 0) {
				prpCmainLiabSchema = iPolicy.getBLPrpCmainLiab().getArr(icurr);

				prpCmainLiabSchema.setFlag(this.getArr(i).getFlag());

				iPolicy.getBLPrpCmainLiab().setArr(icurr, prpCmainLiabSchema);
			}
		}

	}

	public static void main(String[] args) {

	}
}
