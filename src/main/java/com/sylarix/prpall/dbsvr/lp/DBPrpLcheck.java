/*
 * Stores and reads PrpLcheck rows for the record held in this object's inherited schema fields,
 * with RegistNo as the key. Each operation comes in two forms. The form that takes a DbPool runs
 * on the caller's connection and leaves transaction and closing to the caller. The other form
 * opens its own pool on the data source named by the DDCCDATASOURCE property, wraps writes in a
 * transaction, and closes the pool. Writes bind values from the getters in column order, and reads
 * copy a row back through the setters, either into this object or into new PrpLcheckSchema objects
 * collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLcheckSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema, so the same object carries the values that insert and update write and that
 * getInfo fills in.
 */
public class DBPrpLcheck extends PrpLcheckSchema {
	//写入
	public void insert(DbPool dbpool) throws Exception {
		// The 25 placeholders are bound below in the same order as the column list, so adding a
		// column means adding both a placeholder and a set call at the matching position.
		String strSQL = " Insert Into PrpLcheck( RegistNo, ClaimNo, RiskCode, PolicyNo, CheckType, CheckNature, CheckDate, CheckSite, FirstSiteFlag, ClaimType, DamageCode, DamageName, DamageTypeCode, DamageTypeName, ReferKind, DamageAreaCode, DamageAddressType, IndemnityDuty, ClaimFlag, Checker1, Checker2, CheckUnitName, HandleUnit, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Prepared-statement parameters are 1-based, and each set call post-increments index, so
		// the last binding (Flag) uses parameter 25.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getRegistNo());
		dbpool.setString(index++, this.getClaimNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getCheckType());
		dbpool.setString(index++, this.getCheckNature());
		// CheckDate is the only value bound as a date-time instead of a string.
		dbpool.setDateTime(index++, this.getCheckDate());
		dbpool.setString(index++, this.getCheckSite());
		dbpool.setString(index++, this.getFirstSiteFlag());
		dbpool.setString(index++, this.getClaimType());
		dbpool.setString(index++, this.getDamageCode());
		dbpool.setString(index++, this.getDamageName());
		dbpool.setString(index++, this.getDamageTypeCode());
		dbpool.setString(index++, this.getDamageTypeName());
		dbpool.setString(index++, this.getReferKind());
		dbpool.setString(index++, this.getDamageAreaCode());
		dbpool.setString(index++, this.getDamageAddressType());
		dbpool.setString(index++, this.getIndemnityDuty());
		dbpool.setString(index++, this.getClaimFlag());
		dbpool.setString(index++, this.getChecker1());
		dbpool.setString(index++, this.getChecker2());
		dbpool.setString(index++, this.getCheckUnitName());
		dbpool.setString(index++, this.getHandleUnit());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		// Nothing is committed here; whether the row persists depends on the caller's transaction
		// on this pool.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	//直接写入
	public void insert() throws Exception {
		// A private pool gives this insert its own transaction, separate from any connection the
		// caller may hold.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			// Any failure rolls back the insert before the exception is rethrown, so no partial
			// write is committed.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	//删除（按条件）
	public void delete(DbPool dbpool, String registNo) throws Exception{
		// The key is embedded as a quoted literal, so escapeSql doubles any single quote: A'B
		// becomes 'A''B'. A null key turns into the text null inside the quotes. Every row with
		// this RegistNo is removed.
		String strSQL = " Delete From PrpLcheck Where RegistNo = '"+escapeSql(registNo)+"'";
		dbpool.delete(strSQL);
	}
	//删除（按条件）
	public void delete(String registNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, registNo);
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
		// All 25 columns, RegistNo included, are set from this object, and the row is matched on
		// RegistNo. Because the same value both sets and matches the key, the key itself never
		// changes here.
		String strSQL = " Update PrpLcheck Set RegistNo = ?, ClaimNo = ?, RiskCode = ?, PolicyNo = ?, CheckType = ?, CheckNature = ?, CheckDate = ?, CheckSite = ?, FirstSiteFlag = ?, ClaimType = ?, DamageCode = ?, DamageName = ?, DamageTypeCode = ?, DamageTypeName = ?, ReferKind = ?, DamageAreaCode = ?, DamageAddressType = ?, IndemnityDuty = ?, ClaimFlag = ?, Checker1 = ?, Checker2 = ?, CheckUnitName = ?, HandleUnit = ?, Remark = ?, Flag = ? Where RegistNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getRegistNo());
		dbpool.setString(index++, this.getClaimNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getCheckType());
		dbpool.setString(index++, this.getCheckNature());
		dbpool.setDateTime(index++, this.getCheckDate());
		dbpool.setString(index++, this.getCheckSite());
		dbpool.setString(index++, this.getFirstSiteFlag());
		dbpool.setString(index++, this.getClaimType());
		dbpool.setString(index++, this.getDamageCode());
		dbpool.setString(index++, this.getDamageName());
		dbpool.setString(index++, this.getDamageTypeCode());
		dbpool.setString(index++, this.getDamageTypeName());
		dbpool.setString(index++, this.getReferKind());
		dbpool.setString(index++, this.getDamageAreaCode());
		dbpool.setString(index++, this.getDamageAddressType());
		dbpool.setString(index++, this.getIndemnityDuty());
		dbpool.setString(index++, this.getClaimFlag());
		dbpool.setString(index++, this.getChecker1());
		dbpool.setString(index++, this.getChecker2());
		dbpool.setString(index++, this.getCheckUnitName());
		dbpool.setString(index++, this.getHandleUnit());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		// Binds the Where RegistNo placeholder, parameter 26.
		dbpool.setString(index++, this.getRegistNo());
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
	public int getInfo(DbPool dbpool, String registNo) throws Exception{
		int intResult = 0;
		// The key is inlined as an escaped literal, the same way delete builds its condition.
		String strSQL = " Select * From PrpLcheck Where RegistNo = '"+escapeSql(registNo)+"'";
		ResultSet rs = dbpool.query(strSQL);
		// Only the first matching row is copied into this object, and any further rows with the
		// same RegistNo are ignored.
		if(rs.next()){
			this.setRegistNo(rs.getString("registNo"));
			this.setClaimNo(rs.getString("claimNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setCheckType(rs.getString("checkType"));
			this.setCheckNature(rs.getString("checkNature"));
			// Only the date part is read. Concatenation turns it into yyyy-mm-dd text, and a NULL
			// column becomes the text null.
			this.setCheckDate(""+rs.getDate("checkDate"));
			this.setCheckSite(rs.getString("checkSite"));
			this.setFirstSiteFlag(rs.getString("firstSiteFlag"));
			this.setClaimType(rs.getString("claimType"));
			this.setDamageCode(rs.getString("damageCode"));
			this.setDamageName(rs.getString("damageName"));
			this.setDamageTypeCode(rs.getString("damageTypeCode"));
			this.setDamageTypeName(rs.getString("damageTypeName"));
			this.setReferKind(rs.getString("referKind"));
			this.setDamageAreaCode(rs.getString("damageAreaCode"));
			this.setDamageAddressType(rs.getString("damageAddressType"));
			this.setIndemnityDuty(rs.getString("indemnityDuty"));
			this.setClaimFlag(rs.getString("claimFlag"));
			this.setChecker1(rs.getString("checker1"));
			this.setChecker2(rs.getString("checker2"));
			this.setCheckUnitName(rs.getString("checkUnitName"));
			this.setHandleUnit(rs.getString("handleUnit"));
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		}else{
			intResult = 100;
		}
		// Only the result set is closed here; the pool stays open for the caller.
		rs.close();
		return intResult;
	}
	//取单条记录
	public int getInfo(String registNo) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// A read needs no transaction, so the pool is simply opened and closed around the lookup.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool, registNo);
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
		// strWhere is appended after WHERE as raw SQL, so callers pass a complete condition and do
		// their own quoting. The statement that runs is the one SqlUtils.getWherePartForGetCount
		// returns.
		String strSQL = " SELECT COUNT(*) FROM PrpLcheck WHERE "+strWhere;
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
	 * Runs caller-written SQL on its own pool. Only SQLException and NamingException are caught
	 * here, but the finally block still closes the pool for other exceptions.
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
	 * strSQL must be a full query whose result has every column read below by name; a missing
	 * column makes the by-name getter throw SQLException. An empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException {
		Vector v = new Vector();
		PrpLcheckSchema schemas = null;
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			// A new schema for each row keeps every Vector element a separate record, independent
			// of this object.
			schemas = new PrpLcheckSchema();
			schemas.setRegistNo(rs.getString("registNo"));
			schemas.setClaimNo(rs.getString("claimNo"));
			schemas.setRiskCode(rs.getString("riskCode"));
			schemas.setPolicyNo(rs.getString("policyNo"));
			schemas.setCheckType(rs.getString("checkType"));
			schemas.setCheckNature(rs.getString("checkNature"));
			// Same date handling as getInfo: yyyy-mm-dd text, or null for a NULL column.
			schemas.setCheckDate(""+rs.getDate("checkDate"));
			schemas.setCheckSite(rs.getString("checkSite"));
			schemas.setFirstSiteFlag(rs.getString("firstSiteFlag"));
			schemas.setClaimType(rs.getString("claimType"));
			schemas.setDamageCode(rs.getString("damageCode"));
			schemas.setDamageName(rs.getString("damageName"));
			schemas.setDamageTypeCode(rs.getString("damageTypeCode"));
			schemas.setDamageTypeName(rs.getString("damageTypeName"));
			schemas.setReferKind(rs.getString("referKind"));
			schemas.setDamageAreaCode(rs.getString("damageAreaCode"));
			schemas.setDamageAddressType(rs.getString("damageAddressType"));
			schemas.setIndemnityDuty(rs.getString("indemnityDuty"));
			schemas.setClaimFlag(rs.getString("claimFlag"));
			schemas.setChecker1(rs.getString("checker1"));
			schemas.setChecker2(rs.getString("checker2"));
			schemas.setCheckUnitName(rs.getString("checkUnitName"));
			schemas.setHandleUnit(rs.getString("handleUnit"));
			schemas.setRemark(rs.getString("remark"));
			schemas.setFlag(rs.getString("flag"));
			v.add(schemas);
		}
		rs.close();
		return v;
	}
	//转义单引号，防止SQL注入
	private static String escapeSql(String value){
		// Doubling each single quote keeps a quote in the value from ending the SQL literal early;
		// null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}
	public static void main(String[] args) {
	}
}
