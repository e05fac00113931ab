/*
 * Holds one property item row of a policy: six text columns that go through Str.rightTrim on both
 * set and get, and three month and week counts stored as plain ints that start at 0. setSchema
 * copies all nine fields from another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * setSchema copies only the fields declared in this class, not any state the parent
 * PrpTitemPropTgSchema may hold.
 */
public class PrpCPitemPropTgSchema extends PrpTitemPropTgSchema implements Serializable {
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ItemNo = "";
    private String RiskGrade = "";
    private String Remark = "";
    private String Flag = "";
    /**
     * The int columns default to 0 and take any int, including negatives, since their setters
     * store the argument with no range check.
     */
    private int GrossProfitMonths = 0;
    private int WageMonths = 0;
    private int WageHeadWeeks = 0;

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * Trimmed again on read, so the returned form matches even when the field was filled without
     * going through the setter.
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
    }

    public void setRiskGrade(String RiskGrade) {
        this.RiskGrade = Str.rightTrim(RiskGrade);
    }

    public String getRiskGrade() {
        return Str.rightTrim(this.RiskGrade);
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

    public void setGrossProfitMonths(int GrossProfitMonths) {
        this.GrossProfitMonths = GrossProfitMonths;
    }

    public int getGrossProfitMonths() {
        return this.GrossProfitMonths;
    }

    public void setWageMonths(int WageMonths) {
        this.WageMonths = WageMonths;
    }

    public int getWageMonths() {
        return this.WageMonths;
    }

    public void setWageHeadWeeks(int WageHeadWeeks) {
        this.WageHeadWeeks = WageHeadWeeks;
    }

    public int getWageHeadWeeks() {
        return this.WageHeadWeeks;
    }

    /**
     * Reads each value from iSchema's getters, so the text fields arrive trimmed. iSchema must be
     * non-null, or the first getter call throws NullPointerException.
     */
    public void setSchema(PrpCPitemPropTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.RiskGrade = iSchema.getRiskGrade();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.GrossProfitMonths = iSchema.getGrossProfitMonths();
        this.WageMonths = iSchema.getWageMonths();
        this.WageHeadWeeks = iSchema.getWageHeadWeeks();
    }
}
