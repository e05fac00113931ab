/*
 * Extends FciReclauseSchema, so one object holds the six fields of a FciReclause row and runs SQL
 * for it. insert and update read the inherited getters, and getInfo fills the setters. delete,
 * getCount and findByConditions take their keys or SQL from arguments. RepolicyNo and SerialNo
 * together pick a row. Each operation has a DbPool overload that runs on the caller's connection
 * without committing, and a no-pool overload that opens DDCCDATASOURCE, wraps writes in
 * begin/commit with rollback on exception, and closes the pool.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FciReclauseSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFciReclause extends FciReclauseSchema{

	public DBFciReclause() {
	}

	/**
	 * String.replace matches the quote literally, so a'b becomes a''b and stays inside the
	 * surrounding '...' literal.
	 */
	private static String quoteValue(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * The column list and the VALUES list are in the same order. All six values are written as
	 * quoted strings taken from this object's fields, so set the fields before calling.
	 */
	public void insert(DbPool dbpool) throws Exception{
		String strSQL = " Insert Into FciReclause( RepolicyNo, SerialNo, YourPolicyNo, ClauseCode, ClauseTitle, Flag)" +
						" values('" + quoteValue(getRepolicyNo()) + "'" +
						"," + "'" + quoteValue(getSerialNo()) + "'" +
						"," + "'" + quoteValue(getYourPolicyNo()) + "'" +
						"," + "'" + quoteValue(getClauseCode()) + "'" +
						"," + "'" + quoteValue(getClauseTitle()) + "'" +
						"," + "'" + quoteValue(getFlag()) + "'" +
						")";
		dbpool.insert(strSQL);
	}
	
	/**
	 * Opens its own pool and commits the single insert, or rolls it back and rethrows on any
	 * exception.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally{
			dbpool.close();
		}
	}
	
	/**
	 * Removes rows that match both key parts; nothing is committed here.
	 */
	public void delete(DbPool dbpool, String repolicyNo, String serialNo) throws Exception{
		String strSQL = " Delete From FciReclause Where RepolicyNo = " + "'" + quoteValue(repolicyNo) + "'" + " And SerialNo = " + "'" + quoteValue(serialNo) + "'"; 
		dbpool.delete(strSQL);
	}
	
	public void delete(String repolicyNo, String serialNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete(dbpool, repolicyNo, serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally{
			dbpool.close();
		}
	}
	
	/**
	 * The SET and WHERE clauses both use the current getRepolicyNo and getSerialNo, so the key of
	 * a row cannot change this way. Setting new key values points at a different row, and if no
	 * such row exists nothing is updated.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL = " Update FciReclause Set RepolicyNo = " + "'" + quoteValue(getRepolicyNo()) + "'" + "," +
						" SerialNo = " + "'" + quoteValue(getSerialNo()) + "'" + "," +
						" YourPolicyNo = " + "'" + quoteValue(getYourPolicyNo()) + "'" + "," +
						" ClauseCode = " + "'" + quoteValue(getClauseCode()) + "'" + "," +
						" ClauseTitle = " + "'" + quoteValue(getClauseTitle()) + "'" + "," +
						" Flag = " + "'" + quoteValue(getFlag()) + "'" +
						" Where RepolicyNo = " + "'" + quoteValue(getRepolicyNo()) + "'" +
						" And SerialNo = " + "'" + quoteValue(getSerialNo()) + "'";
		dbpool.update(strSQL);
	}
	
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally{
			dbpool.close();
		}
	}
	
	/**
	 * When a row matches, its values go into this object's fields and the method returns 0. When
	 * none matches, it returns 100 and the fields stay unchanged. Only the first matching row is
	 * read.
	 */
	public int getInfo(DbPool dbpool, String repolicyNo, String serialNo) throws Exception{
		int intResult = 0;
		String strSQL = " Select * From FciReclause Where RepolicyNo = " + "'" + quoteValue(repolicyNo) + "'" + " And SerialNo = " + "'" + quoteValue(serialNo) + "'";
		ResultSet rst = dbpool.query(strSQL);
		if(rst.next()){
			setRepolicyNo(rst.getString("repolicyNo"));
			setSerialNo(rst.getString("serialNo"));
			setYourPolicyNo(rst.getString("yourPolicyNo"));
			setClauseCode(rst.getString("clauseCode"));
			setClauseTitle(rst.getString("clauseTitle"));
			setFlag(rst.getString("flag"));
			intResult = 0;
		}else{
			intResult = 100;
		}
		rst.close();
		return intResult;
	}

	/**
	 * Read-only, so it opens its own pool without a transaction.
	 */
	public int getInfo(String repolicyNo, String serialNo) throws Exception{
		int intResult = 0;
		DbPool dbpool  = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool, repolicyNo, serialNo);
			dbpool.close();
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL){
		
	}

	public void fetch(int index){
		
	}

	public void close(){
		
	}

	/**
	 * strWhere is appended after WHERE, and the whole statement passes through
	 * SqlUtils.getWherePartForGetCount before it runs. The count stays 0 when the result has no
	 * row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM FciReclause WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rsCount = dbpool.query(strSQL);
		if (rsCount.next()) {
			intCount = rsCount.getInt(1);
			rsCount.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Only SQLException and NamingException are caught by name; other exceptions still pass
	 * through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
		Vector vResult = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vResult = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException se) {
			dbpool.close();
			throw se;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return vResult;
	}

	/**
	 * Builds a fresh FciReclauseSchema per row, so this object's own fields are not touched.
	 * strSQL must return the columns read below. No rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException{
		Vector vec = new Vector();
		FciReclauseSchema tFciReclauseSchema = null;

		ResultSet rst = dbpool.query(strSQL);
		while (rst.next()) {
			tFciReclauseSchema = new FciReclauseSchema();

			tFciReclauseSchema.setRepolicyNo(rst.getString("repolicyNo"));
			tFciReclauseSchema.setSerialNo(rst.getString("serialNo"));
			tFciReclauseSchema.setYourPolicyNo(rst.getString("yourPolicyNo"));
			tFciReclauseSchema.setClauseCode(rst.getString("clauseCode"));
			tFciReclauseSchema.setClauseTitle(rst.getString("clauseTitle"));
			tFciReclauseSchema.setFlag(rst.getString("flag"));

			vec.add(tFciReclauseSchema);
		}
		rst.close();
		return vec;
	}
	
	public static void main(String[] args){
		
	}
}
