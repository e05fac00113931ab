/*
 * Holds one record of twenty-four String fields. They describe an agency's licence, approval,
 * business scope, premises, lease period, staff, income and power use, alongside certificate,
 * policy and risk code fields. The four date setters (CertificateDate, PracticeDate,
 * BkWardStartDate, BkWardEndDate) first reformat the input with ChgDate.toFormat and then keep
 * only its first ten characters. Every other setter, and every getter, passes the value through
 * Str.rightTrim. setSchema assigns fields straight from another instance's getters, so dates
 * copied that way skip the ChgDate step.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: StatCmainLiabSchema </p>
 * <p>Description: Schema：经纪机构负债情况 </p>
 */

public class StatCmainLiabSchema implements Serializable {

	/** 证件号码 */
	private String CertiNo;

	/** 证件类型 */
	private String CertiType;

	/** 保单号码 */
	private String PolicyNo;

	/** 险种代码 */
	private String RiskCode;

	/** 险种名称 */
	private String RiskKind;

	/** 经营许可证号 */
	private String CertificateNo;

	/** 经营许可证有效期限 */
	private String CertificateDate;

	/** 批准机关 */
	private String CertificateDepart;

	/** 批准从业日期 */
	private String PracticeDate;

	/** 经营范围代码 */
	private String BusinessCode;

	/** 经营范围详情 */
	private String BusinessDetail;

	/** 经营场所描述 */
	private String BusinessSite;

	/** 承保区域描述 */
	private String InsureArea;

	/** 销售范围描述 */
	private String SaleArea;

	/** 营业场所类别 */
	private String OfficeType;

	/** 营业场所等级 */
	private String OfficeGrade;

	/** 营业场所租期起期 */
	private String BkWardStartDate;

	/** 营业场所租期止期 */
	private String BkWardEndDate;

	/** 从业人员数量 */
	private String StaffCount;

	/** 前年营业净收入 */
	private String PreTurnOver;

	/** 本年营业净收入 */
	private String NowTurnOver;

	/** 营业场所用电量 */
	private String ElectricPower;

	/** 备注 */
	private String Remark;

	/** 标志（标志为自动生成） */
	private String Flag;

	/**
	 * Each of the twenty-four fields starts as "". The date fields therefore read as empty until a
	 * date setter stores a value.
	 */
	public StatCmainLiabSchema() {
		CertiNo = "";
		CertiType = "";
		PolicyNo = "";
		RiskCode = "";
		RiskKind = "";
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
		BkWardEndDate = "";
		StaffCount = "";
		PreTurnOver = "";
		NowTurnOver = "";
		ElectricPower = "";
		Remark = "";
		Flag = "";
	}

	/**
	 * Plain setter: the value is kept as Str.rightTrim returns it. All non-date setters below
	 * follow this pattern.
	 */
	public void setCertiNo(String CertiNo) {
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	/**
	 * 证件号码
	 */
	public String getCertiNo() {
		return Str.rightTrim(CertiNo);
	}

	public void setCertiType(String CertiType) {
		this.CertiType = Str.rightTrim(CertiType);
	}

	/**
	 * 证件类型
	 */
	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * 保单号码
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 险种代码
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * RiskKind and RiskCode are set independently; nothing here keeps them consistent with each
	 * other.
	 */
	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}

	/**
	 * 险种名称
	 */
	public String getRiskKind() {
		return Str.rightTrim(RiskKind);
	}

	public void setCertificateNo(String CertificateNo) {
		this.CertificateNo = Str.rightTrim(CertificateNo);
	}

	/**
	 * 经营许可证号
	 */
	public String getCertificateNo() {
		return Str.rightTrim(CertificateNo);
	}

	public void setCertificateDate(String CertificateDate) {
		// A new ChgDate is created on each call. Its result replaces the parameter before the
		// empty check, so the check tests toFormat's output, not the raw input.
		ChgDate chgDate = new ChgDate();
		CertificateDate = chgDate.toFormat(CertificateDate); // 20080101 --> 2008-01-01&&2008-01-01 -->
																// 2008-01-01
		if (CertificateDate == null || CertificateDate.length() == 0)
			this.CertificateDate = "";
		else {
			// Keeps only the first ten characters after trimming; for example, a formatted
			// "2008-01-01 12:30:00" becomes "2008-01-01". A non-empty result shorter than ten
			// characters makes substring throw StringIndexOutOfBoundsException, leaving the field
			// unchanged.
			this.CertificateDate = CertificateDate.trim().substring(0, 10);
		}
	}

	/**
	 * 经营许可证有效期限
	 */
	public String getCertificateDate() {
		// Once set through the setter, the field holds either "" or a ten-character prefix, and
		// Str.rightTrim is applied to it again on read.
		return Str.rightTrim(CertificateDate);
	}

	public void setCertificateDepart(String CertificateDepart) {
		this.CertificateDepart = Str.rightTrim(CertificateDepart);
	}

	/**
	 * 批准机关
	 */
	public String getCertificateDepart() {
		return Str.rightTrim(CertificateDepart);
	}

	public void setPracticeDate(String PracticeDate) {
		// Follows the same reformat, empty-check and cut sequence as setCertificateDate: a null or
		// empty toFormat result stores "", and anything else is trimmed and cut to ten characters.
		ChgDate chgDate = new ChgDate();
		PracticeDate = chgDate.toFormat(PracticeDate); // 20080101 --> 2008-01-01&&2008-01-01 -->
														// 2008-01-01
		if (PracticeDate == null || PracticeDate.length() == 0)
			this.PracticeDate = "";
		else {
			this.PracticeDate = PracticeDate.trim().substring(0, 10);
		}
	}

	/**
	 * 批准从业日期
	 */
	public String getPracticeDate() {
		return Str.rightTrim(PracticeDate);
	}

	public void setBusinessCode(String BusinessCode) {
		this.BusinessCode = Str.rightTrim(BusinessCode);
	}

	/**
	 * 经营范围代码
	 */
	public String getBusinessCode() {
		return Str.rightTrim(BusinessCode);
	}

	public void setBusinessDetail(String BusinessDetail) {
		this.BusinessDetail = Str.rightTrim(BusinessDetail);
	}

	/**
	 * 经营范围详情
	 */
	public String getBusinessDetail() {
		return Str.rightTrim(BusinessDetail);
	}

	public void setBusinessSite(String BusinessSite) {
		this.BusinessSite = Str.rightTrim(BusinessSite);
	}

	/**
	 * 经营场所描述
	 */
	public String getBusinessSite() {
		return Str.rightTrim(BusinessSite);
	}

	public void setInsureArea(String InsureArea) {
		this.InsureArea = Str.rightTrim(InsureArea);
	}

	/**
	 * 承保区域描述
	 */
	public String getInsureArea() {
		return Str.rightTrim(InsureArea);
	}

	public void setSaleArea(String SaleArea) {
		this.SaleArea = Str.rightTrim(SaleArea);
	}

	/**
	 * 销售范围描述
	 */
	public String getSaleArea() {
		return Str.rightTrim(SaleArea);
	}

	public void setOfficeType(String OfficeType) {
		this.OfficeType = Str.rightTrim(OfficeType);
	}

	/**
	 * 营业场所类别
	 */
	public String getOfficeType() {
		return Str.rightTrim(OfficeType);
	}

	public void setOfficeGrade(String OfficeGrade) {
		this.OfficeGrade = Str.rightTrim(OfficeGrade);
	}

	/**
	 * 营业场所等级
	 */
	public String getOfficeGrade() {
		return Str.rightTrim(OfficeGrade);
	}

	public void setBkWardStartDate(String BkWardStartDate) {
		ChgDate chgDate = new ChgDate();
		// The lease start date goes through the same steps. Start and end are set independently,
		// and nothing checks that the start falls before the end.
		BkWardStartDate = chgDate.toFormat(BkWardStartDate); // 20080101 --> 2008-01-01&&2008-01-01 -->
																// 2008-01-01
		if (BkWardStartDate == null || BkWardStartDate.length() == 0)
			this.BkWardStartDate = "";
		else {
			this.BkWardStartDate = BkWardStartDate.trim().substring(0, 10);
		}
	}

	/**
	 * 营业场所租期起期
	 */
	public String getBkWardStartDate() {
		return Str.rightTrim(BkWardStartDate);
	}

	public void setBkWardEndDate(String BkWardEndDate) {
		ChgDate chgDate = new ChgDate();
		// The lease end date gets the same ChgDate reformat, empty check and ten-character cut as
		// the other date setters.
		BkWardEndDate = chgDate.toFormat(BkWardEndDate); // 20080101 --> 2008-01-01&&2008-01-01 --> 2008-01-01
		if (BkWardEndDate == null || BkWardEndDate.length() == 0)
			this.BkWardEndDate = "";
		else {
			this.BkWardEndDate = BkWardEndDate.trim().substring(0, 10);
		}
	}

	/**
	 * 营业场所租期止期
	 */
	public String getBkWardEndDate() {
		return Str.rightTrim(BkWardEndDate);
	}

	/**
	 * StaffCount, the two turnover figures and ElectricPower are stored as text without numeric
	 * parsing. An empty string marks a value that was never set, not zero.
	 */
	public void setStaffCount(String StaffCount) {
		this.StaffCount = Str.rightTrim(StaffCount);
	}

	/**
	 * 从业人员数量
	 */
	public String getStaffCount() {
		return Str.rightTrim(StaffCount);
	}

	public void setPreTurnOver(String PreTurnOver) {
		this.PreTurnOver = Str.rightTrim(PreTurnOver);
	}

	/**
	 * 前年营业净收入
	 */
	public String getPreTurnOver() {
		return Str.rightTrim(PreTurnOver);
	}

	public void setNowTurnOver(String NowTurnOver) {
		this.NowTurnOver = Str.rightTrim(NowTurnOver);
	}

	/**
	 * 本年营业净收入
	 */
	public String getNowTurnOver() {
		return Str.rightTrim(NowTurnOver);
	}

	public void setElectricPower(String ElectricPower) {
		this.ElectricPower = Str.rightTrim(ElectricPower);
	}

	/**
	 * 营业场所用电量
	 */
	public String getElectricPower() {
		return Str.rightTrim(ElectricPower);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	/**
	 * 备注
	 */
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 标志（标志为自动生成）
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 使用另外一个 StatCmainLiabSchema 对象给 Schema 赋值
	 * 
	 * @param: iSchema StatCmainLiabSchema
	 **/
	public void setSchema(StatCmainLiabSchema iSchema) {
		// Copies all twenty-four fields through iSchema's getters. A null iSchema throws
		// NullPointerException at this first call, before anything changes.
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.RiskKind = iSchema.getRiskKind();
		this.CertificateNo = iSchema.getCertificateNo();
		// Date fields are assigned directly from the getters, bypassing the date setters. No
		// second ChgDate reformat or ten-character cut happens, and the values arrive in whatever
		// form the source record holds them.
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
		this.BkWardEndDate = iSchema.getBkWardEndDate();
		this.StaffCount = iSchema.getStaffCount();
		this.PreTurnOver = iSchema.getPreTurnOver();
		this.NowTurnOver = iSchema.getNowTurnOver();
		this.ElectricPower = iSchema.getElectricPower();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}
}
