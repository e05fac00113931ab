/*
 * Holds a list of PrpPinsuredExtSchema rows and moves them to and from the PrpPinsuredExt table:
 * query and getData replace the list with fetched rows, save inserts every row, and cancel deletes
 * by endorsement number. save, cancel and getData without a DbPool open their own pool from
 * DDCCDATASOURCE and close it themselves.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPinsuredExt;
import com.sylarix.prpall.schema.PrpPinsuredExtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: 被保险人信息--BL</p>
 * <p>Description: 被保险人信息--BL</p>
 */

public class BLPrpPinsuredExt {

	/**
	 * Rows in insertion or fetch order; it is a raw Vector, so getArr casts each element back to
	 * PrpPinsuredExtSchema.
	 */
	private Vector schemas;

	public BLPrpPinsuredExt() {
		schemas = new Vector();
	}

	/**
	 * 初化数据
	 */
	public void initArr() throws Exception {

		schemas = new Vector();
	}

	/**
	 * 添加被保险人信息
	 */
	public void setArr(PrpPinsuredExtSchema iPrpPinsuredExtSchema) throws Exception {

		try {
			// Appends at the end, so the new row's index is the previous getSize().
			schemas.add(iPrpPinsuredExtSchema);

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 按照序号取得被保险人信息
	 */
	public PrpPinsuredExtSchema getArr(int index) throws Exception {

		PrpPinsuredExtSchema prpPinsuredExtSchema = null;
		try {
			// An index outside 0..getSize()-1 throws ArrayIndexOutOfBoundsException, rethrown
			// unchanged.
			prpPinsuredExtSchema = (PrpPinsuredExtSchema) schemas.get(index);
			return prpPinsuredExtSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除
	 */
	public void remove(int index) throws Exception {

		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 接收到的被保险人信息的总记录数
	 */
	public int getSize() throws Exception {

		return schemas.size();
	}

	/**
	 * 根据条件查找被保险人信息
	 */
	public void query(String iWherePart) throws UserException, Exception {

		// A missing or non-numeric QUERY_LIMIT_COUNT setting fails here before the database is
		// touched.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据条件查找被保险人信息
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

		// 查询条件
		String strSqlStatement = "";
		DBPrpPinsuredExt dbPrpPinsuredExt = new DBPrpPinsuredExt();

		// The row count is checked first, so an oversized result raises UserException -98/-1003
		// and the list keeps its old rows; a limit of zero or less disables the check.
		if (iLimitCount > 0) {
			if (dbPrpPinsuredExt.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPinsuredExt.query");
			}
		}

		// 给Vector型接收到的劳动合同明细信息变量赋初值
		initArr();

		// iWherePart is appended verbatim as the whole condition, and the fetched rows replace the
		// list.
		strSqlStatement = new StringBuilder(
				" SELECT * FROM PrpPinsuredExt WHERE ").append(iWherePart)
				.toString();

		// 从数据库中取得数据
		schemas = dbPrpPinsuredExt.findByConditions(strSqlStatement);

	}

	/**
	 * 根据条件查找被保险人信息
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {

		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据条件查找被保险人信息
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		// 查询条件
		String strSqlStatement = "";
		DBPrpPinsuredExt dbPrpPinsuredExt = new DBPrpPinsuredExt();

		if (iLimitCount > 0) {
			if (dbPrpPinsuredExt.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPinsuredExt.query");
			}
		}

		// 给Vector型接收到的劳动合同明细信息变量赋初值
		initArr();

		strSqlStatement = new StringBuilder(
				" SELECT * FROM PrpPinsuredExt WHERE ").append(iWherePart)
				.toString();

		// 从数据库中取得数据
		schemas = dbPrpPinsuredExt.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * 保存
	 */
	public void save(DbPool dbpool) throws Exception {

		DBPrpPinsuredExt dbPrpPinsuredExt = new DBPrpPinsuredExt();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {

			// One DBPrpPinsuredExt is reused for every row, inserted in list order; a failure
			// stops the loop and leaves undoing earlier inserts to the caller's transaction.
			dbPrpPinsuredExt.setSchema(( PrpPinsuredExtSchema ) schemas.get(i));
			dbPrpPinsuredExt.insert(dbpool);

		}

	}

	/**
	 * 保存
	 */
	public void save() throws Exception {

		// All inserts share one transaction, committed only if every insert succeeds, otherwise
		// rolled back with the exception rethrown; the pool is closed either way.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();

		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {

		// Removes every PrpPinsuredExt row of the endorsement; single quotes in the number are
		// doubled, so A'1 is sent as 'A''1'.
		String strSqlStatement = "";

		// 转义单引号，防止拼接SQL时被注入
		strSqlStatement = new StringBuilder(
				" DELETE FROM PrpPinsuredExt WHERE EndorseNo= '").append(
				String.valueOf(iEndorseNo).replace("'", "''")).append("'").toString();

		dbpool.delete(strSqlStatement);
	}

	/**
	 * 删除
	 */
	public void cancel(String iEndorseNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();

		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * 根据条件查找被保险人信息
	 */
	public void getData(String iEndorseNo) throws Exception {

		DbPool dbpool = new DbPool();
		// Opens a pool only for this lookup and closes it once getData returns.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		this.getData(dbpool, iEndorseNo);
		dbpool.close();
	}
	
	/**
	 * 根据条件查找被保险人信息
	 */
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {

		DBPrpPinsuredExt dbPrpPinsuredExt = new DBPrpPinsuredExt();
		// Replaces the list with the endorsement's rows, discarding anything added before.
		schemas = dbPrpPinsuredExt.findByEndorseNo(dbpool, iEndorseNo);

	}
	
	/**
     * 测试入口
     * 
     * @param args String[]
     */
    public static void main(String[] args) {
    }
}
