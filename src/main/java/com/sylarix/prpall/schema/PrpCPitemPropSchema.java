/*
 * Holds one row of item values: six text fields and three whole-number counts, each with a setter
 * and getter. Every text setter runs its argument through Str.rightTrim before storing it, and
 * every text getter runs the stored value through it again, so reads return the normalised form
 * whichever way the value arrived. setSchema fills this instance from another of the same type
 * through that object's getters. No call order is required, and unset fields keep their initial
 * empty or zero values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPitemPropSchema extends PrpTitemPropSchema
        implements Serializable {
    /**
     * Text fields start as empty strings rather than null, so a getter called before its setter
     * still passes a non-null value to Str.rightTrim.
     */
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ItemNo = "";
    private String RiskGrade = "";
    private String Remark = "";
    private String Flag = "";
    /**
     * The three counts start at zero and are stored exactly as given, with no range check, so
     * negative or very large values pass through unchanged.
     */
    private int GrossProfitMonths = 0;
    private int WageMonths = 0;
    private int WageHeadWeeks = 0;

    /**
     * Trimming on both write and read also covers values that reach the field through setSchema or
     * the initialiser rather than this setter.
     */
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

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    public void setRiskGrade(String RiskGrade) {
        this.RiskGrade = Str.rightTrim(RiskGrade);
    }

    public String getRiskGrade() {
        return Str.rightTrim(RiskGrade);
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

    public void setGrossProfitMonths(int GrossProfitMonths) {
        this.GrossProfitMonths = GrossProfitMonths;
    }

    public int getGrossProfitMonths() {
        return GrossProfitMonths;
    }

    public void setWageMonths(int WageMonths) {
        this.WageMonths = WageMonths;
    }

    public int getWageMonths() {
        return WageMonths;
    }

    public void setWageHeadWeeks(int WageHeadWeeks) {
        this.WageHeadWeeks = WageHeadWeeks;
    }

    public int getWageHeadWeeks() {
        return WageHeadWeeks;
    }

    /**
     * Copies only the nine fields declared in this class, in declaration order, reading each
     * through the source's getters so text arrives already trimmed. A null argument throws
     * NullPointerException at the first getter call, before any field changes, and this method
     * assigns nothing in the parent type.
     */
    public void setSchema(PrpCPitemPropSchema iSchema) {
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
