/*
 * Holds one row of a claim payment list as 22 String fields, each with a getter and a setter, plus
 * setSchema to copy a whole row from another instance. The constructor starts every field at the
 * empty string. Every setter stores its argument through Str.rightTrim, and every getter applies
 * Str.rightTrim again when reading. setSchema reads the source through those getters, so the copy
 * holds the source's right-trimmed values.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: HerdSettleListSchema </p>
 * <p>Description: 理赔赔款名单表 </p>
 */
public class HerdSettleListSchema implements Serializable {
    /**
     * Every field is text, amounts and counts included; this class does no parsing, range checks
     * or date handling.
     */
    private String SettleListCode;

    private String EarLabel;

    private String FCode;

    private String FName;

    private String FIdCard;

    private String BreedingAreaCode;

    private String BreedingAreaName;

    private String BankName;

    private String BankAccount;

    /**
     * DamageTime and ReportTime are right-trimmed like the rest. Unlike the date setters of
     * HerdPolicyListSchema, they get no ChgDate formatting or ten-character cut.
     */
    private String DamageTime;

    private String ReportTime;

    private String DeadReason;

    private String DeadNumber;

    private String CullNumber;

    private String SettleAmount;

    private String OpCode;

    private String OpTime;

    private String Validity;

    private String Remark;

    /**
     * Spelled InsureListCode here, while the field in HerdPolicyListSchema is InusreListCode, so
     * the accessor names differ: getInsureListCode here, getInusreListCode there.
     */
    private String InsureListCode;

    private String KindCode;

    private String SerialNo;

    /**
     * Empty-string defaults mean every getter on a fresh row returns text rather than null until a
     * setter or setSchema replaces it.
     */
    public HerdSettleListSchema() {
        SettleListCode = "";
        EarLabel = "";
        FCode = "";
        FName = "";
        FIdCard = "";
        BreedingAreaCode = "";
        BreedingAreaName = "";
        BankName = "";
        BankAccount = "";
        DamageTime = "";
        ReportTime = "";
        DeadReason = "";
        DeadNumber = "";
        CullNumber = "";
        SettleAmount = "";
        OpCode = "";
        OpTime = "";
        Validity = "";
        Remark = "";
        InsureListCode = "";
        KindCode = "";
        SerialNo = "";
    }

    /**
     * The same pattern is used for all 22 fields: trim on write and trim again on read, so callers
     * receive values without trailing whitespace whichever path stored them.
     */
    public void setSettleListCode(String SettleListCode) {
        this.SettleListCode = Str.rightTrim(SettleListCode);
    }

    public String getSettleListCode() {
        return Str.rightTrim(this.SettleListCode);
    }

    public void setEarLabel(String EarLabel) {
        this.EarLabel = Str.rightTrim(EarLabel);
    }

    public String getEarLabel() {
        return Str.rightTrim(this.EarLabel);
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

    public void setBreedingAreaName(String BreedingAreaName) {
        this.BreedingAreaName = Str.rightTrim(BreedingAreaName);
    }

    public String getBreedingAreaName() {
        return Str.rightTrim(this.BreedingAreaName);
    }

    public void setBankName(String BankName) {
        this.BankName = Str.rightTrim(BankName);
    }

    public String getBankName() {
        return Str.rightTrim(this.BankName);
    }

    public void setBankAccount(String BankAccount) {
        this.BankAccount = Str.rightTrim(BankAccount);
    }

    public String getBankAccount() {
        return Str.rightTrim(this.BankAccount);
    }

    public void setDamageTime(String DamageTime) {
        this.DamageTime = Str.rightTrim(DamageTime);
    }

    public String getDamageTime() {
        return Str.rightTrim(this.DamageTime);
    }

    public void setReportTime(String ReportTime) {
        this.ReportTime = Str.rightTrim(ReportTime);
    }

    public String getReportTime() {
        return Str.rightTrim(this.ReportTime);
    }

    public void setDeadReason(String DeadReason) {
        this.DeadReason = Str.rightTrim(DeadReason);
    }

    public String getDeadReason() {
        return Str.rightTrim(this.DeadReason);
    }

    public void setDeadNumber(String DeadNumber) {
        this.DeadNumber = Str.rightTrim(DeadNumber);
    }

    public String getDeadNumber() {
        return Str.rightTrim(this.DeadNumber);
    }

    public void setCullNumber(String CullNumber) {
        this.CullNumber = Str.rightTrim(CullNumber);
    }

    public String getCullNumber() {
        return Str.rightTrim(this.CullNumber);
    }

    public void setSettleAmount(String SettleAmount) {
        this.SettleAmount = Str.rightTrim(SettleAmount);
    }

    public String getSettleAmount() {
        return Str.rightTrim(this.SettleAmount);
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

    public void setInsureListCode(String InsureListCode) {
        this.InsureListCode = Str.rightTrim(InsureListCode);
    }

    /**
     * Kept as its own field with its own accessors; nothing in this class links or checks it
     * against any other field.
     */
    public String getInsureListCode() {
        return Str.rightTrim(this.InsureListCode);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    /**
     * 属性复制
     *
     * @param aSchema HerdSettleListSchema
     */
    public void setSchema(HerdSettleListSchema aSchema) {
        // Copies all 22 fields through aSchema's getters, overwriting every value in this
        // instance. A null aSchema throws NullPointerException at this first call, before any
        // field changes.
        this.SettleListCode = aSchema.getSettleListCode();
        this.EarLabel = aSchema.getEarLabel();
        this.FCode = aSchema.getFCode();
        this.FName = aSchema.getFName();
        this.FIdCard = aSchema.getFIdCard();
        this.BreedingAreaCode = aSchema.getBreedingAreaCode();
        this.BreedingAreaName = aSchema.getBreedingAreaName();
        this.BankName = aSchema.getBankName();
        this.BankAccount = aSchema.getBankAccount();
        this.DamageTime = aSchema.getDamageTime();
        this.ReportTime = aSchema.getReportTime();
        this.DeadReason = aSchema.getDeadReason();
        this.DeadNumber = aSchema.getDeadNumber();
        this.CullNumber = aSchema.getCullNumber();
        this.SettleAmount = aSchema.getSettleAmount();
        this.OpCode = aSchema.getOpCode();
        this.OpTime = aSchema.getOpTime();
        this.Validity = aSchema.getValidity();
        this.Remark = aSchema.getRemark();
        this.InsureListCode = aSchema.getInsureListCode();
        this.KindCode = aSchema.getKindCode();
        // SerialNo is copied last like any other field. Because each value comes from a getter
        // that trims, trailing whitespace in the source never reaches this instance.
        this.SerialNo = aSchema.getSerialNo();
    }
}
