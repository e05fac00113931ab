/*
 * Looks up the premium rate for one coverage kind of a vehicle policy from database rate tables.
 * The first getRate opens its own pool and delegates to the DbPool overload. That overload reads
 * the rate conditions for the kind, walks each condition's factors and fills three comma-separated
 * code groups from values read off the policy schemas. getFieldValue reads a factor's value by
 * reflection on the schema getters and, for numeric factors, maps it to a matching value or range
 * through getFieldValueForNum. The assembled rate code then selects one usual-rate row, whose base
 * premium, rate and period are returned.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpDrateCond;
import com.sylarix.utiall.blsvr.BLPrpDrateFactor;
import com.sylarix.utiall.blsvr.BLPrpDrateGroup;
import com.sylarix.utiall.blsvr.BLPrpDrateUsual;
import com.sylarix.utiall.schema.PrpDrateCondSchema;
import com.sylarix.utiall.schema.PrpDrateFactorSchema;
import com.sylarix.utiall.schema.PrpDrateUsualSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stateless apart from the logger, so each call builds its own query helpers and code arrays.
 */
public class PremRateNew {
    private static final Log logger = LogFactory.getLog(PremRateNew.class);
	/**
	 * 费率查询处理器 查询费率
	 * 
	 * @return PremRateSchema
	 */
	public PremRateSchema getRate(String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Placeholder only; it is replaced by the result of the overload below.
		PremRateSchema premRateSchema = new PremRateSchema();
		DbPool dbpool = new DbPool();
		// The data source name comes from the DDCCDATASOURCE system property, so that setting must
		// be present before this runs.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			premRateSchema = getRate(dbpool, makeCom, riskCode, kindCode, factorType,
					validDate, premPrpMainSchema, premPrpItemCarSchema,
					premPrpInsuredSchema, premPrpItemKindSchema);
		} catch (Exception ex) {
			// On any failure the transaction is rolled back and the original exception is rethrown
			// unchanged; the finally block also closes the pool.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {

			dbpool.close();
		}

		return premRateSchema;
	}

	/**
	 * 费率查询（使用传入的数据库连接）
	 * 
	 * @return PremRateSchema
	 */
	public PremRateSchema getRate(DbPool dbPool, String makeCom,
			String riskCode, String kindCode, String factorType,
			String validDate, PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Each helper holds the rows of its last query, which are read back with getSize and
		// getArr.
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond(); // 费率本地变量
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
		BLPrpDrateUsual blPrpDrateUsual = new BLPrpDrateUsual();
		PremRateSchema premRateSchema = null;
		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		PrpDrateUsualSchema prpDrateUsualSchema = null;
		/** 常用费率组 */
		String rateUsualSegment = "";
		/** 费率分组 */
		String rateGroupSegment = "";
		/** 查询条件语句 */
		String wherePart = "";
		/** 业务表名 */
		String factorTable = "";
		/** 字段名称 */
		String factorColumn = "";
		/** 字段值的名称 */
		String fieldValue = "0";
		/** 交叉定价费率 */
		String rateTypeValue = "";
		String rateTypeValue1 = "";
		/** 常用定价组 */
		String rateCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		/** 常用定价组因子 */
		String[] ratecode1 = (String[]) null;
		/** 费率分组代码组 */
		String rateGroupCode = "0,0,0,0,0";
		String[] rateGroupCode1 = (String[]) null;
		/** 免赔分组代码组 */
		String deductGroupCode = "0,0,0,0,0";
		String[] deductGroupCode1 = (String[]) null;

		// Loads the condition rows for this company, kind, factor type, risk and date into
		// blPrpDrateCond; the loop below iterates them.
		blPrpDrateCond.getRateCondForKind(dbPool, makeCom, kindCode,
				factorType, validDate, riskCode); // 离散费率组

		// The defaults split into 20, 5 and 5 "0" slots. Factors overwrite slots by their 1-based
		// segment number, and unset slots stay "0".
		ratecode1 = StringUtils.split(rateCode, ",");
		rateGroupCode1 = StringUtils.split(rateGroupCode, ",");
		deductGroupCode1 = StringUtils.split(deductGroupCode, ",");

		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {

			// Reset per condition so a value from the previous condition is never reused.
			fieldValue = "0";
			prpDrateCondSchema = blPrpDrateCond.getArr(i);

			// Picks the factor definitions for this condition's factor code that are valid on or
			// before validDate, newest first; quoteLiteral doubles any single quotes in the
			// inserted values.
			wherePart = " factorCode = '" + quoteLiteral(prpDrateCondSchema.getFactorCode())
					+ "' and riskcode = '" + quoteLiteral(riskCode)
					+ "' AND validdate <= '" + quoteLiteral(validDate)
					+ " 'and ValidStatus = '1' order by  validDate desc";

			blPrpDrateFactor.query(dbPool, wherePart);
			// 遍历因子
			for (int k = 0; k < blPrpDrateFactor.getSize(); k++) {
				// rateUsualSegment indexes the 20-slot usual code, and rateGroupSegment indexes
				// both 5-slot group codes; "0" means the factor has no slot there.
				prpDrateFactorSchema = blPrpDrateFactor.getArr(k);

				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();

				if(logger.isDebugEnabled()) {
				  logger.debug("getRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - premPrpItemCarSchema.getCarKindCode()==" + premPrpItemCarSchema.getCarKindCode());
				}
				// Seat count is restored from its backup before each factor, so the factor-016
				// comparison below always sees that backup value.
				premPrpItemCarSchema.setSeatCount(premPrpItemCarSchema
						.getSeatCountBak());
				// 以下车辆种类与因子的组合不参与费率计算
				if (((premPrpItemCarSchema.getCarKindCode().equals("H0")
						|| premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M'
						|| premPrpItemCarSchema.getCarKindCode().equals("G0")
						|| premPrpItemCarSchema.getCarKindCode().equals("H1")
						|| premPrpItemCarSchema.getCarKindCode().equals("H2")
						|| premPrpItemCarSchema.getCarKindCode().equals("H3")
						|| premPrpItemCarSchema.getCarKindCode().equals("H4")
						|| premPrpItemCarSchema.getCarKindCode().equals("H5")
						|| premPrpItemCarSchema.getCarKindCode().equals("H6")
						|| premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J' || premPrpItemCarSchema
						.getCarKindCode().charAt(0) == 'T') && prpDrateFactorSchema
						.getFactorColumn().equals("SeatCount"))
						|| ((premPrpItemCarSchema.getCarKindCode().equals("A0")
								|| premPrpItemCarSchema.getCarKindCode().charAt(
										0) == 'M'
								|| premPrpItemCarSchema.getCarKindCode()
										.equals("H1")
								|| premPrpItemCarSchema.getCarKindCode()
										.charAt(0) == 'J' || premPrpItemCarSchema
								.getCarKindCode().charAt(0) == 'T') && prpDrateFactorSchema
								.getFactorColumn().equals("TonCount"))
						|| ((premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M'
								|| premPrpItemCarSchema.getCarKindCode().equals(
										"N0") || premPrpItemCarSchema
								.getCarKindCode().charAt(0) == 'J') && (prpDrateFactorSchema
								.getFactorColumn().equals("UseNatureCode")
								|| prpDrateFactorSchema.getFactorColumn()
										.equals("SeatCount") || (prpDrateFactorSchema
								.getFactorColumn().equals("TonCount")
								&& !kindCode.equals("Q") && !kindCode
								.equals("G"))))
						|| ((premPrpItemCarSchema.getCarKindCode().equals("N0") || premPrpItemCarSchema
								.getCarKindCode().equals("G0"))
								&& !kindCode.equals("Q") && !premPrpItemKindSchema
								.getKindCode().equals("B")
								&& !premPrpItemKindSchema.getKindCode().equals("W") && prpDrateFactorSchema
								.getFactorColumn().equals("Amount"))
						|| (premPrpItemCarSchema.getCarKindCode().equals("H1") && (premPrpItemKindSchema
								.getKindCode().equals("B")
								|| premPrpItemKindSchema.getKindCode().equals(
										"W") || premPrpItemKindSchema
								.getKindCode().equals("A")) && (prpDrateFactorSchema
								.getFactorColumn().equals("SeatCount") || prpDrateFactorSchema
								.getFactorColumn().equals("TonCount")))
						|| ((premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J' || premPrpItemCarSchema
								.getCarKindCode().charAt(0) == 'M') && prpDrateFactorSchema
								.getFactorColumn().equals("UseYears"))) {

				} else if (prpDrateFactorSchema.getFactorCode().equals("016")) {
					// 是否变更座位数（是否座位数不变）
					if (premPrpItemCarSchema.getSeatCount() > premPrpItemCarSchema
							.getPSeatCount()) {
						// Factor 016 writes a flag instead of a looked-up value: "0" when the seat
						// count exceeds PSeatCount, otherwise "1". With segment "4", slot
						// ratecode1[3] is set.
						ratecode1[Integer.parseInt(rateUsualSegment) - 1] = "0";
					} else {
						ratecode1[Integer.parseInt(rateUsualSegment) - 1] = "1";
					}
				} else {

					// 常用费率组
					if (!rateUsualSegment.equals("0")
							&& prpDrateFactorSchema.getFactorType().equals("1")) {

						// Only factors of type "1" contribute. The value is the raw getter result
						// or, for numeric factors, the matched range text.
						fieldValue = getFieldValue(prpDrateFactorSchema,
								premPrpMainSchema, premPrpItemCarSchema,
								premPrpInsuredSchema, premPrpItemKindSchema);

						// A segment outside 1..20 or a non-numeric segment throws here and aborts
						// the whole lookup.
						ratecode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;

					} // end if(!rateUsualSegment.equals("0"))

					// 交叉定价组
					if (!rateGroupSegment.equals("0")
							&& prpDrateFactorSchema.getFactorType().equals("1")
							&& prpDrateFactorSchema.getRateType().equals("1")) { // rateType
																					// ；1
																					// ：费率

						fieldValue = getFieldValue(prpDrateFactorSchema,
								premPrpMainSchema, premPrpItemCarSchema,
								premPrpInsuredSchema, premPrpItemKindSchema);

						// Rate type "1" marks a cross-pricing factor; its value goes into the
						// 5-slot rate group, e.g. segment "2" sets rateGroupCode1[1].
						rateGroupCode1[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;

					}

					// 免赔组
					if (!rateGroupSegment.equals("0")
							&& prpDrateFactorSchema.getFactorType().equals("1")
							&& prpDrateFactorSchema.getRateType().equals("3")) { // rateType
																					// ；3：免赔

						fieldValue = getFieldValue(prpDrateFactorSchema,
								premPrpMainSchema, premPrpItemCarSchema,
								premPrpInsuredSchema, premPrpItemKindSchema);

						// Rate type "3" marks a deductible factor. It uses the same
						// rateGroupSegment number but writes into the separate deductible group.
						deductGroupCode1[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;

					}
				}

			}

		}

		// 交叉定价费率
		rateGroupCode = "";
		// Joins the slots with commas and no trailing separator, e.g. {"a","0","b","0","0"}
		// becomes "a,0,b,0,0".
		for (int j = 0; j < rateGroupCode1.length; j++) {
			if (j == rateGroupCode1.length - 1) {
				rateGroupCode = rateGroupCode + rateGroupCode1[j];
			} else {
				rateGroupCode = rateGroupCode + rateGroupCode1[j] + ",";
			}
		}
		deductGroupCode = "";
		// Same join for the deductible group, whose string is passed below with group type "3".
		for (int j = 0; j < deductGroupCode1.length; j++) {
			if (j == deductGroupCode1.length - 1) {
				deductGroupCode = deductGroupCode + deductGroupCode1[j];
			} else {
				deductGroupCode = deductGroupCode + deductGroupCode1[j] + ",";
			}
		}
		rateGroupCode = "0,0,0,0,0";

		// 由rategroupCode取rateTypevalue
		blPrpDrateGroup.getRateGroupCode(dbPool, makeCom, "1", riskCode,
				kindCode, rateGroupCode, validDate);

		// With no matching group row, the cross-pricing value defaults to "1".
		if (blPrpDrateGroup.getSize() == 0) {
			rateTypeValue = "1";
		} else {
			rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}
		// Slot 2 of the usual code always carries the group value, overwriting anything a factor
		// with segment 2 stored there.
		ratecode1[1] = rateTypeValue;

		premRateSchema = new PremRateSchema();
		premRateSchema.setRateGroup(rateTypeValue);

		// 免赔费率
		// 由rategroupCode取rateTypevalue
		blPrpDrateGroup = new BLPrpDrateGroup();
		// A fresh helper is used so the deductible lookup does not mix with rows from the first
		// group query.
		blPrpDrateGroup.getRateGroupCode(dbPool, makeCom, "3", riskCode,
				kindCode, deductGroupCode, validDate);

		if (blPrpDrateGroup.getSize() > 0) {
			rateTypeValue1 = blPrpDrateGroup.getArr(0).getRateTypeValue();
		} else {
			rateTypeValue1 = "0";
		}

		// Slot 1 is always forced to "1" before the code is joined, regardless of what the factors
		// wrote.
		ratecode1[0] = "1";
		rateCode = "";
		// Produces the final 20-part comma-separated key that must equal a stored rateCode
		// exactly.
		for (int j = 0; j < ratecode1.length; j++) {
			if (j == ratecode1.length - 1) {
				rateCode = rateCode + ratecode1[j];
			} else {
				rateCode = rateCode + ratecode1[j] + ",";
			}
		}

		// 生成wherecPart
		wherePart = " rateCode= '" 
				+ quoteLiteral(rateCode) 
				+ "' and riskCode='"
				+ quoteLiteral(riskCode) 
				+ "' and kindCode ='"
				+ quoteLiteral(kindCode)
				+ "' AND validdate <= '"
				+ quoteLiteral(validDate)
				+ " ' and ValidStatus = '1' order by validDate desc";
		// Both debug lines are guarded, so the long strings are only built when debug logging is
		// on.
		if(logger.isDebugEnabled()) {
		  logger.debug("getRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - rateCode=" + rateCode);
		}
		if(logger.isDebugEnabled()) {
		  logger.debug("getRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - wherePart" + wherePart);
		}
		blPrpDrateUsual.query(wherePart);
		// Only the first row is used; the ordering by validDate descending makes it the most
		// recent valid rate.
		prpDrateUsualSchema = blPrpDrateUsual.getArr(0);

		// The usual-rate fields are strings, so a non-numeric stored value throws
		// NumberFormatException here.
		premRateSchema.setBasePremium(Double.parseDouble(prpDrateUsualSchema
				.getBasePremium()));
		premRateSchema.setRate(Double.parseDouble(prpDrateUsualSchema.getRate()));
		premRateSchema.setRatePeriod(Integer.parseInt(prpDrateUsualSchema
				.getRatePeriod()));

		return premRateSchema;
	}

	/**
	 * 取因子对应的字段值，数值型因子按区间处理
	 * 
	 * @param prpDrateFactorSchema
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpInsuredSchema
	 * @param premPrpItemKindSchema
	 * @return 字段值
	 * @throws Exception
	 * @throws NullPointerException
	 * @throws IndexOutOfBoundsException
	 */
	public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Stays "0" when the factor table matches none of the branches below.
		String fieldValue = "0";
		String factorTable = "";
		String factorColumn = "";
		Class clazz = null;
		Method method = null;
		double dValue = 0.00;


		// Factor flags "0" and "1" return the getter's text as is; any other flag is treated as
		// numeric and mapped to a range.
		if (!prpDrateFactorSchema.getFactorFlag().equals("0") && !prpDrateFactorSchema.getFactorFlag().equals("1")) {

			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();
	
			// Both table-name variants map to the same car schema. The getter name is "get" plus
			// the column, e.g. Amount calls getAmount.
			if (factorTable.equals("prptitemcar")||factorTable.equals("prpcitemcar")) {
	
				clazz = premPrpItemCarSchema.getClass();
				// getDeclaredMethod finds only methods declared on the schema's own runtime class,
				// not inherited ones, and throws NoSuchMethodException if none matches.
				method = clazz.getDeclaredMethod("get" + factorColumn);
				dValue = Double.parseDouble("" + method.invoke(premPrpItemCarSchema));
	
			}
			if (factorTable.equals("prptitemkind")||factorTable.equals("prpcitemkind")) {
	
				clazz = premPrpItemKindSchema.getClass();
				method = clazz.getDeclaredMethod("get" + factorColumn);
				dValue = Double.parseDouble("" + method.invoke(premPrpItemKindSchema));
	
			}
			
			// For kinds B, B1 and W, an Amount factor is capped at 1,000,000, so 1,500,000 is
			// looked up as 1,000,000.
			if ((premPrpItemKindSchema.getKindCode().equals("B") 
			        || premPrpItemKindSchema.getKindCode().equals("B1") 
					||premPrpItemKindSchema.getKindCode().equals("W"))
					&& premPrpItemKindSchema.getAmount() > 1000000
					&& factorColumn.equals("Amount")) {
	
				dValue = 1000000;
	
			}
	
			// 14.7 becomes 14.6, so with the half-open ranges it falls in a range ending at 14.7
			// rather than one starting there.
			if (premPrpItemCarSchema.getCarKindCode().equals("J0")
					&& factorColumn.equals("ExhaustScale")&&dValue==14.7) {
	
				dValue = 14.6;
	
			}
	
			// For kind L this applies whatever the factor column is, whenever the purchase price
			// exceeds 10,000,000.
			if (premPrpItemKindSchema.getKindCode().equals("L") && premPrpItemCarSchema.getPurchasePrice() > 10000000) {
				dValue = 10000000;
			}
	
			// Same shift for vehicles whose kind starts with M: 50 becomes 49 and so lands below a
			// boundary of 50.
			if (premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M'
					&& factorColumn.equals("ExhaustScale")&&dValue==50) {
	
				dValue = 49;
	
			}
	
			// A zero value would make getFieldValueForNum return "0" at once; 0.01 lets it be
			// matched against the ranges.
			if (factorColumn.equals("UseYears") && dValue == 0) {
	
				dValue = 0.01;
	
			}
	
			if (factorColumn.equals("TonCount") && dValue == 0) {
	
				dValue = 0.01;
	
			}
	
			// Tonnage is divided by 1000 after the zero check, so 5000 becomes 5.0 and 0 becomes
			// 0.00001.
			if (factorColumn.equals("TonCount")) {
	
				dValue = dValue / 1000;
	
			}
	
			// The factor's factorValue string holds the allowed values and ranges this number is
			// matched against.
			fieldValue = getFieldValueForNum(dValue, prpDrateFactorSchema
					.getFactorValue());
	
	
		}
		else{
	
		  // Text path: the main schema is reachable only here, and the result is the getter's
		  // value converted with string concatenation.
		  factorTable = prpDrateFactorSchema.getFactorTable();
		  factorColumn = prpDrateFactorSchema.getFactorColumn();
		
		  if (factorTable.equals("prptitemcar")||factorTable.equals("prpcitemcar")) {
		  
		  clazz = premPrpItemCarSchema.getClass();
		  method = clazz.getDeclaredMethod("get" + factorColumn);
		  fieldValue = "" + method.invoke(premPrpItemCarSchema);
		  
		  }
		  if (factorTable.equals("prptitemkind")||factorTable.equals("prpcitemkind")) {
		  
		  clazz = premPrpItemKindSchema.getClass();
		  method = clazz.getDeclaredMethod("get" + factorColumn);
		  fieldValue = "" + method.invoke(premPrpItemKindSchema);
		  
		  }
		  if (factorTable.equals("prptmain")||factorTable.equals("prpcmain")) {
		  
		  clazz = premPrpMainSchema.getClass();
		  method = clazz.getDeclaredMethod("get" + factorColumn);
		  fieldValue = "" + method.invoke(premPrpMainSchema);
		  
		  
		}
	
		 
	}
		
		return fieldValue;
	}

	/**
	 * 离散费率组：在因子取值中查找数值所在的值或区间
	 * 
	 * @param dValue
	 * @param factorValue
	 * @return 匹配的值或区间，未找到时为"0"
	 * @throws Exception
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 */

	public String getFieldValueForNum(double dValue, String factorValue)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Returned unchanged when nothing matches, which gives the same key as an unset slot.
		String fieldValue = "0";
		String findFlag = "no"; // 没有找到值

		String[] step = (String[]) null;
		String[] item = (String[]) null;
		String[] value = (String[]) null;
		double leftValue = 0.00;
		double rightValue = 0.00;

		// Zero never matches anything and is reported as "0".
		if (dValue == 0) {
			return "0";
		}

		// Steps are comma-separated, and each step is either a single value or a "left~right"
		// range.
		step = StringUtils.split(factorValue, ",");

		for (int i = 0; i < step.length; i++) {
			findFlag = "no";
			// Within a step, "-" separates items.
			item = StringUtils.split(step[i], "-");
			for (int j = 0; j < item.length; j++) {
				value = StringUtils.split(item[j], "~");
				// A single value must equal dValue exactly, e.g. "6" matches 6.0.
				if (value.length == 1) {
					if (Double.parseDouble(value[0]) == dValue) {
						fieldValue = value[0];
						findFlag = "ok";
						break;
					}
				} else {
					leftValue = Double.parseDouble(value[0]);
					rightValue = Double.parseDouble(value[1]);
					// Ranges include the left end and exclude the right end: with "0~5,5~10", 7
					// skips "0~5" and returns "5~10", while 5 returns "5~10".
					if (dValue >= leftValue && dValue < rightValue) {
						fieldValue = value[0] + "~" + value[1];
						findFlag = "ok";
						break;
					}
				}
				// The inner loop stops as soon as the current item fails to match and moves on to
				// the next step.
				if (findFlag.equals("no"))
					break;
			}
			if (findFlag.equals("ok"))
				break;
		}
		return fieldValue;
	}

	/**
	 * 将值转为SQL字符串常量内容（单引号成对转义）
	 */
	private static String quoteLiteral(String value) {
		// Doubles single quotes so a value stays inside its quoted SQL literal, e.g. a'b becomes
		// a''b; a null value becomes the text "null".
		return String.valueOf(value).replace("'", "''");
	}

}
