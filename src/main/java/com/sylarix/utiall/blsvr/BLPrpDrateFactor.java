/*
 * Loads rows of the PrpDrateFactor table that match a caller-supplied WHERE fragment into a
 * Vector, which callers read back with getSize and getArr. The one-argument query opens a pool on
 * DDCCDATASOURCE inside a transaction and calls the overload that takes a pool. That overload
 * reads the QUERY_LIMIT_COUNT cap and hands the fragment to the two-argument query, which builds
 * and runs the SELECT.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrateFactor;
import com.sylarix.utiall.schema.PrpDrateFactorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDrateFactor
{
    /**
     * Rows of the last query; each query swaps in a new Vector rather than appending.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr( PrpDrateFactorSchema iPrpDrateFactorSchema ) throws Exception
    {
        try
        {
            schemas.add(iPrpDrateFactorSchema);
        }
        catch ( Exception E )
        {
            throw E;
        }
    }

    public PrpDrateFactorSchema getArr( int index ) throws Exception
    {
        PrpDrateFactorSchema prpDrateFactorSchema = null;
        try
        {
            // An out-of-range index throws from the Vector, and the exception is rethrown
            // unchanged.
            prpDrateFactorSchema = (PrpDrateFactorSchema)schemas.get( index );
            return prpDrateFactorSchema;
        }
        catch ( Exception E )
        {
            throw E;
        }
    }

    public void remove( int index ) throws Exception
    {
        try
        {
            schemas.remove( index );
        }
        catch ( Exception E )
        {
            throw E;
        }
    }


    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * 查询符合条件的信息保存到该类的Vector向量中
     * @param iWherePart 字符串，目标数据选择条件的SQL语句（但不能含有关键字WHERE）
     * @exception UserException
     */
    public void query( String iWherePart ) throws UserException, Exception
    {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
                    // On failure this rolls back and rethrows; on success it commits, and the pool
                    // is closed in both cases.
                    dbpool.beginTransaction();
                    query(dbpool,iWherePart);
                    dbpool.commitTransaction();
           }
           catch (Exception e2)
           {   dbpool.rollbackTransaction();
               dbpool.close();
               throw e2;
           }
           finally
           {
            dbpool.close();
           }
       }

       /**
        * The dbpool argument is not passed on; the SELECT is built and run by the two-argument
        * overload, which receives only the fragment and the parsed cap.
        */
       public void query( DbPool dbpool, String iWherePart ) throws UserException, Exception
       {
           query( iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
       }

    public void query( String iWherePart, int iLimitCount ) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor();

        // Emptied first, so if findByConditions throws, no rows from an earlier query remain.
        initArr();

        // The fragment follows WHERE verbatim, e.g. FactorType='X' gives " SELECT * FROM
        // PrpDrateFactor WHERE FactorType='X'".
        strSqlStatement = " SELECT * FROM PrpDrateFactor WHERE " + iWherePart;
        schemas = dbPrpDrateFactor.findByConditions(strSqlStatement);
    }

    public static void main(String[] args)
    {
    }
}
