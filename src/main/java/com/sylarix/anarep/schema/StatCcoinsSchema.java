/*
 * Holds one participant entry as text, made of certificate number and type, policy and main-policy
 * numbers, a serial number, the participant's code, name, type and rate, and three flags. Setters
 * store values after Str.rightTrim, except setChiefFlag and setProportionFlag, which store the
 * argument unchanged. Each getter applies Str.rightTrim on read, and setSchema copies another
 * instance through those getters, so a copy holds the read-side form of all twelve fields.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class StatCcoinsSchema implements Serializable
{
    //@Field
    /** 单证号码 */
    private String CertiNo = "";
    /** 单证类型 */
    private String CertiType = "";
    /** 保单号码 */
    private String PolicyNo = "";
    /** 序号 */
    private String SerialNo = "";
    /** 共同保险主保单号码 */
    private String MainPolicyNo = "";
    /** 联共保人代码 */
    private String CoinsCode = "";
    /** 联共保人名称 */
    private String CoinsName = "";
    /** 联共保类型 */
    private String CoinsType = "";
    /** 联共保比例 */
    private String CoinsRate = "";
    /** FLAG */
    private String Flag = "";
    /** 是否首席承保人 */
    private String ChiefFlag = "";
    /** 是否按比例共保 */
    private String ProportionFlag = "";
    //@Constructor
    public StatCcoinsSchema()
    {
    }

    public void setCertiNo(String CertiNo)
    {
        this.CertiNo = Str.rightTrim(CertiNo);
    }
    public String getCertiNo()
    {
        return Str.rightTrim(this.CertiNo);
    }
    public void setCertiType(String CertiType)
    {
        this.CertiType = Str.rightTrim(CertiType);
    }
    public String getCertiType()
    {
        return Str.rightTrim(this.CertiType);
    }
    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo()
    {
        return Str.rightTrim(this.PolicyNo);
    }
    public void setSerialNo(String SerialNo)
    {
        this.SerialNo = Str.rightTrim(SerialNo);
    }
    public String getSerialNo()
    {
        return Str.rightTrim(this.SerialNo);
    }
    public void setMainPolicyNo(String MainPolicyNo)
    {
        this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
    }
    public String getMainPolicyNo()
    {
        return Str.rightTrim(this.MainPolicyNo);
    }
    public void setCoinsCode(String CoinsCode)
    {
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }
    public String getCoinsCode()
    {
        return Str.rightTrim(this.CoinsCode);
    }
    public void setCoinsName(String CoinsName)
    {
        this.CoinsName = Str.rightTrim(CoinsName);
    }
    public String getCoinsName()
    {
        return Str.rightTrim(this.CoinsName);
    }
    public void setCoinsType(String CoinsType)
    {
        this.CoinsType = Str.rightTrim(CoinsType);
    }
    public String getCoinsType()
    {
        return Str.rightTrim(this.CoinsType);
    }
    public void setCoinsRate(String CoinsRate)
    {
        // CoinsRate is stored as text with no numeric parsing or range check, so any string is
        // accepted here.
        this.CoinsRate = Str.rightTrim(CoinsRate);
    }
    public String getCoinsRate()
    {
        return Str.rightTrim(this.CoinsRate);
    }
    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }
    public void setChiefFlag(String ChiefFlag)
    {
        // Unlike most setters here, the raw argument is stored, including null; getChiefFlag
        // applies Str.rightTrim only when the value is read.
        this.ChiefFlag = ChiefFlag;
    }
    public String getChiefFlag()
    {
        return Str.rightTrim(this.ChiefFlag);
    }
    public void setProportionFlag(String ProportionFlag)
    {
        // Stored raw as with ChiefFlag, so the field itself can differ from what getProportionFlag
        // returns until a setSchema copy stores the getter's form.
        this.ProportionFlag = ProportionFlag;
    }
    public String getProportionFlag()
    {
        return Str.rightTrim(this.ProportionFlag);
    }
    //@Method
    public void setSchema(StatCcoinsSchema iSchema)
    {
        // Values are read through the source's getters, so ChiefFlag and ProportionFlag arrive
        // here in their Str.rightTrim form even if the source stored them raw; a null source
        // throws NullPointerException.
        this.CertiNo = iSchema.getCertiNo();
        this.CertiType = iSchema.getCertiType();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.MainPolicyNo = iSchema.getMainPolicyNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.CoinsType = iSchema.getCoinsType();
        this.CoinsRate = iSchema.getCoinsRate();
        this.Flag = iSchema.getFlag();
        this.ChiefFlag = iSchema.getChiefFlag();
        this.ProportionFlag = iSchema.getProportionFlag();
    }

}
