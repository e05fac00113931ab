/*
 * Carries one row of insured-list data (codes, phone, name, identity number, age, amounts, rate,
 * premium, start and end dates, operator and flags) as a serializable mutable bean. Most String
 * fields are passed through Str.rightTrim in both the setter and the getter, while the BigDecimal
 * and Date fields and SettleFlag are kept as given. The two date setters reformat input through
 * ChgDate.toFormat and keep ten characters. setSchema copies every field from another instance
 * through its getters, leaving the BigDecimal and Date objects shared.
 */
package com.sylarix.jkx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The field set matches MedicalCpEndorChgDetailSchema one for one, and setSchema copies the same
 * fields, but this class implements Serializable.
 */
public class MedicalInsuranceListSchema implements Serializable {

    /** 保单号 */
    private String InusreListCode;
    /** 保障级别 */
    private String KindCode;
    /** 保障计划 */
    private String IndexCode;
    /** 手机号 */
    private String Phone;
    /** 姓名 */
    private String Name;
    /** 身份证号码 */
    private String IdCard;
    /** 年龄 */
    private String Age;
    /** 基本保额 */
    private BigDecimal BscAmount;
    /** 可选保额 */
    private BigDecimal OptAmount;
    /** 费率 */
    private BigDecimal Rate;
    /** 收取方式 */
    private String ShortRateFlag;
    /** 短期费率 */
    private BigDecimal ShortRate;
    /** 投保总保额 */
    private BigDecimal SumAmount;
    /** 保费 */
    private BigDecimal SumPremium;
    /** 生效时间 */
    private String StartDate;
    /** 失效时间 */
    private String EndDate;
    /** 计算标志 */
    private String CalculateFlag;
    /** 操作员 */
    private String OpCode;
    /** 操作时间 */
    private Date OpTime;
    /** 是否有效 */
    private String Validity;
    /** 备注 */
    private String ReMark;
    /** 是否结算 */
    private String SettleFlag = "";

    public String getInusreListCode() {
        return Str.rightTrim(InusreListCode);
    }

    public void setInusreListCode(String InusreListCode) {
        // The value is trimmed when stored and again when read, so text placed in the field
        // directly by setSchema comes back the same way; the other Str.rightTrim pairs below
        // follow this pattern.
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }
    
    /**
     * Returns SettleFlag untrimmed: "" by default, or null if null was set.
     */
    public String getSettleFlag() {
        return SettleFlag;
    }

    public void setSettleFlag(String SettleFlag) {
        this.SettleFlag = SettleFlag;
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getIndexCode() {
        return Str.rightTrim(IndexCode);
    }

    public void setIndexCode(String IndexCode) {
        this.IndexCode = Str.rightTrim(IndexCode);
    }

    public String getPhone() {
        return Str.rightTrim(Phone);
    }

    public void setPhone(String Phone) {
        this.Phone = Str.rightTrim(Phone);
    }

    public String getName() {
        return Str.rightTrim(Name);
    }

    public void setName(String Name) {
        this.Name = Str.rightTrim(Name);
    }

    public String getIdCard() {
        return Str.rightTrim(IdCard);
    }

    public void setIdCard(String IdCard) {
        this.IdCard = Str.rightTrim(IdCard);
    }

    public String getAge() {
        return Str.rightTrim(Age);
    }

    public void setAge(String Age) {
        this.Age = Str.rightTrim(Age);
    }

    public BigDecimal getBscAmount() {
        return BscAmount;
    }

    /**
     * The amounts, rate and premium are stored as the caller's BigDecimal values. This class
     * derives none of them, so SumAmount and SumPremium hold only what was set.
     */
    public void setBscAmount(BigDecimal BscAmount) {
        this.BscAmount = BscAmount;
    }

    public BigDecimal getOptAmount() {
        return OptAmount;
    }

    public void setOptAmount(BigDecimal OptAmount) {
        this.OptAmount = OptAmount;
    }

    public BigDecimal getRate() {
        return Rate;
    }

    public void setRate(BigDecimal Rate) {
        this.Rate = Rate;
    }

    public String getShortRateFlag() {
        return Str.rightTrim(ShortRateFlag);
    }

    public void setShortRateFlag(String ShortRateFlag) {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public BigDecimal getShortRate() {
        return ShortRate;
    }

    public void setShortRate(BigDecimal ShortRate) {
        this.ShortRate = ShortRate;
    }

    public BigDecimal getSumAmount() {
        return SumAmount;
    }

    public void setSumAmount(BigDecimal SumAmount) {
        this.SumAmount = SumAmount;
    }

    public BigDecimal getSumPremium() {
        return SumPremium;
    }

    public void setSumPremium(BigDecimal SumPremium) {
        this.SumPremium = SumPremium;
    }

    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    public void setStartDate(String StartDate) {
        // ChgDate.toFormat runs first. A null or empty result stores "", and any other result is
        // trimmed and cut to its first 10 characters, so a 19-character date-time keeps its
        // leading 10. A trimmed result shorter than 10 characters throws
        // StringIndexOutOfBoundsException and the field is not changed.
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate != null && StartDate.length() != 0) {
            this.StartDate = StartDate.trim().substring(0, 10);
        } else
            this.StartDate = "";
    }

    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    public void setEndDate(String EndDate) {
        // Uses the same steps as setStartDate, with "" on empty input and an exception when fewer
        // than 10 characters remain.
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate != null && EndDate.length() != 0) {
            this.EndDate = EndDate.trim().substring(0, 10);
        } else
            this.EndDate = "";
    }

    public String getCalculateFlag() {
        return Str.rightTrim(CalculateFlag);
    }

    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getOpCode() {
        return Str.rightTrim(OpCode);
    }

    public void setOpCode(String OpCode) {
        this.OpCode = Str.rightTrim(OpCode);
    }

    public Date getOpTime() {
        // Returns the stored Date itself, so changes made to it by a caller also appear in this
        // row.
        return OpTime;
    }

    public void setOpTime(Date OpTime) {
        this.OpTime = OpTime;
    }

    public String getValidity() {
        return Str.rightTrim(Validity);
    }

    public void setValidity(String Validity) {
        this.Validity = Str.rightTrim(Validity);
    }

    public String getReMark() {
        return Str.rightTrim(ReMark);
    }

    public void setReMark(String ReMark) {
        this.ReMark = Str.rightTrim(ReMark);
    }
    
    /**
     * 接收所有数据项
     **/
    public void setSchema(MedicalInsuranceListSchema iSchema) {
      // Values are read through the source getters: Strings are trimmed again, StartDate and
      // EndDate keep the form their setter produced without being reformatted, SettleFlag is
      // copied raw, and a null iSchema throws NullPointerException here, before anything is
      // assigned.
      this.InusreListCode = iSchema.getInusreListCode();
      this.KindCode = iSchema.getKindCode();
      this.IndexCode = iSchema.getIndexCode();
      this.Phone = iSchema.getPhone();
      this.Name = iSchema.getName();
      this.IdCard = iSchema.getIdCard();
      this.Age = iSchema.getAge();
      this.BscAmount = iSchema.getBscAmount();
      this.OptAmount = iSchema.getOptAmount();
      this.Rate = iSchema.getRate();
      this.ShortRateFlag = iSchema.getShortRateFlag();
      this.ShortRate = iSchema.getShortRate();
      this.SumAmount = iSchema.getSumAmount();
      this.SumPremium = iSchema.getSumPremium();
      this.StartDate = iSchema.getStartDate();
      this.EndDate = iSchema.getEndDate();
      this.CalculateFlag = iSchema.getCalculateFlag();
      this.OpCode = iSchema.getOpCode();
      // OpTime is copied by reference, so both rows share one mutable Date after the copy.
      this.OpTime = iSchema.getOpTime();
      this.Validity = iSchema.getValidity();
      this.ReMark = iSchema.getReMark();
      this.SettleFlag = iSchema.getSettleFlag();
    }
}
