/*
 * Maps rows of the PrpCitemKindOrigin table to and from PrpCitemKindOriginDto objects, using a
 * DBManager that the caller supplies. The single-row insert, the batched insert, the key lookup,
 * the key delete and the update all build SQL with ? placeholders and bind DTO fields by position
 * in a fixed column order. The condition-based query, delete and count append a caller-supplied
 * WHERE text unchanged. Every method works on the one shared dbManager, first preparing or
 * executing a statement, then binding by position, then executing, so column lists, placeholder
 * counts and bind indices must change together. When debug logging is on, every method also logs a
 * readable form of its statement.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCitemKindOriginDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 操作PrpCitemKindOrigin所对应的数据表的数据类，提供PrpCitemKindOrigin类的新建、修改、删除等操作
 * 
 */
public class DBPrpCitemKindOriginBase {
	/**
	 * Shared by every method and holds the statement each method prepares and binds, so one
	 * method's prepare, bind and execute steps must finish before the next call on the same
	 * instance starts. It is protected so subclasses can issue their own statements through the
	 * same manager.
	 */
	protected DBManager dbManager = null;

	/**
	 * One logger for all instances; each method checks isDebugEnabled before logging, so debug
	 * text is only built when it will be written.
	 */
	private static Logger logger = Logger
			.getLogger(DBPrpCitemKindOriginBase.class);

	/**
	 * 通过传入的DBManager来构造
	 */
	public DBPrpCitemKindOriginBase(DBManager dbManager) {
		// The manager is stored as given with no check; a null here surfaces as a
		// NullPointerException on the first method call that uses it.
		this.dbManager = dbManager;
	}

	/**
	 * 将一个PrpCitemKindOriginDto的内容插入入库
	 * 
	 * @param prpCitemKindOriginDto
	 *            所要插入的PrpCitemKindOriginDto
	 */
	public void insert(PrpCitemKindOriginDto prpCitemKindOriginDto)
			throws Exception {
		// Inserts one row. The column list is built once and reused: the debug branch renders it
		// with literal values, while the executed statement gets 39 placeholders whose positions
		// follow the column order, PolicyNo at 1 through Flag at 39. Adding a column means
		// changing this list, the placeholder count and every later bind index.
		StringBuffer sb = new StringBuffer(200);
		sb.append("INSERT INTO PrpCitemKindOrigin (");
		sb.append("PolicyNo,");
		sb.append("RiskCode,");
		sb.append("ItemKindNo,");
		sb.append("FamilyNo,");
		sb.append("FamilyName,");
		sb.append("RationType,");
		sb.append("KindCode,");
		sb.append("KindName,");
		sb.append("ItemNo,");
		sb.append("ItemCode,");
		sb.append("ItemDetailName,");
		sb.append("ModeCode,");
		sb.append("ModeName,");
		sb.append("StartDate,");
		sb.append("StartHour,");
		sb.append("EndDate,");
		sb.append("EndHour,");
		sb.append("Model,");
		sb.append("BuyDate,");
		sb.append("AddressNo,");
		sb.append("CalculateFlag,");
		sb.append("Currency,");
		sb.append("UnitAmount,");
		sb.append("Quantity,");
		sb.append("Unit,");
		sb.append("Value,");
		sb.append("Amount,");
		sb.append("RatePeriod,");
		sb.append("Rate,");
		sb.append("ShortRateFlag,");
		sb.append("ShortRate,");
		sb.append("BasePremium,");
		sb.append("BenchMarkPremium,");
		sb.append("Discount,");
		sb.append("AdjustRate,");
		sb.append("Premium,");
		sb.append("DeductibleRate,");
		sb.append("Deductible,");
		// Flag is the last column, so it carries no trailing comma; a column added after it has to
		// move the comma.
		sb.append("Flag ");
		sb.append(") ");

		// The debug text exists only for the log and is never executed; text and date values are
		// wrapped in single quotes and numbers are written bare, whereas the executed statement
		// passes every value as a bound parameter.
		if (logger.isDebugEnabled()) {
			// Four times the column list is only an initial capacity; StringBuffer grows if the
			// rendered values make the text longer.
			StringBuffer sbDebug = new StringBuffer(sb.length() * 4);
			sbDebug.append(sb.toString());
			sbDebug.append("VALUES(");
			// Values are appended in the same order as the column list so the logged statement
			// reads column for column.
			sbDebug.append("'").append(prpCitemKindOriginDto.getPolicyNo())
					.append("',");
			sbDebug.append("'").append(prpCitemKindOriginDto.getRiskCode())
					.append("',");
			// Numeric fields such as ItemKindNo are written without quotes, the way they would
			// appear as SQL number literals.
			sbDebug.append("").append(prpCitemKindOriginDto.getItemKindNo())
					.append(",");
			sbDebug.append("").append(prpCitemKindOriginDto.getFamilyNo())
					.append(",");
			sbDebug.append("'").append(prpCitemKindOriginDto.getFamilyName())
					.append("',");
			sbDebug.append("'").append(prpCitemKindOriginDto.getRationType())
					.append("',");
			sbDebug.append("'").append(prpCitemKindOriginDto.getKindCode())
					.append("',");
			sbDebug.append("'").append(prpCitemKindOriginDto.getKindName())
					.append("',");
			sbDebug.append("").append(prpCitemKindOriginDto.getItemNo())
					.append(",");
			sbDebug.append("'").append(prpCitemKindOriginDto.getItemCode())
					.append("',");
			sbDebug.append("'").append(
					prpCitemKindOriginDto.getItemDetailName()).append("',");
			sbDebug.append("'").append(prpCitemKindOriginDto.getModeCode())
					.append("',");
			sbDebug.append("'").append(prpCitemKindOriginDto.getModeName())
					.append("',");
			sbDebug.append("'").append(prpCitemKindOriginDto.getStartDate())
					.append("',");
			sbDebug.append("").append(prpCitemKindOriginDto.getStartHour())
					.append(",");
			sbDebug.append("'").append(prpCitemKindOriginDto.getEndDate())
					.append("',");
			sbDebug.append("").append(prpCitemKindOriginDto.getEndHour())
					.append(",");
			sbDebug.append("'").append(prpCitemKindOriginDto.getModel())
					.append("',");
			sbDebug.append("'").append(prpCitemKindOriginDto.getBuyDate())
					.append("',");
			sbDebug.append("").append(prpCitemKindOriginDto.getAddressNo())
					.append(",");
			sbDebug.append("'").append(
					prpCitemKindOriginDto.getCalculateFlag()).append("',");
			sbDebug.append("'").append(prpCitemKindOriginDto.getCurrency())
					.append("',");
			sbDebug.append("").append(prpCitemKindOriginDto.getUnitAmount())
					.append(",");
			sbDebug.append("").append(prpCitemKindOriginDto.getQuantity())
					.append(",");
			sbDebug.append("'").append(prpCitemKindOriginDto.getUnit())
					.append("',");
			sbDebug.append("").append(prpCitemKindOriginDto.getValue())
					.append(",");
			sbDebug.append("").append(prpCitemKindOriginDto.getAmount())
					.append(",");
			sbDebug.append("").append(prpCitemKindOriginDto.getRatePeriod())
					.append(",");
			sbDebug.append("").append(prpCitemKindOriginDto.getRate())
					.append(",");
			sbDebug.append("'").append(
					prpCitemKindOriginDto.getShortRateFlag()).append("',");
			sbDebug.append("").append(prpCitemKindOriginDto.getShortRate())
					.append(",");
			sbDebug.append("").append(prpCitemKindOriginDto.getBasePremium())
					.append(",");
			sbDebug.append("").append(
					prpCitemKindOriginDto.getBenchMarkPremium()).append(",");
			sbDebug.append("").append(prpCitemKindOriginDto.getDiscount())
					.append(",");
			sbDebug.append("").append(prpCitemKindOriginDto.getAdjustRate())
					.append(",");
			sbDebug.append("").append(prpCitemKindOriginDto.getPremium())
					.append(",");
			sbDebug.append("").append(
					prpCitemKindOriginDto.getDeductibleRate()).append(",");
			sbDebug.append("").append(prpCitemKindOriginDto.getDeductible())
					.append(",");
			// The last value closes both its quote and the VALUES parenthesis.
			sbDebug.append("'").append(prpCitemKindOriginDto.getFlag()).append(
					"')");
			// Logged before the statement is prepared, so the line appears even if preparation or
			// execution then fails.
			logger.debug(sbDebug.toString());
		}

		// Appended only after the debug branch, so sb never holds the logged values; the 39
		// question marks match the 39 columns listed above.
		sb
				.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// prepareStatement has to come before the setX calls, which bind into the statement it
		// creates on dbManager.
		dbManager.prepareStatement(sb.toString());

		// Bind types follow the DTO getters: setString for text, setLong for whole numbers such as
		// ItemKindNo, setDateTime for the three dates and setDouble for amounts and rates.
		dbManager.setString(1, prpCitemKindOriginDto.getPolicyNo());
		dbManager.setString(2, prpCitemKindOriginDto.getRiskCode());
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
		dbManager.setDouble(32, prpCitemKindOriginDto.getBasePremium());
		dbManager.setDouble(33, prpCitemKindOriginDto.getBenchMarkPremium());
		dbManager.setDouble(34, prpCitemKindOriginDto.getDiscount());
		dbManager.setDouble(35, prpCitemKindOriginDto.getAdjustRate());
		dbManager.setDouble(36, prpCitemKindOriginDto.getPremium());
		dbManager.setDouble(37, prpCitemKindOriginDto.getDeductibleRate());
		dbManager.setDouble(38, prpCitemKindOriginDto.getDeductible());
		dbManager.setString(39, prpCitemKindOriginDto.getFlag());
		// Runs the single insert; any failure raised by the manager propagates to the caller as
		// the declared Exception.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 将Collection中的所有PrpCitemKindOriginDto的内容插入入库 Collection中存储PrpCitemKindOriginDto
	 * 
	 * @param collection
	 *            所要插入的Collection
	 */
	public void insertAll(Collection collection) throws Exception {
		// Same column list and 39 placeholders as insert, but the statement is prepared once and
		// reused for every element of the collection.
		StringBuffer sb = new StringBuffer(200);
		sb.append("INSERT INTO PrpCitemKindOrigin (");
		sb.append("PolicyNo,");
		sb.append("RiskCode,");
		sb.append("ItemKindNo,");
		sb.append("FamilyNo,");
		sb.append("FamilyName,");
		sb.append("RationType,");
		sb.append("KindCode,");
		sb.append("KindName,");
		sb.append("ItemNo,");
		sb.append("ItemCode,");
		sb.append("ItemDetailName,");
		sb.append("ModeCode,");
		sb.append("ModeName,");
		sb.append("StartDate,");
		sb.append("StartHour,");
		sb.append("EndDate,");
		sb.append("EndHour,");
		sb.append("Model,");
		sb.append("BuyDate,");
		sb.append("AddressNo,");
		sb.append("CalculateFlag,");
		sb.append("Currency,");
		sb.append("UnitAmount,");
		sb.append("Quantity,");
		sb.append("Unit,");
		sb.append("Value,");
		sb.append("Amount,");
		sb.append("RatePeriod,");
		sb.append("Rate,");
		sb.append("ShortRateFlag,");
		sb.append("ShortRate,");
		sb.append("BasePremium,");
		sb.append("BenchMarkPremium,");
		sb.append("Discount,");
		sb.append("AdjustRate,");
		sb.append("Premium,");
		sb.append("DeductibleRate,");
		sb.append("Deductible,");
		sb.append("Flag ");
		sb.append(") ");

		// Placeholders are appended before logging, so unlike insert the logged text is the exact
		// SQL executed, with no values in it.
		sb
				.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		if (logger.isDebugEnabled()) {
			logger.debug(sb.toString());
		}
		dbManager.prepareStatement(sb.toString());

		// Each element must be a PrpCitemKindOriginDto or the cast throws ClassCastException, and
		// a null collection throws NullPointerException at iterator(). For an empty collection the
		// loop adds nothing and the batch call below still runs.
		for (Iterator p = collection.iterator(); p.hasNext();) {
			PrpCitemKindOriginDto prpCitemKindOriginDto = (PrpCitemKindOriginDto) p
					.next();
			// All 39 parameters are rebound for each element, so every value sent for a row comes
			// from that row's DTO and none carries over from the previous one.
			dbManager.setString(1, prpCitemKindOriginDto.getPolicyNo());
			dbManager.setString(2, prpCitemKindOriginDto.getRiskCode());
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
			dbManager.setDouble(32, prpCitemKindOriginDto.getBasePremium());
			dbManager.setDouble(33, prpCitemKindOriginDto
					.getBenchMarkPremium());
			dbManager.setDouble(34, prpCitemKindOriginDto.getDiscount());
			dbManager.setDouble(35, prpCitemKindOriginDto.getAdjustRate());
			dbManager.setDouble(36, prpCitemKindOriginDto.getPremium());
			dbManager.setDouble(37, prpCitemKindOriginDto.getDeductibleRate());
			dbManager.setDouble(38, prpCitemKindOriginDto.getDeductible());
			dbManager.setString(39, prpCitemKindOriginDto.getFlag());
			// Queues the currently bound values as one row of the batch; nothing is written until
			// the call after the loop.
			dbManager.addBatch();
		}
		// Sends every queued row in one batch; a collection of three DTOs gives three queued rows
		// sent here together.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 按照主键删除
	 */
	public void delete(String policyNo, long itemKindNo) throws Exception {
		// Deletes the row identified by the key pair PolicyNo and ItemKindNo, the same pair used
		// by update and findByPrimaryKey.
		StringBuffer sb = new StringBuffer(100);
		sb.append("DELETE FROM PrpCitemKindOrigin ");
		// The logged form puts the key values inline with the policy number quoted; the executed
		// form binds them as parameters.
		if (logger.isDebugEnabled()) {
			StringBuffer sbDebug = new StringBuffer(sb.length() * 4);
			sbDebug.append(sb.toString());
			sbDebug.append("WHERE ");
			sbDebug.append("PolicyNo=").append("'").append(policyNo).append(
					"' AND ");
			sbDebug.append("ItemKindNo=").append("").append(itemKindNo).append(
					"");
			logger.debug(sbDebug.toString());
		}

		// The WHERE clause is appended after logging so the executed SQL has placeholders:
		// parameter 1 is the policy number and 2 the item kind number, in the order they appear
		// here.
		sb.append("WHERE ");
		sb.append("PolicyNo = ? And ");
		sb.append("ItemKindNo = ?");
		dbManager.prepareStatement(sb.toString());
		dbManager.setString(1, policyNo);
		dbManager.setLong(2, itemKindNo);
		// If no row matches, the statement affects nothing; this method returns no count, so the
		// caller cannot tell from it whether a row was removed.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 按照主键更新
	 */
	public void update(PrpCitemKindOriginDto prpCitemKindOriginDto)
			throws Exception {
		// Rewrites every non-key column of the row matched by PolicyNo and ItemKindNo. The SET
		// list leaves out the two key columns, so each bind index here is shifted compared with
		// insert: RiskCode is 1 here but 2 there, and Flag is 37 instead of 39.
		StringBuffer sb = new StringBuffer(200);
		sb.append("UPDATE PrpCitemKindOrigin SET ");
		sb.append("RiskCode = ?, ");
		sb.append("FamilyNo = ?, ");
		sb.append("FamilyName = ?, ");
		sb.append("RationType = ?, ");
		sb.append("KindCode = ?, ");
		sb.append("KindName = ?, ");
		sb.append("ItemNo = ?, ");
		sb.append("ItemCode = ?, ");
		sb.append("ItemDetailName = ?, ");
		sb.append("ModeCode = ?, ");
		sb.append("ModeName = ?, ");
		sb.append("StartDate = ?, ");
		sb.append("StartHour = ?, ");
		sb.append("EndDate = ?, ");
		sb.append("EndHour = ?, ");
		sb.append("Model = ?, ");
		sb.append("BuyDate = ?, ");
		sb.append("AddressNo = ?, ");
		sb.append("CalculateFlag = ?, ");
		sb.append("Currency = ?, ");
		sb.append("UnitAmount = ?, ");
		sb.append("Quantity = ?, ");
		sb.append("Unit = ?, ");
		sb.append("Value = ?, ");
		sb.append("Amount = ?, ");
		sb.append("RatePeriod = ?, ");
		sb.append("Rate = ?, ");
		sb.append("ShortRateFlag = ?, ");
		sb.append("ShortRate = ?, ");
		sb.append("BasePremium = ?, ");
		sb.append("BenchMarkPremium = ?, ");
		sb.append("Discount = ?, ");
		sb.append("AdjustRate = ?, ");
		sb.append("Premium = ?, ");
		sb.append("DeductibleRate = ?, ");
		sb.append("Deductible = ?, ");
		// The last SET item has no comma so that the WHERE appended afterwards keeps the statement
		// valid.
		sb.append("Flag = ? ");

		// The log text rebuilds the whole statement with values inline rather than copying sb, so
		// any column added to the SET list must also be added here to keep the log in step with
		// the executed SQL.
		if (logger.isDebugEnabled()) {
			StringBuffer sbDebug = new StringBuffer(sb.length() * 4);
			sbDebug.append("UPDATE PrpCitemKindOrigin SET ");
			sbDebug.append(
					"RiskCode = '" + prpCitemKindOriginDto.getRiskCode() + "', ")
					.toString();
			sbDebug.append(
					"FamilyNo = " + prpCitemKindOriginDto.getFamilyNo() + ", ")
					.toString();
			sbDebug.append(
					"FamilyName = '" + prpCitemKindOriginDto.getFamilyName()
							+ "', ").toString();
			sbDebug.append(
					"RationType = '" + prpCitemKindOriginDto.getRationType()
							+ "', ").toString();
			sbDebug.append(
					"KindCode = '" + prpCitemKindOriginDto.getKindCode() + "', ")
					.toString();
			sbDebug.append(
					"KindName = '" + prpCitemKindOriginDto.getKindName() + "', ")
					.toString();
			sbDebug.append(
					"ItemNo = " + prpCitemKindOriginDto.getItemNo() + ", ")
					.toString();
			sbDebug.append(
					"ItemCode = '" + prpCitemKindOriginDto.getItemCode() + "', ")
					.toString();
			sbDebug.append(
					"ItemDetailName = '"
							+ prpCitemKindOriginDto.getItemDetailName() + "', ")
					.toString();
			sbDebug.append(
					"ModeCode = '" + prpCitemKindOriginDto.getModeCode() + "', ")
					.toString();
			sbDebug.append(
					"ModeName = '" + prpCitemKindOriginDto.getModeName() + "', ")
					.toString();
			sbDebug.append(
					"StartDate = '" + prpCitemKindOriginDto.getStartDate()
							+ "', ").toString();
			sbDebug.append(
					"StartHour = " + prpCitemKindOriginDto.getStartHour() + ", ")
					.toString();
			sbDebug.append(
					"EndDate = '" + prpCitemKindOriginDto.getEndDate() + "', ")
					.toString();
			sbDebug.append(
					"EndHour = " + prpCitemKindOriginDto.getEndHour() + ", ")
					.toString();
			sbDebug.append(
					"Model = '" + prpCitemKindOriginDto.getModel() + "', ")
					.toString();
			sbDebug.append(
					"BuyDate = '" + prpCitemKindOriginDto.getBuyDate() + "', ")
					.toString();
			sbDebug.append(
					"AddressNo = " + prpCitemKindOriginDto.getAddressNo() + ", ")
					.toString();
			sbDebug.append(
					"CalculateFlag = '"
							+ prpCitemKindOriginDto.getCalculateFlag() + "', ")
					.toString();
			sbDebug.append(
					"Currency = '" + prpCitemKindOriginDto.getCurrency() + "', ")
					.toString();
			sbDebug.append(
					"UnitAmount = " + prpCitemKindOriginDto.getUnitAmount()
							+ ", ").toString();
			sbDebug.append(
					"Quantity = " + prpCitemKindOriginDto.getQuantity() + ", ")
					.toString();
			sbDebug.append(
					"Unit = '" + prpCitemKindOriginDto.getUnit() + "', ")
					.toString();
			sbDebug.append(
					"Value = " + prpCitemKindOriginDto.getValue() + ", ")
					.toString();
			sbDebug.append(
					"Amount = " + prpCitemKindOriginDto.getAmount() + ", ")
					.toString();
			sbDebug.append(
					"RatePeriod = " + prpCitemKindOriginDto.getRatePeriod()
							+ ", ").toString();
			sbDebug.append("Rate = " + prpCitemKindOriginDto.getRate() + ", ")
					.toString();
			sbDebug.append(
					"ShortRateFlag = '"
							+ prpCitemKindOriginDto.getShortRateFlag() + "', ")
					.toString();
			sbDebug.append(
					"ShortRate = " + prpCitemKindOriginDto.getShortRate() + ", ")
					.toString();
			sbDebug.append(
					"BasePremium = " + prpCitemKindOriginDto.getBasePremium()
							+ ", ").toString();
			sbDebug.append(
					"BenchMarkPremium = "
							+ prpCitemKindOriginDto.getBenchMarkPremium()
							+ ", ").toString();
			sbDebug.append(
					"Discount = " + prpCitemKindOriginDto.getDiscount() + ", ")
					.toString();
			sbDebug.append(
					"AdjustRate = " + prpCitemKindOriginDto.getAdjustRate()
							+ ", ").toString();
			sbDebug.append(
					"Premium = " + prpCitemKindOriginDto.getPremium() + ", ")
					.toString();
			sbDebug.append(
					"DeductibleRate = "
							+ prpCitemKindOriginDto.getDeductibleRate() + ", ")
					.toString();
			sbDebug.append(
					"Deductible = " + prpCitemKindOriginDto.getDeductible()
							+ ", ").toString();
			sbDebug.append("Flag = '" + prpCitemKindOriginDto.getFlag() + "' ")
					.toString();
			// The logged WHERE takes its key values from the DTO, with the policy number quoted
			// and the item kind number bare.
			sbDebug.append("WHERE ");
			sbDebug.append("PolicyNo=").append("'").append(
					prpCitemKindOriginDto.getPolicyNo()).append("' AND ");
			sbDebug.append("ItemKindNo=").append("").append(
					prpCitemKindOriginDto.getItemKindNo()).append("");
			logger.debug(sbDebug.toString());
		}

		// The key condition is appended last, so its two placeholders become positions 38 and 39,
		// after the 37 SET values.
		sb.append("WHERE ");
		sb.append("PolicyNo = ? And ");
		sb.append("ItemKindNo = ?");
		dbManager.prepareStatement(sb.toString());
		// Positions 1 to 37 follow the SET list order, not the insert order; using the insert
		// positions here would write each value into the neighbouring column.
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
		dbManager.setDouble(31, prpCitemKindOriginDto.getBenchMarkPremium());
		dbManager.setDouble(32, prpCitemKindOriginDto.getDiscount());
		dbManager.setDouble(33, prpCitemKindOriginDto.getAdjustRate());
		dbManager.setDouble(34, prpCitemKindOriginDto.getPremium());
		dbManager.setDouble(35, prpCitemKindOriginDto.getDeductibleRate());
		dbManager.setDouble(36, prpCitemKindOriginDto.getDeductible());
		dbManager.setString(37, prpCitemKindOriginDto.getFlag());

		// Key values are bound last, PolicyNo at 38 and ItemKindNo at 39, in the same order as the
		// WHERE clause.
		dbManager.setString(38, prpCitemKindOriginDto.getPolicyNo());
		dbManager.setLong(39, prpCitemKindOriginDto.getItemKindNo());
		// A DTO whose key matches no row updates nothing, and no error is raised for that here.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 按照主键查找
	 */
	public PrpCitemKindOriginDto findByPrimaryKey(String policyNo,
			long itemKindNo) throws Exception {
		// Looks up one row by its key pair and returns it as a DTO, or null if none matches. The
		// SELECT lists the same 39 columns in the same order as insert, so read index n in the
		// result set is the same field as bind index n in insert.
		StringBuffer sb = new StringBuffer(200);
		sb.append("SELECT ");
		sb.append("PolicyNo,");
		sb.append("RiskCode,");
		sb.append("ItemKindNo,");
		sb.append("FamilyNo,");
		sb.append("FamilyName,");
		sb.append("RationType,");
		sb.append("KindCode,");
		sb.append("KindName,");
		sb.append("ItemNo,");
		sb.append("ItemCode,");
		sb.append("ItemDetailName,");
		sb.append("ModeCode,");
		sb.append("ModeName,");
		sb.append("StartDate,");
		sb.append("StartHour,");
		sb.append("EndDate,");
		sb.append("EndHour,");
		sb.append("Model,");
		sb.append("BuyDate,");
		sb.append("AddressNo,");
		sb.append("CalculateFlag,");
		sb.append("Currency,");
		sb.append("UnitAmount,");
		sb.append("Quantity,");
		sb.append("Unit,");
		sb.append("Value,");
		sb.append("Amount,");
		sb.append("RatePeriod,");
		sb.append("Rate,");
		sb.append("ShortRateFlag,");
		sb.append("ShortRate,");
		sb.append("BasePremium,");
		sb.append("BenchMarkPremium,");
		sb.append("Discount,");
		sb.append("AdjustRate,");
		sb.append("Premium,");
		sb.append("DeductibleRate,");
		sb.append("Deductible,");
		sb.append("Flag ");
		// The trailing space after the table name lets the WHERE appended later join without a
		// gap.
		sb.append("FROM PrpCitemKindOrigin ");

		// The logged form inlines the two keys; the statement actually prepared below uses
		// placeholders for them.
		if (logger.isDebugEnabled()) {
			StringBuffer sbDebug = new StringBuffer(sb.length() * 4);
			sbDebug.append(sb.toString());
			sbDebug.append("WHERE ");
			sbDebug.append("PolicyNo=").append("'").append(policyNo).append(
					"' AND ");
			sbDebug.append("ItemKindNo=").append("").append(itemKindNo).append(
					"");
			logger.debug(sbDebug.toString());
		}

		sb.append("WHERE ");
		sb.append("PolicyNo = ? And ");
		sb.append("ItemKindNo = ?");
		// Parameters are bound as 1 and 2 in the order of the WHERE clause.
		dbManager.prepareStatement(sb.toString());
		dbManager.setString(1, policyNo);
		dbManager.setLong(2, itemKindNo);

		// Runs the statement prepared above with the two bound key values.
		ResultSet rs = dbManager.executePreparedQuery();
		// Stays null when the query returns no row, which is how callers learn the key was not
		// found.
		PrpCitemKindOriginDto prpCitemKindOriginDto = null;
		// Only the first row is read; any further rows that match the key pair are ignored.
		if (rs.next()) {
			prpCitemKindOriginDto = new PrpCitemKindOriginDto();
			// Columns are read by position 1 to 39, so each getter's index must match the column's
			// place in the SELECT list above.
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
			prpCitemKindOriginDto.setItemDetailName(dbManager.getString(rs, 11));
			prpCitemKindOriginDto.setModeCode(dbManager.getString(rs, 12));
			prpCitemKindOriginDto.setModeName(dbManager.getString(rs, 13));
			// The three date columns, at positions 14, 16 and 19, are read through getDateTime,
			// which is passed the fixed argument 13 as well as the column index.
			prpCitemKindOriginDto.setStartDate(dbManager.getDateTime(rs, 13, 14));
			prpCitemKindOriginDto.setStartHour(dbManager.getLong(rs, 15));
			prpCitemKindOriginDto.setEndDate(dbManager.getDateTime(rs, 13, 16));
			prpCitemKindOriginDto.setEndHour(dbManager.getLong(rs, 17));
			prpCitemKindOriginDto.setModel(dbManager.getString(rs, 18));
			prpCitemKindOriginDto.setBuyDate(dbManager.getDateTime(rs, 13, 19));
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
			prpCitemKindOriginDto.setBenchMarkPremium(dbManager.getDouble(rs,
					33));
			prpCitemKindOriginDto.setDiscount(dbManager.getDouble(rs, 34));
			prpCitemKindOriginDto.setAdjustRate(dbManager.getDouble(rs, 35));
			prpCitemKindOriginDto.setPremium(dbManager.getDouble(rs, 36));
			prpCitemKindOriginDto.setDeductibleRate(dbManager.getDouble(rs, 37));
			prpCitemKindOriginDto.setDeductible(dbManager.getDouble(rs, 38));
			prpCitemKindOriginDto.setFlag(dbManager.getString(rs, 39));
		}
		// Closed before returning, whether or not a row was found.
		rs.close();
		return prpCitemKindOriginDto;
	}

	/**
	 * 按照查询条件，翻页
	 * 
	 * @param conditions
	 *            要查询的条件
	 * @param pageNo
	 *            指定要查询的页码，从1开始；小于等于0时查询所有
	 * @param rowsPerPage
	 *            每页中包含的行数
	 */
	public Collection findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		// Returns one page of rows matching a raw SQL condition. The condition text follows WHERE
		// unchanged and the statement runs without placeholders, so conditions must be a complete
		// predicate such as PolicyNo = 'P1'. Pages are numbered from 1, and a pageNo of 0 or less
		// returns every matching row.
		StringBuffer sb = new StringBuffer(200);
		sb.append("SELECT ");
		sb.append("PolicyNo,");
		sb.append("RiskCode,");
		sb.append("ItemKindNo,");
		sb.append("FamilyNo,");
		sb.append("FamilyName,");
		sb.append("RationType,");
		sb.append("KindCode,");
		sb.append("KindName,");
		sb.append("ItemNo,");
		sb.append("ItemCode,");
		sb.append("ItemDetailName,");
		sb.append("ModeCode,");
		sb.append("ModeName,");
		sb.append("StartDate,");
		sb.append("StartHour,");
		sb.append("EndDate,");
		sb.append("EndHour,");
		sb.append("Model,");
		sb.append("BuyDate,");
		sb.append("AddressNo,");
		sb.append("CalculateFlag,");
		sb.append("Currency,");
		sb.append("UnitAmount,");
		sb.append("Quantity,");
		sb.append("Unit,");
		sb.append("Value,");
		sb.append("Amount,");
		sb.append("RatePeriod,");
		sb.append("Rate,");
		sb.append("ShortRateFlag,");
		sb.append("ShortRate,");
		sb.append("BasePremium,");
		sb.append("BenchMarkPremium,");
		sb.append("Discount,");
		sb.append("AdjustRate,");
		sb.append("Premium,");
		sb.append("DeductibleRate,");
		sb.append("Deductible,");
		sb.append("Flag ");
		sb.append("FROM PrpCitemKindOrigin ");
		// The caller's text goes into the statement exactly as given, so quoting any literal
		// values inside it is the caller's job.
		sb.append("WHERE ").append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sb.toString());
		}
		// Runs as a plain statement, not a prepared one, since the whole query, values included,
		// is already in the text.
		ResultSet rs = dbManager.executeQuery(sb.toString());
		int count = 0;
		// For pageNo 3 and rowsPerPage 10, locate is passed 20, the number of rows on pages 1 and
		// 2; page 1 and lower page numbers skip nothing.
		if (pageNo > 1) {
			dbManager.locate(rs, rowsPerPage * (pageNo - 1));
		}
		// rowsPerPage only sets the initial capacity; 0 is allowed, while a negative value makes
		// the ArrayList constructor throw IllegalArgumentException.
		Collection collection = new ArrayList(rowsPerPage);
		PrpCitemKindOriginDto prpCitemKindOriginDto = null;
		// rs.next() is tested before the counter, so the cursor advances once more even when the
		// page is already full. For rowsPerPage 10, count values 0 to 9 pass and the test at 10
		// fails, collecting 10 rows. When pageNo is 0 or less the second test is always true and
		// every remaining row is read; a short last page ends when rs.next() returns false.
		while (rs.next() && (count++ < rowsPerPage || pageNo <= 0)) {
			// A new DTO is created for each row, so each element of the collection is a separate
			// object.
			prpCitemKindOriginDto = new PrpCitemKindOriginDto();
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
			prpCitemKindOriginDto.setItemDetailName(dbManager.getString(rs, 11));
			prpCitemKindOriginDto.setModeCode(dbManager.getString(rs, 12));
			prpCitemKindOriginDto.setModeName(dbManager.getString(rs, 13));
			prpCitemKindOriginDto.setStartDate(dbManager.getDateTime(rs, 13, 14));
			prpCitemKindOriginDto.setStartHour(dbManager.getLong(rs, 15));
			prpCitemKindOriginDto.setEndDate(dbManager.getDateTime(rs, 13, 16));
			prpCitemKindOriginDto.setEndHour(dbManager.getLong(rs, 17));
			prpCitemKindOriginDto.setModel(dbManager.getString(rs, 18));
			prpCitemKindOriginDto.setBuyDate(dbManager.getDateTime(rs, 13, 19));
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
			prpCitemKindOriginDto.setBenchMarkPremium(dbManager.getDouble(rs,
					33));
			prpCitemKindOriginDto.setDiscount(dbManager.getDouble(rs, 34));
			prpCitemKindOriginDto.setAdjustRate(dbManager.getDouble(rs, 35));
			prpCitemKindOriginDto.setPremium(dbManager.getDouble(rs, 36));
			prpCitemKindOriginDto.setDeductibleRate(dbManager.getDouble(rs, 37));
			prpCitemKindOriginDto.setDeductible(dbManager.getDouble(rs, 38));
			prpCitemKindOriginDto.setFlag(dbManager.getString(rs, 39));
			// Rows are added in result set order, which is whatever order the conditions text and
			// the database produce.
			collection.add(prpCitemKindOriginDto);
		}
		// The result set is closed here; the returned collection may be empty but is never null.
		rs.close();
		return collection;
	}

	/**
	 * 按照查询条件，查询所有
	 * 
	 * @param conditions
	 *            要查询的条件
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// pageNo 0 turns off the row limit in the loop of the paged overload, so rowsPerPage 0
		// only sets an empty initial capacity and every matching row is returned.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * 按照查询条件，删除记录
	 * 
	 * @param conditions
	 *            要删除的条件
	 */
	public int deleteByConditions(String conditions) throws Exception {
		// Deletes all rows matching the raw condition text, which is appended after WHERE
		// unchanged, as in findByConditions.
		StringBuffer sb = new StringBuffer(100);
		sb.append("DELETE FROM PrpCitemKindOrigin WHERE ");
		sb.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sb.toString());
		}
		// Returns the value from executeUpdate, the number the manager reports for the deletion.
		return dbManager.executeUpdate(sb.toString());
	}

	/**
	 * 计算满足条件的记录数
	 * 
	 * @param conditions
	 *            要查询的条件
	 */
	public int getCount(String conditions) throws Exception {
		// Starts at -1, but the value read from the result set below replaces it before the method
		// returns.
		int count = -1;

		StringBuffer sb = new StringBuffer(100);
		// count(*) with no GROUP BY yields exactly one row even when nothing matches, in which
		// case that row holds 0.
		sb.append("SELECT count(*) FROM PrpCitemKindOrigin WHERE ");
		sb.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sb.toString());
		}
		ResultSet rs = dbManager.executeQuery(sb.toString());
		// Because the count query always returns a row, a single next() positions the cursor on
		// it.
		rs.next();
		// Column 1 holds the count; with 5 matching rows the method returns 5.
		count = dbManager.getInt(rs, 1);
		rs.close();

		return count;
	}
}
