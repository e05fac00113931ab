/*
 * Holds PrpZcoinsDetail rows in a Vector and moves them to and from that table through
 * DBPrpZcoinsDetail. query and getData replace the list with rows read from the database, setArr
 * and remove edit it, and save inserts each row it holds. Overloads taking a DbPool leave the
 * transaction to the caller; the others open a pool on the DDCCDATASOURCE setting from SysConfig
 * and close it.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZcoinsDetail;
import com.sylarix.prpall.schema.PrpZcoinsDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>
 * Description:此类为与表PrpZcoinsDetail对应的类。对应的数据库表为"PrpZcoinsDetail"
 * </p>
 */
public class BLPrpZcoinsDetail {

	/**
	 * Shared by every method; query and getData assign a new Vector instead of adding to this one.
	 */
	private Vector schemas = new Vector();

	/**
	 * 初始化此Schema存储的Vector
	 */
	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	/**
	 * 将schema记录到schemas中
	 */
	public void setArr(PrpZcoinsDetailSchema iPrpZcoinsDetailSchema)
			throws Exception {
		try {
			this.schemas.add(iPrpZcoinsDetailSchema);

		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 从schemas记录中取出指定index的纪录
	 */
	public PrpZcoinsDetailSchema getArr(int index) throws Exception {
		PrpZcoinsDetailSchema prpZcoinsDetailSchema = null;
		try {
			// An index outside 0 to getSize()-1 makes Vector.get throw
			// ArrayIndexOutOfBoundsException, which is rethrown as is.
			prpZcoinsDetailSchema = (PrpZcoinsDetailSchema) this.schemas
					.get(index);

		} catch (Exception ex) {
			throw ex;
		}
		return prpZcoinsDetailSchema;
	}

	/**
	 * 从schemas记录中删除指定index的纪录
	 */
	public void remove(int index) throws Exception {
		try {
			// Later rows shift down: with three rows, remove(0) moves the former index 1 to 0.
			this.schemas.remove(index);

		} catch (Exception ex) {
			throw ex;
		}

	}

	/**
	 * 返回记录数目
	 */
	public int getSize() throws Exception {
		return this.schemas.size();
	}

	/**
	 * 根据查询条件iWherePart查询符合条件的记录
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(
				SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据查询条件iWherePart查询符合条件的记录 iLimitCount限制个数
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpZcoinsDetail dbPrpZcoinsDetail = new DBPrpZcoinsDetail();
		// A limit of zero or less skips the count; with a limit of 500, 501 matching rows throw
		// UserException(-98, -1003) and leave the list untouched.
		if (iLimitCount > 0) {
			if (dbPrpZcoinsDetail.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPrpZcoinsDetail.query");
			}
		}
		// Emptied first so that a failing findByConditions leaves no rows from an earlier query.
		initArr();
		strSqlStatement = " SELECT * FROM PrpZcoinsDetail WHERE "
				+ iWherePart;
		this.schemas = dbPrpZcoinsDetail.findByConditions(strSqlStatement);

	}

	/**
	 * 根据查询条件iWherePart查询符合条件的记录
	 */
	public void query(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(
				SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据查询条件iWherePart查询符合条件的记录 iLimitCount限制个数
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpZcoinsDetail dbPrpZcoinsDetail = new DBPrpZcoinsDetail();
		if (iLimitCount > 0) {
			if (dbPrpZcoinsDetail.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPrpZcoinsDetail.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpZcoinsDetail WHERE "
				+ iWherePart;
		this.schemas = dbPrpZcoinsDetail.findByConditions(dbpool,
				strSqlStatement);

	}

	/**
	 * 插入当前记录
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpZcoinsDetail dbPrpZcoinsDetail = new DBPrpZcoinsDetail();
		int i = 0;
		// One DBPrpZcoinsDetail is reused: setSchema loads each row and insert writes it, in list
		// order; an empty list writes nothing.
		for (i = 0; i < this.schemas.size(); i++) {
			dbPrpZcoinsDetail.setSchema((PrpZcoinsDetailSchema) this.schemas
					.get(i));
			dbPrpZcoinsDetail.insert(dbpool);
		}
	}

	/**
	 * 插入当前记录
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts share one transaction, so a failure on any row rolls back the ones
			// before it; the pool is closed on both paths.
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
	 * 取消当前已录记录接口
	 */
	public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
		// Deletes every row with that ProvisonalNo; doubling single quotes keeps the value inside
		// the literal, so O'K is sent as 'O''K'.
		String strSqlStatement = "";
		// 单引号转义，防止拼接SQL被注入
		strSqlStatement = " DELETE FROM PrpZcoinsDetail WHERE ProvisonalNo= '"
				+ (iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")) + "'";
		dbpool.delete(strSqlStatement);

	}

	/**
	 * 取消当前已录记录接口
	 */
	public void cancel(String iProvisonalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iProvisonalNo);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据保险单号iProvisonalNo,取得数据库中对应的数据操作后的数据
	 */
	public void getData(String iProvisonalNo) throws Exception {
		DbPool dbpool = new DbPool();
		// Only reads, so no transaction is begun.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool, iProvisonalNo);
		dbpool.close();

	}

	/**
	 * 根据保险单号iProvisonalNo,取得数据库中对应的数据操作后的数据
	 */
	public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
		DBPrpZcoinsDetail dbPrpZcoinsDetail = new DBPrpZcoinsDetail();
		this.schemas = dbPrpZcoinsDetail.findByProvisonalNo(dbpool,
				iProvisonalNo);

	}

	public static void main(String[] args) {
	}

}
