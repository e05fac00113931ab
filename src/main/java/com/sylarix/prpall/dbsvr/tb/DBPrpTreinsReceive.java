/*
 * Maps rows of the PrpTreinsReceive table to and from the inherited schema fields through a
 * DbPool. Each operation comes in two forms. One takes an already open DbPool and only prepares,
 * binds, runs and closes its own statement. The other opens a pool on the data source named by the
 * "DDCCDATASOURCE" setting, calls the first form and closes the pool. Writes use this object's
 * current field values, getInfo loads one row into this object, and the find methods build new
 * schema objects returned in a Vector. The insert, delete and update wrappers run in a transaction
 * that is rolled back on failure, while the read and deleteByP wrappers begin none.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTreinsReceiveSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class, so the getters and setters used below are the record fields of this
 * same object.
 */
public class DBPrpTreinsReceive extends PrpTreinsReceiveSchema {
	
	/**
	 * 插入一条纪录的SQL语句
	 * @param dbpool 数据源池
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the fourteen placeholders must stay in the same order as the
		// setString calls below, since binding is purely positional.
		String strSQL = " Insert Into PrpTreinsReceive( "
					  + "ProposalNo, "
					  + "RiskCode, "
					  + "SerialNo, "
					  + "ReinsCode, "
					  + "ReinsName, "
					  + "FinalReinsCode, "
					  + "FinalReinsName, "
					  + "PayCode, "
					  + "PayName, "
					  + "ShareRate, "
					  + "CommRate, "
					  + "TaxRate, "
					  + "OthRate, "
					  + "Flag) "
					  + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// The index starts at 1 because JDBC parameters are 1-based; every field, the rates
		// included, is bound as a string.
		int index = 1;
		dbpool.setString(index++,getProposalNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setString(index++,getSerialNo());
		dbpool.setString(index++,getReinsCode());
		dbpool.setString(index++,getReinsName());
		dbpool.setString(index++,getFinalReinsCode());
		dbpool.setString(index++,getFinalReinsName());
		dbpool.setString(index++,getPayCode());
		dbpool.setString(index++,getPayName());
		dbpool.setString(index++,getShareRate());
		dbpool.setString(index++,getCommRate());
		dbpool.setString(index++,getTaxRate());
		dbpool.setString(index++,getOthRate());
		dbpool.setString(index++,getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
		
	/**
	 * 插入一条纪录的SQL语句
	 * @throws Exception
	 */
	public void insert() throws Exception {
		
		// Because the DbPool overloads never begin or commit a transaction themselves, a caller
		// can group several of them under one pool; this wrapper makes a single insert atomic on
		// its own.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception exception) {
			// Rolling back before rethrowing means a failed insert leaves nothing behind, and the
			// caller still sees the original exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}finally {
			dbpool.close();
		}
	}
	
	/**
	 * 删除指定保单下的特约分保纪录
	 * @param proposalNo 保单号
	 * @param serialNo 序列号
	 * @param dbpool 数据源池
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String proposalNo,String serialNo) throws Exception {
		
		// Both key columns are matched, so this removes at most the records with that proposal
		// number and that serial number; deleteByP removes every serial number of a proposal.
		String strSQL = " Delete From PrpTreinsReceive Where"
					  + " ProposalNo = ? And SerialNo = ?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,proposalNo);
		dbpool.setString(2,serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 删除指定保单下的特约分保纪录
	 * @param proposalNo 保单号
	 * @param serialNo 序列号
	 * @throws Exception
	 */
	public void delete(String proposalNo,String serialNo) throws Exception {
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool,proposalNo,serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}finally {
			dbpool.close();
		}
	}
	
	/**
	 * 按保单号，序号为条件,更新当前记录
	 * @param dbpool 数据源池
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		
		// Every column is rewritten from this object's fields, the key columns included, and the
		// same key values feed the Where clause, so this can change any column except ProposalNo
		// and SerialNo themselves.
		String strSQL = " Update PrpTreinsReceive Set "
					  + "ProposalNo =?, "
					  + "RiskCode =?, "
					  + "SerialNo =?, "
					  + "ReinsCode =?, "
					  + "ReinsName =?, "
					  + "FinalReinsCode =?, "
					  + "FinalReinsName =?, "
					  + "PayCode =?, "
					  + "PayName =?, "
					  + "ShareRate =?, "
					  + "CommRate =?, "
					  + "TaxRate =?, "
					  + "OthRate =?, "
					  + "Flag =? Where ProposalNo =? And SerialNo =?";
					  
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++,getProposalNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setString(index++,getSerialNo());
		dbpool.setString(index++,getReinsCode());
		dbpool.setString(index++,getReinsName());
		dbpool.setString(index++,getFinalReinsCode());
		dbpool.setString(index++,getFinalReinsName());
		dbpool.setString(index++,getPayCode());
		dbpool.setString(index++,getPayName());
		dbpool.setString(index++,getShareRate());
		dbpool.setString(index++,getCommRate());
		dbpool.setString(index++,getTaxRate());
		dbpool.setString(index++,getOthRate());
		dbpool.setString(index++,getFlag());
		// Parameters 15 and 16 fill the Where clause and repeat the values already bound to
		// parameters 1 and 3.
		dbpool.setString(index++,getProposalNo());
		dbpool.setString(index++,getSerialNo());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/** 
	 * 按保单号，序号为条件,更新当前记录
	 * @throws Exception
	 */
	public void update() throws Exception {
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}finally {
			dbpool.close();
		}
	}
	
	/**
	 * 读取一条记录
	 * @param dbpool 数据源池
	 * @param proposalNo 保单号
	 * @param serialNo 序列号
	 * @return int
	 * 100 代表没有查询到记录
	 * 0 代表查询到记录
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String proposalNo, String serialNo) throws Exception {
		// The return codes are 0 when a row is found and 100 when none matches; callers should
		// test for 100 rather than rely on an exception.
		int intResult = 0;
		String strSQL = " Select * From PrpTreinsReceive"
					  + " Where ProposalNo = ? And"
					  + " SerialNo =?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,proposalNo);
		dbpool.setString(2,serialNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first matching row is loaded into this object, and any further rows are
		// ignored; when nothing matches, the fields keep their previous values.
		if(resultSet.next()) {
			setProposalNo(resultSet.getString("proposalNo"));
			setRiskCode(resultSet.getString("riskCode"));
			// SerialNo is read as an int and turned back into a string, so a stored 5 comes back
			// as "5"; an SQL NULL reads as 0 and becomes "0".
			setSerialNo(""+resultSet.getInt("serialNo"));
			setReinsCode(resultSet.getString("reinsCode"));
			setReinsName(resultSet.getString("reinsName"));
			setFinalReinsCode(resultSet.getString("finalReinsCode"));
			setFinalReinsName(resultSet.getString("finalReinsName"));
			setPayCode(resultSet.getString("payCode"));
			setPayName(resultSet.getString("payName"));
			// The rates are read as doubles, so a stored 0.15 becomes "0.15", and a NULL rate
			// becomes "0.0" instead of an empty or null string.
			setShareRate(""+resultSet.getDouble("shareRate"));
			setCommRate(""+resultSet.getDouble("commRate"));
			setTaxRate(""+resultSet.getDouble("taxRate"));
			setOthRate(""+resultSet.getDouble("othRate"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		}else{
			intResult = 100;
		}
		
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	/**
	 * 读取一条记录
	 * @param proposalNo 保单号
	 * @param serialNo 序列号
	 * @return int
	 * 100 代表没有查询到记录
	 * 0 代表查询到记录
	 * @throws Exception
	 */
	public int getInfo(String proposalNo, String serialNo) throws Exception {
		DbPool dbpool = null;
		int intResult = 0;
		
		dbpool = new DbPool();
		// Reads need no transaction, so this wrapper only opens the pool, delegates and closes it,
		// without any rollback path.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,proposalNo,serialNo);
			dbpool.close();
		}catch(Exception exception) {
			dbpool.close();
			throw exception;
		}finally {
			dbpool.close();
		}
		return intResult;
	}
	
	/**
	 * 打开游标
	 * @param strSQL
	 */
	public void open(String strSQL) {
	}
	
	/**
	 * 读取游标中第intNumber条记录
	 * @param intNumber int
	 */
	public void fetch(int intNumber) {
	}
	
	/**
	 * 关闭游标
	 */
	public void close() {
	}
	
	/**
	 * 根据输入的Where条件求该表的纪录数
	 * @param strWhere Where条件
	 * @param dbpool 数据源池
	 * @return 返回所求的纪录数
	 * @throws Exception
	 */
	public  int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a non-empty, complete SQL
		// condition such as "ProposalNo = 'P1'"; an empty string leaves a bare WHERE, which is not
		// valid SQL.
		String strSQL = " SELECT COUNT(*) FROM PrpTreinsReceive WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) yields one row even when nothing matches, so for a valid condition the result
		// is the count itself and 0 means no matching records.
		if(resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	
	/**
	 * 根据输入的Where条件求该表的纪录数
	 * @param strWhere Where条件
	 * @return 返回所求的纪录数
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}catch(Exception exception){
			dbpool.close();
			throw exception;
		}finally {
			dbpool.close();
		}
		return intCount;
	}
	
	/**
	 * 按条件查询相关保单的特约再保险人纪录
	 * @param strSQL 查询的SQL语言
	 * @return 符合条件的记录Vector
	 * @throws Exception, SQLException, NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// The empty Vector is replaced by the one the DbPool overload returns, which is itself
		// empty when the query finds no rows.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		}catch(SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		}catch(NamingException namingException) {
			dbpool.close();
			throw namingException;
		}finally {
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 * 按条件查询相关保单的特约再保险人纪录
	 * @param dbpool 数据源池
	 * @param strSQL 查询的SQL语言
	 * @return 符合条件的记录Vector
	 * @throws SQLException, NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		// strSQL is run exactly as given and must select columns under the names read below
		// (proposalNo, riskCode, and so on), because each value is fetched by column name.
		Vector vector = new Vector();
		PrpTreinsReceiveSchema prpTreinsReceiveSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		// Each row gets its own new schema object, so the Vector's elements are independent of
		// this object and of each other, in the order the query returns them.
		while(resultSet.next()) {
			prpTreinsReceiveSchema = new PrpTreinsReceiveSchema();
			prpTreinsReceiveSchema.setProposalNo(resultSet.getString("proposalNo"));
			prpTreinsReceiveSchema.setRiskCode(resultSet.getString("riskCode"));
			prpTreinsReceiveSchema.setSerialNo(""+resultSet.getInt("serialNo"));
			prpTreinsReceiveSchema.setReinsCode(resultSet.getString("reinsCode"));
			prpTreinsReceiveSchema.setReinsName(resultSet.getString("reinsName"));
			prpTreinsReceiveSchema.setFinalReinsCode(resultSet.getString("finalReinsCode"));
			prpTreinsReceiveSchema.setFinalReinsName(resultSet.getString("finalReinsName"));
			prpTreinsReceiveSchema.setPayCode(resultSet.getString("payCode"));
			prpTreinsReceiveSchema.setPayName(resultSet.getString("payName"));
			prpTreinsReceiveSchema.setShareRate(""+resultSet.getDouble("shareRate"));
			prpTreinsReceiveSchema.setCommRate(""+resultSet.getDouble("commRate"));
			prpTreinsReceiveSchema.setTaxRate(""+resultSet.getDouble("taxRate"));
			prpTreinsReceiveSchema.setOthRate(""+resultSet.getDouble("othRate"));
			prpTreinsReceiveSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpTreinsReceiveSchema);
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * 按条件查询相关保单的特约再保险人纪录
	 * @param dbpool 数据源池
	 * @param iProposalNo 保单号
	 * @return 符合条件的记录Vector
	 * @throws Exception
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
		Vector vector = new Vector();
		PrpTreinsReceiveSchema prpTreinsReceiveSchema = null;
		// This returns every serial number recorded under the proposal and uses the same
		// row-to-schema mapping as findByConditions, including the int and double conversions.
		String strSQL = " Select * From PrpTreinsReceive"
					  + " Where ProposalNo = ?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iProposalNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		while(resultSet.next()) {
			prpTreinsReceiveSchema = new PrpTreinsReceiveSchema();
			prpTreinsReceiveSchema.setProposalNo(resultSet.getString("proposalNo"));
			prpTreinsReceiveSchema.setRiskCode(resultSet.getString("riskCode"));
			prpTreinsReceiveSchema.setSerialNo(""+resultSet.getInt("serialNo"));
			prpTreinsReceiveSchema.setReinsCode(resultSet.getString("reinsCode"));
			prpTreinsReceiveSchema.setReinsName(resultSet.getString("reinsName"));
			prpTreinsReceiveSchema.setFinalReinsCode(resultSet.getString("finalReinsCode"));
			prpTreinsReceiveSchema.setFinalReinsName(resultSet.getString("finalReinsName"));
			prpTreinsReceiveSchema.setPayCode(resultSet.getString("payCode"));
			prpTreinsReceiveSchema.setPayName(resultSet.getString("payName"));
			prpTreinsReceiveSchema.setShareRate(""+resultSet.getDouble("shareRate"));
			prpTreinsReceiveSchema.setCommRate(""+resultSet.getDouble("commRate"));
			prpTreinsReceiveSchema.setTaxRate(""+resultSet.getDouble("taxRate"));
			prpTreinsReceiveSchema.setOthRate(""+resultSet.getDouble("othRate"));
			prpTreinsReceiveSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpTreinsReceiveSchema);
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return vector;
	}
	
	/**
	 * 删除相关保单的特约再保险人纪录
	 * @param dbpool 数据源池
	 * @param iProposalNo 保单号
	 * @throws Exception
	 */
	public void deleteByP(DbPool dbpool, String iProposalNo) throws Exception {
		// This removes every record of the proposal, whatever its serial number.
		String strSQL = " DELETE FROM PrpTreinsReceive WHERE ProposalNo = ?";
		dbpool.prepareStatement(strSQL);
		// The proposal number is trimmed before binding, so surrounding spaces in the input do not
		// stop a match; a null argument throws a NullPointerException here before any SQL runs.
		dbpool.setString(1,iProposalNo.trim());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 删除相关保单的特约再保险人纪录
	 * @param iProposalNo 保单号
	 * @throws Exception
	 */
	public void deleteByP(String iProposalNo) throws Exception {
		// Unlike the insert, delete and update wrappers, this one neither begins a transaction nor
		// rolls back; it only opens the pool, delegates and closes it.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			deleteByP(dbpool,iProposalNo);
			dbpool.close();
		}catch(Exception exception) {
			dbpool.close();
			throw exception;
		}finally {
			dbpool.close();
		}
	}
	
	public static void main(String args[]){
	}
}
