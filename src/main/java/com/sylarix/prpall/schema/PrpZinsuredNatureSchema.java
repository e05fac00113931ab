/*
 * Holds one record of insured-person details as string fields, each starting as the empty string,
 * with one setter and one getter per field. Every setter except the two date setters stores its
 * argument after passing it through Str.rightTrim. Every getter applies Str.rightTrim again before
 * returning, so values pass through that helper both on the way in and on the way out. The
 * birthday and spouse birth-date setters instead send input through ChgDate.toFormat and keep the
 * first ten characters of the result. setSchema fills this object from another instance through
 * that instance's getters, and no setter reads another field, so the setters may be called in any
 * order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The accessors use the private fields declared in this class, so they read and write only these
 * copies, whatever PrpTinsuredNatureSchema holds. Serializable lets instances go through Java
 * object serialization.
 */
public class PrpZinsuredNatureSchema extends PrpTinsuredNatureSchema implements
		Serializable {
	/**
	 * This is the storing rule for every plain field below: the argument passes through
	 * Str.rightTrim before assignment, and the matching getter applies the same helper again on
	 * return.
	 */
	public void setProvisonalNo(String ProvisonalNo) {
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}

	public String getProvisonalNo() {
		return Str.rightTrim(this.ProvisonalNo);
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
	 * Age is kept as text like every other field here, with no parsing or range check, so any
	 * string is accepted.
	 */
	public void setAge(String Age) {
		this.Age = Str.rightTrim(Age);
	}

	public String getAge() {
		return Str.rightTrim(this.Age);
	}

	/**
	 * A new ChgDate formats the input first. When toFormat gives back null or an empty string, the
	 * field is reset to the empty string and the previous value is dropped.
	 */
	public void setBirthday(String Birthday) {
		ChgDate chgDate = new ChgDate();
		Birthday = chgDate.toFormat(Birthday);
		// The length test runs on the untrimmed text, so the kept branch needs at least ten
		// characters left after trim(). A 19-character formatted value keeps characters 0 to 9. A
		// value that trims to fewer than ten characters, including one made only of spaces, makes
		// substring throw StringIndexOutOfBoundsException and leaves the field unchanged.
		if (Birthday != null && Birthday.length() != 0) {
			this.Birthday = Birthday.trim().substring(0, 10);
		} else {
			this.Birthday = "";
		}
	}

	/**
	 * setBirthday stores this field without Str.rightTrim, so this getter is the first place that
	 * helper touches it.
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
	 * Income amounts, like FamilySumQuantity, Stature and Weight below, are held as text that
	 * nothing here converts or validates.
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
	 * Follows the same path as setBirthday: toFormat, then the first ten characters of the trimmed
	 * result. It has the same ten-character requirement and the same reset to the empty string on
	 * a null or empty formatted value.
	 */
	public void setSpouseBornDate(String SpouseBornDate) {
		ChgDate chgDate = new ChgDate();
		SpouseBornDate = chgDate.toFormat(SpouseBornDate);
		if (SpouseBornDate != null && SpouseBornDate.length() != 0) {
			this.SpouseBornDate = SpouseBornDate.trim().substring(0, 10);
		} else {
			this.SpouseBornDate = "";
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
	 * Each field is read through iSchema's getters, so every copied value goes through
	 * Str.rightTrim. Fields are then assigned directly rather than through this object's setters,
	 * so the two date fields are not sent through ChgDate again. A null iSchema throws
	 * NullPointerException at the first getter call, before any field changes.
	 */
	public void setSchema(PrpZinsuredNatureSchema iSchema) {
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.SerialNo = iSchema.getSerialNo();
		this.InsuredFlag = iSchema.getInsuredFlag();
		this.Sex = iSchema.getSex();
		this.Age = iSchema.getAge();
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
		this.SpouseBornDate = iSchema.getSpouseBornDate();
		this.SpouseID = iSchema.getSpouseID();
		this.SpouseUnit = iSchema.getSpouseUnit();
		this.SpouseJobTitle = iSchema.getSpouseJobTitle();
		this.SpouseUnitPhone = iSchema.getSpouseUnitPhone();
		this.Flag = iSchema.getFlag();
		this.Stature = iSchema.getStature();
		this.Weight = iSchema.getWeight();
	}

	/**
	 * Each field starts as the empty string, so a getter called before its setter hands
	 * Str.rightTrim an empty string rather than null.
	 */
	private String ProvisonalNo = "";
	private String SerialNo = "";

	private String InsuredFlag = "";

	private String Sex = "";

	private String Age = "";

	/**
	 * setBirthday leaves this either empty or exactly ten characters long, while setSchema assigns
	 * whatever the source instance's getter returns.
	 */
	private String Birthday = "";

	private String Health = "";

	private String JobTitle = "";

	private String LoacalWorkYears = "";

	private String Education = "";

	private String TotalWorkYears = "";

	private String Unit = "";

	private String UnitPhoneNumber = "";

	private String UnitAddress = "";

	private String UnitPostCode = "";

	private String UnitType = "";

	private String DutyLevel = "";

	private String DutyType = "";

	private String OccupationCode = "";

	private String HouseProperty = "";

	private String LocalPoliceStation = "";

	private String RoomAddress = "";

	private String RoomPostCode = "";

	private String SelfMonthIncome = "";

	private String FamilyMonthIncome = "";

	private String IncomeSource = "";

	private String RoomPhone = "";

	private String Mobile = "";

	private String FamilySumQuantity = "";

	private String Marriage = "";

	private String SpouseName = "";

	private String SpouseBornDate = "";

	private String SpouseID = "";

	private String SpouseUnit = "";

	private String SpouseJobTitle = "";

	private String SpouseUnitPhone = "";

	private String Flag = "";

	private String Stature = "";

	/**
	 * This is the last field copied by setSchema. A new field needs its own setter, getter and
	 * line in setSchema, or copies made through setSchema keep the target's old value for it.
	 */
	private String Weight = "";
}
