/*
 * Keeps an in-memory list of PrpCPitemProp records and loads, inserts and deletes them through
 * DBPrpCPitemProp, reading its settings from SysConfig. Each query checks the row limit, clears
 * the list, then replaces it with the fetched rows. Besides database access, it builds records by
 * copying fields from PrpTitemProp or PrpPitemProp. It can also stamp one policy number onto every
 * held record and find or replace a record by item number. getSchemas hands out the live vector,
 * so changes made through it, setArr or remove all act on the same list until a query or initArr
 * replaces it.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemProp;
import com.sylarix.prpall.schema.PrpCPitemPropSchema;
import com.sylarix.prpall.schema.PrpPitemPropSchema;
import com.sylarix.prpall.schema.PrpTitemPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPitemProp {
    /**
     * Holds PrpCPitemPropSchema objects in insertion order. search, setPolicyNo and save all walk
     * it by index.
     */
    private Vector schemas = new Vector();

    public BLPrpCPitemProp() {

    }


    /**
     * 初始化数组
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 设置数组
     */
    public void setArr(PrpCPitemPropSchema iPrpCPitemPropSchema) throws Exception {
        try {
            schemas.add(iPrpCPitemPropSchema);
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * 得到数组
     */
    public PrpCPitemPropSchema getArr(int index) throws Exception {
        PrpCPitemPropSchema prpCitemPropSchema = null;
        try {
            prpCitemPropSchema = (PrpCPitemPropSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpCitemPropSchema;
    }


    /**
     *按下标删除数组
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * 返回数组大小
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 根据查询条件查询符合条件的所有PrpCPitemProp信息，并把每条记录提取到规范类
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The QUERY_LIMIT_COUNT setting is trimmed and parsed as the row limit. A non-numeric
        // value makes parseInt throw before any query runs.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 根据查询条件查询符合条件的所有PrpCPitemProp信息，并把每条记录提取到规范类
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpCPitemProp dbPrpCPitemProp = new DBPrpCPitemProp();

        // With a limit of 200 and 201 matching rows, this throws UserException(-98, -1003) and
        // keeps the old list. A limit of 0 or less skips the count query entirely.
        if (iLimitCount > 0 && dbPrpCPitemProp.getCount(iWherePart) > iLimitCount) throw new UserException(-98, -1003, "BLPrpCPitemProp.query");

        // Clearing first means a failed fetch leaves an empty list instead of stale rows.
        initArr();
        strSqlStatement = " SELECT * FROM PrpCPitemProp WHERE " + iWherePart;
        schemas = dbPrpCPitemProp.findByConditions(strSqlStatement);

    }

    /**
     * 根据查询条件查询符合条件的所有PrpCPitemProp信息，并把每条记录提取到规范类,根据连接池对象
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 根据查询条件查询符合条件的所有PrpCPitemProp信息，并把每条记录提取到规范类,根据连接池对象
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpCPitemProp dbPrpCPitemProp = new DBPrpCPitemProp();

        if (iLimitCount > 0 && dbPrpCPitemProp.getCount(iWherePart) > iLimitCount) throw new UserException(-98, -1003, "BLPrpCPitemProp.query");

        initArr();
        strSqlStatement = " SELECT * FROM PrpCPitemProp WHERE " + iWherePart;
        schemas = dbPrpCPitemProp.findByConditions(dbpool, strSqlStatement);

    }

    /**
     *保存数据到数据库
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPitemProp dbPrpCPitemProp = new DBPrpCPitemProp();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            // One DB object is reused for each record. Inserts run on the caller's pool, so the
            // caller decides when to commit.
            dbPrpCPitemProp.setSchema((PrpCPitemPropSchema) schemas.get(i));
            dbPrpCPitemProp.insert(dbpool);
        }
    }

    /**
     *保存数据到数据库
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Either all held records are inserted or, on any exception, all of them are rolled
            // back.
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
     *删除保单号下所有PrpCPitemProp信息
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {

        String strSqlStatement = "";
        // Deletes every row whose PolicyNo equals the quoted value, with single quotes doubled. A
        // null policy number becomes the literal 'null'.
        strSqlStatement = " DELETE FROM PrpCPitemProp"
                + " WHERE PolicyNo= '" + quoteLiteral(iPolicyNo) + "'"
                + "";
        dbpool.delete(strSqlStatement);
    }

    /**
     *删除保单号下所有PrpCPitemProp信息
     */
    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;

        } finally {
            dbpool.close();
        }

    }

    /**
     *根据查询条件把所有PrpCPitemProp信息放到Schema中
     */
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The finally block closes the pool even when the query throws. No transaction is
            // started because this path only reads.
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     *根据查询条件把所有PrpCPitemProp信息放到Schema中
     */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        String strWherePart = "";

        strWherePart = "PolicyNo= '" + quoteLiteral(iPolicyNo) + "'";

        // A limit of 0 turns off the count check, so all rows for the policy are loaded.
        query(dbpool, strWherePart, 0);
    }


    /**
     *获取Vector类型的Schema信息
     */
    public Vector getSchemas() throws Exception {
        // Returns the same Vector object the class uses, so callers who modify it change this
        // object's records.
        return this.schemas;
    }

    /**
     *根据传入的PrpTitemProp信息和保单号生成PrpCPitemProp信息
     */

    public PrpCPitemPropSchema Evaluate(PrpTitemPropSchema iPrpTitemPropSchema, String strPolicyNo) throws Exception {

        PrpCPitemPropSchema prpCitemPropSchema = new PrpCPitemPropSchema();
        // The policy number comes from the argument, and the other eight fields are copied from
        // the PrpTitemProp record. Fields not set here keep whatever a new PrpCPitemPropSchema
        // starts with.
        prpCitemPropSchema.setPolicyNo(strPolicyNo);
        prpCitemPropSchema.setRiskCode(iPrpTitemPropSchema.getRiskCode());
        prpCitemPropSchema.setItemNo(iPrpTitemPropSchema.getItemNo());

        prpCitemPropSchema.setRiskGrade(iPrpTitemPropSchema.getRiskGrade());
        prpCitemPropSchema.setRemark(iPrpTitemPropSchema.getRemark());
        prpCitemPropSchema.setFlag(iPrpTitemPropSchema.getFlag());

        prpCitemPropSchema.setGrossProfitMonths(iPrpTitemPropSchema.getGrossProfitMonths());
        prpCitemPropSchema.setWageMonths(iPrpTitemPropSchema.getWageMonths());
        prpCitemPropSchema.setWageHeadWeeks(iPrpTitemPropSchema.getWageHeadWeeks());

        return prpCitemPropSchema;
    }

    /**
     *根据传入的PrpPitemProp信息生成PrpCPitemProp信息
     */

    public PrpCPitemPropSchema PEvaluateC(PrpPitemPropSchema iPrpPitemPropSchema) throws Exception {

        PrpCPitemPropSchema prpCPitemPropSchema = new PrpCPitemPropSchema();

        // Unlike Evaluate, the policy number is taken from the source record, so the same nine
        // fields are all copied.
        prpCPitemPropSchema.setPolicyNo(iPrpPitemPropSchema.getPolicyNo());
        prpCPitemPropSchema.setRiskCode(iPrpPitemPropSchema.getRiskCode());
        prpCPitemPropSchema.setItemNo(iPrpPitemPropSchema.getItemNo());

        prpCPitemPropSchema.setRiskGrade(iPrpPitemPropSchema.getRiskGrade());
        prpCPitemPropSchema.setRemark(iPrpPitemPropSchema.getRemark());
        prpCPitemPropSchema.setFlag(iPrpPitemPropSchema.getFlag());

        prpCPitemPropSchema.setGrossProfitMonths(iPrpPitemPropSchema.getGrossProfitMonths());
        prpCPitemPropSchema.setWageMonths(iPrpPitemPropSchema.getWageMonths());
        prpCPitemPropSchema.setWageHeadWeeks(iPrpPitemPropSchema.getWageHeadWeeks());
        return prpCPitemPropSchema;
    }

    /**
     *设置Schemas中所有记录的保单号字段
     */
    public void setPolicyNo(String iPolicyNo) throws Exception {
        int i = 0;
        PrpCPitemPropSchema prpCitemPropSchema = null;
        for (i = 0; i < this.schemas.size(); i++) {
            // The new schema is discarded at once when the stored element is assigned. The update
            // therefore mutates the held records in place, and the set call writes back the same
            // object.
            prpCitemPropSchema = new PrpCPitemPropSchema();
            prpCitemPropSchema = (PrpCPitemPropSchema) this.schemas.get(i);
            prpCitemPropSchema.setPolicyNo(iPolicyNo);
            this.schemas.set(i, prpCitemPropSchema);
        }
    }


    /**
     *按项目序号查找记录的下标，找不到返回-1
     */
    public int search(String iItemNo) throws Exception {
        int icurr = 0;
        int iFindFlag = 0;

        // The loop does not stop at a match, so the last matching index wins. For example, with
        // item numbers 1, 2, 1, a search for 1 returns 2. The stored value is trimmed but iItemNo
        // is not, and a null stored item number throws NullPointerException.
        for (int i = 0; i < schemas.size(); i++) {

            if (getArr(i).getItemNo().trim().equals(iItemNo)) {
                icurr = i;
                iFindFlag = 1;
            }
        }
        if (iFindFlag == 0) {
            icurr = -1;
        }
        return icurr;
    }

    /**
     * 设置数组
     */
    public void setArr(int icurr, PrpCPitemPropSchema iprpCitemPropSchema) throws Exception {
        try {
            // Replaces the element at an existing index. Passing -1 from a failed search, or any
            // index past the end, makes Vector.set throw ArrayIndexOutOfBoundsException.
            schemas.set(icurr, iprpCitemPropSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Doubles single quotes so the value cannot end its SQL literal early. Null passes through
     * unchanged.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] agrs) {
    }

}
