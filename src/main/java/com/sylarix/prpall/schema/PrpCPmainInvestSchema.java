/*
 * Holds one investment record for a policy as eleven String fields that start out empty. Amounts,
 * quantities, rates and returns are all kept as text; nothing here parses them or derives one from
 * another. Every setter and getter passes its value through Str.rightTrim, so values are
 * normalized both when stored and when read. setSchema copies all eleven fields from another
 * instance through those getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainInvestSchema extends PrpTmainInvestSchema implements Serializable {

    /** 保单号 */
    private String PolicyNo = "";
    /** 受益险种 */
    private String RiskCode = "";
    /** 每单位购买额 */
    private String UnitAmount = "";
    /** 投资单位 */
    private String Quantity = "";
    /** 币别 */
    private String Currency = "";
    /** 投资总额 */
    private String Investment = "";
    /** 投资年限 */
    private String InsuredYear = "";
    /** 投资年利率 */
    private String IncomeRate = "";
    /** 年收益 */
    private String Interest = "";
    /** 返本金额 */
    private String BackAmount = "";
    /** Flag */
    private String Flag = "";

    /**
     * Leaves all fields as empty strings; getters on a fresh instance return Str.rightTrim of an
     * empty string.
     */
    public PrpCPmainInvestSchema() {
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * @return PolicyNo
     */
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * @return RiskCode
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * This setter does not check that UnitAmount is numeric or that it agrees with Quantity and
     * Investment; the three are set independently.
     */
    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    /**
     * @return UnitAmount
     */
    public String getUnitAmount() {
        return Str.rightTrim(UnitAmount);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    /**
     * @return Quantity
     */
    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * @return Currency
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * Investment is stored as given and is never recomputed from UnitAmount and Quantity in this
     * class.
     */
    public void setInvestment(String Investment) {
        this.Investment = Str.rightTrim(Investment);
    }

    /**
     * @return Investment
     */
    public String getInvestment() {
        return Str.rightTrim(Investment);
    }

    public void setInsuredYear(String InsuredYear) {
        this.InsuredYear = Str.rightTrim(InsuredYear);
    }

    /**
     * @return InsuredYear
     */
    public String getInsuredYear() {
        return Str.rightTrim(InsuredYear);
    }

    /**
     * The rate stays text, so any arithmetic with it must parse it elsewhere.
     */
    public void setIncomeRate(String IncomeRate) {
        this.IncomeRate = Str.rightTrim(IncomeRate);
    }

    /**
     * @return IncomeRate
     */
    public String getIncomeRate() {
        return Str.rightTrim(IncomeRate);
    }

    public void setInterest(String Interest) {
        this.Interest = Str.rightTrim(Interest);
    }

    /**
     * @return Interest
     */
    public String getInterest() {
        return Str.rightTrim(Interest);
    }

    public void setBackAmount(String BackAmount) {
        this.BackAmount = Str.rightTrim(BackAmount);
    }

    /**
     * @return BackAmount
     */
    public String getBackAmount() {
        return Str.rightTrim(BackAmount);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * @return Flag
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 使用另外一个 PrpCPmainInvestSchema 对象给 Schema 赋值
     * @param iSchema PrpCPmainInvestSchema
     **/
    public void setSchema(PrpCPmainInvestSchema iSchema) {
        // Reads every value through the source's getters, so each copied field is right-trimmed; a
        // null iSchema throws NullPointerException on this first read, before any field changes.
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.UnitAmount = iSchema.getUnitAmount();
        this.Quantity = iSchema.getQuantity();
        this.Currency = iSchema.getCurrency();
        this.Investment = iSchema.getInvestment();
        this.InsuredYear = iSchema.getInsuredYear();
        this.IncomeRate = iSchema.getIncomeRate();
        this.Interest = iSchema.getInterest();
        this.BackAmount = iSchema.getBackAmount();
        // Only fields declared in this class are assigned and no superclass method is called, so
        // state held by PrpTmainInvestSchema is left as it was.
        this.Flag = iSchema.getFlag();
    }
}
