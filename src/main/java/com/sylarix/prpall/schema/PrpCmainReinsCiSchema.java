/*
 * Holds one reinsurance record as a serializable bean in which every value, including rates,
 * amounts and dates, is a String that starts out empty rather than null. Most setters pass their
 * input through Str.rightTrim before storing it. The two original-period date setters instead run
 * it through ChgDate.toFormat and keep only its first ten characters. Getters apply Str.rightTrim
 * again on the way out. setSchema overwrites a whole record from another instance by reading each
 * of its getters, so a record can be cloned or replaced in one call.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * There is no equals or hashCode override here, so Object's identity comparison applies and two
 * instances holding the same values are still unequal.
 */
public class PrpCmainReinsCiSchema implements Serializable {
    /**
     * Every field defaults to "", so a getter on a fresh instance hands "" to Str.rightTrim rather
     * than null. Rates, amounts and fees stay text and are never parsed or range-checked here, so
     * any string is accepted.
     */
    private String PolicyNo = "";
    private String RiskCode = "";
    private String OriginalPolicyNo = "";
    private String OriStartDate = "";
    private String OriEndDate = "";
    private String BusinessNature = "";
    private String OutReinsCode = "";
    private String OutShareRate = "";
    private String OutLinkerName = "";
    private String ReinsCededType = "";
    private String OriOutReinsCode = "";
    private String OriOutReinsName = "";
    private String BrokerCode = "";
    private String BrokerName = "";
    private String CreditFlag = "";
    private String ExchangeFlag = "";
    private String EXLFlag = "";
    private String ReinsMode = "";
    private String ReinsLiabBase = "";
    private String PMLRate = "";
    private String PMLAmount = "";
    private String Currency = "";
    private String Amount = "";
    private String Discount = "";
    private String Rate = "";
    private String InAmount = "";
    private String InRate = "";
    private String InPremium = "";
    private String InDisPremium = "";
    private String DeductibleRate = "";
    private String Deductible = "";
    private String BillsFeeRate = "";
    private String BillsFee = "";
    private String DisRate = "";
    private String ReinsCiCharges = "";
    private String TaxRate = "";
    private String Tax = "";
    private String OthRate = "";
    private String OthFee = "";
    private String Remark = "";
    private String Flag = "";

    /**
     * Leaves every field at its empty-string default; records are filled afterwards through the
     * setters or setSchema.
     */
    public PrpCmainReinsCiSchema() {
    }

    /**
     * Setter and getter both apply Str.rightTrim, so a value is normalised on write and again on
     * read. The same pair pattern repeats for every field except the two original-period dates,
     * whose setters differ.
     */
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

    public void setOriginalPolicyNo(String OriginalPolicyNo) {
        this.OriginalPolicyNo = Str.rightTrim(OriginalPolicyNo);
    }

    public String getOriginalPolicyNo() {
        return Str.rightTrim(this.OriginalPolicyNo);
    }

    /**
     * Normalises the start date in three steps. ChgDate.toFormat converts the raw input. A null or
     * empty result clears the field to "". Any other result is trimmed and cut to its first ten
     * characters. A new ChgDate is built on every call, so no formatter state is kept between
     * calls.
     */
    public void setOriStartDate(String OriStartDate) {
        ChgDate chgDate = new ChgDate();
        OriStartDate = chgDate.toFormat(OriStartDate);
        // The check runs on the converted value, not the argument, so the blank branch is taken
        // whenever toFormat itself returns null or an empty string.
        if (OriStartDate != null && OriStartDate.length() != 0) {
            // substring(0, 10) needs at least ten characters after trim, otherwise it throws
            // StringIndexOutOfBoundsException. For example, a 19-character formatted value keeps
            // characters 0 to 9 and drops the remaining nine.
            this.OriStartDate = OriStartDate.trim().substring(0, 10);
        } else {
            this.OriStartDate = "";
        }
    }

    /**
     * No date handling happens here; it only applies Str.rightTrim to whatever the setter or
     * setSchema stored.
     */
    public String getOriStartDate() {
        return Str.rightTrim(this.OriStartDate);
    }

    /**
     * Uses the same conversion as setOriStartDate: toFormat, then blank on null or empty,
     * otherwise trim and keep ten characters, with the same ten-character minimum.
     */
    public void setOriEndDate(String OriEndDate) {
        ChgDate chgDate = new ChgDate();
        OriEndDate = chgDate.toFormat(OriEndDate);
        if (OriEndDate != null && OriEndDate.length() != 0) {
            this.OriEndDate = OriEndDate.trim().substring(0, 10);
        } else {
            this.OriEndDate = "";
        }
    }

    public String getOriEndDate() {
        return Str.rightTrim(this.OriEndDate);
    }

    public void setBusinessNature(String BusinessNature) {
        this.BusinessNature = Str.rightTrim(BusinessNature);
    }

    public String getBusinessNature() {
        return Str.rightTrim(this.BusinessNature);
    }

    public void setOutReinsCode(String OutReinsCode) {
        this.OutReinsCode = Str.rightTrim(OutReinsCode);
    }

    public String getOutReinsCode() {
        return Str.rightTrim(this.OutReinsCode);
    }

    public void setOutShareRate(String OutShareRate) {
        this.OutShareRate = Str.rightTrim(OutShareRate);
    }

    public String getOutShareRate() {
        return Str.rightTrim(this.OutShareRate);
    }

    public void setOutLinkerName(String OutLinkerName) {
        this.OutLinkerName = Str.rightTrim(OutLinkerName);
    }

    public String getOutLinkerName() {
        return Str.rightTrim(this.OutLinkerName);
    }

    public void setReinsCededType(String ReinsCededType) {
        this.ReinsCededType = Str.rightTrim(ReinsCededType);
    }

    public String getReinsCededType() {
        return Str.rightTrim(this.ReinsCededType);
    }

    public void setOriOutReinsCode(String OriOutReinsCode) {
        this.OriOutReinsCode = Str.rightTrim(OriOutReinsCode);
    }

    public String getOriOutReinsCode() {
        return Str.rightTrim(this.OriOutReinsCode);
    }

    public void setOriOutReinsName(String OriOutReinsName) {
        this.OriOutReinsName = Str.rightTrim(OriOutReinsName);
    }

    public String getOriOutReinsName() {
        return Str.rightTrim(this.OriOutReinsName);
    }

    public void setBrokerCode(String BrokerCode) {
        this.BrokerCode = Str.rightTrim(BrokerCode);
    }

    public String getBrokerCode() {
        return Str.rightTrim(this.BrokerCode);
    }

    public void setBrokerName(String BrokerName) {
        this.BrokerName = Str.rightTrim(BrokerName);
    }

    public String getBrokerName() {
        return Str.rightTrim(this.BrokerName);
    }

    public void setCreditFlag(String CreditFlag) {
        this.CreditFlag = Str.rightTrim(CreditFlag);
    }

    public String getCreditFlag() {
        return Str.rightTrim(this.CreditFlag);
    }

    public void setExchangeFlag(String ExchangeFlag) {
        this.ExchangeFlag = Str.rightTrim(ExchangeFlag);
    }

    public String getExchangeFlag() {
        return Str.rightTrim(this.ExchangeFlag);
    }

    public void setEXLFlag(String EXLFlag) {
        this.EXLFlag = Str.rightTrim(EXLFlag);
    }

    public String getEXLFlag() {
        return Str.rightTrim(this.EXLFlag);
    }

    public void setReinsMode(String ReinsMode) {
        this.ReinsMode = Str.rightTrim(ReinsMode);
    }

    public String getReinsMode() {
        return Str.rightTrim(this.ReinsMode);
    }

    public void setReinsLiabBase(String ReinsLiabBase) {
        this.ReinsLiabBase = Str.rightTrim(ReinsLiabBase);
    }

    public String getReinsLiabBase() {
        return Str.rightTrim(this.ReinsLiabBase);
    }

    /**
     * PMLRate and PMLAmount are stored independently as text; neither setter derives one from the
     * other, so keeping them consistent is up to the caller.
     */
    public void setPMLRate(String PMLRate) {
        this.PMLRate = Str.rightTrim(PMLRate);
    }

    public String getPMLRate() {
        return Str.rightTrim(this.PMLRate);
    }

    public void setPMLAmount(String PMLAmount) {
        this.PMLAmount = Str.rightTrim(PMLAmount);
    }

    public String getPMLAmount() {
        return Str.rightTrim(this.PMLAmount);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    public String getDiscount() {
        return Str.rightTrim(this.Discount);
    }

    public void setRate(String Rate) {
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate() {
        return Str.rightTrim(this.Rate);
    }

    public void setInAmount(String InAmount) {
        this.InAmount = Str.rightTrim(InAmount);
    }

    public String getInAmount() {
        return Str.rightTrim(this.InAmount);
    }

    public void setInRate(String InRate) {
        this.InRate = Str.rightTrim(InRate);
    }

    public String getInRate() {
        return Str.rightTrim(this.InRate);
    }

    public void setInPremium(String InPremium) {
        this.InPremium = Str.rightTrim(InPremium);
    }

    public String getInPremium() {
        return Str.rightTrim(this.InPremium);
    }

    public void setInDisPremium(String InDisPremium) {
        this.InDisPremium = Str.rightTrim(InDisPremium);
    }

    public String getInDisPremium() {
        return Str.rightTrim(this.InDisPremium);
    }

    public void setDeductibleRate(String DeductibleRate) {
        this.DeductibleRate = Str.rightTrim(DeductibleRate);
    }

    public String getDeductibleRate() {
        return Str.rightTrim(this.DeductibleRate);
    }

    public void setDeductible(String Deductible) {
        this.Deductible = Str.rightTrim(Deductible);
    }

    public String getDeductible() {
        return Str.rightTrim(this.Deductible);
    }

    public void setBillsFeeRate(String BillsFeeRate) {
        this.BillsFeeRate = Str.rightTrim(BillsFeeRate);
    }

    public String getBillsFeeRate() {
        return Str.rightTrim(this.BillsFeeRate);
    }

    public void setBillsFee(String BillsFee) {
        this.BillsFee = Str.rightTrim(BillsFee);
    }

    public String getBillsFee() {
        return Str.rightTrim(this.BillsFee);
    }

    public void setDisRate(String DisRate) {
        this.DisRate = Str.rightTrim(DisRate);
    }

    public String getDisRate() {
        return Str.rightTrim(this.DisRate);
    }

    public void setReinsCiCharges(String ReinsCiCharges) {
        this.ReinsCiCharges = Str.rightTrim(ReinsCiCharges);
    }

    public String getReinsCiCharges() {
        return Str.rightTrim(this.ReinsCiCharges);
    }

    public void setTaxRate(String TaxRate) {
        this.TaxRate = Str.rightTrim(TaxRate);
    }

    public String getTaxRate() {
        return Str.rightTrim(this.TaxRate);
    }

    public void setTax(String Tax) {
        this.Tax = Str.rightTrim(Tax);
    }

    public String getTax() {
        return Str.rightTrim(this.Tax);
    }

    public void setOthRate(String OthRate) {
        this.OthRate = Str.rightTrim(OthRate);
    }

    public String getOthRate() {
        return Str.rightTrim(this.OthRate);
    }

    public void setOthFee(String OthFee) {
        this.OthFee = Str.rightTrim(OthFee);
    }

    public String getOthFee() {
        return Str.rightTrim(this.OthFee);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    /**
     * Flag takes free text with no allowed-value check; whatever comes back from Str.rightTrim is
     * kept.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies each field of iSchema into this instance by calling the source's getters, so every
     * copied value has passed through Str.rightTrim on the way out. A null iSchema throws
     * NullPointerException at the first getter, before any field here is changed.
     */
    public void setSchema(PrpCmainReinsCiSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.OriginalPolicyNo = iSchema.getOriginalPolicyNo();
        // Dates are assigned straight from the source getters and skip this class's date setters,
        // so no ChgDate conversion or ten-character cut is applied during the copy.
        this.OriStartDate = iSchema.getOriStartDate();
        this.OriEndDate = iSchema.getOriEndDate();
        this.BusinessNature = iSchema.getBusinessNature();
        this.OutReinsCode = iSchema.getOutReinsCode();
        this.OutShareRate = iSchema.getOutShareRate();
        this.OutLinkerName = iSchema.getOutLinkerName();
        this.ReinsCededType = iSchema.getReinsCededType();
        this.OriOutReinsCode = iSchema.getOriOutReinsCode();
        this.OriOutReinsName = iSchema.getOriOutReinsName();
        this.BrokerCode = iSchema.getBrokerCode();
        this.BrokerName = iSchema.getBrokerName();
        this.CreditFlag = iSchema.getCreditFlag();
        this.ExchangeFlag = iSchema.getExchangeFlag();
        this.EXLFlag = iSchema.getEXLFlag();
        this.ReinsMode = iSchema.getReinsMode();
        this.ReinsLiabBase = iSchema.getReinsLiabBase();
        this.PMLRate = iSchema.getPMLRate();
        this.PMLAmount = iSchema.getPMLAmount();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Discount = iSchema.getDiscount();
        this.Rate = iSchema.getRate();
        this.InAmount = iSchema.getInAmount();
        this.InRate = iSchema.getInRate();
        this.InPremium = iSchema.getInPremium();
        this.InDisPremium = iSchema.getInDisPremium();
        this.DeductibleRate = iSchema.getDeductibleRate();
        this.Deductible = iSchema.getDeductible();
        this.BillsFeeRate = iSchema.getBillsFeeRate();
        this.BillsFee = iSchema.getBillsFee();
        this.DisRate = iSchema.getDisRate();
        this.ReinsCiCharges = iSchema.getReinsCiCharges();
        this.TaxRate = iSchema.getTaxRate();
        this.Tax = iSchema.getTax();
        this.OthRate = iSchema.getOthRate();
        this.OthFee = iSchema.getOthFee();
        this.Remark = iSchema.getRemark();
        // After a normal return each of the forty-one fields mirrors the source. Later setter
        // calls on either instance reassign only that instance's field, so the two records do not
        // affect each other afterwards.
        this.Flag = iSchema.getFlag();
    }
}
