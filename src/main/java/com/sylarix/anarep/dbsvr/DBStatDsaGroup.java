/*
 * Maps one StatDsaGroup row, keyed by GroupCode, to and from the inherited schema fields, building
 * each SQL statement by string concatenation with escapeSql applied to field values and key
 * arguments. Every data operation comes in two forms. One runs on a DbPool the caller already
 * opened, so several calls can share one transaction. The other opens the pool named by the
 * DDCCDATASOURCE property, wraps writes in a transaction and closes the pool. getInfo fills this
 * object's own fields, while findByConditions returns new StatDsaGroupSchema objects and leaves
 * this object untouched.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatDsaGroupSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * ClassName: DBStatDsaGroup
 * </p>
 * <p>
 * Description:操作数据类
 * </p>
 * 
 */
public class DBStatDsaGroup extends StatDsaGroupSchema {

    /**
     * Doubles single quotes so a value cannot end its SQL literal early;
     * null stays null and is written as "null" like before.
     */
    private static String escapeSql(String value) {
        // For an input of a'b the result is a''b, which the database reads back as a'b inside the
        // quoted literal.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 写入数据
     * 
     * @param dbpool
     *            DbPool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the value list must stay in the same order, ten entries each. All
        // values, the three date fields included, are sent as quoted text, so the date fields must
        // hold text the database can convert for those columns.
        String strSQL = " Insert Into StatDsaGroup(" + " GroupCode,"
                + " GroupName," + " ComCode," + " GroupType,"
                + " StartDate," + " EndDate," + " Operator,"
                + " ChangeDate," + " ValidStatus," + " Flag) values("

        + "'" + escapeSql(getGroupCode()) + "'" + "," + "'" + escapeSql(getGroupName()) + "'" + ","
                + "'" + escapeSql(getComCode()) + "'" + "," + "'" + escapeSql(getGroupType()) + "'"
                + "," + "'" + escapeSql(getStartDate()) + "'" + "," + "'" + escapeSql(getEndDate())
                + "'" + "," + "'" + escapeSql(getOperator()) + "'" + "," + "'"
                + escapeSql(getChangeDate()) + "'" + "," + "'" + escapeSql(getValidStatus()) + "'"
                + "," + "'" + escapeSql(getFlag()) + "'" + ")";
        // Runs on the caller's pool without committing; the commit belongs to whichever method
        // began the transaction.
        dbpool.insert(strSQL);
    }

    /**
     * 
     * @throws Exception
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // This overload owns the whole unit of work: begin, insert, commit. Any exception triggers
        // a rollback before it is rethrown, and the finally block closes the pool on both paths.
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
     * 根据主键删除记录
     * 
     * @param dbpool
     *            DbPool
     * @param strGroupCode
     *            String
     * @throws Exception
     */
    public void delete(DbPool dbpool, String strGroupCode) throws Exception {
        // Matches on GroupCode alone, so every row carrying that code is removed in one statement.
        String strSQL = " Delete From StatDsaGroup Where GroupCode = '"
                + escapeSql(strGroupCode) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * 
     * @throws Exception
     */
    public void delete(String strGroupCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The delete is committed only if the statement returns normally; otherwise it is
            // rolled back and the exception is rethrown to the caller.
            dbpool.beginTransaction();
            delete(dbpool, strGroupCode);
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
        // GroupCode appears in both SET and WHERE with the same current value. The statement
        // therefore rewrites the row whose code equals getGroupCode() and cannot change that code;
        // renaming a group needs a delete and an insert.
        String strSQL = " Update StatDsaGroup Set" + " GroupCode = " + "'"
                + escapeSql(getGroupCode()) + "'" + "," + " GroupName = " + "'"
                + escapeSql(getGroupName()) + "'" + "," + " ComCode = " + "'"
                + escapeSql(getComCode()) + "'" + "," + " GroupType = " + "'"
                + escapeSql(getGroupType()) + "'" + "," + " StartDate = " + "'"
                + escapeSql(getStartDate()) + "'" + "," + " EndDate = " + "'"
                + escapeSql(getEndDate()) + "'" + "," + " Operator = " + "'"
                + escapeSql(getOperator()) + "'" + "," + " ChangeDate = " + "'"
                + escapeSql(getChangeDate()) + "'" + "," + " ValidStatus = " + "'"
                + escapeSql(getValidStatus()) + "'" + "," + " Flag = " + "'" + escapeSql(getFlag())
                + "'" + " Where GroupCode = " + "'" + escapeSql(getGroupCode()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * 修改记录
     * 
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The update shares the begin, commit and rollback pattern of insert(), using the same
            // DDCCDATASOURCE pool setting.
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
     * @param strGroupCode
     *            String
     * @throws Exception
     * @return int
     */
    public int getInfo(DbPool dbpool, String strGroupCode) throws Exception {
        // The return is 0 after copying the first matching row into this object and 100 when no
        // row matches; on 100 the fields keep whatever values they held before.
        int intState = 0;

        String strSQL = " Select * From StatDsaGroup Where GroupCode = '"
                + escapeSql(strGroupCode) + "'";
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            this.setGroupCode(rs.getString("groupCode"));
            this.setGroupName(rs.getString("groupName"));
            this.setComCode(rs.getString("comCode"));
            this.setGroupType(rs.getString("groupType"));
            // Concatenating with an empty string turns the java.sql.Date into yyyy-mm-dd text, and
            // a NULL column into the four-letter text null rather than a Java null.
            this.setStartDate(""+rs.getDate("startDate"));
            this.setEndDate(""+rs.getDate("endDate"));
            this.setOperator(rs.getString("operator"));
            this.setChangeDate(""+rs.getDate("changeDate"));
            this.setValidStatus(rs.getString("validStatus"));
            this.setFlag(rs.getString("flag"));
            intState = 0;
        } else {
            intState = 100;
        }
        rs.close();
        return intState;
    }

    /**
     * 
     * @throws Exception
     */
    public int getInfo(String strGroupCode) throws Exception {
        int intState = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // A lookup only reads, so no transaction is begun; the finally block closes the pool
            // whether the lookup returns or throws.
            intState = getInfo(dbpool, strGroupCode);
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
    public int getCount(DbPool dbpool,String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended as-is after WHERE and is not passed through escapeSql, so the
        // caller supplies a complete condition and handles its own quoting. For example, GroupType
        // = 'A' yields SELECT COUNT(*) FROM StatDsaGroup WHERE GroupType = 'A'.
        String strSQL = " SELECT COUNT(*) FROM StatDsaGroup WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // The count is read by column position; if the query returns no row, the method returns 0.
        if (rs.next()) {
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
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Counting opens its own pool without a transaction, matching the read-only getInfo
            // wrapper.
            intCount = getCount(dbpool,strWhere);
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
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // strSQL is a full statement run exactly as given, and its result must expose the ten
            // column names read in the two-argument overload.
            vector = findByConditions(dbpool,strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            // Only SQLException and NamingException are caught by name; any other exception still
            // passes through finally, which closes the pool.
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
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
            NamingException {
        Vector vector = new Vector();
        StatDsaGroupSchema cTempSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // Each row becomes a fresh StatDsaGroupSchema, so the entries are plain data objects
            // without this class's database methods. An empty result gives an empty Vector, not
            // null.
            cTempSchema = new StatDsaGroupSchema();
            cTempSchema.setGroupCode(rs.getString("groupCode"));
            cTempSchema.setGroupName(rs.getString("groupName"));
            cTempSchema.setComCode(rs.getString("comCode"));
            cTempSchema.setGroupType(rs.getString("groupType"));
            // Same date-to-text conversion as getInfo: a NULL date arrives as the text null.
            cTempSchema.setStartDate(""+rs.getDate("startDate"));
            cTempSchema.setEndDate(""+rs.getDate("endDate"));
            cTempSchema.setOperator(rs.getString("operator"));
            cTempSchema.setChangeDate(""+rs.getDate("changeDate"));
            cTempSchema.setValidStatus(rs.getString("validStatus"));
            cTempSchema.setFlag(rs.getString("flag"));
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
