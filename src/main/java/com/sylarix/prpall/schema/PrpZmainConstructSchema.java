/*
 * Holds one construction-project record, identified by ProvisonalNo and RiskCode, as 24 String
 * fields that each start out empty. Plain text fields pass through Str.rightTrim on every set and
 * get. The seven date setters take a different route: each value is first reformatted by
 * ChgDate.toFormat and then cut to its first ten characters, and an empty or null formatted result
 * is stored as "". setSchema copies all 24 fields from another instance through its getters, and
 * in doing so skips the date setters' reformatting.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 主约建工程险信息
 */
public class PrpZmainConstructSchema extends PrpTmainConstructSchema implements Serializable {
    /**
     * Serializable, so every field below travels with the instance.
     */
    private String ProvisonalNo = "";
    private String RiskCode = "";
    private String ConstructName = "";
    private String ConstructType = "";
    private String ConstructAddress = "";
    private String ConstructStruct = "";
    /**
     * ConstructAge and the other descriptive fields are free text; nothing here checks their
     * numeric form or range.
     */
    private String ConstructAge = "";
    private String QuakeGrade = "";
    private String RiskKind = "";
    private String Purpose = "";
    private String Quantity = "";
    /**
     * TestStartDate and the other date fields hold either "" or ten characters cut from ChgDate's
     * output when they are filled through their setters.
     */
    private String TestStartDate = "";
    private String TestEndDate = "";
    private String TestPeriod = "";
    private String SetDate = "";
    private String StartFixDate = "";
    private String EndFixDate = "";
    private String StartAddDate = "";
    private String EndAddDate = "";
    /**
     * AddAssureMonth is stored as trimmed text, with no date formatting, even though it sits among
     * the date fields.
     */
    private String AddAssureMonth = "";
    private String Remark = "";
    private String Flag = "";
    /** 试车期计量单位 */
    private String TestTimeUnit = "";
    /** 保险期计量单位 */
    private String AddTimeUnit = "";

    /**
     * Leaves all 24 fields as "".
     */
    public PrpZmainConstructSchema() {

    }

    public void setProvisonalNo(String ProvisonalNo) {
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo() {
        return Str.rightTrim(this.ProvisonalNo);
    }

    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * Overrides without calling super, so only this class's ConstructName field changes.
     */
    @Override
    public void setConstructName(String ConstructName) {
        this.ConstructName = Str.rightTrim(ConstructName);
    }

    @Override
    public String getConstructName() {
        return Str.rightTrim(this.ConstructName);
    }

    @Override
    public void setConstructType(String ConstructType) {
        this.ConstructType = Str.rightTrim(ConstructType);
    }

    @Override
    public String getConstructType() {
        return Str.rightTrim(this.ConstructType);
    }

    @Override
    public void setConstructAddress(String ConstructAddress) {
        this.ConstructAddress = Str.rightTrim(ConstructAddress);
    }

    @Override
    public String getConstructAddress() {
        return Str.rightTrim(this.ConstructAddress);
    }

    @Override
    public void setConstructStruct(String ConstructStruct) {
        this.ConstructStruct = Str.rightTrim(ConstructStruct);
    }

    @Override
    public String getConstructStruct() {
        return Str.rightTrim(this.ConstructStruct);
    }

    @Override
    public void setConstructAge(String ConstructAge) {
        this.ConstructAge = Str.rightTrim(ConstructAge);
    }

    @Override
    public String getConstructAge() {
        return Str.rightTrim(this.ConstructAge);
    }

    @Override
    public void setQuakeGrade(String QuakeGrade) {
        this.QuakeGrade = Str.rightTrim(QuakeGrade);
    }

    @Override
    public String getQuakeGrade() {
        return Str.rightTrim(this.QuakeGrade);
    }

    @Override
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    @Override
    public String getRiskKind() {
        return Str.rightTrim(this.RiskKind);
    }

    @Override
    public void setPurpose(String Purpose) {
        this.Purpose = Str.rightTrim(Purpose);
    }

    @Override
    public String getPurpose() {
        return Str.rightTrim(this.Purpose);
    }

    @Override
    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    @Override
    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    /**
     * Reformats the input with a new ChgDate on each call. A null or empty formatted result clears
     * the field to "". Otherwise the result is trimmed and only its first ten characters are kept,
     * so a 19-character formatted value keeps characters 0 to 9. The trimmed result must be at
     * least ten characters long, or substring throws StringIndexOutOfBoundsException and the field
     * keeps its previous value.
     */
    @Override
    public void setTestStartDate(String TestStartDate) {
        ChgDate chgDate = new ChgDate();
        TestStartDate = chgDate.toFormat(TestStartDate);
        if (TestStartDate == null || TestStartDate.length() == 0) {
            this.TestStartDate = "";
        } else {
            this.TestStartDate = TestStartDate.trim().substring(0, 10);
        }
    }

    /**
     * Right-trims on read, even though values set through setTestStartDate have already been
     * trimmed and cut to ten characters.
     */
    @Override
    public String getTestStartDate() {
        return Str.rightTrim(this.TestStartDate);
    }

    /**
     * Uses the same ChgDate-then-first-ten-characters rule as setTestStartDate, including the
     * ten-character minimum on a non-empty formatted value.
     */
    @Override
    public void setTestEndDate(String TestEndDate) {
        ChgDate chgDate = new ChgDate();
        TestEndDate = chgDate.toFormat(TestEndDate);
        if (TestEndDate == null || TestEndDate.length() == 0) {
            this.TestEndDate = "";
        } else {
            this.TestEndDate = TestEndDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getTestEndDate() {
        return Str.rightTrim(this.TestEndDate);
    }

    /**
     * TestPeriod is plain text and does not pass through ChgDate, unlike the dates around it.
     */
    @Override
    public void setTestPeriod(String TestPeriod) {
        this.TestPeriod = Str.rightTrim(TestPeriod);
    }

    @Override
    public String getTestPeriod() {
        return Str.rightTrim(this.TestPeriod);
    }

    /**
     * Uses the same date rule: a null or empty result from ChgDate.toFormat stores "", and any
     * other result is trimmed and cut to ten characters.
     */
    @Override
    public void setSetDate(String SetDate) {
        ChgDate chgDate = new ChgDate();
        SetDate = chgDate.toFormat(SetDate);
        if (SetDate == null || SetDate.length() == 0) {
            this.SetDate = "";
        } else {
            this.SetDate = SetDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getSetDate() {
        return Str.rightTrim(this.SetDate);
    }

    /**
     * Uses the same ChgDate formatting and ten-character cut; the trimmed formatted value must be
     * at least ten characters long.
     */
    @Override
    public void setStartFixDate(String StartFixDate) {
        ChgDate chgDate = new ChgDate();
        StartFixDate = chgDate.toFormat(StartFixDate);
        if (StartFixDate == null || StartFixDate.length() == 0) {
            this.StartFixDate = "";
        } else {
            this.StartFixDate = StartFixDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getStartFixDate() {
        return Str.rightTrim(this.StartFixDate);
    }

    /**
     * Uses the same date rule as the other date setters; an empty formatted value clears
     * EndFixDate to "".
     */
    @Override
    public void setEndFixDate(String EndFixDate) {
        ChgDate chgDate = new ChgDate();
        EndFixDate = chgDate.toFormat(EndFixDate);
        if (EndFixDate == null || EndFixDate.length() == 0) {
            this.EndFixDate = "";
        } else {
            this.EndFixDate = EndFixDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getEndFixDate() {
        return Str.rightTrim(this.EndFixDate);
    }

    /**
     * Uses the same ChgDate formatting, trim and ten-character cut as the other date setters.
     */
    @Override
    public void setStartAddDate(String StartAddDate) {
        ChgDate chgDate = new ChgDate();
        StartAddDate = chgDate.toFormat(StartAddDate);
        if (StartAddDate == null || StartAddDate.length() == 0) {
            this.StartAddDate = "";
        } else {
            this.StartAddDate = StartAddDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getStartAddDate() {
        return Str.rightTrim(this.StartAddDate);
    }

    /**
     * Uses the same date rule; a formatted result shorter than ten characters after trimming makes
     * substring throw.
     */
    @Override
    public void setEndAddDate(String EndAddDate) {
        ChgDate chgDate = new ChgDate();
        EndAddDate = chgDate.toFormat(EndAddDate);
        if (EndAddDate == null || EndAddDate.length() == 0) {
            this.EndAddDate = "";
        } else {
            this.EndAddDate = EndAddDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getEndAddDate() {
        return Str.rightTrim(this.EndAddDate);
    }

    /**
     * Stored with Str.rightTrim only; no month arithmetic or validation happens here.
     */
    @Override
    public void setAddAssureMonth(String AddAssureMonth) {
        this.AddAssureMonth = Str.rightTrim(AddAssureMonth);
    }

    @Override
    public String getAddAssureMonth() {
        return Str.rightTrim(this.AddAssureMonth);
    }

    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Assigns all 24 fields from iSchema's getters, including TestTimeUnit and AddTimeUnit. The
     * date fields are written directly rather than through their setters, so the copied values
     * skip ChgDate and the ten-character cut and arrive only right-trimmed. The assignments are
     * independent of one another, so their order does not matter. A null iSchema throws
     * NullPointerException before any field changes.
     */
    public void setSchema(PrpZmainConstructSchema iSchema) {
        this.ProvisonalNo = iSchema.getProvisonalNo();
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

    /**
     * The two time-unit pairs sit after setSchema but follow the same Str.rightTrim rule on write
     * and read; they assign the fields without "this." because the parameter names start in lower
     * case.
     */
    @Override
    public String getAddTimeUnit() {
        return Str.rightTrim(AddTimeUnit);
    }

    @Override
    public void setAddTimeUnit(String addTimeUnit) {
        AddTimeUnit = Str.rightTrim(addTimeUnit);
    }

    @Override
    public String getTestTimeUnit() {
        return Str.rightTrim(TestTimeUnit);
    }

    @Override
    public void setTestTimeUnit(String testTimeUnit) {
        TestTimeUnit = Str.rightTrim(testTimeUnit);
    }
}
