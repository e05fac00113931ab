/*
 * Loads, inserts and deletes PrpDmanageFeeRate rows keyed by management organisation, risk,
 * business nature and effective date. query fills an in-memory list from a SELECT with a caller's
 * condition, and save inserts that list. cancel deletes one key's rows, and getData queries the
 * same key with no row limit. Methods taking a DbPool run on the caller's connection and
 * transaction. The others open a pool from DDCCDATASOURCE, and the writing ones wrap their work in
 * a transaction that is rolled back on any exception.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDmanageFeeRate;
import com.sylarix.utiall.schema.PrpDmanageFeeRateSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDmanageFeeRate {

	/**
	 * BL层操作接口
	 */

	private Vector schemas = null;

	public BLPrpDmanageFeeRate() {
		schemas = new Vector();
	}

	/**
	 * 初始化
	 */
	public void initArr() throws Exception {
		try {
			schemas = new Vector();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 在Vector中增加一个PrpDmanageFeeRateSchema
	 * 
	 * @param iPrpDmanageFeeRateSchema
	 *            经过校验的PrpDmanageFeeRateSchema
	 */
	public void setArr(PrpDmanageFeeRateSchema iPrpDmanageFeeRateSchema)
			throws Exception {
		try {
			schemas.add(iPrpDmanageFeeRateSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	
	
	/**
	 * 在Vector中获取一个PrpDmanageFeeRateSchema
	 * 
	 * @param index
	 *            
	 */
	public PrpDmanageFeeRateSchema getArr(int index) throws Exception {
		PrpDmanageFeeRateSchema prpDmanageFeeRateSchema = null;
		try {
			prpDmanageFeeRateSchema =	(PrpDmanageFeeRateSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpDmanageFeeRateSchema ;
	}

	
	/**
	 * 在Vector中删除一个PrpDmanageFeeRateSchema
	 * 
	 * @param index
	 *            
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获得Vector的大小
	 */
	public int getSize() throws Exception {
		return this.schemas.size();
	}

	/**
	 * 获取记录根据条件
	 * 
	 * @param iWherePart
	 *            查询条件
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from QUERY_LIMIT_COUNT in configuration, trimmed and parsed as an int.
		query(iWherePart, Integer.parseInt((SysConst
				.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}

	/**
	 * 获取记录根据条件
	 * 
	 * @param iWherePart
	 *            查询条件
	 * @param iLimitCount
	 *            查询结果的最大返回数目,若小于等于0，则不做限制
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = ""; // sql语句
		DBPrpDmanageFeeRate dbPrpDmanageFeeRate = new DBPrpDmanageFeeRate();

		// The count is checked before the list is reset, so an oversized match throws
		// UserException and keeps the previous rows. A limit of 100 allows 100 rows and rejects
		// 101.
		if (iLimitCount > 0)
			if (dbPrpDmanageFeeRate.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpDmanageFeeRate.query");

		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDmanageFeeRate WHERE ";
		strSqlStatement += iWherePart;
		schemas = dbPrpDmanageFeeRate.findByConditions(strSqlStatement);
	}

	/**
	 * 获取记录根据条件
	 * 
	 * @param iWherePart
	 *            查询条件
	 */
	public void query(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt((SysConst
				.getProperty("QUERY_LIMIT_COUNT")).trim()));
	}

	/**
	 * 获取记录根据条件
	 * 
	 * @param iWherePart
	 *            查询条件
	 * @param iLimitCount
	 *            查询结果的最大返回数目,若小于等于0，则不做限制
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = ""; // sql语句
		DBPrpDmanageFeeRate dbPrpDmanageFeeRate = new DBPrpDmanageFeeRate();

		// Same rule as the pool-less variant: a positive limit is enforced by counting first, and
		// zero or less loads every match.
		if (iLimitCount > 0)
			if (dbPrpDmanageFeeRate.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpDmanageFeeRate.query");

		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDmanageFeeRate WHERE ";
		strSqlStatement += iWherePart;
		schemas = dbPrpDmanageFeeRate.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * 在Vector中存储所有PrpDmanageFeeRateSchema 存入库中
	 */
	public void save(DbPool dbpool)
			throws Exception {
		DBPrpDmanageFeeRate dbPrpDmanageFeeRate = new DBPrpDmanageFeeRate();

		// Rows are inserted in list order through one reused DB object. Nothing here begins or
		// commits, so the caller's transaction decides whether the inserts persist.
		for (int i = 0; i < schemas.size(); i++) {
			dbPrpDmanageFeeRate.setSchema((PrpDmanageFeeRateSchema) schemas
					.get(i));
			dbPrpDmanageFeeRate.insert(dbpool);
		}
	}

	/**
	 * 在Vector中存储所有PrpDmanageFeeRateSchema 存入库中
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			// The rollback undoes every insert from this call before the exception is rethrown,
			// and the pool closes in finally either way.
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	/**
	 * 计提反冲回,删除该条记录
	 * @param strComCode 管理机构
	 * @param strRiskCode 险种
	 * @param strBusinessNature 计提类型
	 * @param strValidDate  生效日期 yyyy-mm-dd
	 * 
	 */
	public void cancel(DbPool dbpool,String strComCode,String strRiskCode,String strBusinessNature,String strValidDate)throws Exception{
		String strSqlStatement = ""; // sql语句
		// Every value is quote-escaped. ValidDate is compared with a DATE literal, so strValidDate
		// must be in yyyy-mm-dd form.
		strSqlStatement= " DELETE FROM PrpDmanageFeeRate WHERE ComCode='"+escapeQuote(strComCode)
		   +"' AND RiskCode='"+escapeQuote(strRiskCode)+"' AND BusinessNature='"+escapeQuote(strBusinessNature)
		   +"' AND ValidDate=DATE'"+escapeQuote(strValidDate)+"'";
		// Removes all rows matching the four keys, possibly none; the number removed is not
		// checked.
		dbpool.delete(strSqlStatement);
	}
	
	/**
	 * 计提反冲回,删除该条记录
	 * @param strComCode 管理机构
	 * @param strRiskCode 险种
	 * @param strBusinessNature 计提类型
	 * @param strValidDate  生效日期 yyyy-mm-dd
	 * 
	 */
	public void cancel(String strComCode,String strRiskCode,String strBusinessNature,String strValidDate)throws Exception{
		// Opens its own pool and transaction, so the delete either commits alone or is rolled back
		// on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, strComCode, strRiskCode, strBusinessNature, strValidDate);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	public void getData(String strComCode,String strRiskCode,String strBusinessNature,String strValidDate)throws Exception{
		// A read-only path: no transaction is begun, and the pool is closed in finally even if the
		// query throws.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool,strComCode,strRiskCode,strBusinessNature,strValidDate);
		} finally {
			dbpool.close();
		}
	}
	public void getData(DbPool dbpool,String strComCode,String strRiskCode,String strBusinessNature,String strValidDate)throws Exception{
		String strWherePart = "";
		strWherePart ="ComCode='"+escapeQuote(strComCode)
		   +"' AND RiskCode='"+escapeQuote(strRiskCode)+"' AND BusinessNature='"+escapeQuote(strBusinessNature)
		   +"' AND ValidDate=DATE'"+escapeQuote(strValidDate)+"'";
		// A limit of 0 skips the row-count check, so every row for this key is loaded.
		query(dbpool,strWherePart,0);
	}

	/**
	 * Doubling single quotes keeps each value inside its SQL literal; a null argument becomes the
	 * text "null".
	 */
	private static String escapeQuote(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {

	}

}
