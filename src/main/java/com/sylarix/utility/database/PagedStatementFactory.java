package com.sylarix.utility.database;

/**
 * <p>Title: 分页查询语句</p>
 * <p>Description: turns a query into the query of one page: the rows after startNum up to endNum
 * (counted from 1) in the given order.</p>
 */
public class PagedStatementFactory {
    private static PagedStatementFactory instance = new PagedStatementFactory();

    public static PagedStatementFactory getInstance() {
        return instance;
    }

    public String getPagedStatementWithOrderBy(String sql, int startNum, int endNum, String orderBy) {
        // Offset skips startNum rows and the fetch takes the difference: startNum 20 and endNum 30
        // give rows 21 to 30.
        return sql + " Order By " + orderBy + " Offset " + startNum + " Rows Fetch Next "
                + (endNum - startNum) + " Rows Only";
    }
}
