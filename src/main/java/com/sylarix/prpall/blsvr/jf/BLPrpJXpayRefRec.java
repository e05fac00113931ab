/*
 * Keeps an in-memory list of pay/refund record schemas for the PrpJxpayRefRec table and offers
 * many ways to fill, read, convert and write that list. Query methods usually reset the list with
 * initArr, then either take a list from a DBPrpJXpayRefRec finder or turn each ResultSet row into
 * a new schema appended with setArr; many of them sum fees and tax per group of visa, currency and
 * handler columns. Methods that take a DbPool run inside the caller's connection and transaction;
 * the others open their own pool from the data source named by the DDCCDATASOURCE property and
 * close it themselves. save and updatePayRefDate write the list back row by row, the updateFlag
 * methods set paycommissionflag directly with SQL, and the converter methods copy fields between
 * plan-fee and pay-ref schema types without touching the database. Callers append raw WHERE
 * fragments, so every condition string must be valid SQL that fits the position it is spliced
 * into.
 */
package com.sylarix.prpall.blsvr.jf;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCar;
import com.sylarix.prpall.dbsvr.jf.DBPrpJXpayRefRec;
import com.sylarix.prpall.schema.PrpJXpayRefRecSchema;
import com.sylarix.prpall.schema.PrpJXplanFeeSchema;
import com.sylarix.sff.pub.PageQuery;
import com.sylarix.sff.schema.PrpJpayRefRecSchema;
import com.sylarix.sff.schema.PrpJplanFeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpJXpayRefRec {
    private static Log logger = LogFactory.getLog(BLPrpJXpayRefRec.class); // 声明日志变量

    /**
     * Shared result list that every query method fills and save/updatePayRefDate read. It normally
     * holds PrpJXpayRefRecSchema objects, but setArrK can also place PrpJpayRefRecSchema objects
     * here; getArr, save and updatePayRefDate cast every element they touch to
     * PrpJXpayRefRecSchema, so an element added through setArrK must only be read back through
     * getArrK. Several query methods replace this reference outright with the Vector returned by a
     * DBPrpJXpayRefRec finder.
     */
    private Vector schemas = new Vector();


    /**
     * Replaces the list with a fresh empty Vector rather than clearing the old one. Query methods
     * call it before reading so that results from an earlier query do not pile up with the new
     * rows; methods that skip it append to whatever is already held.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }


    /**
     * Appends to the end of the list; the row-reading query methods call this once per ResultSet
     * row, so list order follows the SQL order. The catch only rethrows the same exception
     * unchanged.
     */
    public void setArr(PrpJXpayRefRecSchema iPrpJXpayRefRecSchema) throws Exception {
        try {
            schemas.add(iPrpJXpayRefRecSchema);

        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Adds a schema of the other record type to the same shared list. Such an element must be read
     * with getArrK; getArr on its index throws ClassCastException, and so do save and
     * updatePayRefDate once their loops reach it.
     */
    public void setArrK(PrpJpayRefRecSchema iPrpJpayRefRecSchema) throws Exception {
        try {
            schemas.add(iPrpJpayRefRecSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Overwrites the element at index in place without changing the size. The index must lie
     * between 0 and getSize()-1, otherwise Vector.setElementAt throws
     * ArrayIndexOutOfBoundsException, which is rethrown as is.
     */
    public void setArr(PrpJXpayRefRecSchema iPrpJXpayRefRecSchema, int index) throws Exception {
        try {
            schemas.setElementAt(iPrpJXpayRefRecSchema, index);

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the element at index cast to PrpJXpayRefRecSchema. An index outside 0..getSize()-1
     * throws ArrayIndexOutOfBoundsException from Vector.get, and an element added with setArrK
     * throws ClassCastException.
     */
    public PrpJXpayRefRecSchema getArr(int index) throws Exception {
        PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;

        try {
            iPrpJXpayRefRecSchema = (PrpJXpayRefRecSchema) schemas.get(index);

            return iPrpJXpayRefRecSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Counterpart of getArr for elements added with setArrK; an element of the
     * PrpJXpayRefRecSchema type at that index throws ClassCastException here.
     */
    public PrpJpayRefRecSchema getArrK(int index) throws Exception {
        PrpJpayRefRecSchema iPrpJpayRefRecSchema = null;

        try {
            iPrpJpayRefRecSchema = (PrpJpayRefRecSchema) schemas.get(index);

            return iPrpJpayRefRecSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Removing shifts every later element down by one, so indexes held by a caller change: with
     * three elements, after remove(0) the element that was at 2 is at 1. Loops that remove while
     * walking forward must account for this.
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Number of elements currently held; it is zero right after initArr and after a query that
     * matched no rows.
     */
    public int getSize() throws Exception {

        return schemas.size();
    }


    /**
     * Passes a limit of 0, which skips the row-count check in the overload below.
     */
    public void query(String iWherePart) throws UserException,
            Exception {
        query(iWherePart, 0);
    }

    /**
     * Full-row query that lets DBPrpJXpayRefRec map every column. When iLimitCount is positive,
     * getCount runs first with the same condition and a count above the limit throws UserException
     * before the list is touched: with a limit of 500, 500 rows pass and 501 throw. iWherePart is
     * placed right after WHERE, so it must be a complete condition without the WHERE keyword.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {

        String strSqlStatement = "";
        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();


        if (iLimitCount > 0) {
            if (dbPrpJXpayRefRec.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "BLPrpJxpayRefRec.query");
            }
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpJxpayRefRec WHERE ").append(iWherePart).toString();

        // The finder builds the list itself, and its return value replaces the field, so the list
        // is exactly the rows found.
        schemas = dbPrpJXpayRefRec.findByConditions(strSqlStatement);
    }

    /**
     * Summary query giving one schema per distinct ComCode, Handler1Code, AgentCode, RiskCode and
     * Currency2, with PayRefFee summed; every other field of these schemas stays unset. The limit
     * check counts detail rows, not groups: 1,000 detail rows falling into 3 groups still throw
     * when the limit is 500.
     */
    public void queryRec(String iWherePart, int iLimitCount) throws Exception {
        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();
        if (iLimitCount > 0) {
            if (dbPrpJXpayRefRec.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "BLPrpJxpayRefRec.queryRec");
            }
        }
        initArr();
        // iWherePart sits between WHERE and GROUP BY, so it may only hold row conditions, not
        // grouping or ordering clauses.
        String strSqlStatement = new StringBuilder("select ComCode,Handler1Code,AgentCode, " +
                " RiskCode,Currency2, sum(PayRefFee) as PayRefFee " +
                "  from PrpJxpayRefRec " +
                "  where ").append(iWherePart).append(" group by ComCode,Handler1Code,AgentCode,RiskCode,Currency2").toString();
        // The ORDER BY is added after the GROUP BY, so groups come back sorted by ComCode and then
        // RiskCode; String.valueOf on this non-null String returns it unchanged.
        strSqlStatement = new StringBuilder(String.valueOf(strSqlStatement)).append(" order by ComCode,RiskCode ").toString();
        DbPool dbpool = new DbPool();
        try {
            // This method uses its own connection taken from the data source named by the
            // DDCCDATASOURCE property, so it sees only committed data and takes part in no caller
            // transaction.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;
            ResultSet resultSet = dbpool.query(strSqlStatement);
            while (resultSet.next()) {
                iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema();
                iPrpJXpayRefRecSchema.setComCode(resultSet.getString("ComCode"));
                iPrpJXpayRefRecSchema.setHandler1Code(resultSet.getString("Handler1Code"));
                iPrpJXpayRefRecSchema.setAgentCode(resultSet.getString("AgentCode"));
                iPrpJXpayRefRecSchema.setRiskCode(resultSet.getString("RiskCode"));
                // StringBuilder.append writes the text null for a SQL NULL currency, so a missing
                // Currency2 becomes the four-letter string rather than a Java null.
                iPrpJXpayRefRecSchema.setCurrency2(new StringBuilder().append(resultSet.getString("Currency2")).toString());
                // getDouble returns 0 for a NULL sum, giving "0.0"; other values use
                // Double.toString, so 1234.5 becomes "1234.5" and sums of ten million or more come
                // out in exponent form such as "1.0E7".
                iPrpJXpayRefRecSchema.setPayRefFee(new StringBuilder().append(resultSet.getDouble("PayRefFee")).toString());
                setArr(iPrpJXpayRefRecSchema);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
     * Same full-row query, but the select goes through the caller's pool; a limit of 0 skips the
     * count check.
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, 0);
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {

        String strSqlStatement = "";
        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();


        // getCount takes no pool argument, so the count runs outside the caller's connection and
        // cannot see the caller's uncommitted rows, while the select below can.
        if (iLimitCount > 0) {
            if (dbPrpJXpayRefRec.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "BLPrpJxpayRefRec.query");
            }
        }

        initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PrpJxpayRefRec WHERE ").append(iWherePart).toString();

        schemas = dbPrpJXpayRefRec.findByConditions(dbpool, strSqlStatement);
    }


    /**
     * Hands the condition straight to DBPrpJXpayRefRec.saveTrace on the caller's pool; the list is
     * neither read nor changed here.
     */
    public void saveTrace(DbPool dbpool, String iWherePart) throws UserException,
            Exception {

        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();

        dbPrpJXpayRefRec.saveTrace(dbpool, iWherePart);
    }


    /**
     * Locking variant of the full-row query. FOR UPDATE holds locks on the selected rows until the
     * caller's transaction on dbpool ends, so the caller should have begun a transaction and must
     * commit or roll back to release them. The limit check runs before the lock is taken.
     */
    public void queryForUpdate(DbPool dbpool,
                               String iWherePart,
                               int iLimitCount) throws UserException,
            Exception {

        String strSqlStatement = "";
        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();


        if (iLimitCount > 0) {
            if (dbPrpJXpayRefRec.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "BLPrpJxpayRefRec.query");
            }
        }


        initArr();


        strSqlStatement = new StringBuilder(" SELECT * FROM PrpJxpayRefRec WHERE ").append(iWherePart).append(" FOR UPDATE ").toString();

        schemas = dbPrpJXpayRefRec.findByConditions(dbpool, strSqlStatement);
    }


    /**
     * Inserts every listed schema, in list order, through one reused DBPrpJXpayRefRec whose schema
     * is swapped each turn. It begins and ends no transaction: a failure stops the loop and leaves
     * the earlier inserts to the caller's commit or rollback. An empty list inserts nothing.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();

        int i = 0;


        for (i = 0; i < schemas.size(); i++) {
            dbPrpJXpayRefRec.setSchema((PrpJXpayRefRecSchema) schemas.get(i));
            dbPrpJXpayRefRec.insert(dbpool);
        }
    }


    /**
     * Self-contained save: opens its own pool, wraps all inserts in one transaction and rolls back
     * on any exception, so either every listed row is inserted or none is.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool is opened before the try, so an exception from open leaves this method before
        // any transaction is begun.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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
     * Builds a new pay-ref schema from a plan-fee schema of the JX type by copying fields one by
     * one; nothing is read from or written to the database, and the result is not added to the
     * list, so a caller that wants to save it must pass it to setArr.
     */
    public PrpJXpayRefRecSchema genSchema(PrpJXplanFeeSchema prpJXplanFeeSchema) throws Exception {

        PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;
        iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema();
        iPrpJXpayRefRecSchema.setCertiType(prpJXplanFeeSchema.getCertiType());
        iPrpJXpayRefRecSchema.setCertiNo(prpJXplanFeeSchema.getCertiNo());
        iPrpJXpayRefRecSchema.setPolicyNo(prpJXplanFeeSchema.getPolicyNo());
        iPrpJXpayRefRecSchema.setSerialNo(prpJXplanFeeSchema.getSerialNo());
        iPrpJXpayRefRecSchema.setPayRefReason(prpJXplanFeeSchema.getPayRefReason());
        // The times counter always starts at the string 1 here; getPayRefTimes is the method that
        // reads an actual count from the database.
        iPrpJXpayRefRecSchema.setPayRefTimes("1");
        iPrpJXpayRefRecSchema.setClaimNo(prpJXplanFeeSchema.getClaimNo());
        iPrpJXpayRefRecSchema.setClassCode(prpJXplanFeeSchema.getClassCode());
        iPrpJXpayRefRecSchema.setRiskCode(prpJXplanFeeSchema.getRiskCode());
        iPrpJXpayRefRecSchema.setAppliCode(prpJXplanFeeSchema.getAppliCode());
        iPrpJXpayRefRecSchema.setAppliName(prpJXplanFeeSchema.getAppliName());
        iPrpJXpayRefRecSchema.setInsuredCode(prpJXplanFeeSchema.getInsuredCode());
        iPrpJXpayRefRecSchema.setInsuredName(prpJXplanFeeSchema.getInsuredName());
        iPrpJXpayRefRecSchema.setStartDate(prpJXplanFeeSchema.getStartDate());
        iPrpJXpayRefRecSchema.setEndDate(prpJXplanFeeSchema.getEndDate());
        iPrpJXpayRefRecSchema.setValidDate(prpJXplanFeeSchema.getValidDate());
        iPrpJXpayRefRecSchema.setPayNo(prpJXplanFeeSchema.getPayNo());
        iPrpJXpayRefRecSchema.setCurrency1(prpJXplanFeeSchema.getCurrency1());
        iPrpJXpayRefRecSchema.setPlanFee(prpJXplanFeeSchema.getPlanFee());
        iPrpJXpayRefRecSchema.setPlanDate(prpJXplanFeeSchema.getPlanDate());
        iPrpJXpayRefRecSchema.setComCode(prpJXplanFeeSchema.getComCode());
        iPrpJXpayRefRecSchema.setMakeCom(prpJXplanFeeSchema.getMakeCom());
        iPrpJXpayRefRecSchema.setAgentCode(prpJXplanFeeSchema.getAgentCode());
        iPrpJXpayRefRecSchema.setHandler1Code(prpJXplanFeeSchema.getHandler1Code());
        iPrpJXpayRefRecSchema.setHandlerCode(prpJXplanFeeSchema.getHandlerCode());
        iPrpJXpayRefRecSchema.setUnderWriteDate(prpJXplanFeeSchema.getUnderWriteDate());
        iPrpJXpayRefRecSchema.setCoinsFlag(prpJXplanFeeSchema.getCoinsFlag());
        iPrpJXpayRefRecSchema.setCoinsCode(prpJXplanFeeSchema.getCoinsCode());
        iPrpJXpayRefRecSchema.setCoinsName(prpJXplanFeeSchema.getCoinsName());
        iPrpJXpayRefRecSchema.setCoinsType(prpJXplanFeeSchema.getCoinsType());
        iPrpJXpayRefRecSchema.setBusinessNature(prpJXplanFeeSchema.getBusinessNature());
        iPrpJXpayRefRecSchema.setOthFlag(prpJXplanFeeSchema.getOthFlag());
        iPrpJXpayRefRecSchema.setCarNatureCode(prpJXplanFeeSchema.getCarNatureCode());
        iPrpJXpayRefRecSchema.setUseNatureCode(prpJXplanFeeSchema.getUseNatureCode());
        iPrpJXpayRefRecSchema.setCarProperty(prpJXplanFeeSchema.getCarProperty());
        iPrpJXpayRefRecSchema.setPayComCode(prpJXplanFeeSchema.getPayComCode());
        iPrpJXpayRefRecSchema.setBusinessType(prpJXplanFeeSchema.getBusinessType());
        iPrpJXpayRefRecSchema.setBusinessType1(prpJXplanFeeSchema.getBusinessType1());
        iPrpJXpayRefRecSchema.setRecoverySerialNo(prpJXplanFeeSchema.getRecoverySerialNo());
        iPrpJXpayRefRecSchema.setPayrefState(prpJXplanFeeSchema.getPayrefState());
        // Unlike evaluate, which takes this value from the underwrite date, this mapping always
        // stores the fixed literal date.
        iPrpJXpayRefRecSchema.setHandlePayRefDate("1970-01-01");

        // Unlike evaluate, this mapping also carries over these wage and contribution fee fields,
        // the personal fee, YearMonth and CalcDate.
        iPrpJXpayRefRecSchema.setWageFee(prpJXplanFeeSchema.getWageFee());
        iPrpJXpayRefRecSchema.setMedicalPerFee(prpJXplanFeeSchema.getMedicalPerFee());
        iPrpJXpayRefRecSchema.setEndowmentperFee(prpJXplanFeeSchema.getEndowmentperFee());
        iPrpJXpayRefRecSchema.setUnemploymentperFee(prpJXplanFeeSchema.getUnemploymentperFee());
        iPrpJXpayRefRecSchema.setSeriousillnessperFee(prpJXplanFeeSchema.getSeriousillnessperFee());
        iPrpJXpayRefRecSchema.setSocialsecuritynumperFee(prpJXplanFeeSchema.getSocialsecuritynumperFee());
        iPrpJXpayRefRecSchema.setYearawardperFee(prpJXplanFeeSchema.getYearawardperFee());
        iPrpJXpayRefRecSchema.setUnionduesFee(prpJXplanFeeSchema.getUnionduesFee());

        iPrpJXpayRefRecSchema.setPersonalFee(prpJXplanFeeSchema.getPersonalfee());

        iPrpJXpayRefRecSchema.setYearMonth(prpJXplanFeeSchema.getYearMonth());
        iPrpJXpayRefRecSchema.setCalcDate(prpJXplanFeeSchema.getCalcDate());
        return iPrpJXpayRefRecSchema;
    }

    //按单证汇总查询付款记录
    public void commPayQuery(String strCondition) throws Exception {
        // One output row per distinct VisaCode, VisaName, visaserialno, Currency2, PrintDate,
        // PrinterCode, VisaHandler and PayRefName, with PayRefFee and TaxFee summed; strCondition
        // goes between WHERE and GROUP BY and must be a bare condition.
        String strSqlStatement = new StringBuilder("SELECT VisaCode,VisaName,visaserialno,Currency2,PrintDate,PrinterCode,VisaHandler,PayRefName" + ",sum(PayRefFee) as PayRefFee,Sum(TaxFee) AS TaxFee " + "FROM PrpJxpayRefRec " + "WHERE ").append(strCondition).append(" Group By VisaCode,VisaName,visaserialno,Currency2,PrintDate,PrinterCode,").append("VisaHandler,PayRefName").toString();
        DbPool dbpool = new DbPool();
        try {
            // initArr runs inside the try after the pool is created, so the old list is already
            // emptied even if opening the pool then fails.
            initArr();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;
            ResultSet resultSet = dbpool.query(strSqlStatement);
            while (resultSet.next()) {
                iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema();
                iPrpJXpayRefRecSchema.setVisaCode(resultSet.getString("VisaCode"));
                iPrpJXpayRefRecSchema.setVisaName(resultSet.getString("VisaName"));
                iPrpJXpayRefRecSchema.setVisaSerialNo(resultSet.getString("visaserialno"));
                // JDBC matches column labels without regard to case, so the lower-case label here
                // finds the Currency2 column of the select.
                iPrpJXpayRefRecSchema.setCurrency2(resultSet.getString("currency2"));
                // java.sql.Date.toString gives the yyyy-mm-dd form; a NULL print date becomes the
                // text null through StringBuilder.append.
                iPrpJXpayRefRecSchema.setPrintDate(new StringBuilder().append(resultSet.getDate("PrintDate")).toString());
                iPrpJXpayRefRecSchema.setPrinterCode(resultSet.getString("PrinterCode"));
                iPrpJXpayRefRecSchema.setVisaHandler(resultSet.getString("VisaHandler"));
                iPrpJXpayRefRecSchema.setPayRefName(resultSet.getString("PayRefName"));
                // The summed fee is turned into text with Double.toString, so 0 for a NULL sum
                // reads "0.0" and a sum of 250 reads "250.0".
                iPrpJXpayRefRecSchema.setPayRefFee(new StringBuilder().append(resultSet.getDouble("payRefFee")).toString());
                iPrpJXpayRefRecSchema.setTaxFee(new StringBuilder().append(resultSet.getDouble("TaxFee")).toString());
                setArr(iPrpJXpayRefRecSchema);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //同上，关联佣金日志表
    public void commPayQueryD(String strCondition) throws Exception {
        // The second table is listed with no join condition, so strCondition must join
        // PrpJxpayRefRec to prpjcommissionflog itself; without it every record pairs with every
        // log row and the sums are multiplied, for example doubled when two log rows match.
        // Unqualified column names must also be unique across both tables.
        String strSqlStatement = new StringBuilder("SELECT VisaCode,VisaName,visaserialno,Currency2,PrintDate,PrinterCode,VisaHandler,PayRefName" + ",sum(PayRefFee) as PayRefFee,Sum(TaxFee) AS TaxFee " + "FROM PrpJxpayRefRec,prpjcommissionflog " + "WHERE ").append(strCondition).append(" Group By VisaCode,VisaName,visaserialno,Currency2,PrintDate,PrinterCode,").append("VisaHandler,PayRefName").toString();
        DbPool dbpool = new DbPool();
        try {
            initArr();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;
            ResultSet resultSet = dbpool.query(strSqlStatement);
            while (resultSet.next()) {
                iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema();
                iPrpJXpayRefRecSchema.setVisaCode(resultSet.getString("VisaCode"));
                iPrpJXpayRefRecSchema.setVisaName(resultSet.getString("VisaName"));
                iPrpJXpayRefRecSchema.setVisaSerialNo(resultSet.getString("visaserialno"));
                iPrpJXpayRefRecSchema.setCurrency2(resultSet.getString("currency2"));
                iPrpJXpayRefRecSchema.setPrintDate(new StringBuilder().append(resultSet.getDate("PrintDate")).toString());
                iPrpJXpayRefRecSchema.setPrinterCode(resultSet.getString("PrinterCode"));
                iPrpJXpayRefRecSchema.setVisaHandler(resultSet.getString("VisaHandler"));
                iPrpJXpayRefRecSchema.setPayRefName(resultSet.getString("PayRefName"));
                iPrpJXpayRefRecSchema.setPayRefFee(new StringBuilder().append(resultSet.getDouble("payRefFee")).toString());
                iPrpJXpayRefRecSchema.setTaxFee(new StringBuilder().append(resultSet.getDouble("TaxFee")).toString());
                setArr(iPrpJXpayRefRecSchema);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * <p/>
     * 功能：按单证流水号汇总查询打印信息
     */
    public void commissionStatusQuery(String strCondition) throws Exception {
        // Gives one row per distinct visaserialno, payRefName, printDate and printerCode, newest
        // serial number first as ordered by the database; no fee is summed.
        String strSqlStatement = new StringBuilder("SELECT visaserialno,payRefName,printDate,printerCode  " +
                "FROM PrpJxpayRefRec " +
                "WHERE ").append(strCondition).append(" Group By visaserialno,payRefName,printDate,printerCode ").append(" order by visaserialno desc ").toString();

        DbPool dbpool = new DbPool();
        try {
            initArr();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;

            ResultSet resultSet = dbpool.query(strSqlStatement);

            while (resultSet.next()) {
                iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema();
                iPrpJXpayRefRecSchema.setVisaSerialNo(resultSet.getString("visaserialno"));
                iPrpJXpayRefRecSchema.setPayRefName(resultSet.getString("payRefName"));
                // A NULL print date is stored as the text null, and a present one in yyyy-mm-dd
                // form.
                iPrpJXpayRefRecSchema.setPrintDate(new StringBuilder().append(resultSet.getDate("printDate")).toString());
                iPrpJXpayRefRecSchema.setPrinterCode(resultSet.getString("printerCode"));
                setArr(iPrpJXpayRefRecSchema);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

    }

    /**
     * 功能：去掉单号中机构代码后的险种代码生成收据号
     */
    public String createPayRefNo(String iBillNo, String iRiskCode, String iComCode)
            throws Exception {
        return iBillNo.replaceAll(new StringBuilder(String.valueOf(iComCode)).append(iRiskCode).toString(), iComCode);
    }


    /**
     * Checks that enough has actually been received on policy P rows before a payment, signalling
     * failure only by exception. The sum of RealPayRefFee is restricted to the record's PayNo for
     * certificate types S and E and covers the whole policy otherwise. A zero sum is only logged;
     * a sum below the absolute plan fee throws only for type E, and every other type returns
     * normally. A null certificate type throws NullPointerException at the first comparison.
     */
    public void isRealPayRef(DbPool dbpool, PrpJXpayRefRecSchema iSchema) throws UserException,
            Exception {
        double dblRealPayRefFee = 0;
        String strSQL = "";

        if (iSchema.getCertiType().equals("S") || iSchema.getCertiType().equals("E")) {
            // PayNo is parsed as an int before being placed unquoted in the SQL, so a non-numeric
            // value throws NumberFormatException and leading zeros vanish: "03" becomes 3.
            strSQL = new StringBuilder("SELECT SUM(RealPayRefFee) FROM PrpJplanFee WHERE CertiType='P' AND PolicyNo='").append(quoteText(iSchema.getPolicyNo())).append("' AND PayNo=").append(Integer.parseInt(iSchema.getPayNo())).toString();

            ResultSet rs = dbpool.query(strSQL);

            // SUM over no matching rows still returns one row holding NULL, which getDouble turns
            // into 0, so a policy with no plan-fee rows takes the zero branch below.
            if (rs.next()) {
                dblRealPayRefFee = rs.getDouble(1);
            }
            rs.close();
        } else {
            strSQL = new StringBuilder("SELECT SUM(RealPayRefFee) FROM PrpJplanFee WHERE CertiType='P' AND PolicyNo='").append(quoteText(iSchema.getPolicyNo())).append("'").toString();

            ResultSet rs = dbpool.query(strSQL);
            if (rs.next()) {
                dblRealPayRefFee = rs.getDouble(1);
            }
            rs.close();
        }


        if (dblRealPayRefFee == 0) {
            logger.error(new StringBuilder("保单").append(iSchema.getPolicyNo()).append("未做收付款确认！").toString());
        }

        // The absolute value lets refunds with negative plan fees be compared by size: a plan fee
        // of -300 against 200 received gives 200 < 300, which throws for type E and is ignored for
        // others. A non-numeric plan fee throws NumberFormatException.
        if (dblRealPayRefFee < Math.abs(Double.parseDouble(iSchema.getPlanFee()))) {
            String strMessage = "";

            if (iSchema.getCertiType().equals("E")) {
                strMessage = new StringBuilder("实际收款(").append(dblRealPayRefFee).append(")小于本次付款!").toString();
                throw new UserException(-96, -1167, "BLPrpJpayRefRec.genBatchInvoice()",
                        new StringBuilder("保单").append(iSchema.getPolicyNo()).append(strMessage).toString());

            }
        }
    }

    /**
     * Maps a plan-fee schema of the other package to a new pay-ref schema without touching the
     * database or the list. Compared with genSchema it also copies ContractNo and takes PayRefDate
     * from the underwrite date, but it does not copy the wage and contribution fees,
     * RecoverySerialNo, PayrefState, YearMonth or CalcDate.
     */
    public PrpJXpayRefRecSchema evaluate(PrpJplanFeeSchema iSchema) throws Exception {
        PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema();
        iPrpJXpayRefRecSchema.setCertiType(iSchema.getCertiType());
        iPrpJXpayRefRecSchema.setCertiNo(iSchema.getCertiNo());
        iPrpJXpayRefRecSchema.setPolicyNo(iSchema.getPolicyNo());
        iPrpJXpayRefRecSchema.setSerialNo(iSchema.getSerialNo());
        iPrpJXpayRefRecSchema.setPayRefReason(iSchema.getPayRefReason());
        iPrpJXpayRefRecSchema.setPayRefTimes("1");
        iPrpJXpayRefRecSchema.setClaimNo(iSchema.getClaimNo());
        iPrpJXpayRefRecSchema.setClassCode(iSchema.getClassCode());
        iPrpJXpayRefRecSchema.setRiskCode(iSchema.getRiskCode());
        iPrpJXpayRefRecSchema.setContractNo(iSchema.getContractNo());
        iPrpJXpayRefRecSchema.setAppliCode(iSchema.getAppliCode());
        iPrpJXpayRefRecSchema.setAppliName(iSchema.getAppliName());
        iPrpJXpayRefRecSchema.setInsuredCode(iSchema.getInsuredCode());
        iPrpJXpayRefRecSchema.setInsuredName(iSchema.getInsuredName());
        iPrpJXpayRefRecSchema.setStartDate(iSchema.getStartDate());
        iPrpJXpayRefRecSchema.setEndDate(iSchema.getEndDate());
        iPrpJXpayRefRecSchema.setValidDate(iSchema.getValidDate());
        iPrpJXpayRefRecSchema.setPayNo(iSchema.getPayNo());
        iPrpJXpayRefRecSchema.setCurrency1(iSchema.getCurrency1());
        iPrpJXpayRefRecSchema.setPlanFee(iSchema.getPlanFee());
        iPrpJXpayRefRecSchema.setPlanDate(iSchema.getPlanDate());
        iPrpJXpayRefRecSchema.setComCode(iSchema.getComCode());
        iPrpJXpayRefRecSchema.setMakeCom(iSchema.getMakeCom());
        iPrpJXpayRefRecSchema.setAgentCode(iSchema.getAgentCode());
        iPrpJXpayRefRecSchema.setHandler1Code(iSchema.getHandler1Code());
        iPrpJXpayRefRecSchema.setHandlerCode(iSchema.getHandlerCode());
        iPrpJXpayRefRecSchema.setUnderWriteDate(iSchema.getUnderWriteDate());
        iPrpJXpayRefRecSchema.setCoinsFlag(iSchema.getCoinsFlag());
        iPrpJXpayRefRecSchema.setCoinsCode(iSchema.getCoinsCode());
        iPrpJXpayRefRecSchema.setCoinsName(iSchema.getCoinsName());
        iPrpJXpayRefRecSchema.setCoinsType(iSchema.getCoinsType());

        // The underwrite date doubles as the pay-ref date; the handle date uses it too, falling
        // back to the fixed literal date only when it is null or empty.
        iPrpJXpayRefRecSchema.setPayRefDate(iSchema.getUnderWriteDate());
        String strPayRefDate = iSchema.getUnderWriteDate();
        if (strPayRefDate == null || "".equals(strPayRefDate))
            iPrpJXpayRefRecSchema.setHandlePayRefDate("1970-01-01");
        else
            iPrpJXpayRefRecSchema.setHandlePayRefDate(strPayRefDate);

        iPrpJXpayRefRecSchema.setBusinessNature(iSchema.getBusinessNature());
        iPrpJXpayRefRecSchema.setOthFlag(iSchema.getOthFlag());
        iPrpJXpayRefRecSchema.setCarNatureCode(iSchema.getCarNatureCode());
        iPrpJXpayRefRecSchema.setUseNatureCode(iSchema.getUseNatureCode());
        iPrpJXpayRefRecSchema.setCarProperty(iSchema.getCarProperty());
        iPrpJXpayRefRecSchema.setPayComCode(iSchema.getPayComCode());
        iPrpJXpayRefRecSchema.setBusinessType(iSchema.getBusinessType());
        iPrpJXpayRefRecSchema.setBusinessType1(iSchema.getBusinessType1());

        return iPrpJXpayRefRecSchema;
    }


    /**
     * Delegates the count to DBPrpJXpayRefRec on the caller's pool and returns it as decimal text,
     * e.g. 3 becomes "3".
     */
    public String getPayRefTimes(DbPool dbpool, PrpJXpayRefRecSchema iSchema)
            throws Exception {
        DBPrpJXpayRefRec DBPrpJXpayRefRec1 = new DBPrpJXpayRefRec();
        int intPayRefTimes = DBPrpJXpayRefRec1.getPayRefTimes(dbpool, iSchema);

        return new StringBuilder().append(intPayRefTimes).toString();
    }

    /**
     * <p/>
     * 功能：查询已核销，未核销等明细
     */
    public void queryVerified(String strCondition) throws Exception {

        // Inner join on PayRefNo, so only records that have a main row appear; strCondition
        // follows an AND and so must not start with AND or WHERE. Rows are grouped per receipt
        // number, applicant and currency with PayRefFee summed.
        String strSQL = new StringBuilder("SELECT PrpJxpayRefRec.PayRefNo,PrpJxpayRefRec.AppliCode,PrpJxpayRefRec.AppliName,PrpJxpayRefRec.Currency2," + "PrpJpayRefMain.PayRefDate,PrpJpayRefMain.PayRefCode,SUM(PrpJxpayRefRec.PayRefFee) AS PayRefFee " + "FROM PrpJxpayRefRec,PrpJpayRefMain " + "WHERE PrpJpayRefMain.PayRefNo=PrpJxpayRefRec.PayRefNo  AND ").append(strCondition).append(" GROUP BY PrpJxpayRefRec.PayRefNo,PrpJxpayRefRec.AppliName,PrpJxpayRefRec.AppliCode," + "PrpJxpayRefRec.Currency2,PrpJpayRefMain.PayRefDate,PrpJpayRefMain.PayRefCode").toString();
        DbPool dbpool = new DbPool();
        // This method never calls initArr, so its rows are appended to whatever the list already
        // holds; call initArr first for a fresh result.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            PrpJXpayRefRecSchema PrpJXpayRefRecSchema1 = null;
            ResultSet resultSet = dbpool.query(strSQL);
            while (resultSet.next()) {
                PrpJXpayRefRecSchema1 = new PrpJXpayRefRecSchema();
                PrpJXpayRefRecSchema1.setPayRefNo(resultSet.getString("PayRefNo"));
                PrpJXpayRefRecSchema1.setAppliCode(resultSet.getString("AppliCode"));
                PrpJXpayRefRecSchema1.setAppliName(resultSet.getString("AppliName"));
                PrpJXpayRefRecSchema1.setCurrency2(resultSet.getString("Currency2"));
                PrpJXpayRefRecSchema1.setPayRefDate(new StringBuilder().append(resultSet.getDate("PayRefDate")).toString());
                // The main table's PayRefCode is carried in the PrinterCode field of each schema,
                // so readers of this result must look there for it.
                PrpJXpayRefRecSchema1.setPrinterCode(resultSet.getString("PayRefCode"));
                PrpJXpayRefRecSchema1.setPayRefFee(new StringBuilder().append(resultSet.getDouble("payRefFee")).toString());
                setArr(PrpJXpayRefRecSchema1);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * <p/>
     * 功能：佣金付款打印查询
     */
    public void commPrintQuery(String visaserialno) throws SQLException,
            ClassNotFoundException,
            UserException,
            Exception {

        // Detail rows for one visa serial number, sorted by RiskCode, ComCode and then PayNo
        // descending. The scalar subquery takes the matching plan-fee row's PlanfeeCNY, or its
        // realpayreffee when PlanfeeCNY is 0: 0 and 150 give 150, 120 and 150 give 120. It must
        // match at most one row or the database raises an error; no match gives NULL.
        String strSQL = new StringBuilder("SELECT PrpJxpayRefRec.CertiType,PrpJxpayRefRec.CertiNo,PrpJxpayRefRec.RiskCode," + "PrpJxpayRefRec.InsuredName,PrpJxpayRefRec.Currency1,PrpJxpayRefRec.Currency2,PrpJxpayRefRec.PayNo,PrpJxpayRefRec.OthFlag,PrpJxpayRefRec.PayRefFee,PrpJxpayRefRec.PlanFee," + "PrpJxpayRefRec.ComCode,PrpJxpayRefRec.Handler1Code,PrpJxpayRefRec.Remark,PrpJxpayRefRec.ExchangeRate,PrpJxpayRefRec.TaxFee," + "(select decode(fe.PlanfeeCNY,0,fe.realpayreffee,fe.PlanfeeCNY)   From prpjxplanfee fe  " + " Where fe.certino=Prpjxpayrefrec.Certino And fe.certitype In ('W')        And Prpjxpayrefrec.Serialno = fe.Serialno " + " \t   And Prpjxpayrefrec.Payrefreason = fe.payrefreason\t      And fe.Payrefreason Not In ('T60', 'T62')) As planfeecny " + "FROM PrpJxpayRefRec  WHERE VisaSerialNo='").append(quoteText(visaserialno)).append("'  ").append(" ORDER BY  RiskCode,ComCode,PayNo DESC").toString();

        DbPool dbpool = new DbPool();
        initArr();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;
            ResultSet resultSet = dbpool.query(strSQL);
            // The statement is logged at info level after it has run.
            logger.info(strSQL);
            while (resultSet.next()) {
                iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema();
                iPrpJXpayRefRecSchema.setCertiType(resultSet.getString("CertiType"));
                iPrpJXpayRefRecSchema.setCertiNo(resultSet.getString("CertiNo"));
                iPrpJXpayRefRecSchema.setRiskCode(resultSet.getString("RiskCode"));
                iPrpJXpayRefRecSchema.setInsuredName(resultSet.getString("InsuredName"));
                iPrpJXpayRefRecSchema.setCurrency1(resultSet.getString("Currency1"));
                iPrpJXpayRefRecSchema.setPayNo(resultSet.getString("PayNo"));
                iPrpJXpayRefRecSchema.setCurrency2(resultSet.getString("Currency2"));
                iPrpJXpayRefRecSchema.setPayRefFee(resultSet.getString("PayRefFee"));
                iPrpJXpayRefRecSchema.setPlanFee(resultSet.getString("PlanFee"));
                iPrpJXpayRefRecSchema.setComCode(resultSet.getString("ComCode"));
                iPrpJXpayRefRecSchema.setHandler1Code(resultSet.getString("Handler1Code"));
                iPrpJXpayRefRecSchema.setPayNo(resultSet.getString("PayNo"));
                iPrpJXpayRefRecSchema.setOthFlag(resultSet.getString("OthFlag"));
                iPrpJXpayRefRecSchema.setRemark(resultSet.getString("Remark"));

                // Currency1 must be non-null here or equals throws NullPointerException; the
                // exchange rate is kept only when the two currencies differ and is set to an empty
                // string when they match.
                if (!iPrpJXpayRefRecSchema.getCurrency1().equals(iPrpJXpayRefRecSchema.getCurrency2())) {
                    iPrpJXpayRefRecSchema.setExchangeRate(new StringBuilder().append(resultSet.getDouble("ExchangeRate")).toString());
                } else {
                    iPrpJXpayRefRecSchema.setExchangeRate("");
                }

                iPrpJXpayRefRecSchema.setTaxFee(new StringBuilder().append(resultSet.getDouble("TaxFee")).toString());
                // The CNY plan fee from the subquery is carried in the SerialNo field as Double
                // text, so a NULL becomes "0.0" and 120 becomes "120.0"; readers of this result
                // must take it from there.
                iPrpJXpayRefRecSchema.setSerialNo(new StringBuilder().append(resultSet.getDouble("PlanFeeCNY")).toString());
                setArr(iPrpJXpayRefRecSchema);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * <p/>
     * 功能：代理手续费付款打印查询
     */
    public void commAgentSearchFeePrintQuery(String visaserialno) throws SQLException,
            ClassNotFoundException,
            UserException,
            Exception {

        // Same detail query as commPrintQuery but with the paying company code added and without
        // tax and the CNY plan-fee subquery.
        String strSQL = new StringBuilder("SELECT PrpJxpayRefRec.CertiType,PrpJxpayRefRec.CertiNo,PrpJxpayRefRec.RiskCode," + "PrpJxpayRefRec.InsuredName,PrpJxpayRefRec.Currency1,PrpJxpayRefRec.Currency2,PrpJxpayRefRec.PayNo,PrpJxpayRefRec.OthFlag,PrpJxpayRefRec.PayRefFee,PrpJxpayRefRec.PlanFee," + "PrpJxpayRefRec.ComCode,PrpJxpayRefRec.paycomcode,PrpJxpayRefRec.Handler1Code,PrpJxpayRefRec.Remark,PrpJxpayRefRec.ExchangeRate " + " FROM PrpJxpayRefRec  WHERE VisaSerialNo='").append(quoteText(visaserialno)).append("'  ").append(" ORDER BY  RiskCode,ComCode,PayNo DESC").toString();

        DbPool dbpool = new DbPool();
        initArr();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;
            ResultSet resultSet = dbpool.query(strSQL);
            logger.info(strSQL);
            while (resultSet.next()) {
                iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema();
                iPrpJXpayRefRecSchema.setCertiType(resultSet.getString("CertiType"));
                iPrpJXpayRefRecSchema.setCertiNo(resultSet.getString("CertiNo"));
                iPrpJXpayRefRecSchema.setRiskCode(resultSet.getString("RiskCode"));
                iPrpJXpayRefRecSchema.setInsuredName(resultSet.getString("InsuredName"));
                iPrpJXpayRefRecSchema.setCurrency1(resultSet.getString("Currency1"));
                iPrpJXpayRefRecSchema.setPayNo(resultSet.getString("PayNo"));
                iPrpJXpayRefRecSchema.setCurrency2(resultSet.getString("Currency2"));
                iPrpJXpayRefRecSchema.setPayRefFee(resultSet.getString("PayRefFee"));
                iPrpJXpayRefRecSchema.setPlanFee(resultSet.getString("PlanFee"));
                iPrpJXpayRefRecSchema.setComCode(resultSet.getString("ComCode"));
                iPrpJXpayRefRecSchema.setPayComCode(resultSet.getString("paycomcode"));
                iPrpJXpayRefRecSchema.setHandler1Code(resultSet.getString("Handler1Code"));
                iPrpJXpayRefRecSchema.setPayNo(resultSet.getString("PayNo"));
                iPrpJXpayRefRecSchema.setOthFlag(resultSet.getString("OthFlag"));
                iPrpJXpayRefRecSchema.setRemark(resultSet.getString("Remark"));
                // As in commPrintQuery, Currency1 must be non-null, and an empty exchange rate
                // means both currencies are the same.
                if (!iPrpJXpayRefRecSchema.getCurrency1().equals(iPrpJXpayRefRecSchema.getCurrency2())) {
                    iPrpJXpayRefRecSchema.setExchangeRate(new StringBuilder().append(resultSet.getDouble("ExchangeRate")).toString());
                } else {
                    iPrpJXpayRefRecSchema.setExchangeRate("");
                }

                setArr(iPrpJXpayRefRecSchema);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * <p/>
     * 功能：根据用户代码查询所属机构中文名称
     */
    public String translateComCode(String UserCode)
            throws SQLException, ClassNotFoundException,
            UserException, Exception {
        DbPool dbpool = new DbPool();
        String comCName = "";

        String strSQL = new StringBuilder("Select prpdcompany.comcname From prpdcompany Where Comcode=(Select comcode From prpduser Where userCode='").append(quoteText(UserCode)).append("')").toString();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                // Only the first row is read; further rows, if any, are ignored.
                comCName = resultSet.getString(1);
                resultSet.close();
            }
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return comCName;
    }

    /**
     * <p/>
     * 功能:查询实收费用
     */
    public void queryRealRec(String iWherePart, int intPageNum, int intPageCount)
            throws UserException, Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        ResultSet rs = null;
        PageQuery uiPagination = new PageQuery();

        String strSQL = "";
        try {
            initArr();

            strSQL = new StringBuilder(" SELECT DISTINCT PrpJxpayRefRec.CertiNo,PrpJxpayRefRec.PolicyNo,PrpJxpayRefRec.ClassCode, "
                    + "PrpJxpayRefRec.AppliName,PrpJxpayRefRec.Handler1Code, PrpJxpayRefRec.ComCode,PrpJxpayRefRec.BusinessNature, "
                    + "PrpJxpayRefRec.AgentCode,PrpJxpayRefRec.OthFlag, PrpJxpayRefRec.PayNo,PrpJxpayRefRec.Currency1, "
                    + "PrpJxpayRefRec.PlanFee,PrpJxpayRefRec.InsuredName, PrpJxpayRefRec.RiskCode,PrpJxpayRefRec.PayRefReason, "
                    + "PrpJxpayRefRec.PayRefDate,PrpJxpayRefRec.Currency2, PrpJxpayRefRec.PayRefFee,PrpJxpayRefRec.VisaSerialNo, "
                    + "PrpJxpayRefRec.PayComCode,PrpJxpayRefRec.PayRefNo, PrpJxpayRefRec.PayRefName,PrpJpayRefMain.PayRefCode "
                    + " FROM PrpJxpayRefRec,PrpJpayRefMain "
                    + " WHERE  PrpJxpayRefRec.PayRefNo=PrpJpayRefMain.PayRefNo AND ").append(iWherePart).toString();
            //生成分页SQL语句
            strSQL = uiPagination.getPageSQL(strSQL, intPageNum, intPageCount);

            rs = dbpool.query(strSQL);
            PrpJXpayRefRecSchema schema = null;
            String strPayCount = "";
            while (rs.next()) {
                schema = new PrpJXpayRefRecSchema();
                schema.setCertiNo(rs.getString("CertiNo"));
                schema.setPolicyNo(rs.getString("PolicyNo"));
                schema.setAppliName(rs.getString("AppliName"));
                schema.setClassCode(rs.getString("ClassCode"));
                schema.setComCode(rs.getString("ComCode"));
                schema.setBusinessNature(rs.getString("BusinessNature"));
                schema.setAgentCode(rs.getString("AgentCode"));

                // The first two characters of OthFlag are read as a number and shown after the
                // payment number: OthFlag starting with 03 and PayNo 2 give "2/3"; a null OthFlag
                // gives "2/1". An OthFlag shorter than two characters throws
                // StringIndexOutOfBoundsException and non-digits throw NumberFormatException.
                if (rs.getString("OthFlag") != null) {
                    strPayCount = String.valueOf(Integer.parseInt(rs.getString("OthFlag").substring(0, 2)));
                } else {
                    strPayCount = "1";
                }

                // String.valueOf turns a NULL PayNo into the text null, so the result then reads
                // "null/1" or similar.
                schema.setPayNo(new StringBuilder(String.valueOf(rs.getString("PayNo"))).append("/").append(strPayCount).toString());
                schema.setPlanFee(rs.getString("PlanFee"));
                schema.setInsuredName(rs.getString("InsuredName"));
                schema.setRiskCode(rs.getString("RiskCode"));
                schema.setPayRefReason(rs.getString("PayRefReason"));
                schema.setPayRefDate(new StringBuilder().append(rs.getDate("PayRefDate")).toString());
                schema.setCurrency1(rs.getString("Currency1"));
                schema.setCurrency2(rs.getString("Currency2"));
                schema.setPayRefFee(rs.getString("PayRefFee"));
                schema.setVisaSerialNo(rs.getString("VisaSerialNo"));
                schema.setPayRefName(rs.getString("PayRefName"));
                schema.setHandler1Code(rs.getString("Handler1Code"));
                // The main table's PayRefCode is stored in HandlerCode, not in a field of its own
                // name.
                schema.setHandlerCode(rs.getString("PayRefCode"));
                schema.setPayComCode(rs.getString("PayComCode"));
                schema.setPayRefNo(rs.getString("PayRefNo"));
                setArr(schema);
            }
        } catch (UserException ue) {
            throw ue;
        } catch (Exception e) {
            throw e;
        } finally {
            // The ResultSet is closed here on every path, and the pool after it.
            if (rs != null)
                rs.close();
            dbpool.close();
        }
    }


    /**
     * Calls DBPrpCitemCar.getInfo with the licence number and the code "1", then returns the
     * licence number that object holds afterwards. If getInfo throws, the exception propagates
     * after the pool is closed and nothing is returned.
     */
    public String transsCarCode(String licenseNo) throws SQLException,
            ClassNotFoundException,
            UserException, Exception {

        DbPool dbpool = new DbPool();
        DBPrpCitemCar dbPrpCitemCar = null;
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbPrpCitemCar = new DBPrpCitemCar();
            dbPrpCitemCar.getInfo(licenseNo, "1");

        } catch (Exception e) {

            throw e;
        } finally {
            dbpool.close();
        }
        return dbPrpCitemCar.getLicenseNo();
    }

    /**
     * <p/>
     * 功能:查询见费给费实收凭证
     */

    public void queryCommRealRec(String iWherePart, int intPageNum, int intPageCount)
            throws UserException, Exception {
        DbPool dbpool = new DbPool();
        PageQuery uiPagination = new PageQuery();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        String strSQL = "";

        try {
            initArr();

            // One row per payee name, visa serial number, currency, pay-ref date and PayRefCode,
            // with PayRefFee summed; only records with a main row are included, and the sorted
            // result is then cut to the requested page.
            strSQL = new StringBuilder(" SELECT DISTINCT PrpJxpayRefRec.PayRefName,PrpJxpayRefRec.VisaSerialNo, " + "SUM(PrpJxpayRefRec.PayRefFee) AS PayRefFee," + "PrpJxpayRefRec.PayRefDate, PrpJpayRefMain.PayRefCode," + "PrpJxpayRefRec.Currency2 " + " FROM PrpJxpayRefRec,PrpJpayRefMain "
                    + " WHERE PrpJxpayRefRec.PayRefNo=PrpJpayRefMain.PayRefNo  AND ").append(iWherePart).append(" GROUP BY PrpJxpayRefRec.PayRefName,PrpJxpayRefRec.VisaSerialNo,PrpJxpayRefRec.Currency2," + " PrpJxpayRefRec.PayRefDate,PrpJpayRefMain.PayRefCode").append(" ORDER BY PrpJxpayRefRec.PayRefName,PrpJxpayRefRec.VisaSerialNo,PrpJxpayRefRec.PayRefDate ").toString();

            strSQL = uiPagination.getPageSQL(strSQL, intPageNum, intPageCount);

            ResultSet rs = dbpool.query(strSQL);
            PrpJXpayRefRecSchema schema = null;
            while (rs.next()) {
                schema = new PrpJXpayRefRecSchema();
                schema.setPayRefName(rs.getString("PayRefName"));
                schema.setVisaSerialNo(rs.getString("VisaSerialNo"));
                schema.setPayRefDate(new StringBuilder().append(rs.getDate("PayRefDate")).toString());
                // As in queryRealRec, the main table's PayRefCode lands in HandlerCode.
                schema.setHandlerCode(rs.getString("PayRefCode"));
                schema.setCurrency2(rs.getString("Currency2"));
                schema.setPayRefFee(rs.getString("PayRefFee"));
                setArr(schema);
            }

            rs.close();
        } catch (UserException ue) {
            throw ue;
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Same summary as queryCommRealRec except for the join below.
     */
    public void queryCommRealRec2(String iWherePart, int intPageNum,
                                  int intPageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        PageQuery uiPagination = new PageQuery();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        String strSQL = "";

        try {
            initArr();

            // The (+) marker makes this an outer join, so records with no main row are kept and
            // their PayRefCode, and therefore HandlerCode, is NULL.
            strSQL = new StringBuilder(" SELECT DISTINCT PrpJxpayRefRec.PayRefName,PrpJxpayRefRec.VisaSerialNo, " + "SUM(PrpJxpayRefRec.PayRefFee) AS PayRefFee," + "PrpJxpayRefRec.PayRefDate, PrpJpayRefMain.PayRefCode," + "PrpJxpayRefRec.Currency2 " + " FROM PrpJxpayRefRec,PrpJpayRefMain "
                    + " WHERE PrpJxpayRefRec.PayRefNo=PrpJpayRefMain.PayRefNo(+)  AND ").append(iWherePart).append(" GROUP BY PrpJxpayRefRec.PayRefName,PrpJxpayRefRec.VisaSerialNo,PrpJxpayRefRec.Currency2," + " PrpJxpayRefRec.PayRefDate,PrpJpayRefMain.PayRefCode").append(" ORDER BY PrpJxpayRefRec.PayRefName,PrpJxpayRefRec.VisaSerialNo,PrpJxpayRefRec.PayRefDate ").toString();

            strSQL = uiPagination.getPageSQL(strSQL, intPageNum, intPageCount);

            ResultSet rs = dbpool.query(strSQL);
            PrpJXpayRefRecSchema schema = null;
            while (rs.next()) {
                schema = new PrpJXpayRefRecSchema();
                schema.setPayRefName(rs.getString("PayRefName"));
                schema.setVisaSerialNo(rs.getString("VisaSerialNo"));
                schema.setPayRefDate(new StringBuilder().append(rs.getDate("PayRefDate")).toString());
                schema.setHandlerCode(rs.getString("PayRefCode"));
                schema.setCurrency2(rs.getString("Currency2"));
                schema.setPayRefFee(rs.getString("PayRefFee"));
                setArr(schema);
            }

            rs.close();
        } catch (UserException ue) {
            throw ue;
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * <p/>
     * 功能:统计税额不为零的实收汇总记录数
     */
    public int getTaxRealRecCount(String iWherePart) throws
            ClassNotFoundException, UserException,
            Exception {

        String strSQL = "";
        // Builds the same per-agent, company, visa serial, date and code summary with PayRefFee
        // and TaxFee summed, keeps only groups whose summed TaxFee is non-zero, and leaves the
        // counting of that statement to PageQuery.getCount. A group whose taxes cancel to 0 is
        // therefore not counted even if its rows carry tax.
        strSQL = new StringBuilder(" SELECT AgentCode,ComCode,VisaSerialNo,PayRefFee ,  TaxFee,PayRefDate,PayRefCode  FROM ( " + " SELECT PrpJxpayRefRec.AgentCode,PrpJxpayrefrec.ComCode,Prpjxpayrefrec.VisaSerialNo, " + " SUM(PrpJxpayRefRec.PayRefFee) AS PayRefFee,SUM(PrpJxpayRefRec.TaxFee) AS TaxFee, " + " PrpJxpayRefRec.PayRefDate, PrpJpayRefMain.PayRefCode " + " FROM PrpJxpayRefRec,PrpJpayRefMain " + " WHERE PrpJxpayRefRec.PayRefNo=PrpJpayRefMain.PayRefNo  AND ").append(iWherePart)
                .append(" GROUP BY PrpJxpayRefRec.AgentCode,PrpJxpayRefRec.ComCode,"
                        + " PrpJxpayRefRec.VisaSerialNo,PrpJxpayRefRec.PayRefDate,PrpJpayRefMain.PayRefCode "
                        + " ) T ").append(" WHERE TaxFee!=0 "
                + " ORDER BY AgentCode,PayRefDate,VisaSerialNo,PayRefCode").toString();

        PageQuery pageQuery = new PageQuery();
        return pageQuery.getCount(strSQL);
    }

    /**
     * <p/>
     * 功能：返回实收费用合计数
     */
    public double getPayRefFeeT(String conditions) throws
            UserException, Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        DBPrpJXpayRefRec DBPrpJXpayRefRec1 = new DBPrpJXpayRefRec();
        double payRefFeeT = 0;
        try {
            payRefFeeT = DBPrpJXpayRefRec1.getPayRefFeeT(dbpool, conditions);

        } catch (UserException ue) {
            throw ue;
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
        return payRefFeeT;

    }

    /**
     * <p/>
     * 功能:统计不重复的收据号个数
     */
    public int getCountC(String strWhere)
            throws Exception {
        int intCount = 0;

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            String strSQL = new StringBuilder("Select count(distinct PayRefNo) From prpjxpayrefrec where ").append(strWhere).toString();

            ResultSet resultSet = dbpool.query(strSQL);

            if (resultSet.next()) {

                intCount = resultSet.getInt(1);

                resultSet.close();
            }
        } catch (Exception exception) {

            dbpool.close();

            throw exception;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * <p/>
     * 功能:统计不重复的收据号个数（关联佣金日志表）
     */
    public int getCountD(String strWhere)
            throws Exception {
        int intCount = 0;


        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            String strSQL = new StringBuilder("Select count(distinct PayRefNo) From prpjxpayrefrec,prpjcommissionflog where ").append(strWhere).toString();

            ResultSet resultSet = dbpool.query(strSQL);

            if (resultSet.next()) {

                intCount = resultSet.getInt(1);

                resultSet.close();
            }
        } catch (Exception exception) {

            dbpool.close();

            throw exception;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * <p/>
     * 功能:查询实收费用
     */
    public void queryRealRecForS(String iWherePart, int intPageNum, int intPageCount)
            throws UserException, Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        ResultSet rs = null;
        PageQuery uiPagination = new PageQuery();

        String strSQL = "";
        try {
            initArr();

            // Plan-fee rows are matched by certificate number only, limited to types P and E and
            // excluding reasons T60 and T62; the record is matched to its policy by PolicyNo and
            // to its main row by PayRefNo.
            strSQL = new StringBuilder(" SELECT DISTINCT PrpJxpayRefRec.CertiNo,PrpJxpayRefRec.PolicyNo,PrpJxpayRefRec.ClassCode, "
                    + "PrpJxpayRefRec.AppliName,PrpJxpayRefRec.Handler1Code, PrpJxpayRefRec.ComCode,PrpJxpayRefRec.BusinessNature, "
                    + "PrpJxpayRefRec.AgentCode,PrpJxpayRefRec.OthFlag, PrpJxpayRefRec.PayNo,PrpJxpayRefRec.Currency1, "
                    + "PrpJxpayRefRec.PlanFee,PrpJxpayRefRec.InsuredName, PrpJxpayRefRec.RiskCode,PrpJxpayRefRec.PayRefReason, "
                    + "PrpJxpayRefRec.PayRefDate,PrpJxpayRefRec.Currency2, PrpJxpayRefRec.PayRefFee,PrpJxpayRefRec.VisaSerialNo, "
                    + "PrpJxpayRefRec.PayComCode,PrpJxpayRefRec.PayRefNo, PrpJxpayRefRec.PayRefName,PrpJpayRefMain.PayRefCode, "
                    + " PrpCmain.DisRate,PrpJxplanfee.PlanfeeCNY "
                    + " FROM PrpJxpayRefRec,PrpJpayRefMain,PrpCmain,PrpJxplanFee "
                    + " WHERE  PrpJxpayRefRec.Certino = PrpJxplanfee.Certino And prpjxplanfee.certitype In ('P','E') And "
                    + " PrpJxpayRefRec.PolicyNo = Prpcmain.PolicyNo And Prpjxplanfee.Payrefreason Not In ('T60','T62')  And "
                    + " PrpJxpayRefRec.PayRefNo=PrpJpayRefMain.PayRefNo AND ").append(iWherePart).toString();
            //生成分页SQL语句
            strSQL = uiPagination.getPageSQL(strSQL, intPageNum, intPageCount);

            rs = dbpool.query(strSQL);
            PrpJXpayRefRecSchema schema = null;
            String strPayCount = "";
            while (rs.next()) {
                schema = new PrpJXpayRefRecSchema();
                schema.setCertiNo(rs.getString("CertiNo"));
                schema.setPolicyNo(rs.getString("PolicyNo"));
                schema.setAppliName(rs.getString("AppliName"));
                schema.setClassCode(rs.getString("ClassCode"));
                schema.setComCode(rs.getString("ComCode"));
                schema.setBusinessNature(rs.getString("BusinessNature"));
                schema.setAgentCode(rs.getString("AgentCode"));

                // Same OthFlag rule as queryRealRec: two leading digits 03 with PayNo 2 give
                // "2/3", and a null flag gives "/1".
                if (rs.getString("OthFlag") != null) {
                    strPayCount = String.valueOf(Integer.parseInt(rs.getString("OthFlag").substring(0, 2)));
                } else {
                    strPayCount = "1";
                }

                schema.setPayNo(new StringBuilder(String.valueOf(rs.getString("PayNo"))).append("/").append(strPayCount).toString());
                schema.setPlanFee(rs.getString("PlanFee"));
                schema.setInsuredName(rs.getString("InsuredName"));
                schema.setRiskCode(rs.getString("RiskCode"));
                schema.setPayRefReason(rs.getString("PayRefReason"));
                schema.setPayRefDate(new StringBuilder().append(rs.getDate("PayRefDate")).toString());
                schema.setCurrency1(rs.getString("Currency1"));
                schema.setCurrency2(rs.getString("Currency2"));
                schema.setPayRefFee(rs.getString("PayRefFee"));
                schema.setVisaSerialNo(rs.getString("VisaSerialNo"));
                schema.setPayRefName(rs.getString("PayRefName"));
                schema.setHandler1Code(rs.getString("Handler1Code"));
                schema.setHandlerCode(rs.getString("PayRefCode"));
                schema.setPayComCode(rs.getString("PayComCode"));
                schema.setPayRefNo(rs.getString("PayRefNo"));
                // DisRate is carried in CertiType and PlanfeeCNY in SerialNo, both as Double text,
                // so a NULL shows as "0.0"; callers must read these fields with that meaning for
                // this query only.
                schema.setCertiType(new StringBuilder().append(rs.getDouble("DisRate")).toString());
                schema.setSerialNo(new StringBuilder().append(rs.getDouble("PlanFeeCNY")).toString());
                setArr(schema);
            }
        } catch (UserException ue) {
            throw ue;
        } catch (Exception e) {
            throw e;
        } finally {
            if (rs != null)
                rs.close();
            dbpool.close();
        }
    }

    /**
     * OrderByWherePart is appended after a single space with no keyword, so it must carry its own
     * ORDER BY, e.g. "ORDER BY PayNo"; an empty string gives the plain query. The limit check
     * counts with iWherePart only.
     */
    public void query(String iWherePart, String OrderByWherePart, int iLimitCount) throws UserException,
            Exception {

        String strSqlStatement = "";
        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();


        if (iLimitCount > 0) {
            if (dbPrpJXpayRefRec.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "BLPrpJxpayRefRec.query");
            }
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpJxpayRefRec WHERE ").append(iWherePart).append(" ").append(OrderByWherePart).toString();

        schemas = dbPrpJXpayRefRec.findByConditions(strSqlStatement);
    }


    /**
     * Reads from prpjxplanfee rather than from the pay-ref table: plan-fee rows of types P, E and
     * T that have a matching row in prpjpayexchsub. Each becomes a pay-ref schema holding the
     * amount still outstanding, with Currency2 always CNY.
     */
    public void queryExchangeNo(String iWherePart) throws UserException,
            Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        String strSQL = "";

        try {
            initArr();

            // iWherePart is spliced inside the EXISTS subquery just before its closing
            // parenthesis, so it must begin with AND and can refer to prpjpayexchsub columns. The
            // outstanding fee is planfee minus realpayreffee, e.g. 500 - 200 = 300; if either is
            // NULL the difference is NULL and becomes "0.0" below. StartDate is validdate for type
            // E and startdate otherwise.
            strSQL = new StringBuilder(" select certitype,CertiNo,Policyno,RiskCode,case when certitype ='E' then validdate else startdate end as StartDate,PayNo,Currency1,SerialNo,PayRefReason,planfee-realpayreffee as payreffee,applicode,appliname,'' as visacode, '' as visaserialno  "
                    + " from prpjxplanfee where certitype in ('P','E','T') and exists ( select 'x' from prpjpayexchsub where certino=prpjxplanfee.certino and certitype=prpjxplanfee.certitype and serialno=prpjxplanfee.serialno and payrefreason=prpjxplanfee.payrefreason ").append(iWherePart).append(" )").toString();

            ResultSet rs = dbpool.query(strSQL);
            PrpJXpayRefRecSchema schema = null;
            while (rs.next()) {
                schema = new PrpJXpayRefRecSchema();
                schema.setCertiType(rs.getString("certitype"));
                schema.setCertiNo(rs.getString("CertiNo"));
                schema.setPolicyNo(rs.getString("PolicyNo"));
                schema.setRiskCode(rs.getString("RiskCode"));
                schema.setPayNo(rs.getString("PayNo"));
                schema.setCurrency1(rs.getString("Currency1"));
                schema.setCurrency2("CNY");
                schema.setSerialNo(rs.getString("SerialNo"));
                schema.setPayRefReason(rs.getString("PayRefReason"));
                schema.setPayRefFee(new StringBuilder().append(rs.getDouble("payreffee")).toString());
                schema.setAppliCode(rs.getString("applicode"));
                schema.setAppliName(rs.getString("appliname"));
                // visacode and visaserialno are selected as constant empty literals, so these
                // fields carry no data from any table.
                schema.setVisaCode(rs.getString("visacode"));
                schema.setVisaSerialNo(rs.getString("visaserialno"));
                schema.setStartDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
                setArr(schema);
            }
            rs.close();
        } catch (UserException ue) {
            throw ue;
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
     * 更新打标记
     */
    public void updateFlagForApply(DbPool dbpool, String visaSerialNo, String flag) throws Exception {
        String strSQL = "";

        strSQL = new StringBuilder(" update prpjxpayrefrec t" + "                              set t.paycommissionflag = '").append(quoteText(flag)).append("'         ").append("  where t.certitype = 'W'                        ").append("    and t.payrefdate is null      \t\t\t\t").append("    and t.visaSerialNo = '").append(quoteText(visaSerialNo)).append("'      ").toString();
        dbpool.executeUpdate(strSQL);
    }

    /**
     * 更新打标记
     */
    public void updateFlagForApply(DbPool dbpool, String visaSerialNo, String serialNo, String payrefTimes, String flag) throws Exception {
        String strSQL = "";

        strSQL = new StringBuilder(" update prpjxpayrefrec t" + "                              set t.paycommissionflag = '").append(quoteText(flag)).append("'         ").append("  where t.certitype = 'W'                        ").append("    and t.serialno = '").append(quoteText(serialNo)).append("'      \t\t").append("    and t.payreftimes = '").append(quoteText(payrefTimes)).append("'      \t").append("    and t.visaSerialNo = '").append(quoteText(visaSerialNo)).append("'      ").toString();
        dbpool.executeUpdate(strSQL);
    }


    /**
     * 更新打标记
     */
    public void updateFlagForApply(String visaSerialNo, String flag) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            updateFlagForApply(dbpool, visaSerialNo, flag);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            if (dbpool != null) {
                dbpool.close();
            }
        }
    }

    /**
     * 查询申请的状态Flag
     */
    public String getPaycommissionflag(String visaSerialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        String paycommissionflag = "";

        String strSQL = "";

        try {
            dbpool.beginTransaction();
            strSQL = new StringBuilder(" Select max(t.paycommissionflag) From prpjxpayrefrec t" + " where t.visaserialno = '").append(quoteText(visaSerialNo)).append("'  ").toString();
            ResultSet resultSet = dbpool.query(strSQL);

            if (resultSet.next()) {
                paycommissionflag = resultSet.getString(1);

                resultSet.close();
            }

            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
        } finally {
            if (dbpool != null) {
                dbpool.close();
            }
        }
        return paycommissionflag;
    }

    /**
     * <p/>
     * 功能：按单证、支付机构及收据号汇总查询付款记录
     */
    public void ListSearchPayQuery(String strCondition) throws Exception {
        // Sums fees and tax per visa columns and receipt number, with the paying company code cut
        // to its first six characters followed by four zeros: 3101020305 becomes 3101020000. The
        // same expression appears in SELECT and GROUP BY so that codes sharing the first six
        // characters fall into one group.
        String strSqlStatement = new StringBuilder("SELECT VisaCode,VisaName,visaserialno,Currency2,PrintDate,PrinterCode,VisaHandler,substr(paycomcode,1,6)||'0000' as paycomcode,payrefno" + ",sum(PayRefFee) as PayRefFee,Sum(TaxFee) AS TaxFee " + " FROM PrpJxpayRefRec WHERE ").append(strCondition).append(" Group By VisaCode,VisaName,visaserialno,Currency2,PrintDate,PrinterCode,").append("VisaHandler,substr(paycomcode,1,6)||'0000',payrefno ").toString();
        DbPool dbpool = new DbPool();
        try {
            initArr();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;
            ResultSet resultSet = dbpool.query(strSqlStatement);
            while (resultSet.next()) {
                iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema();
                iPrpJXpayRefRecSchema.setVisaCode(resultSet.getString("VisaCode"));
                iPrpJXpayRefRecSchema.setVisaName(resultSet.getString("VisaName"));
                iPrpJXpayRefRecSchema.setVisaSerialNo(resultSet.getString("visaserialno"));
                iPrpJXpayRefRecSchema.setCurrency2(resultSet.getString("currency2"));
                iPrpJXpayRefRecSchema.setPrintDate(new StringBuilder().append(resultSet.getDate("PrintDate")).toString());
                iPrpJXpayRefRecSchema.setPrinterCode(resultSet.getString("PrinterCode"));
                iPrpJXpayRefRecSchema.setVisaHandler(resultSet.getString("VisaHandler"));
                iPrpJXpayRefRecSchema.setPayRefNo(resultSet.getString("payrefno"));
                iPrpJXpayRefRecSchema.setPayRefFee(new StringBuilder().append(resultSet.getDouble("payRefFee")).toString());
                iPrpJXpayRefRecSchema.setPayComCode(resultSet.getString("paycomcode"));
                iPrpJXpayRefRecSchema.setTaxFee(new StringBuilder().append(resultSet.getDouble("TaxFee")).toString());
                setArr(iPrpJXpayRefRecSchema);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * <p/>
     * 功能：按单证及支付机构汇总查询付款记录
     */
    public void SearchPayQuery(String strCondition) throws Exception {
        // Same grouping as ListSearchPayQuery without the receipt number, so all receipts of one
        // visa serial number and truncated paying company are summed into one row.
        String strSqlStatement = new StringBuilder("SELECT VisaCode,VisaName,visaserialno,Currency2,PrintDate,PrinterCode,VisaHandler,substr(paycomcode,1,6)||'0000' as paycomcode" + ",sum(PayRefFee) as PayRefFee,Sum(TaxFee) AS TaxFee " + " FROM PrpJxpayRefRec WHERE ").append(strCondition).append(" Group By VisaCode,VisaName,visaserialno,Currency2,PrintDate,PrinterCode,").append("VisaHandler,substr(paycomcode,1,6)||'0000' ").toString();
        DbPool dbpool = new DbPool();
        try {
            initArr();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;
            ResultSet resultSet = dbpool.query(strSqlStatement);
            while (resultSet.next()) {
                iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema();
                iPrpJXpayRefRecSchema.setVisaCode(resultSet.getString("VisaCode"));
                iPrpJXpayRefRecSchema.setVisaName(resultSet.getString("VisaName"));
                iPrpJXpayRefRecSchema.setVisaSerialNo(resultSet.getString("visaserialno"));
                iPrpJXpayRefRecSchema.setCurrency2(resultSet.getString("currency2"));
                iPrpJXpayRefRecSchema.setPrintDate(new StringBuilder().append(resultSet.getDate("PrintDate")).toString());
                iPrpJXpayRefRecSchema.setPrinterCode(resultSet.getString("PrinterCode"));
                iPrpJXpayRefRecSchema.setVisaHandler(resultSet.getString("VisaHandler"));
                iPrpJXpayRefRecSchema.setPayRefFee(new StringBuilder().append(resultSet.getDouble("payRefFee")).toString());
                iPrpJXpayRefRecSchema.setPayComCode(resultSet.getString("paycomcode"));
                iPrpJXpayRefRecSchema.setTaxFee(new StringBuilder().append(resultSet.getDouble("TaxFee")).toString());
                setArr(iPrpJXpayRefRecSchema);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
     * 更新打标记
     */
    public void updateFlagForApply(DbPool dbpool, String visaSerialNo, String flag,
                                   String certiType)
            throws Exception {
        String strSQL = "";

        strSQL = new StringBuilder(" update prpjxpayrefrec t" + "                              set t.paycommissionflag = '").append(quoteText(flag)).append("'         ").append("  where t.certitype = '").append(quoteText(certiType)).append("'                        ").append("    and t.payrefdate is null      \t\t\t\t").append("    and t.visaSerialNo = '").append(quoteText(visaSerialNo)).append("'      ").toString();
        dbpool.executeUpdate(strSQL);
    }

    /**
     * 更新打标记
     */
    public void updateFlagForThirdPack(DbPool dbpool, String payrefReason,
                                       String flag,
                                       String certiType,
                                       String serialNo,
                                       String payrefTimes,
                                       String certiNo,
                                       String calcDate)
            throws Exception {
        String strSQL = "";
        strSQL = new StringBuilder(" update prpjxpayrefrec t" + "                              set t.paycommissionflag = '").append(quoteText(flag)).append("'\t\t\t").append("  where t.payrefdate is null      \t\t\t\t").append("    and t.certitype = '").append(quoteText(certiType)).append("'            ").append("    and t.serialno = '").append(quoteText(serialNo)).append("'      \t    ").append("    and t.payreftimes = '").append(quoteText(payrefTimes)).append("'        ").append("    and t.certiNo = '").append(quoteText(certiNo)).append("'        \t\t").append("\t   and t.calcDate = date'").append(quoteText(calcDate)).append("'\t\t\t\t").append("    and t.payrefReason = '").append(quoteText(payrefReason)).append("'      ").toString();
        dbpool.executeUpdate(strSQL);
    }

    /**
     * 更新打标记
     */
    public void updateFlagForApply(DbPool dbpool, String visaSerialNo, String serialNo, String payrefTimes, String flag,
                                   String certiType) throws Exception {
        String strSQL = "";

        strSQL = new StringBuilder(" update prpjxpayrefrec t" + "                              set t.paycommissionflag = '").append(quoteText(flag)).append("'         ").append("  where t.certitype = '").append(quoteText(certiType)).append("'                        ").append("    and t.serialno = '").append(quoteText(serialNo)).append("'      \t\t").append("    and t.payreftimes = '").append(quoteText(payrefTimes)).append("'      \t").append("    and t.visaSerialNo = '").append(quoteText(visaSerialNo)).append("'      ").toString();
        dbpool.executeUpdate(strSQL);
    }

    /**
     * 更新打标记
     */
    public void updateFlagForApply(String visaSerialNo, String flag, String certiType)
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();

            updateFlagForApply(dbpool, visaSerialNo, flag, certiType);

            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            if (dbpool != null) {
                dbpool.close();
            }
        }
    }

    //按单证及单证类型汇总查询付款记录
    public void commPayQueryToPeiKuan(String strCondition) throws Exception {
        // Same summary as commPayQuery with certiType added to the output and the grouping, so
        // each certificate type gets its own summed row.
        String strSqlStatement = new StringBuilder("SELECT VisaCode,VisaName,visaserialno,Currency2,PrintDate,PrinterCode,VisaHandler,PayRefName,certiType" + ",sum(PayRefFee) as PayRefFee,Sum(TaxFee) AS TaxFee " + "FROM PrpJxpayRefRec " + "WHERE ").append(strCondition).append(" Group By VisaCode,VisaName,visaserialno,Currency2,PrintDate,PrinterCode,").append("VisaHandler,PayRefName,certiType").toString();
        DbPool dbpool = new DbPool();
        try {
            initArr();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;
            ResultSet resultSet = dbpool.query(strSqlStatement);
            while (resultSet.next()) {
                iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema();
                iPrpJXpayRefRecSchema.setVisaCode(resultSet.getString("VisaCode"));
                iPrpJXpayRefRecSchema.setVisaName(resultSet.getString("VisaName"));
                iPrpJXpayRefRecSchema.setVisaSerialNo(resultSet.getString("visaserialno"));
                iPrpJXpayRefRecSchema.setCurrency2(resultSet.getString("currency2"));
                iPrpJXpayRefRecSchema.setPrintDate(new StringBuilder().append(resultSet.getDate("PrintDate")).toString());
                iPrpJXpayRefRecSchema.setPrinterCode(resultSet.getString("PrinterCode"));
                iPrpJXpayRefRecSchema.setVisaHandler(resultSet.getString("VisaHandler"));
                iPrpJXpayRefRecSchema.setPayRefName(resultSet.getString("PayRefName"));
                iPrpJXpayRefRecSchema.setCertiType(resultSet.getString("certiType"));
                iPrpJXpayRefRecSchema.setPayRefFee(new StringBuilder().append(resultSet.getDouble("payRefFee")).toString());
                iPrpJXpayRefRecSchema.setTaxFee(new StringBuilder().append(resultSet.getDouble("TaxFee")).toString());
                setArr(iPrpJXpayRefRecSchema);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //按单证明细汇总查询付款记录，关联佣金日志表
    public void commPayQueryDToPeiKuan(String strCondition) throws Exception {
        // Finest summary over the record and log tables: one row per visa columns, certificate
        // type and number, insured, serial number, times and reason. strCondition must join the
        // two tables, and its unqualified column names must be unique across them.
        String strSqlStatement = new StringBuilder("SELECT VisaCode,VisaName,visaserialno,Currency2,PrintDate,PrinterCode,VisaHandler,PayRefName," + "certiType,InsuredName,serialNo,payRefTimes,payRefReason,certiNo" + ",sum(PayRefFee) as PayRefFee,Sum(TaxFee) AS TaxFee " + "FROM PrpJXpayRefRec,prpjcommissionflog " + "WHERE ").append(strCondition).append(" Group By VisaCode,VisaName,visaserialno,Currency2,PrintDate,PrinterCode," + "VisaHandler,PayRefName,certiType,InsuredName,serialNo,payRefTimes,payRefReason,certiNo").toString();
        DbPool dbpool = new DbPool();
        try {
            initArr();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;
            ResultSet resultSet = dbpool.query(strSqlStatement);
            while (resultSet.next()) {
                iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema();
                iPrpJXpayRefRecSchema.setVisaCode(resultSet.getString("VisaCode"));
                iPrpJXpayRefRecSchema.setVisaName(resultSet.getString("VisaName"));
                iPrpJXpayRefRecSchema.setVisaSerialNo(resultSet.getString("visaserialno"));
                iPrpJXpayRefRecSchema.setCurrency2(resultSet.getString("currency2"));
                iPrpJXpayRefRecSchema.setPrintDate(new StringBuilder().append(resultSet.getDate("PrintDate")).toString());
                iPrpJXpayRefRecSchema.setPrinterCode(resultSet.getString("PrinterCode"));
                iPrpJXpayRefRecSchema.setVisaHandler(resultSet.getString("VisaHandler"));
                iPrpJXpayRefRecSchema.setPayRefName(resultSet.getString("PayRefName"));
                iPrpJXpayRefRecSchema.setCertiType(resultSet.getString("certiType"));

                iPrpJXpayRefRecSchema.setInsuredName(resultSet.getString("InsuredName"));
                iPrpJXpayRefRecSchema.setSerialNo(resultSet.getString("serialNo"));
                iPrpJXpayRefRecSchema.setPayRefTimes(resultSet.getString("payRefTimes"));
                iPrpJXpayRefRecSchema.setPayRefReason(resultSet.getString("payRefReason"));
                iPrpJXpayRefRecSchema.setCertiNo(resultSet.getString("certiNo"));

                iPrpJXpayRefRecSchema.setPayRefFee(new StringBuilder().append(resultSet.getDouble("payRefFee")).toString());
                iPrpJXpayRefRecSchema.setTaxFee(new StringBuilder().append(resultSet.getDouble("TaxFee")).toString());
                setArr(iPrpJXpayRefRecSchema);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //查询收款账户信息完整的代付记录
    public void commPayQueryDToThirdJX(String strCondition) throws Exception {
        // Per-visa summary for payments whose receiving account details are complete. strCondition
        // must join PrpJXpayRefRec with prpjcommissionflog; the join to prpjjxpay is added here on
        // visa serial number. personalfee and TaxFee are summed, while PayRefFee comes from a
        // scalar subquery taking prpjjxpay.payamount with status 3, which errors on more than one
        // match and becomes "0.0" when none match.
        String strSqlStatement = new StringBuilder("SELECT VisaCode,VisaName,PrpJxpayRefRec.visaserialno,Currency2,PrintDate,PrinterCode,VisaHandler,PayRefName," +
                "certiType,serialNo,payRefTimes,prpjjxpay.receiverfullname as receiverfullname,prpjjxpay.bank as bank,prpjjxpay.bankAccount as bankAccount," +
                "prpjjxpay.bankType as bankType,prpjjxpay.bankProv as bankProv,prpjjxpay.bankCity as bankCity ,prpjjxpay.accounttype as accountType," +
                "prpjjxpay.accountflag as accountflag,prpjjxpay.routenum as routenum,sum(personalfee) as personalfee, (Select payamount   From Prpjjxpay  Where Visaserialno = Prpjxpayrefrec.Visaserialno    And Paystatus = '3') as PayRefFee,Sum(TaxFee) AS TaxFee " +
                "FROM PrpJXpayRefRec,prpjcommissionflog,prpjjxpay " +
                "WHERE ").append(strCondition)
                .append(" AND prpjjxpay.payamount >0")
                .append(" AND prpjjxpay.receiverfullname is not null ")
                .append(" AND prpjjxpay.bankaccount is not null ")
                .append(" AND prpjjxpay.banktype is not null ")
                .append(" AND prpjjxpay.bankprov is not null ")
                .append(" AND prpjjxpay.bankcity is not null ")
                .append(" AND PrpJxpayRefRec.visaserialNo=prpjjxpay.visaserialNo " +
                        "Group By VisaCode,VisaName,PrpJxpayRefRec.visaserialno,Currency2,PrintDate,PrinterCode,")
                .append("VisaHandler,PayRefName,certiType,serialNo,payRefTimes,prpjjxpay.receiverfullname ,prpjjxpay.bank,prpjjxpay.bankAccount,prpjjxpay.bankType,prpjjxpay.bankProv,prpjjxpay.bankCity,prpjjxpay.bankCity,prpjjxpay.accounttype ,prpjjxpay.accountflag,prpjjxpay.routenum  order by PrpJxpayRefRec.visaserialno Desc").toString();
        DbPool dbpool = new DbPool();
        try {
            initArr();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;
            ResultSet resultSet = dbpool.query(strSqlStatement);
            while (resultSet.next()) {
                iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema();
                iPrpJXpayRefRecSchema.setVisaCode(resultSet.getString("VisaCode"));
                iPrpJXpayRefRecSchema.setVisaName(resultSet.getString("VisaName"));
                iPrpJXpayRefRecSchema.setVisaSerialNo(resultSet.getString("visaserialno"));
                iPrpJXpayRefRecSchema.setCurrency2(resultSet.getString("currency2"));
                iPrpJXpayRefRecSchema.setPrintDate(new StringBuilder().append(resultSet.getDate("PrintDate")).toString());
                iPrpJXpayRefRecSchema.setPrinterCode(resultSet.getString("PrinterCode"));
                iPrpJXpayRefRecSchema.setVisaHandler(resultSet.getString("VisaHandler"));
                iPrpJXpayRefRecSchema.setPayRefName(resultSet.getString("PayRefName"));
                iPrpJXpayRefRecSchema.setCertiType(resultSet.getString("certiType"));
                iPrpJXpayRefRecSchema.setSerialNo(resultSet.getString("serialNo"));
                iPrpJXpayRefRecSchema.setPayRefTimes(resultSet.getString("payRefTimes"));

                iPrpJXpayRefRecSchema.setReceiverfullname(resultSet.getString("receiverfullname"));
                iPrpJXpayRefRecSchema.setBank(resultSet.getString("bank"));
                iPrpJXpayRefRecSchema.setBankAccount(resultSet.getString("bankAccount"));
                iPrpJXpayRefRecSchema.setBankType(resultSet.getString("bankType"));
                iPrpJXpayRefRecSchema.setBankProv(resultSet.getString("bankProv"));
                iPrpJXpayRefRecSchema.setBankCity(resultSet.getString("bankCity"));
                iPrpJXpayRefRecSchema.setAccountType(resultSet.getString("accountType"));
                iPrpJXpayRefRecSchema.setAccountFlag(resultSet.getString("accountFlag"));
                iPrpJXpayRefRecSchema.setRouteNum(resultSet.getString("routeNum"));
                iPrpJXpayRefRecSchema.setPersonalFee(resultSet.getString("personalfee"));


                iPrpJXpayRefRecSchema.setPayRefFee(new StringBuilder().append(resultSet.getDouble("payRefFee")).toString());
                iPrpJXpayRefRecSchema.setTaxFee(new StringBuilder().append(resultSet.getDouble("TaxFee")).toString());
                setArr(iPrpJXpayRefRecSchema);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //逐条更新当前记录集
    public void updatePayRefDate(DbPool dbpool)
            throws Exception {
        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();

        int i = 0;

        for (i = 0; i < schemas.size(); i++) {
            dbPrpJXpayRefRec.setSchema((PrpJXpayRefRecSchema) schemas.get(i));
            dbPrpJXpayRefRec.update(dbpool);
        }
    }


    public void queryByMerSeqId(DbPool dbpool, String iWherePart) throws
            UserException, Exception {
        // The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed, so a
        // non-numeric value throws NumberFormatException before any query runs.
        queryByMerSeqId(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Distinct reason, certificate number and payment amount across the record, pack detail and
     * payment tables. None of the three tables is joined in the fixed text, so iWherePart must
     * join them; the count check uses getCountByMerSeqId with the same condition.
     */
    public void queryByMerSeqId(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {

        String strSqlStatement = "";
        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();


        if (iLimitCount > 0) {
            if (dbPrpJXpayRefRec.getCountByMerSeqId(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "PrpJXpayRefRecSchema.queryByMerSeqId");
            }
        }

        initArr();

        strSqlStatement = new StringBuilder(" SELECT distinct pj.payrefreason,pj.certino,l.payamount FROM PrpJxpayRefRec pj,PrpJpackDetail pjd , prplpay l WHERE ").append(iWherePart).toString();

        schemas = dbPrpJXpayRefRec.findRefrecReasonAndCertino(dbpool, strSqlStatement);
    }

    /**
     * Same as queryThird; it only forwards its arguments.
     */
    public void queryThirdPrint(String iWherePart, int iLimitCount) throws UserException, Exception {
        queryThird(iWherePart, iLimitCount);
    }

    /**
     * Payment-header rows reached through the record, log, payment and payment-main tables, all
     * joined by iWherePart. A positive limit is checked with getThirdCount, and the error carries
     * a readable message. The finder runs without a pool argument, so no caller transaction is
     * involved.
     */
    public void queryThird(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();


        if (iLimitCount > 0) {
            if (dbPrpJXpayRefRec.getThirdCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "PrpJXpayRefRecSchema.queryThird",
                        "查询结果个数超过系统限制");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT pm.paymentNo,pm.receiverfullname,pm.bankaccount,pm.banktype,pm.bank,pm.payamount,pm.provinceCode,pm.cityCode FROM PrpJxpayRefRec ,prpjcommissionflog,prplpay pl,prplpaymain pm WHERE ").append(iWherePart).toString();

        schemas = dbPrpJXpayRefRec.findByThirdPayment(strSqlStatement);
    }

    /**
     * Opens its own pool and runs the pool query inside a begun and committed transaction; on
     * failure the stack trace is printed, the transaction rolled back and the exception rethrown.
     */
    public void queryRefrecByPayMentNo(String iWherePart) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            queryRefrecByPayMentNo(dbpool, iWherePart);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            e.printStackTrace();
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Takes the row limit from the QUERY_LIMIT_COUNT property; non-numeric content throws
     * NumberFormatException.
     */
    public void queryRefrecByPayMentNo(DbPool dbpool, String iWherePart) throws UserException, Exception {
        queryRefrecByPayMentNo(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Selects every record column plus the payment amount from Prplpay; iWherePart must join p and
     * l. The limit check uses getCountByPayMentNo, and the finder runs on the caller's pool.
     */
    public void queryRefrecByPayMentNo(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();


        if (iLimitCount > 0) {
            if (dbPrpJXpayRefRec.getCountByPayMentNo(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "BLPrpxJpayRefRec.query");
            }
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT p.*,l.payamount FROM PrpJxpayRefRec p,Prplpay l WHERE ").append(iWherePart).toString();

        schemas = dbPrpJXpayRefRec.findRefrecByThirdPayment(dbpool, strSqlStatement);
    }

    /**
     * Opens its own pool and runs the pool version inside a transaction, rolling back and
     * rethrowing on any failure.
     */
    public void queryBackCompe(String iWherePart) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            queryBackCompe(dbpool, iWherePart);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            e.printStackTrace();
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Takes the row limit from the QUERY_LIMIT_COUNT property; non-numeric content throws
     * NumberFormatException.
     */
    public void queryBackCompe(DbPool dbpool, String iWherePart) throws UserException, Exception {
        queryBackCompe(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Payment-header rows joined through the record, payment and payment-main tables by
     * iWherePart, checked against getBackCompeCount when the limit is positive.
     */
    public void queryBackCompe(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();


        if (iLimitCount > 0) {
            if (dbPrpJXpayRefRec.getBackCompeCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "PrpJXpayRefRecSchema.queryBackCompe",
                        "查询结果个数超过系统限制");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT pm.paymentNo,pm.receiverfullname,pm.bankaccount,pm.banktype,pm.bank,pm.payamount,pm.provinceCode,pm.cityCode FROM PrpJxpayRefRec p,prplpay pl,prplpaymain pm WHERE ").append(iWherePart).toString();

        // findByThirdPayment is called without the dbpool argument, so this select runs outside
        // the caller's connection and transaction.
        schemas = dbPrpJXpayRefRec.findByThirdPayment(strSqlStatement);
    }

    /**
     * Passes a limit of 0, so no count check runs before the query.
     */
    public void queryBackCompeCertiNo(String iWherePart) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            queryBackCompeCertiNo(dbpool, iWherePart, 0);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            e.printStackTrace();
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Like queryBackCompe but the amount comes from each payment row rather than the payment
     * header, and compensateNo and paymentType are added; findByThirdPaymentCompe maps the result
     * and runs without the caller's pool.
     */
    public void queryBackCompeCertiNo(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();


        if (iLimitCount > 0) {
            if (dbPrpJXpayRefRec.getBackCompeCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "PrpJXpayRefRecSchema.queryBackCompeCertiNo",
                        "查询结果个数超过系统限制");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT pm.paymentNo,pm.receiverfullname,pm.bankaccount,pm.banktype,pm.bank,pl.payamount,pm.provinceCode,pm.cityCode,pl.compensateNo,pl.paymentType FROM PrpJxpayRefRec p,prplpay pl,prplpaymain pm WHERE ").append(iWherePart).toString();

        schemas = dbPrpJXpayRefRec.findByThirdPaymentCompe(strSqlStatement);
    }

    /**
     * Selects the key columns and plan fee of records joined to payments by iWherePart; which rows
     * end up in the list is decided by findMaxRefRecByPayment on the caller's pool.
     */
    public void queryMaxRefRecByPayment(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();


        if (iLimitCount > 0) {
            if (dbPrpJXpayRefRec.getCountByPayMentNo(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "BLPrpJxpayRefRec.queryMaxRefRecByPayment");
            }
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT p.certino, p.certitype, p.serialno, p.payrefreason, p.payreftimes, p.planfee FROM PrpJxpayRefRec p,Prplpay l WHERE ").append(iWherePart).toString();

        schemas = dbPrpJXpayRefRec.findMaxRefRecByPayment(dbpool, strSqlStatement);
    }

    /**
     * Same selection as queryMaxRefRecByPayment plus the payment serial number returned under the
     * label paymentno; findPaymentToRef maps the rows on the caller's pool.
     */
    public void queryPaymentToRef(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();


        if (iLimitCount > 0) {
            if (dbPrpJXpayRefRec.getCountByPayMentNo(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "BLPrpJxpayRefRec.queryMaxRefRecByPayment");
            }
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT p.certino, p.certitype, p.serialno, p.payrefreason, p.payreftimes, p.planfee,l.serialNo as paymentno FROM PrpJxpayRefRec p,Prplpay l WHERE ").append(iWherePart).toString();

        schemas = dbPrpJXpayRefRec.findPaymentToRef(dbpool, strSqlStatement);
    }

    /**
     * Selects only each record's reason and the payment amount, leaving the mapping to
     * findPayMentTypeAndFee on the caller's pool.
     */
    public void queryPayMentTypeAndFee(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpJXpayRefRec dbPrpJXpayRefRec = new DBPrpJXpayRefRec();


        if (iLimitCount > 0) {
            if (dbPrpJXpayRefRec.getCountByPayMentNo(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "PrpJXpayRefRecSchema.queryMaxRefRecByPayment");
            }
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT p.payrefreason,l.payamount FROM PrpJxpayRefRec p,Prplpay l WHERE ").append(iWherePart).toString();

        schemas = dbPrpJXpayRefRec.findPayMentTypeAndFee(dbpool, strSqlStatement);
    }

    /**
     * Copies a JX pay-ref schema into a new schema of the other record type, field by field,
     * including operator, visa, voucher, tax and bank fields; nothing is read from or written to
     * the database and the list is unchanged.
     */
    public PrpJpayRefRecSchema convertToPayRefRec(PrpJXpayRefRecSchema iSchema) throws Exception {
        PrpJpayRefRecSchema iRefRecschema = new PrpJpayRefRecSchema();

        iRefRecschema.setCertiType(iSchema.getCertiType());
        iRefRecschema.setCertiNo(iSchema.getCertiNo());
        iRefRecschema.setPolicyNo(iSchema.getPolicyNo());
        iRefRecschema.setSerialNo(iSchema.getSerialNo());
        iRefRecschema.setPayRefReason(iSchema.getPayRefReason());
        iRefRecschema.setPayRefTimes(iSchema.getPayRefTimes());
        iRefRecschema.setClaimNo(iSchema.getClaimNo());
        iRefRecschema.setClassCode(iSchema.getClassCode());
        iRefRecschema.setRiskCode(iSchema.getRiskCode());
        iRefRecschema.setContractNo(iSchema.getContractNo());
        iRefRecschema.setAppliCode(iSchema.getAppliCode());
        iRefRecschema.setAppliName(iSchema.getAppliName());
        iRefRecschema.setInsuredCode(iSchema.getInsuredCode());
        iRefRecschema.setInsuredName(iSchema.getInsuredName());
        iRefRecschema.setStartDate(iSchema.getStartDate());
        iRefRecschema.setEndDate(iSchema.getEndDate());
        iRefRecschema.setValidDate(iSchema.getValidDate());
        iRefRecschema.setPayNo(iSchema.getPayNo());
        iRefRecschema.setCurrency1(iSchema.getCurrency1());
        iRefRecschema.setPlanFee(iSchema.getPlanFee());
        iRefRecschema.setPlanDate(iSchema.getPlanDate());
        iRefRecschema.setComCode(iSchema.getComCode());
        iRefRecschema.setMakeCom(iSchema.getMakeCom());
        iRefRecschema.setAgentCode(iSchema.getAgentCode());
        iRefRecschema.setHandler1Code(iSchema.getHandler1Code());
        iRefRecschema.setHandlerCode(iSchema.getHandlerCode());
        iRefRecschema.setUnderWriteDate(iSchema.getUnderWriteDate());
        iRefRecschema.setCoinsFlag(iSchema.getCoinsFlag());
        iRefRecschema.setCoinsCode(iSchema.getCoinsCode());
        iRefRecschema.setCoinsName(iSchema.getCoinsName());
        iRefRecschema.setCoinsType(iSchema.getCoinsType());

        iRefRecschema.setOperateDate(iSchema.getOperateDate());
        iRefRecschema.setOperatorCode(iSchema.getOperatorCode());
        iRefRecschema.setOperateUnit(iSchema.getOperateUnit());
        iRefRecschema.setCurrency2(iSchema.getCurrency2());
        iRefRecschema.setExchangeRate(iSchema.getExchangeRate());
        iRefRecschema.setPayRefFee(iSchema.getPayRefFee());

        iRefRecschema.setVisaCode(iSchema.getVisaCode());
        iRefRecschema.setVisaName(iSchema.getVisaName());
        iRefRecschema.setVisaSerialNo(iSchema.getVisaSerialNo());
        iRefRecschema.setPrintDate(iSchema.getPrintDate());
        iRefRecschema.setPrinterCode(iSchema.getPrinterCode());
        iRefRecschema.setVisaHandler(iSchema.getVisaHandler());
        iRefRecschema.setPayRefName(iSchema.getPayRefName());
        iRefRecschema.setIdentifyType(iSchema.getIdentifyType());
        iRefRecschema.setIdentifyNumber(iSchema.getIdentifyNumber());
        iRefRecschema.setRemark(iSchema.getRemark());
        iRefRecschema.setPayRefNo(iSchema.getPayRefNo());
        iRefRecschema.setPayRefDate(iSchema.getPayRefDate());
        iRefRecschema.setFlag(iSchema.getFlag());

        iRefRecschema.setBusinessNature(iSchema.getBusinessNature());
        iRefRecschema.setOthFlag(iSchema.getOthFlag());
        iRefRecschema.setTaxFee(iSchema.getTaxFee());
        iRefRecschema.setCarNatureCode(iSchema.getCarNatureCode());
        iRefRecschema.setCarProperty(iSchema.getCarProperty());
        iRefRecschema.setUseNatureCode(iSchema.getUseNatureCode());
        iRefRecschema.setAccBookCode(iSchema.getAccBookCode());
        iRefRecschema.setAccBookType(iSchema.getAccBookType());
        iRefRecschema.setCenterCode(iSchema.getCenterCode());
        iRefRecschema.setBranchCode(iSchema.getBranchCode());
        iRefRecschema.setYearMonth(iSchema.getYearMonth());
        iRefRecschema.setVoucherNo(iSchema.getVoucherNo());
        iRefRecschema.setPayComCode(iSchema.getPayComCode());

        iRefRecschema.setBusinessType(iSchema.getBusinessType());
        iRefRecschema.setBusinessType1(iSchema.getBusinessType1());
        iRefRecschema.setBusinessFee(iSchema.getBusinessFee());
        iRefRecschema.setPersonalFee(iSchema.getPersonalFee());
        iRefRecschema.setConstructionFee(iSchema.getConstructionFee());
        iRefRecschema.setEducationFee(iSchema.getEducationFee());
        iRefRecschema.setPayCommissionFlag(iSchema.getPayCommissionFlag());
        iRefRecschema.setComCName(iSchema.getComCName());
        iRefRecschema.setRecoverySerialNo(iSchema.getRecoverySerialNo());
        iRefRecschema.setPayrefState(iSchema.getPayrefState());
        iRefRecschema.setHandlePayRefDate(iSchema.getHandlePayRefDate());

        iRefRecschema.setBank(iSchema.getBank());
        iRefRecschema.setReceiverfullname(iSchema.getReceiverfullname());
        iRefRecschema.setBankCity(iSchema.getBankCity());
        iRefRecschema.setBankProv(iSchema.getBankProv());
        iRefRecschema.setPayAmount(iSchema.getPayAmount());
        iRefRecschema.setBankType(iSchema.getBankType());
        iRefRecschema.setBankAccount(iSchema.getBankAccount());
        iRefRecschema.setPaymentNo(iSchema.getPaymentNo());
        return iRefRecschema;
    }


    /**
     * Copies a narrower set of fields into a new record of the other type. Unlike
     * convertToPayRefRec, it leaves out ContractNo, Currency2, exchange rate, tax and bank fields,
     * and it always sets the handle date to the fixed literal date instead of copying it.
     */
    public PrpJpayRefRecSchema conversionJXPayRefRecToJPayRefRec(PrpJXpayRefRecSchema iPrpJXpayRefRecSchema) throws Exception {

        PrpJpayRefRecSchema prpJpayRefRecSchema = null;
        prpJpayRefRecSchema = new PrpJpayRefRecSchema();
        prpJpayRefRecSchema.setCertiType(iPrpJXpayRefRecSchema.getCertiType());
        prpJpayRefRecSchema.setCertiNo(iPrpJXpayRefRecSchema.getCertiNo());
        prpJpayRefRecSchema.setPolicyNo(iPrpJXpayRefRecSchema.getPolicyNo());
        prpJpayRefRecSchema.setSerialNo(iPrpJXpayRefRecSchema.getSerialNo());
        prpJpayRefRecSchema.setPayRefReason(iPrpJXpayRefRecSchema.getPayRefReason());
        prpJpayRefRecSchema.setPayRefTimes(iPrpJXpayRefRecSchema.getPayRefTimes());
        prpJpayRefRecSchema.setClaimNo(iPrpJXpayRefRecSchema.getClaimNo());
        prpJpayRefRecSchema.setClassCode(iPrpJXpayRefRecSchema.getClassCode());
        prpJpayRefRecSchema.setRiskCode(iPrpJXpayRefRecSchema.getRiskCode());
        prpJpayRefRecSchema.setAppliCode(iPrpJXpayRefRecSchema.getAppliCode());
        prpJpayRefRecSchema.setAppliName(iPrpJXpayRefRecSchema.getAppliName());
        prpJpayRefRecSchema.setInsuredCode(iPrpJXpayRefRecSchema.getInsuredCode());
        prpJpayRefRecSchema.setInsuredName(iPrpJXpayRefRecSchema.getInsuredName());
        prpJpayRefRecSchema.setStartDate(iPrpJXpayRefRecSchema.getStartDate());
        prpJpayRefRecSchema.setEndDate(iPrpJXpayRefRecSchema.getEndDate());
        prpJpayRefRecSchema.setValidDate(iPrpJXpayRefRecSchema.getValidDate());
        prpJpayRefRecSchema.setPayNo(iPrpJXpayRefRecSchema.getPayNo());
        prpJpayRefRecSchema.setCurrency1(iPrpJXpayRefRecSchema.getCurrency1());
        prpJpayRefRecSchema.setPlanFee(iPrpJXpayRefRecSchema.getPlanFee());
        prpJpayRefRecSchema.setPlanDate(iPrpJXpayRefRecSchema.getPlanDate());
        prpJpayRefRecSchema.setComCode(iPrpJXpayRefRecSchema.getComCode());
        prpJpayRefRecSchema.setMakeCom(iPrpJXpayRefRecSchema.getMakeCom());
        prpJpayRefRecSchema.setAgentCode(iPrpJXpayRefRecSchema.getAgentCode());
        prpJpayRefRecSchema.setHandler1Code(iPrpJXpayRefRecSchema.getHandler1Code());
        prpJpayRefRecSchema.setHandlerCode(iPrpJXpayRefRecSchema.getHandlerCode());
        prpJpayRefRecSchema.setUnderWriteDate(iPrpJXpayRefRecSchema.getUnderWriteDate());
        prpJpayRefRecSchema.setCoinsFlag(iPrpJXpayRefRecSchema.getCoinsFlag());
        prpJpayRefRecSchema.setCoinsCode(iPrpJXpayRefRecSchema.getCoinsCode());
        prpJpayRefRecSchema.setCoinsName(iPrpJXpayRefRecSchema.getCoinsName());
        prpJpayRefRecSchema.setCoinsType(iPrpJXpayRefRecSchema.getCoinsType());
        prpJpayRefRecSchema.setBusinessNature(iPrpJXpayRefRecSchema.getBusinessNature());
        prpJpayRefRecSchema.setOthFlag(iPrpJXpayRefRecSchema.getOthFlag());
        prpJpayRefRecSchema.setCarNatureCode(iPrpJXpayRefRecSchema.getCarNatureCode());
        prpJpayRefRecSchema.setUseNatureCode(iPrpJXpayRefRecSchema.getUseNatureCode());
        prpJpayRefRecSchema.setCarProperty(iPrpJXpayRefRecSchema.getCarProperty());
        prpJpayRefRecSchema.setPayComCode(iPrpJXpayRefRecSchema.getPayComCode());
        prpJpayRefRecSchema.setBusinessType(iPrpJXpayRefRecSchema.getBusinessType());
        prpJpayRefRecSchema.setBusinessType1(iPrpJXpayRefRecSchema.getBusinessType1());
        prpJpayRefRecSchema.setRecoverySerialNo(iPrpJXpayRefRecSchema.getRecoverySerialNo());
        prpJpayRefRecSchema.setPayrefState(iPrpJXpayRefRecSchema.getPayrefState());
        prpJpayRefRecSchema.setHandlePayRefDate("1970-01-01");
        prpJpayRefRecSchema.setVisaSerialNo(iPrpJXpayRefRecSchema.getVisaSerialNo());
        prpJpayRefRecSchema.setPayCommissionFlag(iPrpJXpayRefRecSchema.getPayCommissionFlag());
        prpJpayRefRecSchema.setPayRefFee(iPrpJXpayRefRecSchema.getPayRefFee());

        return prpJpayRefRecSchema;
    }

    //按单证汇总查询付款记录，付款金额取代付表中状态为2的金额
    public void commJXPayQuery(String strCondition) throws Exception {
        // Per-visa summary whose PayRefFee is not a sum but the payamount of the matching
        // prpjjxpay row with status 2; the subquery errors on more than one match and gives "0.0"
        // when none match. TaxFee is still summed over the group.
        String strSqlStatement = new StringBuilder("SELECT VisaCode,VisaName,visaserialno,Currency2,PrintDate,PrinterCode,VisaHandler,PayRefName" + ",(Select payamount   From Prpjjxpay  Where Visaserialno = Prpjxpayrefrec.Visaserialno    And Paystatus = '2') as PayRefFee,Sum(TaxFee) AS TaxFee " + "FROM PrpJxpayRefRec " + "WHERE ").append(strCondition).append(" Group By VisaCode,VisaName,visaserialno,Currency2,PrintDate,PrinterCode,").append("VisaHandler,PayRefName").toString();
        DbPool dbpool = new DbPool();
        try {
            initArr();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            PrpJXpayRefRecSchema iPrpJXpayRefRecSchema = null;
            ResultSet resultSet = dbpool.query(strSqlStatement);
            while (resultSet.next()) {
                iPrpJXpayRefRecSchema = new PrpJXpayRefRecSchema();
                iPrpJXpayRefRecSchema.setVisaCode(resultSet.getString("VisaCode"));
                iPrpJXpayRefRecSchema.setVisaName(resultSet.getString("VisaName"));
                iPrpJXpayRefRecSchema.setVisaSerialNo(resultSet.getString("visaserialno"));
                iPrpJXpayRefRecSchema.setCurrency2(resultSet.getString("currency2"));
                iPrpJXpayRefRecSchema.setPrintDate(new StringBuilder().append(resultSet.getDate("PrintDate")).toString());
                iPrpJXpayRefRecSchema.setPrinterCode(resultSet.getString("PrinterCode"));
                iPrpJXpayRefRecSchema.setVisaHandler(resultSet.getString("VisaHandler"));
                iPrpJXpayRefRecSchema.setPayRefName(resultSet.getString("PayRefName"));
                iPrpJXpayRefRecSchema.setPayRefFee(new StringBuilder().append(resultSet.getDouble("payRefFee")).toString());
                iPrpJXpayRefRecSchema.setTaxFee(new StringBuilder().append(resultSet.getDouble("TaxFee")).toString());
                setArr(iPrpJXpayRefRecSchema);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 根据单证流水号更新打标记
     */
    public void updateRefRecFlagByVisaSerialNo(DbPool dbpool, String visaSerialNo, String flag)
            throws Exception {
        String strSQL = "";

        strSQL = new StringBuilder(" update prpjxpayrefrec t" + "                              set t.paycommissionflag = '").append(quoteText(flag)).append("'         ").append("  where t.certitype = 'W'                        ").append("    and t.visaSerialNo = '").append(quoteText(visaSerialNo)).append("'      ").toString();
        dbpool.executeUpdate(strSQL);
    }

    /**
     * 将文本值转为SQL字符串常量内容（单引号加倍）
     */
    private static String quoteText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args) {
    }

}
