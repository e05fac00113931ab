/*
 * Turns a car proposal (BLProposal), policy (BLPolicy) or endorsement (BLEndorse) into flat
 * premium schemas, and then into the coded rating factors of a PremCalValueSchema. The builders
 * copy the first main, car, car-ext and insured record, one chosen driver and one item kind. Scan
 * helpers over the item-kind list supply ABflag, AddiCount, seat counts and multi-kind markers.
 * getCalValue, or SZgetCalValue with an ABflag, then maps the built schemas to factors. No state
 * is shared apart from the logger. Most builders log failures and return what they filled so far,
 * while several policy and endorsement sums let exceptions reach the caller.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;

// Builds premium main schema objects from proposal and policy records.
@SuppressWarnings({"unchecked"})
public class PremCalCarSettle07{

	// Shared by every method. Each catch block logs the method's signature text together with the
	// exception. The driver-order and proposal premium scans write debug traces only when debug
	// logging is enabled.
	private static final Log logger = LogFactory.getLog(PremCalCarSettle07.class);
	// Copies element 0 of the proposal's main list into a new PremPrpMainSchema; a proposal with
	// several main records contributes only the first. Fields are set in the order written. If a
	// getter, a parse or getArr(0) throws, the fields set so far stay, the rest keep the schema's
	// defaults, and the partly filled schema is returned after logging. None of the three caught
	// exception types leaves this method.
	public PremPrpMainSchema getPrpTMainSchema(BLProposal aBLProposal) 
	throws IndexOutOfBoundsException , NullPointerException , Exception{
		PremPrpMainSchema aSchema = new PremPrpMainSchema();
		try{
			// The main list is fetched again for every field, so each setter call is independent.
			// The first failing call decides how far the schema gets filled.
			aSchema.setClassCode(aBLProposal.getBLPrpTmain().getArr(0).getClassCode());
			aSchema.setRiskCode(aBLProposal.getBLPrpTmain().getArr(0).getRiskCode());
			aSchema.setProposalNo(aBLProposal.getBLPrpTmain().getArr(0).getProposalNo());
			aSchema.setContractNo(aBLProposal.getBLPrpTmain().getArr(0).getContractNo());
			aSchema.setPolicySort(aBLProposal.getBLPrpTmain().getArr(0).getPolicySort());
			aSchema.setPrintNo(aBLProposal.getBLPrpTmain().getArr(0).getPrintNo());
			aSchema.setBusinessNature(aBLProposal.getBLPrpTmain().getArr(0).getBusinessNature());
			aSchema.setLanguage(aBLProposal.getBLPrpTmain().getArr(0).getLanguage());
			aSchema.setPolicyType(aBLProposal.getBLPrpTmain().getArr(0).getPolicyType());
			aSchema.setAppliCode(aBLProposal.getBLPrpTmain().getArr(0).getAppliCode());
			aSchema.setAppliName(aBLProposal.getBLPrpTmain().getArr(0).getAppliName());
			aSchema.setAppliAddress(aBLProposal.getBLPrpTmain().getArr(0).getAppliAddress());
			aSchema.setInsuredCode(aBLProposal.getBLPrpTmain().getArr(0).getInsuredCode());
			aSchema.setInsuredName(aBLProposal.getBLPrpTmain().getArr(0).getInsuredName());
			aSchema.setInsuredAddress(aBLProposal.getBLPrpTmain().getArr(0).getInsuredAddress());
			aSchema.setOperateDate(aBLProposal.getBLPrpTmain().getArr(0).getOperateDate());
			aSchema.setStartDate(aBLProposal.getBLPrpTmain().getArr(0).getStartDate());
			// Hours and counts go through Integer.parseInt, so text such as "8.5" throws
			// NumberFormatException. The generic Exception catch takes it, and filling stops at
			// this field.
			aSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getStartHour())));
			aSchema.setEndDate(aBLProposal.getBLPrpTmain().getArr(0).getEndDate());
			aSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getEndHour())));
			// Rates and sums use Double.parseDouble, so decimal text such as "0.85" is accepted
			// here, while the hour and count fields need whole numbers.
			aSchema.setPureRate(Double.parseDouble(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getPureRate())));
			aSchema.setDisRate(Double.parseDouble(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getDisRate())));
			aSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getDiscount())));
			aSchema.setCurrency(aBLProposal.getBLPrpTmain().getArr(0).getCurrency());
			aSchema.setSumValue(Double.parseDouble(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getSumValue())));
			aSchema.setSumAmount(Double.parseDouble(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getSumAmount())));
			aSchema.setSumDiscount(Double.parseDouble(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getSumDiscount())));
			aSchema.setSumPremium(Double.parseDouble(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getSumPremium())));
			aSchema.setSumSubPrem(Double.parseDouble(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getSumSubPrem())));
			aSchema.setSumQuantity(Integer.parseInt(ChgData.chgStrZero(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getSumQuantity()))));
			aSchema.setJudicalCode(aBLProposal.getBLPrpTmain().getArr(0).getJudicalCode());
			aSchema.setJudicalScope(aBLProposal.getBLPrpTmain().getArr(0).getJudicalScope());
			aSchema.setAutoTransRenewFlag(aBLProposal.getBLPrpTmain().getArr(0).getAutoTransRenewFlag());
			aSchema.setArgueSolution(aBLProposal.getBLPrpTmain().getArr(0).getArgueSolution());
			aSchema.setArbitBoardName(aBLProposal.getBLPrpTmain().getArr(0).getArbitBoardName());
			aSchema.setPayTimes(Integer.parseInt(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getPayTimes())));
			aSchema.setEndorseTimes(Integer.parseInt(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getEndorseTimes())));
			aSchema.setClaimTimes(Integer.parseInt(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getClaimTimes())));
			aSchema.setMakeCom(aBLProposal.getBLPrpTmain().getArr(0).getMakeCom());
			aSchema.setOperateSite(aBLProposal.getBLPrpTmain().getArr(0).getOperateSite());
			aSchema.setComCode(aBLProposal.getBLPrpTmain().getArr(0).getComCode());
			aSchema.setHandlerCode(aBLProposal.getBLPrpTmain().getArr(0).getHandlerCode());
			aSchema.setHandler1Code(aBLProposal.getBLPrpTmain().getArr(0).getHandler1Code());
			aSchema.setApproverCode(aBLProposal.getBLPrpTmain().getArr(0).getApproverCode());
			aSchema.setUnderWriteCode(aBLProposal.getBLPrpTmain().getArr(0).getUnderWriteCode());
			aSchema.setUnderWriteName(aBLProposal.getBLPrpTmain().getArr(0).getUnderWriteName());
			aSchema.setOperatorCode(aBLProposal.getBLPrpTmain().getArr(0).getOperatorCode());
			aSchema.setInputDate(aBLProposal.getBLPrpTmain().getArr(0).getInputDate());
			aSchema.setInputHour(Integer.parseInt(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getInputHour())));
			aSchema.setUnderWriteEndDate(aBLProposal.getBLPrpTmain().getArr(0).getUnderWriteEndDate());
			aSchema.setStatisticsYM(aBLProposal.getBLPrpTmain().getArr(0).getStatisticsYM());
			aSchema.setAgentCode(aBLProposal.getBLPrpTmain().getArr(0).getAgentCode());
			aSchema.setCoinsFlag(aBLProposal.getBLPrpTmain().getArr(0).getCoinsFlag());
			aSchema.setReinsFlag(aBLProposal.getBLPrpTmain().getArr(0).getReinsFlag());
			aSchema.setAllinsFlag(aBLProposal.getBLPrpTmain().getArr(0).getAllinsFlag());
			aSchema.setUnderWriteFlag(aBLProposal.getBLPrpTmain().getArr(0).getUnderWriteFlag());
			aSchema.setOthFlag(aBLProposal.getBLPrpTmain().getArr(0).getOthFlag());
			aSchema.setFlag(aBLProposal.getBLPrpTmain().getArr(0).getFlag());
			
			// ABflag and AddiCount come from the proposal's item-kind list, not from the main
			// record; see getTABFlag and getTaddiCount for the codes. They are computed last, so a
			// failure in any earlier field skips both.
			aSchema.setABflag(this.getTABFlag(aBLProposal));
			aSchema.setAddiCount(this.getTaddiCount(aBLProposal));
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpTMainSchema(BLProposal)",iobe);
		}catch(NullPointerException npe){
			logger.error("getPrpTMainSchema(BLProposal)",npe);
		}catch(Exception e){
			logger.error("getPrpTMainSchema(BLProposal)",e);			
		}
		// This point is reached both on success and after a logged failure, so a caller cannot
		// tell a complete schema from a partial one except by looking at its fields.
		return aSchema;
	}
	
	// Same field-by-field copy as getPrpTMainSchema, taken from the policy's first main record. It
	// also sets PolicyNo, and it takes ABflag and AddiCount from the policy variants, which ignore
	// items whose flag begins with "B".
	public PremPrpMainSchema getPrpCMainSchema(BLPolicy aBLPolicy) 
	throws IndexOutOfBoundsException , NullPointerException , Exception{
		PremPrpMainSchema aSchema = new PremPrpMainSchema();
		try{
			// PolicyNo is set only here; the proposal builder leaves it at the schema default.
			aSchema.setPolicyNo(aBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
			aSchema.setClassCode(aBLPolicy.getBLPrpCmain().getArr(0).getClassCode());
			aSchema.setRiskCode(aBLPolicy.getBLPrpCmain().getArr(0).getRiskCode());
			aSchema.setProposalNo(aBLPolicy.getBLPrpCmain().getArr(0).getProposalNo());
			aSchema.setContractNo(aBLPolicy.getBLPrpCmain().getArr(0).getContractNo());
			aSchema.setPolicySort(aBLPolicy.getBLPrpCmain().getArr(0).getPolicySort());
			aSchema.setPrintNo(aBLPolicy.getBLPrpCmain().getArr(0).getPrintNo());
			aSchema.setBusinessNature(aBLPolicy.getBLPrpCmain().getArr(0).getBusinessNature());
			aSchema.setLanguage(aBLPolicy.getBLPrpCmain().getArr(0).getLanguage());
			aSchema.setPolicyType(aBLPolicy.getBLPrpCmain().getArr(0).getPolicyType());
			aSchema.setAppliCode(aBLPolicy.getBLPrpCmain().getArr(0).getAppliCode());
			aSchema.setAppliName(aBLPolicy.getBLPrpCmain().getArr(0).getAppliName());
			aSchema.setAppliAddress(aBLPolicy.getBLPrpCmain().getArr(0).getAppliAddress());
			aSchema.setInsuredCode(aBLPolicy.getBLPrpCmain().getArr(0).getInsuredCode());
			aSchema.setInsuredName(aBLPolicy.getBLPrpCmain().getArr(0).getInsuredName());
			aSchema.setInsuredAddress(aBLPolicy.getBLPrpCmain().getArr(0).getInsuredAddress());
			aSchema.setOperateDate(aBLPolicy.getBLPrpCmain().getArr(0).getOperateDate());
			aSchema.setStartDate(aBLPolicy.getBLPrpCmain().getArr(0).getStartDate());
			aSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(
					aBLPolicy.getBLPrpCmain().getArr(0).getStartHour())));
			aSchema.setEndDate(aBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
			aSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(
					aBLPolicy.getBLPrpCmain().getArr(0).getEndHour())));
			aSchema.setPureRate(Double.parseDouble(ChgData.chgStrZero(
					aBLPolicy.getBLPrpCmain().getArr(0).getPureRate())));
			aSchema.setDisRate(Double.parseDouble(ChgData.chgStrZero(
					aBLPolicy.getBLPrpCmain().getArr(0).getDisRate())));
			aSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(
					aBLPolicy.getBLPrpCmain().getArr(0).getDiscount())));
			aSchema.setCurrency(aBLPolicy.getBLPrpCmain().getArr(0).getCurrency());
			aSchema.setSumValue(Double.parseDouble(ChgData.chgStrZero(
					aBLPolicy.getBLPrpCmain().getArr(0).getSumValue())));
			aSchema.setSumAmount(Double.parseDouble(ChgData.chgStrZero(
					aBLPolicy.getBLPrpCmain().getArr(0).getSumAmount())));
			aSchema.setSumDiscount(Double.parseDouble(ChgData.chgStrZero(
					aBLPolicy.getBLPrpCmain().getArr(0).getSumDiscount())));
			aSchema.setSumPremium(Double.parseDouble(ChgData.chgStrZero(
					aBLPolicy.getBLPrpCmain().getArr(0).getSumPremium())));
			aSchema.setSumSubPrem(Double.parseDouble(ChgData.chgStrZero(
					aBLPolicy.getBLPrpCmain().getArr(0).getSumSubPrem())));
			aSchema.setSumQuantity(Integer.parseInt(ChgData.chgStrZero(
					aBLPolicy.getBLPrpCmain().getArr(0).getSumQuantity())));
			aSchema.setJudicalCode(aBLPolicy.getBLPrpCmain().getArr(0).getJudicalCode());
			aSchema.setJudicalScope(aBLPolicy.getBLPrpCmain().getArr(0).getJudicalScope());
			aSchema.setAutoTransRenewFlag(aBLPolicy.getBLPrpCmain().getArr(0).getAutoTransRenewFlag());
			aSchema.setArgueSolution(aBLPolicy.getBLPrpCmain().getArr(0).getArgueSolution());
			aSchema.setArbitBoardName(aBLPolicy.getBLPrpCmain().getArr(0).getArbitBoardName());
			aSchema.setPayTimes(Integer.parseInt(ChgData.chgStrZero(
					aBLPolicy.getBLPrpCmain().getArr(0).getPayTimes())));
			aSchema.setEndorseTimes(Integer.parseInt(ChgData.chgStrZero(
					aBLPolicy.getBLPrpCmain().getArr(0).getEndorseTimes())));
			aSchema.setClaimTimes(Integer.parseInt(ChgData.chgStrZero(
					aBLPolicy.getBLPrpCmain().getArr(0).getClaimTimes())));
			aSchema.setMakeCom(aBLPolicy.getBLPrpCmain().getArr(0).getMakeCom());
			aSchema.setOperateSite(aBLPolicy.getBLPrpCmain().getArr(0).getOperateSite());
			aSchema.setComCode(aBLPolicy.getBLPrpCmain().getArr(0).getComCode());
			aSchema.setHandlerCode(aBLPolicy.getBLPrpCmain().getArr(0).getHandlerCode());
			aSchema.setHandler1Code(aBLPolicy.getBLPrpCmain().getArr(0).getHandler1Code());
			aSchema.setApproverCode(aBLPolicy.getBLPrpCmain().getArr(0).getApproverCode());
			aSchema.setUnderWriteCode(aBLPolicy.getBLPrpCmain().getArr(0).getUnderWriteCode());
			aSchema.setUnderWriteName(aBLPolicy.getBLPrpCmain().getArr(0).getUnderWriteName());
			aSchema.setOperatorCode(aBLPolicy.getBLPrpCmain().getArr(0).getOperatorCode());
			aSchema.setInputDate(aBLPolicy.getBLPrpCmain().getArr(0).getInputDate());
			aSchema.setInputHour(Integer.parseInt(ChgData.chgStrZero(
					aBLPolicy.getBLPrpCmain().getArr(0).getInputHour())));
			aSchema.setUnderWriteEndDate(aBLPolicy.getBLPrpCmain().getArr(0).getUnderWriteEndDate());
			aSchema.setStatisticsYM(aBLPolicy.getBLPrpCmain().getArr(0).getStatisticsYM());
			aSchema.setAgentCode(aBLPolicy.getBLPrpCmain().getArr(0).getAgentCode());
			aSchema.setCoinsFlag(aBLPolicy.getBLPrpCmain().getArr(0).getCoinsFlag());
			aSchema.setReinsFlag(aBLPolicy.getBLPrpCmain().getArr(0).getReinsFlag());
			aSchema.setAllinsFlag(aBLPolicy.getBLPrpCmain().getArr(0).getAllinsFlag());
			aSchema.setUnderWriteFlag(aBLPolicy.getBLPrpCmain().getArr(0).getUnderWriteFlag());
			aSchema.setOthFlag(aBLPolicy.getBLPrpCmain().getArr(0).getOthFlag());
			aSchema.setFlag(aBLPolicy.getBLPrpCmain().getArr(0).getFlag());
			// The policy helpers are used here, so an A or B item whose flag starts with "B"
			// neither marks A or B presence nor counts as an additional kind.
			aSchema.setABflag(this.getCABFlag(aBLPolicy));
			aSchema.setAddiCount(this.getCaddiCount(aBLPolicy));
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpCMainSchema(BLPolicy)",iobe);
		}catch(NullPointerException npe){
			logger.error("getPrpCMainSchema(BLPolicy)",npe);
		}catch(Exception e){
			logger.error("getPrpCMainSchema(BLPolicy)",e);			
		}
		return aSchema;
	}
	
	// Copies the first car record of the proposal into a PremPrpItemCarSchema. Along the way it
	// derives the car kind code, an annual mileage and a seat count taken from the item kinds. Any
	// exception is logged and the partly filled schema is returned.
	public PremPrpItemCarSchema getPrpTitemCarSchema(BLProposal blProposal) throws IndexOutOfBoundsException,NullPointerException,Exception{
		PremPrpItemCarSchema mPremPrpItemCarSchema = new PremPrpItemCarSchema();
	    try{
			// As in the main builder, only element 0 of the car list is read, so a proposal
			// listing several cars yields the first one only.
			mPremPrpItemCarSchema.setProposalNo(blProposal.getBLPrpTitemCar().getArr(0).getProposalNo());
			mPremPrpItemCarSchema.setRiskCode(blProposal.getBLPrpTitemCar().getArr(0).getRiskCode());// 商业险险种代码
			mPremPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getItemNo())));
			mPremPrpItemCarSchema.setInsuredTypeCode(blProposal.getBLPrpTitemCar().getArr(0).getInsuredTypeCode());//被保险人类别
			mPremPrpItemCarSchema.setCarInsuredRelation(blProposal.getBLPrpTitemCar().getArr(0).getCarInsuredRelation());
			mPremPrpItemCarSchema.setCarOwner(blProposal.getBLPrpTitemCar().getArr(0).getCarOwner());
			mPremPrpItemCarSchema.setClauseType(blProposal.getBLPrpTitemCar().getArr(0).getClauseType());
			mPremPrpItemCarSchema.setAgreeDriverFlag(blProposal.getBLPrpTitemCar().getArr(0).getAgreeDriverFlag());
			mPremPrpItemCarSchema.setNewDeviceFlag(blProposal.getBLPrpTitemCar().getArr(0).getNewDeviceFlag());
			mPremPrpItemCarSchema.setCarPolicyno(blProposal.getBLPrpTitemCar().getArr(0).getCarPolicyno());
			mPremPrpItemCarSchema.setLicenseNo(blProposal.getBLPrpTitemCar().getArr(0).getLicenseNo());//车牌号码
			mPremPrpItemCarSchema.setLicenseColorCode(blProposal.getBLPrpTitemCar().getArr(0).getLicenseColorCode());//车牌颜色代码
//			判断如果是摩托车险特殊处理
			if("0501,0520,0530,0505".indexOf(blProposal.getBLPrpTmain().getArr(0).getRiskCode())<0){
				mPremPrpItemCarSchema.setCarKindCode(
						TransCode.convertCarKindCode(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode()));//核心车型代码
			}else{
				mPremPrpItemCarSchema.setCarKindCode(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode());//核心车型代码
			}

			mPremPrpItemCarSchema.setHKFlag(blProposal.getBLPrpTitemCar().getArr(0).getHKFlag());//是否港权车
			mPremPrpItemCarSchema.setHKLicenseNo(blProposal.getBLPrpTitemCar().getArr(0).getHKLicenseNo());//香港车牌号码
			mPremPrpItemCarSchema.setEngineNo(blProposal.getBLPrpTitemCar().getArr(0).getEngineNo());//发动机号码
			mPremPrpItemCarSchema.setVINNo(blProposal.getBLPrpTitemCar().getArr(0).getVINNo());// 车辆识别号
			mPremPrpItemCarSchema.setFrameNo(blProposal.getBLPrpTitemCar().getArr(0).getFrameNo());//车架号码
			mPremPrpItemCarSchema.setRunAreaCode(blProposal.getBLPrpTitemCar().getArr(0).getRunAreaCode());//行驶区域代码
			mPremPrpItemCarSchema.setRunAreaName(blProposal.getBLPrpTitemCar().getArr(0).getRunAreaName());//行驶区域中文名称
			// Annual mileage is total run miles divided by use years, with zero years treated as
			// one. Example: RunMiles "60000" and UseYears "3" give 20000.0, while UseYears "0"
			// leaves 60000.0. Use years must parse as a whole number, or the exception stops
			// filling here.
			mPremPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getRunMiles()))/(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears()))==0?1:Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears())))); // 年行驶里程
			mPremPrpItemCarSchema.setEnrollDate(blProposal.getBLPrpTitemCar().getArr(0).getEnrollDate());//初次登记日期
			// UseYears is parsed a second time on its own. If the mileage step above failed on it,
			// this line is never reached.
			mPremPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears())));//使用年限
			mPremPrpItemCarSchema.setModelCode(blProposal.getBLPrpTitemCar().getArr(0).getModelCode());//厂牌型号
			mPremPrpItemCarSchema.setBrandName(blProposal.getBLPrpTitemCar().getArr(0).getBrandName());//中文厂牌名称
			mPremPrpItemCarSchema.setCountryNature(blProposal.getBLPrpTitemCar().getArr(0).getCountryNature());//国产/进口
			mPremPrpItemCarSchema.setCountryCode(blProposal.getBLPrpTitemCar().getArr(0).getCountryCode());//车型国别代码
			mPremPrpItemCarSchema.setUseNatureCode(blProposal.getBLPrpTitemCar().getArr(0).getUseNatureCode());//使用性质代码
			mPremPrpItemCarSchema.setBusinessClassCode(blProposal.getBLPrpTitemCar().getArr(0).getBusinessClassCode());//营业性质代码
			mPremPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));//座位数
			mPremPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount()))); // 放一份座位数备用
			mPremPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getTonCount())));//整备质量
			mPremPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getExhaustScale())));//排气量/功率
			mPremPrpItemCarSchema.setColorCode(blProposal.getBLPrpTitemCar().getArr(0).getColorCode());//车身颜色代码
			mPremPrpItemCarSchema.setSafeDevice(blProposal.getBLPrpTitemCar().getArr(0).getSafeDevice());//安全装置
			mPremPrpItemCarSchema.setParkSite(blProposal.getBLPrpTitemCar().getArr(0).getParkSite());//停车位置
			mPremPrpItemCarSchema.setOwnerAddress(blProposal.getBLPrpTitemCar().getArr(0).getOwnerAddress());//车主营业单位或家庭详地址(到门牌号)
			mPremPrpItemCarSchema.setOtherNature(blProposal.getBLPrpTitemCar().getArr(0).getOtherNature());//其他(特种车号牌及国徽等情况)
			mPremPrpItemCarSchema.setRateCode(blProposal.getBLPrpTitemCar().getArr(0).getRateCode());//费率版本号
			mPremPrpItemCarSchema.setMakeDate(blProposal.getBLPrpTitemCar().getArr(0).getMakeDate());//制造年月

			mPremPrpItemCarSchema.setCarUsage(blProposal.getBLPrpTitemCar().getArr(0).getCarUsage()); //车辆用途
			mPremPrpItemCarSchema.setCurrency(blProposal.getBLPrpTitemCar().getArr(0).getCurrency()); //币种
			// Both purchase price and actual value are stored in the currency units of the record.
			// getCalValueUsed later divides purchase price by 10000.
			mPremPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getPurchasePrice()))); //车辆新车购置价
			mPremPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getActualValue())));//车辆实际价值
			mPremPrpItemCarSchema.setInvoiceNo(blProposal.getBLPrpTitemCar().getArr(0).getInvoiceNo());//发票号(完税证明号)
			mPremPrpItemCarSchema.setCarLoanFlag(blProposal.getBLPrpTitemCar().getArr(0).getCarLoanFlag());//是否车贷车
			mPremPrpItemCarSchema.setInsurerCode(blProposal.getBLPrpTitemCar().getArr(0).getInsurerCode());//投保次数级别
			mPremPrpItemCarSchema.setLastInsurer(blProposal.getBLPrpTitemCar().getArr(0).getLastInsurer());// 上年投保公司
			mPremPrpItemCarSchema.setCarCheckStatus(blProposal.getBLPrpTitemCar().getArr(0).getCarCheckStatus());//验车状态
			mPremPrpItemCarSchema.setCarChecker(blProposal.getBLPrpTitemCar().getArr(0).getCarChecker());//验车人员
			mPremPrpItemCarSchema.setCarCheckTime(blProposal.getBLPrpTitemCar().getArr(0).getCarCheckTime());//验车时间
			mPremPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSpecialTreat())));//行驶区域系数
			mPremPrpItemCarSchema.setRelievingAreaCode(blProposal.getBLPrpTitemCar().getArr(0).getRelievingAreaCode());
			// AddonCount is parsed to a number here. The peccancy graders read the same AddonCount
			// field straight from the car record as the car-side figure.
			mPremPrpItemCarSchema.setAddonCount((Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount())))); //附加费用合计
			mPremPrpItemCarSchema.setCarDealerCode(blProposal.getBLPrpTitemCar().getArr(0).getCarDealerCode());//车辆4s店或指定维修站代码
			mPremPrpItemCarSchema.setCarDealerName(blProposal.getBLPrpTitemCar().getArr(0).getCarDealerName());//车辆4s店或指定维修站名称
			mPremPrpItemCarSchema.setRemark(blProposal.getBLPrpTitemCar().getArr(0).getRemark());//备注
			mPremPrpItemCarSchema.setFlag(blProposal.getBLPrpTitemCar().getArr(0).getFlag());//填写标志
			// PSeatCount is not the car's own seat count. It is the summed quantity of all D1 item
			// kinds from getTSeatCount, and for the proposal no flag filter is applied.
			mPremPrpItemCarSchema.setPSeatCount(getTSeatCount(blProposal));//座位数
			mPremPrpItemCarSchema.setLViolatedTimes(blProposal.getBLPrpTitemCar().getArr(0).getLViolatedTimes()); //重大交通违章次数
			mPremPrpItemCarSchema.setSViolatedTimes(blProposal.getBLPrpTitemCar().getArr(0).getSViolatedTimes()); //轻微交通违章次数
			mPremPrpItemCarSchema.setDriveMileageQuotiety(blProposal.getBLPrpTitemCar().getArr(0).getDriveMileageQuotiety()); //行驶里程系数
			mPremPrpItemCarSchema.setCarmodelRecord(blProposal.getBLPrpTitemCar().getArr(0).getCarmodelRecord()); //车型备注
			mPremPrpItemCarSchema.setMultiRiskRate(blProposal.getBLPrpTitemCar().getArr(0).getMultiRiskRate()); //多险种费率
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpTitemCarSchema(BLProposal)", iobe);
		}catch(NullPointerException npe){
			logger.error("getPrpTitemCarSchema(BLProposal)", npe);
		}catch(Exception e){
			logger.error("getPrpTitemCarSchema(BLProposal)", e);
	    }
	    // Reached after success or after a logged failure alike; fields after the failing step
	    // keep the schema's defaults.
	    return mPremPrpItemCarSchema;
	}


	/**
	 * getPrpCitemCarSchema， 根据BLPolicy给Schema赋值
	 * 
	 * @param blPolicy
	 *            保单内容
	 * @return 车辆信息Schema
	 * @throws Exception
	 */

	public PremPrpItemCarSchema getPrpCitemCarSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy counterpart of getPrpTitemCarSchema, reading the policy's first car record. The
		// risk code tested for the car kind comes from the policy main record, and PSeatCount
		// comes from getCSeatCount, which skips D1 items flagged with a leading "B".
		PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
		try {

			premPrpItemCarSchema
					.setProposalNo(blPolicy.getBLPrpCitemCar().getArr(0)
							.getProposalNo());
			premPrpItemCarSchema
					.setRiskCode(blPolicy.getBLPrpCitemCar().getArr(0)
							.getRiskCode());
			premPrpItemCarSchema
					.setItemNo(Integer.parseInt(ChgData.chgStrZero(blPolicy
							.getBLPrpCitemCar().getArr(0).getItemNo())));
			premPrpItemCarSchema.setInsuredTypeCode(blPolicy
					.getBLPrpCitemCar().getArr(0).getInsuredTypeCode());
			premPrpItemCarSchema.setCarInsuredRelation(blPolicy
					.getBLPrpCitemCar().getArr(0).getCarInsuredRelation());
			premPrpItemCarSchema.setCarOwner(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarOwner());
			premPrpItemCarSchema.setClauseType(blPolicy.getBLPrpCitemCar()
					.getArr(0).getClauseType());
			premPrpItemCarSchema.setAgreeDriverFlag(blPolicy
					.getBLPrpCitemCar().getArr(0).getAgreeDriverFlag());
			premPrpItemCarSchema.setNewDeviceFlag(blPolicy.getBLPrpCitemCar()
					.getArr(0).getNewDeviceFlag());
			premPrpItemCarSchema.setCarPolicyno(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarPolicyno());
			premPrpItemCarSchema.setLicenseNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getLicenseNo());
			premPrpItemCarSchema.setLicenseColorCode(blPolicy
					.getBLPrpCitemCar().getArr(0).getLicenseColorCode());
			// 险种不在0501,0520,0530,0505中时转换车辆种类代码
			if ("0501,0520,0530,0505".indexOf(blPolicy.getBLPrpCmain()
					.getArr(0).getRiskCode()) < 0) {
				// Same substring lookup as the proposal version. Codes found in the list keep the
				// raw car kind; all others are converted.
				premPrpItemCarSchema.setCarKindCode(TransCode
						.convertCarKindCode(blPolicy.getBLPrpCitemCar()
								.getArr(0).getCarKindCode()));
			} else {
				premPrpItemCarSchema.setCarKindCode(blPolicy
						.getBLPrpCitemCar().getArr(0).getCarKindCode());
			}
			premPrpItemCarSchema
					.setHKFlag(blPolicy.getBLPrpCitemCar().getArr(0).getHKFlag());
			premPrpItemCarSchema.setHKLicenseNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getHKLicenseNo());
			premPrpItemCarSchema
					.setEngineNo(blPolicy.getBLPrpCitemCar().getArr(0)
							.getEngineNo());
			premPrpItemCarSchema.setVINNo(blPolicy.getBLPrpCitemCar().getArr(0)
					.getVINNo());
			premPrpItemCarSchema.setFrameNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getFrameNo());
			premPrpItemCarSchema.setRunAreaCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRunAreaCode());
			premPrpItemCarSchema.setRunAreaName(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRunAreaName());
			// 行驶里程按使用年限折算为年均里程,使用年限为0时按1计
			premPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(blPolicy
					.getBLPrpCitemCar().getArr(0).getRunMiles()))
					/ (Integer.parseInt(ChgData.chgStrZero(blPolicy
							.getBLPrpCitemCar().getArr(0).getUseYears())) == 0 ? 1
							: Integer.parseInt(ChgData.chgStrZero(blPolicy
									.getBLPrpCitemCar().getArr(0).getUseYears()))));
			premPrpItemCarSchema.setEnrollDate(blPolicy.getBLPrpCitemCar()
					.getArr(0).getEnrollDate());
			premPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getUseYears())));
			premPrpItemCarSchema
					.setModelCode(blPolicy.getBLPrpCitemCar().getArr(0)
							.getModelCode());
			premPrpItemCarSchema
					.setBrandName(blPolicy.getBLPrpCitemCar().getArr(0)
							.getBrandName());
			premPrpItemCarSchema.setCountryNature(blPolicy
					.getBLPrpCitemCar().getArr(0).getCountryNature());
			premPrpItemCarSchema
					.setCountryCode(blPolicy.getBLPrpCitemCar().getArr(0)
							.getCountryCode());
			premPrpItemCarSchema.setUseNatureCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getUseNatureCode());
			premPrpItemCarSchema.setBusinessClassCode(blPolicy
					.getBLPrpCitemCar().getArr(0).getBusinessClassCode());
			premPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSeatCount())));
			premPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSeatCount())));
			premPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getTonCount())));
			premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getExhaustScale())));
			premPrpItemCarSchema.setColorCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getColorCode());
			premPrpItemCarSchema.setSafeDevice(blPolicy.getBLPrpCitemCar()
					.getArr(0).getSafeDevice());
			premPrpItemCarSchema.setParkSite(blPolicy.getBLPrpCitemCar()
					.getArr(0).getParkSite());
			premPrpItemCarSchema.setOwnerAddress(blPolicy.getBLPrpCitemCar()
					.getArr(0).getOwnerAddress());
			premPrpItemCarSchema.setOtherNature(blPolicy.getBLPrpCitemCar()
					.getArr(0).getOtherNature());
			premPrpItemCarSchema
					.setRateCode(blPolicy.getBLPrpCitemCar().getArr(0)
							.getRateCode());
			premPrpItemCarSchema
					.setMakeDate(blPolicy.getBLPrpCitemCar().getArr(0)
							.getMakeDate());
			premPrpItemCarSchema.setCarUsage(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarUsage());
			premPrpItemCarSchema
					.setCurrency(blPolicy.getBLPrpCitemCar().getArr(0)
							.getCurrency());
			premPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getPurchasePrice())));
			premPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getActualValue())));
			premPrpItemCarSchema.setInvoiceNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getInvoiceNo());
			premPrpItemCarSchema.setCarLoanFlag(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarLoanFlag());
			premPrpItemCarSchema.setInsurerCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getInsurerCode());
			premPrpItemCarSchema
					.setLastInsurer(blPolicy.getBLPrpCitemCar().getArr(0)
							.getLastInsurer());
			premPrpItemCarSchema.setCarCheckStatus(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarCheckStatus());
			premPrpItemCarSchema.setCarChecker(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarChecker());
			premPrpItemCarSchema.setCarCheckTime(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarCheckTime());
			premPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSpecialTreat())));
			premPrpItemCarSchema.setRelievingAreaCode(blPolicy
					.getBLPrpCitemCar().getArr(0).getRelievingAreaCode());
			premPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getAddonCount())));
			premPrpItemCarSchema.setCarDealerCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarDealerCode());
			premPrpItemCarSchema.setCarDealerName(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarDealerName());
			premPrpItemCarSchema
					.setRemark(blPolicy.getBLPrpCitemCar().getArr(0).getRemark());
			premPrpItemCarSchema.setFlag(blPolicy.getBLPrpCitemCar().getArr(0)
					.getFlag());
			//把实际保单座位数带出来
			premPrpItemCarSchema.setPSeatCount(getCSeatCount(blPolicy));
			premPrpItemCarSchema.setLViolatedTimes(blPolicy.getBLPrpCitemCar()
					.getArr(0).getLViolatedTimes());
			premPrpItemCarSchema.setSViolatedTimes(blPolicy.getBLPrpCitemCar()
					.getArr(0).getSViolatedTimes());
			premPrpItemCarSchema.setMultiRiskRate(blPolicy.getBLPrpCitemCar()
					.getArr(0).getMultiRiskRate());
			premPrpItemCarSchema.setDriveMileageQuotiety(blPolicy.getBLPrpCitemCar()
					.getArr(0).getDriveMileageQuotiety());
			premPrpItemCarSchema.setCarmodelRecord(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarmodelRecord());
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", e);
		}
		// On success and on a logged failure alike the schema is returned, possibly only partly
		// filled.
		return premPrpItemCarSchema;

	}

	/**
	 * getTSeatCount 获取投保单座位数
	 * 
	 * @param iblProposal
	 *            投保单内容
	 * @return 座位数
	 * @throws Exception
	 */

	public double getTSeatCount(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Sums the Quantity of every D1 item kind on the proposal, with no flag filter. Example:
		// two D1 items with quantities "4" and "3" give 7.0; no D1 item gives 0. Nothing is caught
		// here, so a null kind code or unparsable quantity reaches the caller.
		double dblSeatCount = 0;

		for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
			// equals is called on the stored kind code, so a null kind code throws
			// NullPointerException out of this method.
			if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
					.equals("D1"))
				dblSeatCount += Double
						.parseDouble(ChgData.chgStrZero(iblProposal
								.getBLPrpTitemKind().getArr(i).getQuantity()));

		}
		return dblSeatCount;
	}

	/**
	 * getCSeatCount 获取保单座位数
	 * 
	 * @param iblPolicy
	 *            保单内容
	 * @return 座位数
	 * @throws Exception
	 */

	public double getCSeatCount(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Policy version of getTSeatCount. A D1 item counts only if its flag is empty or does not
		// begin with "B". Example: D1 items with quantity 4 and flag "" and quantity 3 and flag
		// "B1" give 4.0. Exceptions are not caught.
		double dblSeatCount = 0;

		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
					"D1"))
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0
						|| !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
								.substring(0, 1).equals("B"))
					dblSeatCount += Double.parseDouble(ChgData
							.chgStrZero(iblPolicy.getBLPrpCitemKind()
									.getArr(i).getQuantity()));

		}
		return dblSeatCount;
	}

	/**
	 * getTPremiumM 获取投保单主险保费
	 * 
	 * @param iblProposal
	 *            投保单内容
	 * @param strOption
	 *            费用(P-实收标保费,B-基准保费)
	 * @return 主险保费
	 * @throws Exception
	 */

	public double getTPremiumM(BLProposal iblProposal, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Main-risk premium of the proposal, counting items whose flag has "1" as its fifth
		// character. Option "B" sums benchmark premium and "P" sums premium; any other option
		// returns 0. On an exception the partial sum so far is returned after logging.
		double dblPremiumM = 0;
		try {

			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// The fifth character of the flag marks a main-risk item; a flag shorter than 5
				// does not count.
				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4
						&& iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1")) {
					// The benchmark text is parsed without ChgData.chgStrZero. Text that
					// Double.parseDouble rejects ends the loop, and the sum reached so far is
					// returned.
					if (strOption.equals("B"))
						dblPremiumM += Double.parseDouble(iblProposal
								.getBLPrpTitemKind().getArr(i)
								.getBenchMarkPremium());
					if (strOption.equals("P"))
						dblPremiumM += Double.parseDouble(ChgData
								.chgStrZero(iblProposal.getBLPrpTitemKind()
										.getArr(i).getPremium()));

				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumM(BLProposal, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumM(BLProposal, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumM(BLProposal, String)", e);

		}
		return dblPremiumM;

	}

	/**
	 * getCPremiumM 获取保单主险保费
	 * 
	 * @param iblPolicy
	 *            保单内容
	 * @param strOption
	 *            费用(P-实收标保费,B-基准保费)
	 * @return 主险保费
	 * @throws Exception
	 */

	public double getCPremiumM(BLPolicy iblPolicy, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Main-risk premium of the policy. An item counts when the fifth flag character is "1" and
		// the first is not "B". Example with option "P": flags "0000100" (premium 500) and
		// "B000100" (premium 200) give 500. There is no try block, so parse errors and null flags
		// reach the caller.
		double dblPremiumM = 0;
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1"))
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
						.length() == 0
						|| !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
								.substring(0, 1).equals("B")) {
					// Options "B" and "P" are tested separately, so an option that matches neither
					// adds nothing and the method returns 0.
					if (strOption.equals("B"))
						dblPremiumM += Double.parseDouble(ChgData
								.chgStrZero(iblPolicy.getBLPrpCitemKind()
										.getArr(i).getBenchMarkPremium()));
					if (strOption.equals("P"))
						dblPremiumM += Double.parseDouble(ChgData
								.chgStrZero(iblPolicy.getBLPrpCitemKind()
										.getArr(i).getPremium()));

				}
		}
		return dblPremiumM;

	}

	/**
	 * getPPremiumM 获取批单主险保费
	 * 
	 * @param iblEndorse
	 *            批单内容
	 * @param strOption
	 *            费用(P-实收标保费,B-基准保费)
	 * @return 主险保费
	 * @throws Exception
	 */

	public double getPPremiumM(BLEndorse iblEndorse, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Endorsement version of getCPremiumM over the endorsement's item kinds. It uses the same
		// two flag tests, applies ChgData.chgStrZero to both amounts and has no exception
		// handling.
		double dblPremiumM = 0;

		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4
					&& iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1"))
				if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
						.length() == 0
						|| !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
								.substring(0, 1).equals("B")) {
					if (strOption.equals("B"))
						dblPremiumM += Double.parseDouble(ChgData
								.chgStrZero(iblEndorse.getBLPrpPitemKind()
										.getArr(i).getBenchMarkPremium()));
					if (strOption.equals("P"))
						dblPremiumM += Double.parseDouble(ChgData
								.chgStrZero(iblEndorse.getBLPrpPitemKind()
										.getArr(i).getPremium()));
				}
		}
		return dblPremiumM;

	}

	/**
	 * getTPremiumA 获取投保单险别A的基准保费合计
	 * 
	 * @param iblProposal
	 *            投保单内容
	 * @return 险别A基准保费
	 * @throws Exception
	 */

	public double getTPremiumA(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Sums the benchmark premium of every proposal item with kind code "A", whatever its flag.
		// A benchmark text that Double.parseDouble rejects, or a null kind code, ends the loop,
		// and the partial sum is returned after logging.
		double dblPremiumA = 0;
		try {

			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A"))
					dblPremiumA += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i)
							.getBenchMarkPremium());
			}
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumA(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumA(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumA(BLProposal)", e);

		}
		return dblPremiumA;

	}

	/**
	 * getCPremiumA 获取保单险别A的基准保费合计
	 * 
	 * @param iblPolicy
	 *            保单内容
	 * @return 险别A基准保费
	 * @throws Exception
	 */

	public double getCPremiumA(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Policy version of getTPremiumA. Unlike most policy helpers here it does not skip items
		// whose flag begins with "B", so every A item is summed.
		double dblPremiumA = 0;
		try {

			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.equals("A"))
					dblPremiumA += Double.parseDouble(iblPolicy
							.getBLPrpCitemKind().getArr(i)
							.getBenchMarkPremium());
			}
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getCPremiumA(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getCPremiumA(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getCPremiumA(BLPolicy)", e);

		}
		return dblPremiumA;

	}

	/**
	 * getTAmountA 获取投保单险别A的保额合计
	 * 
	 * @param iblProposal
	 *            投保单内容
	 * @return 险别A保额
	 * @throws Exception
	 */

	public double getTAmountA(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Sums the raw Amount text of every proposal A item through Double.parseDouble. Example:
		// two A items of "80000" and "20000" give 100000.0. A failure returns the partial sum
		// after logging.
		double dblAmountA = 0;
		try {

			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A"))
					dblAmountA += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i).getAmount());
			}
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTAmountA(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTAmountA(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getTAmountA(BLProposal)", e);

		}
		return dblAmountA;

	}

    // Policy counterpart of getTAmountA. It has no flag filter and the same partial-sum behaviour
    // on failure.
    public double getCAmountA(BLPolicy  iblPolicy )throws IndexOutOfBoundsException,
                                                          NullPointerException,Exception{
        double dblAmountA = 0;
        try{
            for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++){
                if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")){
                	dblAmountA += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
                }
            }
        }catch(IndexOutOfBoundsException iobe){
            logger.error("getCAmountA(BLPolicy)", iobe);
        }catch(NullPointerException npe){
            logger.error("getCAmountA(BLPolicy)", npe);
        }catch(Exception e){
            logger.error("getCAmountA(BLPolicy)", e);
        }
        return dblAmountA;
    }

	/**
     * 获得保单的某个险别
     * @param iPrpCitemKindOld BLPrpCitemKind,iStrItemKindNo String
     * @return PrpCitemKindSchema
     *  @throws Exception
     */
    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo
            )
    throws IndexOutOfBoundsException, NullPointerException,Exception{
    	// Returns the first item whose ItemKindNo equals the given text exactly. When nothing
    	// matches, a new empty PrpCitemKindSchema is returned instead of null, so callers detect a
    	// miss by its fields.
    	PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
    	for(int i=0;i<iPrpCitemKindOld.getSize();i++){
    		if(iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo)){
    			prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
    			break;
    		}
    	}
    	return prpCitemKindOldSchema;
    }

    /**
     * 按险别代码获得保单的某个险别
     * @param iPrpCitemKindOld BLPrpCitemKind,iStrItemKindNo String,iKindCode String
     * @return PrpCitemKindSchema
     *  @throws Exception
     */
    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo
            , String iKindCode )throws IndexOutOfBoundsException,NullPointerException,Exception{
    	// Matching is by kind code only, and the first item carrying that code wins. Example: with
    	// items A (no. 1) and A (no. 4), asking for kind "A" returns no. 1. A miss yields a new
    	// empty schema.
    	PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
    	for(int i=0;i<iPrpCitemKindOld.getSize();i++){
    		if(iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode)){
    			prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
    			break;
    		}
    	}
    	return prpCitemKindOldSchema;
    }

    /**
     * 获得提单的司机个数
     * @param iblProposal BLProposal
     * @return int
     *  @throws Exception
     */
    public int getTdriverCount(BLProposal iblProposal)
    throws IndexOutOfBoundsException, NullPointerException, Exception{

    	// Counts every proposal driver record, whatever its flag.
    	int dbldriverCount = 0;
    	dbldriverCount = iblProposal.getBLPrpTcarDriver().getSize();

    	return dbldriverCount;
    }

    /**
     * 获得保单的司机个数（不含标志以D开头的司机）
     * @param iblPolicy BLPolicy
     * @return int
     *  @throws Exception
     */
    public int getCdriverCount(BLPolicy  iblPolicy)
    throws IndexOutOfBoundsException,NullPointerException, Exception{

    	// Counts policy drivers whose flag is empty or does not start with "D". Example: flags "",
    	// "D1" and "A" give 2. A null flag throws out of this method.
    	int dbldriverCount = 0;
    	for(int i=0;i<iblPolicy.getBLPrpCcarDriver().getSize();i++){
    		if((iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()==0) || ((iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()>0) && !(iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0,1).equals("D")))){
                dbldriverCount++;
    		}
    	}

    	return dbldriverCount;
    }

    /**
     * 获取提单险种组和Flag
     * @param iblProposal BLProposal
     * @return double
     *  @throws Exception
     */
    public double getTABFlag(BLProposal iblProposal)
    throws IndexOutOfBoundsException,NullPointerException,Exception{

    	// Codes the presence of kind A and kind B on the proposal as one number. Both present
    	// gives 1, B alone gives 2, and A alone or neither gives 0.
    	double dblABflag = 0;
        // Position 0 is set by a kind "A" item and position 1 by a kind "B" item. Repeated A or B
        // items just set the same position again.
        StringBuffer sbFlag = new StringBuffer("00");
    	for(int i=0;i< iblProposal.getBLPrpTitemKind().getSize() ;i++){
    		if( iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A") ) {
    			sbFlag.replace(0,1,"1");
    		}
    		if( iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
    			sbFlag.replace(1,2,"1");
    		}
    	}

    	// "11" maps to 1 and "01" (B without A) to 2. "10" and "00" both map to 0, so an A-only
    	// proposal is coded like one with neither kind. Example: kinds A, B and D1 give "11" and
    	// so 1.
    	String strFlag = new String(sbFlag);
    	if(strFlag.equals("11")) {
    		dblABflag=1;
        }
        else if(strFlag.equals("01")) {
    	    dblABflag=2;
    	}
        else {
    	    dblABflag=0;
    	}

    	return dblABflag;
    }

    /**
     * 获取保单险种组和Flag
     * @param iblPolicy BLPolicy
     * @return double
     *  @throws Exception
     */
    public double getCABFlag(BLPolicy  iblPolicy)
    throws IndexOutOfBoundsException,NullPointerException,Exception{
        // Same coding as getTABFlag, but an A or B item counts only if its flag is empty or does
        // not begin with "B". Example: A flagged "B1" plus B flagged "" give "01", and so 2.
        double dblABflag = 0;
        StringBuffer sbFlag = new StringBuffer("00");

        for(int i=0; i< iblPolicy.getBLPrpCitemKind().getSize() ; i++ ){
            if( iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") && ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()== 0) || (! iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))) ){
                sbFlag.replace(0,1,"1");
            }
            if( iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") && ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()== 0) || (! iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))) ) {
                sbFlag.replace(1,2,"1");
            }
        }


        String strFlag = new String(sbFlag);
        if(strFlag.equals("11")) {
            dblABflag=1;
        }
        else if(strFlag.equals("01")) {
            dblABflag=2;
        }
        else {
            dblABflag=0;
        }

        return dblABflag;
    }

    /**
     * 获取提单除A、B、D1、M1、G1、B0、M险种以外的险种个数
     * @param iblProposal BLProposal
     * @return double
     *  @throws Exception
     */
    public double getTaddiCount(BLProposal iblProposal)
    throws IndexOutOfBoundsException, NullPointerException, Exception {

    	// Counts proposal items whose kind code is none of A, B, D1, M1, G1, B0 and M, once per
    	// item. Example: kinds A, B, X, Z and X give 3.0.
    	double dblAddiCount = 0;
        double dbld1Count   = 0;

    	for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++){
    		if((!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) && (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) && (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")) && (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M1")) && (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G1")) && (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B0")) && (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M"))){
    			dblAddiCount += 1;
            }

    	}

    	dblAddiCount=dblAddiCount+dbld1Count;

    	return dblAddiCount;
    }

    /**
     * 获取保单除A、B、D1、M1、G1、B0、M以外的险种个数（不含标志以B开头的险种）
     * @param iblPolicy BLPolicy
     * @return double
     *  @throws Exception
     */
    public double getCaddiCount(BLPolicy  iblPolicy)
    throws IndexOutOfBoundsException,NullPointerException,Exception {
    	// Policy version of getTaddiCount. It also drops items whose flag begins with "B"; an
    	// empty flag counts.
    	double dblAddiCount = 0;
        double dbld1Count   = 0;

    	for(int i=0;i< iblPolicy.getBLPrpCitemKind().getSize() ;i++){
    		if((! iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) && (! iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")) && (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")) && (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1")) && (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G1")) && (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B0")) && (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M")) && ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()== 0)||(!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")))){
    		    dblAddiCount += 1;
            }

    	}

    	dblAddiCount=dblAddiCount+dbld1Count;

    	return dblAddiCount;
    }

    /**
     * 取提单驾驶员违章次数和整车违章次数中的较大值，并换算为违章等级
     * @param blProposal BLProposal
     * @return double
     *  @throws Exception
     */
    public double getTpeccancy(BLProposal blProposal)
    throws IndexOutOfBoundsException, NullPointerException, Exception {

    	// Grades violations on the proposal. It takes the first driver's peccancy and the car
    	// record's AddonCount and keeps the larger. Up to 2 grades 0, above 3 up to 5 grades 4,
    	// and above 5 grades 6; when neither is positive the grade is 1. Example: driver "1" and
    	// car "4" give 4; driver "7" gives 6.
    	double dblPeccancy = 0;
        double carPeccancy = 0;

        // Only the first driver is read; with no driver the car figure alone is graded.
        if(blProposal.getBLPrpTcarDriver().getSize() > 0){
        	dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy()));
        }

        // The car-side figure is the AddonCount of the first car record, parsed after
        // ChgData.chgStrZero.
        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount()));

        if((carPeccancy > 0) || (dblPeccancy > 0)){
            if(carPeccancy>dblPeccancy){
            	dblPeccancy = carPeccancy;
            }

            if(dblPeccancy>0 && dblPeccancy<=2){
            	dblPeccancy = 0;
            } else if(dblPeccancy>3 && dblPeccancy<=5){
               	dblPeccancy = 4;
            } else if(dblPeccancy>5){
            	dblPeccancy = 6;
            }
        }else{
        	// Grade 1 is kept for a record where neither source is positive. A figure of 1 or 2
        	// falls to 0, so a clean record is coded differently from a light one.
        	dblPeccancy = 1;
        }

    	return dblPeccancy;
    }

    /**
     * 取保单驾驶员违章次数和整车违章次数中的较大值，并换算为违章等级
     * @param blPolicy BLPolicy
     * @return double
     *  @throws Exception
     */
    public double getCpeccancy(BLPolicy blPolicy)
    throws IndexOutOfBoundsException, NullPointerException, Exception {

    	// Policy version of getTpeccancy. The first driver's peccancy counts only if its flag is
    	// empty or does not start with "D"; otherwise only the car figure is graded. No exception
    	// is caught.
    	double dblPeccancy = 0;
        double carPeccancy = 0;

        if(blPolicy.getBLPrpCcarDriver().getSize() > 0 && ((blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length()== 0) || (!blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().substring(0,1).equals("D")))){
        	dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
        }

        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount()));

        if((carPeccancy > 0) || (dblPeccancy > 0)){
            if(carPeccancy>dblPeccancy){
            	dblPeccancy = carPeccancy;
            }

            if(dblPeccancy>0 && dblPeccancy<=2){
            	dblPeccancy = 0;
            } else if(dblPeccancy>3 && dblPeccancy<=5){
               	dblPeccancy = 4;
            } else if(dblPeccancy>5){
            	dblPeccancy = 6;
            }
        }else{
        	dblPeccancy = 1;
        }

    	return dblPeccancy;
    }

    // Finds the proposal item kind whose ItemKindNo matches the given number and copies it into a
    // PremPrpItemKindSchema. MultiKind comes from all proposal items, and W and BM kinds also take
    // the B kind's benchmark premium and mode code. treatPrptMultiRiskRate runs last. Failures are
    // logged and the partial schema is returned.
    public PremPrpItemKindSchema getPrpTitemKindSchema(BLProposal blProposal,int ItemKindNo) throws IndexOutOfBoundsException, NullPointerException,Exception{
        int intArrNo=0;
        PremPrpItemKindSchema premPrpItemKindSchema=new PremPrpItemKindSchema();
        try{
            // The index returned by search is used for every read below; the number is passed as
            // its decimal text, so 3 becomes "3".
            intArrNo=blProposal.getBLPrpTitemKind().search(String.valueOf(ItemKindNo));
            premPrpItemKindSchema.setRiskCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRiskCode());
            premPrpItemKindSchema.setProposalNo(blProposal.getBLPrpTitemKind().getArr(intArrNo).getProposalNo());
            premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemKindNo())));
            premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFamilyNo())));
            premPrpItemKindSchema.setFamilyName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFamilyName());
            premPrpItemKindSchema.setKindCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode());
            premPrpItemKindSchema.setKindName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindName());
            premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemNo())));
            premPrpItemKindSchema.setItemCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemCode());
            premPrpItemKindSchema.setItemDetailName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getItemDetailName());
            premPrpItemKindSchema.setModeCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModeCode());
            premPrpItemKindSchema.setModeName(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModeName());
            premPrpItemKindSchema.setStartDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getStartDate());
            premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getStartHour())));
            premPrpItemKindSchema.setEndDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getEndDate());
            premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getEndHour())));
            premPrpItemKindSchema.setModel(blProposal.getBLPrpTitemKind().getArr(intArrNo).getModel());
            premPrpItemKindSchema.setBuyDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBuyDate());
            premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAddressNo())));
            premPrpItemKindSchema.setCalculateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getCalculateFlag());
            premPrpItemKindSchema.setCurrency(blProposal.getBLPrpTitemKind().getArr(intArrNo).getCurrency());
            premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getUnitAmount())));
            premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getQuantity())));
            premPrpItemKindSchema.setUnit(blProposal.getBLPrpTitemKind().getArr(intArrNo).getUnit());
            premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getValue())));
            premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAmount())));
            premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero( blProposal.getBLPrpTitemKind().getArr(intArrNo).getRate())));
            premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRatePeriod())));
            premPrpItemKindSchema.setShortrateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getShortRateFlag());
            premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getShortRate())));
            premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBasePremium())));
            premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getBenchMarkPremium())));
            premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDiscount())));
            premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getAdjustRate())));
            premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getPremium())));
            premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDeductibleRate())));
            premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getDeductible())));
            premPrpItemKindSchema.setFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFlag());
            // The change quantity, amount and premium are set to 0.0 whatever the source record
            // holds.
            premPrpItemKindSchema.setChgQuantity(0.0);
            premPrpItemKindSchema.setChgAmount(0.0);
            premPrpItemKindSchema.setChgPremium(0.0);
            // MultiKind depends on the whole item-kind list, not only on this item, so every item
            // built from the same proposal gets the same marker.
            premPrpItemKindSchema.setMultiKind(getMultiKindForT(blProposal));
            // For a W or BM item every B item is visited. When there are several, the last one's
            // benchmark premium and mode code remain.
            if(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("W")||blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("BM")){
                for(int i=0;i<blProposal.getBLPrpTitemKind().getSize();i++){
                    if(blProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")){
                        premPrpItemKindSchema.setPremiumB(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium())));
                        premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getModeCode()));
                    }
                }
            }
            //手动加的倍率对应比例
            this.treatPrptMultiRiskRate(blProposal, premPrpItemKindSchema);
            
        }catch(IndexOutOfBoundsException iobe){
            logger.error("getPrpTitemKindSchema(BLProposal, int)", iobe);
        }catch(NullPointerException npe){
            logger.error("getPrpTitemKindSchema(BLProposal, int)", npe);
        }catch(Exception e){
            logger.error("getPrpTitemKindSchema(BLProposal, int)", e);
        }

        // Returned even after a logged failure; fields past the failing step keep their defaults.
        return premPrpItemKindSchema;
    }


    /**
     * 从保单中取出指定序号的险别信息，组装成PremPrpItemKindSchema
     *
     * @param blPolicy
     * @param ItemKindNo
     * @return PremPrpItemKindSchema
     */
	public PremPrpItemKindSchema getPrpCitemKindSchema(BLPolicy blPolicy,
                                                       int ItemKindNo) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // Policy version of getPrpTitemKindSchema. It locates the item via search, takes MultiKind
        // from getMultiKindForC and hands the result to treatPrpcMultiRiskRate, which ignores
        // items flagged with a leading "I".
        int intArrNo = 0;
        //责任明细字段的赋值
        PremPrpItemKindSchema premPrpItemKindSchema = new
                PremPrpItemKindSchema();

        try {
            /*------------------ItemKind Start------------------------------*/
             intArrNo = blPolicy.getBLPrpCitemKind().search(String.valueOf(ItemKindNo));

            premPrpItemKindSchema.setRiskCode(blPolicy.
                                              getBLPrpCitemKind().getArr(intArrNo).getRiskCode());
            premPrpItemKindSchema.setProposalNo(blPolicy.
                                                getBLPrpCitemKind().getArr(intArrNo).getProposalNo());
            premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getItemKindNo())));
            premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getFamilyNo())));
            premPrpItemKindSchema.setFamilyName(blPolicy.
                    getBLPrpCitemKind().getArr(intArrNo).getFamilyName());
            premPrpItemKindSchema.setKindCode(blPolicy.
                                              getBLPrpCitemKind().getArr(intArrNo).getKindCode());
            premPrpItemKindSchema.setKindName(blPolicy.
                    getBLPrpCitemKind().getArr(intArrNo).getKindName());
            premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(
                    blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                    getItemNo())));
            premPrpItemKindSchema.setItemCode(blPolicy.
                                              getBLPrpCitemKind().getArr(intArrNo).getItemCode());
            premPrpItemKindSchema.setItemDetailName(blPolicy.
                    getBLPrpCitemKind().getArr(intArrNo).getItemDetailName());
            premPrpItemKindSchema.setModeCode(blPolicy.
                                              getBLPrpCitemKind().getArr(intArrNo).getModeCode());
            premPrpItemKindSchema.setModeName(blPolicy.
                    getBLPrpCitemKind().getArr(intArrNo).getModeName());

            premPrpItemKindSchema.setStartDate(blPolicy.
                    getBLPrpCitemKind().getArr(intArrNo).getStartDate());
            premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getStartHour())));
            premPrpItemKindSchema.setEndDate(blPolicy.
                                             getBLPrpCitemKind().getArr(intArrNo).getEndDate());
            premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getEndHour())));
            premPrpItemKindSchema.setModel(blPolicy.getBLPrpCitemKind()
                                           .getArr(intArrNo).getModel());
            premPrpItemKindSchema.setBuyDate(blPolicy.
                                             getBLPrpCitemKind().getArr(intArrNo).getBuyDate());
            premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getAddressNo())));
            premPrpItemKindSchema.setCalculateFlag(blPolicy.
                    getBLPrpCitemKind().getArr(intArrNo).getCalculateFlag());
            premPrpItemKindSchema.setCurrency(blPolicy.
                                              getBLPrpCitemKind().getArr(intArrNo).getCurrency());
            premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getUnitAmount())));
            premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getQuantity())));
            premPrpItemKindSchema.setUnit(blPolicy.getBLPrpCitemKind().
                                          getArr(intArrNo).getUnit());
            premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getValue())));
            premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getAmount())));
            premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getRate())));
            premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getRatePeriod())));
            premPrpItemKindSchema.setShortrateFlag(blPolicy.
                    getBLPrpCitemKind().getArr(intArrNo).getShortRateFlag());
            premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getShortRate())));
            premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getBasePremium())));
            premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getBenchMarkPremium())));
            premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getDiscount())));
            premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getAdjustRate())));
            premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getPremium())));
            premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getDeductibleRate())));
            premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.
                    chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
                    intArrNo).getDeductible())));
            premPrpItemKindSchema.setFlag(blPolicy.getBLPrpCitemKind().
                                          getArr(intArrNo).getFlag());
            premPrpItemKindSchema.setChgQuantity(0.0);
            premPrpItemKindSchema.setChgAmount(0.0);
            premPrpItemKindSchema.setChgPremium(0.0);
            premPrpItemKindSchema.setMultiKind(getMultiKindForC(
                    blPolicy));

            //W、BM险别取B险别的基准保费和模式代码
            if (blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getKindCode().equals("W") ||
                blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                getKindCode().equals("BM")) {
                // As in the proposal version, later B items overwrite values taken from earlier
                // ones.
                for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize();
                     i++) {
                    if (blPolicy.getBLPrpCitemKind().getArr(i).getKindCode().
                        equals("B")) {
                        premPrpItemKindSchema
                                .
                                setPremiumB(Double.parseDouble(ChgData.
                                chgStrZero(blPolicy.getBLPrpCitemKind().
                                           getArr(i).getBenchMarkPremium())));
                        premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero(
                                blPolicy.getBLPrpCitemKind().getArr(i).
                                getModeCode()));
                    }
                }
            }

            //处理多险别费率
            treatPrpcMultiRiskRate(blPolicy, premPrpItemKindSchema);

        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpCitemKindSchema(BLPolicy, int)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpCitemKindSchema(BLPolicy, int)", npe);
        } catch (Exception e) {
            logger.error("getPrpCitemKindSchema(BLPolicy, int)", e);
        }
        return premPrpItemKindSchema;
    }

    /**
     * 从投保单中取出被保险人信息
     *
     * @param blProposal
     * @return PremPrpInsuredSchema
     */
    public PremPrpInsuredSchema getPrpTinsuredSchema(BLProposal blProposal) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // Copies four fields of the proposal's first insured record. No other insured record is
        // read, and failures leave later fields at their defaults.
        PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();

        try {
            premPrpInsuredSchema.setInsuredFlag(blProposal.getBLPrpTinsured().
                                                getArr(0).getInsuredFlag());
            premPrpInsuredSchema.setInsuredNature(blProposal.getBLPrpTinsured().
                                                  getArr(0).getInsuredNature());
            premPrpInsuredSchema.setBusinessSort(blProposal.getBLPrpTinsured().
                                                 getArr(
                    0).getBusinessSort());
            premPrpInsuredSchema.setInsuredType(blProposal.getBLPrpTinsured().
                                                getArr(0).getInsuredType());

        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpTinsuredSchema(BLProposal)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpTinsuredSchema(BLProposal)", npe);
        } catch (Exception e) {
            logger.error("getPrpTinsuredSchema(BLProposal)", e);
        }
        return premPrpInsuredSchema;

    }

    /**
     * 从保单中取出被保险人信息
     *
     * @param blPolicy
     */
    public PremPrpInsuredSchema getPrpCinsuredSchema(BLPolicy blPolicy) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // Policy version of getPrpTinsuredSchema. After the copy, nature "3" is rewritten when the
        // main record has a group number.
        PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
        try {
            premPrpInsuredSchema.setInsuredFlag(blPolicy.getBLPrpCinsured().
                                                getArr(0).getInsuredFlag());
            premPrpInsuredSchema.setInsuredNature(blPolicy.getBLPrpCinsured().
                    getArr(0).getInsuredNature());
            premPrpInsuredSchema.setBusinessSort(blPolicy.getBLPrpCinsured().
                                                 getArr(
                    0).getBusinessSort());
            premPrpInsuredSchema.setInsuredType(blPolicy.getBLPrpCinsured().
                                                getArr(0).getInsuredType());
            //有团单号且被保险人性质为3时，按性质4处理
            if (blPolicy.getBLPrpCmain().getArr(0).getGroupNo()!=null && !"".equals(blPolicy.getBLPrpCmain().getArr(0).getGroupNo())) {
                // Example: with a group number present, nature "3" becomes nature "4", type "2"
                // and flag "1", while nature "1" stays as read. A null or empty group number
                // leaves all four fields as copied. A null nature throws here and is caught,
                // keeping the copied fields.
                if(premPrpInsuredSchema.getInsuredNature().equals("3")){
    			premPrpInsuredSchema.setInsuredNature("4");
                	premPrpInsuredSchema.setInsuredType("2");
                	premPrpInsuredSchema.setInsuredFlag("1");
    		}

            }

        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpCinsuredSchema(BLPolicy)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpCinsuredSchema(BLPolicy)", npe);
        } catch (Exception e) {
            logger.error("getPrpCinsuredSchema(BLPolicy)", e);
        }
        // Returned after success or a logged failure alike.
        return premPrpInsuredSchema;
    }

    /**
     * 从数据重构到CalValueSchema
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premPrpInsuredSchema
     * @param AreaGroup
     */
    public PremCalValueSchema getCalValue(PremPrpMainSchema premPrpMainSchema,
                                          PremPrpItemCarSchema
                                          premPrpItemCarSchema,
                                          PremPrpItemKindSchema
                                          premPrpItemKindSchema,
                                          PremPrpInsuredSchema
                                          premPrpInsuredSchema
                                          , String AreaGroup) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // Gathers the raw rating inputs from the four schemas into a PremCalValueSrcSchema and
        // hands it, with the area group string, to getCalValueUsed for coding. Clause version is
        // "2000" for F11 and "2002" otherwise. Kind Q replaces the car's purchase price with the
        // item's value.
        PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
        PremCalValueSrcSchema premCalValueSrcSchema = new PremCalValueSrcSchema();

        try {
            premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.
                                                getClauseType());
            //F11条款用2000版，其余用2002版
            if (premCalValueSrcSchema.getClauseType().equals("F11")) {
                premCalValueSrcSchema.setClauseVer("2000");
            } else {
                premCalValueSrcSchema.setClauseVer("2002");
            }
            premCalValueSrcSchema.setRiskCode(premPrpItemKindSchema.
                                              getRiskCode());
            premCalValueSrcSchema.setKindCode(premPrpItemKindSchema.
                                              getKindCode());
            premCalValueSrcSchema.setItemKindNo(premPrpItemKindSchema.
                                                getItemKindNo());
            premCalValueSrcSchema.setUseNatureCode(premPrpItemCarSchema.
                    getUseNatureCode());
            premCalValueSrcSchema.setCarKindCode(premPrpItemCarSchema.
                                                 getCarKindCode());
            premCalValueSrcSchema.setInsuredType(premPrpInsuredSchema.
                                                 getInsuredType());
            premCalValueSrcSchema.setBusinessSort(premPrpInsuredSchema.
                                                  getBusinessSort());
            premCalValueSrcSchema.setSeatCount(premPrpItemCarSchema.
                                               getSeatCount());
            premCalValueSrcSchema.setTonCount(premPrpItemCarSchema.getTonCount());
            premCalValueSrcSchema.setExhaustScale(premPrpItemCarSchema.getExhaustScale());
            premCalValueSrcSchema.setUseYears(premPrpItemCarSchema.getUseYears());
            premCalValueSrcSchema.setModeCode(premPrpItemKindSchema.
                                              getModeCode());
            premCalValueSrcSchema.setPurchasePrice(premPrpItemCarSchema.
                    getPurchasePrice());
            //Q险别以险别的保额价值作为新车购置价
            if (premPrpItemKindSchema.getKindCode().trim().equals("Q")) {
            	premCalValueSrcSchema.setPurchasePrice(premPrpItemKindSchema.getValue());
            }
            premCalValueSrcSchema.setAmount(premPrpItemKindSchema.getAmount());
            // The start date passed on is the main record's OperateDate, not its StartDate.
            premCalValueSrcSchema.setStartDate(premPrpMainSchema.
                                               getOperateDate());
            // A null AreaGroup throws inside getCalValueUsed before that method's own try. The
            // exception is caught here, so the empty schema created above is returned.
            premCalValueSchema = this.getCalValueUsed(premCalValueSrcSchema,AreaGroup);

        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)", npe);
        } catch (Exception e) {
            logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)", e);
        }
        // The source schema is local to this call, so the in-place price shift done by
        // getCalValueUsed is not seen by the caller.
        return premCalValueSchema;
    }

	/**
	 * 算费源数据到费率代码的转换
	 * 
	 * @param premCalValueSrcSchema
	 *            算费源表信息
	 * @param AreaGroup
	 *            地区组别
	 * @return 费率代码信息
	 */
	private PremCalValueSchema getCalValueUsed(
			PremCalValueSrcSchema premCalValueSrcSchema, String AreaGroup)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Codes each raw input as a number. AreaGroup holds one area letter per kind at fixed
		// positions, and the car kind and item kind choose the position. Use natures 85, 84, 86,
		// 89, 87/88, 90 and 91 code 1 to 7 in that order, and car-kind prefixes code by group.
		// Seat, price, use-year and amount rules then cap or band the values. The source schema's
		// purchase price is shifted in place before coding.
		String AreaGroupKind = "";
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();

		// Trimming runs before the try, so a null AreaGroup throws NullPointerException to the
		// caller instead of being logged here.
		AreaGroup = AreaGroup.trim();

		// A string too short for the chosen position, or an empty car kind code, makes substring
		// throw StringIndexOutOfBoundsException. Being an IndexOutOfBoundsException, it is logged
		// below, and the schema comes back with only the fields set before it.
		try {

			premCalValueSchema.setClauseType(premCalValueSrcSchema
					.getClauseType()); // 条款种类
			// 条款版本
			if (premCalValueSrcSchema.getClauseVer().equals("2000"))
				premCalValueSchema.setClauseVer(1.0);
			else
				premCalValueSchema.setClauseVer(2.0);
			// 特殊车型车损：
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"M")
					&& (premCalValueSrcSchema.getKindCode().equals("A") || premCalValueSrcSchema
							.getKindCode().equals("B")))
				AreaGroupKind = AreaGroup.substring(18, 19);
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("J")
					&& (premCalValueSrcSchema.getKindCode().equals("A") || premCalValueSrcSchema
							.getKindCode().equals("B")))
				AreaGroupKind = AreaGroup.substring(19, 20);
			else if (premCalValueSrcSchema.getKindCode().equals("A")
					|| premCalValueSrcSchema.getKindCode().equals("Q"))
				AreaGroupKind = AreaGroup.substring(0, 1);
			else if (premCalValueSrcSchema.getKindCode().equals("B"))
				AreaGroupKind = AreaGroup.substring(1, 2);
			else if (premCalValueSrcSchema.getKindCode().equals("D1"))
				AreaGroupKind = AreaGroup.substring(2, 3);
			else if (premCalValueSrcSchema.getKindCode().equals("D2"))
				AreaGroupKind = AreaGroup.substring(3, 4);
			else if (premCalValueSrcSchema.getKindCode().equals("D3"))
				AreaGroupKind = AreaGroup.substring(4, 5);
			else if (premCalValueSrcSchema.getKindCode().equals("E"))
				AreaGroupKind = AreaGroup.substring(5, 6);
			else if (premCalValueSrcSchema.getKindCode().equals("F"))
				AreaGroupKind = AreaGroup.substring(6, 7);
			else if (premCalValueSrcSchema.getKindCode().equals("G"))
				AreaGroupKind = AreaGroup.substring(7, 8);
			else if (premCalValueSrcSchema.getKindCode().equals("H"))
				AreaGroupKind = AreaGroup.substring(8, 9);
			else if (premCalValueSrcSchema.getKindCode().equals("J"))
				AreaGroupKind = AreaGroup.substring(9, 10);
			else if (premCalValueSrcSchema.getKindCode().equals("K1"))
				AreaGroupKind = AreaGroup.substring(10, 11);
			else if (premCalValueSrcSchema.getKindCode().equals("K2"))
				AreaGroupKind = AreaGroup.substring(11, 12);
			else if (premCalValueSrcSchema.getKindCode().equals("L"))
				AreaGroupKind = AreaGroup.substring(12, 13);
			else if (premCalValueSrcSchema.getKindCode().equals("M"))
				AreaGroupKind = AreaGroup.substring(13, 14);
			else if (premCalValueSrcSchema.getKindCode().equals("T"))
				AreaGroupKind = AreaGroup.substring(14, 15);
			else if (premCalValueSrcSchema.getKindCode().equals("W"))
				AreaGroupKind = AreaGroup.substring(15, 16);
			else if (premCalValueSrcSchema.getKindCode().equals("X"))
				AreaGroupKind = AreaGroup.substring(16, 17);
			else if (premCalValueSrcSchema.getKindCode().equals("Z"))
				AreaGroupKind = AreaGroup.substring(17, 18);
			else if (premCalValueSrcSchema.getKindCode().equals("R"))
				AreaGroupKind = AreaGroup.substring(20, 21);
			else if (premCalValueSrcSchema.getKindCode().equals("S"))
				AreaGroupKind = AreaGroup.substring(21, 22);
			else if (premCalValueSrcSchema.getKindCode().equals("U"))
				AreaGroupKind = AreaGroup.substring(22, 23);
			else if (premCalValueSrcSchema.getKindCode().equals("V"))
				AreaGroupKind = AreaGroup.substring(23, 24);
			else if (premCalValueSrcSchema.getKindCode().equals("M1"))
				AreaGroupKind = AreaGroup.substring(24, 25);
			else if (premCalValueSrcSchema.getKindCode().equals("N1"))
				AreaGroupKind = AreaGroup.substring(25, 26);
			// 默认地区组别:
			if (AreaGroupKind == null || AreaGroupKind.length() == 0) {
				// Kinds that match no branch, such as D4 or B1, leave the letter empty and fall
				// back to "D".
				AreaGroupKind = "D";
			}
			// F21条款车损地区组别:
			if (premCalValueSrcSchema.getClauseType().equals("F21")
					&& premCalValueSrcSchema.getKindCode().equals("A")
					&& (!premCalValueSrcSchema.getCarKindCode().substring(0, 1)
							.equals("M") && !premCalValueSrcSchema
							.getCarKindCode().substring(0, 1).equals("J"))) {
				// F21 forces "C" for kind A on cars whose kind does not start with M or J. This
				// overrides both the string lookup and the "D" default, while M and J cars keep
				// the letters at zero-based positions 18 and 19.
				AreaGroupKind = "C";
			}
			// 赋费率值
			if (AreaGroupKind.equals("A"))
				premCalValueSchema.setAreaGroup(1.0);
			else if (AreaGroupKind.equals("B"))
				premCalValueSchema.setAreaGroup(2.0);
			else if (AreaGroupKind.equals("C"))
				premCalValueSchema.setAreaGroup(3.0);
			else if (AreaGroupKind.equals("D"))
				premCalValueSchema.setAreaGroup(4.0);
			else if (AreaGroupKind.equals("E"))
				premCalValueSchema.setAreaGroup(6.0);
			else if (AreaGroupKind.equals("F"))
				premCalValueSchema.setAreaGroup(7.0);
			else if (AreaGroupKind.equals("Z"))
				premCalValueSchema.setAreaGroup(5.0);
			else {
				// Letters outside A to F and Z, such as "G" or a digit, also code as 4.0, like
				// "D". The numbers do not follow letter order: "E" codes 6.0 and "Z" codes 5.0.
				premCalValueSchema.setAreaGroup(4.0);
			}
			// 险别(and 险种)
			premCalValueSchema
					.setRiskCode(premCalValueSrcSchema.getRiskCode());
			// Kinds in this chain code 1 to 17 and Q codes 28. Kinds not listed anywhere, such as
			// D3 or D4, leave KindCode unset.
			if (premCalValueSrcSchema.getKindCode().equals("A"))
				premCalValueSchema.setKindCode(1.0);
			else if (premCalValueSrcSchema.getKindCode().equals("B"))
				premCalValueSchema.setKindCode(2.0);
			else if (premCalValueSrcSchema.getKindCode().equals("G"))
				premCalValueSchema.setKindCode(3.0);
			else if (premCalValueSrcSchema.getKindCode().equals("D1"))
				premCalValueSchema.setKindCode(4.0);
			else if (premCalValueSrcSchema.getKindCode().equals("D2"))
				premCalValueSchema.setKindCode(5.0);
			else if (premCalValueSrcSchema.getKindCode().equals("F"))
				premCalValueSchema.setKindCode(6.0);
			else if (premCalValueSrcSchema.getKindCode().equals("M"))
				premCalValueSchema.setKindCode(7.0);
			else if (premCalValueSrcSchema.getKindCode().equals("W"))
				premCalValueSchema.setKindCode(8.0);
			else if (premCalValueSrcSchema.getKindCode().equals("T"))
				premCalValueSchema.setKindCode(9.0);
			else if (premCalValueSrcSchema.getKindCode().equals("E"))
				premCalValueSchema.setKindCode(10.0);
			else if (premCalValueSrcSchema.getKindCode().equals("J"))
				premCalValueSchema.setKindCode(11.0);
			else if (premCalValueSrcSchema.getKindCode().equals("H"))
				premCalValueSchema.setKindCode(12.0);
			else if (premCalValueSrcSchema.getKindCode().equals("Z"))
				premCalValueSchema.setKindCode(13.0);
			else if (premCalValueSrcSchema.getKindCode().equals("X"))
				premCalValueSchema.setKindCode(14.0);
			else if (premCalValueSrcSchema.getKindCode().equals("L"))
				premCalValueSchema.setKindCode(15.0);
			else if (premCalValueSrcSchema.getKindCode().equals("K1"))
				premCalValueSchema.setKindCode(16.0);
			else if (premCalValueSrcSchema.getKindCode().equals("K2"))
				premCalValueSchema.setKindCode(17.0);
			else if (premCalValueSrcSchema.getKindCode().equals("Q"))
				premCalValueSchema.setKindCode(28.0);
			// R, V, S, U, M1 and N1 are tested by separate ifs after the chain. None of them
			// matches a chain branch, so each simply sets its own code from 24 to 30.
			if (premCalValueSrcSchema.getKindCode().equals("R"))
				premCalValueSchema.setKindCode(24.0);
			if (premCalValueSrcSchema.getKindCode().equals("V"))
				premCalValueSchema.setKindCode(27.0);
			if (premCalValueSrcSchema.getKindCode().equals("S"))
				premCalValueSchema.setKindCode(25.0);
			if (premCalValueSrcSchema.getKindCode().equals("U"))
				premCalValueSchema.setKindCode(26.0);
			if (premCalValueSrcSchema.getKindCode().equals("M1"))
				premCalValueSchema.setKindCode(29.0);
			if (premCalValueSrcSchema.getKindCode().equals("N1"))
				premCalValueSchema.setKindCode(30.0);
			
			// 子险号
			premCalValueSchema.setItemKindNo(premCalValueSrcSchema.getItemKindNo());
			// 车辆用途
			if (premCalValueSrcSchema.getUseNatureCode().equals("85"))
				premCalValueSchema.setUseNatureCode(1.0);// 非营业个人载客汽车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("84"))
				premCalValueSchema.setUseNatureCode(2.0);// 非营业企业载客汽车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("86"))
				premCalValueSchema.setUseNatureCode(3.0);// 非营业机关载客汽车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("89"))
				premCalValueSchema.setUseNatureCode(4.0);// 营业个人载客汽车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("87"))
				premCalValueSchema.setUseNatureCode(5.0);// 营业企业载客汽车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("90"))
				premCalValueSchema.setUseNatureCode(6.0);// 营业出租租赁汽车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("88"))
				premCalValueSchema.setUseNatureCode(5.0);// 营业机关载客汽车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("91"))
				premCalValueSchema.setUseNatureCode(7.0);// 营业城市公交汽车
			// 车辆种类
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"T"))
				if (premCalValueSrcSchema.getCarKindCode().equals("T1")
						|| premCalValueSrcSchema.getCarKindCode().equals("T2")
						|| premCalValueSrcSchema.getCarKindCode().equals("T3")
						|| premCalValueSrcSchema.getCarKindCode().equals("T4")
						|| premCalValueSrcSchema.getCarKindCode().equals("T5")
						|| premCalValueSrcSchema.getCarKindCode().equals("T6")
						|| premCalValueSrcSchema.getCarKindCode().equals("T7")
						|| premCalValueSrcSchema.getCarKindCode().equals("TV")
						|| premCalValueSrcSchema.getCarKindCode().equals("T8")
						|| premCalValueSrcSchema.getCarKindCode().equals("T9")
						|| premCalValueSrcSchema.getCarKindCode().equals("T0")
						|| premCalValueSrcSchema.getCarKindCode().equals("TT"))
					premCalValueSchema.setCarKindCode(6.0);
				else if (premCalValueSrcSchema.getCarKindCode().equals("TP")
						|| premCalValueSrcSchema.getCarKindCode().equals("TQ"))
					premCalValueSchema.setCarKindCode(2.0);
				else
					premCalValueSchema.setCarKindCode(7.0);
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("A"))
				premCalValueSchema.setCarKindCode(1.0);
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("H"))
				premCalValueSchema.setCarKindCode(2.0);// 货车（H）
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("L"))
				premCalValueSchema.setCarKindCode(3.0);// 客货（L)
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("M"))
				premCalValueSchema.setCarKindCode(4.0);// 摩托车（M)
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("J"))
				premCalValueSchema.setCarKindCode(5.0);// 拖拉机
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("G"))
				premCalValueSchema.setCarKindCode(2.0);
			else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("N"))
				premCalValueSchema.setCarKindCode(2.0);// 货车
			// 被保险人性质
			if (premCalValueSrcSchema.getInsuredType().equals("1"))
				premCalValueSchema.setInsuredType(1.0); // 个人
			else if (premCalValueSrcSchema.getInsuredType().equals("2"))
				premCalValueSchema.setInsuredType(2.0); // 公司
			// 业务类别
			if (premCalValueSrcSchema.getBusinessSort().equals("16")
					|| premCalValueSrcSchema.getBusinessSort().equals("61")
					|| premCalValueSrcSchema.getBusinessSort().equals("62")
					|| premCalValueSrcSchema.getBusinessSort().equals("48")
					|| premCalValueSrcSchema.getBusinessSort().equals("15")
					|| premCalValueSrcSchema.getBusinessSort().equals("PA")
					|| premCalValueSrcSchema.getBusinessSort().equals("PB")
					|| premCalValueSrcSchema.getBusinessSort().equals("ZY"))
				premCalValueSchema.setBusinessSort(1.0);// 渠道业务
			else if (premCalValueSrcSchema.getBusinessSort().equals("57")
					|| premCalValueSrcSchema.getBusinessSort().equals("58")
					|| premCalValueSrcSchema.getBusinessSort().equals("59")
					|| premCalValueSrcSchema.getBusinessSort().equals("60")
					|| premCalValueSrcSchema.getBusinessSort().equals("99")
					|| premCalValueSrcSchema.getBusinessSort().equals("")
					|| premCalValueSrcSchema.getBusinessSort().equals("PC")
					|| premCalValueSrcSchema.getBusinessSort().equals("PD")
					|| premCalValueSrcSchema.getBusinessSort().equals("PE")
					|| premCalValueSrcSchema.getBusinessSort().equals("ZZ"))
				premCalValueSchema.setBusinessSort(2.0);// 普通业务
			else
				premCalValueSchema.setBusinessSort(2.0);// 普通业务
			// 座位数
			premCalValueSchema
					.setSeatCount(premCalValueSrcSchema
							.getSeatCount());
			// 特殊校验
			if (premCalValueSrcSchema.getKindCode().equals("A")
					&& premCalValueSrcSchema.getPurchasePrice() < 200000
					&& premCalValueSrcSchema.getSeatCount() >= 36
					&& premCalValueSrcSchema.getCarKindCode().equals("A0")
					&& (premCalValueSrcSchema.getUseNatureCode().equals("86")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"87")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"88")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"89") || premCalValueSrcSchema
							.getUseNatureCode().equals("90")))
				premCalValueSchema
						.setSeatCount(20.0);// 座位数按20座
			
			// Seat cap: F and G, and A or B under use nature 84, code more than 20 seats as 20.
			// With the 36-seat rule just above, a 45-seat A0 bus under 87 priced 150000 also codes
			// 20, while 45 seats under 85 keeps 45.
			if (premCalValueSrcSchema.getKindCode().equals("F")
					|| premCalValueSrcSchema.getKindCode().equals("G")
					|| (premCalValueSrcSchema.getKindCode().equals("B") && premCalValueSrcSchema
							.getUseNatureCode().equals("84"))
					|| (premCalValueSrcSchema.getKindCode().equals("A") && premCalValueSrcSchema
							.getUseNatureCode().equals("84")))
				if (premCalValueSrcSchema.getSeatCount() > 20)
					premCalValueSchema
							.setSeatCount(20.0);// 座位超过20,按20座
			// The ton count is copied unchanged, except that kind B on a car kind starting with G
			// codes as 1900.0.
			premCalValueSchema.setTonCount(premCalValueSrcSchema
					.getTonCount());// 吨位
			if(premCalValueSrcSchema.getKindCode().equals("B")
					&& premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("G"))
				premCalValueSchema.setTonCount(1900.0);// 吨位
			premCalValueSchema
					.setExhaustScale(premCalValueSrcSchema
							.getExhaustScale()); // 排量
			// Motorcycle displacement is multiplied by 1000, so 0.125 becomes 125.0. Other car
			// kinds keep the raw value.
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"M"))
				premCalValueSchema
						.setExhaustScale(premCalValueSrcSchema.getExhaustScale() * 1000);// 摩托车排量乘以1000
			// 使用年限
			premCalValueSchema
					.setUseYears(premCalValueSrcSchema
							.getUseYears()); // 使用年限
			// 车龄上限7年
			if (((premCalValueSrcSchema.getKindCode().equals("A") || premCalValueSrcSchema
					.getKindCode().equals("B")) && (premCalValueSrcSchema
					.getUseNatureCode().equals("86")
					|| premCalValueSrcSchema.getUseNatureCode().equals("87")
					|| premCalValueSrcSchema.getUseNatureCode().equals("88")
					|| premCalValueSrcSchema.getUseNatureCode().equals("89")
					|| premCalValueSrcSchema.getUseNatureCode().equals("90") || premCalValueSrcSchema
					.getUseNatureCode().equals("91")))
					&& !premCalValueSrcSchema.getCarKindCode().substring(0, 1)
							.equals("T")
					|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
							.equals("H")
					|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
							.equals("N")
					|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
							.equals("G")
					|| premCalValueSrcSchema.getCarKindCode().substring(0, 1)
							.equals("L")
					&& !premCalValueSrcSchema.getUseNatureCode().equals("85"))
				if (premCalValueSrcSchema.getUseYears() > 7) {
					// By Java precedence the test is as follows: kind A or B under use nature 86
					// to 91 on a car kind not starting with T, or any kind on a car kind starting
					// with H, N or G, or a car kind starting with L with use nature other than 85.
					// Example: an H1 truck with 9 years codes 7.0, while an A0 car under 85 keeps
					// 9.
					premCalValueSchema
							.setUseYears(7.0);
				}
			// 浮动方式
			if (premCalValueSrcSchema.getModeCode() == null || premCalValueSrcSchema.getModeCode().length() == 0) {
				// 不处理
			} else {
				// Kind S maps mode "1", "2" and "3" to 5, 6 and 7 by exact match. Other kinds look
				// only at the first character, "1" giving 1 and "2" giving 2. Example: "12" on
				// kind A gives 1 and on kind S nothing. A null or empty mode leaves ModeCode
				// unset.
				if (premCalValueSrcSchema.getKindCode().equals("S")) {
					if (premCalValueSrcSchema.getModeCode().equals("1"))
						premCalValueSchema
								.setModeCode(5.0);// 双浮动费率
					if (premCalValueSrcSchema.getModeCode().equals("2"))
						premCalValueSchema
								.setModeCode(6.0);// 单浮动费率
					if (premCalValueSrcSchema.getModeCode().equals("3"))
						premCalValueSchema
								.setModeCode(7.0);// 无赔款费率
				} else {
					if (premCalValueSrcSchema.getModeCode().substring(0, 1)
							.equals("1"))
						premCalValueSchema
								.setModeCode(1.0);// 有赔款费率
					else if (premCalValueSrcSchema.getModeCode().substring(0, 1)
							.equals("2"))
						premCalValueSchema
								.setModeCode(2.0);// 无赔款费率
				}
			}
			// 购置价：紧贴档位上限的购置价下移50元
			if (premCalValueSrcSchema.getPurchasePrice() >= 49950
					&& premCalValueSrcSchema.getPurchasePrice() < 50000)
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 99950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 100000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 149950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 150000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 199950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 200000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 299950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 300000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 499950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 500000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 999950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 1000000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 1499950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 1500000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 1999950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 2000000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 2499950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 2500000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			else if (((premCalValueSrcSchema.getPurchasePrice() >= 49999950)
					&& (premCalValueSrcSchema.getPurchasePrice() < 50000000)))
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			// The steps above lower a price lying within 50 below one of the listed boundaries by
			// 50; for example 99960 becomes 99910, which codes 9.991 here. The shift is written
			// into the source schema, so the 500000 cap, the truck bands and the Q price below all
			// use the shifted price.
			premCalValueSchema
					.setPurchasePrice(premCalValueSrcSchema
							.getPurchasePrice() / 10000); // purchasePrice 元-->万
			// 购置价超过50万按50万
			if (((premCalValueSrcSchema.getKindCode().equals("L") || premCalValueSrcSchema
					.getKindCode().equals("A")) && (premCalValueSrcSchema
					.getPurchasePrice() > 500000 && !(premCalValueSrcSchema
					.getKindCode().equals("A")
					&& (premCalValueSrcSchema.getUseNatureCode().equals("86")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"87")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"88")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"89") || premCalValueSrcSchema
							.getUseNatureCode().equals("90")) && premCalValueSrcSchema
					.getSeatCount() >= 36))))
				premCalValueSchema.setPurchasePrice(50.0); // purchasePrice50万
			
			// Just before this, kinds L and A above 500000 were capped at 50.0. The exception is
			// kind A under use nature 86 to 90 with 36 or more seats, which keeps the full
			// ten-thousands value. This block then replaces the price code for kind A on H, N and
			// G car kinds, TP, TQ, L kinds not under 85, and L0 under 85 heavier than 750.
			if ((premCalValueSrcSchema.getKindCode().equals("A"))
					&& ((premCalValueSrcSchema.getCarKindCode().substring(0, 1)
							.equals("H"))
							|| (premCalValueSrcSchema.getCarKindCode()
									.substring(0, 1).equals("N"))
							|| (premCalValueSrcSchema.getCarKindCode()
									.substring(0, 1).equals("G"))
							|| (premCalValueSrcSchema.getCarKindCode().equals("TP")) || (premCalValueSrcSchema.getCarKindCode().equals("TQ"))
							|| (premCalValueSrcSchema.getCarKindCode()
									.substring(0, 1).equals("L") && !premCalValueSrcSchema
									.getUseNatureCode().equals("85")) || ((premCalValueSrcSchema
							.getCarKindCode().trim().equals("L0") && premCalValueSrcSchema
							.getUseNatureCode().equals("85")) && premCalValueSrcSchema
							.getTonCount() > 750))) {
				// Bands on the shifted price: below 50000 codes 1.0, up to 150000 codes 5.0, up to
				// 300000 codes 15.0, and anything higher codes 30.0. Example: 149960 shifts to
				// 149910 and codes 5.0, overriding both the ten-thousands value and the 50 cap.
				if (premCalValueSrcSchema.getPurchasePrice() < 50000)// 货车
					premCalValueSchema.setPurchasePrice(1.0); // purchasePrice1万
				else if ((premCalValueSrcSchema.getPurchasePrice() >= 50000)
						&& (premCalValueSrcSchema.getPurchasePrice() < 150000))
					premCalValueSchema.setPurchasePrice(5.0); // purchasePrice5万
				else if ((premCalValueSrcSchema.getPurchasePrice() >= 150000)
						&& (premCalValueSrcSchema.getPurchasePrice() < 300000))
					premCalValueSchema.setPurchasePrice(15.0);
				else if (premCalValueSrcSchema.getPurchasePrice() >= 300000)
					premCalValueSchema.setPurchasePrice(30.0);
			}
			// Kind Q keeps the price in whole units, after the shift, and overrides every earlier
			// price code; getCalValue put the item's value here for Q.
			if (premCalValueSrcSchema.getKindCode().equals("Q"))
				premCalValueSchema
						.setPurchasePrice(premCalValueSrcSchema
								.getPurchasePrice()); // Q险别使用原购置价（元）
			// 赔偿限额
			premCalValueSchema.setAmount(premCalValueSrcSchema
					.getAmount() / 10000);
			// The amount is coded in ten-thousands and capped at 100; 1500000 gives 150 and so
			// 100.0. The tractor and motorcycle bands below replace this value for their kinds.
			if(premCalValueSchema.getAmount()>100){
				premCalValueSchema.setAmount(100.0);//限额最大100万
			}
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"J")
					&& premCalValueSrcSchema.getKindCode().equals("A"))// 拖拉机车损险
			{
				// Tractor own-damage bands read the raw amount: 9000 codes 0.8 and 30000 codes
				// 2.5.
				if (premCalValueSrcSchema.getAmount() < 5000)
					premCalValueSchema.setAmount(0.2);
				else if ((premCalValueSrcSchema.getAmount() >= 5000)
						&& (premCalValueSrcSchema.getAmount() < 8000))
					premCalValueSchema.setAmount(0.5);
				else if ((premCalValueSrcSchema.getAmount() >= 8000)
						&& (premCalValueSrcSchema.getAmount() < 10000))
					premCalValueSchema.setAmount(0.8);
				else if ((premCalValueSrcSchema.getAmount() >= 10000)
						&& (premCalValueSrcSchema.getAmount() < 15000))
					premCalValueSchema.setAmount(1.0);
				else if ((premCalValueSrcSchema.getAmount() >= 15000)
						&& (premCalValueSrcSchema.getAmount() < 25000))
					premCalValueSchema.setAmount(1.5);
				else if (premCalValueSrcSchema.getAmount() >= 25000)
					premCalValueSchema.setAmount(2.5);
			}
			if ((premCalValueSrcSchema.getCarKindCode().substring(0, 1)
					.equals("J") || premCalValueSrcSchema.getCarKindCode()
					.substring(0, 1).equals("M"))
					&& premCalValueSrcSchema.getKindCode().equals("B"))// 拖拉机、摩托车三者险
			{
				// For tractor or motorcycle third-party cover, the bands from 20000 up code 2, 5,
				// 10 and 20. Amounts below 20000 keep the ten-thousands value, so 10000 stays 1.0.
				if ((premCalValueSrcSchema.getAmount() >= 20000)
						&& (premCalValueSrcSchema.getAmount() < 50000))
					premCalValueSchema.setAmount(2.0);
				else if ((premCalValueSrcSchema.getAmount() >= 50000)
						&& (premCalValueSrcSchema.getAmount() < 100000))
					premCalValueSchema.setAmount(5.0);
				else if ((premCalValueSrcSchema.getAmount() >= 100000)
						&& (premCalValueSrcSchema.getAmount() < 200000))
					premCalValueSchema.setAmount(10.0);
				else if (premCalValueSrcSchema.getAmount() > 200000)
					premCalValueSchema.setAmount(20.0);
			}
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"M")
					&& premCalValueSrcSchema.getKindCode().equals("A"))// 摩托车车损险
			{
				// Motorcycle own-damage bands read the raw amount: 13000 codes 1.2 and 22000 codes
				// 2.0.
				if (premCalValueSrcSchema.getAmount() < 5000)
					premCalValueSchema.setAmount(0.2);
				else if ((premCalValueSrcSchema.getAmount() >= 5000)
						&& (premCalValueSrcSchema.getAmount() < 8000))
					premCalValueSchema.setAmount(0.5);
				else if ((premCalValueSrcSchema.getAmount() >= 8000)
						&& (premCalValueSrcSchema.getAmount() < 12000))
					premCalValueSchema.setAmount(0.8);
				else if ((premCalValueSrcSchema.getAmount() >= 12000)
						&& (premCalValueSrcSchema.getAmount() < 15000))
					premCalValueSchema.setAmount(1.2);
				else if ((premCalValueSrcSchema.getAmount() >= 15000)
						&& (premCalValueSrcSchema.getAmount() < 20000))
					premCalValueSchema.setAmount(1.5);
				else if ((premCalValueSrcSchema.getAmount() >= 20000)
						&& (premCalValueSrcSchema.getAmount() < 25000))
					premCalValueSchema.setAmount(2.0);
				else if (premCalValueSrcSchema.getAmount() >= 25000)
					premCalValueSchema.setAmount(2.5);
			}			
			premCalValueSchema.setStartDate(premCalValueSrcSchema
					.getStartDate()); // 起保日期
		} catch (IndexOutOfBoundsException iobe) {
			// After logging, the returned schema holds only the fields set before the failing
			// step; later caps and bands are not applied.
			logger
					.error(
							"getCalValueUsed(PremCalValueSrcSchema, String)",
							iobe);
		} catch (NullPointerException npe) {
			logger
					.error(
							"getCalValueUsed(PremCalValueSrcSchema, String)",
							npe);
		} catch (Exception e) {
			logger.error(
					"getCalValueUsed(PremCalValueSrcSchema, String)", e);
		}
		return premCalValueSchema;
	}

// 获取费率计算因子（适用深圳）
  public  PremCalValueSchema SZgetCalValue(PremPrpMainSchema auxPremPrpMainSchema,
      PremPrpItemCarSchema auxPremPrpItemCarSchema, PremPrpItemKindSchema auxPremPrpItemKindSchema,
      PremPrpInsuredSchema auxPremPrpInsuredSchema, double dblABflag)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    // Variant of getCalValue that takes an A/B flag instead of an area group string. Clause
    // version is "2000" for F19 and F30, and "2002" otherwise. Unlike getCalValue there is no Q
    // price override.
    PremCalValueSchema rPremCalValueSchema = new PremCalValueSchema();
    PremCalValueSrcSchema tPremCalValueSrcSchema = new PremCalValueSrcSchema();
    try {
      tPremCalValueSrcSchema.setClauseType(auxPremPrpItemCarSchema.getClauseType());
      if (tPremCalValueSrcSchema.getClauseType().equals("F19")
       || tPremCalValueSrcSchema.getClauseType().equals("F30"))
        tPremCalValueSrcSchema.setClauseVer("2000");
      else
        tPremCalValueSrcSchema.setClauseVer("2002");

      tPremCalValueSrcSchema.setRiskCode(auxPremPrpItemKindSchema.getRiskCode());
      tPremCalValueSrcSchema.setKindCode(auxPremPrpItemKindSchema.getKindCode());
      tPremCalValueSrcSchema.setItemKindNo(auxPremPrpItemKindSchema.getItemKindNo());
      tPremCalValueSrcSchema.setUseNatureCode(auxPremPrpItemCarSchema.getUseNatureCode());
      tPremCalValueSrcSchema.setCarKindCode(auxPremPrpItemCarSchema.getCarKindCode());
      tPremCalValueSrcSchema.setInsuredType(auxPremPrpInsuredSchema.getInsuredType());
      tPremCalValueSrcSchema.setBusinessSort(auxPremPrpInsuredSchema.getBusinessSort());
      tPremCalValueSrcSchema.setSeatCount(auxPremPrpItemCarSchema.getSeatCount());
      tPremCalValueSrcSchema.setTonCount(auxPremPrpItemCarSchema.getTonCount());
      tPremCalValueSrcSchema.setExhaustScale(auxPremPrpItemCarSchema.getExhaustScale());
      tPremCalValueSrcSchema.setUseYears(auxPremPrpItemCarSchema.getUseYears());
      tPremCalValueSrcSchema.setModeCode(auxPremPrpItemKindSchema.getModeCode());
      tPremCalValueSrcSchema.setPurchasePrice(auxPremPrpItemCarSchema.getPurchasePrice());
      tPremCalValueSrcSchema.setAmount(auxPremPrpItemKindSchema.getAmount());
      tPremCalValueSrcSchema.setStartDate(auxPremPrpMainSchema.getOperateDate());
      // dblABflag only affects the mode code of kinds D3 and D4 in SZgetCalValueUsed; pass the
      // value from getTABFlag or getCABFlag.
      rPremCalValueSchema = SZgetCalValueUsed(tPremCalValueSrcSchema,dblABflag);
    } catch (IndexOutOfBoundsException iobe) {
      logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)",iobe);
    } catch (NullPointerException npe) {
      logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)",npe);
    } catch (Exception e) {
      logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)",e);
    }
    return rPremCalValueSchema;
  }

   // 获取费率计算因子（适用深圳）
  private  PremCalValueSchema SZgetCalValueUsed(PremCalValueSrcSchema auxPremCalValueSrcSchema, double dblABflag)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    // Codes the raw inputs with this variant's own tables. The area group is fixed at 0, and the
    // car kind code is overridden for kind A. Seats and tons are banded for kinds G, D4 and B, and
    // the mode code comes from the A/B flag or the mode letter. Price and amount are converted to
    // ten-thousands only.
    PremCalValueSchema rPremCalValueSchema = new PremCalValueSchema();
    String AreaGroupKind = "";
    try {
      rPremCalValueSchema.setClauseType(auxPremCalValueSrcSchema.getClauseType());
    if (auxPremCalValueSrcSchema.getClauseVer().equals("2000"))
      rPremCalValueSchema.setClauseVer(1);
    else
      rPremCalValueSchema.setClauseVer(2);
    // The area group is always 0 here, whatever the inputs.
    rPremCalValueSchema.setAreaGroup(0);
    rPremCalValueSchema.setRiskCode(auxPremCalValueSrcSchema.getRiskCode());
    // This numbering differs from getCalValueUsed: here D3 codes 3 and G codes 7, and PA, PC, PE,
    // PZ and V0 code 20 to 24. Unlisted kinds leave KindCode unset.
    if (auxPremCalValueSrcSchema.getKindCode().equals("A"))
      rPremCalValueSchema.setKindCode(1);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("B"))
      rPremCalValueSchema.setKindCode(2);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("D3"))
      rPremCalValueSchema.setKindCode(3);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("D4"))
      rPremCalValueSchema.setKindCode(4);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("D2"))
      rPremCalValueSchema.setKindCode(5);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("F"))
      rPremCalValueSchema.setKindCode(6);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("G"))
      rPremCalValueSchema.setKindCode(7);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("M"))
      rPremCalValueSchema.setKindCode(8);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("W"))
      rPremCalValueSchema.setKindCode(9);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("X"))
      rPremCalValueSchema.setKindCode(10);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("Z"))
      rPremCalValueSchema.setKindCode(11);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("PA"))
      rPremCalValueSchema.setKindCode(20);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("PC"))
      rPremCalValueSchema.setKindCode(21);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("PE"))
      rPremCalValueSchema.setKindCode(22);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("PZ"))
      rPremCalValueSchema.setKindCode(23);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("V0"))
      rPremCalValueSchema.setKindCode(24);
    rPremCalValueSchema.setItemKindNo(auxPremCalValueSrcSchema.getItemKindNo());
    // For kind A only use natures 83, 92, 91 and 93 get codes 1 to 4, and others stay unset. For
    // every other kind, 83 codes 1 and anything else codes 2.
    if (auxPremCalValueSrcSchema.getKindCode().equals("A")) {
      if (auxPremCalValueSrcSchema.getUseNatureCode().equals("83"))
        rPremCalValueSchema.setUseNatureCode(1);
      if (auxPremCalValueSrcSchema.getUseNatureCode().equals("92"))
        rPremCalValueSchema.setUseNatureCode(2);
      if (auxPremCalValueSrcSchema.getUseNatureCode().equals("91"))
        rPremCalValueSchema.setUseNatureCode(3);
      if (auxPremCalValueSrcSchema.getUseNatureCode().equals("93"))
        rPremCalValueSchema.setUseNatureCode(4);
    } else {
      if (auxPremCalValueSrcSchema.getUseNatureCode().equals("83"))
        rPremCalValueSchema.setUseNatureCode(1);
      else
        rPremCalValueSchema.setUseNatureCode(2);
    }
    // These tests are independent ifs, so a later match overwrites an earlier one; TP and TQ give
    // 5, and other T kinds give 6.
    if (auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("A"))
      rPremCalValueSchema.setCarKindCode(1);
    if (auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("H"))
      rPremCalValueSchema.setCarKindCode(2);
    if (auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("N"))
      rPremCalValueSchema.setCarKindCode(2);
    if (auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M"))
      rPremCalValueSchema.setCarKindCode(3);
    if (auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J"))
      rPremCalValueSchema.setCarKindCode(4);
    if (auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("G"))
      rPremCalValueSchema.setCarKindCode(7);
    if (auxPremCalValueSrcSchema.getCarKindCode().equals("TP") ||
        auxPremCalValueSrcSchema.getCarKindCode().equals("TQ"))
      rPremCalValueSchema.setCarKindCode(5);
    else if (auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("T"))
      rPremCalValueSchema.setCarKindCode(6);
    // For kind A every car kind except exactly M0 and J0 is recoded 1, so H1 and even M1 code 1
    // for kind A.
    if (auxPremCalValueSrcSchema.getKindCode().equals("A") &&
        !auxPremCalValueSrcSchema.getCarKindCode().equals("M0") &&
        !auxPremCalValueSrcSchema.getCarKindCode().equals("J0"))
      rPremCalValueSchema.setCarKindCode(1);
    if (auxPremCalValueSrcSchema.getInsuredType().equals("1"))
      rPremCalValueSchema.setInsuredType(1);
    else if (auxPremCalValueSrcSchema.getInsuredType().equals("2"))
      rPremCalValueSchema.setInsuredType(2);
    // Empty codes 3, "16" codes 1, and every other business sort codes 0. A null value throws at
    // length(), is logged, and leaves the remaining fields unset.
    if (auxPremCalValueSrcSchema.getBusinessSort().length() == 0)
      rPremCalValueSchema.setBusinessSort(3);
    else if (auxPremCalValueSrcSchema.getBusinessSort().equals("16"))
      rPremCalValueSchema.setBusinessSort(1);
    else
      rPremCalValueSchema.setBusinessSort(0);
    rPremCalValueSchema.setSeatCount(auxPremCalValueSrcSchema.getSeatCount());
    // Kind G: 1 to 14 seats code 0 and 15 or more code 20. Zero or negative counts keep the raw
    // value; kind D4 below uses 20 as its threshold.
    if (auxPremCalValueSrcSchema.getKindCode().equals("G")) {
      if (auxPremCalValueSrcSchema.getSeatCount() < 15 && auxPremCalValueSrcSchema.getSeatCount() > 0)
        rPremCalValueSchema.setSeatCount(0);
      if (auxPremCalValueSrcSchema.getSeatCount() >= 15)
        rPremCalValueSchema.setSeatCount(20);
    }
    if (auxPremCalValueSrcSchema.getKindCode().equals("D4")) {
      if (auxPremCalValueSrcSchema.getSeatCount() < 20 && auxPremCalValueSrcSchema.getSeatCount() > 0)
        rPremCalValueSchema.setSeatCount(0);
      if (auxPremCalValueSrcSchema.getSeatCount() >= 20)
        rPremCalValueSchema.setSeatCount(20);
    }
    rPremCalValueSchema.setTonCount(auxPremCalValueSrcSchema.getTonCount());
    // Kind B tons: above 0 and below 2 code 0, 2 to below 10 code 2000, and 10 or more code 10000.
    // An N car kind is then forced to 0. Example: kind B on H1 with 5 tons codes 2000, while the
    // same on N1 codes 0.
    if (auxPremCalValueSrcSchema.getKindCode().equals("B")) {
      if (auxPremCalValueSrcSchema.getTonCount() < 2 && auxPremCalValueSrcSchema.getTonCount() > 0)
        rPremCalValueSchema.setTonCount(0);
      if (auxPremCalValueSrcSchema.getTonCount() >= 2 && auxPremCalValueSrcSchema.getTonCount() < 10)
        rPremCalValueSchema.setTonCount(2000);
      if (auxPremCalValueSrcSchema.getTonCount() >= 10)
        rPremCalValueSchema.setTonCount(10000);
    }
    if (auxPremCalValueSrcSchema.getKindCode().equals("B") &&
        auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("N"))
      rPremCalValueSchema.setTonCount(0);
    // Kind G tons: above 0 and below 1.6 code 0, and 1.6 or more code 2000; zero keeps the raw
    // value.
    if (auxPremCalValueSrcSchema.getKindCode().equals("G")) {
      if (auxPremCalValueSrcSchema.getTonCount() < 1.6 && auxPremCalValueSrcSchema.getTonCount() > 0)
        rPremCalValueSchema.setTonCount(0);
      if (auxPremCalValueSrcSchema.getTonCount() >= 1.6)
        rPremCalValueSchema.setTonCount(2000);
    }
    // ABflag 1 (A and B both present) codes mode 2, ABflag 2 (B only) codes mode 1, and 0 leaves
    // the mode unset.
    if (auxPremCalValueSrcSchema.getKindCode().equals("D3") ||
        auxPremCalValueSrcSchema.getKindCode().equals("D4"))
      if (dblABflag == 1)
        rPremCalValueSchema.setModeCode(2);
      else if (dblABflag == 2)
        rPremCalValueSchema.setModeCode(1);
    // Kind G takes its mode from the first letter A to D as 1 to 4. An empty mode code makes
    // substring throw, which is logged, leaving price, amount and start date unset.
    if (auxPremCalValueSrcSchema.getKindCode().equals("G")) {
      if (auxPremCalValueSrcSchema.getModeCode().substring(0, 1).equals("A"))
        rPremCalValueSchema.setModeCode(1);
      if (auxPremCalValueSrcSchema.getModeCode().substring(0, 1).equals("B"))
        rPremCalValueSchema.setModeCode(2);
      if (auxPremCalValueSrcSchema.getModeCode().substring(0, 1).equals("C"))
        rPremCalValueSchema.setModeCode(3);
      if (auxPremCalValueSrcSchema.getModeCode().substring(0, 1).equals("D"))
        rPremCalValueSchema.setModeCode(4);
    }
    // There is no price shift, truck band or 50 cap in this variant, only the ten-thousands
    // conversion; the amount is still capped at 100.
    rPremCalValueSchema.setPurchasePrice(auxPremCalValueSrcSchema.getPurchasePrice() / 10000);
    rPremCalValueSchema.setAmount(auxPremCalValueSrcSchema.getAmount() / 10000);
    if (rPremCalValueSchema.getAmount() > 100)
      rPremCalValueSchema.setAmount(100);
    rPremCalValueSchema.setStartDate(auxPremCalValueSrcSchema.getStartDate());
    } catch (IndexOutOfBoundsException iobe) {
      logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)",iobe);
    } catch (NullPointerException npe) {
      logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)",npe);
    } catch (Exception e) {
      logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)",e);
    }
    return rPremCalValueSchema;
  }

  /**
   * 取一全部车险基准保费的总和，包括B，Z，Y
   */
  public  double getTPremiumspe(BLProposal iblProposal)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    // Sums the benchmark premium of every proposal item except kinds PC, PZ and PE, parsed
    // directly with no flag filter. Example: A 1200, B 800 and PC 100 give 2000. A failure returns
    // the partial sum after logging.
    double dblPremium = 0;
    try {
      for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
        if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PC") &&
            !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PZ") &&
            !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PE")) {
           dblPremium = dblPremium + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).
              getBenchMarkPremium());
        }
      }
    } catch (IndexOutOfBoundsException iobe) {
      logger.error("getTPremiumspe(BLProposal)",iobe);
    } catch (NullPointerException npe) {
      logger.error("getTPremiumspe(BLProposal)",npe);
    } catch (Exception e) {
      logger.error("getTPremiumspe(BLProposal)",e);
    }
    return dblPremium;
  }

  /**
   * 取一全部车险保费的总和，包括B，Z，Y
   */
  public  double getCPremiumspe(BLPolicy iblPolicy, String strOption)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    // Policy version. Option "B" sums benchmark premium, and any other option, not only "P", sums
    // premium. There is no flag filter, and raw texts are parsed directly.
    double dblPremium = 0;
    try {
      for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
        if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PC") &&
            !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PZ") &&
            !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PE")) {
          if (strOption.equals("B"))
              dblPremium = dblPremium + Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).
                getBenchMarkPremium());
          else
              dblPremium = dblPremium + Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).
                getPremium());
        }
      }
    } catch (IndexOutOfBoundsException iobe) {
      logger.error("getCPremiumspe(BLPolicy, String)",iobe);
    } catch (NullPointerException npe) {
      logger.error("getCPremiumspe(BLPolicy, String)",npe);
    } catch (Exception e) {
      logger.error("getCPremiumspe(BLPolicy, String)",e);
    }
    return dblPremium;
  }

  /**
   * 取一全部投保基准保费的总和，包括AB
   */
  public  double getTPremiumAB(BLProposal iblProposal)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    // Sums the benchmark premium of A and B items on the proposal. Example: A 1200 and B 800 give
    // 2000.0. A failure returns the partial sum after logging.
    double dblPremiumAB = 0;
    try {
      for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
        if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A") || iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
          dblPremiumAB = dblPremiumAB + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
        }
            }
    } catch (IndexOutOfBoundsException iobe) {
      logger.error("getTPremiumAB(BLProposal)",iobe);
    } catch (NullPointerException npe) {
      logger.error("getTPremiumAB(BLProposal)",npe);
    } catch (Exception e) {
      logger.error("getTPremiumAB(BLProposal)",e);
    }
    return dblPremiumAB;
  }

  /**
   * 取一全部保单基准保费的总和,包括AB（标志以B开头的除外）
   */
  public  double getCPremiumAB(BLPolicy iblPolicy)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    // Policy version of getTPremiumAB that skips A and B items whose flag begins with "B".
    double dblPremiumAB = 0;
    try {
      for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
        if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") || iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")) {
          if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))
              dblPremiumAB = dblPremiumAB + Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
            }
            }
    } catch (IndexOutOfBoundsException iobe) {
      logger.error("getCPremiumAB(BLPolicy)",iobe);
    } catch (NullPointerException npe) {
      logger.error("getCPremiumAB(BLPolicy)",npe);
    } catch (Exception e) {
      logger.error("getCPremiumAB(BLPolicy)",e);
    }
    return dblPremiumAB;
  }
	
	/*
	 *根据驾驶员性别、驾龄和年龄计算对应的费率序号
	 */
	public double getValue(String sex, String driverYears, String ages) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		// Maps sex, driving years and age to a cell number from 1 to 30, laid out as rows of five
		// age bands. Sex "1" uses cells 1 to 15 and any other value cells 16 to 30. Text that
		// Double.parseDouble rejects throws out of this method.
		double fieldValue = 0.0;
		int line = 0;
		int col = 0;
		int maxcol = 0;

		if (sex.equals("1")) {
			fieldValue = 0;
		} else {
			fieldValue = 15;
		}
		// Driving years of up to 1 give row 1, above 1 up to 3 give row 2, and above 3 give row 3.
		if (Double.parseDouble(driverYears) <= 1)
			line = 1;
		if (Double.parseDouble(driverYears) > 1 && Double.parseDouble(driverYears) <= 3)
			line = 2;
		if (Double.parseDouble(driverYears) > 3)
			line = 3;
		// Age columns: below 25, 25 to 29, 30 to 39, 40 to 49, and 50 or more.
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
		// Example: sex "2", driving years "2" and age "35" give row 2 and column 3, so
		// (2-1)*5+3+15 = 23. Sex "1", years "0.5" and age "22" give 1.
		fieldValue = (line - 1) * maxcol + col + fieldValue;

		return fieldValue;
	}

	/*
	 *从投保单获得驾驶员费率影响因子信息
	 */
	public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		// The driver is chosen before the try. getTDriverOrder catches its own parse errors, but a
		// failure ahead of its try, such as a null driver list, is not caught here.
		int order = getTDriverOrder(blProposal); // 获得下标

		try {
			premPrpcarDriverSchema.setProposalNo(blProposal.getBLPrpTcarDriver().getArr(order).getProposalNo());
			premPrpcarDriverSchema.setRiskCode(blProposal.getBLPrpTcarDriver().getArr(order).getRiskCode());
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(order).getItemNo()));
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(order).getSerialNo()));
			premPrpcarDriverSchema.setDrivingLicenseNo(blProposal.getBLPrpTcarDriver().getArr(order).getDrivingLicenseNo());
			premPrpcarDriverSchema.setChangelessFlag(blProposal.getBLPrpTcarDriver().getArr(order).getChangelessFlag());
			premPrpcarDriverSchema.setDriverName(blProposal.getBLPrpTcarDriver().getArr(order).getDriverName());
			premPrpcarDriverSchema.setIdentifyNumber(blProposal.getBLPrpTcarDriver().getArr(order).getIdentifyNumber());
			premPrpcarDriverSchema.setSex(blProposal.getBLPrpTcarDriver().getArr(order).getSex());
			premPrpcarDriverSchema.setAge(blProposal.getBLPrpTcarDriver().getArr(order).getAge());
			premPrpcarDriverSchema.setMarriage(blProposal.getBLPrpTcarDriver().getArr(order).getMarriage());
			premPrpcarDriverSchema.setDriverAddress(blProposal.getBLPrpTcarDriver().getArr(order).getDriverAddress());
			premPrpcarDriverSchema.setPossessNature(blProposal.getBLPrpTcarDriver().getArr(order).getPossessNature());
			premPrpcarDriverSchema.setBusinessSource(blProposal.getBLPrpTcarDriver().getArr(order).getBusinessSource());
			premPrpcarDriverSchema.setPeccancy(blProposal.getBLPrpTcarDriver().getArr(order).getPeccancy());
			premPrpcarDriverSchema.setAcceptLicenseDate(blProposal.getBLPrpTcarDriver().getArr(order).getAcceptLicenseDate());
			premPrpcarDriverSchema.setReceiveLicenseYear(blProposal.getBLPrpTcarDriver().getArr(order).getReceiveLicenseYear());
			premPrpcarDriverSchema.setDrivingYears(blProposal.getBLPrpTcarDriver().getArr(order).getDrivingYears());
			premPrpcarDriverSchema.setCauseTroubleTimes(blProposal.getBLPrpTcarDriver().getArr(order).getCauseTroubleTimes());
			premPrpcarDriverSchema.setAwardLicenseOrgan(blProposal.getBLPrpTcarDriver().getArr(order).getAwardLicenseOrgan());
			premPrpcarDriverSchema.setDrivingCarType(blProposal.getBLPrpTcarDriver().getArr(order).getDrivingCarType());
			premPrpcarDriverSchema.setAppliYearsType(blProposal.getBLPrpTcarDriver().getArr(order).getAppliYearType());
			premPrpcarDriverSchema.setFlag(blProposal.getBLPrpTcarDriver().getArr(order).getFlag());
			// Count is copied only for the proposal; the policy builder leaves it unset.
			premPrpcarDriverSchema.setCount(blProposal.getBLPrpTcarDriver().getArr(order).getCount());

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpTcarDriverSchema(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpTcarDriverSchema(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getPrpTcarDriverSchema(BLProposal)", e);
		}
		return premPrpcarDriverSchema;
	}

	/*
	 *从保单获得驾驶员费率影响因子信息
	 */
	public PremPrpcarDriverSchema getPrpCcarDriverSchema(BLPolicy blPolicy) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		// Policy version. getCDriverOrder considers every driver record, including those whose
		// flag starts with "D".
		int order = getCDriverOrder(blPolicy);
		try {
			premPrpcarDriverSchema.setPolicyNo(blPolicy.getBLPrpCcarDriver().getArr(order).getProposalNo());
			premPrpcarDriverSchema.setRiskCode(blPolicy.getBLPrpCcarDriver().getArr(order).getRiskCode());
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(order).getItemNo()));
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(order).getSerialNo()));
			premPrpcarDriverSchema.setDrivingLicenseNo(blPolicy.getBLPrpCcarDriver().getArr(order).getDrivingLicenseNo());
			premPrpcarDriverSchema.setChangelessFlag(blPolicy.getBLPrpCcarDriver().getArr(order).getChangelessFlag());
			premPrpcarDriverSchema.setDriverName(blPolicy.getBLPrpCcarDriver().getArr(order).getDriverName());
			premPrpcarDriverSchema.setIdentifyNumber(blPolicy.getBLPrpCcarDriver().getArr(order).getIdentifyNumber());
			premPrpcarDriverSchema.setSex(blPolicy.getBLPrpCcarDriver().getArr(order).getSex());
			premPrpcarDriverSchema.setAge(blPolicy.getBLPrpCcarDriver().getArr(order).getAge());
			premPrpcarDriverSchema.setMarriage(blPolicy.getBLPrpCcarDriver().getArr(order).getMarriage());
			premPrpcarDriverSchema.setDriverAddress(blPolicy.getBLPrpCcarDriver().getArr(order).getDriverAddress());
			premPrpcarDriverSchema.setPossessNature(blPolicy.getBLPrpCcarDriver().getArr(order).getPossessNature());
			premPrpcarDriverSchema.setBusinessSource(blPolicy.getBLPrpCcarDriver().getArr(order).getBusinessSource());
			premPrpcarDriverSchema.setPeccancy(blPolicy.getBLPrpCcarDriver().getArr(order).getPeccancy());
			premPrpcarDriverSchema.setAcceptLicenseDate(blPolicy.getBLPrpCcarDriver().getArr(order).getAcceptLicenseDate());
			premPrpcarDriverSchema.setReceiveLicenseYear(blPolicy.getBLPrpCcarDriver().getArr(order).getReceiveLicenseYear());
			premPrpcarDriverSchema.setDrivingYears(blPolicy.getBLPrpCcarDriver().getArr(order).getDrivingYears());
			premPrpcarDriverSchema.setCauseTroubleTimes(blPolicy.getBLPrpCcarDriver().getArr(order).getCauseTroubleTimes());
			premPrpcarDriverSchema.setAwardLicenseOrgan(blPolicy.getBLPrpCcarDriver().getArr(order).getAwardLicenseOrgan());
			premPrpcarDriverSchema.setDrivingCarType(blPolicy.getBLPrpCcarDriver().getArr(order).getDrivingCarType());
			premPrpcarDriverSchema.setAppliYearsType(blPolicy.getBLPrpCcarDriver().getArr(order).getAppliYearType());
			premPrpcarDriverSchema.setFlag(blPolicy.getBLPrpCcarDriver().getArr(order).getFlag());

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpCcarDriverSchema(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpCcarDriverSchema(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getPrpCcarDriverSchema(BLPolicy)", e);
		}
		return premPrpcarDriverSchema;
	}

	/*
	 *获得车辆商业险费率影响因子信息
	 */
	public PremPrpItemCarExtSchema getPrpTitemCarExtSchema(BLProposal blProposal) throws IndexOutOfBoundsException,
			NullPointerException, Exception {

		// Copies five fields of the proposal's first car-ext record. Failures leave later fields
		// at their defaults.
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();

		try {
			premPrpItemCarExtSchema.setProposalNo(blProposal.getBLPrpTitemCarExt().getArr(0).getProposalNo());
			premPrpItemCarExtSchema.setRiskCode(blProposal.getBLPrpTitemCarExt().getArr(0).getRiskCode());
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blProposal.getBLPrpTitemCarExt().getArr(0).getItemNo()));
			premPrpItemCarExtSchema.setCarGoodsType(blProposal.getBLPrpTitemCarExt().getArr(0).getCarGoodsType());
			premPrpItemCarExtSchema.setNoClaimFavorType(blProposal.getBLPrpTitemCarExt().getArr(0).getNoClaimFavorType());

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpTitemCarExtSchema(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpTitemCarExtSchema(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getPrpTitemCarExtSchema(BLProposal)", e);
		}

		return premPrpItemCarExtSchema;
	}

	/*
	 *获得车辆商业险费率影响因子信息
	 */
	public PremPrpItemCarExtSchema getPrpCitemCarExtSchema(BLPolicy blPolicy) throws IndexOutOfBoundsException,
			NullPointerException, Exception {

		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();

		try {
			premPrpItemCarExtSchema.setPolicyNo(blPolicy.getBLPrpCitemCarExt().getArr(0).getProposalNo());
			premPrpItemCarExtSchema.setRiskCode(blPolicy.getBLPrpCitemCarExt().getArr(0).getRiskCode());
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blPolicy.getBLPrpCitemCarExt().getArr(0).getItemNo()));
			premPrpItemCarExtSchema.setCarGoodsType(blPolicy.getBLPrpCitemCarExt().getArr(0).getCarGoodsType());
			premPrpItemCarExtSchema.setNoClaimFavorType(blPolicy.getBLPrpCitemCarExt().getArr(0).getNoClaimFavorType());

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpCitemCarExtSchema(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpCitemCarExtSchema(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getPrpCitemCarExtSchema(BLPolicy)", e);
		}

		return premPrpItemCarExtSchema;
	}

	/*
	 *合计B险(B、B1)的基准保费(B)或保费(P)
	 */
	public double getTPremiumB(BLProposal iblProposal, String strOption) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		// Sums B and B1 items on the proposal. Option "B" parses benchmark premium directly, and
		// "P" parses premium after ChgData.chgStrZero. On success the sum is returned inside the
		// try; a failure returns the partial sum after logging.
		double dblPremiumB = 0.0; // 初始化

		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")
						|| iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B1")) {
					if (strOption.equals("B"))
						dblPremiumB += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
					if (strOption.equals("P"))
						dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i)
								.getPremium()));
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

	/*
	 *合计B险(B、B1)的基准保费(B)或保费(P),跳过标志以B开头的险别
	 */
	public double getCPremiumB(BLPolicy iblPolicy, String strOption) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		// Policy version of getTPremiumB. Kind codes are trimmed before comparing, so " B" counts,
		// and items flagged with a leading "B" are skipped. Nothing is caught.
		double dblPremiumB = 0.0;

		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B") || iblPolicy.getBLPrpCitemKind().getArr(i)
					.getKindCode().trim().equals("B1"))
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(i)
							.getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B"))
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i)
							.getBenchMarkPremium()));
				if (strOption.equals("P"))
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
			}
		}
		return dblPremiumB;
	}

	/*
	 *合计B险(B、B1)的基准保费(B)或保费(P),跳过标志以B开头的险别
	 */
	public double getPPremiumB(BLEndorse iblEndorse, String strOption) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		// Endorsement version of getCPremiumB. Kind codes are compared untrimmed, and nothing is
		// caught.
		double dblPremiumB = 0.0;

		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			if ((iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B") || iblEndorse.getBLPrpPitemKind().getArr(i)
					.getKindCode().equals("B1"))
					&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0 || !iblEndorse.getBLPrpPitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B"))
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i)
							.getBenchMarkPremium()));
				if (strOption.equals("P"))
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
			}
		}
		return dblPremiumB;
	}

	/*
	 *得modeCodeB
	 */
	public String getCModeCodeB(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Returns the mode code, after ChgData.chgStrZero, of the last qualifying B item. The kind
		// code is trimmed, and items flagged with a leading "B" are skipped. The result is "" when
		// none qualifies.
		String strModeCodeB = "";

		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B")
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(i)
							.getFlag().substring(0, 1).equals("B"))) {
				strModeCodeB = ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getModeCode());
			}
		}
		return strModeCodeB;
	}

	/*
	 *得modeCodeB
	 */
	public String getPModeCodeB(BLEndorse iblEndorse) throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Endorsement version of getCModeCodeB, comparing the kind code untrimmed.
		String strModeCodeB = "";

		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")
					&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0 || !iblEndorse.getBLPrpPitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				strModeCodeB = ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getModeCode());
			}
		}
		return strModeCodeB;
	}

	public double getTPremiumMA(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Any exception in the loop is logged and swallowed, so the caller gets the partial sum up
		// to the failing item, not an error. A flag shorter than 5 characters counts only when
		// iKindCode is not "M".
		double dblPremiumA = 0;
		try {
			// 遍历险别信息表
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 按标志位和险别代码筛选
				if ((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4
						&& iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1") || !iKindCode.equals("M"))
						&& iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("A")) {
					// Example with iKindCode "M": A items with flags "00001" (benchmark 900) and
					// "0000" (benchmark 300) give 900 for option "B". With iKindCode "X" both
					// count, giving 1200.
					if (strOption.equals("B")) {
						// 累计标准保费
						dblPremiumA = dblPremiumA
								+ Double.parseDouble(iblProposal
										.getBLPrpTitemKind().getArr(i)
										.getBenchMarkPremium());
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMA(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumA=="
											+ dblPremiumA);
						}
					}

					if (strOption.equals("P")) {
						// 累计保费
						dblPremiumA = dblPremiumA
								+ Double.parseDouble(ChgData
										.chgStrZero(iblProposal
												.getBLPrpTitemKind()
												.getArr(i).getPremium()));
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMA(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumA=="
											+ dblPremiumA);
						}
					}
				}
			}

			return dblPremiumA;

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumMA(BLProposal, String, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumMA(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMA(BLProposal, String, String)", e);
		}
		return dblPremiumA;
	}

	public double getCPremiumMA(BLPolicy iblPolicy, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Policy version of getTPremiumMA. It also skips A items whose flag begins with "B" and
		// parses both amounts after ChgData.chgStrZero. Nothing is caught, so failures reach the
		// caller.
		double dblPremiumA = 0;
		// 遍历险别信息表
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// 按标志位和险别代码筛选
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1") || !iKindCode
					.equals("M"))
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
							.equals("A")
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0 || !iblPolicy.getBLPrpCitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B")) {
					// 累计标准保费
					dblPremiumA = dblPremiumA
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					// 累计保费
					dblPremiumA = dblPremiumA
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}

		return dblPremiumA;
	}

	public double getPPremiumMA(BLEndorse iblEndorse, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Endorsement version of getCPremiumMA with the same M rule and "B" flag exclusion, and no
		// exception handling.
		double dblPremiumA = 0;
		// 遍历险别信息表
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			// 按标志位和险别代码筛选
			if ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4
					&& iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1") || !iKindCode
					.equals("M"))
					&& iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode()
							.equals("A")
					&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0 || !iblEndorse.getBLPrpPitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B")) {
					// 累计标准保费
					dblPremiumA = dblPremiumA
							+ Double.parseDouble(ChgData.chgStrZero(iblEndorse
									.getBLPrpPitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					// 累计保费
					dblPremiumA = dblPremiumA
							+ Double.parseDouble(ChgData.chgStrZero(iblEndorse
									.getBLPrpPitemKind().getArr(i).getPremium()));
				}
			}
		}

		return dblPremiumA;
	}

	public double getTPremiumMB(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Same selection as getTPremiumMA but for kind B. Only option "B" writes a debug trace,
		// and a failure returns the partial sum after logging.
		double dblPremiumB = 0;
		try {

			// 遍历险别信息表
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 按标志位和险别代码筛选
				if ((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4
						&& iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1") || !iKindCode.equals("M"))
						&& iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("B")) {
					if (strOption.equals("B")) {
						// 累计标准保费
						dblPremiumB = dblPremiumB
								+ Double.parseDouble(iblProposal
										.getBLPrpTitemKind().getArr(i)
										.getBenchMarkPremium());
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMB(BLProposal, String, String) - PremCalCarSettle07.java -t-B--dblPremiumB=="
											+ dblPremiumB);
						}
					}
					if (strOption.equals("P")) {
						// 累计保费
						dblPremiumB = dblPremiumB
								+ Double.parseDouble(ChgData
										.chgStrZero(iblProposal
												.getBLPrpTitemKind()
												.getArr(i).getPremium()));
					}
				}
			}

			return dblPremiumB;

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumMB(BLProposal, String, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumMB(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMB(BLProposal, String, String)", e);
		}
		return dblPremiumB;
	}

	public double getCPremiumMB(BLPolicy iblPolicy, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Policy version of getTPremiumMB. It skips B items flagged with a leading "B", and
		// nothing is caught.
		double dblPremiumB = 0;
		// 遍历险别信息表
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// 按标志位和险别代码筛选
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1") || !iKindCode
					.equals("M"))
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
							.equals("B")
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0 || !iblPolicy.getBLPrpCitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B")) {
					// 累计标准保费
					dblPremiumB = dblPremiumB
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					// 累计保费
					dblPremiumB = dblPremiumB
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumB;
	}

	public double getCPremiumMG(BLPolicy iblPolicy, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Policy sum for kind G under the same M rule. Here the first-character exclusion tests
		// the flag for "G".
		double dblPremiumG = 0;
		// 遍历险别信息表
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// 按标志位和险别代码筛选
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1") || !iKindCode
					.equals("M"))
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
							.equals("G")
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0 || !iblPolicy.getBLPrpCitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("G"))) {
				if (strOption.equals("B")) {
					// 累计标准保费
					dblPremiumG = dblPremiumG
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					// 累计保费
					dblPremiumG = dblPremiumG
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumG;
	}

	public double getCPremiumMD3(BLPolicy iblPolicy, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Policy sum for kind D3 under the same M rule, skipping flags that begin with "B";
		// nothing is caught.
		double dblPremiumD3 = 0;
		// 遍历险别信息表
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// 按标志位和险别代码筛选
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1") || !iKindCode
					.equals("M"))
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
							.equals("D3")
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0 || !iblPolicy.getBLPrpCitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B")) {
					// 累计标准保费
					dblPremiumD3 = dblPremiumD3
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					// 累计保费
					dblPremiumD3 = dblPremiumD3
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumD3;
	}

	public double getCPremiumMD4(BLPolicy iblPolicy, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Policy sum for kind D4 under the same M rule, skipping flags that begin with "B";
		// nothing is caught.
		double dblPremiumD4 = 0;
		// 遍历险别信息表
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// 按标志位和险别代码筛选
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1") || !iKindCode
					.equals("M"))
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
							.equals("D4")
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0 || !iblPolicy.getBLPrpCitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B")) {
					// 累计标准保费
					dblPremiumD4 = dblPremiumD4
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					// 累计保费
					dblPremiumD4 = dblPremiumD4
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumD4;
	}

	public double getPPremiumMB(BLEndorse iblEndorse, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Endorsement sum for kind B under the same M rule and "B" flag exclusion, with no
		// exception handling.
		double dblPremiumB = 0;
		// 遍历险别信息表
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			// 按标志位和险别代码筛选
			if ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4
					&& iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1") || !iKindCode
					.equals("M"))
					&& iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode()
							.equals("B")
					&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0 || !iblEndorse.getBLPrpPitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B")) {
					// 累计标准保费
					dblPremiumB = dblPremiumB
							+ Double.parseDouble(ChgData.chgStrZero(iblEndorse
									.getBLPrpPitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					// 累计保费
					dblPremiumB = dblPremiumB
							+ Double.parseDouble(ChgData.chgStrZero(iblEndorse
									.getBLPrpPitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumB;
	}

	public double getTPremiumMG(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Proposal sum for kind G under the same M rule, with no flag exclusion. A failure returns
		// the partial sum after logging.
		double dblPremiumG = 0;
		try {
			// 遍历险别信息表
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 按标志位和险别代码筛选
				if ((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4
						&& iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1") || !iKindCode.equals("M"))
						&& iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("G")) {
					if (strOption.equals("B")) {
						// 累计标准保费
						dblPremiumG = dblPremiumG
								+ Double.parseDouble(iblProposal
										.getBLPrpTitemKind().getArr(i)
										.getBenchMarkPremium());
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMG(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumG=="
											+ dblPremiumG);
						}
					}
					if (strOption.equals("P")) {
						// 累计保费
						dblPremiumG = dblPremiumG
								+ Double.parseDouble(ChgData
										.chgStrZero(iblProposal
												.getBLPrpTitemKind()
												.getArr(i).getPremium()));
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMG(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumG=="
											+ dblPremiumG);
						}
					}
				}
			}

			return dblPremiumG;

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumMG(BLProposal, String, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumMG(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMG(BLProposal, String, String)", e);
		}
		return dblPremiumG;

	}

	public double getTPremiumMD3(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Proposal sum for kind D3 under the same M rule. A failure returns the partial sum after
		// logging.
		double dblPremiumD3 = 0;
		try {
			// 遍历险别信息表
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 按标志位和险别代码筛选
				if ((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4
						&& iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1") || !iKindCode.equals("M"))
						&& iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("D3")) {
					if (strOption.equals("B")) {
						// 累计标准保费
						dblPremiumD3 = dblPremiumD3
								+ Double.parseDouble(iblProposal
										.getBLPrpTitemKind().getArr(i)
										.getBenchMarkPremium());
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMD3(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumD3=="
											+ dblPremiumD3);
						}
					}
					if (strOption.equals("P")) {
						// 累计保费
						dblPremiumD3 = dblPremiumD3
								+ Double.parseDouble(ChgData
										.chgStrZero(iblProposal
												.getBLPrpTitemKind()
												.getArr(i).getPremium()));
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMD3(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumD3=="
											+ dblPremiumD3);
						}
					}
				}
			}

			return dblPremiumD3;

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumMD3(BLProposal, String, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumMD3(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMD3(BLProposal, String, String)", e);
		}
		return dblPremiumD3;

	}

	public double getTPremiumMD4(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Proposal sum for kind D4 under the same M rule. A failure returns the partial sum after
		// logging.
		double dblPremiumD4 = 0;
		try {
			// 遍历险别信息表
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 按标志位和险别代码筛选
				if ((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4
						&& iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1") || !iKindCode.equals("M"))
						&& iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("D4")) {
					if (strOption.equals("B")) {
						// 累计标准保费
						dblPremiumD4 = dblPremiumD4
								+ Double.parseDouble(iblProposal
										.getBLPrpTitemKind().getArr(i)
										.getBenchMarkPremium());
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMD4(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumD4=="
											+ dblPremiumD4);
						}
					}
					if (strOption.equals("P")) {
						// 累计保费
						dblPremiumD4 = dblPremiumD4
								+ Double.parseDouble(ChgData
										.chgStrZero(iblProposal
												.getBLPrpTitemKind()
												.getArr(i).getPremium()));
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMD4(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumD4=="
											+ dblPremiumD4);
						}
					}
				}
			}

			return dblPremiumD4;

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumMD4(BLProposal, String, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumMD4(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMD4(BLProposal, String, String)", e);
		}
		return dblPremiumD4;

	}

/**
 * 车险保费计算类
 *
 */

	public String getMultiKindForT(BLProposal iblProposal) throws Exception {
		// Marks which of kind A and kinds D3 or D4 appear on the proposal, comparing trimmed
		// codes. A only gives "a", D3 or D4 only gives "b", both give "c", and neither gives "".
		String MultiKind = "";
		boolean HasKindA = false;
		boolean HasKindD3D4 = false;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().equals("A")){
					HasKindA = true;
				}else if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().equals("D3") || iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().equals("D4")){
					HasKindD3D4 = true;
				}
			}
			// The marker is set only after the loop, so an exception during the scan returns ""
			// even if an A item was already seen.
			if(HasKindA)
				MultiKind = "a";
			if(HasKindD3D4)
				MultiKind = "b";
			if(HasKindD3D4&&HasKindA)
				MultiKind = "c";
			
		}catch (Exception e) {
			logger.error("getMultiKindForT(BLProposal)", e);		}
		return MultiKind;
	}
	
	public String getMultiKindForC(BLPolicy iblPolicy) throws Exception {
		// Policy version of getMultiKindForT with the same codes. Items are not filtered by flag.
		String MultiKind = "";
		boolean HasKindA = false;
		boolean HasKindD3D4 = false;
		try {
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("A")){
					HasKindA = true;
				}else if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("D3") || iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("D4")){
					HasKindD3D4 = true;
				}
			}
			if(HasKindA)
				MultiKind = "a";
			if(HasKindD3D4)
				MultiKind = "b";
			if(HasKindD3D4&&HasKindA)
				MultiKind = "c";
			
		}catch (Exception e) {
			logger.error("getMultiKindForC(BLPolicy)", e);		}
		return MultiKind;
	}
	
	// Sets MultiRiskRate to "1" when the proposal has both an A and a B item, whatever kind the
	// given schema is for. Otherwise the schema is left unchanged. Example: kinds A, B and X give
	// "1" on every item schema built.
	public void treatPrptMultiRiskRate(BLProposal blProposal, PremPrpItemKindSchema premPrpItemKindSchema) {
		String KindCode = "";
		boolean HasKindA = false;
		boolean HasKindB = false;
		BLPrpTitemKind blPrpTitemKind = blProposal.getBLPrpTitemKind();   //条款表
		int count = 0;//条款表当前记录数
		try {
			count = blPrpTitemKind.getSize();
			for (int i = 0; i < count; i++) {
				KindCode = blPrpTitemKind.getArr(i).getKindCode();
				if (KindCode.trim().equals("A")){
					HasKindA = true;
				}else if(KindCode.trim().equals("B")){
					HasKindB = true;
				}
			}
			if(HasKindA&&HasKindB)
				premPrpItemKindSchema.setMultiRiskRate("1");
			else
				return;			
		} catch (Exception e) {
			logger.error("treatPrptMultiRiskRate(BLProposal, PremPrpItemKindSchema)", e);		}
	}
	
	public void treatPrpcMultiRiskRate(BLPolicy blPolicy, PremPrpItemKindSchema premPrpItemKindSchema) {
		String KindCode = "";
		// Policy version. Items whose flag begins with "I" are ignored, and the given schema gets
		// "1" only if its own flag does not begin with "I".
		String flag = " ";
		boolean HasKindA = false;
		boolean HasKindB = false;
		BLPrpCitemKind blPrpCitemKind = blPolicy.getBLPrpCitemKind();
		int count = 0;
		try {
			count = blPrpCitemKind.getSize();
			for (int i = 0; i < count; i++) {
				KindCode = blPrpCitemKind.getArr(i).getKindCode();
				flag = blPrpCitemKind.getArr(i).getFlag();
				// An empty flag on any item makes substring throw. The exception is logged, and
				// MultiRiskRate is left unset.
				if(!flag.substring(0,1).equals("I")){
					if (KindCode.trim().equals("A")){
						HasKindA = true;
					}else if(KindCode.trim().equals("B")){
						HasKindB = true;
					}
				}
			}
			if(HasKindA&&HasKindB){
				flag = premPrpItemKindSchema.getFlag();
				if(!flag.substring(0,1).equals("I"))
					premPrpItemKindSchema.setMultiRiskRate("1");
				else 
					return;
			}
			
		} catch (Exception e) {
			logger.error("treatPrpcMultiRiskRate(BLPolicy, PremPrpItemKindSchema)", e);		}
		
		 
	}
	
	public int getTDriverOrder(BLProposal blProposal) throws Exception {
		int order = 0;
		
		// The driver count is read before the try, so a null driver list throws out of this
		// method.
		int count = blProposal.getBLPrpTcarDriver().getSize();
		double[] dRate = new double[count];
		// A parse failure jumps to the catch before the search for the highest rate, so the method
		// then returns 0.
		try {
			for (int i = 0; i < blProposal.getBLPrpTcarDriver().getSize(); i++) {
				double sexRate = 0;
				double ageRate = 0;
				double drivingYearsRate = 0;
				if(blProposal.getBLPrpTcarDriver().getArr(i).getSex().equals("1"))
					sexRate = 1;
				else
					sexRate = 0.95;
				if(Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i).getAge())<25)
					ageRate = 1.05;
				else if(Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i).getAge())>=25 && Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i).getAge())<30)
					ageRate = 1;
				else if(Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i).getAge())>=30 && Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i).getAge())<40)
					ageRate = 0.95;
				else if(Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i).getAge())>=40 && Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i).getAge())<60)
					ageRate = 1;
				else
					ageRate = 1.05;
				if(Float.parseFloat(blProposal.getBLPrpTcarDriver().getArr(i).getDrivingYears())<1)
					drivingYearsRate = 1.05;
				else if(Float.parseFloat(blProposal.getBLPrpTcarDriver().getArr(i).getDrivingYears())>=1 && Float.parseFloat(blProposal.getBLPrpTcarDriver().getArr(i).getDrivingYears())<3)
					drivingYearsRate = 1.02;
				else
					drivingYearsRate = 1;
				// Rate is sex factor × age factor × driving-years factor. Example: sex "2", age
				// "35" and years "2" give 0.95×0.95×1.02 = 0.92055. Sex "1", age "22" and years
				// "0.5" give 1×1.05×1.05 = 1.1025.
				dRate[i] = sexRate*ageRate*drivingYearsRate;
				if (logger.isDebugEnabled()) {
	                 logger.debug("getTDriverOrder(BLProposal) - 驾驶人＝＝＝＝＊＊＊＊＊dRate[i]＝＝"+dRate[i]);
				}
			}
			// Keeps the index of the highest rate; on ties the first such index wins. Rates 1.0,
			// 1.1, 0.9 give 1, while 1.1, 0.9, 1.0 give 0. With zero or one driver the result
			// stays 0.
			for(int i = 1;i<dRate.length;i++){
				if(dRate[order]<dRate[i])
					order = i;
			}
		}catch (Exception e) {
			 logger.error("getTDriverOrder(BLProposal)", e);		}
		return order;
	}
	
	public int getCDriverOrder(BLPolicy blPolicy) throws Exception {
		int order = 0;
		
		// Policy version of getTDriverOrder. Every driver record counts, including those flagged
		// with a leading "D", and the same factors and fallback to 0 apply.
		int count = blPolicy.getBLPrpCcarDriver().getSize();
		double[] dRate = new double[count];
		try {
			for (int i = 0; i < blPolicy.getBLPrpCcarDriver().getSize(); i++) {
				double sexRate = 0;
				double ageRate = 0;
				double drivingYearsRate = 0;
				if(blPolicy.getBLPrpCcarDriver().getArr(i).getSex().equals("1"))
					sexRate = 1;
				else
					sexRate = 0.95;
				if(Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i).getAge())<25)
					ageRate = 1.05;
				else if(Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i).getAge())>=25 && Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i).getAge())<30)
					ageRate = 1;
				else if(Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i).getAge())>=30 && Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i).getAge())<40)
					ageRate = 0.95;
				else if(Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i).getAge())>=40 && Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i).getAge())<60)
					ageRate = 1;
				else
					ageRate = 1.05;
				if(Float.parseFloat(blPolicy.getBLPrpCcarDriver().getArr(i).getDrivingYears())<1)
					drivingYearsRate = 1.05;
				else if(Float.parseFloat(blPolicy.getBLPrpCcarDriver().getArr(i).getDrivingYears())>=1 && Float.parseFloat(blPolicy.getBLPrpCcarDriver().getArr(i).getDrivingYears())<3)
					drivingYearsRate = 1.02;
				else
					drivingYearsRate = 1;
				// Same product as the proposal version. For example, sex "1", age "45" and years
				// "5" give 1×1×1 = 1.0.
				dRate[i] = sexRate*ageRate*drivingYearsRate;
				if (logger.isDebugEnabled()) {
		                 logger.debug("getCDriverOrder(BLPolicy) - 驾驶人＝＝＝＝＊＊＊＊＊dRate[i]＝＝"+dRate[i]);
				}
			}
			// Same comparison as the proposal version. The highest rate decides the result, and
			// the first such index wins on ties.
			for(int i = 1;i<dRate.length;i++){
				if(dRate[order]<dRate[i])
					order = i;
			}
		}catch (Exception e) {
			 logger.error("getCDriverOrder(BLPolicy)", e);		}
		return order;
	}
}
