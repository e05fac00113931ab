package com.sylarix.helppoor.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Holds one person row. DBPersonmainlist extends this class and locates rows by Fcode together
 * with IDcard. Every field is a String that passes through Str.rightTrim on set and get.
 */
public class PersonmainlistSchema implements Serializable 
{

	private String HouseholdsNo;//户号
	private String PersonNo;//人员编号
	private String FName;//姓名
	private String Sex;//性别
	private String IDcard;//身份证号
	private String Relation;//与户主关系
	private String Nation;//民族
	private String Education;//教育程度
	private String Health;//健康状况
	private String PoorStatus;//贫困状况
	private String BirthDay;//出生日期
	private String IDcardType;//身份证件类型
	private String Phone;//电话
	private String Bank;//所属银行
	private String BankNumber;//银行账户号
	private String Fcode;//标志号
	private String FAreaCode;//行政区域代码
	private String Validity;//是否有效
	/**
	 * All fields start as "", so the getters return "" for anything not set, never null.
	 */
	public PersonmainlistSchema()
	{
		HouseholdsNo = "";
		PersonNo = "";
		FName = "";
		Sex = "";
		IDcard = "";
		Relation = "";
		Nation = "";
		Education = "";
		Health = "";
		PoorStatus = "";
		BirthDay = "";
		IDcardType ="";
		Phone = "";
		Bank = "";
		BankNumber = "";
		Fcode = "";
		FAreaCode = "";
		Validity ="";		
	}
	/**
	 * 户号
	 * @param cHouseholdsNo
	 */
	public void setHouseholdsNo(String cHouseholdsNo)
	{
		HouseholdsNo = Str.rightTrim(cHouseholdsNo);
	}
	/**
	 * 户号
	 * @return
	 */
	public String getHouseholdsNo()
	{
		return Str.rightTrim(HouseholdsNo);
	}
	/**
	 * 人员编号
	 * @param cPersonNo
	 */
	public void setPersonNo(String cPersonNo)
	{
		PersonNo = Str.rightTrim(cPersonNo);
	}
	/**
	 * 人员编号
	 * @return
	 */
	public String getPersonNo()
	{
		return Str.rightTrim(PersonNo);
	}
	/**
	 * 姓名
	 * @param cFName
	 */
	public void setFName(String cFName)
	{
		FName = Str.rightTrim(cFName);
	}
	/**
	 * 姓名
	 * @return
	 */
	public String getFName()
	{
		return Str.rightTrim(FName);
	}
	/**
	 * 性别
	 * @param cSex
	 */
	public void setSex(String cSex)
	{
		Sex = Str.rightTrim(cSex);
	}
	/**
	 * 性别
	 * @return
	 */
	public String getSex()
	{
		return Str.rightTrim(Sex);
	}
	/**
	 * 身份证号
	 * @param cIDcard
	 */
	public void setIDcard(String cIDcard)
	{
		IDcard = Str.rightTrim(cIDcard);
	}
	/**
	 * 身份证号
	 * @return
	 */
	public String getIDcard()
	{
		return Str.rightTrim(IDcard);
	}
	/**
	 * 与户主关系
	 * @param cRelation
	 */
	public void setRelation(String cRelation)
	{
		Relation = Str.rightTrim(cRelation);
	}
	/**
	 * 与户主关系
	 * @return
	 */
	public String getRelation()
	{
		return Str.rightTrim(Relation);
	}
	/**
	 * 民族
	 * @param cNation
	 */
	public void setNation(String cNation)
	{
		Nation = Str.rightTrim(cNation);
	}
	/**
	 * 民族
	 * @return
	 */
	public String getNation()
	{
		return Str.rightTrim(Nation);
	}
	/**
	 * 教育程度
	 * @param cEducation
	 */
	public void setEducation(String cEducation)
	{
		Education = Str.rightTrim(cEducation);
	}
	/**
	 * 教育程度
	 * @return
	 */
	public String getEducation()
	{
		return Str.rightTrim(Education);
	}
	/**
	 * 健康状况
	 * @param cHealth
	 */
	public void setHealth(String cHealth)
	{
		Health = Str.rightTrim(cHealth);
	}
	/**
	 * 健康状况
	 * @return
	 */
	public String getHealth()
	{
		return Str.rightTrim(Health);
	}
	/**
	 * 贫困状况
	 * @param cPoorStatus
	 */
	public void setPoorStatus(String cPoorStatus)
	{
		PoorStatus = Str.rightTrim(cPoorStatus);
	}
	/**
	 * 贫困状况
	 * @return
	 */
	public String getPoorStatus()
	{
		return Str.rightTrim(PoorStatus);
	}
	/**
	 * 出生日期
	 * @param cBirthDay
	 */
	public void setBirthDay(String cBirthDay)
	{
		// BirthDay is held as text. DBPersonmainlist parses it with the mask 'yyyy-mm-dd' and
		// fills it from a java.sql.Date, so keep that form, for example "1980-05-17".
		BirthDay = Str.rightTrim(cBirthDay);
	}
	/**
	 * 出生日期
	 * @return
	 */
	public String getBirthDay()
	{
		return Str.rightTrim(BirthDay);
	}
	/**
	 * 身份证件类型
	 * @param cIDcardType
	 */
	public void setIDcardType(String cIDcardType)
	{
		IDcardType = Str.rightTrim(cIDcardType);
	}
	/**
	 * 身份证件类型
	 * @return
	 */
	public String getIDcardType()
	{
		return Str.rightTrim(IDcardType);
	}
	/**
	 * 电话
	 * @param cPhone
	 */
	public void setPhone(String cPhone)
	{
		Phone = Str.rightTrim(cPhone);
	}
	/**
	 * 电话
	 * @return
	 */
	public String getPhone()
	{
		return Str.rightTrim(Phone);
	}
	/**
	 * 所属银行
	 * @param cBank
	 */
	public void setBank(String cBank)
	{
		Bank = Str.rightTrim(cBank);
	}
	/**
	 * 所属银行
	 * @return
	 */
	public String getBank()
	{
		return Str.rightTrim(Bank);
	}
	/**
	 * 银行账户号
	 * @param cBankNumber
	 */
	public void setBankNumber(String cBankNumber)
	{
		BankNumber = Str.rightTrim(cBankNumber);
	}
	/**
	 * 银行账户号
	 * @return
	 */
	public String getBankNumber()
	{
		return Str.rightTrim(BankNumber);
	}
	/**
	 * 标志号
	 * @param cFcode
	 */
	public void setFcode(String cFcode)
	{
		// Fcode together with IDcard is the match key for DBPersonmainlist update, delete and
		// getInfo. Changing either value here points those calls at a different row.
		Fcode = Str.rightTrim(cFcode);
	}
	/**
	 * 标志号
	 * @return
	 */
	public String getFcode()
	{
		return Str.rightTrim(Fcode);
	}
	/**
	 * 行政区域代码
	 * @param cFAreaCode
	 */
	public void setFAreaCode(String cFAreaCode)
	{
		FAreaCode = Str.rightTrim(cFAreaCode);
	}
	/**
	 * 行政区域代码
	 * @return
	 */
	public String getFAreaCode()
	{
		return Str.rightTrim(FAreaCode);
	}
	/**
	 * 是否有效
	 * @param cValidity
	 */
	public void setValidity(String cValidity)
	{
		Validity = Str.rightTrim(cValidity);
	}
	/**
	 * 是否有效
	 * @return
	 */
	public String getValidity()
	{
		return Str.rightTrim(Validity);
	}
	/**
	 * Copies all eighteen fields from iSchema, which must not be null. Values arrive already
	 * trimmed by its getters.
	 */
	public void setSchema(PersonmainlistSchema iSchema)
	{
		this.HouseholdsNo = iSchema.getHouseholdsNo();
		this.PersonNo = iSchema.getPersonNo();
		this.FName = iSchema.getFName();
		this.Sex = iSchema.getSex();
		this.IDcard = iSchema.getIDcard();
		this.Relation = iSchema.getRelation();
		this.Nation = iSchema.getNation();
		this.Education = iSchema.getEducation();
		this.Health = iSchema.getHealth();
		this.PoorStatus = iSchema.getPoorStatus();
		this.BirthDay = iSchema.getBirthDay();
		this.IDcardType = iSchema.getIDcardType();
		this.Phone = iSchema.getPhone();
		this.Bank = iSchema.getBank();
		this.BankNumber = iSchema.getBankNumber();
		this.Fcode = iSchema.getFcode();
		this.Validity = iSchema.getValidity();
		this.FAreaCode = iSchema.getFAreaCode();
	}

}
