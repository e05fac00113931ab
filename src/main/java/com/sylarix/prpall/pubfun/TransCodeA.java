/*
 * Translates external vehicle-kind, motorcycle use-nature and coverage-kind codes into the core
 * system's codes. Three static lookup tables, filled once by static initializers when the class
 * loads, back the pure lookup converters, which throw UserException for any unmapped key. The two
 * convertUseNature overloads work differently: they rewrite fields on the passed
 * PremPrpItemCarSchema in place and then read UseNatureCode back, so callers get both the side
 * effect and the return value. Their kind-code branches compare against converted values such as
 * "TⅠ", so they only match schemas whose kind code is already in that converted form.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.utility.error.UserException;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TransCodeA {
    private static final Log logger = LogFactory.getLog(TransCodeA.class);
    private static HashMap hashCarKind = new HashMap(); //车辆种类对照表 键为外部车辆种类代码,值为核心要转换的值

    /**
     * Runs once at class load, so the table is complete before any convert method can read it.
     */
    static

    {

        //科目车辆种类代码 对照表
        hashCarKind.put("A0", "A0");
        hashCarKind.put("H0", "H0");
        hashCarKind.put("H1", "H1");
        hashCarKind.put("H2", "H2"); // 微型
        hashCarKind.put("H3", "H3"); // 小型
        hashCarKind.put("H4", "H4");
        hashCarKind.put("H5", "H5");
        hashCarKind.put("H6", "H6");
        hashCarKind.put("G0", "G0");

        hashCarKind.put("M0", "M0");
        hashCarKind.put("M2", "M2");
        hashCarKind.put("J1", "J1");
        hashCarKind.put("J2", "J2");

        // Group Ⅰ takes exactly the four codes TP, TQ, TR and TS.
        hashCarKind.put("TP", "T\u2160"); //6座以下货车
        hashCarKind.put("TQ", "T\u2160"); //6-15座货车
        hashCarKind.put("TR", "T\u2160");

        hashCarKind.put("TS", "T\u2160"); //半挂牵引15座以内

        // Group Ⅱ mixes ordinary truck codes with the trailer codes TA and TB.
        hashCarKind.put("T1", "T\u2161");
        hashCarKind.put("T2", "T\u2161");
        hashCarKind.put("T3", "T\u2161");
        hashCarKind.put("T7", "T\u2161");
        hashCarKind.put("TV", "T\u2161");
        hashCarKind.put("TA", "T\u2161"); // 半挂车全部
        hashCarKind.put("TB", "T\u2161"); // 全挂车全部
        hashCarKind.put("TC", "T\u2161");
        hashCarKind.put("TD", "T\u2161");
        hashCarKind.put("TE", "T\u2161");
        hashCarKind.put("TF", "T\u2161");

        // 这里需要看看所有TH 是不是都是轻型货车
        hashCarKind.put("TH", "T\u2161");

        // Group Ⅲ; note that TG and TU land here.
        hashCarKind.put("T4", "T\u2162");
        hashCarKind.put("T6", "T\u2162");
        hashCarKind.put("T8", "T\u2162");
        hashCarKind.put("T9", "T\u2162");
        hashCarKind.put("T5", "T\u2162");
        hashCarKind.put("TG","T\u2162");
        hashCarKind.put("TU", "T\u2162");

        // TT is the only code mapped to group Ⅳ.
        hashCarKind.put("TT", "T\u2163");

}

    /**
     * Many-to-one: 83, 84 and 85 become 85; every code from 86 to 93 becomes 86.
     */
    private static HashMap hashMotoUseNatureCode = new HashMap();
    /**
     * D1, D3 and D4 share one target, and so do NX and NY, so the reverse direction is not unique.
     */
    private static HashMap hashKindCode = new HashMap(); //险种代码对照表
    static
    {

        //摩托车使用性质 对照表
        hashMotoUseNatureCode.put("83", "85"); //商业
        hashMotoUseNatureCode.put("84", "85");
        hashMotoUseNatureCode.put("85", "85");

        hashMotoUseNatureCode.put("86", "86"); //非营业
        hashMotoUseNatureCode.put("87", "86");
        hashMotoUseNatureCode.put("88", "86");
        hashMotoUseNatureCode.put("89", "86");
        hashMotoUseNatureCode.put("90", "86");
        hashMotoUseNatureCode.put("91", "86");
        hashMotoUseNatureCode.put("92", "86");
        hashMotoUseNatureCode.put("93", "86");
        //险种代码 对照表
        hashKindCode.put("A", "A18H03Z01070319"); //车辆损失险
        hashKindCode.put("A1", "A18G01F11070319"); //玻璃单独破碎险
        hashKindCode.put("B", "A18H03Z07070319"); //车辆盗抢险
        hashKindCode.put("C6", "A18G01F24070319"); //可选免赔额特约条款 (玻璃）
        hashKindCode.put("C7", "A18G01F25070319"); //可选免赔额特约条款 （盗抢）
        hashKindCode.put("C8", "A18G01F17070319"); //车身油漆单独损坏险
        hashKindCode.put("D2", "A18G01F08070319"); //无过失责任险
        hashKindCode.put("D1", "A18H03Z03070319"); //全车盗抢险
        hashKindCode.put("D3", "A18H03Z03070319"); //全车盗抢险
        hashKindCode.put("D4", "A18H03Z03070319"); //全车盗抢险
        hashKindCode.put("F", "A18H03F02070319"); //自燃损失险
        hashKindCode.put("G", "A18H03Z04070319");
        hashKindCode.put("G3", "A18G01F07070319");
        hashKindCode.put("K10", "A18G01F18070319"); //租车人人车失踪证明
        hashKindCode.put("K16", "A18G01F06070319"); //租车人条款
        hashKindCode.put("K2", "A18G01F12070319"); //随车行李物品盗抢险
        hashKindCode.put("K4", "A18G01F14070319"); //交通事故精神损害抚慰金责任险
        hashKindCode.put("K6", "A18G01F10070319"); //车上货物责任险
        hashKindCode.put("K8", "A18G01F16070319"); //车载货物掉落责任险
        hashKindCode.put("L", "A18H03F04070319"); //火灾、爆炸、自燃损失险
        // Maps to the empty string, so convertKindCode returns "" for "M" instead of throwing,
        // because it only rejects a null lookup result.
        hashKindCode.put("M", "");
        hashKindCode.put("NX", "A18G01F19070319"); //划痕险
        hashKindCode.put("NY", "A18G01F19070319"); //划痕险
        hashKindCode.put("P", "A18G01F26070319"); //新增设备损失险
        hashKindCode.put("R", "A18G01F09070319"); //自燃损失险（自用.营业用车）
        hashKindCode.put("U", "A18G01F27070319"); //自燃损失险（自用.营业用车）
        hashKindCode.put("X", "A18G01F03070319"); //玻璃单独破碎险
        hashKindCode.put("X3", "A18G01F05070319"); //车辆停驶费用损失险
        hashKindCode.put("X4", "A18G01F21070319"); //车辆损失险停机损失险可选条

        hashKindCode.put("Z", "A18G01F01070319"); //机动车第三者责任保险
    }


    /**
     * Plain table lookup. A null result, whether from an unknown code or a null argument (the
     * table holds no null key), raises UserException carrying the unmapped code. Keys are matched
     * exactly, untrimmed and case-sensitive, so " TP" fails.
     */
    public static String convertCarKind(String iInsurerCarKind) throws UserException
    {
        String strCarKind = "";
        strCarKind = (String) hashCarKind.get(iInsurerCarKind);
        if (strCarKind == null)
        {
            throw new UserException(0xffffff9e, 0xfffffffe,
                                    "ExtraUtil.convertCarKind",
                                    "没有配置车辆种类:" + iInsurerCarKind);
        }
        return strCarKind;
    }

    /**
     * Example: "88" returns "86", while "94" is not in the table and throws UserException.
     */
    public static String convertMotoUseNature(String iInsurerCarUseNature) throws
            UserException
    {
        String strCarUseNature = "";
        strCarUseNature = (String) hashMotoUseNatureCode.get(iInsurerCarUseNature);
        if (strCarUseNature == null)
        {
            throw new UserException(0xffffff9e, 0xfffffffe,
                                    "ExtraUtil.convertCarKind",
                                    "没有配置摩托车使用性质:" + iInsurerCarUseNature);
        }
        return strCarUseNature;
    }

    //0505
     public static String convertUseNature(String riskcode, PremPrpInsuredSchema premPrpInsuredSchema,
        PremPrpItemCarSchema premPrpItemCarSchema) throws UserException{
         // Branches on riskcode, which must not be null since equals is called on it. It rewrites
         // UseNatureCode or UseNatureCodeBak on the car schema in place, then returns the
         // UseNatureCode left on the schema. It throws UserException if that value is null or
         // empty.
         String UseNatureCode = "";
         // The isDebugEnabled guards skip building the log strings when debug output is off.
         if (logger.isDebugEnabled()) {
					logger.debug("convertUseNature(String, PremPrpInsuredSchema, PremPrpItemCarSchema) - &&&&&&&&  InsuredFlag  &&&" + premPrpInsuredSchema.getInsuredFlag());
				}
         if (logger.isDebugEnabled()) {
					logger.debug("convertUseNature(String, PremPrpInsuredSchema, PremPrpItemCarSchema) - &&&&&&&&  InsuredNature  &&&" + premPrpInsuredSchema.getInsuredNature());
				}

         //0514摩托车短险 使用性质判断
         if(riskcode.equals("0514")){
           // Risk 0514: insured nature "3" forces 86 and "4" forces 87; any other nature leaves
           // the code unchanged.
           if(premPrpInsuredSchema.getInsuredNature().trim().equals("3")){
           premPrpItemCarSchema.setUseNatureCode("86");
        }else if(premPrpInsuredSchema.getInsuredNature().trim().equals("4")) {
            premPrpItemCarSchema.setUseNatureCode("87");
               }
         }
           else if(riskcode.equals("0515")){
               // Risk 0515: use codes 83, 84 and 85 collapse to 85, and any other becomes 86. The
               // exception is kind TⅣ with insured nature "4", which ends at 87. Example: 84 gives
               // 85; 90 on kind TⅡ gives 86.
               if((premPrpItemCarSchema.getUseNatureCode().equals("83"))||(premPrpItemCarSchema.getUseNatureCode().equals("84"))||(premPrpItemCarSchema.getUseNatureCode().equals("85")))
               {premPrpItemCarSchema.setUseNatureCode("85");
            }else{
               //非营业
               premPrpItemCarSchema.setUseNatureCode("86");
               if((premPrpItemCarSchema.getCarKindCode().equals("TⅣ"))&&(premPrpInsuredSchema.getInsuredNature().trim().equals("4")))
                   {premPrpItemCarSchema.setUseNatureCode("87");}
               }
                }
           else if(riskcode.equals("0516")){

                    // Risk 0516 applies the same 85/86 split as 0515, without the TⅣ exception.
                    if((premPrpItemCarSchema.getUseNatureCode().equals("83"))||(premPrpItemCarSchema.getUseNatureCode().equals("84"))||(premPrpItemCarSchema.getUseNatureCode().equals("85")))
               {premPrpItemCarSchema.setUseNatureCode("85");}
                    else{
            //非营业
            premPrpItemCarSchema.setUseNatureCode("86");
                        }
                }



         //0505 个人 家庭 非营业
         else if(riskcode.equals("0505")){
            //营业
                   if(premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("83") ||premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("84"))
                       premPrpItemCarSchema.setUseNatureCodeBak("83");//营业非营业->营业
               // Risk 0505 changes only UseNatureCodeBak, so the returned UseNatureCode is
               // whatever came in. First, Bak 83 or 84 becomes 83 whatever the insured nature is.
               // Then, Bak values 9A to 9D become 86 for insured nature "3" and 87 for "4".
               if(premPrpInsuredSchema.getInsuredNature().trim().equals("3")){
               if(premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9A")||premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9B")||premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9C")||premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9D"))
                   {premPrpItemCarSchema.setUseNatureCodeBak("86");}
            }else if(premPrpInsuredSchema.getInsuredNature().trim().equals("4")) {
                if(premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9A")||premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9B")||premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9C")||premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("9D"))
                   {premPrpItemCarSchema.setUseNatureCodeBak("87");}
               }
            }
       // This is a separate if rather than part of the else-if chain above, but none of these
       // three risk codes match that chain, so exactly one block acts on a given call.
       if(riskcode.equals("0506")||riskcode.equals("0576")||riskcode.equals("0586")){
         if(logger.isDebugEnabled()){
           logger.debug("convertUseNature(String, PremPrpInsuredSchema, PremPrpItemCarSchema) - TransCodeNew---yizhenou ");
         }
         // Truck groups, G0, M0, M2, J1 and J2 get use code "0". Kinds matching neither list, such
         // as A0, keep their incoming code.
         if(premPrpItemCarSchema.getCarKindCode().equals("TⅠ")
                 || premPrpItemCarSchema.getCarKindCode().equals("TⅡ")
                 || premPrpItemCarSchema.getCarKindCode().equals("TⅢ")
                 || premPrpItemCarSchema.getCarKindCode().equals("TⅣ")
                 || premPrpItemCarSchema.getCarKindCode().equals("G0")
                 || premPrpItemCarSchema.getCarKindCode().equals("M0")
                 || premPrpItemCarSchema.getCarKindCode().equals("M2")
                 || premPrpItemCarSchema.getCarKindCode().equals("J2")
                 || premPrpItemCarSchema.getCarKindCode().equals("J1"))
         {
             premPrpItemCarSchema.setUseNatureCode("0");
         }
             else if(premPrpItemCarSchema.getCarKindCode().equals("H0")
                     || premPrpItemCarSchema.getCarKindCode().equals("H1")
                     || premPrpItemCarSchema.getCarKindCode().equals("H2")
                     || premPrpItemCarSchema.getCarKindCode().equals("H3")
                     || premPrpItemCarSchema.getCarKindCode().equals("H4")
                     || premPrpItemCarSchema.getCarKindCode().equals("H5")
                     || premPrpItemCarSchema.getCarKindCode().equals("H6")){

                 // For H0–H6, codes 82–85 become 82 and anything else becomes 9D. Example: H3 with
                 // 85 gives 82; H3 with 86 gives 9D.
                 if(premPrpItemCarSchema.getUseNatureCode().trim().equals("83")
                    ||premPrpItemCarSchema.getUseNatureCode().trim().equals("84")
                     ||premPrpItemCarSchema.getUseNatureCode().trim().equals("85")
                         ||premPrpItemCarSchema.getUseNatureCode().trim().equals("82"))
                     premPrpItemCarSchema.setUseNatureCode("82");
                 else
                 premPrpItemCarSchema.setUseNatureCode("9D");
               }
       }

         UseNatureCode = premPrpItemCarSchema.getUseNatureCode();


         // Example: risk 0506, kind A0 and an empty incoming use code reach here unchanged and
         // throw.
         if ((UseNatureCode == null) || (UseNatureCode.equals(""))) {
          throw new UserException(0xffffff9e, 0xfffffffe,
                                  "ExtraUtil.convertCarKind",
                                  "车辆使用性质转换错误" + UseNatureCode);
      }
      return UseNatureCode;

}


 /**
  * Single-argument variant that takes the risk code from the schema itself. For 0505, 0506, 0576
  * and 0586 it differs from the overload above. H kinds map to 83 rather than 82, and the truck
  * groups and G0 are split by use instead of being set to "0". Example: risk 0506, kind TⅡ, use 84
  * gives 83; use 86 gives 9D.
  */
 public static String convertUseNature(PremPrpItemCarSchema premPrpItemCarSchema) throws UserException
  {
    String UseNatureCode = "";

    String riskcode = premPrpItemCarSchema.getRiskCode();
    //0505 0506 0576 0586
    if( riskcode.equals("0505") ||riskcode.equals("0506") || riskcode.equals("0576") || riskcode.equals("0586") ){
       if(premPrpItemCarSchema.getCarKindCode().equals("H0")
               || premPrpItemCarSchema.getCarKindCode().equals("H1")
               || premPrpItemCarSchema.getCarKindCode().equals("H2")
               || premPrpItemCarSchema.getCarKindCode().equals("H3")
               || premPrpItemCarSchema.getCarKindCode().equals("H4")
               || premPrpItemCarSchema.getCarKindCode().equals("H5")
               || premPrpItemCarSchema.getCarKindCode().equals("H6")
               || premPrpItemCarSchema.getCarKindCode().equals("G0")
               || premPrpItemCarSchema.getCarKindCode().equals("TⅠ")
               || premPrpItemCarSchema.getCarKindCode().equals("TⅡ")
               || premPrpItemCarSchema.getCarKindCode().equals("TⅢ")
               || premPrpItemCarSchema.getCarKindCode().equals("TⅣ")){
           	   if (logger.isDebugEnabled()) {
           	       logger.debug("convertUseNature(PremPrpItemCarSchema) - " + "*****UseNatureCode***"+premPrpItemCarSchema.getUseNatureCode());
           	   }
                 // Commercial codes 83–85 unify to 83; every other value, including an empty one,
                 // becomes 9D.
                 if(premPrpItemCarSchema.getUseNatureCode().trim().equals("83")
                    ||premPrpItemCarSchema.getUseNatureCode().trim().equals("84")
                     ||premPrpItemCarSchema.getUseNatureCode().trim().equals("85"))
                     premPrpItemCarSchema.setUseNatureCode("83");
                 else
                 premPrpItemCarSchema.setUseNatureCode("9D");

      }else if((premPrpItemCarSchema.getCarKindCode().equals("M0")
               || premPrpItemCarSchema.getCarKindCode().equals("M2")
               || premPrpItemCarSchema.getCarKindCode().equals("J2")
               || premPrpItemCarSchema.getCarKindCode().equals("J1"))){
        // M0, M2, J1 and J2 get "0". Kinds in neither list, or other risk codes, fall through with
        // their code untouched.
        premPrpItemCarSchema.setUseNatureCode("0");
      }
    }
    UseNatureCode = premPrpItemCarSchema.getUseNatureCode();

    if (logger.isDebugEnabled()) {
        logger.debug("convertUseNature(PremPrpItemCarSchema) - " + "*****UseNatureCode***"+UseNatureCode);
    }

    // Throws only if the code that falls through is null or empty, since both branches above
    // always set a non-empty value.
    if ((UseNatureCode == null) || (UseNatureCode.equals("")))
    {
         throw new UserException(0xffffff9e, 0xfffffffe,
                                 "ExtraUtil.convertCarKind",
                                 "车辆使用性质转换错误" + UseNatureCode);
     }
     return UseNatureCode;

}



  /**
   * Example: "A" returns its mapped code, "M" returns "" without an exception, and an unlisted
   * code such as "Q" throws UserException.
   */
  public static String convertKindCode(String iKindCode) throws UserException
  {
    String strKindCode = "";
      strKindCode = (String) hashKindCode.get(iKindCode);
      if (strKindCode == null)
      {
          throw new UserException(0xffffff9e, 0xfffffffe,
                                  "ExtraUtil.convertKindCode",
                                  "没有配置险种代码:" + iKindCode);
      }
      return strKindCode;
}



}
