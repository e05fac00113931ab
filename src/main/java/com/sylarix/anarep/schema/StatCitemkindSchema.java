/*
 * Holds one record of item-kind statistics as a flat set of String fields, each with a setter and
 * a getter, plus a bulk copy method. Plain setters and getters pass the value through
 * Str.rightTrim, so that call runs both when a value is written and when it is read. Seven date
 * setters work differently. Each runs its input through a fresh ChgDate's toFormat and stores an
 * empty string when that yields null or nothing. Otherwise it keeps the first ten characters of
 * the trimmed result. setSchema copies another instance through its getters and assigns the fields
 * directly, so the date formatting is not repeated.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable with only String fields, none transient. Each field starts as an empty
 * string, so a getter called before its setter reads from an empty value rather than from null.
 */
public class StatCitemkindSchema implements Serializable {
    /**
     * Every field is a String, including amounts, rates, quantities and exchange rates. No numeric
     * parsing or validation happens in this class, so code that needs numbers must convert the
     * text itself.
     */
    private String CertiNo = "";//单证号
    private String CertiType = "";//单证类型
    private String PolicyNo = "";//保单号
    private String RiskCode = "";//险种代码
    private String ItemKindNo = "";//标的编号
    private String FamilyNo = "";//标的号码
    private String FamilyName = "";//标的名称
    private String RationType = "";//标的类型
    private String KindCode = "";//标的细目
    private String KindName = "";//标的细目名称
    private String ItemNo = "";//保险细目
    private String ItemCode = "";//保险细目代码
    private String ItemDetailName = "";//保险细目名称
    private String ModeCode = "";//限额编号
    private String ModeName = "";//限额编号名称
    /**
     * StartDate, EndDate, BuyDate, StatDate, DueStartDate, DueEndDate and PlanDate are the only
     * fields whose setters reformat and cut their input. The paired hour fields such as StartHour
     * stay plain text passed through Str.rightTrim.
     */
    private String StartDate = "";//起保日期
    private String StartHour = "";//起保时间
    private String EndDate = "";//终保日期
    private String EndHour = "";//终保时间
    private String Model = "";//厂牌型号
    private String BuyDate = "";//购买年份
    private String AddressNo = "";//存放地点
    private String CalculateFlag = "";//统计标记
    private String Currency = "";//币别
    private String UnitAmount = "";//单位保额
    private String Quantity = "";//份数
    private String Unit = "";//计量单位
    private String Value = "";//保险价值
    private String Amount = "";//保险金额/责任限额
    private String RatePeriod = "";//费率计算期间
    private String Rate = "";//费率
    private String ShortRateFlag = "";//短期费率标志
    private String ShortRate = "";//短期费率系数
    private String BasePremium = "";//折算基准保费
    private String BenchMarkPremium = "";//基准保费
    private String Discount = "";//折扣率
    private String AdjustRate = "";//调节系数
    private String Premium = "";//保费（业务单位）
    private String DeductibleRate = "";//免赔率
    private String Deductible = "";//免赔额
    private String Flag = "";//注销标记
    private String ChgQuantity = "";//变化份数
    private String ChgAmount = "";//变化保险金额
    private String ChgPremium = "";//变化保费
    private String CNYExchRate = "";//人民币汇率
    private String USDExchRate = "";//美元汇率
    private String CoinsRate = "";//共保比例
    private String StatDate = "";//统计时间
    private String LimitFlag = "";//额度标志
    private String DueStartDate = "";//提数起日期
    private String DueEndDate = "";//提数止日期
    private String BaseDuePremium = "";//提数基准保费
    private String PlanDate = "";//出单日期
    private String MiddleCost = "";//中间费用
    private String ChgMiddleCost = "";//本级中间费用
    private String RetentionRate = "";//自留比例
    private String RetenAmount = "";//全自留金额
    private String RetenPremium = "";//全自留保费
    private String ChgRetenAmount = "";//分自留金额
    private String ChgRetenPremium = "";//分自留保费
    private String ChgBenchMarkPremium = ""; //本级分出保费
    private String Commission = ""; //手续费比例
    private String DisPremium = ""; //分入保费

    /**
     * Stores the argument after Str.rightTrim, and the getter applies Str.rightTrim again. However
     * the field was filled, a read goes through the same call. Every non-date setter and getter
     * pair below follows this exact shape.
     */
    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(this.CertiNo);
    }

    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(this.CertiType);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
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
     * Normalises the input with a new ChgDate instance, then keeps at most ten characters. Null or
     * empty output from toFormat stores an empty string. Otherwise the result is trimmed and cut
     * with substring(0, 10), which throws StringIndexOutOfBoundsException when the trimmed text is
     * shorter than ten characters. For any non-empty output, toFormat must therefore yield at
     * least ten characters after trimming. For example, a 19-character formatted value keeps its
     * leading 10 characters and drops the other 9.
     */
    public void setStartDate(String StartDate) {
        ChgDate chgdate = new ChgDate();
        // The parameter is reassigned here, so the null and length check below tests what toFormat
        // returned, not what the caller passed in.
        StartDate = chgdate.toFormat(StartDate);
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // trim removes leading as well as trailing whitespace before the cut. Without it,
            // leading spaces would count toward the ten characters and push real characters out of
            // the kept part.
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    /**
     * A value stored by setStartDate is at most ten characters already; the getter still applies
     * Str.rightTrim, the same as every other getter.
     */
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * Unlike the date setters, the hour value is not run through ChgDate or cut to a length; only
     * Str.rightTrim is applied.
     */
    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

    /**
     * Same steps as setStartDate: toFormat on a new ChgDate, an empty string on null or empty
     * output, and otherwise the first ten characters of the trimmed result. The same ten-character
     * minimum applies.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgdate = new ChgDate();
        EndDate = chgdate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {
            this.EndDate = EndDate.trim().substring(0, 10);
        }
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
     * Same steps as setStartDate, so the stored value is either an empty string or exactly ten
     * characters cut from the formatted input.
     */
    public void setBuyDate(String BuyDate) {
        ChgDate chgdate = new ChgDate();
        BuyDate = chgdate.toFormat(BuyDate);
        if (BuyDate == null || BuyDate.length() == 0) {
            this.BuyDate = "";
        } else {
            this.BuyDate = BuyDate.trim().substring(0, 10);
        }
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

    /**
     * Unit amount, quantity, value, amount, rate and premium fields are kept as the given text
     * after Str.rightTrim. Nothing here checks that the text is a number or that it falls in any
     * range.
     */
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

    public void setCNYExchRate(String CNYExchRate) {
        this.CNYExchRate = Str.rightTrim(CNYExchRate);
    }

    public String getCNYExchRate() {
        return Str.rightTrim(this.CNYExchRate);
    }

    public void setUSDExchRate(String USDExchRate) {
        this.USDExchRate = Str.rightTrim(USDExchRate);
    }

    public String getUSDExchRate() {
        return Str.rightTrim(this.USDExchRate);
    }

    public void setCoinsRate(String CoinsRate) {
        this.CoinsRate = Str.rightTrim(CoinsRate);
    }

    public String getCoinsRate() {
        return Str.rightTrim(this.CoinsRate);
    }

    /**
     * Same formatting as setStartDate: ChgDate output, an empty string when that output is null or
     * empty, and otherwise the first ten trimmed characters. Shorter non-empty output throws
     * StringIndexOutOfBoundsException.
     */
    public void setStatDate(String StatDate) {
        ChgDate chgdate = new ChgDate();
        StatDate = chgdate.toFormat(StatDate);
        if (StatDate == null || StatDate.length() == 0) {
            this.StatDate = "";
        } else {
            this.StatDate = StatDate.trim().substring(0, 10);
        }
    }

    public String getStatDate() {
        return Str.rightTrim(this.StatDate);
    }

    public void setLimitFlag(String LimitFlag) {
        this.LimitFlag = Str.rightTrim(LimitFlag);
    }

    public String getLimitFlag() {
        return Str.rightTrim(this.LimitFlag);
    }

    /**
     * Same ChgDate-then-ten-characters steps as the other date setters. The formatted value must
     * be empty or at least ten characters long after trimming.
     */
    public void setDueStartDate(String DueStartDate) {
        ChgDate chgdate = new ChgDate();
        DueStartDate = chgdate.toFormat(DueStartDate);
        if (DueStartDate == null || DueStartDate.length() == 0) {
            this.DueStartDate = "";
        } else {
            this.DueStartDate = DueStartDate.trim().substring(0, 10);
        }
    }

    public String getDueStartDate() {
        return Str.rightTrim(this.DueStartDate);
    }

    /**
     * Same steps as setDueStartDate; the two fields are set independently, and nothing here checks
     * their order.
     */
    public void setDueEndDate(String DueEndDate) {
        ChgDate chgdate = new ChgDate();
        DueEndDate = chgdate.toFormat(DueEndDate);
        if (DueEndDate == null || DueEndDate.length() == 0) {
            this.DueEndDate = "";
        } else {
            this.DueEndDate = DueEndDate.trim().substring(0, 10);
        }
    }

    public String getDueEndDate() {
        return Str.rightTrim(this.DueEndDate);
    }

    public void setBaseDuePremium(String BaseDuePremium) {
        this.BaseDuePremium = Str.rightTrim(BaseDuePremium);
    }

    public String getBaseDuePremium() {
        return Str.rightTrim(this.BaseDuePremium);
    }

    /**
     * Same ChgDate formatting and ten-character cut as setStartDate, with an empty string stored
     * for null or empty formatted output.
     */
    public void setPlanDate(String PlanDate) {
        ChgDate chgdate = new ChgDate();
        PlanDate = chgdate.toFormat(PlanDate);
        if (PlanDate == null || PlanDate.length() == 0) {
            this.PlanDate = "";
        } else {
            this.PlanDate = PlanDate.trim().substring(0, 10);
        }
    }

    public String getPlanDate() {
        return Str.rightTrim(this.PlanDate);
    }

    public void setMiddleCost(String MiddleCost) {
        this.MiddleCost = Str.rightTrim(MiddleCost);
    }

    public String getMiddleCost() {
        return Str.rightTrim(this.MiddleCost);
    }

    public void setChgMiddleCost(String ChgMiddleCost) {
        this.ChgMiddleCost = Str.rightTrim(ChgMiddleCost);
    }

    public String getChgMiddleCost() {
        return Str.rightTrim(this.ChgMiddleCost);
    }

    public void setRetentionRate(String RetentionRate) {
        this.RetentionRate = Str.rightTrim(RetentionRate);
    }

    public String getRetentionRate() {
        return Str.rightTrim(this.RetentionRate);
    }

    public void setRetenAmount(String RetenAmount) {
        this.RetenAmount = Str.rightTrim(RetenAmount);
    }

    public String getRetenAmount() {
        return Str.rightTrim(this.RetenAmount);
    }

    public void setRetenPremium(String RetenPremium) {
        this.RetenPremium = Str.rightTrim(RetenPremium);
    }

    public String getRetenPremium() {
        return Str.rightTrim(this.RetenPremium);
    }

    public void setChgRetenAmount(String ChgRetenAmount) {
        this.ChgRetenAmount = Str.rightTrim(ChgRetenAmount);
    }

    public String getChgRetenAmount() {
        return Str.rightTrim(this.ChgRetenAmount);
    }

    public void setChgRetenPremium(String ChgRetenPremium) {
        this.ChgRetenPremium = Str.rightTrim(ChgRetenPremium);
    }

    public String getChgRetenPremium() {
        return Str.rightTrim(this.ChgRetenPremium);
    }

    /**
     * 对象赋值方法
     * @param iSchema StatCitemkindSchema
     */
    public void setSchema(StatCitemkindSchema iSchema) {
        // Copies every one of the 63 fields, including the three whose accessors are declared
        // after this method. Reads go through the source's getters, so each copied value passes
        // through Str.rightTrim. Writes assign the fields directly instead of calling the setters.
        // A null iSchema throws NullPointerException at this first read, before any field of this
        // instance has changed.
        this.CertiNo = iSchema.getCertiNo();
        this.CertiType = iSchema.getCertiType();
        this.PolicyNo = iSchema.getPolicyNo();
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
        // Date fields are copied as the source's getter returns them, with no ChgDate call and no
        // ten-character cut. They keep whatever form the source instance already holds.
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
        this.ChgQuantity = iSchema.getChgQuantity();
        this.ChgAmount = iSchema.getChgAmount();
        this.ChgPremium = iSchema.getChgPremium();
        this.CNYExchRate = iSchema.getCNYExchRate();
        this.USDExchRate = iSchema.getUSDExchRate();
        this.CoinsRate = iSchema.getCoinsRate();
        this.StatDate = iSchema.getStatDate();
        this.LimitFlag = iSchema.getLimitFlag();
        this.DueStartDate = iSchema.getDueStartDate();
        this.DueEndDate = iSchema.getDueEndDate();
        this.BaseDuePremium = iSchema.getBaseDuePremium();
        this.PlanDate = iSchema.getPlanDate();
        this.MiddleCost = iSchema.getMiddleCost();
        this.ChgMiddleCost = iSchema.getChgMiddleCost();
        this.RetentionRate = iSchema.getRetentionRate();
        this.RetenAmount = iSchema.getRetenAmount();
        this.RetenPremium = iSchema.getRetenPremium();
        this.ChgRetenAmount = iSchema.getChgRetenAmount();
        this.ChgRetenPremium = iSchema.getChgRetenPremium();
        // These last three getters are declared below this method; in Java, a method can call
        // members declared later in the same class.
        this.ChgBenchMarkPremium = iSchema.getChgBenchMarkPremium();
        this.Commission = iSchema.getCommission();
        this.DisPremium = iSchema.getDisPremium();
    }

    /**
     * Reads the field through Str.rightTrim like the other getters. The unqualified name refers to
     * the field because no parameter or local variable here shares it.
     */
    public String getChgBenchMarkPremium() {
        return Str.rightTrim(ChgBenchMarkPremium);
    }

    /**
     * Assigns without this., which works only because the parameter name differs in case from the
     * field. If the parameter were renamed to ChgBenchMarkPremium, the assignment would target the
     * parameter and leave the field unchanged.
     */
    public void setChgBenchMarkPremium(String chgBenchMarkPremium) {
        ChgBenchMarkPremium = Str.rightTrim(chgBenchMarkPremium);
    }

    public String getCommission() {
        return Str.rightTrim(Commission);
    }

    /**
     * Same shape as setChgBenchMarkPremium: the lowercase parameter keeps the unqualified name
     * Commission pointing at the field, which is stored after Str.rightTrim.
     */
    public void setCommission(String commission) {
        Commission = Str.rightTrim(commission);
    }

    public String getDisPremium() {
        return Str.rightTrim(DisPremium);
    }

    /**
     * Stores DisPremium after Str.rightTrim; as with the two setters above, the parameter's
     * lowercase spelling is what lets the unqualified assignment reach the field.
     */
    public void setDisPremium(String disPremium) {
        DisPremium = Str.rightTrim(disPremium);
    }

}
