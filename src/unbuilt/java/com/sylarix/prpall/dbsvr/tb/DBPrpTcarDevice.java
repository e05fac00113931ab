package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTcarDeviceSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: the class is designed to manage the database table PrpTcarDevice
 * the table is : 车辆附加设备 (PrpTcarDevice)</p>
 */
public class DBPrpTcarDevice extends PrpTcarDeviceSchema{

	public DBPrpTcarDevice() {

    }//end of DBPrpTcarDevice()

    /**
     * insert a record( DbPool )
     * before the method is called,the attributes of the PrpTcarDeviceSchema should be filled
     * @param dbpool the DbPool object that will be used to execute the SQL command
     * @exception Exception  propagate any exception that occurs during the function
	 */
	 public void insert(DbPool dbpool) throws Exception {
	     int index = 1;
    	 // The column list has twelve columns and there are twelve placeholders. The set calls
    	 // below must follow the column order, because each call binds the position held in index
    	 // and then moves it on by one.
    	 String strSQL = " Insert Into PrpTcarDevice(" + " ProposalNo, RiskCode, ItemNo, SerialNo, DeviceName, Currency, Quantity, PurchasePrice, BuyDate, ActualValue, Remark, Flag)" + " values(?,?,?,?,?,?,?,?,?,?,?,?)";
    	 
         dbpool.prepareStatement(strSQL);

         // Index runs from 1 to 12 here. To add or drop a column, change the column list, the
         // placeholder count and this sequence together.
         dbpool.setString(index++, this.getProposalNo());
         dbpool.setString(index++, this.getRiskCode());
         dbpool.setLong(index++, this.getItemNo());
         dbpool.setLong(index++, this.getSerialNo());
         dbpool.setString(index++, this.getDeviceName());
         dbpool.setString(index++, this.getCurrency());
         dbpool.setLong(index++, this.getQuantity());      
         dbpool.setDouble(index++, this.getPurchasePrice());
         dbpool.setDateTime(index++, this.getBuyDate());        
         dbpool.setDouble(index++, this.getActualValue());    
         dbpool.setString(index++, this.getRemark());  
         dbpool.setString(index++, this.getFlag());
         
         dbpool.executePreparedUpdate();
         // Only the statement is closed. The connection, and any transaction on it, stay with the
         // caller's pool.
         dbpool.closePreparedStatement();
	}//end of insert(DbPool)

    /**
     * insert a record( create DbPool in the funtion )
     * before the method is called,the attributes of the PrpTcarDeviceSchema should be filled
    */
	public void insert() throws Exception
	{
     	DbPool dbpool = new DbPool();
     	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
     	// The data source name comes from the DDCCDATASOURCE property. open sits outside the try,
     	// so if it throws, the exception leaves before any transaction starts and nothing is
     	// rolled back.
     	dbpool.open(strDataSource);

	     try{
	     	// The insert runs in its own transaction. It is committed when it succeeds, and rolled
	     	// back and rethrown unchanged when any step fails.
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
	        // This close runs on every path, so the pool ends closed after both commit and
	        // rollback.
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
	     // Both keys are bound as strings. Every matching row is removed, and a match of zero rows
	     // is not reported.
	     String strSQL = " Delete From PrpTcarDevice Where ProposalNo = ? And SerialNo = ?";

	     dbpool.prepareStatement(strSQL);
	     dbpool.setString(1, proposalNo);
	     dbpool.setString(2, serialNo);
	     dbpool.executePreparedUpdate();
	     // There is no commit here, because the caller owns the transaction on the pool.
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
	* before the method is called,the attributes of the PrpTcarDeviceSchema should be filled
	* @param dbpool the DbPool object that will be used to execute the SQL command
	* @exception Exception  propagate any exception that occurs during the function
	*/
	 public void update(DbPool dbpool) throws Exception {
		    int index = 1;

	        // There are twelve SET placeholders, then two WHERE placeholders, fourteen in all.
	        String strSQL = " Update PrpTcarDevice Set " +
	            "ProposalNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DeviceName = ?, Currency = ?, Quantity = ?, PurchasePrice = ?, BuyDate  = ?, " +
	            "ActualValue =?, Remark =?, Flag =? Where ProposalNo =? And SerialNo =?";

	        dbpool.prepareStatement(strSQL);

	        dbpool.setString(index++, this.getProposalNo());
	        dbpool.setString(index++, this.getRiskCode());
	        dbpool.setLong(index++, this.getItemNo());
	        dbpool.setLong(index++, this.getSerialNo());
	        dbpool.setString(index++, this.getDeviceName());
	        dbpool.setString(index++, this.getCurrency());
	        dbpool.setLong(index++, this.getQuantity());      
	        dbpool.setDouble(index++, this.getPurchasePrice());
	        dbpool.setDateTime(index++, this.getBuyDate());        
	        dbpool.setDouble(index++, this.getActualValue());    
	        dbpool.setString(index++, this.getRemark());  
	        dbpool.setString(index++, this.getFlag());
	        // The WHERE clause takes ProposalNo and SerialNo from this same object, so the row
	        // matched is the one whose keys equal the values just written to the key columns. This
	        // method cannot move a row to a different key. If no row matches, nothing changes and
	        // no error is raised.
	        dbpool.setString(index++, this.getProposalNo());
	        dbpool.setLong(index++, this.getSerialNo());

	        dbpool.executePreparedUpdate();
	        dbpool.closePreparedStatement();
	    }//end of update(DbPool)

	    /**
	    * update records according to the proposalNo and serialNo(create DbPool in the function)
	    * before the method is called,the attributes of the PrpTcarDevice should be filled
	    * @exception Exception  propagate any exception that occurs during the function
	    */
	    public void update() throws Exception
	    {
	       DbPool dbpool = new DbPool();
	       String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	       dbpool.open(strDataSource);

	       try{
	          dbpool.beginTransaction();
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
        // the value stays inside its literal, e.g. AB'1 becomes 'AB''1'. A null key is appended by
        // StringBuilder as the text null, which gives ProposalNo = 'null'.
        strSQL = new StringBuilder(" Select * From PrpTcarDevice Where")
                           .append( " ProposalNo = '").append(quoteLiteral(proposalNo)).append("'")
                           .append( " And SerialNo = ").append("'").append(quoteLiteral(serialNo)).append("'").toString();

        ResultSet rset = dbpool.query(strSQL);

        // Only the first row is read. The fields of this object change only when a row is found,
        // and keep their earlier values when 100 is returned.
        if(rset.next()){
        	this.setProposalNo(rset.getString("proposalNo"));
        	this.setRiskCode(rset.getString("riskCode"));
        	// Numeric columns are read with getInt or getDouble and turned into text. A SQL NULL
        	// reads as 0 and becomes "0", and a price of 1500 becomes "1500.0".
        	this.setItemNo(""+rset.getInt("itemNo"));
        	this.setSerialNo(""+rset.getInt("serialNo"));
        	
            this.setDeviceName(rset.getString("deviceName"));
            this.setCurrency(rset.getString("currency"));
            this.setQuantity(""+rset.getInt("quantity"));           
            this.setPurchasePrice(""+rset.getDouble("purchasePrice"));
            // A date becomes text in the yyyy-mm-dd form of java.sql.Date. A NULL date becomes the
            // text "null".
            this.setBuyDate(""+rset.getDate("buyDate"));           
            this.setActualValue(""+rset.getDouble("actualValue"));            
            this.setRemark(rset.getString("remark"));  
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
        // A null value passes through as null. Any other value only has its single quotes doubled.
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
            	// This is a read, so no transaction is begun. The pool is closed whether the
            	// lookup succeeds or throws.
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
         * @sql " SELECT COUNT(*) FROM PrpTcarDevice WHERE " + strWhere
         * @param dbpool the DbPool object that will be used to execute the SQL command
         * @param strWhere the condition in the "where clause" of the SQL
         * @exception Exception propagate any exception that occurs during the function
         * @return int records' number
         */
         public int getCount(DbPool dbpool,String strWhere) throws Exception{
            int intCount = 0;
            String strSQL = null;

            // strWhere is appended as given, and the whole text then goes through
            // SqlUtils.getWherePartForGetCount before it runs.
            strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTcarDevice WHERE ").append(strWhere).toString();
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            
            //to get the number of records according to the specified condition 
            ResultSet rset = dbpool.query(strSQL);

            if(rset.next()){
               intCount = rset.getInt(1);
               rset.close();
                }

                // 0 is returned both for a zero count and when the query yields no row.
                return intCount;
        }//end of getCount(DbPool,String)


        /**
         * get the number of records in the specified condition( create DbPool in the function )
         * @sql " SELECT COUNT(*) FROM PrpTcarDevice WHERE " + strWhere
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
       * @return Vector a vector-container which stores PrpTcarDeviceSchema-object
       */
       public Vector findByConditions(String sql)throws Exception,SQLException,NamingException {
       	   Vector vector = new Vector();
       	   DbPool dbpool = new DbPool();
       	   String strSource = SysConfig.getProperty("DDCCDATASOURCE");
       	   dbpool.open(strSource);

               try{
               		// Only SQLException and NamingException are caught here. Any other exception
               		// still leaves through finally, which closes the pool.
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
      * @return Vector a vector-container which stores PrpTcarDeviceSchema-object
	  */
	  public Vector findByConditions(DbPool dbpool, String sql) throws SQLException,NamingException
	  {
	  		Vector vector = new Vector();
	    	PrpTcarDeviceSchema schema = null;
	      	// The query must return columns under the labels read below (proposalNo, riskCode and
	      	// so on). A missing label makes the getter throw SQLException.
	      	ResultSet rs = dbpool.query(sql);

	      	// Each row gets a new schema object, added in the order the query returns rows. An
	      	// empty result gives an empty Vector, never null.
	      	while (rs.next()) {
				schema = new PrpTcarDeviceSchema();

	            schema.setProposalNo(rs.getString("proposalNo"));
	            schema.setRiskCode(rs.getString("riskCode"));
	            schema.setItemNo(""+rs.getInt("itemNo"));
	            schema.setSerialNo(""+rs.getInt("serialNo"));
	            
	            schema.setDeviceName(rs.getString("deviceName"));
	            schema.setCurrency(rs.getString("currency"));
	            schema.setQuantity(""+rs.getInt("quantity"));	           
	            schema.setPurchasePrice(""+rs.getDouble("purchasePrice"));
	            schema.setBuyDate(""+rs.getDate("buyDate"));	           
	            schema.setActualValue(""+rs.getDouble("actualValue"));	            
	            schema.setRemark(rs.getString("remark"));  
	            schema.setFlag(rs.getString("flag"));

             	vector.add(schema);
	      	}//end of while

	      	rs.close();
	      	return vector;
       }//end of findByConditions(DBPool,String)

     public static void main(String args[]) {

     }
}
