/*
 * Works out the premium rate for one insurance kind. It builds a comma-separated rate code from
 * configured rating factors, then reads the matching row from the usual-rate table. The
 * pool-taking getRate loads the condition rows for the kind and, for each one, the factor rows. It
 * skips factors that do not fit the car and writes each remaining factor's value into one of three
 * segment arrays. Those values come from getFieldValue, which reads a schema getter by reflection
 * and, for numeric factors, maps the number to a band text through getFieldValueForNum. The group
 * segments then pick a rate group, and that group plus the usual segments form the final rate
 * code.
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

public class PremRateNew {

		/**
		 * Opens its own pool on the data source named by the DDCCDATASOURCE property and begins a
		 * transaction. It then hands the work to the pool-taking overload. On any exception it
		 * rolls back and rethrows, and the finally block closes the pool on both paths.
		 */
		public PremRateSchema getRate(String makeCom, String riskCode,
				String kindCode, String factorType, String validDate,
				PremPrpMainSchema premPrpMainSchema,
				PremPrpItemCarSchema premPrpItemCarSchema,
				PremPrpInsuredSchema premPrpInsuredSchema,
				PremPrpItemKindSchema  premPrpItemKindSchema)
				throws IndexOutOfBoundsException, NullPointerException, Exception {
			PremRateSchema premRateSchema = new PremRateSchema();
			DbPool dbpool = new DbPool();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			try {
				dbpool.beginTransaction();
				premRateSchema = getRate(dbpool, makeCom, riskCode, kindCode,factorType, validDate, premPrpMainSchema,
						premPrpItemCarSchema, premPrpInsuredSchema,premPrpItemKindSchema);
				return premRateSchema;
			} catch (Exception e) {
				dbpool.rollbackTransaction();
				dbpool.close();
				throw e;
			} finally {
				dbpool.close();
			}
		}
	 
	
	
	
	/**
	 * Uses the caller's pool and leaves opening, committing and closing it to the caller. The
	 * result carries comCode from the first condition row, the rate group, and basePremium, rate
	 * and ratePeriod from the newest matching usual-rate row. It carries basePremiumB only when
	 * kind B is insured above 1000000.
	 */
	public PremRateSchema getRate(DbPool dbPool,String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema  premPrpItemKindSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
		BLPrpDrateUsual blPrpDrateUsual = new BLPrpDrateUsual();
		PremRateSchema premRateSchema = null;
		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		PrpDrateUsualSchema prpDrateUsualSchema = null;
		String rateUsualSegment = "";
		String rateGroupSegment = "";
		String wherePart = "";
		String factorTable = "";
		String factorColumn = "";
		String fieldValue = "0";
		String rateTypeValue = "";
		String rateTypeValue1 = "";
			
		// Twenty usual-rate segments, all starting at "0". A factor whose rateUsualSegment is n
		// writes to index n-1, so any segment above 20 throws ArrayIndexOutOfBoundsException.
		// Indexes 0 and 1 are overwritten near the end, whatever factors wrote there.
		String rateCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String ratecode1[] = null;
		// Five segments each for the rate-group and deduct-group codes. Both arrays are indexed by
		// the same rateGroupSegment, and the factor's rateType decides which array a value goes
		// into.
		String rateGroupCode = "0,0,0,0,0";
		String rateGroupCode1[] = null;
		String deductGroupCode = "0,0,0,0,0";
		String deductGroupCode1[] = null;
		
		
		blPrpDrateCond.getRateCondForKind(dbPool,makeCom, kindCode, factorType, validDate, riskCode);
		premRateSchema = new PremRateSchema();
		// Only the first condition row supplies comCode. With no rows, comCode stays unset and
		// every segment stays "0".
		if (blPrpDrateCond.getSize()>0) {
			premRateSchema.setComCode(blPrpDrateCond.getArr(0).getComCode());		
		}
		ratecode1 = StringUtils.split(rateCode, ",");
		rateGroupCode1 = StringUtils.split(rateGroupCode, ",");
		deductGroupCode1 = StringUtils.split(deductGroupCode, ",");
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			// Resets the value for each condition, so a value from the previous condition cannot
			// carry over.
			fieldValue = "0";
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			// Factor rows are always matched with factortype '1'; the factorType argument is used
			// only for the condition lookup above. Quotes in each value are doubled before the
			// value is placed in the clause.
			wherePart = " factorCode = '" + escapeLiteral(prpDrateCondSchema.getFactorCode())	+ "' and riskcode = '" + escapeLiteral(riskCode)+ "' AND factortype = '"+ "1" + "' AND validdate <= '" + escapeLiteral(validDate) + " 'and ValidStatus = '1' order by  validDate desc";
			blPrpDrateFactor.query(dbPool, wherePart);
			// Rows come newest validDate first and are applied oldest first, so the newest row that
			// shares a segment ends up winning.
			for (int k = blPrpDrateFactor.getSize() - 1; k >= 0; k--) {
				prpDrateFactorSchema = blPrpDrateFactor.getArr(k);
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
				// Restores seatCount from its backup before each factor is tested, so the
				// applicability test and the 016 comparison below read the backed-up count.
				premPrpItemCarSchema.setSeatCount(premPrpItemCarSchema.getSeatCountBak());
				// factors that do not apply to this car kind, use nature or kind code are skipped
				if (((premPrpItemCarSchema.getCarKindCode().equals("H0") || (premPrpItemCarSchema.getCarKindCode().equals("G0"))|| (premPrpItemCarSchema.getCarKindCode().equals("M2")) || (premPrpItemCarSchema.getCarKindCode().equals("H1")))
					&& prpDrateFactorSchema.getFactorColumn().equals("SeatCount"))
					|| (premPrpItemCarSchema.getCarKindCode().equals("A0") && prpDrateFactorSchema.getFactorColumn().equals("TonCount"))
					|| ((premPrpItemCarSchema.getCarKindCode().charAt(0) == 'T' || premPrpItemCarSchema.getCarKindCode().equals("G1")  || premPrpItemCarSchema.getCarKindCode().equals("G2") || premPrpItemCarSchema.getCarKindCode().equals("G3") )&& prpDrateFactorSchema.getFactorColumn().equals("TonCount"))
					|| ((premPrpItemCarSchema.getCarKindCode().charAt(0) == 'T' || premPrpItemCarSchema.getCarKindCode().equals("G1")  || premPrpItemCarSchema.getCarKindCode().equals("G2") || premPrpItemCarSchema.getCarKindCode().equals("G3")) && prpDrateFactorSchema.getFactorColumn().equals("UseNatureCode") && !kindCode.equals("D2"))|| ((premPrpItemCarSchema.getCarKindCode().equals("J1")	|| premPrpItemCarSchema.getCarKindCode().equals("J2")|| premPrpItemCarSchema.getCarKindCode().equals("M0")|| premPrpItemCarSchema.getCarKindCode().equals("G1")	|| premPrpItemCarSchema.getCarKindCode().equals("G2") || premPrpItemCarSchema.getCarKindCode().equals("G3")|| premPrpItemCarSchema.getCarKindCode().equals("T\u2160")) && !kindCode.equals("Z")	
							&& ((prpDrateFactorSchema.getFactorColumn().equals("UseNatureCode")&& !(premPrpItemCarSchema.getCarKindCode().equals("M0")&& premPrpItemKindSchema.getKindCode().equals("B")&& premPrpItemCarSchema.getHKFlag().equals("1")))|| prpDrateFactorSchema.getFactorColumn().equals("SeatCount")	|| (prpDrateFactorSchema.getFactorColumn().equals("TonCount") && !(kindCode.equals("Q")|| kindCode.equals("G")))) && !(prpDrateFactorSchema.getFactorColumn().equals("UseNatureCode") && kindCode.equals("D2")))
					|| ((premPrpItemCarSchema.getCarKindCode().equals("TT")|| premPrpItemCarSchema.getCarKindCode().equals("N0")|| premPrpItemCarSchema.getCarKindCode().charAt(0) == 'T'|| premPrpItemCarSchema.getCarKindCode().equals("G1")|| premPrpItemCarSchema.getCarKindCode().equals("G2") || premPrpItemCarSchema.getCarKindCode().equals("G3")|| premPrpItemCarSchema.getCarKindCode().equals("T\u2160")) && (prpDrateFactorSchema.getFactorColumn().equals("SeatCount") || prpDrateFactorSchema.getFactorColumn().equals("TonCount")))
					|| ((premPrpItemCarSchema.getCarKindCode().equals("TT")|| premPrpItemCarSchema.getCarKindCode().equals("M0")|| premPrpItemCarSchema.getCarKindCode().equals("N0") || premPrpItemCarSchema.getCarKindCode().equals("G0")
							|| premPrpItemCarSchema.getCarKindCode().equals("G1")|| premPrpItemCarSchema.getCarKindCode().equals("G2") || premPrpItemCarSchema.getCarKindCode().equals("G3") || premPrpItemCarSchema.getCarKindCode().charAt(0) == 'T'|| premPrpItemCarSchema.getCarKindCode().equals("T\u2160")) && !kindCode.equals("Q")
							&& !premPrpItemKindSchema.getKindCode().equals("B")&& !premPrpItemKindSchema.getKindCode().equals("W")&& !premPrpItemKindSchema.getKindCode().equals("V1") 
						&& prpDrateFactorSchema.getFactorColumn().equals("Amount")&&!"L".equals(premPrpItemKindSchema.getKindCode())&&!"C6".equals(premPrpItemKindSchema.getKindCode())&&!premPrpItemKindSchema.getKindCode().equals("K10"))
					|| ((premPrpItemCarSchema.getCarKindCode().equals("M0")&& prpDrateFactorSchema.getFactorColumn().equals("TonCount") && kindCode.equals("G")))
					|| (!"J1".equals(premPrpItemCarSchema.getCarKindCode()) && !"J2".equals(premPrpItemCarSchema.getCarKindCode()) && "011".equals(prpDrateFactorSchema.getFactorCode()))
					|| ((premPrpItemCarSchema.getUseNatureCode().equals("8A") || premPrpItemCarSchema.getUseNatureCode().equals("85")) && prpDrateFactorSchema.getFactorCode().equals("008"))
					|| (!premPrpItemCarSchema.getUseNatureCode().equals("85") && !premPrpItemCarSchema.getUseNatureCode().equals("8A") && prpDrateFactorSchema.getFactorCode().equals("017"))
					|| ("8A".equals(premPrpItemCarSchema.getUseNatureCode()) && "005".equals(prpDrateFactorSchema.getFactorCode()))
					|| (!"8A".equals(premPrpItemCarSchema.getUseNatureCode()) && "018".equals(prpDrateFactorSchema.getFactorCode()))
					|| ((premPrpItemCarSchema.getCarKindCode().equals("M0") || premPrpItemCarSchema.getCarKindCode().equals("M2")) && prpDrateFactorSchema.getFactorCode().equals("011"))
					|| ((premPrpItemCarSchema.getCarKindCode().equals("M0") || premPrpItemCarSchema.getCarKindCode().equals("M2") || "J1".equals(premPrpItemCarSchema.getCarKindCode()) || "J2".equals(premPrpItemCarSchema.getCarKindCode())) && prpDrateFactorSchema.getFactorCode().equals("021"))
					|| ((premPrpItemCarSchema.getCarKindCode().equals("J1") || "M0".equals(premPrpItemCarSchema.getCarKindCode()) || premPrpItemCarSchema.getCarKindCode().equals("J2") || premPrpItemCarSchema.getCarKindCode().equals("M2")
							|| "T\u2160".equals(premPrpItemCarSchema.getCarKindCode()) || "T\u2161".endsWith(premPrpItemCarSchema.getCarKindCode()) || "T\u2162".endsWith(premPrpItemCarSchema.getCarKindCode())) && prpDrateFactorSchema.getFactorCode().equals("014"))
					|| ("B".equals(kindCode)
							? "M2".equals(premPrpItemCarSchema.getCarKindCode()) && prpDrateFactorSchema.getFactorCode().equals("004") && "0".equals(premPrpItemCarSchema.getHKFlag())
							: "M2".equals(premPrpItemCarSchema.getCarKindCode()) && prpDrateFactorSchema.getFactorCode().equals("004"))
					|| ("M2".equals(premPrpItemCarSchema.getCarKindCode()) && prpDrateFactorSchema.getFactorCode().equals("006"))
					|| (premPrpItemCarSchema.getCarKindCode().equals("H1") && (premPrpItemKindSchema.getKindCode().equals("B") || premPrpItemKindSchema.getKindCode().equals("G") || premPrpItemKindSchema.getKindCode().equals("F")
							|| premPrpItemKindSchema.getKindCode().equals("D11") || premPrpItemKindSchema.getKindCode().equals("D12") || premPrpItemKindSchema.getKindCode().equals("A"))
							&& (prpDrateFactorSchema.getFactorColumn().equals("SeatCount") || prpDrateFactorSchema.getFactorColumn().equals("TonCount")))
					|| (premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J' && prpDrateFactorSchema.getFactorColumn().equals("TonCount")))
				{
				
				} 
				else 
				{
					// Factor 016 does not read a field. It writes "0" when seatCount exceeds
					// pSeatCount and "1" otherwise; for example, 7 seats against 5 gives "0".
					if (prpDrateFactorSchema.getFactorCode().equals("016")) {
						if (premPrpItemCarSchema.getSeatCount() > premPrpItemCarSchema.getPSeatCount()) {
							ratecode1[Integer.parseInt(rateUsualSegment) - 1] = "0";
						} 
						else 
						{
							ratecode1[Integer.parseInt(rateUsualSegment) - 1] = "1";
						}
					} else {
						// A segment of "0" means the factor feeds no usual-rate position. Segment
						// text that is not a number makes Integer.parseInt throw
						// NumberFormatException.
						if (!rateUsualSegment.equals("0")) {
							fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema,premPrpInsuredSchema, premPrpItemKindSchema);
							ratecode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
						}
						// A rateType of "1" feeds the rate-group code, and "3" below feeds the
						// deduct-group code. Factors with any other rateType affect only the usual
						// segment.
						if (!rateGroupSegment.equals("0")	&& prpDrateFactorSchema.getRateType().equals("1")) {
							fieldValue = getFieldValue(prpDrateFactorSchema,premPrpMainSchema, premPrpItemCarSchema,premPrpInsuredSchema, premPrpItemKindSchema);
							rateGroupCode1[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;
						}
						if (!rateGroupSegment.equals("0") && prpDrateFactorSchema.getRateType().equals("3")) {
							fieldValue = getFieldValue(prpDrateFactorSchema,premPrpMainSchema, premPrpItemCarSchema,premPrpInsuredSchema, premPrpItemKindSchema);
							deductGroupCode1[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;
						}
					}

				}
			}
		}
		// Joins the segments back with commas and no trailing comma. For example,
		// {"1","5","0","0","0"} becomes "1,5,0,0,0".
		rateGroupCode = "";
		for (int i = 0; i < rateGroupCode1.length; i++) {
			if (i == rateGroupCode1.length - 1) {
				rateGroupCode = rateGroupCode + rateGroupCode1[i];
			} else {
				rateGroupCode = rateGroupCode + rateGroupCode1[i] + ",";
			}
		}
		deductGroupCode = "";
		for (int i = 0; i < deductGroupCode1.length; i++) {
			if (i == deductGroupCode1.length - 1) {
				deductGroupCode = deductGroupCode + deductGroupCode1[i];
			} else {
				deductGroupCode = deductGroupCode + deductGroupCode1[i] + ",";
			}
		}
		// Looks up the rate group with a fixed "1" argument and the joined group code. Only the
		// first returned row is used.
		blPrpDrateGroup.getRateGroupCode(dbPool,makeCom, "1", riskCode, kindCode,
				rateGroupCode, validDate);
		// When no group matches, the fallback group value is "00".
		if (blPrpDrateGroup.getSize() == 0) {
			rateTypeValue = "00";
		} else {
			rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}
		// The first two usual segments are forced to "1" and the rate group value. This overrides
		// any factor that was configured for segment 1 or 2.
		ratecode1[0] = "1";
		ratecode1[1] = rateTypeValue;

		premRateSchema.setRateGroup(rateTypeValue);
		// Joins the twenty segments in the same way, giving the key for the usual-rate lookup.
		rateCode = "";
		for (int i = 0; i < ratecode1.length; i++) {
			if (i == ratecode1.length - 1) {
				rateCode = rateCode + ratecode1[i];
			} else {
				rateCode = rateCode + ratecode1[i] + ",";
			}
		}
		
		
		// Rows come newest validDate first, so getArr(0) takes the most recent valid row. The
		// method relies on at least one row matching the built code.
		wherePart = " rateCode= '" + escapeLiteral(rateCode) + "'" + " and riskCode='"+ escapeLiteral(riskCode)	+ "'"+" and kindCode ='"+escapeLiteral(kindCode)+ "'"
				+ " AND validdate <= '" + escapeLiteral(validDate) + " '"+" and ValidStatus = '1'"+ " order by validDate desc";
		// Unlike the factor lookup, this query is not given dbPool.
		blPrpDrateUsual.query(wherePart);
		System.out.println("wherePart" + wherePart);
		prpDrateUsualSchema = blPrpDrateUsual.getArr(0);

		
		// Base premium, rate and rate period arrive as text. A value that is not a number throws
		// NumberFormatException.
		premRateSchema.setBasePremium(Double.parseDouble(prpDrateUsualSchema
				.getBasePremium()));
		premRateSchema.setRate(Double
				.parseDouble(prpDrateUsualSchema.getRate()));
		premRateSchema
				.setRatePeriod(Integer.parseInt(prpDrateUsualSchema.getRatePeriod()));
		// For kind B above 1000000, getFieldValue caps Amount at 1000000. The clause is re-run
		// with every "1000000" in it replaced by "500000", and that row's base premium goes into
		// basePremiumB. The replacement reaches any part of the clause holding those digits,
		// including the rate code.
		if(premPrpItemKindSchema.getAmount()>1000000&&premPrpItemKindSchema.getKindCode().equals("B")){
			String wherePartfive = wherePart.replaceAll("1000000","500000");
			blPrpDrateUsual.query(wherePartfive);		
			prpDrateUsualSchema = blPrpDrateUsual.getArr(0);
			premRateSchema.setBasePremiumB(Double.parseDouble(prpDrateUsualSchema
					.getBasePremium()));
		}

		return premRateSchema;
	}
	/**
	 * Doubles single quotes so the value stays inside one SQL string literal. A null stays null,
	 * and the string concatenation at the call sites then writes it as "null".
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	/**
	 * A factorFlag of "0" or "1" returns the getter's raw text; any other flag parses the value as
	 * a number and maps it to a band. The factor table picks the car, kind or, in the text branch
	 * only, main schema. The getter "get" + factorColumn must be declared on that exact class, or
	 * getDeclaredMethod throws NoSuchMethodException. An unknown table leaves the result at "0".
	 */
	public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema

	)
			
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		String fieldValue = "0";
		String factorTable = "";
		String factorColumn = "";
		Class cl = null;
		Method method = null;
		double fieldValue1 = 0;
		if (!prpDrateFactorSchema.getFactorFlag().equals("0") && !prpDrateFactorSchema.getFactorFlag().equals("1")) {
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();
			if (factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar")) {
				cl = premPrpItemCarSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				// The getter's result is turned into text and parsed, so a non-numeric or null
				// value throws NumberFormatException.
				fieldValue1 = Double.parseDouble(""+ method.invoke(premPrpItemCarSchema));
			}
			if (factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind")) {
				cl = premPrpItemKindSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue1 = Double.parseDouble(""+ method.invoke(premPrpItemKindSchema));
			}
			// Caps the amount at 1000000 for kinds B, B1 and W; for example, 1500000 is rated as
			// 1000000.
			if ((premPrpItemKindSchema.getKindCode().equals("B")||premPrpItemKindSchema.getKindCode().equals("B1")||premPrpItemKindSchema.getKindCode().equals("W")) && premPrpItemKindSchema.getAmount()>1000000 && factorColumn.equals("Amount")) {
				fieldValue1=1000000;
			}
			// Bands include their lower bound and exclude their upper bound. Moving an exact
			// boundary value just below it puts the value in the lower band. For example, with
			// bands "0~50" and "50~250", a value of 50 becomes 49 and matches "0~50".
			if (premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J' && factorColumn.equals("ExhaustScale")&&fieldValue1==14.7) {
				fieldValue1=14.6;
			}
			if (premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M' && factorColumn.equals("ExhaustScale")) {
				if(fieldValue1==50) {
					fieldValue1=49;
				}	
				if(fieldValue1==250) {
					fieldValue1=249;
				}	
			}
			// getFieldValueForNum returns "0" at once for 0. Using 0.01 instead lets a zero
			// UseYears or TonCount match a band that starts at 0, such as "0~1".
			if (factorColumn.equals("UseYears")&&fieldValue1==0) {
				fieldValue1=0.01;
			}
			if (factorColumn.equals("TonCount")&&fieldValue1==0) {
				fieldValue1=0.01;
			}
			// The result is the matched band text, for example "5~10", not the raw number.
			fieldValue =getFieldValueForNum(fieldValue1, prpDrateFactorSchema.getFactorValue());
		} else {
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();
			if (factorTable.equals("prptitemcar")|| factorTable.equals("prpcitemcar")) {
				cl = premPrpItemCarSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				// A null getter result becomes the text "null" here.
				fieldValue = "" + method.invoke(premPrpItemCarSchema);
			}
			if (factorTable.equals("prptitemkind")|| factorTable.equals("prpcitemkind")) {
				cl = premPrpItemKindSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = "" + method.invoke(premPrpItemKindSchema);
			}
			if (factorTable.equals("prptmain")|| factorTable.equals("prpcmain")) {
				cl = premPrpMainSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = "" + method.invoke(premPrpMainSchema);
			}
		}
		return fieldValue;
	}
	/**
	 * Matches a number against factorValue, written as comma-separated steps of hyphen-separated
	 * items. Each item is either one exact value or "low~high". Steps and items are checked in
	 * order, and the first match returns its text as written. For example, factorValue
	 * "0~5-5~10,10" with 7 returns "5~10". No match returns "0", and the hyphen split means no
	 * item can hold a negative number.
	 */
	public String getFieldValueForNum(double fieldValue1, String factorValue)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		String fieldValue = "0";
		String findFlag = "no";
		String step[] = null;
		String item[] = null;
		String value[] = null;
		double lowerValue = 0;
		double upperValue = 0;

		// Zero never reaches the bands and always yields "0".
		if (fieldValue1 == 0) {
			return "0";
		}
		step = StringUtils.split(factorValue, ",");
		for (int i = 0; i < step.length; i++) {
			findFlag = "no";
			item = StringUtils.split(step[i], "-");
			for (int j = 0; j < item.length; j++) {
				value = StringUtils.split(item[j], "~");
				if (value.length == 1) {
					// Exact items compare as doubles, so "10.0" matches 10 and is returned as
					// "10.0".
					if (Double.parseDouble(value[0]) == fieldValue1) {
						fieldValue = value[0];
						findFlag = "ok";
						break;
					}
				} else
				{
					lowerValue = Double.parseDouble(value[0]);
					upperValue = Double.parseDouble(value[1]);
					// With the upper bound excluded, 10 against "5~10" does not match and goes on
					// to later items.
					if (fieldValue1 >= lowerValue&& fieldValue1 < upperValue) {
						fieldValue = value[0] + "~" + value[1];
						findFlag = "ok";
						break;
					}
				}
			}
			// Stops the outer step loop once an inner item has matched, so earlier steps take
			// priority.
			if (findFlag.equals("ok")) {
				break;
			}
		}
		return fieldValue;
	}
}
