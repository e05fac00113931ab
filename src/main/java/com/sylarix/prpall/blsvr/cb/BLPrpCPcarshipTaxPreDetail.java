/*
 * Keeps a list of PrpCPcarshipTaxPreDetail records and reads, inserts and deletes them in the
 * PrpCPcarshipTaxPreDetail table through DBPrpCPcarshipTaxPreDetail, with settings read from
 * SysConst. The query methods replace the list with rows matching a condition, getData narrows
 * that condition to one policy number, save inserts the list, and cancel deletes a policy's rows.
 * Methods without a DbPool open their own from DDCCDATASOURCE, run writes in a transaction and
 * close it; methods with a DbPool leave commit and close to the caller.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPcarshipTaxPreDetail;
import com.sylarix.prpall.schema.PrpCPcarshipTaxPreDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPcarshipTaxPreDetail {
	/**
	 * Every query swaps this for the Vector findByConditions returns; entries are cast to
	 * PrpCPcarshipTaxPreDetailSchema when read.
	 */
	private Vector	schemas	=	new Vector();

	public BLPrpCPcarshipTaxPreDetail() {
	}

	public void initArr() throws java.lang.Exception {
		// Assigns a new Vector, so a Vector obtained earlier from getSchemas keeps the old
		// entries.
		schemas = new Vector();
	}

	public void setArr(PrpCPcarshipTaxPreDetailSchema iPrpCPcarshipTaxPreDetailSchema)
			throws java.lang.Exception {
		try {
			schemas.add(iPrpCPcarshipTaxPreDetailSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpCPcarshipTaxPreDetailSchema getArr(int index) throws java.lang.Exception {
		PrpCPcarshipTaxPreDetailSchema prpCPcarshipTaxPreDetailSchema = null;
		try {
			prpCPcarshipTaxPreDetailSchema = (PrpCPcarshipTaxPreDetailSchema) (schemas.get(index));
			return prpCPcarshipTaxPreDetailSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	public void remove(int index) throws java.lang.Exception {
		try {
			// Later entries move down one index.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws java.lang.Exception {
		return schemas.size();
	}

	// 此处方法内已经做了数据库的开关连接
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from QUERY_LIMIT_COUNT; a non-numeric value throws NumberFormatException
		// at parseInt.
		this.query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));// 设置查询记录极限
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCPcarshipTaxPreDetail dbPrpCPcarshipTaxPreDetail = new DBPrpCPcarshipTaxPreDetail();
		// Only a positive limit counts first. For example, limit 200 with 201 matches throws
		// UserException(-98, -1003), while 200 matches pass.
		if (iLimitCount > 0) {
			if (dbPrpCPcarshipTaxPreDetail.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCPcarshipTaxPreDetail.query");
			}
		}
		this.initArr();
		// The condition follows WHERE exactly as given, so it must already be complete SQL with
		// its quoting done.
		strSqlStatement = new StringBuilder().append(
				" SELECT * FROM PrpCPcarshipTaxPreDetail WHERE ").append(
				iWherePart).toString();
		schemas = dbPrpCPcarshipTaxPreDetail.findByConditions(strSqlStatement);
	}

	// 会传进一个连接对象进来，方法内不做数据库的开关连接
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));// 设置查询记录极限
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCPcarshipTaxPreDetail dbPrpCPcarshipTaxPreDetail = new DBPrpCPcarshipTaxPreDetail();
		if (iLimitCount > 0) {
			// The count query is not given dbpool, so it runs outside the caller's connection.
			if (dbPrpCPcarshipTaxPreDetail.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCPcarshipTaxPreDetail.query");
			}
		}
		this.initArr();
		strSqlStatement = new StringBuilder().append(
				" SELECT * FROM PrpCPcarshipTaxPreDetail WHERE ").append(
				iWherePart).toString();
		schemas = dbPrpCPcarshipTaxPreDetail.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpCPcarshipTaxPreDetail dbPrpCPcarshipTaxPreDetail = new DBPrpCPcarshipTaxPreDetail();
		int i = 0;
		// Inserts follow list order with one reused DB object; there is no commit here, so the
		// caller's transaction decides the fate of a partial run.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpCPcarshipTaxPreDetail
					.setSchema((PrpCPcarshipTaxPreDetailSchema) schemas.get(i));
			dbPrpCPcarshipTaxPreDetail.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Any insert failure rolls back the whole batch and is rethrown; finally closes the
			// pool either way.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// 单引号转义，防止拼接SQL被注入
		strSqlStatement = new StringBuilder().append(
				" DELETE FROM PrpCPcarshipTaxPreDetail WHERE PolicyNo= '")
				.append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''"))
				.append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The delete is committed only on success and rolled back on any exception.
			dbpool.beginTransaction();
			this.cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Only reads, so no transaction is opened; close runs even if the query throws.
			this.getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		String strWherePart = "";
		// 单引号转义，防止拼接SQL被注入
		strWherePart = new StringBuilder().append("PolicyNo= '").append(
				iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
		// A limit of 0 skips the count check, so every detail row of the policy is loaded.
		this.query(dbpool, strWherePart, 0);
	}
	public static void main(String[] args) {
	}

}
