/*
 * Reads and writes rows of the PrpCPitemCarExt table for the schema object it extends. The
 * inherited getters supply the bind values, and the inherited setters receive query results. Each
 * operation has two forms. One works on a caller-supplied DbPool and leaves transactions to the
 * caller, so several operations can share one transaction. The other is a no-argument-pool wrapper
 * that opens a pool on the data source named by the DDCCDATASOURCE property, runs the pooled form
 * and closes the pool. The insert, update and delete wrappers also begin a transaction, commit it
 * on success, and roll it back and rethrow when any exception escapes; the read and count wrappers
 * start none.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemCarExtSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>DB Component for [ PrpCPitemCarExt ]<p>
 */
public class DBPrpCPitemCarExt extends PrpCPitemCarExtSchema
{
    /**
     * Insert Operation
     * @param dbpool DbPool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception
    {
    	// Nineteen columns and nineteen placeholders. The binds below fill them strictly by
    	// position, so a column added here needs its setter call at the same place in the
    	// sequence, or every later value lands in the wrong column.
    	String SQL = " Insert Into PrpCPitemCarExt( " + "PolicyNo, RiskCode, ItemNo, LastDamagedA, LastDamagedB, ThisDamagedA, ThisDamagedB, CarGoodsType, NoClaimFavorType, LastDamagedTimes, ThisDamagedTimes, DamagedFactorGrade, Flag, CarKindFlag, ImmediateValidFlag, StartDate, EndDate,ClaimAdjustValue,LoyaltyAdjustValue )"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Running placeholder index, starting at 1 as JDBC parameters do and advanced after each
        // bind.
        int I = 1;
        dbpool.prepareStatement(SQL);
	      // send values for insert to stmt object:
	      dbpool.setString(I++,getPolicyNo());
	      dbpool.setString(I++,getRiskCode());
	      dbpool.setLong(I++,getItemNo());
	     
	      dbpool.setLong(I++, getLastDamagedA());
	      dbpool.setDouble(I++,getLastDamagedB());
          dbpool.setDouble(I++, getThisDamagedA());
          dbpool.setDouble(I++,getThisDamagedB());    
	      dbpool.setString(I++, getCarGoodsType());
	      dbpool.setString(I++, getNoClaimFavorType());
	      dbpool.setLong(I++,getLastDamagedTimes());
	      dbpool.setLong(I++,getThisDamagedTimes());
	      dbpool.setLong(I++,getDamagedFactorGrade());
	      dbpool.setString(I++, getFlag());
	      dbpool.setString(I++,getCarKindFlag());	 
	      dbpool.setString(I++, getImmediateValidFlag());
	      dbpool.setDateTime(I++,getStartDate());
	      dbpool.setDateTime(I++,getEndDate());
	      dbpool.setDouble(I++,getClaimAdjustValue());
	      dbpool.setDouble(I++,getLoyaltyAdjustValue());
	      // execute prepared statement:
		  dbpool.executePreparedUpdate();
		  // Reached only when the update did not throw; an exception from executePreparedUpdate
		  // skips this line and goes straight to the caller.
		  dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert that runs the pooled insert inside a transaction on a newly opened
     * pool. The row is either committed or, on any exception, rolled back before the exception is
     * rethrown.
     */
    public void insert() throws Exception
    {
         DbPool dbpool = new DbPool();
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));



         // close is called from the try or the catch and then again from finally, so it runs twice
         // on every path.
         try
         {
                 dbpool.beginTransaction();
                 	insert(dbpool);
                 dbpool.commitTransaction();
                 dbpool.close();
         }
         catch (Exception ex)
         {
                 dbpool.rollbackTransaction();
                 dbpool.close();
                 throw ex;
         }
         finally
         {
                 dbpool.close();
         }
    }
    /**
     * Removes every row whose ItemNo equals the given value, bound as a string. There is no
     * PolicyNo condition, so rows with that ItemNo under different policies are all deleted.
     * Nothing is committed here; the caller's transaction decides.
     */
    public void delete(DbPool dbpool,String ItemNo) throws Exception
    {

    	String SQL = " Delete From PrpCPitemCarExt Where ItemNo = ?";
		dbpool.prepareStatement(SQL);
		dbpool.setString(1,ItemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }
    /**
     * Wraps the pooled delete in its own transaction on a fresh pool; a failure is rolled back and
     * rethrown.
     */
    public void delete(String ItemNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			delete(dbpool,ItemNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
   
    
    /**
     * Update Operation on PrpCPitemCarExt
     * @param dbpool DbPool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception
    {
    	// Twenty placeholders: nineteen for the SET list, in the same order as the insert, and a
    	// last one for the WHERE clause.
    	String SQL = " Update PrpCPitemCarExt Set" + " PolicyNo = ?, RiskCode = ?, ItemNo = ?," +
	                                                  " LastDamagedA = ?, LastDamagedB = ?," + 
	                                                  " ThisDamagedA = ?, ThisDamagedB = ?," +
	                                                  " CarGoodsType = ?, NoClaimFavorType = ?," +
	                                                  " LastDamagedTimes = ?, ThisDamagedTimes = ?," + 
	                                                  " DamagedFactorGrade = ?, Flag = ?, CarKindFlag = ?, ImmediateValidFlag = ?," +
	                                                  " StartDate = ?, EndDate = ?, ClaimAdjustValue = ?, LoyaltyAdjustValue = ?"+
	                                                  " Where ItemNo = ?";
    		int I = 1;
            dbpool.prepareStatement(SQL);
	      // send values for update to stmt object:
    	  dbpool.setString(I++,getPolicyNo());
  	      dbpool.setString(I++,getRiskCode());
  	      dbpool.setLong(I++,getItemNo());	      

  	      dbpool.setLong(I++,getLastDamagedA());
  	      dbpool.setDouble(I++,getLastDamagedB());
  	      dbpool.setDouble(I++,getThisDamagedA());
  	      dbpool.setDouble(I++,getThisDamagedB());    
  	      dbpool.setString(I++, getCarGoodsType());  
  	      dbpool.setString(I++, getNoClaimFavorType());
  	      dbpool.setLong(I++,getLastDamagedTimes());
  	      dbpool.setLong(I++,getThisDamagedTimes());  
  	      dbpool.setLong(I++,getDamagedFactorGrade());  
  	      dbpool.setString(I++, getFlag()); 
  	      dbpool.setString(I++,getCarKindFlag()); 
  	      dbpool.setString(I++, getImmediateValidFlag());
  	      dbpool.setDateTime(I++,getStartDate());
  	      dbpool.setDateTime(I++,getEndDate());
  	      dbpool.setDouble(I++,getClaimAdjustValue());
  	      dbpool.setDouble(I++,getLoyaltyAdjustValue()); 
  	      // The WHERE value is this object's own ItemNo, the same value just written to the ItemNo
  	      // column. Rows are therefore found by their current item number, and every row sharing
  	      // that number is overwritten; this method cannot give a row a new item number.
  	      dbpool.setLong(I++,getItemNo());
	      // execute prepared statement:
		  dbpool.executePreparedUpdate();
		  dbpool.closePreparedStatement();

    }

    /**
     * Runs the pooled update inside its own transaction on a fresh pool, committing on success and
     * rolling back and rethrowing on failure.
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
         }
         catch (Exception ex)
         {
                 dbpool.rollbackTransaction();
                 dbpool.close();
                 throw ex;
         }
         finally
         {
                 dbpool.close();
         }
    }

     /**
     * get a field's infomation to Schema
     */
    public int getInfo(DbPool dbpool, String ItemNo) throws Exception
    {
    	// Result uses a found/not-found code: 0 when a row was loaded into this object, 100 when
    	// none matched.
    	int Result = 0;
    	// quotes are doubled so the value stays inside the SQL literal
    	String strItemNo = ItemNo == null ? "null" : "'" + ItemNo.replace("'", "''") + "'";
    	// The key is spliced into the SQL text rather than bound, so A'1 becomes 'A''1'. A null
    	// ItemNo yields ItemNo = null, which under SQL comparison rules matches no row, so the
    	// method then returns 100.
    	String SQL = " Select * From PrpCPitemCarExt Where ItemNo = " + strItemNo ;
	      ResultSet rs = dbpool.query(SQL);
	      // Only the first matching row is read; any further rows are ignored.
	      if (rs.next())
	      {
	         // send values to schema object:
	         setPolicyNo(rs.getString("policyNo"));
	         setRiskCode(rs.getString("riskCode"));	         	         
	         setItemNo(rs.getString("itemNo"));
	        
	         setLastDamagedA(rs.getString("lastDamagedA"));
	         setLastDamagedB(rs.getString("lastDamagedB"));
	         setThisDamagedA(rs.getString("thisDamagedA"));	      	         
	         setThisDamagedB(rs.getString("thisDamagedB")); 
	         setCarGoodsType(rs.getString("CarGoodsType"));
	         setNoClaimFavorType(rs.getString("NoClaimFavorType"));
	         setLastDamagedTimes(rs.getString("lastDamagedTimes"));
	         setThisDamagedTimes(rs.getString("thisDamagedTimes"));	
	         setDamagedFactorGrade(rs.getString("damagedFactorGrade"));
	         setFlag(rs.getString("flag"));	           
	         setCarKindFlag(rs.getString("carKindFlag"));
	         setImmediateValidFlag(rs.getString("ImmediateValidFlag"));
	         // Timestamps pass through ChgData.nullToString and are concatenated into a String
	         // before being stored.
	         setStartDate( ChgData.nullToString(rs.getTimestamp("StartDate"))+"" );
	         setEndDate( ChgData.nullToString(rs.getTimestamp("EndDate"))+"" );     	    
	         setClaimAdjustValue(rs.getString("ClaimAdjustValue"));
	         setLoyaltyAdjustValue(rs.getString("LoyaltyAdjustValue"));
	         Result = 0;
	      }
	      else
	      {
	         Result = 100;
	      }
	      rs.close();
	      return Result;
    }
    /**
     * Same lookup as above, but the PolicyNo must also match, which selects the item under one
     * policy.
     */
    public int getInfo(DbPool dbpool, String PolicyNo, String ItemNo) throws Exception
    {
    	int Result = 0;
    	// quotes are doubled so the values stay inside the SQL literals
    	String strPolicyNo = PolicyNo == null ? null : PolicyNo.replace("'", "''");
    	String strItemNo = ItemNo == null ? "null" : "'" + ItemNo.replace("'", "''") + "'";
    	// PolicyNo is quoted here in the SQL text itself. A null PolicyNo therefore becomes the
    	// quoted text 'null' compared as a string, while a null ItemNo becomes an unquoted SQL
    	// null.
    	String SQL = " Select * From PrpCPitemCarExt Where POLICYNO = '" + strPolicyNo + "' AND ItemNo = " + strItemNo;
	      ResultSet rs = dbpool.query(SQL);
	      if (rs.next())
	      {
	         // send values to schema object:
	         setPolicyNo(rs.getString("policyNo"));
	         setRiskCode(rs.getString("riskCode"));	         	         
	         setItemNo(rs.getString("itemNo"));
	        
	         setLastDamagedA(rs.getString("lastDamagedA"));
	         setLastDamagedB(rs.getString("lastDamagedB"));
	         setThisDamagedA(rs.getString("thisDamagedA"));	      	         
	         setThisDamagedB(rs.getString("thisDamagedB")); 
	         setCarGoodsType(rs.getString("CarGoodsType"));
	         setNoClaimFavorType(rs.getString("NoClaimFavorType"));
	         setLastDamagedTimes(rs.getString("lastDamagedTimes"));
	         setThisDamagedTimes(rs.getString("thisDamagedTimes"));	
	         setDamagedFactorGrade(rs.getString("damagedFactorGrade"));
	         setFlag(rs.getString("flag"));	           
	         setCarKindFlag(rs.getString("carKindFlag"));
	         setImmediateValidFlag(rs.getString("ImmediateValidFlag"));
	         setStartDate( ChgData.nullToString(rs.getTimestamp("StartDate"))+"" );
	         setEndDate( ChgData.nullToString(rs.getTimestamp("EndDate"))+"" );     	    
	         setClaimAdjustValue(rs.getString("ClaimAdjustValue"));
	         setLoyaltyAdjustValue(rs.getString("LoyaltyAdjustValue"));
	         Result = 0;
	      }
	      else
	      {
	         Result = 100;
	      }
	      rs.close();
	      return Result;
    }

    /**
     * Opens a pool just for this lookup and returns the 0/100 code from the pooled form; no
     * transaction is started.
     */
    public int getInfo(String ItemNo) throws Exception
    {
         int Result = 0;
         DbPool dbpool = new DbPool();

         String DATASOURCE = SysConfig.getProperty("DDCCDATASOURCE");
         dbpool.open(DATASOURCE);
         try
         {
        	 Result = getInfo(dbpool,ItemNo);
	         dbpool.close();
         }
         catch (Exception ex)
         {
                 dbpool.close();
                 throw ex;
         }
         finally
         {
         	 dbpool.close();
         }
         return Result;
    }
    
    /**
     * Two-key counterpart of the wrapper above, with the same pool handling and return code.
     */
    public int getInfo(String PolicyNo, String ItemNo) throws Exception
    {
         int Result = 0;
         DbPool dbpool = new DbPool();

         String DATASOURCE = SysConfig.getProperty("DDCCDATASOURCE");
         dbpool.open(DATASOURCE);
         try
         {
        	 Result = getInfo(dbpool, PolicyNo,ItemNo);
	         dbpool.close();
         }
         catch (Exception ex)
         {
                 dbpool.close();
                 throw ex;
         }
         finally
         {
         	 dbpool.close();
         }
         return Result;
    }
    
    
    public void open(String strSQL) {    
    }

    


    public void fetch(int I) {
    }

    


    public void close() {
    }

    /**
     * <p>Get Record Count for a specific condition :</p>
     * <br>SQLWhereClause = Condition<br>
     * @return int
     */

    public int getCount(DbPool dbpool,String strWhere) throws Exception
    {
      int count = 0;
      // strWhere is appended verbatim after WHERE, so it must be a complete SQL condition such as
      // PolicyNo = 'X'. The assembled statement is then passed through
      // SqlUtils.getWherePartForGetCount before it runs.
      String SQL = " SELECT COUNT(*) FROM PrpCPitemCarExt WHERE " + strWhere;
      SQL = SqlUtils.getWherePartForGetCount(SQL);
      ResultSet rs = dbpool.query(SQL);
      // COUNT(*) normally yields one row. If no row comes back, the method returns 0.
      if (rs.next())
      {
         count = rs.getInt(1);
         rs.close();
      }
      return count;
    }

    
    /**
     * Counts through a pool opened for this call alone, closing it whether or not the count
     * succeeds.
     */
    public int getCount(String strWhere) throws Exception
    {
           int count = 0;
           DbPool dbpool = new DbPool();

           dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
           try
           {
                 count = getCount(dbpool,strWhere);
                 dbpool.close();
           }
           catch (Exception ex)
           {
                   dbpool.close();
                   throw ex;
           }
           finally
           {
           	 dbpool.close();
           }

           return count;
    }
    /**
     * prpSQL_ItemNo holds a whole SELECT statement that is run as given on a fresh pool.
     * SQLException and NamingException are caught only to close the pool and rethrow, other
     * exceptions pass straight through, and finally closes the pool on every path.
     */
    public Vector findByConditions(String prpSQL_ItemNo)throws Exception,SQLException,NamingException{

    	Vector v = new Vector();
    	DbPool dbpool = new DbPool();

    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try{
    		v = findByConditions(dbpool,prpSQL_ItemNo);
    		dbpool.close();
    	}catch(SQLException ex)	{
    		dbpool.close();
    		throw ex;
    	}catch(NamingException ex)	{
    		dbpool.close();
    		throw ex;
    	}finally{
    	 	dbpool.close();
    	}
    	return v;
    }
    
    /**
     * Runs the given statement and builds one new PrpCPitemCarExtSchema per row, in result-set
     * order. The statement must return every column read below, and no rows yield an empty Vector.
     * Nothing is loaded into this object itself.
     */
    public Vector findByConditions(DbPool dbpool,String prpSQL_ItemNo) throws SQLException,NamingException{
    	Vector v = new Vector();
    	
		PrpCPitemCarExtSchema schema = null;
		ResultSet rs = dbpool.query(prpSQL_ItemNo);
		while(rs.next()){
			schema = new PrpCPitemCarExtSchema();
	         // send values to schema object:
	         schema.setPolicyNo(rs.getString("policyNo"));
	         schema.setRiskCode(rs.getString("riskCode"));	         	         
	         schema.setItemNo(rs.getString("itemNo"));
	         schema.setLastDamagedA(rs.getString("lastDamagedA"));
	         schema.setLastDamagedB(rs.getString("lastDamagedB"));
	         schema.setThisDamagedA(rs.getString("thisDamagedA"));	         
	         schema.setThisDamagedB(rs.getString("thisDamagedB"));	        
	         schema.setCarGoodsType(rs.getString("carGoodsType")); 	         	          
	         schema.setNoClaimFavorType(rs.getString("noClaimFavorType"));	         
	         schema.setLastDamagedTimes(rs.getString("lastDamagedTimes"));
	         schema.setThisDamagedTimes(rs.getString("thisDamagedTimes"));
	         schema.setDamagedFactorGrade(rs.getString("damagedFactorGrade"));   	         
	         schema.setFlag(rs.getString("flag"));
	         schema.setCarKindFlag(rs.getString("carKindFlag"));		      
             schema.setImmediateValidFlag(rs.getString("ImmediateValidFlag"));        	    
             // Dates are turned into text the same way as in getInfo.
             schema.setStartDate(ChgData.nullToString(rs.getTimestamp("StartDate"))+"");
         	 schema.setEndDate(ChgData.nullToString(rs.getTimestamp("EndDate"))+"");
			 schema.setClaimAdjustValue(rs.getString("ClaimAdjustValue"));
			 schema.setLoyaltyAdjustValue(rs.getString("LoyaltyAdjustValue"));	         
			 v.add(schema);
		}
		rs.close();
    	return v;
    }
    
    public static void main(String[] args) {


    }

}
