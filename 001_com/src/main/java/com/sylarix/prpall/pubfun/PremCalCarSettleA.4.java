package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleA {
	
    private static final Log logger = LogFactory.getLog(PremCalCarSettleA.class);

	public double getCAmountA(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblAmountA = 0.0;
		try {
			// This sums the Amount of every A row on the policy. Any parse failure or null is
			// logged and the partial sum reached so far is returned instead of being thrown, so
			// the declared exceptions never actually leave this method.
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
					dblAmountA += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
				}
			}
		} catch(IndexOutOfBoundsException iobe) {
			logger.error("getCAmountA(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getCAmountA(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getCAmountA(BLPolicy)", e);
		}
		return dblAmountA;
	}

	public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo) throws IndexOutOfBoundsException, NullPointerException, Exception {
		// If no row matches, the result is a new empty schema, never null. Callers cannot tell a
		// miss apart from a blank row.
		PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
		for(int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
			if(iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo)) {
				prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
				break;
			}
		}
		return prpCitemKindOldSchema;
	}
	
	/**
	 * iStrItemKindNo is not used. Matching is by kind code only, and the first row with that code
	 * wins.
	 */
	public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld,String iStrItemKindNo,String iKindCode) throws IndexOutOfBoundsException, NullPointerException, Exception {
		PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
		for(int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
			if(iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode)) {
				prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
				break;
			}
		}
		return prpCitemKindOldSchema;
	}

	public int getTdriverCount(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		int dbldriverCount = 0;
		// Every proposal driver row is counted, with no flag filtering, unlike getCdriverCount.
		dbldriverCount = iblProposal.getBLPrpTcarDriver().getSize();

		return dbldriverCount;
	}

	public int getCdriverCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		int dbldriverCount = 0;
		for (int i = 0; i < iblPolicy.getBLPrpCcarDriver().getSize(); i++) {
			// A driver is counted when its flag is empty or does not start with "D". A null flag
			// throws NullPointerException to the caller.
			if (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() == 0) {
				dbldriverCount++;
			} else if (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() > 0 && !iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0, 1).equals("D")) {
				dbldriverCount++;
			}
		}
		return dbldriverCount;
	}

	public double getTABFlag(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblABflag = 0.0;
		StringBuffer sbFlag = new StringBuffer("00");
		for(int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
			if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
				sbFlag.replace(0, 1, "1");
			} 
			if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
				sbFlag.replace(1, 2, "1");
			}
		}
		String strFlag = new String(sbFlag);
		// Result codes: 1.0 means both A and B are present, 2.0 means only B, and 0.0 means only A
		// or neither. Duplicate A or B rows set the same position again and do not change the
		// result.
		if(strFlag.equals("11")) {
			dblABflag = 1.0;
		} else if(strFlag.equals("01")) {
			dblABflag = 2.0;
		} else {
			dblABflag = 0.0;
		}		
		return dblABflag;
	}

	public double getCABFlag(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblABflag = 0.0;
		// Position 0 records an A row and position 1 records a B row. Each is set only for rows
		// with an empty flag or a flag not starting with "B".
		StringBuffer sbFlag = new StringBuffer("00");
		for(int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
				if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0) {
					sbFlag.replace(0, 1, "1");
				} else if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 0 && !(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)).equals("B")) {
					sbFlag.replace(0, 1, "1");
				}
			} 
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")) {
				if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0) {
					sbFlag.replace(1, 2, "1");
				} else if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 0 && !(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)).equals("B")) {
					sbFlag.replace(1, 2, "1");
				}
			}
		}
		String strFlag = new String(sbFlag);
		// These are the same codes as in getTABFlag: 1.0 for A and B, 2.0 for B only, 0.0
		// otherwise. Rows whose flag starts with "B" are ignored, so a policy whose only A row is
		// flagged "B" reports 2.0 if B is counted.
		if(strFlag.equals("11")) {
			dblABflag = 1.0;
		} else if(strFlag.equals("01")) {
			dblABflag = 2.0;
		} else {
			dblABflag = 0.0;
		}		
		return dblABflag;
	}

	public double getTaddiCount(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblAddiCount = 0.0;
		double dbld1Count = 0.0;
		for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
			// Each row whose kind code is outside A, B, D1, M1, G1, B0 and M counts as one
			// additional kind. dbld1Count is always 0 here, so it adds nothing.
			if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A") 
					&& !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B") 
					&& !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1") 
					&& !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M1") 
					&& !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G1") 
					&& !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B0") 
					&& !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M")) {
				dblAddiCount += 1.0;
			}
		}
		dblAddiCount += dbld1Count;
		return dblAddiCount;	  
	}

	public double getCaddiCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblAddiCount = 0.0;
		double dbld1Count = 0.0;
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") 
					&& !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") 
					&& !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1") 
					&& !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1") 
					&& !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G1") 
					&& !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B0") 
					&& !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M")) {
				// Rows flagged with a leading "B" are excluded from the count, the same rule
				// getCABFlag applies to A and B.
				if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0) {
					dblAddiCount += 1.0;
				} else if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 0 && !(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)).equals("B")) {
					dblAddiCount += 1.0;
				}
			}
		}
		dblAddiCount += dbld1Count;
		return dblAddiCount;	  
	}

	public double getTpeccancy(BLProposal blProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPeccancy = 0.0;
		double carPeccancy=0.0;
		//--驾驶员记录违章次数
		if (blProposal.getBLPrpTcarDriver().getSize() > 0) {
			dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy()));
		}
		//车辆记录违章次数
		carPeccancy=Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount()));
		
		// When neither the first driver nor the car records any violation, the result is 1, not 0.
		// A recorded count of 1 or 2 maps to 0 below, so 0 and 1 mean the opposite of their raw
		// counts.
		if(carPeccancy<=0 && dblPeccancy<=0){//均为0
			dblPeccancy=1;
		}else{//存在不为0的取大者
			if(carPeccancy>dblPeccancy){//车辆违章大于驾驶员违章，取车辆违章
				dblPeccancy=carPeccancy;
			}
	
			// Ranges: 1 to 2 violations become 0, 4 to 5 become 4, above 5 become 6. Exactly 3,
			// and any value between 2 and 3 or between 3 and 4, matches no branch and is returned
			// unchanged. So a count of 3 returns 3.0.
			if (dblPeccancy > 0 && dblPeccancy <= 2) {
				dblPeccancy = 0.00;
			} else if (dblPeccancy > 3 && dblPeccancy <= 5) {
				dblPeccancy = 4.0;
			} else if (dblPeccancy > 5) {
				dblPeccancy = 6.0;
			}
		}
		return dblPeccancy;
	}

	public double getCpeccancy(BLPolicy blPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPeccancy = 0.0;
		double carPeccancy=0.0;
		// Only the first driver row is consulted. If its flag starts with "D", the driver count
		// stays 0 and only the car's AddonCount can raise the result.
		if (blPolicy.getBLPrpCcarDriver().getSize() > 0) {
			if(blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length() == 0) {
				dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
			} else if(blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length() > 0 && !(blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().substring(0, 1)).equals("D")) {
				dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
			}
		}
		
		// This reads the first car row with no size check, so a policy with no car row throws
		// instead of returning a value.
		carPeccancy=Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount()));
		
		// Both counts at or below zero yield 1. This includes a first driver whose flag starts
		// with "D", whose peccancy is not read.
		if(carPeccancy<=0 && dblPeccancy<=0){//均为0
			dblPeccancy=1;
		}else{//存在不为0的取大者
			if(carPeccancy>dblPeccancy){//车辆违章大于驾驶员违章，取车辆违章
				dblPeccancy=carPeccancy;
			}
	
			// The bands are the same as in getTpeccancy: 1 to 2 becomes 0, 4 to 5 becomes 4, above
			// 5 becomes 6. Exactly 3 is returned as 3.0.
			if (dblPeccancy > 0 && dblPeccancy <= 2) {
				dblPeccancy = 0.00;
			} else if (dblPeccancy > 3 && dblPeccancy <= 5) {
				dblPeccancy = 4.0;
			} else if (dblPeccancy > 5) {
				dblPeccancy = 6.0;
			}
		}
		return dblPeccancy;
	}

	public PremPrpItemKindSchema getPrpTitemKindSchema(BLProposal blProposal, int ItemKindNo) throws IndexOutOfBoundsException, NullPointerException, Exception {
		int intArrNo = 0;
		PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
		try {
			// This looks up the row by the item kind number as a string. An out-of-range index or
			// a parse failure is logged, and the partly filled schema is returned with the fields
			// set before the failure.
			intArrNo = blProposal.getBLPrpTitemKind().search(String.valueOf(ItemKindNo));
			premPrpItemKindSchema.setRiskCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRiskCode());						// 险种代码
			premPrpItemKindSchema.setProposalNo(blProposal.getBLPrpTitemKind().getArr(intArrNo).getProposalNo());					// 投保单号码
			premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemKindNo())));				// 被保险标的序号
			premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFamilyNo())));						// 大类代码                         
			premPrpItemKindSchema.setFamilyName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFamilyName());						// 大类名称                       
			premPrpItemKindSchema.setKindCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode());							// 条款代码                         
			premPrpItemKindSchema.setKindName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindName());							// 条款名称                       
			premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemNo())));							// 项目序号                         
			premPrpItemKindSchema.setItemCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemCode());							// 项目代码                        
			premPrpItemKindSchema.setItemDetailName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemDetailName());					// 项目名称                          
			premPrpItemKindSchema.setModeCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModeCode());							// 可选代码                         
			premPrpItemKindSchema.setModeName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModeName());							// 可选名称                           
			premPrpItemKindSchema.setStartDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getStartDate());							// 起保日期                         
			premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getStartHour())));							// 起保时间                           
			premPrpItemKindSchema.setEndDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getEndDate());								// 终保日期                           
			premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getEndHour())));								// 终保时间                           
			premPrpItemKindSchema.setModel(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModel());									// 厂牌型号                        
			premPrpItemKindSchema.setBuyDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBuyDate());								// 购买日期                         
			premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAddressNo())));								// 地址序号                           
			premPrpItemKindSchema.setCalculateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getCalculateFlag());						// 计算方式                         
			premPrpItemKindSchema.setCurrency(blProposal.getBLPrpTitemKind().getArr(intArrNo).getCurrency());							// 货币代码                           
			premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getUnitAmount())));							// 单位保额                          
			premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getQuantity())));								// 数量                               
			premPrpItemKindSchema.setUnit(blProposal.getBLPrpTitemKind().getArr(intArrNo).getUnit());									// 单位                              
			premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getValue())));									// 总价值                             
			premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAmount())));									// 保险金额                          
			premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRate())));										// 费率                              
			premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRatePeriod())));						// 期间费率                        
			premPrpItemKindSchema.setShortrateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getShortRateFlag());					// 短期费率标志                        
			premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getShortRate())));								// 短期费率                         
			premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBasePremium())));							// 基本保费                          
			premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBenchMarkPremium())));						// 基准保费                        
			premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDiscount())));										// 折扣率                              
			premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAdjustRate())));								// 调整费率                         
			premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getPremium())));										// 保险费                              
			premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDeductibleRate())));					// 免赔率                            
			premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDeductible())));									// 免赔额                              
			premPrpItemKindSchema.setFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFlag());									// 标志                              

			// The change quantity, amount and premium are zeroed because a proposal row has no
			// prior version to compare against.
			premPrpItemKindSchema.setChgQuantity(0);		// 批改相关项目
			premPrpItemKindSchema.setChgAmount(0);
			premPrpItemKindSchema.setChgPremium(0);

			// Multi-kind data is set before the W/BM handling and before the multi-risk rate step
			// below, which receives this schema.
			premPrpItemKindSchema.setMultiKind(this.getMultiKindForT(blProposal));

			//W、BM 险别取 B 险别的基准保费和可选代码
			if(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("W") || blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("BM")){
				// Every B row overwrites the values, so with several B rows the last one wins.
				// With none, PremiumB and ModeCodeB keep their defaults.
				for(int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
					if(blProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
						premPrpItemKindSchema.setPremiumB(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium())));
						premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getModeCode()));				//可选代码
					}
				}
			}
			this.treatPrptMultiRiskRate(blProposal,premPrpItemKindSchema);
			
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpTitemKindSchema(BLProposal, int)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpTitemKindSchema(BLProposal, int)", npe);
		} catch (Exception e) {
			logger.error("getPrpTitemKindSchema(BLProposal, int)", e);
		}
		return premPrpItemKindSchema;
	}
}
