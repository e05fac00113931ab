package com.sylarix.sff.blsvr;

import com.sylarix.sff.dbsvr.DBPrpJpayRec;
import com.sylarix.sff.schema.PrpJpayRecSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpJpayRec</p>
 * <p>Description: 表 PrpJpayRec (实收记录) 的业务逻辑层: holds its rows as schema objects, reads them by
 * conditions and saves them through the DB class.</p>
 */
public class BLPrpJpayRec {
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		// Drops every row held so far.
		schemas = new Vector();
	}

	/**
	 * Adds a copy of the row, so that a caller may fill one schema object again for the next row.
	 */
	public void setArr(PrpJpayRecSchema iSchema) throws Exception {
		// A copy is stored so that later changes to iSchema do not alter the row held.
		PrpJpayRecSchema schema = new PrpJpayRecSchema();
		schema.setSchema(iSchema);
		schemas.add(schema);
	}

	public PrpJpayRecSchema getArr(int index) throws Exception {
		return (PrpJpayRecSchema) schemas.get(index);
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Reads the rows of the conditions (the text after WHERE), at most QUERY_LIMIT_COUNT of them.
	 */
	public void query(String iWherePart) throws Exception {
		DbPool dbpool = new DbPool();
		// Opens its own pool and closes it in finally.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			query(dbpool, iWherePart);
		} finally {
			dbpool.close();
		}
	}

	public void query(DbPool dbpool, String iWherePart) throws Exception {
		// QUERY_LIMIT_COUNT must be an integer; spaces around it are trimmed, and any other text
		// throws NumberFormatException.
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Reads the rows of the conditions; more than iLimitCount of them (when it is above 0) is an error.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws Exception {
		DBPrpJpayRec db = new DBPrpJpayRec();
		// The count runs first only when the limit is above 0; a limit of 0 or less reads every
		// row.
		if (iLimitCount > 0 && db.getCount(dbpool, iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpJpayRec.query");
		}
		// Replaces the held rows, so rows added earlier by setArr are dropped.
		schemas = db.findByConditions(dbpool, " SELECT * FROM PrpJpayRec WHERE " + iWherePart);
	}

	/**
	 * Inserts every row held.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpJpayRec db = new DBPrpJpayRec();
		// One DB object is reused: setSchema loads each row before its insert. Rows are only
		// inserted, never updated.
		for (int i = 0; i < schemas.size(); i++) {
			db.setSchema((PrpJpayRecSchema) schemas.get(i));
			db.insert(dbpool);
		}
	}
}
