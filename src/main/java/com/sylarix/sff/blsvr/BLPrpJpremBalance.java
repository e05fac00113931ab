package com.sylarix.sff.blsvr;

import com.sylarix.sff.dbsvr.DBPrpJpremBalance;
import com.sylarix.sff.schema.PrpJpremBalanceSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpJpremBalance</p>
 * <p>Description: 表 PrpJpremBalance (保费收入余额) 的业务逻辑层: reads its rows by conditions and holds them as
 * schema objects.</p>
 */
public class BLPrpJpremBalance {
	/**
	 * Starts empty, so getSize is 0 before any query; each query replaces the whole vector rather
	 * than adding to it.
	 */
	private Vector schemas = new Vector();

	public PrpJpremBalanceSchema getArr(int index) throws Exception {
		return (PrpJpremBalanceSchema) schemas.get(index);
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Reads the rows of the conditions; more than iLimitCount of them (when it is above 0) is an error.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws Exception {
		DBPrpJpremBalance db = new DBPrpJpremBalance();
		// The count runs before the read, so too wide a condition fails without loading rows; a
		// limit of 0 or less means no limit.
		if (iLimitCount > 0 && db.getCount(dbpool, iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpJpremBalance.query");
		}
		schemas = db.findByConditions(dbpool, " SELECT * FROM PrpJpremBalance WHERE " + iWherePart);
	}
}
