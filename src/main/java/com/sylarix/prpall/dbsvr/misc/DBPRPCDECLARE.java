/*
 * Reads and writes single PRPCDECLARE rows through the schema fields this class inherits, building
 * each SQL statement as a string. Most operations come in pairs. One variant runs the statement on
 * a DbPool the caller has already opened. The other opens a pool on the DDCCDATASOURCE data
 * source, calls the first, and closes the pool in its finally block. Writes also run inside a
 * transaction, while reads do not. A row is identified by POLICYNO together with DECLARENO.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPCDECLARESchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p> DB类文件名 : DBPRPCDECLARE.java</p>
 * <p> DB类描述：出口投保单抬头</p>
 * <p></p> 
 */
 public class DBPRPCDECLARE extends PRPCDECLARESchema {
  	// @Constructor
  	public DBPRPCDECLARE() {
  	}


  	// @Method
  	  	
		    public void insert(DbPool tDbPool) throws Exception {
  		// Lists all 13 columns and then their values in the same order, each value passed through
  		// sqlText and quoted, so a column added or removed must change both lists together.
  		String tSQL = "";
  		tSQL = " Insert Into PRPCDECLARE"
 
		+"( POLICYNO" 
 
		+", DECLARENO" 
 
		+", RISKCODE" 
 
		+", INSUREDCODE" 
 
		+", INSUREDNAME" 
 
		+", DECLARESTARTDATE" 
 
		+", DECLAREENDDATE" 
 
		+", CURRENCY" 
 
		+", SUMTURNOVER" 
 
		+", MAKECOM" 
 
		+", OPERATORCODE" 
 
		+", INPUTDATE" 
 
		+", REMARK)" 
 
		+ " values("
		 
		+"'"+sqlText(getPOLICYNO())+"'"
         
		+","+"'"+sqlText(getDECLARENO())+"'"
         
		+","+"'"+sqlText(getRISKCODE())+"'"
         
		+","+"'"+sqlText(getINSUREDCODE())+"'"
         
		+","+"'"+sqlText(getINSUREDNAME())+"'"
         
		+","+"'"+sqlText(getDECLARESTARTDATE())+"'"
         
		+","+"'"+sqlText(getDECLAREENDDATE())+"'"
         
		+","+"'"+sqlText(getCURRENCY())+"'"
         
		+","+"'"+sqlText(getSUMTURNOVER())+"'"
         
		+","+"'"+sqlText(getMAKECOM())+"'"
         
		+","+"'"+sqlText(getOPERATORCODE())+"'"
         
		+","+"'"+sqlText(getINPUTDATE())+"'"
         
		+","+"'"+sqlText(getREMARK())+"'"
				+ ")";
		// Nothing is committed here; the caller owns the transaction and the pool's lifetime.
		tDbPool.insert(tSQL);
	}
		
			
		public void insert() throws Exception {
		
		DbPool tDbPool = new DbPool();
		
		// Each call opens its own pool and its own transaction, so separate calls are never
		// grouped into one unit of work.
		String tDataSource = SysConst.getProperty("DDCCDATASOURCE");
		tDbPool.open(tDataSource);
		try {
			//加事务的方法
			
			tDbPool.beginTransaction();
			insert(tDbPool);
			tDbPool.commitTransaction();
			tDbPool.close();
		} catch (Exception ex) {
			// Undoes any partial write before the original exception is rethrown to the caller.
			tDbPool.rollbackTransaction();
			tDbPool.close();
			throw ex;
		} finally {
			tDbPool.close();
		}

	}

		
    /**
     * Uses only the two key arguments, not this object's fields, and removes whatever rows match
     * both.
     */
    public void delete(DbPool tDbPool, String pOLICYNO, String dECLARENO) throws Exception{
		String tSQL = "";
		
		tSQL = " Delete From PRPCDECLARE Where"
			 +" POLICYNO = " +"'"+ sqlText(pOLICYNO) +"'"
				+" And DECLARENO = " +"'"+ sqlText(dECLARENO) +"'"
				;

		 
		tDbPool.delete(tSQL);		
	}

	public void delete(String pOLICYNO, String dECLARENO) throws Exception {
		
		DbPool tDbPool = new DbPool();
		String tDataSource = SysConst.getProperty("DDCCDATASOURCE");
		tDbPool.open(tDataSource);
		try {
			//加事务的方法
			
			tDbPool.beginTransaction();
			delete(tDbPool, pOLICYNO, dECLARENO);
			tDbPool.commitTransaction();
			tDbPool.close();
		} catch (Exception ex) {
			tDbPool.rollbackTransaction();
			tDbPool.close();
			throw ex;
		} finally {
			tDbPool.close();
		}
	}

		/**
		 * Sets every column, keys included, and locates the row by the key values currently on
		 * this object; since SET and WHERE use the same keys, a row cannot be moved to a new key
		 * this way, and changing the key fields first targets a different row.
		 */
		public void update(DbPool tDbPool) throws Exception{
		String tSQL = "";
		
		tSQL = " Update PRPCDECLARE Set"
 
		+" POLICYNO = " +"'"+ sqlText(getPOLICYNO()) +"'"
           
		+"," +" DECLARENO = " +"'"+ sqlText(getDECLARENO()) +"'"
           
		+"," +" RISKCODE = " +"'"+ sqlText(getRISKCODE()) +"'"
           
		+"," +" INSUREDCODE = " +"'"+ sqlText(getINSUREDCODE()) +"'"
           
		+"," +" INSUREDNAME = " +"'"+ sqlText(getINSUREDNAME()) +"'"
           
		+"," +" DECLARESTARTDATE = " +"'"+ sqlText(getDECLARESTARTDATE()) +"'"
           
		+"," +" DECLAREENDDATE = " +"'"+ sqlText(getDECLAREENDDATE()) +"'"
           
		+"," +" CURRENCY = " +"'"+ sqlText(getCURRENCY()) +"'"
           
		+"," +" SUMTURNOVER = " +"'"+ sqlText(getSUMTURNOVER()) +"'"
           
		+"," +" MAKECOM = " +"'"+ sqlText(getMAKECOM()) +"'"
           
		+"," +" OPERATORCODE = " +"'"+ sqlText(getOPERATORCODE()) +"'"
           
		+"," +" INPUTDATE = " +"'"+ sqlText(getINPUTDATE()) +"'"
           
		+"," +" REMARK = " +"'"+ sqlText(getREMARK()) +"'"
            
		 +" Where POLICYNO = " +"'"+ sqlText(getPOLICYNO()) +"'" 
            
		+" And DECLARENO = " +"'"+ sqlText(getDECLARENO()) +"'" 
            ;

		 
		tDbPool.update(tSQL);		
	}

			
										
				public void update() throws Exception {
		
		DbPool tDbPool = new DbPool();
		
		String tDataSource = SysConst.getProperty("DDCCDATASOURCE");
		tDbPool.open(tDataSource);
		try {
			//加事务的方法
			
			tDbPool.beginTransaction();
			update(tDbPool);
			tDbPool.commitTransaction();
			tDbPool.close();
		} catch (Exception ex) {
			tDbPool.rollbackTransaction();
			tDbPool.close();
			throw ex;
		} finally {
			tDbPool.close();
		}
	}

		
	/**
	 * Copies the first matching row into this object's fields and returns 0; when nothing matches
	 * it returns 100 and leaves the fields as they were.
	 */
	public int getInfo(DbPool tDbPool, String pOLICYNO, String dECLARENO) throws Exception {
		int nIndex = 0;
		
		String strSQL = "";
		strSQL = " Select * From PRPCDECLARE Where"
			+" POLICYNO = " +"'"+ sqlText(pOLICYNO) +"'"
		     +" And DECLARENO = " +"'"+ sqlText(dECLARENO) +"'"
		      ;

		 	
 					
		ResultSet rs = tDbPool.query(strSQL);
		if (rs.next()) {
			
					
		// JDBC matches column labels without regard to case, so these mixed-case labels still find
		// the upper-case columns.
		this.setPOLICYNO(rs.getString("pOLICYNO"));
		
		this.setDECLARENO(rs.getString("dECLARENO"));
		
		this.setRISKCODE(rs.getString("rISKCODE"));
		
		this.setINSUREDCODE(rs.getString("iNSUREDCODE"));
		
		this.setINSUREDNAME(rs.getString("iNSUREDNAME"));
		
		// java.sql.Date prints as yyyy-mm-dd, and a SQL NULL turns into the text "null" through
		// the string concatenation.
		this.setDECLARESTARTDATE(rs.getDate("dECLARESTARTDATE") + "");
		
		this.setDECLAREENDDATE(rs.getDate("dECLAREENDDATE") + "");
		
		this.setCURRENCY(rs.getString("cURRENCY"));
		
		this.setSUMTURNOVER(rs.getString("sUMTURNOVER"));
		
		this.setMAKECOM(rs.getString("mAKECOM"));
		
		this.setOPERATORCODE(rs.getString("oPERATORCODE"));
		
		this.setINPUTDATE(rs.getDate("iNPUTDATE") + "");
		
		this.setREMARK(rs.getString("rEMARK"));
		
		
		
				
				
			nIndex = 0;		
		}
		else {
			nIndex = 100;
		}

		rs.close();
		
		return  nIndex;	
	}

	/**
	 * Read-only, so the pool is opened without a transaction and the 0 or 100 code is passed
	 * straight through.
	 */
	public int getInfo(String pOLICYNO, String dECLARENO) throws Exception {
		int nReturn = 0;
		DbPool tDbPool = new DbPool();
		String tDataSource = SysConst.getProperty("DDCCDATASOURCE");
		tDbPool.open(tDataSource);
		try {
			nReturn = getInfo(tDbPool, pOLICYNO, dECLARENO);
			tDbPool.close();
		} catch (Exception ex) {
			tDbPool.close();
			throw ex;
		} finally {
			tDbPool.close();
		}
		return nReturn;
	}

	
		public void open(String tSQL) {
	}

	public void fetch(int intFetchCount) {
	
	}

	public void close() {
		
	}

		public int getCount(DbPool tDbPool, String tAppendSql) throws Exception{
		String tSQL = "";
		int tCount = 0;
		
		// tAppendSql is appended after WHERE exactly as given, with no quoting, so the caller
		// writes the whole condition, for example POLICYNO = 'P1'.
		tSQL = " SELECT COUNT(*) FROM PRPCDECLARE WHERE " + tAppendSql;
	     
		ResultSet rs = tDbPool.query(tSQL);
	
		// A COUNT(*) with no GROUP BY returns a single row, so tCount normally takes the counted
		// value; it stays 0 only if no row comes back.
		if (rs.next()) {
			tCount = rs.getInt(1);
	
			rs.close();
		}
		return tCount;
	}

	public int getCount(String tAppendSql) throws Exception {
		int nCount = 0;
		
		DbPool tDbPool = new DbPool();
		
		String tDataSource = SysConst.getProperty("DDCCDATASOURCE");
		tDbPool.open(tDataSource);
		
		try {		
			nCount = getCount(tDbPool, tAppendSql);
			
			tDbPool.close();
		} catch (Exception e) {
			tDbPool.close();
			throw e;
		} finally {
			tDbPool.close();
		}
		return nCount;
	}

	
				/**
				 * SQLException and NamingException are rethrown after closing the pool; any other
				 * exception passes through the finally block, which closes the pool as well.
				 */
				public Vector findByConditions(String pWhereClause) throws Exception, SQLException, NamingException {		
		Vector tReturnVector = new Vector();
		
		DbPool tDbPool = new DbPool();
		
		String tDataSource = SysConst.getProperty("DDCCDATASOURCE");
		tDbPool.open(tDataSource);
		
		try {		
			tReturnVector = findByConditions(tDbPool, pWhereClause);
			
			tDbPool.close();
		} catch (java.sql.SQLException sqlE) {
			tDbPool.close();
			throw sqlE;
		} catch (javax.naming.NamingException namingE) {
			tDbPool.close();
			throw namingE;
		} finally {
			tDbPool.close();
		}
		
		return tReturnVector;
	}

	/**
	 * The argument is executed as the complete SQL statement, so the caller passes a full SELECT
	 * whose columns include every one read below.
	 */
	public Vector findByConditions(DbPool tDbPool, String pWhereClause) throws SQLException, NamingException {
		String tSQL = "";
		Vector tReturnVector = new Vector();
		PRPCDECLARESchema tPRPCDECLARESchema = null;
		
		tSQL = pWhereClause;

	
		ResultSet rs = tDbPool.query(tSQL);

		while (rs.next()) {
			// Each row gets a new plain schema object, so this object's own fields stay unchanged;
			// a query with no rows returns an empty Vector.
			tPRPCDECLARESchema = new PRPCDECLARESchema();
			tPRPCDECLARESchema.setPOLICYNO(rs.getString("pOLICYNO"));    
 
			tPRPCDECLARESchema.setDECLARENO(rs.getString("dECLARENO"));    
 
			tPRPCDECLARESchema.setRISKCODE(rs.getString("rISKCODE"));    
 
			tPRPCDECLARESchema.setINSUREDCODE(rs.getString("iNSUREDCODE"));    
 
			tPRPCDECLARESchema.setINSUREDNAME(rs.getString("iNSUREDNAME"));    
 
			tPRPCDECLARESchema.setDECLARESTARTDATE(rs.getDate("dECLARESTARTDATE") + "");    
 
			tPRPCDECLARESchema.setDECLAREENDDATE(rs.getDate("dECLAREENDDATE") + "");    
 
			tPRPCDECLARESchema.setCURRENCY(rs.getString("cURRENCY"));    
 
			tPRPCDECLARESchema.setSUMTURNOVER(rs.getString("sUMTURNOVER"));    
 
			tPRPCDECLARESchema.setMAKECOM(rs.getString("mAKECOM"));    
 
			tPRPCDECLARESchema.setOPERATORCODE(rs.getString("oPERATORCODE"));    
 
			tPRPCDECLARESchema.setINPUTDATE(rs.getDate("iNPUTDATE") + "");    
 
			tPRPCDECLARESchema.setREMARK(rs.getString("rEMARK"));    
           
     
			tReturnVector.add(tPRPCDECLARESchema);
		}
		
		rs.close();
		
		return tReturnVector;
	}

	/**
	 * String.valueOf turns null into the text null, and each single quote is doubled, so O'Brien
	 * becomes O''Brien between the surrounding quotes.
	 */
	private static String sqlText(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {
		
	}
}
