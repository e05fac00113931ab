/*
 * Maps one StatDuser row, keyed by UserCode, to and from the twenty-one inherited schema fields,
 * writing each statement as concatenated SQL with escapeSql on every field value and key argument.
 * Each data operation has an overload that runs on a caller-supplied DbPool, so several calls can
 * share one transaction. A second overload opens the pool named by the STATDATASOURCE property,
 * runs the work and closes the pool; writes run inside begin, commit and rollback. getInfo loads a
 * row into this object's fields, while findByConditions builds a list of new StatDuserSchema
 * objects from any query the caller passes.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatDuserSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * ClassName: DBStatDuser
 * </p>
 * <p>
 * Description:操作数据类
 * </p>
 * 
 */
public class DBStatDuser extends StatDuserSchema {

    /**
     * Doubles single quotes so a value cannot end its SQL literal early;
     * null stays null and is written as "null" like before.
     */
    private static String escapeSql(String value) {
        // For a stored value such as x'y the literal sent is 'x''y', which the database reads back
        // as x'y.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 写入数据
     * 
     * @param dbpool
     *            DbPool
     * @throws SQLException
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws SQLException, Exception {
        // Twenty-one columns are listed and twenty-one values follow in the same order; adding or
        // moving a column means editing both lists together. The two password dates go in as
        // quoted text, like every other field.
        String strSQL = " Insert Into StatDuser(" + " UserCode," + " UserName,"
                + " UserEName," + " Password," + " Seal,"
                + " PasswordSetDate," + " PasswordExpireDate," + " ComCode,"
                + " MakeCom," + " AccountCode," + " Phone,"
                + " Mobile," + " Address," + " PostCode,"
                + " Email," + " UserFlag," + " LoginSystem,"
                + " NewUserCode," + " ValidStatus," + " ArticleCode,"
                + " Flag) values("

                + "'" + escapeSql(getUserCode()) + "'" + "," + "'" + escapeSql(getUserName()) + "'"
                + "," + "'" + escapeSql(getUserEName()) + "'" + "," + "'" + escapeSql(getPassword())
                + "'" + "," + "'" + escapeSql(getSeal()) + "'" + "," + "'"
                + escapeSql(getPasswordSetDate()) + "'" + "," + "'"
                + escapeSql(getPasswordExpireDate()) + "'" + "," + "'" + escapeSql(getComCode()) + "'"
                + "," + "'" + escapeSql(getMakeCom()) + "'" + "," + "'" + escapeSql(getAccountCode())
                + "'" + "," + "'" + escapeSql(getPhone()) + "'" + "," + "'" + escapeSql(getMobile())
                + "'" + "," + "'" + escapeSql(getAddress()) + "'" + "," + "'"
                + escapeSql(getPostCode()) + "'" + "," + "'" + escapeSql(getEmail()) + "'" + "," + "'"
                + escapeSql(getUserFlag()) + "'" + "," + "'" + escapeSql(getLoginSystem()) + "'" + ","
                + "'" + escapeSql(getNewUserCode()) + "'" + "," + "'" + escapeSql(getValidStatus())
                + "'" + "," + "'" + escapeSql(getArticleCode()) + "'" + "," + "'"
                + escapeSql(getFlag()) + "'" + ")";
        // Does not begin or commit anything; the enclosing transaction, if any, belongs to the
        // caller of this overload.
        dbpool.insert(strSQL);
    }

    /**
     * 
     * @throws Exception
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // The insert is committed only if insert(dbpool) returns; any exception is followed by
            // a rollback and then rethrown. The finally block closes the pool on both paths.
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
     * 根据主键删除记录
     * 
     * @param dbpool
     *            DbPool
     * @param strUserCode
     *            String
     * @throws Exception
     */
    public void delete(DbPool dbpool, String strUserCode) throws Exception {
        // Matches on UserCode alone, so all rows with that code are removed by this single
        // statement.
        String strSQL = " Delete From StatDuser Where UserCode = '"
                + escapeSql(strUserCode) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * 
     * @throws Exception
     */
    public void delete(String strUserCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // Runs the delete inside its own transaction on a freshly opened STATDATASOURCE pool,
            // with the same commit, rollback and close order as insert().
            dbpool.beginTransaction();
            delete(dbpool, strUserCode);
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
     * 更新数据
     * 
     * @param dbpool
     *            DbPool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // The SET list rewrites all twenty-one columns, including UserCode, with the object's
        // current values. Because the WHERE clause uses the same getUserCode(), the key itself
        // never changes; only the other columns take new values.
        String strSQL = " Update StatDuser Set" + " UserCode = " + "'"
                + escapeSql(getUserCode()) + "'" + "," + " UserName = " + "'"
                + escapeSql(getUserName()) + "'" + "," + " UserEName = " + "'"
                + escapeSql(getUserEName()) + "'" + "," + " Password = " + "'"
                + escapeSql(getPassword()) + "'" + "," + " Seal = " + "'" + escapeSql(getSeal()) + "'"
                + "," + " PasswordSetDate = " + "'" + escapeSql(getPasswordSetDate()) + "'"
                + "," + " PasswordExpireDate = " + "'"
                + escapeSql(getPasswordExpireDate()) + "'" + "," + " ComCode = " + "'"
                + escapeSql(getComCode()) + "'" + "," + " MakeCom = " + "'" + escapeSql(getMakeCom())
                + "'" + "," + " AccountCode = " + "'" + escapeSql(getAccountCode()) + "'"
                + "," + " Phone = " + "'" + escapeSql(getPhone()) + "'" + "," + " Mobile = "
                + "'" + escapeSql(getMobile()) + "'" + "," + " Address = " + "'"
                + escapeSql(getAddress()) + "'" + "," + " PostCode = " + "'" + escapeSql(getPostCode())
                + "'" + "," + " Email = " + "'" + escapeSql(getEmail()) + "'" + ","
                + " UserFlag = " + "'" + escapeSql(getUserFlag()) + "'" + ","
                + " LoginSystem = " + "'" + escapeSql(getLoginSystem()) + "'" + ","
                + " NewUserCode = " + "'" + escapeSql(getNewUserCode()) + "'" + ","
                + " ValidStatus = " + "'" + escapeSql(getValidStatus()) + "'" + ","
                + " ArticleCode = " + "'" + escapeSql(getArticleCode()) + "'" + ","
                + " Flag = " + "'" + escapeSql(getFlag()) + "'" + " Where UserCode = "
                + "'" + escapeSql(getUserCode()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * 修改记录
     * 
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // Begin, update, commit; on failure the transaction is rolled back before the
            // exception propagates.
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
     * 获取记录
     * 
     * @param dbpool
     *            DbPool
     * @param strUserCode
     *            String
     * @throws Exception
     * @return int
     */
    public int getInfo(DbPool dbpool, String strUserCode) throws Exception {
        // The return is 0 when a row was found and copied into this object, and 100 when none
        // matched; with 100, every field keeps its earlier value.
        int intState = 0;

        String strSQL = " Select * From StatDuser Where UserCode = '"
                + escapeSql(strUserCode) + "'";
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            // Columns are fetched by name, and JDBC matches these labels without regard to case,
            // so userCode reads the UserCode column.
            this.setUserCode(rs.getString("userCode"));
            this.setUserName(rs.getString("userName"));
            this.setUserEName(rs.getString("userEName"));
            this.setPassword(rs.getString("password"));
            this.setSeal(rs.getString("seal"));
            // The two password dates become yyyy-mm-dd text through string concatenation; a NULL
            // date becomes the text null, not a Java null.
            this.setPasswordSetDate(""+rs.getDate("passwordSetDate"));
            this.setPasswordExpireDate(""+rs.getDate("passwordExpireDate"));
            this.setComCode(rs.getString("comCode"));
            this.setMakeCom(rs.getString("makeCom"));
            this.setAccountCode(rs.getString("accountCode"));
            this.setPhone(rs.getString("phone"));
            this.setMobile(rs.getString("mobile"));
            this.setAddress(rs.getString("address"));
            this.setPostCode(rs.getString("postCode"));
            this.setEmail(rs.getString("email"));
            this.setUserFlag(rs.getString("userFlag"));
            this.setLoginSystem(rs.getString("loginSystem"));
            this.setNewUserCode(rs.getString("newUserCode"));
            this.setValidStatus(rs.getString("validStatus"));
            this.setArticleCode(rs.getString("articleCode"));
            this.setFlag(rs.getString("flag"));
            intState = 0;
        } else {
            intState = 100;
        }
        // Only the first matching row is read; any further rows with the same UserCode are
        // ignored.
        rs.close();
        return intState;
    }

    /**
     * 
     * @throws Exception
     */
    public int getInfo(String strUserCode) throws Exception {
        int intState = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // No transaction is begun for this read; the pool opened from STATDATASOURCE is closed
            // in finally whether the lookup succeeds or throws.
            intState = getInfo(dbpool, strUserCode);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intState;
    }

    /**
     * 打开数据库
     * 
     * @param strSQL
     *            String
     */
    public void open(String strSQL) {

    }

    /**
     * 顺序读取
     * 
     * @param intCount
     *            int
     */
    public void fetch(int intCount) {
    }

    /**
     * 关闭资源
     */
    public void close() {
    }

    /**
     * 取得记录条数
     * 
     * @param dbpool
     *            DbPool
     * @param strWhere
     *            String
     * @return int
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere goes straight after WHERE with no escaping, so the caller writes the whole
        // condition and its quoting. For example, ComCode = 'X' yields SELECT COUNT(*) FROM
        // StatDuser WHERE ComCode = 'X'.
        String strSQL = " SELECT COUNT(*) FROM StatDuser WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            // The single count value is read by position 1; when no row is returned the method
            // gives back 0.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * 
     * @param strWhere
     *            String
     * @return int
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // Opens a separate pool for this one count and closes it in finally; no transaction is
            // involved.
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
     * 按照查询语句查询
     * 
     * @param strSQL
     *            String
     * @return Vector
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // strSQL is a complete statement executed unchanged; its result must carry all
            // twenty-one column names the row mapper reads, or the first missing one raises
            // SQLException.
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            // SQLException and NamingException are rethrown after closing; other exception types
            // skip these handlers but still reach finally, so the pool is closed either way.
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return vector;
    }

    /**
     * 根据条件查询
     * 
     * @param dbpool
     *            DbPool
     * @param strSQL
     *            String
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        StatDuserSchema cTempSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // A new StatDuserSchema is created per row, so each Vector entry is independent of
            // this object and of the others.
            cTempSchema = new StatDuserSchema();
            cTempSchema.setUserCode(rs.getString("userCode"));
            cTempSchema.setUserName(rs.getString("userName"));
            cTempSchema.setUserEName(rs.getString("userEName"));
            cTempSchema.setPassword(rs.getString("password"));
            cTempSchema.setSeal(rs.getString("seal"));
            // Date columns are converted to text the same way getInfo does: yyyy-mm-dd, or the
            // text null for a NULL value.
            cTempSchema.setPasswordSetDate(""+rs.getDate("passwordSetDate"));
            cTempSchema.setPasswordExpireDate(""+rs.getDate("passwordExpireDate"));
            cTempSchema.setComCode(rs.getString("comCode"));
            cTempSchema.setMakeCom(rs.getString("makeCom"));
            cTempSchema.setAccountCode(rs.getString("accountCode"));
            cTempSchema.setPhone(rs.getString("phone"));
            cTempSchema.setMobile(rs.getString("mobile"));
            cTempSchema.setAddress(rs.getString("address"));
            cTempSchema.setPostCode(rs.getString("postCode"));
            cTempSchema.setEmail(rs.getString("email"));
            cTempSchema.setUserFlag(rs.getString("userFlag"));
            cTempSchema.setLoginSystem(rs.getString("loginSystem"));
            cTempSchema.setNewUserCode(rs.getString("newUserCode"));
            cTempSchema.setValidStatus(rs.getString("validStatus"));
            cTempSchema.setArticleCode(rs.getString("articleCode"));
            cTempSchema.setFlag(rs.getString("flag"));
            // Rows are added in the order the query returns them; an empty result leaves the
            // Vector empty rather than null.
            vector.add(cTempSchema);
        }
        rs.close();
        return vector;
    }

    /**
     * 
     * @param args
     *            String[]
     */
    public static void main(String args[]) {
    }
}
