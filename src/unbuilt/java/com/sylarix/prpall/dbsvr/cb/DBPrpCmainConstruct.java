/*
 * Stores, changes, removes and reads the construction-project details of policies in the
 * PrpCmainConstruct table, using the fields inherited from PrpCmainConstructSchema as the values
 * of one row. Most operations come in pairs. One form takes a caller's DbPool, runs its SQL there,
 * and leaves the connection and transaction to the caller. The other form opens its own pool on
 * the DDCCDATASOURCE data source, delegates to the first, and closes the pool; insert, delete and
 * update also wrap the call in a transaction. Writes bind parameters in one fixed column order,
 * while deletes and single-row reads select rows by PolicyNo.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance holds one row in its inherited fields: writes read those fields through the getters,
 * and getInfo fills them through the setters.
 */
public class DBPrpCmainConstruct extends PrpCmainConstructSchema
{
 
	 /**
	  * Writes the current field values as a new row without committing, so several writes on the
	  * same pool can share one transaction. The column list, the placeholders and the setter calls
	  * must stay in the same order: 23 of each.
	  */
	 public void insert(DbPool dbpool) throws Exception {
		  
			String strSQL = 
				" Insert Into PrpCmainConstruct( "
				 + "PolicyNo, RiskCode, ConstructName, "
				 + "ConstructType, ConstructAge, ConstructStruct, "
				 + "QuakeGrade, ConstructAddress, Purpose, "
				 + "Quantity, TestStartDate, TestEndDate, "
				 + "TestPeriod, SetDate, StartFixDate, "
				 + "EndFixDate, StartAddDate, EndAddDate, "
				 + "AddAssureMonth, PremiumPerSquare, Remark, "
				 + "RiskKind, Flag"
				 + ") "
				 + "values"
				 +"(?,?,?,"
				 +"?,?,?,"
				 +"?,?,?,"
				 +"?,?,?,"
				 +"?,?,?,"
				 +"?,?,?,"
				 +"?,?,?,"
				 +"?,?"
				+")";
			// JDBC parameters are numbered from 1, and each bind advances index by one, so it ends
			// at 24. Inserting a column means adding its name, a placeholder and a setter at the
			// matching position.
			int index=1;
			dbpool.prepareStatement(strSQL);
			dbpool.setString(index++,getPolicyNo());
			dbpool.setString(index++,getRiskCode());
			dbpool.setString(index++,getConstructName());
			
			dbpool.setString(index++,getConstructType());			
			dbpool.setDouble(index++,getConstructAge());
			dbpool.setString(index++,getConstructStruct());
			
			dbpool.setString(index++,getQuakeGrade());			
			dbpool.setString(index++,getConstructAddress());
			dbpool.setString(index++,getPurpose());
						
			dbpool.setDouble(index++,getQuantity());
			dbpool.setDateTime(index++,getTestStartDate());			
			dbpool.setDateTime(index++,getTestEndDate());			
			
			dbpool.setLong(index++,getTestPeriod());			
			dbpool.setDateTime(index++,getSetDate());
			dbpool.setDateTime(index++,getStartFixDate());		
			
			dbpool.setDateTime(index++,getEndFixDate());
			dbpool.setDateTime(index++,getStartAddDate());
			dbpool.setDateTime(index++,getEndAddDate());
			
			dbpool.setLong(index++,getAddAssureMonth());					
			dbpool.setDouble(index++,getPremiumPerSquare());
			dbpool.setString(index++,getRemark());
			
			dbpool.setString(index++,getRiskKind());
			dbpool.setString(index++,getFlag());		
			
			dbpool.executePreparedUpdate();
			// Only the statement is released here; the pool stays open for the caller to commit or
			// roll back.
			dbpool.closePreparedStatement();
			
		}
	    /**
	     * Runs the insert in its own transaction on a fresh pool. On any exception it rolls back
	     * and rethrows the same exception, and the finally block closes the pool on every path.
	     */
	    public void insert() throws Exception {
	  	  	
	  	  	DbPool dbpool = new DbPool();
	  	  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

	  	  	try {
	  	  		dbpool.beginTransaction();
	  		     insert(dbpool);
	  	  	  	dbpool.commitTransaction();   
	  	     dbpool.close();
	            
	  	  	} catch (Exception e) {
	  	  		dbpool.rollbackTransaction();
	  	  		dbpool.close();
	  	  		throw e;
	  	  	} finally {
	  	  		dbpool.close();
	  	  	}
	      }
	  /**
	   * Removes every row with the given policy number, which may be none or several, without
	   * committing. Because the value is concatenated into the SQL, a policy number such as O'X is
	   * written as 'O''X'. A null argument becomes the text null inside the quotes, so only rows
	   * whose PolicyNo is that literal text match.
	   */
	  public void delete(DbPool dbpool, String policyNo)
	            throws Exception {
	  		// single quotes are doubled so the policy number stays a literal
	  		String strSQL = " Delete From PrpCmainConstruct Where PolicyNo = '"
	  				+ (policyNo == null ? null : policyNo.replace("'", "''")) + "'";
            dbpool.delete(strSQL);
	    }  
	  
	 /**
	  * Transactional wrapper for the delete, with the same rollback, rethrow and close pattern as
	  * insert().
	  */
	 public void delete(String policyNo) throws Exception {
	  		
	  		DbPool dbpool = new DbPool();
	  		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

	  		try {
	  		   dbpool.beginTransaction();
			   delete(dbpool,policyNo);
	  		   dbpool.commitTransaction();   
		       dbpool.close();	  			
	  		} catch (Exception e) {
	  			dbpool.rollbackTransaction();
	  			dbpool.close();
	  			throw e;
	  		} finally {
	  			dbpool.close();
	  		}
	  	}
        
	    /**
	     * Overwrites all 23 columns of every row whose PolicyNo equals the current getPolicyNo().
	     * Because the same value sets PolicyNo and selects the row, this method cannot change a
	     * row's policy number.
	     */
	    public void update(DbPool dbpool) throws Exception {
	    	String strSQL =
				" Update PrpCmainConstruct Set "
				 + "PolicyNo = ?, RiskCode = ?, ConstructName = ?, ConstructType = ?,"
				 + " ConstructAge= ?, ConstructStruct= ?, QuakeGrade= ?,"
				 + " ConstructAddress = ?, Purpose = ?, Quantity = ?, TestStartDate = ?,"
				 + " TestEndDate = ?, TestPeriod = ?, SetDate = ?, StartFixDate = ?,"
				 + " EndFixDate = ?, StartAddDate = ?, EndAddDate = ?, AddAssureMonth = ?,"
				 + " PremiumPerSquare = ?, Remark = ?, RiskKind = ?, Flag = ?"
				 +" Where PolicyNo = ?"; 
			
			int index=1;
			dbpool.prepareStatement(strSQL);

			dbpool.setString(index++,getPolicyNo());
			dbpool.setString(index++,getRiskCode());
			dbpool.setString(index++,getConstructName());
			
			dbpool.setString(index++,getConstructType());				
			dbpool.setDouble(index++,getConstructAge());
			dbpool.setString(index++,getConstructStruct());
			
			dbpool.setString(index++,getQuakeGrade());				
			dbpool.setString(index++,getConstructAddress());
			dbpool.setString(index++,getPurpose());
						
			dbpool.setDouble(index++,getQuantity());
			dbpool.setDateTime(index++,getTestStartDate());			
			dbpool.setDateTime(index++,getTestEndDate());			
			
			dbpool.setLong(index++,getTestPeriod());			
			dbpool.setDateTime(index++,getSetDate());
			dbpool.setDateTime(index++,getStartFixDate());		
			
			dbpool.setDateTime(index++,getEndFixDate());
			dbpool.setDateTime(index++,getStartAddDate());
			dbpool.setDateTime(index++,getEndAddDate());
			
			dbpool.setLong(index++,getAddAssureMonth());					
			dbpool.setDouble(index++,getPremiumPerSquare());
			dbpool.setString(index++,getRemark());
			
			dbpool.setString(index++,getRiskKind());
			dbpool.setString(index++,getFlag());		
			
			// The 24th parameter fills the WHERE clause; it must stay last to match the statement
			// text.
			dbpool.setString(index++,getPolicyNo());
			
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement(); 	
	    	
	    }
	    /**
	     * Transactional wrapper for the update, with the same rollback, rethrow and close pattern
	     * as insert().
	     */
	    public void update() throws Exception {
	          DbPool dbpool = new DbPool();
	          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	          try {
	  			dbpool.beginTransaction();
	  			update(dbpool);
	  			dbpool.commitTransaction();   
	  		    dbpool.close();
	        } 
	          catch (Exception e) {
	        	dbpool.rollbackTransaction();
	  			dbpool.close();
			    throw e;
	  		  } 
	          finally {
	        	dbpool.close();
	  		  }
	        	
	      }
	   /**
	    * Loads the first row for the policy number into this object and returns 0, or returns 100
	    * and leaves the fields untouched when no row matches; any further rows are ignored.
	    * Quoting of the policy number follows the same rule as delete.
	    */
	   public int getInfo(DbPool dbpool, String policyNo)
	            throws Exception {
	    	 int intResult = 0;
	        // single quotes are doubled so the policy number stays a literal
	        String strSQL =
	            " Select * From PrpCmainConstruct Where PolicyNo = '"
	            + (policyNo == null ? null : policyNo.replace("'", "''")) + "'";
	        ResultSet resultSet = dbpool.query(strSQL);
	        if (resultSet.next()) {	          	
				setPolicyNo(resultSet.getString("policyNo"));	//保单号
				setRiskCode(resultSet.getString("riskCode"));	//险种代码	
				setConstructName(resultSet.getString("constructName"));	//工程名称
				setConstructType(resultSet.getString("constructType"));	//工程类别
				setConstructAddress(resultSet.getString("constructAddress"));	//工程地址
				setConstructAge(resultSet.getString("constructAge"));	//工程承包方类别
				setConstructStruct(resultSet.getString("constructstruct"));	//工程建筑结构
				setQuakeGrade(resultSet.getString("QuakeGrade"));	//地震烈度
				setPurpose(resultSet.getString("purpose"));	//工程用途
				// The numeric and date columns are turned into text by appending an empty string.
				// A quantity of 12.5 becomes "12.5", a SQL NULL quantity becomes "0.0", and a NULL
				// date becomes the text "null", because getDate returns null.
				setQuantity(resultSet.getDouble("quantity") + "");	//总工程量
				setTestStartDate(resultSet.getDate("TestStartDate") + "");	//试运行期间起始日期 yyyy-MM-dd
				setTestEndDate(resultSet.getDate("TestEndDate") + "");	//试运行期间终止日期 yyyy-MM-dd
				// getInt reads a NULL testPeriod as 0, so the setter receives "0".
				setTestPeriod(resultSet.getInt("testPeriod") + "");	//试验时间
				setSetDate(resultSet.getDate("setDate") + "");	//设备安装日期 yyyy-MM-dd
				setStartFixDate(resultSet.getDate("startFixDate") + "");	//工程项目预定工期开始时间 yyyy-MM-dd
				setEndFixDate(resultSet.getDate("endFixDate") + "");	//工程项目预定工期结束时间 yyyy-MM-dd
				setStartAddDate(resultSet.getDate("startAddDate") + "");	//工程期间保已扩展保险期限开始日期 yyyy-MM-dd
				setEndAddDate(resultSet.getDate("endAddDate") + "");	//工程期间保已扩展保险期限结束日期 yyyy-MM-dd
				setAddAssureMonth(resultSet.getString("AddAssureMonth"));	//保修期间
				// Unlike the other numeric columns, PremiumPerSquare is passed to its setter as a
				// double and not as text.
				setPremiumPerSquare(resultSet.getDouble("PremiumPerSquare"));
				setRemark(resultSet.getString("remark"));	//特约

				setRiskKind(resultSet.getString("riskkind"));	//险种大类代码
				setFlag(resultSet.getString("flag"));
	     	 intResult = 0;
	         } else {
	            intResult = 100;
	          }
	                 
	         resultSet.close();
	         return intResult;

	    }
        
	    /**
	     * Read-only lookup that opens its own pool without a transaction. It returns getInfo's 0
	     * or 100 result, and the finally block closes the pool.
	     */
	    public int getInfo(String policyNo) throws Exception {
	        int intResult = 0;
	         DbPool dbpool = new DbPool();
	         String strDataSource
	             = SysConfig.getProperty("DDCCDATASOURCE");
	         dbpool.open(strDataSource);
	         try {
	             intResult = getInfo(dbpool, policyNo);
	             dbpool.close();
	         } catch (Exception ex) {
	             dbpool.close();
	             throw ex;
	         } finally {
	              dbpool.close();
	        }
	         return intResult;
	      }

	    public void open(String strSQL) {

	    }

	    public void fetch(int maxRow) {

	    }

	    public void close() {

	    }
	  /**
	   * Returns the number of matching rows, or 0 if the query yields no row. strWhere is appended
	   * after WHERE exactly as given, so the caller must supply a complete condition and must do
	   * its own quoting.
	   */
	  public int getCount(DbPool dbpool, String strWhere)
	            throws Exception {
	        int intCount = 0;
	        String strSQL =
	            " SELECT COUNT(*) FROM PrpCmainConstruct WHERE " + strWhere;

	        // The query actually run is the text returned by SqlUtils.getWherePartForGetCount, not
	        // strSQL itself.
	        String strSqlBuilder = SqlUtils.getWherePartForGetCount(strSQL);
	        ResultSet resultSet = null;
	        resultSet = dbpool.query(strSqlBuilder);
	        if (resultSet.next()) {
	                intCount = resultSet.getInt(1);
	                resultSet.close();
	        }
	        return intCount;
	    }

	    /**
	     * Opens its own pool without a transaction, delegates to the pooled getCount, and closes
	     * the pool on every path.
	     */
	    public int getCount(String strWhere)
	            throws Exception {
	        int intCount = 0;
	        DbPool dbpool = new DbPool();
	        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	        try {
	            intCount = getCount(dbpool, strWhere);
	            dbpool.close();
	        } catch (Exception ex) {
	            dbpool.close();
	            throw ex;
	        } finally {
	            dbpool.close();
	        }
	        return intCount;
	    }
        
	    /**
	     * Opens its own pool and runs the query with no transaction. Only SQLException and
	     * NamingException are caught by name, but any other exception still propagates, and the
	     * finally block closes the pool in every case.
	     */
	    public Vector findByConditions(String strSQL)
	           throws Exception, SQLException, NamingException
	    	   {
	      Vector vector = new Vector();
	      DbPool dbpool = new DbPool();
	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	      try {
	    	  vector = findByConditions(dbpool, strSQL);
	          dbpool.close();
	      } catch (SQLException ex) {
	          dbpool.close();
	          throw ex;
	      } catch (NamingException ex) {
	     	  dbpool.close();
	          throw ex;
	      } finally {
	          dbpool.close();
	      }
	      return vector;
	   }
	  /**
	   * Runs strSQL exactly as given and returns one new PrpCmainConstructSchema per row, in
	   * result-set order. These are plain schema objects, not instances of this class, and an
	   * empty result gives an empty Vector. The query must return every column read below, since
	   * each is looked up by name.
	   */
	  public Vector findByConditions(DbPool dbpool, String strSQL)
	           throws SQLException, NamingException {
	      Vector vector = new Vector();
	      PrpCmainConstructSchema schema = null;
	      ResultSet tRs = dbpool.query(strSQL);
	        // Each row is converted the same way as in getInfo, so NULL dates arrive as "null" and
	        // NULL numbers as "0.0" or "0".
	        while (tRs.next()) { 
	    	  schema = new PrpCmainConstructSchema();
			  schema.setPolicyNo(tRs.getString("policyNo"));
			  schema.setRiskCode(tRs.getString("riskCode"));
			  schema.setConstructName(tRs.getString("constructName"));
			  
			  schema.setConstructType(tRs.getString("constructType"));
			  schema.setConstructAddress(tRs.getString("constructAddress"));
			  schema.setConstructAge(tRs.getString("constructage"));
			  
			  schema.setConstructStruct(tRs.getString("constructstruct"));
			  schema.setQuakeGrade(tRs.getString("quakegrade"));
			  schema.setPurpose(tRs.getString("purpose"));
			  
			  schema.setQuantity(tRs.getDouble("quantity") + "");
			  schema.setTestStartDate(tRs.getDate("testStartDate") + "");
			  schema.setTestEndDate(tRs.getDate("testEndDate") + "");
			  
			  schema.setTestPeriod(tRs.getInt("testPeriod") + "");
			  schema.setSetDate(tRs.getDate("setDate") + "");
			  schema.setStartFixDate(tRs.getDate("startFixDate") + "");
			  
			  schema.setEndFixDate(tRs.getDate("endFixDate") + "");
			  schema.setStartAddDate(tRs.getDate("startAddDate") + "");
			  schema.setEndAddDate(tRs.getDate("endAddDate") + "");
			  
			  schema.setAddAssureMonth(tRs.getString("AddAssureMonth"));
			  schema.setPremiumPerSquare(tRs.getDouble("PremiumPerSquare"));
			  schema.setRemark(tRs.getString("remark"));
			  
			  schema.setRiskKind(tRs.getString("riskkind"));
			  schema.setFlag(tRs.getString("flag"));
			  vector.add(schema);
	       }
	       tRs.close();

	      return vector ;
	   }

public static void main(String[] args)
{

	
}

}
