/*
 * Keeps a list of PrpPaddress address rows for one endorsement in a Vector, loads them from the
 * database, writes them back and applies them to a policy's address list held in a BLPrpCaddress.
 * Rows come in through query or getData, are written by save and are deleted for one endorsement
 * number by cancel; each variant without a DbPool opens its own pool on the DDCCDATASOURCE setting
 * and closes it. The first character of each row's flag decides what happens to the policy address
 * with the same AddressNo. backWard and backWardForResume undo the endorsement on that list, while
 * settle, settleAll and settleBeforeSave copy flags across and prune both lists.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.dbsvr.pg.DBPrpPaddress;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPaddress {
    /**
     * Holds PrpPaddressSchema rows in load or append order; query and getData replace the whole
     * Vector rather than adding to it.
     */
    private Vector schemas = new Vector();

	/**
	 * 构造函数
	 */
	public BLPrpPaddress() {
	}
	/**
	 * 初始化Vector 函数名：initArr
	 * 
	 * @param:
	 * @return:
	 * @exception:
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 输入数据到Vector 函数名：setArr
	 * 
	 * @param:PrpPaddressSchema
	 *            对象
	 * @return:
	 * @exception:
	 */
	public void setArr(PrpPaddressSchema iPrpPaddressSchema) throws Exception {
		try {
			// Appends at the end; settleBeforeSave relies on this to rebuild the list behind the
			// old entries.
			this.schemas.add(iPrpPaddressSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 从Vector取数据 函数名：getArr
	 * 
	 * @param: int index
	 *            数组的下标
	 * @return:PrpPaddressSchema 对象
	 * @exception:
	 */
	public PrpPaddressSchema getArr(int index) throws Exception {
		PrpPaddressSchema prpPaddressSchema = null;
		try {
			// The index is zero-based; an index outside 0..size-1 makes Vector throw
			// ArrayIndexOutOfBoundsException.
			prpPaddressSchema = (PrpPaddressSchema) this.schemas.get(index);
			return prpPaddressSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除Vector 函数名：remove
	 * 
	 * @param: int index
	 *            数组的下标
	 * @return:
	 * @exception:
	 */
	public void remove(int index) throws Exception {
		try {
			// Later entries shift down by one, so repeatedly removing index 0 drops the oldest
			// entries first.
			this.schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Bl层取schema的大小的接口 函数名：getSize
	 * 
	 * @param:
	 * @return:
	 * @exception:
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 根据WHERE子句从数据库查询PrpPaddress记录，查询结果存入类变量schemas中。 函数名：query
	 * 
	 * @param:StringiWherePart
	 *            WHERE子句
	 * @return:
	 * @exception:UserException，Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The default limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed as an
		// int.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据WHERE子句从数据库查询PrpPaddress记录，查询结果存入类变量schemas中。 函数名：query
	 * 
	 * @param:StringiWherePart
	 *            WHERE子句
	 * @param:int iLimitCount
	 *            允许访问的记录数，若为负值,则不作限制
	 * @return:
	 * @exception:UserException，Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpPaddress dbPrpPaddress = new DBPrpPaddress();

		// The row count is checked before anything is loaded, so an oversized result leaves
		// schemas untouched; a limit of zero or below skips the check.
		if (iLimitCount > 0 && dbPrpPaddress.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpPaddress.query");
		}

		initArr();
		strSqlStatement = " SELECT * FROM PrpPaddress WHERE " + iWherePart;
		// The finder's result replaces schemas, so earlier rows are discarded.
		schemas = dbPrpPaddress.findByConditions(strSqlStatement);
	}

	/**
	 * 根据WHERE子句从数据库查询PrpPaddress记录，查询结果存入类变量schemas中。 函数名：query
	 * 
	 * @param:DbPool dbpool
	 *            数据库连接池
	 * @param:StringiWherePart
	 *            WHERE子句
	 * @return:
	 * @exception:UserException，Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据WHERE子句从数据库查询PrpPaddress记录，查询结果存入类变量schemas中。 函数名：query
	 * 
	 * @param:DbPool dbpool
	 *            数据库连接池
	 * @param:StringiWherePart
	 *            WHERE子句
	 * @param:int iLimitCount
	 *            允许访问的记录数，若为负值,则不作限制
	 * @return:
	 * @exception:UserException，Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPaddress dbPrpPaddress = new DBPrpPaddress();

		// Same guard as the pool-less query: zero or a negative limit means no limit.
		if (iLimitCount > 0 && dbPrpPaddress.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpPaddress.query");
		}

		initArr();
		strSqlStatement = " SELECT * FROM PrpPaddress WHERE " + iWherePart;
		schemas = dbPrpPaddress.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存数据到数据库 函数名：save
	 * 
	 * @param:dbpool
	 *            数据库连接池
	 * @return:
	 * @exception:
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpPaddress dbPrpPaddress = new DBPrpPaddress();

		int i = 0;
		// One DBPrpPaddress is reused, and each row is set on it before its insert. No transaction
		// is started here, so the caller's pool decides commit or rollback.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPaddress.setSchema((PrpPaddressSchema) schemas.get(i));
			dbPrpPaddress.insert(dbpool);
		}
	}

	/**
	 * 保存数据到数据库 函数名：save
	 * 
	 * @param:
	 * @return:
	 * @exception:
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts run in one transaction; any failure rolls back every row, and the pool
			// is closed in every case.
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
	 * 删除数据库中某批单的信息 函数名：cancel
	 * 
	 * @param:dbpool
	 *            数据库连接池
	 * @param:String iEndorseNo
	 *            批单号
	 * @return:
	 * @exception:
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// 单引号转义，防止批单号破坏SQL语句
		strSqlStatement = " DELETE FROM PrpPaddress WHERE EndorseNo='"
				+ (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";
		// Removes every row for that endorsement number, not just the rows held in schemas.
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 删除数据库中某批单的信息 函数名：cancel
	 * 
	 * @param: String iEndorseNo
	 *            批单号
	 * @return:
	 * @exception:
	 */
	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The delete is committed only if it succeeds, otherwise rolled back; the pool is
			// always closed.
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
	 * 根据iEndorseNo查询数据 函数名：getData
	 * 
	 * @param: iEndorseNo
	 *            批单号
	 * @return:
	 * @exception:
	 */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// The pool is closed after the load returns normally.
		getData(dbpool, iEndorseNo);
		dbpool.close();
	}

	/**
	 * 根据iEndorseNo查询数据 函数名：getData
	 * 
	 * @param: iEndorseNo
	 *            批单号
	 * @return:
	 * @exception:
	 */
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		DBPrpPaddress dbPrpPaddress = new DBPrpPaddress();
		// Replaces schemas with every row stored under the endorsement number.
		schemas = dbPrpPaddress.findByEndorseNo(dbpool, iEndorseNo);
	}

	public BLPrpCaddress backWard(BLPrpCaddress blPrpCaddress) throws Exception {
		PrpPaddressSchema prpPaddressSchema = new PrpPaddressSchema();
		PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();

		int strcurr = 0;
		int iFindFlag = 0;

		if (this.getSize() > 0) {
			for (int i = 0; i < this.getSize(); i++) {
				prpPaddressSchema = this.getArr(i);

				// search finds the policy address by AddressNo; a negative result means there is
				// no match, and the row is then skipped.
				if (prpPaddressSchema.getFlag().substring(0, 1).equals("U")) {
					strcurr = blPrpCaddress.search(prpPaddressSchema
							.getAddressNo());

					if (strcurr >= 0) {
						prpCaddressSchema = blPrpCaddress.PEvaluateC(
								prpPaddressSchema);
						blPrpCaddress.setArr(strcurr, prpCaddressSchema);
					}
				}
				if (prpPaddressSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCaddress.search(prpPaddressSchema
							.getAddressNo());

					if (strcurr >= 0) {
						blPrpCaddress.remove(strcurr);
					}
				}

				if (prpPaddressSchema.getFlag().substring(0, 1).equals("D")) {
					iFindFlag = 0;
					// Finds the first policy address whose numeric AddressNo is larger than this
					// row's. For addresses 1, 3, 5 and a row with 4, j stops at 2, so the row goes
					// back between 3 and 5. Both AddressNo values must parse as integers.
					for (int j = 0; j < blPrpCaddress.getSize(); j++) {
						prpCaddressSchema = blPrpCaddress.getArr(j);
						if (Integer.parseInt(prpPaddressSchema.getAddressNo()) < Integer
								.parseInt(prpCaddressSchema.getAddressNo())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0) {
						// No larger AddressNo was found, so the row goes at the end.
						strcurr = blPrpCaddress.getSize();
					}

					prpCaddressSchema = blPrpCaddress.PEvaluateC(
							prpPaddressSchema);
					blPrpCaddress.append(strcurr, prpCaddressSchema);
				}
				if (prpPaddressSchema.getFlag().substring(0, 1).equals("B")) {
					strcurr = blPrpCaddress.search(prpPaddressSchema
							.getAddressNo());

					if (strcurr >= 0) {
						prpCaddressSchema = blPrpCaddress.PEvaluateC(
								prpPaddressSchema);
						blPrpCaddress.setArr(strcurr, prpCaddressSchema);
					}
				}
			}
		} else {
			return blPrpCaddress;
		}
		return blPrpCaddress;
	}
	
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		int lv_size = this.getSize();
		PrpPaddressSchema prpPaddressSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpPaddressSchema = this.getArr(i);
			// An empty flag is skipped before substring is called, so it cannot throw here.
			if (prpPaddressSchema.getFlag().length() == 0)
				continue;
			else if (prpPaddressSchema.getFlag().substring(0, 1).equals("U")
					|| prpPaddressSchema.getFlag().substring(0, 1).equals("I")
					|| prpPaddressSchema.getFlag().substring(0, 1).equals("D"))
				this.setArr(prpPaddressSchema);
		}

		// lv_size still holds the original count, so only the old entries are removed and the
		// appended copies stay.
		for (int i = 0; i < lv_size; i++) {
			this.remove(0);
		}

		lv_size = iPolicy.getBLPrpCaddress().getSize();
		PrpCaddressSchema prpCaddressSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpCaddressSchema = iPolicy
					.getBLPrpCaddress().getArr(i);
			// The length test guards the substring call; an address with an empty flag is kept,
			// and its flag is set to empty again.
			if ((prpCaddressSchema.getFlag().length() > 0 && prpCaddressSchema
					.getFlag().substring(0, 1).equals("D"))) {
				continue;
			}
			prpCaddressSchema.setFlag("");
			iPolicy.getBLPrpCaddress().setArr(prpCaddressSchema);
		}

		for (int i = 0; i < lv_size; i++) {
			iPolicy.getBLPrpCaddress().remove(0);
		}
	}
	
	/**
	 * Copies each endorsement row's flag onto the policy address with the same AddressNo; rows
	 * with no match are ignored.
	 */
	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0;
		int icurr = 0;
		PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();

		for (i = 0; i < this.getSize(); i++) {
			icurr = iPolicy.getBLPrpCaddress().search(
					this.getArr(i).getAddressNo());
			if (icurr >= 0) {
				prpCaddressSchema = iPolicy
						.getBLPrpCaddress().getArr(icurr);
				prpCaddressSchema.setFlag(this.getArr(i).getFlag());
				iPolicy.getBLPrpCaddress().setArr(icurr, prpCaddressSchema);
			}
		}
	}
	
	public BLPrpCaddress backWardForResume(BLPrpCaddress blPrpCaddress)
			throws Exception {
		PrpPaddressSchema prpPaddressSchema = new PrpPaddressSchema();
		PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();

		String strFlag = "";
		int strcurr = 0;
		int iFindFlag = 0;

		if (this.getSize() > 0) {
			for (int i = 0; i < this.getSize(); i++) {
				prpPaddressSchema = this.getArr(i);

				if (prpPaddressSchema.getFlag().substring(0, 1).equals("U")) {
					strcurr = blPrpCaddress.search(prpPaddressSchema
							.getAddressNo());

					if (strcurr >= 0) {
						prpCaddressSchema = blPrpCaddress.PEvaluateC(
								prpPaddressSchema);
						strFlag = prpCaddressSchema.getFlag();
						if (strFlag.length() >= 1) {
							// For a flag of "X12" this gives "U12"; only the first character
							// changes.
							strFlag = "U"
									+ strFlag.substring(1, strFlag.length());
						} else {
							strFlag = "U";
						}
						prpCaddressSchema.setFlag(strFlag);
						blPrpCaddress.setArr(strcurr, prpCaddressSchema);
					}
				}
				if (prpPaddressSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCaddress.search(prpPaddressSchema
							.getAddressNo());

					if (strcurr >= 0) {
						prpCaddressSchema = blPrpCaddress.PEvaluateC(
								prpPaddressSchema);
						strFlag = prpCaddressSchema.getFlag();
						if (strFlag.length() >= 1) {
							strFlag = "D"
									+ strFlag.substring(1, strFlag.length());
						} else {
							strFlag = "D";
						}

						prpCaddressSchema.setFlag(strFlag);
						blPrpCaddress.setArr(strcurr, prpCaddressSchema);

					}
				}

				if (prpPaddressSchema.getFlag().substring(0, 1).equals("D")) {
					iFindFlag = 0;
					for (int j = 0; j < blPrpCaddress.getSize(); j++) {
						prpCaddressSchema = blPrpCaddress.getArr(j);
						if (Integer.parseInt(prpPaddressSchema.getAddressNo()) < Integer
								.parseInt(prpCaddressSchema.getAddressNo())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0) {
						strcurr = blPrpCaddress.getSize();
					}

					prpCaddressSchema = blPrpCaddress.PEvaluateC(
							prpPaddressSchema);
					strFlag = prpCaddressSchema.getFlag();
					if (strFlag.length() >= 1) {
						strFlag = "I" + strFlag.substring(1, strFlag.length());
					} else {
						strFlag = "I";
					}
					prpCaddressSchema.setFlag(strFlag);
					blPrpCaddress.append(strcurr, prpCaddressSchema);
				}
				if (prpPaddressSchema.getFlag().substring(0, 1).equals("B")) {
					strcurr = blPrpCaddress.search(prpPaddressSchema
							.getAddressNo());

					if (strcurr >= 0) {
						prpCaddressSchema = blPrpCaddress.PEvaluateC(
								prpPaddressSchema);
						strFlag = prpCaddressSchema.getFlag();
						if (strFlag.length() >= 1) {
							strFlag = "U"
									+ strFlag.substring(1, strFlag.length());
						} else {
							strFlag = "U";
						}
						prpCaddressSchema.setFlag(strFlag);
						blPrpCaddress.setArr(strcurr, prpCaddressSchema);
					}
				}
			}
		} else {
			return blPrpCaddress;
		}
		return blPrpCaddress;
	}

	/**
	 * Copies each row's flag onto the matching policy address, or, where there is no match, adds
	 * the row as a new address in AddressNo order.
	 */
	public void settleAll(BLPolicy iBLPolicy) throws Exception {
		PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
		int index = 0;
		int i = 0;
		int j = 0;
		for (i = 0; i < this.getSize(); i++) {
			index = iBLPolicy.getBLPrpCaddress().search(
					this.getArr(i).getAddressNo());
			if (index < 0) {
				// size + 1 is a start value that no real index can equal. The loop below lowers it
				// to the smallest j whose AddressNo is larger than the row's.
				index = iBLPolicy.getBLPrpCaddress().getSize() + 1;
				for (j = 0; j < iBLPolicy.getBLPrpCaddress().getSize(); j++) {
					if (Integer.parseInt(this.getArr(i).getAddressNo()) < Integer
							.parseInt(iBLPolicy.getBLPrpCaddress().getArr(j)
									.getAddressNo())) {
						if (index > j)
							index = j;
					}
				}
				// The start value was never lowered, so no larger AddressNo exists and the row is
				// added at the end. For addresses 1, 3 and a row with 7, index becomes 2.
				if (index == iBLPolicy.getBLPrpCaddress().getSize() + 1) {
					index = iBLPolicy.getBLPrpCaddress().getSize();
				}

				prpCaddressSchema =  iBLPolicy.getBLPrpCaddress().PEvaluateC(
						this.getArr(i));
				// PEvaluateC builds the policy-side schema from the endorsement row, and it is
				// passed to append together with the computed position.
				iBLPolicy.getBLPrpCaddress().append(index, prpCaddressSchema);
			} else {
				prpCaddressSchema = iBLPolicy.getBLPrpCaddress().getArr(
						index);
				prpCaddressSchema.setFlag(this.getArr(i).getFlag());
				iBLPolicy.getBLPrpCaddress().setArr(index, prpCaddressSchema);
			}
		}
	}
	/**
	 * The body is empty; running the class as a program does nothing.
	 */
	public static void main(String[] args) {

	}

}
