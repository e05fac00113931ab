package com.sylarix.sff.blsvr;

import com.sylarix.sff.dbsvr.DBPrpJrefRec;
import com.sylarix.sff.schema.PrpJrefRecSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpJrefRec</p>
 * <p>Description: 表 PrpJrefRec (实付/退费记录) 的业务逻辑层: holds its rows as schema objects, reads them by
 * conditions and saves them through the DB class.</p>
 */
public class BLPrpJrefRec {
	/**
	 * Starts empty; query replaces the vector, while setArr adds to it, and initArr clears it.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * Adds a copy of the row, so that a caller may fill one schema object again for the next row.
	 */
	public void setArr(PrpJrefRecSchema iSchema) throws Exception {
		PrpJrefRecSchema schema = new PrpJrefRecSchema();
		schema.setSchema(iSchema);
		schemas.add(schema);
	}

	public PrpJrefRecSchema getArr(int index) throws Exception {
		return (PrpJrefRecSchema) schemas.get(index);
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Reads the rows of the conditions (the text after WHERE), at most QUERY_LIMIT_COUNT of them.
	 */
	public void query(String iWherePart) throws Exception {
		DbPool dbpool = new DbPool();
		// This pool is opened here and closed in finally, even when the query throws; the other
		// query forms leave the pool to the caller.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			query(dbpool, iWherePart);
		} finally {
			dbpool.close();
		}
	}

	public void query(DbPool dbpool, String iWherePart) throws Exception {
		// QUERY_LIMIT_COUNT is trimmed and parsed each call; a value that is not an integer throws
		// before any read.
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Reads the rows of the conditions; more than iLimitCount of them (when it is above 0) is an error.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws Exception {
		DBPrpJrefRec db = new DBPrpJrefRec();
		// The count runs first, so too wide a condition fails without loading rows; 0 or less
		// means no limit.
		if (iLimitCount > 0 && db.getCount(dbpool, iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpJrefRec.query");
		}
		schemas = db.findByConditions(dbpool, " SELECT * FROM PrpJrefRec WHERE " + iWherePart);
	}

	/**
	 * Inserts every row held.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpJrefRec db = new DBPrpJrefRec();
		// Rows are inserted in the order they were added, through one DB object set afresh for
		// each; if an insert throws, the rows after it are not inserted.
		for (int i = 0; i < schemas.size(); i++) {
			db.setSchema((PrpJrefRecSchema) schemas.get(i));
			db.insert(dbpool);
		}
	}
}
