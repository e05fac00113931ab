/*
 * Maps the five inherited text fields onto rows of the StatReportDim table, keyed by ReportCode,
 * through insert, delete, update, single-row load, count and list queries. Each operation has two
 * forms: one takes an open DbPool, and the other opens its own pool from the STATDATASOURCE
 * setting, calls the first form and closes the pool. The self-opening insert, delete and update
 * run inside a transaction that either commits or rolls back.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatReportDimSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: 数据库通用处理类</p>
 */

public class DBStatReportDim extends StatReportDimSchema {

    // 将单引号加倍，防止取值跳出SQL字符串
    private static String escapeSql(String value) {
        // Doubling each single quote keeps a value inside its SQL literal, so O'Neil becomes
        // O''Neil; null passes through unchanged, and string concatenation then writes the text
        // null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 数据插入函数
     *
     * @param: dbpool 数据源变量
     */
    public void insert(DbPool dbpool) throws Exception {
        // All five values are escaped and quoted, so every column is sent as a text literal, in
        // the listed column order.
        String strSQL = " Insert Into StatReportDim( ReportCode, ReportName, DimensionCode, DimensionName, Flag) values('"
                 + escapeSql(this.getReportCode()) + "'" + "," + "'"
                 + escapeSql(this.getReportName()) + "'" + "," + "'"
                 + escapeSql(this.getDimensionCode()) + "'" + "," + "'"
                 + escapeSql(this.getDimensionName()) + "'" + "," + "'"
                 + escapeSql(this.getFlag()) + "'"
                 + ")";
        dbpool.insert(strSQL);
    }

    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));

        try {
            // A failure inside the transaction is rolled back in the catch block, and the original
            // exception is rethrown to the caller.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 数据删除函数
     *
     * @param: dbpool 数据源变量
     */
    public void delete(DbPool dbpool, String strCode) throws Exception {
        // Removes every row whose ReportCode equals strCode; this method does not check whether
        // any row matched.
        String strSQL = " Delete From StatReportDim Where ReportCode = '" +
                         escapeSql(strCode) + "'";

        dbpool.delete(strSQL);


    }

    public void delete(String strCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.delete(dbpool, strCode);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 数据更新函数
     *
     * @param: dbpool 数据源变量
     */
    public void update(DbPool dbpool) throws Exception {
        // The row is found by this object's current ReportCode, and the same value is written back
        // into that column, so this statement changes the other four columns but never the key.
        String strSQL = " Update StatReportDim Set" +
                         " ReportCode = '" + escapeSql(this.getReportCode()) + "'" + "," +
                         " ReportName = " + "'" + escapeSql(this.getReportName()) + "'" + "," +
                         " DimensionCode = " + "'" + escapeSql(this.getDimensionCode()) + "'" + "," +
                         " DimensionName = " + "'" + escapeSql(this.getDimensionName()) + "'" + "," +
                         " Flag = " + "'" + escapeSql(this.getFlag()) + "'" + " Where ReportCode = " + "'" + escapeSql(this.getReportCode()) + "'";

        dbpool.update(strSQL);

    }

    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 数据查询函数
     *
     * @param: dbpool 数据源变量
     * @return: 找到记录返回0，否则返回100
     */
    public int getInfo(DbPool dbpool, String strCode) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From StatReportDim" + " Where ReportCode = '" + escapeSql(strCode) + "'";
        ResultSet rs = dbpool.query(strSQL);
        // Only the first matching row is copied into this object; JDBC matches column labels
        // case-insensitively, so reportCode reads the ReportCode column.
        if (rs.next()) {
            this.setReportCode(rs.getString("reportCode"));
            this.setReportName(rs.getString("reportName"));
            this.setDimensionCode(rs.getString("dimensionCode"));
            this.setDimensionName(rs.getString("dimensionName"));
            this.setFlag(rs.getString("flag"));

            intResult = 0;
        } else {
            // 100 means no row matched, and the fields keep the values they had before the call.
            intResult = 100;
        }

        rs.close();
        return intResult;
    }

    public int getInfo(String strCode) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, strCode);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strCodition) {

    }

    public void fetch(int n) {

    }

    public void close() {

    }
    public int getCount(DbPool dbpool, String strCondition) throws Exception{
    	int intCount = 0;
    	// strCondition is appended after WHERE unescaped, so it must be a complete predicate; for
    	// example, Flag = '1' yields SELECT COUNT(*) FROM StatReportDim WHERE Flag = '1'.
    	String strSQL = " SELECT COUNT(*) FROM StatReportDim WHERE "+strCondition;
    	ResultSet rs = dbpool.query(strSQL);
    	if (rs.next()) {
    		// COUNT(*) returns one row, so the first column holds the total; the initial 0 is
    		// returned only if no row comes back.
    		intCount = rs.getInt(1);
    		rs.close();
    	}
    	return intCount;
    }
    public int getCount(String strCondition) throws Exception{
    	int intCount = 0;
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
    	
        try {
        	intCount = this.getCount(dbpool, strCondition);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }
    
    public Vector findByConditions(String strCondition)throws Exception,
            SQLException, NamingException {
        Vector vData = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);

        try {
            // Only SQLException and NamingException are caught by name; any other exception still
            // passes through the finally block, which closes the pool.
            vData = this.findByConditions(dbpool, strCondition);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex2) {
            dbpool.close();
            throw ex2;
        } finally {
            dbpool.close();
        }
        return vData;
    }

    public Vector findByConditions(DbPool dbpool, String strCondition) throws SQLException,
            NamingException {
        Vector vData = new Vector();
        StatReportDimSchema tSchema = null;
        // Unlike getCount, this method runs the argument as the whole statement, so callers pass a
        // full SELECT that returns the five columns read below.
        String strSQL =  strCondition;
        ResultSet rs = dbpool.query(strSQL);

        while (rs.next()) {
        	// A fresh schema object per row keeps each Vector element separate; the Vector follows
        	// the result's row order and is empty when nothing matches.
        	tSchema = new  StatReportDimSchema();
        	
        	tSchema.setReportCode(rs.getString("reportCode"));
           	tSchema.setReportName(rs.getString("reportName"));
           	tSchema.setDimensionCode(rs.getString("dimensionCode"));
           	tSchema.setDimensionName(rs.getString("dimensionName"));
           	tSchema.setFlag(rs.getString("flag"));
        	
        	vData.add(tSchema);
        }
        rs.close();
        return vData;
    }
    
    public static void main(String[] aga) {
    }
}
