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
	 * Doubles each single quote so a value can sit inside a quoted SQL literal, e.g. it's becomes
	 * it''s. Insert and update pass every field through it. Delete and getInfo write their key
	 * arguments into the SQL as they are, so callers must hand over key values that contain no
	 * quotes.
	 */
	private static String quote(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	
	/**
	 * Writes all nineteen columns as quoted text, dates included. Birthday and ReceiveLicenseDate
	 * must therefore already be in a form the database accepts from text, such as the yyyy-mm-dd
	 * that getInfo produces. Commit and rollback are left to the caller.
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
								") values(" +
								"'" + quote(this.getReNewalNo()) + "'" +    /*ReNewalNo*/
								"," +
								"'" + quote(this.getRiskCode()) + "'" +    /*RiskCode*/
								"," +
								"'" + quote(this.getItemNo()) + "'" +    /*ItemNo*/
								"," +
								"'" + quote(this.getSerialNo()) + "'" +    /*SerialNo*/
								"," +
								"'" + quote(this.getDriverName()) + "'" +    /*DriverName*/
								"," +
								"'" + quote(this.getDriverSex()) + "'" +    /*DriverSex*/
								"," +
								"'" + quote(this.getDriverTypeCode()) + "'" +    /*DriverTypeCode*/
								"," +
								"'" + quote(this.getBirthday()) + "'" +    /*Birthday*/
								"," +
								"'" + quote(this.getDriverGrade()) + "'" +    /*DriverGrade*/
								"," +
								"'" + quote(this.getDriverSeaRoute()) + "'" +    /*DriverSeaRoute*/
								"," +
								"'" + quote(this.getDrivingLicenseNo()) + "'" +    /*DrivingLicenseNo*/
								"," +
								"'" + quote(this.getReceiveLicenseDate()) + "'" +    /*ReceiveLicenseDate*/
								"," +
								"'" + quote(this.getDrivingShipType()) + "'" +    /*DrivingShipType*/
								"," +
								"'" + quote(this.getDrivingYear()) + "'" +    /*DrivingYear*/
								"," +
								"'" + quote(this.getChangelessFlag()) + "'" +    /*ChangelessFlag*/
								"," +
								"'" + quote(this.getFlag()) + "'" +    /*Flag*/
								"," +
								"'" + quote(this.getQuantity()) + "'" +    /*Quantity*/
								"," +
								"'" + quote(this.getSeniorDriverOrigin()) + "'" +    /*SeniorDriverOrigin*/
								"," +
								"'" + quote(this.getMinorDriverOrigin()) + "'" +    /*MinorDriverOrigin*/
								")";

	  dbpool.insert(strSQL);
	}
	
	/**
	 * Runs the insert in its own transaction on the DDCCDATASOURCE pool and rolls back on failure,
	 * so nothing is left half written.
	 */
	public void insert() throws Exception {

		 DbPool dbpool = new DbPool();
		 dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		 try { 
			  dbpool.beginTransaction();
			  this.insert(dbpool);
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
	 * Only ReNewalNo and SerialNo are matched, so every row sharing that pair is removed, whatever
	 * its RiskCode or ItemNo.
	 */
	public void delete(DbPool dbpool, String reNewalNo, String serialNo) throws Exception {

		 String strSQL = " Delete From PrpRshipDriver " +
								" Where ReNewalNo = " +
								"'" + reNewalNo + "'" +
								" And SerialNo = " +
								"'" + serialNo + "'";

		 dbpool.delete(strSQL);
	}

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
	 * The Where clause uses only ReNewalNo and SerialNo, and those two are set to the values they
	 * already match, so they never change here. RiskCode and ItemNo are overwritten along with the
	 * other fields, on every row sharing that pair.
	 */
	public void update(DbPool dbpool) throws Exception {
		 String strSQL = " Update PrpRshipDriver" +
								" Set " +
								" ReNewalNo = " +
								"'" + quote(this.getReNewalNo()) + "'" +
								"," +
								" RiskCode = " +
								"'" + quote(this.getRiskCode()) + "'" +
								"," +
								" ItemNo = " +
								"'" + quote(this.getItemNo()) + "'" +
								"," +
								" SerialNo = " +
								"'" + quote(this.getSerialNo()) + "'" +
								"," +
								" DriverName = " +
								"'" + quote(this.getDriverName()) + "'" +
								"," +
								" DriverSex = " +
								"'" + quote(this.getDriverSex()) + "'" +
								"," +
								" DriverTypeCode = " +
								"'" + quote(this.getDriverTypeCode()) + "'" +
								"," +
								" Birthday = " +
								"'" + quote(this.getBirthday()) + "'" +
								"," +
								" DriverGrade = " +
								"'" + quote(this.getDriverGrade()) + "'" +
								"," +
								" DriverSeaRoute = " +
								"'" + quote(this.getDriverSeaRoute()) + "'" +
								"," +
								" DrivingLicenseNo = " +
								"'" + quote(this.getDrivingLicenseNo()) + "'" +
								"," +
								" ReceiveLicenseDate = " +
								"'" + quote(this.getReceiveLicenseDate()) + "'" +
								"," +
								" DrivingShipType = " +
								"'" + quote(this.getDrivingShipType()) + "'" +
								"," +
								" DrivingYear = " +
								"'" + quote(this.getDrivingYear()) + "'" +
								"," +
								" ChangelessFlag = " +
								"'" + quote(this.getChangelessFlag()) + "'" +
								"," +
								" Flag = " +
								"'" + quote(this.getFlag()) + "'" +
								"," +
								" Quantity = " +
								"'" + quote(this.getQuantity()) + "'" +
								"," +
								" SeniorDriverOrigin = " +
								"'" + quote(this.getSeniorDriverOrigin()) + "'" +
								"," +
								" MinorDriverOrigin = " +
								"'" + quote(this.getMinorDriverOrigin()) + "'" +
								" Where ReNewalNo = " +
								"'" + quote(this.getReNewalNo()) + "'" +
								" And SerialNo = " +
								"'" + quote(this.getSerialNo()) + "'";

		 dbpool.update(strSQL);
	}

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
	 * Returns 0 and fills this object from the first matching row. Returns 100 and leaves the
	 * fields as they were when no row matches.
	 */
	public int getInfo(DbPool dbpool, String reNewalNo ,String serialNo ) throws Exception {
    	  int intResult = 0;
    	  String strSQL = " Select * From PrpRshipDriver " +
    	                         " Where " +
    	                         "ReNewalNo = " +
    	                         "'" + reNewalNo + "'" +
    	                         
    	                         " And SerialNo = " +
    	                         "'" + serialNo + "'" +
    	                         "";

        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
        	 this.setReNewalNo(resultSet.getString("reNewalNo"));
             this.setRiskCode(resultSet.getString("riskCode"));
             this.setItemNo(resultSet.getString("itemNo"));
             this.setSerialNo(resultSet.getString("serialNo"));
             this.setDriverName(resultSet.getString("driverName"));
             this.setDriverSex(resultSet.getString("driverSex"));
             this.setDriverTypeCode(resultSet.getString("driverTypeCode"));
             // getDate drops any time part, and the concatenation renders the value through
             // java.sql.Date.toString as yyyy-mm-dd text, e.g. 1975-03-08. That text is what the
             // setter stores.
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
	    return intResult;
	}
	
	/**
	 * Read-only, so no transaction is opened. The pool is closed whether the query succeeds or
	 * throws.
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
    /**
     * strWhere follows WHERE verbatim and must be a complete condition, e.g. "ReNewalNo = 'R01'".
     * The result is 0 when the query yields no row.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception{
        int iCount=0;
        String strSQL=" SELECT COUNT(*) FROM PrpRshipDriver WHERE "+strWhere;
        ResultSet resultSet=dbpool.query(strSQL);
        if(resultSet.next()){
            iCount=resultSet.getInt(1);
            resultSet.close();
        }
        return iCount;
    }      
	
	/**
	 * Only SQLException and NamingException have their own handlers. Anything else still passes
	 * through the finally block, which closes the pool.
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
     * strSQL is a whole statement whose result must include every column read below. Each row
     * becomes a new PrpRshipDriverSchema, not a DBPrpRshipDriver. An empty result gives an empty
     * vector.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException{
    	  Vector vector = new Vector();
    	  PrpRshipDriverSchema schema = null;
    	  
  	      ResultSet resultSet = dbpool.query(strSQL);
  	      while (resultSet.next()) {
                   schema = new PrpRshipDriverSchema();
                   schema.setReNewalNo(resultSet.getString("reNewalNo"));
                   
                   schema.setRiskCode(resultSet.getString("riskCode"));
                   
                   schema.setItemNo(resultSet.getString("itemNo"));
                   
                   schema.setSerialNo(resultSet.getString("serialNo"));
                   
                   schema.setDriverName(resultSet.getString("driverName"));
                   
                   schema.setDriverSex(resultSet.getString("driverSex"));
                   
                   schema.setDriverTypeCode(resultSet.getString("driverTypeCode"));
                   
                   // Uses the same date-to-text conversion as getInfo, so rows read by either
                   // method carry dates in one format.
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

  	               vector.add(schema);
  	      }
  	      resultSet.close();
  	      return vector;
    }

	public static void main(String[] args) 
	{   
		   
	}
}

         
//*************************** End of database connectivity program segment ****************************
