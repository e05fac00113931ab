/*
 * Translates internal codes for vehicle kind, use nature, new-vehicle flag, sales channel,
 * certificate type and tax relief fields into platform codes, and converts risk codes between the
 * business form and the unified-interface form. Most lookups read static maps that are filled once
 * when the class loads and only read afterwards, so each static method can be called without any
 * setup. The strict converters throw UserException for an unmapped key, while the sales channel
 * and certificate converters fall back to 99. tranPfCarKind and tranPfUseNature first normalise
 * the vehicle kind through convertCarKind and then branch on the normalised value. transGetCode
 * instead queries the code table through BLPrpDcode.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utility.error.UserException;

import java.util.HashMap;

public class TransCodeCI{

	
	/**
	 * Maps vehicle kind codes to the kind values that tranPfCarKind and tranPfUseNature branch on.
	 * Most keys map to themselves, but T3 maps to H0 and the other T-prefixed codes are grouped
	 * into four classes. Any key that is not listed here makes convertCarKind throw.
	 */
	private static HashMap hashCarKind = new HashMap();
	private static HashMap hashCarUseNatureCode;
	private static HashMap hashCarUseNatureCodePf;
	private static HashMap hashOwnerTypeCodePf;	
	private static HashMap hashNewVehicleFlagPf;
	private static HashMap hashSalesChannelPf;
	private static HashMap hashCertiTypePf;   //证件号转换
	private static HashMap hashTaxRelifFlagPf;   //纳税类型
	private static HashMap hashRelifReason;   // 减免税原因
	private static HashMap hashDeductionDueType;   //减免税方案代码
    static {
        hashCarKind.put("A0",  "A0");
        hashCarKind.put("H0",  "H0");
        // T3 is folded into H0, so it later takes the tonnage bands in tranPfCarKind and the
        // use-nature split in tranPfUseNature.
        hashCarKind.put("T3",  "H0");
        hashCarKind.put("H1",  "H1");
        hashCarKind.put("H2",  "H2");
        hashCarKind.put("H3",  "H3");
        hashCarKind.put("H4",  "H4");
        hashCarKind.put("H5",  "H5");
        hashCarKind.put("H6",  "H6");
        hashCarKind.put("SL",  "SL");  
        hashCarKind.put("G0",  "G0");   
        hashCarKind.put("G1",  "G1");   
        hashCarKind.put("G2",  "G2");
        hashCarKind.put("G3",  "G3");
        hashCarKind.put("G4",  "G4");  
        hashCarKind.put("M0",  "M0");   
        hashCarKind.put("M1",  "M1"); 
        hashCarKind.put("M2",  "M2");   
        hashCarKind.put("G1",  "G1");   
        hashCarKind.put("G2",  "G2");
        hashCarKind.put("G3",  "G3");
        hashCarKind.put("G4",  "G4");  
        hashCarKind.put("J0",  "J0");   
        hashCarKind.put("J1",  "J1");  
        hashCarKind.put("J2",  "J2");  
        hashCarKind.put("J3",  "J3");  
        //T 开头的车型按 Ⅰ-Ⅳ 归类
        hashCarKind.put("TP",  "TⅠ");
        hashCarKind.put("TQ",  "TⅠ");
        hashCarKind.put("TR",  "TⅠ");
        hashCarKind.put("T1",  "TⅡ");
        hashCarKind.put("T2",  "TⅡ");
        hashCarKind.put("T7",  "TⅡ");
        hashCarKind.put("TV",  "TⅡ");
        hashCarKind.put("TS",  "TⅡ");
        hashCarKind.put("TE",  "TⅡ");
        hashCarKind.put("TF",  "TⅡ");
        hashCarKind.put("TD",  "TⅡ"); 
        hashCarKind.put("TA",  "TⅡ");
        hashCarKind.put("TB",  "TⅡ");
        hashCarKind.put("TW",  "TⅡ");
        hashCarKind.put("TU",  "TⅡ");
        hashCarKind.put("TZ",  "TⅡ");
        hashCarKind.put("TG",  "TⅡ");
        hashCarKind.put("TH",  "TⅡ");
        hashCarKind.put("TI",  "TⅡ");
        hashCarKind.put("TJ",  "TⅡ");
        hashCarKind.put("TK",  "TⅡ");
        hashCarKind.put("TL",  "TⅡ");
        hashCarKind.put("T4",  "TⅢ");
        hashCarKind.put("T6",  "TⅢ");
        hashCarKind.put("T8",  "TⅢ");
        hashCarKind.put("T9",  "TⅢ");
        hashCarKind.put("T5",  "TⅢ");
        hashCarKind.put("TC",  "TⅢ"); 
        hashCarKind.put("TM",  "TⅢ");
        hashCarKind.put("TN",  "TⅢ");
        hashCarKind.put("TO",  "TⅢ");
        hashCarKind.put("TT",  "TⅣ");

        // This is an identity map, so it only whitelists use nature codes: convertCarUseNature
        // either returns its input unchanged or throws.
        hashCarUseNatureCode = new HashMap();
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
        
        // Swaps 1 and 0, so convertNewVehicleFlagPf inverts the flag. Any other value throws.
        hashNewVehicleFlagPf = new HashMap();
        hashNewVehicleFlagPf.put("1", "0");
        hashNewVehicleFlagPf.put("0", "1");
        
        // Several source channels share one target. For example, 0 and 7 both give 11, and 4 and 5
        // both give 54.
        hashSalesChannelPf = new HashMap();
        hashSalesChannelPf.put("0", "11");
        hashSalesChannelPf.put("6", "14");
        hashSalesChannelPf.put("8", "13");
        hashSalesChannelPf.put("1", "51");
        hashSalesChannelPf.put("3", "52");
        hashSalesChannelPf.put("2", "53");
        hashSalesChannelPf.put("4", "54");
        hashSalesChannelPf.put("5", "54");
        hashSalesChannelPf.put("7", "11");
        hashSalesChannelPf.put("9", "99");  // 未知	        

        // Most certificate types collapse to 99, which is the same value convertCertiTypePf
        // returns for an unmapped type.
        hashCertiTypePf = new HashMap();
        hashCertiTypePf.put("01", "01");
        hashCertiTypePf.put("02", "99");
        hashCertiTypePf.put("03", "02");
        hashCertiTypePf.put("04", "03");
        hashCertiTypePf.put("05", "99");
        hashCertiTypePf.put("06", "99");
        hashCertiTypePf.put("59", "99");
        hashCertiTypePf.put("61", "10");
        hashCertiTypePf.put("62", "99");
        hashCertiTypePf.put("63", "11");
        hashCertiTypePf.put("99", "99");
        hashCertiTypePf.put("64", "99");
        
        hashTaxRelifFlagPf = new HashMap();
        hashTaxRelifFlagPf.put("1", "T");
        hashTaxRelifFlagPf.put("2", "E");
        hashTaxRelifFlagPf.put("3", "C");
        hashTaxRelifFlagPf.put("4", "P");
        
        // The key 99 is the only two-character key. The keys 1 to 6 each map to a single letter.
        hashRelifReason = new HashMap();
        hashRelifReason.put("1", "C");
        hashRelifReason.put("2", "F");
        hashRelifReason.put("3", "A");
        hashRelifReason.put("4", "P");
        hashRelifReason.put("5", "D");
        hashRelifReason.put("6", "E");
        hashRelifReason.put("99", "O");
        
        // This identity map works as a whitelist: convertDeductionDueType returns E, P or A
        // unchanged and throws for anything else.
        hashDeductionDueType = new HashMap();
        hashDeductionDueType.put("E", "E");
        hashDeductionDueType.put("P", "P");      
        hashDeductionDueType.put("A", "A");   
    }     
    
  /**
   * 车辆种类转平台代码
   * @param iInsurerCarKind
   * @return
   */
  public static String convertCarKind(String iInsurerCarKind) throws UserException 
  {
  	String strCarKind = "";
  	
		// HashMap.get returns null both for an unmapped code and for a null argument, so either
		// case reaches the exception below instead of returning null.
		strCarKind = (String)hashCarKind.get(iInsurerCarKind);
    if (strCarKind == null) {
    	throw new UserException(-98,-2,"ExtraUtil.convertCarKind","没有配置车辆种类:" + iInsurerCarKind);
    }          
  	return strCarKind;
  }
  
  /**
   * 减免税方案
   * @param iInsurerDeductionDueType
   * @return
   */
  public static String convertDeductionDueType(String iInsurerDeductionDueType) throws UserException 
  {
  	String strDeductionDueType = "";
  	
		strDeductionDueType = (String)hashDeductionDueType.get(iInsurerDeductionDueType);
    if (strDeductionDueType == null) {
    	throw new UserException(-98,-2,"ExtraUtil.convertCarKind","没有配置减免税方案代码:" + iInsurerDeductionDueType);
    }          
  	return strDeductionDueType;
  }  
  
  /**
   * 减免税原因
   * @param iInsurerRelifReason
   * @return
   */
  public static String convertRelifReason(String iInsurerRelifReason) throws UserException 
  {
  	String strRelifReason = "";
  	
		strRelifReason = (String)hashRelifReason.get(iInsurerRelifReason);
    if (strRelifReason == null) {
    	throw new UserException(-98,-2,"ExtraUtil.convertCarKind","没有配置减免税原因:" + iInsurerRelifReason);
    }          
  	return strRelifReason;
  }    

  /**
   * 车辆使用性质转平台代码
   * @param iInsurerCarUseNature
   * @return
   */
  public static String convertCarUseNature(String iInsurerCarUseNature) throws UserException 
  {
  	String strCarUseNature = "";
  	
		strCarUseNature = (String)hashCarUseNatureCode.get(iInsurerCarUseNature);
    if (strCarUseNature == null) {
    	throw new UserException(-98,-2,"ExtraUtil.convertCarKind","没有配置车辆使用性质:" + iInsurerCarUseNature);
    }          
  	return strCarUseNature;
  }
  
  /**
   * 未上牌车辆标志，取反
   * @param iNewVehicleFlag
   * @return
   */
  public static String convertNewVehicleFlagPf(String iNewVehicleFlag) throws UserException 
  {
  	String strNewVehicleFlag = "";
  	
		// For example, 1 returns 0 and 0 returns 1. A null flag throws like any unmapped value.
		strNewVehicleFlag = (String)hashNewVehicleFlagPf.get(iNewVehicleFlag);
    if (strNewVehicleFlag == null) {
    	throw new UserException(-98,-2,"ExtraUtil.convertNewVehicleFlagPf","没有配置未上牌车辆标志:" + iNewVehicleFlag);
    }          
  	return strNewVehicleFlag;
  }
  
  /**
   * 承保方式转平台承保方式，未配置的取99
   * @param iSalesChannelPf
   * @return
   */
  public static String convertSalesChannelPf(String iSalesChannelPf) throws UserException 
  {
  	String strSalesChannelPf = "";
  	
		// Unlike the strict converters, a null or unmapped channel does not throw. For example, 9
		// and an unknown X both yield 99, while 6 yields 14.
		strSalesChannelPf = (String)hashSalesChannelPf.get(iSalesChannelPf);
    if (strSalesChannelPf == null) {
    	strSalesChannelPf="99";
    }          
  	return strSalesChannelPf;
  }
  
  /**
   * 证件类型转平台证件类型，未配置的取99
   * @param iCertiTypePf
   * @return
   */
  public static String convertCertiTypePf(String iCertiTypePf) throws UserException 
  {
  	String strCertiTypePf = "";
  	
		// For example, 03 gives 02, while 02, null or any unlisted type all give 99.
		strCertiTypePf = (String)hashCertiTypePf.get(iCertiTypePf);
    if (strCertiTypePf == null) {
    	strCertiTypePf="99";
    }          
  	return strCertiTypePf;
  }  
  

  /**
   * 纳税类型转平台纳税类型
   * @param iTaxRelifFlagPf
   * @return
   */
  public static String convertTaxRelifFlagPf(String iTaxRelifFlagPf) throws UserException 
  {
  	String strTaxRelifFlagPf = "";
  	
		// The keys are 1 to 4. For example, 2 gives E, and 5 or null throws.
		strTaxRelifFlagPf = (String)hashTaxRelifFlagPf.get(iTaxRelifFlagPf);
    if (strTaxRelifFlagPf == null) {
    	throw new UserException(-98,-2,"ExtraUtil.convertNewVehicleFlagPf","没有配置纳税类型代码:" + iTaxRelifFlagPf);
    }          
  	return strTaxRelifFlagPf;
  }  

  /**
   * 险种代码转成统一接口代码
   * @param riskCodeBusiness,业务险种代码
   * @return riskCodeCI，统一接口下的险种代码
   */
  public static String convertToRiskCodeCI(String riskCodeBusiness) throws UserException
  {
  	String strRiskCodeCI = "";

		// Only three business codes are rewritten: 0506 becomes 0507, 0576 becomes 0577 and 0586
		// becomes 0587. Anything else, including null and codes already in interface form, is
		// returned as is, so calling this twice gives the same result as calling it once.
		if ("0506".equals(riskCodeBusiness)) {
			strRiskCodeCI = "0507";
		} else if ("0576".equals(riskCodeBusiness)) {
			strRiskCodeCI = "0577";
		} else if ("0586".equals(riskCodeBusiness)) {
			strRiskCodeCI = "0587";
		} else {
			strRiskCodeCI = riskCodeBusiness;
		}
  		
  	return strRiskCodeCI;
  }  
  /**
   * 险种代码转成统一接口分类代码
   * @param riskCodeCI，险种代码
   * @return riskCodeCIType，统一接口分类代码
   */
  public static String getRiskCodeCIType(String riskCodeCI) throws UserException
  {
  	String strRiskCodeCIType = "";
  	
		// Interface codes are matched directly first. If none matches, the input is treated as a
		// business code, converted through convertToRiskCodeCI and matched again, so 0506 also
		// yields RISKCODE_DAZ. Any other code yields an empty string.
		if ("0507".equals(riskCodeCI)) {
			strRiskCodeCIType = "RISKCODE_DAZ";
		} else if ("0577".equals(riskCodeCI)) {
			strRiskCodeCIType = "RISKCODE_DAY";
		} else if ("0587".equals(riskCodeCI)) {
			strRiskCodeCIType = "RISKCODE_DAU";
		} else {
			riskCodeCI=convertToRiskCodeCI(riskCodeCI);
			if ("0507".equals(riskCodeCI)) {
				strRiskCodeCIType = "RISKCODE_DAZ";
			} else if ("0577".equals(riskCodeCI)) {
				strRiskCodeCIType = "RISKCODE_DAY";
			} else if ("0587".equals(riskCodeCI)) {
				strRiskCodeCIType = "RISKCODE_DAU";
			}
		}
  		
  	return strRiskCodeCIType;
  }   
  
  /**
   * 统一接口代码转成业务险种代码
   * @param strRiskCodeCI，统一接口险种代码
   * @return riskCodeBusiness,业务险种代码
   */
  public static String convertToRiskCodeBusi(String strRiskCodeCI) throws UserException
  {
  	String riskCodeBusiness = ""; 
  	
		// This is the exact inverse of convertToRiskCodeCI for the three pairs. Other values,
		// including null, pass through unchanged.
		if ("0507".equals(strRiskCodeCI)) {
			riskCodeBusiness = "0506";
		} else if ("0577".equals(strRiskCodeCI)) {
			riskCodeBusiness = "0576";
		} else if ("0587".equals(strRiskCodeCI)) {
			riskCodeBusiness = "0586";
		} else {
			riskCodeBusiness = strRiskCodeCI;
		}
  		
  	return riskCodeBusiness;
  }  
  /**
   * 业务险种代码转成分类代码
   * @param riskCodeBusi，业务险种代码
   * @return strRiskCodeBusiType，分类代码
   */
  public static String getRiskCodeBusiType(String riskCodeBusi) throws UserException
  {
  	String strRiskCodeBusiType = "";
		// Business codes are matched first, and interface codes are then converted back through
		// convertToRiskCodeBusi. So 0577 becomes 0576 and yields RISKCODE_DAT, and unrelated codes
		// yield an empty string.
		if ("0506".equals(riskCodeBusi)) {
			strRiskCodeBusiType =  "RISKCODE_DAA";
		} else if ("0576".equals(riskCodeBusi)) {
			strRiskCodeBusiType =  "RISKCODE_DAT";
		} else if ("0586".equals(riskCodeBusi)) {
			strRiskCodeBusiType =  "RISKCODE_DAX";
		} else {
			riskCodeBusi=convertToRiskCodeBusi(riskCodeBusi);
			if ("0506".equals(riskCodeBusi)) {
				strRiskCodeBusiType =  "RISKCODE_DAA";
			} else if ("0576".equals(riskCodeBusi)) {
				strRiskCodeBusiType =  "RISKCODE_DAT";
			} else if ("0586".equals(riskCodeBusi)) {
				strRiskCodeBusiType =  "RISKCODE_DAX";
			}
		}
  		
  	return strRiskCodeBusiType;
  }
  
  /**车辆种类代码转换
   * 
   * @param seatCount  座位数
   * @param tonCount  吨位
   * @param carKindCode 车辆种类代码
   * @return carKindCodePf 平台车辆种类代码
   */
  public static String tranPfCarKind(int seatCount,double tonCount,String carKindCode)throws UserException{
		String carKindCodePf="";
		// Normalises the kind first. This throws for an unmapped code, turns T3 into H0 and groups
		// the other T codes into TⅠ to TⅣ, so the branches below only ever test normalised values.
		carKindCode=TransCodeCI.convertCarKind(carKindCode);
		//根据车辆种类代码和座位数、吨位数转换车辆分类代码
		
		if("A0".equals(carKindCode)){ //客车，按座位数划分
			// The seat bands are half-open: 6 and 9 seats both give 12, 10 gives 13, and 36 or
			// more gives 15. Zero or negative counts fall into the first band, 11.
			if(seatCount<6)
				carKindCodePf="11";
			else if(seatCount>=6&&seatCount<10)
				carKindCodePf="12";
			else if(seatCount>=10&&seatCount<20)
				carKindCodePf="13";
			else if(seatCount>=20&&seatCount<36)
				carKindCodePf="14";
			else if(seatCount>=36)
				carKindCodePf="15";
		}
		// This if starts a new chain after the A0 block. A0 matches none of its tests, so the
		// seat-based value set above is kept.
		if("SL".equals(carKindCode)){	//挂车
				carKindCodePf="94";
		}
		else if("H0".equals(carKindCode)||"H2".equals(carKindCode)||"H3".equals(carKindCode)||"H4".equals(carKindCode)||"H5".equals(carKindCode)||"H6".equals(carKindCode)){	//货车，按吨位划分
			// The tonnage bands are half-open at 2000, 5000 and 10000. For example, 3000 gives 22
			// and exactly 10000 gives 24, while negative values fall into 21. A NaN tonnage fails
			// every comparison and leaves the result empty.
			if(tonCount<2000){
				carKindCodePf="21";
			}
			else if(tonCount>=2000&&tonCount<5000){
				carKindCodePf="22";
			}
			else if(tonCount>=5000&&tonCount<10000){
				carKindCodePf="23";
			}
			else if(tonCount>=10000){
				carKindCodePf="24";
			}
		}
		else if("G0".equals(carKindCode)){
			//按吨位划分
			if(tonCount>=0&&tonCount<2000){
				// Unlike the H branch, the lowest G0 band requires tonCount to be at least 0. A
				// negative tonnage for G0 therefore matches no band, and the method returns an
				// empty string.
				carKindCodePf="25";
			}
			else if(tonCount>=2000&&tonCount<5000){
				carKindCodePf="26";
			}
			else if(tonCount>=5000&&tonCount<10000){
				carKindCodePf="27";
			}
			else if(tonCount>=10000){
				carKindCodePf="28";
			}
		}
		else if("G1".equals(carKindCode)){
			carKindCodePf="31";
		}		
		else if("G2".equals(carKindCode)){
			// G2 and G3 share the same platform code.
			carKindCodePf="41";
		}
		else if("G3".equals(carKindCode)){
			carKindCodePf="41";
		}
		else if("G4".equals(carKindCode)){
			carKindCodePf="51";
		}		
		else if("M0".equals(carKindCode)){
			carKindCodePf="71";
		}		
		else if("M1".equals(carKindCode)){
			carKindCodePf="72";
		}
		else if("M2".equals(carKindCode)){
			carKindCodePf="73";
		}		
		else if("J0".equals(carKindCode)){
			carKindCodePf="81";
		}		
		else if("J1".equals(carKindCode)){
			carKindCodePf="82";
		}
		else if("J2".equals(carKindCode)){
			carKindCodePf="91";
		}
		else if("J3".equals(carKindCode)){
			carKindCodePf="92";
		}
		else if("H1".equals(carKindCode)){
			carKindCodePf="93";
		}
		else if("TⅠ".equals(carKindCode)){
			// The four T classes are produced by convertCarKind, and each maps to a fixed code
			// regardless of seats or tonnage.
			carKindCodePf="30";
		}
		else if("TⅡ".equals(carKindCode)){
			carKindCodePf="40";
		}
		else if("TⅢ".equals(carKindCode)){
			carKindCodePf="50";
		}
		else if("TⅣ".equals(carKindCode)){
			carKindCodePf="60";
		}
		// Every kind that convertCarKind can return has a branch, so an empty result comes only
		// from the NaN or negative tonnage cases noted above.
		return carKindCodePf;
	}
  
	/**
	 * Returns a three-character use type for A0, the H kinds other than H1, and G0, and returns
	 * 000 for every other kind. The kind is normalised through convertCarKind first, which throws
	 * for an unmapped kind; T3 becomes H0 and is therefore subdivided. strUseNature is trimmed
	 * before comparing, so it must be non-null whenever the kind is subdivided. For example, A0
	 * with " 9A " gives 101, while a use nature outside the eight listed, such as 9E, gives an
	 * empty string.
	 */
	public static String tranPfUseNature(String strUseNature,String strCarKindCode) throws UserException{
		String strUseType = "";
		//转成平台
		strCarKindCode=convertCarKind(strCarKindCode);
		
		//只有客车、货车和G0按使用性质细分
		if(!(strCarKindCode.equals("A0")||strCarKindCode.equals("H0")||strCarKindCode.equals("H2")||strCarKindCode.equals("H3")||strCarKindCode.equals("H4")||strCarKindCode.equals("H5")||strCarKindCode.equals("H6")||strCarKindCode.equals("G0")) ){
			strUseType = "000";
		}
		else{
				if ( strUseNature.trim().equals("97") )
				{
					strUseType = "100";
				}
				else if( strUseNature.trim().equals("9A") )
				{
					strUseType = "101";
				}
				else if( strUseNature.trim().equals("9B") )
				{
					strUseType = "102";
				}
				else if( strUseNature.trim().equals("9C") )
				{
					strUseType = "103";
				}
				else if( strUseNature.trim().equals("98") )
				{
					strUseType = "200";
				}
				else if( strUseNature.trim().equals("8D") )
				{
					strUseType = "210";
				}
				else if ( strUseNature.trim().equals("8B") )
				{
					strUseType = "220";
				}
				else if( strUseNature.trim().equals("8C") )
				{
					strUseType = "230";
				}
		}
		return strUseType;
	}
		
		/**
		 * Looks up the new code for a code type and code in the code table. It builds a where
		 * clause for BLPrpDcode.query and returns getNewCodeCode of the first row, or an empty
		 * string when no row matches. When several rows match, only the first is used.
		 */
		public static String transGetCode(String codetype,String codecode) throws Exception{
			String strCodeCode = "";
			BLPrpDcode blPrpDcode = new BLPrpDcode();
			StringBuffer iWherePart = new StringBuffer();
			//单引号转义，防止拼接条件被篡改
			iWherePart.append(" codeType = '");
			// StringBuffer appends a null argument as the text null, so the clause then compares
			// the column with that literal text.
			iWherePart.append(codetype == null ? null : codetype.replace("'", "''"));
			iWherePart.append("' and codeCode = '");
			iWherePart.append(codecode == null ? null : codecode.replace("'", "''"));
			iWherePart.append("'");
			blPrpDcode.query(iWherePart.toString());
			// getSize is checked before getArr(0) so that an empty result returns the empty string
			// instead of reading a row that does not exist.
			if(blPrpDcode.getSize() > 0){
				strCodeCode = blPrpDcode.getArr(0).getNewCodeCode();
			}return strCodeCode;
		}
	
}
