/*
 * Decides whether a non-motor proposal is booked by running the "NonCarJFee" rule set.
 * checkProposal copies facts from the proposal's first main row and its plan rows into a
 * NoncarJFeeBusinessVO. It then runs the rules through RuleServiceFactory and stores the returned
 * booking flag, pass flag and reason in this object. Callers read those results through the
 * getters after calling checkProposal, and each call overwrites them.
 */
package com.sylarix.prpall.vo;

import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpTmainSchema;

import ins.framework.rule.RuleService;
import ins.framework.rule.RuleServiceFactory;

/**
 * 非车险记帐（包括单证录入和核保）规则
 */
public class NoncarJfee 
{
	
    /**
     * 是否记帐
     */
   private boolean jfeeflag;
	
    /**
     * 是否通过
     */
   private boolean passflag;
    /**
     * 不通过原因
     */
   private String reason;
   
   
   

public boolean isJfeeflag() {
	return jfeeflag;
}

public void setJfeeflag(boolean jfeeflag) {
	this.jfeeflag = jfeeflag;
}

public boolean isPassflag() {
	return passflag;
}

public void setPassflag(boolean passflag) {
	this.passflag = passflag;
}

public String getReason() {
	return reason;
}

public void setReason(String reason) {
	this.reason = reason;
}

/**
    *检查保单数据是否需要被记帐   
    *@param  bLProposal 保单数据
   */
    public void  checkProposal(BLProposal bLProposal) throws Exception{
    	
    	int i=0;
    	NoncarJFeeBusinessVO noncarJFeeBusinessVO = new  NoncarJFeeBusinessVO();
    	
    	RuleService rs = null;
		// Fixed to "0", so the local rule service below is the one chosen; "1" would select the
		// remote one.
		String ILOG_invoke_flag = "0";
		
        // With a null proposal the rules still run, on a VO whose fields all hold their defaults.
        if(bLProposal != null){
        	
            Double doubleFirstPayPremium = 0D;
            PrpTmainSchema prpTmainSchema = null;
            prpTmainSchema=bLProposal.getBLPrpTmain().getArr(0);
            // If several plan rows carry pay number "1", the last one wins.
            for(i=0;i<bLProposal.getBLPrpTplan().getSize();i++){
            	if(bLProposal.getBLPrpTplan().getArr(i).getPayNo().equals("1")){
            		// The plan fee string is scaled by the exchange rate from the proposal
            		// currency to CNY at the start date; a fee of "100" at rate 0.5 gives 50.0.
            		doubleFirstPayPremium=Double.parseDouble(bLProposal.getBLPrpTplan().getArr(i).getPlanFee())*PubTools.getExchangeRate(prpTmainSchema.getCurrency(), "CNY", prpTmainSchema.getStartDate());
            		
            	}
            	
            }
        	
            noncarJFeeBusinessVO.setMakeCom(prpTmainSchema.getMakeCom());
            //银保专用产品(销售渠道是银保direct的)记帐直接记帐
        	noncarJFeeBusinessVO.setBankDirectBusiness(prpTmainSchema.getJFeeFlag());
        	
        	//银保渠道（业务来源为银保间接的直接记帐）
        	noncarJFeeBusinessVO.setBankInsureChannel(prpTmainSchema.getBusinessNature());
        	
        	//共保代理业务承保记帐
        	noncarJFeeBusinessVO.setCoinsFlag(prpTmainSchema.getCoinsFlag());
        	
        	//有印刷号和单证类型时，作保单处理
        	if(prpTmainSchema.getPrintNo() != null && prpTmainSchema.getVisaCode() != null){
    			noncarJFeeBusinessVO.setPolicyType("1");
    		}  
    	
        	noncarJFeeBusinessVO.setMakeCom(prpTmainSchema.getMakeCom());
        	noncarJFeeBusinessVO.setPassFlag(true);
        	// payTimes must be a numeric string; otherwise parseInt throws NumberFormatException
        	// out of checkProposal.
        	noncarJFeeBusinessVO.setPayTimes(Integer.parseInt(prpTmainSchema.getPayTimes()));
        	noncarJFeeBusinessVO.setFirstPayPremium(doubleFirstPayPremium);
        	
        	
        }
        
        // The chosen service runs the rule set against the filled VO, and its result is cast back
        // to NoncarJFeeBusinessVO.
        if("1".equals(ILOG_invoke_flag)){
        	//远程规则
        	  rs = RuleServiceFactory.getInstance("ins.framework.rule.ILogRuleRemoteServiceImpl");
        }else{
            //本地规则
        	  rs = RuleServiceFactory.getInstance("ins.framework.rule.ILogRuleServiceImpl");
        }
		//执行规则
		NoncarJFeeBusinessVO testVO = (NoncarJFeeBusinessVO)rs.executeRules("NonCarJFee", noncarJFeeBusinessVO, "/NonCarJFeeRuleApp/NonCarJFeeRule");
		
		//获取规则执行结果
		this.jfeeflag = testVO.isJFeeFlag();
		// The results come from the object returned by executeRules, not from the VO passed in.
		this.passflag=testVO.isPassFlag();
		this.reason=testVO.getReason();
	
		
    }




	
}
