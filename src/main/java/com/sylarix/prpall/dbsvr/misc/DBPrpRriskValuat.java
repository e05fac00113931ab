/*
 * Maps rows of the PrpRriskValuat table to and from the eight fields this class inherits from
 * PrpRriskValuatSchema. Each statement is built as text, with every value quoted through
 * escapeSql, and then passed to DbPool. Insert, delete, update, getInfo, getCount and
 * findByConditions each come in two forms. One form runs on a caller's DbPool and joins whatever
 * transaction that pool holds. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, runs the first form, and closes the pool. A row is identified by the
 * four columns ReNewalNo, RiskCode, RiskValuatCode and SerialNo.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRriskValuatSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

//******************** Database connectivity program segment ********************

public class DBPrpRriskValuat extends PrpRriskValuatSchema { 

	/**
	 * Doubles each single quote so that the value stays inside its quoted literal: ab'c becomes
	 * ab''c. A null comes back as null, and string concatenation then turns it into the literal
	 * text 'null', not SQL NULL.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Every field, even SerialNo, goes in as a quoted string literal. The value order must match
	 * the column list, because the two are paired by position.
	 */
	public void insert(DbPool dbpool) throws Exception {
	  String strSQL = " Insert Into PrpRriskValuat( " +
								" ReNewalNo, " +
								" RiskCode, " +
								" RiskValuatCode, " +
								" RiskValuatValue, " +
								" SerialNo, " +
								" ValuatDesc, " +
								" Remark, " +
								" Flag " +
								") values(" +
								"'" + escapeSql(getReNewalNo()) + "'" +    /*ReNewalNo*/
								"," +
								"'" + escapeSql(getRiskCode()) + "'" +    /*RiskCode*/
								"," +
								"'" + escapeSql(getRiskValuatCode()) + "'" +    /*RiskValuatCode*/
								"," +
								"'" + escapeSql(getRiskValuatValue()) + "'" +    /*RiskValuatValue*/
								"," +
								"'" + escapeSql(getSerialNo()) + "'" +    /*SerialNo*/
								"," +
								"'" + escapeSql(getValuatDesc()) + "'" +    /*ValuatDesc*/
								"," +
								"'" + escapeSql(getRemark()) + "'" +    /*Remark*/
								"," +
								"'" + escapeSql(getFlag()) + "'" +    /*Flag*/
								")";

	  dbpool.insert(strSQL);
	}
	
	/**
	 * Runs the insert inside its own transaction. It commits on success, and on any exception it
	 * rolls back and rethrows, so a failed insert leaves nothing behind.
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
	 * Deletes only rows that match all four key values. If nothing matches, the call deletes
	 * nothing and reports no error.
	 */
	public void delete(DbPool dbpool, String reNewalNo, String riskCode, String riskValuatCode, String serialNo) throws Exception {
		 String strSQL = " Delete From PrpRriskValuat " +
								" Where " +
								"ReNewalNo = " +
								"'" + escapeSql(reNewalNo) + "'" +
								" And RiskCode = " +
								"'" + escapeSql(riskCode) + "'" +
								" And RiskValuatCode = " +
								"'" + escapeSql(riskValuatCode) + "'" +
								" And SerialNo = " +
								"'" + escapeSql(serialNo) + "'";

		 dbpool.delete(strSQL);
	}

	public void delete(String reNewalNo, String riskCode, String riskValuatCode, String serialNo) throws Exception {

		 DbPool dbpool = new DbPool();
		 dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		 try { 
			  dbpool.beginTransaction();
			  this.delete(dbpool, reNewalNo,riskCode,riskValuatCode,serialNo);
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
	 * The SET list and the WHERE clause read the same getters, so the key columns are rewritten to
	 * their current values. If key fields are changed before this call, it targets the row with
	 * the new key, not the old one.
	 */
	public void update(DbPool dbpool) throws Exception {
		 String strSQL = " Update PrpRriskValuat" +
								" Set " +
								" ReNewalNo = " +
								"'" + escapeSql(this.getReNewalNo()) + "'" +
								"," +
								" RiskCode = " +
								"'" + escapeSql(this.getRiskCode()) + "'" +
								"," +
								" RiskValuatCode = " +
								"'" + escapeSql(this.getRiskValuatCode()) + "'" +
								"," +
								" RiskValuatValue = " +
								"'" + escapeSql(this.getRiskValuatValue()) + "'" +
								"," +
								" SerialNo = " +
								"'" + escapeSql(this.getSerialNo()) + "'" +
								"," +
								" ValuatDesc = " +
								"'" + escapeSql(this.getValuatDesc()) + "'" +
								"," +
								" Remark = " +
								"'" + escapeSql(this.getRemark()) + "'" +
								"," +
								" Flag = " +
								"'" + escapeSql(this.getFlag()) + "'" + 
								" Where " +
								"ReNewalNo = " +
								"'" + escapeSql(this.getReNewalNo()) + "'" +
								" And RiskCode = " +
								"'" + escapeSql(this.getRiskCode()) + "'" +
								" And RiskValuatCode = " +
								"'" + escapeSql(this.getRiskValuatCode()) + "'" +
								" And SerialNo = " +
								"'" + escapeSql(this.getSerialNo()) + "'";

		 dbpool.update(strSQL);
	}

	/**
	 * Gives update the same commit-or-rollback wrapper that insert and delete use.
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
	 * Returns 0 when a row matches, after copying its eight columns into this object. It returns
	 * 100 when no row matches, and the fields are left as they were. Only the first row of the
	 * result is read.
	 */
	public int getInfo(DbPool dbpool, String reNewalNo , String riskCode , String riskValuatCode ,String serialNo ) throws Exception {
	    	  int intResult = 0;
	    	  String strSQL = " Select * From PrpRriskValuat " +
	    	                         " Where " +
	    	                         "ReNewalNo = " +
	    	                         "'" + escapeSql(reNewalNo) + "'" +
	    	                         
	    	                         " And RiskCode = " +
	    	                         "'" + escapeSql(riskCode) + "'" +
	    	                         
	    	                         " And RiskValuatCode = " +
	    	                         "'" + escapeSql(riskValuatCode) + "'" +
	    	                         
	    	                         " And SerialNo = " +
	    	                         "'" + escapeSql(serialNo) + "'" +
	    	                         "";

	        // Columns are read by name, so the table must keep these names. The lookup is
	        // case-insensitive under JDBC.
	        ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
            	 this.setReNewalNo(resultSet.getString("reNewalNo"));
                 this.setRiskCode(resultSet.getString("riskCode"));
                 this.setRiskValuatCode(resultSet.getString("riskValuatCode"));
                 this.setRiskValuatValue(resultSet.getString("riskValuatValue"));
                 this.setSerialNo(resultSet.getString("serialNo"));
                 this.setValuatDesc(resultSet.getString("valuatDesc"));
                 this.setRemark(resultSet.getString("remark"));
                 this.setFlag(resultSet.getString("flag"));

                 intResult = 0;
            } else {
                intResult = 100;
            }
	        resultSet.close();
	        return intResult;
	}
		
	/**
	 * Opens no transaction, since this is only a read. The pool is closed whether the lookup
	 * succeeds or throws.
	 */
	public int getInfo(String reNewalNo , String riskCode , String riskValuatCode ,String serialNo ) throws Exception {
	      DbPool dbpool = new DbPool();
	      int intResult = 0;
	      String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	      dbpool.open(strDataSource);
	     
	      try { 
	        intResult = this.getInfo(dbpool , reNewalNo,riskCode,riskValuatCode,serialNo);
	        dbpool.close();
	      } catch(Exception ex) {
	        dbpool.close();
	        throw ex;
	      } finally {
	        dbpool.close();
	      }
	        return intResult;
	}
			
    /**
     * These three methods have empty bodies and do nothing.
     */
    public void open(String strSQL){}
    public void fetch(int intFetchCount){}
    public void close(){}
    /**
     * Counts rows on a pool of its own, which is closed on every path before the count comes back.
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
    /**
     * Appends strWhere after WHERE exactly as given, with no escaping, so it must be a complete
     * SQL condition. For example, Flag = '1' yields SELECT COUNT(*) FROM PrpRriskValuat WHERE Flag
     * = '1'. The result is 0 if the query returns no row.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception{
        int iCount=0;
        String strSQL=" SELECT COUNT(*) FROM PrpRriskValuat WHERE "+strWhere;
        ResultSet resultSet=dbpool.query(strSQL);
        if(resultSet.next()){
            iCount=resultSet.getInt(1);
            resultSet.close();
        }
        return iCount;
    }        
          		
	/**
	 * Takes a whole SQL statement, not just a where clause. The catch blocks name only
	 * SQLException and NamingException, but the finally block still closes the pool when any other
	 * exception propagates.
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
   * Builds a new PrpRriskValuatSchema for each row, in result-set order, and returns an empty
   * Vector when no row comes back. The statement must select all eight named columns, or the
   * getString calls fail.
   */
  public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException{
    	  Vector vector = new Vector();
    	  PrpRriskValuatSchema schema = null;
  	      ResultSet resultSet = dbpool.query(strSQL);
  	      while (resultSet.next()) {
                   schema = new PrpRriskValuatSchema();
	               schema.setReNewalNo(resultSet.getString("reNewalNo"));
	               schema.setRiskCode(resultSet.getString("riskCode"));
	               schema.setRiskValuatCode(resultSet.getString("riskValuatCode"));
	               schema.setRiskValuatValue(resultSet.getString("riskValuatValue"));
	               schema.setSerialNo(resultSet.getString("serialNo"));
	               schema.setValuatDesc(resultSet.getString("valuatDesc"));
	               schema.setRemark(resultSet.getString("remark"));
	               schema.setFlag(resultSet.getString("flag"));

  	               vector.add(schema);
  	      }
  	      resultSet.close();
  	      return vector;
    }

	/**
	 * Has an empty body, so running the class directly does nothing.
	 */
	public static void main(String[] args) 
	{   
		   
	}
}

         
//*************************** End of database connectivity program segment ****************************
