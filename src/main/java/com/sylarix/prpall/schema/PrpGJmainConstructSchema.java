/*
 * Holds one row of construction-related columns and a premium-per-square amount for an endorsement
 * of a policy as a serializable bean of twenty-three text columns and one double. Text columns
 * pass through Str.rightTrim on the way in and on the way out. The premium has two setters, one
 * taking a number and one parsing text, so callers can fill it from either form. setSchema copies
 * a whole row field by field from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJmainConstruct: a PrpCmainConstruct row of the policy as recorded for an
 * endorsement (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJmainConstructSchema implements Serializable {
    /**
     * Every text column starts as an empty string, so a row that is never filled reads as empty
     * text rather than null.
     */
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ConstructName = "";
    private String ConstructType = "";
    private String ConstructAddress = "";
    /**
     * ConstructAge, QuakeGrade and Quantity are text as well, and no range or number format is
     * checked for them here.
     */
    private String ConstructAge = "";
    private String ConstructStruct = "";
    private String QuakeGrade = "";
    private String Purpose = "";
    private String Quantity = "";
    /**
     * The date, period and month columns from here to AddAssureMonth are stored as the text given,
     * less trailing whitespace. No date format is parsed or checked, so start and end dates are
     * never compared either.
     */
    private String TestStartDate = "";
    private String TestEndDate = "";
    private String TestPeriod = "";
    private String SetDate = "";
    private String StartFixDate = "";
    private String EndFixDate = "";
    private String StartAddDate = "";
    private String EndAddDate = "";
    private String AddAssureMonth = "";
    /**
     * Starts at 0 and is the only numeric column. Neither setter trims or rounds it, and setSchema
     * copies it as a raw double.
     */
    private double PremiumPerSquare = 0;
    private String Remark = "";
    private String RiskKind = "";
    private String Flag = "";

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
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

    public void setConstructAge(String ConstructAge) {
        this.ConstructAge = Str.rightTrim(ConstructAge);
    }

    public String getConstructAge() {
        return Str.rightTrim(this.ConstructAge);
    }

    public void setConstructStruct(String ConstructStruct) {
        this.ConstructStruct = Str.rightTrim(ConstructStruct);
    }

    public String getConstructStruct() {
        return Str.rightTrim(this.ConstructStruct);
    }

    public void setQuakeGrade(String QuakeGrade) {
        this.QuakeGrade = Str.rightTrim(QuakeGrade);
    }

    public String getQuakeGrade() {
        return Str.rightTrim(this.QuakeGrade);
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

    public void setTestStartDate(String TestStartDate) {
        this.TestStartDate = Str.rightTrim(TestStartDate);
    }

    public String getTestStartDate() {
        return Str.rightTrim(this.TestStartDate);
    }

    public void setTestEndDate(String TestEndDate) {
        this.TestEndDate = Str.rightTrim(TestEndDate);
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

    public void setSetDate(String SetDate) {
        this.SetDate = Str.rightTrim(SetDate);
    }

    public String getSetDate() {
        return Str.rightTrim(this.SetDate);
    }

    public void setStartFixDate(String StartFixDate) {
        this.StartFixDate = Str.rightTrim(StartFixDate);
    }

    public String getStartFixDate() {
        return Str.rightTrim(this.StartFixDate);
    }

    public void setEndFixDate(String EndFixDate) {
        this.EndFixDate = Str.rightTrim(EndFixDate);
    }

    public String getEndFixDate() {
        return Str.rightTrim(this.EndFixDate);
    }

    public void setStartAddDate(String StartAddDate) {
        this.StartAddDate = Str.rightTrim(StartAddDate);
    }

    public String getStartAddDate() {
        return Str.rightTrim(this.StartAddDate);
    }

    public void setEndAddDate(String EndAddDate) {
        this.EndAddDate = Str.rightTrim(EndAddDate);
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

    /**
     * Stores the number exactly as given, including a negative value, NaN or infinity, because
     * nothing here limits the range.
     */
    public void setPremiumPerSquare(double PremiumPerSquare) {
        this.PremiumPerSquare = PremiumPerSquare;
    }

    /**
     * Returns the stored amount untouched. Since empty text passed to the String setter reads back
     * as 0.0, a zero here cannot tell an unset amount from a real zero.
     */
    public double getPremiumPerSquare() {
        return this.PremiumPerSquare;
    }

    /** The policy's own row (PrpCmainConstructSchema) holds the amount as text; an empty one is 0. */
    public void setPremiumPerSquare(String PremiumPerSquare) {
        // A null or whitespace-only string gives 0; any other text is trimmed at both ends and
        // parsed, so " 12.50 " becomes 12.5. Text that is not a number, such as "12,5", makes
        // Double.parseDouble throw NumberFormatException, and the previous amount stays. A literal
        // null argument selects this overload, because a double cannot be null.
        this.PremiumPerSquare = PremiumPerSquare == null || PremiumPerSquare.trim().length() == 0 ? 0 : Double.parseDouble(PremiumPerSquare.trim());
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    public String getRiskKind() {
        return Str.rightTrim(this.RiskKind);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJmainConstructSchema iSchema) {
        // iSchema must not be null, because this first call would throw NullPointerException
        // before any field of this row has changed.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        // Text values arrive already trimmed from iSchema's getters and are assigned straight to
        // the fields, bypassing this row's setters.
        this.ConstructName = iSchema.getConstructName();
        this.ConstructType = iSchema.getConstructType();
        this.ConstructAddress = iSchema.getConstructAddress();
        this.ConstructAge = iSchema.getConstructAge();
        this.ConstructStruct = iSchema.getConstructStruct();
        this.QuakeGrade = iSchema.getQuakeGrade();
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
        // The premium is copied as the double itself rather than through text, so no parsing
        // happens and no NumberFormatException can arise here.
        this.PremiumPerSquare = iSchema.getPremiumPerSquare();
        this.Remark = iSchema.getRemark();
        this.RiskKind = iSchema.getRiskKind();
        this.Flag = iSchema.getFlag();
    }
}
