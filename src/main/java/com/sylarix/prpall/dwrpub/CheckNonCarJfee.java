/*
 * Runs two rule sets through a RuleService to decide, for a non-car policy, a first flag and then
 * a pass flag with a reason. Each check method builds a NoncarJFeeBusinessVO and a
 * NoncarJFeePolicyVO from its own source: loose strings, a NonCarJfeeSchema, a proposal
 * (BLProposal) or a policy (BLPolicy). Premium amounts are converted to CNY with
 * PubTools.getExchangeRate at the start date, and dates are parsed as yyyy-MM-dd. "NonCarJFee"
 * always runs first, and "NonCarJFeeGeneratePolicy" runs only after it returned a true flag, in
 * the methods that run it at all. ChangeSplit separately turns split reason codes into fixed
 * Chinese text.
 */
package com.sylarix.prpall.dwrpub;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.vo.NoncarJFeeBusinessVO;
import com.sylarix.prpall.vo.NoncarJFeePolicyVO;
import com.sylarix.utility.error.UserException;

import ins.framework.rule.RuleService;
import ins.framework.rule.RuleServiceFactory;

import java.text.SimpleDateFormat;

public class CheckNonCarJfee{
	
	/**
	 * The check methods declare local variables with these same names, so these three fields
	 * change only through their setters and are never filled by a check.
	 */
	private boolean jfeeflag;
	private boolean passflag;
	private String reason;
	

	/**
	 * @return the jfeeflag
	 */
	public boolean isJfeeflag() {
		return jfeeflag;
	}

	/**
	 * @param jfeeflag the jfeeflag to set
	 */
	public void setJfeeflag(boolean jfeeflag) {
		this.jfeeflag = jfeeflag;
	}

	/**
	 * @return the passflag
	 */
	public boolean isPassflag() {
		return passflag;
	}

	/**
	 * @param passflag the passflag to set
	 */
	public void setPassflag(boolean passflag) {
		this.passflag = passflag;
	}

	/**
	 * @return the reason
	 */
	public String getReason() {
		return reason;
	}

	/**
	 * @param reason the reason to set
	 */
	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Builds both rule inputs from strings and returns a three-element array: the first flag, the
	 * pass flag and the reason, as text. If NonCarJFee returns false, the second rule set is
	 * skipped and the array is {"false", "true", ""}. Bad number text throws
	 * NumberFormatException, and bad date text throws ParseException, before any rule runs.
	 */
	public String[] getJfeeFlag(String strMakeCom, String strRiskCode, 
			String strBusinessNature, String strBankDirectBusiness, 
			String strCoinsFlag, String strPolicyType, 
			String strPayTimes, String doubleSumPremium, String strCurrency, 
			String doubleFirstPayPremium, String strOperateDate, String strBusinessType, 
			String strPayPremium, String strChangePremium, boolean strSubstituteFlag, 
			String strStartDate, String strEndDate, String strFirstPremiumEndDate,
			String strLastPremiumEndDate) throws NumberFormatException, UserException, Exception{
		boolean jfeeflag = true;
		boolean passflag = true;
		String reason = "";
		String[] nonCar=new String[3];
		
		NoncarJFeeBusinessVO noncarJFeeBusinessVO = new NoncarJFeeBusinessVO();
		// SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over into
		// a later date instead of failing.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// The parsed premium is multiplied by the rate for strCurrency to CNY on strStartDate; if
		// the rate came back as 7.0, "1000" would become 7000.0.
		double SumPremium = Double.parseDouble(doubleSumPremium)*PubTools.getExchangeRate(strCurrency, "CNY", strStartDate);
		System.out.println("doubleSumPremium----------------- " +doubleSumPremium+ "SumPremium----------------- " +SumPremium);
		// The first-period premium uses the same currency and date, so both amounts reach the
		// rules in CNY.
		double FirstPayPremium = Double.parseDouble(doubleFirstPayPremium)*PubTools.getExchangeRate(strCurrency, "CNY", strStartDate);
		noncarJFeeBusinessVO.setMakeCom(strMakeCom);
		noncarJFeeBusinessVO.setBankDirectBusiness(strBankDirectBusiness);
		// The business nature argument fills the bank insure channel field of the business VO.
		noncarJFeeBusinessVO.setBankInsureChannel(strBusinessNature);
		noncarJFeeBusinessVO.setCoinsFlag(strCoinsFlag);
		noncarJFeeBusinessVO.setPolicyType(strPolicyType);
		noncarJFeeBusinessVO.setSubstituteFlag(strSubstituteFlag);
		noncarJFeeBusinessVO.setPassFlag(true);
		noncarJFeeBusinessVO.setPayTimes(Integer.parseInt(strPayTimes));
		noncarJFeeBusinessVO.setSumPremium(SumPremium);
		noncarJFeeBusinessVO.setFirstPayPremium(FirstPayPremium);
		noncarJFeeBusinessVO.setRiskCode(strRiskCode);
		// Both flags start as true on the input object; the code later reads the flags from the
		// object that executeRules returns.
		noncarJFeeBusinessVO.setJFeeFlag(true);
		
		
		NoncarJFeePolicyVO noncarJFeePolicyVO = new NoncarJFeePolicyVO();
		noncarJFeePolicyVO.setBusinessType(strBusinessType);
		noncarJFeePolicyVO.setChangePremium(Double.parseDouble(strChangePremium));
		noncarJFeePolicyVO.setMakeCom(strMakeCom);
		noncarJFeePolicyVO.setPassFlag(true);
		// Pay premium on the policy VO is filled from the converted total premium, so it equals
		// SumPremium here.
		noncarJFeePolicyVO.setPayPremium(SumPremium);
		noncarJFeePolicyVO.setPayTimes(Integer.parseInt(strPayTimes));
		noncarJFeePolicyVO.setSumPremium(SumPremium);
		// All four dates go through the same yyyy-MM-dd format; one unparsable date stops the
		// whole check with ParseException.
		noncarJFeePolicyVO.setStartDate(dateFormat.parse(strStartDate));
		noncarJFeePolicyVO.setEndDate(dateFormat.parse(strEndDate));
		noncarJFeePolicyVO.setFirstPremiumEndDate(dateFormat.parse(strFirstPremiumEndDate));
		noncarJFeePolicyVO.setLastPremiumEndDate(dateFormat.parse(strLastPremiumEndDate));
		noncarJFeePolicyVO.setFirstTimePayPremium(FirstPayPremium);
		
		
		RuleService ruleService = null;
		
		// "1" selects the remote rule service, anything else the local one
		String ILOG_invoke_flag="0";
		
		// The flag is fixed to "0" just above, so the else branch always runs and the local
		// implementation is used.
		if ("1".equals(ILOG_invoke_flag)){
			ruleService = RuleServiceFactory
					.getInstance("ins.framework.rule.ILogRuleRemoteServiceImpl");
		} else{
			ruleService = RuleServiceFactory
					.getInstance("ins.framework.rule.ILogRuleServiceImpl");
		}
		
		
		// The rule set name, the input VO and the rule app path go to executeRules, and the result
		// is cast back to the business VO type; a different returned type would throw
		// ClassCastException.
		NoncarJFeeBusinessVO testVO = (NoncarJFeeBusinessVO) ruleService.executeRules("NonCarJFee", 
				noncarJFeeBusinessVO, "/NonCarJFeeRuleApp/NonCarJFeeRule");
		
		jfeeflag = testVO.isJFeeFlag();
		
		
		// The second rule set reads the policy VO only after the first set returned a true flag;
		// otherwise passflag and reason keep their initial true and "".
		if (jfeeflag){
			NoncarJFeePolicyVO testV1 = (NoncarJFeePolicyVO) ruleService.executeRules("NonCarJFeeGeneratePolicy",
							noncarJFeePolicyVO, "/NonCarJFeeGeneratePolicyRuleApp/NonCarJFeeGeneratePolicyRule");
			passflag = testV1.isPassFlag();
			reason = testV1.getReason();
		}
		// The reason logged here comes from the first rule set, while the reason in the returned
		// array comes from the second.
		System.out.println("非见费出单的原因是---------------- "+testVO.getReason());
		System.out.println("jfeeflag is "+jfeeflag+" and passflag is "+passflag+" and reason---------------- "+reason);
		// String.valueOf gives "true" or "false", which callers must compare as text.
		nonCar[0] = String.valueOf(jfeeflag);
		nonCar[1] = String.valueOf(passflag);
		nonCar[2] = reason;
		return nonCar;
	}
	
/**
 * Same flow as getJfeeFlag, but every input comes from a NonCarJfeeSchema, and the second rule set
 * runs only for business type "T". The result array has the same three slots.
 */
public String[] getNonCarJfeeFlag(NonCarJfeeSchema nonCarJfeeSchema) throws NumberFormatException, UserException, Exception{
		boolean jfeeflag = true;
		boolean passflag = true;
		String reason = "";
		String[] nonCar = new String[3];
		
		NoncarJFeeBusinessVO noncarJFeeBusinessVO = new NoncarJFeeBusinessVO();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// SumPremium, FirstPayPremium, ChangePremium and PayPremium are each multiplied by the
		// same rate for the schema's currency to CNY on its start date.
		double SumPremium = Double.parseDouble(nonCarJfeeSchema.getSumPremium())*PubTools.getExchangeRate(nonCarJfeeSchema.getCurrency(), "CNY", nonCarJfeeSchema.getStartDate());
		System.out.println("SumPremium----------------- " +SumPremium);
		double FirstPayPremium = Double.parseDouble(nonCarJfeeSchema.getFirstPayPremium())*PubTools.getExchangeRate(nonCarJfeeSchema.getCurrency(), "CNY", nonCarJfeeSchema.getStartDate());
		double ChangePremium = Double.parseDouble(nonCarJfeeSchema.getChangePremium())*PubTools.getExchangeRate(nonCarJfeeSchema.getCurrency(), "CNY", nonCarJfeeSchema.getStartDate());
		double PayPremium = Double.parseDouble(nonCarJfeeSchema.getPayPremium())*PubTools.getExchangeRate(nonCarJfeeSchema.getCurrency(), "CNY", nonCarJfeeSchema.getStartDate());
		noncarJFeeBusinessVO.setMakeCom(nonCarJfeeSchema.getMakeCom());
		noncarJFeeBusinessVO.setBankDirectBusiness(nonCarJfeeSchema.getBankDirectBusiness());
		noncarJFeeBusinessVO.setBankInsureChannel(nonCarJfeeSchema.getBankInsureChannel());
		noncarJFeeBusinessVO.setCoinsFlag(nonCarJfeeSchema.getCoinsFlag());
		noncarJFeeBusinessVO.setPolicyType(nonCarJfeeSchema.getPolicyType());
		// new Boolean(String) is true only for "true" in any letter case; any other text,
		// including null, gives false.
		noncarJFeeBusinessVO.setSubstituteFlag(new Boolean(nonCarJfeeSchema.getSubstituteFlag()));
		noncarJFeeBusinessVO.setPassFlag(true);
		// Integer.valueOf throws NumberFormatException for null or non-numeric pay times, and the
		// value is unboxed into the setter.
		noncarJFeeBusinessVO.setPayTimes(Integer.valueOf(nonCarJfeeSchema.getPayTimes()));
		noncarJFeeBusinessVO.setSumPremium(SumPremium);
		noncarJFeeBusinessVO.setFirstPayPremium(FirstPayPremium);
		noncarJFeeBusinessVO.setRiskCode(nonCarJfeeSchema.getRiskCode());
		noncarJFeeBusinessVO.setJFeeFlag(true);
		
		
		NoncarJFeePolicyVO noncarJFeePolicyVO = new NoncarJFeePolicyVO();
		noncarJFeePolicyVO.setBusinessType(nonCarJfeeSchema.getBusinessType());
		noncarJFeePolicyVO.setChangePremium(ChangePremium);
		noncarJFeePolicyVO.setMakeCom(nonCarJfeeSchema.getMakeCom());
		noncarJFeePolicyVO.setPassFlag(true);
		noncarJFeePolicyVO.setPayPremium(PayPremium);
		noncarJFeePolicyVO.setPayTimes(Integer.valueOf(nonCarJfeeSchema.getPayTimes()));
		noncarJFeePolicyVO.setSumPremium(SumPremium);
		noncarJFeePolicyVO.setStartDate(dateFormat.parse(nonCarJfeeSchema.getStartDate()));
		noncarJFeePolicyVO.setEndDate(dateFormat.parse(nonCarJfeeSchema.getEndDate()));
		noncarJFeePolicyVO.setFirstPremiumEndDate(dateFormat.parse(nonCarJfeeSchema.getFirstPremiumEndDate()));
		noncarJFeePolicyVO.setLastPremiumEndDate(dateFormat.parse(nonCarJfeeSchema.getLastPremiumEndDate()));
		noncarJFeePolicyVO.setFirstTimePayPremium(FirstPayPremium);
		
		
		RuleService ruleService = null;
		// "1" selects the remote rule service, anything else the local one
		String ILOG_invoke_flag="0";
		if ("1".equals(ILOG_invoke_flag)){
			ruleService = RuleServiceFactory
					.getInstance("ins.framework.rule.ILogRuleRemoteServiceImpl");
		} else{
			ruleService = RuleServiceFactory
					.getInstance("ins.framework.rule.ILogRuleServiceImpl");
		}
		
		
		NoncarJFeeBusinessVO testVO = (NoncarJFeeBusinessVO) ruleService.executeRules("NonCarJFee", 
				noncarJFeeBusinessVO, "/NonCarJFeeRuleApp/NonCarJFeeRule");
		jfeeflag = testVO.isJFeeFlag();
		
		
		// For a business type other than "T", the second rule set is skipped even when the first
		// flag is true, so the array becomes {"true", "true", ""}.
		if (jfeeflag && "T".equals(nonCarJfeeSchema.getBusinessType())){
			NoncarJFeePolicyVO testV1 = (NoncarJFeePolicyVO) ruleService.executeRules("NonCarJFeeGeneratePolicy",
							noncarJFeePolicyVO, "/NonCarJFeeGeneratePolicyRuleApp/NonCarJFeeGeneratePolicyRule");
			passflag = testV1.isPassFlag();
			reason = testV1.getReason();
		}
		System.out.println("非见费出单的原因是---------------- "+testVO.getReason());
		System.out.println("jfeeflag is "+jfeeflag+" and passflag is "+passflag+" and reason---------------- "+reason);
		nonCar[0] = String.valueOf(jfeeflag);
		nonCar[1] = String.valueOf(passflag);
		nonCar[2] = reason;
		return nonCar;
	}

/**
 * 拆单原因转化
 */
public String ChangeSplit(String splitReanson)
 {
	// Codes "NA" and "01" to "05" each map to one fixed description; any other code, and null,
	// leave the empty string.
	String result="";
	if ("NA".equals(splitReanson)){
		result="非见费出单机构";
	}else if ("01".equals(splitReanson))
	{
		result="保费分期要求不符合";
	}else if ("02".equals(splitReanson))
	{
		result="最大允许期数不符合";
	}else if ("03".equals(splitReanson))
	{
		result="首期保费要求不符合";
	}else if ("04".equals(splitReanson))
	{
		result="首期保费缴费止期不符合";
	}else if ("05".equals(splitReanson))
	{
		result="末期保费缴费止期不符合";
	}
    return result;	
}

/**
 * Runs the non-car JFee rules against a proposal; true when both rule sets pass.
 */
public boolean checkProposal(BLProposal bLProposal) throws Exception
{
	boolean jfeeflag = true;
	boolean passflag = true;
	String reason = "";
	String[] nonCar = new String[3];

	NoncarJFeeBusinessVO noncarJFeeBusinessVO = new NoncarJFeeBusinessVO();
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
	// The first main row of the proposal replaces the freshly built schema, and all main fields
	// below come from that row.
	prpTmainSchema = bLProposal.getBLPrpTmain().getArr(0);
	double SumPremium = Double.parseDouble(prpTmainSchema.getSumPremium())*PubTools.getExchangeRate(prpTmainSchema.getCurrency(), "CNY", prpTmainSchema.getStartDate());
	System.out.println("SumPremium----------------- " +SumPremium );	
	PrpTplanSchema prpTplanSchemaF = bLProposal.getBLPrpTplan().getArr(0);
	// Index of the last plan row; with a single plan row, the first and last rows are the same
	// object, so both premium end dates match.
	int i = bLProposal.getBLPrpTplan().getSize() - 1;
	PrpTplanSchema prpTplanSchemaL = bLProposal.getBLPrpTplan().getArr(i);
	// The first plan row's fee gives the first-period premium, converted with the plan row's own
	// currency but the main row's start date.
	double FirstPayPremium = Double.parseDouble(prpTplanSchemaF.getPlanFee())*PubTools.getExchangeRate(prpTplanSchemaF.getCurrency(), "CNY", prpTmainSchema.getStartDate());
	String strBusinessNature=prpTmainSchema.getBusinessNature();
	// When the unite agent channel equals "020301", that value replaces business nature as the
	// bank insure channel sent to the rules.
	if( "020301".equals(prpTmainSchema.getUniteAgentChannel())){
		strBusinessNature=prpTmainSchema.getUniteAgentChannel();
	}
	boolean strSubstituteFlag=false;
	// An additional flag of "5" is the only value that sets the substitute flag; any other value,
	// or null, leaves it false.
	if( "5".equals(prpTmainSchema.getAdditionalFlag())){
		strSubstituteFlag=true;
	}
	noncarJFeeBusinessVO.setMakeCom(prpTmainSchema.getComCode());
	noncarJFeeBusinessVO.setBankDirectBusiness(prpTmainSchema.getAgentOperateFlag());
	noncarJFeeBusinessVO.setBankInsureChannel(strBusinessNature);
	noncarJFeeBusinessVO.setCoinsFlag(prpTmainSchema.getCoinsFlag());
	noncarJFeeBusinessVO.setPolicyType(prpTmainSchema.getBusinessKind());
	noncarJFeeBusinessVO.setSubstituteFlag(strSubstituteFlag);
	noncarJFeeBusinessVO.setPassFlag(true);
	noncarJFeeBusinessVO.setPayTimes(Integer.parseInt(prpTmainSchema.getPayTimes()));
	noncarJFeeBusinessVO.setSumPremium(SumPremium);
	noncarJFeeBusinessVO.setFirstPayPremium(FirstPayPremium);
	noncarJFeeBusinessVO.setRiskCode(prpTmainSchema.getRiskCode());
	noncarJFeeBusinessVO.setJFeeFlag(true);
	
	
	NoncarJFeePolicyVO noncarJFeePolicyVO = new NoncarJFeePolicyVO();
	// For a proposal, business type is fixed to "T", and change and pay premium are fixed to 0.0,
	// instead of coming from the proposal.
	noncarJFeePolicyVO.setBusinessType("T");
	noncarJFeePolicyVO.setChangePremium(0.0);
	noncarJFeePolicyVO.setMakeCom(prpTmainSchema.getComCode());
	noncarJFeePolicyVO.setPassFlag(true);
	noncarJFeePolicyVO.setPayPremium(0.0);
	noncarJFeePolicyVO.setPayTimes(Integer.parseInt(prpTmainSchema.getPayTimes()));
	noncarJFeePolicyVO.setSumPremium(SumPremium);
	noncarJFeePolicyVO.setStartDate(dateFormat.parse(prpTmainSchema.getStartDate()));
	noncarJFeePolicyVO.setEndDate(dateFormat.parse(prpTmainSchema.getEndDate()));
	// The first premium end date comes from the first plan row and the last from the final plan
	// row, so the plan rows need parsable yyyy-MM-dd plan dates.
	noncarJFeePolicyVO.setFirstPremiumEndDate(dateFormat.parse(prpTplanSchemaF.getPlanDate()));
	noncarJFeePolicyVO.setLastPremiumEndDate(dateFormat.parse(prpTplanSchemaL.getPlanDate()));
	noncarJFeePolicyVO.setFirstTimePayPremium(FirstPayPremium);
	
	
	RuleService ruleService = null;
	
	// "1" selects the remote rule service, anything else the local one
	String ILOG_invoke_flag="0";
	if ("1".equals(ILOG_invoke_flag)){
		ruleService = RuleServiceFactory
				.getInstance("ins.framework.rule.ILogRuleRemoteServiceImpl");
	} else{
		ruleService = RuleServiceFactory
				.getInstance("ins.framework.rule.ILogRuleServiceImpl");
	}
	
	
	NoncarJFeeBusinessVO testVO = (NoncarJFeeBusinessVO) ruleService.executeRules("NonCarJFee", 
			noncarJFeeBusinessVO, "/NonCarJFeeRuleApp/NonCarJFeeRule");
	jfeeflag = testVO.isJFeeFlag();
	
	
	// The second rule set runs only when the first flag is true; if it is false, passflag stays
	// true but the method still returns false.
	if (jfeeflag){
		NoncarJFeePolicyVO testV1 = (NoncarJFeePolicyVO) ruleService.executeRules("NonCarJFeeGeneratePolicy",
						noncarJFeePolicyVO, "/NonCarJFeeGeneratePolicyRuleApp/NonCarJFeeGeneratePolicyRule");
		passflag = testV1.isPassFlag();
		reason = testV1.getReason();
	}
	System.out.println("非见费出单的原因是---------------- "+testVO.getReason());
	System.out.println("jfeeflag is "+jfeeflag+" and passflag is "+passflag+" and reason---------------- "+reason);

	// True only when both rule sets returned true flags; the reason text is only logged, not
	// returned.
	if (jfeeflag && passflag) {
		return true;
	} else{
		return false;
	} 
}
/**
 * Runs the non-car JFee business rules against a policy; true when they pass.
 */
public boolean checkEndorse(BLPolicy blPolicy) throws Exception
{
	boolean jfeeflag = true;
	boolean passflag = true;
	String reason = "";
	String[] nonCar = new String[3];

	NoncarJFeeBusinessVO noncarJFeeBusinessVO = new NoncarJFeeBusinessVO();
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
	// The first main row of the policy supplies the premium, currency, dates, channel fields and
	// pay times used below.
	prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
	double SumPremium = Double.parseDouble(prpCmainSchema.getSumPremium())*PubTools.getExchangeRate(prpCmainSchema.getCurrency(), "CNY", prpCmainSchema.getStartDate());
	System.out.println("SumPremium----------------- " +SumPremium );	
	// The first plan row feeds the first-period premium; the row at size minus one is the last
	// plan row.
	PrpCplanSchema prpCplanSchemaF = blPolicy.getBLPrpCplan().getArr(0);
	int i = blPolicy.getBLPrpCplan().getSize() - 1;
	PrpCplanSchema prpCplanSchemaL = blPolicy.getBLPrpCplan().getArr(i);
	double PayPremium = 0;
	for(i = 1;i<blPolicy.getBLPrpCplan().getSize();i++)
	{
		PayPremium += Double.parseDouble(blPolicy.getBLPrpCplan().getArr(i).getPlanFee())
				- Double.parseDouble(blPolicy.getBLPrpCplan().getArr(i).getDelinquentFee());
	}
	// The first plan row's fee is converted with that row's currency at the main row's start date,
	// as in checkProposal.
	double FirstPayPremium = Double.parseDouble(prpCplanSchemaF.getPlanFee())*PubTools.getExchangeRate(prpCplanSchemaF.getCurrency(), "CNY", prpCmainSchema.getStartDate());
	String strBusinessNature=prpCmainSchema.getBusinessNature();
	// The same channel override as in checkProposal: "020301" replaces business nature as the bank
	// insure channel.
	if( "020301".equals(prpCmainSchema.getUniteAgentChannel())){
		strBusinessNature=prpCmainSchema.getUniteAgentChannel();
	}
	boolean strSubstituteFlag=false;
	// As in checkProposal, only an additional flag of "5" turns the substitute flag on.
	if( "5".equals(prpCmainSchema.getAdditionalFlag())){
		strSubstituteFlag=true;
	}
	noncarJFeeBusinessVO.setMakeCom(prpCmainSchema.getComCode());
	noncarJFeeBusinessVO.setBankDirectBusiness(prpCmainSchema.getAgentOperateFlag());
	noncarJFeeBusinessVO.setBankInsureChannel(strBusinessNature);
	noncarJFeeBusinessVO.setCoinsFlag(prpCmainSchema.getCoinsFlag());
	noncarJFeeBusinessVO.setPolicyType(prpCmainSchema.getBusinessKind());
	noncarJFeeBusinessVO.setSubstituteFlag(strSubstituteFlag);
	noncarJFeeBusinessVO.setPassFlag(true);
	noncarJFeeBusinessVO.setPayTimes(Integer.parseInt(prpCmainSchema.getPayTimes()));
	noncarJFeeBusinessVO.setSumPremium(SumPremium);
	noncarJFeeBusinessVO.setFirstPayPremium(FirstPayPremium);
	noncarJFeeBusinessVO.setRiskCode(prpCmainSchema.getRiskCode());
	noncarJFeeBusinessVO.setJFeeFlag(true);
	
	
	NoncarJFeePolicyVO noncarJFeePolicyVO = new NoncarJFeePolicyVO();
	noncarJFeePolicyVO.setBusinessType("T");
	noncarJFeePolicyVO.setChangePremium(0.0);
	noncarJFeePolicyVO.setMakeCom(prpCmainSchema.getComCode());
	noncarJFeePolicyVO.setPassFlag(true);
	noncarJFeePolicyVO.setPayPremium(PayPremium);
	noncarJFeePolicyVO.setPayTimes(Integer.parseInt(prpCmainSchema.getPayTimes()));
	noncarJFeePolicyVO.setSumPremium(SumPremium);
	noncarJFeePolicyVO.setStartDate(dateFormat.parse(prpCmainSchema.getStartDate()));
	noncarJFeePolicyVO.setEndDate(dateFormat.parse(prpCmainSchema.getEndDate()));
	noncarJFeePolicyVO.setFirstPremiumEndDate(dateFormat.parse(prpCplanSchemaL.getPlanDate()));
	noncarJFeePolicyVO.setLastPremiumEndDate(dateFormat.parse(prpCplanSchemaL.getPlanDate()));
	noncarJFeePolicyVO.setFirstTimePayPremium(FirstPayPremium);
	
	
	RuleService ruleService = null;
	
	// "1" selects the remote rule service, anything else the local one
	String ILOG_invoke_flag="0";
	if ("1".equals(ILOG_invoke_flag)){
		ruleService = RuleServiceFactory
				.getInstance("ins.framework.rule.ILogRuleRemoteServiceImpl");
	} else{
		ruleService = RuleServiceFactory
				.getInstance("ins.framework.rule.ILogRuleServiceImpl");
	}
	
	
	NoncarJFeeBusinessVO testVO = (NoncarJFeeBusinessVO) ruleService.executeRules("NonCarJFee", 
			noncarJFeeBusinessVO, "/NonCarJFeeRuleApp/NonCarJFeeRule");
	// Only the NonCarJFee rule set runs in this method, so passflag keeps its initial true and the
	// return value equals this flag.
	jfeeflag = testVO.isJFeeFlag();
	

	System.out.println("非见费出单的原因是---------------- "+testVO.getReason());
	System.out.println("jfeeflag is "+jfeeflag+" and passflag is "+passflag+" and reason---------------- "+reason);

	// With passflag still true, this returns true exactly when NonCarJFee returned a true flag.
	if (jfeeflag && passflag){
		return true;
	} else{
		return false;
	}
}
}
