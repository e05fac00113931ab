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

public class PremCalCarSettleCI {

	/**
	 * 根据主信息、车辆、险别和被保险人信息生成保费计算因子
	 */
	public PremCalValueSchema SZgetCalValue(PremPrpMainSchema iPremPrpMainSchema
			, PremPrpItemCarSchema iPremPrpItemCarSchema
			, PremPrpItemKindSchema iPremPrpItemKindSchema
			, PremPrpInsuredSchema iPremPrpInsuredSchema
			, double dblABflag) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		PremCalValueSchema rPremCalValueSchema = new PremCalValueSchema();
		PremCalValueSrcSchema mPremCalValueSrcSchema = new PremCalValueSrcSchema();
		try {
			mPremCalValueSrcSchema.setClauseType(iPremPrpItemCarSchema
					.getClauseType());
			if (mPremCalValueSrcSchema.getClauseType().equals("F19")) {
				mPremCalValueSrcSchema.setClauseVer("2000");
			} else {
				mPremCalValueSrcSchema.setClauseVer("2002");
			}
			mPremCalValueSrcSchema.setRiskCode(iPremPrpItemKindSchema
					.getRiskCode());
			mPremCalValueSrcSchema.setKindCode(iPremPrpItemKindSchema
					.getKindCode());
			mPremCalValueSrcSchema.setItemKindNo(iPremPrpItemKindSchema
					.getItemKindNo());
			mPremCalValueSrcSchema.setUseNatureCode(iPremPrpItemCarSchema
					.getUseNatureCode());
			mPremCalValueSrcSchema.setCarKindCode(iPremPrpItemCarSchema
					.getCarKindCode());
			mPremCalValueSrcSchema.setInsuredType(iPremPrpInsuredSchema
					.getInsuredType());
			mPremCalValueSrcSchema.setBusinessSort(iPremPrpInsuredSchema
					.getBusinessSort());
			mPremCalValueSrcSchema.setSeatCount(iPremPrpItemCarSchema
					.getSeatCount());
			mPremCalValueSrcSchema.setTonCount(iPremPrpItemCarSchema
					.getTonCount());
			mPremCalValueSrcSchema.setExhaustScale(iPremPrpItemCarSchema
					.getExhaustScale());
			mPremCalValueSrcSchema.setUseYears(iPremPrpItemCarSchema
					.getUseYears());
			mPremCalValueSrcSchema.setModeCode(iPremPrpItemKindSchema
					.getModeCode());
			mPremCalValueSrcSchema.setPurchasePrice(iPremPrpItemCarSchema
					.getPurchasePrice());
			mPremCalValueSrcSchema.setAmount(iPremPrpItemKindSchema.getAmount());
			mPremCalValueSrcSchema.setStartDate(iPremPrpMainSchema.getOperateDate());
			rPremCalValueSchema = SZgetCalValueUsed(mPremCalValueSrcSchema,
													dblABflag);
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rPremCalValueSchema;
	}
	
	private PremCalValueSchema SZgetCalValueUsed(PremCalValueSrcSchema iPremCalValueSrcSchema,
			 double dblABflag) throws IndexOutOfBoundsException, NullPointerException, Exception{
		
		PremCalValueSchema rPremCalValueSchema = new PremCalValueSchema();
		String AreaGroupKind = "";
		try {
			rPremCalValueSchema.setClauseType(iPremCalValueSrcSchema
					.getClauseType()); // 条款类型
			if (iPremCalValueSrcSchema.getClauseVer().equals("2000")) {
				rPremCalValueSchema.setClauseVer(1);
			} else {
				rPremCalValueSchema.setClauseVer(2);
			}
			rPremCalValueSchema.setAreaGroup(0);
			rPremCalValueSchema.setRiskCode(iPremCalValueSrcSchema.getRiskCode());
			if (iPremCalValueSrcSchema.getKindCode().equals("A")) {
				rPremCalValueSchema.setKindCode(1);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("B")) {
				rPremCalValueSchema.setKindCode(2);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("D3")) {
				rPremCalValueSchema.setKindCode(3);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("D4")) {
				rPremCalValueSchema.setKindCode(4);
			}else if (iPremCalValueSrcSchema.getKindCode().equals("D2")) {
				rPremCalValueSchema.setKindCode(5);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("F")) {
				rPremCalValueSchema.setKindCode(6);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("G")) {
				rPremCalValueSchema.setKindCode(7);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("M")) {
				rPremCalValueSchema.setKindCode(8);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("W")) {
				rPremCalValueSchema.setKindCode(9);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("X")) {
				rPremCalValueSchema.setKindCode(10);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("Z")) {
				rPremCalValueSchema.setKindCode(11);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("PA")) {
				rPremCalValueSchema.setKindCode(20);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("PC")) {
				rPremCalValueSchema.setKindCode(21);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("PE")) {
				rPremCalValueSchema.setKindCode(22);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("PZ")) {
				rPremCalValueSchema.setKindCode(23);
			} else if (iPremCalValueSrcSchema.getKindCode().equals("V0")) {
				rPremCalValueSchema.setKindCode(24);
			}
			rPremCalValueSchema.setItemKindNo(iPremCalValueSrcSchema
					.getItemKindNo());

			if (iPremCalValueSrcSchema.getKindCode().equals("A")) {
				if (iPremCalValueSrcSchema.getUseNatureCode().equals("83")) {
					rPremCalValueSchema.setUseNatureCode(1);
				}
				if (iPremCalValueSrcSchema.getUseNatureCode().equals("92")) {
					rPremCalValueSchema.setUseNatureCode(2);
				}
				if (iPremCalValueSrcSchema.getUseNatureCode().equals("91")) {
					rPremCalValueSchema.setUseNatureCode(3);
				}
				if (iPremCalValueSrcSchema.getUseNatureCode().equals("93")) {
					rPremCalValueSchema.setUseNatureCode(4);
				}
			} else {
				if (iPremCalValueSrcSchema.getUseNatureCode().equals("83")) {
					rPremCalValueSchema.setUseNatureCode(1);
				} else {
					rPremCalValueSchema.setUseNatureCode(2);
				}
			}
			if (iPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("A")) {
				rPremCalValueSchema.setCarKindCode(1);
			}
			if (iPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("H")) {
				rPremCalValueSchema.setCarKindCode(2);
			}
			if (iPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("N")) {
				rPremCalValueSchema.setCarKindCode(2);
			}
			if (iPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("M")) {
				rPremCalValueSchema.setCarKindCode(3);
			}
			if (iPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("J")) {
				rPremCalValueSchema.setCarKindCode(4);
			}
			
			if (iPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("G")) {
				rPremCalValueSchema.setCarKindCode(7);
			}
			if (iPremCalValueSrcSchema.getCarKindCode().equals("TP")
					|| iPremCalValueSrcSchema.getCarKindCode().equals("TQ")) {
				rPremCalValueSchema.setCarKindCode(5);
			} else {
				if (iPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("T")) {
					rPremCalValueSchema.setCarKindCode(6);
				}
			}
			if (iPremCalValueSrcSchema.getKindCode().equals("A")
		      &&!iPremCalValueSrcSchema.getCarKindCode().equals("M0")
		      &&!iPremCalValueSrcSchema.getCarKindCode().equals("J1")
		      &&!iPremCalValueSrcSchema.getCarKindCode().equals("J2")) {
					rPremCalValueSchema.setCarKindCode(1);
			}
			
			if (iPremCalValueSrcSchema.getInsuredType().equals("1")) {
				rPremCalValueSchema.setInsuredType(1);
			} else if (iPremCalValueSrcSchema.getInsuredType().equals("2")) {
				rPremCalValueSchema.setInsuredType(2);
			}

			if (iPremCalValueSrcSchema.getBusinessSort().length() == 0) {
				rPremCalValueSchema.setBusinessSort(3);
			} else if (iPremCalValueSrcSchema.getBusinessSort().equals("16")) {
				rPremCalValueSchema.setBusinessSort(1);
			} else {
				rPremCalValueSchema.setBusinessSort(0);
			}

			rPremCalValueSchema.setSeatCount(iPremCalValueSrcSchema
					.getSeatCount());
			if (iPremCalValueSrcSchema.getKindCode().equals("G")) {
				if (iPremCalValueSrcSchema.getSeatCount() < 15
						&& iPremCalValueSrcSchema.getSeatCount() > 0) {
					rPremCalValueSchema.setSeatCount(0);
				}
				if (iPremCalValueSrcSchema.getSeatCount() >= 15) {
					rPremCalValueSchema.setSeatCount(20);
				}
			}
			if (iPremCalValueSrcSchema.getKindCode().equals("D4")) {
				if (iPremCalValueSrcSchema.getSeatCount() < 20
						&& iPremCalValueSrcSchema.getSeatCount() > 0) {
					rPremCalValueSchema.setSeatCount(0);
				}
				if (iPremCalValueSrcSchema.getSeatCount() >= 20) {
					rPremCalValueSchema.setSeatCount(20);
				}
			}
			rPremCalValueSchema.setTonCount(iPremCalValueSrcSchema.getTonCount());
			if (iPremCalValueSrcSchema.getKindCode().equals("B")) {
				if (iPremCalValueSrcSchema.getTonCount() < 2
						&& iPremCalValueSrcSchema.getTonCount() > 0) {
					rPremCalValueSchema.setTonCount(0);
				}
				if (iPremCalValueSrcSchema.getTonCount() >= 2
						&& iPremCalValueSrcSchema.getTonCount() < 10) {
					rPremCalValueSchema.setTonCount(2000);
				}
				if (iPremCalValueSrcSchema.getTonCount() >= 10) {
					rPremCalValueSchema.setTonCount(10000);
				}				
			}
			if (iPremCalValueSrcSchema.getKindCode().equals("B")&&iPremCalValueSrcSchema
				.getCarKindCode().substring(0,1)
				.equals("N")){
				rPremCalValueSchema.setTonCount(0);
			}
			if (iPremCalValueSrcSchema.getKindCode().equals("G")) {
				if (iPremCalValueSrcSchema.getTonCount() < 1.6
						&& iPremCalValueSrcSchema.getTonCount() > 0) {
					rPremCalValueSchema.setTonCount(0);
				}
				if (iPremCalValueSrcSchema.getTonCount() >= 1.6) {
					rPremCalValueSchema.setTonCount(2000);
				}
			}
			
			if(iPremCalValueSrcSchema.getKindCode().equals("D3")||iPremCalValueSrcSchema.getKindCode().equals("D4")){
				if(dblABflag==1){
					rPremCalValueSchema.setModeCode(2);
				}else if(dblABflag==2){
				rPremCalValueSchema.setModeCode(1);
				}
			}
			if (iPremCalValueSrcSchema.getKindCode().equals("G")){
				if(iPremCalValueSrcSchema.getModeCode().substring(0,1)
								.equals("A")){
					rPremCalValueSchema.setModeCode(1);
				}
				if(iPremCalValueSrcSchema.getModeCode().substring(0,1)
								.equals("B")){
					rPremCalValueSchema.setModeCode(2);
				}
				if(iPremCalValueSrcSchema.getModeCode().substring(0,1)
								.equals("C")){
					rPremCalValueSchema.setModeCode(3);
				}
				if(iPremCalValueSrcSchema.getModeCode().substring(0,1)
								.equals("D")){
					rPremCalValueSchema.setModeCode(4);
				}
			  }
			rPremCalValueSchema.setPurchasePrice(iPremCalValueSrcSchema
					.getPurchasePrice()
					/ 10000);
			rPremCalValueSchema.setAmount(iPremCalValueSrcSchema.getAmount() 
					/ 10000);
			if (rPremCalValueSchema.getAmount()>100)
				rPremCalValueSchema.setAmount(100);
			rPremCalValueSchema.setStartDate(iPremCalValueSrcSchema.getStartDate());	
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rPremCalValueSchema;
	}
	
	/**
	 * 从BLProposal计算投保单上除3个特设险种(PC、PZ、PE)外的总体标准保费
	 * 
	 * @param iBLProposal
	 *            投保单JavaBean,Proposal对象是xml到javabean的连接桥梁
	 * @exception IndexOutOfBoundsException
	 * @exception NullPointerException
	 * @exception Exception
	 * @return
	 */
	public double getTPremiumspe(BLProposal iBLProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremium = 0;
		try {
			for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {
				if(!iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PC")
						&&!iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PZ")
						&&!iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PE")){
				dblPremium = dblPremium
						+ Double.parseDouble(iBLProposal.getBLPrpTitemKind()
								.getArr(i).getBenchMarkPremium()); // 取标准总保费
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dblPremium;
	}

	/**
	 * 从BLPolicy计算保单上除3个特设险种(PC、PZ、PE)外的保费
	 * 
	 * @param iBLPolicy
	 *            保单JavaBean,Policy对象是xml到javabean的连接桥梁
	 * @param strOption
	 *            为"B"时取标准保费,否则取保费
	 * @exception IndexOutOfBoundsException
	 * @exception NullPointerException
	 * @exception Exception
	 * @return
	 */
	public double getCPremiumspe(BLPolicy iBLPolicy,String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremium = 0;
		try {
			for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
				if(!iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PC")
						&&!iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PZ")
						&&!iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PE")){
				if (strOption.equals("B")) {
					dblPremium = dblPremium
							+ Double.parseDouble(iBLPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()); // 取标准总保费
				} else {
					dblPremium = dblPremium
							+ Double.parseDouble(iBLPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()); // 取总保费
				}
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return dblPremium;
	}

	/**
	 * 从BLProposal 计算投保单上A、B两个基本险种的总体标准保费
	 * 
	 * @param iBLProposal
	 *            投保单JavaBean,BLProposal对象是xml到javabean的连接桥梁
	 * @exception IndexOutOfBoundsException
	 * @exception NullPointerException
	 * @exception Exception
	 * @return
	 */
	public double getTPremiumAB(BLProposal iBLProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumAB = 0;
		try {
			for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {

				if (iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A")
						|| iBLProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("B")) {
					dblPremiumAB = dblPremiumAB
							+ Double.parseDouble(iBLProposal
									.getBLPrpTitemKind().getArr(i)
									.getBenchMarkPremium()); // 取标准总保费
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return dblPremiumAB;
	}

	/**
	 * 从BLPolicy 计算保单上A、B两个基本险种的总体标准保费,标志位以"B"开头的险别不计入
	 * 
	 * @param iBLPolicy
	 *            保单JavaBean,BLPolicy对象是xml到javabean的连接桥梁
	 * @exception IndexOutOfBoundsException
	 * @exception NullPointerException
	 * @exception Exception
	 * @return
	 */
	public double getCPremiumAB(BLPolicy iBLPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumAB = 0;
		try {
			for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
				if ((iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.equals("A") || iBLPolicy.getBLPrpCitemKind().getArr(i)
						.getKindCode().equals("B"))
						&& (iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag()
								.length() == 0 || !iBLPolicy
								.getBLPrpCitemKind().getArr(i).getFlag()
								.substring(0, 1).equals("B"))) {
					dblPremiumAB = dblPremiumAB
							+ Double.parseDouble(iBLPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()); // 取标准总保费
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return dblPremiumAB;
	}


	/**
	 * 根据性别、驾龄和年龄计算因子表中的序号
	 * @throws Exception 
	 * @throws NullPointerException 
	 * @throws IndexOutOfBoundsException 
	 */
public double getValue(String sex, String driverYears, String ages) throws IndexOutOfBoundsException, NullPointerException, Exception {
        	
    double fieldValue = 0;
		int line = 0,col = 0,maxcol = 0;
		if (sex.equals("1"))
			fieldValue = 0;
		else
			fieldValue = 15;
		if (Double.parseDouble(driverYears) <= 1)
			line = 1;
		if (Double.parseDouble(driverYears) > 1 && Double.parseDouble(driverYears) <= 3) {
			line = 2;
		}
		if (Double.parseDouble(driverYears) > 3) {
			line = 3;
		}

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
		fieldValue = (line - 1) * maxcol + col + fieldValue; 
		return fieldValue;
	}
	/**
	 * 取投保单上第一个驾驶员的信息
	 * @throws Exception 
	 * @throws NullPointerException 
	 * @throws IndexOutOfBoundsException 
	 */
	
	public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal)
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpcarDriverSchema rPremPrpcarDriverSchema = new PremPrpcarDriverSchema();

		try {
			rPremPrpcarDriverSchema.setProposalNo(blProposal
					.getBLPrpTcarDriver().getArr(0).getProposalNo()); 
			rPremPrpcarDriverSchema.setRiskCode(blProposal
					.getBLPrpTcarDriver().getArr(0).getRiskCode()); 
			rPremPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blProposal
					.getBLPrpTcarDriver().getArr(0).getItemNo())); 
			rPremPrpcarDriverSchema.setSerialNo(
					ChgData.chgStrZero(blProposal
					.getBLPrpTcarDriver().getArr(0).getSerialNo())); 
			rPremPrpcarDriverSchema.setDrivingLicenseNo(blProposal
					.getBLPrpTcarDriver().getArr(0).getDrivingLicenseNo()); 
			rPremPrpcarDriverSchema.setChangelessFlag(blProposal
					.getBLPrpTcarDriver().getArr(0).getChangelessFlag());
			rPremPrpcarDriverSchema.setDriverName(blProposal
					.getBLPrpTcarDriver().getArr(0).getDriverName()); 
			rPremPrpcarDriverSchema.setIdentifyNumber(blProposal
					.getBLPrpTcarDriver().getArr(0).getIdentifyNumber()); 
			rPremPrpcarDriverSchema.setSex(blProposal
					.getBLPrpTcarDriver().getArr(0).getSex()); 
			rPremPrpcarDriverSchema.setAge(blProposal
					.getBLPrpTcarDriver().getArr(0).getAge());
			rPremPrpcarDriverSchema.setMarriage(blProposal
					.getBLPrpTcarDriver().getArr(0).getMarriage()); 
			rPremPrpcarDriverSchema.setDriverAddress(blProposal
					.getBLPrpTcarDriver().getArr(0).getDriverAddress()); 
			rPremPrpcarDriverSchema.setPossessNature(blProposal
					.getBLPrpTcarDriver().getArr(0).getPossessNature());
			rPremPrpcarDriverSchema.setBusinessSource(blProposal
					.getBLPrpTcarDriver().getArr(0).getBusinessSource()); 
			rPremPrpcarDriverSchema.setPeccancy(blProposal
					.getBLPrpTcarDriver().getArr(0).getPeccancy()); 
			rPremPrpcarDriverSchema.setAcceptLicenseDate(blProposal
					.getBLPrpTcarDriver().getArr(0).getAcceptLicenseDate());
			rPremPrpcarDriverSchema.setReceiveLicenseYear(blProposal
					.getBLPrpTcarDriver().getArr(0).getReceiveLicenseYear()); 
			rPremPrpcarDriverSchema.setDrivingYears(blProposal
					.getBLPrpTcarDriver().getArr(0).getDrivingYears()); 
			rPremPrpcarDriverSchema.setCauseTroubleTimes(blProposal
					.getBLPrpTcarDriver().getArr(0).getCauseTroubleTimes());
			rPremPrpcarDriverSchema.setAwardLicenseOrgan(blProposal
					.getBLPrpTcarDriver().getArr(0).getAwardLicenseOrgan()); 
			rPremPrpcarDriverSchema.setDrivingCarType(blProposal
					.getBLPrpTcarDriver().getArr(0).getDrivingCarType()); 
			rPremPrpcarDriverSchema.setAppliYearsType(blProposal
					.getBLPrpTcarDriver().getArr(0).getAppliYearType());
			rPremPrpcarDriverSchema.setFlag(blProposal
					.getBLPrpTcarDriver().getArr(0).getFlag()); 
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rPremPrpcarDriverSchema;
	}
}
