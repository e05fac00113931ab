package com.sylarix.account.dbsvr;

import com.sylarix.account.schema.AccExchRateSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * <p>Title: DBAccExchRate</p>
 * <p>Description: 表 AccExchRate (账务汇率) 的数据访问层: reads the rate of a currency against a base
 * currency and rate type, the one of the latest ValidDate, through DbPool.</p>
 */
public class DBAccExchRate extends AccExchRateSchema {
	/**
	 * Reads the rate of iExchCurrency against iBaseCurrency of type iExchType: 0 when found, 100
	 * (and an empty rate) when not.
	 */
	public int getInfo(DbPool dbpool, String iExchCurrency, String iBaseCurrency, String iExchType) throws Exception {
		setExchCurrency(iExchCurrency);
		setBaseCurrency(iBaseCurrency);
		setExchType(iExchType);
		// Cleared first, so a failed lookup never leaves the rate of an earlier call.
		setExchangeRate("");
		// Only the first row is read, so the rate used is the one with the latest ValidDate.
		dbpool.prepareStatement("SELECT ExchangeRate FROM AccExchRate WHERE ExchCurrency = ? AND BaseCurrency = ?"
				+ " AND ExchType = ? ORDER BY ValidDate DESC");
		dbpool.setString(1, iExchCurrency);
		dbpool.setString(2, iBaseCurrency);
		dbpool.setString(3, iExchType);
		ResultSet rs = dbpool.executePreparedQuery();
		try {
			if (!rs.next()) {
				// Not found is a return code, not an exception; callers must test for 100.
				return 100;
			}
			// A NULL rate reads as 0 from JDBC and is stored as "0.0".
			setExchangeRate("" + rs.getDouble("ExchangeRate"));
			return 0;
		} finally {
			rs.close();
			dbpool.closePreparedStatement();
		}
	}

	/**
	 * Opens its own connection and closes it even when the lookup throws.
	 */
	public int getInfo(String iExchCurrency, String iBaseCurrency, String iExchType) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return getInfo(dbpool, iExchCurrency, iBaseCurrency, iExchType);
		} finally {
			dbpool.close();
		}
	}
}
