/*
 * Holds one record of reinsurance-related policy data as plain string fields, each with a setter
 * and a getter, and lets one instance be filled from another through setSchema. Every plain setter
 * and getter passes its value through Str.rightTrim, so text is normalized both when it is stored
 * and when it is read back. The two date fields instead go through ChgDate.toFormat and are cut to
 * their first ten characters before being stored. setSchema copies every field from a second
 * instance by reading its getters, so the copy receives the getter-normalized values rather than
 * the raw fields. The class holds no other state and needs no particular order of calls.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpPmainReinsCiSchema </p>
 * <p>Description: PrpPmainReinsCiSchema类文件 </p>
 */
public class PrpPmainReinsCiSchema  implements Serializable {

    /**
     * Every field starts as an empty string rather than null, so a freshly constructed record
     * already has a value in each slot before any setter runs.
     */
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String OriginalPolicyNo = "";
    /**
     * Holds either an empty string or the first ten characters of the trimmed, formatted text
     * produced in setOriStartDate; the same rule applies to OriEndDate below.
     */
    private String OriStartDate = "";
    private String OriEndDate = "";
    private String BusinessNature = "";
    private String OutReinsCode = "";
    /**
     * This field and the other rate, amount, fee, tax and premium fields are plain strings.
     * Nothing in this class parses them, checks their ranges or relates one to another, so any
     * text is accepted and kept as given apart from Str.rightTrim.
     */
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
    private String PML金额 = "";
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
     * Builds an empty record; callers fill it through the setters or by passing another instance
     * to setSchema.
     */
    public PrpPmainReinsCiSchema() {
    }

    /**
     * Stores the value after Str.rightTrim; the matching getter applies Str.rightTrim again on
     * read, and every non-date field below follows this same pair of methods.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }
    /**
     * Applying Str.rightTrim on read as well covers values placed in the field without going
     * through the setter, such as those assigned directly in setSchema.
     */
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
    public void setOriginalPolicyNo(String OriginalPolicyNo) {
        this.OriginalPolicyNo = Str.rightTrim(OriginalPolicyNo);
    }
    public String getOriginalPolicyNo() {
        return Str.rightTrim(this.OriginalPolicyNo);
    }
    /**
     * Formats the incoming text with ChgDate.toFormat, then keeps only its first ten characters; a
     * null or empty formatted result clears the field to an empty string.
     */
    public void setOriStartDate(String OriStartDate) {
        // A fresh ChgDate is created on each call, so no formatter state is shared between calls
        // or between the two date setters.
        ChgDate cDate = new ChgDate();
        OriStartDate=cDate.toFormat(OriStartDate);
        // The test is made on the formatted result, not on the raw argument. For a formatted value
        // of 19 characters, trim leaves 19 and substring(0, 10) keeps characters 0 to 9. If the
        // trimmed text is shorter than 10 characters, substring throws
        // StringIndexOutOfBoundsException before the assignment, and the field keeps its previous
        // value.
        if( OriStartDate != null && OriStartDate.length() != 0 )
            this.OriStartDate = OriStartDate.trim().substring(0, 10);
        else this.OriStartDate = "";
    }
    /**
     * Returns the stored ten-character text or an empty string, passed through Str.rightTrim like
     * the other getters.
     */
    public String getOriStartDate() {
        return Str.rightTrim(this.OriStartDate);
    }
    /**
     * Applies the same formatting and ten-character cut as setOriStartDate. The two dates are set
     * independently, and nothing here compares the end date with the start date.
     */
    public void setOriEndDate(String OriEndDate) {
        ChgDate cDate = new ChgDate();
        OriEndDate=cDate.toFormat(OriEndDate);
        // As in setOriStartDate, a trimmed formatted value under 10 characters makes substring
        // throw before the field is assigned.
        if( OriEndDate != null && OriEndDate.length() != 0 )
            this.OriEndDate = OriEndDate.trim().substring(0, 10);
        else this.OriEndDate = "";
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
    public void setPMLRate(String PMLRate) {
        this.PMLRate = Str.rightTrim(PMLRate);
    }
    public String getPMLRate() {
        return Str.rightTrim(this.PMLRate);
    }
    /**
     * The accessor names carry the field name exactly, including its non-ASCII characters, so
     * callers must use the same spelling.
     */
    public void setPML金额(String PML金额) {
        this.PML金额 = Str.rightTrim(PML金额);
    }
    public String getPML金额() {
        return Str.rightTrim(this.PML金额);
    }
    /**
     * Currency is stored on its own; nothing in this class ties any amount field to it or checks
     * it against them.
     */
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
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
    /**
     * 使用另外一个 PrpPmainReinsCiSchema 对象给 Schema 赋值
     * @param aPrpPmainReinsCiSchema
     */
    public void setSchema(PrpPmainReinsCiSchema aPrpPmainReinsCiSchema) {
        // Reads each value through the source's getter and assigns the field directly.
        // Str.rightTrim therefore runs on the source's values, but this object's setters are
        // bypassed. A null argument causes a NullPointerException on this first call, before any
        // field changes.
        this.EndorseNo = aPrpPmainReinsCiSchema.getEndorseNo();
        this.PolicyNo = aPrpPmainReinsCiSchema.getPolicyNo();
        this.RiskCode = aPrpPmainReinsCiSchema.getRiskCode();
        this.OriginalPolicyNo = aPrpPmainReinsCiSchema.getOriginalPolicyNo();
        // The date fields are copied exactly as the source stores them, without calling
        // ChgDate.toFormat or truncating again, so they carry whatever the source's setters
        // produced.
        this.OriStartDate = aPrpPmainReinsCiSchema.getOriStartDate();
        this.OriEndDate = aPrpPmainReinsCiSchema.getOriEndDate();
        this.BusinessNature = aPrpPmainReinsCiSchema.getBusinessNature();
        this.OutReinsCode = aPrpPmainReinsCiSchema.getOutReinsCode();
        this.OutShareRate = aPrpPmainReinsCiSchema.getOutShareRate();
        this.OutLinkerName = aPrpPmainReinsCiSchema.getOutLinkerName();
        this.ReinsCededType = aPrpPmainReinsCiSchema.getReinsCededType();
        this.OriOutReinsCode = aPrpPmainReinsCiSchema.getOriOutReinsCode();
        this.OriOutReinsName = aPrpPmainReinsCiSchema.getOriOutReinsName();
        this.BrokerCode = aPrpPmainReinsCiSchema.getBrokerCode();
        this.BrokerName = aPrpPmainReinsCiSchema.getBrokerName();
        // CreditFlag, ExchangeFlag and EXLFlag are copied as text, with no check on which values
        // they hold.
        this.CreditFlag = aPrpPmainReinsCiSchema.getCreditFlag();
        this.ExchangeFlag = aPrpPmainReinsCiSchema.getExchangeFlag();
        this.EXLFlag = aPrpPmainReinsCiSchema.getEXLFlag();
        this.ReinsMode = aPrpPmainReinsCiSchema.getReinsMode();
        this.ReinsLiabBase = aPrpPmainReinsCiSchema.getReinsLiabBase();
        this.PMLRate = aPrpPmainReinsCiSchema.getPMLRate();
        this.PML金额 = aPrpPmainReinsCiSchema.getPML金额();
        this.Currency = aPrpPmainReinsCiSchema.getCurrency();
        this.Amount = aPrpPmainReinsCiSchema.getAmount();
        this.Discount = aPrpPmainReinsCiSchema.getDiscount();
        this.Rate = aPrpPmainReinsCiSchema.getRate();
        this.InAmount = aPrpPmainReinsCiSchema.getInAmount();
        this.InRate = aPrpPmainReinsCiSchema.getInRate();
        this.InPremium = aPrpPmainReinsCiSchema.getInPremium();
        this.InDisPremium = aPrpPmainReinsCiSchema.getInDisPremium();
        this.DeductibleRate = aPrpPmainReinsCiSchema.getDeductibleRate();
        this.Deductible = aPrpPmainReinsCiSchema.getDeductible();
        this.BillsFeeRate = aPrpPmainReinsCiSchema.getBillsFeeRate();
        this.BillsFee = aPrpPmainReinsCiSchema.getBillsFee();
        this.DisRate = aPrpPmainReinsCiSchema.getDisRate();
        this.ReinsCiCharges = aPrpPmainReinsCiSchema.getReinsCiCharges();
        this.TaxRate = aPrpPmainReinsCiSchema.getTaxRate();
        this.Tax = aPrpPmainReinsCiSchema.getTax();
        this.OthRate = aPrpPmainReinsCiSchema.getOthRate();
        this.OthFee = aPrpPmainReinsCiSchema.getOthFee();
        this.Remark = aPrpPmainReinsCiSchema.getRemark();
        // Flag is the last field copied. Any field added to the class needs its own line here, or
        // setSchema will leave it at this object's current value.
        this.Flag = aPrpPmainReinsCiSchema.getFlag();
    }

}
