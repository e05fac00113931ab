/*
 * Carries one policy or endorsement's fee figures as a plain serializable bean: identifying codes,
 * then three parallel groups of currency, amount and premium, plus matching change values. Nothing
 * in the class computes or cross-checks these figures; every field is filled by its setter and
 * read back by its getter. String setters send their input through StringUtils.rightTrim before
 * storing it, and numeric setters store the double unchanged.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpPfeeDtoBase implements Serializable {

    /**
     * String.hashCode of the fully qualified class name is fixed for a given name, so this id
     * stays stable across builds; moving or renaming the class changes it and makes previously
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = PrpPfeeDtoBase.class.getName().hashCode();
    private String endorseNo = "";          //批单号码
    private String policyNo = "";           //商业险单号
    private String riskCode = "";           //险种代码
    /**
     * Unsuffixed group: currency, amount and premium. Until a setter runs, string fields read as
     * an empty string and doubles as 0, so getters on a fresh object never return null.
     */
    private String currency = "";           //币别
    private double amount = 0;              //保额
    private double premium = 0;             //保费
    /**
     * Groups suffixed 1 and 2 repeat the currency, amount and premium layout and add an exchange
     * rate; no field links them to the unsuffixed group.
     */
    private String currency1 = "";          //币别
    private double exchangeRate1 = 0;       //汇率
    private double amount1 = 0;             //保额
    private double premium1 = 0;            //保费
    private String currency2 = "";          //币别
    private double exchangeRate2 = 0;       //汇率
    private double amount2 = 0;             //保额
    private double premium2 = 0;            //保费
    /**
     * Change values, one amount and one premium per group with the same suffixes; they are stored
     * independently, not derived from the amount and premium fields.
     */
    private double chgAmount = 0;           //保额变动
    private double chgPremium = 0;          //保费变动
    private double chgAmount1 = 0;          //保额变动
    private double chgPremium1 = 0;         //保费变动
    private double chgAmount2 = 0;          //保额变动
    private double chgPremium2 = 0;         //保费变动
    private String flag = "";               //用于共享数据包需要标识的情

    public void setEndorseNo(String endorseNo) {
      this.endorseNo = StringUtils.rightTrim(endorseNo);
    }

    public String getEndorseNo() {
        return endorseNo;
    }

    public void setPolicyNo(String policyNo) {
      this.policyNo = StringUtils.rightTrim(policyNo);
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setRiskCode(String riskCode) {
      this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return riskCode;
    }

    /**
     * Like every String setter here, the argument passes through StringUtils.rightTrim before it
     * is kept, so the getter returns that processed value rather than the raw argument.
     */
    public void setCurrency(String currency) {
      this.currency = StringUtils.rightTrim(currency);
    }

    public String getCurrency() {
        return currency;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public void setPremium(double premium) {
        this.premium = premium;
    }

    public double getPremium() {
        return premium;
    }

    public void setCurrency1(String currency1) {
      this.currency1 = StringUtils.rightTrim(currency1);
    }

    public String getCurrency1() {
        return currency1;
    }

    /**
     * Stored as given; this class never converts amount1 or premium1 to or from the unsuffixed
     * values, so any conversion using this rate is left to the caller.
     */
    public void setExchangeRate1(double exchangeRate1) {
        this.exchangeRate1 = exchangeRate1;
    }

    public double getExchangeRate1() {
        return exchangeRate1;
    }

    public void setAmount1(double amount1) {
        this.amount1 = amount1;
    }

    public double getAmount1() {
        return amount1;
    }

    public void setPremium1(double premium1) {
        this.premium1 = premium1;
    }

    public double getPremium1() {
        return premium1;
    }

    public void setCurrency2(String currency2) {
      this.currency2 = StringUtils.rightTrim(currency2);
    }

    public String getCurrency2() {
        return currency2;
    }

    public void setExchangeRate2(double exchangeRate2) {
        this.exchangeRate2 = exchangeRate2;
    }

    public double getExchangeRate2() {
        return exchangeRate2;
    }

    public void setAmount2(double amount2) {
        this.amount2 = amount2;
    }

    public double getAmount2() {
        return amount2;
    }

    public void setPremium2(double premium2) {
        this.premium2 = premium2;
    }

    public double getPremium2() {
        return premium2;
    }

    public void setChgAmount(double chgAmount) {
        this.chgAmount = chgAmount;
    }

    public double getChgAmount() {
        return chgAmount;
    }

    public void setChgPremium(double chgPremium) {
        this.chgPremium = chgPremium;
    }

    public double getChgPremium() {
        return chgPremium;
    }

    public void setChgAmount1(double chgAmount1) {
        this.chgAmount1 = chgAmount1;
    }

    public double getChgAmount1() {
        return chgAmount1;
    }

    public void setChgPremium1(double chgPremium1) {
        this.chgPremium1 = chgPremium1;
    }

    public double getChgPremium1() {
        return chgPremium1;
    }

    public void setChgAmount2(double chgAmount2) {
        this.chgAmount2 = chgAmount2;
    }

    public double getChgAmount2() {
        return chgAmount2;
    }

    public void setChgPremium2(double chgPremium2) {
        this.chgPremium2 = chgPremium2;
    }

    public double getChgPremium2() {
        return chgPremium2;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return flag;
    }
}
