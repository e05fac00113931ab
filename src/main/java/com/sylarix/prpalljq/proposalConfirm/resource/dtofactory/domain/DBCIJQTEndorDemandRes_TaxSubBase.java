/*
 * Maps rows of table CIJQTEndorDemandRes_TaxSub to and from CIJQTEndorDemandRes_TaxSubDto objects
 * through the DBManager given to the constructor. Each method builds its SQL in a StringBuffer and
 * logs it at debug level. It then either prepares the SQL on dbManager and binds values by 1-based
 * position, or runs it directly when the caller supplies a WHERE condition string. The 24 columns
 * appear in one fixed order in the insert, select and read-back code, so parameter and result
 * indices follow that list. A row is identified by the pair uuid and itemKindNo, which update
 * binds last and the key lookups use as their WHERE clause.
 */
package com.sylarix.prpalljq.proposalConfirm.resource.dtofactory.domain;

import com.sylarix.prpalljq.t_endorseQuery.dto.domain.CIJQTEndorDemandRes_TaxSubDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps no state besides the injected manager and the shared static logger, so one instance can
 * serve any number of calls on the same manager.
 */
public class DBCIJQTEndorDemandRes_TaxSubBase {
	/**
	 * Holds the current prepared statement between prepareStatement and execute, because the set
	 * calls go to the manager and not to a returned statement object. Each prepare, bind and
	 * execute sequence below must therefore finish before another call uses the same manager.
	 */
	protected DBManager dbManager = null;

	public DBCIJQTEndorDemandRes_TaxSubBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
	
	/**
     * 日志记录系统
     */
	private static Logger logger = Logger.getLogger(DBCIJQTEndorDemandRes_TaxSubBase.class);
	
	/**
	 * Inserts one row, binding all 24 columns from the DTO, including its own uuid and itemKindNo.
	 */
	public void insert(CIJQTEndorDemandRes_TaxSubDto dto) throws Exception {
		StringBuffer sb = new StringBuffer(200);
		sb.append("INSERT INTO CIJQTEndorDemandRes_TaxSub (");
		sb.append("uuid,");
		sb.append("itemKindNo,");
		sb.append("certiType,");
		sb.append("demandNo,");
		sb.append("shipType,");
		sb.append("taxLocationCode,");
		sb.append("taxStartDate,");
		sb.append("taxEndDate,");
		sb.append("taxUnitTypeCode,");
		sb.append("unitRate,");
		sb.append("annualTaxAmount,");
		sb.append("taxDepartMentCode,");
		sb.append("taxDepartMent,");
		sb.append("taxDocumentNumber,");
		sb.append("deductionDueCode,");
		sb.append("deductionDueType,");
		sb.append("deductionDueProportion,");
		sb.append("deduction,");
		sb.append("deductionDocumentNumber,");
		sb.append("taxDue,");
		sb.append("exceedDate,");
		sb.append("exceedDaysCount,");
		sb.append("overDue,");
		sb.append("totalAmount ");
		sb.append(") ");

		// Runs while sb still ends at the column list, so the logged text is that list followed by
		// the DTO values written inline: strings in single quotes, numbers bare. It is built only
		// when debug is on, which avoids calling every getter a second time otherwise.
		if(logger.isDebugEnabled()){
		StringBuffer sb2= new StringBuffer(sb.length()*4);
		sb2.append(sb.toString());
		sb2.append("VALUES(");
		sb2.append("'").append(dto.getUuid()).append("',");
		sb2.append("").append(dto.getItemKindNo()).append(",");
		sb2.append("'").append(dto.getCertiType()).append("',");
		sb2.append("'").append(dto.getDemandNo()).append("',");
		sb2.append("'").append(dto.getShipType()).append("',");
		sb2.append("'").append(dto.getTaxLocationCode()).append("',");
		sb2.append("'").append(dto.getTaxStartDate("1")).append("',");
		sb2.append("'").append(dto.getTaxEndDate("1")).append("',");
		sb2.append("'").append(dto.getTaxUnitTypeCode()).append("',");
		sb2.append("").append(dto.getUnitRate()).append(",");
		sb2.append("").append(dto.getAnnualTaxAmount()).append(",");
		sb2.append("'").append(dto.getTaxDepartMentCode()).append("',");
		sb2.append("'").append(dto.getTaxDepartMent()).append("',");
		sb2.append("'").append(dto.getTaxDocumentNumber()).append("',");
		sb2.append("'").append(dto.getDeductionDueCode()).append("',");
		sb2.append("'").append(dto.getDeductionDueType()).append("',");
		sb2.append("").append(dto.getDeductionDueProportion()).append(",");
		sb2.append("").append(dto.getDeduction()).append(",");
		sb2.append("'").append(dto.getDeductionDocumentNumber()).append("',");
		sb2.append("").append(dto.getTaxDue()).append(",");
		sb2.append("'").append(dto.getExceedDate("1")).append("',");
		sb2.append("").append(dto.getExceedDaysCount()).append(",");
		sb2.append("").append(dto.getOverDue()).append(",");
		sb2.append("").append(dto.getTotalAmount()).append(")");
		logger.debug(sb2.toString());
		}
		// Appended only after the debug copy was taken. The 24 placeholders match the 24 columns
		// above one for one.
		sb.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		dbManager.prepareStatement(sb.toString());
		dbManager.setString(1,dto.getUuid());
		dbManager.setLong(2,dto.getItemKindNo());
		dbManager.setString(3,dto.getCertiType());
		dbManager.setString(4,dto.getDemandNo());
		dbManager.setString(5,dto.getShipType());
		dbManager.setString(6,dto.getTaxLocationCode());
		// The date getters are called with the same "1" argument as in the log text, so the logged
		// value is the one wrapped in DateTime and bound here.
		dbManager.setDateTime(7,new DateTime(dto.getTaxStartDate("1")));
		dbManager.setDateTime(8,new DateTime(dto.getTaxEndDate("1")));
		dbManager.setString(9,dto.getTaxUnitTypeCode());
		dbManager.setDouble(10,dto.getUnitRate());
		dbManager.setDouble(11,dto.getAnnualTaxAmount());
		dbManager.setString(12,dto.getTaxDepartMentCode());
		dbManager.setString(13,dto.getTaxDepartMent());
		dbManager.setString(14,dto.getTaxDocumentNumber());
		dbManager.setString(15,dto.getDeductionDueCode());
		dbManager.setString(16,dto.getDeductionDueType());
		dbManager.setDouble(17,dto.getDeductionDueProportion());
		dbManager.setDouble(18,dto.getDeduction());
		dbManager.setString(19,dto.getDeductionDocumentNumber());
		dbManager.setDouble(20,dto.getTaxDue());
		dbManager.setDateTime(21,new DateTime(dto.getExceedDate("1")));
		dbManager.setLong(22,dto.getExceedDaysCount());
		dbManager.setDouble(23,dto.getOverDue());
		dbManager.setDouble(24,dto.getTotalAmount());
		// Runs the single prepared insert. Any failure, such as a duplicate key, comes out of this
		// call as the declared Exception.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Inserts every DTO in c as one batch over a single prepared statement, keeping each DTO's own
	 * uuid and itemKindNo.
	 */
	public void insertAll(Collection c) throws Exception {
		StringBuffer sb = new StringBuffer(200);
		sb.append("INSERT INTO CIJQTEndorDemandRes_TaxSub (");
		sb.append("uuid,");
		sb.append("itemKindNo,");
		sb.append("certiType,");
		sb.append("demandNo,");
		sb.append("shipType,");
		sb.append("taxLocationCode,");
		sb.append("taxStartDate,");
		sb.append("taxEndDate,");
		sb.append("taxUnitTypeCode,");
		sb.append("unitRate,");
		sb.append("annualTaxAmount,");
		sb.append("taxDepartMentCode,");
		sb.append("taxDepartMent,");
		sb.append("taxDocumentNumber,");
		sb.append("deductionDueCode,");
		sb.append("deductionDueType,");
		sb.append("deductionDueProportion,");
		sb.append("deduction,");
		sb.append("deductionDocumentNumber,");
		sb.append("taxDue,");
		sb.append("exceedDate,");
		sb.append("exceedDaysCount,");
		sb.append("overDue,");
		sb.append("totalAmount ");
		sb.append(") ");
		sb.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		if(logger.isDebugEnabled()){
			logger.debug(sb.toString());
		}
		// Prepared once, before the loop, so every row reuses the same statement and only the 24
		// bound values change per element.
		dbManager.prepareStatement(sb.toString());
		for (Iterator i = c.iterator(); i.hasNext();) {
			// Every element must be a CIJQTEndorDemandRes_TaxSubDto, or this cast throws
			// ClassCastException partway through, after earlier rows were added to the batch.
			CIJQTEndorDemandRes_TaxSubDto dto =(CIJQTEndorDemandRes_TaxSubDto) i.next();
			dbManager.setString(1,dto.getUuid());
			dbManager.setLong(2,dto.getItemKindNo());
			dbManager.setString(3,dto.getCertiType());
			dbManager.setString(4,dto.getDemandNo());
			dbManager.setString(5,dto.getShipType());
			dbManager.setString(6,dto.getTaxLocationCode());
			dbManager.setDateTime(7,new DateTime(dto.getTaxStartDate("1")));
			dbManager.setDateTime(8,new DateTime(dto.getTaxEndDate("1")));
			dbManager.setString(9,dto.getTaxUnitTypeCode());
			dbManager.setDouble(10,dto.getUnitRate());
			dbManager.setDouble(11,dto.getAnnualTaxAmount());
			dbManager.setString(12,dto.getTaxDepartMentCode());
			dbManager.setString(13,dto.getTaxDepartMent());
			dbManager.setString(14,dto.getTaxDocumentNumber());
			dbManager.setString(15,dto.getDeductionDueCode());
			dbManager.setString(16,dto.getDeductionDueType());
			dbManager.setDouble(17,dto.getDeductionDueProportion());
			dbManager.setDouble(18,dto.getDeduction());
			dbManager.setString(19,dto.getDeductionDocumentNumber());
			dbManager.setDouble(20,dto.getTaxDue());
			dbManager.setDateTime(21,new DateTime(dto.getExceedDate("1")));
			dbManager.setLong(22,dto.getExceedDaysCount());
			dbManager.setDouble(23,dto.getOverDue());
			dbManager.setDouble(24,dto.getTotalAmount());
			// Queues the current bindings as one batch entry. The next iteration overwrites all 24
			// parameters, so nothing carries over between rows.
			dbManager.addBatch();
		}

		// Sends all queued rows in one call, after the loop has added one entry per element of c.
		dbManager.executePreparedUpdateBatch();
	}

/**
 * Batch-inserts c like the other insertAll, but ignores each DTO's uuid and itemKindNo. Every row
 * gets the given uuid and a sequence number in iteration order.
 */
public void insertAll(Collection c,String uuid) throws Exception {
	StringBuffer sb = new StringBuffer(200);
	sb.append("INSERT INTO CIJQTEndorDemandRes_TaxSub (");
	sb.append("uuid,");
	sb.append("itemKindNo,");
	sb.append("certiType,");
	sb.append("demandNo,");
	sb.append("shipType,");
	sb.append("taxLocationCode,");
	sb.append("taxStartDate,");
	sb.append("taxEndDate,");
	sb.append("taxUnitTypeCode,");
	sb.append("unitRate,");
	sb.append("annualTaxAmount,");
	sb.append("taxDepartMentCode,");
	sb.append("taxDepartMent,");
	sb.append("taxDocumentNumber,");
	sb.append("deductionDueCode,");
	sb.append("deductionDueType,");
	sb.append("deductionDueProportion,");
	sb.append("deduction,");
	sb.append("deductionDocumentNumber,");
	sb.append("taxDue,");
	sb.append("exceedDate,");
	sb.append("exceedDaysCount,");
	sb.append("overDue,");
	sb.append("totalAmount ");
	sb.append(") ");
	sb.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

	if(logger.isDebugEnabled()){
		logger.debug(sb.toString());
	}
	dbManager.prepareStatement(sb.toString());
	// Numbering starts at 0 for each call. Calling this twice with the same uuid therefore
	// produces the same key pairs again.
	long itemKindNo=0;
	for (Iterator i = c.iterator(); i.hasNext();) {
		CIJQTEndorDemandRes_TaxSubDto dto =(CIJQTEndorDemandRes_TaxSubDto) i.next();
		dbManager.setString(1,uuid);
		// Post-increment binds the current value and then advances it. For three DTOs the keys are
		// (uuid, 0), (uuid, 1) and (uuid, 2), in the order the collection's iterator returns them.
		dbManager.setLong(2,itemKindNo++);
		dbManager.setString(3,dto.getCertiType());
		dbManager.setString(4,dto.getDemandNo());
		dbManager.setString(5,dto.getShipType());
		dbManager.setString(6,dto.getTaxLocationCode());
		dbManager.setDateTime(7,new DateTime(dto.getTaxStartDate("1")));
		dbManager.setDateTime(8,new DateTime(dto.getTaxEndDate("1")));
		dbManager.setString(9,dto.getTaxUnitTypeCode());
		dbManager.setDouble(10,dto.getUnitRate());
		dbManager.setDouble(11,dto.getAnnualTaxAmount());
		dbManager.setString(12,dto.getTaxDepartMentCode());
		dbManager.setString(13,dto.getTaxDepartMent());
		dbManager.setString(14,dto.getTaxDocumentNumber());
		dbManager.setString(15,dto.getDeductionDueCode());
		dbManager.setString(16,dto.getDeductionDueType());
		dbManager.setDouble(17,dto.getDeductionDueProportion());
		dbManager.setDouble(18,dto.getDeduction());
		dbManager.setString(19,dto.getDeductionDocumentNumber());
		dbManager.setDouble(20,dto.getTaxDue());
		dbManager.setDateTime(21,new DateTime(dto.getExceedDate("1")));
		dbManager.setLong(22,dto.getExceedDaysCount());
		dbManager.setDouble(23,dto.getOverDue());
		dbManager.setDouble(24,dto.getTotalAmount());
		dbManager.addBatch();
	}

	dbManager.executePreparedUpdateBatch();
}

	/**
	 * Deletes the row whose key pair is uuid and itemKindNo. A pair that matches nothing simply
	 * removes no rows.
	 */
	public void delete(String uuid,long itemKindNo) throws Exception {
		StringBuffer sb = new StringBuffer(100);
		sb.append("DELETE FROM CIJQTEndorDemandRes_TaxSub ");

		// The readable form with inline values is built before the WHERE placeholders are added,
		// so it copies only the DELETE FROM prefix.
		if(logger.isDebugEnabled()){
			StringBuffer sb2= new StringBuffer(sb.length()*4);
			sb2.append(sb.toString());
			sb2.append("WHERE ");
			sb2.append("uuid=").append("'").append(uuid).append("' AND ");
			sb2.append("itemKindNo=").append("").append(itemKindNo).append("");
			logger.debug(sb2.toString());
		}

		sb.append("WHERE ");
		sb.append("uuid = ?");
		sb.append(" And ");
		sb.append("itemKindNo = ?");

		dbManager.prepareStatement(sb.toString());
		dbManager.setString(1, uuid);
		dbManager.setLong(2, itemKindNo);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Overwrites all 22 non-key columns of the row matching the DTO's uuid and itemKindNo. The key
	 * columns themselves are never changed.
	 */
	public void update(CIJQTEndorDemandRes_TaxSubDto dto) throws Exception {
		StringBuffer sb = new StringBuffer(200);
		sb.append("UPDATE CIJQTEndorDemandRes_TaxSub SET ");
		sb.append("certiType = ?, ");
		sb.append("demandNo = ?, ");
		sb.append("shipType = ?, ");
		sb.append("taxLocationCode = ?, ");
		sb.append("taxStartDate = ?, ");
		sb.append("taxEndDate = ?, ");
		sb.append("taxUnitTypeCode = ?, ");
		sb.append("unitRate = ?, ");
		sb.append("annualTaxAmount = ?, ");
		sb.append("taxDepartMentCode = ?, ");
		sb.append("taxDepartMent = ?, ");
		sb.append("taxDocumentNumber = ?, ");
		sb.append("deductionDueCode = ?, ");
		sb.append("deductionDueType = ?, ");
		sb.append("deductionDueProportion = ?, ");
		sb.append("deduction = ?, ");
		sb.append("deductionDocumentNumber = ?, ");
		sb.append("taxDue = ?, ");
		sb.append("exceedDate = ?, ");
		sb.append("exceedDaysCount = ?, ");
		sb.append("overDue = ?, ");
		sb.append("totalAmount = ? ");


		// Rebuilds the whole statement with values inline instead of copying sb, because here the
		// placeholders sit inside the SET list rather than after it.
		if(logger.isDebugEnabled()){
			StringBuffer sb2= new StringBuffer(sb.length()*4);
			sb2.append("UPDATE CIJQTEndorDemandRes_TaxSub SET ");
			sb2.append("certiType = '").append(dto.getCertiType()).append("', ");
			sb2.append("demandNo = '").append(dto.getDemandNo()).append("', ");
			sb2.append("shipType = '").append(dto.getShipType()).append("', ");
			sb2.append("taxLocationCode = '").append(dto.getTaxLocationCode()).append("', ");
			sb2.append("taxStartDate = '").append(dto.getTaxStartDate("1")).append("', ");
			sb2.append("taxEndDate = '").append(dto.getTaxEndDate("1")).append("', ");
			sb2.append("taxUnitTypeCode = '").append(dto.getTaxUnitTypeCode()).append("', ");
			sb2.append("unitRate = ").append(dto.getUnitRate()).append(", ");
			sb2.append("annualTaxAmount = ").append(dto.getAnnualTaxAmount()).append(", ");
			sb2.append("taxDepartMentCode = '").append(dto.getTaxDepartMentCode()).append("', ");
			sb2.append("taxDepartMent = '").append(dto.getTaxDepartMent()).append("', ");
			sb2.append("taxDocumentNumber = '").append(dto.getTaxDocumentNumber()).append("', ");
			sb2.append("deductionDueCode = '").append(dto.getDeductionDueCode()).append("', ");
			sb2.append("deductionDueType = '").append(dto.getDeductionDueType()).append("', ");
			sb2.append("deductionDueProportion = ").append(dto.getDeductionDueProportion()).append(", ");
			sb2.append("deduction = ").append(dto.getDeduction()).append(", ");
			sb2.append("deductionDocumentNumber = '").append(dto.getDeductionDocumentNumber()).append("', ");
			sb2.append("taxDue = ").append(dto.getTaxDue()).append(", ");
			sb2.append("exceedDate = '").append(dto.getExceedDate("1")).append("', ");
			sb2.append("exceedDaysCount = ").append(dto.getExceedDaysCount()).append(", ");
			sb2.append("overDue = ").append(dto.getOverDue()).append(", ");
			sb2.append("totalAmount = ").append(dto.getTotalAmount()).append(" ");

			sb2.append("WHERE ");
			sb2.append("uuid=").append("'").append(dto.getUuid()).append("' AND ");
			sb2.append("itemKindNo=").append("").append(dto.getItemKindNo()).append("");
			logger.debug(sb2.toString());
		}

		sb.append("WHERE ");
		sb.append("uuid = ?");
		sb.append(" And ");
		sb.append("itemKindNo = ?");
		// The first 22 bindings follow the SET list order exactly, and the key pair takes
		// positions 23 and 24. Reordering either the SET lines or these calls would write values
		// into the wrong columns.
		dbManager.prepareStatement(sb.toString());
		dbManager.setString(1, dto.getCertiType());
		dbManager.setString(2, dto.getDemandNo());
		dbManager.setString(3, dto.getShipType());
		dbManager.setString(4, dto.getTaxLocationCode());
		dbManager.setDateTime(5, new DateTime(dto.getTaxStartDate("1")));
		dbManager.setDateTime(6, new DateTime(dto.getTaxEndDate("1")));
		dbManager.setString(7, dto.getTaxUnitTypeCode());
		dbManager.setDouble(8, dto.getUnitRate());
		dbManager.setDouble(9, dto.getAnnualTaxAmount());
		dbManager.setString(10, dto.getTaxDepartMentCode());
		dbManager.setString(11, dto.getTaxDepartMent());
		dbManager.setString(12, dto.getTaxDocumentNumber());
		dbManager.setString(13, dto.getDeductionDueCode());
		dbManager.setString(14, dto.getDeductionDueType());
		dbManager.setDouble(15, dto.getDeductionDueProportion());
		dbManager.setDouble(16, dto.getDeduction());
		dbManager.setString(17, dto.getDeductionDocumentNumber());
		dbManager.setDouble(18, dto.getTaxDue());
		dbManager.setDateTime(19, new DateTime(dto.getExceedDate("1")));
		dbManager.setLong(20, dto.getExceedDaysCount());
		dbManager.setDouble(21, dto.getOverDue());
		dbManager.setDouble(22, dto.getTotalAmount());
		//where
		dbManager.setString(23, dto.getUuid());
		dbManager.setLong(24, dto.getItemKindNo());
		dbManager.executePreparedUpdate();
}
	/**
	 * Returns the row for the key pair, or null when no row matches.
	 */
	public CIJQTEndorDemandRes_TaxSubDto findByPrimaryKey(String uuid,long itemKindNo) throws Exception {
		StringBuffer sb = new StringBuffer(200);
		sb.append("SELECT ");
		sb.append("uuid,");
		sb.append("itemKindNo,");
		sb.append("certiType,");
		sb.append("demandNo,");
		sb.append("shipType,");
		sb.append("taxLocationCode,");
		sb.append("taxStartDate,");
		sb.append("taxEndDate,");
		sb.append("taxUnitTypeCode,");
		sb.append("unitRate,");
		sb.append("annualTaxAmount,");
		sb.append("taxDepartMentCode,");
		sb.append("taxDepartMent,");
		sb.append("taxDocumentNumber,");
		sb.append("deductionDueCode,");
		sb.append("deductionDueType,");
		sb.append("deductionDueProportion,");
		sb.append("deduction,");
		sb.append("deductionDocumentNumber,");
		sb.append("taxDue,");
		sb.append("exceedDate,");
		sb.append("exceedDaysCount,");
		sb.append("overDue,");
		sb.append("totalAmount ");
		sb.append("FROM CIJQTEndorDemandRes_TaxSub ");

		if(logger.isDebugEnabled()){
			StringBuffer sb2= new StringBuffer(sb.length()*4);
			sb2.append(sb.toString());
			sb2.append("WHERE ");
			sb2.append("uuid=").append("'").append(uuid).append("' AND ");
			sb2.append("itemKindNo=").append("").append(itemKindNo).append("");
			logger.debug(sb2.toString());
		}

		sb.append("WHERE ");
		sb.append("uuid = ?");
		sb.append(" And ");
		sb.append("itemKindNo = ?");
		dbManager.prepareStatement(sb.toString());
		dbManager.setString(1, uuid);
		dbManager.setLong(2, itemKindNo);
		// The statement prepared on dbManager just above is executed here, with the two key values
		// as its only parameters.
		ResultSet rs = dbManager.executePreparedQuery();
		CIJQTEndorDemandRes_TaxSubDto dto = null;
		// Reads at most one row, since the key pair selects a single row. Result indices 1 to 24
		// follow the SELECT column order.
		if (rs.next()) {
			dto = new CIJQTEndorDemandRes_TaxSubDto();
			dto.setUuid(dbManager.getString(rs, 1));
			dto.setItemKindNo(dbManager.getLong(rs, 2));
			dto.setCertiType(dbManager.getString(rs, 3));
			dto.setDemandNo(dbManager.getString(rs, 4));
			dto.setShipType(dbManager.getString(rs, 5));
			dto.setTaxLocationCode(dbManager.getString(rs, 6));
			// The date value is turned into text by string concatenation. If getDateTime returns
			// null, concatenation yields the four-letter text "null" instead of a null field.
			dto.setTaxStartDate(""+dbManager.getDateTime(rs, 13, 7));
			dto.setTaxEndDate(""+dbManager.getDateTime(rs, 13, 8));
			dto.setTaxUnitTypeCode(dbManager.getString(rs, 9));
			dto.setUnitRate(dbManager.getDouble(rs, 10));
			dto.setAnnualTaxAmount(dbManager.getDouble(rs, 11));
			dto.setTaxDepartMentCode(dbManager.getString(rs, 12));
			dto.setTaxDepartMent(dbManager.getString(rs, 13));
			dto.setTaxDocumentNumber(dbManager.getString(rs, 14));
			dto.setDeductionDueCode(dbManager.getString(rs, 15));
			dto.setDeductionDueType(dbManager.getString(rs, 16));
			dto.setDeductionDueProportion(dbManager.getDouble(rs, 17));
			dto.setDeduction(dbManager.getDouble(rs, 18));
			dto.setDeductionDocumentNumber(dbManager.getString(rs, 19));
			dto.setTaxDue(dbManager.getDouble(rs, 20));
			dto.setExceedDate(""+dbManager.getDateTime(rs, 13, 21));
			dto.setExceedDaysCount(dbManager.getLong(rs, 22));
			dto.setOverDue(dbManager.getDouble(rs, 23));
			dto.setTotalAmount(dbManager.getDouble(rs, 24));
		}
		// Closed before returning, on both the found and not-found paths.
		rs.close();
		return dto;
	}

	/**
	 * Selects rows matching a caller-written WHERE expression and returns them as DTOs, optionally
	 * one page at a time. A pageNumber of 0 or less means all rows.
	 */
	public Collection findByConditions(String conditions, int pageNumber, int pageincidents) throws Exception {
		StringBuffer sb = new StringBuffer(200);
		sb.append("SELECT ");
		sb.append("uuid,");
		sb.append("itemKindNo,");
		sb.append("certiType,");
		sb.append("demandNo,");
		sb.append("shipType,");
		sb.append("taxLocationCode,");
		sb.append("taxStartDate,");
		sb.append("taxEndDate,");
		sb.append("taxUnitTypeCode,");
		sb.append("unitRate,");
		sb.append("annualTaxAmount,");
		sb.append("taxDepartMentCode,");
		sb.append("taxDepartMent,");
		sb.append("taxDocumentNumber,");
		sb.append("deductionDueCode,");
		sb.append("deductionDueType,");
		sb.append("deductionDueProportion,");
		sb.append("deduction,");
		sb.append("deductionDocumentNumber,");
		sb.append("taxDue,");
		sb.append("exceedDate,");
		sb.append("exceedDaysCount,");
		sb.append("overDue,");
		sb.append("totalAmount ");
		sb.append("FROM CIJQTEndorDemandRes_TaxSub WHERE ");
		// conditions is appended as raw SQL right after WHERE, so it must be a complete boolean
		// expression. To match every row, pass something like 1=1.
		sb.append(conditions);

		if(logger.isDebugEnabled()){
			logger.debug(sb.toString());
		}

		ResultSet rs = dbManager.executeQuery(sb.toString());
		int i = 0;
		// Pages are numbered from 1. For pageNumber 3 and pageincidents 10, the offset passed to
		// locate is 10 * (3 - 1) = 20, the rows of the first two pages. Page 1 needs no offset.
		if (pageNumber > 1) {
			dbManager.locate(rs, pageincidents * (pageNumber - 1));
		}
		// The page size is only an initial capacity, so with 0 the list still grows to hold every
		// row. A negative pageincidents makes the ArrayList constructor throw.
		Collection c = new ArrayList(pageincidents);
		CIJQTEndorDemandRes_TaxSubDto dto = null;
		while (rs.next()) {
			i++;
			// i counts rows read from the located position. With pageincidents 10, the eleventh
			// row stops the loop, so a page holds at most 10 DTOs. When pageNumber is 0 or less,
			// this check never fires.
			if (pageNumber > 0 && i > pageincidents) {
				break;
			}
			dto = new CIJQTEndorDemandRes_TaxSubDto();
			dto.setUuid(dbManager.getString(rs, 1));
			dto.setItemKindNo(dbManager.getLong(rs, 2));
			dto.setCertiType(dbManager.getString(rs, 3));
			dto.setDemandNo(dbManager.getString(rs, 4));
			dto.setShipType(dbManager.getString(rs, 5));
			dto.setTaxLocationCode(dbManager.getString(rs, 6));
			dto.setTaxStartDate(""+dbManager.getDateTime(rs, 13, 7));
			dto.setTaxEndDate(""+dbManager.getDateTime(rs, 13, 8));
			dto.setTaxUnitTypeCode(dbManager.getString(rs, 9));
			dto.setUnitRate(dbManager.getDouble(rs, 10));
			dto.setAnnualTaxAmount(dbManager.getDouble(rs, 11));
			dto.setTaxDepartMentCode(dbManager.getString(rs, 12));
			dto.setTaxDepartMent(dbManager.getString(rs, 13));
			dto.setTaxDocumentNumber(dbManager.getString(rs, 14));
			dto.setDeductionDueCode(dbManager.getString(rs, 15));
			dto.setDeductionDueType(dbManager.getString(rs, 16));
			dto.setDeductionDueProportion(dbManager.getDouble(rs, 17));
			dto.setDeduction(dbManager.getDouble(rs, 18));
			dto.setDeductionDocumentNumber(dbManager.getString(rs, 19));
			dto.setTaxDue(dbManager.getDouble(rs, 20));
			dto.setExceedDate(""+dbManager.getDateTime(rs, 13, 21));
			dto.setExceedDaysCount(dbManager.getLong(rs, 22));
			dto.setOverDue(dbManager.getDouble(rs, 23));
			dto.setTotalAmount(dbManager.getDouble(rs, 24));
			c.add(dto);
		}
		// Closed after the loop whether it ended by break or by running out of rows. An empty
		// result gives an empty collection, never null.
		rs.close();
		return c;
	}

	/**
	 * Passing 0 for both paging arguments skips locate and the page limit, so every matching row
	 * is returned.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions,0,0);
	}

	/**
	 * Deletes all rows matching the raw conditions expression, which is appended after WHERE just
	 * as in findByConditions.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		StringBuffer sb = new StringBuffer(100);
		sb.append("DELETE FROM CIJQTEndorDemandRes_TaxSub WHERE ");
		sb.append(conditions);

		if(logger.isDebugEnabled()){
			logger.debug(sb.toString());
		}

		// Runs the statement directly, without prepareStatement, and returns the count that
		// dbManager.executeUpdate reports.
		return dbManager.executeUpdate(sb.toString());
	}

	/**
	 * Counts rows matching the raw conditions expression. The initial -1 is always replaced by the
	 * count read from the single result row.
	 */
	public int getCount(String conditions) throws Exception {
		int i = -1;
		StringBuffer sb = new StringBuffer(100);
		sb.append("SELECT count(*) FROM CIJQTEndorDemandRes_TaxSub WHERE ");
		sb.append(conditions);

		if(logger.isDebugEnabled()){
			logger.debug(sb.toString());
		}

		ResultSet rs = dbManager.executeQuery(sb.toString());
		// A count(*) query with no GROUP BY returns exactly one row, so the first next() lands on
		// it and column 1 holds the count.
		rs.next();
		i = dbManager.getInt(rs, 1);
		rs.close();
		return i;
	}
}
