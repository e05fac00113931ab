/*
 * Carries fourteen String fields for one proportional recovery entry. A base currency, amount and
 * premium are followed by two further currency slots, each with its own exchange rate, amount and
 * premium, plus a usage flag, ReNewalNo and RiskCode. No value is computed from another: the rates
 * are not applied to produce the slot amounts or premiums. Every setter stores through
 * Str.rightTrim, every getter applies it again, and setSchema copies all fields from another
 * instance via its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 比例摊回
 */
public class PrpRfeeSchema implements Serializable {
    /**
     * All fields are Strings, including rates, amounts and premiums. Nothing here parses them, so
     * numeric validity is left to whoever reads the values.
     */
    private String ReNewalNo;
    /**	险种代码 */
    private String RiskCode;
    /**	标的币别 */
    private String Currency;
    /**	金额 */
    private String Amount;
    /**	保费 */
    private String Premium;
    /**	使用标志 */
    private String Flag;
    /**	币别1 */
    private String Currency1;
    /**	币别1汇率 */
    private String ExchangeRate1;
    /**	币别1金额 */
    private String Amount1;
    /**	币别1保费 */
    private String Premium1;
    /**	币别2 */
    private String Currency2;
    /**	币别2汇率 */
    private String ExchangeRate2;
    /**	币别2金额 */
    private String Amount2;
    /**	币别2保费 */
    private String Premium2;

    /**
     * Every field is set to "" so that getters and setSchema never start from null on a fresh
     * instance.
     */
    public PrpRfeeSchema() {
        ReNewalNo = "";
        RiskCode = "";
        Currency = "";
        Amount = "";
        Premium = "";
        Flag = "";
        Currency1 = "";
        ExchangeRate1 = "";
        Amount1 = "";
        Premium1 = "";
        Currency2 = "";
        ExchangeRate2 = "";
        Amount2 = "";
        Premium2 = "";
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
     * @param	String aRiskCode.
     */
    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }
    /**
     * @return	String
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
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
     * @param	String aAmount.
     */
    public void setAmount(String aAmount) {
        // Amount and Premium are stored as given for the base Currency. They are not summed from,
        // or checked against, the values in slots 1 and 2.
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
     * @param	String aCurrency1.
     */
    public void setCurrency1(String aCurrency1) {
        Currency1 = Str.rightTrim(aCurrency1);
    }
    /**
     * @return	String
     */
    public String getCurrency1() {
        return Str.rightTrim(Currency1);
    }

    /**
     * @param	String aExchangeRate1.
     */
    public void setExchangeRate1(String aExchangeRate1) {
        // ExchangeRate1 is kept only as text. It is not applied to Amount or Premium to fill
        // Amount1 or Premium1, so all four values are set independently and any relation between
        // them must be kept by callers.
        ExchangeRate1 = Str.rightTrim(aExchangeRate1);
    }
    /**
     * @return	String
     */
    public String getExchangeRate1() {
        return Str.rightTrim(ExchangeRate1);
    }

    /**
     * @param	String aAmount1.
     */
    public void setAmount1(String aAmount1) {
        Amount1 = Str.rightTrim(aAmount1);
    }
    /**
     * @return	String
     */
    public String getAmount1() {
        return Str.rightTrim(Amount1);
    }

    /**
     * @param	String aPremium1.
     */
    public void setPremium1(String aPremium1) {
        Premium1 = Str.rightTrim(aPremium1);
    }
    /**
     * @return	String
     */
    public String getPremium1() {
        return Str.rightTrim(Premium1);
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
     * @param	String aExchangeRate2.
     */
    public void setExchangeRate2(String aExchangeRate2) {
        // Slot 2 works the same way as slot 1. ExchangeRate2, Amount2 and Premium2 are independent
        // of each other, of slot 1 and of the base fields.
        ExchangeRate2 = Str.rightTrim(aExchangeRate2);
    }
    /**
     * @return	String
     */
    public String getExchangeRate2() {
        return Str.rightTrim(ExchangeRate2);
    }

    /**
     * @param	String aAmount2.
     */
    public void setAmount2(String aAmount2) {
        Amount2 = Str.rightTrim(aAmount2);
    }
    /**
     * @return	String
     */
    public String getAmount2() {
        return Str.rightTrim(Amount2);
    }

    /**
     * @param	String aPremium2.
     */
    public void setPremium2(String aPremium2) {
        Premium2 = Str.rightTrim(aPremium2);
    }
    /**
     * @return	String
     */
    public String getPremium2() {
        return Str.rightTrim(Premium2);
    }

    /**
     *SetSchema function
     */
    public void setSchema(PrpRfeeSchema	 iSchema) {
        // Copies all fourteen fields by calling iSchema's getters, so a null argument throws
        // NullPointerException before the first assignment. Each copied value has passed through
        // Str.rightTrim on the way out of the source.
        ReNewalNo = iSchema.getReNewalNo();
        RiskCode = iSchema.getRiskCode();
        Currency = iSchema.getCurrency();
        Amount = iSchema.getAmount();
        Premium = iSchema.getPremium();
        Flag = iSchema.getFlag();
        Currency1 = iSchema.getCurrency1();
        ExchangeRate1 = iSchema.getExchangeRate1();
        Amount1 = iSchema.getAmount1();
        Premium1 = iSchema.getPremium1();
        Currency2 = iSchema.getCurrency2();
        ExchangeRate2 = iSchema.getExchangeRate2();
        Amount2 = iSchema.getAmount2();
        Premium2 = iSchema.getPremium2();
    }
}
