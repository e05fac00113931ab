package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemHouse;
import com.sylarix.prpall.dbsvr.pg.DBPrpPitemHouse;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPitemHouse
{
    /**
     * Working list of PrpPitemHouseSchema rows shared by every method; query and getData replace
     * it with the Vector the DB layer returns rather than filling it.
     */
    private Vector schemas = new Vector();
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpPitemHouseSchema iPrpPitemHouseSchema) throws Exception
    {
        try
        {
            // Appends at the end; settleBeforeSave relies on this to rebuild the list in place.
            schemas.add(iPrpPitemHouseSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public PrpPitemHouseSchema getArr(int index) throws Exception
    {
        PrpPitemHouseSchema prpPitemHouseSchema = null;
        try
        {
            // An index outside 0..size-1 makes Vector throw ArrayIndexOutOfBoundsException, which
            // is rethrown unchanged.
            prpPitemHouseSchema = (PrpPitemHouseSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }

        return prpPitemHouseSchema;
    }
    public void remove(int index) throws Exception
    {
        try
        {
            // Later rows shift down one place, so removing index 0 repeatedly trims the list from
            // the front.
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
        // The limit comes from the QUERY_LIMIT_COUNT setting; a missing or non-numeric value fails
        // here before any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpPitemHouse dbPrpPitemHouse = new DBPrpPitemHouse();

        // Counting first rejects an oversized result with UserException -98/-1003 before any rows
        // are read; a limit of zero or less skips the count entirely.
        if (iLimitCount>0)
            if (dbPrpPitemHouse.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpPitemHouse.query");
        initArr();

        // The condition text is appended verbatim after WHERE, so the caller must pass a complete
        // condition such as EndorseNo='X'.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpPitemHouse WHERE ")
            .append(iWherePart)
            .toString();

        schemas = dbPrpPitemHouse.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpPitemHouse dbPrpPitemHouse = new DBPrpPitemHouse();

        // Same limit check as the pool-less query; the count is still taken through getCount
        // without this pool.
        if (iLimitCount>0)
            if (dbPrpPitemHouse.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpPitemHouse.query");

        initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PrpPitemHouse WHERE ")
            .append(iWherePart)
            .toString();

        schemas = dbPrpPitemHouse.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBPrpPitemHouse dbPrpPitemHouse = new DBPrpPitemHouse();
        int i = 0;
        // Each row is loaded into one reused DBPrpPitemHouse and inserted in list order; a failure
        // stops the loop, with earlier inserts left to the caller's transaction.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpPitemHouse.setSchema((PrpPitemHouseSchema) schemas.get(i));
            dbPrpPitemHouse.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
        try
        {
            // Begin, commit or roll back around the inserts so either all rows are stored or none;
            // the pool is closed in finally even after a rollback.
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

    public void cancel(DbPool dbpool,String iEndorseNo) throws Exception
    {
        String strSqlStatement = "";

        // Removes every stored row with this endorsement number, whatever the in-memory list
        // holds.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpPitemHouse WHERE EndorseNo= '")
            .append(quoteLiteral(iEndorseNo))
            .append("'").toString();

        dbpool.delete(strSqlStatement);
    }

    private static String quoteLiteral(String value)
    {
        // Doubles each single quote so the value stays one SQL literal, e.g. A'B becomes A''B; a
        // null is passed through and StringBuilder then writes the text null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    public void cancel(String iEndorseNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
        try
        {
            // Same transaction pattern as save(), so the delete is committed or rolled back as one
            // unit.
            dbpool.beginTransaction();
            cancel(dbpool,iEndorseNo);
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


    public void getData(String iEndorseNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );

        // No transaction is started since only a read is done; the pool is still closed if the
        // lookup throws.
        try
        {
            getData(dbpool, iEndorseNo);
        }
        finally
        {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool,String iEndorseNo)throws Exception
    {
        DBPrpPitemHouse dbPrpPitemHouse = new DBPrpPitemHouse();

        // Replaces the whole list, so rows added earlier with setArr are dropped.
        schemas = dbPrpPitemHouse.findByEndorseNo(dbpool,iEndorseNo);
    }

    /**
     * Prepares both lists for saving by filtering them in place, using the append-then-trim
     * pattern described in the body.
     */
    public void settleBeforeSave(BLPolicy iPolicy) throws Exception
    {
        int lv_size = getSize();
        PrpPitemHouseSchema prpPitemHouseSchema = null;

        for(int i=0;i<lv_size;i++)
        {
            prpPitemHouseSchema = getArr(i);

            // An empty flag is tested by length first so substring(0,1) is never taken on it.
            if (prpPitemHouseSchema.getFlag().length() != 0 && (prpPitemHouseSchema.getFlag().substring(0, 1).equals("U") ||
                                                           prpPitemHouseSchema.getFlag().substring(0, 1).equals("I")
                                                           || prpPitemHouseSchema.getFlag().substring(0, 1).equals("D")))
                    setArr(prpPitemHouseSchema);
        }
        for(int i=0;i<lv_size;i++) remove(0);

        // The same append-then-trim pass over the policy list leaves out rows flagged D and
        // re-adds the others with their flag cleared to an empty string.
        lv_size = iPolicy.getBLPrpCitemHouse().getSize();
        PrpCitemHouseSchema prpCitemHouseSchema = null;

        for(int i=0;i<lv_size;i++)
        {
            prpCitemHouseSchema = iPolicy.getBLPrpCitemHouse().getArr(i);

            if (prpCitemHouseSchema.getFlag().length() > 0 && prpCitemHouseSchema.getFlag().substring(0, 1).equals("D"))
            {
                ;
            }
            else
            {
                // Clearing changes the schema object itself, the same one the policy list holds.
                prpCitemHouseSchema.setFlag("");
                iPolicy.getBLPrpCitemHouse().setArr(prpCitemHouseSchema);
            }
        }
        for(int i=0;i<lv_size;i++) iPolicy.getBLPrpCitemHouse().remove(0);
    }

    /**
     * Copies each row's flag onto the policy row with the same ItemNo; rows whose ItemNo the
     * policy lacks are skipped, and nothing is inserted or removed.
     */
    public void settle(BLPolicy iPolicy) throws Exception
    {
        int i = 0;
        int icurr = 0;

        PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();

        for(i=0; i<getSize();i++)
        {
            icurr = iPolicy.getBLPrpCitemHouse().search(getArr(i).getItemNo());

            if (icurr >= 0)
            {
                prpCitemHouseSchema = iPolicy.getBLPrpCitemHouse().getArr(icurr);
                prpCitemHouseSchema.setFlag(getArr(i).getFlag());
                iPolicy.getBLPrpCitemHouse().setArr(icurr,prpCitemHouseSchema);
            }
        }
    }

    public BLPrpCitemHouse backWard(BLPrpCitemHouse blPrpCitemHouse) throws Exception
    {
        PrpPitemHouseSchema prpPitemHouseSchema = new PrpPitemHouseSchema();
        PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
        int strcurr = 0;
        int iFindFlag = 0;

        if (getSize() > 0)
        {
            for(int i=0; i< getSize(); i++)
            {
                prpPitemHouseSchema = getArr(i);
                if (prpPitemHouseSchema.getFlag().substring(0, 1).equals("U"))
                {
                    strcurr = blPrpCitemHouse.search(prpPitemHouseSchema.getItemNo());
                    if (strcurr >= 0)
                    {
                        prpCitemHouseSchema = blPrpCitemHouse.PEvaluateC(prpPitemHouseSchema);
                        blPrpCitemHouse.setArr(strcurr,prpCitemHouseSchema);
                    }
                }
                if (prpPitemHouseSchema.getFlag().substring(0,1).equals("I"))
                {
                    strcurr = blPrpCitemHouse.search(prpPitemHouseSchema.getItemNo());
                    if (strcurr >= 0)
                    {
                        blPrpCitemHouse.remove(strcurr);
                    }
                }
                if (prpPitemHouseSchema.getFlag().substring(0,1).equals("D"))
                {
                    iFindFlag = 0;
                    for(int j=0; j<blPrpCitemHouse.getSize(); j++)
                    {
                        prpCitemHouseSchema = blPrpCitemHouse.getArr(j);
                        // The D row goes before the first existing row with a larger numeric
                        // ItemNo, so an ascending list stays ascending; ItemNo values must parse
                        // as integers. Example: ItemNos 1, 3, 5 and a D row 4 give position 2,
                        // while a D row 7 finds none and goes to the end.
                        if (Integer.parseInt(prpPitemHouseSchema.getItemNo()) < Integer.parseInt(prpCitemHouseSchema.getItemNo()))
                        {
                            strcurr = j;
                            iFindFlag =1;
                            break;
                        }
                    }
                    if (iFindFlag ==0) { strcurr = blPrpCitemHouse.getSize(); }
                    prpCitemHouseSchema = blPrpCitemHouse.PEvaluateC(prpPitemHouseSchema);
                    blPrpCitemHouse.append(strcurr, prpCitemHouseSchema);
                }
            }
            return blPrpCitemHouse;
        }
        else
        {
            return blPrpCitemHouse;
        }
    }

    public BLPrpCitemHouse backWardForResume(BLPrpCitemHouse blPrpCitemHouse) throws Exception
    {
        PrpPitemHouseSchema prpPitemHouseSchema = new PrpPitemHouseSchema();
        PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
        String strFlag = "";
        int strcurr = 0;
        int iFindFlag = 0;

        if (getSize() > 0)
        {
            for(int i=0; i< getSize(); i++)
            {
                prpPitemHouseSchema = getArr(i);
                if (prpPitemHouseSchema.getFlag().substring(0, 1).equals("U"))
                {
                    strcurr = blPrpCitemHouse.search(prpPitemHouseSchema.getItemNo());
                    if (strcurr >= 0)
                    {
                        prpCitemHouseSchema = blPrpCitemHouse.PEvaluateC(prpPitemHouseSchema);
                        strFlag = prpCitemHouseSchema.getFlag();
                        if(strFlag.length() >= 1)
                        {
                            // Only the first flag character is replaced and the rest of the flag
                            // built by PEvaluateC is kept, e.g. X12 becomes U12; an empty flag
                            // becomes just U.
                            strFlag = new StringBuilder("U")
                                .append(strFlag.substring(1, strFlag.length()))
                                .toString();
                        }
                        else
                        {
                            strFlag = "U";
                        }
                        prpCitemHouseSchema.setFlag(strFlag);
                        blPrpCitemHouse.setArr(strcurr, prpCitemHouseSchema);
                    }
                }
                if (prpPitemHouseSchema.getFlag().substring(0,1).equals("I"))
                {
                    strcurr = blPrpCitemHouse.search(prpPitemHouseSchema.getItemNo());
                    if (strcurr >= 0)
                    {
                        prpCitemHouseSchema = blPrpCitemHouse.PEvaluateC(prpPitemHouseSchema);
                        strFlag = prpCitemHouseSchema.getFlag();
                        // Unlike backWard, the matching row stays in the list and is only
                        // relabelled with D.
                        if (strFlag.length() >= 1)
                        {
                            strFlag = new StringBuilder("D")
                                .append(strFlag.substring(1, strFlag.length()))
                                .toString();
                        }
                        else
                        {
                            strFlag = "D";
                        }
                        prpCitemHouseSchema.setFlag(strFlag);
                        blPrpCitemHouse.setArr(strcurr, prpCitemHouseSchema);
                    }
                }
                if (prpPitemHouseSchema.getFlag().substring(0,1).equals("D"))
                {
                    iFindFlag = 0;
                    for(int j=0; j<blPrpCitemHouse.getSize(); j++)
                    {
                        prpCitemHouseSchema = blPrpCitemHouse.getArr(j);
                        if (Integer.parseInt(prpPitemHouseSchema.getItemNo()) < Integer.parseInt(prpCitemHouseSchema.getItemNo()))
                        {
                            strcurr = j;
                            iFindFlag =1;
                            break;
                        }
                    }
                    if (iFindFlag ==0) { strcurr = blPrpCitemHouse.getSize(); }
                    prpCitemHouseSchema = blPrpCitemHouse.PEvaluateC(prpPitemHouseSchema);
                    strFlag = prpCitemHouseSchema.getFlag();
                    if (strFlag.length() >= 1)
                    {
                        strFlag = new StringBuilder("I")
                            .append(strFlag.substring(1, strFlag.length()))
                            .toString();
                    }
                    else
                    {
                        strFlag = "I";
                    }
                    prpCitemHouseSchema.setFlag(strFlag);
                    blPrpCitemHouse.append(strcurr,prpCitemHouseSchema);
                }
            }
            return blPrpCitemHouse;
        }
        else
        {
            return blPrpCitemHouse;
        }
    }

    /**
     * Like settle, but a row whose ItemNo the policy lacks is built with PEvaluateC and inserted
     * at its sorted position instead of being skipped.
     */
    public void settleAll(BLPolicy iBLPolicy) throws Exception
    {
        PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
        int index = 0;
        int i = 0;
        int j = 0;

        for(i=0; i<getSize();i++)
        {
            index = iBLPolicy.getBLPrpCitemHouse().search(getArr(i).getItemNo());
            if (index < 0)
            {
                // size+1 is a sentinel no loop index can reach; the loop lowers it to the smallest
                // j whose ItemNo is larger. Example: policy ItemNos 1, 3, 5 and a row 4 give index
                // 2, so the list becomes 1, 3, 4, 5.
                index = iBLPolicy.getBLPrpCitemHouse().getSize() + 1;
                for(j=0; j<iBLPolicy.getBLPrpCitemHouse().getSize(); j++)
                {
                    if (Integer.parseInt(getArr(i).getItemNo()) <
                        Integer.parseInt(iBLPolicy.getBLPrpCitemHouse().getArr(j).getItemNo()
                                         ))
                    {
                        if (index > j) index = j;
                    }
                }
                // An unchanged sentinel means no larger ItemNo exists, so the row is appended at
                // the end; a row 7 against 1, 3, 5 lands at index 3.
                if (index == iBLPolicy.getBLPrpCitemHouse().getSize() +1)
                {
                    index = iBLPolicy.getBLPrpCitemHouse().getSize();
                }
                prpCitemHouseSchema = iBLPolicy.getBLPrpCitemHouse().PEvaluateC(getArr(i));
                iBLPolicy.getBLPrpCitemHouse().append(index,prpCitemHouseSchema);
            }
            else
            {
                prpCitemHouseSchema = iBLPolicy.getBLPrpCitemHouse().getArr(index);
                // A matching row only takes over the flag; its other fields are left as they are.
                prpCitemHouseSchema.setFlag(getArr(i).getFlag());
                iBLPolicy.getBLPrpCitemHouse().setArr(index,prpCitemHouseSchema);
            }
        }
    }

    public static void main(String[] args)
    {
    }
}
