/*
 * Translates local motor-insurance codes into a third-party platform's code sets. Five static
 * HashMaps are filled once by the static initializer when the class loads, and the public static
 * lookups only read them afterwards. Most lookups fall back to a default ("99", "9" or an empty
 * string) for a key the table lacks. The other methods derive a code without a table: from fixed
 * character positions in an OthNature string, from ranges of an adjustment coefficient, or from an
 * if-chain over license kinds. Most methods turn a runtime failure into a UserException carrying
 * -98, -2, the method name and the offending input.
 */
package com.sylarix.ciplatform.prpall.pubfun;

import com.sylarix.ciplatform.prpall.schema.custom.PrpParaListSchema;
import com.sylarix.utility.error.UserException;

import java.util.HashMap;

/**
 * <p>Description: 获取第三方平台编码类</p>
 */
public class TransCodeSinoCI {

    /** 储存险别代码对应表 做为自身变量 这样避免构造多个对象*/
    private static HashMap SinoCoverageCodeMap = null;

    /** 储存优惠系数标签对应表 做为自身变量 这样避免构造多个对象*/
    private static HashMap SinoProfitCodeMap = null;

    /** 储存证件类型码对应表 做为自身变量 这样避免构造多个对象*/
    private static HashMap SinoIdenTypeCodeMap = null;

    /** 储存车辆与被保险人关系码对应表 做为自身变量 这样避免构造多个对象*/
    private static HashMap SinoCarInsuredRelationCodeMap = null;

    /** 储存车辆所有人类别码对应表 做为自身变量 这样避免构造多个对象*/
    private static HashMap SinoCarOwnerTypeCodeMap = null;

    /** 初始化各代码对应表 */
    static {
        //初始化SinoCoverageCodeMap
        initSinoCoverageCodeMap();
        //初始化SinoProfitCodeMap
        initSinoProfitCodeMap();
        //初始化SinoIdenTypeCodeMap
        initSinoIdenTypeCodeMap();
        //初始化SinoCarInsuredRelationCodeMap
        initSinoCarInsuredRelationCodeMap();
        //初始化SinoCarOwnerTypeCodeMap
        initSinoCarOwnerTypeCodeMap();

    }

    /**
     * 初始化险别代码对象 将本地险别代码转换成平台险种代码
     */
    private static void initSinoCoverageCodeMap() {
        // Keys are local kind codes and values are platform coverage codes; matching is exact and
        // case sensitive, so "bz" is not found. Only getSinoCoverageCode reads this table, and it
        // returns null for any key not listed here.
        SinoCoverageCodeMap = new HashMap();

        SinoCoverageCodeMap.put("BZ", "100");
        SinoCoverageCodeMap.put("S", "360");
        SinoCoverageCodeMap.put("NX", "421");
        SinoCoverageCodeMap.put("NY", "422");
        SinoCoverageCodeMap.put("A", "200");
        SinoCoverageCodeMap.put("B", "600");
        SinoCoverageCodeMap.put("C", "385");
        SinoCoverageCodeMap.put("D2", "800");
        SinoCoverageCodeMap.put("D3", "701");
        SinoCoverageCodeMap.put("D4", "702");
        SinoCoverageCodeMap.put("F", "231");
        SinoCoverageCodeMap.put("G", "500");
        SinoCoverageCodeMap.put("G0", "412");
        SinoCoverageCodeMap.put("H", "802");
        SinoCoverageCodeMap.put("K10", "620");
        SinoCoverageCodeMap.put("K6", "410");
        SinoCoverageCodeMap.put("L", "210");
        SinoCoverageCodeMap.put("M", "900");
        SinoCoverageCodeMap.put("M2", "240");
        SinoCoverageCodeMap.put("P", "252");
        SinoCoverageCodeMap.put("R", "640");
        SinoCoverageCodeMap.put("T", "270");
        SinoCoverageCodeMap.put("U", "280");
        SinoCoverageCodeMap.put("V1", "630");
        SinoCoverageCodeMap.put("X", "260");
        SinoCoverageCodeMap.put("X3", "290");
        SinoCoverageCodeMap.put("X4", "710");
        SinoCoverageCodeMap.put("Z", "310");
    }

    /**
     * 初始化优惠系数代码对象 将优惠系数代码转换成平台标签名
     */
    private static void initSinoProfitCodeMap() {
        // Values here are element names rather than codes, so a caller can use the result as the
        // tag for the matching coefficient. Both getSinoProfitNode and the copy from
        // getSinoProfitCodeMap come from this one table, so a new entry shows up in both.
        SinoProfitCodeMap = new HashMap();

        SinoProfitCodeMap.put("C20", "ClaimAdjustValue"); //历年赔款次数优惠浮动
        SinoProfitCodeMap.put("C17", "PeccancyAdjustValue"); //交通违章浮动
        SinoProfitCodeMap.put("C08", "LoyaltyAdjustValue"); //客户忠诚度优惠浮动
        SinoProfitCodeMap.put("C29", "ClaimAmountValue"); //赔款金额汇总
        SinoProfitCodeMap.put("C28", "InsureInDoorValue"); //投保连续性优惠浮动
        SinoProfitCodeMap.put("C23", "KindAdjustValue"); //合同要求浮动系数
        SinoProfitCodeMap.put("C26", "SpecificRiskValue"); //特殊风险区域浮动
        SinoProfitCodeMap.put("C30", "IndependentValue"); //独立系数
    }

    /**
    * 初始化证件类型码代码对象 将本地证件类型代码转换成平台代码
    */
    private static void initSinoIdenTypeCodeMap() {
        // Most codes map one to one, but "99", "59" and "64" all collapse to "99", so a platform
        // value cannot be mapped back to a unique local code. Codes absent here also come out as
        // "99" through the default in getSinoIdenTypeNode.
        SinoIdenTypeCodeMap = new HashMap();
        SinoIdenTypeCodeMap.put("01", "01"); //身份证
        SinoIdenTypeCodeMap.put("02", "02"); //护照
        SinoIdenTypeCodeMap.put("03", "51"); //驾驶证
        SinoIdenTypeCodeMap.put("04", "04"); //军官证
        SinoIdenTypeCodeMap.put("05", "03"); //户口本
        SinoIdenTypeCodeMap.put("06", "43"); //学生证
        SinoIdenTypeCodeMap.put("61", "71"); //行驶证
        SinoIdenTypeCodeMap.put("62", "72"); //士兵证
        SinoIdenTypeCodeMap.put("63", "73"); //身份证(台湾)
        SinoIdenTypeCodeMap.put("99", "99"); //其他证件
        SinoIdenTypeCodeMap.put("59", "99"); //其他证件
        SinoIdenTypeCodeMap.put("64", "99"); //其他证件


    }

    /**
    * 初始化车辆与被保险人关系码代码对象 将本地车辆与被保险人关系代码转换成平台代码
    */
    private static void initSinoCarInsuredRelationCodeMap() {
        // Local "2" and "3" swap places on the platform side, while "1" stays the same. Any other
        // code becomes "9" in getSinoRelationCode.
        SinoCarInsuredRelationCodeMap = new HashMap();

        SinoCarInsuredRelationCodeMap.put("1", "1"); //为车辆所有人
        SinoCarInsuredRelationCodeMap.put("2", "3"); //为车辆使用人/管理人
        SinoCarInsuredRelationCodeMap.put("3", "2"); //为驾驶人员
    }

    /**
    * 初始化车辆所有人类别码代码对象 将本地车辆所有人类别代码转换成平台代码
    */
    private static void initSinoCarOwnerTypeCodeMap() {
        // This is an identity mapping for "1" to "3". Its practical effect is that
        // getSinoOwnerTypeCode turns every other value into "9".
        SinoCarOwnerTypeCodeMap = new HashMap();

        SinoCarOwnerTypeCodeMap.put("1", "1"); //为车辆实际所有人
        SinoCarOwnerTypeCodeMap.put("2", "2"); //为车辆共同所有人
        SinoCarOwnerTypeCodeMap.put("3", "3"); //为车辆代表所有人
    }



    /**
     * 获取平台险种性质代码，主险返回1，其余返回2
     * @param prpParaListSchema PrpParaListSchema
     * @return String 险种性质代码
     * @throws UserException 抛出异常
     */
    public static String getSinoCoverageClassCode(PrpParaListSchema prpParaListSchema) throws UserException {
        String strCoverageID = "";
        String rtnValue = "";
        // The schema must not be null; it is dereferenced before the try block, so a null schema
        // escapes as a NullPointerException instead of a UserException.
        String strKindCode = prpParaListSchema.getKindCode();
        // The pipe-separated list is searched with indexOf, so this is a substring test, not a
        // token test. For example, "D3" is found and gives "1", "D2" is not found and gives "2",
        // and "D" is found inside "D3" and gives "1". An empty kind code matches at index 0 and
        // also gives "1".
        String strHashTable = "A|B|G|D3|D4|";

        try {
            // A null kind code makes indexOf throw a NullPointerException, which the catch below
            // turns into a UserException.
            if (strHashTable.indexOf(strKindCode) != -1) {
                strCoverageID = "1";
            } else {
                strCoverageID = "2";
            }
            rtnValue = strCoverageID;
        } catch (Exception ex) {
            throw new UserException( -98, -2,
                                     "TransCodeSinoCI.getSinoCoverageClassCode()",
                                     "获取平台险种性质代码失败，本地险别代码：" +
                                     strKindCode);
        }

        return rtnValue;
    }


    /**
    * 获取险别代码
    * @param prpParaListSchema PrpParaListSchema
    * @return String 转换后险别代码
    * @throws UserException 抛出异常
    */
   public static String getSinoCoverageCode(PrpParaListSchema prpParaListSchema) throws UserException {
       String rtnValue = "";
       String strKindCode = prpParaListSchema.getKindCode();

       try {
           // There is no default here: a code not in the table, or a null code, returns null
           // rather than a placeholder. Callers must handle null.
           rtnValue = (String)SinoCoverageCodeMap.get(strKindCode);
       } catch (Exception ex) {
           throw new UserException( -98, -2,
                                    "TransCodeSinoCI.getSinoCoverageCode()",
                                    "获取平台险种代码失败，本地险别代码：" +
                                    strKindCode);
       }

       return rtnValue;
   }

   /**
    * 获取优惠系数对应的标签名
    * @param profitCode String
    * @return String
    * @throws UserException
    */
   public static String getSinoProfitNode(String profitCode) throws UserException {
       String rtnValue = "";


       try {
           // The containsKey guard makes an unknown or null profitCode return the empty string
           // instead of null.
           if (SinoProfitCodeMap.containsKey(profitCode)) {
               rtnValue = (String) SinoProfitCodeMap.get(profitCode);
           }
       } catch (Exception ex) {
           throw new UserException( -98, -2,
                                    "TransCodeSinoCI.getSinoProfitNode()",
                                    "获取平台优惠系数标签名失败，本地profitCode：" +
                                    profitCode);
       }

       return rtnValue;
   }

   /**
   * 获取证件类型码
   * @param IdentifyTypeCode String
   * @return String
   * @throws UserException
   */
  public static String getSinoIdenTypeNode(String IdentifyTypeCode) throws UserException {
      // "99" is the catch-all identity type. Any code not in the table, including null, is
      // returned as "99".
      String rtnValue = "99";

      try {
          if (SinoIdenTypeCodeMap.containsKey(IdentifyTypeCode)) {
              rtnValue = (String) SinoIdenTypeCodeMap.get(IdentifyTypeCode);
          }
      } catch (Exception ex) {
          throw new UserException( -98, -2,
                                   "TransCodeSinoCI.getSinoIdenTypeNode()",
                                   "获取平台证件类型代码失败，本地IdentifyType：" +
                                   IdentifyTypeCode);
      }

      return rtnValue;
  }

  /**
  * 获取车辆与被保险人关系码
  * @param carInsuredRelationCode String
  * @return String
  * @throws UserException
  */
 public static String getSinoRelationCode(String carInsuredRelationCode) throws UserException {
     // "9" is the fallback relation code for any value not in the three-entry table.
     String rtnValue = "9";

     try {
         if (SinoCarInsuredRelationCodeMap.containsKey(carInsuredRelationCode)) {
             rtnValue = (String) SinoCarInsuredRelationCodeMap.get(carInsuredRelationCode);
         }
     } catch (Exception ex) {
         throw new UserException( -98, -2,
                                  "TransCodeSinoCI.getSinoRelationCode()",
                                  "获取平台车辆与被保险人关系代码失败，本地carInsuredRelationCode：" +
                                  carInsuredRelationCode);
     }

     return rtnValue;
 }

 /**
 * 获取车辆所有人类别码
 * @param carOwnerTypeCode String
 * @return String
 * @throws UserException
 */
public static String getSinoOwnerTypeCode(String carOwnerTypeCode) throws UserException {
    // Unknown or null owner types fall back to "9". The error text below reuses a relation-code
    // message even though it reports an owner type.
    String rtnValue = "9";

    try {
        if (SinoCarOwnerTypeCodeMap.containsKey(carOwnerTypeCode)) {
            rtnValue = (String) SinoCarOwnerTypeCodeMap.get(carOwnerTypeCode);
        }
    } catch (Exception ex) {
        throw new UserException( -98, -2,
                                 "TransCodeSinoCI.getSinoOwnerTypeCode()",
                                 "获取平台车辆与被保险人关系代码失败，SinoCarOwnerTypeCodeMap：" +
                                 carOwnerTypeCode);
    }

    return rtnValue;
}
 /**
  * 获取优惠系数标签对应表的副本
  * @return HashMap
  * @throws Exception
  */
 public static HashMap getSinoProfitCodeMap() throws Exception {
     HashMap rtnMap = null;

     try {
         // clone makes a shallow copy, so a caller can add or remove entries without touching the
         // shared table. The String values themselves are immutable. This method rethrows the
         // original exception instead of wrapping it in a UserException.
         rtnMap = (HashMap)SinoProfitCodeMap.clone();
     } catch (Exception ex) {
         ex.printStackTrace();
         throw ex;
     }

     return rtnMap;
 }

 /**
  * 根据itemcar表中的OthNature字段获取是否提供牌照标志
  * @param strOtherNature String
  * @return String
  * @throws UserException
  */
 public static String getNoLicenseFlag(String strOtherNature) throws
         UserException {
     String strNoLicenseFlag = "";



     try {
         // The flag is the single character at index 9, the tenth position, with surrounding
         // blanks trimmed. A blank at that position therefore yields "". A null string or one
         // shorter than 10 characters throws, and the catch reports it as a UserException.
         strNoLicenseFlag = strOtherNature.substring(9, 10).trim();
     } catch (Exception ex) {
         throw new UserException( -98, -2,
                                  "TransCodeSinoCI.getNoLicenseFlag()",
                                  "ItemCar表OthNature字段值异常：'" +
                                  strOtherNature + "'");
     }

     return strNoLicenseFlag;
 }

 /**
  * 根据itemcar表中的OthNature字段获取外地车标志
  * @param strOtherNature String
  * @return String
  * @throws UserException
  */
 public static String getEcdemicVehicleFlag(String strOtherNature) throws
         UserException {
     String strEcdemicVehicleFlag = "";



     try {
         // The flag is the single character at index 8, the ninth position, trimmed. Strings
         // shorter than 9 characters, or null, end up as a UserException.
         strEcdemicVehicleFlag = strOtherNature.substring(8, 9).trim();
     } catch (Exception ex) {
         throw new UserException( -98, -2,
                                  "TransCodeSinoCI.getEcdemicVehicleFlag()",
                                  "ItemCar表OthNature字段值异常：'" +
                                  strOtherNature + "'");
     }

     return strEcdemicVehicleFlag;
 }

 /**
  * 获取历史赔付原因代码
  * @param dblClaimAdjustValue double
  * @return String
  * @throws UserException
  */
 public static String getClaimAdjustReason(double dblClaimAdjustValue) throws
         UserException {
     String strClaimAdjustReason = "";



     try {

         // The open ends are ranges, but the middle steps use exact double equality. For example,
         // -0.35 gives "B1", -0.2 gives "B2" and 0.3 gives "B7". A value between steps, such as
         // 0.15, or a computed value like 0.30000000000000004 - 0.2, matches nothing and returns
         // "". Callers should pass values that equal these literals exactly.
         if (dblClaimAdjustValue <= -0.3) {
             strClaimAdjustReason = "B1";
         } else if (dblClaimAdjustValue == -0.2) {
             strClaimAdjustReason = "B2";
         } else if (dblClaimAdjustValue == -0.1) {
             strClaimAdjustReason = "B3";
         } else if (dblClaimAdjustValue == 0) {
             strClaimAdjustReason = "B4";
         } else if (dblClaimAdjustValue == 0.1) {
             strClaimAdjustReason = "B5";
         } else if (dblClaimAdjustValue == 0.2) {
             strClaimAdjustReason = "B6";
         } else if (dblClaimAdjustValue >= 0.3) {
             strClaimAdjustReason = "B7";
         }

     } catch (Exception ex) {
         throw new UserException( -98, -2,
                                  "TransCodeSinoCI.getClaimAdjustReason()",
                                  "dblClaimAdjustValue字段值异常：'" +
                                  dblClaimAdjustValue + "'");
     }

     return strClaimAdjustReason;
 }

 /**
  * 获取历史赔付原因代码（XM代码集）
  * @param dblClaimAdjustValue double
  * @return String
  * @throws UserException
  */
 public static String getClaimAdjustReasonXM(double dblClaimAdjustValue) throws
 UserException {
String strClaimAdjustReason = "";



try {

    // This uses the same thresholds and exact-equality steps as getClaimAdjustReason but emits the
    // XM code set. For example, -0.5 gives "B13", 0 gives "B02" and 0.2 gives "B34". Unmatched
    // values return "".
    if (dblClaimAdjustValue <= -0.3) {
        strClaimAdjustReason = "B13";
    } else if (dblClaimAdjustValue == -0.2) {
        strClaimAdjustReason = "B12";
    } else if (dblClaimAdjustValue == -0.1) {
        strClaimAdjustReason = "B11";
    } else if (dblClaimAdjustValue == 0) {
        strClaimAdjustReason = "B02";
    } else if (dblClaimAdjustValue == 0.1) {
        strClaimAdjustReason = "B33";
    } else if (dblClaimAdjustValue == 0.2) {
        strClaimAdjustReason = "B34";
    } else if (dblClaimAdjustValue >= 0.3) {
        strClaimAdjustReason = "B35";
    }

} catch (Exception ex) {
    throw new UserException( -98, -2,
                             "TransCodeSinoCI.getClaimAdjustReason()",
                             "dblClaimAdjustValue字段值异常：'" +
                             dblClaimAdjustValue + "'");
}

return strClaimAdjustReason;
}

 /**
  * 获取客户忠诚度代码
  * @param dblLoyaltyAdjustValue double
  * @return String
  * @throws UserException
  */
 public static String getLoyaltyAdjustReason(double dblLoyaltyAdjustValue) throws
         UserException {
     String strLoyaltyAdjustReason = "";



     try {
         // Only two coefficients are recognised: 0 gives "D1" and -0.1 gives "D2". Anything else,
         // such as -0.05, returns the empty string.
         if (dblLoyaltyAdjustValue == 0) {
             strLoyaltyAdjustReason = "D1";
         } else if (dblLoyaltyAdjustValue == -0.1) {
             strLoyaltyAdjustReason = "D2";
         }
     } catch (Exception ex) {
         throw new UserException( -98, -2,
                                  "TransCodeSinoCI.getLoyaltyAdjustReason()",
                                  "dblLoyaltyAdjustValue字段值异常：'" +
                                  dblLoyaltyAdjustValue + "'");
     }

     return strLoyaltyAdjustReason;
 }
 
 /**
  * 将本地号牌种类代码转换成平台代码，未知代码返回99
  * @param licenseKindCode
  * @return String 平台号牌种类代码
  * @throws UserException
  */
 public static String getSinoLicenseKindCode(String
	      licenseKindCode)
	      throws UserException
	  {
	    // There is no try block, so licenseKindCode must be non-null; null throws a
	    // NullPointerException directly. The checks are independent ifs, but at most one can
	    // match, so their order does not change the result.
	    String rtnValue = "99";
	    // Codes "01" through "23" pass through unchanged. Any code not tested below, including an
	    // empty string, keeps the default "99".
	    if (licenseKindCode.equals("01")) {
	      rtnValue = "01";
	    }
	    if (licenseKindCode.equals("02")) {
	      rtnValue = "02";
	    }
	    if(licenseKindCode.equals("03")){
	    	rtnValue = "03";
	    }
	    if(licenseKindCode.equals("04")){
	    	rtnValue = "04";
	    }
	    if(licenseKindCode.equals("05")){
	    	rtnValue = "05";
	    }
	    if(licenseKindCode.equals("06")){
	    	rtnValue = "06";
	    }
	    if(licenseKindCode.equals("07")){
	    	rtnValue = "07";
	    }
	    if(licenseKindCode.equals("08")){
	    	rtnValue = "08";
	    }
	    if(licenseKindCode.equals("09")){
		    rtnValue = "09";
		}
	    if(licenseKindCode.equals("10")){
		    rtnValue = "10";
		}
	    if(licenseKindCode.equals("11")){
		    rtnValue = "11";
		}
	    if(licenseKindCode.equals("12")){
		    rtnValue = "12";
		}
	    if(licenseKindCode.equals("13")){
		    rtnValue = "13";
		}
	    if(licenseKindCode.equals("14")){
		    rtnValue = "14";
		}
	    if(licenseKindCode.equals("15")){
	    	rtnValue = "15";
	    }
	    if(licenseKindCode.equals("16")){
	    	rtnValue = "16";
	    }
	    if(licenseKindCode.equals("17")){
	    	rtnValue = "17";
	    }
	    if(licenseKindCode.equals("18")){
	    	rtnValue = "18";
	    }
	    if(licenseKindCode.equals("19")){
	    	rtnValue = "19";
	    }
	    if(licenseKindCode.equals("20")){
	    	rtnValue = "20";
	    }
	    if(licenseKindCode.equals("21")){
	    	rtnValue = "21";
	    }
	    if(licenseKindCode.equals("22")){
	    	rtnValue = "22";
	    }
	    if(licenseKindCode.equals("23")){
	    	rtnValue = "23";
	    }
	    // "24" and "25" have no platform counterpart of their own and become "99". "26" is
	    // renumbered to "24", and "27" shares "23" with local "23", so two local kinds produce the
	    // same platform code.
	    if(licenseKindCode.equals("24")){
	    	rtnValue = "99";
	    }
	    if(licenseKindCode.equals("25")){
	    	rtnValue = "99";
	    }
	    if(licenseKindCode.equals("26")){
	    	rtnValue = "24";
	    }
	    if(licenseKindCode.equals("27")){
	    	rtnValue = "23";
	    }
	    return rtnValue;
	  }

 public static void main(String[] args) {
 }

 }
