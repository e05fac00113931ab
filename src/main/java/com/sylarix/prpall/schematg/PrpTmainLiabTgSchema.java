/*
 * Holds one flat record of thirty text fields and normalises values as they enter and leave. Plain
 * setters store the Str.rightTrim result, and every getter applies Str.rightTrim again on read.
 * The four date setters first pass the input through ChgDate.toFormat, then keep at most the first
 * ten characters. setSchema fills one instance from another through the getters, so a copy
 * receives values that have already been normalised.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every value, including counts, turnover figures and rates, is kept as a String; nothing here
 * parses numbers or checks ranges, so any validation has to happen in the callers.
 */
public class PrpTmainLiabTgSchema implements Serializable {

	/**
	 * All fields start as empty strings rather than null, so a freshly built object already has a
	 * value in every slot before any setter runs.
	 */
	private String ProposalNo = "";		  
	private String RiskCode = "";	//险种代码 
	private String CertificateNo = "";	//单证号码 
	private String CertificateDate = "";	//发证日期 
	private String CertificateDepart = "";	//发证单位 
	private String PracticeDate = "";	//执业日期 
	private String BusinessCode = "";	//经营代码	
	private String BusinessDetail = "";	//经营详情 
	private String BusinessSite = "";	//经营地点 
	private String InsureArea = "";//业务区域
	private String SaleArea = "";	//经营区域	
	private String OfficeType = "";
	private String OfficeGrade = "";
	private String BkWardStartDate = "";
	private String BkWardEndDate = "";
	/**
	 * The staff counts, turnover figures and rates below are free text; no setter checks that they
	 * are numeric or that related figures agree.
	 */
	private String LimitedStaffCount = "";
	private String ReduceRate = "";//削减比例
	private String Flag = "";
	private String BusinessSource = "";//业务来源
	private String ClaimFlag = "";
	private String GoveRate = "";
	private String StaffCount ="";
	private String PreTurnOver ="";
	private String NowTurnOver ="";
	private String ElectricPower ="";
	private String Remark ="";
	private String RiskKind = "";	//险类代码
	private String PersonLimitRate = "";
	private String MedicalLimitRate = "";
	private String ReneRate = "";

	/**
	 * A plain setter stores the Str.rightTrim result, and the matching getter trims again on the
	 * way out, so a value read back has passed through the same trim twice.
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

	public void setCertificateNo(String CertificateNo) {
		this.CertificateNo = Str.rightTrim(CertificateNo);
	}

	public String getCertificateNo() {
		return Str.rightTrim(CertificateNo);
	}

	/**
	 * The raw text is first reformatted by ChgDate.toFormat. A null or empty result clears the
	 * field to "". Otherwise the result is trimmed and cut to its first ten characters, so a
	 * 19-character formatted value keeps characters 0 to 9 and a 10-character value is kept whole.
	 * A trimmed result shorter than ten characters makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public void setCertificateDate(String CertificateDate) {
		ChgDate chgDate = new ChgDate();
		CertificateDate = chgDate.toFormat(CertificateDate);
		if (CertificateDate == null || CertificateDate.length() == 0) {
			this.CertificateDate = "";
		} else {
			this.CertificateDate = CertificateDate.trim().substring(0, 10);
		}
	}

	public String getCertificateDate() {
		return Str.rightTrim(CertificateDate);
	}

	public void setCertificateDepart(String CertificateDepart) {
		this.CertificateDepart = Str.rightTrim(CertificateDepart);
	}

	public String getCertificateDepart() {
		return Str.rightTrim(CertificateDepart);
	}

	/**
	 * Same reformat, empty-check and ten-character cut as setCertificateDate.
	 */
	public void setPracticeDate(String PracticeDate) {
		ChgDate chgDate = new ChgDate();
		PracticeDate = chgDate.toFormat(PracticeDate);
		if (PracticeDate == null || PracticeDate.length() == 0) {
			this.PracticeDate = "";
		} else {
			this.PracticeDate = PracticeDate.trim().substring(0, 10);
		}
	}

	public String getPracticeDate() {
		return Str.rightTrim(PracticeDate);
	}

	public void setBusinessCode(String BusinessCode) {
		this.BusinessCode = Str.rightTrim(BusinessCode);
	}

	public String getBusinessCode() {
		return Str.rightTrim(BusinessCode);
	}

	public void setBusinessDetail(String BusinessDetail) {
		this.BusinessDetail = Str.rightTrim(BusinessDetail);
	}

	public String getBusinessDetail() {
		return Str.rightTrim(BusinessDetail);
	}

	public void setBusinessSite(String BusinessSite) {
		this.BusinessSite = Str.rightTrim(BusinessSite);
	}

	public String getBusinessSite() {
		return Str.rightTrim(BusinessSite);
	}

	public void setInsureArea(String InsureArea) {
		this.InsureArea = Str.rightTrim(InsureArea);
	}
	
	public String getInsureArea() {
		return Str.rightTrim(InsureArea);
	}

	public void setSaleArea(String SaleArea) {
		this.SaleArea = Str.rightTrim(SaleArea);
	}

	public String getSaleArea() {
		return Str.rightTrim(SaleArea);
	}

	public void setOfficeType(String OfficeType) {
		this.OfficeType = Str.rightTrim(OfficeType);
	}

	public String getOfficeType() {
		return Str.rightTrim(OfficeType);
	}

	public void setOfficeGrade(String OfficeGrade) {
		this.OfficeGrade = Str.rightTrim(OfficeGrade);
	}

	public String getOfficeGrade() {
		return Str.rightTrim(OfficeGrade);
	}

	/**
	 * Start and end dates are normalised separately, and nothing compares them, so an end date
	 * before the start date is accepted.
	 */
	public void setBkWardStartDate(String BkWardStartDate) {
		ChgDate chgDate = new ChgDate();
		BkWardStartDate = chgDate.toFormat(BkWardStartDate);
		if (BkWardStartDate == null || BkWardStartDate.length() == 0) {
			this.BkWardStartDate = "";
		} else {
			this.BkWardStartDate = BkWardStartDate.trim().substring(0, 10);
		}
	}

	public String getBkWardStartDate() {
		return Str.rightTrim(BkWardStartDate);
	}

	public void setClaimFlag(String ClaimFlag) {
		this.ClaimFlag = Str.rightTrim(ClaimFlag);
	}
	
	public String getClaimFlag() {
		return Str.rightTrim(ClaimFlag);
	}

	/**
	 * Same date handling as setBkWardStartDate; the getter only right-trims and does not reformat
	 * the stored value.
	 */
	public void setBkWardEndDate(String BkWardEndDate) {
		ChgDate chgDate = new ChgDate();
		BkWardEndDate = chgDate.toFormat(BkWardEndDate);
		if (BkWardEndDate == null || BkWardEndDate.length() == 0) {
			this.BkWardEndDate = "";
		} else {
			this.BkWardEndDate = BkWardEndDate.trim().substring(0, 10);
		}
	}

	public String getBkWardEndDate() {
		return Str.rightTrim(BkWardEndDate);
	}

	public void setStaffCount(String StaffCount) {
		this.StaffCount = Str.rightTrim(StaffCount);
	}

	public String getStaffCount() {
		return Str.rightTrim(StaffCount);
	}

	public void setPreTurnOver(String PreTurnOver) {
		this.PreTurnOver = Str.rightTrim(PreTurnOver);
	}

	public String getPreTurnOver() {
		return Str.rightTrim(PreTurnOver);
	}

	public void setNowTurnOver(String NowTurnOver) {
		this.NowTurnOver = Str.rightTrim(NowTurnOver);
	}

	public String getNowTurnOver() {
		return Str.rightTrim(NowTurnOver);
	}

	public void setElectricPower(String ElectricPower) {
		this.ElectricPower = Str.rightTrim(ElectricPower);
	}

	public String getElectricPower() {
		return Str.rightTrim(ElectricPower);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	/**
	 * The parameter FLAG differs from the field Flag only in case, so it does not shadow the field
	 * and the assignment reaches the field.
	 */
	public void setFlag(String FLAG) {
		this.Flag = Str.rightTrim(FLAG);
	}
	
	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	
	public void setBusinessSource(String BUSINESSSOURCE) {
		this.BusinessSource = Str.rightTrim(BUSINESSSOURCE);
	}

	public String getBusinessSource() {
		return Str.rightTrim(BusinessSource);
	}

	public void setLimitedStaffCount(String LimitedStaffCount) {
		this.LimitedStaffCount = Str.rightTrim(LimitedStaffCount);
	}

	public String getLimitedStaffCount() {
		return Str.rightTrim(LimitedStaffCount);
	}

	public String getPersonLimitRate() {
		return Str.rightTrim(PersonLimitRate);
	}

	/**
	 * The parameter is lower-case, so the bare name on the next line means the field. Renaming the
	 * parameter to PersonLimitRate would make that line assign the argument to itself and leave
	 * the field unchanged.
	 */
	public void setPersonLimitRate(String personLimitRate) {
		PersonLimitRate = Str.rightTrim(personLimitRate);
	}

	public String getMedicalLimitRate() {
		return Str.rightTrim(MedicalLimitRate);
	}

	public void setMedicalLimitRate(String medicalLimitRate) {
		MedicalLimitRate = Str.rightTrim(medicalLimitRate);
	}

	public String getReduceRate() {
		return Str.rightTrim(ReduceRate);
	}

	public void setReduceRate(String reduceRate) {
		ReduceRate = Str.rightTrim(reduceRate);
	}

	public String getGoveRate() {
		return Str.rightTrim(GoveRate);
	}

	public void setGoveRate(String goveRate) {
		GoveRate = Str.rightTrim(goveRate);
	}

	public String getReneRate() {
		return Str.rightTrim(ReneRate);
	}

	public void setReneRate(String reneRate) {
		ReneRate = Str.rightTrim(reneRate);
	}

	/**
	 * Copies all thirty fields from iSchema through its getters, so each value is right-trimmed
	 * once more. Date fields are copied as already stored and do not pass through ChgDate again.
	 * Strings are immutable, so the two objects share no mutable state afterwards. A null iSchema
	 * throws NullPointerException at the first getter call, before any field is changed.
	 */
	public void setSchema(PrpTmainLiabTgSchema iSchema) {
		this.ProposalNo = iSchema.getProposalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.CertificateNo = iSchema.getCertificateNo();
		this.CertificateDate = iSchema.getCertificateDate();
		this.CertificateDepart = iSchema.getCertificateDepart();
		this.PracticeDate = iSchema.getPracticeDate();
		this.BusinessCode = iSchema.getBusinessCode();
		this.BusinessDetail = iSchema.getBusinessDetail();
		this.BusinessSite = iSchema.getBusinessSite();
		this.InsureArea = iSchema.getInsureArea();
		this.SaleArea = iSchema.getSaleArea();
		this.OfficeType = iSchema.getOfficeType();
		this.OfficeGrade = iSchema.getOfficeGrade();
		// Assignments follow accessor order rather than field order; each one is independent, so
		// reordering them changes nothing.
		this.BkWardStartDate = iSchema.getBkWardStartDate();
		this.ClaimFlag = iSchema.getClaimFlag();
		this.BkWardEndDate = iSchema.getBkWardEndDate();
		this.StaffCount = iSchema.getStaffCount();
		this.PreTurnOver = iSchema.getPreTurnOver();
		this.NowTurnOver = iSchema.getNowTurnOver();
		this.ElectricPower = iSchema.getElectricPower();
		this.Remark = iSchema.getRemark();
		this.RiskKind = iSchema.getRiskKind();
		this.Flag = iSchema.getFlag();
		this.BusinessSource = iSchema.getBusinessSource();
		this.LimitedStaffCount = iSchema.getLimitedStaffCount();
		this.PersonLimitRate = iSchema.getPersonLimitRate();
		this.MedicalLimitRate = iSchema.getMedicalLimitRate();
		this.ReduceRate = iSchema.getReduceRate();
		this.GoveRate = iSchema.getGoveRate();
		this.ReneRate = iSchema.getReneRate();
	}
}
