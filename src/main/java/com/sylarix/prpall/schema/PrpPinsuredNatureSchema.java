/*
 * Holds one row of natural-person details for an insured party: the endorsement, policy and serial
 * numbers plus personal, work, household, income, contact, spouse and body data, each held as a
 * String that starts empty. Every getter and most setters pass the value through Str.rightTrim.
 * The two date setters, setBirthday and setSpouseBornDate, run the input through a new ChgDate's
 * toFormat, clear the field when that yields null or empty, and otherwise keep the first ten
 * characters of the trimmed result. setSchema fills this object from another one by reading its
 * getters and writing the fields directly.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 被保险人自然人信息
 */
public class PrpPinsuredNatureSchema implements Serializable{

	//********表字段名定义部分(开始)********
	/**保全批改号*/
	private String EndorseNo="";
	/**保单号*/
	private String PolicyNo="";
	/**SerialNo*/
	private String SerialNo="";
	/**投保单位标志*/
	private String InsuredFlag = "";
	/**性别*/
	private String Sex = "";
	/**年龄*/
	private String Age = "";
	/**出生日期*/
	private String Birthday = "";
	/**健康状况*/
	private String Health = "";
	/**职务头衔*/
	private String JobTitle = "";
	/**本地工龄*/
	private String LoacalWorkYears = "";
	/**教育程度*/
	private String Education = "";
	/**总工龄*/
	private String TotalWorkYears = "";
	/**在职单位*/
	private String Unit = "";
	/**职务电话*/
	private String UnitPhoneNumber = "";
	/**单位地址*/
	private String UnitAddress = "";
	/**单位邮政编码*/
	private String UnitPostCode = "";
	/**工作岗位*/
	private String UnitType = "";
	/**职务级别*/
	private String DutyLevel = "";
	/**企业规模*/
	private String DutyType = "";
	/**职业代码*/
	private String OccupationCode = "";
	/**住房性质*/
	private String HouseProperty = "";
	/**本地警察局*/
	private String LocalPoliceStation = "";
	/**家庭地址*/
	private String RoomAddress = "";
	/**家庭邮政编码*/
	private String RoomPostCode = "";
	/**个人月收入*/
	private String SelfMonthIncome = "";
	/**家庭月收入*/
	private String FamilyMonthIncome = "";
	/**收入来源*/
	private String IncomeSource = "";
	/**私人电话*/
	private String RoomPhone = "";
	/**移动电话*/
	private String Mobile = "";
	/**家庭总人口*/
	private String FamilySumQuantity = "";
	/**婚姻状况*/
	private String Marriage = "";
	/**配偶名字*/
	private String SpouseName = "";
	/**配偶出生日期*/
	private String SpouseBornDate = "";
	/**配偶身份证*/
	private String SpouseID = "";
	/**配偶所在单位*/
	private String SpouseUnit = "";
	/**配偶工作头衔*/
	private String SpouseJobTitle = "";
	/**配偶单位电话*/
	private String SpouseUnitPhone = "";
	/**Flag*/
	private String Flag = "";
	/**Stature*/
	private String Stature = "";
	/**Weight*/
	private String Weight = "";
	/**ChildrenCondition*/
	private String ChildrenCondition = "";
	/**Vehicle*/
	private String Vehicle = "";
    //********表字段名定义部分(结束)********

	//********属性赋值部分(开始)********
	public void setEndorseNo(String EndorseNo) {
		// EndorseNo, PolicyNo and SerialNo match the identifying fields of PrpPinsuredArtifSchema
		// and PrpPinsuredExtSchema and are stored and read the same way.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		// Getters trim on read as well, so a field filled directly by setSchema still passes
		// through Str.rightTrim before it is returned.
		return Str.rightTrim(EndorseNo);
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
	
	/**
     * 投保单位标记
     */
    public void setInsuredFlag(String InsuredFlag){
        // InsuredFlag shares its name with the field in PrpPinsuredArtifSchema; nothing in this
        // class checks its value or ties it to the other fields.
        this.InsuredFlag = Str.rightTrim(InsuredFlag);
    }
    public String getInsuredFlag(){
        return Str.rightTrim(InsuredFlag);
    }
    /**
     * 性别
     */
    public void setSex(String Sex){
        // Sex is free text; no code list or set of allowed values is enforced here.
        this.Sex = Str.rightTrim(Sex);
    }
    public String getSex(){
        return Str.rightTrim(Sex);
    }
    /**
     * 年龄
     */
    public void setAge(String Age){
        // Age is stored apart from Birthday; nothing in the class derives one from the other or
        // checks that they agree, so the caller has to keep both consistent.
        this.Age = Str.rightTrim(Age);
    }
    public String getAge(){
        return Str.rightTrim(Age);
    }
    /**
     * 出生日
     */
    public void setBirthday(String Birthday){
	    // A new ChgDate is made on each call, and the argument is replaced by its formatted form
	    // before the null or empty test, so that test applies to what toFormat returns, not to the
	    // raw input.
	    ChgDate chgDate=new ChgDate();
		Birthday=chgDate.toFormat(Birthday);
		// A null or empty formatted value clears the field to an empty string instead of keeping
		// the previous date.
		if(Birthday==null || Birthday.length()==0){
	        this.Birthday = "";
		}else{
	        // Surrounding whitespace is removed with trim rather than Str.rightTrim, then the
	        // first ten characters are kept: a 19-character result keeps characters 0 through 9. A
	        // trimmed result shorter than ten characters makes substring throw
	        // StringIndexOutOfBoundsException, and the field keeps its old value.
	        this.Birthday = Birthday.trim().substring(0,10);
		}
    }
    public String getBirthday(){
        // Returns the date as the setter or setSchema left it, through Str.rightTrim; nothing is
        // reformatted on read.
        return Str.rightTrim(Birthday);
    }
    /**
     * 健康情况
     */
    public void setHealth(String Health){
        this.Health = Str.rightTrim(Health);
    }
    public String getHealth(){
        return Str.rightTrim(Health);
    }
    /**
     * 职务
     */
    public void setJobTitle(String JobTitle){
        this.JobTitle = Str.rightTrim(JobTitle);
    }
    public String getJobTitle(){
        return Str.rightTrim(JobTitle);
    }
    /**
     * 本地工龄
     */
    public void setLoacalWorkYears(String LoacalWorkYears){
        // LoacalWorkYears and TotalWorkYears are separate text values; no code compares them or
        // requires the local figure to be at most the total.
        this.LoacalWorkYears = Str.rightTrim(LoacalWorkYears);
    }
    public String getLoacalWorkYears(){
        return Str.rightTrim(LoacalWorkYears);
    }
    /**
     * 教育程度
     */
    public void setEducation(String Education){
        this.Education = Str.rightTrim(Education);
    }
    public String getEducation(){
        return Str.rightTrim(Education);
    }
    /**
     * 总工龄
     */
    public void setTotalWorkYears(String TotalWorkYears){
        this.TotalWorkYears = Str.rightTrim(TotalWorkYears);
    }
    public String getTotalWorkYears(){
        return Str.rightTrim(TotalWorkYears);
    }
    /**
     * 在职单位
     */
    public void setUnit(String Unit){
        // Unit, UnitPhoneNumber, UnitAddress and UnitPostCode describe the workplace; each is
        // trimmed on its own, and none is required by this class.
        this.Unit = Str.rightTrim(Unit);
    }
    public String getUnit(){
        return Str.rightTrim(Unit);
    }
    /**
     * 职务电话
     */
    public void setUnitPhoneNumber(String UnitPhoneNumber){
        this.UnitPhoneNumber = Str.rightTrim(UnitPhoneNumber);
    }
    public String getUnitPhoneNumber(){
        return Str.rightTrim(UnitPhoneNumber);
    }
    /**
     * 单位地址
     */
    public void setUnitAddress(String UnitAddress){
        this.UnitAddress = Str.rightTrim(UnitAddress);
    }
    public String getUnitAddress(){
        return Str.rightTrim(UnitAddress);
    }
    /**
     * 单位邮政编码
     */
    public void setUnitPostCode(String UnitPostCode){
        this.UnitPostCode = Str.rightTrim(UnitPostCode);
    }
    public String getUnitPostCode(){
        return Str.rightTrim(UnitPostCode);
    }
    /**
     * 工作岗位
     */
    public void setUnitType(String UnitType){
        this.UnitType = Str.rightTrim(UnitType);
    }
    public String getUnitType(){
        return Str.rightTrim(UnitType);
    }
    /**
     * 职务级别
     */
    public void setDutyLevel(String DutyLevel){
        this.DutyLevel = Str.rightTrim(DutyLevel);
    }
    public String getDutyLevel(){
        return Str.rightTrim(DutyLevel);
    }
    /**
     * 企业规模
     */
    public void setDutyType(String DutyType){
        this.DutyType = Str.rightTrim(DutyType);
    }
    public String getDutyType(){
        return Str.rightTrim(DutyType);
    }
    /**
     * 职业代码
     */
    public void setOccupationCode(String OccupationCode){
        // OccupationCode is stored as given; no lookup against a list of codes happens here.
        this.OccupationCode = Str.rightTrim(OccupationCode);
    }
    public String getOccupationCode(){
        return Str.rightTrim(OccupationCode);
    }
    /**
     * 住房性质
     */
    public void setHouseProperty(String HouseProperty){
        this.HouseProperty = Str.rightTrim(HouseProperty);
    }
    public String getHouseProperty(){
        return Str.rightTrim(HouseProperty);
    }
    /**
     * 本地警察局
     */
    public void setLocalPoliceStation(String LocalPoliceStation){
        this.LocalPoliceStation = Str.rightTrim(LocalPoliceStation);
    }
    public String getLocalPoliceStation(){
        return Str.rightTrim(LocalPoliceStation);
    }
    /**
     * 家庭地址
     */
    public void setRoomAddress(String RoomAddress){
        // RoomAddress, RoomPostCode and RoomPhone are the home values and are handled like the
        // workplace fields, with no format check on the post code or phone.
        this.RoomAddress = Str.rightTrim(RoomAddress);
    }
    public String getRoomAddress(){
        return Str.rightTrim(RoomAddress);
    }
    /**
     * 家庭邮政编码
     */
    public void setRoomPostCode(String RoomPostCode){
        this.RoomPostCode = Str.rightTrim(RoomPostCode);
    }
    public String getRoomPostCode(){
        return Str.rightTrim(RoomPostCode);
    }
    /**
     * 自己月收入
     */
    public void setSelfMonthIncome(String SelfMonthIncome){
        // SelfMonthIncome and FamilyMonthIncome are strings, so no numeric parsing, range check or
        // comparison between the two takes place in this class.
        this.SelfMonthIncome = Str.rightTrim(SelfMonthIncome);
    }
    public String getSelfMonthIncome(){
        return Str.rightTrim(SelfMonthIncome);
    }
    /**
     * 家庭月收入
     */
    public void setFamilyMonthIncome(String FamilyMonthIncome){
        this.FamilyMonthIncome = Str.rightTrim(FamilyMonthIncome);
    }
    public String getFamilyMonthIncome(){
        return Str.rightTrim(FamilyMonthIncome);
    }
    /**
     * 收入来源
     */
    public void setIncomeSource(String IncomeSource){
        this.IncomeSource = Str.rightTrim(IncomeSource);
    }
    public String getIncomeSource(){
        return Str.rightTrim(IncomeSource);
    }
    /**
     * 家庭电话
     */
    public void setRoomPhone(String RoomPhone){
        this.RoomPhone = Str.rightTrim(RoomPhone);
    }
    public String getRoomPhone(){
        return Str.rightTrim(RoomPhone);
    }
    /**
     * 移动电话
     */
    public void setMobile(String Mobile){
        this.Mobile = Str.rightTrim(Mobile);
    }
    public String getMobile(){
        return Str.rightTrim(Mobile);
    }
    /**
     * 家庭人口
     */
    public void setFamilySumQuantity(String FamilySumQuantity){
        // FamilySumQuantity is a count held as text; zero, negative or non-numeric values are
        // stored as Str.rightTrim returns them.
        this.FamilySumQuantity = Str.rightTrim(FamilySumQuantity);
    }
    public String getFamilySumQuantity(){
        return Str.rightTrim(FamilySumQuantity);
    }
    /**
     * 婚姻状况
     */
    public void setMarriage(String Marriage){
        this.Marriage = Str.rightTrim(Marriage);
    }
    public String getMarriage(){
        return Str.rightTrim(Marriage);
    }
    /**
     * 配偶姓名
     */
    public void setSpouseName(String SpouseName){
        // The spouse fields do not depend on Marriage; setting them neither checks nor changes the
        // marriage value.
        this.SpouseName = Str.rightTrim(SpouseName);
    }
    public String getSpouseName(){
        return Str.rightTrim(SpouseName);
    }
    /**
     * 配偶的出生日期
     */
    public void setSpouseBornDate(String SpouseBornDate){
	    // These are the same steps as setBirthday: format with a fresh ChgDate, clear the field on
	    // a null or empty result, and otherwise trim and keep ten characters.
	    ChgDate chgDate=new ChgDate();
		SpouseBornDate=chgDate.toFormat(SpouseBornDate);
		if(SpouseBornDate==null || SpouseBornDate.length()==0){
	        this.SpouseBornDate = "";
		}else{
	        // A trimmed result shorter than ten characters throws StringIndexOutOfBoundsException
	        // from substring, so callers must pass a value that toFormat turns into at least ten
	        // characters.
	        this.SpouseBornDate = SpouseBornDate.trim().substring(0,10);
		}
    }
    public String getSpouseBornDate(){
        // Returns the spouse date as it was stored; the getter does no date handling of its own.
        return Str.rightTrim(SpouseBornDate);
    }
    /**
     * 配偶身份证号码
     */
    public void setSpouseID(String SpouseID){
        // SpouseID is only passed through Str.rightTrim; no length or checksum check is made on
        // the identity number.
        this.SpouseID = Str.rightTrim(SpouseID);
    }
    public String getSpouseID(){
        return Str.rightTrim(SpouseID);
    }
    /**
     * 配偶工作单位
     */
    public void setSpouseUnit(String SpouseUnit){
        this.SpouseUnit = Str.rightTrim(SpouseUnit);
    }
    public String getSpouseUnit(){
        return Str.rightTrim(SpouseUnit);
    }
    /**
     * 配偶工作头衔
     */
    public void setSpouseJobTitle(String SpouseJobTitle){
        this.SpouseJobTitle = Str.rightTrim(SpouseJobTitle);
    }
    public String getSpouseJobTitle(){
        return Str.rightTrim(SpouseJobTitle);
    }
    /**
     * 配偶所在单位电话
     */
    public void setSpouseUnitPhone(String SpouseUnitPhone){
        this.SpouseUnitPhone = Str.rightTrim(SpouseUnitPhone);
    }
    public String getSpouseUnitPhone(){
        return Str.rightTrim(SpouseUnitPhone);
    }
    public void setFlag(String Flag){
        // Flag has no meaning inside this class and no default other than an empty string.
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag(){
        return Str.rightTrim(Flag);
    }
	
	/**
	 * 身高
	 */
	public void setStature(String Stature){
        // Stature and Weight are text with no unit attached; the class neither parses nor converts
        // them.
        this.Stature = Str.rightTrim(Stature);
    }
    public String getStature(){
        return Str.rightTrim(Stature);
    }
    
    /**
	 * 体重
	 */
	public void setWeight(String Weight){
        this.Weight = Str.rightTrim(Weight);
    }
    public String getWeight(){
        return Str.rightTrim(Weight);
    }
	public void setChildrenCondition(String ChildrenCondition){
        // ChildrenCondition and Vehicle, like the other plain fields, are only trimmed and stored.
        this.ChildrenCondition = Str.rightTrim(ChildrenCondition);
    }
    public String getChildrenCondition(){
        return Str.rightTrim(ChildrenCondition);
    }
	public void setVehicle(String Vehicle){
        this.Vehicle = Str.rightTrim(Vehicle);
    }
    public String getVehicle(){
        return Str.rightTrim(Vehicle);
    }
	//********属性赋值部分(结束)********

    /**
     * 赋值函数，从传入的PrpPinsuredNatureSchema中取得所有属性
     */
    public void setSchema(PrpPinsuredNatureSchema iSchema) {
    	// Copies all 42 fields through the getters, so every value arrives right-trimmed and the
    	// dates keep the 10-character form they already had; the date setters are not called again
    	// here.
    	this.EndorseNo=iSchema.getEndorseNo();
    	// iSchema must be non-null; the first getter call above already dereferences it.
    	this.PolicyNo=iSchema.getPolicyNo();
    	this.SerialNo=iSchema.getSerialNo();
    	this.InsuredFlag = iSchema.getInsuredFlag();
    	this.Sex = iSchema.getSex();
    	this.Age  = iSchema.getAge();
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
    	this.UnitType  = iSchema.getUnitType();
    	this.DutyLevel = iSchema.getDutyLevel();
    	this.DutyType = iSchema.getDutyType();
    	this.OccupationCode = iSchema.getOccupationCode();
    	this.HouseProperty = iSchema.getHouseProperty();
    	this.LocalPoliceStation = iSchema.getLocalPoliceStation();
    	this.RoomAddress = iSchema.getRoomAddress();
    	this.RoomPostCode = iSchema.getRoomPostCode();
    	this.SelfMonthIncome  = iSchema.getSelfMonthIncome();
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
    	this.SpouseJobTitle =  iSchema.getSpouseJobTitle();
    	this.SpouseUnitPhone =  iSchema.getSpouseUnitPhone();
    	this.Flag = iSchema.getFlag();
    	this.Stature = iSchema.getStature();
    	this.Weight = iSchema.getWeight();
    	this.ChildrenCondition = iSchema.getChildrenCondition();
    	// Vehicle is the last field copied; a field added to the class needs its own line here, or
    	// it keeps this object's earlier value after setSchema.
    	this.Vehicle = iSchema.getVehicle();
    }
}
