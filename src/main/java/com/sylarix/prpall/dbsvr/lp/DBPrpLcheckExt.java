/*
 * Handles PrpLcheckExt rows, keyed by RegistNo, SerialNo and ColumnName together, each row holding
 * one ColumnName, DisplayName and ColumnValue entry. It follows the same two-form pattern as
 * DBPrpLcheck. Methods taking a DbPool use the caller's connection, and the others open a pool on
 * the DDCCDATASOURCE data source, use a transaction for writes, and close the pool. Values go from
 * the inherited getters into SQL and come back through setters into this object or into new
 * PrpLcheckExtSchema objects.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLcheckExtSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpLcheckExt extends PrpLcheckExtSchema {
	//写入
	public void insert(DbPool dbpool) throws Exception {
		// Nine placeholders, bound below in column order.
		String strSQL = " Insert Into PrpLcheckExt( RegistNo, ClaimNo, RiskCode, PolicyNo, SerialNo, ColumnName, DisplayName, ColumnValue, Flag) values(?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getRegistNo());
		dbpool.setString(index++, this.getClaimNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getPolicyNo());
		// SerialNo is bound as a long, and all the other values as strings.
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getColumnName());
		dbpool.setString(index++, this.getDisplayName());
		dbpool.setString(index++, this.getColumnValue());
		dbpool.setString(index++, this.getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	//直接写入
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// Opens a private pool so the insert commits or rolls back on its own.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	//删除（按条件）
	public void delete(DbPool dbpool, String registNo, String serialNo, String columnName) throws Exception{
		// All three key parts are escaped and quoted, SerialNo included, and a row is deleted only
		// when all three match.
		String strSQL = " Delete From PrpLcheckExt Where RegistNo = '"+escapeSql(registNo)+"'" +
				 " And SerialNo = " +"'"+escapeSql(serialNo)+"'"+
				 " And ColumnName = " +"'"+escapeSql(columnName)+"'";
		dbpool.delete(strSQL);
	}
	//删除（按条件）
	public void delete(String registNo, String serialNo, String columnName) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, registNo, serialNo, columnName);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	//更新
	public void update(DbPool dbpool) throws Exception{
		// Nine SET placeholders are followed by three key placeholders, twelve in total. The key
		// comes from this object's current values, so the key columns are rewritten with the same
		// values they are matched on.
		String strSQL = " Update PrpLcheckExt Set RegistNo = ?, ClaimNo = ?, RiskCode = ?, PolicyNo = ?, SerialNo = ?, ColumnName = ?, DisplayName = ?, ColumnValue = ?, Flag = ?" +
				 " Where RegistNo = ?" +
				 " And SerialNo = ?" +
				 " And ColumnName = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getRegistNo());
		dbpool.setString(index++, this.getClaimNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getColumnName());
		dbpool.setString(index++, this.getDisplayName());
		dbpool.setString(index++, this.getColumnValue());
		dbpool.setString(index++, this.getFlag());
		// Parameters 10 to 12 bind the Where clause key in the order RegistNo, SerialNo,
		// ColumnName.
		dbpool.setString(index++, this.getRegistNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.setString(index++, this.getColumnName());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	//更新
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	//取单条记录，找到返回0，未找到返回100
	public int getInfo(DbPool dbpool, String registNo, String serialNo, String columnName) throws Exception{
		int intResult = 0;
		// Builds the same escaped three-part key condition as delete.
		String strSQL = " Select * From PrpLcheckExt Where RegistNo = '"+escapeSql(registNo)+"'" +
				 " And SerialNo = " +"'"+escapeSql(serialNo)+"'"+
				 " And ColumnName = " +"'"+escapeSql(columnName)+"'";
		ResultSet rs = dbpool.query(strSQL);
		// Only the first matching row is copied into this object.
		if(rs.next()){
			this.setRegistNo(rs.getString("registNo"));
			this.setClaimNo(rs.getString("claimNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setPolicyNo(rs.getString("policyNo"));
			// SerialNo is read as an int and stored as decimal text; a NULL column reads as 0 and
			// so becomes "0".
			this.setSerialNo(""+rs.getInt("serialNo"));
			this.setColumnName(rs.getString("columnName"));
			this.setDisplayName(rs.getString("displayName"));
			this.setColumnValue(rs.getString("columnValue"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		}else{
			intResult = 100;
		}
		rs.close();
		return intResult;
	}
	//取单条记录
	public int getInfo(String registNo, String serialNo, String columnName) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// A read needs no transaction; the pool is just opened and closed around the lookup.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool, registNo, serialNo, columnName);
			dbpool.close();
		}catch(Exception e ){
			dbpool.close();
			throw e;
		}
		finally{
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
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int i = 0;
		// strWhere is raw SQL appended after WHERE, and the statement
		// SqlUtils.getWherePartForGetCount returns is what runs.
		String strSQL = " SELECT COUNT(*) FROM PrpLcheckExt WHERE "+strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		// If no row comes back, the count stays 0.
		if(rs.next()) {
			i = rs.getInt(1);
			rs.close();
		}
		return i;
	}
	public int getCount(String strWhere) throws Exception{
		int i = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			i = getCount(dbpool, strWhere);
			dbpool.close();
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return i;
	}
	/**
	 * Runs caller-written SQL on a private pool. Exceptions other than SQLException and
	 * NamingException skip the catch blocks, but the finally block still closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception , SQLException,NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			v = findByConditions(dbpool, strSQL);
			dbpool.close();
		}catch(SQLException e){
			dbpool.close();
			throw e;
		}catch(NamingException e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return v;
	}
	/**
	 * strSQL must return every column read below by name. Each row becomes a new schema object,
	 * and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException {
		Vector v = new Vector();
		PrpLcheckExtSchema schemas = null;
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			schemas = new PrpLcheckExtSchema();
			schemas.setRegistNo(rs.getString("registNo"));
			schemas.setClaimNo(rs.getString("claimNo"));
			schemas.setRiskCode(rs.getString("riskCode"));
			schemas.setPolicyNo(rs.getString("policyNo"));
			// Same int-to-text conversion as getInfo, so a NULL SerialNo becomes "0".
			schemas.setSerialNo(""+rs.getInt("serialNo"));
			schemas.setColumnName(rs.getString("columnName"));
			schemas.setDisplayName(rs.getString("displayName"));
			schemas.setColumnValue(rs.getString("columnValue"));
			schemas.setFlag(rs.getString("flag"));
			v.add(schemas);
		}
		rs.close();
		return v;
	}
	//转义单引号，防止SQL注入
	private static String escapeSql(String value){
		// Doubling each single quote keeps a quote in the value from ending the literal early;
		// null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}
	public static void main(String[] args) {
	}
}
