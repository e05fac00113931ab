/*
 * Holds one receivable-fee record as seventy String fields, each with a setter and a getter that
 * normalise the value on the way in and out. Plain setters store the value after Str.rightTrim,
 * while the nine date setters first pass it through ChgDate.toFormat, then store an empty string
 * when that gives null or nothing, or else the first ten characters of the trimmed result. Every
 * getter applies Str.rightTrim again before returning. The constructor starts every field as an
 * empty string, and setSchema copies another instance field by field through that instance's
 * getters. Each setter and getter touches only its own field, so they can be called in any order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, including amounts, rates, counts and dates, so nothing here parses,
 * rounds or compares values, and Serializable needs no extra handling because String itself is
 * serializable. A new column needs four matching edits: the field, its setter and getter, an
 * empty-string start in the constructor, and a copy line in setSchema. If any of these is missed,
 * copies or fresh objects can hold null or stale data in that column.
 */
public class PrpJplanFeeSchema implements Serializable {
    //@Field
    private String CertiType;      //CertiType 保单类型 0 保单 1 赔案

    //@Field
    private String CertiNo;      //CertiNo 保单/赔案号应收副本表

    //@Field
    private String PolicyNo;      //PolicyNo 分单号码

    //@Field
    private String SerialNo;      //SerialNo 连续次数 = 0 正常 >0 追加保费或补充免赔额

    //@Field
    private String PayRefReason;      //PayRefReason 交退费原因 01 正常保费 10追加保费12扩展险 15保全手续费 20 返还的F退款,21 返还的I保金 22 返还的I柜面收费,23 返还的F保全免追,24 返还的I保金 25 返还的I出纳端收取,26返还的I个案追回 27返还的I协议追回 28 返还的I车位追回,81 免赔次数补收保费,主要在补充免赔时产生,82 免赔次数保单回溯主要在保单回溯时产生的费用，一般是小额的.800F赔款退回,800I赔款转入

    //@Field
    private String ClaimNo;      //ClaimNo 赔案号码追加保费赔案号码为空，补充免赔该项有内容

    //@Field
    private String CaseNo;      //CaseNo 立案号

    //@Field
    private String ClassCode;      //ClassCode 险种大类

    //@Field
    private String RiskCode;      //RiskCode 险种代码

    //@Field
    private String ContractNo;      //ContractNo 主险保单号码一定会有主保单号码，

    //@Field
    private String AppliCode;      //AppliCode 投保人代码

    //@Field
    private String AppliName;      //AppliName 投保人名称5

    //@Field
    private String InsuredCode;      //InsuredCode 被保险人代码建议：如果险种的被保险人为多人时，

    //@Field
    private String InsuredName;      //InsuredName 被保险人名称可以在该项写上二个或多个姓名

    //@Field
    private String StartDate;      //StartDate 承保日期

    //@Field
    private String EndDate;      //EndDate 保险止期

    //@Field
    private String InputDate;      //InputDate 录入日期

    //@Field
    private String ValidDate;      //ValidDate 相应主保单的结算日期 本保单生效的日期，一般退保保单为退保日期

    //@Field
    private String PayNo;      //PayNo 领款人

    //@Field
    private String Currency1;      //Currency1 币别

    //@Field
    private String PlanFee;      //PlanFee 应收保费(如果为赔案，一般为垫付金额)

    //@Field
    private String PlanDate;      //PlanDate 预计应收日期

    //@Field
    private String ComCode;      //ComCode 经营机构

    //@Field
    private String MakeCom;      //MakeCom 出单机构

    //@Field
    private String AgentCode;      //AgentCode 入账归属业务员

    //@Field
    private String AgentName;      //AgentName 入账归属业务员姓名

    //@Field
    private String Handler1Code;      //Handler1Code 承办人员代码

    //@Field
    private String HandlerCode;      //HandlerCode 操作人员代码

    //@Field
    private String UnderWriteDate;      //UnderWriteDate 核保日期

    //@Field
    private String UnderWriterCode;      //UnderWriterCode 核保人员代码

    //@Field
    private String CoinsFlag;      //CoinsFlag 共保标志

    //@Field
    private String CoinsCode;      //CoinsCode 共保人代码

    //@Field
    private String CoinsName;      //CoinsName 共保人名称

    //@Field
    private String CoinsType;      //CoinsType 共保类型

    //@Field
    private String CenterCode;      //CenterCode 中心公司

    //@Field
    private String StageType;      //StageType 缴费方式12

    //@Field
    private String PayDate;      //PayDate 实收日期

    //@Field
    private String PayCurrency;      //PayCurrency 缴费币别

    //@Field
    private String Margin;      //Margin 保证金

    //@Field
    private String Handler1Name;      //Handler1Name 承办人员名称

    //@Field
    private String JfeeFlag;      //JfeeFlag 门市收费标志 0非门市（节点收费）      1门市收费      2临分门市收费 B双录门市收费

    //@Field
    private String SignDate;      //SignDate 交单（签单）日期

    //@Field
    private String PackFlag;      //PackFlag 统括单标志 统括单应收副本都会有，

    //@Field
    private String PackNo;      //PackNo 统括单号码如果相应保单有统括单，那么本单号码与统括单相同

    //@Field
    private String Flag;      //Flag 标记

    //@Field
    private String UnderWriteFlag;      //UnderWriteFlag 核保标志

    //@Field
    private String DonateFlag;      //DonateFlag 是否愿缴纳基金标记1 = 是0 = 否

    //@Field
    private String ProtocolFlag;      //ProtocolFlag 是否填写授权书3 1 = 是0 = 否

    //@Field
    private String FarmFlag;      //FarmFlag 是否在乡村办事处收单0 = 不在1 = 在）

    //@Field
    private String BranchCode;      //BranchCode 销售区经理

    //@Field
    private String AccBookType;      //AccBookType 总账央财30

    //@Field
    private String AccBookCode;      //AccBookCode 总账代码F保全免追I其他

    //@Field
    private String YearMonth;      //YearMonth 记帐月份

    //@Field
    private String VoucherNo;      //VoucherNo 凭证编碼

    //@Field
    private String ExchangeRate;      //ExchangeRate 汇率

    //@Field
    private String PlanFeeCNY;      //PlanFeeCNY 人民币

    //@Field
    private String PayRefFee;      //PayRefFee 因退汇重入帐金额

    //@Field
    private String RealPayRefFee;      //RealPayRefFee 退费保费（含管理费）

    //@Field
    private String BusinessNautre;      //BusinessNautre 1A2B3U各种特殊标志  1 电话回复收费（吉通纯线） U 个单公卡收费 S 公司划账收费

    //@Field
    private String OthFlag;      //OthFlag 其他组合标志长的

    //@Field
    private String LocationFlag;      //LocationFlag 所在地 C长沙

    //@Field
    private String REGISTNO;      //REGISTNO 报案随意险记录

    //@Field
    private String PAYREFCODE;      //PAYREFCODE 交退费号码

    //@Field
    private String PRINTFLAG;      //PRINTFLAG 是否打印E = 是（Entrust()）空 = 否，退费号码如果是退费保费，存12位交费号码，或13），连续码X=多份保单号N

    //@Field
    private String NewRiskCode;      //NewRiskCode 方正险种

    //@Field
    private String ReceivableDate;      //ReceivableDate 原应收日期赔案交费时第一次是由赔案录入的七百多元赔款项，后期打在deductdate中

    //@Field
    private String CONDITIONTYPE1;      //CONDITIONTYPE1 流程类型

    //@Field
    private String CONDITIONTYPE2;      //CONDITIONTYPE2 抵扣的流程类型

    //@Field
    private String CONDITIONTYPE3;      //CONDITIONTYPE3 预留用于车位码等

    //@Field
    private String CONDITIONTYPE4;      //CONDITIONTYPE4 预留用于车位码等

    /**
     * All sixty-one non-date setters follow this shape: the argument goes through Str.rightTrim
     * and the result is stored as is. No setter checks the value against the codes listed beside
     * the field. A null argument stores whatever Str.rightTrim returns for null.
     */
    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    /**
     * All seventy getters trim on read as well as on write. This makes the returned text the same
     * whether the field was filled by a setter, the constructor or setSchema.
     */
    public String getCertiType() {
        return Str.rightTrim(this.CertiType);
    }

    /**
     * Stored as free text. The class does not check that the number matches PolicyNo, ClaimNo or
     * any other key.
     */
    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(this.CertiNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * The count is kept as text, so a test such as "greater than zero" needs the caller to parse
     * it. The class itself never reads it as a number.
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    /**
     * Reason codes stay text and are never parsed, so a leading zero is kept: "01" is stored as
     * "01", not as the number 1. Any code the caller passes is accepted, whether or not it appears
     * in the list beside the field.
     */
    public void setPayRefReason(String PayRefReason) {
        this.PayRefReason = Str.rightTrim(PayRefReason);
    }

    public String getPayRefReason() {
        return Str.rightTrim(this.PayRefReason);
    }

    /**
     * Nothing here links ClaimNo to CertiType or SerialNo. An empty claim number is stored like
     * any other value, and no combination of these fields is rejected.
     */
    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    public String getClaimNo() {
        return Str.rightTrim(this.ClaimNo);
    }

    public void setCaseNo(String CaseNo) {
        this.CaseNo = Str.rightTrim(CaseNo);
    }

    public String getCaseNo() {
        return Str.rightTrim(this.CaseNo);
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

    /**
     * ContractNo is stored without comparing it to PolicyNo or CertiNo, so any relation between
     * these numbers has to be kept by the code that fills the record.
     */
    public void setContractNo(String ContractNo) {
        this.ContractNo = Str.rightTrim(ContractNo);
    }

    public String getContractNo() {
        return Str.rightTrim(this.ContractNo);
    }

    public void setAppliCode(String AppliCode) {
        this.AppliCode = Str.rightTrim(AppliCode);
    }

    public String getAppliCode() {
        return Str.rightTrim(this.AppliCode);
    }

    public void setAppliName(String AppliName) {
        this.AppliName = Str.rightTrim(AppliName);
    }

    public String getAppliName() {
        return Str.rightTrim(this.AppliName);
    }

    /**
     * Code and name are independent setters. Setting one leaves the other unchanged, so a caller
     * that replaces the insured party must set both.
     */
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
     * The date setters share these steps. The value first goes through ChgDate.toFormat. A null or
     * empty result is stored as an empty string. Any other result is trimmed and cut to its first
     * ten characters. For example, a formatted value nineteen characters long keeps characters
     * zero to nine, and the other nine are dropped.
     */
    public void setStartDate(String StartDate) {
        // A new ChgDate is made on every call, so no formatter state is shared between calls,
        // fields or instances.
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);

        // The null test comes before length() so that a null from toFormat cannot throw. The
        // length tested here is that of the untrimmed result.
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // Trimming before the cut keeps leading blanks out of the ten characters. substring(0,
            // 10) needs at least ten characters left after trimming, or String throws
            // StringIndexOutOfBoundsException. Callers should therefore pass a value that formats
            // to ten or more non-blank characters, or pass nothing.
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    /**
     * The stored date is already at most ten characters long and has been trimmed. The trim here
     * only matters for text placed in the field by other means.
     */
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * Uses the same steps as setStartDate. EndDate is never compared with StartDate, so an end
     * earlier than the start is stored without complaint.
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
        return Str.rightTrim(this.EndDate);
    }

    /**
     * InputDate goes through the same format, empty and ten-character rules as every other date
     * field, and is checked against none of them.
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
        return Str.rightTrim(this.InputDate);
    }

    /**
     * ValidDate is normalised like the other dates. Nothing here derives it from StartDate or any
     * surrender data, so callers set it explicitly.
     */
    public void setValidDate(String ValidDate) {
        ChgDate chgDate = new ChgDate();
        ValidDate = chgDate.toFormat(ValidDate);

        if (ValidDate == null || ValidDate.length() == 0) {
            this.ValidDate = "";
        } else {
            this.ValidDate = ValidDate.trim().substring(0, 10);
        }
    }

    public String getValidDate() {
        return Str.rightTrim(this.ValidDate);
    }

    public void setPayNo(String PayNo) {
        this.PayNo = Str.rightTrim(PayNo);
    }

    public String getPayNo() {
        return Str.rightTrim(this.PayNo);
    }

    /**
     * Currency1 and PayCurrency are separate fields with no check that they agree. A record may
     * hold two different codes.
     */
    public void setCurrency1(String Currency1) {
        this.Currency1 = Str.rightTrim(Currency1);
    }

    public String getCurrency1() {
        return Str.rightTrim(this.Currency1);
    }

    /**
     * The amount is kept as exact text and never turned into a number, so "1200.50" stays
     * "1200.50" and does not become 1200.5. Sign and precision are left as the caller supplied
     * them.
     */
    public void setPlanFee(String PlanFee) {
        this.PlanFee = Str.rightTrim(PlanFee);
    }

    public String getPlanFee() {
        return Str.rightTrim(this.PlanFee);
    }

    /**
     * PlanDate follows the shared date rules. An empty or null input clears any earlier value to
     * an empty string instead of keeping it.
     */
    public void setPlanDate(String PlanDate) {
        ChgDate chgDate = new ChgDate();
        PlanDate = chgDate.toFormat(PlanDate);

        if (PlanDate == null || PlanDate.length() == 0) {
            this.PlanDate = "";
        } else {
            this.PlanDate = PlanDate.trim().substring(0, 10);
        }
    }

    public String getPlanDate() {
        return Str.rightTrim(this.PlanDate);
    }

    /**
     * ComCode and MakeCom are independent strings, and neither is filled from the other when left
     * empty.
     */
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(this.MakeCom);
    }

    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(this.AgentCode);
    }

    public void setAgentName(String AgentName) {
        this.AgentName = Str.rightTrim(AgentName);
    }

    public String getAgentName() {
        return Str.rightTrim(this.AgentName);
    }

    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(this.Handler1Code);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    /**
     * UnderWriteDate is normalised like the other dates. It is unrelated to UnderWriteFlag here,
     * so setting the date does not change the flag.
     */
    public void setUnderWriteDate(String UnderWriteDate) {
        ChgDate chgDate = new ChgDate();
        UnderWriteDate = chgDate.toFormat(UnderWriteDate);

        if (UnderWriteDate == null || UnderWriteDate.length() == 0) {
            this.UnderWriteDate = "";
        } else {
            this.UnderWriteDate = UnderWriteDate.trim().substring(0, 10);
        }
    }

    public String getUnderWriteDate() {
        return Str.rightTrim(this.UnderWriteDate);
    }

    public void setUnderWriterCode(String UnderWriterCode) {
        this.UnderWriterCode = Str.rightTrim(UnderWriterCode);
    }

    public String getUnderWriterCode() {
        return Str.rightTrim(this.UnderWriterCode);
    }

    /**
     * None of the four Coins fields is checked against another one. A set flag with an empty code,
     * or the reverse, is stored as given.
     */
    public void setCoinsFlag(String CoinsFlag) {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }

    public String getCoinsFlag() {
        return Str.rightTrim(this.CoinsFlag);
    }

    public void setCoinsCode(String CoinsCode) {
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }

    public String getCoinsCode() {
        return Str.rightTrim(this.CoinsCode);
    }

    public void setCoinsName(String CoinsName) {
        this.CoinsName = Str.rightTrim(CoinsName);
    }

    public String getCoinsName() {
        return Str.rightTrim(this.CoinsName);
    }

    public void setCoinsType(String CoinsType) {
        this.CoinsType = Str.rightTrim(CoinsType);
    }

    public String getCoinsType() {
        return Str.rightTrim(this.CoinsType);
    }

    public void setCenterCode(String CenterCode) {
        this.CenterCode = Str.rightTrim(CenterCode);
    }

    public String getCenterCode() {
        return Str.rightTrim(this.CenterCode);
    }

    public void setStageType(String StageType) {
        this.StageType = Str.rightTrim(StageType);
    }

    public String getStageType() {
        return Str.rightTrim(this.StageType);
    }

    /**
     * PayDate follows the shared date rules. Because an empty result stores "", clearing the
     * actual payment date is done by passing null or an empty string.
     */
    public void setPayDate(String PayDate) {
        ChgDate chgDate = new ChgDate();
        PayDate = chgDate.toFormat(PayDate);

        if (PayDate == null || PayDate.length() == 0) {
            this.PayDate = "";
        } else {
            this.PayDate = PayDate.trim().substring(0, 10);
        }
    }

    public String getPayDate() {
        return Str.rightTrim(this.PayDate);
    }

    public void setPayCurrency(String PayCurrency) {
        this.PayCurrency = Str.rightTrim(PayCurrency);
    }

    public String getPayCurrency() {
        return Str.rightTrim(this.PayCurrency);
    }

    /**
     * The deposit amount is plain text, like PlanFee, and takes no part in any sum inside this
     * class.
     */
    public void setMargin(String Margin) {
        this.Margin = Str.rightTrim(Margin);
    }

    public String getMargin() {
        return Str.rightTrim(this.Margin);
    }

    public void setHandler1Name(String Handler1Name) {
        this.Handler1Name = Str.rightTrim(Handler1Name);
    }

    public String getHandler1Name() {
        return Str.rightTrim(this.Handler1Name);
    }

    /**
     * The flag value is stored as given. Single-letter and digit codes are both accepted, with no
     * check against the listed values.
     */
    public void setJfeeFlag(String JfeeFlag) {
        this.JfeeFlag = Str.rightTrim(JfeeFlag);
    }

    public String getJfeeFlag() {
        return Str.rightTrim(this.JfeeFlag);
    }

    /**
     * SignDate goes through the same ChgDate format and ten-character cut, so it needs the same
     * at-least-ten-characters input after formatting.
     */
    public void setSignDate(String SignDate) {
        ChgDate chgDate = new ChgDate();
        SignDate = chgDate.toFormat(SignDate);

        if (SignDate == null || SignDate.length() == 0) {
            this.SignDate = "";
        } else {
            this.SignDate = SignDate.trim().substring(0, 10);
        }
    }

    public String getSignDate() {
        return Str.rightTrim(this.SignDate);
    }

    public void setPackFlag(String PackFlag) {
        this.PackFlag = Str.rightTrim(PackFlag);
    }

    public String getPackFlag() {
        return Str.rightTrim(this.PackFlag);
    }

    /**
     * PackNo is not checked against PackFlag or copied from any other number, so keeping them
     * consistent is up to the caller.
     */
    public void setPackNo(String PackNo) {
        this.PackNo = Str.rightTrim(PackNo);
    }

    public String getPackNo() {
        return Str.rightTrim(this.PackNo);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setUnderWriteFlag(String UnderWriteFlag) {
        this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
    }

    public String getUnderWriteFlag() {
        return Str.rightTrim(this.UnderWriteFlag);
    }

    /**
     * DonateFlag, ProtocolFlag and FarmFlag store whatever text they get. A value other than the
     * listed 1 or 0 is kept without error.
     */
    public void setDonateFlag(String DonateFlag) {
        this.DonateFlag = Str.rightTrim(DonateFlag);
    }

    public String getDonateFlag() {
        return Str.rightTrim(this.DonateFlag);
    }

    public void setProtocolFlag(String ProtocolFlag) {
        this.ProtocolFlag = Str.rightTrim(ProtocolFlag);
    }

    public String getProtocolFlag() {
        return Str.rightTrim(this.ProtocolFlag);
    }

    public void setFarmFlag(String FarmFlag) {
        this.FarmFlag = Str.rightTrim(FarmFlag);
    }

    public String getFarmFlag() {
        return Str.rightTrim(this.FarmFlag);
    }

    public void setBranchCode(String BranchCode) {
        this.BranchCode = Str.rightTrim(BranchCode);
    }

    public String getBranchCode() {
        return Str.rightTrim(this.BranchCode);
    }

    public void setAccBookType(String AccBookType) {
        this.AccBookType = Str.rightTrim(AccBookType);
    }

    public String getAccBookType() {
        return Str.rightTrim(this.AccBookType);
    }

    /**
     * AccBookType and AccBookCode are set separately, with no check that the code belongs to the
     * type.
     */
    public void setAccBookCode(String AccBookCode) {
        this.AccBookCode = Str.rightTrim(AccBookCode);
    }

    public String getAccBookCode() {
        return Str.rightTrim(this.AccBookCode);
    }

    /**
     * YearMonth gets no date handling at all, unlike the date fields. It is not passed through
     * ChgDate or cut to a length, so any text is stored.
     */
    public void setYearMonth(String YearMonth) {
        this.YearMonth = Str.rightTrim(YearMonth);
    }

    public String getYearMonth() {
        return Str.rightTrim(this.YearMonth);
    }

    /**
     * VoucherNo is only trimmed and stored. No voucher is created or looked up here.
     */
    public void setVoucherNo(String VoucherNo) {
        this.VoucherNo = Str.rightTrim(VoucherNo);
    }

    public String getVoucherNo() {
        return Str.rightTrim(this.VoucherNo);
    }

    /**
     * The rate is kept as text, so its precision is exactly what the caller passed. It is never
     * used to compute PlanFeeCNY.
     */
    public void setExchangeRate(String ExchangeRate) {
        this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }

    public String getExchangeRate() {
        return Str.rightTrim(this.ExchangeRate);
    }

    /**
     * PlanFeeCNY is never derived from PlanFee and ExchangeRate. With PlanFee "100" and
     * ExchangeRate "7", this field stays whatever the caller set, not "700". The code that fills
     * the record has to keep the three fields consistent.
     */
    public void setPlanFeeCNY(String PlanFeeCNY) {
        this.PlanFeeCNY = Str.rightTrim(PlanFeeCNY);
    }

    public String getPlanFeeCNY() {
        return Str.rightTrim(this.PlanFeeCNY);
    }

    /**
     * PayRefFee and RealPayRefFee are independent amounts. Neither is computed from the other or
     * from PlanFee.
     */
    public void setPayRefFee(String PayRefFee) {
        this.PayRefFee = Str.rightTrim(PayRefFee);
    }

    public String getPayRefFee() {
        return Str.rightTrim(this.PayRefFee);
    }

    public void setRealPayRefFee(String RealPayRefFee) {
        this.RealPayRefFee = Str.rightTrim(RealPayRefFee);
    }

    public String getRealPayRefFee() {
        return Str.rightTrim(this.RealPayRefFee);
    }

    /**
     * The field name is used as spelled, and the getter and setter carry the same spelling.
     * Callers that look the field up by name must match it exactly.
     */
    public void setBusinessNautre(String BusinessNautre) {
        this.BusinessNautre = Str.rightTrim(BusinessNautre);
    }

    public String getBusinessNautre() {
        return Str.rightTrim(this.BusinessNautre);
    }

    /**
     * OthFlag can hold a longer combined string. Only trailing trimming is applied, so its inner
     * layout is kept.
     */
    public void setOthFlag(String OthFlag) {
        this.OthFlag = Str.rightTrim(OthFlag);
    }

    public String getOthFlag() {
        return Str.rightTrim(this.OthFlag);
    }

    public void setLocationFlag(String LocationFlag) {
        this.LocationFlag = Str.rightTrim(LocationFlag);
    }

    public String getLocationFlag() {
        return Str.rightTrim(this.LocationFlag);
    }

    /**
     * The upper-case names REGISTNO, PAYREFCODE and PRINTFLAG are used as written. Their accessor
     * names follow the same upper-case form.
     */
    public void setREGISTNO(String REGISTNO) {
        this.REGISTNO = Str.rightTrim(REGISTNO);
    }

    public String getREGISTNO() {
        return Str.rightTrim(this.REGISTNO);
    }

    public void setPAYREFCODE(String PAYREFCODE) {
        this.PAYREFCODE = Str.rightTrim(PAYREFCODE);
    }

    public String getPAYREFCODE() {
        return Str.rightTrim(this.PAYREFCODE);
    }

    /**
     * The flag text is stored unchanged apart from the trim. An empty string and any other value
     * are both accepted.
     */
    public void setPRINTFLAG(String PRINTFLAG) {
        this.PRINTFLAG = Str.rightTrim(PRINTFLAG);
    }

    public String getPRINTFLAG() {
        return Str.rightTrim(this.PRINTFLAG);
    }

    public void setNewRiskCode(String NewRiskCode) {
        this.NewRiskCode = Str.rightTrim(NewRiskCode);
    }

    public String getNewRiskCode() {
        return Str.rightTrim(this.NewRiskCode);
    }

    /**
     * ReceivableDate is the ninth and last field that uses the shared date steps. Like the others,
     * it needs ten or more non-blank characters after formatting, or null or empty input.
     */
    public void setReceivableDate(String ReceivableDate) {
        ChgDate chgDate = new ChgDate();
        ReceivableDate = chgDate.toFormat(ReceivableDate);

        if (ReceivableDate == null || ReceivableDate.length() == 0) {
            this.ReceivableDate = "";
        } else {
            this.ReceivableDate = ReceivableDate.trim().substring(0, 10);
        }
    }

    public String getReceivableDate() {
        return Str.rightTrim(this.ReceivableDate);
    }

    /**
     * The four CONDITIONTYPE fields are independent slots with identical handling. None is read by
     * any other method in the class.
     */
    public void setCONDITIONTYPE1(String CONDITIONTYPE1) {
        this.CONDITIONTYPE1 = Str.rightTrim(CONDITIONTYPE1);
    }

    public String getCONDITIONTYPE1() {
        return Str.rightTrim(this.CONDITIONTYPE1);
    }

    public void setCONDITIONTYPE2(String CONDITIONTYPE2) {
        this.CONDITIONTYPE2 = Str.rightTrim(CONDITIONTYPE2);
    }

    public String getCONDITIONTYPE2() {
        return Str.rightTrim(this.CONDITIONTYPE2);
    }

    public void setCONDITIONTYPE3(String CONDITIONTYPE3) {
        this.CONDITIONTYPE3 = Str.rightTrim(CONDITIONTYPE3);
    }

    public String getCONDITIONTYPE3() {
        return Str.rightTrim(this.CONDITIONTYPE3);
    }

    public void setCONDITIONTYPE4(String CONDITIONTYPE4) {
        this.CONDITIONTYPE4 = Str.rightTrim(CONDITIONTYPE4);
    }

    public String getCONDITIONTYPE4() {
        return Str.rightTrim(this.CONDITIONTYPE4);
    }

    // @Constructor
    public PrpJplanFeeSchema() {
        // Every field starts as an empty string, so a fresh object never returns null from a
        // getter. The date fields start as the same "" that their setters store for null or empty
        // input, so "no date" looks the same whether it was never set or was cleared. Copying a
        // fresh instance with setSchema likewise yields empty strings everywhere.
        CertiType = "";
        CertiNo = "";
        PolicyNo = "";
        SerialNo = "";
        PayRefReason = "";
        ClaimNo = "";
        CaseNo = "";
        ClassCode = "";
        RiskCode = "";
        ContractNo = "";
        AppliCode = "";
        AppliName = "";
        InsuredCode = "";
        InsuredName = "";
        StartDate = "";
        EndDate = "";
        InputDate = "";
        ValidDate = "";
        PayNo = "";
        Currency1 = "";
        PlanFee = "";
        PlanDate = "";
        ComCode = "";
        MakeCom = "";
        AgentCode = "";
        AgentName = "";
        Handler1Code = "";
        HandlerCode = "";
        UnderWriteDate = "";
        UnderWriterCode = "";
        CoinsFlag = "";
        CoinsCode = "";
        CoinsName = "";
        CoinsType = "";
        CenterCode = "";
        StageType = "";
        PayDate = "";
        PayCurrency = "";
        Margin = "";
        Handler1Name = "";
        JfeeFlag = "";
        SignDate = "";
        PackFlag = "";
        PackNo = "";
        Flag = "";
        UnderWriteFlag = "";
        DonateFlag = "";
        ProtocolFlag = "";
        FarmFlag = "";
        BranchCode = "";
        AccBookType = "";
        AccBookCode = "";
        YearMonth = "";
        VoucherNo = "";
        ExchangeRate = "";
        PlanFeeCNY = "";
        PayRefFee = "";
        RealPayRefFee = "";
        BusinessNautre = "";
        OthFlag = "";
        LocationFlag = "";
        REGISTNO = "";
        PAYREFCODE = "";
        PRINTFLAG = "";
        NewRiskCode = "";
        ReceivableDate = "";
        CONDITIONTYPE1 = "";
        CONDITIONTYPE2 = "";
        CONDITIONTYPE3 = "";
        CONDITIONTYPE4 = "";
    }

    /**
     * Copies all seventy fields from iSchema by reading its getters, so every copied value has
     * been right-trimmed once more. Strings are immutable, so sharing the references is enough,
     * and later setter calls on either object do not affect the other. A null iSchema throws
     * NullPointerException at the first getter call, before any field here has changed.
     */
    public void setSchema(PrpJplanFeeSchema iSchema) {
        this.CertiType = iSchema.getCertiType();
        this.CertiNo = iSchema.getCertiNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.PayRefReason = iSchema.getPayRefReason();
        this.ClaimNo = iSchema.getClaimNo();
        this.CaseNo = iSchema.getCaseNo();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.ContractNo = iSchema.getContractNo();
        this.AppliCode = iSchema.getAppliCode();
        this.AppliName = iSchema.getAppliName();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        // Dates are assigned straight to the fields, not through setStartDate and the other date
        // setters, so ChgDate.toFormat and the ten-character cut are not applied again. Values set
        // through the source's setters already have that form.
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.InputDate = iSchema.getInputDate();
        this.ValidDate = iSchema.getValidDate();
        this.PayNo = iSchema.getPayNo();
        this.Currency1 = iSchema.getCurrency1();
        this.PlanFee = iSchema.getPlanFee();
        this.PlanDate = iSchema.getPlanDate();
        this.ComCode = iSchema.getComCode();
        this.MakeCom = iSchema.getMakeCom();
        this.AgentCode = iSchema.getAgentCode();
        this.AgentName = iSchema.getAgentName();
        this.Handler1Code = iSchema.getHandler1Code();
        this.HandlerCode = iSchema.getHandlerCode();
        this.UnderWriteDate = iSchema.getUnderWriteDate();
        this.UnderWriterCode = iSchema.getUnderWriterCode();
        this.CoinsFlag = iSchema.getCoinsFlag();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.CoinsType = iSchema.getCoinsType();
        this.CenterCode = iSchema.getCenterCode();
        this.StageType = iSchema.getStageType();
        this.PayDate = iSchema.getPayDate();
        this.PayCurrency = iSchema.getPayCurrency();
        this.Margin = iSchema.getMargin();
        this.Handler1Name = iSchema.getHandler1Name();
        this.JfeeFlag = iSchema.getJfeeFlag();
        this.SignDate = iSchema.getSignDate();
        this.PackFlag = iSchema.getPackFlag();
        this.PackNo = iSchema.getPackNo();
        this.Flag = iSchema.getFlag();
        this.UnderWriteFlag = iSchema.getUnderWriteFlag();
        this.DonateFlag = iSchema.getDonateFlag();
        this.ProtocolFlag = iSchema.getProtocolFlag();
        this.FarmFlag = iSchema.getFarmFlag();
        this.BranchCode = iSchema.getBranchCode();
        this.AccBookType = iSchema.getAccBookType();
        this.AccBookCode = iSchema.getAccBookCode();
        this.YearMonth = iSchema.getYearMonth();
        this.VoucherNo = iSchema.getVoucherNo();
        this.ExchangeRate = iSchema.getExchangeRate();
        this.PlanFeeCNY = iSchema.getPlanFeeCNY();
        this.PayRefFee = iSchema.getPayRefFee();
        this.RealPayRefFee = iSchema.getRealPayRefFee();
        this.BusinessNautre = iSchema.getBusinessNautre();
        this.OthFlag = iSchema.getOthFlag();
        this.LocationFlag = iSchema.getLocationFlag();
        this.REGISTNO = iSchema.getREGISTNO();
        this.PAYREFCODE = iSchema.getPAYREFCODE();
        this.PRINTFLAG = iSchema.getPRINTFLAG();
        this.NewRiskCode = iSchema.getNewRiskCode();
        // ReceivableDate is copied like the other eight dates, straight into the field without
        // reformatting.
        this.ReceivableDate = iSchema.getReceivableDate();
        // The four CONDITIONTYPE slots are copied last. A new field added to the class needs its
        // own line in this list, or copies leave it at its current value.
        this.CONDITIONTYPE1 = iSchema.getCONDITIONTYPE1();
        this.CONDITIONTYPE2 = iSchema.getCONDITIONTYPE2();
        this.CONDITIONTYPE3 = iSchema.getCONDITIONTYPE3();
        this.CONDITIONTYPE4 = iSchema.getCONDITIONTYPE4();
    }
}
