/*
 * Holds a list of endorsement credit-item records and moves them between the PrpPitemCredit table
 * and a policy's credit-item list. The query and getData methods fill the list from the table,
 * save inserts every held record and cancel deletes one endorsement's rows; the overloads without
 * a DbPool open their own from the DDCCDATASOURCE setting and manage the transaction. settle and
 * settleAll carry endorsement flags or records into a BLPolicy's credit list. settleBeforeSave
 * prunes both lists by the first flag character, and the backWard methods undo an endorsement
 * against a given policy list. Each query replaces the list, so callers read results through
 * getArr and getSize afterwards.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCredit;
import com.sylarix.prpall.dbsvr.pg.DBPrpPitemCredit;
import com.sylarix.prpall.schema.PrpCitemCreditSchema;
import com.sylarix.prpall.schema.PrpPitemCreditSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPitemCredit {
	// @Constructor
	public BLPrpPitemCredit() {
	}

	// @Field
	private Vector schemas = new Vector();

	/**
	 * 初始化数组
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 设置一条记录
	 * @param iPrpPitemCreditSchema PrpPitemCreditSchema
	 */
	public void setArr(PrpPitemCreditSchema iPrpPitemCreditSchema)
			throws Exception {
		try {
			// Appends at the end; settleBeforeSave relies on this to rebuild the list behind its
			// original entries.
			schemas.add(iPrpPitemCreditSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 获取其中一条记录
	 * @param index int
	 * @return PrpPitemCreditSchema
	 */
	public PrpPitemCreditSchema getArr(int index) throws Exception {
		PrpPitemCreditSchema prpPitemCreditSchema = null;
		try {
			// An out-of-range index makes the Vector throw ArrayIndexOutOfBoundsException, which
			// is rethrown unchanged.
			prpPitemCreditSchema = (PrpPitemCreditSchema) schemas.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return prpPitemCreditSchema;
	}

	/**
	 * delete the item record
	 * @param index int
	 */
	public void remove(int index) throws Exception {
		try {
			// Later records shift down by one, so calling remove(0) repeatedly drops records from
			// the front.
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 获取记录个数
	 * @return int
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 用用户指定条件查询
	 * @param iWherePart String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// A non-numeric QUERY_LIMIT_COUNT value makes parseInt throw NumberFormatException before
		// any database access.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 用用户指定条件查询
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {

		String strSqlStatement = "";

		DBPrpPitemCredit dbPrpPitemCredit = new DBPrpPitemCredit();
		// A limit of zero or less skips the count. Otherwise more matching rows than the limit,
		// e.g. 501 against 500, raise UserException -98/-1003 before initArr, so the previous
		// records stay in place.
		if (iLimitCount > 0
				&& dbPrpPitemCredit.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003,
					"BLPrpPitemCredit.query");

		initArr();

		// The caller's condition is appended verbatim, so it must already be valid SQL with any
		// literals escaped.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPitemCredit WHERE ").append(iWherePart).toString();
		schemas = dbPrpPitemCredit.findByConditions(strSqlStatement);
	}

	/**
	 * 用用户指定条件查询
	 * @param dbpool DbPool
	 * @param iWherePart String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		// Same limit lookup as the pool-less overload, but the rows are then fetched through the
		// caller's pool.
		query(dbpool, iWherePart, Integer
				.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 用用户指定条件查询
	 * @param dbpool DbPool
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";

		DBPrpPitemCredit dbPrpPitemCredit = new DBPrpPitemCredit();
		if (iLimitCount > 0
				&& dbPrpPitemCredit.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003,
					"BLPrpPitemCredit.query");
		initArr();

		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPitemCredit WHERE ").append(iWherePart).toString();

		schemas = dbPrpPitemCredit.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存业务
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpPitemCredit dbPrpPitemCredit = new DBPrpPitemCredit();
		int i = 0;
		// One DB helper is reused, loaded with each record in turn and inserted. An empty list
		// inserts nothing, and a failed insert stops the loop, leaving earlier rows to the
		// caller's transaction.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPitemCredit.setSchema((PrpPitemCreditSchema) schemas.get(i));
			dbPrpPitemCredit.insert(dbpool);
		}
	}

	/**
	 * 保存业务
	 * @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts share one transaction: any failure rolls back every row written by this
			// call, and the pool is closed in either case.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 取消保单批改的修改信息
	 * @param dbpool DbPool
	 * @param iEndorseNo String
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// 单引号转义，防止拼接SQL被注入
		strSqlStatement =new StringBuilder(" DELETE FROM PrpPitemCredit WHERE EndorseNo= '").
		append(String.valueOf(iEndorseNo).replace("'", "''")).append("'").toString();
		dbpool.delete(strSqlStatement);
		return;
	}

	/**
	 * 取消保单批改的修改信息
	 * @param iEndorseNo String
	 * @throws Exception
	 */
	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The delete runs in its own transaction and is rolled back if it fails.
			dbpool.beginTransaction();
			cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据批单号码查询业务
	 * @param iEndorseNo String
	 * @throws Exception
	 */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, iEndorseNo);
		dbpool.close();
	}

	/**
	 * 根据批单号码查询业务
	 * @param dbpool DbPool
	 * @param iEndorseNo String
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		String strWherePart = "";
		// 单引号转义，防止拼接SQL被注入
		strWherePart = new StringBuilder("EndorseNo= '").append(String.valueOf(iEndorseNo).replace("'", "''")).append("'").toString();
		// A limit of 0 disables the row-count check, so every row of the endorsement is loaded.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * 保单数据保存时对算结果的处理
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		int lv_size = getSize();
		PrpPitemCreditSchema prpPitemCreditSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpPitemCreditSchema = getArr(i);
			if (prpPitemCreditSchema.getFlag().length() == 0) {
				continue;
			}
			if (prpPitemCreditSchema.getFlag().substring(0, 1).equals(
					"U")
					|| prpPitemCreditSchema.getFlag().substring(0, 1)
							.equals("I")
					|| prpPitemCreditSchema.getFlag().substring(0, 1)
							.equals("D")) {
				setArr(prpPitemCreditSchema);
			}
		}
		for (int i = 0; i < lv_size; i++) {
			remove(0);
		}

		// The same append-then-trim pass on the policy's credit list drops records flagged D and
		// clears every other flag to an empty string. Trimming the first lv_size entries relies on
		// setArr(schema) adding at the end.
		lv_size = iPolicy.getBLPrpCitemCredit().getSize();
		PrpCitemCreditSchema prpCitemCreditSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpCitemCreditSchema = iPolicy.getBLPrpCitemCredit().getArr(i);
			if (prpCitemCreditSchema.getFlag().length() > 0
					&& prpCitemCreditSchema.getFlag().substring(0, 1).equals(
							"D")) {
				continue;
			}
			prpCitemCreditSchema.setFlag("");
			iPolicy.getBLPrpCitemCredit().setArr(prpCitemCreditSchema);
		}
		for (int i = 0; i < lv_size; i++) {
			iPolicy.getBLPrpCitemCredit().remove(0);
		}
	}

	/**
	 * 将批单中的标志传递到保单中
	 * @param iPolicy BLPolicy
	 * @throws Exception
	 */
	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0, icurr = 0;
		PrpCitemCreditSchema prpCitemCreditSchema = new PrpCitemCreditSchema();
		// 信用标的的传递
		for (i = 0; i < getSize(); i++) {
			// search finds the policy record with the same ItemNo. A negative result means no
			// match and the endorsement record is skipped; otherwise only the flag is copied and
			// the record is written back at the same index.
			icurr = iPolicy.getBLPrpCitemCredit().search(getArr(i).getItemNo());
			if (icurr >= 0) {
				prpCitemCreditSchema = iPolicy.getBLPrpCitemCredit().getArr(
						icurr);
				prpCitemCreditSchema.setFlag(getArr(i).getFlag());
				iPolicy.getBLPrpCitemCredit().setArr(icurr, prpCitemCreditSchema);
			}
		}
	}

	/**
	 * 批改处理时使用
	 * @param iBLPolicy BLPolicy
	 * @throws Exception
	 */
	public void settleAll(BLPolicy iBLPolicy) throws Exception {
		PrpCitemCreditSchema prpCitemCreditSchema = new PrpCitemCreditSchema();
		int index, i, j;

		for (i = 0; i < getSize(); i++) {
			index = iBLPolicy.getBLPrpCitemCredit()
					.search(getArr(i).getItemNo());
			// No policy record has this ItemNo, so the new record goes before the first policy
			// record with a larger numeric ItemNo. index starts at size+1 as a not-found marker,
			// and the index > j test keeps the first hit; e.g. policy items 1, 3, 5 with new item
			// 4 give index 2, while new item 6 finds none and goes at the end (3). ItemNo values
			// must parse as int.
			if (index < 0) {
				index = iBLPolicy.getBLPrpCitemCredit().getSize() + 1;
				for (j = 0; j < iBLPolicy.getBLPrpCitemCredit()
						.getSize(); j++) {
					if ((Integer.parseInt(getArr(i).getItemNo()) < Integer
							.parseInt(iBLPolicy.getBLPrpCitemCredit()
									.getArr(j).getItemNo()))
							&& (index > j)) {
						index = j;
					}
				}
				if (index == iBLPolicy.getBLPrpCitemCredit().getSize() + 1) {
					index = iBLPolicy.getBLPrpCitemCredit().getSize();
				}
				prpCitemCreditSchema = iBLPolicy.getBLPrpCitemCredit()
						.PEvaluateC(getArr(i));
				iBLPolicy.getBLPrpCitemCredit().append(index,
						prpCitemCreditSchema);
			} else {
				// The record already exists, so only the flag is taken from the endorsement, as in
				// settle.
				prpCitemCreditSchema = iBLPolicy.getBLPrpCitemCredit().getArr(
						index);
				prpCitemCreditSchema.setFlag(getArr(i).getFlag());
				iBLPolicy.getBLPrpCitemCredit().setArr(index,
						prpCitemCreditSchema);
			}
		}
	}

	/**
	 * 返回数据
	 * @param blPrpCitemCredit BLPrpCitemCredit
	 * @return BLPrpCitemCredit
	 * @throws Exception
	 */
	public BLPrpCitemCredit backWard(BLPrpCitemCredit blPrpCitemCredit)
			throws Exception {
		PrpPitemCreditSchema prpPitemCreditSchema = new PrpPitemCreditSchema();
		PrpCitemCreditSchema prpCitemCreditSchema = new PrpCitemCreditSchema();
		int i, strcurr = 0, j;
		int iFindFlag = 0;

		if (this.getSize() > 0) {

			for (i = 0; i < this.getSize(); i++) {
				prpPitemCreditSchema = this.getArr(i);

				if (prpPitemCreditSchema.getFlag().substring(0, 1).equals("U")) {
					strcurr = blPrpCitemCredit.search(prpPitemCreditSchema
							.getItemNo());
					if (strcurr >= 0) {
						prpCitemCreditSchema = blPrpCitemCredit
								.PEvaluateC(prpPitemCreditSchema);
						blPrpCitemCredit.setArr(strcurr, prpCitemCreditSchema);
					}
				}

				if (prpPitemCreditSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCitemCredit.search(prpPitemCreditSchema
							.getItemNo());
					if (strcurr >= 0) {
						blPrpCitemCredit.remove(strcurr);
					}
				}
				if (prpPitemCreditSchema.getFlag().substring(0, 1).equals("D")) {
					iFindFlag = 0;
					// Same position rule as settleAll, but break takes the first larger ItemNo
					// directly; e.g. items 2, 7 with item 5 give position 1, and no larger item
					// means the end.
					for (j = 0; j < blPrpCitemCredit.getSize(); j++) {
						prpCitemCreditSchema = blPrpCitemCredit.getArr(j);
						if (Integer.parseInt(prpPitemCreditSchema.getItemNo()) < Integer
								.parseInt(prpCitemCreditSchema.getItemNo())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0) {
						strcurr = blPrpCitemCredit.getSize();
					}
					prpCitemCreditSchema = blPrpCitemCredit
							.PEvaluateC(prpPitemCreditSchema);
					blPrpCitemCredit.append(strcurr, prpCitemCreditSchema);
				}
			}
			return blPrpCitemCredit;
		} else {
			return blPrpCitemCredit;
		}
	}

	/**
	 * 返回数据
	 * @param blPrpCitemCredit BLPrpCitemCredit
	 * @return BLPrpCitemCredit
	 * @throws Exception
	 */
	public BLPrpCitemCredit backWardForResume(BLPrpCitemCredit blPrpCitemCredit)
			throws Exception {
		PrpPitemCreditSchema prpPitemCreditSchema = new PrpPitemCreditSchema();
		PrpCitemCreditSchema prpCitemCreditSchema = new PrpCitemCreditSchema();
		String strFlag = "";
		int i, strcurr = 0, j;
		int iFindFlag = 0;

		if (this.getSize() > 0) {
			for (i = 0; i < this.getSize(); i++) {
				prpPitemCreditSchema = this.getArr(i);

				if (prpPitemCreditSchema.getFlag().substring(0, 1).equals("U")) {
					strcurr = blPrpCitemCredit.search(prpPitemCreditSchema
							.getItemNo());
					if (strcurr >= 0) {
						prpCitemCreditSchema = blPrpCitemCredit
								.PEvaluateC(prpPitemCreditSchema);
						strFlag = prpCitemCreditSchema.getFlag();
						if (strFlag.length() >= 1) {
							// substring(1) keeps everything after the first character, so a
							// one-letter flag becomes just the new letter.
							strFlag = new StringBuilder("U").append(strFlag.substring(1,strFlag.length())).toString();
						} else {
							strFlag = "U";
						}
						prpCitemCreditSchema.setFlag(strFlag);
						blPrpCitemCredit.setArr(strcurr, prpCitemCreditSchema);
					}
				}

				if (prpPitemCreditSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCitemCredit.search(prpPitemCreditSchema
							.getItemNo());
					if (strcurr >= 0) {
						prpCitemCreditSchema = blPrpCitemCredit
								.PEvaluateC(prpPitemCreditSchema);
						strFlag = prpCitemCreditSchema.getFlag();
						if (strFlag.length() >= 1) {
							strFlag = new StringBuilder("D").append(strFlag.substring(1, strFlag.length())).toString();
						} else {
							strFlag = "D";
						}
						prpCitemCreditSchema.setFlag(strFlag);
						blPrpCitemCredit.setArr(strcurr, prpCitemCreditSchema);
					}
				}
				if (prpPitemCreditSchema.getFlag().substring(0, 1).equals("D")) {
					iFindFlag = 0;
					for (j = 0; j < blPrpCitemCredit.getSize(); j++) {
						prpCitemCreditSchema = blPrpCitemCredit.getArr(j);
						if (Integer.parseInt(prpPitemCreditSchema.getItemNo()) < Integer
								.parseInt(prpCitemCreditSchema.getItemNo())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0) {
						strcurr = blPrpCitemCredit.getSize();
					}
					prpCitemCreditSchema = blPrpCitemCredit
							.PEvaluateC(prpPitemCreditSchema);
					strFlag = prpCitemCreditSchema.getFlag();
					if (strFlag.length() >= 1) {
							strFlag = new StringBuilder("I").append(strFlag.substring(1, strFlag.length())).toString();
					} else {
						strFlag = "I";
					}
					prpCitemCreditSchema.setFlag(strFlag);
					blPrpCitemCredit.append(strcurr, prpCitemCreditSchema);
				}
			}
			return blPrpCitemCredit;
		} else {
			return blPrpCitemCredit;
		}
	}

	public static void main(String[] args) {

	}

}
