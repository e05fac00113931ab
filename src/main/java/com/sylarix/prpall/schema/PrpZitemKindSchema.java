/*
 * Holds one rider and fee-version record as String fields, and overrides the PrpTitemKindSchema
 * accessors so that values are read and written in this class's own private fields. Ordinary
 * setters and every getter pass the value through Str.rightTrim, so a value goes through it once
 * when stored and again when read. The three date setters work differently: they run the input
 * through ChgDate.toFormat and keep only its first 10 characters, or store an empty string when
 * the formatted result is null or empty. setSchema copies a whole record from another instance by
 * reading that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * <p>注释: 附加险及费用版别实体类 </p>
 */
public class PrpZitemKindSchema extends PrpTitemKindSchema implements Serializable {
    /**
     * Every field starts as an empty string rather than null, so a record that was never populated
     * reads back as blanks; setSchema overwrites all 40 fields in declaration order.
     */
    private String ProvisonalNo = "";   //机构代码

    private String RiskCode = ""; //险种代码

    private String ItemKindNo = ""; //子险序号

    private String FamilyNo = "";        //费率序号

    private String FamilyName = "";      //费率名称

    private String RationType = "";      //费率类型

    private String KindCode = "";        //子险代码

    private String KindName = "";        //子险名称

    private String ItemNo = "";          //标的序号

    private String ItemCode = "";         //标的代码

    private String ItemDetailName = "";   //标的名称

    private String ModeCode = "";         //计费方式代码

    private String ModeName = "";         //计费方式

    /**
     * Once set through setStartDate, this field holds either an empty string or exactly 10
     * characters, because that setter cuts the formatted value with substring(0, 10); EndDate and
     * BuyDate follow the same rule through their own setters.
     */
    private String StartDate = "";         //保险起期

    /**
     * The hour is a separate field from the date, and its setter applies only Str.rightTrim, so no
     * date formatting or length cut reaches it.
     */
    private String StartHour = "";         //保险起期时

    private String EndDate = "";           //保险止期

    private String EndHour = "";           //保险止期时

    private String Model = "";             //被保险财产名称／牌照号码

    private String BuyDate = "";           //购买日期

    private String AddressNo = "";         //地址号

    private String CalculateFlag = "";     //计算方法

    private String Currency = "";          //货币代码

    /**
     * UnitAmount, Quantity, Value, Amount, Rate and the premium fields below are kept as text;
     * nothing in this class parses them or checks them as numbers.
     */
    private String UnitAmount = "";        //单位价值

    private String Quantity = "";         //数量

    private String Unit = "";              //数量单位

    private String Value = "";             //保险价值

    private String Amount = "";            //保额

    private String RatePeriod = "";        //保险期间

    private String Rate = "";              //费率

    private String ShortRateFlag = "";     //短期费率标志

    private String ShortRate = "";         //短期费率

    private String BasePremium = "";        //基本保费

    private String BenchMarkPremium = "";   //特殊浮动前保费

    private String Discount = "";             //特殊因数

    private String AdjustRate = "";         //特殊浮动比率

    private String Premium = "";           //保费

    private String DeductibleRate = "";    //绝对免赔率/免赔天数

    private String Deductible = "";        //每次一次事故绝对免赔额、残损免赔额

    private String Flag = "";              //备用标志

    private String ProfitScale = "";       //分红比例

    public void setProvisonalNo(String ProvisonalNo) {      // 设置项
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    /**
     * Applies Str.rightTrim again on read, so a value assigned straight to the field, as setSchema
     * does, still passes through it before it is returned.
     */
    public String getProvisonalNo() {        // 获取项
        return Str.rightTrim(ProvisonalNo);

    }

    /**
     * Overrides the superclass accessor, but nothing here calls super, so only this class's
     * private RiskCode changes and any storage kept by PrpTitemKindSchema is left as it was.
     */
    @Override
    public void setRiskCode(String RiskCode) {      // 设置项
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {        // 获取项
        return Str.rightTrim(RiskCode);

    }

    @Override
    public void setItemKindNo(String ItemKindNo) {      // 设置项
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    @Override
    public String getItemKindNo() {        // 获取项
        return Str.rightTrim(ItemKindNo);

    }

    @Override
    public void setFamilyNo(String FamilyNo) {      // 设置项
        this.FamilyNo = Str.rightTrim(FamilyNo);
    }

    @Override
    public String getFamilyNo() {        // 获取项
        return Str.rightTrim(FamilyNo);

    }

    @Override
    public void setFamilyName(String FamilyName) {      // 设置项
        this.FamilyName = Str.rightTrim(FamilyName);
    }

    @Override
    public String getFamilyName() {        // 获取项
        return Str.rightTrim(FamilyName);

    }

    @Override
    public void setRationType(String RationType) {      // 设置项
        this.RationType = Str.rightTrim(RationType);
    }

    @Override
    public String getRationType() {        // 获取项
        return Str.rightTrim(RationType);

    }

    @Override
    public void setKindCode(String KindCode) {      // 设置项
        this.KindCode = Str.rightTrim(KindCode);
    }

    @Override
    public String getKindCode() {        // 获取项
        return Str.rightTrim(KindCode);

    }

    @Override
    public void setKindName(String KindName) {      // 设置项
        this.KindName = Str.rightTrim(KindName);
    }

    @Override
    public String getKindName() {        // 获取项
        return Str.rightTrim(KindName);

    }

    @Override
    public void setItemNo(String ItemNo) {      // 设置项
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    @Override
    public String getItemNo() {        // 获取项
        return Str.rightTrim(ItemNo);

    }

    @Override
    public void setItemCode(String ItemCode) {      // 设置项
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    @Override
    public String getItemCode() {        // 获取项
        return Str.rightTrim(ItemCode);

    }

    @Override
    public void setItemDetailName(String ItemDetailName) {      // 设置项
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    @Override
    public String getItemDetailName() {        // 获取项
        return Str.rightTrim(ItemDetailName);

    }

    @Override
    public void setModeCode(String ModeCode) {      // 设置项
        this.ModeCode = Str.rightTrim(ModeCode);
    }

    @Override
    public String getModeCode() {        // 获取项
        return Str.rightTrim(ModeCode);

    }

    @Override
    public void setModeName(String ModeName) {      // 设置项
        this.ModeName = Str.rightTrim(ModeName);
    }

    @Override
    public String getModeName() {        // 获取项
        return Str.rightTrim(ModeName);

    }

    /**
     * Normalizes the argument with ChgDate.toFormat and then keeps characters 0 to 9 of the
     * trimmed result; for example, a 19-character date-and-time string keeps only its 10-character
     * leading part. A non-empty formatted result shorter than 10 characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    @Override
    public void setStartDate(String StartDate) {      // 设置项
        // A fresh ChgDate is created on every call; setEndDate and setBuyDate repeat the same
        // steps.
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        // The null and empty check is applied to the value returned by toFormat, not to the raw
        // argument, so the branch taken depends on what toFormat returns for the input.
        if (StartDate != null && !StartDate.equals("")) {
            // trim runs before substring, so leading whitespace in the formatted value does not
            // count toward the 10 characters that are kept.
            this.StartDate = StartDate.trim().substring(0, 10);
        } else
            this.StartDate = "";
    }

    @Override
    public String getStartDate() {        // 获取项
        // Returns the stored value, which is either empty or 10 characters, after passing it
        // through Str.rightTrim.
        return Str.rightTrim(StartDate);

    }

    @Override
    public void setStartHour(String StartHour) {      // 设置项
        this.StartHour = Str.rightTrim(StartHour);
    }

    @Override
    public String getStartHour() {        // 获取项
        return Str.rightTrim(StartHour);

    }

    /**
     * Follows the same steps as setStartDate: format with ChgDate.toFormat, trim, keep the first
     * 10 characters, or store an empty string when the formatted value is null or empty.
     */
    @Override
    public void setEndDate(String EndDate) {      // 设置项
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate != null && !EndDate.equals("")) {
            this.EndDate = EndDate.trim().substring(0, 10);
        } else
            this.EndDate = "";
    }

    @Override
    public String getEndDate() {        // 获取项
        return Str.rightTrim(EndDate);

    }

    @Override
    public void setEndHour(String EndHour) {      // 设置项
        this.EndHour = Str.rightTrim(EndHour);
    }

    @Override
    public String getEndHour() {        // 获取项
        return Str.rightTrim(EndHour);

    }

    @Override
    public void setModel(String Model) {      // 设置项
        this.Model = Str.rightTrim(Model);
    }

    @Override
    public String getModel() {        // 获取项
        return Str.rightTrim(Model);

    }

    /**
     * Stores the purchase date with the same toFormat, trim and 10-character cut as the two policy
     * date setters, so it has the same short-input exception and the same empty fallback.
     */
    @Override
    public void setBuyDate(String BuyDate) {      // 设置项
        ChgDate chgDate = new ChgDate();
        BuyDate = chgDate.toFormat(BuyDate);
        if (BuyDate != null && !BuyDate.equals("")) {
            this.BuyDate = BuyDate.trim().substring(0, 10);
        } else
            this.BuyDate = "";
    }

    @Override
    public String getBuyDate() {        // 获取项
        return Str.rightTrim(BuyDate);

    }

    @Override
    public void setAddressNo(String AddressNo) {      // 设置项
        this.AddressNo = Str.rightTrim(AddressNo);
    }

    @Override
    public String getAddressNo() {        // 获取项
        return Str.rightTrim(AddressNo);

    }

    @Override
    public void setCalculateFlag(String CalculateFlag) {      // 设置项
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    @Override
    public String getCalculateFlag() {        // 获取项
        return Str.rightTrim(CalculateFlag);

    }

    @Override
    public void setCurrency(String Currency) {      // 设置项
        this.Currency = Str.rightTrim(Currency);
    }

    @Override
    public String getCurrency() {        // 获取项
        return Str.rightTrim(Currency);

    }

    @Override
    public void setUnitAmount(String UnitAmount) {      // 设置项
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    @Override
    public String getUnitAmount() {        // 获取项
        return Str.rightTrim(UnitAmount);

    }

    @Override
    public void setQuantity(String Quantity) {      // 设置项
        this.Quantity = Str.rightTrim(Quantity);
    }

    @Override
    public String getQuantity() {        // 获取项
        return Str.rightTrim(Quantity);

    }

    @Override
    public void setUnit(String Unit) {      // 设置项
        this.Unit = Str.rightTrim(Unit);
    }

    @Override
    public String getUnit() {        // 获取项
        return Str.rightTrim(Unit);

    }

    @Override
    public void setValue(String Value) {      // 设置项
        this.Value = Str.rightTrim(Value);
    }

    @Override
    public String getValue() {        // 获取项
        return Str.rightTrim(Value);

    }

    @Override
    public void setAmount(String Amount) {      // 设置项
        this.Amount = Str.rightTrim(Amount);
    }

    @Override
    public String getAmount() {        // 获取项
        return Str.rightTrim(Amount);

    }

    @Override
    public void setRatePeriod(String RatePeriod) {      // 设置项
        this.RatePeriod = Str.rightTrim(RatePeriod);
    }

    @Override
    public String getRatePeriod() {        // 获取项
        return Str.rightTrim(RatePeriod);

    }

    @Override
    public void setRate(String Rate) {      // 设置项
        this.Rate = Str.rightTrim(Rate);
    }

    @Override
    public String getRate() {        // 获取项
        return Str.rightTrim(Rate);

    }

    @Override
    public void setShortRateFlag(String ShortRateFlag) {      // 设置项
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    @Override
    public String getShortRateFlag() {        // 获取项
        return Str.rightTrim(ShortRateFlag);

    }

    @Override
    public void setShortRate(String ShortRate) {      // 设置项
        this.ShortRate = Str.rightTrim(ShortRate);
    }

    @Override
    public String getShortRate() {        // 获取项
        return Str.rightTrim(ShortRate);

    }

    @Override
    public void setBasePremium(String BasePremium) {      // 设置项
        this.BasePremium = Str.rightTrim(BasePremium);
    }

    @Override
    public String getBasePremium() {        // 获取项
        return Str.rightTrim(BasePremium);

    }

    @Override
    public void setBenchMarkPremium(String BenchMarkPremium) {      // 设置项
        this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
    }

    @Override
    public String getBenchMarkPremium() {        // 获取项
        return Str.rightTrim(BenchMarkPremium);

    }

    @Override
    public void setDiscount(String Discount) {      // 设置项
        this.Discount = Str.rightTrim(Discount);
    }

    @Override
    public String getDiscount() {        // 获取项
        return Str.rightTrim(Discount);

    }

    @Override
    public void setAdjustRate(String AdjustRate) {      // 设置项
        this.AdjustRate = Str.rightTrim(AdjustRate);
    }

    @Override
    public String getAdjustRate() {        // 获取项
        return Str.rightTrim(AdjustRate);

    }

    @Override
    public void setPremium(String Premium) {      // 设置项
        this.Premium = Str.rightTrim(Premium);
    }

    @Override
    public String getPremium() {        // 获取项
        return Str.rightTrim(Premium);

    }

    @Override
    public void setDeductibleRate(String DeductibleRate) {      // 设置项
        this.DeductibleRate = Str.rightTrim(DeductibleRate);
    }

    @Override
    public String getDeductibleRate() {        // 获取项
        return Str.rightTrim(DeductibleRate);

    }

    @Override
    public void setDeductible(String Deductible) {      // 设置项
        this.Deductible = Str.rightTrim(Deductible);
    }

    @Override
    public String getDeductible() {        // 获取项
        return Str.rightTrim(Deductible);

    }

    @Override
    public void setFlag(String Flag) {      // 设置项
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {        // 获取项
        return Str.rightTrim(Flag);

    }

    /**
     * The parameter is the lower-case profitScale and the field is ProfitScale; the setter stores
     * the argument after passing it through Str.rightTrim.
     */
    @Override
    public void setProfitScale(String profitScale) {      // 设置项
        this.ProfitScale = Str.rightTrim(profitScale);
    }

    @Override
    public String getProfitScale() {        // 获取项
        return Str.rightTrim(ProfitScale);
    }

    /**
     * Copies all 40 fields from iSchema by calling its getters and assigning this object's fields
     * directly, without going through this object's setters. The date fields therefore take the
     * source's stored value as it is, with no second ChgDate formatting and no second substring
     * cut. A null iSchema throws NullPointerException at the first getter call, before any field
     * is changed.
     */
    public void setSchema(PrpZitemKindSchema iSchema) {      // 设置项

        this.ProvisonalNo = iSchema.getProvisonalNo();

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

        // Assigned directly rather than through setStartDate, so the source's already-cut date is
        // not formatted or shortened again; EndDate and BuyDate below are copied the same way.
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

        // This is the last assignment, so after a normal return every field reflects the values
        // read from iSchema's getters.
        this.ProfitScale = iSchema.getProfitScale();


    }


}
