/*
 * Moves FliReitem table rows into and out of the inherited schema fields by building SQL text from
 * them. Each operation comes in two forms: one runs on a DbPool passed in by the caller, so
 * several statements can share a connection and transaction. The other opens its own pool from the
 * DDCCDATASOURCE property, wraps writes in a transaction and closes the pool on every path.
 * RepayNo together with SerialNo picks the single record for insert, update, delete and getInfo.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FliReitemSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFliReitem extends FliReitemSchema
{
	public DBFliReitem()
	{
	}

	/**
	 * Doubles each single quote so the value stays inside its surrounding quotes, turning O'Neil
	 * into O''Neil; a null becomes the text null through String.valueOf, not SQL NULL.
	 */
	private static String literal(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public void insert( DbPool db) throws Exception {
		// Every column, Pay and Nopay included, is written as a quoted string, and the value list
		// must keep the same order as the column list.
		String sql = " Insert Into FliReitem(" +
		" RepayNo," +
		" RepolicyNo," +
		" SerialNo," +
		" YourPayNo," +
		" RiskCode," +
		" KindCode," +
		" ItemCode," +
		" ItemName," +
		" Currency," +
		" Pay," +
		" Nopay," +
		" Remarks," +
		" Flag)" +
		" values(" +
		"'" + literal(getRepayNo()) + "'," +
		"'" + literal(getRepolicyNo()) + "'," +
		"'" + literal(getSerialNo()) + "'," +
		"'" + literal(getYourPayNo()) + "'," +
		"'" + literal(getRiskCode()) + "'," +
		"'" + literal(getKindCode()) + "'," +
		"'" + literal(getItemCode()) + "'," +
		"'" + literal(getItemName()) + "'," +
		"'" + literal(getCurrency()) + "'," +
		"'" + literal(getPay()) + "'," +
		"'" + literal(getNopay()) + "'," +
		"'" + literal(getRemarks()) + "'," +
		"'" + literal(getFlag()) + "'" +
		")";
		// Neither commits nor closes; the caller owns the transaction and the pool.
		db.insert(sql);

	}

	public void insert() throws Exception {
		DbPool db  = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Commit happens only after the insert returns; any exception rolls back and is
			// rethrown, and the finally block closes the pool even if the rollback itself throws.
			db.beginTransaction();
			insert(db);
			db.commitTransaction();
			db.close();
		}catch( Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		}
		finally {
			db.close();
		}
	}


	public void delete( DbPool db, String keyNo, String serialNo ) throws Exception {

		String sql = " Delete From FliReitem Where" +
		" RepayNo = " + "'" + literal(keyNo) + "'" +
		" And SerialNo = " + "'" + literal(serialNo) + "'" ;
		db.delete(sql);
	}

	public void delete(String keyNo, String serialNo ) throws Exception {
		DbPool db  = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			delete(db,keyNo, serialNo);
			db.commitTransaction();
			db.close();
		}catch( Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		}
		finally {
			db.close();
		}
	}


	public void update(DbPool db) throws Exception {
		// The WHERE clause matches the object's current RepayNo and SerialNo, which the SET list
		// also writes, so this never changes a row's key; it only rewrites the other columns of
		// the row those keys select, and with no match SQL updates zero rows.
		String sql = " Update FliReitem Set" +
		" RepayNo = " + "'" + literal(getRepayNo()) + "'," +
		" RepolicyNo = " + "'" + literal(getRepolicyNo()) + "'," +
		" SerialNo = " + "'" + literal(getSerialNo()) + "'," +
		" YourPayNo = " + "'" + literal(getYourPayNo()) + "'," +
		" RiskCode = " + "'" + literal(getRiskCode()) + "'," +
		" KindCode = " + "'" + literal(getKindCode()) + "'," +
		" ItemCode = " + "'" + literal(getItemCode()) + "'," +
		" ItemName = " + "'" + literal(getItemName()) + "'," +
		" Currency = " + "'" + literal(getCurrency()) + "'," +
		" Pay = " + "'" + literal(getPay()) + "'," +
		" Nopay = " + "'" + literal(getNopay()) + "'," +
		" Remarks = " + "'" + literal(getRemarks()) + "'," +
		" Flag = " + "'" + literal(getFlag()) + "'" +
		" Where" +
		" RepayNo = " + "'" + literal(getRepayNo()) + "'" +
		" And SerialNo = " + "'" + literal(getSerialNo()) + "'" ;
		db.update(sql);

	}
	/**
	 * 此方法向数据库更新一条新记录
	 */
	public void update() throws Exception {
		DbPool db  = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			update(db);
			db.commitTransaction();
			db.close();
		}catch( Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		}
		finally {
			db.close();
		}
	}

	/**
	 * Copies the first matching row into this object's own fields and returns 0, or returns 100
	 * and leaves the fields as they were; for example keys R1 and 1 with no such row give 100, and
	 * any rows after the first are ignored.
	 */
	public int getInfo( DbPool db, String keyNo, String serialNo ) throws Exception{
		int found = 0;
		String strGCLText = " Select * From FliReitem Where" +
		" RepayNo = " + "'" + literal(keyNo) + "'" +
		" And SerialNo = " + "'" + literal(serialNo) + "'" ;
		ResultSet data = db.query(strGCLText);
		if ( data.next() ) {
			// JDBC matches column labels without regard to case, so repayNo finds RepayNo.
			setRepayNo(data.getString("repayNo"));
			setRepolicyNo(data.getString("repolicyNo"));
			setSerialNo(data.getString("serialNo"));
			setYourPayNo(data.getString("yourPayNo"));
			setRiskCode(data.getString("riskCode"));
			setKindCode(data.getString("kindCode"));
			setItemCode(data.getString("itemCode"));
			setItemName(data.getString("itemName"));
			setCurrency(data.getString("currency"));
			setPay(data.getString("pay"));
			setNopay(data.getString("nopay"));
			setRemarks(data.getString("remarks"));
			setFlag(data.getString("flag"));
			found = 0;
		}else {
			found = 100;
		}
		data.close();
		return found;
	}


	/**
	 * Read-only, so no transaction is begun.
	 */
	public int getInfo( String keyNo, String serialNo ) throws Exception {
		int found = 0;
		DbPool db  = new DbPool();
		String source = SysConfig.getProperty("DDCCDATASOURCE") ;//获得数据源
		db.open(source);
		try{
			found = getInfo(db, keyNo, serialNo) ;
			db.close();
		}catch(Exception ex){
			db.close();
			throw ex;
		}finally{
			db.close();
		}
		return found;
	}


	public void open(String sql) {

	}

	public void fetch(int index) {

	}

	public void close() {

	}

	/**
	 * The where text is appended unchanged, so it must be a whole condition such as RepayNo =
	 * 'R1'; the full statement then goes through SqlUtils.getWherePartForGetCount before it runs.
	 */
	public int getCount(DbPool db, String where) throws Exception {
		int found = 0;
		String sql = " SELECT COUNT(*) FROM FliReitem WHERE " + where;
		sql  = SqlUtils.getWherePartForGetCount(sql);
		ResultSet data = db.query(sql);
		// With no row the result stays 0.
		if (data.next()) {
			found = data.getInt(1);
			data.close();
		}
		return found;
	}

	public int getCount(String where) throws Exception {
		int found = 0;
		DbPool db  = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			found = getCount(db, where);
			db.close();
		}catch(Exception ex){
			db.close();
			throw ex;
		}finally{
			db.close();
		}
		return found;

	}

	/**
	 * Takes a complete SELECT statement, not just a condition.
	 */
	public Vector findByConditions(String sql) throws Exception, SQLException, NamingException {
		Vector rr = new Vector();
		DbPool db  = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			rr = findByConditions(db, sql);
			db.close();
		}catch( SQLException ex ){
			db.close();
			throw ex;
		}catch( NamingException ex1 ){
			db.close();
			throw ex1;
		}finally{
			db.close();
		}
		return rr;
	}

	/**
	 * Builds a new plain FliReitemSchema for each row in query order and leaves this object
	 * untouched; an empty result gives an empty Vector, and the query must supply every column
	 * label read below, since a missing one makes getString throw SQLException.
	 */
	public Vector findByConditions(DbPool db, String sql) throws SQLException, NamingException {
		Vector v = new Vector();
		FliReitemSchema f = null;
		ResultSet data = db.query(sql);
		while( data.next() ) {

			f = new FliReitemSchema();
			f.setRepayNo(data.getString("repayNo"));
			f.setRepolicyNo(data.getString("repolicyNo"));
			f.setSerialNo(data.getString("serialNo"));
			f.setYourPayNo(data.getString("yourPayNo"));
			f.setRiskCode(data.getString("riskCode"));
			f.setKindCode(data.getString("kindCode"));
			f.setItemCode(data.getString("itemCode"));
			f.setItemName(data.getString("itemName"));
			f.setCurrency(data.getString("currency"));
			f.setPay(data.getString("pay"));
			f.setNopay(data.getString("nopay"));
			f.setRemarks(data.getString("remarks"));
			f.setFlag(data.getString("flag"));
			v.add(f);
		}
		data.close() ;
		return v;
	}


	public static void main(String[] args)
	{
	}

}
