/*
 * Holds a list of PrpTmainSchema rows for the PrpTmain table and moves it to and from the database
 * through DBPrpTmain. Besides the capped condition query, it offers a query with an extra raw
 * suffix, a page-by-page query, and a query of summed amounts and premiums. Each of these replaces
 * the held list. save inserts and update rewrites every held row in index order, and cancel
 * deletes by proposal number. Overloads without a DbPool open one from the DDCCDATASOURCE
 * property, put writes in a transaction, and close the pool in finally; overloads with one leave
 * both to the caller.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * types:PrpTmain[]
 */

public class BLPrpTmain {

    /**
     * The rows every method shares: the query family and getData replace it, setArr and remove
     * edit it, and save and update read it.
     */
    private Vector schemas = new Vector();
    public BLPrpTmain() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpTmainSchema iPrpTmainSchema) throws Exception {
        try {
            schemas.add(iPrpTmainSchema);
        }
        catch(Exception e) {
            throw e;
        }

    }

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for an index below zero or at or past
     * getSize().
     */
    public PrpTmainSchema getArr(int index) throws Exception {
        PrpTmainSchema prpTmainSchema = null;
        try {
            prpTmainSchema = (PrpTmainSchema)schemas.get(index);
            return prpTmainSchema;
        }
        catch(Exception e) {
            throw e;
        }
    }

    /**
     * Later rows move down one index, so delete from the highest index first when removing
     * several.
     */
    public void remove(int index) throws Exception
    {
        try {
            schemas.remove(index);
        }
        catch(Exception e) {
            throw e;
        }
    }
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /*查询*/
    public void query(String iWherePart) throws UserException, Exception
    {
        // Integer.parseInt throws NumberFormatException unless the trimmed QUERY_LIMIT_COUNT value
        // is a whole number.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty( "QUERY_LIMIT_COUNT" ).trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpTmain dbPrpTmain = new DBPrpTmain();
        // The count is checked only for a positive cap. With a cap of 200 and 201 matches,
        // UserException(-98, -1003) is thrown and the old list remains.
        if(iLimitCount > 0 && dbPrpTmain.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98,-1003,"BLPrpTmain.query");
        }
        initArr();
        // iWherePart goes after WHERE unchanged and must be a complete condition.
        strSqlStatement = " SELECT * FROM PrpTmain WHERE "
                          + iWherePart;
        schemas = dbPrpTmain.findByConditions(strSqlStatement);
    }
    /*查询*/
    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty( "QUERY_LIMIT_COUNT" ).trim()));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpTmain dbPrpTmain = new DBPrpTmain();
        // Same cap rule as the pool-less overload; a rejection happens before initArr, so the
        // previous rows are kept.
        if(iLimitCount > 0 && dbPrpTmain.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98,-1003,"BLPrpTmain.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpTmain WHERE "
                          + iWherePart;
        schemas = dbPrpTmain.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Method query
     * 根据条件进行查询，从数据库中得到数据并存入schemas
     * @param iWherePart String
     * @param iOthWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart,String iOthWherePart) throws UserException, Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Opens its own pool without a transaction and closes it in finally; the catch only
            // rethrows.
            query(dbpool,iWherePart,iOthWherePart);
        }
        catch (Exception e) {
              throw e;
        }
        finally {
            dbpool.close();
        }
    }
    /**
     * Method querySum
     *查询保单总保额及总保费
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void querySum(String iWherePart) throws UserException, Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Same connection handling as the two-part query: own pool, no transaction, closed in
            // finally.
            querySum(dbpool,iWherePart);
        }
        catch (Exception e) {
              throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Method query
     * 根据条件进行查询，从数据库中得到数据并存入schemas
     * @param dbpool DbPool
     * @param iWherePart String
     * @param iOthWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart,String iOthWherePart) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpTmain dbPrpTmain = new DBPrpTmain();

        initArr();

        // iOthWherePart is joined to iWherePart with nothing between, so it needs its own leading
        // space. For example, ProposalNo LIKE 'A%' plus " ORDER BY ProposalNo" gives a valid
        // statement. This overload never checks the row-count cap.
        strSqlStatement = " SELECT * FROM PrpTmain WHERE "
                          + iWherePart + iOthWherePart;

        schemas = dbPrpTmain.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Method query
     * 分页查询
     * @param dbpool DbPool
     * @param iWherePart String
     * @param intPageNum int
     * @param intPageCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int intPageNum,int intPageCount) throws UserException, Exception{
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        // Pages start at 1: with intPageNum 3 and intPageCount 10, intStartNum is 20 and intEndNum
        // is 30, so rows 21 to 30 of the ordering are returned.
        intStartNum = (intPageNum - 1) * intPageCount;/*当前页之前的记录数*/
        intEndNum = intPageNum * intPageCount;/*代表当前页结束的位置*/
        DBPrpTmain dbPrpTmain = new DBPrpTmain();

        initArr();
        // The innermost select filters, then the next level sorts by ProposalNo descending.
        // RowNum, assigned over that sorted result, keeps the first intEndNum rows and is exposed
        // as LineNum; the outer WHERE drops the first intStartNum, and the last ORDER BY restores
        // descending order. RowNum is an Oracle pseudo-column, and no cap check runs here.
        strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From "+
                          " ( Select * From ( Select * From PrpTmain Where "+
                          iWherePart +
                          ") Order By ProposalNo DESC) T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum +" Order By ProposalNo DESC";

        schemas = dbPrpTmain.findByConditions(dbpool,strSqlStatement);
    }

    public void query(String iWherePart, int intPageNum,int intPageCount) throws UserException, Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
              // Own pool, no transaction, closed in finally, like the other read wrappers.
              query(dbpool,iWherePart,intPageNum,intPageCount);
        }
        catch (Exception e) {
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Method querySum
     *查询保单总保额及总保费
     * @param dbpool DbPool
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void querySum(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpTmain dbPrpTmain = new DBPrpTmain();

        initArr();

        // Without GROUP BY the aggregate returns exactly one row, totalling SumAmount and
        // SumPremium over every match. Per SQL both sums are null when nothing matches.
        // findSumByConditions decides how that row is put into the list.
        strSqlStatement = " SELECT sum(SumAmount) as SumAmount,sum(SumPremium) as SumPremium FROM PrpTmain WHERE "
                          + iWherePart ;

        schemas = dbPrpTmain.findSumByConditions(dbpool,strSqlStatement);
    }

    /*保存全部的数据*/
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpTmain dbPrpTmain = new DBPrpTmain();
        int i = 0;
        for (i=0;i<schemas.size();i++)
        {
            // setSchema re-points the one reused DBPrpTmain at each row before its insert. An
            // empty list inserts nothing.
            dbPrpTmain.setSchema((PrpTmainSchema)schemas.get(i));
            dbPrpTmain.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // One transaction covers every insert, so a failure on any row rolls back the whole
            // batch.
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

    /**
     * Method cancel 按投保单号删除数据
     * @param dbpool DbPool
     * @param iProposalNo String
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception
    {
        String strSqlStatement = "";
        // 单引号转义后拼入SQL
        strSqlStatement = " DELETE FROM PrpTmain WHERE ProposalNo= '"
                           + (iProposalNo == null ? null : iProposalNo.replace("'", "''")) + "'";
        // Deletes all PrpTmain rows with that proposal number, whether or not they are held in the
        // list. A null number is concatenated as the text null.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iProposalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The delete is committed only on success; any exception triggers rollback and is
            // rethrown.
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

    /**
     * Method getData
     * 自行打开连接后按投保单号查询
     * @param iProposalNo String
     * @throws Exception
     */
    public void getData(String iProposalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Reads only, so no transaction; the pool is closed even if the lookup throws.
        try {
            getData(dbpool, iProposalNo);
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Method getData
     * @param dbpool DbPool
     * @param iProposalNo String
     * @throws Exception
     */
    public void getData(DbPool dbpool, String iProposalNo) throws Exception
    {
        DBPrpTmain dbPrpTmain = new DBPrpTmain();
        // findByProposalNo bypasses the count cap, and its result replaces the held list.
        schemas = dbPrpTmain.findByProposalNo(dbpool, iProposalNo);
    }

    /**
     * Method update 更新数据
     * @throws Exception
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // All row updates share this transaction, so one failing row rolls back the others.
            dbpool.beginTransaction();
            update(dbpool);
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

    public void update(DbPool dbpool) throws Exception
    {
        DBPrpTmain dbPrpTmain = new DBPrpTmain();
        int i = 0;
        for (i=0;i<schemas.size();i++)
        {
            // Each held row is written back through the reused DBPrpTmain by the same
            // setSchema-then-call pattern as save. An empty list changes nothing.
            dbPrpTmain.setSchema((PrpTmainSchema)schemas.get(i));
            dbPrpTmain.update(dbpool);
        }
    }


    public static void main(String[] args) {
    }
}
