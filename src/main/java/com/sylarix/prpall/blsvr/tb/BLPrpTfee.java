package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTfee;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/** Business logic for table PrpTfee. */
public class BLPrpTfee {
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
     * @param iPrpTfeeSchema
     *            PrpTfeeSchema
     * @throws Exception
     *             setting Array Error
     */
    public void setArr(PrpTfeeSchema iPrpTfeeSchema) throws Exception {
        try {
            // Null is kept as given and would reach setSchema during save.
            schemas.add(iPrpTfeeSchema);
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
    public PrpTfeeSchema getArr(int index) throws Exception {
        PrpTfeeSchema prpTfeeSchema = null;
        try {
            prpTfeeSchema = (PrpTfeeSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpTfeeSchema;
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
            // Following elements shift down by one, so their indexes drop.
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
        // QUERY_LIMIT_COUNT must exist and be an integer once trimmed; otherwise this fails before
        // any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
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
        // iWherePart goes after WHERE unchanged, so it must be a whole condition, e.g.
        // "ProposalNo='P1'".
        String strSqlStatement = "";

        // A limit of zero or less skips the count. The count is its own query ahead of the fetch,
        // and exceeding the limit leaves schemas as it was.
        DBPrpTfee dbPrpTfee = new DBPrpTfee();
        // Check The Count
        if (iLimitCount > 0 && dbPrpTfee.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpTfee.query");
        // Clean Array
        initArr();
        // Generate SQL
        strSqlStatement = " SELECT * FROM PrpTfee WHERE " + iWherePart;
        // Execute Query
        schemas = dbPrpTfee.findByConditions(strSqlStatement);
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
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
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

        // The fetch uses the caller's pool, but the count does not.
        DBPrpTfee dbPrpTfee = new DBPrpTfee();
        // Check The Count
        if (iLimitCount > 0 && dbPrpTfee.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpTfee.query");
        // Clean Array
        initArr();
        // Generate SQL
        strSqlStatement = " SELECT * FROM PrpTfee WHERE " + iWherePart;
        // Execute Query
        schemas = dbPrpTfee.findByConditions(dbpool, strSqlStatement);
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
        // Inserts in list order in the caller's transaction, reusing one DBPrpTfee with its schema
        // reset each time; nothing is committed here.
        DBPrpTfee dbPrpTfee = new DBPrpTfee();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpTfee.setSchema((PrpTfeeSchema) schemas.get(i));
            dbPrpTfee.insert(dbpool);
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
        // If open fails, the exception leaves before the try with no rollback or close. Otherwise
        // all inserts commit together or are rolled back.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
        // Removes all rows of the proposal within the caller's transaction. Example: A'1 becomes
        // 'A''1'. A null number becomes the text null.
        String strSqlStatement = "";
        // Escape quotes so the value cannot break out of the SQL literal
        String proposalNo = iProposalNo == null ? null : iProposalNo.replace("'", "''");
        strSqlStatement = " DELETE FROM PrpTfee WHERE ProposalNo= '" + proposalNo + "'";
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
        // The delete runs in a separate transaction and is committed here.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
        // Nothing is written, so no transaction is opened; the pool is closed even on failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
        DBPrpTfee dbPrpTfee = new DBPrpTfee();
        // Overwrites schemas with the proposal's rows and drops what it held before.
        schemas = dbPrpTfee.findByProposalNo(dbpool, iProposalNo);
    }

    public static void main(String[] args) {
    }

}
