package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainProp;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainProp;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpPmainPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds the PrpPmainProp rows of one endorsement and carries them over to the policy's
 * PrpCmainProp list.
 */
public class BLPrpPmainProp {

	private Vector schemas = new Vector();

	/**
	 * 初期化模块
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 传递一个参数给SCHEMA类数组的相关操作
	 * 
	 * @param iPrpPmainPropSchema
	 *            PrpPmainPropSchema
	 * @throws Exception
	 */
	public void setArr(PrpPmainPropSchema iPrpPmainPropSchema) throws Exception {
		try {
			schemas.add(iPrpPmainPropSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获得SCHEMA类中的值
	 * 
	 * @param index
	 *            int
	 * @return PrpPmainPropSchema
	 * @throws Exception
	 */
	public PrpPmainPropSchema getArr(int index) throws Exception {
		PrpPmainPropSchema prpPmainPropSchema = null;
		try {
			prpPmainPropSchema = (PrpPmainPropSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpPmainPropSchema;
	}

	/**
	 * 根据非负整型移除SCHEMA类中的指定值
	 * 
	 * @param index
	 *            int
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * get Size
	 * 
	 * @return
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * query data的操作(最大记录数限制取自QUERY_LIMIT_COUNT配置)
	 * 
	 * @param iWherePart
	 *            查询条件
	 * @exception UserException
	 *                提示信息
	 * @exception Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * query data的操作
	 * 
	 * @param iWherePart
	 *            查询条件
	 * @param iLimitCount
	 *            最大记录数限制(如果小于等于0,表示不限制记录数)
	 * @exception UserException
	 *                提示信息
	 * @exception Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";

		DBPrpPmainProp dbPrpPmainProp = new DBPrpPmainProp();
		// With a positive limit, too many matching rows throw before the list is cleared, so the
		// previous contents survive.
		if (iLimitCount > 0) {
			if (dbPrpPmainProp.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPmainProp.query");
			}
		}

		// clear vector
		initArr();

		strSqlStatement = " SELECT * FROM PrpPmainProp WHERE " + iWherePart;

		schemas = dbPrpPmainProp.findByConditions(strSqlStatement);
	}

	/**
	 * query data的操作(最大记录数限制取自QUERY_LIMIT_COUNT配置)
	 * 
	 * @param dbpool
	 * @param iWherePart
	 *            查询条件
	 * @exception UserException
	 *                提示信息
	 * @exception Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * query data的操作
	 * 
	 * @param dbpool
	 * @param iWherePart
	 *            查询条件
	 * @param iLimitCount
	 *            最大记录数限制(如果小于等于0,表示不限制记录数)
	 * @exception UserException
	 *                提示信息
	 * @exception Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";

		DBPrpPmainProp dbPrpPmainProp = new DBPrpPmainProp();
		if (iLimitCount > 0) {
			if (dbPrpPmainProp.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPmainProp.query");
			}
		}

		// clear vector
		initArr();

		strSqlStatement = " SELECT * FROM PrpPmainProp WHERE " + iWherePart;

		schemas = dbPrpPmainProp.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存数据
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpPmainProp dbPrpPmainProp = new DBPrpPmainProp();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			dbPrpPmainProp.setSchema((PrpPmainPropSchema) schemas.get(i));
			dbPrpPmainProp.insert(dbpool);
		}
	}

	/**
	 * 对外提供的save方法(出错时回滚,并抛出异常)
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// All inserts run in one transaction. A failure rolls them all back and rethrows.
			dbpool.beginTransaction();
			// save transaction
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
	 * cancel endorse的处理
	 * 
	 * @param dbpool
	 * @param iEndorseNo
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";

		// escape single quotes to keep the value inside the literal
		strSqlStatement = " DELETE FROM PrpPmainProp WHERE EndorseNo= '"
				+ (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 对外提供的cancel方法(出错时回滚,并抛出异常)
	 */
	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			// cancel transaction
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
	 * get data的处理
	 * 
	 * @param iEndorseNo
	 * @throws Exception
	 */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		getData(dbpool, iEndorseNo);

		dbpool.close();
	}

	/**
	 * get data的处理
	 * 
	 * @param dbpool
	 * @param iEndorseNo
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		DBPrpPmainProp dbPrpPmainProp = new DBPrpPmainProp();
		schemas = dbPrpPmainProp.findByEndorseNo(dbpool, iEndorseNo);
	}

	/**
	 * 更新提交给保单的数据
	 * 
	 * @param blPrpCmainProp
	 * @throws Exception
	 */
	public BLPrpCmainProp backWard(BLPrpCmainProp blPrpCmainProp)
			throws Exception {
		// Only the first row of this list is used. The policy's element 0 is removed and the
		// converted row is appended, so policy rows [a, b] become [b, a']. The policy list must
		// not be empty when this list has a row, or remove(0) throws.
		PrpPmainPropSchema prpPmainPropSchema = new PrpPmainPropSchema();
		PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();

		// 01 --- Item
		if (getSize() > 0) {
			prpPmainPropSchema = getArr(0);
			// assign value for schema
			prpCmainPropSchema = blPrpCmainProp.PEvaluateC(prpPmainPropSchema);
			// del origin item schema
			blPrpCmainProp.remove(0);
			// set Item value
			blPrpCmainProp.setArr(prpCmainPropSchema);
		}

		return blPrpCmainProp;
	}

	/**
	 * settle before save
	 * 
	 * @param iPolicy
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		// 01 --- PrpPmainProp
		int lv_size = getSize();
		PrpPmainPropSchema prpPmainPropSchema = null;
		// Rows whose flag starts with U are appended after the originals, then the first lv_size
		// rows are removed. With flags U, empty, U the list ends as the two U rows in their
		// original order. The length check keeps substring from failing on an empty flag.
		for (int i = 0; i < lv_size; i++) {
			prpPmainPropSchema = getArr(i);
			// keep updated records
			if ((prpPmainPropSchema.getFlag().length() != 0)
					&& (prpPmainPropSchema.getFlag().substring(0, 1)
							.equals("U")))
				setArr(prpPmainPropSchema);
		}

		// delete original records
		for (int i = 0; i < lv_size; i++)
			remove(0);

		// 02 --- PrpCmainProp
		lv_size = iPolicy.getBLPrpCmainProp().getSize();
		// Policy rows flagged D are dropped. All others get an empty flag and are kept, using the
		// same append-then-remove-front pattern.
		PrpCmainPropSchema prpCmainPropSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpCmainPropSchema = iPolicy.getBLPrpCmainProp().getArr(i);
			// keep records not flagged as deleted
			if (!((prpCmainPropSchema.getFlag().length() > 0) && (prpCmainPropSchema
					.getFlag().substring(0, 1).equals("D")))) {
				// clear flag
				prpCmainPropSchema.setFlag("");
				// The same object is appended, so the flag cleared above is shared with the
				// original entry, which is removed below.
				iPolicy.getBLPrpCmainProp().setArr(prpCmainPropSchema);
			}
		}

		// delete original records
		for (int i = 0; i < lv_size; i++)
			iPolicy.getBLPrpCmainProp().remove(0);
	}

	/**
	 * settle
	 * 
	 * @param iPolicy
	 * @throws Exception
	 */
	public void settle(BLPolicy iPolicy) throws Exception {
		// 01 --- for BLPrpCmainProp
		int i = 0;
		int icurr = 0;
		PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();
		for (i = 0; i < getSize(); i++) {
			// Rows are matched by policy number, and only a non-negative index is used. The
			// endorsement flag overwrites the policy row's flag.
			icurr = iPolicy.getBLPrpCmainProp().search(getArr(i).getPolicyNo());

			if (icurr >= 0) {
				prpCmainPropSchema = iPolicy.getBLPrpCmainProp().getArr(icurr);
				// save flag
				prpCmainPropSchema.setFlag(getArr(i).getFlag());
				iPolicy.getBLPrpCmainProp().setArr(icurr, prpCmainPropSchema);
			}
		}
	}

	/**
	 * 测试程序
	 * 
	 * @param args
	 *            String[]
	 */
	public static void main(String[] args) {
	}

}
