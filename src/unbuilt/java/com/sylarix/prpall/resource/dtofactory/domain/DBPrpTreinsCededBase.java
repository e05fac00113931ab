/*
 * Maps rows of the PrpTreinsCeded table to and from PrpTreinsCededDto objects, doing all database
 * work through the DBManager handed to the constructor. The insert, batch insert and update
 * methods bind DTO getters to placeholders. The two finders build a SELECT and copy each row back
 * into a new DTO by column position. All of these repeat the same 40 columns in one fixed order,
 * and the bind indexes and read positions depend on that order. The condition-based query, delete
 * and count methods append caller-supplied SQL text after WHERE as it stands. When debug logging
 * is enabled, most methods first log a readable form of their statement.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTreinsCededDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *<p>标题: PrpTreinsCeded</p>
 *<p>描述: Database Access Object</p>
 *<p>Table: PrpTreinsCeded - PrpTreinsCeded</p>
 *
 */

public class DBPrpTreinsCededBase {

	/**
	 * Shared by every method of the instance: each one prepares or executes its own statement
	 * through this manager, and subclasses can reach it because it is protected.
	 */
	protected DBManager dbManager=null;

	/**
	 * One logger for the class; it is checked with isDebugEnabled so the debug statement text is
	 * only assembled when it will actually be written.
	 */
	private static Log logger = LogFactory.getLog(DBPrpTreinsCededBase.class);

	/**
	 * Only stores the given manager; no statement is prepared here, so nothing touches the
	 * database until one of the methods below is called.
	 */
	public DBPrpTreinsCededBase(DBManager dbManager){
		this.dbManager = dbManager;
	}

	/**
	 * Insert a record to PrpTreinsCeded
	 */
	public void insert(PrpTreinsCededDto prpTreinsCededDto) throws Exception{
		// The column list built here has 40 names, and the VALUES clause appended later has
		// exactly 40 placeholders. Adding or removing a column means changing the list, the
		// placeholder count and every setter index together.
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpTreinsCeded (");
		sql.append("ProposalNo,");
		sql.append("RiskCode,");
		sql.append("OutPolicyNo,");
		sql.append("OriStartDate,");
		sql.append("OriEndDate,");
		sql.append("OutReinsCode,");
		sql.append("OutShareRate,");
		sql.append("OriOutReinsCode,");
		sql.append("BrokerCode,");
		sql.append("ChiefReinsCode,");
		sql.append("CreditFlag,");
		sql.append("ExchangeFlag,");
		sql.append("EXLFlag,");
		sql.append("ReinsMode,");
		sql.append("OfferedLine,");
		sql.append("SignedLine,");
		sql.append("OriCurrency,");
		sql.append("OriAmount,");
		sql.append("OriPremium,");
		sql.append("ReinsLiabBase,");
		sql.append("PMLRate,");
		sql.append("PMLAmount,");
		sql.append("NetFlag,");
		sql.append("CommOfferedLine,");
		sql.append("CommSignedLine,");
		sql.append("BrokerageRate,");
		sql.append("TaxRate,");
		sql.append("OthRate,");
		sql.append("DrawingRate,");
		sql.append("InterestRate,");
		sql.append("ReturnCycle,");
		sql.append("CoSumClaim,");
		sql.append("TransferFlag,");
		sql.append("DICDesc,");
		sql.append("OutLinkerName,");
		sql.append("ReinsCededType,");
		sql.append("Flag,");
		sql.append("Tax,");
		sql.append("Commission,");
		sql.append("Balance ");
		sql.append(") ");
		// The debug branch copies the statement before the placeholder VALUES clause is appended,
		// then adds literal values so the log shows what is being inserted; this text is only
		// logged and never executed.
		if(logger.isDebugEnabled()){
			// The capacity of four times the current length is only an initial buffer size;
			// StringBuffer grows past it if the appended values are longer.
			StringBuffer sqlStr = new StringBuffer(sql.length()*4);
			sqlStr.append(sql.toString());
			sqlStr.append("VALUES(");
			// Text and date values are wrapped in single quotes in the logged text, while numeric
			// ones such as OutShareRate on the next lines are appended bare, so the log reads like
			// a literal INSERT.
			sqlStr.append("'").append(prpTreinsCededDto.getProposalNo()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getRiskCode()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getOutPolicyNo()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getOriStartDate()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getOriEndDate()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getOutReinsCode()).append("',");
			sqlStr.append("").append(prpTreinsCededDto.getOutShareRate()).append(",");
			sqlStr.append("'").append(prpTreinsCededDto.getOriOutReinsCode()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getBrokerCode()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getChiefReinsCode()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getCreditFlag()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getExchangeFlag()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getEXLFlag()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getReinsMode()).append("',");
			sqlStr.append("").append(prpTreinsCededDto.getOfferedLine()).append(",");
			sqlStr.append("").append(prpTreinsCededDto.getSignedLine()).append(",");
			sqlStr.append("'").append(prpTreinsCededDto.getOriCurrency()).append("',");
			sqlStr.append("").append(prpTreinsCededDto.getOriAmount()).append(",");
			sqlStr.append("").append(prpTreinsCededDto.getOriPremium()).append(",");
			sqlStr.append("'").append(prpTreinsCededDto.getReinsLiabBase()).append("',");
			sqlStr.append("").append(prpTreinsCededDto.getPMLRate()).append(",");
			sqlStr.append("").append(prpTreinsCededDto.getPMLAmount()).append(",");
			sqlStr.append("'").append(prpTreinsCededDto.getNetFlag()).append("',");
			sqlStr.append("").append(prpTreinsCededDto.getCommOfferedLine()).append(",");
			sqlStr.append("").append(prpTreinsCededDto.getCommSignedLine()).append(",");
			sqlStr.append("").append(prpTreinsCededDto.getBrokerageRate()).append(",");
			sqlStr.append("").append(prpTreinsCededDto.getTaxRate()).append(",");
			sqlStr.append("").append(prpTreinsCededDto.getOthRate()).append(",");
			sqlStr.append("").append(prpTreinsCededDto.getDrawingRate()).append(",");
			sqlStr.append("").append(prpTreinsCededDto.getInterestRate()).append(",");
			sqlStr.append("").append(prpTreinsCededDto.getReturnCycle()).append(",");
			sqlStr.append("").append(prpTreinsCededDto.getCoSumClaim()).append(",");
			sqlStr.append("'").append(prpTreinsCededDto.getTransferFlag()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getDICDesc()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getOutLinkerName()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getReinsCededType()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getFlag()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getTax()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getCommission()).append("',");
			sqlStr.append("'").append(prpTreinsCededDto.getBalance()).append("')");
			logger.debug(sqlStr.toString());
		}

		// Appended only after the debug block, so the executed statement carries placeholders
		// rather than values. Its 40 question marks line up one to one with the 40 columns listed
		// above.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// A new prepared statement is created on the shared manager for each call; the setter
		// indexes that follow are 1-based and must follow the column order exactly, e.g. index 7
		// is OutShareRate because it is the seventh name in the list.
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, prpTreinsCededDto.getProposalNo());
		dbManager.setString(2, prpTreinsCededDto.getRiskCode());
		dbManager.setString(3, prpTreinsCededDto.getOutPolicyNo());
		// OriStartDate and OriEndDate are bound with setDateTime. The finders read the same two
		// positions back with getDateTime, so a change of type here must be mirrored there.
		dbManager.setDateTime(4, prpTreinsCededDto.getOriStartDate());
		dbManager.setDateTime(5, prpTreinsCededDto.getOriEndDate());
		dbManager.setString(6, prpTreinsCededDto.getOutReinsCode());
		dbManager.setDouble(7, prpTreinsCededDto.getOutShareRate());
		dbManager.setString(8, prpTreinsCededDto.getOriOutReinsCode());
		dbManager.setString(9, prpTreinsCededDto.getBrokerCode());
		dbManager.setString(10, prpTreinsCededDto.getChiefReinsCode());
		dbManager.setString(11, prpTreinsCededDto.getCreditFlag());
		dbManager.setString(12, prpTreinsCededDto.getExchangeFlag());
		dbManager.setString(13, prpTreinsCededDto.getEXLFlag());
		dbManager.setString(14, prpTreinsCededDto.getReinsMode());
		dbManager.setDouble(15, prpTreinsCededDto.getOfferedLine());
		dbManager.setDouble(16, prpTreinsCededDto.getSignedLine());
		dbManager.setString(17, prpTreinsCededDto.getOriCurrency());
		dbManager.setDouble(18, prpTreinsCededDto.getOriAmount());
		dbManager.setDouble(19, prpTreinsCededDto.getOriPremium());
		dbManager.setString(20, prpTreinsCededDto.getReinsLiabBase());
		dbManager.setDouble(21, prpTreinsCededDto.getPMLRate());
		dbManager.setDouble(22, prpTreinsCededDto.getPMLAmount());
		dbManager.setString(23, prpTreinsCededDto.getNetFlag());
		dbManager.setDouble(24, prpTreinsCededDto.getCommOfferedLine());
		dbManager.setDouble(25, prpTreinsCededDto.getCommSignedLine());
		dbManager.setDouble(26, prpTreinsCededDto.getBrokerageRate());
		dbManager.setDouble(27, prpTreinsCededDto.getTaxRate());
		dbManager.setDouble(28, prpTreinsCededDto.getOthRate());
		dbManager.setDouble(29, prpTreinsCededDto.getDrawingRate());
		dbManager.setDouble(30, prpTreinsCededDto.getInterestRate());
		// ReturnCycle is the only column bound with setLong; it is read back with getLong at
		// position 31 in both finders.
		dbManager.setLong(31, prpTreinsCededDto.getReturnCycle());
		dbManager.setDouble(32, prpTreinsCededDto.getCoSumClaim());
		dbManager.setString(33, prpTreinsCededDto.getTransferFlag());
		dbManager.setString(34, prpTreinsCededDto.getDICDesc());
		dbManager.setString(35, prpTreinsCededDto.getOutLinkerName());
		dbManager.setString(36, prpTreinsCededDto.getReinsCededType());
		dbManager.setString(37, prpTreinsCededDto.getFlag());
		dbManager.setDouble(38, prpTreinsCededDto.getTax());
		dbManager.setDouble(39, prpTreinsCededDto.getCommission());
		dbManager.setDouble(40, prpTreinsCededDto.getBalance());
		// Runs the single-row insert; any database error, such as a duplicate ProposalNo if the
		// table enforces one, surfaces as the declared Exception.
		dbManager.executePreparedUpdate();
	}
	/**
	 * Insert all records to PrpTreinsCeded
	 */
	public void insertAll(Collection c) throws Exception {
		// Builds the same 40-column INSERT as insert, but appends the placeholder VALUES clause at
		// once, since one statement is reused for the whole collection and the log shows only the
		// template.
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpTreinsCeded (");
		sql.append("ProposalNo,");
		sql.append("RiskCode,");
		sql.append("OutPolicyNo,");
		sql.append("OriStartDate,");
		sql.append("OriEndDate,");
		sql.append("OutReinsCode,");
		sql.append("OutShareRate,");
		sql.append("OriOutReinsCode,");
		sql.append("BrokerCode,");
		sql.append("ChiefReinsCode,");
		sql.append("CreditFlag,");
		sql.append("ExchangeFlag,");
		sql.append("EXLFlag,");
		sql.append("ReinsMode,");
		sql.append("OfferedLine,");
		sql.append("SignedLine,");
		sql.append("OriCurrency,");
		sql.append("OriAmount,");
		sql.append("OriPremium,");
		sql.append("ReinsLiabBase,");
		sql.append("PMLRate,");
		sql.append("PMLAmount,");
		sql.append("NetFlag,");
		sql.append("CommOfferedLine,");
		sql.append("CommSignedLine,");
		sql.append("BrokerageRate,");
		sql.append("TaxRate,");
		sql.append("OthRate,");
		sql.append("DrawingRate,");
		sql.append("InterestRate,");
		sql.append("ReturnCycle,");
		sql.append("CoSumClaim,");
		sql.append("TransferFlag,");
		sql.append("DICDesc,");
		sql.append("OutLinkerName,");
		sql.append("ReinsCededType,");
		sql.append("Flag,");
		sql.append("Tax,");
		sql.append("Commission,");
		sql.append("Balance ");
		sql.append(") ");
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		if(logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}

		// Prepared once before the loop, so every element is bound into the same statement and
		// added to one batch rather than executed row by row.
		dbManager.prepareStatement(sql.toString());
		PrpTreinsCededDto prpTreinsCededDto = null;
		// The iterator walks the collection in its own order. An empty collection adds nothing to
		// the batch, but the batch execution below is still called.
		for(Iterator it = c.iterator(); it.hasNext();){
			// Each element must be a PrpTreinsCededDto. Any other type throws ClassCastException
			// here, before executePreparedUpdateBatch runs, so the collected batch is never
			// executed by this method.
			prpTreinsCededDto = (PrpTreinsCededDto)it.next();
			// The index-to-column mapping is identical to insert: 1 is ProposalNo through 40
			// Balance, with setDateTime at 4 and 5 and setLong at 31.
			dbManager.setString(1, prpTreinsCededDto.getProposalNo());
			dbManager.setString(2, prpTreinsCededDto.getRiskCode());
			dbManager.setString(3, prpTreinsCededDto.getOutPolicyNo());
			dbManager.setDateTime(4, prpTreinsCededDto.getOriStartDate());
			dbManager.setDateTime(5, prpTreinsCededDto.getOriEndDate());
			dbManager.setString(6, prpTreinsCededDto.getOutReinsCode());
			dbManager.setDouble(7, prpTreinsCededDto.getOutShareRate());
			dbManager.setString(8, prpTreinsCededDto.getOriOutReinsCode());
			dbManager.setString(9, prpTreinsCededDto.getBrokerCode());
			dbManager.setString(10, prpTreinsCededDto.getChiefReinsCode());
			dbManager.setString(11, prpTreinsCededDto.getCreditFlag());
			dbManager.setString(12, prpTreinsCededDto.getExchangeFlag());
			dbManager.setString(13, prpTreinsCededDto.getEXLFlag());
			dbManager.setString(14, prpTreinsCededDto.getReinsMode());
			dbManager.setDouble(15, prpTreinsCededDto.getOfferedLine());
			dbManager.setDouble(16, prpTreinsCededDto.getSignedLine());
			dbManager.setString(17, prpTreinsCededDto.getOriCurrency());
			dbManager.setDouble(18, prpTreinsCededDto.getOriAmount());
			dbManager.setDouble(19, prpTreinsCededDto.getOriPremium());
			dbManager.setString(20, prpTreinsCededDto.getReinsLiabBase());
			dbManager.setDouble(21, prpTreinsCededDto.getPMLRate());
			dbManager.setDouble(22, prpTreinsCededDto.getPMLAmount());
			dbManager.setString(23, prpTreinsCededDto.getNetFlag());
			dbManager.setDouble(24, prpTreinsCededDto.getCommOfferedLine());
			dbManager.setDouble(25, prpTreinsCededDto.getCommSignedLine());
			dbManager.setDouble(26, prpTreinsCededDto.getBrokerageRate());
			dbManager.setDouble(27, prpTreinsCededDto.getTaxRate());
			dbManager.setDouble(28, prpTreinsCededDto.getOthRate());
			dbManager.setDouble(29, prpTreinsCededDto.getDrawingRate());
			dbManager.setDouble(30, prpTreinsCededDto.getInterestRate());
			dbManager.setLong(31, prpTreinsCededDto.getReturnCycle());
			dbManager.setDouble(32, prpTreinsCededDto.getCoSumClaim());
			dbManager.setString(33, prpTreinsCededDto.getTransferFlag());
			dbManager.setString(34, prpTreinsCededDto.getDICDesc());
			dbManager.setString(35, prpTreinsCededDto.getOutLinkerName());
			dbManager.setString(36, prpTreinsCededDto.getReinsCededType());
			dbManager.setString(37, prpTreinsCededDto.getFlag());
			dbManager.setDouble(38, prpTreinsCededDto.getTax());
			dbManager.setDouble(39, prpTreinsCededDto.getCommission());
			dbManager.setDouble(40, prpTreinsCededDto.getBalance());
			// Queues the currently bound values as one batch entry; the next iteration overwrites
			// the bindings for the following element.
			dbManager.addBatch();
		}
		// Sends all queued entries in a single batch call after the loop; with three DTOs in the
		// collection, three entries are queued and executed here.
		dbManager.executePreparedUpdateBatch();
	}
	/**
	 * Delete a record from PrpTreinsCeded
	 */
	public void delete(String proposalNo) throws Exception {
		// Deletes by ProposalNo alone, so every row holding that value is removed, not just one.
		StringBuffer sql = new StringBuffer(100);

		sql.append("DELETE FROM PrpTreinsCeded ");
		// The logged form quotes the key inline for readability, while the executed statement
		// below binds it as a parameter.
		if(logger.isDebugEnabled()){
			StringBuffer sqlStr = new StringBuffer(sql.length()*4);
			sqlStr.append(sql.toString());
			sqlStr.append("WHERE ");
			sqlStr.append("ProposalNo=").append("'").append(proposalNo).append("'");
			logger.debug(sqlStr.toString());
		}
		sql.append("WHERE ");
		sql.append("ProposalNo = ?");

		dbManager.prepareStatement(sql.toString());
		// The key is bound to the single placeholder; passing null binds null, and under SQL
		// comparison rules ProposalNo = NULL matches no row.
		dbManager.setString(1, proposalNo);

		dbManager.executePreparedUpdate();
	}
	/**
	 * Update a record to PrpTreinsCeded
	 */
	public void update(PrpTreinsCededDto prpTreinsCededDto) throws Exception {
		// The SET list covers the 39 non-key columns in the insert order minus ProposalNo, so the
		// key itself is never changed by an update.
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE PrpTreinsCeded SET ");
		sql.append("RiskCode = ?, ");
		sql.append("OutPolicyNo = ?, ");
		sql.append("OriStartDate = ?, ");
		sql.append("OriEndDate = ?, ");
		sql.append("OutReinsCode = ?, ");
		sql.append("OutShareRate = ?, ");
		sql.append("OriOutReinsCode = ?, ");
		sql.append("BrokerCode = ?, ");
		sql.append("ChiefReinsCode = ?, ");
		sql.append("CreditFlag = ?, ");
		sql.append("ExchangeFlag = ?, ");
		sql.append("EXLFlag = ?, ");
		sql.append("ReinsMode = ?, ");
		sql.append("OfferedLine = ?, ");
		sql.append("SignedLine = ?, ");
		sql.append("OriCurrency = ?, ");
		sql.append("OriAmount = ?, ");
		sql.append("OriPremium = ?, ");
		sql.append("ReinsLiabBase = ?, ");
		sql.append("PMLRate = ?, ");
		sql.append("PMLAmount = ?, ");
		sql.append("NetFlag = ?, ");
		sql.append("CommOfferedLine = ?, ");
		sql.append("CommSignedLine = ?, ");
		sql.append("BrokerageRate = ?, ");
		sql.append("TaxRate = ?, ");
		sql.append("OthRate = ?, ");
		sql.append("DrawingRate = ?, ");
		sql.append("InterestRate = ?, ");
		sql.append("ReturnCycle = ?, ");
		sql.append("CoSumClaim = ?, ");
		sql.append("TransferFlag = ?, ");
		sql.append("DICDesc = ?, ");
		sql.append("OutLinkerName = ?, ");
		sql.append("ReinsCededType = ?, ");
		sql.append("Flag = ?,");
		sql.append("Tax=?,");
		sql.append("Commission=?,");
		sql.append("Balance=? ");

		// The logged text rebuilds the whole UPDATE with inline values and the WHERE clause; it is
		// assembled separately and never executed.
		if(logger.isDebugEnabled()){
			StringBuffer sqlStr = new StringBuffer(sql.length()*4);
			sqlStr.append("UPDATE PrpTreinsCeded SET ");
			sqlStr.append("RiskCode = '").append(prpTreinsCededDto.getRiskCode()).append("', ");
			sqlStr.append("OutPolicyNo = '").append(prpTreinsCededDto.getOutPolicyNo()).append("', ");
			sqlStr.append("OriStartDate = '").append(prpTreinsCededDto.getOriStartDate()).append("', ");
			sqlStr.append("OriEndDate = '").append(prpTreinsCededDto.getOriEndDate()).append("', ");
			sqlStr.append("OutReinsCode = '").append(prpTreinsCededDto.getOutReinsCode()).append("', ");
			sqlStr.append("OutShareRate = ").append(prpTreinsCededDto.getOutShareRate()).append(", ");
			sqlStr.append("OriOutReinsCode = '").append(prpTreinsCededDto.getOriOutReinsCode()).append("', ");
			sqlStr.append("BrokerCode = '").append(prpTreinsCededDto.getBrokerCode()).append("', ");
			sqlStr.append("ChiefReinsCode = '").append(prpTreinsCededDto.getChiefReinsCode()).append("', ");
			sqlStr.append("CreditFlag = '").append(prpTreinsCededDto.getCreditFlag()).append("', ");
			sqlStr.append("ExchangeFlag = '").append(prpTreinsCededDto.getExchangeFlag()).append("', ");
			sqlStr.append("EXLFlag = '").append(prpTreinsCededDto.getEXLFlag()).append("', ");
			sqlStr.append("ReinsMode = '").append(prpTreinsCededDto.getReinsMode()).append("', ");
			sqlStr.append("OfferedLine = ").append(prpTreinsCededDto.getOfferedLine()).append(", ");
			sqlStr.append("SignedLine = ").append(prpTreinsCededDto.getSignedLine()).append(", ");
			sqlStr.append("OriCurrency = '").append(prpTreinsCededDto.getOriCurrency()).append("', ");
			sqlStr.append("OriAmount = ").append(prpTreinsCededDto.getOriAmount()).append(", ");
			sqlStr.append("OriPremium = ").append(prpTreinsCededDto.getOriPremium()).append(", ");
			sqlStr.append("ReinsLiabBase = '").append(prpTreinsCededDto.getReinsLiabBase()).append("', ");
			sqlStr.append("PMLRate = ").append(prpTreinsCededDto.getPMLRate()).append(", ");
			sqlStr.append("PMLAmount = ").append(prpTreinsCededDto.getPMLAmount()).append(", ");
			sqlStr.append("NetFlag = '").append(prpTreinsCededDto.getNetFlag()).append("', ");
			sqlStr.append("CommOfferedLine = ").append(prpTreinsCededDto.getCommOfferedLine()).append(", ");
			sqlStr.append("CommSignedLine = ").append(prpTreinsCededDto.getCommSignedLine()).append(", ");
			sqlStr.append("BrokerageRate = ").append(prpTreinsCededDto.getBrokerageRate()).append(", ");
			sqlStr.append("TaxRate = ").append(prpTreinsCededDto.getTaxRate()).append(", ");
			sqlStr.append("OthRate = ").append(prpTreinsCededDto.getOthRate()).append(", ");
			sqlStr.append("DrawingRate = ").append(prpTreinsCededDto.getDrawingRate()).append(", ");
			sqlStr.append("InterestRate = ").append(prpTreinsCededDto.getInterestRate()).append(", ");
			sqlStr.append("ReturnCycle = ").append(prpTreinsCededDto.getReturnCycle()).append(", ");
			sqlStr.append("CoSumClaim = ").append(prpTreinsCededDto.getCoSumClaim()).append(", ");
			sqlStr.append("TransferFlag = '").append(prpTreinsCededDto.getTransferFlag()).append("', ");
			sqlStr.append("DICDesc = '").append(prpTreinsCededDto.getDICDesc()).append("', ");
			sqlStr.append("OutLinkerName = '").append(prpTreinsCededDto.getOutLinkerName()).append("', ");
			sqlStr.append("ReinsCededType = '").append(prpTreinsCededDto.getReinsCededType()).append("', ");
			sqlStr.append("Flag = '").append(prpTreinsCededDto.getFlag()).append("',");
			sqlStr.append("Tax= '").append(prpTreinsCededDto.getTax()).append("',");
			sqlStr.append("Commission ='").append(prpTreinsCededDto.getCommission()).append("',");
			sqlStr.append("Balance ='").append(prpTreinsCededDto.getBalance()).append("' ");
			sqlStr.append("WHERE ");
			sqlStr.append("ProposalNo=").append("'").append(prpTreinsCededDto.getProposalNo()).append("'");
			logger.debug(sqlStr.toString());
		}

		// The WHERE clause is appended after the debug block, which is why the debug text writes
		// its own copy of it.
		sql.append("WHERE ");
		sql.append("ProposalNo = ?");

		dbManager.prepareStatement(sql.toString());
		// Indexes here are shifted down by one relative to insert because ProposalNo is not in the
		// SET list; e.g. RiskCode is 1 here but 2 in insert, and OutShareRate is 6 here but 7
		// there.
		dbManager.setString(1, prpTreinsCededDto.getRiskCode());
		dbManager.setString(2, prpTreinsCededDto.getOutPolicyNo());
		dbManager.setDateTime(3, prpTreinsCededDto.getOriStartDate());
		dbManager.setDateTime(4, prpTreinsCededDto.getOriEndDate());
		dbManager.setString(5, prpTreinsCededDto.getOutReinsCode());
		dbManager.setDouble(6, prpTreinsCededDto.getOutShareRate());
		dbManager.setString(7, prpTreinsCededDto.getOriOutReinsCode());
		dbManager.setString(8, prpTreinsCededDto.getBrokerCode());
		dbManager.setString(9, prpTreinsCededDto.getChiefReinsCode());
		dbManager.setString(10, prpTreinsCededDto.getCreditFlag());
		dbManager.setString(11, prpTreinsCededDto.getExchangeFlag());
		dbManager.setString(12, prpTreinsCededDto.getEXLFlag());
		dbManager.setString(13, prpTreinsCededDto.getReinsMode());
		dbManager.setDouble(14, prpTreinsCededDto.getOfferedLine());
		dbManager.setDouble(15, prpTreinsCededDto.getSignedLine());
		dbManager.setString(16, prpTreinsCededDto.getOriCurrency());
		dbManager.setDouble(17, prpTreinsCededDto.getOriAmount());
		dbManager.setDouble(18, prpTreinsCededDto.getOriPremium());
		dbManager.setString(19, prpTreinsCededDto.getReinsLiabBase());
		dbManager.setDouble(20, prpTreinsCededDto.getPMLRate());
		dbManager.setDouble(21, prpTreinsCededDto.getPMLAmount());
		dbManager.setString(22, prpTreinsCededDto.getNetFlag());
		dbManager.setDouble(23, prpTreinsCededDto.getCommOfferedLine());
		dbManager.setDouble(24, prpTreinsCededDto.getCommSignedLine());
		dbManager.setDouble(25, prpTreinsCededDto.getBrokerageRate());
		dbManager.setDouble(26, prpTreinsCededDto.getTaxRate());
		dbManager.setDouble(27, prpTreinsCededDto.getOthRate());
		dbManager.setDouble(28, prpTreinsCededDto.getDrawingRate());
		dbManager.setDouble(29, prpTreinsCededDto.getInterestRate());
		dbManager.setLong(30, prpTreinsCededDto.getReturnCycle());
		dbManager.setDouble(31, prpTreinsCededDto.getCoSumClaim());
		dbManager.setString(32, prpTreinsCededDto.getTransferFlag());
		dbManager.setString(33, prpTreinsCededDto.getDICDesc());
		dbManager.setString(34, prpTreinsCededDto.getOutLinkerName());
		dbManager.setString(35, prpTreinsCededDto.getReinsCededType());
		dbManager.setString(36, prpTreinsCededDto.getFlag());
		dbManager.setDouble(37, prpTreinsCededDto.getTax());
		dbManager.setDouble(38, prpTreinsCededDto.getCommission());
		dbManager.setDouble(39, prpTreinsCededDto.getBalance());
		// The 40th placeholder is the WHERE key, so the DTO's ProposalNo selects which row or rows
		// receive the other 39 values.
		dbManager.setString(40, prpTreinsCededDto.getProposalNo());

		// Every row whose ProposalNo matches is overwritten; if none matches, the statement
		// changes nothing and no error is raised by this method.
		dbManager.executePreparedUpdate();
	}
	/**
	* Use the primary key to query, return and DTO
	*/
	public PrpTreinsCededDto findByPrimaryKey(String proposalNo) throws Exception{
		// The SELECT list repeats the insert column order, so result positions 1 to 40 match the
		// setter indexes used when writing.
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("ProposalNo,");
		sql.append("RiskCode,");
		sql.append("OutPolicyNo,");
		sql.append("OriStartDate,");
		sql.append("OriEndDate,");
		sql.append("OutReinsCode,");
		sql.append("OutShareRate,");
		sql.append("OriOutReinsCode,");
		sql.append("BrokerCode,");
		sql.append("ChiefReinsCode,");
		sql.append("CreditFlag,");
		sql.append("ExchangeFlag,");
		sql.append("EXLFlag,");
		sql.append("ReinsMode,");
		sql.append("OfferedLine,");
		sql.append("SignedLine,");
		sql.append("OriCurrency,");
		sql.append("OriAmount,");
		sql.append("OriPremium,");
		sql.append("ReinsLiabBase,");
		sql.append("PMLRate,");
		sql.append("PMLAmount,");
		sql.append("NetFlag,");
		sql.append("CommOfferedLine,");
		sql.append("CommSignedLine,");
		sql.append("BrokerageRate,");
		sql.append("TaxRate,");
		sql.append("OthRate,");
		sql.append("DrawingRate,");
		sql.append("InterestRate,");
		sql.append("ReturnCycle,");
		sql.append("CoSumClaim,");
		sql.append("TransferFlag,");
		sql.append("DICDesc,");
		sql.append("OutLinkerName,");
		sql.append("ReinsCededType,");
		sql.append("Flag,");
		sql.append("Tax,");
		sql.append("Commission,");
		sql.append("Balance ");
		sql.append("FROM PrpTreinsCeded ");
		if(logger.isDebugEnabled()){
			StringBuffer sqlStr = new StringBuffer(sql.length()*4);
			sqlStr.append(sql.toString());
			sqlStr.append("WHERE ");
			sqlStr.append("ProposalNo=").append("'").append(proposalNo).append("'");
			logger.debug(sqlStr.toString());
		}

		sql.append("WHERE ");
		sql.append("ProposalNo = ?");

		// The key is bound as a parameter, as in delete, while the debug log above shows it
		// inline.
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, proposalNo);

		ResultSet rs = dbManager.executePreparedQuery();
		PrpTreinsCededDto prpTreinsCededDto = null;
		// Only the first returned row is read. With no match, the method returns null, so callers
		// must check for null before using the result.
		if(rs.next()){
			prpTreinsCededDto = new PrpTreinsCededDto();
			// Each value is read by position through the manager, e.g. position 2 is RiskCode
			// because it is second in the SELECT list.
			prpTreinsCededDto.setProposalNo(dbManager.getString(rs,1));
			prpTreinsCededDto.setRiskCode(dbManager.getString(rs,2));
			prpTreinsCededDto.setOutPolicyNo(dbManager.getString(rs,3));
			// The two date columns come back through getDateTime, pairing with the setDateTime
			// binds used on insert and update.
			prpTreinsCededDto.setOriStartDate(dbManager.getDateTime(rs,13,4));
			prpTreinsCededDto.setOriEndDate(dbManager.getDateTime(rs,13,5));
			prpTreinsCededDto.setOutReinsCode(dbManager.getString(rs,6));
			prpTreinsCededDto.setOutShareRate(dbManager.getDouble(rs,7));
			prpTreinsCededDto.setOriOutReinsCode(dbManager.getString(rs,8));
			prpTreinsCededDto.setBrokerCode(dbManager.getString(rs,9));
			prpTreinsCededDto.setChiefReinsCode(dbManager.getString(rs,10));
			prpTreinsCededDto.setCreditFlag(dbManager.getString(rs,11));
			prpTreinsCededDto.setExchangeFlag(dbManager.getString(rs,12));
			prpTreinsCededDto.setEXLFlag(dbManager.getString(rs,13));
			prpTreinsCededDto.setReinsMode(dbManager.getString(rs,14));
			prpTreinsCededDto.setOfferedLine(dbManager.getDouble(rs,15));
			prpTreinsCededDto.setSignedLine(dbManager.getDouble(rs,16));
			prpTreinsCededDto.setOriCurrency(dbManager.getString(rs,17));
			prpTreinsCededDto.setOriAmount(dbManager.getDouble(rs,18));
			prpTreinsCededDto.setOriPremium(dbManager.getDouble(rs,19));
			prpTreinsCededDto.setReinsLiabBase(dbManager.getString(rs,20));
			prpTreinsCededDto.setPMLRate(dbManager.getDouble(rs,21));
			prpTreinsCededDto.setPMLAmount(dbManager.getDouble(rs,22));
			prpTreinsCededDto.setNetFlag(dbManager.getString(rs,23));
			prpTreinsCededDto.setCommOfferedLine(dbManager.getDouble(rs,24));
			prpTreinsCededDto.setCommSignedLine(dbManager.getDouble(rs,25));
			prpTreinsCededDto.setBrokerageRate(dbManager.getDouble(rs,26));
			prpTreinsCededDto.setTaxRate(dbManager.getDouble(rs,27));
			prpTreinsCededDto.setOthRate(dbManager.getDouble(rs,28));
			prpTreinsCededDto.setDrawingRate(dbManager.getDouble(rs,29));
			prpTreinsCededDto.setInterestRate(dbManager.getDouble(rs,30));
			// ReturnCycle is read with getLong to match its setLong bind.
			prpTreinsCededDto.setReturnCycle(dbManager.getLong(rs,31));
			prpTreinsCededDto.setCoSumClaim(dbManager.getDouble(rs,32));
			prpTreinsCededDto.setTransferFlag(dbManager.getString(rs,33));
			prpTreinsCededDto.setDICDesc(dbManager.getString(rs,34));
			prpTreinsCededDto.setOutLinkerName(dbManager.getString(rs,35));
			prpTreinsCededDto.setReinsCededType(dbManager.getString(rs,36));
			prpTreinsCededDto.setFlag(dbManager.getString(rs,37));
			prpTreinsCededDto.setTax(dbManager.getDouble(rs,38));
			prpTreinsCededDto.setCommission(dbManager.getDouble(rs,39));
			prpTreinsCededDto.setBalance(dbManager.getDouble(rs,40));
		}
		// Closed once the row is copied, so the returned DTO holds plain values and does not
		// depend on the result set.
		rs.close();
		return prpTreinsCededDto;
	}
	/**
	 * query records from PrpTreinsCeded
	 * page starts at 1; a page of 0 returns all matching rows
	 */
	public Collection findByConditions(String conditions,int page,int rowsPerPage) throws Exception{
		// Builds the same 40-column SELECT as findByPrimaryKey, then appends the caller's
		// conditions after WHERE unchanged. They must therefore be a complete boolean expression,
		// optionally followed by clauses such as ORDER BY.
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("ProposalNo,");
		sql.append("RiskCode,");
		sql.append("OutPolicyNo,");
		sql.append("OriStartDate,");
		sql.append("OriEndDate,");
		sql.append("OutReinsCode,");
		sql.append("OutShareRate,");
		sql.append("OriOutReinsCode,");
		sql.append("BrokerCode,");
		sql.append("ChiefReinsCode,");
		sql.append("CreditFlag,");
		sql.append("ExchangeFlag,");
		sql.append("EXLFlag,");
		sql.append("ReinsMode,");
		sql.append("OfferedLine,");
		sql.append("SignedLine,");
		sql.append("OriCurrency,");
		sql.append("OriAmount,");
		sql.append("OriPremium,");
		sql.append("ReinsLiabBase,");
		sql.append("PMLRate,");
		sql.append("PMLAmount,");
		sql.append("NetFlag,");
		sql.append("CommOfferedLine,");
		sql.append("CommSignedLine,");
		sql.append("BrokerageRate,");
		sql.append("TaxRate,");
		sql.append("OthRate,");
		sql.append("DrawingRate,");
		sql.append("InterestRate,");
		sql.append("ReturnCycle,");
		sql.append("CoSumClaim,");
		sql.append("TransferFlag,");
		sql.append("DICDesc,");
		sql.append("OutLinkerName,");
		sql.append("ReinsCededType,");
		sql.append("Flag,");
		sql.append("Tax,");
		sql.append("Commission,");
		sql.append("Balance ");
		sql.append("FROM PrpTreinsCeded WHERE ");
		sql.append(conditions);
		if(logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}

		// Runs as a plain statement rather than a prepared one, since the conditions arrive as
		// finished SQL text with no parameters to bind.
		ResultSet rs = dbManager.executeQuery(sql.toString());
		// Counts rows read after any skipping, and is used only to stop once a page is full.
		int rowsCount = 0;
		// For page 2 or later, locate is called with the number of rows in earlier pages; e.g.
		// page 3 with 10 rows per page passes 10*(3-1)=20. Pages 0 and 1 call nothing and start at
		// the first row.
		if(page>1)
			dbManager.locate(rs,rowsPerPage*(page-1));
		// rowsPerPage is only the initial capacity here; a negative value makes the ArrayList
		// constructor throw IllegalArgumentException.
		Collection c = new ArrayList(rowsPerPage);
		PrpTreinsCededDto prpTreinsCededDto = null;
		// Each remaining row becomes one DTO, so with page 0 every matching row is returned.
		while(rs.next()){
			rowsCount++;
			// The limit applies only when page is positive. With page 3 and 10 rows per page, the
			// eleventh row read after locating makes rowsCount 11, which exceeds 10, so the loop
			// stops with 10 DTOs. A page of 0 or below never hits this break.
			if(page>0&&rowsCount>rowsPerPage)
				break;
			// A fresh DTO for each row, so entries in the returned collection never share state.
			prpTreinsCededDto = new PrpTreinsCededDto();
			prpTreinsCededDto.setProposalNo(dbManager.getString(rs,1));
			prpTreinsCededDto.setRiskCode(dbManager.getString(rs,2));
			prpTreinsCededDto.setOutPolicyNo(dbManager.getString(rs,3));
			prpTreinsCededDto.setOriStartDate(dbManager.getDateTime(rs,13,4));
			prpTreinsCededDto.setOriEndDate(dbManager.getDateTime(rs,13,5));
			prpTreinsCededDto.setOutReinsCode(dbManager.getString(rs,6));
			prpTreinsCededDto.setOutShareRate(dbManager.getDouble(rs,7));
			prpTreinsCededDto.setOriOutReinsCode(dbManager.getString(rs,8));
			prpTreinsCededDto.setBrokerCode(dbManager.getString(rs,9));
			prpTreinsCededDto.setChiefReinsCode(dbManager.getString(rs,10));
			prpTreinsCededDto.setCreditFlag(dbManager.getString(rs,11));
			prpTreinsCededDto.setExchangeFlag(dbManager.getString(rs,12));
			prpTreinsCededDto.setEXLFlag(dbManager.getString(rs,13));
			prpTreinsCededDto.setReinsMode(dbManager.getString(rs,14));
			prpTreinsCededDto.setOfferedLine(dbManager.getDouble(rs,15));
			prpTreinsCededDto.setSignedLine(dbManager.getDouble(rs,16));
			prpTreinsCededDto.setOriCurrency(dbManager.getString(rs,17));
			prpTreinsCededDto.setOriAmount(dbManager.getDouble(rs,18));
			prpTreinsCededDto.setOriPremium(dbManager.getDouble(rs,19));
			prpTreinsCededDto.setReinsLiabBase(dbManager.getString(rs,20));
			prpTreinsCededDto.setPMLRate(dbManager.getDouble(rs,21));
			prpTreinsCededDto.setPMLAmount(dbManager.getDouble(rs,22));
			prpTreinsCededDto.setNetFlag(dbManager.getString(rs,23));
			prpTreinsCededDto.setCommOfferedLine(dbManager.getDouble(rs,24));
			prpTreinsCededDto.setCommSignedLine(dbManager.getDouble(rs,25));
			prpTreinsCededDto.setBrokerageRate(dbManager.getDouble(rs,26));
			prpTreinsCededDto.setTaxRate(dbManager.getDouble(rs,27));
			prpTreinsCededDto.setOthRate(dbManager.getDouble(rs,28));
			prpTreinsCededDto.setDrawingRate(dbManager.getDouble(rs,29));
			prpTreinsCededDto.setInterestRate(dbManager.getDouble(rs,30));
			prpTreinsCededDto.setReturnCycle(dbManager.getLong(rs,31));
			prpTreinsCededDto.setCoSumClaim(dbManager.getDouble(rs,32));
			prpTreinsCededDto.setTransferFlag(dbManager.getString(rs,33));
			prpTreinsCededDto.setDICDesc(dbManager.getString(rs,34));
			prpTreinsCededDto.setOutLinkerName(dbManager.getString(rs,35));
			prpTreinsCededDto.setReinsCededType(dbManager.getString(rs,36));
			prpTreinsCededDto.setFlag(dbManager.getString(rs,37));
			prpTreinsCededDto.setTax(dbManager.getDouble(rs,38));
			prpTreinsCededDto.setCommission(dbManager.getDouble(rs,39));
			prpTreinsCededDto.setBalance(dbManager.getDouble(rs,40));
			// Rows are added in result-set order, so any ordering comes from an ORDER BY inside
			// the conditions text.
			c.add(prpTreinsCededDto);
		}
		// Closed once the loop ends, whether by exhausting rows or by the page limit.
		rs.close();
		return c;
	}

	/**
	 * query records from PrpTreinsCeded
	 */
	public Collection findByConditions(String conditions)throws Exception{
		// Page 0 disables both the skip and the row cap above, so this returns every row matching
		// the conditions.
		return findByConditions(conditions,0,0);
	}
	/**
	 * delete records from PrpTreinsCeded
	 */
	public int deleteByConditions(String conditions) throws Exception{
		// As in findByConditions, the conditions text follows WHERE unchanged, so it decides which
		// rows are deleted.
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpTreinsCeded WHERE ");
		sql.append(conditions);
		if(logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}

		// Returns the affected-row count reported by the manager, e.g. 0 when no row matched.
		int updCount = dbManager.executeUpdate(sql.toString());

		return updCount;
	}

	/**
	 * get the count from PrpTreinsCeded by filter conditions
	 * @param conditions the filter conditions
	 */
	public int getCount(String conditions) throws Exception{
		// Starts at -1 but is always overwritten from the query result before it is returned.
		int rowCount = -1;
		StringBuffer sql = new StringBuffer(100);

		sql.append("SELECT count(*) FROM PrpTreinsCeded WHERE ");
		// Unlike the other condition-based methods, the text first passes through
		// SqlUtils.getWherePartForGetCount, and only its result is placed after WHERE.
		conditions = SqlUtils.getWherePartForGetCount(conditions);
		sql.append(conditions);
		if(logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		// A count(*) query returns one row, so the cursor is advanced once without checking the
		// result.
		rs.next();
		// Reads the count from the first column of that single row.
		rowCount = dbManager.getInt(rs,1);

		rs.close();
		return rowCount;
	}
}
