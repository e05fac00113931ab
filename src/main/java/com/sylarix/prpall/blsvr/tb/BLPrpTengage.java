package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTengage;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/** Business logic for table PrpTengage. */
public class BLPrpTengage {
    /**
     * Rows loaded by query or getData, or appended by setArr; save writes them in this order.
     */
    private Vector schemas = new Vector();

    /**
     * Piece length ungroup passes to StringUtils.split and also the byte limit for its warning.
     */
    private static int FIELDLENGHT = 80;

    /**
     * initArr <br>
     * Description: Clear Array
     * 
     * @throws Exception
     *             Initializing Array Error
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * setArr <br>
     * Description: Add Schema to array
     * 
     * @param iPrpTengageSchema
     *            PrpTengageSchema
     * @throws Exception
     *             Setting Array Error
     */

    public void setArr(PrpTengageSchema iPrpTengageSchema) throws Exception {
        try {
            // Null is stored as given, and ungroup would then throw a NullPointerException on that
            // element.
            schemas.add(iPrpTengageSchema);
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * getArr <br>
     * Description: Get schema by index
     * 
     * @param index
     *            int
     * @throws Exception
     *             Getting Array Error
     */
    public PrpTengageSchema getArr(int index) throws Exception {
        PrpTengageSchema prpTengageSchema = null;
        try {
            prpTengageSchema = (PrpTengageSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpTengageSchema;
    }

    /**
     * remove <br>
     * Description: Remove a schemas by index
     * 
     * @param index
     *            int
     * @throws Exception
     *             Removing Array Error
     */

    public void remove(int index) throws Exception {
        try {
            // Later elements shift down by one, so any index a caller holds beyond this one now
            // points one element further on.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * getSize <br>
     * Description: Get Schemas size
     * 
     * @return int
     * @throws Exception
     *             Getting Size Error
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * query <br>
     * Description: Query from DB
     * 
     * @param iWherePart
     *            java.lang.String
     * @throws UserException
     *             too many results
     * @throws Exception
     *             other fail
     */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT must be set and hold an integer, with blanks around it trimmed;
        // otherwise this throws before the database is touched.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Query <br>
     * Description: Query from DB
     * 
     * @param iWherePart
     *            java.lang.String
     * @throws UserException
     *             too many results
     * @throws Exception
     *             other fail
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        // iWherePart is placed after WHERE unchanged, so it must be a complete condition, e.g.
        // "ProposalNo='P1'".
        String strSqlStatement = "";

        // A limit of zero or less skips the count. The count is its own query run before the
        // fetch, and a limit failure leaves the previous rows in schemas.
        DBPrpTengage dbPrpTengage = new DBPrpTengage();
        // Check The Count
        if (iLimitCount > 0 && dbPrpTengage.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpTengage.query");
        // Clean Array
        initArr();
        // Generate SQL
        strSqlStatement = "SELECT * FROM PrpTengage WHERE " + iWherePart;
        // Execute Query
        schemas = dbPrpTengage.findByConditions(strSqlStatement);
    }

    /**
     * Query <br>
     * Description: Query from DB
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
     * Same as the two-argument form, but the rows are read through the caller's pool; the count is
     * taken without it.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpTengage dbPrpTengage = new DBPrpTengage();
        // Check The Count
        if (iLimitCount > 0 && dbPrpTengage.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpTengage.query");
        // Clean Array
        initArr();

        // Generate SQL
        strSqlStatement = "SELECT * FROM PrpTengage WHERE " + iWherePart;
        // Execute Query
        schemas = dbPrpTengage.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Cuts each row's Clauses with StringUtils.split and emits one row per piece. SerialNo is
     * renumbered from 1, and LineNo from 1 within each SerialNo group. Input must be ordered by
     * SerialNo, because a value that reappears after another starts a new group. Example: source
     * serials 5 (two pieces), 5 (one piece) and 9 (one piece) give (SerialNo, LineNo) = (1,1),
     * (1,2), (1,3), (2,1).
     */
    private PrpTengageSchema[] ungroup() throws UserException, Exception {
        PrpTengageSchema prpTengageSchema = null;
        PrpTengageSchema prpTengageSchemaAdd = null;
        String[] arrClauses = new String[0];
        Vector vec = new Vector();
        int intLineNo = 0;
        int intSerialNo = 0;
        int intSetSeriNo = 1;
        int j = 0;
        // Check
        if (schemas == null) {
            // schemas is null only after a finder call returned null.
            throw new UserException(-98, -1005, "BLPrpTengage.ungroup");
        }

        if (getSize() == 0) {
            // Returning here keeps an empty list away from getArr(0).
            return new PrpTengageSchema[0];
        }

        intLineNo = 0;
        // Seeding with the first row's SerialNo stops that row from raising intSetSeriNo, so the
        // first group is 1. A null or non-numeric SerialNo throws NumberFormatException.
        intSerialNo = Integer.parseInt((getArr(0)).getSerialNo());
        for (int i = 0; i < getSize(); i++) {
            prpTengageSchema = getArr(i);
            // A null or blank Clauses still gives one output row with empty text, so no source row
            // is dropped.
            if (prpTengageSchema.getClauses() == null || prpTengageSchema.getClauses().trim().equals("")) {
                String[] arrTemp = { "" };
                arrClauses = arrTemp;
            } else {
                arrClauses = StringUtils.split(prpTengageSchema.getClauses(), FIELDLENGHT);
            }
            // LineNo keeps counting across consecutive rows with the same SerialNo and restarts
            // only here.
            if (intSerialNo != Integer.parseInt(prpTengageSchema.getSerialNo())) {
                intLineNo = 0;
                intSerialNo = Integer.parseInt(prpTengageSchema.getSerialNo());
                intSetSeriNo++;
            }

            for (j = 0; j < arrClauses.length; j++) {
                // getBytes uses the platform default charset, so multi-byte text can count more
                // bytes than characters. An oversized piece is only logged and is still kept.
                if (arrClauses[j].getBytes().length > FIELDLENGHT) {
                    System.err.println("length>FIELDLENGHT: " + arrClauses[j]);
                }
                intLineNo++;
                prpTengageSchemaAdd = new PrpTengageSchema();
                prpTengageSchemaAdd.setProposalNo(prpTengageSchema.getProposalNo());
                prpTengageSchemaAdd.setRiskCode(prpTengageSchema.getRiskCode());
                prpTengageSchemaAdd.setSerialNo("" + intSetSeriNo);
                prpTengageSchemaAdd.setLineNo("" + intLineNo);
                prpTengageSchemaAdd.setClauseCode(prpTengageSchema.getClauseCode());
                prpTengageSchemaAdd.setClauses(arrClauses[j]);
                prpTengageSchemaAdd.setTitleFlag(prpTengageSchema.getTitleFlag());
                prpTengageSchemaAdd.setTitleName(prpTengageSchema.getTitleName());
                prpTengageSchemaAdd.setFlag(prpTengageSchema.getFlag());
                prpTengageSchemaAdd.setClauseCodeType(prpTengageSchema.getClauseCodeType());
                vec.add(prpTengageSchemaAdd);
            }
        }

        return (PrpTengageSchema[]) vec.toArray(new PrpTengageSchema[vec.size()]);
    }

    /**
     * save <br>
     * Description: Insert Schema into DB with External DbPool
     * 
     * @param dbpool
     *            DbPool
     * @exception Exception
     *                Saving Fail
     */

    public void save(DbPool dbpool) throws Exception {
        // Works inside the caller's pool and transaction and commits nothing. Each row is inserted
        // and then passed to updatePrpTengage, in list order. An empty list writes nothing.
        DBPrpTengage dbPrpTengage = new DBPrpTengage();
        PrpTengageSchema prpTengageSchema = null;
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            prpTengageSchema = new PrpTengageSchema();
            prpTengageSchema = (PrpTengageSchema) schemas.get(i);
            dbPrpTengage.setSchema(prpTengageSchema);
            dbPrpTengage.insert(dbpool);
            dbPrpTengage.updatePrpTengage(prpTengageSchema, dbpool);
        }
    }

    /**
     * save <br>
     * Description: Insert Schema into DB
     * 
     * @exception Exception
     *                Saving Fail
     */

    public void save() throws Exception {
        // open is outside the try, so a failed open throws with no rollback or close. After that,
        // all inserts commit together or are rolled back together.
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
        // Deletes every row with this ProposalNo in the caller's transaction. Example: A'1 becomes
        // 'A''1'. A null number is written as the text null.
        String strSqlStatement = "";
        // Escape quotes so the value cannot break out of the SQL literal
        String proposalNo = iProposalNo == null ? null : iProposalNo.replace("'", "''");
        strSqlStatement = "DELETE FROM PrpTengage WHERE ProposalNo='" + proposalNo + "'";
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
        // The delete gets its own transaction and is committed before returning.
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
     *            String.
     * @exception Exception
     *                query failed
     */

    public void getData(String iProposalNo) throws Exception {
        // Read only, so no transaction is opened; the pool is closed even when the query throws.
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

        // Replaces schemas with the proposal's rows and discards whatever it held before.
        DBPrpTengage dbPrpTengage = new DBPrpTengage();
        schemas = dbPrpTengage.findByProposalNo(dbpool, iProposalNo);
    }

    public static void main(String[] args) {
    }

}
