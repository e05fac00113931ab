/*
 * Turns motor-insurance proposal (BLProposal), policy (BLPolicy) and endorsement (BLEndorse)
 * objects into flat premium-calculation schemas and numeric rating factors. Extract methods copy
 * row 0 of one table into a Prem* schema, parsing numeric text after ChgData.chgStrZero. Summing
 * and counting methods walk the item-kind rows and add benchmark or actual premiums, amounts or
 * counts for chosen kind codes; several policy and endorsement variants also skip rows whose flag
 * starts with B. getCalValue and SZgetCalValue take the main, car, item-kind and insured schemas
 * built by the extractors, gather their fields into a PremCalValueSrcSchema, and pass it to a
 * private coder that turns codes and values into the numbers of a PremCalValueSchema. Many methods
 * log exceptions and return what they had built so far instead of throwing.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PremPrpTrafficRecordSchema;

/**
 * The class has no instance fields, only a shared static logger, so one instance can serve any
 * number of calls; the only required order is that the schemas given to getCalValue and
 * SZgetCalValue are built first with the extract methods.
 */
public class PremCalCarSettleCI{
	/** log object */
	private static final Log logger = LogFactory.getLog(PremCalCarSettleCI.class);

	/** Copies row 0 of the proposal's main table into the premium main schema; a failure is logged and the schema filled so far is returned. */
	public PremPrpMainSchema getPrpTMainSchema(BLProposal blProposal)  throws IndexOutOfBoundsException,NullPointerException,Exception
	{
		// Created before the try so that a failure part way through still leaves a non-null schema
		// to return, holding the fields set before the failing getter and the rest as the new
		// schema had them.
		PremPrpMainSchema premPrpMainSchema=new PremPrpMainSchema();
		try{
			// Every field reads getArr(0), so only the first main row is used; if that row cannot
			// be read the failure happens at this first call, the catch logs it and an untouched
			// schema is returned.
			premPrpMainSchema.setClassCode(blProposal.getBLPrpTmain().getArr(0).getClassCode());
			premPrpMainSchema.setRiskCode(blProposal.getBLPrpTmain().getArr(0).getRiskCode());
			premPrpMainSchema.setProposalNo(blProposal.getBLPrpTmain().getArr(0).getProposalNo());
			premPrpMainSchema.setContractNo(blProposal.getBLPrpTmain().getArr(0).getContractNo());
			premPrpMainSchema.setPolicySort(blProposal.getBLPrpTmain().getArr(0).getPolicySort());
			premPrpMainSchema.setPrintNo(blProposal.getBLPrpTmain().getArr(0).getPrintNo());
			premPrpMainSchema.setBusinessNature(blProposal.getBLPrpTmain().getArr(0).getBusinessNature());
			premPrpMainSchema.setLanguage(blProposal.getBLPrpTmain().getArr(0).getLanguage());
			premPrpMainSchema.setPolicyType(blProposal.getBLPrpTmain().getArr(0).getPolicyType());
			premPrpMainSchema.setAppliCode(blProposal.getBLPrpTmain().getArr(0).getAppliCode());
			premPrpMainSchema.setAppliName(blProposal.getBLPrpTmain().getArr(0).getAppliName());
			premPrpMainSchema.setAppliAddress(blProposal.getBLPrpTmain().getArr(0).getAppliAddress());
			premPrpMainSchema.setInsuredCode(blProposal.getBLPrpTmain().getArr(0).getInsuredCode());
			premPrpMainSchema.setInsuredName(blProposal.getBLPrpTmain().getArr(0).getInsuredName());
			premPrpMainSchema.setInsuredAddress(blProposal.getBLPrpTmain().getArr(0).getInsuredAddress());
			premPrpMainSchema.setOperateDate(blProposal.getBLPrpTmain().getArr(0).getOperateDate());
			premPrpMainSchema.setStartDate(blProposal.getBLPrpTmain().getArr(0).getStartDate());
			// Hour, rate, sum and count strings pass through ChgData.chgStrZero before
			// Integer.parseInt or Double.parseDouble; if the resulting text is not a valid number
			// for that parser a NumberFormatException is thrown, caught by the last handler, and
			// copying stops at this field, so every later field keeps its initial value.
			premPrpMainSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getStartHour())));
			premPrpMainSchema.setEndDate(blProposal.getBLPrpTmain().getArr(0).getEndDate());
			premPrpMainSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getEndHour())));
			premPrpMainSchema.setPureRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getPureRate())));
			premPrpMainSchema.setDisRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getDisRate())));
			premPrpMainSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getDiscount())));
			premPrpMainSchema.setCurrency(blProposal.getBLPrpTmain().getArr(0).getCurrency());
			premPrpMainSchema.setSumValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumValue())));
			premPrpMainSchema.setSumAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumAmount())));
			premPrpMainSchema.setSumDiscount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumDiscount())));
			premPrpMainSchema.setSumPremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumPremium())));
			premPrpMainSchema.setSumSubPrem(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumSubPrem())));
			premPrpMainSchema.setSumQuantity(Integer.parseInt(ChgData.chgStrZero((ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumQuantity())))));
			premPrpMainSchema.setJudicalCode(blProposal.getBLPrpTmain().getArr(0).getJudicalCode());
			premPrpMainSchema.setJudicalScope(blProposal.getBLPrpTmain().getArr(0).getJudicalScope());
			premPrpMainSchema.setAutoTransRenewFlag(blProposal.getBLPrpTmain().getArr(0).getAutoTransRenewFlag());
			premPrpMainSchema.setArgueSolution(blProposal.getBLPrpTmain().getArr(0).getArgueSolution());
			premPrpMainSchema.setArbitBoardName(blProposal.getBLPrpTmain().getArr(0).getArbitBoardName());
			premPrpMainSchema.setPayTimes(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getPayTimes())));
			premPrpMainSchema.setEndorseTimes(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getEndorseTimes())));
			premPrpMainSchema.setClaimTimes(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getClaimTimes())));
			premPrpMainSchema.setMakeCom(blProposal.getBLPrpTmain().getArr(0).getMakeCom());
			premPrpMainSchema.setOperateSite(blProposal.getBLPrpTmain().getArr(0).getOperateSite());
			premPrpMainSchema.setComCode(blProposal.getBLPrpTmain().getArr(0).getComCode());
			premPrpMainSchema.setHandlerCode(blProposal.getBLPrpTmain().getArr(0).getHandlerCode());
			premPrpMainSchema.setHandler1Code(blProposal.getBLPrpTmain().getArr(0).getHandler1Code());
			premPrpMainSchema.setApproverCode(blProposal.getBLPrpTmain().getArr(0).getApproverCode());
			premPrpMainSchema.setUnderWriteCode(blProposal.getBLPrpTmain().getArr(0).getUnderWriteCode());
			premPrpMainSchema.setUnderWriteName(blProposal.getBLPrpTmain().getArr(0).getUnderWriteName());
			premPrpMainSchema.setOperatorCode(blProposal.getBLPrpTmain().getArr(0).getOperatorCode());
			premPrpMainSchema.setInputDate(blProposal.getBLPrpTmain().getArr(0).getInputDate());
			premPrpMainSchema.setInputHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getInputHour())));
			premPrpMainSchema.setUnderWriteEndDate(blProposal.getBLPrpTmain().getArr(0).getUnderWriteEndDate());
			premPrpMainSchema.setStatisticsYM(blProposal.getBLPrpTmain().getArr(0).getStatisticsYM());
			premPrpMainSchema.setAgentCode(blProposal.getBLPrpTmain().getArr(0).getAgentCode());
			premPrpMainSchema.setCoinsFlag(blProposal.getBLPrpTmain().getArr(0).getCoinsFlag());
			premPrpMainSchema.setReinsFlag(blProposal.getBLPrpTmain().getArr(0).getReinsFlag());
			premPrpMainSchema.setAllinsFlag(blProposal.getBLPrpTmain().getArr(0).getAllinsFlag());
			premPrpMainSchema.setUnderWriteFlag(blProposal.getBLPrpTmain().getArr(0).getUnderWriteFlag());
			premPrpMainSchema.setOthFlag(blProposal.getBLPrpTmain().getArr(0).getOthFlag());
			premPrpMainSchema.setFlag(blProposal.getBLPrpTmain().getArr(0).getFlag());
			// The AB flag and the additional-kind count are not copied but derived from the
			// proposal's item-kind rows by getTABFlag and getTaddiCount; an exception inside
			// either is caught by this method's handlers like any copy error, and because they run
			// last the copied fields are already in place.
			premPrpMainSchema.setABflag(getTABFlag(blProposal));
			premPrpMainSchema.setAddiCount(getTaddiCount(blProposal));
		}catch(IndexOutOfBoundsException iobe){
			// The three handlers differ only in type; each logs with the method signature as the
			// message and falls through to the return, so none of the declared exceptions reaches
			// the caller from inside the try.
			logger.error("getPrpTMainSchema(BLProposal)",iobe);
		}catch(NullPointerException npe){
			logger.error("getPrpTMainSchema(BLProposal)",npe);
		}catch(Exception e){
			logger.error("getPrpTMainSchema(BLProposal)",e);
		}
		// Returned on success and after a logged failure alike; callers get no signal of which
		// case occurred other than fields left at their initial values.
		return premPrpMainSchema;
	}

	/** The policy counterpart of getPrpTMainSchema: row 0 of the policy's main table, same logging. */
	public PremPrpMainSchema getPrpCMainSchema(BLPolicy blPolicy) throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		PremPrpMainSchema premPrpMainSchema=new PremPrpMainSchema();
		try{
			// Unlike the proposal version the policy number is copied first; all other fields come
			// from row 0 of the policy's main table in the same order as getPrpTMainSchema.
			premPrpMainSchema.setPolicyNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
			premPrpMainSchema.setClassCode(blPolicy.getBLPrpCmain().getArr(0).getClassCode());
			premPrpMainSchema.setRiskCode(blPolicy.getBLPrpCmain().getArr(0).getRiskCode());
			premPrpMainSchema.setProposalNo(blPolicy.getBLPrpCmain().getArr(0).getProposalNo());
			premPrpMainSchema.setContractNo(blPolicy.getBLPrpCmain().getArr(0).getContractNo());
			premPrpMainSchema.setPolicySort(blPolicy.getBLPrpCmain().getArr(0).getPolicySort());
			premPrpMainSchema.setPrintNo(blPolicy.getBLPrpCmain().getArr(0).getPrintNo());
			premPrpMainSchema.setBusinessNature(blPolicy.getBLPrpCmain().getArr(0).getBusinessNature());
			premPrpMainSchema.setLanguage(blPolicy.getBLPrpCmain().getArr(0).getLanguage());
			premPrpMainSchema.setPolicyType(blPolicy.getBLPrpCmain().getArr(0).getPolicyType());
			premPrpMainSchema.setAppliCode(blPolicy.getBLPrpCmain().getArr(0).getAppliCode());
			premPrpMainSchema.setAppliName(blPolicy.getBLPrpCmain().getArr(0).getAppliName());
			premPrpMainSchema.setAppliAddress(blPolicy.getBLPrpCmain().getArr(0).getAppliAddress());
			premPrpMainSchema.setInsuredCode(blPolicy.getBLPrpCmain().getArr(0).getInsuredCode());
			premPrpMainSchema.setInsuredName(blPolicy.getBLPrpCmain().getArr(0).getInsuredName());
			premPrpMainSchema.setInsuredAddress(blPolicy.getBLPrpCmain().getArr(0).getInsuredAddress());
			premPrpMainSchema.setOperateDate(blPolicy.getBLPrpCmain().getArr(0).getOperateDate());
			premPrpMainSchema.setStartDate(blPolicy.getBLPrpCmain().getArr(0).getStartDate());
			premPrpMainSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getStartHour())));
			premPrpMainSchema.setEndDate(blPolicy.getBLPrpCmain().getArr(0).getEndDate());
			premPrpMainSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getEndHour())));
			premPrpMainSchema.setPureRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getPureRate())));
			premPrpMainSchema.setDisRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getDisRate())));
			premPrpMainSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getDiscount())));
			premPrpMainSchema.setCurrency(blPolicy.getBLPrpCmain().getArr(0).getCurrency());
			premPrpMainSchema.setSumValue(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumValue())));
			premPrpMainSchema.setSumAmount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumAmount())));
		    premPrpMainSchema.setSumDiscount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumDiscount())));
			premPrpMainSchema.setSumPremium(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumPremium())));
			premPrpMainSchema.setSumSubPrem(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumSubPrem())));
			premPrpMainSchema.setSumQuantity(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumQuantity())));
			premPrpMainSchema.setJudicalCode(blPolicy.getBLPrpCmain().getArr(0).getJudicalCode());
			premPrpMainSchema.setJudicalScope(blPolicy.getBLPrpCmain().getArr(0).getJudicalScope());
			premPrpMainSchema.setAutoTransRenewFlag(blPolicy.getBLPrpCmain().getArr(0).getAutoTransRenewFlag());
			premPrpMainSchema.setArgueSolution(blPolicy.getBLPrpCmain().getArr(0).getArgueSolution());
			premPrpMainSchema.setArbitBoardName(blPolicy.getBLPrpCmain().getArr(0).getArbitBoardName());
			premPrpMainSchema.setPayTimes(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getPayTimes())));
			premPrpMainSchema.setEndorseTimes(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getEndorseTimes())));
			premPrpMainSchema.setClaimTimes(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getClaimTimes())));
			premPrpMainSchema.setMakeCom(blPolicy.getBLPrpCmain().getArr(0).getMakeCom());
			premPrpMainSchema.setOperateSite(blPolicy.getBLPrpCmain().getArr(0).getOperateSite());
			premPrpMainSchema.setComCode(blPolicy.getBLPrpCmain().getArr(0).getComCode());
			premPrpMainSchema.setHandlerCode(blPolicy.getBLPrpCmain().getArr(0).getHandlerCode());
			premPrpMainSchema.setHandler1Code(blPolicy.getBLPrpCmain().getArr(0).getHandler1Code());
			premPrpMainSchema.setApproverCode(blPolicy.getBLPrpCmain().getArr(0).getApproverCode());
			premPrpMainSchema.setUnderWriteCode(blPolicy.getBLPrpCmain().getArr(0).getUnderWriteCode());
			premPrpMainSchema.setUnderWriteName(blPolicy.getBLPrpCmain().getArr(0).getUnderWriteName());
			premPrpMainSchema.setOperatorCode(blPolicy.getBLPrpCmain().getArr(0).getOperatorCode());
			premPrpMainSchema.setInputDate(blPolicy.getBLPrpCmain().getArr(0).getInputDate());
			premPrpMainSchema.setInputHour(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getInputHour())));
			premPrpMainSchema.setUnderWriteEndDate(blPolicy.getBLPrpCmain().getArr(0).getUnderWriteEndDate());
			premPrpMainSchema.setStatisticsYM(blPolicy.getBLPrpCmain().getArr(0).getStatisticsYM());
			premPrpMainSchema.setAgentCode(blPolicy.getBLPrpCmain().getArr(0).getAgentCode());
			premPrpMainSchema.setCoinsFlag(blPolicy.getBLPrpCmain().getArr(0).getCoinsFlag());
			premPrpMainSchema.setReinsFlag(blPolicy.getBLPrpCmain().getArr(0).getReinsFlag());
			premPrpMainSchema.setAllinsFlag(blPolicy.getBLPrpCmain().getArr(0).getAllinsFlag());
			premPrpMainSchema.setUnderWriteFlag(blPolicy.getBLPrpCmain().getArr(0).getUnderWriteFlag());
			premPrpMainSchema.setOthFlag(blPolicy.getBLPrpCmain().getArr(0).getOthFlag());
			premPrpMainSchema.setFlag(blPolicy.getBLPrpCmain().getArr(0).getFlag());
			// Derived from the policy item kinds by getCABFlag and getCaddiCount, which ignore
			// rows whose flag starts with B, so the same set of kinds can yield different values
			// here than in the proposal path.
			premPrpMainSchema.setABflag(getCABFlag(blPolicy));
			premPrpMainSchema.setAddiCount(getCaddiCount(blPolicy));
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpCMainSchema(BLPolicy)",iobe);
		}catch(NullPointerException npe){
			logger.error("getPrpCMainSchema(BLPolicy)",npe);
		}catch(Exception e){
			logger.error("getPrpCMainSchema(BLPolicy)",e);
		}
		// Partly filled if any getter or parse above failed; the handlers have already logged the
		// cause.
		return premPrpMainSchema;
	}

    /**车辆信息查询**/
    /**提取投保单车辆信息中各参数*
     *@param blProposal
     */
    public PremPrpItemCarSchema getPrpTitemCarSchema(BLProposal blProposal) throws Exception{
        // Built outside the try, but here the catch rethrows, so unlike the main-schema extractors
        // a failure reaches the caller and the half-filled schema is discarded.
        PremPrpItemCarSchema vPremPrpItemCarSchema = new PremPrpItemCarSchema();
        try{
            // All fields come from row 0 of the proposal's car table; ItemNo, UseYears and
            // SeatCount are parsed as int and mileage, tonnage, exhaust, prices, SpecialTreat and
            // AddonCount as double, each after ChgData.chgStrZero.
            vPremPrpItemCarSchema.setProposalNo(blProposal.getBLPrpTitemCar().getArr(0).getProposalNo());
            vPremPrpItemCarSchema.setRiskCode(blProposal.getBLPrpTitemCar().getArr(0).getRiskCode());
            vPremPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getItemNo())));
            vPremPrpItemCarSchema.setInsuredTypeCode(blProposal.getBLPrpTitemCar().getArr(0).getInsuredTypeCode());
            vPremPrpItemCarSchema.setCarInsuredRelation(blProposal.getBLPrpTitemCar().getArr(0).getCarInsuredRelation());
            vPremPrpItemCarSchema.setCarOwner(blProposal.getBLPrpTitemCar().getArr(0).getCarOwner());
            //条款类别
            vPremPrpItemCarSchema.setClauseType(blProposal.getBLPrpTitemCar().getArr(0).getClauseType());
            vPremPrpItemCarSchema.setAgreeDriverFlag(blProposal.getBLPrpTitemCar().getArr(0).getAgreeDriverFlag());
            vPremPrpItemCarSchema.setNewDeviceFlag(blProposal.getBLPrpTitemCar().getArr(0).getNewDeviceFlag());

            vPremPrpItemCarSchema.setCarPolicyno(blProposal.getBLPrpTitemCar().getArr(0).getCarPolicyno());
            vPremPrpItemCarSchema.setLicenseNo(blProposal.getBLPrpTitemCar().getArr(0).getLicenseNo());
            vPremPrpItemCarSchema.setLicenseColorCode(blProposal.getBLPrpTitemCar().getArr(0).getLicenseColorCode());
            //车辆种类转换码
            vPremPrpItemCarSchema.setCarKindCode(TransCodeCI.convertCarKind(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode()));
            vPremPrpItemCarSchema.setHKFlag(blProposal.getBLPrpTitemCar().getArr(0).getHKFlag());
            vPremPrpItemCarSchema.setHKLicenseNo(blProposal.getBLPrpTitemCar().getArr(0).getHKLicenseNo());
            vPremPrpItemCarSchema.setEngineNo(blProposal.getBLPrpTitemCar().getArr(0).getEngineNo());
            vPremPrpItemCarSchema.setVINNo(blProposal.getBLPrpTitemCar().getArr(0).getVINNo());
            vPremPrpItemCarSchema.setFrameNo(blProposal.getBLPrpTitemCar().getArr(0).getFrameNo());
            vPremPrpItemCarSchema.setRunAreaCode(blProposal.getBLPrpTitemCar().getArr(0).getRunAreaCode());
            vPremPrpItemCarSchema.setRunAreaName(blProposal.getBLPrpTitemCar().getArr(0).getRunAreaName());
            vPremPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getRunMiles())));
            vPremPrpItemCarSchema.setEnrollDate(blProposal.getBLPrpTitemCar().getArr(0).getEnrollDate());
            vPremPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears())));
            vPremPrpItemCarSchema.setModelCode(blProposal.getBLPrpTitemCar().getArr(0).getModelCode());
            vPremPrpItemCarSchema.setBrandName(blProposal.getBLPrpTitemCar().getArr(0).getBrandName());
            vPremPrpItemCarSchema.setCountryNature(blProposal.getBLPrpTitemCar().getArr(0).getCountryNature());
            vPremPrpItemCarSchema.setCountryCode(blProposal.getBLPrpTitemCar().getArr(0).getCountryCode());
            //使用性质转换码
            vPremPrpItemCarSchema.setUseNatureCode(TransCodeCI.convertCarUseNature(blProposal.getBLPrpTitemCar().getArr(0).getUseNatureCode()));
            vPremPrpItemCarSchema.setBusinessClassCode(blProposal.getBLPrpTitemCar().getArr(0).getBusinessClassCode());
            vPremPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
            //座位数的备份
            vPremPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
            vPremPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getTonCount())));
            vPremPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getExhaustScale())));
            vPremPrpItemCarSchema.setColorCode(blProposal.getBLPrpTitemCar().getArr(0).getColorCode());
            vPremPrpItemCarSchema.setSafeDevice(blProposal.getBLPrpTitemCar().getArr(0).getSafeDevice());
            vPremPrpItemCarSchema.setParkSite(blProposal.getBLPrpTitemCar().getArr(0).getParkSite());
            vPremPrpItemCarSchema.setOwnerAddress(blProposal.getBLPrpTitemCar().getArr(0).getOwnerAddress());
            vPremPrpItemCarSchema.setOtherNature(blProposal.getBLPrpTitemCar().getArr(0).getOtherNature());
            vPremPrpItemCarSchema.setRateCode(blProposal.getBLPrpTitemCar().getArr(0).getRateCode());
            vPremPrpItemCarSchema.setMakeDate(blProposal.getBLPrpTitemCar().getArr(0).getMakeDate());
            vPremPrpItemCarSchema.setCarUsage(blProposal.getBLPrpTitemCar().getArr(0).getCarUsage());
            vPremPrpItemCarSchema.setCurrency(blProposal.getBLPrpTitemCar().getArr(0).getCurrency());
            vPremPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getPurchasePrice())));
            vPremPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getActualValue())));
            vPremPrpItemCarSchema.setInvoiceNo(blProposal.getBLPrpTitemCar().getArr(0).getInvoiceNo());
            vPremPrpItemCarSchema.setCarLoanFlag(blProposal.getBLPrpTitemCar().getArr(0).getCarLoanFlag());
            vPremPrpItemCarSchema.setInsurerCode(blProposal.getBLPrpTitemCar().getArr(0).getInsurerCode());
            vPremPrpItemCarSchema.setLastInsurer(blProposal.getBLPrpTitemCar().getArr(0).getLastInsurer());
            vPremPrpItemCarSchema.setCarCheckStatus(blProposal.getBLPrpTitemCar().getArr(0).getCarCheckStatus());
            vPremPrpItemCarSchema.setCarChecker(blProposal.getBLPrpTitemCar().getArr(0).getCarChecker());
            vPremPrpItemCarSchema.setCarCheckTime(blProposal.getBLPrpTitemCar().getArr(0).getCarCheckTime());
            vPremPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSpecialTreat())));
            vPremPrpItemCarSchema.setRelievingAreaCode(blProposal.getBLPrpTitemCar().getArr(0).getRelievingAreaCode());
            // AddonCount is read again by getTpeccancy, which compares it with the first driver's
            // peccancy and keeps the larger.
            vPremPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount())));
            vPremPrpItemCarSchema.setCarDealerCode(blProposal.getBLPrpTitemCar().getArr(0).getCarDealerCode());
            vPremPrpItemCarSchema.setCarDealerName(blProposal.getBLPrpTitemCar().getArr(0).getCarDealerName());
            vPremPrpItemCarSchema.setRemark(blProposal.getBLPrpTitemCar().getArr(0).getRemark());
            vPremPrpItemCarSchema.setFlag(blProposal.getBLPrpTitemCar().getArr(0).getFlag());
            vPremPrpItemCarSchema.setLViolatedTimes(blProposal.getBLPrpTitemCar().getArr(0).getLViolatedTimes());
            vPremPrpItemCarSchema.setSViolatedTimes(blProposal.getBLPrpTitemCar().getArr(0).getSViolatedTimes());
            vPremPrpItemCarSchema.setTractorType(blProposal.getBLPrpTitemCar().getArr(0).getTractorType());
            return vPremPrpItemCarSchema;
        }catch (Exception ex){
            throw ex;
        }
    }

    /**提取所有数据*
     *@param blPolicy
     */
    public PremPrpItemCarSchema getPrpCitemCarSchema(BLPolicy blPolicy) throws IndexOutOfBoundsException,NullPointerException,Exception{
        // Policy counterpart of getPrpTitemCarSchema with the same field list and the same
        // converters, but failures are logged and the partly filled schema is returned instead of
        // rethrown.
        PremPrpItemCarSchema vPremPrpItemCarSchema = new PremPrpItemCarSchema();
        try{
            vPremPrpItemCarSchema.setProposalNo(blPolicy.getBLPrpCitemCar().getArr(0).getProposalNo());
            vPremPrpItemCarSchema.setRiskCode(blPolicy.getBLPrpCitemCar().getArr(0).getRiskCode());
            vPremPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getItemNo())));
            vPremPrpItemCarSchema.setInsuredTypeCode(blPolicy.getBLPrpCitemCar().getArr(0).getInsuredTypeCode());
            vPremPrpItemCarSchema.setCarInsuredRelation(blPolicy.getBLPrpCitemCar().getArr(0).getCarInsuredRelation());
            vPremPrpItemCarSchema.setCarOwner(blPolicy.getBLPrpCitemCar().getArr(0).getCarOwner());
            //条款类别
            vPremPrpItemCarSchema.setClauseType(blPolicy.getBLPrpCitemCar().getArr(0).getClauseType());
            vPremPrpItemCarSchema.setAgreeDriverFlag(blPolicy.getBLPrpCitemCar().getArr(0).getAgreeDriverFlag());
            vPremPrpItemCarSchema.setNewDeviceFlag(blPolicy.getBLPrpCitemCar().getArr(0).getNewDeviceFlag());

            vPremPrpItemCarSchema.setCarPolicyno(blPolicy.getBLPrpCitemCar().getArr(0).getCarPolicyno());
            vPremPrpItemCarSchema.setLicenseNo(blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo());
            vPremPrpItemCarSchema.setLicenseColorCode(blPolicy.getBLPrpCitemCar().getArr(0).getLicenseColorCode());
            //车辆种类转换码
            vPremPrpItemCarSchema.setCarKindCode(TransCodeCI.convertCarKind(blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode()));
            vPremPrpItemCarSchema.setHKFlag(blPolicy.getBLPrpCitemCar().getArr(0).getHKFlag());
            vPremPrpItemCarSchema.setHKLicenseNo(blPolicy.getBLPrpCitemCar().getArr(0).getHKLicenseNo());
            vPremPrpItemCarSchema.setEngineNo(blPolicy.getBLPrpCitemCar().getArr(0).getEngineNo());
            vPremPrpItemCarSchema.setVINNo(blPolicy.getBLPrpCitemCar().getArr(0).getVINNo());
            vPremPrpItemCarSchema.setFrameNo(blPolicy.getBLPrpCitemCar().getArr(0).getFrameNo());
            vPremPrpItemCarSchema.setRunAreaCode(blPolicy.getBLPrpCitemCar().getArr(0).getRunAreaCode());
            vPremPrpItemCarSchema.setRunAreaName(blPolicy.getBLPrpCitemCar().getArr(0).getRunAreaName());
            vPremPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getRunMiles())));
            vPremPrpItemCarSchema.setEnrollDate(blPolicy.getBLPrpCitemCar().getArr(0).getEnrollDate());
            vPremPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getUseYears())));
            vPremPrpItemCarSchema.setModelCode(blPolicy.getBLPrpCitemCar().getArr(0).getModelCode());
            vPremPrpItemCarSchema.setBrandName(blPolicy.getBLPrpCitemCar().getArr(0).getBrandName());
            vPremPrpItemCarSchema.setCountryNature(blPolicy.getBLPrpCitemCar().getArr(0).getCountryNature());
            vPremPrpItemCarSchema.setCountryCode(blPolicy.getBLPrpCitemCar().getArr(0).getCountryCode());
            //使用性质转换码
            vPremPrpItemCarSchema.setUseNatureCode(TransCodeCI.convertCarUseNature(blPolicy.getBLPrpCitemCar().getArr(0).getUseNatureCode()));
            vPremPrpItemCarSchema.setBusinessClassCode(blPolicy.getBLPrpCitemCar().getArr(0).getBusinessClassCode());
            vPremPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getSeatCount())));
            //座位数的备份
            vPremPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getSeatCount())));
            vPremPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getTonCount())));
            vPremPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale())));
            vPremPrpItemCarSchema.setColorCode(blPolicy.getBLPrpCitemCar().getArr(0).getColorCode());
            vPremPrpItemCarSchema.setSafeDevice(blPolicy.getBLPrpCitemCar().getArr(0).getSafeDevice());
            vPremPrpItemCarSchema.setParkSite(blPolicy.getBLPrpCitemCar().getArr(0).getParkSite());
            vPremPrpItemCarSchema.setOwnerAddress(blPolicy.getBLPrpCitemCar().getArr(0).getOwnerAddress());
            vPremPrpItemCarSchema.setOtherNature(blPolicy.getBLPrpCitemCar().getArr(0).getOtherNature());
            vPremPrpItemCarSchema.setRateCode(blPolicy.getBLPrpCitemCar().getArr(0).getRateCode());
            vPremPrpItemCarSchema.setMakeDate(blPolicy.getBLPrpCitemCar().getArr(0).getMakeDate());
            vPremPrpItemCarSchema.setCarUsage(blPolicy.getBLPrpCitemCar().getArr(0).getCarUsage());
            vPremPrpItemCarSchema.setCurrency(blPolicy.getBLPrpCitemCar().getArr(0).getCurrency());
            vPremPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getPurchasePrice())));
            vPremPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getActualValue())));
            vPremPrpItemCarSchema.setInvoiceNo(blPolicy.getBLPrpCitemCar().getArr(0).getInvoiceNo());
            vPremPrpItemCarSchema.setCarLoanFlag(blPolicy.getBLPrpCitemCar().getArr(0).getCarLoanFlag());
            vPremPrpItemCarSchema.setInsurerCode(blPolicy.getBLPrpCitemCar().getArr(0).getInsurerCode());
            vPremPrpItemCarSchema.setLastInsurer(blPolicy.getBLPrpCitemCar().getArr(0).getLastInsurer());
            vPremPrpItemCarSchema.setCarCheckStatus(blPolicy.getBLPrpCitemCar().getArr(0).getCarCheckStatus());
            vPremPrpItemCarSchema.setCarChecker(blPolicy.getBLPrpCitemCar().getArr(0).getCarChecker());
            vPremPrpItemCarSchema.setCarCheckTime(blPolicy.getBLPrpCitemCar().getArr(0).getCarCheckTime());
            vPremPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getSpecialTreat())));
            vPremPrpItemCarSchema.setRelievingAreaCode(blPolicy.getBLPrpCitemCar().getArr(0).getRelievingAreaCode());
            vPremPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount())));
            vPremPrpItemCarSchema.setCarDealerCode(blPolicy.getBLPrpCitemCar().getArr(0).getCarDealerCode());
            vPremPrpItemCarSchema.setCarDealerName(blPolicy.getBLPrpCitemCar().getArr(0).getCarDealerName());
            vPremPrpItemCarSchema.setRemark(blPolicy.getBLPrpCitemCar().getArr(0).getRemark());
            vPremPrpItemCarSchema.setFlag(blPolicy.getBLPrpCitemCar().getArr(0).getFlag());
            vPremPrpItemCarSchema.setLViolatedTimes(blPolicy.getBLPrpCitemCar().getArr(0).getLViolatedTimes());
            vPremPrpItemCarSchema.setSViolatedTimes(blPolicy.getBLPrpCitemCar().getArr(0).getSViolatedTimes());
            vPremPrpItemCarSchema.setTractorType(blPolicy.getBLPrpCitemCar().getArr(0).getTractorType());
        }catch(IndexOutOfBoundsException iobe){
        	logger.error("getPrpCitemCarSchema(BLPolicy)",iobe);
        }catch(NullPointerException npe){
        	logger.error("getPrpCitemCarSchema(BLPolicy)",npe);
        }catch (Exception ex){
            logger.error("getPrpCitemCarSchema(BLPolicy)",ex);
        }
        // Returned on success and after a logged failure; the try has no return of its own.
        return vPremPrpItemCarSchema;
    }

    /**从险别中取出座位数并求和**/

    /**
     *
     * @param iblProposal:所有数据Bean类
     * @return D1险别的座位数之和
     */
    public double getTSeatCount(BLProposal iblProposal) throws IndexOutOfBoundsException,NullPointerException,Exception{
        // Sums the Quantity of every D1 row, parsed after ChgData.chgStrZero; example: D1 rows
        // with quantities 4 and 1 and a B row with 2 give 5.0. getTaddiCount counts D1 only once
        // however many rows there are, whereas this adds all of them. There is no try, so a
        // failure propagates to the caller.
        double dblSeatCount = 0;
        for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++){
            if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")){
                dblSeatCount = dblSeatCount + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getQuantity()));
            }
        }
        // 0.0 when the list is empty or has no D1 row.
        return dblSeatCount;
    }

    /**
     *
     * @param iblPolicy:所有数据Bean类
     * @return D1险别的座位数之和
     */
    public double getCSeatCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException,NullPointerException,Exception{
        // Same D1 quantity sum over the policy's rows; it does not skip rows whose flag starts
        // with B.
        double dblSeatCount = 0;
        for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++){
            if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")){
                dblSeatCount = dblSeatCount + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getQuantity()));
            }
        }
        return dblSeatCount;
    }

    /**
     *
     * @param iblProposal
     * @param strOption:
     * B:基准保费
     * P:实际保费
     * @return
     */
    public double getTPremiumM(BLProposal iblProposal,String strOption)throws IndexOutOfBoundsException,NullPointerException,Exception{
        // The accumulator lives outside the try so the catch path can return the sum reached
        // before the failing row.
        double dblPremiumM = 0.0;
        try{
            for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++){
                // A row counts only if its flag has more than four characters and the fifth (index
                // 4) is "1"; the length test keeps substring(4, 5) from throwing on short flags.
                // strOption "B" adds BenchMarkPremium, "P" adds Premium, and any other option adds
                // nothing, giving 0. Example: flags "00001" with premium 300 and "0000" with 200
                // give 300 for "P".
                if(iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length()>4&&iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1")){
                    //基准保费
                    if(strOption.equals("B")){
                        dblPremiumM = dblPremiumM + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium()));
                    }
                    //实际保费
                    if(strOption.equals("P")){
                        dblPremiumM = dblPremiumM + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                    }
                }
            }

            return dblPremiumM;
        }catch(IndexOutOfBoundsException iobe){
        	logger.error("getTPremiumM(BLProposal, String)",iobe);
        }catch(NullPointerException npe){
        	logger.error("getTPremiumM(BLProposal, String)",npe);
        }catch(Exception ex){
        	logger.error("getTPremiumM(BLProposal, String)",ex);
        }
		// Reached only after a caught exception; it carries the sum of the rows before the failing
		// one.
		return dblPremiumM;
    }


	public double getCPremiumM(BLPolicy iblPolicy,String strOption) 
	    throws IndexOutOfBoundsException,NullPointerException,Exception{
	    // Policy counterpart with no try, so any exception propagates to the caller.
	    double dblPremiumM=0.0;
		for( int i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++ ) { 
           // Net effect of the condition: a row counts when its flag has five or more characters,
           // the fifth is "1" and the first is not "B"; for example "00001" counts and "B0001"
           // does not.
           if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4 
        		&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1")
                && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0 ||
                    !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))) {                
	           if (strOption.equals("B")) {
	    	       dblPremiumM+=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));	           
               }	           
	           if (strOption.equals("P")) {
	    	       dblPremiumM+=Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));	    	   
	           }
	       }
    	}	
		return dblPremiumM;
	}	
	
	public double getPPremiumM(BLEndorse iblEndorse,String strOption) 
    	throws IndexOutOfBoundsException,NullPointerException,Exception{
	    // Endorsement counterpart of getCPremiumM over the endorsement item-kind rows, with the
	    // same flag tests, the same option handling and no exception handling.
	    double dblPremiumM=0.0;
	    for( int i=0; i<iblEndorse.getBLPrpPitemKind().getSize(); i++ ) {
           if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4 
        		&& iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1")
                && (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0 ||
                    !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))) {                
	           if (strOption.equals("B")) {
	    	       dblPremiumM+=Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));	           
               }	           
	           if (strOption.equals("P")) {
	    	       dblPremiumM+=Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));	    	   
	           }
	       }
    	}
		return dblPremiumM;
	}

	public double getTPremiumA(BLProposal iblProposal) 
	    throws IndexOutOfBoundsException,NullPointerException,Exception{
		// Adds BenchMarkPremium of every row with kind code A. The text goes straight to
		// Double.parseDouble without ChgData.chgStrZero, so a value the parser rejects throws
		// NumberFormatException; the catch logs it and the sum of earlier A rows is returned.
		double dblPremiumA=0.0;
		try{
			for( int i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++ ) { 
	           if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
	           	dblPremiumA +=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());      	
	           }	
	    	}
			return dblPremiumA;
		}catch( IndexOutOfBoundsException iobe ){			
			logger.error("getTPremiumA(BLProposal)",iobe);			
		}catch( NullPointerException npe ){			
			logger.error("getTPremiumA(BLProposal)",npe);			
		} 
		catch( Exception e ) { 			
			logger.error("getTPremiumA(BLProposal)",e);			
		}
		// Reached only after a caught exception, holding the partial sum.
		return dblPremiumA;
	}	
	
	public double getCPremiumA(BLPolicy iblPolicy) 
	    throws IndexOutOfBoundsException,NullPointerException,Exception{
	    // Same A benchmark sum over the policy rows; no flag filter is applied, so rows whose flag
	    // starts with B are included here.
	    double dblPremiumA=0.0;
	    try{
	    	for( int i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++ ) { 
	           if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
	           	dblPremiumA +=Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());      	
	           }	
	    	}
	    	return dblPremiumA;
	    }catch( IndexOutOfBoundsException iobe ){			
			logger.error("getCPremiumA(BLPolicy)",iobe);			
		}catch( NullPointerException npe ){			
			logger.error("getCPremiumA(BLPolicy)",npe);			
		} 
		catch( Exception e ) { 			
			logger.error("getCPremiumA(BLPolicy)",e);			
		}	    	
		// Partial sum after a logged failure.
		return dblPremiumA;
	}	
	
	public double getTAmountA(BLProposal iblProposal) 
    	throws IndexOutOfBoundsException,NullPointerException,Exception{
	    // Sums the Amount of kind A rows rather than a premium; parsing and failure handling match
	    // getTPremiumA, so a rejected value ends the sum at the previous row.
	    double dblAmountA=0.0;
	    try{
	    	for( int i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++ ) { 
	           if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
	           	dblAmountA +=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount());      	
	           }	
	    	}	    	
	    	return dblAmountA;	    	    				
	    }catch( IndexOutOfBoundsException iobe ){			
			logger.error("getTAmountA(BLProposal)",iobe);	
		}catch( NullPointerException npe ){			
			logger.error("getTAmountA(BLProposal)",npe);			
		} 
		catch( Exception e ) { 						
			logger.error("getTAmountA(BLProposal)",e);			
		}
		return dblAmountA;
	}	
	
	public double getCAmountA(BLPolicy iblPolicy) 
        throws IndexOutOfBoundsException,NullPointerException,Exception{
        // Policy version of getTAmountA, also without a flag filter.
        double dblAmountA=0.0;
        try{
        	for( int i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++ ) { 
               if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
               	dblAmountA +=Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());      	
               } 
        	}
        	return dblAmountA;
        }catch( IndexOutOfBoundsException iobe ){                       
            logger.error("getCAmountA(BLPolicy)",iobe);            
        }catch( NullPointerException npe ){                      
            logger.error("getCAmountA(BLPolicy)",npe);            
        } 
        catch( Exception e ) {                             
            logger.error("getCAmountA(BLPolicy)",e);            
        }
        return dblAmountA;
    }
  
	public PrpCitemKindSchema getOldItemKind(
		BLPrpCitemKind iPrpCitemKindOld,String iStrItemKindNo)
	    throws IndexOutOfBoundsException,NullPointerException,Exception{
		
		// Default result: a new empty schema is returned when no row's ItemKindNo equals
		// iStrItemKindNo, so a miss is never reported as null.
		PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
		
		for(int i = 0;i<iPrpCitemKindOld.getSize();i++){
			// The break makes the first match win; a null iStrItemKindNo matches nothing, while a
			// row whose ItemKindNo is null throws from equals, and with no try that exception
			// reaches the caller.
			if(iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo)){
				prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
				break;
			}
		}
		return prpCitemKindOldSchema;
	}

	public PrpCitemKindSchema getOldItemKind(
		    BLPrpCitemKind iPrpCitemKindOld,String iStrItemKindNo,String iKindCode)
		    throws IndexOutOfBoundsException,NullPointerException,Exception{
		    
		    // This overload returns the first row whose KindCode equals iKindCode, or a new empty
		    // schema when none does.
		    PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
		    
		    for(int i = 0;i<iPrpCitemKindOld.getSize();i++){
		    	if(iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode)){
		    		prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
		    		break;
		    	}
		    }
		    return prpCitemKindOldSchema;
		}

	public int getTdriverCount(BLProposal iblProposal) 
	    throws IndexOutOfBoundsException,NullPointerException,Exception{
	    int dbldriverCount=0;  
	    // Counts every driver row of the proposal, with no flag filter, unlike getCdriverCount.
	    dbldriverCount=iblProposal.getBLPrpTcarDriver().getSize();      
		return dbldriverCount;
	}	
	
	public int getCdriverCount(BLPolicy iblPolicy) 
    	throws IndexOutOfBoundsException,NullPointerException,Exception{
		int dbldriverCount=0;
		for( int i=0; i<iblPolicy.getBLPrpCcarDriver().getSize(); i++ ) { 
	    	// A driver counts when its flag is empty or does not start with D. Example: flags "",
	    	// "D" and "1" give 2.
	    	if(iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()==0||
               (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()>0
        	    &&!iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0,1).equals("D"))) {
	    		dbldriverCount+=1;	 
	    	}
	    }
		return dbldriverCount;
	}	
	
	/**
	 * Encodes which of kinds A and B occur among the proposal rows: both present gives 1.0, B
	 * without A gives 2.0, and A alone or neither gives 0.0; SZgetCalValueUsed reads this value to
	 * choose the D3 and D4 mode code.
	 */
	public double getTABFlag(BLProposal iblProposal) 
	    throws IndexOutOfBoundsException,NullPointerException,Exception{
	    double dblABflag=0.0;
	    // Two-character marker: position 0 becomes "1" once an A row is seen and position 1 once a
	    // B row is seen; repeated rows just set the same position again.
	    StringBuffer sbFlag=new StringBuffer("00");
    	for( int i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++ ) { 
            if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {    
            	sbFlag.replace(0,1,"1");	
    	    }
            if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {    
            	sbFlag.replace(1,2,"1");     	
    	    }    	    
        }    	             
    	String strFlag = new String(sbFlag);
    	// Example: kinds A, B and G build "11" and give 1.0; kinds B and X build "01" and give
    	// 2.0; "10" and "00" both fall into the else branch and give 0.0.
    	if (strFlag.equals("11")){
    		dblABflag=1.0;
    	}else if(strFlag.equals("01")){
    		dblABflag=2.0;
    	}else{
    		dblABflag=0.0;
    	}   	     	    	    
        return dblABflag;	    
	}
	
	/**
	 * Policy counterpart of getTABFlag that ignores A and B rows whose flag starts with B, so a
	 * flagged A row does not count as present.
	 */
	public double getCABFlag(BLPolicy iblPolicy) 
    	throws IndexOutOfBoundsException,NullPointerException,Exception{
		double dblABflag=0.0;
	    StringBuffer sbFlag=new StringBuffer("00");
	    for( int i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++ ) { 
	        if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")&&
               (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||
               !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))) {    
	        	sbFlag.replace(0,1,"1");	
	        }	    	    
            if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")&&
               (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||
                !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))) {                
                sbFlag.replace(1,2,"1");     	
    	    }    	    
	    }
	        String strFlag = new String(sbFlag);
	    	if (strFlag.equals("11")){
	    		dblABflag=1.0;
	    	}else if(strFlag.equals("01")){
	    		dblABflag=2.0;
	    	}else{
	    		dblABflag=0.0;
	    	}	       
	        return dblABflag;		        
	}
	
	/**
	 * Returns how many rows carry a kind other than A, B, D1, M1 and M, plus one if at least one
	 * D1 row exists; getPrpTMainSchema stores the result as AddiCount.
	 */
	public double getTaddiCount(BLProposal iblProposal) 
	throws IndexOutOfBoundsException,NullPointerException,Exception{
		double dblAddiCount=0.0;
	    double dbld1Count=0.0;		        
	    // First pass counts each qualifying row, so two rows with the same kind code count twice.
	    for( int i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++ ) { 
	           if(!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")&&
	        	  !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")&&
	        	  !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")&&
	        	  !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M1")&&
	        	  !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M")){
	           	dblAddiCount +=1;     	
	           }       
	    }
	    // Second pass stops at the first D1 row, so D1 adds at most 1. Example: kinds A, B, D1,
	    // D1, G and X give 2 + 1 = 3.0.
	    for( int i=0; i<iblProposal.getBLPrpTitemKind().getSize(); i++ ) { 
	           if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")) {
	        	    dbld1Count+=1;    
	           	    break;          	
	           } 
	    }
	    dblAddiCount+=dbld1Count;	    		    		    
		return dblAddiCount;
	}
	
	/**
	 * Policy version; both passes also skip rows whose flag starts with B, so a D1 row flagged
	 * that way does not add the extra 1.
	 */
	public double getCaddiCount(BLPolicy iblPolicy) 
    	throws IndexOutOfBoundsException,NullPointerException,Exception{
		double dblAddiCount=0.0;
	    double dbld1Count=0.0;		        
	    for( int i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++ ) { 
	           if(!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")&&
	        	  !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")&&
	        	  !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")&&
	        	  !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1")&&
	        	  !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M")&&
	        	  (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||
	        	  !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){  
	           	dblAddiCount +=1;     	
	           }    	
	    }
	    for( int i=0; i<iblPolicy.getBLPrpCitemKind().getSize(); i++ ) {
	           if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")&&(
	        	  iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0||
	        	  !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))) {
	        	    dbld1Count+=1;       
	           	    break;          	
	           }   
	    }
	    dblAddiCount+=dbld1Count;
		return dblAddiCount;
	}
	
	/**
	 * Returns a banded violation figure from the larger of the first driver's peccancy and the
	 * car's AddonCount: above 0 up to 2 becomes 0.0, above 3 up to 5 becomes 4.0, above 5 becomes
	 * 6.0, values above 2 up to 3 are returned as they are, and when neither figure is positive
	 * the result is 1.0.
	 */
	public double getTpeccancy(BLProposal blProposal) 
	    throws IndexOutOfBoundsException,NullPointerException,Exception{
	    double dblPeccancy=0.0;
	    double carPeccancy = 0.0;
	    // Only driver row 0 is read; with no drivers the driver figure stays 0 and the car figure
	    // decides alone.
	    if(blProposal.getBLPrpTcarDriver().getSize()>0){
	    	dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy()));
	    }
	    // Car row 0 is read without a size check and there is no try, so if that row cannot be
	    // read the exception propagates to the caller.
	    carPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount()));
		if(carPeccancy > 0 || dblPeccancy > 0){
			if(carPeccancy > dblPeccancy){
				dblPeccancy = carPeccancy;
			}
		    // Examples: driver 4 and car 1 give 4, banded to 4.0; driver 0 and car 7 give 6.0;
		    // driver 2 and car 0 give 0.0; both 0 give 1.0.
		    if(dblPeccancy > 0 && dblPeccancy <= 2){
		    	dblPeccancy = 0.0;
		    }else if(dblPeccancy > 3 && dblPeccancy <= 5){
		    	dblPeccancy = 4.0;
		    }else if(dblPeccancy > 5){
		    	dblPeccancy = 6.0;
		    }
		}else{
			dblPeccancy=1.0;
		}
		return dblPeccancy;
	}
	
	/**
	 * Policy version; the first driver's peccancy is used only if that row's flag is empty or does
	 * not start with D, otherwise the car's AddonCount decides alone, with the same bands.
	 */
	public double getCpeccancy(BLPolicy blPolicy) 
    	throws IndexOutOfBoundsException,NullPointerException,Exception{
		double dblPeccancy=0.0;
	    double carPeccancy = 0.0;
	    if(blPolicy.getBLPrpCcarDriver().getSize()>0){
	    	if(blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length()==0||
	    	   !blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().substring(0,1).equals("D")) {	    	
	    	    dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
	    	}
	    }
	    carPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount()));
		if(carPeccancy > 0 || dblPeccancy > 0){
			if(carPeccancy > dblPeccancy){
				dblPeccancy = carPeccancy;
			}
		    if(dblPeccancy > 0 && dblPeccancy <= 2){
		    	dblPeccancy = 0.0;
		    }else if(dblPeccancy > 3 && dblPeccancy <= 5){
		    	dblPeccancy = 4.0;
		    }else if(dblPeccancy > 5){
		    	dblPeccancy = 6.0;
		    }
		}else{
			dblPeccancy=1.0;
		}
		return dblPeccancy;
	}

  public PremPrpItemKindSchema getPrpTitemKindSchema(BLProposal blProposal,
      int ItemKindNo) throws IndexOutOfBoundsException, NullPointerException,
      Exception {
    // Index into the proposal item-kind list; every getArr below reads the row that search
    // selects.
    int intArrNo = 0;
    PremPrpItemKindSchema premPrpItemKindSchema = new
        PremPrpItemKindSchema();
    try {
      //险别属性
      intArrNo = blProposal.getBLPrpTitemKind().search(String.valueOf(ItemKindNo));
      premPrpItemKindSchema.setRiskCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		    getRiskCode());
		premPrpItemKindSchema.setProposalNo(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getProposalNo());
			// Item kind number, family number, item number, hours, address number and rate period
			// are parsed as int after ChgData.chgStrZero; if a parser rejects the text, copying
			// stops there and later fields keep their initial values.
			premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getItemKindNo())));
			premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getFamilyNo())));
		premPrpItemKindSchema.setFamilyName(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getFamilyName());
		premPrpItemKindSchema.setKindCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getKindCode());
      premPrpItemKindSchema.setKindName(blProposal.getBLPrpTitemKind().getArr(intArrNo).
                                      getKindName());
			premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getItemNo())));
		premPrpItemKindSchema.setItemCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getItemCode());
		premPrpItemKindSchema.setItemDetailName(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getItemDetailName());
		premPrpItemKindSchema.setModeCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getModeCode());
		premPrpItemKindSchema.setModeName(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getModeName());
		premPrpItemKindSchema.setStartDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getStartDate());
      premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
          getStartHour())));
			premPrpItemKindSchema.setEndDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getEndDate());
      premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
          getEndHour())));
		premPrpItemKindSchema.setModel(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getModel());
		premPrpItemKindSchema.setBuyDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getBuyDate());
      premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
          getAddressNo())));
		premPrpItemKindSchema.setCalculateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).
				getCalculateFlag());
		premPrpItemKindSchema.setCurrency(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getCurrency());
		premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getUnitAmount())));
		premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getQuantity())));
		premPrpItemKindSchema.setUnit(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getUnit());
		premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getValue())));
		premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getAmount())));
		premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getRate())));
      premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
          getRatePeriod())));
		premPrpItemKindSchema.setShortrateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getShortRateFlag());
		premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getShortRate())));
		premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getBasePremium())));
		premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getBenchMarkPremium())));
		premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getDiscount())));
		premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
	      getAdjustRate())));
		premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getPremium())));
		premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getDeductibleRate())));
		premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getDeductible())));
		premPrpItemKindSchema.setFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFlag());
      // The change fields are set to zero rather than copied, so a schema from this method never
      // carries change values from the row.
      premPrpItemKindSchema.setChgQuantity(0.0);
      premPrpItemKindSchema.setChgAmount(0.0);
      premPrpItemKindSchema.setChgPremium(0.0);
      if (blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("W") ||
          blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("BM")) {
        for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
            if (blProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
            }
        }
        return premPrpItemKindSchema;
      }
    }
    catch (IndexOutOfBoundsException iobe) {
    	logger.error("getPrpTitemKindSchema(BLProposal, int)",iobe);
    }
    catch (NullPointerException npe) {
    	logger.error("getPrpTitemKindSchema(BLProposal, int)",npe);
    }
    catch (Exception e) {
    	logger.error("getPrpTitemKindSchema(BLProposal, int)",e);
    }
    return premPrpItemKindSchema;
  }

  public PremPrpItemKindSchema getPrpCitemKindSchema(BLPolicy blPolicy,
      int ItemKindNo) throws IndexOutOfBoundsException, NullPointerException,
      Exception {
    int intArrNo = 0;
    PremPrpItemKindSchema premPrpItemKindSchema = new
        PremPrpItemKindSchema();
    try {
      // Same lookup on the policy item-kind list; a failed read or parse is logged and an empty or
      // partly filled schema is returned.
      intArrNo = blPolicy.getBLPrpCitemKind().search(String.valueOf(ItemKindNo));
      premPrpItemKindSchema.setRiskCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getRiskCode());
      premPrpItemKindSchema.setProposalNo(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getProposalNo());
      premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getItemKindNo())));
      premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getFamilyNo())));
      premPrpItemKindSchema.setFamilyName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getFamilyName());
      premPrpItemKindSchema.setKindCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getKindCode());
      premPrpItemKindSchema.setKindName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                                      getKindName());
      premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getItemNo())));
      premPrpItemKindSchema.setItemCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getItemCode());
      premPrpItemKindSchema.setItemDetailName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getItemDetailName());
      premPrpItemKindSchema.setModeCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getModeCode());
      premPrpItemKindSchema.setModeName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getModeName());
      premPrpItemKindSchema.setStartDate(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getStartDate());
      premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getStartHour())));
      premPrpItemKindSchema.setEndDate(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getEndDate());
      premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getEndHour())));
      premPrpItemKindSchema.setModel(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getModel());
      premPrpItemKindSchema.setBuyDate(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getBuyDate());
      premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getAddressNo())));
      premPrpItemKindSchema.setCalculateFlag(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getCalculateFlag());
      premPrpItemKindSchema.setCurrency(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                                        getCurrency());
      premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getUnitAmount())));
      premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getQuantity())));
      premPrpItemKindSchema.setUnit(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                                    getUnit());
      premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getValue())));
      premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getAmount())));
      premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getRate())));
      premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getRatePeriod())));
      premPrpItemKindSchema.setShortrateFlag(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                                             getShortRateFlag());
      premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getShortRate())));
      premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getBasePremium())));
      premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getBenchMarkPremium())));
      premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getDiscount())));
      premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getAdjustRate())));
      premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getPremium())));
      premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getDeductibleRate())));
      premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getDeductible())));
      premPrpItemKindSchema.setFlag(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                                    getFlag());
      // As in the proposal version, the change fields are zeroed instead of copied.
      premPrpItemKindSchema.setChgQuantity(0.0);
      premPrpItemKindSchema.setChgAmount(0.0);
      premPrpItemKindSchema.setChgPremium(0.0);
      if (blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("W") ||
          blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("BM")) {
        for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
          if (blPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")) {
          }
        }
        return premPrpItemKindSchema;
      }
    }
    catch (IndexOutOfBoundsException iobe) {
    	logger.error("getPrpCitemKindSchema(BLPolicy, int)",iobe);
    }
    catch (NullPointerException npe) {
    	logger.error("getPrpCitemKindSchema(BLPolicy, int)",npe);
    }
    catch (Exception e) {
    	logger.error("getPrpCitemKindSchema(BLPolicy, int)",e);
    }
    return premPrpItemKindSchema;
  }

  /**
   * Copies only four classification fields from row 0 of the proposal's insured table; getCalValue
   * and SZgetCalValue later read InsuredType and BusinessSort from this schema.
   */
  public PremPrpInsuredSchema getPrpTinsuredSchema(BLProposal blProposal) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    PremPrpInsuredSchema premPrpInsuredSchema = new
        PremPrpInsuredSchema();
    try {
      //被保人属性
  premPrpInsuredSchema.setInsuredFlag(blProposal.getBLPrpTinsured().getArr(0).
                                                getInsuredFlag());
  premPrpInsuredSchema.setInsuredNature(blProposal.getBLPrpTinsured().getArr(0).
                                                  getInsuredNature());
  premPrpInsuredSchema.setBusinessSort(blProposal.getBLPrpTinsured().getArr(0).
                                                 getBusinessSort());
  premPrpInsuredSchema.setInsuredType(blProposal.getBLPrpTinsured().getArr(0).
                                                getInsuredType());
    }
    catch (IndexOutOfBoundsException iobe) {
    	logger.error("getPrpTinsuredSchema(BLProposal)",iobe);
    }
    catch (NullPointerException npe) {
    	logger.error("getPrpTinsuredSchema(BLProposal)",npe);
    }
    catch (Exception e) {
    	logger.error("getPrpTinsuredSchema(BLProposal)",e);
    }
    return premPrpInsuredSchema;
  }

  /**
   * Policy counterpart with the same four fields and the same log-and-return handling.
   */
  public PremPrpInsuredSchema getPrpCinsuredSchema(BLPolicy blPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    PremPrpInsuredSchema premPrpInsuredSchema = new
        PremPrpInsuredSchema();
    try {
      premPrpInsuredSchema.setInsuredFlag(blPolicy.getBLPrpCinsured().getArr(0).
          getInsuredFlag());
      premPrpInsuredSchema.setInsuredNature(blPolicy.getBLPrpCinsured().getArr(0).
          getInsuredNature());
      premPrpInsuredSchema.setBusinessSort(blPolicy.getBLPrpCinsured().getArr(0).
          getBusinessSort());
      premPrpInsuredSchema.setInsuredType(blPolicy.getBLPrpCinsured().getArr(0).
                                          getInsuredType());

    }
    catch (IndexOutOfBoundsException iobe) {
    	logger.error("getPrpCinsuredSchema(BLPolicy)",iobe);
    }
    catch (NullPointerException npe) {
    	logger.error("getPrpCinsuredSchema(BLPolicy)",npe);
    }
    catch (Exception e) {
    	logger.error("getPrpCinsuredSchema(BLPolicy)",e);
    }
    return premPrpInsuredSchema;
  }

  /**
   * Collects the rating inputs from four extracted schemas into a PremCalValueSrcSchema and
   * converts it with getCalValueUsed; AreaGroup is a positional string whose characters give the
   * area group letter for each kind.
   */
  public PremCalValueSchema getCalValue(PremPrpMainSchema premPrpMainSchema,
                                        PremPrpItemCarSchema
                                        premPrpItemCarSchema,
                                        PremPrpItemKindSchema
                                        premPrpItemKindSchema,
                                        PremPrpInsuredSchema
                                        premPrpInsuredSchema,
                                        String AreaGroup) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
    // Intermediate holder: this method fills it with raw codes and values, getCalValueUsed reads
    // it and also lowers its purchase price in place, and it is not kept after the call.
    PremCalValueSrcSchema premCalValueSrcSchema = new PremCalValueSrcSchema();
    try {
      // ClauseVer becomes "2000" only for clause type F11 and "2002" for anything else;
      // getCalValueUsed then codes "2000" as 1 and every other version as 2.
      premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.getClauseType());
      if (premCalValueSrcSchema.getClauseType().equals("F11")) {
        premCalValueSrcSchema.setClauseVer("2000");
      }
      else {
        premCalValueSrcSchema.setClauseVer("2002");
      }
      premCalValueSrcSchema.setRiskCode(premPrpItemKindSchema.getRiskCode());
      premCalValueSrcSchema.setKindCode(premPrpItemKindSchema.getKindCode());
      premCalValueSrcSchema.setItemKindNo(premPrpItemKindSchema.getItemKindNo());
      premCalValueSrcSchema.setUseNatureCode(premPrpItemCarSchema.
          getUseNatureCode());
      premCalValueSrcSchema.setCarKindCode(premPrpItemCarSchema.getCarKindCode());
      premCalValueSrcSchema.setInsuredType(premPrpInsuredSchema.getInsuredType());
      premCalValueSrcSchema.setBusinessSort(premPrpInsuredSchema.getBusinessSort());
      // Seat, tonnage, exhaust, use-year, mode, price and amount values are copied raw; all
      // banding, caps and unit changes happen in getCalValueUsed.
      premCalValueSrcSchema.setSeatCount(premPrpItemCarSchema.getSeatCount());
      premCalValueSrcSchema.setTonCount(premPrpItemCarSchema.getTonCount());
      premCalValueSrcSchema.setExhaustScale(premPrpItemCarSchema.getExhaustScale());
      premCalValueSrcSchema.setUseYears(premPrpItemCarSchema.getUseYears());
      premCalValueSrcSchema.setModeCode(premPrpItemKindSchema.getModeCode());
      premCalValueSrcSchema.setPurchasePrice(premPrpItemCarSchema.
                                             getPurchasePrice());
      // For kind Q the item kind's Value replaces the car purchase price, and getCalValueUsed
      // later keeps a Q price undivided; trim() lets a padded kind code still match.
      if(premPrpItemKindSchema.getKindCode().trim().equals("Q")){
    	  premCalValueSrcSchema.setPurchasePrice(premPrpItemKindSchema.getValue());
      }
      premCalValueSrcSchema.setAmount(premPrpItemKindSchema.getAmount());
      // The main schema's operate date, not its start date, becomes the calculation start date.
      premCalValueSrcSchema.setStartDate(premPrpMainSchema.getOperateDate());

      // getCalValueUsed catches its own failures except for a null AreaGroup, whose trim() runs
      // before its try; that NullPointerException lands in the handler here and the empty schema
      // created above is returned.
      premCalValueSchema = this.getCalValueUsed(premCalValueSrcSchema, AreaGroup);
    }
    catch (IndexOutOfBoundsException iobe) {
    	logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)",iobe);
    }
    catch (NullPointerException npe) {
    	logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)",npe);
    }
    catch (Exception e) {
    	logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)",e);
    }
    // Either the coder's result, complete or partial, or the empty schema when copying failed
    // before the call.
    return premCalValueSchema;
  }

// Builds a premium calculation value record from a source schema and an
// area group string, mapping car, kind, use and pricing codes to values.

    private PremCalValueSchema getCalValueUsed(PremCalValueSrcSchema
                                               vPremCalValueSrcSchema, String
                                               vAreaGroup) throws IndexOutOfBoundsException,
            NullPointerException, Exception {

        // Each factor is set in its own section below, so when an exception stops the method the
        // factors set before the failure are kept and later ones stay unset; an empty car kind
        // code, for instance, fails at the first substring(0, 1).
        PremCalValueSchema lPremCalValueSchema = new PremCalValueSchema();

        // Trimmed before the try, so a null area group throws to the caller instead of being
        // logged here.
        vAreaGroup = vAreaGroup.trim();
        // Single-letter group for the current kind, read from one position of vAreaGroup.
        String lAreaGroupKind = "";

        try {
            lPremCalValueSchema.setClauseType(vPremCalValueSrcSchema.
                                              getClauseType()); //条款类型
            if (vPremCalValueSrcSchema.getClauseVer().equals("2000")) //条款版本
            {
                lPremCalValueSchema.setClauseVer(1);
            }
            else {
                lPremCalValueSchema.setClauseVer(2);

            }
            //城市分组
            if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "M") &&
                (vPremCalValueSrcSchema.getKindCode().equals("A") ||
                 vPremCalValueSrcSchema.getKindCode().equals("B"))) { //摩托车

                // Car kinds starting with M take position 18 for kinds A and B, and those starting
                // with J take position 19, before the per-kind table; other kinds on such cars use
                // the table. Positions run up to 25, so a string too short for the needed position
                // throws StringIndexOutOfBoundsException, caught by the IndexOutOfBoundsException
                // handler, leaving the area group and every later factor unset.
                lAreaGroupKind = vAreaGroup.substring(18, 19); //S
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("J") &&
                     (vPremCalValueSrcSchema.getKindCode().equals("A") ||
                      vPremCalValueSrcSchema.getKindCode().equals("B"))) { //老年代步车

                lAreaGroupKind = vAreaGroup.substring(19, 20); //T
            }
            else {
                if (vPremCalValueSrcSchema.getKindCode().equals("A") ||
                    vPremCalValueSrcSchema.getKindCode().equals("Q")) {
                    // Per-kind positions: A and Q share 0, B 1, D1 2, D2 3, D3 4, E 5, F 6, G 7, H
                    // 8, J 9, K1 10, K2 11, L 12, M 13, T 14, W 15, X 16, Z 17, R 20, S 21, U 22,
                    // V 23, M1 24, N1 25. Example: kind D2 with an area group starting "ABCD"
                    // reads position 3, giving "D".
                    lAreaGroupKind = vAreaGroup.substring(0, 1); //A
                }
                else {
                    if (vPremCalValueSrcSchema.getKindCode().equals("B")) {
                        lAreaGroupKind = vAreaGroup.substring(1, 2); //B
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("D1")) {
                        lAreaGroupKind = vAreaGroup.substring(2, 3); //C
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("D2")) {
                        lAreaGroupKind = vAreaGroup.substring(3, 4); //D
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("D3")) {
                        lAreaGroupKind = vAreaGroup.substring(4, 5); //E
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("E")) {
                        lAreaGroupKind = vAreaGroup.substring(5, 6); //F
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("F")) {
                        lAreaGroupKind = vAreaGroup.substring(6, 7); //G
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("G")) {
                        lAreaGroupKind = vAreaGroup.substring(7, 8); //H
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("H")) {
                        lAreaGroupKind = vAreaGroup.substring(8, 9); //I
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("J")) {
                        lAreaGroupKind = vAreaGroup.substring(9, 10); //J
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("K1")) {
                        lAreaGroupKind = vAreaGroup.substring(10, 11); //K
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("K2")) {
                        lAreaGroupKind = vAreaGroup.substring(11, 12); //L
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("L")) {
                        lAreaGroupKind = vAreaGroup.substring(12, 13); //M
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("M")) {
                        lAreaGroupKind = vAreaGroup.substring(13, 14); //N
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("T")) {
                        lAreaGroupKind = vAreaGroup.substring(14, 15); //O
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("W")) {
                        lAreaGroupKind = vAreaGroup.substring(15, 16); //P
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("X")) {
                        lAreaGroupKind = vAreaGroup.substring(16, 17); //Q
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("Z")) {
                        lAreaGroupKind = vAreaGroup.substring(17, 18); //R
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("R")) {
                        lAreaGroupKind = vAreaGroup.substring(20, 21); //U
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("S")) {
                        lAreaGroupKind = vAreaGroup.substring(21, 22); //V
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("U")) {
                        lAreaGroupKind = vAreaGroup.substring(22, 23); //W
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("V")) {
                        lAreaGroupKind = vAreaGroup.substring(23, 24); //X
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("M1")) {
                        lAreaGroupKind = vAreaGroup.substring(24, 25);
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("N1")) {
                        lAreaGroupKind = vAreaGroup.substring(25, 26);
                    }

                }
            }
            //如果城市分组为空，默认为四类地区
            if (lAreaGroupKind == null || lAreaGroupKind.length() == 0) {
                // A kind missing from the table leaves the group at its initial "", so such kinds
                // also end up as "D" and area group 4.
                lAreaGroupKind = "D";
            }
            //F21条款的A险别（非摩托车、非老年代步车）城市分组固定为C
            if (vPremCalValueSrcSchema.getClauseType().equals("F21") &&
                vPremCalValueSrcSchema.getKindCode().equals("A") &&
                !vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "M") &&
                !vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "J")) {
                // This override runs after the position lookup, so for clause F21 and kind A the
                // area-group string is ignored; cars starting with M or J keep the group from
                // their own slots.
                lAreaGroupKind = "C";
            }
            // Letters map to A 1, B 2, C 3, D 4, Z 5, E 6, F 7, and any other letter also yields
            // 4. Example: "E" gives 6 while "G" gives 4.
            if (lAreaGroupKind.equals("A")) {
                lPremCalValueSchema.setAreaGroup(1);
            }
            else if (lAreaGroupKind.equals("B")) {
                lPremCalValueSchema.setAreaGroup(2);
            }
            else if (lAreaGroupKind.equals("C")) {
                lPremCalValueSchema.setAreaGroup(3);
            }
            else if (lAreaGroupKind.equals("D")) {
                lPremCalValueSchema.setAreaGroup(4);
            }
            else if (lAreaGroupKind.equals("E")) {
                lPremCalValueSchema.setAreaGroup(6);
            }
            else if (lAreaGroupKind.equals("F")) {
                lPremCalValueSchema.setAreaGroup(7);
            }
            else if (lAreaGroupKind.equals("Z")) {
                lPremCalValueSchema.setAreaGroup(5);
            }
            else
            {
                lPremCalValueSchema.setAreaGroup(4);
            }

            lPremCalValueSchema.setRiskCode(vPremCalValueSrcSchema.
                                            getRiskCode());
            // Kind codes become numbers in this chain; a code absent from both the chain and the
            // separate ifs below, such as D3, leaves KindCode unset.
            if (vPremCalValueSrcSchema.getKindCode().equals("A")) {
                lPremCalValueSchema.setKindCode(1);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("B")) {
                lPremCalValueSchema.setKindCode(2);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("G")) {
                lPremCalValueSchema.setKindCode(3);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("D1")) {
                lPremCalValueSchema.setKindCode(4);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("D2")) {
                lPremCalValueSchema.setKindCode(5);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("F")) {
                lPremCalValueSchema.setKindCode(6);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("M")) {
                lPremCalValueSchema.setKindCode(7);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("W")) {
                lPremCalValueSchema.setKindCode(8);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("T")) {
                lPremCalValueSchema.setKindCode(9);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("E")) {
                lPremCalValueSchema.setKindCode(10);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("J")) {
                lPremCalValueSchema.setKindCode(11);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("H")) {
                lPremCalValueSchema.setKindCode(12);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("Z")) {
                lPremCalValueSchema.setKindCode(13);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("X")) {
                lPremCalValueSchema.setKindCode(14);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("L")) {
                lPremCalValueSchema.setKindCode(15);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("K1")) {
                lPremCalValueSchema.setKindCode(16);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("K2")) {
                lPremCalValueSchema.setKindCode(17);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("Q")) {
                lPremCalValueSchema.setKindCode(28);
            }

            // R, V, S, U, M1 and N1 are set by independent ifs; none of them appears in the chain
            // above, so each kind still receives one code.
            if (vPremCalValueSrcSchema.getKindCode().equals("R")) { //可选责任险种
                lPremCalValueSchema.setKindCode(24);
            }
            if (vPremCalValueSrcSchema.getKindCode().equals("V")) { //不计免赔险
                lPremCalValueSchema.setKindCode(27);
            }
            if (vPremCalValueSrcSchema.getKindCode().equals("S")) { //修理透支费用保险
                lPremCalValueSchema.setKindCode(25);
            }
            if (vPremCalValueSrcSchema.getKindCode().equals("U")) { //机动车新增设备损失险
                lPremCalValueSchema.setKindCode(26);
            }
            if (vPremCalValueSrcSchema.getKindCode().equals("M1")) {
                lPremCalValueSchema.setKindCode(29);
            }
            if (vPremCalValueSrcSchema.getKindCode().equals("N1")) {
                lPremCalValueSchema.setKindCode(30);
            }
            lPremCalValueSchema.setItemKindNo(vPremCalValueSrcSchema.
                                              getItemKindNo()); //险目编号
            //用车性质
            if (vPremCalValueSrcSchema.getUseNatureCode().equals("85")) {
                // Use-nature mapping: 85 to 1, 84 to 2, 86 to 3, 89 to 4, 87 and 88 both to 5, 90
                // to 6, 91 to 7; any other code leaves the factor unset.
                lPremCalValueSchema.setUseNatureCode(1);
            }
            else if (vPremCalValueSrcSchema.getUseNatureCode().equals("84")) {
                lPremCalValueSchema.setUseNatureCode(2);
            }
            else if (vPremCalValueSrcSchema.getUseNatureCode().equals("86")) {
                lPremCalValueSchema.setUseNatureCode(3);
            }
            else if (vPremCalValueSrcSchema.getUseNatureCode().equals("89")) {
                lPremCalValueSchema.setUseNatureCode(4);
            }
            else if (vPremCalValueSrcSchema.getUseNatureCode().equals("87")) {
                lPremCalValueSchema.setUseNatureCode(5);
            }
            else if (vPremCalValueSrcSchema.getUseNatureCode().equals("90")) {
                lPremCalValueSchema.setUseNatureCode(6);
            }
            else if (vPremCalValueSrcSchema.getUseNatureCode().equals("88")) {
                lPremCalValueSchema.setUseNatureCode(5);
            }
            else if (vPremCalValueSrcSchema.getUseNatureCode().equals("91")) {
                lPremCalValueSchema.setUseNatureCode(7);
            }

            //处理车辆类型
            if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "T")) { //拖车
                // For T-prefixed cars, T0 to T9, TV and TT give 6, TP and TQ give 2, and any other
                // T code 7. Other prefixes: A 1, H 2, L 3, M 4, J 5, and G and N both 2 like H; an
                // unlisted prefix leaves CarKindCode unset.
                if (vPremCalValueSrcSchema.getCarKindCode().equals("T1") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T2") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T3") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T4") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T5") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T6") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T7") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("TV") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T8") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T9") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T0") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("TT")) {
                    lPremCalValueSchema.setCarKindCode(6);
                }
                else if (vPremCalValueSrcSchema.getCarKindCode().equals("TP") ||
                         vPremCalValueSrcSchema.getCarKindCode().equals("TQ")) {
                    lPremCalValueSchema.setCarKindCode(2);
                }
                else {
                    lPremCalValueSchema.setCarKindCode(7);
                }
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("A")) { //客车
                lPremCalValueSchema.setCarKindCode(1);
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("H")) { //货车
                lPremCalValueSchema.setCarKindCode(2);
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("L")) { //低速车
                lPremCalValueSchema.setCarKindCode(3);
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("M")) { //摩托车
                lPremCalValueSchema.setCarKindCode(4);
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("J")) { //老年代步车
                lPremCalValueSchema.setCarKindCode(5);
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("G")) { //轮式专用机械车
                lPremCalValueSchema.setCarKindCode(2); //按货车处理
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("N")) { //掘进机
                lPremCalValueSchema.setCarKindCode(2); //按货车处理
            }

            //投保人性质
            if (vPremCalValueSrcSchema.getInsuredType().equals("1")) {
                // Only "1" and "2" are coded; any other insured type leaves the factor unset.
                lPremCalValueSchema.setInsuredType(1);
            }
            else if (vPremCalValueSrcSchema.getInsuredType().equals("2")) {
                lPremCalValueSchema.setInsuredType(2);
            }
            //业务来源(投保类型)
            if (vPremCalValueSrcSchema.getBusinessSort().equals("16") ||
                vPremCalValueSrcSchema.getBusinessSort().equals("61") ||
                vPremCalValueSrcSchema.getBusinessSort().equals("62") ||
                vPremCalValueSrcSchema.getBusinessSort().equals("48") ||
                vPremCalValueSrcSchema.getBusinessSort().equals("15") ||
                vPremCalValueSrcSchema.getBusinessSort().equals("PA") ||
                vPremCalValueSrcSchema.getBusinessSort().equals("PB") ||
                vPremCalValueSrcSchema.getBusinessSort().equals("ZY")) {
                // Only the codes in this first list give 1; every other value, including "" and
                // codes in neither list, gives 2.
                lPremCalValueSchema.setBusinessSort(1); //直销
            }
            else if (vPremCalValueSrcSchema.getBusinessSort().equals("57") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("58") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("59") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("60") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("99") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("PC") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("PD") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("PE") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("ZZ")) {
                lPremCalValueSchema.setBusinessSort(2); //其他
            }
            else {
                lPremCalValueSchema.setBusinessSort(2); //其他
            }

            //座位数
            lPremCalValueSchema.setSeatCount(vPremCalValueSrcSchema.getSeatCount());
            // Seat count starts as the car's value and is capped at 20 in two cases. Here: kind A,
            // purchase price under 200000, at least 36 seats, car kind exactly A0 and use nature
            // 86 to 90; a 45-seat A0 car priced 180000 with use 86 rates as 20 seats. The price
            // tested is the unadjusted one, as the 50-unit adjustment below has not run yet.
            if (vPremCalValueSrcSchema.getKindCode().equals("A") &&
                vPremCalValueSrcSchema.getPurchasePrice() < 200000 &&
                vPremCalValueSrcSchema.getSeatCount() >= 36 &&
                vPremCalValueSrcSchema.getCarKindCode().equals("A0") &&
                (vPremCalValueSrcSchema.getUseNatureCode().equals("86") ||
                 vPremCalValueSrcSchema.getUseNatureCode().equals("87") ||
                 vPremCalValueSrcSchema.getUseNatureCode().equals("88") ||
                 vPremCalValueSrcSchema.getUseNatureCode().equals("89") ||
                 vPremCalValueSrcSchema.getUseNatureCode().equals("90"))
               ) {
                lPremCalValueSchema.setSeatCount(20);
            }
            // Second cap: kinds F and G always, and kinds A and B only with use nature 84, lower
            // any count above 20 to 20; 20 or fewer is kept.
            if ((vPremCalValueSrcSchema.getKindCode().equals("F") ||
                 vPremCalValueSrcSchema.getKindCode().equals("G") ||
                 (vPremCalValueSrcSchema.getKindCode().equals("B") &&
                  vPremCalValueSrcSchema.getUseNatureCode().equals("84")) ||
                 (vPremCalValueSrcSchema.getKindCode().equals("A") &&
                  vPremCalValueSrcSchema.getUseNatureCode().equals("84"))
                ) &&
                vPremCalValueSrcSchema.getSeatCount() > 20) {
                lPremCalValueSchema.setSeatCount(20);
            }

            //吨位
            lPremCalValueSchema.setTonCount(vPremCalValueSrcSchema.getTonCount());
            // Kind B on a car starting with G rates with tonnage 1900 whatever the car's own
            // tonnage.
            if (vPremCalValueSrcSchema.getKindCode().equals("B") &&
                vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "G")) { //轮式专用机械车 吨位按1900处理
                lPremCalValueSchema.setTonCount(1900);
            }
            //排量
            lPremCalValueSchema.setExhaustScale(vPremCalValueSrcSchema.
                                                getExhaustScale());
            // Cars starting with M have their exhaust scale multiplied by 1000, so 0.125 becomes
            // 125.
            if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "M")) { //摩托车 排量乘以1000
                lPremCalValueSchema.setExhaustScale(vPremCalValueSrcSchema.
                        getExhaustScale() * 1000);
            }
            

            //使用年限
            lPremCalValueSchema.setUseYears(vPremCalValueSrcSchema.getUseYears());
            // Use years are capped at 7 when the car qualifies: kind A or B with use nature 86 to
            // 91 on a car not starting with T, or any car starting with H, N or G, or a car
            // starting with L whose use nature is not 85. Java binds && tighter than ||, so the L
            // test pairs with its use-nature test. Example: an H car with 10 years rates as 7; a T
            // car on kind A with use 86 keeps 10.
            if (((((vPremCalValueSrcSchema.getKindCode().equals("A") ||
                    vPremCalValueSrcSchema.getKindCode().equals("B")) &&
                   (vPremCalValueSrcSchema.getUseNatureCode().equals("86") ||
                    vPremCalValueSrcSchema.getUseNatureCode().equals("87") ||
                    vPremCalValueSrcSchema.getUseNatureCode().equals("88") ||
                    vPremCalValueSrcSchema.getUseNatureCode().equals("89") ||
                    vPremCalValueSrcSchema.getUseNatureCode().equals("90") ||
                    vPremCalValueSrcSchema.getUseNatureCode().equals("91")
                   )
                   && !vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                   equals("T")) //拖车不处理
                  || vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                                     equals("H") //货车
                  || vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                                     equals("N") //掘进机
                  || vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                                     equals("G") //轮式专用机械车
                  || vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                                     equals("L") &&
                                     !vPremCalValueSrcSchema.getUseNatureCode().
                                     equals("85"))
                 ) &&
                vPremCalValueSrcSchema.getUseYears() > 7) {
                lPremCalValueSchema.setUseYears(7);
            }
            //模式代码
            if (vPremCalValueSrcSchema.getModeCode() != null &&
                vPremCalValueSrcSchema.getModeCode().length() != 0) {
                // Mode codes are used only when non-empty. Kind S maps exactly "1", "2" and "3" to
                // 5, 6 and 7; other kinds look only at the first character, "1" to 1 and "2" to 2,
                // so "12" counts as 1 and "3" leaves the mode unset.
                if (vPremCalValueSrcSchema.getKindCode().equals("S")) {
                    if (vPremCalValueSrcSchema.getModeCode().equals("1")) {
                        lPremCalValueSchema.setModeCode(5);
                    }
                    if (vPremCalValueSrcSchema.getModeCode().equals("2")) {
                        lPremCalValueSchema.setModeCode(6);
                    }

                    if (vPremCalValueSrcSchema.getModeCode().equals("3")) {
                        lPremCalValueSchema.setModeCode(7);
                    }
                }
                else {
                    if (vPremCalValueSrcSchema.getModeCode().substring(0, 1).
                        equals("1")) {
                        lPremCalValueSchema.setModeCode(1);
                    }
                    else if (vPremCalValueSrcSchema.getModeCode().substring(0, 1).
                             equals("2")) {
                        lPremCalValueSchema.setModeCode(2);
                    }
                }
            }
            //购置价格处理
            if (vPremCalValueSrcSchema.getPurchasePrice() >= 49950 &&
                vPremCalValueSrcSchema.getPurchasePrice() < 50000) {
                // A price within 50 below one of the marks 50000, 100000, 150000, 200000, 300000,
                // 500000, 1000000, 1500000, 2000000, 2500000 or 50000000 is lowered by 50. This
                // changes the source schema itself, so every later price test in this method sees
                // the lowered value. Example: 49960 becomes 49910 and is stored as 4.991 below.
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }
            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 99950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 100000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }
            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 149950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 150000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }

            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 199950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 200000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }

            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 299950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 300000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }

            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 499950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 500000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }
            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 999950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 1000000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }
            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 1499950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 1500000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }
            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 1999950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 2000000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }
            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 2499950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 2500000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }
            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 49999950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 50000000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }

            // The stored purchase price is the adjusted price in ten-thousands; the overrides
            // below may replace it.
            lPremCalValueSchema.setPurchasePrice(vPremCalValueSrcSchema.
                    getPurchasePrice() / 10000);
            // Kinds L and A with an adjusted price above 500000 store 50, except kind A with use
            // nature 86 to 90 and at least 36 seats, which keeps price/10000. Example: kind L at
            // 800000 stores 50; kind A at 800000 with use 86 and 40 seats stores 80.
            if ((vPremCalValueSrcSchema.getKindCode().equals("L") ||
                 vPremCalValueSrcSchema.getKindCode().equals("A")) &&
                vPremCalValueSrcSchema.getPurchasePrice() > 500000 &&
                !(vPremCalValueSrcSchema.getKindCode().equals("A") &&
                  (vPremCalValueSrcSchema.getUseNatureCode().equals("86") ||
                   vPremCalValueSrcSchema.getUseNatureCode().equals("87") ||
                   vPremCalValueSrcSchema.getUseNatureCode().equals("88") ||
                   vPremCalValueSrcSchema.getUseNatureCode().equals("89") ||
                   vPremCalValueSrcSchema.getUseNatureCode().equals("90")
                   )
                  && vPremCalValueSrcSchema.getSeatCount() >= 36)) {
                lPremCalValueSchema.setPurchasePrice(50);
            }

            // Kind A on cars starting with H, N or G, on TP or TQ, on L cars whose use nature is
            // not 85, or on L0 with use 85 and tonnage above 750, replaces the price with a band:
            // under 50000 gives 1, 50000 to under 150000 gives 5, 150000 to under 300000 gives 15,
            // and 300000 or more gives 30. It runs after the cap of 50 above, so such a car priced
            // 800000 ends at 30.
            if (vPremCalValueSrcSchema.getKindCode().equals("A") &&
                (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "H") ||
                 vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                 equals("N") //掘进机
                 ||
                 vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                 equals("G") //轮式专用机械车
                 || vPremCalValueSrcSchema.getCarKindCode().equals("TP") || //三轮车
                 vPremCalValueSrcSchema.getCarKindCode().equals("TQ") ||
                 vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                 equals("L") && !vPremCalValueSrcSchema.getUseNatureCode().
                 equals("85") ||
                 vPremCalValueSrcSchema.getCarKindCode().trim().equals("L0") &&
                 vPremCalValueSrcSchema.getUseNatureCode().equals("85") &&
                 vPremCalValueSrcSchema.getTonCount() > 750)) {
                if (vPremCalValueSrcSchema.getPurchasePrice() < 50000) {
                    lPremCalValueSchema.setPurchasePrice(1);
                }
                else if (vPremCalValueSrcSchema.getPurchasePrice() >= 50000 && vPremCalValueSrcSchema.getPurchasePrice() < 150000) {
                    lPremCalValueSchema.setPurchasePrice(5);
                }
                else if (vPremCalValueSrcSchema.getPurchasePrice() >= 150000 &&
                         vPremCalValueSrcSchema.getPurchasePrice() < 300000) {
                    lPremCalValueSchema.setPurchasePrice(15);
                }
               
                else {
                    if (vPremCalValueSrcSchema.getPurchasePrice() >= 300000) {
                        lPremCalValueSchema.setPurchasePrice(30);
                    }
                }
            }

            // Kind Q overrides every price rule above with the undivided adjusted price.
            if (vPremCalValueSrcSchema.getKindCode().equals("Q")) { //车上人员
                lPremCalValueSchema.setPurchasePrice(vPremCalValueSrcSchema.
                        getPurchasePrice());
            }

            // Amount is stored in ten-thousands and capped at 100: 1500000 gives 150, cut to 100,
            // while 300000 gives 30.
            lPremCalValueSchema.setAmount(vPremCalValueSrcSchema.getAmount() /
                                          10000);
            if (lPremCalValueSchema.getAmount() > 100) {
                lPremCalValueSchema.setAmount(100);
            }
            // J-prefixed cars on kind A replace the amount with a band read from the raw amount:
            // under 5000 gives 0.2, 5000 to under 8000 0.5, under 10000 0.8, under 15000 1, under
            // 25000 1.5, and 25000 or more 2.5.
            if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "J") &&
                vPremCalValueSrcSchema.getKindCode().equals("A")) {
                if (vPremCalValueSrcSchema.getAmount() < 5000) { //赔偿限额
                    lPremCalValueSchema.setAmount(0.2);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 5000 &&
                         vPremCalValueSrcSchema.getAmount() < 8000) {
                    lPremCalValueSchema.setAmount(0.5);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 8000 &&
                         vPremCalValueSrcSchema.getAmount() < 10000) {
                    lPremCalValueSchema.setAmount(0.8);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 10000 &&
                         vPremCalValueSrcSchema.getAmount() < 15000) {
                    lPremCalValueSchema.setAmount(1);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 15000 &&
                         vPremCalValueSrcSchema.getAmount() < 25000) {
                    lPremCalValueSchema.setAmount(1.5);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 25000) {
                    lPremCalValueSchema.setAmount(2.5);
                }
            }

            // J- or M-prefixed cars on kind B band the raw amount: 20000 to under 50000 gives 2,
            // under 100000 5, under 200000 10, above 200000 20; other amounts keep amount/10000,
            // so 15000 stays 1.5 and exactly 200000 stays 20.
            if ((vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "J") ||
                 vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                         "M")) &&
                vPremCalValueSrcSchema.getKindCode().equals("B")) {
                if (vPremCalValueSrcSchema.getAmount() >= 20000 &&
                    vPremCalValueSrcSchema.getAmount() < 50000) { //赔偿限额
                    lPremCalValueSchema.setAmount(2);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 50000 &&
                         vPremCalValueSrcSchema.getAmount() < 100000) {
                    lPremCalValueSchema.setAmount(5);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 100000 &&
                         vPremCalValueSrcSchema.getAmount() < 200000) {
                    lPremCalValueSchema.setAmount(10);
                }
                else if (vPremCalValueSrcSchema.getAmount() > 200000) {
                    lPremCalValueSchema.setAmount(20);
                }
            }
            //摩托车
            if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "M") &&
                vPremCalValueSrcSchema.getKindCode().equals("A")) {
                // M-prefixed cars on kind A use a finer table than J cars: under 5000 0.2, under
                // 8000 0.5, under 12000 0.8, under 15000 1.2, under 20000 1.5, under 25000 2, and
                // 25000 or more 2.5. Example: 13000 gives 1.2, where a J car would get 1.
                if (vPremCalValueSrcSchema.getAmount() < 5000) { //赔偿限额
                    lPremCalValueSchema.setAmount(0.2);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 5000 &&
                         vPremCalValueSrcSchema.getAmount() < 8000) {
                    lPremCalValueSchema.setAmount(0.5);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 8000 &&
                         vPremCalValueSrcSchema.getAmount() < 12000) {
                    lPremCalValueSchema.setAmount(0.8);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 12000 &&
                         vPremCalValueSrcSchema.getAmount() < 15000) {
                    lPremCalValueSchema.setAmount(1.2);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 15000 &&
                         vPremCalValueSrcSchema.getAmount() < 20000) {
                    lPremCalValueSchema.setAmount(1.5);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 20000 &&
                         vPremCalValueSrcSchema.getAmount() < 25000) {
                    lPremCalValueSchema.setAmount(2);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 25000) {
                    lPremCalValueSchema.setAmount(2.5);
                }
            }
            // Copied last, so the start date is missing whenever any earlier step threw.
            lPremCalValueSchema.setStartDate(vPremCalValueSrcSchema.
                                             getStartDate()); //起保日期
        }
        catch (IndexOutOfBoundsException iobe) {
            // Each handler logs and lets the method return the partly coded record; getCalValue
            // passes that record on unchanged.
            logger.
                error("getCalValueUsed(PremCalValueSrcSchema, String)", iobe);
        }
        catch (NullPointerException npe) {
            logger.
                    error("getCalValueUsed(PremCalValueSrcSchema, String)", npe);
        }
        catch (Exception e) {
            logger.
                    error("getCalValueUsed(PremCalValueSrcSchema, String)", e);
        }

        return lPremCalValueSchema;
    }

	/**
	 * 输入核保后轿车交演算参数,输出轿车保险单费率交演算参数
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpItemKindSchema
	 * @param premPrpInsuredSchema
	 * @param dblABflag
	 * @return PremCalValueSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public PremCalValueSchema SZgetCalValue(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			double dblABflag) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// 定义返回对象
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		// Same collection as getCalValue with these differences: clause F19 rather than F11
		// selects version "2000", kind Q gets no Value substitution, and instead of an area-group
		// string the AB flag is passed on, which SZgetCalValueUsed uses for the D3 and D4 mode
		// code.
		PremCalValueSrcSchema premCalValueSrcSchema = new PremCalValueSrcSchema();
		try {
			// 赋值
			// 保单信息
			premCalValueSrcSchema.setClauseType(premPrpItemCarSchema
					.getClauseType());
			if (premCalValueSrcSchema.getClauseType().equals("F19"))
				premCalValueSrcSchema.setClauseVer("2000");
			else
				premCalValueSrcSchema.setClauseVer("2002");
			// 险别信息
			premCalValueSrcSchema.setRiskCode(premPrpItemKindSchema
					.getRiskCode());
			premCalValueSrcSchema.setKindCode(premPrpItemKindSchema
					.getKindCode());
			premCalValueSrcSchema.setItemKindNo(premPrpItemKindSchema
					.getItemKindNo());
			premCalValueSrcSchema.setUseNatureCode(premPrpItemCarSchema
					.getUseNatureCode());
			premCalValueSrcSchema.setCarKindCode(premPrpItemCarSchema
					.getCarKindCode());
			premCalValueSrcSchema.setInsuredType(premPrpInsuredSchema
					.getInsuredType());
			premCalValueSrcSchema.setBusinessSort(premPrpInsuredSchema
					.getBusinessSort());

			// 标的信息
			premCalValueSrcSchema.setSeatCount(premPrpItemCarSchema
					.getSeatCount());
			premCalValueSrcSchema.setTonCount(premPrpItemCarSchema.getTonCount());
			premCalValueSrcSchema.setExhaustScale(premPrpItemCarSchema
					.getExhaustScale());
			premCalValueSrcSchema.setUseYears(premPrpItemCarSchema.getUseYears());
			premCalValueSrcSchema.setModeCode(premPrpItemKindSchema.getModeCode());
			premCalValueSrcSchema.setPurchasePrice(premPrpItemCarSchema
					.getPurchasePrice());
			premCalValueSrcSchema.setAmount(premPrpItemKindSchema.getAmount());
			// As in getCalValue, the operate date becomes the calculation start date.
			premCalValueSrcSchema.setStartDate(premPrpMainSchema
					.getOperateDate());

			// SZgetCalValueUsed does its risky work inside its own try, so failures there are
			// logged inside it and do not reach these handlers.
			premCalValueSchema = SZgetCalValueUsed(premCalValueSrcSchema,
					dblABflag);
		} catch (IndexOutOfBoundsException iobe) {
			logger
					.error(
							"SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)",
							iobe);
		} catch (NullPointerException npe) {
			logger
					.error(
							"SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)",
							npe);
		} catch (Exception e) {
			logger
					.error(
							"SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)",
							e);
		}
		return premCalValueSchema;
	}

	// 轿车保险单费率计算
	private PremCalValueSchema SZgetCalValueUsed(
			PremCalValueSrcSchema premCalValueSrcSchema, double dblABflag)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Alternative coder for the same PremCalValueSchema: it has its own numbering for kinds,
		// use nature and car kind, fixes the area group at 0, and applies kind-specific seat,
		// tonnage and mode rules, but no price or amount bands beyond the ten-thousands scaling
		// and the cap.
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		String AreaGroupKind = "";
		try {
			premCalValueSchema.setClauseType(premCalValueSrcSchema.getClauseType());

			if (premCalValueSrcSchema.getClauseVer().equals("2000"))
				premCalValueSchema.setClauseVer(1.0);
			else
				premCalValueSchema.setClauseVer(2.0);

			// 区域 常注 级别
			premCalValueSchema.setAreaGroup(0.0);

			// 险种
			premCalValueSchema.setRiskCode(premCalValueSrcSchema.getRiskCode());

			// 险别
			if (premCalValueSrcSchema.getKindCode().equals("A")) {
				// Kind numbering differs from getCalValueUsed: A 1, B 2, D3 3, D4 4, D2 5, F 6, G
				// 7, M 8, W 9, X 10, Z 11, PA 20, PC 21, PE 22, PZ 23, V0 24; any other kind, D1
				// included, leaves KindCode unset.
				premCalValueSchema.setKindCode(1.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("B")) {
				premCalValueSchema.setKindCode(2.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("D3")) {
				premCalValueSchema.setKindCode(3.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("D4")) {
				premCalValueSchema.setKindCode(4.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("D2")) {
				premCalValueSchema.setKindCode(5.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("F")) {
				premCalValueSchema.setKindCode(6.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("G")) {
				premCalValueSchema.setKindCode(7.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("M")) {
				premCalValueSchema.setKindCode(8.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("W")) {
				premCalValueSchema.setKindCode(9.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("X")) {
				premCalValueSchema.setKindCode(10.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("Z")) {
				premCalValueSchema.setKindCode(11.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("PA")) {
				premCalValueSchema.setKindCode(20.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("PC")) {
				premCalValueSchema.setKindCode(21.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("PE")) {
				premCalValueSchema.setKindCode(22.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("PZ")) {
				premCalValueSchema.setKindCode(23.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("V0")) {
				premCalValueSchema.setKindCode(24.0);
			}

			premCalValueSchema.setItemKindNo(premCalValueSrcSchema
					.getItemKindNo());

			// 使用性质
			if (premCalValueSrcSchema.getKindCode().equals("A")) {
				// For kind A only 83, 92, 91 and 93 are coded, as 1 to 4 in that order, and any
				// other code leaves the factor unset; for other kinds 83 gives 1 and everything
				// else, including "", gives 2.
				if (premCalValueSrcSchema.getUseNatureCode().equals("83")) {
					premCalValueSchema.setUseNatureCode(1.0);
				}
				if (premCalValueSrcSchema.getUseNatureCode().equals("92")) {
					premCalValueSchema.setUseNatureCode(2.0); // 适用同类营运车辆
				}
				if (premCalValueSrcSchema.getUseNatureCode().equals("91")) {
					premCalValueSchema.setUseNatureCode(3.0); // 适用同级非营运车辆
				}
				if (premCalValueSrcSchema.getUseNatureCode().equals("93")) {
					premCalValueSchema.setUseNatureCode(4.0); // 综合
				}
			} else {
				if (premCalValueSrcSchema.getUseNatureCode().equals("83")) {
					premCalValueSchema.setUseNatureCode(1.0); // 非营运
				} else {
					premCalValueSchema.setUseNatureCode(2.0); // 营运
				}
			}

			// 车辆种类
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"A")) {
				// These prefix tests are separate ifs, so later ones overwrite earlier ones: A 1,
				// H and N 2, M 3, J 4, G 7, TP and TQ 5, other T codes 6; an unlisted prefix
				// leaves the factor unset.
				premCalValueSchema.setCarKindCode(1.0); // 客车9 座以下
			}
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"H")) {
				premCalValueSchema.setCarKindCode(2.0); // 货车
			}
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"N")) {
				premCalValueSchema.setCarKindCode(2.0); // 两轮摩托车
			}
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"M")) {
				premCalValueSchema.setCarKindCode(3.0); // 摩托车
			}
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"J")) {
				premCalValueSchema.setCarKindCode(4.0); // 农用车
			}
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"G")) {
				premCalValueSchema.setCarKindCode(7.0);
			}
			if (premCalValueSrcSchema.getCarKindCode().equals("TP")
					|| premCalValueSrcSchema.getCarKindCode().equals("TQ")) {
				premCalValueSchema.setCarKindCode(5.0); // 特种车
			} else {
				if (premCalValueSrcSchema.getCarKindCode()
						.substring(0, 1).equals("T")) {
					premCalValueSchema.setCarKindCode(6.0); // 特种车
				}
			}			
			// Final override: on kind A every car except exactly M0 and J0 becomes 1, so an H car
			// on kind A ends as 1 while an M0 car on kind A stays 3.
			if (premCalValueSrcSchema.getKindCode().equals("A")
					&& (!premCalValueSrcSchema.getCarKindCode().equals("M0") && !premCalValueSrcSchema.getCarKindCode().equals("J0"))) {
				premCalValueSchema.setCarKindCode(1.0); // 客车9 座以下
			}

			// 被保险人,车主
			if (premCalValueSrcSchema.getInsuredType().equals("1")) {
				// Codes other than "1" and "2" leave the factor unset.
				premCalValueSchema.setInsuredType(1.0); // 个人
			} else {
				if (premCalValueSrcSchema.getInsuredType().equals("2")) {
					premCalValueSchema.setInsuredType(2.0); // 公司
				}
			}

			// 业务来源
			if (premCalValueSrcSchema.getBusinessSort().length() == 0) {
				// Empty business sort gives 3, "16" gives 1, and any other non-empty value 0.
				premCalValueSchema.setBusinessSort(3.0); // 无
			} else {
				if (premCalValueSrcSchema.getBusinessSort().equals("16")) {
					premCalValueSchema.setBusinessSort(1.0); // 二级代理
				} else {
					premCalValueSchema.setBusinessSort(0.0); // 普通
				}
			}

			// 核载人数
			premCalValueSchema.setSeatCount(premCalValueSrcSchema.getSeatCount());
			// Kind G: counts above 0 and under 15 rate as 0, 15 or more as 20, and 0 keeps the raw
			// count.
			if (premCalValueSrcSchema.getKindCode().equals("G")) {
				if (premCalValueSrcSchema.getSeatCount() < 15
						&& premCalValueSrcSchema.getSeatCount() > 0) {
					premCalValueSchema.setSeatCount(0.0);
				}
				if (premCalValueSrcSchema.getSeatCount() >= 15) {
					premCalValueSchema.setSeatCount(20.0);
				}
			}

			// Kind D4 uses the same scheme with 20 as the threshold: above 0 and under 20 gives 0,
			// and 20 or more gives 20.
			if (premCalValueSrcSchema.getKindCode().equals("D4")) {
				if (premCalValueSrcSchema.getSeatCount() < 20
						&& premCalValueSrcSchema.getSeatCount() > 0) {
					premCalValueSchema.setSeatCount(0.0);
				}
				if (premCalValueSrcSchema.getSeatCount() >= 20) {
					premCalValueSchema.setSeatCount(20.0);
				}
			}

			// 核定载质量
			premCalValueSchema.setTonCount(premCalValueSrcSchema.getTonCount());
			// Kind B tonnage bands: above 0 and under 2 gives 0, 2 to under 10 gives 2000, and 10
			// or more gives 10000. Example: 5.5 becomes 2000.
			if (premCalValueSrcSchema.getKindCode().equals("B")) {
				if (premCalValueSrcSchema.getTonCount() < 2
						&& premCalValueSrcSchema.getTonCount() > 0) {
					premCalValueSchema.setTonCount(0.0);
				}
				if (premCalValueSrcSchema.getTonCount() >= 2
						&& premCalValueSrcSchema.getTonCount() < 10) {
					premCalValueSchema.setTonCount(2000.0);
				}
				if (premCalValueSrcSchema.getTonCount() >= 10) {
					premCalValueSchema.setTonCount(10000.0);
				}
			}
			// Runs after the bands, so for an N-prefixed car on kind B the tonnage is 0 whatever
			// the band gave.
			if (premCalValueSrcSchema.getKindCode().equals("B")) {
				if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("N")) {
					premCalValueSchema.setTonCount(0.0);
				}
			}
			// Kind G tonnage: above 0 and under 1.6 gives 0, and 1.6 or more gives 2000.
			if (premCalValueSrcSchema.getKindCode().equals("G")) {
				if (premCalValueSrcSchema.getTonCount() < 1.6
						&& premCalValueSrcSchema.getTonCount() > 0) {
					premCalValueSchema.setTonCount(0.0);
				}
				if (premCalValueSrcSchema.getTonCount() >= 1.6) {
					premCalValueSchema.setTonCount(2000.0);
				}
			}

			// D3、D4险别按AB标志设置投保方式
			if (premCalValueSrcSchema.getKindCode().equals("D3") || premCalValueSrcSchema.getKindCode().equals("D4")) {
				// The AB flag from getTABFlag or getCABFlag decides: 1.0 (A and B both present)
				// gives mode 2, 2.0 (B without A) gives mode 1, and 0.0 leaves the mode unset.
				if (dblABflag == 1) {
					premCalValueSchema.setModeCode(2.0);
				} else if (dblABflag == 2) {
					premCalValueSchema.setModeCode(1.0);
				}
			}

			// G险别的投保方式
			if (premCalValueSrcSchema.getKindCode().equals("G") && premCalValueSrcSchema.getModeCode().length() > 0) {
				// Kind G with a non-empty mode code maps its first letter A, B, C or D to 1, 2, 3
				// or 4; any other letter leaves the mode unset.
				if (premCalValueSrcSchema.getModeCode().substring(0, 1)
						.equals("A")) {
					premCalValueSchema.setModeCode(1.0); // 保险金额
				}
				if (premCalValueSrcSchema.getModeCode().substring(0, 1)
						.equals("B")) {
					premCalValueSchema.setModeCode(2.0); // 每次赔偿定额
				}
				if (premCalValueSrcSchema.getModeCode().substring(0, 1)
						.equals("C")) {
					premCalValueSchema.setModeCode(3.0); // 每人责任赔偿限额
				}
				if (premCalValueSrcSchema.getModeCode().substring(0, 1)
						.equals("D")) {
					premCalValueSchema.setModeCode(4.0); // 每次事故责任赔偿限额
				}
			}

			// 购置价
			premCalValueSchema
					.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() / 10000.0);
			// 保险金额
			premCalValueSchema.setAmount(premCalValueSrcSchema.getAmount() / 10000);
			// 保额上限为100万
			if (premCalValueSchema.getAmount() > 100)
				premCalValueSchema.setAmount(100);
			premCalValueSchema.setStartDate(premCalValueSrcSchema.getStartDate());
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)",
					iobe);
		} catch (NullPointerException npe) {
			logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)",
					npe);
		} catch (Exception e) {
			logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", e);
		}
		return premCalValueSchema;
	}

	// 分别获得指定险别的基础保费和商业保费总和,剔除有不计免赔特约险别金额
	/**
	 * @param iblProposal
	 * @return double
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public double getTPremiumspe(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Sums BenchMarkPremium over every proposal row except kinds PC, PZ and PE. Each value
		// goes directly to Double.parseDouble, so a value it rejects throws NumberFormatException;
		// the catch logs it and the sum reached before that row is returned.
		double dblPremium = 0;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 剔除PC、PZ、PE险别
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("PC")
						|| iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("PZ")
						|| iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("PE")) {
					continue;
				} else {
					dblPremium += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());// 统计本次浮动前基准纯保费
				}
			}
			return dblPremium;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumspe(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumspe(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumspe(BLProposal)", e);
		}
		return dblPremium;
	}

	/**
	 * @param iblPolicy
	 * @param strOption
	 *            类型
	 * @return double
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public double getCPremiumspe(BLPolicy iblPolicy, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremium = 0;
		try {
			// strOption "B" adds BenchMarkPremium; any other value, not only "P", adds Premium.
			// The same three kinds are skipped and no flag filter is applied.
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				// 剔除PC、PZ、PE险别
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.equals("PC")
						|| iblPolicy.getBLPrpCitemKind().getArr(i)
								.getKindCode().equals("PZ")
						|| iblPolicy.getBLPrpCitemKind().getArr(i)
								.getKindCode().equals("PE")) {
					continue;
				} else {
					if (strOption.equals("B")) {
						dblPremium += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());// 统计本次浮动前纯保费
					} else {
						dblPremium += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium());// 统计本次浮动后纯保费
					}
				}
			}
			return dblPremium;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getCPremiumspe(BLPolicy, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getCPremiumspe(BLPolicy, String)", npe);
		} catch (Exception e) {
			logger.error("getCPremiumspe(BLPolicy, String)", e);
		}
		return dblPremium;
	}

	// 条款方式AB险的基础保费汇总,即不计免赔险也汇总
	/**
	 * @param iblProposal
	 * @return double
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public double getTPremiumAB(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Adds BenchMarkPremium of rows with kind A or B with no flag check; getCPremiumAB, by
		// contrast, drops rows whose flag starts with B.
		double dblPremiumAB = 0;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 仅统计两个基本险项,也就是A、B险项
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A")
						|| iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("B")) {
					dblPremiumAB += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
				}
			}
			return dblPremiumAB;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumAB(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumAB(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumAB(BLProposal)", e);
		}
		return dblPremiumAB;
	}

	// 条款方式AB险的基础保费汇总,剔除标志以B开头的险项
	/**
	 * @param iblPolicy
	 * @return double
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public double getCPremiumAB(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumAB = 0;
		try {
			// A row counts when its kind is A or B and its flag is empty or does not start with B.
			// Example: A with flag "" and 1000, B with flag "B1" and 400, B with flag "0" and 600
			// give 1600.
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				// 仅统计两个基本险项,也就是A、B险项
				if (((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) || (iblPolicy
						.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")))
						&& ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
								.length() == 0) || (!iblPolicy
								.getBLPrpCitemKind().getArr(i).getFlag()
								.substring(0, 1).equals("B")))) {
					dblPremiumAB += Double.parseDouble(iblPolicy
							.getBLPrpCitemKind().getArr(i)
							.getBenchMarkPremium());
				}
			}
			return dblPremiumAB;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getCPremiumAB(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getCPremiumAB(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getCPremiumAB(BLPolicy)", e);
		}
		return dblPremiumAB;
	}

	// 返回车驾费率
	/**
	 * @param sex
	 * @param driverYears
	 * @param ages
	 * @return double
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public double getValue(String sex, String driverYears, String ages)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// 初始值
		double fieldValue = 0;
		// Returns a cell number in a 3-by-5 grid: rows from driving years, columns from age, plus
		// 15 when sex is anything but "1". The result is (line - 1) * 5 + col + offset, ranging 1
		// to 15 for "1" and 16 to 30 otherwise.
		int line = 0;
		int col = 0;
		int maxcol = 0;

		if (sex.equals("1")) // 男
			fieldValue = 0;
		else
			fieldValue = 15;

		if (Double.parseDouble(driverYears) <= 1)
			line = 1;
		if (Double.parseDouble(driverYears) > 1
				&& Double.parseDouble(driverYears) <= 3)
			line = 2;
		if (Double.parseDouble(driverYears) > 3)
			line = 3;

		// Age under 25 gives col 1, 25 to under 30 col 2, 30 to under 40 col 3, 40 to under 50 col
		// 4, and 50 or more col 5.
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
		fieldValue = ((line - 1) * maxcol) + col + fieldValue;

		return fieldValue;
	}

	/**
	 * 车辆驾驶人信息
	 * @param	blProposal
	 * @return	PremPrpcarDriverSchema
	 */
	public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Copies only driver row 0; other drivers are ignored, and a failure is logged and the
		// partly filled schema returned.
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		try {
			premPrpcarDriverSchema.setProposalNo(blProposal.getBLPrpTcarDriver().getArr(0).getProposalNo());                  //投保单号码
			premPrpcarDriverSchema.setRiskCode(blProposal.getBLPrpTcarDriver().getArr(0).getRiskCode());               //险种代码
			// ItemNo and SerialNo are stored as text after ChgData.chgStrZero rather than parsed
			// to numbers as in the car and kind extractors.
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
		// Policy counterpart over driver row 0 of the policy, with the same fields and the same
		// log-and-return handling.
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
		// Copies six fields from row 0 of the proposal's car extension table; ItemNo is kept as
		// text after ChgData.chgStrZero.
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
		// Policy counterpart; it also copies ImmediateValidFlag, which the proposal version does
		// not.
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
		// Adds premiums of rows with kind B or B1: "B" adds BenchMarkPremium parsed without
		// ChgData.chgStrZero, "P" adds Premium after it, and other options add nothing. No flag
		// filter is applied, unlike the policy and endorsement versions.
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
		// No try here, so failures propagate; kind codes are trimmed before comparison and rows
		// whose flag starts with B are skipped. Example: B 500, B1 200 and a B row flagged "B0"
		// with 300 give 700.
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
		// Endorsement counterpart; it compares kind codes without trim, so a padded code does not
		// match.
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
		// The loop has no break, so the mode code of the last B row whose flag is empty or does
		// not start with B wins; with no such row "" is returned.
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
		// Same last-match rule over the endorsement rows, comparing the kind code without trim.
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
		// Kind A rows whose flag's fifth character is "1"; "B" adds BenchMarkPremium parsed
		// without ChgData.chgStrZero, "P" adds Premium after it.
		double dblPremiumA = 0;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4
					&& iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4, 5).equals("1")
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
		// Policy counterpart with no try; it also skips flags starting with B, so "B0001" is
		// excluded and "00001" included.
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
		// Endorsement counterpart with the same two flag tests and no try.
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

  /**
   * Summarize Benchmark/Net premium for main kinds of proposal
   * @param   iblProposal BLProposal
   * @param   strOption String  - B:Benchmark P:Premium
   * @return  double
   */
  public double getTPremiumMB(BLProposal iblProposal,String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Kind B rows whose flag's fifth character is "1". Unlike the other proposal sums there is no
    // return inside the try, so success and failure share the final return, the failure case
    // carrying the partial sum.
    double dblPremiumB = 0.00;
    try {
      for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
        //保额类险种的之和
        if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length()>4&&
            iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4, 5).
            equals("1") &&
            iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
          if (strOption.equals("B")) {
            dblPremiumB = dblPremiumB +
                Double.parseDouble(ChgData.chgStrZero(iblProposal.
                getBLPrpTitemKind().getArr(i).getBenchMarkPremium()));
          }
          if (strOption.equals("P")) {
            dblPremiumB = dblPremiumB +
                Double.parseDouble(ChgData.chgStrZero(iblProposal.
                getBLPrpTitemKind().getArr(i).getPremium()));
          }
        }
      }
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getTPremiumMB(BLProposal, String)",iobe);
    }
    catch (NullPointerException npe) {
        logger.error("getTPremiumMB(BLProposal, String)",npe);
    }
    catch (Exception e) {
        logger.error("getTPremiumMB(BLProposal, String)",e);
    }
    return dblPremiumB;
  }

  /**
   * Summarize Benchmark/Net premium for main kinds of policy
   * @param   iblPolicy BLPolicy
   * @param   strOption String  - B:Benchmark P:Premium
   * @return  double
   */
  public double getCPremiumMB(BLPolicy iblPolicy,String strOption)  throws IndexOutOfBoundsException, NullPointerException, Exception {
          // Policy counterpart with no try, adding the exclusion of flags that start with B.
          double dblPremiumB=0.00;

          for (int i=0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            //保额类险种的之和
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4&&
                iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().
                substring(4,5).equals("1") &&
                iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                "B") &&
                (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
                 !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().
                 substring(0, 1).equals("B"))) {
              if (strOption.equals("B")) {
                dblPremiumB += Double.parseDouble(ChgData.chgStrZero
                    (iblPolicy.getBLPrpCitemKind().getArr(i).
                     getBenchMarkPremium()));
              }
              if (strOption.equals("P")) {
                dblPremiumB += Double.parseDouble(ChgData.chgStrZero
                    (iblPolicy.getBLPrpCitemKind().getArr(i).
                     getPremium()));
              }
            }
          }
          return dblPremiumB;
  }

  /**
   * Summarize Benchmark/Net premium for main kinds of endorsement
   * @param   iblEndorse BLEndorse
   * @param   strOption String  - B:Benchmark P:Premium
   * @return  double
   */
  public double getPPremiumMB(BLEndorse iblEndorse,String strOption) throws IndexOutOfBoundsException, NullPointerException, Exception {
          // Endorsement counterpart with the same tests as the policy version.
          double dblPremiumB=0.00;
          for (int i=0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
            if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()>4&&
                iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().
                    substring(4, 5).equals("1") &&
                iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals(
                "B") &&
                (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0 ||
                 !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().
                 substring(0, 1).equals("B"))) {
              if (strOption.equals("B")) {
                dblPremiumB += Double.parseDouble(ChgData.chgStrZero(
                    iblEndorse.getBLPrpPitemKind().getArr(i).
                    getBenchMarkPremium()));
              }
              if (strOption.equals("P")) {
                dblPremiumB += Double.parseDouble(ChgData.chgStrZero(
                    iblEndorse.getBLPrpPitemKind().getArr(i).
                    getPremium()));
              }
            }
          }
          return dblPremiumB;
  }

	/**
	 * Copies traffic-record row 0 of the proposal; here failures are printed with printStackTrace
	 * instead of the logger, and the partly filled schema is still returned.
	 */
	public PremPrpTrafficRecordSchema getPrpTrafficRecordSchema(BLProposal blProposal) throws IndexOutOfBoundsException,NullPointerException,Exception
    {
        PremPrpTrafficRecordSchema premPrpTrafficRecordSchema=new PremPrpTrafficRecordSchema();
	     try{		
			 	premPrpTrafficRecordSchema.setProposalNo(blProposal.getBLPrpTtrafficRecord().getArr(0).getProposalNo());
				premPrpTrafficRecordSchema.setRiskCode(blProposal.getBLPrpTtrafficRecord().getArr(0).getRiskCode());
			    // LicenseNo passes through ChgData.chgStrZero, unlike the other text fields copied
			    // here.
			    premPrpTrafficRecordSchema.setLicenseNo(ChgData.chgStrZero(blProposal.getBLPrpTtrafficRecord().getArr(0).getLicenseNo()));
				premPrpTrafficRecordSchema.setSerialNo(blProposal.getBLPrpTtrafficRecord().getArr(0).getSerialNo());
				premPrpTrafficRecordSchema.setRecordType(blProposal.getBLPrpTtrafficRecord().getArr(0).getRecordType());
				premPrpTrafficRecordSchema.setAccidentType(blProposal.getBLPrpTtrafficRecord().getArr(0).getAccidentType());
				premPrpTrafficRecordSchema.setAccidentDate(blProposal.getBLPrpTtrafficRecord().getArr(0).getAccidentDate());
				premPrpTrafficRecordSchema.setPreOperateDate(blProposal.getBLPrpTtrafficRecord().getArr(0).getPreOperateDate());
				premPrpTrafficRecordSchema.setNowOperateDate(blProposal.getBLPrpTtrafficRecord().getArr(0).getNowOperateDate());
				premPrpTrafficRecordSchema.setDeathFlag(blProposal.getBLPrpTtrafficRecord().getArr(0).getDeathFlag());
				premPrpTrafficRecordSchema.setFloatFlag(blProposal.getBLPrpTtrafficRecord().getArr(0).getFloatFlag());
				premPrpTrafficRecordSchema.setNoAccidentYears(blProposal.getBLPrpTtrafficRecord().getArr(0).getNoAccidentYears());
				premPrpTrafficRecordSchema.setNoOffensYears(blProposal.getBLPrpTtrafficRecord().getArr(0).getNoOffensYears());
				premPrpTrafficRecordSchema.setAccidentFloat(blProposal.getBLPrpTtrafficRecord().getArr(0).getAccidentFloat());
				premPrpTrafficRecordSchema.setOffensFloat(blProposal.getBLPrpTtrafficRecord().getArr(0).getOffensFloat());
	     }
	     catch(IndexOutOfBoundsException iobe){iobe.printStackTrace();}
	     catch(NullPointerException npe){npe.printStackTrace();}
	     catch(Exception e){e.printStackTrace();}
	     return premPrpTrafficRecordSchema;
	}
}
