/*
 * Data access for the PrpNoDutyDrawSum table. Each method builds SQL text, binds values from a
 * PrpNoDutyDrawSumDto or a key through the one DBManager held by the instance, and runs an insert,
 * batch insert, delete, update, select or count. Writes follow a fixed order: prepareStatement,
 * then the setters by position, then execute. The 27 columns therefore appear in the same order in
 * every statement, and reads map them back to the DTO by position. The condition-based methods
 * paste the caller's text after WHERE. When debug logging is on, some methods also build a
 * readable copy of the SQL with the values written inline; that copy is only logged.
 */
package com.sylarix.reserve.noduty.dbsvr;

import com.sylarix.reserve.noduty.dto.domain.PrpNoDutyDrawSumDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds one DBManager for its whole lifetime, so every call runs on that manager's connection and
 * transaction state. No method here begins, commits or rolls back anything itself.
 */
public class DBPrpNoDutyDrawSumBase {
	
	/*
	 * DBManager: An prepared pointer to a oracle database.
	 */
	protected DBManager dbManager = null;

	/**
	 * Shared static logger. Each method checks isDebugEnabled before building log text, so the
	 * extra string work in the debug branches is skipped when debug is off.
	 */
	private static Logger logger = Logger.getLogger(DBPrpNoDutyDrawSumBase.class);

	/**
	 * Stores the manager as given. Every method dereferences dbManager, so a null passed here
	 * shows up as a NullPointerException on the first call.
	 */
	public DBPrpNoDutyDrawSumBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/*
	 * Insert one recoder into database
	 */
	public void insert(PrpNoDutyDrawSumDto prpNoDutyDrawSumDto) throws Exception {

		// This column list fixes the order that placeholders 1 to 26 below must follow. SerialNo
		// comes last and takes no placeholder because its value comes from the NoDutySumID
		// sequence, so any serial number set on the DTO is ignored on insert.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO PrpNoDutyDrawSum (");
		sqlBuffer.append("RiskCatagory,");
		sqlBuffer.append("ComCode,");
		sqlBuffer.append("ClassCode,");
		sqlBuffer.append("RiskCode,");
		sqlBuffer.append("KindCode,");
		sqlBuffer.append("UseNatureCode,");
		sqlBuffer.append("BusinessNature,");
		sqlBuffer.append("CertiType,");
		sqlBuffer.append("DrawWay,");
		sqlBuffer.append("DrawDate,");
		sqlBuffer.append("PolicyMonth,");
		sqlBuffer.append("NoDutyMonth,");
		sqlBuffer.append("Currency,");
		sqlBuffer.append("DrawPremium,");
		sqlBuffer.append("BackPremium,");
		sqlBuffer.append("CenterCode,");
		sqlBuffer.append("BranchCode,");
		sqlBuffer.append("YearMonth,");
		sqlBuffer.append("AccBookType,");
		sqlBuffer.append("AccBookCode,");
		sqlBuffer.append("OperatorCode,");
		sqlBuffer.append("OperateDate,");
		sqlBuffer.append("MakeCom,");
		sqlBuffer.append("Handler1Code,");
		sqlBuffer.append("Flag,");
		sqlBuffer.append("DrawMonth,");
		sqlBuffer.append("SerialNo ");
		sqlBuffer.append(") ");

		// This copies sqlBuffer before VALUES is appended to it, then adds literal values in place
		// of placeholders; running it after the real VALUES clause is appended would log both
		// forms together. Months and premiums go unquoted, matching their int and double binding
		// below. The text is only logged, never executed.
		if (logger.isDebugEnabled()) {
			StringBuffer sqlStatement = new StringBuffer(sqlBuffer.length() * 4);
			sqlStatement.append(sqlBuffer.toString());
			sqlStatement.append("VALUES(");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getRiskCatagory()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getComCode()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getClassCode()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getRiskCode()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getKindCode()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getUseNatureCode()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getBusinessNature()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getCertiType()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getDrawWay()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getDrawDate()).append("',");
			sqlStatement.append("").append(prpNoDutyDrawSumDto.getPolicyMonth()).append(",");
			sqlStatement.append("").append(prpNoDutyDrawSumDto.getNoDutyMonth()).append(",");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getCurrency()).append("',");
			sqlStatement.append("").append(prpNoDutyDrawSumDto.getDrawPremium()).append(",");
			sqlStatement.append("").append(prpNoDutyDrawSumDto.getBackPremium()).append(",");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getCenterCode()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getBranchCode()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getYearMonth()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getAccBookType()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getAccBookCode()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getOperatorCode()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getOperateDate()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getMakeCom()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getHandler1Code()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getFlag()).append("',");
			sqlStatement.append("'").append(prpNoDutyDrawSumDto.getDrawMonth()).append("',");
			sqlStatement.append("NoDutySumID.nextval");
			logger.debug(sqlStatement.toString());
		}

		// There are 26 question marks, one per column from RiskCatagory to DrawMonth. Adding a
		// column means adding its name above, a mark here and a setter below, all in the same
		// position.
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,NoDutySumID.nextval)");
		// The statement is prepared on the shared manager, and the setters that follow bind into
		// it. No other statement should be prepared on dbManager between here and the execute.
		dbManager.prepareStatement(sqlBuffer.toString());

		// prepare the values of the SQL sentence
		dbManager.setString(1, prpNoDutyDrawSumDto.getRiskCatagory());
		dbManager.setString(2, prpNoDutyDrawSumDto.getComCode());
		dbManager.setString(3, prpNoDutyDrawSumDto.getClassCode());
		dbManager.setString(4, prpNoDutyDrawSumDto.getRiskCode());
		dbManager.setString(5, prpNoDutyDrawSumDto.getKindCode());
		dbManager.setString(6, prpNoDutyDrawSumDto.getUseNatureCode());
		dbManager.setString(7, prpNoDutyDrawSumDto.getBusinessNature());
		dbManager.setString(8, prpNoDutyDrawSumDto.getCertiType());
		dbManager.setString(9, prpNoDutyDrawSumDto.getDrawWay());
		// DrawDate here and OperateDate at position 22 are bound with setDateTime. Positions 11
		// and 12 are ints, 14 and 15 are doubles, and all others are strings.
		dbManager.setDateTime(10, prpNoDutyDrawSumDto.getDrawDate());
		dbManager.setInt(11, prpNoDutyDrawSumDto.getPolicyMonth());
		dbManager.setInt(12, prpNoDutyDrawSumDto.getNoDutyMonth());
		dbManager.setString(13, prpNoDutyDrawSumDto.getCurrency());
		dbManager.setDouble(14, prpNoDutyDrawSumDto.getDrawPremium());
		dbManager.setDouble(15, prpNoDutyDrawSumDto.getBackPremium());
		dbManager.setString(16, prpNoDutyDrawSumDto.getCenterCode());
		dbManager.setString(17, prpNoDutyDrawSumDto.getBranchCode());
		dbManager.setString(18, prpNoDutyDrawSumDto.getYearMonth());
		dbManager.setString(19, prpNoDutyDrawSumDto.getAccBookType());
		dbManager.setString(20, prpNoDutyDrawSumDto.getAccBookCode());
		dbManager.setString(21, prpNoDutyDrawSumDto.getOperatorCode());
		dbManager.setDateTime(22, prpNoDutyDrawSumDto.getOperateDate());
		dbManager.setString(23, prpNoDutyDrawSumDto.getMakeCom());
		dbManager.setString(24, prpNoDutyDrawSumDto.getHandler1Code());
		dbManager.setString(25, prpNoDutyDrawSumDto.getFlag());
		dbManager.setString(26, prpNoDutyDrawSumDto.getDrawMonth());

		// Runs the single-row insert; the affected-row count is not passed back to the caller.
		dbManager.executePreparedUpdate();

	}

	/*
	 * Insert all recoders into database
	 */
	public void insertAll(Collection prpNoDutyDrawSumDtos) throws Exception {

		// Uses the same column list and placeholder order as insert, so the two methods must be
		// changed together.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO PrpNoDutyDrawSum (");
		sqlBuffer.append("RiskCatagory,");
		sqlBuffer.append("ComCode,");
		sqlBuffer.append("ClassCode,");
		sqlBuffer.append("RiskCode,");
		sqlBuffer.append("KindCode,");
		sqlBuffer.append("UseNatureCode,");
		sqlBuffer.append("BusinessNature,");
		sqlBuffer.append("CertiType,");
		sqlBuffer.append("DrawWay,");
		sqlBuffer.append("DrawDate,");
		sqlBuffer.append("PolicyMonth,");
		sqlBuffer.append("NoDutyMonth,");
		sqlBuffer.append("Currency,");
		sqlBuffer.append("DrawPremium,");
		sqlBuffer.append("BackPremium,");
		sqlBuffer.append("CenterCode,");
		sqlBuffer.append("BranchCode,");
		sqlBuffer.append("YearMonth,");
		sqlBuffer.append("AccBookType,");
		sqlBuffer.append("AccBookCode,");
		sqlBuffer.append("OperatorCode,");
		sqlBuffer.append("OperateDate,");
		sqlBuffer.append("MakeCom,");
		sqlBuffer.append("Handler1Code,");
		sqlBuffer.append("Flag,");
		sqlBuffer.append("DrawMonth,");
		sqlBuffer.append("SerialNo ");
		sqlBuffer.append(") ");

		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,NoDutySumID.nextval)");

		// Logs only the placeholder form, once for the whole batch rather than once per row.
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}

		// The statement is prepared once and reused for every element, which is why binding
		// happens inside the loop and execution after it.
		dbManager.prepareStatement(sqlBuffer.toString());

		// Each element is cast to PrpNoDutyDrawSumDto, so an element of another type throws
		// ClassCastException partway through, after earlier rows have been queued. A null
		// collection fails at iterator().
		Iterator iterator = prpNoDutyDrawSumDtos.iterator();
		while (iterator.hasNext()) {
			PrpNoDutyDrawSumDto t = (PrpNoDutyDrawSumDto) iterator.next();

			// prepare the values of the SQL sentence	
			dbManager.setString(1, t.getRiskCatagory());
			dbManager.setString(2, t.getComCode());
			dbManager.setString(3, t.getClassCode());
			dbManager.setString(4, t.getRiskCode());
			dbManager.setString(5, t.getKindCode());
			dbManager.setString(6, t.getUseNatureCode());
			dbManager.setString(7, t.getBusinessNature());
			dbManager.setString(8, t.getCertiType());
			dbManager.setString(9, t.getDrawWay());
			dbManager.setDateTime(10, t.getDrawDate());
			dbManager.setInt(11, t.getPolicyMonth());
			dbManager.setInt(12, t.getNoDutyMonth());
			dbManager.setString(13, t.getCurrency());
			dbManager.setDouble(14, t.getDrawPremium());
			dbManager.setDouble(15, t.getBackPremium());
			dbManager.setString(16, t.getCenterCode());
			dbManager.setString(17, t.getBranchCode());
			dbManager.setString(18, t.getYearMonth());
			dbManager.setString(19, t.getAccBookType());
			dbManager.setString(20, t.getAccBookCode());
			dbManager.setString(21, t.getOperatorCode());
			dbManager.setDateTime(22, t.getOperateDate());
			dbManager.setString(23, t.getMakeCom());
			dbManager.setString(24, t.getHandler1Code());
			dbManager.setString(25, t.getFlag());
			dbManager.setString(26, t.getDrawMonth());

			// Queues the current bindings as one batch entry. Each queued row gets its own
			// SerialNo from the sequence when the batch runs.
			dbManager.addBatch();
		}

		// Sends all queued rows in a single batch call once the loop has finished.
		dbManager.executePreparedUpdateBatch();
	}


	/**
	 * Deletes the row whose SerialNo equals the argument, bound as a string parameter. The debug
	 * branch logs the same statement with the key quoted inline, for reading only.
	 */
	public void delete(String serialNo) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM PrpNoDutyDrawSum ");

		if (logger.isDebugEnabled()) {
			StringBuffer sqlStatement = new StringBuffer(sqlBuffer.length() * 4);
			sqlStatement.append(sqlBuffer.toString());
			sqlStatement.append("WHERE ");
			
			sqlStatement.append("SerialNo=").append("'").append(serialNo).append("'");
			logger.debug(sqlStatement.toString());
		}

		
		sqlBuffer.append("WHERE ");
		
		sqlBuffer.append("SerialNo = ?");
		dbManager.prepareStatement(sqlBuffer.toString());
		
		// prepare the values of the SQL sentence
		dbManager.setString(1, serialNo);

		dbManager.executePreparedUpdate();
	}

	/*
	 * Update the recorder in the database
	 */
	public void update(PrpNoDutyDrawSumDto prpNoDutyDrawSumDto) throws Exception {
		// The SET list covers the 26 non-key columns in the same order as insert. SerialNo is
		// never set, only matched in WHERE, so the row keeps its key and every other column is
		// overwritten from the DTO.
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("UPDATE PrpNoDutyDrawSum SET ");
		sqlBuffer.append("RiskCatagory = ?, ");
		sqlBuffer.append("ComCode = ?, ");
		sqlBuffer.append("ClassCode = ?, ");
		sqlBuffer.append("RiskCode = ?, ");
		sqlBuffer.append("KindCode = ?, ");
		sqlBuffer.append("UseNatureCode = ?, ");
		sqlBuffer.append("BusinessNature = ?, ");
		sqlBuffer.append("CertiType = ?, ");
		sqlBuffer.append("DrawWay = ?, ");
		sqlBuffer.append("DrawDate = ?, ");
		sqlBuffer.append("PolicyMonth = ?, ");
		sqlBuffer.append("NoDutyMonth = ?, ");
		sqlBuffer.append("Currency = ?, ");
		sqlBuffer.append("DrawPremium = ?, ");
		sqlBuffer.append("BackPremium = ?, ");
		sqlBuffer.append("CenterCode = ?, ");
		sqlBuffer.append("BranchCode = ?, ");
		sqlBuffer.append("YearMonth = ?, ");
		sqlBuffer.append("AccBookType = ?, ");
		sqlBuffer.append("AccBookCode = ?, ");
		sqlBuffer.append("OperatorCode = ?, ");
		sqlBuffer.append("OperateDate = ?, ");
		sqlBuffer.append("MakeCom = ?, ");
		sqlBuffer.append("Handler1Code = ?, ");
		sqlBuffer.append("Flag = ?, ");
		sqlBuffer.append("DrawMonth = ? ");

		// Rebuilds the statement from scratch with literal values rather than copying sqlBuffer,
		// because sqlBuffer already holds the placeholder form. The result is only logged.
		if (logger.isDebugEnabled()) {
			StringBuffer sqlStatement = new StringBuffer(sqlBuffer.length() * 4);
			sqlStatement.append("UPDATE PrpNoDutyDrawSum SET ");
			sqlStatement.append("RiskCatagory").append(" = ").append("'").append(prpNoDutyDrawSumDto.getRiskCatagory()).append("', ");
			sqlStatement.append("ComCode").append(" = ").append("'").append(prpNoDutyDrawSumDto.getComCode()).append("', ");
			sqlStatement.append("ClassCode").append(" = ").append("'").append(prpNoDutyDrawSumDto.getClassCode()).append("', ");
			sqlStatement.append("RiskCode").append(" = ").append("'").append(prpNoDutyDrawSumDto.getRiskCode()).append("', ");
			sqlStatement.append("KindCode").append(" = ").append("'").append(prpNoDutyDrawSumDto.getKindCode()).append("', ");
			sqlStatement.append("UseNatureCode").append(" = ").append("'").append(prpNoDutyDrawSumDto.getUseNatureCode()).append("', ");
			sqlStatement.append("BusinessNature").append(" = ").append("'").append(prpNoDutyDrawSumDto.getBusinessNature()).append("', ");
			sqlStatement.append("CertiType").append(" = ").append("'").append(prpNoDutyDrawSumDto.getCertiType()).append("', ");
			sqlStatement.append("DrawWay").append(" = ").append("'").append(prpNoDutyDrawSumDto.getDrawWay()).append("', ");
			sqlStatement.append("DrawDate").append(" = ").append("'").append(prpNoDutyDrawSumDto.getDrawDate()).append("', ");
			sqlStatement.append("PolicyMonth").append(" = ").append(prpNoDutyDrawSumDto.getPolicyMonth()).append(", ");
			sqlStatement.append("NoDutyMonth").append(" = ").append(prpNoDutyDrawSumDto.getNoDutyMonth()).append(", ");
			sqlStatement.append("Currency").append(" = ").append("'").append(prpNoDutyDrawSumDto.getCurrency()).append("', ");
			sqlStatement.append("DrawPremium").append(" = ").append(prpNoDutyDrawSumDto.getDrawPremium()).append(", ");
			sqlStatement.append("BackPremium").append(" = ").append(prpNoDutyDrawSumDto.getBackPremium()).append(", ");
			sqlStatement.append("CenterCode").append(" = ").append("'").append(prpNoDutyDrawSumDto.getCenterCode()).append("', ");
			sqlStatement.append("BranchCode").append(" = ").append("'").append(prpNoDutyDrawSumDto.getBranchCode()).append("', ");
			sqlStatement.append("YearMonth").append(" = ").append("'").append(prpNoDutyDrawSumDto.getYearMonth()).append("', ");
			sqlStatement.append("AccBookType").append(" = ").append("'").append(prpNoDutyDrawSumDto.getAccBookType()).append("', ");
			sqlStatement.append("AccBookCode").append(" = ").append("'").append(prpNoDutyDrawSumDto.getAccBookCode()).append("', ");
			sqlStatement.append("OperatorCode").append(" = ").append("'").append(prpNoDutyDrawSumDto.getOperatorCode()).append("', ");
			sqlStatement.append("OperateDate").append(" = ").append("'").append(prpNoDutyDrawSumDto.getOperateDate()).append("', ");
			sqlStatement.append("MakeCom").append(" = ").append("'").append(prpNoDutyDrawSumDto.getMakeCom()).append("', ");
			sqlStatement.append("Handler1Code").append(" = ").append("'").append(prpNoDutyDrawSumDto.getHandler1Code()).append("', ");
			sqlStatement.append("Flag").append(" = ").append("'").append(prpNoDutyDrawSumDto.getFlag()).append("', ");
			sqlStatement.append("DrawMonth").append(" = ").append("'").append(prpNoDutyDrawSumDto.getDrawMonth()).append("' ");
			
			sqlStatement.append("WHERE ");
			
			sqlStatement.append("SerialNo=").append("'").append(prpNoDutyDrawSumDto.getSerialNo()).append("'");
			logger.debug(sqlStatement.toString());
		}

		
		// WHERE is appended only after the debug branch, so the SerialNo placeholder becomes
		// position 27, after the 26 SET placeholders.
		sqlBuffer.append("WHERE ");
		
		sqlBuffer.append("SerialNo = ?");
		dbManager.prepareStatement(sqlBuffer.toString());
		
		// prepare the values of the SQL sentence
		dbManager.setString(1, prpNoDutyDrawSumDto.getRiskCatagory());
		dbManager.setString(2, prpNoDutyDrawSumDto.getComCode());
		dbManager.setString(3, prpNoDutyDrawSumDto.getClassCode());
		dbManager.setString(4, prpNoDutyDrawSumDto.getRiskCode());
		dbManager.setString(5, prpNoDutyDrawSumDto.getKindCode());
		dbManager.setString(6, prpNoDutyDrawSumDto.getUseNatureCode());
		dbManager.setString(7, prpNoDutyDrawSumDto.getBusinessNature());
		dbManager.setString(8, prpNoDutyDrawSumDto.getCertiType());
		dbManager.setString(9, prpNoDutyDrawSumDto.getDrawWay());
		dbManager.setDateTime(10, prpNoDutyDrawSumDto.getDrawDate());
		dbManager.setInt(11, prpNoDutyDrawSumDto.getPolicyMonth());
		dbManager.setInt(12, prpNoDutyDrawSumDto.getNoDutyMonth());
		dbManager.setString(13, prpNoDutyDrawSumDto.getCurrency());
		dbManager.setDouble(14, prpNoDutyDrawSumDto.getDrawPremium());
		dbManager.setDouble(15, prpNoDutyDrawSumDto.getBackPremium());
		dbManager.setString(16, prpNoDutyDrawSumDto.getCenterCode());
		dbManager.setString(17, prpNoDutyDrawSumDto.getBranchCode());
		dbManager.setString(18, prpNoDutyDrawSumDto.getYearMonth());
		dbManager.setString(19, prpNoDutyDrawSumDto.getAccBookType());
		dbManager.setString(20, prpNoDutyDrawSumDto.getAccBookCode());
		dbManager.setString(21, prpNoDutyDrawSumDto.getOperatorCode());
		dbManager.setDateTime(22, prpNoDutyDrawSumDto.getOperateDate());
		dbManager.setString(23, prpNoDutyDrawSumDto.getMakeCom());
		dbManager.setString(24, prpNoDutyDrawSumDto.getHandler1Code());
		dbManager.setString(25, prpNoDutyDrawSumDto.getFlag());
		dbManager.setString(26, prpNoDutyDrawSumDto.getDrawMonth());
		// Binds the key last, matching the single placeholder in the WHERE clause. This method
		// does not check how many rows the update changed, so a serial number that matches nothing
		// goes unnoticed here.
		dbManager.setString(27, prpNoDutyDrawSumDto.getSerialNo());

		dbManager.executePreparedUpdate();
	}


	/**
	 * Selects the 27 columns in the fixed order, so the getters below read by position 1 to 27.
	 * Returns null when no row matches, and reads only the first row if several match.
	 */
	public PrpNoDutyDrawSumDto findByPrimaryKey(String serialNo) throws Exception {
		
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("RiskCatagory,");
		sqlBuffer.append("ComCode,");
		sqlBuffer.append("ClassCode,");
		sqlBuffer.append("RiskCode,");
		sqlBuffer.append("KindCode,");
		sqlBuffer.append("UseNatureCode,");
		sqlBuffer.append("BusinessNature,");
		sqlBuffer.append("CertiType,");
		sqlBuffer.append("DrawWay,");
		sqlBuffer.append("DrawDate,");
		sqlBuffer.append("PolicyMonth,");
		sqlBuffer.append("NoDutyMonth,");
		sqlBuffer.append("Currency,");
		sqlBuffer.append("DrawPremium,");
		sqlBuffer.append("BackPremium,");
		sqlBuffer.append("CenterCode,");
		sqlBuffer.append("BranchCode,");
		sqlBuffer.append("YearMonth,");
		sqlBuffer.append("AccBookType,");
		sqlBuffer.append("AccBookCode,");
		sqlBuffer.append("OperatorCode,");
		sqlBuffer.append("OperateDate,");
		sqlBuffer.append("MakeCom,");
		sqlBuffer.append("Handler1Code,");
		sqlBuffer.append("Flag,");
		sqlBuffer.append("DrawMonth,");
		sqlBuffer.append("SerialNo ");
		sqlBuffer.append("FROM PrpNoDutyDrawSum ");

		if (logger.isDebugEnabled()) {
			StringBuffer sqlStatement = new StringBuffer(sqlBuffer.length() * 4);
			sqlStatement.append(sqlBuffer.toString());
			sqlStatement.append("WHERE ");
			
			sqlStatement.append("SerialNo=").append("'").append(serialNo).append("'");
			logger.debug(sqlStatement.toString());
		}

		
		sqlBuffer.append("WHERE ");
		
		sqlBuffer.append("SerialNo = ?");
		dbManager.prepareStatement(sqlBuffer.toString());
		
		// prepare the values of the SQL sentence
		dbManager.setString(1, serialNo);

		// execute the SQL sentence
		ResultSet resultSet = dbManager.executePreparedQuery();

		// prepare and populate the result
		PrpNoDutyDrawSumDto prpNoDutyDrawSumDto = null;
		// Calls next() only once, so at most one DTO is built whatever the query returns.
		if (resultSet.next()) {
			prpNoDutyDrawSumDto = new PrpNoDutyDrawSumDto();

			//populate the data structure
			prpNoDutyDrawSumDto.setRiskCatagory(dbManager.getString(resultSet, 1));
			prpNoDutyDrawSumDto.setComCode(dbManager.getString(resultSet, 2));
			prpNoDutyDrawSumDto.setClassCode(dbManager.getString(resultSet, 3));
			prpNoDutyDrawSumDto.setRiskCode(dbManager.getString(resultSet, 4));
			prpNoDutyDrawSumDto.setKindCode(dbManager.getString(resultSet, 5));
			prpNoDutyDrawSumDto.setUseNatureCode(dbManager.getString(resultSet, 6));
			prpNoDutyDrawSumDto.setBusinessNature(dbManager.getString(resultSet, 7));
			prpNoDutyDrawSumDto.setCertiType(dbManager.getString(resultSet, 8));
			prpNoDutyDrawSumDto.setDrawWay(dbManager.getString(resultSet, 9));
			// Positions must match the SELECT list above: 10 and 22 are read as dates, 11 and 12
			// as ints, 14 and 15 as doubles, and the rest as strings.
			prpNoDutyDrawSumDto.setDrawDate(dbManager.getDateTime(resultSet, 13, 10));
			prpNoDutyDrawSumDto.setPolicyMonth(dbManager.getInt(resultSet, 11));
			prpNoDutyDrawSumDto.setNoDutyMonth(dbManager.getInt(resultSet, 12));
			prpNoDutyDrawSumDto.setCurrency(dbManager.getString(resultSet, 13));
			prpNoDutyDrawSumDto.setDrawPremium(dbManager.getDouble(resultSet, 14));
			prpNoDutyDrawSumDto.setBackPremium(dbManager.getDouble(resultSet, 15));
			prpNoDutyDrawSumDto.setCenterCode(dbManager.getString(resultSet, 16));
			prpNoDutyDrawSumDto.setBranchCode(dbManager.getString(resultSet, 17));
			prpNoDutyDrawSumDto.setYearMonth(dbManager.getString(resultSet, 18));
			prpNoDutyDrawSumDto.setAccBookType(dbManager.getString(resultSet, 19));
			prpNoDutyDrawSumDto.setAccBookCode(dbManager.getString(resultSet, 20));
			prpNoDutyDrawSumDto.setOperatorCode(dbManager.getString(resultSet, 21));
			prpNoDutyDrawSumDto.setOperateDate(dbManager.getDateTime(resultSet, 13, 22));
			prpNoDutyDrawSumDto.setMakeCom(dbManager.getString(resultSet, 23));
			prpNoDutyDrawSumDto.setHandler1Code(dbManager.getString(resultSet, 24));
			prpNoDutyDrawSumDto.setFlag(dbManager.getString(resultSet, 25));
			prpNoDutyDrawSumDto.setDrawMonth(dbManager.getString(resultSet, 26));
			prpNoDutyDrawSumDto.setSerialNo(dbManager.getString(resultSet, 27));

		} else {
			// A miss is logged at info level and the method returns null instead of throwing, so
			// callers must check the result for null.
			logger.info("DBPrpNoDutyDrawSumBase.findByPrimaryKey() failure!");
		}


		// Closed after mapping, on both the found and the not-found paths.
		resultSet.close();

		return prpNoDutyDrawSumDto;
	}


	/**
	 * Returns rows matching a caller-written predicate, optionally limited to one page. condition
	 * is appended verbatim after WHERE, so it must be a complete SQL condition, and any ORDER BY
	 * it carries decides which rows fall on which page. A pageNo of 0 returns every matching row.
	 */
	public Collection findByConditions(String condition, int pageNo, int rowsPerPage) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("RiskCatagory,");
		sqlBuffer.append("ComCode,");
		sqlBuffer.append("ClassCode,");
		sqlBuffer.append("RiskCode,");
		sqlBuffer.append("KindCode,");
		sqlBuffer.append("UseNatureCode,");
		sqlBuffer.append("BusinessNature,");
		sqlBuffer.append("CertiType,");
		sqlBuffer.append("DrawWay,");
		sqlBuffer.append("DrawDate,");
		sqlBuffer.append("PolicyMonth,");
		sqlBuffer.append("NoDutyMonth,");
		sqlBuffer.append("Currency,");
		sqlBuffer.append("DrawPremium,");
		sqlBuffer.append("BackPremium,");
		sqlBuffer.append("CenterCode,");
		sqlBuffer.append("BranchCode,");
		sqlBuffer.append("YearMonth,");
		sqlBuffer.append("AccBookType,");
		sqlBuffer.append("AccBookCode,");
		sqlBuffer.append("OperatorCode,");
		sqlBuffer.append("OperateDate,");
		sqlBuffer.append("MakeCom,");
		sqlBuffer.append("Handler1Code,");
		sqlBuffer.append("Flag,");
		sqlBuffer.append("DrawMonth,");
		sqlBuffer.append("SerialNo ");
		sqlBuffer.append("FROM PrpNoDutyDrawSum WHERE ");
		sqlBuffer.append(condition);

		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}

		// Uses a plain executeQuery rather than a prepared statement, because the whole condition
		// is already in the text and there is nothing to bind.
		ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

		int count = 0;
		// From page 2 onward, locate is given the number of rows on the earlier pages. For
		// example, pageNo 3 with 20 rows per page passes 20 × 2 = 40. Page 1 starts at the first
		// row without this call.
		if (pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}

		// rowsPerPage serves only as the list's starting capacity here; a negative value makes the
		// ArrayList constructor throw IllegalArgumentException.
		Collection collection = new ArrayList(rowsPerPage);
		PrpNoDutyDrawSumDto prpNoDutyDrawSumDto = null;
		while (resultSet.next()) {
			count++;
			// count tracks the rows read after positioning. With 20 rows per page and a positive
			// pageNo, at most 20 DTOs are added and the 21st read ends the loop. When pageNo is 0
			// this check never fires, so all rows are kept. When pageNo is positive and
			// rowsPerPage is 0, the first row ends the loop and the list comes back empty.
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			}
			prpNoDutyDrawSumDto = new PrpNoDutyDrawSumDto();

			
			//populate the data structure
			prpNoDutyDrawSumDto.setRiskCatagory(dbManager.getString(resultSet, 1));
			prpNoDutyDrawSumDto.setComCode(dbManager.getString(resultSet, 2));
			prpNoDutyDrawSumDto.setClassCode(dbManager.getString(resultSet, 3));
			prpNoDutyDrawSumDto.setRiskCode(dbManager.getString(resultSet, 4));
			prpNoDutyDrawSumDto.setKindCode(dbManager.getString(resultSet, 5));
			prpNoDutyDrawSumDto.setUseNatureCode(dbManager.getString(resultSet, 6));
			prpNoDutyDrawSumDto.setBusinessNature(dbManager.getString(resultSet, 7));
			prpNoDutyDrawSumDto.setCertiType(dbManager.getString(resultSet, 8));
			prpNoDutyDrawSumDto.setDrawWay(dbManager.getString(resultSet, 9));
			prpNoDutyDrawSumDto.setDrawDate(dbManager.getDateTime(resultSet, 13, 10));
			prpNoDutyDrawSumDto.setPolicyMonth(dbManager.getInt(resultSet, 11));
			prpNoDutyDrawSumDto.setNoDutyMonth(dbManager.getInt(resultSet, 12));
			prpNoDutyDrawSumDto.setCurrency(dbManager.getString(resultSet, 13));
			prpNoDutyDrawSumDto.setDrawPremium(dbManager.getDouble(resultSet, 14));
			prpNoDutyDrawSumDto.setBackPremium(dbManager.getDouble(resultSet, 15));
			prpNoDutyDrawSumDto.setCenterCode(dbManager.getString(resultSet, 16));
			prpNoDutyDrawSumDto.setBranchCode(dbManager.getString(resultSet, 17));
			prpNoDutyDrawSumDto.setYearMonth(dbManager.getString(resultSet, 18));
			prpNoDutyDrawSumDto.setAccBookType(dbManager.getString(resultSet, 19));
			prpNoDutyDrawSumDto.setAccBookCode(dbManager.getString(resultSet, 20));
			prpNoDutyDrawSumDto.setOperatorCode(dbManager.getString(resultSet, 21));
			prpNoDutyDrawSumDto.setOperateDate(dbManager.getDateTime(resultSet, 13, 22));
			prpNoDutyDrawSumDto.setMakeCom(dbManager.getString(resultSet, 23));
			prpNoDutyDrawSumDto.setHandler1Code(dbManager.getString(resultSet, 24));
			prpNoDutyDrawSumDto.setFlag(dbManager.getString(resultSet, 25));
			prpNoDutyDrawSumDto.setDrawMonth(dbManager.getString(resultSet, 26));
			prpNoDutyDrawSumDto.setSerialNo(dbManager.getString(resultSet, 27));

			// A new DTO is built for each row, so the returned list holds separate objects in
			// result-set order.
			collection.add(prpNoDutyDrawSumDto);
		}
		resultSet.close();

		return collection;
	}

	/**
	 * Passing pageNo 0 turns off both the locate step and the row limit, so every matching row is
	 * returned. The rowsPerPage of 0 only sets the list's starting capacity.
	 */
	public Collection findByConditions(String condition) throws Exception {
		return findByConditions(condition, 0, 0);
	}
	
	/**
	 * Deletes every row matching the caller's condition text and returns the count reported by
	 * executeUpdate. The condition is appended after WHERE exactly as given, so a condition that
	 * is always true removes every row in the table.
	 */
	public int deleteByConditions(String condition) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM PrpNoDutyDrawSum WHERE ").append(condition);

		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}

		return dbManager.executeUpdate(sqlBuffer.toString());
	}

	
	/**
	 * Returns count(*) for the condition. An aggregate query without GROUP BY yields exactly one
	 * row even when nothing matches, which is why the result of next() is not checked and a
	 * condition that matches nothing gives 0. The starting value of -1 is replaced whenever the
	 * query succeeds.
	 */
	public int getCount(String condition) throws Exception {
		int count = -1;
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("SELECT count(*) FROM PrpNoDutyDrawSum WHERE ").append(condition);
		if(logger.isDebugEnabled()){
			logger.debug(sqlBuffer.toString());
		}
		
		ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
		resultSet.next();
		count = dbManager.getInt(resultSet,1);
		resultSet.close();
		
		return count;
	}		
	
}
