/*
 * Serializable holder for one insured member of a group, with name, age, ID number, a remark and
 * two spare text attributes. Each String field starts as "" and its setter ignores null, so a
 * getter never returns null and a null argument keeps the earlier value; age starts at 0.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;

/**@DTO{@link GroupInformationDTO}
 * 团体信息*/
public class GroupInformationDTO implements Serializable {

	private static final long serialVersionUID = -5674793988733618414L;
	
	private String insuredName = "";			//被保险人姓名
	/**
	 * Stays 0 when dealGroupInformation finds an empty or null source age, so 0 can mean either a
	 * real zero or a missing age.
	 */
	private int age = 0;					//年龄
	private String idCardNo = "";				//证件号码
	private String remake = "";					//备注
	private String attributeA = "";				
	private String attributeB = "";
	
	public String getInsuredName()
	{
		return insuredName;
	}
	public void setInsuredName(String strInsuredName)
	{
		// A null argument is skipped rather than stored, which keeps the non-null rule for this
		// field.
		if(null!=strInsuredName)
		{
			this.insuredName = strInsuredName;
		}
	}
	public int getAge()
	{
		return age;
	}
	public void setAge(int intAge)
	{
		this.age = intAge;
	}
	public String getIdCardNo()
	{
		return idCardNo;
	}
	public void setIdCardNo(String strIdCardNo)
	{
		if(null!=strIdCardNo)
		{
			this.idCardNo = strIdCardNo;
		}
	}
	public String getRemake()
	{
		return remake;
	}
	public void setRemake(String strRemake)
	{
		if(null!=strRemake)
		{
			this.remake = strRemake;
		}
	}
	public String getAttributeA()
	{
		return attributeA;
	}
	public void setAttributeA(String strAttributeA)
	{
		if(null!=strAttributeA)
		{
			this.attributeA = strAttributeA;
		}
	}
	public String getAttributeB()
	{
		return attributeB;
	}
	public void setAttributeB(String strAttributeB)
	{
		if(null!=strAttributeB)
		{
			this.attributeB = strAttributeB;
		}
	}
	
	

}
