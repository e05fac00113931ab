/*
 * Holds one limit record as twelve String fields. Each setter and getter passes the value through
 * Str.rightTrim, once on write and again on read. setSchema copies another instance field by
 * field. No field is formatted, parsed or checked beyond that call, including LimitFee.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable with only String fields, each starting as an empty string. An instance can be
 * copied or serialized before every setter has run without any field being null.
 */
public class StatClimitSchema implements Serializable {
    private String CertiNo = "";//单证号
    private String CertiType = "";//单证类型
    private String PolicyNo = "";//保单号
    private String RiskCode = "";//险种代码
    private String LimitGrade = "";//限额级别
    private String LimitNo = "";//责任代码／组号
    private String LimitType = "";//限额类型
    private String Currency = "";//币种
    /**
     * The limit amount is text like every other field; nothing here checks that it is numeric, so
     * callers parse it themselves when they need a number.
     */
    private String LimitFee = "";//限额金额
    private String CalculateFlag = "";//计算标记
    private String LimitFlag = "";//限额标志
    private String Flag = "";//标志位

    /**
     * Every setter in this class stores Str.rightTrim of its argument, and every getter returns
     * Str.rightTrim of the field. This is the same pattern as the plain accessors of
     * StatCitemkindSchema.
     */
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

    public void setRiskCode(String RiskCode)
    {
    	this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
    	return Str.rightTrim(this.RiskCode);
    }

    public void setLimitGrade(String LimitGrade)
    {
    	this.LimitGrade = Str.rightTrim(LimitGrade);
    }

    public String getLimitGrade()
    {
    	return Str.rightTrim(this.LimitGrade);
    }

    public void setLimitNo(String LimitNo)
    {
    	this.LimitNo = Str.rightTrim(LimitNo);
    }

    public String getLimitNo()
    {
    	return Str.rightTrim(this.LimitNo);
    }

    public void setLimitType(String LimitType)
    {
    	this.LimitType = Str.rightTrim(LimitType);
    }

    public String getLimitType()
    {
    	return Str.rightTrim(this.LimitType);
    }

    public void setCurrency(String Currency)
    {
    	this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency()
    {
    	return Str.rightTrim(this.Currency);
    }

    public void setLimitFee(String LimitFee)
    {
    	this.LimitFee = Str.rightTrim(LimitFee);
    }

    public String getLimitFee()
    {
    	return Str.rightTrim(this.LimitFee);
    }

    public void setCalculateFlag(String CalculateFlag)
    {
    	this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag()
    {
    	return Str.rightTrim(this.CalculateFlag);
    }

    public void setLimitFlag(String LimitFlag)
    {
    	this.LimitFlag = Str.rightTrim(LimitFlag);
    }

    public String getLimitFlag()
    {
    	return Str.rightTrim(this.LimitFlag);
    }

    public void setFlag(String Flag)
    {
    	this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
    	return Str.rightTrim(this.Flag);
    }


  /**
   * 对象赋值方法
   * @param iSchema StatClimitSchema
   */
  public void setSchema(StatClimitSchema iSchema) {
    // Copies all twelve fields from iSchema through its getters, so each value passes through
    // Str.rightTrim once more, and assigns the fields directly rather than through the setters. A
    // null iSchema throws NullPointerException here, before any field of this instance changes.
    this.CertiNo = iSchema.getCertiNo();
    this.CertiType = iSchema.getCertiType() ;
    this.PolicyNo = iSchema.getPolicyNo() ;
    this.RiskCode = iSchema.getRiskCode() ;
    this.LimitGrade = iSchema.getLimitGrade() ;
    this.LimitNo = iSchema.getLimitNo() ;
    this.LimitType = iSchema.getLimitType() ;
    this.Currency = iSchema.getCurrency() ;
    this.LimitFee = iSchema.getLimitFee() ;
    this.CalculateFlag = iSchema.getCalculateFlag() ;
    this.LimitFlag = iSchema.getLimitFlag() ;
    this.Flag = iSchema.getFlag() ;
  }


}
