package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPYCarShipTaxUploadLog;
import com.sylarix.prpall.schema.PYCarShipTaxUploadLogSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p> Title: 已上传保单记录表存储业务逻辑处理
 * </p>
 * <p> Description: 已上传保单记录表存储业务逻辑处理
 * </p>
 */
public class BLPYCarShipTaxUploadLog {

    //BLPYCarShipTaxUploadLog实体数组对象
    private Vector schemas = new Vector();

    /**
     * 初始化容器
     * @throws Exception
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    } //end method

    /*
     * 加入一个PYCarShipTaxUploadLogSchema的实体对象
     * @param iCarShipTaxUploadLogSchema PYCarShipTaxUploadLogSchema
     */
    public void setArr(PYCarShipTaxUploadLogSchema iCarShipTaxUploadLogSchema)
                             throws Exception {
        try {
            schemas.add(iCarShipTaxUploadLogSchema);
        } catch (Exception e) {
            throw e;
        }
    } //end method

    /**
     *  返回指定位置的PYCarShipTaxUploadLogSchema实体对象
     * @param row int
     * @throws Exception
     * @return PYCarShipTaxUploadLogSchema
     */
    public PYCarShipTaxUploadLogSchema getArr(int row) throws Exception {
        PYCarShipTaxUploadLogSchema aCarShipTaxUploadLogSchema = null;
        try {
            aCarShipTaxUploadLogSchema = (PYCarShipTaxUploadLogSchema)schemas
                                         .get(row);
        } catch (Exception e) {
            throw e;
        }
        return aCarShipTaxUploadLogSchema;
    } //end method

    /**
     * 删除一个PYCarShipTaxUploadLogSchema的实体对象
     * @param i int
     * @throws Exception
     */
    public void remove(int i) throws Exception {
        try {
            // Later elements shift down by one, so row indexes held by callers change after a
            // removal.
            schemas.remove(i);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 得到向量的大小
     * @return int
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 按条件查询
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The limit comes from QUERY_LIMIT_COUNT, trimmed. A non-numeric value throws
        // NumberFormatException before any query runs.
        query(iWherePart, Integer.parseInt(
                SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Overloaded Method query(String iWherePart, int iLimitCount)
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPYCarShipTaxUploadLog tDBPYCarShipTaxUploadLog = new
                DBPYCarShipTaxUploadLog();
        // A limit of zero or below skips the count check. When more rows match than the limit,
        // UserException is thrown before initArr, so schemas keeps its previous content.
        if (iLimitCount > 0 &&
            tDBPYCarShipTaxUploadLog.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003,
                                    "BLPYCARSHIPTAXUPLOADLOG.query");
        }
        this.initArr();
        strSqlStatement = new StringBuilder().append(
                " SELECT * FROM PYCARSHIPTAXUPLOADLOG WHERE ").append(iWherePart)
                .toString();
        // schemas is replaced by the Vector returned from findByConditions. iWherePart is appended
        // as-is after WHERE and must be a complete condition.
        schemas = tDBPYCarShipTaxUploadLog.findByConditions(strSqlStatement);
    }//end method

    /*
     * 按条件查询(使用传入的数据库连接)
     * @param dbpool DbPool
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(
                SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));

    }

    /**
     * Overloaded Method query(DbPool dbpool, String iWherePart, int iLimitCount)
     * @param dbpool DbPool
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPYCarShipTaxUploadLog tDBPYCarShipTaxUploadLog = new
                DBPYCarShipTaxUploadLog();
        // Same limit rule as the overload without a connection. The count check runs before the
        // passed connection is used for the select.
        if (iLimitCount > 0 &&
            tDBPYCarShipTaxUploadLog.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003,
                                    "BLPYCARSHIPTAXUPLOADLOG.query");
        }
        this.initArr();
        strSqlStatement = new StringBuilder().append(
                " SELECT * FROM PYCARSHIPTAXUPLOADLOG WHERE ").append(iWherePart)
                .toString();
        // Runs on the caller's connection, which this method neither commits nor closes.
        schemas = tDBPYCarShipTaxUploadLog.findByConditions(dbpool,
                strSqlStatement);
    } //end method

    /**
     *数据库连接操作(不用关闭数据库连接)
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        // One DB object is reused with its schema reset per row, so rows are inserted in vector
        // order. The caller owns the connection and the transaction.
        DBPYCarShipTaxUploadLog tDBPYCarShipTaxUploadLog = new
                DBPYCarShipTaxUploadLog();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            tDBPYCarShipTaxUploadLog.setSchema(
                    (PYCarShipTaxUploadLogSchema) schemas.get(i));
            tDBPYCarShipTaxUploadLog.insert(dbpool);
        }
    } //end method

    /**
     * 数据库连接操作(需要关闭数据库连接)
     * @throws Exception
     */
    public void save() throws Exception {
        // All rows are inserted in one transaction on the DDCCDATASOURCE data source. On failure
        // everything is rolled back and the exception is rethrown. The connection is always
        // closed.
        DbPool dbpool = new DbPool();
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
     * 返回Schemas
     * @throws Exception
     * @return Vector
     */
    public Vector getSchemas() throws Exception {
        // Returns the live Vector, so changes made by the caller show up in a later save().
        return schemas;
    } //end method

    /**
     * 修改一项记录
     * @param iCurr int
     * @param iCarShipTaxUploadLogSchema PYCarShipTaxUploadLogSchema
     * @throws Exception
     */
    public void setArr(int iCurr,
                       PYCarShipTaxUploadLogSchema
                       iCarShipTaxUploadLogSchema) throws Exception {
        try {
            // Replaces the element at iCurr. The index must already exist, otherwise
            // ArrayIndexOutOfBoundsException is rethrown.
            schemas.set(iCurr, iCarShipTaxUploadLogSchema);
        } catch (Exception e) {
            throw e;
        }
    } //end method

    /**
     * 测试
     * @param args String[]
     */
    public static void main(String[] args) {
    } //end method
}
