/*
 * Writes and reads rows of the PrpTinsuredNature table using the record fields this class inherits
 * from its schema parent. Most operations come in two forms. One works on a DbPool supplied by the
 * caller and leaves transactions to that caller. The other opens its own pool from the
 * DDCCDATASOURCE configuration property, runs the pooled form, and closes the pool. Writes bind
 * each field as a prepared-statement parameter, while key lookups build literal SQL with quotes
 * doubled by escapeSql. Reads copy each column back through the text setters, either into this
 * object or into new schema objects collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Joins the inherited field accessors to SQL and declares no fields of its own, so one instance
 * can be loaded with getInfo, changed, and written back with update.
 */
public class DBPrpTinsuredNature extends PrpTinsuredNatureSchema
{
    public DBPrpTinsuredNature()
    {
    }

    /** Doubles single quotes so a value can be embedded in a quoted SQL literal. */
    private static String escapeSql( String value )
    {
        // A null argument stays null, and StringBuilder then appends the four letters null between
        // the quotes. For example, a'b becomes a''b, which the database reads back as a'b.
        return value == null ? null : value.replace( "'", "''" );
    }

    /**
     * Inserts one row from the current field values on the given pool without beginning or
     * committing a transaction, so the caller decides when the row becomes permanent.
     */
    public void insert( com.sylarix.utility.database.DbPool dbpool ) throws Exception
    {

        // The 41 column names and the 41 placeholders must stay in the same order as the bind
        // calls below. Adding a column means adding its name, a question mark and a bind call at
        // the same position in all three places.
        String strSQL = " Insert Into PrpTinsuredNature"
            + "( ProposalNo, SerialNo, InsuredFlag, Sex, Age, Birthday, Health, " 
            + "JobTitle, LoacalWorkYears, Education, TotalWorkYears, Unit, " 
            + "UnitPhoneNumber, UnitAddress, UnitPostCode, UnitType, DutyLevel, " 
            + "DutyType, OccupationCode, HouseProperty, LocalPoliceStation, RoomAddress, " 
            + "RoomPostCode, SelfMonthIncome, FamilyMonthIncome, IncomeSource, RoomPhone, " 
            + "Mobile, FamilySumQuantity, Marriage, SpouseName, SpouseBornDate, " 
            + "SpouseID, SpouseUnit, SpouseJobTitle, SpouseUnitPhone, Stature, Weight, ChildrenCondition, " 
            + "Vehicle, Flag)" 
            + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // JDBC parameter positions start at 1, and the post-increment on each bind moves to the
        // next placeholder, so after the last bind index is 42.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getProposalNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getInsuredFlag());
        dbpool.setString(index++, getSex());
        dbpool.setLong(index++, getAge());
        // Each bind method is picked to fit its column: dates go through setDateTime and incomes
        // and Weight through setDouble. A new column needs the bind call that matches its type.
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
        // Executes the insert and releases the prepared statement before returning; the pool
        // itself stays open for the caller.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Stand-alone insert that opens a pool, wraps the pooled insert in its own transaction and
     * closes the pool. open is called before the try, so if it fails the exception propagates with
     * no rollback or close attempted.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            // The commit is reached only when insert returns normally; any exception from binding
            // or executing skips it and goes to the catch.
            dbpool.commitTransaction();
            dbpool.close();
        }catch (Exception e){
            // The rollback undoes whatever the failed insert wrote, and then the original
            // exception is rethrown unchanged to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally{
            dbpool.close();            
        }
        
    }

    /**
     * Removes the rows with the given key on the caller's pool. Both values are embedded as quoted
     * literals, so SerialNo is compared against text. For proposal P1 and serial 2 the statement
     * reads Where ProposalNo = 'P1' And SerialNo = '2'.
     */
    public void delete( com.sylarix.utility.database.DbPool dbpool, String proposalNo, String serialNo) throws Exception
    {
        String strSQL = new StringBuilder( " Delete From PrpTinsuredNature Where ProposalNo = '" ).append( escapeSql( proposalNo ) )
            .append( "'" )
            .append( " And SerialNo = " )
            .append( "'" )
            .append( escapeSql( serialNo ) )
            .append( "'" ).toString();
        // Every row matching both values is removed. If no row matches, the table is unchanged,
        // and this method returns no count to tell the two cases apart.
        dbpool.delete( strSQL );
    }

    /**
     * Uses the same open, transaction and close pattern as the stand-alone insert, around the
     * pooled delete.
     */
    public void delete( String proposalNo, String serialNo ) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete( dbpool, proposalNo ,serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        }catch (Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally{
            dbpool.close();            
        }
        
    }

    /**
     * Rewrites every column of the row whose key equals this object's current ProposalNo and
     * SerialNo, on the caller's pool and inside the caller's transaction.
     */
    public void update( com.sylarix.utility.database.DbPool dbpool ) throws Exception
    {
        String strSQL = " Update PrpTinsuredNature Set"
            + " ProposalNo = ?"
            + ", SerialNo = ?"
            + ", InsuredFlag = ?"
            + ", Sex = ?"
            + ", Age = ?"
            + ", Birthday = ?"
            + ", Health = ?"
            + ", JobTitle =?"
            + ", LoacalWorkYears =?"
            + ", Education = ?"
            + ", TotalWorkYears = ?"
            + ", Unit = ?"
            + ", UnitPhoneNumber =?"
            + ", UnitAddress = ?"
            + ", UnitPostCode =?"
            + ", UnitType = ?"
            + ", DutyLevel = ?"
            + ", DutyType = ?"
            + ", OccupationCode = ?"
            + ", HouseProperty = ?"
            + ", LocalPoliceStation = ?"
            + ", RoomAddress = ?"
            + ", RoomPostCode = ?"
            + ", SelfMonthIncome = ?"
            + ", FamilyMonthIncome = ?"
            + ", IncomeSource = ?"
            + ", RoomPhone =?"
            + ", Mobile = ?"
            + ", FamilySumQuantity = ?"
            + ", Marriage = ?"
            + ", SpouseName =?"
            + ", SpouseBornDate = ?"
            + ", SpouseID = ?"
            + ", SpouseUnit =?"
            + ", SpouseJobTitle = ?"
            + ", SpouseUnitPhone = ?"
            + ", Stature = ?"
            + ", Weight = ?"
            + ", ChildrenCondition=?"
            + ", Vehicle=?"
            + ", Flag = ?"
            + " Where ProposalNo = ?"
            + " And SerialNo =?";


        // 43 placeholders are bound: positions 1 to 41 for the SET list, in the same order as
        // insert, then 42 and 43 for the WHERE key.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++ , getProposalNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getInsuredFlag());
        dbpool.setString(index++ , getSex());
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
        // The key is bound from the same getters as the SET values, so the update writes the key
        // back unchanged. If an object's key fields were changed after loading, it matches rows
        // under the new key, not the one it was read from.
        dbpool.setString(index++, getProposalNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Stand-alone update in its own transaction, following the same pattern as insert and delete.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch (Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally{
            dbpool.close();            
        }
        
    }

    /**
     * Loads the row with the given key into this object and returns 0 when it is found. It returns
     * 100 when no row matches, leaving the fields as they were. If the key is not unique, only the
     * first row is read.
     */
    public int getInfo( DbPool dbpool, String proposalNo, String serialNo) throws Exception
    {
        int intResult = 0;
        String strSQL = new StringBuilder( " Select * From PrpTinsuredNature Where ProposalNo = '" ).append( escapeSql( proposalNo ) )
            .append( "'" )
            .append( " And SerialNo = " )
            .append( "'" )
            .append( escapeSql( serialNo ) )
            .append( "'" ).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if(resultSet.next())
        {
            // The column names here differ in case from those in the SQL text; JDBC looks up
            // column labels without regard to case, so proposalNo finds ProposalNo.
            this.setProposalNo(resultSet.getString("proposalNo"));
            // Numeric columns are read as primitives and turned into text for the String setters.
            // A NULL reads as 0 from getInt and 0.0 from getDouble, so it arrives as "0" or "0.0",
            // not as null.
            this.setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
            this.setInsuredFlag(resultSet.getString("insuredFlag"));
            this.setSex(resultSet.getString("sex"));
            this.setAge(String.valueOf(resultSet.getInt("age")));
            // A present date becomes text in the yyyy-mm-dd form of java.sql.Date. For a NULL
            // date, getDate returns null and String.valueOf then gives the four letters null.
            this.setBirthday(String.valueOf(resultSet.getDate("birthday")));
            this.setHealth(resultSet.getString("health"));
            this.setJobTitle(resultSet.getString("jobTitle"));
            this.setLoacalWorkYears(String.valueOf(resultSet.getInt("loacalWorkYears")));
            this.setEducation(resultSet.getString("education"));
            this.setTotalWorkYears(String.valueOf(resultSet.getInt("totalWorkYears")));
            this.setUnit(resultSet.getString("unit"));
            this.setUnitPhoneNumber(resultSet.getString("unitPhoneNumber"));
            this.setUnitAddress(resultSet.getString("unitAddress"));
            this.setUnitPostCode(resultSet.getString("unitPostCode"));
            this.setUnitType(resultSet.getString("unitType"));
            this.setDutyLevel(resultSet.getString("dutyLevel"));
            this.setDutyType(resultSet.getString("dutyType"));
            this.setOccupationCode(resultSet.getString("occupationCode"));
            this.setHouseProperty(resultSet.getString("houseProperty"));
            this.setLocalPoliceStation(resultSet.getString("localPoliceStation"));
            this.setRoomAddress(resultSet.getString("roomAddress"));
            this.setRoomPostCode(resultSet.getString("roomPostCode"));
            this.setSelfMonthIncome(String.valueOf(resultSet.getDouble("selfMonthIncome")));
            this.setFamilyMonthIncome(String.valueOf(resultSet.getDouble("familyMonthIncome")));
            this.setIncomeSource(resultSet.getString("incomeSource"));
            this.setRoomPhone(resultSet.getString("roomPhone"));
            this.setMobile(resultSet.getString("mobile"));
            this.setFamilySumQuantity(String.valueOf(resultSet.getInt("familySumQuantity")));
            this.setMarriage(resultSet.getString("marriage"));
            this.setSpouseName(resultSet.getString("spouseName"));
            this.setSpouseBornDate(String.valueOf(resultSet.getDate("spouseBornDate")));
            this.setSpouseID(resultSet.getString("spouseID"));
            this.setSpouseUnit(resultSet.getString("spouseUnit"));
            this.setSpouseJobTitle(resultSet.getString("spouseJobTitle"));
            this.setSpouseUnitPhone(resultSet.getString("spouseUnitPhone"));
            this.setFlag(resultSet.getString("flag"));
            // Stature and Weight are read with getString, unlike the other numeric columns, so a
            // NULL stays null instead of turning into zero, and the text follows the driver's
            // formatting.
            this.setStature( resultSet.getString( "Stature" ) );
            this.setWeight( resultSet.getString( "Weight" ) );
            this.setChildrenCondition( resultSet.getString( "ChildrenCondition" ) );
            this.setVehicle( resultSet.getString( "Vehicle" ) );
            intResult = 0;
        }else
        {
            // Callers compare against 100 to detect a missing row, which is reported by this
            // return value rather than by an exception.
            intResult = 100;
        }
        // The result set is closed on both the found and the not-found branch before the code is
        // returned.
        resultSet.close();
        return intResult;
    }

    /**
     * Opens its own pool and loads the row without a transaction, since only a read is done, then
     * passes back the 0 or 100 result.
     */
    public int getInfo(String proposalNo, String serialNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = this.getInfo(dbpool, proposalNo, serialNo);
            dbpool.close();
        }catch(Exception e1)
        {
            dbpool.close();
            throw e1;
        }finally{
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Empty body: no result set is held between calls, so open, fetch and close have nothing to
     * act on, and multi-row reads go through findByConditions instead.
     */
    public void open( String strSQL )
    {
    }

    public void fetch( int index )
    {
    }

    public void close()
    {
    }

    /**
     * Counts the rows matching a condition written by the caller, on the caller's pool. strWhere
     * is appended as is with no quoting, so it must already be valid SQL such as ProposalNo =
     * 'P1'. The result is 0 when the query yields no row.
     */
    public int getCount( DbPool dbpool, String strWhere ) throws Exception
    {
        int intCount = 0;
        String strSQL = new StringBuilder( " SELECT COUNT(*) FROM PrpTinsuredNature WHERE " ).append( strWhere ).toString();
        // The full statement is passed through SqlUtils.getWherePartForGetCount before it runs, so
        // the text executed is whatever that helper returns, not necessarily the string built
        // above.
        strSQL = SqlUtils.getWherePartForGetCount( strSQL );
        ResultSet resultSet = dbpool.query( strSQL );
        if( resultSet.next() )
        {
            // A plain COUNT(*) yields one row; its value is read by position 1 because the column
            // has no name of its own.
            intCount = resultSet.getInt( 1 );
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Stand-alone count that opens a pool without a transaction, counts, and closes the pool.
     */
    public int getCount( String strWhere ) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount( dbpool, strWhere );
            dbpool.close();
        }catch( Exception e1 ){
            dbpool.close();
            throw e1;
        }finally{
            dbpool.close();            
        }
        
        return intCount;
    }

    /**
     * Runs a full SELECT statement from the caller on a new pool and returns one schema object per
     * row. The statement must return every column the row mapper reads, either through SELECT * or
     * by listing each of them.
     */
    public Vector findByConditions( String strSQL ) throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }catch( SQLException sqlex1 )
        {
            dbpool.close();
            throw sqlex1;
        }catch( NamingException nexp2 )
        {
            dbpool.close();
            throw nexp2;
        }finally{
            dbpool.close();
        }
        return vector;
    }

    /**
     * Maps each row of the caller's query to a new PrpTinsuredNatureSchema, using the same
     * conversions as getInfo: NULL numbers become "0" or "0.0" and NULL dates the text null. An
     * empty result returns an empty Vector, not null.
     */
    public Vector findByConditions( DbPool dbpool, String strSQL ) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpTinsuredNatureSchema prpTinsuredNatureSchema = null;
        ResultSet resultSet = dbpool.query( strSQL );
        while( resultSet.next() )
        {
            // A fresh object is needed for each row; reusing one would fill the Vector with the
            // same reference repeated, each showing the last row's values.
            prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
            prpTinsuredNatureSchema.setProposalNo(resultSet.getString("proposalNo"));
            prpTinsuredNatureSchema.setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
            prpTinsuredNatureSchema.setInsuredFlag(resultSet.getString("insuredFlag"));
            prpTinsuredNatureSchema.setSex(resultSet.getString("sex"));
            prpTinsuredNatureSchema.setAge(String.valueOf(resultSet.getInt("age")));
            prpTinsuredNatureSchema.setBirthday(String.valueOf(resultSet.getDate("birthday")));
            prpTinsuredNatureSchema.setHealth(resultSet.getString("health"));
            prpTinsuredNatureSchema.setJobTitle(resultSet.getString("jobTitle"));
            prpTinsuredNatureSchema.setLoacalWorkYears(String.valueOf(resultSet.getInt("loacalWorkYears")));
            prpTinsuredNatureSchema.setEducation(resultSet.getString("education"));
            prpTinsuredNatureSchema.setTotalWorkYears(String.valueOf(resultSet.getInt("totalWorkYears")));
            prpTinsuredNatureSchema.setUnit(resultSet.getString("unit"));
            prpTinsuredNatureSchema.setUnitPhoneNumber(resultSet.getString("unitPhoneNumber"));
            prpTinsuredNatureSchema.setUnitAddress(resultSet.getString("unitAddress"));
            prpTinsuredNatureSchema.setUnitPostCode(resultSet.getString("unitPostCode"));
            prpTinsuredNatureSchema.setUnitType(resultSet.getString("unitType"));
            prpTinsuredNatureSchema.setDutyLevel(resultSet.getString("dutyLevel"));
            prpTinsuredNatureSchema.setDutyType(resultSet.getString("dutyType"));
            prpTinsuredNatureSchema.setOccupationCode(resultSet.getString("occupationCode"));
            prpTinsuredNatureSchema.setHouseProperty(resultSet.getString("houseProperty"));
            prpTinsuredNatureSchema.setLocalPoliceStation(resultSet.getString("localPoliceStation"));
            prpTinsuredNatureSchema.setRoomAddress(resultSet.getString("roomAddress"));
            prpTinsuredNatureSchema.setRoomPostCode(resultSet.getString("roomPostCode"));
            prpTinsuredNatureSchema.setSelfMonthIncome(String.valueOf(resultSet.getDouble("selfMonthIncome")));
            prpTinsuredNatureSchema.setFamilyMonthIncome(String.valueOf(resultSet.getDouble("familyMonthIncome")));
            prpTinsuredNatureSchema.setIncomeSource(resultSet.getString("incomeSource"));
            prpTinsuredNatureSchema.setRoomPhone(resultSet.getString("roomPhone"));
            prpTinsuredNatureSchema.setMobile(resultSet.getString("mobile"));
            prpTinsuredNatureSchema.setFamilySumQuantity(String.valueOf(resultSet.getInt("familySumQuantity")));
            prpTinsuredNatureSchema.setMarriage(resultSet.getString("marriage"));
            prpTinsuredNatureSchema.setSpouseName(resultSet.getString("spouseName"));
            prpTinsuredNatureSchema.setSpouseBornDate(String.valueOf(resultSet.getDate("spouseBornDate")));
            prpTinsuredNatureSchema.setSpouseID(resultSet.getString("spouseID"));
            prpTinsuredNatureSchema.setSpouseUnit(resultSet.getString("spouseUnit"));
            prpTinsuredNatureSchema.setSpouseJobTitle(resultSet.getString("spouseJobTitle"));
            prpTinsuredNatureSchema.setSpouseUnitPhone(resultSet.getString("spouseUnitPhone"));
            prpTinsuredNatureSchema.setFlag(resultSet.getString("flag"));
            prpTinsuredNatureSchema.setStature( resultSet.getString( "Stature" ) );
            prpTinsuredNatureSchema.setWeight( resultSet.getString( "Weight" ) );
            prpTinsuredNatureSchema.setChildrenCondition( resultSet.getString( "ChildrenCondition" ) );
            prpTinsuredNatureSchema.setVehicle( resultSet.getString( "Vehicle" ) );

            vector.add(prpTinsuredNatureSchema);
        }
        // The result set is closed once all rows are copied, since the schema objects hold plain
        // values and no longer need the cursor.
        resultSet.close();
        return vector;
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main( String[] args )
    {
    }

}
