/*
 * Keeps a list of PrpDclauseKindSchema records in memory, loads it through DBPrpDclauseKind and
 * writes it back as inserts. Each query replaces the whole list, while setArr appends to it and
 * remove deletes from it. The query overloads take a caller's condition and append it to a fixed
 * SELECT, after an optional row-count check against a limit. That limit comes from
 * QUERY_LIMIT_COUNT when no limit is passed. The no-argument save opens a pool on DDCCDATASOURCE
 * and runs every insert inside one transaction.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDclauseKind;
import com.sylarix.utiall.schema.PrpDclauseKindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDclauseKind
{
    /**
     * Raw Vector of PrpDclauseKindSchema elements, so getArr must cast what it reads back.
     */
    private Vector schemas = new Vector();

    public BLPrpDclauseKind()
    {
    }

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpDclauseKindSchema iPrpDclauseKindSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpDclauseKindSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public PrpDclauseKindSchema getArr( int index ) throws Exception
    {
        PrpDclauseKindSchema prpDclauseKindSchema = null;
        try
        {
            // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
            // which is passed on unchanged.
            prpDclauseKindSchema = (PrpDclauseKindSchema)schemas.get( index );
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpDclauseKindSchema;
    }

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
        // The setting is trimmed before parsing; a missing or non-numeric value fails here before
        // any database work.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "" ;
        DBPrpDclauseKind dbPrpDclauseKind = new DBPrpDclauseKind();

        // A limit of zero or less skips the count query entirely. For example, with a limit of 500
        // and a count of 501, a UserException is thrown and the current list is left as it was.
        if (iLimitCount > 0)
        {
            if (dbPrpDclauseKind.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPrpDclauseKind.query");
            }
        }

        // Reached only after the limit check passes, so a rejected query never clears the list.
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpDclauseKind WHERE ").append(iWherePart).toString();
        schemas = dbPrpDclauseKind.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "" ;
        DBPrpDclauseKind dbPrpDclauseKind = new DBPrpDclauseKind();

        if (iLimitCount > 0)
        {
            // The count runs through the call that takes no pool, while the fetch below uses the
            // caller's dbpool.
            if (dbPrpDclauseKind.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPrpDclauseKind.query");
            }
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpDclauseKind WHERE ").append(iWherePart).toString();
        schemas = dbPrpDclauseKind.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBPrpDclauseKind dbPrpDclauseKind = new DBPrpDclauseKind();
        int i = 0;
        // Records are inserted in list order, one at a time, by reusing a single DBPrpDclauseKind
        // through setSchema.
        for (i = 0; i < schemas.size(); i ++)
        {
            dbPrpDclauseKind.setSchema((PrpDclauseKindSchema)schemas.get(i));
            dbPrpDclauseKind.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource;
        strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // The transaction starts only after open succeeds, so all inserts commit or roll back
            // together.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            // the failure is passed on to the caller
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            // Runs on success and on failure, so the pool opened above is released on both paths.
            dbpool.close();
        }
    }

    public void queryByRiskCode(String iRiskCode) throws UserException, Exception
    {
        String strRequest = "";
        String strResponse = "";
        DBPrpDclauseKind dbPrpDclauseKind = new DBPrpDclauseKind();

        // Keeps only clause kinds whose ClauseType code and related kind are both marked valid for
        // the same risk, ordered by clause type, kind and related kind. There is no limit check
        // here.
        strRequest = new StringBuilder("SELECT a.* FROM PrpDclauseKind a, PrpDcode b, PrpDkind c")
        .append(" WHERE b.CodeType='ClauseType'")
        .append(" AND a.clausetype=b.CodeCode")
        .append(" AND b.ValidStatus='1'")
        .append(" AND a.RiskCode='").append(escapeQuotes(iRiskCode)).append("'")
        .append(" AND c.Riskcode=a.RiskCode")
        .append(" AND a.RelateKindCode=c.KindCode")
        .append(" AND c.validstatus='1'")
        .append(" ORDER BY a.ClauseType,a.KindCode,a.RelateKindCode").toString();

        schemas = dbPrpDclauseKind.findByConditions(strRequest);
    }

    private static String escapeQuotes(String value)
    {
        // Doubles each single quote so the value stays one SQL string literal, e.g. a'b becomes
        // a''b. Null is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
    {
    }
}
