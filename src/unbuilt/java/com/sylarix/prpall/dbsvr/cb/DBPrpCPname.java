/*
 * Saves and reads rows of the PrpCPname table using the field values this object inherits from
 * PrpCPnameSchema. Each operation comes in two forms. One takes a caller-supplied DbPool and only
 * runs its statement. The other opens its own pool on the DDCCDATASOURCE data source, runs the
 * first form (inside a transaction for writes), and closes the pool. Writes bind the schema
 * getters in table column order, while reads copy columns back through setters that take text, so
 * numbers and dates arrive as strings; rows are identified by PolicyNo together with SerialNo.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPnameSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the SQL methods read and write this instance's own fields; getInfo fills
 * this object, whereas findByConditions creates new schema objects and leaves this one alone.
 */
public class DBPrpCPname extends PrpCPnameSchema{


    /**
     * 功能描述: 新增
     */
    public void insert(DbPool dbpool ) throws Exception {
        // Inserts one row built from this object's current fields on the caller's pool, leaving
        // commit or rollback to the caller. The column list names 25 columns and the values clause
        // holds 25 placeholders in five groups of five, so adding a column means adding a name, a
        // placeholder and a bind call at the same position.
        String strSQL = " Insert Into PrpCPname( " +
                "PolicyNo, " +
                "RiskCode, " +
                "SerialNo, " +
                "EmployeeCode, " +
                "EmployeeName, " +
                "Sex, " +
                "Age, " +
                "Health, " +
                "KindCode, " +
                "KindName, " +
                "ItemCode, " +
                "ItemDetailName, " +
                "JobCode, " +
                "JobName, " +
                "IdentifyNumber, " +
                "JobUnit, " +
                "Currency, " +
                "MonthWage, " +
                "Currency1, " +
                "SumLimit, " +
                "StartDate, " +
                "StartHour, " +
                "EndDate, " +
                "EndHour, " +
                "Flag" +
                ") values(" +
                "?,?,?,?,?," +
                "?,?,?,?,?," +
                "?,?,?,?,?," +
                "?,?,?,?,?," +
                "?,?,?,?,?)";
        // Placeholders are 1-based and each bind advances index by one, so the bind calls must
        // follow the column list exactly; PolicyNo binds at 1 and Flag, the last, at 25.
        int index=1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,getPolicyNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setLong(index++,getSerialNo());
        dbpool.setString(index++,getEmployeeCode());
        dbpool.setString(index++,getEmployeeName());
        dbpool.setString(index++,getSex());
        dbpool.setLong(index++,getAge());
        dbpool.setString(index++,getHealth());
        dbpool.setString(index++,getKindCode());
        dbpool.setString(index++,getKindName());
        dbpool.setString(index++,getItemCode());
        dbpool.setString(index++,getItemDetailName());
        dbpool.setString(index++,getJobCode());
        dbpool.setString(index++,getJobName());
        dbpool.setString(index++,getIdentifyNumber());
        dbpool.setString(index++,getJobUnit());
        dbpool.setString(index++,getCurrency());
        dbpool.setDouble(index++,getMonthWage());
        dbpool.setString(index++,getCurrency1());
        dbpool.setDouble(index++,getSumLimit());
        // Dates go through setDateTime while the start and end hours are bound separately as
        // longs.
        dbpool.setDateTime(index++,getStartDate());
        dbpool.setLong(index++,getStartHour());
        dbpool.setDateTime(index++,getEndDate());
        dbpool.setLong(index++,getEndHour());
        dbpool.setString(index++,getFlag());
        // The statement is closed only after the update returns; if the update throws, this line
        // is not reached and the exception goes to the caller.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }



    /**
     * 功能描述: 新增
     */
    public void insert() throws Exception {
    // Each call opens its own pool from the DDCCDATASOURCE setting, so it shares no connection or
    // transaction with other calls.
    DbPool  dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // The insert is committed only if it finishes without error; any exception triggers a
            // rollback and is rethrown to the caller unchanged.
            dbpool.beginTransaction();
            insert(dbpool);
			dbpool.commitTransaction();
            dbpool.close();
        }
        catch ( Exception e ){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            // Runs however the try block ends, so the pool is closed on success and on failure
            // alike.
            dbpool.close();
        }
    }

    /**
     * 功能描述: 删除
     */
    public void delete(DbPool dbpool, String  policyNo, String  serialNo  ) throws Exception{
        // Deletes only rows whose PolicyNo and SerialNo both match the arguments, so other serial
        // numbers under the same policy are kept. Both keys are bound with setString, and the
        // affected-row count is not read here.
        String strSQL = " Delete From PrpCPname Where " +
                "PolicyNo = ?" +
                " And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, serialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 功能描述: 删除
     */
    public void delete(String  policyNo, String  serialNo  ) throws Exception{
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
        // Same transaction pattern as insert: commit on success, rollback and rethrow on any
        // exception, with the pool closed in finally.
        dbpool.beginTransaction();
        delete(dbpool, policyNo, serialNo  );
			dbpool.commitTransaction();
            dbpool.close();
        }
        catch ( Exception e ){
            dbpool.rollbackTransaction();

            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 功能描述: 更新
     */
    public void update(DbPool dbpool) throws Exception{
        // Overwrites all 25 columns of the row matching this object's PolicyNo and SerialNo. The
        // WHERE values come from the same getters as the SET values, so the key columns are set to
        // themselves and cannot be changed through this method.
        String strSQL = " Update PrpCPname Set " +
                "PolicyNo = ?, " +
                "RiskCode = ?, " +
                "SerialNo = ?, " +
                "EmployeeCode = ?, " +
                "EmployeeName = ?, " +
                "Sex = ?, " +
                "Age = ?, " +
                "Health = ?, " +
                "KindCode = ?, " +
                "KindName = ?, " +
                "ItemCode = ?, " +
                "ItemDetailName = ?, " +
                "JobCode = ?, " +
                "JobName = ?, " +
                "IdentifyNumber = ?, " +
                "JobUnit = ?, " +
                "Currency = ?, " +
                "MonthWage = ?, " +
                "Currency1 = ?, " +
                "SumLimit = ?, " +
                "StartDate = ?, " +
                "StartHour = ?, " +
                "EndDate = ?, " +
                "EndHour = ?, " +
                "Flag = ?" +

                " Where PolicyNo = ? And SerialNo = ?" ;
        // The 25 SET placeholders take positions 1 to 25, and the two WHERE placeholders follow at
        // 26 and 27.
        int index=1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,getPolicyNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setLong(index++,getSerialNo());
        dbpool.setString(index++,getEmployeeCode());
        dbpool.setString(index++,getEmployeeName());
        dbpool.setString(index++,getSex());
        dbpool.setLong(index++,getAge());
        dbpool.setString(index++,getHealth());
        dbpool.setString(index++,getKindCode());
        dbpool.setString(index++,getKindName());
        dbpool.setString(index++,getItemCode());
        dbpool.setString(index++,getItemDetailName());
        dbpool.setString(index++,getJobCode());
        dbpool.setString(index++,getJobName());
        dbpool.setString(index++,getIdentifyNumber());
        dbpool.setString(index++,getJobUnit());
        dbpool.setString(index++,getCurrency());
        dbpool.setDouble(index++,getMonthWage());
        dbpool.setString(index++,getCurrency1());
        dbpool.setDouble(index++,getSumLimit());
        dbpool.setDateTime(index++,getStartDate());
        dbpool.setLong(index++,getStartHour());
        dbpool.setDateTime(index++,getEndDate());
        dbpool.setLong(index++,getEndHour());
        dbpool.setString(index++,getFlag());

        // Binds the WHERE key, with PolicyNo at 26 and SerialNo at 27 as a long, the same way the
        // SET clause binds SerialNo.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }



    /**
     * 功能描述: 更新
     */
    public void update( ) throws Exception{
        DbPool dbpool=new DbPool();
        dbpool.open( SysConfig.getProperty("DDCCDATASOURCE"));
        try{
        // Runs the update in its own transaction, committing on success and rolling back and
        // rethrowing on failure.
        dbpool.beginTransaction();
            update(dbpool);
			dbpool.commitTransaction();
            dbpool.close();
        }
        catch ( Exception e ){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 功能描述: 根据主键 获取Schema信息
     */
    public int getInfo(DbPool dbpool, String  policyNo, String  serialNo  ) throws Exception{
        // Loads the row with the given key into this object and returns 0 when a row is found or
        // 100 when none matches; if several rows match, only the first is read.
        int intResult = 0 ;
        // The keys are placed in the SQL as quoted literals with each single quote doubled, so a
        // policy number AB'1 becomes 'AB''1'. String.valueOf turns a null key into the text null,
        // which is then searched for literally.
        String strSQL = " Select * From PrpCPname Where " +
                "PolicyNo = '"+ String.valueOf(policyNo).replace("'", "''") +"'" +
                " And SerialNo = " + "'"+ String.valueOf(serialNo).replace("'", "''") +"'" +

                "";
        ResultSet resultSet = dbpool.query(strSQL) ;
        if( resultSet.next() ) {
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // Numbers and dates are converted to text before being set. getInt and getDouble
            // return 0 for SQL NULL, so a missing age becomes "0". getDate returns null for SQL
            // NULL, and concatenation turns a missing date into the string "null".
            setSerialNo(""+resultSet.getInt("serialNo"));
            setEmployeeCode(resultSet.getString("employeeCode"));
            setEmployeeName(resultSet.getString("employeeName"));
            setSex(resultSet.getString("sex"));
            setAge(""+resultSet.getInt("age"));
            setHealth(resultSet.getString("health"));
            setKindCode(resultSet.getString("kindCode"));
            setKindName(resultSet.getString("kindName"));
            setItemCode(resultSet.getString("itemCode"));
            setItemDetailName(resultSet.getString("itemDetailName"));
            setJobCode(resultSet.getString("jobCode"));
            setJobName(resultSet.getString("jobName"));
            setIdentifyNumber(resultSet.getString("identifyNumber"));
            setJobUnit(resultSet.getString("jobUnit"));
            setCurrency(resultSet.getString("currency"));
            setMonthWage(""+resultSet.getDouble("monthWage"));
            setCurrency1(resultSet.getString("currency1"));
            setSumLimit(""+resultSet.getDouble("sumLimit"));
            setStartDate(""+resultSet.getDate("startDate"));
            setStartHour(""+resultSet.getInt("startHour"));
            setEndDate(""+resultSet.getDate("endDate"));
            setEndHour(""+resultSet.getInt("endHour"));
            setFlag(resultSet.getString("flag"));
            intResult = 0 ;
        }else {
            // When no row matches, this object's fields keep whatever values they had before the
            // call.
            intResult = 100 ;
        }
        resultSet.close() ;
        return intResult;

    }

    /**
     * 功能描述: 根据主键 获取Schema信息
     */
    public int getInfo(String  policyNo, String  serialNo  ) throws Exception{
        // A read-only lookup, so no transaction is started; the pool opened here is still closed
        // in finally.
        int intResult = 0 ;
        DbPool dbpool=new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE") ;
        dbpool.open( strDataSource);
        try{
            intResult = getInfo(dbpool, policyNo, serialNo  );
            dbpool.close();
        }
        catch( Exception ex ){
            dbpool.close();
            throw ex ;
        }
        finally{
             dbpool.close();
        }
        return intResult;
    }


    /**
     * open, fetch and close have empty bodies, so calling them does nothing and touches no
     * database.
     */
    public void open(String condition) {

    }

    public void fetch(int number) {

    }

    public void close() {

    }


    /**
     * 功能描述: 根据条件 获取记录条数
     */
    public int getCount( DbPool dbpool, String condition) throws Exception {
        // The condition is appended as raw SQL after WHERE, so it must be a complete predicate
        // such as PolicyNo = 'X'. The assembled statement is passed through
        // SqlUtils.getWherePartForGetCount, and whatever that returns is what runs.
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpCPname WHERE " + condition;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query( strSQL );
        // If the query returns no row, the count stays 0.
        if( resultSet.next() ) {
            intCount = resultSet.getInt( 1 );
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 功能描述: 根据条件 获取记录条数
     */
    public int getCount(String condition) throws Exception {
        int intCount = 0;
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // Counting is read-only, so no transaction is used; the pool is closed in every exit
            // path.
            intCount = getCount(dbpool, condition);
            dbpool.close();
        }
        catch( Exception exc ){
            dbpool.close();
            throw exc;
        }
        finally{
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 功能描述: 根据条件 查询
     */
    public Vector findByConditions(String condition) throws Exception,java.sql.SQLException,javax.naming.NamingException {
        Vector vResult = new Vector();
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // Only SQLException and NamingException are caught by name. Any other exception still
            // leaves through finally, which closes the pool.
            vResult = findByConditions(dbpool, condition);
            dbpool.close();
        }
        catch( java.sql.SQLException sqlex ){
            dbpool.close();
            throw sqlex;
        }
        catch( javax.naming.NamingException naming ){
            dbpool.close();
            throw naming;
        }
        finally{
            dbpool.close();
        }
        return vResult;
    }

    /**
     * 功能描述: 根据条件 查询
     */
    public Vector findByConditions(DbPool dbpool, String condition) throws java.sql.SQLException,javax.naming.NamingException {
        // Unlike getCount, this runs the condition string as the whole query, so callers pass a
        // full SELECT over PrpCPname. That result must include every column read below, or the
        // JDBC getters throw on the unknown label.
        Vector vResult = new Vector();
        PrpCPnameSchema prpCnameSchema = null;
        ResultSet resultSet = dbpool.query( condition );
        // Each row becomes a new PrpCPnameSchema, using the same text conversions as getInfo (a
        // NULL number becomes "0", a NULL date becomes "null"); an empty result returns an empty
        // Vector.
        while( resultSet.next() ) {
            prpCnameSchema = new PrpCPnameSchema();
            prpCnameSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCnameSchema.setRiskCode(resultSet.getString("riskCode"));
            prpCnameSchema.setSerialNo(""+resultSet.getInt("serialNo"));
            prpCnameSchema.setEmployeeCode(resultSet.getString("employeeCode"));
            prpCnameSchema.setEmployeeName(resultSet.getString("employeeName"));
            prpCnameSchema.setSex(resultSet.getString("sex"));
            prpCnameSchema.setAge(""+resultSet.getInt("age"));
            prpCnameSchema.setHealth(resultSet.getString("health"));
            prpCnameSchema.setKindCode(resultSet.getString("kindCode"));
            prpCnameSchema.setKindName(resultSet.getString("kindName"));
            prpCnameSchema.setItemCode(resultSet.getString("itemCode"));
            prpCnameSchema.setItemDetailName(resultSet.getString("itemDetailName"));
            prpCnameSchema.setJobCode(resultSet.getString("jobCode"));
            prpCnameSchema.setJobName(resultSet.getString("jobName"));
            prpCnameSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
            prpCnameSchema.setJobUnit(resultSet.getString("jobUnit"));
            prpCnameSchema.setCurrency(resultSet.getString("currency"));
            prpCnameSchema.setMonthWage(""+resultSet.getDouble("monthWage"));
            prpCnameSchema.setCurrency1(resultSet.getString("currency1"));
            prpCnameSchema.setSumLimit(""+resultSet.getDouble("sumLimit"));
            prpCnameSchema.setStartDate(""+resultSet.getDate("startDate"));
            prpCnameSchema.setStartHour(""+resultSet.getInt("startHour"));
            prpCnameSchema.setEndDate(""+resultSet.getDate("endDate"));
            prpCnameSchema.setEndHour(""+resultSet.getInt("endHour"));
            prpCnameSchema.setFlag(resultSet.getString("flag"));
            vResult.add(prpCnameSchema);
        }
        resultSet.close();
        return vResult;
    }

    /**
     * The body is empty, so running this class as a program does nothing.
     */
    public static void main(String[] args) {


    }
}
