/*
 * Reads and writes driver rows of the PrpGJBHcarDriver table, using the inherited schema getters
 * and setters as the row buffer for one record. Each operation comes in two forms. One takes a
 * caller's DbPool and leaves transaction and connection handling to the caller. The other opens
 * its own DbPool from the DDCCDATASOURCE property, calls the first form, and for writes wraps it
 * in a transaction that is rolled back if it fails. getInfo fills this object's own fields, while
 * findByConditions builds a fresh schema object for each row it returns.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHcarDriverSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Field values live in the inherited schema, so callers set them with setters before insert or
 * update and read them with getters after getInfo.
 */
public class DBPrpGJBHcarDriver extends PrpGJBHcarDriverSchema
{

    /**
 * 创建构造函数
 */
public DBPrpGJBHcarDriver()
{
}
    /**
     * Inserts the current field values as one row on the caller's connection, without committing,
     * so several inserts can share one transaction opened by the caller.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        /**
         * 说明：新增一条记录
         */
        String strSQL =
                " Insert Into PrpGJBHcarDriver(" +
                " EndorseNo, PolicyNo, RiskCode, ItemNo, SerialNo, DrivingLicenseNo, ChangelessFlag,"
                + " DriverName, IdentifyNumber, Sex, Age, Marriage, DriverAddress, PossessNature,"
                + " BusinessSource, Peccancy, AcceptLicenseDate, ReceiveLicenseYear, DrivingYears,"
                + " CauseTroubleTimes, AwardLicenseOrgan, DrivingCarType, AppliYearType, Flag"
                + ") values("
                + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // Each bind call uses index and then advances it, so parameters 1 to 24 follow the column
        // list exactly: EndorseNo is 1 and Flag is 24; adding a column means adding its name, one
        // placeholder and one setter at the same position.
        int index=1;
        dbpool.prepareStatement(strSQL);
                dbpool.setString(index++,getEndorseNo());
                dbpool.setString(index++,getPolicyNo());
                dbpool.setString(index++,getRiskCode());
                // ItemNo and SerialNo are bound as longs, as are Age, Peccancy, ReceiveLicenseYear
                // and CauseTroubleTimes below, while DrivingYears is bound as a double.
                dbpool.setLong(index++,getItemNo());
                dbpool.setLong(index++,getSerialNo());
        			dbpool.setString(index++,getDrivingLicenseNo());
        			dbpool.setString(index++,getChangelessFlag());
        			dbpool.setString(index++,getDriverName());
        			dbpool.setString(index++,getIdentifyNumber());
        			dbpool.setString(index++,getSex());
        			dbpool.setLong(index++,getAge());
        			dbpool.setString(index++,getMarriage());
        			dbpool.setString(index++,getDriverAddress())	;
        			dbpool.setString(index++,getPossessNature());	
        			dbpool.setString(index++,getBusinessSource());	
        			dbpool.setLong(index++,getPeccancy());
        			dbpool.setDateTime(index++,getAcceptLicenseDate());
        			dbpool.setLong(index++,getReceiveLicenseYear());
        			dbpool.setDouble(index++,getDrivingYears());
        			dbpool.setLong(index++,getCauseTroubleTimes());
        			dbpool.setString(index++,getAwardLicenseOrgan());
        			dbpool.setString(index++,getDrivingCarType());
        			dbpool.setString(index++,getAppliYearType());
        			dbpool.setString(index++,getFlag());
        			
        // The statement is run and then closed, so the same DbPool can prepare the next statement.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Standalone insert that commits on its own, for use when no outer transaction is open.
     */
    public void insert() throws Exception
    {
        /**
         * 说明：在独立事务中新增一条记录
         */
        DbPool dbpool = new DbPool();
        // The data source name comes from configuration, so every standalone method here talks to
        // whatever DDCCDATASOURCE names.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
          dbpool.beginTransaction();
          insert(dbpool);
          dbpool.commitTransaction();
          dbpool.close();

        }
        catch (Exception ex) {
          // Rolling back before rethrowing keeps a failed insert from being committed, and the
          // caller still receives the original exception.
          dbpool.rollbackTransaction();
          dbpool.close();
          throw ex;
        } finally {
            // The finally block runs on every path, so close is still reached if
            // rollbackTransaction itself throws.
            dbpool.close();
        }
    }

    /**
     * Matches on endorseNo alone, so it removes every driver row of that endorsement, whatever
     * their item and serial numbers are.
     */
    public void delete(DbPool dbpool,String endorseNo) throws Exception
    {
        String strSQl = " Delete From PrpGJBHcarDriver Where endorseNo = ?";
        dbpool.prepareStatement(strSQl);
        dbpool.setString(1,endorseNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Deletes in its own transaction, with the same commit, rollback and close steps as the
     * standalone insert.
     */
    public void delete(String endorseNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
          dbpool.beginTransaction();
          delete(dbpool,endorseNo);
          dbpool.commitTransaction();
          dbpool.close();
        }
        catch (Exception ex) {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Rewrites all 24 columns of the row found by endorseNo, itemNo and serialNo; because the SET
     * and WHERE parts read the same getters, the key columns are written back unchanged, and a
     * row's key cannot be changed through this method.
     */
    public void update(DbPool dbpool) throws Exception
    {
        String strSQL =
                " Update PrpGJBHcarDriver Set endorseNo = ?, policyNo = ?, riskCode = ?, itemNo = ?, serialNo = ?,"
                + " drivingLicenseNo = ?, changelessFlag = ?, driverName = ?, identifyNumber = ?, sex = ?,"
                + " age = ?, marriage = ?, driverAddress = ?, possessNature = ?, businessSource = ?,"
                + " peccancy = ?, acceptLicenseDate = ?, receiveLicenseYear = ?, causeTroubleTimes = ?,"
                + " awardLicenseOrgan = ?, drivingCarType = ?, appliYearType = ?, flag = ?, drivingYears = ?"
                + " Where endorseNo = ? And itemNo = ? And serialNo = ?";
        // Here the order differs from insert: drivingYears is placeholder 24, and the WHERE keys
        // are 25 endorseNo, 26 itemNo and 27 serialNo, so the binds below must keep this sequence.
        int index=1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,getEndorseNo());
        dbpool.setString(index++,getPolicyNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setLong(index++,getItemNo());
        dbpool.setLong(index++,getSerialNo());
        dbpool.setString(index++,getDrivingLicenseNo());
        dbpool.setString(index++,getChangelessFlag());
        dbpool.setString(index++,getDriverName());
        dbpool.setString(index++,getIdentifyNumber());
        dbpool.setString(index++,getSex());
        dbpool.setLong(index++,getAge());
        dbpool.setString(index++,getMarriage());
        dbpool.setString(index++,getDriverAddress());
        dbpool.setString(index++,getPossessNature());
        dbpool.setString(index++,getBusinessSource());
        dbpool.setLong(index++,getPeccancy());
        dbpool.setDateTime(index++,getAcceptLicenseDate());
        dbpool.setLong(index++,getReceiveLicenseYear());
        dbpool.setLong(index++,getCauseTroubleTimes());
        dbpool.setString(index++,getAwardLicenseOrgan());
        dbpool.setString(index++,getDrivingCarType());
        dbpool.setString(index++,getAppliYearType());
        dbpool.setString(index++,getFlag());
        dbpool.setDouble(index++,getDrivingYears());
        dbpool.setString(index++,getEndorseNo());
        dbpool.setLong(index++,getItemNo());
        dbpool.setLong(index++,getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Doubles single quotes so that a value can sit inside a quoted SQL literal, for example
     * O'Neil becomes O''Neil; null stays null, and Java string concatenation then turns it into
     * the text null.
     */
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * Standalone update in its own transaction, rolled back and rethrown if it fails.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
          dbpool.beginTransaction();
          update(dbpool);
          dbpool.commitTransaction();
          dbpool.close();
        }
        catch (Exception ex) {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw ex;
        } finally {
            dbpool.close();
        }
    }



    /**
     * Reads only the first row found for endorseNo, so if several rows share it, the rest are
     * ignored; returns 0 after filling this object's fields, or 100 when no row exists, leaving
     * the fields untouched.
     */
    public int getInfo(DbPool dbpool,String endorseNo) throws Exception
    {
        /**
         * 说明：取得一条记录，找到返回0，否则返回100
         */
        int intResult=0;
        // The key is placed into the SQL text instead of being bound, so its quotes go through
        // escapeLiteral first.
        String strSQL =
                " Select * From PrpGJBHcarDriver Where endorseNo = '" + escapeLiteral(endorseNo) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next() == true){
                setEndorseNo(resultSet.getString("endorseNo"));
                setPolicyNo(resultSet.getString("policyNo"));
                setRiskCode(resultSet.getString("riskCode"));
                // Numeric columns are read with getString because the schema setters take strings.
                setItemNo(resultSet.getString("itemNo"));
                setSerialNo(resultSet.getString("serialNo"));
                setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
                setChangelessFlag(resultSet.getString("changelessFlag"));
                setDriverName(resultSet.getString("driverName"));
                setIdentifyNumber(resultSet.getString("identifyNumber"));
                setSex(resultSet.getString("sex"));
                setAge(resultSet.getString("age"));
                setMarriage(resultSet.getString("marriage"));
                setDriverAddress(resultSet.getString("driverAddress"));
                setPossessNature(resultSet.getString("possessNature"));
                setBusinessSource(resultSet.getString("businessSource"));
                setPeccancy(resultSet.getString("peccancy"));
                // Concatenating with an empty string turns a java.sql.Date into yyyy-mm-dd text,
                // or into the text null when the column is SQL NULL.
                setAcceptLicenseDate(""+resultSet.getDate("acceptLicenseDate"));
                setReceiveLicenseYear(resultSet.getString("receiveLicenseYear"));
                setCauseTroubleTimes(resultSet.getString("causeTroubleTimes"));
                setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
                setDrivingCarType(resultSet.getString("drivingCarType"));
                setAppliYearType(resultSet.getString("appliYearType"));
                setFlag(resultSet.getString("flag"));
                setDrivingYears(resultSet.getString("drivingYears"));
                intResult=0;
        }
       else {
            intResult=100;
        }
        // The result set is closed in both the found and the not-found case before the status code
        // is returned.
        resultSet.close();
        return intResult;
    }


    /**
     * Opens its own connection for the lookup and closes it on every path, without a transaction
     * because it only reads.
     */
    public int getInfo(String endorseNo) throws Exception
    {
        /**
         * 说明：取得一条记录
         */

        int intResult=0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
          intResult = getInfo(dbpool,endorseNo);
          dbpool.close();
        }
        catch(Exception ex)	{
          dbpool.close();
          throw ex;
        }
        finally	{
          dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL)
    {
    }

    public void fetch(int index)
    {
    }

    public void close()
    {
    }

    /**
     * The caller's condition is added verbatim after WHERE, so it must be a complete, non-empty
     * SQL condition; for example, policyNo = 'P1' gives SELECT COUNT(*) FROM PrpGJBHcarDriver
     * WHERE policyNo = 'P1', and 1=1 counts every row.
     */
    public int getCount(DbPool dbpool,String strWhereClause) throws Exception
    {
        /**
         * 说明：选择数量
         */
        int intCount=0;
        String strSQL = " SELECT COUNT(*) FROM PrpGJBHcarDriver WHERE "
            +  strWhereClause;
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next() == true)
        {
            // COUNT(*) comes back as a single-column row, so column 1 holds the count.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Counts on its own connection and returns 0 only when the query gives no row or the count
     * itself is zero.
     */
    public int getCount(String strWhereClause) throws Exception
    {
        /**
         * 说明：选择数量
         */
        int intCount=0;
        DbPool dbpool = new DbPool();
        dbpool.open (SysConst.getProperty("DDCCDATASOURCE"));
        try{
          intCount = getCount(dbpool,strWhereClause);
          dbpool.close();
        }
        catch(Exception ex)	{
          dbpool.close();
          throw ex;
        }
        finally	{
          dbpool.close();
        }

        return intCount;
    }

    /**
     * Runs a complete SELECT written by the caller on a connection it opens itself; exceptions of
     * other types still pass through the finally block, which closes the pool.
     */
    public Vector findByConditions(String strSQL)  throws Exception,SQLException,NamingException
    {
        /**
         * 说明：执行完整查询语句，返回Vector
         */
            Vector vector=new Vector();
        DbPool dbpool =new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
          vector=findByConditions(dbpool,strSQL);
          dbpool.close();

        }
        catch(SQLException sqlex) {
          dbpool.close();
          throw sqlex;
        }
        catch(NamingException namingex) {
          dbpool.close();
          throw namingex;
        }
        finally	{
          dbpool.close();
        }
            return vector;
    }

    /**
     * Builds one new schema object per row, so the returned Vector has one entry per result row
     * and is empty when nothing matches.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL)  throws SQLException,NamingException
    {
        /**
         * 说明：执行完整查询语句，返回Vector
         */
            Vector vector=new Vector();
            PrpGJBHcarDriverSchema prpGJBHcarDriverSchema=null;
        // Each column is read by name below, so strSQL must return all 24 driver columns, for
        // example Select * From PrpGJBHcarDriver Where policyNo = 'P1'.
        ResultSet resultSet=dbpool.query(strSQL);
        while (resultSet.next() == true){

                prpGJBHcarDriverSchema=new PrpGJBHcarDriverSchema();
                prpGJBHcarDriverSchema.setEndorseNo(resultSet.getString("endorseNo"));
                prpGJBHcarDriverSchema.setPolicyNo(resultSet.getString("policyNo"));
                prpGJBHcarDriverSchema.setRiskCode(resultSet.getString("riskCode"));
                prpGJBHcarDriverSchema.setItemNo(resultSet.getString("itemNo"));
                prpGJBHcarDriverSchema.setSerialNo(resultSet.getString("serialNo"));
                prpGJBHcarDriverSchema.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
                prpGJBHcarDriverSchema.setChangelessFlag(resultSet.getString("changelessFlag"));
                prpGJBHcarDriverSchema.setDriverName(resultSet.getString("driverName"));
                prpGJBHcarDriverSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
                prpGJBHcarDriverSchema.setSex(resultSet.getString("sex"));
                prpGJBHcarDriverSchema.setAge(resultSet.getString("age"));
                prpGJBHcarDriverSchema.setMarriage(resultSet.getString("marriage"));
                prpGJBHcarDriverSchema.setDriverAddress(resultSet.getString("driverAddress"));
                prpGJBHcarDriverSchema.setPossessNature(resultSet.getString("possessNature"));
                prpGJBHcarDriverSchema.setBusinessSource(resultSet.getString("businessSource"));
                prpGJBHcarDriverSchema.setPeccancy(resultSet.getString("peccancy"));
                // The same date-to-text conversion as in getInfo, giving yyyy-mm-dd, or the text
                // null when the column is SQL NULL.
                prpGJBHcarDriverSchema.setAcceptLicenseDate(""+resultSet.getDate("acceptLicenseDate"));
                prpGJBHcarDriverSchema.setReceiveLicenseYear(resultSet.getString("receiveLicenseYear"));
                prpGJBHcarDriverSchema.setCauseTroubleTimes(resultSet.getString("causeTroubleTimes"));
                prpGJBHcarDriverSchema.setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
                prpGJBHcarDriverSchema.setDrivingCarType(resultSet.getString("drivingCarType"));
                prpGJBHcarDriverSchema.setAppliYearType(resultSet.getString("appliYearType"));
                prpGJBHcarDriverSchema.setFlag(resultSet.getString("flag"));
                prpGJBHcarDriverSchema.setDrivingYears(resultSet.getString("drivingYears"));
            // Objects are added in the order the result set returns them, so any ORDER BY in
            // strSQL carries through to the Vector.
            vector.add(prpGJBHcarDriverSchema);
            }
        resultSet.close();
            return vector;
    }

    public static void main(String arg[])
    {
    }

	  
}
