package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPinsuredNatureTgSchema extends PrpTinsuredNatureTgSchema implements
		Serializable {
	/** 保单号 */
	private String PolicyNo;
	/** 序 ﻿号 */
	private String SerialNo;
	/** 投保人标识 */
	private String InsuredFlag;
	/** 性别 */
	private String Sex;
	/** 年龄 */
	private String Age;
	/** 出生日期 */
	private String Birthday;
	/** 健康状况 */
	private String Health;
	/** 职务 */
	private String JobTitle;
	/** 在当地工作年限 */
	private String LoacalWorkYears;
	/** 学历 */
	private String Education;
	/** 工作年限总计 */
	private String TotalWorkYears;
	/** 单位名称 */
	private String Unit;
	/** 单位电话 */
	private String UnitPhoneNumber;
	/** 单位地址 */
	private String UnitAddress;
	/** 单位邮编 */
	private String UnitPostCode;
	/** 单位类型及性质 */
	private String UnitType;
	/** 身体负责级别 */
	private String DutyLevel;
	/** 岗位 */
	private String DutyType;
	/** 职业代码 */
	private String OccupationCode;
	/** 房屋产权 */
	private String HouseProperty;
	/** 所属当地派出所 */
	private String LocalPoliceStation;
	/** 家庭地址 */
	private String RoomAddress;
	/** 家庭地址邮编 */
	private String RoomPostCode;
	/** 个人月收入 */
	private String SelfMonthIncome;
	/** 家庭月收入 */
	private String FamilyMonthIncome;
	/** 家庭收入来源 */
	private String IncomeSource;
	/** 家庭电话 */
	private String RoomPhone;
	/** 移动电话 */
	private String Mobile;
	/** 家庭成员总数 */
	private String FamilySumQuantity;
	/** 婚姻状况 */
	private String Marriage;
	/** 配偶姓名 */
	private String SpouseName;
	/** 配偶出生日期 */
	private String SpouseBornDate;
	/** 配偶身份证号码 */
	private String SpouseID;
	/** 配偶单位 */
	private String SpouseUnit;
	/** 配偶职务 */
	private String SpouseJobTitle;
	/** 配偶单位电话 */
	private String SpouseUnitPhone;
	
	private String Flag;
	
    /**身高*/
    private String Stature="";
    /**体重*/
    private String Weight="";

    private String ChildrenCondition;

    /**
     * 车辆情况
     */
    private String Vehicle="";

	public PrpCPinsuredNatureTgSchema() {
		super();
		PolicyNo = "";
		SerialNo = "";
		InsuredFlag = "";
		Sex = "";
		Age = "";
		Birthday = "";
		Health = "";
		JobTitle = "";
		LoacalWorkYears = "";
		Education = "";
		TotalWorkYears = "";
		Unit = "";
		UnitPhoneNumber = "";
		UnitAddress = "";
		UnitPostCode = "";
		UnitType = "";
		DutyLevel = "";
		DutyType = "";
		OccupationCode = "";
		HouseProperty = "";
		LocalPoliceStation = "";
		RoomAddress = "";
		RoomPostCode = "";
		SelfMonthIncome = "";
		FamilyMonthIncome = "";
		IncomeSource = "";
		RoomPhone = "";
		Mobile = "";
		FamilySumQuantity = "";
		Marriage = "";
		SpouseName = "";
		SpouseBornDate = "";
		SpouseID = "";
		SpouseUnit = "";
		SpouseJobTitle = "";
		SpouseUnitPhone = "";
		Flag = "";
		Stature = "";
		Weight = "";
		ChildrenCondition = "";
		Vehicle = "";
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setInsuredFlag(String InsuredFlag) {
		this.InsuredFlag = Str.rightTrim(InsuredFlag);
	}

	public String getInsuredFlag() {
		return Str.rightTrim(InsuredFlag);
	}

	public void setSex(String Sex) {
		this.Sex = Str.rightTrim(Sex);
	}

	public String getSex() {
		return Str.rightTrim(Sex);
	}

	public void setAge(String Age) {
		this.Age = Str.rightTrim(Age);
	}

	public String getAge() {
		return Str.rightTrim(Age);
	}

	public void setBirthday(String Birthday) {
		ChgDate chgDate = new ChgDate();
		Birthday = chgDate.toFormat(Birthday);
		if (Birthday == null || Birthday.length() == 0) {
			this.Birthday = "";
		} else {
			this.Birthday = Birthday.trim().substring(0, 10);
		}
	}

	public String getBirthday() {
		return Str.rightTrim(Birthday);
	}

	public void setHealth(String Health) {
		this.Health = Str.rightTrim(Health);
	}

	public String getHealth() {
		return Str.rightTrim(Health);
	}

	public void setJobTitle(String JobTitle) {
		this.JobTitle = Str.rightTrim(JobTitle);
	}

	public String getJobTitle() {
		return Str.rightTrim(JobTitle);
	}

	public void setLoacalWorkYears(String LoacalWorkYears) {
		this.LoacalWorkYears = Str.rightTrim(LoacalWorkYears);
	}

	public String getLoacalWorkYears() {
		return Str.rightTrim(LoacalWorkYears);
	}

	public void setEducation(String Education) {
		this.Education = Str.rightTrim(Education);
	}

	public String getEducation() {
		return Str.rightTrim(Education);
	}

	public void setTotalWorkYears(String TotalWorkYears) {
		this.TotalWorkYears = Str.rightTrim(TotalWorkYears);
	}

	public String getTotalWorkYears() {
		return Str.rightTrim(TotalWorkYears);
	}

	public void setUnit(String Unit) {
		this.Unit = Str.rightTrim(Unit);
	}

	public String getUnit() {
		return Str.rightTrim(Unit);
	}

	public void setUnitPhoneNumber(String UnitPhoneNumber) {
		this.UnitPhoneNumber = Str.rightTrim(UnitPhoneNumber);
	}

	public String getUnitPhoneNumber() {
		return Str.rightTrim(UnitPhoneNumber);
	}

	public void setUnitAddress(String UnitAddress) {
		this.UnitAddress = Str.rightTrim(UnitAddress);
	}

	public String getUnitAddress() {
		return Str.rightTrim(UnitAddress);
	}

	public void setUnitPostCode(String UnitPostCode) {
		this.UnitPostCode = Str.rightTrim(UnitPostCode);
	}

	public String getUnitPostCode() {
		return Str.rightTrim(UnitPostCode);
	}

	public void setUnitType(String UnitType) {
		this.UnitType = Str.rightTrim(UnitType);
	}

	public String getUnitType() {
		return Str.rightTrim(UnitType);
	}

	public void setDutyLevel(String DutyLevel) {
		this.DutyLevel = Str.rightTrim(DutyLevel);
	}

	public String getDutyLevel() {
		return Str.rightTrim(DutyLevel);
	}

	public void setDutyType(String DutyType) {
		this.DutyType = Str.rightTrim(DutyType);
	}

	public String getDutyType() {
		return Str.rightTrim(DutyType);
	}

	public void setOccupationCode(String OccupationCode) {
		this.OccupationCode = Str.rightTrim(OccupationCode);
	}

	public String getOccupationCode() {
		return Str.rightTrim(OccupationCode);
	}

	public void setHouseProperty(String HouseProperty) {
		this.HouseProperty = Str.rightTrim(HouseProperty);
	}

	public String getHouseProperty() {
		return Str.rightTrim(HouseProperty);
	}

	public void setLocalPoliceStation(String LocalPoliceStation) {
		this.LocalPoliceStation = Str.rightTrim(LocalPoliceStation);
	}

	public String getLocalPoliceStation() {
		return Str.rightTrim(LocalPoliceStation);
	}

	public void setRoomAddress(String RoomAddress) {
		this.RoomAddress = Str.rightTrim(RoomAddress);
	}

	public String getRoomAddress() {
		return Str.rightTrim(RoomAddress);
	}

	public void setRoomPostCode(String RoomPostCode) {
		this.RoomPostCode = Str.rightTrim(RoomPostCode);
	}

	public String getRoomPostCode() {
		return Str.rightTrim(RoomPostCode);
	}

	public void setSelfMonthIncome(String SelfMonthIncome) {
		this.SelfMonthIncome = Str.rightTrim(SelfMonthIncome);
	}

	public String getSelfMonthIncome() {
		return Str.rightTrim(SelfMonthIncome);
	}

	public void setFamilyMonthIncome(String FamilyMonthIncome) {
		this.FamilyMonthIncome = Str.rightTrim(FamilyMonthIncome);
	}

	public String getFamilyMonthIncome() {
		return Str.rightTrim(FamilyMonthIncome);
	}

	public void setIncomeSource(String IncomeSource) {
		this.IncomeSource = Str.rightTrim(IncomeSource);
	}

	public String getIncomeSource() {
		return Str.rightTrim(IncomeSource);
	}

	public void setRoomPhone(String RoomPhone) {
		this.RoomPhone = Str.rightTrim(RoomPhone);
	}

	public String getRoomPhone() {
		return Str.rightTrim(RoomPhone);
	}

	public void setMobile(String Mobile) {
		this.Mobile = Str.rightTrim(Mobile);
	}

	public String getMobile() {
		return Str.rightTrim(Mobile);
	}

	public void setFamilySumQuantity(String FamilySumQuantity) {
		this.FamilySumQuantity = Str.rightTrim(FamilySumQuantity);
	}

	public String getFamilySumQuantity() {
		return Str.rightTrim(FamilySumQuantity);
	}

	public void setMarriage(String Marriage) {
		this.Marriage = Str.rightTrim(Marriage);
	}

	public String getMarriage() {
		return Str.rightTrim(Marriage);
	}

	public void setSpouseName(String SpouseName) {
		this.SpouseName = Str.rightTrim(SpouseName);
	}

	public String getSpouseName() {
		return Str.rightTrim(SpouseName);
	}

	public void setSpouseBornDate(String SpouseBornDate) {
		ChgDate chgDate = new ChgDate();
		SpouseBornDate = chgDate.toFormat(SpouseBornDate);
		if (SpouseBornDate == null || SpouseBornDate.length() == 0) {
			this.SpouseBornDate = "";
		} else {
			this.SpouseBornDate = SpouseBornDate.trim().substring(0, 10);
		}
	}

	public String getSpouseBornDate() {
		return Str.rightTrim(SpouseBornDate);
	}

	public void setSpouseID(String SpouseID) {
		this.SpouseID = Str.rightTrim(SpouseID);
	}

	public String getSpouseID() {
		return Str.rightTrim(SpouseID);
	}

	public void setSpouseUnit(String SpouseUnit) {
		this.SpouseUnit = Str.rightTrim(SpouseUnit);
	}

	public String getSpouseUnit() {
		return Str.rightTrim(SpouseUnit);
	}

	public void setSpouseJobTitle(String SpouseJobTitle) {
		this.SpouseJobTitle = Str.rightTrim(SpouseJobTitle);
	}

	public String getSpouseJobTitle() {
		return Str.rightTrim(SpouseJobTitle);
	}

	public void setSpouseUnitPhone(String SpouseUnitPhone) {
		this.SpouseUnitPhone = Str.rightTrim(SpouseUnitPhone);
	}

	public String getSpouseUnitPhone() {
		return Str.rightTrim(SpouseUnitPhone);
	}
	

    public String getChildrenCondition() {
        return Str.rightTrim(ChildrenCondition);
    }
    public void setChildrenCondition(String ChildrenCondition) {
        this.ChildrenCondition = Str.rightTrim(ChildrenCondition);
    }
    public String getVehicle() {
        return Str.rightTrim(Vehicle);
    }
    public void setVehicle(String Vehicle) {
        this.Vehicle = Str.rightTrim(Vehicle);
    }

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	
    
    public void setStature(String Stature) {
        this.Stature =Str.rightTrim(Stature);
    }
	public String getStature() {
		return Str.rightTrim(Stature);
	}
	/**体重*/
    public void setWeight(String Weight) {
        this.Weight =Str.rightTrim(Weight);
    }
	public String getWeight() {
		return Str.rightTrim(Weight);
	}

	public void setSchema(PrpCPinsuredNatureTgSchema iSchema) {
		PolicyNo = iSchema.getPolicyNo();
		SerialNo = iSchema.getSerialNo();
		InsuredFlag = iSchema.getInsuredFlag();
		Sex = iSchema.getSex();
		Age = iSchema.getAge();
		Birthday = iSchema.getBirthday();
		Health = iSchema.getHealth();
		JobTitle = iSchema.getJobTitle();
		LoacalWorkYears = iSchema.getLoacalWorkYears();
		Education = iSchema.getEducation();
		TotalWorkYears = iSchema.getTotalWorkYears();
		Unit = iSchema.getUnit();
		UnitPhoneNumber = iSchema.getUnitPhoneNumber();
		UnitAddress = iSchema.getUnitAddress();
		UnitPostCode = iSchema.getUnitPostCode();
		UnitType = iSchema.getUnitType();
		DutyLevel = iSchema.getDutyLevel();
		DutyType = iSchema.getDutyType();
		OccupationCode = iSchema.getOccupationCode();
		HouseProperty = iSchema.getHouseProperty();
		LocalPoliceStation = iSchema.getLocalPoliceStation();
		RoomAddress = iSchema.getRoomAddress();
		RoomPostCode = iSchema.getRoomPostCode();
		SelfMonthIncome = iSchema.getSelfMonthIncome();
		FamilyMonthIncome = iSchema.getFamilyMonthIncome();
		IncomeSource = iSchema.getIncomeSource();
		RoomPhone = iSchema.getRoomPhone();
		Mobile = iSchema.getMobile();
		FamilySumQuantity = iSchema.getFamilySumQuantity();
		Marriage = iSchema.getMarriage();
		SpouseName = iSchema.getSpouseName();
		SpouseBornDate = iSchema.getSpouseBornDate();
		SpouseID = iSchema.getSpouseID();
		SpouseUnit = iSchema.getSpouseUnit();
		SpouseJobTitle = iSchema.getSpouseJobTitle();
		SpouseUnitPhone = iSchema.getSpouseUnitPhone();
		Flag = iSchema.getFlag();
		Stature = iSchema.getStature();
		Weight = iSchema.getWeight();
		ChildrenCondition = iSchema.getChildrenCondition();
		Vehicle = iSchema.getVehicle();
	}
}
