/*
 * Holds one coverage line of a policy as serializable strings: identifiers, period, rating
 * figures, premiums and deductibles. Setters store values after Str.rightTrim, except that
 * StartDate, EndDate and BuyDate are normalised by ChgDate.toFormat and cut to ten characters, and
 * REMARK is stored and returned untouched. Getters other than getREMARK apply Str.rightTrim again
 * on read. setSchema overwrites every field of this instance from another one through those
 * getters, so the same rules hold for copied values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 险别要素数据项情况
 */
@SuppressWarnings("serial")
public class PrpRitemKindSchema implements Serializable {

    private String ReNewalNo = ""; // 保单号

    private String RiskCode = ""; // 险种代码

    private String ItemKindNo = ""; // 险别序号

    private String FamilyNo = ""; // 附加险代码

    private String FamilyName = ""; // 附加险名称

    private String RationType = ""; // 不计免赔标记

    private String KindCode = ""; // 险别代码

    private String KindName = ""; // 险别名称

    private String ItemNo = ""; // 标的序号

    private String ItemCode = ""; // 标的类型

    private String ItemDetailName = ""; // 挂靠险别名称

    /**
     * ModeCode and ModeName are stored separately, so the name is not looked up from the code.
     */
    private String ModeCode = ""; // 计算方式

    private String ModeName = ""; // 计算方式名称

    private String StartDate = ""; // 起保日期

    /**
     * The start time of day is kept here, apart from StartDate, whose setter keeps only ten
     * characters. StartHour gets no range check.
     */
    private String StartHour = ""; // 起保时间

    private String EndDate = ""; // 终保日期

    private String EndHour = ""; // 终保时间

    private String Model = ""; // 规格型号

    private String BuyDate = ""; // 购置日期

    private String AddressNo = ""; // 营业地点代码

    private String CalculateFlag = ""; // 计算标记

    private String Currency = ""; // 币别

    /**
     * Per-unit amounts, quantities, sums insured and premiums are all text. No setter parses them
     * or derives one from another.
     */
    private String UnitAmount = ""; // 投保人数单价

    private String Quantity = ""; // 人数

    private String Unit = ""; // 单位

    private String Value = ""; // 投保保额单价

    private String Amount = ""; // 保额

    private String RatePeriod = ""; // 费率适用期限代码

    /**
     * Rates and ratios keep whatever text is passed in, with or without a percent sign. Nothing
     * here converts them to numbers.
     */
    private String Rate = ""; // 费率（带百分号）

    /**
     * ShortRateFlag and ShortRate are set independently. No setter applies ShortRate or checks it
     * against the flag.
     */
    private String ShortRateFlag = ""; // 短期标记

    private String ShortRate = ""; // 短期系数（带百分号）

    private String BasePremium = ""; // 基本保费

    private String BenchMarkPremium = ""; // 基准保费

    private String Discount = ""; // 折扣率（带百分号）

    private String AdjustRate = ""; // 费率调整系数（带百分号）

    private String Premium = ""; // 优惠后保费（保险费）

    private String DeductibleRate = ""; // 免赔率（带百分号）

    private String Deductible = ""; // 免赔额

    private String Flag = ""; // 状态标记

    private String ProfitScale = ""; // 盈利分成比例

    /**
     * Unlike the other fields, REMARK is never passed through Str.rightTrim by its accessors.
     */
    private String REMARK = ""; //备注


    /**
     * Returns the raw field, so trailing characters set by setREMARK are kept, and a null set
     * earlier comes back as null.
     */
    public String getREMARK() {
        return REMARK;
    }

    /**
     * Stores the argument unchanged, null included, so after setREMARK(null) this field is null
     * even though every other field starts non-null.
     */
    public void setREMARK(String remark) {
        REMARK = remark;
    }

    /**
     * Every plain setter in this class follows this pattern: Str.rightTrim on the argument, then
     * store, with no format, length or code validation.
     */
    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    /**
     * Every getter except getREMARK follows this pattern: Str.rightTrim on the stored value on
     * each read.
     */
    public String getReNewalNo() {
        return Str.rightTrim(this.ReNewalNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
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

    public void setRationType(String RationType) {
        this.RationType = Str.rightTrim(RationType);
    }

    public String getRationType() {
        return Str.rightTrim(this.RationType);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    public String getKindName() {
        return Str.rightTrim(this.KindName);
    }

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(this.ItemCode);
    }

    public void setItemDetailName(String ItemDetailName) {
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    public String getItemDetailName() {
        return Str.rightTrim(this.ItemDetailName);
    }

    public void setModeCode(String ModeCode) {
        this.ModeCode = Str.rightTrim(ModeCode);
    }

    public String getModeCode() {
        return Str.rightTrim(this.ModeCode);
    }

    public void setModeName(String ModeName) {
        this.ModeName = Str.rightTrim(ModeName);
    }

    public String getModeName() {
        return Str.rightTrim(this.ModeName);
    }

    /**
     * Normalises with ChgDate.toFormat. A null or empty result clears the field; otherwise the
     * trimmed value is cut to its first ten characters. A formatted value of 19 characters keeps
     * 10, and one of exactly 10 is kept whole. Fewer than 10 makes substring throw
     * StringIndexOutOfBoundsException, and the previous StartDate stays.
     */
    public void setStartDate(String StartDate) {
        ChgDate Ch = new ChgDate();
        StartDate = Ch.toFormat(StartDate);
        if (StartDate == null || StartDate.length() == 0)
            this.StartDate = "";
        else
            this.StartDate = StartDate.trim().substring(0, 10);

    }

    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

    /**
     * Same rule as setStartDate. Nothing here checks that EndDate falls on or after StartDate.
     */
    public void setEndDate(String EndDate) {
        ChgDate Ch = new ChgDate();
        EndDate = Ch.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0)
            this.EndDate = "";
        else
            this.EndDate = EndDate.trim().substring(0, 10);

    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    public void setEndHour(String EndHour) {
        this.EndHour = Str.rightTrim(EndHour);
    }

    public String getEndHour() {
        return Str.rightTrim(this.EndHour);
    }

    public void setModel(String Model) {
        this.Model = Str.rightTrim(Model);
    }

    public String getModel() {
        return Str.rightTrim(this.Model);
    }

    /**
     * Same ChgDate.toFormat and ten-character rule as setStartDate, applied to BuyDate.
     */
    public void setBuyDate(String BuyDate) {
        ChgDate Ch = new ChgDate();
        BuyDate = Ch.toFormat(BuyDate);
        if (BuyDate == null || BuyDate.length() == 0)
            this.BuyDate = "";
        else
            this.BuyDate = BuyDate.trim().substring(0, 10);

    }

    public String getBuyDate() {
        return Str.rightTrim(this.BuyDate);
    }

    public void setAddressNo(String AddressNo) {
        this.AddressNo = Str.rightTrim(AddressNo);
    }

    public String getAddressNo() {
        return Str.rightTrim(this.AddressNo);
    }

    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(this.CalculateFlag);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount() {
        return Str.rightTrim(this.UnitAmount);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    public void setUnit(String Unit) {
        this.Unit = Str.rightTrim(Unit);
    }

    public String getUnit() {
        return Str.rightTrim(this.Unit);
    }

    public void setValue(String Value) {
        this.Value = Str.rightTrim(Value);
    }

    public String getValue() {
        return Str.rightTrim(this.Value);
    }

    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    public void setRatePeriod(String RatePeriod) {
        this.RatePeriod = Str.rightTrim(RatePeriod);
    }

    public String getRatePeriod() {
        return Str.rightTrim(this.RatePeriod);
    }

    /**
     * Stored as text after Str.rightTrim with no numeric parsing, so a malformed rate is only
     * noticed by code that later reads it.
     */
    public void setRate(String Rate) {
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate() {
        return Str.rightTrim(this.Rate);
    }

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

    public void setBasePremium(String BasePremium) {
        this.BasePremium = Str.rightTrim(BasePremium);
    }

    public String getBasePremium() {
        return Str.rightTrim(this.BasePremium);
    }

    public void setBenchMarkPremium(String BenchMarkPremium) {
        this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
    }

    public String getBenchMarkPremium() {
        return Str.rightTrim(this.BenchMarkPremium);
    }

    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    public String getDiscount() {
        return Str.rightTrim(this.Discount);
    }

    public void setAdjustRate(String AdjustRate) {
        this.AdjustRate = Str.rightTrim(AdjustRate);
    }

    public String getAdjustRate() {
        return Str.rightTrim(this.AdjustRate);
    }

    /**
     * Premium is set directly. It is not derived here from BasePremium, Discount or AdjustRate, so
     * these fields can disagree.
     */
    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return Str.rightTrim(this.Premium);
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

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setProfitScale(String ProfitScale) {
        this.ProfitScale = Str.rightTrim(ProfitScale);
    }

    public String getProfitScale() {
        return Str.rightTrim(this.ProfitScale);
    }


    /**
     * Copies all fields from iSchema through its getters, overwriting this instance's values even
     * where iSchema's are empty. Date fields arrive in their stored ten-character form and are not
     * formatted again. A null iSchema throws NullPointerException on the first getter call, before
     * any field here changes.
     */
    public void setSchema(PrpRitemKindSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.FamilyNo = iSchema.getFamilyNo();
        this.FamilyName = iSchema.getFamilyName();
        this.RationType = iSchema.getRationType();
        this.KindCode = iSchema.getKindCode();
        this.KindName = iSchema.getKindName();
        this.ItemNo = iSchema.getItemNo();
        this.ItemCode = iSchema.getItemCode();
        this.ItemDetailName = iSchema.getItemDetailName();
        this.ModeCode = iSchema.getModeCode();
        this.ModeName = iSchema.getModeName();
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
        this.Model = iSchema.getModel();
        this.BuyDate = iSchema.getBuyDate();
        this.AddressNo = iSchema.getAddressNo();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.Currency = iSchema.getCurrency();
        this.UnitAmount = iSchema.getUnitAmount();
        this.Quantity = iSchema.getQuantity();
        this.Unit = iSchema.getUnit();
        this.Value = iSchema.getValue();
        this.Amount = iSchema.getAmount();
        this.RatePeriod = iSchema.getRatePeriod();
        this.Rate = iSchema.getRate();
        this.ShortRateFlag = iSchema.getShortRateFlag();
        this.ShortRate = iSchema.getShortRate();
        this.BasePremium = iSchema.getBasePremium();
        this.BenchMarkPremium = iSchema.getBenchMarkPremium();
        this.Discount = iSchema.getDiscount();
        this.AdjustRate = iSchema.getAdjustRate();
        this.Premium = iSchema.getPremium();
        this.DeductibleRate = iSchema.getDeductibleRate();
        this.Deductible = iSchema.getDeductible();
        this.Flag = iSchema.getFlag();
        this.ProfitScale = iSchema.getProfitScale();
        // REMARK is copied through getREMARK, so it keeps iSchema's raw value with no trimming,
        // null included.
        this.REMARK = iSchema.getREMARK();
    }


}
