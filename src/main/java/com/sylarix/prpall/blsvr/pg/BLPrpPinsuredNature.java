/*
 * Keeps an in-memory list of PrpPinsuredNature rows and moves them between the database and the
 * policy's BLPrpCinsuredNature collection. The query and getData methods replace the list with
 * rows read through DBPrpPinsuredNature. The save and cancel methods insert the list or delete by
 * endorsement number, and their no-pool overloads wrap the work in one transaction. The remaining
 * methods merge rows into the policy collection by serial number, and the first character of each
 * row's flag (U, I, D or B) picks the action. backWard, settle and settleAll change the collection
 * passed in rather than building a new one.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredNature;
import com.sylarix.prpall.dbsvr.pg.DBPrpPinsuredNature;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPinsuredNature {

	/**
	 * The working list; query and getData assign the list the DB layer returns instead of filling
	 * this one, so a reference taken earlier goes stale.
	 */
	private Vector schemas = new Vector();

	public BLPrpPinsuredNature() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * Appends at the end and allows duplicates; settleBeforeSave depends on this append-at-end
	 * order.
	 */
	public void setArr(PrpPinsuredNatureSchema iPrpPinsuredNatureSchema) throws Exception {
		try {
			schemas.add(iPrpPinsuredNatureSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An index outside 0..size-1 makes Vector throw, and that exception is rethrown unchanged.
	 */
	public PrpPinsuredNatureSchema getArr(int index) throws Exception {
		PrpPinsuredNatureSchema prpPinsuredNatureSchema = null;
		try {
			prpPinsuredNatureSchema = (PrpPinsuredNatureSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpPinsuredNatureSchema;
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

	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from QUERY_LIMIT_COUNT, trimmed; a value that is not an integer throws
		// NumberFormatException before any query runs.
		this.query(iWherePart, Integer.parseInt(
               SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPinsuredNature dbPrpPinsuredNature = new DBPrpPinsuredNature();
		// A limit of zero or less skips the count. The count runs before initArr, so an oversized
		// result (for example 1200 rows against a limit of 1000) throws and leaves the previous
		// rows in place.
		if (iLimitCount > 0 && (dbPrpPinsuredNature.getCount(iWherePart) > iLimitCount)) {
              throw new UserException(-98, -1003, "BLPrpPinsuredNature.query");
		}
		initArr();
		// iWherePart is appended verbatim, so it must be a complete condition such as
		// "EndorseNo='X'".
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPinsuredNature WHERE ").append(iWherePart).toString();
		schemas = dbPrpPinsuredNature.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		this.query(dbpool, iWherePart, Integer.parseInt(
               SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpPinsuredNature dbPrpPinsuredNature = new DBPrpPinsuredNature();
		// The count goes through the getCount overload without a pool, so only the row fetch below
		// uses dbpool.
		if (iLimitCount > 0 && (dbPrpPinsuredNature.getCount(iWherePart) > iLimitCount)) {
              throw new UserException(-98, -1003, "BLPrpPinsuredNature.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPinsuredNature WHERE ").append(
				iWherePart).toString();
		schemas = dbPrpPinsuredNature.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts rows in list order on the caller's pool and leaves commit or rollback to the caller;
	 * an empty list inserts nothing.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpPinsuredNature dbPrpPinsuredNature = new DBPrpPinsuredNature();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPinsuredNature.setSchema((PrpPinsuredNatureSchema) schemas.get(i));
			dbPrpPinsuredNature.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// One transaction covers every insert, so a failure on any row rolls back the rows
			// already inserted.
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
	 * Deletes every row of the endorsement on the caller's pool without transaction handling.
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// 单引号转义，防止SQL注入
		strSqlStatement = new StringBuilder(" DELETE FROM PrpPinsuredNature WHERE EndorseNo= ").append(
				"'").append(iEndorseNo == null ? null : iEndorseNo.replace("'", "''")).append("'").toString();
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

	/**
	 * Opens its own pool on DDCCDATASOURCE and reads without a transaction.
	 */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		this.getData(dbpool, iEndorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		DBPrpPinsuredNature dbPrpPinsuredNature = new DBPrpPinsuredNature();
		// Replaces the list with the rows found for the endorsement number.
		schemas = dbPrpPinsuredNature.findByEndorseNo(dbpool, iEndorseNo);
	}

	public BLPrpCinsuredNature backWard(BLPrpCinsuredNature blPrpCinsuredNature) throws Exception {
		PrpPinsuredNatureSchema prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
		int strcurr = 0;
		int iFindFlag = 0;
		if (this.getSize() > 0) {
			for (int i = 0; i < this.getSize(); i++) {
				prpPinsuredNatureSchema = this.getArr(i);
				if (prpPinsuredNatureSchema.getFlag().length() > 0) {
					if (prpPinsuredNatureSchema.getFlag().substring(0, 1).equals("U")) {
						strcurr = blPrpCinsuredNature.search(prpPinsuredNatureSchema.getSerialNo());
						if (strcurr >= 0) {
							prpCinsuredNatureSchema = blPrpCinsuredNature.PEvaluateC(prpPinsuredNatureSchema);
							blPrpCinsuredNature.setArr(strcurr, prpCinsuredNatureSchema);
						}
					}

					if (prpPinsuredNatureSchema.getFlag().substring(0, 1).equals("I")) {
						strcurr = blPrpCinsuredNature.search(prpPinsuredNatureSchema.getSerialNo());
						if (strcurr >= 0) {
							blPrpCinsuredNature.remove(strcurr);
						}
					}

					if (prpPinsuredNatureSchema.getFlag().substring(0, 1).equals("D")) {
						iFindFlag = 0;
						// Inserts before the first row whose numeric serial is larger, so the
						// collection is expected to be in ascending order. For serials 1, 3, 5 and
						// a D row with serial 4, the loop stops at j=2 and the row goes before 5.
						// Serials must parse as integers.
						for (int j = 0; j < blPrpCinsuredNature.getSize(); j++) {
							prpCinsuredNatureSchema = blPrpCinsuredNature.getArr(j);
							if (Integer.parseInt(prpPinsuredNatureSchema.getSerialNo()) < Integer
									.parseInt(prpCinsuredNatureSchema.getSerialNo())) {
								strcurr = j;
								iFindFlag = 1;
								break;
							}
						}
						if (iFindFlag == 0)
							strcurr = blPrpCinsuredNature.getSize();
						prpCinsuredNatureSchema = blPrpCinsuredNature.PEvaluateC(prpPinsuredNatureSchema);
						blPrpCinsuredNature.append(strcurr, prpCinsuredNatureSchema);
					}

					if (prpPinsuredNatureSchema.getFlag().substring(0, 1).equals("B")) {
						strcurr = blPrpCinsuredNature.search(prpPinsuredNatureSchema.getSerialNo());
						if (strcurr >= 0) {
							prpCinsuredNatureSchema = blPrpCinsuredNature.PEvaluateC(prpPinsuredNatureSchema);
							blPrpCinsuredNature.setArr(strcurr, prpCinsuredNatureSchema);
						}
					}
				}
			}
		}
		return blPrpCinsuredNature;
	}

	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
        //本类中只保留标志为I、U、D的行
        int lv_size = this.getSize();
        PrpPinsuredNatureSchema prpPinsuredNatureSchema = null;
        for (int i = 0; i < lv_size; i ++) {
           prpPinsuredNatureSchema = this.getArr(i);
           // A row with an empty flag fails the check and is dropped along with the originals.
           if (prpPinsuredNatureSchema.getFlag().length() != 0 &&
               (prpPinsuredNatureSchema.getFlag().substring(0, 1).equals("I") ||
                prpPinsuredNatureSchema.getFlag().substring(0, 1).equals("U") ||
                prpPinsuredNatureSchema.getFlag().substring(0, 1).equals("D")
             )) {
               this.setArr(prpPinsuredNatureSchema);
            }
        }
        for (int i = 0; i < lv_size; i ++) {
           this.remove(0);
        }
        //Policy中的BLPrpCinsuredNature只保留非删除行，并清空其标志
        lv_size = iPolicy.getBLPrpCinsuredNature().getSize();
        PrpCinsuredNatureSchema prpCinsuredNatureSchema = null;
        for (int i = 0; i < lv_size; i ++) {
           prpCinsuredNatureSchema = iPolicy.getBLPrpCinsuredNature().getArr(i);
           if (prpCinsuredNatureSchema.getFlag().length() > 0 &&
              (prpCinsuredNatureSchema.getFlag().substring(0, 1).equals("D"))
              )
              ; //Do nothing
           else {
              prpCinsuredNatureSchema.setFlag("");
              iPolicy.getBLPrpCinsuredNature().setArr(prpCinsuredNatureSchema);
           }
        }
        for (int i = 0; i < lv_size; i ++) {
           iPolicy.getBLPrpCinsuredNature().remove(0);
        }
    }

    //讲PrpPinsureNature表中的已保标志数据转移到PrpCinsureNature表中
    public void settle(BLPolicy iPolicy) throws Exception {
		// For each row whose serial number is found in the policy collection, copies only this
		// row's flag onto it. Rows with no match are ignored.
		int i = 0;
		int icurr = 0;
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
		for (i = 0; i < this.getSize(); i++) {
			icurr = iPolicy.getBLPrpCinsuredNature().search(this.getArr(i).getSerialNo());
			if (icurr >= 0) {
				prpCinsuredNatureSchema = iPolicy.getBLPrpCinsuredNature().getArr(icurr);
				prpCinsuredNatureSchema.setFlag(this.getArr(i).getFlag());
				iPolicy.getBLPrpCinsuredNature().setArr(icurr, prpCinsuredNatureSchema);
			}
		}
	}

	/**
	 * Linear scan that trims the stored serial but not the argument, so a stored " 2" matches "2"
	 * while the argument "2 " does not. With duplicates, the last match wins. Returns -1 when
	 * nothing matches.
	 */
	public int search(String iSerialNo) throws Exception {
		int icurr = 0;
		int iFindFlag = 0;
		for (int i = 0; i < schemas.size(); i++) {
			if (this.getArr(i).getSerialNo().trim().equals(iSerialNo)) {
				icurr = i;
				iFindFlag = 1;
			}
		}
		if (iFindFlag == 0)
			icurr = -1;
		return icurr;
	}

	public BLPrpCinsuredNature backWardForResume(BLPrpCinsuredNature blPrpCinsuredNature) throws Exception {
		PrpPinsuredNatureSchema prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
		String strFlag = "";
		int strcurr = 0;
		int iFindFlag = 0;
		if (this.getSize() > 0) {
			for (int i = 0; i < this.getSize(); i++) {
				prpPinsuredNatureSchema = this.getArr(i);
				if (prpPinsuredNatureSchema.getFlag().length() > 0) {
					if (prpPinsuredNatureSchema.getFlag().substring(0, 1).equals("U")) {
						strcurr = blPrpCinsuredNature.search(prpPinsuredNatureSchema.getSerialNo());
						if (strcurr >= 0) {
							prpCinsuredNatureSchema = blPrpCinsuredNature.PEvaluateC(prpPinsuredNatureSchema);
							strFlag = prpCinsuredNatureSchema.getFlag();
							// An empty flag has no tail to keep, so it becomes the single letter.
							if (strFlag.length() >= 1) {
								strFlag = new StringBuilder("U").append(
										strFlag.substring(1, strFlag.length()))
										.toString();
							} else
								strFlag = "U";
							prpCinsuredNatureSchema.setFlag(strFlag);
							blPrpCinsuredNature.setArr(strcurr, prpCinsuredNatureSchema);
						}
					}

					if (prpPinsuredNatureSchema.getFlag().substring(0, 1).equals("I")) {
						strcurr = blPrpCinsuredNature.search(prpPinsuredNatureSchema.getSerialNo());
						if (strcurr >= 0) {
							prpCinsuredNatureSchema = blPrpCinsuredNature.PEvaluateC(prpPinsuredNatureSchema);
							strFlag = prpCinsuredNatureSchema.getFlag();
							if (strFlag.length() >= 1) {
								strFlag = new StringBuilder("D").append(
										strFlag.substring(1, strFlag.length()))
										.toString();
							} else
								strFlag = "D";
							prpCinsuredNatureSchema.setFlag(strFlag);
							blPrpCinsuredNature.setArr(strcurr, prpCinsuredNatureSchema);
						}
					}

					if (prpPinsuredNatureSchema.getFlag().substring(0, 1).equals("D")) {
						iFindFlag = 0;
						for (int j = 0; j < blPrpCinsuredNature.getSize(); j++) {
							prpCinsuredNatureSchema = blPrpCinsuredNature.getArr(j);
							if (Integer.parseInt(prpPinsuredNatureSchema.getSerialNo()) < Integer
									.parseInt(prpCinsuredNatureSchema.getSerialNo())) {
								strcurr = j;
								iFindFlag = 1;
								break;
							}
						}
						if (iFindFlag == 0)
							strcurr = blPrpCinsuredNature.getSize();
						prpCinsuredNatureSchema = blPrpCinsuredNature.PEvaluateC(prpPinsuredNatureSchema);
						strFlag = prpCinsuredNatureSchema.getFlag();
						if (strFlag.length() >= 1) {
							strFlag = new StringBuilder("I").append(
									strFlag.substring(1, strFlag.length()))
									.toString();
						} else
							strFlag = "I";
						prpCinsuredNatureSchema.setFlag(strFlag);
						blPrpCinsuredNature.append(strcurr, prpCinsuredNatureSchema);
					}

					if (prpPinsuredNatureSchema.getFlag().substring(0, 1).equals("B")) {
						strcurr = blPrpCinsuredNature.search(prpPinsuredNatureSchema.getSerialNo());
						if (strcurr >= 0) {
							prpCinsuredNatureSchema = blPrpCinsuredNature.PEvaluateC(prpPinsuredNatureSchema);
							strFlag = prpCinsuredNatureSchema.getFlag();
							if (strFlag.length() >= 1) {
								strFlag = new StringBuilder("U").append(
										strFlag.substring(1, strFlag.length()))
										.toString();
							} else
								strFlag = "U";
							prpCinsuredNatureSchema.setFlag(strFlag);
							blPrpCinsuredNature.setArr(strcurr, prpCinsuredNatureSchema);
						}
					}
				}
			}
		}
		return blPrpCinsuredNature;
	}

	/**
	 * Merges every row into the policy collection. A row whose serial is missing there is inserted
	 * in serial order; a row that is found only has its flag copied.
	 */
	public void settleAll(BLPolicy iBLPolicy) throws Exception {
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
		int index = 0;
		int i = 0, j = 0;

		for (i = 0; i < this.getSize(); i++) {
			index = iBLPolicy.getBLPrpCinsuredNature().search(this.getArr(i).getSerialNo());
			if (index < 0) { // 不存在要新增
				// size+1 is a marker for no larger serial. The loop keeps the smallest j whose
				// serial is greater. For serials 2, 6, 9, a row with serial 7 gets index 2, and a
				// row with serial 10 keeps the marker and is appended at index 3.
				index = iBLPolicy.getBLPrpCinsuredNature().getSize() + 1;
				for (j = 0; j < iBLPolicy.getBLPrpCinsuredNature().getSize(); j++) {
					if (Integer.parseInt(this.getArr(i).getSerialNo()) < Integer
							.parseInt(iBLPolicy.getBLPrpCinsuredNature().getArr(j).getSerialNo())) {
						if (index > j) {
							index = j;
						}
					}

				}
				if (index == iBLPolicy.getBLPrpCinsuredNature().getSize() +1)
					index = iBLPolicy.getBLPrpCinsuredNature().getSize();
				prpCinsuredNatureSchema = iBLPolicy.getBLPrpCinsuredNature().PEvaluateC(
						this.getArr(i));
				iBLPolicy.getBLPrpCinsuredNature().append(index, prpCinsuredNatureSchema);
			} else {
				prpCinsuredNatureSchema = iBLPolicy.getBLPrpCinsuredNature().getArr(index);
				prpCinsuredNatureSchema.setFlag(this.getArr(i).getFlag());
				iBLPolicy.getBLPrpCinsuredNature().setArr(index, prpCinsuredNatureSchema);
			}
		}
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args)  
	{

	}
}
