/*
 * Maps rows of the PrpZname table to and from PrpZnameSchema field values through a DbPool
 * connection. Each operation comes in two forms. One takes a caller's DbPool and only runs its
 * statement, so the caller controls the transaction. The other opens its own pool on the data
 * source named by the DDCCDATASOURCE setting, wraps write operations in a transaction and closes
 * the pool afterwards. Insert and update send the inherited fields of this object, and the
 * single-row read writes into them. The list reads build fresh PrpZnameSchema objects instead.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZnameSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits its column fields from PrpZnameSchema, so an instance is both the row being written and
 * the target of a single-row read.
 */
public class DBPrpZname extends PrpZnameSchema{

    /**
     * Runs on the caller's connection without beginning or committing a transaction, so the caller
     * must commit or roll back.
     */
    public void insert(DbPool dbpool)throws Exception{
        // Lists 25 columns and 25 placeholders; a column added here needs a matching placeholder
        // and a matching setString call at the same position.
        String strSQL = 
        	" Insert Into PrpZname( " + 
            "ProvisonalNo, "+
            "RiskCode, "+
            "SerialNo, "+
            "EmployeeCode, "+
            "EmployeeName, "+
            "Sex, "+
            "Age, "+
            "Health, "+
            "KindCode, "+
            "KindName, "+
            "ItemCode, "+
            "ItemDetailName, "+
            "JobCode, "+
            "JobName, "+
            "IdentifyNumber, "+
            "JobUnit, "+
            "Currency, "+
            "MonthWage, "+
            "Currency1, "+
            "SumLimit, "+
            "StartDate, "+
            "StartHour, "+
            "EndDate, "+
            "EndHour, "+
            "Flag"+
            ") values("+
        		"?,"+
        		"?,"+
        		"?,"+
        		"?,"+
        		"?,"+
        		"?,"+
        		"?,"+
            	"?,"+
            	"?,"+
            	"?,"+
            	"?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?"+
            ")";

        dbpool.prepareStatement(strSQL);
        // Placeholder indexes are 1-based and advance by one per call, so the order of the
        // setString calls below must follow the column order above exactly.
        int i = 1;
        dbpool.setString( i ++ , getProvisonalNo());
        dbpool.setString( i ++ , getRiskCode());
        dbpool.setString( i ++ , getSerialNo());
        dbpool.setString( i ++ , getEmployeeCode());
        dbpool.setString( i ++ , getEmployeeName());
        dbpool.setString( i ++ , getSex());
        // Every field, numeric and date columns included, is bound as text, so the database must
        // accept the string form held in the schema.
        dbpool.setString( i ++ , getAge());
        dbpool.setString( i ++ , getHealth());
        dbpool.setString( i ++ , getKindCode());
        dbpool.setString( i ++ , getKindName());
        dbpool.setString( i ++ , getItemCode());
        dbpool.setString( i ++ , getItemDetailName());
        dbpool.setString( i ++ , getJobCode());
        dbpool.setString( i ++ , getJobName());
        dbpool.setString( i ++ , getIdentifyNumber());
        dbpool.setString( i ++ , getJobUnit());
        dbpool.setString( i ++ , getCurrency());
        dbpool.setString( i ++ , getMonthWage());
        dbpool.setString( i ++ , getCurrency1());
        dbpool.setString( i ++ , getSumLimit());
        dbpool.setString( i ++ , getStartDate());
        dbpool.setString( i ++ , getStartHour());
        dbpool.setString( i ++ , getEndDate());
        dbpool.setString( i ++ , getEndHour());
        dbpool.setString( i ++ , getFlag());

        dbpool.executePreparedUpdate();
        // Closes the statement only after the update has run; the connection itself stays open for
        // the caller's later work.
        dbpool.closePreparedStatement();
    }

    /**
     * Opens its own pool, runs the insert in one transaction and commits. On any exception it
     * rolls back, closes the pool and rethrows the same exception.
     */
    public void insert()throws Exception{
        DbPool dbpool = new DbPool();
        // The data source name comes from configuration under the key DDCCDATASOURCE, which each
        // self-managed method here reads the same way.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            dbpool.beginTransaction();
            
            this.insert(dbpool);
            
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }


    /**
     * Removes every row matching both key values in the caller's transaction; a pair that matches
     * nothing deletes no rows and raises no error from this code.
     */
    public void delete(DbPool dbpool, String provisonalNo, String serialNo)throws Exception{
        String strSQL = 
            " Delete From PrpZname "+
            "Where ProvisonalNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, provisonalNo);
        dbpool.setString(2, serialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps the two-key delete in its own transaction, rolling back and rethrowing if the delete
     * throws.
     */
    public void delete(String provisonalNo, String serialNo)throws Exception{
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            dbpool.beginTransaction();
            
            this.delete(dbpool, provisonalNo, serialNo);
            
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * Writes all 25 fields back to the row found by the current ProvisonalNo and SerialNo values.
     * Because the WHERE values come from the same getters as the SET values, the key columns are
     * rewritten with unchanged values, and this method cannot move a row to a new key.
     */
    public void update(DbPool dbpool)throws Exception{
        String strSQL = 
        	" Update PrpZname Set "+
        	"ProvisonalNo = ?, "+
            "RiskCode = ?, "+
            "SerialNo = ?, "+
            "EmployeeCode = ?, "+
            "EmployeeName = ?, "+
            "Sex = ?, "+
            "Age = ?, "+
            "Health = ?, "+
            "KindCode = ?, "+
            "KindName = ?, "+
            "ItemCode = ?, "+
            "ItemDetailName = ?, "+
            "JobCode = ?, "+
            "JobName = ?, "+
            "IdentifyNumber = ?, "+
            "JobUnit = ?, "+
            "Currency = ?, "+
            "MonthWage = ?, "+
            "Currency1 = ?, "+
            "SumLimit = ?, "+
            "StartDate = ?, "+
            "StartHour = ?, "+
            "EndDate = ?, "+
            "EndHour = ?, "+
            "Flag = ?"+
            " Where ProvisonalNo = ? And SerialNo = ?";
        // The statement holds 27 placeholders: 25 for the SET list, then 2 for the WHERE clause.
        dbpool.prepareStatement(strSQL);        
        int i = 1;
        dbpool.setString( i ++ , getProvisonalNo());
        dbpool.setString( i ++ , getRiskCode());
        dbpool.setString( i ++ , getSerialNo());
        dbpool.setString( i ++ , getEmployeeCode());
        dbpool.setString( i ++ , getEmployeeName());
        dbpool.setString( i ++ , getSex());
        dbpool.setString( i ++ , getAge());
        dbpool.setString( i ++ , getHealth());
        dbpool.setString( i ++ , getKindCode());
        dbpool.setString( i ++ , getKindName());
        dbpool.setString( i ++ , getItemCode());
        dbpool.setString( i ++ , getItemDetailName());
        dbpool.setString( i ++ , getJobCode());
        dbpool.setString( i ++ , getJobName());
        dbpool.setString( i ++ , getIdentifyNumber());
        dbpool.setString( i ++ , getJobUnit());
        dbpool.setString( i ++ , getCurrency());
        dbpool.setString( i ++ , getMonthWage());
        dbpool.setString( i ++ , getCurrency1());
        dbpool.setString( i ++ , getSumLimit());
        dbpool.setString( i ++ , getStartDate());
        dbpool.setString( i ++ , getStartHour());
        dbpool.setString( i ++ , getEndDate());
        dbpool.setString( i ++ , getEndHour());
        dbpool.setString( i ++ , getFlag());
        
        // The key getters are read a second time here to fill placeholders 26 and 27 of the WHERE
        // clause.
        dbpool.setString( i ++ , getProvisonalNo());
        dbpool.setString( i ++ , getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the update in its own transaction, rolling back and rethrowing if it throws.
     */
    public void update()throws Exception{
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            dbpool.beginTransaction();
            
            this.update(dbpool);
            
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }

    // Returns 0 when the row was found and loaded, 100 when no row matches.
    public int getInfo(DbPool dbpool, String provisonalNo, String serialNo)throws Exception{
        // Only a returned 0 means the setters below ran; after a 100 the object keeps whatever
        // field values it held before the call.
        int intResult = 0;
        String strSQL = 
            " Select * From PrpZname "+
            "Where ProvisonalNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, provisonalNo);
        dbpool.setString(2, serialNo);
        ResultSet prs = dbpool.executePreparedQuery();
        // Loads only the first matching row; any further rows with the same key pair are ignored.
        if (prs.next())
        {
        	setProvisonalNo(prs.getString("provisonalNo"));
        	setRiskCode(prs.getString("riskCode"));
        	// Numeric and date columns are read as typed values and then turned into text by
        	// string concatenation. A JDBC getInt on SQL NULL yields 0, so a missing serial number
        	// reads back as "0".
        	setSerialNo(""+prs.getInt("serialNo"));
        	setEmployeeCode(prs.getString("employeeCode"));
        	setEmployeeName(prs.getString("employeeName"));
        	setSex(prs.getString("sex"));
        	setAge(""+prs.getInt("age"));
        	setHealth(prs.getString("health"));
        	setKindCode(prs.getString("kindCode"));
        	setKindName(prs.getString("kindName"));
        	setItemCode(prs.getString("itemCode"));
        	setItemDetailName(prs.getString("itemDetailName"));
        	setJobCode(prs.getString("jobCode"));
        	setJobName(prs.getString("jobName"));
        	setIdentifyNumber(prs.getString("identifyNumber"));
        	setJobUnit(prs.getString("jobUnit"));
        	setCurrency(prs.getString("currency"));
        	// A getDouble value prints with a decimal part, so a stored wage of 1500 becomes
        	// "1500.0" rather than "1500".
        	setMonthWage(""+prs.getDouble("monthWage"));
        	setCurrency1(prs.getString("currency1"));
        	setSumLimit(""+prs.getDouble("sumLimit"));
        	// The java.sql.Date is joined to a string, giving its yyyy-mm-dd form, and a NULL date
        	// gives the four-letter text null under Java string concatenation.
        	setStartDate(""+prs.getDate("startDate"));
        	setStartHour(""+prs.getInt("startHour"));
        	setEndDate(""+prs.getDate("endDate"));
        	setEndHour(""+prs.getInt("endHour"));
        	setFlag(prs.getString("flag"));
        	intResult = 0;            
        }
        else{
            intResult = 100;
        }
        prs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only, so it opens no transaction; it returns the 0 or 100 status from the pooled form
     * and closes the pool on success or failure.
     */
    public int getInfo(String provisonalNo, String serialNo)throws Exception{
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            
            intResult = this.getInfo(dbpool, provisonalNo, serialNo);
            
            
            dbpool.close();
        }
        catch(Exception e){
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }
        return intResult;

    }

    public void open(String strSQL) {

    }

    public void fetch(int intFetchCount){

    }
    public void close(){

    }

    /**
     * Builds the SQL by placing strWhere directly after WHERE, so the caller must pass a complete
     * condition such as ProvisonalNo = 'P1', and the text is sent as written. It returns 0 when
     * the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere)throws Exception{
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpZname WHERE ").append(strWhere).toString();
        ResultSet prs = dbpool.query(strSQL);
        if(prs.next()){
            intCount=prs.getInt(1);
        	prs.close();
        }
        return intCount;
    }

    /**
     * Opens a pool only for the count and closes it whether the count succeeds or throws.
     */
    public int getCount(String strWhere)throws Exception{
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            
            intCount = this.getCount(dbpool, strWhere);
            
            
            dbpool.close();
        }
        catch(Exception e){
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }
        return intCount;

    }

    /**
     * Takes a whole SELECT statement from the caller and opens and closes its own pool around the
     * pooled form. SQLException and NamingException are caught and rethrown; other exceptions pass
     * through untouched, and the finally block still closes the pool.
     */
    public Vector findByConditions(String strSQL) 
        throws Exception, SQLException, NamingException {

        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            
            v = this.findByConditions(dbpool, strSQL);
        
            
            dbpool.close();
        } catch(SQLException e) {
            dbpool.close();
            throw e;
        } catch(NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return v;
    }

    /**
     * Runs caller-supplied SQL whose result must expose the PrpZname column names read below,
     * because each value is fetched by name.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) 
        throws SQLException, NamingException {
        Vector v = new Vector();
        PrpZnameSchema schema = null;
        ResultSet prs = dbpool.query(strSQL);
        // Builds a new PrpZnameSchema per row, so this object's own fields are never changed by
        // the search, and a query with no rows returns an empty Vector.
        while (prs.next()) {
        	schema = new PrpZnameSchema();
        		// The same text conversions as in the single-row read apply, so results from both
        		// read paths compare as equal strings for the same row.
        		schema.setProvisonalNo(prs.getString("provisonalNo"));
        		schema.setRiskCode(prs.getString("riskCode"));
        		schema.setSerialNo(""+prs.getInt("serialNo"));
        		schema.setEmployeeCode(prs.getString("employeeCode"));
        		schema.setEmployeeName(prs.getString("employeeName"));
        		schema.setSex(prs.getString("sex"));
        		schema.setAge(""+prs.getInt("age"));
        		schema.setHealth(prs.getString("health"));
        		schema.setKindCode(prs.getString("kindCode"));
        		schema.setKindName(prs.getString("kindName"));
        		schema.setItemCode(prs.getString("itemCode"));
        		schema.setItemDetailName(prs.getString("itemDetailName"));
        		schema.setJobCode(prs.getString("jobCode"));
        		schema.setJobName(prs.getString("jobName"));
        		schema.setIdentifyNumber(prs.getString("identifyNumber"));
        		schema.setJobUnit(prs.getString("jobUnit"));
        		schema.setCurrency(prs.getString("currency"));
        		schema.setMonthWage(""+prs.getDouble("monthWage"));
        		schema.setCurrency1(prs.getString("currency1"));
        		schema.setSumLimit(""+prs.getDouble("sumLimit"));
        		schema.setStartDate(""+prs.getDate("startDate"));
        		schema.setStartHour(""+prs.getInt("startHour"));
        		schema.setEndDate(""+prs.getDate("endDate"));
        		schema.setEndHour(""+prs.getInt("endHour"));
        		schema.setFlag(prs.getString("flag"));
        	v.add(schema);	
        }
        prs.close();
        return v;
    }

    
    /**
     * Returns every row sharing one provisional number, across all serial numbers, in the order
     * the database returns them, since the query has no ORDER BY.
     */
    public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo)throws Exception{
    	Vector v = new Vector();
        PrpZnameSchema schema = null;
        String strSQL = 
            " Select * From PrpZname "+
            "Where ProvisonalNo = ?";
        // Unlike findByConditions, binds the value as a parameter, so it is sent as data and not
        // as SQL text.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProvisonalNo);
        ResultSet prs = dbpool.executePreparedQuery();
        while (prs.next()) {
        	schema = new PrpZnameSchema();
        		schema.setProvisonalNo(prs.getString("provisonalNo"));
        		schema.setRiskCode(prs.getString("riskCode"));
        		schema.setSerialNo(""+prs.getInt("serialNo"));
        		schema.setEmployeeCode(prs.getString("employeeCode"));
        		schema.setEmployeeName(prs.getString("employeeName"));
        		schema.setSex(prs.getString("sex"));
        		schema.setAge(""+prs.getInt("age"));
        		schema.setHealth(prs.getString("health"));
        		schema.setKindCode(prs.getString("kindCode"));
        		schema.setKindName(prs.getString("kindName"));
        		schema.setItemCode(prs.getString("itemCode"));
        		schema.setItemDetailName(prs.getString("itemDetailName"));
        		schema.setJobCode(prs.getString("jobCode"));
        		schema.setJobName(prs.getString("jobName"));
        		schema.setIdentifyNumber(prs.getString("identifyNumber"));
        		schema.setJobUnit(prs.getString("jobUnit"));
        		schema.setCurrency(prs.getString("currency"));
        		schema.setMonthWage(""+prs.getDouble("monthWage"));
        		schema.setCurrency1(prs.getString("currency1"));
        		schema.setSumLimit(""+prs.getDouble("sumLimit"));
        		schema.setStartDate(""+prs.getDate("startDate"));
        		schema.setStartHour(""+prs.getInt("startHour"));
        		schema.setEndDate(""+prs.getDate("endDate"));
        		schema.setEndHour(""+prs.getInt("endHour"));
        		schema.setFlag(prs.getString("flag"));
        	v.add(schema);    	
        }
        prs.close();
        // The statement is closed here but the connection is not, because the DbPool belongs to
        // the caller.
        dbpool.closePreparedStatement();
        return v;  	
    }
        
    
    public static void main(String[] args){

    }
}
