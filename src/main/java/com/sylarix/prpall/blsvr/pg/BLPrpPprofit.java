package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofit;
import com.sylarix.prpall.dbsvr.pg.DBPrpPprofit;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpPprofitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPprofit {

	/**
	 * Shared by every method; query and getData assign a new Vector here instead of filling the
	 * current one, so after a load it holds only the loaded rows.
	 */
	private Vector schemas = new Vector();// 存放PrpPprofitSchema类型的数据

	public BLPrpPprofit() {
	}

	/**
	 * 初始化向量组。
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 向向量组中添加一个与本类相关的Schema。
	 * @param iPrpPprofitSchema
	 * @throws Exception
	 */
	public void setArr(PrpPprofitSchema iPrpPprofitSchema) throws Exception {
		try {
			// Appends at the end, so list order is the order in which save inserts rows.
			schemas.add(iPrpPprofitSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 取出向量组中的一个与本类相关的Schema。
	 * @param index
	 * @return
	 * @throws Exception
	 */
	public PrpPprofitSchema getArr(int index) throws Exception {
		PrpPprofitSchema prpPprofitSchema = null;
		try {
			prpPprofitSchema = (PrpPprofitSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpPprofitSchema;
	}

	/**
	 * 删除VECTOR中的元素
	 */
	public void remove(int index) throws Exception {
		try {
			// Later elements shift down one place, which settleBeforeSave relies on when it
			// removes index 0 repeatedly.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 取出向量组的大小。
	 * @return
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 查询数据库。
	 * @param iWherePart
	 *            Where 子句
	 * @exception UserException
	 *                如果记录太多抛出提示信息
	 * @exception Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT setting; a value that is not an integer after
		// trimming makes parseInt throw NumberFormatException before any query runs.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询数据库。
	 * @param iWherePart
	 *            Where 子句
	 * @exception UserException
	 *                如果记录太多抛出提示信息
	 * @exception Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpPprofit dbPrpPprofit = new DBPrpPprofit();

		// A limit of zero or less skips the row count check, so every matching row is loaded.
		if (iLimitCount > 0) {
			if (dbPrpPprofit.getCount(iWherePart) > iLimitCount) {
				// Thrown before initArr, so when there are too many rows the previous contents
				// stay in place.
				throw new UserException(-98, -1003, "BLPrpPprofit.query");
			}
		}
		initArr();

		// iWherePart is placed unchanged after WHERE, so it must be a complete SQL condition.
		strSqlStatement = " SELECT * FROM PrpPprofit WHERE " + iWherePart;
        schemas = dbPrpPprofit.findByConditions(strSqlStatement);
	}

	/**
	 * 查询数据库。
	 * @param dbpool
	 *            数据库连接池
	 * @param iWherePart
	 *            Where 子句
	 * @exception UserException
	 *                如果记录太多抛出提示信息
	 * @exception Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));

	}

	/**
	 * 查询数据库。
	 * @param dbpool
	 *            数据库连接池
	 * @param iWherePart
	 *            Where 子句
	 * @exception UserException
	 *                如果记录太多抛出提示信息
	 * @exception Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPprofit dbPrpPprofit = new DBPrpPprofit();
		if (iLimitCount > 0) {
			if (dbPrpPprofit.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPprofit.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPprofit WHERE " + iWherePart;
		schemas = dbPrpPprofit.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * 保存数据。
	 * @param dbpool
	 *            DbPool数据库管理器
	 * @exception Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		// One DBPrpPprofit is reused: each row is set into it and inserted before the next one is
		// set. No transaction is opened here, so after a failure part-way the earlier inserts
		// depend on the caller's rollback.
		DBPrpPprofit dbPrpPprofit = new com.sylarix.prpall.dbsvr.pg.DBPrpPprofit();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPprofit.setSchema((PrpPprofitSchema) schemas.get(i));
			dbPrpPprofit.insert(dbpool);

		}
	}

	/**
	 * 保存数据，出错时回滚事务。
	 * @exception Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts share one transaction; any failure rolls back every row inserted so far
			// and rethrows, and the finally block still closes the pool.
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
	 * 按批单号删除数据。
	 * @param dbpool
	 *            DbPool数据库管理器实例
	 * @exception Exception
	 */
	public void cancel(DbPool dbpool,
			String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// 转义单引号，防止批单号破坏SQL语句
		strSqlStatement = " DELETE FROM PrpPprofit WHERE EndorseNo= '"
				+ String.valueOf(iEndorseNo).replace("'", "''") + "'";
		// Deletes every row with this EndorseNo without committing; quote doubling sends A'1 as
		// 'A''1', and String.valueOf turns a null number into the text null.
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 按批单号删除数据，出错时回滚事务。
	 * @param iEndorseNo
	 * @exception Exception
	 */
	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool,iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 按批单号查询数据。
	 * @param iEndorseNo
	 * @throws Exception
	 */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// No transaction is started for this read; the pool is closed after getData returns.
		getData(dbpool, iEndorseNo);
		dbpool.close();
	}

	/**
	 * 按批单号查询数据。
	 * @param iEndorseNo
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iEndorseNo)
			throws Exception {

		DBPrpPprofit dbPrpPprofit = new DBPrpPprofit();
		schemas = dbPrpPprofit.findByEndorseNo(dbpool, iEndorseNo);
	}

	/**
	 * 对本对象中的内容作最后处理，其中包括，删除对象中没有变化标志的Schema元素，并整理保单中的对应数据。
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		// The size is taken before any appends, so the loop visits only the original rows.
		int lv_size = this.getSize();
		PrpPprofitSchema prpPprofitSchema = null;
		for(int i=0;i<lv_size;i++){
			prpPprofitSchema = this.getArr(i);
			if(prpPprofitSchema.getFlag().length()!=0)
			{
				//只保留带有I/U/D/B标志的元素
				if(prpPprofitSchema.getFlag().substring(0,1).equals("I") 
					|| prpPprofitSchema.getFlag().substring(0,1).equals("U") 
					|| prpPprofitSchema.getFlag().substring(0,1).equals("D")
					|| prpPprofitSchema.getFlag().substring(0,1).equals("B")
				){
					// Kept rows are appended after the originals rather than copied into a new
					// list, e.g. [I1, '', X, U2] becomes [I1, '', X, U2, I1, U2].
					this.setArr(prpPprofitSchema);
				}
			}
			
		}
		for(int i=0;i<lv_size;i++){
			// Removing the first lv_size entries leaves only the appended rows in their original
			// order, so the example above ends as [I1, U2].
			this.remove(0);
		}
		String strFlag = "";
		// The policy's list is compacted the same way, so every getBLPrpCprofit() call must reach
		// the same BLPrpCprofit for the appends and removals to line up.
		lv_size = iPolicy.getBLPrpCprofit().getSize();
		PrpCprofitSchema prpCprofitSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpCprofitSchema = iPolicy.getBLPrpCprofit().getArr(i);

			//去掉删除标志的元素，其余元素清除标志首位
			if (prpCprofitSchema.getFlag().length() <= 0 ) {
				// Rows with an empty flag are kept unchanged.
				iPolicy.getBLPrpCprofit().setArr(prpCprofitSchema);
			}
			else if (prpCprofitSchema.getFlag().length() > 0
				&& !prpCprofitSchema.getFlag().substring(0, 1).equals("D")) {
				// The first flag character is replaced by a space, e.g. "U5" becomes " 5" and "I"
				// becomes " "; rows starting with D match neither branch and are dropped.
				strFlag = " " + prpCprofitSchema.getFlag().substring(1, prpCprofitSchema.getFlag().length());
				prpCprofitSchema.setFlag("" + strFlag);		
				iPolicy.getBLPrpCprofit().setArr(prpCprofitSchema);
			}

		}

		for (int i = 0; i < lv_size; i++) {
			// Drops the original lv_size entries, leaving the kept and rewritten rows.
			iPolicy.getBLPrpCprofit().remove(0);
		}
	}

	/**
	 * 根据批改数据将保单数据回退到批改前的状态。
	 * @param blPrpCprofit
	 * @throws Exception
	 */
	public BLPrpCprofit backWard(BLPrpCprofit blPrpCprofit) throws Exception {

		PrpPprofitSchema prpPprofitSchema = new PrpPprofitSchema();
		PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();

		int strcurr = 0;
		int iFindFlag = 0;

		if (this.getSize() <= 0) {
			return blPrpCprofit;
		} else {
			for (int i = 0; i < this.getSize(); i++) {
				prpPprofitSchema = this.getArr(i);
				if (prpPprofitSchema.getFlag().trim().equals("")) {
					continue;
				} else {

					if (prpPprofitSchema.getFlag().substring(0, 1).equals("U")) {

						// search looks up the policy row by profit type and item kind number; a
						// negative index means no match, and the row is left alone.
						strcurr = blPrpCprofit.search(prpPprofitSchema
								.getProfitType(), prpPprofitSchema
								.getItemKindNo());
						if (strcurr >= 0) {
							// Overwrites the matched policy row in place with the row PEvaluateC
							// builds from this PrpPprofit row.
							prpCprofitSchema = blPrpCprofit
									.PEvaluateC(prpPprofitSchema);
							blPrpCprofit.setArr(strcurr, prpCprofitSchema);
						}
					}

					if (prpPprofitSchema.getFlag().substring(0, 1).equals("I")) {
						strcurr = blPrpCprofit.search(prpPprofitSchema
								.getProfitType(), prpPprofitSchema
								.getItemKindNo());
						if (strcurr >= 0) {
							blPrpCprofit.remove(strcurr);
						}
					}

				}
			}
			return blPrpCprofit;
		}

	}

	/**
	 * 恢复时根据批改数据设置保单数据及其标志。
	 * @param blPrpCprofit
	 * @throws Exception
	 */
	public BLPrpCprofit backWardForResume(BLPrpCprofit blPrpCprofit)
			throws Exception {

		PrpPprofitSchema prpPprofitSchema = new PrpPprofitSchema();
		PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
		String strFlag = "";
		int strcurr = 0;
		int iFindFlag = 0;
		if (this.getSize() <= 0) {
			return blPrpCprofit;
		} else {
			for (int i = 0; i < this.getSize(); i++) {
				prpPprofitSchema = this.getArr(i);
				if (prpPprofitSchema.getFlag().trim().equals("")) {
					continue;
				} else {

					if (prpPprofitSchema.getFlag().substring(0, 1).equals("U")) {

						strcurr = blPrpCprofit.search(prpPprofitSchema
								.getProfitType(), prpPprofitSchema
								.getItemKindNo());
						if (strcurr >= 0) {
							prpCprofitSchema = blPrpCprofit
									.PEvaluateC(prpPprofitSchema);
							// The built row's flag keeps all but its first character, which
							// becomes U: "X7" gives "U7", and an empty flag gives "U".
							strFlag = prpCprofitSchema.getFlag();
							if (strFlag.length() >= 1) {
								strFlag = "U"
										+ strFlag.substring(1, strFlag.length());
							} else {
								strFlag = "U";
							}
							prpCprofitSchema.setFlag("" + strFlag);
							blPrpCprofit.setArr(strcurr, prpCprofitSchema);
						}
					}

					if (prpPprofitSchema.getFlag().substring(0, 1).equals("I")) {
						strcurr = blPrpCprofit.search(prpPprofitSchema
								.getProfitType(), prpPprofitSchema
								.getItemKindNo());
						// Unlike backWard, the matched row is not removed but is kept with its
						// flag led by D, e.g. "I3" becomes "D3".
						if (strcurr >= 0) {
							prpCprofitSchema = blPrpCprofit
									.PEvaluateC(prpPprofitSchema);
							strFlag = prpCprofitSchema.getFlag();
							if (strFlag.length() >= 1) {
								strFlag = "D"
										+ strFlag.substring(1, strFlag.length());
							} else {
								strFlag = "D";
							}
							prpCprofitSchema.setFlag("" + strFlag);
							blPrpCprofit.setArr(strcurr, prpCprofitSchema);
						}
					}

				}
			}
			return blPrpCprofit;
		}
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {
	}
	//Class BLPrpPprofit
}
