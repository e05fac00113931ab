/*
 * Holds one driver record of a vehicle policy as string fields, each starting as an empty string.
 * Every setter except setAcceptLicenseDate passes its argument through Str.rightTrim before
 * storing it, and every getter applies Str.rightTrim again when returning the value.
 * setAcceptLicenseDate instead reformats its input with ChgDate and keeps only the first ten
 * characters. setSchema fills this object from a PrpTcarDriverSchema by reading that object's
 * getters and assigning the fields directly, so the setters' own normalisation does not run during
 * the copy.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 司机信息表
 */
public class PremPrpcarDriverSchema implements Serializable
{

	/**
	 * Only the implicit parent constructor and the field initialisers run, so a fresh object holds
	 * an empty string in every field rather than null.
	 */
	public PremPrpcarDriverSchema()
	{
	}

	/**
	 * 批单号
	 */
	private String EndorseNo ="";
	/**
	 * 保险单号
	 */
	private String PolicyNo ="";
	/**
	 * 投保单号
	 */
	private String ProposalNo ="";
	/**
	 * 险种代码
	 */
	private String RiskCode ="";
	/**
	 * 序号
	 */
	private String ItemNo ="";
	/**
	 * 子险条款代码
	 */
	private String SerialNo ="";
	/**
	 * 驾驶证号码
	 */
	private String DrivingLicenseNo ="";
	/**
	 * 是否不需要提供驾驶证标志
	 */
	private String ChangelessFlag ="";
	/**
	 * 司机名称
	 */
	private String DriverName ="";
	/**
	 * 身份证号码
	 */
	private String IdentifyNumber ="";
	/**
	 * 性别
	 */
	private String Sex ="";
	/**
	 * 年龄
	 */
	private String Age ="";
	/**
	 * 婚姻状况
	 */
	private String Marriage ="";
	/**
	 * 地址
	 */
	private String DriverAddress ="";
	/**
	 * 准驾车型
	 */
	private String PossessNature ="";
	/**
	 * 业务来源
	 */
	private String BusinessSource ="";
	/**
	 * 违规记录
	 */
	private String Peccancy ="";
	/**
	 * 取得驾驶资格日期
	 */
	private String AcceptLicenseDate ="";
	/**
	 * 从业年限
	 */
	private String ReceiveLicenseYear ="";
	/**
	 * 驾龄
	 */
	private String DrivingYears ="";
	/**
	 * 造成保险事故次数
	 */
	private String CauseTroubleTimes ="";
	/**
	 * 发证机关
	 */
	private String AwardLicenseOrgan ="";
	/**
	 * 允许驾驶车辆类型
	 */
	private String DrivingCarType ="";
	/**
	 * 从业类型
	 */
	private String AppliYearsType ="";
	/**
	 * 标志
	 */
	private String Flag ="";
	/**
	 * 次数
	 */
	private String Count ="";

	//批单号
	public void setEndorseNo(String EndorseNo)
	{
		// The value is right-trimmed before it is stored. The getter applies the same call again,
		// so a value read back is in trimmed form even when setSchema wrote the field directly.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo()
	{
		return  Str.rightTrim(EndorseNo);
	}

	//保险单号
	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo()
	{
		return  Str.rightTrim(PolicyNo);
	}

	//投保单号
	public void setProposalNo(String ProposalNo)
	{
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo()
	{
		return  Str.rightTrim(ProposalNo);
	}

	//险种代码
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode()
	{
		return  Str.rightTrim(RiskCode);
	}

	//序号
	public void setItemNo(String ItemNo)
	{
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo()
	{
		return  Str.rightTrim(ItemNo);
	}

	//子险条款代码
	public void setSerialNo(String SerialNo)
	{
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo()
	{
		return  Str.rightTrim(SerialNo);
	}

	//驾驶证号码
	public void setDrivingLicenseNo(String DrivingLicenseNo)
	{
		this.DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
	}

	public String getDrivingLicenseNo()
	{
		return  Str.rightTrim(DrivingLicenseNo);
	}

	//是否不需要提供驾驶证标志
	public void setChangelessFlag(String ChangelessFlag)
	{
		this.ChangelessFlag = Str.rightTrim(ChangelessFlag);
	}

	public String getChangelessFlag()
	{
		return  Str.rightTrim(ChangelessFlag);
	}

	//司机名称
	public void setDriverName(String DriverName)
	{
		this.DriverName = Str.rightTrim(DriverName);
	}

	public String getDriverName()
	{
		return  Str.rightTrim(DriverName);
	}

	//身份证号码
	public void setIdentifyNumber(String IdentifyNumber)
	{
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	public String getIdentifyNumber()
	{
		return  Str.rightTrim(IdentifyNumber);
	}

	//性别
	public void setSex(String Sex)
	{
		this.Sex = Str.rightTrim(Sex);
	}

	public String getSex()
	{
		return  Str.rightTrim(Sex);
	}

	//年龄
	public void setAge(String Age)
	{
		this.Age = Str.rightTrim(Age);
	}

	public String getAge()
	{
		return  Str.rightTrim(Age);
	}

	//婚姻状况
	public void setMarriage(String Marriage)
	{
		this.Marriage = Str.rightTrim(Marriage);
	}

	public String getMarriage()
	{
		return  Str.rightTrim(Marriage);
	}

	//地址
	public void setDriverAddress(String DriverAddress)
	{
		this.DriverAddress = Str.rightTrim(DriverAddress);
	}

	public String getDriverAddress()
	{
		return  Str.rightTrim(DriverAddress);
	}

	//准驾车型
	public void setPossessNature(String PossessNature)
	{
		this.PossessNature = Str.rightTrim(PossessNature);
	}

	public String getPossessNature()
	{
		return  Str.rightTrim(PossessNature);
	}

	//业务来源
	public void setBusinessSource(String BusinessSource)
	{
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}

	public String getBusinessSource()
	{
		return  Str.rightTrim(BusinessSource);
	}

	//违规记录
	public void setPeccancy(String Peccancy)
	{
		this.Peccancy = Str.rightTrim(Peccancy);
	}

	public String getPeccancy()
	{
		return  Str.rightTrim(Peccancy);
	}

	//取得驾驶资格日期
	public void setAcceptLicenseDate(String AcceptLicenseDate)
	{
		// ChgDate.toFormat runs first, and the null and empty check tests its result rather than
		// the raw argument. Any input that toFormat turns into null or an empty string is
		// therefore stored as an empty string.
		ChgDate chgDate = new ChgDate();
		AcceptLicenseDate=chgDate.toFormat(AcceptLicenseDate);
		// A non-empty formatted value is trimmed and cut to its first ten characters, so a
		// 19-character value keeps characters 0 to 9. After trimming, the value must still have at
		// least ten characters, or substring throws StringIndexOutOfBoundsException.
		if(AcceptLicenseDate==null || AcceptLicenseDate.length()==0)
			this.AcceptLicenseDate =   "" ;
		else
			this.AcceptLicenseDate = AcceptLicenseDate.trim().substring(0,10) ;
	}

	public String getAcceptLicenseDate()
	{
		// The getter does no date formatting of its own. A date assigned by setSchema therefore
		// comes back in the form the source getter returned, only right-trimmed.
		return  Str.rightTrim(AcceptLicenseDate);
	}

	//从业年限
	public void setReceiveLicenseYear(String ReceiveLicenseYear)
	{
		this.ReceiveLicenseYear = Str.rightTrim(ReceiveLicenseYear);
	}

	public String getReceiveLicenseYear()
	{
		return  Str.rightTrim(ReceiveLicenseYear);
	}

	//驾龄
	public void setDrivingYears(String DrivingYears)
	{
		this.DrivingYears = Str.rightTrim(DrivingYears);
	}

	public String getDrivingYears()
	{
		return  Str.rightTrim(DrivingYears);
	}

	//造成保险事故次数
	public void setCauseTroubleTimes(String CauseTroubleTimes)
	{
		// Counts such as this are kept as text, so no numeric parsing or range check happens, and
		// any string is accepted after right-trimming.
		this.CauseTroubleTimes = Str.rightTrim(CauseTroubleTimes);
	}

	public String getCauseTroubleTimes()
	{
		return  Str.rightTrim(CauseTroubleTimes);
	}

	//发证机关
	public void setAwardLicenseOrgan(String AwardLicenseOrgan)
	{
		this.AwardLicenseOrgan = Str.rightTrim(AwardLicenseOrgan);
	}

	public String getAwardLicenseOrgan()
	{
		return  Str.rightTrim(AwardLicenseOrgan);
	}

	//允许驾驶车辆类型
	public void setDrivingCarType(String DrivingCarType)
	{
		this.DrivingCarType = Str.rightTrim(DrivingCarType);
	}

	public String getDrivingCarType()
	{
		return  Str.rightTrim(DrivingCarType);
	}

	//从业类型
	public void setAppliYearsType(String AppliYearsType)
	{
		this.AppliYearsType = Str.rightTrim(AppliYearsType);
	}

	public String getAppliYearsType()
	{
		return  Str.rightTrim(AppliYearsType);
	}

	//标志
	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag()
	{
		return  Str.rightTrim(Flag);
	}

	//次数
	public void setCount(String Count)
	{
		this.Count = Str.rightTrim(Count);
	}

	public String getCount()
	{
		return  Str.rightTrim(Count);
	}

 	//从PrpTcarDriverSchema获取数据
  public void setSchema(PrpTcarDriverSchema iSchema)
  {
      // The fields are assigned directly rather than through the setters, so neither Str.rightTrim
      // nor ChgDate runs here. EndorseNo and PolicyNo are not among the 24 copied fields and keep
      // whatever this object already held.
      this.ProposalNo=iSchema.getProposalNo();
      this.RiskCode=iSchema.getRiskCode();
      this.ItemNo=iSchema.getItemNo();
      this.SerialNo=iSchema.getSerialNo();
      this.DrivingLicenseNo=iSchema.getDrivingLicenseNo();
      this.ChangelessFlag=iSchema.getChangelessFlag();
      this.DriverName=iSchema.getDriverName();
      this.IdentifyNumber=iSchema.getIdentifyNumber();
      this.Sex=iSchema.getSex();
      this.Age=iSchema.getAge();
      this.Marriage=iSchema.getMarriage();
      this.DriverAddress=iSchema.getDriverAddress();
      this.PossessNature=iSchema.getPossessNature();
      this.BusinessSource=iSchema.getBusinessSource();
      this.Peccancy=iSchema.getPeccancy();
      // The value is taken exactly as the source getter returns it, without the ten-character cut
      // that setAcceptLicenseDate applies.
      this.AcceptLicenseDate=iSchema.getAcceptLicenseDate();
      this.ReceiveLicenseYear=iSchema.getReceiveLicenseYear();
      this.DrivingYears=iSchema.getDrivingYears();
      this.CauseTroubleTimes=iSchema.getCauseTroubleTimes();
      this.AwardLicenseOrgan=iSchema.getAwardLicenseOrgan();
      this.DrivingCarType=iSchema.getDrivingCarType();
      this.AppliYearsType=iSchema.getAppliYearType();
      this.Flag=iSchema.getFlag();
      this.Count=iSchema.getCount();

  }
}
