/*
 * Maps rows of the PrpPreinsCeded table to and from PrpPreinsCededDto objects, working through a
 * DBManager that the caller supplies. The write operations build a fixed 47-column statement,
 * prepare it on the shared dbManager, bind each DTO getter in column order and execute it. The
 * reads select the same columns in the same order and copy columns 1 to 47 into a new DTO for each
 * row. Keyed operations match on EndorseNo alone, while the condition-based methods append
 * caller-written WHERE text as it is and run it unprepared. The prepared methods depend on a
 * prepare, bind, execute sequence on the one dbManager, so calls on one instance must not
 * interleave.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpPreinsCededDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data-access class for one table. It keeps no row state of its own, only the DBManager and a
 * logger, so one instance can serve many calls in sequence.
 */
public class DBPrpPreinsCededBase {
	/**
	 * Connection wrapper used by every method, and protected, so subclasses reach the same
	 * wrapper. Nothing here opens, commits or closes it, so transaction boundaries belong to
	 * whoever created the DBManager.
	 */
	protected DBManager dbManager = null;
	/**
	 * Static, so all instances share one logger. The extra SQL text is built for it only when
	 * debug logging is on.
	 */
	private static Log logger = LogFactory.getLog(DBPrpPreinsCededBase.class);
	/**
	 * Stores the given DBManager without checking it. A null here surfaces as a
	 * NullPointerException on the first database call, not at construction.
	 */
	public DBPrpPreinsCededBase(DBManager aDBManager) {
		this.dbManager = aDBManager;
	}

	/**
	 * 新增一条记录。
	 * @param prpPreinsCededDto 需要新增的对象
	 * @throws Exception
	 */
	public void insert(PrpPreinsCededDto prpPreinsCededDto)	throws Exception {
		// 200 is only the starting capacity. The buffer grows as the 47 column names are appended.
		StringBuffer strSQL = new StringBuffer(200);
		//拼写SQL字符串
		strSQL.append("INSERT INTO PrpPreinsCeded (");
		// The column order fixed here is the contract for the bind calls below: parameter n is
		// bound to the n-th column listed. Adding or moving a column means changing the column
		// list, the placeholder count and the bind sequence together.
		strSQL.append("EndorseNo,");
		strSQL.append("RiskCode,");
		strSQL.append("OutEndorseNo,");
		strSQL.append("OriStartDate,");
		strSQL.append("OriEndDate,");
		strSQL.append("OutReinsCode,");
		strSQL.append("OutShareRate,");
		strSQL.append("OriOutReinsCode,");
		strSQL.append("BrokerCode,");
		strSQL.append("ChiefReinsCode,");
		strSQL.append("CreditFlag,");
		strSQL.append("ExchangeFlag,");
		strSQL.append("EXLFlag,");
		strSQL.append("ReinsMode,");
		strSQL.append("OfferedLine,");
		strSQL.append("SignedLine,");
		strSQL.append("OriCurrency,");
		strSQL.append("OriAmount,");
		strSQL.append("OriPremium,");
		strSQL.append("ReinsLiabBase,");
		strSQL.append("PMLRate,");
		strSQL.append("PMLAmount,");
		strSQL.append("NetFlag,");
		strSQL.append("CommOfferedLine,");
		strSQL.append("CommSignedLine,");
		strSQL.append("BrokerageRate,");
		strSQL.append("TaxRate,");
		strSQL.append("OthRate,");
		strSQL.append("DrawingRate,");
		strSQL.append("InterestRate,");
		strSQL.append("ReturnCycle,");
		strSQL.append("CoSumClaim,");
		strSQL.append("TransferFlag,");
		strSQL.append("DICDesc,");
		strSQL.append("OutLinkerName,");
		strSQL.append("ReinsCededType,");
		strSQL.append("ChgAmount,");
		strSQL.append("ChgPremium,");
		strSQL.append("Flag,");
		strSQL.append("PolicyNo,");
		strSQL.append("OutPolicyNo,");
		strSQL.append("Tax,");
		strSQL.append("Commission,");
		strSQL.append("Balance,");
		strSQL.append("Chgtax,");
		strSQL.append("Chgcommission,");
		// The last column has no trailing comma, so a column added after it needs one put on this
		// line.
		strSQL.append("Chgbalance ");
		strSQL.append(") ");
		
		// The logged copy is taken before the placeholder VALUES clause is appended to strSQL, so
		// it shows literal values instead of question marks. It is only written to the debug log
		// and is never executed.
		if (logger.isDebugEnabled()) {
			// Four times the column-list length is a size hint for the values text, not a limit.
			StringBuffer sqlValues = new StringBuffer(strSQL.length()*4);
			sqlValues.append(strSQL.toString());
			sqlValues.append("VALUES(");
			// Text-like fields are wrapped in single quotes and numeric ones are not, so the
			// logged statement reads like hand-written SQL. A null getter result is printed by
			// StringBuffer as the word null inside the quotes.
			sqlValues.append("'").append(prpPreinsCededDto.getEndorseNo())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getRiskCode())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getOutEndorseNo())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getOriStartDate())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getOriEndDate())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getOutReinsCode())	.append("',");
			// Numeric values such as the share rate get no quotes. StringBuffer prints a double
			// like 0.25 as 0.25 and a long as plain digits.
			sqlValues.append("").append(prpPreinsCededDto.getOutShareRate())	.append(",");
			sqlValues.append("'").append(prpPreinsCededDto.getOriOutReinsCode())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getBrokerCode())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getChiefReinsCode())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getCreditFlag())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getExchangeFlag())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getEXLFlag())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getReinsMode())	.append("',");
			sqlValues.append("").append(prpPreinsCededDto.getOfferedLine())	.append(",");
			sqlValues.append("").append(prpPreinsCededDto.getSignedLine())	.append(",");
			sqlValues.append("'").append(prpPreinsCededDto.getOriCurrency())	.append("',");
			sqlValues.append("").append(prpPreinsCededDto.getOriAmount())	.append(",");
			sqlValues.append("").append(prpPreinsCededDto.getOriPremium())	.append(",");
			sqlValues.append("'").append(prpPreinsCededDto.getReinsLiabBase())	.append("',");
			sqlValues.append("").append(prpPreinsCededDto.getPMLRate())	.append(",");
			sqlValues.append("").append(prpPreinsCededDto.getPMLAmount())	.append(",");
			sqlValues.append("'").append(prpPreinsCededDto.getNetFlag())	.append("',");
			sqlValues.append("").append(prpPreinsCededDto.getCommOfferedLine())	.append(",");
			sqlValues.append("").append(prpPreinsCededDto.getCommSignedLine())	.append(",");
			sqlValues.append("").append(prpPreinsCededDto.getBrokerageRate())	.append(",");
			sqlValues.append("").append(prpPreinsCededDto.getTaxRate())	.append(",");
			sqlValues.append("").append(prpPreinsCededDto.getOthRate())	.append(",");
			sqlValues.append("").append(prpPreinsCededDto.getDrawingRate())	.append(",");
			sqlValues.append("").append(prpPreinsCededDto.getInterestRate())	.append(",");
		sqlValues.append("").append(prpPreinsCededDto.getReturnCycle())	.append(",");
			sqlValues.append("").append(prpPreinsCededDto.getCoSumClaim())	.append(",");
			sqlValues.append("'").append(prpPreinsCededDto.getTransferFlag())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getDICDesc())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getOutLinkerName())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getReinsCededType())	.append("',");
			sqlValues.append("").append(prpPreinsCededDto.getChgAmount())	.append(",");
			sqlValues.append("").append(prpPreinsCededDto.getChgPremium())	.append(",");
			sqlValues.append("'").append(prpPreinsCededDto.getFlag())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getPolicyNo())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getOutPolicyNo())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getTax())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getCommission())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getBalance())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getChgtax())	.append("',");
			sqlValues.append("'").append(prpPreinsCededDto.getChgcommission())	.append("',");
			// The last value is closed with a parenthesis instead of a comma, which ends the
			// logged statement.
			sqlValues.append("'").append(prpPreinsCededDto.getChgbalance())	.append("')");
			logger.debug(sqlValues.toString());
		}
		//参数化SQL字符串
		strSQL.append("VALUES(" + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,"
		+ "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,"
		+ "?,?,?,?,?,?,?)");
		// The placeholder string above holds 47 markers, four groups of ten plus seven, one for
		// each listed column. The set calls that follow bind to the statement prepared here, so
		// nothing else may prepare on this dbManager until the execute below.
		dbManager.prepareStatement(strSQL.toString());
		
		//填写参数
		int i = 1;
		// i starts at 1, and each i++ moves to the next placeholder, so after the 47 binds i is
		// 48.
		dbManager.setString(i++,prpPreinsCededDto.getEndorseNo());
		dbManager.setString(i++,prpPreinsCededDto.getRiskCode());
		dbManager.setString(i++,prpPreinsCededDto.getOutEndorseNo());
		// The two date columns go through setDateTime rather than setString, so the DTO's date
		// objects are bound as date values.
		dbManager.setDateTime(i++,prpPreinsCededDto.getOriStartDate());
		dbManager.setDateTime(i++,prpPreinsCededDto.getOriEndDate());
		dbManager.setString(i++,prpPreinsCededDto.getOutReinsCode());
		// Rates, amounts and money columns are bound with setDouble. ReturnCycle alone uses
		// setLong further down.
		dbManager.setDouble(i++,prpPreinsCededDto.getOutShareRate());
		dbManager.setString(i++,prpPreinsCededDto.getOriOutReinsCode());
		dbManager.setString(i++,prpPreinsCededDto.getBrokerCode());
		dbManager.setString(i++,prpPreinsCededDto.getChiefReinsCode());
		dbManager.setString(i++,prpPreinsCededDto.getCreditFlag());
		dbManager.setString(i++,prpPreinsCededDto.getExchangeFlag());
		dbManager.setString(i++,prpPreinsCededDto.getEXLFlag());
		dbManager.setString(i++,prpPreinsCededDto.getReinsMode());
		dbManager.setDouble(i++,prpPreinsCededDto.getOfferedLine());
		dbManager.setDouble(i++,prpPreinsCededDto.getSignedLine());
		dbManager.setString(i++,prpPreinsCededDto.getOriCurrency());
		dbManager.setDouble(i++,prpPreinsCededDto.getOriAmount());
		dbManager.setDouble(i++,prpPreinsCededDto.getOriPremium());
		dbManager.setString(i++,prpPreinsCededDto.getReinsLiabBase());
		dbManager.setDouble(i++,prpPreinsCededDto.getPMLRate());
		dbManager.setDouble(i++,prpPreinsCededDto.getPMLAmount());
		dbManager.setString(i++,prpPreinsCededDto.getNetFlag());
		dbManager.setDouble(i++,prpPreinsCededDto.getCommOfferedLine());
		dbManager.setDouble(i++,prpPreinsCededDto.getCommSignedLine());
		dbManager.setDouble(i++,prpPreinsCededDto.getBrokerageRate());
		dbManager.setDouble(i++,prpPreinsCededDto.getTaxRate());
		dbManager.setDouble(i++,prpPreinsCededDto.getOthRate());
		dbManager.setDouble(i++,prpPreinsCededDto.getDrawingRate());
		dbManager.setDouble(i++,prpPreinsCededDto.getInterestRate());
		// ReturnCycle is the only integer-typed binding, and it is the 31st parameter.
		dbManager.setLong(i++,prpPreinsCededDto.getReturnCycle());
		dbManager.setDouble(i++,prpPreinsCededDto.getCoSumClaim());
		dbManager.setString(i++,prpPreinsCededDto.getTransferFlag());
		dbManager.setString(i++,prpPreinsCededDto.getDICDesc());
		dbManager.setString(i++,prpPreinsCededDto.getOutLinkerName());
		dbManager.setString(i++,prpPreinsCededDto.getReinsCededType());
		dbManager.setDouble(i++,prpPreinsCededDto.getChgAmount());
		dbManager.setDouble(i++,prpPreinsCededDto.getChgPremium());
		dbManager.setString(i++,prpPreinsCededDto.getFlag());
		dbManager.setString(i++,prpPreinsCededDto.getPolicyNo());
		dbManager.setString(i++,prpPreinsCededDto.getOutPolicyNo());
		dbManager.setDouble(i++,prpPreinsCededDto.getTax());
		dbManager.setDouble(i++,prpPreinsCededDto.getCommission());
		dbManager.setDouble(i++,prpPreinsCededDto.getBalance());
		dbManager.setDouble(i++,prpPreinsCededDto.getChgtax());
		dbManager.setDouble(i++,prpPreinsCededDto.getChgcommission());
		dbManager.setDouble(i++,prpPreinsCededDto.getChgbalance());
		// Runs the single-row insert. No row count is kept, so a failure shows up only as a thrown
		// exception.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 新增多条记录。
	 * @param prpPreinsCededDtoSet 需要新增的对象的集
	 * @throws Exception
	 */
	public void insertAll(Collection prpPreinsCededDtoSet) throws Exception {
		// Builds the same 47-column INSERT as insert() once and reuses the one prepared statement
		// for every DTO in the collection.
		StringBuffer strSQL = new StringBuffer(200);

		//拼写SQL字符串
		strSQL.append("INSERT INTO PrpPreinsCeded (");
		strSQL.append("EndorseNo,");
		strSQL.append("RiskCode,");
		strSQL.append("OutEndorseNo,");
		strSQL.append("OriStartDate,");
		strSQL.append("OriEndDate,");
		strSQL.append("OutReinsCode,");
		strSQL.append("OutShareRate,");
		strSQL.append("OriOutReinsCode,");
		strSQL.append("BrokerCode,");
		strSQL.append("ChiefReinsCode,");
		strSQL.append("CreditFlag,");
		strSQL.append("ExchangeFlag,");
		strSQL.append("EXLFlag,");
		strSQL.append("ReinsMode,");
		strSQL.append("OfferedLine,");
		strSQL.append("SignedLine,");
		strSQL.append("OriCurrency,");
		strSQL.append("OriAmount,");
		strSQL.append("OriPremium,");
		strSQL.append("ReinsLiabBase,");
		strSQL.append("PMLRate,");
		strSQL.append("PMLAmount,");
		strSQL.append("NetFlag,");
		strSQL.append("CommOfferedLine,");
		strSQL.append("CommSignedLine,");
		strSQL.append("BrokerageRate,");
		strSQL.append("TaxRate,");
		strSQL.append("OthRate,");
		strSQL.append("DrawingRate,");
		strSQL.append("InterestRate,");
		strSQL.append("ReturnCycle,");
		strSQL.append("CoSumClaim,");
		strSQL.append("TransferFlag,");
		strSQL.append("DICDesc,");
		strSQL.append("OutLinkerName,");
		strSQL.append("ReinsCededType,");
		strSQL.append("ChgAmount,");
		strSQL.append("ChgPremium,");
		strSQL.append("Flag,");
		strSQL.append("PolicyNo,");
		strSQL.append("OutPolicyNo,");
		strSQL.append("Tax,");
		strSQL.append("Commission,");
		strSQL.append("Balance,");
		strSQL.append("ChgTax,");
		strSQL.append("ChgCommission,");
		strSQL.append("ChgBalance ");
		strSQL.append(") ");
		
		// Here the placeholders are appended before logging, so the debug line shows question
		// marks only. Values for each row are not logged in batch mode.
		strSQL.append("VALUES(" + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,"
		+ "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,"
		+ "?,?,?,?,?,?,?)");
		// The statement text already exists at this point, so the flag check only skips the log
		// call itself.
		if (logger.isDebugEnabled()) {
			logger.debug(strSQL.toString());
		}
		// Prepared once, outside the loop, so every row is added to the same statement's batch.
		dbManager.prepareStatement(strSQL.toString());
		//填写参数
		for(Iterator ite = prpPreinsCededDtoSet.iterator(); ite.hasNext();) {
			// Each element is cast to PrpPreinsCededDto, so any other element type throws
			// ClassCastException partway through, before the batch execute call is reached. A null
			// collection fails earlier, at iterator(), with a NullPointerException.
			PrpPreinsCededDto prpPreinsCededDto = (PrpPreinsCededDto)ite.next();
			// The index restarts at 1 for every DTO because each row rebinds all 47 parameters of
			// the same statement.
			int i = 1;
			dbManager.setString(i++, prpPreinsCededDto.getEndorseNo());
			dbManager.setString(i++, prpPreinsCededDto.getRiskCode());
			dbManager.setString(i++, prpPreinsCededDto.getOutEndorseNo());
			dbManager.setDateTime(i++,prpPreinsCededDto.getOriStartDate());
			dbManager.setDateTime(i++, prpPreinsCededDto.getOriEndDate());
			dbManager.setString(i++, prpPreinsCededDto.getOutReinsCode());
			dbManager.setDouble(i++,prpPreinsCededDto.getOutShareRate());
			dbManager.setString(i++, prpPreinsCededDto.getOriOutReinsCode());
			dbManager.setString(i++, prpPreinsCededDto.getBrokerCode());
			dbManager.setString(i++, prpPreinsCededDto.getChiefReinsCode());
			dbManager.setString(i++, prpPreinsCededDto.getCreditFlag());
			dbManager.setString(i++, prpPreinsCededDto.getExchangeFlag());
			dbManager.setString(i++, prpPreinsCededDto.getEXLFlag());
			dbManager.setString(i++, prpPreinsCededDto.getReinsMode());
			dbManager.setDouble(i++,prpPreinsCededDto.getOfferedLine());
			dbManager.setDouble(i++,prpPreinsCededDto.getSignedLine());
			dbManager.setString(i++, prpPreinsCededDto.getOriCurrency());
			dbManager.setDouble(i++,prpPreinsCededDto.getOriAmount());
			dbManager.setDouble(i++,prpPreinsCededDto.getOriPremium());
			dbManager.setString(i++, prpPreinsCededDto.getReinsLiabBase());
			dbManager.setDouble(i++,prpPreinsCededDto.getPMLRate());
			dbManager.setDouble(i++,prpPreinsCededDto.getPMLAmount());
			dbManager.setString(i++, prpPreinsCededDto.getNetFlag());
			dbManager.setDouble(i++,prpPreinsCededDto.getCommOfferedLine());
			dbManager.setDouble(i++,prpPreinsCededDto.getCommSignedLine());
			dbManager.setDouble(i++,prpPreinsCededDto.getBrokerageRate());
			dbManager.setDouble(i++,prpPreinsCededDto.getTaxRate());
			dbManager.setDouble(i++,prpPreinsCededDto.getOthRate());
			dbManager.setDouble(i++,prpPreinsCededDto.getDrawingRate());
			dbManager.setDouble(i++,prpPreinsCededDto.getInterestRate());
			dbManager.setLong(i++,prpPreinsCededDto.getReturnCycle());
			dbManager.setDouble(i++,prpPreinsCededDto.getCoSumClaim());
			dbManager.setString(i++, prpPreinsCededDto.getTransferFlag());
			dbManager.setString(i++, prpPreinsCededDto.getDICDesc());
			dbManager.setString(i++, prpPreinsCededDto.getOutLinkerName());
			dbManager.setString(i++, prpPreinsCededDto.getReinsCededType());
			dbManager.setDouble(i++,prpPreinsCededDto.getChgAmount());
			dbManager.setDouble(i++,prpPreinsCededDto.getChgPremium());
			dbManager.setString(i++, prpPreinsCededDto.getFlag());
			dbManager.setString(i++, prpPreinsCededDto.getPolicyNo());
			dbManager.setString(i++, prpPreinsCededDto.getOutPolicyNo());
			dbManager.setDouble(i++,prpPreinsCededDto.getTax());
			dbManager.setDouble(i++,prpPreinsCededDto.getCommission());
			dbManager.setDouble(i++,prpPreinsCededDto.getBalance());
			dbManager.setDouble(i++,prpPreinsCededDto.getChgtax());
			dbManager.setDouble(i++,prpPreinsCededDto.getChgcommission());
			dbManager.setDouble(i++,prpPreinsCededDto.getChgbalance());
			// Queues the currently bound values as one row. The next iteration then overwrites the
			// parameters for the following row.
			dbManager.addBatch();
		}
		// Sends all queued rows in a single call after the loop. With an empty collection the loop
		// adds nothing, but this call is still made.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 根据主键删除一条记录。
	 * @param endorseNo 主键
	 * @throws Exception
	 */
	public void delete(String endorseNo) throws Exception {
		// Deletes by EndorseNo only. Rows with another EndorseNo are untouched, and if none match,
		// the statement affects no rows.
		StringBuffer strSQL = new StringBuffer(100);

		//拼写SQL字符串
		strSQL.append("DELETE FROM PrpPreinsCeded ");
		// The log copy puts the key inline in quotes, while the executed statement uses a
		// placeholder for it.
		if (logger.isDebugEnabled()) {
			StringBuffer sqlValues = new StringBuffer(strSQL.length()*4);
			sqlValues.append(strSQL.toString());
			sqlValues.append("WHERE ");
			sqlValues.append("EndorseNo=").append("'").append(endorseNo).append("'");
			
			logger.debug(sqlValues.toString());
		}
		// The WHERE clause is appended after the log copy is made, so the same prefix serves both
		// the logged text and the executed text.
		strSQL.append("WHERE ");
		strSQL.append("EndorseNo = ?");

		
		//参数化SQL字符串
		dbManager.prepareStatement(strSQL.toString());
		
		//填写参数
		int i = 1;
		// The key is the only parameter, at index 1.
		dbManager.setString(i++,endorseNo);
		// The affected-row count is not returned, so a caller cannot tell from this method whether
		// any row was deleted.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 修改一条记录。
	 * @param prpPreinsCededDto 需要更新的对象
	 * @throws Exception
	 */
	public void update(PrpPreinsCededDto prpPreinsCededDto) throws Exception {
		// Rewrites every non-key column of the row whose EndorseNo matches the DTO, using the
		// DTO's current values for all 46 of them. A partly filled DTO therefore overwrites the
		// remaining columns with whatever its getters return.
		StringBuffer strSQL = new StringBuffer(200);

		// EndorseNo is left out of the SET list. It appears only in the WHERE clause, so it cannot
		// be changed through this method.
		strSQL.append("UPDATE PrpPreinsCeded SET ");
		strSQL.append("RiskCode = ?, ");
		strSQL.append("OutEndorseNo = ?, ");
		strSQL.append("OriStartDate = ?, ");
		strSQL.append("OriEndDate = ?, ");
		strSQL.append("OutReinsCode = ?, ");
		strSQL.append("OutShareRate = ?, ");
		strSQL.append("OriOutReinsCode = ?, ");
		strSQL.append("BrokerCode = ?, ");
		strSQL.append("ChiefReinsCode = ?, ");
		strSQL.append("CreditFlag = ?, ");
		strSQL.append("ExchangeFlag = ?, ");
		strSQL.append("EXLFlag = ?, ");
		strSQL.append("ReinsMode = ?, ");
		strSQL.append("OfferedLine = ?, ");
		strSQL.append("SignedLine = ?, ");
		strSQL.append("OriCurrency = ?, ");
		strSQL.append("OriAmount = ?, ");
		strSQL.append("OriPremium = ?, ");
		strSQL.append("ReinsLiabBase = ?, ");
		strSQL.append("PMLRate = ?, ");
		strSQL.append("PMLAmount = ?, ");
		strSQL.append("NetFlag = ?, ");
		strSQL.append("CommOfferedLine = ?, ");
		strSQL.append("CommSignedLine = ?, ");
		strSQL.append("BrokerageRate = ?, ");
		strSQL.append("TaxRate = ?, ");
		strSQL.append("OthRate = ?, ");
		strSQL.append("DrawingRate = ?, ");
		strSQL.append("InterestRate = ?, ");
		strSQL.append("ReturnCycle = ?, ");
		strSQL.append("CoSumClaim = ?, ");
		strSQL.append("TransferFlag = ?, ");
		strSQL.append("DICDesc = ?, ");
		strSQL.append("OutLinkerName = ?, ");
		strSQL.append("ReinsCededType = ?, ");
		strSQL.append("ChgAmount = ?, ");
		strSQL.append("ChgPremium = ?, ");
		strSQL.append("Flag = ?, ");
		strSQL.append("PolicyNo = ?, ");
		strSQL.append("OutPolicyNo = ?,");
		strSQL.append("Tax = ?,");
		strSQL.append("Commission = ?,");
		strSQL.append("Balance = ?,");
		strSQL.append("ChgTax = ?,");
		strSQL.append("ChgCommission = ?,");
		// The 46 SET placeholders end here. The WHERE placeholder added below is the 47th.
		strSQL.append("ChgBalance=? ");
		
		// The log text is rebuilt from scratch rather than copied from strSQL because it needs a
		// value in place of every placeholder, plus the WHERE key.
		if (logger.isDebugEnabled()) {
			StringBuffer sqlValues = new StringBuffer(strSQL.length()*4);
			sqlValues.append("UPDATE PrpPreinsCeded SET ");
			sqlValues.append("RiskCode = '").append(prpPreinsCededDto.getRiskCode()).append("', ");
			sqlValues.append("OutEndorseNo = '").append(prpPreinsCededDto.getOutEndorseNo()).append("', ");
			sqlValues.append("OriStartDate = '").append(prpPreinsCededDto.getOriStartDate()).append("', ");
			sqlValues.append("OriEndDate = '").append(prpPreinsCededDto.getOriEndDate()).append("', ");
			sqlValues.append("OutReinsCode = '").append(prpPreinsCededDto.getOutReinsCode()).append("', ");
			sqlValues.append("OutShareRate = ").append(prpPreinsCededDto.getOutShareRate()).append(", ");
			sqlValues.append("OriOutReinsCode = '").append(prpPreinsCededDto.getOriOutReinsCode()).append("', ");
			sqlValues.append("BrokerCode = '").append(prpPreinsCededDto.getBrokerCode()).append("', ");
			sqlValues.append("ChiefReinsCode = '").append(prpPreinsCededDto.getChiefReinsCode()).append("', ");
			sqlValues.append("CreditFlag = '").append(prpPreinsCededDto.getCreditFlag()).append("', ");
			sqlValues.append("ExchangeFlag = '").append(prpPreinsCededDto.getExchangeFlag()).append("', ");
			sqlValues.append("EXLFlag = '").append(prpPreinsCededDto.getEXLFlag()).append("', ");
			sqlValues.append("ReinsMode = '").append(prpPreinsCededDto.getReinsMode()).append("', ");
			sqlValues.append("OfferedLine = ").append(prpPreinsCededDto.getOfferedLine()).append(", ");
			sqlValues.append("SignedLine = ").append(prpPreinsCededDto.getSignedLine()).append(", ");
			sqlValues.append("OriCurrency = '").append(prpPreinsCededDto.getOriCurrency()).append("', ");
			sqlValues.append("OriAmount = ").append(prpPreinsCededDto.getOriAmount()).append(", ");
			sqlValues.append("OriPremium = ").append(prpPreinsCededDto.getOriPremium()).append(", ");
			sqlValues.append("ReinsLiabBase = '").append(prpPreinsCededDto.getReinsLiabBase()).append("', ");
			sqlValues.append("PMLRate = ").append(prpPreinsCededDto.getPMLRate()).append(", ");
			sqlValues.append("PMLAmount = ").append(prpPreinsCededDto.getPMLAmount()).append(", ");
			sqlValues.append("NetFlag = '").append(prpPreinsCededDto.getNetFlag()).append("', ");
			sqlValues.append("CommOfferedLine = ").append(prpPreinsCededDto.getCommOfferedLine()).append(", ");
			sqlValues.append("CommSignedLine = ").append(prpPreinsCededDto.getCommSignedLine()).append(", ");
			sqlValues.append("BrokerageRate = ").append(prpPreinsCededDto.getBrokerageRate()).append(", ");
			sqlValues.append("TaxRate = ").append(prpPreinsCededDto.getTaxRate()).append(", ");
			sqlValues.append("OthRate = ").append(prpPreinsCededDto.getOthRate()).append(", ");
			sqlValues.append("DrawingRate = ").append(prpPreinsCededDto.getDrawingRate()).append(", ");
			sqlValues.append("InterestRate = ").append(prpPreinsCededDto.getInterestRate()).append(", ");
			sqlValues.append("ReturnCycle = ").append(prpPreinsCededDto.getReturnCycle()).append(", ");
			sqlValues.append("CoSumClaim = ").append(prpPreinsCededDto.getCoSumClaim()).append(", ");
			sqlValues.append("TransferFlag = '").append(prpPreinsCededDto.getTransferFlag()).append("', ");
			sqlValues.append("DICDesc = '").append(prpPreinsCededDto.getDICDesc()).append("', ");
			sqlValues.append("OutLinkerName = '").append(prpPreinsCededDto.getOutLinkerName()).append("', ");
			sqlValues.append("ReinsCededType = '").append(prpPreinsCededDto.getReinsCededType()).append("', ");
			sqlValues.append("ChgAmount = ").append(prpPreinsCededDto.getChgAmount()).append(", ");
			sqlValues.append("ChgPremium = ").append(prpPreinsCededDto.getChgPremium()).append(", ");
			sqlValues.append("Flag = '").append(prpPreinsCededDto.getFlag()).append("', ");
			sqlValues.append("PolicyNo = '").append(prpPreinsCededDto.getPolicyNo()).append("', ");
			sqlValues.append("OutPolicyNo = '").append(prpPreinsCededDto.getOutPolicyNo()).append("',");
			sqlValues.append("Tax = '").append(prpPreinsCededDto.getTax()).append("',");
			sqlValues.append("Commission = '").append(prpPreinsCededDto.getCommission()).append("',");
			sqlValues.append("Balance = '").append(prpPreinsCededDto.getBalance()).append("',");
			sqlValues.append("ChgTax = '").append(prpPreinsCededDto.getChgtax()).append("',");
			sqlValues.append("ChgCommission = '").append(prpPreinsCededDto.getChgcommission()).append("',");
			sqlValues.append("ChgBalance = '").append(prpPreinsCededDto.getChgbalance()).append("' ");
			
			sqlValues.append("WHERE ");
			// The key goes last in the logged text, matching its position in the executed
			// statement.
			sqlValues.append("EndorseNo=").append("'").append(prpPreinsCededDto.getEndorseNo()).append("'");
			
			logger.debug(sqlValues.toString());
		}
		// Appended only after the logging block, so the placeholder form is what gets prepared.
		strSQL.append("WHERE ");
		strSQL.append("EndorseNo = ?");

		dbManager.prepareStatement(strSQL.toString());
		
		// Binding order follows the SET list exactly: RiskCode is parameter 1 and Chgbalance is
		// parameter 46.
		int i = 1;
		dbManager.setString(i++,prpPreinsCededDto.getRiskCode());
		dbManager.setString(i++,prpPreinsCededDto.getOutEndorseNo());
		dbManager.setDateTime(i++,prpPreinsCededDto.getOriStartDate());
		dbManager.setDateTime(i++,prpPreinsCededDto.getOriEndDate());
		dbManager.setString(i++,prpPreinsCededDto.getOutReinsCode());
		dbManager.setDouble(i++,prpPreinsCededDto.getOutShareRate());
		dbManager.setString(i++,prpPreinsCededDto.getOriOutReinsCode());
		dbManager.setString(i++,prpPreinsCededDto.getBrokerCode());
		dbManager.setString(i++,prpPreinsCededDto.getChiefReinsCode());
		dbManager.setString(i++,prpPreinsCededDto.getCreditFlag());
		dbManager.setString(i++,prpPreinsCededDto.getExchangeFlag());
		dbManager.setString(i++,prpPreinsCededDto.getEXLFlag());
		dbManager.setString(i++,prpPreinsCededDto.getReinsMode());
		dbManager.setDouble(i++,prpPreinsCededDto.getOfferedLine());
		dbManager.setDouble(i++,prpPreinsCededDto.getSignedLine());
		dbManager.setString(i++,prpPreinsCededDto.getOriCurrency());
		dbManager.setDouble(i++,prpPreinsCededDto.getOriAmount());
		dbManager.setDouble(i++,prpPreinsCededDto.getOriPremium());
		dbManager.setString(i++,prpPreinsCededDto.getReinsLiabBase());
		dbManager.setDouble(i++,prpPreinsCededDto.getPMLRate());
		dbManager.setDouble(i++,prpPreinsCededDto.getPMLAmount());
		dbManager.setString(i++,prpPreinsCededDto.getNetFlag());
		dbManager.setDouble(i++,prpPreinsCededDto.getCommOfferedLine());
		dbManager.setDouble(i++,prpPreinsCededDto.getCommSignedLine());
		dbManager.setDouble(i++,prpPreinsCededDto.getBrokerageRate());
		dbManager.setDouble(i++,prpPreinsCededDto.getTaxRate());
		dbManager.setDouble(i++,prpPreinsCededDto.getOthRate());
		dbManager.setDouble(i++,prpPreinsCededDto.getDrawingRate());
		dbManager.setDouble(i++,prpPreinsCededDto.getInterestRate());
		dbManager.setLong(i++,prpPreinsCededDto.getReturnCycle());
		dbManager.setDouble(i++,prpPreinsCededDto.getCoSumClaim());
		dbManager.setString(i++,prpPreinsCededDto.getTransferFlag());
		dbManager.setString(i++,prpPreinsCededDto.getDICDesc());
		dbManager.setString(i++,prpPreinsCededDto.getOutLinkerName());
		dbManager.setString(i++,prpPreinsCededDto.getReinsCededType());
		dbManager.setDouble(i++,prpPreinsCededDto.getChgAmount());
		dbManager.setDouble(i++,prpPreinsCededDto.getChgPremium());
		dbManager.setString(i++,prpPreinsCededDto.getFlag());
		dbManager.setString(i++,prpPreinsCededDto.getPolicyNo());
		dbManager.setString(i++,prpPreinsCededDto.getOutPolicyNo());
		dbManager.setDouble(i++,prpPreinsCededDto.getTax());
		dbManager.setDouble(i++,prpPreinsCededDto.getCommission());
		dbManager.setDouble(i++,prpPreinsCededDto.getBalance());
		dbManager.setDouble(i++,prpPreinsCededDto.getChgtax());
		dbManager.setDouble(i++,prpPreinsCededDto.getChgcommission());
		dbManager.setDouble(i++,prpPreinsCededDto.getChgbalance());
		
		// EndorseNo is bound last, at index 47, to fill the WHERE placeholder. Moving it ahead of
		// the SET values would shift every other binding by one.
		dbManager.setString(i++,prpPreinsCededDto.getEndorseNo());
		// Zero matching rows is not an error here. The update changes nothing and no count is
		// kept.
		dbManager.executePreparedUpdate();
	}

	/**
	* 根据主键查询数据对象。
	* @param endorseNo 主键
	* @return PrpPreinsCededDto 数据对象
	* @exception Exception
	*/
	public PrpPreinsCededDto findByPrimaryKey(String endorseNo)throws Exception {
		// Selects the 47 columns in the same order the insert lists them, so result column n feeds
		// the n-th setter below.
		StringBuffer strSQL = new StringBuffer(200);
		//拼写SQL字符串
		strSQL.append("SELECT ");
		strSQL.append("EndorseNo,");
		strSQL.append("RiskCode,");
		strSQL.append("OutEndorseNo,");
		strSQL.append("OriStartDate,");
		strSQL.append("OriEndDate,");
		strSQL.append("OutReinsCode,");
		strSQL.append("OutShareRate,");
		strSQL.append("OriOutReinsCode,");
		strSQL.append("BrokerCode,");
		strSQL.append("ChiefReinsCode,");
		strSQL.append("CreditFlag,");
		strSQL.append("ExchangeFlag,");
		strSQL.append("EXLFlag,");
		strSQL.append("ReinsMode,");
		strSQL.append("OfferedLine,");
		strSQL.append("SignedLine,");
		strSQL.append("OriCurrency,");
		strSQL.append("OriAmount,");
		strSQL.append("OriPremium,");
		strSQL.append("ReinsLiabBase,");
		strSQL.append("PMLRate,");
		strSQL.append("PMLAmount,");
		strSQL.append("NetFlag,");
		strSQL.append("CommOfferedLine,");
		strSQL.append("CommSignedLine,");
		strSQL.append("BrokerageRate,");
		strSQL.append("TaxRate,");
		strSQL.append("OthRate,");
		strSQL.append("DrawingRate,");
		strSQL.append("InterestRate,");
		strSQL.append("ReturnCycle,");
		strSQL.append("CoSumClaim,");
		strSQL.append("TransferFlag,");
		strSQL.append("DICDesc,");
		strSQL.append("OutLinkerName,");
		strSQL.append("ReinsCededType,");
		strSQL.append("ChgAmount,");
		strSQL.append("ChgPremium,");
		strSQL.append("Flag,");
		strSQL.append("PolicyNo,");
		strSQL.append("OutPolicyNo,");
		strSQL.append("Tax,");
		strSQL.append("Commission,");
		strSQL.append("Balance,");
		strSQL.append("ChgTax,");
		strSQL.append("ChgCommission,");
		strSQL.append("ChgBalance ");
		// The trailing spaces after ChgBalance and after the table name keep the appended WHERE
		// from running into the preceding word.
		strSQL.append("FROM PrpPreinsCeded ");
		
		// As in delete, the log copy puts the key inline, while the executed query binds it as
		// parameter 1.
		if (logger.isDebugEnabled()) {
			StringBuffer sqlValues = new StringBuffer(strSQL.length()*4);
			sqlValues.append(strSQL.toString());
			sqlValues.append("WHERE ");
			sqlValues.append("EndorseNo=").append("'").append(endorseNo).append("'");
			
			logger.debug(sqlValues.toString());
		}
		strSQL.append("WHERE ");
		strSQL.append("EndorseNo = ?");
		dbManager.prepareStatement(strSQL.toString());
		
		//填写参数
		int i = 1;
		dbManager.setString(i++,endorseNo);
		// Runs the parameterised query and gets a ResultSet, which this method closes before
		// returning.
		ResultSet res = dbManager.executePreparedQuery();
		// Stays null when no row matches, and that null is the not-found result callers receive.
		PrpPreinsCededDto prpPreinsCededDto =null;
		// Only the first row is read. If several rows shared the EndorseNo, the rest would be
		// ignored.
		if(res.next()){
			prpPreinsCededDto = new PrpPreinsCededDto();
			// Column indexes follow the SELECT list: 1 is EndorseNo and 47 is ChgBalance.
			prpPreinsCededDto.setEndorseNo(dbManager.getString(res, 1));
			prpPreinsCededDto.setRiskCode(dbManager.getString(res, 2));
			prpPreinsCededDto.setOutEndorseNo(dbManager.getString(res, 3));
			// The two date columns are read with getDateTime. Its second argument is 13 for both,
			// and its third is the column index, 4 or 5.
			prpPreinsCededDto.setOriStartDate(dbManager.getDateTime(res, 13, 4));
			prpPreinsCededDto.setOriEndDate(dbManager.getDateTime(res, 13, 5));
			prpPreinsCededDto.setOutReinsCode(dbManager.getString(res, 6));
			prpPreinsCededDto.setOutShareRate(dbManager.getDouble(res, 7));
			prpPreinsCededDto.setOriOutReinsCode(dbManager.getString(res, 8));
			prpPreinsCededDto.setBrokerCode(dbManager.getString(res, 9));
			prpPreinsCededDto.setChiefReinsCode(dbManager.getString(res, 10));
			prpPreinsCededDto.setCreditFlag(dbManager.getString(res, 11));
			prpPreinsCededDto.setExchangeFlag(dbManager.getString(res, 12));
			prpPreinsCededDto.setEXLFlag(dbManager.getString(res, 13));
			prpPreinsCededDto.setReinsMode(dbManager.getString(res, 14));
			prpPreinsCededDto.setOfferedLine(dbManager.getDouble(res, 15));
			prpPreinsCededDto.setSignedLine(dbManager.getDouble(res, 16));
			prpPreinsCededDto.setOriCurrency(dbManager.getString(res, 17));
			prpPreinsCededDto.setOriAmount(dbManager.getDouble(res, 18));
			prpPreinsCededDto.setOriPremium(dbManager.getDouble(res, 19));
			prpPreinsCededDto.setReinsLiabBase(dbManager.getString(res, 20));
			prpPreinsCededDto.setPMLRate(dbManager.getDouble(res, 21));
			prpPreinsCededDto.setPMLAmount(dbManager.getDouble(res, 22));
			prpPreinsCededDto.setNetFlag(dbManager.getString(res, 23));
			prpPreinsCededDto.setCommOfferedLine(dbManager.getDouble(res, 24));
			prpPreinsCededDto.setCommSignedLine(dbManager.getDouble(res, 25));
			prpPreinsCededDto.setBrokerageRate(dbManager.getDouble(res, 26));
			prpPreinsCededDto.setTaxRate(dbManager.getDouble(res, 27));
			prpPreinsCededDto.setOthRate(dbManager.getDouble(res, 28));
			prpPreinsCededDto.setDrawingRate(dbManager.getDouble(res, 29));
			prpPreinsCededDto.setInterestRate(dbManager.getDouble(res, 30));
			// ReturnCycle, column 31, is the only column read as a long, matching the setLong used
			// when writing.
			prpPreinsCededDto.setReturnCycle(dbManager.getLong(res, 31));
			prpPreinsCededDto.setCoSumClaim(dbManager.getDouble(res, 32));
			prpPreinsCededDto.setTransferFlag(dbManager.getString(res, 33));
			prpPreinsCededDto.setDICDesc(dbManager.getString(res, 34));
			prpPreinsCededDto.setOutLinkerName(dbManager.getString(res, 35));
			prpPreinsCededDto.setReinsCededType(dbManager.getString(res, 36));
			prpPreinsCededDto.setChgAmount(dbManager.getDouble(res, 37));
			prpPreinsCededDto.setChgPremium(dbManager.getDouble(res, 38));
			prpPreinsCededDto.setFlag(dbManager.getString(res, 39));
			prpPreinsCededDto.setPolicyNo(dbManager.getString(res, 40));
			prpPreinsCededDto.setOutPolicyNo(dbManager.getString(res, 41));
			prpPreinsCededDto.setTax(dbManager.getDouble(res, 42));
			prpPreinsCededDto.setCommission(dbManager.getDouble(res, 43));
			prpPreinsCededDto.setBalance(dbManager.getDouble(res, 44));
			prpPreinsCededDto.setChgtax(dbManager.getDouble(res, 45));
			prpPreinsCededDto.setChgcommission(dbManager.getDouble(res, 46));
			prpPreinsCededDto.setChgbalance(dbManager.getDouble(res, 47));
		}
		// Closes the result set before the DTO, or null, is returned.
		res.close();
		return prpPreinsCededDto;
	}

	/**
	* 根据复杂条件查询某一页数据对象。
	* @param strWhereClause	复杂WHERE条件
	* @param lngStartRow 页码
	* @param lngRows 每页行数
	* @return 数据对象集合
	* @exception Exception
	*/
	public Collection findByConditions(String strWhereClause,int lngStartRow,int lngRows) throws Exception {
		// Returns one page of rows. lngStartRow is the page number counting from 1, lngRows is the
		// page size, and lngStartRow 0 turns paging off entirely.
		StringBuffer strSQL = new StringBuffer(200);

		//拼写SQL字符串
		strSQL.append("SELECT ");
		strSQL.append("EndorseNo,");
		strSQL.append("RiskCode,");
		strSQL.append("OutEndorseNo,");
		strSQL.append("OriStartDate,");
		strSQL.append("OriEndDate,");
		strSQL.append("OutReinsCode,");
		strSQL.append("OutShareRate,");
		strSQL.append("OriOutReinsCode,");
		strSQL.append("BrokerCode,");
		strSQL.append("ChiefReinsCode,");
		strSQL.append("CreditFlag,");
		strSQL.append("ExchangeFlag,");
		strSQL.append("EXLFlag,");
		strSQL.append("ReinsMode,");
		strSQL.append("OfferedLine,");
		strSQL.append("SignedLine,");
		strSQL.append("OriCurrency,");
		strSQL.append("OriAmount,");
		strSQL.append("OriPremium,");
		strSQL.append("ReinsLiabBase,");
		strSQL.append("PMLRate,");
		strSQL.append("PMLAmount,");
		strSQL.append("NetFlag,");
		strSQL.append("CommOfferedLine,");
		strSQL.append("CommSignedLine,");
		strSQL.append("BrokerageRate,");
		strSQL.append("TaxRate,");
		strSQL.append("OthRate,");
		strSQL.append("DrawingRate,");
		strSQL.append("InterestRate,");
		strSQL.append("ReturnCycle,");
		strSQL.append("CoSumClaim,");
		strSQL.append("TransferFlag,");
		strSQL.append("DICDesc,");
		strSQL.append("OutLinkerName,");
		strSQL.append("ReinsCededType,");
		strSQL.append("ChgAmount,");
		strSQL.append("ChgPremium,");
		strSQL.append("Flag,");
		strSQL.append("PolicyNo,");
		strSQL.append("OutPolicyNo,");
		strSQL.append("Tax,");
		strSQL.append("Commission,");
		strSQL.append("Balance,");
		strSQL.append("ChgTax,");
		strSQL.append("ChgCommission,");
		strSQL.append("ChgBalance ");
		// The WHERE keyword is fixed here, so strWhereClause must be a complete condition, for
		// example 1=1 to match every row. An empty string would leave the statement ending in
		// WHERE.
		strSQL.append("FROM PrpPreinsCeded WHERE ");
		// The clause is appended as is, with no parameter binding. Anything after the condition,
		// such as an ORDER BY, rides along in this same text.
		strSQL.append(strWhereClause);
		
		if (logger.isDebugEnabled()) {
			logger.debug(strSQL.toString());
		}
		// Runs as plain text through executeQuery rather than a prepared statement, since the
		// condition is already inline.
		ResultSet res = dbManager.executeQuery(strSQL.toString());
		int count = 0;
		// For page 2 or later, the number of rows on the earlier pages, lngRows*(lngStartRow-1),
		// is passed to dbManager.locate before reading. For page 3 with 10 rows per page that is
		// 20. Pages 0 and 1 read from the start.
		if(lngStartRow>1)
			dbManager.locate(res, lngRows*(lngStartRow-1));
		// lngRows is only the initial capacity. The value 0 from the one-argument overload gives
		// an empty list that grows, and a negative value makes the ArrayList constructor throw
		// IllegalArgumentException.
		Collection prpPreinsCededDtoSet = new ArrayList(lngRows);
		PrpPreinsCededDto prpPreinsCededDto = null;
		while(res.next()){
			// count is incremented before the limit check. When a page is full, the loop still
			// advances the cursor onto one extra row, then stops without mapping it.
			count++;
			// The limit applies only when lngStartRow is positive; with 0, every remaining row is
			// collected. Trace: with lngStartRow 1 and lngRows 10, the eleventh row makes count 11
			// and breaks, leaving ten DTOs. A positive page with lngRows 0 returns an empty
			// collection.
			if(lngStartRow>0&&count>lngRows)
				break;
			// A fresh DTO is made for each row, so every collection element is a separate object.
			prpPreinsCededDto = new PrpPreinsCededDto();
			prpPreinsCededDto.setEndorseNo(dbManager.getString(res, 1));
			prpPreinsCededDto.setRiskCode(dbManager.getString(res, 2));
			prpPreinsCededDto.setOutEndorseNo(dbManager.getString(res, 3));
			prpPreinsCededDto.setOriStartDate(dbManager.getDateTime(res, 13, 4));
			prpPreinsCededDto.setOriEndDate(dbManager.getDateTime(res, 13, 5));
			prpPreinsCededDto.setOutReinsCode(dbManager.getString(res, 6));
			prpPreinsCededDto.setOutShareRate(dbManager.getDouble(res, 7));
			prpPreinsCededDto.setOriOutReinsCode(dbManager.getString(res, 8));
			prpPreinsCededDto.setBrokerCode(dbManager.getString(res, 9));
			prpPreinsCededDto.setChiefReinsCode(dbManager.getString(res, 10));
			prpPreinsCededDto.setCreditFlag(dbManager.getString(res, 11));
			prpPreinsCededDto.setExchangeFlag(dbManager.getString(res, 12));
			prpPreinsCededDto.setEXLFlag(dbManager.getString(res, 13));
			prpPreinsCededDto.setReinsMode(dbManager.getString(res, 14));
			prpPreinsCededDto.setOfferedLine(dbManager.getDouble(res, 15));
			prpPreinsCededDto.setSignedLine(dbManager.getDouble(res, 16));
			prpPreinsCededDto.setOriCurrency(dbManager.getString(res, 17));
			prpPreinsCededDto.setOriAmount(dbManager.getDouble(res, 18));
			prpPreinsCededDto.setOriPremium(dbManager.getDouble(res, 19));
			prpPreinsCededDto.setReinsLiabBase(dbManager.getString(res, 20));
			prpPreinsCededDto.setPMLRate(dbManager.getDouble(res, 21));
			prpPreinsCededDto.setPMLAmount(dbManager.getDouble(res, 22));
			prpPreinsCededDto.setNetFlag(dbManager.getString(res, 23));
			prpPreinsCededDto.setCommOfferedLine(dbManager.getDouble(res, 24));
			prpPreinsCededDto.setCommSignedLine(dbManager.getDouble(res, 25));
			prpPreinsCededDto.setBrokerageRate(dbManager.getDouble(res, 26));
			prpPreinsCededDto.setTaxRate(dbManager.getDouble(res, 27));
			prpPreinsCededDto.setOthRate(dbManager.getDouble(res, 28));
			prpPreinsCededDto.setDrawingRate(dbManager.getDouble(res, 29));
			prpPreinsCededDto.setInterestRate(dbManager.getDouble(res, 30));
			prpPreinsCededDto.setReturnCycle(dbManager.getLong(res, 31));
			prpPreinsCededDto.setCoSumClaim(dbManager.getDouble(res, 32));
			prpPreinsCededDto.setTransferFlag(dbManager.getString(res, 33));
			prpPreinsCededDto.setDICDesc(dbManager.getString(res, 34));
			prpPreinsCededDto.setOutLinkerName(dbManager.getString(res, 35));
			prpPreinsCededDto.setReinsCededType(dbManager.getString(res, 36));
			prpPreinsCededDto.setChgAmount(dbManager.getDouble(res, 37));
			prpPreinsCededDto.setChgPremium(dbManager.getDouble(res, 38));
			prpPreinsCededDto.setFlag(dbManager.getString(res, 39));
			prpPreinsCededDto.setPolicyNo(dbManager.getString(res, 40));
			prpPreinsCededDto.setOutPolicyNo(dbManager.getString(res, 41));
			prpPreinsCededDto.setTax(dbManager.getDouble(res, 42));
			prpPreinsCededDto.setCommission(dbManager.getDouble(res, 43));
			prpPreinsCededDto.setBalance(dbManager.getDouble(res, 44));
			prpPreinsCededDto.setChgtax(dbManager.getDouble(res, 45));
			prpPreinsCededDto.setChgcommission(dbManager.getDouble(res, 46));
			prpPreinsCededDto.setChgbalance(dbManager.getDouble(res, 47));
			// Rows are added in the order the database returns them. No ORDER BY is added here, so
			// any ordering must come from strWhereClause.
			prpPreinsCededDtoSet.add(prpPreinsCededDto);
		}
		res.close();
		// The result is never null. It is empty when nothing matches or the requested page lies
		// beyond the data.
		return prpPreinsCededDtoSet;
	}

	/**
	* 根据复杂条件查询所有数据对象。
	* @param strWhereClause	复杂WHERE条件
	* @return 数据对象集合
	* @exception Exception
	*/
	public Collection findByConditions(String strWhereClause)throws Exception {
		// Passes 0 for both page number and page size, which skips the locate step and the row
		// limit and returns every matching row.
		return findByConditions(strWhereClause,0,0);
	}

	/**
	 * 根据复杂条件删除数据对象。
	 * @param strWhereClause	复杂WHERE条件
	 * @return 符合条件的记录数
	 * @exception Exception
	 */
	public int deleteByConditions(String strWhereClause) throws Exception {
		// Deletes every row matching the caller's condition in one statement and returns how many
		// were removed.
		StringBuffer strSQL = new StringBuffer(100);

		//拼写SQL字符串
		strSQL.append("DELETE FROM PrpPreinsCeded WHERE ");
		// Appended as is after the fixed WHERE, as in findByConditions, so the clause must be a
		// complete condition on its own.
		strSQL.append(strWhereClause);
		if (logger.isDebugEnabled()) {
			logger.debug(strSQL.toString());
		}
		
		// The count comes straight from dbManager.executeUpdate, and 0 means nothing matched.
		int cnt = dbManager.executeUpdate(strSQL.toString());
		return  cnt;
	}

	/**
	* 根据复杂条件查询数据对象的个数。
	* @param strWhereClause	复杂WHERE条件
	* @return 符合条件的数据对象个数
	* @exception Exception
	*/
	public int getCount(String strWhereClause)throws Exception {
		// The starting value -1 is always replaced before the return, since getInt either sets cnt
		// or throws.
		int cnt = -1;
		StringBuffer strSQL = new StringBuffer(100);

		//拼写SQL字符串
		strSQL.append("SELECT count(*) FROM PrpPreinsCeded WHERE ");
		// The caller's clause is passed through SqlUtils.getWherePartForGetCount first. The text
		// it returns, not the original, is what follows WHERE.
		strWhereClause = SqlUtils.getWherePartForGetCount(strWhereClause);
		strSQL.append(strWhereClause);
		if (logger.isDebugEnabled()) {
			logger.debug(strSQL.toString());
		}

		ResultSet res = dbManager.executeQuery(strSQL.toString());
		// A count(*) query without grouping returns exactly one row, so the result of next() is
		// not checked.
		res.next();
		// Reads the single count value from column 1 through dbManager.getInt.
		cnt = dbManager.getInt(res, 1);
		res.close();
		return cnt;
	}
}
