package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.UtiAdminCitySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 行政区划市表 UtiAdminCity: cities of a province.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBUtiAdminCity extends UtiAdminCitySchema {
    /**
     * The order of these names must match the placeholder positions 1 to 3 bound in insert.
     */
    private static final String COLUMNS = "CityCode, CityName, ProvinceCode";

    public DBUtiAdminCity() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // The caller owns the connection and the transaction. ProvinceCode names the province the
        // city belongs to.
        dbpool.prepareInnerStatement("INSERT INTO UtiAdminCity (" + COLUMNS + ") VALUES (?, ?, ?)");
        dbpool.setString(1, getCityCode());
        dbpool.setString(2, getCityName());
        dbpool.setString(3, getProvinceCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // The condition follows WHERE verbatim and must be a complete condition on UtiAdminCity
        // columns.
        return dbpool.getCount("SELECT COUNT(*) FROM UtiAdminCity WHERE " + strWhere);
    }

    public int getCount(String strWhere) throws Exception {
        // The connection is opened per call and closed in the finally block, even when the count
        // throws.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getCount(dbpool, strWhere);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按查询语句查找记录: one UtiAdminCitySchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // read maps by column name, so the statement must select CityCode, CityName and
        // ProvinceCode.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            UtiAdminCitySchema schema = new UtiAdminCitySchema();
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
     * Each row becomes a new schema object, so results do not share state with this instance.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, UtiAdminCitySchema schema)
            throws Exception {
        schema.setCityCode(dbpool.getString(resultSet, "CityCode"));
        schema.setCityName(dbpool.getString(resultSet, "CityName"));
        schema.setProvinceCode(dbpool.getString(resultSet, "ProvinceCode"));
    }
}
