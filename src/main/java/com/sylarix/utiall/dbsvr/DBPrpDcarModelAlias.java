/*
 * Maps rows of PrpDcarModelAlias to PrpDcarModelAliasSchema objects and back, keyed on AliasCode
 * alone. The pooled methods work on a DbPool the caller owns, with no transaction handling of
 * their own. The overloads without a pool open one on DDCCDATASOURCE, delegate, and close it in
 * finally. insert and update take their values from this object's getters, getInfo copies a row
 * into this object, and findByConditions returns one new schema per row, each filled by the static
 * read helper, so every row read shares one column mapping.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDcarModelAliasSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 车型别名表 PrpDcarModelAlias: other names of a car model.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDcarModelAlias extends PrpDcarModelAliasSchema {
    /**
     * Seven columns; insert binds them as indexes 1 to 7 in this order, so the list, the
     * placeholders and the setString calls must change together.
     */
    private static final String COLUMNS = "AliasCode, ModelCode, SpellAb, AliasName, ModelId, "
            + "ValidStatus, Flag";

    public DBPrpDcarModelAlias() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Writes every field of this object, nulls included, in COLUMNS order; committing is left
        // to the caller's pool.
        dbpool.prepareInnerStatement("INSERT INTO PrpDcarModelAlias (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)");
        dbpool.setString(1, getAliasCode());
        dbpool.setString(2, getModelCode());
        dbpool.setString(3, getSpellAb());
        dbpool.setString(4, getAliasName());
        dbpool.setString(5, getModelId());
        dbpool.setString(6, getValidStatus());
        dbpool.setString(7, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 更新一条记录: the row of this object's key gets all its fields.
     */
    public void update(DbPool dbpool) throws Exception {
        // Index 8 is the WHERE key and is bound from the same getter as index 1, so the alias code
        // written always equals the one matched and the key cannot change here.
        dbpool.prepareInnerStatement("UPDATE PrpDcarModelAlias SET AliasCode = ?, ModelCode = ?, "
                + "SpellAb = ?, AliasName = ?, ModelId = ?, ValidStatus = ?, Flag = ?"
                + " WHERE AliasCode = ?");
        dbpool.setString(1, getAliasCode());
        dbpool.setString(2, getModelCode());
        dbpool.setString(3, getSpellAb());
        dbpool.setString(4, getAliasName());
        dbpool.setString(5, getModelId());
        dbpool.setString(6, getValidStatus());
        dbpool.setString(7, getFlag());
        dbpool.setString(8, getAliasCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 按主键读取记录 into this object; the fields keep their values when there is none.
     * @return 0 found, 100 not found
     */
    public int getInfo(DbPool dbpool, String iAliasCode) throws Exception {
        // Looks up one alias by its code; when several rows match, only the first is copied into
        // this object.
        dbpool.prepareInnerStatement("SELECT " + COLUMNS + " FROM PrpDcarModelAlias"
                + " WHERE AliasCode = ?");
        dbpool.setString(1, iAliasCode);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // 100 is the result unless a row is read, in which case it becomes 0.
        int intResult = 100;
        if (resultSet.next()) {
            read(dbpool, resultSet, this);
            intResult = 0;
        }
        resultSet.close();
        // The result set is closed first, then the prepared statement.
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Opens and closes its own pool around the pooled getInfo, so the fields of this object are
     * set even though the connection is gone by the time the call returns.
     */
    public int getInfo(String iAliasCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getInfo(dbpool, iAliasCode);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // With strWhere "ValidStatus = '1'" this runs "SELECT COUNT(*) FROM PrpDcarModelAlias
        // WHERE ValidStatus = '1'".
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDcarModelAlias WHERE " + strWhere);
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
     * 按查询语句查找记录: one PrpDcarModelAliasSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        // An empty Vector comes back when the statement yields no rows.
        Vector vector = new Vector();
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDcarModelAliasSchema schema = new PrpDcarModelAliasSchema();
            read(dbpool, resultSet, schema);
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * The Vector is filled completely before finally closes the pool, and read copies each value
     * into its schema, so the returned objects stay usable afterwards.
     */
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
     * Fills the given schema, not this object; the same helper serves getInfo, which passes this,
     * and findByConditions, which passes fresh objects.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpDcarModelAliasSchema schema)
            throws Exception {
        schema.setAliasCode(dbpool.getString(resultSet, "AliasCode"));
        schema.setModelCode(dbpool.getString(resultSet, "ModelCode"));
        schema.setSpellAb(dbpool.getString(resultSet, "SpellAb"));
        schema.setAliasName(dbpool.getString(resultSet, "AliasName"));
        schema.setModelId(dbpool.getString(resultSet, "ModelId"));
        schema.setValidStatus(dbpool.getString(resultSet, "ValidStatus"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}
