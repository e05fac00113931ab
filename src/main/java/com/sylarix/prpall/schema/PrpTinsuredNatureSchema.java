/*
 * Holds a flat record of 41 string fields and copies it between instances. Every field starts as
 * an empty string. Most setters and getters run the value through Str.rightTrim in both
 * directions, so a value is processed once when stored and again when read. The two date fields,
 * Birthday and SpouseBornDate, are instead converted with ChgDate and cut to their first ten
 * characters when set. setSchema copies every field from another instance through that instance's
 * getters, so the target receives the source's processed values rather than its raw storage.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so the JVM derives one from the class
 * shape. Adding, removing or retyping a field changes that identifier, and instances serialized
 * under the old shape then fail to deserialize.
 */
public class PrpTinsuredNatureSchema implements Serializable {

        private String ProposalNo;
        private String SerialNo;
        private String InsuredFlag;
        private String Sex;
        private String Age;
        /**
         * Written through ChgDate in setBirthday, so after that setter it holds either an empty
         * string or exactly ten characters. setSchema skips that path and stores whatever the
         * source getter returns.
         */
        private String Birthday;
        private String Health;
        private String JobTitle;
        private String LoacalWorkYears;
        private String Education;
        private String TotalWorkYears;
        private String Unit;
        private String UnitPhoneNumber;
        private String UnitAddress;
        private String UnitPostCode;
        private String UnitType;
        private String DutyLevel;
        private String DutyType;
        private String OccupationCode;
        private String HouseProperty;
        private String LocalPoliceStation;
        private String RoomAddress;
        private String RoomPostCode;
        private String SelfMonthIncome;
        private String FamilyMonthIncome;
        private String IncomeSource;
        private String RoomPhone;
        private String Mobile;
        private String FamilySumQuantity;
        private String Marriage;
        private String SpouseName;
        /**
         * Follows the same rule as Birthday: ten characters or empty after setSpouseBornDate, but
         * copied as-is by setSchema.
         */
        private String SpouseBornDate;
        private String SpouseID;
        private String SpouseUnit;
        private String SpouseJobTitle;
        private String SpouseUnitPhone;
        private String Flag;
        private String Stature;
        private String Weight;
        /**
         * Initialized at its declaration rather than in the constructor, which gives it the same
         * empty-string start as every other field.
         */
        private String ChildrenCondition = ""; //子女成长情况
        private String Vehicle = ""; //驾龄

        /**
         * Puts an empty string in each of the 39 fields declared without an initializer. Together
         * with the two initialized fields, this means a fresh instance holds no null field until a
         * setter stores one.
         */
        public PrpTinsuredNatureSchema() {
            ProposalNo = "";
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
        }

        /**
         * Like every plain setter here, stores Str.rightTrim of the argument, and the matching
         * getter applies Str.rightTrim again on read. A value that reaches the field another way,
         * as in setSchema, is still processed on the next get.
         */
        public void setProposalNo(String ProposalNo){
            this.ProposalNo = Str.rightTrim(ProposalNo);
        }

        public String getProposalNo(){
            return Str.rightTrim(this.ProposalNo);
        }

        public void setSerialNo(String SerialNo){
            this.SerialNo = Str.rightTrim(SerialNo);
        }

        public String getSerialNo(){
            return Str.rightTrim(this.SerialNo);
        }

        public void setInsuredFlag(String InsuredFlag){
            this.InsuredFlag = Str.rightTrim(InsuredFlag);
        }

        public String getInsuredFlag(){
            return Str.rightTrim(this.InsuredFlag);
        }

        public void setSex(String Sex){
            this.Sex = Str.rightTrim(Sex);
        }

        public String getSex(){
            return Str.rightTrim(this.Sex);
        }

        /**
         * Age is kept as text independent of Birthday. Setting one never recomputes or checks the
         * other, so the two can disagree.
         */
        public void setAge(String Age){
            this.Age = Str.rightTrim(Age);
        }

        public String getAge(){
            return Str.rightTrim(this.Age);
        }

        /**
         * Builds a new ChgDate on each call and takes its toFormat result. A null or empty result
         * clears the field to an empty string rather than keeping the previous value.
         */
        public void setBirthday(String rBirthday){
            ChgDate chgDate = new ChgDate();
            String iBirthday = chgDate.toFormat(rBirthday);
            if(iBirthday == null || iBirthday.length() == 0){
                this.Birthday = "";
            }else{
                // Trims the converted text and keeps characters 0 through 9, so a trimmed
                // 19-character result stores only its first ten. A trimmed result shorter than ten
                // characters makes substring throw StringIndexOutOfBoundsException, and Birthday
                // keeps its old value.
                this.Birthday = iBirthday.trim().substring(0,10);
            }
        }

        /**
         * Reads back the stored ten-character or empty value through Str.rightTrim. No ChgDate
         * conversion happens on read, so the format is fixed at set time.
         */
        public String getBirthday(){
            return Str.rightTrim(this.Birthday);
        }

        public void setHealth(String Health){
            this.Health = Str.rightTrim(Health);
        }

        public String getHealth(){
            return Str.rightTrim(this.Health);
        }

        public void setJobTitle(String JobTitle){
            this.JobTitle = Str.rightTrim(JobTitle);
        }

        public String getJobTitle(){
            return Str.rightTrim(this.JobTitle);
        }

        public void setLoacalWorkYears(String LoacalWorkYears){
            this.LoacalWorkYears = Str.rightTrim(LoacalWorkYears);
        }

        public String getLoacalWorkYears(){
            return Str.rightTrim(this.LoacalWorkYears);
        }

        public void setEducation(String Education){
            this.Education = Str.rightTrim(Education);
        }

        public String getEducation(){
            return Str.rightTrim(this.Education);
        }

        public void setTotalWorkYears(String TotalWorkYears){
            this.TotalWorkYears = Str.rightTrim(TotalWorkYears);
        }

        public String getTotalWorkYears(){
            return Str.rightTrim(this.TotalWorkYears);
        }

        public void setUnit(String Unit){
            this.Unit = Str.rightTrim(Unit);
        }

        public String getUnit(){
            return Str.rightTrim(this.Unit);
        }

        public void setUnitPhoneNumber(String UnitPhoneNumber){
            this.UnitPhoneNumber = Str.rightTrim(UnitPhoneNumber);
        }

        public String getUnitPhoneNumber(){
            return Str.rightTrim(this.UnitPhoneNumber);
        }

        public void setUnitAddress(String UnitAddress){
            this.UnitAddress = Str.rightTrim(UnitAddress);
        }

        public String getUnitAddress(){
            return Str.rightTrim(this.UnitAddress);
        }

        public void setUnitPostCode(String UnitPostCode){
            this.UnitPostCode = Str.rightTrim(UnitPostCode);
        }

        public String getUnitPostCode(){
            return Str.rightTrim(this.UnitPostCode);
        }

        public void setUnitType(String UnitType){
            this.UnitType = Str.rightTrim(UnitType);
        }

        public String getUnitType(){
            return Str.rightTrim(this.UnitType);
        }

        public void setDutyLevel(String DutyLevel){
            this.DutyLevel = Str.rightTrim(DutyLevel);
        }

        public String getDutyLevel(){
            return Str.rightTrim(this.DutyLevel);
        }

        public void setDutyType(String DutyType){
            this.DutyType = Str.rightTrim(DutyType);
        }

        public String getDutyType(){
            return Str.rightTrim(this.DutyType);
        }

        public void setOccupationCode(String OccupationCode){
            this.OccupationCode = Str.rightTrim(OccupationCode);
        }

        public String getOccupationCode(){
            return Str.rightTrim(this.OccupationCode);
        }

        public void setHouseProperty(String HouseProperty){
            this.HouseProperty = Str.rightTrim(HouseProperty);
        }

        public String getHouseProperty(){
            return Str.rightTrim(this.HouseProperty);
        }

        public void setLocalPoliceStation(String LocalPoliceStation){
            this.LocalPoliceStation = Str.rightTrim(LocalPoliceStation);
        }

        public String getLocalPoliceStation(){
            return Str.rightTrim(this.LocalPoliceStation);
        }

        public void setRoomAddress(String RoomAddress){
            this.RoomAddress = Str.rightTrim(RoomAddress);
        }

        public String getRoomAddress(){
            return Str.rightTrim(this.RoomAddress);
        }

        public void setRoomPostCode(String RoomPostCode){
            this.RoomPostCode = Str.rightTrim(RoomPostCode);
        }

        public String getRoomPostCode(){
            return Str.rightTrim(this.RoomPostCode);
        }

        /**
         * Income is held as free text with no numeric parsing or range check. Any string the
         * caller passes is stored after Str.rightTrim, and FamilyMonthIncome is never derived from
         * it.
         */
        public void setSelfMonthIncome(String SelfMonthIncome){
            this.SelfMonthIncome = Str.rightTrim(SelfMonthIncome);
        }

        public String getSelfMonthIncome(){
            return Str.rightTrim(this.SelfMonthIncome);
        }

        public void setFamilyMonthIncome(String FamilyMonthIncome){
            this.FamilyMonthIncome = Str.rightTrim(FamilyMonthIncome);
        }

        public String getFamilyMonthIncome(){
            return Str.rightTrim(this.FamilyMonthIncome);
        }

        public void setIncomeSource(String IncomeSource){
            this.IncomeSource = Str.rightTrim(IncomeSource);
        }

        public String getIncomeSource(){
            return Str.rightTrim(this.IncomeSource);
        }

        public void setRoomPhone(String RoomPhone){
            this.RoomPhone = Str.rightTrim(RoomPhone);
        }

        public String getRoomPhone(){
            return Str.rightTrim(this.RoomPhone);
        }

        public void setMobile(String Mobile){
            this.Mobile = Str.rightTrim(Mobile);
        }

        public String getMobile(){
            return Str.rightTrim(this.Mobile);
        }

        /**
         * Stored as text after Str.rightTrim. Nothing counts or validates it against the spouse or
         * children fields.
         */
        public void setFamilySumQuantity(String FamilySumQuantity){
            this.FamilySumQuantity = Str.rightTrim(FamilySumQuantity);
        }

        public String getFamilySumQuantity(){
            return Str.rightTrim(this.FamilySumQuantity);
        }

        /**
         * Stored independently of the spouse fields below. Changing this value never clears or
         * fills SpouseName, SpouseBornDate or the others.
         */
        public void setMarriage(String Marriage){
            this.Marriage = Str.rightTrim(Marriage);
        }

        public String getMarriage(){
            return Str.rightTrim(this.Marriage);
        }

        public void setSpouseName(String SpouseName){
            this.SpouseName = Str.rightTrim(SpouseName);
        }

        public String getSpouseName(){
            return Str.rightTrim(this.SpouseName);
        }

        /**
         * Uses the same conversion as setBirthday: ChgDate.toFormat, an empty string on a null or
         * empty result, otherwise the trimmed first ten characters.
         */
        public void setSpouseBornDate(String rSpouseBornDate){
            ChgDate chgDate = new ChgDate();
            String iSpouseBornDate = chgDate.toFormat(rSpouseBornDate);
            if(iSpouseBornDate == null || iSpouseBornDate.length() == 0){
                this.SpouseBornDate = "";
            }else{
                // Throws StringIndexOutOfBoundsException when the trimmed text is under ten
                // characters, leaving SpouseBornDate at its previous value.
                this.SpouseBornDate = iSpouseBornDate.trim().substring(0,10);
            }
        }

        public String getSpouseBornDate(){
            return Str.rightTrim(this.SpouseBornDate);
        }

        public void setSpouseID(String SpouseID){
            this.SpouseID = Str.rightTrim(SpouseID);
        }

        public String getSpouseID(){
            return Str.rightTrim(this.SpouseID);
        }

        public void setSpouseUnit(String SpouseUnit){
            this.SpouseUnit = Str.rightTrim(SpouseUnit);
        }

        public String getSpouseUnit(){
            return Str.rightTrim(this.SpouseUnit);
        }

        public void setSpouseJobTitle(String SpouseJobTitle){
            this.SpouseJobTitle = Str.rightTrim(SpouseJobTitle);
        }

        public String getSpouseJobTitle(){
            return Str.rightTrim(this.SpouseJobTitle);
        }

        public void setSpouseUnitPhone(String SpouseUnitPhone){
            this.SpouseUnitPhone = Str.rightTrim(SpouseUnitPhone);
        }

        public String getSpouseUnitPhone(){
            return Str.rightTrim(this.SpouseUnitPhone);
        }

        public void setFlag(String Flag){
            this.Flag = Str.rightTrim(Flag);
        }

        public String getFlag(){
            return Str.rightTrim(this.Flag);
        }

        /**
         * Stature and Weight are kept as strings with no unit or numeric check, so any text passes
         * through Str.rightTrim and is stored.
         */
        public void setStature(String Stature){
            this.Stature = Str.rightTrim(Stature);
        }

        public String getStature(){
            return Str.rightTrim(this.Stature);
        }

        public void setWeight(String Weight){
            this.Weight = Str.rightTrim(Weight);
        }

        public String getWeight(){
            return Str.rightTrim(this.Weight);
        }

        /**
         * Returns the raw field without Str.rightTrim, unlike most getters here. Whatever the
         * setter stored, including trailing characters or null, comes back unchanged.
         */
        public String getChildrenCondition() {
            return ChildrenCondition;
        }

        /**
         * Stores the argument as given. A null argument makes getChildrenCondition return null,
         * whereas a fresh instance returns the empty string.
         */
        public void setChildrenCondition(String childrenCondition) {
            this.ChildrenCondition = childrenCondition;
        }

        public String getVehicle() {
            return Vehicle;
        }

        /**
         * Uses the same raw storage as setChildrenCondition: no Str.rightTrim on either side, and
         * null is kept as null.
         */
        public void setVehicle(String vehicle) {
            this.Vehicle = vehicle;
        }

        /**
         * Copies all 41 fields from iSchema by calling its getters. Most values therefore pass
         * through Str.rightTrim once more, and the two raw fields come across exactly as stored. A
         * null iSchema throws NullPointerException on the first getter call, before any field here
         * changes.
         */
        public void setSchema(PrpTinsuredNatureSchema iSchema){
            this.ProposalNo = iSchema.getProposalNo();
            this.SerialNo = iSchema.getSerialNo();
            this.InsuredFlag = iSchema.getInsuredFlag();
            this.Sex = iSchema.getSex();
            this.Age = iSchema.getAge();
            // Assigned from the source getter rather than through setBirthday, so no ChgDate
            // conversion or ten-character cut is applied to the copied value.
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
            // These two are copied without Str.rightTrim on either side, so a null in the source
            // stays null here.
            this.ChildrenCondition = iSchema.getChildrenCondition();
            this.Vehicle = iSchema.getVehicle();
        } 
 }
