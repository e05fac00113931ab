/*
 * Holds one engineering-insurance record: 25 String fields, each starting as an empty string, plus
 * a double premium per square metre. Every String getter passes its value through Str.rightTrim,
 * and most setters do the same on the way in. The seven date setters work differently: they call
 * ChgDate.toFormat, store an empty string when the formatted result is null or empty, and
 * otherwise keep only the first ten characters of the trimmed result. setSchema copies another
 * instance field by field through its getters, so copied values get the getter normalisation.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: 工程险信息</p>
 */
public class PrpPmainConstructSchema implements Serializable {

    /**
     * Every String field starts as an empty string, so it stays non-null until a setter runs, and
     * a getter called first hands an empty string, not null, to Str.rightTrim.
     */
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ConstructName = "";
    private String ConstructType = "";
    private String ConstructAddress = "";
    private String ConstructStruct = "";
    private String ConstructAge = "";
    private String QuakeGrade = "";
    private String RiskKind = "";
    private String Purpose = "";
    private String Quantity = "";
    private String TestStartDate = "";
    private String TestEndDate = "";
    private String TestPeriod = "";
    private String SetDate = "";
    private String StartFixDate = "";
    private String EndFixDate = "";
    private String StartAddDate = "";
    private String EndAddDate = "";
    private String AddAssureMonth = "";
    private String Remark = "";
    private String Flag = "";

    private     String TestTimeUnit="";
    private     String AddTimeUnit="";
    /**
     * A plain double with no trimming or conversion, defaulting to zero; it is the only field
     * setSchema does not copy, so copying another instance leaves this value as it was.
     */
    private     double PremiumPerSquare=0; // 每平方米保费


    public PrpPmainConstructSchema() {
    }

    /**
     * Like the other non-date setters, this stores the Str.rightTrim result; the getter applies
     * Str.rightTrim again on read, so values assigned directly by setSchema get the same
     * treatment.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setConstructName(String ConstructName) {
        this.ConstructName = Str.rightTrim(ConstructName);
    }

    public String getConstructName() {
        return Str.rightTrim(ConstructName);
    }

    public void setConstructType(String ConstructType) {
        this.ConstructType = Str.rightTrim(ConstructType);
    }

    public String getConstructType() {
        return Str.rightTrim(ConstructType);
    }

    public void setConstructAddress(String ConstructAddress) {
        this.ConstructAddress = Str.rightTrim(ConstructAddress);
    }

    public String getConstructAddress() {
        return Str.rightTrim(ConstructAddress);
    }

    public void setConstructStruct(String ConstructStruct) {
        this.ConstructStruct = Str.rightTrim(ConstructStruct);
    }

    public String getConstructStruct() {
        return Str.rightTrim(ConstructStruct);
    }

    public void setConstructAge(String ConstructAge) {
        this.ConstructAge = Str.rightTrim(ConstructAge);
    }

    public String getConstructAge() {
        return Str.rightTrim(ConstructAge);
    }

    public void setQuakeGrade(String QuakeGrade) {
        this.QuakeGrade = Str.rightTrim(QuakeGrade);
    }

    public String getQuakeGrade() {
        return Str.rightTrim(QuakeGrade);
    }

    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    public void setPurpose(String Purpose) {
        this.Purpose = Str.rightTrim(Purpose);
    }

    public String getPurpose() {
        return Str.rightTrim(Purpose);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    /**
     * The value is first passed through ChgDate.toFormat, and the null/empty test below checks
     * that formatted result, not the raw argument, so an input that toFormat turns into null or
     * empty also clears the field.
     */
    public void setTestStartDate(String TestStartDate) {
        ChgDate ChgDate1 = new ChgDate();
        TestStartDate = ChgDate1.toFormat(TestStartDate);
        // Clearing to an empty string instead of storing null keeps the field non-null, matching
        // the initial default.
        if (null == TestStartDate || "".equals(TestStartDate)) {
            this.TestStartDate = "";
        } else {
            // Trimming before the cut keeps leading spaces from counting toward the ten characters
            // kept.
            String ldate = TestStartDate.trim();
            // Keeps characters 0 to 9 only: a 19-character formatted value loses its last nine
            // characters. A non-empty value shorter than ten characters after trim makes substring
            // throw StringIndexOutOfBoundsException, and the field keeps its previous value.
            ldate = ldate.substring(0, 10);
            this.TestStartDate = ldate;
        }
    }

    public String getTestStartDate() {
        return Str.rightTrim(TestStartDate);
    }

    /**
     * Same steps as setTestStartDate: format, clear on null or empty, otherwise trim and keep the
     * first ten characters.
     */
    public void setTestEndDate(String TestEndDate) {
        ChgDate ChgDate1 = new ChgDate();
        TestEndDate = ChgDate1.toFormat(TestEndDate);
        if (null == TestEndDate || "".equals(TestEndDate)) {
            this.TestEndDate = "";
        } else {
            String ldate = TestEndDate.trim();
            ldate = ldate.substring(0, 10);
            this.TestEndDate = ldate;
        }
    }

    public String getTestEndDate() {
        return Str.rightTrim(TestEndDate);
    }

    public void setTestPeriod(String TestPeriod) {
        this.TestPeriod = Str.rightTrim(TestPeriod);
    }

    public String getTestPeriod() {
        return Str.rightTrim(TestPeriod);
    }

    /**
     * Same format-then-cut logic as the other date setters; a non-empty formatted value must be at
     * least ten characters long after trim.
     */
    public void setSetDate(String SetDate) {
        ChgDate ChgDate1 = new ChgDate();
        SetDate = ChgDate1.toFormat(SetDate);
        if (null == SetDate || "".equals(SetDate)) {
            this.SetDate = "";
        } else {
            String ldate = SetDate.trim();
            ldate = ldate.substring(0, 10);
            this.SetDate = ldate;
        }
    }

    public String getSetDate() {
        return Str.rightTrim(SetDate);
    }

    /**
     * Same format-then-cut logic as setTestStartDate.
     */
    public void setStartFixDate(String StartFixDate) {
        ChgDate ChgDate1 = new ChgDate();
        StartFixDate = ChgDate1.toFormat(StartFixDate);
        if (null == StartFixDate || "".equals(StartFixDate)) {
            this.StartFixDate = "";
        } else {
            String ldate = StartFixDate.trim();
            ldate = ldate.substring(0, 10);
            this.StartFixDate = ldate;
        }
    }

    public String getStartFixDate() {
        return Str.rightTrim(StartFixDate);
    }

    /**
     * Same format-then-cut logic as setTestStartDate.
     */
    public void setEndFixDate(String EndFixDate) {
        ChgDate ChgDate1 = new ChgDate();
        EndFixDate = ChgDate1.toFormat(EndFixDate);
        if (null == EndFixDate || "".equals(EndFixDate)) {
            this.EndFixDate = "";
        } else {
            String ldate = EndFixDate.trim();
            ldate = ldate.substring(0, 10);
            this.EndFixDate = ldate;
        }
    }

    public String getEndFixDate() {
        return Str.rightTrim(EndFixDate);
    }

    /**
     * Same format-then-cut logic as setTestStartDate.
     */
    public void setStartAddDate(String StartAddDate) {
        ChgDate ChgDate1 = new ChgDate();
        StartAddDate = ChgDate1.toFormat(StartAddDate);
        if (null == StartAddDate || "".equals(StartAddDate)) {
            this.StartAddDate = "";
        } else {
            String ldate = StartAddDate.trim();
            ldate = ldate.substring(0, 10);
            this.StartAddDate = ldate;
        }
    }

    public String getStartAddDate() {
        return Str.rightTrim(StartAddDate);
    }

    /**
     * Same format-then-cut logic as setTestStartDate.
     */
    public void setEndAddDate(String EndAddDate) {
        ChgDate ChgDate1 = new ChgDate();
        EndAddDate = ChgDate1.toFormat(EndAddDate);
        if (null == EndAddDate || "".equals(EndAddDate)) {
            this.EndAddDate = "";
        } else {
            String ldate = EndAddDate.trim();
            ldate = ldate.substring(0, 10);
            this.EndAddDate = ldate;
        }
    }

    public String getEndAddDate() {
        return Str.rightTrim(EndAddDate);
    }

    public void setAddAssureMonth(String AddAssureMonth) {
        this.AddAssureMonth = Str.rightTrim(AddAssureMonth);
    }

    public String getAddAssureMonth() {
        return Str.rightTrim(AddAssureMonth);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public String getAddTimeUnit() {
        return Str.rightTrim(AddTimeUnit);
    }

    /**
     * The field's name is capitalised and the parameter's is not, so the plain assignment reaches
     * the field without a this. qualifier.
     */
    public void setAddTimeUnit(String addTimeUnit) {
        AddTimeUnit = Str.rightTrim(addTimeUnit);
    }

    public String getTestTimeUnit() {
        return Str.rightTrim(TestTimeUnit);
    }

    public void setTestTimeUnit(String testTimeUnit) {
        TestTimeUnit = Str.rightTrim(testTimeUnit);
    }

    /**
     * Copies every String field from iSchema through its getters, so each copied value has passed
     * through Str.rightTrim. A null iSchema throws NullPointerException on the first getter call,
     * before any field changes.
     */
    public void setSchema(PrpPmainConstructSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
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
        // Date fields are assigned directly instead of through their setters, so ChgDate
        // formatting and the ten-character cut are not run again on the copy.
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
        this.TestTimeUnit = iSchema.getTestTimeUnit();
        this.AddTimeUnit = iSchema.getAddTimeUnit();
    }

    public double getPremiumPerSquare() {
        return PremiumPerSquare;
    }

    /**
     * Stored exactly as given, with no rounding or range check.
     */
    public void setPremiumPerSquare(double premiumPerSquare) {
        PremiumPerSquare = premiumPerSquare;
    }
}
