/*
 * Holds one prepaid-claim statistics record as string fields, with amounts, rates and day counts
 * all kept as text rather than numbers. Each plain setter passes its argument through
 * Str.rightTrim, and each getter applies Str.rightTrim again on the way out. The three date fields
 * instead go through ChgDate.toFormat and are cut to their first ten characters. setSchema
 * overwrites every field of this object by calling another instance's getters, so the only order
 * it needs is that the source is filled first.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: StatLprepaySchema </p>
 * <p>Description: StatLprepaySchema类文件 </p>
 */
public class StatLprepaySchema implements Serializable {
    /** 预付编码 */
    private String PreCompensateNo;
    /** 出险编码 */
    private String ClaimNo;
    /** 险种 */
    private String RiskCode;
    /** 保单号码 */
    private String PolicyNo;
    /** 币种 */
    private String Currency;
    /** 欠款天数 */
    private String ArrearageTimes;
    /** 欠款总额 */
    private String SumArrearage;
    /** 上前赔差额 */
    private String SumBeforePrePaid;
    /** 阻断天数 */
    private String BlockUpTimes;
    /** 预付赔款 */
    private String SumPrePaid;
    /** 预付赔款总额 */
    private String SumTotalPrepaid;
    /** 机构 */
    private String MakeCom;
    /** 管理机构 */
    private String ComCode;
    /** 经办人一级 */
    private String HandlerCode;
    /** 经办人二级 */
    private String Handler1Code;
    /** 审核人 */
    private String ApproverCode;
    /** 核赔师 */
    private String UnderWriteCode;
    /** 核赔师姓名 */
    private String UnderWriteName;
    /** 统计年月 */
    private String StatisticsYM;
    /** 操作员 */
    private String OperatorCode;
    /** 录入日期 */
    private String InputDate;
    /** 核赔日期 */
    private String UnderWriteEndDate;
    /** 核赔通过标志 */
    private String UnderWriteFlag;
    /** 数据处理标志 */
    private String Flag;
    /** 险种分类 */
    private String RiskCategory;
    /** 分保险种 */
    private String RiskCategoryF;
    /** 当月外币兑换人民币汇率 */
    private String CNYExchRate;
    /** 当月外币兑换美元汇率 */
    private String USDExchRate;
    /** 分保比例 */
    private String RetentionRate;

    /**
     * Every field starts as an empty string rather than null, so a getter called before its setter
     * hands Str.rightTrim an empty value, and copying a fresh object with setSchema yields all
     * empty fields.
     */
    public StatLprepaySchema() {
        PreCompensateNo = "";
        ClaimNo = "";
        RiskCode = "";
        PolicyNo = "";
        Currency = "";
        ArrearageTimes = "";
        SumArrearage = "";
        SumBeforePrePaid = "";
        BlockUpTimes = "";
        SumPrePaid = "";
        SumTotalPrepaid = "";
        MakeCom = "";
        ComCode = "";
        HandlerCode = "";
        Handler1Code = "";
        ApproverCode = "";
        UnderWriteCode = "";
        UnderWriteName = "";
        StatisticsYM = "";
        OperatorCode = "";
        InputDate = "";
        UnderWriteEndDate = "";
        UnderWriteFlag = "";
        Flag = "";
        RiskCategory = "";
        RiskCategoryF = "";
        CNYExchRate = "";
        USDExchRate = "";
        RetentionRate = "";
    }

    /**
     * 预付编码
     */
    public void setPreCompensateNo(String aPreCompensateNo) {
        // Stores the argument's Str.rightTrim result; every setter in this class except the three
        // date setters uses this same one-line form.
        PreCompensateNo = Str.rightTrim(aPreCompensateNo);
    }

    public String getPreCompensateNo() {
        // Str.rightTrim is applied again when reading, so the returned value has the same form
        // whether the field was last written by the setter, the constructor or setSchema.
        return Str.rightTrim(PreCompensateNo);
    }

    /**
     * 出险编码
     */
    public void setClaimNo(String aClaimNo) {
        ClaimNo = Str.rightTrim(aClaimNo);
    }

    public String getClaimNo() {
        return Str.rightTrim(ClaimNo);
    }

    /**
     * 险种
     */
    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * 保单号码
     */
    public void setPolicyNo(String aPolicyNo) {
        PolicyNo = Str.rightTrim(aPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * 币种
     */
    public void setCurrency(String aCurrency) {
        Currency = Str.rightTrim(aCurrency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * 欠款天数
     */
    public void setArrearageTimes(String aArrearageTimes) {
        ArrearageTimes = Str.rightTrim(aArrearageTimes);
    }

    public String getArrearageTimes() {
        return Str.rightTrim(ArrearageTimes);
    }

    /**
     * 欠款总额
     */
    public void setSumArrearage(String aSumArrearage) {
        SumArrearage = Str.rightTrim(aSumArrearage);
    }

    public String getSumArrearage() {
        return Str.rightTrim(SumArrearage);
    }

    /**
     * 上前赔差额
     */
    public void setSumBeforePrePaid(String aSumBeforePrePaid) {
        SumBeforePrePaid = Str.rightTrim(aSumBeforePrePaid);
    }

    public String getSumBeforePrePaid() {
        return Str.rightTrim(SumBeforePrePaid);
    }

    /**
     * 阻断天数
     */
    public void setBlockUpTimes(String aBlockUpTimes) {
        BlockUpTimes = Str.rightTrim(aBlockUpTimes);
    }

    public String getBlockUpTimes() {
        return Str.rightTrim(BlockUpTimes);
    }

    /**
     * 预付赔款
     */
    public void setSumPrePaid(String aSumPrePaid) {
        SumPrePaid = Str.rightTrim(aSumPrePaid);
    }

    public String getSumPrePaid() {
        return Str.rightTrim(SumPrePaid);
    }

    /**
     * 预付赔款总额
     */
    public void setSumTotalPrepaid(String aSumTotalPrepaid) {
        SumTotalPrepaid = Str.rightTrim(aSumTotalPrepaid);
    }

    public String getSumTotalPrepaid() {
        return Str.rightTrim(SumTotalPrepaid);
    }

    /**
     * 机构
     */
    public void setMakeCom(String aMakeCom) {
        MakeCom = Str.rightTrim(aMakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(MakeCom);
    }

    /**
     * 管理机构
     */
    public void setComCode(String aComCode) {
        ComCode = Str.rightTrim(aComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    /**
     * 经办人一级
     */
    public void setHandlerCode(String aHandlerCode) {
        HandlerCode = Str.rightTrim(aHandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    /**
     * 经办人二级
     */
    public void setHandler1Code(String aHandler1Code) {
        Handler1Code = Str.rightTrim(aHandler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(Handler1Code);
    }

    /**
     * 审核人
     */
    public void setApproverCode(String aApproverCode) {
        ApproverCode = Str.rightTrim(aApproverCode);
    }

    public String getApproverCode() {
        return Str.rightTrim(ApproverCode);
    }

    /**
     * 核赔师
     */
    public void setUnderWriteCode(String aUnderWriteCode) {
        UnderWriteCode = Str.rightTrim(aUnderWriteCode);
    }

    public String getUnderWriteCode() {
        return Str.rightTrim(UnderWriteCode);
    }

    /**
     * 核赔师姓名
     */
    public void setUnderWriteName(String aUnderWriteName) {
        UnderWriteName = Str.rightTrim(aUnderWriteName);
    }

    public String getUnderWriteName() {
        return Str.rightTrim(UnderWriteName);
    }

    /**
     * 统计年月
     */
    public void setStatisticsYM(String aStatisticsYM) {
        // A new ChgDate is created on each call, so these setters share no formatting object with
        // each other or between instances.
        ChgDate chgDate = new ChgDate();
        aStatisticsYM = chgDate.toFormat(aStatisticsYM);
        // A null or empty formatted result leaves the field as an empty string, and trim is never
        // reached for it.
        if (aStatisticsYM == null || aStatisticsYM.length() == 0) {
            StatisticsYM = "";
        } else {
            // Keeps the first ten characters of the trimmed formatted value; for example, a
            // 19-character value keeps indexes 0 to 9 and drops the last nine. The trimmed value
            // must be at least ten characters long, otherwise substring throws
            // StringIndexOutOfBoundsException and the field keeps its previous value.
            StatisticsYM = aStatisticsYM.trim().substring(0, 10);
        }
    }

    /**
     * Returns the stored ten-character form; setSchema copies this already-cut value straight into
     * the target without calling ChgDate again.
     */
    public String getStatisticsYM() {
        return Str.rightTrim(StatisticsYM);
    }

    /**
     * 操作员
     */
    public void setOperatorCode(String aOperatorCode) {
        OperatorCode = Str.rightTrim(aOperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }

    /**
     * 录入日期
     */
    public void setInputDate(String aInputDate) {
        // Uses the same ChgDate conversion, empty check and ten-character cut as setStatisticsYM,
        // with the same minimum-length requirement on the formatted value.
        ChgDate chgDate = new ChgDate();
        aInputDate = chgDate.toFormat(aInputDate);
        if (aInputDate == null || aInputDate.length() == 0) {
            InputDate = "";
        } else {
            InputDate = aInputDate.trim().substring(0, 10);
        }
    }

    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    /**
     * 核赔日期
     */
    public void setUnderWriteEndDate(String aUnderWriteEndDate) {
        ChgDate chgDate = new ChgDate();
        aUnderWriteEndDate = chgDate.toFormat(aUnderWriteEndDate);
        if (aUnderWriteEndDate == null || aUnderWriteEndDate.length() == 0) {
            UnderWriteEndDate = "";
        } else {
            // The empty check runs before trim, so a formatted value made only of spaces passes
            // it, trims to an empty string and makes this substring throw, just as a value of one
            // to nine characters does.
            UnderWriteEndDate = aUnderWriteEndDate.trim().substring(0, 10);
        }
    }

    public String getUnderWriteEndDate() {
        return Str.rightTrim(UnderWriteEndDate);
    }

    /**
     * 核赔通过标志
     */
    public void setUnderWriteFlag(String aUnderWriteFlag) {
        UnderWriteFlag = Str.rightTrim(aUnderWriteFlag);
    }

    public String getUnderWriteFlag() {
        return Str.rightTrim(UnderWriteFlag);
    }

    /**
     * 数据处理标志
     */
    public void setFlag(String aFlag) {
        // The flag is stored as given after Str.rightTrim; nothing in this class restricts or
        // interprets its values.
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 险种分类
     */
    public void setRiskCategory(String aRiskCategory) {
        RiskCategory = Str.rightTrim(aRiskCategory);
    }

    public String getRiskCategory() {
        return Str.rightTrim(RiskCategory);
    }

    /**
     * 分保险种
     */
    public void setRiskCategoryF(String aRiskCategoryF) {
        RiskCategoryF = Str.rightTrim(aRiskCategoryF);
    }

    public String getRiskCategoryF() {
        return Str.rightTrim(RiskCategoryF);
    }

    /**
     * 当月外币兑换人民币汇率
     */
    public void setCNYExchRate(String aCNYExchRate) {
        // Exchange rates, like the amount fields, are kept as text after Str.rightTrim; no numeric
        // parsing or range check happens in this class.
        CNYExchRate = Str.rightTrim(aCNYExchRate);
    }

    public String getCNYExchRate() {
        return Str.rightTrim(CNYExchRate);
    }

    /**
     * 当月外币兑换美元汇率
     */
    public void setUSDExchRate(String aUSDExchRate) {
        USDExchRate = Str.rightTrim(aUSDExchRate);
    }

    public String getUSDExchRate() {
        return Str.rightTrim(USDExchRate);
    }

    /**
     * 分保比例
     */
    public void setRetentionRate(String aRetentionRate) {
        RetentionRate = Str.rightTrim(aRetentionRate);
    }

    public String getRetentionRate() {
        return Str.rightTrim(RetentionRate);
    }

    /**
     * @param aSchema 复制全部字段的来源对象
     */
    public void setSchema(StatLprepaySchema aSchema) {
        // Reads through the source's getters, so copied values are in Str.rightTrim form; a null
        // aSchema throws NullPointerException here, before any field of this object changes.
        PreCompensateNo = aSchema.getPreCompensateNo();
        ClaimNo = aSchema.getClaimNo();
        RiskCode = aSchema.getRiskCode();
        PolicyNo = aSchema.getPolicyNo();
        Currency = aSchema.getCurrency();
        ArrearageTimes = aSchema.getArrearageTimes();
        SumArrearage = aSchema.getSumArrearage();
        SumBeforePrePaid = aSchema.getSumBeforePrePaid();
        BlockUpTimes = aSchema.getBlockUpTimes();
        SumPrePaid = aSchema.getSumPrePaid();
        SumTotalPrepaid = aSchema.getSumTotalPrepaid();
        MakeCom = aSchema.getMakeCom();
        ComCode = aSchema.getComCode();
        HandlerCode = aSchema.getHandlerCode();
        Handler1Code = aSchema.getHandler1Code();
        ApproverCode = aSchema.getApproverCode();
        UnderWriteCode = aSchema.getUnderWriteCode();
        UnderWriteName = aSchema.getUnderWriteName();
        // Date fields are assigned directly from the source getter instead of through their
        // setters, so the ChgDate conversion and substring do not run again and cannot throw
        // during a copy.
        StatisticsYM = aSchema.getStatisticsYM();
        OperatorCode = aSchema.getOperatorCode();
        InputDate = aSchema.getInputDate();
        UnderWriteEndDate = aSchema.getUnderWriteEndDate();
        UnderWriteFlag = aSchema.getUnderWriteFlag();
        Flag = aSchema.getFlag();
        RiskCategory = aSchema.getRiskCategory();
        RiskCategoryF = aSchema.getRiskCategoryF();
        CNYExchRate = aSchema.getCNYExchRate();
        USDExchRate = aSchema.getUSDExchRate();
        // After this last of 29 assignments, one per field, every field matches the source; a
        // field added to the class needs its own line here, or it keeps its old value after a
        // copy.
        RetentionRate = aSchema.getRetentionRate();
    }

}
