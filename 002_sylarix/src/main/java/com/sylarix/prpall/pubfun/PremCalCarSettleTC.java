package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.ChgData;

/**
 * Builds a PremPrpMainSchema premium record from the first main row of either a proposal or a
 * policy, copying fields one by one and converting numeric strings to int or double.
 */
public class PremCalCarSettleTC {
	/**
	 *  根据BLProposal填充保费信息子表PremPrpMainSchema
	 * @param blProposal BLProposal
	 * @return PremPrpMainSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public PremPrpMainSchema getPrpTMainSchema(BLProposal blProposal)  throws IndexOutOfBoundsException,NullPointerException,Exception
	{
		PremPrpMainSchema premPrpMainSchema=new PremPrpMainSchema();
		try{
			// Every field is read from row 0 only; if the main list is empty, getArr(0) throws
			// here, the catch below swallows it, and the caller gets a schema with nothing set.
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
			// Each numeric string goes through ChgData.chgStrZero before parsing so that a blank
			// value can be turned into a zero instead of failing the parse; text that is neither
			// blank nor a number still throws NumberFormatException.
			premPrpMainSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getStartHour())));
			premPrpMainSchema.setEndDate(blProposal.getBLPrpTmain().getArr(0).getEndDate());
			premPrpMainSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getEndHour())));
			// Rates, discounts and sums are parsed as double, so values such as "0.85" are kept,
			// while hour, count and times fields use Integer.parseInt and reject any decimal part.
			premPrpMainSchema.setPureRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getPureRate())));
			premPrpMainSchema.setDisRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getDisRate())));
			premPrpMainSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getDiscount())));
			premPrpMainSchema.setCurrency(blProposal.getBLPrpTmain().getArr(0).getCurrency());
			premPrpMainSchema.setSumValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumValue())));
			premPrpMainSchema.setSumAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumAmount())));
			premPrpMainSchema.setSumDiscount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumDiscount())));
			premPrpMainSchema.setSumPremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumPremium())));
			premPrpMainSchema.setSumSubPrem(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumSubPrem())));
			// chgStrZero is applied twice here, unlike the other fields; the result is parsed the
			// same way as a single call.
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
			// The AB flag, AG flag and additional count are worked out by helper methods from the
			// whole proposal rather than copied from the main row.
			premPrpMainSchema.setABflag(getTABFlag(blProposal));
			premPrpMainSchema.setAGflag(getTAGFlag(blProposal));
			premPrpMainSchema.setAddiCount(getTaddiCount(blProposal));
			// The car count is copied only when the proposal has at least one motorcade row, and
			// then from the first row; otherwise it is left at the schema's initial value.
			if(blProposal.getBLTMotorcade().getSize()>0)premPrpMainSchema.setCarCount(blProposal.getBLTMotorcade().getArr(0).getCarCount());
		}
		catch(IndexOutOfBoundsException iobe){
			iobe.printStackTrace();
		}catch(NullPointerException npe){
			npe.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		// The schema is returned whether or not the copy finished, so the caller cannot tell a
		// complete record from a partial one.
		return premPrpMainSchema;
	}
	
	/**
	 * 根据BLPolicy填充保费信息子表PremPrpMainSchema
	 * @param blPolicy BLPolicy
	 * @return PremPrpMainSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public PremPrpMainSchema getPrpCMainSchema(BLPolicy blPolicy) throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		// This is the policy counterpart of getPrpTMainSchema; it reads the first row of the
		// policy's main list and fills the same fields in the same order.
		PremPrpMainSchema premPrpMainSchema=new PremPrpMainSchema();
		try{
			// The policy number is set only on this path; the proposal path never sets it.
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
			// Unlike the proposal path, chgStrZero is applied only once here before parsing.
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
			// The AB flag, AG flag and additional count come from the policy-side helpers; there
			// is no car count step on this path, so the car count keeps its initial value.
			premPrpMainSchema.setABflag(getCABFlag(blPolicy));
			premPrpMainSchema.setAGflag(getCAGFlag(blPolicy));
			premPrpMainSchema.setAddiCount(getCaddiCount(blPolicy));
		}		
		catch(IndexOutOfBoundsException iobe){
			iobe.printStackTrace();
		}catch(NullPointerException npe){
			npe.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return premPrpMainSchema;
	}
}
