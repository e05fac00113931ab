/*
 * Holds one liability row keyed by ProvisonalNo as twenty-five String fields, all set to the empty
 * string in the constructor. The text setters and every getter pass values through Str.rightTrim.
 * The four date setters instead run their input through ChgDate.toFormat and keep only the first
 * ten characters of the trimmed result. Every accessor except the ProvisonalNo pair is marked
 * @Override, yet none calls super, so they read and write only these private fields. setSchema
 * copies every field from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZmainLiabSchema extends PrpTmainLiabSchema implements Serializable {
	/** 暂存单号码 */
	private String ProvisonalNo;

	/** 险种代码 */
	private String RiskCode;

	/** 执业证号 */
	private String CertificateNo;

	/** 发证年月 */
	private String CertificateDate;

	/** 发证机关 */
	private String CertificateDepart;

	/** 执业日期 */
	private String PracticeDate;

	/** 行业类别 */
	private String BusinessCode;

	/** 经营业务 */
	private String BusinessDetail;

	/** 经营场所 */
	private String BusinessSite;

	/** 承保区域 */
	private String InsureArea;

	/** 销售地区 */
	private String SaleArea;

	/** 房屋产别 */
	private String OfficeType;
	/** 房屋级别 */
	private String OfficeGrade;

	/** 保险起始要求无赔款优待情况 */
	private String BkWardStartDate;

	/** 索赔记录 */
	private String ClaimFlag;

	/** 保险终止要求无赔款优待情况 */
	private String BkWardEndDate;

	/** 员工总数 */
	private String StaffCount;

	/** 上年度营业额 */
	private String PreTurnOver;

	/** 本年度预估营业额 */
	private String NowTurnOver;

	/** 用电量 */
	private String ElectricPower;

	/** 备注 */
	private String Remark;

	/**
	 * Written through the overriding setRiskKind, which runs Str.rightTrim like the other text
	 * setters, and copied by setSchema along with the rest.
	 */
	private String RiskKind;

	/** 标志 */
	private String Flag;
	
	/** 业务来源 **/
	private String BusinessSource;
	
	/** 机关事业单位时员工数(人) **/
	private String LimitedStaffCount;

	/**
	 * Gives all twenty-five fields the empty string, including the four date fields. An object
	 * that never passes through a date setter therefore reports "" for those dates rather than
	 * null.
	 */
	public PrpZmainLiabSchema() {
		ProvisonalNo = "";
		RiskCode = "";
		CertificateNo = "";
		CertificateDate = "";
		CertificateDepart = "";
		PracticeDate = "";
		BusinessCode = "";
		BusinessDetail = "";
		BusinessSite = "";
		InsureArea = "";
		SaleArea = "";
		OfficeType = "";
		OfficeGrade = "";
		BkWardStartDate = "";
		ClaimFlag = "";
		BkWardEndDate = "";
		StaffCount = "";
		PreTurnOver = "";
		NowTurnOver = "";
		ElectricPower = "";
		Remark = "";
		RiskKind = "";
		Flag = "";
		BusinessSource = "";
		LimitedStaffCount = "";
	}

	/**
	 * Stores the key after Str.rightTrim. Every plain text setter below, from setRiskCode to
	 * setLimitedStaffCount, follows the same one-step pattern.
	 */
	public void setProvisonalNo(String pProvisonalNo) {
		ProvisonalNo = Str.rightTrim(pProvisonalNo);
	}

	public String getProvisonalNo() {
		return Str.rightTrim(ProvisonalNo);
	}

	@Override
	public void setRiskCode(String pRiskCode) {
		RiskCode = Str.rightTrim(pRiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * The parameter has the same name as the field, so the this. prefix is required. Without it
	 * the assignment would write back into the parameter and the field would keep its old value.
	 */
	@Override
	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}

	@Override
	public String getRiskKind() {
		return Str.rightTrim(RiskKind);
	}

	@Override
	public void setCertificateNo(String pCertificateNo) {
		CertificateNo = Str.rightTrim(pCertificateNo);
	}

	@Override
	public String getCertificateNo() {
		return Str.rightTrim(CertificateNo);
	}

	/**
	 * Normalises the input through ChgDate.toFormat and treats a null or empty result as no date,
	 * storing "". Otherwise it trims and keeps the first ten characters; a 19-character result,
	 * for example, keeps only its leading 10. The length check runs before trim, so a result of
	 * spaces only, or any result shorter than ten characters after trimming, makes substring throw
	 * StringIndexOutOfBoundsException and leaves the field as it was.
	 */
	@Override
	public void setCertificateDate(String pCertificateDate) {
		// A fresh ChgDate is built on each call, so no formatter state is shared between the date
		// setters or between calls.
		ChgDate tChgDate = new ChgDate();
		pCertificateDate = tChgDate.toFormat(pCertificateDate);
		if (pCertificateDate == null || pCertificateDate.length() == 0) {
			CertificateDate = "";
		} else {
			CertificateDate = pCertificateDate.trim().substring(0, 10);
		}
	}

	/**
	 * Returns what the setter stored, passed through Str.rightTrim. No ChgDate step runs on the
	 * way out.
	 */
	@Override
	public String getCertificateDate() {
		return Str.rightTrim(CertificateDate);
	}

	@Override
	public void setCertificateDepart(String pCertificateDepart) {
		CertificateDepart = Str.rightTrim(pCertificateDepart);
	}

	@Override
	public String getCertificateDepart() {
		return Str.rightTrim(CertificateDepart);
	}

	/**
	 * Same ChgDate-and-cut rule as setCertificateDate. A null or empty formatted value becomes "",
	 * and anything else keeps its first ten trimmed characters.
	 */
	@Override
	public void setPracticeDate(String pPracticeDate) {
		ChgDate tChgDate = new ChgDate();
		pPracticeDate = tChgDate.toFormat(pPracticeDate);
		if (pPracticeDate == null || pPracticeDate.length() == 0) {
			PracticeDate = "";
		} else {
			PracticeDate = pPracticeDate.trim().substring(0, 10);
		}
	}

	@Override
	public String getPracticeDate() {
		return Str.rightTrim(PracticeDate);
	}

	@Override
	public void setBusinessCode(String pBusinessCode) {
		BusinessCode = Str.rightTrim(pBusinessCode);
	}

	@Override
	public String getBusinessCode() {
		return Str.rightTrim(BusinessCode);
	}

	@Override
	public void setBusinessDetail(String pBusinessDetail) {
		BusinessDetail = Str.rightTrim(pBusinessDetail);
	}

	@Override
	public String getBusinessDetail() {
		return Str.rightTrim(BusinessDetail);
	}

	@Override
	public void setBusinessSite(String pBusinessSite) {
		BusinessSite = Str.rightTrim(pBusinessSite);
	}

	@Override
	public String getBusinessSite() {
		return Str.rightTrim(BusinessSite);
	}

	@Override
	public void setInsureArea(String pInsureArea) {
		InsureArea = Str.rightTrim(pInsureArea);
	}

	@Override
	public String getInsureArea() {
		return Str.rightTrim(InsureArea);
	}

	@Override
	public void setSaleArea(String pSaleArea) {
		SaleArea = Str.rightTrim(pSaleArea);
	}

	@Override
	public String getSaleArea() {
		return Str.rightTrim(SaleArea);
	}

	@Override
	public void setOfficeType(String pOfficeType) {
		OfficeType = Str.rightTrim(pOfficeType);
	}

	@Override
	public String getOfficeType() {
		return Str.rightTrim(OfficeType);
	}
	
	@Override
	public void setOfficeGrade(String pOfficeGrade) {
		OfficeGrade = Str.rightTrim(pOfficeGrade);
	}

	@Override
	public String getOfficeGrade() {
		return Str.rightTrim(OfficeGrade);
	}

	/**
	 * Same ten-character date rule. Nothing here compares BkWardStartDate with BkWardEndDate, so
	 * the two dates may be set in either order.
	 */
	@Override
	public void setBkWardStartDate(String pBkWardStartDate) {
		ChgDate tChgDate = new ChgDate();
		pBkWardStartDate = tChgDate.toFormat(pBkWardStartDate);
		if (pBkWardStartDate == null || pBkWardStartDate.length() == 0) {
			BkWardStartDate = "";
		} else {
			BkWardStartDate = pBkWardStartDate.trim().substring(0, 10);
		}
	}

	@Override
	public String getBkWardStartDate() {
		return Str.rightTrim(BkWardStartDate);
	}

	@Override
	public void setClaimFlag(String pClaimFlag) {
		ClaimFlag = Str.rightTrim(pClaimFlag);
	}

	@Override
	public String getClaimFlag() {
		return Str.rightTrim(ClaimFlag);
	}
	
	/**
	 * Applies the same ChgDate.toFormat and substring(0, 10) cut as the other three date setters,
	 * with the same exception on a result shorter than ten characters.
	 */
	@Override
	public void setBkWardEndDate(String pBkWardEndDate) {
		ChgDate tChgDate = new ChgDate();
		pBkWardEndDate = tChgDate.toFormat(pBkWardEndDate);
		if (pBkWardEndDate == null || pBkWardEndDate.length() == 0) {
			BkWardEndDate = "";
		} else {
			BkWardEndDate = pBkWardEndDate.trim().substring(0, 10);
		}
	}

	@Override
	public String getBkWardEndDate() {
		return Str.rightTrim(BkWardEndDate);
	}

	/**
	 * StaffCount and LimitedStaffCount are independent text fields. Neither setter reads or
	 * updates the other, and neither value is parsed as a number.
	 */
	@Override
	public void setStaffCount(String pStaffCount) {
		StaffCount = Str.rightTrim(pStaffCount);
	}

	@Override
	public String getStaffCount() {
		return Str.rightTrim(StaffCount);
	}

	@Override
	public void setPreTurnOver(String pPreTurnOver) {
		PreTurnOver = Str.rightTrim(pPreTurnOver);
	}

	@Override
	public String getPreTurnOver() {
		return Str.rightTrim(PreTurnOver);
	}

	@Override
	public void setNowTurnOver(String pNowTurnOver) {
		NowTurnOver = Str.rightTrim(pNowTurnOver);
	}

	@Override
	public String getNowTurnOver() {
		return Str.rightTrim(NowTurnOver);
	}

	@Override
	public void setElectricPower(String pElectricPower) {
		ElectricPower = Str.rightTrim(pElectricPower);
	}

	@Override
	public String getElectricPower() {
		return Str.rightTrim(ElectricPower);
	}

	@Override
	public void setRemark(String pRemark) {
		Remark = Str.rightTrim(pRemark);
	}

	@Override
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	@Override
	public void setFlag(String pFlag) {
		Flag = Str.rightTrim(pFlag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	
	/**
	 * As with setRiskKind, the parameter shadows the field, so this. is what makes the assignment
	 * reach the field.
	 */
	@Override
	public void setBusinessSource(String BusinessSource) {
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}
	
	@Override
	public String getBusinessSource() {
		return Str.rightTrim(BusinessSource);
	}
	
	/**
	 * Stored as text after Str.rightTrim. Nothing here checks it against StaffCount.
	 */
	@Override
	public void setLimitedStaffCount(String LimitedStaffCount) {
		this.LimitedStaffCount = Str.rightTrim(LimitedStaffCount);
	}
	
	@Override
	public String getLimitedStaffCount() {
		return Str.rightTrim(LimitedStaffCount);
	}
	
	/**
	 * Copies all twenty-five fields through iSchema's getters. The date fields are assigned
	 * straight from getters such as getBkWardStartDate, not through the date setters, so
	 * ChgDate.toFormat and the ten-character cut are not re-applied; the copy keeps whatever the
	 * source getter returns. A null iSchema throws NullPointerException before any field changes.
	 */
	public void setSchema(PrpZmainLiabSchema iSchema) {
		this.ProvisonalNo = iSchema.getProvisonalNo();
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
	}
}
