/*
 * Stores, fetches and counts rows of the PRPDYEARSHORTRATE table by building SQL text from the
 * inherited schema's fields and passing it to a DbPool. Each operation has two forms: one runs on
 * a DbPool the caller supplies, so several calls can share one connection and transaction; the
 * other opens its own pool on the DDCCDATASOURCE data source and closes it when done. Of the
 * self-opening forms, only the insert, delete and update ones wrap the work in a transaction. A
 * row is identified by RISKCODE, KINDCODE, ORIGINALPERIOD, ACTUALPERIOD and VALIDDATE together.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PRPDYEARSHORTRATESchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public  class DBPRPDYEARSHORTRATE extends PRPDYEARSHORTRATESchema
{
	/**
	 * Sends all eight fields, each inside single quotes and in the column order listed, so even
	 * numeric-looking values reach the database as text literals; a null getter prints as null
	 * inside the quotes.
	 */
	public void insert(DbPool dbpool) throws Exception{
		String strSQL;
		strSQL = " Insert Into " + "PRPDYEARSHORTRATE(" +
			 "	RISKCODE "		//险种代码
			+ ", KINDCODE "	//条款代码
			+ ", COMCODE "	//公司代码
			+ ", ORIGINALPERIOD "	//原有期限_月
			+ ", ACTUALPERIOD "	//实际保险期限_月
			+ ", SHORTRATE "	//短期费率_%
			+ ", VALIDDATE "	//有效期
			+ ", FLAG "
			+ ") values("
			+ "'"
			+ getRISKCODE() + "',"
			+ "'"
			+ getKINDCODE() + "',"
			+ "'"
			+ getCOMCODE() + "',"
			+ "'"
			+ getORIGINALPERIOD() + "',"
			+ "'"
			+ getACTUALPERIOD() + "',"
			+ "'"
			+ getSHORTRATE() + "',"
			+ "'"
			+ getVALIDDATE() + "',"
			+ "'"
			+ getFLAG() + "'"
			+ ")";
		dbpool.insert( strSQL);
	}

	/**
	 * Opens a dedicated pool, runs the insert inside its own transaction and commits; on any
	 * exception it rolls back first and then rethrows the same exception to the caller.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Removes rows only where all five key columns match; each value goes through quoteValue so an
	 * embedded single quote stays inside its literal.
	 */
	public void delete(DbPool dbpool,String rISKCODE,String kINDCODE,String oRIGINALPERIOD,String aCTUALPERIOD,String vALIDDATE) throws Exception{
		String strSQL;
		strSQL = " Delete From " + "PRPDYEARSHORTRATE" + " Where "
			 + "	RISKCODE "		//险种代码
			+ " = " 
			+ "'"
			+ quoteValue(rISKCODE) + "'"
			+ " And "
			+ "	KINDCODE "	//条款代码
			+ " = " 
			+ "'"
			+ quoteValue(kINDCODE) + "'"
			+ " And "
			+ "	ORIGINALPERIOD "	//原有期限_月
			+ " = " 
			+ "'"
			+ quoteValue(oRIGINALPERIOD) + "'"
			+ " And "
			+ "	ACTUALPERIOD "	//实际保险期限_月
			+ " = " 
			+ "'"
			+ quoteValue(aCTUALPERIOD) + "'"
			+ " And "
			+ "	VALIDDATE "	//有效期
			+ " = " 
			+ "'"
			+ quoteValue(vALIDDATE) + "'"
			;
		dbpool.delete( strSQL);
	}

	/**
	 * Doubles each single quote so the text can sit inside a quoted literal, e.g. a'b becomes
	 * a''b; null is returned unchanged and then prints as null when concatenated.
	 */
	private static String quoteValue(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Same rollback-and-rethrow pattern as the self-opening insert, applied to the keyed delete.
	 */
	public void delete(String rISKCODE,String kINDCODE,String oRIGINALPERIOD,String aCTUALPERIOD,String vALIDDATE) throws Exception{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			delete(dbpool,rISKCODE,kINDCODE,oRIGINALPERIOD,aCTUALPERIOD,vALIDDATE);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * The SET list rewrites every column, key columns included, while WHERE matches on the same
	 * current key values, so the row changed is the one whose key equals this object's key;
	 * changing a key field beforehand targets a different row rather than renaming one.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL;
		strSQL = " Update " + "PRPDYEARSHORTRATE" + " Set "
	+"	RISKCODE "		//险种代码
			+ " = " 
			+ "'"
			+ getRISKCODE() + "',"
			+ " 	KINDCODE "	//条款代码
			+ " = " 
			+ "'"
			+ getKINDCODE() + "',"
			+ " 	COMCODE "	//公司代码
			+ " = " 
			+ "'"
			+ getCOMCODE() + "',"
			+ " 	ORIGINALPERIOD "	//原有期限_月
			+ " = " 
			+ "'"
			+ getORIGINALPERIOD() + "',"
			+ " 	ACTUALPERIOD "	//实际保险期限_月
			+ " = " 
			+ "'"
			+ getACTUALPERIOD() + "',"
			+ " 	SHORTRATE "	//短期费率_%
			+ " = " 
			+ "'"
			+ getSHORTRATE() + "',"
			+ " 	VALIDDATE "	//有效期
			+ " = " 
			+ "'"
			+ getVALIDDATE() + "',"
			+ " 	FLAG "
			+ " = " 
			+ "'"
			+ getFLAG() + "'"
		 + " Where "
			+ "	RISKCODE "	//险种代码
			+ " = " 
			+ "'"
			+ getRISKCODE() + "'"
			+ " And "
			+ "	KINDCODE "	//条款代码
			+ " = " 
			+ "'"
			+ getKINDCODE() + "'"
			+ " And "
			+ "	ORIGINALPERIOD "	//原有期限_月
			+ " = " 
			+ "'"
			+ getORIGINALPERIOD() + "'"
			+ " And "
			+ "	ACTUALPERIOD "	//实际保险期限_月
			+ " = " 
			+ "'"
			+ getACTUALPERIOD() + "'"
			+ " And "
			+ "	VALIDDATE "	//有效期
			+ " = " 
			+ "'"
			+ getVALIDDATE() + "'"
			;
		dbpool.update( strSQL);
	}

	/**
	 * Wraps the pooled update in its own transaction, rolling back and rethrowing on any
	 * exception.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		
	}

	/**
	 * Copies the first matching row into this object's own fields and returns 0; when no row
	 * matches it returns 100 and leaves the fields as they were.
	 */
	public int getInfo(DbPool dbpool,String rISKCODE,String kINDCODE,String oRIGINALPERIOD,String aCTUALPERIOD,String vALIDDATE) throws Exception {
		int intResult = 0;
		String strSQL;
		strSQL = " Select * From " + "PRPDYEARSHORTRATE" + " Where "
			 + "	RISKCODE "		//险种代码
			+ " = " 
			+ "'"
			+ quoteValue(rISKCODE) + "'"
			+ " And "
			+ "	KINDCODE "	//条款代码
			+ " = " 
			+ "'"
			+ quoteValue(kINDCODE) + "'"
			+ " And "
			+ "	ORIGINALPERIOD "	//原有期限_月
			+ " = " 
			+ "'"
			+ quoteValue(oRIGINALPERIOD) + "'"
			+ " And "
			+ "	ACTUALPERIOD "	//实际保险期限_月
			+ " = " 
			+ "'"
			+ quoteValue(aCTUALPERIOD) + "'"
			+ " And "
			+ "	VALIDDATE "	//有效期
			+ " = " 
			+ "'"
			+ quoteValue(vALIDDATE) + "'"
			+"";
		ResultSet rs;
		rs = dbpool.query( strSQL);

		if (rs.next())
		{
			// JDBC looks up column labels without regard to case, so spellings such as rISKCODE
			// still find the RISKCODE column.
			setRISKCODE( rs.getString("rISKCODE")) ;
			setKINDCODE( rs.getString("kINDCODE")) ;
			setCOMCODE( rs.getString("cOMCODE")) ;
			setORIGINALPERIOD( rs.getString("oRIGINALPERIOD")) ;
			setACTUALPERIOD( rs.getString("aCTUALPERIOD")) ;
			setSHORTRATE( rs.getString("sHORTRATE")) ;
			// VALIDDATE is read as a java.sql.Date and turned into text, giving the yyyy-mm-dd
			// form; a NULL date becomes the four-letter text null.
			setVALIDDATE( rs.getDate("vALIDDATE") +"") ;
			setFLAG( rs.getString("fLAG")) ;
			intResult = 0;
		}
		else {
			intResult = 100;
		}
		
		rs.close();
		return intResult;
	}

	/**
	 * Reads only, so no transaction is opened; the 0 or 100 code from the pooled overload is
	 * passed through unchanged.
	 */
	public int getInfo(String rISKCODE,String kINDCODE,String oRIGINALPERIOD,String aCTUALPERIOD,String vALIDDATE) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,rISKCODE,kINDCODE,oRIGINALPERIOD,aCTUALPERIOD,vALIDDATE);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int iFetchCount) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended after WHERE verbatim, so it must be a complete, non-empty condition
	 * such as RISKCODE = 'X'; 0 is returned if the query yields no row.
	 */
	public int getCount( DbPool dbpool, String strWhere ) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PRPDYEARSHORTRATE WHERE " + strWhere;
		ResultSet rs;
		rs = dbpool.query( strSQL);
		
		if (rs.next()){
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool just for the count, with no transaction, and closes it whether or not the count
	 * succeeds.
	 */
	public int getCount( String strWhere ) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Only SQLException and NamingException are caught by name; any other exception still passes
	 * through finally, which closes the pool.
	 */
	public Vector findByConditions(String strWherePart)throws Exception, SQLException,
			NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool,strWherePart);
			dbpool.close();
		}catch(SQLException ex){
			dbpool.close();
			throw ex;
		}catch(NamingException ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * strWherePart is passed to query as the whole statement, so it must be a full SELECT that
	 * returns every column read below. Each row becomes a new PRPDYEARSHORTRATESchema in result
	 * order, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strWherePart)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PRPDYEARSHORTRATESchema tSchema = null;
		ResultSet rs = dbpool.query(strWherePart);
		while(rs.next()){
			tSchema = new PRPDYEARSHORTRATESchema();
				tSchema.setRISKCODE( rs.getString("rISKCODE")) ;
				tSchema.setKINDCODE( rs.getString("kINDCODE")) ;
				tSchema.setCOMCODE( rs.getString("cOMCODE")) ;
				tSchema.setORIGINALPERIOD( rs.getString("oRIGINALPERIOD")) ;
				tSchema.setACTUALPERIOD( rs.getString("aCTUALPERIOD")) ;
				tSchema.setSHORTRATE( rs.getString("sHORTRATE")) ;
				tSchema.setVALIDDATE( rs.getDate("vALIDDATE") +"") ;
				tSchema.setFLAG( rs.getString("fLAG")) ;
			vector.add(tSchema);
		}
		rs.close();
		return vector;
	}

	public static void main(String args[]){
	}
}
