/*
 * Decides whether a menu task may be used for the logged-in company and risk codes.
 */
package com.sylarix.utility;

import com.sylarix.platform.dto.domain.PrpDriskConfigDto;
import com.sylarix.platform.ui.control.action.UIPrpDriskConfigAction;

public class MenuChecker{
	
	/**
	 * 此方法进行档次的checkCar校验获奖惩的校验
	 * @param currentMenuTaskCode
	 * @param loginUserCode
	 * @param loginComCode
	 * @param loginGradeCode
	 * @param loginRiskCode
	 * @return
	 * @throws Exception
	 */
	
	
	public boolean hasPermission(String currentMenuTaskCode,String loginUserCode,String loginComCode,String loginGradeCode,String loginRiskCode)throws Exception{
		
		// Starts as allowed, so any task code other than the three checked below returns true.
		boolean blnReturn = true; //初始化返回变量
		
		UtiPower utiPower = new UtiPower();
		
		new UIPrpDriskConfigAction();
		
		PrpDriskConfigDto prpDriskConfigDto = null;
		
		// The policy-grade setting menu defers to UtiPower.checkCarB for the risk and company
		// codes.
		if(currentMenuTaskCode.equals("prpall.proposal.fdsz")){  //如果此菜单urlcode为prpall.proposal.fdsz :保单档次设置
			
			blnReturn = utiPower.checkCarB(loginRiskCode,loginComCode);//校验档次是否需做
		}
		
        //在准单方面控制批改档次调整功能的校验
		if(currentMenuTaskCode.equals("prpall.endorse.commission")){
			
			prpDriskConfigDto = new PrpDriskConfigDto();
			prpDriskConfigDto = UIPrpDriskConfigAction.queryRiskConfig(loginComCode,loginRiskCode,"ALLOW_COMMISSION_ENDORSE");
			// The endorsement is allowed only when the risk config entry exists and its value is
			// exactly "1". A missing entry or any other value denies it. For example, "0" gives
			// false.
			if(prpDriskConfigDto==null||!prpDriskConfigDto.getConfigValue().equals("1"))
			{
				//档次批改可控制，不可使用档次批改"险种"
				blnReturn = false;
			}
			else{
				blnReturn = true;
			}
			
		}
        //在准单方面控制手续费调整功能的校验
		if(currentMenuTaskCode.equals("prpall.endorse.middlecost")){
			prpDriskConfigDto = new PrpDriskConfigDto();
			// Same rule as above, but it reads the middle-cost endorsement flag instead of the
			// commission flag.
			prpDriskConfigDto = UIPrpDriskConfigAction.queryRiskConfig(loginComCode,loginRiskCode,"ALLOW_MIDDLECOST_ENDORSE");
			if(prpDriskConfigDto==null||!prpDriskConfigDto.getConfigValue().equals("1"))
			{
				//档次批改可控制，不可使用档次批改"险种"
				blnReturn = false;
			}else{
				blnReturn = true;
			}
			
		}
		
		
		return blnReturn;
	}

}
