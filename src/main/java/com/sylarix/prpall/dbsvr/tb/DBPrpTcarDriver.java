/*
 * Reads and writes rows of the PrpTcarDriver table, one driver record per row, by moving values
 * between the table's columns and the string properties inherited from PrpTcarDriverSchema. Most
 * operations come in pairs: one takes a DbPool the caller has already opened and leaves connection
 * and transaction handling to that caller, and the other opens its own pool on the data source
 * named by the DDCCDATASOURCE configuration property, delegates to the first and closes the pool.
 * The self-opening write methods wrap the work in a transaction that is committed on success or
 * rolled back before the exception is rethrown. Rows are keyed by ProposalNo together with
 * SerialNo, and reads turn numeric and date columns back into text.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Combines the schema's field holder with the SQL that persists it, so an instance is filled
 * through setters and then inserted, updated or reloaded through getInfo.
 */
public class DBPrpTcarDriver extends PrpTcarDriverSchema{

	public DBPrpTcarDriver() {
	}
    /**
     * Inserts this object's current field values as one new row through the caller's pool, without
     * starting, committing or closing anything, so several inserts can share one caller-managed
     * transaction.
     */
    public void insert(DbPool dbpool) throws Exception{
        String strSQL = " Insert Into PrpTcarDriver( "+
                " ProposalNo, RiskCode, ItemNo, SerialNo, DrivingLicenseNo, ChangelessFlag, DriverName, IdentifyNumber, Sex, Age, Marriage, DriverAddress, PossessNature, BusinessSource, Peccancy, AcceptLicenseDate, ReceiveLicenseYear, DrivingYears, CauseTroubleTimes, AwardLicenseOrgan, DrivingCarType, AppliYearType, Flag"+ ") values("+
                " ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" + ")";
        dbpool.prepareStatement(strSQL);
        // The index must follow the column list above exactly: the 23 placeholders are bound in
        // that order, every value is bound as a String, and moving one setString call shifts every
        // later value into the wrong column.
        int index = 1;
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getItemNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getDrivingLicenseNo());
        dbpool.setString(index++, this.getChangelessFlag());
        dbpool.setString(index++, this.getDriverName());
        dbpool.setString(index++, this.getIdentifyNumber());
        dbpool.setString(index++, this.getSex());
        dbpool.setString(index++, this.getAge());
        dbpool.setString(index++, this.getMarriage());
        dbpool.setString(index++, this.getDriverAddress());
        dbpool.setString(index++, this.getPossessNature());
        dbpool.setString(index++, this.getBusinessSource());
        dbpool.setString(index++, this.getPeccancy());
        dbpool.setString(index++, this.getAcceptLicenseDate());
        dbpool.setString(index++, this.getReceiveLicenseYear());
        dbpool.setString(index++, this.getDrivingYears());
        dbpool.setString(index++, this.getCauseTroubleTimes());
        dbpool.setString(index++, this.getAwardLicenseOrgan());
        dbpool.setString(index++, this.getDrivingCarType());
        dbpool.setString(index++, this.getAppliYearType());
        dbpool.setString(index++, this.getFlag());
        dbpool.executePreparedUpdate();
        // Only the statement is closed here; the connection stays with the caller.
        dbpool.closePreparedStatement();
    }
    /**
     * Self-contained insert: opens a connection, runs insert(DbPool) inside its own transaction
     * and commits it, so the row is visible only after the commit.
     */
    public void insert() throws Exception{
        DbPool dbpool = new DbPool();
        // The data source name is looked up in configuration on every call, so all self-opening
        // methods here use the same DDCCDATASOURCE setting.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception e){
            // Any failure in the insert or the commit is rolled back before the exception is
            // rethrown, so no partial row is left committed.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }
    /**
     * Removes every row whose ProposalNo and SerialNo both match the arguments; if none match, the
     * update affects zero rows and nothing is reported.
     */
    public void delete(DbPool dbpool, String proposalNo, String serialNo) throws Exception{
        String strSQL = " Delete From PrpTcarDriver Where ProposalNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, proposalNo);
        dbpool.setString(2, serialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * Same delete, run in its own committed transaction on a freshly opened pool and rolled back
     * if it throws.
     */
    public void delete(String proposalNo, String serialNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            delete(dbpool,proposalNo, serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }

    }
    /**
     * Rewrites all 23 columns of the row whose ProposalNo and SerialNo equal this object's current
     * values, binding 25 parameters in total.
     */
    public void update(DbPool dbpool) throws Exception{
        String strSQL = " Update PrpTcarDriver "+
            " Set ProposalNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DrivingLicenseNo = ?, ChangelessFlag = ?, DriverName = ?, IdentifyNumber = ?, Sex = ?, Age = ?, Marriage = ?, DriverAddress = ?, PossessNature = ?, BusinessSource = ?, Peccancy = ?, AcceptLicenseDate = ?, ReceiveLicenseYear = ?, DrivingYears = ?, CauseTroubleTimes = ?, AwardLicenseOrgan = ?, DrivingCarType = ?, AppliYearType = ?, Flag = ? "+
            " Where ProposalNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        // The SET list includes the key columns themselves, so they are rewritten with the same
        // values the WHERE clause searches for.
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getItemNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getDrivingLicenseNo());
        dbpool.setString(index++, this.getChangelessFlag());
        dbpool.setString(index++, this.getDriverName());
        dbpool.setString(index++, this.getIdentifyNumber());
        dbpool.setString(index++, this.getSex());
        dbpool.setString(index++, this.getAge());
        dbpool.setString(index++, this.getMarriage());
        dbpool.setString(index++, this.getDriverAddress());
        dbpool.setString(index++, this.getPossessNature());
        dbpool.setString(index++, this.getBusinessSource());
        dbpool.setString(index++, this.getPeccancy());
        dbpool.setString(index++, this.getAcceptLicenseDate());
        dbpool.setString(index++, this.getReceiveLicenseYear());
        dbpool.setString(index++, this.getDrivingYears());
        dbpool.setString(index++, this.getCauseTroubleTimes());
        dbpool.setString(index++, this.getAwardLicenseOrgan());
        dbpool.setString(index++, this.getDrivingCarType());
        dbpool.setString(index++, this.getAppliYearType());
        dbpool.setString(index++, this.getFlag());
        // Parameters 24 and 25 fill the WHERE clause: after the 23 SET values the index has
        // reached 24, so the key is bound again here from the same getters.
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getSerialNo());

        // If no row has this key, the update changes nothing and no error is raised, so a missing
        // row has to be detected with getInfo or getCount first.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * Self-contained update, committed on success and rolled back before rethrowing on failure.
     */
    public void update() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }

    }
    /**
     * Loads the first row with the given ProposalNo and SerialNo into this object and returns 0
     * when a row was found or 100 when none was; on 100 every field keeps its previous value.
     */
    public int getInfo(DbPool dbpool, String proposalNo, String serialNo) throws Exception{
        int intResult = 0;
        String strSQL = " Select * From PrpTcarDriver Where ProposalNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, proposalNo);
        dbpool.setString(2, serialNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        if(resultSet.next()){
            this.setProposalNo(resultSet.getString("proposalNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            // Numeric columns are read with getInt and appended to an empty string, so a SQL NULL
            // arrives as "0" rather than as null, and a stored 3 becomes "3".
            this.setItemNo(resultSet.getInt("itemNo")+"");
            this.setSerialNo(resultSet.getInt("serialNo")+"");
            this.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
            this.setChangelessFlag(resultSet.getString("changelessFlag"));
            this.setDriverName(resultSet.getString("driverName"));
            this.setIdentifyNumber(resultSet.getString("identifyNumber"));
            this.setSex(resultSet.getString("sex"));
            this.setAge(resultSet.getInt("age")+"");
            this.setMarriage(resultSet.getString("marriage"));
            this.setDriverAddress(resultSet.getString("driverAddress"));
            this.setPossessNature(resultSet.getString("possessNature"));
            this.setBusinessSource(resultSet.getString("businessSource"));
            this.setPeccancy(resultSet.getInt("peccancy")+"");
            // A date column is concatenated as a java.sql.Date, which gives the yyyy-mm-dd form,
            // while a NULL date becomes the four-letter text "null".
            this.setAcceptLicenseDate(resultSet.getDate("acceptLicenseDate")+"");
            this.setReceiveLicenseYear(resultSet.getInt("receiveLicenseYear")+"");
            this.setDrivingYears(resultSet.getInt("drivingYears")+"");
            this.setCauseTroubleTimes(resultSet.getInt("causeTroubleTimes")+"");
            this.setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
            this.setDrivingCarType(resultSet.getString("drivingCarType"));
            this.setAppliYearType(resultSet.getString("AppliYearType"));
            this.setFlag(resultSet.getString("flag"));
            // Zero is set again to mark the found case, matching the value the variable started
            // with.
            intResult = 0;
        }else intResult = 100; // 100: no matching record
        // Both the result set and the statement are closed before returning, whichever branch ran.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }
    /**
     * Read-only counterpart that opens its own pool without a transaction, passes through the 0 or
     * 100 code and closes the pool before returning or rethrowing.
     */
    public int getInfo(String proposalNo,String serialNo) throws Exception{
        int intResult = 0;
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        DbPool dbpool = new DbPool();
        dbpool.open(strDataSource);
        try{
            intResult = getInfo(dbpool,proposalNo, serialNo);
            dbpool.close();
        }catch(Exception e){
            dbpool.close();
            throw e;
        }
        finally{
        	dbpool.close();
        }
        return intResult;
    }
    public void open(String strSQL){
    }
    public void fetch(int index){
    }
    public void close(){
    }
    /**
     * Counts rows matching a condition that the caller supplies as raw SQL text, appended verbatim
     * after WHERE; passing "ProposalNo = 'P1'" runs SELECT COUNT(*) FROM PrpTcarDriver WHERE
     * ProposalNo = 'P1'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception{
        int intCount = 0;
        // The condition is not parameter-bound, so its quoting and syntax are entirely the
        // caller's to get right.
        String strSQL = (new StringBuilder(" SELECT COUNT(*) FROM PrpTcarDriver WHERE "))
        .append(strWhere).toString();
        ResultSet resultSet =  dbpool.query(strSQL);
        // COUNT(*) yields one row, whose first column is the count; if no row came back, 0 is
        // returned.
        if(resultSet.next()){
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    /**
     * Opens a pool on the configured data source, delegates to getCount(DbPool, String) and closes
     * the pool before returning or rethrowing; no transaction is started since nothing is written.
     */
    public int getCount(String strWhere) throws Exception{
        int intCount = 0;

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }catch(Exception e){
            dbpool.close();
            throw e;
        }
        finally{
        	dbpool.close();
        }
        return intCount;
    }
    /**
     * Runs a complete caller-written SELECT on a pool this method opens and returns each row as a
     * PrpTcarDriverSchema, closing the pool afterwards.
     */
    public Vector findByConditions(String strSQL) throws java.lang.Exception, java.sql.SQLException, javax.naming.NamingException{
        Vector vector = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            vector = findByConditions(dbPool, strSQL);
            dbPool.close();
        }catch(SQLException e){
            dbPool.close();
            throw e;
        }catch(NamingException e){
            dbPool.close();
            throw e;
        }finally{
        	dbPool.close();
        }
        return vector;
    }
    /**
     * Executes strSQL as given on the caller's pool, so the statement must return the columns read
     * below; an empty result gives an empty Vector rather than null.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws java.sql.SQLException, javax.naming.NamingException{
        Vector vector = new Vector();
        PrpTcarDriverSchema prpTcarDriverSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next()){

            // A fresh plain PrpTcarDriverSchema is created per row, so each element of the Vector
            // is independent of this object and of the other rows.
            prpTcarDriverSchema = new PrpTcarDriverSchema();
            prpTcarDriverSchema.setProposalNo(resultSet.getString("proposalNo"));
            prpTcarDriverSchema.setRiskCode(resultSet.getString("riskCode"));
            // The same text conversions as in getInfo apply: NULL numeric columns become "0" and a
            // NULL date becomes "null".
            prpTcarDriverSchema.setItemNo(resultSet.getInt("itemNo")+"");
            prpTcarDriverSchema.setSerialNo(resultSet.getInt("serialNo")+"");
            prpTcarDriverSchema.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
            prpTcarDriverSchema.setChangelessFlag(resultSet.getString("changelessFlag"));
            prpTcarDriverSchema.setDriverName(resultSet.getString("driverName"));
            prpTcarDriverSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
            prpTcarDriverSchema.setSex(resultSet.getString("sex"));
            prpTcarDriverSchema.setAge(resultSet.getInt("age")+"");
            prpTcarDriverSchema.setMarriage(resultSet.getString("marriage"));
            prpTcarDriverSchema.setDriverAddress(resultSet.getString("driverAddress"));
            prpTcarDriverSchema.setPossessNature(resultSet.getString("possessNature"));
            prpTcarDriverSchema.setBusinessSource(resultSet.getString("businessSource"));
            prpTcarDriverSchema.setPeccancy(resultSet.getInt("peccancy")+"");
            prpTcarDriverSchema.setAcceptLicenseDate(resultSet.getDate("acceptLicenseDate")+"");
            prpTcarDriverSchema.setReceiveLicenseYear(resultSet.getInt("receiveLicenseYear")+"");
            prpTcarDriverSchema.setDrivingYears(resultSet.getInt("drivingYears")+"");
            prpTcarDriverSchema.setCauseTroubleTimes(resultSet.getInt("causeTroubleTimes")+"");
            prpTcarDriverSchema.setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
            prpTcarDriverSchema.setDrivingCarType(resultSet.getString("drivingCarType"));
            // The column label here differs in case from the one used in getInfo; JDBC matches
            // column labels without regard to case, so both read the same column.
            prpTcarDriverSchema.setAppliYearType(resultSet.getString("appliYearType"));
            prpTcarDriverSchema.setFlag(resultSet.getString("flag"));
            vector.add(prpTcarDriverSchema);
        }
        // Only the result set is closed; the pool and any statement behind query() remain with the
        // caller.
        resultSet.close();
        return vector;

    }
    /**
     * Returns every driver row for one proposal, whatever its SerialNo, using a bound parameter
     * instead of raw SQL text.
     */
    public Vector findByProposalNo(DbPool dbpool,String iProposalNo) throws Exception{
        Vector vector = new Vector();
        PrpTcarDriverSchema prpTcarDriverSchema = null;
        // No ORDER BY is given, so the order of the returned rows is whatever the database
        // produces.
        String strSQL = " Select * From PrpTcarDriver Where ProposalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProposalNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Each row is mapped exactly as in findByConditions, and an unknown proposal number yields
        // an empty Vector.
        while(resultSet.next()){
            prpTcarDriverSchema = new PrpTcarDriverSchema();
            prpTcarDriverSchema.setProposalNo(resultSet.getString("proposalNo"));
            prpTcarDriverSchema.setRiskCode(resultSet.getString("riskCode"));
            prpTcarDriverSchema.setItemNo(resultSet.getInt("itemNo")+"");
            prpTcarDriverSchema.setSerialNo(resultSet.getInt("serialNo")+"");
            prpTcarDriverSchema.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
            prpTcarDriverSchema.setChangelessFlag(resultSet.getString("changelessFlag"));
            prpTcarDriverSchema.setDriverName(resultSet.getString("driverName"));
            prpTcarDriverSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
            prpTcarDriverSchema.setSex(resultSet.getString("sex"));
            prpTcarDriverSchema.setAge(resultSet.getInt("age")+"");
            prpTcarDriverSchema.setMarriage(resultSet.getString("marriage"));
            prpTcarDriverSchema.setDriverAddress(resultSet.getString("driverAddress"));
            prpTcarDriverSchema.setPossessNature(resultSet.getString("possessNature"));
            prpTcarDriverSchema.setBusinessSource(resultSet.getString("businessSource"));
            prpTcarDriverSchema.setPeccancy(resultSet.getInt("peccancy")+"");
            prpTcarDriverSchema.setAcceptLicenseDate(resultSet.getDate("acceptLicenseDate")+"");
            prpTcarDriverSchema.setReceiveLicenseYear(resultSet.getInt("receiveLicenseYear")+"");
            prpTcarDriverSchema.setDrivingYears(resultSet.getInt("drivingYears")+"");
            prpTcarDriverSchema.setCauseTroubleTimes(resultSet.getInt("causeTroubleTimes")+"");
            prpTcarDriverSchema.setAwardLicenseOrgan(resultSet.getString("awardLicenseOrgan"));
            prpTcarDriverSchema.setDrivingCarType(resultSet.getString("drivingCarType"));
            prpTcarDriverSchema.setAppliYearType(resultSet.getString("appliYearType"));
            prpTcarDriverSchema.setFlag(resultSet.getString("flag"));
            vector.add(prpTcarDriverSchema);
        }
        // The result set and then the prepared statement are closed, leaving the caller's
        // connection open for further work.
        resultSet.close();
        dbpool.closePreparedStatement();
        return vector;
    }
    public static void main(String[] args) {
    }
}
