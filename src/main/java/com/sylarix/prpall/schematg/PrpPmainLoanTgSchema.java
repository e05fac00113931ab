/*
 * Holds one loan record as String properties, several with date, amount or rate meaning, that
 * start as empty strings rather than null. Most setters and getters pass values through
 * Str.rightTrim on both write and read. The date setters instead convert input with
 * ChgDate.toFormat and keep only the first ten characters of the trimmed result. The properties
 * from InitialCreditorName onward are stored and returned exactly as given, except RepurchaseDate,
 * which gets the date conversion. setSchema copies a whole record from another instance by reading
 * its getters, so the copy holds read-side values and does not go through this class's setters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java computes one from the class shape, so adding, removing
 * or retyping a field changes it and instances serialized before the change no longer deserialize.
 */
@SuppressWarnings("serial")
public class PrpPmainLoanTgSchema implements Serializable {
	// @Field
	private String EndorseNo = ""; // 批单号

	private String PolicyNo = ""; // 保单号

	private String RiskCode = ""; // 险种代码

	private String RiskKind = ""; // 险类

	private String GuaranteeType = ""; // 担保形式

	private String GuaranteeName = ""; // 贷款人（被保险人）

	private String MortgageNo = ""; // 他项权证号

	private String WarrantorCode = ""; // 银行行号

	private String WarrantorName = ""; // 抵押权人

	private String LoanNo1 = ""; // 客户号

	private String LoanNo2 = ""; // 分户号

	private String InstallmentFlag = ""; // 还款标志

	/**
	 * Holds either "" or at most the first ten characters of a ChgDate.toFormat result; see
	 * setDeliverDate.
	 */
	private String DeliverDate = ""; // 放款日期 DATE

	private String LoanContractNo = ""; // 贷款合同号

	private String LoanWay = ""; // 贷款方式

	private String LoanNature = ""; // 贷款类型

	private String LoanBankCode = ""; // 贷款银行代码

	private String LoanBankName = ""; // 贷款银行名称

	private String LoanUsage = ""; // 贷款用途

	private String LoanStartDate = ""; // 出账日期 DATE

	private String LoanEndDate = ""; // 贷款到期日期 DATE

	private String LoanYear = ""; // 贷款年限

	private String PlanAmount = ""; // 计划投资总额

	private String FirstRate = ""; // 首付比例

	private String FirstPaid = ""; // 首付款

	private String Currency = ""; // 币种

	private String LoanAmount = ""; // 贷款金额

	private String LoanRate = ""; // 贷款利率

	private String RepaidType = ""; // 还款类型

	private String PaidTimes = ""; // 还款次数

	private String PerRepaidAmount = ""; // 每次还款额

	private String Remark = ""; // 备注

	private String Flag = ""; // 标志

	/**
	 * Its accessors, declared getter first, pass values through Str.rightTrim on both write and
	 * read, matching the fields above it.
	 */
	private String WarrantorAddress = "";

	private String LoanAddress = ""; // 分行地址

	private String LoanInterest = ""; // 年利率

	/**
	 * From here down to EffectiveProperty, accessors store and return values unchanged, without
	 * Str.rightTrim, so a null passed to one of these setters is kept and later returned as null.
	 */
	private String InitialCreditorName = ""; // 初始债权人名称
	private String ContactAddress = ""; // 地址
	private String LinkMan = ""; // 联系人
	private String ContactNumber = ""; // 电话
	private String AccReceiveAmount = ""; // 应收账款金额
	/**
	 * Unlike the rest of this group, this field is written only through the date conversion in
	 * setRepurchaseDate, yet read back without Str.rightTrim.
	 */
	private String RepurchaseDate = ""; // 回购日期
	private String BondAmount = ""; // 债券金额
	private String EffectiveProperty = ""; // 有效财产
	
	public PrpPmainLoanTgSchema() {
	}

	/**
	 * Trimming happens on write here and again on read in the getter, so a value assigned directly
	 * to the field, as setSchema does, is still passed through Str.rightTrim when read.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}

	public String getRiskKind() {
		return Str.rightTrim(this.RiskKind);
	}

	public void setGuaranteeType(String GuaranteeType) {
		this.GuaranteeType = Str.rightTrim(GuaranteeType);
	}

	public String getGuaranteeType() {
		return Str.rightTrim(this.GuaranteeType);
	}

	public void setGuaranteeName(String GuaranteeName) {
		this.GuaranteeName = Str.rightTrim(GuaranteeName);
	}

	public String getGuaranteeName() {
		return Str.rightTrim(this.GuaranteeName);
	}

	public void setMortgageNo(String MortgageNo) {
		this.MortgageNo = Str.rightTrim(MortgageNo);
	}

	public String getMortgageNo() {
		return Str.rightTrim(this.MortgageNo);
	}

	public void setWarrantorCode(String WarrantorCode) {
		this.WarrantorCode = Str.rightTrim(WarrantorCode);
	}

	public String getWarrantorCode() {
		return Str.rightTrim(this.WarrantorCode);
	}

	public void setWarrantorName(String WarrantorName) {
		this.WarrantorName = Str.rightTrim(WarrantorName);
	}

	public String getWarrantorName() {
		return Str.rightTrim(this.WarrantorName);
	}

	public void setLoanNo1(String LoanNo1) {
		this.LoanNo1 = Str.rightTrim(LoanNo1);
	}

	public String getLoanNo1() {
		return Str.rightTrim(this.LoanNo1);
	}

	public void setLoanNo2(String LoanNo2) {
		this.LoanNo2 = Str.rightTrim(LoanNo2);
	}

	public String getLoanNo2() {
		return Str.rightTrim(this.LoanNo2);
	}

	public void setInstallmentFlag(String InstallmentFlag) {
		this.InstallmentFlag = Str.rightTrim(InstallmentFlag);
	}

	public String getInstallmentFlag() {
		return Str.rightTrim(this.InstallmentFlag);
	}

	/**
	 * Converts the input with a new ChgDate on each call, stores "" when toFormat returns null or
	 * an empty string, and otherwise keeps characters 0 to 9 of the trimmed result. Example: a
	 * 19-character result keeps its first 10 characters and drops the other 9.
	 */
	public void setDeliverDate(String DeliverDate) {
		ChgDate tChgDate = new ChgDate();
		String tDate = tChgDate.toFormat(DeliverDate);
		if (tDate == null || tDate.length() == 0) {
			this.DeliverDate = "";
		} else {
			// trim() runs before substring, so leading spaces do not shift the cut; a trimmed
			// result shorter than ten characters makes substring throw
			// StringIndexOutOfBoundsException before the assignment, leaving the field unchanged.
			this.DeliverDate = tDate.trim().substring(0, 10);
		}
	}

	/**
	 * The setter has already cut the value to at most ten characters, so Str.rightTrim here
	 * matters only for values placed in the field directly, as setSchema does.
	 */
	public String getDeliverDate() {
		return Str.rightTrim(this.DeliverDate);
	}

	public void setLoanContractNo(String LoanContractNo) {
		this.LoanContractNo = Str.rightTrim(LoanContractNo);
	}

	public String getLoanContractNo() {
		return Str.rightTrim(this.LoanContractNo);
	}

	public void setLoanWay(String LoanWay) {
		this.LoanWay = Str.rightTrim(LoanWay);
	}

	public String getLoanWay() {
		return Str.rightTrim(this.LoanWay);
	}

	public void setLoanNature(String LoanNature) {
		this.LoanNature = Str.rightTrim(LoanNature);
	}

	public String getLoanNature() {
		return Str.rightTrim(this.LoanNature);
	}

	public void setLoanBankCode(String LoanBankCode) {
		this.LoanBankCode = Str.rightTrim(LoanBankCode);
	}

	public String getLoanBankCode() {
		return Str.rightTrim(this.LoanBankCode);
	}

	public void setLoanBankName(String LoanBankName) {
		this.LoanBankName = Str.rightTrim(LoanBankName);
	}

	public String getLoanBankName() {
		return Str.rightTrim(this.LoanBankName);
	}

	public void setLoanUsage(String LoanUsage) {
		this.LoanUsage = Str.rightTrim(LoanUsage);
	}

	public String getLoanUsage() {
		return Str.rightTrim(this.LoanUsage);
	}

	/**
	 * Same conversion as setDeliverDate: ChgDate.toFormat, then "" for a null or empty result,
	 * otherwise the first ten characters of the trimmed result.
	 */
	public void setLoanStartDate(String LoanStartDate) {
		ChgDate tChgDate = new ChgDate();
		String tDate = tChgDate.toFormat(LoanStartDate);
		if (tDate == null || tDate.length() == 0) {
			this.LoanStartDate = "";
		} else {
			this.LoanStartDate = tDate.trim().substring(0, 10);
		}
	}

	public String getLoanStartDate() {
		return Str.rightTrim(this.LoanStartDate);
	}

	/**
	 * Same conversion again; nothing here compares this value with LoanStartDate, so no order
	 * between the two dates is enforced.
	 */
	public void setLoanEndDate(String LoanEndDate) {
		ChgDate tChgDate = new ChgDate();
		String tDate = tChgDate.toFormat(LoanEndDate);
		if (tDate == null || tDate.length() == 0) {
			this.LoanEndDate = "";
		} else {
			this.LoanEndDate = tDate.trim().substring(0, 10);
		}
	}

	public String getLoanEndDate() {
		return Str.rightTrim(this.LoanEndDate);
	}

	public void setLoanYear(String LoanYear) {
		this.LoanYear = Str.rightTrim(LoanYear);
	}

	public String getLoanYear() {
		return Str.rightTrim(this.LoanYear);
	}

	public void setPlanAmount(String PlanAmount) {
		this.PlanAmount = Str.rightTrim(PlanAmount);
	}

	public String getPlanAmount() {
		return Str.rightTrim(this.PlanAmount);
	}

	public void setFirstRate(String FirstRate) {
		this.FirstRate = Str.rightTrim(FirstRate);
	}

	public String getFirstRate() {
		return Str.rightTrim(this.FirstRate);
	}

	public void setFirstPaid(String FirstPaid) {
		this.FirstPaid = Str.rightTrim(FirstPaid);
	}

	public String getFirstPaid() {
		return Str.rightTrim(this.FirstPaid);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setLoanAmount(String LoanAmount) {
		this.LoanAmount = Str.rightTrim(LoanAmount);
	}

	public String getLoanAmount() {
		return Str.rightTrim(this.LoanAmount);
	}

	public void setLoanRate(String LoanRate) {
		this.LoanRate = Str.rightTrim(LoanRate);
	}

	public String getLoanRate() {
		return Str.rightTrim(this.LoanRate);
	}

	public void setRepaidType(String RepaidType) {
		this.RepaidType = Str.rightTrim(RepaidType);
	}

	public String getRepaidType() {
		return Str.rightTrim(this.RepaidType);
	}

	public void setPaidTimes(String PaidTimes) {
		this.PaidTimes = Str.rightTrim(PaidTimes);
	}

	public String getPaidTimes() {
		return Str.rightTrim(this.PaidTimes);
	}

	public void setPerRepaidAmount(String PerRepaidAmount) {
		this.PerRepaidAmount = Str.rightTrim(PerRepaidAmount);
	}

	public String getPerRepaidAmount() {
		return Str.rightTrim(this.PerRepaidAmount);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public String getWarrantorAddress() {
		return Str.rightTrim(WarrantorAddress);
	}

	public void setWarrantorAddress(String warrantorAddress) {
		WarrantorAddress = Str.rightTrim(warrantorAddress);
	}

	public String getLoanAddress() {
		return Str.rightTrim(LoanAddress);
	}

	public void setLoanAddress(String loanAddress) {
		LoanAddress = Str.rightTrim(loanAddress);
	}

	public String getLoanInterest() {
		return Str.rightTrim(LoanInterest);
	}

	public void setLoanInterest(String loanInterest) {
		LoanInterest = Str.rightTrim(loanInterest);
	}
	
	public String getInitialCreditorName() {
		return InitialCreditorName;
	}

	public void setInitialCreditorName(String initialCreditorName) {
		InitialCreditorName = initialCreditorName;
	}

	public String getContactAddress() {
		return ContactAddress;
	}

	public void setContactAddress(String contactAddress) {
		ContactAddress = contactAddress;
	}

	public String getLinkMan() {
		return LinkMan;
	}

	public void setLinkMan(String linkMan) {
		LinkMan = linkMan;
	}

	public String getContactNumber() {
		return ContactNumber;
	}

	public void setContactNumber(String contactNumber) {
		ContactNumber = contactNumber;
	}

	public String getAccReceiveAmount() {
		return AccReceiveAmount;
	}

	public void setAccReceiveAmount(String accReceiveAmount) {
		AccReceiveAmount = accReceiveAmount;
	}

	/**
	 * Returns the stored value untrimmed; the setter has already reduced it to "" or at most ten
	 * characters.
	 */
	public String getRepurchaseDate() {
		return RepurchaseDate;
	}

	/**
	 * The only setter in the verbatim group that changes its input: it applies the same ChgDate
	 * conversion and ten-character cut as setDeliverDate, storing "" when the conversion yields
	 * null or an empty string.
	 */
	public void setRepurchaseDate(String repurchaseDate) {
		ChgDate tChgDate = new ChgDate();
		String tDate = tChgDate.toFormat(repurchaseDate);
		if(tDate == null || tDate.length() == 0) {
			RepurchaseDate = "";
		} else {
			RepurchaseDate = tDate.trim().substring(0, 10);
		}
	}

	public String getBondAmount() {
		return BondAmount;
	}

	public void setBondAmount(String bondAmount) {
		BondAmount = bondAmount;
	}

	public String getEffectiveProperty() {
		return EffectiveProperty;
	}

	public void setEffectiveProperty(String effectiveProperty) {
		EffectiveProperty = effectiveProperty;
	}

	/**
	 * Copies every field from iSchema by assigning its getter results straight to the fields,
	 * bypassing this class's setters. As a result, date fields are not converted by ChgDate a
	 * second time, and trimming comes only from the source's getters. A null iSchema throws
	 * NullPointerException at the first getter call, before any field changes. Passing this
	 * instance itself just reassigns each field to its own read-back value.
	 */
	public void setSchema(PrpPmainLoanTgSchema iSchema) {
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
		// Each date field copies the source's already-converted string after right trimming, so
		// the copy holds the same text the source returns.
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
		// From here on the source getters return fields untrimmed, so trailing spaces and nulls
		// carry over unchanged.
		this.InitialCreditorName = iSchema.getInitialCreditorName();
		this.ContactAddress = iSchema.getContactAddress();
		this.LinkMan = iSchema.getLinkMan();
		this.ContactNumber = iSchema.getContactNumber();
		this.AccReceiveAmount = iSchema.getAccReceiveAmount();
		this.RepurchaseDate = iSchema.getRepurchaseDate();
		this.BondAmount = iSchema.getBondAmount();
		this.EffectiveProperty = iSchema.getEffectiveProperty();
	}
}
