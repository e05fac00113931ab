/*
 * Maps PRPCCARINFO rows, keyed by POLICYNO, to and from the fields this class inherits from
 * PRPCCARINFOSchema. Writes build literal SQL text from the getters, with each value quote-escaped
 * and wrapped in single quotes, and pass it to a DbPool; reads copy result-set columns into
 * setters. Each operation has a pooled overload that uses the caller's connection and a standalone
 * overload that opens DDCCDATASOURCE, runs the pooled one and closes the pool; insert, delete and
 * update also run inside a transaction. getInfo loads one record into this object, while
 * findByConditions builds a new schema object for each row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PRPCCARINFOSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPRPCCARINFO extends PRPCCARINFOSchema {
	
	/**
	 * The column list and the value list share the same order, and every value, the seat counts
	 * included, is sent as a quoted string literal.
	 */
	public void insert(DbPool dbpool) throws Exception {	
		String strSQL = "";	
		strSQL = " Insert Into PRPCCARINFO( POLICYNO, RISKCODE, CAROWNERNAME, LICENSENO, ENGINENO, FRAMENO, BRANDNAME, CARTYPENAME, DRIVERSEATNUM, PASSENGERSEATNUM, FLAG) values('"
				+ escapeQuotes(this.getPOLICYNO()) + "'"
				+ ","
				+ "'"+ escapeQuotes(this.getRISKCODE()) + "'"
				+ ","
				+ "'"+ escapeQuotes(this.getCAROWNERNAME()) + "'"
				+ ","
				+ "'"+ escapeQuotes(this.getLICENSENO()) + "'"
				+ ","
				+ "'"+ escapeQuotes(this.getENGINENO()) + "'"
				+ ","
				+ "'"+ escapeQuotes(this.getFRAMENO()) + "'"
				+ ","
				+ "'"+ escapeQuotes(this.getBRANDNAME()) + "'"
				+ ","
				+ "'"+ escapeQuotes(this.getCARTYPENAME()) + "'"
				+ ","
				+ "'"+ escapeQuotes(this.getDRIVERSEATNUM()) + "'"
				+ ","
				+ "'"+ escapeQuotes(this.getPASSENGERSEATNUM()) + "'"
				+ ","
				+ "'"+ escapeQuotes(this.getFLAG()) + "'"
				+ ")";
		
		dbpool.insert(strSQL);
	}
	
	/**
	 * Runs the pooled insert in its own transaction and rolls back before rethrowing on failure.
	 * The finally block closes the pool again, so it is closed on every path.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));		
		try {			
			dbpool.beginTransaction();
			this.insert(dbpool);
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
	 * Removes all rows whose POLICYNO equals the escaped value.
	 */
	public void delete(DbPool dbpool, String pOLICYNO) throws Exception {
		String strSQL = "";	
		strSQL = " Delete From PRPCCARINFO Where POLICYNO = '"
				+ escapeQuotes(pOLICYNO) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * Doubles single quotes, so O'Neil becomes O''Neil. A null value stays null and ends up as the
	 * text 'null' in the statement.
	 */
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	public void delete(String pOLICYNO) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));		
		try {			
			dbpool.beginTransaction();
			this.delete(dbpool, pOLICYNO);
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
	 * Matches rows by this object's current POLICYNO and writes that same value back, so this
	 * method cannot change a record's policy number. Every other column is overwritten, and a null
	 * field becomes the text 'null'.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = "";
		strSQL = " Update PRPCCARINFO Set POLICYNO = " + "'"
				+ escapeQuotes(this.getPOLICYNO()) + "'" + "," 
				+ " RISKCODE = "
				+ "'"+ escapeQuotes(this.getRISKCODE()) + "'" + ","
				+ " CAROWNERNAME = "
				+ "'"+ escapeQuotes(this.getCAROWNERNAME()) + "'" + "," 
				+ " LICENSENO = "
				+ "'"+ escapeQuotes(this.getLICENSENO()) + "'" + ","
				+ " ENGINENO = "
				+ "'"+ escapeQuotes(this.getENGINENO()) + "'" + "," 
				+ " FRAMENO = "
				+ "'"+ escapeQuotes(this.getFRAMENO()) + "'" + ","
				+ " BRANDNAME = "
				+ "'"+ escapeQuotes(this.getBRANDNAME()) + "'" + ","
				+ " CARTYPENAME = "
				+ "'"+ escapeQuotes(this.getCARTYPENAME()) + "'" + ","
				+ " DRIVERSEATNUM = "
				+ "'"+ escapeQuotes(this.getDRIVERSEATNUM()) + "'" + ","
				+ " PASSENGERSEATNUM = "
				+ "'"+ escapeQuotes(this.getPASSENGERSEATNUM()) + "'" + "," 
				+ " FLAG = "
				+ "'"+ escapeQuotes(this.getFLAG()) + "'" + " Where POLICYNO = "
				+ "'" + escapeQuotes(this.getPOLICYNO()) + "'";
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
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Copies only the first matching row into this object and returns 0. With no row it returns
	 * 100 and leaves the fields unchanged. The mixed-case column labels still resolve because JDBC
	 * getter lookups by column name ignore case.
	 */
	public int getInfo(DbPool dbpool, String pOLICYNO) throws Exception {
		//返回值为0表示成功，为100表示未查询到数据
		int intResult = 0;
		String strSQL = "";
		strSQL = " Select * From PRPCCARINFO Where POLICYNO = '" + escapeQuotes(pOLICYNO) + "'";
		ResultSet resultSet = dbpool.query(strSQL);				
		if (resultSet.next()) {					
			this.setPOLICYNO(resultSet.getString("pOLICYNO"));
			this.setRISKCODE(resultSet.getString("rISKCODE"));
			this.setCAROWNERNAME(resultSet.getString("cAROWNERNAME"));
			this.setLICENSENO(resultSet.getString("lICENSENO"));
			this.setENGINENO(resultSet.getString("eNGINENO"));
			this.setFRAMENO(resultSet.getString("fRAMENO"));
			this.setBRANDNAME(resultSet.getString("bRANDNAME"));
			this.setCARTYPENAME(resultSet.getString("cARTYPENAME"));
			this.setDRIVERSEATNUM(resultSet.getString("dRIVERSEATNUM"));
			this.setPASSENGERSEATNUM(resultSet.getString("pASSENGERSEATNUM"));
			this.setFLAG(resultSet.getString("fLAG"));

			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();		
		return intResult;
	}
	
	/**
	 * Opens its own pool for a single read with no transaction and passes back the pooled
	 * overload's 0 or 100 code.
	 */
	public int getInfo(String pOLICYNO) throws Exception {
		int intResult = 0;
		//返回值为0表示成功，为100表示未查询到数据
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);					
		try {						
			intResult = this.getInfo(dbpool, pOLICYNO);
			dbpool.close();
		} catch (Exception e) {			
			dbpool.close();
			throw e;					
		} finally {
			dbpool.close();
		}
		return intResult;
	}	
	
	 public void open(String strSQL) {
	    }

	    public void fetch(int index) {
	    }

	    public void close() {
	    }

	    /**
	     * strWhere is appended after WHERE as raw SQL, so it must be a complete condition with its
	     * literals already quoted. The count is read from the first column, and 0 is returned when
	     * no row comes back.
	     */
	    public int getCount(DbPool dbpool, String strWhere) throws Exception {
	        int intCount=0;
	        String strSQL="";
	        strSQL=" SELECT COUNT(*) FROM PRPCCARINFO WHERE "+strWhere;
	        ResultSet resultSet=dbpool.query(strSQL);
	    	if(resultSet.next()){
	            intCount=resultSet.getInt(1);
	    		resultSet.close();
	    	}
	    	return intCount;
	    }
	    public int getCount(String strWhere) throws Exception {
	        int intCount=0;
	        DbPool dbpool=new DbPool();
	        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	        try{
	        intCount = this.getCount(dbpool, strWhere);
	        dbpool.close();
	        }catch(Exception e){
	        	dbpool.close();
	        	throw e;	        	
	        }finally{
	        	dbpool.close();
	        }
	        return intCount;
	    }

	    /**
	     * Only SQLException and NamingException are caught here, but the finally block still
	     * closes the pool before any other failure propagates.
	     */
	    public Vector findByConditions(String strSQL)
	    throws Exception, SQLException, NamingException {
	        Vector vector=new Vector();
			DbPool dbpool = new DbPool();
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));		
	        try{
	        	vector=this.findByConditions(dbpool,strSQL);
	            dbpool.close();
	        }catch(SQLException e){
	        	dbpool.close();
	        	throw e;
	        } catch (NamingException e) {
				dbpool.close();
				throw e;
			} finally{
				dbpool.close();
	        }
	        return vector;
	    }
	    /**
	     * strSQL must be a complete SELECT that returns the PRPCCARINFO columns by these names.
	     * Each row becomes a new schema object, so an empty result gives an empty vector, not
	     * null.
	     */
	    public Vector findByConditions( DbPool dbpool,String strSQL) throws SQLException, NamingException {
	        Vector vector=new Vector();
	    	PRPCCARINFOSchema pRPCCARINFOSchema=null;
	    	ResultSet resultSet = dbpool.query(strSQL);	
	    	while(resultSet.next())	{
	    		pRPCCARINFOSchema=new PRPCCARINFOSchema();	    		
	    		pRPCCARINFOSchema.setPOLICYNO(resultSet.getString("pOLICYNO"));
	    	    pRPCCARINFOSchema.setRISKCODE(resultSet.getString("rISKCODE"));
	    	    pRPCCARINFOSchema.setCAROWNERNAME(resultSet.getString("cAROWNERNAME"));
	    	    pRPCCARINFOSchema.setLICENSENO(resultSet.getString("lICENSENO"));
	    	    pRPCCARINFOSchema.setENGINENO(resultSet.getString("eNGINENO"));
	    	    pRPCCARINFOSchema.setFRAMENO(resultSet.getString("fRAMENO"));
	    	    pRPCCARINFOSchema.setBRANDNAME(resultSet.getString("bRANDNAME"));
	    	    pRPCCARINFOSchema.setCARTYPENAME(resultSet.getString("cARTYPENAME"));
	    	    pRPCCARINFOSchema.setDRIVERSEATNUM(resultSet.getString("dRIVERSEATNUM"));
	    	    pRPCCARINFOSchema.setPASSENGERSEATNUM(resultSet.getString("pASSENGERSEATNUM"));
	    	    pRPCCARINFOSchema.setFLAG(resultSet.getString("fLAG"));
	    		vector.add(pRPCCARINFOSchema);
	    	}
	    	resultSet.close();
	    	return vector;
	    }

		    public static void main(String args[]){		   	    
		    }

}
