package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Holds one row of item-kind data as strings. Every setter except setREMARK right-trims its input
 * with Str.rightTrim, and every getter except getREMARK trims again. Values written through
 * setters therefore never carry trailing blanks, and values read through getters never do either.
 * Fields start as "" so that a schema nobody has filled still returns empty strings and not null.
 */
public class PrpPitemKindSchema implements Serializable {
    /** 批改单号码 */
    private String EndorseNo = "";
    /**
     * 保单号码
     * <p/>
     * 本字段配置为主键
     */
    private String PolicyNo = "";
    /**
     * 险类代码
     * <p/>
     * 本字段配置为主键
     */
    private String RiskCode = "";
    /**
     * 险别序号
     * <p/>
     * 本字段配置为主键
     * <p/>
     * <p/>
     * 险别序号
     */
    private String ItemKindNo = "";
    /** 家庭成员序号 */
    private String FamilyNo = "";
    /** 分摊类型 */
    private String RationType = "";
    /** 家庭成员姓名 */
    private String FamilyName = "";
    /** 险别代码 */
    private String KindCode = "";
    /** 险别名称 */
    private String KindName = "";
    /** 标的序号 */
    private String ItemNo = "";
    /** 标的代码 */
    private String ItemCode = "";
    /** 标的名称 */
    private String ItemDetailName = "";
    /**
     * 计算方式
     * <p/>
     * 其取值为条款名称，如ALL RISK条款，Basic条款
     * <p/>
     * <p/>
     * 1：按标的单车
     * <p/>
     * 2：按标的总保额
     * <p/>
     * 3：按标的基本险分项保额
     * <p/>
     * 4：按比例
     * <p/>
     * 5：按主险分项保额
     * <p/>
     * 6：人工录入
     */
    private String ModeCode = "";
    /**
     * ModeName has no comment of its own. It is handled like every other plain field and is
     * right-trimmed on both set and get.
     */
    private String ModeName = "";
    /** 该险别的起保日期 */
    private String StartDate = "";
    /** 该险别的起保时间 */
    private String StartHour = "";
    /** 该险别的终保日期 */
    private String EndDate = "";
    /** 该险别的终保时间 */
    private String EndHour = "";
    /** 型号/规格 */
    private String Model = "";
    /** 购买日期 */
    private String BuyDate = "";
    /** 保险地址码 */
    private String AddressNo = "";
    /** 保险地址类型 */
    private String CalculateFlag = "";
    /** 币别 */
    private String Currency = "";
    /** 新车购置价 */
    private String UnitAmount = "";
    /** 保险数量 */
    private String Quantity = "";
    /** 单位 */
    private String Unit = "";
    /** 保额 */
    private String Value = "";
    /** 保额 */
    private String Amount = "";
    /** 1时表示这是计算保费时取的年度结算费率，否则表示这是计算保费时取的短期费率 */
    private String RatePeriod = "";
    /** 费率 */
    private String Rate = "";
    /** 是否使用短期费率表？0：不使用 1：使用 */
    private String ShortRateFlag = "";
    /** 短期费率 */
    private String ShortRate = "";
    /** 基础保费 */
    private String BasePremium = "";
    /** 纯业务端计算出来的保费 */
    private String BenchMarkPremium = "";
    /** 折扣率（100.00%） */
    private String Discount = "";
    /** 自定义调整系数 */
    private String AdjustRate = "";
    /** 保费 */
    private String Premium = "";
    /** 免赔率 */
    private String DeductibleRate = "";
    /** 免赔额 */
    private String Deductible = "";
    /**
     * 标志 0：未批改 1：减少 2：增加
     * <p/>
     * 标记该分项的变化
     */
    private String Flag = "";
    /** 分项变化数量 */
    private String ChgQuantity = "";
    /** 分项变化保额 */
    private String ChgAmount = "";
    /** 分项变化保费 */
    private String ChgPremium = "";
    /** 浮动比例 */
    private String ProfitScale = "";
    /**
     * REMARK is the only field stored and returned exactly as given, with no trim on either side.
     * Unlike the empty default, it can also hold null if a caller passes null to setREMARK.
     */
    private String REMARK = "";

    /**
     * Returns the raw stored value. Trailing blanks are kept here, and the result may be null.
     */
    public String getREMARK() {
        return REMARK;
    }

    /**
     * Stores the argument as is, with no trim or null handling. setSchema copies REMARK through
     * this same untrimmed path.
     */
    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    /**
     * <b>EndorseNo</b><br>
     *
     * @param : String 批改单号码
     */
    public void setEndorseNo(String EndorseNo) {
        // Trailing blanks are dropped on the way in. Two key strings that differ only by trailing
        // spaces therefore end up equal once stored.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * getEndorseNo
     *
     * @return String 批改单号码
     */
    public String getEndorseNo() {
        // The getter trims again even though the setter already trimmed. This keeps the result
        // trimmed even if the field was assigned directly, as setSchema does.
        return Str.rightTrim(this.EndorseNo);
    }

    /**
     * 保单号码
     * <p/>
     * 本字段配置为主键
     *
     * @param : String 保单号码
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * getPolicyNo
     *
     * @return String 指保单号码
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * 险类代码
     * <p/>
     * 本字段配置为主键
     *
     * @param : String 险类代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * getRiskCode
     *
     * @return String 险类代码
     */
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * 险别序号
     * <p/>
     * 本字段配置为主键
     * <p/>
     * <p/>
     * 险别序号
     *
     * @param : String 险别序号
     */
    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    /**
     * getItemKindNo
     *
     * @return String 险别序号
     */
    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
    }

    /**
     * <b>FamilyNo</b><br>
     *
     * @param : String 家庭成员序号
     */
    public void setFamilyNo(String FamilyNo) {
        this.FamilyNo = Str.rightTrim(FamilyNo);
    }

    /**
     * getFamilyNo
     *
     * @return String 家庭成员序号
     */
    public String getFamilyNo() {
        return Str.rightTrim(this.FamilyNo);
    }

    /**
     * <b>RationType</b><br>
     *
     * @param : String 分摊类型
     */
    public void setRationType(String RationType) {
        this.RationType = Str.rightTrim(RationType);
    }

    /**
     * getRationType
     *
     * @return String 分摊类型
     */
    public String getRationType() {
        return Str.rightTrim(this.RationType);
    }

    /**
     * <b>FamilyName</b><br>
     *
     * @param : String 家庭成员姓名
     */
    public void setFamilyName(String FamilyName) {
        this.FamilyName = Str.rightTrim(FamilyName);
    }

    /**
     * getFamilyName
     *
     * @return String 家庭成员姓名
     */
    public String getFamilyName() {
        return Str.rightTrim(this.FamilyName);
    }

    /**
     * <b>KindCode</b><br>
     *
     * @param : String 险别代码
     */
    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    /**
     * getKindCode
     *
     * @return String 险别代码
     */
    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    /**
     * <b>KindName</b><br>
     *
     * @param : String 险别名称
     */
    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    /**
     * getKindName
     *
     * @return String 险别名称
     */
    public String getKindName() {
        return Str.rightTrim(this.KindName);
    }

    /**
     * <b>ItemNo</b><br>
     *
     * @param : String 标的序号
     */
    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    /**
     * getItemNo
     *
     * @return String 标的序号
     */
    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
    }

    /**
     * <b>ItemCode</b><br>
     *
     * @param : String 标的代码
     */
    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    /**
     * getItemCode
     *
     * @return String 标的代码
     */
    public String getItemCode() {
        return Str.rightTrim(this.ItemCode);
    }

    /**
     * <b>ItemDetailName</b><br>
     *
     * @param : String 标的名称
     */
    public void setItemDetailName(String ItemDetailName) {
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    /**
     * getItemDetailName
     *
     * @return String 标的名称
     */
    public String getItemDetailName() {
        return Str.rightTrim(this.ItemDetailName);
    }

    /**
     * 计算方式
     * <p/>
     * 其取值为条款名称，如ALL RISK条款，Basic条款
     * <p/>
     * @param : String 计算方式
    <p/>
    1：按标的单车
    <p/>
    2：按标的总保额
    <p/>
    3：按标的基本险分项保额
    <p/>
    4：按比例
    <p/>
    5：按主险分项保额
    <p/>
    6：人工录入
     */
    public void setModeCode(String ModeCode) {
        this.ModeCode = Str.rightTrim(ModeCode);
    }

    /**
     * getModeCode
     *
     * @return String 计算方式
     *         <p/>
     *         其取值为条款名称，如ALL RISK条款，Basic条款
     *         <p/>
     *         1：按标的单车
     *         <p/>
     *         2：按标的总保额
     *         <p/>
     *         3：按标的基本险分项保额
     *         <p/>
     *         4：按比例
     *         <p/>
     *         5：按主险分项保额
     *         <p/>
     *         6：人工录入
     */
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
     * <b>StartDate</b><br>
     *
     * @param : String 该险别的起保日期
     */
    public void setStartDate(String StartDate) {
        // A new ChgDate is built on every call. Its toFormat result decides between the empty and
        // the substring branch below.
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        // Both a null and an empty result from toFormat are stored as "", never as null. This
        // keeps the field's empty-string default intact.
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // Keeps only the first ten characters of the trimmed, formatted value. A date with a
            // time part becomes date-only, so a formatted "2020-01-01 00:00:00" would be stored as
            // "2020-01-01". A non-empty result shorter than ten characters after trimming makes
            // substring throw StringIndexOutOfBoundsException.
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    /**
     * getStartDate
     *
     * @return String 该险别的起保日期
     */
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * <b>StartHour</b><br>
     *
     * @param : String 该险别的起保时间
     */
    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    /**
     * getStartHour
     *
     * @return String 该险别的起保时间
     */
    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

    /**
     * <b>EndDate</b><br>
     *
     * @param : String 该险别的终保日期
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        // The same formatting, empty check and ten-character cut as setStartDate apply here. The
        // same short-input exception applies too.
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {
            // Only the first ten characters are kept. A trimmed result shorter than that throws.
            this.EndDate = EndDate.trim().substring(0, 10);
        }
    }

    /**
     * getEndDate
     *
     * @return String 该险别的终保日期
     */
    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    /**
     * <b>EndHour</b><br>
     *
     * @param : String 该险别的终保时间
     */
    public void setEndHour(String EndHour) {
        this.EndHour = Str.rightTrim(EndHour);
    }

    /**
     * getEndHour
     *
     * @return String 该险别的终保时间
     */
    public String getEndHour() {
        return Str.rightTrim(this.EndHour);
    }

    /**
     * <b>Model</b><br>
     *
     * @param : String 型号/规格
     */
    public void setModel(String Model) {
        this.Model = Str.rightTrim(Model);
    }

    /**
     * getModel
     *
     * @return String 型号/规格
     */
    public String getModel() {
        return Str.rightTrim(this.Model);
    }

    /**
     * <b>BuyDate</b><br>
     *
     * @param : String 购买日期
     */
    public void setBuyDate(String BuyDate) {
        ChgDate chgDate = new ChgDate();
        // BuyDate follows the same format, empty check and ten-character cut as the two period
        // dates.
        BuyDate = chgDate.toFormat(BuyDate);
        if (BuyDate == null || BuyDate.length() == 0) {
            this.BuyDate = "";
        } else {
            // Only the first ten characters are kept. A trimmed result shorter than that throws.
            this.BuyDate = BuyDate.trim().substring(0, 10);
        }
    }

    /**
     * getBuyDate
     *
     * @return String 购买日期
     */
    public String getBuyDate() {
        return Str.rightTrim(this.BuyDate);
    }

    /**
     * <b>AddressNo</b><br>
     *
     * @param : String 保险地址码
     */
    public void setAddressNo(String AddressNo) {
        this.AddressNo = Str.rightTrim(AddressNo);
    }

    /**
     * getAddressNo
     *
     * @return String 保险地址码
     */
    public String getAddressNo() {
        return Str.rightTrim(this.AddressNo);
    }

    /**
     * 保险地址类型
     *
     * @param : String 保险地址类型
     */
    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    /**
     * getCalculateFlag
     *
     * @return String 保险地址类型
     */
    public String getCalculateFlag() {
        return Str.rightTrim(this.CalculateFlag);
    }

    /**
     * <b>Currency</b><br>
     *
     * @param : String 币别
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * getCurrency
     *
     * @return String 币别
     */
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * <b>UnitAmount</b><br>
     *
     * @param : String 新车购置价
     */
    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    /**
     * getUnitAmount
     *
     * @return String 新车购置价
     */
    public String getUnitAmount() {
        return Str.rightTrim(this.UnitAmount);
    }

    /**
     * <b>Quantity</b><br>
     *
     * @param : String 保险数量
     */
    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    /**
     * getQuantity
     *
     * @return String 保险数量
     */
    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    /**
     * <b>Unit</b><br>
     *
     * @param : String 单位
     */
    public void setUnit(String Unit) {
        this.Unit = Str.rightTrim(Unit);
    }

    /**
     * getUnit
     *
     * @return String 单位
     */
    public String getUnit() {
        return Str.rightTrim(this.Unit);
    }

    /**
     * <b>Value</b><br>
     *
     * @param : String 保额
     */
    public void setValue(String Value) {
        this.Value = Str.rightTrim(Value);
    }

    /**
     * getValue
     *
     * @return String 保额
     */
    public String getValue() {
        return Str.rightTrim(this.Value);
    }

    /**
     * <b>Amount</b><br>
     *
     * @param : String 保额
     */
    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    /**
     * getAmount
     *
     * @return String 保额
     */
    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    /**
     * 1时表示这是计算保费时取的年度结算费率，否则表示这是计算保费时取的短期费率
     *
     * @param : String 1时表示这是计算保费时取的年度结算费率，否则表示这是计算保费时取的短期费率
     */
    public void setRatePeriod(String RatePeriod) {
        this.RatePeriod = Str.rightTrim(RatePeriod);
    }

    /**
     * getRatePeriod
     *
     * @return String 1时表示这是计算保费时取的年度结算费率，否则表示这是计算保费时取的短期费率
     */
    public String getRatePeriod() {
        return Str.rightTrim(this.RatePeriod);
    }

    /**
     * <b>Rate</b><br>
     *
     * @param : String 费率
     */
    public void setRate(String Rate) {
        this.Rate = Str.rightTrim(Rate);
    }

    /**
     * getRate
     *
     * @return String 费率
     */
    public String getRate() {
        return Str.rightTrim(this.Rate);
    }

    /**
     * 是否使用短期费率表？0：不使用 1：使用
     *
     * @param : String 是否使用短期费率表？0：不使用 1：使用
     */
    public void setShortRateFlag(String ShortRateFlag) {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    /**
     * getShortRateFlag
     *
     * @return String 是否使用短期费率表？0：不使用 1：使用
     */
    public String getShortRateFlag() {
        return Str.rightTrim(this.ShortRateFlag);
    }

    /**
     * 短期费率
     * <p/>
     * <p/>
     *
     * @param : String 短期费率
     *          <p/>
     *          短期费率
     */
    public void setShortRate(String ShortRate) {
        this.ShortRate = Str.rightTrim(ShortRate);
    }

    /**
     * 短期费率
     * <p/>
     *
     * @return String 短期费率
     *         <p/>
     *         短期费率
     */
    public String getShortRate() {
        return Str.rightTrim(this.ShortRate);
    }

    /**
     * <b>BasePremium</b><br>
     *
     * @param : String 基础保费
     */
    public void setBasePremium(String BasePremium) {
        this.BasePremium = Str.rightTrim(BasePremium);
    }

    /**
     * getBasePremium
     *
     * @return String 基础保费
     */
    public String getBasePremium() {
        return Str.rightTrim(this.BasePremium);
    }

    /**
     * 纯业务端计算出来的保费
     *
     * @param : String 纯业务端算出来的保费
     */
    public void setBenchMarkPremium(String BenchMarkPremium) {
        this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
    }

    /**
     * getBenchMarkPremium
     *
     * @return String 纯业务端算出来的保费
     */
    public String getBenchMarkPremium() {
        return Str.rightTrim(this.BenchMarkPremium);
    }

    /**
     * <b>Discount</b><br>
     *
     * @param : String 折扣率（100.00%）
     */
    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    /**
     * getDiscount
     *
     * @return String 折扣率（100.00%）
     */
    public String getDiscount() {
        return Str.rightTrim(this.Discount);
    }

    /**
     * <b>AdjustRate</b><br>
     *
     * @param : String 自定义调整系数
     */
    public void setAdjustRate(String AdjustRate) {
        this.AdjustRate = Str.rightTrim(AdjustRate);
    }

    /**
     * getAdjustRate
     *
     * @return String 自定义调整系数
     */
    public String getAdjustRate() {
        return Str.rightTrim(this.AdjustRate);
    }

    /**
     * <b>Premium</b><br>
     *
     * @param : String 保费
     */
    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    /**
     * getPremium
     *
     * @return String 保费
     */
    public String getPremium() {
        return Str.rightTrim(this.Premium);
    }

    /**
     * <b>DeductibleRate</b><br>
     *
     * @param : String 免赔率
     */
    public void setDeductibleRate(String DeductibleRate) {
        this.DeductibleRate = Str.rightTrim(DeductibleRate);
    }

    /**
     * getDeductibleRate
     *
     * @return String 免赔率
     */
    public String getDeductibleRate() {
        return Str.rightTrim(this.DeductibleRate);
    }

    /**
     * <b>Deductible</b><br>
     *
     * @param : String 免赔额
     */
    public void setDeductible(String Deductible) {
        this.Deductible = Str.rightTrim(Deductible);
    }

    /**
     * getDeductible
     *
     * @return String 免赔额
     */
    public String getDeductible() {
        return Str.rightTrim(this.Deductible);
    }

    /**
     * 标志 0：未批改 1：减少 2：增加
     * <p/>
     * 标记该分项的变化
     *
     * @param : String 标志
     *          <p/>
     *          0：未批改
     *          <p/>
     *          1：减少
     *          <p/>
     *          2：增加
     *          <p/>
     *          标记该分项的变化
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * getFlag
     *
     * @return String 标志
     *         <p/>
     *         0：未批改
     *         <p/>
     *         1：减少
     *         <p/>
     *         2：增加
     *         <p/>
     *         标记该分项的变化
     */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * <b>ChgQuantity</b><br>
     *
     * @param : String 分项变化数量
     */
    public void setChgQuantity(String ChgQuantity) {
        this.ChgQuantity = Str.rightTrim(ChgQuantity);
    }

    /**
     * getChgQuantity
     *
     * @return String 分项变化数量
     */
    public String getChgQuantity() {
        return Str.rightTrim(this.ChgQuantity);
    }

    /**
     * <b>ChgAmount</b><br>
     *
     * @param : String 分项变化保额
     */
    public void setChgAmount(String ChgAmount) {
        this.ChgAmount = Str.rightTrim(ChgAmount);
    }

    /**
     * getChgAmount
     *
     * @return String 分项变化保额
     */
    public String getChgAmount() {
        return Str.rightTrim(this.ChgAmount);
    }

    /**
     * <b>ChgPremium</b><br>
     *
     * @param : String 分项变化保费
     */
    public void setChgPremium(String ChgPremium) {
        this.ChgPremium = Str.rightTrim(ChgPremium);
    }

    /**
     * getChgPremium
     *
     * @return String 分项变化保费
     */
    public String getChgPremium() {
        return Str.rightTrim(this.ChgPremium);
    }

    /**
     * 浮动比例
     *
     * @return ProfitScale
     */
    public String getProfitScale() {
        return Str.rightTrim(ProfitScale);
    }

    /**
     * 浮动比例
     *
     * @param profitScale 要设置的 浮动比例
     */
    public void setProfitScale(String profitScale) {
        // The parameter name is lower-case here. The assignment targets the field directly because
        // there is no this-qualified name clash.
        ProfitScale = Str.rightTrim(profitScale);
    }


    /**
     * Copies all 45 fields from iSchema into this instance. The values are read through iSchema's
     * getters, so every field except REMARK arrives right-trimmed and dates arrive as already
     * stored. The fields are assigned directly and do not pass back through this object's setters,
     * so the dates are not formatted or cut a second time. A null iSchema throws
     * NullPointerException on the first line. Any field added to the class must also be added
     * here, or it will silently not be copied.
     */
    public void setSchema(PrpPitemKindSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.FamilyNo = iSchema.getFamilyNo();
        this.RationType = iSchema.getRationType();
        this.FamilyName = iSchema.getFamilyName();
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
        this.ChgQuantity = iSchema.getChgQuantity();
        this.ChgAmount = iSchema.getChgAmount();
        this.ChgPremium = iSchema.getChgPremium();
        this.ProfitScale = iSchema.getProfitScale();
        // REMARK is copied untrimmed because getREMARK does no trimming.
        this.REMARK = iSchema.getREMARK();
    }


}
