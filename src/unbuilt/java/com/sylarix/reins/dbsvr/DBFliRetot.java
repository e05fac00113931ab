/*
 * Moves FliRetot table rows into and out of the inherited schema fields by building SQL text from
 * them. Here a record is picked by RepayNo together with the source currency column SCurrency.
 * Each operation has a form that runs on a caller's DbPool and a form that opens its own pool from
 * DDCCDATASOURCE. The self-opening forms wrap writes in begin, commit or rollback, and close the
 * pool on every path.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FliRetotSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFliRetot extends FliRetotSchema
{
	public DBFliRetot()
	{
	}

	/**
	 * Same quoting rule as the item table: single quotes are doubled, and null becomes the text
	 * null.
	 */
	private static String literal(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public void insert( DbPool db) throws Exception {
		// PayValue, ExchRate and PayValueEx are quoted like the text columns, and the ten values
		// must follow the column order above.
		String sql = " Insert Into FliRetot(" +
		" RepayNo," +
		" RepolicyNo," +
		" YourPayNo," +
		" RiskCode," +
		" SCurrency," +
		" PayValue," +
		" ExchRate," +
		" TCurrency," +
		" PayValueEx," +
		" Flag)" +
		" values(" +
		"'" + literal(getRepayNo()) + "'," +
		"'" + literal(getRepolicyNo()) + "'," +
		"'" + literal(getYourPayNo()) + "'," +
		"'" + literal(getRiskCode()) + "'," +
		"'" + literal(getSCurrency()) + "'," +
		"'" + literal(getPayValue()) + "'," +
		"'" + literal(getExchRate()) + "'," +
		"'" + literal(getTCurrency()) + "'," +
		"'" + literal(getPayValueEx()) + "'," +
		"'" + literal(getFlag()) + "'" +
		")";
		db.insert(sql);

	}

	public void insert() throws Exception {
		DbPool db  = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Rollback and rethrow on any exception, so the caller sees the original failure and
			// no partial row is committed.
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


	/**
	 * Removes only the rows whose RepayNo and SCurrency both match the arguments.
	 */
	public void delete( DbPool db, String keyNo, String scurrency ) throws Exception {

		String sql = " Delete From FliRetot Where" +
		" RepayNo = " + "'" + literal(keyNo) + "'" +
		" And SCurrency = " + "'" + literal(scurrency) + "'" ;
		db.delete(sql);
	}

	public void delete(String keyNo, String scurrency ) throws Exception {
		DbPool db  = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			delete(db,keyNo, scurrency);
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
		// SCurrency sits in both the SET list and the WHERE clause, so calling update after
		// changing the currency field matches rows under the new currency rather than the stored
		// one.
		String sql = " Update FliRetot Set" +
		" RepayNo = " + "'" + literal(getRepayNo()) + "'," +
		" RepolicyNo = " + "'" + literal(getRepolicyNo()) + "'," +
		" YourPayNo = " + "'" + literal(getYourPayNo()) + "'," +
		" RiskCode = " + "'" + literal(getRiskCode()) + "'," +
		" SCurrency = " + "'" + literal(getSCurrency()) + "'," +
		" PayValue = " + "'" + literal(getPayValue()) + "'," +
		" ExchRate = " + "'" + literal(getExchRate()) + "'," +
		" TCurrency = " + "'" + literal(getTCurrency()) + "'," +
		" PayValueEx = " + "'" + literal(getPayValueEx()) + "'," +
		" Flag = " + "'" + literal(getFlag()) + "'" +
		" Where" +
		" RepayNo = " + "'" + literal(getRepayNo()) + "'" +
		" And SCurrency = " + "'" + literal(getSCurrency()) + "'" ;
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
	 * Returns 0 after filling this object from the first match, or 100 when no row has this
	 * RepayNo and SCurrency pair.
	 */
	public int getInfo( DbPool db, String keyNo, String scurrency ) throws Exception{
		int found = 0;
		String strGCLText = " Select * From FliRetot Where" +
		" RepayNo = " + "'" + literal(keyNo) + "'" +
		" And SCurrency = " + "'" + literal(scurrency) + "'" ;
		ResultSet data = db.query(strGCLText);
		if ( data.next() ) {
			setRepayNo(data.getString("repayNo"));
			setRepolicyNo(data.getString("repolicyNo"));
			setYourPayNo(data.getString("yourPayNo"));
			setRiskCode(data.getString("riskCode"));
			// Labels such as sCurrency and exchRate reach the mixed-case columns because JDBC
			// compares labels without regard to case.
			setSCurrency(data.getString("sCurrency"));
			setPayValue(data.getString("payValue"));
			setExchRate(data.getString("exchRate"));
			setTCurrency(data.getString("tCurrency"));
			setPayValueEx(data.getString("payValueEx"));
			setFlag(data.getString("flag"));
			found = 0;
		}else {
			found = 100;
		}
		data.close();
		return found;
	}


	/**
	 * No transaction, since it only reads.
	 */
	public int getInfo( String keyNo, String scurrency ) throws Exception {
		int found = 0;
		DbPool db  = new DbPool();
		String source = SysConfig.getProperty("DDCCDATASOURCE") ;//获得数据源
		db.open(source);
		try{
			found = getInfo(db, keyNo, scurrency) ;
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
	 * The statement is FROM FliRetot WHERE followed by the caller's condition, then reshaped by
	 * SqlUtils.getWherePartForGetCount; it returns 0 if the query yields no row.
	 */
	public int getCount(DbPool db, String where) throws Exception {
		int found = 0;
		String sql = " SELECT COUNT(*) FROM FliRetot WHERE " + where;
		sql  = SqlUtils.getWherePartForGetCount(sql);
		ResultSet data = db.query(sql);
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
	 * The argument is a whole SELECT, and this form owns its pool from open to close.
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
	 * One new plain FliRetotSchema is created per row, so each element is independent of this
	 * object; no rows give an empty Vector.
	 */
	public Vector findByConditions(DbPool db, String sql) throws SQLException, NamingException {
		Vector v = new Vector();
		FliRetotSchema f = null;
		ResultSet data = db.query(sql);
		while( data.next() ) {

			f = new FliRetotSchema();
			f.setRepayNo(data.getString("repayNo"));
			f.setRepolicyNo(data.getString("repolicyNo"));
			f.setYourPayNo(data.getString("yourPayNo"));
			f.setRiskCode(data.getString("riskCode"));
			f.setSCurrency(data.getString("sCurrency"));
			f.setPayValue(data.getString("payValue"));
			f.setExchRate(data.getString("exchRate"));
			f.setTCurrency(data.getString("tCurrency"));
			f.setPayValueEx(data.getString("payValueEx"));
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
