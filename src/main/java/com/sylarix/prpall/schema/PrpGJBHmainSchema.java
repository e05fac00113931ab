/*
 * Holds one main record of a policy or endorsement as a flat set of text fields, with a setter and
 * getter for each. Values go in through the setters and come out through the getters, and every
 * field is a String, including rates, amounts, counts, hours and minutes. Ten date-like fields are
 * set by passing the input to ChgDate.toFormat, trimming it and keeping its first ten characters.
 * All other setters store whatever Str.rightTrim returns, and most getters apply Str.rightTrim
 * again on the way out. setSchema copies a second instance into this one, field by field, through
 * that instance's getters. No call order is needed, and the setters share no state with each
 * other.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field starts as the empty string rather than null, so a new instance can be read through
 * any getter before anything is set. Nothing here checks that a numeric field holds a number or
 * that dates are in order; callers parse and validate the text themselves. Implementing
 * Serializable only marks the type; since each field is a String, the whole record can be written
 * with standard Java object serialization.
 */
public class PrpGJBHmainSchema implements Serializable {
    // @Field
    /**
     * 批单号码
     */
    private String EndorseNo = "";
    /**
     * 保单号码
     */
    private String PolicyNo = "";
    /**
     * 险类代码
     */
    private String ClassCode = "";
    /**
     * 险种代码
     */
    private String RiskCode = "";
    /**
     * 投保单号码
     */
    private String ProposalNo = "";
    /**
     * 跟单合约号
     */
    private String ContractNo = "";
    /**
     * 保单分类
     */
    private String PolicySort = "";
    /**
     * 印刷号码
     */
    private String PrintNo = "";
    /**
     * 业务性质
     */
    private String BusinessNature = "";
    /**
     * 语言标志
     */
    private String Language = "";
    /**
     * 保单类型
     */
    private String PolicyType = "";
    /**
     * 投保人代码
     */
    private String AppliCode = "";
    /**
     * 投保人名称
     */
    private String AppliName = "";
    /**
     * 投保人地址
     */
    private String AppliAddress = "";
    /**
     * 被保人代码
     */
    private String InsuredCode = "";
    /**
     * 被保人名称
     */
    private String InsuredName = "";
    /**
     * 被保人地址
     */
    private String InsuredAddress = "";
    /**
     * 操作日期
     */
    private String OperateDate = "";
    /**
     * 起保日期
     */
    private String StartDate = "";
    /**
     * 起保时间
     */
    private String StartHour = "";
    /**
     * 终保日期
     */
    private String EndDate = "";
    /**
     * 终保时间
     */
    private String EndHour = "";
    /**
     * 保险费率
     */
    private String PureRate = "";
    /**
     * 优惠费率
     */
    private String DisRate = "";
    /**
     * 折扣率
     */
    private String Discount = "";
    /**
     * 币别
     */
    private String Currency = "";
    /**
     * 保险价值
     */
    private String SumValue = "";
    /**
     * 保险金额
     */
    private String SumAmount = "";
    /**
     * 优惠金额
     */
    private String SumDiscount = "";
    /**
     * 保险费
     */
    private String SumPremium = "";
    /**
     * 附加保费
     */
    private String SumSubPrem = "";
    /**
     * 保险份数
     */
    private String SumQuantity = "";
    /**
     * 管辖法院名称
     */
    private String JudicalCode = "";
    /**
     * 适应法律范围
     */
    private String JudicalScope = "";
    /**
     * 自动转续保是否有效
     */
    private String AutoTransRenewFlag = "";
    /**
     * 争议处理方式
     */
    private String ArgueSolution = "";
    /**
     * 仲裁委员会名称
     */
    private String ArbitBoardName = "";
    /**
     * 缴费次数
     */
    private String PayTimes = "";
    /**
     * 已批改次数
     */
    private String EndorseTimes = "";
    /**
     * 已索赔次数
     */
    private String ClaimTimes = "";
    /**
     * 出单公司
     */
    private String MakeCom = "";
    /**
     * 出单部门
     */
    private String OperateSite = "";
    /**
     * 核保机构代码
     */
    private String ComCode = "";
    /**
     * 业务员代码
     */
    private String HandlerCode = "";
    /**
     * 交叉销售代码
     */
    private String Handler1Code = "";
    /**
     * 复核人代码
     */
    private String ApproverCode = "";
    /**
     * 核保人代码
     */
    private String UnderWriteCode = "";
    /**
     * 核保人名称
     */
    private String UnderWriteName = "";
    /**
     * 经办人代码
     */
    private String OperatorCode = "";
    /**
     * 录入日期
     */
    private String InputDate = "";
    /**
     * 录入时间
     */
    private String InputHour = "";
    /**
     * 核保日期
     */
    private String UnderWriteEndDate = "";
    /**
     * 统计年月
     */
    private String StatisticsYM = "";
    /**
     * 代理人代码
     */
    private String AgentCode = "";
    /**
     * 共保标志
     */
    private String CoinsFlag = "";
    /**
     * 再保标志
     */
    private String ReinsFlag = "";
    /**
     * 全保标志
     */
    private String AllinsFlag = "";
    /**
     * 核保标志
     */
    private String UnderWriteFlag = "";
    /**
     * 其他标志
     */
    private String OthFlag = "";
    /**
     * 有效标志
     */
    private String Flag = "";
    /**
     * 变化的金额
     */
    private String ChgAmount = "";
    /**
     * 变化的保费
     */
    private String ChgPremium = "";
    /**
     * 变化的附加保费
     */
    private String ChgSubPrem = "";
    /**
     * 变化的保险份数
     */
    private String ChgQuantity = "";
    /**
     * 优惠费率
     */
    private String DisRate1 = "";
    /**
     * 续转签单标志
     */
    private String BusinessFlag = "";
    /**
     * 修改人代码
     */
    private String UpdaterCode = "";
    /**
     * 修改日期
     */
    private String UpdateDate = "";
    /**
     * 修改时间
     */
    private String UpdateHour = "";
    /**
     * 签单日期
     */
    private String SignDate = "";
    /**
     * 法人持股比例标志
     */
    private String ShareHolderFlag = "";
    /**
     * 协议号码
     */
    private String AgreementNo = "";
    /**
     * 询价单号
     */
    private String InquiryNo = "";
    /**
     * 缴费方式
     */
    private String PayMode = "";
    /**
     * 备注
     */
    private String Remark = "";
    /**
     * 签证代码
     */
    private String VisaCode = "";
    /**
     * 投保单类型
     */
    private String ManualType = "";
    /**
     * 保单业务类型
     */
    private String PolicyBizType = "";
    /**
     * 业务类型(即业务渠道)
     */
    private String BusinessType = "";
    /**
     * 业务渠道二级字段
     */
    private String BusinessType1 = "";
    /**
     * 单位代码
     */
    private String UnitCode = "";
    /**
     * 单位数量
     */
    private String StatQuantity = "";
    /**
     * 计量单位
     */
    private String StatUnitCode = "";
    /**
     * 保险金额
     */
    private String SumInsured = "";
    /**
     * 变化的单位数量
     */
    private String ChgStatQuantity = "";
    /**
     * 变化的保险价值
     */
    private String ChgInsured = "";
    /**
     * 物品种类
     */
    private String ArticleType = "";
    /**
     * 业务省
     */
    private String BusinessProvince = "";
    /**
     * 业务市
     */
    private String BusinessTown = "";
    /**
     * 业务县
     */
    private String BusinessCounty = "";
    /**
     * 业务所在地
     */
    private String BusinessAreaName = "";
    /**
     * 打印时间
     */
    private String PrintDate = "";
    /**
     * 缴费时间
     */
    private String PayDate = "";
    /**
     * 起保时间mm
     */
    private String StartMinute = "";
    /**
     * 终保时间mm
     */
    private String EndMinute = "";
    /**
     * 责任限额
     */
    private String LimitAmount = "";
    /**
     * 责任限额变化金额
     */
    private String ChgLimitAmount = "";
    /**
     * 第三方包赔申明
     */
    private String ThirdKnow = "";
    /**
     * 中介业务单号
     */
    private String AgentRemark = "";
    /**
     * 新车最低保费投保标志
     */
    private String NCarPerPflag = "";
    /**
     * 特定航班保险-投保区域代码
     */
    private String RichFlyAreasCode = "";
    /**
     * 特定航班保险-投保区域名称
     */
    private String RichFlyAreasCName = "";
    /**
     * 特定航班保险-投保航线代码
     */
    private String RichFlyCode = "";
    /**
     * 特定航班保险-投保航线名称
     */
    private String RichFlyCName = "";
    /**
     * 团单号
     */
    private String GroupNo = "";
    /**
     * 团单标志
     */
    private String GroupFlag = "";
    /**
     * 保单基本业绩提成率
     */
    private String BasePerformanceRate = "";
    /**
     * 保单激励业绩提成率
     */
    private String EncouragePerformanceRate = "";
    /**
     * 保单业绩提成率变化率
     */
    private String ChgBasePerformanceRate = "";
    /**
     * 费率合计
     */
    private String SumRate = "";
    /**
     * 标准费率
     */
    private String StandardRate = "";

    /**
     * 农险标志
     */
    private String AgriFlag = "";

    /**
     * 保单版本号
     */
    private String VersionNo = "";


    /**
     * 重疾险责任类型
     */
    private String BigMedicalType = "";



    /**
     * 分红型产品约定分享收益比例
     */
    private String EarningsRate = "";
    /**
     * 清单标识
     */
    private String InsuredListType = "";

    /**
     * 共保保费类型
     */
    private String coinsPremiumType = "";

    /**
     * Stores the result of Str.rightTrim rather than the raw argument, so the stored value depends
     * on that helper, including when the argument is null. This is the pattern used by every
     * non-date setter below.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * The getter applies Str.rightTrim again when reading. A value placed in the field without
     * going through the setter, as setSchema does, still comes out in the same trimmed form.
     */
    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    /**
     * Same store-through-Str.rightTrim rule as the other plain text setters; no format or length
     * check is made on the number.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * The number is kept as text exactly as Str.rightTrim returns it, with no link checked against
     * PolicyNo or EndorseNo.
     */
    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = Str.rightTrim(ContractNo);
    }

    public String getContractNo() {
        return Str.rightTrim(ContractNo);
    }

    public void setPolicySort(String PolicySort) {
        this.PolicySort = Str.rightTrim(PolicySort);
    }

    public String getPolicySort() {
        return Str.rightTrim(PolicySort);
    }

    public void setPrintNo(String PrintNo) {
        this.PrintNo = Str.rightTrim(PrintNo);
    }

    public String getPrintNo() {
        return Str.rightTrim(PrintNo);
    }

    public void setBusinessNature(String BusinessNature) {
        this.BusinessNature = Str.rightTrim(BusinessNature);
    }

    public String getBusinessNature() {
        return Str.rightTrim(BusinessNature);
    }

    public void setLanguage(String Language) {
        this.Language = Str.rightTrim(Language);
    }

    public String getLanguage() {
        return Str.rightTrim(Language);
    }

    public void setPolicyType(String PolicyType) {
        this.PolicyType = Str.rightTrim(PolicyType);
    }

    public String getPolicyType() {
        return Str.rightTrim(PolicyType);
    }

    public void setAppliCode(String AppliCode) {
        this.AppliCode = Str.rightTrim(AppliCode);
    }

    public String getAppliCode() {
        return Str.rightTrim(AppliCode);
    }

    public void setAppliName(String AppliName) {
        this.AppliName = Str.rightTrim(AppliName);
    }

    public String getAppliName() {
        return Str.rightTrim(AppliName);
    }

    public void setAppliAddress(String AppliAddress) {
        this.AppliAddress = Str.rightTrim(AppliAddress);
    }

    public String getAppliAddress() {
        return Str.rightTrim(AppliAddress);
    }

    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    public String getInsuredCode() {
        return Str.rightTrim(InsuredCode);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(InsuredName);
    }

    public void setInsuredAddress(String InsuredAddress) {
        this.InsuredAddress = Str.rightTrim(InsuredAddress);
    }

    public String getInsuredAddress() {
        return Str.rightTrim(InsuredAddress);
    }

    /**
     * Date setters work in three steps: format the input with a new ChgDate, map a null or empty
     * result to the empty string, and otherwise trim and keep the first ten characters. The
     * parameter is reassigned to the formatted value, so the raw input is no longer reachable
     * after the first line.
     */
    public void setOperateDate(String OperateDate) {
        ChgDate aChgDate = new ChgDate();
        // A new ChgDate is created on each call, so no formatter state carries over between calls
        // or between the different date setters. How a null or unusual input is formatted is
        // decided inside ChgDate.toFormat.
        OperateDate = aChgDate.toFormat(OperateDate);
        // The null and empty test runs on the formatted value, not on the caller's argument. Any
        // input that toFormat turns into null or an empty string therefore leaves the field as the
        // empty string.
        if (OperateDate == null || OperateDate.length() == 0) {
            this.OperateDate = "";
        } else {
            // String.trim removes leading and trailing characters up to U+0020, and only then is
            // the length measured. The trimmed result must have at least ten characters; a shorter
            // one makes substring throw StringIndexOutOfBoundsException. Example: a 19-character
            // formatted value keeps indices 0 through 9, and the last nine characters are dropped.
            this.OperateDate = OperateDate.trim().substring(0, 10);
        }
    }

    /**
     * After the date setter, the field holds either the empty string or exactly ten characters.
     * Reading it back therefore gives one of those two forms, passed once more through
     * Str.rightTrim.
     */
    public String getOperateDate() {
        return Str.rightTrim(OperateDate);
    }

    /**
     * Works exactly like the other date setters: ChgDate.toFormat, then empty for a null or empty
     * result, else trim and keep ten characters. The time of day is kept apart from this field, in
     * StartHour and StartMinute.
     */
    public void setStartDate(String StartDate) {
        ChgDate aChgDate = new ChgDate();
        StartDate = aChgDate.toFormat(StartDate);
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * The hour is stored on its own through Str.rightTrim and is not combined with StartDate or
     * checked against any range. The minute part lives in StartMinute.
     */
    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(StartHour);
    }

    /**
     * Uses the same ten-character truncation as StartDate. Nothing compares this value with
     * StartDate, so an end date before the start date is stored without complaint.
     */
    public void setEndDate(String EndDate) {
        ChgDate aChgDate = new ChgDate();
        EndDate = aChgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {
            this.EndDate = EndDate.trim().substring(0, 10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    /**
     * Like StartHour, the hour stays separate text; EndMinute holds the minute part and EndDate
     * the date.
     */
    public void setEndHour(String EndHour) {
        this.EndHour = Str.rightTrim(EndHour);
    }

    public String getEndHour() {
        return Str.rightTrim(EndHour);
    }

    /**
     * The rate is text, so its precision and notation are kept as given, apart from Str.rightTrim.
     * Example: an input of "0.005" is stored as that string, not as a parsed number, and any later
     * arithmetic happens outside this class.
     */
    public void setPureRate(String PureRate) {
        this.PureRate = Str.rightTrim(PureRate);
    }

    public String getPureRate() {
        return Str.rightTrim(PureRate);
    }

    public void setDisRate(String DisRate) {
        this.DisRate = Str.rightTrim(DisRate);
    }

    public String getDisRate() {
        return Str.rightTrim(DisRate);
    }

    /**
     * The discount is stored as text with no check that it lies between any bounds. Its relation
     * to PureRate and DisRate is not computed here.
     */
    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    public String getDiscount() {
        return Str.rightTrim(Discount);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setSumValue(String SumValue) {
        this.SumValue = Str.rightTrim(SumValue);
    }

    public String getSumValue() {
        return Str.rightTrim(SumValue);
    }

    /**
     * The amount stays a String. Sums such as SumAmount, SumPremium and SumDiscount are not
     * derived from each other inside this class; each holds only what a caller sets.
     */
    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumAmount() {
        return Str.rightTrim(SumAmount);
    }

    public void setSumDiscount(String SumDiscount) {
        this.SumDiscount = Str.rightTrim(SumDiscount);
    }

    public String getSumDiscount() {
        return Str.rightTrim(SumDiscount);
    }

    /**
     * The premium is text, and no check ties it to SumAmount or to the rate fields. A non-numeric
     * string is accepted as is.
     */
    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium() {
        return Str.rightTrim(SumPremium);
    }

    public void setSumSubPrem(String SumSubPrem) {
        this.SumSubPrem = Str.rightTrim(SumSubPrem);
    }

    public String getSumSubPrem() {
        return Str.rightTrim(SumSubPrem);
    }

    public void setSumQuantity(String SumQuantity) {
        this.SumQuantity = Str.rightTrim(SumQuantity);
    }

    public String getSumQuantity() {
        return Str.rightTrim(SumQuantity);
    }

    public void setJudicalCode(String JudicalCode) {
        this.JudicalCode = Str.rightTrim(JudicalCode);
    }

    public String getJudicalCode() {
        return Str.rightTrim(JudicalCode);
    }

    public void setJudicalScope(String JudicalScope) {
        this.JudicalScope = Str.rightTrim(JudicalScope);
    }

    public String getJudicalScope() {
        return Str.rightTrim(JudicalScope);
    }

    public void setAutoTransRenewFlag(String AutoTransRenewFlag) {
        this.AutoTransRenewFlag = Str.rightTrim(AutoTransRenewFlag);
    }

    public String getAutoTransRenewFlag() {
        return Str.rightTrim(AutoTransRenewFlag);
    }

    public void setArgueSolution(String ArgueSolution) {
        this.ArgueSolution = Str.rightTrim(ArgueSolution);
    }

    public String getArgueSolution() {
        return Str.rightTrim(ArgueSolution);
    }

    public void setArbitBoardName(String ArbitBoardName) {
        this.ArbitBoardName = Str.rightTrim(ArbitBoardName);
    }

    public String getArbitBoardName() {
        return Str.rightTrim(ArbitBoardName);
    }

    /**
     * The count is kept as a string, so "0" and "" are different stored values that a caller must
     * tell apart.
     */
    public void setPayTimes(String PayTimes) {
        this.PayTimes = Str.rightTrim(PayTimes);
    }

    public String getPayTimes() {
        return Str.rightTrim(PayTimes);
    }

    /**
     * Stored through Str.rightTrim like the other counts, and not incremented here; any change to
     * the number of endorsements comes from the caller.
     */
    public void setEndorseTimes(String EndorseTimes) {
        this.EndorseTimes = Str.rightTrim(EndorseTimes);
    }

    public String getEndorseTimes() {
        return Str.rightTrim(EndorseTimes);
    }

    public void setClaimTimes(String ClaimTimes) {
        this.ClaimTimes = Str.rightTrim(ClaimTimes);
    }

    public String getClaimTimes() {
        return Str.rightTrim(ClaimTimes);
    }

    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(MakeCom);
    }

    public void setOperateSite(String OperateSite) {
        this.OperateSite = Str.rightTrim(OperateSite);
    }

    public String getOperateSite() {
        return Str.rightTrim(OperateSite);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(Handler1Code);
    }

    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    public String getApproverCode() {
        return Str.rightTrim(ApproverCode);
    }

    public void setUnderWriteCode(String UnderWriteCode) {
        this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
    }

    public String getUnderWriteCode() {
        return Str.rightTrim(UnderWriteCode);
    }

    public void setUnderWriteName(String UnderWriteName) {
        this.UnderWriteName = Str.rightTrim(UnderWriteName);
    }

    public String getUnderWriteName() {
        return Str.rightTrim(UnderWriteName);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }

    /**
     * Date setter like OperateDate: the formatted input must be at least ten characters once
     * trimmed, or substring throws. InputHour is stored separately.
     */
    public void setInputDate(String InputDate) {
        ChgDate aChgDate = new ChgDate();
        InputDate = aChgDate.toFormat(InputDate);
        if (InputDate == null || InputDate.length() == 0) {
            this.InputDate = "";
        } else {
            this.InputDate = InputDate.trim().substring(0, 10);
        }
    }

    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    public void setInputHour(String InputHour) {
        this.InputHour = Str.rightTrim(InputHour);
    }

    public String getInputHour() {
        return Str.rightTrim(InputHour);
    }

    /**
     * Follows the same format-then-truncate rule as the other date setters. A null or empty
     * formatted result gives the empty string, and a result longer than ten characters loses
     * everything after the tenth.
     */
    public void setUnderWriteEndDate(String UnderWriteEndDate) {
        ChgDate aChgDate = new ChgDate();
        UnderWriteEndDate = aChgDate.toFormat(UnderWriteEndDate);
        if (UnderWriteEndDate == null || UnderWriteEndDate.length() == 0) {
            this.UnderWriteEndDate = "";
        } else {
            this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0, 10);
        }
    }

    public String getUnderWriteEndDate() {
        return Str.rightTrim(UnderWriteEndDate);
    }

    /**
     * Handled by the same date path as the full date fields rather than as a plain text field. The
     * trimmed formatted value must have at least ten characters, and exactly its first ten are
     * stored.
     */
    public void setStatisticsYM(String StatisticsYM) {
        ChgDate aChgDate = new ChgDate();
        StatisticsYM = aChgDate.toFormat(StatisticsYM);
        if (StatisticsYM == null || StatisticsYM.length() == 0) {
            this.StatisticsYM = "";
        } else {
            this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
        }
    }

    public String getStatisticsYM() {
        return Str.rightTrim(StatisticsYM);
    }

    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(AgentCode);
    }

    /**
     * Flag fields such as this one are single values stored through Str.rightTrim. The class puts
     * no limit on their length or on the values allowed.
     */
    public void setCoinsFlag(String CoinsFlag) {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }

    public String getCoinsFlag() {
        return Str.rightTrim(CoinsFlag);
    }

    public void setReinsFlag(String ReinsFlag) {
        this.ReinsFlag = Str.rightTrim(ReinsFlag);
    }

    public String getReinsFlag() {
        return Str.rightTrim(ReinsFlag);
    }

    public void setAllinsFlag(String AllinsFlag) {
        this.AllinsFlag = Str.rightTrim(AllinsFlag);
    }

    public String getAllinsFlag() {
        return Str.rightTrim(AllinsFlag);
    }

    public void setUnderWriteFlag(String UnderWriteFlag) {
        this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
    }

    public String getUnderWriteFlag() {
        return Str.rightTrim(UnderWriteFlag);
    }

    public void setOthFlag(String OthFlag) {
        this.OthFlag = Str.rightTrim(OthFlag);
    }

    public String getOthFlag() {
        return Str.rightTrim(OthFlag);
    }

    /**
     * Stored like the other flags; whatever meaning the value carries is read by other code.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * The change fields such as ChgAmount, ChgPremium, ChgSubPrem and ChgQuantity are set directly
     * by callers. They are not computed here as a difference between old and new sums.
     */
    public void setChgAmount(String ChgAmount) {
        this.ChgAmount = Str.rightTrim(ChgAmount);
    }

    public String getChgAmount() {
        return Str.rightTrim(ChgAmount);
    }

    public void setChgPremium(String ChgPremium) {
        this.ChgPremium = Str.rightTrim(ChgPremium);
    }

    public String getChgPremium() {
        return Str.rightTrim(ChgPremium);
    }

    public void setChgSubPrem(String ChgSubPrem) {
        this.ChgSubPrem = Str.rightTrim(ChgSubPrem);
    }

    public String getChgSubPrem() {
        return Str.rightTrim(ChgSubPrem);
    }

    public void setChgQuantity(String ChgQuantity) {
        this.ChgQuantity = Str.rightTrim(ChgQuantity);
    }

    public String getChgQuantity() {
        return Str.rightTrim(ChgQuantity);
    }

    /**
     * Kept as a separate field from DisRate, each with its own setter and getter. Setting one
     * never touches the other.
     */
    public void setDisRate1(String DisRate1) {
        this.DisRate1 = Str.rightTrim(DisRate1);
    }

    public String getDisRate1() {
        return Str.rightTrim(DisRate1);
    }

    public void setBusinessFlag(String BusinessFlag) {
        this.BusinessFlag = Str.rightTrim(BusinessFlag);
    }

    public String getBusinessFlag() {
        return Str.rightTrim(BusinessFlag);
    }

    public void setUpdaterCode(String UpdaterCode) {
        this.UpdaterCode = Str.rightTrim(UpdaterCode);
    }

    public String getUpdaterCode() {
        return Str.rightTrim(UpdaterCode);
    }

    /**
     * Uses the same ChgDate formatting and ten-character truncation as the other date fields.
     * UpdateHour is stored separately as plain text.
     */
    public void setUpdateDate(String UpdateDate) {
        ChgDate aChgDate = new ChgDate();
        UpdateDate = aChgDate.toFormat(UpdateDate);
        if (UpdateDate == null || UpdateDate.length() == 0) {
            this.UpdateDate = "";
        } else {
            this.UpdateDate = UpdateDate.trim().substring(0, 10);
        }
    }

    public String getUpdateDate() {
        return Str.rightTrim(UpdateDate);
    }

    public void setUpdateHour(String UpdateHour) {
        this.UpdateHour = Str.rightTrim(UpdateHour);
    }

    public String getUpdateHour() {
        return Str.rightTrim(UpdateHour);
    }

    /**
     * Date setter with the same three steps: format, map null or empty to the empty string, else
     * trim and keep ten characters.
     */
    public void setSignDate(String SignDate) {
        ChgDate aChgDate = new ChgDate();
        SignDate = aChgDate.toFormat(SignDate);
        if (SignDate == null || SignDate.length() == 0) {
            this.SignDate = "";
        } else {
            this.SignDate = SignDate.trim().substring(0, 10);
        }
    }

    public String getSignDate() {
        return Str.rightTrim(SignDate);
    }

    public void setShareHolderFlag(String ShareHolderFlag) {
        this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
    }

    public String getShareHolderFlag() {
        return Str.rightTrim(ShareHolderFlag);
    }

    public void setAgreementNo(String AgreementNo) {
        this.AgreementNo = Str.rightTrim(AgreementNo);
    }

    public String getAgreementNo() {
        return Str.rightTrim(AgreementNo);
    }

    public void setInquiryNo(String InquiryNo) {
        this.InquiryNo = Str.rightTrim(InquiryNo);
    }

    public String getInquiryNo() {
        return Str.rightTrim(InquiryNo);
    }

    public void setPayMode(String PayMode) {
        this.PayMode = Str.rightTrim(PayMode);
    }

    public String getPayMode() {
        return Str.rightTrim(PayMode);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setVisaCode(String VisaCode) {
        this.VisaCode = Str.rightTrim(VisaCode);
    }

    public String getVisaCode() {
        return Str.rightTrim(VisaCode);
    }

    public void setManualType(String ManualType) {
        this.ManualType = Str.rightTrim(ManualType);
    }

    public String getManualType() {
        return Str.rightTrim(ManualType);
    }

    public void setPolicyBizType(String PolicyBizType) {
        this.PolicyBizType = Str.rightTrim(PolicyBizType);
    }

    public String getPolicyBizType() {
        return Str.rightTrim(PolicyBizType);
    }

    /**
     * Stored as plain text. BusinessType1 is a separate field with its own setter, and neither is
     * checked against the other.
     */
    public void setBusinessType(String BusinessType) {
        this.BusinessType = Str.rightTrim(BusinessType);
    }

    public String getBusinessType() {
        return Str.rightTrim(BusinessType);
    }

    public void setBusinessType1(String BusinessType1) {
        this.BusinessType1 = Str.rightTrim(BusinessType1);
    }

    public String getBusinessType1() {
        return Str.rightTrim(BusinessType1);
    }

    public void setUnitCode(String UnitCode) {
        this.UnitCode = Str.rightTrim(UnitCode);
    }

    public String getUnitCode() {
        return Str.rightTrim(UnitCode);
    }

    public void setStatQuantity(String StatQuantity) {
        this.StatQuantity = Str.rightTrim(StatQuantity);
    }

    public String getStatQuantity() {
        return Str.rightTrim(StatQuantity);
    }

    public void setStatUnitCode(String StatUnitCode) {
        this.StatUnitCode = Str.rightTrim(StatUnitCode);
    }

    public String getStatUnitCode() {
        return Str.rightTrim(StatUnitCode);
    }

    /**
     * A separate field from SumAmount, with no check that the two agree.
     */
    public void setSumInsured(String SumInsured) {
        this.SumInsured = Str.rightTrim(SumInsured);
    }

    public String getSumInsured() {
        return Str.rightTrim(SumInsured);
    }

    public void setChgStatQuantity(String ChgStatQuantity) {
        this.ChgStatQuantity = Str.rightTrim(ChgStatQuantity);
    }

    public String getChgStatQuantity() {
        return Str.rightTrim(ChgStatQuantity);
    }

    public void setChgInsured(String ChgInsured) {
        this.ChgInsured = Str.rightTrim(ChgInsured);
    }

    public String getChgInsured() {
        return Str.rightTrim(ChgInsured);
    }

    public void setArticleType(String ArticleType) {
        this.ArticleType = Str.rightTrim(ArticleType);
    }

    public String getArticleType() {
        return Str.rightTrim(ArticleType);
    }

    public void setBusinessProvince(String BusinessProvince) {
        this.BusinessProvince = Str.rightTrim(BusinessProvince);
    }

    public String getBusinessProvince() {
        return Str.rightTrim(BusinessProvince);
    }

    public void setBusinessTown(String BusinessTown) {
        this.BusinessTown = Str.rightTrim(BusinessTown);
    }

    public String getBusinessTown() {
        return Str.rightTrim(BusinessTown);
    }

    public void setBusinessCounty(String BusinessCounty) {
        this.BusinessCounty = Str.rightTrim(BusinessCounty);
    }

    public String getBusinessCounty() {
        return Str.rightTrim(BusinessCounty);
    }

    public void setBusinessAreaName(String BusinessAreaName) {
        this.BusinessAreaName = Str.rightTrim(BusinessAreaName);
    }

    public String getBusinessAreaName() {
        return Str.rightTrim(BusinessAreaName);
    }

    /**
     * Uses the same format-then-truncate steps as the other date setters. The kept part is only
     * the first ten characters of the trimmed formatted value, so any time portion is lost.
     */
    public void setPrintDate(String PrintDate) {
        ChgDate aChgDate = new ChgDate();
        PrintDate = aChgDate.toFormat(PrintDate);
        if (PrintDate == null || PrintDate.length() == 0) {
            this.PrintDate = "";
        } else {
            this.PrintDate = PrintDate.trim().substring(0, 10);
        }
    }

    public String getPrintDate() {
        return Str.rightTrim(PrintDate);
    }

    /**
     * Date setter following the same rule. A formatted value shorter than ten characters after
     * trimming makes substring throw StringIndexOutOfBoundsException instead of being stored.
     */
    public void setPayDate(String PayDate) {
        ChgDate aChgDate = new ChgDate();
        PayDate = aChgDate.toFormat(PayDate);
        if (PayDate == null || PayDate.length() == 0) {
            this.PayDate = "";
        } else {
            this.PayDate = PayDate.trim().substring(0, 10);
        }
    }

    public String getPayDate() {
        return Str.rightTrim(PayDate);
    }

    /**
     * The minute is kept as its own text value, separate from StartHour and StartDate, and is not
     * checked against any range.
     */
    public void setStartMinute(String StartMinute) {
        this.StartMinute = Str.rightTrim(StartMinute);
    }

    public String getStartMinute() {
        return Str.rightTrim(StartMinute);
    }

    /**
     * Holds the end minute on its own, alongside EndHour and EndDate, with no combining or range
     * check.
     */
    public void setEndMinute(String EndMinute) {
        this.EndMinute = Str.rightTrim(EndMinute);
    }

    public String getEndMinute() {
        return Str.rightTrim(EndMinute);
    }

    /**
     * The limit is text, and ChgLimitAmount is a separate field. Neither is derived from the other
     * here.
     */
    public void setLimitAmount(String LimitAmount) {
        this.LimitAmount = Str.rightTrim(LimitAmount);
    }

    public String getLimitAmount() {
        return Str.rightTrim(LimitAmount);
    }

    public void setChgLimitAmount(String ChgLimitAmount) {
        this.ChgLimitAmount = Str.rightTrim(ChgLimitAmount);
    }

    public String getChgLimitAmount() {
        return Str.rightTrim(ChgLimitAmount);
    }

    public void setThirdKnow(String ThirdKnow) {
        this.ThirdKnow = Str.rightTrim(ThirdKnow);
    }

    public String getThirdKnow() {
        return Str.rightTrim(ThirdKnow);
    }

    public void setAgentRemark(String AgentRemark) {
        this.AgentRemark = Str.rightTrim(AgentRemark);
    }

    public String getAgentRemark() {
        return Str.rightTrim(AgentRemark);
    }

    /**
     * Stored as given through Str.rightTrim; the mixed-case name is used as it stands in both
     * accessor names.
     */
    public void setNCarPerPflag(String NCarPerPflag) {
        this.NCarPerPflag = Str.rightTrim(NCarPerPflag);
    }

    public String getNCarPerPflag() {
        return Str.rightTrim(NCarPerPflag);
    }


    /**
     * The area code and area name are separate fields. Setting one does not look up or fill in the
     * other.
     */
    public void setRichFlyAreasCode(String RichFlyAreasCode) {
        this.RichFlyAreasCode = Str.rightTrim(RichFlyAreasCode);
    }

    public String getRichFlyAreasCode() {
        return Str.rightTrim(RichFlyAreasCode);
    }


    public void setRichFlyAreasCName(String RichFlyAreasCName) {
        this.RichFlyAreasCName = Str.rightTrim(RichFlyAreasCName);
    }

    public String getRichFlyAreasCName() {
        return Str.rightTrim(RichFlyAreasCName);
    }

    public void setRichFlyCode(String RichFlyCode) {
        this.RichFlyCode = Str.rightTrim(RichFlyCode);
    }

    public String getRichFlyCode() {
        return Str.rightTrim(RichFlyCode);
    }

    public void setRichFlyCName(String RichFlyCName) {
        this.RichFlyCName = Str.rightTrim(RichFlyCName);
    }

    public String getRichFlyCName() {
        return Str.rightTrim(RichFlyCName);
    }


    /**
     * GroupNo and GroupFlag are independent. Setting a group number does not set the flag, and the
     * reverse is also true.
     */
    public void setGroupNo(String GroupNo) {
        this.GroupNo = Str.rightTrim(GroupNo);
    }

    public String getGroupNo() {
        return Str.rightTrim(GroupNo);
    }


    public void setGroupFlag(String GroupFlag) {
        this.GroupFlag = Str.rightTrim(GroupFlag);
    }

    public String getGroupFlag() {
        return Str.rightTrim(GroupFlag);
    }


    /**
     * The rate is stored as text. The base, encourage and change rates are three separate fields
     * with no arithmetic linking them.
     */
    public void setBasePerformanceRate(String BasePerformanceRate) {
        this.BasePerformanceRate = Str.rightTrim(BasePerformanceRate);
    }

    public String getBasePerformanceRate() {
        return Str.rightTrim(BasePerformanceRate);
    }


    public void setEncouragePerformanceRate(String EncouragePerformanceRate) {
        this.EncouragePerformanceRate = Str.rightTrim(EncouragePerformanceRate);
    }

    public String getEncouragePerformanceRate() {
        return Str.rightTrim(EncouragePerformanceRate);
    }


    public void setChgBasePerformanceRate(String ChgBasePerformanceRate) {
        this.ChgBasePerformanceRate = Str.rightTrim(ChgBasePerformanceRate);
    }

    public String getChgBasePerformanceRate() {
        return Str.rightTrim(ChgBasePerformanceRate);
    }


    /**
     * The total rate is whatever the caller sets. It is not computed from PureRate, StandardRate
     * or any other rate field.
     */
    public void setSumRate(String SumRate) {
        this.SumRate = Str.rightTrim(SumRate);
    }

    public String getSumRate() {
        return Str.rightTrim(SumRate);
    }


    public void setStandardRate(String StandardRate) {
        this.StandardRate = Str.rightTrim(StandardRate);
    }

    public String getStandardRate() {
        return Str.rightTrim(StandardRate);
    }


    public void setAgriFlag(String AgriFlag) {
        this.AgriFlag = Str.rightTrim(AgriFlag);
    }

    public String getAgriFlag() {
        return Str.rightTrim(AgriFlag);
    }

    /**
     * Stored through Str.rightTrim like other text. The class does not raise or compare this value
     * when fields change.
     */
    public void setVersionNo(String VersionNo) {
        this.VersionNo = Str.rightTrim(VersionNo);
    }

    public String getVersionNo() {
        return Str.rightTrim(VersionNo);
    }

    public void setBigMedicalType(String BigMedicalType) {
        this.BigMedicalType = Str.rightTrim(BigMedicalType);
    }

    public String getBigMedicalType() {
        return Str.rightTrim(BigMedicalType);
    }

    public void setEarningsRate(String EarningsRate) {
        this.EarningsRate = Str.rightTrim(EarningsRate);
    }

    public String getEarningsRate() {
        return Str.rightTrim(EarningsRate);
    }

    public void setInsuredListType(String InsuredListType) {
        this.InsuredListType = Str.rightTrim(InsuredListType);
    }

    public String getInsuredListType() {
        return Str.rightTrim(InsuredListType);
    }



    /**
     * This is the only getter that returns its field without Str.rightTrim. The value comes out
     * exactly as stored: the initial empty string, what setCoinsPremiumType stored, or what
     * setSchema copied from another instance.
     */
    public String getCoinsPremiumType() {

        // No null check is made here. A null can only reach the field if Str.rightTrim returns
        // null in the setter, or if the source getter in setSchema returns null.
        return coinsPremiumType;
    }

    /**
     * Unlike its getter, the setter still passes the value through Str.rightTrim, so values set
     * here are in the same form as the other text fields.
     */
    public void setCoinsPremiumType(String coinsPremiumType) {
        this.coinsPremiumType = Str.rightTrim(coinsPremiumType);

    }


    /**
     * @param aPrpGJBHmainSchema 使用另外一个PrpGJBHmainSchema对象给Schema赋值
     */
    public void setSchema(PrpGJBHmainSchema aPrpGJBHmainSchema) {
        // Overwrites every field of this instance, including with empty strings from the source.
        // Each value is read through the source's getters, so the source is not changed. A null
        // argument throws NullPointerException at this first getter call, before any field is
        // changed. Since Strings are immutable, later setter calls on either object replace
        // references and never change the other object's values.
        this.EndorseNo = aPrpGJBHmainSchema.getEndorseNo();
        this.PolicyNo = aPrpGJBHmainSchema.getPolicyNo();
        this.ClassCode = aPrpGJBHmainSchema.getClassCode();
        this.RiskCode = aPrpGJBHmainSchema.getRiskCode();
        this.ProposalNo = aPrpGJBHmainSchema.getProposalNo();
        this.ContractNo = aPrpGJBHmainSchema.getContractNo();
        this.PolicySort = aPrpGJBHmainSchema.getPolicySort();
        this.PrintNo = aPrpGJBHmainSchema.getPrintNo();
        this.BusinessNature = aPrpGJBHmainSchema.getBusinessNature();
        this.Language = aPrpGJBHmainSchema.getLanguage();
        this.PolicyType = aPrpGJBHmainSchema.getPolicyType();
        this.AppliCode = aPrpGJBHmainSchema.getAppliCode();
        this.AppliName = aPrpGJBHmainSchema.getAppliName();
        this.AppliAddress = aPrpGJBHmainSchema.getAppliAddress();
        this.InsuredCode = aPrpGJBHmainSchema.getInsuredCode();
        this.InsuredName = aPrpGJBHmainSchema.getInsuredName();
        this.InsuredAddress = aPrpGJBHmainSchema.getInsuredAddress();
        // Date fields are copied from the source getter straight into the field, not through the
        // date setter. Each value stays as already stored in the source, either empty or ten
        // characters, and is not reformatted by ChgDate again.
        this.OperateDate = aPrpGJBHmainSchema.getOperateDate();
        this.StartDate = aPrpGJBHmainSchema.getStartDate();
        this.StartHour = aPrpGJBHmainSchema.getStartHour();
        this.EndDate = aPrpGJBHmainSchema.getEndDate();
        this.EndHour = aPrpGJBHmainSchema.getEndHour();
        this.PureRate = aPrpGJBHmainSchema.getPureRate();
        this.DisRate = aPrpGJBHmainSchema.getDisRate();
        this.Discount = aPrpGJBHmainSchema.getDiscount();
        this.Currency = aPrpGJBHmainSchema.getCurrency();
        this.SumValue = aPrpGJBHmainSchema.getSumValue();
        this.SumAmount = aPrpGJBHmainSchema.getSumAmount();
        this.SumDiscount = aPrpGJBHmainSchema.getSumDiscount();
        this.SumPremium = aPrpGJBHmainSchema.getSumPremium();
        this.SumSubPrem = aPrpGJBHmainSchema.getSumSubPrem();
        this.SumQuantity = aPrpGJBHmainSchema.getSumQuantity();
        this.JudicalCode = aPrpGJBHmainSchema.getJudicalCode();
        this.JudicalScope = aPrpGJBHmainSchema.getJudicalScope();
        this.AutoTransRenewFlag = aPrpGJBHmainSchema.getAutoTransRenewFlag();
        this.ArgueSolution = aPrpGJBHmainSchema.getArgueSolution();
        this.ArbitBoardName = aPrpGJBHmainSchema.getArbitBoardName();
        this.PayTimes = aPrpGJBHmainSchema.getPayTimes();
        this.EndorseTimes = aPrpGJBHmainSchema.getEndorseTimes();
        this.ClaimTimes = aPrpGJBHmainSchema.getClaimTimes();
        this.MakeCom = aPrpGJBHmainSchema.getMakeCom();
        this.OperateSite = aPrpGJBHmainSchema.getOperateSite();
        this.ComCode = aPrpGJBHmainSchema.getComCode();
        this.HandlerCode = aPrpGJBHmainSchema.getHandlerCode();
        this.Handler1Code = aPrpGJBHmainSchema.getHandler1Code();
        this.ApproverCode = aPrpGJBHmainSchema.getApproverCode();
        this.UnderWriteCode = aPrpGJBHmainSchema.getUnderWriteCode();
        this.UnderWriteName = aPrpGJBHmainSchema.getUnderWriteName();
        this.OperatorCode = aPrpGJBHmainSchema.getOperatorCode();
        this.InputDate = aPrpGJBHmainSchema.getInputDate();
        this.InputHour = aPrpGJBHmainSchema.getInputHour();
        this.UnderWriteEndDate = aPrpGJBHmainSchema.getUnderWriteEndDate();
        // Copied directly like the other date fields, so no second ChgDate formatting or
        // ten-character truncation takes place here.
        this.StatisticsYM = aPrpGJBHmainSchema.getStatisticsYM();
        this.AgentCode = aPrpGJBHmainSchema.getAgentCode();
        this.CoinsFlag = aPrpGJBHmainSchema.getCoinsFlag();
        this.ReinsFlag = aPrpGJBHmainSchema.getReinsFlag();
        this.AllinsFlag = aPrpGJBHmainSchema.getAllinsFlag();
        this.UnderWriteFlag = aPrpGJBHmainSchema.getUnderWriteFlag();
        this.OthFlag = aPrpGJBHmainSchema.getOthFlag();
        this.Flag = aPrpGJBHmainSchema.getFlag();
        this.ChgAmount = aPrpGJBHmainSchema.getChgAmount();
        this.ChgPremium = aPrpGJBHmainSchema.getChgPremium();
        this.ChgSubPrem = aPrpGJBHmainSchema.getChgSubPrem();
        this.ChgQuantity = aPrpGJBHmainSchema.getChgQuantity();
        this.DisRate1 = aPrpGJBHmainSchema.getDisRate1();
        this.BusinessFlag = aPrpGJBHmainSchema.getBusinessFlag();
        this.UpdaterCode = aPrpGJBHmainSchema.getUpdaterCode();
        this.UpdateDate = aPrpGJBHmainSchema.getUpdateDate();
        this.UpdateHour = aPrpGJBHmainSchema.getUpdateHour();
        this.SignDate = aPrpGJBHmainSchema.getSignDate();
        this.ShareHolderFlag = aPrpGJBHmainSchema.getShareHolderFlag();
        this.AgreementNo = aPrpGJBHmainSchema.getAgreementNo();
        this.InquiryNo = aPrpGJBHmainSchema.getInquiryNo();
        this.PayMode = aPrpGJBHmainSchema.getPayMode();
        this.Remark = aPrpGJBHmainSchema.getRemark();
        this.VisaCode = aPrpGJBHmainSchema.getVisaCode();
        this.ManualType = aPrpGJBHmainSchema.getManualType();
        this.PolicyBizType = aPrpGJBHmainSchema.getPolicyBizType();
        this.BusinessType = aPrpGJBHmainSchema.getBusinessType();
        this.BusinessType1 = aPrpGJBHmainSchema.getBusinessType1();
        this.UnitCode = aPrpGJBHmainSchema.getUnitCode();
        this.StatQuantity = aPrpGJBHmainSchema.getStatQuantity();
        this.StatUnitCode = aPrpGJBHmainSchema.getStatUnitCode();
        this.SumInsured = aPrpGJBHmainSchema.getSumInsured();
        this.ChgStatQuantity = aPrpGJBHmainSchema.getChgStatQuantity();
        this.ChgInsured = aPrpGJBHmainSchema.getChgInsured();
        this.ArticleType = aPrpGJBHmainSchema.getArticleType();
        this.BusinessProvince = aPrpGJBHmainSchema.getBusinessProvince();
        this.BusinessTown = aPrpGJBHmainSchema.getBusinessTown();
        this.BusinessCounty = aPrpGJBHmainSchema.getBusinessCounty();
        this.BusinessAreaName = aPrpGJBHmainSchema.getBusinessAreaName();
        // Both PrintDate and PayDate are assigned straight from the source getters, skipping the
        // date setters, so no substring call can throw during the copy.
        this.PrintDate = aPrpGJBHmainSchema.getPrintDate();
        this.PayDate = aPrpGJBHmainSchema.getPayDate();
        this.StartMinute = aPrpGJBHmainSchema.getStartMinute();
        this.EndMinute = aPrpGJBHmainSchema.getEndMinute();
        this.LimitAmount = aPrpGJBHmainSchema.getLimitAmount();
        this.ChgLimitAmount = aPrpGJBHmainSchema.getChgLimitAmount();
        this.ThirdKnow = aPrpGJBHmainSchema.getThirdKnow();
        this.AgentRemark = aPrpGJBHmainSchema.getAgentRemark();
        this.NCarPerPflag = aPrpGJBHmainSchema.getNCarPerPflag();
        this.RichFlyAreasCode = aPrpGJBHmainSchema.getRichFlyAreasCode();
        this.RichFlyAreasCName = aPrpGJBHmainSchema.getRichFlyAreasCName();
        this.RichFlyCode = aPrpGJBHmainSchema.getRichFlyCode();
        this.RichFlyCName = aPrpGJBHmainSchema.getRichFlyCName();
        this.GroupNo = aPrpGJBHmainSchema.getGroupNo();
        this.GroupFlag = aPrpGJBHmainSchema.getGroupFlag();
        this.BasePerformanceRate = aPrpGJBHmainSchema.getBasePerformanceRate();
        this.EncouragePerformanceRate = aPrpGJBHmainSchema.getEncouragePerformanceRate();
        this.ChgBasePerformanceRate = aPrpGJBHmainSchema.getChgBasePerformanceRate();
        this.SumRate = aPrpGJBHmainSchema.getSumRate();
        this.StandardRate = aPrpGJBHmainSchema.getStandardRate();
        this.AgriFlag = aPrpGJBHmainSchema.getAgriFlag();
        this.VersionNo = aPrpGJBHmainSchema.getVersionNo();
        this.BigMedicalType = aPrpGJBHmainSchema.getBigMedicalType();
        this.EarningsRate = aPrpGJBHmainSchema.getEarningsRate();
        this.InsuredListType = aPrpGJBHmainSchema.getInsuredListType();
        // This getter does not apply Str.rightTrim, so coinsPremiumType is copied exactly as the
        // source stored it. This is the one field whose copy is not passed through Str.rightTrim.
        this.coinsPremiumType = aPrpGJBHmainSchema.getCoinsPremiumType();
    }




}
