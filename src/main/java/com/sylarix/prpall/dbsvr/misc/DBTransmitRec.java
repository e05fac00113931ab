/*
 * Reads and writes rows of the TransmitRec table by turning the fields inherited from
 * TransmitRecSchema into SQL text. Each operation comes in two forms. One takes an open DbPool and
 * only runs a statement, so a caller can group several statements in its own transaction. The
 * other opens a pool on the data source named by the DDCCDATASOURCE property, wraps the first form
 * in begin and then commit or rollback, and closes the pool. A row is identified by CertiNo plus
 * TransmitType, and string values pass through escapeSql before being put between single quotes.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.TransmitRecSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;


/**
 * 转移登记信息表
 */

public class DBTransmitRec extends TransmitRecSchema {

    /**
     * Builds one INSERT with all twelve columns from the current getters, each in quotes. A null
     * field becomes the literal 'null', because concatenating a null String in Java yields the
     * text null. The statement runs on the caller's pool with no commit, so the caller owns the
     * transaction.
     */
    public void insert(DbPool dbpool)
            throws Exception {
        String strSQL = " Insert Into TransmitRec(" + " PolicyNo," +
                        " CertiNo," + " TransmitType," +
                        " SourceComCode," + " SourceAddress," +
                        " ViaComCode," + " ViaAddress," +
                        " DestiComCode," + " TransmitDate," +
                        " TransmitStatus," + " OtherFlag," + " Flag)" + " values('" +
                        escapeSql(getPolicyNo()) + "'" + "," + "'" +
                        escapeSql(getCertiNo()) + "'" + "," + "'" +
                        escapeSql(getTransmitType()) + "'" + "," + "'" +
                        escapeSql(getSourceComCode()) + "'" + "," + "'" +
                        escapeSql(getSourceAddress()) + "'" + "," + "'" +
                        escapeSql(getViaComCode()) + "'" + "," + "'" +
                        escapeSql(getViaAddress()) + "'" + "," + "'" +
                        escapeSql(getDestiComCode()) + "'" + "," + "'" +
                        escapeSql(getTransmitDate()) + "'" + "," + "'" +
                        escapeSql(getTransmitStatus()) + "'" + "," + "'" +
                        escapeSql(getOtherFlag()) + "'" + "," + "'" +
                        escapeSql(getFlag()) + "'" + ")";

        dbpool.insert(strSQL);
    }

    public void insert()
            throws Exception {
        // Each call gets a pool of its own, so this insert commits independently of any other work
        // in progress.
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // If the insert throws, rollback undoes it and the original exception is rethrown. Close
        // is also in finally, so the pool is released on every path.
        try {
            dbpool.beginTransaction();
            insert(dbpool);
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
     * Removes every row matching both CertiNo and TransmitType. This method does not check how
     * many rows were removed, so a key with no match passes silently here.
     */
    public void delete(DbPool dbpool, String strCertiNo, String strTransmitType)
            throws Exception {
        String strSQL = " Delete From TransmitRec" + " Where CertiNo = " +
                        "'" + escapeSql(strCertiNo) + "'" + " And TransmitType = " + "'" +
                        escapeSql(strTransmitType) + "'";

        dbpool.delete(strSQL);
    }

    public void delete(String strCertiNo, String strTransmitType)
            throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            delete(dbpool, strCertiNo, strTransmitType);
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
     * Sets all twelve columns from the current getters and matches on getCertiNo and
     * getTransmitType. Because SET and WHERE read the same values, CertiNo and TransmitType are
     * written back unchanged. Moving a record to a new key therefore means a delete followed by an
     * insert.
     */
    public void update(DbPool dbpool)
            throws Exception {
        String strSQL = " Update TransmitRec Set" + " PolicyNo = " + "'" +
                        escapeSql(getPolicyNo()) + "'" + "," +
                        " CertiNo = " + "'" + escapeSql(getCertiNo()) +
                        "'" + "," + " TransmitType = " + "'" +
                        escapeSql(getTransmitType()) + "'" + "," + " SourceComCode = " +
                        "'" + escapeSql(getSourceComCode()) + "'" + "," +
                        " SourceAddress = " + "'" + escapeSql(getSourceAddress()) +
                        "'" + "," + " ViaComCode = " + "'" +
                        escapeSql(getViaComCode()) + "'" + "," + " ViaAddress = " + "'" +
                        escapeSql(getViaAddress()) + "'" + "," + " DestiComCode = " + "'" +
                        escapeSql(getDestiComCode()) + "'" + "," + " TransmitDate = " +
                        "'" + escapeSql(getTransmitDate()) + "'" + "," +
                        " TransmitStatus" + " = " + "'" +
                        escapeSql(getTransmitStatus()) + "'" + "," + " OtherFlag = " +
                        "'" + escapeSql(getOtherFlag()) + "'" + "," + " Flag = " + "'" +
                        escapeSql(getFlag()) + "'" + " Where CertiNo = " + "'" +
                        escapeSql(getCertiNo()) + "'" + " And TransmitType = " + "'" +
                        escapeSql(getTransmitType()) + "'";

        dbpool.update(strSQL);
    }

    public void update()
            throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            update(dbpool);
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
     * Loads the first matching row into this object's own fields and returns 0. When no row
     * matches, it returns 100 and leaves the fields as they were. For example, asking for a
     * CertiNo that has no row of the given TransmitType gives 100.
     */
    public int getInfo(DbPool dbpool, String strCertiNo, String strTransmitType)
            throws Exception {
        int intResult = 0;
        String strSQL = " Select * From TransmitRec" + " Where CertiNo = " +
                        "'" + escapeSql(strCertiNo) + "'" + " And TransmitType = " + "'" +
                        escapeSql(strTransmitType) + "'";
        ResultSet queryResultSet = dbpool.query(strSQL);

        if (queryResultSet.next()) {
            setPolicyNo(queryResultSet.getString("policyNo"));
            setCertiNo(queryResultSet.getString("certiNo"));
            setTransmitType(queryResultSet.getString("transmitType"));
            setSourceComCode(queryResultSet.getString("sourceComCode"));
            setSourceAddress(queryResultSet.getString("sourceAddress"));
            setViaComCode(queryResultSet.getString("viaComCode"));
            setViaAddress(queryResultSet.getString("viaAddress"));
            setDestiComCode(queryResultSet.getString("destiComCode"));
            // getDate yields a java.sql.Date, whose toString gives the yyyy-mm-dd form. A NULL
            // column gives null, so the stored string becomes "null".
            setTransmitDate(queryResultSet.getDate("transmitDate") + "");
            setTransmitStatus(queryResultSet.getString("transmitStatus"));
            setOtherFlag(queryResultSet.getString("otherFlag"));
            setFlag(queryResultSet.getString("flag"));

            intResult = 0;
        } else {
            intResult = 100;
        }

        queryResultSet.close();

        return intResult;
    }

    /**
     * This is a read-only lookup, so no transaction is begun; the pool is opened, used once and
     * closed.
     */
    public int getInfo(String strCertiNo, String strTransmitType)
            throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, strCertiNo, strTransmitType);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    public void open(String sql) {
    }

    public void fetch(int number) {
    }

    public void close() {
    }


    /**
     * Counts rows matching a condition written by the caller. strwhere is appended after WHERE
     * exactly as given, so it must be a complete condition with its own quoting. The whole
     * statement is then passed through SqlUtils.getWherePartForGetCount before it runs.
     */
    public int getCount(DbPool dbpool , String strwhere)throws Exception {
        int recorders = 0;
        String strSQL = " SELECT COUNT(*) FROM TransmitRec WHERE " + strwhere;
        strSQL = com.sylarix.sysframework.common.util.SqlUtils.getWherePartForGetCount(strSQL) ;
        ResultSet queryResultSet = dbpool.query(strSQL);

        // If the query yields no row, the count stays 0.
        if (queryResultSet.next()) {
            recorders = queryResultSet.getInt(1);
            queryResultSet.close();
        }
        return recorders;
    }

    public int getCount(String strwhere)throws Exception {
        int recorders = 0;
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            recorders = getCount(dbpool , strwhere);
            dbpool.close();
        }  catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return recorders;
    }

    /**
     * Only SQLException and NamingException are caught explicitly. Any other exception still
     * passes through the finally block, so the pool is closed before it propagates.
     */
    public Vector findByConditions(String sql) throws  Exception,SQLException,NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")) ;

        try {
            vector = findByConditions(dbpool, sql);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException nex) {
            dbpool.close();
            throw nex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs sql exactly as given and maps each row to a new TransmitRecSchema, not a DBTransmitRec.
     * The query must return every column read below by name, or ResultSet throws SQLException. An
     * empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool ,String sql) throws SQLException, NamingException {
        Vector vector = new Vector();
        TransmitRecSchema transmitRecSchema = null;
        ResultSet queryResultSet = dbpool.query(sql);

        while (queryResultSet.next()) {
            transmitRecSchema = new TransmitRecSchema();
            transmitRecSchema.setPolicyNo(queryResultSet.getString("policyNo"));
            transmitRecSchema.setCertiNo(queryResultSet.getString("certiNo"));
            transmitRecSchema.setTransmitType(queryResultSet.getString(
                    "transmitType"));
            transmitRecSchema.setSourceComCode(queryResultSet.getString(
                    "sourceComCode"));
            transmitRecSchema.setSourceAddress(queryResultSet.getString(
                    "sourceAddress"));
            transmitRecSchema.setViaComCode(queryResultSet.getString(
                    "viaComCode"));
            transmitRecSchema.setViaAddress(queryResultSet.getString(
                    "viaAddress"));
            transmitRecSchema.setDestiComCode(queryResultSet.getString(
                    "destiComCode"));
            transmitRecSchema.setTransmitDate(queryResultSet.getDate(
                    "transmitDate") + "");
            transmitRecSchema.setTransmitStatus(queryResultSet.getString(
                    "transmitStatus"));
            transmitRecSchema.setOtherFlag(queryResultSet.getString(
                    "otherFlag"));
            transmitRecSchema.setFlag(queryResultSet.getString("flag"));

            vector.add(transmitRecSchema);
        }

        queryResultSet.close();
        return vector;
    }

    /**
     * Doubles each single quote so a value can sit inside a SQL string literal; for example,
     * O'Hara becomes O''Hara. A null value is returned as null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String args[]) {
    }
}
