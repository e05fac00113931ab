/*
 * Holds an in-memory list of PrpPsubsidy records and moves them between the PrpPsubsidy table and
 * a policy's BLPrpCsubsidy list. Records arrive through setArr or through query and getData, which
 * replace the list with rows fetched by a WHERE clause or an endorsement number; save inserts
 * every held record and cancel deletes rows by endorsement number. Methods taking a DbPool leave
 * transactions and closing to the caller, while save, cancel and getData without one open the
 * DDCCDATASOURCE pool themselves. settleBeforeSave, backWard, backWardForResume and settle key on
 * the first letter of each flag to prune lists before saving, undo changes on a BLPrpCsubsidy list
 * by serial number, and copy flags back.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPsubsidy;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//PrpPsubsidy表的BL类
public class BLPrpPsubsidy {
	// 记录的集合
	private Vector schemas = new Vector();

	/**
	 * Discards all held records by swapping in a new empty Vector; query calls it only after the
	 * row-count check has passed.
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 设置数组成员对象
	 * 
	 * @param iPrpPsubsidySchema
	 *            PrpPsubsidySchema
	 * @throws Exception
	 */
	public void setArr(PrpPsubsidySchema iPrpPsubsidySchema) throws Exception {
		try {
			// Appends at the end of the list; settleBeforeSave relies on this to rebuild the list
			// behind the original entries.
			schemas.add(iPrpPsubsidySchema);
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 取数组第index行成员对象
	 * 
	 * @param index
	 *            int
	 * @return PrpPsubsidySchema
	 * @throws Exception
	 */
	public PrpPsubsidySchema getArr(int index) throws Exception {
		PrpPsubsidySchema prpPsubsidySchema = null;
		try {
			// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and
			// the cast fails if another type was stored; both are rethrown unchanged.
			prpPsubsidySchema = (PrpPsubsidySchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpPsubsidySchema;
	}

	/**
	 * 删除数组中的成员对象
	 * 
	 * @param index
	 *            int
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			// Later records shift down one place, so removing index 0 repeatedly strips the list
			// from the front.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 返回数组的长度
	 * 
	 * @return int
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 根据条件值查询PrpPsubsidy记录 查询不到时，schemas长度为0 重载了两个方法，具体说有个可以指定最大查询数
	 * 
	 * @param iWherePart
	 *            条件语句
	 * @throws Exception
	 *             调用层应该进行错误处理
	 * @throws UserException
	 *             当查询记录数超过最大允许查询记录数时抛出该异常
	 */
	public void query(String iWherePart) throws UserException, Exception {

		// The default limit comes from the QUERY_LIMIT_COUNT property; a non-numeric value makes
		// parseInt throw before any database access.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPsubsidy dbPrpPsubsidy = new DBPrpPsubsidy();
		// A limit of zero or less skips the count query entirely, as getData does; otherwise more
		// matching rows than the limit raises UserException(-98, -1003) before initArr runs, so
		// the previous records stay in place.
		if (iLimitCount > 0) {
			if (dbPrpPsubsidy.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPsubsidy.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPsubsidy WHERE ")
				.append(iWherePart).toString();
		// The Vector returned by findByConditions becomes the list itself, replacing the empty one
		// initArr just created.
		schemas = dbPrpPsubsidy.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {

		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPsubsidy dbPrpPsubsidy = new DBPrpPsubsidy();
		// Same count check as the overload without a pool; the count still goes through
		// getCount(iWherePart), which takes no pool argument.
		if (iLimitCount > 0) {
			if (dbPrpPsubsidy.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPsubsidy.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPsubsidy WHERE ")
				.append(iWherePart).toString();
		schemas = dbPrpPsubsidy.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 逐条将数组中的记录保存到数据中接收参数为数据库操作池子
	 * 
	 * @param dbpool
	 *            数据库操作池子
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpPsubsidy dbPrpPsubsidy = new DBPrpPsubsidy();
		int i = 0;
		// One DBPrpPsubsidy object is reused: each record is loaded with setSchema and inserted
		// before the next, in list order; commit and rollback belong to whoever owns dbpool.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPsubsidy.setSchema((PrpPsubsidySchema) schemas.get(i));
			dbPrpPsubsidy.insert(dbpool);
		}

	}

	/**
	 * 逐条将数组中的记录保存到数据中
	 * 
	 * @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts share one transaction: any failure rolls back every row inserted so far
			// and rethrows, and the pool is closed in every case.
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
	 * 根据批单号删除PrpPsubsidy记录
	 * 
	 * @param dbpool
	 *            数据库操作池子
	 * @param iEndorseNo
	 *            批单号PRPPSUBSIDY.ENDORSENO
	 * @throws Exception
	 *             调用层应该进行错误处理
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// 单引号转义，防止拼接SQL被注入
		String safeEndorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");
		// Deletes every row with that endorsement number; a null number is appended by
		// StringBuilder as the text null, so the condition compares against that word.
		strSqlStatement = new StringBuilder(
				" DELETE FROM PrpPsubsidy WHERE EndorseNo= '").append(safeEndorseNo)
				.append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		// Runs the read on its own pool without beginning a transaction.
		getData(dbpool, iEndorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		String strWherePart = "";
		// 单引号转义，防止拼接SQL被注入
		String safeEndorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");
		strWherePart = new StringBuilder("EndorseNo= '").append(safeEndorseNo)
				.append("'").toString();
		// Limit 0 disables the QUERY_LIMIT_COUNT check, so every row for the endorsement number is
		// loaded.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * description:精简保单类中的该子类数据以便于存储<br>
	 * 只保留标志为U、I、D、B的记录
	 * 
	 * @param iPolicy
	 *            BLPolicy
	 * @throws Exception
	 *             如果参数有问题，会抛出异常
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		int lv_size = 0;

		lv_size = this.getSize();

		PrpPsubsidySchema prpPsubsidySchema = null;

		// Compacts in place: records whose flag starts with U, I, D or B are appended again behind
		// the original lv_size entries, then the first lv_size entries are removed. Example:
		// [A(U), B(empty), C(I)] grows to [A, B, C, A, C], and three removals from the front leave
		// [A, C] in original order.
		for (int i = 0; i < lv_size; i++) {

			prpPsubsidySchema = this.getArr(i);

			if (prpPsubsidySchema.getFlag().length() != 0) {
				if (prpPsubsidySchema.getFlag().substring(0, 1).equals("U")
						|| prpPsubsidySchema.getFlag().substring(0, 1).equals(
								"I")
						|| prpPsubsidySchema.getFlag().substring(0, 1).equals(
								"D")
						|| prpPsubsidySchema.getFlag().substring(0, 1).equals(
								"B")) {
					this.setArr(prpPsubsidySchema);
				}
			}

		}

		for (int i = 0; i < lv_size; i++) {
			this.remove(0);
		}

		/***********************************************************************
		 * 精简BLPrpCsubsidy 去掉FLAG="D"的记录，其余记录的FLAG置空
		 ***********************************************************************/
		lv_size = iPolicy.getBlPrpCsubsidy().getSize();

		PrpCsubsidySchema prpCsubsidySchema = null;

		// The policy's BLPrpCsubsidy list is compacted the same way with the rule inverted:
		// records whose flag starts with D are dropped, and every kept record has its flag set to
		// empty before being appended. Example: flags [D, U, empty] end as two records with empty
		// flags.
		for (int i = 0; i < lv_size; i++) {

			prpCsubsidySchema = iPolicy.getBlPrpCsubsidy().getArr(i);

			if (prpCsubsidySchema.getFlag().length() > 0) {
				if (prpCsubsidySchema.getFlag().substring(0, 1).equals("D")) {

				} else {
					prpCsubsidySchema.setFlag("");
					iPolicy.getBlPrpCsubsidy().setArr(prpCsubsidySchema);
				}
			} else {
				prpCsubsidySchema.setFlag("");
				iPolicy.getBlPrpCsubsidy().setArr(prpCsubsidySchema);
			}

		}
		// lv_size was read before the appends, so exactly the original entries are removed and
		// only the re-appended ones remain.
		for (int i = 0; i < lv_size; i++) {
			iPolicy.getBlPrpCsubsidy().remove(0);
		}
	}

	/**
	 * description:逆运算<br>
	 * 为了将未保存数据和已存储数据合并做了此处理
	 * 
	 * @param blPrpCsubsidy
	 *            BLPrpCsubsidy
	 * @return BLPrpCsubsidy
	 * @throws Exception
	 *             如果参数有问题，会抛出异常
	 */
	public BLPrpCsubsidy backWard(BLPrpCsubsidy blPrpCsubsidy) throws Exception {
		PrpPsubsidySchema prpPsubsidySchema = new PrpPsubsidySchema();
		PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
		int strcurr = 0;
		int iFindFlag = 0;

		if (this.getSize() > 0) {

			// Only blPrpCsubsidy is edited here, matched to each record by serial number through
			// search; a negative result is treated as no match.
			for (int i = 0; i < this.getSize(); i++) {

				prpPsubsidySchema = this.getArr(i);

				// U: the matching record is overwritten with this record converted by PEvaluateC.
				if (prpPsubsidySchema.getFlag().substring(0, 1).equals("U")) {

					strcurr = blPrpCsubsidy.search(prpPsubsidySchema
							.getSerialNo());
					if (strcurr >= 0) {
						prpCsubsidySchema = blPrpCsubsidy
								.PEvaluateC(prpPsubsidySchema);
						blPrpCsubsidy.setArr(strcurr, prpCsubsidySchema);
					}

				}
				// I: the matching record is removed from blPrpCsubsidy.
				if (prpPsubsidySchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCsubsidy.search(prpPsubsidySchema
							.getSerialNo());
					if (strcurr >= 0) {
						blPrpCsubsidy.remove(strcurr);
					}
				}
				// D: the converted record is inserted before the first record whose serial number,
				// parsed as an int, is larger, or at the end if none is. Example: serials 1, 3, 5
				// and a D record with serial 4 give index 2, so the list becomes 1, 3, 4, 5.
				// Serial numbers must parse as ints.
				if (prpPsubsidySchema.getFlag().substring(0, 1).equals("D")) {
					iFindFlag = 0;
					for (int j = 0; j < blPrpCsubsidy.getSize(); j++) {
						prpCsubsidySchema = blPrpCsubsidy.getArr(j);
						if (Integer.parseInt(prpPsubsidySchema.getSerialNo()) < Integer
								.parseInt(prpCsubsidySchema.getSerialNo())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0) {
						strcurr = blPrpCsubsidy.getSize();

					}

					prpCsubsidySchema = blPrpCsubsidy
							.PEvaluateC(prpPsubsidySchema);
					blPrpCsubsidy.append(strcurr, prpCsubsidySchema);
				}
			}
		}
		return blPrpCsubsidy;
	}

	/**
	 * description:逆运算<br>
	 * 为了将未保存数据和已存储数据合并做了此处理<br>
	 * 主要是针对复效后的数据
	 * 
	 * @param blPrpCsubsidy
	 *            BLPrpCsubsidy
	 * @return BLPrpCsubsidy
	 * @throws Exception
	 *             如果参数有问题，会抛出异常
	 */
	public BLPrpCsubsidy backWardForResume(BLPrpCsubsidy blPrpCsubsidy)
			throws Exception {
		PrpPsubsidySchema prpPsubsidySchema = new PrpPsubsidySchema();
		PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
		String strFlag = "";
		int strcurr = 0;
		int iFindFlag = 0;

		if (this.getSize() > 0) {

			for (int i = 0; i < this.getSize(); i++) {

				prpPsubsidySchema = this.getArr(i);

				if (prpPsubsidySchema.getFlag().substring(0, 1).equals("U")) {

					strcurr = blPrpCsubsidy.search(prpPsubsidySchema
							.getSerialNo());

					if (strcurr >= 0) {
						prpCsubsidySchema = blPrpCsubsidy
								.PEvaluateC(prpPsubsidySchema);
						strFlag = prpCsubsidySchema.getFlag();
						// Only the first character is swapped: a converted flag of X12 becomes
						// U12, and an empty flag becomes just U.
						if (strFlag.length() >= 1) {
							strFlag = new StringBuilder("U")
									.append(
											strFlag.substring(1,
													strFlag.length())).toString();
						} else {
							strFlag = "U";
						}
						prpCsubsidySchema.setFlag(strFlag);
						blPrpCsubsidy.setArr(strcurr, prpCsubsidySchema);
					}

				}

				// Unlike backWard, the matched record is kept, replaced by the converted one and
				// marked with D, not removed.
				if (prpPsubsidySchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCsubsidy.search(prpPsubsidySchema
							.getSerialNo());
					if (strcurr >= 0) {

						prpCsubsidySchema = blPrpCsubsidy
								.PEvaluateC(prpPsubsidySchema);
						strFlag = prpCsubsidySchema.getFlag();
						if (strFlag.length() >= 1) {
							strFlag = new StringBuilder("D")
									.append(
											strFlag.substring(1,
													strFlag.length())).toString();
						} else {
							strFlag = "D";
						}
						prpCsubsidySchema.setFlag(strFlag);
						blPrpCsubsidy.setArr(strcurr, prpCsubsidySchema);
					}
				}
				if (prpPsubsidySchema.getFlag().substring(0, 1).equals("D")) {
					iFindFlag = 0;
					for (int j = 0; j < blPrpCsubsidy.getSize(); j++) {
						prpCsubsidySchema = blPrpCsubsidy.getArr(j);
						// The insert position follows the same numeric serial ordering as in
						// backWard.
						if (Integer.parseInt(prpPsubsidySchema.getSerialNo()) < Integer
								.parseInt(prpCsubsidySchema.getSerialNo())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0) {
						strcurr = blPrpCsubsidy.getSize();
					}

					prpCsubsidySchema = blPrpCsubsidy
							.PEvaluateC(prpPsubsidySchema);
					strFlag = prpCsubsidySchema.getFlag();
					if (strFlag.length() >= 1) {
						strFlag = new StringBuilder("I")
								.append(strFlag.substring(1, strFlag.length()))
								.toString();
					} else {
						strFlag = "I";
					}
					prpCsubsidySchema.setFlag(strFlag);
					blPrpCsubsidy.append(strcurr, prpCsubsidySchema);
				}
			}

		}
		return blPrpCsubsidy;
	}

	/**
	 * 把保存后的flag值写入原始值集合
	 * 
	 * @param iPolicy
	 *            BLPolicy
	 * @throws Exception
	 */
	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0;
		int icurr = 0;

		PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();

		// For each record here, the policy record with the same serial number gets this record's
		// flag copied onto it; records with no match are skipped, and only the flag field changes.
		for (i = 0; i < this.getSize(); i++) {
			icurr = iPolicy.getBlPrpCsubsidy().search(
					this.getArr(i).getSerialNo());
			if (icurr >= 0) {
				prpCsubsidySchema = iPolicy.getBlPrpCsubsidy().getArr(icurr);
				prpCsubsidySchema.setFlag(this.getArr(i).getFlag());
				iPolicy.getBlPrpCsubsidy().setArr(icurr, prpCsubsidySchema);
			}
		}

	}

	public static void main(String[] args) {

	}

}
