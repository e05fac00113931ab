/*
 * Keeps an in-memory list of PrpCreinsReceive schema rows and moves it between memory and the
 * PrpCreinsReceive table through DBPrpCreinsReceive. query and getData replace the whole list with
 * rows read from the table, setArr, getArr and remove edit it by position, and save inserts every
 * held row in list order. Methods that take a DbPool work on the caller's connection and
 * transaction. The overloads without one open their own pool on the DDCCDATASOURCE data source and
 * close it before returning, and save and cancel also wrap their work in a transaction. Evaluate
 * builds a row from a PrpTreinsReceive schema without storing it, so a caller hands the result to
 * setArr before save.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCreinsReceive;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpTreinsReceiveSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>
 * Title:
 * </p>
 * BLPrpCreinsReceive业务逻辑层
 * <p>
 * Description:PrpCreinsReceive表BL
 * </p>
 */
public class BLPrpCreinsReceive {
    /**
     * Held rows; query and getData swap in a new Vector rather than adding to this one, so rows
     * held earlier are dropped.
     */
    private Vector schemas = new Vector();
    /**
     * 类初始化方法
     * 
     * @throws Exception
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }
    /**
     * 类设置方法，添加PrpCreinsReceive数组对象
     * 
     * @param iPrpCreinsReceiveSchema
     * @throws Exception
     */
    public void setArr(PrpCreinsReceiveSchema iPrpCreinsReceiveSchema)
            throws Exception {
        try {
            // Appends at the end, so the new row's index equals the size before the call; a null
            // argument is stored as given.
            schemas.add(iPrpCreinsReceiveSchema);
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * 类获取方法，获取数组对象
     * 
     * @param index
     * @return PrpCreinsReceive数组对象
     * @throws Exception
     */
    public PrpCreinsReceiveSchema getArr(int index) throws Exception {
        PrpCreinsReceiveSchema prpCreinsReceiveSchema = null;
        try {
            // An index outside 0 to getSize()-1 makes Vector.get throw
            // ArrayIndexOutOfBoundsException, which the catch passes on unchanged.
            prpCreinsReceiveSchema = (PrpCreinsReceiveSchema) schemas
                    .get(index);
            return prpCreinsReceiveSchema;
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * 类删除方法，删除数组对象
     * 
     * @param index
     * @throws Exception
     */
    public void remove(int index) throws Exception {
        try {
            // Later rows shift down by one: removing index 1 from three rows moves the old index 2
            // to index 1, so indexes taken before the call go stale.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * 类方法，返回数组长度
     * 
     * @return
     * @throws Exception
     */
    public int getSize() throws Exception {
        return schemas.size();
    }
    /**
     * 类查询方法，根据条件返回符合条件集合
     * 
     * @param iWherePart
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The row cap comes from the QUERY_LIMIT_COUNT setting, trimmed first; a value that is not
        // an integer makes parseInt throw NumberFormatException before any database work.
        query(
                iWherePart,
                Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT")
                        .trim()));
    }
    /**
     * 类查询方法，根据条件返回符合条件集合
     * 
     * @param iWherePart
     * @param iLimitCount
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCreinsReceive dbPrpCreinsReceive = new DBPrpCreinsReceive();
        // A cap of zero or less skips the count check, so every matching row is loaded.
        if (iLimitCount > 0) {
            // Counting before the select refuses an oversized result without fetching it. The test
            // is strictly greater, so with a cap of 500, 500 matches load and 501 throw
            // UserException with codes -98 and -1003, leaving the held list as it was.
            if (dbPrpCreinsReceive.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "BLPrpCreinsReceive.query");
            }
        }
        // The list is emptied before the fetch, so if findByConditions throws, the object holds no
        // rows rather than the previous result.
        initArr();
        // iWherePart is appended as given after WHERE, so the caller writes the full condition
        // text, including the quoting of literal values.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCreinsReceive WHERE ")
                .append(iWherePart).toString();
        schemas = dbPrpCreinsReceive.findByConditions(strSqlStatement);
    }
    /**
     * 类查询方法，根据条件返回符合条件集合
     * 
     * @param dbpool
     * @param iWherePart
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        // Applies the same configured cap as the pool-less overload.
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }
    /**
     * 类查询方法，根据条件返回符合条件集合
     * 
     * @param dbpool
     * @param iWherePart
     * @param iLimitCount
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCreinsReceive dbPrpCreinsReceive = new DBPrpCreinsReceive();
        if (iLimitCount > 0) {
            // This count call takes no pool argument; only the select below runs on dbpool.
            if (dbPrpCreinsReceive.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "BLPrpCreinsReceive.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCreinsReceive WHERE ")
                .append(iWherePart).toString();
        // Opening, committing and closing dbpool are left to the caller.
        schemas = dbPrpCreinsReceive.findByConditions(dbpool,
                strSqlStatement);
    }
    /**
     * 类保存方法，保存集合数据
     * 
     * @param dbpool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCreinsReceive dbPrpCreinsReceive = new DBPrpCreinsReceive();
        int i = 0;
        // One DB object is reused for every row: setSchema loads the next row and insert writes
        // it, so an empty list inserts nothing. A failing insert stops the loop with the earlier
        // rows already sent on dbpool.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCreinsReceive.setSchema((PrpCreinsReceiveSchema) schemas.get(i));
            dbPrpCreinsReceive.insert(dbpool);
        }
    }
    /**
     * 类保存方法，保存集合数据(自建连接池)
     * 
     * @throws Exception
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction, so they either commit together or, if any insert
            // fails, roll back together.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Rolls back before rethrowing, so the caller still receives the original exception.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            // Runs on success and on failure, so the pool opened above is always closed.
            dbpool.close();
        }
    }
    /**
     * 通过保单号进行删除
     * 
     * @param dbpool
     * @param iPolicyNo
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        // Each single quote is doubled so the value stays inside the quoted literal, for example
        // O'X becomes O''X. StringBuilder appends a null policy number as the text null, which
        // gives PolicyNo= 'null'.
        String strSqlStatement = "";
        // 单引号转义，防止SQL注入
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCreinsReceive WHERE PolicyNo= '")
                .append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
        // Removes every row with that policy number; commit is the caller's job.
        dbpool.delete(strSqlStatement);
    }
    /**
     * 通过保单号进行删除(自建连接池)
     * 
     * @param iPolicyNo
     * @throws Exception
     */
    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The delete gets its own transaction, which is rolled back and rethrown on failure.
            dbpool.beginTransaction();
            this.cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }
    /**
     * 通过保单号查询数据
     * 
     * @param iPolicyNo
     * @throws Exception
     */
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        // A read only, so no transaction is started; finally still closes the pool if the read
        // throws.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }
    }
    /**
     * 通过保单号查询数据
     * 
     * @param dbpool
     * @param iPolicyNo
     * @throws Exception
     */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        DBPrpCreinsReceive dbPrpCreinsReceive = new DBPrpCreinsReceive();
        // Replaces the held list with this policy's rows; unlike query, no row cap is checked.
        schemas = dbPrpCreinsReceive.findByPolicyNo(dbpool, iPolicyNo);
    }
    /**
     * 临时分保数据到正式分保数据转换方法
     * 
     * @param iPrpTreinsReceiveSchema
     * @param strPolicyNo
     * @return
     * @throws Exception
     */
    public PrpCreinsReceiveSchema Evaluate(
            PrpTreinsReceiveSchema iPrpTreinsReceiveSchema, String strPolicyNo)
            throws Exception {
        PrpCreinsReceiveSchema prpCreinsReceiveSchema = new PrpCreinsReceiveSchema();
        // The policy number comes from strPolicyNo, not from the source schema; the remaining
        // fields are copied one by one.
        prpCreinsReceiveSchema.setPolicyNo(strPolicyNo);
        prpCreinsReceiveSchema.setRiskCode(iPrpTreinsReceiveSchema
                .getRiskCode());
        prpCreinsReceiveSchema.setSerialNo(iPrpTreinsReceiveSchema
                .getSerialNo());
        prpCreinsReceiveSchema.setReinsCode(iPrpTreinsReceiveSchema
                .getReinsCode());
        prpCreinsReceiveSchema.setReinsName(iPrpTreinsReceiveSchema
                .getReinsName());
        prpCreinsReceiveSchema.setFinalReinsCode(iPrpTreinsReceiveSchema
                .getFinalReinsCode());
        prpCreinsReceiveSchema.setFinalReinsName(iPrpTreinsReceiveSchema
                .getFinalReinsName());
        prpCreinsReceiveSchema.setPayCode(iPrpTreinsReceiveSchema
                .getPayCode());
        prpCreinsReceiveSchema.setPayName(iPrpTreinsReceiveSchema
                .getPayName());
        prpCreinsReceiveSchema.setShareRate(iPrpTreinsReceiveSchema
                .getShareRate());
        prpCreinsReceiveSchema.setCommRate(iPrpTreinsReceiveSchema
                .getCommRate());
        prpCreinsReceiveSchema.setTaxRate(iPrpTreinsReceiveSchema
                .getTaxRate());
        prpCreinsReceiveSchema
                .setOthRate(iPrpTreinsReceiveSchema.getOthRate());
        prpCreinsReceiveSchema.setFlag(iPrpTreinsReceiveSchema.getFlag());
        // The new row is not added to the held list; pass it to setArr so that save inserts it.
        return prpCreinsReceiveSchema;
    }
    /**
     * Main函数
     * 
     * @param args
     */
    public static void main(String[] args) {
    }
}
