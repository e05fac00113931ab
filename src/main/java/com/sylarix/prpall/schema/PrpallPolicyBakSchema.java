/*
 * Holds one policy record as a serializable set of string properties, all starting as the empty
 * string. Plain setters store their input through Str.rightTrim, and every getter right-trims
 * again on the way out, so each value read back has no trailing padding. The four date setters
 * instead pass input through ChgDate.toFormat, then trim it and keep only its first ten
 * characters. setSchema copies a whole record from another instance field by field through that
 * instance's getters. No call order is required: any property can be set or read at any time.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every property, including amounts, rates and counts, is kept as a String, so nothing here
 * parses, validates or range-checks numbers; any conversion is left to the code that reads them.
 */
public class PrpallPolicyBakSchema implements Serializable {
    /**
     * Each field starts as "" rather than null, so a property that is never set holds the empty
     * string until a setter or setSchema assigns it.
     */
    private String PolicyNo = ""; // 保单号

    private String ClassCode = ""; // 险类

    private String RiskCode = ""; // 险种号

    private String ContractNo = ""; // 合同号

    private String PolicySort = ""; // 保单性质

    private String BusinessNature = ""; // 业务来源

    private String AppliCode = ""; // 投保人号码

    private String AppliName = ""; // 投保人姓名

    private String InsuredCode = ""; // 被保险人号码

    private String InsuredName = ""; // 被保险人姓名

    private String OperateDate = ""; // 入机日期

    private String StartDate = ""; // 保险起期

    private String StartHour = ""; // 起保时间

    private String EndDate = ""; // 保险止期

    private String EndHour = ""; // 终保时间

    private String DisRate = ""; // 回扣比例

    private String CommissionAmt = ""; // 佣金总额

    private String Discount = ""; // 无赔款优待率

    private String Currency = ""; // 币种

    private String SumAmount = ""; // 保险金额总计

    private String SumPremium = ""; // 保险费总计

    private String ChgSumPremium = ""; // 变更前的保费金额

    private String LastSumPremium = ""; // 最后保费金额

    private String RealPremium = ""; // 实交保费

    private String Payreffee = ""; // 手续费

    private String PayNum = ""; // 付款次数

    private String TotalIndemnity = ""; // 赔款总计

    /**
     * Unlike its neighbours this flag has no description, and no code here gives meaning to its
     * values; it is only stored and returned after right-trimming.
     */
    private String StatusFlag = "";

    private String EndorseTimes = ""; // 批改次数

    private String ClaimTimes = ""; // 赔付次数

    private String QucikCaseTimes = ""; // 快赔次数

    private String MakeCom = ""; // 管理机构

    private String OperatorCode = ""; // 操作员代码

    private String ComCode = ""; // 归属机构代码

    private String HandlerCode = ""; // 承办人员代码

    private String Handler1Code = ""; // 经办人员代码

    private String UnderwriteCode = ""; // 核保人员代码

    private String UnderwriteEndDate = ""; // 核保日期

    private String AgentCode = ""; // 业务员代码

    private String CoinsFlag = ""; // 共保标志

    private String ValidStatus = ""; // 保单有效标志

    private String OthFlag = ""; // 保单来源

    private String Flag = ""; // 备注

    private String BusinessFlag = ""; // 业务注记

    /**
     * Leaves every property at its empty-string default; callers fill the record afterwards
     * through the setters or through setSchema.
     */
    public PrpallPolicyBakSchema() {
    }

    /**
     * Right-trims on the way in; because the getter below trims again, a value placed in the field
     * without a setter, as setSchema does, is still returned right-trimmed.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * Trimming at read time as well as write time means callers never need to strip trailing
     * characters themselves, whichever path filled the field.
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = Str.rightTrim(ContractNo);
    }

    public String getContractNo() {
        return Str.rightTrim(this.ContractNo);
    }

    public void setPolicySort(String PolicySort) {
        this.PolicySort = Str.rightTrim(PolicySort);
    }

    public String getPolicySort() {
        return Str.rightTrim(this.PolicySort);
    }

    public void setBusinessNature(String BusinessNature) {
        this.BusinessNature = Str.rightTrim(BusinessNature);
    }

    public String getBusinessNature() {
        return Str.rightTrim(this.BusinessNature);
    }

    public void setAppliCode(String AppliCode) {
        this.AppliCode = Str.rightTrim(AppliCode);
    }

    public String getAppliCode() {
        return Str.rightTrim(this.AppliCode);
    }

    /**
     * Names are only right-trimmed, so any leading characters in the input are kept as given.
     */
    public void setAppliName(String AppliName) {
        this.AppliName = Str.rightTrim(AppliName);
    }

    public String getAppliName() {
        return Str.rightTrim(this.AppliName);
    }

    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    public String getInsuredCode() {
        return Str.rightTrim(this.InsuredCode);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(this.InsuredName);
    }

    /**
     * Reformats the input with a new ChgDate on each call, then keeps a fixed ten-character
     * prefix; the first ten characters of the formatted value are all that is stored.
     */
    public void setOperateDate(String aOperateDate) {
        ChgDate tChgDate = new ChgDate();
        // The parameter is overwritten with the formatted value, so every check and cut below
        // applies to the output of ChgDate.toFormat, not to the raw argument.
        aOperateDate = tChgDate.toFormat(aOperateDate);
        // A null or empty formatted value clears the field to "". Otherwise the value is trimmed
        // on both sides and cut to ten characters: a trimmed result of 19 characters keeps
        // characters 0 to 9, one of exactly 10 is kept whole, and one shorter than 10 makes
        // substring throw StringIndexOutOfBoundsException, leaving the old value in place.
        if (aOperateDate != null && aOperateDate.length() != 0)
            this.OperateDate = aOperateDate.trim().substring(0, 10);
        else
            this.OperateDate = "";
    }

    public String getOperateDate() {
        return Str.rightTrim(this.OperateDate);
    }

    /**
     * Same rule as setOperateDate: the value goes through ChgDate.toFormat, is cleared on a null
     * or empty result, and is otherwise trimmed and cut to its first ten characters.
     */
    public void setStartDate(String aStartDate) {
        ChgDate tChgDate = new ChgDate();
        aStartDate = tChgDate.toFormat(aStartDate);
        if (aStartDate != null && aStartDate.length() != 0)
            this.StartDate = aStartDate.trim().substring(0, 10);
        else
            this.StartDate = "";
    }

    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * Unlike StartDate, the hour is not passed through ChgDate; it is only right-trimmed, so any
     * format it has is kept as given.
     */
    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

    /**
     * Follows the same format, trim and ten-character cut as the start date; no check here
     * compares it with StartDate, so an end date before the start is stored unchanged.
     */
    public void setEndDate(String aEndDate) {
        ChgDate tChgDate = new ChgDate();
        aEndDate = tChgDate.toFormat(aEndDate);
        if (aEndDate != null && aEndDate.length() != 0)
            this.EndDate = aEndDate.trim().substring(0, 10);
        else
            this.EndDate = "";
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    /**
     * Stored with right-trim only, like StartHour, and never combined with EndDate inside this
     * class.
     */
    public void setEndHour(String EndHour) {
        this.EndHour = Str.rightTrim(EndHour);
    }

    public String getEndHour() {
        return Str.rightTrim(this.EndHour);
    }

    /**
     * The rate is kept as text exactly as supplied after right-trimming, with no check of its
     * range or numeric form.
     */
    public void setDisRate(String DisRate) {
        this.DisRate = Str.rightTrim(DisRate);
    }

    public String getDisRate() {
        return Str.rightTrim(this.DisRate);
    }

    public void setCommissionAmt(String CommissionAmt) {
        this.CommissionAmt = Str.rightTrim(CommissionAmt);
    }

    public String getCommissionAmt() {
        return Str.rightTrim(this.CommissionAmt);
    }

    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    public String getDiscount() {
        return Str.rightTrim(this.Discount);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * Totals are plain strings, so this value is not recomputed from, or checked against, any
     * other amount held in the record.
     */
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

    /**
     * ChgSumPremium, LastSumPremium and RealPremium are independent strings; no setter here
     * derives one premium from another.
     */
    public void setChgSumPremium(String ChgSumPremium) {
        this.ChgSumPremium = Str.rightTrim(ChgSumPremium);
    }

    public String getChgSumPremium() {
        return Str.rightTrim(this.ChgSumPremium);
    }

    public void setLastSumPremium(String LastSumPremium) {
        this.LastSumPremium = Str.rightTrim(LastSumPremium);
    }

    public String getLastSumPremium() {
        return Str.rightTrim(this.LastSumPremium);
    }

    public void setRealPremium(String RealPremium) {
        this.RealPremium = Str.rightTrim(RealPremium);
    }

    public String getRealPremium() {
        return Str.rightTrim(this.RealPremium);
    }

    public void setPayreffee(String Payreffee) {
        this.Payreffee = Str.rightTrim(Payreffee);
    }

    public String getPayreffee() {
        return Str.rightTrim(this.Payreffee);
    }

    /**
     * Stored as text; a non-numeric count is accepted and returned unchanged apart from
     * right-trimming.
     */
    public void setPayNum(String PayNum) {
        this.PayNum = Str.rightTrim(PayNum);
    }

    public String getPayNum() {
        return Str.rightTrim(this.PayNum);
    }

    public void setTotalIndemnity(String TotalIndemnity) {
        this.TotalIndemnity = Str.rightTrim(TotalIndemnity);
    }

    public String getTotalIndemnity() {
        return Str.rightTrim(this.TotalIndemnity);
    }

    public void setStatusFlag(String StatusFlag) {
        this.StatusFlag = Str.rightTrim(StatusFlag);
    }

    public String getStatusFlag() {
        return Str.rightTrim(this.StatusFlag);
    }

    /**
     * EndorseTimes, ClaimTimes and QucikCaseTimes are stored as given; nothing here increments
     * them or checks them against one another.
     */
    public void setEndorseTimes(String EndorseTimes) {
        this.EndorseTimes = Str.rightTrim(EndorseTimes);
    }

    public String getEndorseTimes() {
        return Str.rightTrim(this.EndorseTimes);
    }

    public void setClaimTimes(String ClaimTimes) {
        this.ClaimTimes = Str.rightTrim(ClaimTimes);
    }

    public String getClaimTimes() {
        return Str.rightTrim(this.ClaimTimes);
    }

    public void setQucikCaseTimes(String QucikCaseTimes) {
        this.QucikCaseTimes = Str.rightTrim(QucikCaseTimes);
    }

    public String getQucikCaseTimes() {
        return Str.rightTrim(this.QucikCaseTimes);
    }

    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(this.MakeCom);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(this.Handler1Code);
    }

    public void setUnderwriteCode(String UnderwriteCode) {
        this.UnderwriteCode = Str.rightTrim(UnderwriteCode);
    }

    public String getUnderwriteCode() {
        return Str.rightTrim(this.UnderwriteCode);
    }

    /**
     * Same format, trim and ten-character cut as the other date setters; a non-empty formatted
     * value shorter than ten characters throws StringIndexOutOfBoundsException here too.
     */
    public void setUnderwriteEndDate(String aUnderwriteEndDate) {
        ChgDate tChgDate = new ChgDate();
        aUnderwriteEndDate = tChgDate.toFormat(aUnderwriteEndDate);
        if (aUnderwriteEndDate != null && aUnderwriteEndDate.length() != 0)
            this.UnderwriteEndDate = aUnderwriteEndDate.trim().substring(0, 10);
        else
            this.UnderwriteEndDate = "";
    }

    public String getUnderwriteEndDate() {
        return Str.rightTrim(this.UnderwriteEndDate);
    }

    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(this.AgentCode);
    }

    public void setCoinsFlag(String CoinsFlag) {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }

    public String getCoinsFlag() {
        return Str.rightTrim(this.CoinsFlag);
    }

    /**
     * Stored as given after right-trimming; this class attaches no meaning to particular flag
     * values.
     */
    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(this.ValidStatus);
    }

    public void setOthFlag(String OthFlag) {
        this.OthFlag = Str.rightTrim(OthFlag);
    }

    public String getOthFlag() {
        return Str.rightTrim(this.OthFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setBusinessFlag(String BusinessFlag) {
        this.BusinessFlag = Str.rightTrim(BusinessFlag);
    }

    public String getBusinessFlag() {
        return Str.rightTrim(this.BusinessFlag);
    }

    /**
     * Copies every property of the given record into this one; a null argument throws
     * NullPointerException at its first getter call, before any field of this record changes.
     */
    public void setSchema(PrpallPolicyBakSchema aPrpallPolicyBakSchema) {
        // Values are read through the source's getters, so each copied string arrives
        // right-trimmed even if the source field was not.
        this.PolicyNo = aPrpallPolicyBakSchema.getPolicyNo();
        this.ClassCode = aPrpallPolicyBakSchema.getClassCode();
        this.RiskCode = aPrpallPolicyBakSchema.getRiskCode();
        this.ContractNo = aPrpallPolicyBakSchema.getContractNo();
        this.PolicySort = aPrpallPolicyBakSchema.getPolicySort();
        this.BusinessNature = aPrpallPolicyBakSchema.getBusinessNature();
        this.AppliCode = aPrpallPolicyBakSchema.getAppliCode();
        this.AppliName = aPrpallPolicyBakSchema.getAppliName();
        this.InsuredCode = aPrpallPolicyBakSchema.getInsuredCode();
        this.InsuredName = aPrpallPolicyBakSchema.getInsuredName();
        // Dates are assigned straight to the fields instead of through the date setters, so they
        // are not passed through ChgDate again or re-cut to ten characters; the source's stored
        // form is kept.
        this.OperateDate = aPrpallPolicyBakSchema.getOperateDate();
        this.StartDate = aPrpallPolicyBakSchema.getStartDate();
        this.StartHour = aPrpallPolicyBakSchema.getStartHour();
        this.EndDate = aPrpallPolicyBakSchema.getEndDate();
        this.EndHour = aPrpallPolicyBakSchema.getEndHour();
        this.DisRate = aPrpallPolicyBakSchema.getDisRate();
        this.CommissionAmt = aPrpallPolicyBakSchema.getCommissionAmt();
        this.Discount = aPrpallPolicyBakSchema.getDiscount();
        this.Currency = aPrpallPolicyBakSchema.getCurrency();
        this.SumAmount = aPrpallPolicyBakSchema.getSumAmount();
        this.SumPremium = aPrpallPolicyBakSchema.getSumPremium();
        this.ChgSumPremium = aPrpallPolicyBakSchema.getChgSumPremium();
        this.LastSumPremium = aPrpallPolicyBakSchema.getLastSumPremium();
        this.RealPremium = aPrpallPolicyBakSchema.getRealPremium();
        this.Payreffee = aPrpallPolicyBakSchema.getPayreffee();
        this.PayNum = aPrpallPolicyBakSchema.getPayNum();
        this.TotalIndemnity = aPrpallPolicyBakSchema.getTotalIndemnity();
        this.StatusFlag = aPrpallPolicyBakSchema.getStatusFlag();
        this.EndorseTimes = aPrpallPolicyBakSchema.getEndorseTimes();
        this.ClaimTimes = aPrpallPolicyBakSchema.getClaimTimes();
        this.QucikCaseTimes = aPrpallPolicyBakSchema.getQucikCaseTimes();
        this.MakeCom = aPrpallPolicyBakSchema.getMakeCom();
        this.OperatorCode = aPrpallPolicyBakSchema.getOperatorCode();
        this.ComCode = aPrpallPolicyBakSchema.getComCode();
        this.HandlerCode = aPrpallPolicyBakSchema.getHandlerCode();
        this.Handler1Code = aPrpallPolicyBakSchema.getHandler1Code();
        this.UnderwriteCode = aPrpallPolicyBakSchema.getUnderwriteCode();
        // UnderwriteEndDate is copied the same way as the other dates, bypassing
        // setUnderwriteEndDate and its formatting.
        this.UnderwriteEndDate = aPrpallPolicyBakSchema.getUnderwriteEndDate();
        this.AgentCode = aPrpallPolicyBakSchema.getAgentCode();
        this.CoinsFlag = aPrpallPolicyBakSchema.getCoinsFlag();
        this.ValidStatus = aPrpallPolicyBakSchema.getValidStatus();
        this.OthFlag = aPrpallPolicyBakSchema.getOthFlag();
        this.Flag = aPrpallPolicyBakSchema.getFlag();
        // After the last assignment this record holds every property of the source; calling
        // setSchema with this same object leaves each value as its own right-trimmed form.
        this.BusinessFlag = aPrpallPolicyBakSchema.getBusinessFlag();
    }
}
