/*
 * Maps the PrpDration table to the fields of the inherited schema, with RationType and RiskCode
 * together selecting a row for delete, update and getInfo. Each operation has a form that runs one
 * statement on a DbPool the caller owns. It also has a form that opens its own pool from the
 * DDCCDATASOURCE property, read through SysConst, adds a transaction for writes and closes the
 * pool on every path. Besides the key lookup, findByConditions and findByCondition run
 * caller-written SELECT text and copy rows into new schema objects: all rows or only the first.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDrationSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so insert and update send this object's fields and getInfo overwrites them.
 */
public class DBPrpDration extends PrpDrationSchema
{
	public DBPrpDration()
	{
	}
	
	/**
	 * Fifteen placeholders are bound in column-list order, each value sent as a string, including
	 * dates and times; the caller's dbpool owns the transaction.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL;
		strSQL = " Insert Into PrpDration("
			+ " RiskCode, RationType, RationName, RationNature, PeriodType, Period, ValidStatus, ValidDate, InValidDate, CreatorCode, CreateTime, UpdaterCode, UpdateTime, Remark, Flag"
		    + ") values( ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?"
			+ ")";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getRationType());
		dbpool.setString(index++, getRationName());
		dbpool.setString(index++, getRationNature());
		dbpool.setString(index++, getPeriodType());
		dbpool.setString(index++, getPeriod());
		dbpool.setString(index++, getValidStatus());
		dbpool.setString(index++, getValidDate());
		dbpool.setString(index++, getInValidDate());
		dbpool.setString(index++, getCreatorCode());
		dbpool.setString(index++, getCreateTime());
		dbpool.setString(index++, getUpdaterCode());
		dbpool.setString(index++, getUpdateTime());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource;
		strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			// Commits only after insert returns. On any exception the insert is rolled back, the
			// pool closed and the exception rethrown, and finally closes the pool on every path.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	
	
	
	
	
	/**
	 * Deletes the rows matching both keys. The arguments come type first and risk second, the
	 * reverse of RiskCode and RationType in the column list, so callers must pass them in this
	 * order.
	 */
	public void delete(
		DbPool dbpool,
		String sRationType,
		String sRiskCode) throws Exception
	{
		String strSQL;
		strSQL = " Delete From PrpDration"
			+ " Where RationType = ?"
			+ " And RiskCode = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, sRationType);
		dbpool.setString(2, sRiskCode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Runs the two-key delete in its own transaction and rolls back if it throws.
	 */
	public void delete(
		String sRationType,
		String sRiskCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource;
		strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			delete(dbpool, sRationType, sRiskCode);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	
	
	
	/**
	 * Binds seventeen parameters: fifteen SET values in column-list order, then RationType and
	 * RiskCode for WHERE. The key SET values and the WHERE values come from the same getters, so a
	 * row's key cannot be changed here. Every other column, CreatorCode and CreateTime included,
	 * is overwritten with this object's values, so those fields must hold the row's current values
	 * if they are to stay.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL;
		strSQL = " Update PrpDration Set "
			+ " RiskCode = ? ,"
			+ " RationType = ? ,"
			+ " RationName = ? ,"
			+ " RationNature = ? ,"
			+ " PeriodType = ? ,"
			+ " Period = ? ,"
			+ " ValidStatus = ? ,"
			+ " ValidDate = ? ,"
			+ " InValidDate = ? ,"
			+ " CreatorCode = ? ,"
			+ " CreateTime = ? ,"
			+ " UpdaterCode = ? ,"
			+ " UpdateTime = ? ,"
			+ " Remark = ? ,"
			+ " Flag = ?"
			+ " Where RationType = ?"
			+ " And RiskCode = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getRationType());
		dbpool.setString(index++, getRationName());
		dbpool.setString(index++, getRationNature());
		dbpool.setString(index++, getPeriodType());
		dbpool.setString(index++, getPeriod());
		dbpool.setString(index++, getValidStatus());
		dbpool.setString(index++, getValidDate());
		dbpool.setString(index++, getInValidDate());
		dbpool.setString(index++, getCreatorCode());
		dbpool.setString(index++, getCreateTime());
		dbpool.setString(index++, getUpdaterCode());
		dbpool.setString(index++, getUpdateTime());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		// Parameters 16 and 17 follow the WHERE order: RationType, then RiskCode.
		dbpool.setString(index++, getRationType());
		dbpool.setString(index++, getRiskCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource;
		strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			// Update, then commit; on failure the update is rolled back and the pool closed before
			// the exception is rethrown.
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * Copies the first matching row into this object and returns 0, or returns 100 with the fields
	 * unchanged. The four date columns pass through getDate, which drops any time of day.
	 * CreateTime and UpdateTime therefore come back as a yyyy-mm-dd date only, and a NULL one
	 * becomes the text "null".
	 */
	public int getInfo(
		DbPool dbpool,
		String sRationType,
		String sRiskCode) throws Exception
	{
		int intResult = 0;
		String strSQL;
		strSQL = " Select * From PrpDration"
			+ " Where RationType = ?"
			+ " And RiskCode = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, sRationType);
		dbpool.setString(2, sRiskCode);
		ResultSet rs = dbpool.executePreparedQuery();
		if(rs.next()){
			setRiskCode(rs.getString("riskCode"));
			setRationType(rs.getString("rationType"));
			setRationName(rs.getString("rationName"));
			setRationNature(rs.getString("rationNature"));
			setPeriodType(rs.getString("periodType"));
			setPeriod(rs.getString("period"));
			setValidStatus(rs.getString("validStatus"));
			setValidDate(rs.getDate("validDate") + "");
			setInValidDate(rs.getDate("inValidDate") + "");
			setCreatorCode(rs.getString("creatorCode"));
			setCreateTime(rs.getDate("createTime") + "");
			setUpdaterCode(rs.getString("updaterCode"));
			setUpdateTime(rs.getDate("updateTime") + "");
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			intResult = 0;
		}else{
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	/**
	 * Read-only lookup in its own pool with no transaction; the pool is closed on return or throw,
	 * and the 0 or 100 code is passed through.
	 */
	public int getInfo(
		String sRationType,
		String sRiskCode) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource;
		strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool, sRationType, sRiskCode);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intResult;
	}
	public void open(String strWhere){
		
	}
	
	public void fetch(int index){
		
	}
	
	public void close(){
		
	}
	
	
	/**
	 * strWhere is appended as raw SQL after WHERE without binding, so it must be a full condition;
	 * an empty string leaves a bare WHERE.
	 */
	public int getCount(DbPool dbpool, String strWhere)throws Exception{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpDration WHERE "  + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if(rs.next()){
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	/**
	 * Opens and closes its own pool around the count; nothing is written, so no transaction is
	 * used.
	 */
	public int getCount(String strWhere)throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource;
		strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}

		return intCount;
	}

	
	
	
	
	
	/**
	 * Only SQLException and NamingException are caught by name; other exceptions still reach the
	 * finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource;
		strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}catch(SQLException ex){
			dbpool.close();
			throw ex;
		}catch(NamingException ne){
			dbpool.close();
			throw ne;
		}finally{
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 * Returns null when the query yields no row, because the schema created at the start is
	 * replaced by whatever the DbPool form returns.
	 */
	public PrpDrationSchema findByCondition(String strSQL) throws Exception,SQLException, NamingException
	{
		DbPool dbpool = new DbPool();
		PrpDrationSchema  tPrpDrationSchema = new PrpDrationSchema();
		String strDataSource;
		strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			tPrpDrationSchema =  findByCondition(dbpool, strSQL);
			dbpool.close();
		}catch(SQLException ex){
			dbpool.close();
			throw ex;
		}catch(NamingException ne){
			dbpool.close();
			throw ne;
		}finally{
			dbpool.close();
		}
		return tPrpDrationSchema;
	}
	
	/**
	 * strSQL is a whole query run as given, and every column read below must be in its result.
	 * Each row becomes a new schema object in row order; an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
		throws SQLException, NamingException
	{
		Vector vector = new Vector();
		PrpDrationSchema tPrpDrationSchema = null;
	
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			/* Schema成员变量复位 */
			
			
			tPrpDrationSchema = new PrpDrationSchema();
		/* 获取Schema成员变量 */
			tPrpDrationSchema.setRiskCode(rs.getString("riskCode"));
			tPrpDrationSchema.setRationType(rs.getString("rationType"));
			tPrpDrationSchema.setRationName(rs.getString("rationName"));
			tPrpDrationSchema.setRationNature(rs.getString("rationNature"));
			tPrpDrationSchema.setPeriodType(rs.getString("periodType"));
			tPrpDrationSchema.setPeriod(rs.getString("period"));
			tPrpDrationSchema.setValidStatus(rs.getString("validStatus"));
			tPrpDrationSchema.setValidDate(rs.getDate("validDate") + "");
			tPrpDrationSchema.setInValidDate(rs.getDate("inValidDate") + "");
			tPrpDrationSchema.setCreatorCode(rs.getString("creatorCode"));
			// CreateTime and UpdateTime are read with getDate here as well, so any time part is
			// lost in the copied objects.
			tPrpDrationSchema.setCreateTime(rs.getDate("createTime") + "");
			tPrpDrationSchema.setUpdaterCode(rs.getString("updaterCode"));
			tPrpDrationSchema.setUpdateTime(rs.getDate("updateTime") + "");
			tPrpDrationSchema.setRemark(rs.getString("remark"));
			tPrpDrationSchema.setFlag(rs.getString("flag"));

			vector.add(tPrpDrationSchema);
		}
		rs.close();
		return vector;
	}
	
	/**
	 * Reads only the first row of the query and ignores the rest; with no rows it returns null, so
	 * callers must check before use.
	 */
	public PrpDrationSchema findByCondition(DbPool dbpool, String strSQL)
		throws SQLException, NamingException
	{
		/* Schema成员变量复位 */
		PrpDrationSchema tPrpDrationSchema = null;
	
		ResultSet rs = dbpool.query(strSQL);
		// A schema object is created only when a row exists, which is what keeps the no-row result
		// null rather than an empty object.
		if (rs.next()) {
			tPrpDrationSchema = new PrpDrationSchema();
			/* 获取Schema成员变量 */
			tPrpDrationSchema.setRiskCode(rs.getString("riskCode"));
			tPrpDrationSchema.setRationType(rs.getString("rationType"));
			tPrpDrationSchema.setRationName(rs.getString("rationName"));
			tPrpDrationSchema.setRationNature(rs.getString("rationNature"));
			tPrpDrationSchema.setPeriodType(rs.getString("periodType"));
			tPrpDrationSchema.setPeriod(rs.getString("period"));
			tPrpDrationSchema.setValidStatus(rs.getString("validStatus"));
			tPrpDrationSchema.setValidDate(rs.getDate("validDate") + "");
			tPrpDrationSchema.setInValidDate(rs.getDate("inValidDate") + "");
			tPrpDrationSchema.setCreatorCode(rs.getString("creatorCode"));
			tPrpDrationSchema.setCreateTime(rs.getDate("createTime") + "");
			tPrpDrationSchema.setUpdaterCode(rs.getString("updaterCode"));
			tPrpDrationSchema.setUpdateTime(rs.getDate("updateTime") + "");
			tPrpDrationSchema.setRemark(rs.getString("remark"));
			tPrpDrationSchema.setFlag(rs.getString("flag"));
			 
		}
		rs.close();
		return tPrpDrationSchema;
	}




	public static void main(String[] args)
	{
	}
}
