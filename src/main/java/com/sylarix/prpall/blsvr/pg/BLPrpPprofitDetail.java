package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.dbsvr.pg.DBPrpPprofitDetail;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPprofitDetail {

	/**
	 * query, getData and initArr all assign a fresh Vector, so the list never mixes rows from two
	 * loads.
	 */
	private Vector schemas = new Vector();// 存放PrpPprofitDetailSchema类型的数据

	public BLPrpPprofitDetail() {
	}

	/**
	 * 初始化向量组。
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 向向量组中添加一个与本类相关的Schema。
	 * @param iPrpPprofitDetailSchema
	 * @throws Exception
	 */
	public void setArr(PrpPprofitDetailSchema iPrpPprofitDetailSchema)
			throws Exception {
		try {
			// Adds at the end; save inserts rows in this order.
			schemas.add(iPrpPprofitDetailSchema);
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
	public PrpPprofitDetailSchema getArr(int index) throws Exception {
		PrpPprofitDetailSchema prpPprofitDetailSchema = null;
		try {
			// An index outside the list throws ArrayIndexOutOfBoundsException, which the catch
			// passes on unchanged.
			prpPprofitDetailSchema = (PrpPprofitDetailSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpPprofitDetailSchema;
	}

	/**
	 * 删除VECTOR中的元素
	 */
	public void remove(int index) throws Exception {
		try {
			// Shifts later rows down by one, which the compaction loops in settleBeforeSave depend
			// on.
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
		// QUERY_LIMIT_COUNT is read and trimmed on every call; a non-numeric setting throws before
		// the database is touched.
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
		DBPrpPprofitDetail dbPrpPprofitDetail = new DBPrpPprofitDetail();

		// Example: with a limit of 500 and 600 matching rows the UserException is thrown and the
		// list keeps its old rows; with a limit of 0 no count is taken.
		if (iLimitCount > 0) {
			if (dbPrpPprofitDetail.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPprofitDetail.query");
			}
		}
		initArr();

		// The condition text goes in unchanged after WHERE, so it must be a full SQL condition.
		strSqlStatement = " SELECT * FROM PrpPprofitDetail WHERE " + iWherePart;
        schemas = dbPrpPprofitDetail.findByConditions(strSqlStatement);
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
		DBPrpPprofitDetail dbPrpPprofitDetail = new DBPrpPprofitDetail();
		if (iLimitCount > 0) {
			if (dbPrpPprofitDetail.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPprofitDetail.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPprofitDetail WHERE " + iWherePart;
		schemas = dbPrpPprofitDetail.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * 保存数据。
	 * @param dbpool
	 *            DbPool数据库管理器
	 * @exception Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		// A single DBPrpPprofitDetail is refilled with setSchema before each insert, so rows go in
		// one at a time in list order; an empty list inserts nothing.
		DBPrpPprofitDetail dbPrpPprofitDetail = new com.sylarix.prpall.dbsvr.pg.DBPrpPprofitDetail();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPprofitDetail.setSchema((PrpPprofitDetailSchema) schemas.get(i));
			dbPrpPprofitDetail.insert(dbpool);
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
			// Wraps all inserts in one transaction; on any exception it rolls back and rethrows
			// the same exception, and the finally block always closes the pool.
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
	public void cancel(DbPool dbpool, String iEndorseNo)
			throws Exception {
		String strSqlStatement = "";
		// 转义单引号，防止批单号破坏SQL语句
		strSqlStatement = " DELETE FROM PrpPprofitDetail WHERE EndorseNo= '"
				+ String.valueOf(iEndorseNo).replace("'", "''") + "'";
		// Deletes every detail row carrying this EndorseNo and leaves the commit to the caller;
		// quote doubling sends A'1 as 'A''1', and a null number becomes the text null through
		// String.valueOf.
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
			// Only the delete is inside this transaction, so it is committed or rolled back on its
			// own.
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
	 * 按批单号查询数据。
	 * @param iEndorseNo
	 * @throws Exception
	 */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// The pool is opened just for this read and closed once the rows are loaded.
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
		DBPrpPprofitDetail dbPrpPprofitDetail = new DBPrpPprofitDetail();
		// Any rows already in the list are discarded and replaced by the rows found.
		schemas = dbPrpPprofitDetail.findByEndorseNo(dbpool, iEndorseNo);
	}

	/**
	 * 对本对象中的内容作最后处理，其中包括，删除对象中没有变化标志的Schema元素，并整理保单中的对应数据。
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		// lv_size is fixed here so the loop stops before reaching the rows it appends itself.
		int lv_size = this.getSize();
		PrpPprofitDetailSchema prpPprofitDetailSchema = null;
		for(int i=0;i<lv_size;i++){
			prpPprofitDetailSchema = this.getArr(i);
			if(prpPprofitDetailSchema.getFlag().length()!=0)
			{
				//只保留带有I/U/D/B标志的元素
				if(prpPprofitDetailSchema.getFlag().substring(0,1).equals("I") 
					|| prpPprofitDetailSchema.getFlag().substring(0,1).equals("U") 
					|| prpPprofitDetailSchema.getFlag().substring(0,1).equals("D")
					|| prpPprofitDetailSchema.getFlag().substring(0,1).equals("B")
				){
					// Kept rows go to the end of the same list; for [U1, '', B2] the list grows to
					// [U1, '', B2, U1, B2].
					this.setArr(prpPprofitDetailSchema);
				}
			}
			
		}
		for(int i=0;i<lv_size;i++){
			// Removing index 0 lv_size times strips the originals, leaving [U1, B2] in order.
			this.remove(0);
		}
		String strFlag = "";
		// The policy's detail list is rebuilt by the same append-then-trim steps, so
		// getBLPrpCprofitDetail() must return the same object on each call.
		lv_size = iPolicy.getBLPrpCprofitDetail().getSize();
		PrpCprofitDetailSchema prpCprofitDetailSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpCprofitDetailSchema = iPolicy.getBLPrpCprofitDetail().getArr(i);
			
			//去掉删除标志的元素，其余元素清除标志首位
			if (prpCprofitDetailSchema.getFlag().length()<=0 ) {
				// Rows with an empty flag are carried over untouched.
				iPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
			}
			else if (prpCprofitDetailSchema.getFlag().length()>0
				&& !prpCprofitDetailSchema.getFlag().substring(0,1).equals("D") ) {
				// Blanks out the first flag character, so "I2" becomes " 2"; rows led by D match
				// neither branch, are not appended, and vanish in the trim below.
				strFlag = " " + prpCprofitDetailSchema.getFlag().substring(1, prpCprofitDetailSchema.getFlag().length());
				prpCprofitDetailSchema.setFlag(""+ strFlag );
				iPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);			
			}
		}

		for(int i=0;i<lv_size;i++){
			iPolicy.getBLPrpCprofitDetail().remove(0);
		}
	}

	/**
	 * 根据批改数据将保单数据回退到批改前的状态。
	 * @param blPrpCprofitDetail
	 * @throws Exception
	 */
	public BLPrpCprofitDetail backWard(BLPrpCprofitDetail blPrpCprofitDetail)
			throws Exception {

		PrpPprofitDetailSchema prpPprofitDetailSchema = new PrpPprofitDetailSchema();
		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
		int strcurr = 0;
		int iFindFlag = 0;
		
		if (this.getSize() <= 0) {
			return blPrpCprofitDetail;
		} else {
			for (int i = 0; i < this.getSize(); i++) {
				prpPprofitDetailSchema = this.getArr(i);
				// Only rows with a non-blank flag are applied; a flag led by a space is not blank,
				// yet it triggers neither branch.
				if (prpPprofitDetailSchema.getFlag().trim().equals("")) {
					continue;
				} else {

					if (prpPprofitDetailSchema.getFlag().substring(0, 1)
							.equals("U")) {

						// searchFor locates the policy detail row by all four keys and returns a
						// negative index when none matches, in which case nothing changes.
						strcurr = blPrpCprofitDetail.searchFor(
								prpPprofitDetailSchema.getProfitType(),
								prpPprofitDetailSchema.getItemKindNo(),
								prpPprofitDetailSchema.getProfitCode(),
								prpPprofitDetailSchema.getSerialNo());
						if (strcurr >= 0) {
							// The matched row is overwritten in place by the row PEvaluateC builds
							// from this PrpPprofitDetail row.
							prpCprofitDetailSchema = blPrpCprofitDetail.PEvaluateC(prpPprofitDetailSchema);
							blPrpCprofitDetail.setArr(strcurr, prpCprofitDetailSchema);
						}
					}
					if (prpPprofitDetailSchema.getFlag().substring(0, 1).equals("I")) {
						strcurr = blPrpCprofitDetail.searchFor(prpPprofitDetailSchema.getProfitType(),
								prpPprofitDetailSchema.getItemKindNo(),prpPprofitDetailSchema.getProfitCode(),
								prpPprofitDetailSchema.getSerialNo());
						if (strcurr >= 0) {
							blPrpCprofitDetail.remove(strcurr);
						}
					}

				}
			}
			// Returns the argument itself, changed in place.
			return blPrpCprofitDetail;
		}

	}

	/**
	 * 恢复时根据批改数据设置保单数据及其标志。
	 * @param blPrpCprofitDetail
	 * @throws Exception
	 */
	public BLPrpCprofitDetail backWardForResume(
			BLPrpCprofitDetail blPrpCprofitDetail) throws Exception {

		PrpPprofitDetailSchema prpPprofitDetailSchema = new PrpPprofitDetailSchema();
		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
		String strFlag = "";
		int strcurr = 0;
		int iFindFlag = 0;
		if (this.getSize() <= 0) {
			return blPrpCprofitDetail;
		} else {
			for (int i = 0; i < this.getSize(); i++) {
				prpPprofitDetailSchema = this.getArr(i);
				if (prpPprofitDetailSchema.getFlag().trim().equals("")) {
					continue;
				} else {

					if (prpPprofitDetailSchema.getFlag().substring(0, 1)
							.equals("U")) {

						strcurr = blPrpCprofitDetail
								.searchFor(prpPprofitDetailSchema
										.getProfitType(),
										prpPprofitDetailSchema.getItemKindNo(),
										prpPprofitDetailSchema.getProfitCode(),
										prpPprofitDetailSchema.getSerialNo());
						if (strcurr >= 0) {
							prpCprofitDetailSchema = blPrpCprofitDetail
									.PEvaluateC(prpPprofitDetailSchema);
							// Keeps everything after the first flag character and puts U in front:
							// "B4" gives "U4", and an empty flag gives "U".
							strFlag = prpCprofitDetailSchema.getFlag();
							if (strFlag.length() >= 1) {
								strFlag = "U"
										+ strFlag.substring(1, strFlag.length());
							} else {
								strFlag = "U";
							}
							prpCprofitDetailSchema.setFlag(strFlag);
							blPrpCprofitDetail.setArr(strcurr,
									prpCprofitDetailSchema);
						}
					}
					if (prpPprofitDetailSchema.getFlag().substring(0, 1).equals(
							"I")) {
						strcurr = blPrpCprofitDetail
								.searchFor(prpPprofitDetailSchema
										.getProfitType(),
										prpPprofitDetailSchema.getItemKindNo(),
										prpPprofitDetailSchema.getProfitCode(),
										prpPprofitDetailSchema.getSerialNo());
						if (strcurr >= 0) {
							prpCprofitDetailSchema = blPrpCprofitDetail
									.PEvaluateC(prpPprofitDetailSchema);
							// The built row is kept but flagged with D, so "I9" becomes "D9";
							// backWard instead removes the row.
							strFlag = prpCprofitDetailSchema.getFlag();
							if (strFlag.length() >= 1) {
								strFlag = "D"
										+ strFlag.substring(1, strFlag.length());
							} else {
								strFlag = "D";
							}
							prpCprofitDetailSchema.setFlag(strFlag);
							blPrpCprofitDetail.setArr(strcurr,
									prpCprofitDetailSchema);
						}
					}

				}
			}
			return blPrpCprofitDetail;
		}
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {
	}
	//Class BLPrpPprofitDetail
}
