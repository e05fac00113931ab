package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.utility.string.ChgData;

// Prepares car insurance settlement figures: maps policy and proposal data to
// calculation values, totals premiums by kind, and derives driver-related values.
public class PremCalCarSettleTC {


    /**
     * Copies the car, kind, insured and main data into a source schema and converts it to numeric
     * codes. Any exception is printed and swallowed, so the caller may get an empty or partly
     * filled schema, never a thrown error.
     */
    public PremCalValueSchema SZgetCalValue(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,
    		PremPrpItemKindSchema premPrpItemKindSchema, PremPrpInsuredSchema premPrpInsuredSchema, double dblABflag)
    			throws IndexOutOfBoundsException, NullPointerException, Exception {
    	PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
    	PremCalValueSrcSchema premCalValueSrcSchema = new PremCalValueSrcSchema();
    	try {
    		premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.getClauseType());
    		// Only clause type "F19" is treated as version "2000"; every other type counts as
    		// "2002". A null clause type throws NullPointerException.
    		if (premCalValueSrcSchema.getClauseType().equals("F19"))
    			premCalValueSrcSchema.setClauseVer("2000");
    		else
    			premCalValueSrcSchema.setClauseVer("2002");
    		premCalValueSrcSchema.setRiskCode(premPrpItemKindSchema.getRiskCode());
    		premCalValueSrcSchema.setKindCode(premPrpItemKindSchema.getKindCode());
    		premCalValueSrcSchema.setItemKindNo(premPrpItemKindSchema.getItemKindNo());
    		premCalValueSrcSchema.setUseNatureCode(premPrpItemCarSchema.getUseNatureCode());
    		premCalValueSrcSchema.setCarKindCode(premPrpItemCarSchema.getCarKindCode());
    		premCalValueSrcSchema.setInsuredType(premPrpInsuredSchema.getInsuredType());
    		premCalValueSrcSchema.setBusinessSort(premPrpInsuredSchema.getBusinessSort());
    		premCalValueSrcSchema.setSeatCount(premPrpItemCarSchema.getSeatCount());
    		premCalValueSrcSchema.setTonCount(premPrpItemCarSchema.getTonCount());
    		premCalValueSrcSchema.setExhaustScale(premPrpItemCarSchema.getExhaustScale());
    		premCalValueSrcSchema.setUseYears(premPrpItemCarSchema.getUseYears());
    		premCalValueSrcSchema.setModeCode(premPrpItemKindSchema.getModeCode());
    		premCalValueSrcSchema.setPurchasePrice(premPrpItemCarSchema.getPurchasePrice());
    		premCalValueSrcSchema.setAmount(premPrpItemKindSchema.getAmount());
    		// The operate date serves as the start date.
    		premCalValueSrcSchema.setStartDate(premPrpMainSchema.getOperateDate());
    		premCalValueSchema = SZgetCalValueUsed(premCalValueSrcSchema,dblABflag);
    	} catch (IndexOutOfBoundsException iobe)  {
    		iobe.printStackTrace();				
		} catch (NullPointerException npe) {
			npe.printStackTrace();				
		} catch (Exception e) {
			e.printStackTrace();				
		}
    	return premCalValueSchema;				
    }
    
   /**
    * Translates code strings into the numeric codes the calculation uses. Fields whose source code
    * has no mapping keep the schema defaults. On an exception, every field after the failing step
    * stays unset.
    */
   private PremCalValueSchema SZgetCalValueUsed(PremCalValueSrcSchema premCalValueSrcSchema,double dblABflag) 
   		throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		String AreaGroupKind = "";
		try {
			premCalValueSchema.setClauseType(premCalValueSrcSchema.getClauseType());
			//条款版本
			if (premCalValueSrcSchema.getClauseVer().equals("2000"))
				premCalValueSchema.setClauseVer(1.0);
			else
				premCalValueSchema.setClauseVer(2.0);
			// The area group is always 0 here; AreaGroupKind is not read.
			premCalValueSchema.setAreaGroup(0.0);
			premCalValueSchema.setRiskCode(premCalValueSrcSchema.getRiskCode());
			//险别
			if (premCalValueSrcSchema.getKindCode().equals("A"))
				premCalValueSchema.setKindCode(1.0);
			else
				if (premCalValueSrcSchema.getKindCode().equals("B"))
					premCalValueSchema.setKindCode(2.0);
				else
					if (premCalValueSrcSchema.getKindCode().equals("D3"))
						premCalValueSchema.setKindCode(3.0);
					else
						if (premCalValueSrcSchema.getKindCode().equals("D4"))
							premCalValueSchema.setKindCode(4.0);
						else
							if (premCalValueSrcSchema.getKindCode().equals("D2"))
								premCalValueSchema.setKindCode(5.0);
							else	
								if (premCalValueSrcSchema.getKindCode().equals("F"))
									premCalValueSchema.setKindCode(6.0);
								else
									if (premCalValueSrcSchema.getKindCode().equals("G")) 
										premCalValueSchema.setKindCode(7.0);
									else
										if (premCalValueSrcSchema.getKindCode().equals("M")) 
											premCalValueSchema.setKindCode(8.0);
										else
											if (premCalValueSrcSchema.getKindCode().equals("W")) 
												premCalValueSchema.setKindCode(9.0);
											else
												if (premCalValueSrcSchema.getKindCode().equals("X")) 
													premCalValueSchema.setKindCode(10.0);
												else
													if (premCalValueSrcSchema.getKindCode().equals("Z")) 
														premCalValueSchema.setKindCode(11.0);
													else
														if (premCalValueSrcSchema.getKindCode().equals("PA")) 
															premCalValueSchema.setKindCode(20.0);
														else
															if (premCalValueSrcSchema.getKindCode().equals("PC")) 
																premCalValueSchema.setKindCode(21.0);
															else
																if (premCalValueSrcSchema.getKindCode().equals("PE")) 
																	premCalValueSchema.setKindCode(22.0);
																else
																	if (premCalValueSrcSchema.getKindCode().equals("PZ")) 
																		premCalValueSchema.setKindCode(23.0);
																	else
																		if (premCalValueSrcSchema.getKindCode().equals("V0")) 
																			premCalValueSchema.setKindCode(24.0);
			premCalValueSchema.setItemKindNo(premCalValueSrcSchema.getItemKindNo());
			//使用性质
			if (premCalValueSrcSchema.getKindCode().equals("A")) {
				// These are independent ifs rather than else-if. A kind "A" use-nature code other
				// than 83, 92, 91 or 93 leaves the use nature unset.
				if (premCalValueSrcSchema.getUseNatureCode().equals("83"))
					premCalValueSchema.setUseNatureCode(1.0);
				if (premCalValueSrcSchema.getUseNatureCode().equals("92"))
					premCalValueSchema.setUseNatureCode(2.0);
				if (premCalValueSrcSchema.getUseNatureCode().equals("91"))
					premCalValueSchema.setUseNatureCode(3.0);
				if (premCalValueSrcSchema.getUseNatureCode().equals("93"))
					premCalValueSchema.setUseNatureCode(4.0);
			} else {
				if (premCalValueSrcSchema.getUseNatureCode().equals("83"))
					premCalValueSchema.setUseNatureCode(1.0);
				else
					premCalValueSchema.setUseNatureCode(2.0);
			}
			//车辆种类
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("A"))
				premCalValueSchema.setCarKindCode(1.0);
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("H"))
				premCalValueSchema.setCarKindCode(2.0);
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("N"))
				premCalValueSchema.setCarKindCode(2.0);
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M"))
				premCalValueSchema.setCarKindCode(3.0);
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("J"))
				premCalValueSchema.setCarKindCode(4.0);
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G"))
				premCalValueSchema.setCarKindCode(7.0);
			// "TP" and "TQ" map to 5.0; every other code starting with "T" maps to 6.0. A prefix
			// that matches none of these tests leaves the car kind unset.
			if (premCalValueSrcSchema.getCarKindCode().equals("TP") || premCalValueSrcSchema.getCarKindCode().equals("TQ"))
				premCalValueSchema.setCarKindCode(5.0);
			else 
				if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("T"))
					premCalValueSchema.setCarKindCode(6.0);
			// This override runs after the prefix mapping above, so for kind "A" every car kind
			// except "M0" and those starting with 'J' ends up as 1.0. charAt(0) throws on an empty
			// car kind code.
			if (premCalValueSrcSchema.getKindCode().equals("A") && (!premCalValueSrcSchema.getCarKindCode().equals("M0")
					&& !(premCalValueSrcSchema.getCarKindCode().charAt(0) == 'J'))) 
				premCalValueSchema.setCarKindCode(1.0);
			// An insured type other than "1" or "2" is left unset.
			if (premCalValueSrcSchema.getInsuredType().equals("1"))
				premCalValueSchema.setInsuredType(1.0);
			else 
				if (premCalValueSrcSchema.getInsuredType().equals("2"))
					premCalValueSchema.setInsuredType(2.0);
			// An empty business sort maps to 3.0, "16" maps to 1.0 and anything else maps to 0.0.
			if (premCalValueSrcSchema.getBusinessSort().length() == 0)
				premCalValueSchema.setBusinessSort(3.0);
			else 
				if (premCalValueSrcSchema.getBusinessSort().equals("16"))
					premCalValueSchema.setBusinessSort(1.0);
				else 
					premCalValueSchema.setBusinessSort(0.0);
			premCalValueSchema.setSeatCount(premCalValueSrcSchema.getSeatCount());
			//座位数
			if (premCalValueSrcSchema.getKindCode().equals("G")) {
				// Seat counts of 0 or less keep the raw value copied above; only positive counts
				// are banded.
				if (premCalValueSrcSchema.getSeatCount() < 15 && premCalValueSrcSchema.getSeatCount() > 0)
					premCalValueSchema.setSeatCount(0.0);
				if (premCalValueSrcSchema.getSeatCount() >= 15)
					premCalValueSchema.setSeatCount(20.0);
			}
			if (premCalValueSrcSchema.getKindCode().equals("D4")) {
				if (premCalValueSrcSchema.getSeatCount() < 20 && premCalValueSrcSchema.getSeatCount() > 0)
					premCalValueSchema.setSeatCount(0.0);
				if (premCalValueSrcSchema.getSeatCount() >= 20)
					premCalValueSchema.setSeatCount(20.0);
			}
			premCalValueSchema.setTonCount(premCalValueSrcSchema.getTonCount());
			//吨位数
			if (premCalValueSrcSchema.getKindCode().equals("B")) {
				// Tonnage is replaced by a band value: (0,2) gives 0, [2,10) gives 2000 and 10 or
				// more gives 10000. A tonnage of 0 or less keeps the raw value copied in the line
				// above.
				if (premCalValueSrcSchema.getTonCount() < 2 && premCalValueSrcSchema.getTonCount() > 0)
					premCalValueSchema.setTonCount(0.0);
				if (premCalValueSrcSchema.getTonCount() >= 2 && premCalValueSrcSchema.getTonCount() < 10)
					premCalValueSchema.setTonCount(2000.0);
				if (premCalValueSrcSchema.getTonCount() >= 10)
					premCalValueSchema.setTonCount(10000.0);
			}
			// For kind "B", car kinds starting with "N" override the tonnage band to 0.0 whatever
			// their tonnage.
			if (premCalValueSrcSchema.getKindCode().equals("B") && 
				premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("N"))
				premCalValueSchema.setTonCount(0.0);
			if (premCalValueSrcSchema.getKindCode().equals("G")) {
				// The kind "G" tonnage threshold is 1.6, so a value such as 1.5 gives 0 and 1.6
				// gives 2000.
				if (premCalValueSrcSchema.getTonCount() < 1.6 && premCalValueSrcSchema.getTonCount() > 0)
					premCalValueSchema.setTonCount(0.0);
				if (premCalValueSrcSchema.getTonCount() >= 1.6)
					premCalValueSchema.setTonCount(2000.0);
			}
			//计算方式
			if (premCalValueSrcSchema.getKindCode().equals("D3") || premCalValueSrcSchema.getKindCode().equals("D4")) {
				// The mapping is crossed: a flag of 1.0 gives mode 2.0 and a flag of 2.0 gives
				// mode 1.0. Any other flag leaves the mode unset for D3 and D4.
				if (dblABflag == 1.0)
					premCalValueSchema.setModeCode(2.0);
				else 
					if (dblABflag == 2.0)
						premCalValueSchema.setModeCode(1.0);
			}
			if (premCalValueSrcSchema.getKindCode().equals("G")) {
				// The mode is mapped by its first letter only; an empty mode code throws here.
				if (premCalValueSrcSchema.getModeCode().substring(0,1).equals("A"))
					premCalValueSchema.setModeCode(1.0);
				if (premCalValueSrcSchema.getModeCode().substring(0,1).equals("B"))
					premCalValueSchema.setModeCode(2.0);
				if (premCalValueSrcSchema.getModeCode().substring(0,1).equals("C"))
					premCalValueSchema.setModeCode(3.0);
				if (premCalValueSrcSchema.getModeCode().substring(0,1).equals("D"))
					premCalValueSchema.setModeCode(4.0);
			}
			// Price and amount are scaled by 1/10000, and the amount is capped at 100. For
			// example, an amount of 1,500,000 gives 150, which is capped to 100.
			premCalValueSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() / 10000);
			premCalValueSchema.setAmount(premCalValueSrcSchema.getAmount()/10000);
			if (premCalValueSchema.getAmount() > 100)
				premCalValueSchema.setAmount(100);
			premCalValueSchema.setStartDate(premCalValueSrcSchema.getStartDate());
		} catch (IndexOutOfBoundsException iobe)  {
    		iobe.printStackTrace();				
		} catch (NullPointerException npe) {
			npe.printStackTrace();				
		} catch (Exception e) {
			e.printStackTrace();				
		}
		return premCalValueSchema;
	}

   /**
    * Sums benchmark premiums over every kind except PC, PZ and PE. A parse failure stops the loop,
    * and the sum collected so far is returned.
    */
   public double getTPremiumspe(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremium = 0;
 		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PC") &&
					!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PZ") &&
					!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PE"))
					dblPremium += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
 			} 
	 	} catch (IndexOutOfBoundsException iobe)  {
    		iobe.printStackTrace();				
		} catch (NullPointerException npe) {
			npe.printStackTrace();				
		} catch (Exception e) {
			e.printStackTrace();				
		}		
 		return dblPremium;
 	}

    /**
     * With option "B" this sums benchmark premiums; any other option, including lowercase "b",
     * sums actual premiums. A null option throws and returns 0.
     */
    public double getCPremiumspe(BLPolicy iblPolicy,String strOption) throws IndexOutOfBoundsException,
    		NullPointerException, Exception {
		double dblPremium = 0;
 		try {
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PC") &&
					!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PZ") &&
					!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PE")) {
					if (strOption.equals("B"))
						dblPremium += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
				  	else 
				  		dblPremium += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium());
				}	 		
			}
 		} catch (IndexOutOfBoundsException iobe)  {
    		iobe.printStackTrace();				
		} catch (NullPointerException npe) {
			npe.printStackTrace();				
		} catch (Exception e) {
			e.printStackTrace();				
		}		
 		return dblPremium;
 	}


    /**
     * Sums benchmark premiums for kinds "A" and "B" only. An empty list gives 0.
     */
    public double getTPremiumAB(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumAB = 0;
 		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A") ||
					iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B"))
					dblPremiumAB += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
 			} 
	 	} catch (IndexOutOfBoundsException iobe)  {
    		iobe.printStackTrace();				
		} catch (NullPointerException npe) {
			npe.printStackTrace();				
		} catch (Exception e) {
			e.printStackTrace();				
		}		
 		return dblPremiumAB;
 	}

	/**
	 * Items whose flag starts with "B" are excluded, while an empty flag is kept. The length check
	 * must come first, or substring would throw on an empty flag.
	 */
	public double getCPremiumAB(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumAB = 0;
 		try {
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				if ((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") ||
					iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")) && 
					(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
					!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
					dblPremiumAB += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
 			} 
	 	} catch (IndexOutOfBoundsException iobe)  {
    		iobe.printStackTrace();				
		} catch (NullPointerException npe) {
			npe.printStackTrace();				
		} catch (Exception e) {
			e.printStackTrace();				
		}		
 		return dblPremiumAB;
 	}	
	
	public double getValue(String sex,String driverYears,String ages) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double fieldValue = 0;
		int line = 0, col = 0, maxcol = 0 ;
		if (sex.equals("1"))
			fieldValue = 0.0;
		else 
			fieldValue = 15.0;
		// Driving years of 1 or less, including 0 and negative values, fall into line 1. Each
		// parse throws NumberFormatException on non-numeric text, which this method does not
		// catch.
		if (Double.parseDouble(driverYears) <= 1)
			line = 1;
		if (Double.parseDouble(driverYears) >1 && Double.parseDouble(driverYears) <= 3)
			line = 2;
		if (Double.parseDouble(driverYears) > 3)
			line = 3;
		// Age bands are half-open, [25,30) and so on, so exactly 25 lands in col 2. A NaN age
		// matches no band and leaves col at 0.
		if (Double.parseDouble(ages) < 25)
			col = 1;
		if (Double.parseDouble(ages) >= 25 && Double.parseDouble(ages) < 30)
			col = 2;
		if (Double.parseDouble(ages) >= 30 && Double.parseDouble(ages) < 40)
			col = 3;
		if (Double.parseDouble(ages) >= 40 && Double.parseDouble(ages) < 50)
			col = 4;
		if (Double.parseDouble(ages) >= 50)
			col = 5;
		maxcol = 5;
		// Flattens the table as (line-1)*5 + col, plus 15 for any sex other than "1". For example,
		// 2 driving years and age 35 give line 2 and col 3, so 5 + 3 = 8 when sex is "1" and 23
		// otherwise. Results run 1..15 and 16..30.
		fieldValue = (line-1) * maxcol + col + fieldValue; 
		return fieldValue;
	}
	/**
	 * Copies only the first driver. With no drivers, getArr(0) throws, and the exception is
	 * swallowed, so an empty schema is returned.
	 */
	public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();		
		try {
			premPrpcarDriverSchema.setProposalNo(blProposal.getBLPrpTcarDriver().getArr(0).getProposalNo());//投保单号码
			premPrpcarDriverSchema.setRiskCode(blProposal.getBLPrpTcarDriver().getArr(0).getRiskCode());//业务险种代码
			// Item and serial numbers pass through ChgData.chgStrZero before being set.
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getItemNo()));//标的序号
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getSerialNo()));//顺序号
			premPrpcarDriverSchema.setDrivingLicenseNo(blProposal.getBLPrpTcarDriver().getArr(0).getDrivingLicenseNo());//驾驶证号
			premPrpcarDriverSchema.setChangelessFlag(blProposal.getBLPrpTcarDriver().getArr(0).getChangelessFlag());
			premPrpcarDriverSchema.setDriverName(blProposal.getBLPrpTcarDriver().getArr(0).getDriverName());//驾驶人姓名
			premPrpcarDriverSchema.setIdentifyNumber(blProposal.getBLPrpTcarDriver().getArr(0).getIdentifyNumber());//证件号码
			premPrpcarDriverSchema.setSex(blProposal.getBLPrpTcarDriver().getArr(0).getSex());
			premPrpcarDriverSchema.setAge(blProposal.getBLPrpTcarDriver().getArr(0).getAge());//驾驶人年龄
			premPrpcarDriverSchema.setMarriage(blProposal.getBLPrpTcarDriver().getArr(0).getMarriage());
			premPrpcarDriverSchema.setDriverAddress(blProposal.getBLPrpTcarDriver().getArr(0).getDriverAddress());
			premPrpcarDriverSchema.setPossessNature(blProposal.getBLPrpTcarDriver().getArr(0).getPossessNature());
			premPrpcarDriverSchema.setBusinessSource(blProposal.getBLPrpTcarDriver().getArr(0).getBusinessSource());
 			premPrpcarDriverSchema.setPeccancy(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy());
            premPrpcarDriverSchema.setAcceptLicenseDate(blProposal.getBLPrpTcarDriver().getArr(0).getAcceptLicenseDate());     
			premPrpcarDriverSchema.setReceiveLicenseYear(blProposal.getBLPrpTcarDriver().getArr(0).getReceiveLicenseYear());
			// A driving-years value of "0" becomes "0.1"; other values such as "0.0" are copied as
			// they are.
			if (blProposal.getBLPrpTcarDriver().getArr(0).getDrivingYears().equals("0"))
				premPrpcarDriverSchema.setDrivingYears("0.1");
			else
				premPrpcarDriverSchema.setDrivingYears(blProposal.getBLPrpTcarDriver().getArr(0).getDrivingYears());
			premPrpcarDriverSchema.setCauseTroubleTimes(blProposal.getBLPrpTcarDriver().getArr(0).getCauseTroubleTimes());
			premPrpcarDriverSchema.setAwardLicenseOrgan(blProposal.getBLPrpTcarDriver().getArr(0).getAwardLicenseOrgan());
			premPrpcarDriverSchema.setDrivingCarType(blProposal.getBLPrpTcarDriver().getArr(0).getDrivingCarType());
			premPrpcarDriverSchema.setAppliYearsType(blProposal.getBLPrpTcarDriver().getArr(0).getAppliYearType());
			premPrpcarDriverSchema.setFlag(blProposal.getBLPrpTcarDriver().getArr(0).getFlag());

		} catch (IndexOutOfBoundsException iobe)  {
    		iobe.printStackTrace();				
		} catch (NullPointerException npe) {
			npe.printStackTrace();				
		} catch (Exception e) {
			e.printStackTrace();				
		}		
		return premPrpcarDriverSchema;
	}
	
}
