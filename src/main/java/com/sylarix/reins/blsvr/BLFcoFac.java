package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFcoFac;
import com.sylarix.reins.schema.FcoFacSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Business layer for FcoFac records, between the callers and the
 * database layer.
 */

public class BLFcoFac
{
    // holds the queried schemas
    private Vector schemas = new Vector();

    /**
     * Clears the stored schemas.
     */
    public void initArr() throws Exception
    {
        this.schemas = new Vector();

    }

    /**
     * Appends a schema to the vector.
     * 
     * @param iFcoFacSchema
     *            the schema to add.
     */
    public void setArr(FcoFacSchema iFcoFacSchema) throws Exception
    {
        try
        {
            this.schemas.add(iFcoFacSchema);
        }
        catch (Exception er)
        {
            throw er;
        }
    }

    /**
     * Returns the schema at the given position.
     * 
     * @param iArr
     *            int position in the vector
     */
    public FcoFacSchema getArr(int iArr) throws Exception
    {
        FcoFacSchema tFcoFacSchema = null;

        try
        {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to getSize()
            // minus one; the catch passes it on.
            tFcoFacSchema = (FcoFacSchema) schemas.get(iArr);
        }
        catch (Exception er)
        {
            throw er;
        }

        return tFcoFacSchema;
    }

    /**
     * Removes the schema at the given position.
     * 
     * @param iArr
     *            int position in the vector
     */
    public void remove(int iArr) throws Exception
    {
        try
        {
            // Schemas after iArr shift down one place, so earlier indexes go stale.
            schemas.remove(iArr);
        }
        catch (Exception er)
        {
            throw er;
        }
    }

    /**
     * Returns the number of schemas in the vector.
     */
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * Loads the records matching the where clause into the vector.
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        // QUERY_LIMIT_COUNT must be an integer after trimming, otherwise parseInt throws before
        // the database is touched.
        query(iWherePart, Integer.parseInt(SysConfig
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimit) throws UserException,
            Exception
    {
        String strSqlStatement = "";
        DBFcoFac rDBFcoFac = new DBFcoFac();

        // Zero or a negative limit disables the count and loads every match.
        if (iLimit > 0)
        {
            // The count comes first: limit 20 with 21 rows throws and keeps the old vector; 20
            // rows load.
            if (rDBFcoFac.getCount(iWherePart) > iLimit)
            {
                throw new UserException(-98, -1003,
                        "BLFcoFac.query");
            }
        }

        // Cleared only after the limit passes; a failing select then leaves the vector empty.
        initArr();

        strSqlStatement = " SELECT * FROM FcoFac WHERE " + iWherePart;

        schemas = rDBFcoFac.findByConditions(strSqlStatement);

    }

    public void query(DbPool tDbPool, String iWherePart) throws UserException,
            Exception
    {
        query(tDbPool, iWherePart, Integer.parseInt(SysConfig
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool tDbPool, String iWherePart, int iLimit)
            throws UserException, Exception
    {
        String strSqlStatement = "";
        DBFcoFac rDBFcoFac = new DBFcoFac();

        if (iLimit > 0)
        {
            if (rDBFcoFac.getCount(iWherePart) > iLimit)
            {
                throw new UserException(-98, -1003,
                        "BLFcoFac.query");
            }
        }

        initArr();

        strSqlStatement = " SELECT * FROM FcoFac WHERE " + iWherePart;

        schemas = rDBFcoFac.findByConditions(tDbPool, strSqlStatement);

    }

    /**
     * Inserts every schema of the vector into the database.
     */
    public void save(DbPool tDbPool) throws Exception
    {
        DBFcoFac rDBFcoFac = new DBFcoFac();

        int ari = 0;

        // Inserts go in vector order through one reused object, setSchema before each. The
        // caller's pool owns the transaction; an empty vector inserts nothing.
        for (ari = 0; ari < schemas.size(); ari++)
        {

            rDBFcoFac.setSchema((FcoFacSchema) schemas.get(ari));

            rDBFcoFac.insert(tDbPool);

        }
    }

    /**
     * Saves within its own transaction; failures are rolled back and rethrown.
     */
    public void save() throws Exception
    {
        DbPool tDbPool = new DbPool();

        tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            // Any failing insert rolls back all inserts of this call.
            tDbPool.beginTransaction();
            save(tDbPool);
            tDbPool.commitTransaction();
        }
        catch (Exception er)
        {
            tDbPool.rollbackTransaction();
            throw er;
        }
        finally
        {
            tDbPool.close();
        }
    }

    public static void main(String[] args)
    {
    }
}
