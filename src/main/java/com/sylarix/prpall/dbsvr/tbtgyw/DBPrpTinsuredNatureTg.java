/*
 * Maps one row of the PrpTinsuredNatureTg table onto the inherited schema fields and back, using
 * the DbPool wrapper for all SQL. Insert and update bind every field as a prepared-statement
 * parameter in column order. Delete, getInfo and getCount build literal SQL text and quote the two
 * key values through escapeQuotes. Each operation has a variant that takes an open DbPool, so a
 * caller can group several operations in one transaction, and a variant that opens its own pool on
 * the data source named by the DDCCDATASOURCE property. Reads convert numeric and date columns to
 * strings before storing them through the schema setters.
 */
package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTinsuredNatureTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds no state of its own: every statement reads or writes the field values inherited from
 * PrpTinsuredNatureTgSchema, so the key (ProposalNo, SerialNo) must be set on the object before
 * insert or update.
 */
public class DBPrpTinsuredNatureTg extends PrpTinsuredNatureTgSchema {
    /**
     * 把当前记录插入数据库
     * 
     * @param dbpool 数据库连接
     * @exception Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list has 41 entries, and the set calls below must follow it exactly because
        // parameters are bound by position. A new column needs a column name, a placeholder and a
        // set call, all at the same place in the sequence.
        String strSQL = ""
                + " Insert Into PrpTinsuredNatureTg("
                + " ProposalNo, SerialNo, InsuredFlag, Sex, Age, Birthday, Health, JobTitle, LoacalWorkYears,"
                + " Education, TotalWorkYears, Unit, UnitPhoneNumber, UnitAddress, UnitPostCode, UnitType, DutyLevel,"
                + " DutyType, OccupationCode, HouseProperty, LocalPoliceStation, RoomAddress,"
                + " RoomPostCode, SelfMonthIncome, FamilyMonthIncome, IncomeSource,"
                + " RoomPhone, Mobile, FamilySumQuantity, Marriage, SpouseName,"
                + " SpouseBornDate, SpouseID, SpouseUnit, SpouseJobTitle, SpouseUnitPhone,Stature,Weight,ChildrenCondition,Vehicle,Flag)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // JDBC parameter positions start at 1; after the last set call index has reached 42.
        int index = 1;

        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getProposalNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getInsuredFlag());
        dbpool.setString(index++, getSex());
        dbpool.setLong(index++, getAge());
        dbpool.setDateTime(index++, getBirthday());
        dbpool.setString(index++, getHealth());
        dbpool.setString(index++, getJobTitle());
        dbpool.setLong(index++, getLoacalWorkYears());

        dbpool.setString(index++, getEducation());
        dbpool.setLong(index++, getTotalWorkYears());
        dbpool.setString(index++, getUnit());
        dbpool.setString(index++, getUnitPhoneNumber());
        dbpool.setString(index++, getUnitAddress());
        dbpool.setString(index++, getUnitPostCode());
        dbpool.setString(index++, getUnitType());
        dbpool.setString(index++, getDutyLevel());
        dbpool.setString(index++, getDutyType());
        dbpool.setString(index++, getOccupationCode());

        dbpool.setString(index++, getHouseProperty());
        dbpool.setString(index++, getLocalPoliceStation());
        dbpool.setString(index++, getRoomAddress());
        dbpool.setString(index++, getRoomPostCode());
        dbpool.setDouble(index++, getSelfMonthIncome());
        dbpool.setDouble(index++, getFamilyMonthIncome());
        dbpool.setString(index++, getIncomeSource());
        dbpool.setString(index++, getRoomPhone());
        dbpool.setString(index++, getMobile());
        dbpool.setLong(index++, getFamilySumQuantity());

        dbpool.setString(index++, getMarriage());
        dbpool.setString(index++, getSpouseName());
        dbpool.setDateTime(index++, getSpouseBornDate());
        dbpool.setString(index++, getSpouseID());
        dbpool.setString(index++, getSpouseUnit());
        dbpool.setString(index++, getSpouseJobTitle());
        dbpool.setString(index++, getSpouseUnitPhone());
        dbpool.setInt(index++, getStature());
        dbpool.setDouble(index++, getWeight());
        dbpool.setString(index++, getChildrenCondition());
        
        dbpool.setString(index++, getVehicle());
        dbpool.setString(index++, getFlag());
        

        // The statement is closed only after the update succeeds; if execution throws,
        // closePreparedStatement is not reached here and the exception goes straight to the
        // caller.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 把当前记录插入数据库
     * 
     */
    public void insert() throws Exception {
        // Wraps insert(DbPool) in a transaction of its own: it commits on success, and on any
        // exception it rolls back and rethrows, so a failed insert is not committed. The pool is
        // closed on both paths and again by the finally block.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rollback runs before close so the transaction is ended on the same connection that
            // began it.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 以指定主键删除记录
     * 
     * @param dbpool 数据库连接
     * @param ProposalNo,SerialNo 主键列表
     * @exception Exception
     */
    public void delete(DbPool dbpool, String ProposalNo, String SerialNo)
            throws Exception {
        // Key values are embedded as quoted text, not as bound parameters. SerialNo is compared as
        // a quoted string even though insert binds it with setLong, so the comparison type is left
        // to the database.
        String strSQL = new StringBuilder(
                " Delete From PrpTinsuredNatureTg Where ProposalNo = ").append(
                "'").append(escapeQuotes(ProposalNo)).append("'").append(
                " And SerialNo = ").append("'").append(escapeQuotes(SerialNo)).append("'")
                .toString();
        // This method returns nothing, so a caller cannot tell from it whether any row matched the
        // key.
        dbpool.delete(strSQL);
    }

    /**
     * Runs delete(DbPool, ...) in a transaction of its own on a freshly opened pool; a failure is
     * rolled back and the original exception is rethrown unchanged.
     */
    public void delete(String ProposalNo, String SerialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, ProposalNo, SerialNo);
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

    /* 更新 */
    public void update(DbPool dbpool) throws Exception {
        // SET binds 41 values in the same order as insert, and positions 42 and 43 then bind the
        // key for the WHERE clause. The key columns are both set and matched from the same
        // getters, so they are rewritten with their current values and this method cannot move a
        // row to a new key.
        String strSQL = ""
                + " Update PrpTinsuredNatureTg Set"
                + " ProposalNo = ?, SerialNo = ?, InsuredFlag = ?, Sex = ?, Age = ?, Birthday = ?,"
                + " Health = ?, JobTitle =?, LoacalWorkYears =?, Education = ?, TotalWorkYears = ?,"
                + " Unit = ?, UnitPhoneNumber =?, UnitAddress = ?, UnitPostCode =?, UnitType = ?, DutyLevel = ?,"
                + " DutyType = ?, OccupationCode = ?, HouseProperty = ?, LocalPoliceStation = ?, RoomAddress = ?,"
                + " RoomPostCode = ?, SelfMonthIncome = ?, FamilyMonthIncome = ?, IncomeSource = ?,"
                + " RoomPhone =?, Mobile = ?, FamilySumQuantity = ?, Marriage = ?, SpouseName =?,"
                + " SpouseBornDate = ?, SpouseID = ?, SpouseUnit =?, SpouseJobTitle = ?, SpouseUnitPhone = ?,"
                + " Stature = ?,Weight = ?,ChildrenCondition=?,Vehicle=?, Flag = ?"
                + " Where ProposalNo = ? And SerialNo =?";

        int index = 1;

        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getProposalNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getInsuredFlag());
        dbpool.setString(index++, getSex());
        dbpool.setLong(index++, getAge());
        dbpool.setDateTime(index++, getBirthday());
        dbpool.setString(index++, getHealth());
        dbpool.setString(index++, getJobTitle());
        dbpool.setLong(index++, getLoacalWorkYears());

        dbpool.setString(index++, getEducation());
        dbpool.setLong(index++, getTotalWorkYears());
        dbpool.setString(index++, getUnit());
        dbpool.setString(index++, getUnitPhoneNumber());
        dbpool.setString(index++, getUnitAddress());
        dbpool.setString(index++, getUnitPostCode());
        dbpool.setString(index++, getUnitType());
        dbpool.setString(index++, getDutyLevel());
        dbpool.setString(index++, getDutyType());
        dbpool.setString(index++, getOccupationCode());

        dbpool.setString(index++, getHouseProperty());
        dbpool.setString(index++, getLocalPoliceStation());
        dbpool.setString(index++, getRoomAddress());
        dbpool.setString(index++, getRoomPostCode());
        dbpool.setDouble(index++, getSelfMonthIncome());
        dbpool.setDouble(index++, getFamilyMonthIncome());
        dbpool.setString(index++, getIncomeSource());
        dbpool.setString(index++, getRoomPhone());
        dbpool.setString(index++, getMobile());
        dbpool.setLong(index++, getFamilySumQuantity());

        dbpool.setString(index++, getMarriage());
        dbpool.setString(index++, getSpouseName());
        dbpool.setDateTime(index++, getSpouseBornDate());
        dbpool.setString(index++, getSpouseID());
        dbpool.setString(index++, getSpouseUnit());
        dbpool.setString(index++, getSpouseJobTitle());
        dbpool.setString(index++, getSpouseUnitPhone());
        dbpool.setInt(index++, getStature());
        dbpool.setDouble(index++, getWeight());
        dbpool.setString(index++, getChildrenCondition());
        
        dbpool.setString(index++, getVehicle());
        dbpool.setString(index++, getFlag());

        // These two binds fill the WHERE placeholders, so the row updated is the one whose key
        // equals the object's current ProposalNo and SerialNo. Nothing in this method checks how
        // many rows changed.
        dbpool.setString(index++, getProposalNo());
        dbpool.setLong(index++, getSerialNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Uses the same transaction pattern as insert(): one pool, commit on success, rollback and
     * rethrow on failure.
     */
    public void update() throws Exception {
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
     * 获取指定主键记录的信息
     * 
     * @param dbpool 数据库连接
     * @param ProposalNo,SerialNo 主键列表
     * @return 0--获取成功 100--未找到相应纪录
     * @exception Exception
     */
    public int getInfo(DbPool dbpool, String ProposalNo, String SerialNo)
            throws Exception {
        // The result code is 0 when a row was loaded into this object and 100 when no row matched.
        // With no match, the fields keep whatever values they held before the call.
        int intResult = 0;
        String strSQL = new StringBuilder(
                " Select * From PrpTinsuredNatureTg Where ProposalNo = ")
                .append("'").append(escapeQuotes(ProposalNo)).append("'").append(
                        " And SerialNo = ").append("'").append(escapeQuotes(SerialNo))
                .append("'").toString();
        // Only the first row is read, on the assumption that the two key values identify at most
        // one row.
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            this.setProposalNo(rs.getString("ProposalNo"));
            // Numeric columns are read with getInt or getDouble and turned into strings. An SQL
            // NULL therefore arrives as 0 and is stored as the text 0 (or 0.0 for the income
            // columns), which cannot be told apart from a real zero.
            this.setSerialNo(new StringBuilder().append(rs.getInt("SerialNo"))
                    .toString());
            this.setInsuredFlag(rs.getString("InsuredFlag"));
            this.setSex(rs.getString("Sex"));
            this.setAge(new StringBuilder().append(rs.getInt("Age")).toString());
            // getDate returns null for an SQL NULL, and StringBuilder.append turns that into the
            // text null. An empty Birthday or SpouseBornDate is therefore stored as the string
            // "null", not as a null reference.
            this.setBirthday(new StringBuilder().append(rs.getDate("Birthday"))
                    .toString());
            this.setHealth(rs.getString("Health"));
            this.setJobTitle(rs.getString("JobTitle"));
            this.setLoacalWorkYears(new StringBuilder().append(
                    rs.getInt("LoacalWorkYears")).toString());
            this.setEducation(rs.getString("Education"));
            this.setTotalWorkYears(new StringBuilder().append(
                    rs.getInt("TotalWorkYears")).toString());
            this.setUnit(rs.getString("Unit"));
            this.setUnitPhoneNumber(rs.getString("UnitPhoneNumber"));
            this.setUnitAddress(rs.getString("UnitAddress"));
            this.setUnitPostCode(rs.getString("UnitPostCode"));
            this.setUnitType(rs.getString("UnitType"));
            this.setDutyLevel(rs.getString("DutyLevel"));
            this.setDutyType(rs.getString("DutyType"));
            this.setOccupationCode(rs.getString("OccupationCode"));
            this.setHouseProperty(rs.getString("HouseProperty"));
            this.setLocalPoliceStation(rs.getString("LocalPoliceStation"));
            this.setRoomAddress(rs.getString("RoomAddress"));
            this.setRoomPostCode(rs.getString("RoomPostCode"));
            this.setSelfMonthIncome(new StringBuilder().append(
                    rs.getDouble("SelfMonthIncome")).toString());
            this.setFamilyMonthIncome(new StringBuilder().append(
                    rs.getDouble("FamilyMonthIncome")).toString());
            this.setIncomeSource(rs.getString("IncomeSource"));
            this.setRoomPhone(rs.getString("RoomPhone"));
            this.setMobile(rs.getString("Mobile"));
            this.setFamilySumQuantity(new StringBuilder().append(
                    rs.getInt("FamilySumQuantity")).toString());
            this.setMarriage(rs.getString("Marriage"));
            this.setSpouseName(rs.getString("SpouseName"));
            this.setSpouseBornDate(new StringBuilder().append(
                    rs.getDate("SpouseBornDate")).toString());
            this.setSpouseID(rs.getString("SpouseID"));
            this.setSpouseUnit(rs.getString("SpouseUnit"));
            this.setSpouseJobTitle(rs.getString("SpouseJobTitle"));
            this.setSpouseUnitPhone(rs.getString("SpouseUnitPhone"));
            this.setFlag(rs.getString("Flag"));
            // Stature and Weight are read with getString, although insert and update bind them as
            // numbers. Their text form therefore comes from the driver, not from the StringBuilder
            // conversion used for the other numeric columns.
            this.setStature(rs.getString("Stature"));
            this.setWeight(rs.getString("Weight"));
            this.setChildrenCondition(rs.getString("ChildrenCondition"));
            this.setVehicle(rs.getString("Vehicle"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        // The result set is closed here on both the found and the not-found paths; if a getter
        // above throws, this line is skipped.
        rs.close();
        return intResult;
    }

    /**
     * The lookup is read-only, so no transaction is started. The pool is opened for one lookup and
     * closed whether or not getInfo throws.
     */
    public int getInfo(String ProposalNo, String SerialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, ProposalNo, SerialNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String sql) {

    }

    public void fetch(int num) {

    }

    public void close() {

    }

    /**
     * 获取满足指定条件的记录个数
     * 
     * @param dbpool 数据库连接
     * @param strWhere 条件语句
     * @return 满足条件的记录个数
     * @exception Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended as raw SQL, so the caller must supply a valid condition and escape
        // any literals itself. An empty strWhere leaves a bare trailing WHERE.
        String strSQL = new StringBuilder(
                " SELECT COUNT(*) FROM PrpTinsuredNatureTg WHERE ").append(
                strWhere).toString();

        // The whole statement, not just the condition, is passed through
        // SqlUtils.getWherePartForGetCount, and its result replaces strSQL before the query runs.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) yields a single row, so column 1 holds the count. If no row came back, the
        // method returns the initial 0.
        if (rs.next()) {
            intCount = rs.getInt(1);

            rs.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool for a single count and closes it on every path; a read needs no
     * transaction.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool, strWhere);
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
     * 查询符合条件的记录
     * 
     * @param strSQL 条件语句
     * @return 符合条件的记录数组
     * @exception Exception
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        // strSQL is executed as a complete statement, not as a condition. It must select columns
        // with the names read in findByConditions(DbPool, ...), or the ResultSet getters throw
        // SQLException for the missing name.
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = this.findByConditions(dbpool, strSQL);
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
        return v;
    }

    /**
     * 查询符合条件的记录
     * 
     * @param dbpool 数据库连接
     * @param strSQL 条件语句
     * @return 符合条件的记录数组
     * @exception Exception
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        // Each row becomes a new plain PrpTinsuredNatureTgSchema, not an instance of this class,
        // so the returned objects carry data only. The same NULL-to-text conversions as in getInfo
        // apply: numeric NULLs become 0 and missing dates become the text null. A query that
        // matches no rows returns an empty Vector rather than null.
        Vector v = new Vector();
        PrpTinsuredNatureTgSchema tSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            tSchema = new PrpTinsuredNatureTgSchema();
            tSchema.setProposalNo(rs.getString("ProposalNo"));
            tSchema
                    .setSerialNo(new StringBuilder().append(rs.getInt(
                            "SerialNo")).toString());
            tSchema.setInsuredFlag(rs.getString("InsuredFlag"));
            tSchema.setSex(rs.getString("Sex"));
            tSchema.setAge(new StringBuilder().append(rs.getInt("Age"))
                    .toString());
            tSchema.setBirthday(new StringBuilder().append(
                    rs.getDate("Birthday")).toString());
            tSchema.setHealth(rs.getString("Health"));
            tSchema.setJobTitle(rs.getString("JobTitle"));
            tSchema.setLoacalWorkYears(new StringBuilder().append(
                    rs.getInt("LoacalWorkYears")).toString());
            tSchema.setEducation(rs.getString("Education"));
            tSchema.setTotalWorkYears(new StringBuilder().append(
                    rs.getInt("TotalWorkYears")).toString());
            tSchema.setUnit(rs.getString("Unit"));
            tSchema.setUnitPhoneNumber(rs.getString("UnitPhoneNumber"));
            tSchema.setUnitAddress(rs.getString("UnitAddress"));
            tSchema.setUnitPostCode(rs.getString("UnitPostCode"));
            tSchema.setUnitType(rs.getString("UnitType"));
            tSchema.setDutyLevel(rs.getString("DutyLevel"));
            tSchema.setDutyType(rs.getString("DutyType"));
            tSchema.setOccupationCode(rs.getString("OccupationCode"));
            tSchema.setHouseProperty(rs.getString("HouseProperty"));
            tSchema.setLocalPoliceStation(rs.getString("LocalPoliceStation"));
            tSchema.setRoomAddress(rs.getString("RoomAddress"));
            tSchema.setRoomPostCode(rs.getString("RoomPostCode"));
            tSchema.setSelfMonthIncome(new StringBuilder().append(
                    rs.getDouble("SelfMonthIncome")).toString());
            tSchema.setFamilyMonthIncome(new StringBuilder().append(
                    rs.getDouble("FamilyMonthIncome")).toString());
            tSchema.setIncomeSource(rs.getString("IncomeSource"));
            tSchema.setRoomPhone(rs.getString("RoomPhone"));
            tSchema.setMobile(rs.getString("Mobile"));
            tSchema.setFamilySumQuantity(new StringBuilder().append(
                    rs.getInt("FamilySumQuantity")).toString());
            tSchema.setMarriage(rs.getString("Marriage"));
            tSchema.setSpouseName(rs.getString("SpouseName"));
            tSchema.setSpouseBornDate(new StringBuilder().append(
                    rs.getDate("SpouseBornDate")).toString());
            tSchema.setSpouseID(rs.getString("SpouseID"));
            tSchema.setSpouseUnit(rs.getString("SpouseUnit"));
            tSchema.setSpouseJobTitle(rs.getString("SpouseJobTitle"));
            tSchema.setSpouseUnitPhone(rs.getString("SpouseUnitPhone"));
            tSchema.setFlag(rs.getString("Flag"));
            tSchema.setStature(rs.getString("Stature"));
            tSchema.setWeight(rs.getString("Weight"));
            tSchema.setChildrenCondition(rs.getString("ChildrenCondition"));
            tSchema.setVehicle(rs.getString("Vehicle"));
            v.add(tSchema);
        }
        rs.close();
        return v;
    }

    /* 转义SQL字符串字面量中的单引号；null 原样返回 */
    private static String escapeQuotes(String value) {
        // A'B becomes A''B, which the callers wrap in quotes so the database reads the value back
        // as A'B. A null key stays null, and StringBuilder then appends it as the text null, so
        // the query compares against the literal string 'null'.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
        
    }
}
