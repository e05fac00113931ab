/*
 * Finds the premium rate for one insurance kind. It turns rating factors into comma-separated
 * segment codes and matches them against rate tables. The pool-owning getRate opens a pool and
 * passes it to the pool-taking getRate. That method loads the kind's rate conditions and the
 * factor rows for each condition. It drops factors that do not fit the car kind code, then writes
 * each kept factor's value, read through getFieldValue and banded by getFieldValueForNum, into a
 * 20-segment rate code or a 5-segment group code. The group code chooses the rate type, and the
 * full rate code chooses the usual-rate row that fills the returned PremRateSchema.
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
import com.sylarix.utility.error.UserException;

import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremRateA{
	private static Log logger = LogFactory.getLog(PremRateA.class);

	/**
	 * Opens a pool on the data source named by the DDCCDATASOURCE config property and begins a
	 * transaction. It then hands all the work to the pool-taking overload. On any exception it
	 * rolls back and rethrows, and the finally block closes the pool on both the success and the
	 * failure path.
	 */
	public PremRateSchema getRate(String makeCom, String riskCode, String kindCode, String flag, String validDate,
			PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremRateSchema premRateSchema = new PremRateSchema();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			premRateSchema = this.getRate(dbpool, makeCom, riskCode, kindCode, flag, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return premRateSchema;
	}

	/**
	 * Builds the rate code and the group codes, resolves the rate type, and reads base premium,
	 * rate and period from the first matching usual-rate row. It assumes carKindCode is non-empty,
	 * because charAt(0) is read many times. It also assumes every non-zero segment number from a
	 * factor row parses to 1..20 for the rate code or 1..5 for the group codes. With no usual-rate
	 * row it throws UserException.
	 */
	public PremRateSchema getRate(DbPool dbpool, String makeCom, String riskCode, String kindCode, String flag, String validDate,
			PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
		BLPrpDrateUsual blPrpDrateUsual = new BLPrpDrateUsual();
		BLPrpDrateUsual blPrpDrateUsualB = new BLPrpDrateUsual();

		PremRateSchema premRateSchema = null;
		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		PrpDrateUsualSchema prpDrateUsualSchema = null;
		PrpDrateUsualSchema prpDrateUsualSchemaB = null;

		// This is the same object as premPrpItemKindSchema, not a copy. So the 500000 amount set
		// below is briefly visible on the caller's item-kind schema until the saved amount is put
		// back.
		PremPrpItemKindSchema premPrpItemKindSchemaB = premPrpItemKindSchema;

		String rateType = "";
		String deductType = "";
		String usualSegment = "";
		String groupSegment = "";
		String where = "";
		String whereB = "";
		String factorTable = "";
		String factorColumn = "";
		String fieldValue = "0";
		String fieldValueB = "0";
		// 取得最原始的系数串
		String rateCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String[] rateCodeArr = null;
		// A parallel 20-segment code for the 500000-amount lookup, used only when riskCode is 0562
		// and kindCode is B. It starts as all zeros, like rateCode.
		String rateCodeB = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String[] rateCodeBArr = null;

		// Five-segment codes for the rate-type group lookup and the deductible group lookup.
		// Factors write into them by groupSegment.
		String rateGroupCode = "0,0,0,0,0";
		String[] rateGroupCodeArr = null;
		String deductGroupCode = "0,0,0,0,0";
		String[] deductGroupCodeArr = null;

		double amountB = 0;

		boolean flagM = false;
		boolean flagJ = false;

		// 取出该险别的费率条件
		blPrpDrateCond.getRateCondForKind(dbpool,makeCom, kindCode, flag, validDate, riskCode);
		// Splitting gives writable arrays where segment n lives at index n-1. Segments no factor
		// writes stay "0".
		rateCodeArr = StringUtils.split(rateCode, ",");
		rateCodeBArr = StringUtils.split(rateCodeB, ",");
		rateGroupCodeArr = StringUtils.split(rateGroupCode, ",");
		deductGroupCodeArr = StringUtils.split(deductGroupCode, ",");

		// Each condition names one factor code. Both field values are reset so a value from the
		// previous condition never carries over.
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {// 循环每一个因子
			fieldValue = "0";
			fieldValueB = "0";
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			where = " factorCode = '" + prpDrateCondSchema.getFactorCode() + "' and " + "riskcode = '" + riskCode + "' AND validdate <= '" + validDate + " '" + "and ValidStatus = '1' order by  validDate desc";
			blPrpDrateFactor.query(dbpool, where);

			// Walks the rows backwards, so the oldest row is handled first. When several rows
			// write the same segment, the last write wins, and that is the newest row in effect on
			// validDate.
			for (int j = blPrpDrateFactor.getSize() - 1; j >= 0; j--) {
				if(logger.isDebugEnabled()) logger.debug("getRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - blPrpDrateFactor.getArr(k)==" + blPrpDrateFactor.getArr(j).getFactorCode() + "   ="+  blPrpDrateFactor.getArr(j).getFactorName());

				prpDrateFactorSchema = blPrpDrateFactor.getArr(j);
				
				usualSegment = prpDrateFactorSchema.getRateUsualSegment();// 主险用途分位
				groupSegment = prpDrateFactorSchema.getRateGroupSegment();// 主险总体用途分组分位
				// Seat count is reset from its backup before each factor row, so each row starts
				// from the backed-up seat count. The filter below then skips factors that do not
				// apply to the car kind. For example, SeatCount is skipped for H0, G0, H1-H6 and
				// any kind starting with M, J or T. TonCount is skipped for A0, H1 and kinds
				// starting with M, J or T.
				premPrpItemCarSchema.setSeatCount(premPrpItemCarSchema.getSeatCountBak());

				// 过滤条件，比如没有座位的车型就不应该有与座位有关的系数
				if (((((!premPrpItemCarSchema.getCarKindCode().equals("H0")
					&& !(premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M')
					&& !premPrpItemCarSchema.getCarKindCode().equals("G0")
					&& !premPrpItemCarSchema.getCarKindCode().equals("H1")
					&& !premPrpItemCarSchema.getCarKindCode().equals("H2")
					&& !premPrpItemCarSchema.getCarKindCode().equals("H3")
					&& !premPrpItemCarSchema.getCarKindCode().equals("H4")
					&& !premPrpItemCarSchema.getCarKindCode().equals("H5")
					&& !premPrpItemCarSchema.getCarKindCode().equals("H6"))
					&& !(premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J'))
					&& !(premPrpItemCarSchema.getCarKindCode().charAt(0) == 'T'))
					|| (!prpDrateFactorSchema.getFactorColumn().equals("SeatCount")))
					&& (((!premPrpItemCarSchema.getCarKindCode().equals("A0")
						&& !(premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M')
						&& !premPrpItemCarSchema.getCarKindCode().equals("H1") 
						&& !(premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J'))
						&& !(premPrpItemCarSchema.getCarKindCode().charAt(0) == 'T'))
						|| (!prpDrateFactorSchema.getFactorColumn().equals("TonCount")))
					&& (((premPrpItemCarSchema.getCarKindCode().charAt(0) != 'M') 
							&& !premPrpItemCarSchema.getCarKindCode().equals("N0")
							&& !(premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J')) 
							|| !((prpDrateFactorSchema.getFactorColumn().equals("UseNatureCode"))
									|| (prpDrateFactorSchema.getFactorColumn().equals("SeatCount"))
									|| ((prpDrateFactorSchema.getFactorColumn().equals("TonCount"))
											&&!(kindCode.equals("Q")|| kindCode.equals("G")))))
					&& ((!(premPrpItemCarSchema.getCarKindCode().equals("N0")
								|| premPrpItemCarSchema.getCarKindCode().equals("G0")))
						|| ((kindCode.equals("Q")|| premPrpItemKindSchema.getKindCode().equals("B"))
								|| (premPrpItemKindSchema.getKindCode().equals("W"))
								|| !prpDrateFactorSchema.getFactorColumn().equals("Amount")))
					&& (!(premPrpItemCarSchema.getCarKindCode().equals("H1") 
							&&(premPrpItemKindSchema.getKindCode().equals("B")|| premPrpItemKindSchema.getKindCode().equals("W") || premPrpItemKindSchema.getKindCode().equals("A")) 
							&& (prpDrateFactorSchema.getFactorColumn().equals("SeatCount") || prpDrateFactorSchema.getFactorColumn().equals("TonCount"))))
					&& (!((premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J'
						|| premPrpItemCarSchema.getCarKindCode().charAt(0) =='M')
						&&(prpDrateFactorSchema.getFactorColumn().equals("UseYears"))))
						&& (!((premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J')
							&&(prpDrateFactorSchema.getFactorCode().equals("014"))))
							&&(!((premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M')
									&&(prpDrateFactorSchema.getFactorCode().equals("011"))))
							) {
					
					// The filter also drops UseNatureCode and SeatCount for M*, N0 and J* kinds,
					// and drops TonCount for them unless kindCode is Q or G. It drops UseYears for
					// J* and M*, factor 014 for J*, and factor 011 for M*. Factor 016 then writes
					// "0" or "1" by comparing seat counts: 7 seats against 5 passenger seats gives
					// "0", and 5 against 5 gives "1".
					if (prpDrateFactorSchema.getFactorCode().equals("016")) {// 乘客险费率
						if(premPrpItemCarSchema.getSeatCount() > premPrpItemCarSchema.getPSeatCount()) {
							rateCodeArr[Integer.parseInt(usualSegment) - 1] = "0";
						} else {
							rateCodeArr[Integer.parseInt(usualSegment) - 1] = "1";
						}
					} else if ((premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J') 
							|| (premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M')
							|| !(prpDrateFactorSchema.getFactorColumn().equals("ExhaustScale"))) {
						// 排气量系数只对J、M类车型取值
						if (!usualSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("1")) {
							// 主险用途分组
							fieldValue = this.getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema,premPrpInsuredSchema, premPrpItemKindSchema);
							// Only type "1" factors with a non-zero usual segment reach this
							// write. A "0" segment means the factor does not feed the rate code.
							rateCodeArr[Integer.parseInt(usualSegment) - 1] = fieldValue;
							// Recomputes the same factor with the amount forced to 500000 and
							// stores it in the B code. For example, an amount of 800000 is saved
							// at 172, replaced by 500000 for the lookup, and restored at 177.
							if(riskCode.trim().equals("0562")&&kindCode.trim().equals("B")) {//按五十万保额另取一份费率用来计算保费
								amountB = premPrpItemKindSchemaB.getAmount();
								if(logger.isDebugEnabled()) logger.debug("getRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - abc ****amountB ==" + amountB);
								premPrpItemKindSchemaB.setAmount(500000D);
								fieldValueB = this.getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema,premPrpInsuredSchema, premPrpItemKindSchemaB);
								rateCodeBArr[Integer.parseInt(usualSegment) - 1] = fieldValueB;
								premPrpItemKindSchemaB.setAmount(amountB);
							}
							
							if(logger.isDebugEnabled()) logger.debug("getRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - ----更新了的--费率串----的第--" + usualSegment + "--位-值为-" + fieldValue);
							if(logger.isDebugEnabled()) logger.debug("getRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - ----更新了的--费率串----的第--" + usualSegment + "--位-值为-" + rateCodeArr[Integer.parseInt(usualSegment) - 1]);
						}
					
						// 主险总体用途分组
						if (!groupSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("1")
								&& prpDrateFactorSchema.getRateType().equals("1")) {
							// Rate-type "1" factors fill the group code that picks the rate type.
							// Rate-type "3" factors below fill the deductible group code. Both use
							// groupSegment, so one factor row writes to only one of the two.
							fieldValue = this.getFieldValue(prpDrateFactorSchema, premPrpMainSchema,premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
							rateGroupCodeArr[Integer.parseInt(groupSegment) - 1] = fieldValue;
							if(logger.isDebugEnabled()) logger.debug("getRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - ----更新了的--费率分组串----的第--" + groupSegment + "--位-值为-" + fieldValue);
						}
						// 主险免赔系数分组
						if (!groupSegment.equals("0")&& prpDrateFactorSchema.getFactorType().equals("1")
								&& prpDrateFactorSchema.getRateType().equals("3")) {
							fieldValue = this.getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema,premPrpInsuredSchema, premPrpItemKindSchema);
							deductGroupCodeArr[Integer.parseInt(groupSegment) - 1] = fieldValue;
							if(logger.isDebugEnabled()) logger.debug("getRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - ----更新了的--免赔系数串----的第--" + groupSegment + "--位-值为-" + fieldValue);
						}
					}
				}
			}
			// Debug trace of the whole rate code after each condition.
			for(int t = 0; t < rateCodeArr.length; t++) {
				if(logger.isDebugEnabled()) logger.debug("getRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) -  ratecode1  "+ rateCodeArr[t]);
			}
		}

		// 主险总体用途分组组串
		rateGroupCode = "";
		// Joins the segments back with commas. Five "0" values give "0,0,0,0,0".
		for (int i = 0; i < rateGroupCodeArr.length; i++) {// 主体总体用途分组
			if (i == rateGroupCodeArr.length - 1) {
				rateGroupCode = rateGroupCode + rateGroupCodeArr[i];
			} else {
				rateGroupCode = rateGroupCode + rateGroupCodeArr[i] + ",";
			}
		}
		// 免赔系数分组分组串
		deductGroupCode = "";
		for (int i = 0; i < deductGroupCodeArr.length; i++) {// 免赔系数分组
			if (i == deductGroupCodeArr.length - 1) {
				deductGroupCode = deductGroupCode + deductGroupCodeArr[i];
			} else {
				deductGroupCode = deductGroupCode + deductGroupCodeArr[i] + ",";
			}
		}

		// For M0-M4 and M9 the group code is reset to all zeros. Any group factors written above
		// are ignored, and the lookup runs with the default code.
		if ((premPrpItemCarSchema.getCarKindCode().equals("M0"))
				|| (premPrpItemCarSchema.getCarKindCode().equals("M1"))
				|| (premPrpItemCarSchema.getCarKindCode().equals("M2"))
				|| (premPrpItemCarSchema.getCarKindCode().equals("M3"))
				|| (premPrpItemCarSchema.getCarKindCode().equals("M4"))
				|| (premPrpItemCarSchema.getCarKindCode().equals("M9"))) {
			rateGroupCode = "0,0,0,0,0";
		}

		// Looks up the rate type for this group code with group type "1". With no match the rate
		// type defaults to "1".
		blPrpDrateGroup.getRateGroupCode(dbpool, makeCom, "1", riskCode, kindCode, rateGroupCode, validDate);
		if (blPrpDrateGroup.getSize() == 0) {
			rateType = "1";
		} else {
			rateType = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}
		// Segment 2 of both rate codes is always the resolved rate type. This overrides any factor
		// value written to index 1.
		rateCodeArr[1] = rateType;
		rateCodeBArr[1] = rateType;
		premRateSchema = new PremRateSchema();
		premRateSchema.setRateGroup(rateType);

		blPrpDrateGroup = new BLPrpDrateGroup();
		// Looks up the deductible group row, using group type "3" and the deductible group code.
		blPrpDrateGroup.getRateGroupCode(dbpool, makeCom, "3", riskCode, kindCode,deductGroupCode, validDate);
		if (blPrpDrateGroup.getSize() > 0) {
			deductType = blPrpDrateGroup.getArr(0).getRateTypeValue();
		} else {
			deductType = "0";
		}
		// Segment 1 is fixed at "1" in both codes. For example, factor values ["0","0","5",...]
		// with rate type "3" give "1,3,5,0,...,0".
		rateCodeArr[0] = "1";
		rateCodeBArr[0] = "1";

		rateCode = "";// 主险费率串
		for (int i = 0; i < rateCodeArr.length; i++) {
			if (i == rateCodeArr.length - 1) {
				rateCode = rateCode + rateCodeArr[i];
			} else {
				rateCode = rateCode + rateCodeArr[i] + ",";
			}
		}
		if(logger.isDebugEnabled()) logger.debug("getRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - rateCode----------------------甲"+rateCode);
		// Builds and checks the 500000-amount code first. If that row is missing, UserException is
		// raised before the main lookup runs.
		if(riskCode.trim().equals("0562")&&kindCode.trim().equals("B")) { //按五十万保额另取一份费率用来计算保费
			rateCodeB = "";
			for (int i = 0; i < rateCodeBArr.length; i++) {
				if (i == rateCodeBArr.length - 1) {
					rateCodeB = rateCodeB + rateCodeBArr[i];
				} else {
					rateCodeB = rateCodeB + rateCodeBArr[i] + ",";
				}
			}
			whereB = " rateCode= '" + rateCodeB + "' and riskCode='"+ riskCode + "' and kindCode ='" + kindCode + "' AND validdate <= '" + validDate + " '" + " and ValidStatus = '1' order by validDate desc";
			blPrpDrateUsualB.query(whereB);
			if (blPrpDrateUsualB.getSize() == 0) {
				throw new UserException(-98, -2,"PremRateDAA.GetRate",
						"缺少费率  三者50w的费率  :" + whereB);
			}
		}
		where = " rateCode= '" + rateCode + "' and riskCode='" + riskCode+ "' and kindCode ='" + kindCode + "' AND validdate <= '" + validDate + " '" + " and ValidStatus = '1' order by validDate desc";
		blPrpDrateUsual.query(where);
		// The exception message carries the full where clause, so the unmatched rate code can be
		// read from it.
		if (blPrpDrateUsual.getSize() == 0) {
			throw new UserException(-98, -2,"PremRateDAA.GetRate", "缺少费率:" + where);
		}

		// Row 0 is the newest valid row because of the order by validDate desc.
		prpDrateUsualSchema = blPrpDrateUsual.getArr(0);
		// Base premium and rate are stored as strings and parsed here. A non-numeric value makes
		// Double.parseDouble throw NumberFormatException.
		premRateSchema.setBasePremium(Double.parseDouble(prpDrateUsualSchema.getBasePremium()));
		premRateSchema.setRate(Double.parseDouble(prpDrateUsualSchema.getRate()));
		
		if(logger.isDebugEnabled()) logger.debug("getRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - -----------prpDrateUsualSchema-------------"+prpDrateUsualSchema.getRateCode());
		premRateSchema.setRatePeriod(Integer.parseInt(prpDrateUsualSchema.getRatePeriod()));
		// The matched rate code is returned as the condition code, so callers can see which
		// combination was priced.
		premRateSchema.setConditionCode(prpDrateUsualSchema.getRateCode());
		if(riskCode.trim().equals("0562")&&kindCode.trim().equals("B")) { //五十万保额的基础保费
			// Reached only when the B lookup above found at least one row, so getArr(0) exists.
			prpDrateUsualSchemaB = blPrpDrateUsualB.getArr(0);
			premRateSchema.setBasePremiumB(Double.parseDouble(prpDrateUsualSchemaB.getBasePremium()));
		}
		return premRateSchema;
	}

	/**
	 * Reads the factor's value from a schema by calling "get" plus factorColumn through
	 * reflection. A factorFlag other than "0" or "1" means the number is banded through
	 * getFieldValueForNum; otherwise the raw value is returned as text. getDeclaredMethod finds
	 * only methods declared on the runtime class itself, and a missing getter throws
	 * NoSuchMethodException. An unknown table leaves the result at "0".
	 */
	public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema, PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		String fieldValue = "0";
		String factorTable = "";
		String factorColumn = "";
		Class schemaClass = null;
		Method method = null;
		double value = 0.0;
		
		if (!prpDrateFactorSchema.getFactorFlag().equals("0") && !prpDrateFactorSchema.getFactorFlag().equals("1")) {
			// 按数值区间取系数值
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();
			if (factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar")) {
				schemaClass = premPrpItemCarSchema.getClass();
				method = schemaClass.getDeclaredMethod("get" + factorColumn);
				// The getter result is turned into text and then parsed. A null or non-numeric
				// result throws.
				value = Double.parseDouble(method.invoke(premPrpItemCarSchema) + "");
			}
			if (factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind")) {
				schemaClass = premPrpItemKindSchema.getClass();
				method = schemaClass.getDeclaredMethod("get" + factorColumn);
				value = Double.parseDouble(method.invoke(premPrpItemKindSchema) + "");
			}
			/**
			 * 险别B、B1保额大于一百万就按一百万计算
			 */
			if(((premPrpItemKindSchema.getKindCode().equals("B")) || premPrpItemKindSchema.getKindCode().equals("B1")) && (premPrpItemKindSchema.getAmount() > 1000000) && (factorColumn.equals("Amount"))) {
				value = 1000000;
			}
			
			if(premPrpItemCarSchema.getCarKindCode().equals("J0") && factorColumn.equals("ExhaustScale") && value == 14.7) 
				value = 14.6;
			
			// For kind L this cap applies to the value whatever the factor column. A purchase
			// price above 10000000 replaces the value with 10000000.
			if(premPrpItemKindSchema.getKindCode().equals("L") && premPrpItemCarSchema.getPurchasePrice() > 10000000) 
				value = 10000000;
			
			if ((premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M') && factorColumn.equals("ExhaustScale") && value == 50) 
				value = 49;
			
			// getFieldValueForNum returns "0" for exactly zero. Turning zero into 0.01 lets a band
			// starting at 0 match instead.
			if(factorColumn.equals("UseYears") && value == 0) {//车龄为零则取一个很小的数
				value = 0.01;
			}
			
			if(factorColumn.equals("TonCount") && value == 0) {//吨位数为零则取一个很小的数
				value = 0.01;
			}
			
			// Runs after the zero guard, so 0 kg becomes 0.00001 t. For example, 2500 kg becomes
			// 2.5.
			if(factorColumn.equals("TonCount")) {//吨位单位为kg,先处理为吨
				value = value / 1000;
			}
			
			fieldValue = this.getFieldValueForNum(value, prpDrateFactorSchema.getFactorValue());

		} else {
			// 直接取字段值
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();
			if (factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar")) {
				schemaClass = premPrpItemCarSchema.getClass();
				method = schemaClass.getDeclaredMethod("get" + factorColumn);
				// Concatenating with "" turns a null getter result into the text "null" rather
				// than throwing.
				fieldValue = method.invoke(premPrpItemCarSchema) + "";
			}

			if (factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind")) {
				schemaClass = premPrpItemKindSchema.getClass();
				method = schemaClass.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpItemKindSchema) + "";
			}

			// Only this direct branch reads the main schema. The banded branch reads only car and
			// item-kind columns.
			if (factorTable.equals("prptmain") || factorTable.equals("prpcmain")) {
				schemaClass = premPrpMainSchema.getClass();
				method = schemaClass.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpMainSchema) + "";
			}
		}
		if(logger.isDebugEnabled()) logger.debug("getFieldValue(PrpDrateFactorSchema, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - ---------------fieldValue-----------"+fieldValue);
		return fieldValue;
	}

	/**
	 * Maps a number to the band text in factorValue. Groups are split by commas and items by
	 * dashes. Each item is either an exact number or low~high, with low included and high
	 * excluded. For example, with "0~5,5~10" the value 7 returns "5~10". With "1,2,3" the value 2
	 * returns "2". No match, or a value of 0, returns "0".
	 */
	public String getFieldValueForNum(double value, String factorValue) throws IndexOutOfBoundsException, NullPointerException, Exception {
		String fieldValue = "0";
		String faultFlag = "no";
		String[] values1 = null;
		String[] values2 = null;
		String[] values3 = null;
		double lowerLimit = 0;
		double upperLimit = 0;
		
		if(value == 0) 
			return "0";
		
		values1 = StringUtils.split(factorValue, ",");
		for (int i = 0; i < values1.length; i++) {
			// The flag is reset for each group. The inner break ends the item scan, and the check
			// at 414 ends the group scan, so the first match in text order wins.
			faultFlag = "no";
			values2 = StringUtils.split(values1[i], "-");
			for (int j = 0; j < values2.length; j++) {
				values3 = StringUtils.split(values2[j], "~");
				if (values3.length == 1) {
					// Returns the item text as written, not the double. So "2.0" in factorValue
					// comes back as "2.0".
					if (Double.parseDouble(values3[0]) == value) {
						fieldValue = values3[0];
						faultFlag = "ok";
						break;
					}
				} else {
					lowerLimit = Double.parseDouble(values3[0]);//下限
					upperLimit = Double.parseDouble(values3[1]);//上限
					if (value >= lowerLimit && value < upperLimit) {//找到了合适的值
						fieldValue = values3[0] + "~" + values3[1];
						faultFlag = "ok";
						break;
					}
				}
			}
			if (faultFlag.equals("ok")) {
				break;
			}
		}
		return fieldValue;
	}

}
