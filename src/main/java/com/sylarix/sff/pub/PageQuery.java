package com.sylarix.sff.pub;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: PageQuery</p>
 * <p>Description: 分页查询 of the finance layer: turns a query into the query of one page (Oracle's
 * ROWNUM form, as the given SQL of the callers is written) and counts the rows a query gives.</p>
 */
public class PageQuery {
	/**
	 * The rows of page intPageNum (from 1) of the query, intPageCount rows a page.
	 */
	public String getPageSQL(String strSQL, int intPageNum, int intPageCount) {
		// Pages count from 1: page 2 at 10 rows a page gives intEnd 20 and keeps rows 11 to 20;
		// page 0 gives no rows.
		int intEnd = intPageNum * intPageCount;
		return "SELECT * FROM (SELECT PageQueryRows.*, ROWNUM AS PageQueryRowNo FROM (" + strSQL
				+ ") PageQueryRows WHERE ROWNUM <= " + intEnd + ") WHERE PageQueryRowNo > " + (intEnd - intPageCount);
	}

	/**
	 * The number of rows the query gives.
	 */
	public int getCount(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The query is wrapped as a subquery, so it must be a whole select; it may hold joins
			// or ORDER BY.
			return dbpool.getCount("SELECT COUNT(*) FROM (" + strSQL + ") PageQueryRows");
		} finally {
			dbpool.close();
		}
	}
}
