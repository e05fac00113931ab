/*
 * Holds a list of upload log schema rows in memory, fills it from the database through
 * DBZCNXPolicyUpLoadLog.findByConditions, and writes it back by inserting each row. Callers either
 * add rows with setArr and then call save, or call query and read the results with getSize and
 * getArr. A query replaces the whole list, so rows added before it are dropped.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBZCNXPolicyUpLoadLog;
import com.sylarix.prpall.schema.ZCNXPolicyUpLoadLogSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLZCNXPolicyUpLoadLog {
	/**
	 * Row list shared by every method; initArr and query swap in a new Vector rather than clearing
	 * this one.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(ZCNXPolicyUpLoadLogSchema zcnxPolicyUpLoadLogSchema) throws Exception {
		try {
			schemas.add(zcnxPolicyUpLoadLogSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public ZCNXPolicyUpLoadLogSchema getArr(int i) throws Exception {
		ZCNXPolicyUpLoadLogSchema zCNXPolicyUpLoadLogSchema = null;
		try {
			zCNXPolicyUpLoadLogSchema = (ZCNXPolicyUpLoadLogSchema) schemas.get(i);
			return zCNXPolicyUpLoadLogSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	public void remove(int i) throws Exception {
		try {
			schemas.remove(i);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		// The default limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed as an
		// int; a non-numeric value throws NumberFormatException before any database work.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBZCNXPolicyUpLoadLog dbZCNXPolicyUpLoadLog = new DBZCNXPolicyUpLoadLog();

		// A limit of zero or less skips the count query; otherwise the check is strict, so with
		// limit 500 a count of 500 passes and 501 throws.
		if (iLimitCount > 0) {
			if (dbZCNXPolicyUpLoadLog.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLZCNXPolicyUpLoadLog.query");
			}
		}
		initArr();
		strSqlStatement = iWherePart;
		// The caller's string goes to findByConditions unchanged, with no SELECT prefix added
		// here.
		schemas = dbZCNXPolicyUpLoadLog.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBZCNXPolicyUpLoadLog dbZCNXPolicyUpLoadLog = new DBZCNXPolicyUpLoadLog();

		if (iLimitCount > 0) {
			if (dbZCNXPolicyUpLoadLog.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "ZCNXPolicyUpLoadLog.query");
			}
		}
		initArr();
		strSqlStatement = iWherePart;
		schemas = dbZCNXPolicyUpLoadLog.findByConditions(dbpool, strSqlStatement);

	}

	public void save(DbPool dbpool) throws Exception {
		DBZCNXPolicyUpLoadLog dbZCNXPolicyUpLoadLog = new DBZCNXPolicyUpLoadLog();
		int i = 0;
		// Inserts run in list order through one reused DB object; this overload opens no
		// transaction, so the caller's pool decides commit or rollback.
		for (i = 0; i < schemas.size(); i++) {
			dbZCNXPolicyUpLoadLog.setSchema((ZCNXPolicyUpLoadLogSchema) schemas.get(i));
			dbZCNXPolicyUpLoadLog.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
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

	public static void main(String[] args) {

	}
}
