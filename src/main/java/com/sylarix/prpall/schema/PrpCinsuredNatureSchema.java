/*
 * Holds 41 string fields describing a person, their work, household and spouse, and adds them to
 * what PrpTinsuredNatureSchema provides. Each field starts as an empty string rather than null.
 * The plain setters and getters pass the value through Str.rightTrim both when it is stored and
 * when it is read. The two date setters instead run their input through ChgDate.toFormat and keep
 * only the first ten characters. setSchema fills all 41 fields at once by reading another
 * instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * There is no constructor of its own, so a new instance has every field declared here empty until
 * a setter or setSchema fills it.
 */
public class PrpCinsuredNatureSchema extends PrpTinsuredNatureSchema implements
		Serializable {
	/**
	 * The fields are private and change only through this class's setters and setSchema, so each
	 * stored value has come through one of those paths.
	 */
	private String PolicyNo = "";

	private String SerialNo = "";

	private String InsuredFlag = "";

	private String Sex = "";

	/**
	 * Age is stored as text, like the income, family count, stature and weight fields. Nothing
	 * here parses or range-checks it, so any string is kept after rightTrim.
	 */
	private String Age = "";

	/**
	 * This holds either an empty string or the first ten characters of a trimmed ChgDate.toFormat
	 * result from setBirthday. It can also hold a value that setSchema copied unchanged from
	 * another instance.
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

	private String Weight = "";

	private String ChildrenCondition = "";

	private String Vehicle = "";

	/**
	 * Like every plain setter here, this right-trims before storing, and the matching getter
	 * right-trims again. A value therefore reads back the same whether it came in through a setter
	 * or through setSchema.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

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

	public void setAge(String Age) {
		this.Age = Str.rightTrim(Age);
	}

	public String getAge() {
		return Str.rightTrim(this.Age);
	}

	public void setBirthday(String Birthday) {
		// A fresh ChgDate is created on each call, and no formatter is kept on the instance.
		ChgDate chgDate = new ChgDate();
		Birthday = chgDate.toFormat(Birthday);
		// A null or empty result from toFormat clears the field to an empty string, so that result
		// never reaches trim and substring, which would fail on null.
		if (Birthday == null || Birthday.length() == 0) {
			this.Birthday = "";
		} else {
			// Spaces are trimmed from both ends before cutting, so the ten characters start at the
			// first non-space character. For example, a 19-character formatted value keeps
			// characters 0 through 9 and drops the other 9. A non-empty result shorter than ten
			// characters after trimming makes substring throw StringIndexOutOfBoundsException.
			this.Birthday = Birthday.trim().substring(0, 10);
		}
	}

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
	 * The accessor names carry this field's spelling, so callers and setSchema must use
	 * setLoacalWorkYears and getLoacalWorkYears exactly as written.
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
	 * This follows the same steps as setBirthday: it formats with a fresh ChgDate and stores an
	 * empty string for a null or empty result. Otherwise it keeps the first ten characters after
	 * trimming both ends.
	 */
	public void setSpouseBornDate(String SpouseBornDate) {
		ChgDate chgDate = new ChgDate();
		SpouseBornDate = chgDate.toFormat(SpouseBornDate);
		if (SpouseBornDate == null || SpouseBornDate.length() == 0) {
			this.SpouseBornDate = "";
		} else {
			// The same rule as for the birthday applies: the trimmed formatted value needs at
			// least ten characters, or substring throws.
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

	/**
	 * The Flag, ChildrenCondition and Vehicle accessors are not in field order. This setter pairs
	 * with getFlag further down, after the Vehicle accessors.
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getChildrenCondition() {
		return Str.rightTrim(this.ChildrenCondition);
	}

	public void setChildrenCondition(String ChildrenCondition) {
		this.ChildrenCondition = Str.rightTrim(ChildrenCondition);
	}

	public String getVehicle() {
		return Str.rightTrim(this.Vehicle);
	}

	public void setVehicle(String Vehicle) {
		this.Vehicle = Str.rightTrim(Vehicle);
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
	 * Copies each field declared in this class from iSchema by reading its getters, so every
	 * copied value arrives right-trimmed. Fields inherited from PrpTinsuredNatureSchema are not
	 * assigned here. If iSchema is null, a NullPointerException is thrown at the first getter
	 * call, before any field has changed.
	 */
	public void setSchema(PrpCinsuredNatureSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.InsuredFlag = iSchema.getInsuredFlag();
		this.Sex = iSchema.getSex();
		this.Age = iSchema.getAge();
		// The field is assigned directly rather than through setBirthday, so the copied date is
		// not run through ChgDate.toFormat or cut again. It keeps whatever the source stored,
		// right-trimmed by its getter.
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
		// As with Birthday, the spouse date is copied without reformatting. A source value that
		// setSpouseBornDate cut to ten characters stays ten characters here.
		this.SpouseBornDate = iSchema.getSpouseBornDate();
		this.SpouseID = iSchema.getSpouseID();
		this.SpouseUnit = iSchema.getSpouseUnit();
		this.SpouseJobTitle = iSchema.getSpouseJobTitle();
		this.SpouseUnitPhone = iSchema.getSpouseUnitPhone();
		// Flag, Stature and Weight are copied before ChildrenCondition and Vehicle, unlike their
		// declaration order. Each assignment is independent, so the order does not change the
		// result.
		this.Flag = iSchema.getFlag();
		this.Stature = iSchema.getStature();
		this.Weight = iSchema.getWeight();
		this.ChildrenCondition = iSchema.getChildrenCondition();
		this.Vehicle = iSchema.getVehicle();
	}
}
