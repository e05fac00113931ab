/*
 * Keeps an in-memory list of CIItemCar rows and moves it to and from the database. The query
 * methods replace the list with the rows that match a WHERE fragment. save inserts every held row,
 * cancel deletes by demand number, and getData builds the WHERE fragment from key values. Each
 * operation either takes the caller's DbPool, leaving transactions and closing to the caller, or
 * opens its own pool from the DDCCDATASOURCE setting of SysConfig and closes it in finally.
 * updateBySerialNo reuses the proposal's own BLCIItemCar as a scratch list while it relinks rows
 * inside one transaction.
 */
package com.sylarix.ciplatform.indiv.ci.blsvr;

import com.sylarix.ciplatform.indiv.ci.dbsvr.DBCIItemCar;
import com.sylarix.ciplatform.indiv.ci.schema.CIItemCarSchema;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.log4j.Logger;

public class BLCIItemCar {
    /**
     * Rows in load or append order; getArr, remove, getSize and save all read this one list, and
     * each query swaps in a new list rather than adding to it.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(CIItemCarSchema iCIItemCarSchema)
            throws Exception {
        try {
            schemas.add(iCIItemCarSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * An index outside 0..getSize()-1 makes Vector throw, and that exception is passed on
     * unchanged.
     */
    public CIItemCarSchema getArr(int index) throws Exception {
        CIItemCarSchema cIItemCarSchema = null;

        try {
            cIItemCarSchema = (CIItemCarSchema) schemas.get(index);

            return cIItemCarSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Later rows shift down by one, so an index read before a removal points at a different row
     * afterwards.
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * The limit is QUERY_LIMIT_COUNT from SysConst, trimmed and parsed, so a non-numeric setting
     * throws NumberFormatException before any database work.
     */
    public void query(String iWherePart)
            throws UserException, Exception {
        query(iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * A positive iLimitCount counts the matches first and throws UserException when there are
     * more, e.g. a limit of 500 with 501 matches. Zero or a negative limit skips the count.
     * iWherePart is pasted after WHERE as given, so callers supply a complete condition with
     * quoted values, as getData does.
     */
    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBCIItemCar dbCIItemCar = new DBCIItemCar();

        if ((iLimitCount > 0) &&
            (dbCIItemCar.getCount(iWherePart) > iLimitCount)){
            throw new UserException(-98, -1003, "BLCIItemCar.query");
        }
        // The limit check runs before this line, so a refused query leaves the previous rows held.
        initArr();
        strSqlStatement = " SELECT * FROM CIItemCar WHERE " + iWherePart;
        schemas = dbCIItemCar.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBCIItemCar dbCIItemCar = new DBCIItemCar();

        if ((iLimitCount > 0) &&
            (dbCIItemCar.getCount(iWherePart) > iLimitCount))
            throw new UserException(-98, -1003, "BLCIItemCar.query");
        initArr();
        strSqlStatement = " SELECT * FROM CIItemCar WHERE " + iWherePart;
        schemas = dbCIItemCar.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts every held row in list order through one reused DBCIItemCar; it opens no
     * transaction, so the inserts done before a failure are left to the caller's commit or
     * rollback.
     */
    public void save(DbPool dbpool) throws Exception {
        DBCIItemCar dbCIItemCar = new DBCIItemCar();
        int i = 0;

        for (i = 0; i < schemas.size(); i++) {
            dbCIItemCar.setSchema((CIItemCarSchema) schemas.get(i));
            dbCIItemCar.insert(dbpool);
        }
    }

    /**
     * All inserts share one transaction, so a failed insert rolls back the ones before it, and the
     * pool is closed whether or not the commit succeeded.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(  SysConfig.getProperty("DDCCDATASOURCE") );
        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes every CIItemCar row of the demand, whatever its serial number.
     */
    public void cancel(DbPool dbpool, String demandNo) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = " DELETE FROM CIItemCar WHERE demandNo= '" +
                escapeSql(demandNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String demandNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(    SysConfig.getProperty("DDCCDATASOURCE") );
        try {
            dbpool.beginTransaction();
            this.cancel(dbpool, demandNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String demandNo, String serialNo)
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(    SysConfig.getProperty("DDCCDATASOURCE") );
        try {
            this.getData(dbpool, demandNo, serialNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * Passes limit 0, so a lookup by key is never refused by the row-count check.
     */
    public void getData(DbPool dbpool, String demandNo, String serialNo)
            throws Exception {
        String strWherePart = "";
        strWherePart = "demandNo= '" + escapeSql(demandNo) + "' And serialNo= '" +
                       escapeSql(serialNo) + "'";
        this.query(dbpool, strWherePart, 0);
    }

    public void getData(String proposalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(    SysConfig.getProperty("DDCCDATASOURCE") );
        try {
            this.getData(dbpool, proposalNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String proposalNo)
            throws Exception {
        String strWherePart = "";
        strWherePart = "proposalNo= '" + escapeSql(proposalNo) + "'";
        this.query(dbpool, strWherePart, 0);
    }
    public static void main(String[] args) {
    }

    /**
     * Doubles each single quote so the value stays inside its quoted literal, e.g. a'b becomes
     * a''b; null is returned as null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    // Links the car item of the given demand and serial number to the proposal;
    // on update, earlier links of the proposal are cleared first.
    public void updateBySerialNo(String demandNo, String serialNo,
                                 String editType, BLProposal blProposal) throws
            Exception {
        String strDemandNo = demandNo;
        // The proposal number comes from the first main record, so blProposal must hold at least
        // one.
        String strProposalNo = blProposal.getBLPrpTmain().getArr(0).
                               getProposalNo();

        int count = 0;
        String sqlUpdate = "";
        String strSql = "";
        // This is the proposal's own list, so the queries below replace its contents as a side
        // effect.
        BLCIItemCar iBLCIItemCar = blProposal.getBLCIItemCar();
        DbPool dbPool =  new DbPool();

        try {
            dbPool.open(  SysConfig.getProperty("DDCCDATASOURCE") );
            dbPool.beginTransaction();
            // Only the update edit type clears old links; any other edit type goes straight to
            // linking the row.
            if (editType.equals(SysConfig.getProperty("EDITTYPE_UPDATE"))) {
                strSql = " DemandNo='" + escapeSql(demandNo) + "' And ProposalNo='" +
                         escapeSql(strProposalNo) + "'";
                // This query keeps the QUERY_LIMIT_COUNT check, so too many matches throws and
                // rolls back the whole transaction.
                iBLCIItemCar.query(dbPool, strSql);
                count = iBLCIItemCar.getSize();
                // No row of this demand is linked to the proposal yet, so each demand that is
                // linked has all its rows deleted through cancel, on the same pool so the deletes
                // join this transaction.
                if (count == 0) {
                    strSql = " ProposalNo='" + escapeSql(strProposalNo) + "'";
                    iBLCIItemCar.query(dbPool, strSql);
                    for (int i = 0; i < iBLCIItemCar.getSize(); i++) {
                        this.cancel(dbPool, iBLCIItemCar.getArr(i).getDemandNo());
                    }
                } else {
                    // The demand already has rows on this proposal, so all of its rows get an
                    // empty ProposalNo and only the serial linked below keeps the link.
                    for (int i = 0; i < count; i++) {
                        sqlUpdate = "UPDATE CIItemCar SET ";
                        sqlUpdate += " ProposalNo = ''";
                        sqlUpdate += " WHERE DemandNo = '" + escapeSql(strDemandNo) + "'";
                        dbPool.executeUpdate(sqlUpdate);
                    }
                }
            }
            // Runs for every edit type after any clearing, so the rows matching this demand and
            // serial carry the proposal number once committed.
            sqlUpdate = "UPDATE CIItemCar SET ";
            sqlUpdate += " ProposalNo = '" + escapeSql(strProposalNo) + "'";
            sqlUpdate += " WHERE DemandNo = '" + escapeSql(strDemandNo) + "'";
            sqlUpdate += " And SerialNo = '" + escapeSql(serialNo) + "'";
            dbPool.executeUpdate(sqlUpdate);
            dbPool.commitTransaction();
        } catch (Exception e) {
            // Any failure, including the limit check, undoes every delete and update above before
            // the exception is logged and rethrown.
            dbPool.rollbackTransaction();
            Logger log = Logger.getLogger("dubang");
            log.error("",e);
            e.printStackTrace();
            throw e;
        } finally {
            dbPool.close();
        }
    }
}
