/*
 * Keeps a list of PrpTmainLiab rows in memory and moves it to and from the PrpTmainLiab table
 * through DBPrpTmainLiab. The list is filled either by setArr or by query and getData, and each
 * query or getData replaces the whole list. save then inserts every held row. Methods that take a
 * DbPool run on the caller's connection and leave transactions to the caller. The overloads
 * without one open a pool on the DDCCDATASOURCE setting and close it themselves.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTmainLiab;
import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTmainLiab
{
    /**
     * Rows held between calls. query and getData replace this reference rather than adding to it,
     * and save reads it in index order.
     */
    private Vector schemas = new Vector();
    public BLPrpTmainLiab()
    {

    }

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpTmainLiabSchema iPrpTmainLiabSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpTmainLiabSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to getSize()-1, and
     * the catch passes it on unchanged.
     */
    public PrpTmainLiabSchema getArr(int index) throws Exception
    {
        PrpTmainLiabSchema prpTmainLiabSchema = null;
        try
        {
            prpTmainLiabSchema = (PrpTmainLiabSchema)schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }

        return prpTmainLiabSchema;
    }

    /**
     * Later elements shift down by one, so indexes taken before a removal no longer point at the
     * same rows.
     */
    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception
    {
        // The limit comes from the QUERY_LIMIT_COUNT setting; a value that is not a number after
        // trimming makes Integer.parseInt throw before any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpTmainLiab dbPrpTmainLiab = new DBPrpTmainLiab();

        // The rows are counted first so an oversized result fails before loading. With a limit of
        // 0 or less the check is skipped, and when it throws the held list is left as it was.
        if (iLimitCount > 0 && dbPrpTmainLiab.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, -1003, "BLPrpTmainLiab.query");
        }

        // Clearing first means the list ends up empty rather than stale if findByConditions
        // throws.
        this.initArr();
        // The where part is appended as given, so it must be a complete SQL condition, for example
        // ProposalNo='X'.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTmainLiab WHERE ")
                .append(iWherePart).toString();
        schemas = dbPrpTmainLiab.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpTmainLiab dbPrpTmainLiab = new DBPrpTmainLiab();

        if (iLimitCount > 0 && dbPrpTmainLiab.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, -1003, "BLPrpTmainLiab.query");
        }

        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTmainLiab WHERE ")
                .append(iWherePart).toString();
        schemas = dbPrpTmainLiab.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBPrpTmainLiab dbPrpTmainLiab = new DBPrpTmainLiab();
        int i = 0;

        // One DB object is reused, so each setSchema replaces the previous row before its insert;
        // an empty list inserts nothing.
        for(i = 0; i < schemas.size(); i++)
        {
            dbPrpTmainLiab.setSchema((PrpTmainLiabSchema)schemas.get(i));
            dbPrpTmainLiab.insert(dbpool);

        }
    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            // All inserts share one transaction, so if the third row fails the first two are
            // rolled back with it.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();

        }
    }

    public void cancel(DbPool dbpool, String iProposalNo) throws Exception
    {
        String strSqlStatement = "";

        // quotes in the proposal number are doubled so they stay inside the literal
        strSqlStatement = new StringBuilder(" DELETE FROM PrpTmainLiab WHERE ProposalNo= '")
                .append(iProposalNo == null ? null : iProposalNo.replace("'", "''")).append("'").toString();
        // Every row with that proposal number is deleted. A null number is appended as the text
        // null, giving ProposalNo= 'null'.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iProposalNo) throws Exception
    {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            dbpool.beginTransaction();
            cancel(dbpool, iProposalNo);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void getData(String iProposalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Opens a pool just for this load, with no transaction because it only reads.
        getData(dbpool, iProposalNo);
        dbpool.close();
    }


    public void getData(DbPool dbpool, String iProposalNo) throws Exception
    {
        DBPrpTmainLiab dbPrpTmainLiab = new DBPrpTmainLiab();
        // The held list is replaced by whatever findByProposalNo returns for that number.
        schemas = dbPrpTmainLiab.findByProposalNo(dbpool, iProposalNo);
    }

    public static void main(String[] args)
    {
    }
}
