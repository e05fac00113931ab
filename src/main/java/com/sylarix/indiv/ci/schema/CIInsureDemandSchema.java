/*
 * Holds one compulsory-insurance platform query as plain strings: identifiers for the query,
 * proposal and policy, the vehicle details and rating data the platform returns, the
 * pre-confirmation code and window, and the raw request and response messages. Data enters field
 * by field through setters, or all at once through setSchema, and leaves through getters. Both
 * directions apply Str.rightTrim. No method converts, validates or cross-checks values, so dates,
 * counts, rates, premiums and coefficients all remain text the caller must parse. The class does
 * not override equals, so two queries with identical fields compare unequal.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>CIInsureDemandSchema</p> 交强险平台投保查询 (CIInsureDemand) 的一条记录: 查询码、投保单号、保单号, 平台返回的车辆信息、费率调整原因、预确认码和请求/返回报文。
 * Every field holds text ("" at first); the setters right-trim it.
 */
public class CIInsureDemandSchema implements Serializable {
	/**
	 * DemandNo, ProposalNo and PolicyNo start as "". A fresh instance therefore carries no
	 * identifiers until a setter or setSchema fills them.
	 */
	private String DemandNo = "";
	private String ProposalNo = "";
	private String PolicyNo = "";
	/**
	 * LicenseNo through Haulage describe the vehicle. Counts such as SeatCount and TonCount are
	 * text, so "5 " reads back as "5" and must be parsed before any arithmetic.
	 */
	private String LicenseNo = "";
	private String LicenseType = "";
	private String UseNatureCode = "";
	private String FrameNo = "";
	private String EngineNo = "";
	private String EnrollDate = "";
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
	 * DemandTime and QueryPastDate are times kept as text with no enforced format. Ordering them
	 * by String.compareTo is meaningful only when both share a fixed-width layout.
	 */
	private String DemandTime = "";
	private String QueryPastDate = "";
	private String LastProducerCode = "";
	/**
	 * The adjustment-reason, message-type and warning-type fields keep whatever codes are set.
	 * Nothing in this class maps them to meanings, so interpretation stays with the caller.
	 */
	private String NoClaimAdjustReason = "";
	private String ClaimAdjustReason = "";
	private String OwnerMessageType = "";
	private String RiskWarningType = "";
	/**
	 * Both commission-rate limits are strings. A blank default "" differs from "0", and a caller
	 * parsing them must decide what an empty value means.
	 */
	private String CommissionRateUpper = "";
	private String CompanyCommissionRateUpper = "";
	private String ClaimEffectReason = "";
	private String NewVehicleEffectReason = "";
	private String ProducerEffectReason = "";
	/**
	 * PreValidNO, ProConfirmStartDate and ProConfirmEndDate are set independently. Nothing ensures
	 * the start precedes the end, or that a code is present when the dates are.
	 */
	private String PreValidNO = "";
	private String ProConfirmStartDate = "";
	private String ProConfirmEndDate = "";
	private String DzFlag = "";
	private String CarOwner = "";
	/**
	 * Amount, the three premium fields and the two coefficient fields hold money and factor values
	 * as text. Any calculation combining them must parse each string first, and must treat ""
	 * separately from zero.
	 */
	private String Amount = "";
	private String Premium = "";
	private String BasePremium = "";
	private String BenchmarkPremium = "";
	private String PeccancyCoeff = "";
	private String ClaimCoeff = "";
	/**
	 * RequestRemark and ResponseRemark carry whole messages as ordinary strings. Setters and
	 * getters strip trailing blanks from them just as from short codes, and serialization writes
	 * them like any other field.
	 */
	private String RequestRemark = "";
	private String ResponseRemark = "";
	/**
	 * RiskCode, ComCode and OperatorCode have no lookup or validation here. StartDate and EndDate
	 * bound a period with no check that the end follows the start.
	 */
	private String RiskCode = "";
	private String ComCode = "";
	private String OperatorCode = "";
	private String StartDate = "";
	private String EndDate = "";

	/** Copies every field of iSchema into this one. */
	public void setSchema(CIInsureDemandSchema iSchema) {
		// Copies all 51 fields in declaration order, reading each through the source's getter, so
		// the copied values are right-trimmed. A null iSchema throws NullPointerException at this
		// line, before anything is assigned. Passing this object itself reassigns each field with
		// its own trimmed value. A field added to the class must also get a line here; otherwise a
		// copy leaves it holding whatever this object had before.
		this.DemandNo = iSchema.getDemandNo();
		this.ProposalNo = iSchema.getProposalNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.LicenseNo = iSchema.getLicenseNo();
		this.LicenseType = iSchema.getLicenseType();
		this.UseNatureCode = iSchema.getUseNatureCode();
		this.FrameNo = iSchema.getFrameNo();
		this.EngineNo = iSchema.getEngineNo();
		this.EnrollDate = iSchema.getEnrollDate();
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
		this.DemandTime = iSchema.getDemandTime();
		this.QueryPastDate = iSchema.getQueryPastDate();
		this.LastProducerCode = iSchema.getLastProducerCode();
		this.NoClaimAdjustReason = iSchema.getNoClaimAdjustReason();
		this.ClaimAdjustReason = iSchema.getClaimAdjustReason();
		this.OwnerMessageType = iSchema.getOwnerMessageType();
		this.RiskWarningType = iSchema.getRiskWarningType();
		this.CommissionRateUpper = iSchema.getCommissionRateUpper();
		this.CompanyCommissionRateUpper = iSchema.getCompanyCommissionRateUpper();
		this.ClaimEffectReason = iSchema.getClaimEffectReason();
		this.NewVehicleEffectReason = iSchema.getNewVehicleEffectReason();
		this.ProducerEffectReason = iSchema.getProducerEffectReason();
		this.PreValidNO = iSchema.getPreValidNO();
		this.ProConfirmStartDate = iSchema.getProConfirmStartDate();
		this.ProConfirmEndDate = iSchema.getProConfirmEndDate();
		this.DzFlag = iSchema.getDzFlag();
		this.CarOwner = iSchema.getCarOwner();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.BasePremium = iSchema.getBasePremium();
		this.BenchmarkPremium = iSchema.getBenchmarkPremium();
		this.PeccancyCoeff = iSchema.getPeccancyCoeff();
		this.ClaimCoeff = iSchema.getClaimCoeff();
		this.RequestRemark = iSchema.getRequestRemark();
		this.ResponseRemark = iSchema.getResponseRemark();
		this.RiskCode = iSchema.getRiskCode();
		this.ComCode = iSchema.getComCode();
		this.OperatorCode = iSchema.getOperatorCode();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
	}

	/**
	 * Every setter and getter pair below follows this pattern. A change to how values are cleaned
	 * on the way in or out must therefore be repeated in all 102 methods.
	 */
	public void setDemandNo(String iDemandNo) {
		this.DemandNo = Str.rightTrim(iDemandNo);
	}
	public String getDemandNo() {
		return Str.rightTrim(this.DemandNo);
	}
	public void setProposalNo(String iProposalNo) {
		this.ProposalNo = Str.rightTrim(iProposalNo);
	}
	public String getProposalNo() {
		return Str.rightTrim(this.ProposalNo);
	}
	public void setPolicyNo(String iPolicyNo) {
		this.PolicyNo = Str.rightTrim(iPolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}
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
	public void setEnrollDate(String iEnrollDate) {
		this.EnrollDate = Str.rightTrim(iEnrollDate);
	}
	public String getEnrollDate() {
		return Str.rightTrim(this.EnrollDate);
	}
	/**
	 * Stores the seat count as text. For example, setSeatCount("7  ") leaves "7", and getSeatCount
	 * returns "7" for Integer.parseInt.
	 */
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
	/**
	 * The demand time is stored without parsing. An invalid date string is accepted here and fails
	 * only where a caller tries to read it as a date.
	 */
	public void setDemandTime(String iDemandTime) {
		this.DemandTime = Str.rightTrim(iDemandTime);
	}
	public String getDemandTime() {
		return Str.rightTrim(this.DemandTime);
	}
	public void setQueryPastDate(String iQueryPastDate) {
		this.QueryPastDate = Str.rightTrim(iQueryPastDate);
	}
	public String getQueryPastDate() {
		return Str.rightTrim(this.QueryPastDate);
	}
	public void setLastProducerCode(String iLastProducerCode) {
		this.LastProducerCode = Str.rightTrim(iLastProducerCode);
	}
	public String getLastProducerCode() {
		return Str.rightTrim(this.LastProducerCode);
	}
	public void setNoClaimAdjustReason(String iNoClaimAdjustReason) {
		this.NoClaimAdjustReason = Str.rightTrim(iNoClaimAdjustReason);
	}
	public String getNoClaimAdjustReason() {
		return Str.rightTrim(this.NoClaimAdjustReason);
	}
	public void setClaimAdjustReason(String iClaimAdjustReason) {
		this.ClaimAdjustReason = Str.rightTrim(iClaimAdjustReason);
	}
	public String getClaimAdjustReason() {
		return Str.rightTrim(this.ClaimAdjustReason);
	}
	public void setOwnerMessageType(String iOwnerMessageType) {
		this.OwnerMessageType = Str.rightTrim(iOwnerMessageType);
	}
	public String getOwnerMessageType() {
		return Str.rightTrim(this.OwnerMessageType);
	}
	public void setRiskWarningType(String iRiskWarningType) {
		this.RiskWarningType = Str.rightTrim(iRiskWarningType);
	}
	public String getRiskWarningType() {
		return Str.rightTrim(this.RiskWarningType);
	}
	/**
	 * The rate limit is stored as given, minus trailing blanks. No range check keeps it between
	 * zero and one, or below CompanyCommissionRateUpper.
	 */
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
	public void setPreValidNO(String iPreValidNO) {
		this.PreValidNO = Str.rightTrim(iPreValidNO);
	}
	public String getPreValidNO() {
		return Str.rightTrim(this.PreValidNO);
	}
	public void setProConfirmStartDate(String iProConfirmStartDate) {
		this.ProConfirmStartDate = Str.rightTrim(iProConfirmStartDate);
	}
	public String getProConfirmStartDate() {
		return Str.rightTrim(this.ProConfirmStartDate);
	}
	public void setProConfirmEndDate(String iProConfirmEndDate) {
		this.ProConfirmEndDate = Str.rightTrim(iProConfirmEndDate);
	}
	public String getProConfirmEndDate() {
		return Str.rightTrim(this.ProConfirmEndDate);
	}
	public void setDzFlag(String iDzFlag) {
		this.DzFlag = Str.rightTrim(iDzFlag);
	}
	public String getDzFlag() {
		return Str.rightTrim(this.DzFlag);
	}
	public void setCarOwner(String iCarOwner) {
		this.CarOwner = Str.rightTrim(iCarOwner);
	}
	public String getCarOwner() {
		return Str.rightTrim(this.CarOwner);
	}
	public void setAmount(String iAmount) {
		this.Amount = Str.rightTrim(iAmount);
	}
	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}
	/**
	 * For example, setPremium("950.00  ") stores "950.00". A later getPremium trims again and
	 * still returns "950.00".
	 */
	public void setPremium(String iPremium) {
		this.Premium = Str.rightTrim(iPremium);
	}
	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}
	public void setBasePremium(String iBasePremium) {
		this.BasePremium = Str.rightTrim(iBasePremium);
	}
	public String getBasePremium() {
		return Str.rightTrim(this.BasePremium);
	}
	public void setBenchmarkPremium(String iBenchmarkPremium) {
		this.BenchmarkPremium = Str.rightTrim(iBenchmarkPremium);
	}
	public String getBenchmarkPremium() {
		return Str.rightTrim(this.BenchmarkPremium);
	}
	/**
	 * The coefficient stays text. Multiplying it with a premium field needs both strings parsed,
	 * for instance through BigDecimal, to avoid binary rounding.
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
	public void setRequestRemark(String iRequestRemark) {
		this.RequestRemark = Str.rightTrim(iRequestRemark);
	}
	public String getRequestRemark() {
		return Str.rightTrim(this.RequestRemark);
	}
	/**
	 * The whole response message is trimmed only at its right end. Leading content and inner line
	 * layout are passed to Str.rightTrim as they are.
	 */
	public void setResponseRemark(String iResponseRemark) {
		this.ResponseRemark = Str.rightTrim(iResponseRemark);
	}
	public String getResponseRemark() {
		return Str.rightTrim(this.ResponseRemark);
	}
	public void setRiskCode(String iRiskCode) {
		this.RiskCode = Str.rightTrim(iRiskCode);
	}
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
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
	public void setStartDate(String iStartDate) {
		this.StartDate = Str.rightTrim(iStartDate);
	}
	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}
	/**
	 * EndDate is set with no reference to StartDate. A caller that needs a valid period must
	 * compare the two after parsing them.
	 */
	public void setEndDate(String iEndDate) {
		this.EndDate = Str.rightTrim(iEndDate);
	}
	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}
}
