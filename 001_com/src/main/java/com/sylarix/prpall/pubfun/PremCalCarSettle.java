package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;


/**
 * Builds the flat PremPrpMainSchema used for premium calculation from either a proposal (T tables)
 * or a policy (C tables), copying field by field from the first main-table row.
 */
public class PremCalCarSettle {
	private static final Log logger = LogFactory
			.getLog(PremCalCarSettle.class);
	
	/**
	 * Reads only row 0 of the proposal's main table; any further rows are ignored. Despite the
	 * throws clause, no exception reaches the caller. Every failure is logged, and the schema is
	 * returned holding whatever fields were set before the failing line.
	 */
	public PremPrpMainSchema getPrpTMainSchema(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpMainSchema premPrpMainSchema = new PremPrpMainSchema();
		// Setters run in order. An exception on one line leaves all earlier fields set and all
		// later ones at their schema defaults, so reordering these lines changes what a partial
		// result contains.
		try {
			// An empty main table makes getArr(0) throw here, before any field is set. The caller
			// then receives a blank schema, not an exception.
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
			// Numeric columns come in as strings and pass through ChgData.chgStrZero before
			// parsing. A result that is not a plain integer makes parseInt throw
			// NumberFormatException, which the last catch handles.
			premPrpMainSchema.setStartHour(Integer
						.parseInt(ChgData.chgStrZero(iblProposal.getBLPrpTmain().getArr(0).getStartHour())));
			premPrpMainSchema.setEndDate(iblProposal.getBLPrpTmain().getArr(0).getEndDate());
			premPrpMainSchema.setEndHour(Integer
						.parseInt(ChgData.chgStrZero(iblProposal.getBLPrpTmain().getArr(0).getEndHour())));
			// Rates and amounts are parsed with Double.parseDouble. For example, "0.85" becomes
			// 0.85. A text that cannot be parsed ends the copy at this field.
			premPrpMainSchema.setPureRate(Double
						.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTmain().getArr(0).getPureRate())));
			premPrpMainSchema.setDisRate(Double
						.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTmain().getArr(0).getDisRate())));
			premPrpMainSchema.setDiscount(Double
						.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTmain()
								.getArr(0).getDiscount())));
			premPrpMainSchema.setCurrency(iblProposal.getBLPrpTmain().getArr(0).getCurrency());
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
			
			// Judicial, dispute and arbitration fields are copied as raw strings with no
			// conversion.
			premPrpMainSchema.setJudicalCode(iblProposal.getBLPrpTmain().getArr(0).getJudicalCode());
			premPrpMainSchema.setJudicalScope(iblProposal.getBLPrpTmain().getArr(0).getJudicalScope());
			premPrpMainSchema.setAutoTransRenewFlag(iblProposal
						.getBLPrpTmain().getArr(0).getAutoTransRenewFlag());
			premPrpMainSchema.setArgueSolution(iblProposal.getBLPrpTmain().getArr(0).getArgueSolution());
			premPrpMainSchema.setArbitBoardName(iblProposal.getBLPrpTmain().getArr(0).getArbitBoardName());
			// The pay, endorse and claim counters are parsed as int. A value above
			// Integer.MAX_VALUE, such as "3000000000", throws instead of wrapping.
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
			// ABflag and AddiCount are computed by separate helpers rather than copied from the
			// row. They are set last, so a failure inside them still leaves every copied field in
			// place.
			premPrpMainSchema.setABflag(getTABFlag(iblProposal));
			premPrpMainSchema.setAddiCount(getTaddiCount(iblProposal));

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpTMainSchema(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpTMainSchema(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getPrpTMainSchema(BLProposal)", e);
		}
		// May be a partially filled schema. Callers cannot tell a complete copy from an aborted
		// one by the return value alone.
		return premPrpMainSchema;
	}
	
	/**
	 * The policy counterpart of getPrpTMainSchema. It reads row 0 of the policy main table, with
	 * the same partial-result and log-only error behavior.
	 */
	public PremPrpMainSchema getPrpCMainSchema(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpMainSchema premPrpMainSchema = new PremPrpMainSchema();
		try {
			// PolicyNo is set only on this path. Schemas built from a proposal leave it at its
			// default.
			premPrpMainSchema.setPolicyNo(iblPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
			// An empty policy main table fails on the first getArr(0) call above. The returned
			// schema then has no fields set.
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
			// SumQuantity passes through chgStrZero once here, while the proposal path applies it
			// twice before parsing.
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
			// The C-table helpers are used here, so the flag and count reflect the policy's own
			// data rather than the proposal's.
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
	
}
