/*
 * Persists one guaranty record per endorsement number to the PrpGJBHguaranty table, using the
 * inherited schema fields as the row's values. Each operation comes in two forms: one runs on a
 * DbPool the caller has already opened, and the other opens its own pool on the data source named
 * by the DDCCDATASOURCE property and delegates to the first. Every SQL statement is assembled as
 * text, with values quoted through literal, and rows are read back into schema objects with date
 * columns converted by dateText. The write wrappers run inside a transaction that is committed on
 * success and rolled back on any exception before it is rethrown.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHguarantySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJBHguaranty extends PrpGJBHguarantySchema {
	/**
	 * Writes all 28 schema fields as one new row, in the same column order as the value list;
	 * every value, numbers and dates included, is sent as a quoted string literal. The statement
	 * runs inside whatever transaction the caller has begun on the pool.
	 */
	public void insert(DbPool dbpool) throws Exception 
	{			
		String strSQL = " Insert Into PrpGJBHguaranty( "+						 			
			 "endorseNo, "+						 			
			 "proposalNo, "+						 			
			 "policyNo, "+						 			
			 "serialNo, "+						 			
			 "riskCode, "+						 			
			 "guaranteeType, "+						 			
			 "inpawnType, "+						 			
			 "mortgageNo, "+						 			
			 "obligeeType, "+						 			
			 "warrantorName, "+						 			
			 "guarantyObligee, "+						 			
			 "guarantyName, "+						 			
			 "model, "+						 			
			 "unit, "+						 			
			 "quantity, "+						 			
			 "possessor, "+						 			
			 "guarantyAddress, "+						 			
			 "guarantyKeeper, "+						 			
			 "propCertifNo, "+						 			
			 "guarantyAssessment, "+						 			
			 "otherRating, "+						 			
			 "inpawnQuality, "+						 			
			 "originalValue, "+						 			
			 "netValue, "+						 			
			 "valuator, "+						 			
			 "rightValidPeriod, "+						 			
			 "encashDate, "+						 			
			 "flag) "+						 			
			 "values("+						 			
			 "'"+literal(this.getEndorseNo())+"'"+ ","+						 			
			 "'"+literal(this.getProposalNo())+"'"+ ","+						 			
			 "'"+literal(this.getPolicyNo())+"'"+ ","+						 			
			 "'"+literal(this.getSerialNo())+"'"+ ","+						 			
			 "'"+literal(this.getRiskCode())+"'"+ ","+						 			
			 "'"+literal(this.getGuaranteeType())+"'"+ ","+						 			
			 "'"+literal(this.getInpawnType())+"'"+ ","+						 			
			 "'"+literal(this.getMortgageNo())+"'"+ ","+						 			
			 "'"+literal(this.getObligeeType())+"'"+ ","+						 			
			 "'"+literal(this.getWarrantorName())+"'"+ ","+						 			
			 "'"+literal(this.getGuarantyObligee())+"'"+ ","+						 			
			 "'"+literal(this.getGuarantyName())+"'"+ ","+						 			
			 "'"+literal(this.getModel())+"'"+ ","+						 			
			 "'"+literal(this.getUnit())+"'"+ ","+						 			
			 "'"+literal(this.getQuantity())+"'"+ ","+						 			
			 "'"+literal(this.getPossessor())+"'"+ ","+						 			
			 "'"+literal(this.getGuarantyAddress())+"'"+ ","+						 			
			 "'"+literal(this.getGuarantyKeeper())+"'"+ ","+						 			
			 "'"+literal(this.getPropCertifNo())+"'"+ ","+						 			
			 "'"+literal(this.getGuarantyAssessment())+"'"+ ","+						 			
			 "'"+literal(this.getOtherRating())+"'"+ ","+						 			
			 "'"+literal(this.getInpawnQuality())+"'"+ ","+						 			
			 "'"+literal(this.getOriginalValue())+"'"+ ","+						 			
			 "'"+literal(this.getNetValue())+"'"+ ","+						 			
			 "'"+literal(this.getValuator())+"'"+ ","+						 			
			 "'"+literal(this.getRightValidPeriod())+"'"+ ","+						 			
			 "'"+literal(this.getEncashDate())+"'"+ ","+						 			
			 "'"+literal(this.getFlag())+"'"+")";
		dbpool.insert(strSQL);
	}

	/**
	 * Turns any value into its text form and doubles each single quote so the text stays inside
	 * its quotes, e.g. O'Neil becomes O''Neil. A null value passes through String.valueOf and
	 * becomes the four-letter text null.
	 */
	private static String literal(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Converts a date column to text: a null column gives the empty string, otherwise
	 * java.sql.Date's text form yyyy-mm-dd, e.g. 2020-03-15.
	 */
	private static String dateText(java.sql.Date value)
	{
		return value == null ? "" : value + "";
	}

	/**
	 * Gives the insert its own connection and transaction, so the row is committed alone. If the
	 * insert fails, the transaction is rolled back and the same exception reaches the caller. The
	 * finally block closes the pool on every path, after any close already done in the try or
	 * catch.
	 */
	public void insert() throws Exception 
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw(e);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose endorseNo equals the argument, so several rows sharing one
	 * endorsement number all go; no matching row is not an error.
	 */
	public void delete(DbPool dbpool, String endorseNo) throws Exception 
	{
		String strSQL = " Delete From PrpGJBHguaranty Where endorseNo = '" +
						literal(endorseNo) +  "'";
		dbpool.delete(strSQL);
	}

	/**
	 * Same transaction pattern as insert(): commit on success, rollback and rethrow on failure,
	 * close in finally.
	 */
	public void delete(String endorseNo) throws Exception 
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool,endorseNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw(e);
		} finally {
			dbpool.close();
		}
	} 
	
	/**
	 * Overwrites every column of the rows matching this object's endorseNo. endorseNo is both set
	 * and used as the key, so this method cannot change a record's endorsement number; to move a
	 * record, delete it and insert it again. If no row matches, nothing changes.
	 */
	public void update(DbPool dbpool) throws Exception 
	{
		String strSQL = " Update PrpGJBHguaranty Set "+
			 "endorseNo = "+ "'" + literal(this.getEndorseNo()) + "'"+ ","+
			 " proposalNo = "+ "'" + literal(this.getProposalNo()) + "'"+ ","+
			 " policyNo = "+ "'" + literal(this.getPolicyNo()) + "'"+ ","+
			 " serialNo = "+ "'" + literal(this.getSerialNo()) + "'"+ ","+
			 " riskCode = "+ "'" + literal(this.getRiskCode()) + "'"+ ","+
			 " guaranteeType = "+ "'" + literal(this.getGuaranteeType()) + "'"+ ","+
			 " inpawnType = "+ "'" + literal(this.getInpawnType()) + "'"+ ","+
			 " mortgageNo = "+ "'" + literal(this.getMortgageNo()) + "'"+ ","+
			 " obligeeType = "+ "'" + literal(this.getObligeeType()) + "'"+ ","+
			 " warrantorName = "+ "'" + literal(this.getWarrantorName()) + "'"+ ","+
			 " guarantyObligee = "+ "'" + literal(this.getGuarantyObligee()) + "'"+ ","+
			 " guarantyName = "+ "'" + literal(this.getGuarantyName()) + "'"+ ","+
			 " model = "+ "'" + literal(this.getModel()) + "'"+ ","+
			 " unit = "+ "'" + literal(this.getUnit()) + "'"+ ","+
			 " quantity = "+ "'" + literal(this.getQuantity()) + "'"+ ","+
			 " possessor = "+ "'" + literal(this.getPossessor()) + "'"+ ","+
			 " guarantyAddress = "+ "'" + literal(this.getGuarantyAddress()) + "'"+ ","+
			 " guarantyKeeper = "+ "'" + literal(this.getGuarantyKeeper()) + "'"+ ","+
			 " propCertifNo = "+ "'" + literal(this.getPropCertifNo()) + "'"+ ","+
			 " guarantyAssessment = "+ "'" + literal(this.getGuarantyAssessment()) + "'"+ ","+
			 " otherRating = "+ "'" + literal(this.getOtherRating()) + "'"+ ","+
			 " inpawnQuality = "+ "'" + literal(this.getInpawnQuality()) + "'"+ ","+
			 " originalValue = "+ "'" + literal(this.getOriginalValue()) + "'"+ ","+
			 " netValue = "+ "'" + literal(this.getNetValue()) + "'"+ ","+
			 " valuator = "+ "'" + literal(this.getValuator()) + "'"+ ","+
			 " rightValidPeriod = "+ "'" + literal(this.getRightValidPeriod()) + "'"+ ","+
			 " encashDate = "+ "'" + literal(this.getEncashDate()) + "'"+ ","+
			 " flag = "+ "'" + literal(this.getFlag()) + "'"+
			 " Where endorseNo = " + "'" + literal(this.getEndorseNo()) + "'";
		
		dbpool.update(strSQL);
	}

	/**
	 * Runs update(DbPool) in its own transaction with the same commit, rollback and close steps as
	 * the other write wrappers.
	 */
	public void update() throws Exception 
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
	   	} catch(Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw(e);
	   	} finally {
			dbpool.close();
		}
	}

	// Returns 0 when the record was found, 100 when there is none
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception 
	{
		int intResult = 0;
		// Only the first row returned is read; any further rows with the same endorseNo are
		// ignored.
		String strSQL = " Select * From PrpGJBHguaranty Where endorseNo = '" + 
						literal(endorseNo) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		// On a match, every field of this object is overwritten from the row; on no match the
		// fields keep their earlier values, so callers must check the 100 result before using
		// them.
		if(resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setProposalNo(resultSet.getString("proposalNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setSerialNo(resultSet.getString("serialNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setGuaranteeType(resultSet.getString("guaranteeType"));
			setInpawnType(resultSet.getString("inpawnType"));
			setMortgageNo(resultSet.getString("mortgageNo"));
			setObligeeType(resultSet.getString("obligeeType"));
			setWarrantorName(resultSet.getString("warrantorName"));
			setGuarantyObligee(resultSet.getString("guarantyObligee"));
			setGuarantyName(resultSet.getString("guarantyName"));
			setModel(resultSet.getString("model"));
			setUnit(resultSet.getString("unit"));
			setQuantity(resultSet.getString("quantity"));
			setPossessor(resultSet.getString("possessor"));
			setGuarantyAddress(resultSet.getString("guarantyAddress"));
			setGuarantyKeeper(resultSet.getString("guarantyKeeper"));
			setPropCertifNo(resultSet.getString("propCertifNo"));
			setGuarantyAssessment(resultSet.getString("guarantyAssessment"));
			setOtherRating(resultSet.getString("otherRating"));
			setInpawnQuality(resultSet.getString("inpawnQuality"));
			setOriginalValue(resultSet.getString("originalValue"));
			setNetValue(resultSet.getString("netValue"));
			setValuator(resultSet.getString("valuator"));
			// Date columns are read as dates and stored as yyyy-mm-dd text, or as an empty string
			// when null, to match the other fields, which are strings.
			setRightValidPeriod(dateText(resultSet.getDate("rightValidPeriod")));
			setEncashDate(dateText(resultSet.getDate("encashDate")));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult=100 ;
		}
		// The result set is closed only when the method returns normally; an exception while
		// reading leaves it to the pool.
		resultSet.close();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is begun; the pool is opened, used for one lookup and closed,
	 * and the 0 or 100 result is passed through.
	 */
	public int getInfo(String endorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,endorseNo);
			dbpool.close();
		} catch(Exception e) {
			dbpool.close();
			throw(e);
		} finally {
			dbpool.close();
		}
		return intResult;
	}	
	
	public void open(String strSQL){}
	
	public void fetch(int index) {
	}
	
	public void close(){
	}

	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete SQL condition such as
	 * riskCode = '0101'; it is not quoted or escaped here. Returns 0 if the query yields no row.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception 
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpGJBHguaranty WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}	
	
	/**
	 * Opens its own pool for a single count and closes it whether or not the count succeeds.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		} catch(Exception e) {
			dbpool.close();
			throw(e);
		} finally {
			dbpool.close();
		}
		return intCount;			
	}
	
	/**
	 * Only SQLException and NamingException are caught and rethrown explicitly; any other
	 * exception still passes through the finally block, so the pool is closed either way.
	 */
	public Vector findByConditions(String conditions) throws Exception,SQLException,NamingException 
	{
		Vector vData = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			vData = findByConditions( dbpool , conditions);
			dbpool.close();
		}catch (SQLException sql){
			dbpool.close();
			throw(sql);
		}catch (NamingException naming){
			dbpool.close();
			throw(naming);
		}finally{
			dbpool.close();
		}
		return vData;
	}	
	
	/**
	 * predicate is executed as the entire SQL statement, not as a WHERE clause, so the caller must
	 * supply the full query, e.g. Select * From PrpGJBHguaranty Where policyNo = 'P1'. Its result
	 * must include every column read below, or getString and getDate throw SQLException.
	 */
	public  Vector findByConditions(DbPool dbpool,String predicate) throws SQLException,NamingException 
	{
		Vector vData = new Vector();
		PrpGJBHguarantySchema mPrpGJBHguarantySchema = null;
		ResultSet resultSet = dbpool.query(predicate);
		// Builds one new schema object per row, in the order the query returns the rows; an empty
		// result gives an empty Vector, never null.
		while ( resultSet.next() ){
			mPrpGJBHguarantySchema = new PrpGJBHguarantySchema();
			mPrpGJBHguarantySchema.setEndorseNo(resultSet.getString("endorseNo"));
			mPrpGJBHguarantySchema.setProposalNo(resultSet.getString("proposalNo"));
			mPrpGJBHguarantySchema.setPolicyNo(resultSet.getString("policyNo"));
			mPrpGJBHguarantySchema.setSerialNo(resultSet.getString("serialNo"));
			mPrpGJBHguarantySchema.setRiskCode(resultSet.getString("riskCode"));
			mPrpGJBHguarantySchema.setGuaranteeType(resultSet.getString("guaranteeType"));
			mPrpGJBHguarantySchema.setInpawnType(resultSet.getString("inpawnType"));
			mPrpGJBHguarantySchema.setMortgageNo(resultSet.getString("mortgageNo"));
			mPrpGJBHguarantySchema.setObligeeType(resultSet.getString("obligeeType"));
			mPrpGJBHguarantySchema.setWarrantorName(resultSet.getString("warrantorName"));
			mPrpGJBHguarantySchema.setGuarantyObligee(resultSet.getString("guarantyObligee"));
			mPrpGJBHguarantySchema.setGuarantyName(resultSet.getString("guarantyName"));
			mPrpGJBHguarantySchema.setModel(resultSet.getString("model"));
			mPrpGJBHguarantySchema.setUnit(resultSet.getString("unit"));
			mPrpGJBHguarantySchema.setQuantity(resultSet.getString("quantity"));
			mPrpGJBHguarantySchema.setPossessor(resultSet.getString("possessor"));
			mPrpGJBHguarantySchema.setGuarantyAddress(resultSet.getString("guarantyAddress"));
			mPrpGJBHguarantySchema.setGuarantyKeeper(resultSet.getString("guarantyKeeper"));
			mPrpGJBHguarantySchema.setPropCertifNo(resultSet.getString("propCertifNo"));
			mPrpGJBHguarantySchema.setGuarantyAssessment(resultSet.getString("guarantyAssessment"));
			mPrpGJBHguarantySchema.setOtherRating(resultSet.getString("otherRating"));
			mPrpGJBHguarantySchema.setInpawnQuality(resultSet.getString("inpawnQuality"));
			mPrpGJBHguarantySchema.setOriginalValue(resultSet.getString("originalValue"));
			mPrpGJBHguarantySchema.setNetValue(resultSet.getString("netValue"));
			mPrpGJBHguarantySchema.setValuator(resultSet.getString("valuator"));
			mPrpGJBHguarantySchema.setRightValidPeriod(dateText(resultSet.getDate("rightValidPeriod")));
			mPrpGJBHguarantySchema.setEncashDate(dateText(resultSet.getDate("encashDate")));
			mPrpGJBHguarantySchema.setFlag(resultSet.getString("flag"));
			vData.add(mPrpGJBHguarantySchema);
		}
		resultSet.close();
		return vData;
	}	
	
	public static void main(String[] args) 
	{
	}
}
