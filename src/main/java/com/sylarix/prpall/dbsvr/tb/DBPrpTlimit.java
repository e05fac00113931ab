/*
 * Moves PrpTlimit rows to and from the inherited PrpTlimitSchema fields, where a row is identified
 * by five key parts: ProposalNo, LimitGrade, LimitNo, LimitType and Currency. Each operation has a
 * variant that runs on the caller's DbPool and a wrapper that opens its own pool from the
 * DDCCDATASOURCE setting, read through SysConfig. The insert, delete and update wrappers commit,
 * or roll back and rethrow. Every value is written as a string, while reads fetch LimitNo with
 * getInt and LimitFee with getDouble and turn them back into strings. findByProposalNo gathers all
 * limit rows for one proposal through a bound parameter.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Column values live in the inherited schema fields; set them before insert or update, and read
 * them after getInfo.
 */
public class DBPrpTlimit extends PrpTlimitSchema{
	public void insert(DbPool dbpool) throws Exception{
		// Ten columns and ten placeholders; binding is by position, so their order must match the
		// setString calls below.
		String strSQL = " Insert Into PrpTlimit("
			+ " ProposalNo, "
			+ " RiskCode, "
			+ " LimitGrade, "
			+ " LimitNo, "
			+ " LimitType, "
			+ " Currency, "
			+ " LimitFee, "
			+ " CalculateFlag, "
			+ " LimitFlag, "
			+ " Flag)"
			+ " values(?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int Pos = 1;
		dbpool.setString(Pos++,getProposalNo());
		dbpool.setString(Pos++,getRiskCode());
		dbpool.setString(Pos++,getLimitGrade());
		// LimitNo and LimitFee are written as strings here, but getInfo reads them back with
		// getInt and getDouble, so the text read back can differ from the text written.
		dbpool.setString(Pos++,getLimitNo());
		dbpool.setString(Pos++,getLimitType());
		dbpool.setString(Pos++,getCurrency());
		dbpool.setString(Pos++,getLimitFee());
		dbpool.setString(Pos++,getCalculateFlag());
		dbpool.setString(Pos++,getLimitFlag());
		dbpool.setString(Pos++,getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Stand-alone insert that opens its own pool and transaction around insert(DbPool), commits on
	 * success, and rolls back and rethrows on failure.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();		
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{	
			dbpool.close();
		}		
	}
	
	/**
	 * A row is removed only if all five key parts match. Rows for the same proposal that differ in
	 * grade, number, type or currency are kept.
	 */
	public void delete(DbPool dbpool, String proposalNo ,String limitGrade , String limitNo , String limitType , String currency) throws Exception{
		String strSQL = " Delete From PrpTlimit"
			+ " Where ProposalNo = ?"
			+ " And LimitGrade = ?"
			+ " And LimitNo = ?"
			+ " And LimitType = ?"
			+ " And Currency =?";
		dbpool.prepareStatement(strSQL);
		int Pos = 1;
		dbpool.setString(Pos++,proposalNo);
		dbpool.setString(Pos++,limitGrade);
		dbpool.setString(Pos++,limitNo);
		dbpool.setString(Pos++,limitType);
		dbpool.setString(Pos++,currency);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();	}
	
	/**
	 * Wraps delete(DbPool, ...) in its own pool and transaction, like insert().
	 */
	public void delete(String proposalNo ,String limitGrade , String limitNo , String limitType , String currency) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();		
			delete(dbpool,proposalNo ,limitGrade ,limitNo ,limitType ,currency );
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{	
			dbpool.close();
		}		
	}
	
	/**
	 * Overwrites all ten columns of the row found by the five key values this object currently
	 * holds. The WHERE values come from the same getters as the SET values, so changing a key
	 * field before the call makes it look for a row with the new key instead of moving the old
	 * row.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL = " Update PrpTlimit Set"
			+ " ProposalNo = ?,"
			+ " RiskCode = ?,"
			+ " LimitGrade = ?,"
			+ " LimitNo = ?,"
			+ " LimitType = ?,"
			+ " Currency = ?,"
			+ " LimitFee = ?,"
			+ " CalculateFlag = ?,"
			+ " LimitFlag = ?,"
			+ " Flag = ?"
			+ " Where ProposalNo = ?"
			+ " And LimitGrade = ?"
			+ " And LimitNo = ?"
			+ " And LimitType = ?"
			+ " And Currency = ?";
		dbpool.prepareStatement(strSQL);
		int Pos = 1;
		dbpool.setString(Pos++,getProposalNo());
		dbpool.setString(Pos++,getRiskCode());
		dbpool.setString(Pos++,getLimitGrade());
		dbpool.setString(Pos++,getLimitNo());
		dbpool.setString(Pos++,getLimitType());
		dbpool.setString(Pos++,getCurrency());
		dbpool.setString(Pos++,getLimitFee());
		dbpool.setString(Pos++,getCalculateFlag());
		dbpool.setString(Pos++,getLimitFlag());
		dbpool.setString(Pos++,getFlag());
		
		// Parameters 11 to 15 fill the WHERE clause and must come after the 10 SET values.
		dbpool.setString(Pos++,getProposalNo());
		dbpool.setString(Pos++,getLimitGrade());
		dbpool.setString(Pos++,getLimitNo());
		dbpool.setString(Pos++,getLimitType());
		dbpool.setString(Pos++,getCurrency());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Wraps update(DbPool) in its own pool and transaction, like insert().
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();		
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{	
			dbpool.close();
		}		
		
	}
	
	/**
	 * Fills this object from the first row that matches all five key parts and returns 0. If no
	 * row matches, it returns 100 and leaves the fields unchanged.
	 */
	public int getInfo(DbPool dbpool, String proposalNo ,String limitGrade , String limitNo , String limitType , String currency) throws Exception{
		int intResult = 0;
		String strSQL = " Select * From PrpTlimit"
			+ " Where ProposalNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency = ?";
		dbpool.prepareStatement(strSQL);
		int Pos = 1;
		dbpool.setString(Pos++,proposalNo);
		dbpool.setString(Pos++,limitGrade);
		dbpool.setString(Pos++,limitNo);
		dbpool.setString(Pos++,limitType);
		dbpool.setString(Pos++,currency);
		ResultSet resultSet = dbpool.executePreparedQuery(); 
		if( resultSet.next() ){
			setProposalNo(resultSet.getString("proposalNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setLimitGrade(resultSet.getString("limitGrade"));
			// For example, a stored LimitNo of 3 becomes "3", and a SQL NULL becomes "0", because
			// getInt returns 0 for NULL.
			setLimitNo(resultSet.getInt("limitNo") + "");
			setLimitType(resultSet.getString("limitType"));
			setCurrency(resultSet.getString("currency"));
			// Adding "" turns the double into Java's double text, so a fee of 500 becomes "500.0"
			// and NULL becomes "0.0"; this is not necessarily the text insert wrote.
			setLimitFee(resultSet.getDouble("limitFee") + "");
			setCalculateFlag(resultSet.getString("calculateFlag"));
			setLimitFlag(resultSet.getString("limitFlag"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		}
		else {
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
		
	/**
	 * Only reads, so no transaction is started; it returns the 0 or 100 code from getInfo(DbPool,
	 * ...).
	 */
	public int getInfo(String proposalNo ,String limitGrade , String limitNo , String limitType , String currency) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,proposalNo ,limitGrade ,limitNo ,limitType ,currency );
			dbpool.close();
		}
		catch(Exception ex) { 
			dbpool.close();
			throw ex;
		}
		finally {	
			dbpool.close();
		}
		return intResult;
	}
	
	/***************************************************************************
	 * 打开游标（空实现）
	 * 
	 * @param strSQL
	 *            查询语句
	 */
	public void open(String strSQL) {
	}

	/***************************************************************************
	 * 提取记录（空实现）
	 */
	public void fetch(int intFetchCount) {
	}

	/***************************************************************************
	 * 关闭游标（空实现）
	 */
	public void close() {
		
	}
	
	/**
	 * Returns the value from the first row of the COUNT(*) query, or 0 if no row comes back.
	 * strWhere is added word for word after WHERE and must be a complete, non-empty condition,
	 * such as "ProposalNo = 'A'".
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpTlimit WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	
	/**
	 * Opens its own pool without a transaction and returns the count from getCount(DbPool,
	 * String).
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}
	
	/**
	 * strSQL is run exactly as given and must select every PrpTlimit column read below; the
	 * returned Vector holds one PrpTlimitSchema per row.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));		
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		}catch (NamingException ex) {
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Uses the same getInt and getDouble conversions as getInfo for LimitNo and LimitFee; when
	 * there are no rows it returns an empty Vector, not null.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpTlimitSchema prpTlimitSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			prpTlimitSchema = new PrpTlimitSchema();			
			prpTlimitSchema.setProposalNo(resultSet.getString("proposalNo"));
			prpTlimitSchema.setRiskCode(resultSet.getString("riskCode"));
			prpTlimitSchema.setLimitGrade(resultSet.getString("limitGrade"));
			prpTlimitSchema.setLimitNo(resultSet.getInt("limitNo") + "");
			prpTlimitSchema.setLimitType(resultSet.getString("limitType"));
			prpTlimitSchema.setCurrency(resultSet.getString("currency"));
			prpTlimitSchema.setLimitFee(resultSet.getDouble("limitFee") + "");
			prpTlimitSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
			prpTlimitSchema.setLimitFlag(resultSet.getString("limitFlag"));
			prpTlimitSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpTlimitSchema);
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * 根据投保单号查询
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception{
		// Collects every row for one proposal, whatever its grade, number, type or currency. There
		// is no ORDER BY, so the order is whatever the database returns. The caller's pool is used
		// and is neither opened nor closed here.
		Vector vector = new Vector();
		PrpTlimitSchema prpTlimitSchema = null;
	
		String strSQL = " Select * From PrpTlimit" +
						" Where ProposalNo = ?";
		dbpool.prepareStatement(strSQL);
		int Pos = 1;
		// The proposal number is bound as a parameter instead of being pasted into the SQL, unlike
		// the strWhere and strSQL arguments of the methods above.
		dbpool.setString(Pos++,iProposalNo);
		ResultSet resultSet = dbpool.executePreparedQuery(); 
		while( resultSet.next() ){
			prpTlimitSchema = new PrpTlimitSchema();
			prpTlimitSchema.setProposalNo(resultSet.getString("proposalNo"));
			prpTlimitSchema.setRiskCode(resultSet.getString("riskCode"));
			prpTlimitSchema.setLimitGrade(resultSet.getString("limitGrade"));
			prpTlimitSchema.setLimitNo(resultSet.getInt("limitNo") + "");
			prpTlimitSchema.setLimitType(resultSet.getString("limitType"));
			prpTlimitSchema.setCurrency(resultSet.getString("currency"));
			prpTlimitSchema.setLimitFee(resultSet.getDouble("limitFee") + "");
			prpTlimitSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
			prpTlimitSchema.setLimitFlag(resultSet.getString("limitFlag"));
			prpTlimitSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpTlimitSchema);
		}
		resultSet.close();
		
		// Only the prepared statement is released here; the pool stays open for the caller's next
		// statement.
		dbpool.closePreparedStatement();
	
		return vector;
	}
	
	
	public static void main(String[] args){
		
	}
	
	}
