/*
 * Reads and writes rows of the PRPTITEMACCIDETAIL table through the nineteen column fields
 * inherited from PrpTitemAcciDetailSchema, building each SQL statement by joining strings. Every
 * operation comes in two forms: one takes a DbPool supplied by the caller and runs a single
 * statement on it, and the other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first form and closes the pool. Insert, update and the
 * single-row lookup use the fields of this object itself, while findByConditions returns a Vector
 * of new schema objects, one per row.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemAcciDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The key used by delete, update and getInfo is the pair of PROPOSALNO and ITEMNO.
 */
public class DBPrpTitemAcciDetail extends PrpTitemAcciDetailSchema {
	//插入数据
	public void insert(DbPool dbpool) throws Exception{
		// Every column, numeric-looking ones such as AGE or QUANTITY included, is written as a
		// quoted string literal, so the database must accept text for each column type.
		String strSQL = 
			" Insert Into PRPTITEMACCIDETAIL( " +
			"PROPOSALNO, " +
			"PROJECTCODE, " + 
			"PROJECTNAME, " + 
			"ITEMNO, " + 
			"GROUPNO, " + 
			"ITINERARY, " + 
			"SEX, " + 
			"AGE, " + 
			"OCCUPATION, " + 
			"JOBTITLE, " + 
			"QUANTITY, " + 
			"PREMIUMTYPE, " + 
			"GROUPDISCOUNT, " + 
			"RATIONTYPE, " + 
			"UWCOUNT, " + 
			"REMARK, " + 
			"FLAG, " + 
			"PROJECTPERMIUM, " + 
			"PROJECTAMOUNT " + 
			") values(" +
			"'" + escapeLiteral(getPROPOSALNO()) + "'" + "," +
			"'" + escapeLiteral(getPROJECTCODE()) + "'" + "," +
			"'" + escapeLiteral(getPROJECTNAME()) + "'" + "," +
			"'" + escapeLiteral(getITEMNO()) + "'" + "," +
			"'" + escapeLiteral(getGROUPNO()) + "'" + "," +
			"'" + escapeLiteral(getITINERARY()) + "'" + "," +
			"'" + escapeLiteral(getSEX()) + "'" + "," +
			"'" + escapeLiteral(getAGE()) + "'" + "," +
			"'" + escapeLiteral(getOCCUPATION()) + "'" + "," +
			"'" + escapeLiteral(getJOBTITLE()) + "'" + "," +
			"'" + escapeLiteral(getQUANTITY()) + "'" + "," +
			"'" + escapeLiteral(getPREMIUMTYPE()) + "'" + "," +
			"'" + escapeLiteral(getGROUPDISCOUNT()) + "'" + "," +
			"'" + escapeLiteral(getRATIONTYPE()) + "'" + "," +
			"'" + escapeLiteral(getUWCOUNT()) + "'" + "," +
			"'" + escapeLiteral(getREMARK()) + "'" + "," +
			"'" + escapeLiteral(getFLAG()) + "'" + "," +
			"'" + escapeLiteral(getPROJECTPERMIUM()) + "'" + "," +
			"'" + escapeLiteral(getPROJECTAMOUNT()) + "'" + 
			")";
		// Runs on whatever transaction the caller has opened on the pool; no commit happens here.
		dbpool.insert(strSQL);
	}
	/**
	 * Turns any value into its text form and doubles each single quote so it stays inside a SQL
	 * literal, e.g. O'Neil becomes O''Neil. A null value becomes the four-letter text null, so
	 * unset fields are stored as that text rather than as SQL NULL.
	 */
	private static String escapeLiteral(Object value){
		return String.valueOf(value).replace("'", "''");
	}
	/**
	 * Wraps the insert in its own transaction: commit on success, rollback and rethrow on any
	 * exception, and the finally block makes sure the pool is closed on every path.
	 */
	public void insert()  throws Exception{
		DbPool dbpool = new DbPool();
		// The data source name comes from configuration, so all standalone methods in this class
		// hit the same database.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			// Rollback happens before close so that a failed insert leaves no partial row behind.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	//删除
	public void delete(DbPool dbpool,String PROPOSALNO,String ITEMNO) throws Exception{
		// Removes every row matching both key values; if none match, the statement simply affects
		// no rows.
		String strSQL = 
			" Delete From PRPTITEMACCIDETAIL " +
			" Where PROPOSALNO = '" + escapeLiteral(PROPOSALNO) + "'" + 
			" And ITEMNO = " + "'" + escapeLiteral(ITEMNO) + "'"; 
		dbpool.delete(strSQL);
	}
	/**
	 * Same commit, rollback and close pattern as the standalone insert.
	 */
	public void delete(String PROPOSALNO,String ITEMNO) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete(dbpool,PROPOSALNO,ITEMNO);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	//更新
	public void update(DbPool dbpool) throws Exception{
		// The key columns are set to the same values the Where clause matches on, so this method
		// cannot change a row's key; to move a row to a new key, delete it and insert it again.
		String strSQL = 
			" Update PRPTITEMACCIDETAIL " +
			" Set PROPOSALNO = " + "'" + escapeLiteral(getPROPOSALNO()) + "'" + "," +
			" PROJECTCODE = " + "'" + escapeLiteral(getPROJECTCODE()) + "'" + "," +
			" PROJECTNAME = " + "'" + escapeLiteral(getPROJECTNAME()) + "'" + "," +
			" ITEMNO = " + "'" + escapeLiteral(getITEMNO()) + "'" + "," +
			" GROUPNO = " + "'" + escapeLiteral(getGROUPNO()) + "'" + "," +
			" ITINERARY = " + "'" + escapeLiteral(getITINERARY()) + "'" + "," +
			" SEX = " + "'" + escapeLiteral(getSEX()) + "'" + "," +
			" AGE = " + "'" + escapeLiteral(getAGE()) + "'" + "," +
			" OCCUPATION = " + "'" + escapeLiteral(getOCCUPATION()) + "'" + "," +
			" JOBTITLE = " + "'" + escapeLiteral(getJOBTITLE()) + "'" + "," +
			" QUANTITY = " + "'" + escapeLiteral(getQUANTITY()) + "'" + "," +
			" PREMIUMTYPE = " + "'" + escapeLiteral(getPREMIUMTYPE()) + "'" + "," +
			" GROUPDISCOUNT = " + "'" + escapeLiteral(getGROUPDISCOUNT()) + "'" + "," +
			" RATIONTYPE = " + "'" + escapeLiteral(getRATIONTYPE()) + "'" + "," +
			" UWCOUNT = " + "'" + escapeLiteral(getUWCOUNT()) + "'" + "," +
			" REMARK = " + "'" + escapeLiteral(getREMARK()) + "'" + "," +
			" FLAG = " + "'" + escapeLiteral(getFLAG()) + "'" + "," +
			" PROJECTPERMIUM = " + "'" + escapeLiteral(getPROJECTPERMIUM()) + "'" + "," +
			" PROJECTAMOUNT = " + "'" + escapeLiteral(getPROJECTAMOUNT()) + "'" + 
			" Where PROPOSALNO = " + "'" + escapeLiteral(getPROPOSALNO()) + "'" + 
			" And ITEMNO = " + "'" + escapeLiteral(getITEMNO()) + "'"; 
		dbpool.update(strSQL);
	}
	/**
	 * Same commit, rollback and close pattern as the standalone insert.
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	//根据关键字做查询
	public int getInfo(DbPool dbpool,String PROPOSALNO,String ITEMNO) throws Exception{
		// The return code is 0 when a row is found and 100 when none is found.
		int intResult = 0;
		String strSQL = 
			" Select * From PRPTITEMACCIDETAIL " +
			" Where PROPOSALNO = " + "'" + escapeLiteral(PROPOSALNO) + "'" +
			" And ITEMNO = " + "'" + escapeLiteral(ITEMNO) + "'"; 
		ResultSet rs = dbpool.query(strSQL);
		// Only the first matching row is read; with a unique key there should be at most one.
		if (rs.next()) {
			setPROPOSALNO(rs.getString("PROPOSALNO"));
			setPROJECTCODE(rs.getString("PROJECTCODE"));
			setPROJECTNAME(rs.getString("PROJECTNAME"));
			setITEMNO(rs.getString("ITEMNO"));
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
			// On a hit, this object's fields are overwritten with the row's values.
			intResult = 0;
		} else{
			// On a miss, the fields keep whatever values they held before the call.
			intResult = 100; 
		}
		rs.close();
		return intResult;
	}
	/**
	 * Read-only, so no transaction is opened; the pool is just opened, used and closed.
	 */
	public int getInfo(String PROPOSALNO,String ITEMNO) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool,PROPOSALNO,ITEMNO);
			dbpool.close();
		}catch (Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intResult;
	}
	public void open(String strWhere){
	}
	public void fetch(int intFetchCount){
	}
	public void close(){
	}
	/**
	 * strWhere is appended verbatim after WHERE, so the caller must pass a condition that is valid
	 * SQL with any literals already quoted.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception{
		int intCount = 0;
		// For example, strWhere "PROPOSALNO = 'P1'" produces SELECT COUNT(*) FROM
		// PRPTITEMACCIDETAIL WHERE PROPOSALNO = 'P1'.
		String strSQL = " SELECT COUNT(*) FROM PRPTITEMACCIDETAIL WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) always yields one row, so the else path leaving 0 is reached only if the driver
		// returns nothing.
		if (rs.next()){
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	/**
	 * Opens a pool without a transaction, counts, and closes the pool on every path.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally{
			dbpool.close();
		}
		return intCount;
	}
	//条件查询
	public Vector findByConditions(String strWhere)throws Exception,SQLException,NamingException{
		// Only SQLException and NamingException get explicit handlers; any other exception still
		// reaches the finally block that closes the pool.
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(dbpool,strWhere);
			dbpool.close();
		}catch(SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex){
			dbpool.close();
			throw ex;
		} finally{
			dbpool.close();
		}
		return v;
	}
	/**
	 * Despite its name, strWhere is executed as the whole statement, so callers must pass a
	 * complete SELECT that returns all nineteen columns by name.
	 */
	public Vector findByConditions(DbPool dbpool,String strWhere)throws SQLException,NamingException{
		Vector v = new Vector();
		PrpTitemAcciDetailSchema tPrpTitemAcciDetailSchema = null;
		ResultSet rs = dbpool.query(strWhere);
		while (rs.next()) {
			// Each row gets a fresh schema object, so the Vector's entries never share state with
			// each other or with this object.
			tPrpTitemAcciDetailSchema = new PrpTitemAcciDetailSchema();
			tPrpTitemAcciDetailSchema.setPROPOSALNO(rs.getString("PROPOSALNO"));
			tPrpTitemAcciDetailSchema.setPROJECTCODE(rs.getString("PROJECTCODE"));
			tPrpTitemAcciDetailSchema.setPROJECTNAME(rs.getString("PROJECTNAME"));
			tPrpTitemAcciDetailSchema.setITEMNO(rs.getString("ITEMNO"));
			tPrpTitemAcciDetailSchema.setGROUPNO(rs.getString("GROUPNO"));
			tPrpTitemAcciDetailSchema.setITINERARY(rs.getString("ITINERARY"));
			tPrpTitemAcciDetailSchema.setSEX(rs.getString("SEX"));
			tPrpTitemAcciDetailSchema.setAGE(rs.getString("AGE"));
			tPrpTitemAcciDetailSchema.setOCCUPATION(rs.getString("OCCUPATION"));
			tPrpTitemAcciDetailSchema.setJOBTITLE(rs.getString("JOBTITLE"));
			tPrpTitemAcciDetailSchema.setQUANTITY(rs.getString("QUANTITY"));
			tPrpTitemAcciDetailSchema.setPREMIUMTYPE(rs.getString("PREMIUMTYPE"));
			tPrpTitemAcciDetailSchema.setGROUPDISCOUNT(rs.getString("GROUPDISCOUNT"));
			tPrpTitemAcciDetailSchema.setRATIONTYPE(rs.getString("RATIONTYPE"));
			tPrpTitemAcciDetailSchema.setUWCOUNT(rs.getString("UWCOUNT"));
			tPrpTitemAcciDetailSchema.setREMARK(rs.getString("REMARK"));
			tPrpTitemAcciDetailSchema.setFLAG(rs.getString("FLAG"));
			tPrpTitemAcciDetailSchema.setPROJECTPERMIUM(rs.getString("PROJECTPERMIUM"));
			tPrpTitemAcciDetailSchema.setPROJECTAMOUNT(rs.getString("PROJECTAMOUNT"));
			v.add(tPrpTitemAcciDetailSchema);
		}
		rs.close();
		return v;
	}
	public static void main(String[] args) {
	}
}
