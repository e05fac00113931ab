/*
 * Holds one insurance proposal's main record as a flat set of string fields, each reached through
 * its own getter and setter, and can copy all of them from another instance in one call. Most
 * setters and getters pass values through Str.rightTrim, while a small group of fields is stored
 * and returned exactly as given. Six date setters instead run the input through ChgDate.toFormat
 * and keep only the first ten characters of the trimmed result. setSchema reads another instance
 * through its getters, so whatever those getters do to a value is what lands in this copy. No
 * field depends on another, so setters may be called in any order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 投保单主信息表
 */
public class PrpTmainSchema implements Serializable {
    /**
     * Every field starts as an empty string, so a fresh schema answers "" from all getters,
     * including those that return their field without Str.rightTrim; only an explicit setter call
     * can later put null into one of the raw fields.
     */
    private String ProposalNo = ""; // 投保单号码

    private String ClassCode = ""; // 险类代码

    private String RiskCode = ""; // 险种代码

    private String ContractNo = ""; // 合同号码

    private String PolicySort = ""; // 保单类型

    private String PrintNo = ""; // 印刷号

    private String BusinessNature = ""; // 业务性质

    private String Language = ""; // 语种标记

    private String PolicyType = ""; // 保单属性

    private String AppliCode = ""; // 投保人代码

    private String AppliName = ""; // 投保人名称

    private String AppliAddress = ""; // 投保人地址

    private String InsuredCode = ""; // 被保险人代码

    private String InsuredName = ""; // 被保险人名称

    private String InsuredAddress = ""; // 被保险人地址

    /**
     * Set only through setOperateDate, which stores either "" or exactly ten characters taken from
     * the ChgDate-formatted input.
     */
    private String OperateDate = ""; // 投保日期

    /**
     * Filled by setStartDate with the same ten-character cut; the hour and minute of the start are
     * held apart in StartHour and StartMinute and are not checked against it.
     */
    private String StartDate = ""; // 起保日期

    private String StartHour = ""; // 起保时刻

    /**
     * Filled by setEndDate with the ten-character cut; nothing in this class compares it with
     * StartDate, so an end before the start is stored as given.
     */
    private String EndDate = ""; // 终保日期

    private String EndHour = ""; // 终保时刻

    /**
     * Rates, sums and counts from here on are kept as text; this class never parses them, so a
     * non-numeric value is accepted and surfaces only where a caller converts it.
     */
    private String PureRate = ""; // 纯费率

    private String DisRate = ""; // 费率浮动系数

    private String Discount = ""; // 扣（免）赔率

    private String Currency = ""; // 币别

    private String SumValue = ""; // 总保险价值

    private String SumAmount = ""; // 总保险金额

    private String SumDiscount = ""; // 总扣（免）赔率

    private String SumPremium = ""; // 保险费总额

    private String SumSubPrem = ""; // 折扣合计

    private String SumQuantity = ""; // 总数量

    private String JudicalCode = ""; // 法律适用代码

    private String JudicalScope = ""; // 法律适用范围

    private String AutoTransRenewFlag = ""; // 自动转续保标志

    private String ArgueSolution = ""; // 争议处理

    private String ArbitBoardName = ""; // 仲裁委员会名称

    private String PayTimes = ""; // 分期付款期数

    private String EndorseTimes = ""; // 批改次数

    private String ClaimTimes = ""; // 理赔次数

    private String MakeCom = ""; // 出单公司

    private String OperateSite = ""; // 操作部门

    private String ComCode = ""; // 归属机构

    private String HandlerCode = ""; // 经办人

    private String Handler1Code = ""; // 经办人1

    private String ApproverCode = ""; // 复核人

    private String UnderWriteCode = ""; // 核保人

    private String UnderWriteName = ""; // 核保人名称

    private String OperatorCode = ""; // 制单人

    /**
     * Filled by setInputDate with the same ChgDate and ten-character cut as the other date fields,
     * while InputHour stays a separate trimmed string.
     */
    private String InputDate = ""; // 录入日期

    private String InputHour = ""; // 录入时刻

    private String UnderWriteEndDate = ""; // 核保完成日期

    /**
     * Although it sits among the date fields, setStatisticsYM gives it the same ten-character cut
     * as a full date, so the formatted input must be at least ten characters long.
     */
    private String StatisticsYM = ""; // 统计年月

    private String AgentCode = ""; // 代理人

    private String CoinsFlag = ""; // 共保标志

    private String ReinsFlag = ""; // 分保标志

    private String AllinsFlag = ""; // 统保标志

    private String UnderWriteFlag = ""; // 核保标志

    private String OthFlag = ""; // 其他标志

    private String Flag = ""; // 状态

    private String DisRate1 = ""; // 浮动系数1

    private String BusinessFlag = ""; // 业务标志

    private String PayMode = ""; // 交费方式

    private String UpdaterCode = ""; // 修改人

    /**
     * Unlike OperateDate or StartDate, this date passes only through Str.rightTrim in its setter,
     * so it keeps whatever layout the caller supplies.
     */
    private String UpdateDate = ""; // 修改日期

    private String UpdateHour = ""; // 修改时间

    /**
     * Stored through Str.rightTrim alone, with no ChgDate formatting or length cut.
     */
    private String SignDate = ""; // 签单日期

    private String ShareHolderFlag = ""; // 股东标志

    private String AgreementNo = ""; // 协议号

    private String InquiryNo = ""; // 询价单号码

    private String Remark = ""; // 备注

    private String PolicyNo = ""; // 保单号码

    private String VisaCode = ""; // 单证码

    private String ManualType = ""; // 手工业务类型

    private String NationFlag = ""; // 国际/国内业务标志

    private String StartMinute = ""; // 起保分钟

    private String EndMinute = ""; // 终保分钟

    private String JFeeFlag = ""; // 缴费标志

    private String HandlerName = ""; // 经办人名称

    private String Handler1Name = ""; // 经办人1名称

    /**
     * Stored and returned with no trimming at all, so a null passed to its setter comes back as
     * null.
     */
    private String PreCheckDate = ""; // 预检日期

    private String PayRefCode = ""; // 缴费通知书打印人

    private String PayRefName = ""; // 缴费通知书打印人名称

    /**
     * Kept raw like PreCheckDate: the setter and getter pass the value straight through.
     */
    private String PayRefTime = ""; // 缴费通知书打印时间

    private String PrintTime = ""; // 保单打印时间

    /**
     * Stored raw; this and SubBusinessNature skip Str.rightTrim in both directions.
     */
    private String AgriType = ""; // 农险保单类型

    private String SubBusinessNature = ""; // 次业务性质

    /**
     * From here through BusinessKind, the setters apply Str.rightTrim but the getters return the
     * field as it is, so values are cleaned on the way in only.
     */
    private String ServiceProviders = ""; // 服务商

    private String ServiceType = ""; // 服务类型

    private String Services = ""; // 服务

    private String BillingWay = ""; // 计费方式

    private String BusinessChannel = ""; // 业务渠道

    private String BusinessAgentType = ""; // 业务代理种类

    private String UniteAgentChannel = ""; // 统括代理方

    private String BusinessKind = ""; // 业务类型

    private String InvoiceMan = ""; // 开票人

    private String CardCName = ""; // 卡中文名称

    private String QuotationNo = ""; // 报价单号

    /**
     * Stored raw, as are AdditionalFlag, AgentOperateFlag and AgriNature below; none of their
     * accessors trim.
     */
    private String JfeePayType = ""; // 缴费支付类型

    private String AdditionalFlag = ""; // 附加标志

    private String AgentOperateFlag = ""; // 代理操作标志

    private String AgriNature = ""; // 农险业务性质

    /**
     * The usual pattern: the setter stores the Str.rightTrim result and the getter applies
     * Str.rightTrim again on read, so setSchema, which reads through getters, always copies the
     * processed value.
     */
    public void setQuotationNo(String QuotationNo) {
        this.QuotationNo = Str.rightTrim(QuotationNo);
    }

    public String getQuotationNo() {
        return Str.rightTrim(QuotationNo);
    }

    public String getCardCName() {
        return Str.rightTrim(CardCName);
    }

    public void setCardCName(String cardCName) {
        CardCName = Str.rightTrim(cardCName);
    }

    public String getEndMinute() {
        return Str.rightTrim(EndMinute);
    }

    public void setEndMinute(String endMinute) {
        EndMinute = Str.rightTrim(endMinute);
    }

    /**
     * Together with StartHour and StartDate, this forms the start moment; the three are set and
     * read independently.
     */
    public String getStartMinute() {
        return Str.rightTrim(StartMinute);
    }

    public void setStartMinute(String startMinute) {
        StartMinute = Str.rightTrim(startMinute);
    }

    public void setInvoiceMan(String InvoiceMan) {
        this.InvoiceMan = Str.rightTrim(InvoiceMan);
    }

    public String getInvoiceMan() {
        return Str.rightTrim(InvoiceMan);
    }

    /**
     * Same trimmed set-and-get pairing as setQuotationNo; the parameter shadows the field, so the
     * assignment needs this. to reach the field.
     */
    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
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
     * Normalizes the raw input with ChgDate.toFormat, then keeps a fixed ten-character prefix, so
     * whatever layout toFormat returns is cut down to its first ten characters.
     */
    public void setOperateDate(String OperateDate) {
        ChgDate chgDate = new ChgDate();
        // The parameter is reassigned, so the null-or-empty check below tests the formatted value
        // rather than the caller's input.
        OperateDate = chgDate.toFormat(OperateDate);

        // A null or empty formatted value clears the field to "" instead of storing null.
        if (OperateDate == null || OperateDate.length() == 0) {
            this.OperateDate = "";
        } else {
            // trim runs before substring, so leading spaces do not eat into the ten kept
            // characters; a 19-character result keeps characters 0 to 9 and drops the last 9,
            // while a result under ten characters after trimming, including one made only of
            // spaces, throws StringIndexOutOfBoundsException.
            this.OperateDate = OperateDate.trim().substring(0, 10);
        }
    }

    /**
     * The stored value is already at most ten characters, so Str.rightTrim here only matters for
     * trailing spaces inside that prefix.
     */
    public String getOperateDate() {
        return Str.rightTrim(OperateDate);
    }

    /**
     * Takes the same path as setOperateDate: ChgDate.toFormat, "" for a null or empty result,
     * otherwise the first ten characters of the trimmed result.
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);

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
     * Stored as trimmed text with no range or format check, unlike the date it accompanies.
     */
    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(StartHour);
    }

    /**
     * Same ChgDate and ten-character cut as setStartDate; any input whose formatted form trims to
     * fewer than ten characters throws here.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);

        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {
            this.EndDate = EndDate.trim().substring(0, 10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    public void setEndHour(String EndHour) {
        this.EndHour = Str.rightTrim(EndHour);
    }

    public String getEndHour() {
        return Str.rightTrim(EndHour);
    }

    /**
     * No numeric validation: the rate is kept as the trimmed string it arrives as.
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
     * The premium total is not derived from other fields here; whatever the caller sets is stored
     * unchanged apart from Str.rightTrim.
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
     * Instalment count kept as text, so zero, negative or non-numeric values all pass through.
     */
    public void setPayTimes(String PayTimes) {
        this.PayTimes = Str.rightTrim(PayTimes);
    }

    public String getPayTimes() {
        return Str.rightTrim(PayTimes);
    }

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
     * Same normalize-then-cut steps as setOperateDate; the paired InputHour is set separately
     * through Str.rightTrim.
     */
    public void setInputDate(String InputDate) {
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);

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
     * Applies the ChgDate format and ten-character prefix; an empty or null formatted value clears
     * the field to "".
     */
    public void setUnderWriteEndDate(String UnderWriteEndDate) {
        ChgDate chgDate = new ChgDate();
        UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);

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
     * Runs through ChgDate and keeps ten characters exactly as the full-date setters do, so the
     * formatted input must reach at least ten characters after trimming or substring throws.
     */
    public void setStatisticsYM(String StatisticsYM) {
        ChgDate chgDate = new ChgDate();
        StatisticsYM = chgDate.toFormat(StatisticsYM);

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

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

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

    public void setPayMode(String PayMode) {
        this.PayMode = Str.rightTrim(PayMode);
    }

    public String getPayMode() {
        return Str.rightTrim(PayMode);
    }

    public void setUpdaterCode(String UpdaterCode) {
        this.UpdaterCode = Str.rightTrim(UpdaterCode);
    }

    public String getUpdaterCode() {
        return Str.rightTrim(UpdaterCode);
    }

    /**
     * Only Str.rightTrim is applied, so this date is not put through ChgDate and keeps whatever
     * length the caller passes.
     */
    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = Str.rightTrim(UpdateDate);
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
     * Handled like setUpdateDate rather than the ChgDate setters: trimmed, never reformatted or
     * shortened.
     */
    public void setSignDate(String SignDate) {
        this.SignDate = Str.rightTrim(SignDate);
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

    /**
     * The parameter name differs from the field, so the bare name Remark already refers to the
     * field without this.
     */
    public void setRemark(String strRemark) {
        Remark = Str.rightTrim(strRemark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setPolicyNo(String strPolicyNo) {
        PolicyNo = Str.rightTrim(strPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setVisaCode(String strVisaCode) {
        VisaCode = Str.rightTrim(strVisaCode);
    }

    public String getVisaCode() {
        return Str.rightTrim(VisaCode);
    }

    public void setManualType(String strManualType) {
        ManualType = Str.rightTrim(strManualType);
    }

    public String getManualType() {
        return Str.rightTrim(ManualType);
    }

    public void setNationFlag(String NationFlag) {
        this.NationFlag = Str.rightTrim(NationFlag);
    }

    public String getNationFlag() {
        return Str.rightTrim(NationFlag);
    }

    public void setJFeeFlag(String strJFeeFlag) {
        JFeeFlag = Str.rightTrim(strJFeeFlag);
    }

    public String getJFeeFlag() {
        return Str.rightTrim(JFeeFlag);
    }

    public void setHandlerName(String strHandlerName) {
        HandlerName = Str.rightTrim(strHandlerName);
    }

    public String getHandlerName() {
        return Str.rightTrim(HandlerName);
    }

    public void setHandler1Name(String strHandler1Name) {
        Handler1Name = Str.rightTrim(strHandler1Name);
    }

    public String getHandler1Name() {
        return Str.rightTrim(Handler1Name);
    }

    /**
     * Stored exactly as passed, with no Str.rightTrim, so trailing spaces and null both survive to
     * the getter.
     */
    public void setPreCheckDate(String strPreCheckDate) {
        PreCheckDate = strPreCheckDate;
    }

    public String getPreCheckDate() {
        return PreCheckDate;
    }

    public void setPayRefCode(String strPayRefCode) {
        PayRefCode = Str.rightTrim(strPayRefCode);
    }

    public String getPayRefCode() {
        return Str.rightTrim(PayRefCode);
    }

    public void setPayRefName(String strPayRefName) {
        PayRefName = Str.rightTrim(strPayRefName);
    }

    public String getPayRefName() {
        return Str.rightTrim(PayRefName);
    }

    /**
     * Raw assignment, matching getPayRefTime, which returns the field untouched.
     */
    public void setPayRefTime(String strPayRefTime) {
        PayRefTime = strPayRefTime;
    }

    public String getPayRefTime() {
        return PayRefTime;
    }

    /**
     * Raw assignment like setPayRefTime; getPrintTime returns the stored reference as is.
     */
    public void setPrintTime(String strPrintTime) {
        PrintTime = strPrintTime;
    }

    public String getPrintTime() {
        return PrintTime;
    }

    /**
     * Returns the field with no trimming, so the result is "" only if never set or set to "".
     */
    public String getAgriType() {
        return AgriType;
    }

    public void setAgriType(String agriType) {
        AgriType = agriType;
    }

    public String getSubBusinessNature() {
        return SubBusinessNature;
    }

    public void setSubBusinessNature(String subBusinessNature) {
        SubBusinessNature = subBusinessNature;
    }

    /**
     * Trimmed on the way in only; getServiceProviders returns the stored field directly, which
     * still holds the trimmed value because this setter and setSchema are the only writers.
     */
    public void setServiceProviders(String ServiceProviders) {
        this.ServiceProviders = Str.rightTrim(ServiceProviders);
    }

    public String getServiceProviders() {
        return ServiceProviders;
    }

    public void setServiceType(String ServiceType) {
        this.ServiceType = Str.rightTrim(ServiceType);
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setServices(String Services) {
        this.Services = Str.rightTrim(Services);
    }

    public String getServices() {
        return Services;
    }

    public void setBillingWay(String BillingWay) {
        this.BillingWay = Str.rightTrim(BillingWay);
    }

    public String getBillingWay() {
        return BillingWay;
    }

    public void setBusinessChannel(String BusinessChannel) {
        this.BusinessChannel = Str.rightTrim(BusinessChannel);
    }

    public String getBusinessChannel() {
        return BusinessChannel;
    }

    public void setBusinessAgentType(String BusinessAgentType) {
        this.BusinessAgentType = Str.rightTrim(BusinessAgentType);
    }

    public String getBusinessAgentType() {
        return BusinessAgentType;
    }

    public void setUniteAgentChannel(String UniteAgentChannel) {
        this.UniteAgentChannel = Str.rightTrim(UniteAgentChannel);
    }

    public String getUniteAgentChannel() {
        return UniteAgentChannel;
    }

    public void setBusinessKind(String BusinessKind) {
        this.BusinessKind = Str.rightTrim(BusinessKind);
    }

    public String getBusinessKind() {
        return BusinessKind;
    }

    // 保存传过来的对象值
    public void setSchema(PrpTmainSchema iSchema) {
        // Copies field by field through the source's getters, so each value arrives already passed
        // through Str.rightTrim where that getter applies it; a null iSchema throws
        // NullPointerException at the first call.
        ProposalNo = iSchema.getProposalNo();
        ClassCode = iSchema.getClassCode();
        RiskCode = iSchema.getRiskCode();
        ContractNo = iSchema.getContractNo();
        PolicySort = iSchema.getPolicySort();
        PrintNo = iSchema.getPrintNo();
        BusinessNature = iSchema.getBusinessNature();
        Language = iSchema.getLanguage();
        PolicyType = iSchema.getPolicyType();
        AppliCode = iSchema.getAppliCode();
        AppliName = iSchema.getAppliName();
        AppliAddress = iSchema.getAppliAddress();
        InsuredCode = iSchema.getInsuredCode();
        InsuredName = iSchema.getInsuredName();
        InsuredAddress = iSchema.getInsuredAddress();
        // Date fields are copied straight from the source's getters, bypassing ChgDate and the
        // ten-character cut, so the copy keeps the source's stored form.
        OperateDate = iSchema.getOperateDate();
        StartDate = iSchema.getStartDate();
        StartHour = iSchema.getStartHour();
        EndDate = iSchema.getEndDate();
        EndHour = iSchema.getEndHour();
        PureRate = iSchema.getPureRate();
        DisRate = iSchema.getDisRate();
        Discount = iSchema.getDiscount();
        Currency = iSchema.getCurrency();
        SumValue = iSchema.getSumValue();
        SumAmount = iSchema.getSumAmount();
        SumDiscount = iSchema.getSumDiscount();
        SumPremium = iSchema.getSumPremium();
        SumSubPrem = iSchema.getSumSubPrem();
        SumQuantity = iSchema.getSumQuantity();
        JudicalCode = iSchema.getJudicalCode();
        JudicalScope = iSchema.getJudicalScope();
        AutoTransRenewFlag = iSchema.getAutoTransRenewFlag();
        ArgueSolution = iSchema.getArgueSolution();
        ArbitBoardName = iSchema.getArbitBoardName();
        PayTimes = iSchema.getPayTimes();
        EndorseTimes = iSchema.getEndorseTimes();
        ClaimTimes = iSchema.getClaimTimes();
        MakeCom = iSchema.getMakeCom();
        OperateSite = iSchema.getOperateSite();
        ComCode = iSchema.getComCode();
        HandlerCode = iSchema.getHandlerCode();
        Handler1Code = iSchema.getHandler1Code();
        ApproverCode = iSchema.getApproverCode();
        UnderWriteCode = iSchema.getUnderWriteCode();
        UnderWriteName = iSchema.getUnderWriteName();
        OperatorCode = iSchema.getOperatorCode();
        InputDate = iSchema.getInputDate();
        InputHour = iSchema.getInputHour();
        UnderWriteEndDate = iSchema.getUnderWriteEndDate();
        StatisticsYM = iSchema.getStatisticsYM();
        AgentCode = iSchema.getAgentCode();
        CoinsFlag = iSchema.getCoinsFlag();
        ReinsFlag = iSchema.getReinsFlag();
        AllinsFlag = iSchema.getAllinsFlag();
        UnderWriteFlag = iSchema.getUnderWriteFlag();
        OthFlag = iSchema.getOthFlag();
        Flag = iSchema.getFlag();
        DisRate1 = iSchema.getDisRate1();
        BusinessFlag = iSchema.getBusinessFlag();
        PayMode = iSchema.getPayMode();
        UpdaterCode = iSchema.getUpdaterCode();
        UpdateDate = iSchema.getUpdateDate();
        UpdateHour = iSchema.getUpdateHour();
        SignDate = iSchema.getSignDate();
        ShareHolderFlag = iSchema.getShareHolderFlag();
        AgreementNo = iSchema.getAgreementNo();
        InquiryNo = iSchema.getInquiryNo();
        Remark = iSchema.getRemark();
        PolicyNo = iSchema.getPolicyNo();
        VisaCode = iSchema.getVisaCode();
        ManualType = iSchema.getManualType();
        NationFlag = iSchema.getNationFlag();
        StartMinute = iSchema.getStartMinute();
        EndMinute = iSchema.getEndMinute();
        JFeeFlag = iSchema.getJFeeFlag();
        HandlerName = iSchema.getHandlerName();
        Handler1Name = iSchema.getHandler1Name();
        // Raw-returning getters such as this one hand over the source field unchanged, so a null
        // held by the source becomes null here.
        PreCheckDate = iSchema.getPreCheckDate();
        PayRefCode = iSchema.getPayRefCode();
        PayRefName = iSchema.getPayRefName();
        PayRefTime = iSchema.getPayRefTime();
        PrintTime = iSchema.getPrintTime();
        AgriType = iSchema.getAgriType();
        SubBusinessNature = iSchema.getSubBusinessNature();
        // These getters return their fields raw, so the copy takes whatever the source's setters
        // stored, already trimmed on the way in.
        ServiceProviders = iSchema.getServiceProviders();
        ServiceType = iSchema.getServiceType();
        Services = iSchema.getServices();
        BillingWay = iSchema.getBillingWay();
        // Each assignment is independent of the others, so the position of AgriNature among the
        // copies has no effect on the result.
        AgriNature = iSchema.getAgriNature();
        BusinessChannel = iSchema.getBusinessChannel();
        BusinessAgentType = iSchema.getBusinessAgentType();
        UniteAgentChannel = iSchema.getUniteAgentChannel();
        BusinessKind = iSchema.getBusinessKind();
        InvoiceMan = iSchema.getInvoiceMan();
        CardCName = iSchema.getCardCName();
        JfeePayType = iSchema.getJfeePayType();
        QuotationNo = iSchema.getQuotationNo();
        AdditionalFlag = iSchema.getAdditionalFlag();
        // Last of the copied fields; strings are immutable, so sharing references with the source
        // leaves the two schemas unable to affect each other.
        AgentOperateFlag = iSchema.getAgentOperateFlag();
    }
    /**
     * Returned raw, with no Str.rightTrim, unlike most getters in this class.
     */
    public String getAgriNature() {
        return AgriNature;
    }

    public void setAgriNature(String agriNature) {
        AgriNature = agriNature;
    }

    
    /**
     * A separate field from JFeeFlag; this one is stored and returned raw, whereas JFeeFlag is
     * trimmed in both directions.
     */
    public String getJfeePayType() {
        return JfeePayType;
    }

    /**
     * Stores the argument unchanged, including null or trailing spaces.
     */
    public void setJfeePayType(String jfeePayType) {
        JfeePayType = jfeePayType;
    }

    public String getAdditionalFlag() {
        return AdditionalFlag;
    }

    /**
     * Raw assignment with no trimming or validation.
     */
    public void setAdditionalFlag(String additionalFlag) {
        AdditionalFlag = additionalFlag;
    }

    public String getAgentOperateFlag() {
        return AgentOperateFlag;
    }

    /**
     * Stores the argument as given; getAgentOperateFlag returns it the same way.
     */
    public void setAgentOperateFlag(String agentOperateFlag) {
        AgentOperateFlag = agentOperateFlag;
    }
}
