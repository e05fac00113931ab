/*
 * Works out the standard commission for one agreement and risk code. It reads two configuration
 * flags, picks a local or a remote rule service, and loads the matching agreement detail rows. For
 * each row it either runs the special-commission rule or takes the row's stored standard
 * commission.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.platform.dto.domain.PrpDagreementDetDto;
import com.sylarix.platform.ui.control.action.UIPrpDagreeDetailAction;
import com.sylarix.sysframework.reference.AppConfig;

import ins.framework.rule.RuleService;
import ins.framework.rule.RuleServiceFactory;

import java.util.Collection;
import java.util.Iterator;

public class GetAgreementStdFactorage {
/**
 * Returns 0.0 when no rows match. When several rows match, each one overwrites the result, so the
 * last row in the collection wins.
 */
public double StdFactorage(AgreementDetailXOM agreementDetailXOM) throws Exception{
	double intStdFactorage = 0.00D;
	UIPrpDagreeDetailAction uiPrpDagreeDetailAction = new UIPrpDagreeDetailAction();
	//收集PrpDagreementDetDto
	Collection collection = null;
	//专用手续费规则是否启用
	String ILOG_Flag = AppConfig.get("sysconst.ILOG_Flag");
	//是否调用远程规则
	String ILOG_invoke_flag = AppConfig.get("sysconst.ILOG_invoke_Flag");
	//规则引擎
	 RuleService ruleService  = null;
	// A flag of exactly "1" selects the remote rule service; any other value, including null,
	// selects the local one.
	if("1".equals(ILOG_invoke_flag)){
		ruleService = RuleServiceFactory.getInstance("ins.framework.rule.ILogRuleRemoteServiceImpl");
	}else{
		ruleService = RuleServiceFactory.getInstance("ins.framework.rule.ILogRuleServiceImpl");
	}
	//获取车险手续费详细信息
	String strDetWhere = "AgreementNo In (Select AgreementNo From PrpDagreement Where AgreementNo='"+escapeLiteral(agreementDetailXOM.getStrAgreementNo())+"') "
						+"And riskcode='" +escapeLiteral(agreementDetailXOM.getStrRiskCode())+"'";
	// Both agreement number and risk code are quote-escaped before being wrapped in single quotes,
	// so a quote inside them cannot end the SQL literal early.
	collection = uiPrpDagreeDetailAction.getPrpDagreementDetByConditions(strDetWhere);
	for(Iterator iterator = collection.iterator();iterator.hasNext();)
	{
		PrpDagreementDetDto prpDagreementDetDto = (PrpDagreementDetDto) iterator.next();
		//专用手续费规则内容
		agreementDetailXOM.setRuleName(prpDagreementDetDto.getSpeFactorageRule());
		//专用手续费规则
		if(!(null==prpDagreementDetDto.getSpeFactorageRule()
				||"".equals(prpDagreementDetDto.getSpeFactorageRule()))
				&&!"0".equals(ILOG_Flag))
		{
			// The rule runs only when the row names a non-empty special rule and the enable flag
			// is not "0", so a null flag still enables it. The row's rule name has already been
			// copied onto the input, so the rule call receives it.
			try {
				AgreementDetailXOM agreementDetailXOMtmp = 
					(AgreementDetailXOM)ruleService.executeRules("agreementDetail", 
							agreementDetailXOM, "/GetAgreementSpeFactorage4CarRuleApp/GetAgreementSpeFactorage4CarRule");
				// A rule result of exactly 0 falls back to the row's stored value. For example,
				// result 0 with a stored value of 12.5 gives 12.5, while result 8 gives 8.
				if(agreementDetailXOMtmp.getResult()==0){
					intStdFactorage = prpDagreementDetDto.getStdFactorage();
				}else{
					intStdFactorage = agreementDetailXOMtmp.getResult();
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any failure, including a null object returned by the rule, reaches the caller as
				// this fixed message.
				throw new Exception("获取特殊手续费规则出错，请联系承保管理员！");
			}
		}else
		{
			intStdFactorage = prpDagreementDetDto.getStdFactorage();
		}
	}
	return intStdFactorage;
  }  

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal; null stays null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
