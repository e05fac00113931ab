/*
 * Holds one row of statistical figures as thirty-five string properties, each starting as an empty
 * string. Three date-like properties (StatisticsYM, StartDate, EndDate) pass through
 * ChgDate.toFormat when set and are cut to their first ten characters. Every other setter stores
 * the value after Str.rightTrim. Each getter applies Str.rightTrim again on read, so reads see the
 * same normalisation whichever path filled a field. setSchema fills a whole row from another
 * instance through those getters, field by field.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * There is no explicit constructor, so the default one leaves every field at its empty-string
 * initialiser until a setter or setSchema runs.
 */
public class PrpQanaSchema implements Serializable {
    /**
     * Fields default to an empty string rather than null, so a getter called on a fresh instance
     * hands an empty string to Str.rightTrim.
     */
    private String StatisticsYM = "";

    private String StartDate = "";

    private String EndDate = "";

    private String RiskCode = "";

    private String KindCode = "";

    private String InsuredCode = "";

    private String InsuredName = "";

    private String MakeCom = "";

    private String ComCode = "";

    private String HandlerCode = "";

    private String Handler1Code = "";

    private String AgentCode = "";

    private String DamageCode = "";

    private String DamageTypeCode = "";

    private String DamageAreaCode = "";

    /**
     * Currency is a separate text code; nothing in this class ties the money fields below to it or
     * converts between currencies.
     */
    private String Currency = "";

    private String PolicyNo = "";

    /**
     * SumQuantity through SumPrepay are counts and money figures kept as text. Nothing here
     * parses, rounds or checks them, so a caller doing arithmetic must parse them itself and cope
     * with the empty-string default.
     */
    private String SumQuantity = "";

    private String SumAmount = "";

    private String SumPremium = "";

    private String NewQuantity = "";

    private String NewAmount = "";

    private String NewPremium = "";

    private String RecoverQuantity = "";

    private String RecoverAmount = "";

    private String RecoverPremium = "";

    private String EndorseNo = "";

    private String ChgQuantity = "";

    private String ChgAmount = "";

    private String ChgPremium = "";

    private String RealPremium = "";

    private String ClaimNo = "";

    private String SumPaid = "";

    private String SumRealPaid = "";

    private String SumPrepay = "";

    /**
     * The parameter is replaced by ChgDate.toFormat's result before any check, so the
     * null-or-empty test applies to the formatted value, not the raw input. A null or empty result
     * clears the field to an empty string. Otherwise the value is trimmed at both ends and only
     * characters 0 to 9 are kept, so a 19-character formatted value loses its last nine. A
     * non-empty result shorter than ten characters after trimming makes substring throw
     * StringIndexOutOfBoundsException and leaves the old value in place.
     */
    public void setStatisticsYM(String StatisticsYM) {
        ChgDate chgDate = new ChgDate();
        StatisticsYM = chgDate.toFormat(StatisticsYM);
        if (StatisticsYM == null || StatisticsYM.length() == 0)
            this.StatisticsYM = "";
        else
            this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
    }

    /**
     * Applies Str.rightTrim again on read. The setter already trimmed and cut the value, so this
     * mainly keeps reads uniform with the other getters.
     */
    public String getStatisticsYM() {
        return Str.rightTrim(this.StatisticsYM);
    }

    /**
     * Follows the same sequence as setStatisticsYM: format through ChgDate, store empty on a null
     * or empty result, otherwise keep the first ten trimmed characters.
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate == null || StartDate.length() == 0)
            this.StartDate = "";
        else
            this.StartDate = StartDate.trim().substring(0, 10);
    }

    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * Mirrors setStartDate for the end of the period. Nothing compares EndDate with StartDate, so
     * an end before the start is stored as given.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0)
            this.EndDate = "";
        else
            this.EndDate = EndDate.trim().substring(0, 10);
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    /**
     * From here on, setters store Str.rightTrim of the argument with no date formatting or length
     * cut, so long codes and names are kept whole.
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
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

    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(this.MakeCom);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(this.Handler1Code);
    }

    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(this.AgentCode);
    }

    public void setDamageCode(String DamageCode) {
        this.DamageCode = Str.rightTrim(DamageCode);
    }

    public String getDamageCode() {
        return Str.rightTrim(this.DamageCode);
    }

    public void setDamageTypeCode(String DamageTypeCode) {
        this.DamageTypeCode = Str.rightTrim(DamageTypeCode);
    }

    public String getDamageTypeCode() {
        return Str.rightTrim(this.DamageTypeCode);
    }

    public void setDamageAreaCode(String DamageAreaCode) {
        this.DamageAreaCode = Str.rightTrim(DamageAreaCode);
    }

    public String getDamageAreaCode() {
        return Str.rightTrim(this.DamageAreaCode);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setSumQuantity(String SumQuantity) {
        this.SumQuantity = Str.rightTrim(SumQuantity);
    }

    public String getSumQuantity() {
        return Str.rightTrim(this.SumQuantity);
    }

    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumAmount() {
        return Str.rightTrim(this.SumAmount);
    }

    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium() {
        return Str.rightTrim(this.SumPremium);
    }

    public void setNewQuantity(String NewQuantity) {
        this.NewQuantity = Str.rightTrim(NewQuantity);
    }

    public String getNewQuantity() {
        return Str.rightTrim(this.NewQuantity);
    }

    public void setNewAmount(String NewAmount) {
        this.NewAmount = Str.rightTrim(NewAmount);
    }

    public String getNewAmount() {
        return Str.rightTrim(this.NewAmount);
    }

    public void setNewPremium(String NewPremium) {
        this.NewPremium = Str.rightTrim(NewPremium);
    }

    public String getNewPremium() {
        return Str.rightTrim(this.NewPremium);
    }

    public void setRecoverQuantity(String RecoverQuantity) {
        this.RecoverQuantity = Str.rightTrim(RecoverQuantity);
    }

    public String getRecoverQuantity() {
        return Str.rightTrim(this.RecoverQuantity);
    }

    public void setRecoverAmount(String RecoverAmount) {
        this.RecoverAmount = Str.rightTrim(RecoverAmount);
    }

    public String getRecoverAmount() {
        return Str.rightTrim(this.RecoverAmount);
    }

    public void setRecoverPremium(String RecoverPremium) {
        this.RecoverPremium = Str.rightTrim(RecoverPremium);
    }

    public String getRecoverPremium() {
        return Str.rightTrim(this.RecoverPremium);
    }

    /**
     * EndorseNo and ClaimNo are held in the same row as the policy figures. Their setters apply
     * only Str.rightTrim and do not check them against PolicyNo.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setChgQuantity(String ChgQuantity) {
        this.ChgQuantity = Str.rightTrim(ChgQuantity);
    }

    public String getChgQuantity() {
        return Str.rightTrim(this.ChgQuantity);
    }

    public void setChgAmount(String ChgAmount) {
        this.ChgAmount = Str.rightTrim(ChgAmount);
    }

    public String getChgAmount() {
        return Str.rightTrim(this.ChgAmount);
    }

    public void setChgPremium(String ChgPremium) {
        this.ChgPremium = Str.rightTrim(ChgPremium);
    }

    public String getChgPremium() {
        return Str.rightTrim(this.ChgPremium);
    }

    public void setRealPremium(String RealPremium) {
        this.RealPremium = Str.rightTrim(RealPremium);
    }

    public String getRealPremium() {
        return Str.rightTrim(this.RealPremium);
    }

    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    public String getClaimNo() {
        return Str.rightTrim(this.ClaimNo);
    }

    public void setSumPaid(String SumPaid) {
        this.SumPaid = Str.rightTrim(SumPaid);
    }

    public String getSumPaid() {
        return Str.rightTrim(this.SumPaid);
    }

    public void setSumRealPaid(String SumRealPaid) {
        this.SumRealPaid = Str.rightTrim(SumRealPaid);
    }

    public String getSumRealPaid() {
        return Str.rightTrim(this.SumRealPaid);
    }

    public void setSumPrepay(String SumPrepay) {
        this.SumPrepay = Str.rightTrim(SumPrepay);
    }

    public String getSumPrepay() {
        return Str.rightTrim(this.SumPrepay);
    }

    /**
     * Overwrites all thirty-five fields with values read through iSchema's getters, so each copied
     * string passes through Str.rightTrim once more. Date fields are assigned directly, so ChgDate
     * formatting and the ten-character cut are not redone; they carry whatever the source already
     * holds. A null iSchema throws NullPointerException at the first getter call, before any field
     * of this instance changes.
     */
    public void setSchema(PrpQanaSchema iSchema) {
        this.StatisticsYM = iSchema.getStatisticsYM();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.RiskCode = iSchema.getRiskCode();
        this.KindCode = iSchema.getKindCode();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        this.MakeCom = iSchema.getMakeCom();
        this.ComCode = iSchema.getComCode();
        this.HandlerCode = iSchema.getHandlerCode();
        this.Handler1Code = iSchema.getHandler1Code();
        this.AgentCode = iSchema.getAgentCode();
        this.DamageCode = iSchema.getDamageCode();
        this.DamageTypeCode = iSchema.getDamageTypeCode();
        this.DamageAreaCode = iSchema.getDamageAreaCode();
        this.Currency = iSchema.getCurrency();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SumQuantity = iSchema.getSumQuantity();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.NewQuantity = iSchema.getNewQuantity();
        this.NewAmount = iSchema.getNewAmount();
        this.NewPremium = iSchema.getNewPremium();
        this.RecoverQuantity = iSchema.getRecoverQuantity();
        this.RecoverAmount = iSchema.getRecoverAmount();
        this.RecoverPremium = iSchema.getRecoverPremium();
        this.EndorseNo = iSchema.getEndorseNo();
        this.ChgQuantity = iSchema.getChgQuantity();
        this.ChgAmount = iSchema.getChgAmount();
        this.ChgPremium = iSchema.getChgPremium();
        this.RealPremium = iSchema.getRealPremium();
        this.ClaimNo = iSchema.getClaimNo();
        this.SumPaid = iSchema.getSumPaid();
        this.SumRealPaid = iSchema.getSumRealPaid();
        this.SumPrepay = iSchema.getSumPrepay();
    }

}
