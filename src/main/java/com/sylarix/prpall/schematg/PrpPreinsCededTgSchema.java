/*
 * Carries one reinsurance cession record as a serializable bean, with no logic beyond normalizing
 * values on the way in and out. Most values, including amounts, rates and dates, are kept as
 * Strings. The six tax, commission and balance figures are doubles. Every String getter and nearly
 * every String setter passes the value through Str.rightTrim. The two date setters instead run the
 * input through ChgDate.toFormat and keep its first ten characters. setSchema copies another
 * instance field by field through its getters, so the copy holds the same normalized values that a
 * caller reading the source would see.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Plain value holder with no shared or static state, so each instance is independent and no method
 * has to be called before another. Serializable lets instances be passed or stored as a whole.
 * That works because all fields are Strings or primitives.
 */
public class PrpPreinsCededTgSchema implements Serializable {
    // @Field

    /**
     * 保单批改号
     */
    private String EndorseNo;


    /**
     * 保单号
     */
    private String PolicyNo;


    /**
     * 险种代码
     */
    private String RiskCode;


    /**
     * 分保批改号
     */
    private String OutEndorseNo;


    /**
     * 分保保单号
     */
    private String OutPolicyNo;


    /**
     * 分保起期
     */
    private String OriStartDate;


    /**
     * 分保止期
     */
    private String OriEndDate;


    /**
     * 再保险公司
     */
    private String OutReinsCode;


    /**
     * 分保比率
     */
    private String OutShareRate;


    /**
     * 原再保人经纪人
     */
    private String OriOutReinsCode;


    /**
     * 经纪人
     */
    private String BrokerCode;


    /**
     * 首席再保险公司
     */
    private String ChiefReinsCode;


    /**
     * 全部分保标志
     */
    private String CreditFlag;


    /**
     * 无赔款优待标记
     */
    private String ExchangeFlag;


    /**
     * 超赔再保险标记
     */
    private String EXLFlag;


    /**
     * 再保安排方式
     */
    private String ReinsMode;


    /**
     * 报价金额
     */
    private String OfferedLine;


    /**
     * 已签分保额
     */
    private String SignedLine;


    /**
     * 币种
     */
    private String OriCurrency;


    /**
     * 保额
     */
    private String OriAmount;


    /**
     * 保费
     */
    private String OriPremium;


    /**
     * 已分出责任限额
     */
    private String ReinsLiabBase;


    /**
     * PML比率
     */
    private String PMLRate;


    /**
     * PML金额
     */
    private String PMLAmount;


    /**
     * 纯益标志
     */
    private String NetFlag;


    /**
     * 报价限额
     */
    private String CommOfferedLine;


    /**
     * 准备金金额
     */
    private String CommSignedLine;


    /**
     * 手续费率
     */
    private String BrokerageRate;


    /**
     * 营业税率
     */
    private String TaxRate;


    /**
     * 其他费用率
     */
    private String OthRate;


    /**
     * 保证金比率
     */
    private String DrawingRate;


    /**
     * 释放利息比率
     */
    private String InterestRate;


    /**
     * 退费周期
     */
    private String ReturnCycle;


    /**
     * 赔款累积限制
     */
    private String CoSumClaim;


    /**
     * 转分保标记
     */
    private String TransferFlag;


    /**
     * 自动临分说明
     */
    private String DICDesc;


    /**
     * 出单经办
     */
    private String OutLinkerName;


    /**
     * 分出业务类型
     */
    private String ReinsCededType;


    /**
     * 分出保额
     */
    private String ChgOriAmount;


    /**
     * 分出保费
     */
    private String ChgOriPremium;


    /**
     * 标志
     */
    private String Flag;


    /**
     * 1-TAX # 分保税额
     */
    private double Tax;


    /**
     * 1-Commission # 分保手续费
     */
    private double Commission;


    /**
     * 1-BALANCE # 分保差额
     */
    private double Balance;


    /**
     * 1-TAX #增减分保税额
     */
    private double ChgTax;


    /**
     * 1-Commission #增减分保手续费
     */
    private double ChgCommission;


    /**
     * 1-BALANCE #增减分保差额
     */
    private double ChgBalance;


    /**
     * Sets each String field to an empty string so that a fresh object never holds null there. The
     * getters then hand Str.rightTrim a real string even when no setter has been called.
     */
    public PrpPreinsCededTgSchema() {
        // Setting fields in declaration order keeps this list easy to check against the field
        // declarations when a column is added or removed.
        EndorseNo = "";
        PolicyNo = "";
        RiskCode = "";
        OutEndorseNo = "";
        OutPolicyNo = "";
        OriStartDate = "";
        OriEndDate = "";
        OutReinsCode = "";
        OutShareRate = "";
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
        OutLinkerName = "";
        ReinsCededType = "";
        ChgOriAmount = "";
        ChgOriPremium = "";
        // The six double fields are not listed here, so they keep Java's default of 0.0 until
        // their setters or setSchema assign them.
        Flag = "";
    }


    /**
     * The parameter has the same name as the field, so the explicit this. is what makes the
     * assignment reach the field. Without it only the local variable would change. The same
     * pattern holds for every setter below.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * Str.rightTrim is applied again on read, so the value returned is normalized even if the
     * field was assigned without going through the setter.
     */
    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }


    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }


    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }


    public void setOutEndorseNo(String OutEndorseNo) {
        this.OutEndorseNo = Str.rightTrim(OutEndorseNo);
    }

    public String getOutEndorseNo() {
        return Str.rightTrim(OutEndorseNo);
    }


    public void setOutPolicyNo(String OutPolicyNo) {
        this.OutPolicyNo = Str.rightTrim(OutPolicyNo);
    }

    public String getOutPolicyNo() {
        return Str.rightTrim(OutPolicyNo);
    }


    /**
     * Unlike the other String setters, this one does not use Str.rightTrim on input. It converts
     * the value with ChgDate.toFormat, then keeps only the first ten characters of the trimmed
     * result. Anything after the tenth character is dropped, for example a time part following the
     * date.
     */
    public void setOriStartDate(String OriStartDate) {
        // A new ChgDate is created on every call, so no formatter state is shared between calls or
        // between instances.
        ChgDate chgDate = new ChgDate();
        // Reassigning the parameter changes only the local copy. The field is written later, in
        // the branch below.
        OriStartDate = chgDate.toFormat(OriStartDate);
        // A null or empty result from toFormat is stored as an empty string, matching the
        // constructor's default.
        if (OriStartDate == null || OriStartDate.length() == 0) {
            this.OriStartDate = "";
        } else
            this.OriStartDate = OriStartDate.trim().substring(0, 10);
    }

    /**
     * The getter does not repeat the ChgDate conversion. It only applies Str.rightTrim to whatever
     * the setter stored.
     */
    public String getOriStartDate() {
        return Str.rightTrim(OriStartDate);
    }


    /**
     * Same steps as setOriStartDate: convert with ChgDate.toFormat, map null or empty to an empty
     * string, otherwise keep the first ten characters. It carries the same ten-character
     * requirement.
     */
    public void setOriEndDate(String OriEndDate) {
        ChgDate chgDate = new ChgDate();
        OriEndDate = chgDate.toFormat(OriEndDate);
        if (OriEndDate == null || OriEndDate.length() == 0) {
            this.OriEndDate = "";
        } else
            this.OriEndDate = OriEndDate.trim().substring(0, 10);
    }

    public String getOriEndDate() {
        return Str.rightTrim(OriEndDate);
    }


    public void setOutReinsCode(String OutReinsCode) {
        this.OutReinsCode = Str.rightTrim(OutReinsCode);
    }

    public String getOutReinsCode() {
        return Str.rightTrim(OutReinsCode);
    }


    /**
     * The share rate is kept as text with no numeric check, so callers must parse it themselves.
     * The setter accepts any string Str.rightTrim returns.
     */
    public void setOutShareRate(String OutShareRate) {
        this.OutShareRate = Str.rightTrim(OutShareRate);
    }

    public String getOutShareRate() {
        return Str.rightTrim(OutShareRate);
    }


    public void setOriOutReinsCode(String OriOutReinsCode) {
        this.OriOutReinsCode = Str.rightTrim(OriOutReinsCode);
    }

    public String getOriOutReinsCode() {
        return Str.rightTrim(OriOutReinsCode);
    }


    public void setBrokerCode(String BrokerCode) {
        this.BrokerCode = Str.rightTrim(BrokerCode);
    }

    public String getBrokerCode() {
        return Str.rightTrim(BrokerCode);
    }


    public void setChiefReinsCode(String ChiefReinsCode) {
        this.ChiefReinsCode = Str.rightTrim(ChiefReinsCode);
    }

    public String getChiefReinsCode() {
        return Str.rightTrim(ChiefReinsCode);
    }


    public void setCreditFlag(String CreditFlag) {
        this.CreditFlag = Str.rightTrim(CreditFlag);
    }

    public String getCreditFlag() {
        return Str.rightTrim(CreditFlag);
    }


    public void setExchangeFlag(String ExchangeFlag) {
        this.ExchangeFlag = Str.rightTrim(ExchangeFlag);
    }

    public String getExchangeFlag() {
        return Str.rightTrim(ExchangeFlag);
    }


    public void setEXLFlag(String EXLFlag) {
        this.EXLFlag = Str.rightTrim(EXLFlag);
    }

    public String getEXLFlag() {
        return Str.rightTrim(EXLFlag);
    }


    public void setReinsMode(String ReinsMode) {
        this.ReinsMode = Str.rightTrim(ReinsMode);
    }

    public String getReinsMode() {
        return Str.rightTrim(ReinsMode);
    }


    public void setOfferedLine(String OfferedLine) {
        this.OfferedLine = Str.rightTrim(OfferedLine);
    }

    public String getOfferedLine() {
        return Str.rightTrim(OfferedLine);
    }


    public void setSignedLine(String SignedLine) {
        this.SignedLine = Str.rightTrim(SignedLine);
    }

    public String getSignedLine() {
        return Str.rightTrim(SignedLine);
    }


    public void setOriCurrency(String OriCurrency) {
        this.OriCurrency = Str.rightTrim(OriCurrency);
    }

    public String getOriCurrency() {
        return Str.rightTrim(OriCurrency);
    }


    /**
     * Amounts in this class are Strings, so arithmetic on them needs parsing by the caller. Only
     * the six double fields hold numbers directly.
     */
    public void setOriAmount(String OriAmount) {
        this.OriAmount = Str.rightTrim(OriAmount);
    }

    public String getOriAmount() {
        return Str.rightTrim(OriAmount);
    }


    public void setOriPremium(String OriPremium) {
        this.OriPremium = Str.rightTrim(OriPremium);
    }

    public String getOriPremium() {
        return Str.rightTrim(OriPremium);
    }


    public void setReinsLiabBase(String ReinsLiabBase) {
        this.ReinsLiabBase = Str.rightTrim(ReinsLiabBase);
    }

    public String getReinsLiabBase() {
        return Str.rightTrim(ReinsLiabBase);
    }


    public void setPMLRate(String PMLRate) {
        this.PMLRate = Str.rightTrim(PMLRate);
    }

    public String getPMLRate() {
        return Str.rightTrim(PMLRate);
    }


    public void setPMLAmount(String PMLAmount) {
        this.PMLAmount = Str.rightTrim(PMLAmount);
    }

    public String getPMLAmount() {
        return Str.rightTrim(PMLAmount);
    }


    public void setNetFlag(String NetFlag) {
        this.NetFlag = Str.rightTrim(NetFlag);
    }

    public String getNetFlag() {
        return Str.rightTrim(NetFlag);
    }


    public void setCommOfferedLine(String CommOfferedLine) {
        this.CommOfferedLine = Str.rightTrim(CommOfferedLine);
    }

    public String getCommOfferedLine() {
        return Str.rightTrim(CommOfferedLine);
    }


    public void setCommSignedLine(String CommSignedLine) {
        this.CommSignedLine = Str.rightTrim(CommSignedLine);
    }

    public String getCommSignedLine() {
        return Str.rightTrim(CommSignedLine);
    }


    public void setBrokerageRate(String BrokerageRate) {
        this.BrokerageRate = Str.rightTrim(BrokerageRate);
    }

    public String getBrokerageRate() {
        return Str.rightTrim(BrokerageRate);
    }


    public void setTaxRate(String TaxRate) {
        this.TaxRate = Str.rightTrim(TaxRate);
    }

    public String getTaxRate() {
        return Str.rightTrim(TaxRate);
    }


    public void setOthRate(String OthRate) {
        this.OthRate = Str.rightTrim(OthRate);
    }

    public String getOthRate() {
        return Str.rightTrim(OthRate);
    }


    public void setDrawingRate(String DrawingRate) {
        this.DrawingRate = Str.rightTrim(DrawingRate);
    }

    public String getDrawingRate() {
        return Str.rightTrim(DrawingRate);
    }


    public void setInterestRate(String InterestRate) {
        this.InterestRate = Str.rightTrim(InterestRate);
    }

    public String getInterestRate() {
        return Str.rightTrim(InterestRate);
    }


    public void setReturnCycle(String ReturnCycle) {
        this.ReturnCycle = Str.rightTrim(ReturnCycle);
    }

    public String getReturnCycle() {
        return Str.rightTrim(ReturnCycle);
    }


    public void setCoSumClaim(String CoSumClaim) {
        this.CoSumClaim = Str.rightTrim(CoSumClaim);
    }

    public String getCoSumClaim() {
        return Str.rightTrim(CoSumClaim);
    }


    public void setTransferFlag(String TransferFlag) {
        this.TransferFlag = Str.rightTrim(TransferFlag);
    }

    public String getTransferFlag() {
        return Str.rightTrim(TransferFlag);
    }


    public void setDICDesc(String DICDesc) {
        this.DICDesc = Str.rightTrim(DICDesc);
    }

    public String getDICDesc() {
        return Str.rightTrim(DICDesc);
    }


    public void setOutLinkerName(String OutLinkerName) {
        this.OutLinkerName = Str.rightTrim(OutLinkerName);
    }

    public String getOutLinkerName() {
        return Str.rightTrim(OutLinkerName);
    }


    public void setReinsCededType(String ReinsCededType) {
        this.ReinsCededType = Str.rightTrim(ReinsCededType);
    }

    public String getReinsCededType() {
        return Str.rightTrim(ReinsCededType);
    }


    /**
     * Change amounts such as this one are Strings, while the change figures for tax, commission
     * and balance are doubles. Callers must handle the two kinds differently.
     */
    public void setChgOriAmount(String ChgOriAmount) {
        this.ChgOriAmount = Str.rightTrim(ChgOriAmount);
    }

    public String getChgOriAmount() {
        return Str.rightTrim(ChgOriAmount);
    }


    public void setChgOriPremium(String ChgOriPremium) {
        this.ChgOriPremium = Str.rightTrim(ChgOriPremium);
    }

    public String getChgOriPremium() {
        return Str.rightTrim(ChgOriPremium);
    }


    /**
     * Like the other flags, this is stored as free text with no check against a set of allowed
     * values.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * 1-TAX # 分保税额
     */
    public double getTax() {
        // The double accessors apply no normalization. The stored value comes back exactly as set,
        // or 0.0 if it was never set.
        return Tax;
    }

    /**
     * No range check is made: negative numbers, NaN or infinity are stored as given.
     */
    public void setTax(double tax) {
        this.Tax = tax;
    }

    /**
     * 1-Commission # 分保手续费
     */
    public double getCommission() {
        return Commission;
    }

    public void setCommission(double commission) {
        this.Commission = commission;
    }

    /**
     * 1-BALANCE # 分保差额
     */
    public double getBalance() {
        return Balance;
    }

    public void setBalance(double balance) {
        this.Balance = balance;
    }

    /**
     * 1-TAX #增减分保税额
     */
    public double getChgTax() {
        // Defaults to 0.0 like the other doubles, so an unset change value cannot be told apart
        // from an explicit zero.
        return ChgTax;
    }

    public void setChgTax(double chgTax) {
        this.ChgTax = chgTax;
    }

    /**
     * 1-Commission #增减分保手续费
     */
    public double getChgCommission() {
        return ChgCommission;
    }

    public void setChgCommission(double chgCommission) {
        this.ChgCommission = chgCommission;
    }

    /**
     * 1-BALANCE #增减分保差额
     */
    public double getChgBalance() {
        return ChgBalance;
    }

    public void setChgBalance(double chgBalance) {
        this.ChgBalance = chgBalance;
    }


    /**
     * 使用另外一个 PrpPreinsCededTgSchema 对象给 Schema 赋值
     *
     * @param iSchema
     */
    public void setSchema(PrpPreinsCededTgSchema iSchema) {
        // A null iSchema throws NullPointerException on this first getter call, before any field
        // is changed. Copying reads each String through its getter, so Str.rightTrim is applied to
        // the copied value. The two objects may then share String instances, which is harmless
        // because Strings are immutable.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.OutEndorseNo = iSchema.getOutEndorseNo();
        this.OutPolicyNo = iSchema.getOutPolicyNo();
        // The date is copied through the getter rather than the setter, so ChgDate.toFormat and
        // the ten-character cut are not run again. The value is taken as already normalized.
        this.OriStartDate = iSchema.getOriStartDate();
        this.OriEndDate = iSchema.getOriEndDate();
        this.OutReinsCode = iSchema.getOutReinsCode();
        this.OutShareRate = iSchema.getOutShareRate();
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
        this.OutLinkerName = iSchema.getOutLinkerName();
        this.ReinsCededType = iSchema.getReinsCededType();
        this.ChgOriAmount = iSchema.getChgOriAmount();
        this.ChgOriPremium = iSchema.getChgOriPremium();
        this.Flag = iSchema.getFlag();
        // The doubles are copied by value, so later changes to either object's figures do not
        // affect the other.
        this.Tax = iSchema.getTax();
        this.Commission = iSchema.getCommission();
        this.Balance = iSchema.getBalance();
        this.ChgTax = iSchema.getChgTax();
        this.ChgCommission = iSchema.getChgCommission();
        // Every field declared in the class is assigned here. A newly added field must also be
        // added to this list, or copies will silently keep its old value.
        this.ChgBalance = iSchema.getChgBalance();
    }

}
