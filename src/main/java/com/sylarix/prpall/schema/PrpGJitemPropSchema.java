/*
 * Holds one property item row recorded for an endorsement: seven text fields defaulting to "" and
 * three int period counts defaulting to 0. The text passes through Str.rightTrim on both write and
 * read, while the ints are stored and returned unchanged. setSchema copies all ten fields from
 * another row.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJitemProp: a PrpCitemProp row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJitemPropSchema implements Serializable {
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ItemNo = "";
    private String RiskGrade = "";
    private String Remark = "";
    private String Flag = "";
    /**
     * The month and week counts are plain ints with no range check, so negative values are stored
     * as given. Because 0 is both the default and a legal value, an unset count cannot be told
     * apart from an explicit zero.
     */
    private int GrossProfitMonths = 0;
    private int WageMonths = 0;
    private int WageHeadWeeks = 0;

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

    /**
     * No trimming or validation applies to the ints, so setGrossProfitMonths(-3) stores -3.
     */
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
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJitemPropSchema iSchema) {
        // Text values arrive trimmed through the getters, and the three ints are copied by value.
        // Every field is overwritten, and a null iSchema throws NullPointerException before
        // anything changes.
        this.EndorseNo = iSchema.getEndorseNo();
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
