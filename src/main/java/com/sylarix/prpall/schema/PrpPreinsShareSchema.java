/*
 * Holds one reinsurance share record for a policy or endorsement as 30 text fields, with no
 * behaviour beyond storing and copying them. Every value, numeric ones included, is kept as a
 * String and passes through Str.rightTrim both when it is set and when it is read, so callers
 * always see the normalized form. A record is filled either field by field through the setters or
 * all at once with setSchema, which copies another instance through its getters. Nothing here
 * parses, validates or derives one field from another; that is left to the calling code.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, so the whole record can go through
 * standard Java serialization as it is.
 */
public class PrpPreinsShareSchema implements Serializable {
    /**
     * Every field starts as the empty string rather than null, so a record that was never filled
     * still holds a String in each field.
     */
    private String EndorseNo = ""; // 批单号码
    private String PolicyNo = ""; // 保单号码
    private String DangerNo = ""; // 标志险别种类或保险金额编号
    private String SerialNo = ""; // 序号
    private String ReinsMode = ""; // 再保方式
    private String TreatyNo = ""; // 合同代码
    private String RefNo = ""; // 存单号码
    private String SectionNo = ""; // 再保层次
    private String ReinsType = ""; // 再保类型
    private String ReinsNo = ""; // 再保号码
    private String ReinsCode = ""; // 再保公司
    private String ReinsName = ""; // 再保公司
    private String FReinsName = ""; // 临分方法
    private String FReinsCode = ""; // 临分方法
    private String PayCode = ""; // 交款机构
    private String PayName = ""; // 交款机构
    /**
     * Rates and money amounts such as ShareRate, Amount and Premium are plain text, with no
     * numeric check or range limit; a value like "abc" is stored as given, and callers must parse
     * it themselves.
     */
    private String ShareRate = ""; // 比例（临分单账务分出比例）
    private String Currency = ""; // 币别
    private String Amount = ""; // 保额/限额
    private String Premium = ""; // 保费/净保费
    private String CommRate = ""; // 佣金率
    private String Commission = ""; // 佣金
    private String TaxRate = ""; // 税率
    private String OthRate = ""; // 手续费率
    private String ChgAmount = ""; // 保额增减
    private String ChgPremium = ""; // 保费增减
    private String CurrencyFlag = ""; // 业务来源币别
    private String FacFlag = ""; // 临分标志
    private String Remarks = ""; // 备注
    private String Flag = ""; // 再保结构状态

    /**
     * The constructor sets nothing; the object is populated afterwards through the setters or
     * setSchema.
     */
    public PrpPreinsShareSchema() {
    }

    /**
     * Each setter in this class follows the same rule: it stores the result of Str.rightTrim
     * rather than the raw argument, so two inputs that differ only in what rightTrim removes end
     * up stored the same way.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * Each getter applies Str.rightTrim again on read, which also covers values that setSchema
     * wrote directly into the field without going through a setter.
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

    public void setDangerNo(String DangerNo) {
        this.DangerNo = Str.rightTrim(DangerNo);
    }

    public String getDangerNo() {
        return Str.rightTrim(this.DangerNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setReinsMode(String ReinsMode) {
        this.ReinsMode = Str.rightTrim(ReinsMode);
    }

    public String getReinsMode() {
        return Str.rightTrim(this.ReinsMode);
    }

    public void setTreatyNo(String TreatyNo) {
        this.TreatyNo = Str.rightTrim(TreatyNo);
    }

    public String getTreatyNo() {
        return Str.rightTrim(this.TreatyNo);
    }

    public void setRefNo(String RefNo) {
        this.RefNo = Str.rightTrim(RefNo);
    }

    public String getRefNo() {
        return Str.rightTrim(this.RefNo);
    }

    public void setSectionNo(String SectionNo) {
        this.SectionNo = Str.rightTrim(SectionNo);
    }

    public String getSectionNo() {
        return Str.rightTrim(this.SectionNo);
    }

    public void setReinsType(String ReinsType) {
        this.ReinsType = Str.rightTrim(ReinsType);
    }

    public String getReinsType() {
        return Str.rightTrim(this.ReinsType);
    }

    public void setReinsNo(String ReinsNo) {
        this.ReinsNo = Str.rightTrim(ReinsNo);
    }

    public String getReinsNo() {
        return Str.rightTrim(this.ReinsNo);
    }

    /**
     * ReinsCode and ReinsName carry the same label but are set independently, and nothing keeps
     * the code and the name consistent with each other.
     */
    public void setReinsCode(String ReinsCode) {
        this.ReinsCode = Str.rightTrim(ReinsCode);
    }

    public String getReinsCode() {
        return Str.rightTrim(this.ReinsCode);
    }

    public void setReinsName(String ReinsName) {
        this.ReinsName = Str.rightTrim(ReinsName);
    }

    public String getReinsName() {
        return Str.rightTrim(this.ReinsName);
    }

    public void setFReinsName(String FReinsName) {
        this.FReinsName = Str.rightTrim(FReinsName);
    }

    public String getFReinsName() {
        return Str.rightTrim(this.FReinsName);
    }

    public void setFReinsCode(String FReinsCode) {
        this.FReinsCode = Str.rightTrim(FReinsCode);
    }

    public String getFReinsCode() {
        return Str.rightTrim(this.FReinsCode);
    }

    public void setPayCode(String PayCode) {
        this.PayCode = Str.rightTrim(PayCode);
    }

    public String getPayCode() {
        return Str.rightTrim(this.PayCode);
    }

    public void setPayName(String PayName) {
        this.PayName = Str.rightTrim(PayName);
    }

    public String getPayName() {
        return Str.rightTrim(this.PayName);
    }

    public void setShareRate(String ShareRate) {
        this.ShareRate = Str.rightTrim(ShareRate);
    }

    public String getShareRate() {
        return Str.rightTrim(this.ShareRate);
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

    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return Str.rightTrim(this.Premium);
    }

    public void setCommRate(String CommRate) {
        this.CommRate = Str.rightTrim(CommRate);
    }

    public String getCommRate() {
        return Str.rightTrim(this.CommRate);
    }

    /**
     * Commission is not computed from Premium and CommRate; setting Premium to "1000" and CommRate
     * to "0.1" leaves Commission at whatever it held before, so all three must be set explicitly.
     */
    public void setCommission(String Commission) {
        this.Commission = Str.rightTrim(Commission);
    }

    public String getCommission() {
        return Str.rightTrim(this.Commission);
    }

    public void setTaxRate(String TaxRate) {
        this.TaxRate = Str.rightTrim(TaxRate);
    }

    public String getTaxRate() {
        return Str.rightTrim(this.TaxRate);
    }

    public void setOthRate(String OthRate) {
        this.OthRate = Str.rightTrim(OthRate);
    }

    public String getOthRate() {
        return Str.rightTrim(this.OthRate);
    }

    /**
     * ChgAmount and ChgPremium are stored alongside Amount and Premium and do not update them;
     * changing one leaves the other unchanged.
     */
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

    public void setCurrencyFlag(String CurrencyFlag) {
        this.CurrencyFlag = Str.rightTrim(CurrencyFlag);
    }

    public String getCurrencyFlag() {
        return Str.rightTrim(this.CurrencyFlag);
    }

    public void setFacFlag(String FacFlag) {
        this.FacFlag = Str.rightTrim(FacFlag);
    }

    public String getFacFlag() {
        return Str.rightTrim(this.FacFlag);
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Str.rightTrim(Remarks);
    }

    public String getRemarks() {
        return Str.rightTrim(this.Remarks);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Schema 数据更新
     * @param iPrpPreinsShareSchema
     */

    public void setSchema(PrpPreinsShareSchema iPrpPreinsShareSchema) {
        // Copies each field from the source through its getter, so every copied value is already
        // passed through rightTrim, and assigns it straight into the field instead of calling the
        // setter. A null argument throws NullPointerException at this first getter call, leaving
        // this object untouched. Because Strings are immutable, later setter calls on the source
        // do not change this copy. The order of the assignments does not matter, since no field
        // depends on another.
        this.EndorseNo = iPrpPreinsShareSchema.getEndorseNo();
        this.PolicyNo = iPrpPreinsShareSchema.getPolicyNo();
        this.DangerNo = iPrpPreinsShareSchema.getDangerNo();
        this.SerialNo = iPrpPreinsShareSchema.getSerialNo();
        this.ReinsMode = iPrpPreinsShareSchema.getReinsMode();
        this.TreatyNo = iPrpPreinsShareSchema.getTreatyNo();
        this.RefNo = iPrpPreinsShareSchema.getRefNo();
        this.SectionNo = iPrpPreinsShareSchema.getSectionNo();
        this.ReinsType = iPrpPreinsShareSchema.getReinsType();
        this.ReinsNo = iPrpPreinsShareSchema.getReinsNo();
        this.ReinsCode = iPrpPreinsShareSchema.getReinsCode();
        this.ReinsName = iPrpPreinsShareSchema.getReinsName();
        this.FReinsName = iPrpPreinsShareSchema.getFReinsName();
        this.FReinsCode = iPrpPreinsShareSchema.getFReinsCode();
        this.PayCode = iPrpPreinsShareSchema.getPayCode();
        this.PayName = iPrpPreinsShareSchema.getPayName();
        this.ShareRate = iPrpPreinsShareSchema.getShareRate();
        this.Currency = iPrpPreinsShareSchema.getCurrency();
        this.Amount = iPrpPreinsShareSchema.getAmount();
        this.Premium = iPrpPreinsShareSchema.getPremium();
        this.CommRate = iPrpPreinsShareSchema.getCommRate();
        this.Commission = iPrpPreinsShareSchema.getCommission();
        this.TaxRate = iPrpPreinsShareSchema.getTaxRate();
        this.OthRate = iPrpPreinsShareSchema.getOthRate();
        this.ChgAmount = iPrpPreinsShareSchema.getChgAmount();
        this.ChgPremium = iPrpPreinsShareSchema.getChgPremium();
        this.CurrencyFlag = iPrpPreinsShareSchema.getCurrencyFlag();
        this.FacFlag = iPrpPreinsShareSchema.getFacFlag();
        this.Remarks = iPrpPreinsShareSchema.getRemarks();
        // Flag is the last field copied; a field added to the class must also be added to this
        // list, or setSchema will leave it at its previous value.
        this.Flag = iPrpPreinsShareSchema.getFlag();
    }
}
