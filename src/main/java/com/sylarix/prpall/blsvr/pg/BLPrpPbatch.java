/*
 * Keeps an in-memory Vector of batch rows, loading them from and writing them to the PrpPbatch
 * table, and carries their flags or contents over to the batch list of a BLPolicy. save inserts
 * the held rows exactly as they are, without any splitting. Methods that take a DbPool use the
 * caller's connection; the others open one on DDCCDATASOURCE, and save and cancel run in a
 * transaction that is rolled back on failure. settle only updates the flags of matching policy
 * rows, while settleAll also inserts converted rows the policy lacks, each placed before the first
 * policy row with a larger SerialNo.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCbatch;
import com.sylarix.prpall.dbsvr.pg.DBPrpPbatch;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpPbatchSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPbatch {
	/**
	 * Working list; query and getData assign a new Vector to it, while save writes it out without
	 * changing it.
	 */
	private java.util.Vector schemas = new java.util.Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpPbatchSchema iPrpPbatchSchema) throws Exception {
		try {
			schemas.add(iPrpPbatchSchema);

		} catch (Exception e) {
			throw e;
		}
	}

	// 返回数组中的一行
	public PrpPbatchSchema getArr(int i) throws Exception {
		PrpPbatchSchema mSchema = null;
		try {
			mSchema = (PrpPbatchSchema) schemas.get(i);
		} catch (Exception e) {
			throw e;
		}
		return mSchema;
	}

	public void remove(int i) throws Exception {
		try {
			schemas.remove(i);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * iWherePart is the raw text after WHERE. With a positive limit the rows are counted first,
	 * and UserException(-98, -1003) is thrown if the count is larger, before the list is reset.
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpPbatch dbPrpPbatch = new DBPrpPbatch();
		if (iLimitCount > 0) {
			if (dbPrpPbatch.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,
						-1003,
						"BLPrpPbatch.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPbatch WHERE " + iWherePart;
		this.schemas = dbPrpPbatch.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPbatch dbPrpPbatch = new DBPrpPbatch();
		if (iLimitCount > 0) {
			if (dbPrpPbatch.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,
						-1003,
						"BLPrpPbatch.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPbatch WHERE "
				+ iWherePart;
		this.schemas = dbPrpPbatch.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * Inserts each held row in list order using the caller's pool and transaction; an empty list
	 * inserts nothing.
	 */
	public void save(DbPool dbpool) throws Exception {
		int i = 0;
		DBPrpPbatch dbPrpPbatch = new DBPrpPbatch();

		for (i = 0; i < this.schemas.size(); i++) {
			dbPrpPbatch.setSchema((PrpPbatchSchema) this.schemas.get(i));
			dbPrpPbatch.insert(dbpool);

		}
	}
	
	/**
	 * Runs save in its own transaction on a new pool, rolling back every insert of the call if one
	 * fails and closing the pool in all cases.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Commit is left to the caller; the single-quote doubling below keeps a quote inside the
	 * number from ending the SQL literal.
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// 单引号转义，防止拼接SQL被注入
		strSqlStatement = " DELETE FROM PrpPbatch WHERE EndorseNo= '"
				+ String.valueOf(iEndorseNo).replace("'", "''") + "'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iEndorseNo) throws Exception {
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

	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool, iEndorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		DBPrpPbatch dbPrpPbatch = new DBPrpPbatch();
		this.schemas = dbPrpPbatch.findByEndorseNo(dbpool, iEndorseNo);
	}

	/**
	 * Runs the same flag pass as the agreement list. Rows flagged I, U or D are re-appended and
	 * the original block is removed. Then every policy batch row not flagged D gets an empty Flag
	 * and is re-appended, before the original policy block is removed from the front.
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		int lv_size = 0, i = 0;

		PrpPbatchSchema prpPbatchSchema = null;

		// 1.复制状态不为空的schema, 重新添加数据

		lv_size = getSize();
		for (i = 0; i < lv_size; i++) {
			prpPbatchSchema = getArr(i);
			if (prpPbatchSchema.getFlag().length() != 0) {
				if ((prpPbatchSchema.getFlag().substring(0, 1).equals("I"))
						|| (prpPbatchSchema.getFlag().substring(0, 1)
								.equals("U"))
						|| (prpPbatchSchema.getFlag().substring(0, 1)
								.equals("D"))) {
					setArr(prpPbatchSchema);
				}
			}
		}

		// 2.移除原有数据
		for (i = 0; i < lv_size; i++) {
			remove(0);
		}

		String strFlag = "";
		lv_size = iPolicy.getBLPrpCbatch().getSize();
		PrpCbatchSchema prpcbatchSchema = null;
		for (i = 0; i < lv_size; i++) {
			prpcbatchSchema = iPolicy.getBLPrpCbatch().getArr(i);

			if (prpcbatchSchema.getFlag().length() > 0) {
				if (!prpcbatchSchema.getFlag().substring(0, 1).equals("D")) {
					prpcbatchSchema.setFlag("");
					iPolicy.getBLPrpCbatch().setArr(prpcbatchSchema);
				}
			} else {
				prpcbatchSchema.setFlag("");
				iPolicy.getBLPrpCbatch().setArr(prpcbatchSchema);
			}
		}
		for (i = 0; i < lv_size; i++) {
			iPolicy.getBLPrpCbatch().remove(0);
		}
	}

	/**
	 * Converts only the first row here through PEvaluateC, removes the first row of the given
	 * list, appends the converted row at its end and returns that same list object. With no rows
	 * here the list is returned unchanged.
	 */
	public BLPrpCbatch backWard(BLPrpCbatch blPrpCbatch) throws Exception {
		PrpPbatchSchema prpPbatchSchema = new PrpPbatchSchema();
		PrpCbatchSchema prpCbatchSchema = new PrpCbatchSchema();
		if (getSize() > 0) {
			prpPbatchSchema = getArr(0);
			prpCbatchSchema = blPrpCbatch.PEvaluateC(prpPbatchSchema);
			blPrpCbatch.remove(0);
			blPrpCbatch.setArr(prpCbatchSchema);
		}
		return blPrpCbatch;
	}

	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0, icurr = 0;

		PrpCbatchSchema prpCbatchSchema = new PrpCbatchSchema();
		for (i = 0; i < getSize(); i++) {

			// Matches by SerialNo alone and copies this row's Flag onto the match; unmatched rows
			// are skipped.
			icurr = iPolicy.getBLPrpCbatch().search(getArr(i).getSerialNo());

			if (icurr >= 0) {
				prpCbatchSchema = iPolicy.getBLPrpCbatch().getArr(icurr);
				prpCbatchSchema.setFlag(getArr(i).getFlag());
				iPolicy.getBLPrpCbatch().setArr(icurr, prpCbatchSchema);
			}
		}
	}

	public void settleAll(BLPolicy iBLPolicy) throws Exception {
		PrpCbatchSchema prpCbatchSchema = new PrpCbatchSchema();
		int index = 0, i = 0, j = 0;

		for (i = 0; i < getSize(); i++) {
			index = iBLPolicy.getBLPrpCbatch().search(getArr(i).getSerialNo());

			// 如果不存在, 则插入
		     if (index < 0) {		  	  
				// Finds the insertion point. It starts one past the end as a sentinel and takes
				// the first policy row whose SerialNo is larger than this row's. Example: policy
				// serials 1, 2, 5 with new serial 3 give index 2. New serial 7 finds no larger
				// serial, so the sentinel is replaced by the size, 3, and the row goes at the end.
				index = iBLPolicy.getBLPrpCbatch().getSize() + 1;
 
				for (j = 0; j < iBLPolicy.getBLPrpCbatch().getSize(); j++) {
					if (Integer.parseInt(getArr(i).getSerialNo()) < Integer
							.parseInt(iBLPolicy.getBLPrpCbatch().getArr(j).getSerialNo())
							&& index > j) {
						index = j;
					}
				}
				if (index == iBLPolicy.getBLPrpCbatch().getSize() + 1) {
				    index = iBLPolicy.getBLPrpCbatch().getSize();
				}
				// The row is converted to a policy batch schema and placed at the computed index
				// through append.
				prpCbatchSchema = iBLPolicy.getBLPrpCbatch().PEvaluateC(getArr(i));
				iBLPolicy.getBLPrpCbatch().append(index, prpCbatchSchema);
				
		     // 如果存在, 则更新
			} else {
				// An existing policy row keeps its own data and takes only this row's Flag.
				prpCbatchSchema = iBLPolicy.getBLPrpCbatch().getArr(index);
				prpCbatchSchema.setFlag(getArr(i).getFlag());
				iBLPolicy.getBLPrpCbatch().setArr(index, prpCbatchSchema);
			}
		}
	}

	public static void main(String[] args) {
	}

}
