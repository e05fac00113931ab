/*
 * Holds one construction record for a policy number and risk code as Strings: name, type, address,
 * structure, age, quake grade, purpose, quantity, test, setup, fix and add dates and periods, two
 * time units, a remark, a flag and a premium-per-square value. Most setters and getters pass
 * values through Str.rightTrim. The seven date setters instead run ChgDate.toFormat and keep only
 * the first ten characters of the result. setSchema copies fields from another instance through
 * its getters. PremiumPerSquare follows neither pattern: its accessors store and return it as
 * given.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCmainConstructSchema extends PrpTmainConstructSchema  implements Serializable {
    
    /**
     * Every field starts as an empty string rather than null, so an unset field is still a String
     * when a getter reads it.
     */
    private  String	PolicyNo =  "";
    private  String	RiskCode =  "";
    private  String	ConstructName =  "";
    private  String	ConstructType =  "";
    private  String	ConstructAddress =  "";
    private  String	ConstructStruct =  "";
    private  String	ConstructAge =  "";
    private  String	QuakeGrade =  "";
    private  String	RiskKind =  "";
    private  String	Purpose =  "";
    private  String	Quantity =  "";
    private  String	TestStartDate =  "";
    private  String	TestEndDate =  "";
    private  String	TestPeriod =  "";
    private  String	SetDate =  "";
    private  String	StartFixDate =  "";
    private  String	EndFixDate =  "";
    private  String	StartAddDate =  "";
    private  String	EndAddDate =  "";
    private  String	AddAssureMonth =  "";
    private  String	Remark =  "";
    private  String	Flag =  "";
    private String TestTimeUnit = "";
    private String AddTimeUnit = "";
    private String PremiumPerSquare = ""; // 每平方米保费

    /**
     * Returns the stored reference exactly as set, without Str.rightTrim, unlike every other
     * getter here; a null passed to the setter comes back as null.
     */
    public String getPremiumPerSquare() {
        return PremiumPerSquare;
    }

    /**
     * Assigns the argument directly, with no Str.rightTrim and no null check.
     */
    public void setPremiumPerSquare(String premiumPerSquare) {
        PremiumPerSquare = premiumPerSquare;
    }

    
    //PolicyNo
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    //RiskCode
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    //ConstructName
    public void setConstructName(String ConstructName) {
        this.ConstructName = Str.rightTrim(ConstructName);
    }
    public String getConstructName() {
        return Str.rightTrim(ConstructName);
    }

    //ConstructType
    public void setConstructType(String ConstructType) {
        this.ConstructType = Str.rightTrim(ConstructType);
    }
    public String getConstructType() {
        return Str.rightTrim(ConstructType);
    }

    //ConstructAddress
    public void setConstructAddress(String ConstructAddress) {
        this.ConstructAddress = Str.rightTrim(ConstructAddress);
    }
    public String getConstructAddress() {
        return Str.rightTrim(ConstructAddress);
    }

    //ConstructStruct
    public void setConstructStruct(String ConstructStruct) {
        this.ConstructStruct = Str.rightTrim(ConstructStruct);
    }
    public String getConstructStruct() {
        return Str.rightTrim(ConstructStruct);
    }

    //ConstructAge
    public void setConstructAge(String ConstructAge) {
        this.ConstructAge = Str.rightTrim(ConstructAge);
    }
    public String getConstructAge() {
        return Str.rightTrim(ConstructAge);
    }

    //QuakeGrade
    public void setQuakeGrade(String QuakeGrade) {
        this.QuakeGrade = Str.rightTrim(QuakeGrade);
    }
    public String getQuakeGrade() {
        return Str.rightTrim(QuakeGrade);
    }

    //RiskKind
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }
    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    //Purpose
    public void setPurpose(String Purpose) {
        this.Purpose = Str.rightTrim(Purpose);
    }
    public String getPurpose() {
        return Str.rightTrim(Purpose);
    }

    //Quantity
    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }
    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    //TestStartDate
	public void setTestStartDate(String TestStartDate){
		// A new ChgDate is built on each call, and its toFormat result replaces the parameter, so
		// the checks below test the formatted value rather than the raw input.
		ChgDate chgDate = new ChgDate();
        TestStartDate=chgDate.toFormat(TestStartDate);
		// A null or empty formatted value clears the field to an empty string, so this branch
		// never stores null.
		if( TestStartDate == null || TestStartDate.length() == 0 ){
        	this.TestStartDate = "";
        }
		else{
			// Trims, then keeps characters 0 through 9, so a trimmed value of 19 characters is
			// stored as its first 10. A trimmed value shorter than 10 characters makes substring
			// throw StringIndexOutOfBoundsException, and the field keeps its old value.
			this.TestStartDate = TestStartDate.trim().substring(0,10);
		}
	}
    /**
     * Applies only Str.rightTrim, because the formatting and the ten-character cut happen in the
     * setter; a value placed by setSchema does not pass through ChgDate.toFormat again.
     */
    public String getTestStartDate() {
        return  Str.rightTrim(TestStartDate);
    }

    //TestEndDate
	public void setTestEndDate(String TestEndDate){
		// Same steps as setTestStartDate: ChgDate.toFormat, then an empty string for a null or
		// empty result, otherwise the first ten characters of the trimmed result.
		ChgDate chgDate = new ChgDate();
        TestEndDate=chgDate.toFormat(TestEndDate);
		if( TestEndDate == null || TestEndDate.length() == 0 ){
        	this.TestEndDate = "";
        }
		else{
			this.TestEndDate = TestEndDate.trim().substring(0,10);
		}
	}
    public String getTestEndDate() {
        return  Str.rightTrim(TestEndDate);
    }

    //TestPeriod
    public void setTestPeriod(String TestPeriod) {
        this.TestPeriod = Str.rightTrim(TestPeriod);
    }
    public String getTestPeriod() {
        return Str.rightTrim(TestPeriod);
    }

    //SetDate
	public void setSetDate(String SetDate){
		// Repeats the format, the empty check and the ten-character cut of the test date setters.
		// The setup, fix and add date setters below repeat the same steps, so a change to one date
		// rule must be made in all seven.
		ChgDate chgDate = new ChgDate();
        SetDate=chgDate.toFormat(SetDate);
		if( SetDate == null || SetDate.length() == 0 ){
        	this.SetDate = "";
        }
		else{
			this.SetDate = SetDate.trim().substring(0,10);
		}
	}
    public String getSetDate() {
        return  Str.rightTrim(SetDate);
    }

    //StartFixDate
	public void setStartFixDate(String StartFixDate){
		ChgDate chgDate = new ChgDate();
        StartFixDate=chgDate.toFormat(StartFixDate);
		if( StartFixDate == null || StartFixDate.length() == 0 ){
        	this.StartFixDate = "";
        }
		else{
			this.StartFixDate = StartFixDate.trim().substring(0,10);
		}
	}
    public String getStartFixDate() {
        return  Str.rightTrim(StartFixDate);
    }

    //EndFixDate
	public void setEndFixDate(String EndFixDate){
		ChgDate chgDate = new ChgDate();
        EndFixDate=chgDate.toFormat(EndFixDate);
		if( EndFixDate == null || EndFixDate.length() == 0 ){
        	this.EndFixDate = "";
        }
		else{
			this.EndFixDate = EndFixDate.trim().substring(0,10);
		}
	}
    public String getEndFixDate() {
        return  Str.rightTrim(EndFixDate);
    }

    //StartAddDate
	public void setStartAddDate(String StartAddDate){
		ChgDate chgDate = new ChgDate();
        StartAddDate=chgDate.toFormat(StartAddDate);
		if( StartAddDate == null || StartAddDate.length() == 0 ){
        	this.StartAddDate = "";
        }
		else{
			this.StartAddDate = StartAddDate.trim().substring(0,10);
		}
	}
    public String getStartAddDate() {
        return  Str.rightTrim(StartAddDate);
    }

    //EndAddDate
	public void setEndAddDate(String EndAddDate){
		ChgDate chgDate = new ChgDate();
        EndAddDate=chgDate.toFormat(EndAddDate);
		if( EndAddDate == null || EndAddDate.length() == 0 ){
        	this.EndAddDate = "";
        }
		else{
			this.EndAddDate = EndAddDate.trim().substring(0,10);
		}
	}
    public String getEndAddDate() {
        return  Str.rightTrim(EndAddDate);
    }

    //AddAssureMonth
    public void setAddAssureMonth(String AddAssureMonth) {
        // AddAssureMonth is a plain field and is stored with Str.rightTrim only, with no date
        // formatting and no length cut.
        this.AddAssureMonth = Str.rightTrim(AddAssureMonth);
    }
    public String getAddAssureMonth() {
        return Str.rightTrim(AddAssureMonth);
    }

    //Remark
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    //Flag
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(Flag);
    }
    /**
     * The two time unit accessors use Str.rightTrim like the other plain fields.
     */
    public String getAddTimeUnit(){
        return Str.rightTrim(AddTimeUnit);
    }
    public void setAddTimeUnit(String addTimeUnit){
        AddTimeUnit = Str.rightTrim(addTimeUnit);
    }
    public String getTestTimeUnit(){
        return Str.rightTrim(TestTimeUnit);
    }
    public void setTestTimeUnit(String testTimeUnit){
        TestTimeUnit = Str.rightTrim(testTimeUnit);
    }

    


    /**
     * Copies twenty-four fields through the source's getters. A null iSchema throws
     * NullPointerException before any field changes.
     */
    public void setSchema(PrpCmainConstructSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ConstructName = iSchema.getConstructName();
		this.ConstructType = iSchema.getConstructType();
		this.ConstructAddress = iSchema.getConstructAddress();
		this.ConstructStruct = iSchema.getConstructStruct();
		this.ConstructAge = iSchema.getConstructAge();
		this.QuakeGrade = iSchema.getQuakeGrade();
		this.RiskKind = iSchema.getRiskKind();
		this.Purpose = iSchema.getPurpose();
		this.Quantity = iSchema.getQuantity();
		// Date values are copied as the source getter returns them, so they skip ChgDate.toFormat
		// and the ten-character cut that the date setters apply.
		this.TestStartDate = iSchema.getTestStartDate();
		this.TestEndDate = iSchema.getTestEndDate();
		this.TestPeriod = iSchema.getTestPeriod();
		this.SetDate = iSchema.getSetDate();
		this.StartFixDate = iSchema.getStartFixDate();
		this.EndFixDate = iSchema.getEndFixDate();
		this.StartAddDate = iSchema.getStartAddDate();
		this.EndAddDate = iSchema.getEndAddDate();
		this.AddAssureMonth = iSchema.getAddAssureMonth();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		// The two time units are copied last. PremiumPerSquare is the one declared field that this
		// method does not copy, so this object keeps its own earlier value.
		this.TestTimeUnit = iSchema.getTestTimeUnit();
		this.AddTimeUnit = iSchema.getAddTimeUnit();

    }

    
}
