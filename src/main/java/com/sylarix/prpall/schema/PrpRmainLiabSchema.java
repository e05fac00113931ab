/*
 * Holds one record of 27 text fields, with a setter and getter for each and a setSchema that
 * copies another instance field by field. Plain setters store their argument after Str.rightTrim.
 * The four date setters, for CertificateDate, PracticeDate, BkWardStartDate and BkWardEndDate,
 * instead pass the argument through ChgDate.toFormat and keep "" or the first ten characters of
 * the trimmed result. Every getter applies Str.rightTrim to the stored value on read. setSchema
 * reads the source only through its getters and writes the fields directly, so it never calls this
 * class's setters. All fields start as "", and nothing is validated beyond these steps.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 责任信息表
 */
public class PrpRmainLiabSchema implements Serializable {
	// ReNewalNo：续保单号
	private String ReNewalNo = "";
	// RiskCode：险种代码
	private String RiskCode = "";
	// RiskKind：险类代码
	private String RiskKind = "";
	// CertificateNo：证书号
	private String CertificateNo = "";
	// CertificateDate：证书颁发日期
	private String CertificateDate = "";
	// CertificateDepart：证书颁发机关
	private String CertificateDepart = "";
	// BusinessCode：业务代码
	private String BusinessCode = "";
	/**
	 * When set through setPracticeDate, holds either "" or the first ten characters cut from the
	 * ChgDate.toFormat result, not the raw argument.
	 */
	private String PracticeDate = "";
	// BusinessDetail：业务详情
	private String BusinessDetail = "";
	// BusinessSite：经营场所
	private String BusinessSite = "";
	// InsureArea：投保地域
	private String InsureArea = "";
	// SaleArea：销售区域
	private String SaleArea = "";
	// OfficeType：写字楼类型
	private String OfficeType = "";
	// OfficeGrade：写字楼等级
	private String OfficeGrade = "";
	/**
	 * BkWardStartDate and BkWardEndDate are stored independently; no code here checks that one
	 * comes before the other or that both are set together.
	 */
	private String BkWardStartDate = "";
	private String BkWardEndDate = "";
	// StaffCount：员工人数
	private String StaffCount = "";
	// PreTurnOver：上年营业额
	private String PreTurnOver = "";
	// NowTurnOver：当年营业额
	private String NowTurnOver = "";
	// ElectricPower：电功率
	private String ElectricPower = "";
	// Remark：备注
	private String Remark = "";
	// Flag：标志
	private String Flag = "";
	// BusinessSource：业务来源
	private String BusinessSource = "";
	/**
	 * Kept as text like StaffCount; nothing here compares the two or parses either one as a
	 * number.
	 */
	private String LimitedStaffCount = "";
	// ListedCompanyFlag：上市公司标识
	private String ListedCompanyFlag = "";
	// FinancingMode：融资方式
	private String FinancingMode = "";
	// InsuredCount：被保险人数
	private String InsuredCount = "";

	/**
	 * Each plain setter stores Str.rightTrim of its argument, and the matching getter applies
	 * Str.rightTrim again on read. A null argument is handed to Str.rightTrim as is, so that call
	 * decides what gets stored.
	 */
	public void setReNewalNo(String ReNewalNo) {
		this.ReNewalNo = Str.rightTrim(ReNewalNo);
	}

	public String getReNewalNo() {
		return Str.rightTrim(this.ReNewalNo);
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

	/**
	 * Reassigns the parameter to the ChgDate.toFormat result, so the null and empty checks test
	 * the formatted value, not the caller's input. A non-empty result is trimmed and cut to its
	 * first ten characters: a 19-character result keeps characters 0 to 9, and a 10-character one
	 * is kept whole. A result shorter than ten characters after trim makes substring throw
	 * StringIndexOutOfBoundsException, and the field keeps its old value.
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
		return Str.rightTrim(this.CertificateDate);
	}

	public void setCertificateDepart(String CertificateDepart) {
		this.CertificateDepart = Str.rightTrim(CertificateDepart);
	}

	public String getCertificateDepart() {
		return Str.rightTrim(this.CertificateDepart);
	}

	public void setBusinessCode(String BusinessCode) {
		this.BusinessCode = Str.rightTrim(BusinessCode);
	}

	public String getBusinessCode() {
		return Str.rightTrim(this.BusinessCode);
	}

	/**
	 * Same steps as setCertificateDate. A new ChgDate is created on each call, so no formatter
	 * instance is shared between setters or calls.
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
		return Str.rightTrim(this.PracticeDate);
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

	/**
	 * Skips Str.rightTrim, unlike the plain setters. Here trim() removes whitespace at both ends
	 * before the cut, so leading spaces in the formatted value do not shift the ten-character
	 * window.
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
		return Str.rightTrim(this.BkWardStartDate);
	}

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
		return Str.rightTrim(this.BkWardEndDate);
	}

	/**
	 * Stored as text without parsing, so an empty or non-numeric value is accepted, and any
	 * numeric check is left to callers.
	 */
	public void setStaffCount(String StaffCount) {
		this.StaffCount = Str.rightTrim(StaffCount);
	}

	public String getStaffCount() {
		return Str.rightTrim(this.StaffCount);
	}

	/**
	 * PreTurnOver and NowTurnOver are separate strings; no code here computes or checks any
	 * relation between them.
	 */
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
	 * Any flag text is accepted; no fixed set of values is enforced here.
	 */
	public void setListedCompanyFlag(String ListedCompanyFlag) {
		this.ListedCompanyFlag = Str.rightTrim(ListedCompanyFlag);
	}

	public String getListedCompanyFlag() {
		return Str.rightTrim(this.ListedCompanyFlag);
	}

	public void setFinancingMode(String FinancingMode) {
		this.FinancingMode = Str.rightTrim(FinancingMode);
	}

	public String getFinancingMode() {
		return Str.rightTrim(this.FinancingMode);
	}

	/**
	 * Kept as text apart from StaffCount and LimitedStaffCount; no count here is summed or
	 * compared with another.
	 */
	public void setInsuredCount(String InsuredCount) {
		this.InsuredCount = Str.rightTrim(InsuredCount);
	}

	public String getInsuredCount() {
		return Str.rightTrim(this.InsuredCount);
	}

	/**
	 * Copies all 27 fields from iSchema through its getters, so each value arrives after
	 * Str.rightTrim but skips this class's setters. Date fields are taken as iSchema stored them
	 * and are not run through ChgDate.toFormat again. A null iSchema throws NullPointerException
	 * at the first getter call, before any field changes. Since Strings are immutable, later
	 * setter calls on either instance do not affect the other.
	 */
	public void setSchema(PrpRmainLiabSchema iSchema) {
		this.ReNewalNo = iSchema.getReNewalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.RiskKind = iSchema.getRiskKind();
		this.CertificateNo = iSchema.getCertificateNo();
		this.CertificateDate = iSchema.getCertificateDate();
		this.CertificateDepart = iSchema.getCertificateDepart();
		this.BusinessCode = iSchema.getBusinessCode();
		this.PracticeDate = iSchema.getPracticeDate();
		this.BusinessDetail = iSchema.getBusinessDetail();
		this.BusinessSite = iSchema.getBusinessSite();
		this.InsureArea = iSchema.getInsureArea();
		this.SaleArea = iSchema.getSaleArea();
		this.OfficeType = iSchema.getOfficeType();
		this.OfficeGrade = iSchema.getOfficeGrade();
		this.BkWardStartDate = iSchema.getBkWardStartDate();
		this.BkWardEndDate = iSchema.getBkWardEndDate();
		this.StaffCount = iSchema.getStaffCount();
		this.PreTurnOver = iSchema.getPreTurnOver();
		this.NowTurnOver = iSchema.getNowTurnOver();
		this.ElectricPower = iSchema.getElectricPower();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.BusinessSource = iSchema.getBusinessSource();
		this.LimitedStaffCount = iSchema.getLimitedStaffCount();
		this.ListedCompanyFlag = iSchema.getListedCompanyFlag();
		this.FinancingMode = iSchema.getFinancingMode();
		this.InsuredCount = iSchema.getInsuredCount();
	}
}
