package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIEndorValid;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>BLCIEndorValid</p> 交强险批改确认 (CIEndorValid) 的业务逻辑层: 以 Vector 存放多条 CIEndorValidSchema, 经 DBCIEndorValid 查询、保存、修改和删除。
 */
public class BLCIEndorValid {
	/**
	 * The rows held in memory: query replaces them and save inserts all of them.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(CIEndorValidSchema iSchema) throws Exception {
		schemas.add(iSchema);
	}

	public CIEndorValidSchema getArr(int index) throws Exception {
		return (CIEndorValidSchema) schemas.get(index);
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT is trimmed and parsed as an int, so a missing or non-numeric setting
		// fails here.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			query(dbpool, iWherePart, iLimitCount);
		} finally {
			dbpool.close();
		}
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		DBCIEndorValid dbCIEndorValid = new DBCIEndorValid();
		// The count runs first, so a result over the limit fails with UserException before any row
		// is read, and the held rows stay as they were. A limit of 0 or less means no limit.
		if (iLimitCount > 0 && dbCIEndorValid.getCount(dbpool, iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLCIEndorValid.query");
		}
		initArr();
		schemas = dbCIEndorValid.findByConditions(dbpool, "Select * From CIEndorValid Where " + iWherePart);
	}

	/** Inserts every row held. */
	public void save(DbPool dbpool) throws Exception {
		DBCIEndorValid dbCIEndorValid = new DBCIEndorValid();
		// Inserts in held order with no transaction of its own. save() wraps all the inserts in
		// one transaction, so one failure rolls back every row.
		for (int i = 0; i < schemas.size(); i++) {
			dbCIEndorValid.setSchema((CIEndorValidSchema) schemas.get(i));
			dbCIEndorValid.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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

	/** Deletes the confirmation rows of the endorsement. */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		dbpool.prepareStatement("Delete From CIEndorValid Where EndorseNo = ?");
		dbpool.setString(1, iEndorseNo);
		dbpool.executePreparedUpdate();
		// Closes the statement so the same DbPool can prepare the next one.
		dbpool.closePreparedStatement();
	}

	/** Writes the changed fields of the schema back to its row (the row with its ValidNo). */
	public void updateshSchema(CIEndorValidSchema iSchema) throws Exception {
		DBCIEndorValid dbCIEndorValid = new DBCIEndorValid();
		dbCIEndorValid.setSchema(iSchema);
		dbCIEndorValid.update();
	}

}
