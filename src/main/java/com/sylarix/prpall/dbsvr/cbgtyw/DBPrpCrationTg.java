/*
 * Stores and reads PrpCrationTg rows whose column values come from the getters and setters
 * inherited from PrpCrationTgSchema, with rows identified by PolicyNo, FamilyNo and RationType.
 * Most operations have two overloads: one runs on a DbPool the caller has already opened and
 * commits nothing, and the other opens the data source named by the DDCCDATASOURCE property itself
 * and closes it when done. The insert, update and delete wrappers wrap the work in a transaction
 * and roll back before rethrowing. getInfo fills this object's own fields, while findByConditions
 * returns new PrpCrationSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.prpall.schematg.PrpCrationTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCrationTg extends PrpCrationTgSchema {
	public DBPrpCrationTg() {
	}

	/**
	 * Placeholders are bound through the counter i in the same order as the column list, so adding
	 * a column means changing both the SQL text and the binding sequence. Commit is left to the
	 * caller.
	 */
	public void insert(DbPool db) throws Exception {
		
		String sql = " Insert Into PrpCrationTg( PolicyNo, FamilyNo, FamilyName, RationType, Currency, Amount, Invest, Premium) values(?,?,?,?,?,?,?,?)";
		int i = 1;
		db.prepareStatement(sql);
		db.setString(i++, getPolicyNo());
		db.setLong(i++, getFamilyNo());
		db.setString(i++, getFamilyName());
		db.setString(i++, getRationType());
		db.setString(i++, getCurrency());
		db.setDouble(i++, getAmount());
		db.setDouble(i++, getInvest());
		db.setDouble(i++, getPremium());		
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 * Any exception from the insert rolls back the transaction and is rethrown to the caller.
	 */
	public void insert() throws Exception {
		DbPool db = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);
		try {
			db.beginTransaction();
			insert(db);
			db.commitTransaction();
			db.close();
		} catch (Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		} finally {
			db.close();
		}
	}
	
	/**
	 * All three keys are written as quoted string literals, FamilyNo included. escapeSql turns
	 * O'Neil into O''Neil. A null argument is concatenated as the four letters null inside quotes,
	 * so it can never match a SQL NULL.
	 */
	public void delete(DbPool db,String strPolicyNo,String strFamilyNo,String strRationType) throws Exception {
		String strSQL = " Delete From PrpCrationTg Where PolicyNo = '" + escapeSql(strPolicyNo) + "'"
                        + " And FamilyNo = " + "'" + escapeSql(strFamilyNo) + "'" +  " And RationType = " + "'" + escapeSql(strRationType) + "'";
		db.delete(strSQL);
	}

	public void delete(String strPolicyNo,String strFamilyNo,String strRationType) throws Exception {
		DbPool db = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);
		try {
			db.beginTransaction();
			delete(db,strPolicyNo,strFamilyNo,strRationType);
			db.commitTransaction();
			db.close();
		} catch (Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		} finally {
			db.close();
		}
	}

	
	/**
	 * The eleven placeholders take the eight new values followed by three key values. Both come
	 * from the same getters, so the WHERE clause matches the row that already has the object's
	 * current key. The row is updated in place and cannot be moved to a different key.
	 */
	public void update(DbPool db) throws Exception {

		String sql = " Update PrpCrationTg Set PolicyNo = ?, FamilyNo = ?, FamilyName = ?, RationType = ?, Currency = ?, Amount = ?, Invest = ?, Premium = ? Where PolicyNo = ? And FamilyNo = ? And RationType = ?";
		int i = 1;
		db.prepareStatement(sql);
		db.setString(i++, getPolicyNo());
		db.setLong(i++, getFamilyNo());
		db.setString(i++, getFamilyName());
		db.setString(i++, getRationType());
		db.setString(i++, getCurrency());
		db.setDouble(i++, getAmount());
		db.setDouble(i++, getInvest());
		db.setDouble(i++, getPremium());
		db.setString(i++, getPolicyNo());
		db.setLong(i++, getFamilyNo());
		db.setString(i++, getRationType());			
		
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool db = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);
		try {
			db.beginTransaction();
			update(db);
			db.commitTransaction();
			db.close();
		} catch (Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		} finally {
			db.close();
		}
	}

	/**
	 * Returns 0 when a row is found and 100 when none is. Only the first matching row is read.
	 * Numeric columns are stored back as strings: an amount of 12.5 becomes "12.5", and a whole
	 * 100 becomes "100.0".
	 */
	public int getInfo(DbPool db,String strPolicyNo,String strFamilyNo,String strRationType) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCrationTg Where PolicyNo = '" + escapeSql(strPolicyNo) + "'"
                        + " And FamilyNo = " + "'" + escapeSql(strFamilyNo) + "'" +  " And RationType = " + "'" + escapeSql(strRationType) + "'";
		ResultSet rs = db.query(strSQL);
		if (rs.next()) {
			setPolicyNo(rs.getString("policyNo"));
			setFamilyNo(rs.getInt("familyNo") + "");
			setFamilyName(rs.getString("familyName"));
			setRationType(rs.getString("rationType"));
			setCurrency(rs.getString("currency"));
			setAmount(rs.getDouble("amount") + "");
			setInvest(rs.getDouble("invest") + "");
			setPremium(rs.getDouble("premium") + "");
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * A read-only lookup, so no transaction is started. The connection is closed whether or not
	 * the query throws.
	 */
	public int getInfo(String strPolicyNo,String strFamilyNo,String strRationType) throws Exception {
		int intResult = 0;
		DbPool db = new DbPool();
		String	strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);
		try {
			intResult = getInfo(db,strPolicyNo,strFamilyNo,strRationType);
			db.close();
		} catch (Exception ex) {
			db.close();
			throw ex;
		} finally {
			db.close();
		}
		return intResult;
	}
	public void open(String _strWhere){		
	}
	public void fetch(int _fetchCount){		
	}	
	public void close(){}
	/**
	 * The caller's condition text is appended directly after WHERE, and the statement is then
	 * passed through SqlUtils.getWherePartForGetCount before it runs. If no row comes back, count
	 * stays 0.
	 */
	public int getCount(DbPool dbPool,String strWhere ) throws Exception{
		int count = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpCrationTg WHERE "+strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbPool.query(strSQL);
		if (rs.next()) {
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}

	/**
	 * Opens its own connection for a single count and closes it afterwards.
	 */
	public int getCount( String strWhere ) throws Exception{
		int count = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try{
			count = getCount(dbPool, strWhere );
			dbPool.close();
		}catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}		
		return count;
	}
	/**
	 * Only SQLException and NamingException are caught explicitly. Any other exception still
	 * passes through finally, which closes the pool.
	 */
	public Vector findByConditions(String strWhereCondition) throws Exception, SQLException, NamingException{
		Vector v = new Vector();
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try{
			v = findByConditions(dbPool, strWhereCondition );
			dbPool.close();
			
		}catch (SQLException ex) {
			dbPool.close();
			throw ex;
		} catch (NamingException ex){
			dbPool.close();
			throw ex;
		}finally {			
			dbPool.close();
		}		
		return v;
	}

	/**
	 * The string is run as the complete SQL statement, not just a WHERE part. It must select the
	 * eight named columns, or getString and getDouble will fail. A query with no rows returns an
	 * empty Vector.
	 */
	public Vector findByConditions(DbPool dbPool, String strWhereCondition)
			throws SQLException, NamingException {
		Vector v = new Vector();
		PrpCrationSchema schema = null;
		ResultSet rs = dbPool.query(strWhereCondition);
		while (rs.next()){
			schema = new PrpCrationSchema();
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setFamilyNo(rs.getInt("familyNo") + "");
			schema.setFamilyName(rs.getString("familyName"));
			schema.setRationType(rs.getString("rationType"));
			schema.setCurrency(rs.getString("currency"));
			schema.setAmount(rs.getDouble("amount") + "");
			schema.setInvest(rs.getDouble("invest") + "");
			schema.setPremium(rs.getDouble("premium") + "");			
			v.add(schema);
		}
		rs.close();
		return v;
	}

	// Doubles single quotes so a value can be placed inside a quoted SQL literal; null stays null.
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
		
	}

}
