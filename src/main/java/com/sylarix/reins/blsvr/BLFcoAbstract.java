package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFcoAbstract;
import com.sylarix.reins.schema.FcoAbstractSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLFcoAbstract</p>
 * <p>Description: 表 FcoAbstract (分保摘要) 的业务逻辑层: reads its rows by conditions and holds them as schema
 * objects.</p>
 */
public class BLFcoAbstract {
	private Vector schemas = new Vector();

	public FcoAbstractSchema getArr(int index) throws Exception {
		return (FcoAbstractSchema) schemas.get(index);
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(DbPool dbpool, String iWherePart) throws Exception {
		// QUERY_LIMIT_COUNT must be set and must parse as an int once trimmed, otherwise this
		// throws. A value of 0 or below turns the limit off.
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Reads the rows of the conditions; more than iLimitCount of them (when it is above 0) is an error.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws Exception {
		DBFcoAbstract db = new DBFcoAbstract();
		// The count runs before the read, so too many rows throw UserException (-98, -1003)
		// without loading any of them.
		if (iLimitCount > 0 && db.getCount(dbpool, iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLFcoAbstract.query");
		}
		// Replaces all the rows held before, even when the result is empty. getArr indexes into
		// this new list.
		schemas = db.findByConditions(dbpool, " SELECT * FROM FcoAbstract WHERE " + iWherePart);
	}
}
