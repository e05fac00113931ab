/*
 * Stores and fetches rows of PrpDgroupInfoSub in the eleven fields inherited from
 * PrpDgroupInfoSubSchema. Each row is identified by GroupNo, MainSerialNo and SerialNo. insert and
 * update bind the fields by position, and read copies them back by column name; SerialNo and
 * MainSerialNo are the two integer columns. getInfoForTrans loads a valid row of a group into this
 * object. Methods without a DbPool parameter open their own pool on DDCCDATASOURCE and close it in
 * finally. The no-argument update also runs in its own transaction: it commits on success, and on
 * failure it rolls back before rethrowing.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDgroupInfoSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 团体信息子表 PrpDgroupInfoSub: the vehicles and persons of a group (GroupNo), by main
 * serial number and serial number.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDgroupInfoSub extends PrpDgroupInfoSubSchema {
    /**
     * Column order fixes the placeholder positions in insert: SerialNo is third and MainSerialNo
     * last, and both are bound as ints.
     */
    private static final String COLUMNS = "GroupNo, CarMark, SerialNo, EngineNo, RackNo, Owner, "
            + "PolicyHolder, InsuredName, OperationFlag, ValidStatus, MainSerialNo";

    public DBPrpDgroupInfoSub() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        dbpool.prepareInnerStatement("INSERT INTO PrpDgroupInfoSub (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        dbpool.setString(1, getGroupNo());
        dbpool.setString(2, getCarMark());
        dbpool.setInt(3, getSerialNo());
        dbpool.setString(4, getEngineNo());
        dbpool.setString(5, getRackNo());
        dbpool.setString(6, getOwner());
        dbpool.setString(7, getPolicyHolder());
        dbpool.setString(8, getInsuredName());
        dbpool.setString(9, getOperationFlag());
        dbpool.setString(10, getValidStatus());
        dbpool.setInt(11, getMainSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 更新一条记录: the row of this object's key gets all its fields.
     */
    public void update(DbPool dbpool) throws Exception {
        // Every column is set, including the three key columns. Because the WHERE clause binds the
        // same getters, the keys are rewritten with their current values and cannot be changed
        // through this method.
        dbpool.prepareInnerStatement("UPDATE PrpDgroupInfoSub SET GroupNo = ?, CarMark = ?, SerialNo = ?, "
                + "EngineNo = ?, RackNo = ?, Owner = ?, PolicyHolder = ?, InsuredName = ?, "
                + "OperationFlag = ?, ValidStatus = ?, MainSerialNo = ?"
                + " WHERE GroupNo = ? AND MainSerialNo = ? AND SerialNo = ?");
        dbpool.setString(1, getGroupNo());
        dbpool.setString(2, getCarMark());
        dbpool.setInt(3, getSerialNo());
        dbpool.setString(4, getEngineNo());
        dbpool.setString(5, getRackNo());
        dbpool.setString(6, getOwner());
        dbpool.setString(7, getPolicyHolder());
        dbpool.setString(8, getInsuredName());
        dbpool.setString(9, getOperationFlag());
        dbpool.setString(10, getValidStatus());
        dbpool.setInt(11, getMainSerialNo());
        // Positions 12 to 14 repeat GroupNo, MainSerialNo and SerialNo for the WHERE clause. The
        // update count is not checked, so a key with no row passes silently.
        dbpool.setString(12, getGroupNo());
        dbpool.setInt(13, getMainSerialNo());
        dbpool.setInt(14, getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 更新一条记录 in a transaction of its own.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction begins before update(dbpool) so the write can be rolled back if it
            // throws.
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // The rollback runs before the exception is rethrown, and finally then closes the pool
            // either way.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按主键读取记录 into this object; the fields keep their values when there is none.
     * @return 0 found, 100 not found
     */
    public int getInfoForTrans(DbPool dbpool, String iGroupNo) throws Exception {
        dbpool.prepareInnerStatement("SELECT " + COLUMNS + " FROM PrpDgroupInfoSub"
                + " WHERE GroupNo = ? AND ValidStatus = '1'");
        dbpool.setString(1, iGroupNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Stays 100 unless a row is found, so a group with no valid rows leaves this object's
        // fields untouched.
        int intResult = 100;
        if (resultSet.next()) {
            read(dbpool, resultSet, this);
            intResult = 0;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    public int getInfoForTrans(String iGroupNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getInfoForTrans(dbpool, iGroupNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere follows WHERE unchanged and must be a full predicate, for example GroupNo =
        // 'G1' AND ValidStatus = '1'.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDgroupInfoSub WHERE " + strWhere);
    }

    public int getCount(String strWhere) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getCount(dbpool, strWhere);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按查询语句查找记录: one PrpDgroupInfoSubSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // Runs the caller's whole statement; every column that read asks for by name must be in
        // its select list.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDgroupInfoSubSchema schema = new PrpDgroupInfoSubSchema();
            read(dbpool, resultSet, schema);
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }

    public Vector findByConditions(String strSQL) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return findByConditions(dbpool, strSQL);
        } finally {
            dbpool.close();
        }
    }

    /**
     * Shared by getInfoForTrans and findByConditions. SerialNo and MainSerialNo come back through
     * getInt.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpDgroupInfoSubSchema schema)
            throws Exception {
        schema.setGroupNo(dbpool.getString(resultSet, "GroupNo"));
        schema.setCarMark(dbpool.getString(resultSet, "CarMark"));
        schema.setSerialNo(dbpool.getInt(resultSet, "SerialNo"));
        schema.setEngineNo(dbpool.getString(resultSet, "EngineNo"));
        schema.setRackNo(dbpool.getString(resultSet, "RackNo"));
        schema.setOwner(dbpool.getString(resultSet, "Owner"));
        schema.setPolicyHolder(dbpool.getString(resultSet, "PolicyHolder"));
        schema.setInsuredName(dbpool.getString(resultSet, "InsuredName"));
        schema.setOperationFlag(dbpool.getString(resultSet, "OperationFlag"));
        schema.setValidStatus(dbpool.getString(resultSet, "ValidStatus"));
        schema.setMainSerialNo(dbpool.getInt(resultSet, "MainSerialNo"));
    }
}
