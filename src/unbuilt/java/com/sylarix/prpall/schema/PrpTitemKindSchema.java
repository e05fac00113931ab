/*
 * Holds one insured kind line of a proposal as a serializable bean of text fields covering codes,
 * names, dates and hours, amounts, rates, premiums and deductibles. Most setters store the
 * argument after Str.rightTrim, and the matching getters apply it again on read. The start, end
 * and purchase dates instead pass through ChgDate.toFormat and are then trimmed and cut to ten
 * characters, with a null or empty result stored as the empty string. REMARK is the exception: it
 * is stored and returned exactly as given. setSchema copies all 41 fields from another instance
 * through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: 承保清单表</p>
 */

public class PrpTitemKindSchema implements Serializable {
    //字段定义开始
    private String ProposalNo = ""; //投保单号
    private String RiskCode = "";   //险种代码
    private String ItemKindNo = ""; //险目号
    private String FamilyNo = "";   //家庭成员编号
    private String FamilyName = ""; //家庭成员姓名
    private String RationType = ""; //费率类别
    private String KindCode = "";   //险别代码
    private String KindName = "";   //险别名称
    private String ItemNo = "";     //项目序号
    private String ItemCode = "";   //项目代码
    private String ItemDetailName = ""; //项目名称
    private String ModeCode = "";   //模式代码
    private String ModeName = "";   //模式名称
    /**
     * Once set through setStartDate, this holds at most ten characters; the time of day is kept
     * separately in StartHour.
     */
    private String StartDate = "";  //保险起期
    private String StartHour = "";  //保险起时
    private String EndDate = "";    //保险止期
    private String EndHour = "";    //保险终止时
    private String Model = "";      //型号
    private String BuyDate = "";    //购买时间
    private String AddressNo = "";  //地址号
    private String CalculateFlag = "";   //计算标志
    private String Currency = "";   //币别
    /**
     * Amounts, rates and premiums from here down are all kept as text, and this class does no
     * arithmetic or number check on them, so any consistency between them is left to callers.
     */
    private String UnitAmount = ""; //基本保险金额
    private String Quantity = "";   // 数量
    private String Unit = "";       // 单位
    private String Value = "";      //保险价值
    private String Amount = "";     //保额
    private String RatePeriod = ""; // 费率期
    private String Rate = "";       //费率
    private String ShortRateFlag = "";   //短期费率标志
    private String ShortRate = "";  // 短期费率
    private String BasePremium = ""; // 基准保险费
    private String BenchMarkPremium = "";  // 浮动保险费
    private String Discount = "";   // 浮动比率
    private String AdjustRate = ""; // 调整费率
    private String Premium = "";    // 保险费
    private String DeductibleRate = "";  // 绝对免赔额比例( %， 10 % 赋值 10 )
    private String Deductible = ""; // 绝对免赔额
    private String Flag = "";       //分单标志 Y: 独立分单，但不单独打印保单 N: 独立分单，单独打印保单 空: 不独立分单，所有险别放在同一张保单上
    private String ProfitScale = "";                //利润
    /**
     * This is the only field declared in upper case, and it bypasses Str.rightTrim in both its
     * setter and its getter.
     */
    private String REMARK = "";                   // 备注
    //字段定义结束

    public PrpTitemKindSchema() {

    }

    /**
     * Returns the field untouched, so trailing spaces, or a null stored by setREMARK, come back
     * exactly as they went in.
     */
    public String getREMARK() {
        return REMARK;
    }

    /**
     * Stores the argument as given, null included, so after a null call the field holds null
     * rather than its empty-string initial value.
     */
    public void setREMARK(String aREMARK) {
        REMARK = aREMARK;
    }


    /**
     * Stores whatever Str.rightTrim returns for the argument, and the getter trims again, so a
     * value that reaches the field by any path reads back right-trimmed. Each plain field below
     * repeats this setter and getter pair.
     */
    public void setProposalNo(String aProposalNo) {
        ProposalNo = Str.rightTrim(aProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setItemKindNo(String aItemKindNo) {
        ItemKindNo = Str.rightTrim(aItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(ItemKindNo);
    }

    public void setFamilyNo(String aFamilyNo) {
        FamilyNo = Str.rightTrim(aFamilyNo);
    }

    public String getFamilyNo() {
        return Str.rightTrim(FamilyNo);
    }

    public void setFamilyName(String aFamilyName) {
        FamilyName = Str.rightTrim(aFamilyName);
    }

    public String getFamilyName() {
        return Str.rightTrim(FamilyName);
    }

    public void setRationType(String aRationType) {
        RationType = Str.rightTrim(aRationType);
    }

    public String getRationType() {
        return Str.rightTrim(RationType);
    }

    public void setKindCode(String aKindCode) {
        KindCode = Str.rightTrim(aKindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    public void setKindName(String aKindName) {
        KindName = Str.rightTrim(aKindName);
    }

    public String getKindName() {
        return Str.rightTrim(KindName);
    }

    public void setItemNo(String aItemNo) {
        ItemNo = Str.rightTrim(aItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    public void setItemCode(String aItemCode) {
        ItemCode = Str.rightTrim(aItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }

    public void setItemDetailName(String aItemDetailName) {
        ItemDetailName = Str.rightTrim(aItemDetailName);
    }

    public String getItemDetailName() {
        return Str.rightTrim(ItemDetailName);
    }

    public void setModeCode(String aModeCode) {
        ModeCode = Str.rightTrim(aModeCode);
    }

    public String getModeCode() {
        return Str.rightTrim(ModeCode);
    }

    public void setModeName(String aModeName) {
        ModeName = Str.rightTrim(aModeName);
    }

    public String getModeName() {
        return Str.rightTrim(ModeName);
    }

    /**
     * Gets the stored date in three steps: it converts the argument, tests the result for empty,
     * and then trims and cuts it to ten characters, building a new ChgDate on every call.
     */
    public void setStartDate(String aStartDate) {
        ChgDate tChgDate = new ChgDate();

        // The empty test below runs on the output of ChgDate.toFormat, not on the raw argument, so
        // what counts as empty depends on what that conversion returns.
        aStartDate = tChgDate.toFormat(aStartDate);

        // A null or empty converted value clears the field to the empty string instead of
        // throwing. Otherwise the value is trimmed at both ends and its first ten characters are
        // kept, which means a date followed by a time part keeps only the date, and a trimmed
        // value shorter than ten characters throws StringIndexOutOfBoundsException.
        if (aStartDate == null || aStartDate.length() ==0 ) {
     StartDate = "";
    }
    else
        StartDate = aStartDate.trim().substring(0,10);

    }

    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * The hour is a separate free-text field, and this class never combines it with StartDate.
     */
    public void setStartHour(String aStartHour) {
        StartHour = Str.rightTrim(aStartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(StartHour);
    }

    /**
     * Follows the same convert, empty-test and ten-character cut as setStartDate, and nothing here
     * checks the end date against the start date.
     */
    public void setEndDate(String aEndDate) {
        ChgDate tChgDate = new ChgDate();

        aEndDate = tChgDate.toFormat(aEndDate);

        if (aEndDate == null || aEndDate.length() ==0 ) {
     EndDate = "";
    }
    else
        EndDate = aEndDate.trim().substring(0,10);

    }

    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    public void setEndHour(String aEndHour) {
        EndHour = Str.rightTrim(aEndHour);
    }

    public String getEndHour() {
        return Str.rightTrim(EndHour);
    }

    public void setModel(String aModel) {
        Model = Str.rightTrim(aModel);
    }

    public String getModel() {
        return Str.rightTrim(Model);
    }

    /**
     * The third date setter uses the same ChgDate conversion and ten-character cut, so a non-empty
     * converted value shorter than ten characters after trimming throws.
     */
    public void setBuyDate(String aBuyDate) {
        ChgDate tChgDate = new ChgDate();

        aBuyDate = tChgDate.toFormat(aBuyDate);

        if (aBuyDate == null || aBuyDate.length() ==0 ) {
     BuyDate = "";
    }
    else
        BuyDate = aBuyDate.trim().substring(0,10);

    }

    public String getBuyDate() {
        return Str.rightTrim(BuyDate);
    }

    public void setAddressNo(String aAddressNo) {
        AddressNo = Str.rightTrim(aAddressNo);
    }

    public String getAddressNo() {
        return Str.rightTrim(AddressNo);
    }

    public void setCalculateFlag(String aCalculateFlag) {
        CalculateFlag = Str.rightTrim(aCalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(CalculateFlag);
    }

    public void setCurrency(String aCurrency) {
        Currency = Str.rightTrim(aCurrency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setUnitAmount(String aUnitAmount) {
        UnitAmount = Str.rightTrim(aUnitAmount);
    }

    public String getUnitAmount() {
        return Str.rightTrim(UnitAmount);
    }

    public void setQuantity(String aQuantity) {
        Quantity = Str.rightTrim(aQuantity);
    }

    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    public void setUnit(String aUnit) {
        Unit = Str.rightTrim(aUnit);
    }

    public String getUnit() {
        return Str.rightTrim(Unit);
    }

    public void setValue(String aValue) {
        Value = Str.rightTrim(aValue);
    }

    public String getValue() {
        return Str.rightTrim(Value);
    }

    public void setAmount(String aAmount) {
        Amount = Str.rightTrim(aAmount);
    }

    public String getAmount() {
        return Str.rightTrim(Amount);
    }

    public void setRatePeriod(String aRatePeriod) {
        RatePeriod = Str.rightTrim(aRatePeriod);
    }

    public String getRatePeriod() {
        return Str.rightTrim(RatePeriod);
    }

    public void setRate(String aRate) {
        Rate = Str.rightTrim(aRate);
    }

    public String getRate() {
        return Str.rightTrim(Rate);
    }

    public void setShortRateFlag(String aShortRateFlag) {
        ShortRateFlag = Str.rightTrim(aShortRateFlag);
    }

    public String getShortRateFlag() {
        return Str.rightTrim(ShortRateFlag);
    }

    public void setShortRate(String aShortRate) {
        ShortRate = Str.rightTrim(aShortRate);
    }

    public String getShortRate() {
        return Str.rightTrim(ShortRate);
    }

    public void setBasePremium(String aBasePremium) {
        BasePremium = Str.rightTrim(aBasePremium);
    }

    public String getBasePremium() {
        return Str.rightTrim(BasePremium);
    }

    public void setBenchMarkPremium(String aBenchMarkPremium) {
        BenchMarkPremium = Str.rightTrim(aBenchMarkPremium);
    }

    public String getBenchMarkPremium() {
        return Str.rightTrim(BenchMarkPremium);
    }

    public void setDiscount(String aDiscount) {
        Discount = Str.rightTrim(aDiscount);
    }

    public String getDiscount() {
        return Str.rightTrim(Discount);
    }

    public void setAdjustRate(String aAdjustRate) {
        AdjustRate = Str.rightTrim(aAdjustRate);
    }

    public String getAdjustRate() {
        return Str.rightTrim(AdjustRate);
    }

    public void setPremium(String aPremium) {
        Premium = Str.rightTrim(aPremium);
    }

    public String getPremium() {
        return Str.rightTrim(Premium);
    }

    public void setDeductibleRate(String aDeductibleRate) {
        DeductibleRate = Str.rightTrim(aDeductibleRate);
    }

    public String getDeductibleRate() {
        return Str.rightTrim(DeductibleRate);
    }

    public void setDeductible(String aDeductible) {
        Deductible = Str.rightTrim(aDeductible);
    }

    public String getDeductible() {
        return Str.rightTrim(Deductible);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setProfitScale(String aProfitScale) {
        ProfitScale = Str.rightTrim(aProfitScale);
    }

    public String getProfitScale() {
        return Str.rightTrim(ProfitScale);
    }

    /**
     * Copies through the source's getters, so 40 of the 41 values are right-trimmed again on the
     * way in, and the three dates are copied as stored without running ChgDate again. A null
     * argument throws NullPointerException at the first getter call.
     */
    public void setSchema(PrpTitemKindSchema aPrpTitemKindSchema) {
        this.ProposalNo = aPrpTitemKindSchema.getProposalNo();
        this.RiskCode = aPrpTitemKindSchema.getRiskCode();
        this.ItemKindNo = aPrpTitemKindSchema.getItemKindNo();
        this.FamilyNo = aPrpTitemKindSchema.getFamilyNo();
        this.FamilyName = aPrpTitemKindSchema.getFamilyName();
        this.RationType = aPrpTitemKindSchema.getRationType();
        this.KindCode = aPrpTitemKindSchema.getKindCode();
        this.KindName = aPrpTitemKindSchema.getKindName();
        this.ItemNo = aPrpTitemKindSchema.getItemNo();
        this.ItemCode = aPrpTitemKindSchema.getItemCode();
        this.ItemDetailName = aPrpTitemKindSchema.getItemDetailName();
        this.ModeCode = aPrpTitemKindSchema.getModeCode();
        this.ModeName = aPrpTitemKindSchema.getModeName();
        this.StartDate = aPrpTitemKindSchema.getStartDate();
        this.StartHour = aPrpTitemKindSchema.getStartHour();
        this.EndDate = aPrpTitemKindSchema.getEndDate();
        this.EndHour = aPrpTitemKindSchema.getEndHour();
        this.Model = aPrpTitemKindSchema.getModel();
        this.BuyDate = aPrpTitemKindSchema.getBuyDate();
        this.AddressNo = aPrpTitemKindSchema.getAddressNo();
        this.CalculateFlag = aPrpTitemKindSchema.getCalculateFlag();
        this.Currency = aPrpTitemKindSchema.getCurrency();
        this.UnitAmount = aPrpTitemKindSchema.getUnitAmount();
        this.Quantity = aPrpTitemKindSchema.getQuantity();
        this.Unit = aPrpTitemKindSchema.getUnit();
        this.Value = aPrpTitemKindSchema.getValue();
        this.Amount = aPrpTitemKindSchema.getAmount();
        this.RatePeriod = aPrpTitemKindSchema.getRatePeriod();
        this.Rate = aPrpTitemKindSchema.getRate();
        this.ShortRateFlag = aPrpTitemKindSchema.getShortRateFlag();
        this.ShortRate = aPrpTitemKindSchema.getShortRate();
        this.BasePremium = aPrpTitemKindSchema.getBasePremium();
        this.BenchMarkPremium = aPrpTitemKindSchema.getBenchMarkPremium();
        this.Discount = aPrpTitemKindSchema.getDiscount();
        this.AdjustRate = aPrpTitemKindSchema.getAdjustRate();
        this.Premium = aPrpTitemKindSchema.getPremium();
        this.DeductibleRate = aPrpTitemKindSchema.getDeductibleRate();
        this.Deductible = aPrpTitemKindSchema.getDeductible();
        this.Flag = aPrpTitemKindSchema.getFlag();
        this.ProfitScale = aPrpTitemKindSchema.getProfitScale();
        // REMARK is copied last and is the only field copied without trimming, so a null remark on
        // the source becomes null here too.
        this.REMARK = aPrpTitemKindSchema.getREMARK();
    }
}
