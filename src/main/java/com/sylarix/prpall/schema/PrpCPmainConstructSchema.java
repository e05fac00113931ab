/*
 * Holds the construction-project details of a policy: name, type, address and structure, the
 * test-run, installation, construction and maintenance periods, and their time units. Most setters
 * pass their argument through Str.rightTrim. The six date setters instead reformat through
 * ChgDate.toFormat and keep the first ten characters of the trimmed result, storing "" when that
 * result is null or empty. PremiumPerSquare is stored and returned exactly as given, without
 * Str.rightTrim. setSchema copies values from another instance through its getters, so its dates
 * arrive already cut to ten characters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainConstructSchema extends PrpTmainConstructSchema implements Serializable {
    // @Constructor
    public PrpCPmainConstructSchema() {
    }

    private String PolicyNo = ""; // 保单号
    private String RiskCode = ""; // 险种代码
    private String ConstructName = ""; // 工程名称
    private String ConstructType = ""; // 工程类型
    private String ConstructAddress = ""; // 工程地址
    private String ConstructStruct = ""; // 结构类型
    /**
     * Counts, ages and periods such as ConstructAge, Quantity, TestPeriod and AddAssureMonth are
     * held as text and are never parsed here.
     */
    private String ConstructAge = ""; // 楼龄（月）
    private String QuakeGrade = ""; // 项目抗震烈度
    private String RiskKind = ""; // 是否高温高压工程
    private String Purpose = ""; // 用途
    private String Quantity = ""; // 数量
    /**
     * After their setters run, the six date fields hold exactly ten characters, or "" when the
     * formatted input was null or empty.
     */
    private String TestStartDate = ""; // 试车期限起止日期【起始】
    private String TestEndDate = ""; // 试车期限起止日期【终止】
    private String TestPeriod = ""; // 试车期限（天）
    private String SetDate = ""; // 安装期限或安装日期
    private String StartFixDate = ""; // 施工期限起止日期【起始】
    private String EndFixDate = ""; // 施工期限起止日期【终止】
    private String StartAddDate = ""; // 维护期（保期）起止日期【起始】
    private String EndAddDate = ""; // 维护期（保期）起止日期【终止】
    private String AddAssureMonth = ""; // 附加责任保期（月)
    private String Remark = ""; // 备注
    private String Flag = ""; // 保存状态
    private String TestTimeUnit = "";// 试车期限单位
    private String AddTimeUnit = ""; // 附加责任单位
    /**
     * Unlike the other fields, this one has no Str.rightTrim on either accessor, so whatever
     * string or null is passed in comes back unchanged.
     */
    private String PremiumPerSquare = ""; // 每平方米保费

    public String getPremiumPerSquare() {
        return PremiumPerSquare;
    }

    public void setPremiumPerSquare(String premiumPerSquare) {
        PremiumPerSquare = premiumPerSquare;
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setConstructName(String ConstructName) {
        this.ConstructName = Str.rightTrim(ConstructName);
    }

    public String getConstructName() {
        return Str.rightTrim(this.ConstructName);
    }

    public void setConstructType(String ConstructType) {
        this.ConstructType = Str.rightTrim(ConstructType);
    }

    public String getConstructType() {
        return Str.rightTrim(this.ConstructType);
    }

    public void setConstructAddress(String ConstructAddress) {
        this.ConstructAddress = Str.rightTrim(ConstructAddress);
    }

    public String getConstructAddress() {
        return Str.rightTrim(this.ConstructAddress);
    }

    public void setConstructStruct(String ConstructStruct) {
        this.ConstructStruct = Str.rightTrim(ConstructStruct);
    }

    public String getConstructStruct() {
        return Str.rightTrim(this.ConstructStruct);
    }

    public void setConstructAge(String ConstructAge) {
        this.ConstructAge = Str.rightTrim(ConstructAge);
    }

    public String getConstructAge() {
        return Str.rightTrim(this.ConstructAge);
    }

    public void setQuakeGrade(String QuakeGrade) {
        this.QuakeGrade = Str.rightTrim(QuakeGrade);
    }

    public String getQuakeGrade() {
        return Str.rightTrim(this.QuakeGrade);
    }

    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    public String getRiskKind() {
        return Str.rightTrim(this.RiskKind);
    }

    public void setPurpose(String Purpose) {
        this.Purpose = Str.rightTrim(Purpose);
    }

    public String getPurpose() {
        return Str.rightTrim(this.Purpose);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    /**
     * Reformats the input with ChgDate.toFormat, then keeps the first ten characters of the
     * trimmed result. The emptiness check runs on the untrimmed value. A result that is non-empty
     * but shorter than ten characters after the trim, such as one made only of spaces or an
     * eight-character value, therefore throws StringIndexOutOfBoundsException and leaves the field
     * unchanged. A nineteen-character result keeps characters 0 to 9 and drops the other nine.
     */
    public void setTestStartDate(String TestStartDate) {
        ChgDate chgDate = new ChgDate();
        // A null returned by toFormat is caught by the check below, and the field is then stored
        // as "".
        TestStartDate = chgDate.toFormat(TestStartDate);
        if (!(TestStartDate == null || TestStartDate.length() == 0)) {
            this.TestStartDate = TestStartDate.trim().substring(0, 10);
        } else {
            this.TestStartDate = "";
        }
    }

    public String getTestStartDate() {
        return Str.rightTrim(this.TestStartDate);
    }

    /**
     * Applies the same reformat-and-cut rule as setTestStartDate to the end of the test-run
     * period.
     */
    public void setTestEndDate(String TestEndDate) {
        ChgDate chgDate = new ChgDate();
        TestEndDate = chgDate.toFormat(TestEndDate);
        if (!(TestEndDate == null || TestEndDate.length() == 0)) {
            this.TestEndDate = TestEndDate.trim().substring(0, 10);
        } else {
            this.TestEndDate = "";
        }
    }

    public String getTestEndDate() {
        return Str.rightTrim(this.TestEndDate);
    }

    public void setTestPeriod(String TestPeriod) {
        this.TestPeriod = Str.rightTrim(TestPeriod);
    }

    public String getTestPeriod() {
        return Str.rightTrim(this.TestPeriod);
    }

    /**
     * SetDate follows the same ten-character rule, so any characters past the tenth of the
     * formatted value are dropped.
     */
    public void setSetDate(String SetDate) {
        ChgDate chgDate = new ChgDate();
        SetDate = chgDate.toFormat(SetDate);
        if (!(SetDate == null || SetDate.length() == 0)) {
            this.SetDate = SetDate.trim().substring(0, 10);
        } else {
            this.SetDate = "";
        }
    }

    public String getSetDate() {
        return Str.rightTrim(this.SetDate);
    }

    /**
     * Applies the same ChgDate.toFormat step and ten-character cut as the other date setters to
     * the start of the construction period.
     */
    public void setStartFixDate(String StartFixDate) {
        ChgDate chgDate = new ChgDate();
        StartFixDate = chgDate.toFormat(StartFixDate);
        if (!(StartFixDate == null || StartFixDate.length() == 0)) {
            this.StartFixDate = StartFixDate.trim().substring(0, 10);
        } else {
            this.StartFixDate = "";
        }
    }

    public String getStartFixDate() {
        return Str.rightTrim(this.StartFixDate);
    }

    public void setEndFixDate(String EndFixDate) {
        ChgDate chgDate = new ChgDate();
        EndFixDate = chgDate.toFormat(EndFixDate);
        if (!(EndFixDate == null || EndFixDate.length() == 0)) {
            this.EndFixDate = EndFixDate.trim().substring(0, 10);
        } else {
            this.EndFixDate = "";
        }
    }

    public String getEndFixDate() {
        return Str.rightTrim(this.EndFixDate);
    }

    public void setStartAddDate(String StartAddDate) {
        ChgDate chgDate = new ChgDate();
        StartAddDate = chgDate.toFormat(StartAddDate);
        if (!(StartAddDate == null || StartAddDate.length() == 0)) {
            this.StartAddDate = StartAddDate.trim().substring(0, 10);
        } else {
            this.StartAddDate = "";
        }
    }

    public String getStartAddDate() {
        return Str.rightTrim(this.StartAddDate);
    }

    /**
     * Applies the same rule to the end of the maintenance period, including the exception when the
     * trimmed result is shorter than ten characters.
     */
    public void setEndAddDate(String EndAddDate) {
        ChgDate chgDate = new ChgDate();
        EndAddDate = chgDate.toFormat(EndAddDate);
        if (!(EndAddDate == null || EndAddDate.length() == 0)) {
            this.EndAddDate = EndAddDate.trim().substring(0, 10);
        } else {
            this.EndAddDate = "";
        }
    }

    public String getEndAddDate() {
        return Str.rightTrim(this.EndAddDate);
    }

    public void setAddAssureMonth(String AddAssureMonth) {
        this.AddAssureMonth = Str.rightTrim(AddAssureMonth);
    }

    public String getAddAssureMonth() {
        return Str.rightTrim(this.AddAssureMonth);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 附加责任单位
     */
    public String getAddTimeUnit() {
        return Str.rightTrim(this.AddTimeUnit);
    }

    /**
     * 附加责任单位
     */
    public void setAddTimeUnit(String addTimeUnit) {
        // Stores the Str.rightTrim result. The parameter name differs from the field only in case,
        // so the assignment needs no this qualifier.
        AddTimeUnit = Str.rightTrim(addTimeUnit);
    }

    /**
     * 试车期限单位
     */
    public String getTestTimeUnit() {
        return Str.rightTrim(this.TestTimeUnit);
    }

    /**
     * 试车期限单位
     */
    public void setTestTimeUnit(String testTimeUnit) {
        TestTimeUnit = Str.rightTrim(testTimeUnit);
    }

    /**
     * Copies values from iSchema through its getters straight into this object's fields and
     * bypasses the setters, so the date fields do not go through ChgDate.toFormat again. A null
     * iSchema throws NullPointerException before anything changes.
     */
    public void setSchema(PrpCPmainConstructSchema iSchema) {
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
        // Dates are read through the source's getters and stored directly, with no new substring
        // call, so a source holding fewer than ten characters cannot throw here.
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
        // The two time-unit fields are declared last and copied last; each assignment is
        // independent, so the order carries no meaning.
        this.TestTimeUnit = iSchema.getTestTimeUnit();
        this.AddTimeUnit = iSchema.getAddTimeUnit();
    }
}
