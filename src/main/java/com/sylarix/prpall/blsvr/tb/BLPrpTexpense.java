package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTexpense;
import com.sylarix.prpall.schema.PrpTexpenseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/** Business logic for table PrpTexpense. */
public class BLPrpTexpense {
    /**
     * Rows loaded by query or getData, or appended by setArr; save inserts them in this order.
     */
    private Vector schemas = new Vector();

    /**
     * initArr <br>
     * Description:Init Array
     * 
     * @throws Exception
     *             execute fail
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * setArr <br>
     * Description: Add schema to Array
     * 
     * @param iPrpTexpenseSchema
     *            PrpTexpenseSchema
     * @throws Exception
     *             setting Array Error
     */
    public void setArr(PrpTexpenseSchema iPrpTexpenseSchema) throws Exception {
        try {
            // Null is stored unchecked, and save would pass it on to setSchema.
            schemas.add(iPrpTexpenseSchema);
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * getArr <br>
     * Description: Get schemas from Array by index
     * 
     * @param index
     *            int
     * @throws Exception
     *             getting Array Error
     */
    public PrpTexpenseSchema getArr(int index) throws Exception {
        PrpTexpenseSchema prpTexpenseSchema = null;
        try {
            prpTexpenseSchema = (PrpTexpenseSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpTexpenseSchema;
    }

    /**
     * remove <br>
     * Description: Remove a schema from Array by index
     * 
     * @param index
     *            int
     * @throws Exception
     *             removing Array Error
     */
    public void remove(int index) throws Exception {
        try {
            // Elements after index move down by one, changing their indexes.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * getSize <br>
     * Description: Get size of Array
     * 
     * @return int
     * @throws Exception
     *             getting size Error
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * query <br>
     * Description:Query from DB
     * 
     * @param iWherePart
     *            java.lang.String
     * @throws UserException
     *             too many results
     * @throws Exception
     *             other fail
     */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT is read through SysConst and must be set and numeric after trimming;
        // otherwise this throws before the database is queried.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * query <br>
     * Description:Query from DB with limited number
     * 
     * @param iWherePart
     *            java.lang.String
     * @throws UserException
     *             too many results
     * @throws Exception
     *             other fail
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        // iWherePart is appended after WHERE as it is, so it must form a full condition, e.g.
        // "ProposalNo='P1'".
        String strSqlStatement = "";

        // A limit of zero or less disables the count. The count runs as its own query before the
        // fetch, and a limit failure keeps the previous rows in schemas.
        DBPrpTexpense dbPrpTexpense = new DBPrpTexpense();
        // Check The Count
        if (iLimitCount > 0 && dbPrpTexpense.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpTexpense.query");
        // Clean Array
        initArr();
        // Generate SQL
        strSqlStatement = " SELECT * FROM PrpTexpense WHERE " + iWherePart;
        // Execute Query
        schemas = dbPrpTexpense.findByConditions(strSqlStatement);
    }

    /**
     * query <br>
     * Description: Query from DB with external DbPool and a limited number
     * 
     * @param dbpool
     *            DbPool
     * @param iWherePart
     *            java.lang.String
     * @throws UserException
     *             too many results
     * @throws Exception
     *             other fail
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * query <br>
     * Description: Query from DB with external DbPool and a limited number
     * 
     * @param dbpool
     *            DbPool
     * @param iWherePart
     *            java.lang.String
     * @throws UserException
     *             too many results
     * @throws Exception
     *             other fail
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        // The rows come through the caller's pool, while the count is taken without it.
        DBPrpTexpense dbPrpTexpense = new DBPrpTexpense();
        // Check The Count
        if (iLimitCount > 0 && dbPrpTexpense.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpTexpense.query");
        // Clean Array
        initArr();
        // Generate SQL
        strSqlStatement = " SELECT * FROM PrpTexpense WHERE " + iWherePart;
        // Execute Query
        schemas = dbPrpTexpense.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * save <br>
     * Description: Insert the Schema into DB with External DbPool
     * 
     * @param dbpool
     *            DbPool
     * @exception Exception
     *                saving failed
     */
    public void save(DbPool dbpool) throws Exception {
        // One DBPrpTexpense is reused, with its schema reset before each insert. Rows go in list
        // order within the caller's transaction, and nothing is committed here.
        DBPrpTexpense dbPrpTexpense = new DBPrpTexpense();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpTexpense.setSchema((PrpTexpenseSchema) schemas.get(i));
            dbPrpTexpense.insert(dbpool);
        }
    }

    /**
     * save <br>
     * Description: Insert the Schema into DB
     * 
     * @exception Exception
     *                saving fail
     */
    public void save() throws Exception {
        // open sits outside the try, so a failed open throws without rollback or close. After that
        // the inserts commit as one unit or roll back as one.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * cancel <br>
     * Description: Cancel the File in DB
     * 
     * @param dbpool
     *            DbPool
     * @param iProposalNo
     *            String
     * @exception Exception
     *                cancel failed
     */
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        // Deletes every row for the proposal in the caller's transaction. Example: A'1 is written
        // as 'A''1'. A null number is written as the text null.
        String strSqlStatement = "";
        // Escape quotes so the value cannot break out of the SQL literal
        String proposalNo = iProposalNo == null ? null : iProposalNo.replace("'", "''");
        strSqlStatement = " DELETE FROM PrpTexpense WHERE ProposalNo= '" + proposalNo + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * cancel <br>
     * Description: Cancel the File in DB
     * 
     * @param iProposalNo
     *            String
     * @exception Exception
     *                cancel failed
     */
    public void cancel(String iProposalNo) throws Exception {
        // The delete is committed in a transaction of its own.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iProposalNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * getData <br>
     * Description: Get data from DB
     * 
     * @param iProposalNo
     *            String
     * @exception Exception
     *                query failed
     */
    public void getData(String iProposalNo) throws Exception {
        // Only reads, so no transaction is opened; the pool is closed even when the read fails.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iProposalNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * getData <br>
     * Description: Get data from DB
     * 
     * @param dbpool
     *            DbPool
     * @param iProposalNo
     *            String
     * @exception Exception
     *                query failed
     */
    public void getData(DbPool dbpool, String iProposalNo) throws Exception {

        DBPrpTexpense dbPrpTexpense = new DBPrpTexpense();
        // Replaces schemas with the proposal's rows; earlier contents are lost.
        schemas = dbPrpTexpense.findByProposalNo(dbpool, iProposalNo);
    }

    public static void main(String[] args) {
    }

}
