/*
 * Stores and loads PRPCDECLAREDETAIL rows, which carry the POLICYNO and DECLARENO columns used by
 * PRPCDECLARE plus a SERIALNO. A row is keyed by all three. The instance's inherited fields act as
 * the record buffer: insert and update read from them, and getInfo fills them. Methods that take a
 * DbPool only build and run SQL on that pool. The overloads without a pool open one on the
 * DDCCDATASOURCE data source and always close it in finally. The insert, update and delete
 * overloads also begin a transaction, commit it on success, and roll it back before rethrowing.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPCDECLAREDETAILSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p> DB类文件名 : DBPRPCDECLAREDETAIL.java</p>
 * <p> DB类描述：出口投保单</p>
 * <p></p> 
 */
 public class DBPRPCDECLAREDETAIL extends PRPCDECLAREDETAILSchema {
  	// @Constructor
  	public DBPRPCDECLAREDETAIL() {
  	}


  	// @Method
  	  	
		    public void insert(DbPool tDbPool) throws Exception {
  		// The 14 column names and the 14 quoted values must line up position by position; each
  		// value comes from the matching getter through sqlText.
  		String tSQL = "";
  		tSQL = " Insert Into PRPCDECLAREDETAIL"
 
		+"( POLICYNO" 
 
		+", DECLARENO" 
 
		+", SERIALNO" 
 
		+", BUYERCODE" 
 
		+", BUYERNAME" 
 
		+", CREDITTERM" 
 
		+", PRODUCTDESC" 
 
		+", SENDDATE" 
 
		+", CURRENCY" 
 
		+", TURNOVER" 
 
		+", INVOICENO" 
 
		+", INVOICEDATE" 
 
		+", INVOICEAMOUNT" 
 
		+", REMARK)" 
 
		+ " values("
		 
		+"'"+sqlText(getPOLICYNO())+"'"
         
		+","+"'"+sqlText(getDECLARENO())+"'"
         
		+","+"'"+sqlText(getSERIALNO())+"'"
         
		+","+"'"+sqlText(getBUYERCODE())+"'"
         
		+","+"'"+sqlText(getBUYERNAME())+"'"
         
		+","+"'"+sqlText(getCREDITTERM())+"'"
         
		+","+"'"+sqlText(getPRODUCTDESC())+"'"
         
		+","+"'"+sqlText(getSENDDATE())+"'"
         
		+","+"'"+sqlText(getCURRENCY())+"'"
         
		+","+"'"+sqlText(getTURNOVER())+"'"
         
		+","+"'"+sqlText(getINVOICENO())+"'"
         
		+","+"'"+sqlText(getINVOICEDATE())+"'"
         
		+","+"'"+sqlText(getINVOICEAMOUNT())+"'"
         
		+","+"'"+sqlText(getREMARK())+"'"
				+ ")";
		// Runs inside whatever transaction the caller opened on tDbPool; this method neither
		// commits nor closes.
		tDbPool.insert(tSQL);
	}
		
			
		public void insert() throws Exception {
		
		DbPool tDbPool = new DbPool();
		
		// The data source name comes from configuration on every call, and the new pool is used
		// only for this one insert.
		String tDataSource = SysConst.getProperty("DDCCDATASOURCE");
		tDbPool.open(tDataSource);
		try {
			//加事务的方法
			
			tDbPool.beginTransaction();
			insert(tDbPool);
			tDbPool.commitTransaction();
			tDbPool.close();
		} catch (Exception ex) {
			// Rolls back the statement's effect before the same exception object is rethrown.
			tDbPool.rollbackTransaction();
			tDbPool.close();
			throw ex;
		} finally {
			tDbPool.close();
		}

	}

		
    /**
     * All three key parts must match, so one call removes a single detail line rather than every
     * line of a declaration.
     */
    public void delete(DbPool tDbPool, String pOLICYNO, String dECLARENO, String sERIALNO) throws Exception{
		String tSQL = "";
		
		tSQL = " Delete From PRPCDECLAREDETAIL Where"
			 +" POLICYNO = " +"'"+ sqlText(pOLICYNO) +"'"
				+" And DECLARENO = " +"'"+ sqlText(dECLARENO) +"'"
				+" And SERIALNO = " +"'"+ sqlText(sERIALNO) +"'"
				;

		 
		tDbPool.delete(tSQL);		
	}

	public void delete(String pOLICYNO, String dECLARENO, String sERIALNO) throws Exception {
		
		DbPool tDbPool = new DbPool();
		String tDataSource = SysConst.getProperty("DDCCDATASOURCE");
		tDbPool.open(tDataSource);
		try {
			//加事务的方法
			
			tDbPool.beginTransaction();
			delete(tDbPool, pOLICYNO, dECLARENO, sERIALNO);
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
		 * All 14 columns are rewritten from this object's fields, and the row is chosen by the
		 * same three key values that are written, so the key of an existing row cannot be changed
		 * through this method.
		 */
		public void update(DbPool tDbPool) throws Exception{
		String tSQL = "";
		
		tSQL = " Update PRPCDECLAREDETAIL Set"
 
		+" POLICYNO = " +"'"+ sqlText(getPOLICYNO()) +"'"
           
		+"," +" DECLARENO = " +"'"+ sqlText(getDECLARENO()) +"'"
           
		+"," +" SERIALNO = " +"'"+ sqlText(getSERIALNO()) +"'"
           
		+"," +" BUYERCODE = " +"'"+ sqlText(getBUYERCODE()) +"'"
           
		+"," +" BUYERNAME = " +"'"+ sqlText(getBUYERNAME()) +"'"
           
		+"," +" CREDITTERM = " +"'"+ sqlText(getCREDITTERM()) +"'"
           
		+"," +" PRODUCTDESC = " +"'"+ sqlText(getPRODUCTDESC()) +"'"
           
		+"," +" SENDDATE = " +"'"+ sqlText(getSENDDATE()) +"'"
           
		+"," +" CURRENCY = " +"'"+ sqlText(getCURRENCY()) +"'"
           
		+"," +" TURNOVER = " +"'"+ sqlText(getTURNOVER()) +"'"
           
		+"," +" INVOICENO = " +"'"+ sqlText(getINVOICENO()) +"'"
           
		+"," +" INVOICEDATE = " +"'"+ sqlText(getINVOICEDATE()) +"'"
           
		+"," +" INVOICEAMOUNT = " +"'"+ sqlText(getINVOICEAMOUNT()) +"'"
           
		+"," +" REMARK = " +"'"+ sqlText(getREMARK()) +"'"
            
		 +" Where POLICYNO = " +"'"+ sqlText(getPOLICYNO()) +"'" 
            
		+" And DECLARENO = " +"'"+ sqlText(getDECLARENO()) +"'" 
            
		+" And SERIALNO = " +"'"+ sqlText(getSERIALNO()) +"'" 
            ;

		 
		// The statement runs on the caller's pool, so the surrounding transaction decides whether
		// it becomes permanent.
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
	 * Fills this object from the row matching all three keys and returns 0; if no row matches it
	 * returns 100 and the fields keep their earlier values.
	 */
	public int getInfo(DbPool tDbPool, String pOLICYNO, String dECLARENO, String sERIALNO) throws Exception {
		int nIndex = 0;
		
		String strSQL = "";
		strSQL = " Select * From PRPCDECLAREDETAIL Where"
			+" POLICYNO = " +"'"+ sqlText(pOLICYNO) +"'"
		     +" And DECLARENO = " +"'"+ sqlText(dECLARENO) +"'"
		     +" And SERIALNO = " +"'"+ sqlText(sERIALNO) +"'"
		      ;

		 	
 					
		ResultSet rs = tDbPool.query(strSQL);
		if (rs.next()) {
			
					
		// Lookup by these labels works because JDBC column labels are compared without regard to
		// case.
		this.setPOLICYNO(rs.getString("pOLICYNO"));
		
		this.setDECLARENO(rs.getString("dECLARENO"));
		
		this.setSERIALNO(rs.getString("sERIALNO"));
		
		this.setBUYERCODE(rs.getString("bUYERCODE"));
		
		this.setBUYERNAME(rs.getString("bUYERNAME"));
		
		this.setCREDITTERM(rs.getString("cREDITTERM"));
		
		this.setPRODUCTDESC(rs.getString("pRODUCTDESC"));
		
		// Dates are read as java.sql.Date and concatenated with an empty string, giving text like
		// 2020-01-31, or "null" when the column is NULL.
		this.setSENDDATE(rs.getDate("sENDDATE") + "");
		
		this.setCURRENCY(rs.getString("cURRENCY"));
		
		this.setTURNOVER(rs.getString("tURNOVER"));
		
		this.setINVOICENO(rs.getString("iNVOICENO"));
		
		this.setINVOICEDATE(rs.getDate("iNVOICEDATE") + "");
		
		this.setINVOICEAMOUNT(rs.getString("iNVOICEAMOUNT"));
		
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
	 * A plain read with no transaction; the pool is closed on every path and the status code is
	 * returned unchanged.
	 */
	public int getInfo(String pOLICYNO, String dECLARENO, String sERIALNO) throws Exception {
		int nReturn = 0;
		DbPool tDbPool = new DbPool();
		String tDataSource = SysConst.getProperty("DDCCDATASOURCE");
		tDbPool.open(tDataSource);
		try {
			nReturn = getInfo(tDbPool, pOLICYNO, dECLARENO, sERIALNO);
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
		
		// The condition text is inserted after WHERE without any escaping, so quoting values
		// inside it is the caller's job.
		tSQL = " SELECT COUNT(*) FROM PRPCDECLAREDETAIL WHERE " + tAppendSql;
	     
		ResultSet rs = tDbPool.query(tSQL);
	
		// Reads the single row of the aggregate; if the query returns no row, the count reported
		// is 0.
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
				 * Only SQLException and NamingException have their own catch blocks; other
				 * exceptions still pass through finally, which closes the pool.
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
	 * pWhereClause is sent to the database as the entire query, not just a condition, so it must
	 * be a full SELECT returning every column named below.
	 */
	public Vector findByConditions(DbPool tDbPool, String pWhereClause) throws SQLException, NamingException {
		String tSQL = "";
		Vector tReturnVector = new Vector();
		PRPCDECLAREDETAILSchema tPRPCDECLAREDETAILSchema = null;
		
		tSQL = pWhereClause;

	
		ResultSet rs = tDbPool.query(tSQL);

		while (rs.next()) {
			// Builds a separate plain schema instance per row and leaves this object's fields
			// untouched; zero rows yields an empty Vector.
			tPRPCDECLAREDETAILSchema = new PRPCDECLAREDETAILSchema();
			tPRPCDECLAREDETAILSchema.setPOLICYNO(rs.getString("pOLICYNO"));    
 
			tPRPCDECLAREDETAILSchema.setDECLARENO(rs.getString("dECLARENO"));    
 
			tPRPCDECLAREDETAILSchema.setSERIALNO(rs.getString("sERIALNO"));    
 
			tPRPCDECLAREDETAILSchema.setBUYERCODE(rs.getString("bUYERCODE"));    
 
			tPRPCDECLAREDETAILSchema.setBUYERNAME(rs.getString("bUYERNAME"));    
 
			tPRPCDECLAREDETAILSchema.setCREDITTERM(rs.getString("cREDITTERM"));    
 
			tPRPCDECLAREDETAILSchema.setPRODUCTDESC(rs.getString("pRODUCTDESC"));    
 
			tPRPCDECLAREDETAILSchema.setSENDDATE(rs.getDate("sENDDATE") + "");    
 
			tPRPCDECLAREDETAILSchema.setCURRENCY(rs.getString("cURRENCY"));    
 
			tPRPCDECLAREDETAILSchema.setTURNOVER(rs.getString("tURNOVER"));    
 
			tPRPCDECLAREDETAILSchema.setINVOICENO(rs.getString("iNVOICENO"));    
 
			tPRPCDECLAREDETAILSchema.setINVOICEDATE(rs.getDate("iNVOICEDATE") + "");    
 
			tPRPCDECLAREDETAILSchema.setINVOICEAMOUNT(rs.getString("iNVOICEAMOUNT"));    
 
			tPRPCDECLAREDETAILSchema.setREMARK(rs.getString("rEMARK"));    
           
     
			tReturnVector.add(tPRPCDECLAREDETAILSchema);
		}
		
		rs.close();
		
		return tReturnVector;
	}

	/**
	 * Makes any value usable inside a quoted SQL literal: null becomes the word null through
	 * String.valueOf, and every ' becomes '', so A'B is sent as A''B.
	 */
	private static String sqlText(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {
		
	}
}
