package com.sylarix.account.blsvr;

import com.sylarix.account.schema.AccMonthTraceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Calendar;
import java.util.Vector;

/**
 * <p>Title: BLAccMonthTrace</p>
 * <p>Description: 会计期间 (AccMonthTrace) 的业务逻辑层: the periods of an account book that are open
 * for vouchers (AccMonthStat 1), and the last day of a period.</p>
 */
public class BLAccMonthTrace {
	private Vector schemas = new Vector();

	public AccMonthTraceSchema getArr(int index) throws Exception {
		return (AccMonthTraceSchema) schemas.get(index);
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Reads the open periods of the center's account book, the earliest first.
	 */
	public void getVoucherYearMonth(String iCenterCode, String iAccBookType, String iAccBookCode) throws Exception {
		// Reset first, so that a second call replaces the periods of the first one instead of
		// adding to them.
		schemas = new Vector();
		DbPool dbpool = new DbPool();
		// Opens and closes its own connection, even when the query fails; it does not use the
		// caller's.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// YearMonth is fixed-width yyyyMM, so sorting the strings gives calendar order.
			dbpool.prepareStatement("SELECT YearMonth FROM AccMonthTrace WHERE CenterCode = ? AND AccBookType = ?"
					+ " AND AccBookCode = ? AND AccMonthStat = '1' ORDER BY YearMonth");
			dbpool.setString(1, iCenterCode);
			dbpool.setString(2, iAccBookType);
			dbpool.setString(3, iAccBookCode);
			ResultSet rs = dbpool.executePreparedQuery();
			while (rs.next()) {
				AccMonthTraceSchema schema = new AccMonthTraceSchema();
				schema.setYearMonth(rs.getString("YearMonth"));
				schemas.add(schema);
			}
			rs.close();
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The last day (yyyy-MM-dd) of the period yyyyMM, e.g. 2004-02-29 for 200402.
	 */
	public String getMonthEndDay(String iYearMonth) throws Exception {
		Calendar calendar = Calendar.getInstance();
		// clear() drops the current time fields. Day 1 keeps the month from rolling over, as day
		// 31 would in February.
		calendar.clear();
		// Calendar months start at 0. iYearMonth needs at least six digits; otherwise parsing or
		// substring throws.
		calendar.set(Integer.parseInt(iYearMonth.substring(0, 4)), Integer.parseInt(iYearMonth.substring(4, 6)) - 1, 1);
		// The last day is at least 28, so it always has two digits: 200402 gives 2004-02-29 and
		// 200502 gives 2005-02-28.
		return iYearMonth.substring(0, 4) + "-" + iYearMonth.substring(4, 6) + "-"
				+ calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}
}
