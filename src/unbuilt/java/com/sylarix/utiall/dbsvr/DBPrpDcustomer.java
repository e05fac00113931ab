/*
 * Maps the PrpDcustomer table, keyed by CustomerCode alone, onto the fields inherited from
 * PrpDcustomerSchema. Most operations come as a pair. One runs on a DbPool the caller owns and
 * leaves commit to the caller. The other opens a pool from the DDCCDATASOURCE setting read through
 * SysConfig, wraps writes in a transaction and closes the pool in finally. Parameters are bound
 * for insert and update, while delete, getInfo, getCount and findByConditions send built SQL text;
 * getInfo fills this object and findByConditions returns fresh schema objects.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDcustomerSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>ClassName: DBPrpDcustomer </p>
 * <p>Description: DB层数据操作类文件 </p>
 */
public class DBPrpDcustomer extends PrpDcustomerSchema {

    // @Constructor
    public DBPrpDcustomer() {
    }

    // 将单引号转义为两个单引号，防止拼接SQL时注入
    private static String escapeSql(String value) {
        // For example, a code X'9 turns into X''9. null stays null, and StringBuilder then appends
        // the word null inside the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Binds fifteen placeholders in the same order as the column list, using a running index, and
     * sends every value, IHGCode included, as a string. A new column must go into both the list
     * and the setter sequence at the same spot. Commit is left to the caller.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpDcustomer"
                + "( CustomerType, CustomerCode, ShortHandCode, "
                + "CustomerCName, CustomerEName, AddressCName, "
                + "AddressEName, OrganizeCode, FatherCode, "
                + "BlackState, CustomerKind, CustomerFlag, "
                + "ArticleCode, ValidStatus,IHGCode)"
                + " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getCustomerType());
        dbpool.setString(index++, getCustomerCode());
        dbpool.setString(index++, getShortHandCode());
        dbpool.setString(index++, getCustomerCName());
        dbpool.setString(index++, getCustomerEName());
        dbpool.setString(index++, getAddressCName());
        dbpool.setString(index++, getAddressEName());
        dbpool.setString(index++, getOrganizeCode());
        dbpool.setString(index++, getFatherCode());
        dbpool.setString(index++, getBlackState());
        dbpool.setString(index++, getCustomerKind());
        dbpool.setString(index++, getCustomerFlag());
        dbpool.setString(index++, getArticleCode());
        dbpool.setString(index++, getValidStatus());
        dbpool.setString(index++, getIHGCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Here open runs before the try, so a failure to open leaves at once, before any transaction
     * is begun or rollback attempted. After that, it commits on success, rolls back and rethrows
     * on failure, and closes in finally.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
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
     * Deletes by CustomerCode only, escaped and quoted: customerCode A'B yields Where CustomerCode
     * = 'A''B'. Every row with that code goes in one statement, and commit is up to the caller.
     */
    public void delete(DbPool dbpool, String customerCode) throws Exception {
        String strSQL = new StringBuilder(" Delete From PrpDcustomer")
                .append(" Where CustomerCode = '").append(escapeSql(customerCode))
                .append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Same pattern as insert(): the pool is opened before the try, then begin, delete, commit,
     * with rollback and rethrow on failure.
     */
    public void delete(String customerCode) throws Exception {

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            delete(dbpool, customerCode);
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
     * Sixteen placeholders: fifteen SET values, then CustomerCode for WHERE. Both SET and WHERE
     * take getCustomerCode(), so the update targets the row with this object's current code and
     * leaves that code as it is. The other fourteen columns are overwritten with this object's
     * values.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpDcustomer"
                + " Set CustomerType = ?, CustomerCode = ?, ShortHandCode =?, "
                + "CustomerCName = ?, CustomerEName = ?, AddressCName = ?, "
                + "AddressEName = ?, OrganizeCode = ?, FatherCode = ?, "
                + "BlackState = ?, CustomerKind =?, CustomerFlag = ?, "
                + "ArticleCode =?, ValidStatus =?,  ihgcode =?"
                + " Where CustomerCode =?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getCustomerType());
        dbpool.setString(index++, getCustomerCode());
        dbpool.setString(index++, getShortHandCode());
        dbpool.setString(index++, getCustomerCName());
        dbpool.setString(index++, getCustomerEName());
        dbpool.setString(index++, getAddressCName());
        dbpool.setString(index++, getAddressEName());
        dbpool.setString(index++, getOrganizeCode());
        dbpool.setString(index++, getFatherCode());
        dbpool.setString(index++, getBlackState());
        dbpool.setString(index++, getCustomerKind());
        dbpool.setString(index++, getCustomerFlag());
        dbpool.setString(index++, getArticleCode());
        dbpool.setString(index++, getValidStatus());
        dbpool.setString(index++, getIHGCode());
        // Position 16 is the WHERE key.
        dbpool.setString(index++, getCustomerCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same transaction pattern as insert(), around update(DbPool).
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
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
     * Copies the matching row into this object and returns 0, or returns 100 with the fields
     * unchanged if the code is not found. If several rows share the code, only the first one
     * returned is read.
     */
    public int getInfo(DbPool dbpool, String customerCode) throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpDcustomer")
                .append(" Where CustomerCode = '").append(escapeSql(customerCode))
                .append("'").toString();
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            setCustomerType(rs.getString("customerType"));
            setCustomerCode(rs.getString("customerCode"));
            setShortHandCode(rs.getString("shortHandCode"));
            setCustomerCName(rs.getString("customerCName"));
            setCustomerEName(rs.getString("customerEName"));
            setAddressCName(rs.getString("addressCName"));
            setAddressEName(rs.getString("addressEName"));
            setOrganizeCode(rs.getString("organizeCode"));
            setFatherCode(rs.getString("fatherCode"));
            setBlackState(rs.getString("blackState"));
            setCustomerKind(rs.getString("customerKind"));
            setCustomerFlag(rs.getString("customerFlag"));
            setArticleCode(rs.getString("articleCode"));
            setValidStatus(rs.getString("validStatus"));
            // JDBC matches column labels without regard to case, so IHGCode here and ihgcode in
            // update name the same column.
            setIHGCode(rs.getString("IHGCode"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * Read-only: no transaction. The pool is opened before the try and closed in finally once the
     * lookup has run.
     */
    public int getInfo(String customerCode) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, customerCode);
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
     * strWhere goes in verbatim after WHERE, unescaped, so it must be a full, valid condition with
     * values already escaped by the caller. SqlUtils.getWherePartForGetCount rewrites the
     * assembled text before it runs. The method returns 0 if no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*)")
                .append(" FROM PrpDcustomer")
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
     * Read-only wrapper. The pool is opened before the try, so an open failure propagates
     * directly.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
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
        // strSQL is a complete SELECT statement. Only SQLException and NamingException are caught
        // by name, but any exception still reaches finally, which closes the pool.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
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
        // Builds a new PrpDcustomerSchema for each row, so this object's own fields are not
        // changed. The statement must return every column read below by name. Rows keep the
        // query's order, and an empty result gives an empty Vector.
        Vector vector = new Vector();
        PrpDcustomerSchema tPrpDcustomerSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            tPrpDcustomerSchema = new PrpDcustomerSchema();
            tPrpDcustomerSchema.setCustomerType(rs.getString("customerType"));
            tPrpDcustomerSchema.setCustomerCode(rs.getString("customerCode"));
            tPrpDcustomerSchema.setShortHandCode(rs.getString("shortHandCode"));
            tPrpDcustomerSchema.setCustomerCName(rs.getString("customerCName"));
            tPrpDcustomerSchema.setCustomerEName(rs.getString("customerEName"));
            tPrpDcustomerSchema.setAddressCName(rs.getString("addressCName"));
            tPrpDcustomerSchema.setAddressEName(rs.getString("addressEName"));
            tPrpDcustomerSchema.setOrganizeCode(rs.getString("organizeCode"));
            tPrpDcustomerSchema.setFatherCode(rs.getString("fatherCode"));
            tPrpDcustomerSchema.setBlackState(rs.getString("blackState"));
            tPrpDcustomerSchema.setCustomerKind(rs.getString("customerKind"));
            tPrpDcustomerSchema.setCustomerFlag(rs.getString("customerFlag"));
            tPrpDcustomerSchema.setArticleCode(rs.getString("articleCode"));
            tPrpDcustomerSchema.setValidStatus(rs.getString("validStatus"));
            tPrpDcustomerSchema.setIHGCode(rs.getString("IHGCode"));
            vector.add(tPrpDcustomerSchema);
        }
        rs.close();
        return vector;
    }

    public static void main(String args[]) {

    }
}
