/*
 * Translates vehicle, sales, certificate, tax and risk codes between two code sets, using static
 * lookup tables filled once in the static block plus fixed if-else chains. The strict lookups (car
 * kind, use nature, new-vehicle flag, tax flag) throw UserException for an unknown code, while
 * sales channel and certificate type fall back to "99". tranPfCarKind and tranPfUseNature first
 * normalise the car kind through convertCarKind, so an unknown kind fails before any banding. The
 * risk code methods map three business/CI pairs in both directions and pass any other code through
 * unchanged. transGetCode instead reads the mapping from the code table through BLPrpDcode.
 */
package com.sylarix.prpalljq.util;

import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utility.error.UserException;

import java.util.HashMap;

public class TransCodeCIJQ {
	
	/**
	 * Maps an incoming car kind to the group that tranPfCarKind and tranPfUseNature branch on;
	 * these maps are only written during class initialisation and are read-only afterwards.
	 */
	private static HashMap hashCarKind = new HashMap(); 
	private static HashMap hashCarUseNatureCode ;
	private static HashMap hashCarUseNatureCodePf ;
	private static HashMap hashOwnerTypeCodePf ;
	private static HashMap hashNewVehicleFlagPf ;
	private static HashMap hashSalesChannelPf ;
	private static HashMap hashCertiTypePf ;
	private static HashMap hashTaxRelifFlagPf ;
	static {
		//车辆种类转换
		hashCarKind.put("A0","A0" );
		hashCarKind.put("H0","H0" );
		// T3 joins the H0 group, so tranPfCarKind bands it by tonnage exactly like H0.
		hashCarKind.put("T3","H0" );
		hashCarKind.put("H1","H1" );
		hashCarKind.put("H2","H2" );
		hashCarKind.put("H3","H3" );
		hashCarKind.put("H4","H4" );
		hashCarKind.put("H5","H5" );
		hashCarKind.put("H6","H6" );
		hashCarKind.put("G0","G0" );
		hashCarKind.put("G1","G1" );
		hashCarKind.put("G2","G2" );
		hashCarKind.put("G3","G3" );
		hashCarKind.put("G4","G4" );
		hashCarKind.put("M0","M0" );
		hashCarKind.put("M1","M1" );
		hashCarKind.put("M2","M2" );
		// Putting G1 to G4 again stores the same values under the same keys, so the map is
		// unchanged.
		hashCarKind.put("G1","G1" );
		hashCarKind.put("G2","G2" );
		hashCarKind.put("G3","G3" );
		hashCarKind.put("G4","G4" );
		hashCarKind.put("J0","J0" );
		hashCarKind.put("J1","J1" );
		hashCarKind.put("J2","J2" );
		hashCarKind.put("J3","J3" );
		// The remaining T codes collapse into four groups, which tranPfCarKind turns into "30",
		// "40", "50" and "60".
		hashCarKind.put("TP","T\u2160" );
		hashCarKind.put("TQ","T\u2160" );
		hashCarKind.put("TR","T\u2160" );
		hashCarKind.put("T1","T\u2161" );
		hashCarKind.put("T2","T\u2161" );
		hashCarKind.put("T7","T\u2161" );
		hashCarKind.put("TV","T\u2161" );
		hashCarKind.put("TS","T\u2161" );
		hashCarKind.put("TE","T\u2161" );
		hashCarKind.put("TF","T\u2161" );
		hashCarKind.put("TD","T\u2161" );
		hashCarKind.put("TA","T\u2161" );
		hashCarKind.put("TB","T\u2161" );
		hashCarKind.put("TW","T\u2161" );
		hashCarKind.put("TU","T\u2161" );
		hashCarKind.put("TZ","T\u2161" );
		hashCarKind.put("TG","T\u2161" );
		hashCarKind.put("TH","T\u2161" );
		hashCarKind.put("TI","T\u2161" );
		hashCarKind.put("TJ","T\u2161" );
		hashCarKind.put("TK","T\u2161" );
		hashCarKind.put("TL","T\u2161" );
		hashCarKind.put("T4","T\u2162" );
		hashCarKind.put("T6","T\u2162" );
		hashCarKind.put("T8","T\u2162" );
		hashCarKind.put("T9","T\u2162" );
		hashCarKind.put("T5","T\u2162" );
		hashCarKind.put("TC","T\u2162" );
		hashCarKind.put("TM","T\u2162" );
		hashCarKind.put("TN","T\u2162" );
		hashCarKind.put("TO","T\u2162" );
		hashCarKind.put("TT","T\u2163" );
		
		//车辆使用性质转换
		hashCarUseNatureCode = new HashMap();
		// Every key maps to itself, so this table only checks that a use nature is one of the
		// listed codes and returns it unchanged.
		hashCarUseNatureCode.put("8B","8B" );//非营业特种车
		hashCarUseNatureCode.put("8C","8C" );//营业特种车
		hashCarUseNatureCode.put("8D","8D" );//兼用特种车
		hashCarUseNatureCode.put("9A","9A" );//非营业企业
		hashCarUseNatureCode.put("9B","9B" );//非营业机关事业团体
		hashCarUseNatureCode.put("9C","9C" );//非营业个人
		hashCarUseNatureCode.put("9C","9C" );//非营业个人
		hashCarUseNatureCode.put("97","97" );//非营业
		hashCarUseNatureCode.put("98","98" );//营业
		hashCarUseNatureCode.put("9E","9E" );//兼用
		
		//未上牌车辆标志转换
		hashNewVehicleFlagPf = new HashMap();
		// The flag is inverted: "1" becomes "0" and "0" becomes "1"; any other value makes
		// convertNewVehicleFlagPf throw.
		hashNewVehicleFlagPf.put("1","0" );
		hashNewVehicleFlagPf.put("0","1" );
		
		//销售渠道转换
		hashSalesChannelPf = new HashMap();
		// Several sources share a target: "0" and "7" both give "11", and "4" and "5" both give
		// "54".
		hashSalesChannelPf.put("0","11" ); //直销业务员
		hashSalesChannelPf.put("6","14" ); //电话营销
		hashSalesChannelPf.put("8","13" ); //网销
		hashSalesChannelPf.put("1","51" ); //专业代理
		hashSalesChannelPf.put("3","52" ); //兼业代理
		hashSalesChannelPf.put("2","53" ); //经纪人
		hashSalesChannelPf.put("4","54" ); //银行代理
		hashSalesChannelPf.put("5","54" ); //银行直销
		hashSalesChannelPf.put("7","11" ); //其他
		hashSalesChannelPf.put("9","99" ); //电子商务
		
		//证件类型转换
		hashCertiTypePf = new HashMap();
		// Many source types collapse onto "99", which is also the fallback convertCertiTypePf uses
		// for unlisted codes.
		hashCertiTypePf.put("01","01" ); //身份证
		hashCertiTypePf.put("02","99" ); //护照
		hashCertiTypePf.put("03","02" ); //军人证
		hashCertiTypePf.put("04","03" ); //户口簿
		hashCertiTypePf.put("05","99" ); //境外驾照
		hashCertiTypePf.put("06","99" ); //港澳通行证
		hashCertiTypePf.put("59","99" ); //临时身份证
		hashCertiTypePf.put("61","10" ); //组织机构代码
		hashCertiTypePf.put("62","99" ); //国税登记号
		hashCertiTypePf.put("63","11"); //地税登记号
		hashCertiTypePf.put("99","99"); //其他
		hashCertiTypePf.put("64","99");
		
		//纳税类型转换：T 免税，E 减税，C 正常纳税，P 不用纳税
		hashTaxRelifFlagPf = new HashMap();
		hashTaxRelifFlagPf.put("1","T" ); 
		hashTaxRelifFlagPf.put("2","E" ); 
		hashTaxRelifFlagPf.put("3","C" ); 
		hashTaxRelifFlagPf.put("4","P" ); 
		
	}
	
	/**
	 * 根据传入的参数车辆种类在hashTable中查找是否存在，如果存在则取出返回，否则抛出异常
	 * 
	 * @param iInsurerCarKind
	 *            传入的车辆种类
	 * @return strCarKind 已转换好的车辆种类 String
	 */
	public static String convertCarKind(String iInsurerCarKind)
			throws UserException {
		String strCarKind = "";
		// No null key is ever stored, so a null input also gets null back and throws like an
		// unknown code.
		strCarKind = (String) hashCarKind.get(iInsurerCarKind);
			if (strCarKind == null) {
				throw new UserException(-98, -2,
						"ExtraUtil.convertCarKind"	,
						"没有配置车辆种类:" + iInsurerCarKind);
			}
		return strCarKind;
	}
	
	/**
	 * 根据传入的参数车辆使用性质在hashTable中查找是否存在，如果存在则取出返回，否则抛出异常
	 * 
	 * @param iInsurerCarUseNature
	 *            传入的车辆使用性质
	 * @return strCarUseNature 已转换好的车辆使用性质 String
	 */
	public static String convertCarUseNature(String iInsurerCarUseNature)
			throws UserException {
		String strCarUseNature = "";
        // Unlisted natures throw; for example "9C" returns "9C", while "9D" throws.
        strCarUseNature = (String) hashCarUseNatureCode.get(iInsurerCarUseNature);
		if (strCarUseNature == null) {
			throw new UserException(-98, -2,
					"ExtraUtil.convertCarKind"	,
					"没有配置车辆使用性质:" + iInsurerCarUseNature);
		}
		return strCarUseNature;
	}
	/**
	 * 根据传入的参数车辆是否未上牌在hashTable中查找是否存在，如果存在则取出返回，否则抛出异常
	 * 
	 * @param iNewVehicleFlag
	 *            传入的未上牌车辆标志
	 * @return strNewVehicleFlag 已转换好的未上牌车辆标志 String
	 */
	public static String convertNewVehicleFlagPf(String iNewVehicleFlag)
			throws UserException {
		String strNewVehicleFlag = "";
        // Only "0" and "1" are accepted; an empty or null flag throws.
        strNewVehicleFlag = (String) hashNewVehicleFlagPf.get(iNewVehicleFlag);
		if (strNewVehicleFlag == null) {
			throw new UserException(-98, -2,
					"ExtraUtil.convertNewVehicleFlagPf"	,
					"没有配置未上牌车辆标志:" + iNewVehicleFlag);
		}
		return strNewVehicleFlag;
	}
	
	/**
	 * 根据传入的销售渠道在hashTable中查找是否存在，如果存在则取出返回，否则返回99
	 * 
	 * @param iSalesChannelPf
	 *            传入的销售渠道
	 * @return strSalesChannelPf 已转换好的销售渠道 String
	 */
	public static String convertSalesChannelPf(String iSalesChannelPf)
			throws UserException {
		String strSalesChannelPf = "";
        // An unknown or null channel yields "99" instead of an exception: "6" gives "14", "X"
        // gives "99".
        strSalesChannelPf = (String) hashSalesChannelPf.get(iSalesChannelPf);
		if (strSalesChannelPf == null) {
			strSalesChannelPf = "99";
		}
		return strSalesChannelPf;
	}
	/**
	 * 根据传入的证件类型代码在hashTable中查找是否存在，如果存在则取出返回，否则返回99
	 * 
	 * @param iCertiTypePf
	 *            传入的证件类型代码
	 * @return strCertiTypePf 已转换好的证件类型代码 String
	 */
	public static String convertCertiTypePf(String iCertiTypePf)
			throws UserException {
		String strCertiTypePf = "";
        // Unknown or null types yield "99": "61" gives "10", "07" gives "99".
        strCertiTypePf = (String) hashCertiTypePf.get(iCertiTypePf);
		if (strCertiTypePf == null) {
			strCertiTypePf = "99";
		}
		return strCertiTypePf;
	}
	
	/**
	 * 根据传入的纳税类型代码在hashTable中查找是否存在，如果存在则取出返回，否则抛出异常
	 * 
	 * @param iTaxRelifFlagPf
	 *            传入的纳税类型代码
	 * @return strTaxRelifFlagPf 已转换好的纳税类型代码 String
	 */
	public static String convertTaxRelifFlagPf(String iTaxRelifFlagPf)
			throws UserException {
		String strTaxRelifFlagPf = "";
        // Only "1" to "4" are accepted; any other value, including null, throws.
        strTaxRelifFlagPf = (String) hashTaxRelifFlagPf.get(iTaxRelifFlagPf);
		if (strTaxRelifFlagPf == null) {
			throw new UserException(-98, -2,
					"ExtraUtil.convertNewVehicleFlagPf"	,
					"没有配置纳税类型代码:" + iTaxRelifFlagPf);
		}
		return strTaxRelifFlagPf;
	}
	/**
	 * 商业险险种代码转换为交强险险种代码
	 *
	 */
	public static String convertToRiskCodeCI(String riskCodeBusiness)throws UserException {
		String strRiskCodeCI = "";
		// Only three business codes have a CI counterpart; any other value, null included, is
		// returned as it came.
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
	 * 取交强险险种代码对应的类型
	 *
	 */
	public static String getRiskCodeCIType(String riskCodeCI)	throws UserException {
		String strRiskCodeCIType = "";
		// CI codes are matched directly; otherwise the value is treated as a business code and
		// converted first, so "0576" becomes "0577" and gives "RISKCODE_DAY", while an unmatched
		// code gives "".
		if ("0507".equals(riskCodeCI)) {
			strRiskCodeCIType = "RISKCODE_DAZ";
		} else if ("0577".equals(riskCodeCI)) {
			strRiskCodeCIType = "RISKCODE_DAY";
		} else if ("0587".equals(riskCodeCI)) {
			strRiskCodeCIType = "RISKCODE_DAU";
		} else {
			riskCodeCI = convertToRiskCodeCI(riskCodeCI);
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
	 * 交强险险种代码转换为商业险险种代码
	 *
	 */
	public static String convertToRiskCodeBusi(String strRiskCodeCI)throws UserException {
		String riskCodeBusiness = "";
		// Exact inverse of convertToRiskCodeCI for the same three pairs.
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
	 * 取商业险险种代码对应的类型
	 *
	 */
	public static String getRiskCodeBusiType(String riskCodeBusi) throws UserException {
		String strRiskCodeBusiType = "";
		if ("0506".equals(riskCodeBusi)) {
			strRiskCodeBusiType = "RISKCODE_DAA";
		} else if ("0576".equals(riskCodeBusi)) {
			strRiskCodeBusiType = "RISKCODE_DAT";
		} else if ("0586".equals(riskCodeBusi)) {
			strRiskCodeBusiType = "RISKCODE_DAX";
		} else {
			// A CI code is first mapped back to its business code, so "0587" becomes "0586" and
			// gives "RISKCODE_DAX"; anything else gives "".
			riskCodeBusi = convertToRiskCodeBusi(riskCodeBusi);
			if ("0506".equals(riskCodeBusi)) {
				strRiskCodeBusiType = "RISKCODE_DAA";
			} else if ("0576".equals(riskCodeBusi)) {
				strRiskCodeBusiType = "RISKCODE_DAT";
			} else if ("0586".equals(riskCodeBusi)) {
				strRiskCodeBusiType = "RISKCODE_DAX";
			} 
		}
		return strRiskCodeBusiType;
	}
	/**
	 * 根据座位数、吨位数和车辆种类转换车辆种类代码
	 *
	 */
	public static String tranPfCarKind(int seatCount,double tonCount,String carKindCode)
	throws UserException{		
		String carKindCodePf = "";
		// convertCarKind throws for unlisted kinds, so only the mapped groups reach the chain
		// below.
		carKindCode = convertCarKind(carKindCode);
		if ("A0".equals(carKindCode)) {
			// Upper bounds are exclusive: 5 seats gives "11", 6 gives "12", 19 gives "13", 20
			// gives "14", 36 or more gives "15".
			if (seatCount < 6) {
				carKindCodePf = "11";
			} else if (seatCount >= 6 && seatCount < 10) {
				carKindCodePf = "12";
			} else if (seatCount >= 10 && seatCount < 20) {
				carKindCodePf = "13";
			} else if (seatCount >= 20 && seatCount < 36) {
				carKindCodePf = "14";
			} else if (seatCount >= 36) {
				carKindCodePf = "15";
			}
		} else if ("H0".equals(carKindCode) 
				|| "H2".equals(carKindCode)
				|| "H3".equals(carKindCode)
				|| "H4".equals(carKindCode)
				|| "H5".equals(carKindCode)
				|| "H6".equals(carKindCode)
				) {
			// Same exclusive banding by tonnage: 1.5 gives "21", 2.0 gives "22", 9.99 gives "23",
			// 10 gives "24"; H1 is kept out of this group and maps to "93" further down.
			if (tonCount < 2) {
				carKindCodePf = "21";
			} else if (tonCount >= 2 && tonCount < 5) {
				carKindCodePf = "22";
			} else if (tonCount >= 5 && tonCount < 10) {
				carKindCodePf = "23";
			} else if (tonCount >= 10) {
				carKindCodePf = "24";
			}
		} else if ("G0".equals(carKindCode)) {
			// Unlike the H group, the first band starts at 0, so a negative tonCount matches no
			// band and the result stays "".
			if (tonCount >= 0 && tonCount < 2) {
				carKindCodePf = "25";
			} else if (tonCount >= 2 && tonCount < 5) {
				carKindCodePf = "26";
			} else if (tonCount >= 5 && tonCount < 10) {
				carKindCodePf = "27";
			} else if (tonCount >= 10) {
				carKindCodePf = "28";
			}
		} else if ("G1".equals(carKindCode)) {
			carKindCodePf = "31";
		} else if ("G2".equals(carKindCode)) {
			carKindCodePf = "41";
		} else if ("G3".equals(carKindCode)) {
			// G2 and G3 both map to "41".
			carKindCodePf = "41";
		} else if ("G4".equals(carKindCode)) {
			carKindCodePf = "51";
		} else if ("M0".equals(carKindCode)) {
			carKindCodePf = "71";
		} else if ("M1".equals(carKindCode)) {
			carKindCodePf = "72";
		} else if ("M2".equals(carKindCode)) {
			carKindCodePf = "73";
		} else if ("J0".equals(carKindCode)) {
			carKindCodePf = "81";
		} else if ("J1".equals(carKindCode)) {
			carKindCodePf = "82";
		} else if ("J2".equals(carKindCode)) {
			carKindCodePf = "91";
		} else if ("J3".equals(carKindCode)) {
			carKindCodePf = "92";
		}  else if ("H1".equals(carKindCode)) {
			carKindCodePf = "93";
		} else if ("T\u2160".equals(carKindCode)) {
			carKindCodePf = "30";
		} else if ("T\u2161".equals(carKindCode)) {
			carKindCodePf = "40";
		} else if ("T\u2162".equals(carKindCode)) {
			carKindCodePf = "50";
		} else if ("T\u2163".equals(carKindCode)) {
			carKindCodePf = "60";
		}		
		return carKindCodePf;
	}
	
	/**
	 * 根据车辆使用性质和车辆种类转换使用类型代码
	 *
	 */
	public static String tranPfUseNature(String strUseNature, String strCarKindCode)
	throws UserException{		
		String strUseType = "";
		// An unknown kind throws here; for the kinds listed below, strUseNature must be non-null,
		// because each branch calls trim on it.
		strCarKindCode = convertCarKind(strCarKindCode);
		if (strCarKindCode.equals("A0") 
				|| strCarKindCode.equals("H0")
				|| strCarKindCode.equals("H2")
				|| strCarKindCode.equals("H3")
				|| strCarKindCode.equals("H4")
				|| strCarKindCode.equals("H5")
				|| strCarKindCode.equals("H6")
				|| strCarKindCode.equals("G0")
				) {
			// Trimming lets " 9A " match; a nature not listed leaves the result "", while every
			// kind outside the list, such as G1 or a T group, gets "000" whatever its nature.
			if (strUseNature.trim().equals("97"))//非营业
			{
				strUseType = "100";
			} else if (strUseNature.trim().equals("9A"))//非营业企业
			{
				strUseType = "101";
			} else if (strUseNature.trim().equals("9B"))//非营业机关事业团体
			{
				strUseType = "102";
			} else if (strUseNature.trim().equals("9C"))//非营业个人
			{
				strUseType = "103";
			} else if (strUseNature.trim().equals("98"))//营业
			{
				strUseType = "200";
			} else if (strUseNature.trim().equals("8D"))//兼用特种车
			{
				strUseType = "210";
			} else if (strUseNature.trim().equals("8B"))//非营业特种车
			{
				strUseType = "220";
			} else if (strUseNature.trim().equals("8C"))//营业特种车
			{
				strUseType = "230";
			}
		}else {
			strUseType = "000";
		}
		return strUseType;
	}
	
	/**
	 * 按代码类型和代码查询对应的新代码
	 * @param codeType
	 * @param codeCode
	 * @return 查到的新代码，查不到时返回""
	 */
	public static String transGetCode(String codeType, String codeCode)throws Exception{
		String strCodeCode = "";
		// Queries the code table by codeType and codeCode and returns the new code from the first
		// row only; if nothing matches, the result is "".
		BLPrpDcode blPrpDcode = new BLPrpDcode();
        // Both values go through escapeSql before being quoted into the where clause.
        String iWherePart = " codeType = '" + escapeSql(codeType) + "'"
               + " and codeCode = '" + escapeSql(codeCode) + "'";
        blPrpDcode.query(iWherePart);
        if (blPrpDcode.getSize() > 0) {
        	strCodeCode=blPrpDcode.getArr(0).getNewCodeCode();
        }
		return strCodeCode;
	}
	
	// 转义单引号，防止拼接到查询条件中的值破坏SQL
	private static String escapeSql(String value) {
		// Doubling each quote keeps the value inside its literal, so "O'Hara" becomes "O''Hara";
		// null is passed through, and concatenation then writes it as the text null between the
		// quotes.
		return value == null ? null : value.replace("'", "''");
	}
	
   }
