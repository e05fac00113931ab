/*
 * Holds one loan record attached to a policy as forty-three String fields, all seeded with "" by
 * the constructor. Most fields pass through Str.rightTrim on both set and get. The four date
 * fields DeliverDate, LoanStartDate, LoanEndDate and RepurchaseDate are instead run through a new
 * ChgDate's toFormat, then stored as "" or as their first ten characters. The seven fields from
 * InitialCreditorName onward, apart from the RepurchaseDate setter, are stored and returned
 * unchanged. setSchema copies a whole record from another instance through its getters, so copied
 * date values skip reformatting.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The accessors declared here sit alongside those inherited from PrpTmainLoanSchema. Only the
 * fields declared in this class are assigned by setSchema.
 */
public class PrpCPmainLoanSchema extends PrpTmainLoanSchema implements Serializable{

	/**
	 * Unlike the property schema, every field here starts as "", so a getter on a new object never
	 * returns null until a setter stores one.
	 */
	private String PolicyNo;
	private String RiskCode;
	private String RiskKind;
	private String GuaranteeType;
	private String GuaranteeName;
	private String MortgageNo;
	private String WarrantorCode;
	private String WarrantorName;
	private String LoanNo1;
	private String LoanNo2;
	private String InstallmentFlag;
	/**
	 * DeliverDate is a date field. Its setter keeps only the formatted first ten characters, while
	 * its getter applies Str.rightTrim to what was stored.
	 */
	private String DeliverDate;
	private String LoanContractNo;
	private String LoanWay;
	private String LoanNature;
	private String LoanBankCode;
	private String LoanBankName;
	private String LoanUsage;
	private String LoanStartDate;
	private String LoanEndDate;
	private String LoanYear;
	private String PlanAmount;
	private String FirstRate;
	private String FirstPaid;
	private String Currency;
	private String LoanAmount;
	private String LoanRate;
	private String RepaidType;
	private String PaidTimes;
	private String PerRepaidAmount;
	private String Remark;
	private String Flag;
	private String WarrantorAddress;
	private String LoanAddress;
	private String LoanInterest;
	private String InitialCreditorName;
	private String ContactAddress;
	private String LinkMan;
	private String ContactNumber;
	private String AccReceiveAmount;
	private String RepurchaseDate;
	private String BondAmount;
	private String EffectiveProperty;

	public PrpCPmainLoanSchema() {
		PolicyNo="";
		RiskCode="";
		RiskKind="";
		GuaranteeType="";
		GuaranteeName="";
		MortgageNo="";
		WarrantorCode="";
		WarrantorName="";
		LoanNo1="";
		LoanNo2="";
		InstallmentFlag="";
		DeliverDate="";
		LoanContractNo="";
		LoanWay="";
		LoanNature="";
		LoanBankCode="";
		LoanBankName="";
		LoanUsage="";
		LoanStartDate="";
		LoanEndDate="";
		LoanYear="";
		PlanAmount="";
		FirstRate="";
		FirstPaid="";
		Currency="";
		LoanAmount="";
		LoanRate="";
		RepaidType="";
		PaidTimes="";
		PerRepaidAmount="";
		Remark="";
		Flag="";
		WarrantorAddress="";
		LoanAddress="";
		LoanInterest="";
		InitialCreditorName="";
		ContactAddress="";
		LinkMan="";
		ContactNumber="";
		AccReceiveAmount="";
		RepurchaseDate="";
		BondAmount="";
		EffectiveProperty="";
	}
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	/**
	 * Reading re-applies Str.rightTrim, so the field reads the same whether it was filled by the
	 * setter or by setSchema.
	 */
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
	 * Runs the argument through ChgDate.toFormat before any check, so the null and empty test
	 * applies to the formatted result, not to the raw input. A fresh ChgDate is built on each
	 * call, so no formatter state carries over between calls.
	 */
	public void setDeliverDate(String DeliverDate) {
		ChgDate chgDate=new ChgDate();
		DeliverDate=chgDate.toFormat(DeliverDate);
		// An absent or empty formatted value is stored as "" rather than null. This keeps
		// getDeliverDate's Str.rightTrim call working on the default value.
		if(((DeliverDate==null)||(DeliverDate.length()==0))){
			this.DeliverDate = "";
			}else{
		// Trims, then keeps characters 0 to 9. A 19-character formatted value such as a date
		// followed by a time keeps only its first 10 characters. A formatted value shorter than 10
		// characters after trimming makes substring throw StringIndexOutOfBoundsException, and the
		// field keeps its previous value.
		this.DeliverDate = DeliverDate.trim().substring(0,10);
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
	/**
	 * Same conversion as setDeliverDate: toFormat, "" for a null or empty result, otherwise the
	 * first ten characters of the trimmed result.
	 */
	public void setLoanStartDate(String LoanStartDate) {
		ChgDate chgDate=new ChgDate();
		LoanStartDate=chgDate.toFormat(LoanStartDate);
		if(((LoanStartDate==null)||(LoanStartDate.length()==0))){
			this.LoanStartDate = "";
			}else{
		this.LoanStartDate = LoanStartDate.trim().substring(0,10);
		}
	}
	public String getLoanStartDate() {
		return Str.rightTrim(this.LoanStartDate);
	}
	/**
	 * Same conversion as setDeliverDate. A result under ten characters throws before the field
	 * changes.
	 */
	public void setLoanEndDate(String LoanEndDate) {
		ChgDate chgDate=new ChgDate();
		LoanEndDate=chgDate.toFormat(LoanEndDate);
		if(((LoanEndDate==null)||(LoanEndDate.length()==0))){
			this.LoanEndDate = "";
			}else{
		this.LoanEndDate = LoanEndDate.trim().substring(0,10);
		}
	}
	/**
	 * Returns the stored ten-character value through Str.rightTrim, just like the other date
	 * getters except getRepurchaseDate.
	 */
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
    /**
     * WarrantorAddress, LoanAddress and LoanInterest are the last fields that pass through
     * Str.rightTrim on both read and write.
     */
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
    /**
     * From InitialCreditorName onward, getters return the field untouched and setters store the
     * argument untouched, so null and trailing characters survive.
     */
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
     * Unlike the other three date getters, this returns the field without Str.rightTrim. The
     * setter has already trimmed and cut the value, but a value copied in by setSchema is returned
     * exactly as copied.
     */
    public String getRepurchaseDate() {
    	return RepurchaseDate;
    }
    /**
     * Same ChgDate conversion as the other date setters. This is the only setter after
     * LoanInterest that changes its input.
     */
    public void setRepurchaseDate(String RepurchaseDate) {
    	ChgDate chgDate=new ChgDate();
    	RepurchaseDate=chgDate.toFormat(RepurchaseDate);
    	if(((RepurchaseDate==null)||(RepurchaseDate.length()==0))){
    		this.RepurchaseDate = "";
			}else{
    	// Keeps the first ten characters of the trimmed formatted value and throws
    	// StringIndexOutOfBoundsException if fewer remain.
    	this.RepurchaseDate = RepurchaseDate.trim().substring(0,10);
    	}
    }
    /**
     * BondAmount and EffectiveProperty are held as plain Strings with no trimming or numeric
     * check. A null set here is returned as null.
     */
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
	 * Copies all forty-three fields declared in this class from iSchema through its getters,
	 * assigning fields directly rather than through this object's setters. A null iSchema throws
	 * NullPointerException before any field is assigned. Because Strings are immutable, later
	 * changes through either object's setters do not reach the other.
	 */
	public void setSchema(PrpCPmainLoanSchema iSchema){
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
		// Date fields are assigned straight from the source getter, so ChgDate.toFormat and the
		// ten-character cut are not run again. Whatever form the source holds is kept.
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
		// From here the source getters return raw values, so nulls and untrimmed text in the
		// source are copied as they are.
		this.InitialCreditorName = iSchema.getInitialCreditorName();
		this.ContactAddress = iSchema.getContactAddress();
		this.LinkMan = iSchema.getLinkMan();
		this.ContactNumber = iSchema.getContactNumber();
		this.AccReceiveAmount = iSchema.getAccReceiveAmount();
		// getRepurchaseDate does not trim, so this copies the source's stored value exactly. For a
		// source built with the default constructor that value is "".
		this.RepurchaseDate = iSchema.getRepurchaseDate();
		this.BondAmount = iSchema.getBondAmount();
		this.EffectiveProperty = iSchema.getEffectiveProperty();
	}
	
}
