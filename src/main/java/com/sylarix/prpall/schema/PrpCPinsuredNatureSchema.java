/*
 * Carries the personal, work, family and spouse details of one insured party under a policy as
 * string fields that all start empty. Almost every setter and getter right-trims through
 * Str.rightTrim, so values are normalized both when stored and when read. The two date fields
 * differ: their setters first reformat the input with ChgDate and keep only the leading ten
 * characters. setSchema copies a whole record from another instance by reading its getters, so the
 * copy receives the trimmed forms.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 被保人的相关信息
 * Database table: PrpCPinsuredNature
 * 
 * 
 */
public class PrpCPinsuredNatureSchema extends PrpTinsuredNatureSchema
		implements Serializable {
	/**
	 * Every field defaults to the empty string rather than null, so an untouched record never
	 * passes null to Str.rightTrim from its own getters.
	 */
	private String PolicyNo="";     //保单号
	private String SerialNo="";     //序号   

	private String InsuredFlag="";     //被保险人标识
	private String Sex="";     //性别
	private String Age="";     //年龄
	/**
	 * Holds either an empty string or the first ten characters of ChgDate's formatted output; see
	 * setBirthday.
	 */
	private String Birthday="";     //出生年月日
	private String Health="";     //健康状况
	private String JobTitle="";     //职称
	private String LoacalWorkYears="";     //在本单位的工作年限
	private String Education="";     //教育程度
	private String TotalWorkYears="";     //参加工作年限
	private String Unit="";     //所在单位
	private String UnitPhoneNumber="";     //单位电话号
	private String UnitAddress="";     //单位地址
	private String UnitPostCode="";     //单位邮编
	private String UnitType="";     //单位性质
	private String DutyLevel="";     //职务级别
	private String DutyType="";     //职别
	private String OccupationCode="";     //职业类别
	private String HouseProperty="";     //房产性质
	private String LocalPoliceStation="";     //当地派出所
	private String RoomAddress="";     //家庭住址
	private String RoomPostCode="";     //邮政编码
	private String SelfMonthIncome="";     //本人月收入
	private String FamilyMonthIncome="";     //家庭月收入
	private String IncomeSource="";     //主要收入来源
	private String RoomPhone="";     //家庭电话号码
	private String Mobile="";     //移动电话
	private String FamilySumQuantity="";     //家庭成员总数 
	private String  Marriage="";     //婚姻状况
	private String SpouseName="";     //配偶姓名
	/**
	 * Filled the same way as Birthday, from ChgDate output cut to ten characters.
	 */
	private String SpouseBornDate="";     //配偶出生日期
	private String SpouseID="";     //配偶身份证号
	private String SpouseUnit="";     //配偶所在单位
	private String SpouseJobTitle="";     //配偶职称
	private String SpouseUnitPhone="";     //配偶单位电话
	private String Flag="";     //是否为该地区社会保险城镇居民
	private String Stature="";     //身高
	private String Weight="";     //体重
	private String ChildrenCondition="";//子女成长情况
	private String Vehicle="";//驾龄

	
	
	

	/**
	 * Unlike the farm schema, PolicyNo here is right-trimmed on both set and get.
	 */
	public  void setPolicyNo(String PolicyNo){
        this.PolicyNo=Str.rightTrim(PolicyNo);
     }
	public  String getPolicyNo(){
        return Str.rightTrim(this.PolicyNo);
    }
	public  void setSerialNo(String SerialNo){
        this.SerialNo=Str.rightTrim(SerialNo);
    }

	public  String getSerialNo(){
        return Str.rightTrim(this.SerialNo);
    }
	public  void setInsuredFlag(String InsuredFlag){
        this.InsuredFlag=Str.rightTrim(InsuredFlag);
    }
	public  String getInsuredFlag(){
        return Str.rightTrim(this.InsuredFlag);
    }
	public  void setSex(String Sex){
        this.Sex=Str.rightTrim(Sex);
    }

	public  String getSex(){
        return Str.rightTrim(this.Sex);
    }
	public  void setAge(String Age){
        this.Age=Str.rightTrim(Age);
    }
	public  String getAge(){
        return Str.rightTrim(this.Age);
    }
	public  void setBirthday(String Birthday){
		 // A new ChgDate is built on every call, and the parameter is then overwritten with its
		 // formatted result, which is why the field must be reached as this.Birthday below.
		 ChgDate chgDate = new ChgDate();
		   Birthday = chgDate.toFormat(Birthday);

		    // The null-or-empty test runs on the formatted value, so any input that ChgDate turns
		    // into null or an empty string clears the field.
		    if (Birthday == null || Birthday.length() == 0) {
		      this.Birthday = "";
		    } else {
		      // Surrounding spaces are dropped and only characters 0 to 9 are kept, so a
		      // 19-character formatted value keeps its first 10. A trimmed value shorter than ten
		      // characters makes substring throw StringIndexOutOfBoundsException, which leaves the
		      // field unchanged.
		      this.Birthday =  Birthday.trim().substring(0, 10);
		    }
    }
	/**
	 * No reformatting happens on read, only right-trimming of the stored form.
	 */
	public  String getBirthday(){
        return Str.rightTrim(this.Birthday); 
    }
	public  void setHealth(String Health){
        // Like most accessors here, the setter trims before storing and the getter trims again, so
        // reads stay trimmed even after setSchema assigns the field directly.
        this.Health=Str.rightTrim(Health);
    }
	public  String getHealth(){
        return Str.rightTrim(this.Health);
    }
	public  void setJobTitle(String JobTitle){
        this.JobTitle=Str.rightTrim(JobTitle);
    }
   /**
	 * （例如01普通工人；02技术工人；03工程师）
	 */
	public  String getJobTitle(){
        return Str.rightTrim(this.JobTitle);
    }
	public  void setLoacalWorkYears(String LoacalWorkYears){
        this.LoacalWorkYears=Str.rightTrim(LoacalWorkYears);
    }
	public  String getLoacalWorkYears(){
        return Str.rightTrim(this.LoacalWorkYears);
    }
	public  void setEducation(String Education){
        this.Education=Str.rightTrim(Education);
    }

	public  String getEducation(){
        return Str.rightTrim(this.Education);
    }
	public  void setTotalWorkYears(String TotalWorkYears){
        this.TotalWorkYears=Str.rightTrim(TotalWorkYears);
    }
	public  String getTotalWorkYears(){
        return Str.rightTrim(this.TotalWorkYears);
    }
	public  void setUnit(String Unit){
        this.Unit=Str.rightTrim(Unit);
    }
	public  String getUnit(){
        return Str.rightTrim(this.Unit);
    }
	public  void setUnitPhoneNumber(String UnitPhoneNumber){
        this.UnitPhoneNumber=Str.rightTrim(UnitPhoneNumber);
    }
	public  String getUnitPhoneNumber(){
        return Str.rightTrim(this.UnitPhoneNumber);
    }
	public  void setUnitAddress(String UnitAddress){
        this.UnitAddress=Str.rightTrim(UnitAddress);
    }
	public  String getUnitAddress(){
        return Str.rightTrim(this.UnitAddress);
    }
	public  void setUnitPostCode(String UnitPostCode){
        this.UnitPostCode=Str.rightTrim(UnitPostCode);
    }
	public  String getUnitPostCode(){
        return Str.rightTrim(this.UnitPostCode);
    }
	public  void setUnitType(String UnitType){
        this.UnitType=Str.rightTrim(UnitType);
    }

	public  String getUnitType(){
        return Str.rightTrim(this.UnitType);
    }
	public  void setDutyLevel(String DutyLevel){
        this.DutyLevel=Str.rightTrim(DutyLevel);
    }
	public  String getDutyLevel(){
        return Str.rightTrim(this.DutyLevel);
    }
	public  void setDutyType(String DutyType){
        this.DutyType=Str.rightTrim(DutyType);
    }
	public  String getDutyType(){
        return Str.rightTrim(this.DutyType);
    }
	public  void setOccupationCode(String OccupationCode){
        // No check is made against the codes listed on the getter; any trimmed string is stored.
        this.OccupationCode=Str.rightTrim(OccupationCode);
    }

   /**
	 * 例01,03,05,08
	 */
	public  String getOccupationCode(){
        return Str.rightTrim(this.OccupationCode);
    }
	public  void setHouseProperty(String HouseProperty){
        this.HouseProperty=Str.rightTrim(HouseProperty);
    }
   /**
	 * 例如1这1只表示一个数码
	 */
	public  String getHouseProperty(){
        return Str.rightTrim(this.HouseProperty);
    }
	public  void setLocalPoliceStation(String LocalPoliceStation){
        this.LocalPoliceStation=Str.rightTrim(LocalPoliceStation);
    }
	public  String getLocalPoliceStation(){
        return Str.rightTrim(this.LocalPoliceStation);
    }
	public  void setRoomAddress(String RoomAddress){
        this.RoomAddress=Str.rightTrim(RoomAddress);
    }
	public  String getRoomAddress(){
        return Str.rightTrim(this.RoomAddress);
    }
	public  void setRoomPostCode(String RoomPostCode){
        this.RoomPostCode=Str.rightTrim(RoomPostCode);
    }
	public  String getRoomPostCode(){
        return Str.rightTrim(this.RoomPostCode);
    }
	/**
	 * Income and count fields such as this one and FamilySumQuantity are plain strings with no
	 * numeric check, so any text is accepted and returned trimmed.
	 */
	public  void setSelfMonthIncome(String SelfMonthIncome){
        this.SelfMonthIncome=Str.rightTrim(SelfMonthIncome);
    }
	public  String getSelfMonthIncome(){
        return Str.rightTrim(this.SelfMonthIncome);
    }
	public  void setFamilyMonthIncome(String FamilyMonthIncome){
        this.FamilyMonthIncome=Str.rightTrim(FamilyMonthIncome);
    }
	public  String getFamilyMonthIncome(){
        return Str.rightTrim(this.FamilyMonthIncome);
    }
	public  void setIncomeSource(String IncomeSource){
        this.IncomeSource=Str.rightTrim(IncomeSource);
    }
	public  String getIncomeSource(){
        return Str.rightTrim(this.IncomeSource);
    }
	public  void setRoomPhone(String RoomPhone){
        this.RoomPhone=Str.rightTrim(RoomPhone);
    }
	public  String getRoomPhone(){
        return Str.rightTrim(this.RoomPhone);
    }
	public  void setMobile(String Mobile){
        this.Mobile=Str.rightTrim(Mobile);
    }
	public  String getMobile(){
        return Str.rightTrim(this.Mobile);
    }
	public  void setFamilySumQuantity(String FamilySumQuantity){
        this.FamilySumQuantity=Str.rightTrim(FamilySumQuantity);
    }
	public  String getFamilySumQuantity(){
        return Str.rightTrim(this.FamilySumQuantity);
    }
	public  void setMarriage(String Marriage){
        this.Marriage=Str.rightTrim(Marriage);
    }
   /**
	 * 0未婚
	 * 1已婚
	 */
	public  String getMarriage(){
        return Str.rightTrim(this.Marriage);
    }
	public  void setSpouseName(String SpouseName){
        this.SpouseName=Str.rightTrim(SpouseName);
    }
	public  String getSpouseName(){
        return Str.rightTrim(this.SpouseName);
    }
	public  void setSpouseBornDate(String SpouseBornDate){
		// Same steps as setBirthday: reformat with a new ChgDate, clear the field on a null or
		// empty result, and otherwise trim and keep the first ten characters. A shorter result
		// throws in the same way.
		ChgDate chgDate = new ChgDate();
	    SpouseBornDate = chgDate.toFormat(SpouseBornDate);

	    if (SpouseBornDate == null || SpouseBornDate.length() == 0) {
	      this.SpouseBornDate = "";
	    } else {
	      this.SpouseBornDate = SpouseBornDate.trim().substring(0, 10);
	    }
    }
	public  String getSpouseBornDate(){
        return Str.rightTrim(this.SpouseBornDate);
    }
	public  void setSpouseID(String SpouseID){
        this.SpouseID=Str.rightTrim(SpouseID);
    }
	public  String getSpouseID(){
        return Str.rightTrim(this.SpouseID);
    }
	public  void setSpouseUnit(String SpouseUnit){
        this.SpouseUnit=Str.rightTrim(SpouseUnit);
    }
	public  String getSpouseUnit(){
        return Str.rightTrim(this.SpouseUnit);
    }
	public  void setSpouseJobTitle(String SpouseJobTitle){
        this.SpouseJobTitle=Str.rightTrim(SpouseJobTitle);
    }
   /**
	 * （例如01普通工人；02技术工人；03 工程师）
	 */
	public  String getSpouseJobTitle(){
        return Str.rightTrim(this.SpouseJobTitle);
    }
	public  void setSpouseUnitPhone(String SpouseUnitPhone){
        this.SpouseUnitPhone=Str.rightTrim(SpouseUnitPhone);
    }

	public  String getSpouseUnitPhone(){
        return Str.rightTrim(this.SpouseUnitPhone);
    }
	

	/**
     * 子女成长情况
     * @return
     */
    public String getChildrenCondition()
    {
            return Str.rightTrim(ChildrenCondition);
    }
    public void setChildrenCondition(String ChildrenCondition)
    {
            this.ChildrenCondition = Str.rightTrim(ChildrenCondition);
    }

	
	   /**
     * 驾龄
     * @return
     */
    public String getVehicle()
    {
            return Str.rightTrim(this.Vehicle);
    }
    public void setVehicle(String Vehicle)
    {
            this.Vehicle = Str.rightTrim(Vehicle);
    }
	public void setFlag(String Flag) {
		// The 0/1 meaning in the getter's comment is not enforced, so any right-trimmed string is
		// kept.
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 0：不是
	 * 1：是
	 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setStature(String Stature) {
		this.Stature = Str.rightTrim(Stature);
	}

	/**
	 * 投保人或被保险人身高
	 */
	public String getStature() {
		return Str.rightTrim(this.Stature);
	}

	public void setWeight(String Weight) {
		this.Weight = Str.rightTrim(Weight);
	}

	/**
	 * 投保人或被保险人体重
	 */
	public String getWeight() {
		return Str.rightTrim(this.Weight);
	}

	 /**
	  * Copies each field this class declares from iSchema through its getters, so every value
	  * arrives right-trimmed. Inherited state is not touched, and a null iSchema throws
	  * NullPointerException at the first getter.
	  */
	 public void setSchema(PrpCPinsuredNatureSchema iSchema) {
	        this.PolicyNo=iSchema.getPolicyNo();
	        this.SerialNo=iSchema.getSerialNo();
			    this.InsuredFlag=iSchema.getInsuredFlag();
					this.Sex=iSchema.getSex();
					this.Age=iSchema.getAge();
					// The date is copied as the source stored it and is not run through ChgDate
					// again, unlike a call to setBirthday.
					this.Birthday=iSchema.getBirthday();
					this.Health=iSchema.getHealth();
					this.JobTitle=iSchema.getJobTitle();
					this.LoacalWorkYears=iSchema.getLoacalWorkYears();
					this.Education=iSchema.getEducation();
					this.TotalWorkYears=iSchema.getTotalWorkYears();
					this.Unit=iSchema.getUnit();
					this.UnitPhoneNumber=iSchema.getUnitPhoneNumber();
					this.UnitAddress=iSchema.getUnitAddress();
					this.UnitPostCode=iSchema.getUnitPostCode();
					this.UnitType=iSchema.getUnitType();
					this.DutyLevel=iSchema.getDutyLevel();
					this.DutyType=iSchema.getDutyType();
					this.OccupationCode=iSchema.getOccupationCode();
					this.HouseProperty=iSchema.getHouseProperty();
					this.LocalPoliceStation=iSchema.getLocalPoliceStation();
					this.RoomAddress=iSchema.getRoomAddress();
					this.RoomPostCode=iSchema.getRoomPostCode();
					this.SelfMonthIncome=iSchema.getSelfMonthIncome();
					this.FamilyMonthIncome=iSchema.getFamilyMonthIncome();
					this.IncomeSource=iSchema.getIncomeSource();
					this.RoomPhone=iSchema.getRoomPhone();
					this.Mobile=iSchema.getMobile();
					this.FamilySumQuantity=iSchema.getFamilySumQuantity();
					this.Marriage=iSchema.getMarriage();
					this.SpouseName=iSchema.getSpouseName();
					// Like Birthday, this bypasses setSpouseBornDate, so no ten-character cut or
					// reformatting is applied during the copy.
					this.SpouseBornDate=iSchema.getSpouseBornDate();
					this.SpouseID=iSchema.getSpouseID();
					this.SpouseUnit=iSchema.getSpouseUnit();
					this.SpouseJobTitle=iSchema.getSpouseJobTitle();
					this.SpouseUnitPhone=iSchema.getSpouseUnitPhone();
					this.Flag=iSchema.getFlag();
					this.Stature =iSchema.getStature();
					this.Weight=iSchema.getWeight();
					// These two fields are copied last, and their getters right-trim in the same
					// way as the rest.
					this.ChildrenCondition = iSchema.getChildrenCondition();
					this.Vehicle = iSchema.getVehicle();

}
}
