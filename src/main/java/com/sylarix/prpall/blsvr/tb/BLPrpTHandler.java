/*
 * Keeps a list of PrpTHandlerSchema rows in memory and links it to the PrpTHandler table through
 * DBPrpTHandler. Callers build the list with setArr, or load it with query or getData, which
 * replace it with the matching rows. save inserts each held row in list order, and cancel removes
 * every row for a proposal number. Methods without a DbPool open a pool from the DDCCDATASOURCE
 * property, run the work and close it. Methods taking a DbPool run on the caller's connection and
 * do not begin, commit or close it.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTHandler;
import com.sylarix.prpall.schema.PrpTHandlerSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title:简单整理 </p>
 */
public class BLPrpTHandler {
    /**
     * Replaced, not merged, by each query or getData call. save inserts whatever is held at that
     * moment, including rows added through setArr.
     */
    private Vector schemas = new Vector(); //PrpTHandlerSchema对象集合
    public BLPrpTHandler() {
    }
    //schemas集合的初始化操作
    public void initArr() throws Exception {
        try {
            schemas = new Vector();
        }
        catch (Exception e) {
            throw e;
        }
    }
    //向schemas集合中添加元素
    public void setArr(PrpTHandlerSchema iPrpTHandlerSchema) throws Exception {
        try {
            schemas.add(iPrpTHandlerSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }
    //从schemas集合中获取元素
    public PrpTHandlerSchema getArr(int index) throws Exception {
        PrpTHandlerSchema prpTHandlerSchema = null;
        try {
            // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException;
            // the catch passes it on unchanged.
            prpTHandlerSchema = (PrpTHandlerSchema) schemas.get(index);
            return prpTHandlerSchema;
        }
        catch (Exception e) {
            throw e;
        }
    }
    //移除schemas集合中的元素
    public void remove(int index) throws Exception {
        try {
          // Elements after the index move down by one, so a loop removing by ascending index skips
          // the element that slides into the removed slot.
          schemas.remove(index);
        }
        catch (Exception e) {
          throw e;
        }
    }
    //获取schemas集合的大小
    public int getSize() throws Exception {
        return schemas.size();
    }
    //根据where条件查询PrpTHandler表中数据信息
    public void query(String iWherePart) throws UserException, Exception {
        // The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a value that is
        // not an integer throws NumberFormatException before the count query.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    //根据where条件和查询记录数限制数量查询PrpTHandler表中数据信息
    public void query(String iWherePart, int iLimitCount) throws
        UserException, Exception {
        String strSqlStatement = ""; //查询sql语句
        DBPrpTHandler dbPrpTHandler = new DBPrpTHandler();
        // A positive limit triggers a count of matching rows first. With limit 100 and 150 matches
        // the call throws UserException and leaves the current list unchanged. With a limit of 0
        // or below no count is made.
        if ( (iLimitCount > 0) && (dbPrpTHandler.getCount(iWherePart) >
                                   iLimitCount)) { //判断输入的iLimitCount是否大于0以及where条件中所出查询的数据条数是否大于输入的限制条数
            throw new UserException( -98, -1003, "BLPrpTHandler.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpTHandler WHERE " + iWherePart;
        // The where part is appended after WHERE as given, so it must be a complete SQL condition.
        schemas = dbPrpTHandler.findByConditions(strSqlStatement);
    }
    //根据where条件查询PrpTHandler表中数据信息
    public void query(DbPool dbpool, String iWherePart) throws UserException,
        Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    //根据where条件和查询记录数限制数量查询PrpTHandler表中数据信息
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
        UserException, Exception {
        String strSqlStatement = ""; //查询sql语句
        DBPrpTHandler dbPrpTHandler = new DBPrpTHandler();
        // The count is requested without the supplied pool, although the fetch below runs on it.
        if ((iLimitCount > 0) && (dbPrpTHandler.getCount(iWherePart) > iLimitCount)) { //判断输入的iLimitCount是否大于0以及where条件中所出查询的数据条数是否大于输入的限制条数
            throw new UserException( -98, -1003, "BLPrpTHandler.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpTHandler WHERE " + iWherePart;
        // The rows found replace the list, so the empty Vector from initArr is discarded.
        schemas = dbPrpTHandler.findByConditions(dbpool, strSqlStatement);
    }
    //将schemas集合中的数据插入PrpTHandler表中
    public void save(DbPool dbpool) throws Exception {
        DBPrpTHandler dbPrpTHandler = new DBPrpTHandler();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            // The same DBPrpTHandler is loaded with each row before its insert. If an insert
            // throws, the loop stops there and no further rows are sent.
            dbPrpTHandler.setSchema( (PrpTHandlerSchema) schemas.get(i));
            dbPrpTHandler.insert(dbpool);
        }
    }
    //将schemas中的数据插入PrpTHandler表中
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Begin, insert all, commit: an exception from any insert rolls back the whole batch
            // and is rethrown, and the finally block closes the pool either way.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    //将PrpTHandler表中iProposalNo对应的数据删除
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        String strSqlStatement = "";
        // Single quotes are doubled so the number stays one SQL literal, e.g. A'1 becomes 'A''1'.
        // A null number turns into the text null, so the condition reads ProposalNo= 'null'.
        strSqlStatement = " DELETE FROM PrpTHandler WHERE ProposalNo= '" +
            (iProposalNo == null ? null : iProposalNo.replace("'", "''")) + "'";
        dbpool.delete(strSqlStatement);
    }
    //将PrpTHandler表中iProposalNo对应的数据删除
    public void cancel(String iProposalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The delete runs inside its own transaction. On failure it is rolled back and the
            // exception is rethrown, and the finally block always closes the pool.
            dbpool.beginTransaction();
            cancel(dbpool, iProposalNo);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    //查询PrpTHandler表中iProposalNo对应的数据
    public void getData(String iProposalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The read runs on a new pool without a transaction, and the finally block closes the
            // pool even when the query throws.
            getData(dbpool, iProposalNo);
        }
        finally {
            dbpool.close();
        }
    }
    //查询PrpTHandler表中iProposalNo对应的数据
    public void getData(DbPool dbpool, String iProposalNo) throws Exception {
        String strWherePart = "";
        strWherePart = "ProposalNo= '" + (iProposalNo == null ? null : iProposalNo.replace("'", "''")) + "'";
        // Passing 0 as the limit skips the count check, so all rows for the proposal load
        // regardless of QUERY_LIMIT_COUNT.
        query(dbpool, strWherePart, 0);
    }
    public static void main(String[] args) {
    }
}
