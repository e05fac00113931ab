/*
 * Holds an in-memory list of PrpCitemAcciBenefitSchema records and moves them to and from the
 * PRPCITEMACCIBENEFIT table through DBPrpCitemAcciBenefit. The query methods replace the list with
 * the rows that match a where-clause, save inserts every record in list order, and cancel deletes
 * rows by policy number. The overloads without a DbPool open their own pool from the
 * DDCCDATASOURCE property, run the pool-taking version, and close the pool in a finally block.
 * Evaluate and PEvaluateC build a new record by copying fields from a PrpTitemAcciBenefitSchema or
 * a PrpPitemAcciBenefitSchema record, and leave the list unchanged.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemAcciBenefit;
import com.sylarix.prpall.schema.PrpCitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpPitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpTitemAcciBenefitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title:保单险种附加被保险人受益人</p>
 *
 */
public class BLPrpCitemAcciBenefit {

    /**
     * Shared by every method: query reassigns it, save reads it, and the index methods change it
     * in place. Each element is cast to PrpCitemAcciBenefitSchema when read, so only that type may
     * be stored.
     */
    private Vector schemas = new Vector();

    /**
     * 初始化Schema
     */
    public void initArr() throws Exception {
        // The old Vector is replaced rather than cleared, so a caller still holding the previous
        // one keeps its contents.
        schemas = new Vector();
    }

    /**
     * 设置array内容
     * @param iPrpCitemAcciBenefitSchema PrpCitemAcciBenefitSchema
     */
    public void setArr(PrpCitemAcciBenefitSchema iPrpCitemAcciBenefitSchema) throws Exception {
        try {
            // Appends at the end, so the new record's index equals getSize() before the call.
            schemas.add(iPrpCitemAcciBenefitSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * @param index int
     * @return PrpCitemAcciBenefitSchema
     * @throws Exception
     */
    public PrpCitemAcciBenefitSchema getArr(int index) throws Exception {
        PrpCitemAcciBenefitSchema schema = null;
        try {
            // Vector.get throws ArrayIndexOutOfBoundsException unless 0 <= index < getSize(), and
            // the exception is rethrown as is.
            schema = (PrpCitemAcciBenefitSchema) schemas.get(index);
        } catch (Exception e) {
            //数组中没有找到相应的结点
            throw e;
        }
        return schema;
    }

    /**
     * remove a schema by index
     * @param index int
     * @throws Exception
     */
    public void remove(int index) throws Exception {
        try {
            // Later records shift down by one, so indexes from search or getArr taken before the
            // removal can point to a different record afterwards.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回Schema的数量
     * @return int
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * query a data set which meets the conditions
     * @param iWherePart String
     * @throws UserException, Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The default limit comes from the QUERY_LIMIT_COUNT property; text that is not an integer
        // after trimming makes parseInt throw NumberFormatException before any query runs.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * query a data set which meets the conditions by limitCount
     * @param iWherePart String , int iLimitCount (if iLimitCount is 0, then no limit)
     * @throws UserException, Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCitemAcciBenefit dbPrpCitemAcciBenefit = new DBPrpCitemAcciBenefit();
        // A limit of 0 or less skips the count query entirely, which is how getData loads every
        // row.
        if (iLimitCount > 0) {
            // Only a count strictly greater than the limit is rejected: with a limit of 100, 100
            // rows load and 101 raise the UserException, and the current list is left untouched in
            // that case.
            if (dbPrpCitemAcciBenefit.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPRPCITEMACCIBENEFIT.query");
            }
        }
        // The list is emptied before the select runs, so if findByConditions throws the object is
        // left with no records rather than the previous result.
        this.initArr();
        // 查询语句开始
        strSqlStatement = new StringBuilder(" SELECT * FROM PRPCITEMACCIBENEFIT WHERE ")
                .append(iWherePart).toString();
        // 执行查询
        schemas = dbPrpCitemAcciBenefit.findByConditions(strSqlStatement);
    }

    /**
     * query a data set which meets the conditions
     * @param dbpool DbPool, iWherePart String
     * @throws UserException, Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        // Same default-limit lookup as the pool-less query, with the select then running on the
        // caller's pool.
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * query a data set which meets the conditions by limitCount
     * @param dbpool DbPool, iWherePart String , int iLimitCount (if iLimitCount is 0, then no limit)
     * @throws UserException, Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCitemAcciBenefit dbPrpCitemAcciBenefit = new DBPrpCitemAcciBenefit();
        if (iLimitCount > 0) {
            if (dbPrpCitemAcciBenefit.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPRPCITEMACCIBENEFIT.query");
            }
        }
        // Emptied before the select for the same reason as in the pool-less query.
        this.initArr();
        // 查询语句开始
        strSqlStatement = new StringBuilder(" SELECT * FROM PRPCITEMACCIBENEFIT WHERE ")
                .append(iWherePart).toString();
        // 执行查询
        schemas = dbPrpCitemAcciBenefit.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * save data into database from schemas
     * @param dbpool DbPool
     * @throws Exeption
     */
    public void save(DbPool dbpool) throws Exception {
        // One DB object is reused for all rows: setSchema loads each record in turn before its
        // insert.
        DBPrpCitemAcciBenefit dbPrpCitemAcciBenefit = new DBPrpCitemAcciBenefit();
        int i = 0;
        // Inserts in list order with no transaction control of its own; the caller's pool decides
        // commit or rollback. An empty list inserts nothing, and a failed insert stops the loop
        // and leaves earlier inserts to the caller's transaction.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCitemAcciBenefit.setSchema((PrpCitemAcciBenefitSchema) schemas.get(i));
            dbPrpCitemAcciBenefit.insert(dbpool);
        }
    }

    /**
     * save data into database from schemas
     * @throws Exeption
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction, so a failure on any record rolls back those
            // already inserted before the exception is rethrown.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            // Runs after commit or rollback, so the pool is closed on both success and failure.
            dbpool.close();
        }
    }

    /**
     *cancel data from database based on PolicyNo
     * @param dbpool DbPool
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String policyNo) throws Exception {
        String strSqlStatement = "";
        // 删除语句开始，单引号转义以防SQL注入
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCitemAcciBenefit WHERE ")
                .append("POLICYNO = '").append(String.valueOf(policyNo).replace("'", "''")).append("'").toString();
        // 执行删除
        dbpool.delete(strSqlStatement);
    }

    /**
     * cancel data from database based on PolicyNo
     * @throws Exception
     */
    public void cancel(String condition) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // The argument is passed on as the policy number, and the delete is committed only if
            // it completes without an exception.
            this.cancel(dbpool, condition);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * get data from database
     * @throws Exception
     */
    public void getData(String condition) throws Exception {
        // No transaction is started here because getData only reads.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool, condition);
        } finally {
            dbpool.close();
        }
    }

    /**
     * get data from database
     * @throws Exception
     */
    public void getData(DbPool dbpool, String policyNo) throws Exception {
        String strWherePart = "";
        // 单引号转义以防SQL注入
        strWherePart = new StringBuilder("POLICYNO = '").append(String.valueOf(policyNo).replace("'", "''")).append("'").toString();
        // A limit of 0 disables the count check, so every row for the policy is loaded regardless
        // of QUERY_LIMIT_COUNT.
        this.query(dbpool, strWherePart, 0);
    }

    /**
     * evaluate 方法
     * 功能：保单生成时将投保单的数据复制到当前保单，并设置保单号
     * @throws Exception
     */
    public PrpCitemAcciBenefitSchema Evaluate(
            PrpTitemAcciBenefitSchema iPrpTitemAcciBenefitSchema,
            String strPolicyNo) throws Exception {
        PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema = new PrpCitemAcciBenefitSchema();
        // POLICYNO comes from the argument, not from the source record; all other copied fields,
        // PROPOSALNO included, are taken from the source.
        prpCitemAcciBenefitSchema.setPOLICYNO(strPolicyNo); //设置保单号
        prpCitemAcciBenefitSchema.setPROPOSALNO(iPrpTitemAcciBenefitSchema.getPROPOSALNO());
        prpCitemAcciBenefitSchema.setCLIENTNO(iPrpTitemAcciBenefitSchema.getCLIENTNO());
        prpCitemAcciBenefitSchema.setSERIALNO((iPrpTitemAcciBenefitSchema.getSERIALNO()));
        prpCitemAcciBenefitSchema.setITEMNO(iPrpTitemAcciBenefitSchema.getITEMNO());
        prpCitemAcciBenefitSchema.setCLIENTCNAME(iPrpTitemAcciBenefitSchema.getCLIENTCNAME());
        prpCitemAcciBenefitSchema.setCLIENTENAME(iPrpTitemAcciBenefitSchema.getCLIENTENAME());
        prpCitemAcciBenefitSchema.setIDENTIFYTYPE(iPrpTitemAcciBenefitSchema.getIDENTIFYTYPE());
        prpCitemAcciBenefitSchema.setIDENTIFYNO(iPrpTitemAcciBenefitSchema.getIDENTIFYNO());
        prpCitemAcciBenefitSchema.
                setRELATIONCODE(iPrpTitemAcciBenefitSchema.getRELATIONCODE());
        prpCitemAcciBenefitSchema.setRELATIONSHIP(iPrpTitemAcciBenefitSchema.getRELATIONSHIP());
        prpCitemAcciBenefitSchema.setREMARK(iPrpTitemAcciBenefitSchema.getREMARK());
        prpCitemAcciBenefitSchema.setBENIFITPERCENT(iPrpTitemAcciBenefitSchema.getBENIFITPERCENT());
        prpCitemAcciBenefitSchema.setFLAG(iPrpTitemAcciBenefitSchema.getFLAG());
        prpCitemAcciBenefitSchema.setSEX(iPrpTitemAcciBenefitSchema.getSEX());
        prpCitemAcciBenefitSchema.setBIRTHDAY(iPrpTitemAcciBenefitSchema.getBIRTHDAY());
        prpCitemAcciBenefitSchema.
                setREGISTADDRESS(iPrpTitemAcciBenefitSchema.getREGISTADDRESS());
        prpCitemAcciBenefitSchema.setCLIENTCODE(iPrpTitemAcciBenefitSchema.getCLIENTCODE());
        prpCitemAcciBenefitSchema.setADDRESS(iPrpTitemAcciBenefitSchema.getADDRESS());
        prpCitemAcciBenefitSchema.setPHONE(iPrpTitemAcciBenefitSchema.getPHONE());
        return prpCitemAcciBenefitSchema;
    }

    /**
     * @param args String[]
     */
    public static void main(String[] args) {

    }

    /**
     * setArr
     * @param iCurr int
     * @param iPrpCitemAcciBenefitSchema PrpCitemAcciBenefitSchema
     * @throws Exception
     */
    public void setArr(int iCurr, PrpCitemAcciBenefitSchema iPrpCitemAcciBenefitSchema) throws
            Exception {
        try {
            // Replaces the element at iCurr without shifting others; iCurr must satisfy 0 <= iCurr
            // < getSize().
            schemas.set(iCurr, iPrpCitemAcciBenefitSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 按序号查找记录位置，未找到返回-1
     * @param iSERIALNO String
     * @return int
     * @throws Exception
     */
    public int search(String iSERIALNO) throws Exception {
        int icurr = 0;
        int iFindFlag = 0;
        // The loop has no break, so with several matches the last index wins: serials "1", "2",
        // "1" searched for "1" give 2.
        for (int i = 0; i < schemas.size(); i++) {
            // Only the stored SERIALNO is trimmed; the argument is compared as given, so " 1"
            // never matches a stored "1".
            if (getArr(i).getSERIALNO().trim().equals(iSERIALNO)) {
                icurr = i;
                iFindFlag = 1;
            }
        }
        // iFindFlag records whether any match occurred, since icurr alone cannot tell "found at 0"
        // from "not found".
        if (iFindFlag == 0) {
            icurr = -1;
        }
        return icurr;
    }

    /**
     * PEvaluateC
     * @param iPrpPitemAcciBenefitSchema PrpPitemAcciBenefitSchema
     * @throws Exception
     * @return PrpCitemAcciBenefitSchema
     */
    public PrpCitemAcciBenefitSchema PEvaluateC(PrpPitemAcciBenefitSchema
            iPrpPitemAcciBenefitSchema) throws Exception {
        PrpCitemAcciBenefitSchema iPrpCitemAcciBenefitSchema = new
                PrpCitemAcciBenefitSchema();
        // Unlike Evaluate, POLICYNO is copied from the source record and PROPOSALNO is not set, so
        // it keeps whatever value a new PrpCitemAcciBenefitSchema starts with.
        iPrpCitemAcciBenefitSchema.setPOLICYNO(
                iPrpPitemAcciBenefitSchema.getPOLICYNO());
        iPrpCitemAcciBenefitSchema.setCLIENTNO(
                iPrpPitemAcciBenefitSchema.getCLIENTNO());
        iPrpCitemAcciBenefitSchema.setSERIALNO(
                iPrpPitemAcciBenefitSchema.getSERIALNO());
        iPrpCitemAcciBenefitSchema.setITEMNO(
                iPrpPitemAcciBenefitSchema.getITEMNO());
        iPrpCitemAcciBenefitSchema.setCLIENTCNAME(
                iPrpPitemAcciBenefitSchema.getCLIENTCNAME());
        iPrpCitemAcciBenefitSchema.setCLIENTENAME(
                iPrpPitemAcciBenefitSchema.getCLIENTENAME());
        iPrpCitemAcciBenefitSchema.setIDENTIFYTYPE(
                iPrpPitemAcciBenefitSchema.getIDENTIFYTYPE());
        iPrpCitemAcciBenefitSchema.setIDENTIFYNO(
                iPrpPitemAcciBenefitSchema.getIDENTIFYNO());
        iPrpCitemAcciBenefitSchema.setRELATIONCODE(
                iPrpPitemAcciBenefitSchema.getRELATIONCODE());
        iPrpCitemAcciBenefitSchema.setRELATIONSHIP(
                iPrpPitemAcciBenefitSchema.getRELATIONSHIP());
        iPrpCitemAcciBenefitSchema.setREMARK(
                iPrpPitemAcciBenefitSchema.getREMARK());
        iPrpCitemAcciBenefitSchema.setBENIFITPERCENT(
                iPrpPitemAcciBenefitSchema.getBENIFITPERCENT());
        iPrpCitemAcciBenefitSchema.setFLAG(
                iPrpPitemAcciBenefitSchema.getFLAG());
        iPrpCitemAcciBenefitSchema.setSEX(
                iPrpPitemAcciBenefitSchema.getSEX());
        iPrpCitemAcciBenefitSchema.setBIRTHDAY(
                iPrpPitemAcciBenefitSchema.getBIRTHDAY());
        iPrpCitemAcciBenefitSchema.setREGISTADDRESS(
                iPrpPitemAcciBenefitSchema.getREGISTADDRESS());
        iPrpCitemAcciBenefitSchema.setCLIENTCODE(
                iPrpPitemAcciBenefitSchema.getCLIENTCODE());
        iPrpCitemAcciBenefitSchema.setADDRESS(
                iPrpPitemAcciBenefitSchema.getADDRESS());
        iPrpCitemAcciBenefitSchema.setPHONE(
                iPrpPitemAcciBenefitSchema.getPHONE());
        return iPrpCitemAcciBenefitSchema;
    }

    /**
     * 在指定位置插入数据
     * @param i int
     * @param iPrpCitemAcciBenefitSchema PrpCitemAcciBenefitSchema
     * @throws Exception
     */
    public void append(int i, PrpCitemAcciBenefitSchema iPrpCitemAcciBenefitSchema) throws
            Exception {
        try {
            // Inserts before position i and shifts later records up; i may equal getSize() to
            // append, and any larger or negative i throws ArrayIndexOutOfBoundsException.
            schemas.add(i, iPrpCitemAcciBenefitSchema);
        } catch (Exception e) {
            throw e;
        }
    }

}
