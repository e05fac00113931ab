/*
 * Holds a list of PrpTlimitSchema rows for the PrpTlimit table and loads, inserts or deletes them
 * through DBPrpTlimit. Condition queries and getData replace the list, setArr and remove change
 * it, and save writes each held row as a new insert. Overloads taking a DbPool run on the caller's
 * connection without managing a transaction. The others open a pool named by the DDCCDATASOURCE
 * property from SysConfig, use a transaction for writes, and close the pool in finally.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTlimit;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * types:PrpTlimit[]
 */

public class BLPrpTlimit {

    /**
     * Read and replaced by the methods below; query and getData assign a new Vector instead of
     * filling this one.
     */
    private Vector schemas = new Vector();
    public BLPrpTlimit() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpTlimitSchema iPrpTlimitSchema) throws Exception {
        try {
            schemas.add(iPrpTlimitSchema);
        }
        catch(Exception e) {
            throw e;
        }

    }

    /**
     * An index outside 0 to getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException.
     */
    public PrpTlimitSchema getArr(int index) throws Exception {
        PrpTlimitSchema prpTlimitSchema = null;
        try {
            prpTlimitSchema = (PrpTlimitSchema)schemas.get(index);
            return prpTlimitSchema;
        }
        catch(Exception e) {
            throw e;
        }
    }

    /**
     * Removing shifts every later row one place toward the front, so indices held by the caller
     * change.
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
        // Integer.parseInt throws NumberFormatException if the QUERY_LIMIT_COUNT property, after
        // trim, is not a whole number.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty( "QUERY_LIMIT_COUNT" ).trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpTlimit dbPrpTlimit = new DBPrpTlimit();
        // A cap of 0 or below turns the count check off. Otherwise, for example, a cap of 100 with
        // 150 matches throws UserException(-98, -1003) before the list is cleared.
        if(iLimitCount > 0 && dbPrpTlimit.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98,-1003,"BLPrpTlimit.query");
        }
        initArr();
        // The caller's condition follows WHERE verbatim and must be a full boolean expression.
        strSqlStatement = " SELECT * FROM PrpTlimit WHERE "
                          + iWherePart;
        schemas = dbPrpTlimit.findByConditions(strSqlStatement);
    }

    /*查询*/
    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty( "QUERY_LIMIT_COUNT" ).trim()));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpTlimit dbPrpTlimit = new DBPrpTlimit();
        // Same cap rule as above: the check happens before initArr, so a rejected query leaves the
        // previous rows in place.
        if(iLimitCount > 0 && dbPrpTlimit.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98,-1003,"BLPrpTlimit.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpTlimit WHERE "
                          + iWherePart;
        schemas = dbPrpTlimit.findByConditions(dbpool,strSqlStatement);
    }

    /*保存全部的数据*/
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpTlimit dbPrpTlimit = new DBPrpTlimit();
        int i = 0;
        for (i=0;i<schemas.size();i++)
        {
            // The single DBPrpTlimit is re-pointed at each row by setSchema before its insert.
            // Rows go in index order, and an empty list writes nothing.
            dbPrpTlimit.setSchema((PrpTlimitSchema)schemas.get(i));
            dbPrpTlimit.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Wrapping the loop in one transaction makes the batch all or nothing: if any insert
            // fails, the earlier ones roll back.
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
        strSqlStatement = " DELETE FROM PrpTlimit WHERE ProposalNo= '"
                           + (iProposalNo == null ? null : iProposalNo.replace("'", "''")) + "'";
        // Removes all rows for the proposal number in the table, not only those in the list. A
        // null number becomes the quoted text null.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iProposalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Any failure rolls the delete back before rethrowing; the pool is closed in finally
            // on both paths.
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
        try {
            // Read-only, so no transaction is started; the pool is still closed if the lookup
            // throws.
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
        DBPrpTlimit dbPrpTlimit = new DBPrpTlimit();
        // Uses findByProposalNo rather than a WHERE clause, so no count cap applies, and the list
        // becomes whatever that call returns.
        schemas = dbPrpTlimit.findByProposalNo(dbpool, iProposalNo);
    }

    public static void main(String[] args) {
    }
}
