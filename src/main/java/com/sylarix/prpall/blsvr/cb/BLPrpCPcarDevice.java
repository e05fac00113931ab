/*
 * Holds car-device rows (PrpCPcarDeviceSchema) for a policy in a Vector and moves them to and from
 * the PrpCPcarDevice table through DBPrpCPcarDevice. query and getData replace the held rows, the
 * index methods and setPolicyNo edit them, save inserts them in order, and cancel deletes every
 * row of a policy number. Evaluate builds a new row from a PrpTcarDeviceSchema under a given
 * policy number, which can then be added with setArr. Overloads taking a DbPool use the caller's
 * connection and transaction. The others open a pool from DDCCDATASOURCE, use a transaction for
 * writes and close the pool in finally.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPcarDevice;
import com.sylarix.prpall.schema.PrpCPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpTcarDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * function 车上设备单据信息业务逻辑层类
 */

public class BLPrpCPcarDevice {
    //schemas为数组，每个元素仍为PrpCPcarDeviceSchema对象--当然schemas也为PrpCPcarDeviceSchema的集合
    private Vector schemas = new Vector();

    public BLPrpCPcarDevice() {
    }

    //初始化schemas数组
    public void initArr() throws Exception {
        // Assigns a new Vector rather than clearing, so a Vector already handed out by getSchemas
        // keeps its rows.
        this.schemas = new Vector();
    }

    //设置schemas
    public void setArr(PrpCPcarDeviceSchema iPrpCPcarDeviceSchema) throws
            Exception {
        try {
            // Appends at the end; duplicates and null are accepted and only fail later, for
            // example in save.
            this.schemas.add(iPrpCPcarDeviceSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    //按下标取得其PrpCPcarDeviceSchema值对象
    public PrpCPcarDeviceSchema getArr(int index) throws Exception {
        PrpCPcarDeviceSchema prpCcarDeviceSchema = null;
        try {
            // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, and a foreign
            // element type throws ClassCastException; both are rethrown.
            prpCcarDeviceSchema = (PrpCPcarDeviceSchema) this.schemas.get(
                    index);
        } catch (Exception e) {
            throw e;
        }
        return prpCcarDeviceSchema;
    }

    //删除schemas数组中相应下标的值对象
    public void remove(int index) throws Exception {
        try {
            this.schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    //获得schemas数组的大小
    public int getSize() throws Exception {
        return this.schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT supplies the limit and must parse as an integer, or
        // NumberFormatException is thrown first.
        query(iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                               trim()));
    }

    //信息查询
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpCPcarDevice dbPrpCPcarDevice = new DBPrpCPcarDevice();

        // A limit of zero or less skips counting. With limit 100 and 101 matches, UserException
        // -1003 is thrown before initArr, so the held rows survive.
        if (iLimitCount > 0) {
            if (dbPrpCPcarDevice.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCPcarDevice.query");
            }
        }
        this.initArr();
        // iWherePart is concatenated as is and must form a complete SQL condition.
        strSqlStatement = " SELECT * FROM PrpCPcarDevice WHERE " +
                          iWherePart;
        this.schemas = dbPrpCPcarDevice.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                               trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPcarDevice dbPrpCPcarDevice = new DBPrpCPcarDevice();

        if (iLimitCount > 0) {
            // The count goes through getCount without the pool, while the fetch below uses dbpool.
            if (dbPrpCPcarDevice.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCPcarDevice.query");
            }
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpCPcarDevice WHERE " +
                          iWherePart;
        this.schemas = dbPrpCPcarDevice.findByConditions(dbpool,
                strSqlStatement);
    }

    //存盘--存到数据库中
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPcarDevice dbPrpCPcarDevice = new DBPrpCPcarDevice();
        int i = 0;
        // One DBPrpCPcarDevice is reused, with each row set as its schema before insert; rows go
        // in Vector order, and a failing insert stops the loop.
        for (i = 0; i < this.schemas.size(); i++) {
            dbPrpCPcarDevice.setSchema((PrpCPcarDeviceSchema) this.
                                       schemas.get(i));
            dbPrpCPcarDevice.insert(dbpool);
        }
    }

    //存盘
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Inserts share one transaction, so any failure rolls back all rows of this save
            // before the exception is rethrown.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction(); //提交事务
        } catch (Exception e) {
            dbpool.rollbackTransaction(); //回退事务
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //取消--删除数据库中指定保单号的PrpCPcarDevice表中的信息
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        //单引号转义，防止拼接SQL被注入
        String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
        strSqlStatement =
                " DELETE FROM PrpCPcarDevice WHERE PolicyNo= '" +
                policyNo + "'";
        // Deletes all rows of the policy regardless of how many there are; the held Vector is not
        // changed.
        dbpool.delete(strSqlStatement);
    }

    //取消--删除数据库中指定保单号的PrpCPcarDevice表中的信息
    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction(); //提交事务
        } catch (Exception e) {
            dbpool.rollbackTransaction(); //回退事务
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //读入数据
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        // Only a read, so no transaction is begun; the pool is closed in finally even when the
        // fetch throws.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }
    }

    //读入数据
    public void getData(DbPool dbpool,
                        String iPolicyNo) throws Exception {
        DBPrpCPcarDevice dbPrpCPcarDevice = new DBPrpCPcarDevice();
        // The result of findByPolicyNo replaces the held rows, discarding unsaved edits.
        this.schemas = dbPrpCPcarDevice.findByPolicyNo(dbpool, iPolicyNo);
    }


    public Vector getSchemas() throws Exception {
        // Returns the live Vector rather than a copy, so changes made through it affect this
        // object.
        return this.schemas;
    }

    /**
     * 说明:将PrpTcarDeviceSchema转化为PrpCPcarDeviceSchema
     * @param iPrpTcarDeviceSchema PrpTcarDeviceSchema 欲转化的对象
     * @param strPolicyNo  String 保单号
     * @return PrpCPcarDeviceSchema
     * @throws Exception
     */
    public PrpCPcarDeviceSchema Evaluate(PrpTcarDeviceSchema
                                         iPrpTcarDeviceSchema, String strPolicyNo) throws
            Exception {
        // The policy number comes from strPolicyNo, not from the source row. The other eleven
        // fields are copied one to one without checks, so null values in the source carry over.
        PrpCPcarDeviceSchema prpCcarDeviceSchema = new PrpCPcarDeviceSchema();
        prpCcarDeviceSchema.setPolicyNo(strPolicyNo);
        prpCcarDeviceSchema.setRiskCode(iPrpTcarDeviceSchema.getRiskCode());
        prpCcarDeviceSchema.setItemNo(iPrpTcarDeviceSchema.getItemNo());
        prpCcarDeviceSchema.setDeviceName(iPrpTcarDeviceSchema.getDeviceName());
        prpCcarDeviceSchema.setCurrency(iPrpTcarDeviceSchema.getCurrency());
        prpCcarDeviceSchema.setQuantity(iPrpTcarDeviceSchema.getQuantity());
        prpCcarDeviceSchema.setPurchasePrice(iPrpTcarDeviceSchema.
                                             getPurchasePrice());
        prpCcarDeviceSchema.setActualValue(iPrpTcarDeviceSchema.getActualValue());
        prpCcarDeviceSchema.setRemark(iPrpTcarDeviceSchema.getRemark());
        prpCcarDeviceSchema.setSerialNo(iPrpTcarDeviceSchema.getSerialNo());
        prpCcarDeviceSchema.setFlag(iPrpTcarDeviceSchema.getFlag());
        prpCcarDeviceSchema.setBuyDate(iPrpTcarDeviceSchema.getBuyDate());
        return prpCcarDeviceSchema;
    }

    //设置保单号
    public void setPolicyNo(String iPolicyNo) throws Exception {
        int i = 0;
        PrpCPcarDeviceSchema prpCcarDeviceSchema = null;
        // Every held row gets iPolicyNo in place, for example after adding rows built before the
        // number was known; with no rows nothing changes.
        for (i = 0; i < this.schemas.size(); i++) {
            prpCcarDeviceSchema = new PrpCPcarDeviceSchema();
            prpCcarDeviceSchema = (PrpCPcarDeviceSchema) this.schemas.
                                  get(i);
            prpCcarDeviceSchema.setPolicyNo(iPolicyNo);
            this.schemas.set(i, prpCcarDeviceSchema);
        }
    }

    public static void main(String[] args) {
    }
}
