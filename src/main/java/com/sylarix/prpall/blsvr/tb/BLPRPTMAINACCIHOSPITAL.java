/*
 * Business layer for the PRPTMAINACCIHOSPITAL table: it holds PRPTMAINACCIHOSPITALSchema rows in a
 * list and uses DBPRPTMAINACCIHOSPITAL for database access. query replaces the list with the rows
 * matching a WHERE clause, but first refuses the read if the matching count is above
 * QUERY_LIMIT_COUNT. save inserts each listed row, cancel deletes by PROPOSALNO, and getData loads
 * every row for one PROPOSALNO. Overloads that accept a DbPool use the caller's connection and
 * transaction. save and cancel without a pool open their own pool on DDCCDATASOURCE and commit or
 * roll back; getData opens one only for its read.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPRPTMAINACCIHOSPITAL;
import com.sylarix.prpall.schema.PRPTMAINACCIHOSPITALSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*
 * <p>ClassName: BLPRPTMAINACCIHOSPITAL </p>
 * <p>Description: 业务层数据处理 </p>
 */
public class BLPRPTMAINACCIHOSPITAL {
	/**
	 * Shared by setArr, getArr, remove, getSize and save; each query swaps in a fresh list, so
	 * earlier rows are dropped.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PRPTMAINACCIHOSPITALSchema iPRPTMAINACCIHOSPITALSchema)
			throws Exception {
		try {
			schemas.add(iPRPTMAINACCIHOSPITALSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public PRPTMAINACCIHOSPITALSchema getArr(int index) throws Exception {
		PRPTMAINACCIHOSPITALSchema schema = null;
		try {
			schema = (PRPTMAINACCIHOSPITALSchema) schemas.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return schema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	// 查询
	public void query(String iWherePart) throws UserException, Exception {
		// The configured text is trimmed and must be a valid int, or parseInt throws
		// NumberFormatException.
		String strLimit = SysConst.getProperty("QUERY_LIMIT_COUNT").trim();
		int iLimitCount = Integer.parseInt(strLimit);
		query(iWherePart, iLimitCount);
	}

	// 带iLimitCount条数的查询
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPRPTMAINACCIHOSPITAL dbPRPTMAINACCIHOSPITAL = new DBPRPTMAINACCIHOSPITAL();

		// The count is skipped when the limit is 0 or below. With a limit of 100 and 150 matches,
		// UserException -98/-1003 is thrown and the existing list is kept.
		if (iLimitCount > 0) {
			int iCount = dbPRPTMAINACCIHOSPITAL.getCount(iWherePart);

			if (iCount > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPRPTMAINACCIHOSPITAL.query");
			}
		}

		initArr();
		// iWherePart is inserted verbatim after WHERE, so it must be valid SQL with any values
		// already escaped.
		strSqlStatement = " SELECT * FROM PRPTMAINACCIHOSPITAL WHERE "
				+ iWherePart;
		this.schemas = dbPRPTMAINACCIHOSPITAL.findByConditions(strSqlStatement);
	}

	// 事务中查询
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		String strLimit = SysConst.getProperty("QUERY_LIMIT_COUNT").trim();
		int iLimitCount = Integer.parseInt(strLimit);
		query(dbpool, iWherePart, iLimitCount);
	}

	// 事务中查询
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPTMAINACCIHOSPITAL dbPRPTMAINACCIHOSPITAL = new DBPRPTMAINACCIHOSPITAL();

		if (iLimitCount > 0) {
			// getCount is called without the pool, so the limit check runs outside the caller's
			// transaction even though the read uses it.
			int iCount = dbPRPTMAINACCIHOSPITAL.getCount(iWherePart);

			if (iCount > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPRPTMAINACCIHOSPITAL.query");
			}
		}

		initArr();
		strSqlStatement = " SELECT * FROM PRPTMAINACCIHOSPITAL WHERE "
				+ iWherePart;
		this.schemas = dbPRPTMAINACCIHOSPITAL.findByConditions(dbpool,
				strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPRPTMAINACCIHOSPITAL dbPRPTMAINACCIHOSPITAL = new DBPRPTMAINACCIHOSPITAL();
		int i = 0;

		// Each row is set on the same DB object and inserted in list order; the first insert that
		// throws stops the rest.
		for (i = 0; i < this.schemas.size(); i++) {
			dbPRPTMAINACCIHOSPITAL
					.setSchema((PRPTMAINACCIHOSPITALSchema) this.schemas.get(i));
			dbPRPTMAINACCIHOSPITAL.insert(dbpool);
		}
	}

	// 保存
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			// Any failure during the inserts rolls back the whole batch before rethrowing, and the
			// pool is closed afterwards in every case.
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	// 撤销申请
	public void cancel(DbPool dbpool, String PROPOSALNO) throws Exception {
		String strSqlStatement = "";

		// 单引号转义，防止拼接进SQL时被截断
		strSqlStatement = " DELETE FROM PRPTMAINACCIHOSPITAL WHERE PROPOSALNO= '"
				+ String.valueOf(PROPOSALNO).replace("'", "''") + "'";
		dbpool.delete(strSqlStatement);
	}

	// 撤销申请
	public void cancel(String contion) throws Exception {
		// contion is passed on as a proposal number and is quoted and escaped in the DELETE, so it
		// must be a bare value, not a condition.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, contion);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	// 获取特定条件下的全部数据
	public void getData(String contion) throws Exception {
		// contion is treated as a proposal number here too; this read runs on its own pool without
		// beginning a transaction.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		this.getData(dbpool, contion);
		dbpool.close();
	}

	// 在连接池中查询所有数据
	public void getData(DbPool dbpool, String PROPOSALNO) throws Exception {
		String strWherePart = "";
		// Single quotes are doubled, so a value like AB'1 becomes AB''1 inside the literal.
		strWherePart = "PROPOSALNO= '" + String.valueOf(PROPOSALNO).replace("'", "''") + "'";
		// Passing 0 as the limit skips the count check, so all rows for the proposal are read.
		this.query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}
}
