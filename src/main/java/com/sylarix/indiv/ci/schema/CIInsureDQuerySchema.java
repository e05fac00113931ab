/*
 * Holds one compulsory-insurance query result as 67 string fields, with no parsing, validation or
 * cross-field rules. Every setter right-trims its value. All getters except the last eleven also
 * trim on read. setSchema copies another record by calling its getters, so a copy always holds
 * right-trimmed strings. Numbers, dates, coefficients and codes are all text here, so any
 * arithmetic, date handling or code translation has to happen in the callers.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>CIInsureDQuerySchema</p> 交强险投保查询结果 (CIInsureDQuery) 的一条记录: 查询码、车辆信息、保险期间、保费与费率系数、调整原因; PayMethod 只在内存中传递。
 * Every field holds text ("" at first); the setters right-trim it.
 */
public class CIInsureDQuerySchema implements Serializable {
	/**
	 * ProposalNo, DemandNo and PolicyNo are independent strings; the class does not check that
	 * they refer to the same business.
	 */
	private String ProposalNo = "";
	private String DemandNo = "";
	private String DemandType = "";
	private String PolicyNo = "";
	/**
	 * The vehicle fields from LicenseNo to Haulage are stored exactly as given apart from trailing
	 * blanks, so code fields such as LicenseType and UseNatureCode stay in whatever code set the
	 * caller used.
	 */
	private String LicenseNo = "";
	private String LicenseType = "";
	private String LicenseColorCode = "";
	private String UseNatureCode = "";
	private String FrameNo = "";
	private String EngineNo = "";
	private String CarOwner = "";
	private String EnrollDate = "";
	private String MakeDate = "";
	/**
	 * SeatCount and TonCount are text, so "5" and "5.0" count as different values here.
	 */
	private String SeatCount = "";
	private String TonCount = "";
	private String ValidCheckDate = "";
	private String ManufacturerName = "";
	private String ModelCode = "";
	private String BrandCName = "";
	private String BrandName = "";
	private String CarKindCode = "";
	private String CheckDate = "";
	private String EndValidDate = "";
	private String CarStatus = "";
	private String Haulage = "";
	/**
	 * StartDate and EndDate carry no format rule; a caller that compares or orders them must parse
	 * them itself.
	 */
	private String StartDate = "";
	private String EndDate = "";
	/**
	 * The amount, premium and coefficient fields through BasePremium are numeric text; a premium
	 * of "855.00" stays a string and is never rounded or summed here.
	 */
	private String Amount = "";
	private String Premium = "";
	private String BenchmarkPremium = "";
	private String PeccancyCoeff = "";
	private String ClaimCoeff = "";
	private String DriverCoeff = "";
	private String DistrictCoeff = "";
	/**
	 * CommissionRate and the two upper-limit fields are separate strings, and nothing here keeps
	 * the rate within either limit.
	 */
	private String CommissionRate = "";
	private String BasePremium = "";
	private String ComCode = "";
	private String OperatorCode = "";
	private String DemandTime = "";
	private String Remark = "";
	private String Flag = "";
	/**
	 * The accessors spell this name getPeccadjustReason and setPeccadjustReason with a lower-case
	 * a, which differs from getPeccAdjustReason in CIEndorValidSchema; code moving values between
	 * the two must use each class's own spelling.
	 */
	private String PeccadjustReason = "";
	private String ClaimAdjustReason = "";
	private String RateFloatFlag = "";
	private String QueryPastDate = "";
	private String RiskCode = "";
	private String NoClaimAdjustReason = "";
	private String LastProducerCode = "";
	private String OwnerMessageType = "";
	private String CommissionRateUpper = "";
	private String CompanyCommissionRateUpper = "";
	private String ClaimEffectReason = "";
	private String NewVehicleEffectReason = "";
	private String ProducerEffectReason = "";
	private String RiskWarningType = "";
	private String PayMethod = "";
	/**
	 * From CateGory on, the fields are read back without a second trim; their setters still trim
	 * on write.
	 */
	private String CateGory = "";
	private String CompleteKerbMass = "";
	private String LateFee = "";
	private String PaidFreeCertificate = "";
	private String PayerCertiType = "";
	private String PayerIdentifyNumber = "";
	private String PreviousPay = "";
	private String TaxActual = "";
	private String TaxComName = "";
	private String TaxRelifFlag = "";
	private String TaxpayerIdentifier = "";

	/** Copies every field of iSchema into this one. */
	public void setSchema(CIInsureDQuerySchema iSchema) {
		this.ProposalNo = iSchema.getProposalNo();
		this.DemandNo = iSchema.getDemandNo();
		this.DemandType = iSchema.getDemandType();
		this.PolicyNo = iSchema.getPolicyNo();
		this.LicenseNo = iSchema.getLicenseNo();
		this.LicenseType = iSchema.getLicenseType();
		this.LicenseColorCode = iSchema.getLicenseColorCode();
		this.UseNatureCode = iSchema.getUseNatureCode();
		this.FrameNo = iSchema.getFrameNo();
		this.EngineNo = iSchema.getEngineNo();
		this.CarOwner = iSchema.getCarOwner();
		this.EnrollDate = iSchema.getEnrollDate();
		this.MakeDate = iSchema.getMakeDate();
		this.SeatCount = iSchema.getSeatCount();
		this.TonCount = iSchema.getTonCount();
		this.ValidCheckDate = iSchema.getValidCheckDate();
		this.ManufacturerName = iSchema.getManufacturerName();
		this.ModelCode = iSchema.getModelCode();
		this.BrandCName = iSchema.getBrandCName();
		this.BrandName = iSchema.getBrandName();
		this.CarKindCode = iSchema.getCarKindCode();
		this.CheckDate = iSchema.getCheckDate();
		this.EndValidDate = iSchema.getEndValidDate();
		this.CarStatus = iSchema.getCarStatus();
		this.Haulage = iSchema.getHaulage();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.BenchmarkPremium = iSchema.getBenchmarkPremium();
		this.PeccancyCoeff = iSchema.getPeccancyCoeff();
		this.ClaimCoeff = iSchema.getClaimCoeff();
		this.DriverCoeff = iSchema.getDriverCoeff();
		this.DistrictCoeff = iSchema.getDistrictCoeff();
		this.CommissionRate = iSchema.getCommissionRate();
		this.BasePremium = iSchema.getBasePremium();
		this.ComCode = iSchema.getComCode();
		this.OperatorCode = iSchema.getOperatorCode();
		this.DemandTime = iSchema.getDemandTime();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.PeccadjustReason = iSchema.getPeccadjustReason();
		this.ClaimAdjustReason = iSchema.getClaimAdjustReason();
		this.RateFloatFlag = iSchema.getRateFloatFlag();
		this.QueryPastDate = iSchema.getQueryPastDate();
		this.RiskCode = iSchema.getRiskCode();
		this.NoClaimAdjustReason = iSchema.getNoClaimAdjustReason();
		this.LastProducerCode = iSchema.getLastProducerCode();
		this.OwnerMessageType = iSchema.getOwnerMessageType();
		this.CommissionRateUpper = iSchema.getCommissionRateUpper();
		this.CompanyCommissionRateUpper = iSchema.getCompanyCommissionRateUpper();
		this.ClaimEffectReason = iSchema.getClaimEffectReason();
		this.NewVehicleEffectReason = iSchema.getNewVehicleEffectReason();
		this.ProducerEffectReason = iSchema.getProducerEffectReason();
		this.RiskWarningType = iSchema.getRiskWarningType();
		// PayMethod is copied like the stored fields, so it survives a copy between in-memory
		// records.
		this.PayMethod = iSchema.getPayMethod();
		// From here the source getters do not trim, but the source setters already did, so the
		// copied values are right-trimmed just like the fields above.
		this.CateGory = iSchema.getCateGory();
		this.CompleteKerbMass = iSchema.getCompleteKerbMass();
		this.LateFee = iSchema.getLateFee();
		this.PaidFreeCertificate = iSchema.getPaidFreeCertificate();
		this.PayerCertiType = iSchema.getPayerCertiType();
		this.PayerIdentifyNumber = iSchema.getPayerIdentifyNumber();
		this.PreviousPay = iSchema.getPreviousPay();
		this.TaxActual = iSchema.getTaxActual();
		this.TaxComName = iSchema.getTaxComName();
		this.TaxRelifFlag = iSchema.getTaxRelifFlag();
		// This is the 67th assignment; a field added to the class is copied only if a matching
		// line is added here.
		this.TaxpayerIdentifier = iSchema.getTaxpayerIdentifier();
	}

	/**
	 * Only trailing blanks are removed, so " P123  " is stored as " P123" with the leading space
	 * kept.
	 */
	public void setProposalNo(String iProposalNo) {
		this.ProposalNo = Str.rightTrim(iProposalNo);
	}
	/**
	 * Trimming again on read changes nothing for a value set through the setter, but it also
	 * covers values that arrived through setSchema.
	 */
	public String getProposalNo() {
		return Str.rightTrim(this.ProposalNo);
	}
	public void setDemandNo(String iDemandNo) {
		this.DemandNo = Str.rightTrim(iDemandNo);
	}
	public String getDemandNo() {
		return Str.rightTrim(this.DemandNo);
	}
	public void setDemandType(String iDemandType) {
		this.DemandType = Str.rightTrim(iDemandType);
	}
	public String getDemandType() {
		return Str.rightTrim(this.DemandType);
	}
	public void setPolicyNo(String iPolicyNo) {
		this.PolicyNo = Str.rightTrim(iPolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}
	/**
	 * The licence number is kept verbatim apart from trailing blanks, so letter case and inner
	 * spaces are preserved.
	 */
	public void setLicenseNo(String iLicenseNo) {
		this.LicenseNo = Str.rightTrim(iLicenseNo);
	}
	public String getLicenseNo() {
		return Str.rightTrim(this.LicenseNo);
	}
	public void setLicenseType(String iLicenseType) {
		this.LicenseType = Str.rightTrim(iLicenseType);
	}
	public String getLicenseType() {
		return Str.rightTrim(this.LicenseType);
	}
	public void setLicenseColorCode(String iLicenseColorCode) {
		this.LicenseColorCode = Str.rightTrim(iLicenseColorCode);
	}
	public String getLicenseColorCode() {
		return Str.rightTrim(this.LicenseColorCode);
	}
	public void setUseNatureCode(String iUseNatureCode) {
		this.UseNatureCode = Str.rightTrim(iUseNatureCode);
	}
	public String getUseNatureCode() {
		return Str.rightTrim(this.UseNatureCode);
	}
	public void setFrameNo(String iFrameNo) {
		this.FrameNo = Str.rightTrim(iFrameNo);
	}
	public String getFrameNo() {
		return Str.rightTrim(this.FrameNo);
	}
	public void setEngineNo(String iEngineNo) {
		this.EngineNo = Str.rightTrim(iEngineNo);
	}
	public String getEngineNo() {
		return Str.rightTrim(this.EngineNo);
	}
	public void setCarOwner(String iCarOwner) {
		this.CarOwner = Str.rightTrim(iCarOwner);
	}
	public String getCarOwner() {
		return Str.rightTrim(this.CarOwner);
	}
	public void setEnrollDate(String iEnrollDate) {
		this.EnrollDate = Str.rightTrim(iEnrollDate);
	}
	public String getEnrollDate() {
		return Str.rightTrim(this.EnrollDate);
	}
	public void setMakeDate(String iMakeDate) {
		this.MakeDate = Str.rightTrim(iMakeDate);
	}
	public String getMakeDate() {
		return Str.rightTrim(this.MakeDate);
	}
	public void setSeatCount(String iSeatCount) {
		this.SeatCount = Str.rightTrim(iSeatCount);
	}
	public String getSeatCount() {
		return Str.rightTrim(this.SeatCount);
	}
	public void setTonCount(String iTonCount) {
		this.TonCount = Str.rightTrim(iTonCount);
	}
	public String getTonCount() {
		return Str.rightTrim(this.TonCount);
	}
	public void setValidCheckDate(String iValidCheckDate) {
		this.ValidCheckDate = Str.rightTrim(iValidCheckDate);
	}
	public String getValidCheckDate() {
		return Str.rightTrim(this.ValidCheckDate);
	}
	public void setManufacturerName(String iManufacturerName) {
		this.ManufacturerName = Str.rightTrim(iManufacturerName);
	}
	public String getManufacturerName() {
		return Str.rightTrim(this.ManufacturerName);
	}
	public void setModelCode(String iModelCode) {
		this.ModelCode = Str.rightTrim(iModelCode);
	}
	public String getModelCode() {
		return Str.rightTrim(this.ModelCode);
	}
	public void setBrandCName(String iBrandCName) {
		this.BrandCName = Str.rightTrim(iBrandCName);
	}
	public String getBrandCName() {
		return Str.rightTrim(this.BrandCName);
	}
	public void setBrandName(String iBrandName) {
		this.BrandName = Str.rightTrim(iBrandName);
	}
	public String getBrandName() {
		return Str.rightTrim(this.BrandName);
	}
	public void setCarKindCode(String iCarKindCode) {
		this.CarKindCode = Str.rightTrim(iCarKindCode);
	}
	public String getCarKindCode() {
		return Str.rightTrim(this.CarKindCode);
	}
	public void setCheckDate(String iCheckDate) {
		this.CheckDate = Str.rightTrim(iCheckDate);
	}
	public String getCheckDate() {
		return Str.rightTrim(this.CheckDate);
	}
	public void setEndValidDate(String iEndValidDate) {
		this.EndValidDate = Str.rightTrim(iEndValidDate);
	}
	public String getEndValidDate() {
		return Str.rightTrim(this.EndValidDate);
	}
	public void setCarStatus(String iCarStatus) {
		this.CarStatus = Str.rightTrim(iCarStatus);
	}
	public String getCarStatus() {
		return Str.rightTrim(this.CarStatus);
	}
	public void setHaulage(String iHaulage) {
		this.Haulage = Str.rightTrim(iHaulage);
	}
	public String getHaulage() {
		return Str.rightTrim(this.Haulage);
	}
	public void setStartDate(String iStartDate) {
		this.StartDate = Str.rightTrim(iStartDate);
	}
	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}
	public void setEndDate(String iEndDate) {
		this.EndDate = Str.rightTrim(iEndDate);
	}
	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}
	/**
	 * The amount is text: "122000  " is stored as "122000", with no numeric check.
	 */
	public void setAmount(String iAmount) {
		this.Amount = Str.rightTrim(iAmount);
	}
	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}
	/**
	 * A premium of "950.00 " is stored as "950.00"; turning it into a number is left to the
	 * caller.
	 */
	public void setPremium(String iPremium) {
		this.Premium = Str.rightTrim(iPremium);
	}
	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}
	public void setBenchmarkPremium(String iBenchmarkPremium) {
		this.BenchmarkPremium = Str.rightTrim(iBenchmarkPremium);
	}
	public String getBenchmarkPremium() {
		return Str.rightTrim(this.BenchmarkPremium);
	}
	/**
	 * Coefficients keep their written form, so "1.0" and "1.00" stay different strings.
	 */
	public void setPeccancyCoeff(String iPeccancyCoeff) {
		this.PeccancyCoeff = Str.rightTrim(iPeccancyCoeff);
	}
	public String getPeccancyCoeff() {
		return Str.rightTrim(this.PeccancyCoeff);
	}
	public void setClaimCoeff(String iClaimCoeff) {
		this.ClaimCoeff = Str.rightTrim(iClaimCoeff);
	}
	public String getClaimCoeff() {
		return Str.rightTrim(this.ClaimCoeff);
	}
	public void setDriverCoeff(String iDriverCoeff) {
		this.DriverCoeff = Str.rightTrim(iDriverCoeff);
	}
	public String getDriverCoeff() {
		return Str.rightTrim(this.DriverCoeff);
	}
	public void setDistrictCoeff(String iDistrictCoeff) {
		this.DistrictCoeff = Str.rightTrim(iDistrictCoeff);
	}
	public String getDistrictCoeff() {
		return Str.rightTrim(this.DistrictCoeff);
	}
	public void setCommissionRate(String iCommissionRate) {
		this.CommissionRate = Str.rightTrim(iCommissionRate);
	}
	public String getCommissionRate() {
		return Str.rightTrim(this.CommissionRate);
	}
	public void setBasePremium(String iBasePremium) {
		this.BasePremium = Str.rightTrim(iBasePremium);
	}
	public String getBasePremium() {
		return Str.rightTrim(this.BasePremium);
	}
	public void setComCode(String iComCode) {
		this.ComCode = Str.rightTrim(iComCode);
	}
	public String getComCode() {
		return Str.rightTrim(this.ComCode);
	}
	public void setOperatorCode(String iOperatorCode) {
		this.OperatorCode = Str.rightTrim(iOperatorCode);
	}
	public String getOperatorCode() {
		return Str.rightTrim(this.OperatorCode);
	}
	/**
	 * Whatever time format the caller passes is kept, apart from trailing blanks.
	 */
	public void setDemandTime(String iDemandTime) {
		this.DemandTime = Str.rightTrim(iDemandTime);
	}
	public String getDemandTime() {
		return Str.rightTrim(this.DemandTime);
	}
	public void setRemark(String iRemark) {
		this.Remark = Str.rightTrim(iRemark);
	}
	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}
	public void setFlag(String iFlag) {
		this.Flag = Str.rightTrim(iFlag);
	}
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}
	public void setPeccadjustReason(String iPeccadjustReason) {
		this.PeccadjustReason = Str.rightTrim(iPeccadjustReason);
	}
	public String getPeccadjustReason() {
		return Str.rightTrim(this.PeccadjustReason);
	}
	public void setClaimAdjustReason(String iClaimAdjustReason) {
		this.ClaimAdjustReason = Str.rightTrim(iClaimAdjustReason);
	}
	public String getClaimAdjustReason() {
		return Str.rightTrim(this.ClaimAdjustReason);
	}
	public void setRateFloatFlag(String iRateFloatFlag) {
		this.RateFloatFlag = Str.rightTrim(iRateFloatFlag);
	}
	public String getRateFloatFlag() {
		return Str.rightTrim(this.RateFloatFlag);
	}
	/**
	 * QueryPastDate is a separate string from DemandTime; nothing here derives one from the other.
	 */
	public void setQueryPastDate(String iQueryPastDate) {
		this.QueryPastDate = Str.rightTrim(iQueryPastDate);
	}
	public String getQueryPastDate() {
		return Str.rightTrim(this.QueryPastDate);
	}
	public void setRiskCode(String iRiskCode) {
		this.RiskCode = Str.rightTrim(iRiskCode);
	}
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}
	public void setNoClaimAdjustReason(String iNoClaimAdjustReason) {
		this.NoClaimAdjustReason = Str.rightTrim(iNoClaimAdjustReason);
	}
	public String getNoClaimAdjustReason() {
		return Str.rightTrim(this.NoClaimAdjustReason);
	}
	public void setLastProducerCode(String iLastProducerCode) {
		this.LastProducerCode = Str.rightTrim(iLastProducerCode);
	}
	public String getLastProducerCode() {
		return Str.rightTrim(this.LastProducerCode);
	}
	public void setOwnerMessageType(String iOwnerMessageType) {
		this.OwnerMessageType = Str.rightTrim(iOwnerMessageType);
	}
	public String getOwnerMessageType() {
		return Str.rightTrim(this.OwnerMessageType);
	}
	public void setCommissionRateUpper(String iCommissionRateUpper) {
		this.CommissionRateUpper = Str.rightTrim(iCommissionRateUpper);
	}
	public String getCommissionRateUpper() {
		return Str.rightTrim(this.CommissionRateUpper);
	}
	public void setCompanyCommissionRateUpper(String iCompanyCommissionRateUpper) {
		this.CompanyCommissionRateUpper = Str.rightTrim(iCompanyCommissionRateUpper);
	}
	public String getCompanyCommissionRateUpper() {
		return Str.rightTrim(this.CompanyCommissionRateUpper);
	}
	public void setClaimEffectReason(String iClaimEffectReason) {
		this.ClaimEffectReason = Str.rightTrim(iClaimEffectReason);
	}
	public String getClaimEffectReason() {
		return Str.rightTrim(this.ClaimEffectReason);
	}
	public void setNewVehicleEffectReason(String iNewVehicleEffectReason) {
		this.NewVehicleEffectReason = Str.rightTrim(iNewVehicleEffectReason);
	}
	public String getNewVehicleEffectReason() {
		return Str.rightTrim(this.NewVehicleEffectReason);
	}
	public void setProducerEffectReason(String iProducerEffectReason) {
		this.ProducerEffectReason = Str.rightTrim(iProducerEffectReason);
	}
	public String getProducerEffectReason() {
		return Str.rightTrim(this.ProducerEffectReason);
	}
	public void setRiskWarningType(String iRiskWarningType) {
		this.RiskWarningType = Str.rightTrim(iRiskWarningType);
	}
	public String getRiskWarningType() {
		return Str.rightTrim(this.RiskWarningType);
	}
	/**
	 * A value set here is carried by setSchema copies like any other field.
	 */
	public void setPayMethod(String iPayMethod) {
		this.PayMethod = Str.rightTrim(iPayMethod);
	}
	public String getPayMethod() {
		return Str.rightTrim(this.PayMethod);
	}

	// 车船税 fields of the query result, as DBCIInsureDQuery reads and writes them.
	public String getCateGory() {
		// Returns the field without a second trim. Its only writers are the setter, setSchema
		// (which reads the source's value) and the initialiser, so the value is already
		// right-trimmed.
		return CateGory;
	}

	/**
	 * Trimming on write is what lets the getter above return the field directly.
	 */
	public void setCateGory(String iCateGory) {
		this.CateGory = Str.rightTrim(iCateGory);
	}

	public String getCompleteKerbMass() {
		return CompleteKerbMass;
	}

	public void setCompleteKerbMass(String iCompleteKerbMass) {
		this.CompleteKerbMass = Str.rightTrim(iCompleteKerbMass);
	}

	public String getLateFee() {
		return LateFee;
	}

	/**
	 * LateFee is text, so "0" and "0.00" stay distinct values.
	 */
	public void setLateFee(String iLateFee) {
		this.LateFee = Str.rightTrim(iLateFee);
	}

	public String getPaidFreeCertificate() {
		return PaidFreeCertificate;
	}

	public void setPaidFreeCertificate(String iPaidFreeCertificate) {
		this.PaidFreeCertificate = Str.rightTrim(iPaidFreeCertificate);
	}

	public String getPayerCertiType() {
		return PayerCertiType;
	}

	public void setPayerCertiType(String iPayerCertiType) {
		this.PayerCertiType = Str.rightTrim(iPayerCertiType);
	}

	public String getPayerIdentifyNumber() {
		return PayerIdentifyNumber;
	}

	/**
	 * The identity number is kept verbatim except for trailing blanks, so any leading zeros are
	 * preserved.
	 */
	public void setPayerIdentifyNumber(String iPayerIdentifyNumber) {
		this.PayerIdentifyNumber = Str.rightTrim(iPayerIdentifyNumber);
	}

	public String getPreviousPay() {
		return PreviousPay;
	}

	public void setPreviousPay(String iPreviousPay) {
		this.PreviousPay = Str.rightTrim(iPreviousPay);
	}

	public String getTaxActual() {
		return TaxActual;
	}

	/**
	 * TaxActual is numeric text and is not checked or rounded; "360.00 " becomes "360.00".
	 */
	public void setTaxActual(String iTaxActual) {
		this.TaxActual = Str.rightTrim(iTaxActual);
	}

	public String getTaxComName() {
		return TaxComName;
	}

	public void setTaxComName(String iTaxComName) {
		this.TaxComName = Str.rightTrim(iTaxComName);
	}

	public String getTaxRelifFlag() {
		return TaxRelifFlag;
	}

	/**
	 * Any flag value is accepted; no allowed set is checked here.
	 */
	public void setTaxRelifFlag(String iTaxRelifFlag) {
		this.TaxRelifFlag = Str.rightTrim(iTaxRelifFlag);
	}

	public String getTaxpayerIdentifier() {
		return TaxpayerIdentifier;
	}

	/**
	 * This is the last setter of the class and follows the same rule: "X1  " becomes "X1".
	 */
	public void setTaxpayerIdentifier(String iTaxpayerIdentifier) {
		this.TaxpayerIdentifier = Str.rightTrim(iTaxpayerIdentifier);
	}
}
