/*
 * Holds one construction or installation record for a renewal number and risk code: project
 * description, quantities, test-run and completion periods, and an extended-guarantee period.
 * Plain text fields are stored through Str.rightTrim. The seven date fields instead go through
 * ChgDate.toFormat and are cut to their first ten characters, so stored dates have a fixed width.
 * Every getter applies Str.rightTrim on read. setSchema copies another record through its getters,
 * which skips the date formatting step.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRmainConstructSchema implements Serializable {

    private String ReNewalNo; // 原保单号
    private String RiskCode; // 险别代码
    private String ConstructName; // 工程名称
    private String ConstructType; // 建造种类
    private String ConstructAddress; // 建造地点
    private String ConstructStruct; // 建造结构
    private String ConstructAge; // 建造年份
    private String QuakeGrade; // 所处抗震等级
    private String RiskKind; // 跨越天气危险种类
    private String Purpose; // 用途
    private String Quantity; // 保险数量
    /**
     * The date fields, from TestStartDate through EndAddDate but not TestPeriod, are written only
     * as "" or as exactly ten characters, because of the cut in their setters.
     */
    private String TestStartDate; // 试车开始日期
    private String TestEndDate; // 试车结束日期
    /**
     * TestPeriod and AddAssureMonth are plain text lengths, stored without any date processing.
     * TestTimeUnit and AddTimeUnit hold the unit that goes with each length.
     */
    private String TestPeriod; // 试车天数
    private String SetDate; // 安装日期
    private String StartFixDate; // 预计完工开始日期
    private String EndFixDate; // 预计完工结束日期
    private String StartAddDate; // 保证加长开始日期
    private String EndAddDate; // 保证加长结束日期
    private String AddAssureMonth; // 保证加长月份
    private String Remark; // 备注
    private String Flag; // 备用
    /**
     * These two unit fields are declared last and are also copied last in setSchema. Their
     * position does not affect behaviour, since each field is assigned on its own.
     */
    private String TestTimeUnit;// 试车期限单位
    private String AddTimeUnit;// 保证加长期限单位

    /**
     * Every field, including every date field, starts as "", which matches what a date setter
     * stores when formatting produces nothing.
     */
    public PrpRmainConstructSchema() {
        ReNewalNo = "";
        RiskCode = "";
        ConstructName = "";
        ConstructType = "";
        ConstructAddress = "";
        ConstructStruct = "";
        ConstructAge = "";
        QuakeGrade = "";
        RiskKind = "";
        Purpose = "";
        Quantity = "";
        TestStartDate = "";
        TestEndDate = "";
        TestPeriod = "";
        SetDate = "";
        StartFixDate = "";
        EndFixDate = "";
        StartAddDate = "";
        EndAddDate = "";
        AddAssureMonth = "";
        Remark = "";
        Flag = "";
        TestTimeUnit = "";
        AddTimeUnit = "";
    }

    /**
     * @Title: setReNewalNo, 原保单号
     */
    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    /**
     * @Title: setRiskCode, 险别代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * @Title: setConstructName, 工程名称
     */
    public void setConstructName(String ConstructName) {
        this.ConstructName = Str.rightTrim(ConstructName);
    }

    public String getConstructName() {
        return Str.rightTrim(ConstructName);
    }

    /**
     * @Title: setConstructType, 建造种类
     */
    public void setConstructType(String ConstructType) {
        this.ConstructType = Str.rightTrim(ConstructType);
    }

    public String getConstructType() {
        return Str.rightTrim(ConstructType);
    }

    /**
     * @Title: setConstructAddress, 建造地点
     */
    public void setConstructAddress(String ConstructAddress) {
        this.ConstructAddress = Str.rightTrim(ConstructAddress);
    }

    public String getConstructAddress() {
        return Str.rightTrim(ConstructAddress);
    }

    /**
     * @Title: setConstructStruct, 建造结构
     */
    public void setConstructStruct(String ConstructStruct) {
        this.ConstructStruct = Str.rightTrim(ConstructStruct);
    }

    public String getConstructStruct() {
        return Str.rightTrim(ConstructStruct);
    }

    /**
     * @Title: setConstructAge, 建造年份
     */
    public void setConstructAge(String ConstructAge) {
        this.ConstructAge = Str.rightTrim(ConstructAge);
    }

    public String getConstructAge() {
        return Str.rightTrim(ConstructAge);
    }

    /**
     * @Title: setQuakeGrade, 所处抗震等级
     */
    public void setQuakeGrade(String QuakeGrade) {
        this.QuakeGrade = Str.rightTrim(QuakeGrade);
    }

    public String getQuakeGrade() {
        return Str.rightTrim(QuakeGrade);
    }

    /**
     * @Title: setRiskKind, 跨越天气危险种类
     */
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    /**
     * @Title: setPurpose, 用途
     */
    public void setPurpose(String Purpose) {
        this.Purpose = Str.rightTrim(Purpose);
    }

    public String getPurpose() {
        return Str.rightTrim(Purpose);
    }

    /**
     * @Title: setQuantity, 保险数量
     */
    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    /**
     * @Title: setTestStartDate, 试车开始日期
     */
    public void setTestStartDate(String TestStartDate) {
        // The parameter shares the field's name, so the bare name here and below refers to the
        // parameter. Only this.TestStartDate writes the field. A new ChgDate is created on each
        // call, and its toFormat result replaces the parameter's value.
        ChgDate chgDate = new ChgDate();
        TestStartDate = chgDate.toFormat(TestStartDate);
        // The null check comes first so that length() is never called on null. A null or empty
        // formatted value stores "" rather than leaving the old date in place.
        if (TestStartDate == null || TestStartDate.length() == 0) {
            this.TestStartDate = "";
        } else {
            // The value is trimmed at both ends and its first ten characters are kept. A
            // nineteen-character formatted value keeps characters 0 to 9, while a value shorter
            // than ten characters after trimming makes substring throw
            // StringIndexOutOfBoundsException, leaving the field unchanged.
            this.TestStartDate = TestStartDate.trim().substring(0, 10);
        }
    }

    public String getTestStartDate() {
        // The stored date is already trimmed and cut to ten characters, so applying Str.rightTrim
        // here only matters for values assigned through setSchema.
        return Str.rightTrim(TestStartDate);
    }

    /**
     * @Title: setTestEndDate, 试车结束日期
     */
    public void setTestEndDate(String TestEndDate) {
        // Uses the same ChgDate formatting, empty-to-"" rule and ten-character cut as
        // setTestStartDate, applied to the end of the test run.
        ChgDate chgDate = new ChgDate();
        TestEndDate = chgDate.toFormat(TestEndDate);
        if (TestEndDate == null || TestEndDate.length() == 0) {
            this.TestEndDate = "";
        } else {
            this.TestEndDate = TestEndDate.trim().substring(0, 10);
        }
    }

    public String getTestEndDate() {
        return Str.rightTrim(TestEndDate);
    }

    /**
     * @Title: setTestPeriod, 试车天数
     */
    public void setTestPeriod(String TestPeriod) {
        this.TestPeriod = Str.rightTrim(TestPeriod);
    }

    public String getTestPeriod() {
        return Str.rightTrim(TestPeriod);
    }

    /**
     * @Title: setSetDate, 安装日期
     */
    public void setSetDate(String SetDate) {
        // Uses the same date handling as setTestStartDate. A formatted value shorter than ten
        // characters throws here as well.
        ChgDate chgDate = new ChgDate();
        SetDate = chgDate.toFormat(SetDate);
        if (SetDate == null || SetDate.length() == 0) {
            this.SetDate = "";
        } else {
            this.SetDate = SetDate.trim().substring(0, 10);
        }
    }

    public String getSetDate() {
        return Str.rightTrim(SetDate);
    }

    /**
     * @Title: setStartFixDate, 预计完工开始日期
     */
    public void setStartFixDate(String StartFixDate) {
        // Uses the same ChgDate and ten-character handling. The start and end of completion are
        // stored independently, and nothing checks that the start comes before the end.
        ChgDate chgDate = new ChgDate();
        StartFixDate = chgDate.toFormat(StartFixDate);
        if (StartFixDate == null || StartFixDate.length() == 0) {
            this.StartFixDate = "";
        } else {
            this.StartFixDate = StartFixDate.trim().substring(0, 10);
        }
    }

    public String getStartFixDate() {
        return Str.rightTrim(StartFixDate);
    }

    /**
     * @Title: setEndFixDate, 预计完工结束日期
     */
    public void setEndFixDate(String EndFixDate) {
        // Uses the same date handling as the other date setters. The value is not compared with
        // StartFixDate.
        ChgDate chgDate = new ChgDate();
        EndFixDate = chgDate.toFormat(EndFixDate);
        if (EndFixDate == null || EndFixDate.length() == 0) {
            this.EndFixDate = "";
        } else {
            this.EndFixDate = EndFixDate.trim().substring(0, 10);
        }
    }

    public String getEndFixDate() {
        return Str.rightTrim(EndFixDate);
    }

    /**
     * @Title: setStartAddDate, 保证加长开始日期
     */
    public void setStartAddDate(String StartAddDate) {
        // Uses the same date handling. Nothing links this date to AddAssureMonth or AddTimeUnit,
        // so keeping them consistent is left to the caller.
        ChgDate chgDate = new ChgDate();
        StartAddDate = chgDate.toFormat(StartAddDate);
        if (StartAddDate == null || StartAddDate.length() == 0) {
            this.StartAddDate = "";
        } else {
            this.StartAddDate = StartAddDate.trim().substring(0, 10);
        }
    }

    public String getStartAddDate() {
        return Str.rightTrim(StartAddDate);
    }

    /**
     * @Title: setEndAddDate, 保证加长结束日期
     */
    public void setEndAddDate(String EndAddDate) {
        // Uses the same date handling as the other date setters. An empty or null formatted value
        // clears the field to "".
        ChgDate chgDate = new ChgDate();
        EndAddDate = chgDate.toFormat(EndAddDate);
        if (EndAddDate == null || EndAddDate.length() == 0) {
            this.EndAddDate = "";
        } else {
            this.EndAddDate = EndAddDate.trim().substring(0, 10);
        }
    }

    public String getEndAddDate() {
        return Str.rightTrim(EndAddDate);
    }

    /**
     * @Title: setAddAssureMonth, 保证加长月份
     */
    public void setAddAssureMonth(String AddAssureMonth) {
        this.AddAssureMonth = Str.rightTrim(AddAssureMonth);
    }

    public String getAddAssureMonth() {
        return Str.rightTrim(AddAssureMonth);
    }

    /**
     * @Title: setRemark, 备注
     */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * @Title: setFlag, 备用
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * @Title: setTestTimeUnit, 试车期限单位
     */
    public void setTestTimeUnit(String TestTimeUnit) {
        this.TestTimeUnit = Str.rightTrim(TestTimeUnit);
    }

    public String getTestTimeUnit() {
        return Str.rightTrim(TestTimeUnit);
    }

    /**
     * @Title: setAddTimeUnit, 保证加长期限单位
     */
    public void setAddTimeUnit(String AddTimeUnit) {
        this.AddTimeUnit = Str.rightTrim(AddTimeUnit);
    }

    public String getAddTimeUnit() {
        return Str.rightTrim(AddTimeUnit);
    }

    /**
     * Copies all twenty-four fields from iSchema's getters. A null argument throws
     * NullPointerException before anything is written.
     */
    public void setSchema(PrpRmainConstructSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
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
        // Date values are copied through getters, not through the date setters, so ChgDate is not
        // run again. They keep the ten-character form the source record stored, or whatever
        // setSchema gave it.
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
}
