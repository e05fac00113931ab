/*
 * Carries one row of changed coverage data: the fields of the insured-list row plus an endorsement
 * number, class and risk codes, four Chg amounts holding values after a change, and a Flag. String
 * fields are normalised through Str.rightTrim in both the setter and the getter, except Flag and
 * SettleFlag, which are stored raw and default to "". StartDate and EndDate are reformatted
 * through ChgDate.toFormat and cut to ten characters. setSchema copies every field from another
 * instance through its getters and leaves the BigDecimal and Date objects shared. The class
 * performs no calculation, so the before and after amounts relate only in the way callers set
 * them.
 */
package com.sylarix.jkx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable applies to every field here, because String, BigDecimal and Date are all
 * serializable; a field of another type added later would have to be serializable too, or be
 * marked transient.
 */
public class MedicalEndorChgDetailSchema implements Serializable {

    /** 保单号 */
    private String InusreListCode;
    /** 批单号 */
    private String EndorseNo;
    /** 保障级别 */
    private String KindCode;
    /** 保障计划 */
    private String IndexCode;
    /** 手机号 */
    private String Phone;
    /** 姓名 */
    private String Name;
    /** 身份证号码/保险号码 */
    private String IdCard;
    /** 险类 */
    private String ClassCode;
    /** 险种代码 */
    private String RiskCode;
    /** 年龄 */
    private String Age;
    /** 基本保额 */
    private BigDecimal BscAmount;
    /** 可选保额 */
    private BigDecimal OptAmount;
    /** 费率 */
    private BigDecimal Rate;
    /** 变化后基本保额 */
    private BigDecimal ChgBscAmount;
    /** 变化后可选保额 */
    private BigDecimal ChgOptAmount;
    /** 变化后有效保额 */
    private BigDecimal ChgSumAmount;
    /** 变化后月保费 */
    private BigDecimal ChgSumPremium;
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
    /** 标志 */
    private String Flag = "";
    /** 是否结算 */
    private String SettleFlag = "";

    public String getInusreListCode() {
        return Str.rightTrim(InusreListCode);
    }

    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }
    
    /**
     * Returns SettleFlag untrimmed. It reads "" on a new instance and null if the setter was given
     * null.
     */
    public String getSettleFlag() {
        return SettleFlag;
    }

    public void setSettleFlag(String SettleFlag) {
        this.SettleFlag = SettleFlag;
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setEndorseNo(String EndorseNo) {
        // The endorsement number is normalised the same way as the policy number, trimmed on both
        // set and get, so lookups by either value see the same text whichever path filled the
        // field.
        this.EndorseNo = Str.rightTrim(EndorseNo);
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

    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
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

    /**
     * The four Chg amounts are stored next to BscAmount, OptAmount, SumAmount and SumPremium, not
     * in their place, so one row holds both the earlier and the changed figures. No method here
     * computes one from the other.
     */
    public BigDecimal getChgBscAmount() {
        return ChgBscAmount;
    }

    public void setChgBscAmount(BigDecimal ChgBscAmount) {
        this.ChgBscAmount = ChgBscAmount;
    }

    public BigDecimal getChgOptAmount() {
        return ChgOptAmount;
    }

    public void setChgOptAmount(BigDecimal ChgOptAmount) {
        this.ChgOptAmount = ChgOptAmount;
    }

    public BigDecimal getChgSumAmount() {
        return ChgSumAmount;
    }

    public void setChgSumAmount(BigDecimal ChgSumAmount) {
        this.ChgSumAmount = ChgSumAmount;
    }

    public BigDecimal getChgSumPremium() {
        return ChgSumPremium;
    }

    public void setChgSumPremium(BigDecimal ChgSumPremium) {
        this.ChgSumPremium = ChgSumPremium;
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
        // ChgDate.toFormat runs first. A null or empty result stores "", and otherwise the trimmed
        // text is cut to 10 characters, so a 19-character date-time keeps its first 10. A result
        // shorter than 10 characters after trimming throws StringIndexOutOfBoundsException and
        // leaves the field as it was.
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
        // Uses the same conversion as setStartDate, with the same "" on empty input and the same
        // exception on input shorter than 10 characters.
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
        // Hands out the stored Date instance, so mutating the returned object changes OpTime in
        // this row as well.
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

    public String getFlag() {
        // Flag, like SettleFlag, is read and written without Str.rightTrim. Trailing spaces set
        // here are kept, and a null passed in replaces the "" default.
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    /**
     * 接收所有数据项
     **/
    public void setSchema(MedicalEndorChgDetailSchema iSchema) {
      // Values come through the source getters: trimmed Strings are trimmed again, dates keep the
      // form their setter already produced without being reformatted, and a null iSchema throws
      // NullPointerException here, before anything is assigned.
      this.InusreListCode = iSchema.getInusreListCode();
      this.EndorseNo = iSchema.getEndorseNo();
      this.KindCode = iSchema.getKindCode();
      this.IndexCode = iSchema.getIndexCode();
      this.Phone = iSchema.getPhone();
      this.Name = iSchema.getName();
      this.IdCard = iSchema.getIdCard();
      this.ClassCode = iSchema.getClassCode();
      this.RiskCode = iSchema.getRiskCode();
      this.Age = iSchema.getAge();
      this.BscAmount = iSchema.getBscAmount();
      this.OptAmount = iSchema.getOptAmount();
      this.Rate = iSchema.getRate();
      // The changed amounts are copied by reference like the other BigDecimal fields; since
      // BigDecimal is immutable, sharing them has no effect on either row.
      this.ChgBscAmount = iSchema.getChgBscAmount();
      this.ChgOptAmount = iSchema.getChgOptAmount();
      this.ChgSumAmount = iSchema.getChgSumAmount();
      this.ChgSumPremium = iSchema.getChgSumPremium();
      this.ShortRateFlag = iSchema.getShortRateFlag();
      this.ShortRate = iSchema.getShortRate();
      this.SumAmount = iSchema.getSumAmount();
      this.SumPremium = iSchema.getSumPremium();
      this.StartDate = iSchema.getStartDate();
      this.EndDate = iSchema.getEndDate();
      this.CalculateFlag = iSchema.getCalculateFlag();
      this.OpCode = iSchema.getOpCode();
      // OpTime is the one mutable value that the copy shares, so a later change to the Date object
      // shows in both instances.
      this.OpTime = iSchema.getOpTime();
      this.Validity = iSchema.getValidity();
      this.ReMark = iSchema.getReMark();
      // Flag and SettleFlag are copied exactly as stored, including null or trailing spaces,
      // because their getters apply no trimming.
      this.Flag = iSchema.getFlag();
      this.SettleFlag = iSchema.getSettleFlag();
    }
}
