/*
 * Translates incoming codes into target code sets through fixed lookups: wholesale motor ("Pf")
 * codes, CI risk codes, vehicle category, use type and licence kind. Static initializers fill raw
 * HashMaps once when the class loads, and the convert methods only read them. A miss throws
 * UserException, except for sales channel and certificate type, which fall back to "99". The
 * risk-code helpers pair three business codes with three CI codes by string comparison, and the
 * two type lookups test the code as given, then convert it and test again. The encoders derive
 * categories from kind, tonnage, seats and use nature, returning an empty string when nothing
 * matches, and transGetCode reads a mapping row through BLPrpDcode.
 */
package com.sylarix.daaplatform.util;

import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utility.error.UserException;

import java.util.HashMap;

/**
 * Holds only static tables and static methods. Each table is keyed by the incoming code string,
 * and its value is the target code.
 */
public class TransCodeCISY
{
  //车辆种类编码对照
  private  static HashMap hashCarKind = new HashMap();
  //车辆使用性质编码对照
  private  static HashMap hashCarUseNatureCode ;
  //车辆使用性质编码与批发车险编码对应
  private  static HashMap hashCarUseNatureCodePf ;
  //车主类型编码与批发车险编码对应
  private static HashMap hashOwnerTypeCodePf;
  //未上牌车辆标志与批发车险编码对应
  private static HashMap hashNewVehicleFlagPf;
  //销售渠道与批发车险编码对应
  private static HashMap hashSalesChannelPf;
  //证件类型与批发车险编码对应
  private static HashMap hashCertiTypePf;
  //客户纳税类型与批发车险编码对应
  private static HashMap hashTaxRelifFlagPf;
  //险种代码与批发车险编码对应
  private static HashMap hashCoverageCodePf;


  static{
    // Most kinds map to themselves, but several inputs collapse onto one output: T3 becomes H0
    // here.
    hashCarKind.put("A0", "A0");
    hashCarKind.put("H0", "H0");
    hashCarKind.put("T3", "H0");
    hashCarKind.put("H1", "H1");
    hashCarKind.put("H2", "H2");
    hashCarKind.put("H3", "H3");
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
    hashCarKind.put("G1", "G1");
    hashCarKind.put("G2", "G2");
    hashCarKind.put("G3", "G3");
    hashCarKind.put("G4", "G4");
    hashCarKind.put("J0", "J0");
    hashCarKind.put("J1", "J1");
    hashCarKind.put("J2", "J2");
    hashCarKind.put("J3", "J3");
    // Because the left operand is a String, the char is appended as a character rather than added
    // as a number, so TP yields a two-character code: "T" followed by U+2160. All T kinds except
    // T3 are grouped into four such codes, U+2160 through U+2163.
    hashCarKind.put("TP", "T" + '\u2160');
    hashCarKind.put("TQ", "T" + '\u2160');
    hashCarKind.put("TR", "T" + '\u2160');
    hashCarKind.put("T1", "T" + '\u2161');
    hashCarKind.put("T2", "T" + '\u2161');
    hashCarKind.put("T7", "T" + '\u2161');
    hashCarKind.put("TV", "T" + '\u2161');
    hashCarKind.put("TS", "T" + '\u2161');
    hashCarKind.put("TE", "T" + '\u2161');
    hashCarKind.put("TF", "T" + '\u2161');
    hashCarKind.put("TD", "T" + '\u2161');
    hashCarKind.put("TA", "T" + '\u2161');
    hashCarKind.put("TB", "T" + '\u2161');

    hashCarKind.put("TW", "T" + '\u2161');
    hashCarKind.put("TU", "T" + '\u2161');
    hashCarKind.put("TZ", "T" + '\u2161');
    hashCarKind.put("TG", "T" + '\u2161');
    hashCarKind.put("TH", "T" + '\u2161');
    hashCarKind.put("TI", "T" + '\u2161');
    hashCarKind.put("TJ", "T" + '\u2161');
    hashCarKind.put("TK", "T" + '\u2161');
    hashCarKind.put("TL", "T" + '\u2161');
    hashCarKind.put("T4", "T" + '\u2162');
    hashCarKind.put("T6", "T" + '\u2162');
    hashCarKind.put("T8", "T" + '\u2162');
    hashCarKind.put("T9", "T" + '\u2162');
    hashCarKind.put("T5", "T" + '\u2162');
    hashCarKind.put("TC", "T" + '\u2162');
    hashCarKind.put("TM", "T" + '\u2162');
    hashCarKind.put("TN", "T" + '\u2162');
    hashCarKind.put("TO", "T" + '\u2162');
    hashCarKind.put("TT", "T" + '\u2163');

  }

  static{
    // This is an identity table: listed use natures come back unchanged, so it acts as a
    // whitelist, and any unlisted code makes convertCarUseNature throw.
    hashCarUseNatureCode  = new HashMap();
    hashCarUseNatureCode.put("8B", "8B");
    hashCarUseNatureCode.put("8C", "8C");
    hashCarUseNatureCode.put("8D", "8D");
    hashCarUseNatureCode.put("9A", "9A");
    hashCarUseNatureCode.put("9B", "9B");
    hashCarUseNatureCode.put("9C", "9C");
    hashCarUseNatureCode.put("9C", "9C");
    hashCarUseNatureCode.put("97", "97");
    hashCarUseNatureCode.put("98", "98");
    hashCarUseNatureCode.put("9E", "9E");
  }

static{
  hashNewVehicleFlagPf  = new HashMap();
  // The flag is inverted: "1" becomes "0" and "0" becomes "1". Any other value has no entry and
  // makes convertNewVehicleFlagPf throw.
  hashNewVehicleFlagPf.put("1", "0");
  hashNewVehicleFlagPf.put("0", "1");
}

static{
  hashSalesChannelPf  = new HashMap();
  // Several channels share a target: 0 and 7 both give 11, and 4 and 5 both give 54. Channel 9
  // maps to 99, the same value convertSalesChannelPf returns for unknown channels.
  hashSalesChannelPf.put("0", "11");
  hashSalesChannelPf.put("6", "14");
  hashSalesChannelPf.put("8", "13");
  hashSalesChannelPf.put("1", "51");
  hashSalesChannelPf.put("3", "52");
  hashSalesChannelPf.put("2", "53");
  hashSalesChannelPf.put("4", "54");
  hashSalesChannelPf.put("5", "54");
  hashSalesChannelPf.put("7", "11");
  hashSalesChannelPf.put("9", "99");
}

static{
  hashCertiTypePf  = new HashMap();
  // Many types keep their number but some are renumbered, for example 03 becomes 07 and 05 becomes
  // 03. The codes 59, 64 and 99 all give 99.
  hashCertiTypePf.put("01", "01");
  hashCertiTypePf.put("02", "02");
  hashCertiTypePf.put("03", "07");
  hashCertiTypePf.put("04", "04");
  hashCertiTypePf.put("05", "03");
  hashCertiTypePf.put("06", "43");
  hashCertiTypePf.put("59", "99");
  hashCertiTypePf.put("61", "71");
  hashCertiTypePf.put("62", "72");
  hashCertiTypePf.put("63", "73");
  hashCertiTypePf.put("99", "99");
  hashCertiTypePf.put("64", "99");

}

  static{
    hashTaxRelifFlagPf  = new HashMap();
    // Tax types 1 to 4 become single letters; anything else makes convertTaxRelifFlagPf throw.
    hashTaxRelifFlagPf.put("1", "T");
    hashTaxRelifFlagPf.put("2", "E");
    hashTaxRelifFlagPf.put("3", "C");
    hashTaxRelifFlagPf.put("4", "P");
}

  static{
    hashCoverageCodePf  = new HashMap();
    // Keys are one to three characters and the lookup is exact and case-sensitive, so "bz" or "BZ
    // " has no entry and throws in convertCoverageCode.
    hashCoverageCodePf.put("BZ", "100");
    hashCoverageCodePf.put("S", "360");
    hashCoverageCodePf.put("NX", "421");
    hashCoverageCodePf.put("NY", "422");
    hashCoverageCodePf.put("A", "200");
    hashCoverageCodePf.put("B", "600");
    hashCoverageCodePf.put("C", "385");
    hashCoverageCodePf.put("D2", "800");
    hashCoverageCodePf.put("D3", "701");
    hashCoverageCodePf.put("D4", "702");
    hashCoverageCodePf.put("F", "231");
    hashCoverageCodePf.put("G", "500");
    hashCoverageCodePf.put("G0", "412");
    hashCoverageCodePf.put("H", "802");
    hashCoverageCodePf.put("K10", "620");
    hashCoverageCodePf.put("K6", "410");
    hashCoverageCodePf.put("L", "210");
    hashCoverageCodePf.put("M", "900");
    hashCoverageCodePf.put("M2", "240");
    hashCoverageCodePf.put("P", "252");
    hashCoverageCodePf.put("R", "640");
    hashCoverageCodePf.put("T", "270");
    hashCoverageCodePf.put("U", "280");
    hashCoverageCodePf.put("V1", "630");
    hashCoverageCodePf.put("X", "260");
    hashCoverageCodePf.put("X3", "290");
    hashCoverageCodePf.put("X4", "710");
    hashCoverageCodePf.put("Z", "310");
}

  /**
   * DESC:将险种编码转化批发车险中的数据
   * @param  kindCode : 险种编码
   * @return 险种代码
   * @throws UserException
   */
  public static String convertCoverageCode(String kindCode) throws UserException {
    String strCarKind = "";
    // HashMap.get returns null for an absent key, including a null kindCode, and that null becomes
    // the UserException below. For example, "K6" returns "410".
    strCarKind = (String) hashCoverageCodePf.get(kindCode);
    if (strCarKind == null) {
      throw new
          UserException(-98, -2, "ExtraUtil.convertCoverageCode",
                        "没有配置险种代码:" + kindCode);
    }
    return strCarKind;
  }

  /**
   * DESC:将车辆种类编码转化为对照数据
   * @param  iInsurerCarKind : 车辆种类编码
   * @return 车辆种类代码
   * @throws UserException
   */
  public static String convertCarKind(String iInsurerCarKind) throws UserException {
    String strCarKind = "";
    // The lookup may change the code, not just validate it: "T3" returns "H0" and "TQ" returns the
    // grouped T code. An unknown or null kind throws.
    strCarKind = (String) hashCarKind.get(iInsurerCarKind);
    if (strCarKind == null) {
      throw new
          UserException(-98, -2, "ExtraUtil.convertCarKind",
                        "没有配置车辆种类:" + iInsurerCarKind);
    }
    return strCarKind;
  }

  /**
   * DESC:将车辆使用性质编码转化为对照数据
   * @param  iInsurerCarUseNature : 车辆使用性质编码
   * @return 车辆使用性质代码
   * @throws UserException
   */
  public static String convertCarUseNature(String iInsurerCarUseNature) throws UserException {
    String strCarUseNature = "";
    // The value returned equals the key, so a successful call returns its input, and an unlisted
    // or null code throws.
    strCarUseNature = (String) hashCarUseNatureCode.get(iInsurerCarUseNature);
    if (strCarUseNature == null) {
      throw new
          UserException(-98, -2, "ExtraUtil.convertCarKind",
                        "没有配置车辆使用性质:" + iInsurerCarUseNature);
    }
    return strCarUseNature;
  }

  public static String convertNewVehicleFlagPf(String iNewVehicleFlag) throws UserException {
    String strNewVehicleFlag = "";
    // Only the exact strings "0" and "1" succeed, with their values swapped. Null, blanks or "Y"
    // throw.
    strNewVehicleFlag = (String) hashNewVehicleFlagPf.get(iNewVehicleFlag);
    if (strNewVehicleFlag == null) {
      throw new
          UserException(-98, -2, "ExtraUtil.convertNewVehicleFlagPf",
                        "没有配置未上牌车辆标志:" + iNewVehicleFlag);
    }
    return strNewVehicleFlag;
  }

  public static String convertSalesChannelPf(String iSalesChannelPf) throws UserException {
    String strSalesChannelPf = "";
    strSalesChannelPf = (String) hashSalesChannelPf.get(iSalesChannelPf);
    // Unknown channels, including null, are not an error here: they fall back to "99". Despite the
    // throws clause, no UserException is raised.
    if (strSalesChannelPf == null) {
    	strSalesChannelPf = "99";
    }
    return strSalesChannelPf;
  }

  public static String convertCertiTypePf(String iCertiTypePf) throws UserException {
	    String strCertiTypePf = "";
	    strCertiTypePf = (String) hashCertiTypePf.get(iCertiTypePf);
	    // As with sales channel, an unmapped or null type quietly becomes "99" instead of
	    // throwing.
	    if (strCertiTypePf == null) {
		strCertiTypePf = "99";
	    }
	    return strCertiTypePf;
  }

  public static String convertTaxRelifFlagPf(String iTaxRelifFlagPf) throws UserException {
	    String strTaxRelifFlagPf = "";
	    strTaxRelifFlagPf = (String) hashTaxRelifFlagPf.get(iTaxRelifFlagPf);
	    // Unlike the two methods above, a missing tax type is an error and raises UserException.
	    if (strTaxRelifFlagPf == null) {
	      throw new
	          UserException(-98, -2, "ExtraUtil.convertNewVehicleFlagPf",
	                        "没有配置纳税类型代码:" + iTaxRelifFlagPf);
	    }
	    return strTaxRelifFlagPf;
}


  /**
  * DESC:将业务系统的险种代码转换为中保信险种代码
  * @param  riskCodeBusiness : 险种代码
  * @return 中保信险种代码
  * @throws UserException
  */
  public static String convertToRiskCodeCI(String riskCodeBusiness) throws UserException {
        String strRiskCodeCI = "";
        // String literals sit on the left of equals, so a null code skips every branch and comes
        // back as null. Only the three business codes change; any other value passes through
        // unchanged. For example, 0576 gives 0577, and 0507, already a CI code, stays 0507.
        if("0506".equals(riskCodeBusiness)){
           strRiskCodeCI = "0507";
        }
        else if("0576".equals(riskCodeBusiness)){
           strRiskCodeCI = "0577";
        }
        else if("0586".equals(riskCodeBusiness)){
           strRiskCodeCI = "0587";
        }
        else {
           strRiskCodeCI = riskCodeBusiness;
        }

        return strRiskCodeCI;
  }


   /**
  * DESC:将中保信险种代码转换为系统险种类型（RISKCODE_DAZ，RISKCODE_DAY，RISKCODE_DAU）
  * @param  riskCodeCI : 中保信险种代码
  * @return 系统险种类型（RISKCODE_DAZ，RISKCODE_DAY，RISKCODE_DAU）
  * @throws UserException
  */
  public static String getRiskCodeCIType(String riskCodeCI) throws UserException {
     String strRiskCodeCIType = "";
     // This is a two-pass lookup. A CI code matches directly; a business code reaches the else
     // branch, is converted with convertToRiskCodeCI and is tested again, e.g. 0586 becomes 0587
     // and then RISKCODE_DAU. An unknown or null code fails both passes and yields "".
     if("0507".equals(riskCodeCI)){
           strRiskCodeCIType = "RISKCODE_DAZ";
        }else  if("0577".equals(riskCodeCI)){
           strRiskCodeCIType = "RISKCODE_DAY";
        }
        else if("0587".equals(riskCodeCI)){
           strRiskCodeCIType = "RISKCODE_DAU";
        }
        else {
           // Reassigning the parameter only changes the local copy; the caller's string is
           // untouched.
           riskCodeCI = TransCodeCISY.convertToRiskCodeCI(riskCodeCI);//将业务系统的险种代码转换为中保信的险种代码
           if("0507".equals(riskCodeCI)){
              strRiskCodeCIType = "RISKCODE_DAZ";
           }else  if("0577".equals(riskCodeCI)){
              strRiskCodeCIType = "RISKCODE_DAY";
           }
           else if("0587".equals(riskCodeCI)){
              strRiskCodeCIType = "RISKCODE_DAU";
           }
        }

        return strRiskCodeCIType;
  }



   /**
  * DESC:将中保信险种代码转换为业务系统险种代码
  * @param  strRiskCodeCI : 中保信险种代码
  * @return 业务系统险种代码
  * @throws UserException
  */
  public static String convertToRiskCodeBusi(String strRiskCodeCI) throws UserException {
     String riskCodeBusiness = "";
     // This is the inverse of convertToRiskCodeCI, so converting one of the three pairs there and
     // back returns the starting code, e.g. 0587 gives 0586 and 0586 gives 0587. Unknown codes,
     // and null, pass through unchanged.
     if("0507".equals(strRiskCodeCI)){
           riskCodeBusiness = "0506";
        }else  if("0577".equals(strRiskCodeCI)){
           riskCodeBusiness = "0576";
        }
        else if("0587".equals(strRiskCodeCI)){
           riskCodeBusiness = "0586";
        }
        else {
           riskCodeBusiness = strRiskCodeCI;
        }

        return riskCodeBusiness;
  }


   /**
  * DESC:将业务系统险种代码转换为系统险种类型（RISKCODE_DAA，RISKCODE_DAT，RISKCODE_DAX）
  * @param  riskCodeBusi : 业务系统险种代码
  * @return 系统险种类型（RISKCODE_DAA，RISKCODE_DAT，RISKCODE_DAX）
  * @throws UserException
  */
  public static String getRiskCodeBusiType(String riskCodeBusi) throws UserException {
     String strRiskCodeBusiType = "";
     // This mirrors getRiskCodeCIType with business codes. A CI code such as 0577 is first turned
     // into 0576 and so yields RISKCODE_DAT, and anything else yields "".
     if("0506".equals(riskCodeBusi)){
           strRiskCodeBusiType = "RISKCODE_DAA";
        }else  if("0576".equals(riskCodeBusi)){
           strRiskCodeBusiType = "RISKCODE_DAT";
        }
        else if("0586".equals(riskCodeBusi)){
           strRiskCodeBusiType = "RISKCODE_DAX";
        }
        else {
           riskCodeBusi = TransCodeCISY.convertToRiskCodeBusi(riskCodeBusi);//将中保信险种代码转换为业务系统险种代码
           if("0506".equals(riskCodeBusi)){
              strRiskCodeBusiType = "RISKCODE_DAA";
           }else  if("0576".equals(riskCodeBusi)){
              strRiskCodeBusiType = "RISKCODE_DAT";
           }
           else if("0586".equals(riskCodeBusi)){
              strRiskCodeBusiType = "RISKCODE_DAX";
           }
        }

        return strRiskCodeBusiType;
  }






  /*****************
   * DESC:车辆类型代码编码
   * @param  StrCarKindCode：车辆种类代码
   *        StrToncount：车辆吨位
   *        StrSeatcount:车辆座位
   * @return 车辆类型代码，无对应时为空串
   */
  public static String encoderVehicleCategory07(String StrCarKindCode,String StrToncount,String StrSeatcount) throws
      Exception {
    String strVehicleCategory = "";
    // The kind is dereferenced with no null check, so a null kind raises NullPointerException on
    // the first equals. Only A0 reads the seat count, and only H0, H2 to H6 and G0 read the
    // tonnage.
    String strCarKindCode = StrCarKindCode;
    double exhaustScale = 0.0;
    double toncount = 0.0;
    int seatcount = 0;

    // Each count is parsed only in the branch that uses it, so a null or non-numeric seat or ton
    // string throws only for kinds that need it.
    if (strCarKindCode.equals("A0")) {
      seatcount = new Integer(StrSeatcount).intValue();
      // Seat bands are half-open: 0 to 5 give 11, 6 to 9 give 12, 10 to 19 give 13, 20 to 35 give
      // 14, and 36 or more give 15. A negative count matches no band and leaves the result empty.
      if(seatcount>=0&&seatcount<6){
        strVehicleCategory = "11";
      }else if(seatcount>=6&&seatcount<10){
        strVehicleCategory = "12";
      }else if(seatcount>=10&&seatcount<20){
        strVehicleCategory = "13";
      }else if(seatcount>=20&&seatcount<36){
        strVehicleCategory = "14";
      }else if(seatcount>=36){
        strVehicleCategory = "15";
      }

      if( strCarKindCode.trim().equals("85")    && seatcount>=10)      strVehicleCategory = "12";
      if( (strCarKindCode.trim().equals("83") ||strCarKindCode.trim().equals("84")  ) && seatcount>=20)  strVehicleCategory = "13";
      if( (strCarKindCode.trim().equals("9B") ||strCarKindCode.trim().equals("9C")) && seatcount>=0&& seatcount<6)   strVehicleCategory = "12";
     }
     else if (strCarKindCode.equals("H0")||strCarKindCode.equals("H2")||strCarKindCode.equals("H3")||strCarKindCode.equals("H4")||strCarKindCode.equals("H5")||strCarKindCode.equals("H6")){
      // Double.parseDouble accepts decimals and surrounding blanks, so " 4999.5" is read as
      // 4999.5, but null or empty text throws.
      toncount = Double.parseDouble(StrToncount);

      // Tonnage bands break at 2000, 5000 and 10000, and each lower bound is inclusive: 3500 gives
      // 22 and 5000 gives 23. A negative value leaves the result empty.
      if(toncount>=0&&toncount<2000){
        strVehicleCategory = "21";
      }else if(toncount>=2000&&toncount<5000){
        strVehicleCategory = "22";
      }else if(toncount>=5000&&toncount<10000){
        strVehicleCategory = "23";
      }else if(toncount>=10000){
        strVehicleCategory = "24";
      }
    }
    else if (strCarKindCode.equals("H1")) {
      // H1 and SL get fixed codes with no parsing, so their count arguments may be null or
      // non-numeric.
      strVehicleCategory = "93";
    }
    else if (strCarKindCode.equals("SL")) {
      strVehicleCategory = "94";
    }
    else if (strCarKindCode.equals("G0")) {
      // This branch uses the same breakpoints as the truck branch above but maps to 25 through 28,
      // e.g. 12000 gives 28.
      toncount = Double.parseDouble(StrToncount);

      if(toncount>=0&&toncount<2000){
        strVehicleCategory = "25";
      }else if(toncount>=2000&&toncount<5000){
        strVehicleCategory = "26";
      }else if(toncount>=5000&&toncount<10000){
        strVehicleCategory = "27";
      }else if(toncount>=10000){
        strVehicleCategory = "28";
      }
    }
    else if (strCarKindCode.equals("G1")){

      strVehicleCategory = "31";
    }
    else if (strCarKindCode.equals("G3")|| strCarKindCode.equals("G2")){
      strVehicleCategory = "41";
    }
     else if (strCarKindCode.equals("G4")){
      strVehicleCategory = "51";
    }
    else if (strCarKindCode.equals("TP")|| strCarKindCode.equals("TQ")|| strCarKindCode.equals("TR")|| strCarKindCode.equals("TS")) {

      // These four kinds map straight to 30 without reading either count.
      strVehicleCategory = "30";
    }
    else if(strCarKindCode.equals("T1")||strCarKindCode.equals("T2")||
            strCarKindCode.equals("T3")||strCarKindCode.equals("TW")||
            strCarKindCode.equals("T7")||strCarKindCode.equals("TA")||
            strCarKindCode.equals("TV")||strCarKindCode.equals("TB")||
            strCarKindCode.equals("TD")||strCarKindCode.equals("TE")||
            strCarKindCode.equals("TF")||strCarKindCode.equals("TG")||
            strCarKindCode.equals("TH")||strCarKindCode.equals("TI")||
            strCarKindCode.equals("TJ")||strCarKindCode.equals("TK")||
            strCarKindCode.equals("TM")||
            strCarKindCode.equals("TL")||
            strCarKindCode.equals("TU")||
            strCarKindCode.equals("TZ") ) {

      // Every kind listed in this condition gets 40, with no count involved.
      strVehicleCategory = "40";
    }
    else if(strCarKindCode.equals("T4")||
            strCarKindCode.equals("T5")||
            strCarKindCode.equals("T6")||strCarKindCode.equals("T8")
            ||strCarKindCode.equals("T9")||strCarKindCode.equals("TC")
            ||strCarKindCode.equals("TY")|strCarKindCode.equals("TN")
            ||strCarKindCode.equals("TO")  ){

      // Every kind listed in this condition gets 50.
      strVehicleCategory = "50";
    }
    else if (strCarKindCode.equals("TT")){
      strVehicleCategory = "60";

    }
    else if (strCarKindCode.equals("M0")){
        // The M, J and TT kinds each map one-to-one to a fixed category.
        strVehicleCategory = "71";

    }
    else if(strCarKindCode.equals("M1")){
        strVehicleCategory = "72";
    }
    else if(strCarKindCode.equals("M2")){
        strVehicleCategory = "73";
    }
    else if(strCarKindCode.equals("J0")){
        strVehicleCategory = "81";
   }
    else if(strCarKindCode.equals("J1")){
        strVehicleCategory = "82";
   }
    else if(strCarKindCode.equals("J2")){
        strVehicleCategory = "91";
   }
    else if(strCarKindCode.equals("J3")){
        strVehicleCategory = "92";
   }

    // Any kind that no branch names returns the initial empty string rather than throwing.
    return strVehicleCategory;
  }

  /**
   * 车辆使用类型编码
   * 根据车辆种类和车辆使用性质得到使用类型编码，无对应时为空串
   */
  public static String encoderUseType(String StrUseNatureCode,String StrCarKindCode) throws
      Exception {
    String strUseType = "";
    String UseType  = StrUseNatureCode; //车辆使用性质
    String strCarKindCode = StrCarKindCode;  //车辆种类代码
    // For A0 every use nature gets a code: the listed ones map individually (9B gives 102, 8D
    // gives 210), and any other value, such as 98, gives "000". A null use nature throws
    // NullPointerException.
    if (strCarKindCode.equals("A0")) {
      if (UseType.equals("8B")) strUseType = "220";
      else if (UseType.equals("8C")) strUseType = "230";
      else if (UseType.equals("8D")) strUseType = "210";

      else if (UseType.equals("9A")) strUseType = "101";
      else if (UseType.equals("9B")) strUseType = "102";
      else if (UseType.equals("9C")) strUseType = "103";

      else if (UseType.equals("97")) strUseType = "100";

      else   strUseType = "000";
    }

    else if ( strCarKindCode.equals("H0")|| strCarKindCode.equals("G0")
           || strCarKindCode.equals("H1") || strCarKindCode.equals("SL")
           || strCarKindCode.equals("H2")  || strCarKindCode.equals("H3")||
           strCarKindCode.equals("H4")  || strCarKindCode.equals("H5")||
           strCarKindCode.equals("H6")
           ) {

      // Use nature is trimmed here, so " 9A" matches. The codes 97, 9A, 9B and 9C give 100, and
      // 8B, 8D and 98 give 200. Anything else, such as 8C, leaves the result as "" rather than
      // "000".
      if ( UseType.trim().equals("97") || UseType.trim().equals("9A") ||
           UseType.trim().equals("9B") || UseType.trim().equals("9C") ) strUseType  = "100";
      else if ( UseType.trim().equals("8B") || UseType.trim().equals("8D") || UseType.trim().equals("98") ) strUseType = "200";
    }

   else strUseType = "000";

    // A kind outside A0 and the H/G0/SL group, e.g. G1 or M0, returns "000" whatever the use
    // nature.
    return strUseType;
  }
  /*************************
  * DESC:获取中平对照关系表对照代码
  * @param codeType 平台代码类型
   *      		 codeCode 平台对照代码
  * @return String
  * @throws Exception
  */
  public static String transGetCode(String codeType,String codeCode) throws
      Exception {
    String strCodeCode = "";
    // Each call builds a fresh BLPrpDcode, fills it from a query string and reads the rows back
    // through getSize and getArr.
    BLPrpDcode blPrpDcode= new BLPrpDcode();

    // Both values are quoted as string literals after escaping, so codeCode O'K becomes 'O''K'. A
    // null argument comes back from escapeSql as null, and concatenation turns it into the text
    // null.
    String iWherePart = " codeType = '"+escapeSql(codeType)+"' and codeCode = '"+escapeSql(codeCode)+"'";
    blPrpDcode.query(iWherePart);
    // Only the first row is used when several match. With no match the method returns "" instead
    // of throwing.
    if (blPrpDcode.getSize()>0) {
      strCodeCode = blPrpDcode.getArr(0).getNewCodeCode();
    }
    return strCodeCode;
  }

  //单引号转义，防止拼接的查询条件被篡改
  private static String escapeSql(String value) {
    // Doubling each single quote keeps the value inside its SQL string literal. Null is returned
    // as is.
    return value == null ? null : value.replace("'", "''");
  }



  //核心系统号牌种类代码转换
  public static String encodeLicenseKind(String licenseKindCode) throws Exception {
    String rtnValue = "";

    // The mapping is not symmetric: "26" becomes "24", while an incoming "24", "25" or "27"
    // becomes "99". Every other code passes through unchanged, and a null code throws
    // NullPointerException.
    if (licenseKindCode.equals("26")) rtnValue = "24";
    else if (licenseKindCode.equals("24") || licenseKindCode.equals("25") || licenseKindCode.equals("27")) rtnValue = "99";
    else rtnValue= licenseKindCode;

    return rtnValue;
  }
  


  }
