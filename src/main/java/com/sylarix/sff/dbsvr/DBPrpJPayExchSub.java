package com.sylarix.sff.dbsvr;

import com.sylarix.sff.schema.PrpJPayExchSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpJPayExchSub</p>
 * <p>Description: 表 PrpJPayExchSub (交费交换单明细) 的数据访问层: reads rows by a select statement and
 * deletes rows by conditions, through DbPool.</p>
 */
public class DBPrpJPayExchSub extends PrpJPayExchSubSchema {
	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpJPayExchSubSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		// Runs on a connection of its own, opened and closed here, not on any pool of the caller.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			ResultSet resultSet = dbpool.query(strSQL);
			while (resultSet.next()) {
				PrpJPayExchSubSchema schema = new PrpJPayExchSubSchema();
				// Only these five columns are read, so the statement must select each of them by
				// name.
				schema.setExchangeNo(resultSet.getString("ExchangeNo"));
				schema.setCertiType(resultSet.getString("CertiType"));
				schema.setCertiNo(resultSet.getString("CertiNo"));
				schema.setSerialNo(resultSet.getString("SerialNo"));
				schema.setPayRefReason(resultSet.getString("PayRefReason"));
				vector.add(schema);
			}
			resultSet.close();
		} finally {
			// Closed in finally, so the connection is released even when reading a row throws.
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Deletes the rows that meet the conditions (the text after WHERE).
	 */
	public void deleteAll(DbPool dbpool, String strWhere) throws Exception {
		// The caller's text is the whole condition and decides which rows go.
		dbpool.delete(" Delete From PrpJPayExchSub Where " + strWhere);
	}
}
