/*
 * Holds one row of detail values as strings and turns it to and from one delimited string. Every
 * setter and getter passes its value through Str.rightTrim, so values lose trailing blanks both
 * when stored and when read. setSchema copies another instance through its getters. encode joins
 * seventeen fields with the PACKAGE_DATA_DELIMITER property, and decode reads the same seventeen
 * back by 1-based position, so the two methods must keep one field order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 <p>ClassName: PrpPprofitDetailSchema </p>
 <p>Description: Bean/DataModel类文件</p>
 <p>Table: 赔款计算表 </p>
 */
public class PrpPprofitDetailSchema implements Serializable{
    // @Field
    // 批改号码
    private String EndorseNo = "";

    // 保单号码
    private String PolicyNo = "";

    // 险种代码
    private String RiskCode = "";

    // 不计免赔类型
    private String ProfitType = "";

    // 不计免赔期间
    private String ProfitPeriod = "";

    // 序号
    private String ItemKindNo = "";

    // 关联条款代码
    private String KindCode = "";

    // 条款名称
    private String KindName = "";

    // 不计免赔代码
    private String ProfitCode = "";

    // 不计免赔名称
    private String ProfitName = "";

    // 关联代码
    private String SerialNo = "";

    // 区间
    private String Condition = "";

    // 免赔限制
    private String FieldValue = "";

    // 不计免赔率
    private String ProfitRate = "";

    // 是否已定责
    private String ChooseFlag = "";

    // 占位标志
    private String Flag = "";

    // 条件代码
    private String ConditionCode = "";
    
    //下区间不计免赔率
    private String LowerProfitRate = "";
    
    //上区间不计免赔率
    private String UpperProfitRate = "";
    

    // @Constructor
    public PrpPprofitDetailSchema() {
    }

    // @Method
    public void setEndorseNo(String EndorseNo1) {
	// The setters trim on the way in; decode assigns the fields directly, so what decode stores is
	// not trimmed at that point.
	this.EndorseNo = Str.rightTrim(EndorseNo1);
    }

    /**
     * The getters trim again on read, so a value that decode stored with trailing blanks still
     * comes back right-trimmed.
     */
    public String getEndorseNo() {
	return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String PolicyNo1) {
	this.PolicyNo = Str.rightTrim(PolicyNo1);
    }

    public String getPolicyNo() {
	return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode1) {
	this.RiskCode = Str.rightTrim(RiskCode1);
    }

    public String getRiskCode() {
	return Str.rightTrim(RiskCode);
    }

    public void setProfitType(String ProfitType1) {
	this.ProfitType = Str.rightTrim(ProfitType1);
    }

    public String getProfitType() {
	return Str.rightTrim(ProfitType);
    }

    public void setProfitPeriod(String ProfitPeriod1) {
	this.ProfitPeriod = Str.rightTrim(ProfitPeriod1);
    }

    public String getProfitPeriod() {
	return Str.rightTrim(ProfitPeriod);
    }

    public void setItemKindNo(String ItemKindNo1) {
	this.ItemKindNo = Str.rightTrim(ItemKindNo1);
    }

    public String getItemKindNo() {
	return Str.rightTrim(ItemKindNo);
    }

    public void setKindCode(String KindCode1) {
	this.KindCode = Str.rightTrim(KindCode1);
    }

    public String getKindCode() {
	return Str.rightTrim(KindCode);
    }

    public void setKindName(String KindName1) {
	this.KindName = Str.rightTrim(KindName1);
    }

    public String getKindName() {
	return Str.rightTrim(KindName);
    }

    public void setProfitCode(String ProfitCode1) {
	this.ProfitCode = Str.rightTrim(ProfitCode1);
    }

    public String getProfitCode() {
	return Str.rightTrim(ProfitCode);
    }

    public void setProfitName(String ProfitName1) {
	this.ProfitName = Str.rightTrim(ProfitName1);
    }

    public String getProfitName() {
	return Str.rightTrim(ProfitName);
    }

    public void setSerialNo(String SerialNo1) {
	this.SerialNo = Str.rightTrim(SerialNo1);
    }

    public String getSerialNo() {
	return Str.rightTrim(SerialNo);
    }

    public void setCondition(String Condition1) {
	this.Condition = Str.rightTrim(Condition1);
    }

    public String getCondition() {
	return Str.rightTrim(Condition);
    }

    public void setFieldValue(String FieldValue1) {
	this.FieldValue = Str.rightTrim(FieldValue1);
    }

    public String getFieldValue() {
	return Str.rightTrim(FieldValue);
    }

    public void setProfitRate(String ProfitRate1) {
	this.ProfitRate = Str.rightTrim(ProfitRate1);
    }

    public String getProfitRate() {
	return Str.rightTrim(ProfitRate);
    }

    public void setConditionCode(String ConditionCode1) {
	this.ConditionCode = Str.rightTrim(ConditionCode1);
    }

    public String getConditionCode() {
	return Str.rightTrim(ConditionCode);
    }

    public void setChooseFlag(String ChooseFlag1) {
	this.ChooseFlag = Str.rightTrim(ChooseFlag1);
    }

    public String getChooseFlag() {
	return Str.rightTrim(ChooseFlag);
    }

    public void setFlag(String Flag1) {
	this.Flag = Str.rightTrim(Flag1);
    }

    public String getFlag() {
	return Str.rightTrim(Flag);
    }

    
    /**
     * These two rates are reached only through their own accessors: setSchema, encode and decode
     * leave them as they are.
     */
    public String getLowerProfitRate() {
		return Str.rightTrim(LowerProfitRate);
	}

	public void setLowerProfitRate(String lowerProfitRate) {
		LowerProfitRate = Str.rightTrim(lowerProfitRate);
	}

	public String getUpperProfitRate() {
		return Str.rightTrim(UpperProfitRate);
	}

	public void setUpperProfitRate(String upperProfitRate) {
		UpperProfitRate = Str.rightTrim(upperProfitRate);
	}

    /**
     * Copies through the source's getters, so each copied value is right-trimmed. The source must
     * not be null, since the first getter call would throw NullPointerException.
     */
    public void setSchema(PrpPprofitDetailSchema iSchema) {
	this.EndorseNo = iSchema.getEndorseNo();
	this.PolicyNo = iSchema.getPolicyNo();
	this.RiskCode = iSchema.getRiskCode();
	this.ProfitType = iSchema.getProfitType();
	this.ProfitPeriod = iSchema.getProfitPeriod();
	this.ItemKindNo = iSchema.getItemKindNo();
	this.KindCode = iSchema.getKindCode();
	this.KindName = iSchema.getKindName();
	this.ProfitCode = iSchema.getProfitCode();
	this.ProfitName = iSchema.getProfitName();
	this.SerialNo = iSchema.getSerialNo();
	this.Condition = iSchema.getCondition();
	this.FieldValue = iSchema.getFieldValue();
	this.ProfitRate = iSchema.getProfitRate();
	this.ChooseFlag = iSchema.getChooseFlag();
	this.Flag = iSchema.getFlag();
	this.ConditionCode = iSchema.getConditionCode();
    }

    /**
     * Reads the fields directly rather than through the getters, and puts the delimiter after
     * every field, the last one included, so seventeen fields give seventeen delimiters. For
     * example, with a delimiter of | and only EndorseNo and PolicyNo set to A and B, the result is
     * A|B| followed by fifteen more |.
     */
    public String encode() throws Exception {
	String strReturn = "";
	try {
	    // The delimiter is looked up from SysConfig for each separator, so one call reads the
	    // property seventeen times; the field order here fixes the positions that decode uses.
	    strReturn = strReturn	 
	    + EndorseNo
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + PolicyNo
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + RiskCode
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + ProfitType
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + String.valueOf(ProfitPeriod)
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + String.valueOf(ItemKindNo)
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + KindCode
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + KindName
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + ProfitCode
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + ProfitName
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + String.valueOf(SerialNo)
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + Condition
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + String.valueOf(FieldValue)
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + String.valueOf(ProfitRate)
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + ChooseFlag
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + Flag
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")	 
	    + ConditionCode
	    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
	} catch (Exception ex) {
	    // Rethrows the caught exception unchanged, so callers see any failure raised while
	    // building the string exactly as it occurred.
	    throw ex;
	}

	return strReturn;
    }

    /**
     * Takes each field by its 1-based position in the message, in the order encode writes them,
     * from EndorseNo at 1 to ConditionCode at 17. Values are stored as Str.decodeStr returns them,
     * with no rightTrim; the getters trim them on read.
     */
    public void decode(String iStrMessage) throws Exception {
	try {
	    EndorseNo = Str.decodeStr(iStrMessage, SysConfig
		    .getProperty("PACKAGE_DATA_DELIMITER"), 1);
	    PolicyNo = Str.decodeStr(iStrMessage, SysConfig
		    .getProperty("PACKAGE_DATA_DELIMITER"), 2);
	    RiskCode = Str.decodeStr(iStrMessage, SysConfig
		    .getProperty("PACKAGE_DATA_DELIMITER"), 3);
	    ProfitType = Str.decodeStr(iStrMessage, SysConfig
		    .getProperty("PACKAGE_DATA_DELIMITER"), 4);
	    // ProfitPeriod, ItemKindNo, FieldValue and ProfitRate, at positions 5, 6, 13 and 14, also
	    // pass through ChgData.chgStrZero. These are the only decoded fields handled that way.
	    ProfitPeriod = ChgData
		    .chgStrZero(Str.decodeStr(iStrMessage, SysConfig
			    .getProperty("PACKAGE_DATA_DELIMITER"), 5));
	    ItemKindNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig
		    .getProperty("PACKAGE_DATA_DELIMITER"), 6));
	    KindCode = Str.decodeStr(iStrMessage, SysConfig
		    .getProperty("PACKAGE_DATA_DELIMITER"), 7);
	    KindName = Str.decodeStr(iStrMessage, SysConfig
		    .getProperty("PACKAGE_DATA_DELIMITER"), 8);
	    ProfitCode = Str.decodeStr(iStrMessage, SysConfig
		    .getProperty("PACKAGE_DATA_DELIMITER"), 9);
	    ProfitName = Str.decodeStr(iStrMessage, SysConfig
		    .getProperty("PACKAGE_DATA_DELIMITER"), 10);
	    SerialNo = Str.decodeStr(iStrMessage, SysConfig
		    .getProperty("PACKAGE_DATA_DELIMITER"), 11);
	    Condition = Str.decodeStr(iStrMessage, SysConfig
		    .getProperty("PACKAGE_DATA_DELIMITER"), 12);
	    FieldValue = ChgData
		    .chgStrZero(Str.decodeStr(iStrMessage, SysConfig
			    .getProperty("PACKAGE_DATA_DELIMITER"), 13));
	    ProfitRate = ChgData
		    .chgStrZero(Str.decodeStr(iStrMessage, SysConfig
			    .getProperty("PACKAGE_DATA_DELIMITER"), 14));
	    ChooseFlag = Str.decodeStr(iStrMessage, SysConfig
		    .getProperty("PACKAGE_DATA_DELIMITER"), 15);
	    Flag = Str.decodeStr(iStrMessage, SysConfig
		    .getProperty("PACKAGE_DATA_DELIMITER"), 16);
	    ConditionCode = Str.decodeStr(iStrMessage, SysConfig
		    .getProperty("PACKAGE_DATA_DELIMITER"), 17);
	} catch (Exception ex) {
	    // Like encode, this passes any exception from the lookups or the position parsing on
	    // unchanged.
	    throw ex;
	}
    }
}
