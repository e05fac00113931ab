package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: the class is designed to manage the database table PrpTcarDriver
 * the table is : 车辆附加驾驶人 (PrpTcarDriver)</p>
 */
public class DBPrpTcarDriver extends PrpTcarDriverSchema{

	public DBPrpTcarDriver() {

    }//end of DBPrpTcarDriver()

    /**
     * insert a record( DbPool )
     * before the method is called,the attributes of the PrpTcarDriverSchema should be filled
     * @param dbpool the DbPool object that will be used to execute the SQL command
     * @exception Exception  propagate any exception that occurs during the function
	 */
	 public void insert(DbPool dbpool) throws Exception {
	     int index = 1;
    	 // The column list has twenty-three columns and there are twenty-three placeholders. Each
    	 // set call below binds the next position through index++, so the calls must follow this
    	 // column order exactly.
    	 String strSQL = " Insert Into PrpTcarDriver(" + " ProposalNo, RiskCode, ItemNo, SerialNo, DrivingLicenseNo, ChangelessFlag, DriverName, IdentifyNumber," +
    	 	" Sex, Age, Marriage, DriverAddress, PossessNature, BusinessSource, Peccancy, AcceptLicenseDate, ReceiveLicenseYear, DrivingYears, CauseTroubleTimes, AwardLicenseOrgan, DrivingCarType, AppliYearType, Flag)" + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    	 
         dbpool.prepareStatement(strSQL);

         // Index runs from 1 to 23. Adding or removing a column needs the column list, the
         // placeholder count and this sequence changed together, or every later value lands in the
         // wrong column.
         dbpool.setString(index++, this.getProposalNo());
         dbpool.setString(index++, this.getRiskCode());
         dbpool.setLong(index++, this.getItemNo());
         dbpool.setLong(index++, this.getSerialNo());
         dbpool.setString(index++, this.getDrivingLicenseNo());
         dbpool.setString(index++, this.getChangelessFlag());
         dbpool.setString(index++, this.getDriverName());      
         dbpool.setString(index++, this.getIdentifyNumber());
         dbpool.setString(index++, this.getSex());
         dbpool.setLong(index++, this.getAge());        
         dbpool.setString(index++, this.getMarriage());    
         dbpool.setString(index++, this.getDriverAddress());  
         dbpool.setString(index++, this.getPossessNature());
         dbpool.setString(index++, this.getBusinessSource());
         dbpool.setLong(index++, this.getPeccancy());      
         // AcceptLicenseDate is bound as a date-time and DrivingYears as a double. The other
         // numeric fields are bound as longs.
         dbpool.setDateTime(index++, this.getAcceptLicenseDate());
         dbpool.setLong(index++, this.getReceiveLicenseYear());        
         dbpool.setDouble(index++, this.getDrivingYears());    
         dbpool.setLong(index++, this.getCauseTroubleTimes());  
         dbpool.setString(index++, this.getAwardLicenseOrgan()); 
         dbpool.setString(index++, this.getDrivingCarType()); 
         dbpool.setString(index++, this.getAppliYearType()); 
         dbpool.setString(index++, this.getFlag());
         
         dbpool.executePreparedUpdate();
         // Only the prepared statement is closed. The connection and its transaction remain with
         // the caller.
         dbpool.closePreparedStatement();
	}//end of insert(DbPool)

    /**
     * insert a record( create DbPool in the funtion )
     * before the method is called,the attributes of the PrpTcarDriverSchema should be filled
    */
	public void insert() throws Exception
	{
     	DbPool dbpool = new DbPool();
     	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
     	// The data source is named by the DDCCDATASOURCE property. open is called before the try,
     	// so a failure to open propagates at once, with no transaction to roll back.
     	dbpool.open(strDataSource);

	     try{
	     	// The insert gets its own transaction. Success commits, and any failure rolls back and
	     	// rethrows the original exception.
	     	dbpool.beginTransaction();
	     	insert(dbpool);
	     	dbpool.commitTransaction();
	     	dbpool.close();
	     }catch(Exception ee){

	        dbpool.rollbackTransaction();
	        dbpool.close();
		        throw ee;
	     }
	     finally{
	        // The pool is closed here on every path, after commit and after rollback alike.
	        dbpool.close();
	     }
	}//end of insert()

    /**
     * delete records according to the specified condition( DbPool dbpool )
     * @param dbpool the DbPool object that will be used to execute the SQL command
     * @param proposalNo the column that will be defined as the condition in the "where clause" of the SQL
     * @param serialNo the column that will be defined as the condition in the "where clause" of the SQL
     * @exception Exception  propagate any exception that occurs during the function
     */
	 public void delete(DbPool dbpool,java.lang.String proposalNo,java.lang.String serialNo) throws Exception {
	     // Both keys are bound as strings. All rows matching both are removed, and matching none
	     // is not treated as an error.
	     String strSQL = " Delete From PrpTcarDriver Where ProposalNo = ? And SerialNo = ?";

	     dbpool.prepareStatement(strSQL);
	     dbpool.setString(1, proposalNo);
	     dbpool.setString(2, serialNo);
	     dbpool.executePreparedUpdate();
	     // There is no commit here, because the transaction belongs to whoever owns the pool.
	     dbpool.closePreparedStatement();
	}//end of delete(DbPool,java.lang.String,java.lang.String)

    /**
     * delete records according to the specified condition( create DbPool in the function)
     * @param proposalNo the column that will be defined as the condition in the "where clause" of the SQL
     * @param serialNo the column that will be defined as the condition in the "where clause" of the SQL
     * @exception Exception  propagate any exception that occurs during the function
     */
	public void delete(java.lang.String proposalNo,java.lang.String serialNo) throws Exception
	{
	    DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try{
			// Deletion runs in its own transaction, committed on success and rolled back before
			// the exception is rethrown.
			dbpool.beginTransaction();
	     	delete(dbpool,proposalNo,serialNo);
	       	dbpool.commitTransaction();
	       	dbpool.close();
	    }
	    catch(Exception ee){
	    	dbpool.rollbackTransaction();
	        dbpool.close();
	        throw ee;
	    }
	    finally {
	       dbpool.close();
       	}
	}//end of delete( java.lang.String,java.lang.String )

	 /**
	* update records according to the proposalNo and serialNo(DbPool)
	* before the method is called,the attributes of the PrpTcarDriverSchema should be filled
	* @param dbpool the DbPool object that will be used to execute the SQL command
	* @exception Exception  propagate any exception that occurs during the function
	*/
	 public void update(DbPool dbpool) throws Exception {
		    int index = 1;

	        // There are twenty-three SET placeholders, then two WHERE placeholders, twenty-five in
	        // all. The binding order below must match.
	        String strSQL = " Update PrpTcarDriver Set " +
	            "ProposalNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DrivingLicenseNo =?, ChangelessFlag = ?, DriverName = ?, IdentifyNumber = ?, Sex = ?, Age = ?, Marriage =?, " +
	            "DriverAddress =?, PossessNature = ?, BusinessSource = ?, Peccancy = ?, AcceptLicenseDate = ?, ReceiveLicenseYear =?, DrivingYears = ?, CauseTroubleTimes =?, AwardLicenseOrgan = ?, " +
	            "DrivingCarType = ?, AppliYearType = ?, Flag = ? Where ProposalNo = ? And SerialNo = ?";

	        dbpool.prepareStatement(strSQL);

	        dbpool.setString(index++, this.getProposalNo());
	        dbpool.setString(index++, this.getRiskCode());
	        dbpool.setLong(index++, this.getItemNo());
	        dbpool.setLong(index++, this.getSerialNo());
	        dbpool.setString(index++, this.getDrivingLicenseNo());
	        dbpool.setString(index++, this.getChangelessFlag());
	        dbpool.setString(index++, this.getDriverName());   
	        dbpool.setString(index++, this.getIdentifyNumber());
	        dbpool.setString(index++, this.getSex());
	        dbpool.setLong(index++, this.getAge());
	        dbpool.setString(index++, this.getMarriage());
	        dbpool.setString(index++, this.getDriverAddress());   
	        dbpool.setString(index++, this.getPossessNature());
	        dbpool.setString(index++, this.getBusinessSource());
	        dbpool.setLong(index++, this.getPeccancy());
	        dbpool.setDateTime(index++, this.getAcceptLicenseDate());
	        dbpool.setLong(index++, this.getReceiveLicenseYear());
	        dbpool.setDouble(index++, this.getDrivingYears());
	        dbpool.setLong(index++, this.getCauseTroubleTimes());
	        dbpool.setString(index++, this.getAwardLicenseOrgan());
	        dbpool.setString(index++, this.getDrivingCarType());
	        dbpool.setString(index++, this.getAppliYearType());
	        dbpool.setString(index++, this.getFlag());
	        // The WHERE clause reuses ProposalNo and SerialNo from this object, the same values
	        // just written to the key columns. So the matched row keeps its key, and this method
	        // cannot re-key a driver row. When nothing matches, no row changes and no error is
	        // raised.
	        dbpool.setString(index++, this.getProposalNo());
	        dbpool.setLong(index++, this.getSerialNo());


	        dbpool.executePreparedUpdate();
	        dbpool.closePreparedStatement();
	    }//end of update(DbPool)

	/**
	 * update records according to the proposalNo and serialNo(create DbPool in the function)
	 * before the method is called,the attributes of the PrpTcarDriverSchema should be filled
	 * @exception Exception  propagate any exception that occurs during the function
	 */
	public void update() throws Exception
	 {
	   DbPool dbpool = new DbPool();
	   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	   dbpool.open(strDataSource);

	   try{
	      dbpool.beginTransaction();
	      // Update runs in its own transaction, committed on success and rolled back before the
	      // exception is rethrown.
	      update(dbpool);
	      dbpool.commitTransaction();
	      dbpool.close();
	   }
	   catch(Exception ee){
	       dbpool.rollbackTransaction();
           dbpool.close();
           throw ee;
	   }
	   finally {
	      dbpool.close();
	   }
	}//end of update()

    /**
     * retrieve a record by key-columns( DbPool ),the column is the key in the table
     * the columns of the found record will be retrieved(setXXX())
     * @param dbpool the DbPool object that will be used to execute the SQL command
     * @param proposalNo the column that will be defined as the condition in the "where clause" of the SQL
     * @param serialNo the column that will be defined as the condition in the "where clause" of the SQL
     * @exception Exception propagate any exception that occurs during the function
     * @return int 0 means the record was found, 100 means no record was found
     */
    public int getInfo(DbPool dbpool,java.lang.String proposalNo,java.lang.String serialNo) throws Exception{
        int intResult = 0;
        String strSQL = null;

        // The keys are put into the SQL text, not bound. quoteLiteral doubles each single quote so
        // a value such as AB'1 is sent as 'AB''1'. A null key is appended by StringBuilder as the
        // text null, so the condition becomes ProposalNo = 'null'.
        strSQL = new StringBuilder(" Select * From PrpTcarDriver Where")
                           .append( " ProposalNo = '").append(quoteLiteral(proposalNo)).append("'")
                           .append( " And SerialNo = ").append("'").append(quoteLiteral(serialNo)).append("'").toString();

        ResultSet rset = dbpool.query(strSQL);

        // Only the first matching row is used. This object's fields change only when a row is
        // found, and stay as they were when 100 is returned.
        if(rset.next()){
        	this.setProposalNo(rset.getString("proposalNo"));
        	this.setRiskCode(rset.getString("riskCode"));
        	this.setItemNo(""+rset.getInt("itemNo"));
        	this.setSerialNo(""+rset.getInt("serialNo"));
        	this.setDrivingLicenseNo(rset.getString("drivingLicenseNo"));
        	this.setChangelessFlag(rset.getString("changelessFlag"));       	
        	this.setDriverName(rset.getString("driverName"));
        	this.setIdentifyNumber(rset.getString("identifyNumber"));        	
        	this.setSex(rset.getString("sex"));
        	// Age, Peccancy, ReceiveLicenseYear and CauseTroubleTimes are read with getInt, so a
        	// SQL NULL in any of them becomes "0", not null.
        	this.setAge(""+rset.getInt("age"));
        	this.setMarriage(rset.getString("marriage"));       	
        	this.setDriverAddress(rset.getString("driverAddress"));
        	this.setPossessNature(rset.getString("possessNature"));        	
        	this.setBusinessSource(rset.getString("businessSource"));
        	this.setPeccancy(""+rset.getInt("peccancy"));
        	// The date is stored as java.sql.Date text in yyyy-mm-dd form. A NULL date becomes the
        	// four-letter text "null".
        	this.setAcceptLicenseDate(""+rset.getDate("acceptLicenseDate"));       	
        	this.setReceiveLicenseYear(""+rset.getInt("receiveLicenseYear"));
        	// DrivingYears is read as a double and keeps a decimal part in its text, e.g. 3
        	// becomes "3.0" and 3.5 becomes "3.5".
        	this.setDrivingYears(""+rset.getDouble("drivingYears"));        	
        	this.setCauseTroubleTimes(""+rset.getInt("causeTroubleTimes"));
        	this.setAwardLicenseOrgan(rset.getString("awardLicenseOrgan"));
        	this.setDrivingCarType(rset.getString("drivingCarType"));
        	// ResultSet column labels are case-insensitive, so "AppliYearType" here and
        	// "appliYearType" in findByConditions name the same column.
        	this.setAppliYearType(rset.getString("AppliYearType"));
        	this.setFlag(rset.getString("flag"));
            intResult = 0;
        }
           else{
        	 intResult = 100;
           }
          rset.close();
          return intResult;
         }//end of getInfo(DbPool,java.lang.String,java.lang.String)

    private static String quoteLiteral(String value) {
        // null stays null. Any other value only has each single quote doubled.
        return value == null ? null : value.replace("'", "''");
    }


       /**
       * retrieve a record by key-columns( create DbPool in the function ),the column is the key in the table
       * the columns of the found record will be retrieved(setXXX())
       * @param proposalNo the column that will be defined as the condition in the "where clause" of the SQL
       * @param serialNo the column that will be defined as the condition in the "where clause" of the SQL
       * @exception Exception propagate any exception that occurs during the function
       * @return int 0 means the record was found, 100 means no record was found
       */
        public int getInfo(java.lang.String proposalNo,java.lang.String serialNo) throws Exception{
            int intResult = 0;
            DbPool dbpool = new DbPool();
            String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
            dbpool.open(strDataSource);

            try{
            	// This is a lookup only, so no transaction is begun. The pool is closed whether it
            	// succeeds or throws.
            	intResult = getInfo(dbpool,proposalNo,serialNo);
                dbpool.close();
             }
            catch(Exception ee){
                    dbpool.close();
                    throw ee;
                }
            finally {
                dbpool.close();
            }
            return intResult;
        }//end of getInfo(java.lang.String,java.lang.String)

        /**
         * open a cursor( not implemented yet )
         */
         public void open(String strWhere){
        }
        /**
         * fetch records( not implemented yet )
         */
        public void fetch(int intRows){
        }
        /**
         * close the cursor( not implemented yet )
         */
         public void close(){
        }

        /**
         * get the number of records in the specified condition( DbPool )
         * @sql " SELECT COUNT(*) FROM PrpTcarDriver WHERE " + strWhere
         * @param dbpool the DbPool object that will be used to execute the SQL command
         * @param strWhere the condition in the "where clause" of the SQL
         * @exception Exception propagate any exception that occurs during the function
         * @return int records' number
         */
         public int getCount(DbPool dbpool,String strWhere) throws Exception{
            int intCount = 0;
            String strSQL = null;

            // strWhere is appended unchanged, and the resulting text goes through
            // SqlUtils.getWherePartForGetCount before it is run.
            strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTcarDriver WHERE ").append(strWhere).toString();
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            
            //to get the number of records according to the specified condition 
            ResultSet rset = dbpool.query(strSQL);

            if(rset.next()){
               intCount = rset.getInt(1);
               rset.close();
                }

                // 0 comes back both for a real count of zero and when the query returns no row.
                return intCount;
        }//end of getCount(DbPool,String)


        /**
         * get the number of records in the specified condition( create DbPool in the function )
         * @sql " SELECT COUNT(*) FROM PrpTcarDriver WHERE " + strWhere
         * @param strWhere the condition in the "where clause" of the SQL
         * @exception Exception propagate any exception that occurs during the function
         * @return int records' number
         */
        public int getCount(String strWhere) throws Exception{
            int intCount = 0;
            DbPool dbpool = new DbPool();
            String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
            dbpool.open(strDataSource);

            try{
            	intCount = getCount(dbpool,strWhere);
                dbpool.close();
            }
            catch(Exception ee){
                dbpool.close();
                throw ee;
            }
            finally {
                dbpool.close();
            }
            return intCount;
        }//end of getCount(String)


      /**
       * retrieve records according to the specified SQL( create DbPool in the function )
       * @param sql the SQL statement to execute
       * @exception Exception propagate any exception that occurs during the function
       * @exception SQLException propagate any exception that occurs during the function
       * @exception NamingException propagate any exception that occurs during the function
       * @return Vector a vector-container which stores PrpTcarDriverSchema-object
       */
       public Vector findByConditions(String sql)throws Exception,SQLException,NamingException {
       	   Vector vector = new Vector();
       	   DbPool dbpool = new DbPool();
       	   String strSource = SysConfig.getProperty("DDCCDATASOURCE");
       	   dbpool.open(strSource);

               try{
               		// Only SQLException and NamingException have catch blocks. Any other exception
               		// still passes through finally, which closes the pool.
               		vector = findByConditions(dbpool, sql);
                   dbpool.close();
               }		catch (SQLException e) {
               		dbpool.close();
               		throw e;
               }		catch (NamingException e) {
               		dbpool.close();
               		throw e;
               }
               finally {
                   dbpool.close();
               }

               return vector;
       }//end of findByconditions(String)


     /**
      * retrieve records according to the specified SQL( DbPool )
      * @param dbpool the DbPool object that will be used to execute the SQL command
      * @param sql the SQL statement to execute
      * @exception SQLException propagate any exception that occurs during the function
      * @exception NamingException propagate any exception that occurs during the function
      * @return Vector a vector-container which stores PrpTcarDriverSchema-object
	  */
	  public Vector findByConditions(DbPool dbpool, String sql) throws SQLException,NamingException
	  {
	  		Vector vector = new Vector();
	    	PrpTcarDriverSchema schema = null;
	      	// The query must return columns under every label read below. A missing label makes
	      	// its getter throw SQLException and no Vector is returned.
	      	ResultSet rs = dbpool.query(sql);

	      	// Each row becomes a new schema object, in the order the query returns rows. An empty
	      	// result gives an empty Vector, never null.
	      	while (rs.next()) {
				schema = new PrpTcarDriverSchema();

	            schema.setProposalNo(rs.getString("proposalNo"));
	            schema.setRiskCode(rs.getString("riskCode"));
	            schema.setItemNo(""+rs.getInt("itemNo"));
	            schema.setSerialNo(""+rs.getInt("serialNo"));
	            schema.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
	            schema.setChangelessFlag(rs.getString("changelessFlag"));
	            schema.setDriverName(rs.getString("driverName"));	           
	            schema.setIdentifyNumber(rs.getString("identifyNumber"));
	            schema.setSex(rs.getString("sex"));
	            schema.setAge(""+rs.getInt("age"));	           
	            schema.setMarriage(rs.getString("marriage"));
	            schema.setDriverAddress(rs.getString("driverAddress"));	           
	            schema.setPossessNature(rs.getString("possessNature"));
	            schema.setBusinessSource(rs.getString("businessSource"));
	            schema.setPeccancy(""+rs.getInt("peccancy"));	           
	            schema.setAcceptLicenseDate(""+rs.getDate("acceptLicenseDate"));
	            schema.setReceiveLicenseYear(""+rs.getInt("receiveLicenseYear"));	           
	            schema.setDrivingYears(""+rs.getDouble("drivingYears"));
	            schema.setCauseTroubleTimes(""+rs.getInt("causeTroubleTimes"));	           
	            schema.setAwardLicenseOrgan(rs.getString("awardLicenseOrgan"));
	            schema.setDrivingCarType(rs.getString("drivingCarType"));
	            schema.setAppliYearType(rs.getString("appliYearType"));
	            schema.setFlag(rs.getString("flag"));

             	vector.add(schema);
	      	}//end of while

	      	rs.close();
	      	return vector;
       }//end of findByConditions(DBPool,String)

     public static void main(String args[]) {

     }
}
