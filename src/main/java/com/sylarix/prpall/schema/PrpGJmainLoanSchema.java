/*
 * Holds one mortgage-insurance loan record as a serializable bean of 44 text fields, each behind a
 * setter and getter pair. Every non-date setter and every getter passes the value through
 * Str.rightTrim, so a value is normalised once when stored and again when read. The four date
 * setters instead run the input through ChgDate.toFormat, then keep only the first ten characters
 * of the trimmed result, or an empty string. setSchema fills the whole record from another
 * instance by reading each source field through its getter, so a copy receives already-normalised
 * values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: PrpGJmainLoanSchema.java Project: proj_prpall Description:
 * 按揭险贷款信息表</p>
 *
 */

public class PrpGJmainLoanSchema implements Serializable {
    /**
     * Every field starts as an empty string rather than null, and only the setters or setSchema
     * replace it, so an instance whose setters were never called still has a non-null value behind
     * each getter.
     */
    private String EndorseNo = ""; // 批单号
    private String PolicyNo = ""; // 保单号
    private String RiskCode = ""; // 险种代码
    private String RiskKind = ""; // 险种编码
    private String GuaranteeType = ""; // 担保类型
    private String GuaranteeName = ""; // 担保类型名称
    private String MortgageNo = ""; // 抵押登记号
    private String WarrantorCode = ""; // 担保人代码
    private String WarrantorName = ""; // 担保人名称
    private String LoanNo1 = ""; // 贷款单号1
    private String LoanNo2 = ""; // 贷款单号2
    private String InstallmentFlag = ""; // 分期准备金标志
    /**
     * This is one of four date fields, along with LoanStartDate, LoanEndDate and RepurchaseDate.
     * They are held as text, not as a date type, and their setters leave either an empty string or
     * exactly ten characters.
     */
    private String DeliverDate = ""; // 下发日期
    private String LoanContractNo = ""; // 贷款合同号
    private String LoanWay = ""; // 贷款方式
    private String LoanNature = ""; // 贷款性质
    private String LoanBankCode = ""; // 贷款银行代码
    private String LoanBankName = ""; // 贷款银行名称
    private String LoanUsage = ""; // 贷款用途
    private String LoanStartDate = ""; // 贷款起期
    private String LoanEndDate = ""; // 贷款止期
    private String LoanYear = ""; // 贷款年限
    /**
     * Amounts, rates, terms and counts from here through PerRepaidAmount are kept as text; nothing
     * in this class parses them or checks them as numbers.
     */
    private String PlanAmount = ""; // 计划金额
    private String FirstRate = ""; // 首期利率文本描述
    private String FirstPaid = ""; // 首期还款额
    private String Currency = ""; // 贷款币别
    private String LoanAmount = ""; // 贷款金额
    private String LoanRate = ""; // 贷款利率
    private String RepaidType = ""; // 还款方式
    private String PaidTimes = ""; // 已还期数
    private String PerRepaidAmount = ""; // 月还金额
    private String Remark = ""; // 备注
    private String Flag = ""; // 标志位
    private String WarrantorAddress = ""; // 担保人地址
    private String LoanAddress = ""; // 贷款抵押用地具体位置
    private String LoanInterest = ""; // 贷款权益
    private String InitialCreditorName = ""; // 初始债权信息
    private String ContactAddress = "";
    private String LinkMan = "";
    private String ContactNumber = "";
    private String AccReceiveAmount = ""; // 累计收款金额
    /**
     * This is the fourth date field, and its setter follows the same format-then-cut rule as
     * setDeliverDate.
     */
    private String RepurchaseDate = ""; // 回购时间
    private String BondAmount = ""; // 保证金情况
    private String EffectiveProperty = "";

    /**
     * 设置:批单号
     *
     * @param EndorseNo 批单号
     */
    public void setEndorseNo(String EndorseNo) {
        // Stores the rightTrim result of the argument; the matching getter applies rightTrim again
        // on read, so both writing and reading go through the same normalisation.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * 取得:批单号
     *
     * @return String 批单号
     */
    public String getEndorseNo() {
        // The getter re-applies rightTrim instead of returning the field as is, so values that
        // bypass the setter, such as the initial empty string, still come back normalised.
        return Str.rightTrim(EndorseNo);
    }

    /**
     * 设置:保单号
     *
     * @param PolicyNo 保单号
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 取得:保单号
     *
     * @return String 保单号
     */
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * 设置:险种代码
     *
     * @param RiskCode 险种代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * 取得:险种代码
     *
     * @return String 险种代码
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * 设置:险种编码
     *
     * @param RiskKind 险种编码
     */
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    /**
     * 取得:险种编码
     *
     * @return String 险种编码
     */
    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    /**
     * 设置:担保类型
     *
     * @param GuaranteeType 担保类型
     */
    public void setGuaranteeType(String GuaranteeType) {
        this.GuaranteeType = Str.rightTrim(GuaranteeType);
    }

    /**
     * 取得:担保类型
     *
     * @return String 担保类型
     */
    public String getGuaranteeType() {
        return Str.rightTrim(GuaranteeType);
    }

    /**
     * 设置:担保类型名称
     *
     * @param GuaranteeName 担保类型名称
     */
    public void setGuaranteeName(String GuaranteeName) {
        this.GuaranteeName = Str.rightTrim(GuaranteeName);
    }

    /**
     * 取得:担保类型名称
     *
     * @return String 担保类型名称
     */
    public String getGuaranteeName() {
        return Str.rightTrim(GuaranteeName);
    }

    /**
     * 设置:抵押登记号
     *
     * @param MortgageNo 抵押登记号
     */
    public void setMortgageNo(String MortgageNo) {
        this.MortgageNo = Str.rightTrim(MortgageNo);
    }

    /**
     * 取得:抵押登记号
     *
     * @return String 抵押登记号
     */
    public String getMortgageNo() {
        return Str.rightTrim(MortgageNo);
    }

    /**
     * 设置:担保人代码
     *
     * @param WarrantorCode 担保人代码
     */
    public void setWarrantorCode(String WarrantorCode) {
        this.WarrantorCode = Str.rightTrim(WarrantorCode);
    }

    /**
     * 取得:担保人代码
     *
     * @return String 担保人代码
     */
    public String getWarrantorCode() {
        return Str.rightTrim(WarrantorCode);
    }

    /**
     * 设置:担保人名称
     *
     * @param WarrantorName 担保人名称
     */
    public void setWarrantorName(String WarrantorName) {
        this.WarrantorName = Str.rightTrim(WarrantorName);
    }

    /**
     * 取得:担保人名称
     *
     * @return String 担保人名称
     */
    public String getWarrantorName() {
        return Str.rightTrim(WarrantorName);
    }

    /**
     * 设置:贷款单号1
     *
     * @param LoanNo1 贷款单号1
     */
    public void setLoanNo1(String LoanNo1) {
        this.LoanNo1 = Str.rightTrim(LoanNo1);
    }

    /**
     * 取得:贷款单号1
     *
     * @return String 贷款单号1
     */
    public String getLoanNo1() {
        return Str.rightTrim(LoanNo1);
    }

    /**
     * 设置:贷款单号2
     *
     * @param LoanNo2 贷款单号2
     */
    public void setLoanNo2(String LoanNo2) {
        this.LoanNo2 = Str.rightTrim(LoanNo2);
    }

    /**
     * 取得:贷款单号2
     *
     * @return String 贷款单号2
     */
    public String getLoanNo2() {
        return Str.rightTrim(LoanNo2);
    }

    /**
     * 设置:分期准备金标志
     *
     * @param InstallmentFlag 分期准备金标志
     */
    public void setInstallmentFlag(String InstallmentFlag) {
        this.InstallmentFlag = Str.rightTrim(InstallmentFlag);
    }

    /**
     * 取得:分期准备金标志
     *
     * @return String 分期准备金标志
     */
    public String getInstallmentFlag() {
        return Str.rightTrim(InstallmentFlag);
    }

    /**
     * 设置:下发日期
     *
     * @param DeliverDate 下发日期
     */
    public void setDeliverDate(String DeliverDate) {
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the ChgDate-formatted text, and the field itself is
        // left unchanged until one of the two branches below assigns it.
        DeliverDate = chgDate.toFormat(DeliverDate);
        // A null or zero-length formatted result clears the field to an empty string, which also
        // keeps the substring call below from running on it.
        if (DeliverDate == null || DeliverDate.length() == 0) {
            this.DeliverDate = "";
        } else {
            // Leading and trailing spaces are trimmed first, then characters 0 to 9 are kept. For
            // example, a 19-character date-time text becomes its 10-character leading part. A
            // trimmed text shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException, so toFormat has to yield at least ten non-space
            // characters for any non-empty result.
            this.DeliverDate = DeliverDate.trim().substring(0, 10);
        }
    }

    /**
     * 取得:下发日期
     *
     * @return String 下发日期
     */
    public String getDeliverDate() {
        // The stored value was already cut to ten characters by the setter, or was copied in as-is
        // by setSchema; rightTrim here only affects trailing characters.
        return Str.rightTrim(DeliverDate);
    }

    /**
     * 设置:贷款合同号
     *
     * @param LoanContractNo 贷款合同号
     */
    public void setLoanContractNo(String LoanContractNo) {
        this.LoanContractNo = Str.rightTrim(LoanContractNo);
    }

    /**
     * 取得:贷款合同号
     *
     * @return String 贷款合同号
     */
    public String getLoanContractNo() {
        return Str.rightTrim(LoanContractNo);
    }

    /**
     * 设置:贷款方式
     *
     * @param LoanWay 贷款方式
     */
    public void setLoanWay(String LoanWay) {
        this.LoanWay = Str.rightTrim(LoanWay);
    }

    /**
     * 取得:贷款方式
     *
     * @return String 贷款方式
     */
    public String getLoanWay() {
        return Str.rightTrim(LoanWay);
    }

    /**
     * 设置:贷款性质
     *
     * @param LoanNature 贷款性质
     */
    public void setLoanNature(String LoanNature) {
        this.LoanNature = Str.rightTrim(LoanNature);
    }

    /**
     * 取得:贷款性质
     *
     * @return String 贷款性质
     */
    public String getLoanNature() {
        return Str.rightTrim(LoanNature);
    }

    /**
     * 设置:贷款银行代码
     *
     * @param LoanBankCode 贷款银行代码
     */
    public void setLoanBankCode(String LoanBankCode) {
        this.LoanBankCode = Str.rightTrim(LoanBankCode);
    }

    /**
     * 取得:贷款银行代码
     *
     * @return String 贷款银行代码
     */
    public String getLoanBankCode() {
        return Str.rightTrim(LoanBankCode);
    }

    /**
     * 设置:贷款银行名称
     *
     * @param LoanBankName 贷款银行名称
     */
    public void setLoanBankName(String LoanBankName) {
        this.LoanBankName = Str.rightTrim(LoanBankName);
    }

    /**
     * 取得:贷款银行名称
     *
     * @return String 贷款银行名称
     */
    public String getLoanBankName() {
        return Str.rightTrim(LoanBankName);
    }

    /**
     * 设置:贷款用途
     *
     * @param LoanUsage 贷款用途
     */
    public void setLoanUsage(String LoanUsage) {
        this.LoanUsage = Str.rightTrim(LoanUsage);
    }

    /**
     * 取得:贷款用途
     *
     * @return String 贷款用途
     */
    public String getLoanUsage() {
        return Str.rightTrim(LoanUsage);
    }

    /**
     * 设置:贷款起期
     *
     * @param LoanStartDate 贷款起期
     */
    public void setLoanStartDate(String LoanStartDate) {
        ChgDate chgDate = new ChgDate();
        // The formatted text replaces the parameter, and the null or empty test below runs on that
        // formatted value, not on the raw input.
        LoanStartDate = chgDate.toFormat(LoanStartDate);
        if (LoanStartDate == null || LoanStartDate.length() == 0) {
            this.LoanStartDate = "";
        } else {
            // The same ten-character cut as setDeliverDate applies here, including the requirement
            // that the trimmed text is at least ten characters long.
            this.LoanStartDate = LoanStartDate.trim().substring(0, 10);
        }
    }

    /**
     * 取得:贷款起期
     *
     * @return String 贷款起期
     */
    public String getLoanStartDate() {
        return Str.rightTrim(LoanStartDate);
    }

    /**
     * 设置:贷款止期
     *
     * @param LoanEndDate 贷款止期
     */
    public void setLoanEndDate(String LoanEndDate) {
        ChgDate chgDate = new ChgDate();
        // The start and end dates are normalised independently; no check here compares LoanEndDate
        // with LoanStartDate.
        LoanEndDate = chgDate.toFormat(LoanEndDate);
        if (LoanEndDate == null || LoanEndDate.length() == 0) {
            this.LoanEndDate = "";
        } else {
            // The same ten-character cut applies, and the same exception occurs if the trimmed
            // formatted text is shorter than ten characters.
            this.LoanEndDate = LoanEndDate.trim().substring(0, 10);
        }
    }

    /**
     * 取得:贷款止期
     *
     * @return String 贷款止期
     */
    public String getLoanEndDate() {
        // The getter returns the stored ten-character or empty text through rightTrim, like the
        // other date getters.
        return Str.rightTrim(LoanEndDate);
    }

    /**
     * 设置:贷款年限
     *
     * @param LoanYear 贷款年限
     */
    public void setLoanYear(String LoanYear) {
        this.LoanYear = Str.rightTrim(LoanYear);
    }

    /**
     * 取得:贷款年限
     *
     * @return String 贷款年限
     */
    public String getLoanYear() {
        return Str.rightTrim(LoanYear);
    }

    /**
     * 设置:计划金额
     *
     * @param PlanAmount 计划金额
     */
    public void setPlanAmount(String PlanAmount) {
        this.PlanAmount = Str.rightTrim(PlanAmount);
    }

    /**
     * 取得:计划金额
     *
     * @return String 计划金额
     */
    public String getPlanAmount() {
        return Str.rightTrim(PlanAmount);
    }

    /**
     * 设置:首期利率文本描述
     *
     * @param FirstRate 首期利率文本描述
     */
    public void setFirstRate(String FirstRate) {
        this.FirstRate = Str.rightTrim(FirstRate);
    }

    /**
     * 取得:首期利率文本描述
     *
     * @return String 首期利率文本描述
     */
    public String getFirstRate() {
        return Str.rightTrim(FirstRate);
    }

    /**
     * 设置:首期还款额
     *
     * @param FirstPaid 首期还款额
     */
    public void setFirstPaid(String FirstPaid) {
        this.FirstPaid = Str.rightTrim(FirstPaid);
    }

    /**
     * 取得:首期还款额
     *
     * @return String 首期还款额
     */
    public String getFirstPaid() {
        return Str.rightTrim(FirstPaid);
    }

    /**
     * 设置:贷款币别
     *
     * @param Currency 贷款币别
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 取得:贷款币别
     *
     * @return String 贷款币别
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * 设置:贷款金额
     *
     * @param LoanAmount 贷款金额
     */
    public void setLoanAmount(String LoanAmount) {
        this.LoanAmount = Str.rightTrim(LoanAmount);
    }

    /**
     * 取得:贷款金额
     *
     * @return String 贷款金额
     */
    public String getLoanAmount() {
        return Str.rightTrim(LoanAmount);
    }

    /**
     * 设置:贷款利率
     *
     * @param LoanRate 贷款利率
     */
    public void setLoanRate(String LoanRate) {
        this.LoanRate = Str.rightTrim(LoanRate);
    }

    /**
     * 取得:贷款利率
     *
     * @return String 贷款利率
     */
    public String getLoanRate() {
        return Str.rightTrim(LoanRate);
    }

    /**
     * 设置:还款方式
     *
     * @param RepaidType 还款方式
     */
    public void setRepaidType(String RepaidType) {
        this.RepaidType = Str.rightTrim(RepaidType);
    }

    /**
     * 取得:还款方式
     *
     * @return String 还款方式
     */
    public String getRepaidType() {
        return Str.rightTrim(RepaidType);
    }

    /**
     * 设置:已还期数
     *
     * @param PaidTimes 已还期数
     */
    public void setPaidTimes(String PaidTimes) {
        this.PaidTimes = Str.rightTrim(PaidTimes);
    }

    /**
     * 取得:已还期数
     *
     * @return String 已还期数
     */
    public String getPaidTimes() {
        return Str.rightTrim(PaidTimes);
    }

    /**
     * 设置:月还金额
     *
     * @param PerRepaidAmount 月还金额
     */
    public void setPerRepaidAmount(String PerRepaidAmount) {
        this.PerRepaidAmount = Str.rightTrim(PerRepaidAmount);
    }

    /**
     * 取得:月还金额
     *
     * @return String 月还金额
     */
    public String getPerRepaidAmount() {
        return Str.rightTrim(PerRepaidAmount);
    }

    /**
     * 设置:备注
     *
     * @param Remark 备注
     */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    /**
     * 取得:备注
     *
     * @return String 备注
     */
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * 设置:标志位
     *
     * @param Flag 标志位
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 取得:标志位
     *
     * @return String 标志位
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 设置:担保人地址
     *
     * @param WarrantorAddress 担保人地址
     */
    public void setWarrantorAddress(String WarrantorAddress) {
        this.WarrantorAddress = Str.rightTrim(WarrantorAddress);
    }

    /**
     * The getters and setters from here to setEffectiveProperty have no description comments but
     * follow the same rightTrim rule on store and read, except setRepurchaseDate, which uses the
     * date path.
     */
    public String getWarrantorAddress() {
        return Str.rightTrim(WarrantorAddress);
    }

    public void setLoanAddress(String LoanAddress) {
        this.LoanAddress = Str.rightTrim(LoanAddress);
    }

    public String getLoanAddress() {
        return Str.rightTrim(LoanAddress);
    }

    public void setLoanInterest(String LoanInterest) {
        this.LoanInterest = Str.rightTrim(LoanInterest);
    }

    public String getLoanInterest() {
        return Str.rightTrim(LoanInterest);
    }

    public void setInitialCreditorName(String InitialCreditorName) {
        this.InitialCreditorName = Str.rightTrim(InitialCreditorName);
    }

    public String getInitialCreditorName() {
        return Str.rightTrim(InitialCreditorName);
    }

    public void setContactAddress(String ContactAddress) {
        this.ContactAddress = Str.rightTrim(ContactAddress);
    }

    public String getContactAddress() {
        return Str.rightTrim(ContactAddress);
    }

    public void setLinkMan(String LinkMan) {
        this.LinkMan = Str.rightTrim(LinkMan);
    }

    public String getLinkMan() {
        return Str.rightTrim(LinkMan);
    }

    public void setContactNumber(String ContactNumber) {
        this.ContactNumber = Str.rightTrim(ContactNumber);
    }

    public String getContactNumber() {
        return Str.rightTrim(ContactNumber);
    }

    public void setAccReceiveAmount(String AccReceiveAmount) {
        this.AccReceiveAmount = Str.rightTrim(AccReceiveAmount);
    }

    public String getAccReceiveAmount() {
        return Str.rightTrim(AccReceiveAmount);
    }

    public void setRepurchaseDate(String RepurchaseDate) {
        // A fresh ChgDate is created on each call, as in the other date setters, so these setters
        // share no formatter state between calls or fields.
        ChgDate chgDate = new ChgDate();
        RepurchaseDate = chgDate.toFormat(RepurchaseDate);
        // A null or empty formatted result leaves the repurchase date as an empty string rather
        // than reaching the substring call.
        if (RepurchaseDate == null || RepurchaseDate.length() == 0) {
            this.RepurchaseDate = "";
        } else {
            // The value keeps characters 0 to 9 after trimming. A non-empty formatted text shorter
            // than ten characters throws instead of being stored.
            this.RepurchaseDate = RepurchaseDate.trim().substring(0, 10);
        }
    }

    /**
     * The getter re-applies rightTrim to the stored text and does not format or cut it again.
     */
    public String getRepurchaseDate() {
        return Str.rightTrim(RepurchaseDate);
    }

    public void setBondAmount(String BondAmount) {
        this.BondAmount = Str.rightTrim(BondAmount);
    }

    public String getBondAmount() {
        return Str.rightTrim(BondAmount);
    }

    /**
     * This is the last setter, and it takes the plain rightTrim path like the other text fields.
     */
    public void setEffectiveProperty(String EffectiveProperty) {
        this.EffectiveProperty = Str.rightTrim(EffectiveProperty);
    }

    public String getEffectiveProperty() {
        return Str.rightTrim(EffectiveProperty);
    }

    /**
     * 给对象中属性赋值
     *
     * @param iSchema 包括对象数据的原对象
     */
    public void setSchema(PrpGJmainLoanSchema iSchema) {
        // The copy reads through each source getter, so values arrive right-trimmed. If iSchema is
        // null, this first read throws NullPointerException before any field of this object has
        // changed.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.RiskKind = iSchema.getRiskKind();
        this.GuaranteeType = iSchema.getGuaranteeType();
        this.GuaranteeName = iSchema.getGuaranteeName();
        this.MortgageNo = iSchema.getMortgageNo();
        this.WarrantorCode = iSchema.getWarrantorCode();
        this.WarrantorName = iSchema.getWarrantorName();
        this.LoanNo1 = iSchema.getLoanNo1();
        this.LoanNo2 = iSchema.getLoanNo2();
        this.InstallmentFlag = iSchema.getInstallmentFlag();
        // The field is assigned directly rather than through setDeliverDate, so a copied date
        // skips ChgDate formatting and the ten-character cut and keeps whatever the source holds.
        this.DeliverDate = iSchema.getDeliverDate();
        this.LoanContractNo = iSchema.getLoanContractNo();
        this.LoanWay = iSchema.getLoanWay();
        this.LoanNature = iSchema.getLoanNature();
        this.LoanBankCode = iSchema.getLoanBankCode();
        this.LoanBankName = iSchema.getLoanBankName();
        this.LoanUsage = iSchema.getLoanUsage();
        // The loan start and end dates are copied in the same direct way, without reformatting.
        this.LoanStartDate = iSchema.getLoanStartDate();
        this.LoanEndDate = iSchema.getLoanEndDate();
        this.LoanYear = iSchema.getLoanYear();
        this.PlanAmount = iSchema.getPlanAmount();
        this.FirstRate = iSchema.getFirstRate();
        this.FirstPaid = iSchema.getFirstPaid();
        this.Currency = iSchema.getCurrency();
        this.LoanAmount = iSchema.getLoanAmount();
        this.LoanRate = iSchema.getLoanRate();
        this.RepaidType = iSchema.getRepaidType();
        this.PaidTimes = iSchema.getPaidTimes();
        this.PerRepaidAmount = iSchema.getPerRepaidAmount();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        // The fields declared without description comments are copied in the same manner, one
        // assignment per field.
        this.WarrantorAddress = iSchema.getWarrantorAddress();
        this.LoanAddress = iSchema.getLoanAddress();
        this.LoanInterest = iSchema.getLoanInterest();
        this.InitialCreditorName = iSchema.getInitialCreditorName();
        this.ContactAddress = iSchema.getContactAddress();
        this.LinkMan = iSchema.getLinkMan();
        this.ContactNumber = iSchema.getContactNumber();
        this.AccReceiveAmount = iSchema.getAccReceiveAmount();
        // The repurchase date is copied directly as well, bypassing its setter.
        this.RepurchaseDate = iSchema.getRepurchaseDate();
        this.BondAmount = iSchema.getBondAmount();
        // This is the last of 44 assignments. A field added to the class must also be added here,
        // or a copy will keep this object's previous value for that field.
        this.EffectiveProperty = iSchema.getEffectiveProperty();
    }
}
