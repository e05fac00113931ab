/*
 * Serializable bean that carries one customer policy row between layers. Each String setter stores
 * the result of StringUtils.rightTrim applied to its argument, not the raw value. The numeric and
 * date setters store values exactly as given. Every field starts non-null: the strings are empty,
 * the numbers are zero and the date is a new DateTime.
 */
package com.sylarix.prpall.policycheck.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Title: PrpDCustomerPolicyDtoBase
 * Description: 该类是一个dto对象，作为层二层、组件层与调用层之间的传递信息载体,用于设置与获取对象属性
 */
public class PrpDCustomerPolicyDtoBase implements Serializable
{    
	private static final long serialVersionUID = 1L;  
    /**
     * String fields default to empty strings, so each getter returns a value even if its setter
     * never ran.
     */
    private String identifyNumber = "";
    private String policyNo = "";
    private String insuredName = "";
    private String riskCode = "";
    private String kindCode = "";
    /**
     * Amount and premium are doubles, so a decimal value such as 0.1 is held only approximately;
     * round totals before comparing them.
     */
    private double amount = 0;
    private double premium = 0;
    /**
     * Defaults to a DateTime created at construction time; setInsertDate can replace it, including
     * with null.
     */
    private DateTime insertDate = new DateTime();
	
	public void setIdentifyNumber(String identifyNumber)
	{
		// Stores the rightTrim result, so getIdentifyNumber may return a different string from the
		// one passed in.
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
	
	public void setKindCode(String kindCode)
	{
		this.kindCode = StringUtils.rightTrim(kindCode);
	}
	
	public String getKindCode()
	{
		return kindCode;
	}
	
	public void setAmount(double amount)
	{
		this.amount = amount;
	}
	
	public double getAmount() 
	{
		return amount;
	}
	
	public void setPremium(double premium)
	{
		this.premium = premium;
	}
	
	public double getPremium() 
	{
		return premium;
	}

	public DateTime getInsertDate()
	{
		return insertDate;
	}

	public void setInsertDate(DateTime insertDate)
	{
		this.insertDate = insertDate;
	}

}
