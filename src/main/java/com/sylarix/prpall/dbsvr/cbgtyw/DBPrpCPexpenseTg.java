/*
 * Reads and writes rows of the PrpCPexpenseTg table, keyed by PolicyNo alone, using the fields
 * inherited from PrpCPexpenseTgSchema as the row data. Each operation has a form that works on a
 * caller-supplied DbPool and a form that opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, read through SysConst. That second form calls the first and closes the
 * connection on every path. Insert, update and delete also run inside a transaction that is
 * committed on success and rolled back before rethrowing on failure. getInfo loads one row into
 * this object, while findByConditions maps any query's rows to new PrpCPexpenseSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPexpenseSchema;
import com.sylarix.prpall.schematg.PrpCPexpenseTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * 
 * <p/>
 * Title: Prpall数据对象
 * </p>
 * <p/>
 * Description: 数据对象class
 * </p>
 */

public class DBPrpCPexpenseTg extends PrpCPexpenseTgSchema {

    public DBPrpCPexpenseTg() {
    }

    /**
     * 数据插入
     * @param conn Dbpool
     * @exception Exception
     */
    public void insert(DbPool conn) throws Exception {

        // Fifteen columns and fifteen placeholders; the bindings below follow the column list in
        // order with i running from 1 to 15, so a column added to one must be added to the other
        // at the same position.
        String sql = " Insert Into PrpCPexpenseTg( PolicyNo, RiskCode, ManageFeeRate, MaxManageFeeRate, SalvationFee, SalvationRate, Currency, Flag , basePerformanceRate , basePerformance , encouragePerformanceRate , encouragePerformance , noTaxFee , taxRate , taxFee  ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        int i = 1;
        conn.prepareStatement(sql);
        conn.setString(i++, this.getPolicyNo());
        conn.setString(i++, this.getRiskCode());
        // Rate, fee and performance columns are bound as doubles from the getters; PolicyNo,
        // RiskCode, Currency and Flag are bound as strings.
        conn.setDouble(i++, this.getManageFeeRate());
        conn.setDouble(i++, this.getMaxManageFeeRate());
        conn.setDouble(i++, this.getSalvationFee());
        conn.setDouble(i++, this.getSalvationRate());
        conn.setString(i++, this.getCurrency());
        conn.setString(i++, this.getFlag());
        conn.setDouble(i++,this.getBasePerformanceRate());
        conn.setDouble(i++,this.getBasePerformance());
        conn.setDouble(i++,this.getEncouragePerformanceRate());
        conn.setDouble(i++,this.getEncouragePerformance());
        conn.setDouble(i++,this.getNoTaxFee());
        conn.setDouble(i++,this.getTaxRate());
        conn.setDouble(i++,this.getTaxFee());
        // Neither begins nor commits a transaction; the no-argument insert supplies one.
        conn.executePreparedUpdate();
        conn.closePreparedStatement();

    }

    /**
     * 数据插入
     * @throws Exception
     */
    public void insert() throws Exception {
        DbPool conn = new DbPool();
        // A new connection per call, opened on the DDCCDATASOURCE data source.
        conn.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            conn.beginTransaction();
            this.insert(conn);

            conn.commitTransaction();
            conn.close();

        } catch (Exception ex) {
            // Undoes this transaction's work before the exception is rethrown; the finally block
            // then closes the connection.
            conn.rollbackTransaction();
            conn.close();
            throw ex;
        } finally {
            conn.close();
        }
    }

    /**
     * 删除操作
     * @param conn DBPool
     * @exception Exception
     */
    public void delete(DbPool conn, String PolicyNo) throws Exception {
        // single quotes in the key value are doubled so it stays inside the literal
        String sql =new StringBuilder(
                             " Delete From PrpCPexpenseTg Where PolicyNo = '").append(String.valueOf(PolicyNo).replace("'", "''")).append("'").toString();
        // Deletes every row with this PolicyNo, since the key has a single column; for example A'1
        // is sent as 'A''1', and a null PolicyNo becomes the text null through String.valueOf.
        conn.delete(sql);
    }

    /**
     * 删除操作
     * @throws Exception
     */
    public void delete(String PolicyNo) throws Exception {
        DbPool conn = new DbPool();
        conn.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            conn.beginTransaction();

            // The delete and its commit share one transaction on this method's own connection.
            this.delete(conn, PolicyNo);
            conn.commitTransaction();
            conn.close();

        } catch (Exception ex) {
            conn.rollbackTransaction();
            conn.close();
            throw ex;
        } finally {
            conn.close();
        }
    }


    /**
     * 修改操作
     * @param conn DBPool
     * @exception Exception
     */
    public void update(DbPool conn) throws Exception {
        // Fifteen SET placeholders take this object's current values and the sixteenth finds rows
        // by PolicyNo, so PolicyNo is written back unchanged and every row carrying it receives
        // the same values.
        String sql = " Update PrpCPexpenseTg Set " +
                "PolicyNo = ?, " +
                "RiskCode = ?, " +
                "ManageFeeRate = ?, " +
                "MaxManageFeeRate = ?, " +
                "SalvationFee = ?, " +
                "SalvationRate = ?, " +
                "Currency = ?, " +
                "Flag = ? " +
                ", basePerformanceRate = ? " +
                ", basePerformance = ? " +
                ", encouragePerformanceRate = ? " +
                ", encouragePerformance = ? " +
                ", noTaxFee =? " +
                ", taxRate =? " +
                ", taxFee =? " +
                " Where PolicyNo =  ?" ;
        int i = 1;
        conn.prepareStatement(sql);
        conn.setString(i++, this.getPolicyNo());
        conn.setString(i++, this.getRiskCode());
        conn.setDouble(i++, this.getManageFeeRate());
        conn.setDouble(i++, this.getMaxManageFeeRate());
        conn.setDouble(i++, this.getSalvationFee());
        conn.setDouble(i++, this.getSalvationRate());
        conn.setString(i++, this.getCurrency());
        conn.setString(i++, this.getFlag());
        conn.setDouble(i++, this.getBasePerformanceRate());
        conn.setDouble(i++, this.getBasePerformance());
        conn.setDouble(i++, this.getEncouragePerformanceRate());
        conn.setDouble(i++, this.getEncouragePerformance());
        conn.setDouble(i++,this.getNoTaxFee());
        conn.setDouble(i++,this.getTaxRate());
        conn.setDouble(i++,this.getTaxFee());
        // Placeholder 16, the where-clause key, comes from the same field that placeholder 1
        // wrote.
        conn.setString(i++, this.getPolicyNo());
        conn.executePreparedUpdate();
        conn.closePreparedStatement();

    }

    /**
     * 修改操作
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool conn = new DbPool();
        conn.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            conn.beginTransaction();

            // update(conn) and the commit share one transaction; on failure the rollback below
            // undoes it.
            this.update(conn);
            conn.commitTransaction();
            conn.close();

        } catch (Exception ex) {
            conn.rollbackTransaction();
            conn.close();
            throw ex;
        } finally {
            conn.close();
        }
    }

    /**
     * 由主键提取数据
     * @param conn DbPool
     * @return int
     * @throws Exception
     */
    public int getInfo(DbPool conn, String PolicyNo) throws Exception {
        // Returns 0 after copying the first row with this PolicyNo into this object, or 100 when
        // none exists, leaving the fields as they were.
        int iRetu = 0;
        // single quotes in the key value are doubled so it stays inside the literal
        String strSQL = new StringBuilder(
                             " Select * From PrpCPexpenseTg Where PolicyNo = '").append(String.valueOf(PolicyNo).replace("'", "''")).append("'").toString();

        ResultSet rs = conn.query(strSQL);

        if (rs.next()) {
            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            // Most columns reach the setters as the driver's string form of the value.
            this.setManageFeeRate(rs.getString("manageFeeRate"));
            this.setMaxManageFeeRate(rs.getString("maxManageFeeRate"));
            this.setSalvationFee(rs.getString("salvationFee"));
            this.setSalvationRate(rs.getString("salvationRate"));
            this.setCurrency(rs.getString("currency"));
            this.setFlag(rs.getString("flag"));
            // The four performance columns are read with getDouble and formatted by StringBuilder:
            // 0.05 becomes "0.05", and a SQL NULL, which getDouble returns as 0, becomes "0.0".
            this.setBasePerformanceRate(new StringBuilder().append(rs.getDouble("basePerformanceRate")).toString());
            this.setBasePerformance(new StringBuilder().append(rs.getDouble("basePerformance")).toString());
            this.setEncouragePerformanceRate(new StringBuilder().append(rs.getDouble("encouragePerformanceRate")).toString());
            this.setEncouragePerformance(new StringBuilder().append(rs.getDouble("encouragePerformance")).toString());
            this.setNoTaxFee(rs.getString("noTaxFee"));
            this.setTaxRate(rs.getString("taxRate"));
            this.setTaxFee(rs.getString("taxFee"));
            iRetu = 0;
        } else {
            iRetu = 100;
        }
        rs.close();
        return iRetu;
    }

    /**
     * 由主键提取数据
     * @return int
     * @throws Exception
     */
    public int getInfo(String PolicyNo) throws Exception {
        int iRetu = 0;
        DbPool conn = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        conn.open(strDataSource);
        try {
            // Returns the 0 or 100 result of getInfo(conn, PolicyNo) unchanged; no transaction is
            // begun because nothing is written.
            iRetu = this.getInfo(conn, PolicyNo);
            conn.close();

        } catch (Exception ex) {
            conn.close();
            throw ex;
        } finally {
            conn.close();
        }
        return iRetu;
    }

    /**
     * Empty body, so calling open, fetch or close has no effect.
     */
    public void open(String strWhere) {
    }

    public void fetch(int number) {
    }

    public void close() {
    }

    /**
     * @param strWhere String
     * @return int
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int nRows = 0;
        // strWhere follows WHERE as it stands and must be a full condition; the statement is then
        // passed through SqlUtils.getWherePartForGetCount and its return value is what runs.
        String strSQL = new StringBuilder(
                             " SELECT COUNT(*) FROM PrpCPexpenseTg WHERE ").append(strWhere).toString();
        strSQL=SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // If no row comes back, the count stays 0.
        if (rs.next()) {
            nRows = rs.getInt(1);
            rs.close();
        }
        return nRows;
    }

    /**
     * @param strWhere String
     * @return int
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception {
        int getCount = 0;
        DbPool conn = new DbPool();
        conn.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Counts on this method's own connection, with no transaction since it only reads.
            getCount = this.getCount(conn, strWhere);
            conn.close();

        } catch (Exception ex) {
            conn.close();
            throw ex;
        } finally {
            conn.close();
        }
        return getCount;
    }

    /**
     * 查询方法
     *
     * @param strCondition String
     * @return Vector
     */
    public java.util.Vector findByConditions(String strCondition) throws Exception,
            java.sql.SQLException, javax.naming.NamingException {
        // Only SQLException and NamingException are caught by name; other exceptions still reach
        // the finally block, which closes the connection.
        java.util.Vector v = new java.util.Vector();
        DbPool conn = new DbPool();
        conn.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            v = this.findByConditions(conn, strCondition);
            conn.close();

        } catch (java.sql.SQLException ex) {
            conn.close();
            throw ex;
        } catch (javax.naming.NamingException ex) {
            conn.close();
            throw ex;
        } finally {
            conn.close();
        }
        return v;
    }

    /**
     * 查询方法
     *
     * @param strCondition String
     * @return Vector
     */
    public java.util.Vector findByConditions(DbPool conn, String strCondition)
            throws java.sql.SQLException, javax.naming.NamingException {
        // strCondition is executed as a complete query, so it must return the fifteen columns read
        // below or getString and getDouble throw SQLException; each row becomes a new
        // PrpCPexpenseSchema in result order, and an empty result gives an empty Vector.
        java.util.Vector v = new java.util.Vector();
        PrpCPexpenseSchema tPrpCExpenseSchema = null;
        ResultSet rs = conn.query(strCondition);
        while (rs.next()) {
            tPrpCExpenseSchema = new PrpCPexpenseSchema();
            tPrpCExpenseSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpCExpenseSchema.setRiskCode(rs.getString("riskCode"));
            tPrpCExpenseSchema.setManageFeeRate(rs.getString("manageFeeRate"));
            tPrpCExpenseSchema.setMaxManageFeeRate(rs.getString("maxManageFeeRate"));
            tPrpCExpenseSchema.setSalvationFee(rs.getString("salvationFee"));
            tPrpCExpenseSchema.setSalvationRate(rs.getString("salvationRate"));
            tPrpCExpenseSchema.setCurrency(rs.getString("currency"));
            tPrpCExpenseSchema.setFlag(rs.getString("flag"));
            // Same getDouble-to-string conversion as getInfo, so NULL performance values arrive as
            // "0.0".
            tPrpCExpenseSchema.setBasePerformanceRate(new StringBuilder().append(rs.getDouble("basePerformanceRate")).toString());
            tPrpCExpenseSchema.setBasePerformance(new StringBuilder().append(rs.getDouble("basePerformance")).toString());
            tPrpCExpenseSchema.setEncouragePerformanceRate(new StringBuilder().append(rs.getDouble("encouragePerformanceRate")).toString());
            tPrpCExpenseSchema.setEncouragePerformance(new StringBuilder().append(rs.getDouble("encouragePerformance")).toString());
            tPrpCExpenseSchema.setNoTaxFee(rs.getString("noTaxFee"));
            tPrpCExpenseSchema.setTaxRate(rs.getString("taxRate"));
            tPrpCExpenseSchema.setTaxFee(rs.getString("taxFee"));
            v.add(tPrpCExpenseSchema);
        }
        rs.close();
        return v;
    }




    /**
     * 运行此模块时的测试代码
     * @param args String[]
     */
    public static void main(String[] args) {
    }
}
