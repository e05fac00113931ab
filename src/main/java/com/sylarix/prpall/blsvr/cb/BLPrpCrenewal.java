/*
 * Keeps PrpCrenewal schema rows in a Vector and moves them to and from the PrpCrenewal table
 * through DBPrpCrenewal. query and getData replace the held list, the positional methods edit it,
 * and save inserts each row in order. DbPool overloads use the caller's connection, and the others
 * open their own pool on the DDCCDATASOURCE data source from SysConfig, with a transaction around
 * save and cancel. cancelPrpdrenewaltrace clears the PrpDrenewalTrace rows for a policy, and
 * Evaluate builds a row from a PrpTrenewal schema that the caller must add with setArr before
 * save.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpTrenewalSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>
 * Title:
 * </p>
 * BLPrpCrenewal业务逻辑层
 * <p>
 * Description:PrpCrenewal表BL
 * </p>
 */
public class BLPrpCrenewal {
    /**
     * The held rows; each query or getData assigns a new Vector here, discarding what was held.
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
     * 类设置方法，添加PrpCrenewal数组对象
     * 
     * @param iPrpCrenewalSchema
     * @throws Exception
     */
    public void setArr(PrpCrenewalSchema iPrpCrenewalSchema) throws Exception {
        try {
            // Appends at the end, so the new row's index is the old getSize().
            schemas.add(iPrpCrenewalSchema);
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * 类获取方法，获取数组对象
     * 
     * @param index
     * @return PrpCrenewal数组对象
     * @throws Exception
     */
    public PrpCrenewalSchema getArr(int index) throws Exception {
        PrpCrenewalSchema prpCrenewalSchema = null;
        try {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside the list, and
            // that exception is rethrown unchanged.
            prpCrenewalSchema = (PrpCrenewalSchema) schemas.get(index);
            return prpCrenewalSchema;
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
            // Rows after the index move down one place, so indexes read earlier no longer match.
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
        // The cap comes from the trimmed QUERY_LIMIT_COUNT setting; a value that does not parse
        // throws NumberFormatException before any query runs.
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
        DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
        // A cap of zero or less loads every match without counting.
        if (iLimitCount > 0) {
            // Only a count strictly above the cap fails: with a cap of 1000, 1000 rows load and
            // 1001 raise UserException(-98, -1003) before any fetch.
            if (dbPrpCrenewal.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCrenewal.query");
            }
        }
        // Cleared ahead of the fetch, so an exception from findByConditions leaves an empty list.
        initArr();
        // The condition text goes after WHERE as passed, so callers supply the quoting of values.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCrenewal WHERE ")
                .append(iWherePart).toString();
        schemas = dbPrpCrenewal.findByConditions(strSqlStatement);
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
        DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
        if (iLimitCount > 0) {
            // The count here is made without dbpool; only the select goes through the caller's
            // pool.
            if (dbPrpCrenewal.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCrenewal.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCrenewal WHERE ")
                .append(iWherePart).toString();
        // The caller opens, commits and closes dbpool.
        schemas = dbPrpCrenewal.findByConditions(dbpool,
                strSqlStatement);
    }
    /**
     * 类保存方法，保存集合数据
     * 
     * @param dbpool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
        int i = 0;
        // Loads each row into one reused DB object and inserts it, in list order. An empty list
        // writes nothing, and an exception ends the loop at the failing row.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCrenewal.setSchema((PrpCrenewalSchema) schemas.get(i));
            dbPrpCrenewal.insert(dbpool);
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
            // The inserts share one transaction, so a single failure undoes all of them.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Rolls back and then rethrows the same exception; finally closes the pool in either
            // case.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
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
        // Doubling single quotes keeps the value inside the literal (A'B becomes A''B); a null
        // policy number is appended as the text null.
        String strSqlStatement = "";
        // 单引号转义，防止SQL注入
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCrenewal WHERE PolicyNo= '")
                .append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
        // Removes all PrpCrenewal rows for the policy on the caller's pool; committing is left to
        // the caller.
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
            // The delete gets its own transaction, rolled back and rethrown if it fails.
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
     * 通过保单号删除续保跟踪(PrpDrenewalTrace)
     * 
     * @param dbpool
     * @param iPolicyNo
     * @throws Exception
     */
    public void cancelPrpdrenewaltrace(DbPool dbpool, String iPolicyNo) throws Exception {
        // The policy number is bound as a parameter here, so no quote doubling is needed; the
        // delete targets PrpDrenewalTrace, not PrpCrenewal.
        dbpool.prepareStatement(" DELETE FROM PrpDrenewalTrace WHERE PolicyNo = ?");
        dbpool.setString(1, iPolicyNo);
        dbpool.executePreparedUpdate();
        // The statement is closed after the update, while the pool and its transaction remain the
        // caller's.
        dbpool.closePreparedStatement();
    }
    /**
     * 通过保单号查询数据
     * 
     * @param iPolicyNo
     * @throws Exception
     */
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Read only, so there is no transaction, and the pool is closed even if the read throws.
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
        DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
        // Replaces the list with the rows for this policy; no count cap is applied.
        schemas = dbPrpCrenewal.findByPolicyNo(dbpool, iPolicyNo);
    }
    /**
     * 临时表数据到正式表数据转换方法
     * 
     * @param iPrpTrenewalSchema
     * @param strPolicyNo
     * @return
     * @throws Exception
     */
    public PrpCrenewalSchema Evaluate(PrpTrenewalSchema iPrpTrenewalSchema,
            String strPolicyNo) throws Exception {
        PrpCrenewalSchema prpCrenewalSchema = new PrpCrenewalSchema();
        // Only three fields are set: PolicyNo from strPolicyNo, and OldPolicyNo and Flag copied
        // from the source.
        prpCrenewalSchema.setPolicyNo(strPolicyNo);
        prpCrenewalSchema.setOldPolicyNo(iPrpTrenewalSchema.getOldPolicyNo());
        prpCrenewalSchema.setFlag(iPrpTrenewalSchema.getFlag());
        // The returned row is not stored in the list; setArr must add it before save can insert
        // it.
        return prpCrenewalSchema;
    }
    /**
     * Main函数
     * 
     * @param args
     */
    public static void main(String[] args) {
    }
}
