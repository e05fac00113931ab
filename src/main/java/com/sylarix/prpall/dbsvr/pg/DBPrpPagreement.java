/*
 * Stores and reads endorsement agreement clause lines in the PrpPagreement table, with the
 * inherited schema fields serving as the record. A row is identified by three keys: EndorseNo,
 * SerialNo and LineNo. Every operation that takes a DbPool only runs its statement. Its companion
 * opens a pool on the DDCCDATASOURCE data source, delegates, and closes the pool; the insert,
 * delete and update companions also run inside a transaction. Lookups either copy one row into
 * this object or collect new schema objects into a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPagreementSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPagreement extends PrpPagreementSchema {

	/**
	 * Inserts this object as one clause line. The index++ sequence must follow the column order of
	 * the statement exactly, because any mismatch binds a value to the wrong column. The caller's
	 * pool decides when the work is committed.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strClauses = getClauses();
		String strSQL = " Insert Into PrpPagreement"
			+"( EndorseNo, PolicyNo, RiskCode, SerialNo, LineNo, ClauseCode, Clauses, TitleFlag, Flag) values(?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++,getEndorseNo());  
		dbpool.setString(index++,getPolicyNo());  
		dbpool.setString(index++,getRiskCode());  
		dbpool.setString(index++,getSerialNo());  
		dbpool.setString(index++,getLineNo());  
		dbpool.setString(index++,getClauseCode());  
		dbpool.setString(index++,strClauses);  
		dbpool.setString(index++,getTitleFlag());  
		dbpool.setString(index++,getFlag());  
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement(); 
	}

	/**
	 * Wraps the pool-taking insert in a transaction of its own: it commits when the insert
	 * succeeds, and on any exception it rolls back before rethrowing.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex1){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex1;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * All three keys must match for a row to be removed. A call that matches no row is not
	 * reported, because the update count is discarded.
	 */
	public void delete(DbPool dbpool,String endorseNo,String serialNo,String lineNo) throws Exception {
		String strSQL = " Delete From PrpPagreement Where EndorseNo = ? And SerialNo = ? And LineNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
			dbpool.setString(index++,endorseNo); 
			dbpool.setString(index++,serialNo); 
			dbpool.setString(index++,lineNo); 
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement(); 
	}

	/**
	 * Uses the same transactional pattern as insert, around the three-key delete.
	 */
	public void delete(String endorseNo,String serialNo,String lineNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool,endorseNo, serialNo, lineNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex1){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex1;
		}finally{
			dbpool.close();
		}
	}


	/**
	 * SET and WHERE both read EndorseNo, SerialNo and LineNo from this object, so those keys are
	 * written back unchanged. Only ClauseCode, Clauses, TitleFlag, Flag, PolicyNo and RiskCode
	 * take new values on the matched row.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strClauses = getClauses();
		String strSQL = " Update PrpPagreement Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, SerialNo = ?, LineNo = ?, ClauseCode = ?, Clauses = ?, TitleFlag = ?, Flag = ? "
			+" Where EndorseNo = ? And SerialNo = ? And LineNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++,getEndorseNo());  
		dbpool.setString(index++,getPolicyNo());  
		dbpool.setString(index++,getRiskCode());  
		dbpool.setString(index++,getSerialNo());  
		dbpool.setString(index++,getLineNo());  
		dbpool.setString(index++,getClauseCode());  
		dbpool.setString(index++,strClauses);  
		dbpool.setString(index++,getTitleFlag());  
		dbpool.setString(index++,getFlag());  
			// Placeholders ten to twelve are the WHERE keys, bound after the nine SET values in
			// the same key order as the clause.
			dbpool.setString(index++,getEndorseNo());
			dbpool.setString(index++,getSerialNo()); 
			dbpool.setString(index++,getLineNo()); 
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement(); 
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex1){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex1;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Copies the first matching row into this object and returns 0. When no row has all three
	 * keys, it returns 100 and the fields stay as they were.
	 */
	public int getInfo(DbPool dbpool,String endorseNo,String serialNo,String lineNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpPagreement Where EndorseNo = ? And SerialNo = ? And LineNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,endorseNo); 
		dbpool.setString(2,serialNo); 
		dbpool.setString(3,lineNo); 
		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()){
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setSerialNo(resultSet.getInt("serialNo") +"");
			setLineNo(resultSet.getInt("lineNo") +"");
			setClauseCode(resultSet.getString("clauseCode"));
			setClauses(resultSet.getString("clauses"));
			setTitleFlag(resultSet.getString("titleFlag"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		}
		else{
			intResult=100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Opens a pool for this lookup only, with no transaction since nothing is written. The pool is
	 * closed on both the normal and the exception path.
	 */
	public int getInfo(String endorseNo,String serialNo,String lineNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,endorseNo, serialNo, lineNo);
			dbpool.close();
		}catch(Exception ex1){
			dbpool.close();
			throw ex1;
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
	 * The caller's strWhere text is concatenated after WHERE without change, so it must be a
	 * complete condition such as RiskCode = 'R1'. The first column of COUNT(*)'s single row gives
	 * the result.
	 */
	public int getCount(DbPool dbpool, String strWhere)  throws Exception {
		ResultSet resultSet = null;
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPagreement WHERE ").append(strWhere).toString();
		resultSet = dbpool.query(strSQL);
		if (resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere)  throws Exception {
		DbPool dbpool = new DbPool();
		int intCount = 0;
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}catch(Exception ex1){
			dbpool.close();
			throw ex1;
		}finally{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Takes a full SELECT statement rather than a condition, and hands it to the pool-taking
	 * overload on a freshly opened pool.
	 */
	public Vector findByConditions(String strSQL)  throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector =findByConditions(dbpool,strSQL);
			dbpool.close();
		}catch(SQLException ex1){
			dbpool.close();
			throw ex1;
		}catch(NamingException ex2){
			dbpool.close();
			throw ex2;
		}finally{
			dbpool.close();
		}

		return vector;
	}

	/**
	 * Each row becomes a new schema object, and this object is not changed. The statement must
	 * return all nine columns read below, or the column lookup throws SQLException; no rows gives
	 * an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpPagreementSchema prpPagreementSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()){
			prpPagreementSchema = new PrpPagreementSchema();
			prpPagreementSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPagreementSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPagreementSchema.setRiskCode(resultSet.getString("riskCode"));
			prpPagreementSchema.setSerialNo(resultSet.getInt("serialNo") +"");
			prpPagreementSchema.setLineNo(resultSet.getInt("lineNo") +"");
			prpPagreementSchema.setClauseCode(resultSet.getString("clauseCode"));
			prpPagreementSchema.setClauses(resultSet.getString("clauses"));
			prpPagreementSchema.setTitleFlag(resultSet.getString("titleFlag"));
			prpPagreementSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpPagreementSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Returns every clause line of one endorsement, with the number bound as a parameter. No
	 * pool-opening companion exists, so the caller must open and close the pool.
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
		Vector vector = new Vector();
		PrpPagreementSchema prpPagreementSchema = null;
		String strSQL = " Select * From PrpPagreement Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iEndorseNo); 
		ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()){
			prpPagreementSchema = new PrpPagreementSchema();
			prpPagreementSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPagreementSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPagreementSchema.setRiskCode(resultSet.getString("riskCode"));
			prpPagreementSchema.setSerialNo(resultSet.getInt("serialNo") +"");
			prpPagreementSchema.setLineNo(resultSet.getInt("lineNo") +"");
			prpPagreementSchema.setClauseCode(resultSet.getString("clauseCode"));
			prpPagreementSchema.setClauses(resultSet.getString("clauses"));
			prpPagreementSchema.setTitleFlag(resultSet.getString("titleFlag"));
			prpPagreementSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpPagreementSchema);
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args) {
	}

}
