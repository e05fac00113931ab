/*
 * Maps PrpTfeeDto objects to rows of the PrpTfee table and back through a shared DBManager. It
 * offers single and batch insert, update and delete by key, lookup by key, and query, delete and
 * count by a caller-written condition. Keyed methods build a statement with placeholders, call
 * prepareStatement, bind each placeholder by position and then execute, so every bind index must
 * follow the column order written just above it. Condition methods append the caller's text after
 * WHERE and run it directly. When debug logging is on, keyed methods also log a copy of the
 * statement with the values written in; that copy is only logged and never executed.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTfeeDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data access for the PrpTfee table.
 */
public class DBPrpTfeeBase{
	/**
	 * Connection helper supplied by the constructor. Every method sends its prepare, bind, execute
	 * and read calls through it, and the setters rely on it holding the statement prepared last.
	 */
	protected DBManager dbManager = null;

	/**
	 * Shared by all instances. Debug level gates the SQL text logging, and info level records a
	 * key lookup that finds no row.
	 */
	private static Log logger = LogFactory.getLog(DBPrpTfeeBase.class);

	/**
	 * No null check here, so a null manager only fails, with a NullPointerException, at the first
	 * database call.
	 */
	public DBPrpTfeeBase(DBManager aDBManager) {
		dbManager = aDBManager;
	}

	/**
	 * Insert a row.
	 * 
	 * @param aPrpTfeeDto
	 * @throws Exception
	 */
	public void insert(PrpTfeeDto aPrpTfeeDto) throws Exception {
		// This column list fixes the placeholder order. The twenty columns end with the six tax
		// fields and then Flag, so Flag binds at index 20 here, while insertAll lists Flag before
		// the tax fields and binds it at 14.
		StringBuffer mySql = new StringBuffer(200);
		mySql.append("INSERT INTO PrpTfee (");
		mySql.append("ProposalNo,");
		mySql.append("RiskCode,");
		mySql.append("Currency,");
		mySql.append("Amount,");
		mySql.append("Premium,");
		mySql.append("Currency1,");
		mySql.append("ExchangeRate1,");
		mySql.append("Amount1,");
		mySql.append("Premium1,");
		mySql.append("Currency2,");
		mySql.append("ExchangeRate2,");
		mySql.append("Amount2,");
		mySql.append("Premium2,");
		mySql.append("NoTaxPremium,");
		mySql.append("taxfee,");
		mySql.append("NoTaxPremium1,");
		mySql.append("taxfee1,");
		mySql.append("NoTaxPremium2,");
		mySql.append("taxfee2,");
		mySql.append("Flag ");
		mySql.append(") ");
		// Builds a readable statement with the values inlined, quoting the string columns. It
		// exists only for the debug log; the statement that runs uses the placeholders built
		// below.
		if (logger.isDebugEnabled()) {
			StringBuffer mySqlD = new StringBuffer(mySql.length() * 4);
			mySqlD.append(mySql.toString());
			mySqlD.append("VALUES(");
			mySqlD.append("'").append(aPrpTfeeDto.getProposalNo()).append("',");
			mySqlD.append("'").append(aPrpTfeeDto.getRiskCode()).append("',");
			mySqlD.append("'").append(aPrpTfeeDto.getCurrency()).append("',");
			mySqlD.append("").append(aPrpTfeeDto.getAmount()).append(",");
			mySqlD.append("").append(aPrpTfeeDto.getPremium()).append(",");
			mySqlD.append("'").append(aPrpTfeeDto.getCurrency1()).append("',");
			mySqlD.append("").append(aPrpTfeeDto.getExchangeRate1()).append(
					",");
			mySqlD.append("").append(aPrpTfeeDto.getAmount1()).append(",");
			mySqlD.append("").append(aPrpTfeeDto.getPremium1()).append(",");
			mySqlD.append("'").append(aPrpTfeeDto.getCurrency2()).append("',");
			mySqlD.append("").append(aPrpTfeeDto.getExchangeRate2()).append(
					",");
			mySqlD.append("").append(aPrpTfeeDto.getAmount2()).append(",");
			mySqlD.append("").append(aPrpTfeeDto.getPremium2()).append(",");
			mySqlD.append("").append(aPrpTfeeDto.getNotaxpremium()).append(",");
			mySqlD.append("").append(aPrpTfeeDto.getTaxfee()).append(",");
			mySqlD
					.append("").append(aPrpTfeeDto.getNotaxpremium1()).append(
							",");
			mySqlD.append("").append(aPrpTfeeDto.getTaxfee1()).append(",");
			mySqlD
					.append("").append(aPrpTfeeDto.getNotaxpremium2()).append(
							",");
			mySqlD.append("").append(aPrpTfeeDto.getTaxfee2()).append(",");
			mySqlD.append("'").append(aPrpTfeeDto.getFlag()).append("')");

			logger.debug(mySqlD.toString());
		}
		// One placeholder per listed column, twenty in all. A new column needs a matching ? here
		// and a matching setter call below, at the same position.
		mySql.append("VALUES(");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?");
		mySql.append(")");
		// Preparing must come before the setters, since each set call binds into the statement
		// prepared last.
		dbManager.prepareStatement(mySql.toString());
		dbManager.setString(1, aPrpTfeeDto.getProposalNo());
		dbManager.setString(2, aPrpTfeeDto.getRiskCode());
		dbManager.setString(3, aPrpTfeeDto.getCurrency());
		dbManager.setDouble(4, aPrpTfeeDto.getAmount());
		dbManager.setDouble(5, aPrpTfeeDto.getPremium());
		dbManager.setString(6, aPrpTfeeDto.getCurrency1());
		dbManager.setDouble(7, aPrpTfeeDto.getExchangeRate1());
		dbManager.setDouble(8, aPrpTfeeDto.getAmount1());
		dbManager.setDouble(9, aPrpTfeeDto.getPremium1());
		dbManager.setString(10, aPrpTfeeDto.getCurrency2());
		dbManager.setDouble(11, aPrpTfeeDto.getExchangeRate2());
		dbManager.setDouble(12, aPrpTfeeDto.getAmount2());
		dbManager.setDouble(13, aPrpTfeeDto.getPremium2());
		dbManager.setDouble(14, aPrpTfeeDto.getNotaxpremium());
		dbManager.setDouble(15, aPrpTfeeDto.getTaxfee());
		dbManager.setDouble(16, aPrpTfeeDto.getNotaxpremium1());
		dbManager.setDouble(17, aPrpTfeeDto.getTaxfee1());
		dbManager.setDouble(18, aPrpTfeeDto.getNotaxpremium2());
		dbManager.setDouble(19, aPrpTfeeDto.getTaxfee2());
		dbManager.setString(20, aPrpTfeeDto.getFlag());
		// Runs the one insert. Nothing is caught here, so any database error reaches the caller as
		// the thrown Exception.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Insert rows in a batch.
	 * 
	 * @param aPrpTfeeDtos
	 * @throws Exception
	 */
	public void insertAll(Collection aPrpTfeeDtos) throws Exception {
		// Same twenty columns as insert, but Flag sits 14th, ahead of the tax fields. The loop's
		// bind indexes follow this order, not insert's, so keep the list and the setters in step.
		StringBuffer mySql = new StringBuffer(200);
		mySql.append("INSERT INTO PrpTfee (");
		mySql.append("ProposalNo,");
		mySql.append("RiskCode,");
		mySql.append("Currency,");
		mySql.append("Amount,");
		mySql.append("Premium,");
		mySql.append("Currency1,");
		mySql.append("ExchangeRate1,");
		mySql.append("Amount1,");
		mySql.append("Premium1,");
		mySql.append("Currency2,");
		mySql.append("ExchangeRate2,");
		mySql.append("Amount2,");
		mySql.append("Premium2,");
		mySql.append("Flag,");
		mySql.append("NoTaxPremium,");
		mySql.append("taxfee,");
		mySql.append("NoTaxPremium1,");
		mySql.append("taxfee1,");
		mySql.append("NoTaxPremium2,");
		mySql.append("taxfee2");
		mySql.append(") ");
		mySql.append("VALUES(");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?,");
		mySql.append("?");
		mySql.append(")");
		// Only the placeholder form is logged, because the values change with every element.
		if (logger.isDebugEnabled()) {
			logger.debug(mySql.toString());
		}
		// Prepared once, outside the loop, and reused for every element. Each pass rebinds all
		// twenty parameters before addBatch, so no value carries over from the previous element.
		dbManager.prepareStatement(mySql.toString());
		PrpTfeeDto aPrpTfeeDto = null;
		for (Iterator iterator = aPrpTfeeDtos.iterator(); iterator.hasNext();) {
			// Each element must be a PrpTfeeDto or the cast throws ClassCastException. A null
			// element throws NullPointerException at the first getter.
			aPrpTfeeDto = (PrpTfeeDto) iterator.next();
			dbManager.setString(1, aPrpTfeeDto.getProposalNo());
			dbManager.setString(2, aPrpTfeeDto.getRiskCode());
			dbManager.setString(3, aPrpTfeeDto.getCurrency());
			dbManager.setDouble(4, aPrpTfeeDto.getAmount());
			dbManager.setDouble(5, aPrpTfeeDto.getPremium());
			dbManager.setString(6, aPrpTfeeDto.getCurrency1());
			dbManager.setDouble(7, aPrpTfeeDto.getExchangeRate1());
			dbManager.setDouble(8, aPrpTfeeDto.getAmount1());
			dbManager.setDouble(9, aPrpTfeeDto.getPremium1());
			dbManager.setString(10, aPrpTfeeDto.getCurrency2());
			dbManager.setDouble(11, aPrpTfeeDto.getExchangeRate2());
			dbManager.setDouble(12, aPrpTfeeDto.getAmount2());
			dbManager.setDouble(13, aPrpTfeeDto.getPremium2());
			dbManager.setString(14, aPrpTfeeDto.getFlag());
			dbManager.setDouble(15, aPrpTfeeDto.getNotaxpremium());
			dbManager.setDouble(16, aPrpTfeeDto.getTaxfee());
			dbManager.setDouble(17, aPrpTfeeDto.getNotaxpremium1());
			dbManager.setDouble(18, aPrpTfeeDto.getTaxfee1());
			dbManager.setDouble(19, aPrpTfeeDto.getNotaxpremium2());
			dbManager.setDouble(20, aPrpTfeeDto.getTaxfee2());
			dbManager.addBatch();
		}
		// All queued rows go to the database in one batch call after the loop ends.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Delete a row from the database.
	 * 
	 * @param aProposalNo
	 * @param aCurrency
	 * @throws Exception
	 */
	public void delete(String aProposalNo, String aCurrency) throws Exception {
		StringBuffer mySql = new StringBuffer(100);
		mySql.append("DELETE FROM PrpTfee ");
		if (logger.isDebugEnabled()) {
			StringBuffer mySqlD = new StringBuffer(mySql.length() * 4);
			mySqlD.append(mySql.toString());
			mySqlD.append("WHERE ");
			mySqlD.append("ProposalNo=").append("'").append(aProposalNo)
					.append("' AND ");
			mySqlD.append("Currency=").append("'").append(aCurrency).append(
					"'");
			logger.debug(mySqlD.toString());
		}
		// A row is matched only when both key parts match. ProposalNo binds at index 1 and
		// Currency at 2, in the same order as the conditions.
		mySql.append("WHERE ");
		mySql.append("ProposalNo = ? And ");
		mySql.append("Currency = ?");
		dbManager.prepareStatement(mySql.toString());
		dbManager.setString(1, aProposalNo);
		dbManager.setString(2, aCurrency);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Update a row to the database.
	 * 
	 * @param aPrpTfeeDto
	 * @throws Exception
	 */
	public void update(PrpTfeeDto aPrpTfeeDto) throws Exception {
		// Writes every non-key column from the DTO, with none skipped. ProposalNo and Currency are
		// not in the SET list; they select the row in the WHERE clause instead.
		StringBuffer mySql = new StringBuffer(200);
		mySql.append("UPDATE PrpTfee SET ");
		mySql.append("RiskCode = ?, ");
		mySql.append("Amount = ?, ");
		mySql.append("Premium = ?, ");
		mySql.append("Currency1 = ?, ");
		mySql.append("ExchangeRate1 = ?, ");
		mySql.append("Amount1 = ?, ");
		mySql.append("Premium1 = ?, ");
		mySql.append("Currency2 = ?, ");
		mySql.append("ExchangeRate2 = ?, ");
		mySql.append("Amount2 = ?, ");
		mySql.append("Premium2 = ?, ");
		mySql.append("Flag = ? ,");
		mySql.append("NoTaxPremium = ? ,");
		mySql.append("taxfee = ? ,");
		mySql.append("NoTaxPremium1 = ? ,");
		mySql.append("taxfee1 = ? ,");
		mySql.append("NoTaxPremium2 = ? ,");
		mySql.append("taxfee2 = ? ");
		// Debug copy of the same statement, values inlined and string columns quoted, for logging
		// only. Its WHERE part repeats the key values bound at the end.
		if (logger.isDebugEnabled()) {
			StringBuffer mySqlD = new StringBuffer(mySql.length() * 4);
			mySqlD.append("UPDATE PrpTfee SET ");
			mySqlD.append("RiskCode = ").append("'").append(
					aPrpTfeeDto.getRiskCode()).append("', ");
			mySqlD.append("Amount = ").append(aPrpTfeeDto.getAmount()).append(
					", ");
			mySqlD.append("Premium = ").append(aPrpTfeeDto.getPremium()).append(
					", ");
			mySqlD.append("Currency1 = ").append("'").append(
					aPrpTfeeDto.getCurrency1()).append("', ");
			mySqlD.append("ExchangeRate1 = ").append(
					aPrpTfeeDto.getExchangeRate1()).append(", ");
			mySqlD.append("Amount1 = ").append(aPrpTfeeDto.getAmount1())
					.append(", ");
			mySqlD.append("Premium1 = ").append(aPrpTfeeDto.getPremium1())
					.append(", ");
			mySqlD.append("Currency2 = ").append("'").append(
					aPrpTfeeDto.getCurrency2()).append("', ");
			mySqlD.append("ExchangeRate2 = ").append(
					aPrpTfeeDto.getExchangeRate2()).append(", ");
			mySqlD.append("Amount2 = ").append(aPrpTfeeDto.getAmount2())
					.append(", ");
			mySqlD.append("Premium2 = ").append(aPrpTfeeDto.getPremium2())
					.append(", ");
			mySqlD.append("Flag = ").append("'").append(aPrpTfeeDto.getFlag())
					.append("', ");
			mySqlD.append("NoTaxPremium = ").append(
					aPrpTfeeDto.getNotaxpremium()).append(", ");
			mySqlD.append("taxfee = ").append(aPrpTfeeDto.getTaxfee()).append(
					", ");
			mySqlD.append("NoTaxPremium1 = ").append(
					aPrpTfeeDto.getNotaxpremium1()).append(", ");
			mySqlD.append("taxfee1 = ").append(aPrpTfeeDto.getTaxfee1())
					.append(", ");
			mySqlD.append("NoTaxPremium2 = ").append(
					aPrpTfeeDto.getNotaxpremium2()).append(", ");
			mySqlD.append("taxfee2 = ").append(aPrpTfeeDto.getTaxfee2())
					.append(" ");
			mySqlD.append("WHERE ");
			mySqlD.append("ProposalNo=").append("'").append(
					aPrpTfeeDto.getProposalNo()).append("' AND ");
			mySqlD.append("Currency=").append("'").append(
					aPrpTfeeDto.getCurrency()).append("'");
			logger.debug(mySqlD.toString());
		}
		// The key conditions come after the eighteen SET placeholders, which is why the key values
		// bind last.
		mySql.append("WHERE ");
		mySql.append("ProposalNo = ? And ");
		mySql.append("Currency = ?");
		dbManager.prepareStatement(mySql.toString());
		dbManager.setString(1, aPrpTfeeDto.getRiskCode());
		dbManager.setDouble(2, aPrpTfeeDto.getAmount());
		dbManager.setDouble(3, aPrpTfeeDto.getPremium());
		dbManager.setString(4, aPrpTfeeDto.getCurrency1());
		dbManager.setDouble(5, aPrpTfeeDto.getExchangeRate1());
		dbManager.setDouble(6, aPrpTfeeDto.getAmount1());
		dbManager.setDouble(7, aPrpTfeeDto.getPremium1());
		dbManager.setString(8, aPrpTfeeDto.getCurrency2());
		dbManager.setDouble(9, aPrpTfeeDto.getExchangeRate2());
		dbManager.setDouble(10, aPrpTfeeDto.getAmount2());
		dbManager.setDouble(11, aPrpTfeeDto.getPremium2());
		dbManager.setString(12, aPrpTfeeDto.getFlag());
		dbManager.setDouble(13, aPrpTfeeDto.getNotaxpremium());
		dbManager.setDouble(14, aPrpTfeeDto.getTaxfee());
		dbManager.setDouble(15, aPrpTfeeDto.getNotaxpremium1());
		dbManager.setDouble(16, aPrpTfeeDto.getTaxfee1());
		dbManager.setDouble(17, aPrpTfeeDto.getNotaxpremium2());
		dbManager.setDouble(18, aPrpTfeeDto.getTaxfee2());
		// ProposalNo at 19 and Currency at 20 line up with the two WHERE placeholders. Moving a
		// SET column shifts these indexes too.
		dbManager.setString(19, aPrpTfeeDto.getProposalNo());
		dbManager.setString(20, aPrpTfeeDto.getCurrency());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Find a row in the database by the primary key.
	 * 
	 * @param aProposalNo
	 * @param aCurrency
	 * @return PrpTfeeDto, or null if no row matches
	 * @throws Exception
	 */
	public PrpTfeeDto findByPrimaryKey(String aProposalNo, String aCurrency)
			throws Exception {
		// The SELECT order fixes the read indexes below. For example, Flag is column 14 and the
		// tax fields are columns 15 to 20, unlike the insert column order.
		StringBuffer mySql = new StringBuffer(200);
		mySql.append("SELECT ");
		mySql.append("ProposalNo,");
		mySql.append("RiskCode,");
		mySql.append("Currency,");
		mySql.append("Amount,");
		mySql.append("Premium,");
		mySql.append("Currency1,");
		mySql.append("ExchangeRate1,");
		mySql.append("Amount1,");
		mySql.append("Premium1,");
		mySql.append("Currency2,");
		mySql.append("ExchangeRate2,");
		mySql.append("Amount2,");
		mySql.append("Premium2,");
		mySql.append("Flag,");
		mySql.append("NoTaxPremium,");
		mySql.append("taxfee,");
		mySql.append("NoTaxPremium1,");
		mySql.append("taxfee1,");
		mySql.append("NoTaxPremium2,");
		mySql.append("taxfee2 ");
		mySql.append("FROM PrpTfee ");
		if (logger.isDebugEnabled()) {
			StringBuffer mySqlD = new StringBuffer(mySql.length() * 4);
			mySqlD.append(mySql.toString());
			mySqlD.append("WHERE ");
			mySqlD.append("ProposalNo=").append("'").append(aProposalNo)
					.append("' AND ");
			mySqlD.append("Currency=").append("'").append(aCurrency).append(
					"'");
			logger.debug(mySqlD.toString());
		}
		mySql.append("WHERE ");
		mySql.append("ProposalNo = ? And ");
		mySql.append("Currency = ?");
		dbManager.prepareStatement(mySql.toString());
		dbManager.setString(1, aProposalNo);
		dbManager.setString(2, aCurrency);
		// Both key values are bound as parameters, so this query, unlike findByConditions, needs
		// no text from the caller.
		ResultSet myResultSet = dbManager.executePreparedQuery();
		PrpTfeeDto aPrpTfeeDto = null;
		// Only the first row is read. With no row the method logs at info level and returns null,
		// so callers must check the result.
		if (myResultSet.next()) {
			aPrpTfeeDto = new PrpTfeeDto();
			aPrpTfeeDto.setProposalNo(dbManager.getString(myResultSet, 1));
			aPrpTfeeDto.setRiskCode(dbManager.getString(myResultSet, 2));
			aPrpTfeeDto.setCurrency(dbManager.getString(myResultSet, 3));
			aPrpTfeeDto.setAmount(dbManager.getDouble(myResultSet, 4));
			aPrpTfeeDto.setPremium(dbManager.getDouble(myResultSet, 5));
			aPrpTfeeDto.setCurrency1(dbManager.getString(myResultSet, 6));
			aPrpTfeeDto.setExchangeRate1(dbManager.getDouble(myResultSet, 7));
			aPrpTfeeDto.setAmount1(dbManager.getDouble(myResultSet, 8));
			aPrpTfeeDto.setPremium1(dbManager.getDouble(myResultSet, 9));
			aPrpTfeeDto.setCurrency2(dbManager.getString(myResultSet, 10));
			aPrpTfeeDto.setExchangeRate2(dbManager.getDouble(myResultSet, 11));
			aPrpTfeeDto.setAmount2(dbManager.getDouble(myResultSet, 12));
			aPrpTfeeDto.setPremium2(dbManager.getDouble(myResultSet, 13));
			aPrpTfeeDto.setFlag(dbManager.getString(myResultSet, 14));
			aPrpTfeeDto.setNotaxpremium(dbManager.getDouble(myResultSet, 15));
			aPrpTfeeDto.setTaxfee(dbManager.getDouble(myResultSet, 16));
			aPrpTfeeDto.setNotaxpremium1(dbManager.getDouble(myResultSet, 17));
			aPrpTfeeDto.setTaxfee1(dbManager.getDouble(myResultSet, 18));
			aPrpTfeeDto.setNotaxpremium2(dbManager.getDouble(myResultSet, 19));
			aPrpTfeeDto.setTaxfee2(dbManager.getDouble(myResultSet, 20));
		} else {
			logger.info("DBPrpTfeeBase.findByPrimaryKey() failure!");
		}
		// Closed once mapping is done, so the returned DTO holds copied values and no link to the
		// result set.
		myResultSet.close();
		return aPrpTfeeDto;
	}

	/**
	 * Find rows in the database by some condition. If more than one conditions,
	 * you should write " AND " by yourself.
	 * 
	 * @param aCondition
	 * @param aPage
	 * @param aRowsOfPage
	 * @return Collection
	 * @throws Exception
	 */
	public Collection findByConditions(String aCondition, int aPage,
			int aRowsOfPage) throws Exception {
		// Uses the same column order as findByPrimaryKey, so the mapping loop reads the same
		// indexes.
		StringBuffer mySql = new StringBuffer(200);
		mySql.append("SELECT ");
		mySql.append("ProposalNo,");
		mySql.append("RiskCode,");
		mySql.append("Currency,");
		mySql.append("Amount,");
		mySql.append("Premium,");
		mySql.append("Currency1,");
		mySql.append("ExchangeRate1,");
		mySql.append("Amount1,");
		mySql.append("Premium1,");
		mySql.append("Currency2,");
		mySql.append("ExchangeRate2,");
		mySql.append("Amount2,");
		mySql.append("Premium2,");
		mySql.append("Flag,");
		mySql.append("NoTaxPremium,");
		mySql.append("taxfee,");
		mySql.append("NoTaxPremium1,");
		mySql.append("taxfee1,");
		mySql.append("NoTaxPremium2,");
		mySql.append("taxfee2 ");
		mySql.append("FROM PrpTfee WHERE ");
		// The caller's condition is appended as-is after WHERE and is not bound as a parameter. It
		// must be complete SQL, with any AND written by the caller.
		mySql.append(aCondition);
		if (logger.isDebugEnabled()) {
			logger.debug(mySql.toString());
		}
		// Runs the full text directly, with no prepare or bind step.
		ResultSet myResultSet = dbManager.executeQuery(mySql.toString());
		int i = 0;
		// Skipping applies from page 2 on. For page 3 with 10 rows per page, locate gets 10 * (3 -
		// 1) = 20, the number of rows on the earlier pages; page 1 and below skip nothing.
		if (aPage > 1) {
			dbManager.locate(myResultSet, aRowsOfPage * (aPage - 1));
		}
		// The initial capacity is the page size. A negative aRowsOfPage makes the ArrayList
		// constructor throw IllegalArgumentException.
		Collection aCollection = new ArrayList(aRowsOfPage);
		PrpTfeeDto aPrpTfeeDto = null;
		// i counts rows read in this call, after any skip. With aPage above zero, the loop stops
		// when i exceeds aRowsOfPage, for example on the 11th row when a page holds 10. With aPage
		// 0 or below there is no limit and every remaining row is returned.
		while (myResultSet.next()) {
			i++;
			if (aPage > 0 && i > aRowsOfPage)
				break;
			aPrpTfeeDto = new PrpTfeeDto();
			aPrpTfeeDto.setProposalNo(dbManager.getString(myResultSet, 1));
			aPrpTfeeDto.setRiskCode(dbManager.getString(myResultSet, 2));
			aPrpTfeeDto.setCurrency(dbManager.getString(myResultSet, 3));
			aPrpTfeeDto.setAmount(dbManager.getDouble(myResultSet, 4));
			aPrpTfeeDto.setPremium(dbManager.getDouble(myResultSet, 5));
			aPrpTfeeDto.setCurrency1(dbManager.getString(myResultSet, 6));
			aPrpTfeeDto.setExchangeRate1(dbManager.getDouble(myResultSet, 7));
			aPrpTfeeDto.setAmount1(dbManager.getDouble(myResultSet, 8));
			aPrpTfeeDto.setPremium1(dbManager.getDouble(myResultSet, 9));
			aPrpTfeeDto.setCurrency2(dbManager.getString(myResultSet, 10));
			aPrpTfeeDto.setExchangeRate2(dbManager.getDouble(myResultSet, 11));
			aPrpTfeeDto.setAmount2(dbManager.getDouble(myResultSet, 12));
			aPrpTfeeDto.setPremium2(dbManager.getDouble(myResultSet, 13));
			aPrpTfeeDto.setFlag(dbManager.getString(myResultSet, 14));
			aPrpTfeeDto.setNotaxpremium(dbManager.getDouble(myResultSet, 15));
			aPrpTfeeDto.setTaxfee(dbManager.getDouble(myResultSet, 16));
			aPrpTfeeDto.setNotaxpremium1(dbManager.getDouble(myResultSet, 17));
			aPrpTfeeDto.setTaxfee1(dbManager.getDouble(myResultSet, 18));
			aPrpTfeeDto.setNotaxpremium2(dbManager.getDouble(myResultSet, 19));
			aPrpTfeeDto.setTaxfee2(dbManager.getDouble(myResultSet, 20));
			aCollection.add(aPrpTfeeDto);
		}
		// Closed after the loop, including when it stops early at the page limit.
		myResultSet.close();
		return aCollection;
	}

	/**
	 * Find rows in the database by some condition. If more than one conditions,
	 * you should write " AND " by yourself.
	 * 
	 * @param aCondition
	 * @return Collection
	 * @throws Exception
	 */
	public Collection findByConditions(String aCondition) throws Exception {
		// Page 0 turns off both the skip and the row limit, so every matching row is returned; the
		// zero page size only sets the list's starting capacity.
		return this.findByConditions(aCondition, 0, 0);
	}

	/**
	 * Delete rows in the database that match the given condition. To delete
	 * a single row by its key, use delete().
	 * 
	 * @param aCondition
	 * @return the number of deleted records
	 * @throws Exception
	 */
	public int deleteByConditions(String aCondition) throws Exception {
		// The starting zero is always replaced by the executeUpdate result unless that call
		// throws.
		int deletedRows = 0;
		StringBuffer mySql = new StringBuffer(100);
		mySql.append("DELETE FROM PrpTfee WHERE ");
		// Appended verbatim after WHERE, like findByConditions, so the caller's text alone decides
		// which rows go.
		mySql.append(aCondition);
		if (logger.isDebugEnabled()) {
			logger.debug(mySql.toString());
		}
		// Returns the row count that executeUpdate reports for this statement.
		deletedRows = dbManager.executeUpdate(mySql.toString());
		return deletedRows;
	}

	/**
	 * Count rows in the database matching some condition. If more than one
	 * conditions, you should write " AND " by yourself.
	 * 
	 * @param aCondition
	 *            the query condition.
	 * @return the number of matching rows.
	 * @throws Exception
	 *             database exception.
	 */
	public int getCount(String aCondition) throws Exception {
		// The -1 start value is replaced by the query result on every normal return.
		int aCount = -1;
		StringBuffer mySql = new StringBuffer(100);
		mySql.append("SELECT count(*) FROM PrpTfee WHERE ");
		// The caller's condition is first passed through SqlUtils.getWherePartForGetCount, and
		// only the returned text is appended after WHERE.
		aCondition = SqlUtils.getWherePartForGetCount(aCondition);
		mySql.append(aCondition);
		if (logger.isDebugEnabled()) {
			logger.debug(mySql.toString());
		}
		ResultSet myResultSet = dbManager.executeQuery(mySql.toString());
		// The result of next() is not checked. A count(*) query without GROUP BY returns exactly
		// one row, so column 1 holds the count.
		myResultSet.next();
		// Read as an int through the manager, then returned after the result set is closed.
		aCount = dbManager.getInt(myResultSet, 1);
		myResultSet.close();
		return aCount;
	}

}
