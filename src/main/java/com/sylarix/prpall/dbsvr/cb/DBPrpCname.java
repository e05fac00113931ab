/*
 * Reads and writes rows of the PrpCname table, using the record fields this class inherits from
 * PrpCnameSchema. Most operations come in two forms. One takes a DbPool from the caller; it
 * prepares, binds, runs and closes one statement, and it leaves the connection and any transaction
 * to the caller. The other opens its own pool on the DDCCDATASOURCE property, calls the first
 * form, and closes the pool. The write wrappers run the call inside a transaction and roll back on
 * failure, while the read wrappers use none. Rows are keyed by PolicyNo plus SerialNo, every value
 * is bound as a string, and values read back are turned into strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>业务数据实体类，体现与数据库结构的映射，对数据库提供原子操作</p>
 * <p>表名称: PrpCname </p>
 * <p>表说明: 雇员列表</p>
 */
public class DBPrpCname extends PrpCnameSchema {

    /**
     * 插入对象
     *
     * @param dbpool 数据连接池
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        //设置SQL
        String strSQL = " Insert Into PrpCname( " +
            " PolicyNo, RiskCode, SerialNo, EmployeeCode, EmployeeName," +
            " Sex, Age, Health, KindCode, KindName, " +
            " ItemCode, ItemDetailName, JobCode, JobName, IdentifyNumber," +
            " JobUnit, Currency, MonthWage, Currency1, SumLimit, " +
            " StartDate, StartHour, EndDate, EndHour, Flag, IdentifyType " +
            ") values(" +
            "?,?,?,?,?," +
            "?,?,?,?,?," +
            "?,?,?,?,?," +
            "?,?,?,?,?," +
            "?,?,?,?,?,?" +
            ")";

        //设置预编译参数
        dbpool.prepareStatement(strSQL);
        // Placeholders are counted from 1 and index++ moves one step per bind, so the 26 binds
        // below must stay in the same order as the Insert column list; after the last bind index
        // is 27. Adding a column means adding its name, a ? and a bind, all at the same position.
        int index = 1;
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getEmployeeCode());
        dbpool.setString(index++, this.getEmployeeName());
        dbpool.setString(index++, this.getSex());
        dbpool.setString(index++, this.getAge());
        dbpool.setString(index++, this.getHealth());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setString(index++, this.getKindName());
        dbpool.setString(index++, this.getItemCode());
        dbpool.setString(index++, this.getItemDetailName());
        dbpool.setString(index++, this.getJobCode());
        dbpool.setString(index++, this.getJobName());
        dbpool.setString(index++, this.getIdentifyNumber());
        dbpool.setString(index++, this.getJobUnit());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getMonthWage());
        dbpool.setString(index++, this.getCurrency1());
        dbpool.setString(index++, this.getSumLimit());
        dbpool.setString(index++, this.getStartDate());
        dbpool.setString(index++, this.getStartHour());
        dbpool.setString(index++, this.getEndDate());
        dbpool.setString(index++, this.getEndHour());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getIdentifyType());
        // The statement is closed after the update runs, but the pool stays open and nothing is
        // committed here, because commit or rollback belongs to whoever passed in the pool.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 插入对象
     * @throws Exception
     */
    public void insert() throws Exception {
        // Opens a pool of its own, so this insert is not part of any transaction the caller may
        // hold on another pool.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction makes the single insert commit or roll back as one unit.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rolls back any partial work, then rethrows the original exception to the caller
            // unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 删除一个PrpCname对象
     * @param dbpool 数据连接池
     * @param PolicyNo
     * @throws Exception
     */
    public void delete(DbPool dbpool, String PolicyNo, String SerialNo) throws Exception {
        // 设置SQL
        String strSQL = " Delete From PrpCname Where " +
            "PolicyNo = ? And SerialNo = ?";
        //设置预编译参数
        dbpool.prepareStatement(strSQL);
        // The key is bound in Where-clause order, PolicyNo first and SerialNo second. Every row
        // matching both values is removed, and the update count is not read, so a key that matches
        // no row passes without error.
        int index = 1;
        dbpool.setString(index++, PolicyNo);
        dbpool.setString(index++, SerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 删除一个PrpCname对象
     * @param PolicyNo
     * @throws Exception
     */
    public void delete(String PolicyNo, String SerialNo) throws Exception {
        // Runs the pooled delete in its own transaction, following the same commit, or rollback
        // and rethrow, path as insert.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, PolicyNo, SerialNo);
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
     * 更新PrpCname表中对象
     * @param dbpool 数据连接池
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // 设置SQL
        String strSQL = " Update PrpCname Set " +
            "PolicyNo = ?, RiskCode = ?, SerialNo = ?, EmployeeCode = ?, EmployeeName = ?" +
            ", Sex = ?, Age = ?, Health = ?, KindCode = ?" +
            ", KindName = ?, ItemCode = ?, ItemDetailName = ?, JobCode = ?, JobName = ?" +
            ", IdentifyNumber = ?, JobUnit = ?, Currency = ?, MonthWage = ?, Currency1 = ?" +
            ", SumLimit = ?, StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?" +
            ", Flag = ?, IdentifyType = ? Where PolicyNo = ? And SerialNo = ?";

        //设置预编译参数
        dbpool.prepareStatement(strSQL);
        // Binds 28 values: the 26 column values from this object at positions 1 to 26, then
        // PolicyNo and SerialNo again at 27 and 28 for the Where clause.
        int index = 1;
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getEmployeeCode());
        dbpool.setString(index++, this.getEmployeeName());
        dbpool.setString(index++, this.getSex());
        dbpool.setString(index++, this.getAge());
        dbpool.setString(index++, this.getHealth());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setString(index++, this.getKindName());
        dbpool.setString(index++, this.getItemCode());
        dbpool.setString(index++, this.getItemDetailName());
        dbpool.setString(index++, this.getJobCode());
        dbpool.setString(index++, this.getJobName());
        dbpool.setString(index++, this.getIdentifyNumber());
        dbpool.setString(index++, this.getJobUnit());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getMonthWage());
        dbpool.setString(index++, this.getCurrency1());
        dbpool.setString(index++, this.getSumLimit());
        dbpool.setString(index++, this.getStartDate());
        dbpool.setString(index++, this.getStartHour());
        dbpool.setString(index++, this.getEndDate());
        dbpool.setString(index++, this.getEndHour());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getIdentifyType());
        // The Where key comes from this object's current getters, so the row updated is the one
        // whose key equals these values. Changing PolicyNo or SerialNo before calling update
        // targets a different row; it does not rename the existing one.
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 更新PrpCname表中对象
     * @throws Exception
     */
    public void update() throws Exception {
        // Wraps the pooled update in its own transaction, with rollback and rethrow on failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * 取PrpCname对象
     * @param dbpool 数据连接池
     * @param PolicyNo 传入PrpCname对象参数
     * @return 0-找到记录 100-未找到记录
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String PolicyNo, String SerialNo) throws Exception {
        // The result code is 0 when a row is found and loaded into this object, and 100 when no
        // row matches.
        int intResult = 0;//0表示成功
        String strSQL = " Select * From PrpCname Where PolicyNo = ? And SerialNo = ? ";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, PolicyNo);
        dbpool.setString(2, SerialNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Only the first row is read. Under the PolicyNo plus SerialNo key at most one row is
        // expected.
        if (resultSet.next()) {
            // 填充类数据项
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            // SerialNo is read as an int and turned back into text, so a stored 3 becomes "3". A
            // SQL NULL reads as 0 through getInt, which gives "0". Age, StartHour and EndHour
            // follow the same rule.
            this.setSerialNo(resultSet.getInt("serialNo") + "");
            this.setEmployeeCode(resultSet.getString("employeeCode"));
            this.setEmployeeName(resultSet.getString("employeeName"));
            this.setSex(resultSet.getString("sex"));
            this.setAge(resultSet.getInt("age") + "");
            this.setHealth(resultSet.getString("health"));
            this.setKindCode(resultSet.getString("kindCode"));
            this.setKindName(resultSet.getString("kindName"));
            this.setItemCode(resultSet.getString("itemCode"));
            this.setItemDetailName(resultSet.getString("itemDetailName"));
            this.setJobCode(resultSet.getString("jobCode"));
            this.setJobName(resultSet.getString("jobName"));
            this.setIdentifyNumber(resultSet.getString("identifyNumber"));
            this.setJobUnit(resultSet.getString("jobUnit"));
            this.setCurrency(resultSet.getString("currency"));
            // A double becomes Java double text, so a wage of 5000 is stored as "5000.0" and a
            // NULL as "0.0". SumLimit is handled the same way.
            this.setMonthWage(resultSet.getDouble("monthWage") + "");
            this.setCurrency1(resultSet.getString("currency1"));
            this.setSumLimit(resultSet.getDouble("sumLimit") + "");
            // A java.sql.Date prints as yyyy-mm-dd. A NULL column gives a null reference, which
            // string concatenation turns into the four letters "null", not an empty value.
            this.setStartDate(resultSet.getDate("startDate") + "");
            this.setStartHour(resultSet.getInt("startHour") + "");
            this.setEndDate(resultSet.getDate("endDate") + "");
            this.setEndHour(resultSet.getInt("endHour") + "");
            this.setFlag(resultSet.getString("flag"));
            // The column is named here as IdentifyType while the others are lowercase. JDBC
            // column-name lookup ignores case, so both forms find the column.
            this.setIdentifyType(resultSet.getString("IdentifyType"));
            intResult = 0;
        } else {
            // When no row is found, this object's fields are left exactly as they were before the
            // call.
            intResult = 100;
        }
        // Closes the result set first, then the prepared statement. The pool stays open for the
        // caller.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * 查询方法
     * @param PolicyNo 传入PrpCname对象参数
     * @return 0-找到记录 100-未找到记录
     * @throws Exception
     */
    public int getInfo(String PolicyNo, String SerialNo) throws Exception {
        // The read wrapper opens its own pool but no transaction, because the query changes
        // nothing.
        int intResult = 0;//0表示成功
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, PolicyNo, SerialNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        // Passes on the 0 or 100 code from the pooled getInfo unchanged.
        return intResult;
    }

    /**
     * 空实现
     * @param strSQL SQL语句
     */
    public void open(String strSQL) {
    }

    /**
     * 空实现
     * @param intCount 记录序号
     */
    public void fetch(int intCount) {
    }

    /**
     * 空实现
     */
    public void close() {
    }

    /**
     * getCount 返回满足条件记录的条数
     * @param dbpool 数据连接池对象
     * @param queryContent 查询条件，为SQL语句中WHERE之后的条件语句
     */
    public int getCount(DbPool dbpool, String queryContent) throws Exception {
        // queryContent is appended exactly as given after WHERE, with no binding. For example,
        // "PolicyNo = 'P1'" produces " SELECT COUNT(*) FROM PrpCname WHERE PolicyNo = 'P1'", so
        // the caller must supply a complete and valid condition.
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCname WHERE ").append(queryContent).toString();
        ResultSet resultSet = dbpool.query(strSQL);

        // COUNT(*) returns one row, so its first column holds the count. If no row comes back, 0
        // is returned.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }


    /**
     * getCount 返回满足条件记录的条数
     * @param where where子句
     */
    public int getCount(String where) throws Exception {
        // Opens its own pool, counts through the pooled form, and returns that count.
        int iReturn = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            iReturn = this.getCount(dbpool, where);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return iReturn;
    }

    /**
     * findByConditions方法
     * @param where 完整的查询SQL语句
     * @return Vector PrpCname对象集.
     * @throws Exception
     */
    public Vector findByConditions(String where) throws Exception, SQLException, NamingException {
        // Here where is a whole SQL statement, not just a condition as in getCount. Only
        // SQLException and NamingException have their own catch, but the finally block closes the
        // pool for any exception.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            vector = this.findByConditions(dbpool, where);
            dbpool.close();
        } catch (SQLException ex) {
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
     * 返回PrpCname对象的Vector容器
     * @param dbpool  数据连接池
     * @param where 完整的查询SQL语句
     * @return 返回Vector容器
     */
    public Vector findByConditions(DbPool dbpool, String where) throws SQLException, NamingException {
        // Each row becomes a new PrpCnameSchema, not a DBPrpCname, and is added in result-set
        // order. This object's own fields are not changed, and a query returning no rows gives an
        // empty Vector.
        Vector vector = new Vector();
        PrpCnameSchema tPrpCnameSchema = null;
        String strSQL = where;
        // The statement must return columns with the names read below, for example through Select
        // * From PrpCname. A missing column makes the getter throw SQLException.
        ResultSet resultSet = dbpool.query(strSQL);
        // Each row goes through the same conversions as getInfo: ints and doubles become text,
        // NULL numbers become "0" or "0.0", and NULL dates become "null".
        while (resultSet.next()) {
            tPrpCnameSchema = new PrpCnameSchema();
            tPrpCnameSchema.setPolicyNo(resultSet.getString("policyNo"));
            tPrpCnameSchema.setRiskCode(resultSet.getString("riskCode"));
            tPrpCnameSchema.setSerialNo(resultSet.getInt("serialNo") + "");
            tPrpCnameSchema.setEmployeeCode(resultSet.getString("employeeCode"));
            tPrpCnameSchema.setEmployeeName(resultSet.getString("employeeName"));
            tPrpCnameSchema.setSex(resultSet.getString("sex"));
            tPrpCnameSchema.setAge(resultSet.getInt("age") + "");
            tPrpCnameSchema.setHealth(resultSet.getString("health"));
            tPrpCnameSchema.setKindCode(resultSet.getString("kindCode"));
            tPrpCnameSchema.setKindName(resultSet.getString("kindName"));
            tPrpCnameSchema.setItemCode(resultSet.getString("itemCode"));
            tPrpCnameSchema.setItemDetailName(resultSet.getString("itemDetailName"));
            tPrpCnameSchema.setJobCode(resultSet.getString("jobCode"));
            tPrpCnameSchema.setJobName(resultSet.getString("jobName"));
            tPrpCnameSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
            tPrpCnameSchema.setJobUnit(resultSet.getString("jobUnit"));
            tPrpCnameSchema.setCurrency(resultSet.getString("currency"));
            tPrpCnameSchema.setMonthWage(resultSet.getDouble("monthWage") + "");
            tPrpCnameSchema.setCurrency1(resultSet.getString("currency1"));
            tPrpCnameSchema.setSumLimit(resultSet.getDouble("sumLimit") + "");
            tPrpCnameSchema.setStartDate(resultSet.getDate("startDate") + "");
            tPrpCnameSchema.setStartHour(resultSet.getInt("startHour") + "");
            tPrpCnameSchema.setEndDate(resultSet.getDate("endDate") + "");
            tPrpCnameSchema.setEndHour(resultSet.getInt("endHour") + "");
            tPrpCnameSchema.setFlag(resultSet.getString("flag"));
            tPrpCnameSchema.setIdentifyType(resultSet.getString("IdentifyType"));
            vector.add(tPrpCnameSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * 返回PrpCname对象的Vector容器
     * @param dbpool  数据连接池
     * @param iPolicyNo 业务号
     * @return 返回Vector容器
     */
    public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
        // Returns every row for one policy, whatever its SerialNo. Unlike findByConditions, the
        // policy number is bound as a parameter, not pasted into the SQL.
        Vector vector = new Vector();
        PrpCnameSchema tPrpCnameSchema = null;
        String strSQL = " Select * From PrpCname Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iPolicyNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Each row is copied into a new PrpCnameSchema with the same conversions as getInfo, and
        // rows are kept in the order the database returns them.
        while (resultSet.next()) {
            tPrpCnameSchema = new PrpCnameSchema();
            tPrpCnameSchema.setPolicyNo(resultSet.getString("policyNo"));
            tPrpCnameSchema.setRiskCode(resultSet.getString("riskCode"));
            tPrpCnameSchema.setSerialNo(resultSet.getInt("serialNo") + "");
            tPrpCnameSchema.setEmployeeCode(resultSet.getString("employeeCode"));
            tPrpCnameSchema.setEmployeeName(resultSet.getString("employeeName"));
            tPrpCnameSchema.setSex(resultSet.getString("sex"));
            tPrpCnameSchema.setAge(resultSet.getInt("age") + "");
            tPrpCnameSchema.setHealth(resultSet.getString("health"));
            tPrpCnameSchema.setKindCode(resultSet.getString("kindCode"));
            tPrpCnameSchema.setKindName(resultSet.getString("kindName"));
            tPrpCnameSchema.setItemCode(resultSet.getString("itemCode"));
            tPrpCnameSchema.setItemDetailName(resultSet.getString("itemDetailName"));
            tPrpCnameSchema.setJobCode(resultSet.getString("jobCode"));
            tPrpCnameSchema.setJobName(resultSet.getString("jobName"));
            tPrpCnameSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
            tPrpCnameSchema.setJobUnit(resultSet.getString("jobUnit"));
            tPrpCnameSchema.setCurrency(resultSet.getString("currency"));
            tPrpCnameSchema.setMonthWage(resultSet.getDouble("monthWage") + "");
            tPrpCnameSchema.setCurrency1(resultSet.getString("currency1"));
            tPrpCnameSchema.setSumLimit(resultSet.getDouble("sumLimit") + "");
            tPrpCnameSchema.setStartDate(resultSet.getDate("startDate") + "");
            tPrpCnameSchema.setStartHour(resultSet.getInt("startHour") + "");
            tPrpCnameSchema.setEndDate(resultSet.getDate("endDate") + "");
            tPrpCnameSchema.setEndHour(resultSet.getInt("endHour") + "");
            tPrpCnameSchema.setFlag(resultSet.getString("flag"));
            tPrpCnameSchema.setIdentifyType(resultSet.getString("IdentifyType"));
            vector.add(tPrpCnameSchema);
        }
        resultSet.close();
        // Closes the prepared statement after the result set. The pool stays open because the
        // caller owns it.
        dbpool.closePreparedStatement();
        return vector;
    }

    /**
     * main方法
     * @param args main方法接受的参数
     */
    public static void main(String[] args) {
    }
}
