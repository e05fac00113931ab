package com.sylarix.sff.dbsvr;

import com.sylarix.sff.schema.PrpJpremBalanceSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpJpremBalance</p>
 * <p>Description: 表 PrpJpremBalance (保费收入余额) 的数据访问层: counts and reads rows by conditions, through
 * DbPool.</p>
 */
public class DBPrpJpremBalance extends PrpJpremBalanceSchema {
	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is only the text after WHERE and is passed through
		// SqlUtils.getWherePartForGetCount before counting.
		return dbpool.getCount(" SELECT COUNT(*) FROM PrpJpremBalance WHERE " + SqlUtils.getWherePartForGetCount(strWhere));
	}

	public int getCount(String strWhere) throws Exception {
		// Opens its own connection and closes it in finally, even when the count throws.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpJpremBalanceSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		// Opens its own connection and closes it in finally, even when reading throws.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpJpremBalanceSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vector = new Vector();
		// Only Currency and ThisPremium are read, so the statement must select both by name; no
		// other field is set here.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpJpremBalanceSchema schema = new PrpJpremBalanceSchema();
			schema.setCurrency(rs.getString("Currency"));
			// Read as a string, so a NULL premium stays null here, unlike the numeric reads of the
			// pay and refund tables.
			schema.setThisPremium(rs.getString("ThisPremium"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}
}
