package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

// Builds premium main schema objects from proposal and policy records.
public class PremCalCarSettle07{
	
	/**
	 * Both builders copy only the first main row, getArr(0), into a new schema. Any other rows are
	 * ignored.
	 */
	private static final Log logger = LogFactory.getLog(PremCalCarSettle07.class);	
	/**
	 * Maps the first proposal main row onto a PremPrpMainSchema. It never sets PolicyNo, because a
	 * proposal is read here rather than a policy. Every exception raised inside is caught and
	 * logged, so callers get a schema back even on failure. That schema is filled only up to the
	 * field whose copy failed.
	 */
	public PremPrpMainSchema getPrpTMainSchema(BLProposal aBLProposal) 
	throws IndexOutOfBoundsException , NullPointerException , Exception{
		// The schema is created before the try block, so it can still be returned after a caught
		// exception with whatever fields were set so far.
		PremPrpMainSchema aSchema = new PremPrpMainSchema();
		try{
			// If the proposal holds no main rows, getArr(0) throws IndexOutOfBoundsException on
			// this first copy. The method then returns a schema with no fields set.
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
			// Numeric fields arrive as strings. Each is passed through ChgData.chgStrZero before
			// parsing. A value that still fails to parse throws NumberFormatException, which the
			// generic Exception branch catches. Every field after the failing one is left unset.
			aSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getStartHour())));
			aSchema.setEndDate(aBLProposal.getBLPrpTmain().getArr(0).getEndDate());
			aSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(
					aBLProposal.getBLPrpTmain().getArr(0).getEndHour())));
			// Rates and sums are parsed as double and counts and hours as int. A decimal string in
			// an int field, such as "1.5", will not parse and stops the copy at that field.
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
			
			// ABflag and AddiCount come from this class's helpers rather than the main row.
			// Because they are set last, any failure in the row copy above leaves both at their
			// schema defaults.
			aSchema.setABflag(this.getTABFlag(aBLProposal));
			aSchema.setAddiCount(this.getTaddiCount(aBLProposal));
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpTMainSchema(BLProposal)",iobe);
		}catch(NullPointerException npe){
			logger.error("getPrpTMainSchema(BLProposal)",npe);
		}catch(Exception e){
			logger.error("getPrpTMainSchema(BLProposal)",e);			
		}
		// The schema is returned whether or not the copy completed. Callers cannot tell a partial
		// schema from a full one by the return value alone.
		return aSchema;
	}
	
	/**
	 * Maps the first policy main row onto a PremPrpMainSchema. It mirrors getPrpTMainSchema,
	 * except that PolicyNo is copied first and ABflag and AddiCount come from the policy helpers.
	 * It has the same catch-and-log behaviour: a failure leaves the remaining fields unset, and
	 * the partial schema is still returned.
	 */
	public PremPrpMainSchema getPrpCMainSchema(BLPolicy aBLPolicy) 
	throws IndexOutOfBoundsException , NullPointerException , Exception{
		// The schema is created outside the try block so that a partly filled object can still be
		// returned after an exception.
		PremPrpMainSchema aSchema = new PremPrpMainSchema();
		try{
			// An empty policy main list makes getArr(0) throw here. The result then has no fields
			// set, not even PolicyNo.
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
			// Numeric strings go through ChgData.chgStrZero before Integer.parseInt or
			// Double.parseDouble. A parse failure is caught by the Exception branch and ends the
			// copy at this field.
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
			// These two values are derived by the policy-side helpers. They are set only if every
			// field copy above succeeded.
			aSchema.setABflag(this.getCABFlag(aBLPolicy));
			aSchema.setAddiCount(this.getCaddiCount(aBLPolicy));
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpCMainSchema(BLPolicy)",iobe);
		}catch(NullPointerException npe){
			logger.error("getPrpCMainSchema(BLPolicy)",npe);
		}catch(Exception e){
			logger.error("getPrpCMainSchema(BLPolicy)",e);			
		}
		// The return value may be partly filled. Only the log shows whether this copy stopped
		// early.
		return aSchema;
	}
}
