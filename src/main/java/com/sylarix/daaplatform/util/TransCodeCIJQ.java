/*
 * Translates vehicle, channel, certificate, tax and risk codes from one code set into another,
 * using static lookup tables filled once in the static initializer and fixed if-chains. Some
 * missed lookups throw UserException (car kind, use nature, unplated flag, tax relief), while
 * others fall back to "99" (sales channel, certificate type). tranPfCarKind and tranPfUseNature
 * first normalize the car kind through convertCarKind, so an unknown kind aborts them before any
 * banding is done. transGetCode instead looks codes up in a code table through BLPrpDcode with a
 * quote-escaped where clause. The maps are written only during class initialization and only read
 * afterwards.
 */
package com.sylarix.daaplatform.util;

import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utility.error.UserException;

import java.util.HashMap;

/**
 * 功能：商行各项代码名称转换
 */
public class TransCodeCIJQ {
	
	private static HashMap hashCarKind = new HashMap();  //车辆种类
	private static HashMap hashCarUseNatureCode = null;  //使用性质
	private static HashMap hashCarUseNatureCodePf=null;  //评分使用性质
	private static HashMap hashOwnerTypeCodePf=null;  //评分车主性质
	private static HashMap hashNewVehicleFlagPf=null;  //评分新车标志
	private static HashMap hashSalesChannelPf=null;  //评分销售渠道
	private static HashMap hashCertiTypePf=null;  //评分证件类型
	private static HashMap hashTaxRelifFlagPf=null;  //评分获得免税类型
	
	static{
		
		//车种类
		hashCarKind.put("A0", "A0"); //轿车
		hashCarKind.put("H0", "H0"); //2吨以下货车
		// T3 maps to H0 rather than to itself, so tranPfCarKind bands it by tonnage like a truck.
		hashCarKind.put("T3", "H0"); //T3轻型货车
		hashCarKind.put("H1", "H1"); //超低速货车
		hashCarKind.put("H2", "H2"); //2到5吨货车
		hashCarKind.put("H3", "H3"); //5到10吨
		hashCarKind.put("H4", "H4"); //10吨以上
		hashCarKind.put("H5", "H5"); //3到10吨半挂牵引车
		hashCarKind.put("H6", "H6"); //10吨以上挂车
		hashCarKind.put("G0", "G0"); //拖拉机
		hashCarKind.put("G1", "G1"); //运输型拖拉机
		hashCarKind.put("G2", "G2"); //兼用型拖拉机
		hashCarKind.put("G3", "G3"); //特种型拖拉机
		hashCarKind.put("G4", "G4"); //拖拉机挂车
		hashCarKind.put("M0", "M0"); //三轮摩托
		hashCarKind.put("M1", "M1"); //二轮摩托
		hashCarKind.put("M2", "M2"); //轻便摩托
		hashCarKind.put("G1", "G1"); //运输型拖拉机
		hashCarKind.put("G2", "G2"); //兼用型拖拉机
		hashCarKind.put("G3", "G3"); //特种型拖拉机
		hashCarKind.put("G4", "G4"); //拖拉机挂车
		hashCarKind.put("J0", "J0"); //二轮三轮摩托车
		hashCarKind.put("J1", "J1"); //二轮三轮摩托车挂车
		hashCarKind.put("J2", "J2"); //运输用摩托车
		hashCarKind.put("J3", "J3"); //运输用摩托车挂车
		
		hashCarKind.put("TP", "T\u2160"); //小型非营业出租车
		hashCarKind.put("TQ", "T\u2160"); //小型非营业租赁车
		hashCarKind.put("TR", "T\u2160"); //小型城市公交车
		hashCarKind.put("T1", "T\u2161"); //小型非营业客车
		hashCarKind.put("T2", "T\u2161"); //小型营业客车
		hashCarKind.put("T7", "T\u2161"); //小型其他车
		hashCarKind.put("TV", "T\u2161"); //机构拖车
		hashCarKind.put("TS", "T\u2161"); //个人拖车
		hashCarKind.put("TE", "T\u2161"); //出租拖车
		hashCarKind.put("TF", "T\u2161"); //租赁拖车
		hashCarKind.put("TD", "T\u2161"); //小型非营业货车
		hashCarKind.put("TA", "T\u2161"); //微型非营业客车
		hashCarKind.put("TB", "T\u2161"); //微型非营业房车
		hashCarKind.put("TW", "T\u2161"); //微型营业货车
		hashCarKind.put("TU", "T\u2161"); //特种车
		hashCarKind.put("TZ", "T\u2161"); //微型轻便货车
		hashCarKind.put("TG", "T\u2161"); //微型低速货车
		hashCarKind.put("TH", "T\u2161"); //微型非营业货车
		hashCarKind.put("TI", "T\u2161"); //微型非营业客车
		hashCarKind.put("TJ", "T\u2161"); //微型营业货车
		hashCarKind.put("TK", "T\u2161"); //微型营业客车
		hashCarKind.put("TL", "T\u2161"); //微型营业客车
		
		hashCarKind.put("T4", "T\u2162"); //大型非营业客车
		hashCarKind.put("T6", "T\u2162"); //大型营业客车
		hashCarKind.put("T8", "T\u2162"); //大型轻便汽车
		hashCarKind.put("T9", "T\u2162"); //大型自卸汽车
		hashCarKind.put("T5", "T\u2162"); //特型车
		hashCarKind.put("TC", "T\u2162"); //大型非营业货车
		hashCarKind.put("TM", "T\u2162"); //大型营业货车
		hashCarKind.put("TN", "T\u2162"); //大型低速汽车
		hashCarKind.put("TO", "T\u2162"); //大型营业货车
		
		hashCarKind.put("TT", "T\u2163"); //三轮汽车
		
		//使用性质
		hashCarUseNatureCode = new HashMap();
		// This identity map works as an allow-list: convertCarUseNature returns a listed code
		// unchanged and throws for anything else.
		hashCarUseNatureCode.put("8B","8B");
		hashCarUseNatureCode.put("8C","8C");
		hashCarUseNatureCode.put("8D","8D");
		hashCarUseNatureCode.put("9A","9A");
		hashCarUseNatureCode.put("9B","9B");
		hashCarUseNatureCode.put("9C","9C");
		hashCarUseNatureCode.put("9C","9C");
		hashCarUseNatureCode.put("97","97");
		hashCarUseNatureCode.put("98","98");
		hashCarUseNatureCode.put("9E","9E");
		
		
		//未上牌车辆标志车辆标志
		hashNewVehicleFlagPf=new HashMap();
		// The flag is inverted, so "1" becomes "0" and "0" becomes "1".
		hashNewVehicleFlagPf.put("1", "0");//是
		hashNewVehicleFlagPf.put("0", "1");//不是
		
		//销售渠道
		hashSalesChannelPf=new HashMap();
		// Several channels share an output: "0" and "7" both give "11", and "4" and "5" both give
		// "54".
		hashSalesChannelPf.put("0","11");//直销
		hashSalesChannelPf.put("6","14");//其他
		hashSalesChannelPf.put("8","13");//利益代理
		hashSalesChannelPf.put("1","51");//个人保险代理
		hashSalesChannelPf.put("3","52");//兼业保险代理
		hashSalesChannelPf.put("2","53");//保险经纪人
		hashSalesChannelPf.put("4","54");//汽车销售商
		hashSalesChannelPf.put("5","54");//汽车生产厂
		hashSalesChannelPf.put("7","11");//商行营业员
		hashSalesChannelPf.put("9","99");//非电销
		
		//证件类型
		hashCertiTypePf=new HashMap();
		// Many inputs collapse to "99", and convertCertiTypePf also returns "99" for codes not
		// listed here.
		hashCertiTypePf.put("01","01");//身份证
		hashCertiTypePf.put("02","99");//户口簿
		hashCertiTypePf.put("03","02");//护照
		hashCertiTypePf.put("04","03");//驾驶执照
		hashCertiTypePf.put("05","99");//营业执照
		hashCertiTypePf.put("06","99");//土地证
		hashCertiTypePf.put("59","99");//居住证
		hashCertiTypePf.put("61","10");//组织机构代码证
		hashCertiTypePf.put("62","99");//营业证
		hashCertiTypePf.put("63","11");//法人代码证
		hashCertiTypePf.put("99","99");//其他证件
		hashCertiTypePf.put("64","99");//港澳台通行证
		
		//获得的免税类型
		hashTaxRelifFlagPf=new HashMap();
		// Each relief code maps to a single letter, and unlisted codes make convertTaxRelifFlagPf
		// throw.
		hashTaxRelifFlagPf.put("1","T"); //军车
		hashTaxRelifFlagPf.put("2","E"); //残疾人
		hashTaxRelifFlagPf.put("3","C"); //外交车
		hashTaxRelifFlagPf.put("4","P"); //外籍车
	}
    /**
     * 函数名称：convertCarKind
     * 功能：转换车辆种类描述到代码
     * 参数：    String iInsurerCarKind:车辆种类
     * 返回值：String: 车辆种类
     */
    public static String convertCarKind(String iInsurerCarKind) throws UserException {
        String strCarKind = "";
        
        // A null or unlisted key is not in the map and yields null, which leads to the exception
        // below.
        strCarKind = (String)hashCarKind.get(iInsurerCarKind);
        if (strCarKind == null){
        	// The exception message carries the unmatched input so the missing mapping can be
        	// found.
        	throw new com.sylarix.utility.error.UserException(-98, -2, "ExtraUtil.convertCarKind", "没有配置车辆种类:" + iInsurerCarKind);
        }
        return strCarKind;
    }
    
    /**
     * 函数名称：convertCarUseNature
     * 功能：转换车辆使用性质到代码
     * 参数：    String iInsurerCarUseNature:车辆使用性质
     * 返回值：String: 车辆使用性质
     */
    public static String convertCarUseNature(String iInsurerCarUseNature) throws UserException {
        String strCarUseNature = "";
        
        // Only the codes in hashCarUseNatureCode pass. For example, "9E" returns "9E" while "99"
        // throws.
        strCarUseNature = (String)hashCarUseNatureCode.get(iInsurerCarUseNature);
        if (strCarUseNature == null){
        	throw new com.sylarix.utility.error.UserException(-98, -2, "ExtraUtil.convertCarKind", "没有配置车辆使用性质:" + iInsurerCarUseNature);
        }
        return strCarUseNature;
    }
    
    /**
     * 函数名称：convertNewVehicleFlagPf
     * 功能：转换车辆上牌标志
     * 参数：    String iNewVehicleFlag:上牌标志
     * 返回值：String: 上牌标志
     */
    public static String convertNewVehicleFlagPf(String iNewVehicleFlag) throws UserException {
        String strNewVehicleFlag = "";
        
        // Only "0" and "1" are accepted. Anything else, including null, throws.
        strNewVehicleFlag = (String)hashNewVehicleFlagPf.get(iNewVehicleFlag);
        if (strNewVehicleFlag == null){
        	throw new com.sylarix.utility.error.UserException(-98, -2, "ExtraUtil.convertNewVehicleFlagPf", "没有配置未上牌车辆标志:" + iNewVehicleFlag);
        }
        return strNewVehicleFlag;
    }
    
    /**
     * 函数名称：convertSalesChannelPf
     * 功能：转换车销售渠道
     * 参数：    String iSalesChannelPf:销售渠道
     * 返回值：String: 销售渠道
     */
    public static String convertSalesChannelPf(String iSalesChannelPf) throws UserException {
        String strSalesChannelPf = "";
        
        strSalesChannelPf = (String)hashSalesChannelPf.get(iSalesChannelPf);
        // Unlike convertCarKind, an unknown or null channel is not an error and becomes "99".
        if (strSalesChannelPf == null){
        	strSalesChannelPf = "99";
        }
        return strSalesChannelPf;
    }
    
    /**
     * 函数名称：convertCertiTypePf
     * 功能：转换车证件类型
     * 参数：    String iCertiTypePf:证件类型
     * 返回值：String: 证件类型
     */
    public static String convertCertiTypePf(String iCertiTypePf) throws UserException {
        String strCertiTypePf = "";
        
        strCertiTypePf = (String)hashCertiTypePf.get(iCertiTypePf);
        // An unknown or null certificate type becomes "99" rather than throwing.
        if (strCertiTypePf == null){
        	strCertiTypePf = "99";
        }
        return strCertiTypePf;
    }
    
    /**
     * 函数名称：convertTaxRelifFlagPf
     * 功能：转换免税类型
     * 参数：String iTaxRelifFlagPf:免税类型
     * 返回值：String: 免税类型
     */
    public static String convertTaxRelifFlagPf(String iTaxRelifFlagPf) throws UserException {
        String strTaxRelifFlagPf = "";
        
        // Codes "1" to "4" are accepted. Any other value throws.
        strTaxRelifFlagPf = (String)hashTaxRelifFlagPf.get(iTaxRelifFlagPf);
        if (strTaxRelifFlagPf == null){
        	throw new com.sylarix.utility.error.UserException(-98, -2, "ExtraUtil.convertNewVehicleFlagPf", "没有配置纳税类型代码:" + iTaxRelifFlagPf);
        }
        return strTaxRelifFlagPf;
    }
    
    /**
    * 函数名称：convertToRiskCodeCI
    * 功能：转换为CI商业险险别
    * 参数：    riskCodeBusiness
    * 返回值：  riskcodeCI
    */
   public static String convertToRiskCodeCI(String riskCodeBusiness)  throws UserException  {
	    String strRiskCodeCI = "";
	    
	    // Three business risk codes map to their CI counterpart by raising the last digit by one,
	    // for example "0506" to "0507". Every other value, including null, is returned unchanged.
	    if("0506".equals(riskCodeBusiness)){
	    	strRiskCodeCI = "0507";
	    }else if("0576".equals(riskCodeBusiness)){
	    	strRiskCodeCI = "0577";
	    }else if("0586".equals(riskCodeBusiness)){
	    	strRiskCodeCI = "0587";
	    }else{
	    	strRiskCodeCI = riskCodeBusiness;
	    }
	    return strRiskCodeCI;
   }
   
   /**
    * 函数名称：getRiskCodeCIType
    * 功能：获得CI险别类型
    * 参数：    riskCodeCI
    * 返回值：  strRiskCodeCIType
    */
   public static String getRiskCodeCIType(String riskCodeCI)  throws UserException  {
	    String strRiskCodeCIType = "";
	    // CI codes are checked directly. The else branch lets a business code resolve too.
	    if("0507".equals(riskCodeCI)){
	    	strRiskCodeCIType = "RISKCODE_DAZ";
	    }else if("0577".equals(riskCodeCI)){
	    	strRiskCodeCIType = "RISKCODE_DAY";
	    }else if("0587".equals(riskCodeCI)){
	    	strRiskCodeCIType = "RISKCODE_DAU";
	    }else{
	    	// Converting first means "0576" yields "RISKCODE_DAY", the same as "0577". A code in
	    	// neither set leaves the result "".
	    	riskCodeCI = convertToRiskCodeCI(riskCodeCI);
	    	if("0507".equals(riskCodeCI)){
		    	strRiskCodeCIType = "RISKCODE_DAZ";
		    }else if("0577".equals(riskCodeCI)){
		    	strRiskCodeCIType = "RISKCODE_DAY";
		    }else if("0587".equals(riskCodeCI)){
		    	strRiskCodeCIType = "RISKCODE_DAU";
		    }
	    }
	    return strRiskCodeCIType;
   }
   
   /**
    * 函数名称：convertToRiskCodeBusi
    * 功能：转换为商业险险别
    * 参数：    strRiskCodeCI 
    * 返回值：  riskcodeBusiness
    */
   public static String convertToRiskCodeBusi(String strRiskCodeCI)  throws UserException  {
	    String riskCodeBusiness = "";
	    // This is the inverse of convertToRiskCodeCI: "0507" becomes "0506", and unknown values
	    // pass through unchanged.
	    if("0507".equals(strRiskCodeCI)){
	    	riskCodeBusiness = "0506";
	    }else if("0577".equals(strRiskCodeCI)){
	    	riskCodeBusiness = "0576";
	    }else if("0587".equals(strRiskCodeCI)){
	    	riskCodeBusiness = "0586";
	    }else{
	    	riskCodeBusiness = strRiskCodeCI;
	    }
	    return riskCodeBusiness;
   }
   
   /**
    * 函数名称：getRiskCodeBusiType
    * 功能：获得商业险险别类型
    * 参数：    riskCodeBusi
    * 返回值：  strRiskCodeBusiType
    */
   public static String getRiskCodeBusiType(String riskCodeBusi)  throws UserException  {
	    String strRiskCodeBusiType = "";
	    if("0506".equals(riskCodeBusi)){
	    	strRiskCodeBusiType = "RISKCODE_DAA";
	    }else if("0576".equals(riskCodeBusi)){
	    	strRiskCodeBusiType = "RISKCODE_DAT";
	    }else if("0586".equals(riskCodeBusi)){
	    	strRiskCodeBusiType = "RISKCODE_DAX";
	    }else{
	    	// After conversion, "0587" becomes "0586" and yields "RISKCODE_DAX". Unknown codes
	    	// give "".
	    	riskCodeBusi = convertToRiskCodeBusi(riskCodeBusi);
	    	if("0506".equals(riskCodeBusi)){
		    	strRiskCodeBusiType = "RISKCODE_DAA";
		    }else if("0576".equals(riskCodeBusi)){
		    	strRiskCodeBusiType = "RISKCODE_DAT";
		    }else if("0586".equals(riskCodeBusi)){
		    	strRiskCodeBusiType = "RISKCODE_DAX";
		    }
	    }
	    return strRiskCodeBusiType;
   }
   
    public static String tranPfCarKind(int seatCount,double tonCount,String carKindCode)
    		throws UserException {
    	String carKindCodePf="";
    	
    	// convertCarKind throws for unknown kinds, so the chain below only sees normalized values
    	// from hashCarKind, and each of those has a branch.
    	carKindCode = convertCarKind(carKindCode);//车种类型转商行
    	//轿车
    	if("A0".equals(carKindCode)){
    		// Seat bands are closed below and open above, so 5 seats give "11", 6 give "12", 19
    		// give "13" and 36 give "15".
    		if(seatCount < 6){ //六座以下
    			carKindCodePf="11";
    		}else if(seatCount >=6 && seatCount <10){ //六到十座
    			carKindCodePf="12";
    		}else if(seatCount >=10 && seatCount <20){ //十到二十座
    			carKindCodePf="13";
    		}else if(seatCount >=20 && seatCount <36){  //二十到三十六座
    			carKindCodePf="14";
    		}else if(seatCount >=36){ //三十六座以上
    			carKindCodePf="15";
    		}
    	}else if("H0".equals(carKindCode) || "H2".equals(carKindCode)  //一吨到二吨半货车
    			|| "H3".equals(carKindCode) || "H4".equals(carKindCode) //二吨半到五吨货车
    			|| "H5".equals(carKindCode) || "H6".equals(carKindCode)) { //五吨以上货车
    		// H1 is handled separately further down. The other truck kinds band on tonCount: 1.9
    		// gives "21", 2 gives "22", 9.99 gives "23" and 10 gives "24". Negative tonnage also
    		// falls into "21".
    		if(tonCount < 2){ //一吨到二吨
    			carKindCodePf="21";
    		}else if(tonCount >=2 && tonCount <5){ //二吨到五吨
    			carKindCodePf="22";
    		}else if(tonCount >=5 && tonCount <10){  //五吨到十吨
    			carKindCodePf="23";
    		}else if(tonCount >=10){ //十吨以上
    			carKindCodePf="24";
    		}
    	}else if("G0".equals(carKindCode)){ // 拖拉机
    		// The bands match the truck cut-offs, except that a negative tonCount matches no
    		// branch and leaves the result "".
    		if(tonCount >= 0&& tonCount <2){
    			carKindCodePf="25"; //10KW到18KW
    		}else if(tonCount >=2 && tonCount <5){
    			carKindCodePf="26";//18KW到36KW
    		}else if(tonCount >=5 && tonCount <10){
    			carKindCodePf="27";//36KW到73KW
    		}else if(tonCount >=10){
    			carKindCodePf="28";//73KW以上
    		}
    	}else if("G1".equals(carKindCode)){ // 运输型拖拉机
    		carKindCodePf="31";
    	}else if("G2".equals(carKindCode)){ // 兼用型拖拉机
    		// G2 and G3 share code "41".
    		carKindCodePf="41"; 
    	}else if("G3".equals(carKindCode)){ // 特种拖拉机
    		carKindCodePf="41";
    	}else if("G4".equals(carKindCode)){ // 拖拉机挂车
    		carKindCodePf="51";
    	}else if("M0".equals(carKindCode)){ // 三轮摩托车
    		carKindCodePf="71";
    	}else if("M1".equals(carKindCode)){ // 二轮摩托车
    		carKindCodePf="72";
    	}else if("M2".equals(carKindCode)){ // 轻便摩托车
    		carKindCodePf="73";
    	}else if("J0".equals(carKindCode)){ // 三轮摩托车
    		carKindCodePf="81";
    	}else if("J1".equals(carKindCode)){ // 二轮摩托车
    		carKindCodePf="82";
    	}else if("J2".equals(carKindCode)){ //运输用摩托车
    		carKindCodePf="91"; 
    	}else if("J3".equals(carKindCode)){ // 轻便摩托车
    		carKindCodePf="92";
    	}else if("H1".equals(carKindCode)){ // 超低速货车
    		carKindCodePf="93";
    	}else if("T\u2160".equals(carKindCode)){ // 非营业
    		carKindCodePf="30";
    	}else if("T\u2161".equals(carKindCode)){ 
    		carKindCodePf="40";
    	}else if("T\u2162".equals(carKindCode)){ // 营业
    		carKindCodePf="50";
    	}else if("T\u2163".equals(carKindCode)){ // 营业
    		carKindCodePf="60";
    	}
    	
    	return carKindCodePf;
    }
    
    /**
     * 使用性质转平台代码
     * @param strUseNature  使用性质
     * @param strCarKindCode 车辆种类
     * @return   平台使用性质
     * @throws UserException
     */
    public static String tranPfUseNature(String strUseNature,String strCarKindCode) throws UserException
    {
       String strUseType = "";
       strCarKindCode = convertCarKind(strCarKindCode);//车种类型转商行
       // Only the passenger car, trucks other than H1, and G0 get a detailed use type. Every other
       // kind returns "000" without reading strUseNature.
       if(!strCarKindCode.equals("A0") && !strCarKindCode.equals("H0") && !strCarKindCode.equals("H2") && !strCarKindCode.equals("H3") 
    		   && !strCarKindCode.equals("H4") && !strCarKindCode.equals("H5") && !strCarKindCode.equals("H6") && !strCarKindCode.equals("G0"))
       {
    	   strUseType = "000";
       }else{
	       // Each comparison trims strUseNature. An unmatched value, such as "9E", which
	       // convertCarUseNature accepts, leaves the result "". A null strUseNature throws
	       // NullPointerException on this path.
	       if (strUseNature.trim().equals("97")) //非营业个人
	       {
	           strUseType = "100";
	       }
	       else if (strUseNature.trim().equals("9A")) //非营业机关
	       {
	           strUseType = "101";
	       }
	       else if (strUseNature.trim().equals("9B")) //非营业企业
	       {
	           strUseType = "102";
	       }
	       else if (strUseNature.trim().equals("9C")) //家庭自用
	       {
	           strUseType = "103";
	       }
	       else if (strUseNature.trim().equals("98")) //营业
	       {
	           strUseType = "200";
	       }
	       else if (strUseNature.trim().equals("8D")) //出租
	       {
	           strUseType = "210";
	       }
	       else if (strUseNature.trim().equals("8B")) //公路客运
	       {
	           strUseType = "220";
	       }
	       else if (strUseNature.trim().equals("8C")) //公交客运
	       {
	           strUseType = "230";
	       }
       }
       return strUseType;
    } 
    
    /**
     * 工具类将平台代码转为行当代码 ,商业接口代码转平台代码
     */
    
    public static String transGetCode(String codeType, String codeCode) throws Exception {
        String strCodeCode = "";
        //查询代码表
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        // Both values are escaped by doubling single quotes, so a'b is written as 'a''b' inside
        // the condition.
        String iWherePart = " codeType = '"+escapeSql(codeType)+"' and codeCode = '"+escapeSql(codeCode)+"'";
        blPrpDcode.query(iWherePart);
        //取第一条记录的新代码
        if(blPrpDcode.getSize()>0){
            strCodeCode = blPrpDcode.getArr(0).getNewCodeCode();
        }
        
        return strCodeCode;
    }

    //单引号转义，防止拼接条件被篡改
    private static String escapeSql(String value) {
        // Null is passed through, so concatenating it into the condition produces the text null
        // between quotes.
        return value == null ? null : value.replace("'", "''");
    }
}
