/*
 * Serializable bean that carries one policy index record: policy identity, vehicle identifiers,
 * cover period, premiums, amount and risk details. Dates and times are held as separate strings
 * rather than DateTime objects, so this class does no parsing or validation, and their format is
 * whatever callers supply. Each String setter stores the StringUtils.rightTrim result of its
 * argument, while the double and long setters store values unchanged. All fields start non-null:
 * the strings are empty and the numbers are zero.
 */
package com.sylarix.prpall.policycheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Title: ZBXIndexDtoBase
 * Description: 该类是一个dto对象，作为层二层、组件层与调用层之间的传递信息载体,用于设置与获取对象属性
 */
public class ZBXIndexDtoBase implements Serializable
{    
	private static final long serialVersionUID = 1L;  
    private String identifyNumber = "";
    private String policyNo = "";
    /**
     * The group, insured and real flags are plain strings; no setter restricts them to particular
     * values.
     */
    private String groupFlag = "";
    private String insuredFlag = "";
    private String realSign = "";
    private String policyType = "";
    /**
     * Vehicle plate, frame and engine identifiers are kept as text, each passed through rightTrim
     * by its setter.
     */
    private String carNo = "";
    private String frameNo = "";
    private String engineNo = "";
    /**
     * Start and end are each split into a date string and a time string; combining them is up to
     * callers, and comparing them as strings gives the right order only when both sides use one
     * fixed-width format.
     */
    private String startDate = "";
    private String startTime = "";
    private String endDate = "";
    private String endTime = "";
    /**
     * The two premium doubles and the amount double keep binary rounding, so 0.1 plus 0.2 is not
     * exactly 0.3; round before comparing sums.
     */
    private double poprem = 0;
    private String currencyCode = "";
    /**
     * The payment date is also a raw string and is not checked against the start and end dates.
     */
    private String payDate = "";
    private String appntName = "";
    /**
     * Defaults to 0, which cannot be told apart from an explicitly set zero count.
     */
    private long insuredPeoples = 0;
    private String insuredName = "";
    private String riskCode = "";
    private String riskName = "";
    private double amnt = 0;
    private double coprem = 0;
    private String riskType = "";
	
	public void setIdentifyNumber(String identifyNumber)
	{
		this.identifyNumber = StringUtils.rightTrim(identifyNumber);
	}
	
	public String getIdentifyNumber()
	{
		return identifyNumber;
	}
	
	public void setPolicyNo(String policyNo)
	{
		this.policyNo = StringUtils.rightTrim(policyNo);
	}
	
	public String getPolicyNo()
	{
		return policyNo;
	}
	
	public void setGroupFlag(String groupFlag)
	{
		this.groupFlag = StringUtils.rightTrim(groupFlag);
	}
	
	public String getGroupFlag()
	{
		return groupFlag;
	}
	
	public void setInsuredFlag(String insuredFlag)
	{
		this.insuredFlag = StringUtils.rightTrim(insuredFlag);
	}
	
	public String getInsuredFlag()
	{
		return insuredFlag;
	}
	
	public void setRealSign(String realSign)
	{
		this.realSign = StringUtils.rightTrim(realSign);
	}
	
	public String getRealSign()
	{
		return realSign;
	}
	
	public void setPolicyType(String policyType)
	{
		this.policyType = StringUtils.rightTrim(policyType);
	}
	
	public String getPolicyType()
	{
		return policyType;
	}
	
	public void setCarNo(String carNo)
	{
		this.carNo = StringUtils.rightTrim(carNo);
	}
	
	public String getCarNo()
	{
		return carNo;
	}
	
	public void setFrameNo(String frameNo)
	{
		this.frameNo = StringUtils.rightTrim(frameNo);
	}
	
	public String getFrameNo()
	{
		return frameNo;
	}
	
	public void setEngineNo(String engineNo)
	{
		this.engineNo = StringUtils.rightTrim(engineNo);
	}
	
	public String getEngineNo()
	{
		return engineNo;
	}
	
	public void setStartDate(String startDate)
	{
		this.startDate = StringUtils.rightTrim(startDate);
	}
	
	public String getStartDate()
	{
		return startDate;
	}
	
	public void setStartTime(String startTime)
	{
		this.startTime = StringUtils.rightTrim(startTime);
	}
	
	public String getStartTime()
	{
		return startTime;
	}
	
	public void setEndDate(String endDate)
	{
		this.endDate = StringUtils.rightTrim(endDate);
	}
	
	public String getEndDate()
	{
		return endDate;
	}
	
	public void setEndTime(String endTime)
	{
		this.endTime = StringUtils.rightTrim(endTime);
	}
	
	public String getEndTime()
	{
		return endTime;
	}
	
	/**
	 * Applies no rounding or range check, so negative premiums are accepted as given.
	 */
	public void setPoprem(double poprem)
	{
		this.poprem = poprem;
	}
	
	public double getPoprem() 
	{
		return poprem;
	}
	
	public void setCurrencyCode(String currencyCode)
	{
		this.currencyCode = StringUtils.rightTrim(currencyCode);
	}
	
	public String getCurrencyCode()
	{
		return currencyCode;
	}
	
	public void setPayDate(String payDate)
	{
		this.payDate = StringUtils.rightTrim(payDate);
	}
	
	public String getPayDate()
	{
		return payDate;
	}
	
	public void setAppntName(String appntName)
	{
		this.appntName = StringUtils.rightTrim(appntName);
	}
	
	public String getAppntName()
	{
		return appntName;
	}
	
	/**
	 * Stores the count unchanged; negative counts are not rejected.
	 */
	public void setInsuredPeoples(long insuredPeoples)
	{
		this.insuredPeoples = insuredPeoples;
	}
	
	public long getInsuredPeoples() 
	{
		return insuredPeoples;
	}
	
	public void setInsuredName(String insuredName)
	{
		this.insuredName = StringUtils.rightTrim(insuredName);
	}
	
	public String getInsuredName()
	{
		return insuredName;
	}
	
	public void setRiskCode(String riskCode)
	{
		this.riskCode = StringUtils.rightTrim(riskCode);
	}
	
	public String getRiskCode()
	{
		return riskCode;
	}
	
	public void setRiskName(String riskName)
	{
		this.riskName = StringUtils.rightTrim(riskName);
	}
	
	public String getRiskName()
	{
		return riskName;
	}
	
	/**
	 * Stores the amount exactly as passed, with no link to the premium fields.
	 */
	public void setAmnt(double amnt)
	{
		this.amnt = amnt;
	}
	
	public double getAmnt() 
	{
		return amnt;
	}
	
	public void setCoprem(double coprem)
	{
		this.coprem = coprem;
	}
	
	public double getCoprem() 
	{
		return coprem;
	}
	
	public void setRiskType(String riskType)
	{
		this.riskType = StringUtils.rightTrim(riskType);
	}
	
	public String getRiskType()
	{
		return riskType;
	}
	
	
}
