/*
 * Carries the loan and guarantee columns of one record keyed by PolicyNo and EndorseNo as strings,
 * with a getter and setter per column and setSchema to copy all of them from another instance.
 * Most text columns pass through Str.rightTrim on both store and read. The four date columns
 * DeliverDate, LoanStartDate, LoanEndDate and RepurchaseDate are instead run through
 * ChgDate.toFormat and cut to ten characters when set. Columns from InitialCreditorName on, other
 * than RepurchaseDate, are stored and returned untouched, and no method checks one column against
 * another.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is initialized to the empty string, so each holds "" until it is set; null can
 * appear later, for example through a setter that stores its argument directly.
 */
public class PrpPmainLoanSchema implements Serializable {

	/**
	 * @field：批改号码
	 */
	private String EndorseNo = "";
	/**
	 * @field：保单号码
	 */
	private String PolicyNo = "";
	/**
	 * @field：险种代码
	 */
	private String RiskCode = "";
	/**
	 * @field：险类代码
	 */
	private String RiskKind = "";
	/**
	 * @field：担保方式
	 */
	private String GuaranteeType = "";
	/**
	 * @field：受益单位行别名称
	 */
	private String GuaranteeName = "";
	/**
	 * @field：抵押合同号码
	 */
	private String MortgageNo = "";
	/**
	 * @field：担保人地址代码
	 */
	private String WarrantorCode = "";
	/**
	 * @field：担保人名称
	 */
	private String WarrantorName = "";
	/**
	 * @field：贷款合同号1
	 */
	private String LoanNo1 = "";
	/**
	 * @field：贷款合同号2
	 */
	private String LoanNo2 = "";
	/**
	 * @field：是否分期交费
	 */
	private String InstallmentFlag = "";
	/**
	 * @field：放款日期
	 */
	private String DeliverDate = "";
	/**
	 * @field：贷款合同号
	 */
	private String LoanContractNo = "";
	/**
	 * @field：贷款方式
	 */
	private String LoanWay = "";
	/**
	 * @field：贷款性质
	 */
	private String LoanNature = "";
	/**
	 * @field：贷款银行代码
	 */
	private String LoanBankCode = "";
	/**
	 * @field：贷款银行名称
	 */
	private String LoanBankName = "";
	/**
	 * @field：贷款用途
	 */
	private String LoanUsage = "";
	/**
	 * @field：贷款起始日期
	 */
	private String LoanStartDate = "";
	/**
	 * @field：贷款终止日期
	 */
	private String LoanEndDate = "";
	/**
	 * @field：贷款期限
	 */
	private String LoanYear = "";
	/**
	 * @field：计划贷款金额
	 */
	private String PlanAmount = "";
	/**
	 * @field：首付款利率
	 */
	private String FirstRate = "";
	/**
	 * @field：首次交款
	 */
	private String FirstPaid = "";
	/**
	 * @field：贷款币种
	 */
	private String Currency = "";
	/**
	 * @field：贷款金额
	 */
	private String LoanAmount = "";
	/**
	 * @field：贷款利率
	 */
	private String LoanRate = "";
	/**
	 * @field：偿还方式
	 */
	private String RepaidType = "";
	/**
	 * @field：偿还次数
	 */
	private String PaidTimes = "";
	/**
	 * @field：每次偿还金额
	 */
	private String PerRepaidAmount = "";
	/**
	 * @field：特别约定
	 */
	private String Remark = "";
	/**
	 * @field：批单标志 EndorFlag String 1 null
	 */
	private String Flag = "";
	/**
	 * @field：担保人地址
	 */
	private String WarrantorAddress = "";
	/**
	 * @field：贷款担保地址
	 */
	private String LoanAddress = "";
	/**
	 * @field：年利率
	 */
	private String LoanInterest = "";
	/**
	 * @field：初始放款人名称
	 */
	private String InitialCreditorName = "";
	/**
	 * @field：联系地址
	 */
	private String ContactAddress = "";
	/**
	 * @field：联系人
	 */
	private String LinkMan = "";
	/**
	 * @field：联系电话
	 */
	private String ContactNumber = "";
	/**
	 * @field：应收账款金额
	 */
	private String AccReceiveAmount = "";
	/**
	 * @field：回购日期
	 */
	private String RepurchaseDate = "";
	/**
	 * @field：保证金金额
	 */
	private String BondAmount = "";
	/**
	 * @field：生效后的保避标的
	 */
	private String EffectiveProperty = "";

	public PrpPmainLoanSchema() {
	}

	public void setEndorseNo(String EndorseNo) {
		// Storing the trimmed value and trimming again on read keeps this column in the same form
		// even when deserialization puts a value straight into the field; the same shape repeats
		// for each plain text column down to LoanInterest.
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

	public void setDeliverDate(String DeliverDate) {
		// toFormat is handed the raw argument first, so any reformatting happens before the length
		// test; a null or empty result stores the empty string instead of null.
		ChgDate db = new ChgDate();
		DeliverDate = db.toFormat(DeliverDate);
		if (DeliverDate != null && DeliverDate.length() != 0) {
			// Only the first ten characters of the trimmed formatted value are kept, so for a
			// 19-character result characters 0 to 9 are stored and the rest dropped. If the
			// trimmed result has fewer than ten characters, substring throws
			// StringIndexOutOfBoundsException and the field keeps its previous value.
			this.DeliverDate = DeliverDate.trim().substring(0, 10);
		} else {
			this.DeliverDate = "";
		}
	}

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

	public void setLoanStartDate(String LoanStartDate) {
		// LoanStartDate and LoanEndDate repeat the DeliverDate steps: format with a fresh ChgDate,
		// keep the first ten characters of a non-empty result, otherwise store the empty string.
		ChgDate db = new ChgDate();
		LoanStartDate = db.toFormat(LoanStartDate);
		if (LoanStartDate != null && LoanStartDate.length() != 0) {
			this.LoanStartDate = LoanStartDate.trim().substring(0, 10);
		} else {
			this.LoanStartDate = "";
		}
	}

	public String getLoanStartDate() {
		return Str.rightTrim(this.LoanStartDate);
	}

	public void setLoanEndDate(String LoanEndDate) {
		ChgDate db = new ChgDate();
		LoanEndDate = db.toFormat(LoanEndDate);
		// A formatted end date shorter than ten characters after trimming fails in substring here
		// just as in the other date setters, leaving the old end date in place.
		if (LoanEndDate != null && LoanEndDate.length() != 0) {
			this.LoanEndDate = LoanEndDate.trim().substring(0, 10);
		} else {
			this.LoanEndDate = "";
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
		// The parameter is lower-case while the field is capitalized, so the bare name on the left
		// resolves to the field; giving the parameter the field's exact name would make this line
		// assign the parameter to itself.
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
		// From here on the getters and setters pass values through untouched, with no
		// Str.rightTrim, so a null or padded value given to setInitialCreditorName,
		// setContactAddress, setLinkMan, setContactNumber, setAccReceiveAmount, setBondAmount or
		// setEffectiveProperty comes back exactly as given.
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

	public String getRepurchaseDate() {
		// This getter returns the stored field without Str.rightTrim, unlike the other three date
		// getters.
		return RepurchaseDate;
	}

	public void setRepurchaseDate(String RepurchaseDate) {
		ChgDate db = new ChgDate();
		// Same normalization as setDeliverDate: the ChgDate.toFormat result is trimmed and cut to
		// its first ten characters, and an empty or null result becomes the empty string. A result
		// shorter than ten characters throws before the field changes.
		RepurchaseDate = db.toFormat(RepurchaseDate);
		if (RepurchaseDate != null && RepurchaseDate.length() != 0) {
			this.RepurchaseDate = RepurchaseDate.trim().substring(0, 10);
		} else {
			this.RepurchaseDate ="";
		}
		
	}

	public String getBondAmount() {
		return BondAmount;
	}

	public void setBondAmount(String bondAmount) {
		// AccReceiveAmount and BondAmount are kept as strings with no numeric parsing, so any
		// text, whether empty or not numeric, is accepted unchanged.
		BondAmount = bondAmount;
	}

	public String getEffectiveProperty() {
		return EffectiveProperty;
	}

	public void setEffectiveProperty(String effectiveProperty) {
		EffectiveProperty = effectiveProperty;
	}

	/**
	 * 复制传入Schema的全部属性值
	 */
	public void setSchema(PrpPmainLoanSchema iSchema) {
		// Values are read through the source's getters, so the trimmed columns arrive after
		// Str.rightTrim. The date columns are copied as already stored, without running ChgDate or
		// substring again, so a copy cannot hit the ten-character failure. A null iSchema throws
		// NullPointerException on this first getter call, before any field changes.
		EndorseNo = iSchema.getEndorseNo();
		PolicyNo = iSchema.getPolicyNo();
		RiskCode = iSchema.getRiskCode();
		RiskKind = iSchema.getRiskKind();
		GuaranteeType = iSchema.getGuaranteeType();
		GuaranteeName = iSchema.getGuaranteeName();
		MortgageNo = iSchema.getMortgageNo();
		WarrantorCode = iSchema.getWarrantorCode();
		WarrantorName = iSchema.getWarrantorName();
		LoanNo1 = iSchema.getLoanNo1();
		LoanNo2 = iSchema.getLoanNo2();
		InstallmentFlag = iSchema.getInstallmentFlag();
		DeliverDate = iSchema.getDeliverDate();
		LoanContractNo = iSchema.getLoanContractNo();
		LoanWay = iSchema.getLoanWay();
		LoanNature = iSchema.getLoanNature();
		LoanBankCode = iSchema.getLoanBankCode();
		LoanBankName = iSchema.getLoanBankName();
		LoanUsage = iSchema.getLoanUsage();
		LoanStartDate = iSchema.getLoanStartDate();
		LoanEndDate = iSchema.getLoanEndDate();
		LoanYear = iSchema.getLoanYear();
		PlanAmount = iSchema.getPlanAmount();
		FirstRate = iSchema.getFirstRate();
		FirstPaid = iSchema.getFirstPaid();
		Currency = iSchema.getCurrency();
		LoanAmount = iSchema.getLoanAmount();
		LoanRate = iSchema.getLoanRate();
		RepaidType = iSchema.getRepaidType();
		PaidTimes = iSchema.getPaidTimes();
		PerRepaidAmount = iSchema.getPerRepaidAmount();
		Remark = iSchema.getRemark();
		Flag = iSchema.getFlag();
		WarrantorAddress = iSchema.getWarrantorAddress();
		LoanAddress = iSchema.getLoanAddress();
		LoanInterest = iSchema.getLoanInterest();
		InitialCreditorName = iSchema.getInitialCreditorName();
		ContactAddress = iSchema.getContactAddress();
		LinkMan = iSchema.getLinkMan();
		ContactNumber = iSchema.getContactNumber();
		AccReceiveAmount = iSchema.getAccReceiveAmount();
		// RepurchaseDate comes through the plain getter, so it is copied exactly as the source
		// stored it, and the raw columns around it share the source's String references.
		RepurchaseDate = iSchema.getRepurchaseDate();
		BondAmount = iSchema.getBondAmount();
		// Each of the 44 fields is assigned once here; a column added to the class needs a
		// matching line, or a copy will leave its old value in place.
		EffectiveProperty = iSchema.getEffectiveProperty();
	}

}
