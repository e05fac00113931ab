/*
 * Holds one financing record for an insured subject: the guarantee type, the collateral and
 * guarantor, the loan contract, the lender and dates, the amounts, rates and repayment terms, and
 * the details of the initial creditor. Each property is kept in a private field of this class, and
 * the overriding accessors read and write only these fields, so a caller holding a
 * PrpTmainLoanTgSchema reference still reaches this storage. Most values go through Str.rightTrim
 * when stored and again when read. The four date properties go through ChgDate.toFormat and are
 * then cut to ten characters. setSchema copies a whole record from another instance through that
 * instance's getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * 标的融资信息表字段类
 */

public class PrpCPmainLoanTgSchema extends PrpTmainLoanTgSchema implements
        Serializable {
    /**
     * Every field starts as "", so a new instance reads as empty rather than null until a setter
     * is called; later setters that store their argument unchanged can still put null here.
     */
    private String PolicyNo = "";
    private String RiskCode = "";
    private String RiskKind = "";
    private String GuaranteeType = "";
    private String GuaranteeName = "";
    private String MortgageNo = "";
    private String WarrantorCode = "";
    private String WarrantorName = "";
    private String LoanNo1 = "";
    private String LoanNo2 = "";
    private String InstallmentFlag = "";
    private String DeliverDate = "";
    private String LoanContractNo = "";
    private String LoanWay = "";
    private String LoanNature = "";
    private String LoanBankCode = "";
    private String LoanBankName = "";
    private String LoanUsage = "";
    private String LoanStartDate = "";
    private String LoanEndDate = "";
    private String LoanYear = "";
    private String PlanAmount = "";
    private String FirstRate = "";
    private String FirstPaid = "";
    private String Currency = "";
    private String LoanAmount = "";
    private String LoanRate = "";
    private String RepaidType = "";
    private String PaidTimes = "";
    private String PerRepaidAmount = "";
    private String Remark = "";
    private String Flag = "";
    private String WarrantorAddress = "";
    private String LoanAddress = "";
    private String LoanInterest = "";
    private String InitialCreditorName = "";
    private String ContactAddress = "";
    private String LinkMan = "";
    private String ContactNumber = "";
    private String AccReceiveAmount = "";
    private String RepurchaseDate = "";
    private String BondAmount = "";
    private String EffectiveProperty = "";

    public PrpCPmainLoanTgSchema() {
    }

    /**
     * 保单号
     */
    public void setPolicyNo(String PolicyNo) {
        // Values are passed through Str.rightTrim when stored and again in the getter, so the
        // getter returns a trimmed form even if the field was assigned directly, as setSchema
        // does.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * 险种代码
     */
    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * 险类别
     */
    @Override
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    @Override
    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    /**
     * 增信措施类型--根据增信措施划分标的融资类型（0-抵押类（物），1-质押类（权利），2-保证类（人），3-土地抵押，9-其他增信措施类型）
     */
    @Override
    public void setGuaranteeType(String GuaranteeType) {
        this.GuaranteeType = Str.rightTrim(GuaranteeType);
    }

    @Override
    public String getGuaranteeType() {
        return Str.rightTrim(GuaranteeType);
    }

    /**
     * 增信措施抵质押物名称/增信措施涉及的抵质押权利名称/增信措施涉及的抵质押物名称/增信措施其他方式名称/标的名称
     */
    @Override
    public void setGuaranteeName(String GuaranteeName) {
        this.GuaranteeName = Str.rightTrim(GuaranteeName);
    }

    @Override
    public String getGuaranteeName() {
        return Str.rightTrim(GuaranteeName);
    }

    /**
     * 保单-保险标的融资项目-抵押所有权证号
     */
    @Override
    public void setMortgageNo(String MortgageNo) {
        this.MortgageNo = Str.rightTrim(MortgageNo);
    }

    @Override
    public String getMortgageNo() {
        return Str.rightTrim(MortgageNo);
    }

    /**
     * 保单-保险标的融资项目-保证人社会信用代码
     */
    @Override
    public void setWarrantorCode(String WarrantorCode) {
        this.WarrantorCode = Str.rightTrim(WarrantorCode);
    }

    @Override
    public String getWarrantorCode() {
        return Str.rightTrim(WarrantorCode);
    }

    /**
     * 保单-保险标的融资项目-保证人名称
     */
    @Override
    public void setWarrantorName(String WarrantorName) {
        this.WarrantorName = Str.rightTrim(WarrantorName);
    }

    @Override
    public String getWarrantorName() {
        return Str.rightTrim(WarrantorName);
    }

    /**
     * 贷款商业借据号
     */
    @Override
    public void setLoanNo1(String LoanNo1) {
        this.LoanNo1 = Str.rightTrim(LoanNo1);
    }

    @Override
    public String getLoanNo1() {
        return Str.rightTrim(LoanNo1);
    }

    /**
     * 贷款公积金借据号
     */
    @Override
    public void setLoanNo2(String LoanNo2) {
        this.LoanNo2 = Str.rightTrim(LoanNo2);
    }

    @Override
    public String getLoanNo2() {
        return Str.rightTrim(LoanNo2);
    }

    /**
     * 贷款合同还款方式标志
     */
    @Override
    public void setInstallmentFlag(String InstallmentFlag) {
        this.InstallmentFlag = Str.rightTrim(InstallmentFlag);
    }

    @Override
    public String getInstallmentFlag() {
        return Str.rightTrim(InstallmentFlag);
    }

    /**
     * 交房时间
     */
    @Override
    public void setDeliverDate(String DeliverDate) {
        // A new ChgDate is created on each call and only its toFormat result is kept; the raw
        // argument is replaced by that result before any check runs.
        ChgDate chgDate = new ChgDate();
        DeliverDate = chgDate.toFormat(DeliverDate);
        // A null or zero-length formatted value clears the field to "" rather than storing null,
        // so getDeliverDate then returns Str.rightTrim("").
        if (DeliverDate != null && DeliverDate.length() != 0) {
            // Only the first ten characters of the trimmed, formatted value are kept, which
            // requires the value to be at least ten characters long or substring throws
            // StringIndexOutOfBoundsException. For example, a 19-character formatted value loses
            // its last 9 characters.
            this.DeliverDate = DeliverDate.trim().substring(0, 10);
        } else {
            this.DeliverDate = "";
        }
    }

    @Override
    public String getDeliverDate() {
        // The setter has already stored at most ten trimmed characters, so rightTrim here mostly
        // matters when the field was filled by setSchema.
        return Str.rightTrim(DeliverDate);
    }

    /**
     * 借款合同号/个人信息借款合同号
     */
    @Override
    public void setLoanContractNo(String LoanContractNo) {
        this.LoanContractNo = Str.rightTrim(LoanContractNo);
    }

    @Override
    public String getLoanContractNo() {
        return Str.rightTrim(LoanContractNo);
    }

    /**
     * 日放方式
     */
    @Override
    public void setLoanWay(String LoanWay) {
        this.LoanWay = Str.rightTrim(LoanWay);
    }

    @Override
    public String getLoanWay() {
        return Str.rightTrim(LoanWay);
    }

    /**
     * 贷款性质
     */
    @Override
    public void setLoanNature(String LoanNature) {
        this.LoanNature = Str.rightTrim(LoanNature);
    }

    @Override
    public String getLoanNature() {
        return Str.rightTrim(LoanNature);
    }

    /**
     * 贷款银行或保险公司
     */
    @Override
    public void setLoanBankCode(String LoanBankCode) {
        this.LoanBankCode = Str.rightTrim(LoanBankCode);
    }

    @Override
    public String getLoanBankCode() {
        return Str.rightTrim(LoanBankCode);
    }

    /**
     * 贷款银行或保险公司名称
     */
    @Override
    public void setLoanBankName(String LoanBankName) {
        this.LoanBankName = Str.rightTrim(LoanBankName);
    }

    @Override
    public String getLoanBankName() {
        return Str.rightTrim(LoanBankName);
    }

    /**
     * 贷款用途
     */
    @Override
    public void setLoanUsage(String LoanUsage) {
        this.LoanUsage = Str.rightTrim(LoanUsage);
    }

    @Override
    public String getLoanUsage() {
        return Str.rightTrim(LoanUsage);
    }

    /**
     * 贷款起始日
     */
    @Override
    public void setLoanStartDate(String LoanStartDate) {
        // The start date follows the same steps as setDeliverDate: format with ChgDate, store ""
        // on a null or empty result, otherwise keep the first ten trimmed characters.
        ChgDate chgDate = new ChgDate();
        LoanStartDate = chgDate.toFormat(LoanStartDate);
        if (LoanStartDate != null && LoanStartDate.length() != 0) {
            this.LoanStartDate = LoanStartDate.trim().substring(0, 10);
        } else {
            this.LoanStartDate = "";
        }
    }

    @Override
    public String getLoanStartDate() {
        return Str.rightTrim(LoanStartDate);
    }

    /**
     * 贷款到期日
     */
    @Override
    public void setLoanEndDate(String LoanEndDate) {
        // The end date uses the same format-then-truncate steps, with the same ten-character
        // minimum. Nothing here compares it with LoanStartDate.
        ChgDate chgDate = new ChgDate();
        LoanEndDate = chgDate.toFormat(LoanEndDate);
        if (LoanEndDate != null && LoanEndDate.length() != 0) {
            this.LoanEndDate = LoanEndDate.trim().substring(0, 10);
        } else {
            this.LoanEndDate = "";
        }
    }

    @Override
    public String getLoanEndDate() {
        return Str.rightTrim(LoanEndDate);
    }

    /**
     * 贷款年限
     */
    @Override
    public void setLoanYear(String LoanYear) {
        this.LoanYear = Str.rightTrim(LoanYear);
    }

    @Override
    public String getLoanYear() {
        return Str.rightTrim(LoanYear);
    }

    /**
     * 计划可贷款额
     */
    @Override
    public void setPlanAmount(String PlanAmount) {
        this.PlanAmount = Str.rightTrim(PlanAmount);
    }

    @Override
    public String getPlanAmount() {
        return Str.rightTrim(PlanAmount);
    }

    /**
     * 首次分期偿还日期利率（月利率）/（年利率）
     */
    @Override
    public void setFirstRate(String FirstRate) {
        this.FirstRate = Str.rightTrim(FirstRate);
    }

    @Override
    public String getFirstRate() {
        return Str.rightTrim(FirstRate);
    }

    /**
     * 首次分期偿还日期本金数额（元）/融资额度
     */
    @Override
    public void setFirstPaid(String FirstPaid) {
        this.FirstPaid = Str.rightTrim(FirstPaid);
    }

    @Override
    public String getFirstPaid() {
        return Str.rightTrim(FirstPaid);
    }

    /**
     * 币种
     */
    @Override
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    @Override
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * 放款金额（元）
     */
    @Override
    public void setLoanAmount(String LoanAmount) {
        this.LoanAmount = Str.rightTrim(LoanAmount);
    }

    @Override
    public String getLoanAmount() {
        return Str.rightTrim(LoanAmount);
    }

    /**
     * 贷款利率
     */
    @Override
    public void setLoanRate(String LoanRate) {
        this.LoanRate = Str.rightTrim(LoanRate);
    }

    @Override
    public String getLoanRate() {
        return Str.rightTrim(LoanRate);
    }

    /**
     * 还款方式
     */
    @Override
    public void setRepaidType(String RepaidType) {
        this.RepaidType = Str.rightTrim(RepaidType);
    }

    @Override
    public String getRepaidType() {
        return Str.rightTrim(RepaidType);
    }

    /**
     * 期数（月）
     */
    @Override
    public void setPaidTimes(String PaidTimes) {
        this.PaidTimes = Str.rightTrim(PaidTimes);
    }

    @Override
    public String getPaidTimes() {
        return Str.rightTrim(PaidTimes);
    }

    /**
     * 每期还款数额（元）/资金投向
     */
    @Override
    public void setPerRepaidAmount(String PerRepaidAmount) {
        this.PerRepaidAmount = Str.rightTrim(PerRepaidAmount);
    }

    @Override
    public String getPerRepaidAmount() {
        return Str.rightTrim(PerRepaidAmount);
    }

    /**
     * 备注
     */
    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * FLAG
     */
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * 保单-保险标的融资项目-保证人通讯地址
     */
    @Override
    public String getWarrantorAddress() {
        // The getter and setter for this property and for LoanAddress and LoanInterest use
        // rightTrim like the earlier accessors. The setter parameters are lower-case, so the
        // assignment needs no this qualifier.
        return Str.rightTrim(WarrantorAddress);
    }

    @Override
    public void setWarrantorAddress(String warrantorAddress) {
        WarrantorAddress = Str.rightTrim(warrantorAddress);
    }

    /**
     * 贷款人地址
     */
    @Override
    public String getLoanAddress() {
        return Str.rightTrim(LoanAddress);
    }

    @Override
    public void setLoanAddress(String loanAddress) {
        LoanAddress = Str.rightTrim(loanAddress);
    }

    /**
     * 借款利率
     */
    @Override
    public String getLoanInterest() {
        return Str.rightTrim(LoanInterest);
    }

    @Override
    public void setLoanInterest(String loanInterest) {
        LoanInterest = Str.rightTrim(loanInterest);
    }

    /**
     * 保单-保险标的融资项目-初贷人名称（小额贷款保险保证保险项下借款人的上游债权人）
     */
    @Override
    public String getInitialCreditorName() {
        // From this property through EffectiveProperty, the getters return the field exactly as
        // stored, with no rightTrim, so surrounding whitespace or a null passed to the setter
        // comes back unchanged.
        return InitialCreditorName;
    }

    @Override
    public void setInitialCreditorName(String initialCreditorName) {
        // The argument is stored as given, including null, which replaces the "" default.
        InitialCreditorName = initialCreditorName;
    }

    /**
     * 保单-保险标的融资项目-初贷人联系地址（小额贷款保险保证保险项下借款人的上游债权人）
     */
    @Override
    public String getContactAddress() {
        return ContactAddress;
    }

    @Override
    public void setContactAddress(String contactAddress) {
        ContactAddress = contactAddress;
    }

    /**
     * 保单-保险标的融资项目-初贷人联系人（小额贷款保险保证保险项下借款人的上游债权人）
     */
    @Override
    public String getLinkMan() {
        return LinkMan;
    }

    @Override
    public void setLinkMan(String linkMan) {
        LinkMan = linkMan;
    }

    /**
     * 保单-保险标的融资项目-初贷人联系电话（小额贷款保险保证保险项下借款人的上游债权人）
     */
    @Override
    public String getContactNumber() {
        return ContactNumber;
    }

    @Override
    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    /**
     * 保单-保险标的融资项目-应收账款金额（元）
     */
    @Override
    public String getAccReceiveAmount() {
        // The amount is held as a string; no numeric parsing or validation happens on set or get.
        return AccReceiveAmount;
    }

    @Override
    public void setAccReceiveAmount(String accReceiveAmount) {
        AccReceiveAmount = accReceiveAmount;
    }

    /**
     * 保单-保险标的融资项目-回购日期
     */
    @Override
    public String getRepurchaseDate() {
        // Unlike the other date getters, this one returns the field without rightTrim, although
        // the setter has already trimmed and truncated it.
        return RepurchaseDate;
    }

    @Override
    public void setRepurchaseDate(String repurchaseDate) {
        // This date setter is the only one of this group that normalizes its input: ChgDate
        // formatting, "" on a null or empty result, and the first ten trimmed characters
        // otherwise. The ten-character minimum applies here too.
        ChgDate chgDate = new ChgDate();
        repurchaseDate = chgDate.toFormat(repurchaseDate);
        if (repurchaseDate != null && repurchaseDate.length() != 0) {
            RepurchaseDate = repurchaseDate.trim().substring(0, 10);
        } else {
            RepurchaseDate = "";
        }
    }

    /**
     * 保单-保险标的融资项目-保证金金额（元）
     */
    @Override
    public String getBondAmount() {
        return BondAmount;
    }

    @Override
    public void setBondAmount(String bondAmount) {
        // Stored unchanged, with no trimming or numeric check, as for the remaining fields of this
        // group.
        BondAmount = bondAmount;
    }

    /**
     * 保单-保险标的融资项目-抵质押物有效性判断
     */
    @Override
    public String getEffectiveProperty() {
        return EffectiveProperty;
    }

    @Override
    public void setEffectiveProperty(String effectiveProperty) {
        // Stored unchanged, including null, which setSchema will later copy as null.
        EffectiveProperty = effectiveProperty;
    }


    /**
     * Copies every one of the 43 fields of this class from iSchema by calling iSchema's getters
     * and assigning this object's fields directly, without going through this object's setters. A
     * null iSchema makes the first call throw NullPointerException. Fields held by the parent
     * class are not assigned here.
     */
    public void setSchema(PrpCPmainLoanTgSchema iSchema) {
        // Because the values come through the source's getters, the trimming getters yield trimmed
        // copies while the raw getters yield values exactly as the source holds them.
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
        // The date arrives already formatted and truncated by the source's setter and is assigned
        // directly, so ChgDate is not run again and no ten-character cut is repeated.
        this.DeliverDate = iSchema.getDeliverDate();
        this.LoanContractNo = iSchema.getLoanContractNo();
        this.LoanWay = iSchema.getLoanWay();
        this.LoanNature = iSchema.getLoanNature();
        this.LoanBankCode = iSchema.getLoanBankCode();
        this.LoanBankName = iSchema.getLoanBankName();
        this.LoanUsage = iSchema.getLoanUsage();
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
        this.WarrantorAddress = iSchema.getWarrantorAddress();
        this.LoanAddress = iSchema.getLoanAddress();
        this.LoanInterest = iSchema.getLoanInterest();
        // This and the following assignments copy the raw getter results, so a null held by the
        // source becomes null here as well.
        this.InitialCreditorName = iSchema.getInitialCreditorName();
        this.ContactAddress = iSchema.getContactAddress();
        this.LinkMan = iSchema.getLinkMan();
        this.ContactNumber = iSchema.getContactNumber();
        this.AccReceiveAmount = iSchema.getAccReceiveAmount();
        // RepurchaseDate is taken from the source's raw getter and assigned directly, so it is not
        // reformatted.
        this.RepurchaseDate = iSchema.getRepurchaseDate();
        this.BondAmount = iSchema.getBondAmount();
        this.EffectiveProperty = iSchema.getEffectiveProperty();
    }
}
