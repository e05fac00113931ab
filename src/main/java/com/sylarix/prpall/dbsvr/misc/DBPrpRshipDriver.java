/*
 * Maps driver records of the PrpRshipDriver table onto the fields inherited from
 * PrpRshipDriverSchema and moves them to and from the database. Each operation comes in two forms.
 * One takes a caller-supplied DbPool and only prepares, binds and runs its SQL, leaving the
 * connection and transaction to the caller. The other opens its own pool on the data source named
 * by the DDCCDATASOURCE property and delegates to the first, wrapping write calls in a
 * transaction. Delete, update and single-row load key rows by ReNewalNo together with SerialNo,
 * while counting and listing take SQL text from the caller.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRshipDriverSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

//******************** Database connectivity program segment ********************

public class DBPrpRshipDriver extends PrpRshipDriverSchema { 
	
	/**
	 * Writes the current field values as one new row on the caller's pool, so the commit or
	 * rollback belongs to whoever opened that pool. Every column, including the dates and
	 * Quantity, is bound as a string.
	 */
	public void insert(DbPool dbpool) throws Exception {
	  String strSQL = " Insert Into PrpRshipDriver( " +
								" ReNewalNo, " +
								" RiskCode, " +
								" ItemNo, " +
								" SerialNo, " +
								" DriverName, " +
								" DriverSex, " +
								" DriverTypeCode, " +
								" Birthday, " +
								" DriverGrade, " +
								" DriverSeaRoute, " +
								" DrivingLicenseNo, " +
								" ReceiveLicenseDate, " +
								" DrivingShipType, " +
								" DrivingYear, " +
								" ChangelessFlag, " +
								" Flag, " +
								" Quantity, " +
								" SeniorDriverOrigin, " +
								" MinorDriverOrigin " +
								") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	  dbpool.prepareStatement(strSQL);
	  // Placeholders are bound by position, so the order of the setString calls below must match
	  // the column list above exactly; with 19 columns the index runs from 1 to 19. A new column
	  // has to be added to both lists at the same place.
	  int index = 1;
	  dbpool.setString(index++, this.getReNewalNo());
	  dbpool.setString(index++, this.getRiskCode());
	  dbpool.setString(index++, this.getItemNo());
	  dbpool.setString(index++, this.getSerialNo());
	  dbpool.setString(index++, this.getDriverName());
	  dbpool.setString(index++, this.getDriverSex());
	  dbpool.setString(index++, this.getDriverTypeCode());
	  dbpool.setString(index++, this.getBirthday());
	  dbpool.setString(index++, this.getDriverGrade());
	  dbpool.setString(index++, this.getDriverSeaRoute());
	  dbpool.setString(index++, this.getDrivingLicenseNo());
	  dbpool.setString(index++, this.getReceiveLicenseDate());
	  dbpool.setString(index++, this.getDrivingShipType());
	  dbpool.setString(index++, this.getDrivingYear());
	  dbpool.setString(index++, this.getChangelessFlag());
	  dbpool.setString(index++, this.getFlag());
	  dbpool.setString(index++, this.getQuantity());
	  dbpool.setString(index++, this.getSeniorDriverOrigin());
	  dbpool.setString(index++, this.getMinorDriverOrigin());
	  dbpool.executePreparedUpdate();
	  dbpool.closePreparedStatement();
	}
	
	/**
	 * Self-contained insert that runs the single insert inside its own transaction, so the row is
	 * either committed or rolled back when any step throws.
	 */
	public void insert() throws Exception {

		 DbPool dbpool = new DbPool();
		 // The pool is opened before the try block, so an exception while opening reaches the
		 // caller directly without passing through the rollback in catch.
		 dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		 try { 
			  dbpool.beginTransaction();
			  this.insert(dbpool);
			  dbpool.commitTransaction();
			  dbpool.close();
		 } catch(Exception ex) {
			  // Undoes any partial work before the original exception is rethrown unchanged.
			  dbpool.rollbackTransaction();
			  dbpool.close();
			  throw ex;
		 } finally {
			  // Runs on every path, after the close already made in try or catch.
			  dbpool.close();
		 }
	}
	
	
	/**
	 * Removes every row whose ReNewalNo and SerialNo equal the given values; matching zero rows is
	 * not treated as an error here. The object's own fields are neither read nor changed.
	 */
	public void delete(DbPool dbpool, String reNewalNo, String serialNo) throws Exception {

		 String strSQL = " Delete From PrpRshipDriver " +
								" Where ReNewalNo = ?" +
								" And SerialNo = ?";

		 dbpool.prepareStatement(strSQL);
		 dbpool.setString(1, reNewalNo);
		 dbpool.setString(2, serialNo);
		 dbpool.executePreparedUpdate();
		 dbpool.closePreparedStatement();
	}

	/**
	 * Same delete run in its own transaction on a pool opened for this call, committing on success
	 * and rolling back on any exception.
	 */
	public void delete(String reNewalNo, String serialNo) throws Exception {

		 DbPool dbpool = new DbPool();
		 dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		 try { 
			  dbpool.beginTransaction();
			  this.delete(dbpool, reNewalNo, serialNo);
			  dbpool.commitTransaction();
			  dbpool.close();
		 } catch(Exception ex) {
			  dbpool.rollbackTransaction();
			  dbpool.close();
			  throw ex;
		 } finally {
			  dbpool.close();
		 }
	}

	/**
	 * Overwrites all 19 columns of the row whose key equals this object's current ReNewalNo and
	 * SerialNo. Because the WHERE values come from the same getters as the SET values, changing
	 * the key fields on the object makes the statement target the row with the new key, not the
	 * row originally loaded.
	 */
	public void update(DbPool dbpool) throws Exception {
		 String strSQL = " Update PrpRshipDriver" +
								" Set " +
								" ReNewalNo = ?" +
								"," +
								" RiskCode = ?" +
								"," +
								" ItemNo = ?" +
								"," +
								" SerialNo = ?" +
								"," +
								" DriverName = ?" +
								"," +
								" DriverSex = ?" +
								"," +
								" DriverTypeCode = ?" +
								"," +
								" Birthday = ?" +
								"," +
								" DriverGrade = ?" +
								"," +
								" DriverSeaRoute = ?" +
								"," +
								" DrivingLicenseNo = ?" +
								"," +
								" ReceiveLicenseDate = ?" +
								"," +
								" DrivingShipType = ?" +
								"," +
								" DrivingYear = ?" +
								"," +
								" ChangelessFlag = ?" +
								"," +
								" Flag = ?" +
								"," +
								" Quantity = ?" +
								"," +
								" SeniorDriverOrigin = ?" +
								"," +
								" MinorDriverOrigin = ?" +
								" Where ReNewalNo = ?" +
								" And SerialNo = ?";

		 dbpool.prepareStatement(strSQL);
		 int index = 1;
		 dbpool.setString(index++, this.getReNewalNo());
		 dbpool.setString(index++, this.getRiskCode());
		 dbpool.setString(index++, this.getItemNo());
		 dbpool.setString(index++, this.getSerialNo());
		 dbpool.setString(index++, this.getDriverName());
		 dbpool.setString(index++, this.getDriverSex());
		 dbpool.setString(index++, this.getDriverTypeCode());
		 dbpool.setString(index++, this.getBirthday());
		 dbpool.setString(index++, this.getDriverGrade());
		 dbpool.setString(index++, this.getDriverSeaRoute());
		 dbpool.setString(index++, this.getDrivingLicenseNo());
		 dbpool.setString(index++, this.getReceiveLicenseDate());
		 dbpool.setString(index++, this.getDrivingShipType());
		 dbpool.setString(index++, this.getDrivingYear());
		 dbpool.setString(index++, this.getChangelessFlag());
		 dbpool.setString(index++, this.getFlag());
		 dbpool.setString(index++, this.getQuantity());
		 dbpool.setString(index++, this.getSeniorDriverOrigin());
		 dbpool.setString(index++, this.getMinorDriverOrigin());
		 // Indexes 20 and 21 fill the two WHERE placeholders; the SET placeholders take 1 through
		 // 19.
		 dbpool.setString(index++, this.getReNewalNo());
		 dbpool.setString(index++, this.getSerialNo());
		 dbpool.executePreparedUpdate();
		 dbpool.closePreparedStatement();
	}

	/**
	 * Transactional wrapper for update(DbPool), committing on success and rolling back on any
	 * exception.
	 */
	public void update() throws Exception {

		 DbPool dbpool = new DbPool();
		 dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		 try { 
			  dbpool.beginTransaction();
			  this.update(dbpool);
			  dbpool.commitTransaction();
			  dbpool.close();
		 } catch(Exception ex) {
			  dbpool.rollbackTransaction();
			  dbpool.close();
			  throw ex;
		 } finally {
			  dbpool.close();
		 }
	}
	
	/**
	 * Loads the row with the given key into this object's fields and returns a status code: 0 when
	 * a row was found and 100 when none was. When nothing is found, the fields keep whatever
	 * values they held before.
	 */
	public int getInfo(DbPool dbpool, String reNewalNo ,String serialNo ) throws Exception {
    	  int intResult = 0;
    	  String strSQL = " Select * From PrpRshipDriver " +
    	                         " Where " +
    	                         "ReNewalNo = ?" +
    	                         
    	                         " And SerialNo = ?" +
    	                         "";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, reNewalNo);
        dbpool.setString(2, serialNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Only the first returned row is read; any further rows for the same key are ignored.
        if (resultSet.next()) {
        	 this.setReNewalNo(resultSet.getString("reNewalNo"));
             this.setRiskCode(resultSet.getString("riskCode"));
             this.setItemNo(resultSet.getString("itemNo"));
             this.setSerialNo(resultSet.getString("serialNo"));
             this.setDriverName(resultSet.getString("driverName"));
             this.setDriverSex(resultSet.getString("driverSex"));
             this.setDriverTypeCode(resultSet.getString("driverTypeCode"));
             // Birthday is read as a java.sql.Date and turned into text by concatenation, which
             // gives the yyyy-mm-dd form, for example 1980-05-17. A NULL column yields the text
             // null rather than a null reference.
             this.setBirthday(resultSet.getDate("birthday")+"");
             this.setDriverGrade(resultSet.getString("driverGrade"));
             this.setDriverSeaRoute(resultSet.getString("driverSeaRoute"));
             this.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
             this.setReceiveLicenseDate(resultSet.getDate("receiveLicenseDate")+"");
             this.setDrivingShipType(resultSet.getString("drivingShipType"));
             this.setDrivingYear(resultSet.getString("drivingYear"));
             this.setChangelessFlag(resultSet.getString("changelessFlag"));
             this.setFlag(resultSet.getString("flag"));
             this.setQuantity(resultSet.getString("quantity"));
             this.setSeniorDriverOrigin(resultSet.getString("seniorDriverOrigin"));
             this.setMinorDriverOrigin(resultSet.getString("minorDriverOrigin"));
             intResult = 0;
        } else {
            intResult = 100;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
	    return intResult;
	}
	
	/**
	 * No transaction is started because nothing is written. The status code from getInfo(DbPool,
	 * ...) is passed through unchanged.
	 */
	public int getInfo(String reNewalNo ,String serialNo ) throws Exception {
		      DbPool dbpool = new DbPool();
		      int intResult = 0;
		      String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		      dbpool.open(strDataSource);
		     
		      try { 
		        intResult = this.getInfo(dbpool , reNewalNo,serialNo);
		        dbpool.close();
		      } catch(Exception ex) {
		        dbpool.close();
		        throw ex;
		      } finally {
		        dbpool.close();
		      }
		        return intResult;
	}

    public void open(String strSQL){}
    public void fetch(int intFetchCount){}
    public void close(){}
    /**
     * Counts rows matching a caller-written condition, using a pool opened just for this call.
     */
    public int getCount(String strWhere) throws Exception{
        int iCount=0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            iCount=this.getCount(dbpool, strWhere);
            dbpool.close();
        }catch(Exception ex){
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
        return iCount;
    }
    public int getCount(DbPool dbpool,String strWhere) throws Exception{
        int iCount=0;
        // strWhere is appended verbatim after WHERE, so it must be a complete SQL condition. For
        // example, "1=1" counts every row, and "RiskCode = 'X'" produces SELECT COUNT(*) FROM
        // PrpRshipDriver WHERE RiskCode = 'X'.
        String strSQL=" SELECT COUNT(*) FROM PrpRshipDriver WHERE "+strWhere;
        ResultSet resultSet=dbpool.query(strSQL);
        // COUNT(*) yields a single row, so the value is taken from column 1. If no row comes back,
        // the result stays 0.
        if(resultSet.next()){
            iCount=resultSet.getInt(1);
            resultSet.close();
        }
        return iCount;
    }      
	
	/**
	 * Builds a list of records from a complete query the caller supplies, on a pool opened only
	 * for this call. SQLException and NamingException are rethrown after the pool is closed.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
 	     try { 
 	        vector=findByConditions(dbpool, strSQL);
 	        dbpool.close();
 	     }catch(SQLException ex){
 	        dbpool.close();
 	        throw ex;
 	     }catch(NamingException nex){
 	        dbpool.close();
 	     	throw nex;	
 	     }finally {
 	            dbpool.close();
 	     }
	          return vector;
    }

	  
    /**
     * Runs the given SQL text as-is on the caller's pool and turns each result row into a fresh
     * PrpRshipDriverSchema, in the order the database returns them. The query must return every
     * column read below by name, such as a SELECT * FROM PrpRshipDriver with any condition. An
     * empty result gives an empty Vector, not null.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException{
    	  Vector vector = new Vector();
    	  PrpRshipDriverSchema schema = null;
    	  
  	      ResultSet resultSet = dbpool.query(strSQL);
  	      while (resultSet.next()) {
                   // A new object is needed for each row; reusing one would make every Vector
                   // entry refer to the same object, holding only the last row's data.
                   schema = new PrpRshipDriverSchema();
                   schema.setReNewalNo(resultSet.getString("reNewalNo"));
                   
                   schema.setRiskCode(resultSet.getString("riskCode"));
                   
                   schema.setItemNo(resultSet.getString("itemNo"));
                   
                   schema.setSerialNo(resultSet.getString("serialNo"));
                   
                   schema.setDriverName(resultSet.getString("driverName"));
                   
                   schema.setDriverSex(resultSet.getString("driverSex"));
                   
                   schema.setDriverTypeCode(resultSet.getString("driverTypeCode"));
                   
                   // Dates use the same getDate-plus-empty-string conversion as getInfo, so both
                   // read paths produce identical text for the same column value.
                   schema.setBirthday(resultSet.getDate("birthday")+"");
                   
                   schema.setDriverGrade(resultSet.getString("driverGrade"));
                   
                   schema.setDriverSeaRoute(resultSet.getString("driverSeaRoute"));
                   
                   schema.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
                   
                   schema.setReceiveLicenseDate(resultSet.getDate("receiveLicenseDate")+"");
                   
                   schema.setDrivingShipType(resultSet.getString("drivingShipType"));
                   
                   schema.setDrivingYear(resultSet.getString("drivingYear"));
                   
                   schema.setChangelessFlag(resultSet.getString("changelessFlag"));
                   
                   schema.setFlag(resultSet.getString("flag"));
                   
                   schema.setQuantity(resultSet.getString("quantity"));
                   
                   schema.setSeniorDriverOrigin(resultSet.getString("seniorDriverOrigin"));
                   
                   schema.setMinorDriverOrigin(resultSet.getString("minorDriverOrigin"));

  	               // Elements are plain PrpRshipDriverSchema objects, not DBPrpRshipDriver, so
  	               // they carry the data but not these database methods.
  	               vector.add(schema);
  	      }
  	      resultSet.close();
  	      return vector;
    }

	/**
	 * The body is empty, so launching this class directly performs no work.
	 */
	public static void main(String[] args) 
	{   
		   
	}
}

         
//*************************** End of database connectivity program segment ****************************
