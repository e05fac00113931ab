/*
 * Holds one row of a code dictionary record as six strings. Each setter stores, and each getter
 * returns, the value passed through Str.rightTrim. setSchema copies all six fields from another
 * instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpIDcodeSchema implements Serializable
{
    // @Field
    /** 类别字典 */
    private String CodeType;
    /** 险种代码 */
    private String RiskCode;
    /** 代码 */
    private String CodeCode;
    /** 中文名称 */
    private String CodeCName;
    /** 英文名称 */
    private String CodeEName;
    /** 统计代码映射 */
    private String Excodecode;


    /**
     * All six fields start as empty strings, so getters on a fresh object pass an empty string,
     * not null, to Str.rightTrim.
     */
    public PrpIDcodeSchema()
    {
        CodeType="";
        RiskCode="";
        CodeCode="";
        CodeCName="";
        CodeEName="";
        Excodecode="";

    }

	//getter && setter
	

    public void setCodeType(String aCodeType)
    {
        CodeType= Str.rightTrim(aCodeType);
    }
    public String getCodeType()
    {
        return Str.rightTrim(CodeType);
    }
    public void setRiskCode(String aRiskCode)
    {
        RiskCode= Str.rightTrim(aRiskCode);
    }
    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }
    public void setCodeCode(String aCodeCode)
    {
        CodeCode= Str.rightTrim(aCodeCode);
    }
    public String getCodeCode()
    {
        return Str.rightTrim(CodeCode);
    }
    public void setCodeCName(String aCodeCName)
    {
        CodeCName= Str.rightTrim(aCodeCName);
    }
    public String getCodeCName()
    {
        return Str.rightTrim(CodeCName);
    }
    public void setCodeEName(String aCodeEName)
    {
        CodeEName= Str.rightTrim(aCodeEName);
    }
    public String getCodeEName()
    {
        return Str.rightTrim(CodeEName);
    }
    public void setExcodecode(String aExcodecode)
    {
        Excodecode= Str.rightTrim(aExcodecode);
    }
    public String getExcodecode()
    {
        return Str.rightTrim(Excodecode);
    }

    /**
    * 使用另外一个 PrpIDcodeSchema 对象给 Schema 赋值
    * @param: aPrpIDcodeSchema PrpIDcodeSchema
    **/
    public void setSchema(PrpIDcodeSchema aPrpIDcodeSchema)
    {
        // Every value is read through the source's getters, so the copy holds Str.rightTrim output
        // for all six fields. A null source throws NullPointerException here before any field is
        // assigned.
        this.CodeType = aPrpIDcodeSchema.getCodeType();
        this.RiskCode = aPrpIDcodeSchema.getRiskCode();
        this.CodeCode = aPrpIDcodeSchema.getCodeCode();
        this.CodeCName = aPrpIDcodeSchema.getCodeCName();
        this.CodeEName = aPrpIDcodeSchema.getCodeEName();
        this.Excodecode = aPrpIDcodeSchema.getExcodecode();
    }
}
