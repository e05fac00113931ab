/*
 * Maps rows of the PrpRinsuredNature table, keyed by ReNewalNo and SerialNo, to and from the
 * fields inherited from PrpRinsuredNatureSchema. Each database operation comes in two forms. One
 * takes a DbPool from the caller and only builds and runs its SQL, so it joins whatever
 * transaction that caller has open. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first form, and closes the pool. The write wrappers
 * also begin, commit or roll back a transaction. Every value is written as a quoted string literal
 * after escape doubles its single quotes.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRinsuredNatureSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The object doubles as the record: insert and update read its current field values, and getInfo
 * overwrites them with a fetched row.
 */
public class DBPrpRinsuredNature extends PrpRinsuredNatureSchema {

    /**
     * Writes one row from this object's 39 fields, in the same order as the column list. It
     * neither commits nor closes, so the caller's pool decides when the row becomes permanent.
     */
    public void insert(DbPool dbPool) throws Exception {
        // Every column, including numeric-looking ones such as Age, Weight and Stature, is sent as
        // a quoted literal, leaving any conversion to the database.
        String strSQL = " Insert Into PrpRinsuredNature( "
                      + "ReNewalNo, SerialNo, InsuredFlag, Sex, Age, Birthday, "
                      + "Health, JobTitle, LoacalWorkYears, Education, TotalWorkYears, "
                      + "Unit, UnitPhoneNumber, UnitAddress, UnitPostCode, UnitType, "
                      + "DutyLevel, DutyType, OccupationCode, HouseProperty, LocalPoliceStation, "
                      + "RoomAddress, RoomPostCode, SelfMonthInCome, FamilyMonthIncome, IncomeSource, "
                      + "RoomPhone, Mobile, FamilySumQuantity, Marriage, SpouseName, "
                      + "SpouseBornDate, SpouseID, SpouseUnit, SpouseJobTitle, SpouseUnitPhone, Flag, "
                      + "Weight, Stature) values("
                      + "'"+escape(this.getReNewalNo())+"'"+","
                      + "'"+escape(this.getSerialNo())+"'"+","
                      + "'"+escape(this.getInsuredFlag())+"'"+","
                      + "'"+escape(this.getSex())+"'"+","
                      + "'"+escape(this.getAge())+"'"+","
                      + "'"+escape(this.getBirthday())+"'"+","
                      + "'"+escape(this.getHealth())+"'"+","
                      + "'"+escape(this.getJobTitle())+"'"+","
                      + "'"+escape(this.getLoacalWorkYears())+"'"+","
                      + "'"+escape(this.getEducation())+"'"+","
                      + "'"+escape(this.getTotalWorkYears())+"'"+","
                      + "'"+escape(this.getUnit())+"'"+","
                      + "'"+escape(this.getUnitPhoneNumber())+"'"+","
                      + "'"+escape(this.getUnitAddress())+"'"+","
                      + "'"+escape(this.getUnitPostCode())+"'"+","
                      + "'"+escape(this.getUnitType())+"'"+","
                      + "'"+escape(this.getDutyLevel())+"'"+","
                      + "'"+escape(this.getDutyType())+"'"+","
                      + "'"+escape(this.getOccupationCode())+"'"+","
                      + "'"+escape(this.getHouseProperty())+"'"+","
                      + "'"+escape(this.getLocalPoliceStation())+"'"+","
                      + "'"+escape(this.getRoomAddress())+"'"+","
                      + "'"+escape(this.getRoomPostCode())+"'"+","
                      + "'"+escape(this.getSelfMonthInCome())+"'"+","
                      + "'"+escape(this.getFamilyMonthIncome())+"'"+","
                      + "'"+escape(this.getIncomeSource())+"'"+","
                      + "'"+escape(this.getRoomPhone())+"'"+","
                      + "'"+escape(this.getMobile())+"'"+","
                      + "'"+escape(this.getFamilySumQuantity())+"'"+","
                      + "'"+escape(this.getMarriage())+"'"+","
                      + "'"+escape(this.getSpouseName())+"'"+","
                      + "'"+escape(this.getSpouseBornDate())+"'"+","
                      + "'"+escape(this.getSpouseID())+"'"+","
                      + "'"+escape(this.getSpouseUnit())+"'"+","
                      + "'"+escape(this.getSpouseJobTitle())+"'"+","
                      + "'"+escape(this.getSpouseUnitPhone())+"'"+","
                      + "'"+escape(this.getFlag())+"'"+","
                      + "'"+escape(this.getWeight())+"'"+","
                      + "'"+escape(this.getStature())+"'"
                      + ")";
        // Runs as part of whatever transaction is open on dbPool; an exception from here
        // propagates unchanged to the caller.
        dbPool.insert(strSQL);
    }

    /**
     * Makes a value usable inside a single-quoted SQL literal by doubling each quote, so a value
     * a'b is written as 'a''b' and the database stores a'b.
     */
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Standalone insert: opens a pool on the configured data source and wraps the single-row
     * insert in its own transaction.
     */
    public void insert() throws Exception{
        DbPool dbPool = new DbPool();
        // The data source name is looked up from system configuration on each call rather than
        // cached.
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            // The transaction begins only after open succeeds. If open throws, the exception
            // leaves the method before the try block, so neither rollback nor close runs.
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }catch(Exception e) {
            // Rollback comes before close so that a partly applied statement is undone while the
            // connection is still available. The original exception is then rethrown to the
            // caller.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        }finally {
            // The finally block calls close on every path, after the close already made in the try
            // or catch branch.
            dbPool.close();
        }
    }
    /**
     * Removes the row or rows whose ReNewalNo and SerialNo both match. Both key values are escaped
     * the same way as the inserted values, so a key containing a quote is matched exactly.
     */
    public void delete(DbPool dbPool,String ReNewalNo,String SerialNo ) throws Exception{
        String strSQL = " Delete From PrpRinsuredNature Where ReNewalNo = '"+escape(ReNewalNo)+"'"+" And SerialNo = "+"'"+escape(SerialNo)+"'";
        dbPool.delete(strSQL);
    }

    /**
     * Standalone delete using the same open, begin, commit or rollback, close sequence as the
     * standalone insert.
     */
    public void delete(String ReNewalNo,String SerialNo ) throws Exception{
        DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            dbPool.beginTransaction();
            delete(dbPool,ReNewalNo,SerialNo );
            dbPool.commitTransaction();
            dbPool.close();
        }catch(Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        }finally {
            dbPool.close();
        }
    }

    /**
     * Rewrites every column of the row whose key equals this object's current ReNewalNo and
     * SerialNo. Because the SET clause and the WHERE clause read the same getters, the key columns
     * are rewritten with the values they already hold.
     */
    public void update(DbPool dbPool ) throws Exception {
        // The last assignment, Stature, has no trailing comma, so the WHERE clause follows it
        // directly; any column added here must keep that pattern.
        String strSQL = " Update PrpRinsuredNature Set "
                      + "ReNewalNo = '"+escape(this.getReNewalNo())+"'"+","
                      + " SerialNo = "+"'"+escape(this.getSerialNo())+"'"+","
                      + " InsuredFlag = "+"'"+escape(this.getInsuredFlag())+"'"+","
                      + " Sex = "+"'"+escape(this.getSex())+"'"+","
                      + " Age = "+"'"+escape(this.getAge())+"'"+","
                      + " Birthday = "+"'"+escape(this.getBirthday())+"'"+","
                      + " Health = "+"'"+escape(this.getHealth())+"'"+","
                      + " JobTitle = "+"'"+escape(this.getJobTitle())+"'"+","
                      + " LoacalWorkYears = "+"'"+escape(this.getLoacalWorkYears())+"'"+","
                      + " Education = "+"'"+escape(this.getEducation())+"'"+","
                      + " TotalWorkYears = "+"'"+escape(this.getTotalWorkYears())+"'"+","
                      + " Unit = "+"'"+escape(this.getUnit())+"'"+","
                      + " UnitPhoneNumber = "+"'"+escape(this.getUnitPhoneNumber())+"'"+","
                      + " UnitAddress = "+"'"+escape(this.getUnitAddress())+"'"+","
                      + " UnitPostCode = "+"'"+escape(this.getUnitPostCode())+"'"+","
                      + " UnitType = "+"'"+escape(this.getUnitType())+"'"+","
                      + " DutyLevel = "+"'"+escape(this.getDutyLevel())+"'"+","
                      + " DutyType = "+"'"+escape(this.getDutyType())+"'"+","
                      + " OccupationCode = "+"'"+escape(this.getOccupationCode())+"'"+","
                      + " HouseProperty = "+"'"+escape(this.getHouseProperty())+"'"+","
                      + " LocalPoliceStation = "+"'"+escape(this.getLocalPoliceStation())+"'"+","
                      + " RoomAddress = "+"'"+escape(this.getRoomAddress())+"'"+","
                      + " RoomPostCode = "+"'"+escape(this.getRoomPostCode())+"'"+","
                      + " SelfMonthInCome = "+"'"+escape(this.getSelfMonthInCome())+"'"+","
                      + " FamilyMonthIncome = "+"'"+escape(this.getFamilyMonthIncome())+"'"+","
                      + " IncomeSource = "+"'"+escape(this.getIncomeSource())+"'"+","
                      + " RoomPhone = "+"'"+escape(this.getRoomPhone())+"'"+","
                      + " Mobile = "+"'"+escape(this.getMobile())+"'"+","
                      + " FamilySumQuantity = "+"'"+escape(this.getFamilySumQuantity())+"'"+","
                      + " Marriage = "+"'"+escape(this.getMarriage())+"'"+","
                      + " SpouseName = "+"'"+escape(this.getSpouseName())+"'"+","
                      + " SpouseBornDate = "+"'"+escape(this.getSpouseBornDate())+"'"+","
                      + " SpouseID = "+"'"+escape(this.getSpouseID())+"'"+","
                      + " SpouseUnit = "+"'"+escape(this.getSpouseUnit())+"'"+","
                      + " SpouseJobTitle = "+"'"+escape(this.getSpouseJobTitle())+"'"+","
                      + " SpouseUnitPhone = "+"'"+escape(this.getSpouseUnitPhone())+"'"+","
                      + " Flag = "+"'"+escape(this.getFlag())+"'"+","
                      + " Weight = "+"'"+escape(this.getWeight())+"'"+","
                      + " Stature = "+"'"+escape(this.getStature())+"'"
                      + " Where ReNewalNo = "+"'"+escape(this.getReNewalNo())+"'"+" And SerialNo = "+"'"+escape(this.getSerialNo())+"'";
        // A key that matches no row updates nothing; no row count is inspected here.
        dbPool.update(strSQL);

    }

    /**
     * Standalone update with its own transaction; a failure rolls back and rethrows.
     */
    public void update() throws Exception{
        DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }catch(Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        }finally {
            dbPool.close();
        }
    }
    /**
     * Loads one row into this object's fields and returns a status code instead of throwing when
     * nothing matches: 0 when a row is found, 100 when none is.
     */
    public int getInfo(DbPool dbPool,String ReNewalNo,String SerialNo) throws Exception{
        int intResult = 0;
        String strSQL = " Select * From PrpRinsuredNature Where ReNewalNo = '"+escape(ReNewalNo)+"'"+" And SerialNo = "+"'"+escape(SerialNo)+"'";

        ResultSet rs = dbPool.query(strSQL);

        // Only the first row is read, so if the key matched several rows the rest are ignored.
        if(rs.next()) {
            this.setReNewalNo(rs.getString("reNewalNo"));
            this.setSerialNo(rs.getString("serialNo"));
            this.setInsuredFlag(rs.getString("insuredFlag"));
            this.setSex(rs.getString("sex"));
            this.setAge(rs.getString("age"));
            // Birthday is read as a java.sql.Date and turned into text by string concatenation,
            // which gives the yyyy-mm-dd form rather than the driver's raw string. SpouseBornDate
            // is handled the same way.
            this.setBirthday(rs.getDate("birthday")+"");
            this.setHealth(rs.getString("health"));
            this.setJobTitle(rs.getString("jobTitle"));
            this.setLoacalWorkYears(rs.getString("loacalWorkYears"));
            this.setEducation(rs.getString("education"));
            this.setTotalWorkYears(rs.getString("totalWorkYears"));
            this.setUnit(rs.getString("unit"));
            this.setUnitPhoneNumber(rs.getString("unitPhoneNumber"));
            this.setUnitAddress(rs.getString("unitAddress"));
            this.setUnitPostCode(rs.getString("unitPostCode"));
            this.setUnitType(rs.getString("unitType"));
            this.setDutyLevel(rs.getString("dutyLevel"));
            this.setDutyType(rs.getString("dutyType"));
            this.setOccupationCode(rs.getString("occupationCode"));
            this.setHouseProperty(rs.getString("houseProperty"));
            this.setLocalPoliceStation(rs.getString("localPoliceStation"));
            this.setRoomAddress(rs.getString("roomAddress"));
            this.setRoomPostCode(rs.getString("roomPostCode"));
            this.setSelfMonthInCome(rs.getString("selfMonthInCome"));
            this.setFamilyMonthIncome(rs.getString("familyMonthIncome"));
            this.setIncomeSource(rs.getString("incomeSource"));
            this.setRoomPhone(rs.getString("roomPhone"));
            this.setMobile(rs.getString("mobile"));
            this.setFamilySumQuantity(rs.getString("familySumQuantity"));
            this.setMarriage(rs.getString("marriage"));
            this.setSpouseName(rs.getString("spouseName"));
            this.setSpouseBornDate(rs.getDate("spouseBornDate")+"");
            this.setSpouseID(rs.getString("spouseID"));
            this.setSpouseUnit(rs.getString("spouseUnit"));
            this.setSpouseJobTitle(rs.getString("spouseJobTitle"));
            this.setSpouseUnitPhone(rs.getString("spouseUnitPhone"));
            this.setFlag(rs.getString("flag"));
            this.setWeight(rs.getString("weight"));
            this.setStature(rs.getString("stature"));
            // Found case: for example, getInfo(pool, "R1", "1") returns 0 with every field
            // replaced; the not-found case returns 100 and leaves the fields as they were.
            intResult = 0;
        }else{
            intResult = 100;
        }
        // The result set is closed here on both the found and not-found paths, but not if a column
        // read above throws.
        rs.close();

        return intResult;
    }

    /**
     * Read-only standalone form: no transaction is started, and the pool is closed on both success
     * and failure.
     */
    public int getInfo(String ReNewalNo,String SerialNo) throws Exception{
       int intResult = 0;

       DbPool dbPool = new DbPool();
       String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
       dbPool.open( strDataSource );
       try {
          intResult = getInfo( dbPool,ReNewalNo,SerialNo );
          dbPool.close();
       }catch(Exception e) {
          dbPool.close();
          throw e;
       }finally{
           dbPool.close();
       }
       return intResult;
    }


    public void open( String strSQL ) {
    }

    public void fetch( int index ) {
    }

    public void close() {
    }

    /**
     * Counts matching rows with COUNT(*) and returns 0 if the query yields no row.
     */
    public int getCount(DbPool dbPool,String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE and is not passed through escape. It must
        // therefore be a complete condition, with any quotes in its literals already doubled by
        // the caller.
        String strSQL = " SELECT COUNT(*) FROM PrpRinsuredNature WHERE " + strWhere;
        ResultSet rs = dbPool.query(strSQL);
        if(rs.next()){
            // COUNT(*) always returns a single row, so the first column of that row holds the
            // total.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Standalone count: opens and closes its own pool with no transaction, delegating to the
     * pooled form.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open( strDataSource );
        try{
            intCount = getCount( dbPool, strWhere );
            dbPool.close();
        }catch(Exception e){
            dbPool.close();
            throw e;
        }finally{
            dbPool.close();
        }
        return intCount;
    }

    /**
     * Runs a complete caller-supplied SELECT and returns one PrpRinsuredNatureSchema per row. An
     * empty Vector means no rows matched.
     */
    public Vector findByConditions( String strSQL ) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open( strDataSource );
        try {
            vector = findByConditions(  dbPool, strSQL );
            dbPool.close();
        }catch(SQLException sqlE){
            dbPool.close();
            throw sqlE;
        }catch(NamingException namingE){
            dbPool.close();
            throw namingE;
        }finally{
            dbPool.close();
        }

        return vector;
    }

    /**
     * strSQL is a full statement, not a WHERE fragment. Because columns are read by name, the
     * query must return every column listed below, for example by selecting all columns of
     * PrpRinsuredNature.
     */
    public Vector findByConditions( DbPool dbPool,String strSQL ) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpRinsuredNatureSchema aPrpRinsuredNatureSchema = null;

        // All rows are read into memory before the method returns, so a very wide query builds a
        // correspondingly large Vector.
        ResultSet rs = dbPool.query(strSQL);

        while(rs.next()) {
            // A fresh schema object is created for each row, so the elements added to the Vector
            // never share state with each other or with this object.
            aPrpRinsuredNatureSchema = new PrpRinsuredNatureSchema();
            aPrpRinsuredNatureSchema.setReNewalNo(rs.getString("reNewalNo"));
            aPrpRinsuredNatureSchema.setSerialNo(rs.getString("serialNo"));
            aPrpRinsuredNatureSchema.setInsuredFlag(rs.getString("insuredFlag"));
            aPrpRinsuredNatureSchema.setSex(rs.getString("sex"));
            aPrpRinsuredNatureSchema.setAge(rs.getString("age"));
            // Dates are converted the same way as in getInfo, so both read paths produce identical
            // text for the same stored row.
            aPrpRinsuredNatureSchema.setBirthday(rs.getDate("birthday")+"");
            aPrpRinsuredNatureSchema.setHealth(rs.getString("health"));
            aPrpRinsuredNatureSchema.setJobTitle(rs.getString("jobTitle"));
            aPrpRinsuredNatureSchema.setLoacalWorkYears(rs.getString("loacalWorkYears"));
            aPrpRinsuredNatureSchema.setEducation(rs.getString("education"));
            aPrpRinsuredNatureSchema.setTotalWorkYears(rs.getString("totalWorkYears"));
            aPrpRinsuredNatureSchema.setUnit(rs.getString("unit"));
            aPrpRinsuredNatureSchema.setUnitPhoneNumber(rs.getString("unitPhoneNumber"));
            aPrpRinsuredNatureSchema.setUnitAddress(rs.getString("unitAddress"));
            aPrpRinsuredNatureSchema.setUnitPostCode(rs.getString("unitPostCode"));
            aPrpRinsuredNatureSchema.setUnitType(rs.getString("unitType"));
            aPrpRinsuredNatureSchema.setDutyLevel(rs.getString("dutyLevel"));
            aPrpRinsuredNatureSchema.setDutyType(rs.getString("dutyType"));
            aPrpRinsuredNatureSchema.setOccupationCode(rs.getString("occupationCode"));
            aPrpRinsuredNatureSchema.setHouseProperty(rs.getString("houseProperty"));
            aPrpRinsuredNatureSchema.setLocalPoliceStation(rs.getString("localPoliceStation"));
            aPrpRinsuredNatureSchema.setRoomAddress(rs.getString("roomAddress"));
            aPrpRinsuredNatureSchema.setRoomPostCode(rs.getString("roomPostCode"));
            aPrpRinsuredNatureSchema.setSelfMonthInCome(rs.getString("selfMonthInCome"));
            aPrpRinsuredNatureSchema.setFamilyMonthIncome(rs.getString("familyMonthIncome"));
            aPrpRinsuredNatureSchema.setIncomeSource(rs.getString("incomeSource"));
            aPrpRinsuredNatureSchema.setRoomPhone(rs.getString("roomPhone"));
            aPrpRinsuredNatureSchema.setMobile(rs.getString("mobile"));
            aPrpRinsuredNatureSchema.setFamilySumQuantity(rs.getString("familySumQuantity"));
            aPrpRinsuredNatureSchema.setMarriage(rs.getString("marriage"));
            aPrpRinsuredNatureSchema.setSpouseName(rs.getString("spouseName"));
            aPrpRinsuredNatureSchema.setSpouseBornDate(rs.getDate("spouseBornDate")+"");
            aPrpRinsuredNatureSchema.setSpouseID(rs.getString("spouseID"));
            aPrpRinsuredNatureSchema.setSpouseUnit(rs.getString("spouseUnit"));
            aPrpRinsuredNatureSchema.setSpouseJobTitle(rs.getString("spouseJobTitle"));
            aPrpRinsuredNatureSchema.setSpouseUnitPhone(rs.getString("spouseUnitPhone"));
            aPrpRinsuredNatureSchema.setFlag(rs.getString("flag"));
            aPrpRinsuredNatureSchema.setWeight(rs.getString("weight"));
            aPrpRinsuredNatureSchema.setStature(rs.getString("stature"));
            vector.add(aPrpRinsuredNatureSchema);
        }
        // The result set is closed once all rows have been read; the pool itself stays open for
        // the caller to manage.
        rs.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
