/*
 * Reads and writes rows of the PrpJrefPatchRec table, identified by RefundGroupNo, CertiNo and
 * SerialNo, through the schema fields this class inherits. Each operation has two forms: one takes
 * an open DbPool and only runs its SQL, and the other opens a pool on the DDCCDATASOURCE data
 * source, calls the first form and closes the pool. The insert, update and delete wrappers also
 * begin a transaction, commit it on success, and roll it back and rethrow on any exception. Every
 * value goes through escapeLiteral and is wrapped in single quotes.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJrefPatchRecSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpJrefPatchRec extends PrpJrefPatchRecSchema {

    public void insert(DbPool dbpool) throws Exception {
        // All three values are written as quoted string literals, SerialNo included, even though
        // reads take it back with getInt; a RefundGroupNo of A'1 is sent as 'A''1'.
        String strSQL = " Insert Into PrpJrefPatchRec( RefundGroupNo, CertiNo, SerialNo) values('"
            + escapeLiteral(this.getRefundGroupNo()) + "'" + "," + "'"
            + escapeLiteral(this.getCertiNo()) + "'" + "," + "'"
            + escapeLiteral(this.getSerialNo()) + "'" + ")";

        // There is no begin, commit or rollback here, so the owner of dbpool decides when the
        // write is committed, and several of these calls can share one transaction.
        dbpool.insert(strSQL);
    }

    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            // The transaction is begun before the write so the rollback in the catch block can
            // undo it; the caught exception is then rethrown unchanged.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    public void delete(DbPool dbpool, String refundGroupNo, String certiNo, String serialNo)
        throws Exception {
        // The arguments, not this object's fields, supply the keys, and only a row whose three key
        // columns all equal them is targeted.
        String strSQL = " Delete From PrpJrefPatchRec Where RefundGroupNo = " + "'"
            + escapeLiteral(refundGroupNo) + "'" + " And CertiNo = " + "'"
            + escapeLiteral(certiNo) + "'" + " And SerialNo = " + "'" + escapeLiteral(serialNo)
            + "'";

        dbpool.delete(strSQL);
    }

    public void delete(String refundGroupNo, String certiNo, String serialNo) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            delete(dbpool, refundGroupNo, certiNo, serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    public void update(DbPool dbpool) throws Exception {
        // Each column set here is also matched in the Where clause with the same current value, so
        // the statement finds the row by this object's keys and writes those values back; moving a
        // row to new keys takes a delete and an insert.
        String strSQL = " Update PrpJrefPatchRec Set RefundGroupNo = " + "'"
            + escapeLiteral(this.getRefundGroupNo()) + "'" + "," + " CertiNo = " + "'"
            + escapeLiteral(this.getCertiNo()) + "'" + "," + " SerialNo = " + "'"
            + escapeLiteral(this.getSerialNo()) + "'" + " Where RefundGroupNo = " + "'"
            + escapeLiteral(this.getRefundGroupNo()) + "'" + " And CertiNo = " + "'"
            + escapeLiteral(this.getCertiNo()) + "'" + " And SerialNo = " + "'"
            + escapeLiteral(this.getSerialNo()) + "'";

        dbpool.update(strSQL);
    }

    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Returns 0 after copying the first matching row into this object, or 100 with the fields left
     * as they were when nothing matches; any later rows are ignored.
     */
    public int getInfo(DbPool dbpool, String refundGroupNo, String certiNo, String serialNo)
        throws Exception {
        int intResult = 0;

        String strSQL = " Select * From PrpJrefPatchRec" + " Where RefundGroupNo = " + "'"
            + escapeLiteral(refundGroupNo) + "'" + " And CertiNo = " + "'"
            + escapeLiteral(certiNo) + "'" + " And SerialNo = " + "'" + escapeLiteral(serialNo)
            + "'";

        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {
            this.setRefundGroupNo(rs.getString("refundGroupNo"));
            this.setCertiNo(rs.getString("certiNo"));
            // getInt converts the column, so a stored 7 becomes "7" and a SQL NULL becomes "0".
            this.setSerialNo(rs.getInt("serialNo") + "");
            intResult = 0;
        }
        else
            intResult = 100;

        rs.close();

        return intResult;
    }

    public int getInfo(String refundGroupNo, String certiNo, String serialNo) throws Exception {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, refundGroupNo, certiNo, serialNo);
            dbpool.close();

        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {

    }

    public void fetch(int intCount) {

    }

    public void close() {

    }

    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;

        // strWhere is appended verbatim after WHERE with no quoting added, so it must be a
        // complete condition such as CertiNo = 'X'; the text then passes through
        // SqlUtils.getWherePartForGetCount.
        String strSQL = " SELECT COUNT(*) FROM PrpJrefPatchRec WHERE " + strWhere;

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbpool.query(strSQL);
        // The single COUNT(*) value is read from column 1; if no row comes back the method returns
        // 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return intCount;

    }

    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vData = new Vector();

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            vData = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException e) {
            dbpool.close();
            throw e;
        }
        catch (NamingException e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return vData;
    }

    /**
     * strSQL must be a full SELECT returning refundGroupNo, certiNo and serialNo, since columns
     * are read by name; each row becomes a new schema object in result order, and no rows give an
     * empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
        NamingException {
        Vector vData = new Vector();
        PrpJrefPatchRecSchema tSchema = null;

        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            tSchema = new PrpJrefPatchRecSchema();
            tSchema.setRefundGroupNo(rs.getString("refundGroupNo"));
            tSchema.setCertiNo(rs.getString("certiNo"));
            tSchema.setSerialNo(rs.getInt("serialNo") + "");
            vData.add(tSchema);
        }
        rs.close();

        return vData;
    }

    /**
     * Doubles each single quote so the value stays inside its literal, e.g. O'Hara becomes
     * O''Hara; String.valueOf turns a null into the text null.
     */
    private static String escapeLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {

    }

}
