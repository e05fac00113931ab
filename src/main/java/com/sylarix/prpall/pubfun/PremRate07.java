/*
 * Computes a motor insurance rate by building comma-separated code strings from rate factors and
 * looking them up in the rate tables. getRate loads the rate conditions for a company, risk and
 * kind, then queries the factor rows for each condition. Each factor's value is read from the
 * policy schemas by getFieldValue, and numeric values are mapped to a band by getFieldValueForNum.
 * Those values fill a 20-slot rate code, a 5-slot rate group code and a 5-slot deductible group
 * code. After two group lookups fill fixed slots, the joined rate code selects the base premium,
 * rate and period returned in a PremRateSchema.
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

public class PremRate07
{

	private static final Log logger = LogFactory.getLog(PremRate07.class);

	/**
	 * 将字符串中的单引号转义后用于SQL字符串常量
	 */
	private static String escapeQuote(String value)
	{
		// Doubles each single quote so the value can sit inside a quoted SQL literal; for example
		// O'Neil becomes O''Neil, and null stays null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 车险费率计算，自行打开数据库连接
	 */
	public PremRateSchema getRate(String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception
	{
		// Opens its own pool on the DDCCDATASOURCE data source and delegates to the pool-taking
		// overload inside a transaction.
		PremRateSchema premRateSchema = new PremRateSchema();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();

			premRateSchema = getRate(dbpool, makeCom, riskCode, kindCode, factorType,
					validDate, premPrpMainSchema, premPrpItemCarSchema,
					premPrpInsuredSchema, premPrpItemKindSchema);

			return premRateSchema;

		} catch (Exception ex)
		{
			// On failure the transaction is rolled back before the exception is rethrown; the
			// finally block closes the pool on both the success and the failure path.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally
		{
			dbpool.close();
		}
	}

	/**
	 * 获取费率
	 */
	public PremRateSchema getRate(DbPool dbpool, String makeCom,
			String riskCode, String kindCode, String factorType,
			String validDate, PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception
	{
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
		BLPrpDrateUsual blPrpDrateUsual = new BLPrpDrateUsual();
		BLPrpDrateUsual blPrpDrateUsual2 = new BLPrpDrateUsual();
		PremRateSchema premRateSchema = null;
		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		PrpDrateUsualSchema prpDrateUsualSchema = null;
		PrpDrateUsualSchema prpDrateUsualSchema2 = null;
		// Same object as premPrpItemKindSchema, not a copy, so setting its amount for the 500,000
		// pass changes the caller's item kind until the amount is set back.
		PremPrpItemKindSchema premPrpItemKindSchema2 = premPrpItemKindSchema;
		String rateUsualSegment = "";
		String rateGroupSegment = "";
		String where = "";
		String where2 = "";
		String factorTable = "";
		String factorColumn = "";
		String fieldValue = "0";
		String fieldValue2 = "0";
		String rateTypeValue = "";
		String rateTypeValue1 = "";
		// Twenty zero slots; factor rate segments are 1-based positions, so segment 3 writes index
		// 2, and slots no factor fills stay "0".
		String rateCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String ratecode1[] = (String[]) null;
		String rateCode2 = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String ratecode2[] = (String[]) null;
		// Rate group and deductible group codes have five 1-based slots each, addressed by a
		// factor's rate group segment.
		String rateGroupCode = "0,0,0,0,0";
		String rateGroupCode1[] = (String[]) null;
		String deductGroupCode = "0,0,0,0,0";
		String deductGroupCode1[] = (String[]) null;
		double amountB = 0;

		// These flags carry across all conditions and factor rows, so each ExhaustScale rule below
		// reacts to the first matching row of the whole call.
		boolean flagM = false; // 摩托车标志位
		boolean flagJ = false;  //挂车标志位

		//取得公司、险种下该险别的费率条件
		blPrpDrateCond.getRateCondForKind(dbpool, makeCom, kindCode,
				factorType, validDate, riskCode);

		ratecode1 = StringUtils.split(rateCode, ",");
		ratecode2 = StringUtils.split(rateCode2, ",");
		rateGroupCode1 = StringUtils.split(rateGroupCode, ",");
		deductGroupCode1 = StringUtils.split(deductGroupCode, ",");
		// One pass per rate condition returned for the company, kind, factor type, date and risk.
		for (int i = 0; i < blPrpDrateCond.getSize(); i++)
		{

			fieldValue = "0";
			fieldValue2 = "0";

			// Selects this condition's factor definitions that are valid on or before validDate,
			// newest first.
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			where = " factorCode = '" + escapeQuote(prpDrateCondSchema.getFactorCode())
					+ "' and riskcode = '" + escapeQuote(riskCode)
					+ "' AND validdate <= '" + escapeQuote(validDate)
					+ " 'and ValidStatus = '1' order by  validDate desc";
			blPrpDrateFactor.query(dbpool, where);
			// Walks the newest-first rows backwards, so older rows are applied first; when two
			// rows write the same segment, the last write, from the newest row, is kept.
			for (int k = blPrpDrateFactor.getSize() - 1; k >= 0; k--)
			{
				prpDrateFactorSchema = blPrpDrateFactor.getArr(k);
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
				// Each factor row starts from the backed-up seat count.
				premPrpItemCarSchema.setSeatCount(premPrpItemCarSchema
						.getSeatCountBak());

				// Skips factor rows that do not apply to the vehicle type: SeatCount for trucks,
				// motorcycles, trailers and three-wheelers; TonCount for A0, M, H1, J and T;
				// UseNatureCode, SeatCount and TonCount for M, N0 and J (TonCount is kept when
				// kindCode is Q or G); Amount for N0 and G0 unless kindCode is Q or the item kind
				// is B or W; SeatCount and TonCount for H1 under item kinds B, W and A; and
				// UseYears for J and M. The car kind code must be non-empty because charAt(0) is
				// used.
				if (!((premPrpItemCarSchema.getCarKindCode().equals("H0")
						|| premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M'
						|| premPrpItemCarSchema.getCarKindCode().equals("G0")
						|| premPrpItemCarSchema.getCarKindCode().equals("H1")
						|| premPrpItemCarSchema.getCarKindCode().equals("H2")
						|| premPrpItemCarSchema.getCarKindCode().equals("H3")
						|| premPrpItemCarSchema.getCarKindCode().equals("H4")
						|| premPrpItemCarSchema.getCarKindCode().equals("H5")
						|| premPrpItemCarSchema.getCarKindCode().equals("H6")|| premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J'|| premPrpItemCarSchema.getCarKindCode().charAt(0) == 'T') 	//联挂车、三轮汽车
								&& prpDrateFactorSchema.getFactorColumn()
										.equals("SeatCount")) // H0 货车
								&&!((premPrpItemCarSchema.getCarKindCode().equals("A0")
										|| premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M' // 摩托车
										|| premPrpItemCarSchema.getCarKindCode().equals("H1") // 货车
										|| premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J' //联挂车
										|| premPrpItemCarSchema.getCarKindCode().charAt(0) == 'T') // 三轮汽车
										&& prpDrateFactorSchema
											.getFactorColumn().equals(
													"TonCount"))
										&& !((premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M'	//摩托车
											|| premPrpItemCarSchema.getCarKindCode().equals("N0")		//拖拉机
											|| premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J')	//联挂车
											&& (prpDrateFactorSchema.getFactorColumn().equals(
													"UseNatureCode")
													|| prpDrateFactorSchema.getFactorColumn().equals(
															"SeatCount") || (prpDrateFactorSchema.getFactorColumn().equals(
																	"TonCount") && !(kindCode.equals("Q") || kindCode.equals("G")))))
										&&(!(premPrpItemCarSchema.getCarKindCode().equals("N0")	//拖拉机
											|| premPrpItemCarSchema.getCarKindCode().equals("G0"))	//后挂车
											||(kindCode.equals("Q")
											   ||premPrpItemKindSchema.getKindCode().equals("B")
											   ||premPrpItemKindSchema.getKindCode().equals("W"))
											 ||!prpDrateFactorSchema.getFactorColumn().equals("Amount"))
										&&!((premPrpItemCarSchema.getCarKindCode().equals("H1")	//货车
											&&(premPrpItemKindSchema.getKindCode().equals("B")
											   ||premPrpItemKindSchema.getKindCode().equals("W")||premPrpItemKindSchema.getKindCode().equals("A")))
											&&(prpDrateFactorSchema.getFactorColumn().equals("SeatCount")||prpDrateFactorSchema.getFactorColumn().equals("TonCount")))
										&& (!((premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J') // 挂车
											|| (premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M') // 摩托车
												) || !prpDrateFactorSchema.getFactorColumn().equals("UseYears")))
				{

					// For a motorcycle, the first ExhaustScale row only sets flagM and contributes
					// nothing, and later ExhaustScale rows are processed normally.
					if (premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M'
							&& !flagM
							&& prpDrateFactorSchema
									.getFactorColumn().equals("ExhaustScale")) {
						flagM = true;
					}else if (!(premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J'
							&& prpDrateFactorSchema
									.getFactorColumn().equals("ExhaustScale") && flagJ)) {
						
						// For a trailer, the first ExhaustScale row is processed and sets flagJ,
						// and the else-if above skips every later one.
						if (premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J'
								&& !flagJ
								&& prpDrateFactorSchema
										.getFactorColumn().equals("ExhaustScale"))  {
							flagJ = true;
						}
						
						// Factor 016 compares seat counts instead of reading a field; for example,
						// 7 seats against 5 in PSeatCount writes "0", and 5 against 5 writes "1".
						if (prpDrateFactorSchema.getFactorCode().equals("016")) {
							if (premPrpItemCarSchema.getSeatCount() > premPrpItemCarSchema
									.getPSeatCount()) {
								ratecode1[Integer.parseInt(rateUsualSegment)
										- 1] = "0";
							} else {
								ratecode1[Integer.parseInt(rateUsualSegment)
										- 1] = "1";
							}
						} else {
							// ExhaustScale factors count only for trailers and motorcycles; every
							// other factor column applies to all vehicle types.
							if (premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J'
									|| premPrpItemCarSchema.getCarKindCode()
											.charAt(0) == 'M'
									|| !prpDrateFactorSchema
											.getFactorColumn().equals(
													"ExhaustScale")) {
								// A segment of "0" means the factor takes no slot in the rate
								// code, and only factor type "1" rows are evaluated.
								if (!rateUsualSegment.equals("0")
										&& prpDrateFactorSchema
												.getFactorType().equals("1")) {
									fieldValue = getFieldValue(
											prpDrateFactorSchema,
											premPrpMainSchema,
											premPrpItemCarSchema,
											premPrpInsuredSchema,
											premPrpItemKindSchema);
									ratecode1[Integer
											.parseInt(rateUsualSegment)
											- 1] = fieldValue;


									// For risk 0503 kind B, the same factor is also evaluated with
									// the amount forced to 500,000 into the parallel code, which
									// is used to find the base premium at that fixed amount.
									if (riskCode.trim().equals("0503") && kindCode.trim().equals("B")) //第三者责任险投保人选择的保额
									{
										amountB = premPrpItemKindSchema.getAmount();
										premPrpItemKindSchema2.setAmount(500000);//保额设置为五十万
										fieldValue2 = getFieldValue(
												prpDrateFactorSchema,
												premPrpMainSchema,
												premPrpItemCarSchema,
												premPrpInsuredSchema,
												premPrpItemKindSchema2);
										ratecode2[Integer.parseInt(rateUsualSegment)
												- 1] = fieldValue2;
										premPrpItemKindSchema2.setAmount(amountB);//还原
									}
				
				
								}
								
								// Rate type "1" factors fill the rate group code, and rate type
								// "3" factors below fill the deductible group code, both at the
								// rate group segment.
								if (!rateGroupSegment.equals("0")
										&& prpDrateFactorSchema
												.getFactorType().equals("1")
										&& prpDrateFactorSchema
												.getRateType().equals("1")) {
									fieldValue = getFieldValue(
											prpDrateFactorSchema,
											premPrpMainSchema,
											premPrpItemCarSchema,
											premPrpInsuredSchema,
											premPrpItemKindSchema);
									rateGroupCode1[Integer
											.parseInt(rateGroupSegment)
											- 1] = fieldValue;
								}

								if (!rateGroupSegment.equals("0")
										&& prpDrateFactorSchema
												.getFactorType().equals("1")
										&& prpDrateFactorSchema
												.getRateType().equals("3")) {
									fieldValue = getFieldValue(
											prpDrateFactorSchema,
											premPrpMainSchema,
											premPrpItemCarSchema,
											premPrpInsuredSchema,
											premPrpItemKindSchema);
									deductGroupCode1[Integer
											.parseInt(rateGroupSegment)
											- 1] = fieldValue;
								}
							}
						}
					}

				}
			}
		}
		// Rejoins the slots with commas, for example ["A","0","2","0","0"] becomes "A,0,2,0,0".
		rateGroupCode = "";
		for (int j = 0; j < rateGroupCode1.length; j++)
		{
			if (j == rateGroupCode1.length - 1)
			{
				rateGroupCode = rateGroupCode + rateGroupCode1[j];
			} else
			{
				rateGroupCode = rateGroupCode + rateGroupCode1[j] + ",";
			}
		}

		deductGroupCode = "";
		for (int j = 0; j < deductGroupCode1.length; j++)
		{
			if (j == deductGroupCode1.length - 1)
			{
				deductGroupCode = deductGroupCode + deductGroupCode1[j];
			} else
			{
				deductGroupCode = deductGroupCode + deductGroupCode1[j] + ",";

			}
		}
		/**
		 * 摩托车按默认的费率组合代码查询
		 */
		if (premPrpItemCarSchema.getCarKindCode().equals("M0")
				|| premPrpItemCarSchema.getCarKindCode()
						.equals("M1")
				|| premPrpItemCarSchema.getCarKindCode()
						.equals("M2")
				|| premPrpItemCarSchema.getCarKindCode()
						.equals("M3")
				|| premPrpItemCarSchema.getCarKindCode()
						.equals("M4")
				|| premPrpItemCarSchema.getCarKindCode()
						.equals("M9"))
		{
			// Motorcycle kinds M0 to M4 and M9 drop any factor values and query the group table
			// with the all-zero group code.
			rateGroupCode = "0,0,0,0,0";
		}
		// Type "1" group lookup; when no row matches, the rate group defaults to "1".
		blPrpDrateGroup.getRateGroupCode(dbpool, makeCom, "1", riskCode,
				kindCode, rateGroupCode, validDate);
		if (blPrpDrateGroup.getSize() == 0)
		{
			rateTypeValue = "1";
		} else
		{
			rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}
		// The group result always occupies slot index 1 of both rate codes, overwriting any factor
		// written to segment 2.
		ratecode1[1] = rateTypeValue;
		ratecode2[1] = rateTypeValue;

		premRateSchema = new PremRateSchema();
		premRateSchema.setRateGroup(rateTypeValue);
		// A fresh instance keeps the deductible lookup's rows apart from the rate group rows read
		// above.
		blPrpDrateGroup = new BLPrpDrateGroup();
		blPrpDrateGroup.getRateGroupCode(dbpool, makeCom, "3", riskCode,
				kindCode, deductGroupCode, validDate);
		if (blPrpDrateGroup.getSize() > 0)
		{
			rateTypeValue1 = blPrpDrateGroup.getArr(0).getRateTypeValue();
		} else
		{
			rateTypeValue1 = "0";
		}
		// For motorcycles and trailers, slot index 12 keeps whatever factor value or default "0"
		// it already held.
		if (!(premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M' || premPrpItemCarSchema
				.getCarKindCode().charAt(0) == 'J'))

		{// 摩托车、挂车不设置免赔组合代码
			ratecode1[12] = rateTypeValue1;
			ratecode2[12] = rateTypeValue1;
		}

		// Slot index 0 is fixed to "1" in both codes after all factors are applied.
		ratecode1[0] = "1";
		ratecode2[0] = "1";
		// When the car kind slot starts with T, it is translated by TransCode07 and copied to the
		// 500,000 code. Slot index 3 then becomes "8B" if it started with 8; otherwise the main
		// code gets "9D" and the 500,000 code gets "8B". Both slots must be non-empty for
		// substring(0, 1).
		if (ratecode1[2].substring(0, 1).equals("T"))
		{
			TransCode07 transCode = new TransCode07();
			ratecode1[2] = transCode.convertCarKind(ratecode1[2]);
			ratecode2[2]=ratecode1[2];
			if (logger.isDebugEnabled())
			{
				logger.debug("getRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - *******  ratecode2[3] ********"
						+ ratecode2[3]);
			}

			if (logger.isDebugEnabled())
			{
				logger.debug("getRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - *******  ratecode1[2] ********"
						+ ratecode1[2]);
			}

			if (ratecode1[3].substring(0, 1).equals("8"))
			{
				ratecode1[3] = "8B";
				ratecode2[3] = "8B";
			} else
			{
				ratecode1[3] = "9D";
				ratecode2[3] = "8B";
			}
		}
		// The joined 20-part string is the exact rateCode key matched in the usual-rate table
		// below.
		rateCode = "";

		for (int j = 0; j < ratecode1.length; j++)
		{
			if (j == ratecode1.length - 1)
			{
				rateCode = rateCode + ratecode1[j];
			} else
			{
				rateCode = rateCode + ratecode1[j] + ",";
			}
		}


		if (riskCode.trim().equals("0503") && kindCode.trim().equals("B")) //第三者责任险投保人选择的保额
		{
			rateCode2 = "";

			for (int j = 0; j < ratecode2.length; j++)
			{
				if (j == ratecode2.length - 1)
				{
					rateCode2 = rateCode2 + ratecode2[j];
				} else
				{
					rateCode2 = rateCode2 + ratecode2[j] + ",";
				}
			}
			// Looks up the rate for the 500,000 variant and stops with a UserException naming the
			// query if none exists.
			where2 = " rateCode= '"
					+ escapeQuote(rateCode2) + "' and riskCode='" + escapeQuote(riskCode)
					+ "' and kindCode ='" + escapeQuote(kindCode)
					+ "' AND validdate <= '" + escapeQuote(validDate)
					+ " ' and ValidStatus = '1' order by validDate desc";
			// 具体险别费率
			blPrpDrateUsual2.query(where2);
			if (blPrpDrateUsual2.getSize() == 0)
			{
				throw new UserException(-98, -2, "PremRateDAA.GetRate",
						"缺少费率  三者50w的费率  :" + where2);
			}

		}
		where = " rateCode= '"
				+ escapeQuote(rateCode) + "' and riskCode='" + escapeQuote(riskCode)
				+ "' and kindCode ='" + escapeQuote(kindCode) + "' AND validdate <= '"
				+ escapeQuote(validDate) + " ' and ValidStatus = '1' order by validDate desc";
		// Main rate lookup; rows come newest validDate first, so index 0 below is the most recent
		// valid rate.
		blPrpDrateUsual.query(where); // 具体险别费率
		if (blPrpDrateUsual.getSize() == 0)
		{
			throw new UserException(-98, -2, "PremRateDAA.GetRate", "缺少费率:" + where);
		}
		prpDrateUsualSchema = blPrpDrateUsual.getArr(0);
		// Base premium, rate and period are stored as text and parsed here, so a non-numeric value
		// throws NumberFormatException.
		premRateSchema.setBasePremium(Double.parseDouble(prpDrateUsualSchema.getBasePremium()));
		premRateSchema.setRate(Double.parseDouble(prpDrateUsualSchema.getRate()));
		premRateSchema.setRatePeriod(Integer.parseInt(prpDrateUsualSchema.getRatePeriod()));
		premRateSchema.setConditionCode(prpDrateUsualSchema.getRateCode());

		if (riskCode.trim().equals("0503") && kindCode.trim().equals("B")) //第三者责任险投保人选择的保额
		{
			// Reads the first row of the 500,000 lookup, which the earlier check guarantees exists
			// for 0503 kind B.
			prpDrateUsualSchema2 = blPrpDrateUsual2.getArr(0);
			premRateSchema.setBasePremiumB(Double.parseDouble(prpDrateUsualSchema2.getBasePremium())); // 三者保额50w的基准保费

		}

		return premRateSchema;
	}

	/*
	 * 通过反射取得因子对应的属性值
	 */
	public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception
	{
		// Stays "0" when the factor table matches none of the names below.
		String fieldValue = "0";
		String factorTable = "";
		String factorColumn = "";
		Class cl = null;
		Method method = null;
		double fieldValue1 = 0.0;
		// Flags 0 and 1 return the field's text unchanged; any other flag reads a number and maps
		// it to a band.
		if (prpDrateFactorSchema.getFactorFlag().equals("0")
				|| prpDrateFactorSchema.getFactorFlag().equals("1")) // 0、1：非数值类型因子
		{
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();
			if (factorTable.equals("prptitemcar")
					|| factorTable.equals("prpcitemcar"))
			{
				cl = premPrpItemCarSchema.getClass();
				// Calls the getter named get plus the column, for example column UseNatureCode
				// calls getUseNatureCode(); getDeclaredMethod only finds methods declared on the
				// schema's own class, and a null result becomes the text "null".
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpItemCarSchema) + "";

			}
			if (factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind"))
			{
				cl = premPrpItemKindSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpItemKindSchema) + "";
			}
			if (factorTable.equals("prptmain") || factorTable.equals("prpcmain"))
			{
				cl = premPrpMainSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpMainSchema) + "";
			}
		} else
		{
			// The numeric path reads from only the car and item kind schemas, so for any other
			// table the value stays 0.0 and maps to "0".
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();
			// 从车辆信息表中找到因子
			if (factorTable.equals("prptitemcar")
					|| factorTable.equals("prpcitemcar"))
			{
				cl = premPrpItemCarSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue1 = Double.parseDouble(method.invoke(premPrpItemCarSchema) + "");
			}
			if (factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind"))
			{
				cl = premPrpItemKindSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue1 = Double.parseDouble(method.invoke(premPrpItemKindSchema) + "");
			}
			// 第三者责任险保额超过100万时按100万取值
			if ((premPrpItemKindSchema.getKindCode().equals("B") || premPrpItemKindSchema.getKindCode().equals("B1"))
					&& premPrpItemKindSchema.getAmount() > 1000000 && factorColumn.equals("Amount"))
			{
				// Limits Amount to 1,000,000 for kinds B and B1. The check reads the item kind's
				// own amount, so the 500,000 pass is not affected.
				fieldValue1 = 1000000;
			}

			// 连挂车排量为14.7时按14.6取值
			if (premPrpItemCarSchema.getCarKindCode().equals("J0")
					&& factorColumn.equals("ExhaustScale") && fieldValue1 == 14.7)
			{
				// The comparison is an exact double match, so only a value of exactly 14.7 is
				// moved to 14.6.
				fieldValue1 = 14.6;
			}
			// 险别L的新车购置价超过1000万时按1000万取值
			if (premPrpItemKindSchema.getKindCode().equals("L")
					&& premPrpItemCarSchema.getPurchasePrice() > 10000000)
			{
				fieldValue1 = 10000000;
			}
			// 摩托车排量为50时按49取值
			if (premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M'
					&& factorColumn.equals("ExhaustScale") && fieldValue1 == 50)
			{
				// Band upper bounds are exclusive, so with a band such as 0~50 a value of 49 falls
				// inside while 50 would not.
				fieldValue1 = 49;
			}

			// 车龄为0时按照0.01处理
			if (factorColumn.equals("UseYears") && fieldValue1 == 0)
			{
				// A zero value would make getFieldValueForNum return "0" without consulting the
				// bands, so 0.01 forces a band lookup, for example into 0~1.
				fieldValue1 = 0.01;
			}
			// 吨位为0时按照0.01处理
			if (factorColumn.equals("TonCount") && fieldValue1 == 0)
			{
				fieldValue1 = 0.01;
			}
			if (factorColumn.equals("TonCount"))
			{
				// Tonnage is scaled down by 1000, so 5000 becomes 5.0 and a zero value, first
				// raised to 0.01, becomes 0.00001 and still reaches the band lookup.
				fieldValue1 = fieldValue1 / 1000;
			}
			// The factor's value definition supplies the bands that the number is matched against.
			fieldValue = getFieldValueForNum(fieldValue1, prpDrateFactorSchema
					.getFactorValue());
		}

		if (logger.isDebugEnabled())
		{
			logger.debug("getFieldValue(PrpDrateFactorSchema, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - ---------------fieldValue-----------"
					+ fieldValue);
		}

		return fieldValue;
	}

	/*
	 * 在因子取值定义中查找数值所在的档次
	 */
	public String getFieldValueForNum(double fieldValue1, String factorValue)
			throws IndexOutOfBoundsException, NullPointerException, Exception
	{
		String fieldValue = "0";
		String findFlag = "no";
		String factorValue1[] = (String[]) null;
		String factorValue2[] = (String[]) null;
		String factorValue3[] = (String[]) null;
		double lowerValue = 0;
		double upperValue = 0;

		// Zero short-circuits to "0" without reading the bands.
		if (fieldValue1 == 0.0D)
		{
			fieldValue = "0";
			return fieldValue;
		}
		// Bands are compared in order and the first match wins; when nothing matches, the result
		// is "0".
		factorValue1 = StringUtils.split(factorValue, ",");
		for (int i = 0; i < factorValue1.length; i++)
		{
			findFlag = "no";
			// A band may hold "-"-separated items, each a single value or a "lo~hi" range; each
			// item is compared until one matches. For example, in "0~5,5~10" a value of 7 skips
			// "0~5" and matches "5~10".
			factorValue2 = StringUtils.split(factorValue1[i], "-");
			for (int j = 0; j < factorValue2.length; j++)
			{
				factorValue3 = StringUtils.split(factorValue2[j], "~");
				// 数值
				if (factorValue3.length == 1)
				{
					// A single-value item must equal the number exactly and returns its text as
					// written, for example "5" rather than "5.0".
					if (Double.parseDouble(factorValue3[0]) == fieldValue1)
					{
						fieldValue = factorValue3[0];
						findFlag = "ok";
						break;
					}
				} else
				// 区间段
				{
					lowerValue = Double.parseDouble(factorValue3[0]);
					upperValue = Double.parseDouble(factorValue3[1]);
					// Ranges include the lower bound and exclude the upper one. For example, with
					// "0~1-1~5" a value of 3 fails 0~1 and returns "1~5", while 5 matches neither.
					if (fieldValue1 >= lowerValue && fieldValue1 < upperValue)
					{
						fieldValue = factorValue3[0] + "~" + factorValue3[1];
						findFlag = "ok";
						break;
					}
				}
			}
			// findFlag is reset for each band, so this stops the band scan as soon as any item in
			// the current band matched.
			if (findFlag.equals("ok"))
			{
				break;
			}
		}
		return fieldValue;
	}
}
