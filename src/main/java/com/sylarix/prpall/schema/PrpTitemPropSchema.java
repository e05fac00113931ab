/*
 * Holds one property insurance item as a serializable bean with six text fields and three int
 * counts of months and weeks. The text fields pass through Str.rightTrim both when set and when
 * read, while the counts are stored as plain ints. setSchema copies all nine fields from another
 * instance through its getters, so the copied text is right-trimmed once more on the way in.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTitemPropSchema implements Serializable {
    //字段定义开始
    private String ProposalNo = ""; //投保单号
    private String RiskCode = "";   //险种代码
    private String ItemNo = "";     //序号
    private String RiskGrade = "";  //危险等级
    private String Remark = "";     //备注
    private String Flag = "";       //标志
    /**
     * The three int counts default to 0, and their setters store any value, negative ones
     * included, with no range check.
     */
    private int GrossProfitMonths = 0;                     //毛利润月数
    private int WageMonths = 0;                   //工资月数
    private int WageHeadWeeks = 0;                    //工资周数
    //字段定义结束

    public PrpTitemPropSchema() {

    }


    /**
     * Stores whatever Str.rightTrim returns for the argument, and the getter applies it again, so
     * a caller always reads the trimmed form.
     */
    public void setProposalNo(String aProposalNo) {
        ProposalNo = Str.rightTrim(aProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setItemNo(String aItemNo) {
        ItemNo = Str.rightTrim(aItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    public void setRiskGrade(String aRiskGrade) {
        RiskGrade = Str.rightTrim(aRiskGrade);
    }

    public String getRiskGrade() {
        return Str.rightTrim(RiskGrade);
    }

    public void setRemark(String aRemark) {
        Remark = Str.rightTrim(aRemark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setGrossProfitMonths(int aGrossProfitMonths) {
        GrossProfitMonths = aGrossProfitMonths;
    }

    public int getGrossProfitMonths() {
        return GrossProfitMonths;
    }

    public void setWageMonths(int aWageMonths) {
        WageMonths = aWageMonths;
    }

    public int getWageMonths() {
        return WageMonths;
    }

    public void setWageHeadWeeks(int aWageHeadWeeks) {
        WageHeadWeeks = aWageHeadWeeks;
    }

    public int getWageHeadWeeks() {
        return WageHeadWeeks;
    }

    /**
     * A null argument throws NullPointerException on the first getter call; the int fields are
     * copied by value, so later changes to one object's counts leave the other unchanged.
     */
    public void setSchema(PrpTitemPropSchema aPrpTitemPropSchema) {
        this.ProposalNo = aPrpTitemPropSchema.getProposalNo();
        this.RiskCode = aPrpTitemPropSchema.getRiskCode();
        this.ItemNo = aPrpTitemPropSchema.getItemNo();
        this.RiskGrade = aPrpTitemPropSchema.getRiskGrade();
        this.Remark = aPrpTitemPropSchema.getRemark();
        this.Flag = aPrpTitemPropSchema.getFlag();
        this.GrossProfitMonths = aPrpTitemPropSchema.getGrossProfitMonths();
        this.WageMonths = aPrpTitemPropSchema.getWageMonths();
        this.WageHeadWeeks = aPrpTitemPropSchema.getWageHeadWeeks();
    }
}
