/*
 * Maps rows of the PrpTitemKind table to and from PrpTitemKindDto objects through a shared
 * DBManager. It covers single and batch inserts, update and delete by the ProposalNo plus
 * ItemKindNo key, a key lookup, condition-based queries with optional paging, deletion by
 * conditions and a row count. Each operation builds its SQL in a StringBuffer, hands it to the
 * manager, binds values by 1-based position and then executes, so column-list order and parameter
 * indices must stay in step. Keyed operations bind values through placeholders, while
 * condition-based ones append the caller's WHERE text as given.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTitemKindDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base operator class for table: PrpTitemKind
 */
public class DBPrpTitemKindBase {

	/**
	 * Shared by every method, which prepares or runs its statement here and then binds values
	 * against the statement just prepared, so each method's prepare, bind and execute steps belong
	 * together.
	 */
	protected DBManager dbManager = null;
	/**
	 * One logger for the class; the isDebugEnabled checks around it keep the longer literal-value
	 * SQL strings from being built unless debug output is on.
	 */
	private static Log logger = LogFactory.getLog(DBPrpTitemKindBase.class);

	/** Constructor */
	public DBPrpTitemKindBase(DBManager dbManager) {
		// Stored as given with no null check, so a null manager only fails, with a
		// NullPointerException, when a method first calls it.
		this.dbManager = dbManager;
	}

	/**
	 * Insert a record
	 */
	public void insert(PrpTitemKindDto prpTitemKindDto) throws Exception {

		// The 200 is only a starting capacity; the buffer grows to fit the full 66-column
		// statement.
		StringBuffer sql = new StringBuffer(200);

		// 设置INSERT字段列表
		sql.append("INSERT INTO PrpTitemKind (");
		// The order of this list fixes the parameter positions bound below: ProposalNo is 1,
		// RiskCode 2, ItemKindNo 3 and so on through ForestUse at 66. Adding or moving a column
		// means changing the placeholder count in VALUES and renumbering every setter after it,
		// here and in insertAll.
		sql.append("ProposalNo,");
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
		// The padding spaces inside these strings are ignored by SQL; only the commas separate the
		// column names.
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
		sql.append("WorkerPremium,     ");
		sql.append("noTaxPremium, ");
		sql.append("taxFlag, ");
		sql.append("taxRate, ");
		sql.append("taxFee, ");
		sql.append("PremiumCalMethod, ");
		// The last column carries no comma because the list is closed immediately after it.
		sql.append("ForestUse ");
		sql.append(") ");
		// Built only when debug logging is on: a copy of the column list followed by the values
		// written in as literals, for reading in the log. This text is never sent to the database;
		// the statement that runs uses placeholders instead.
		if (logger.isDebugEnabled()) {
			// Four times the column-list length is a sizing guess so the appended values fit
			// without repeated growth.
			StringBuffer tempsql = new StringBuffer(sql.length() * 4);
			tempsql.append(sql);
			tempsql.append("VALUES(");
			// Text values are wrapped in single quotes and numeric ones written bare, so
			// ProposalNo P1 logs as 'P1' and ItemKindNo 3 logs as 3. StringBuffer.append writes a
			// null value as the word null.
			tempsql.append("'").append(prpTitemKindDto.getProposalNo()).append("',");
			tempsql.append("'").append(prpTitemKindDto.getRiskCode()).append("',");
			tempsql.append("").append(prpTitemKindDto.getItemKindNo()).append(",");
			tempsql.append("").append(prpTitemKindDto.getFamilyNo()).append(",");
			tempsql.append("'").append(prpTitemKindDto.getFamilyName()).append("',");
			tempsql.append("'").append(prpTitemKindDto.getRationType()).append("',");
			tempsql.append("'").append(prpTitemKindDto.getKindCode()).append("',");
			tempsql.append("'").append(prpTitemKindDto.getKindName()).append("',");
			tempsql.append("").append(prpTitemKindDto.getItemNo()).append(",");
			tempsql.append("'").append(prpTitemKindDto.getItemCode()).append("',");
			tempsql.append("'").append(prpTitemKindDto.getItemDetailName()).append("',");
			tempsql.append("'").append(prpTitemKindDto.getModeCode()).append("',");
			tempsql.append("'").append(prpTitemKindDto.getModeName()).append("',");
			tempsql.append("'").append(prpTitemKindDto.getStartDate()).append("',");
			tempsql.append("").append(prpTitemKindDto.getStartHour()).append(",");
			tempsql.append("'").append(prpTitemKindDto.getEndDate()).append("',");
			tempsql.append("").append(prpTitemKindDto.getEndHour()).append(",");
			tempsql.append("'").append(prpTitemKindDto.getModel()).append("',");
			tempsql.append("'").append(prpTitemKindDto.getBuyDate()).append("',");
			tempsql.append("").append(prpTitemKindDto.getAddressNo()).append(",");
			tempsql.append("'").append(prpTitemKindDto.getCalculateFlag()).append("',");
			tempsql.append("'").append(prpTitemKindDto.getCurrency()).append("',");
			tempsql.append("").append(prpTitemKindDto.getUnitAmount()).append(",");
			tempsql.append("").append(prpTitemKindDto.getQuantity()).append(",");
			tempsql.append("'").append(prpTitemKindDto.getUnit()).append("',");
			tempsql.append("").append(prpTitemKindDto.getValue()).append(",");
			tempsql.append("").append(prpTitemKindDto.getAmount()).append(",");
			tempsql.append("").append(prpTitemKindDto.getRatePeriod()).append(",");
			tempsql.append("").append(prpTitemKindDto.getRate()).append(",");
			tempsql.append("'").append(prpTitemKindDto.getShortRateFlag()).append("',");
			tempsql.append("").append(prpTitemKindDto.getShortRate()).append(",");
			tempsql.append("").append(prpTitemKindDto.getBasePremium()).append(",");
			tempsql.append("").append(prpTitemKindDto.getBenchMarkPremium()).append(",");
			tempsql.append("").append(prpTitemKindDto.getDiscount()).append(",");
			tempsql.append("").append(prpTitemKindDto.getAdjustRate()).append(",");
			tempsql.append("").append(prpTitemKindDto.getPremium()).append(",");
			tempsql.append("").append(prpTitemKindDto.getDeductibleRate()).append(",");
			tempsql.append("").append(prpTitemKindDto.getDeductible()).append(",");
			tempsql.append("'").append(prpTitemKindDto.getFlag()).append("',");
			tempsql.append("").append(prpTitemKindDto.getUnitDayAmountSub()).append(",");
			tempsql.append("").append(prpTitemKindDto.getDaySub()).append(",");
			tempsql.append("").append(prpTitemKindDto.getCattleType()).append(",");
			tempsql.append("").append(prpTitemKindDto.getUnitPersonLimitAmount()).append(",");
			tempsql.append("").append(prpTitemKindDto.getUnitPersonAmount()).append(",");
			tempsql.append("").append(prpTitemKindDto.getPersonType()).append(",");
			tempsql.append("").append(prpTitemKindDto.getLawSuitAmount()).append(",");
			tempsql.append("").append(prpTitemKindDto.getNoTaxPremium()).append(",");
			tempsql.append("").append(prpTitemKindDto.getTaxFlag()).append(",");
			tempsql.append("").append(prpTitemKindDto.getTaxRate()).append(",");
			tempsql.append("").append(prpTitemKindDto.getTaxFee()).append(")");
			logger.debug(tempsql.toString());
		}
		// Exactly 66 question marks, one per listed column; the count has to equal both the column
		// count and the highest index bound below, or the SQL is invalid.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		// Prepare has to come first, because the setters that follow bind to the statement the
		// manager has just prepared.
		dbManager.prepareStatement(sql.toString());
		// Bindings follow column order. Text goes through setString, whole numbers through setLong
		// or setInt, amounts and rates through setDouble, and StartDate, EndDate and BuyDate
		// through setDateTime, each at its column's position.
		dbManager.setString(1, prpTitemKindDto.getProposalNo());
		dbManager.setString(2, prpTitemKindDto.getRiskCode());
		dbManager.setLong(3, prpTitemKindDto.getItemKindNo());
		dbManager.setLong(4, prpTitemKindDto.getFamilyNo());
		dbManager.setString(5, prpTitemKindDto.getFamilyName());
		dbManager.setString(6, prpTitemKindDto.getRationType());
		dbManager.setString(7, prpTitemKindDto.getKindCode());
		dbManager.setString(8, prpTitemKindDto.getKindName());
		dbManager.setLong(9, prpTitemKindDto.getItemNo());
		dbManager.setString(10, prpTitemKindDto.getItemCode());
		dbManager.setString(11, prpTitemKindDto.getItemDetailName());
		dbManager.setString(12, prpTitemKindDto.getModeCode());
		dbManager.setString(13, prpTitemKindDto.getModeName());
		dbManager.setDateTime(14, prpTitemKindDto.getStartDate());
		dbManager.setLong(15, prpTitemKindDto.getStartHour());
		dbManager.setDateTime(16, prpTitemKindDto.getEndDate());
		dbManager.setLong(17, prpTitemKindDto.getEndHour());
		dbManager.setString(18, prpTitemKindDto.getModel());
		dbManager.setDateTime(19, prpTitemKindDto.getBuyDate());
		dbManager.setLong(20, prpTitemKindDto.getAddressNo());
		dbManager.setString(21, prpTitemKindDto.getCalculateFlag());
		dbManager.setString(22, prpTitemKindDto.getCurrency());
		dbManager.setDouble(23, prpTitemKindDto.getUnitAmount());
		dbManager.setDouble(24, prpTitemKindDto.getQuantity());
		dbManager.setString(25, prpTitemKindDto.getUnit());
		dbManager.setDouble(26, prpTitemKindDto.getValue());
		dbManager.setDouble(27, prpTitemKindDto.getAmount());
		dbManager.setLong(28, prpTitemKindDto.getRatePeriod());
		dbManager.setDouble(29, prpTitemKindDto.getRate());
		dbManager.setString(30, prpTitemKindDto.getShortRateFlag());
		dbManager.setDouble(31, prpTitemKindDto.getShortRate());
		dbManager.setDouble(32, prpTitemKindDto.getBasePremium());
		dbManager.setDouble(33, prpTitemKindDto.getBenchMarkPremium());
		dbManager.setDouble(34, prpTitemKindDto.getDiscount());
		dbManager.setDouble(35, prpTitemKindDto.getAdjustRate());
		dbManager.setDouble(36, prpTitemKindDto.getPremium());
		dbManager.setDouble(37, prpTitemKindDto.getDeductibleRate());
		dbManager.setDouble(38, prpTitemKindDto.getDeductible());
		dbManager.setString(39, prpTitemKindDto.getFlag());
		dbManager.setDouble(40, prpTitemKindDto.getUnitDayAmountSub());
		// DaySub is bound with setInt, unlike the long-valued hours and numbers above, so the
		// getter type and setter must change together.
		dbManager.setInt(41, prpTitemKindDto.getDaySub());
		dbManager.setString(42, prpTitemKindDto.getCattleType());
		dbManager.setDouble(43, prpTitemKindDto.getUnitPersonLimitAmount());
		dbManager.setDouble(44, prpTitemKindDto.getUnitPersonAmount());
		dbManager.setString(45, prpTitemKindDto.getPersonType());
		dbManager.setDouble(46, prpTitemKindDto.getLawSuitAmount());
		
		// Positions 47 to 60 carry the bed, hospital, kind worker, clinic, room, nurse and worker
		// counts and premiums in the same order as the column list.
		dbManager.setInt(47, prpTitemKindDto.getBedNum());
		dbManager.setDouble(48, prpTitemKindDto.getBedPremium());
		dbManager.setDouble(49, prpTitemKindDto.getHospitalPremium());
		dbManager.setInt(50, prpTitemKindDto.getKindWorkerNum());
		dbManager.setDouble(51, prpTitemKindDto.getKindWorkerPremium());
		dbManager.setInt(52, prpTitemKindDto.getClinicNum());
		dbManager.setDouble(53, prpTitemKindDto.getClinicPremium());
		dbManager.setInt(54, prpTitemKindDto.getNClinicNum());
		dbManager.setDouble(55, prpTitemKindDto.getNClinicPremium());
		dbManager.setInt(56, prpTitemKindDto.getRoomNum());
		dbManager.setDouble(57, prpTitemKindDto.getRoomPremium());
		dbManager.setInt(58, prpTitemKindDto.getNurseNum());
		dbManager.setDouble(59, prpTitemKindDto.getNursePremium());
		dbManager.setDouble(60, prpTitemKindDto.getWorkerPremium());
		dbManager.setDouble(61, prpTitemKindDto.getNoTaxPremium());
		// TaxFlag is bound as text, sitting between two double-valued tax columns.
		dbManager.setString(62, prpTitemKindDto.getTaxFlag());
		dbManager.setDouble(63, prpTitemKindDto.getTaxRate());
		dbManager.setDouble(64, prpTitemKindDto.getTaxFee());
		// PremiumCalMethod and ForestUse close the list at 65 and 66.
		dbManager.setString(65, prpTitemKindDto.getPremiumCalMethod());
		dbManager.setString(66, prpTitemKindDto.getForestUse());
		// Runs the single insert. Nothing here catches exceptions, so any error raised during
		// execution propagates to the caller.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Insert bulk records
	 */
	public void insertAll(Collection prpTitemKindDtos) throws Exception {

		// Builds the same 66-column statement as insert, so a column change must be applied to
		// both methods identically.
		StringBuffer sql = new StringBuffer(200);

		// Create the INSERT sql.
		sql.append("INSERT INTO PrpTitemKind (");
		// The column order here must match insert's, since the setters in the loop reuse the same
		// index for each column.
		sql.append("ProposalNo,");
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
		sql.append("ForestUse ");
		
		// Closes the column list before the VALUES clause is appended.
		sql.append(") ");
		// Same 66 placeholders as in insert, one per column.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		// Only the placeholder form is logged, once, since the values differ for every row in the
		// batch.
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// Prepared a single time before the loop; each pass only rebinds the parameters of this
		// one statement.
		dbManager.prepareStatement(sql.toString());

		// Set all the values in the PrpTitemKind table.
		Iterator iterator = prpTitemKindDtos.iterator();
		// Reused for each element; the iterator yields raw Objects because the collection is
		// untyped.
		PrpTitemKindDto prpTitemKindDto = null;
		// Each pass binds one DTO at positions 1 to 66 and queues it. An element of another type
		// fails the cast with ClassCastException, and a null element fails with
		// NullPointerException on its first getter.
		while (iterator.hasNext()) {
			prpTitemKindDto = (PrpTitemKindDto) iterator.next();

			// Indices mirror insert exactly, so one column change must be made in both methods.
			dbManager.setString(1, prpTitemKindDto.getProposalNo());
			dbManager.setString(2, prpTitemKindDto.getRiskCode());
			dbManager.setLong(3, prpTitemKindDto.getItemKindNo());
			dbManager.setLong(4, prpTitemKindDto.getFamilyNo());
			dbManager.setString(5, prpTitemKindDto.getFamilyName());
			dbManager.setString(6, prpTitemKindDto.getRationType());
			dbManager.setString(7, prpTitemKindDto.getKindCode());
			dbManager.setString(8, prpTitemKindDto.getKindName());
			dbManager.setLong(9, prpTitemKindDto.getItemNo());
			dbManager.setString(10, prpTitemKindDto.getItemCode());
			dbManager.setString(11, prpTitemKindDto.getItemDetailName());
			dbManager.setString(12, prpTitemKindDto.getModeCode());
			dbManager.setString(13, prpTitemKindDto.getModeName());
			dbManager.setDateTime(14, prpTitemKindDto.getStartDate());
			dbManager.setLong(15, prpTitemKindDto.getStartHour());
			dbManager.setDateTime(16, prpTitemKindDto.getEndDate());
			dbManager.setLong(17, prpTitemKindDto.getEndHour());
			dbManager.setString(18, prpTitemKindDto.getModel());
			dbManager.setDateTime(19, prpTitemKindDto.getBuyDate());
			dbManager.setLong(20, prpTitemKindDto.getAddressNo());
			dbManager.setString(21, prpTitemKindDto.getCalculateFlag());
			dbManager.setString(22, prpTitemKindDto.getCurrency());
			dbManager.setDouble(23, prpTitemKindDto.getUnitAmount());
			dbManager.setDouble(24, prpTitemKindDto.getQuantity());
			dbManager.setString(25, prpTitemKindDto.getUnit());
			dbManager.setDouble(26, prpTitemKindDto.getValue());
			dbManager.setDouble(27, prpTitemKindDto.getAmount());
			dbManager.setLong(28, prpTitemKindDto.getRatePeriod());
			dbManager.setDouble(29, prpTitemKindDto.getRate());
			dbManager.setString(30, prpTitemKindDto.getShortRateFlag());
			dbManager.setDouble(31, prpTitemKindDto.getShortRate());
			dbManager.setDouble(32, prpTitemKindDto.getBasePremium());
			dbManager.setDouble(33, prpTitemKindDto.getBenchMarkPremium());
			dbManager.setDouble(34, prpTitemKindDto.getDiscount());
			dbManager.setDouble(35, prpTitemKindDto.getAdjustRate());
			dbManager.setDouble(36, prpTitemKindDto.getPremium());
			dbManager.setDouble(37, prpTitemKindDto.getDeductibleRate());
			dbManager.setDouble(38, prpTitemKindDto.getDeductible());
			dbManager.setString(39, prpTitemKindDto.getFlag());
			dbManager.setDouble(40, prpTitemKindDto.getUnitDayAmountSub());
			dbManager.setInt(41, prpTitemKindDto.getDaySub());
			dbManager.setString(42, prpTitemKindDto.getCattleType());
			dbManager.setDouble(43, prpTitemKindDto.getUnitPersonLimitAmount());
			dbManager.setDouble(44, prpTitemKindDto.getUnitPersonAmount());
			dbManager.setString(45, prpTitemKindDto.getPersonType());
			dbManager.setDouble(46, prpTitemKindDto.getLawSuitAmount());
			dbManager.setInt(47, prpTitemKindDto.getBedNum());
			dbManager.setDouble(48, prpTitemKindDto.getBedPremium());
			dbManager.setDouble(49, prpTitemKindDto.getHospitalPremium());
			dbManager.setInt(50, prpTitemKindDto.getKindWorkerNum());
			dbManager.setDouble(51, prpTitemKindDto.getKindWorkerPremium());
			dbManager.setInt(52, prpTitemKindDto.getClinicNum());
			dbManager.setDouble(53, prpTitemKindDto.getClinicPremium());
			dbManager.setInt(54, prpTitemKindDto.getNClinicNum());
			dbManager.setDouble(55, prpTitemKindDto.getNClinicPremium());
			dbManager.setInt(56, prpTitemKindDto.getRoomNum());
			dbManager.setDouble(57, prpTitemKindDto.getRoomPremium());
			dbManager.setInt(58, prpTitemKindDto.getNurseNum());
			dbManager.setDouble(59, prpTitemKindDto.getNursePremium());
			dbManager.setDouble(60, prpTitemKindDto.getWorkerPremium());
			dbManager.setDouble(61, prpTitemKindDto.getNoTaxPremium());
			dbManager.setString(62, prpTitemKindDto.getTaxFlag());
			dbManager.setDouble(63, prpTitemKindDto.getTaxRate());
			dbManager.setDouble(64, prpTitemKindDto.getTaxFee());
			dbManager.setString(65, prpTitemKindDto.getPremiumCalMethod());
			dbManager.setString(66, prpTitemKindDto.getForestUse());
			
			// Queues the current bindings as one batch entry; the row is not written until the
			// batch runs after the loop.
			dbManager.addBatch();
		}

		// Sends every queued row in one batch after the loop. With an empty collection, no entry
		// was queued before this call.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Delete a record
	 */
	public void delete(String prpProposalNo, long prpItemKindNo) throws Exception {

		// Targets exactly the rows whose ProposalNo and ItemKindNo both equal the arguments; both
		// values are bound as parameters rather than written into the SQL text.
		StringBuffer sql = new StringBuffer(100);

		// Create the DELETE sql.
		sql.append("DELETE FROM PrpTitemKind ");
		// Debug-only copy with the key values written in, for example WHERE ProposalNo='P1' AND
		// ItemKindNo=2 for arguments P1 and 2.
		if (logger.isDebugEnabled()) {
			StringBuffer tempsql = new StringBuffer(sql.length() * 4);
			tempsql.append(sql);
			tempsql.append("WHERE ");
			tempsql.append("ProposalNo=").append("'").append(prpProposalNo).append("' AND ");
			tempsql.append("ItemKindNo=").append("").append(prpItemKindNo).append("");
			logger.debug(tempsql.toString());
		}
		sql.append("WHERE ");
		// The two placeholders come in key order, which fixes the indices bound below.
		sql.append("ProposalNo = ? And ");
		sql.append("ItemKindNo = ?");

		// Index 1 binds ProposalNo as text and index 2 binds ItemKindNo as a long, matching the
		// placeholder order.
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, prpProposalNo);
		dbManager.setLong(2, prpItemKindNo);

		// Execute the sql.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Update a record
	 */
	public void update(PrpTitemKindDto prpTitemKindDto) throws Exception {

		// Overwrites every non-key column of the matching row with the DTO's values. ProposalNo
		// and ItemKindNo appear only in WHERE, so this method never changes a row's key.
		StringBuffer sql = new StringBuffer(200);

		// Create the UPDATE sql.
		sql.append("UPDATE PrpTitemKind SET ");
		// The SET list starts at RiskCode, which shifts later columns relative to insert. FamilyNo
		// binds at 2 here but 4 there, and ForestUse at 64 instead of 66.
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
		sql.append("UnitDayAmountSub=? ,");
		sql.append("DaySub=?, ");
		sql.append("CattleType=? ,");
		sql.append("UnitPersonLimitAmount=? ,");
		sql.append("UnitPersonAmount=?, ");
		sql.append("personType=?, ");
		sql.append("lawSuitAmount=?, ");
		// The padding inside these strings is ignored by SQL; each placeholder pairs with the
		// setter at the matching position below.
		sql.append("BedNum=?            ,");
		sql.append("BedPremium=?       ,");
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
		// No trailing comma, and the trailing spaces let WHERE be appended directly after.
		sql.append("ForestUse=?  ");
		// The debug copy writes only the key condition with its values; the SET values remain as
		// question marks in the logged text.
		if (logger.isDebugEnabled()) {
			StringBuffer tempsql = new StringBuffer(sql.length() * 4);
			tempsql.append(sql);
			tempsql.append("WHERE ");
			tempsql.append("ProposalNo=").append("'").append(prpTitemKindDto.getProposalNo()).append("' AND ");
			tempsql.append("ItemKindNo=").append("").append(prpTitemKindDto.getItemKindNo()).append("");
			logger.debug(tempsql.toString());
		}
		// WHERE follows the 64 SET placeholders, so its two placeholders become parameters 65 and
		// 66.
		sql.append("WHERE ");
		sql.append("ProposalNo = ? And ");
		sql.append("ItemKindNo = ?");

		dbManager.prepareStatement(sql.toString());
		// Parameters 1 to 64 fill the SET list in its listed order, starting with RiskCode.
		dbManager.setString(1, prpTitemKindDto.getRiskCode());
		dbManager.setLong(2, prpTitemKindDto.getFamilyNo());
		dbManager.setString(3, prpTitemKindDto.getFamilyName());
		dbManager.setString(4, prpTitemKindDto.getRationType());
		dbManager.setString(5, prpTitemKindDto.getKindCode());
		dbManager.setString(6, prpTitemKindDto.getKindName());
		dbManager.setLong(7, prpTitemKindDto.getItemNo());
		dbManager.setString(8, prpTitemKindDto.getItemCode());
		dbManager.setString(9, prpTitemKindDto.getItemDetailName());
		dbManager.setString(10, prpTitemKindDto.getModeCode());
		dbManager.setString(11, prpTitemKindDto.getModeName());
		dbManager.setDateTime(12, prpTitemKindDto.getStartDate());
		dbManager.setLong(13, prpTitemKindDto.getStartHour());
		dbManager.setDateTime(14, prpTitemKindDto.getEndDate());
		dbManager.setLong(15, prpTitemKindDto.getEndHour());
		dbManager.setString(16, prpTitemKindDto.getModel());
		dbManager.setDateTime(17, prpTitemKindDto.getBuyDate());
		dbManager.setLong(18, prpTitemKindDto.getAddressNo());
		dbManager.setString(19, prpTitemKindDto.getCalculateFlag());
		dbManager.setString(20, prpTitemKindDto.getCurrency());
		dbManager.setDouble(21, prpTitemKindDto.getUnitAmount());
		dbManager.setDouble(22, prpTitemKindDto.getQuantity());
		dbManager.setString(23, prpTitemKindDto.getUnit());
		dbManager.setDouble(24, prpTitemKindDto.getValue());
		dbManager.setDouble(25, prpTitemKindDto.getAmount());
		dbManager.setLong(26, prpTitemKindDto.getRatePeriod());
		dbManager.setDouble(27, prpTitemKindDto.getRate());
		dbManager.setString(28, prpTitemKindDto.getShortRateFlag());
		dbManager.setDouble(29, prpTitemKindDto.getShortRate());
		dbManager.setDouble(30, prpTitemKindDto.getBasePremium());
		dbManager.setDouble(31, prpTitemKindDto.getBenchMarkPremium());
		dbManager.setDouble(32, prpTitemKindDto.getDiscount());
		dbManager.setDouble(33, prpTitemKindDto.getAdjustRate());
		dbManager.setDouble(34, prpTitemKindDto.getPremium());
		dbManager.setDouble(35, prpTitemKindDto.getDeductibleRate());
		dbManager.setDouble(36, prpTitemKindDto.getDeductible());
		dbManager.setString(37, prpTitemKindDto.getFlag());
		dbManager.setDouble(38, prpTitemKindDto.getUnitDayAmountSub());
		dbManager.setInt(39, prpTitemKindDto.getDaySub());
		dbManager.setString(40, prpTitemKindDto.getCattleType());
		dbManager.setDouble(41, prpTitemKindDto.getUnitPersonLimitAmount());
		dbManager.setDouble(42, prpTitemKindDto.getUnitPersonAmount());
		dbManager.setString(43, prpTitemKindDto.getPersonType());
		dbManager.setDouble(44, prpTitemKindDto.getLawSuitAmount());		
		dbManager.setInt(45, prpTitemKindDto.getBedNum());
		dbManager.setDouble(46, prpTitemKindDto.getBedPremium());
		dbManager.setDouble(47, prpTitemKindDto.getHospitalPremium());
		dbManager.setInt(48, prpTitemKindDto.getKindWorkerNum());
		dbManager.setDouble(49, prpTitemKindDto.getKindWorkerPremium());
		dbManager.setInt(50, prpTitemKindDto.getClinicNum());
		dbManager.setDouble(51, prpTitemKindDto.getClinicPremium());
		dbManager.setInt(52, prpTitemKindDto.getNClinicNum());
		dbManager.setDouble(53, prpTitemKindDto.getNClinicPremium());
		dbManager.setInt(54, prpTitemKindDto.getRoomNum());
		dbManager.setDouble(55, prpTitemKindDto.getRoomPremium());
		dbManager.setInt(56, prpTitemKindDto.getNurseNum());
		dbManager.setDouble(57, prpTitemKindDto.getNursePremium());
		dbManager.setDouble(58, prpTitemKindDto.getWorkerPremium());
		dbManager.setDouble(59, prpTitemKindDto.getNoTaxPremium());
		dbManager.setString(60, prpTitemKindDto.getTaxFlag());
		dbManager.setDouble(61, prpTitemKindDto.getTaxRate());
		dbManager.setDouble(62, prpTitemKindDto.getTaxFee());
		dbManager.setString(63, prpTitemKindDto.getPremiumCalMethod());
		dbManager.setString(64, prpTitemKindDto.getForestUse());
		// The key values come last, at 65 and 66, because their placeholders follow the whole SET
		// list; moving them earlier would write key values into data columns.
		dbManager.setString(65, prpTitemKindDto.getProposalNo());
		dbManager.setLong(66, prpTitemKindDto.getItemKindNo());
		// The affected-row count is not read here, so a key with no matching row completes without
		// an exception from this method.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Find a record by primary key
	 */
	public PrpTitemKindDto findByPrimaryKey(String prpProposalNo, long prpItemKindNo) throws Exception {

		// Looks up one row by the ProposalNo and ItemKindNo pair and returns it as a DTO, or null
		// when none matches.
		StringBuffer sql = new StringBuffer(200);

		// Create the SELECT sql.
		sql.append("SELECT ");
		// The SELECT lists 64 columns ending at taxFee, so result positions 1 to 64 line up with
		// the getters below.
		sql.append("ProposalNo,");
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
		sql.append("taxFee ");

		// taxFee carries no comma, so FROM follows the column list directly.
		sql.append("FROM PrpTitemKind ");
		// Debug-only copy with the key values written in, in the same form as in delete.
		if (logger.isDebugEnabled()) {
			StringBuffer tempsql = new StringBuffer(sql.length() * 4);
			tempsql.append(sql);
			tempsql.append("WHERE ");
			tempsql.append("ProposalNo=").append("'").append(prpProposalNo).append("' AND ");
			tempsql.append("ItemKindNo=").append("").append(prpItemKindNo).append("");
			logger.debug(tempsql.toString());
		}
		// Bound as parameters, ProposalNo first and ItemKindNo second.
		sql.append("WHERE ");
		sql.append("ProposalNo = ? And ");
		sql.append("ItemKindNo = ?");

		// Set the key to do query.
		dbManager.prepareStatement(sql.toString());
		// Positions follow the placeholder order: ProposalNo at 1, ItemKindNo at 2.
		dbManager.setString(1, prpProposalNo);
		dbManager.setLong(2, prpItemKindNo);
		// Stays null unless a row comes back, which is how a caller tells a missing key from a
		// found one.
		PrpTitemKindDto prpTitemKindDto = null;
		// Runs the prepared SELECT with the two key values bound above.
		ResultSet resultSet = dbManager.executePreparedQuery();
		// Only the first row is read; any further rows in the result are ignored.
		if (resultSet.next()) {
			prpTitemKindDto = new PrpTitemKindDto();

			// Each getter reads the column at the position it holds in the SELECT list, using the
			// same type that insert binds for that column.
			prpTitemKindDto.setProposalNo(dbManager.getString(resultSet, 1));
			prpTitemKindDto.setRiskCode(dbManager.getString(resultSet, 2));
			prpTitemKindDto.setItemKindNo(dbManager.getLong(resultSet, 3));
			prpTitemKindDto.setFamilyNo(dbManager.getLong(resultSet, 4));
			prpTitemKindDto.setFamilyName(dbManager.getString(resultSet, 5));
			prpTitemKindDto.setRationType(dbManager.getString(resultSet, 6));
			prpTitemKindDto.setKindCode(dbManager.getString(resultSet, 7));
			prpTitemKindDto.setKindName(dbManager.getString(resultSet, 8));
			prpTitemKindDto.setItemNo(dbManager.getLong(resultSet, 9));
			prpTitemKindDto.setItemCode(dbManager.getString(resultSet, 10));
			prpTitemKindDto.setItemDetailName(dbManager.getString(resultSet, 11));
			prpTitemKindDto.setModeCode(dbManager.getString(resultSet, 12));
			prpTitemKindDto.setModeName(dbManager.getString(resultSet, 13));
			// StartDate, EndDate and BuyDate, at positions 14, 16 and 19, are read through
			// getDateTime, which takes an extra argument ahead of the column position.
			prpTitemKindDto.setStartDate(dbManager.getDateTime(resultSet, 13, 14));
			prpTitemKindDto.setStartHour(dbManager.getLong(resultSet, 15));
			prpTitemKindDto.setEndDate(dbManager.getDateTime(resultSet, 13, 16));
			prpTitemKindDto.setEndHour(dbManager.getLong(resultSet, 17));
			prpTitemKindDto.setModel(dbManager.getString(resultSet, 18));
			prpTitemKindDto.setBuyDate(dbManager.getDateTime(resultSet, 13, 19));
			prpTitemKindDto.setAddressNo(dbManager.getLong(resultSet, 20));
			prpTitemKindDto.setCalculateFlag(dbManager.getString(resultSet, 21));
			prpTitemKindDto.setCurrency(dbManager.getString(resultSet, 22));
			prpTitemKindDto.setUnitAmount(dbManager.getDouble(resultSet, 23));
			prpTitemKindDto.setQuantity(dbManager.getDouble(resultSet, 24));
			prpTitemKindDto.setUnit(dbManager.getString(resultSet, 25));
			prpTitemKindDto.setValue(dbManager.getDouble(resultSet, 26));
			prpTitemKindDto.setAmount(dbManager.getDouble(resultSet, 27));
			prpTitemKindDto.setRatePeriod(dbManager.getLong(resultSet, 28));
			prpTitemKindDto.setRate(dbManager.getDouble(resultSet, 29));
			prpTitemKindDto.setShortRateFlag(dbManager.getString(resultSet, 30));
			prpTitemKindDto.setShortRate(dbManager.getDouble(resultSet, 31));
			prpTitemKindDto.setBasePremium(dbManager.getDouble(resultSet, 32));
			prpTitemKindDto.setBenchMarkPremium(dbManager.getDouble(resultSet, 33));
			prpTitemKindDto.setDiscount(dbManager.getDouble(resultSet, 34));
			prpTitemKindDto.setAdjustRate(dbManager.getDouble(resultSet, 35));
			prpTitemKindDto.setPremium(dbManager.getDouble(resultSet, 36));
			prpTitemKindDto.setDeductibleRate(dbManager.getDouble(resultSet, 37));
			prpTitemKindDto.setDeductible(dbManager.getDouble(resultSet, 38));
			prpTitemKindDto.setFlag(dbManager.getString(resultSet, 39));
			prpTitemKindDto.setUnitDayAmountSub(dbManager.getDouble(resultSet, 40));
			// DaySub is read with getInt, matching the setInt used when it is written.
			prpTitemKindDto.setDaySub(dbManager.getInt(resultSet, 41));
			prpTitemKindDto.setCattleType(dbManager.getString(resultSet, 42));
			prpTitemKindDto.setUnitPersonLimitAmount(dbManager.getDouble(resultSet, 43));
			prpTitemKindDto.setUnitPersonAmount(dbManager.getDouble(resultSet, 44));
			prpTitemKindDto.setPersonType(dbManager.getString(resultSet, 45));

			prpTitemKindDto.setLawSuitAmount(dbManager.getDouble(resultSet, 46));

			prpTitemKindDto.setBedNum(dbManager.getInt(resultSet, 47));
			prpTitemKindDto.setBedPremium(dbManager.getDouble(resultSet, 48));
			prpTitemKindDto.setHospitalPremium(dbManager.getDouble(resultSet, 49));
			prpTitemKindDto.setKindWorkerNum(dbManager.getInt(resultSet, 50));
			prpTitemKindDto.setKindWorkerPremium(dbManager.getDouble(resultSet, 51));
			prpTitemKindDto.setClinicNum(dbManager.getInt(resultSet, 52));
			prpTitemKindDto.setClinicPremium(dbManager.getDouble(resultSet, 53));
			prpTitemKindDto.setNClinicNum(dbManager.getInt(resultSet, 54));
			prpTitemKindDto.setNClinicPremium(dbManager.getDouble(resultSet, 55));
			prpTitemKindDto.setRoomNum(dbManager.getInt(resultSet, 56));
			prpTitemKindDto.setRoomPremium(dbManager.getDouble(resultSet, 57));
			prpTitemKindDto.setNurseNum(dbManager.getInt(resultSet, 58));
			prpTitemKindDto.setNursePremium(dbManager.getDouble(resultSet, 59));
			prpTitemKindDto.setWorkerPremium(dbManager.getDouble(resultSet, 60));
			prpTitemKindDto.setNoTaxPremium(dbManager.getDouble(resultSet, 61));
			prpTitemKindDto.setTaxFlag(dbManager.getString(resultSet, 62));
			prpTitemKindDto.setTaxRate(dbManager.getDouble(resultSet, 63));
			prpTitemKindDto.setTaxFee(dbManager.getDouble(resultSet, 64));
			}
		else {
			// A missing row is not an error: an info message is logged and null is returned.
			logger.info("DBPrpTitemKindBase.findByPrimaryKey() failure!");
		}
		// Closed on both the found and the not-found path before returning.
		resultSet.close();
		return prpTitemKindDto;
	}

	/**
	 * Find all the records that match the conditions
	 */
	public Collection findByConditions(String conditions, int pageNo, int numberPerPage) throws Exception {

		// Returns DTOs for the rows matching the caller's WHERE text, optionally limited to one
		// page. All 66 columns are selected, so positions match insert's column order.
		StringBuffer sql = new StringBuffer(200);

		// Create the SELECT sql.
		sql.append("SELECT ");
		sql.append("ProposalNo,");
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
		sql.append("UnitDayAmountSub ,");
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
		sql.append("ForestUse ");
		// The caller's conditions become the whole WHERE clause as given, so the string must be a
		// complete predicate, such as 1=1 to take every row.
		sql.append("FROM PrpTitemKind WHERE ");
		// Appended verbatim and never parameterized, so the conditions text runs as part of the
		// SQL.
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// Get the records wanted.
		ResultSet resultSet = dbManager.executeQuery(sql.toString());
		// Counts rows read for this page only, not positions in the whole result.
		int currentRecord = 0;
		// For pages after the first, positions the cursor past the earlier pages. For example,
		// pageNo 3 with 20 per page passes 40 to locate, so reading resumes at row 41. Pages 0 and
		// 1 start at the top.
		if (pageNo > 1) {
			dbManager.locate(resultSet, numberPerPage * (pageNo - 1));
		}
		// Initial capacity equals the page size. With the 0 passed by the one-argument overload it
		// starts empty and grows; a negative numberPerPage makes ArrayList throw
		// IllegalArgumentException here.
		Collection prpTitemKindDtos = new ArrayList(numberPerPage);
		PrpTitemKindDto prpTitemKindDto = null;
		// Ends when the rows run out or, when paging, once the page is full.
		while (resultSet.next()) {
			currentRecord++;
			// A pageNo of 0 or below turns paging off and collects every row. Otherwise the loop
			// stops on row numberPerPage+1 before mapping it, such as the 21st row with 20 per
			// page. A page size of 0 with paging on gives an empty result.
			if (pageNo > 0) {
				if (currentRecord > numberPerPage) {
					break;
				}
			}

			// A new DTO for each row, so every entry in the returned collection is a separate
			// object.
			prpTitemKindDto = new PrpTitemKindDto();
			// Getter positions follow the 66-column SELECT list above.
			prpTitemKindDto.setProposalNo(dbManager.getString(resultSet, 1));
			prpTitemKindDto.setRiskCode(dbManager.getString(resultSet, 2));
			prpTitemKindDto.setItemKindNo(dbManager.getLong(resultSet, 3));
			prpTitemKindDto.setFamilyNo(dbManager.getLong(resultSet, 4));
			prpTitemKindDto.setFamilyName(dbManager.getString(resultSet, 5));
			prpTitemKindDto.setRationType(dbManager.getString(resultSet, 6));
			prpTitemKindDto.setKindCode(dbManager.getString(resultSet, 7));
			prpTitemKindDto.setKindName(dbManager.getString(resultSet, 8));
			prpTitemKindDto.setItemNo(dbManager.getLong(resultSet, 9));
			prpTitemKindDto.setItemCode(dbManager.getString(resultSet, 10));
			prpTitemKindDto.setItemDetailName(dbManager.getString(resultSet, 11));
			prpTitemKindDto.setModeCode(dbManager.getString(resultSet, 12));
			prpTitemKindDto.setModeName(dbManager.getString(resultSet, 13));
			prpTitemKindDto.setStartDate(dbManager.getDateTime(resultSet, 13, 14));
			prpTitemKindDto.setStartHour(dbManager.getLong(resultSet, 15));
			prpTitemKindDto.setEndDate(dbManager.getDateTime(resultSet, 13, 16));
			prpTitemKindDto.setEndHour(dbManager.getLong(resultSet, 17));
			prpTitemKindDto.setModel(dbManager.getString(resultSet, 18));
			prpTitemKindDto.setBuyDate(dbManager.getDateTime(resultSet, 13, 19));
			prpTitemKindDto.setAddressNo(dbManager.getLong(resultSet, 20));
			prpTitemKindDto.setCalculateFlag(dbManager.getString(resultSet, 21));
			prpTitemKindDto.setCurrency(dbManager.getString(resultSet, 22));
			prpTitemKindDto.setUnitAmount(dbManager.getDouble(resultSet, 23));
			prpTitemKindDto.setQuantity(dbManager.getDouble(resultSet, 24));
			prpTitemKindDto.setUnit(dbManager.getString(resultSet, 25));
			prpTitemKindDto.setValue(dbManager.getDouble(resultSet, 26));
			prpTitemKindDto.setAmount(dbManager.getDouble(resultSet, 27));
			prpTitemKindDto.setRatePeriod(dbManager.getLong(resultSet, 28));
			prpTitemKindDto.setRate(dbManager.getDouble(resultSet, 29));
			prpTitemKindDto.setShortRateFlag(dbManager.getString(resultSet, 30));
			prpTitemKindDto.setShortRate(dbManager.getDouble(resultSet, 31));
			prpTitemKindDto.setBasePremium(dbManager.getDouble(resultSet, 32));
			prpTitemKindDto.setBenchMarkPremium(dbManager.getDouble(resultSet, 33));
			prpTitemKindDto.setDiscount(dbManager.getDouble(resultSet, 34));
			prpTitemKindDto.setAdjustRate(dbManager.getDouble(resultSet, 35));
			prpTitemKindDto.setPremium(dbManager.getDouble(resultSet, 36));
			prpTitemKindDto.setDeductibleRate(dbManager.getDouble(resultSet, 37));
			prpTitemKindDto.setDeductible(dbManager.getDouble(resultSet, 38));
			prpTitemKindDto.setFlag(dbManager.getString(resultSet, 39));
			
			prpTitemKindDto.setUnitDayAmountSub(dbManager.getDouble(resultSet, 40));
			prpTitemKindDto.setDaySub(dbManager.getInt(resultSet, 41));
			prpTitemKindDto.setCattleType(dbManager.getString(resultSet,42));
			prpTitemKindDto.setUnitPersonLimitAmount(dbManager.getDouble(resultSet,43));
			prpTitemKindDto.setUnitPersonAmount(dbManager.getDouble(resultSet,44));
			prpTitemKindDto.setPersonType(dbManager.getString(resultSet, 45));
			
			prpTitemKindDto.setLawSuitAmount(dbManager.getDouble(resultSet, 46));

			prpTitemKindDto.setBedNum(dbManager.getInt(resultSet,47));
			prpTitemKindDto.setBedPremium(dbManager.getDouble(resultSet,48));
			prpTitemKindDto.setHospitalPremium(dbManager.getDouble(resultSet,49));
			prpTitemKindDto.setKindWorkerNum(dbManager.getInt(resultSet,50));
			prpTitemKindDto.setKindWorkerPremium(dbManager.getDouble(resultSet,51));
			prpTitemKindDto.setClinicNum(dbManager.getInt(resultSet,52));
			prpTitemKindDto.setClinicPremium(dbManager.getDouble(resultSet,53));
			prpTitemKindDto.setNClinicNum(dbManager.getInt(resultSet,54));
			prpTitemKindDto.setNClinicPremium(dbManager.getDouble(resultSet,55));
			prpTitemKindDto.setRoomNum(dbManager.getInt(resultSet,56));
			prpTitemKindDto.setRoomPremium(dbManager.getDouble(resultSet,57));
			prpTitemKindDto.setNurseNum(dbManager.getInt(resultSet,58));
			prpTitemKindDto.setNursePremium(dbManager.getDouble(resultSet,59));
			prpTitemKindDto.setWorkerPremium(dbManager.getDouble(resultSet,60));
			
			prpTitemKindDto.setNoTaxPremium(dbManager.getDouble(resultSet, 61));
			prpTitemKindDto.setTaxFlag(dbManager.getString(resultSet, 62));
			prpTitemKindDto.setTaxRate(dbManager.getDouble(resultSet, 63));
			prpTitemKindDto.setTaxFee(dbManager.getDouble(resultSet, 64));
			// Positions 65 and 66 are read because this SELECT lists PremiumCalMethod and
			// ForestUse.
			prpTitemKindDto.setPremiumCalMethod(dbManager.getString(resultSet, 65));
			prpTitemKindDto.setForestUse(dbManager.getString(resultSet, 66));
			// Rows are added in the order the result set returns them, so any ordering has to come
			// from the conditions text.
			prpTitemKindDtos.add(prpTitemKindDto);
		
		}
		// Closed after the page is filled or the rows run out.
		resultSet.close();
		return prpTitemKindDtos;
	}

	/**
	 * Find all the records that match the conditions
	 */
	public Collection findByConditions(String conditions) throws Exception {

		// Page number 0 disables both the skip and the page-size limit, so every matching row is
		// returned.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * Delete all the records that match the conditions
	 */
	public int deleteByConditions(String conditions) throws Exception {

		// Deletes every row matching the caller's WHERE text and returns the number deleted.
		StringBuffer sql = new StringBuffer(100);

		// Create the DELETE sql.
		sql.append("DELETE FROM PrpTitemKind WHERE ");
		// Appended as given, so the conditions string must be a complete predicate; 1=1 would
		// delete every row in the table.
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		// The count returned by executeUpdate is passed straight back to the caller.
		int n = dbManager.executeUpdate(sql.toString());
		return n;
	}

	/**
	 * Find the count of a query
	 */
	public int getCount(String conditions) throws Exception {

		// The -1 is only an initial value; it is overwritten from the query result before the
		// method returns.
		int count = -1;

		// Sized for the short count statement; the buffer still grows if the conditions are long.
		StringBuffer sql = new StringBuffer(100);

		// Create the SELECT sql.
		sql.append("SELECT count(*) FROM PrpTitemKind WHERE ");
		// The conditions are passed through SqlUtils.getWherePartForGetCount, and the value it
		// returns, not the raw argument, is what follows WHERE.
		conditions = SqlUtils.getWherePartForGetCount(conditions);
		sql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// Get count(*) from the database.
		ResultSet resultSet = dbManager.executeQuery(sql.toString());
		// A count(*) query with no GROUP BY yields exactly one row, so next() is called once
		// without testing its result, and column 1 holds the count.
		resultSet.next();
		count = dbManager.getInt(resultSet, 1);

		resultSet.close();
		return count;
	}

}
