/*
 * Reads and writes rows of the PrpCPshipDriver table, using the inherited schema fields of this
 * object as the row. Rows are keyed by PolicyNo plus SerialNo. Each operation comes in two forms.
 * The DbPool form only prepares, binds, runs and closes one statement on the caller's connection.
 * The wrapper form opens its own DbPool on the data source named by the DDCCDATASOURCE property,
 * runs the DbPool form, and closes the pool; for writes it does this inside its own transaction.
 * insert, update and getInfo move values between this object and one row, while the find methods
 * build a new schema object for each row read.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPshipDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 保险系统</p>
 * <p>Description:类文件数据库处理类(服务端程序用) </p>
 */
public class DBPrpCPshipDriver extends PrpCPshipDriverSchema {
    /**
     * 插入函数
     * @param dbpool
     */
    public void insert(DbPool dbpool) throws Exception{
        // The column list and the placeholders must stay in step with the binds below: nineteen
        // columns and nineteen question marks, each filled by position.
        String strSQL = " Insert Into PrpCPshipDriver( "
                      + "PolicyNo, RiskCode, ItemNo, SerialNo, DriverName, DriverSex, "
                      + "DriverTypeCode, Birthday, DriverGrade, DriverSeaRoute, DrivingLicenseNo, "
                      + "ReceiveLicenseDate, DrivingShipType, DrivingYear, ChangelessFlag, Flag, "
                      + "Quantity, SeniorDriverOrigin, MinorDriverOrigin"
                      +") values("
                      + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        // Parameter positions start at 1, and each i++ moves to the next placeholder, so after the
        // last bind i is 20. A new column has to be added at the same place in the column list and
        // in this sequence of set calls.
        int i = 1;
        dbpool.setString(i++, getPolicyNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setString(i++, getItemNo());
        dbpool.setString(i++, getSerialNo());
        dbpool.setString(i++, getDriverName());
        dbpool.setString(i++, getDriverSex());
        dbpool.setString(i++, getDriverTypeCode());
        dbpool.setString(i++, getBirthday());
        dbpool.setString(i++, getDriverGrade());
        dbpool.setString(i++, getDriverSeaRoute());
        dbpool.setString(i++, getDrivingLicenseNo());
        dbpool.setString(i++, getReceiveLicenseDate());
        dbpool.setString(i++, getDrivingShipType());
        dbpool.setString(i++, getDrivingYear());
        dbpool.setString(i++, getChangelessFlag());
        dbpool.setString(i++, getFlag());
        dbpool.setString(i++, getQuantity());
        dbpool.setString(i++, getSeniorDriverOrigin());
        dbpool.setString(i++, getMinorDriverOrigin());

        // The row goes out on the caller's connection with no commit here, so it becomes permanent
        // only when the caller commits; rolling back the caller's transaction drops it.
        dbpool.executePreparedUpdate();
        // The statement is closed once the update has run, so the same pool can prepare the next
        // statement.
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a separate connection and transaction for this single insert, so the row is committed
     * apart from any other work.
     */
    public void insert() throws Exception{
        //数据库连接
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // The insert runs inside a transaction so that the catch branch can roll it back if
            // the insert fails.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex) {
            //出错回滚数据库
            dbpool.rollbackTransaction();
            dbpool.close();
            // The original exception is rethrown after the rollback, so the caller sees why the
            // insert failed and knows nothing was written.
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 删除函数
     * @param dbpool
     * @param policyNo
     * @param serialNo
     */
    public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception{
        // Removes every row whose PolicyNo and SerialNo both match the arguments. This method does
        // not read the affected-row count, so a key with no row passes without notice.
        String strSQL = " Delete From PrpCPshipDriver Where PolicyNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, serialNo);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the delete by itself on its own connection and commits it. If the delete throws, it is
     * rolled back and the exception is rethrown.
     */
    public void delete(String policyNo, String serialNo) throws Exception{
        //数据库连接
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.delete(dbpool, policyNo, serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex) {
            //出错回滚数据库
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            //关闭数据库
            dbpool.close();
        }
    }

    /**
     * 更新函数
     * @param dbpool
     */
    public void update(DbPool dbpool) throws Exception{
        // The SET part writes all nineteen columns from this object's current values, including
        // the key columns PolicyNo and SerialNo. The WHERE part uses the same two getters. So if
        // the key is changed through the setters before calling update, the WHERE looks for the
        // new key, not the old one.
        String strSQL = " Update PrpCPshipDriver Set PolicyNo = ?, RiskCode = ?, "
                      + "ItemNo = ?, SerialNo = ?, DriverName = ?, DriverSex = ?, "
                      + "DriverTypeCode = ?, Birthday = ?, DriverGrade = ?, "
                      + "DriverSeaRoute = ?, DrivingLicenseNo = ?, ReceiveLicenseDate = ?, "
                      + "DrivingShipType = ?, DrivingYear = ?, ChangelessFlag = ?, Flag = ?, "
                      + "Quantity = ?, SeniorDriverOrigin = ?, MinorDriverOrigin = ? "
                      + "Where PolicyNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++, getPolicyNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setString(i++, getItemNo());
        dbpool.setString(i++, getSerialNo());
        dbpool.setString(i++, getDriverName());
        dbpool.setString(i++, getDriverSex());
        dbpool.setString(i++, getDriverTypeCode());
        dbpool.setString(i++, getBirthday());
        dbpool.setString(i++, getDriverGrade());
        dbpool.setString(i++, getDriverSeaRoute());
        dbpool.setString(i++, getDrivingLicenseNo());
        dbpool.setString(i++, getReceiveLicenseDate());
        dbpool.setString(i++, getDrivingShipType());
        dbpool.setString(i++, getDrivingYear());
        dbpool.setString(i++, getChangelessFlag());
        dbpool.setString(i++, getFlag());
        dbpool.setString(i++, getQuantity());
        dbpool.setString(i++, getSeniorDriverOrigin());
        dbpool.setString(i++, getMinorDriverOrigin());
        //WHERE部分，索引
        dbpool.setString(i++, getPolicyNo());
        dbpool.setString(i++, getSerialNo());

        // As with insert, nothing is committed here; the caller's transaction controls when the
        // change becomes permanent.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens its own connection and transaction for this update, commits on success, and rolls back
     * and rethrows on failure.
     */
    public void update() throws Exception{
        //数据库连接
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex) {
            //出错回滚数据库
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            //关闭数据库
            dbpool.close();
        }
    }

    /**
     * Loads the first row matching the key into this object's fields and returns 0. When no row
     * matches it returns 100 and leaves the fields as they were.
     */
    public int getInfo(DbPool dbpool, String policyNo, String serialNo) throws Exception{
        int intResult = 0;

        String strSQL = " Select * From PrpCPshipDriver Where PolicyNo = ? And SerialNo = ? ";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,policyNo);
        dbpool.setString(2,serialNo);

        //执行查询
        ResultSet resultSet = dbpool.executePreparedQuery();

        if(resultSet.next()) {
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // ItemNo, SerialNo and DrivingYear are read as int and then turned into text. A SQL
            // NULL reads as 0, so a NULL ItemNo becomes "0".
            setItemNo(resultSet.getInt("itemNo") + "");
            setSerialNo(resultSet.getInt("serialNo") + "");
            setDriverName(resultSet.getString("driverName"));
            setDriverSex(resultSet.getString("driverSex"));
            setDriverTypeCode(resultSet.getString("driverTypeCode"));
            // java.sql.Date prints as yyyy-mm-dd, so a birthday becomes text such as "1980-05-01".
            // A NULL date becomes the text "null", because string concatenation turns a null
            // reference into that text.
            setBirthday(resultSet.getDate("birthday") + "");
            setDriverGrade(resultSet.getString("driverGrade"));
            setDriverSeaRoute(resultSet.getString("driverSeaRoute"));
            setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
            setReceiveLicenseDate(resultSet.getDate("receiveLicenseDate") + "");
            setDrivingShipType(resultSet.getString("drivingShipType"));
            setDrivingYear(resultSet.getInt("drivingYear") + "");
            setChangelessFlag(resultSet.getString("changelessFlag"));
            setFlag(resultSet.getString("flag"));
            setQuantity(resultSet.getString("quantity"));
            setSeniorDriverOrigin(resultSet.getString("seniorDriverOrigin"));
            setMinorDriverOrigin(resultSet.getString("minorDriverOrigin"));

            intResult = 0;
        }
        else {
            // 100 is the code returned for "no matching row". 0 means this object now holds the
            // row.
            intResult = 100;
        }

        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Looks up one row on a connection of its own. Because it only reads, it uses no transaction.
     */
    public int getInfo(String policyNo, String serialNo) throws Exception{
        int intResult = 0;

        //数据库连接
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            //判断是否有相同的主键存在
            intResult = getInfo(dbpool, policyNo, serialNo);
            dbpool.close();
        }
        catch(Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            //关闭数据库
            dbpool.close();
        }
        return intResult;
    }

    /**
     * open, fetch and close have empty bodies here, so calling them has no effect.
     */
    public void open(String strSQL) {}

    public void fetch(int i) {}

    public void close() {}

    /**
     * strWhere is pasted into the SQL text as it is, so it must be a complete, non-empty condition
     * written in SQL, for example PolicyNo = 'P1' And SerialNo = 2. Binding is not used here.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpCPshipDriver WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) yields a single row, and its first column holds the number of matching rows.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Counts rows on its own connection and closes the connection whether or not the count
     * succeeds.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        //数据库连接
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Only SQLException and NamingException have catch branches. Any other exception still leaves
     * through the finally block, which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException exec) {
            dbpool.close();
            throw exec;
        }
        catch(NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * strSQL must be a full query whose result includes every column read below. Each row becomes
     * a new schema object, added in result order. A query with no rows returns an empty Vector,
     * not null.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpCPshipDriverSchema tPrpCPshipDriverSchema = null;

        ResultSet rs = dbpool.query(strSQL);
        while(rs.next()) {
            tPrpCPshipDriverSchema = new PrpCPshipDriverSchema();
            tPrpCPshipDriverSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpCPshipDriverSchema.setRiskCode(rs.getString("riskCode"));
            tPrpCPshipDriverSchema.setItemNo(rs.getInt("itemNo") + "");
            // The same int-to-text and date-to-text conversions as in getInfo apply here: a NULL
            // number becomes "0" and a NULL date becomes "null".
            tPrpCPshipDriverSchema.setSerialNo(rs.getInt("serialNo") + "");
            tPrpCPshipDriverSchema.setDriverName(rs.getString("driverName"));
            tPrpCPshipDriverSchema.setDriverSex(rs.getString("driverSex"));
            tPrpCPshipDriverSchema.setDriverTypeCode(rs.getString("driverTypeCode"));
            tPrpCPshipDriverSchema.setBirthday(rs.getDate("birthday") + "");
            tPrpCPshipDriverSchema.setDriverGrade(rs.getString("driverGrade"));
            tPrpCPshipDriverSchema.setDriverSeaRoute(rs.getString("driverSeaRoute"));
            tPrpCPshipDriverSchema.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
            tPrpCPshipDriverSchema.setReceiveLicenseDate(rs.getDate("receiveLicenseDate") + "");
            tPrpCPshipDriverSchema.setDrivingShipType(rs.getString("drivingShipType"));
            tPrpCPshipDriverSchema.setDrivingYear(rs.getInt("drivingYear") + "");
            tPrpCPshipDriverSchema.setChangelessFlag(rs.getString("changelessFlag"));
            tPrpCPshipDriverSchema.setFlag(rs.getString("flag"));
            tPrpCPshipDriverSchema.setQuantity(rs.getString("quantity"));
            tPrpCPshipDriverSchema.setSeniorDriverOrigin(rs.getString("seniorDriverOrigin"));
            tPrpCPshipDriverSchema.setMinorDriverOrigin(rs.getString("minorDriverOrigin"));

            vector.add(tPrpCPshipDriverSchema);
        }
        rs.close();

        return vector;
    }

    /**
     * 根据保单查询记录
     */
    public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception
    {
        // Returns every row for one policy, whatever its SerialNo, each as a new schema object.
        // This object's own fields are not changed.
        Vector vector = new Vector();
        PrpCPshipDriverSchema tPrpCPshipDriverSchema = null;

        String strSQL = " Select * From PrpCPshipDriver Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,iPolicyNo);

        //执行查询
        ResultSet rs = dbpool.executePreparedQuery();
        // The conversions match findByConditions, so objects from both methods hold values in the
        // same text form.
        while(rs.next()) {
            tPrpCPshipDriverSchema = new PrpCPshipDriverSchema();
            tPrpCPshipDriverSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpCPshipDriverSchema.setRiskCode(rs.getString("riskCode"));
            tPrpCPshipDriverSchema.setItemNo(rs.getInt("itemNo") + "");
            tPrpCPshipDriverSchema.setSerialNo(rs.getInt("serialNo") + "");
            tPrpCPshipDriverSchema.setDriverName(rs.getString("driverName"));
            tPrpCPshipDriverSchema.setDriverSex(rs.getString("driverSex"));
            tPrpCPshipDriverSchema.setDriverTypeCode(rs.getString("driverTypeCode"));
            tPrpCPshipDriverSchema.setBirthday(rs.getDate("birthday") + "");
            tPrpCPshipDriverSchema.setDriverGrade(rs.getString("driverGrade"));
            tPrpCPshipDriverSchema.setDriverSeaRoute(rs.getString("driverSeaRoute"));
            tPrpCPshipDriverSchema.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
            tPrpCPshipDriverSchema.setReceiveLicenseDate(rs.getDate("receiveLicenseDate") + "");
            tPrpCPshipDriverSchema.setDrivingShipType(rs.getString("drivingShipType"));
            tPrpCPshipDriverSchema.setDrivingYear(rs.getInt("drivingYear") + "");
            tPrpCPshipDriverSchema.setChangelessFlag(rs.getString("changelessFlag"));
            tPrpCPshipDriverSchema.setFlag(rs.getString("flag"));
            tPrpCPshipDriverSchema.setQuantity(rs.getString("quantity"));
            tPrpCPshipDriverSchema.setSeniorDriverOrigin(rs.getString("seniorDriverOrigin"));
            tPrpCPshipDriverSchema.setMinorDriverOrigin(rs.getString("minorDriverOrigin"));

            vector.add(tPrpCPshipDriverSchema);
        }
        rs.close();
        // The result set is closed first and then the statement, which leaves the pool ready for
        // its next statement.
        dbpool.closePreparedStatement();
        return vector;
    }

    /**
     * main has an empty body, so running this class does nothing.
     */
    public static void main(String[] args) {
    }
}
