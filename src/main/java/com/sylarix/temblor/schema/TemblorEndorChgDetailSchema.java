/*
 * Holds one detail row of an endorsement change as a plain data bean: identifiers, item location
 * and building data, rate and premium amounts, coverage period, operator data and spare text
 * fields. Each field has a paired setter and getter. Every string getter and most string setters
 * pass values through Str.rightTrim, while the BigDecimal accessors store and return the reference
 * unchanged. The two date setters run their input through ChgDate.toFormat and keep only the first
 * ten characters of a non-empty result. setSchema copies every field from another instance through
 * that instance's getters. The class has no logic that ties one field to another, so callers must
 * keep amounts, rates and premiums consistent.
 */
package com.sylarix.temblor.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * All state is private. It is reached only through the accessor pairs below, or in bulk through
 * setSchema.
 */
public class TemblorEndorChgDetailSchema  implements Serializable
{
	// @Field
	/** 清单流水号 */
	private String InusrelistCode;
	/** 地震系统生成的业务号 */
	private String BusinessNo;
	/** 批单号 */
	private String EndorseNo;
	/** 险别代码 */
	private String KindCode;
	/** 标的代码 */
	private String ItemCode;
	/** 标的子码 */
	private String IndexCode;
	/** 国家代码 */
	private String CountryCode;
	/** 市县代码 */
	private String CityCode;
	/** 详细地址 */
	private String Address;
	/** 邮政编码 */
	private String ZipCode;
	/** 经度 */
	private BigDecimal Longitude;
	/** 纬度 */
	private BigDecimal Latitude;
	/** 险种类别 */
	private String ItemType;
	/** 标的 */
	private String Building;
	/** 楼层 */
	private BigDecimal Floor;
	/** 建筑结构 */
	private String Architecture;
	/** 标的改造后用途 */
	private String Remark;
	/** 标的占地面积 */
	private BigDecimal Area;
	/** 建筑时年份及月份 */
	private String BuildTime;
	/** 加固改造 */
	private String Repair;
	/** 加固改造年份及月份 */
	private String RepairTime;
	/** 产权证类型 */
	private String PropcertType;
	/** 产权证编号 */
	private String PropcertNo;
	/** 险种分类代码 */
	private String ClassCode;
	/** 险种代码 */
	private String RiskCode;
	/** 保额 */
	private BigDecimal Amount;
	/** 费率 */
	private BigDecimal Rate;
	/** 保费 */
	private BigDecimal Premium;
	/** 是否短期费率 */
	private String ShortrateFlag;
	/** 短期费率 */
	private BigDecimal ShortRate;
	/** 公司折算保额 */
	private BigDecimal SumAmount;
	/** 公司折算保费 */
	private BigDecimal SumPremium;
	/** 保险起期 */
	private String StartDate;
	/** 保险止期 */
	private String EndDate;
	/** 起保时刻 */
	private String StartTime;
	/** 终保时刻 */
	private String EndTime;
	/** 是否计算保费 */
	private String CalculateFlag;
	/** 操作员代码 */
	private String Opcode;
	/** 操作时间 */
	private String Optime;
	/** 生效标志 */
	private String Validity;
	/** 对应费项保费 */
	private BigDecimal FPremium;
	/** 中央保费 */
	private BigDecimal CentralPremium;
	/** 省级保费 */
	private BigDecimal ProvincePremium;
	/** 市县保费 */
	private BigDecimal CityPremium;
	/** 乡镇保费 */
	private BigDecimal TownPremium;
	/** 其他保费 */
	private BigDecimal OtherPremium;
	/** 调整保额 */
	private BigDecimal ChgSumamount;
	/** 调整保费 */
	private BigDecimal ChgSumpremium;
	/** 补充节点的标志 */
	private String Flag;
	/** 备注1 */
	private String Temp1;
	/** 备注2 */
	private String Temp2;
	/** 备注3 */
	private String Temp3;	
	/** 备注4 */
	private String Temp4;
	/** 备注5 */
	private String Temp5;
	/** 身份证号码 */
	private String Idcard;
	/** 证件类型 */
	private String CardType;
    /** 姓名/厂商名称 */
	private String Name;
	/** 费率调整系数1 */
	private BigDecimal RateAdjust1;
	/** 费率调整系数2 */
	private BigDecimal RateAdjust2;
	
	
	/**
	 * Every String starts as "" and every BigDecimal starts as BigDecimal.ZERO, so a fresh
	 * instance returns no null from any getter until a caller explicitly sets null.
	 */
	public TemblorEndorChgDetailSchema()
	{
		InusrelistCode = "";
		BusinessNo = "";
		EndorseNo = "";
		KindCode = "";
		ItemCode = "";
		IndexCode = "";
		CountryCode = "";
		CityCode = "";
		Address = "";
		ZipCode = "";
		// BigDecimal.ZERO is a shared constant, but BigDecimal is immutable, so later arithmetic
		// on this field yields a new object and never changes the constant.
		Longitude = BigDecimal.ZERO;
		Latitude = BigDecimal.ZERO;
		ItemType = "";
		Building = "";
		Floor = BigDecimal.ZERO;
		Architecture = "";
		Remark = "";
		Area = BigDecimal.ZERO;
		BuildTime = "";
		Repair = "";
		RepairTime = "";
		PropcertType = "";
		PropcertNo = "";
		ClassCode = "";
		RiskCode = "";
		Amount = BigDecimal.ZERO;
		Rate = BigDecimal.ZERO;
		Premium = BigDecimal.ZERO;
		ShortrateFlag = "";
		ShortRate = BigDecimal.ZERO;
		SumAmount = BigDecimal.ZERO;
		SumPremium = BigDecimal.ZERO;
		StartDate = "";
		EndDate = "";
		StartTime = "";
		EndTime = "";
		CalculateFlag = "";
		Opcode = "";
		Optime = "";
		Validity = "";
		FPremium = BigDecimal.ZERO;
		CentralPremium = BigDecimal.ZERO;
		ProvincePremium = BigDecimal.ZERO;
		CityPremium = BigDecimal.ZERO;
		TownPremium = BigDecimal.ZERO;
		OtherPremium = BigDecimal.ZERO;
		ChgSumamount = BigDecimal.ZERO;
		ChgSumpremium = BigDecimal.ZERO;
		Flag="";
		Temp1="";
		Temp2="";
		Temp3="";
		Temp4="";
		Temp5="";
		Idcard="";
		CardType = "";
		Name="";
		RateAdjust1 = BigDecimal.ZERO;
		RateAdjust2 = BigDecimal.ZERO;
		
	}

	/**
	 * 清单流水号
	 */
	public void setInusrelistCode(String InusrelistCode)
	{
		// Trailing characters are stripped on write, and the getter strips again on read. Values
		// that bypass this setter, such as those assigned by the constructor or setSchema, are
		// still trimmed when read.
		this.InusrelistCode = Str.rightTrim(InusrelistCode);
	}


	public String getInusrelistCode()
	{
		// The result goes through Str.rightTrim on every read, whatever path stored the field.
		return Str.rightTrim(this.InusrelistCode);
	}

	/**
	 * 地震自动生成的业务单号
	 */
	public void setBusinessNo(String BusinessNo)
	{
		this.BusinessNo = Str.rightTrim(BusinessNo);
	}


	public String getBusinessNo()
	{
		return Str.rightTrim(this.BusinessNo);
	}

	/**
	 * 批单号
	 */
	public void setEndorseNo(String EndorseNo)
	{
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}


	public String getEndorseNo()
	{
		return Str.rightTrim(this.EndorseNo);
	}

	/**
	 * 险别代码
	 */
	public void setKindCode(String KindCode)
	{
		this.KindCode = Str.rightTrim(KindCode);
	}


	public String getKindCode()
	{
		return Str.rightTrim(this.KindCode);
	}

	/**
	 * 标的代码
	 */
	public void setItemCode(String ItemCode)
	{
		this.ItemCode = Str.rightTrim(ItemCode);
	}


	public String getItemCode()
	{
		return Str.rightTrim(this.ItemCode);
	}

	/**
	 * 标的子码
	 */
	public void setIndexCode(String IndexCode)
	{
		this.IndexCode = Str.rightTrim(IndexCode);
	}


	public String getIndexCode()
	{
		return Str.rightTrim(this.IndexCode);
	}

	/**
	 * 国家代码
	 */
	public void setCountryCode(String CountryCode)
	{
		this.CountryCode = Str.rightTrim(CountryCode);
	}


	public String getCountryCode()
	{
		return Str.rightTrim(this.CountryCode);
	}

	/**
	 * 省市代码
	 */
	public void setCityCode(String CityCode)
	{
		this.CityCode = Str.rightTrim(CityCode);
	}


	public String getCityCode()
	{
		return Str.rightTrim(this.CityCode);
	}

	/**
	 * 详细地址
	 */
	public void setAddress(String Address)
	{
		this.Address = Str.rightTrim(Address);
	}


	public String getAddress()
	{
		return Str.rightTrim(this.Address);
	}

	/**
	 * 邮政编码
	 */
	public void setZipCode(String ZipCode)
	{
		this.ZipCode = Str.rightTrim(ZipCode);
	}


	public String getZipCode()
	{
		return Str.rightTrim(this.ZipCode);
	}

	/**
	 * 经度
	 */
	public void setLongitude(BigDecimal Longitude)
	{
		// The value is stored as given, with no range check on degrees. Passing null replaces the
		// zero default, so later arithmetic on the getter's result would throw
		// NullPointerException.
		this.Longitude = Longitude;
	}


	public BigDecimal getLongitude()
	{
		return this.Longitude;
	}

	/**
	 * 纬度
	 */
	public void setLatitude(BigDecimal Latitude)
	{
		this.Latitude = Latitude;
	}


	public BigDecimal getLatitude()
	{
		return this.Latitude;
	}

	/**
	 * 险种类别
	 */
	public void setItemType(String ItemType)
	{
		this.ItemType = Str.rightTrim(ItemType);
	}


	public String getItemType()
	{
		return Str.rightTrim(this.ItemType);
	}

	/**
	 * 标的
	 */
	public void setBuilding(String Building)
	{
		this.Building = Str.rightTrim(Building);
	}


	public String getBuilding()
	{
		return Str.rightTrim(this.Building);
	}

	/**
	 * 楼层
	 */
	public void setFloor(BigDecimal Floor)
	{
		// The floor is a BigDecimal, so fractional values are accepted as they are and nothing
		// rounds them to a whole storey.
		this.Floor = Floor;
	}


	public BigDecimal getFloor()
	{
		return this.Floor;
	}

	/**
	 * 建筑结构
	 */
	public void setArchitecture(String Architecture)
	{
		this.Architecture = Str.rightTrim(Architecture);
	}


	public String getArchitecture()
	{
		return Str.rightTrim(this.Architecture);
	}

	/**
	 * 标的改造后用途
	 */
	public void setRemark(String Remark)
	{
		this.Remark = Str.rightTrim(Remark);
	}


	public String getRemark()
	{
		return Str.rightTrim(this.Remark);
	}

	/**
	 * 标的占地面积
	 */
	public void setArea(BigDecimal Area)
	{
		// The area is stored as given; negative or null values are not rejected here.
		this.Area = Area;
	}


	public BigDecimal getArea()
	{
		return this.Area;
	}

	/**
	 * 建筑时年份及月份
	 */
	public void setBuildTime(String BuildTime)
	{
		this.BuildTime = Str.rightTrim(BuildTime);
	}


	public String getBuildTime()
	{
		return Str.rightTrim(this.BuildTime);
	}

	/**
	 * 加固改造
	 */
	public void setRepair(String Repair)
	{
		this.Repair = Str.rightTrim(Repair);
	}


	public String getRepair()
	{
		return Str.rightTrim(this.Repair);
	}

	/**
	 * 加固改造年份及月份
	 */
	public void setRepairTime(String RepairTime)
	{
		this.RepairTime = Str.rightTrim(RepairTime);
	}


	public String getRepairTime()
	{
		return Str.rightTrim(this.RepairTime);
	}

	/**
	 * 产权证类型	
	 */
	public void setPropcertType(String PropcertType)
	{
		this.PropcertType = Str.rightTrim(PropcertType);
	}

	
	public String getPropcertType()
	{
		return Str.rightTrim(this.PropcertType);
	}

	/**
	 * 产权证号
	 */
	public void setPropcertNo(String PropcertNo)
	{
		this.PropcertNo = Str.rightTrim(PropcertNo);
	}


	public String getPropcertNo()
	{
		return Str.rightTrim(this.PropcertNo);
	}

	/**
	 * 险种分类代码
	 */
	public void setClassCode(String ClassCode)
	{
		this.ClassCode = Str.rightTrim(ClassCode);
	}


	public String getClassCode()
	{
		return Str.rightTrim(this.ClassCode);
	}

	/**
	 * 险种代码
	 */
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}


	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * 保额
	 */
	public void setAmount(BigDecimal Amount)
	{
		// Amount, Rate and Premium are independent fields. Setting one never recomputes another,
		// so Premium is not derived from Amount times Rate in this class.
		this.Amount = Amount;
	}


	public BigDecimal getAmount()
	{
		return this.Amount;
	}

	/**
	 * 费率
	 */
	public void setRate(BigDecimal Rate)
	{
		this.Rate = Rate;
	}


	public BigDecimal getRate()
	{
		return this.Rate;
	}

	/**
	 * 保费
	 */
	public void setPremium(BigDecimal Premium)
	{
		this.Premium = Premium;
	}


	public BigDecimal getPremium()
	{
		return this.Premium;
	}

	/**
	 * 是否短期费率
	 */
	public void setShortrateFlag(String ShortrateFlag)
	{
		// Unlike the other string setters, this one stores the input untrimmed. Trimming happens
		// only when getShortrateFlag reads it.
		this.ShortrateFlag = ShortrateFlag;
	}


	public String getShortrateFlag()
	{
		// Because the setter stored the raw value, this read is the first point where trailing
		// characters are removed.
		return Str.rightTrim(this.ShortrateFlag);
	}

	/**
	 * 短期费率
	 */
	public void setShortRate(BigDecimal ShortRate)
	{
		// ShortRate has no link to ShortrateFlag here; setting one leaves the other unchanged.
		this.ShortRate = ShortRate;
	}


	public BigDecimal getShortRate()
	{
		return this.ShortRate;
	}

	/**
	 * 公司折算保额
	 */
	public void setSumAmount(BigDecimal SumAmount)
	{
		// The company converted amounts are stored separately from Amount and Premium and are
		// never derived from them in this class.
		this.SumAmount = SumAmount;
	}


	public BigDecimal getSumAmount()
	{
		return this.SumAmount;
	}

	/**
	 * 公司折算保费
	 */
	public void setSumPremium(BigDecimal SumPremium)
	{
		this.SumPremium = SumPremium;
	}


	public BigDecimal getSumPremium()
	{
		return this.SumPremium;
	}

	/**
	 * 保险起期
	 */
	public void setStartDate(String StartDate)
	{	
		// A new ChgDate is built on each call, so no formatting state carries over between calls
		// or between the two date fields.
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		
		// A null or empty formatted result stores "" and never null. A non-empty result must be at
		// least ten characters long, otherwise substring throws StringIndexOutOfBoundsException.
		// For example, a 19-character result keeps only characters 0 through 9.
		if(StartDate!=null && StartDate.length()!= 0)
			this.StartDate = StartDate.substring(0, 10);	// 仅取前10位日期部分
		else
			this.StartDate = "";
	}


	public String getStartDate()
	{
		return Str.rightTrim(this.StartDate);
	}

	/**
	 * 保险止期
	 */
	public void setEndDate(String EndDate)
	{	
		// Follows the same steps as setStartDate: format with a new ChgDate, then keep ten
		// characters.
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		
		// Null or empty becomes "". Any other result needs at least ten characters for the
		// substring that follows.
		if(EndDate!=null && EndDate.length()!= 0)
			this.EndDate = EndDate.substring(0, 10);
		else
			this.EndDate = "";
	}


	public String getEndDate()
	{
		return Str.rightTrim(this.EndDate);
	}

	/**
	 * 起保时刻
	 */
	public void setStartTime(String StartTime)
	{
		// The start time is only trimmed. It is not passed through ChgDate or cut, unlike
		// StartDate.
		this.StartTime = Str.rightTrim(StartTime); 
	}


	public String getStartTime()
	{
		return Str.rightTrim(this.StartTime);
	}

	/**
	 * 终保时刻
	 */
	public void setEndTime(String EndTime)
	{
		// Stored separately from EndDate, so a caller who changes one must update the other if
		// they must agree.
		this.EndTime = Str.rightTrim(EndTime);
	}


	public String getEndTime()
	{
		return Str.rightTrim(this.EndTime);
	}

	/**
	 * 是否计算保费
	 */
	public void setCalculateFlag(String CalculateFlag)
	{
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}


	public String getCalculateFlag()
	{
		return Str.rightTrim(this.CalculateFlag);
	}

	/**
	 * 操作员代码
	 */
	public void setOpcode(String Opcode)
	{
		this.Opcode = Str.rightTrim(Opcode);
	}


	public String getOpcode()
	{
		return Str.rightTrim(this.Opcode);
	}

	/**
	 * 操作时间
	 */
	public void setOptime(String Optime)
	{
		this.Optime = Str.rightTrim(Optime);
	}


	public String getOptime()
	{
		return Str.rightTrim(this.Optime);
	}

	/**
	 * 生效标志
	 */
	public void setValidity(String Validity)
	{
		this.Validity = Str.rightTrim(Validity);
	}


	public String getValidity()
	{
		return Str.rightTrim(this.Validity);
	}

	/**
	 * 对应费项保费
	 */
	public void setFPremium(BigDecimal FPremium)
	{
		// The sub-premiums by funding level are separate fields. Nothing here checks that they add
		// up to Premium or SumPremium.
		this.FPremium = FPremium;
	}


	public BigDecimal getFPremium()
	{
		return this.FPremium;
	}

	/**
	 * 中央保费
	 */
	public void setCentralPremium(BigDecimal CentralPremium)
	{
		this.CentralPremium = CentralPremium;
	}


	public BigDecimal getCentralPremium()
	{
		return this.CentralPremium;
	}

	/**
	 * 省级保费
	 */
	public void setProvincePremium(BigDecimal ProvincePremium)
	{
		this.ProvincePremium = ProvincePremium;
	}


	public BigDecimal getProvincePremium()
	{
		return this.ProvincePremium;
	}

	/**
	 * 市县保费
	 */
	public void setCityPremium(BigDecimal CityPremium)
	{
		this.CityPremium = CityPremium;
	}


	public BigDecimal getCityPremium()
	{
		return this.CityPremium;
	}

	/**
	 * 乡镇保费
	 */
	public void setTownPremium(BigDecimal TownPremium)
	{
		this.TownPremium = TownPremium;
	}


	public BigDecimal getTownPremium()
	{
		return this.TownPremium;
	}

	/**
	 * 其他保费
	 */
	public void setOtherPremium(BigDecimal OtherPremium)
	{
		this.OtherPremium = OtherPremium;
	}


	public BigDecimal getOtherPremium()
	{
		return this.OtherPremium;
	}

	/**
	 * 调整保额
	 */
	public void setChgSumamount(BigDecimal ChgSumamount)
	{
		// The adjustment amounts are stored separately from SumAmount and SumPremium and are never
		// computed from their difference here.
		this.ChgSumamount = ChgSumamount;
	}


	public BigDecimal getChgSumamount()
	{
		return this.ChgSumamount;
	}

	/**
	 * 调整保费
	 */
	public void setChgSumpremium(BigDecimal ChgSumpremium)
	{
		this.ChgSumpremium = ChgSumpremium;
	}


	public BigDecimal getChgSumpremium()
	{
		return this.ChgSumpremium;
	}

	/**
	 * 补充节点的标志
	 */
	public void setFlag(String Flag)
	{
		// Flag and the Temp1 to Temp5 fields are free text. They are trimmed like the other
		// strings and not validated.
		this.Flag = Str.rightTrim(Flag);
	}


	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}

	/**	
	 * 备注1
	 */
	public void setTemp1(String Temp1)
	{
		this.Temp1 = Str.rightTrim(Temp1);
	}


	public String getTemp1()
	{
		return Str.rightTrim(this.Temp1);
	}

	/**	
	 * 备注2
	 */
	public void setTemp2(String Temp2)
	{
		this.Temp2 = Str.rightTrim(Temp2);
	}


	public String getTemp2()
	{
		return Str.rightTrim(this.Temp2);
	}
	 
	/**	
	 * 备注3
	 */
	public void setTemp3(String Temp3)
	{
		this.Temp3 = Str.rightTrim(Temp3);
	}


	public String getTemp3()
	{
		return Str.rightTrim(this.Temp3);
	}
	
	/**	
	 * 备注4
	 */
	public void setTemp4(String Temp4)
	{
		this.Temp4 = Str.rightTrim(Temp4);
	}


	public String getTemp4()
	{
		return Str.rightTrim(this.Temp4);
	}
	
	/**	
	 * 备注5
	 */
	public void setTemp5(String Temp5)
	{
		this.Temp5 = Str.rightTrim(Temp5);
	}


	public String getTemp5()
	{
		return Str.rightTrim(this.Temp5);
	}
	
	
	
	/**	
	 * 身份证号码
	 */
	public void setIdcard(String Idcard)
	{
		// The identity number is stored as text with no format or length check, and it is not
		// checked against CardType.
		this.Idcard = Str.rightTrim(Idcard);
	}


	public String getIdcard()
	{
		return Str.rightTrim(this.Idcard);
	}
	
	/**	
	 * 证件类型
	 */
	public void setCardType(String CardType)
	{
		this.CardType = Str.rightTrim(CardType);
	}


	public String getCardType()
	{
		return Str.rightTrim(this.CardType);
	}

	/**	
	 * 姓名/厂商名称
	 */
	public void setName(String Name)
	{
		this.Name = Str.rightTrim(Name);
	}


	public String getName()
	{
		return Str.rightTrim(this.Name);
	}
	
	/**	
	 * 费率调整系数1
	 */
	public void setRateAdjust1(BigDecimal RateAdjust1)
	{
		// Both adjustment factors are stored as given. Nothing here applies them to Rate or
		// Premium.
		this.RateAdjust1 = RateAdjust1;
	}


	public BigDecimal getRateAdjust1()
	{
		return this.RateAdjust1;
	}

	/**	
	 * 费率调整系数2
	 */
	public void setRateAdjust2(BigDecimal RateAdjust2)
	{
		this.RateAdjust2 = RateAdjust2;
	}


	public BigDecimal getRateAdjust2()
	{
		return this.RateAdjust2;
	}

	
	
	/**
	 * Copies all fields from iSchema into this object. A null iSchema throws NullPointerException
	 * on the first getter call. The BigDecimal references are shared, which is harmless because
	 * BigDecimal is immutable.
	 */
	public void setSchema(TemblorEndorChgDetailSchema iSchema)
	{
		// Values are read through the source's getters, so every string arrives already
		// right-trimmed. That includes ShortrateFlag, even if the source stored it untrimmed.
		this.InusrelistCode = iSchema.getInusrelistCode();
		this.BusinessNo = iSchema.getBusinessNo();
		this.EndorseNo = iSchema.getEndorseNo();
		this.KindCode = iSchema.getKindCode();
		this.ItemCode = iSchema.getItemCode();
		this.IndexCode = iSchema.getIndexCode();
		this.CountryCode = iSchema.getCountryCode();
		this.CityCode = iSchema.getCityCode();
		this.Address = iSchema.getAddress();
		this.ZipCode = iSchema.getZipCode();
		this.Longitude = iSchema.getLongitude();
		this.Latitude = iSchema.getLatitude();
		this.ItemType = iSchema.getItemType();
		this.Building = iSchema.getBuilding();
		this.Floor = iSchema.getFloor();
		this.Architecture = iSchema.getArchitecture();
		this.Remark = iSchema.getRemark();
		this.Area = iSchema.getArea();
		this.BuildTime = iSchema.getBuildTime();
		this.Repair = iSchema.getRepair();
		this.RepairTime = iSchema.getRepairTime();
		this.PropcertType = iSchema.getPropcertType();
		this.PropcertNo = iSchema.getPropcertNo();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.Amount = iSchema.getAmount();
		this.Rate = iSchema.getRate();
		this.Premium = iSchema.getPremium();
		this.ShortrateFlag = iSchema.getShortrateFlag();
		this.ShortRate = iSchema.getShortRate();
		this.SumAmount = iSchema.getSumAmount();
		this.SumPremium = iSchema.getSumPremium();
		// The dates are assigned directly rather than through setStartDate and setEndDate. They
		// are therefore not formatted or cut a second time, and they keep whatever the source
		// holds.
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.StartTime = iSchema.getStartTime();
		this.EndTime = iSchema.getEndTime();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.Opcode = iSchema.getOpcode();
		this.Optime = iSchema.getOptime();
		this.Validity = iSchema.getValidity();
		this.FPremium = iSchema.getFPremium();
		this.CentralPremium = iSchema.getCentralPremium();
		this.ProvincePremium = iSchema.getProvincePremium();
		this.CityPremium = iSchema.getCityPremium();
		this.TownPremium = iSchema.getTownPremium();
		this.OtherPremium = iSchema.getOtherPremium();
		this.ChgSumamount = iSchema.getChgSumamount();
		this.ChgSumpremium = iSchema.getChgSumpremium();
		this.Flag = iSchema.getFlag();
		this.Temp1 = iSchema.getTemp1();
		this.Temp2 = iSchema.getTemp2();
		this.Temp3 = iSchema.getTemp3();
		this.Temp4 = iSchema.getTemp4();
		this.Temp5 = iSchema.getTemp5();
		this.Idcard = iSchema.getIdcard();
		// This order differs from the field declarations, but each assignment is independent, so
		// the order has no effect on the result.
		this.RateAdjust1 = iSchema.getRateAdjust1();
		this.RateAdjust2 = iSchema.getRateAdjust2();
		this.CardType = iSchema.getCardType();
		this.Name = iSchema.getName();
	}

}
