/*
 * Holds one insured person's descriptive details for a policy as plain strings: identity, health,
 * work, housing, income, family and spouse data. Each plain setter stores its argument after
 * passing it through Str.rightTrim, and each getter applies Str.rightTrim again to the stored
 * value before returning it. The two date setters are the exception: they normalise the input
 * through ChgDate and keep only the first ten characters of the result. setSchema fills an
 * instance from another one by reading that instance's getters, so copied values arrive already
 * trimmed and bypass the setters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Adds the fields declared here on top of PrpTinsuredNatureTgSchema. Every field starts as an
 * empty string rather than null, so an instance that was never populated holds no null references
 * in these fields.
 */
public class PrpCinsuredNatureTgSchema extends PrpTinsuredNatureTgSchema
		implements Serializable {
	/** 保单号 */
	private String PolicyNo = "";
	/** 保单序号 */
	private String SerialNo = "";
	/** 主被险标志 */
	private String InsuredFlag = "";
	/** 性别 */
	private String Sex = "";
	/** 年龄 */
	private String Age = "";
	/** 出生日期 */
	private String Birthday = "";
	/** 健康状况 */
	private String Health = "";
	/** 职务 */
	private String JobTitle = "";
	/** 本地工龄 */
	private String LoacalWorkYears = "";
	/** 教育程度 */
	private String Education = "";
	/** 总工龄 */
	private String TotalWorkYears = "";
	/** 工作单位 */
	private String Unit = "";
	/** 单位电话 */
	private String UnitPhoneNumber = "";
	/** 单位地址 */
	private String UnitAddress = "";
	/** 单位邮政编码 */
	private String UnitPostCode = "";
	/** 企业性质 */
	private String UnitType = "";
	/** 企业级别 */
	private String DutyLevel = "";
	/** 个人业务类型1 */
	private String DutyType = "";
	/** 个人业务类型2 */
	private String OccupationCode = "";
	/** 房屋性质 */
	private String HouseProperty = "";
	/** 驻地派出所 */
	private String LocalPoliceStation = "";
	/** 家庭住址 */
	private String RoomAddress = "";
	/** 家庭邮政编码 */
	private String RoomPostCode = "";
	/** 本人月收入 */
	private String SelfMonthIncome = "";
	/** 家庭月收入 */
	private String FamilyMonthIncome = "";
	/** 收入来源 */
	private String IncomeSource = "";
	/** 家庭固定电话 */
	private String RoomPhone = "";
	/** 移动电话 */
	private String Mobile = "";
	/** 家庭总人数 */
	private String FamilySumQuantity = "";
	/** 婚姻状况 */
	private String Marriage = "";
	/** 配偶姓名 */
	private String SpouseName = "";
	/** 配偶出生日期 */
	private String SpouseBornDate = "";
	/** 配偶被保险人标识 */
	private String SpouseID = "";
	/** 配偶工作单位 */
	private String SpouseUnit = "";
	/** 配偶职务 */
	private String SpouseJobTitle = "";
	/** 配偶单位电话 */
	private String SpouseUnitPhone = "";
	/** 商务专车险信息标志 */
	private String Flag = "";
	/** 身高 */
	private String Stature = "";
	/** 体重 */
	private String Weight = "";
	/** 子女情况 */
	private String ChildrenCondition = "";
	/** 车辆情况 */
	private String Vehicle = "";

	/**
	 * Setters store the right-trimmed value instead of the raw argument; the same pattern repeats
	 * for every field below except the two date fields.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * Getters do not return the stored field directly but pass it through Str.rightTrim once more;
	 * every plain getter in the class follows this pattern.
	 */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setInsuredFlag(String InsuredFlag) {
		this.InsuredFlag = Str.rightTrim(InsuredFlag);
	}

	public String getInsuredFlag() {
		return Str.rightTrim(this.InsuredFlag);
	}

	public void setSex(String Sex) {
		this.Sex = Str.rightTrim(Sex);
	}

	public String getSex() {
		return Str.rightTrim(this.Sex);
	}

	/**
	 * Age is held as text and is set independently of Birthday; nothing in this class derives one
	 * from the other or keeps the two consistent.
	 */
	public void setAge(String Age) {
		this.Age = Str.rightTrim(Age);
	}

	public String getAge() {
		return Str.rightTrim(this.Age);
	}

	/**
	 * Date fields take a different path from the other setters: the raw text is first handed to
	 * ChgDate.toFormat, and only the formatted result decides what is stored.
	 */
	public void setBirthday(String Birthday) {
		// A fresh ChgDate is created on each call, so no converter state is shared between calls,
		// fields or instances.
		ChgDate chgDate = new ChgDate();
		Birthday = chgDate.toFormat(Birthday);
		// The null and empty check has to come before trim and substring, because calling either
		// on a null result from toFormat would throw NullPointerException; an empty result stores
		// an empty string.
		if (Birthday == null || Birthday.length() == 0) {
			this.Birthday = "";
		} else {
			// Trims both ends and keeps characters 0 to 9. A 19-character date-time result
			// therefore keeps only its leading ten characters. A trimmed result shorter than ten
			// characters makes substring throw StringIndexOutOfBoundsException, which reaches the
			// caller and leaves the previous Birthday in place.
			this.Birthday = Birthday.trim().substring(0, 10);
		}
	}

	/**
	 * The stored value already went through trim and a ten-character cut, so this getter only
	 * removes trailing spaces that fall inside those ten characters.
	 */
	public String getBirthday() {
		return Str.rightTrim(this.Birthday);
	}

	public void setHealth(String Health) {
		this.Health = Str.rightTrim(Health);
	}

	public String getHealth() {
		return Str.rightTrim(this.Health);
	}

	public void setJobTitle(String JobTitle) {
		this.JobTitle = Str.rightTrim(JobTitle);
	}

	public String getJobTitle() {
		return Str.rightTrim(this.JobTitle);
	}

	/**
	 * LoacalWorkYears and TotalWorkYears are both free text. No numeric parsing takes place, and
	 * no check relates one value to the other.
	 */
	public void setLoacalWorkYears(String LoacalWorkYears) {
		this.LoacalWorkYears = Str.rightTrim(LoacalWorkYears);
	}

	public String getLoacalWorkYears() {
		return Str.rightTrim(this.LoacalWorkYears);
	}

	public void setEducation(String Education) {
		this.Education = Str.rightTrim(Education);
	}

	public String getEducation() {
		return Str.rightTrim(this.Education);
	}

	public void setTotalWorkYears(String TotalWorkYears) {
		this.TotalWorkYears = Str.rightTrim(TotalWorkYears);
	}

	public String getTotalWorkYears() {
		return Str.rightTrim(this.TotalWorkYears);
	}

	public void setUnit(String Unit) {
		this.Unit = Str.rightTrim(Unit);
	}

	public String getUnit() {
		return Str.rightTrim(this.Unit);
	}

	public void setUnitPhoneNumber(String UnitPhoneNumber) {
		this.UnitPhoneNumber = Str.rightTrim(UnitPhoneNumber);
	}

	public String getUnitPhoneNumber() {
		return Str.rightTrim(this.UnitPhoneNumber);
	}

	public void setUnitAddress(String UnitAddress) {
		this.UnitAddress = Str.rightTrim(UnitAddress);
	}

	public String getUnitAddress() {
		return Str.rightTrim(this.UnitAddress);
	}

	public void setUnitPostCode(String UnitPostCode) {
		this.UnitPostCode = Str.rightTrim(UnitPostCode);
	}

	public String getUnitPostCode() {
		return Str.rightTrim(this.UnitPostCode);
	}

	public void setUnitType(String UnitType) {
		this.UnitType = Str.rightTrim(UnitType);
	}

	public String getUnitType() {
		return Str.rightTrim(this.UnitType);
	}

	public void setDutyLevel(String DutyLevel) {
		this.DutyLevel = Str.rightTrim(DutyLevel);
	}

	public String getDutyLevel() {
		return Str.rightTrim(this.DutyLevel);
	}

	public void setDutyType(String DutyType) {
		this.DutyType = Str.rightTrim(DutyType);
	}

	public String getDutyType() {
		return Str.rightTrim(this.DutyType);
	}

	public void setOccupationCode(String OccupationCode) {
		this.OccupationCode = Str.rightTrim(OccupationCode);
	}

	public String getOccupationCode() {
		return Str.rightTrim(this.OccupationCode);
	}

	public void setHouseProperty(String HouseProperty) {
		this.HouseProperty = Str.rightTrim(HouseProperty);
	}

	public String getHouseProperty() {
		return Str.rightTrim(this.HouseProperty);
	}

	public void setLocalPoliceStation(String LocalPoliceStation) {
		this.LocalPoliceStation = Str.rightTrim(LocalPoliceStation);
	}

	public String getLocalPoliceStation() {
		return Str.rightTrim(this.LocalPoliceStation);
	}

	public void setRoomAddress(String RoomAddress) {
		this.RoomAddress = Str.rightTrim(RoomAddress);
	}

	public String getRoomAddress() {
		return Str.rightTrim(this.RoomAddress);
	}

	public void setRoomPostCode(String RoomPostCode) {
		this.RoomPostCode = Str.rightTrim(RoomPostCode);
	}

	public String getRoomPostCode() {
		return Str.rightTrim(this.RoomPostCode);
	}

	/**
	 * Income figures are stored as text. Nothing here parses them or checks their range, so
	 * non-numeric or negative text is accepted unchanged.
	 */
	public void setSelfMonthIncome(String SelfMonthIncome) {
		this.SelfMonthIncome = Str.rightTrim(SelfMonthIncome);
	}

	public String getSelfMonthIncome() {
		return Str.rightTrim(this.SelfMonthIncome);
	}

	public void setFamilyMonthIncome(String FamilyMonthIncome) {
		this.FamilyMonthIncome = Str.rightTrim(FamilyMonthIncome);
	}

	public String getFamilyMonthIncome() {
		return Str.rightTrim(this.FamilyMonthIncome);
	}

	public void setIncomeSource(String IncomeSource) {
		this.IncomeSource = Str.rightTrim(IncomeSource);
	}

	public String getIncomeSource() {
		return Str.rightTrim(this.IncomeSource);
	}

	public void setRoomPhone(String RoomPhone) {
		this.RoomPhone = Str.rightTrim(RoomPhone);
	}

	public String getRoomPhone() {
		return Str.rightTrim(this.RoomPhone);
	}

	public void setMobile(String Mobile) {
		this.Mobile = Str.rightTrim(Mobile);
	}

	public String getMobile() {
		return Str.rightTrim(this.Mobile);
	}

	/**
	 * The family headcount is also text. No check ties it to the spouse or children fields.
	 */
	public void setFamilySumQuantity(String FamilySumQuantity) {
		this.FamilySumQuantity = Str.rightTrim(FamilySumQuantity);
	}

	public String getFamilySumQuantity() {
		return Str.rightTrim(this.FamilySumQuantity);
	}

	public void setMarriage(String Marriage) {
		this.Marriage = Str.rightTrim(Marriage);
	}

	public String getMarriage() {
		return Str.rightTrim(this.Marriage);
	}

	public void setSpouseName(String SpouseName) {
		this.SpouseName = Str.rightTrim(SpouseName);
	}

	public String getSpouseName() {
		return Str.rightTrim(this.SpouseName);
	}

	/**
	 * Follows the same steps as setBirthday: ChgDate.toFormat, an empty string for a null or empty
	 * result, otherwise the first ten characters of the trimmed text.
	 */
	public void setSpouseBornDate(String SpouseBornDate) {
		ChgDate chgDate = new ChgDate();
		SpouseBornDate = chgDate.toFormat(SpouseBornDate);
		if (SpouseBornDate == null || SpouseBornDate.length() == 0) {
			this.SpouseBornDate = "";
		} else {
			// A trimmed result shorter than ten characters throws StringIndexOutOfBoundsException
			// here. The earlier SpouseBornDate then stays unchanged.
			this.SpouseBornDate = SpouseBornDate.trim().substring(0, 10);
		}
	}

	public String getSpouseBornDate() {
		return Str.rightTrim(this.SpouseBornDate);
	}

	public void setSpouseID(String SpouseID) {
		this.SpouseID = Str.rightTrim(SpouseID);
	}

	public String getSpouseID() {
		return Str.rightTrim(this.SpouseID);
	}

	public void setSpouseUnit(String SpouseUnit) {
		this.SpouseUnit = Str.rightTrim(SpouseUnit);
	}

	public String getSpouseUnit() {
		return Str.rightTrim(this.SpouseUnit);
	}

	public void setSpouseJobTitle(String SpouseJobTitle) {
		this.SpouseJobTitle = Str.rightTrim(SpouseJobTitle);
	}

	public String getSpouseJobTitle() {
		return Str.rightTrim(this.SpouseJobTitle);
	}

	public void setSpouseUnitPhone(String SpouseUnitPhone) {
		this.SpouseUnitPhone = Str.rightTrim(SpouseUnitPhone);
	}

	public String getSpouseUnitPhone() {
		return Str.rightTrim(this.SpouseUnitPhone);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Stature and Weight are stored as text with no unit and no numeric validation.
	 */
	public void setStature(String Stature) {
		this.Stature = Str.rightTrim(Stature);
	}

	public String getStature() {
		return Str.rightTrim(this.Stature);
	}

	public void setWeight(String Weight) {
		this.Weight = Str.rightTrim(Weight);
	}

	public String getWeight() {
		return Str.rightTrim(this.Weight);
	}

	/**
	 * Assigns to the field without this. The parameter name starts lowercase, so it does not
	 * shadow the capitalised field.
	 */
	public void setChildrenCondition(String childrenCondition) {
		ChildrenCondition = Str.rightTrim(childrenCondition);
	}

	public String getChildrenCondition() {
		return Str.rightTrim(this.ChildrenCondition);
	}

	/**
	 * Follows the same unqualified assignment as setChildrenCondition: the lowercase parameter
	 * leaves Vehicle unshadowed.
	 */
	public void setVehicle(String vehicle) {
		Vehicle = Str.rightTrim(vehicle);
	}
	public String getVehicle() {
		return Str.rightTrim(Vehicle);
	}

	/**
	 * Copies each field declared in this class from iSchema through its getters. Each value is
	 * stored right-trimmed, and the setters' date normalisation does not run again. Fields
	 * inherited from PrpTinsuredNatureTgSchema are not copied by this method. A null iSchema
	 * throws NullPointerException at the first getter call, after which no fields have changed.
	 */
	public void setSchema(PrpCinsuredNatureTgSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.InsuredFlag = iSchema.getInsuredFlag();
		this.Sex = iSchema.getSex();
		this.Age = iSchema.getAge();
		// The date is copied as the source getter returns it rather than through setBirthday. The
		// value already holds at most ten characters from the source's setter, so no ChgDate
		// conversion or substring is applied again.
		this.Birthday = iSchema.getBirthday();
		this.Health = iSchema.getHealth();
		this.JobTitle = iSchema.getJobTitle();
		this.LoacalWorkYears = iSchema.getLoacalWorkYears();
		this.Education = iSchema.getEducation();
		this.TotalWorkYears = iSchema.getTotalWorkYears();
		this.Unit = iSchema.getUnit();
		this.UnitPhoneNumber = iSchema.getUnitPhoneNumber();
		this.UnitAddress = iSchema.getUnitAddress();
		this.UnitPostCode = iSchema.getUnitPostCode();
		this.UnitType = iSchema.getUnitType();
		this.DutyLevel = iSchema.getDutyLevel();
		this.DutyType = iSchema.getDutyType();
		this.OccupationCode = iSchema.getOccupationCode();
		this.HouseProperty = iSchema.getHouseProperty();
		this.LocalPoliceStation = iSchema.getLocalPoliceStation();
		this.RoomAddress = iSchema.getRoomAddress();
		this.RoomPostCode = iSchema.getRoomPostCode();
		this.SelfMonthIncome = iSchema.getSelfMonthIncome();
		this.FamilyMonthIncome = iSchema.getFamilyMonthIncome();
		this.IncomeSource = iSchema.getIncomeSource();
		this.RoomPhone = iSchema.getRoomPhone();
		this.Mobile = iSchema.getMobile();
		this.FamilySumQuantity = iSchema.getFamilySumQuantity();
		this.Marriage = iSchema.getMarriage();
		this.SpouseName = iSchema.getSpouseName();
		// As with Birthday, the spouse's date is copied through the getter and skips the ChgDate
		// step.
		this.SpouseBornDate = iSchema.getSpouseBornDate();
		this.SpouseID = iSchema.getSpouseID();
		this.SpouseUnit = iSchema.getSpouseUnit();
		this.SpouseJobTitle = iSchema.getSpouseJobTitle();
		this.SpouseUnitPhone = iSchema.getSpouseUnitPhone();
		this.Flag = iSchema.getFlag();
		this.Stature = iSchema.getStature();
		this.Weight = iSchema.getWeight();
		this.ChildrenCondition = iSchema.getChildrenCondition();
		// The field assignments run in a fixed sequence. An exception thrown by a getter partway
		// through would leave earlier fields updated and later ones unchanged, so the copy is not
		// all-or-nothing.
		this.Vehicle = iSchema.getVehicle();
	}

}
