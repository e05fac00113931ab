/*
 * Holds the fields of one payment-plan entry as strings and extends PrpTplanTgSchema. The class
 * mirrors the co-insurance variant without CoinsCode. The constructor sets every field to the
 * empty string. Most accessors pass values through Str.rightTrim, and the two date setters
 * reformat with ChgDate before keeping ten characters. setSchema copies another instance through
 * its getters, so trimmed getters hand over trimmed values, while noTaxPremium and taxFee pass
 * through unchanged.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCplanTgSchema extends PrpTplanTgSchema implements Serializable {
    // @Field
    /** 保单号码: SchemaTGCheck[7][8] */
    private String PolicyNo;
    /** 批次号码: SchemaTGCheck[7][8] */
    private String EndorseNo;

    /** 序号: SchemaTGCheck[7][8] */
    private String SerialNo;
    /** 收付编号: check_value=[F]:应收,[S]:应付 */
    private String PayNo;
    /** 收付原因: check_value=["N"]:第一期收付,["L"]:逾期利息,["R"]:应追加保费,["P"]: 非第一期保费 */
    private String PayReason;
    /** 缴费日期: check_value=[;] */
    private String PlanDate;
    /** 币别 */
    private String Currency;
    /** 应付金额: SchemaTGCheck[9][41.2] Fixed */
    private String PlanFee;
    /** 违约利息: SchemaTGCheck[9][41.2] Fixed */
    private String DelinquentFee;
    /** 险种标志: */
    private String Flag;
    /** 缴费开始日期: check_value=[;] */
    private String PlanStartDate;

    private String PlanRate;//收付比例=收付金额／签单份额
    /**
     * These two fields, unlike the rest of the class, are stored and returned exactly as given,
     * with no Str.rightTrim on either side.
     */
    private String noTaxPremium;
    private String taxFee;

    public String getNoTaxPremium() {
        return noTaxPremium;
    }

    public void setNoTaxPremium(String noTaxPremium) {
        this.noTaxPremium = noTaxPremium;
    }

    public String getTaxFee() {
        return taxFee;
    }

    public void setTaxFee(String taxFee) {
        this.taxFee = taxFee;
    }

    public PrpCplanTgSchema() {
        // Every field starts as "", so none is null on a fresh instance until a setter stores a
        // value.
        PolicyNo = "";
        EndorseNo = "";

        SerialNo = "";
        PayNo = "";
        PayReason = "";
        PlanDate = "";
        Currency = "";
        PlanFee = "";
        DelinquentFee = "";
        Flag = "";
        PlanStartDate = "";
        PlanRate = "";
        noTaxPremium = "";
        taxFee = "";
    }

    /**
     * 保单号码: SchemaTGCheck[7][8]
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 保单号码: SchemaTGCheck[7][8]
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * 批次号码: SchemaTGCheck[7][8]
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * 批次号码: SchemaTGCheck[7][8]
     */
    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }


    /**
     * 序号: SchemaTGCheck[7][8]
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * 序号: SchemaTGCheck[7][8]
     */
    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    /**
     * 收付编号:  check_value=[F]:应收,[S]:应付
     */
    public void setPayNo(String PayNo) {
        this.PayNo = Str.rightTrim(PayNo);
    }

    /**
     * 收付编号:  check_value=[F]:应收,[S]:应付
     */
    public String getPayNo() {
        return Str.rightTrim(this.PayNo);
    }

    /**
     * 收付原因:  check_value=["N"]:第一期收付,["L"]:逾期利息,["R"]:应追加保费,["P"]: 非第一期保费
     */
    public void setPayReason(String PayReason) {
        this.PayReason = Str.rightTrim(PayReason);
    }

    /**
     * 收付原因:  check_value=["N"]:第一期收付,["L"]:逾期利息,["R"]:应追加保费,["P"]: 非第一期保费
     */
    public String getPayReason() {
        return Str.rightTrim(this.PayReason);
    }

    /**
     * 缴费日期: check_value=[;]
     */
    public void setPlanDate(String PlanDate) {
        // The argument is reformatted through ChgDate, and that formatted result is what gets
        // checked and stored below.
        ChgDate valChgDate = new ChgDate();
        // Date类型进行转换
        PlanDate = valChgDate.toFormat(PlanDate);
        // A null or empty formatted value is stored as "" rather than null.
        if (PlanDate == null || PlanDate.length() == 0) {
            this.PlanDate = "";
        } else {
            // Only the first ten characters of the trimmed, formatted text are kept, so a
            // 19-character value keeps its characters 0 to 9. Text under ten characters after trim
            // makes substring throw StringIndexOutOfBoundsException.
            this.PlanDate = PlanDate.trim().substring(0, 10);
        }
    }

    /**
     * 缴费日期: check_value=[;]
     */
    public String getPlanDate() {
        return Str.rightTrim(this.PlanDate);
    }

    /**
     * 币别
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 币别
     */
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * 应付金额: SchemaTGCheck[9][41.2] Fixed
     */
    public void setPlanFee(String PlanFee) {
        this.PlanFee = Str.rightTrim(PlanFee);
    }

    /**
     * 应付金额: SchemaTGCheck[9][41.2] Fixed
     */
    public String getPlanFee() {
        return Str.rightTrim(this.PlanFee);
    }

    /**
     * 违约利息: SchemaTGCheck[9][41.2] Fixed
     */
    public void setDelinquentFee(String DelinquentFee) {
        this.DelinquentFee = Str.rightTrim(DelinquentFee);
    }

    /**
     * 违约利息: SchemaTGCheck[9][41.2] Fixed
     */
    public String getDelinquentFee() {
        return Str.rightTrim(this.DelinquentFee);
    }

    /**
     * 险种标志:
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 险种标志:
     */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 缴费开始日期: check_value=[;]
     */
    public void setPlanStartDate(String PlanStartDate) {
        // This does the same conversion as setPlanDate: reformat with ChgDate, store "" for a null
        // or empty result, and otherwise keep the first ten trimmed characters.
        ChgDate valChgDate = new ChgDate();
        PlanStartDate = valChgDate.toFormat(PlanStartDate);
        if (PlanStartDate == null || PlanStartDate.length() == 0) {
            this.PlanStartDate = "";
        } else {
            this.PlanStartDate = PlanStartDate.trim().substring(0, 10);
        }
    }

    /**
     * 缴费开始日期: check_value=[;]
     */
    public String getPlanStartDate() {
        return Str.rightTrim(this.PlanStartDate);
    }

    /**
     * 更新属性
     */
    public void setSchema(PrpCplanTgSchema iSchema) {
        // Values are read through the source's getters, so most arrive already trimmed. Only
        // fields declared in this class are assigned, and the superclass is not called.
        this.PolicyNo = iSchema.getPolicyNo();
        this.EndorseNo = iSchema.getEndorseNo();
        this.SerialNo = iSchema.getSerialNo();
        this.PayNo = iSchema.getPayNo();
        this.PayReason = iSchema.getPayReason();
        this.PlanDate = iSchema.getPlanDate();
        this.PlanRate = iSchema.getPlanRate();
        this.Currency = iSchema.getCurrency();
        this.PlanFee = iSchema.getPlanFee();
        this.DelinquentFee = iSchema.getDelinquentFee();
        this.Flag = iSchema.getFlag();
        this.PlanStartDate = iSchema.getPlanStartDate();
        // These two are copied as stored, since their getters do not trim.
        this.noTaxPremium = iSchema.getNoTaxPremium();
        this.taxFee = iSchema.getTaxFee();
    }

    public String getPlanRate() {
        return Str.rightTrim(this.PlanRate);
    }

    public void setPlanRate(String planRate) {
        this.PlanRate = Str.rightTrim(planRate);
    }
}
