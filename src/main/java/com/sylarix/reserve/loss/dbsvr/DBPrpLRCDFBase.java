/*
 * Data access for the PrpLRCDF table: single and batch insert, update and delete by CDFNo, lookup
 * by CDFNo, paged search, delete and count by a caller-supplied condition. Every method builds its
 * SQL in a StringBuffer and runs it through the one dbManager given to the constructor. Key-based
 * methods prepare the statement and bind DTO fields by position, so prepareStatement must come
 * before the set calls and the execute call within each method. Condition-based methods append the
 * caller's text after WHERE and run it directly. When debug logging is on, some methods also build
 * a separate copy of the statement with values written in, only for the log.
 */
package com.sylarix.reserve.loss.dbsvr;

import com.sylarix.reserve.loss.dto.domain.PrpLRCDFDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**  DBPrpLRCDFBase.java
 *   class of operation database for PrpLRCDF
 */
public class DBPrpLRCDFBase {

	/**
	 * Shared with subclasses and used by every method here for preparing, binding, executing and
	 * reading results; it is set only by the constructor, so a null manager fails with
	 * NullPointerException on the first database call.
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBPrpLRCDFBase.class);

	/**
	 * 构造函数
	 * @param aDBManager
	 */
	public DBPrpLRCDFBase(DBManager aDBManager) {
		dbManager = aDBManager;
	}

	/**
	 * Insert a record
	 * @param aPrpLRCDFDto
	 * @throws Exception
	 */
	public void insert(PrpLRCDFDto aPrpLRCDFDto) throws Exception {
		// Lists 19 columns but has only 18 placeholders, because CDFNo takes the next value of
		// PrpLRCDFID; binding indexes are therefore one lower than column positions, e.g.
		// YearMonth is column 2 but parameter 1.
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("INSERT INTO PrpLRCDF (");
		strSQL.append("CDFNo,");
		strSQL.append("YearMonth,");
		strSQL.append("ClassCode,");
		strSQL.append("RiskCatagory,");
		strSQL.append("RiskCode,");
		strSQL.append("KindCode,");
		strSQL.append("ComCode,");
		strSQL.append("CodeCondition,");
		strSQL.append("Currency,");
		strSQL.append("DrawWay,");
		strSQL.append("SerialNo,");
		strSQL.append("AccidentMonth,");
		strSQL.append("PaymentMonth,");
		strSQL.append("CDFValue,");
		strSQL.append("ReviseFormula,");
		strSQL.append("RevisedCDFValue,");
		strSQL.append("CDFFlag,");
		strSQL.append("StatisZones,");
		strSQL.append("InsuredType ");
		strSQL.append(") ");
		// Builds a readable copy of the INSERT with values written in, only for the debug log; it
		// is never executed, and it is built only when debug is enabled so normal runs skip the
		// extra string work.
		if (logger.isDebugEnabled()) {
			StringBuffer test = new StringBuffer(strSQL.length() * 4);
			test.append(strSQL.toString());
			test.append("VALUES(");
			test.append("PrpLRCDFID.nextval,");
			test.append("'").append(aPrpLRCDFDto.getYearMonth()).append("',");
			test.append("'").append(aPrpLRCDFDto.getClassCode()).append("',");
			test
					.append("'").append(aPrpLRCDFDto.getRiskCatagory()).append(
							"',");
			test.append("'").append(aPrpLRCDFDto.getRiskCode()).append("',");
			test.append("'").append(aPrpLRCDFDto.getKindCode()).append("',");
			test.append("'").append(aPrpLRCDFDto.getComCode()).append("',");
			test.append("'").append(aPrpLRCDFDto.getCodeCondition()).append(
					"',");
			test.append("'").append(aPrpLRCDFDto.getCurrency()).append("',");
			test.append("'").append(aPrpLRCDFDto.getDrawWay()).append("',");
			// Numeric fields (SerialNo, CDFValue, RevisedCDFValue, StatisZones) are written
			// without quotes so the logged text matches their column types.
			test.append("").append(aPrpLRCDFDto.getSerialNo()).append(",");
			test.append("'").append(aPrpLRCDFDto.getAccidentMonth()).append(
					"',");
			test.append("'").append(aPrpLRCDFDto.getPaymentMonth()).append(
					"',");
			test.append("").append(aPrpLRCDFDto.getCDFValue()).append(",");
			test.append("'").append(aPrpLRCDFDto.getReviseFormula()).append(
					"',");
			test.append("").append(aPrpLRCDFDto.getRevisedCDFValue()).append(
					",");
			test.append("'").append(aPrpLRCDFDto.getCDFFlag()).append("',");
			test.append("").append(aPrpLRCDFDto.getStatisZones()).append(",");
			test.append("'").append(aPrpLRCDFDto.getInsuredType()).append("')");
			logger.debug(test.toString());
		}
		// The DTO's own CDFNo is not used on insert; the key always comes from the sequence.
		strSQL.append("VALUES(PrpLRCDFID.nextval,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?)");
		// Prepares the statement on dbManager; the following set calls bind parameters 1 to 18 in
		// the same order as the column list after CDFNo.
		dbManager.prepareStatement(strSQL.toString());
		dbManager.setString(1, aPrpLRCDFDto.getYearMonth());
		dbManager.setString(2, aPrpLRCDFDto.getClassCode());
		dbManager.setString(3, aPrpLRCDFDto.getRiskCatagory());
		dbManager.setString(4, aPrpLRCDFDto.getRiskCode());
		dbManager.setString(5, aPrpLRCDFDto.getKindCode());
		dbManager.setString(6, aPrpLRCDFDto.getComCode());
		dbManager.setString(7, aPrpLRCDFDto.getCodeCondition());
		dbManager.setString(8, aPrpLRCDFDto.getCurrency());
		dbManager.setString(9, aPrpLRCDFDto.getDrawWay());
		// SerialNo and StatisZones are bound as longs and CDFValue and RevisedCDFValue as doubles;
		// any change to these column types must be made here, in insertAll, in update and in both
		// readers.
		dbManager.setLong(10, aPrpLRCDFDto.getSerialNo());
		dbManager.setString(11, aPrpLRCDFDto.getAccidentMonth());
		dbManager.setString(12, aPrpLRCDFDto.getPaymentMonth());
		dbManager.setDouble(13, aPrpLRCDFDto.getCDFValue());
		dbManager.setString(14, aPrpLRCDFDto.getReviseFormula());
		dbManager.setDouble(15, aPrpLRCDFDto.getRevisedCDFValue());
		dbManager.setString(16, aPrpLRCDFDto.getCDFFlag());
		dbManager.setLong(17, aPrpLRCDFDto.getStatisZones());
		dbManager.setString(18, aPrpLRCDFDto.getInsuredType());
		// Runs the single insert; the generated CDFNo is not read back, so callers needing the key
		// must query for it.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Insert a collections of records
	 * @param aCollection
	 * @throws Exception
	 */
	public void insertAll(Collection aCollection) throws Exception {
		// Same statement text as insert, so a column change must be made in both methods and in
		// update, findByPrimaryKey and findByConditions.
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("INSERT INTO PrpLRCDF (");
		strSQL.append("CDFNo,");
		strSQL.append("YearMonth,");
		strSQL.append("ClassCode,");
		strSQL.append("RiskCatagory,");
		strSQL.append("RiskCode,");
		strSQL.append("KindCode,");
		strSQL.append("ComCode,");
		strSQL.append("CodeCondition,");
		strSQL.append("Currency,");
		strSQL.append("DrawWay,");
		strSQL.append("SerialNo,");
		strSQL.append("AccidentMonth,");
		strSQL.append("PaymentMonth,");
		strSQL.append("CDFValue,");
		strSQL.append("ReviseFormula,");
		strSQL.append("RevisedCDFValue,");
		strSQL.append("CDFFlag,");
		strSQL.append("StatisZones,");
		strSQL.append("InsuredType ");
		strSQL.append(") ");
		strSQL.append("VALUES(PrpLRCDFID.nextval,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?,");
		strSQL.append("?)");
		if (logger.isDebugEnabled()) {
			logger.debug(strSQL.toString());
		}
		// The statement is prepared once and reused: each element rebinds all 18 parameters and is
		// added to the batch, and each row still gets its own sequence value from
		// PrpLRCDFID.nextval.
		dbManager.prepareStatement(strSQL.toString());
		for (Iterator i = aCollection.iterator(); i.hasNext();) {
			// Every element must be a PrpLRCDFDto, or the cast throws ClassCastException partway
			// through building the batch.
			PrpLRCDFDto aPrpLRCDFDto = (PrpLRCDFDto) i.next();
			dbManager.setString(1, aPrpLRCDFDto.getYearMonth());
			dbManager.setString(2, aPrpLRCDFDto.getClassCode());
			dbManager.setString(3, aPrpLRCDFDto.getRiskCatagory());
			dbManager.setString(4, aPrpLRCDFDto.getRiskCode());
			dbManager.setString(5, aPrpLRCDFDto.getKindCode());
			dbManager.setString(6, aPrpLRCDFDto.getComCode());
			dbManager.setString(7, aPrpLRCDFDto.getCodeCondition());
			dbManager.setString(8, aPrpLRCDFDto.getCurrency());
			dbManager.setString(9, aPrpLRCDFDto.getDrawWay());
			dbManager.setLong(10, aPrpLRCDFDto.getSerialNo());
			dbManager.setString(11, aPrpLRCDFDto.getAccidentMonth());
			dbManager.setString(12, aPrpLRCDFDto.getPaymentMonth());
			dbManager.setDouble(13, aPrpLRCDFDto.getCDFValue());
			dbManager.setString(14, aPrpLRCDFDto.getReviseFormula());
			dbManager.setDouble(15, aPrpLRCDFDto.getRevisedCDFValue());
			dbManager.setString(16, aPrpLRCDFDto.getCDFFlag());
			dbManager.setLong(17, aPrpLRCDFDto.getStatisZones());
			dbManager.setString(18, aPrpLRCDFDto.getInsuredType());
			dbManager.addBatch();
		}
		// All queued rows are sent in one batch call after the loop, not one statement per
		// element.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Delete a records
	 * @param CDFNo
	 * @throws Exception
	 */
	public void delete(String CDFNo) throws Exception {
		// Deletes the row whose CDFNo equals the argument; the key is bound as a parameter, and
		// only the debug copy writes it into the text.
		StringBuffer strSQL = new StringBuffer(100);
		strSQL.append("DELETE FROM PrpLRCDF ");
		if (logger.isDebugEnabled()) {
			StringBuffer test = new StringBuffer(strSQL.length() * 4);
			test.append(strSQL.toString());
			test.append("WHERE ");
			//PK
			test.append("CDFNo=").append("'").append(CDFNo).append("'");
			logger.debug(test.toString());
		}
		strSQL.append("WHERE ");
		//PK
		strSQL.append("CDFNo = ?");
		dbManager.prepareStatement(strSQL.toString());
		dbManager.setString(1, CDFNo);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Update a record
	 * @param aPrpLRCDFDto
	 * @throws Exception
	 */
	public void update(PrpLRCDFDto aPrpLRCDFDto) throws Exception {
		// Binds 18 SET values followed by CDFNo as parameter 19 in the WHERE clause, so CDFNo is
		// used to find the row and is never changed by this method.
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("UPDATE PrpLRCDF SET ");
		strSQL.append("YearMonth = ?, ");
		strSQL.append("ClassCode = ?, ");
		strSQL.append("RiskCatagory = ?, ");
		strSQL.append("RiskCode = ?, ");
		strSQL.append("KindCode = ?, ");
		strSQL.append("ComCode = ?, ");
		strSQL.append("CodeCondition = ?, ");
		strSQL.append("Currency = ?, ");
		strSQL.append("DrawWay = ?, ");
		strSQL.append("SerialNo = ?, ");
		strSQL.append("AccidentMonth = ?, ");
		strSQL.append("PaymentMonth = ?, ");
		strSQL.append("CDFValue = ?, ");
		strSQL.append("ReviseFormula = ?, ");
		strSQL.append("RevisedCDFValue = ?, ");
		strSQL.append("CDFFlag = ?, ");
		strSQL.append("StatisZones = ?, ");
		strSQL.append("InsuredType = ? ");
		// Debug-only copy of the UPDATE with values written in; quoting follows the same pattern
		// as insert, with numeric fields left unquoted.
		if (logger.isDebugEnabled()) {
			StringBuffer test = new StringBuffer(strSQL.length() * 4);
			test.append("UPDATE PrpLRCDF SET ");
			test.append(new StringBuilder("YearMonth = '").append(
					aPrpLRCDFDto.getYearMonth()).append("', ").toString());
			test.append(new StringBuilder("ClassCode = '").append(
					aPrpLRCDFDto.getClassCode()).append("', ").toString());
			test.append(new StringBuilder("RiskCatagory = '").append(
					aPrpLRCDFDto.getRiskCatagory()).append("', ").toString());
			test.append(new StringBuilder("RiskCode = '").append(
					aPrpLRCDFDto.getRiskCode()).append("', ").toString());
			test.append(new StringBuilder("KindCode = '").append(
					aPrpLRCDFDto.getKindCode()).append("', ").toString());
			test.append(new StringBuilder("ComCode = '").append(
					aPrpLRCDFDto.getComCode()).append("', ").toString());
			test.append(new StringBuilder("CodeCondition = '").append(
					aPrpLRCDFDto.getCodeCondition()).append("', ").toString());
			test.append(new StringBuilder("Currency = '").append(
					aPrpLRCDFDto.getCurrency()).append("', ").toString());
			test.append(new StringBuilder("DrawWay = '").append(
					aPrpLRCDFDto.getDrawWay()).append("', ").toString());
			test.append(new StringBuilder("SerialNo = ").append(
					aPrpLRCDFDto.getSerialNo()).append(", ").toString());
			test.append(new StringBuilder("AccidentMonth = '").append(
					aPrpLRCDFDto.getAccidentMonth()).append("', ").toString());
			test.append(new StringBuilder("PaymentMonth = '").append(
					aPrpLRCDFDto.getPaymentMonth()).append("', ").toString());
			test.append(new StringBuilder("CDFValue = ").append(
					aPrpLRCDFDto.getCDFValue()).append(", ").toString());
			test.append(new StringBuilder("ReviseFormula = '").append(
					aPrpLRCDFDto.getReviseFormula()).append("', ").toString());
			test.append(new StringBuilder("RevisedCDFValue = ").append(
					aPrpLRCDFDto.getRevisedCDFValue()).append(", ").toString());
			test.append(new StringBuilder("CDFFlag = '").append(
					aPrpLRCDFDto.getCDFFlag()).append("', ").toString());
			test.append(new StringBuilder("StatisZones = ").append(
					aPrpLRCDFDto.getStatisZones()).append(", ").toString());
			test.append(new StringBuilder("InsuredType = '").append(
					aPrpLRCDFDto.getInsuredType()).append("' ").toString());
			test.append("WHERE ");
			//PK
			test.append("CDFNo=").append("'").append(aPrpLRCDFDto.getCDFNo())
					.append("'");
			logger.debug(test.toString());
		}
		strSQL.append("WHERE ");
		//PK
		strSQL.append("CDFNo = ?");
		dbManager.prepareStatement(strSQL.toString());
		// Set calls must follow the SET clause order exactly, since the positional index is the
		// only link between a placeholder and its field.
		dbManager.setString(1, aPrpLRCDFDto.getYearMonth());
		dbManager.setString(2, aPrpLRCDFDto.getClassCode());
		dbManager.setString(3, aPrpLRCDFDto.getRiskCatagory());
		dbManager.setString(4, aPrpLRCDFDto.getRiskCode());
		dbManager.setString(5, aPrpLRCDFDto.getKindCode());
		dbManager.setString(6, aPrpLRCDFDto.getComCode());
		dbManager.setString(7, aPrpLRCDFDto.getCodeCondition());
		dbManager.setString(8, aPrpLRCDFDto.getCurrency());
		dbManager.setString(9, aPrpLRCDFDto.getDrawWay());
		dbManager.setLong(10, aPrpLRCDFDto.getSerialNo());
		dbManager.setString(11, aPrpLRCDFDto.getAccidentMonth());
		dbManager.setString(12, aPrpLRCDFDto.getPaymentMonth());
		dbManager.setDouble(13, aPrpLRCDFDto.getCDFValue());
		dbManager.setString(14, aPrpLRCDFDto.getReviseFormula());
		dbManager.setDouble(15, aPrpLRCDFDto.getRevisedCDFValue());
		dbManager.setString(16, aPrpLRCDFDto.getCDFFlag());
		dbManager.setLong(17, aPrpLRCDFDto.getStatisZones());
		dbManager.setString(18, aPrpLRCDFDto.getInsuredType());
		// The 19th parameter is the WHERE placeholder; leaving it unbound would leave the
		// statement incomplete.
		dbManager.setString(19, aPrpLRCDFDto.getCDFNo());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Find by primary key
	 * @param CDFNo
	 * @return PrpLRCDFDto aPrpLRCDFDto
	 * @throws Exception
	 */
	public PrpLRCDFDto findByPrimaryKey(String CDFNo) throws Exception {
		// Selects CDFNo first, so reading indexes run 1 to 19 and are one higher than insert's
		// binding indexes for the same field, e.g. YearMonth is read at 2 but bound at 1.
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("SELECT ");
		strSQL.append("CDFNo,");
		strSQL.append("YearMonth,");
		strSQL.append("ClassCode,");
		strSQL.append("RiskCatagory,");
		strSQL.append("RiskCode,");
		strSQL.append("KindCode,");
		strSQL.append("ComCode,");
		strSQL.append("CodeCondition,");
		strSQL.append("Currency,");
		strSQL.append("DrawWay,");
		strSQL.append("SerialNo,");
		strSQL.append("AccidentMonth,");
		strSQL.append("PaymentMonth,");
		strSQL.append("CDFValue,");
		strSQL.append("ReviseFormula,");
		strSQL.append("RevisedCDFValue,");
		strSQL.append("CDFFlag,");
		strSQL.append("StatisZones,");
		strSQL.append("InsuredType ");
		strSQL.append("FROM PrpLRCDF ");
		if (logger.isDebugEnabled()) {
			StringBuffer test = new StringBuffer(strSQL.length() * 4);
			test.append(strSQL.toString());
			test.append("WHERE ");
			test.append("CDFNo=").append("'").append(CDFNo).append("'");
			logger.debug(test.toString());
		}
		strSQL.append("WHERE ");
		strSQL.append("CDFNo = ?");
		dbManager.prepareStatement(strSQL.toString());
		dbManager.setString(1, CDFNo);
		// Stays null when no row matches, and that null is what the method returns, so callers
		// must check for it.
		PrpLRCDFDto aPrpLRCDFDto = null;
		java.sql.ResultSet rs = dbManager.executePreparedQuery();
		// Only the first row is read; the WHERE clause is on CDFNo, which the comments in this
		// class mark as the key.
		if (rs.next()) {
			aPrpLRCDFDto = new PrpLRCDFDto();
			aPrpLRCDFDto.setCDFNo(dbManager.getString(rs, 1));
			aPrpLRCDFDto.setYearMonth(dbManager.getString(rs, 2));
			aPrpLRCDFDto.setClassCode(dbManager.getString(rs, 3));
			aPrpLRCDFDto.setRiskCatagory(dbManager.getString(rs, 4));
			aPrpLRCDFDto.setRiskCode(dbManager.getString(rs, 5));
			aPrpLRCDFDto.setKindCode(dbManager.getString(rs, 6));
			aPrpLRCDFDto.setComCode(dbManager.getString(rs, 7));
			aPrpLRCDFDto.setCodeCondition(dbManager.getString(rs, 8));
			aPrpLRCDFDto.setCurrency(dbManager.getString(rs, 9));
			aPrpLRCDFDto.setDrawWay(dbManager.getString(rs, 10));
			aPrpLRCDFDto.setSerialNo(dbManager.getLong(rs, 11));
			aPrpLRCDFDto.setAccidentMonth(dbManager.getString(rs, 12));
			aPrpLRCDFDto.setPaymentMonth(dbManager.getString(rs, 13));
			aPrpLRCDFDto.setCDFValue(dbManager.getDouble(rs, 14));
			aPrpLRCDFDto.setReviseFormula(dbManager.getString(rs, 15));
			aPrpLRCDFDto.setRevisedCDFValue(dbManager.getDouble(rs, 16));
			aPrpLRCDFDto.setCDFFlag(dbManager.getString(rs, 17));
			aPrpLRCDFDto.setStatisZones(dbManager.getLong(rs, 18));
			aPrpLRCDFDto.setInsuredType(dbManager.getString(rs, 19));
		} else {
			// A missing row is logged at info level and is not treated as an error.
			logger.info("DBPrpLRCDFBase.findByPrimaryKey() failure!");
		}
		rs.close();
		return aPrpLRCDFDto;
	}

	/**
	 * Find by conditions
	 * @param aConditions Conditions of the search
	 * @param start page number
	 * @param count rows per page
	 * @return Collection
	 * @throws Exception
	 */
	public Collection findByConditions(String aConditions, int start, int count)
			throws Exception {
		// aConditions is appended right after WHERE and is not checked or escaped here, so it must
		// be a complete SQL condition and may carry trailing clauses such as ORDER BY. start is a
		// 1-based page number and count is the page size.
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("SELECT ");
		strSQL.append("CDFNo,");
		strSQL.append("YearMonth,");
		strSQL.append("ClassCode,");
		strSQL.append("RiskCatagory,");
		strSQL.append("RiskCode,");
		strSQL.append("KindCode,");
		strSQL.append("ComCode,");
		strSQL.append("CodeCondition,");
		strSQL.append("Currency,");
		strSQL.append("DrawWay,");
		strSQL.append("SerialNo,");
		strSQL.append("AccidentMonth,");
		strSQL.append("PaymentMonth,");
		strSQL.append("CDFValue,");
		strSQL.append("ReviseFormula,");
		strSQL.append("RevisedCDFValue,");
		strSQL.append("CDFFlag,");
		strSQL.append("StatisZones,");
		strSQL.append("InsuredType ");
		strSQL.append("FROM PrpLRCDF WHERE ");
		strSQL.append(aConditions);
		if (logger.isDebugEnabled()) {
			logger.debug(strSQL.toString());
		}
		// The statement is executed directly, without binding, because the condition is already
		// part of the SQL text.
		java.sql.ResultSet rs = dbManager.executeQuery(strSQL.toString());
		int current = 0;
		// Skipping happens only from page 2 on; e.g. start=3, count=10 calls locate with
		// 10*(3-1)=20, and start 0 or 1 reads from the first row.
		if (start > 1) {
			dbManager.locate(rs, count * (start - 1));
		}
		// count is only the initial capacity; a negative count makes ArrayList throw
		// IllegalArgumentException before any row is read.
		Collection aPrpLRCDFSet = new ArrayList(count);
		PrpLRCDFDto aPrpLRCDFDto = null;
		while (rs.next()) {
			current++;
			// With start>0 the loop stops once it reaches row count+1, e.g. count=10 breaks when
			// current becomes 11 and keeps 10 rows; with start<=0 there is no limit and every
			// remaining row is returned.
			if (start > 0 && current > count) {
				break;
			}
			aPrpLRCDFDto = new PrpLRCDFDto();
			aPrpLRCDFDto.setCDFNo(dbManager.getString(rs, 1));
			aPrpLRCDFDto.setYearMonth(dbManager.getString(rs, 2));
			aPrpLRCDFDto.setClassCode(dbManager.getString(rs, 3));
			aPrpLRCDFDto.setRiskCatagory(dbManager.getString(rs, 4));
			aPrpLRCDFDto.setRiskCode(dbManager.getString(rs, 5));
			aPrpLRCDFDto.setKindCode(dbManager.getString(rs, 6));
			aPrpLRCDFDto.setComCode(dbManager.getString(rs, 7));
			aPrpLRCDFDto.setCodeCondition(dbManager.getString(rs, 8));
			aPrpLRCDFDto.setCurrency(dbManager.getString(rs, 9));
			aPrpLRCDFDto.setDrawWay(dbManager.getString(rs, 10));
			aPrpLRCDFDto.setSerialNo(dbManager.getLong(rs, 11));
			aPrpLRCDFDto.setAccidentMonth(dbManager.getString(rs, 12));
			aPrpLRCDFDto.setPaymentMonth(dbManager.getString(rs, 13));
			aPrpLRCDFDto.setCDFValue(dbManager.getDouble(rs, 14));
			aPrpLRCDFDto.setReviseFormula(dbManager.getString(rs, 15));
			aPrpLRCDFDto.setRevisedCDFValue(dbManager.getDouble(rs, 16));
			aPrpLRCDFDto.setCDFFlag(dbManager.getString(rs, 17));
			aPrpLRCDFDto.setStatisZones(dbManager.getLong(rs, 18));
			aPrpLRCDFDto.setInsuredType(dbManager.getString(rs, 19));
			// Rows are added in the order the result set returns them, so any ordering has to come
			// from aConditions.
			aPrpLRCDFSet.add(aPrpLRCDFDto);
		}
		// The result set is closed here only after the loop, whether it ended by break or by
		// running out of rows.
		rs.close();
		return aPrpLRCDFSet;
	}

	/**
	 * Find all records by conditions
	 * @param aConditions conditions of the search
	 * @return Collection
	 * @throws Exception
	 */
	public Collection findByConditions(String aConditions) throws Exception {
		// Passing start=0 and count=0 means no skipping and no page cap, so every matching row is
		// returned.
		return findByConditions(aConditions, 0, 0);
	}

	/**
	 * Delete records by conditions
	 * @param aConditions
	 * @throws Exception
	 */
	public int deleteByConditions(String aConditions) throws Exception {
		// Deletes every row matching aConditions as written; the text must be a non-empty SQL
		// condition, because a bare "WHERE " cannot run.
		StringBuffer strSQL = new StringBuffer(100);
		strSQL.append("DELETE FROM PrpLRCDF WHERE ");
		strSQL.append(aConditions);
		if (logger.isDebugEnabled()) {
			logger.debug(strSQL.toString());
		}
		// Returns the number of rows executeUpdate reports as deleted.
		return dbManager.executeUpdate(strSQL.toString());
	}

	/**
	 * Count by conditions
	 * @param aConditions conditions of the search
	 * @return number of matching records
	 * @throws Exception
	 */
	public int getCount(String aConditions) throws Exception {
		int result = -1;
		java.sql.ResultSet rs;
		StringBuffer strSQL = new StringBuffer(100);
		strSQL.append("SELECT count(*) FROM PrpLRCDF WHERE ");
		strSQL.append(aConditions);
		if (logger.isDebugEnabled()) {
			logger.debug(strSQL.toString());
		}
		rs = dbManager.executeQuery(strSQL.toString());
		// SELECT count(*) always yields exactly one row, so the result of next() is not checked
		// before reading column 1.
		rs.next();
		result = dbManager.getInt(rs, 1);
		rs.close();
		return result;
	}
}
