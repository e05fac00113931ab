/*
 * Maps rows of the PrpPfee table to PrpPfeeDto objects and back through one shared DBManager. It
 * inserts rows one at a time or as a batch, updates or deletes a row by the composite key
 * EndorseNo plus Currency, loads a row by that key, and selects, deletes or counts rows by
 * caller-supplied condition text. Each keyed method builds its SQL in a StringBuffer, logs a
 * literal rendering when debug is on, then prepares a placeholder statement on dbManager, binds
 * values by position and executes. Binds go to whatever statement was last prepared on the
 * manager, so a prepare call and its binds and execute must run back to back. The 33 columns keep
 * one order in the insert list, both select lists and the DTO mapping, so positions 1 to 33 mean
 * the same column in each of them.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpPfeeDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no state besides the manager and the logger. On a normal return, every method that opens a
 * ResultSet closes it before returning.
 */
public class DBPrpPfeeBase{

	/**
	 * Set only by the constructor and used without null checks, so a null manager makes every
	 * method fail with a NullPointerException. It is protected, so subclasses can reach the same
	 * manager.
	 */
	protected DBManager dbManager = null;
	/**
	 * Static, so all instances share one logger; the isDebugEnabled checks below keep the costly
	 * debug strings from being built when debug logging is off.
	 */
	private static Log logger = LogFactory.getLog(DBPrpPfeeBase.class);

	/**
	 * Only stores the manager; no statement is prepared and nothing is read until a method is
	 * called.
	 */
	public DBPrpPfeeBase(DBManager dbManager)
	{
		this.dbManager = dbManager;
	}

	/**
	 * insert a object into database
	 * @param prpPfeeDto com.sylarix.prpall.dto.domain.PrpPfeeDto
	 * @throws Exception when errors occurs in Data Manipulation
	 */
	public void insert (PrpPfeeDto prpPfeeDto)throws Exception 
	{
		// 200 is only a starting capacity; the StringBuffer grows as the column list passes it.
		StringBuffer strBuffer = new StringBuffer  (200);
		strBuffer.append("INSERT INTO PrpPfee (");
		strBuffer.append("EndorseNo,");
		strBuffer.append("PolicyNo,");
		strBuffer.append("RiskCode,");
		strBuffer.append("Currency,");
		strBuffer.append("Amount,");
		strBuffer.append("Premium,");
		strBuffer.append("Currency1,");
		strBuffer.append("ExchangeRate1,");
		strBuffer.append("Amount1,");
		strBuffer.append("Premium1,");
		strBuffer.append("Currency2,");
		strBuffer.append("ExchangeRate2,");
		strBuffer.append("Amount2,");
		strBuffer.append("Premium2,");
		strBuffer.append("ChgAmount,");
		strBuffer.append("ChgPremium,");
		strBuffer.append("ChgAmount1,");
		strBuffer.append("ChgPremium1,");
		strBuffer.append("ChgAmount2,");
		strBuffer.append("ChgPremium2,");
		strBuffer.append("Flag,");
		strBuffer.append("NoTaxPremium,");
		strBuffer.append("chgTaxPremium,");
		strBuffer.append("taxfee,");
		strBuffer.append("chgtaxfee,");
		strBuffer.append("NoTaxPremium1,");
		strBuffer.append("chgTaxPremium1,");
		strBuffer.append("taxfee1,");
		strBuffer.append("chgtaxfee1,");
		strBuffer.append("NoTaxPremium2,");
		strBuffer.append("chgTaxPremium2,");
		strBuffer.append("taxfee2,");
		strBuffer.append("chgtaxfee2 ");
		strBuffer.append(") ");
		
		// Builds a separate, readable copy of the statement with the values written inline, for
		// the log only; it is never executed. Text columns are wrapped in single quotes and
		// numbers are written as they are, so a null text value appears as 'null'.
		if (logger.isDebugEnabled()) 
		{
			// Four times the column-list length is a starting guess for room to hold the values;
			// the buffer grows if that is not enough.
			StringBuffer sbuff = new StringBuffer(strBuffer.length()*4);
			sbuff.append(strBuffer.toString());
			sbuff.append("VALUES(");
			sbuff.append("\'").append(prpPfeeDto.getEndorseNo()).append("\',");
			sbuff.append("\'").append(prpPfeeDto.getPolicyNo()).append("\',");
			sbuff.append("\'").append(prpPfeeDto.getRiskCode()).append("\',");
			sbuff.append("\'").append(prpPfeeDto.getCurrency()).append("\',");
			sbuff.append("").append(prpPfeeDto.getAmount()).append(",");
			sbuff.append("").append(prpPfeeDto.getPremium()).append(",");
			sbuff.append("\'").append(prpPfeeDto.getCurrency1()).append("\',");
			sbuff.append("").append(prpPfeeDto.getExchangeRate1()).append(",");
			sbuff.append("").append(prpPfeeDto.getAmount1()).append(",");
			sbuff.append("").append(prpPfeeDto.getPremium1()).append(",");
			sbuff.append("\'").append(prpPfeeDto.getCurrency2()).append("\',");
			sbuff.append("").append(prpPfeeDto.getExchangeRate2()).append(",");
			sbuff.append("").append(prpPfeeDto.getAmount2()).append(",");
			sbuff.append("").append(prpPfeeDto.getPremium2()).append(",");
			sbuff.append("").append(prpPfeeDto.getChgAmount()).append(",");
			sbuff.append("").append(prpPfeeDto.getChgPremium()).append(",");
			sbuff.append("").append(prpPfeeDto.getChgAmount1()).append(",");
			sbuff.append("").append(prpPfeeDto.getChgPremium1()).append(",");
			sbuff.append("").append(prpPfeeDto.getChgAmount2()).append(",");
			sbuff.append("").append(prpPfeeDto.getChgPremium2()).append(",");
			sbuff.append("\'").append(prpPfeeDto.getFlag()).append("\',");
			sbuff.append("").append(prpPfeeDto.getNotaxpremium()).append(",");
			sbuff.append("").append(prpPfeeDto.getChgtaxpremium()).append(",");
			sbuff.append("").append(prpPfeeDto.getTaxfee()).append(",");
			sbuff.append("").append(prpPfeeDto.getChgtaxfee()).append(",");
			sbuff.append("").append(prpPfeeDto.getNotaxpremium1()).append(",");
			sbuff.append("").append(prpPfeeDto.getChgtaxpremium1()).append(",");
			sbuff.append("").append(prpPfeeDto.getTaxfee1()).append(",");
			sbuff.append("").append(prpPfeeDto.getChgtaxfee1()).append(",");
			sbuff.append("").append(prpPfeeDto.getNotaxpremium2()).append(",");
			sbuff.append("").append(prpPfeeDto.getChgtaxpremium2()).append(",");
			sbuff.append("").append(prpPfeeDto.getTaxfee2()).append(",");
			sbuff.append("").append(prpPfeeDto.getChgtaxfee2()).append(")");
			logger.debug(sbuff.toString());
		}
		
		// One placeholder for each of the 33 columns listed above. The column list, this
		// placeholder count and the binds numbered 1 to 33 must change together.
		strBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Must come before the set calls, because dbManager binds values to the statement it
		// prepared last.
		dbManager.prepareStatement(strBuffer.toString());

		// Positions follow the INSERT column order. The seven text columns (EndorseNo, PolicyNo,
		// RiskCode, Currency, Currency1, Currency2, Flag) go through setString and all the rest
		// through setDouble. Adding a column in the middle shifts every later position by one.
		dbManager.setString(1,prpPfeeDto.getEndorseNo());
		dbManager.setString(2,prpPfeeDto.getPolicyNo());
		dbManager.setString(3,prpPfeeDto.getRiskCode());
		dbManager.setString(4,prpPfeeDto.getCurrency());
		dbManager.setDouble(5,prpPfeeDto.getAmount());
		dbManager.setDouble(6,prpPfeeDto.getPremium());
		dbManager.setString(7,prpPfeeDto.getCurrency1());
		dbManager.setDouble(8,prpPfeeDto.getExchangeRate1());
		dbManager.setDouble(9,prpPfeeDto.getAmount1());
		dbManager.setDouble(10,prpPfeeDto.getPremium1());
		dbManager.setString(11,prpPfeeDto.getCurrency2());
		dbManager.setDouble(12,prpPfeeDto.getExchangeRate2());
		dbManager.setDouble(13,prpPfeeDto.getAmount2());
		dbManager.setDouble(14,prpPfeeDto.getPremium2());
		dbManager.setDouble(15,prpPfeeDto.getChgAmount());
		dbManager.setDouble(16,prpPfeeDto.getChgPremium());
		dbManager.setDouble(17,prpPfeeDto.getChgAmount1());
		dbManager.setDouble(18,prpPfeeDto.getChgPremium1());
		dbManager.setDouble(19,prpPfeeDto.getChgAmount2());
		dbManager.setDouble(20,prpPfeeDto.getChgPremium2());
		dbManager.setString(21,prpPfeeDto.getFlag());
		dbManager.setDouble(22,prpPfeeDto.getNotaxpremium());
		dbManager.setDouble(23,prpPfeeDto.getChgtaxpremium());
		dbManager.setDouble(24,prpPfeeDto.getTaxfee());
		dbManager.setDouble(25,prpPfeeDto.getChgtaxfee());
		dbManager.setDouble(26,prpPfeeDto.getNotaxpremium1());
		dbManager.setDouble(27,prpPfeeDto.getChgtaxpremium1());
		dbManager.setDouble(28,prpPfeeDto.getTaxfee1());
		dbManager.setDouble(29,prpPfeeDto.getChgtaxfee1());
		dbManager.setDouble(30,prpPfeeDto.getNotaxpremium2());
		dbManager.setDouble(31,prpPfeeDto.getChgtaxpremium2());
		dbManager.setDouble(32,prpPfeeDto.getTaxfee2());
		dbManager.setDouble(33,prpPfeeDto.getChgtaxfee2());
		
		// Runs the single insert; nothing from the call is kept or returned to the caller.
		dbManager.executePreparedUpdate();
	}

	/**
	 * insert a object collection into database
	 * @param arrprpPfeeDto Collection<com.sylarix.prpall.dto.domain.PrpPfeeDto>
	 * @throws Exception when errors occurs in Data Manipulation
	 */
	public void insertAll (Collection arrprpPfeeDto)throws  Exception
	{
		// Same column list and 33 placeholders as insert, but prepared once and reused for every
		// element of the collection.
		StringBuffer strBuffer = new StringBuffer(200);
		strBuffer.append("INSERT INTO PrpPfee (");
		strBuffer.append("EndorseNo,");
		strBuffer.append("PolicyNo,");
		strBuffer.append("RiskCode,");
		strBuffer.append("Currency,");
		strBuffer.append("Amount,");
		strBuffer.append("Premium,");
		strBuffer.append("Currency1,");
		strBuffer.append("ExchangeRate1,");
		strBuffer.append("Amount1,");
		strBuffer.append("Premium1,");
		strBuffer.append("Currency2,");
		strBuffer.append("ExchangeRate2,");
		strBuffer.append("Amount2,");
		strBuffer.append("Premium2,");
		strBuffer.append("ChgAmount,");
		strBuffer.append("ChgPremium,");
		strBuffer.append("ChgAmount1,");
		strBuffer.append("ChgPremium1,");
		strBuffer.append("ChgAmount2,");
		strBuffer.append("ChgPremium2,");
		strBuffer.append("Flag,");
		strBuffer.append("NoTaxPremium,");
		strBuffer.append("chgTaxPremium,");
		strBuffer.append("taxfee,");
		strBuffer.append("chgtaxfee,");
		strBuffer.append("NoTaxPremium1,");
		strBuffer.append("chgTaxPremium1,");
		strBuffer.append("taxfee1,");
		strBuffer.append("chgtaxfee1,");
		strBuffer.append("NoTaxPremium2,");
		strBuffer.append("chgTaxPremium2,");
		strBuffer.append("taxfee2,");
		strBuffer.append("chgtaxfee2 ");
		strBuffer.append(") ");
		strBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		// Logs only the placeholder statement, because values differ per element and are not
		// rendered here.
		if (logger.isDebugEnabled()) 
		{
			 logger.debug(strBuffer.toString());
		}
		// Prepared once before the loop, so each pass only rebinds values on the same statement.
		dbManager.prepareStatement(strBuffer.toString());

		// Raw Iterator, so each element is cast to PrpPfeeDto; an element of any other type throws
		// ClassCastException partway through the batch.
		Iterator it = arrprpPfeeDto.iterator();
		while( it.hasNext()) {
			PrpPfeeDto prpPfeeDto = (PrpPfeeDto)it.next();

			// Bind positions match insert exactly; each pass overwrites the values bound for the
			// previous element.
			dbManager.setString(1,prpPfeeDto.getEndorseNo());
			dbManager.setString(2,prpPfeeDto.getPolicyNo());
			dbManager.setString(3,prpPfeeDto.getRiskCode());
			dbManager.setString(4,prpPfeeDto.getCurrency());
			dbManager.setDouble(5,prpPfeeDto.getAmount());
			dbManager.setDouble(6,prpPfeeDto.getPremium());
			dbManager.setString(7,prpPfeeDto.getCurrency1());
			dbManager.setDouble(8,prpPfeeDto.getExchangeRate1());
			dbManager.setDouble(9,prpPfeeDto.getAmount1());
			dbManager.setDouble(10,prpPfeeDto.getPremium1());
			dbManager.setString(11,prpPfeeDto.getCurrency2());
			dbManager.setDouble(12,prpPfeeDto.getExchangeRate2());
			dbManager.setDouble(13,prpPfeeDto.getAmount2());
			dbManager.setDouble(14,prpPfeeDto.getPremium2());
			dbManager.setDouble(15,prpPfeeDto.getChgAmount());
			dbManager.setDouble(16,prpPfeeDto.getChgPremium());
			dbManager.setDouble(17,prpPfeeDto.getChgAmount1());
			dbManager.setDouble(18,prpPfeeDto.getChgPremium1());
			dbManager.setDouble(19,prpPfeeDto.getChgAmount2());
			dbManager.setDouble(20,prpPfeeDto.getChgPremium2());
			dbManager.setString(21,prpPfeeDto.getFlag());
			dbManager.setDouble(22,prpPfeeDto.getNotaxpremium());
			dbManager.setDouble(23,prpPfeeDto.getChgtaxpremium());
			dbManager.setDouble(24,prpPfeeDto.getTaxfee());
			dbManager.setDouble(25,prpPfeeDto.getChgtaxfee());
			dbManager.setDouble(26,prpPfeeDto.getNotaxpremium1());
			dbManager.setDouble(27,prpPfeeDto.getChgtaxpremium1());
			dbManager.setDouble(28,prpPfeeDto.getTaxfee1());
			dbManager.setDouble(29,prpPfeeDto.getChgtaxfee1());
			dbManager.setDouble(30,prpPfeeDto.getNotaxpremium2());
			dbManager.setDouble(31,prpPfeeDto.getChgtaxpremium2());
			dbManager.setDouble(32,prpPfeeDto.getTaxfee2());
			dbManager.setDouble(33,prpPfeeDto.getChgtaxfee2());

			// Queues the currently bound values as one row of the batch; without this call only
			// the last element's values would remain bound.
			dbManager.addBatch();
		}
		// The queued rows are sent in this one call after the loop; none of them reaches the
		// database before it.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * delete a object from database
	 * @param EndorseNo
	 * @param Currency
	 * @throws Exception when errors occurs in Data Manipulation
	 */
	public void delete (String EndorseNo, String Currency)throws Exception 
	{
		// Deletes by the composite key, EndorseNo together with Currency.
		StringBuffer strBuffer = new StringBuffer(100);
		strBuffer.append("DELETE FROM PrpPfee ");

		// The logged form inlines both key values in quotes; the executed form uses placeholders
		// instead.
		if (logger.isDebugEnabled()) 
		{
			StringBuffer sbuff = new StringBuffer(strBuffer.length()*4);
			sbuff.append(strBuffer.toString());
			sbuff.append("WHERE ");
			sbuff.append("EndorseNo=").append("\'").append(EndorseNo).append("\' AND ");
			sbuff.append("Currency=").append("\'").append(Currency).append("\'");
			logger.debug(sbuff.toString());
		}
		
		// SQL keywords ignore case, so "And" here works the same as the "AND" in the logged text.
		strBuffer.append("WHERE ");
		strBuffer.append("EndorseNo = ? And ");
		strBuffer.append("Currency = ?");
		dbManager.prepareStatement(strBuffer.toString());

		// EndorseNo binds to placeholder 1 and Currency to placeholder 2, in the same order as the
		// WHERE clause.
		dbManager.setString(1,EndorseNo);
		dbManager.setString(2,Currency);
		// If no row matches the key, nothing is deleted; this method does not check or report the
		// count.
		dbManager.executePreparedUpdate();
	}


	/**
	 * update a object into database
	 * @param prpPfeeDto com.sylarix.prpall.dto.domain.PrpPfeeDto
	 * @throws Exception when errors occurs in Data Manipulation
	 */
	public void update (PrpPfeeDto prpPfeeDto)throws Exception 
	{
		// SET covers the 31 non-key columns. EndorseNo and Currency are never changed here; they
		// only locate the row.
		StringBuffer strBuffer = new StringBuffer(200);
		strBuffer.append("UPDATE PrpPfee SET ");
		strBuffer.append("PolicyNo = ?, ");
		strBuffer.append("RiskCode = ?, ");
		strBuffer.append("Amount = ?, ");
		strBuffer.append("Premium = ?, ");
		strBuffer.append("Currency1 = ?, ");
		strBuffer.append("ExchangeRate1 = ?, ");
		strBuffer.append("Amount1 = ?, ");
		strBuffer.append("Premium1 = ?, ");
		strBuffer.append("Currency2 = ?, ");
		strBuffer.append("ExchangeRate2 = ?, ");
		strBuffer.append("Amount2 = ?, ");
		strBuffer.append("Premium2 = ?, ");
		strBuffer.append("ChgAmount = ?, ");
		strBuffer.append("ChgPremium = ?, ");
		strBuffer.append("ChgAmount1 = ?, ");
		strBuffer.append("ChgPremium1 = ?, ");
		strBuffer.append("ChgAmount2 = ?, ");
		strBuffer.append("ChgPremium2 = ?, ");
		strBuffer.append("Flag = ?,");
		strBuffer.append("NoTaxPremium = ?, ");
		strBuffer.append("chgTaxPremium = ?, ");
		strBuffer.append("taxfee = ?, ");
		strBuffer.append("chgtaxfee = ?, ");
		strBuffer.append("NoTaxPremium1 = ?, ");
		strBuffer.append("chgTaxPremium1 = ?, ");
		strBuffer.append("taxfee1 = ?, ");
		strBuffer.append("chgtaxfee1 = ?, ");
		strBuffer.append("NoTaxPremium2 = ?, ");
		strBuffer.append("chgTaxPremium2 = ?, ");
		strBuffer.append("taxfee2 = ?, ");
		strBuffer.append("chgtaxfee2 = ? ");
		
		// Rebuilds the whole statement with values inline for the log only; the executed statement
		// is the placeholder form in strBuffer.
		if (logger.isDebugEnabled()) 
		{
			StringBuffer sbuff = new StringBuffer(strBuffer.length()*4);
			sbuff.append("UPDATE PrpPfee SET ");
			sbuff.append(new StringBuilder("PolicyNo = \'").append(prpPfeeDto.getPolicyNo()).append("\', ").toString());
			sbuff.append(new StringBuilder("RiskCode = \'").append(prpPfeeDto.getRiskCode()).append("\', ").toString());
			sbuff.append(new StringBuilder("Amount = ").append(prpPfeeDto.getAmount()).append(", ").toString());
			sbuff.append(new StringBuilder("Premium = ").append(prpPfeeDto.getPremium()).append(", ").toString());
			sbuff.append(new StringBuilder("Currency1 = \'").append(prpPfeeDto.getCurrency1()).append("\', ").toString());
			sbuff.append(new StringBuilder("ExchangeRate1 = ").append(prpPfeeDto.getExchangeRate1()).append(", ").toString());
			sbuff.append(new StringBuilder("Amount1 = ").append(prpPfeeDto.getAmount1()).append(", ").toString());
			sbuff.append(new StringBuilder("Premium1 = ").append(prpPfeeDto.getPremium1()).append(", ").toString());
			sbuff.append(new StringBuilder("Currency2 = \'").append(prpPfeeDto.getCurrency2()).append("\', ").toString());
			sbuff.append(new StringBuilder("ExchangeRate2 = ").append(prpPfeeDto.getExchangeRate2()).append(", ").toString());
			sbuff.append(new StringBuilder("Amount2 = ").append(prpPfeeDto.getAmount2()).append(", ").toString());
			sbuff.append(new StringBuilder("Premium2 = ").append(prpPfeeDto.getPremium2()).append(", ").toString());
			sbuff.append(new StringBuilder("ChgAmount = ").append(prpPfeeDto.getChgAmount()).append(", ").toString());
			sbuff.append(new StringBuilder("ChgPremium = ").append(prpPfeeDto.getChgPremium()).append(", ").toString());
			sbuff.append(new StringBuilder("ChgAmount1 = ").append(prpPfeeDto.getChgAmount1()).append(", ").toString());
			sbuff.append(new StringBuilder("ChgPremium1 = ").append(prpPfeeDto.getChgPremium1()).append(", ").toString());
			sbuff.append(new StringBuilder("ChgAmount2 = ").append(prpPfeeDto.getChgAmount2()).append(", ").toString());
			sbuff.append(new StringBuilder("ChgPremium2 = ").append(prpPfeeDto.getChgPremium2()).append(", ").toString());
			sbuff.append(new StringBuilder("Flag = \'").append(prpPfeeDto.getFlag()).append("\' ").toString());
			sbuff.append(new StringBuilder("NoTaxPremium = ").append(prpPfeeDto.getNotaxpremium()).append(", ").toString());
			sbuff.append(new StringBuilder("chgTaxPremium = ").append(prpPfeeDto.getChgtaxpremium()).append(", ").toString());
			sbuff.append(new StringBuilder("taxfee = ").append(prpPfeeDto.getTaxfee()).append(", ").toString());
			sbuff.append(new StringBuilder("chgtaxfee = ").append(prpPfeeDto.getChgtaxfee()).append(", ").toString());
			sbuff.append(new StringBuilder("NoTaxPremium1 = ").append(prpPfeeDto.getNotaxpremium1()).append(", ").toString());
			sbuff.append(new StringBuilder("chgTaxPremium1 = ").append(prpPfeeDto.getChgtaxpremium1()).append(", ").toString());
			sbuff.append(new StringBuilder("taxfee1 = ").append(prpPfeeDto.getTaxfee1()).append(", ").toString());
			sbuff.append(new StringBuilder("chgtaxfee1 = ").append(prpPfeeDto.getChgtaxfee1()).append(", ").toString());
			sbuff.append(new StringBuilder("NoTaxPremium2 = ").append(prpPfeeDto.getNotaxpremium2()).append(", ").toString());
			sbuff.append(new StringBuilder("chgTaxPremium2 = ").append(prpPfeeDto.getChgtaxpremium2()).append(", ").toString());
			sbuff.append(new StringBuilder("taxfee2 = ").append(prpPfeeDto.getTaxfee2()).append(", ").toString());
			sbuff.append(new StringBuilder("chgtaxfee2 = ").append(prpPfeeDto.getChgtaxfee2()).append(" ").toString());
			sbuff.append("WHERE ");
			sbuff.append("EndorseNo=").append("\'").append(prpPfeeDto.getEndorseNo()).append("\' AND ");
			sbuff.append("Currency=").append("\'").append(prpPfeeDto.getCurrency()).append("\'");
			logger.debug(sbuff.toString());
		}
		
		// The WHERE clause is appended after SET, so the key placeholders are numbers 32 and 33.
		strBuffer.append("WHERE ");
		strBuffer.append("EndorseNo = ? And ");
		strBuffer.append("Currency = ?");
		dbManager.prepareStatement(strBuffer.toString());

		// Positions 1 to 31 follow the SET order, which is the insert order minus EndorseNo
		// (insert position 1) and Currency (insert position 4). For example, Amount is position 5
		// in insert but 3 here, and Flag is 21 in insert but 19 here.
		dbManager.setString(1,prpPfeeDto.getPolicyNo());
		dbManager.setString(2,prpPfeeDto.getRiskCode());
		dbManager.setDouble(3,prpPfeeDto.getAmount());
		dbManager.setDouble(4,prpPfeeDto.getPremium());
		dbManager.setString(5,prpPfeeDto.getCurrency1());
		dbManager.setDouble(6,prpPfeeDto.getExchangeRate1());
		dbManager.setDouble(7,prpPfeeDto.getAmount1());
		dbManager.setDouble(8,prpPfeeDto.getPremium1());
		dbManager.setString(9,prpPfeeDto.getCurrency2());
		dbManager.setDouble(10,prpPfeeDto.getExchangeRate2());
		dbManager.setDouble(11,prpPfeeDto.getAmount2());
		dbManager.setDouble(12,prpPfeeDto.getPremium2());
		dbManager.setDouble(13,prpPfeeDto.getChgAmount());
		dbManager.setDouble(14,prpPfeeDto.getChgPremium());
		dbManager.setDouble(15,prpPfeeDto.getChgAmount1());
		dbManager.setDouble(16,prpPfeeDto.getChgPremium1());
		dbManager.setDouble(17,prpPfeeDto.getChgAmount2());
		dbManager.setDouble(18,prpPfeeDto.getChgPremium2());
		dbManager.setString(19,prpPfeeDto.getFlag());
		dbManager.setDouble(20,prpPfeeDto.getNotaxpremium());
		dbManager.setDouble(21,prpPfeeDto.getChgtaxpremium());
		dbManager.setDouble(22,prpPfeeDto.getTaxfee());
		dbManager.setDouble(23,prpPfeeDto.getChgtaxfee());
		dbManager.setDouble(24,prpPfeeDto.getNotaxpremium1());
		dbManager.setDouble(25,prpPfeeDto.getChgtaxpremium1());
		dbManager.setDouble(26,prpPfeeDto.getTaxfee1());
		dbManager.setDouble(27,prpPfeeDto.getChgtaxfee1());
		dbManager.setDouble(28,prpPfeeDto.getNotaxpremium2());
		dbManager.setDouble(29,prpPfeeDto.getChgtaxpremium2());
		dbManager.setDouble(30,prpPfeeDto.getTaxfee2());
		dbManager.setDouble(31,prpPfeeDto.getChgtaxfee2());
		
		// The key values are bound last to match the two WHERE placeholders: EndorseNo to 32 and
		// Currency to 33.
		dbManager.setString(32,prpPfeeDto.getEndorseNo());
		dbManager.setString(33,prpPfeeDto.getCurrency());
		dbManager.executePreparedUpdate();
	}

	/**
	 * find a object by primary key from database
	 * @param EndorseNo
	 * @param Currency
	 * @return com.sylarix.prpall.dto.domain.PrpPfeeDto
	 * @throws Exception when errors occurs in Data Manipulation
	 */
	public PrpPfeeDto findByPrimaryKey (String EndorseNo, String Currency)throws Exception 
	{
		// The select list uses the same 33-column order as insert, so result positions 1 to 33 map
		// to the same DTO fields.
		StringBuffer strBuffer = new StringBuffer  (200);
		strBuffer.append("SELECT ");
		strBuffer.append("EndorseNo,");
		strBuffer.append("PolicyNo,");
		strBuffer.append("RiskCode,");
		strBuffer.append("Currency,");
		strBuffer.append("Amount,");
		strBuffer.append("Premium,");
		strBuffer.append("Currency1,");
		strBuffer.append("ExchangeRate1,");
		strBuffer.append("Amount1,");
		strBuffer.append("Premium1,");
		strBuffer.append("Currency2,");
		strBuffer.append("ExchangeRate2,");
		strBuffer.append("Amount2,");
		strBuffer.append("Premium2,");
		strBuffer.append("ChgAmount,");
		strBuffer.append("ChgPremium,");
		strBuffer.append("ChgAmount1,");
		strBuffer.append("ChgPremium1,");
		strBuffer.append("ChgAmount2,");
		strBuffer.append("ChgPremium2,");
		strBuffer.append("Flag,");
		strBuffer.append("NoTaxPremium,");
		strBuffer.append("chgTaxPremium,");
		strBuffer.append("taxfee,");
		strBuffer.append("chgtaxfee,");
		strBuffer.append("NoTaxPremium1,");
		strBuffer.append("chgTaxPremium1,");
		strBuffer.append("taxfee1,");
		strBuffer.append("chgtaxfee1,");
		strBuffer.append("NoTaxPremium2,");
		strBuffer.append("chgTaxPremium2,");
		strBuffer.append("taxfee2,");
		strBuffer.append("chgtaxfee2 ");
		strBuffer.append("FROM PrpPfee ");
		
		// The logged text inlines the key values in quotes; the executed statement binds them.
		if (logger.isDebugEnabled()) 
		{
			StringBuffer sbuff = new StringBuffer(strBuffer.length()*4);
			sbuff.append(strBuffer.toString());
			sbuff.append("WHERE ");
			sbuff.append("EndorseNo=").append("\'").append(EndorseNo).append("\' AND ");
			sbuff.append("Currency=").append("\'").append(Currency).append("\'");
			logger.debug(sbuff.toString());
		}
		
		strBuffer.append("WHERE ");
		strBuffer.append("EndorseNo = ? And ");
		strBuffer.append("Currency = ?");
		dbManager.prepareStatement(strBuffer.toString());

		dbManager.setString(1,EndorseNo);
		dbManager.setString(2,Currency);
		ResultSet rs = dbManager.executePreparedQuery();
		// Stays null when no row matches, and that null is what gets returned.
		PrpPfeeDto dto = null;

		// Only the first row is read. Any further rows that match the key are left unread.
		if(rs.next()) 
		{
			dto = new PrpPfeeDto();
			// Result positions must follow the SELECT list: text through getString, numbers
			// through getDouble, read via dbManager rather than directly from rs.
			dto.setEndorseNo(dbManager.getString(rs,1));
			dto.setPolicyNo(dbManager.getString(rs,2));
			dto.setRiskCode(dbManager.getString(rs,3));
			dto.setCurrency(dbManager.getString(rs,4));
			dto.setAmount(dbManager.getDouble(rs,5));
			dto.setPremium(dbManager.getDouble(rs,6));
			dto.setCurrency1(dbManager.getString(rs,7));
			dto.setExchangeRate1(dbManager.getDouble(rs,8));
			dto.setAmount1(dbManager.getDouble(rs,9));
			dto.setPremium1(dbManager.getDouble(rs,10));
			dto.setCurrency2(dbManager.getString(rs,11));
			dto.setExchangeRate2(dbManager.getDouble(rs,12));
			dto.setAmount2(dbManager.getDouble(rs,13));
			dto.setPremium2(dbManager.getDouble(rs,14));
			dto.setChgAmount(dbManager.getDouble(rs,15));
			dto.setChgPremium(dbManager.getDouble(rs,16));
			dto.setChgAmount1(dbManager.getDouble(rs,17));
			dto.setChgPremium1(dbManager.getDouble(rs,18));
			dto.setChgAmount2(dbManager.getDouble(rs,19));
			dto.setChgPremium2(dbManager.getDouble(rs,20));
			dto.setFlag(dbManager.getString(rs,21));
			dto.setNotaxpremium(dbManager.getDouble(rs,22));
			dto.setChgtaxpremium(dbManager.getDouble(rs,23));
			dto.setTaxfee(dbManager.getDouble(rs,24));
			dto.setChgtaxfee(dbManager.getDouble(rs,25));
			dto.setNotaxpremium1(dbManager.getDouble(rs,26));
			dto.setChgtaxpremium1(dbManager.getDouble(rs,27));
			dto.setTaxfee1(dbManager.getDouble(rs,28));
			dto.setChgtaxfee1(dbManager.getDouble(rs,29));
			dto.setNotaxpremium2(dbManager.getDouble(rs,30));
			dto.setChgtaxpremium2(dbManager.getDouble(rs,31));
			dto.setTaxfee2(dbManager.getDouble(rs,32));
			dto.setChgtaxfee2(dbManager.getDouble(rs,33));
			
		}
		else
		{
			// A missing row is only logged at info level and the method returns null, so callers
			// must check for null.
			logger.info("DBPrpPfeeBase.findByPrimaryKey() failure!");
		}
		
		// Closed before returning; the DTO already holds the values it read, so it does not depend
		// on the ResultSet.
		rs.close();
		return dto;
	}

	/**
	 * query data by condition
	 * @param conditions the query condition
	 * @param pageNo page number
	 * @param rowsPerPage number of rows per page
	 * @return Collection<com.sylarix.prpall.dto.domain.PrpPfeeDto>
	 * @throws Exception when errors occurs in Data Manipulation
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage)throws Exception
	{
		// Same 33-column select as findByPrimaryKey, but the caller's conditions text is appended
		// as-is after WHERE and run as a plain statement with no bound parameters.
		StringBuffer strBuffer = new StringBuffer(200);
		strBuffer.append("SELECT ");
		strBuffer.append("EndorseNo,");
		strBuffer.append("PolicyNo,");
		strBuffer.append("RiskCode,");
		strBuffer.append("Currency,");
		strBuffer.append("Amount,");
		strBuffer.append("Premium,");
		strBuffer.append("Currency1,");
		strBuffer.append("ExchangeRate1,");
		strBuffer.append("Amount1,");
		strBuffer.append("Premium1,");
		strBuffer.append("Currency2,");
		strBuffer.append("ExchangeRate2,");
		strBuffer.append("Amount2,");
		strBuffer.append("Premium2,");
		strBuffer.append("ChgAmount,");
		strBuffer.append("ChgPremium,");
		strBuffer.append("ChgAmount1,");
		strBuffer.append("ChgPremium1,");
		strBuffer.append("ChgAmount2,");
		strBuffer.append("ChgPremium2,");
		strBuffer.append("Flag,");
		strBuffer.append("NoTaxPremium,");
		strBuffer.append("chgTaxPremium,");
		strBuffer.append("taxfee,");
		strBuffer.append("chgtaxfee,");
		strBuffer.append("NoTaxPremium1,");
		strBuffer.append("chgTaxPremium1,");
		strBuffer.append("taxfee1,");
		strBuffer.append("chgtaxfee1,");
		strBuffer.append("NoTaxPremium2,");
		strBuffer.append("chgTaxPremium2,");
		strBuffer.append("taxfee2,");
		strBuffer.append("chgtaxfee2 ");
		strBuffer.append("FROM PrpPfee ");
		strBuffer.append("WHERE ");
		strBuffer.append(conditions);

		if (logger.isDebugEnabled()) 
		{ 
			logger.debug(strBuffer.toString());
		}
		// executeQuery runs the full statement text at once; unlike the keyed methods, there is no
		// prepare-and-bind step.
		ResultSet rs = dbManager.executeQuery(strBuffer.toString()); 
		
		// Counts the rows read after any positioning, and is compared against rowsPerPage to end
		// the page.
		int currentIndex = 0;
		// Pages count from 1. For page 2 and above, the offset rowsPerPage*(pageNo-1) is passed to
		// dbManager.locate to move past the earlier pages; for example, page 3 with 20 rows per
		// page gives an offset of 40. Page 1 or lower skips nothing.
		if(pageNo > 1) {
			dbManager.locate(rs,(rowsPerPage*(pageNo-1)));
		}
		
		// rowsPerPage is only a starting capacity. Zero, as the one-argument overload passes,
		// gives an empty list that grows, while a negative value makes ArrayList throw
		// IllegalArgumentException.
		Collection arr = new ArrayList(rowsPerPage);
		PrpPfeeDto dto = null;
		
		while(rs.next()) 
		{
			currentIndex++;
			// With pageNo above 0, the loop stops once rowsPerPage rows are collected. With 20
			// rows per page, the 21st row raises currentIndex to 21, which is above 20, so it
			// breaks before mapping that row. With pageNo 0 there is no limit and every remaining
			// row is read.
			if(pageNo > 0 && currentIndex > rowsPerPage) 
			{
				break;
			}
			
			// Each row gets a fresh DTO, so every list entry is a distinct object.
			dto = new PrpPfeeDto();
			dto.setEndorseNo(dbManager.getString(rs,1));
			dto.setPolicyNo(dbManager.getString(rs,2));
			dto.setRiskCode(dbManager.getString(rs,3));
			dto.setCurrency(dbManager.getString(rs,4));
			dto.setAmount(dbManager.getDouble(rs,5));
			dto.setPremium(dbManager.getDouble(rs,6));
			dto.setCurrency1(dbManager.getString(rs,7));
			dto.setExchangeRate1(dbManager.getDouble(rs,8));
			dto.setAmount1(dbManager.getDouble(rs,9));
			dto.setPremium1(dbManager.getDouble(rs,10));
			dto.setCurrency2(dbManager.getString(rs,11));
			dto.setExchangeRate2(dbManager.getDouble(rs,12));
			dto.setAmount2(dbManager.getDouble(rs,13));
			dto.setPremium2(dbManager.getDouble(rs,14));
			dto.setChgAmount(dbManager.getDouble(rs,15));
			dto.setChgPremium(dbManager.getDouble(rs,16));
			dto.setChgAmount1(dbManager.getDouble(rs,17));
			dto.setChgPremium1(dbManager.getDouble(rs,18));
			dto.setChgAmount2(dbManager.getDouble(rs,19));
			dto.setChgPremium2(dbManager.getDouble(rs,20));
			dto.setFlag(dbManager.getString(rs,21));
			dto.setNotaxpremium(dbManager.getDouble(rs,22));
			dto.setChgtaxpremium(dbManager.getDouble(rs,23));
			dto.setTaxfee(dbManager.getDouble(rs,24));
			dto.setChgtaxfee(dbManager.getDouble(rs,25));
			dto.setNotaxpremium1(dbManager.getDouble(rs,26));
			dto.setChgtaxpremium1(dbManager.getDouble(rs,27));
			dto.setTaxfee1(dbManager.getDouble(rs,28));
			dto.setChgtaxfee1(dbManager.getDouble(rs,29));
			dto.setNotaxpremium2(dbManager.getDouble(rs,30));
			dto.setChgtaxpremium2(dbManager.getDouble(rs,31));
			dto.setTaxfee2(dbManager.getDouble(rs,32));
			dto.setChgtaxfee2(dbManager.getDouble(rs,33));
			arr.add(dto);
		}
		
		// An empty result gives an empty collection, never null.
		rs.close();
		return arr;
	}

	/**
	 * query data by condition
	 * @param conditions the query condition
	 * @return Collection<com.sylarix.prpall.dto.domain.PrpPfeeDto>
	 * @throws Exception when errors occurs in Data Manipulation
	 */
	public Collection findByConditions(String conditions)throws Exception
	{
		// Page 0 and 0 rows per page mean no locate call and no row limit, so every row matching
		// the conditions is returned.
		return findByConditions(conditions,0,0);
	}

	/**
	 * delete objects in table by condition
	 * @param conditions
	 * @return effectedRows effected row numbers
	 * @throws Exception when errors occurs in Data Manipulation
	 */
	public int deleteByConditions(String conditions)throws Exception
	{
		// The conditions text is appended as-is after WHERE and run as a plain statement, so it
		// must be a complete SQL condition.
		StringBuffer strBuffer = new StringBuffer(100);
		strBuffer.append("DELETE FROM PrpPfee WHERE ");
		strBuffer.append(conditions);

		if (logger.isDebugEnabled()) 
		{
		    logger.debug(strBuffer.toString());
		}
		// Returns the affected-row count exactly as dbManager.executeUpdate reports it, or 0 if
		// that is what it reports for no matches.
		int effectedRows = dbManager.executeUpdate (strBuffer.toString()); 
		
		return effectedRows;
	}

	/**
	 * get rows count in table by condition
	 * @return rowCount  row numbers
	 * @throws Exception when errors occurs in Data Manipulation
	 */
	public int getCount(String conditions) throws Exception {
		
		// -1 is only the starting value; on a normal return it has been replaced by the count read
		// from the query.
		int rowCount = -1;		
		StringBuffer strBuffer = new StringBuffer(100) ;
		strBuffer.append("SELECT count(*) FROM PrpPfee WHERE ");
		// The condition text is passed through SqlUtils.getWherePartForGetCount before use, so the
		// count runs against the rewritten text rather than the caller's string as-is.
		conditions=SqlUtils.getWherePartForGetCount(conditions);
		strBuffer.append(conditions) ;

		if (logger.isDebugEnabled()) 
		{
			logger.debug(strBuffer.toString());
		}
		ResultSet rs = dbManager.executeQuery(strBuffer.toString());
		// SELECT count(*) with no GROUP BY returns exactly one row, so a single next() moves onto
		// it.
		rs.next();
		// Column 1 of that row is the count, read through dbManager like the other values in this
		// class.
		rowCount = dbManager.getInt(rs,1) ;

		rs.close();
		return rowCount;
	} 
	
}
