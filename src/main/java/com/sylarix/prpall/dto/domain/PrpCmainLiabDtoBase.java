/*
 * Holds one row of PrpCmainLiab. Text columns pass through StringUtils.rightTrim and default to
 * "", and numeric counts and rates default to zero. The four DateTime columns each start as a
 * fresh new DateTime() per instance. Every setter stores its argument without checks, and the
 * DateTime accessors pass the object reference itself, neither trimming nor copying it. No method
 * relates one field to another, so date order, rate ranges and counts are left to callers.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One row of table PrpCmainLiab.
 */
public class PrpCmainLiabDtoBase implements Serializable {
	/**
	 * String.hashCode of the qualified class name, widened from int to long. It is stable across
	 * JVMs because String.hashCode is fully specified, but it is tied to the class name.
	 */
	private static final long serialVersionUID = PrpCmainLiabDtoBase.class.getName().hashCode();
	private String policyNo = "";
	private String riskCode = "";
	private String certificateNo = "";
	/**
	 * Each instance gets its own DateTime object, so two DTOs never share a default date object;
	 * what a no-argument DateTime holds is up to that class.
	 */
	private DateTime certificateDate = new DateTime();
	private String certificateDepart = "";
	private DateTime practiceDate = new DateTime();
	private String businessCode = "";
	private String businessDetail = "";
	private String businessSite = "";
	private String insureArea = "";
	private String saleArea = "";
	private String officeType = "";
	private String officeGrade = "";
	private DateTime bkWardStartDate = new DateTime();
	private DateTime bkWardEndDate = new DateTime();
	private long staffCount;
	private double preTurnOver;
	private double nowTurnOver;
	private double electricPower;
	private String remark = "";
	private String riskKind = "";
	private String flag = "";
	private String transportAreaCode = "";
	private String businessSource = "";
	private double personLimitRate;
	private double medicalLimitRate;
	private double reduceRate;
	private double goveRate;
	private double reneRate;
	private long limitedStaffCount;
	private String listedCompanyFlag = "";
	private String financingMode = "";
	private String insuredCount = "";
	private String claimFlag = "";

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return riskCode;
	}

	public void setCertificateNo(String certificateNo) {
		this.certificateNo = StringUtils.rightTrim(certificateNo);
	}

	public String getCertificateNo() {
		return certificateNo;
	}

	/**
	 * Assigns the reference directly with no null check, so passing null makes getCertificateDate
	 * return null instead of the initial DateTime.
	 */
	public void setCertificateDate(DateTime certificateDate) {
		this.certificateDate = certificateDate;
	}

	/**
	 * Returns the stored object rather than a copy, so if DateTime is mutable, a caller changing
	 * it also changes the date held here.
	 */
	public DateTime getCertificateDate() {
		return certificateDate;
	}

	public void setCertificateDepart(String certificateDepart) {
		this.certificateDepart = StringUtils.rightTrim(certificateDepart);
	}

	public String getCertificateDepart() {
		return certificateDepart;
	}

	public void setPracticeDate(DateTime practiceDate) {
		this.practiceDate = practiceDate;
	}

	public DateTime getPracticeDate() {
		return practiceDate;
	}

	public void setBusinessCode(String businessCode) {
		this.businessCode = StringUtils.rightTrim(businessCode);
	}

	public String getBusinessCode() {
		return businessCode;
	}

	public void setBusinessDetail(String businessDetail) {
		this.businessDetail = StringUtils.rightTrim(businessDetail);
	}

	public String getBusinessDetail() {
		return businessDetail;
	}

	public void setBusinessSite(String businessSite) {
		this.businessSite = StringUtils.rightTrim(businessSite);
	}

	public String getBusinessSite() {
		return businessSite;
	}

	public void setInsureArea(String insureArea) {
		this.insureArea = StringUtils.rightTrim(insureArea);
	}

	public String getInsureArea() {
		return insureArea;
	}

	public void setSaleArea(String saleArea) {
		this.saleArea = StringUtils.rightTrim(saleArea);
	}

	public String getSaleArea() {
		return saleArea;
	}

	public void setOfficeType(String officeType) {
		this.officeType = StringUtils.rightTrim(officeType);
	}

	public String getOfficeType() {
		return officeType;
	}

	public void setOfficeGrade(String officeGrade) {
		this.officeGrade = StringUtils.rightTrim(officeGrade);
	}

	public String getOfficeGrade() {
		return officeGrade;
	}

	/**
	 * The start and end dates are set separately and never compared, so an end date earlier than
	 * the start date is stored as given.
	 */
	public void setBkWardStartDate(DateTime bkWardStartDate) {
		this.bkWardStartDate = bkWardStartDate;
	}

	public DateTime getBkWardStartDate() {
		return bkWardStartDate;
	}

	public void setBkWardEndDate(DateTime bkWardEndDate) {
		this.bkWardEndDate = bkWardEndDate;
	}

	public DateTime getBkWardEndDate() {
		return bkWardEndDate;
	}

	public void setStaffCount(long staffCount) {
		this.staffCount = staffCount;
	}

	public long getStaffCount() {
		return staffCount;
	}

	/**
	 * Turnover figures are raw doubles with no currency or rounding attached; preTurnOver and
	 * nowTurnOver are independent, and nothing here computes the change between them.
	 */
	public void setPreTurnOver(double preTurnOver) {
		this.preTurnOver = preTurnOver;
	}

	public double getPreTurnOver() {
		return preTurnOver;
	}

	public void setNowTurnOver(double nowTurnOver) {
		this.nowTurnOver = nowTurnOver;
	}

	public double getNowTurnOver() {
		return nowTurnOver;
	}

	public void setElectricPower(double electricPower) {
		this.electricPower = electricPower;
	}

	public double getElectricPower() {
		return electricPower;
	}

	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	public String getRemark() {
		return remark;
	}

	public void setRiskKind(String riskKind) {
		this.riskKind = StringUtils.rightTrim(riskKind);
	}

	public String getRiskKind() {
		return riskKind;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}

	public void setTransportAreaCode(String transportAreaCode) {
		this.transportAreaCode = StringUtils.rightTrim(transportAreaCode);
	}

	public String getTransportAreaCode() {
		return transportAreaCode;
	}

	public void setBusinessSource(String businessSource) {
		this.businessSource = StringUtils.rightTrim(businessSource);
	}

	public String getBusinessSource() {
		return businessSource;
	}

	/**
	 * The rate columns from personLimitRate to reneRate are plain doubles defaulting to 0.0. An
	 * unset rate therefore reads as zero and looks the same as one set to zero.
	 */
	public void setPersonLimitRate(double personLimitRate) {
		this.personLimitRate = personLimitRate;
	}

	public double getPersonLimitRate() {
		return personLimitRate;
	}

	public void setMedicalLimitRate(double medicalLimitRate) {
		this.medicalLimitRate = medicalLimitRate;
	}

	public double getMedicalLimitRate() {
		return medicalLimitRate;
	}

	public void setReduceRate(double reduceRate) {
		this.reduceRate = reduceRate;
	}

	public double getReduceRate() {
		return reduceRate;
	}

	public void setGoveRate(double goveRate) {
		this.goveRate = goveRate;
	}

	public double getGoveRate() {
		return goveRate;
	}

	public void setReneRate(double reneRate) {
		this.reneRate = reneRate;
	}

	public double getReneRate() {
		return reneRate;
	}

	/**
	 * Like staffCount, a long defaulting to 0; no check keeps it at or below staffCount.
	 */
	public void setLimitedStaffCount(long limitedStaffCount) {
		this.limitedStaffCount = limitedStaffCount;
	}

	public long getLimitedStaffCount() {
		return limitedStaffCount;
	}

	public void setListedCompanyFlag(String listedCompanyFlag) {
		this.listedCompanyFlag = StringUtils.rightTrim(listedCompanyFlag);
	}

	public String getListedCompanyFlag() {
		return listedCompanyFlag;
	}

	public void setFinancingMode(String financingMode) {
		this.financingMode = StringUtils.rightTrim(financingMode);
	}

	public String getFinancingMode() {
		return financingMode;
	}

	/**
	 * Despite the count in its name, this column is text, trimmed like the others, unlike the long
	 * staffCount and limitedStaffCount. Turning it into a number is left to the reader, and "" or
	 * non-digit text would throw in a plain Long.parseLong.
	 */
	public void setInsuredCount(String insuredCount) {
		this.insuredCount = StringUtils.rightTrim(insuredCount);
	}

	public String getInsuredCount() {
		return insuredCount;
	}

	/**
	 * The last column of the row; like every String field here, it holds the rightTrim result of
	 * whatever was passed.
	 */
	public void setClaimFlag(String claimFlag) {
		this.claimFlag = StringUtils.rightTrim(claimFlag);
	}

	public String getClaimFlag() {
		return claimFlag;
	}
}
