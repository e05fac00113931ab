/*
 * Reads the rule value stored under the keys "prpall", "ECM_Flag" and 1 through the platform
 * config-rule facade, and returns an empty string when the lookup throws.
 */
package com.sylarix.report.utility;

import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;

public class GetNewECMUtil {
	
	/**
	 * 获得ECMFlag属性
	 * @return
	 */
	public String get() {
		
		//定义变量：ECM_Flag
		String ECM_Flag="";
		
		//定义对象
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade =
								  new BLUtiPlatConfigRuleFacade();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto =
								 new UtiPlatConfigRuleDto();
		
		try{
		utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade
								   .findByPrimaryKey("prpall", "ECM_Flag", 1);
		
			// A null DTO throws here and is caught, so the empty default is returned.
			ECM_Flag = utiPlatConfigRuleDto.getRule();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return ECM_Flag;
		
	}
}
