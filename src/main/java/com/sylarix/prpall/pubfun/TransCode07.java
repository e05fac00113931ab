/*
 * Translates incoming insurer codes into the codes used downstream for motor policies. Vehicle
 * kind, motorcycle use nature and coverage kind are looked up in fixed static tables. Vehicle use
 * nature is instead rewritten on the car schema by rules keyed on the risk code, the car kind and
 * the insured's nature. The tables are filled once by static initializers when the class loads and
 * are only read afterwards, so each public method is a static call with no state of its own. The
 * grouped car kind strings that convertCarKind produces are the same strings the use-nature rules
 * compare getCarKindCode against.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.utility.error.UserException;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TransCode07 {

    private static final Log logger = LogFactory.getLog(TransCode07.class);
    // 车辆种类
    private static HashMap hashCarKind = new HashMap();

    /**
     * Maps motorcycle use-nature codes 83 to 93 onto just two values; it is created and filled by
     * the second static block, which runs after the car kind block in textual order.
     */
    private static HashMap hashMotoUseNatureCode;

    /**
     * Coverage kind codes mapped to product codes; it is created and filled by the third static
     * block.
     */
    private static HashMap hashKindCode;

    static {

        // Most kinds map to themselves, so the table acts both as a whitelist and as a translator;
        // any key not put here makes convertCarKind throw.
        hashCarKind.put("A0", "A0");
        hashCarKind.put("H0", "H0");
        hashCarKind.put("H1", "H1");
        hashCarKind.put("H2", "H2");
        hashCarKind.put("H3", "H3");
        hashCarKind.put("H4", "H4");
        hashCarKind.put("H5", "H5");
        hashCarKind.put("H6", "H6");
        hashCarKind.put("G0", "G0");
        hashCarKind.put("M0", "M0");
        hashCarKind.put("M2", "M2");
        hashCarKind.put("J1", "J1");
        hashCarKind.put("J2", "J2");
        
        hashCarKind.put("TP", "T\u2160");
        hashCarKind.put("TQ", "T\u2160");
        hashCarKind.put("TR", "T\u2160");
        hashCarKind.put("TS", "T\u2160");

        hashCarKind.put("T1", "T\u2161");
        hashCarKind.put("T2", "T\u2161");
        hashCarKind.put("T3", "T\u2161");
        hashCarKind.put("T7", "T\u2161");
        hashCarKind.put("TV", "T\u2161");
        hashCarKind.put("TA", "T\u2161");
        hashCarKind.put("TB", "T\u2161");
        hashCarKind.put("TC", "T\u2161");
        hashCarKind.put("TD", "T\u2161");
        hashCarKind.put("TE", "T\u2161");
        hashCarKind.put("TF", "T\u2161");
        hashCarKind.put("TH", "T\u2161");

        hashCarKind.put("T4", "T\u2162");
        hashCarKind.put("T6", "T\u2162");
        hashCarKind.put("T8", "T\u2162");
        hashCarKind.put("T9", "T\u2162");

        hashCarKind.put("T5", "T\u2162");
        hashCarKind.put("TG", "T\u2162");
        hashCarKind.put("TU", "T\u2162");
        hashCarKind.put("TT", "T\u2163");

    }

    static {
        // Codes 83 to 85 collapse to 85 and codes 86 to 93 collapse to 86; for example 84 becomes
        // 85 and 90 becomes 86.
        hashMotoUseNatureCode = new HashMap();
        hashMotoUseNatureCode.put("83", "85");// 投资营运
        hashMotoUseNatureCode.put("84", "85");// 投资娱乐
        hashMotoUseNatureCode.put("85", "85");// 投资租赁
        hashMotoUseNatureCode.put("86", "86");// 自用
        hashMotoUseNatureCode.put("87", "86");
        hashMotoUseNatureCode.put("88", "86");
        hashMotoUseNatureCode.put("89", "86");
        hashMotoUseNatureCode.put("90", "86");
        hashMotoUseNatureCode.put("91", "86");
        hashMotoUseNatureCode.put("92", "86");
        hashMotoUseNatureCode.put("93", "86");
    }

    // 险种代码
    static {
        // Values are passed through unchanged, and several inputs share one value, such as D1, D3
        // and D4, or NX and NY.
        hashKindCode = new HashMap();
        hashKindCode.put("A", "A18H03Z01070319");// 车损险
        hashKindCode.put("A1", "A18G01F11070319"); // 指定专修厂特约条款
        hashKindCode.put("B", "A18H03Z07070319");// 盗抢险

        hashKindCode.put("C6", "A18G01F24070319");// 新增加玻璃单独破碎险特约飞机、轮船等附属设备特约条款
        hashKindCode.put("C7", "A18G01F25070319");// 新增加玻璃单独破碎险特约飞机、轮船等附属设备附加险特款
        hashKindCode.put("C8", "A18G01F17070319");// 玻璃单独破碎险(国产/进口)无设备损失险
     
        hashKindCode.put("D2", "A18G01F08070319");// 自燃损失险附加可selflossRate（免赔）
        hashKindCode.put("D1", "A18H03Z03070319");// 不计免赔
        hashKindCode.put("D3", "A18H03Z03070319");// 不计免赔
        hashKindCode.put("D4", "A18H03Z03070319");// 不计免赔
        hashKindCode.put("F", "A18H03F02070319");// 车上人员责任险（座位）

        hashKindCode.put("G", "A18H03Z04070319");// 不计免赔附送第三者责任
        hashKindCode.put("G3", "A18G01F07070319");// 无法找到第三方选择后一次性赔偿

        hashKindCode.put("K10", "A18G01F18070319");// 配置遗失选择后终止营业
        hashKindCode.put("K16", "A18G01F06070319");// 指定专修选择后特约商修
        hashKindCode.put("K2", "A18G01F12070319");// 配置升级选择后约定
        hashKindCode.put("K4", "A18G01F14070319");// 盗抢魔术轮要求选择后才承保

        hashKindCode.put("K6", "A18G01F10070319");// 车损拖车公里(按公里计算)
        hashKindCode.put("K8", "A18G01F16070319");// 基本险免责说明
        hashKindCode.put("L", "A18H03F04070319"); // 车载货物掉落责任险
        // M maps to an empty string, which convertKindCode returns as it is because that method
        // only throws on null.
        hashKindCode.put("M", "");// 偷电附加费
        
        hashKindCode.put("NX", "A18G01F19070319");// 发动机特别损失险(手动挡)
        hashKindCode.put("NY", "A18G01F19070319");// 发动机特别损失险(自动挡)
        hashKindCode.put("P", "A18G01F26070319");// 车身划痕险
        hashKindCode.put("R", "A18G01F09070319");// 自然损失险附加可selflossRate（免赔）
        
        hashKindCode.put("U", "A18G01F27070319");// 涉水特约
        hashKindCode.put("X", "A18G01F03070319");// 进口车特约条款
        hashKindCode.put("X3", "A18G01F05070319");// 最低投保金额特约
        hashKindCode.put("X4", "A18G01F21070319");// 新车特约

        hashKindCode.put("Z", "A18G01F01070319");// 外地车特约 

    }

    /**
     * 转换车辆种类,未配置时抛出异常
     * 
     * @param iInsurerCarKind
     * @return
     */
    public static String convertCarKind(String iInsurerCarKind)
            throws UserException {
        String strCarKind = "";
        // HashMap.get returns null for an unknown key, and also for a null argument because no
        // null key is stored, so both cases end in the exception below.
        strCarKind = (String) hashCarKind.get(iInsurerCarKind);
        if (strCarKind == null)
            throw new UserException(-98, -2, "ExtraUtil.convertCarKind", "没有配置车辆种类:"
                + iInsurerCarKind);
        return strCarKind;
    }

    /**
     *@function 转换摩托车使用性质
     */
    public static String convertMotoUseNature(String iInsurerCarUseNature)
            throws UserException {
        String strCarUseNature = "";
        // Follows the same lookup rule as convertCarKind: unknown or null input throws, and for
        // example 87 returns 86.
        strCarUseNature = (String) hashMotoUseNatureCode
                .get(iInsurerCarUseNature);
        if (strCarUseNature == null)
            throw new UserException(-98, -2, "ExtraUtil.convertCarKind",
                "没有配置摩托车使用性质:" + iInsurerCarUseNature);
        return strCarUseNature;
    }

    /**
     *@function 转换车辆使用性质
     */
    public static String convertUseNature(String riskcode,
            PremPrpInsuredSchema premPrpInsuredSchema,
            PremPrpItemCarSchema premPrpItemCarSchema) throws UserException {
        // The result is written back into premPrpItemCarSchema, so the caller's schema is changed
        // as well as returned. riskcode and the getters read by the matching branch must be
        // non-null, since equals and trim are called on them.
        String UseNatureCode = "";
        		
    	if (logger.isDebugEnabled()) {
			logger.debug("convertUseNature(String, PremPrpInsuredSchema, PremPrpItemCarSchema) - &&&&&&&&  InsuredFlag  &&&"+premPrpInsuredSchema.getInsuredFlag());
		}
    	
    	if (logger.isDebugEnabled()) {
			logger.debug("convertUseNature(String, PremPrpInsuredSchema, PremPrpItemCarSchema) - &&&&&&&&  InsuredNature  &&&"+premPrpInsuredSchema.getInsuredNature());
		}

        // For 0514 the use nature depends only on the insured's trimmed nature: 3 gives 86, 4
        // gives 87, and any other value leaves the current code as it is.
        if (riskcode.equals("0514") ) {
        	if(premPrpInsuredSchema.getInsuredNature().trim().equals("3"))
        	{
        		
        		premPrpItemCarSchema.setUseNatureCode("86");
        		
        	}else if (premPrpInsuredSchema.getInsuredNature().trim().equals("4"))
        	{
        		premPrpItemCarSchema.setUseNatureCode("87");
        		
        	}
        } 
        else if(riskcode.equals("0515"))
        {
        	
        	 // The code is compared here without trimming, so a padded value such as "84 " falls
        	 // to the else branch and becomes 86.
        	 if (premPrpItemCarSchema.getUseNatureCode().equals("83")
                     || premPrpItemCarSchema.getUseNatureCode().equals("84")
                     || premPrpItemCarSchema.getUseNatureCode().equals("85"))
             {
            	 premPrpItemCarSchema.setUseNatureCode("85");
            
            }else
			{
				premPrpItemCarSchema.setUseNatureCode("86");
				
				if(premPrpItemCarSchema.getCarKindCode().equals("T\u2163")&&premPrpInsuredSchema.getInsuredNature().trim().equals("4"))
				{
					
					premPrpItemCarSchema.setUseNatureCode("87");
					
				}
			}
        	 
        }else if(riskcode.equals("0516"))
        {
        	
        
           if
                  (
                   premPrpItemCarSchema.getUseNatureCode().equals("83")
                   || premPrpItemCarSchema.getUseNatureCode().equals("84")
                   || premPrpItemCarSchema.getUseNatureCode().equals("85"))
           {
            	 premPrpItemCarSchema.setUseNatureCode("85");
            
            }else
			{
				premPrpItemCarSchema.setUseNatureCode("86");
				
			}
        }
        else if(riskcode.equals("0505")){
        	
        	//如果是投资营运
        	if(premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("83")||premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("84"))
        	{
        		// For 0505 only UseNatureCodeBak is rewritten, so the value returned at the end is
        		// the UseNatureCode the schema already held; a backup code of 84 here becomes 83.
        		premPrpItemCarSchema.setUseNatureCodeBak("83");
        	}
        	// A backup code of 9A to 9D is replaced by 86 for insured nature 3 and by 87 for
        	// nature 4; all other backup codes are kept.
        	if(premPrpInsuredSchema.getInsuredNature().trim().equals("3"))
        	{
        		
        		if(premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9A")||premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9B")||premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9C")||premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9D"))
        		{
        			premPrpItemCarSchema.setUseNatureCodeBak("86");
        		}
        	
        	}else if (premPrpInsuredSchema.getInsuredNature().trim().equals("4"))
        	{
        		
        		if(premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9A")||premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9B")||premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9C")||premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9D"))
        		{
        		premPrpItemCarSchema.setUseNatureCodeBak("87");
        		}
        	}
        }
        
        // This check stands apart from the chain above, but the risk codes do not overlap, so at
        // most one of the two blocks changes the schema on a given call.
        if (riskcode.equals("0506") || riskcode.equals("0576") || riskcode.equals("0586") ) {
			
        	if (logger.isDebugEnabled()) {
        		logger.debug("convertUseNature(String, PremPrpInsuredSchema, PremPrpItemCarSchema) - TransCodeNew---zhangsan ");
    		}

			// Kinds in the T groups and G0, M0, M2, J1 and J2 all end as 0. Of the remaining kinds
			// only H0 to H6 are rewritten, and others such as A0 keep their code.
			if (    !premPrpItemCarSchema.getCarKindCode().equals("T\u2160")
					&& !premPrpItemCarSchema.getCarKindCode().equals("T\u2161")
					&& !premPrpItemCarSchema.getCarKindCode().equals("T\u2162")
	                && !premPrpItemCarSchema.getCarKindCode().equals("T\u2163")
					&& !premPrpItemCarSchema.getCarKindCode().equals("G0")//货车	
	             	&& !premPrpItemCarSchema.getCarKindCode().equals("M0")//三轮车
	            	&& !premPrpItemCarSchema.getCarKindCode().equals("M2")//三轮摩托车
	                && !premPrpItemCarSchema.getCarKindCode().equals("J2")//侧三轮摩托车
					&& !premPrpItemCarSchema.getCarKindCode().equals("J1"))	// 三轮摩托车
					{
					//异地车种分类
				if (premPrpItemCarSchema.getCarKindCode().equals("H0")
						|| premPrpItemCarSchema.getCarKindCode().equals("H1")
						|| premPrpItemCarSchema.getCarKindCode().equals("H2")
						|| premPrpItemCarSchema.getCarKindCode().equals("H3")
						|| premPrpItemCarSchema.getCarKindCode().equals("H4")
						|| premPrpItemCarSchema.getCarKindCode().equals("H5")
						|| premPrpItemCarSchema.getCarKindCode().equals("H6")) {
					// 82 is treated as already converted, so a second call gives the same result:
					// 84 becomes 82 and stays 82, while 86 becomes 9D and stays 9D.
					if (premPrpItemCarSchema.getUseNatureCode().trim().equals("83")
							|| premPrpItemCarSchema.getUseNatureCode().trim().equals("84")
							|| premPrpItemCarSchema.getUseNatureCode().trim().equals("85") 
							|| premPrpItemCarSchema.getUseNatureCode().trim().equals("82")) {
						premPrpItemCarSchema.setUseNatureCode("82");
					}else
					{
						premPrpItemCarSchema.setUseNatureCode("9D");
					}
				}
			} else {
				premPrpItemCarSchema.setUseNatureCode("0");
			}
         }
        UseNatureCode = premPrpItemCarSchema.getUseNatureCode();
        // A null or empty value here means no branch set a code and the schema held none, which is
        // reported as a conversion error.
        if (UseNatureCode == null || UseNatureCode.equals(""))
            throw new UserException(-98, -2, "ExtraUtil.convertCarKind",
                "车辆使用性质转换错误" + UseNatureCode);
        return UseNatureCode;
    }

    /**
     * 转换车辆使用性质
     * @param premPrpItemCarSchema
     */
    public static String convertUseNature(PremPrpItemCarSchema premPrpItemCarSchema) throws UserException {
        // Takes the risk code from the schema itself and rewrites its UseNatureCode in place.
        // Unlike the three-argument version it ignores the insured and treats 0505 the same as
        // 0506, 0576 and 0586.
        String UseNatureCode = "";
        String riskcode = premPrpItemCarSchema.getRiskCode();

        // H0 to H6, G0 and the T groups map 83 to 85 onto 83 rather than 82, and any other code
        // onto 9D; for example H2 with 85 gives 83.
        if (riskcode.equals("0505")||riskcode.equals("0506") || riskcode.equals("0576") || riskcode.equals("0586") ) {
			//非异地车种分类
            if (premPrpItemCarSchema.getCarKindCode().equals("H0")
                    || premPrpItemCarSchema.getCarKindCode().equals("H1")
                    || premPrpItemCarSchema.getCarKindCode().equals("H2")
                    || premPrpItemCarSchema.getCarKindCode().equals("H3")
                    || premPrpItemCarSchema.getCarKindCode().equals("H4")
                    || premPrpItemCarSchema.getCarKindCode().equals("H5")
                    || premPrpItemCarSchema.getCarKindCode().equals("H6")
                    || premPrpItemCarSchema.getCarKindCode().equals("G0") // 货车
                    || premPrpItemCarSchema.getCarKindCode().equals("T\u2160")
                    || premPrpItemCarSchema.getCarKindCode().equals("T\u2161")
                    || premPrpItemCarSchema.getCarKindCode().equals("T\u2162")
                    || premPrpItemCarSchema.getCarKindCode().equals("T\u2163"))
            {
                if (logger.isDebugEnabled()) {
					logger.debug("convertUseNature(PremPrpItemCarSchema) - *****UseNatureCode***"+premPrpItemCarSchema.getUseNatureCode());
				}
                if (premPrpItemCarSchema.getUseNatureCode().trim().equals("83")
                        || premPrpItemCarSchema.getUseNatureCode().trim().equals("84")
                        || premPrpItemCarSchema.getUseNatureCode().trim().equals("85") ) {
                    premPrpItemCarSchema.setUseNatureCode("83");
                }else
				{
					premPrpItemCarSchema.setUseNatureCode("9D");
				}
            } else if (premPrpItemCarSchema.getCarKindCode().equals("M0") || premPrpItemCarSchema.getCarKindCode().equals("M2")
                    || premPrpItemCarSchema.getCarKindCode().equals("J2")
                    || premPrpItemCarSchema.getCarKindCode().equals("J1")
                    ) {
                // M0, M2, J1 and J2 become 0, whereas kinds in neither list, such as A0, and all
                // other risk codes keep the stored value.
                premPrpItemCarSchema.setUseNatureCode("0");
            }
        }

        UseNatureCode = premPrpItemCarSchema.getUseNatureCode();
        if (logger.isDebugEnabled()) {
			logger.debug("convertUseNature(PremPrpItemCarSchema) - *****UseNatureCode***"+UseNatureCode);
		}
        // Uses the same null-or-empty guard as the other overload, so a schema with no use nature
        // fails here.
        if (UseNatureCode == null || UseNatureCode.equals("")) {
			throw new UserException(-98, -2, "ExtraUtil.convertCarKind",
			        "车辆使用性质转换错误" + UseNatureCode);
		}
        return UseNatureCode;

    }

    /**
     * @function 转换险种代码
     */
    public static String convertKindCode(String iKindCode)
            throws UserException {
        String strKindCode = "";
        // Unknown or null codes throw; A returns its mapped string, and M returns the empty string
        // without an error.
        strKindCode = (String) hashKindCode.get(iKindCode);
        if (strKindCode == null)
            throw new UserException(-98, -2, "ExtraUtil.convertKindCode",
                "没有配置险种代码:" + iKindCode);

        return strKindCode;
    }
}
