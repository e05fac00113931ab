/*
 * Reads and writes rows of the PrpCPitemAgri table, keyed by PolicyNo and ItemNo, using the fields
 * inherited from the schema class. Each operation comes in two forms. The DbPool form runs on a
 * pool the caller has opened, inside whatever transaction the caller controls, and leaves that
 * pool open. The no-argument form opens its own pool on the data source named by the
 * DDCCDATASOURCE property and delegates to the DbPool form; for writes it wraps the call in a
 * transaction that is committed on success or rolled back on failure, and it closes the pool at
 * the end. Reads fill either this object (getInfo) or new schema objects gathered into a Vector
 * (findByConditions).
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemAgriSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that the getters and setters used below read and write the same fields the
 * schema object holds.
 */
public class DBPrpCPitemAgri extends PrpCPitemAgriSchema {


    /**
     * 插入方法1 带事务
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the bind calls below must stay in the same order: fourteen columns,
        // fourteen placeholders.
        String strSQL = " Insert Into PrpCPitemAgri("
                + " PolicyNo, RiskCode, ItemNo, LongitudeStart, LongitudeEnd,"
                + " LatitudeStart, LatitudeEnd, UnitCost, UnitPrice, UnitProduct,"
                + " ItemAge, Density, Remark, Flag)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Parameters are 1-based and each set call post-increments, so PolicyNo binds at 1, ItemNo
        // at 3 and Flag at 14.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        // ItemNo is bound as a long here, while the read methods fetch it with getInt and store it
        // through a String setter.
        dbpool.setLong(index++, getItemNo());
        dbpool.setString(index++, getLongitudeStart());
        dbpool.setString(index++, getLongitudeEnd());
        dbpool.setString(index++, getLatitudeStart());
        dbpool.setString(index++, getLatitudeEnd());
        // Starting here, five numeric fields (UnitCost through Density) are bound as doubles.
        dbpool.setDouble(index++, getUnitCost());
        dbpool.setDouble(index++, getUnitPrice());
        dbpool.setDouble(index++, getUnitProduct());
        dbpool.setDouble(index++, getItemAge());
        dbpool.setDouble(index++, getDensity());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.executePreparedUpdate();
        // Only the statement is closed; the connection and any open transaction stay with the
        // caller.
        dbpool.closePreparedStatement();
    }


    /**
     * 插入方法2
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The commit is reached only if the insert returned normally, so a failed insert never
            // commits.
            dbpool.beginTransaction(); //开始事务
            insert(dbpool);
            dbpool.commitTransaction(); //提交事务
            dbpool.close();
        } catch (Exception e) {
            // Any failure rolls back and rethrows the original exception, and the finally block
            // then closes the pool again.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
     * 删除方法1 带事务
     */
    public void delete(DbPool dbpool, String strPolicyNo, String strItemNo) throws Exception {
        // Both keys are embedded as quoted literals after escapeSql doubles their quotes, so a
        // policy number O'1 produces PolicyNo = 'O''1'. ItemNo is compared as a quoted string
        // here, even though insert binds it as a long.
        String strSQL = new StringBuilder(" Delete From PrpCPitemAgri Where PolicyNo = '").append(escapeSql(strPolicyNo)).append("'")
                .append(" And ItemNo = ").append("'").append(escapeSql(strItemNo)).append("'").toString();
        // Removes every row that matches the PolicyNo and ItemNo pair.
        dbpool.delete(strSQL);
    }


    /**
     * 删除方法2
     */
    public void delete(String strPolicyNo, String strItemNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The delete runs in its own transaction, committed only after the statement returns
            // normally.
            dbpool.beginTransaction(); //开始事务
            delete(dbpool, strPolicyNo, strItemNo);
            dbpool.commitTransaction(); //提交事务
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
     * 更新方法1 带事务
     */
    public void update(DbPool dbpool) throws Exception {
        // All fourteen columns are rewritten from this object's fields, and the row is matched on
        // PolicyNo and ItemNo.
        String strSQL = " Update PrpCPitemAgri Set"
                + " PolicyNo = ?,"
                + " RiskCode = ?,"
                + " ItemNo = ?,"
                + " LongitudeStart = ?,"
                + " LongitudeEnd = ?,"
                + " LatitudeStart = ?,"
                + " LatitudeEnd = ?,"
                + " UnitCost = ?,"
                + " UnitPrice = ?,"
                + " UnitProduct = ?,"
                + " ItemAge = ?,"
                + " Density = ?,"
                + " Remark = ?,"
                + " Flag = ?"
                + " Where PolicyNo = ? And ItemNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemNo());
        dbpool.setString(index++, getLongitudeStart());
        dbpool.setString(index++, getLongitudeEnd());
        dbpool.setString(index++, getLatitudeStart());
        dbpool.setString(index++, getLatitudeEnd());
        dbpool.setDouble(index++, getUnitCost());
        dbpool.setDouble(index++, getUnitPrice());
        dbpool.setDouble(index++, getUnitProduct());
        dbpool.setDouble(index++, getItemAge());
        dbpool.setDouble(index++, getDensity());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        // Parameters 15 and 16 reuse the same getters as parameters 1 and 3, so the SET clause
        // writes the key values already in the WHERE clause, and update cannot change a row's key.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setLong(index++, getItemNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * 更新方法2
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Same pattern as insert: commit after success, roll back and rethrow on failure.
            dbpool.beginTransaction(); //开始事务
            update(dbpool);
            dbpool.commitTransaction(); //提交事务
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
     * getInfo1 带事务
     */
    public int getInfo(DbPool dbpool, String strPolicyNo, String strItemNo) throws Exception {
        // Returns 0 when a row was found and loaded into this object, and 100 when none matched;
        // if several rows match, only the first is used.
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpCPitemAgri Where PolicyNo = '").append(escapeSql(strPolicyNo)).append("'")
                .append(" And ItemNo = ").append("'").append(escapeSql(strItemNo)).append("'").toString();
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            // Numbers are turned into Strings with + "". For example, a unit cost of 12.5 becomes
            // "12.5", and because getInt and getDouble return 0 for SQL NULL, a NULL becomes "0"
            // or "0.0".
            this.setItemNo(rs.getInt("itemNo") + "");
            this.setLongitudeStart(rs.getString("longitudeStart"));
            this.setLongitudeEnd(rs.getString("longitudeEnd"));
            this.setLatitudeStart(rs.getString("latitudeStart"));
            this.setLatitudeEnd(rs.getString("latitudeEnd"));
            this.setUnitCost(rs.getDouble("unitCost") + "");
            this.setUnitPrice(rs.getDouble("unitPrice") + "");
            this.setUnitProduct(rs.getDouble("unitProduct") + "");
            this.setItemAge(rs.getDouble("itemAge") + "");
            this.setDensity(rs.getDouble("density") + "");
            this.setRemark(rs.getString("remark"));
            this.setFlag(rs.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        // The result set is closed on both the found and not-found paths before the code is
        // returned.
        rs.close();
        return intResult;
    }


    /**
     * getInfo2
     */
    public int getInfo(String strPolicyNo, String strItemNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        // No transaction is begun for this read; the pool is opened only to run getInfo and is
        // closed afterwards.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, strPolicyNo, strItemNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }


    public void open(String strWhere) {
    }


    public void fetch(int intNumber) {
    }


    public void close() {
    }


    /**
     * 得到表中的记录数 带事务
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended as given, without escaping, so callers must pass a complete
        // condition. The full statement then goes through SqlUtils.getWherePartForGetCount, and
        // whatever that returns is what gets executed.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPitemAgri WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // If the query returns no row, the count stays 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }


    /**
     * 得到表中的记录数
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Read-only, so no transaction; the pool is closed on success, on failure and in
            // finally.
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;
    }


    /**
     * 根据一定的条件查询得到一个Vector
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        // Only SQLException and NamingException have their own catch blocks, but any other
        // exception still passes through finally, which closes the pool.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return vector;
    }


    /**
     * 根据一定的条件查询得到一个Vector 带事务
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        // strSQL is executed as given, so it must return the column names read below. Each row
        // becomes a new plain PrpCPitemAgriSchema, not a DBPrpCPitemAgri, and an empty result
        // gives an empty Vector.
        Vector vector = new Vector();
        PrpCPitemAgriSchema schemaPrpCPitemAgri = null;

        ResultSet rs = dbpool.query(strSQL);
        while(rs.next()) {
            schemaPrpCPitemAgri = new PrpCPitemAgriSchema();
            schemaPrpCPitemAgri.setPolicyNo(rs.getString("policyNo"));
            schemaPrpCPitemAgri.setRiskCode(rs.getString("riskCode"));
            // Numeric columns are converted to Strings the same way as in getInfo, so NULLs become
            // "0" or "0.0".
            schemaPrpCPitemAgri.setItemNo(rs.getInt("itemNo") + "");
            schemaPrpCPitemAgri.setLongitudeStart(rs.getString("longitudeStart"));
            schemaPrpCPitemAgri.setLongitudeEnd(rs.getString("longitudeEnd"));
            schemaPrpCPitemAgri.setLatitudeStart(rs.getString("latitudeStart"));
            schemaPrpCPitemAgri.setLatitudeEnd(rs.getString("latitudeEnd"));
            schemaPrpCPitemAgri.setUnitCost(rs.getDouble("unitCost") + "");
            schemaPrpCPitemAgri.setUnitPrice(rs.getDouble("unitPrice") + "");
            schemaPrpCPitemAgri.setUnitProduct(rs.getDouble("unitProduct") + "");
            schemaPrpCPitemAgri.setItemAge(rs.getDouble("itemAge") + "");
            schemaPrpCPitemAgri.setDensity(rs.getDouble("density") + "");
            schemaPrpCPitemAgri.setRemark(rs.getString("remark"));
            schemaPrpCPitemAgri.setFlag(rs.getString("flag"));
            vector.add(schemaPrpCPitemAgri);
        }
        rs.close();
        return vector;
    }

    /**
     * 转义SQL字符串字面量中的单引号
     */
    private static String escapeSql(String value) {
        // String.valueOf turns a null key into the text null, and each quote is doubled, so A'B
        // becomes A''B.
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {

    }

}
