/*
 * Handles refund detail rows in the PrpJrefRecDetail table, each found by CertiNo, SerialNo and
 * ItemKindNo and carrying PolicyNo, CertiType, KindCode, ItemCode, Currency1 and RefundFee. Every
 * operation exists both as a method that runs one statement on a caller's DbPool and as a wrapper
 * that opens a pool from the DDCCDATASOURCE setting, delegates and closes it. The insert, update
 * and delete wrappers put the statement in a transaction, committing on success and rolling back
 * then rethrowing on failure. Values pass through escapeLiteral and are quoted.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJrefRecDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpJrefRecDetail extends PrpJrefRecDetailSchema {

    public void insert(DbPool dbpool) throws Exception {
        // Nine values are written in the listed column order, each as a quoted literal, so
        // SerialNo, ItemKindNo and RefundFee also arrive as text such as '12.5'.
        String strSQL = " Insert Into PrpJrefRecDetail( PolicyNo, CertiType, CertiNo, SerialNo, ItemKindNo, KindCode, ItemCode, Currency1, RefundFee) values('"
            + escapeLiteral(this.getPolicyNo())
            + "'"
            + ","
            + "'"
            + escapeLiteral(this.getCertiType())
            + "'"
            + ","
            + "'"
            + escapeLiteral(this.getCertiNo())
            + "'"
            + ","
            + "'"
            + escapeLiteral(this.getSerialNo())
            + "'"
            + ","
            + "'"
            + escapeLiteral(this.getItemKindNo())
            + "'"
            + ","
            + "'"
            + escapeLiteral(this.getKindCode())
            + "'"
            + ","
            + "'"
            + escapeLiteral(this.getItemCode())
            + "'"
            + ","
            + "'"
            + escapeLiteral(this.getCurrency1())
            + "'"
            + ","
            + "'"
            + escapeLiteral(this.getRefundFee())
            + "'"
            + ")";

        // Nothing here commits, so a caller owning dbpool can group this insert with other writes
        // in one transaction.
        dbpool.insert(strSQL);
    }

    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try {
            // The transaction opens before the insert so a failure can be rolled back in the catch
            // block, after which the exception is rethrown.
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

    public void delete(DbPool dbpool, String certiNo, String serialNo, String itemKindNo)
        throws Exception {
        // Deletes only the row whose CertiNo, SerialNo and ItemKindNo all equal the three
        // arguments; this object's fields are not used.
        String strSQL = " Delete From PrpJrefRecDetail Where CertiNo = " + "'"
            + escapeLiteral(certiNo) + "'" + " And SerialNo = " + "'" + escapeLiteral(serialNo)
            + "'" + " And ItemKindNo = " + "'" + escapeLiteral(itemKindNo) + "'";

        dbpool.delete(strSQL);
    }

    public void delete(String certiNo, String serialNo, String itemKindNo) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            delete(dbpool, certiNo, serialNo, itemKindNo);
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
        // The three key columns are both set and matched with this object's current values, so
        // they keep their values; the other six columns are overwritten with this object's fields.
        String strSQL = " Update PrpJrefRecDetail Set PolicyNo = " + "'"
            + escapeLiteral(this.getPolicyNo()) + "'" + "," + " CertiType = " + "'"
            + escapeLiteral(this.getCertiType()) + "'" + "," + " CertiNo = " + "'"
            + escapeLiteral(this.getCertiNo()) + "'" + "," + " SerialNo = " + "'"
            + escapeLiteral(this.getSerialNo()) + "'" + "," + " ItemKindNo = " + "'"
            + escapeLiteral(this.getItemKindNo()) + "'" + "," + " KindCode = " + "'"
            + escapeLiteral(this.getKindCode()) + "'" + "," + " ItemCode = " + "'"
            + escapeLiteral(this.getItemCode()) + "'" + "," + " Currency1 = " + "'"
            + escapeLiteral(this.getCurrency1()) + "'" + "," + " RefundFee = " + "'"
            + escapeLiteral(this.getRefundFee()) + "'" + " Where CertiNo = " + "'"
            + escapeLiteral(this.getCertiNo()) + "'" + " And SerialNo = " + "'"
            + escapeLiteral(this.getSerialNo()) + "'" + " And ItemKindNo = " + "'"
            + escapeLiteral(this.getItemKindNo()) + "'";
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
     * Copies the first row with these three keys into this object and returns 0, or returns 100
     * without touching the fields when no row matches.
     */
    public int getInfo(DbPool dbpool, String certiNo, String serialNo, String itemKindNo)
        throws Exception {
        int intResult = 0;

        String strSQL = " Select * From PrpJrefRecDetail" + " Where CertiNo = " + "'"
            + escapeLiteral(certiNo) + "'" + " And SerialNo = " + "'" + escapeLiteral(serialNo)
            + "'" + " And ItemKindNo = " + "'" + escapeLiteral(itemKindNo) + "'";

        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {
            this.setPolicyNo(rs.getString("policyNo"));
            this.setCertiType(rs.getString("certiType"));
            this.setCertiNo(rs.getString("certiNo"));
            this.setSerialNo(rs.getInt("serialNo") + "");
            // getInt gives the int value, so a stored ItemKindNo of 4 becomes "4" and a SQL NULL
            // becomes "0".
            this.setItemKindNo(rs.getInt("itemKindNo") + "");
            this.setKindCode(rs.getString("kindCode"));
            this.setItemCode(rs.getString("itemCode"));
            this.setCurrency1(rs.getString("currency1"));
            // RefundFee goes through getDouble and string concatenation, so a stored 150 becomes
            // "150.0" and 12.5 becomes "12.5".
            this.setRefundFee(rs.getDouble("refundFee") + "");
            intResult = 0;
        }
        else {
            intResult = 100;
        }
        rs.close();

        return intResult;
    }

    /**
     * A read-only lookup, so no transaction is begun; the 0 or 100 code is passed back unchanged.
     */
    public int getInfo(String certiNo, String serialNo, String itemKindNo) throws Exception {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, certiNo, serialNo, itemKindNo);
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

        // The condition text is appended after WHERE as given, e.g. PolicyNo = 'P1' And Currency1
        // = 'CNY', and the statement is then handed to SqlUtils.getWherePartForGetCount.
        String strSQL = " SELECT COUNT(*) FROM PrpJrefRecDetail WHERE " + strWhere;

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbpool.query(strSQL);
        // The count comes from column 1 of the first row; without a row the method returns 0.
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

    /**
     * Specific catches cover SQLException and NamingException; any other exception still passes
     * through the finally block, which closes the pool.
     */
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
     * strSQL must be a full SELECT whose result has all nine columns by name, since each is read
     * by label; each row becomes a new PrpJrefRecDetailSchema in result order, with numbers turned
     * to text as in getInfo.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
        NamingException {
        Vector vData = new Vector();
        PrpJrefRecDetailSchema tSchema = null;

        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            tSchema = new PrpJrefRecDetailSchema();
            tSchema.setPolicyNo(rs.getString("policyNo"));
            tSchema.setCertiType(rs.getString("certiType"));
            tSchema.setCertiNo(rs.getString("certiNo"));
            tSchema.setSerialNo(rs.getInt("serialNo") + "");
            tSchema.setItemKindNo(rs.getInt("itemKindNo") + "");
            tSchema.setKindCode(rs.getString("kindCode"));
            tSchema.setItemCode(rs.getString("itemCode"));
            tSchema.setCurrency1(rs.getString("currency1"));
            tSchema.setRefundFee(rs.getDouble("refundFee") + "");
            vData.add(tSchema);
        }
        rs.close();

        return vData;
    }

    /**
     * Doubles every single quote so the value cannot end its literal early, e.g. O'Hara gives
     * O''Hara; a null becomes the text null.
     */
    private static String escapeLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {

    }

}
