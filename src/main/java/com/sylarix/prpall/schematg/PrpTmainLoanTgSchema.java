/*
 * Holds one flat record of forty-three text fields, and most of them are normalised on the way in
 * and out. The first thirty-five fields, through LoanInterest, use Str.rightTrim in both setter
 * and getter. The eight fields from InitialCreditorName on are stored and returned exactly as
 * given. Four date setters, including setRepurchaseDate among the unnormalised fields, reformat
 * through ChgDate.toFormat and keep at most ten characters. setSchema copies every field from
 * another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Amounts, rates, dates and counts are all Strings. The class holds them and normalises text, but
 * it computes nothing from them.
 */
public class PrpTmainLoanTgSchema implements Serializable {

	/**
	 * All fields start as empty strings. An unset field therefore reads as "" from its getter,
	 * even for the accessors that do no trimming.
	 */
	private String ProposalNo = "";		
	private String RiskCode = "";	//险种代码 
	private String RiskKind = "";	//险类代码 
	private String GuaranteeType = "";	//担保方式
	private String GuaranteeName 	= "";	//担保方名称
	private String MortgageNo = "";	//抵押物编号	
	private String WarrantorCode = "";	//抵押人代码 
	private String WarrantorName = "";	//抵押人名称 
	private String LoanNo1 	= "";	//业务合同号1		
	private String LoanNo2 	= "";	//业务合同号2
	private String InstallmentFlag ="";	//分期付款标志
	private String DeliverDate	= "";	//货物发运日期		
	private String LoanContractNo	= "";	//借款合同号	
	private String LoanWay = "";	//贷款种类	
	private String LoanNature	= "";	//贷款性质
	private String LoanBankCode	= "";	//贷款银行代码	
	private String LoanBankName	= "";	//贷款银行名称
	private String LoanUsage	= "";	//贷款用途
	private String LoanStartDate = "";	//贷款起始日
	private String LoanEndDate	= "";	//贷款中止日
	private String LoanYear	= "";	//贷款年限			
	/**
	 * PlanAmount, LoanAmount, LoanRate, PaidTimes and PerRepaidAmount are independent. Nothing
	 * checks, for example, that PaidTimes times PerRepaidAmount matches LoanAmount.
	 */
	private String PlanAmount	= "";	//投保金额
	private String FirstRate	= "";//投保比例
	private String FirstPaid    = "";//首付款
	private String Currency	= "";	//投保币种
	private String LoanAmount = "";		//贷款金额
	private String LoanRate	= "";	//贷款利率		
	private String RepaidType = "";	//偿还方式代码 
	private String PaidTimes= "";	//还款次数	
	private String PerRepaidAmount	= "";	//每次归还金额
	private String Remark		= "";	//备注
	private String Flag		= "";
	private String WarrantorAddress = "";//抵押人地址
	private String LoanAddress = "";
	private String LoanInterest = "";//贷款利息
	/**
	 * From this field on, the accessors, apart from setRepurchaseDate, do no trimming. Trailing
	 * spaces and a null argument are kept as given.
	 */
	private String InitialCreditorName = "";//初始债权人名称  
	private String ContactAddress = "";//联系地址
	private String LinkMan = "";//联系人
	private String ContactNumber = "";//联系人电话
	private String AccReceiveAmount = "";//应收账款金额
	private String RepurchaseDate = "";//回赎日期
	private String BondAmount   = "";//保证金额
	private String EffectiveProperty = "";//应收账款买方性质


	/**
	 * Plain setters store the Str.rightTrim result, and getters trim again on read. Values copied
	 * through setSchema are therefore trimmed once more.
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}

	public String getRiskKind() {
		return Str.rightTrim(RiskKind);
	}

	public void setGuaranteeType(String GuaranteeType) {
		this.GuaranteeType = Str.rightTrim(GuaranteeType);
	}

	public String getGuaranteeType() {
		return Str.rightTrim(GuaranteeType);
	}

	public void setGuaranteeName(String GuaranteeName) {
		this.GuaranteeName = Str.rightTrim(GuaranteeName);
	}

	public String getGuaranteeName() {
		return Str.rightTrim(GuaranteeName);
	}

	public void setMortgageNo(String MortgageNo) {
		this.MortgageNo = Str.rightTrim(MortgageNo);
	}

	public String getMortgageNo() {
		return Str.rightTrim(MortgageNo);
	}

	public void setWarrantorCode(String WarrantorCode) {
		this.WarrantorCode = Str.rightTrim(WarrantorCode);
	}

	public String getWarrantorCode() {
		return Str.rightTrim(WarrantorCode);
	}

	public void setWarrantorName(String WarrantorName) {
		this.WarrantorName = Str.rightTrim(WarrantorName);
	}

	public String getWarrantorName() {
		return Str.rightTrim(WarrantorName);
	}

	public void setLoanNo1(String LoanNo1) {
		this.LoanNo1 = Str.rightTrim(LoanNo1);
	}

	public String getLoanNo1() {
		return Str.rightTrim(LoanNo1);
	}

	public void setLoanNo2(String LoanNo2) {
		this.LoanNo2 = Str.rightTrim(LoanNo2);
	}

	public String getLoanNo2() {
		return Str.rightTrim(LoanNo2);
	}

	public void setInstallmentFlag(String InstallmentFlag) {
		this.InstallmentFlag = Str.rightTrim(InstallmentFlag);
	}

	public String getInstallmentFlag() {
		return Str.rightTrim(InstallmentFlag);
	}

	/**
	 * ChgDate.toFormat reformats the input first. A null or empty result stores "". Otherwise the
	 * result is trimmed and its first ten characters are kept, so a 19-character formatted value
	 * keeps characters 0 to 9. A trimmed result shorter than ten characters makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public void setDeliverDate(String DeliverDate) {
		ChgDate chgDate = new ChgDate();
		DeliverDate = chgDate.toFormat(DeliverDate);
		if (DeliverDate == null || DeliverDate.length() == 0) {
			this.DeliverDate = "";
		} else {
			this.DeliverDate = DeliverDate.trim().substring(0, 10);
		}
	}

	public String getDeliverDate() {
		return Str.rightTrim(DeliverDate);
	}

	public void setLoanContractNo(String LoanContractNo) {
		this.LoanContractNo = Str.rightTrim(LoanContractNo);
	}

	public String getLoanContractNo() {
		return Str.rightTrim(LoanContractNo);
	}

	public void setLoanWay(String LoanWay) {
		this.LoanWay = Str.rightTrim(LoanWay);
	}

	public String getLoanWay() {
		return Str.rightTrim(LoanWay);
	}

	public void setLoanNature(String LoanNature) {
		this.LoanNature = Str.rightTrim(LoanNature);
	}

	public String getLoanNature() {
		return Str.rightTrim(LoanNature);
	}

	public void setLoanBankCode(String LoanBankCode) {
		this.LoanBankCode = Str.rightTrim(LoanBankCode);
	}

	public String getLoanBankCode() {
		return Str.rightTrim(LoanBankCode);
	}

	public void setLoanBankName(String LoanBankName) {
		this.LoanBankName = Str.rightTrim(LoanBankName);
	}

	public String getLoanBankName() {
		return Str.rightTrim(LoanBankName);
	}

	public void setLoanUsage(String LoanUsage) {
		this.LoanUsage = Str.rightTrim(LoanUsage);
	}

	public String getLoanUsage() {
		return Str.rightTrim(LoanUsage);
	}

	/**
	 * Same reformat and ten-character cut as setDeliverDate.
	 */
	public void setLoanStartDate(String LoanStartDate) {
		ChgDate chgDate = new ChgDate();
		LoanStartDate = chgDate.toFormat(LoanStartDate);
		if (LoanStartDate == null || LoanStartDate.length() == 0) {
			this.LoanStartDate = "";
		} else {
			this.LoanStartDate = LoanStartDate.trim().substring(0, 10);
		}
	}

	public String getLoanStartDate() {
		return Str.rightTrim(LoanStartDate);
	}

	/**
	 * The end date is normalised on its own; nothing compares it with LoanStartDate or derives
	 * LoanYear from the two.
	 */
	public void setLoanEndDate(String LoanEndDate) {
		ChgDate chgDate = new ChgDate();
		LoanEndDate = chgDate.toFormat(LoanEndDate);
		if (LoanEndDate == null || LoanEndDate.length() == 0) {
			this.LoanEndDate = "";
		} else {
			this.LoanEndDate = LoanEndDate.trim().substring(0, 10);
		}
	}

	public String getLoanEndDate() {
		return Str.rightTrim(LoanEndDate);
	}

	public void setLoanYear(String LoanYear) {
		this.LoanYear = Str.rightTrim(LoanYear);
	}

	public String getLoanYear() {
		return Str.rightTrim(LoanYear);
	}

	public void setPlanAmount(String PlanAmount) {
		this.PlanAmount = Str.rightTrim(PlanAmount);
	}

	public String getPlanAmount() {
		return Str.rightTrim(PlanAmount);
	}

	/**
	 * FirstRate and FirstPaid are stored separately; neither is computed from PlanAmount or
	 * LoanAmount here.
	 */
	public void setFirstRate(String FirstRate) {
		this.FirstRate	= Str.rightTrim(FirstRate);
	}

	public String getFirstRate() {
		return Str.rightTrim(FirstRate);
	}

	public void setFirstPaid(String FirstPaid) {
		this.FirstPaid = Str.rightTrim(FirstPaid);
	}

	public String getFirstPaid() {
		return Str.rightTrim(FirstPaid);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setLoanAmount(String LoanAmount) {
		this.LoanAmount = Str.rightTrim(LoanAmount);
	}

	public String getLoanAmount() {
		return Str.rightTrim(LoanAmount);
	}

	public void setLoanRate(String LoanRate) {
		this.LoanRate	 	= Str.rightTrim(LoanRate);
	}

	public String getLoanRate() {
		return Str.rightTrim(LoanRate);
	}

	public void setRepaidType(String RepaidType) {
		this.RepaidType 	= Str.rightTrim(RepaidType);
	}

	public String getRepaidType() {
		return Str.rightTrim(RepaidType);
	}

	public void setPaidTimes(String PaidTimes) {
		this.PaidTimes 	 	= Str.rightTrim(PaidTimes);
	}

	public String getPaidTimes() {
		return Str.rightTrim(PaidTimes);
	}

	public void setPerRepaidAmount(String PerRepaidAmount) {
		this.PerRepaidAmount = Str.rightTrim(PerRepaidAmount);
	}

	public String getPerRepaidAmount() {
		return Str.rightTrim(PerRepaidAmount);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public String getWarrantorAddress() {
		return Str.rightTrim(WarrantorAddress);
	}

	/**
	 * The parameter name is lower-case, so the bare name on the next line refers to the field.
	 * Renaming the parameter to match the field would turn the assignment into a self-assignment.
	 */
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


	/**
	 * Returns the field exactly as stored, with no Str.rightTrim. A null passed to the setter
	 * comes back as null.
	 */
	public String getInitialCreditorName() {
		return InitialCreditorName;
	}

	/**
	 * Stores the argument unchanged, including null and trailing spaces, unlike the trimmed
	 * setters above.
	 */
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
	 * Returns the stored value without trimming. That value was already reformatted and cut to ten
	 * characters by setRepurchaseDate, or it is "" or the initial "".
	 */
	public String getRepurchaseDate() {
		return RepurchaseDate;
	}

	/**
	 * This is the only unnormalised field whose setter reformats: it uses the same ChgDate,
	 * empty-check and ten-character cut as the other date setters.
	 */
	public void setRepurchaseDate(String RepurchaseDate) {
		ChgDate chgDate = new ChgDate();
		RepurchaseDate = chgDate.toFormat(RepurchaseDate);
		if (RepurchaseDate == null || RepurchaseDate.length() == 0) {
			this.RepurchaseDate = "";
		} else {
			this.RepurchaseDate = RepurchaseDate.trim().substring(0, 10);
		}
	}

	public String getBondAmount() {
		return BondAmount;
	}

	/**
	 * Stored as given; no check ties BondAmount to LoanAmount or AccReceiveAmount.
	 */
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
     * Copies all forty-three fields from iSchema through its getters. Trimmed fields are trimmed
     * once more, and the raw fields are copied unchanged. Strings are immutable, so the two
     * objects share no mutable state afterwards. A null iSchema throws NullPointerException at the
     * first getter call, before any field is changed.
     */
    public void setSchema(PrpTmainLoanTgSchema iSchema) {

	    this.ProposalNo = iSchema.getProposalNo();
	    this.RiskCode = iSchema.getRiskCode();
	    this.RiskKind = iSchema.getRiskKind();
	    this.GuaranteeType = iSchema.getGuaranteeType();
	    this.GuaranteeName  = iSchema.getGuaranteeName();
	    this.MortgageNo = iSchema.getMortgageNo();
	    this.WarrantorCode = iSchema.getWarrantorCode();
	    this.WarrantorName = iSchema.getWarrantorName();
	    this.LoanNo1  = iSchema.getLoanNo1();
	    this.LoanNo2  = iSchema.getLoanNo2();
	    this.InstallmentFlag = iSchema.getInstallmentFlag();
	    // Date fields are copied as already stored and are not passed through ChgDate again.
	    this.DeliverDate  = iSchema.getDeliverDate();
	    this.LoanContractNo  = iSchema.getLoanContractNo();
	    this.LoanWay = iSchema.getLoanWay();
	    this.LoanNature  = iSchema.getLoanNature();
	    this.LoanBankCode = iSchema.getLoanBankCode();
	    this.LoanBankName = iSchema.getLoanBankName();
	    this.LoanUsage = iSchema.getLoanUsage();
	    this.LoanStartDate  = iSchema.getLoanStartDate();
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

	    // WarrantorAddress, LoanAddress and LoanInterest still go through Str.rightTrim in their
	    // getters, like the fields above them.
	    this.WarrantorAddress = iSchema.getWarrantorAddress();

	    this.LoanAddress = iSchema.getLoanAddress();
	    this.LoanInterest = iSchema.getLoanInterest();

	    // From here on, the getters return raw values, so a null or an untrimmed value in iSchema
	    // is copied into this object as it is.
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
