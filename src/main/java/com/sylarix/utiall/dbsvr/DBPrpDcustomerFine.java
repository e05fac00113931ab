/*
 * Reads and writes rows of the PrpDcustomerFine table through the fields inherited from
 * PrpDcustomerFineSchema, keyed by ComCode, RiskCode, BatchNo and LicenseNo. Most operations come
 * in two forms. One takes a caller's DbPool and runs inside whatever transaction the caller holds.
 * The other opens its own pool from the DDCCDATASOURCE setting, wraps writes in a transaction and
 * closes the pool in finally. insert and update bind this object's field values as parameters,
 * while delete, getInfo, getCount and findByConditions send built SQL text; getInfo fills this
 * object and findByConditions returns new schema objects.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDcustomerFineSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>ClassName: DBPrpDcustomerFine </p>
 * <p>Description: DB层数据操作类文件 </p>
 */
public class DBPrpDcustomerFine extends PrpDcustomerFineSchema {

    // @Constructor
    public DBPrpDcustomerFine() {
    }

    // 将单引号转义为两个单引号，防止拼接SQL时注入
    private static String escapeSql(String value) {
        // For example, O'Neil becomes O''Neil, which the database reads back as O'Neil inside the
        // quoted literal. A null input returns null, and StringBuilder then appends the four
        // letters null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Binds eleven placeholders by position with a running index, so the order of the setter calls
     * must match the column list exactly, and a new column must be added at the same position in
     * both. Nothing is committed here, so the insert joins the caller's transaction.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpDcustomerFine"
                + "( ComCode, RiskCode, BatchNo, "
                + "LicenseNo, BrandName, InsuredName, "
                + "ValidStartDate, ValidEndDate, ValidStatus, "
                + "Remark, Flag)"
                + " values(?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getBatchNo());
        dbpool.setString(index++, getLicenseNo());
        dbpool.setString(index++, getBrandName());
        dbpool.setString(index++, getInsuredName());
        dbpool.setDateTime(index++, getValidStartDate());
        dbpool.setDateTime(index++, getValidEndDate());
        dbpool.setString(index++, getValidStatus());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) as one transaction on a fresh pool: it commits on success, and on
     * failure it rolls back and rethrows the same exception.
     */
    public void insert() throws Exception {

        DbPool dbpool = new DbPool();

        try {
            // Opening inside the try means a failure to open also goes through the rollback
            // branch.
            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // The finally block closes the pool on every path, in addition to the explicit closes
            // above.
            dbpool.close();
        }
    }

    /**
     * Removes rows whose four key columns equal the given values, each escaped and wrapped in
     * single quotes. For example, comCode A'1 yields ComCode = 'A''1'. BatchNo is compared as a
     * quoted literal here, while insert and update bind it with setLong. Commit is left to the
     * caller.
     */
    public void delete(DbPool dbpool, String comCode, String riskCode,
            String batchNo, String licenseNo) throws Exception {
        String strSQL = new StringBuilder(" Delete From PrpDcustomerFine")
                .append(" Where ComCode = '").append(escapeSql(comCode)).append("'")
                .append(" And RiskCode = ").append("'").append(escapeSql(riskCode))
                .append("'")
                .append(" And BatchNo = ").append("'").append(escapeSql(batchNo))
                .append("'")
                .append(" And LicenseNo = ").append("'").append(escapeSql(licenseNo))
                .append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Same transaction pattern as insert(): open, begin, delete, commit, and on failure roll back
     * and rethrow.
     */
    public void delete(String comCode, String riskCode, String batchNo,
            String licenseNo) throws Exception {

        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            delete(dbpool, comCode, riskCode, batchNo, licenseNo);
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
     * Sends all eleven columns in SET followed by the four key columns in WHERE, fifteen
     * placeholders in all. The WHERE values come from the same getters as the SET values, so the
     * statement targets the row whose key equals this object's current key and writes the key
     * columns back unchanged. Changing a key therefore takes a delete plus an insert.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpDcustomerFine"
                + " Set ComCode = ?, RiskCode = ?, BatchNo = ?, "
                + "LicenseNo = ?, BrandName = ?, InsuredName = ?, "
                + "ValidStartDate = ?, ValidEndDate =?, ValidStatus = ?, "
                + "Remark = ?, Flag =?"
                + " Where ComCode = ?"
                + " And RiskCode =?"
                + " And BatchNo =?"
                + " And LicenseNo =?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getBatchNo());
        dbpool.setString(index++, getLicenseNo());
        dbpool.setString(index++, getBrandName());
        dbpool.setString(index++, getInsuredName());
        dbpool.setDateTime(index++, getValidStartDate());
        dbpool.setDateTime(index++, getValidEndDate());
        dbpool.setString(index++, getValidStatus());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        // Positions 12 to 15 repeat the key for the WHERE clause, in the order ComCode, RiskCode,
        // BatchNo, LicenseNo.
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getBatchNo());
        dbpool.setString(index++, getLicenseNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same transaction pattern as insert(), around update(DbPool).
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
     * Loads the first row matching the four-part key into this object's fields and returns 0. When
     * no row matches it returns 100 and leaves the fields as they were.
     */
    public int getInfo(DbPool dbpool, String comCode, String riskCode,
            String batchNo, String licenseNo) throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpDcustomerFine")
                .append(" Where ComCode = '").append(escapeSql(comCode)).append("'")
                .append(" And RiskCode = ").append("'").append(escapeSql(riskCode))
                .append("'")
                .append(" And BatchNo = ").append("'").append(escapeSql(batchNo))
                .append("'")
                .append(" And LicenseNo = ").append("'").append(escapeSql(licenseNo))
                .append("'").toString();
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            setComCode(rs.getString("comCode"));
            setRiskCode(rs.getString("riskCode"));
            setBatchNo(rs.getString("batchNo"));
            setLicenseNo(rs.getString("licenseNo"));
            setBrandName(rs.getString("brandName"));
            setInsuredName(rs.getString("insuredName"));
            // Dates are read with getDate, so any time of day is dropped, and appending the
            // java.sql.Date gives its yyyy-mm-dd text. A null column becomes the text null.
            setValidStartDate(new StringBuilder().append(rs.getDate(
                    "validStartDate")).toString());
            setValidEndDate(new StringBuilder().append(rs.getDate(
                    "validEndDate")).toString());
            setValidStatus(rs.getString("validStatus"));
            setRemark(rs.getString("Remark"));
            setFlag(rs.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * The lookup only reads, so the pool is opened without a transaction and is closed on every
     * path.
     */
    public int getInfo(String comCode, String riskCode, String batchNo,
            String licenseNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        try {
            dbpool.open(strDataSource);
            intResult = getInfo(dbpool, comCode, riskCode, batchNo, licenseNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) { //未实现，可以使用findByConditions
    }

    public void fetch(int cursorIndex) { //未实现，可以使用findByConditions
    }

    public void close() { //未实现，可以使用findByConditions
    }

    /**
     * strWhere is appended as raw SQL after WHERE without escaping, so callers must pass a
     * complete condition and escape values themselves. The text is then rewritten by
     * SqlUtils.getWherePartForGetCount before it runs. The method returns 0 if the query yields no
     * row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*)")
                .append(" FROM PrpDcustomerFine")
                .append(" WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Read-only wrapper: no transaction, and the pool is closed in finally.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 按给定的 SQL 查询语句查询记录
     *
     * @param strSQL
     *            过滤记录的 SQL 查询语句
     * @return Collection 返回符合条件的 Entity Bean 的集合,存于 Vector
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        // strSQL must be a whole SELECT statement, not a WHERE fragment. Only SQLException and
        // NamingException have their own catch, but any other exception still passes through
        // finally, which closes the pool.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();

        try {
            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex1) {
            dbpool.close();
            throw ex1;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * 按给定的 SQL 查询语句查询记录
     *
     * @param dbpool
     *            数据库连接
     * @param strSQL
     *            过滤记录的 SQL 查询语句
     * @return Collection 返回符合条件的 Entity Bean 的集合,存于 Vector
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        // Each row becomes a new PrpDcustomerFineSchema rather than a DBPrpDcustomerFine, so this
        // object's fields stay untouched. The query must return every column read below by name.
        // Rows keep the query's order, and no rows gives an empty Vector.
        Vector vector = new Vector();
        PrpDcustomerFineSchema tPrpDcustomerFineSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            tPrpDcustomerFineSchema = new PrpDcustomerFineSchema();
            tPrpDcustomerFineSchema.setComCode(rs.getString("comCode"));
            tPrpDcustomerFineSchema.setRiskCode(rs.getString("riskCode"));
            tPrpDcustomerFineSchema.setBatchNo(rs.getString("batchNo"));
            tPrpDcustomerFineSchema.setLicenseNo(rs.getString("licenseNo"));
            tPrpDcustomerFineSchema.setBrandName(rs.getString("brandName"));
            tPrpDcustomerFineSchema.setInsuredName(rs.getString("insuredName"));
            // Dates are converted as in getInfo: getDate drops the time, and a null column becomes
            // the text null.
            tPrpDcustomerFineSchema.setValidStartDate(new StringBuilder().append(
                    rs.getDate("validStartDate")).toString());
            tPrpDcustomerFineSchema.setValidEndDate(new StringBuilder().append(
                    rs.getDate("validEndDate")).toString());
            tPrpDcustomerFineSchema.setValidStatus(rs.getString("validStatus"));
            tPrpDcustomerFineSchema.setRemark(rs.getString("Remark"));
            tPrpDcustomerFineSchema.setFlag(rs.getString("flag"));
            vector.add(tPrpDcustomerFineSchema);
        }
        rs.close();
        return vector;
    }

    public static void main(String args[]) {

    }
}
