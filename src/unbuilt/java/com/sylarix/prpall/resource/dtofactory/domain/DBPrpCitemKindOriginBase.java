/*
 * Copies rows of the PrpCitemKindOrigin table to and from PrpCitemKindOriginDto objects through
 * the DBManager passed to the constructor. The write methods (insert, insertAll, update, delete,
 * deleteByConditions) build SQL text, log a readable copy when debug logging is on, then hand it
 * to the manager and run it. The read methods (findByPrimaryKey, findByConditions, getCount) run a
 * query and copy each column, by its position, into a DTO field or a count, closing the result set
 * before they return. No statement object is passed back to the caller, so each parameterized
 * method keeps to the same order on the manager: prepareStatement, then the set calls by 1-based
 * position, then the execute call. The same 67 columns appear in one fixed order in the insert
 * column lists, the select lists and the read-back code, and the pair PolicyNo plus ItemKindNo
 * picks out a single row for delete, update and findByPrimaryKey.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCitemKindOriginDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Apart from the manager reference and a shared logger, instances hold no state between calls.
 * Each method leaves its prepared statement inside the DBManager, so two calls that use the same
 * manager must not interleave their prepare, bind and execute steps.
 */
public class DBPrpCitemKindOriginBase {
	/**
	 * Every method goes through this reference. It is set only by the constructor and is never
	 * checked for null, so an instance built with null throws NullPointerException on its first
	 * database call.
	 */
	protected DBManager dbManager = null;

	/**
	 * Static, so all instances share one logger. Each method that builds extra debug text does so
	 * only inside an isDebugEnabled() check, so that work is skipped when debug logging is off.
	 */
	private static Log logger = LogFactory
			.getLog(DBPrpCitemKindOriginBase.class);

	/**
	 * 构造函数
	 */
	public DBPrpCitemKindOriginBase(DBManager aDBManager) {
		// The reference is stored as given. Every statement this object runs afterwards is
		// prepared and executed on this one manager.
		dbManager = aDBManager;
	}

	/**
	 * 插入数据库
	 */
	public void insert(PrpCitemKindOriginDto prpCitemKindOriginDto)
			throws Exception {
		// 声明SQL字符串
		StringBuffer sql = new StringBuffer(200);
		// The order of this column list fixes the parameter positions used below: PolicyNo is 1,
		// RiskCode is 2, ItemKindNo is 3, and so on up to UnitPremium at 67. A new column needs an
		// entry here, one more '?' in VALUES and a set call at the matching index, or the binds
		// shift onto the wrong columns.
		sql.append("INSERT INTO PrpCitemKindOrigin (");
		sql.append("PolicyNo,");
		sql.append("RiskCode,");
		sql.append("ItemKindNo,");
		sql.append("FamilyNo,");
		sql.append("FamilyName,");
		sql.append("RationType,");
		sql.append("KindCode,");
		sql.append("KindName,");
		sql.append("ItemNo,");
		sql.append("ItemCode,");
		sql.append("ItemDetailName,");
		sql.append("ModeCode,");
		sql.append("ModeName,");
		sql.append("StartDate,");
		sql.append("StartHour,");
		sql.append("EndDate,");
		sql.append("EndHour,");
		sql.append("Model,");
		sql.append("BuyDate,");
		sql.append("AddressNo,");
		sql.append("CalculateFlag,");
		sql.append("Currency,");
		sql.append("UnitAmount,");
		sql.append("Quantity,");
		sql.append("Unit,");
		sql.append("Value,");
		sql.append("Amount,");
		sql.append("RatePeriod,");
		sql.append("Rate,");
		sql.append("ShortRateFlag,");
		sql.append("ShortRate,");
		sql.append("BasePremium,");
		sql.append("BenchMarkPremium,");
		sql.append("Discount,");
		sql.append("AdjustRate,");
		sql.append("Premium,");
		sql.append("DeductibleRate,");
		sql.append("Deductible,");
		sql.append("Flag ,");
		sql.append("UnitDayAmountSub,");
		sql.append("DaySub,");
		sql.append("CattleType,");
		sql.append("UnitPersonLimitAmount,");
		sql.append("UnitPersonAmount,");
		sql.append("personType,");
		sql.append("lawSuitAmount,");
        // The padding spaces inside these names sit before the commas and have no effect on the
        // SQL, because the database ignores whitespace between a name and its separator.
        sql.append("BedNum            ,");
        sql.append("BedPremium        ,");
        sql.append("HospitalPremium   ,");
        sql.append("KindWorkerNum     ,");
        sql.append("KindWorkerPremium ,");
        sql.append("ClinicNum         ,");
        sql.append("ClinicPremium     ,");
        sql.append("NClinicNum        ,");
        sql.append("NClinicPremium    ,");
        sql.append("RoomNum           ,");
        sql.append("RoomPremium       ,");
        sql.append("NurseNum          ,");
        sql.append("NursePremium      ,");
        sql.append("WorkerPremium     ,");
        sql.append("noTaxPremium, ");
        sql.append("taxFlag, ");
        sql.append("taxRate, ");
        sql.append("taxFee, ");
        sql.append("PremiumCalMethod, ");
        sql.append("ForestUse, ");
        sql.append("UnitPremium ");
		// The column list closes here. The VALUES part is added only after the debug block, so the
		// logged text can take literal values while the executed text takes placeholders.
		sql.append(") ");
		// Builds a readable copy of the insert with the DTO values written in, for the log only.
		// It is never sent to the database, and its quoting has no effect on how the values are
		// bound.
		if (logger.isDebugEnabled()) {
			// Four times the template length is only a starting capacity. StringBuffer grows by
			// itself if the filled-in text turns out longer.
			StringBuffer debugsql = new StringBuffer(sql.length() * 4);
			debugsql.append(sql.toString());
			debugsql.append("VALUES(");
			// String and date fields are wrapped in single quotes in the logged text. Numeric
			// fields, such as ItemKindNo on the next entry, are written bare.
			debugsql.append("'").append(prpCitemKindOriginDto.getPolicyNo())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getRiskCode())
					.append("',");
			// Appending the empty string adds nothing, so the number follows the comma directly.
			// For example, an ItemKindNo of 3 shows up as 3, in the log.
			debugsql.append("").append(prpCitemKindOriginDto.getItemKindNo())
					.append(",");
			debugsql.append("").append(prpCitemKindOriginDto.getFamilyNo())
					.append(",");
			debugsql.append("'").append(prpCitemKindOriginDto.getFamilyName())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getRationType())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getKindCode())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getKindName())
					.append("',");
			debugsql.append("").append(prpCitemKindOriginDto.getItemNo())
					.append(",");
			debugsql.append("'").append(prpCitemKindOriginDto.getItemCode())
					.append("',");
			debugsql.append("'")
					.append(prpCitemKindOriginDto.getItemDetailName())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getModeCode())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getModeName())
					.append("',");
			// Dates appear in the log as the getter result's toString() form inside quotes, which
			// need not match the form the database stores.
			debugsql.append("'").append(prpCitemKindOriginDto.getStartDate())
					.append("',");
			debugsql.append("").append(prpCitemKindOriginDto.getStartHour())
					.append(",");
			debugsql.append("'").append(prpCitemKindOriginDto.getEndDate())
					.append("',");
			debugsql.append("").append(prpCitemKindOriginDto.getEndHour())
					.append(",");
			debugsql.append("'").append(prpCitemKindOriginDto.getModel())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getBuyDate())
					.append("',");
			debugsql.append("").append(prpCitemKindOriginDto.getAddressNo())
					.append(",");
			debugsql.append("'").append(prpCitemKindOriginDto.getCalculateFlag())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getCurrency())
					.append("',");
			debugsql.append("").append(prpCitemKindOriginDto.getUnitAmount())
					.append(",");
			debugsql.append("").append(prpCitemKindOriginDto.getQuantity())
					.append(",");
			debugsql.append("'").append(prpCitemKindOriginDto.getUnit())
					.append("',");
			debugsql.append("").append(prpCitemKindOriginDto.getValue())
					.append(",");
			debugsql.append("").append(prpCitemKindOriginDto.getAmount())
					.append(",");
			debugsql.append("").append(prpCitemKindOriginDto.getRatePeriod())
					.append(",");
			debugsql.append("").append(prpCitemKindOriginDto.getRate())
					.append(",");
			debugsql.append("'")
					.append(prpCitemKindOriginDto.getShortRateFlag())
					.append("',");
			debugsql.append("").append(prpCitemKindOriginDto.getShortRate())
					.append(",");
			debugsql.append("").append(prpCitemKindOriginDto.getBasePremium())
					.append(",");
			debugsql.append("").append(
					prpCitemKindOriginDto.getBenchMarkPremium()).append(",");
			debugsql.append("").append(prpCitemKindOriginDto.getDiscount())
					.append(",");
			debugsql.append("").append(prpCitemKindOriginDto.getAdjustRate())
					.append(",");
			debugsql.append("").append(prpCitemKindOriginDto.getPremium())
					.append(",");
			debugsql.append("").append(
					prpCitemKindOriginDto.getDeductibleRate()).append(",");
			debugsql.append("").append(prpCitemKindOriginDto.getDeductible())
					.append(",");
			debugsql.append("'").append(prpCitemKindOriginDto.getFlag())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getUnitDayAmountSub())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getDaySub())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getCattleType())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getUnitPersonLimitAmount())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getUnitPersonAmount())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getPersonType())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getLawSuitAmount())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getNoTaxPremium())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getTaxFlag())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getTaxRate())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getTaxFee())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getPremiumCalMethod())
					.append("',");
			debugsql.append("'").append(prpCitemKindOriginDto.getForestUse())
					.append("',");
			// The last value closes the list with ')' instead of a comma, which mirrors the
			// placeholder list appended below.
			debugsql.append("").append(prpCitemKindOriginDto.getUnitPremium()).append(")");
			
			// Written at debug level only. The block that builds this text runs only when that
			// level is enabled.
			logger.debug(debugsql.toString());
		}

		// There are exactly 67 placeholders, one for each column named above. The number of '?'
		// marks, the number of columns and the highest set index must all stay equal.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Prepares the statement inside the manager. The set calls that follow bind to this
		// statement, so they cannot come before this line.
		dbManager.prepareStatement(sql.toString());
		// Each index repeats the position of its column in the list above. For example,
		// setString(2, RiskCode) fills the second '?', which stands for RiskCode, the second
		// column.
		dbManager.setString(1, prpCitemKindOriginDto.getPolicyNo());
		dbManager.setString(2, prpCitemKindOriginDto.getRiskCode());
		// The key part ItemKindNo, and the other whole-number columns such as FamilyNo, ItemNo,
		// StartHour and EndHour, are bound with setLong to match the long values the DTO returns.
		dbManager.setLong(3, prpCitemKindOriginDto.getItemKindNo());
		dbManager.setLong(4, prpCitemKindOriginDto.getFamilyNo());
		dbManager.setString(5, prpCitemKindOriginDto.getFamilyName());
		dbManager.setString(6, prpCitemKindOriginDto.getRationType());
		dbManager.setString(7, prpCitemKindOriginDto.getKindCode());
		dbManager.setString(8, prpCitemKindOriginDto.getKindName());
		dbManager.setLong(9, prpCitemKindOriginDto.getItemNo());
		dbManager.setString(10, prpCitemKindOriginDto.getItemCode());
		dbManager.setString(11, prpCitemKindOriginDto.getItemDetailName());
		dbManager.setString(12, prpCitemKindOriginDto.getModeCode());
		dbManager.setString(13, prpCitemKindOriginDto.getModeName());
		// The three date columns, StartDate at 14, EndDate at 16 and BuyDate at 19, go through
		// setDateTime. The read methods fetch them back from those same positions.
		dbManager.setDateTime(14, prpCitemKindOriginDto.getStartDate());
		dbManager.setLong(15, prpCitemKindOriginDto.getStartHour());
		dbManager.setDateTime(16, prpCitemKindOriginDto.getEndDate());
		dbManager.setLong(17, prpCitemKindOriginDto.getEndHour());
		dbManager.setString(18, prpCitemKindOriginDto.getModel());
		dbManager.setDateTime(19, prpCitemKindOriginDto.getBuyDate());
		dbManager.setLong(20, prpCitemKindOriginDto.getAddressNo());
		dbManager.setString(21, prpCitemKindOriginDto.getCalculateFlag());
		dbManager.setString(22, prpCitemKindOriginDto.getCurrency());
		dbManager.setDouble(23, prpCitemKindOriginDto.getUnitAmount());
		dbManager.setDouble(24, prpCitemKindOriginDto.getQuantity());
		dbManager.setString(25, prpCitemKindOriginDto.getUnit());
		dbManager.setDouble(26, prpCitemKindOriginDto.getValue());
		dbManager.setDouble(27, prpCitemKindOriginDto.getAmount());
		dbManager.setLong(28, prpCitemKindOriginDto.getRatePeriod());
		dbManager.setDouble(29, prpCitemKindOriginDto.getRate());
		dbManager.setString(30, prpCitemKindOriginDto.getShortRateFlag());
		dbManager.setDouble(31, prpCitemKindOriginDto.getShortRate());
		dbManager.setDouble(32,	prpCitemKindOriginDto.getBasePremium());
		dbManager.setDouble(33,	prpCitemKindOriginDto.getBenchMarkPremium());
		dbManager.setDouble(34,	prpCitemKindOriginDto.getDiscount());
		dbManager.setDouble(35,	prpCitemKindOriginDto.getAdjustRate());
		dbManager.setDouble(36,	prpCitemKindOriginDto.getPremium());
		dbManager.setDouble(37,	prpCitemKindOriginDto.getDeductibleRate());
		dbManager.setDouble(38,	prpCitemKindOriginDto.getDeductible());
		dbManager.setString(39, prpCitemKindOriginDto.getFlag());
		dbManager.setDouble(40,	prpCitemKindOriginDto.getUnitDayAmountSub());
		// DaySub and the head-count columns (BedNum, KindWorkerNum, ClinicNum, NClinicNum,
		// RoomNum, NurseNum) are bound with setInt. The read methods fetch them back with getInt.
		dbManager.setInt(41, prpCitemKindOriginDto.getDaySub());
		dbManager.setString(42, prpCitemKindOriginDto.getCattleType());
		dbManager.setDouble(43,	prpCitemKindOriginDto.getUnitPersonLimitAmount());
		dbManager.setDouble(44,	prpCitemKindOriginDto.getUnitPersonAmount());
		dbManager.setString(45, prpCitemKindOriginDto.getPersonType());
		dbManager.setDouble(46,	prpCitemKindOriginDto.getLawSuitAmount());
		dbManager.setInt(47, prpCitemKindOriginDto.getBedNum());
		dbManager.setDouble(48,	prpCitemKindOriginDto.getBedPremium());
		dbManager.setDouble(49,	prpCitemKindOriginDto.getHospitalPremium());
		dbManager.setInt(50, prpCitemKindOriginDto.getKindWorkerNum());
		dbManager.setDouble(51,	prpCitemKindOriginDto.getKindWorkerPremium());
		dbManager.setInt(52, prpCitemKindOriginDto.getClinicNum());
		dbManager.setDouble(53,	prpCitemKindOriginDto.getClinicPremium());
		dbManager.setInt(54, prpCitemKindOriginDto.getNClinicNum());
		dbManager.setDouble(55,	prpCitemKindOriginDto.getNClinicPremium());
		dbManager.setInt(56, prpCitemKindOriginDto.getRoomNum());
		dbManager.setDouble(57,	prpCitemKindOriginDto.getRoomPremium());
		dbManager.setInt(58, prpCitemKindOriginDto.getNurseNum());
		dbManager.setDouble(59,	prpCitemKindOriginDto.getNursePremium());
		dbManager.setDouble(60,	prpCitemKindOriginDto.getWorkerPremium());
		dbManager.setDouble(61,	prpCitemKindOriginDto.getNoTaxPremium());
		dbManager.setString(62, prpCitemKindOriginDto.getTaxFlag());
		dbManager.setDouble(63,	prpCitemKindOriginDto.getTaxRate());
		dbManager.setDouble(64,	prpCitemKindOriginDto.getTaxFee());
		dbManager.setString(65, prpCitemKindOriginDto.getPremiumCalMethod());
		dbManager.setString(66, prpCitemKindOriginDto.getForestUse());
		dbManager.setDouble(67,	prpCitemKindOriginDto.getUnitPremium());
		// Runs the one insert. The method returns nothing, so the caller does not see a row count,
		// and any failure from the manager is passed on as the declared Exception.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 插入数据库
	 */
	public void insertAll(Collection PrpCitemKindDtoList) throws Exception {


		// 声明SQL字符串
		StringBuffer sql = new StringBuffer(200);
		// This column list must stay identical in order to the one in insert, because the binding
		// loop below uses the same positions 1 to 67.
		sql.append("INSERT INTO PrpCitemKindOrigin (");
		sql.append("PolicyNo,");
		sql.append("RiskCode,");
		sql.append("ItemKindNo,");
		sql.append("FamilyNo,");
		sql.append("FamilyName,");
		sql.append("RationType,");
		sql.append("KindCode,");
		sql.append("KindName,");
		sql.append("ItemNo,");
		sql.append("ItemCode,");
		sql.append("ItemDetailName,");
		sql.append("ModeCode,");
		sql.append("ModeName,");
		sql.append("StartDate,");
		sql.append("StartHour,");
		sql.append("EndDate,");
		sql.append("EndHour,");
		sql.append("Model,");
		sql.append("BuyDate,");
		sql.append("AddressNo,");
		sql.append("CalculateFlag,");
		sql.append("Currency,");
		sql.append("UnitAmount,");
		sql.append("Quantity,");
		sql.append("Unit,");
		sql.append("Value,");
		sql.append("Amount,");
		sql.append("RatePeriod,");
		sql.append("Rate,");
		sql.append("ShortRateFlag,");
		sql.append("ShortRate,");
		sql.append("BasePremium,");
		sql.append("BenchMarkPremium,");
		sql.append("Discount,");
		sql.append("AdjustRate,");
		sql.append("Premium,");
		sql.append("DeductibleRate,");
		sql.append("Deductible,");
		sql.append("Flag, ");
		sql.append("UnitDayAmountSub, ");
		sql.append("DaySub, ");
		sql.append("CattleType, ");
		sql.append("UnitPersonLimitAmount ,");
		sql.append("UnitPersonAmount ,");
		sql.append("personType,");
		sql.append("lawSuitAmount,");
        sql.append("BedNum            ,");
        sql.append("BedPremium        ,");
        sql.append("HospitalPremium   ,");
        sql.append("KindWorkerNum     ,");
        sql.append("KindWorkerPremium ,");
        sql.append("ClinicNum         ,");
        sql.append("ClinicPremium     ,");
        sql.append("NClinicNum        ,");
        sql.append("NClinicPremium    ,");
        sql.append("RoomNum           ,");
        sql.append("RoomPremium       ,");
        sql.append("NurseNum          ,");
        sql.append("NursePremium      ,");
        sql.append("WorkerPremium     ,");
        sql.append("noTaxPremium, ");
        sql.append("taxFlag, ");
        sql.append("taxRate, ");
        sql.append("taxFee, ");
        sql.append("PremiumCalMethod, ");
        sql.append("ForestUse, ");
        sql.append("UnitPremium ");
		sql.append(") ");
		// Same 67 placeholders as the single-row insert. The statement text is built once for the
		// whole collection.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Only the template is logged here, not the values, because a single statement carries a
		// different set of values for each element.
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		// Prepared once before the loop. Each element then rebinds the same statement instead of
		// preparing a new one.
		dbManager.prepareStatement(sql.toString());

		// The collection is raw, so each element is cast on the way out. An element of any other
		// type throws ClassCastException inside the loop, before the batch is executed, so in that
		// case this call writes no row to the database.
		Iterator iPrpCitemKindDtoList = PrpCitemKindDtoList.iterator();
		PrpCitemKindOriginDto prpCitemKindOriginDto;
		// An empty collection skips the loop and goes straight to the batch execution with no row
		// added.
		while (iPrpCitemKindDtoList.hasNext()) {
		    prpCitemKindOriginDto = (PrpCitemKindOriginDto) iPrpCitemKindDtoList.next();

			// All 67 parameters are set again for every element, so no value from the previous
			// element carries over into the next queued row.
			dbManager.setString(1, prpCitemKindOriginDto.getPolicyNo());
			dbManager.setString(2, prpCitemKindOriginDto.getRiskCode());
			dbManager.setLong(3,prpCitemKindOriginDto.getItemKindNo());
			dbManager.setLong(4, prpCitemKindOriginDto.getFamilyNo());
			dbManager.setString(5, prpCitemKindOriginDto.getFamilyName());
			dbManager.setString(6, prpCitemKindOriginDto.getRationType());
			dbManager.setString(7, prpCitemKindOriginDto.getKindCode());
			dbManager.setString(8, prpCitemKindOriginDto.getKindName());
			dbManager.setLong(9, prpCitemKindOriginDto.getItemNo());
			dbManager.setString(10, prpCitemKindOriginDto.getItemCode());
			dbManager.setString(11, prpCitemKindOriginDto.getItemDetailName());
			dbManager.setString(12, prpCitemKindOriginDto.getModeCode());
			dbManager.setString(13, prpCitemKindOriginDto.getModeName());
			dbManager.setDateTime(14, prpCitemKindOriginDto.getStartDate());
			dbManager.setLong(15, prpCitemKindOriginDto.getStartHour());
			dbManager.setDateTime( 16,	prpCitemKindOriginDto.getEndDate());
			dbManager.setLong(17, prpCitemKindOriginDto.getEndHour());
			dbManager.setString(18, prpCitemKindOriginDto.getModel());
			dbManager.setDateTime(19, prpCitemKindOriginDto.getBuyDate());
			dbManager.setLong(20, prpCitemKindOriginDto.getAddressNo());
			dbManager.setString(21, prpCitemKindOriginDto.getCalculateFlag());
			dbManager.setString(22, prpCitemKindOriginDto.getCurrency());
			dbManager.setDouble(23, prpCitemKindOriginDto.getUnitAmount());
			dbManager.setDouble(24, prpCitemKindOriginDto.getQuantity());
			dbManager.setString(25, prpCitemKindOriginDto.getUnit());
			dbManager.setDouble(26, prpCitemKindOriginDto.getValue());
			dbManager.setDouble(27, prpCitemKindOriginDto.getAmount());
			dbManager.setLong(28, prpCitemKindOriginDto.getRatePeriod());
			dbManager.setDouble(29, prpCitemKindOriginDto.getRate());
			dbManager.setString(30, prpCitemKindOriginDto.getShortRateFlag());
			dbManager.setDouble(31, prpCitemKindOriginDto.getShortRate());
			dbManager.setDouble(32, prpCitemKindOriginDto.getBasePremium());
			dbManager.setDouble(33,	prpCitemKindOriginDto.getBenchMarkPremium());
			dbManager.setDouble(34, prpCitemKindOriginDto.getDiscount());
			dbManager.setDouble(35,	prpCitemKindOriginDto.getAdjustRate());
			dbManager.setDouble(36,	prpCitemKindOriginDto.getPremium());
			dbManager.setDouble(37,	prpCitemKindOriginDto.getDeductibleRate());
			dbManager.setDouble(38,	prpCitemKindOriginDto.getDeductible());
			dbManager.setString(39, prpCitemKindOriginDto.getFlag());
			dbManager.setDouble(40,	prpCitemKindOriginDto.getUnitDayAmountSub());
			dbManager.setInt(41, prpCitemKindOriginDto.getDaySub());
			dbManager.setString(42, prpCitemKindOriginDto.getCattleType());
			dbManager.setDouble(43,	prpCitemKindOriginDto.getUnitPersonLimitAmount());
			dbManager.setDouble(44,	prpCitemKindOriginDto.getUnitPersonAmount());
			dbManager.setString(45, prpCitemKindOriginDto.getPersonType());
			dbManager.setDouble(46,	prpCitemKindOriginDto.getLawSuitAmount());
			dbManager.setInt(47, prpCitemKindOriginDto.getBedNum());
			dbManager.setDouble(48,	prpCitemKindOriginDto.getBedPremium());
			dbManager.setDouble(49,	prpCitemKindOriginDto.getHospitalPremium());
			dbManager.setInt(50, prpCitemKindOriginDto.getKindWorkerNum());
			dbManager.setDouble(51,	prpCitemKindOriginDto.getKindWorkerPremium());
			dbManager.setInt(52, prpCitemKindOriginDto.getClinicNum());
			dbManager.setDouble(53,	prpCitemKindOriginDto.getClinicPremium());
			dbManager.setInt(54, prpCitemKindOriginDto.getNClinicNum());
			dbManager.setDouble(55,	prpCitemKindOriginDto.getNClinicPremium());
			dbManager.setInt(56, prpCitemKindOriginDto.getRoomNum());
			dbManager.setDouble(57,	prpCitemKindOriginDto.getRoomPremium());
			dbManager.setInt(58, prpCitemKindOriginDto.getNurseNum());
			dbManager.setDouble(59,	prpCitemKindOriginDto.getNursePremium());
			dbManager.setDouble(60,	prpCitemKindOriginDto.getWorkerPremium());
			dbManager.setDouble(61,	prpCitemKindOriginDto.getNoTaxPremium());
			dbManager.setString(62, prpCitemKindOriginDto.getTaxFlag());
			dbManager.setDouble(63,	prpCitemKindOriginDto.getTaxRate());
			dbManager.setDouble(64,	prpCitemKindOriginDto.getTaxFee());
			dbManager.setString(65, prpCitemKindOriginDto.getPremiumCalMethod());
			dbManager.setString(66, prpCitemKindOriginDto.getForestUse());
			dbManager.setDouble(67,	prpCitemKindOriginDto.getUnitPremium());
			// Queues the current bindings as one row of the batch. Nothing is written until the
			// batch is executed after the loop.
			dbManager.addBatch();
		}
		// Sends every queued row in one batch. For example, a collection of three DTOs leads to
		// three addBatch calls, and then this single call.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 从数据库删除记录
	 * 
	 * @param policyNo
	 * @param itemKindNo
	 * @throws Exception
	 */
	public void delete(String policyNo, long itemKindNo) throws Exception {

		// 声明SQL字符串
		StringBuffer sql = new StringBuffer(100);
		// Only the start of the statement is built here. The WHERE clause is added after the debug
		// block, so the logged text can carry the key values written in.
		sql.append("DELETE FROM PrpCitemKindOrigin ");
		// The logged text shows the key, with PolicyNo quoted and ItemKindNo bare, for example
		// PolicyNo='P1' AND ItemKindNo=2.
		if (logger.isDebugEnabled()) {
			StringBuffer debugsql = new StringBuffer(sql.length() * 4);
			debugsql.append(sql.toString());
			debugsql.append("WHERE ");
			debugsql.append("PolicyNo=").append("'").append(policyNo).append(
					"' AND ");
			debugsql.append("ItemKindNo=").append("").append(itemKindNo).append(
					"");
			logger.debug(debugsql.toString());
		}
		// Both key parts are required, so only the row with that item number under that policy is
		// removed. Other item rows of the same policy stay.
		sql.append("WHERE ");
		sql.append("PolicyNo = ? And ");
		sql.append("ItemKindNo = ?");

		dbManager.prepareStatement(sql.toString());
		// The binding order follows the WHERE clause: PolicyNo is the first placeholder and
		// ItemKindNo the second.
		dbManager.setString(1, policyNo);
		dbManager.setLong(2, itemKindNo);
		// If no row matches, nothing is deleted. This method raises no error of its own for that
		// and returns no count.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 更新数据库记录
	 * 
	 * @throws Exception
	 */
	public void update(PrpCitemKindOriginDto prpCitemKindOriginDto)
			throws Exception {
		// 声明SQL字符串
		StringBuffer sql = new StringBuffer(200);
		// The SET list names every column except the two key columns, PolicyNo and ItemKindNo,
		// which appear only in the WHERE clause. This method therefore cannot change the key of a
		// row; it overwrites all other columns with the DTO values.
		sql.append("UPDATE PrpCitemKindOrigin SET ");
		sql.append("RiskCode = ?, ");
		sql.append("FamilyNo = ?, ");
		sql.append("FamilyName = ?, ");
		sql.append("RationType = ?, ");
		sql.append("KindCode = ?, ");
		sql.append("KindName = ?, ");
		sql.append("ItemNo = ?, ");
		sql.append("ItemCode = ?, ");
		sql.append("ItemDetailName = ?, ");
		sql.append("ModeCode = ?, ");
		sql.append("ModeName = ?, ");
		sql.append("StartDate = ?, ");
		sql.append("StartHour = ?, ");
		sql.append("EndDate = ?, ");
		sql.append("EndHour = ?, ");
		sql.append("Model = ?, ");
		sql.append("BuyDate = ?, ");
		sql.append("AddressNo = ?, ");
		sql.append("CalculateFlag = ?, ");
		sql.append("Currency = ?, ");
		sql.append("UnitAmount = ?, ");
		sql.append("Quantity = ?, ");
		sql.append("Unit = ?, ");
		sql.append("Value = ?, ");
		sql.append("Amount = ?, ");
		sql.append("RatePeriod = ?, ");
		sql.append("Rate = ?, ");
		sql.append("ShortRateFlag = ?, ");
		sql.append("ShortRate = ?, ");
		sql.append("BasePremium = ?, ");
		sql.append("BenchMarkPremium = ?, ");
		sql.append("Discount = ?, ");
		sql.append("AdjustRate = ?, ");
		sql.append("Premium = ?, ");
		sql.append("DeductibleRate = ?, ");
		sql.append("Deductible = ?, ");
		sql.append("Flag = ?, ");
		sql.append("UnitDayAmountSub = ?, ");
		sql.append("DaySub = ?, ");
		sql.append("CattleType = ? ,");
		sql.append("UnitPersonLimitAmount = ?,");
		sql.append("UnitPersonAmount = ?,");
		sql.append( " personType= ?,");
		sql.append(" lawSuitAmount= ?,");
        // As in the insert, the padding before each comma has no effect on the SQL.
        sql.append("BedNum=?            ,");
        sql.append("BedPremium=?        ,");
        sql.append("HospitalPremium=?   ,");
        sql.append("KindWorkerNum=?     ,");
        sql.append("KindWorkerPremium=? ,");
        sql.append("ClinicNum=?         ,");
        sql.append("ClinicPremium=?     ,");
        sql.append("NClinicNum=?        ,");
        sql.append("NClinicPremium=?    ,");
        sql.append("RoomNum=?           ,");
        sql.append("RoomPremium=?       ,");
        sql.append("NurseNum=?          ,");
        sql.append("NursePremium=?      ,");
        sql.append("WorkerPremium=?     ,");
        sql.append("noTaxPremium=?, ");
        sql.append("taxFlag=?, ");
        sql.append("taxRate=?, ");
        sql.append("taxFee=?, ");
        sql.append("PremiumCalMethod=?, ");
        sql.append("ForestUse=?, ");
        sql.append("UnitPremium=? ");
		

		// The log copy of the update is built separately, with values written in, and is never
		// executed.
		if (logger.isDebugEnabled()) {
			StringBuffer debugsql = new StringBuffer(sql.length() * 4);
			// The logged text starts from its own copy of the UPDATE prefix instead of the sql
			// buffer, so a change to the SET list above must also be made here for the log to
			// match.
			debugsql.append("UPDATE PrpCitemKindOrigin SET ");
			debugsql.append("RiskCode = '").append(
					prpCitemKindOriginDto.getRiskCode()).append("', ");
			debugsql.append("FamilyNo = ").append(
					prpCitemKindOriginDto.getFamilyNo()).append(", ");
			debugsql.append("FamilyName = '").append(
					prpCitemKindOriginDto.getFamilyName()).append("', ");
			debugsql.append("RationType = '").append(
					prpCitemKindOriginDto.getRationType()).append("', ");
			debugsql.append("KindCode = '").append(
					prpCitemKindOriginDto.getKindCode()).append("', ");
			debugsql.append("KindName = '").append(
					prpCitemKindOriginDto.getKindName()).append("', ");
			debugsql.append("ItemNo = ").append(
					prpCitemKindOriginDto.getItemNo()).append(", ");
			debugsql.append("ItemCode = '").append(
					prpCitemKindOriginDto.getItemCode()).append("', ");
			debugsql.append("ItemDetailName = '").append(
					prpCitemKindOriginDto.getItemDetailName()).append("', ");
			debugsql.append("ModeCode = '").append(
					prpCitemKindOriginDto.getModeCode()).append("', ");
			debugsql.append("ModeName = '").append(
					prpCitemKindOriginDto.getModeName()).append("', ");
			debugsql.append("StartDate = '").append(
					prpCitemKindOriginDto.getStartDate()).append("', ");
			debugsql.append("StartHour = ").append(
					prpCitemKindOriginDto.getStartHour()).append(", ");
			debugsql.append("EndDate = '").append(
					prpCitemKindOriginDto.getEndDate()).append("', ");
			debugsql.append("EndHour = ").append(
					prpCitemKindOriginDto.getEndHour()).append(", ");
			debugsql.append("Model = '")
					.append(prpCitemKindOriginDto.getModel()).append("', ");
			debugsql.append("BuyDate = '").append(
					prpCitemKindOriginDto.getBuyDate()).append("', ");
			debugsql.append("AddressNo = ").append(
					prpCitemKindOriginDto.getAddressNo()).append(", ");
			debugsql.append("CalculateFlag = '").append(
					prpCitemKindOriginDto.getCalculateFlag()).append("', ");
			debugsql.append("Currency = '").append(
					prpCitemKindOriginDto.getCurrency()).append("', ");
			debugsql.append("UnitAmount = ").append(
					prpCitemKindOriginDto.getUnitAmount()).append(", ");
			debugsql.append("Quantity = ").append(
					prpCitemKindOriginDto.getQuantity()).append(", ");
			debugsql.append("Unit = '")
					.append(prpCitemKindOriginDto.getUnit()).append("', ");
			debugsql.append("Value = ").append(
					prpCitemKindOriginDto.getValue()).append(", ");
			debugsql.append("Amount = ").append(
					prpCitemKindOriginDto.getAmount()).append(", ");
			debugsql.append("RatePeriod = ").append(
					prpCitemKindOriginDto.getRatePeriod()).append(", ");
			debugsql.append("Rate = ").append(prpCitemKindOriginDto.getRate())
					.append(", ");
			debugsql.append("ShortRateFlag = '").append(
					prpCitemKindOriginDto.getShortRateFlag()).append("', ");
			debugsql.append("ShortRate = ").append(
					prpCitemKindOriginDto.getShortRate()).append(", ");
			debugsql.append("BasePremium = ").append(
					prpCitemKindOriginDto.getBasePremium()).append(", ");
			debugsql.append("BenchMarkPremium = ").append(
					prpCitemKindOriginDto.getBenchMarkPremium()).append(", ");
			debugsql.append("Discount = ").append(
					prpCitemKindOriginDto.getDiscount()).append(", ");
			debugsql.append("AdjustRate = ").append(
					prpCitemKindOriginDto.getAdjustRate()).append(", ");
			debugsql.append("Premium = ").append(
					prpCitemKindOriginDto.getPremium()).append(", ");
			debugsql.append("DeductibleRate = ").append(
					prpCitemKindOriginDto.getDeductibleRate()).append(", ");
			debugsql.append("Deductible = ").append(
					prpCitemKindOriginDto.getDeductible()).append(", ");
			debugsql.append("Flag = '")
					.append(prpCitemKindOriginDto.getFlag()).append("' ,");
			debugsql.append("UnitDayAmountSub = '").append(
					prpCitemKindOriginDto.getUnitDayAmountSub()).append("', ");
			debugsql.append("DaySub = '").append(
					prpCitemKindOriginDto.getDaySub()).append("', ");
			debugsql.append("CattleType = '").append(
					prpCitemKindOriginDto.getCattleType()).append("' ,");
			debugsql.append("UnitPersonLimitAmount = '").append(
									prpCitemKindOriginDto.getUnitPersonLimitAmount()).append("', ");
			debugsql.append("UnitPersonAmount = '").append(
									prpCitemKindOriginDto.getUnitPersonAmount()).append("', ");
			debugsql.append("personType = '").append(prpCitemKindOriginDto.getPersonType()).append("', ");
			debugsql.append("lawSuitAmount = '").append(
					prpCitemKindOriginDto.getLawSuitAmount()).append("' ");
            debugsql.append("noTaxPremium = '").append(
            		prpCitemKindOriginDto.getNoTaxPremium()).append("' ");
            debugsql.append("taxFlag = '").append(
            		prpCitemKindOriginDto.getTaxFlag()).append("' ");
            debugsql.append("taxRate = '").append(
            		prpCitemKindOriginDto.getTaxRate()).append("' ");
            debugsql.append("taxFee = '").append(
            		prpCitemKindOriginDto.getTaxFee()).append("' ");
            debugsql.append("PremiumCalMethod = '").append(
            		prpCitemKindOriginDto.getPremiumCalMethod()).append("' ");
            debugsql.append("ForestUse = '").append(
            		prpCitemKindOriginDto.getForestUse()).append("' ");
            debugsql.append("UnitPremium = ").append(
            		prpCitemKindOriginDto.getUnitPremium()).append(" ");
			
			// The key values are written at the end of the logged text, mirroring the WHERE clause
			// that is appended to the real statement below.
			debugsql.append("WHERE ");
			debugsql.append("PolicyNo=").append("'").append(
					prpCitemKindOriginDto.getPolicyNo()).append("' AND ");
			debugsql.append("ItemKindNo=").append("").append(
					prpCitemKindOriginDto.getItemKindNo()).append("");
			logger.debug(debugsql.toString());
		}

		// The WHERE clause comes after the whole SET list, so its two placeholders are the last
		// two, at positions 66 and 67.
		sql.append("WHERE ");
		sql.append("PolicyNo = ? And ");
		sql.append("ItemKindNo = ?");

		dbManager.prepareStatement(sql.toString());
		// With the key columns left out of SET, the positions here differ from insert. RiskCode
		// moves from 2 to 1, and every column from FamilyNo onward sits two lower; for example,
		// FamilyNo goes from 4 to 2 and UnitPremium from 67 to 65.
		dbManager.setString(1, prpCitemKindOriginDto.getRiskCode());
		dbManager.setLong(2, prpCitemKindOriginDto.getFamilyNo());
		dbManager.setString(3, prpCitemKindOriginDto.getFamilyName());
		dbManager.setString(4, prpCitemKindOriginDto.getRationType());
		dbManager.setString(5, prpCitemKindOriginDto.getKindCode());
		dbManager.setString(6, prpCitemKindOriginDto.getKindName());
		dbManager.setLong(7, prpCitemKindOriginDto.getItemNo());
		dbManager.setString(8, prpCitemKindOriginDto.getItemCode());
		dbManager.setString(9, prpCitemKindOriginDto.getItemDetailName());
		dbManager.setString(10, prpCitemKindOriginDto.getModeCode());
		dbManager.setString(11, prpCitemKindOriginDto.getModeName());
		dbManager.setDateTime(12, prpCitemKindOriginDto.getStartDate());
		dbManager.setLong(13, prpCitemKindOriginDto.getStartHour());
		dbManager.setDateTime(14, prpCitemKindOriginDto.getEndDate());
		dbManager.setLong(15, prpCitemKindOriginDto.getEndHour());
		dbManager.setString(16, prpCitemKindOriginDto.getModel());
		dbManager.setDateTime(17, prpCitemKindOriginDto.getBuyDate());
		dbManager.setLong(18, prpCitemKindOriginDto.getAddressNo());
		dbManager.setString(19, prpCitemKindOriginDto.getCalculateFlag());
		dbManager.setString(20, prpCitemKindOriginDto.getCurrency());
		dbManager.setDouble(21, prpCitemKindOriginDto.getUnitAmount());
		dbManager.setDouble(22, prpCitemKindOriginDto.getQuantity());
		dbManager.setString(23, prpCitemKindOriginDto.getUnit());
		dbManager.setDouble(24, prpCitemKindOriginDto.getValue());
		dbManager.setDouble(25, prpCitemKindOriginDto.getAmount());
		dbManager.setLong(26, prpCitemKindOriginDto.getRatePeriod());
		dbManager.setDouble(27, prpCitemKindOriginDto.getRate());
		dbManager.setString(28, prpCitemKindOriginDto.getShortRateFlag());
		dbManager.setDouble(29, prpCitemKindOriginDto.getShortRate());
		dbManager.setDouble(30, prpCitemKindOriginDto.getBasePremium());
		dbManager.setDouble(31,	prpCitemKindOriginDto.getBenchMarkPremium());
		dbManager.setDouble(32, prpCitemKindOriginDto.getDiscount());
		dbManager.setDouble(33,	prpCitemKindOriginDto.getAdjustRate());
		dbManager.setDouble(34, prpCitemKindOriginDto.getPremium());
		dbManager.setDouble(35,	prpCitemKindOriginDto.getDeductibleRate());
		dbManager.setDouble(36, prpCitemKindOriginDto.getDeductible());
		dbManager.setString(37, prpCitemKindOriginDto.getFlag());
		dbManager.setDouble(38,	prpCitemKindOriginDto.getUnitDayAmountSub());
		dbManager.setInt(39, prpCitemKindOriginDto.getDaySub());
		dbManager.setString(40, prpCitemKindOriginDto.getCattleType());
		dbManager.setDouble(41,	prpCitemKindOriginDto.getUnitPersonLimitAmount());
		dbManager.setDouble(42,	prpCitemKindOriginDto.getUnitPersonAmount());
		dbManager.setString(43, prpCitemKindOriginDto.getPersonType());
		dbManager.setDouble(44, prpCitemKindOriginDto.getLawSuitAmount());
		dbManager.setInt(45, prpCitemKindOriginDto.getBedNum());
		dbManager.setDouble(46,	prpCitemKindOriginDto.getBedPremium());
		dbManager.setDouble(47,	prpCitemKindOriginDto.getHospitalPremium());
		dbManager.setInt(48, prpCitemKindOriginDto.getKindWorkerNum());
		dbManager.setDouble(49,	prpCitemKindOriginDto.getKindWorkerPremium());
		dbManager.setInt(50, prpCitemKindOriginDto.getClinicNum());
		dbManager.setDouble(51,	prpCitemKindOriginDto.getClinicPremium());
		dbManager.setInt(52, prpCitemKindOriginDto.getNClinicNum());
		dbManager.setDouble(53,	prpCitemKindOriginDto.getNClinicPremium());
		dbManager.setInt(54, prpCitemKindOriginDto.getRoomNum());
		dbManager.setDouble(55,	prpCitemKindOriginDto.getRoomPremium());
		dbManager.setInt(56, prpCitemKindOriginDto.getNurseNum());
		dbManager.setDouble(57,	prpCitemKindOriginDto.getNursePremium());
		dbManager.setDouble(58,	prpCitemKindOriginDto.getWorkerPremium());
		dbManager.setDouble(59,	prpCitemKindOriginDto.getNoTaxPremium());
		dbManager.setString(60, prpCitemKindOriginDto.getTaxFlag());
		dbManager.setDouble(61,	prpCitemKindOriginDto.getTaxRate());
		dbManager.setDouble(62,	prpCitemKindOriginDto.getTaxFee());
		dbManager.setString(63, prpCitemKindOriginDto.getPremiumCalMethod());
		dbManager.setString(64, prpCitemKindOriginDto.getForestUse());
		dbManager.setDouble(65,	prpCitemKindOriginDto.getUnitPremium());
		// The key is bound last, in WHERE order: PolicyNo at 66, then ItemKindNo at 67.
		dbManager.setString(66, prpCitemKindOriginDto.getPolicyNo());
		dbManager.setLong(67, prpCitemKindOriginDto.getItemKindNo());
		// Runs the update. When no row has this key, nothing changes, and this method neither
		// reports that nor returns a count.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 根据主键获得一条记录
	 * 
	 * @throws Exception
	 */
	public PrpCitemKindOriginDto findByPrimaryKey(String policyNo,
			long itemKindNo) throws Exception {

		// 声明SQL字符串
		StringBuffer sql = new StringBuffer(200);
		// The select list keeps the insert order, so result column n holds the value that insert
		// bound at position n. The read-back code below depends on this order.
		sql.append("SELECT ");
		sql.append("PolicyNo,");
		sql.append("RiskCode,");
		sql.append("ItemKindNo,");
		sql.append("FamilyNo,");
		sql.append("FamilyName,");
		sql.append("RationType,");
		sql.append("KindCode,");
		sql.append("KindName,");
		sql.append("ItemNo,");
		sql.append("ItemCode,");
		sql.append("ItemDetailName,");
		sql.append("ModeCode,");
		sql.append("ModeName,");
		sql.append("StartDate,");
		sql.append("StartHour,");
		sql.append("EndDate,");
		sql.append("EndHour,");
		sql.append("Model,");
		sql.append("BuyDate,");
		sql.append("AddressNo,");
		sql.append("CalculateFlag,");
		sql.append("Currency,");
		sql.append("UnitAmount,");
		sql.append("Quantity,");
		sql.append("Unit,");
		sql.append("Value,");
		sql.append("Amount,");
		sql.append("RatePeriod,");
		sql.append("Rate,");
		sql.append("ShortRateFlag,");
		sql.append("ShortRate,");
		sql.append("BasePremium,");
		sql.append("BenchMarkPremium,");
		sql.append("Discount,");
		sql.append("AdjustRate,");
		sql.append("Premium,");
		sql.append("DeductibleRate,");
		sql.append("Deductible,");
		sql.append("Flag ,");
		sql.append("UnitDayAmountSub, ");
		sql.append("DaySub, ");
		sql.append("CattleType ,");
		sql.append("UnitPersonLimitAmount, ");
		sql.append("UnitPersonAmount, ");
		sql.append("personType, ");
		sql.append("lawSuitAmount, ");
        sql.append("BedNum            ,");
        sql.append("BedPremium        ,");
        sql.append("HospitalPremium   ,");
        sql.append("KindWorkerNum     ,");
        sql.append("KindWorkerPremium ,");
        sql.append("ClinicNum         ,");
        sql.append("ClinicPremium     ,");
        sql.append("NClinicNum        ,");
        sql.append("NClinicPremium    ,");
        sql.append("RoomNum           ,");
        sql.append("RoomPremium       ,");
        sql.append("NurseNum          ,");
        sql.append("NursePremium      ,");
        sql.append("WorkerPremium     ,");
        sql.append("noTaxPremium, ");
        sql.append("taxFlag, ");
        sql.append("taxRate, ");
        sql.append("taxFee, ");
        sql.append("PremiumCalMethod, ");
        sql.append("ForestUse, ");
        sql.append("UnitPremium ");
		// The WHERE clause is appended after the debug block, so the log shows literal key values
		// while the executed text uses placeholders.
		sql.append("FROM PrpCitemKindOrigin ");
		if (logger.isDebugEnabled()) {
			StringBuffer debugsql = new StringBuffer(sql.length() * 4);
			debugsql.append(sql.toString());
			debugsql.append("WHERE ");
			debugsql.append("PolicyNo=").append("'").append(policyNo).append(
					"' AND ");
			debugsql.append("ItemKindNo=").append("").append(itemKindNo).append(
					"");
			logger.debug(debugsql.toString());
		}
		sql.append("WHERE ");
		sql.append("PolicyNo = ? And ");
		sql.append("ItemKindNo = ?");

		// Prepared on the manager and bound in WHERE order: PolicyNo first, ItemKindNo second.
		dbManager.prepareStatement(sql.toString());

		// 设置参数
		dbManager.setString(1, policyNo);
		dbManager.setLong(2, itemKindNo);

		// 执行sql
		ResultSet rs = dbManager.executePreparedQuery();

		// 获得结果集
		PrpCitemKindOriginDto prpCitemKindOriginDto = null;
		// Only the first row is read. If no row matches, the DTO stays null; if several rows
		// match, the rest are ignored.
		if (rs.next()) {
		    prpCitemKindOriginDto = new PrpCitemKindOriginDto();
			// Columns are read by position, not by name, so the index in each getter call must
			// match the select list above.
			prpCitemKindOriginDto.setPolicyNo(dbManager.getString(rs, 1));
			prpCitemKindOriginDto.setRiskCode(dbManager.getString(rs, 2));
			prpCitemKindOriginDto.setItemKindNo(dbManager.getLong(rs, 3));
			prpCitemKindOriginDto.setFamilyNo(dbManager.getLong(rs, 4));
			prpCitemKindOriginDto.setFamilyName(dbManager.getString(rs, 5));
			prpCitemKindOriginDto.setRationType(dbManager.getString(rs, 6));
			prpCitemKindOriginDto.setKindCode(dbManager.getString(rs, 7));
			prpCitemKindOriginDto.setKindName(dbManager.getString(rs, 8));
			prpCitemKindOriginDto.setItemNo(dbManager.getLong(rs, 9));
			prpCitemKindOriginDto.setItemCode(dbManager.getString(rs, 10));
			prpCitemKindOriginDto
					.setItemDetailName(dbManager.getString(rs, 11));
			prpCitemKindOriginDto.setModeCode(dbManager.getString(rs, 12));
			prpCitemKindOriginDto.setModeName(dbManager.getString(rs, 13));
			// All three date reads pass the same first number, 13. The column index is the second
			// argument: 14, 16 and 19, the positions of StartDate, EndDate and BuyDate.
			prpCitemKindOriginDto.setStartDate(dbManager.getDateTime(rs, 13,
					14));
			prpCitemKindOriginDto.setStartHour(dbManager.getLong(rs, 15));
			prpCitemKindOriginDto
					.setEndDate(dbManager.getDateTime(rs, 13, 16));
			prpCitemKindOriginDto.setEndHour(dbManager.getLong(rs, 17));
			prpCitemKindOriginDto.setModel(dbManager.getString(rs, 18));
			prpCitemKindOriginDto

					.setBuyDate(dbManager.getDateTime(rs, 13, 19));
			prpCitemKindOriginDto.setAddressNo(dbManager.getLong(rs, 20));
			prpCitemKindOriginDto.setCalculateFlag(dbManager.getString(rs, 21));
			prpCitemKindOriginDto.setCurrency(dbManager.getString(rs, 22));
			prpCitemKindOriginDto.setUnitAmount(dbManager.getDouble(rs, 23));
			prpCitemKindOriginDto.setQuantity(dbManager.getDouble(rs, 24));
			prpCitemKindOriginDto.setUnit(dbManager.getString(rs, 25));
			prpCitemKindOriginDto.setValue(dbManager.getDouble(rs, 26));
			prpCitemKindOriginDto.setAmount(dbManager.getDouble(rs, 27));
			prpCitemKindOriginDto.setRatePeriod(dbManager.getLong(rs, 28));
			prpCitemKindOriginDto.setRate(dbManager.getDouble(rs, 29));
			prpCitemKindOriginDto.setShortRateFlag(dbManager.getString(rs, 30));
			prpCitemKindOriginDto.setShortRate(dbManager.getDouble(rs, 31));
			prpCitemKindOriginDto.setBasePremium(dbManager.getDouble(rs, 32));
			prpCitemKindOriginDto
					.setBenchMarkPremium(dbManager.getDouble(rs, 33));
			prpCitemKindOriginDto.setDiscount(dbManager.getDouble(rs, 34));
			prpCitemKindOriginDto.setAdjustRate(dbManager.getDouble(rs, 35));
			prpCitemKindOriginDto.setPremium(dbManager.getDouble(rs, 36));
			prpCitemKindOriginDto.setDeductibleRate(dbManager.getDouble(rs, 37));
			prpCitemKindOriginDto.setDeductible(dbManager.getDouble(rs, 38));
			prpCitemKindOriginDto.setFlag(dbManager.getString(rs, 39));
			prpCitemKindOriginDto.setUnitDayAmountSub(dbManager.getDouble(rs, 40));
			// The integer columns are read with getInt, matching the setInt binds on write.
			prpCitemKindOriginDto.setDaySub(dbManager.getInt(rs, 41));
			prpCitemKindOriginDto.setCattleType(dbManager.getString(rs, 42));
			prpCitemKindOriginDto.setUnitPersonLimitAmount(dbManager.getDouble(rs, 43));
			prpCitemKindOriginDto.setUnitPersonAmount(dbManager.getDouble(rs, 44));
			prpCitemKindOriginDto.setPersonType(dbManager.getString(rs, 45));
			prpCitemKindOriginDto.setLawSuitAmount(dbManager.getDouble(rs, 46));
			prpCitemKindOriginDto.setBedNum(dbManager.getInt(rs, 47));
            prpCitemKindOriginDto.setBedPremium(dbManager.getDouble(rs, 48));
            prpCitemKindOriginDto.setHospitalPremium(dbManager.getDouble(rs, 49));
            prpCitemKindOriginDto.setKindWorkerNum(dbManager.getInt(rs, 50));
            prpCitemKindOriginDto.setKindWorkerPremium(dbManager.getDouble(rs, 51));
            prpCitemKindOriginDto.setClinicNum(dbManager.getInt(rs, 52));
            prpCitemKindOriginDto.setClinicPremium(dbManager.getDouble(rs, 53));
            prpCitemKindOriginDto.setNClinicNum(dbManager.getInt(rs, 54));
            prpCitemKindOriginDto.setNClinicPremium(dbManager.getDouble(rs, 55));
            prpCitemKindOriginDto.setRoomNum(dbManager.getInt(rs, 56));
            prpCitemKindOriginDto.setRoomPremium(dbManager.getDouble(rs, 57));
            prpCitemKindOriginDto.setNurseNum(dbManager.getInt(rs, 58));
            prpCitemKindOriginDto.setNursePremium(dbManager.getDouble(rs, 59));
            prpCitemKindOriginDto.setWorkerPremium(dbManager.getDouble(rs, 60));
            prpCitemKindOriginDto.setNoTaxPremium(dbManager.getDouble(rs, 61));
            prpCitemKindOriginDto.setTaxFlag(dbManager.getString(rs, 62));
            prpCitemKindOriginDto.setTaxRate(dbManager.getDouble(rs, 63));
            prpCitemKindOriginDto.setTaxFee(dbManager.getDouble(rs, 64));
            prpCitemKindOriginDto.setPremiumCalMethod(dbManager.getString(rs, 65));
            prpCitemKindOriginDto.setForestUse(dbManager.getString(rs, 66));
            prpCitemKindOriginDto.setUnitPremium(dbManager.getDouble(rs, 67));

		}
		// Only the result set is closed here. The prepared statement stays with the manager.
		rs.close();
		// Returns null when no row has the given key, so callers must check for null before using
		// the result.
		return prpCitemKindOriginDto;
	}

	/**
	 * 根据条件获得表中记录，并放入Collection
	 */
	public Collection findByConditions(String conditions, int currentPage,
			int pageSize) throws Exception {

		// 声明SQL字符串
		StringBuffer sql = new StringBuffer(200);
		// The column order must match insert and findByPrimaryKey, because the loop below reads
		// columns by the same positions.
		sql.append("SELECT ");
		sql.append("PolicyNo,");
		sql.append("RiskCode,");
		sql.append("ItemKindNo,");
		sql.append("FamilyNo,");
		sql.append("FamilyName,");
		sql.append("RationType,");
		sql.append("KindCode,");
		sql.append("KindName,");
		sql.append("ItemNo,");
		sql.append("ItemCode,");
		sql.append("ItemDetailName,");
		sql.append("ModeCode,");
		sql.append("ModeName,");
		sql.append("StartDate,");
		sql.append("StartHour,");
		sql.append("EndDate,");
		sql.append("EndHour,");
		sql.append("Model,");
		sql.append("BuyDate,");
		sql.append("AddressNo,");
		sql.append("CalculateFlag,");
		sql.append("Currency,");
		sql.append("UnitAmount,");
		sql.append("Quantity,");
		sql.append("Unit,");
		sql.append("Value,");
		sql.append("Amount,");
		sql.append("RatePeriod,");
		sql.append("Rate,");
		sql.append("ShortRateFlag,");
		sql.append("ShortRate,");
		sql.append("BasePremium,");
		sql.append("BenchMarkPremium,");
		sql.append("Discount,");
		sql.append("AdjustRate,");
		sql.append("Premium,");
		sql.append("DeductibleRate,");
		sql.append("Deductible,");
		sql.append("Flag, ");
		sql.append("UnitDayAmountSub, ");
		sql.append("DaySub, ");
		sql.append("CattleType, ");
		sql.append("UnitPersonLimitAmount, ");
		sql.append("UnitPersonAmount, ");
		sql.append("personType, ");
		sql.append("lawSuitAmount, ");
        sql.append("BedNum            ,");
        sql.append("BedPremium        ,");
        sql.append("HospitalPremium   ,");
        sql.append("KindWorkerNum     ,");
        sql.append("KindWorkerPremium ,");
        sql.append("ClinicNum         ,");
        sql.append("ClinicPremium     ,");
        sql.append("NClinicNum        ,");
        sql.append("NClinicPremium    ,");
        sql.append("RoomNum           ,");
        sql.append("RoomPremium       ,");
        sql.append("NurseNum          ,");
        sql.append("NursePremium      ,");
        sql.append("WorkerPremium     ,");
        sql.append("noTaxPremium, ");
        sql.append("taxFlag, ");
        sql.append("taxRate, ");
        sql.append("taxFee, ");
        sql.append("PremiumCalMethod, ");
        sql.append("ForestUse, ");
        sql.append("UnitPremium ");
		// The caller's text is appended right after WHERE, with no parameter binding. It must
		// therefore hold a complete predicate, such as PolicyNo = 'P1', and may add an ORDER BY;
		// without one, the paging below depends on the order in which the database returns rows.
		sql.append("FROM PrpCitemKindOrigin WHERE ");
		sql.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// 执行sql
		ResultSet resultSet = dbManager.executeQuery(sql.toString());
		// Counts the rows fetched after any skip. It drives the page-size limit in the loop.
		int count = 0;
		// For pages after the first, the cursor is moved past the earlier pages. For example,
		// pageSize 10 and currentPage 3 pass 10 * 2 = 20 to locate, so reading starts at row 21.
		if (currentPage > 1) {
			dbManager.locate(resultSet, pageSize * (currentPage - 1));
		}

		// pageSize is only the starting capacity. The unpaged call passes 0, which gives an empty
		// list that grows as needed, while a negative pageSize makes the ArrayList constructor
		// throw IllegalArgumentException.
		Collection prpCitemKindOriginDtoList = new ArrayList(pageSize);
		PrpCitemKindOriginDto prpCitemKindOriginDto = null;
		// One DTO is built per fetched row until the rows run out or the page fills.
		while (resultSet.next()) {
			count++;
			// The limit applies only when currentPage is above 0. With currentPage 0, as in the
			// one-argument overload, every remaining row is read.
			if (currentPage > 0) {
				// The row that pushes count past pageSize is fetched but not copied. For example,
				// with pageSize 10 the eleventh fetch sets count to 11 and breaks, so exactly 10
				// DTOs are added.
				if (count > pageSize) {
					break;
				}
			}
			// A new DTO for each row, so the objects in the list never share state.
			prpCitemKindOriginDto = new PrpCitemKindOriginDto();
			prpCitemKindOriginDto.setPolicyNo(dbManager.getString(resultSet, 1));
			prpCitemKindOriginDto.setRiskCode(dbManager.getString(resultSet, 2));
			prpCitemKindOriginDto.setItemKindNo(dbManager.getLong(resultSet, 3));
			prpCitemKindOriginDto.setFamilyNo(dbManager.getLong(resultSet, 4));
			prpCitemKindOriginDto.setFamilyName(dbManager.getString(resultSet, 5));
			prpCitemKindOriginDto.setRationType(dbManager.getString(resultSet, 6));
			prpCitemKindOriginDto.setKindCode(dbManager.getString(resultSet, 7));
			prpCitemKindOriginDto.setKindName(dbManager.getString(resultSet, 8));
			prpCitemKindOriginDto.setItemNo(dbManager.getLong(resultSet, 9));
			prpCitemKindOriginDto.setItemCode(dbManager.getString(resultSet, 10));
			prpCitemKindOriginDto.setItemDetailName(dbManager.getString(resultSet, 11));
			prpCitemKindOriginDto.setModeCode(dbManager.getString(resultSet, 12));
			prpCitemKindOriginDto.setModeName(dbManager.getString(resultSet, 13));
			// As in findByPrimaryKey, the date columns are read with the same first number and
			// their own positions, 14, 16 and 19.
			prpCitemKindOriginDto.setStartDate(dbManager.getDateTime(resultSet, 13,	14));
			prpCitemKindOriginDto.setStartHour(dbManager.getLong(resultSet, 15));
			prpCitemKindOriginDto.setEndDate(dbManager.getDateTime(resultSet, 13, 16));
			prpCitemKindOriginDto.setEndHour(dbManager.getLong(resultSet, 17));
			prpCitemKindOriginDto.setModel(dbManager.getString(resultSet, 18));
			prpCitemKindOriginDto.setBuyDate(dbManager.getDateTime(resultSet, 13, 19));
			prpCitemKindOriginDto.setAddressNo(dbManager.getLong(resultSet, 20));
			prpCitemKindOriginDto.setCalculateFlag(dbManager.getString(resultSet, 21));
			prpCitemKindOriginDto.setCurrency(dbManager.getString(resultSet, 22));
			prpCitemKindOriginDto.setUnitAmount(dbManager.getDouble(resultSet, 23));
			prpCitemKindOriginDto.setQuantity(dbManager.getDouble(resultSet, 24));
			prpCitemKindOriginDto.setUnit(dbManager.getString(resultSet, 25));
			prpCitemKindOriginDto.setValue(dbManager.getDouble(resultSet, 26));
			prpCitemKindOriginDto.setAmount(dbManager.getDouble(resultSet, 27));
			prpCitemKindOriginDto.setRatePeriod(dbManager.getLong(resultSet, 28));
			prpCitemKindOriginDto.setRate(dbManager.getDouble(resultSet, 29));
			prpCitemKindOriginDto.setShortRateFlag(dbManager.getString(resultSet, 30));
			prpCitemKindOriginDto.setShortRate(dbManager.getDouble(resultSet, 31));
			prpCitemKindOriginDto.setBasePremium(dbManager.getDouble(resultSet, 32));
			prpCitemKindOriginDto.setBenchMarkPremium(dbManager.getDouble(resultSet, 33));
			prpCitemKindOriginDto.setDiscount(dbManager.getDouble(resultSet, 34));
			prpCitemKindOriginDto.setAdjustRate(dbManager.getDouble(resultSet, 35));
			prpCitemKindOriginDto.setPremium(dbManager.getDouble(resultSet, 36));
			prpCitemKindOriginDto.setDeductibleRate(dbManager.getDouble(resultSet, 37));
			prpCitemKindOriginDto.setDeductible(dbManager.getDouble(resultSet, 38));
			prpCitemKindOriginDto.setFlag(dbManager.getString(resultSet, 39));
			prpCitemKindOriginDto.setUnitDayAmountSub(dbManager.getDouble(resultSet, 40));
			prpCitemKindOriginDto.setDaySub(dbManager.getInt(resultSet, 41));
			prpCitemKindOriginDto.setCattleType(dbManager.getString(resultSet, 42));
			prpCitemKindOriginDto.setUnitPersonLimitAmount(dbManager.getDouble(resultSet, 43));
			prpCitemKindOriginDto.setUnitPersonAmount(dbManager.getDouble(resultSet, 44));
			prpCitemKindOriginDto.setPersonType(dbManager.getString(resultSet, 45));
			prpCitemKindOriginDto.setLawSuitAmount(dbManager.getDouble(resultSet, 46));
			prpCitemKindOriginDto.setBedNum(dbManager.getInt(resultSet, 47));
            prpCitemKindOriginDto.setBedPremium(dbManager.getDouble(resultSet, 48));
            prpCitemKindOriginDto.setHospitalPremium(dbManager.getDouble(resultSet, 49));
            prpCitemKindOriginDto.setKindWorkerNum(dbManager.getInt(resultSet, 50));
            prpCitemKindOriginDto.setKindWorkerPremium(dbManager.getDouble(resultSet, 51));
            prpCitemKindOriginDto.setClinicNum(dbManager.getInt(resultSet, 52));
            prpCitemKindOriginDto.setClinicPremium(dbManager.getDouble(resultSet, 53));
            prpCitemKindOriginDto.setNClinicNum(dbManager.getInt(resultSet, 54));
            prpCitemKindOriginDto.setNClinicPremium(dbManager.getDouble(resultSet, 55));
            prpCitemKindOriginDto.setRoomNum(dbManager.getInt(resultSet, 56));
            prpCitemKindOriginDto.setRoomPremium(dbManager.getDouble(resultSet, 57));
            prpCitemKindOriginDto.setNurseNum(dbManager.getInt(resultSet, 58));
            prpCitemKindOriginDto.setNursePremium(dbManager.getDouble(resultSet, 59));
            prpCitemKindOriginDto.setWorkerPremium(dbManager.getDouble(resultSet, 60));
            prpCitemKindOriginDto.setNoTaxPremium(dbManager.getDouble(resultSet, 61));
            prpCitemKindOriginDto.setTaxFlag(dbManager.getString(resultSet, 62));
            prpCitemKindOriginDto.setTaxRate(dbManager.getDouble(resultSet, 63));
            prpCitemKindOriginDto.setTaxFee(dbManager.getDouble(resultSet, 64));
            prpCitemKindOriginDto.setPremiumCalMethod(dbManager.getString(resultSet, 65));
            prpCitemKindOriginDto.setForestUse(dbManager.getString(resultSet, 66));
            prpCitemKindOriginDto.setUnitPremium(dbManager.getDouble(resultSet, 67));

			// Rows are added in the order the result set returns them.
			prpCitemKindOriginDtoList.add(prpCitemKindOriginDto);
		}
		// The result set is closed after the loop, whether it ended at the page limit or at the
		// last row.
		resultSet.close();
		// The list may be empty but is never null.
		return prpCitemKindOriginDtoList;
	}

	/**
	 * 根据条件获得表中所有记录，并放入Collection
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// Passing 0 for both page arguments skips the locate step and the page limit, so every row
		// matching the conditions is returned.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * 根据条件删除表中记录
	 */
	public int deleteByConditions(String conditions) throws Exception {

		// 声明SQL字符串
		StringBuffer sql = new StringBuffer(100);
		// As in findByConditions, the caller's text follows WHERE verbatim with no binding. The
		// caller is responsible for a predicate that matches only the rows meant to go.
		sql.append("DELETE FROM PrpCitemKindOrigin WHERE ");
		sql.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// 执行sql
		int rows = dbManager.executeUpdate(sql.toString());

		// Returns the number that executeUpdate reports for this statement, so 0 means no row
		// matched.
		return rows;
	}

	/**
	 * 根据条件获得符合条件的记录的数目
	 */
	public int getCount(String conditions) throws Exception {
		// The -1 is only a starting value. The count(*) query returns one row, and that row
		// replaces it.
		int count = -1;

		// 声明SQL字符串
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM PrpCitemKindOrigin WHERE ");
		// The count runs on the text this helper returns, not on the caller's text as given.
		conditions = SqlUtils.getWherePartForGetCount(conditions);
		sql.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// 执行sql
		ResultSet resultSet = dbManager.executeQuery(sql.toString());
		// The result of next() is not checked. This relies on an aggregate query without GROUP BY
		// returning exactly one row.
		resultSet.next();
		// Column 1 holds the count of matching rows, read as an int.
		count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		// For example, conditions that match 25 rows return 25, which callers can set against
		// pageSize to work out the number of pages.
		return count;
	}
}
