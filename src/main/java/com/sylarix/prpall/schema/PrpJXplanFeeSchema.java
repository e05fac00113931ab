/*
 * Holds one PrpJXplanFee row as text. The row holds the certificate it belongs to, policy and
 * claim numbers, the parties, several dates, the planned fee in its currency and in PlanFeeCNY,
 * accounting and voucher references, a set of per-category fee columns, and payee bank details.
 * Each column has a setter and a getter that pass the value through Str.rightTrim, and setSchema
 * copies a whole row from another instance. Nothing in the class computes, converts or
 * cross-checks columns, so totals, currency conversion and any change of PayrefState are left to
 * the code that fills or reads the row.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJXplanFee: a planned fee (应收应付) of a policy or claim. Every text setter and
 * getter right-trims.
 */
public class PrpJXplanFeeSchema implements Serializable {
    /**
     * Every column is a String that starts as an empty string rather than null, including amounts,
     * rates and dates, so the field type says nothing about the format a value must have.
     */
    private String CertiType = "";
    /**
     * CertiType and CertiNo are stored independently. Nothing here checks that a CertiNo fits its
     * CertiType or matches PolicyNo or ClaimNo.
     */
    private String CertiNo = "";
    private String CalcDate = "";
    private String PolicyNo = "";
    private String SerialNo = "";
    private String PayRefReason = "";
    /**
     * ClaimNo sits beside PolicyNo, and both may be filled on one row. The class does not require
     * either to be empty when the other is set.
     */
    private String ClaimNo = "";
    private String ClassCode = "";
    private String RiskCode = "";
    private String ContractNo = "";
    private String AppliCode = "";
    private String AppliName = "";
    private String InsuredCode = "";
    private String InsuredName = "";
    /**
     * StartDate, EndDate, ValidDate, PlanDate, UnderWriteDate and CalcDate are plain text with no
     * ordering check, so an EndDate earlier than StartDate is stored as given.
     */
    private String StartDate = "";
    private String EndDate = "";
    private String ValidDate = "";
    private String PayNo = "";
    /**
     * Currency1 is a plain column. No amount field here is converted by it or checked against it.
     */
    private String Currency1 = "";
    /**
     * PlanFee, ExchangeRate and PlanFeeCNY are filled separately. With PlanFee "100" and
     * ExchangeRate "2", this class never sets PlanFeeCNY to "200"; it keeps whatever was last
     * written.
     */
    private String PlanFee = "";
    private String PlanDate = "";
    private String ComCode = "";
    private String MakeCom = "";
    private String AgentCode = "";
    /**
     * Handler1Code and HandlerCode are two separate columns, and writing one never changes the
     * other.
     */
    private String Handler1Code = "";
    private String HandlerCode = "";
    private String UnderWriteDate = "";
    /**
     * CoinsFlag, CoinsCode, CoinsName and CoinsType are independent. A row may carry a CoinsName
     * with an empty CoinsCode, because nothing here checks them together.
     */
    private String CoinsFlag = "";
    private String CoinsCode = "";
    private String CoinsName = "";
    private String CoinsType = "";
    /**
     * CenterCode through VoucherNo are accounting references stored as given. YearMonth is text,
     * so its format is whatever the caller wrote.
     */
    private String CenterCode = "";
    private String BranchCode = "";
    private String AccBookType = "";
    private String AccBookCode = "";
    private String YearMonth = "";
    private String VoucherNo = "";
    /**
     * ExchangeRate is text, so "1.0000" and "1" are different Strings under equals even though
     * they denote the same number.
     */
    private String ExchangeRate = "";
    /**
     * WageFee through Personalfee are separate amount columns. No member adds them up or compares
     * them with PlanFee.
     */
    private String WageFee = "";
    private String MedicalPerFee = "";
    private String EndowmentperFee = "";
    private String UnemploymentperFee = "";
    private String SeriousillnessperFee = "";
    private String SocialsecuritynumperFee = "";
    private String YearawardperFee = "";
    private String UnionduesFee = "";
    private String Personalfee = "";
    private String PlanFeeCNY = "";
    /**
     * PayRefFee, RealPayRefFee and PayAmount are kept apart. RealPayRefFee is neither derived from
     * PayRefFee nor capped by it here.
     */
    private String PayRefFee = "";
    private String RealPayRefFee = "";
    /**
     * Flag and OthFlag are independent text flags, and setting one leaves the other unchanged.
     */
    private String Flag = "";
    private String BusinessNature = "";
    private String OthFlag = "";
    /**
     * CarNatureCode, UseNatureCode and CarProperty are free text. The class keeps no list of
     * allowed codes and accepts any value.
     */
    private String CarNatureCode = "";
    private String UseNatureCode = "";
    private String CarProperty = "";
    private String PayComCode = "";
    /**
     * BusinessType and BusinessType1 are distinct columns, and neither is copied into the other by
     * any member here.
     */
    private String BusinessType = "";
    private String BusinessType1 = "";
    private String RecoverySerialNo = "";
    /**
     * PayrefState changes only when setPayrefState or setSchema writes it. No other member here
     * moves it from one value to another.
     */
    private String PayrefState = "";
    /**
     * Bank, Receiverfullname, BankCity, BankProv, BankType and BankAccount are payee details kept
     * as text. BankAccount is not checked for length or digits.
     */
    private String Bank = "";
    private String Receiverfullname = "";
    private String BankCity = "";
    private String BankProv = "";
    private String PayAmount = "";
    private String BankType = "";
    private String BankAccount = "";

    /**
     * The value is trimmed here and trimmed again in the getter, so every read goes through
     * Str.rightTrim whichever path set the field.
     */
    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(this.CertiType);
    }

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(this.CertiNo);
    }

    public void setCalcDate(String CalcDate) {
        this.CalcDate = Str.rightTrim(CalcDate);
    }

    public String getCalcDate() {
        return Str.rightTrim(this.CalcDate);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setPayRefReason(String PayRefReason) {
        this.PayRefReason = Str.rightTrim(PayRefReason);
    }

    public String getPayRefReason() {
        return Str.rightTrim(this.PayRefReason);
    }

    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    public String getClaimNo() {
        return Str.rightTrim(this.ClaimNo);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = Str.rightTrim(ContractNo);
    }

    public String getContractNo() {
        return Str.rightTrim(this.ContractNo);
    }

    public void setAppliCode(String AppliCode) {
        this.AppliCode = Str.rightTrim(AppliCode);
    }

    public String getAppliCode() {
        return Str.rightTrim(this.AppliCode);
    }

    public void setAppliName(String AppliName) {
        this.AppliName = Str.rightTrim(AppliName);
    }

    public String getAppliName() {
        return Str.rightTrim(this.AppliName);
    }

    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    public String getInsuredCode() {
        return Str.rightTrim(this.InsuredCode);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(this.InsuredName);
    }

    public void setStartDate(String StartDate) {
        this.StartDate = Str.rightTrim(StartDate);
    }

    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    public void setEndDate(String EndDate) {
        this.EndDate = Str.rightTrim(EndDate);
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    public void setValidDate(String ValidDate) {
        this.ValidDate = Str.rightTrim(ValidDate);
    }

    public String getValidDate() {
        return Str.rightTrim(this.ValidDate);
    }

    public void setPayNo(String PayNo) {
        this.PayNo = Str.rightTrim(PayNo);
    }

    public String getPayNo() {
        return Str.rightTrim(this.PayNo);
    }

    public void setCurrency1(String Currency1) {
        this.Currency1 = Str.rightTrim(Currency1);
    }

    public String getCurrency1() {
        return Str.rightTrim(this.Currency1);
    }

    /**
     * Amounts arrive as text and are not parsed, so a value that is not a number is stored without
     * complaint.
     */
    public void setPlanFee(String PlanFee) {
        this.PlanFee = Str.rightTrim(PlanFee);
    }

    /**
     * Callers comparing amounts must parse this text themselves. Compared as Strings, "100" comes
     * before "99".
     */
    public String getPlanFee() {
        return Str.rightTrim(this.PlanFee);
    }

    public void setPlanDate(String PlanDate) {
        this.PlanDate = Str.rightTrim(PlanDate);
    }

    public String getPlanDate() {
        return Str.rightTrim(this.PlanDate);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(this.MakeCom);
    }

    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(this.AgentCode);
    }

    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(this.Handler1Code);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    public void setUnderWriteDate(String UnderWriteDate) {
        this.UnderWriteDate = Str.rightTrim(UnderWriteDate);
    }

    public String getUnderWriteDate() {
        return Str.rightTrim(this.UnderWriteDate);
    }

    public void setCoinsFlag(String CoinsFlag) {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }

    public String getCoinsFlag() {
        return Str.rightTrim(this.CoinsFlag);
    }

    public void setCoinsCode(String CoinsCode) {
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }

    public String getCoinsCode() {
        return Str.rightTrim(this.CoinsCode);
    }

    public void setCoinsName(String CoinsName) {
        this.CoinsName = Str.rightTrim(CoinsName);
    }

    public String getCoinsName() {
        return Str.rightTrim(this.CoinsName);
    }

    public void setCoinsType(String CoinsType) {
        this.CoinsType = Str.rightTrim(CoinsType);
    }

    public String getCoinsType() {
        return Str.rightTrim(this.CoinsType);
    }

    public void setCenterCode(String CenterCode) {
        this.CenterCode = Str.rightTrim(CenterCode);
    }

    public String getCenterCode() {
        return Str.rightTrim(this.CenterCode);
    }

    public void setBranchCode(String BranchCode) {
        this.BranchCode = Str.rightTrim(BranchCode);
    }

    public String getBranchCode() {
        return Str.rightTrim(this.BranchCode);
    }

    public void setAccBookType(String AccBookType) {
        this.AccBookType = Str.rightTrim(AccBookType);
    }

    public String getAccBookType() {
        return Str.rightTrim(this.AccBookType);
    }

    public void setAccBookCode(String AccBookCode) {
        this.AccBookCode = Str.rightTrim(AccBookCode);
    }

    public String getAccBookCode() {
        return Str.rightTrim(this.AccBookCode);
    }

    public void setYearMonth(String YearMonth) {
        this.YearMonth = Str.rightTrim(YearMonth);
    }

    public String getYearMonth() {
        return Str.rightTrim(this.YearMonth);
    }

    public void setVoucherNo(String VoucherNo) {
        this.VoucherNo = Str.rightTrim(VoucherNo);
    }

    public String getVoucherNo() {
        return Str.rightTrim(this.VoucherNo);
    }

    /**
     * Storing a rate leaves PlanFee and PlanFeeCNY untouched; no conversion runs when the rate
     * changes.
     */
    public void setExchangeRate(String ExchangeRate) {
        this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }

    public String getExchangeRate() {
        return Str.rightTrim(this.ExchangeRate);
    }

    public void setWageFee(String WageFee) {
        this.WageFee = Str.rightTrim(WageFee);
    }

    public String getWageFee() {
        return Str.rightTrim(this.WageFee);
    }

    public void setMedicalPerFee(String MedicalPerFee) {
        this.MedicalPerFee = Str.rightTrim(MedicalPerFee);
    }

    public String getMedicalPerFee() {
        return Str.rightTrim(this.MedicalPerFee);
    }

    public void setEndowmentperFee(String EndowmentperFee) {
        this.EndowmentperFee = Str.rightTrim(EndowmentperFee);
    }

    public String getEndowmentperFee() {
        return Str.rightTrim(this.EndowmentperFee);
    }

    public void setUnemploymentperFee(String UnemploymentperFee) {
        this.UnemploymentperFee = Str.rightTrim(UnemploymentperFee);
    }

    public String getUnemploymentperFee() {
        return Str.rightTrim(this.UnemploymentperFee);
    }

    public void setSeriousillnessperFee(String SeriousillnessperFee) {
        this.SeriousillnessperFee = Str.rightTrim(SeriousillnessperFee);
    }

    public String getSeriousillnessperFee() {
        return Str.rightTrim(this.SeriousillnessperFee);
    }

    public void setSocialsecuritynumperFee(String SocialsecuritynumperFee) {
        this.SocialsecuritynumperFee = Str.rightTrim(SocialsecuritynumperFee);
    }

    public String getSocialsecuritynumperFee() {
        return Str.rightTrim(this.SocialsecuritynumperFee);
    }

    public void setYearawardperFee(String YearawardperFee) {
        this.YearawardperFee = Str.rightTrim(YearawardperFee);
    }

    public String getYearawardperFee() {
        return Str.rightTrim(this.YearawardperFee);
    }

    public void setUnionduesFee(String UnionduesFee) {
        this.UnionduesFee = Str.rightTrim(UnionduesFee);
    }

    public String getUnionduesFee() {
        return Str.rightTrim(this.UnionduesFee);
    }

    public void setPersonalfee(String Personalfee) {
        this.Personalfee = Str.rightTrim(Personalfee);
    }

    public String getPersonalfee() {
        return Str.rightTrim(this.Personalfee);
    }

    /**
     * Writing PlanFeeCNY here does not touch PlanFee or ExchangeRate, and setting those does not
     * change PlanFeeCNY.
     */
    public void setPlanFeeCNY(String PlanFeeCNY) {
        this.PlanFeeCNY = Str.rightTrim(PlanFeeCNY);
    }

    public String getPlanFeeCNY() {
        return Str.rightTrim(this.PlanFeeCNY);
    }

    public void setPayRefFee(String PayRefFee) {
        this.PayRefFee = Str.rightTrim(PayRefFee);
    }

    public String getPayRefFee() {
        return Str.rightTrim(this.PayRefFee);
    }

    /**
     * RealPayRefFee may be set larger than PayRefFee, or without PayRefFee at all, since no
     * comparison takes place.
     */
    public void setRealPayRefFee(String RealPayRefFee) {
        this.RealPayRefFee = Str.rightTrim(RealPayRefFee);
    }

    public String getRealPayRefFee() {
        return Str.rightTrim(this.RealPayRefFee);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setBusinessNature(String BusinessNature) {
        this.BusinessNature = Str.rightTrim(BusinessNature);
    }

    public String getBusinessNature() {
        return Str.rightTrim(this.BusinessNature);
    }

    public void setOthFlag(String OthFlag) {
        this.OthFlag = Str.rightTrim(OthFlag);
    }

    public String getOthFlag() {
        return Str.rightTrim(this.OthFlag);
    }

    public void setCarNatureCode(String CarNatureCode) {
        this.CarNatureCode = Str.rightTrim(CarNatureCode);
    }

    public String getCarNatureCode() {
        return Str.rightTrim(this.CarNatureCode);
    }

    public void setUseNatureCode(String UseNatureCode) {
        this.UseNatureCode = Str.rightTrim(UseNatureCode);
    }

    public String getUseNatureCode() {
        return Str.rightTrim(this.UseNatureCode);
    }

    public void setCarProperty(String CarProperty) {
        this.CarProperty = Str.rightTrim(CarProperty);
    }

    public String getCarProperty() {
        return Str.rightTrim(this.CarProperty);
    }

    public void setPayComCode(String PayComCode) {
        this.PayComCode = Str.rightTrim(PayComCode);
    }

    public String getPayComCode() {
        return Str.rightTrim(this.PayComCode);
    }

    public void setBusinessType(String BusinessType) {
        this.BusinessType = Str.rightTrim(BusinessType);
    }

    public String getBusinessType() {
        return Str.rightTrim(this.BusinessType);
    }

    public void setBusinessType1(String BusinessType1) {
        this.BusinessType1 = Str.rightTrim(BusinessType1);
    }

    public String getBusinessType1() {
        return Str.rightTrim(this.BusinessType1);
    }

    public void setRecoverySerialNo(String RecoverySerialNo) {
        this.RecoverySerialNo = Str.rightTrim(RecoverySerialNo);
    }

    public String getRecoverySerialNo() {
        return Str.rightTrim(this.RecoverySerialNo);
    }

    /**
     * Any text is accepted as a state. There is no check that the new value follows the old one in
     * some sequence.
     */
    public void setPayrefState(String PayrefState) {
        this.PayrefState = Str.rightTrim(PayrefState);
    }

    public String getPayrefState() {
        return Str.rightTrim(this.PayrefState);
    }

    public void setBank(String Bank) {
        this.Bank = Str.rightTrim(Bank);
    }

    public String getBank() {
        return Str.rightTrim(this.Bank);
    }

    public void setReceiverfullname(String Receiverfullname) {
        this.Receiverfullname = Str.rightTrim(Receiverfullname);
    }

    public String getReceiverfullname() {
        return Str.rightTrim(this.Receiverfullname);
    }

    public void setBankCity(String BankCity) {
        this.BankCity = Str.rightTrim(BankCity);
    }

    public String getBankCity() {
        return Str.rightTrim(this.BankCity);
    }

    public void setBankProv(String BankProv) {
        this.BankProv = Str.rightTrim(BankProv);
    }

    public String getBankProv() {
        return Str.rightTrim(this.BankProv);
    }

    /**
     * PayAmount is independent of PlanFee and PayRefFee, so the three can disagree and the row
     * still holds all of them.
     */
    public void setPayAmount(String PayAmount) {
        this.PayAmount = Str.rightTrim(PayAmount);
    }

    public String getPayAmount() {
        return Str.rightTrim(this.PayAmount);
    }

    public void setBankType(String BankType) {
        this.BankType = Str.rightTrim(BankType);
    }

    public String getBankType() {
        return Str.rightTrim(this.BankType);
    }

    /**
     * The account number is stored as trimmed text, with no check of its length or characters.
     */
    public void setBankAccount(String BankAccount) {
        this.BankAccount = Str.rightTrim(BankAccount);
    }

    public String getBankAccount() {
        return Str.rightTrim(this.BankAccount);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpJXplanFeeSchema iSchema) {
        // Each value is read through iSchema's getters, so it has already passed Str.rightTrim. If
        // iSchema is null, the NullPointerException is thrown here, before any field of this row
        // changes.
        this.CertiType = iSchema.getCertiType();
        // Strings are immutable, so after the copy the two rows share no mutable state, and later
        // setter calls on either row leave the other unchanged.
        this.CertiNo = iSchema.getCertiNo();
        this.CalcDate = iSchema.getCalcDate();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.PayRefReason = iSchema.getPayRefReason();
        this.ClaimNo = iSchema.getClaimNo();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.ContractNo = iSchema.getContractNo();
        this.AppliCode = iSchema.getAppliCode();
        this.AppliName = iSchema.getAppliName();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.ValidDate = iSchema.getValidDate();
        this.PayNo = iSchema.getPayNo();
        this.Currency1 = iSchema.getCurrency1();
        // PlanFee and PlanFeeCNY are copied as separate values; neither is recomputed from
        // ExchangeRate during the copy.
        this.PlanFee = iSchema.getPlanFee();
        this.PlanDate = iSchema.getPlanDate();
        this.ComCode = iSchema.getComCode();
        this.MakeCom = iSchema.getMakeCom();
        this.AgentCode = iSchema.getAgentCode();
        this.Handler1Code = iSchema.getHandler1Code();
        this.HandlerCode = iSchema.getHandlerCode();
        this.UnderWriteDate = iSchema.getUnderWriteDate();
        this.CoinsFlag = iSchema.getCoinsFlag();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.CoinsType = iSchema.getCoinsType();
        this.CenterCode = iSchema.getCenterCode();
        this.BranchCode = iSchema.getBranchCode();
        this.AccBookType = iSchema.getAccBookType();
        this.AccBookCode = iSchema.getAccBookCode();
        this.YearMonth = iSchema.getYearMonth();
        this.VoucherNo = iSchema.getVoucherNo();
        this.ExchangeRate = iSchema.getExchangeRate();
        this.WageFee = iSchema.getWageFee();
        this.MedicalPerFee = iSchema.getMedicalPerFee();
        this.EndowmentperFee = iSchema.getEndowmentperFee();
        this.UnemploymentperFee = iSchema.getUnemploymentperFee();
        this.SeriousillnessperFee = iSchema.getSeriousillnessperFee();
        this.SocialsecuritynumperFee = iSchema.getSocialsecuritynumperFee();
        this.YearawardperFee = iSchema.getYearawardperFee();
        this.UnionduesFee = iSchema.getUnionduesFee();
        this.Personalfee = iSchema.getPersonalfee();
        this.PlanFeeCNY = iSchema.getPlanFeeCNY();
        this.PayRefFee = iSchema.getPayRefFee();
        this.RealPayRefFee = iSchema.getRealPayRefFee();
        this.Flag = iSchema.getFlag();
        this.BusinessNature = iSchema.getBusinessNature();
        this.OthFlag = iSchema.getOthFlag();
        this.CarNatureCode = iSchema.getCarNatureCode();
        this.UseNatureCode = iSchema.getUseNatureCode();
        this.CarProperty = iSchema.getCarProperty();
        this.PayComCode = iSchema.getPayComCode();
        this.BusinessType = iSchema.getBusinessType();
        this.BusinessType1 = iSchema.getBusinessType1();
        this.RecoverySerialNo = iSchema.getRecoverySerialNo();
        // PayrefState is copied like any other column, so the copy takes the source's state as it
        // stands.
        this.PayrefState = iSchema.getPayrefState();
        this.Bank = iSchema.getBank();
        this.Receiverfullname = iSchema.getReceiverfullname();
        this.BankCity = iSchema.getBankCity();
        this.BankProv = iSchema.getBankProv();
        this.PayAmount = iSchema.getPayAmount();
        this.BankType = iSchema.getBankType();
        // Every field is overwritten, so none of this row's earlier values survive. A column added
        // to the class needs its own line here as well; without it, the copy leaves that column
        // holding this row's earlier value.
        this.BankAccount = iSchema.getBankAccount();
    }
}
