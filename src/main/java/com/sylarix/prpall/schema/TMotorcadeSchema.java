/*
 * Holds a record of 38 fields and converts it to and from a flat delimited text message. The 38
 * fields are codes, names, addresses, counts, sums and a coefficient. encode joins the fields in a
 * fixed order and puts the delimiter after each one. It reads that delimiter from SysConfig under
 * PACKAGE_DATA_DELIMITER. decode reads the fields back by their 1-based position and parses the
 * six numeric ones. The setters and getters only store and return values, so the shared field
 * order in encode and decode is the only contract: adding, removing or reordering a field means
 * changing both methods and FIELDNUM together.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

/**
 * Fields start as empty strings or zero, so encode on a fresh instance yields 38 empty or zero
 * values, each followed by the delimiter.
 */
public class TMotorcadeSchema
{
    private String ContractNo = ""; //合同号码
    private String RiskCode = ""; //险种编码
    private String BusinessNature = ""; //业务性质
    private String AppliCode = ""; //投保人代码
    private String AppliName = ""; //投保人名称
    private String AppliAddress = ""; //投保人地址
    private String AppliPostCode = ""; //投保人邮政编码
    /**
     * Integer fields are written by encode with String.valueOf, so 3 becomes "3". decode reads
     * them back with Integer.parseInt, so their value survives a round trip.
     */
    private int    CarCount = 0; //投保车辆数
    private int    RealCarCount = 0; //实际车辆数
    private String AppliLinkerName = ""; //投保人联系人
    private String AppliPhoneNumber = ""; //投保人联系人电话
    private String AppliMobile = ""; //投保人移动电话
    private String InsuredCode = ""; //物主编码
    private String InsuredName = ""; //物主名称
    private String InsuredAddress = ""; //物主地址
    private String InsuredNature = ""; //物主性质
    private String BusinessSort = ""; //物主行业分类
    private String IdentifyNumber = ""; //物主组织机构代码/身份证号码
    private String InsuredPostCode = ""; //物主邮政编码
    private String InsuredLinkerName = ""; //物主联系人
    private String InsuredPhoneNumber = ""; //物主联系电话
    private String InsuredMobile = ""; //物主移动电话
    private String ArgueSolution = ""; //争议解决方式
    private String ArbitBoardName = ""; //仲裁委员会名称
    private int    PayTimes = 0; //交费次数
    private String MinusFlag = ""; //负费合同标志
    private String HandlerCode = ""; //经办人代码
    private String Handler1Code = ""; //复核人代码
    private String ComCode = ""; //分公司代码
    private String AgentCode = ""; //代理人代码
    private String OperatorCode = ""; //录单人代码
    private String ApproverCode = ""; //复核人代码
    /**
     * Double fields are written with String.valueOf, so 1500.0 becomes "1500.0" and 12345678.0
     * becomes "1.2345678E7". Double.parseDouble in decode accepts both forms, so the value
     * survives a round trip.
     */
    private double SumAmount = 0.0; //总保额
    private double SumPremium = 0.0; //总保费
    private String MotorCadeNature = ""; //车队性质
    private double MotorCadeCoeff = 0.0; //车队费率系数
    /**
     * Equals the number of values encode emits and the highest position decode reads: the 36
     * fields above plus HandlerName and Handler1Name below.
     */
    public static final int FIELDNUM = 38; //数据库表的字段个数
    
    /**
     * Declared after FIELDNUM, yet this field and Handler1Name take positions 37 and 38 of the
     * message.
     */
    private String HandlerName = ""; //经办人名称
    private String Handler1Name = ""; //复核人名称
   
    
    /**
     * The setters store the argument as given, with no trimming or null check; a String field set
     * to null is later written by encode as the text "null".
     */
    public void setContractNo(String iContractNo)
    {
        ContractNo = iContractNo;
    }

    public void setRiskCode(String iRiskCode)
    {
        RiskCode = iRiskCode;
    }

    public void setBusinessNature(String iBusinessNature)
    {
        BusinessNature = iBusinessNature;
    }

    public void setAppliCode(String iAppliCode)
    {
        AppliCode = iAppliCode;
    }

    public void setAppliName(String iAppliName)
    {
        AppliName = iAppliName;
    }

    public void setAppliAddress(String iAppliAddress)
    {
        AppliAddress = iAppliAddress;
    }

    public void setAppliPostCode(String iAppliPostCode)
    {
        AppliPostCode = iAppliPostCode;
    }

    /**
     * No range check: any int, including a negative one, is stored and later encoded as is.
     */
    public void setCarCount(int iCarCount)
    {
        CarCount = iCarCount;
    }

    public void setRealCarCount(int iRealCarCount)
    {
        RealCarCount = iRealCarCount;
    }

    public void setAppliLinkerName(String iAppliLinkerName)
    {
        AppliLinkerName = iAppliLinkerName;
    }

    public void setAppliPhoneNumber(String iAppliPhoneNumber)
    {
        AppliPhoneNumber = iAppliPhoneNumber;
    }

    public void setAppliMobile(String iAppliMobile)
    {
        AppliMobile = iAppliMobile;
    }

    public void setInsuredCode(String iInsuredCode)
    {
        InsuredCode = iInsuredCode;
    }

    public void setInsuredName(String iInsuredName)
    {
        InsuredName = iInsuredName;
    }

    public void setInsuredAddress(String iInsuredAddress)
    {
        InsuredAddress = iInsuredAddress;
    }

    public void setInsuredNature(String iInsuredNature)
    {
        InsuredNature = iInsuredNature;
    }

    public void setBusinessSort(String iBusinessSort)
    {
        BusinessSort = iBusinessSort;
    }

    public void setIdentifyNumber(String iIdentifyNumber)
    {
        IdentifyNumber = iIdentifyNumber;
    }

    public void setInsuredPostCode(String iInsuredPostCode)
    {
        InsuredPostCode = iInsuredPostCode;
    }

    public void setInsuredLinkerName(String iInsuredLinkerName)
    {
        InsuredLinkerName = iInsuredLinkerName;
    }

    public void setInsuredPhoneNumber(String iInsuredPhoneNumber)
    {
        InsuredPhoneNumber = iInsuredPhoneNumber;
    }

    public void setInsuredMobile(String iInsuredMobile)
    {
        InsuredMobile = iInsuredMobile;
    }

    public void setArgueSolution(String iArgueSolution)
    {
        ArgueSolution = iArgueSolution;
    }

    public void setArbitBoardName(String iArbitBoardName)
    {
        ArbitBoardName = iArbitBoardName;
    }

    public void setPayTimes(int iPayTimes)
    {
        PayTimes = iPayTimes;
    }

    public void setMinusFlag(String iMinusFlag)
    {
        MinusFlag = iMinusFlag;
    }

    public void setHandlerCode(String iHandlerCode)
    {
        HandlerCode = iHandlerCode;
    }

    public void setHandler1Code(String iHandler1Code)
    {
        Handler1Code = iHandler1Code;
    }

    public void setComCode(String iComCode)
    {
        ComCode = iComCode;
    }

    public void setAgentCode(String iAgentCode)
    {
        AgentCode = iAgentCode;
    }

    public void setOperatorCode(String iOperatorCode)
    {
        OperatorCode = iOperatorCode;
    }

    public void setApproverCode(String iApproverCode)
    {
        ApproverCode = iApproverCode;
    }

    /**
     * No rounding happens here; encode writes whatever precision String.valueOf gives for the
     * stored double.
     */
    public void setSumAmount(double iSumAmount)
    {
        SumAmount = iSumAmount;
    }

    public void setSumPremium(double iSumPremium)
    {
        SumPremium = iSumPremium;
    }

    /***************************************************************************
     * 下面的方法是取出变量值的方法
     ***************************************************************************
     */
    public String getContractNo()
    {
        // Each getter returns the value last set by its setter or by decode; for numeric fields
        // after decode, that is the parsed number.
        return ContractNo;
    }

    public String getRiskCode()
    {
        return RiskCode;
    }

    public String getBusinessNature()
    {
        return BusinessNature;
    }

    public String getAppliCode()
    {
        return AppliCode;
    }

    public String getAppliName()
    {
        return AppliName;
    }

    public String getAppliAddress()
    {
        return AppliAddress;
    }

    public String getAppliPostCode()
    {
        return AppliPostCode;
    }

    public int getCarCount()
    {
        return CarCount;
    }

    public int getRealCarCount()
    {
        return RealCarCount;
    }

    public String getAppliLinkerName()
    {
        return AppliLinkerName;
    }

    public String getAppliPhoneNumber()
    {
        return AppliPhoneNumber;
    }

    public String getAppliMobile()
    {
        return AppliMobile;
    }

    public String getInsuredCode()
    {
        return InsuredCode;
    }

    public String getInsuredName()
    {
        return InsuredName;
    }

    public String getInsuredAddress()
    {
        return InsuredAddress;
    }

    public String getInsuredNature()
    {
        return InsuredNature;
    }

    public String getBusinessSort()
    {
        return BusinessSort;
    }

    public String getIdentifyNumber()
    {
        return IdentifyNumber;
    }

    public String getInsuredPostCode()
    {
        return InsuredPostCode;
    }

    public String getInsuredLinkerName()
    {
        return InsuredLinkerName;
    }

    public String getInsuredPhoneNumber()
    {
        return InsuredPhoneNumber;
    }

    public String getInsuredMobile()
    {
        return InsuredMobile;
    }

    public String getArgueSolution()
    {
        return ArgueSolution;
    }

    public String getArbitBoardName()
    {
        return ArbitBoardName;
    }

    public int getPayTimes()
    {
        return PayTimes;
    }

    public String getMinusFlag()
    {
        return MinusFlag;
    }

    public String getHandlerCode()
    {
        return HandlerCode;
    }

    public String getHandler1Code()
    {
        return Handler1Code;
    }

    public String getComCode()
    {
        return ComCode;
    }

    public String getAgentCode()
    {
        return AgentCode;
    }

    public String getOperatorCode()
    {
        return OperatorCode;
    }

    public String getApproverCode()
    {
        return ApproverCode;
    }

    public double getSumAmount()
    {
        return SumAmount;
    }

    public double getSumPremium()
    {
        return SumPremium;
    }
    
    /**
     * Although its accessors come last in the class, MotorCadeNature is position 35 of the message
     * and MotorCadeCoeff is position 36.
     */
    public void setMotorCadeNature(String iMotorCadeNature)
    {
    	MotorCadeNature = iMotorCadeNature;
    }
    
    public String getMotorCadeNature()
    {
        return MotorCadeNature;
    }
    
    public void setMotorCadeCoeff(double iMotorCadeCoeff)
    {
    	MotorCadeCoeff = iMotorCadeCoeff;
    }
    
    public double getMotorCadeCoeff()
    {
        return MotorCadeCoeff;
    }

    
    
    /**
     * HandlerName is written and read as position 37, and Handler1Name as position 38.
     */
    public String getHandlerName() {
		return HandlerName;
	}

	public void setHandlerName(String handlerName) {
		HandlerName = handlerName;
	}

	public String getHandler1Name() {
		return Handler1Name;
	}

	public void setHandler1Name(String handler1Name) {
		Handler1Name = handler1Name;
	}
	
	/**
     * 按照一定的格式，将所装的数据导出到字符串中
     * @return String 数据包文
     * @throws Exception
     */

    public String encode() throws Exception
    {
        // Starts empty so the message begins with ContractNo and not with a delimiter.
        String strReturn = "";
        try
        {
            // This order defines positions 1 to 38, which decode relies on. Every field, including
            // the last, is followed by the delimiter, so the message ends with one. The property
            // is fetched once per field. If the delimiter were "|" and only ContractNo were set to
            // "C1", the message would start "C1|||||||0|0|": six empty text fields, then CarCount
            // and RealCarCount as 0.
            strReturn = strReturn + ContractNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ RiskCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ BusinessNature + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            	+ AppliCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            	+ AppliName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ AppliAddress + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            	+ AppliPostCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ String.valueOf(CarCount) + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ String.valueOf(RealCarCount) + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            	+ AppliLinkerName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            	+ AppliPhoneNumber + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ AppliMobile + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ InsuredCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ InsuredName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ InsuredAddress + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ InsuredNature + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ BusinessSort + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ IdentifyNumber + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            	+ InsuredPostCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ InsuredLinkerName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ InsuredPhoneNumber + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ InsuredMobile + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ ArgueSolution + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ ArbitBoardName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ String.valueOf(PayTimes) + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ MinusFlag + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ HandlerCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ Handler1Code + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            	+ ComCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ AgentCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ OperatorCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ ApproverCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ String.valueOf(SumAmount) + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ String.valueOf(SumPremium) + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            	+ MotorCadeNature + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ String.valueOf(MotorCadeCoeff) + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            	+ HandlerName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 
            	+ Handler1Name + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
            	
        }
        catch (Exception e)
        {
            // Rethrows the same exception unchanged, so a failure such as one from SysConfig
            // reaches the caller and no partial message is returned.
            throw e;
        }
        return strReturn;
    }

    /**
     * 解码数据包
     * @param iStrMessage String
     * @throws Exception
     */
    public void decode(String iStrMessage) throws Exception
    {
        try
        {
            // Each field is taken from iStrMessage by its position between delimiters, starting at
            // 1. These positions must match the order in encode, and the delimiter is fetched
            // again for each field.
            ContractNo = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1);
            RiskCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2);
            BusinessNature = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3);
            AppliCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4);
            AppliName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5);
            AppliAddress = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 6);
            AppliPostCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 7);
            // Numeric positions pass through ChgData.chgStrZero before parsing. Integer.parseInt
            // then throws NumberFormatException for text that is not a whole number, such as
            // "3.0".
            CarCount = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 8)));
            RealCarCount = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 9)));
            AppliLinkerName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 10);
            AppliPhoneNumber = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 11);
            AppliMobile = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 12);
            InsuredCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 13);
            InsuredName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 14);
            InsuredAddress = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 15);
            InsuredNature = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 16);
            BusinessSort = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 17);
            IdentifyNumber = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 18);
            InsuredPostCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 19);
            InsuredLinkerName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 20);
            InsuredPhoneNumber = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 21);
            InsuredMobile = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 22);
            ArgueSolution = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 23);
            ArbitBoardName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 24);
            // PayTimes is the third integer field, at position 25, matching its place between
            // ArbitBoardName and MinusFlag in encode.
            PayTimes = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 25)));
 
            MinusFlag = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 26);
            HandlerCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 27);
            Handler1Code = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 28);
            ComCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 29);
            AgentCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 30);
            OperatorCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 31);
            ApproverCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 32);
            // Positions 33, 34 and 36 are parsed as doubles, which accepts both the plain and
            // exponent forms that encode may produce.
            SumAmount = Double.parseDouble(ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 33)));
            SumPremium = Double.parseDouble(ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 34)));
            MotorCadeNature = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 35);
            MotorCadeCoeff = Double.parseDouble(ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 36)));
        	// Positions 37 and 38 are read last, matching the last two values that encode appends.
        	HandlerName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 37);
            Handler1Name = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 38);
        }
        catch (Exception e)
        {
            // Fields assigned before a failing position keep their new values and later ones keep
            // their old values, so a failed decode can leave the object partly updated.
            throw e;
        }
    }
}
