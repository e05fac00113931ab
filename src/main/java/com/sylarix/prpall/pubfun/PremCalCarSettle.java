/*
 * Turns car-insurance proposals (BLProposal), policies (BLPolicy) and, for a few sums,
 * endorsements (BLEndorse) into flat premium-calculation records and coded rating factors. The
 * copying methods read the first row of the main, vehicle, insured, driver, vehicle-extension or
 * vehicle-and-vessel tax list and parse numeric strings. Along the way they fold in values that
 * small helpers compute by scanning item-kind rows, such as seat totals, the AB flag and
 * extra-kind counts. getCalValue and SZgetCalValue take a main, vehicle, item-kind and insured
 * record built that way, gather them into a PremCalValueSrcSchema and hand it to a private mapping
 * step that returns a PremCalValueSchema. No state is kept besides the static logger, so calls may
 * come in any order. Copiers and mapping steps catch their own exceptions and return whatever was
 * filled, while many scanning helpers have no try and let exceptions reach the caller.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PremPrpCarShipSchema;


/**
 * Holds no instance fields, so one instance can be shared; each method works only on its arguments
 * and on static helpers such as ChgData and TransCode.
 */
public class PremCalCarSettle {
    /**
     * Shared by every instance. Each catch block passes its own method signature as the message,
     * so a logged stack trace names the method that swallowed it. The two car-and-vessel copiers
     * print stack traces instead of using this logger.
     */
    private static final Log logger = LogFactory.getLog(PremCalCarSettle.class);	
	
	/**
	 * Copies row 0 of the proposal's main list into a new PremPrpMainSchema, field by field in a
	 * fixed order. Hours, rates, sums and counts are wrapped in ChgData.chgStrZero and then
	 * parsed, ints with Integer.parseInt and the rest with Double.parseDouble. The last two fields
	 * are not copied but computed from the item-kind list by getTABFlag and getTaddiCount. An
	 * exception stops the copy at the failing field; it is logged and the partly filled schema is
	 * still returned, so callers cannot rely on the declared throws to learn of a failure.
	 */
	public PremPrpMainSchema getPrpTMainSchema(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Created outside the try so the same object is returned whether the copy finishes or
		// stops part way.
		PremPrpMainSchema premPrpMainSchema = new PremPrpMainSchema();
		try {
			// Every read below repeats getBLPrpTmain().getArr(0); if reading row 0 throws, the
			// catch returns the schema with no fields set at all.
			premPrpMainSchema.setClassCode(iblProposal.getBLPrpTmain().getArr(0).getClassCode());
			premPrpMainSchema.setRiskCode(iblProposal.getBLPrpTmain().getArr(0).getRiskCode());
			premPrpMainSchema.setProposalNo(iblProposal.getBLPrpTmain().getArr(0).getProposalNo());
			premPrpMainSchema.setContractNo(iblProposal.getBLPrpTmain().getArr(0).getContractNo());
			premPrpMainSchema.setPolicySort(iblProposal.getBLPrpTmain().getArr(0).getPolicySort());
			premPrpMainSchema.setPrintNo(iblProposal.getBLPrpTmain().getArr(0).getPrintNo());
			premPrpMainSchema.setBusinessNature(iblProposal.getBLPrpTmain().getArr(0).getBusinessNature());
			premPrpMainSchema.setLanguage(iblProposal.getBLPrpTmain().getArr(0).getLanguage());
			premPrpMainSchema.setPolicyType(iblProposal.getBLPrpTmain().getArr(0).getPolicyType());
			premPrpMainSchema.setAppliCode(iblProposal.getBLPrpTmain().getArr(0).getAppliCode());
			premPrpMainSchema.setAppliName(iblProposal.getBLPrpTmain().getArr(0).getAppliName());
			premPrpMainSchema.setAppliAddress(iblProposal.getBLPrpTmain().getArr(0).getAppliAddress());
			premPrpMainSchema.setInsuredCode(iblProposal.getBLPrpTmain().getArr(0).getInsuredCode());
			premPrpMainSchema.setInsuredName(iblProposal.getBLPrpTmain().getArr(0).getInsuredName());
			premPrpMainSchema.setInsuredAddress(iblProposal.getBLPrpTmain().getArr(0).getInsuredAddress());
			premPrpMainSchema.setOperateDate(iblProposal.getBLPrpTmain().getArr(0).getOperateDate());
			premPrpMainSchema.setStartDate(iblProposal.getBLPrpTmain().getArr(0).getStartDate());
			// A start hour that is still not a plain integer after chgStrZero, such as "8.5",
			// throws NumberFormatException here. The generic catch logs it, and every later field,
			// from the end date on, stays unset.
			premPrpMainSchema.setStartHour(Integer
						.parseInt(ChgData.chgStrZero(iblProposal.getBLPrpTmain().getArr(0).getStartHour())));
			premPrpMainSchema.setEndDate(iblProposal.getBLPrpTmain().getArr(0).getEndDate());
			premPrpMainSchema.setEndHour(Integer
						.parseInt(ChgData.chgStrZero(iblProposal.getBLPrpTmain().getArr(0).getEndHour())));
			// Rates and discount are doubles, so "0.85" parses to 0.85, while the hour fields
			// above accept only whole numbers.
			premPrpMainSchema.setPureRate(Double
						.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTmain().getArr(0).getPureRate())));
			premPrpMainSchema.setDisRate(Double
						.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTmain().getArr(0).getDisRate())));
			premPrpMainSchema.setDiscount(Double
						.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTmain()
								.getArr(0).getDiscount())));
			premPrpMainSchema.setCurrency(iblProposal.getBLPrpTmain().getArr(0).getCurrency());
			// The five money sums are kept as doubles; a sum premium of "1234.56" becomes 1234.56.
			premPrpMainSchema.setSumValue(Double
						.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTmain()
								.getArr(0).getSumValue())));
			premPrpMainSchema.setSumAmount(Double
						.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTmain()
								.getArr(0).getSumAmount())));
			premPrpMainSchema.setSumDiscount(Double
						.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTmain()
								.getArr(0).getSumDiscount())));
			premPrpMainSchema.setSumPremium(Double
						.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTmain()
								.getArr(0).getSumPremium())));
			premPrpMainSchema.setSumSubPrem(Double
						.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTmain()
								.getArr(0).getSumSubPrem())));
			premPrpMainSchema.setSumQuantity(Integer
						.parseInt(ChgData.chgStrZero(ChgData.chgStrZero(iblProposal
								.getBLPrpTmain().getArr(0).getSumQuantity()))));
			
			premPrpMainSchema.setJudicalCode(iblProposal.getBLPrpTmain().getArr(0).getJudicalCode());
			premPrpMainSchema.setJudicalScope(iblProposal.getBLPrpTmain().getArr(0).getJudicalScope());
			premPrpMainSchema.setAutoTransRenewFlag(iblProposal
						.getBLPrpTmain().getArr(0).getAutoTransRenewFlag());
			premPrpMainSchema.setArgueSolution(iblProposal.getBLPrpTmain().getArr(0).getArgueSolution());
			premPrpMainSchema.setArbitBoardName(iblProposal.getBLPrpTmain().getArr(0).getArbitBoardName());
			// Pay, endorse and claim counts are parsed as ints and, like the hours, reject decimal
			// strings.
			premPrpMainSchema.setPayTimes(Integer.parseInt(ChgData.chgStrZero(iblProposal
						.getBLPrpTmain().getArr(0).getPayTimes())));
			premPrpMainSchema.setEndorseTimes(Integer.parseInt(ChgData.chgStrZero(iblProposal
						.getBLPrpTmain().getArr(0).getEndorseTimes())));
			premPrpMainSchema.setClaimTimes(Integer.parseInt(ChgData.chgStrZero(iblProposal.getBLPrpTmain()
						.getArr(0).getClaimTimes())));
			premPrpMainSchema.setMakeCom(iblProposal.getBLPrpTmain().getArr(0).getMakeCom());
			premPrpMainSchema.setOperateSite(iblProposal.getBLPrpTmain().getArr(0).getOperateSite());
			premPrpMainSchema.setComCode(iblProposal.getBLPrpTmain().getArr(0).getComCode());
			premPrpMainSchema.setHandlerCode(iblProposal.getBLPrpTmain().getArr(0).getHandlerCode());
			premPrpMainSchema.setHandler1Code(iblProposal.getBLPrpTmain().getArr(0).getHandler1Code());
			premPrpMainSchema.setApproverCode(iblProposal.getBLPrpTmain().getArr(0).getApproverCode());
			premPrpMainSchema.setUnderWriteCode(iblProposal.getBLPrpTmain().getArr(0)
						.getUnderWriteCode());
			premPrpMainSchema.setUnderWriteName(iblProposal.getBLPrpTmain().getArr(0)
						.getUnderWriteName());
			premPrpMainSchema.setOperatorCode(iblProposal.getBLPrpTmain().getArr(0).getOperatorCode());
			premPrpMainSchema.setInputDate(iblProposal.getBLPrpTmain().getArr(0).getInputDate());
			premPrpMainSchema.setInputHour(Integer
						.parseInt(ChgData.chgStrZero(iblProposal.getBLPrpTmain()
								.getArr(0).getInputHour())));
			premPrpMainSchema.setUnderWriteEndDate(iblProposal.getBLPrpTmain()
						.getArr(0).getUnderWriteEndDate());
			premPrpMainSchema.setStatisticsYM(iblProposal.getBLPrpTmain().getArr(0).getStatisticsYM());
			premPrpMainSchema.setAgentCode(iblProposal.getBLPrpTmain().getArr(0).getAgentCode());
			premPrpMainSchema.setCoinsFlag(iblProposal.getBLPrpTmain().getArr(0).getCoinsFlag());
			premPrpMainSchema.setReinsFlag(iblProposal.getBLPrpTmain().getArr(0).getReinsFlag());
			premPrpMainSchema.setAllinsFlag(iblProposal.getBLPrpTmain().getArr(0).getAllinsFlag());
			premPrpMainSchema.setUnderWriteFlag(iblProposal.getBLPrpTmain().getArr(0)
						.getUnderWriteFlag());
			premPrpMainSchema.setOthFlag(iblProposal.getBLPrpTmain().getArr(0).getOthFlag());
			premPrpMainSchema.setFlag(iblProposal.getBLPrpTmain()
						.getArr(0).getFlag());
			// Both values come from the whole item-kind list rather than from the main row. They
			// run inside this try, so an exception in either helper is logged here and leaves them
			// unset. getTABFlag gives 0, 1 or 2; getTaddiCount counts kinds outside a fixed list.
			premPrpMainSchema.setABflag(getTABFlag(iblProposal));
			premPrpMainSchema.setAddiCount(getTaddiCount(iblProposal));

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpTMainSchema(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpTMainSchema(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getPrpTMainSchema(BLProposal)", e);
		}
		return premPrpMainSchema;
	}
	
	/**
	 * Policy counterpart of getPrpTMainSchema: the same fields come from row 0 of the policy's
	 * main list, with the policy number added first. The AB flag and extra-kind count use
	 * getCABFlag and getCaddiCount, which leave out item-kind rows whose flag starts with "B".
	 * Failures are logged and the partly filled schema is returned.
	 */
	public PremPrpMainSchema getPrpCMainSchema(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpMainSchema premPrpMainSchema = new PremPrpMainSchema();
		try {
			// Only this policy variant sets the policy number; the proposal variant leaves it
			// unset.
			premPrpMainSchema.setPolicyNo(iblPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
			premPrpMainSchema.setClassCode(iblPolicy.getBLPrpCmain().getArr(0).getClassCode());
			premPrpMainSchema.setRiskCode(iblPolicy.getBLPrpCmain().getArr(0).getRiskCode());
			premPrpMainSchema.setProposalNo(iblPolicy.getBLPrpCmain().getArr(0).getProposalNo());
			premPrpMainSchema.setContractNo(iblPolicy.getBLPrpCmain().getArr(0).getContractNo());
			premPrpMainSchema.setPolicySort(iblPolicy.getBLPrpCmain().getArr(0).getPolicySort());
			premPrpMainSchema.setPrintNo(iblPolicy.getBLPrpCmain().getArr(0).getPrintNo());
			premPrpMainSchema.setBusinessNature(iblPolicy.getBLPrpCmain().getArr(0).getBusinessNature());
			premPrpMainSchema.setLanguage(iblPolicy.getBLPrpCmain().getArr(0).getLanguage());
			premPrpMainSchema.setPolicyType(iblPolicy.getBLPrpCmain().getArr(0).getPolicyType());
			premPrpMainSchema.setAppliCode(iblPolicy.getBLPrpCmain().getArr(0).getAppliCode());
			premPrpMainSchema.setAppliName(iblPolicy.getBLPrpCmain().getArr(0).getAppliName());
			premPrpMainSchema.setAppliAddress(iblPolicy.getBLPrpCmain().getArr(0).getAppliAddress());
			premPrpMainSchema.setInsuredCode(iblPolicy.getBLPrpCmain().getArr(0).getInsuredCode());
			premPrpMainSchema.setInsuredName(iblPolicy.getBLPrpCmain().getArr(0).getInsuredName());
			premPrpMainSchema.setInsuredAddress(iblPolicy.getBLPrpCmain().getArr(0).getInsuredAddress());
			premPrpMainSchema.setOperateDate(iblPolicy.getBLPrpCmain().getArr(0).getOperateDate());
			premPrpMainSchema.setStartDate(iblPolicy.getBLPrpCmain().getArr(0).getStartDate());
			// Same hour parsing as the proposal variant: whole numbers only, and a failure here
			// leaves all later fields unset.
			premPrpMainSchema.setStartHour(Integer
						.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCmain().getArr(0).getStartHour())));
			premPrpMainSchema.setEndDate(iblPolicy.getBLPrpCmain().getArr(0).getEndDate());
			premPrpMainSchema.setEndHour(Integer
						.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCmain().getArr(0).getEndHour())));
			premPrpMainSchema.setPureRate(Double
						.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCmain().getArr(0).getPureRate())));
			premPrpMainSchema.setDisRate(Double
						.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCmain().getArr(0).getDisRate())));
			premPrpMainSchema.setDiscount(Double
						.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCmain()
								.getArr(0).getDiscount())));
			premPrpMainSchema.setCurrency(iblPolicy.getBLPrpCmain().getArr(0).getCurrency());
			premPrpMainSchema.setSumValue(Double
						.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCmain()
								.getArr(0).getSumValue())));
			premPrpMainSchema.setSumAmount(Double
						.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCmain()
								.getArr(0).getSumAmount())));
			premPrpMainSchema.setSumDiscount(Double
						.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCmain()
								.getArr(0).getSumDiscount())));
			premPrpMainSchema.setSumPremium(Double
						.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCmain()
								.getArr(0).getSumPremium())));
			premPrpMainSchema.setSumSubPrem(Double
						.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCmain()
								.getArr(0).getSumSubPrem())));
			premPrpMainSchema.setSumQuantity(Integer
						.parseInt(ChgData.chgStrZero(iblPolicy
								.getBLPrpCmain().getArr(0).getSumQuantity())));
			
			premPrpMainSchema.setJudicalCode(iblPolicy.getBLPrpCmain().getArr(0).getJudicalCode());
			premPrpMainSchema.setJudicalScope(iblPolicy.getBLPrpCmain().getArr(0).getJudicalScope());
			premPrpMainSchema.setAutoTransRenewFlag(iblPolicy
						.getBLPrpCmain().getArr(0).getAutoTransRenewFlag());
			premPrpMainSchema.setArgueSolution(iblPolicy.getBLPrpCmain().getArr(0).getArgueSolution());
			premPrpMainSchema.setArbitBoardName(iblPolicy.getBLPrpCmain().getArr(0).getArbitBoardName());
			premPrpMainSchema.setPayTimes(Integer.parseInt(ChgData.chgStrZero(iblPolicy
						.getBLPrpCmain().getArr(0).getPayTimes())));
			premPrpMainSchema.setEndorseTimes(Integer.parseInt(ChgData.chgStrZero(iblPolicy
						.getBLPrpCmain().getArr(0).getEndorseTimes())));
			premPrpMainSchema.setClaimTimes(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCmain()
						.getArr(0).getClaimTimes())));
			premPrpMainSchema.setMakeCom(iblPolicy.getBLPrpCmain().getArr(0).getMakeCom());
			premPrpMainSchema.setOperateSite(iblPolicy.getBLPrpCmain().getArr(0).getOperateSite());
			premPrpMainSchema.setComCode(iblPolicy.getBLPrpCmain().getArr(0).getComCode());
			premPrpMainSchema.setHandlerCode(iblPolicy.getBLPrpCmain().getArr(0).getHandlerCode());
			premPrpMainSchema.setHandler1Code(iblPolicy.getBLPrpCmain().getArr(0).getHandler1Code());
			premPrpMainSchema.setApproverCode(iblPolicy.getBLPrpCmain().getArr(0).getApproverCode());
			premPrpMainSchema.setUnderWriteCode(iblPolicy.getBLPrpCmain().getArr(0)
						.getUnderWriteCode());
			premPrpMainSchema.setUnderWriteName(iblPolicy.getBLPrpCmain().getArr(0)
						.getUnderWriteName());
			premPrpMainSchema.setOperatorCode(iblPolicy.getBLPrpCmain().getArr(0).getOperatorCode());
			premPrpMainSchema.setInputDate(iblPolicy.getBLPrpCmain().getArr(0).getInputDate());
			premPrpMainSchema.setInputHour(Integer
						.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCmain()
								.getArr(0).getInputHour())));
			premPrpMainSchema.setUnderWriteEndDate(iblPolicy.getBLPrpCmain()
						.getArr(0).getUnderWriteEndDate());
			premPrpMainSchema.setStatisticsYM(iblPolicy.getBLPrpCmain().getArr(0).getStatisticsYM());
			premPrpMainSchema.setAgentCode(iblPolicy.getBLPrpCmain().getArr(0).getAgentCode());
			premPrpMainSchema.setCoinsFlag(iblPolicy.getBLPrpCmain().getArr(0).getCoinsFlag());
			premPrpMainSchema.setReinsFlag(iblPolicy.getBLPrpCmain().getArr(0).getReinsFlag());
			premPrpMainSchema.setAllinsFlag(iblPolicy.getBLPrpCmain().getArr(0).getAllinsFlag());
			premPrpMainSchema.setUnderWriteFlag(iblPolicy.getBLPrpCmain().getArr(0)
						.getUnderWriteFlag());
			premPrpMainSchema.setOthFlag(iblPolicy.getBLPrpCmain().getArr(0).getOthFlag());
			premPrpMainSchema.setFlag(iblPolicy.getBLPrpCmain()
						.getArr(0).getFlag());
			// Computed from the policy's item kinds, skipping rows flagged with a leading "B".
			// With A and B rows both present the flag is 1; with only B it is 2.
			premPrpMainSchema.setABflag(getCABFlag(iblPolicy));
			premPrpMainSchema.setAddiCount(getCaddiCount(iblPolicy));

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpCMainSchema(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpCMainSchema(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getPrpCMainSchema(BLPolicy)", e);
		}
		return premPrpMainSchema;
	}
	

    /**
     * Copies row 0 of the proposal's vehicle list into a PremPrpItemCarSchema, parsing item
     * number, use years, seats, tonnage, exhaust scale, prices, special treat and addon count.
     * Three values are derived rather than copied. The car kind code may be translated depending
     * on the risk code, run miles become miles per use year, and the passenger seat count is
     * summed from D1 item kinds. Any exception ends the copy at that point; it is logged and the
     * partly filled schema is returned.
     */
    public PremPrpItemCarSchema getPrpTitemCarSchema(
                    BLProposal blProposal) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
        try {
            // If reading row 0 of the vehicle list throws, the catch below returns the schema with
            // no field set.
            premPrpItemCarSchema.setProposalNo(blProposal.getBLPrpTitemCar()
                    .getArr(0).getProposalNo());
            premPrpItemCarSchema.setRiskCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getRiskCode());
            premPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getItemNo())));
            premPrpItemCarSchema.setInsuredTypeCode(blProposal
                    .getBLPrpTitemCar().getArr(0).getInsuredTypeCode());
            premPrpItemCarSchema.setCarInsuredRelation(blProposal
                    .getBLPrpTitemCar().getArr(0).getCarInsuredRelation());
            premPrpItemCarSchema.setCarOwner(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarOwner());
            premPrpItemCarSchema.setClauseType(blProposal.getBLPrpTitemCar()
                    .getArr(0).getClauseType());
            premPrpItemCarSchema.setAgreeDriverFlag(blProposal
                    .getBLPrpTitemCar().getArr(0).getAgreeDriverFlag());
            premPrpItemCarSchema.setNewDeviceFlag(blProposal.getBLPrpTitemCar()
                    .getArr(0).getNewDeviceFlag());
            premPrpItemCarSchema.setCarPolicyno(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarPolicyno());
            premPrpItemCarSchema.setLicenseNo(blProposal.getBLPrpTitemCar()
                    .getArr(0).getLicenseNo());
            premPrpItemCarSchema.setLicenseColorCode(blProposal
                    .getBLPrpTitemCar().getArr(0).getLicenseColorCode());
            // The risk code comes from the main row, not the vehicle row, and is looked up with
            // indexOf in the comma-joined list, so a substring match counts. "0520" is found at
            // index 5 and keeps the raw car kind code, while "0511" gives -1 and the code goes
            // through TransCode.convertCarKindCode. An empty risk code is found at index 0 and
            // also keeps the raw code.
            if ("0501,0520,0530,0505".indexOf(blProposal.getBLPrpTmain()
                    .getArr(0).getRiskCode()) < 0) {
                premPrpItemCarSchema.setCarKindCode(TransCode.convertCarKindCode(blProposal.getBLPrpTitemCar()
                        .getArr(0).getCarKindCode()));
            } else {
                premPrpItemCarSchema.setCarKindCode(blProposal.getBLPrpTitemCar()
                        .getArr(0).getCarKindCode());
            }

            premPrpItemCarSchema.setHKFlag(blProposal.getBLPrpTitemCar()
                    .getArr(0).getHKFlag());
            premPrpItemCarSchema.setHKLicenseNo(blProposal.getBLPrpTitemCar()
                    .getArr(0).getHKLicenseNo());
            premPrpItemCarSchema.setEngineNo(blProposal.getBLPrpTitemCar()
                    .getArr(0).getEngineNo());
            premPrpItemCarSchema.setVINNo(blProposal.getBLPrpTitemCar()
                    .getArr(0).getVINNo());
            premPrpItemCarSchema.setFrameNo(blProposal.getBLPrpTitemCar()
                    .getArr(0).getFrameNo());
            premPrpItemCarSchema.setRunAreaCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getRunAreaCode());
            premPrpItemCarSchema.setRunAreaName(blProposal.getBLPrpTitemCar()
                    .getArr(0).getRunAreaName());
            // Stored run miles are divided by use years to give a yearly figure; use years of 0
            // are replaced by 1 so the division is never by zero. Example: 60000 miles over 3
            // years gives 20000.0, and 15000 miles with 0 years stays 15000.0. Use years are
            // parsed as an int, so "2.5" throws and ends the copy.
            premPrpItemCarSchema.setRunMiles((Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar()
                    .getArr(0).getRunMiles())) / (Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar()
                    .getArr(0).getUseYears())) == 0 ? 1 : Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears())))));
            premPrpItemCarSchema.setEnrollDate(blProposal.getBLPrpTitemCar()
                    .getArr(0).getEnrollDate());
            premPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears())));
            premPrpItemCarSchema.setModelCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getModelCode());
            premPrpItemCarSchema.setBrandName(blProposal.getBLPrpTitemCar()
                    .getArr(0).getBrandName());
            premPrpItemCarSchema.setCountryNature(blProposal
                    .getBLPrpTitemCar().getArr(0).getCountryNature());
            premPrpItemCarSchema.setCountryCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCountryCode());
            premPrpItemCarSchema.setUseNatureCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getUseNatureCode());
            premPrpItemCarSchema.setBusinessClassCode(blProposal
                    .getBLPrpTitemCar().getArr(0).getBusinessClassCode());
            // Seat count is parsed once for the working field and again for the backup field from
            // the same source value, so both start equal.
            premPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
            premPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
            premPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getTonCount())));
            premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getExhaustScale())));
            premPrpItemCarSchema.setColorCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getColorCode());
            premPrpItemCarSchema.setSafeDevice(blProposal.getBLPrpTitemCar()
                    .getArr(0).getSafeDevice());
            premPrpItemCarSchema.setParkSite(blProposal.getBLPrpTitemCar()
                    .getArr(0).getParkSite());
            premPrpItemCarSchema.setOwnerAddress(blProposal.getBLPrpTitemCar()
                    .getArr(0).getOwnerAddress());
            premPrpItemCarSchema.setOtherNature(blProposal.getBLPrpTitemCar()
                    .getArr(0).getOtherNature());
            premPrpItemCarSchema.setRateCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getRateCode());
            premPrpItemCarSchema.setMakeDate(blProposal.getBLPrpTitemCar()
                    .getArr(0).getMakeDate());
            premPrpItemCarSchema.setCarUsage(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarUsage());
            premPrpItemCarSchema.setCurrency(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCurrency());
            // Purchase price and actual value are kept in full currency units here;
            // getCalValueUsed later scales the purchase price by 10000.
            premPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getPurchasePrice())));
            premPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getActualValue())));
            premPrpItemCarSchema.setInvoiceNo(blProposal.getBLPrpTitemCar()
                    .getArr(0).getInvoiceNo());
            premPrpItemCarSchema.setCarLoanFlag(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarLoanFlag());
            premPrpItemCarSchema.setInsurerCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getInsurerCode());
            premPrpItemCarSchema.setLastInsurer(blProposal.getBLPrpTitemCar()
                    .getArr(0).getLastInsurer());
            premPrpItemCarSchema.setCarCheckStatus(blProposal
                    .getBLPrpTitemCar().getArr(0).getCarCheckStatus());
            premPrpItemCarSchema.setCarChecker(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarChecker());
            premPrpItemCarSchema.setCarCheckTime(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarCheckTime());
            premPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSpecialTreat())));
            premPrpItemCarSchema.setRelievingAreaCode(blProposal
                    .getBLPrpTitemCar().getArr(0).getRelievingAreaCode());
            // The addon count is parsed as a double; getTpeccancy reads this same vehicle field as
            // the vehicle's violation count.
            premPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData
                    .chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount())));
            premPrpItemCarSchema.setCarDealerCode(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarDealerCode());
            premPrpItemCarSchema.setCarDealerName(blProposal.getBLPrpTitemCar()
                    .getArr(0).getCarDealerName());
            premPrpItemCarSchema.setRemark(blProposal.getBLPrpTitemCar()
                    .getArr(0).getRemark());
            premPrpItemCarSchema.setFlag(blProposal.getBLPrpTitemCar()
                    .getArr(0).getFlag());
            // Passenger seats are not taken from the vehicle row: getTSeatCount adds the quantity
            // of every D1 item-kind row, so rows of 4 and 1 give 5.0, and no D1 row gives 0.0.
            premPrpItemCarSchema.setPSeatCount(getTSeatCount(blProposal));
            premPrpItemCarSchema.setLViolatedTimes(blProposal.getBLPrpTitemCar()
                    .getArr(0).getLViolatedTimes());
            premPrpItemCarSchema.setSViolatedTimes(blProposal.getBLPrpTitemCar()
                    .getArr(0).getSViolatedTimes());
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpTitemCarSchema(BLProposal)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpTitemCarSchema(BLProposal)", npe);
        } catch (Exception e) {
            logger.error("getPrpTitemCarSchema(BLProposal)", e);
        }
        return premPrpItemCarSchema;
    }

    /**
     * Policy counterpart of getPrpTitemCarSchema, reading row 0 of the policy's vehicle list and
     * the policy's main risk code. The passenger seat total comes from getCSeatCount, which leaves
     * out D1 rows whose flag starts with "B". As in the proposal variant, any exception is logged
     * and the partly filled schema is returned.
     */
    public PremPrpItemCarSchema getPrpCitemCarSchema(BLPolicy blPolicy)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
        try {
            premPrpItemCarSchema.setProposalNo(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getProposalNo());
            premPrpItemCarSchema.setRiskCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getRiskCode());
            premPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getItemNo())));
            premPrpItemCarSchema.setInsuredTypeCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getInsuredTypeCode());
            premPrpItemCarSchema.setCarInsuredRelation(blPolicy
                    .getBLPrpCitemCar().getArr(0).getCarInsuredRelation());
            premPrpItemCarSchema.setCarOwner(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCarOwner());
            premPrpItemCarSchema.setClauseType(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getClauseType());
            premPrpItemCarSchema.setAgreeDriverFlag(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getAgreeDriverFlag());
            premPrpItemCarSchema.setNewDeviceFlag(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getNewDeviceFlag());
            premPrpItemCarSchema.setCarPolicyno(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCarPolicyno());
            premPrpItemCarSchema.setLicenseNo(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getLicenseNo());
            premPrpItemCarSchema.setLicenseColorCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getLicenseColorCode());
            // Same substring test against the comma-joined list as the proposal variant: a code
            // found anywhere in it keeps the raw car kind code, and any other is translated by
            // TransCode.convertCarKindCode.
            if ("0501,0520,0530,0505".indexOf(blPolicy.getBLPrpCmain().getArr(0).getRiskCode()) < 0) {
                premPrpItemCarSchema.setCarKindCode(TransCode.convertCarKindCode(blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode()));
            } else {
                premPrpItemCarSchema.setCarKindCode(blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode());
            }


            premPrpItemCarSchema.setHKFlag(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getHKFlag());
            premPrpItemCarSchema.setHKLicenseNo(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getHKLicenseNo());
            premPrpItemCarSchema.setEngineNo(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getEngineNo());
            premPrpItemCarSchema.setVINNo(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getVINNo());
            premPrpItemCarSchema.setFrameNo(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getFrameNo());
            premPrpItemCarSchema.setRunAreaCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getRunAreaCode());
            premPrpItemCarSchema.setRunAreaName(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getRunAreaName());
            // Yearly run miles: miles divided by use years, or by 1 when use years parse to 0;
            // 45000 over 5 gives 9000.0.
            premPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getRunMiles())) / (Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getUseYears())) == 0 ? 1 : Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getUseYears()))));
            premPrpItemCarSchema.setEnrollDate(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getEnrollDate());
            premPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData
                    .chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
                    .getUseYears())));
            premPrpItemCarSchema.setModelCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getModelCode());
            premPrpItemCarSchema.setBrandName(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getBrandName());
            premPrpItemCarSchema.setCountryNature(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCountryNature());
            premPrpItemCarSchema.setCountryCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCountryCode());
            premPrpItemCarSchema.setUseNatureCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getUseNatureCode());
            premPrpItemCarSchema.setBusinessClassCode(blPolicy
                    .getBLPrpCitemCar().getArr(0).getBusinessClassCode());
            // Seat count feeds both the working and the backup field from the same source value.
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
            premPrpItemCarSchema.setRateCode(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getRateCode());
            premPrpItemCarSchema.setMakeDate(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getMakeDate());
            premPrpItemCarSchema.setCarUsage(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCarUsage());
            premPrpItemCarSchema.setCurrency(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getCurrency());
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
            premPrpItemCarSchema.setLastInsurer(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getLastInsurer());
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
            premPrpItemCarSchema.setRemark(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getRemark());
            premPrpItemCarSchema.setFlag(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getFlag());
            // getCSeatCount skips D1 rows flagged with a leading "B", so for the same rows its
            // total can be lower than the proposal's.
            premPrpItemCarSchema.setPSeatCount(getCSeatCount(blPolicy));
            premPrpItemCarSchema.setLViolatedTimes(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getLViolatedTimes());
            premPrpItemCarSchema.setSViolatedTimes(blPolicy.getBLPrpCitemCar()
                    .getArr(0).getSViolatedTimes());
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpCitemCarSchema(BLPolicy)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpCitemCarSchema(BLPolicy)", npe);
        } catch (Exception e) {
            logger.error("getPrpCitemCarSchema(BLPolicy)", e);
        }
        return premPrpItemCarSchema;
    }

/**
 * Sums the Quantity of every item-kind row whose kind code is exactly "D1", each wrapped in
 * chgStrZero and parsed as a double; other kinds are ignored, and no D1 row gives 0.0. There is no
 * try, so a failing parse reaches the caller; getPrpTitemCarSchema calls this inside its own try
 * and logs it. Example: D1 rows with quantities "4" and "1.5" give 5.5.
 */
public double getTSeatCount(BLProposal iblProposal)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblSeatCount = 0.0;
        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
                    .equals("D1")) {
                dblSeatCount += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getQuantity()));
            }
        }
        return dblSeatCount;
    }

/**
 * Same sum as getTSeatCount over the policy's item kinds, except that a D1 row counts only when
 * its flag is empty or does not start with "B". Example: a D1 row with flag "" and quantity 4 and
 * one with flag "B1" and quantity 2 give 4.0. Exceptions are not caught here.
 */
public double getCSeatCount(BLPolicy iblPolicy)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblSeatCount = 0.0;
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            // The length test comes first, so substring(0, 1) is only called on a non-empty flag;
            // on an empty string it would throw StringIndexOutOfBoundsException.
            if ((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1"))
                    &&
                    ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
                            .length() == 0)
                            ||
                            (!iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
                                    .substring(0, 1)
                                    .equals("B")))) {
                dblSeatCount += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getQuantity()));
            }
        }
        return dblSeatCount;
    }

/**
 * Sums over proposal item kinds whose flag has "1" at index 4. strOption "B" adds benchmark
 * premiums and "P" adds premiums, while any other option leaves 0. Exceptions are logged and the
 * total reached so far is returned. Example: a row flagged "00001" with premium 300 and one
 * flagged "0000" with premium 200 give 300 for "P".
 */
public double getTPremiumM(BLProposal iblProposal, String strOption) throws
             IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumM = 0.0;
        try {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize();
                         i++) {
                // Only kind rows whose flag has "1" at its fifth character (index 4) count; a flag
                // shorter than five characters does not count, as in the policy version.
                if ((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4 && iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4, 5).equals("1"))) {
                  if (strOption.equals("B")) {
                   // The benchmark premium is parsed without chgStrZero, so a blank value throws
                   // NumberFormatException and the catch returns only the sum of earlier rows. The
                   // "P" branch below wraps its value in chgStrZero first.
                   dblPremiumM += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());}
                if (strOption.equals("P")) {
                    dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                 }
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
     * 功能: 取得车险保单标志第5位为1的险别下的保费或标准保费之和
     * @param iblPolicy -
     *            保存有关保单保费信息
     * @param strOption -
     *            取标准保费("B")或保费("P")的选择
     * @return 保费或标准保费之和
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getCPremiumM(BLPolicy iblPolicy, String strOption) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Keeps a policy row only when its flag is longer than four characters, has "1" at index 4
        // and does not start with "B". The tests run left to right, so substring(4, 5) is never
        // reached on a short flag. Example: "00001" counts; "B0001" and "0001" do not. Without a
        // try, a failed parse goes straight to the caller.
        double dblPremiumM = 0;
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4 && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4, 5).equals("1") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {// 标志第5位为1且不以B开头
                if (strOption.equals("B")) {// 取标准保费
                    dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
                }
                if (strOption.equals("P")) {// 取保费
                    dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumM;
    }

    /**
     * 功能: 取得车险批单标志第5位为1的险别下的保费或标准保费之和
     * @param iblEndorse -
     *            保存有关批单保费信息
     * @param strOption -
     *            取标准保费("B")或保费("P")的选择
     * @return 保费或标准保费之和
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getPPremiumM(BLEndorse iblEndorse, String strOption) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Same filter and option handling as getCPremiumM, applied to the endorsement's item-kind
        // list; exceptions are not caught.
        double dblPremiumM = 0;
        for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
            if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4 && iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4, 5).equals("1") && (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0 || !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {// 标志第5位为1且不以B开头
                if (strOption.equals("B")) {// 取标准保费
                    dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
                }
                if (strOption.equals("P")) {// 取保费
                    dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumM;
    }

    /**
     * 功能: 计算车险投保单险别代码为A的险别下的标准保费
     * @param iblProposal -
     *            保存所有和计算标准保费相关的信息
     * @return 标准保费之和
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getTPremiumA(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Adds the benchmark premium of every kind-A row of the proposal; two A rows of 800 and
        // 200 give 1000. The value is parsed without chgStrZero, so a blank premium throws
        // NumberFormatException and the catch returns the total of earlier A rows.
        double dblPremiumA = 0;
        try {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
                if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
                    dblPremiumA += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium()); // 标准保费
                }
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
     * 功能: 计算车险保单险别代码为A的险别下的标准保费
     * @param iblPolicy -
     *            保存有关保单保费信息
     * @return 标准保费之和
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getCPremiumA(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Policy version of getTPremiumA. No flag test is applied, so A rows whose flag starts
        // with "B" are included, unlike in getCABFlag and getCPremiumAB.
        double dblPremiumA = 0;
        try {
            for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
                if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
                    dblPremiumA += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()); // 标准保费
                }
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
     * 功能: 计算车险投保单险别代码为A的险别下的总保额
     * @param iblProposal -
     *            保存所有和计算标准保费相关的信息
     * @return 保额之和
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getTAmountA(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Adds the Amount of every kind-A row, parsed directly as a double; a blank amount ends
        // the scan through the catch, which returns the total so far.
        double dblAmountA = 0;
        try {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
                if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
                    dblAmountA += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount()); // 保额
                }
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

    /**
     * 功能: 计算车险保单险别代码为A的险别下的总保额
     * @param iblPolicy -
     *            保存有关保单保费信息
     * @return 保额之和
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getCAmountA(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Policy version of getTAmountA with no flag filter; A rows of 100000 and 50000 give
        // 150000.
        double dblAmountA = 0;
        try {
            for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
                if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
                    dblAmountA += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount()); // 保额
                }
            }
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getCAmountA(BLPolicy)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getCAmountA(BLPolicy)", npe);
        } catch (Exception e) {
            logger.error("getCAmountA(BLPolicy)", e);
        }
        return dblAmountA;
    }

    // 按险别序号查找原保单险别，找不到时返回空的险别对象
    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo) throws IndexOutOfBoundsException, NullPointerException,
            Exception {
        // Compares item-kind numbers as strings with equals, so "03" does not match "3". The loop
        // breaks at the first match, so with duplicate numbers the earliest row is returned.
        // Without a match, the PrpCitemKindSchema built at the start comes back, so the result is
        // never null. A row with a null item-kind number throws NullPointerException, which is not
        // caught.
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for (int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
            if (iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo)) {
                prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
                break;
            }
        }
        return prpCitemKindOldSchema;
    }

    /**
     * 功能: 按险别代码查找原保单险别，找不到时返回空的险别对象
     * @param iPrpCitemKindOld -
     *            原保单险别信息
     * @param iStrItemKindNo -
     *            险别序号（不参与查找）
     * @param iKindCode -
     *            险别代码
     * @return 找到的险别
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo, String iKindCode) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        // Matches on kind code instead. The first row with an equal code wins, so with two rows of
        // the same kind only the earlier one is found.
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for (int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
            if (iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode)) {
                prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
                break;
            }
        }
        return prpCitemKindOldSchema;
    }

    /**
     * 功能: 取得车险投保车辆驾驶员数
     * @param iblProposal -
     *            保存所有和计算标准保费相关的信息
     * @return 驾驶员数
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public int getTdriverCount(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Counts every driver row of the proposal with no flag test, unlike getCdriverCount; an
        // empty driver list gives 0.
        int dbldriverCount = 0;
        dbldriverCount = iblProposal.getBLPrpTcarDriver().getSize();
        return dbldriverCount;
    }

    /**
     * 功能: 取得车险保单车辆驾驶员数（不计标志以D开头的驾驶员）
     * @param iblPolicy -
     *            保存有关保单保费信息
     * @return 驾驶员数
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public int getCdriverCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // A driver row counts when its flag is empty or does not start with "D". Example: flags
        // "", "D1" and "X" give 2. There is no try, so an exception from the list reaches the
        // caller.
        int dbldriverCount = 0;
        for (int i = 0; i < iblPolicy.getBLPrpCcarDriver().getSize(); i++) {
            if (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() == 0 || (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() > 0 && !iblPolicy
                    .getBLPrpCcarDriver().getArr(i).getFlag().substring(0, 1).equals("D"))) {
                dbldriverCount++;
            }
        }
        return dbldriverCount;
    }

    /**
     * 功能: 根据车险投保车辆是否有A、B险别来求出AB标识
     * @param iblProposal -
     *            保存所有和计算标准保费相关的信息
     * @return A、B都有为1，只有B为2，否则为0
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getTABFlag(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Builds a two-character marker: position 0 turns "1" when any row has kind A, and
        // position 1 when any row has kind B; repeats do not change it. "11" gives 1, "01" gives
        // 2, and "10" or "00" give 0. Example: kinds A, B and M give 1; only B gives 2; only A
        // gives 0. The result is a double although only whole values occur.
        double dblABflag = 0;
        StringBuffer sbFlag = new StringBuffer("00");
        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
                sbFlag.replace(0, 1, "1");
            }
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
                sbFlag.replace(1, 2, "1");
            }
        }
        // The marker is compared as a String because StringBuffer does not override equals.
        String strFlag = new String(sbFlag);
        if (strFlag.equals("11")) {
            dblABflag = 1;
        } else if (strFlag.equals("01")) {
            dblABflag = 2;
        } else {
            dblABflag = 0;
        }
        return dblABflag;
    }

    /**
     * 功能: 根据车险保单车辆是否有A、B险别来求出AB标识（不计标志以B开头的险别）
     * @param iblPolicy -
     *            保存有关保单保费信息
     * @return A、B都有为1，只有B为2，否则为0
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getCABFlag(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Same marker as getTABFlag, but an A or B row is ignored when its flag starts with "B".
        // Example: an A row flagged "B0" and an unflagged B row give "01", so 2.
        double dblABflag = 0;
        StringBuffer sbFlag = new StringBuffer("00");
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy
                    .getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
                sbFlag.replace(0, 1, "1");
            }
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy
                    .getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
                sbFlag.replace(1, 2, "1");
            }
        }
        String strFlag = new String(sbFlag);
        if (strFlag.equals("11")) {
            dblABflag = 1;
        } else if (strFlag.equals("01")) {
            dblABflag = 2;
        } else {
            dblABflag = 0;
        }
        return dblABflag;
    }

    /**
     * 功能: 求车险投保车辆除A、B、D1、M1、G1、B0、M外的险别数
     * @param iblProposal -
     *            保存所有和计算标准保费相关的信息
     * @return 险别数
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getTaddiCount(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Counts item-kind rows whose kind code equals none of A, B, D1, M1, G1, B0 and M. Each
        // row counts, so repeated kinds count repeatedly: kinds A, B, D1, X, Z and X give 3.0.
        // Matching is exact, so "D2" and "B1" are counted.
        double dblAddiCount = 0;
        double dbld1Count = 0;
        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B") && !iblProposal
                    .getBLPrpTitemKind().getArr(i).getKindCode().equals("D1") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M1") && !iblProposal
                    .getBLPrpTitemKind().getArr(i).getKindCode().equals("G1") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B0") && !iblProposal
                    .getBLPrpTitemKind().getArr(i).getKindCode().equals("M")) {
                dblAddiCount += 1;
            }
        }
        dblAddiCount += dbld1Count;
        return dblAddiCount;
    }

    /**
     * 功能: 求车险保单车辆除A、B、D1、M1、G1、B0、M外的险别数（不计标志以B开头的险别）
     * @param iblPolicy -
     *            保存有关保单保费信息
     * @return 险别数
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getCaddiCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Same count over the policy, leaving out rows whose flag starts with "B"; kind X flagged
        // "B1" plus kind Z unflagged give 1.0.
        double dblAddiCount = 0;
        double dbld1Count = 0;
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") && !iblPolicy
                    .getBLPrpCitemKind().getArr(i).getKindCode().equals("D1") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1") && !iblPolicy
                    .getBLPrpCitemKind().getArr(i).getKindCode().equals("G1") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B0") && !iblPolicy
                    .getBLPrpCitemKind().getArr(i).getKindCode().equals("M") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy
                    .getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
                dblAddiCount += 1;
            }
        }
        dblAddiCount += dbld1Count;
        return dblAddiCount;
    }

    /**
     * 功能: 根据车险投保车辆的驾驶员违章记录数和车辆违章记录数求得免赔标识。
     * 如果驾驶员和车辆违章次数都为零或者为负数时，返回1，否则取违章记录大的那个。然后，如果违章次数大于0且不超过2次，返回0；
     * 如果违章次数大于2且不超过5次，返回4；如果违章次数大于5时，返回6
     * @param blProposal
     *            保存所有和计算标准保费相关的信息
     * @return 免赔标识
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getTpeccancy(BLProposal blProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Only row 0 of the driver list and the vehicle's addon count are used. Examples: driver
        // "3" and vehicle "1" take 3 and give 4; driver "" and vehicle "0" give 1; driver "1" and
        // vehicle "7" take 7 and give 6.
        double dblPeccancy = 0;
        double carPeccancy = 0;
        // 查询驾驶员违章记录数,有驾驶员的情况
        if (blProposal.getBLPrpTcarDriver().getSize() > 0) {
            dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy()));
        }
        // 查询车辆违章次数
        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount()));
        // Inside this branch at least one figure is positive, so the larger one is positive too
        // and always falls into one of the three bands; the raw count is never returned.
        if (carPeccancy > 0 || dblPeccancy > 0) {
            if (carPeccancy > dblPeccancy) {
                dblPeccancy = carPeccancy;
            }
            if (dblPeccancy > 0 && dblPeccancy <= 2) {
                dblPeccancy = 0;
            } else if (dblPeccancy > 2 && dblPeccancy <= 5) {
                dblPeccancy = 4;
            } else if (dblPeccancy > 5) {
                dblPeccancy = 6;
            }
        } else {
            dblPeccancy = 1;
        }
        return dblPeccancy;
    }

    /**
     * 功能: 根据车险保单车辆的驾驶员违章记录数（不计标志以D开头的驾驶员）和车辆违章记录数求得免赔标识。
     * 如果驾驶员和车辆违章次数都为零或者为负数时，返回1，否则取违章记录大的那个。然后，如果违章次数大于0且不超过2次，返回0；
     * 如果违章次数大于2且不超过5次，返回4；如果违章次数大于5时，返回6
     * @param blPolicy
     *            存有关保单保费信息
     * @return 免赔标识
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getCpeccancy(BLPolicy blPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Only row 0 of the driver list is examined. If its flag starts with "D", the driver
        // figure stays 0 even when later drivers would qualify. Otherwise the banding matches
        // getTpeccancy; for example, driver "4" and vehicle "0" give 4.
        double dblPeccancy = 0;
        double carPeccancy = 0;
        // 查询驾驶员违章记录数,有驾驶员的情况
        if (blPolicy.getBLPrpCcarDriver().getSize() > 0 && (blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length() == 0 || !blPolicy.getBLPrpCcarDriver().getArr(0)
                .getFlag().substring(0, 1).equals("D"))) {
            dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
        }
        // 查询车辆违章次数
        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount()));
        if (carPeccancy > 0 || dblPeccancy > 0) {
            if (carPeccancy > dblPeccancy) {
                dblPeccancy = carPeccancy;
            }
            if (dblPeccancy > 0 && dblPeccancy <= 2) {
                dblPeccancy = 0;
            } else if (dblPeccancy > 2 && dblPeccancy <= 5) {
                dblPeccancy = 4;
            } else if (dblPeccancy > 5) {
                dblPeccancy = 6;
            }
        } else {
            dblPeccancy = 1;
        }
        return dblPeccancy;
    }

// Builds premium calculation data for car insurance: item kind and insured schemas,
// and the calculation value derived from them.

  public PremPrpItemKindSchema getPrpTitemKindSchema(BLProposal blProposal , int ItemKindNo)throws IndexOutOfBoundsException,NullPointerException,Exception {
    // Finds the row whose item-kind number equals ItemKindNo through the list's search method,
    // then copies it into a PremPrpItemKindSchema, parsing numbers through chgStrZero. The change
    // fields start at 0, and for W and BM rows the benchmark premium and mode code of a B row are
    // attached. Exceptions are logged and the partly filled schema is returned.
    int intArrNo=0;
    PremPrpItemKindSchema premPrpItemKindSchema=new PremPrpItemKindSchema();
    try{
      // search receives the number as a string, so 3 becomes "3". The position it returns is
      // reused by every getArr call below, and any exception from using it is caught and leaves
      // the schema empty.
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
      premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRate())));
      // Rate period is parsed as an int; a decimal string throws and stops the copy.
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
      // Change quantity, amount and premium always start at 0; nothing in this class fills them
      // in.
      premPrpItemKindSchema.setChgQuantity(0);
      premPrpItemKindSchema.setChgAmount(0);
      premPrpItemKindSchema.setChgPremium(0);

      // Only W and BM rows get the B row's figures. The loop does not stop at the first B row, so
      // with several, the last one's benchmark premium and mode code remain. With none, PremiumB
      // and ModeCodeB keep the schema's initial values.
      if (blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("W") || blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("BM")) {
        for (int i=0; i<blProposal.getBLPrpTitemKind().getSize(); i++) {
          if (blProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
            premPrpItemKindSchema.setPremiumB(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium())));
            premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getModeCode()));
          }
        }
      }
    } catch (IndexOutOfBoundsException iobe){
      logger.error("getPrpTitemKindSchema(BLProposal, int)", iobe);
    } catch (NullPointerException npe){
      logger.error("getPrpTitemKindSchema(BLProposal, int)", npe);
    } catch (Exception e) {
      logger.error("getPrpTitemKindSchema(BLProposal, int)", e);
    }
    return premPrpItemKindSchema;
  }

  /**
   * Policy counterpart of getPrpTitemKindSchema, using the policy's item-kind list. The B row
   * copied for W and BM is not filtered by flag, so a B row whose flag starts with "B" can still
   * supply PremiumB. Failures are logged and the partly filled schema is returned.
   */
  public PremPrpItemKindSchema getPrpCitemKindSchema(BLPolicy blPolicy , int ItemKindNo
					    )throws IndexOutOfBoundsException,NullPointerException,Exception {
    int intArrNo=0;
    PremPrpItemKindSchema premPrpItemKindSchema=new PremPrpItemKindSchema();
    try{
      // Same lookup as the proposal variant: the number is passed to search as a string and the
      // position is reused for every field.
      intArrNo=blPolicy.getBLPrpCitemKind().search(String.valueOf(ItemKindNo));
      premPrpItemKindSchema.setRiskCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getRiskCode());
      premPrpItemKindSchema.setProposalNo(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getProposalNo());
      premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemKindNo())));
      premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getFamilyNo())));
      premPrpItemKindSchema.setFamilyName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getFamilyName());
      premPrpItemKindSchema.setKindCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode());
      premPrpItemKindSchema.setKindName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindName());
      premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemNo())));
      premPrpItemKindSchema.setItemCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemCode());
      premPrpItemKindSchema.setItemDetailName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getItemDetailName());
      premPrpItemKindSchema.setModeCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getModeCode());
      premPrpItemKindSchema.setModeName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getModeName());
      premPrpItemKindSchema.setStartDate(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getStartDate());
      premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getStartHour())));
      premPrpItemKindSchema.setEndDate(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getEndDate());
      premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getEndHour())));
      premPrpItemKindSchema.setModel(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getModel());
      premPrpItemKindSchema.setBuyDate(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getBuyDate());
      premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getAddressNo())));
      premPrpItemKindSchema.setCalculateFlag(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getCalculateFlag());
      premPrpItemKindSchema.setCurrency(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getCurrency());
      premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getUnitAmount())));
      premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getQuantity())));
      premPrpItemKindSchema.setUnit(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getUnit());
      premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getValue())));
      premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getAmount())));
      premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getRate())));
      premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getRatePeriod())));
      premPrpItemKindSchema.setShortrateFlag(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getShortRateFlag());
      premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getShortRate())));
      premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getBasePremium())));
      premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getBenchMarkPremium())));
      premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getDiscount())));
      premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getAdjustRate())));
      premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getPremium())));
      premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getDeductibleRate())));
      premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getDeductible())));
      premPrpItemKindSchema.setFlag(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getFlag());
      premPrpItemKindSchema.setChgQuantity(0);
      premPrpItemKindSchema.setChgAmount(0);
      premPrpItemKindSchema.setChgPremium(0);

      if (blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("W") || blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("BM")) {
        for (int i=0; i<blPolicy.getBLPrpCitemKind().getSize(); i++) {
          if (blPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")) {
            premPrpItemKindSchema.setPremiumB(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium())));
            premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(i).getModeCode()));
          }
        }
      }
    } catch (IndexOutOfBoundsException iobe){
      logger.error("getPrpCitemKindSchema(BLPolicy, int)", iobe);
    } catch (NullPointerException npe){
      logger.error("getPrpCitemKindSchema(BLPolicy, int)", npe);
    } catch (Exception e) {
      logger.error("getPrpCitemKindSchema(BLPolicy, int)", e);
    }
    return premPrpItemKindSchema;
  }

  /**
   * Copies four classification fields from row 0 of the proposal's insured list; getCalValue later
   * reads the insured type and business sort. If row 0 cannot be read, the failure is logged and
   * the schema comes back empty.
   */
  public PremPrpInsuredSchema getPrpTinsuredSchema(BLProposal blProposal)throws IndexOutOfBoundsException,NullPointerException,Exception {
    PremPrpInsuredSchema premPrpInsuredSchema =new PremPrpInsuredSchema();
    try{
      premPrpInsuredSchema.setInsuredFlag(blProposal.getBLPrpTinsured().getArr(0).getInsuredFlag());
      premPrpInsuredSchema.setInsuredNature(blProposal.getBLPrpTinsured().getArr(0).getInsuredNature());
      premPrpInsuredSchema.setBusinessSort(blProposal.getBLPrpTinsured().getArr(0).getBusinessSort());
      premPrpInsuredSchema.setInsuredType(blProposal.getBLPrpTinsured().getArr(0).getInsuredType());
    } catch (IndexOutOfBoundsException iobe){
      logger.error("getPrpTinsuredSchema(BLProposal)", iobe);
    } catch (NullPointerException npe){
      logger.error("getPrpTinsuredSchema(BLProposal)", npe);
    } catch (Exception e) {
      logger.error("getPrpTinsuredSchema(BLProposal)", e);
    }
    return premPrpInsuredSchema;
  }

  /**
   * Same four fields from row 0 of the policy's insured list, with the same logging on failure.
   */
  public PremPrpInsuredSchema getPrpCinsuredSchema(BLPolicy blPolicy)throws IndexOutOfBoundsException,NullPointerException,Exception {
    PremPrpInsuredSchema premPrpInsuredSchema =new PremPrpInsuredSchema();
    try{
      premPrpInsuredSchema.setInsuredFlag(blPolicy.getBLPrpCinsured().getArr(0).getInsuredFlag());
      premPrpInsuredSchema.setInsuredNature(blPolicy.getBLPrpCinsured().getArr(0).getInsuredNature());
      premPrpInsuredSchema.setBusinessSort(blPolicy.getBLPrpCinsured().getArr(0).getBusinessSort());
      premPrpInsuredSchema.setInsuredType(blPolicy.getBLPrpCinsured().getArr(0).getInsuredType());
    } catch (IndexOutOfBoundsException iobe){
      logger.error("getPrpCinsuredSchema(BLPolicy)", iobe);
    } catch (NullPointerException npe){
      logger.error("getPrpCinsuredSchema(BLPolicy)", npe);
    } catch (Exception e) {
      logger.error("getPrpCinsuredSchema(BLPolicy)", e);
    }
    return premPrpInsuredSchema;
  }

  /**
   * Gathers the inputs for one item kind into a PremCalValueSrcSchema, mixing vehicle, item-kind,
   * insured and main fields, and hands it with AreaGroup to getCalValueUsed. If gathering fails,
   * the empty PremCalValueSchema created first is returned instead of a mapped one.
   */
  public PremCalValueSchema getCalValue(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,
		  PremPrpItemKindSchema premPrpItemKindSchema,PremPrpInsuredSchema premPrpInsuredSchema,
		  String AreaGroup)throws IndexOutOfBoundsException,NullPointerException,Exception {
    PremCalValueSchema premCalValueSchema =new PremCalValueSchema();
    PremCalValueSrcSchema premCalValueSrcSchema=new PremCalValueSrcSchema();
    try{
      premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.getClauseType());
      // Clause type F11 marks version "2000"; every other value, including an empty string, gets
      // "2002". getCalValueUsed turns these into 1 and 2. A null clause type throws
      // NullPointerException and ends in the catch.
      if (premCalValueSrcSchema.getClauseType().equals("F11"))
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
      // For kind Q the vehicle purchase price is replaced by the item kind's Value;
      // getCalValueUsed later keeps Q's price unscaled.
      if (premPrpItemKindSchema.getKindCode().trim().equals("Q"))
        premCalValueSrcSchema.setPurchasePrice(premPrpItemKindSchema.getValue());
      premCalValueSrcSchema.setAmount(premPrpItemKindSchema.getAmount());
      // The calculation's start date is the main record's operate date, not its start date.
      premCalValueSrcSchema.setStartDate(premPrpMainSchema.getOperateDate());
      // getCalValueUsed may lower the purchase price held in premCalValueSrcSchema, so after this
      // call the source schema no longer matches the vehicle record.
      premCalValueSchema=getCalValueUsed(premCalValueSrcSchema, AreaGroup);
    } catch (IndexOutOfBoundsException iobe){
      logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)", iobe);
    } catch (NullPointerException npe){
      logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)", npe);
    } catch (Exception e) {
      logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)", e);
    }
    return premCalValueSchema;
  }

	/**
	 * Maps one item kind's raw codes and figures onto the numeric factors of a PremCalValueSchema
	 * in this order: clause version, area group, kind, item-kind number, use nature, car kind,
	 * insured type, business sort, seats, tonnage, exhaust, use years, mode, purchase price,
	 * amount and start date. Each factor starts from the source value and may then be replaced by
	 * kind- or car-specific rules. All steps share one try, so if one throws, the factors before
	 * it are returned and the rest keep their initial values.
	 */
	private PremCalValueSchema getCalValueUsed(
			PremCalValueSrcSchema premCalValueSrcSchema, String AreaGroup) throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		// Runs before the try: a null AreaGroup throws NullPointerException here and reaches
		// getCalValue, which logs it. After trimming, character positions count from the first
		// non-blank character.
		AreaGroup = AreaGroup.trim();
		// Starts empty so that a kind with no position in AreaGroup falls through to the default
		// "D". The first test reads the car kind's first character, so an empty car kind code
		// throws StringIndexOutOfBoundsException before any area group is set.
		String AreaGroupKind = "";

		// 因子项赋值
		try {
		premCalValueSchema.setClauseType(premCalValueSrcSchema.getClauseType());
		// "2000" becomes 1; any other version string, including the "2002" set by getCalValue,
		// becomes 2.
		if (premCalValueSrcSchema.getClauseVer().equals("2000")) {
			premCalValueSchema.setClauseVer(1);
		} else {
			premCalValueSchema.setClauseVer(2);
		}

		// 未注明,取本方地区分组情况
		if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")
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
		// The chain above reads one AreaGroup character chosen by kind: A and Q position 0, B 1,
		// D1 2, D2 3, D3 4, E 5, F 6, G 7, H 8, J 9, K1 10, K2 11, L 12, M 13, T 14, W 15, X 16, Z
		// 17, R 20, S 21, U 22, V 23, M1 24, N1 25. Kinds A and B on car kinds starting with M or
		// J are tested first and use 18 and 19. An unlisted kind leaves the letter empty, which
		// becomes "D" here. A string too short throws StringIndexOutOfBoundsException.
		if (AreaGroupKind == null || AreaGroupKind.length() == 0)
			AreaGroupKind = "D";
		// Clause F21 with kind A on a car kind not starting with M or J always takes letter "C",
		// which maps to area group 3, whatever AreaGroup holds at position 0.
		if (premCalValueSrcSchema.getClauseType().equals("F21")
				&& premCalValueSrcSchema.getKindCode().equals("A")
				&& (!premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("M") && !premCalValueSrcSchema.getCarKindCode()
						.substring(0, 1).equals("J")))
			AreaGroupKind = "C";
		// Letters map A→1, B→2, C→3, D→4, Z→5, E→6, F→7; any other character, for example "X" or a
		// digit, also gives 4.
		if (AreaGroupKind.equals("A"))
			premCalValueSchema.setAreaGroup(1);
		else if (AreaGroupKind.equals("B"))
			premCalValueSchema.setAreaGroup(2);
		else if (AreaGroupKind.equals("C"))
			premCalValueSchema.setAreaGroup(3);
		else if (AreaGroupKind.equals("D"))
			premCalValueSchema.setAreaGroup(4);
		else if (AreaGroupKind.equals("E"))
			premCalValueSchema.setAreaGroup(6);
		else if (AreaGroupKind.equals("F"))
			premCalValueSchema.setAreaGroup(7);
		else if (AreaGroupKind.equals("Z"))
			premCalValueSchema.setAreaGroup(5);
		else
			premCalValueSchema.setAreaGroup(4);
		premCalValueSchema.setRiskCode(premCalValueSrcSchema.getRiskCode());
		// Kind codes map A→1, B→2, G→3, D1→4, D2→5, F→6, M→7, W→8, T→9, E→10, J→11, H→12, Z→13,
		// X→14, L→15, K1→16, K2→17 and Q→28. A kind matched neither by this chain nor by the ifs
		// after it, such as D3, leaves the kind factor unset.
		if (premCalValueSrcSchema.getKindCode().equals("A"))
			premCalValueSchema.setKindCode(1);
		else if (premCalValueSrcSchema.getKindCode().equals("B"))
			premCalValueSchema.setKindCode(2);
		else if (premCalValueSrcSchema.getKindCode().equals("G"))
			premCalValueSchema.setKindCode(3);
		else if (premCalValueSrcSchema.getKindCode().equals("D1"))
			premCalValueSchema.setKindCode(4);
		else if (premCalValueSrcSchema.getKindCode().equals("D2"))
			premCalValueSchema.setKindCode(5);
		else if (premCalValueSrcSchema.getKindCode().equals("F"))
			premCalValueSchema.setKindCode(6);
		else if (premCalValueSrcSchema.getKindCode().equals("M"))
			premCalValueSchema.setKindCode(7);
		else if (premCalValueSrcSchema.getKindCode().equals("W"))
			premCalValueSchema.setKindCode(8);
		else if (premCalValueSrcSchema.getKindCode().equals("T"))
			premCalValueSchema.setKindCode(9);
		else if (premCalValueSrcSchema.getKindCode().equals("E"))
			premCalValueSchema.setKindCode(10);
		else if (premCalValueSrcSchema.getKindCode().equals("J"))
			premCalValueSchema.setKindCode(11);
		else if (premCalValueSrcSchema.getKindCode().equals("H"))
			premCalValueSchema.setKindCode(12);
		else if (premCalValueSrcSchema.getKindCode().equals("Z"))
			premCalValueSchema.setKindCode(13);
		else if (premCalValueSrcSchema.getKindCode().equals("X"))
			premCalValueSchema.setKindCode(14);
		else if (premCalValueSrcSchema.getKindCode().equals("L"))
			premCalValueSchema.setKindCode(15);
		else if (premCalValueSrcSchema.getKindCode().equals("K1"))
			premCalValueSchema.setKindCode(16);
		else if (premCalValueSrcSchema.getKindCode().equals("K2"))
			premCalValueSchema.setKindCode(17);
		else if (premCalValueSrcSchema.getKindCode().equals("Q"))
			premCalValueSchema.setKindCode(28);
		// R, S, U, V, M1 and N1 are handled by separate ifs after the chain. None of them equals a
		// chain code, so each kind still gets one value: R→24, S→25, U→26, V→27, M1→29, N1→30.
		if (premCalValueSrcSchema.getKindCode().equals("R"))
			premCalValueSchema.setKindCode(24);
		if (premCalValueSrcSchema.getKindCode().equals("V"))
			premCalValueSchema.setKindCode(27);
		if (premCalValueSrcSchema.getKindCode().equals("S"))
			premCalValueSchema.setKindCode(25);
		if (premCalValueSrcSchema.getKindCode().equals("U"))
			premCalValueSchema.setKindCode(26);
		if (premCalValueSrcSchema.getKindCode().equals("M1"))
			premCalValueSchema.setKindCode(29);
		if (premCalValueSrcSchema.getKindCode().equals("N1"))
			premCalValueSchema.setKindCode(30);
		// The use-nature chain that follows maps 85→1, 84→2, 86→3, 89→4, 87 and 88→5, 90→6 and
		// 91→7; any other use-nature code leaves the factor unset.
		premCalValueSchema.setItemKindNo(premCalValueSrcSchema.getItemKindNo());

		// 使用性质
		if (premCalValueSrcSchema.getUseNatureCode().equals("85"))
			premCalValueSchema.setUseNatureCode(1);
		else if (premCalValueSrcSchema.getUseNatureCode().equals("84"))
			premCalValueSchema.setUseNatureCode(2);
		else if (premCalValueSrcSchema.getUseNatureCode().equals("86"))
			premCalValueSchema.setUseNatureCode(3);
		else if (premCalValueSrcSchema.getUseNatureCode().equals("89"))
			premCalValueSchema.setUseNatureCode(4);
		else if (premCalValueSrcSchema.getUseNatureCode().equals("87"))
			premCalValueSchema.setUseNatureCode(5);
		else if (premCalValueSrcSchema.getUseNatureCode().equals("90"))
			premCalValueSchema.setUseNatureCode(6);
		else if (premCalValueSrcSchema.getUseNatureCode().equals("88"))
			premCalValueSchema.setUseNatureCode(5);
		else if (premCalValueSrcSchema.getUseNatureCode().equals("91"))
			premCalValueSchema.setUseNatureCode(7);

		// The car kind factor comes from the code's first character, with T codes split further.
		// Outside T, A→1, H→2, L→3, M→4, J→5, G→2 and N→2; any other first letter leaves the
		// factor unset.
		if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("T")) {
			// T1 to T9, T0, TV and TT give 6; TP and TQ give 2, the same value as H, G and N; any
			// other T code, such as TX, gives 7.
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
					|| premCalValueSrcSchema.getCarKindCode().equals("TT")) {
				premCalValueSchema.setCarKindCode(6);
			} else if (premCalValueSrcSchema.getCarKindCode().equals("TP")
					|| premCalValueSrcSchema.getCarKindCode().equals("TQ")) {
				premCalValueSchema.setCarKindCode(2);
			} else {
				premCalValueSchema.setCarKindCode(7);
			}
		} else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
				.equals("A"))
			premCalValueSchema.setCarKindCode(1);
		else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
				.equals("H"))
			premCalValueSchema.setCarKindCode(2);
		else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
				"L"))
			premCalValueSchema.setCarKindCode(3);
		else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
				"M"))
			premCalValueSchema.setCarKindCode(4);
		else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
				"J"))
			premCalValueSchema.setCarKindCode(5);
		else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
				"G"))
			premCalValueSchema.setCarKindCode(2);
		else if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
				"N"))
			premCalValueSchema.setCarKindCode(2);
		// Only "1" and "2" are mapped; any other insured type leaves the factor unset.
		if (premCalValueSrcSchema.getInsuredType().equals("1"))
			premCalValueSchema.setInsuredType(1);
		else if (premCalValueSrcSchema.getInsuredType().equals("2"))
			premCalValueSchema.setInsuredType(2);
		// Codes in the first list give 1. Everything else gives 2, because the second list and the
		// final else set the same value. Example: "61" gives 1, while "57", "" and "AB" give 2.
		if (premCalValueSrcSchema.getBusinessSort().equals("16")
				|| premCalValueSrcSchema.getBusinessSort().equals("61")
				|| premCalValueSrcSchema.getBusinessSort().equals("62")
				|| premCalValueSrcSchema.getBusinessSort().equals("48")
				|| premCalValueSrcSchema.getBusinessSort().equals("15")
				|| premCalValueSrcSchema.getBusinessSort().equals("PA")
				|| premCalValueSrcSchema.getBusinessSort().equals("PB")
				|| premCalValueSrcSchema.getBusinessSort().equals("ZY"))
			premCalValueSchema.setBusinessSort(1);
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
			premCalValueSchema.setBusinessSort(2);
		else
			premCalValueSchema.setBusinessSort(2);
		// The seat factor starts as the source seat count and is lowered only by the two caps
		// below; each cap tests the source count, not the capped value.
		premCalValueSchema.setSeatCount(premCalValueSrcSchema.getSeatCount());
		// Kind A with a purchase price under 200000, at least 36 seats, car kind exactly A0 and
		// use nature 86 to 90 gets a seat factor of 20, so 45 seats become 20. The price tested is
		// the source price before the lowering by 50 further down.
		if ((premCalValueSrcSchema.getKindCode().equals("A"))
				&& (premCalValueSrcSchema.getPurchasePrice() < 200000)
				&& (premCalValueSrcSchema.getSeatCount() >= 36)
				&& (premCalValueSrcSchema.getCarKindCode().equals("A0"))
				&& ((premCalValueSrcSchema.getUseNatureCode().equals("86")
						|| premCalValueSrcSchema.getUseNatureCode()
								.equals("87")
						|| premCalValueSrcSchema.getUseNatureCode()
								.equals("88")
						|| premCalValueSrcSchema.getUseNatureCode()
								.equals("89") || premCalValueSrcSchema
						.getUseNatureCode().equals("90")))
				) {
			premCalValueSchema.setSeatCount(20);
		}
		// Kinds F and G, and kinds A or B with use nature 84, cap seats above 20 at 20: 30 seats
		// become 20, while 18 stay 18.
		if (((premCalValueSrcSchema.getKindCode().equals("F"))
				|| (premCalValueSrcSchema.getKindCode().equals("G"))
				|| ((premCalValueSrcSchema.getKindCode().equals("B")) && (premCalValueSrcSchema
						.getUseNatureCode().equals("84"))) || ((premCalValueSrcSchema
				.getKindCode().equals("A")) && (premCalValueSrcSchema
				.getUseNatureCode().equals("84"))))
				&& (premCalValueSrcSchema.getSeatCount() > 20)) {
			premCalValueSchema.setSeatCount(20);
		}
		premCalValueSchema.setTonCount(premCalValueSrcSchema.getTonCount());
		// Kind B on a car kind starting with G takes a fixed tonnage factor of 1900, regardless of
		// its real tonnage.
		if ((premCalValueSrcSchema.getKindCode().equals("B"))
				&& (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("G"))) {
			premCalValueSchema.setTonCount(1900);
		}
		premCalValueSchema.setExhaustScale(premCalValueSrcSchema
				.getExhaustScale());
		// Car kinds starting with M have the exhaust scale multiplied by 1000, so 0.25 becomes
		// 250.0; others keep the source value.
		if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")) {
			premCalValueSchema.setExhaustScale(premCalValueSrcSchema
					.getExhaustScale() * 1000);
		}
		premCalValueSchema.setUseYears(premCalValueSrcSchema.getUseYears());
		// Since && binds tighter than ||, this reads as (kind A or B, use nature 86 to 91 and car
		// kind not starting with T), or car kind starting with H, N or G, or (car kind starting
		// with L and use nature other than 85). So H, N, G and most L cars are capped for every
		// kind, not only A and B. When the test holds, use years above 7 become 7: 10 gives 7, and
		// 5 stays 5.
		if (((premCalValueSrcSchema.getKindCode().equals("A")) || (premCalValueSrcSchema
				.getKindCode().equals("B")))
				&& ((premCalValueSrcSchema.getUseNatureCode().equals("86")
						|| premCalValueSrcSchema.getUseNatureCode()
								.equals("87")
						|| premCalValueSrcSchema.getUseNatureCode()
								.equals("88")
						|| premCalValueSrcSchema.getUseNatureCode()
								.equals("89")
						|| premCalValueSrcSchema.getUseNatureCode()
								.equals("90") || premCalValueSrcSchema
						.getUseNatureCode().equals("91")))
				&& (!premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("T"))
				|| (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("H"))
				|| (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("N"))
				|| (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("G"))
				|| ((premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("L")) && !(premCalValueSrcSchema
						.getUseNatureCode().equals("85")))) {
			if (premCalValueSrcSchema.getUseYears() > 7)
				premCalValueSchema.setUseYears(7);
		}

		// The outer if has no braces but covers the whole if/else after it, so a null or empty
		// mode code leaves the mode factor unset. Kind S needs the whole code to be "1", "2" or
		// "3", giving 5, 6 or 7. Other kinds look only at the first character: "1…" gives 1, "2…"
		// gives 2, and anything else leaves the factor unset.
		if (premCalValueSrcSchema.getModeCode() != null
				&& premCalValueSrcSchema.getModeCode().length() != 0)
			if (premCalValueSrcSchema.getKindCode().equals("S")) {
				if (premCalValueSrcSchema.getModeCode().equals("1")) {
					premCalValueSchema.setModeCode(5);
				}
				if (premCalValueSrcSchema.getModeCode().equals("2")) {
					premCalValueSchema.setModeCode(6);
				}
				if (premCalValueSrcSchema.getModeCode().equals("3")) {
					premCalValueSchema.setModeCode(7);
				}
			} else {
				if (premCalValueSrcSchema.getModeCode().substring(0, 1).equals(
						"1")) {
					premCalValueSchema.setModeCode(1);
				} else if (premCalValueSrcSchema.getModeCode()
						.substring(0, 1).equals("2")) {
					premCalValueSchema.setModeCode(2);
				}
			}

		// A price within 50 below one of the round values 50000, 100000, 150000, 200000, 300000,
		// 500000, 1000000, 1500000, 2000000, 2500000 or 50000000 is lowered by 50 in the source
		// schema: 99960 becomes 99910, and 49950 becomes 49900. Prices at or above the round
		// value, such as 100000, are left alone. The checks below read the lowered price, and the
		// caller's source object keeps it.
		if ((premCalValueSrcSchema.getPurchasePrice() >= 49950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 50000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 99950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 100000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 149950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 150000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 199950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 200000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 299950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 300000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 499950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 500000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 999950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 1000000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 1499950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 1500000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 1999950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 2000000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 2499950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 2500000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		} else if ((premCalValueSrcSchema.getPurchasePrice() >= 49999950)
				&& (premCalValueSrcSchema.getPurchasePrice() < 50000000)) {
			premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() - 50);
		}
		// The price factor is in units of 10000, so 123400 gives 12.34; the rules below may
		// replace it.
		premCalValueSchema.setPurchasePrice(premCalValueSrcSchema
				.getPurchasePrice() / 10000);
		// Kinds L and A with a price above 500000 get a price factor of 50. The inner if has no
		// braces and belongs wholly to this one; it spares kind A only when use nature is 86 to 90
		// and there are 36 or more seats. Example: kind L at 800000 gives 50 instead of 80, while
		// kind A at 800000 with use nature 87 and 40 seats keeps 80.
		if (((premCalValueSrcSchema.getKindCode().equals("L")) || (premCalValueSrcSchema
				.getKindCode().equals("A")))
				&& (premCalValueSrcSchema.getPurchasePrice() > 500000))
			if (!(premCalValueSrcSchema.getKindCode().equals("A"))
					|| (!(premCalValueSrcSchema.getUseNatureCode().equals("86")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"87")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"88")
							|| premCalValueSrcSchema.getUseNatureCode().equals(
									"89") || premCalValueSrcSchema
							.getUseNatureCode().equals("90")) || (premCalValueSrcSchema
							.getSeatCount() < 36)))
				premCalValueSchema.setPurchasePrice(50);
		// Kind A on car kinds starting with H, N or G, on TP or TQ, on L with use nature other
		// than 85, or on L0 with use nature 85 and tonnage over 750, replaces the price factor by
		// a band. Below 50000 gives 1, 50000 to under 150000 gives 5, 150000 to under 300000 gives
		// 15, and 300000 and above gives 30; 120000 gives 5. This runs after the cap at 50 and
		// overrides it.
		if ((premCalValueSrcSchema.getKindCode().equals("A"))
				&& ((premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("H"))
						|| (premCalValueSrcSchema.getCarKindCode().substring(0,
								1).equals("N"))
						|| (premCalValueSrcSchema.getCarKindCode().substring(0,
								1).equals("G"))
						|| (premCalValueSrcSchema.getCarKindCode()
								.equals("TP"))
						|| (premCalValueSrcSchema.getCarKindCode()
								.equals("TQ"))
						|| ((premCalValueSrcSchema.getCarKindCode().substring(
								0, 1).equals("L")) && !(premCalValueSrcSchema
								.getUseNatureCode().equals("85"))) || (premCalValueSrcSchema
						.getCarKindCode().trim().equals("L0")
						&& premCalValueSrcSchema.getUseNatureCode()
								.equals("85") && (premCalValueSrcSchema
						.getTonCount() > 750)))) {
			if (premCalValueSrcSchema.getPurchasePrice() < 50000)
				premCalValueSchema.setPurchasePrice(1);
			else if ((premCalValueSrcSchema.getPurchasePrice() >= 50000)
					&& (premCalValueSrcSchema.getPurchasePrice() < 150000))
				premCalValueSchema.setPurchasePrice(5);
			else if ((premCalValueSrcSchema.getPurchasePrice() >= 150000)
					&& (premCalValueSrcSchema.getPurchasePrice() < 300000))
				premCalValueSchema.setPurchasePrice(15);
			else if (premCalValueSrcSchema.getPurchasePrice() >= 300000)
				premCalValueSchema.setPurchasePrice(30);
		}
		// Kind Q keeps the source price without dividing by 10000. That price is the item kind's
		// Value set in getCalValue, after any lowering by 50, so a Value of 80000 stays 80000.
		if ((premCalValueSrcSchema.getKindCode().equals("Q")))
			premCalValueSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice());
		// The amount factor is amount / 10000, capped at 100: 300000 gives 30, and 1500000 gives
		// 100. The car-specific bands below replace it.
		premCalValueSchema.setAmount(premCalValueSrcSchema.getAmount() / 10000);
		if (premCalValueSchema.getAmount() > 100)
			premCalValueSchema.setAmount(100);
		// Kind A on car kinds starting with J uses fixed bands: below 5000 gives 0.2, 5000 to
		// under 8000 gives 0.5, 8000 to under 10000 gives 0.8, 10000 to under 15000 gives 1.0,
		// 15000 to under 25000 gives 1.5, and 25000 and above gives 2.5. Example: 9000 gives 0.8.
		if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J")
				&& premCalValueSrcSchema.getKindCode().equals("A")) {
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
		// Kind B on J or M car kinds: 20000 to under 50000 gives 2, 50000 to under 100000 gives 5,
		// 100000 to under 200000 gives 10, and above 200000 gives 20. Amounts below 20000, and
		// exactly 200000, keep amount / 10000, so 15000 gives 1.5 and 200000 gives 20.
		if (((premCalValueSrcSchema.getCarKindCode().substring(0, 1)
				.equals("J"))
				|| (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("M")))
				&& premCalValueSrcSchema.getKindCode().equals("B")) {
			if ((premCalValueSrcSchema.getAmount() >= 20000)
					&& (premCalValueSrcSchema.getAmount() < 50000))
				premCalValueSchema.setAmount(2);
			else if ((premCalValueSrcSchema.getAmount() >= 50000)
					&& (premCalValueSrcSchema.getAmount() < 100000))
				premCalValueSchema.setAmount(5);
			else if ((premCalValueSrcSchema.getAmount() >= 100000)
					&& (premCalValueSrcSchema.getAmount() < 200000))
				premCalValueSchema.setAmount(10);
			else if (premCalValueSrcSchema.getAmount() > 200000)
				premCalValueSchema.setAmount(20);
		}
		// Kind A on M car kinds uses its own bands, with the third step at 12000 rather than
		// 10000. Below 5000 gives 0.2, under 8000 gives 0.5, under 12000 gives 0.8, under 15000
		// gives 1.2, under 20000 gives 1.5, under 25000 gives 2.0, and 25000 and above gives 2.5.
		// Example: 11000 gives 0.8.
		if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")
				&& premCalValueSrcSchema.getKindCode().equals("A")) {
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
		// 起保日期
		premCalValueSchema.setStartDate(premCalValueSrcSchema.getStartDate());
		} catch (IndexOutOfBoundsException iobe) {
			// Factors are set in order, so a failure in, for example, the area-group lookup leaves
			// every later factor unset in the returned schema, including kind, amount and start
			// date.
			logger.error("getCalValueUsed(PremCalValueSrcSchema, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getCalValueUsed(PremCalValueSrcSchema, String)", npe);
		} catch (Exception e) {
			logger.error("getCalValueUsed(PremCalValueSrcSchema, String)", e);
		}
		return premCalValueSchema;
	}

    /**
     * 得到计费要素Schema
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premPrpInsuredSchema
     * @param dblABflag
     * @throws Exception
     * @return PremCalValueSchema
     */
     public PremCalValueSchema SZgetCalValue
     (PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,
      PremPrpInsuredSchema premPrpInsuredSchema,double dblABflag)throws IndexOutOfBoundsException,NullPointerException,Exception
     {
        // Variant of getCalValue that receives the AB flag instead of an AreaGroup string and maps
        // through SZgetCalValueUsed. Clause F19, not F11, marks version "2000", and kind Q's price
        // is not replaced by the item kind's Value. Exceptions are logged and the empty
        // PremCalValueSchema created here is returned.
        PremCalValueSchema premCalValueSchema=new PremCalValueSchema();
        PremCalValueSrcSchema premCalValueSrcSchema=new PremCalValueSrcSchema();
        try{
            premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.getClauseType());
            if(premCalValueSrcSchema.getClauseType().equals("F19")){
                premCalValueSrcSchema.setClauseVer("2000");
            }
            else{
                premCalValueSrcSchema.setClauseVer("2002");
            }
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
            premCalValueSrcSchema.setStartDate(premPrpMainSchema.getOperateDate());
            // dblABflag is expected in the 0, 1, 2 coding of getTABFlag and getCABFlag;
            // SZgetCalValueUsed reads it only for kinds D3 and D4.
            premCalValueSchema=SZgetCalValueUsed(premCalValueSrcSchema,dblABflag);
        }
        catch(IndexOutOfBoundsException  iobe){
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", iobe);
        }
        catch(NullPointerException  npe){
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", npe);
        }
        catch (Exception e) {
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", e);
        }
        return premCalValueSchema;
     }

     /**
      * 得到计费要素Schema
      * @param premCalValueSrcSchema
      * @param dblABflag
      * @throws Exception
      * @return PremCalValueSchema
      */
     private  PremCalValueSchema SZgetCalValueUsed(PremCalValueSrcSchema premCalValueSrcSchema,double dblABflag)throws IndexOutOfBoundsException,NullPointerException,Exception{
        // A second mapping scheme. The area group is fixed at 0, kind, use nature and car kind
        // follow their own numbering, and seat, tonnage and mode factors are banded by kind. The
        // source schema is only read, never changed, and there is no price lowering and no
        // car-specific price or amount banding. Any exception is logged and the factors set so far
        // are returned.
        PremCalValueSchema premCalValueSchema =new PremCalValueSchema();
        String AreaGroupKind="";
        try {
            premCalValueSchema.setClauseType(premCalValueSrcSchema.getClauseType());
            if(premCalValueSrcSchema.getClauseVer().equals("2000")){
              premCalValueSchema.setClauseVer(1);
            }
            else
            {
              premCalValueSchema.setClauseVer(2);
            }
            // Area group is always 0 in this scheme, whatever the vehicle or kind.
            premCalValueSchema.setAreaGroup(0);
            premCalValueSchema.setRiskCode(premCalValueSrcSchema.getRiskCode());
            // Kind codes map A→1, B→2, D3→3, D4→4, D2→5, F→6, G→7, M→8, W→9, X→10, Z→11, PA→20,
            // PC→21, PE→22, PZ→23 and V0→24; any other kind leaves the factor unset.
            if(premCalValueSrcSchema.getKindCode().equals("A")){
              premCalValueSchema.setKindCode(1);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("B")){
              premCalValueSchema.setKindCode(2);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("D3")){
              premCalValueSchema.setKindCode(3);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("D4")){
              premCalValueSchema.setKindCode(4);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("D2")){
              premCalValueSchema.setKindCode(5);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("F")){
              premCalValueSchema.setKindCode(6);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("G")){
              premCalValueSchema.setKindCode(7);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("M")){
              premCalValueSchema.setKindCode(8);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("W")){
              premCalValueSchema.setKindCode(9);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("X")){
              premCalValueSchema.setKindCode(10);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("Z")){
              premCalValueSchema.setKindCode(11);
            }

            else if(premCalValueSrcSchema.getKindCode().equals("PA")){
              premCalValueSchema.setKindCode(20);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("PC")){
              premCalValueSchema.setKindCode(21);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("PE")){
              premCalValueSchema.setKindCode(22);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("PZ")){
              premCalValueSchema.setKindCode(23);
            }
            else if(premCalValueSrcSchema.getKindCode().equals("V0")){
              premCalValueSchema.setKindCode(24);
            }
            premCalValueSchema.setItemKindNo(premCalValueSrcSchema.getItemKindNo());
            // For kind A, use natures 83, 92, 91 and 93 map to 1, 2, 3 and 4, and any other code
            // leaves the factor unset. For every other kind, 83 gives 1 and all other codes, empty
            // included, give 2.
            if(premCalValueSrcSchema.getKindCode().equals("A")){
              if(premCalValueSrcSchema.getUseNatureCode().equals("83")){
                premCalValueSchema.setUseNatureCode(1);
              }
              if(premCalValueSrcSchema.getUseNatureCode().equals("92")){
                premCalValueSchema.setUseNatureCode(2);
              }
              if(premCalValueSrcSchema.getUseNatureCode().equals("91")){
                premCalValueSchema.setUseNatureCode(3);
              }
              if(premCalValueSrcSchema.getUseNatureCode().equals("93")){
                premCalValueSchema.setUseNatureCode(4);
              }
            }
            else{
              if(premCalValueSrcSchema.getUseNatureCode().equals("83")){
                premCalValueSchema.setUseNatureCode(1);
              }
              else
              {
                premCalValueSchema.setUseNatureCode(2);
              }
            }
            // Independent ifs on the first character: A→1, H and N→2, M→3, J→4, G→7. An empty car
            // kind code throws StringIndexOutOfBoundsException here, and the catch returns the
            // factors set before it.
            if(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("A")){
              premCalValueSchema.setCarKindCode(1);
            }
            if(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("H")){
              premCalValueSchema.setCarKindCode(2);
            }
            if(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("N")){
              premCalValueSchema.setCarKindCode(2);
            }
            if(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M")){
              premCalValueSchema.setCarKindCode(3);
            }
            if(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("J")){
              premCalValueSchema.setCarKindCode(4);
            }
            if(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G")){
              premCalValueSchema.setCarKindCode(7);
            }
            // TP and TQ give 5, and any other T code gives 6. A car kind starting with a letter
            // not listed leaves the factor unset, unless kind A forces 1 below.
            if(premCalValueSrcSchema.getCarKindCode().equals("TP")||premCalValueSrcSchema.getCarKindCode().equals("TQ")){
              premCalValueSchema.setCarKindCode(5);
            }
            else if(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("T")){
                premCalValueSchema.setCarKindCode(6);
            }
            // For kind A, every car kind except exactly M0 and J0 is forced to 1, overwriting the
            // value above: H1 with kind A gives 1, while M0 keeps 3.
            if(premCalValueSrcSchema.getKindCode().equals("A")&&(!premCalValueSrcSchema.getCarKindCode().equals("M0"))
               &&(!premCalValueSrcSchema.getCarKindCode().equals("J0"))
              ){
              premCalValueSchema.setCarKindCode(1);
            }
            if(premCalValueSrcSchema.getInsuredType().equals("1")){
              premCalValueSchema.setInsuredType(1);
            }
            else if(premCalValueSrcSchema.getInsuredType().equals("2")){
              premCalValueSchema.setInsuredType(2);
            }
            // An empty business sort gives 3, "16" gives 1, and any other code gives 0, unlike
            // getCalValueUsed, where the empty code gives 2.
            if (premCalValueSrcSchema.getBusinessSort().length() == 0) {
                premCalValueSchema.setBusinessSort(3);
            } else {
                if (premCalValueSrcSchema.getBusinessSort().equals("16")) {
                    premCalValueSchema.setBusinessSort(1);
                } else {
                    premCalValueSchema.setBusinessSort(0);
                }
            }
            premCalValueSchema.setSeatCount(premCalValueSrcSchema.getSeatCount());
            // For kind G, 1 to 14 seats give 0 and 15 or more give 20, so 17 seats are raised to
            // 20; 0 or a negative count stays as copied.
            if(premCalValueSrcSchema.getKindCode().equals("G")){
                if((premCalValueSrcSchema.getSeatCount()< 15)&&(premCalValueSrcSchema.getSeatCount()>0)){
                   premCalValueSchema.setSeatCount(0);
                }
                if(premCalValueSrcSchema.getSeatCount()>=15){
                 premCalValueSchema.setSeatCount(20);
                }
            }
            // For kind D4, 1 to 19 seats give 0 and 20 or more give 20, so 45 seats become 20.
            if(premCalValueSrcSchema.getKindCode().equals("D4")){
                if((premCalValueSrcSchema.getSeatCount()< 20)&&(premCalValueSrcSchema.getSeatCount()>0)){
                  premCalValueSchema.setSeatCount(0);
                }
                if(premCalValueSrcSchema.getSeatCount()>=20){
                  premCalValueSchema.setSeatCount(20);
                }
            }
            premCalValueSchema.setTonCount(premCalValueSrcSchema.getTonCount());
            // For kind B, tonnage above 0 and under 2 gives 0, 2 to under 10 gives 2000, and 10 or
            // more gives 10000. Example: 5.5 gives 2000; 0 or a negative value stays as copied.
            if(premCalValueSrcSchema.getKindCode().equals("B")){
                 if((premCalValueSrcSchema.getTonCount()< 2)&&(premCalValueSrcSchema.getTonCount()>0)){
                       premCalValueSchema.setTonCount(0);
                 }
                 if (premCalValueSrcSchema.getTonCount() >= 2 &&
                     premCalValueSrcSchema.getTonCount() < 10) {
                     premCalValueSchema.setTonCount(2000);
                 }
                 if (premCalValueSrcSchema.getTonCount() >= 10) {
                     premCalValueSchema.setTonCount(10000);
                 }
             }
             // Runs after the banding, so kind B on a car kind starting with N always ends with a
             // tonnage factor of 0.
             if (premCalValueSrcSchema.getKindCode().equals("B") &&
                 premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                         "N")) {
                     premCalValueSchema.setTonCount(0);
                 }
             // For kind G, tonnage above 0 and under 1.6 gives 0, and 1.6 or more gives 2000; 1.5
             // gives 0.
             if(premCalValueSrcSchema.getKindCode().equals("G")){

                 if (premCalValueSrcSchema.getTonCount() < 1.6 &&
                     premCalValueSrcSchema.getTonCount() > 0) {
                     premCalValueSchema.setTonCount(0);
                 }
                 if (premCalValueSrcSchema.getTonCount() >= 1.6) {
                     premCalValueSchema.setTonCount(2000);
                 }
             }
            // For D3 and D4 the mode factor comes from the AB flag: 1 (A and B present) gives 2, 2
            // (only B) gives 1, and 0 leaves it unset.
            if(premCalValueSrcSchema.getKindCode().equals("D3")
               ||(premCalValueSrcSchema.getKindCode().equals("D4"))){
              if(dblABflag==1){
                premCalValueSchema.setModeCode(2);
              }
              else if(dblABflag==2){
                premCalValueSchema.setModeCode(1);
              }
            }
            // For kind G, the first character of the mode code maps A, B, C and D to 1, 2, 3 and
            // 4. An empty mode code makes substring throw, so the catch returns without the price,
            // amount and start date set below.
            if(premCalValueSrcSchema.getKindCode().equals("G")){
              if(premCalValueSrcSchema.getModeCode().substring(0,1).equals("A")){
                premCalValueSchema.setModeCode(1);
              }
              if(premCalValueSrcSchema.getModeCode().substring(0,1).equals("B")){
                premCalValueSchema.setModeCode(2);
              }
              if(premCalValueSrcSchema.getModeCode().substring(0,1).equals("C")){
                premCalValueSchema.setModeCode(3);
              }
              if(premCalValueSrcSchema.getModeCode().substring(0,1).equals("D")){
                  premCalValueSchema.setModeCode(4);
            }
            }
            // Price and amount are in units of 10000 here with no banding. Only the amount is
            // capped at 100, so a price of 1500000 gives 150, while an amount of 1500000 gives
            // 100.
            premCalValueSchema.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice()/10000);
            premCalValueSchema.setAmount(premCalValueSrcSchema.getAmount()/10000);
            if((premCalValueSchema.getAmount())>100){
              premCalValueSchema.setAmount(100);
            }
            premCalValueSchema.setStartDate(premCalValueSrcSchema.getStartDate());
          }
          catch(IndexOutOfBoundsException  iobe){
              logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", iobe);
          }
          catch(NullPointerException  npe){
              logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", npe);
          }
          catch (Exception e) {
            logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", e);
          }
         return premCalValueSchema;
       }

    //计算特约保费
          public double getTPremiumspe(BLProposal iblProposal)throws IndexOutOfBoundsException,NullPointerException,Exception{
              // Adds the benchmark premium of every proposal item-kind row except kinds PC, PZ and
              // PE, whose branch is left empty. Values are parsed without chgStrZero, so a blank
              // premium ends the sum through the catch, which returns the total so far. Example: A
              // 1000, B 500 and PC 200 give 1500.
              double dblPremium =0 ;
              try {
                  for (int i = 0; i< iblProposal.getBLPrpTitemKind().getSize(); i++) {
                      if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PC")||
                         iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PZ")||
                         iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PE")){

                       }
                      else{
                      dblPremium+=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                  }
                  }
              }
              catch(IndexOutOfBoundsException  iobe){
                  logger.error("getTPremiumspe(BLProposal)", iobe);
              }
              catch(NullPointerException  npe){
                  logger.error("getTPremiumspe(BLProposal)", npe);
              }
              catch (Exception e) {
                  logger.error("getTPremiumspe(BLProposal)", e);
              }
              return dblPremium;
      }

      /**
       * Same kind exclusion over the policy's item kinds. strOption "B" adds benchmark premiums,
       * and any other value, "P" or otherwise, adds premiums. No flag test is applied. Exceptions
       * are logged and the sum so far is returned.
       */
      public double getCPremiumspe(BLPolicy iblPolicy,String strOption)throws IndexOutOfBoundsException,NullPointerException,Exception{
            double dblPremium =0 ;
            try {
                for (int i = 0; i< iblPolicy.getBLPrpCitemKind().getSize(); i++){
                    if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PC")||
                       iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PZ")||
                       iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PE")){

                     }
                    else{
                        if (strOption.equals("B")) {
                            dblPremium +=
                                    Double.parseDouble(iblPolicy.
                                                       getBLPrpCitemKind().
                                                       getArr(i).
                                                       getBenchMarkPremium());
                        } else {
                            dblPremium+=Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium());
                          }
                    }
                }
            }
            catch(IndexOutOfBoundsException  iobe){
                logger.error("getCPremiumspe(BLPolicy, String)", iobe);
            }
            catch(NullPointerException  npe){
                logger.error("getCPremiumspe(BLPolicy, String)", npe);
            }
            catch (Exception e) {
                logger.error("getCPremiumspe(BLPolicy, String)", e);
            }
            return dblPremium;
    }

   /**
    * 得到A,B责任保费
    * @param iblProposal
    * @return
    * @throws Exception
    */
   public double getTPremiumAB(BLProposal iblProposal)throws IndexOutOfBoundsException,NullPointerException,Exception{
       // Adds the benchmark premiums of kinds A and B, parsed directly; A 800 and B 400 give 1200.
       // A parse failure returns the total of earlier rows.
       double dblPremiumAB =0;
       try {
           for (int i = 0; i< iblProposal.getBLPrpTitemKind().getSize(); i++){
               if((iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A"))||
                  (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B"))){
                  dblPremiumAB+=Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
               }
           }
       }
       catch(IndexOutOfBoundsException  iobe){
           logger.error("getTPremiumAB(BLProposal)", iobe);
       }
       catch(NullPointerException  npe){
           logger.error("getTPremiumAB(BLProposal)", npe);
       }
       catch (Exception e) {
           logger.error("getTPremiumAB(BLProposal)", e);
       }
       return dblPremiumAB;
   }

 /**
 * 得到A,B责任保费
 * @param iblPolicy
 * @return
 * @throws Exception
 */
   public double getCPremiumAB(BLPolicy iblPolicy)throws IndexOutOfBoundsException,NullPointerException,Exception{
       double dblPremiumAB =0;
       try {
           for (int i = 0; i< iblPolicy.getBLPrpCitemKind().getSize(); i++){
               if((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A"))||
                  (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B"))){
                  // The empty branch skips A and B rows whose flag starts with "B", and the length
                  // test keeps substring off empty flags. Example: A 800 unflagged and B 400
                  // flagged "B1" give 800.
                  if((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()!= 0)&&
                     (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){
                  }
                  else{
                  dblPremiumAB+=Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
                  }
               }
           }
       }
       catch(IndexOutOfBoundsException  iobe){
           logger.error("getCPremiumAB(BLPolicy)", iobe);
       }
       catch(NullPointerException  npe){
           logger.error("getCPremiumAB(BLPolicy)", npe);
       }
       catch (Exception e) {
           logger.error("getCPremiumAB(BLPolicy)", e);
       }
       return dblPremiumAB;
   }

   /**
    * 特殊处理，用于得到基数
    * @param sex
    * @param driverYears
    * @param ages
    * @return
    * @throws Exception
    */
    public double getValue(String sex,String driverYears,String ages)throws IndexOutOfBoundsException,NullPointerException,Exception{
      // Places sex, driving years and age into one cell number of a 3-by-5 grid, with an offset of
      // 15 for any sex other than "1". Rows are driving years up to 1, above 1 up to 3, and above
      // 3. Columns are age under 25, 25 to under 30, 30 to under 40, 40 to under 50, and 50 and
      // up. The result is (row − 1) × 5 + column + offset, from 1 to 30. Example: sex "2", 2
      // driving years and age 35 give 5 + 3 + 15 = 23. Blank or non-numeric years or age throw
      // NumberFormatException to the caller.
      double fieldValue=0;
      int line=0;
      int col=0;
      int maxcol=0;
      if(sex.equals("1")){ //男为0
        fieldValue=0;
      }
      else{ //女15
        fieldValue=15;
      }
      if (Double.parseDouble(driverYears)<=1) {
          line = 1;
      }
      if ((Double.parseDouble(driverYears) >1)&&(Double.parseDouble(driverYears)<= 3)) {
          line = 2;
      }
      if(Double.parseDouble(driverYears)>3){
        line=3;
      }
      if(Double.parseDouble(ages)<25){
         col=1;
      }
      if ((Double.parseDouble(ages)>=25)&&(Double.parseDouble(ages)< 30)) {
          col = 2;
      }
      if ((Double.parseDouble(ages)>=30)&&(Double.parseDouble(ages)< 40)) {
          col = 3;
      }
      if ((Double.parseDouble(ages)>=40)&&(Double.parseDouble(ages)< 50)) {
          col = 4;
      }
      if(Double.parseDouble(ages)>=50){
         col=5;
      }
      maxcol=5;
      // maxcol is the number of age columns, so each driving-years row advances the cell by 5: sex
      // "1", 5 driving years and age 22 give 2 × 5 + 1 = 11.
      fieldValue=(line-1)*maxcol+col+fieldValue;
      return fieldValue;
    }

/**
 * 功能:车险结算类
 */
	/**
	 * 参数说明：投保阶段驾驶人信息
	 */
	public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
		// Copies row 0 of the proposal's driver list, keeping every value as a string; item and
		// serial numbers go through chgStrZero but are not parsed. Only the first driver is taken,
		// and later drivers are ignored. If reading row 0 throws, the exception is logged and an
		// empty schema is returned.
		PremPrpcarDriverSchema premPrpcarDriverSchema	= new PremPrpcarDriverSchema();
		try{
			premPrpcarDriverSchema.setProposalNo(blProposal.getBLPrpTcarDriver().getArr(0).getProposalNo());		//投保单号
			premPrpcarDriverSchema.setRiskCode(blProposal.getBLPrpTcarDriver().getArr(0).getRiskCode());			//险种代码
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getItemNo()));					//产品序号
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getSerialNo()));				//驾驶人序号
			premPrpcarDriverSchema.setDrivingLicenseNo(blProposal.getBLPrpTcarDriver().getArr(0).getDrivingLicenseNo());	//驾驶证号码
			premPrpcarDriverSchema.setChangelessFlag(blProposal.getBLPrpTcarDriver().getArr(0).getChangelessFlag());		//条款标记
			premPrpcarDriverSchema.setDriverName(blProposal.getBLPrpTcarDriver().getArr(0).getDriverName());			//驾驶人姓名
			premPrpcarDriverSchema.setIdentifyNumber(blProposal.getBLPrpTcarDriver().getArr(0).getIdentifyNumber());		//身份证号码
			premPrpcarDriverSchema.setSex(blProposal.getBLPrpTcarDriver().getArr(0).getSex());				//性别
			premPrpcarDriverSchema.setAge(blProposal.getBLPrpTcarDriver().getArr(0).getAge());				//年龄
			premPrpcarDriverSchema.setMarriage(blProposal.getBLPrpTcarDriver().getArr(0).getMarriage());			//婚姻
			premPrpcarDriverSchema.setDriverAddress(blProposal.getBLPrpTcarDriver().getArr(0).getDriverAddress());		//家庭地址
			premPrpcarDriverSchema.setPossessNature(blProposal.getBLPrpTcarDriver().getArr(0).getPossessNature());		//职业
			premPrpcarDriverSchema.setBusinessSource(blProposal.getBLPrpTcarDriver().getArr(0).getBusinessSource());		//业务来源
			premPrpcarDriverSchema.setPeccancy(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy());				//违章行车次数
			premPrpcarDriverSchema.setAcceptLicenseDate(blProposal.getBLPrpTcarDriver().getArr(0).getAcceptLicenseDate());	//初次领证日期
			premPrpcarDriverSchema.setReceiveLicenseYear(blProposal.getBLPrpTcarDriver().getArr(0).getReceiveLicenseYear());	//准驾车型初次领证年份
			premPrpcarDriverSchema.setDrivingYears(blProposal.getBLPrpTcarDriver().getArr(0).getDrivingYears());				//驾龄
			premPrpcarDriverSchema.setCauseTroubleTimes(blProposal.getBLPrpTcarDriver().getArr(0).getCauseTroubleTimes());	//当年肇事次数
			premPrpcarDriverSchema.setAwardLicenseOrgan(blProposal.getBLPrpTcarDriver().getArr(0).getAwardLicenseOrgan());	//发证机关
			premPrpcarDriverSchema.setDrivingCarType(blProposal.getBLPrpTcarDriver().getArr(0).getDrivingCarType());			//准驾车型
			premPrpcarDriverSchema.setAppliYearsType(blProposal.getBLPrpTcarDriver().getArr(0).getAppliYearType());				//申请短期驾照年期
			premPrpcarDriverSchema.setFlag(blProposal.getBLPrpTcarDriver().getArr(0).getFlag());							//保存每一位的设置
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpTcarDriverSchema(BLProposal)",iobe);
		}catch(NullPointerException npe){
		    logger.error("getPrpTcarDriverSchema(BLProposal)",npe);		
		}catch(Exception e){
		    logger.error("getPrpTcarDriverSchema(BLProposal)",e);		
		}
		return premPrpcarDriverSchema;
	}

	/**
	 * 参数说明：保单阶段驾驶人信息
	 */
	public PremPrpcarDriverSchema getPrpCcarDriverSchema(BLPolicy blPolicy)throws IndexOutOfBoundsException,
     NullPointerException,Exception{
		// Policy counterpart, reading row 0 of the policy's driver list with the same string
		// copying and the same logging on failure.
		PremPrpcarDriverSchema premPrpcarDriverSchema	= new PremPrpcarDriverSchema();
		try{
			premPrpcarDriverSchema.setPolicyNo(blPolicy.getBLPrpCcarDriver().getArr(0).getProposalNo());		//保单号
			premPrpcarDriverSchema.setRiskCode(blPolicy.getBLPrpCcarDriver().getArr(0).getRiskCode());			//险种代码
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getItemNo()));					//产品序号
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getSerialNo()));				//驾驶人序号
			premPrpcarDriverSchema.setDrivingLicenseNo(blPolicy.getBLPrpCcarDriver().getArr(0).getDrivingLicenseNo());	//驾驶证号码
			premPrpcarDriverSchema.setChangelessFlag(blPolicy.getBLPrpCcarDriver().getArr(0).getChangelessFlag());		//条款标记
			premPrpcarDriverSchema.setDriverName(blPolicy.getBLPrpCcarDriver().getArr(0).getDriverName());			//驾驶人姓名
			premPrpcarDriverSchema.setIdentifyNumber(blPolicy.getBLPrpCcarDriver().getArr(0).getIdentifyNumber());		//身份证号码
			premPrpcarDriverSchema.setSex(blPolicy.getBLPrpCcarDriver().getArr(0).getSex());				//性别
			premPrpcarDriverSchema.setAge(blPolicy.getBLPrpCcarDriver().getArr(0).getAge());				//年龄
			premPrpcarDriverSchema.setMarriage(blPolicy.getBLPrpCcarDriver().getArr(0).getMarriage());			//婚姻
			premPrpcarDriverSchema.setDriverAddress(blPolicy.getBLPrpCcarDriver().getArr(0).getDriverAddress());		//家庭地址
			premPrpcarDriverSchema.setPossessNature(blPolicy.getBLPrpCcarDriver().getArr(0).getPossessNature());		//职业
			premPrpcarDriverSchema.setBusinessSource(blPolicy.getBLPrpCcarDriver().getArr(0).getBusinessSource());		//业务来源
			premPrpcarDriverSchema.setPeccancy(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy());				//违章行车次数
			premPrpcarDriverSchema.setAcceptLicenseDate(blPolicy.getBLPrpCcarDriver().getArr(0).getAcceptLicenseDate());	//初次领证日期
			premPrpcarDriverSchema.setReceiveLicenseYear(blPolicy.getBLPrpCcarDriver().getArr(0).getReceiveLicenseYear());	//准驾车型初次领证年份
			premPrpcarDriverSchema.setDrivingYears(blPolicy.getBLPrpCcarDriver().getArr(0).getDrivingYears());				//驾龄
			premPrpcarDriverSchema.setCauseTroubleTimes(blPolicy.getBLPrpCcarDriver().getArr(0).getCauseTroubleTimes());	//当年肇事次数
			premPrpcarDriverSchema.setAwardLicenseOrgan(blPolicy.getBLPrpCcarDriver().getArr(0).getAwardLicenseOrgan());	//发证机关
			premPrpcarDriverSchema.setDrivingCarType(blPolicy.getBLPrpCcarDriver().getArr(0).getDrivingCarType());			//准驾车型
			premPrpcarDriverSchema.setAppliYearsType(blPolicy.getBLPrpCcarDriver().getArr(0).getAppliYearType());				//申请短期驾照年期
			premPrpcarDriverSchema.setFlag(blPolicy.getBLPrpCcarDriver().getArr(0).getFlag());							//保存每一位的设置
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpCcarDriverSchema(BLPolicy)",iobe);
		}catch(NullPointerException npe){
		    logger.error("getPrpCcarDriverSchema(BLPolicy)",npe);		
		}catch(Exception e){
		    logger.error("getPrpCcarDriverSchema(BLPolicy)",e);		
		}
		return premPrpcarDriverSchema;
	}

	/**
	 * 参数说明：投保阶段车辆信息(扩展)
	 */
	public PremPrpItemCarExtSchema getPrpTitemCarExtSchema(BLProposal blProposal)throws IndexOutOfBoundsException,
     NullPointerException,Exception{
		// Copies the keys, the cargo type and the no-claim favour type from row 0 of the
		// proposal's vehicle-extension list; failures are logged and the partly filled schema is
		// returned.
		PremPrpItemCarExtSchema premPrpItemCarExtSchema	= new PremPrpItemCarExtSchema();
		try{
			premPrpItemCarExtSchema.setProposalNo(blProposal.getBLPrpTitemCarExt().getArr(0).getProposalNo());		//投保单号
			premPrpItemCarExtSchema.setRiskCode(blProposal.getBLPrpTitemCarExt().getArr(0).getRiskCode());			//险种代码
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blProposal.getBLPrpTitemCarExt().getArr(0).getItemNo()));					//产品序号
			premPrpItemCarExtSchema.setCarGoodsType(blProposal.getBLPrpTitemCarExt().getArr(0).getCarGoodsType());			//车辆货物类型
			premPrpItemCarExtSchema.setNoClaimFavorType(blProposal.getBLPrpTitemCarExt().getArr(0).getNoClaimFavorType());		//无赔款优待类型
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpTitemCarExtSchema(BLProposal)",iobe);
		}catch(NullPointerException npe){
		    logger.error("getPrpTitemCarExtSchema(BLProposal)",npe);		
		}catch(Exception e){
		    logger.error("getPrpTitemCarExtSchema(BLProposal)",e);		
		}
		return premPrpItemCarExtSchema;
	}

	/**
	 * 参数说明：保单号阶段车辆信息(扩展)
	 */
	public PremPrpItemCarExtSchema getPrpCitemCarExtSchema(BLPolicy blPolicy)throws IndexOutOfBoundsException,
     NullPointerException,Exception{
		// Policy counterpart, which also copies the immediate-valid flag from row 0 of the
		// policy's vehicle-extension list.
		PremPrpItemCarExtSchema premPrpItemCarExtSchema	= new PremPrpItemCarExtSchema();
		try{
			premPrpItemCarExtSchema.setPolicyNo(blPolicy.getBLPrpCitemCarExt().getArr(0).getProposalNo());		//保单号
			premPrpItemCarExtSchema.setRiskCode(blPolicy.getBLPrpCitemCarExt().getArr(0).getRiskCode());			//险种代码
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blPolicy.getBLPrpCitemCarExt().getArr(0).getItemNo()));					//产品序号
			premPrpItemCarExtSchema.setCarGoodsType(blPolicy.getBLPrpCitemCarExt().getArr(0).getCarGoodsType());			//车辆货物类型
			premPrpItemCarExtSchema.setNoClaimFavorType(blPolicy.getBLPrpCitemCarExt().getArr(0).getNoClaimFavorType());		//无赔款优待类型
			premPrpItemCarExtSchema.setImmediateValidFlag(blPolicy.getBLPrpCitemCarExt().getArr(0).getImmediateValidFlag());				//即时生效标志
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpCitemCarExtSchema(BLPolicy)",iobe);
		}catch(NullPointerException npe){
		    logger.error("getPrpCitemCarExtSchema(BLPolicy)",npe);		
		}catch(Exception e){
		    logger.error("getPrpCitemCarExtSchema(BLPolicy)",e);		
		}
		return premPrpItemCarExtSchema;
	}

    /**
     * 参数说明：计算投保单B/B1险别保费合计(strOption为B取基准保费,为P取保费)
     */
    public double getTPremiumB(BLProposal iblProposal,String strOption)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	// Adds the benchmark ("B") or actual ("P") premium of kinds B and B1, each through
    	// chgStrZero; any other option gives 0. Example: B 400 and B1 100 give 500.
    	double dblPremiumB	= 0; 
    	try{
    		for (int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++){
    			if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B") || iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B1")){
    				if (strOption.equals("B")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium()));
    				if (strOption.equals("P")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
    			}
    		}
    		// The normal exit. After a caught exception, the return below gives the sum of the
    		// rows read before the failure.
    		return dblPremiumB;
    	}catch(IndexOutOfBoundsException iobe){
    		logger.error("getTPremiumB(BLProposal, String)",iobe);
    	}catch(NullPointerException npe){
    	    logger.error("getTPremiumB(BLProposal, String)",npe);		
    	}catch(Exception e){
    	    logger.error("getTPremiumB(BLProposal, String)",e);		
    	}
    	return dblPremiumB;
    }

    /**
     * 参数说明：计算保单B/B1险别保费合计,跳过标志首位为B的险别
     */
    public double getCPremiumB(BLPolicy iblPolicy,String strOption)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	// Kind codes are trimmed before comparing, so "B " counts, and rows whose flag starts with
    	// "B" are skipped. There is no try, so exceptions reach the caller.
    	double dblPremiumB	= 0; 
		for (int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++){
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B") || iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B1"))
				&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){
				if (strOption.equals("B")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
				if (strOption.equals("P")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
			}
		}
		return dblPremiumB;
    }

    /**
     * 参数说明：计算批单B/B1险别保费合计,跳过标志首位为B的险别
     */
    public double getPPremiumB(BLEndorse iblEndorse,String strOption)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	// Same as getCPremiumB over endorsement rows, but the kind code is compared without
    	// trimming.
    	double dblPremiumB	= 0; 
		for (int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++){
			if ((iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B") || iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B1"))
				&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0 ||  !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){
				if (strOption.equals("B")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
				if (strOption.equals("P")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
			}
		}
		return dblPremiumB;
    }

    /**
     * 参数说明：取保单B险别的ModeCode
     */
    public String getCModeCodeB(BLPolicy iblPolicy)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	// The loop keeps going after a match, so the mode code of the last qualifying B row wins;
    	// with none, the empty string is returned. Values pass through chgStrZero.
    	String strModeCodeB	= "";
		for (int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++){
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B")
				&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){
				strModeCodeB = ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getModeCode());
			}
		}
		return strModeCodeB;
    }

    /**
     * 参数说明：取批单B险别的ModeCode
     */
    public String getPModeCodeB(BLEndorse iblEndorse)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	// Endorsement version of getCModeCodeB, with the kind compared untrimmed; the last
    	// qualifying B row wins.
    	String strModeCodeB	= "";
		for (int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++){
			if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")
				&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0 || !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){
				strModeCodeB = ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getModeCode());
			}
		}
		return strModeCodeB;
    }

	/**
     * 参数说明：计算投保单A险别保费合计(iKindCode为M时只取标志第5位为1的险别)
     */
    public double getTPremiumMA(BLProposal iblProposal,String iKindCode,String strOption)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	// With iKindCode "M", only A rows whose flag has "1" at index 4 count; any other iKindCode
    	// takes every A row. Example: A rows flagged "00001" (premium 300) and "0000" (premium
    	// 200) give 300 for "P" with "M", and 500 with "X". Exceptions are logged and the sum so
    	// far is returned.
    	double dblPremiumA	= 0; 
    	try{
    		for (int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++){
    			if (((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4 && iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1")) || !iKindCode.equals("M")) 
    				&& iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")){
    				if (strOption.equals("B")) dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium()));
    				if (strOption.equals("P")) dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
    			}
    		}
    		return dblPremiumA;
    	}catch(IndexOutOfBoundsException iobe){
    		logger.error("getTPremiumMA(BLProposal, String, String)",iobe);
    	}catch(NullPointerException npe){
    	    logger.error("getTPremiumMA(BLProposal, String, String)",npe);		
    	}catch(Exception e){
    	    logger.error("getTPremiumMA(BLProposal, String, String)",e);		
    	}
    	return dblPremiumA;
    }

	/**
     * 参数说明：计算保单A险别保费合计(iKindCode为M时只取标志第5位为1的险别)
     */
    public double getCPremiumMA(BLPolicy iblPolicy,String iKindCode,String strOption)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	// Policy version of getTPremiumMA that also skips rows whose flag starts with "B";
    	// exceptions are not caught.
    	double dblPremiumA	= 0; 
		for (int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++){
			if (((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4 && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1")) || !iKindCode.equals("M"))
				&& iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")
				&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){
				if (strOption.equals("B")) dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
				if (strOption.equals("P")) dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
			}
		}
		return dblPremiumA;
    }

	/**
     * 参数说明：计算批单A险别保费合计(iKindCode为M时只取标志第5位为1的险别)
     */
    public double getPPremiumMA(BLEndorse iblEndorse,String iKindCode,String strOption)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	// Endorsement version with the same flag rules as getCPremiumMA; exceptions reach the
    	// caller.
    	double dblPremiumA	= 0; 
		for (int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++){
			if (((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4 && iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1")) || !iKindCode.equals("M"))
				&& iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("A")
				&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0 || !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){
				if (strOption.equals("B")) dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
				if (strOption.equals("P")) dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
			}
		}
		return dblPremiumA;
    }

	/**
     * 参数说明：计算投保单B险别保费合计(iKindCode为M时只取标志第5位为1的险别)
     */
    public double getTPremiumMB(BLProposal iblProposal,String iKindCode,String strOption)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	// Same as getTPremiumMA, applied to kind B rows, with the same logging and partial sum on
    	// failure.
    	double dblPremiumB	= 0; 
    	try{
    		for (int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++){
    			if (((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4 && iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1")) || !iKindCode.equals("M")) 
    				&& iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")){
    				if (strOption.equals("B")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium()));
    				if (strOption.equals("P")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
    			}
    		}
    		return dblPremiumB;
    	}catch(IndexOutOfBoundsException iobe){
    		logger.error("getTPremiumMB(BLProposal, String, String)",iobe);
    	}catch(NullPointerException npe){
    	    logger.error("getTPremiumMB(BLProposal, String, String)",npe);		
    	}catch(Exception e){
    	    logger.error("getTPremiumMB(BLProposal, String, String)",e);		
    	}
    	return dblPremiumB;
    }


  /**
   * Sums the benchmark ("B") or actual ("P") premium of the policy's "B" item kinds.
   * @param iblPolicy
   * @param iKindCode
   * @param strOption
   * @return double
   */
  public double getCPremiumMB(BLPolicy iblPolicy, String iKindCode,
                              String strOption) throws IndexOutOfBoundsException,
      NullPointerException, Exception {
    // The nested ifs apply the same tests as getCPremiumMA: the flag test when iKindCode is "M",
    // then kind B, then the leading "B" exclusion. Example with "M": B rows flagged "00001"
    // (benchmark 400) and "B0001" (benchmark 100) give 400 for "B".
    double dblPremiumB = 0;
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
      if ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4 &&
            iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4, 5).
            equals("1")) || !iKindCode.equals("M")) {
        if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")) {
          //skip items whose flag starts with "B"
          if ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() ==
                0) ||
              !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
              equals("B")) {
            if (strOption.equals("B")) {
              dblPremiumB +=
                  Double.
                  parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().
                  getArr(i).
                  getBenchMarkPremium()));
            }
            if (strOption.equals("P")) {
              dblPremiumB +=
                  Double.
                  parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().
                  getArr(i).
                  getPremium()));
            }
          }
        }
      }
    }
    return dblPremiumB;
  }

  public double getPPremiumMB(BLEndorse iblEndorse, String iKindCode,
                              String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Endorsement version of getCPremiumMB; substring((4), ((4) + 1)) reads the single character
    // at index 4, the same test as elsewhere. Exceptions are not caught.
    double dblPremiumB = 0;
    for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
      if ( (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4 &&
            iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring( (4),
          ( (4) + 1)).equals("1")) || !iKindCode.equals("M")) {
        if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")) {
          if ( (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() ==
                0) ||
              !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,
              (0) + 1).
              equals("B")) {
            if (strOption.equals("B")) {
              dblPremiumB +=
                  Double.
                  parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().
                  getArr(i).
                  getBenchMarkPremium()));
            }
            if (strOption.equals("P")) {
              dblPremiumB +=
                  Double.
                  parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().
                  getArr(i).
                  getPremium()));
            }
          }
        }
      }
    }
    return dblPremiumB;
  }

	/*
	 * Builds a PremPrpCarShipSchema from the first vehicle record and the first vehicle and
	 * vessel tax record of the proposal, converting string fields to numbers where needed.
	 */
	public PremPrpCarShipSchema getPrpTCarShipSchema(BLProposal BLProposal) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Created before the try so that fields copied before any failure are still returned.
		PremPrpCarShipSchema PremPrpCarShipSchema = new PremPrpCarShipSchema();
		try {
			PremPrpCarShipSchema.setProposalNo(BLProposal.getBLPrpTitemCar().getArr(0).getProposalNo()); // 投保单号
			PremPrpCarShipSchema.setRiskCode(BLProposal.getBLPrpTitemCar().getArr(0).getRiskCode()); // 险种代码
			PremPrpCarShipSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar().getArr(0)
					.getItemNo()))); // 保险项目号
			PremPrpCarShipSchema.setInsuredTypeCode(BLProposal.getBLPrpTitemCar().getArr(0).getInsuredTypeCode()); // 被保险人类型
			PremPrpCarShipSchema.setCarInsuredRelation(BLProposal.getBLPrpTitemCar().getArr(0)
					.getCarInsuredRelation()); // 被保险人与车主关系
			PremPrpCarShipSchema.setCarOwner(BLProposal.getBLPrpTitemCar().getArr(0).getCarOwner()); // 车主
			PremPrpCarShipSchema.setClauseType(BLProposal.getBLPrpTitemCar().getArr(0).getClauseType()); // 条款类型
			PremPrpCarShipSchema.setAgreeDriverFlag(BLProposal.getBLPrpTitemCar().getArr(0).getAgreeDriverFlag()); // 指定驾驶人标志
			PremPrpCarShipSchema.setNewDeviceFlag(BLProposal.getBLPrpTitemCar().getArr(0).getNewDeviceFlag()); // 新增设备标志
			PremPrpCarShipSchema.setCarPolicyno(BLProposal.getBLPrpTitemCar().getArr(0).getCarPolicyno()); // 保单号
			PremPrpCarShipSchema.setLicenseNo(BLProposal.getBLPrpTitemCar().getArr(0).getLicenseNo()); // 号牌号码
			PremPrpCarShipSchema.setLicenseColorCode(BLProposal.getBLPrpTitemCar().getArr(0).getLicenseColorCode()); // 号牌底色
			PremPrpCarShipSchema.setCarKindCode(BLProposal.getBLPrpTitemCar().getArr(0).getCarKindCode()); // 车辆种类
			PremPrpCarShipSchema.setHKFlag(BLProposal.getBLPrpTitemCar().getArr(0).getHKFlag()); // 港澳标志
			PremPrpCarShipSchema.setHKLicenseNo(BLProposal.getBLPrpTitemCar().getArr(0).getHKLicenseNo()); // 港澳车牌号
			PremPrpCarShipSchema.setEngineNo(BLProposal.getBLPrpTitemCar().getArr(0).getEngineNo()); // 发动机号码
			PremPrpCarShipSchema.setVINNo(BLProposal.getBLPrpTitemCar().getArr(0).getVINNo()); // VIN码
			PremPrpCarShipSchema.setFrameNo(BLProposal.getBLPrpTitemCar().getArr(0).getFrameNo()); // 车架号
			PremPrpCarShipSchema.setRunAreaCode(BLProposal.getBLPrpTitemCar().getArr(0).getRunAreaCode()); // 行驶区域代码
			PremPrpCarShipSchema.setRunAreaName(BLProposal.getBLPrpTitemCar().getArr(0).getRunAreaName()); // 行驶区域名称
			// Yearly run miles: miles divided by use years, or by 1 when use years are 0, so 30000
			// over 2 gives 15000.0.
			PremPrpCarShipSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getRunMiles()))
					/ (Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar().getArr(0).getUseYears())) == 0 ? 1
							: Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar().getArr(0)
									.getUseYears())))); // 年行驶公里数
			PremPrpCarShipSchema.setEnrollDate(BLProposal.getBLPrpTitemCar().getArr(0).getEnrollDate()); // 车辆初登日期
			PremPrpCarShipSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar().getArr(0)
					.getUseYears()))); // 车辆使用年限
			PremPrpCarShipSchema.setModelCode(BLProposal.getBLPrpTitemCar().getArr(0).getModelCode()); // 车辆型号代码
			PremPrpCarShipSchema.setBrandName(BLProposal.getBLPrpTitemCar().getArr(0).getBrandName()); // 厂牌名称
			PremPrpCarShipSchema.setCountryNature(BLProposal.getBLPrpTitemCar().getArr(0).getCountryNature()); // 国产/进口车标志
			PremPrpCarShipSchema.setCountryCode(BLProposal.getBLPrpTitemCar().getArr(0).getCountryCode()); // 进口国
			PremPrpCarShipSchema.setUseNatureCode(BLProposal.getBLPrpTitemCar().getArr(0).getUseNatureCode()); // 使用性质代码
			PremPrpCarShipSchema.setBusinessClassCode(BLProposal.getBLPrpTitemCar().getArr(0).getBusinessClassCode()); // 业务类别代码
			PremPrpCarShipSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getSeatCount()))); // 核定载客
			PremPrpCarShipSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getSeatCount()))); // 核定载客
			PremPrpCarShipSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getTonCount()))); // 核定吨位
			// Only car kind exactly "M0" has its exhaust scale multiplied by 1000 here, so 0.15
			// becomes 150.0; getCalValueUsed applies the factor to any car kind starting with M.
			if ("M0".equals(BLProposal.getBLPrpTitemCar().getArr(0).getCarKindCode())) {
				PremPrpCarShipSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(BLProposal
						.getBLPrpTitemCar().getArr(0).getExhaustScale())) * 1000); // 排气量/功率
			} else {
				PremPrpCarShipSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(BLProposal
						.getBLPrpTitemCar().getArr(0).getExhaustScale()))); // 排气量/功率
			}

			PremPrpCarShipSchema.setColorCode(BLProposal.getBLPrpTitemCar().getArr(0).getColorCode()); // 车身颜色
			PremPrpCarShipSchema.setSafeDevice(BLProposal.getBLPrpTitemCar().getArr(0).getSafeDevice()); // 安全设备
			PremPrpCarShipSchema.setParkSite(BLProposal.getBLPrpTitemCar().getArr(0).getParkSite()); // 停放地点
			PremPrpCarShipSchema.setOwnerAddress(BLProposal.getBLPrpTitemCar().getArr(0).getOwnerAddress()); // 车主地址
			PremPrpCarShipSchema.setOtherNature(BLProposal.getBLPrpTitemCar().getArr(0).getOtherNature());
			PremPrpCarShipSchema.setRateCode(BLProposal.getBLPrpTitemCar().getArr(0).getRateCode()); // 费率代码
			PremPrpCarShipSchema.setMakeDate(BLProposal.getBLPrpTitemCar().getArr(0).getMakeDate()); // 车辆出厂日期
			PremPrpCarShipSchema.setCarUsage(BLProposal.getBLPrpTitemCar().getArr(0).getCarUsage()); // 汽车用途
			PremPrpCarShipSchema.setCurrency(BLProposal.getBLPrpTitemCar().getArr(0).getCurrency()); // 币种
			PremPrpCarShipSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getPurchasePrice()))); // 购置价
			PremPrpCarShipSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getActualValue()))); // 实际价值
			PremPrpCarShipSchema.setInvoiceNo(BLProposal.getBLPrpTitemCar().getArr(0).getInvoiceNo()); // 发票号
			PremPrpCarShipSchema.setCarLoanFlag(BLProposal.getBLPrpTitemCar().getArr(0).getCarLoanFlag()); // 车贷情况
			PremPrpCarShipSchema.setInsurerCode(BLProposal.getBLPrpTitemCar().getArr(0).getInsurerCode()); // 投保公司
			PremPrpCarShipSchema.setLastInsurer(BLProposal.getBLPrpTitemCar().getArr(0).getLastInsurer()); // 上年投保公司
			PremPrpCarShipSchema.setCarCheckStatus(BLProposal.getBLPrpTitemCar().getArr(0).getCarCheckStatus()); // 车辆检查状态
			PremPrpCarShipSchema.setCarChecker(BLProposal.getBLPrpTitemCar().getArr(0).getCarChecker()); // 车辆检验员
			PremPrpCarShipSchema.setCarCheckTime(BLProposal.getBLPrpTitemCar().getArr(0).getCarCheckTime()); // 车辆检验时间
			PremPrpCarShipSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getSpecialTreat())));
			PremPrpCarShipSchema.setRelievingAreaCode(BLProposal.getBLPrpTitemCar().getArr(0).getRelievingAreaCode());
			PremPrpCarShipSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getAddonCount())));
			PremPrpCarShipSchema.setCarDealerCode(BLProposal.getBLPrpTitemCar().getArr(0).getCarDealerCode()); // 交易车商代码
			PremPrpCarShipSchema.setCarDealerName(BLProposal.getBLPrpTitemCar().getArr(0).getCarDealerName()); // 交易车商名称
			PremPrpCarShipSchema.setRemark(BLProposal.getBLPrpTitemCar().getArr(0).getRemark()); // 备注
			PremPrpCarShipSchema.setFlag(BLProposal.getBLPrpTitemCar().getArr(0).getFlag()); // 标志
			PremPrpCarShipSchema.setLViolatedTimes(BLProposal.getBLPrpTitemCar().getArr(0).getLViolatedTimes());
			PremPrpCarShipSchema.setSViolatedTimes(BLProposal.getBLPrpTitemCar().getArr(0).getSViolatedTimes());

			// From here, fields come from row 0 of the proposal's vehicle-and-vessel tax list and
			// are copied as returned, without parsing. If reading it throws, the vehicle fields
			// above stay set and the tax fields stay unset.
			PremPrpCarShipSchema.setAreaCode(BLProposal.getBLPrpTcarshipTax().getArr(0).getAreaCode());
			PremPrpCarShipSchema.setComCode(BLProposal.getBLPrpTcarshipTax().getArr(0).getComCode());
			// This second setLicenseNo replaces the number copied from the vehicle row, so the tax
			// record's licence number is the one kept.
			PremPrpCarShipSchema.setLicenseNo(BLProposal.getBLPrpTcarshipTax().getArr(0).getLicenseNo());
			PremPrpCarShipSchema.setLicenseType(BLProposal.getBLPrpTcarshipTax().getArr(0).getLicenseType());
			PremPrpCarShipSchema.setCarKindJG(BLProposal.getBLPrpTcarshipTax().getArr(0).getCarKindJG());
			PremPrpCarShipSchema.setTaxItemCode(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxItemCode());
			PremPrpCarShipSchema.setTaxItemName(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxItemName());
			PremPrpCarShipSchema.setTaxItemDetailCode(BLProposal.getBLPrpTcarshipTax().getArr(0)
					.getTaxItemDetailCode());
			PremPrpCarShipSchema.setTaxItemDetailName(BLProposal.getBLPrpTcarshipTax().getArr(0)
					.getTaxItemDetailName());
			PremPrpCarShipSchema.setBaseTaxAtion(BLProposal.getBLPrpTcarshipTax().getArr(0).getBaseTaxAtion());
			PremPrpCarShipSchema.setTaxPayerCode(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxPayerCode());
			PremPrpCarShipSchema.setTaxPayerName(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxPayerName());
			PremPrpCarShipSchema.setIdentifyNumber(BLProposal.getBLPrpTcarshipTax().getArr(0).getIdentifyNumber());
			PremPrpCarShipSchema.setTaxPayerIdentifier(BLProposal.getBLPrpTcarshipTax().getArr(0)
					.getTaxPayerIdentifier());
			PremPrpCarShipSchema.setTaxRelifFlag(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxRelifFlag());
			PremPrpCarShipSchema.setRelifReason(BLProposal.getBLPrpTcarshipTax().getArr(0).getRelifReason());
			PremPrpCarShipSchema.setFreeRate(BLProposal.getBLPrpTcarshipTax().getArr(0).getFreeRate());
			PremPrpCarShipSchema.setFreeRateText(BLProposal.getBLPrpTcarshipTax().getArr(0).getFreeRateText());
			PremPrpCarShipSchema.setTaxComCode(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxComCode());
			PremPrpCarShipSchema.setTaxComName(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxComName());
			PremPrpCarShipSchema.setRegisterArea(BLProposal.getBLPrpTcarshipTax().getArr(0).getRegisterArea());
			PremPrpCarShipSchema.setPaidFreeCertificate(BLProposal.getBLPrpTcarshipTax().getArr(0)
					.getPaidFreeCertificate());
			PremPrpCarShipSchema.setTaxUnit(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxUnit());
			PremPrpCarShipSchema.setTaxUnitText(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxUnitText());
			PremPrpCarShipSchema.setAllMass(BLProposal.getBLPrpTcarshipTax().getArr(0).getAllMass());
			PremPrpCarShipSchema.setCompleteKerbMass(BLProposal.getBLPrpTcarshipTax().getArr(0).getCompleteKerbMass());
			PremPrpCarShipSchema.setCalculateMode(BLProposal.getBLPrpTcarshipTax().getArr(0).getCalculateMode());
			PremPrpCarShipSchema.setFunType(BLProposal.getBLPrpTcarshipTax().getArr(0).getFunType());
			PremPrpCarShipSchema.setPayLastYear(BLProposal.getBLPrpTcarshipTax().getArr(0).getPayLastYear());
			PremPrpCarShipSchema.setHisPolicyEndDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getHisPolicyEndDate());
			PremPrpCarShipSchema.setTaxDue(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxDue());
			PremPrpCarShipSchema.setTaxActual(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxActual());
			PremPrpCarShipSchema.setTaxRelief(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxRelief());
			PremPrpCarShipSchema.setPayThisYear(BLProposal.getBLPrpTcarshipTax().getArr(0).getPayThisYear());
			PremPrpCarShipSchema.setPayStartDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getPayStartDate());
			PremPrpCarShipSchema.setPayEndDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getPayEndDate());
			PremPrpCarShipSchema.setPreviousPay(BLProposal.getBLPrpTcarshipTax().getArr(0).getPreviousPay());
			PremPrpCarShipSchema.setLateFee(BLProposal.getBLPrpTcarshipTax().getArr(0).getLateFee());
			PremPrpCarShipSchema.setLateFeeStartDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getLateFeeStartDate());
			PremPrpCarShipSchema.setLateFeeEndDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getLateFeeEndDate());
			PremPrpCarShipSchema.setSumPayTax(BLProposal.getBLPrpTcarshipTax().getArr(0).getSumPayTax());
			PremPrpCarShipSchema.setCommissionRate(BLProposal.getBLPrpTcarshipTax().getArr(0).getCommissionRate());
			PremPrpCarShipSchema.setCommissionTax(BLProposal.getBLPrpTcarshipTax().getArr(0).getCommissionTax());
			PremPrpCarShipSchema.setLeviedDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getLeviedDate());
			PremPrpCarShipSchema.setPayTaxTimes(BLProposal.getBLPrpTcarshipTax().getArr(0).getPayTaxTimes());
			PremPrpCarShipSchema.setFinalFlag(BLProposal.getBLPrpTcarshipTax().getArr(0).getFinalFlag());
			PremPrpCarShipSchema.setClosingDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getClosingDate());
			PremPrpCarShipSchema.setExtendChar1(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendChar1());
			PremPrpCarShipSchema.setExtendChar2(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendChar2());
			PremPrpCarShipSchema.setExtendNum1(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendNum1());
			PremPrpCarShipSchema.setExtendNum2(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendNum2());
			PremPrpCarShipSchema.setExtendDate1(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendDate1());
			PremPrpCarShipSchema.setExtendDate2(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendDate2());

		} catch (IndexOutOfBoundsException iobe) {
			// Failures here are printed with printStackTrace instead of going to the class logger,
			// and the schema is still returned with the fields set before the failure.
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return PremPrpCarShipSchema;
	}

    public PremPrpCarShipSchema getPrpCCarShipSchema(BLPolicy iblPolicy) throws IndexOutOfBoundsException,NullPointerException,Exception
    {

        PremPrpCarShipSchema oPrpCCarShipSchema;

        // Policy counterpart of getPrpTCarShipSchema: vehicle fields come from row 0 of the
        // policy's vehicle list and tax fields from row 0 of its vehicle-and-vessel tax list, with
        // the same conversions and the same M0 exhaust rule.
        oPrpCCarShipSchema = new PremPrpCarShipSchema();

        try
        {
            oPrpCCarShipSchema.setProposalNo(iblPolicy.getBLPrpCitemCar().getArr(0).getProposalNo());
            oPrpCCarShipSchema.setRiskCode(iblPolicy.getBLPrpCitemCar().getArr(0).getRiskCode());
            oPrpCCarShipSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getItemNo())));
            oPrpCCarShipSchema.setInsuredTypeCode(iblPolicy.getBLPrpCitemCar().getArr(0).getInsuredTypeCode());
            oPrpCCarShipSchema.setCarInsuredRelation(iblPolicy.getBLPrpCitemCar().getArr(0).getCarInsuredRelation());
            oPrpCCarShipSchema.setCarOwner(iblPolicy.getBLPrpCitemCar().getArr(0).getCarOwner());
            oPrpCCarShipSchema.setClauseType(iblPolicy.getBLPrpCitemCar().getArr(0).getClauseType());
            oPrpCCarShipSchema.setAgreeDriverFlag(iblPolicy.getBLPrpCitemCar().getArr(0).getAgreeDriverFlag());
            oPrpCCarShipSchema.setNewDeviceFlag(iblPolicy.getBLPrpCitemCar().getArr(0).getNewDeviceFlag());
            oPrpCCarShipSchema.setCarPolicyno(iblPolicy.getBLPrpCitemCar().getArr(0).getCarPolicyno());
            oPrpCCarShipSchema.setLicenseNo(iblPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo());
            oPrpCCarShipSchema.setLicenseColorCode(iblPolicy.getBLPrpCitemCar().getArr(0).getLicenseColorCode());
            oPrpCCarShipSchema.setCarKindCode(iblPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode());
            oPrpCCarShipSchema.setHKFlag(iblPolicy.getBLPrpCitemCar().getArr(0).getHKFlag());
            oPrpCCarShipSchema.setHKLicenseNo(iblPolicy.getBLPrpCitemCar().getArr(0).getHKLicenseNo());
            oPrpCCarShipSchema.setEngineNo(iblPolicy.getBLPrpCitemCar().getArr(0).getEngineNo());
            oPrpCCarShipSchema.setVINNo(iblPolicy.getBLPrpCitemCar().getArr(0).getVINNo());
            oPrpCCarShipSchema.setFrameNo(iblPolicy.getBLPrpCitemCar().getArr(0).getFrameNo());
            oPrpCCarShipSchema.setRunAreaCode(iblPolicy.getBLPrpCitemCar().getArr(0).getRunAreaCode());
            oPrpCCarShipSchema.setRunAreaName(iblPolicy.getBLPrpCitemCar().getArr(0).getRunAreaName());
            // Yearly run miles as in the other copiers, with 0 use years replaced by a divisor of
            // 1.
            oPrpCCarShipSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getRunMiles()))/(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getUseYears()))==0?1:Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getUseYears()))));
            oPrpCCarShipSchema.setEnrollDate(iblPolicy.getBLPrpCitemCar().getArr(0).getEnrollDate());
            oPrpCCarShipSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getUseYears())));
            oPrpCCarShipSchema.setModelCode(iblPolicy.getBLPrpCitemCar().getArr(0).getModelCode());
            oPrpCCarShipSchema.setBrandName(iblPolicy.getBLPrpCitemCar().getArr(0).getBrandName());
            oPrpCCarShipSchema.setCountryNature(iblPolicy.getBLPrpCitemCar().getArr(0).getCountryNature());
            oPrpCCarShipSchema.setCountryCode(iblPolicy.getBLPrpCitemCar().getArr(0).getCountryCode());
            oPrpCCarShipSchema.setUseNatureCode(iblPolicy.getBLPrpCitemCar().getArr(0).getUseNatureCode());
            oPrpCCarShipSchema.setBusinessClassCode(iblPolicy.getBLPrpCitemCar().getArr(0).getBusinessClassCode());
            oPrpCCarShipSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getSeatCount())));
            oPrpCCarShipSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getSeatCount())));
            oPrpCCarShipSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getTonCount())));
            // Exact match on "M0" only; other M car kinds keep their exhaust scale.
            if("M0".equals(iblPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode())){
            	oPrpCCarShipSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale())) * 1000);
            }else{
            	oPrpCCarShipSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale())));
            }
            
            oPrpCCarShipSchema.setColorCode(iblPolicy.getBLPrpCitemCar().getArr(0).getColorCode());
            oPrpCCarShipSchema.setSafeDevice(iblPolicy.getBLPrpCitemCar().getArr(0).getSafeDevice());
            oPrpCCarShipSchema.setParkSite(iblPolicy.getBLPrpCitemCar().getArr(0).getParkSite());
            oPrpCCarShipSchema.setOwnerAddress(iblPolicy.getBLPrpCitemCar().getArr(0).getOwnerAddress());
            oPrpCCarShipSchema.setOtherNature(iblPolicy.getBLPrpCitemCar().getArr(0).getOtherNature());
            oPrpCCarShipSchema.setRateCode(iblPolicy.getBLPrpCitemCar().getArr(0).getRateCode());
            oPrpCCarShipSchema.setMakeDate(iblPolicy.getBLPrpCitemCar().getArr(0).getMakeDate());
            oPrpCCarShipSchema.setCarUsage(iblPolicy.getBLPrpCitemCar().getArr(0).getCarUsage());
            oPrpCCarShipSchema.setCurrency(iblPolicy.getBLPrpCitemCar().getArr(0).getCurrency());
            oPrpCCarShipSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getPurchasePrice())));
            oPrpCCarShipSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getActualValue())));
            oPrpCCarShipSchema.setInvoiceNo(iblPolicy.getBLPrpCitemCar().getArr(0).getInvoiceNo());
            oPrpCCarShipSchema.setCarLoanFlag(iblPolicy.getBLPrpCitemCar().getArr(0).getCarLoanFlag());
            oPrpCCarShipSchema.setInsurerCode(iblPolicy.getBLPrpCitemCar().getArr(0).getInsurerCode());
            oPrpCCarShipSchema.setLastInsurer(iblPolicy.getBLPrpCitemCar().getArr(0).getLastInsurer());
            oPrpCCarShipSchema.setCarCheckStatus(iblPolicy.getBLPrpCitemCar().getArr(0).getCarCheckStatus());
            oPrpCCarShipSchema.setCarChecker(iblPolicy.getBLPrpCitemCar().getArr(0).getCarChecker());
            oPrpCCarShipSchema.setCarCheckTime(iblPolicy.getBLPrpCitemCar().getArr(0).getCarCheckTime());
            oPrpCCarShipSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getSpecialTreat())));
            oPrpCCarShipSchema.setRelievingAreaCode(iblPolicy.getBLPrpCitemCar().getArr(0).getRelievingAreaCode());
            oPrpCCarShipSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getAddonCount())));
            oPrpCCarShipSchema.setCarDealerCode(iblPolicy.getBLPrpCitemCar().getArr(0).getCarDealerCode());
            oPrpCCarShipSchema.setCarDealerName(iblPolicy.getBLPrpCitemCar().getArr(0).getCarDealerName());
            oPrpCCarShipSchema.setRemark(iblPolicy.getBLPrpCitemCar().getArr(0).getRemark());
            oPrpCCarShipSchema.setFlag(iblPolicy.getBLPrpCitemCar().getArr(0).getFlag());
            oPrpCCarShipSchema.setLViolatedTimes(iblPolicy.getBLPrpCitemCar().getArr(0).getLViolatedTimes());
            oPrpCCarShipSchema.setSViolatedTimes(iblPolicy.getBLPrpCitemCar().getArr(0).getSViolatedTimes());
            oPrpCCarShipSchema.setAreaCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getAreaCode());
            oPrpCCarShipSchema.setComCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getComCode());
            // As in the proposal version, the tax record's licence number replaces the vehicle's.
            oPrpCCarShipSchema.setLicenseNo(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLicenseNo());
            oPrpCCarShipSchema.setLicenseType(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLicenseType());
            oPrpCCarShipSchema.setCarKindJG(iblPolicy.getBLPrpCcarshipTax().getArr(0).getCarKindJG());
            oPrpCCarShipSchema.setTaxItemCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemCode());
            oPrpCCarShipSchema.setTaxItemName(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemName());
            oPrpCCarShipSchema.setTaxItemDetailCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemDetailCode());
            oPrpCCarShipSchema.setTaxItemDetailName(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemDetailName());
            oPrpCCarShipSchema.setBaseTaxAtion(iblPolicy.getBLPrpCcarshipTax().getArr(0).getBaseTaxAtion());
            oPrpCCarShipSchema.setTaxPayerCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxPayerCode());
            oPrpCCarShipSchema.setTaxPayerName(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxPayerName());
            oPrpCCarShipSchema.setIdentifyNumber(iblPolicy.getBLPrpCcarshipTax().getArr(0).getIdentifyNumber());
            oPrpCCarShipSchema.setTaxPayerIdentifier(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxPayerIdentifier());
            oPrpCCarShipSchema.setTaxRelifFlag(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxRelifFlag());
            oPrpCCarShipSchema.setRelifReason(iblPolicy.getBLPrpCcarshipTax().getArr(0).getRelifReason());
            oPrpCCarShipSchema.setFreeRate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getFreeRate());
            oPrpCCarShipSchema.setFreeRateText(iblPolicy.getBLPrpCcarshipTax().getArr(0).getFreeRateText());
            oPrpCCarShipSchema.setTaxComCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxComCode());
            oPrpCCarShipSchema.setTaxComName(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxComName());
            oPrpCCarShipSchema.setRegisterArea(iblPolicy.getBLPrpCcarshipTax().getArr(0).getRegisterArea());
            oPrpCCarShipSchema.setPaidFreeCertificate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPaidFreeCertificate());
            oPrpCCarShipSchema.setTaxUnit(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxUnit());
            oPrpCCarShipSchema.setTaxUnitText(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxUnitText());
            oPrpCCarShipSchema.setAllMass(iblPolicy.getBLPrpCcarshipTax().getArr(0).getAllMass());
            oPrpCCarShipSchema.setCompleteKerbMass(iblPolicy.getBLPrpCcarshipTax().getArr(0).getCompleteKerbMass());
            oPrpCCarShipSchema.setCalculateMode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getCalculateMode());
            oPrpCCarShipSchema.setFunType(iblPolicy.getBLPrpCcarshipTax().getArr(0).getFunType());
            oPrpCCarShipSchema.setPayLastYear(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPayLastYear());
            oPrpCCarShipSchema.setHisPolicyEndDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getHisPolicyEndDate());
            oPrpCCarShipSchema.setTaxDue(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxDue());
            oPrpCCarShipSchema.setTaxActual(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxActual());
            oPrpCCarShipSchema.setTaxRelief(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxRelief());
            oPrpCCarShipSchema.setPayThisYear(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPayThisYear());
            oPrpCCarShipSchema.setPayStartDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPayStartDate());
            oPrpCCarShipSchema.setPayEndDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPayEndDate());
            oPrpCCarShipSchema.setPreviousPay(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPreviousPay());
            oPrpCCarShipSchema.setLateFee(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLateFee());
            oPrpCCarShipSchema.setLateFeeStartDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLateFeeStartDate());
            oPrpCCarShipSchema.setLateFeeEndDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLateFeeEndDate());
            oPrpCCarShipSchema.setSumPayTax(iblPolicy.getBLPrpCcarshipTax().getArr(0).getSumPayTax());
            oPrpCCarShipSchema.setCommissionRate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getCommissionRate());
            oPrpCCarShipSchema.setCommissionTax(iblPolicy.getBLPrpCcarshipTax().getArr(0).getCommissionTax());
            oPrpCCarShipSchema.setLeviedDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLeviedDate());
            oPrpCCarShipSchema.setPayTaxTimes(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPayTaxTimes());
            oPrpCCarShipSchema.setFinalFlag(iblPolicy.getBLPrpCcarshipTax().getArr(0).getFinalFlag());
            oPrpCCarShipSchema.setClosingDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getClosingDate());
            oPrpCCarShipSchema.setExtendChar1(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendChar1());
            oPrpCCarShipSchema.setExtendChar2(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendChar2());
            oPrpCCarShipSchema.setExtendNum1(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendNum1());
            oPrpCCarShipSchema.setExtendNum2(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendNum2());
            oPrpCCarShipSchema.setExtendDate1(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendDate1());
            oPrpCCarShipSchema.setExtendDate2(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendDate2());
        }
        catch(IndexOutOfBoundsException iobe)
        {
            // Printed rather than logged; the partly filled schema is returned.
            iobe.printStackTrace();
        }
        catch(NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        return oPrpCCarShipSchema;
    }

    /**
     * 判断险别列表中是否含有O险别
     * @return 含有O险别时为true
     * @throws Exception
     */
    public boolean getHasO(BLPrpCitemKind iPrpCitemKindOld) 
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Returns true at the first row whose kind code is exactly "O", with no flag test; an
        // empty list gives false. A row with a null kind code throws NullPointerException to the
        // caller.
        for (int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
            if (iPrpCitemKindOld.getArr(i).getKindCode().equals("O")) {
                return true;
            }
        }

        return false;
    }
}
