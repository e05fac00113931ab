package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleCI {
	/** log object */
	private static final Log logger = LogFactory.getLog(PremCalCarSettleCI.class);
	/**
	 * 车辆驾驶人信息
	 * @param	blProposal
	 * @return	PremPrpcarDriverSchema
	 */
	public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		try {
			premPrpcarDriverSchema.setProposalNo(blProposal.getBLPrpTcarDriver().getArr(0).getProposalNo());                  //投保单号码
			premPrpcarDriverSchema.setRiskCode(blProposal.getBLPrpTcarDriver().getArr(0).getRiskCode());               //险种代码
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getItemNo()));                 //序号
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getSerialNo()));               //驾驶人顺序号
			premPrpcarDriverSchema.setDrivingLicenseNo(blProposal.getBLPrpTcarDriver().getArr(0).getDrivingLicenseNo());       //驾驶人驾照
			premPrpcarDriverSchema.setChangelessFlag(blProposal.getBLPrpTcarDriver().getArr(0).getChangelessFlag());          //不变更驾驶人标记
			premPrpcarDriverSchema.setDriverName(blProposal.getBLPrpTcarDriver().getArr(0).getDriverName());               //姓名
			premPrpcarDriverSchema.setIdentifyNumber(blProposal.getBLPrpTcarDriver().getArr(0).getIdentifyNumber());          //证件号码
			premPrpcarDriverSchema.setSex(blProposal.getBLPrpTcarDriver().getArr(0).getSex());                     //性别
			premPrpcarDriverSchema.setAge(blProposal.getBLPrpTcarDriver().getArr(0).getAge());                       //年龄
			premPrpcarDriverSchema.setMarriage(blProposal.getBLPrpTcarDriver().getArr(0).getMarriage());                //婚姻状况
			premPrpcarDriverSchema.setDriverAddress(blProposal.getBLPrpTcarDriver().getArr(0).getDriverAddress());           //地址
			premPrpcarDriverSchema.setPossessNature(blProposal.getBLPrpTcarDriver().getArr(0).getPossessNature());           //持证性质
			premPrpcarDriverSchema.setBusinessSource(blProposal.getBLPrpTcarDriver().getArr(0).getBusinessSource());          //业务来源
			premPrpcarDriverSchema.setPeccancy(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy());               //交通违章次数
			premPrpcarDriverSchema.setAcceptLicenseDate(blProposal.getBLPrpTcarDriver().getArr(0).getAcceptLicenseDate());      //领取驾照日期
			premPrpcarDriverSchema.setReceiveLicenseYear(blProposal.getBLPrpTcarDriver().getArr(0).getReceiveLicenseYear());     //领取驾照年份
			premPrpcarDriverSchema.setDrivingYears(blProposal.getBLPrpTcarDriver().getArr(0).getDrivingYears());           //驾龄
			premPrpcarDriverSchema.setCauseTroubleTimes(blProposal.getBLPrpTcarDriver().getArr(0).getCauseTroubleTimes());     //发生出险次数
			premPrpcarDriverSchema.setAwardLicenseOrgan(blProposal.getBLPrpTcarDriver().getArr(0).getAwardLicenseOrgan());      //发证机关
			premPrpcarDriverSchema.setDrivingCarType(blProposal.getBLPrpTcarDriver().getArr(0).getDrivingCarType());       //准驾车型
			premPrpcarDriverSchema.setAppliYearsType(blProposal.getBLPrpTcarDriver().getArr(0).getAppliYearType());        //申请人年份类别
			premPrpcarDriverSchema.setFlag(blProposal.getBLPrpTcarDriver().getArr(0).getFlag()); //标志位
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpTcarDriverSchema(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpTcarDriverSchema(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getPrpTcarDriverSchema(BLProposal)", e);
		}
		return premPrpcarDriverSchema;
	}

	/**
	 * 车辆告知驾驶人信息
	 * @param	blPolicy
	 * @return	PremPrpcarDriverSchema
	 */
	public PremPrpcarDriverSchema getPrpCcarDriverSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		try {
			premPrpcarDriverSchema.setPolicyNo(blPolicy.getBLPrpCcarDriver().getArr(0).getProposalNo());                       //保单号码
			premPrpcarDriverSchema.setRiskCode(blPolicy.getBLPrpCcarDriver().getArr(0).getRiskCode());              //险种代码
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getItemNo()));                        //序号
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getSerialNo()));                      //驾驶人顺序号
			premPrpcarDriverSchema.setDrivingLicenseNo(blPolicy.getBLPrpCcarDriver().getArr(0).getDrivingLicenseNo());         //驾驶人驾照
			premPrpcarDriverSchema.setChangelessFlag(blPolicy.getBLPrpCcarDriver().getArr(0).getChangelessFlag());            //不变更驾驶人标记
			premPrpcarDriverSchema.setDriverName(blPolicy.getBLPrpCcarDriver().getArr(0).getDriverName());                  //姓名
			premPrpcarDriverSchema.setIdentifyNumber(blPolicy.getBLPrpCcarDriver().getArr(0).getIdentifyNumber());           //证件号码
			premPrpcarDriverSchema.setSex(blPolicy.getBLPrpCcarDriver().getArr(0).getSex());                      //性别
			premPrpcarDriverSchema.setAge(blPolicy.getBLPrpCcarDriver().getArr(0).getAge());                        //年龄
			premPrpcarDriverSchema.setMarriage(blPolicy.getBLPrpCcarDriver().getArr(0).getMarriage());                 //婚姻状况
			premPrpcarDriverSchema.setDriverAddress(blPolicy.getBLPrpCcarDriver().getArr(0).getDriverAddress());             //地址
			premPrpcarDriverSchema.setPossessNature(blPolicy.getBLPrpCcarDriver().getArr(0).getPossessNature());             //持证性质
			premPrpcarDriverSchema.setBusinessSource(blPolicy.getBLPrpCcarDriver().getArr(0).getBusinessSource());            //业务来源
			premPrpcarDriverSchema.setPeccancy(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy());                //交通违章次数
			premPrpcarDriverSchema.setAcceptLicenseDate(blPolicy.getBLPrpCcarDriver().getArr(0).getAcceptLicenseDate());       //领取驾照日期
			premPrpcarDriverSchema.setReceiveLicenseYear(blPolicy.getBLPrpCcarDriver().getArr(0).getReceiveLicenseYear());      //领取驾照年份
			premPrpcarDriverSchema.setDrivingYears(blPolicy.getBLPrpCcarDriver().getArr(0).getDrivingYears());            //驾龄
			premPrpcarDriverSchema.setCauseTroubleTimes(blPolicy.getBLPrpCcarDriver().getArr(0).getCauseTroubleTimes());      //发生出险次数
			premPrpcarDriverSchema.setAwardLicenseOrgan(blPolicy.getBLPrpCcarDriver().getArr(0).getAwardLicenseOrgan());       //发证机关
			premPrpcarDriverSchema.setDrivingCarType(blPolicy.getBLPrpCcarDriver().getArr(0).getDrivingCarType());         //准驾车型
			premPrpcarDriverSchema.setAppliYearsType(blPolicy.getBLPrpCcarDriver().getArr(0).getAppliYearType());          //申请人年份类别
			premPrpcarDriverSchema.setFlag(blPolicy.getBLPrpCcarDriver().getArr(0).getFlag());                  //标志位
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpCcarDriverSchema(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpCcarDriverSchema(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getPrpCcarDriverSchema(BLPolicy)", e);
		}
		return premPrpcarDriverSchema;
	}

	/**
	 * 车险S车辆信息扩展表
	 * @param	blProposal
	 * @return	PremPrpItemCarExtSchema
	 */
	public PremPrpItemCarExtSchema getPrpTitemCarExtSchema(BLProposal blProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();
		try {
			premPrpItemCarExtSchema.setProposalNo(blProposal.getBLPrpTitemCarExt().getArr(0).getProposalNo());		//投保单号码
			premPrpItemCarExtSchema.setRiskCode(blProposal.getBLPrpTitemCarExt().getArr(0).getRiskCode());			//险种代码
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blProposal.getBLPrpTitemCarExt().getArr(0).getItemNo()));                  //序号
			premPrpItemCarExtSchema.setCarGoodsType(blProposal.getBLPrpTitemCarExt().getArr(0).getCarGoodsType());      //货物种类
			premPrpItemCarExtSchema.setNoClaimFavorType(blProposal.getBLPrpTitemCarExt().getArr(0).getNoClaimFavorType());   //无赔款优待类别
			premPrpItemCarExtSchema.setDamagedFactorGrade(blProposal.getBLPrpTitemCarExt().getArr(0).getDamagedFactorGrade());  //车损险上年赔付率等级
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpTitemCarExtSchema(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpTitemCarExtSchema(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getPrpTitemCarExtSchema(BLProposal)", e);
		}
		return premPrpItemCarExtSchema;
	}

	/**
	 * 车险S车辆信息扩展表
	 * @param	blPolicy
	 * @return	PremPrpItemCarExtSchema
	 */
	public PremPrpItemCarExtSchema getPrpCitemCarExtSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();
		try {
			premPrpItemCarExtSchema.setPolicyNo(blPolicy.getBLPrpCitemCarExt().getArr(0).getProposalNo());                     //保单号码
			premPrpItemCarExtSchema.setRiskCode(blPolicy.getBLPrpCitemCarExt().getArr(0).getRiskCode());              //险种代码
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blPolicy.getBLPrpCitemCarExt().getArr(0).getItemNo()));                        //序号
			premPrpItemCarExtSchema.setCarGoodsType(blPolicy.getBLPrpCitemCarExt().getArr(0).getCarGoodsType());         //货物种类
			premPrpItemCarExtSchema.setNoClaimFavorType(blPolicy.getBLPrpCitemCarExt().getArr(0).getNoClaimFavorType());      //无赔款优待类别
			premPrpItemCarExtSchema.setDamagedFactorGrade(blPolicy.getBLPrpCitemCarExt().getArr(0).getDamagedFactorGrade());     //车损险上年赔付率等级
			premPrpItemCarExtSchema.setImmediateValidFlag(blPolicy.getBLPrpCitemCarExt().getArr(0).getImmediateValidFlag());     //即时生效标志
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpCitemCarExtSchema(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpCitemCarExtSchema(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getPrpCitemCarExtSchema(BLPolicy)", e);
		}
		return premPrpItemCarExtSchema;
	}

	/**
	 * 功 能:取投保数据保费合计中B保费或B1保费
	 * @param iblProposal	投保BL
	 * @param strOption		“B”--基准保费,“P”--保费
	 * @return double
	 */
	public double getTPremiumB(BLProposal iblProposal, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumB = 0;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")|| 
					iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B1")) {
					if (strOption.equals("B")) {
						dblPremiumB = dblPremiumB + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
					}
					if (strOption.equals("P")) {						
						dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
					}
				}
			}
			return dblPremiumB;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumB(BLProposal, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumB(BLProposal, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumB(BLProposal, String)", e);
		}
		return dblPremiumB;
	}

	/**
	 * 功 能:取保单数据保费合计中B保费或B1保费
	 * @param iblPolicy
	 * @param strOption 	“B”--基准保费,“P”--保费
	 * @return double
	 */
	public double getCPremiumB(BLPolicy iblPolicy, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumB = 0;
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B") ||
				 iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B1")) 
				&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0 ||
				    !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B")) {
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					dblPremiumB +=  Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));											
				}
			}
		}
		return dblPremiumB;
	}

	/**
	 * 功 能:取批单数据保费合计中B保费或B1保费
	 * @param iblEndorse
	 * @param strOption 	“B”--基准保费,“P”--保费
	 * @return double
	 */
	public double getPPremiumB(BLEndorse iblEndorse,String strOption) throws IndexOutOfBoundsException, NullPointerException,Exception {
		double dblPremiumB = 0;
		for(int i=0;i < iblEndorse.getBLPrpPitemKind().getSize();i++) {
			if ((iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B") ||
				 iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B1")) &&
				(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0 ||
				 !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){
				if(strOption.equals("B")){
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
				}
				if(strOption.equals("P")){
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumB;
	}

	/**
	 * 功 能:取保单数据中B险别的缴费方式
	 * @param iblPolicy
	 * @return String
	 */
	public String getCModeCodeB(BLPolicy iblPolicy)throws IndexOutOfBoundsException, NullPointerException, Exception{
		String strModeCodeB ="";
		for(int i=0;i < iblPolicy.getBLPrpCitemKind().getSize();i++) {
			if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B")  
			   && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0 || 
			   !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
				strModeCodeB = ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getModeCode());
			}
		}
		return strModeCodeB;
	}

	/**
	 * 功 能:取批单数据中B险别的缴费方式
	 * @param iblEndorse
	 * @return String
	 */
	public String getPModeCodeB(BLEndorse iblEndorse) throws IndexOutOfBoundsException,NullPointerException,Exception {
		String strModeCodeB ="";
		for(int i=0;i < iblEndorse.getBLPrpPitemKind().getSize();i++) {
			if(iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B") &&
					(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0 ||
					 !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))) {
				strModeCodeB = ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getModeCode());
			}
		}
		return strModeCodeB;
	}

	/**
	 * 功 能:取投保数据保费合计中A保费
	 * @param iblProposal
	 * @param strOption 		“B”--基准保费,“P”--保费
	 * @return double
	 */
	public double getTPremiumMA(BLProposal iblProposal, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumA = 0;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4, 5).equals("1")
					&& iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
					if (strOption.equals("B")) {
						dblPremiumA = dblPremiumA + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
					}
					if (strOption.equals("P")) {
						dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
					}
				}
			}
			return dblPremiumA;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumMA(BLProposal, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumMA(BLProposal, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMA(BLProposal, String)", e);
		}
		return dblPremiumA;
	}

	/**
	 * 功 能:取保单数据保费合计中A保费
	 * @param iblPolicy
	 * @param strOption 		“B”--基准保费,“P”--保费
	 * @return double
	 */
	public double getCPremiumMA(BLPolicy iblPolicy, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumA = 0;
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
				&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4, 5).equals("1")
				&& iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")
				&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0
				|| !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B")) {
					dblPremiumA += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					dblPremiumA +=  Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumA;
	}

	/**
	 * 功 能:取批单数据保费合计中A保费
	 * @param iblEndorse
	 * @param strOption 		“B”--基准保费,“P”--保费
	 * @return double
	 */
	public double getPPremiumMA(BLEndorse iblEndorse, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumA = 0;
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4
				&& iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4, 5).equals("1")
				&& iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("A")
				&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0
				|| !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B")) {
					dblPremiumA += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					dblPremiumA += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumA;
	}
}
