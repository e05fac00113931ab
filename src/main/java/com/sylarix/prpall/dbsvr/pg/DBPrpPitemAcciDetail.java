/*
 * Maps rows of PRPPITEMACCIDETAIL, keyed by ENDORSENO and ITEMNO, to and from the twenty inherited
 * schema fields by building SQL text by hand. Each data operation comes in two forms: one runs on
 * a DbPool the caller passes in, so several calls can share one connection and transaction, and
 * the other opens its own pool from the DDCCDATASOURCE property, delegates to the first and closes
 * the pool. The insert, delete and update wrappers commit on success and roll back before
 * rethrowing, while the read wrappers use no transaction. Every field value passes through quote
 * before it enters the SQL.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemAcciDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPitemAcciDetail extends PrpPitemAcciDetailSchema{
	public DBPrpPitemAcciDetail(){
	}
	/**
	 * Writes the current field values as a new row; the column list and the values list are
	 * matched by position, so a new column must go into both in the same place, and also into
	 * update, getInfo and findByConditions.
	 */
	public void insert(DbPool pooldb) throws Exception{
		String sql=" Insert Into PRPPITEMACCIDETAIL("+" ENDORSENO"
			 +", POLICYNO"
			 +", ITEMNO"
			 +", PROJECTCODE"
			 +", PROJECTNAME"
			 +", GROUPNO"
			 +", ITINERARY"
			 +", SEX"
			 +", AGE"
			 +", OCCUPATION"
			 +", JOBTITLE"
			 +", QUANTITY"
			 +", PREMIUMTYPE"
			 +", GROUPDISCOUNT"
			 +", RATIONTYPE"
			 +", UWCOUNT"
			 +", REMARK"
			 +", FLAG"
			 +", PROJECTPERMIUM"
			 +", PROJECTAMOUNT) values("
			+quote(getENDORSENO())
			+","+quote(getPOLICYNO())
			+","+quote(getITEMNO())
			+","+quote(getPROJECTCODE())
			+","+quote(getPROJECTNAME())
			+","+quote(getGROUPNO())
			+","+quote(getITINERARY())
			+","+quote(getSEX())
			+","+quote(getAGE())
			+","+quote(getOCCUPATION())
			+","+quote(getJOBTITLE())
			+","+quote(getQUANTITY())
			+","+quote(getPREMIUMTYPE())
			+","+quote(getGROUPDISCOUNT())
			+","+quote(getRATIONTYPE())
			+","+quote(getUWCOUNT())
			+","+quote(getREMARK())
			+","+quote(getFLAG())
			+","+quote(getPROJECTPERMIUM())
			+","+quote(getPROJECTAMOUNT())
			+")";
		pooldb.insert(sql);
	}
	/**
	 * Builds an SQL literal: null becomes unquoted NULL, and anything else is converted with
	 * String.valueOf, has each single quote doubled and is wrapped in quotes, so O'Brien becomes
	 * 'O''Brien' and the number 30 becomes '30', meaning numeric columns receive text literals.
	 */
	private static String quote(Object value){
		if(value==null){
			return "NULL";
		}
		return "'"+String.valueOf(value).replace("'", "''")+"'";
	}
	/**
	 * Runs insert in its own transaction; on failure it rolls back before rethrowing, so no
	 * partial row is kept, and the pool is closed on both paths.
	 */
	public void insert() throws Exception{
		DbPool pooldb = new DbPool();
		pooldb.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			pooldb.beginTransaction();
			insert(pooldb);
			pooldb.commitTransaction();
			pooldb.close();
		}catch(Exception ex){
			pooldb.rollbackTransaction();
			pooldb.close();
			throw ex;
		}finally{
			pooldb.close();
		}
	}
	/**
	 * Deletes rows matching both keys; a null argument yields "= NULL", which matches no row in
	 * SQL, so nothing is deleted.
	 */
	public void delete(DbPool pooldb, String ENDORSENO, String ITEMNO) throws Exception{
		String sql= " Delete From PRPPITEMACCIDETAIL Where ENDORSENO = "+quote(ENDORSENO)
		 +" And ITEMNO = "+quote(ITEMNO);
		pooldb.delete(sql);
	}
	/**
	 * Same transaction pattern as the insert wrapper, applied to a single delete.
	 */
	public void delete(String ENDORSENO, String ITEMNO) throws Exception{
		DbPool pooldb = new DbPool();
		pooldb.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			pooldb.beginTransaction();
			delete(pooldb,ENDORSENO,ITEMNO);
			pooldb.commitTransaction();
			pooldb.close();
		}catch(Exception ex){
			pooldb.rollbackTransaction();
			pooldb.close();
			throw ex;
		}finally{
			pooldb.close();
		}
	}
	/**
	 * Rewrites every column of the row whose keys equal the current ENDORSENO and ITEMNO; since
	 * the same fields feed both SET and WHERE, editing a key field makes the statement target a
	 * different row rather than rename this one.
	 */
	public void update(DbPool pooldb) throws Exception{
		String sql=" Update PRPPITEMACCIDETAIL Set"
			 +" ENDORSENO = "+quote(getENDORSENO())
			 +","+" POLICYNO = "+quote(getPOLICYNO())
			 +","+" ITEMNO = "+quote(getITEMNO())
			 +","+" PROJECTCODE = "+quote(getPROJECTCODE())
			 +","+" PROJECTNAME = "+quote(getPROJECTNAME())
			 +","+" GROUPNO = "+quote(getGROUPNO())
			 +","+" ITINERARY = "+quote(getITINERARY())
			 +","+" SEX = "+quote(getSEX())
			 +","+" AGE = "+quote(getAGE())
			 +","+" OCCUPATION = "+quote(getOCCUPATION())
			 +","+" JOBTITLE = "+quote(getJOBTITLE())
			 +","+" QUANTITY = "+quote(getQUANTITY())
			 +","+" PREMIUMTYPE = "+quote(getPREMIUMTYPE())
			 +","+" GROUPDISCOUNT = "+quote(getGROUPDISCOUNT())
			 +","+" RATIONTYPE = "+quote(getRATIONTYPE())
			 +","+" UWCOUNT = "+quote(getUWCOUNT())
			 +","+" REMARK = "+quote(getREMARK())
			 +","+" FLAG = "+quote(getFLAG())
			 +","+" PROJECTPERMIUM = "+quote(getPROJECTPERMIUM())
			 +","+" PROJECTAMOUNT = "+quote(getPROJECTAMOUNT())
			 +" Where ENDORSENO = "+quote(getENDORSENO())
			 +" And ITEMNO = "+quote(getITEMNO());
		pooldb.update(sql);		
	}
	/**
	 * Same transaction pattern as the insert wrapper, applied to update.
	 */
	public void update() throws Exception{
		DbPool pooldb = new DbPool();
		pooldb.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			pooldb.beginTransaction();
			update(pooldb);
			pooldb.commitTransaction();
			pooldb.close();
		}catch(Exception ex){
			pooldb.rollbackTransaction();
			pooldb.close();
			throw ex;
		}finally{
			pooldb.close();
		}
	}
	/**
	 * Copies the first matching row into this object's fields and returns 0, or returns 100 and
	 * leaves the fields untouched when no row matches; columns that are NULL in the table come
	 * back as null fields.
	 */
	public int getInfo(DbPool pooldb, String ENDORSENO, String ITEMNO) throws Exception{
		int result = 0;
		String sql=" Select * From PRPPITEMACCIDETAIL Where ENDORSENO = "+quote(ENDORSENO)
			 +" And ITEMNO = "+quote(ITEMNO);
		ResultSet rs = pooldb.query(sql);
		if(rs.next()){
			setENDORSENO(rs.getString("ENDORSENO"));
			setPOLICYNO(rs.getString("POLICYNO"));
			setITEMNO(rs.getString("ITEMNO"));
			setPROJECTCODE(rs.getString("PROJECTCODE"));
			setPROJECTNAME(rs.getString("PROJECTNAME"));
			setGROUPNO(rs.getString("GROUPNO"));
			setITINERARY(rs.getString("ITINERARY"));
			setSEX(rs.getString("SEX"));
			setAGE(rs.getString("AGE"));
			setOCCUPATION(rs.getString("OCCUPATION"));
			setJOBTITLE(rs.getString("JOBTITLE"));
			setQUANTITY(rs.getString("QUANTITY"));
			setPREMIUMTYPE(rs.getString("PREMIUMTYPE"));
			setGROUPDISCOUNT(rs.getString("GROUPDISCOUNT"));
			setRATIONTYPE(rs.getString("RATIONTYPE"));
			setUWCOUNT(rs.getString("UWCOUNT"));
			setREMARK(rs.getString("REMARK"));
			setFLAG(rs.getString("FLAG"));
			setPROJECTPERMIUM(rs.getString("PROJECTPERMIUM"));
			setPROJECTAMOUNT(rs.getString("PROJECTAMOUNT"));
			result=0;
		}else{
			result=100;
		}
		rs.close();
		return result;
	}
	/**
	 * Opens its own pool for one lookup, with no transaction, and closes it whether or not the
	 * lookup throws.
	 */
	public int getInfo(String ENDORSENO, String ITEMNO) throws Exception{
		int result = 0;
		DbPool pooldb = new DbPool();
		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		pooldb.open(dataSource);
		try{
			result = getInfo(pooldb, ENDORSENO, ITEMNO);
			pooldb.close();
		}catch(Exception ex){
			pooldb.close();
			throw ex;
		}finally{
			pooldb.close();
		}
		return result;
	}

	public void open(String condition){
	}
	public void fetch(int arraySize){
	}
	public void close(){
	}

	/**
	 * whereCond is appended verbatim after WHERE with no quoting, so the caller supplies finished
	 * SQL; for example "POLICYNO = 'P1'" gives SELECT COUNT(*) FROM PRPPITEMACCIDETAIL WHERE
	 * POLICYNO = 'P1'. The count stays 0 if the query returns no row.
	 */
	public int getCount(DbPool pooldb, String whereCond) throws Exception{
		int count=0;
		String sql = " SELECT COUNT(*) FROM PRPPITEMACCIDETAIL WHERE "+whereCond;

		ResultSet rs=pooldb.query(sql);
		if(rs.next()){
			count=rs.getInt(1);
			rs.close();
		}
		return count;
	}
	/**
	 * Opens its own pool for one count, with no transaction, and closes it on every path.
	 */
	public int getCount(String whereCond) throws Exception{
		int count=0;
		DbPool pooldb = new DbPool();
		pooldb.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			count=getCount(pooldb,whereCond);
			pooldb.close();
		}catch(Exception ex){
			pooldb.close();
			throw ex;
		}finally{
			pooldb.close();
		}
		return count;
	}
	/**
	 * Only SQLException and NamingException have their own catch blocks, but the finally block
	 * closes the pool for any exception.
	 */
	public Vector findByConditions(String conditons) throws Exception, javax.naming.NamingException,java.sql.SQLException{
		Vector vector = new Vector(); 
		DbPool pooldb = new DbPool();
		pooldb.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{ 			
			vector = findByConditions(pooldb,conditons);
			pooldb.close();
		}catch(java.sql.SQLException sqlex){
			pooldb.close();
			throw sqlex;
		}catch(javax.naming.NamingException nameex){
			pooldb.close();
			throw nameex;
		}finally{
			pooldb.close();
		}
		return vector;
	}

	/**
	 * conditons is executed as the entire query, not as a WHERE clause, so it must be a full
	 * SELECT that returns all twenty columns read below by name, because getString throws
	 * SQLException for a missing column. Each row becomes a fresh schema object that shares no
	 * state with this one, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool pooldb,String conditons) throws java.sql.SQLException, javax.naming.NamingException{
		Vector vector = new Vector();
		PrpPitemAcciDetailSchema tPrpPitemAcciDetailSchema = null;
		ResultSet rs = pooldb.query(conditons);
		while(rs.next()){
			tPrpPitemAcciDetailSchema = new PrpPitemAcciDetailSchema();
			tPrpPitemAcciDetailSchema.setENDORSENO(rs.getString("ENDORSENO"));
			tPrpPitemAcciDetailSchema.setPOLICYNO(rs.getString("POLICYNO"));
			tPrpPitemAcciDetailSchema.setITEMNO(rs.getString("ITEMNO"));
			tPrpPitemAcciDetailSchema.setPROJECTCODE(rs.getString("PROJECTCODE"));
			tPrpPitemAcciDetailSchema.setPROJECTNAME(rs.getString("PROJECTNAME"));
			tPrpPitemAcciDetailSchema.setGROUPNO(rs.getString("GROUPNO"));
			tPrpPitemAcciDetailSchema.setITINERARY(rs.getString("ITINERARY"));
			tPrpPitemAcciDetailSchema.setSEX(rs.getString("SEX"));
			tPrpPitemAcciDetailSchema.setAGE(rs.getString("AGE"));
			tPrpPitemAcciDetailSchema.setOCCUPATION(rs.getString("OCCUPATION"));
			tPrpPitemAcciDetailSchema.setJOBTITLE(rs.getString("JOBTITLE"));
			tPrpPitemAcciDetailSchema.setQUANTITY(rs.getString("QUANTITY"));
			tPrpPitemAcciDetailSchema.setPREMIUMTYPE(rs.getString("PREMIUMTYPE"));
			tPrpPitemAcciDetailSchema.setGROUPDISCOUNT(rs.getString("GROUPDISCOUNT"));
			tPrpPitemAcciDetailSchema.setRATIONTYPE(rs.getString("RATIONTYPE"));
			tPrpPitemAcciDetailSchema.setUWCOUNT(rs.getString("UWCOUNT"));
			tPrpPitemAcciDetailSchema.setREMARK(rs.getString("REMARK"));
			tPrpPitemAcciDetailSchema.setFLAG(rs.getString("FLAG"));
			tPrpPitemAcciDetailSchema.setPROJECTPERMIUM(rs.getString("PROJECTPERMIUM"));
			tPrpPitemAcciDetailSchema.setPROJECTAMOUNT(rs.getString("PROJECTAMOUNT"));
			vector.add(tPrpPitemAcciDetailSchema);
		}
		rs.close();
		return vector;
	}
		
	public static void main(String args[]) {
	}
}
