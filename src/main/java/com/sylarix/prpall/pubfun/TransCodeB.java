/*
 * Provides a second set of code translators whose vehicle-kind table differs from TransCodeA's.
 * For example, T3 maps to H0 here; TS, TG and TU fall in group Ⅱ; and TC falls in group Ⅲ.
 * convertCarKind is a pure lookup that throws UserException on unmapped codes. The
 * convertUseNature overloads and convertModl mutate the schema passed to them and return the
 * resulting value.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.utility.error.UserException;

import java.util.HashMap;

public class TransCodeB {
    /**
     * Unlike TransCodeA's table, this one also accepts G1–G4, M1, J0 and J3, each mapped to
     * itself.
     */
    private static HashMap hashCarKind = new HashMap(); //车辆种类对照表 键为外部车辆种类代码,值为核心要转换的值

    static

    {

        //科目车辆种类代码 对照表
        hashCarKind.put("A0", "A0");
        hashCarKind.put("H0", "H0");
        // Maps a truck code to H0, so rules keyed on H kinds treat T3 vehicles like H0 ones.
        hashCarKind.put("T3", "H0"); //"低速货车"

        hashCarKind.put("H1", "H1");
        hashCarKind.put("H2", "H2"); // 微型
        hashCarKind.put("H3", "H3"); // 小型
        hashCarKind.put("H4", "H4");
        hashCarKind.put("H5", "H5");
        hashCarKind.put("H6", "H6");
        hashCarKind.put("G0", "G0");

        hashCarKind.put("G1", "G1");
        hashCarKind.put("G2", "G2");
        hashCarKind.put("G3", "G3");
        hashCarKind.put("G4", "G4");


        hashCarKind.put("M0", "M0");
        hashCarKind.put("M1", "M1");

        hashCarKind.put("M2", "M2");
        hashCarKind.put("J0", "J0"); //特种车一
        hashCarKind.put("J1", "J1"); //特种车二
        hashCarKind.put("J2", "J2"); //特种车三
        hashCarKind.put("J3", "J3"); //特种车四


        // Group Ⅰ here has only TP, TQ and TR; TS moves to group Ⅱ.
        hashCarKind.put("TP", "T\u2160"); //6座以下货车
        hashCarKind.put("TQ", "T\u2160"); //6-15座货车
        hashCarKind.put("TR", "T\u2160");

        hashCarKind.put("T1", "T\u2161");
        hashCarKind.put("T2", "T\u2161");
        hashCarKind.put("T7", "T\u2161");
        hashCarKind.put("TV", "T\u2161");
        hashCarKind.put("TS", "T\u2161");
        hashCarKind.put("TE", "T\u2161");
        hashCarKind.put("TF", "T\u2161");
        hashCarKind.put("TD", "T\u2161");
        hashCarKind.put("TA", "T\u2161"); // 半挂车全部
        hashCarKind.put("TB", "T\u2161"); // 全挂车全部

        hashCarKind.put("TW", "T\u2161");
        hashCarKind.put("TU", "T\u2161");
        hashCarKind.put("TZ", "T\u2161");
        hashCarKind.put("TG", "T\u2161");
        hashCarKind.put("TH", "T\u2161");
        hashCarKind.put("TI", "T\u2161");
        hashCarKind.put("TJ", "T\u2161");
        hashCarKind.put("TK", "T\u2161");
        hashCarKind.put("TL", "T\u2161");
        hashCarKind.put("T4", "T\u2162");
        hashCarKind.put("T6", "T\u2162");
        hashCarKind.put("T8", "T\u2162");
        hashCarKind.put("T9", "T\u2162");
        hashCarKind.put("T5", "T\u2162");

        // TC, TM, TN and TO join group Ⅲ alongside T4–T9.
        hashCarKind.put("TC", "T\u2162");
        hashCarKind.put("TM", "T\u2162");
        hashCarKind.put("TN", "T\u2162");
        hashCarKind.put("TO", "T\u2162");

        // TT remains the only code mapped to group Ⅳ.
        hashCarKind.put("TT", "T\u2163");

}
    private static HashMap hashMotoUseNatureCode;

    public TransCodeB()
    {
    }

    /**
     * Exact-match lookup; an unknown or null code throws UserException naming the code.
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
     * Risks 0506, 0576 and 0586 adjust only UseNatureCodeBak. For insured nature "3", Bak 8D or 98
     * becomes 85 and any other Bak becomes 86. For nature "4", Bak becomes 83. The returned value
     * is UseNatureCode as it arrived, and an empty one throws. Example: nature "3" with Bak "8D"
     * sets 85 but returns the unchanged UseNatureCode.
     */
    public static String convertUseNature(String riskcode, PremPrpInsuredSchema premPrpInsuredSchema,
        PremPrpItemCarSchema premPrpItemCarSchema) throws UserException{
        String UseNatureCode = "";
         if(riskcode.equals("0506")||riskcode.equals("0576")||riskcode.equals("0586")){
             if(premPrpInsuredSchema.getInsuredNature().trim().equals("3")){
                     if(premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("8D")||premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("98"))
                         {premPrpItemCarSchema.setUseNatureCodeBak("85");}
                     else if(!premPrpItemCarSchema.getUseNatureCodeBak().trim().equals("98")){
                         premPrpItemCarSchema.setUseNatureCodeBak("86");
                     }
                } else if( premPrpInsuredSchema.getInsuredNature().trim().equals("4") ) {
                     premPrpItemCarSchema.setUseNatureCodeBak("83");
                 }
         }
        UseNatureCode =premPrpItemCarSchema.getUseNatureCode();
          if ((UseNatureCode == null) || (UseNatureCode.equals(""))) {
           throw new UserException(0xffffff9e, 0xfffffffe,
                                   "ExtraUtil.convertCarKind",
                                   "车辆使用性质转换错误" + UseNatureCode);
       }
       return UseNatureCode;

     }

    /**
     * For risks 0506, 0576 and 0586 with kind M0, M2, J1 or J2, the use code is forced to "0".
     * Every other case returns the existing code, throwing UserException if it is null or empty.
     */
    public static String convertUseNature(PremPrpItemCarSchema premPrpItemCarSchema)throws UserException{
                   String UseNatureCode = "";
                   String riskcode = premPrpItemCarSchema.getRiskCode();
                   if( riskcode.equals("0506") || riskcode.equals("0576") || riskcode.equals("0586") ){
                           if(premPrpItemCarSchema.getCarKindCode().equals("M0")
                 || premPrpItemCarSchema.getCarKindCode().equals("M2")
                 || premPrpItemCarSchema.getCarKindCode().equals("J1")
                 || premPrpItemCarSchema.getCarKindCode().equals("J2")){
               premPrpItemCarSchema.setUseNatureCode("0");
                           }
                   }

                   UseNatureCode = premPrpItemCarSchema.getUseNatureCode();
                     if ((UseNatureCode == null) || (UseNatureCode.equals(""))) {
                      throw new UserException(0xffffff9e, 0xfffffffe,
                                              "ExtraUtil.convertCarKind",
                                              "车辆使用性质转换错误" + UseNatureCode);
                  }
                  return UseNatureCode;
    }

  /**
   * Rewrites the model code only when it trims to "1": kind A gives "a", B gives "b", G gives "c",
   * and any other kind gives "d". The new value is stored back on the schema. Otherwise the model
   * is returned unchanged, possibly null. KindCode must be non-null in the "1" case because it is
   * trimmed.
   */
  public static String convertModl(PremPrpItemKindSchema premPrpItemKindSchema) throws UserException{
    String KindCode = premPrpItemKindSchema.getKindCode();
    String Model = premPrpItemKindSchema.getModel();
    if (Model != null && Model.trim().equals("1")){
      if(KindCode.trim().equals("A"))
        Model = "a";
      else if(KindCode.trim().equals("B"))
        Model = "b";
      else if(KindCode.trim().equals("G"))
        Model = "c";
      else
        Model = "d";
      premPrpItemKindSchema.setModel(Model);
    }

    return Model;
  }

}
