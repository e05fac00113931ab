package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.UtiAdminDistrictSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 行政区划区县表 UtiAdminDistrict: districts of a city.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBUtiAdminDistrict extends UtiAdminDistrictSchema {
    /**
     * The order of these names must match the placeholder positions 1 to 3 bound in insert.
     */
    private static final String COLUMNS = "DistrictCode, DistrictName, CityCode";

    public DBUtiAdminDistrict() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // The caller owns the connection and the transaction. CityCode names the city the district
        // belongs to.
        dbpool.prepareInnerStatement("INSERT INTO UtiAdminDistrict (" + COLUMNS + ")"
                + " VALUES (?, ?, ?)");
        dbpool.setString(1, getDistrictCode());
        dbpool.setString(2, getDistrictName());
        dbpool.setString(3, getCityCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // The condition follows WHERE verbatim and must be a complete condition on
        // UtiAdminDistrict columns.
        return dbpool.getCount("SELECT COUNT(*) FROM UtiAdminDistrict WHERE " + strWhere);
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
     * 按查询语句查找记录: one UtiAdminDistrictSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // read maps by column name, so the statement must select DistrictCode, DistrictName and
        // CityCode.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            UtiAdminDistrictSchema schema = new UtiAdminDistrictSchema();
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
    private static void read(DbPool dbpool, ResultSet resultSet, UtiAdminDistrictSchema schema)
            throws Exception {
        schema.setDistrictCode(dbpool.getString(resultSet, "DistrictCode"));
        schema.setDistrictName(dbpool.getString(resultSet, "DistrictName"));
        schema.setCityCode(dbpool.getString(resultSet, "CityCode"));
    }
}
