/*
 * Keeps an in-memory list of PrpCmainCargo records and moves it between the caller and the
 * PrpCmainCargo table through DBPrpCmainCargo. The query and getData methods replace the list with
 * rows read from the table, and save inserts every listed record. cancel deletes all rows of one
 * policy number, and Evaluate and PEvaluateC build a new record from a PrpTmainCargoSchema or a
 * PrpPmainCargoSchema without touching the list. Overloads that take a DbPool run on the caller's
 * connection and transaction, while the others open their own connection on the DDCCDATASOURCE
 * data source and close it before returning.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainCargo;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p/>
 * Description: 业务逻辑层
 * </p>
 */

public class BLPrpCmainCargo
{
    /**
     * The shared working list that every other method reads or replaces; its elements are cast to
     * PrpCmainCargoSchema on the way out.
     */
    private Vector schemas = new Vector();

    public BLPrpCmainCargo()
    {
    }

//数组初始化
    public void initArr() throws Exception
    {
        // Swaps in a fresh empty Vector rather than clearing the old one, so a Vector handed out
        // earlier by getSchemas keeps its contents.
        schemas = new Vector();
    }

//数组置序操作
    public void setArr(PrpCmainCargoSchema iPrpCmainCargoSchema) throws Exception
    {
        try
        {
            // Appends at the end, so records are later inserted by save in the order they were
            // added here.
            schemas.add(iPrpCmainCargoSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

//数组获取操作
    public PrpCmainCargoSchema getArr(int i) throws Exception
    {
        PrpCmainCargoSchema aPrpCmainCargoSchema = null;
        try
        {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and
            // the cast fails with ClassCastException if another type was stored through
            // getSchemas.
            aPrpCmainCargoSchema = (PrpCmainCargoSchema) schemas.get(i);
        }
        catch (Exception e)
        {
            throw e;
        }
        return aPrpCmainCargoSchema;
    }

//数组删除操作
    public void remove(int i) throws Exception
    {
        try
        {
            // Later elements shift down by one, so any index saved earlier, for example from
            // search, points to the next record after this call.
            schemas.remove(i);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

//取得数组大小
    public int getSize() throws Exception
    {
        return schemas.size();
    }

//数据库查询操作（根据限制条件）
    public void query(String strWherePart) throws UserException, Exception
    {
        // The row limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed as an int;
        // text that is not a number makes parseInt throw NumberFormatException before any database
        // work.
        this.query(strWherePart, Integer.parseInt(
                SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

//数据库查询操作（根据限制条件）
    public void query(String strWherePart, int iQueryCount)
            throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCmainCargo db = new DBPrpCmainCargo();
        // A limit of zero or less skips the count query, so every matching row is loaded; getData
        // relies on this by passing 0.
        if (iQueryCount > 0)
        {
            // Example: with a limit of 500 and 620 matching rows, the UserException is thrown
            // before initArr runs, so the list still holds whatever it held before the call.
            if (db.getCount(strWherePart) > iQueryCount)
            {
                throw new UserException( -98, -1003, "BLPrpCmainCargo.query");
            }
        }
        initArr();
        // strWherePart is inserted into the statement as given, so it must already be a complete,
        // correctly quoted condition.
        strSqlStatement = " SELECT * FROM PrpCmainCargo WHERE " + strWherePart;
        // The list becomes the Vector returned by findByConditions, replacing the empty one just
        // set by initArr.
        schemas = db.findByConditions(strSqlStatement);
    }

//数据库查询操作（根据限制条件）
    public void query(DbPool dbpool, String strWherePart) throws UserException, Exception
    {
        // Same default limit as the one-argument query, read from QUERY_LIMIT_COUNT and parsed
        // after trimming.
        this.query(dbpool, strWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

//数据库查询操作（根据限制条件）
    public void query(DbPool dbpool, String strWherePart, int iQueryCount)
            throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCmainCargo dbCmainCargo = new DBPrpCmainCargo();
        if (iQueryCount > 0)
        {
            // The count goes through getCount without the DbPool, while the row fetch below uses
            // the caller's dbpool.
            if (dbCmainCargo.getCount(strWherePart) > iQueryCount)
            {
                throw new UserException( -98, -1003, "BLPrpCmainCargo.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCmainCargo WHERE " + strWherePart;
        // Rows are read on the caller's connection, so they can include changes the caller's open
        // transaction has not yet committed.
        schemas = dbCmainCargo.findByConditions(dbpool, strSqlStatement);
    }

//数据库存盘操作 (采用的是dbpool)
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpCmainCargo dbCmainCargo = new DBPrpCmainCargo();
        int i = 0;
        // One DBPrpCmainCargo is reused: setSchema loads each record in turn and insert writes it,
        // and with an empty list nothing is written.
        for (i = 0; i < schemas.size(); i++)
        {
            dbCmainCargo.setSchema( (PrpCmainCargoSchema) schemas.get(i));
            // No transaction is started here; commit or rollback belongs to whoever supplied
            // dbpool, and an insert failure stops the loop with earlier rows still pending in that
            // transaction.
            dbCmainCargo.insert(dbpool);
        }
    }

//数据库存盘操作
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        // The connection is opened before the try block, so an exception from open propagates
        // without rollback or close being attempted.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // All inserts share one transaction, so either every record is committed or, after any
            // failure, the rollback below discards them all.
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
            // Runs after both commit and rollback, so the connection is returned whether save
            // succeeded or threw.
            dbpool.close();
        }
    }

//根据保单号删除数据
    public void cancel(DbPool dbpool, String strPolicyNo) throws Exception
    {
        String strSqlStatement = "";
        // Single quotes in the policy number are doubled so the value stays inside the quoted
        // literal: O'Neil becomes 'O''Neil'; a null policy number is concatenated as the text null
        // between the quotes.
        strSqlStatement = " DELETE FROM PrpCmainCargo WHERE PolicyNo= '" +
                          (strPolicyNo == null ? null : strPolicyNo.replace("'", "''")) + "'";
        // Removes every row with that policy number, whatever the count, and leaves the in-memory
        // list unchanged.
        dbpool.delete(strSqlStatement);
    }

//根据保单号删除数据
    public void cancel(String strPolicyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The delete runs in its own transaction, rolled back and rethrown on failure and
            // committed otherwise.
            dbpool.beginTransaction();
            cancel(dbpool, strPolicyNo);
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

//数据库取数操作，根据保单号
    public void getData(String strPolicyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Only reads, so no transaction is opened; the finally block closes the connection
            // even when the query throws.
            getData(dbpool, strPolicyNo);
        }
        finally
        {
            dbpool.close();
        }
    }

//数据库取数操作，根据保单号(采用dbpool)
    public void getData(DbPool dbpool, String strPolicyNo) throws Exception
    {
        String strWherePart = "";
        // Builds the same quoted, apostrophe-doubled condition as cancel, so a policy number
        // containing a single quote still forms one literal.
        strWherePart = "PolicyNo= '" +
                       (strPolicyNo == null ? null : strPolicyNo.replace("'", "''")) + "'";
        // Passing 0 as the limit bypasses the row-count check, so all rows for the policy are
        // loaded into the list.
        query(dbpool, strWherePart, 0);
    }

//传出的实体
    public Vector getSchemas() throws Exception
    {
        // Returns the list object itself, so adding or removing through the returned Vector
        // changes this object's records until the next initArr or query replaces the field.
        return schemas;
    }

//T-》C赋值，保单号取传入的值，返回赋值后的各个字段
    public PrpCmainCargoSchema Evaluate(PrpTmainCargoSchema iPrpTmainCargoSchema,
                                        String strPolicyNo) throws Exception
    {
        // Builds a separate record from the T schema: every field is copied across except the
        // policy number, which is taken from strPolicyNo instead of the source.
        PrpCmainCargoSchema tPrpCmainCargoSchema = new PrpCmainCargoSchema();
        // The policy number comes from the argument, not from iPrpTmainCargoSchema, so the caller
        // decides which policy the new record belongs to.
        tPrpCmainCargoSchema.setPolicyNo(strPolicyNo);
        tPrpCmainCargoSchema.setRiskCode(iPrpTmainCargoSchema.getRiskCode());
        tPrpCmainCargoSchema.
                setConveyDateDesc(iPrpTmainCargoSchema.getConveyDateDesc());
        tPrpCmainCargoSchema.
                setPriceCondition(iPrpTmainCargoSchema.getPriceCondition());
        tPrpCmainCargoSchema.setLadingNo(iPrpTmainCargoSchema.getLadingNo());
        tPrpCmainCargoSchema.setInvoiceNo(iPrpTmainCargoSchema.getInvoiceNo());
        tPrpCmainCargoSchema.
                setInvoiceCurrency(iPrpTmainCargoSchema.getInvoiceCurrency());
        tPrpCmainCargoSchema.
                setInvoiceAmount(iPrpTmainCargoSchema.getInvoiceAmount());
        tPrpCmainCargoSchema.setPlusRate(iPrpTmainCargoSchema.getPlusRate());
        tPrpCmainCargoSchema.setCreditNo(iPrpTmainCargoSchema.getCreditNo());
        tPrpCmainCargoSchema.setShipNoteNo(iPrpTmainCargoSchema.getShipNoteNo());
        tPrpCmainCargoSchema.setBargainNo(iPrpTmainCargoSchema.getBargainNo());
        tPrpCmainCargoSchema.setConveyance(iPrpTmainCargoSchema.getConveyance());
        tPrpCmainCargoSchema.setBLName(iPrpTmainCargoSchema.getBLName());
        tPrpCmainCargoSchema.setCarryBillNo(iPrpTmainCargoSchema.getCarryBillNo());
        tPrpCmainCargoSchema.
                setTransferConveyance(iPrpTmainCargoSchema.getTransferConveyance());
        tPrpCmainCargoSchema.setBLNo(iPrpTmainCargoSchema.getBLNo());
        tPrpCmainCargoSchema.setVoyageNo(iPrpTmainCargoSchema.getVoyageNo());
        tPrpCmainCargoSchema.
                setPreserveInfo(iPrpTmainCargoSchema.getPreserveInfo());
        tPrpCmainCargoSchema.setTonCount(iPrpTmainCargoSchema.getTonCount());
        tPrpCmainCargoSchema.
                setStartSiteCode(iPrpTmainCargoSchema.getStartSiteCode());
        tPrpCmainCargoSchema.
                setStartSiteName(iPrpTmainCargoSchema.getStartSiteName());
        tPrpCmainCargoSchema.
                setViaSiteCode(iPrpTmainCargoSchema.getViaSiteCode());
        tPrpCmainCargoSchema.
                setViaSiteName(iPrpTmainCargoSchema.getViaSiteName());
        tPrpCmainCargoSchema.
                setReshipSiteName(iPrpTmainCargoSchema.getReshipSiteName());
        tPrpCmainCargoSchema.setEndSiteCode(iPrpTmainCargoSchema.getEndSiteCode());
        tPrpCmainCargoSchema.setEndSiteName(iPrpTmainCargoSchema.getEndSiteName());
        tPrpCmainCargoSchema.
                setEndDetailName(iPrpTmainCargoSchema.getEndDetailName());
        tPrpCmainCargoSchema.
                setCheckAgentCode(iPrpTmainCargoSchema.getCheckAgentCode());
        tPrpCmainCargoSchema.setClaimSite(iPrpTmainCargoSchema.getClaimSite());
        tPrpCmainCargoSchema.
                setTransferBank(iPrpTmainCargoSchema.getTransferBank());
        tPrpCmainCargoSchema.
                setOriginalCount(iPrpTmainCargoSchema.getOriginalCount());
        tPrpCmainCargoSchema.setRemark(iPrpTmainCargoSchema.getRemark());
        tPrpCmainCargoSchema.setRiskKind(iPrpTmainCargoSchema.getRiskKind());
        tPrpCmainCargoSchema.
                setCargoTypeRate(iPrpTmainCargoSchema.getCargoTypeRate());
        tPrpCmainCargoSchema.
                setPackTypeRate(iPrpTmainCargoSchema.getPackTypeRate());
        tPrpCmainCargoSchema.
                setDeckGoodsRate(iPrpTmainCargoSchema.getDeckGoodsRate());
        tPrpCmainCargoSchema.
                setScaleTypeRate(iPrpTmainCargoSchema.getScaleTypeRate());
        tPrpCmainCargoSchema.
                setShippingTypeRate(iPrpTmainCargoSchema.getShippingTypeRate());
        tPrpCmainCargoSchema.
                setInternalAreaRate(iPrpTmainCargoSchema.getInternalAreaRate());
        tPrpCmainCargoSchema.
                setTransportTypeRate(iPrpTmainCargoSchema.getTransportTypeRate());
        tPrpCmainCargoSchema.
                setFreightTypeRate(iPrpTmainCargoSchema.getFreightTypeRate());
        tPrpCmainCargoSchema.
                setExpectLossRate1(iPrpTmainCargoSchema.getExpectLossRate1());
        tPrpCmainCargoSchema.
                setSpecialRiskRate(iPrpTmainCargoSchema.getSpecialRiskRate());
        tPrpCmainCargoSchema.
                setCargoTypeValue(iPrpTmainCargoSchema.getCargoTypeValue());
        tPrpCmainCargoSchema.
                setPackTypeValue(iPrpTmainCargoSchema.getPackTypeValue());
        tPrpCmainCargoSchema.
                setDeckGoodsValue(iPrpTmainCargoSchema.getDeckGoodsValue());
        tPrpCmainCargoSchema.
                setScaleTypeValue(iPrpTmainCargoSchema.getScaleTypeValue());
        tPrpCmainCargoSchema.
                setShippingTypeValue(iPrpTmainCargoSchema.getShippingTypeValue());
        tPrpCmainCargoSchema.
                setInternalAreaValue(iPrpTmainCargoSchema.getInternalAreaValue());
        tPrpCmainCargoSchema.
                setTransportTypeValue(iPrpTmainCargoSchema.getTransportTypeValue());
        tPrpCmainCargoSchema.
                setFreightTypeValue(iPrpTmainCargoSchema.getFreightTypeValue());
        tPrpCmainCargoSchema.
                setExpectLossValue(iPrpTmainCargoSchema.getExpectLossValue());
        tPrpCmainCargoSchema.setFlag(iPrpTmainCargoSchema.getFlag());
        // The result is not added to the list; the caller must pass it to setArr before save will
        // insert it.
        return tPrpCmainCargoSchema;
    }

//设置所有记录的保单号
    public void setPolicyNo(String strPolicyNo) throws Exception
    {
        int i = 0;
        PrpCmainCargoSchema tPrpCmainCargoSchema = null;
        // Each stored record is changed in place, so after this loop every element carries the
        // same policy number and a following save inserts them all under it.
        for (i = 0; i < schemas.size(); i++)
        {
            tPrpCmainCargoSchema = new PrpCmainCargoSchema();
            tPrpCmainCargoSchema = (PrpCmainCargoSchema) schemas.get(i);
            tPrpCmainCargoSchema.setPolicyNo(strPolicyNo);
            // Writes back the same reference already held at index i, so the list's size and order
            // stay the same.
            schemas.set(i, tPrpCmainCargoSchema);
        }
    }

//P-》C赋值，返回赋值后的各个字段
    public PrpCmainCargoSchema PEvaluateC(PrpPmainCargoSchema iPrpPmainCargoSchema) throws Exception
    {
        // Copies the P schema field for field, including its own policy number, so unlike Evaluate
        // there is no parameter to override it.
        PrpCmainCargoSchema tPrpCmainCargoSchema = new PrpCmainCargoSchema();
        tPrpCmainCargoSchema.setPolicyNo(iPrpPmainCargoSchema.getPolicyNo()); //cc's policyNo同P保单的policyNo;
        tPrpCmainCargoSchema.setRiskCode(iPrpPmainCargoSchema.getRiskCode());
        tPrpCmainCargoSchema.
                setConveyDateDesc(iPrpPmainCargoSchema.getConveyDateDesc());
        tPrpCmainCargoSchema.
                setPriceCondition(iPrpPmainCargoSchema.getPriceCondition());
        tPrpCmainCargoSchema.setLadingNo(iPrpPmainCargoSchema.getLadingNo());
        tPrpCmainCargoSchema.setInvoiceNo(iPrpPmainCargoSchema.getInvoiceNo());
        tPrpCmainCargoSchema.
                setInvoiceCurrency(iPrpPmainCargoSchema.getInvoiceCurrency());
        tPrpCmainCargoSchema.
                setInvoiceAmount(iPrpPmainCargoSchema.getInvoiceAmount());
        tPrpCmainCargoSchema.setPlusRate(iPrpPmainCargoSchema.getPlusRate());
        tPrpCmainCargoSchema.setCreditNo(iPrpPmainCargoSchema.getCreditNo());
        tPrpCmainCargoSchema.setShipNoteNo(iPrpPmainCargoSchema.getShipNoteNo());
        tPrpCmainCargoSchema.setBargainNo(iPrpPmainCargoSchema.getBargainNo());
        tPrpCmainCargoSchema.setConveyance(iPrpPmainCargoSchema.getConveyance());
        tPrpCmainCargoSchema.setBLName(iPrpPmainCargoSchema.getBLName());
        tPrpCmainCargoSchema.setCarryBillNo(iPrpPmainCargoSchema.getCarryBillNo());
        tPrpCmainCargoSchema.
                setTransferConveyance(iPrpPmainCargoSchema.getTransferConveyance());
        tPrpCmainCargoSchema.setBLNo(iPrpPmainCargoSchema.getBLNo());
        tPrpCmainCargoSchema.setVoyageNo(iPrpPmainCargoSchema.getVoyageNo());
        tPrpCmainCargoSchema.
                setPreserveInfo(iPrpPmainCargoSchema.getPreserveInfo());
        tPrpCmainCargoSchema.setTonCount(iPrpPmainCargoSchema.getTonCount());
        tPrpCmainCargoSchema.
                setStartSiteCode(iPrpPmainCargoSchema.getStartSiteCode());
        tPrpCmainCargoSchema.
                setStartSiteName(iPrpPmainCargoSchema.getStartSiteName());
        tPrpCmainCargoSchema.
                setViaSiteCode(iPrpPmainCargoSchema.getViaSiteCode());
        tPrpCmainCargoSchema.
                setViaSiteName(iPrpPmainCargoSchema.getViaSiteName());
        tPrpCmainCargoSchema.
                setReshipSiteName(iPrpPmainCargoSchema.getReshipSiteName());
        tPrpCmainCargoSchema.setEndSiteCode(iPrpPmainCargoSchema.getEndSiteCode());
        tPrpCmainCargoSchema.setEndSiteName(iPrpPmainCargoSchema.getEndSiteName());
        tPrpCmainCargoSchema.
                setEndDetailName(iPrpPmainCargoSchema.getEndDetailName());
        tPrpCmainCargoSchema.
                setCheckAgentCode(iPrpPmainCargoSchema.getCheckAgentCode());
        tPrpCmainCargoSchema.setClaimSite(iPrpPmainCargoSchema.getClaimSite());
        tPrpCmainCargoSchema.
                setTransferBank(iPrpPmainCargoSchema.getTransferBank());
        tPrpCmainCargoSchema.
                setOriginalCount(iPrpPmainCargoSchema.getOriginalCount());
        tPrpCmainCargoSchema.setRemark(iPrpPmainCargoSchema.getRemark());
        tPrpCmainCargoSchema.setRiskKind(iPrpPmainCargoSchema.getRiskKind());
        tPrpCmainCargoSchema.
                setCargoTypeRate(iPrpPmainCargoSchema.getCargoTypeRate());
        tPrpCmainCargoSchema.
                setPackTypeRate(iPrpPmainCargoSchema.getPackTypeRate());
        tPrpCmainCargoSchema.
                setDeckGoodsRate(iPrpPmainCargoSchema.getDeckGoodsRate());
        tPrpCmainCargoSchema.
                setScaleTypeRate(iPrpPmainCargoSchema.getScaleTypeRate());
        tPrpCmainCargoSchema.
                setShippingTypeRate(iPrpPmainCargoSchema.getShippingTypeRate());
        tPrpCmainCargoSchema.
                setInternalAreaRate(iPrpPmainCargoSchema.getInternalAreaRate());
        tPrpCmainCargoSchema.
                setTransportTypeRate(iPrpPmainCargoSchema.getTransportTypeRate());
        tPrpCmainCargoSchema.
                setFreightTypeRate(iPrpPmainCargoSchema.getFreightTypeRate());
        tPrpCmainCargoSchema.
                setExpectLossRate1(iPrpPmainCargoSchema.getExpectLossRate1());
        tPrpCmainCargoSchema.
                setSpecialRiskRate(iPrpPmainCargoSchema.getSpecialRiskRate());
        tPrpCmainCargoSchema.
                setCargoTypeValue(iPrpPmainCargoSchema.getCargoTypeValue());
        tPrpCmainCargoSchema.
                setPackTypeValue(iPrpPmainCargoSchema.getPackTypeValue());
        tPrpCmainCargoSchema.
                setDeckGoodsValue(iPrpPmainCargoSchema.getDeckGoodsValue());
        tPrpCmainCargoSchema.
                setScaleTypeValue(iPrpPmainCargoSchema.getScaleTypeValue());
        tPrpCmainCargoSchema.
                setShippingTypeValue(iPrpPmainCargoSchema.
                                     getShippingTypeValue());
        tPrpCmainCargoSchema.
                setInternalAreaValue(iPrpPmainCargoSchema.getInternalAreaValue());
        tPrpCmainCargoSchema.
                setTransportTypeValue(iPrpPmainCargoSchema.getTransportTypeValue());
        tPrpCmainCargoSchema.
                setFreightTypeValue(iPrpPmainCargoSchema.getFreightTypeValue());
        tPrpCmainCargoSchema.
                setExpectLossValue(iPrpPmainCargoSchema.getExpectLossValue());
        tPrpCmainCargoSchema.setFlag(iPrpPmainCargoSchema.getFlag());
        // As with Evaluate, the new record is only returned and the list is left unchanged.
        return tPrpCmainCargoSchema;
    }

//按定条件查询数组下标
    public int search(String strPolicyNo) throws Exception
    {
        int i;
        int curr = 0;
        int gotit = 0;
        // The loop does not stop at a hit, so the last matching index wins: for stored policy
        // numbers A, B, A, searching for A returns 2.
        for (i = 0; i < schemas.size(); i++)
        {
            // Only the stored value is trimmed; strPolicyNo is compared as given, so a search
            // string with surrounding spaces never matches.
            if (this.getArr(i).getPolicyNo().trim().equals(strPolicyNo))
            {
                curr = i;
                gotit = 1;
            }
        }
        if (gotit == 0)
        {
            // -1 means no element matched, including when the list is empty.
            curr = -1;
        }
        return curr;
    }

//数组置序操作
    public void setArr(int i, PrpCmainCargoSchema iaPrpCmainCargoSchema) throws
            Exception
    {
        try
        {
            // Replaces the element at an existing index and never grows the list, so i must be
            // within 0..size-1 or Vector.set throws ArrayIndexOutOfBoundsException.
            schemas.set(i, iaPrpCmainCargoSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public static void main(String[] args)
    {
    }
}
