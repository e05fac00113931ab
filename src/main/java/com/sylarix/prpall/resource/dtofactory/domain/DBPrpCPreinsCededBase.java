/*
 * Moves PrpCPreinsCededDto values into and out of rows of the PrpCPreinsCeded table through a
 * DBManager given at construction. Each method builds its SQL in a StringBuffer. Keyed writes and
 * reads prepare that text and bind DTO fields by position. Methods that take a caller's condition
 * fragment append it to the text and run it as is. All reads map result columns back into DTOs in
 * the same 52-column order the inserts use, so a position means the same field everywhere. The
 * class keeps no state besides the manager and a logger, so its methods can be called in any
 * order.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCPreinsCededDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds only the manager and a shared logger. Each method is self-contained, so one instance can
 * serve many calls for as long as the manager stays usable.
 */
public class DBPrpCPreinsCededBase {
	/**
	 * Set only by the constructor and used by every method. A null here shows up as a
	 * NullPointerException on the first call, not at construction.
	 */
	protected DBManager dbManager = null;
	/**
	 * Static, so all instances share it. Each method checks isDebugEnabled before building log
	 * text, so the extra string work is skipped when debug output is off.
	 */
	private static Logger logger = Logger.getLogger(DBPrpCPreinsCededBase.class);
	
	
	
	public DBPrpCPreinsCededBase(DBManager dbManager) {
		// Stores the manager without checking it or opening anything. No method here commits,
		// rolls back or closes, so the caller keeps control of the connection and its
		// transactions.
		this.dbManager = dbManager;
	}
	
	/**
	 * 增加实体DTO PrpCPreinsCededDto
	 */
	public void insert(PrpCPreinsCededDto prpCPreinsCededDto) throws Exception {
		// The order of this column list fixes the parameter indexes below: PolicyNo is 1, RiskCode
		// 2, and so on to Flag at 52. Adding or removing a column means changing this list, the
		// VALUES placeholders and the setX calls together. Otherwise values land in the wrong
		// columns or the statement fails.
		StringBuffer strBuffer = new StringBuffer(200);
		strBuffer.append("INSERT INTO PrpCPreinsCeded (");
		strBuffer.append("PolicyNo,");
		strBuffer.append("RiskCode,");
		strBuffer.append("OutPolicyNo,");
		strBuffer.append("OriStartDate,");
		strBuffer.append("OriEndDate,");
		strBuffer.append("OriAmount,");
		strBuffer.append("OriPremium,");
		strBuffer.append("BusinessNature,");
		strBuffer.append("OutReinsCode,");
		strBuffer.append("OutShareRate,");
		strBuffer.append("OutLinkerName,");
		strBuffer.append("ReinsCededType,");
		strBuffer.append("OriOutReinsCode,");
		strBuffer.append("BrokerCode,");
		strBuffer.append("BrokerName,");
		strBuffer.append("ChiefReinsCode,");
		strBuffer.append("OfferedLine,");
		strBuffer.append("CreditFlag,");
		strBuffer.append("ExchangeFlag,");
		strBuffer.append("ExlFlag,");
		strBuffer.append("ReinsMode,");
		strBuffer.append("ReinsLiabBase,");
		strBuffer.append("PmlRate,");
		strBuffer.append("PmlAmount,");
		strBuffer.append("NetFlag,");
		strBuffer.append("SignedLine,");
		strBuffer.append("OriOutReinsName,");
		strBuffer.append("OriCurrency,");
		strBuffer.append("Discount,");
		strBuffer.append("Rate,");
		strBuffer.append("InAmount,");
		strBuffer.append("InPremium,");
		strBuffer.append("InDisPremium,");
		strBuffer.append("DeductibleRate,");
		strBuffer.append("Deductible,");
		strBuffer.append("BillsFeeRate,");
		strBuffer.append("BillsFee,");
		strBuffer.append("CommOfferedLine,");
		strBuffer.append("CommSignedLine,");
		strBuffer.append("ReinsCiCharges,");
		strBuffer.append("TaxRate,");
		strBuffer.append("Tax,");
		strBuffer.append("OthRate,");
		strBuffer.append("OthFee,");
		strBuffer.append("BrokerageRate,");
		strBuffer.append("DrawingRate,");
		strBuffer.append("InterestRate,");
		strBuffer.append("ReturnCycle,");
		strBuffer.append("TransferFlag,");
		strBuffer.append("CoSumClaim,");
		strBuffer.append("DicDesc,");
		// Flag, the last column, has no trailing comma, so the closing parenthesis and the VALUES
		// clause follow it directly.
		strBuffer.append("Flag ");
		strBuffer.append(") ");
		// Builds a second, log-only copy with the values written inline: text and date fields in
		// quotes, numbers bare. This copy is only logged, never executed. The statement that runs
		// uses placeholders, so a quote inside a value changes only this log line.
		if (logger.isDebugEnabled()) {
			// The capacity of four times the column-list length is only a starting size.
			// StringBuffer grows past it as the values are appended.
			StringBuffer strDeBuffer = new StringBuffer(strBuffer.length() * 4);
			strDeBuffer.append(strBuffer.toString());
			strDeBuffer.append("VALUES(");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getPolicyNo()).append("',");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getRiskCode()).append("',");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getOutPolicyNo()).append("',");			
			strDeBuffer.append("'").append(prpCPreinsCededDto.getOriStartDate()).append("',");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getOriEndDate()).append("',");
			strDeBuffer.append("").append(prpCPreinsCededDto.getOriAmount()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getOriPremium()).append(",");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getBusinessNature()).append("',");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getOutReinsCode()).append("',");
			strDeBuffer.append("").append(prpCPreinsCededDto.getOutShareRate()).append(",");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getOutLinkerName()).append("',");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getReinsCededType()).append("',");			
			strDeBuffer.append("'").append(prpCPreinsCededDto.getOriOutReinsCode()).append("',");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getBrokerCode()).append("',");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getBrokerName()).append("',");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getChiefReinsCode()).append("',");			
			strDeBuffer.append("").append(prpCPreinsCededDto.getOfferedLine()).append(",");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getCreditFlag()).append("',");			
			strDeBuffer.append("'").append(prpCPreinsCededDto.getExchangeFlag()).append("',");			
			// The DTO accessors use upper-case forms such as getEXLFlag, getPMLRate and
			// getDICDesc, while the columns are ExlFlag, PmlRate and DicDesc. Fields are matched
			// to columns by position, not by name.
			strDeBuffer.append("'").append(prpCPreinsCededDto.getEXLFlag()).append("',");			
			strDeBuffer.append("'").append(prpCPreinsCededDto.getReinsMode()).append("',");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getReinsLiabBase()).append("',");  
			strDeBuffer.append("").append(prpCPreinsCededDto.getPMLRate()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getPMLAmount()).append(",");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getNetFlag()).append("',");
			strDeBuffer.append("").append(prpCPreinsCededDto.getSignedLine()).append(",");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getOriOutReinsName()).append("',");			
			strDeBuffer.append("'").append(prpCPreinsCededDto.getOriCurrency()).append("',");
			strDeBuffer.append("").append(prpCPreinsCededDto.getDiscount()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getRate()).append(",");			
			strDeBuffer.append("").append(prpCPreinsCededDto.getInAmount()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getInPremium()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getInDisPremium()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getDeductibleRate()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getDeductible()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getBillsFeeRate()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getBillsFee()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getCommOfferedLine()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getCommSignedLine()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getReinsCiCharges()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getTaxRate()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getTax()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getOthRate()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getOthFee()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getBrokerageRate()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getDrawingRate()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getInterestRate()).append(",");
			strDeBuffer.append("").append(prpCPreinsCededDto.getReturnCycle()).append(",");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getTransferFlag()).append("',");
			strDeBuffer.append("").append(prpCPreinsCededDto.getCoSumClaim()).append(",");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getDICDesc()).append("',");
			strDeBuffer.append("'").append(prpCPreinsCededDto.getFlag()).append("')");
			logger.debug(strDeBuffer.toString());
		}
		// The placeholders are appended only after the debug copy is taken. The log therefore
		// shows values where the executed text shows question marks.
		strBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// The setX calls below pass no statement handle, so they bind to the statement prepared
		// here. They must come after this call and before executePreparedUpdate.
		dbManager.prepareStatement(strBuffer.toString());
		dbManager.setString(1,prpCPreinsCededDto.getPolicyNo());
		dbManager.setString(2,prpCPreinsCededDto.getRiskCode());
		dbManager.setString(3,prpCPreinsCededDto.getOutPolicyNo());
		// The two dates are bound with setDateTime. findByPrimaryKey and findByConditions read
		// them back with getDateTime at positions 4 and 5.
		dbManager.setDateTime(4,prpCPreinsCededDto.getOriStartDate());
		dbManager.setDateTime(5,prpCPreinsCededDto.getOriEndDate());
		dbManager.setDouble(6,prpCPreinsCededDto.getOriAmount());
		dbManager.setDouble(7,prpCPreinsCededDto.getOriPremium());
		dbManager.setString(8,prpCPreinsCededDto.getBusinessNature());
		dbManager.setString(9,prpCPreinsCededDto.getOutReinsCode());
		dbManager.setDouble(10,prpCPreinsCededDto.getOutShareRate());
		dbManager.setString(11,prpCPreinsCededDto.getOutLinkerName());
		dbManager.setString(12,prpCPreinsCededDto.getReinsCededType());
		dbManager.setString(13,prpCPreinsCededDto.getOriOutReinsCode());
		dbManager.setString(14,prpCPreinsCededDto.getBrokerCode());
		dbManager.setString(15,prpCPreinsCededDto.getBrokerName());
		dbManager.setString(16,prpCPreinsCededDto.getChiefReinsCode());
		dbManager.setDouble(17,prpCPreinsCededDto.getOfferedLine());
		dbManager.setString(18,prpCPreinsCededDto.getCreditFlag());
		dbManager.setString(19,prpCPreinsCededDto.getExchangeFlag());
		dbManager.setString(20,prpCPreinsCededDto.getEXLFlag());
		dbManager.setString(21,prpCPreinsCededDto.getReinsMode());
		dbManager.setString(22,prpCPreinsCededDto.getReinsLiabBase());
		dbManager.setDouble(23,prpCPreinsCededDto.getPMLRate());
		dbManager.setDouble(24,prpCPreinsCededDto.getPMLAmount());
		dbManager.setString(25,prpCPreinsCededDto.getNetFlag());
		dbManager.setDouble(26,prpCPreinsCededDto.getSignedLine());
		dbManager.setString(27,prpCPreinsCededDto.getOriOutReinsName());
		dbManager.setString(28,prpCPreinsCededDto.getOriCurrency());
		// Parameters 29 to 37 (Discount through BillsFee), together with ReinsCiCharges, Tax and
		// OthFee, go through setString. The read methods fill the same fields with getString at
		// the same positions, so any type change must be made on both sides.
		dbManager.setString(29,prpCPreinsCededDto.getDiscount());
		dbManager.setString(30,prpCPreinsCededDto.getRate());
		dbManager.setString(31,prpCPreinsCededDto.getInAmount());
		dbManager.setString(32,prpCPreinsCededDto.getInPremium());
		dbManager.setString(33,prpCPreinsCededDto.getInDisPremium());
		dbManager.setString(34,prpCPreinsCededDto.getDeductibleRate());
		dbManager.setString(35,prpCPreinsCededDto.getDeductible());
		dbManager.setString(36,prpCPreinsCededDto.getBillsFeeRate());
		dbManager.setString(37,prpCPreinsCededDto.getBillsFee());
		dbManager.setDouble(38,prpCPreinsCededDto.getCommOfferedLine());
		dbManager.setDouble(39,prpCPreinsCededDto.getCommSignedLine());
		dbManager.setString(40,prpCPreinsCededDto.getReinsCiCharges());
		dbManager.setDouble(41,prpCPreinsCededDto.getTaxRate());
		dbManager.setString(42,prpCPreinsCededDto.getTax());
		dbManager.setDouble(43,prpCPreinsCededDto.getOthRate());
		dbManager.setString(44,prpCPreinsCededDto.getOthFee());
		dbManager.setDouble(45,prpCPreinsCededDto.getBrokerageRate());
		dbManager.setDouble(46,prpCPreinsCededDto.getDrawingRate());
		dbManager.setDouble(47,prpCPreinsCededDto.getInterestRate());
		// ReturnCycle is the only field bound with setLong. The read methods take it back with
		// getLong at position 48.
		dbManager.setLong(48,prpCPreinsCededDto.getReturnCycle());
		dbManager.setString(49,prpCPreinsCededDto.getTransferFlag());
		dbManager.setDouble(50,prpCPreinsCededDto.getCoSumClaim());
		dbManager.setString(51,prpCPreinsCededDto.getDICDesc());
		dbManager.setString(52,prpCPreinsCededDto.getFlag());

		// Runs the single-row insert. Nothing here catches exceptions, so any failure from the
		// manager reaches the caller unchanged.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 批量增加实体DTO PrpCPreinsCededDto
	 */
	public void insertAll(Collection prpCPreinsCededDtoList) throws Exception {
		// Repeats the column list from insert. The two lists must stay in step so that a batch and
		// a single insert write the same columns in the same order.
		StringBuffer strBuffer = new StringBuffer(200);
		strBuffer.append("INSERT INTO PrpCPreinsCeded (");
		strBuffer.append("PolicyNo,");
		strBuffer.append("RiskCode,");
		strBuffer.append("OutPolicyNo,");
		strBuffer.append("OriStartDate,");
		strBuffer.append("OriEndDate,");
		strBuffer.append("OriAmount,");
		strBuffer.append("OriPremium,");
		strBuffer.append("BusinessNature,");
		strBuffer.append("OutReinsCode,");
		strBuffer.append("OutShareRate,");
		strBuffer.append("OutLinkerName,");
		strBuffer.append("ReinsCededType,");
		strBuffer.append("OriOutReinsCode,");
		strBuffer.append("BrokerCode,");
		strBuffer.append("BrokerName,");
		strBuffer.append("ChiefReinsCode,");
		strBuffer.append("OfferedLine,");
		strBuffer.append("CreditFlag,");
		strBuffer.append("ExchangeFlag,");
		strBuffer.append("ExlFlag,");
		strBuffer.append("ReinsMode,");
		strBuffer.append("ReinsLiabBase,");
		strBuffer.append("PmlRate,");
		strBuffer.append("PmlAmount,");
		strBuffer.append("NetFlag,");
		strBuffer.append("SignedLine,");
		strBuffer.append("OriOutReinsName,");
		strBuffer.append("OriCurrency,");
		strBuffer.append("Discount,");
		strBuffer.append("Rate,");
		strBuffer.append("InAmount,");
		strBuffer.append("InPremium,");
		strBuffer.append("InDisPremium,");
		strBuffer.append("DeductibleRate,");
		strBuffer.append("Deductible,");
		strBuffer.append("BillsFeeRate,");
		strBuffer.append("BillsFee,");
		strBuffer.append("CommOfferedLine,");
		strBuffer.append("CommSignedLine,");
		strBuffer.append("ReinsCiCharges,");
		strBuffer.append("TaxRate,");
		strBuffer.append("Tax,");
		strBuffer.append("OthRate,");
		strBuffer.append("OthFee,");
		strBuffer.append("BrokerageRate,");
		strBuffer.append("DrawingRate,");
		strBuffer.append("InterestRate,");
		strBuffer.append("ReturnCycle,");
		strBuffer.append("TransferFlag,");
		strBuffer.append("CoSumClaim,");
		strBuffer.append("DicDesc,");
		strBuffer.append("Flag ");		
		strBuffer.append(") ");
		// Unlike insert, the placeholders are appended before logging. The debug line therefore
		// shows the statement text once, with no values from any row.
		strBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		if (logger.isDebugEnabled()) {
			logger.debug(strBuffer.toString());
		}
		// Prepared once for the whole batch. Each pass of the loop below rebinds the parameters
		// and queues one row.
		dbManager.prepareStatement(strBuffer.toString());
		// A null collection fails here with a NullPointerException. An empty one skips the loop
		// but still reaches executePreparedUpdateBatch with no rows queued.
		Iterator it = prpCPreinsCededDtoList.iterator();
		PrpCPreinsCededDto prpCPreinsCededDto = null;
		while (it.hasNext()) {
			// The collection is raw, so each element is cast. An element of any other type throws
			// ClassCastException before the batch is sent, and rows queued so far are never
			// executed.
			prpCPreinsCededDto = (PrpCPreinsCededDto) it.next();
			// Every index from 1 to 52 is set on each pass, so no value left over from the
			// previous DTO leaks into the next queued row.
			dbManager.setString(1,prpCPreinsCededDto.getPolicyNo());
			dbManager.setString(2,prpCPreinsCededDto.getRiskCode());
			dbManager.setString(3,prpCPreinsCededDto.getOutPolicyNo());
			dbManager.setDateTime(4,prpCPreinsCededDto.getOriStartDate());
			dbManager.setDateTime(5,prpCPreinsCededDto.getOriEndDate());
			dbManager.setDouble(6,prpCPreinsCededDto.getOriAmount());
			dbManager.setDouble(7,prpCPreinsCededDto.getOriPremium());
			dbManager.setString(8,prpCPreinsCededDto.getBusinessNature());
			dbManager.setString(9,prpCPreinsCededDto.getOutReinsCode());
			dbManager.setDouble(10,prpCPreinsCededDto.getOutShareRate());
			dbManager.setString(11,prpCPreinsCededDto.getOutLinkerName());
			dbManager.setString(12,prpCPreinsCededDto.getReinsCededType());
			dbManager.setString(13,prpCPreinsCededDto.getOriOutReinsCode());
			dbManager.setString(14,prpCPreinsCededDto.getBrokerCode());
			dbManager.setString(15,prpCPreinsCededDto.getBrokerName());
			dbManager.setString(16,prpCPreinsCededDto.getChiefReinsCode());
			dbManager.setDouble(17,prpCPreinsCededDto.getOfferedLine());
			dbManager.setString(18,prpCPreinsCededDto.getCreditFlag());
			dbManager.setString(19,prpCPreinsCededDto.getExchangeFlag());
			dbManager.setString(20,prpCPreinsCededDto.getEXLFlag());
			dbManager.setString(21,prpCPreinsCededDto.getReinsMode());
			dbManager.setString(22,prpCPreinsCededDto.getReinsLiabBase());
			dbManager.setDouble(23,prpCPreinsCededDto.getPMLRate());
			dbManager.setDouble(24,prpCPreinsCededDto.getPMLAmount());
			dbManager.setString(25,prpCPreinsCededDto.getNetFlag());
			dbManager.setDouble(26,prpCPreinsCededDto.getSignedLine());
			dbManager.setString(27,prpCPreinsCededDto.getOriOutReinsName());
			dbManager.setString(28,prpCPreinsCededDto.getOriCurrency());
			dbManager.setString(29,prpCPreinsCededDto.getDiscount());
			dbManager.setString(30,prpCPreinsCededDto.getRate());
			dbManager.setString(31,prpCPreinsCededDto.getInAmount());
			dbManager.setString(32,prpCPreinsCededDto.getInPremium());
			dbManager.setString(33,prpCPreinsCededDto.getInDisPremium());
			dbManager.setString(34,prpCPreinsCededDto.getDeductibleRate());
			dbManager.setString(35,prpCPreinsCededDto.getDeductible());
			dbManager.setString(36,prpCPreinsCededDto.getBillsFeeRate());
			dbManager.setString(37,prpCPreinsCededDto.getBillsFee());
			dbManager.setDouble(38,prpCPreinsCededDto.getCommOfferedLine());
			dbManager.setDouble(39,prpCPreinsCededDto.getCommSignedLine());
			dbManager.setString(40,prpCPreinsCededDto.getReinsCiCharges());
			dbManager.setDouble(41,prpCPreinsCededDto.getTaxRate());
			dbManager.setString(42,prpCPreinsCededDto.getTax());
			dbManager.setDouble(43,prpCPreinsCededDto.getOthRate());
			dbManager.setString(44,prpCPreinsCededDto.getOthFee());
			dbManager.setDouble(45,prpCPreinsCededDto.getBrokerageRate());
			dbManager.setDouble(46,prpCPreinsCededDto.getDrawingRate());
			dbManager.setDouble(47,prpCPreinsCededDto.getInterestRate());
			dbManager.setLong(48,prpCPreinsCededDto.getReturnCycle());
			dbManager.setString(49,prpCPreinsCededDto.getTransferFlag());
			dbManager.setDouble(50,prpCPreinsCededDto.getCoSumClaim());
			dbManager.setString(51,prpCPreinsCededDto.getDICDesc());
			dbManager.setString(52,prpCPreinsCededDto.getFlag());

			// Queues the current bindings as one row. The next pass then overwrites the bindings
			// for the following DTO.
			dbManager.addBatch();
		}
		// Sends every queued row in one call after the loop. Only an exception signals failure; no
		// per-row result comes back to the caller.
		dbManager.executePreparedUpdateBatch();
	}

	
	public void delete(String PolicyNo) throws Exception {
    	// Removes every row whose PolicyNo equals the argument. If no row matches, that is not an
    	// error, and the method does not say how many rows were removed.
    	StringBuffer strBuffer = new StringBuffer(100);
		strBuffer.append("DELETE FROM PrpCPreinsCeded ");
		if (logger.isDebugEnabled()) {
			// Log-only text with the policy number quoted inline for reading. The executed
			// statement binds it as a parameter instead.
			StringBuffer strDeBuffer = new StringBuffer(strBuffer.length() * 4);
			strDeBuffer.append(strBuffer.toString());
			strDeBuffer.append("WHERE ");
			strDeBuffer.append("PolicyNo=").append("'").append(PolicyNo).append("'");
			logger.debug(strDeBuffer.toString());
		}
		// WHERE is appended after the debug copy is built, so the log text and the executed text
		// share only the DELETE prefix.
		strBuffer.append("WHERE ");
		strBuffer.append("PolicyNo = ?");
		dbManager.prepareStatement(strBuffer.toString());
		// Binds the key as parameter 1, the only placeholder in this statement.
		dbManager.setString(1,PolicyNo);
		dbManager.executePreparedUpdate();
	}

	/**
	 * 修改实体DTO PrpCPreinsCededDto
	 */
	public void update(PrpCPreinsCededDto prpCPreinsCededDto) throws Exception {
		// Sets every column except PolicyNo, which serves as the WHERE key. This method therefore
		// cannot change a row's PolicyNo: the SET values are parameters 1 to 51, and the key is
		// parameter 52.
		StringBuffer strBuffer = new StringBuffer(200);
		strBuffer.append("UPDATE PrpCPreinsCeded SET ");
		strBuffer.append("RiskCode = ?, ");
		strBuffer.append("OutPolicyNo = ?, ");
		strBuffer.append("OriStartDate = ?, ");
		strBuffer.append("OriEndDate = ?, ");
		strBuffer.append("OriAmount = ?, ");
		strBuffer.append("OriPremium = ?, ");
		strBuffer.append("BusinessNature = ?, ");
		strBuffer.append("OutReinsCode = ?, ");
		strBuffer.append("OutShareRate = ?, ");
		strBuffer.append("OutLinkerName = ?, ");
		strBuffer.append("ReinsCededType = ?, ");
		strBuffer.append("OriOutReinsCode = ?, ");
		strBuffer.append("BrokerCode = ?, ");
		strBuffer.append("BrokerName = ?, ");
		strBuffer.append("ChiefReinsCode = ?, ");
		strBuffer.append("OfferedLine = ?, ");
		strBuffer.append("CreditFlag = ?, ");
		strBuffer.append("ExchangeFlag = ?, ");
		strBuffer.append("ExlFlag = ?, ");
		strBuffer.append("ReinsMode = ?, ");
		strBuffer.append("ReinsLiabBase = ?, ");
		strBuffer.append("PmlRate = ?, ");
		strBuffer.append("PmlAmount = ?, ");
		strBuffer.append("NetFlag = ?, ");
		strBuffer.append("SignedLine = ?, ");
		strBuffer.append("OriOutReinsName = ?, ");
		strBuffer.append("OriCurrency = ?, ");
		strBuffer.append("Discount = ?, ");
		strBuffer.append("Rate = ?, ");
		strBuffer.append("InAmount = ?, ");
		strBuffer.append("InPremium = ?, ");
		strBuffer.append("InDisPremium = ?, ");
		strBuffer.append("DeductibleRate = ?, ");
		strBuffer.append("Deductible = ?, ");
		strBuffer.append("BillsFeeRate = ?, ");
		strBuffer.append("BillsFee = ?, ");
		strBuffer.append("CommOfferedLine = ?, ");
		strBuffer.append("CommSignedLine = ?, ");
		strBuffer.append("ReinsCiCharges = ?, ");
		strBuffer.append("TaxRate = ?, ");
		strBuffer.append("Tax = ?, ");
		strBuffer.append("OthRate = ?, ");
		strBuffer.append("OthFee = ?, ");
		strBuffer.append("BrokerageRate = ?, ");
		strBuffer.append("DrawingRate = ?, ");
		strBuffer.append("InterestRate = ?, ");
		strBuffer.append("ReturnCycle = ?, ");
		strBuffer.append("TransferFlag = ?, ");
		strBuffer.append("CoSumClaim = ?, ");
		strBuffer.append("DicDesc = ?, ");
		// Flag, the last assignment, has no trailing comma, so the WHERE clause added later
		// follows it directly.
		strBuffer.append("Flag = ? ");
		if (logger.isDebugEnabled()) {
			// The log copy starts again from the UPDATE prefix instead of copying strBuffer,
			// because strBuffer already holds placeholders. It restates each assignment with the
			// DTO's value and then adds its own WHERE clause.
			StringBuffer strDeBuffer = new StringBuffer(strBuffer.length() * 4);
			strDeBuffer.append("UPDATE PrpCPreinsCeded SET ");			
			strDeBuffer.append("RiskCode = '").append(prpCPreinsCededDto.getRiskCode()).append("', ");
			strDeBuffer.append("OutPolicyNo = '").append(prpCPreinsCededDto.getOutPolicyNo()).append("', ");
			strDeBuffer.append("OriStartDate = '").append(prpCPreinsCededDto.getOriStartDate()).append("', ");
			strDeBuffer.append("OriEndDate = '").append(prpCPreinsCededDto.getOriEndDate()).append("', ");
			strDeBuffer.append("OriAmount = ").append(prpCPreinsCededDto.getOriAmount()).append(", ");
			strDeBuffer.append("OriPremium = ").append(prpCPreinsCededDto.getOriPremium()).append(", ");
			strDeBuffer.append("BusinessNature = '").append(prpCPreinsCededDto.getBusinessNature()).append("', ");
			strDeBuffer.append("OutReinsCode = '").append(prpCPreinsCededDto.getOutReinsCode()).append("', ");
			strDeBuffer.append("OutShareRate = ").append(prpCPreinsCededDto.getOutShareRate()).append(", ");
			strDeBuffer.append("OutLinkerName = '").append(prpCPreinsCededDto.getOutLinkerName()).append("', ");
			strDeBuffer.append("ReinsCededType = '").append(prpCPreinsCededDto.getReinsCededType()).append("', ");
			strDeBuffer.append("OriOutReinsCode = '").append(prpCPreinsCededDto.getOriOutReinsCode()).append("', ");
			strDeBuffer.append("BrokerCode = '").append(prpCPreinsCededDto.getBrokerCode()).append("', ");
			strDeBuffer.append("BrokerName = '").append(prpCPreinsCededDto.getBrokerName()).append("', ");
			strDeBuffer.append("ChiefReinsCode = '").append(prpCPreinsCededDto.getChiefReinsCode()).append("', ");
			strDeBuffer.append("OfferedLine = ").append(prpCPreinsCededDto.getOfferedLine()).append(", ");
			strDeBuffer.append("CreditFlag = '").append(prpCPreinsCededDto.getCreditFlag()).append("', ");
			strDeBuffer.append("ExchangeFlag = '").append(prpCPreinsCededDto.getExchangeFlag()).append("', ");
			strDeBuffer.append("ExlFlag = '").append(prpCPreinsCededDto.getEXLFlag()).append("', ");
			strDeBuffer.append("ReinsMode = '").append(prpCPreinsCededDto.getReinsMode()).append("', ");            
			strDeBuffer.append("ReinsLiabBase = '").append(prpCPreinsCededDto.getReinsLiabBase()).append("', "); 
			strDeBuffer.append("PmlRate = ").append(prpCPreinsCededDto.getPMLRate()).append(", ");
			strDeBuffer.append("PmlAmount = ").append(prpCPreinsCededDto.getPMLAmount()).append(", ");                        
			strDeBuffer.append("NetFlag = '").append(prpCPreinsCededDto.getNetFlag()).append("', ");
			strDeBuffer.append("SignedLine = ").append(prpCPreinsCededDto.getSignedLine()).append(", ");
			strDeBuffer.append("OriOutReinsName = '").append(prpCPreinsCededDto.getOriOutReinsName()).append("', ");
			strDeBuffer.append("OriCurrency = '").append(prpCPreinsCededDto.getOriCurrency()).append("', ");
			// Discount through BillsFee appear here without quotes, although they are bound with
			// setString below. The line is only written to the log.
			strDeBuffer.append("Discount = ").append(prpCPreinsCededDto.getDiscount()).append(", ");			
			strDeBuffer.append("Rate = ").append(prpCPreinsCededDto.getRate()).append(", ");			
			strDeBuffer.append("InAmount = ").append(prpCPreinsCededDto.getInAmount()).append(", ");			
			strDeBuffer.append("InPremium = ").append(prpCPreinsCededDto.getInPremium()).append(", ");			
			strDeBuffer.append("InDisPremium = ").append(prpCPreinsCededDto.getInDisPremium()).append(", ");			
			strDeBuffer.append("DeductibleRate = ").append(prpCPreinsCededDto.getDeductibleRate()).append(", ");			
			strDeBuffer.append("Deductible = ").append(prpCPreinsCededDto.getDeductible()).append(", ");			
			strDeBuffer.append("BillsFeeRate = ").append(prpCPreinsCededDto.getBillsFeeRate()).append(", ");			
			strDeBuffer.append("BillsFee = ").append(prpCPreinsCededDto.getBillsFee()).append(", ");			
			strDeBuffer.append("CommOfferedLine = ").append(prpCPreinsCededDto.getCommOfferedLine()).append(", ");			
			strDeBuffer.append("CommSignedLine = ").append(prpCPreinsCededDto.getCommSignedLine()).append(", ");			
			strDeBuffer.append("ReinsCiCharges = ").append(prpCPreinsCededDto.getReinsCiCharges()).append(", ");			
			strDeBuffer.append("TaxRate = ").append(prpCPreinsCededDto.getTaxRate()).append(", ");			
			strDeBuffer.append("Tax = ").append(prpCPreinsCededDto.getTax()).append(", ");			
			strDeBuffer.append("OthRate = ").append(prpCPreinsCededDto.getOthRate()).append(", ");			
			strDeBuffer.append("OthFee = ").append(prpCPreinsCededDto.getOthFee()).append(", ");			
			strDeBuffer.append("BrokerageRate = ").append(prpCPreinsCededDto.getBrokerageRate()).append(", ");			
			strDeBuffer.append("DrawingRate = ").append(prpCPreinsCededDto.getDrawingRate()).append(", ");			
			strDeBuffer.append("InterestRate = ").append(prpCPreinsCededDto.getInterestRate()).append(", ");			
			strDeBuffer.append("ReturnCycle = ").append(prpCPreinsCededDto.getReturnCycle()).append(", ");			
			strDeBuffer.append("TransferFlag = '").append(prpCPreinsCededDto.getTransferFlag()).append("', ");
			strDeBuffer.append("CoSumClaim = ").append(prpCPreinsCededDto.getCoSumClaim()).append(", ");			
			strDeBuffer.append("DicDesc = '").append(prpCPreinsCededDto.getDICDesc()).append("', ");
			strDeBuffer.append("Flag = '").append(prpCPreinsCededDto.getFlag()).append("' ");
			strDeBuffer.append("WHERE ");
			strDeBuffer.append("PolicyNo=").append("'").append(prpCPreinsCededDto.getPolicyNo()).append("'");
			logger.debug(strDeBuffer.toString());
		}
		// WHERE and its placeholder come last, after every SET placeholder. That is why PolicyNo
		// is bound at the final index.
		strBuffer.append("WHERE ");
        strBuffer.append("PolicyNo = ?");  
		
		dbManager.prepareStatement(strBuffer.toString());
		// Index 1 is RiskCode here, not PolicyNo as in insert, so every SET field sits one index
		// lower than in insert. For example, OriAmount is 6 in insert and 5 here. Copying bind
		// lines between the two methods without shifting the index would write values into the
		// wrong columns.
		dbManager.setString(1,prpCPreinsCededDto.getRiskCode());
		dbManager.setString(2,prpCPreinsCededDto.getOutPolicyNo());
		dbManager.setDateTime(3,prpCPreinsCededDto.getOriStartDate());
		dbManager.setDateTime(4,prpCPreinsCededDto.getOriEndDate());
		dbManager.setDouble(5,prpCPreinsCededDto.getOriAmount());
		dbManager.setDouble(6,prpCPreinsCededDto.getOriPremium());
		dbManager.setString(7,prpCPreinsCededDto.getBusinessNature());
		dbManager.setString(8,prpCPreinsCededDto.getOutReinsCode());
		dbManager.setDouble(9,prpCPreinsCededDto.getOutShareRate());
		dbManager.setString(10,prpCPreinsCededDto.getOutLinkerName());
		dbManager.setString(11,prpCPreinsCededDto.getReinsCededType());
		dbManager.setString(12,prpCPreinsCededDto.getOriOutReinsCode());
		dbManager.setString(13,prpCPreinsCededDto.getBrokerCode());
		dbManager.setString(14,prpCPreinsCededDto.getBrokerName());
		dbManager.setString(15,prpCPreinsCededDto.getChiefReinsCode());
		dbManager.setDouble(16,prpCPreinsCededDto.getOfferedLine());
		dbManager.setString(17,prpCPreinsCededDto.getCreditFlag());
		dbManager.setString(18,prpCPreinsCededDto.getExchangeFlag());
		dbManager.setString(19,prpCPreinsCededDto.getEXLFlag());
		dbManager.setString(20,prpCPreinsCededDto.getReinsMode());
		dbManager.setString(21,prpCPreinsCededDto.getReinsLiabBase());
		dbManager.setDouble(22,prpCPreinsCededDto.getPMLRate());
		dbManager.setDouble(23,prpCPreinsCededDto.getPMLAmount());
		dbManager.setString(24,prpCPreinsCededDto.getNetFlag());
		dbManager.setDouble(25,prpCPreinsCededDto.getSignedLine());
		dbManager.setString(26,prpCPreinsCededDto.getOriOutReinsName());
		dbManager.setString(27,prpCPreinsCededDto.getOriCurrency());
		dbManager.setString(28,prpCPreinsCededDto.getDiscount());
		dbManager.setString(29,prpCPreinsCededDto.getRate());
		dbManager.setString(30,prpCPreinsCededDto.getInAmount());
		dbManager.setString(31,prpCPreinsCededDto.getInPremium());
		dbManager.setString(32,prpCPreinsCededDto.getInDisPremium());
		dbManager.setString(33,prpCPreinsCededDto.getDeductibleRate());
		dbManager.setString(34,prpCPreinsCededDto.getDeductible());
		dbManager.setString(35,prpCPreinsCededDto.getBillsFeeRate());
		dbManager.setString(36,prpCPreinsCededDto.getBillsFee());
		dbManager.setDouble(37,prpCPreinsCededDto.getCommOfferedLine());
		dbManager.setDouble(38,prpCPreinsCededDto.getCommSignedLine());
		dbManager.setString(39,prpCPreinsCededDto.getReinsCiCharges());
		dbManager.setDouble(40,prpCPreinsCededDto.getTaxRate());
		dbManager.setString(41,prpCPreinsCededDto.getTax());
		dbManager.setDouble(42,prpCPreinsCededDto.getOthRate());
		dbManager.setString(43,prpCPreinsCededDto.getOthFee());
		dbManager.setDouble(44,prpCPreinsCededDto.getBrokerageRate());
		dbManager.setDouble(45,prpCPreinsCededDto.getDrawingRate());
		dbManager.setDouble(46,prpCPreinsCededDto.getInterestRate());
		dbManager.setLong(47,prpCPreinsCededDto.getReturnCycle());
		dbManager.setString(48,prpCPreinsCededDto.getTransferFlag());
		dbManager.setDouble(49,prpCPreinsCededDto.getCoSumClaim());
		dbManager.setString(50,prpCPreinsCededDto.getDICDesc());
		dbManager.setString(51,prpCPreinsCededDto.getFlag());
		// Binds the key to the WHERE placeholder. If no row has this PolicyNo, nothing changes and
		// nothing here reports it.
		dbManager.setString(52,prpCPreinsCededDto.getPolicyNo());
		
		dbManager.executePreparedUpdate();
	}

	/**
	 * PrpCPreinsCeded 按照主键进行查询
	 */
	public PrpCPreinsCededDto findByPrimaryKey(String PolicyNo) throws Exception {
		// Selects the same 52 columns in the same order as the insert list, so a result position
		// equals the insert parameter index. Column 6 is OriAmount in both, for example.
		StringBuffer strBuffer = new StringBuffer(200);
		strBuffer.append("SELECT "); 
		strBuffer.append("PolicyNo,");
		strBuffer.append("RiskCode,");
		strBuffer.append("OutPolicyNo,");
		strBuffer.append("OriStartDate,");
		strBuffer.append("OriEndDate,");
		strBuffer.append("OriAmount,");
		strBuffer.append("OriPremium,");
		strBuffer.append("BusinessNature,");
		strBuffer.append("OutReinsCode,");
		strBuffer.append("OutShareRate,");
		strBuffer.append("OutLinkerName,");
		strBuffer.append("ReinsCededType,");
		strBuffer.append("OriOutReinsCode,");
		strBuffer.append("BrokerCode,");
		strBuffer.append("BrokerName,");
		strBuffer.append("ChiefReinsCode,");
		strBuffer.append("OfferedLine,");
		strBuffer.append("CreditFlag,");
		strBuffer.append("ExchangeFlag,");
		strBuffer.append("ExlFlag,");
		strBuffer.append("ReinsMode,");
		strBuffer.append("ReinsLiabBase,");
		strBuffer.append("PmlRate,");
		strBuffer.append("PmlAmount,");
		strBuffer.append("NetFlag,");
		strBuffer.append("SignedLine,");
		strBuffer.append("OriOutReinsName,");
		strBuffer.append("OriCurrency,");
		strBuffer.append("Discount,");
		strBuffer.append("Rate,");
		strBuffer.append("InAmount,");
		strBuffer.append("InPremium,");
		strBuffer.append("InDisPremium,");
		strBuffer.append("DeductibleRate,");
		strBuffer.append("Deductible,");
		strBuffer.append("BillsFeeRate,");
		strBuffer.append("BillsFee,");
		strBuffer.append("CommOfferedLine,");
		strBuffer.append("CommSignedLine,");
		strBuffer.append("ReinsCiCharges,");
		strBuffer.append("TaxRate,");
		strBuffer.append("Tax,");
		strBuffer.append("OthRate,");
		strBuffer.append("OthFee,");
		strBuffer.append("BrokerageRate,");
		strBuffer.append("DrawingRate,");
		strBuffer.append("InterestRate,");
		strBuffer.append("ReturnCycle,");
		strBuffer.append("TransferFlag,");
		strBuffer.append("CoSumClaim,");
		strBuffer.append("DicDesc,");
		strBuffer.append("Flag ");		
		// The FROM clause has a trailing space so the WHERE appended below stays separated from
		// the table name.
		strBuffer.append("FROM PrpCPreinsCeded ");
		if (logger.isDebugEnabled()) {
			StringBuffer strDeBuffer = new StringBuffer(strBuffer.length() * 4);
			strDeBuffer.append(strBuffer.toString());
			strDeBuffer.append("WHERE ");
			strDeBuffer.append("PolicyNo=").append("'").append(PolicyNo).append("'");
			logger.debug(strDeBuffer.toString());
		}
		strBuffer.append("WHERE ");
        strBuffer.append("PolicyNo = ?");  
        
		// Prepared only after the WHERE clause is complete. Its single placeholder takes the
		// policy number as parameter 1.
		dbManager.prepareStatement(strBuffer.toString());
		dbManager.setString(1,PolicyNo);
		ResultSet rs = dbManager.executePreparedQuery();
		PrpCPreinsCededDto dto = null;
		
		// Only the first row is read; if the key matches several rows, the rest are ignored. If no
		// row matches, dto stays null and that null is returned, so callers must check for it.
		if (rs.next()) {
			dto = new PrpCPreinsCededDto();
		    dto.setPolicyNo(dbManager.getString(rs,1));
		    dto.setRiskCode(dbManager.getString(rs,2));
			dto.setOutPolicyNo(dbManager.getString(rs,3));
			// The dates are read with getDateTime, which takes an extra argument before the column
			// position. findByConditions reads positions 4 and 5 the same way, so change both
			// methods together.
			dto.setOriStartDate(dbManager.getDateTime(rs, 13,4));
			dto.setOriEndDate(dbManager.getDateTime(rs, 13,5));
			dto.setOriAmount(dbManager.getDouble(rs,6));
			dto.setOriPremium(dbManager.getDouble(rs,7));
			dto.setBusinessNature(dbManager.getString(rs,8));
			dto.setOutReinsCode(dbManager.getString(rs,9));
			dto.setOutShareRate(dbManager.getDouble(rs,10));
			dto.setOutLinkerName(dbManager.getString(rs,11));
			dto.setReinsCededType(dbManager.getString(rs,12));
			dto.setOriOutReinsCode(dbManager.getString(rs,13));
			dto.setBrokerCode(dbManager.getString(rs,14));
			dto.setBrokerName(dbManager.getString(rs,15));
			dto.setChiefReinsCode(dbManager.getString(rs,16));
			dto.setOfferedLine(dbManager.getDouble(rs,17));
			dto.setCreditFlag(dbManager.getString(rs,18));
			dto.setExchangeFlag(dbManager.getString(rs,19));
			dto.setEXLFlag(dbManager.getString(rs,20));
			dto.setReinsMode(dbManager.getString(rs,21));
			dto.setReinsLiabBase(dbManager.getString(rs,22));
			dto.setPMLRate(dbManager.getDouble(rs,23));
			dto.setPMLAmount(dbManager.getDouble(rs,24));
			dto.setNetFlag(dbManager.getString(rs,25));
			dto.setSignedLine(dbManager.getDouble(rs,26));
			dto.setOriOutReinsName(dbManager.getString(rs,27));
			dto.setOriCurrency(dbManager.getString(rs,28));
			dto.setDiscount(dbManager.getString(rs,29));
			dto.setRate(dbManager.getString(rs,30));
			dto.setInAmount(dbManager.getString(rs,31));
			dto.setInPremium(dbManager.getString(rs,32));
			dto.setInDisPremium(dbManager.getString(rs,33));			
			dto.setDeductibleRate(dbManager.getString(rs,34));			
			dto.setDeductible(dbManager.getString(rs,35));			
			dto.setBillsFeeRate(dbManager.getString(rs,36));
			dto.setBillsFee(dbManager.getString(rs,37));
			dto.setCommOfferedLine(dbManager.getDouble(rs,38));
			dto.setCommSignedLine(dbManager.getDouble(rs,39));
			dto.setReinsCiCharges(dbManager.getString(rs,40));
			dto.setTaxRate(dbManager.getDouble(rs,41));
			dto.setTax(dbManager.getString(rs,42));
			dto.setOthRate(dbManager.getDouble(rs,43));
			dto.setOthFee(dbManager.getString(rs,44));
			dto.setBrokerageRate(dbManager.getDouble(rs,45));
			dto.setDrawingRate(dbManager.getDouble(rs,46));
			dto.setInterestRate(dbManager.getDouble(rs,47));
			dto.setReturnCycle(dbManager.getLong(rs,48));
			dto.setTransferFlag(dbManager.getString(rs,49));
			dto.setCoSumClaim(dbManager.getDouble(rs,50));
			dto.setDICDesc(dbManager.getString(rs,51));
			dto.setFlag(dbManager.getString(rs,52));			
		}
		// Closed before returning. The returned DTO is filled only through its setters and holds
		// no reference to rs.
		rs.close();
		return dto;
	}

	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// Repeats the column list of findByPrimaryKey so the shared mapping by position, 1 to 52,
		// stays valid.
		StringBuffer strBuffer = new StringBuffer(200);
		strBuffer.append("SELECT "); 
		strBuffer.append("PolicyNo,");
		strBuffer.append("RiskCode,");
		strBuffer.append("OutPolicyNo,");
		strBuffer.append("OriStartDate,");
		strBuffer.append("OriEndDate,");
		strBuffer.append("OriAmount,");
		strBuffer.append("OriPremium,");
		strBuffer.append("BusinessNature,");
		strBuffer.append("OutReinsCode,");
		strBuffer.append("OutShareRate,");
		strBuffer.append("OutLinkerName,");
		strBuffer.append("ReinsCededType,");
		strBuffer.append("OriOutReinsCode,");
		strBuffer.append("BrokerCode,");
		strBuffer.append("BrokerName,");
		strBuffer.append("ChiefReinsCode,");
		strBuffer.append("OfferedLine,");
		strBuffer.append("CreditFlag,");
		strBuffer.append("ExchangeFlag,");
		strBuffer.append("ExlFlag,");
		strBuffer.append("ReinsMode,");
		strBuffer.append("ReinsLiabBase,");
		strBuffer.append("PmlRate,");
		strBuffer.append("PmlAmount,");
		strBuffer.append("NetFlag,");
		strBuffer.append("SignedLine,");
		strBuffer.append("OriOutReinsName,");
		strBuffer.append("OriCurrency,");
		strBuffer.append("Discount,");
		strBuffer.append("Rate,");
		strBuffer.append("InAmount,");
		strBuffer.append("InPremium,");
		strBuffer.append("InDisPremium,");
		strBuffer.append("DeductibleRate,");
		strBuffer.append("Deductible,");
		strBuffer.append("BillsFeeRate,");
		strBuffer.append("BillsFee,");
		strBuffer.append("CommOfferedLine,");
		strBuffer.append("CommSignedLine,");
		strBuffer.append("ReinsCiCharges,");
		strBuffer.append("TaxRate,");
		strBuffer.append("Tax,");
		strBuffer.append("OthRate,");
		strBuffer.append("OthFee,");
		strBuffer.append("BrokerageRate,");
		strBuffer.append("DrawingRate,");
		strBuffer.append("InterestRate,");
		strBuffer.append("ReturnCycle,");
		strBuffer.append("TransferFlag,");
		strBuffer.append("CoSumClaim,");
		strBuffer.append("DicDesc,");
		strBuffer.append("Flag ");		
		strBuffer.append("FROM PrpCPreinsCeded WHERE ");
		// Appends conditions as written after WHERE, so the caller must pass a complete predicate,
		// for example 1=1 to get every row. Any ORDER BY the caller wants must also be part of
		// this text.
		strBuffer.append(conditions);
		// True when the database does the paging. The manual skip and the row-count limit below
		// are then not needed.
		boolean paging = false;
        // Paging in the database applies only when pageNo is positive and the connection reports
        // its product name as Oracle, in any letter case. Because && stops at the first false
        // test, the metadata is not read at all when pageNo is 0 or less.
        if(pageNo>0&&dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
            // Wraps the query so Oracle numbers the rows. The inner filter keeps rows up to
            // rowsPerPage*pageNo, and the outer filter keeps those past rowsPerPage*(pageNo-1).
            // For pageNo 3 and rowsPerPage 10, that gives rownum <= 30 and rownum_ > 20, which is
            // rows 21 to 30.
            strBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
            strBuffer.append(") row_ WHERE rownum <= "+rowsPerPage*pageNo+") WHERE rownum_ > " +rowsPerPage*(pageNo-1));
            paging = true;
        }	
        
		if(logger.isDebugEnabled()) {
			logger.debug(strBuffer.toString());
		}
			
		// Runs as plain text, not a prepared statement, because the caller's conditions are
		// already part of the string.
		ResultSet rs = dbManager.executeQuery(strBuffer.toString());		
		int recordCount = 0;
		//如果原来没可以分页，人工分页
		if (!paging && pageNo > 1) {
			// Without database paging, skips the rows of earlier pages through dbManager.locate.
			// For pageNo 3 and rowsPerPage 10 it passes 20. Page 1 needs no skip, so locate is
			// called only when pageNo is above 1.
			dbManager.locate(rs, rowsPerPage * (pageNo - 1));	
		}
		
		// rowsPerPage is only the list's starting capacity; the list grows as rows are added. A
		// negative rowsPerPage makes the ArrayList constructor throw IllegalArgumentException.
		Collection PrpCPreinsCededDtoList = new ArrayList(rowsPerPage);
		PrpCPreinsCededDto prpCPreinsCededDto = null;       
		// rs.next() runs first, so the cursor moves before the limit is checked. With database
		// paging, or with pageNo 0 or less, every fetched row is taken. Otherwise ++recordCount
		// ends the loop after rowsPerPage rows: with 10 per page, the eleventh row raises the
		// count to 11 and stops the loop. Because || stops early, the count grows only in the
		// manual-paging case.
		while (rs.next() && (paging || pageNo<=0 || ++recordCount <= rowsPerPage)) {
			prpCPreinsCededDto = new PrpCPreinsCededDto();
			prpCPreinsCededDto.setPolicyNo(dbManager.getString(rs,1));
		    prpCPreinsCededDto.setRiskCode(dbManager.getString(rs,2));
			prpCPreinsCededDto.setOutPolicyNo(dbManager.getString(rs,3));
			prpCPreinsCededDto.setOriStartDate(dbManager.getDateTime(rs, 13,4));
			prpCPreinsCededDto.setOriEndDate(dbManager.getDateTime(rs, 13,5));
			prpCPreinsCededDto.setOriAmount(dbManager.getDouble(rs,6));
			prpCPreinsCededDto.setOriPremium(dbManager.getDouble(rs,7));
			prpCPreinsCededDto.setBusinessNature(dbManager.getString(rs,8));
			prpCPreinsCededDto.setOutReinsCode(dbManager.getString(rs,9));
			prpCPreinsCededDto.setOutShareRate(dbManager.getDouble(rs,10));
			prpCPreinsCededDto.setOutLinkerName(dbManager.getString(rs,11));
			prpCPreinsCededDto.setReinsCededType(dbManager.getString(rs,12));
			prpCPreinsCededDto.setOriOutReinsCode(dbManager.getString(rs,13));
			prpCPreinsCededDto.setBrokerCode(dbManager.getString(rs,14));
			prpCPreinsCededDto.setBrokerName(dbManager.getString(rs,15));
			prpCPreinsCededDto.setChiefReinsCode(dbManager.getString(rs,16));
			prpCPreinsCededDto.setOfferedLine(dbManager.getDouble(rs,17));
			prpCPreinsCededDto.setCreditFlag(dbManager.getString(rs,18));
			prpCPreinsCededDto.setExchangeFlag(dbManager.getString(rs,19));
			prpCPreinsCededDto.setEXLFlag(dbManager.getString(rs,20));
			prpCPreinsCededDto.setReinsMode(dbManager.getString(rs,21));
			prpCPreinsCededDto.setReinsLiabBase(dbManager.getString(rs,22));
			prpCPreinsCededDto.setPMLRate(dbManager.getDouble(rs,23));
			prpCPreinsCededDto.setPMLAmount(dbManager.getDouble(rs,24));
			prpCPreinsCededDto.setNetFlag(dbManager.getString(rs,25));
			prpCPreinsCededDto.setSignedLine(dbManager.getDouble(rs,26));
			prpCPreinsCededDto.setOriOutReinsName(dbManager.getString(rs,27));
			prpCPreinsCededDto.setOriCurrency(dbManager.getString(rs,28));
			prpCPreinsCededDto.setDiscount(dbManager.getString(rs,29));
			prpCPreinsCededDto.setRate(dbManager.getString(rs,30));
			prpCPreinsCededDto.setInAmount(dbManager.getString(rs,31));
			prpCPreinsCededDto.setInPremium(dbManager.getString(rs,32));
			prpCPreinsCededDto.setInDisPremium(dbManager.getString(rs,33));			
			prpCPreinsCededDto.setDeductibleRate(dbManager.getString(rs,34));			
			prpCPreinsCededDto.setDeductible(dbManager.getString(rs,35));			
			prpCPreinsCededDto.setBillsFeeRate(dbManager.getString(rs,36));
			prpCPreinsCededDto.setBillsFee(dbManager.getString(rs,37));
			prpCPreinsCededDto.setCommOfferedLine(dbManager.getDouble(rs,38));
			prpCPreinsCededDto.setCommSignedLine(dbManager.getDouble(rs,39));
			prpCPreinsCededDto.setReinsCiCharges(dbManager.getString(rs,40));
			prpCPreinsCededDto.setTaxRate(dbManager.getDouble(rs,41));
			prpCPreinsCededDto.setTax(dbManager.getString(rs,42));
			prpCPreinsCededDto.setOthRate(dbManager.getDouble(rs,43));
			prpCPreinsCededDto.setOthFee(dbManager.getString(rs,44));
			prpCPreinsCededDto.setBrokerageRate(dbManager.getDouble(rs,45));
			prpCPreinsCededDto.setDrawingRate(dbManager.getDouble(rs,46));
			prpCPreinsCededDto.setInterestRate(dbManager.getDouble(rs,47));
			prpCPreinsCededDto.setReturnCycle(dbManager.getLong(rs,48));
			prpCPreinsCededDto.setTransferFlag(dbManager.getString(rs,49));
			prpCPreinsCededDto.setCoSumClaim(dbManager.getDouble(rs,50));
			prpCPreinsCededDto.setDICDesc(dbManager.getString(rs,51));
			prpCPreinsCededDto.setFlag(dbManager.getString(rs,52));
			
			// Rows are added in the order the result set returns them. Nothing here sorts or
			// removes duplicates.
			PrpCPreinsCededDtoList.add(prpCPreinsCededDto);
		}
		rs.close();
		
		// When nothing matches, the result is an empty list, never null.
		return PrpCPreinsCededDtoList;
	}

	public Collection findByConditions(String conditions) throws Exception {
		// Passes pageNo 0 and rowsPerPage 0. There is no Oracle wrapping and no locate call, every
		// matching row is returned, and the list starts with capacity 0.
		return findByConditions(conditions,0,0);
	}

	/**
	 * PrpCPreinsCeded 按照查询条件删除
	 */
	public int deleteByConditions(String conditions) throws Exception {
		StringBuffer strBuffer = new StringBuffer(100);
		// The caller's conditions follow WHERE as raw text, so the predicate alone decides which
		// rows are removed. A predicate that is true for every row empties the table.
		strBuffer.append("DELETE FROM PrpCPreinsCeded WHERE ");
		strBuffer.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(strBuffer.toString());
		}
		// Returns whatever dbManager.executeUpdate reports for this statement, unchanged.
		return dbManager.executeUpdate(strBuffer.toString());
	}

	/**
	 * PrpCPreinsCeded 按照查询条件查询返回记录数
	 */
	public int getCount(String conditions) throws Exception {
		// -1 is only a starting value. It is always replaced by the count below, unless an
		// exception is thrown first.
		int iCount = -1;
		StringBuffer strBuffer = new StringBuffer(100);
		// Counts by wrapping the caller's filter in a subquery, so conditions must also work
		// inside a SELECT in parentheses. For example, PolicyNo = 'X' becomes SELECT count(*) FROM
		// (SELECT * FROM PrpCPreinsCeded WHERE PolicyNo = 'X').
		strBuffer.append("SELECT count(*) FROM (SELECT * FROM PrpCPreinsCeded WHERE ");
		strBuffer.append(conditions).append(")");
		if (logger.isDebugEnabled()) {
			logger.debug(strBuffer.toString());
		}
		ResultSet rs = dbManager.executeQuery(strBuffer.toString());
		// count(*) with no GROUP BY returns exactly one row, so the result of next() is not
		// checked before column 1 is read.
		rs.next();
		iCount = dbManager.getInt(rs,1);
		// Closed once the count has been read. Only the int leaves this method.
		rs.close();
		return iCount;
	}
}
