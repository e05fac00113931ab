/*
 * Holds one liability record as plain string fields: policy and endorsement numbers, licence and
 * business details, dates, counts, turnover and rate factors. Most setters store their input
 * through Str.rightTrim, and the matching getters trim again on read. The four date setters
 * instead pass the input through ChgDate.toFormat and keep only its first ten characters.
 * setSchema fills this instance from another one through that one's getters. Every field starts as
 * an empty string rather than null.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All fields are Strings, so an instance can go through standard Java serialization whole, with no
 * custom hooks.
 */
public class PrpGJBHmainLiabSchema implements Serializable{
	/** 保单批单号码 */
	private String EndorseNo ="";
	/** 保单号码 */
	private String PolicyNo ="";
	/** 险种代码 */
	private String RiskCode ="";
	/** 险种种类 */
	private String RiskKind ="";
	/** 开业执照号码 */
	private String CertificateNo ="";
	/** 开业执照签发日期 */
	private String CertificateDate ="";
	/** 开业执照签发单位 */
	private String CertificateDepart ="";
	/** 开业日期 */
	private String PracticeDate ="";
	/** 经营性质 */
	private String BusinessCode ="";
	/** 经营业务说明 */
	private String BusinessDetail ="";
	/** 经营地址 */
	private String BusinessSite ="";
	/** 承保区域 */
	private String InsureArea ="";
	/** 销售区域 */
	private String SaleArea ="";
	/** 办公室类型 */
	private String OfficeType ="";
	/** 办公室等级 */
	private String OfficeGrade ="";
	/**
	 * These two dates carry no label, but their setters follow the same ChgDate path as
	 * CertificateDate and PracticeDate, so a stored value is either empty or exactly ten
	 * characters.
	 */
	private String BkWardStartDate ="";
	private String BkWardEndDate ="";
	/** 员工人数 */
	private String StaffCount ="";
	/** 上一年营业额 */
	private String PreTurnOver ="";
	/** 当年营业额 */
	private String NowTurnOver ="";
	/** 耗电量 */
	private String ElectricPower ="";
	/** 备注 */
	private String Remark ="";
	/** 标志 */
	private String Flag ="";
	/** 业务来源 */
	private String BusinessSource ="";
	/** 限制工人数 */
	private String LimitedStaffCount ="";
	/** 人保限保费率 */
	private String PersonLimitRate ="";
	/** 医保限保费率 */
	private String MedicalLimitRate ="";
	/** 减损系数 */
	private String ReduceRate ="";
	/** 政府行为免外追偿系数 */
	private String GoveRate ="";
	/** 续保折扣系数 */
	private String ReneRate ="";
	/** 运输区域 */
	private String TransportAreaCode ="";
    
	/**
	 * Trimming happens both on store and on read, so a value that reaches the field by another
	 * path, such as setSchema, still comes back right-trimmed. What a null argument produces
	 * depends on Str.rightTrim.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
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
	 * The argument is replaced by ChgDate.toFormat's result before any check. A null or empty
	 * result stores "". Otherwise the trimmed result is cut to its first ten characters; a
	 * 19-character result keeps characters 0 to 9. A trimmed result shorter than ten characters
	 * makes substring throw StringIndexOutOfBoundsException, so toFormat must yield at least ten
	 * characters for any non-empty value.
	 */
	public void setCertificateDate(String CertificateDate) {
		// A fresh ChgDate is made on each call, so no formatter state is shared between setters or
		// instances.
		ChgDate fd = new ChgDate();
		CertificateDate = fd.toFormat(CertificateDate);
		// The null test comes first, and || short-circuits, so length() is never called on a null
		// result.
		if (CertificateDate ==null || CertificateDate.length() ==0){
			this.CertificateDate = "";
		}else {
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
	 * Same steps as setCertificateDate: format with ChgDate, map a null or empty result to "", and
	 * otherwise keep the first ten characters of the trimmed result.
	 */
	public void setPracticeDate(String PracticeDate) {
		ChgDate fd = new ChgDate();
		PracticeDate = fd.toFormat(PracticeDate);
		if (PracticeDate ==null || PracticeDate.length() ==0){
			this.PracticeDate = "";
		}else {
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
	 * Same ChgDate path as setCertificateDate, with the same ten-character minimum for a non-empty
	 * formatted value.
	 */
	public void setBkWardStartDate(String BkWardStartDate) {
		ChgDate fd = new ChgDate();
		BkWardStartDate = fd.toFormat(BkWardStartDate);
		if (BkWardStartDate ==null || BkWardStartDate.length() ==0){
			this.BkWardStartDate = "";
		}else {
			this.BkWardStartDate = BkWardStartDate.trim().substring(0, 10);
		}
	}
	public String getBkWardStartDate() {
		return Str.rightTrim(BkWardStartDate);
	}
	/**
	 * Same ChgDate path as setBkWardStartDate. Nothing checks how this date compares with
	 * BkWardStartDate.
	 */
	public void setBkWardEndDate(String BkWardEndDate) {
		ChgDate fd = new ChgDate();
		BkWardEndDate = fd.toFormat(BkWardEndDate);
		if (BkWardEndDate ==null || BkWardEndDate.length() ==0){
			this.BkWardEndDate = "";
		}else {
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
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	public void setBusinessSource(String BusinessSource) {
		this.BusinessSource = Str.rightTrim(BusinessSource);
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
	/**
	 * From here the rate accessors list the getter before the setter, but they trim the same way
	 * as the earlier fields.
	 */
	public String getPersonLimitRate() {
		return Str.rightTrim(PersonLimitRate);
	}
	public void setPersonLimitRate(String personLimitRate) {
		// The parameter starts with a lower-case letter, so the bare name on the left resolves to
		// the field without needing this.
		PersonLimitRate = Str.rightTrim(personLimitRate);
	}
	public String getMedicalLimitRate() {
		return Str.rightTrim(MedicalLimitRate);
	}
	public void setMedicalLimitRate(String medicalLimitRate) {
		// Same lower-case parameter pattern as setPersonLimitRate; the field is assigned directly
		// and right-trimmed.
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
	 * Unlike every other accessor, this one returns the field untouched, with no trimming.
	 */
	public String getTransportAreaCode() {
		return TransportAreaCode;
	}
	public void setTransportAreaCode(String transportAreaCode) {
		// Stored exactly as passed, including trailing spaces or null, because Str.rightTrim is
		// not applied here.
		TransportAreaCode = transportAreaCode;
	}
	/**
	 * Copies every field from iSchema by calling its getters, so most values arrive right-trimmed.
	 * The four dates are assigned directly rather than through their setters, so they are not
	 * formatted or cut a second time. A null iSchema throws NullPointerException on the first
	 * getter call.
	 */
	public void setSchema(PrpGJBHmainLiabSchema iSchema) {
		this.EndorseNo  = iSchema.getEndorseNo();
		this.PolicyNo  = iSchema.getPolicyNo();
		this.RiskCode  = iSchema.getRiskCode();
		this.RiskKind  = iSchema.getRiskKind();
		this.CertificateNo  = iSchema.getCertificateNo();
		// Assigning the field directly skips ChgDate, so a date that is already cut to ten
		// characters stays as it is.
		this.CertificateDate  = iSchema.getCertificateDate();
		this.CertificateDepart  = iSchema.getCertificateDepart();
		this.PracticeDate  = iSchema.getPracticeDate();
		this.BusinessCode  = iSchema.getBusinessCode();
		this.BusinessDetail  = iSchema.getBusinessDetail();
		this.BusinessSite  = iSchema.getBusinessSite();
		this.InsureArea  = iSchema.getInsureArea();
		this.SaleArea  = iSchema.getSaleArea();
		this.OfficeType  = iSchema.getOfficeType();
		this.OfficeGrade  = iSchema.getOfficeGrade();
		// The two BkWard dates also skip their setters, so the ten-character rule is not applied
		// again during the copy.
		this.BkWardStartDate  = iSchema.getBkWardStartDate();
		this.BkWardEndDate  = iSchema.getBkWardEndDate();
		this.StaffCount  = iSchema.getStaffCount();
		this.PreTurnOver  = iSchema.getPreTurnOver();
		this.NowTurnOver  = iSchema.getNowTurnOver();
		this.ElectricPower  = iSchema.getElectricPower();
		this.Remark  = iSchema.getRemark();
		this.Flag  = iSchema.getFlag();
		this.BusinessSource  = iSchema.getBusinessSource();
		this.LimitedStaffCount  = iSchema.getLimitedStaffCount();
		this.PersonLimitRate  = iSchema.getPersonLimitRate();
		this.MedicalLimitRate  = iSchema.getMedicalLimitRate();
		this.ReduceRate  = iSchema.getReduceRate();
		this.GoveRate  = iSchema.getGoveRate();
		this.ReneRate  = iSchema.getReneRate();
		// The only field copied without trimming, because getTransportAreaCode returns its raw
		// value.
		this.TransportAreaCode  = iSchema.getTransportAreaCode();
		}
}
