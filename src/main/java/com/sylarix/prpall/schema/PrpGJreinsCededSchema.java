/*
 * Holds one reinsurance-ceded row for an endorsement: identifiers, codes, rates and amounts as
 * text, plus six numeric fields as double. Text setters and getters pass values through
 * Str.rightTrim. The two original-period dates go through ChgDate and are cut to ten characters,
 * and the tax has an extra setter that parses text into a double. The constructor gives every text
 * field an empty string and every double 0.0, and setSchema copies all fields from another
 * instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 数据对象类PrpGJreinsCededSchema.
 */
public class PrpGJreinsCededSchema implements Serializable {
    // @Field
    /**
     * 批单号码
     */
    private String EndorseNo;
    /**
     * 保单号码
     */
    private String PolicyNo;
    /**
     * 险种代码
     */
    private String RiskCode;
    /**
     * 分出保批单号
     */
    private String OutEndorseNo;
    /**
     * 分出保单号
     */
    private String OutPolicyNo;
    /**
     * 原保险起期
     */
    private String OriStartDate;
    /**
     * 原保险止期
     */
    private String OriEndDate;
    /**
     * 本保单分出代码
     */
    private String OutReinsCode;
    /**
     * 本保单在此再保合同项下份额
     */
    private String OutShareRate;
    /**
     * 经办人姓名
     */
    private String OutLinkerName;
    /**
     * 分出合同类型
     */
    private String ReinsCededType;
    /**
     * 原保单分出代码
     */
    private String OriOutReinsCode;
    /**
     * 中介代码
     */
    private String BrokerCode;
    /**
     * 首席代码
     */
    private String ChiefReinsCode;
    /**
     * 信用证标志
     */
    private String CreditFlag;
    /**
     * 汇率标志
     */
    private String ExchangeFlag;
    /**
     * EXL标志
     */
    private String EXLFlag;
    /**
     * 加入方式
     */
    private String ReinsMode;
    /**
     * 申请比例
     */
    private String OfferedLine;
    /**
     * 签单比例
     */
    private String SignedLine;
    /**
     * 货币代码
     */
    private String OriCurrency;
    /**
     * 事故责任限额
     */
    private String OriAmount;
    /**
     * 分出保费
     */
    private String OriPremium;
    /**
     * 分保责任基础
     */
    private String ReinsLiabBase;
    /**
     * PML比例
     */
    private String PMLRate;
    /**
     * PML额度
     */
    private String PMLAmount;
    /**
     * 净额标志
     */
    private String NetFlag;
    /**
     * 佣金申请额度
     */
    private String CommOfferedLine;
    /**
     * 佣金签单额度
     */
    private String CommSignedLine;
    /**
     * 经纪费比例
     */
    private String BrokerageRate;
    /**
     * 保险税率
     */
    private String TaxRate;
    /**
     * 其他比例
     */
    private String OthRate;
    /**
     * 提取比例
     */
    private String DrawingRate;
    /**
     * 利率
     */
    private String InterestRate;
    /**
     * 结账周期
     */
    private String ReturnCycle;
    /**
     * 累积赔案金额
     */
    private String CoSumClaim;
    /**
     * 转移标志
     */
    private String TransferFlag;
    /**
     * 分保说明
     */
    private String DICDesc;
    /**
     * 变动标志
     */
    private String Flag;
    /**
     * 事故责任限额（调整额）
     */
    private String ChgAmount;
    /**
     * 分出保费（调整额）
     */
    private String ChgPremium;
    /**
     * 税额
     */
    private double Tax;
    /**
     * 手续费（佣金）
     */
    private double Commission;
    /**
     * 结余
     */
    private double Balance;
    /**
     * 税额（调整额）
     */
    private double ChgTax;
    /**
     * 手续费（调整额）
     */
    private double ChgCommission;
    /**
     * 结余(调整额)
     */
    private double ChgBalance;

    /**
     * 批单号码
     */
    public void setEndorseNo(String EndorseNo) {
        // Like every text setter here, this stores the trimmed argument, so the field matches what
        // the getter will return.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * 批单号码
     */
    public String getEndorseNo() {
        // Trims on read too, which covers values written without the setter, such as those from
        // the constructor or setSchema.
        return Str.rightTrim(this.EndorseNo);
    }

    /**
     * 保单号码
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 保单号码
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * 险种代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * 险种代码
     */
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * 分出保批单号
     */
    public void setOutEndorseNo(String OutEndorseNo) {
        this.OutEndorseNo = Str.rightTrim(OutEndorseNo);
    }

    /**
     * 分出保批单号
     */
    public String getOutEndorseNo() {
        return Str.rightTrim(this.OutEndorseNo);
    }

    /**
     * 分出保单号
     */
    public void setOutPolicyNo(String OutPolicyNo) {
        this.OutPolicyNo = Str.rightTrim(OutPolicyNo);
    }

    /**
     * 分出保单号
     */
    public String getOutPolicyNo() {
        return Str.rightTrim(this.OutPolicyNo);
    }

    /**
     * 原保险起期
     */
    public void setOriStartDate(String OriStartDate) {
        // A new ChgDate is created on each call, so the two date setters share no formatting
        // state.
        ChgDate chgDate = new ChgDate();
        String fromDateStr = chgDate.toFormat(OriStartDate);
        // When ChgDate.toFormat yields null or an empty string, the field becomes an empty string,
        // the same as its default.
        if (null != fromDateStr && fromDateStr.length() != 0) {
            // Keeps the first ten characters of the trimmed formatted text, so a 19-character
            // result is cut to characters 0 to 9. Fewer than ten characters after trimming makes
            // substring throw StringIndexOutOfBoundsException, and the field keeps its earlier
            // value.
            this.OriStartDate = fromDateStr.trim().substring(0, 10);
        } else {
            this.OriStartDate = "";
        }
    }

    /**
     * 原保险起期
     */
    public String getOriStartDate() {
        return Str.rightTrim(this.OriStartDate);
    }

    /**
     * 原保险止期
     */
    public void setOriEndDate(String OriEndDate) {
        // Follows the same steps as setOriStartDate, and nothing here checks that the end date
        // falls on or after the start date.
        ChgDate chgDate = new ChgDate();
        String fromDateStr = chgDate.toFormat(OriEndDate);
        if (null != fromDateStr && fromDateStr.length() != 0) {
            this.OriEndDate = fromDateStr.trim().substring(0, 10);
        } else {
            this.OriEndDate = "";
        }
    }

    /**
     * 原保险止期
     */
    public String getOriEndDate() {
        // Returns whatever the date setter or setSchema stored, trimmed by Str.rightTrim.
        return Str.rightTrim(this.OriEndDate);
    }

    /**
     * 本保单分出代码
     */
    public void setOutReinsCode(String OutReinsCode) {
        this.OutReinsCode = Str.rightTrim(OutReinsCode);
    }

    /**
     * 本保单分出代码
     */
    public String getOutReinsCode() {
        return Str.rightTrim(this.OutReinsCode);
    }

    /**
     * 本保单在此再保合同项下份额
     */
    public void setOutShareRate(String OutShareRate) {
        // The share rate is text, with no parsing or range check, so any value passes unchanged
        // apart from the trim.
        this.OutShareRate = Str.rightTrim(OutShareRate);
    }

    /**
     * 本保单在此再保合同项下份额
     */
    public String getOutShareRate() {
        return Str.rightTrim(this.OutShareRate);
    }

    /**
     * 经办人姓名
     */
    public void setOutLinkerName(String OutLinkerName) {
        this.OutLinkerName = Str.rightTrim(OutLinkerName);
    }

    /**
     * 经办人姓名
     */
    public String getOutLinkerName() {
        return Str.rightTrim(this.OutLinkerName);
    }

    /**
     * 分出合同类型
     */
    public void setReinsCededType(String ReinsCededType) {
        this.ReinsCededType = Str.rightTrim(ReinsCededType);
    }

    /**
     * 分出合同类型
     */
    public String getReinsCededType() {
        return Str.rightTrim(this.ReinsCededType);
    }

    /**
     * 原保单分出代码
     */
    public void setOriOutReinsCode(String OriOutReinsCode) {
        this.OriOutReinsCode = Str.rightTrim(OriOutReinsCode);
    }

    /**
     * 原保单分出代码
     */
    public String getOriOutReinsCode() {
        return Str.rightTrim(this.OriOutReinsCode);
    }

    /**
     * 中介代码
     */
    public void setBrokerCode(String BrokerCode) {
        // Broker and chief reinsurer codes are stored as trimmed text, with no lookup or
        // validation.
        this.BrokerCode = Str.rightTrim(BrokerCode);
    }

    /**
     * 中介代码
     */
    public String getBrokerCode() {
        return Str.rightTrim(this.BrokerCode);
    }

    /**
     * 首席代码
     */
    public void setChiefReinsCode(String ChiefReinsCode) {
        this.ChiefReinsCode = Str.rightTrim(ChiefReinsCode);
    }

    /**
     * 首席代码
     */
    public String getChiefReinsCode() {
        return Str.rightTrim(this.ChiefReinsCode);
    }

    /**
     * 信用证标志
     */
    public void setCreditFlag(String CreditFlag) {
        this.CreditFlag = Str.rightTrim(CreditFlag);
    }

    /**
     * 信用证标志
     */
    public String getCreditFlag() {
        return Str.rightTrim(this.CreditFlag);
    }

    /**
     * 汇率标志
     */
    public void setExchangeFlag(String ExchangeFlag) {
        this.ExchangeFlag = Str.rightTrim(ExchangeFlag);
    }

    /**
     * 汇率标志
     */
    public String getExchangeFlag() {
        return Str.rightTrim(this.ExchangeFlag);
    }

    /**
     * EXL标志
     */
    public void setEXLFlag(String EXLFlag) {
        this.EXLFlag = Str.rightTrim(EXLFlag);
    }

    /**
     * EXL标志
     */
    public String getEXLFlag() {
        return Str.rightTrim(this.EXLFlag);
    }

    /**
     * 加入方式
     */
    public void setReinsMode(String ReinsMode) {
        this.ReinsMode = Str.rightTrim(ReinsMode);
    }

    /**
     * 加入方式
     */
    public String getReinsMode() {
        return Str.rightTrim(this.ReinsMode);
    }

    /**
     * 申请比例
     */
    public void setOfferedLine(String OfferedLine) {
        // Offered and signed lines are separate text fields with no check between them, so a
        // signed line larger than the offered one is kept as given.
        this.OfferedLine = Str.rightTrim(OfferedLine);
    }

    /**
     * 申请比例
     */
    public String getOfferedLine() {
        return Str.rightTrim(this.OfferedLine);
    }

    /**
     * 签单比例
     */
    public void setSignedLine(String SignedLine) {
        this.SignedLine = Str.rightTrim(SignedLine);
    }

    /**
     * 签单比例
     */
    public String getSignedLine() {
        return Str.rightTrim(this.SignedLine);
    }

    /**
     * 货币代码
     */
    public void setOriCurrency(String OriCurrency) {
        this.OriCurrency = Str.rightTrim(OriCurrency);
    }

    /**
     * 货币代码
     */
    public String getOriCurrency() {
        return Str.rightTrim(this.OriCurrency);
    }

    /**
     * 事故责任限额
     */
    public void setOriAmount(String OriAmount) {
        // Amounts and premiums here are strings, unlike the tax, commission and balance fields
        // further down, which are doubles. Using them together in arithmetic needs the strings
        // parsed first.
        this.OriAmount = Str.rightTrim(OriAmount);
    }

    /**
     * 事故责任限额
     */
    public String getOriAmount() {
        return Str.rightTrim(this.OriAmount);
    }

    /**
     * 分出保费
     */
    public void setOriPremium(String OriPremium) {
        this.OriPremium = Str.rightTrim(OriPremium);
    }

    /**
     * 分出保费
     */
    public String getOriPremium() {
        return Str.rightTrim(this.OriPremium);
    }

    /**
     * 分保责任基础
     */
    public void setReinsLiabBase(String ReinsLiabBase) {
        this.ReinsLiabBase = Str.rightTrim(ReinsLiabBase);
    }

    /**
     * 分保责任基础
     */
    public String getReinsLiabBase() {
        return Str.rightTrim(this.ReinsLiabBase);
    }

    /**
     * PML比例
     */
    public void setPMLRate(String PMLRate) {
        // PML rate and PML amount are independent fields, and setting one does not recompute the
        // other.
        this.PMLRate = Str.rightTrim(PMLRate);
    }

    /**
     * PML比例
     */
    public String getPMLRate() {
        return Str.rightTrim(this.PMLRate);
    }

    /**
     * PML额度
     */
    public void setPMLAmount(String PMLAmount) {
        this.PMLAmount = Str.rightTrim(PMLAmount);
    }

    /**
     * PML额度
     */
    public String getPMLAmount() {
        return Str.rightTrim(this.PMLAmount);
    }

    /**
     * 净额标志
     */
    public void setNetFlag(String NetFlag) {
        this.NetFlag = Str.rightTrim(NetFlag);
    }

    /**
     * 净额标志
     */
    public String getNetFlag() {
        return Str.rightTrim(this.NetFlag);
    }

    /**
     * 佣金申请额度
     */
    public void setCommOfferedLine(String CommOfferedLine) {
        // The commission offered and signed lines are text and are not used to compute Commission,
        // which is set on its own.
        this.CommOfferedLine = Str.rightTrim(CommOfferedLine);
    }

    /**
     * 佣金申请额度
     */
    public String getCommOfferedLine() {
        return Str.rightTrim(this.CommOfferedLine);
    }

    /**
     * 佣金签单额度
     */
    public void setCommSignedLine(String CommSignedLine) {
        this.CommSignedLine = Str.rightTrim(CommSignedLine);
    }

    /**
     * 佣金签单额度
     */
    public String getCommSignedLine() {
        return Str.rightTrim(this.CommSignedLine);
    }

    /**
     * 经纪费比例
     */
    public void setBrokerageRate(String BrokerageRate) {
        // Brokerage, tax, other and drawing rates are all text, and none is parsed or checked
        // against the others here.
        this.BrokerageRate = Str.rightTrim(BrokerageRate);
    }

    /**
     * 经纪费比例
     */
    public String getBrokerageRate() {
        return Str.rightTrim(this.BrokerageRate);
    }

    /**
     * 保险税率
     */
    public void setTaxRate(String TaxRate) {
        // The tax rate is text and is not used to compute Tax; the two are set separately.
        this.TaxRate = Str.rightTrim(TaxRate);
    }

    /**
     * 保险税率
     */
    public String getTaxRate() {
        return Str.rightTrim(this.TaxRate);
    }

    /**
     * 其他比例
     */
    public void setOthRate(String OthRate) {
        this.OthRate = Str.rightTrim(OthRate);
    }

    /**
     * 其他比例
     */
    public String getOthRate() {
        return Str.rightTrim(this.OthRate);
    }

    /**
     * 提取比例
     */
    public void setDrawingRate(String DrawingRate) {
        this.DrawingRate = Str.rightTrim(DrawingRate);
    }

    /**
     * 提取比例
     */
    public String getDrawingRate() {
        return Str.rightTrim(this.DrawingRate);
    }

    /**
     * 利率
     */
    public void setInterestRate(String InterestRate) {
        this.InterestRate = Str.rightTrim(InterestRate);
    }

    /**
     * 利率
     */
    public String getInterestRate() {
        return Str.rightTrim(this.InterestRate);
    }

    /**
     * 结账周期
     */
    public void setReturnCycle(String ReturnCycle) {
        this.ReturnCycle = Str.rightTrim(ReturnCycle);
    }

    /**
     * 结账周期
     */
    public String getReturnCycle() {
        return Str.rightTrim(this.ReturnCycle);
    }

    /**
     * 累积赔案金额
     */
    public void setCoSumClaim(String CoSumClaim) {
        // The cumulative claim figure is text, so no numeric sum is kept or checked here.
        this.CoSumClaim = Str.rightTrim(CoSumClaim);
    }

    /**
     * 累积赔案金额
     */
    public String getCoSumClaim() {
        return Str.rightTrim(this.CoSumClaim);
    }

    /**
     * 转移标志
     */
    public void setTransferFlag(String TransferFlag) {
        this.TransferFlag = Str.rightTrim(TransferFlag);
    }

    /**
     * 转移标志
     */
    public String getTransferFlag() {
        return Str.rightTrim(this.TransferFlag);
    }

    /**
     * 分保说明
     */
    public void setDICDesc(String DICDesc) {
        this.DICDesc = Str.rightTrim(DICDesc);
    }

    /**
     * 分保说明
     */
    public String getDICDesc() {
        return Str.rightTrim(this.DICDesc);
    }

    /**
     * 变动标志
     */
    public void setFlag(String Flag) {
        // The change flag is stored as trimmed text, with no set of allowed values enforced.
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 变动标志
     */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 事故责任限额（调整额）
     */
    public void setChgAmount(String ChgAmount) {
        // The adjustment amount is text and is kept apart from OriAmount; nothing here adds or
        // compares the two.
        this.ChgAmount = Str.rightTrim(ChgAmount);
    }

    /**
     * 事故责任限额（调整额）
     */
    public String getChgAmount() {
        return Str.rightTrim(this.ChgAmount);
    }

    /**
     * 分出保费（调整额）
     */
    public void setChgPremium(String ChgPremium) {
        this.ChgPremium = Str.rightTrim(ChgPremium);
    }

    /**
     * 分出保费（调整额）
     */
    public String getChgPremium() {
        return Str.rightTrim(this.ChgPremium);
    }

    /**
     * 税额
     */
    public void setTax(double Tax) {
        // Stores the value as given, with no rounding, and NaN or an infinite value is kept too.
        this.Tax = Tax;
    }

    /**
     * 税额, as the policy's own row (PrpCreinsCededSchema) holds it, in text; an empty one is 0.
     */
    public void setTax(String Tax) {
        // Null or blank text becomes 0.0. Otherwise the trimmed text goes to Double.parseDouble,
        // so " 12.5 " stores 12.5, and text that is not a number throws NumberFormatException,
        // leaving Tax unchanged. Only Tax has this text overload; the other five double fields
        // accept only a double.
        this.Tax = Tax == null || Tax.trim().length() == 0 ? 0.0D : Double.parseDouble(Tax.trim());
    }

    /**
     * 税额
     */
    public double getTax() {
        // Returns the raw double with no trimming or formatting, unlike the text getters.
        return this.Tax;
    }

    /**
     * 手续费（佣金）
     */
    public void setCommission(double Commission) {
        // Commission accepts any double, including a negative one, since no sign rule is applied
        // here.
        this.Commission = Commission;
    }

    /**
     * 手续费（佣金）
     */
    public double getCommission() {
        return this.Commission;
    }

    /**
     * 结余
     */
    public void setBalance(double Balance) {
        // Balance is stored as given and is not derived here from premium, tax or commission.
        this.Balance = Balance;
    }

    /**
     * 结余
     */
    public double getBalance() {
        return this.Balance;
    }

    /**
     * 税额（调整额）
     */
    public void setChgTax(double ChgTax) {
        // Adjustment values are stored exactly as passed, whether negative or zero, with no
        // checks.
        this.ChgTax = ChgTax;
    }

    /**
     * 税额（调整额）
     */
    public double getChgTax() {
        return this.ChgTax;
    }

    /**
     * 手续费（调整额）
     */
    public void setChgCommission(double ChgCommission) {
        this.ChgCommission = ChgCommission;
    }

    /**
     * 手续费（调整额）
     */
    public double getChgCommission() {
        return this.ChgCommission;
    }

    /**
     * 结余(调整额)
     */
    public void setChgBalance(double ChgBalance) {
        // Like the other adjustment doubles, ChgBalance starts at 0.0 and is not recomputed from
        // ChgTax or ChgCommission.
        this.ChgBalance = ChgBalance;
    }

    /**
     * 结余(调整额)
     */
    public double getChgBalance() {
        return this.ChgBalance;
    }

    // @Constructor
    public PrpGJreinsCededSchema() {
        // Text fields start as empty strings and the six double fields as 0.0, so a fresh object
        // has no null field and its numeric fields read as zero.
        EndorseNo = "";
        PolicyNo = "";
        RiskCode = "";
        OutEndorseNo = "";
        OutPolicyNo = "";
        OriStartDate = "";
        OriEndDate = "";
        OutReinsCode = "";
        OutShareRate = "";
        OutLinkerName = "";
        ReinsCededType = "";
        OriOutReinsCode = "";
        BrokerCode = "";
        ChiefReinsCode = "";
        CreditFlag = "";
        ExchangeFlag = "";
        EXLFlag = "";
        ReinsMode = "";
        OfferedLine = "";
        SignedLine = "";
        OriCurrency = "";
        OriAmount = "";
        OriPremium = "";
        ReinsLiabBase = "";
        PMLRate = "";
        PMLAmount = "";
        NetFlag = "";
        CommOfferedLine = "";
        CommSignedLine = "";
        BrokerageRate = "";
        TaxRate = "";
        OthRate = "";
        DrawingRate = "";
        InterestRate = "";
        ReturnCycle = "";
        CoSumClaim = "";
        TransferFlag = "";
        DICDesc = "";
        Flag = "";
        ChgAmount = "";
        ChgPremium = "";
        // Writing 0.0D matches the default a double field has anyway, so these lines make the
        // starting state explicit without changing it.
        Tax = 0.0D;
        Commission = 0.0D;
        Balance = 0.0D;
        ChgTax = 0.0D;
        ChgCommission = 0.0D;
        ChgBalance = 0.0D;
    }

    /**
     * Schema克隆
     *
     * @param iSchema 任意的PrpGJreinsCededSchema对象
     */
    public void setSchema(PrpGJreinsCededSchema iSchema) {
        // Copies each field through iSchema's getters, so text arrives trimmed by Str.rightTrim. A
        // null iSchema throws NullPointerException here, and nothing is changed.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.OutEndorseNo = iSchema.getOutEndorseNo();
        this.OutPolicyNo = iSchema.getOutPolicyNo();
        // Dates are copied as stored and do not pass through ChgDate again, so setSchema can carry
        // a date in a form the date setters would not produce.
        this.OriStartDate = iSchema.getOriStartDate();
        this.OriEndDate = iSchema.getOriEndDate();
        this.OutReinsCode = iSchema.getOutReinsCode();
        this.OutShareRate = iSchema.getOutShareRate();
        this.OutLinkerName = iSchema.getOutLinkerName();
        this.ReinsCededType = iSchema.getReinsCededType();
        this.OriOutReinsCode = iSchema.getOriOutReinsCode();
        this.BrokerCode = iSchema.getBrokerCode();
        this.ChiefReinsCode = iSchema.getChiefReinsCode();
        this.CreditFlag = iSchema.getCreditFlag();
        this.ExchangeFlag = iSchema.getExchangeFlag();
        this.EXLFlag = iSchema.getEXLFlag();
        this.ReinsMode = iSchema.getReinsMode();
        this.OfferedLine = iSchema.getOfferedLine();
        this.SignedLine = iSchema.getSignedLine();
        this.OriCurrency = iSchema.getOriCurrency();
        this.OriAmount = iSchema.getOriAmount();
        this.OriPremium = iSchema.getOriPremium();
        this.ReinsLiabBase = iSchema.getReinsLiabBase();
        this.PMLRate = iSchema.getPMLRate();
        this.PMLAmount = iSchema.getPMLAmount();
        this.NetFlag = iSchema.getNetFlag();
        this.CommOfferedLine = iSchema.getCommOfferedLine();
        this.CommSignedLine = iSchema.getCommSignedLine();
        this.BrokerageRate = iSchema.getBrokerageRate();
        this.TaxRate = iSchema.getTaxRate();
        this.OthRate = iSchema.getOthRate();
        this.DrawingRate = iSchema.getDrawingRate();
        this.InterestRate = iSchema.getInterestRate();
        this.ReturnCycle = iSchema.getReturnCycle();
        this.CoSumClaim = iSchema.getCoSumClaim();
        this.TransferFlag = iSchema.getTransferFlag();
        this.DICDesc = iSchema.getDICDesc();
        this.Flag = iSchema.getFlag();
        this.ChgAmount = iSchema.getChgAmount();
        this.ChgPremium = iSchema.getChgPremium();
        // The doubles are copied by value through their getters. Tax uses the double getter, so
        // the text overload of setTax plays no part here.
        this.Tax = iSchema.getTax();
        this.Commission = iSchema.getCommission();
        this.Balance = iSchema.getBalance();
        this.ChgTax = iSchema.getChgTax();
        this.ChgCommission = iSchema.getChgCommission();
        // ChgBalance is the last field copied. A field added to the class needs a matching line
        // here and one in the constructor, or copies keep its default.
        this.ChgBalance = iSchema.getChgBalance();
    }

}
