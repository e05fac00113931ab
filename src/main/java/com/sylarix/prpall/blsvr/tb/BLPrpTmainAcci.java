/*
 * Keeps a list of PrpTmainAcciSchema rows for the PRPTMAINACCI table and loads, inserts or deletes
 * them through DBPrpTmainAcci. query and getData replace the list, setArr and remove change it,
 * and save inserts every held row. DbPool overloads run on the caller's connection and leave
 * transactions to the caller. The others open a pool from the DDCCDATASOURCE property of SysConst,
 * use a transaction for writes, and always close the pool.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTmainAcci;
import com.sylarix.prpall.schema.PrpTmainAcciSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * types:PrpTmainAcci[]
 */

public class BLPrpTmainAcci {

    /**
     * Shared by all instance methods; query and getData swap in a new Vector, and save walks it in
     * index order.
     */
    private Vector schemas = new Vector();
    public BLPrpTmainAcci() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpTmainAcciSchema iPrpTmainAcciSchema) throws Exception {
        try {
            schemas.add(iPrpTmainAcciSchema);
        }
        catch(Exception e) {
            throw e;
        }

    }

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for any index outside 0 to getSize()-1.
     */
    public PrpTmainAcciSchema getArr(int index) throws Exception {
        PrpTmainAcciSchema prpTmainAcciSchema = null;
        try {
            prpTmainAcciSchema = (PrpTmainAcciSchema)schemas.get(index);
            return prpTmainAcciSchema;
        }
        catch(Exception e) {
            throw e;
        }
    }

    /**
     * Removing shifts every later row down one index, so indices the caller remembered may now
     * point to other rows.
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
        // The cap is the trimmed QUERY_LIMIT_COUNT property; Integer.parseInt throws
        // NumberFormatException if it is not a whole number.
        query(iWherePart,Integer.parseInt(SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpTmainAcci dbPrpTmainAcci = new DBPrpTmainAcci();
        // A cap of zero or less skips the count. With a cap of 50 and 51 matches,
        // UserException(-98, -1003) is thrown before the list is cleared.
        if(iLimitCount > 0 && dbPrpTmainAcci.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98,-1003,"BLPrpTmainAcci.query");
        }
        initArr();
        // iWherePart must be a full condition because it follows WHERE unchanged.
        strSqlStatement = " SELECT * FROM PRPTMAINACCI WHERE "
                          + iWherePart;
        schemas = dbPrpTmainAcci.findByConditions(strSqlStatement);
    }

    /*查询*/
    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim()));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpTmainAcci dbPrpTmainAcci = new DBPrpTmainAcci();
        // Same cap rule as the pool-less overload; rejected queries keep the earlier rows.
        if(iLimitCount > 0 && dbPrpTmainAcci.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98,-1003,"BLPrpTmainAcci.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PRPTMAINACCI WHERE "
                          + iWherePart;
        schemas = dbPrpTmainAcci.findByConditions(dbpool,strSqlStatement);
    }

    /*保存全部的数据*/
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpTmainAcci dbPrpTmainAcci = new DBPrpTmainAcci();
        int i = 0;
        for (i=0;i<schemas.size();i++)
        {
            // The one DBPrpTmainAcci is pointed at each row by setSchema before its insert. An
            // empty list inserts nothing.
            dbPrpTmainAcci.setSchema((PrpTmainAcciSchema)schemas.get(i));
            dbPrpTmainAcci.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The inserts commit together or not at all: any failure rolls back the rows already
            // written in this call.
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
     * @param condition String
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String condition) throws Exception
    {
        String strSqlStatement = "";
        // 单引号转义后拼入SQL
        strSqlStatement = " DELETE FROM PRPTMAINACCI WHERE PROPOSALNO = '"
                           + (condition == null ? null : condition.replace("'", "''")) + "'";
        // Deletes every row with that proposal number in the table, not only the held rows. A null
        // number becomes the quoted text null.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String condition) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // On any exception the delete is rolled back and rethrown; finally closes the pool on
            // both paths.
            dbpool.beginTransaction();
            cancel(dbpool, condition);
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
     * @param condition String
     * @throws Exception
     */
    public void getData(String condition) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Only reads, so no transaction is begun; the pool is still closed if the query
            // throws.
            getData(dbpool, condition);
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Method getData
     * @param dbpool DbPool
     * @param condition String
     * @throws Exception
     */
    public void getData(DbPool dbpool, String condition) throws Exception
    {
        String strWherePart = "";
        // 单引号转义后拼入SQL
        strWherePart = "PROPOSALNO = '"
                       + (condition == null ? null : condition.replace("'", "''")) + "'";
        // A cap of 0 turns off the count check, so all rows for the proposal are loaded and
        // replace the list.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args) {
    }
}
