/*
 * Carries the premium and rate figures of one rate entry, together with a group code, a condition
 * code and a company code. Each double setter replaces a negative argument with 0. setRateGroup
 * and setConditionCode turn null or empty input into an empty string and trim any other value.
 * setSchema copies another instance's values through its getters, which return the stored fields
 * unchanged.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

/**
 * PremRate表的DTO对象
 */
public class PremRateSchema implements Serializable
{
	/*
	 * 基础保费
	 */
	private double BasePremium=0;
	/*
	 * 基础保费B
	 */
	private double BasePremiumB = 0;
	/*
	 * 费率
	 */
	private double Rate = 0;
	/*
	 * 起始金额
	 */
	private double StartAmount = 0;
	/*
	 * 费率期限
	 */
	private int RatePeriod = 0;
	/*
	 * 费率分组
	 */
	private String RateGroup="";
	/**
	 * 备用费率
	 */
	private double Rate1=1;
	/**
	 * 备用费率2
	 */
	private double Rate2=1;
    
	/**
	 * 备用费率3
	 */
	private double Rate3=1;
    /**
     * 通用条件码
     */
    private String ConditionCode="";
	
	/*基础保费*/
  public void setBasePremium( double aBasePremium)
  {
    // A negative amount is replaced with 0, so setBasePremium(-120.5) stores 0 while
    // setBasePremium(120.5) stores 120.5.
    if(new Double(aBasePremium)==null || aBasePremium<0)
      BasePremium=0;
    else
      BasePremium=aBasePremium;
  }

  public double getBasePremium()
  {
    return BasePremium;
  }
	/*基础保费B*/
  public void setBasePremiumB( double aBasePremiumB)
  {
    if(new Double(aBasePremiumB)==null || aBasePremiumB<0)
      BasePremiumB = 0;
    else
      BasePremiumB = aBasePremiumB;
  }

  public double getBasePremiumB()
  {
    return BasePremiumB;
  }

  /*费率*/
  public void setRate( double aRate)
  {
    if(new Double(aRate)==null || aRate<0)
      Rate=0;
    else
      Rate=aRate;
  }

  public double getRate()
  {
    return Rate;
  }

  /*起始金额*/
  public void setStartAmount( double aStartAmount)
  {
    if(new Double(aStartAmount)==null || aStartAmount<0)
      StartAmount=0;
    else
      StartAmount=aStartAmount;
  }

  public double getStartAmount()
  {
    return StartAmount;
  }

  /*费率期限*/
  public void setRatePeriod( int aRatePeriod)
  {
    if(new Integer(aRatePeriod)==null || aRatePeriod<0)
      RatePeriod=aRatePeriod;
    else
      RatePeriod=aRatePeriod;
  }

  public int getRatePeriod()
  {
    return RatePeriod;
  }

  /*费率分组*/
  public void setRateGroup( String aRateGroup)
  {
    // The empty check runs before trimming. An argument of two spaces passes the check and is then
    // stored as an empty string after trim removes whitespace from both ends.
    if(aRateGroup==null || aRateGroup.length()==0)
      RateGroup="";
    else
      RateGroup=aRateGroup.trim();
  }

	public void setRate1(double aRate1)
	{
		// Rate1 to Rate3 start at 1, but a negative argument stores 0 rather than that default.
		// For example, setRate1(-0.2) leaves Rate1 at 0.
		if(new Double(aRate1) == null || aRate1 < 0)
		{
			Rate1 = 0;
		}
		else
		{
			Rate1 = aRate1;
		}
	}
	public double getRate1()
	{
		return Rate1;
	}
	public void setRate2(double aRate2)
	{
		if(new Double(aRate2) == null || aRate2 < 0)
		{
			Rate2 = 0;
		}
		else
		{
			Rate2 = aRate2;
		}
	}
	public double getRate2()
	{
		return Rate2;
	}
	public void setRate3(double aRate3)
	{
		if(new Double(aRate3) == null || aRate3 < 0)
		{
			Rate3 = 0;
		}
		else
		{
			Rate3 = aRate3;
		}
	}
	public double getRate3()
	{
		return Rate3;
	}

  public String getRateGroup()
  {
    return RateGroup;
  }
    /**
     * 设置条件编码
      */
    public void setConditionCode(String aConditionCode){
        if(aConditionCode == null || aConditionCode.length() == 0)
            ConditionCode = "";
        else
            ConditionCode = aConditionCode.trim();
    }

    public String getConditionCode(){
        return ConditionCode;
    }

    /**
     * Every value except ComCode is copied, and ComCode keeps its current value.
     */
    public void setSchema(PremRateSchema iSchema)
   {
      this.BasePremium=iSchema.getBasePremium();
      this.BasePremiumB=iSchema.getBasePremiumB();
      this.Rate=iSchema.getRate();
      this.StartAmount=iSchema.getStartAmount();
      this.RatePeriod=iSchema.getRatePeriod();
      this.RateGroup=iSchema.getRateGroup();
      this.Rate1=iSchema.getRate1();
      this.Rate2=iSchema.getRate2();
      this.Rate3=iSchema.getRate3();
      this.ConditionCode=iSchema.getConditionCode();
   }

    private String ComCode = "";

	public String getComCode() {
		return ComCode;
	}

	/**
	 * Unlike setRateGroup and setConditionCode, this setter stores the company code as given, with
	 * no trim and no replacement of null. A null argument therefore reaches getComCode unchanged.
	 */
	public void setComCode(String comCode) {
		ComCode = comCode;
	}
}
