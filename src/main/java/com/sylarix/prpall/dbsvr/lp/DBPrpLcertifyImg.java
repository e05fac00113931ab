/*
 * Reads and writes rows of the PrpLcertifyImg table, keyed by BusinessNo, SerialNo and
 * LossItemCode, using the inherited schema fields as the row buffer. Each operation has two forms.
 * One takes the caller's DbPool and runs only the statement, leaving the transaction and
 * connection to the caller. The other opens the data source named by the DDCCDATASOURCE setting,
 * wraps the call in a transaction when it writes, and closes the pool. insert and update send this
 * object's fields as bound parameters, getInfo copies a matching row back into this object, and
 * findByConditions builds one new schema object per row.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLcertifyImgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 类名:DBPrpLcertifyImg<br/>
 * 功能:图片信息表<br/>
 */

public class DBPrpLcertifyImg extends PrpLcertifyImgSchema {

    /**
     * Binds this object's fields to the 14 placeholders through a running index, so the order of
     * the set calls must match the column list exactly. A new column has to go into both the list
     * and the calls at the same position. Runs inside whatever transaction the caller has open on
     * dbpool and does not commit.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpLcertifyImg( "
                + " BusinessNo, SerialNo, LossItemCode, LossItemName, TypeCode, PicName, SignInDate, ThirdPartyCode, UploadFileName, ImgFileName, PicPath, CollectorName, ReceiveStatus, Flag)"
                + " values("
                + "?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getBusinessNo());
        dbpool.setLong(index++, this.getSerialNo());
        dbpool.setString(index++, this.getLossItemCode());
        dbpool.setString(index++, this.getLossItemName());
        dbpool.setString(index++, this.getTypeCode());
        dbpool.setString(index++, this.getPicName());
        dbpool.setDateTime(index++, this.getSignInDate());
        dbpool.setString(index++, this.getThirdPartyCode());
        dbpool.setString(index++, this.getUploadFileName());
        dbpool.setString(index++, this.getImgFileName());
        dbpool.setString(index++, this.getPicPath());
        dbpool.setString(index++, this.getCollectorName());
        dbpool.setString(index++, this.getReceiveStatus());
        dbpool.setString(index++, this.getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens its own pool so the insert commits on its own; any failure rolls back and is rethrown
     * unchanged. The finally block closes the pool on every path, after the explicit closes in try
     * and catch.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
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
     * Deletes the row matching all three keys, written as quoted literals rather than bound
     * parameters, so serialNo "3" gives SerialNo = '3'. The parameters come in the order
     * businessNo, lossItemCode, serialNo, while the WHERE lists SerialNo first. A null key becomes
     * the text null between quotes, because escapeSqlValue returns null and string concatenation
     * renders it that way.
     */
    public void delete(DbPool dbpool, String businessNo, String lossItemCode,
                       String serialNo) throws Exception {
        String strSQL = " Delete From PrpLcertifyImg Where "
                + " BusinessNo = '" + escapeSqlValue(businessNo) + "'" + " And SerialNo = " + "'" +  escapeSqlValue(serialNo) + "'" + " And LossItemCode = " + "'" + escapeSqlValue(lossItemCode) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Same transaction pattern as insert(): commit on success, rollback and rethrow on failure.
     */
    public void delete(String businessNo, String lossItemCode, String serialNo)
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, businessNo, lossItemCode, serialNo);
            dbpool.commitTransaction();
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
     * Rewrites all 14 columns from this object, then binds the three keys again as parameters 15
     * to 17 for the WHERE. The key columns are both set and matched from the same getters, so the
     * row is found by the object's current key values. Changing a key field on the object targets
     * the row that already has the new key, not the one the object was loaded from.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpLcertifyImg Set "
                + " BusinessNo = ?, SerialNo = ?, LossItemCode = ?, LossItemName = ?, TypeCode  = ?, PicName = ?, SignInDate = ?, ThirdPartyCode = ?, UploadFileName = ?, ImgFileName = ?, PicPath = ?, CollectorName = ?, ReceiveStatus = ?, Flag = ?"
                + " Where BusinessNo = ? And SerialNo = ? And LossItemCode = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getBusinessNo());
        dbpool.setLong(index++, this.getSerialNo());
        dbpool.setString(index++, this.getLossItemCode());
        dbpool.setString(index++, this.getLossItemName());
        dbpool.setString(index++, this.getTypeCode());
        dbpool.setString(index++, this.getPicName());
        dbpool.setDateTime(index++, this.getSignInDate());
        dbpool.setString(index++, this.getThirdPartyCode());
        dbpool.setString(index++, this.getUploadFileName());
        dbpool.setString(index++, this.getImgFileName());
        dbpool.setString(index++, this.getPicPath());
        dbpool.setString(index++, this.getCollectorName());
        dbpool.setString(index++, this.getReceiveStatus());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getBusinessNo());
        dbpool.setLong(index++, this.getSerialNo());
        dbpool.setString(index++, this.getLossItemCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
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
     * Copies the first row matching the three keys into this object and returns 0. When nothing
     * matches it returns 100 and leaves the fields as they were; any further matching rows are
     * ignored.
     */
    public int getInfo(DbPool dbpool, String businessNo, String lossItemCode,
                       String serialNo) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpLcertifyImg Where "
                + " BusinessNo = '" + escapeSqlValue(businessNo) + "'" + " And SerialNo = " + "'" +  escapeSqlValue(serialNo) + "'" + " And LossItemCode = " + "'" + escapeSqlValue(lossItemCode) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            this.setBusinessNo(resultSet.getString("businessNo"));
            // getInt yields 0 for SQL NULL, so a null SerialNo is stored as the string "0", while
            // a stored 7 becomes "7".
            this.setSerialNo(resultSet.getInt("serialNo") + "");
            this.setLossItemCode(resultSet.getString("lossItemCode"));
            this.setLossItemName(resultSet.getString("lossItemName"));
            this.setTypeCode(resultSet.getString("typeCode"));
            this.setPicName(resultSet.getString("picName"));
            this.setSignInDate(resultSet.getString("signInDate"));
            this.setThirdPartyCode(resultSet.getString("thirdPartyCode"));
            this.setUploadFileName(resultSet.getString("uploadFileName"));
            this.setImgFileName(resultSet.getString("imgFileName"));
            this.setPicPath(resultSet.getString("picPath"));
            this.setCollectorName(resultSet.getString("collectorName"));
            this.setReceiveStatus(resultSet.getString("receiveStatus"));
            this.setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Reads without a transaction, returns the same 0 or 100 as the pool variant, and closes the
     * pool on every path.
     */
    public int getInfo(String businessNo, String lossItemCode, String serialNo)
            throws Exception {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this
                    .getInfo(dbpool, businessNo, lossItemCode, serialNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String StrSQL) {
    }

    public void fetch(int FetchCount) {
    }

    public void close() {
    }

    /**
     * Appends strWhere after WHERE as raw SQL, so it must be a complete condition such as
     * BusinessNo = 'B1'. The assembled statement passes through SqlUtils.getWherePartForGetCount,
     * and its result is what runs. Returns 0 when the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpLcertifyImg WHERE "
                + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool, strWhere);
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
     * Only SQLException and NamingException are caught and rethrown here; other exceptions still
     * pass through the finally block, which closes the pool.
     */
    public Vector findByConditions(String strSql) throws Exception, SQLException,
            NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, strSql);
            dbpool.close();
        } catch (SQLException sqlExp) {
            dbpool.close();
            throw sqlExp;
        } catch (NamingException namExp) {
            dbpool.close();
            throw namExp;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs strSql exactly as given, so it must be a full SELECT that returns every column read
     * below by name, such as Select * From PrpLcertifyImg Where ... . Each row becomes a new
     * PrpLcertifyImgSchema in result order, and no match gives an empty Vector. This object itself
     * is not filled.
     */
    public Vector findByConditions(DbPool dbpool, String strSql)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpLcertifyImgSchema schema = null;
        ResultSet resultSet = dbpool.query(strSql);
        while (resultSet.next()) {
            schema = new PrpLcertifyImgSchema();
            schema.setBusinessNo(resultSet.getString("businessNo"));
            schema.setSerialNo(resultSet.getInt("serialNo") + "");
            schema.setLossItemCode(resultSet.getString("lossItemCode"));
            schema.setLossItemName(resultSet.getString("lossItemName"));
            schema.setTypeCode(resultSet.getString("typeCode"));
            schema.setPicName(resultSet.getString("picName"));
            schema.setSignInDate(resultSet.getString("signInDate"));
            schema.setThirdPartyCode(resultSet.getString("thirdPartyCode"));
            schema.setUploadFileName(resultSet.getString("uploadFileName"));
            schema.setImgFileName(resultSet.getString("imgFileName"));
            schema.setPicPath(resultSet.getString("picPath"));
            schema.setCollectorName(resultSet.getString("collectorName"));
            schema.setReceiveStatus(resultSet.getString("receiveStatus"));
            schema.setFlag(resultSet.getString("flag"));
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }

    // Doubles single quotes so a value can be placed inside a quoted SQL literal; null stays null
    private static String escapeSqlValue(String value) {
        // For example it's becomes it''s, which the database reads back as it's inside the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
