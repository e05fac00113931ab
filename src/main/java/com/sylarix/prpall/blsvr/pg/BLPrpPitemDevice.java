/*
 * Holds endorsement device-list records and moves them between the PrpPitemDevice table and a
 * policy's device list, in the same pattern as BLPrpPitemCredit. query and getData load the list,
 * save inserts every record in one transaction, cancel deletes an endorsement's rows, and the
 * settle methods carry flags or records into a BLPolicy. Settings such as QUERY_LIMIT_COUNT and
 * DDCCDATASOURCE are read through SysConfig. getData loads through the helper's findByEndorseNo
 * rather than a built WHERE clause. settleBeforeSave also keeps flags starting with B, and it
 * blanks the first flag character of surviving policy records instead of clearing the flag.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPitemDevice;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpPitemDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPitemDevice {
	// @Constructor
	public BLPrpPitemDevice() {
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
	 * @param iPrpPitemDeviceSchema PrpPitemDeviceSchema
	 */
	public void setArr(PrpPitemDeviceSchema iPrpPitemDeviceSchema)
			throws Exception {
		try {
			// Appends at the end, which the append-then-trim pass in settleBeforeSave depends on.
			schemas.add(iPrpPitemDeviceSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 获取其中一条记录
	 * @param index int
	 * @return PrpPitemDeviceSchema
	 */
	public PrpPitemDeviceSchema getArr(int index) throws Exception {
		PrpPitemDeviceSchema prpPitemDeviceSchema = null;
		try {
			// An out-of-range index throws ArrayIndexOutOfBoundsException from the Vector,
			// rethrown unchanged.
			prpPitemDeviceSchema = (PrpPitemDeviceSchema) schemas.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return prpPitemDeviceSchema;
	}

	/**
	 * delete the item record
	 * @param index int
	 */
	public void remove(int index) throws Exception {
		try {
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
		// A non-numeric QUERY_LIMIT_COUNT value makes parseInt throw before any database access.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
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

		DBPrpPitemDevice dbPrpPitemDevice = new DBPrpPitemDevice();
		// A limit of zero or less skips the count. A count above the limit raises UserException
		// -98/-1003 before initArr, so the old list survives.
		if (iLimitCount > 0
				&& dbPrpPitemDevice.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003,
					"BLPrpPitemDevice.query");

		initArr();

		// The condition is appended verbatim and must already be valid SQL with escaped literals.
		strSqlStatement =new StringBuilder(" SELECT * FROM PrpPitemDevice WHERE ").
		append(iWherePart).toString();
		schemas = dbPrpPitemDevice.findByConditions(strSqlStatement);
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
		query(dbpool, iWherePart, Integer
				.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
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

		DBPrpPitemDevice dbPrpPitemDevice = new DBPrpPitemDevice();
		if (iLimitCount > 0
				&& dbPrpPitemDevice.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003,
					"BLPrpPitemDevice.query");
		initArr();
		strSqlStatement =new StringBuilder(" SELECT * FROM PrpPitemDevice WHERE ").
		append(iWherePart).toString();

		schemas = dbPrpPitemDevice.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存业务
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpPitemDevice dbPrpPitemDevice = new DBPrpPitemDevice();
		int i = 0;
		// One helper is reused per record. An empty list inserts nothing, and the first failing
		// insert stops the loop.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPitemDevice.setSchema((PrpPitemDeviceSchema) schemas.get(i));
			dbPrpPitemDevice.insert(dbpool);
		}
	}

	/**
	 * 保存业务
	 * @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Every insert shares this transaction; a failure rolls all of them back, and the pool
			// is closed either way.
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
		strSqlStatement =new StringBuilder(" DELETE FROM PrpPitemDevice WHERE EndorseNo= '").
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
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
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
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
		DBPrpPitemDevice dbPrpPitemDevice = new DBPrpPitemDevice();
		// Replaces the list with the helper's result; no row-count limit applies here.
		schemas = dbPrpPitemDevice.findByEndorseNo(dbpool, iEndorseNo);
	}

	/**
	 * 保单数据保存时对算结果的处理
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		// Records whose flag starts with U, I, D or B are re-appended behind the originals, then
		// the first lv_size entries are removed; e.g. flags B2, empty, U1 end as B2, U1. Empty
		// flags are skipped before substring.
		int lv_size = getSize();

		PrpPitemDeviceSchema prpPitemDeviceSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpPitemDeviceSchema = getArr(i);
			if (prpPitemDeviceSchema.getFlag().length() == 0)
				continue;
			if (prpPitemDeviceSchema.getFlag().substring(0, 1).equals("U")
					|| prpPitemDeviceSchema.getFlag().substring(0, 1).equals(
							"I")
					|| prpPitemDeviceSchema.getFlag().substring(0, 1).equals(
							"D")
					|| prpPitemDeviceSchema.getFlag().substring(0, 1).equals(
							"B"))
				setArr(prpPitemDeviceSchema);
		}

		for (int i = 0; i < lv_size; i++) {
			remove(0);
		}

		String strFlag = "";

		// Policy pass with the same append-then-trim. Records with an empty flag are kept
		// unchanged and records flagged D are dropped. Every other record keeps its flag with the
		// first character replaced by a space, e.g. U1 becomes " 1".
		lv_size = iPolicy.getBLPrpCitemDevice().getSize();

		PrpCitemDeviceSchema prpCitemDeviceSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpCitemDeviceSchema = iPolicy.getBLPrpCitemDevice().getArr(i);
			if (prpCitemDeviceSchema.getFlag().length() <= 0) {
				iPolicy.getBLPrpCitemDevice().setArr(prpCitemDeviceSchema);
				continue;
			}
			if (prpCitemDeviceSchema.getFlag().length() > 0
					&& prpCitemDeviceSchema.getFlag().substring(0, 1).equals(
							"D")) {
				continue;
			}

			strFlag =new StringBuilder(" ").append(prpCitemDeviceSchema.
					getFlag().substring(1, prpCitemDeviceSchema.getFlag().
					length())).toString();
			prpCitemDeviceSchema.setFlag(strFlag);
			iPolicy.getBLPrpCitemDevice().setArr(prpCitemDeviceSchema);
		}
		for (int i = 0; i < lv_size; i++) {
			iPolicy.getBLPrpCitemDevice().remove(0);
		}
	}

	/**
	 * 批单数据传递
	 * @param iPolicy BLPolicy
	 * @throws Exception
	 */
	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0, icurr = 0;
		PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
		// 设备清单的传递
		for (i = 0; i < getSize(); i++) {
			// Only the flag is copied to the policy record with the same ItemNo; a negative search
			// result skips the record.
			icurr = iPolicy.getBLPrpCitemDevice().search(
					getArr(i).getItemNo());
			if (icurr >= 0) {
				prpCitemDeviceSchema = iPolicy.getBLPrpCitemDevice().getArr(
						icurr);
				prpCitemDeviceSchema.setFlag(getArr(i).getFlag());
				iPolicy.getBLPrpCitemDevice().setArr(icurr, prpCitemDeviceSchema);
			}
		}
	}

	/**
	 * 批改处理时使用
	 * @param iBLPolicy BLPolicy
	 * @throws Exception
	 */
	public void settleAll(BLPolicy iBLPolicy) throws Exception {
		PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
		int index, i, j;

		for (i = 0; i < getSize(); i++) {
			index = iBLPolicy.getBLPrpCitemDevice().search(
					getArr(i).getItemNo());
			// The record is inserted before the first policy record with a larger numeric ItemNo,
			// or at the end if there is none. For example, items 1, 3, 5 with new item 4 give
			// index 2, and new item 6 gives index 3. ItemNo values must parse as int.
			if (index < 0) {
				index = iBLPolicy.getBLPrpCitemDevice().getSize() + 1;
				for (j = 0; j < iBLPolicy.getBLPrpCitemDevice()
						.getSize(); j++) {
					if ((Integer.parseInt(getArr(i).getItemNo()) < Integer
							.parseInt(iBLPolicy.getBLPrpCitemDevice()
									.getArr(j).getItemNo()))
							&& (index > j)) {
						index = j;
					}
				}
				if (index == iBLPolicy.getBLPrpCitemDevice().getSize() + 1) {
					index = iBLPolicy.getBLPrpCitemDevice().getSize();
				}
				prpCitemDeviceSchema = iBLPolicy.getBLPrpCitemDevice()
						.PEvaluateC(getArr(i));
				iBLPolicy.getBLPrpCitemDevice().append(index,
						prpCitemDeviceSchema);
			} else {
				// The record already exists, so only the endorsement flag is copied onto it.
				prpCitemDeviceSchema = iBLPolicy.getBLPrpCitemDevice().getArr(index);
				prpCitemDeviceSchema.setFlag(getArr(i).getFlag());
				iBLPolicy.getBLPrpCitemDevice().setArr(index,
						prpCitemDeviceSchema);
			}
		}
	}

	public static void main(String[] args) {

	}

}
