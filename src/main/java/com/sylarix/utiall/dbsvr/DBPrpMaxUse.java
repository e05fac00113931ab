package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpMaxUseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

/**
 * <p>Description: 已用号码表 PrpMaxUse: the numbers taken from PrpMaxNo, with the session (TtyCode)
 * that took them; the key (GroupNo, TableName, MaxNo) lets only one caller record a number.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpMaxUse extends PrpMaxUseSchema {
    /**
     * The order of these names must match the placeholder positions 1 to 5 bound in insert.
     */
    private static final String COLUMNS = "GroupNo, TableName, MaxNo, TtyCode, Flag";

    public DBPrpMaxUse() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // A second insert of the same (GroupNo, TableName, MaxNo) fails on the key, so only the
        // first caller records a number.
        dbpool.prepareInnerStatement("INSERT INTO PrpMaxUse (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?, ?)");
        dbpool.setString(1, getGroupNo());
        dbpool.setString(2, getTableName());
        dbpool.setString(3, getMaxNo());
        dbpool.setString(4, getTtyCode());
        dbpool.setString(5, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 插入一条记录 in a transaction of its own.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // On a key clash the rollback leaves no row behind, and the exception is rethrown so
            // the caller learns the number was already used.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按主键删除记录; deleting no row is no error.
     */
    public void delete(DbPool dbpool, String iGroupNo, String iTableName, String iMaxNo)
            throws Exception {
        // All three key columns are matched, so at most one used number is removed. When nothing
        // matches, the call still returns normally.
        dbpool.prepareInnerStatement("DELETE FROM PrpMaxUse"
                + " WHERE GroupNo = ? AND TableName = ? AND MaxNo = ?");
        dbpool.setString(1, iGroupNo);
        dbpool.setString(2, iTableName);
        dbpool.setString(3, iMaxNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 按主键删除记录 in a transaction of its own.
     */
    public void delete(String iGroupNo, String iTableName, String iMaxNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The delete commits on its own connection, independent of any transaction the caller
            // holds.
            dbpool.beginTransaction();
            delete(dbpool, iGroupNo, iTableName, iMaxNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }
}
