/*
 * Holds one row of a herd policy list in 38 String fields that start empty. It has the same fields
 * and behaviour as HerdGJBHPolicyListSchema, but it is a separate, unrelated type. Each setter
 * stores its argument through Str.rightTrim, and each getter passes the stored value through
 * Str.rightTrim again. setStartDate and setEndDate instead format the input with ChgDate.toFormat
 * and keep either an empty string or the first ten characters of the trimmed result. setSchema
 * copies a full row from another HerdGJPolicyListSchema through its getters. Numbers and amounts
 * stay as unparsed text.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable value holder with no rules linking its fields, so setters may be called in any
 * order. The Chinese comments above the fields give the meaning of each column.
 */
public class HerdGJPolicyListSchema implements Serializable {

    /*投保单号*/
    private String InusreListCode = "";

    /*耳标号*/
    private String EarLabel = "";

    /*异动次数*/
    private String EndorseNo = "";

    /*畜种*/
    private String KindCode = "";

    /*品种*/
    private String IndexCode = "";

    /*饲养人代码*/
    private String FCode = "";

    /*饲养人名称*/
    private String FName = "";

    /*投保人证件号码*/
    private String FIdCard = "";

    /*饲养地点（村代码）*/
    private String BreedingAreaCode = "";

    /*物种*/
    private String Species = "";

    /*繁育方式*/
    private String BreedingKind = "";

    /*开户银行*/
    private String Bank = "";

    /*银行账号*/
    private String BankCard = "";

    /*投保数量/份*/
    private String InsureNumber = "";

    /*基本保额（限额）/元*/
    private String Amount = "";

    /*费率（%）*/
    private String Rate = "";

    /*短期费率标识（1：短期费率。2：月费率）*/
    private String ShortRateFlag = "";

    /*短期费率（%）*/
    private String ShortRate = "";

    /*总保额/元*/
    private String SumAmount = "";

    /*总保费/元*/
    private String SumPremium = "";

    /*保险责任起期*/
    private String StartDate = "";

    /*保险责任止期*/
    private String EndDate = "";

    /*计息方式*/
    private String CalculateFlag = "";

    /*操作员*/
    private String OpCode = "";

    /*操作时间*/
    private String OpTime = "";

    /*状态*/
    private String Validity = "";

    /*备注*/
    private String Remark = "";

    /*养殖证号*/
    private String BreedingNumber = "";

    /*养殖场名称*/
    private String BreedingAreaName = "";

    /*起保时间*/
    private String StartTime = "";

    /*投保时终保时间*/
    private String EndTime = "";

    /*联系方式*/
    private String Phone = "";

    /*理赔次数*/
    private String SettleNumber = "";

    /*保险金额*/
    private String InsurePremium = "";

    /*勾选标记*/
    private String Flag = "";

    /*整单退保份数*/
    private String ChgInsureNumber = "";

    /*整单退总保额*/
    private String ChgSumAmount = "";

    /*整单退总保费*/
    private String ChgSumPremium = "";

    /**
     * All fields keep their initial empty strings until the setters or setSchema fill them.
     */
    public HerdGJPolicyListSchema() {
    }

    /**
     * Pattern shared by every plain setter: the argument goes through Str.rightTrim before it is
     * stored, and nothing else is checked.
     */
    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    /**
     * Pattern shared by every getter: the field is passed through Str.rightTrim again on the way
     * out. This also covers values written by setSchema.
     */
    public String getInusreListCode() {
        return Str.rightTrim(this.InusreListCode);
    }

    public void setEarLabel(String EarLabel) {
        this.EarLabel = Str.rightTrim(EarLabel);
    }

    public String getEarLabel() {
        return Str.rightTrim(this.EarLabel);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setIndexCode(String IndexCode) {
        this.IndexCode = Str.rightTrim(IndexCode);
    }

    public String getIndexCode() {
        return Str.rightTrim(this.IndexCode);
    }

    public void setFCode(String FCode) {
        this.FCode = Str.rightTrim(FCode);
    }

    public String getFCode() {
        return Str.rightTrim(this.FCode);
    }

    public void setFName(String FName) {
        this.FName = Str.rightTrim(FName);
    }

    public String getFName() {
        return Str.rightTrim(this.FName);
    }

    public void setFIdCard(String FIdCard) {
        this.FIdCard = Str.rightTrim(FIdCard);
    }

    public String getFIdCard() {
        return Str.rightTrim(this.FIdCard);
    }

    public void setBreedingAreaCode(String BreedingAreaCode) {
        this.BreedingAreaCode = Str.rightTrim(BreedingAreaCode);
    }

    public String getBreedingAreaCode() {
        return Str.rightTrim(this.BreedingAreaCode);
    }

    public void setSpecies(String Species) {
        this.Species = Str.rightTrim(Species);
    }

    public String getSpecies() {
        return Str.rightTrim(this.Species);
    }

    /**
     * Spelled setBreedingkind with a lower-case k, while the getter is getBreedingKind. Because
     * Java names are case-sensitive, callers must match this spelling exactly.
     */
    public void setBreedingkind(String BreedingKind) {
        this.BreedingKind = Str.rightTrim(BreedingKind);
    }

    public String getBreedingKind() {
        return Str.rightTrim(this.BreedingKind);
    }

    public void setBank(String Bank) {
        this.Bank = Str.rightTrim(Bank);
    }

    public String getBank() {
        return Str.rightTrim(this.Bank);
    }

    public void setBankCard(String BankCard) {
        this.BankCard = Str.rightTrim(BankCard);
    }

    public String getBankCard() {
        return Str.rightTrim(this.BankCard);
    }

    /**
     * The quantity, amount, rate and total fields are kept as text. This class does not multiply
     * or add them, so the totals are whatever the caller sets.
     */
    public void setInsureNumber(String InsureNumber) {
        this.InsureNumber = Str.rightTrim(InsureNumber);
    }

    public String getInsureNumber() {
        return Str.rightTrim(this.InsureNumber);
    }

    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    public void setRate(String Rate) {
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate() {
        return Str.rightTrim(this.Rate);
    }

    /**
     * The field comment lists the allowed values, but the setter stores any text it receives.
     */
    public void setShortRateFlag(String ShortRateFlag) {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public String getShortRateFlag() {
        return Str.rightTrim(this.ShortRateFlag);
    }

    public void setShortRate(String ShortRate) {
        this.ShortRate = Str.rightTrim(ShortRate);
    }

    public String getShortRate() {
        return Str.rightTrim(this.ShortRate);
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

    /**
     * Runs in order: ChgDate.toFormat converts the input; a null or empty result is stored as an
     * empty string; otherwise the result is trimmed at both ends and cut to ten characters. For
     * example, a formatted value of length 19 keeps characters 0 to 9 and loses the remaining
     * nine.
     */
    public void setStartDate(String StartDate) {
        // A fresh ChgDate is created per call, so nothing is shared between calls.
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        // The null and empty test applies to the formatted value. Any non-empty value shorter than
        // ten characters after trim() makes substring(0, 10) throw
        // StringIndexOutOfBoundsException, and in that case the old field value stays.
        if (StartDate == null || StartDate.length() == 0)
            this.StartDate = "";
        else
            this.StartDate = StartDate.trim().substring(0, 10);
    }

    /**
     * Returns the stored date through Str.rightTrim. Values written by setStartDate are already
     * trimmed, so this only matters for values copied in by setSchema.
     */
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * Same three steps as setStartDate: format, map a null or empty result to an empty string,
     * otherwise keep the first ten characters after trimming. The same length rule applies.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0)
            this.EndDate = "";
        else
            this.EndDate = EndDate.trim().substring(0, 10);
    }

    /**
     * Reads the date the same way as getStartDate. The value is cut to ten characters only if it
     * arrived through setEndDate.
     */
    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(this.CalculateFlag);
    }

    public void setOpCode(String OpCode) {
        this.OpCode = Str.rightTrim(OpCode);
    }

    public String getOpCode() {
        return Str.rightTrim(this.OpCode);
    }

    public void setOpTime(String OpTime) {
        this.OpTime = Str.rightTrim(OpTime);
    }

    public String getOpTime() {
        return Str.rightTrim(this.OpTime);
    }

    public void setValidity(String Validity) {
        this.Validity = Str.rightTrim(Validity);
    }

    public String getValidity() {
        return Str.rightTrim(this.Validity);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setBreedingNumber(String BreedingNumber) {
        this.BreedingNumber = Str.rightTrim(BreedingNumber);
    }

    public String getBreedingNumber() {
        return Str.rightTrim(this.BreedingNumber);
    }

    public void setBreedingAreaName(String BreedingAreaName) {
        this.BreedingAreaName = Str.rightTrim(BreedingAreaName);
    }

    public String getBreedingAreaName() {
        return Str.rightTrim(this.BreedingAreaName);
    }

    public void setStartTime(String StartTime) {
        this.StartTime = Str.rightTrim(StartTime);
    }

    public String getStartTime() {
        return Str.rightTrim(this.StartTime);
    }

    public void setEndTime(String EndTime) {
        this.EndTime = Str.rightTrim(EndTime);
    }

    public String getEndTime() {
        return Str.rightTrim(this.EndTime);
    }

    public void setPhone(String Phone) {
        this.Phone = Str.rightTrim(Phone);
    }

    public String getPhone() {
        return Str.rightTrim(this.Phone);
    }

    public void setSettleNumber(String SettleNumber) {
        this.SettleNumber = Str.rightTrim(SettleNumber);
    }

    public String getSettleNumber() {
        return Str.rightTrim(this.SettleNumber);
    }

    public void setInsurePremium(String InsurePremium) {
        this.InsurePremium = Str.rightTrim(InsurePremium);
    }

    public String getInsurePremium() {
        return Str.rightTrim(this.InsurePremium);
    }

    /**
     * Kept as text and never read by this class.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * The whole-policy change fields are set independently. They are not computed from the
     * matching insured number, amount or premium fields here.
     */
    public void setChgInsureNumber(String ChgInsureNumber) {
        this.ChgInsureNumber = Str.rightTrim(ChgInsureNumber);
    }

    public String getChgInsureNumber() {
        return Str.rightTrim(this.ChgInsureNumber);
    }

    public void setChgSumAmount(String ChgSumAmount) {
        this.ChgSumAmount = Str.rightTrim(ChgSumAmount);
    }

    public String getChgSumAmount() {
        return Str.rightTrim(this.ChgSumAmount);
    }

    public void setChgSumPremium(String ChgSumPremium) {
        this.ChgSumPremium = Str.rightTrim(ChgSumPremium);
    }

    public String getChgSumPremium() {
        return Str.rightTrim(this.ChgSumPremium);
    }

    /**
     * Copies all 38 fields from iSchema by calling its getters, so each copied value goes through
     * Str.rightTrim once more. A null iSchema throws NullPointerException on the first getter,
     * before anything is assigned. Only a HerdGJPolicyListSchema is accepted, so a
     * HerdGJBHPolicyListSchema row cannot be copied in directly.
     */
    public void setSchema(HerdGJPolicyListSchema iSchema) {
         // Assigns fields directly rather than through the setters, which skips any extra
         // formatting during the copy.
         this.InusreListCode = iSchema.getInusreListCode();
         this.EarLabel = iSchema.getEarLabel();
         this.EndorseNo = iSchema.getEndorseNo();
         this.KindCode = iSchema.getKindCode();
         this.IndexCode = iSchema.getIndexCode();
         this.FCode = iSchema.getFCode();
         this.FName = iSchema.getFName();
         this.FIdCard = iSchema.getFIdCard();
         this.BreedingAreaCode = iSchema.getBreedingAreaCode();
         this.Species = iSchema.getSpecies();
         this.BreedingKind = iSchema.getBreedingKind();
         this.Bank = iSchema.getBank();
         this.BankCard = iSchema.getBankCard();
         this.InsureNumber = iSchema.getInsureNumber();
         this.Amount = iSchema.getAmount();
         this.Rate = iSchema.getRate();
         this.ShortRateFlag = iSchema.getShortRateFlag();
         this.ShortRate = iSchema.getShortRate();
         this.SumAmount = iSchema.getSumAmount();
         this.SumPremium = iSchema.getSumPremium();
         // Both dates are copied as the source's getters return them, without ChgDate.toFormat or
         // the ten-character cut.
         this.StartDate = iSchema.getStartDate();
         this.EndDate = iSchema.getEndDate();
         this.CalculateFlag = iSchema.getCalculateFlag();
         this.OpCode = iSchema.getOpCode();
         this.OpTime = iSchema.getOpTime();
         this.Validity = iSchema.getValidity();
         this.Remark = iSchema.getRemark();
         this.BreedingNumber = iSchema.getBreedingNumber();
         this.BreedingAreaName = iSchema.getBreedingAreaName();
         this.StartTime = iSchema.getStartTime();
         this.EndTime = iSchema.getEndTime();
         this.Phone = iSchema.getPhone();
         this.SettleNumber = iSchema.getSettleNumber();
         this.InsurePremium = iSchema.getInsurePremium();
         this.Flag = iSchema.getFlag();
         this.ChgInsureNumber = iSchema.getChgInsureNumber();
         this.ChgSumAmount = iSchema.getChgSumAmount();
         this.ChgSumPremium = iSchema.getChgSumPremium();
    }

}
