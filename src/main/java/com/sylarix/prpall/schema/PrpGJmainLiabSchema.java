/*
 * Holds a flat record of thirty-one string fields and normalizes each value as it is set and read.
 * All text setters and getters except the TransportAreaCode pair pass values through
 * Str.rightTrim. The four date setters instead reformat their input with ChgDate and keep only the
 * first ten characters. setSchema copies another instance field by field through its getters, so
 * copied values receive the getter normalization. No call order is required, since every field
 * starts as an empty string.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

//程序名称：PrpGJmainLiabSchema.java
public class PrpGJmainLiabSchema implements Serializable {

	/**
	 * Every field is a String initialized to "" rather than null. Count, turnover and rate fields
	 * are also kept as text and are never parsed or range-checked.
	 */
	private String EndorseNo = ""; //批单号码

	private String PolicyNo = ""; //保险单号码

	private String RiskCode = ""; //险种代码

	private String RiskKind = ""; //险别

	private String CertificateNo = ""; //许可证号码

	private String CertificateDate = ""; //许可证签发日期

	private String CertificateDepart = ""; //许可证签发单位

	private String PracticeDate = ""; //执业证起始日期

	private String BusinessCode = ""; //业务范围代码

	private String BusinessDetail = ""; //业务范围

	private String BusinessSite = ""; //机构所在地

	private String InsureArea = ""; //可投保区间

	private String SaleArea = ""; //运输货物销售区域

	private String OfficeType = ""; //办公场所类别代码

	private String OfficeGrade = ""; //办公场所等级

	private String BkWardStartDate = ""; //保单保险起始日期

	private String BkWardEndDate = ""; //保单保险终止日期

	private String StaffCount = ""; //全年平均员工数

	/**
	 * Handled like the plain text fields: the setter and the getter only right-trim it, with no
	 * numeric parsing.
	 */
	private String PreTurnOver = "";

	private String NowTurnOver = "";

	private String ElectricPower = ""; //电量

	private String Remark = ""; //备注说明

	private String Flag = ""; //标志

	private String BusinessSource = ""; //业务来源

	/**
	 * This field and the five rate fields below follow the same right-trim-on-set and
	 * right-trim-on-get rule as the other text fields.
	 */
	private String LimitedStaffCount = "";

	private String PersonLimitRate = "";

	private String MedicalLimitRate = "";

	private String ReduceRate = "";

	private String GoveRate = "";

	private String ReneRate = "";

	/**
	 * Unlike every other field, this one bypasses Str.rightTrim in both its setter and its getter.
	 */
	private String TransportAreaCode = ""; //短途行驶区域

	public void setEndorseNo(String EndorseNo) {
		// Trimming happens on the way in and again in the getter, so a value assigned directly by
		// setSchema is read back in the same trimmed form as one stored through this setter.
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

	public void setCertificateNo(String CertificateNo) {
		this.CertificateNo = Str.rightTrim(CertificateNo);
	}

	public String getCertificateNo() {
		return Str.rightTrim(this.CertificateNo);
	}

	public void setCertificateDate(String CertificateDate) {
		// The raw input goes to ChgDate.toFormat first, and only its result is tested. The
		// null-or-empty check below therefore applies to the formatted value, not to the argument.
		ChgDate tChgDate = null;
		tChgDate = new ChgDate();
		CertificateDate = tChgDate.toFormat(CertificateDate);
		// A null or empty formatted value is stored as "", so this field never holds null after
		// this setter runs.
		if (CertificateDate == null || CertificateDate.length() == 0) {
			this.CertificateDate = "";
		} else {
			// Only the first ten characters survive after trimming; for example, a 19-character
			// date-time value is cut to its leading 10 characters. A formatted value shorter than
			// ten characters after trimming makes substring throw StringIndexOutOfBoundsException,
			// leaving the field unchanged.
			this.CertificateDate = CertificateDate.trim().substring(0, 10);
		}
	}

	public String getCertificateDate() {
		return Str.rightTrim(this.CertificateDate);
	}

	public void setCertificateDepart(String CertificateDepart) {
		this.CertificateDepart = Str.rightTrim(CertificateDepart);
	}

	public String getCertificateDepart() {
		return Str.rightTrim(this.CertificateDepart);
	}

	public void setPracticeDate(String PracticeDate) {
		ChgDate tChgDate = null;
		tChgDate = new ChgDate();
		// Same normalization as setCertificateDate: reformat, store "" for a blank result,
		// otherwise keep the first ten trimmed characters.
		PracticeDate = tChgDate.toFormat(PracticeDate);
		if (PracticeDate == null || PracticeDate.length() == 0) {
			this.PracticeDate = "";
		} else {
			this.PracticeDate = PracticeDate.trim().substring(0, 10);
		}
	}

	public String getPracticeDate() {
		return Str.rightTrim(this.PracticeDate);
	}

	public void setBusinessCode(String BusinessCode) {
		this.BusinessCode = Str.rightTrim(BusinessCode);
	}

	public String getBusinessCode() {
		return Str.rightTrim(this.BusinessCode);
	}

	public void setBusinessDetail(String BusinessDetail) {
		this.BusinessDetail = Str.rightTrim(BusinessDetail);
	}

	public String getBusinessDetail() {
		return Str.rightTrim(this.BusinessDetail);
	}

	public void setBusinessSite(String BusinessSite) {
		this.BusinessSite = Str.rightTrim(BusinessSite);
	}

	public String getBusinessSite() {
		return Str.rightTrim(this.BusinessSite);
	}

	public void setInsureArea(String InsureArea) {
		this.InsureArea = Str.rightTrim(InsureArea);
	}

	public String getInsureArea() {
		return Str.rightTrim(this.InsureArea);
	}

	public void setSaleArea(String SaleArea) {
		this.SaleArea = Str.rightTrim(SaleArea);
	}

	public String getSaleArea() {
		return Str.rightTrim(this.SaleArea);
	}

	public void setOfficeType(String OfficeType) {
		this.OfficeType = Str.rightTrim(OfficeType);
	}

	public String getOfficeType() {
		return Str.rightTrim(this.OfficeType);
	}

	public void setOfficeGrade(String OfficeGrade) {
		this.OfficeGrade = Str.rightTrim(OfficeGrade);
	}

	public String getOfficeGrade() {
		return Str.rightTrim(this.OfficeGrade);
	}

	public void setBkWardStartDate(String BkWardStartDate) {
		ChgDate tChgDate = null;
		tChgDate = new ChgDate();
		// Same reformat-and-truncate rule as the other date setters.
		BkWardStartDate = tChgDate.toFormat(BkWardStartDate);
		if (BkWardStartDate == null || BkWardStartDate.length() == 0) {
			this.BkWardStartDate = "";
		} else {
			this.BkWardStartDate = BkWardStartDate.trim().substring(0, 10);
		}
	}

	public String getBkWardStartDate() {
		return Str.rightTrim(this.BkWardStartDate);
	}

	public void setBkWardEndDate(String BkWardEndDate) {
		ChgDate tChgDate = null;
		tChgDate = new ChgDate();
		// Handled independently of the start date; this setter makes no check that the end date
		// follows the start date.
		BkWardEndDate = tChgDate.toFormat(BkWardEndDate);
		if (BkWardEndDate == null || BkWardEndDate.length() == 0) {
			this.BkWardEndDate = "";
		} else {
			this.BkWardEndDate = BkWardEndDate.trim().substring(0, 10);
		}
	}

	public String getBkWardEndDate() {
		return Str.rightTrim(this.BkWardEndDate);
	}

	/**
	 * Stored as text after right-trimming, so a non-numeric count is accepted unchanged.
	 */
	public void setStaffCount(String StaffCount) {
		this.StaffCount = Str.rightTrim(StaffCount);
	}

	public String getStaffCount() {
		return Str.rightTrim(this.StaffCount);
	}

	public void setPreTurnOver(String PreTurnOver) {
		this.PreTurnOver = Str.rightTrim(PreTurnOver);
	}

	public String getPreTurnOver() {
		return Str.rightTrim(this.PreTurnOver);
	}

	public void setNowTurnOver(String NowTurnOver) {
		this.NowTurnOver = Str.rightTrim(NowTurnOver);
	}

	public String getNowTurnOver() {
		return Str.rightTrim(this.NowTurnOver);
	}

	public void setElectricPower(String ElectricPower) {
		this.ElectricPower = Str.rightTrim(ElectricPower);
	}

	public String getElectricPower() {
		return Str.rightTrim(this.ElectricPower);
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

	public void setBusinessSource(String BusinessSource) {
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}

	public String getBusinessSource() {
		return Str.rightTrim(this.BusinessSource);
	}

	public void setLimitedStaffCount(String LimitedStaffCount) {
		this.LimitedStaffCount = Str.rightTrim(LimitedStaffCount);
	}

	public String getLimitedStaffCount() {
		return Str.rightTrim(this.LimitedStaffCount);
	}

	/**
	 * These rate accessors differ only in style: the setters name the field without this. because
	 * their parameters are lower-case. The trimming rule is the same.
	 */
	public String getPersonLimitRate() {
		return Str.rightTrim(PersonLimitRate);
	}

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

	public String getTransportAreaCode() {
		// Returned exactly as stored, so a null passed to the setter comes back as null, and
		// trailing spaces are kept.
		return TransportAreaCode;
	}

	public void setTransportAreaCode(String transportAreaCode) {
		TransportAreaCode = transportAreaCode;
	}

	/**
	 * 使用另外一个 PrpGJmainLiabSchema 对象给 Schema 赋值
	 * @param: aPrpGJmainLiabSchema PrpGJmainLiabSchema
	 **/
	public void setSchema(PrpGJmainLiabSchema aPrpGJmainLiabSchema) {
		// Each value is read through the source's getter, so it is right-trimmed on copy. A null
		// argument throws NullPointerException here, before any field is changed. A failure
		// partway through is not possible, because every getter only reads a field.
		this.EndorseNo = aPrpGJmainLiabSchema.getEndorseNo();
		this.PolicyNo = aPrpGJmainLiabSchema.getPolicyNo();
		this.RiskCode = aPrpGJmainLiabSchema.getRiskCode();
		this.RiskKind = aPrpGJmainLiabSchema.getRiskKind();
		this.CertificateNo = aPrpGJmainLiabSchema.getCertificateNo();
		// Date fields copy the already formatted stored value through the getter and are not
		// passed through ChgDate again.
		this.CertificateDate = aPrpGJmainLiabSchema.getCertificateDate();
		this.CertificateDepart = aPrpGJmainLiabSchema.getCertificateDepart();
		this.PracticeDate = aPrpGJmainLiabSchema.getPracticeDate();
		this.BusinessCode = aPrpGJmainLiabSchema.getBusinessCode();
		this.BusinessDetail = aPrpGJmainLiabSchema.getBusinessDetail();
		this.BusinessSite = aPrpGJmainLiabSchema.getBusinessSite();
		this.InsureArea = aPrpGJmainLiabSchema.getInsureArea();
		this.SaleArea = aPrpGJmainLiabSchema.getSaleArea();
		this.OfficeType = aPrpGJmainLiabSchema.getOfficeType();
		this.OfficeGrade = aPrpGJmainLiabSchema.getOfficeGrade();
		this.BkWardStartDate = aPrpGJmainLiabSchema.getBkWardStartDate();
		this.BkWardEndDate = aPrpGJmainLiabSchema.getBkWardEndDate();
		this.StaffCount = aPrpGJmainLiabSchema.getStaffCount();
		this.PreTurnOver = aPrpGJmainLiabSchema.getPreTurnOver();
		this.NowTurnOver = aPrpGJmainLiabSchema.getNowTurnOver();
		this.ElectricPower = aPrpGJmainLiabSchema.getElectricPower();
		this.Remark = aPrpGJmainLiabSchema.getRemark();
		this.Flag = aPrpGJmainLiabSchema.getFlag();
		this.BusinessSource = aPrpGJmainLiabSchema.getBusinessSource();
		this.LimitedStaffCount = aPrpGJmainLiabSchema.getLimitedStaffCount();
		this.PersonLimitRate = aPrpGJmainLiabSchema.getPersonLimitRate();
		this.MedicalLimitRate = aPrpGJmainLiabSchema.getMedicalLimitRate();
		this.ReduceRate = aPrpGJmainLiabSchema.getReduceRate();
		this.GoveRate = aPrpGJmainLiabSchema.getGoveRate();
		this.ReneRate = aPrpGJmainLiabSchema.getReneRate();
		// Copied untouched, because this getter does no trimming, so a null in the source becomes
		// null here too.
		this.TransportAreaCode = aPrpGJmainLiabSchema.getTransportAreaCode();
	}

}
