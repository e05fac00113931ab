/*
 * Maps rows of the PRPCPITEMACCIDETAIL table onto the inherited schema fields by building SQL text
 * through concatenation and running it through DbPool. Each operation comes in two forms. One form
 * takes an already open DbPool, so the caller can group several statements in its own transaction.
 * The other opens a pool on the data source named by the DDCCDATASOURCE property, wraps writes in
 * a begin and commit with rollback on failure, and closes the pool. Delete, update and getInfo
 * locate a row by POLICYNO together with ITEMNO, and reads copy every column as a string.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemAcciDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPitemAcciDetail extends PrpCPitemAcciDetailSchema{

	/**
	 * 转义单引号，防止拼接SQL时被注入
	 * @param value 字段值
	 * @return 可放入单引号内的字符串
	 */
	private static String escape(Object value){
		// String.valueOf turns any value into text, so a null field becomes the literal text null
		// rather than SQL NULL. Each single quote is then doubled so the result can sit inside a
		// quoted SQL literal: O'Brien becomes O''Brien.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * 新增记录
	 * @param dbPool
	 * @throws Exception
	 */
	public void insert(DbPool dbPool) throws Exception{
		// The column list and the value list must stay in the same order. Every value, including
		// amounts and counts, is sent as a quoted string literal, leaving the conversion to the
		// database.
		String strSQL = " Insert Into PRPCPITEMACCIDETAIL("+
		" POLICYNO, PROPOSALNO, ITEMNO, PROJECTCODE, PROJECTNAME, GROUPNO, ITINERARY, SEX, AGE, OCCUPATION, JOBTITLE, QUANTITY, PREMIUMTYPE, GROUPDISCOUNT, RATIONTYPE, UWCOUNT, REMARK, FLAG, PROJECTPERMIUM, PROJECTAMOUNT) values("+
		"'"+escape(getPOLICYNO())+"'"+
		","+
		"'"+escape(getPROPOSALNO())+"'"+
		","+
		"'"+escape(getITEMNO())+"'"+
		","+
		"'"+escape(getPROJECTCODE())+"'"+
		","+
		"'"+escape(getPROJECTNAME())+"'"+
		","+
		"'"+escape(getGROUPNO())+"'"+
		","+
		"'"+escape(getITINERARY())+"'"+
		","+
		"'"+escape(getSEX())+"'"+
		","+
		"'"+escape(getAGE())+"'"+
		","+
		"'"+escape(getOCCUPATION())+"'"+
		","+
		"'"+escape(getJOBTITLE())+"'"+
		","+
		"'"+escape(getQUANTITY())+"'"+
		","+
		"'"+escape(getPREMIUMTYPE())+"'"+
		","+
		"'"+escape(getGROUPDISCOUNT())+"'"+
		","+
		"'"+escape(getRATIONTYPE())+"'"+
		","+
		"'"+escape(getUWCOUNT())+"'"+
		","+
		"'"+escape(getREMARK())+"'"+
		","+
		"'"+escape(getFLAG())+"'"+
		","+
		"'"+escape(getPROJECTPERMIUM())+"'"+
		","+
		"'"+escape(getPROJECTAMOUNT())+"'"+
 ")";;
		// This statement runs on the caller's pool without committing, so the caller decides when
		// the insert becomes permanent.
		dbPool.insert(strSQL);
	}

	/**
	 * 新增记录
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Opens a dedicated pool so this single insert commits or rolls back on its own.
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}catch(Exception xe){
			// On any failure the open transaction is rolled back before the original exception is
			// rethrown, so no partial insert remains.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw xe;
		}finally{
			dbPool.close();
		}
	}

	/**
	 * 删除记录
	 * @param dbPool
	 * @param POLICYNO, ITEMNO
	 * @throws Exception
	 */
	public void delete(DbPool dbPool, String POLICYNO, String ITEMNO) throws Exception{
		// Both key parts must match, so other items under the same policy number are left in
		// place.
		String strSQL = " Delete From PRPCPITEMACCIDETAIL Where"+
		" POLICYNO = "+"'"+escape(POLICYNO)+"'"+" And ITEMNO = "+"'"+escape(ITEMNO)+"'";
		dbPool.delete(strSQL);
	}

	/**
	 * 删除记录
	 * @param POLICYNO, ITEMNO
	 * @throws Exception
	 */
	public void delete(String POLICYNO, String ITEMNO) throws Exception {
		// Runs the delete in its own transaction, committing on success and rolling back on
		// failure, like insert().
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbPool.beginTransaction();
			delete(dbPool, POLICYNO, ITEMNO);
			dbPool.commitTransaction();
			dbPool.close();
		}catch(Exception xe){
			dbPool.rollbackTransaction();
			dbPool.close();
			throw xe;
		}finally{
			dbPool.close();
		}
	}

	/**
	 * 更新记录
	 * @param dbPool
	 * @throws Exception
	 */
	public void update(DbPool dbPool) throws Exception {
		// The SET list rewrites every column from the current fields, key columns included. The
		// WHERE clause reads those same fields, so it only matches a row whose key already equals
		// them. This means the key of an existing row cannot be changed through this method.
		String strSQL = " Update PRPCPITEMACCIDETAIL Set"+
		" POLICYNO = "+"'"+escape(getPOLICYNO())+"'"+","+
		" PROPOSALNO = "+"'"+escape(getPROPOSALNO())+"'"+","+
		" ITEMNO = "+"'"+escape(getITEMNO())+"'"+","+
		" PROJECTCODE = "+"'"+escape(getPROJECTCODE())+"'"+","+
		" PROJECTNAME = "+"'"+escape(getPROJECTNAME())+"'"+","+
		" GROUPNO = "+"'"+escape(getGROUPNO())+"'"+","+
		" ITINERARY = "+"'"+escape(getITINERARY())+"'"+","+
		" SEX = "+"'"+escape(getSEX())+"'"+","+
		" AGE = "+"'"+escape(getAGE())+"'"+","+
		" OCCUPATION = "+"'"+escape(getOCCUPATION())+"'"+","+
		" JOBTITLE = "+"'"+escape(getJOBTITLE())+"'"+","+
		" QUANTITY = "+"'"+escape(getQUANTITY())+"'"+","+
		" PREMIUMTYPE = "+"'"+escape(getPREMIUMTYPE())+"'"+","+
		" GROUPDISCOUNT = "+"'"+escape(getGROUPDISCOUNT())+"'"+","+
		" RATIONTYPE = "+"'"+escape(getRATIONTYPE())+"'"+","+
		" UWCOUNT = "+"'"+escape(getUWCOUNT())+"'"+","+
		" REMARK = "+"'"+escape(getREMARK())+"'"+","+
		" FLAG = "+"'"+escape(getFLAG())+"'"+","+
		" PROJECTPERMIUM = "+"'"+escape(getPROJECTPERMIUM())+"'"+","+
		" PROJECTAMOUNT = "+"'"+escape(getPROJECTAMOUNT())+"'"+" Where"+
		" POLICYNO = "+"'"+escape(getPOLICYNO())+"'"+" And ITEMNO = "+"'"+escape(getITEMNO())+"'";
		dbPool.update(strSQL);
	}

	/**
	 * 更新记录
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Runs the update in its own transaction, committing on success and rolling back on
		// failure, like insert().
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}catch(Exception xe){
			dbPool.rollbackTransaction();
			dbPool.close();
			throw xe;
		}finally{
			dbPool.close();
		}
	}

	/**
	 * 查询单条记录，并给自身属性赋值,找不到记录则返回100
	 * @param dbPool
	 * @param POLICYNO, ITEMNO
	 * @return 0,100
	 * @throws Exception
	 */
	public int getInfo(DbPool dbPool, String POLICYNO, String ITEMNO) throws Exception {
		// Returns 0 when a row was found and copied into this object, or 100 when none matched.
		int intResult = 0;
		String strSQL = " Select * From PRPCPITEMACCIDETAIL Where"+
		" POLICYNO = "+"'"+escape(POLICYNO)+"'"+" And ITEMNO = "+"'"+escape(ITEMNO)+"'";
		ResultSet rs = dbPool.query(strSQL);
		// Only the first matching row is read. When there is no match, the object's fields are
		// left as they were and 100 is returned.
		if (rs.next()) {
			this.setPOLICYNO(rs.getString("POLICYNO"));
			this.setPROPOSALNO(rs.getString("PROPOSALNO"));
			this.setITEMNO(rs.getString("ITEMNO"));
			this.setPROJECTCODE(rs.getString("PROJECTCODE"));
			this.setPROJECTNAME(rs.getString("PROJECTNAME"));
			this.setGROUPNO(rs.getString("GROUPNO"));
			this.setITINERARY(rs.getString("ITINERARY"));
			this.setSEX(rs.getString("SEX"));
			this.setAGE(rs.getString("AGE"));
			this.setOCCUPATION(rs.getString("OCCUPATION"));
			this.setJOBTITLE(rs.getString("JOBTITLE"));
			this.setQUANTITY(rs.getString("QUANTITY"));
			this.setPREMIUMTYPE(rs.getString("PREMIUMTYPE"));
			this.setGROUPDISCOUNT(rs.getString("GROUPDISCOUNT"));
			this.setRATIONTYPE(rs.getString("RATIONTYPE"));
			this.setUWCOUNT(rs.getString("UWCOUNT"));
			this.setREMARK(rs.getString("REMARK"));
			this.setFLAG(rs.getString("FLAG"));
			this.setPROJECTPERMIUM(rs.getString("PROJECTPERMIUM"));
			this.setPROJECTAMOUNT(rs.getString("PROJECTAMOUNT"));
			intResult = 0;
		} else
			intResult = 100;
		rs.close();
		return intResult;
	}

	/**
	 * 查询单条记录，并给自身属性赋值,找不到记录则返回100
	 * @param POLICYNO, ITEMNO
	 * @return 0,100
	 * @throws Exception
	 */
	public int getInfo(String POLICYNO, String ITEMNO) throws Exception {
		// This is a read only path, so no transaction is begun, but the pool is still closed on
		// both success and failure.
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try{
			intResult = getInfo(dbPool, POLICYNO, ITEMNO);
			dbPool.close();
		}catch(Exception xe){
			dbPool.close();
			throw xe;
		}finally{
			dbPool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {}

	public void fetch(int iFetchCount) {}

	public void close() {}

	/**
	 * 根据条件查询记录行数
	 * @param dbPool
	 * @param strWhere 条件子句
	 * @return int Count(*)
	 * @throws Exception
	 */
	public int getCount(DbPool dbPool, String strWhere) throws Exception{
		int intCount = 0;
		// The condition text is appended exactly as given, with no escaping, so the caller must
		// pass a complete clause with its own quoting, for example POLICYNO = 'P1'.
		String strSQL = " SELECT COUNT(*) FROM PRPCPITEMACCIDETAIL WHERE " + strWhere;
		ResultSet rs = dbPool.query(strSQL);
		if (rs.next()) {
			// COUNT(*) returns a single row. If no row comes back, the result stays 0.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	/**
	 * 根据条件查询记录行数
	 * @param strWhere 条件子句
	 * @return int Count(*)
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception{
		// Opens its own pool for the count and closes it before returning or rethrowing.
		int intCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			intCount = getCount(dbPool, strWhere);
			dbPool.close();
		}catch(Exception xe){
			dbPool.close();
			throw xe;
		}finally{
			dbPool.close();
		}
		return intCount;
	}

	/**
	 * 返回符合条件的所有记录
	 * @param strSQL 拼写好的SQL语句
	 * @return Vector 要查询的记录列表
	 * @throws Exception, SQLException, NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// Opens its own pool, delegates to the pool based overload, and closes the pool whether
		// the query succeeds or fails.
		Vector vData = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			vData = findByConditions(dbPool, strSQL);
			dbPool.close();
		}catch(SQLException sqlX){
			dbPool.close();
			throw sqlX;
		}catch(NamingException nameX){
			dbPool.close();
			throw nameX;
		}finally{
			dbPool.close();
		}
		return vData;
	}
	
	/**
	 * 返回符合条件的所有记录
	 * @param dbPool
	 * @param strSQL 拼写好的SQL语句
	 * @return Vector 要查询的记录列表
	 * @throws SQLException, NamingException
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException ,NamingException {
		// strSQL must be a complete query whose result includes all twenty columns under these
		// names, because each one is read by name.
		Vector vData = new Vector();
		PrpCPitemAcciDetailSchema dbSchema = null ;
		ResultSet rs = dbPool.query(strSQL);
		while (rs.next()) {
			// A fresh schema object is created per row so list entries share no state. A query
			// with no rows returns an empty Vector.
			dbSchema = new PrpCPitemAcciDetailSchema();
			dbSchema.setPOLICYNO(rs.getString("POLICYNO"));
			dbSchema.setPROPOSALNO(rs.getString("PROPOSALNO"));
			dbSchema.setITEMNO(rs.getString("ITEMNO"));
			dbSchema.setPROJECTCODE(rs.getString("PROJECTCODE"));
			dbSchema.setPROJECTNAME(rs.getString("PROJECTNAME"));
			dbSchema.setGROUPNO(rs.getString("GROUPNO"));
			dbSchema.setITINERARY(rs.getString("ITINERARY"));
			dbSchema.setSEX(rs.getString("SEX"));
			dbSchema.setAGE(rs.getString("AGE"));
			dbSchema.setOCCUPATION(rs.getString("OCCUPATION"));
			dbSchema.setJOBTITLE(rs.getString("JOBTITLE"));
			dbSchema.setQUANTITY(rs.getString("QUANTITY"));
			dbSchema.setPREMIUMTYPE(rs.getString("PREMIUMTYPE"));
			dbSchema.setGROUPDISCOUNT(rs.getString("GROUPDISCOUNT"));
			dbSchema.setRATIONTYPE(rs.getString("RATIONTYPE"));
			dbSchema.setUWCOUNT(rs.getString("UWCOUNT"));
			dbSchema.setREMARK(rs.getString("REMARK"));
			dbSchema.setFLAG(rs.getString("FLAG"));
			dbSchema.setPROJECTPERMIUM(rs.getString("PROJECTPERMIUM"));
			dbSchema.setPROJECTAMOUNT(rs.getString("PROJECTAMOUNT"));
			// Rows are added in the order the result set delivers them, so any ordering must come
			// from an ORDER BY in strSQL.
			vData.add(dbSchema);
		}
		rs.close();
		return vData;
	}
	
	public static void main(String[] args) {
	}

}
