/*
 * Maps one PrpJFeeBill row, keyed by BillNo, between the database and the inherited schema fields.
 * Each operation has two forms. The first takes an open DbPool and only runs its SQL, so a caller
 * can group several calls in one transaction of its own. The second opens a pool on the
 * DDCCDATASOURCE data source, runs the first form and closes the pool; writes get a transaction
 * around them, reads do not. Every value goes into the SQL text as a quoted literal passed through
 * escapeSql.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpJFeeBillSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpJFeeBill extends PrpJFeeBillSchema {

	/**
	 * Column list and value list are matched by position, so a new column must be added to both at
	 * the same place. Runs on the caller's connection and commits nothing itself.
	 */
	public void insert(DbPool db) throws Exception {
		String strSQL =

				" Insert Into PrpJFeeBill(" +
				" BillNo," +
				" BillFee," +
				" UsedFee," +
				" AvailableFee," +
				" AccountBankCode," +
				" AccountComCode," +
				" Exetend1," +
				" Exetend2," +
				" Exetend3," +
				" Remark," +
				" CreateDate," +
				" CreateCode)" +

				" values('" +escapeSql(getBillNo())+"'"+","+
				"'"+escapeSql(getBillFee())+"'"+","+
				"'"+escapeSql(getUsedFee())+"'"+","+
				"'"+escapeSql(getAvailableFee())+"'"+","+
				"'"+escapeSql(getAccountBankCode())+"'"+","+
				"'"+escapeSql(getAccountComCode())+"'"+","+
				"'"+escapeSql(getExetend1())+"'"+","+
				"'"+escapeSql(getExetend2())+"'"+","+
				"'"+escapeSql(getExetend3())+"'"+","+
				"'"+escapeSql(getRemark())+"'"+","+
				"'"+escapeSql(getCreateDate())+"'"+","+
				"'"+escapeSql(getCreateCode())+"'"+

				")";


		System.out.println("strSQL=bill===="+strSQL);
		db.insert(strSQL);
	}

	/**
	 * On any exception the work is rolled back and the same exception rethrown, so a failed insert
	 * leaves no row behind.
	 */
	public void insert() throws Exception {
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			insert(db);
			db.commitTransaction();
			db.close();
		}
		catch (Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		}
		finally  {
			db.close();
		}
	}

	public void delete(DbPool db,  String billNo ) throws Exception {
		String strSQL =   " Delete From PrpJFeeBill Where BillNo = '"+ escapeSql(billNo)  +"'"  ;
		db.delete(strSQL);
	}

	public void delete( String billNo ) throws Exception {
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			delete(db,  billNo );
			db.commitTransaction();
			db.close();	        
		}
		catch (Exception ex) {
			db.rollbackTransaction();
			db.close();	        
			throw ex;
		}
		finally  {
			db.close();
		}
	}

	/**
	 * Rewrites every column of the row matched by the current BillNo. BillNo is set to the same
	 * value it is matched on, so changing a bill's key takes a delete plus an insert.
	 */
	public void update(DbPool db) throws Exception {
		String strSQL = 
			" Update PrpJFeeBill Set"  +
			" BillNo = '"+ escapeSql(getBillNo()) +"'"+","+
			" BillFee = "+"'"+ escapeSql(getBillFee()) +"'"+","+
			" UsedFee = "+"'"+ escapeSql(getUsedFee()) +"'"+","+
			" AvailableFee = "+"'"+ escapeSql(getAvailableFee()) +"'"+","+
			" AccountBankCode = "+"'"+ escapeSql(getAccountBankCode()) +"'"+","+
			" AccountComCode = "+"'"+ escapeSql(getAccountComCode()) +"'"+","+
			" Exetend1 = "+"'"+ escapeSql(getExetend1()) +"'"+","+
			" Exetend2 = "+"'"+ escapeSql(getExetend2()) +"'"+","+
			" Exetend3 = "+"'"+ escapeSql(getExetend3()) +"'"+","+
			" Remark = "+"'"+ escapeSql(getRemark()) +"'"+","+
			" CreateDate = "+"'"+ escapeSql(getCreateDate()) +"'"+","+
			" CreateCode = "+"'"+ escapeSql(getCreateCode()) +"'" +

			" Where BillNo = "+"'"+ escapeSql(getBillNo()) +"'";
		db.update(strSQL);
	}

	public void update() throws Exception {
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			update(db);
			db.commitTransaction();
			db.close();	        
		}
		catch (Exception ex) {
			db.rollbackTransaction();
			db.close();	        
			throw ex;
		}
		finally  {
			db.close();
		}
	}

	/**
	 * Copies the first row with this BillNo into this object's fields and returns 0. If no row
	 * matches it returns 100 and leaves the fields untouched. Columns are read by name, here and
	 * in findByConditions.
	 */
	public int getInfo(DbPool db,  String billNo) throws Exception {
		int intResult = 0;
		String strSQL =
			" Select * From PrpJFeeBill Where BillNo = '"+ escapeSql(billNo)  +"'" ;
		ResultSet rsResultset = db.query(strSQL);
		if (rsResultset.next()) {
			this.setBillNo(rsResultset.getString("billNo"));
			this.setBillFee(rsResultset.getString("billFee"));
			this.setUsedFee(rsResultset.getString("usedFee"));
			this.setAvailableFee(rsResultset.getString("availableFee"));
			this.setAccountBankCode(rsResultset.getString("accountBankCode"));
			this.setAccountComCode(rsResultset.getString("accountComCode"));
			this.setExetend1(rsResultset.getString("exetend1"));
			this.setExetend2(rsResultset.getString("exetend2"));
			this.setExetend3(rsResultset.getString("exetend3"));
			this.setRemark(rsResultset.getString("remark"));
			this.setCreateDate(rsResultset.getString("createDate"));
			this.setCreateCode(rsResultset.getString("createCode"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rsResultset.close();
		return intResult;
	}

	/**
	 * Read-only wrapper: no transaction is started, and the 0 or 100 from the pooled form is
	 * passed straight back.
	 */
	public int getInfo( String billNo ) throws Exception {		
		int intResult = 0;
		DbPool db = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);
		try {
			intResult = getInfo(db, billNo );
			db.close();
		}
		catch (Exception ex) {
			db.close();
			throw ex;
		}
		finally  {
			db.close();
		}
		return intResult;
	}




	public void open(String strSQL) {

	}
	public void fetch(int intFetch) {

	}
	public void close() {

	}

	/**
	 * strWhere goes after WHERE as given, without escapeSql, so the caller must pass a complete,
	 * already quoted condition such as "AccountComCode = 'X'". Returns the single COUNT value, or
	 * 0 if no row comes back.
	 */
	public int getCount(DbPool db,String strWhere) throws Exception{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpJFeeBill WHERE "+strWhere;
		ResultSet rsResultset = db.query(strSQL);
		if (rsResultset.next()) {
			intCount = rsResultset.getInt(1);
			rsResultset.close();
		}
		return intCount;
	}


	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(db,strWhere);
			db.close();
		}
		catch (Exception ex) {
			db.close();
			throw ex;
		}
		finally  {
			db.close();
		}
		return intCount;
	}




	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException {
		Vector vec = new Vector();
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vec = findByConditions(db, strSQL);
			db.close();
		}
		catch (SQLException ex) {
			db.close();
			throw ex;
		}catch (NamingException ex) {
			db.close();
			throw ex;
		}
		finally  {
			db.close();
		}
		return vec;
	} 

	/**
	 * strSQL is a whole SELECT, not a condition, and must return all twelve named columns. Each
	 * row becomes a new plain PrpJFeeBillSchema in result order; no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool db,String strSQL) throws SQLException,NamingException {
		Vector vec = new Vector();
		PrpJFeeBillSchema obj = null;
		ResultSet rsResultset = db.query(strSQL);
		while (rsResultset.next()) {
			obj = new PrpJFeeBillSchema();
			obj.setBillNo(rsResultset.getString("billNo"));
			obj.setBillFee(rsResultset.getString("billFee"));
			obj.setUsedFee(rsResultset.getString("usedFee"));
			obj.setAvailableFee(rsResultset.getString("availableFee"));
			obj.setAccountBankCode(rsResultset.getString("accountBankCode"));
			obj.setAccountComCode(rsResultset.getString("accountComCode"));
			obj.setExetend1(rsResultset.getString("exetend1"));
			obj.setExetend2(rsResultset.getString("exetend2"));
			obj.setExetend3(rsResultset.getString("exetend3"));
			obj.setRemark(rsResultset.getString("remark"));
			obj.setCreateDate(rsResultset.getString("createDate"));
			obj.setCreateCode(rsResultset.getString("createCode"));
			vec.add(obj);
		}
		rsResultset.close();
		return vec;
	}

	/**
	 * Turns any value into text and doubles each single quote so the text stays inside its
	 * literal: it's becomes it''s. A null value becomes the text null.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {

	}
}
