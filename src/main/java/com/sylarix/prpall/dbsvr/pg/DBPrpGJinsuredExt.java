/*
 * Stores and loads PrpGJinsuredExt rows, each holding a column name, display name and column value
 * under an endorse number, policy number and serial number, using the fields inherited from
 * PrpGJinsuredExtSchema as the row buffer. A row is identified by endorse number, serial number
 * and column name together, so one endorsement and serial can carry many rows that differ only in
 * column name. Each operation has a DbPool overload that leaves transactions to the caller, and a
 * second form that opens the DDCCDATASOURCE data source, runs that overload, commits or rolls back
 * writes, and closes the connection.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJinsuredExtSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance holds one row: insert and update read the inherited fields, and getInfo overwrites
 * them from the database.
 */
public class DBPrpGJinsuredExt extends PrpGJinsuredExtSchema {

    /**
     * 插入表PrpGJinsuredExt
     * 
     * @param poolPara
     * @throws Exception
     */
    public void insert(DbPool poolPara) throws Exception {
        // Seven placeholders, bound below in the same order as this column list.
        String strSQL = " Insert Into PrpGJinsuredExt(" + " endorseNo" + ", policyNo" + ", serialNo"
            + ", columnName" + ", displayName" + ", columnValue" + ", flag"
            + ") values(?,?,?,?,?,?,?)";
        int iPara = 1;
        poolPara.prepareStatement(strSQL);
        poolPara.setString(iPara++, getEndorseNo());
        poolPara.setString(iPara++, getPolicyNo());
        // The serial number is converted with String.valueOf and bound as text, so a serial of 3
        // is sent as "3", the same form delete and getInfo receive their serial key in.
        poolPara.setString(iPara++, String.valueOf(getSerialNo()));
        poolPara.setString(iPara++, getColumnName());
        poolPara.setString(iPara++, getDisplayName());
        poolPara.setString(iPara++, getColumnValue());
        poolPara.setString(iPara++, getFlag());
        poolPara.executePreparedUpdate();
        poolPara.closePreparedStatement();
    }

    /**
     * 插入表PrpGJinsuredExt
     * 
     * @throws Exception
     */
    public void insert() throws Exception {

        DbPool pDBConn = new DbPool();
        // The connection belongs to this call alone, so the insert commits independently of other
        // work on other pools.
        pDBConn.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            pDBConn.beginTransaction();
            insert(pDBConn);
            pDBConn.commitTransaction();
            pDBConn.close();
        } catch (Exception exception) {
            // On failure the insert is rolled back before the exception is rethrown; the finally
            // block closes the connection on both paths.
            pDBConn.rollbackTransaction();
            pDBConn.close();
            throw exception;
        } finally {
            pDBConn.close();
        }
    }

    /**
     * 从表PrpGJinsuredExt删除数据
     * 
     * @param poolPara
     * @throws Exception
     */
    public void delete(DbPool poolPara, String endorseNo, String serialNo, String columnName)
        throws Exception {
        // All three key parts are required to pick a single row; endorse number and serial alone
        // would match every column-name row of that endorsement.
        String strSQL = " Delete From PrpGJinsuredExt Where " + "endorseNo = ?"
            + " And serialNo = ?" + " And columnName = ?";
        int iPara = 1;
        poolPara.prepareStatement(strSQL);
        poolPara.setString(iPara++, endorseNo);
        poolPara.setString(iPara++, serialNo);
        poolPara.setString(iPara++, columnName);
        poolPara.executePreparedUpdate();
        poolPara.closePreparedStatement();
    }

    /**
     * 从表PrpGJinsuredExt删除数据
     * 
     * @throws Exception
     */
    public void delete(String endorseNo, String serialNo, String columnName) throws Exception {

        DbPool pDBConn = new DbPool();
        pDBConn.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            pDBConn.beginTransaction();
            delete(pDBConn, endorseNo, serialNo, columnName);
            pDBConn.commitTransaction();
            pDBConn.close();
        } catch (Exception exception) {
            pDBConn.rollbackTransaction();
            pDBConn.close();
            throw exception;
        } finally {
            pDBConn.close();
        }
    }

    /**
     * 更新表PrpGJinsuredExt数据
     * 
     * @param poolPara
     * @throws Exception
     */
    public void update(DbPool poolPara) throws Exception {
        // The key columns appear in SET with the same values the WHERE clause matches, so an
        // update never changes a row's key; moving a row to a new column name takes a delete and
        // an insert.
        String strSQL = " Update PrpGJinsuredExt Set " + "endorseNo = ?" + ", " + "policyNo = ?"
            + ", " + "serialNo = ?" + ", " + "columnName = ?" + ", " + "displayName = ?" + ", "
            + "columnValue = ?" + ", " + "flag = ?" + " Where " + "endorseNo = ?"
            + " And serialNo = ?" + " And columnName = ?";

        int iPara = 1;
        poolPara.prepareStatement(strSQL);
        poolPara.setString(iPara++, getEndorseNo());
        poolPara.setString(iPara++, getPolicyNo());
        poolPara.setString(iPara++, String.valueOf(getSerialNo()));
        poolPara.setString(iPara++, getColumnName());
        poolPara.setString(iPara++, getDisplayName());
        poolPara.setString(iPara++, getColumnValue());
        poolPara.setString(iPara++, getFlag());
        // These three bind the WHERE clause after the seven SET values, for ten parameters in
        // total.
        poolPara.setString(iPara++, getEndorseNo());
        poolPara.setString(iPara++, String.valueOf(getSerialNo()));
        poolPara.setString(iPara++, getColumnName());
        poolPara.executePreparedUpdate();
        poolPara.closePreparedStatement();
    }

    /**
     * 更新表PrpGJinsuredExt数据
     * 
     * @throws Exception
     */
    public void update() throws Exception {
        // Commits on success; on failure rolls back and rethrows the original exception.
        DbPool pDBConn = new DbPool();
        pDBConn.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            pDBConn.beginTransaction();
            update(pDBConn);
            pDBConn.commitTransaction();
            pDBConn.close();
        } catch (Exception exception) {
            pDBConn.rollbackTransaction();
            pDBConn.close();
            throw exception;
        } finally {
            pDBConn.close();
        }
    }

    /**
     * 从表PrpGJinsuredExt读取结果集
     * 
     * @param poolPara
     * @return 0 找到记录，100 未找到
     * @throws Exception
     */
    public int getInfo(DbPool poolPara, String endorseNo, String serialNo, String columnName)
        throws Exception {
        int i = 0;
        // Built as text, so each of the three keys is escaped by quoteLiteral; a null key becomes
        // the text 'null' through string concatenation.
        String strSQL = " Select * From PrpGJinsuredExt Where " + "endorseNo = " + "'"
            + quoteLiteral(endorseNo) + "'" + " And serialNo = " + "'" + quoteLiteral(serialNo)
            + "'" + " And columnName = " + "'" + quoteLiteral(columnName) + "'" + "";

        ResultSet mrs = poolPara.query(strSQL);

        // Only the first row is copied; with no match the fields keep their previous values and
        // the method returns 100 rather than 0.
        if (mrs.next()) {
            setEndorseNo(mrs.getString("endorseNo"));
            setPolicyNo(mrs.getString("policyNo"));
            setSerialNo(mrs.getString("serialNo"));
            setColumnName(mrs.getString("columnName"));
            setDisplayName(mrs.getString("displayName"));
            setColumnValue(mrs.getString("columnValue"));
            setFlag(mrs.getString("flag"));
            i = 0;
        } else {
            i = 100;
        }
        mrs.close();
        return i;
    }

    /**
     * 从表PrpGJinsuredExt读取结果集
     * 
     * @return 0 找到记录，100 未找到
     * @throws Exception
     */
    public int getInfo(String endorseNo, String serialNo, String columnName) throws Exception {
        int i = 0;
        DbPool pDBConn = new DbPool();

        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        pDBConn.open(strDataSource);

        try {
            // A read needs no transaction, so none is begun.
            i = getInfo(pDBConn, endorseNo, serialNo, columnName);
            pDBConn.close();
        } catch (Exception exception) {
            pDBConn.close();
            throw exception;
        } finally {
            pDBConn.close();
        }
        return i;
    }

    public void open(String strSQL) {
    }

    public void fetch(int index) {
    }

    public void close() {
    }

    /**
     * 计算符合条件的项目数
     * 
     * @param poolPara
     * @throws Exception
     */
    public int getCount(DbPool poolPara, String strWhere)
        throws java.lang.Exception {
        int cnt = 0;
        // strWhere is appended as given and must be a complete, already quoted SQL condition;
        // COUNT(*) gives 0 when nothing matches.
        String sSql = " SELECT COUNT(*) FROM PrpGJinsuredExt WHERE " + strWhere;
        ResultSet mrs = poolPara.query(sSql);
        if (mrs.next()) {
            cnt = mrs.getInt(1);
            mrs.close();
        }
        return cnt;
    }

    /**
     * 计算符合条件的项目数
     * 
     * @throws Exception
     */
    public int getCount(String strWhere) throws java.lang.Exception {
        int cnt = 0;
        DbPool pDBConn = new DbPool();
        pDBConn.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            cnt = getCount(pDBConn, strWhere);
            pDBConn.close();
        } catch (Exception exception) {
            pDBConn.close();
            throw exception;
        } finally {
            pDBConn.close();
        }
        return cnt;
    }

    /**
     * 按特定条件查找表PrpGJinsuredExt
     * 
     * @param strSQL
     * @throws Exception
     */
    public Vector findByConditions(String strSQL) throws java.lang.Exception, SQLException,
        NamingException {
        Vector v = new Vector();

        DbPool pDBConn = new DbPool();
        pDBConn.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Only SQLException and NamingException are caught and rethrown; other exceptions pass
            // through, and the finally block still closes the connection.
            v = findByConditions(pDBConn, strSQL);
            pDBConn.close();
        } catch (SQLException sqlexception) {
            pDBConn.close();
            throw sqlexception;
        } catch (NamingException namingexception) {
            pDBConn.close();
            throw namingexception;
        } finally {
            pDBConn.close();
        }
        return v;
    }

    /**
     * 按特定条件查找表PrpGJinsuredExt
     * 
     * @param poolPara
     * @param strSQL
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool poolPara, String strSQL) throws SQLException,
        NamingException {
        Vector v = new Vector();

        PrpGJinsuredExtSchema tSchema = null;
        // strSQL must be a full query returning every column read below by name. Each row becomes
        // a new schema object, leaving this object's fields unchanged, and a query with no rows
        // returns an empty Vector.
        ResultSet mrs = poolPara.query(strSQL);
        while (mrs.next()) {
            tSchema = new PrpGJinsuredExtSchema();
            tSchema.setEndorseNo(mrs.getString("endorseNo"));
            tSchema.setPolicyNo(mrs.getString("policyNo"));
            tSchema.setSerialNo(mrs.getString("serialNo"));
            tSchema.setColumnName(mrs.getString("columnName"));
            tSchema.setDisplayName(mrs.getString("displayName"));
            tSchema.setColumnValue(mrs.getString("columnValue"));
            tSchema.setFlag(mrs.getString("flag"));
            v.add(tSchema);
        }
        mrs.close();
        return v;
    }

    /**
     * Doubles each single quote so the value stays inside its SQL literal: O'Brien becomes
     * O''Brien. Null comes back as null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] arg) {
    }

}
