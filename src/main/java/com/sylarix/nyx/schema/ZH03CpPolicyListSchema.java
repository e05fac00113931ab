/*
 * Carries one line of a policy list as a serializable bean whose 25 columns are all strings,
 * including amounts, counts, rates and dates. Plain columns pass through Str.rightTrim when they
 * are set and again when they are read. The three date columns instead run the input through
 * ChgDate.toFormat and keep only the first ten characters of the trimmed result, or the empty
 * string when formatting yields null or nothing. setSchema copies all 25 columns from another
 * instance through its getters, which bypasses this instance's setters and so skips the date
 * formatting.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class ZH03CpPolicyListSchema implements Serializable {
    /**
     * 清单代码
     */
    private String InusreListCode = "";
    /**
     * 在该清单中的序号
     */
    private String IndexNo = "";
    /**
     * 险种代码
     */
    private String RiskCode = "";
    /**
     * 险种细目
     */
    private String KindCode = "";
    /**
     * 家庭号码
     */
    private String FamilyNo = "";
    /**
     * 家庭单联系人姓名
     */
    private String FamilyName = "";
    /**
     * 家庭单联系人性别
     */
    private String FamilySex = "";
    /**
     * 家庭单联系人身份证号码
     */
    private String FamilyFIdCard = "";
    /**
     * 被保险人姓名
     */
    private String Name = "";
    /**
     * 被保险人地址
     */
    private String Address = "";
    /**
     * 数量
     */
    private String Count = "";
    /**
     * 单位保额
     */
    private String UnitAmount = "";
    /**
     * 总保额
     */
    private String SumAmount = "";
    /**
     * 保费
     */
    private String SumPremium = "";
    /**
     * 承办
     */
    private String HandlerCode = "";
    /**
     * 录入日期
     */
    private String InputDate = "";
    /**
     * 保险起期
     */
    private String StartDate = "";
    /**
     * 保险止期
     */
    private String EndDate = "";
    /**
     * 标志
     */
    private String Flag = "";
    /**
     * 备注
     */
    private String Remark = "";
    /**
     * 项目代码
     */
    private String ItemCode = "";
    /**
     * 费率
     */
    private String Rate = "";
    /**
     * 家庭标识
     */
    private String FamilyFlag = "";
    /**
     * 个人号码
     */
    private String PersonNo = "";
    /**
     * 导出标识
     */
    private String ExportIndex = "";

    /**
     * Leaves every column at its empty-string initializer, so getters on a fresh instance return
     * "" passed through Str.rightTrim rather than null.
     */
    public ZH03CpPolicyListSchema() {
    }

    public void setInusreListCode(String InusreListCode) {
        // Each plain setter stores the Str.rightTrim result and each getter applies it again. A
        // value that reached the field without a setter, as through setSchema, is therefore still
        // passed through the helper on read.
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode() {
        return Str.rightTrim(this.InusreListCode);
    }

    public void setIndexNo(String IndexNo) {
        this.IndexNo = Str.rightTrim(IndexNo);
    }

    public String getIndexNo() {
        return Str.rightTrim(this.IndexNo);
    }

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

    public void setFamilyNo(String FamilyNo) {
        this.FamilyNo = Str.rightTrim(FamilyNo);
    }

    public String getFamilyNo() {
        return Str.rightTrim(this.FamilyNo);
    }

    public void setFamilyName(String FamilyName) {
        this.FamilyName = Str.rightTrim(FamilyName);
    }

    public String getFamilyName() {
        return Str.rightTrim(this.FamilyName);
    }

    public void setFamilySex(String FamilySex) {
        this.FamilySex = Str.rightTrim(FamilySex);
    }

    public String getFamilySex() {
        return Str.rightTrim(this.FamilySex);
    }

    public void setFamilyFIdCard(String FamilyFIdCard) {
        this.FamilyFIdCard = Str.rightTrim(FamilyFIdCard);
    }

    public String getFamilyFIdCard() {
        return Str.rightTrim(this.FamilyFIdCard);
    }

    public void setName(String Name) {
        this.Name = Str.rightTrim(Name);
    }

    public String getName() {
        return Str.rightTrim(this.Name);
    }

    public void setAddress(String Address) {
        this.Address = Str.rightTrim(Address);
    }

    public String getAddress() {
        return Str.rightTrim(this.Address);
    }

    /**
     * Count, UnitAmount, SumAmount and SumPremium stay strings. No parsing or arithmetic happens
     * here, so a non-numeric value is stored as given.
     */
    public void setCount(String Count) {
        this.Count = Str.rightTrim(Count);
    }

    public String getCount() {
        return Str.rightTrim(this.Count);
    }

    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount() {
        return Str.rightTrim(this.UnitAmount);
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

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    public void setInputDate(String InputDate) {
        // A new ChgDate is built on every call. The parameter is reassigned to its toFormat
        // result, and that result, not the raw argument, decides which branch runs.
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        // Null or zero-length formatted output clears the column to "" instead of keeping the
        // earlier value.
        if (InputDate == null || InputDate.length() == 0) {
            this.InputDate = "";
        } else {
            // The trim happens after the length check, and substring(0, 10) needs at least ten
            // characters left. A 19-character value keeps its first 10. A trimmed value of 6
            // characters, or a whitespace-only one that trims to 0, throws
            // StringIndexOutOfBoundsException and leaves the field unchanged.
            this.InputDate = InputDate.trim().substring(0, 10);
        }
    }

    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        // This is the same conversion as setInputDate: the ChgDate result replaces the argument
        // before the null and empty checks.
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // Keeps characters 0 through 9 of the trimmed result, so any text after the tenth
            // character is dropped, and a shorter result throws as in setInputDate.
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    public String getStartDate() {
        // Reads the stored ten-character or empty value through Str.rightTrim; no date conversion
        // happens on read.
        return Str.rightTrim(this.StartDate);
    }

    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {
            // The same ten-character cut applies to the end date, so StartDate and EndDate are
            // stored in the same truncated shape.
            this.EndDate = EndDate.trim().substring(0, 10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(this.ItemCode);
    }

    public void setRate(String Rate) {
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate() {
        return Str.rightTrim(this.Rate);
    }

    public void setFamilyFlag(String FamilyFlag) {
        this.FamilyFlag = Str.rightTrim(FamilyFlag);
    }

    public String getFamilyFlag() {
        return Str.rightTrim(this.FamilyFlag);
    }

    public void setExportIndex(String ExportIndex) {
        this.ExportIndex = Str.rightTrim(ExportIndex);
    }

    public String getExportIndex() {
        return Str.rightTrim(this.ExportIndex);
    }

    /**
     * Overwrites all 25 columns from iSchema's getters by assigning the fields directly. The date
     * columns therefore skip ChgDate and the ten-character cut and take whatever the date getters
     * return. A null iSchema throws NullPointerException at the first assignment.
     */
    public void setSchema(ZH03CpPolicyListSchema iSchema) {
        this.InusreListCode = iSchema.getInusreListCode();
        this.IndexNo = iSchema.getIndexNo();
        this.RiskCode = iSchema.getRiskCode();
        this.KindCode = iSchema.getKindCode();
        this.FamilyNo = iSchema.getFamilyNo();
        this.FamilyName = iSchema.getFamilyName();
        this.FamilySex = iSchema.getFamilySex();
        this.FamilyFIdCard = iSchema.getFamilyFIdCard();
        this.Name = iSchema.getName();
        this.Address = iSchema.getAddress();
        this.Count = iSchema.getCount();
        this.UnitAmount = iSchema.getUnitAmount();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.HandlerCode = iSchema.getHandlerCode();
        this.InputDate = iSchema.getInputDate();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.Flag = iSchema.getFlag();
        this.Remark = iSchema.getRemark();
        this.ItemCode = iSchema.getItemCode();
        this.Rate = iSchema.getRate();
        this.FamilyFlag = iSchema.getFamilyFlag();
        // PersonNo is copied here even though its accessors are declared after this method; member
        // order has no effect in Java.
        this.PersonNo = iSchema.getPersonNo();
        this.ExportIndex = iSchema.getExportIndex();
    }

    public void setPersonNo(String PersonNo) {
        // Follows the same Str.rightTrim pattern as the other plain columns, applied on both set
        // and get.
        this.PersonNo = Str.rightTrim(PersonNo);
    }

    public String getPersonNo() {
        return Str.rightTrim(this.PersonNo);
    }

}
