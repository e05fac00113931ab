/*
 * Carries seven String fields for one currency entry: a subject currency, a settlement currency,
 * the exchange rate, a usage flag, and a settlement amount and premium. No conversion is computed,
 * so the rate, amount and premium are kept as text. Every setter and getter passes values through
 * Str.rightTrim, and setSchema copies all seven fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 币别
 */
public class PrpRexchangeSchema implements Serializable {
    /**
     * All fields start as "" from the constructor. Numeric-looking fields such as ExchangeRate,
     * Amount and Premium are never parsed, so any text is accepted.
     */
    private String ReNewalNo;
    /**	标的币别 */
    private String Currency;
    /**	结算币别 */
    private String Currency2;
    /**	汇率 */
    private String ExchangeRate;
    /**	使用标志 */
    private String Flag;
    /**	结算金额 */
    private String Amount;
    /**	结算保费 */
    private String Premium;

    /**
     * Giving every field a non-null starting value lets getters and setSchema work on an instance
     * that has not been filled in.
     */
    public PrpRexchangeSchema() {
        ReNewalNo = "";
        Currency = "";
        Currency2 = "";
        ExchangeRate = "";
        Flag = "";
        Amount = "";
        Premium = "";
    }

    /**
     * @param	String aReNewalNo.
     */
    public void setReNewalNo(String aReNewalNo) {
        ReNewalNo = Str.rightTrim(aReNewalNo);
    }
    /**
     * @return	String
     */
    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    /**
     * @param	String aCurrency.
     */
    public void setCurrency(String aCurrency) {
        Currency = Str.rightTrim(aCurrency);
    }
    /**
     * @return	String
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * @param	String aCurrency2.
     */
    public void setCurrency2(String aCurrency2) {
        Currency2 = Str.rightTrim(aCurrency2);
    }
    /**
     * @return	String
     */
    public String getCurrency2() {
        return Str.rightTrim(Currency2);
    }

    /**
     * @param	String aExchangeRate.
     */
    public void setExchangeRate(String aExchangeRate) {
        // The rate is stored on its own. It is not checked against Currency or Currency2, and it
        // is not used to derive Amount or Premium, so callers that need converted figures must
        // compute them.
        ExchangeRate = Str.rightTrim(aExchangeRate);
    }
    /**
     * @return	String
     */
    public String getExchangeRate() {
        return Str.rightTrim(ExchangeRate);
    }

    /**
     * @param	String aFlag.
     */
    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }
    /**
     * @return	String
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * @param	String aAmount.
     */
    public void setAmount(String aAmount) {
        Amount = Str.rightTrim(aAmount);
    }
    /**
     * @return	String
     */
    public String getAmount() {
        return Str.rightTrim(Amount);
    }

    /**
     * @param	String aPremium.
     */
    public void setPremium(String aPremium) {
        Premium = Str.rightTrim(aPremium);
    }
    /**
     * @return	String
     */
    public String getPremium() {
        return Str.rightTrim(Premium);
    }

    /**
     *SetSchema function
     */
    public void setSchema(PrpRexchangeSchema	 iSchema) {
        // Copies through iSchema's getters, so each value has passed through Str.rightTrim. A null
        // argument throws NullPointerException before any field changes.
        ReNewalNo = iSchema.getReNewalNo();
        Currency = iSchema.getCurrency();
        Currency2 = iSchema.getCurrency2();
        ExchangeRate = iSchema.getExchangeRate();
        Flag = iSchema.getFlag();
        Amount = iSchema.getAmount();
        Premium = iSchema.getPremium();
    }
}
