/*
 * Serializable carrier for one insurance-demand record: vehicle identity and registration data,
 * policy numbers, premium amounts, rating coefficients, commission rates and status text, each
 * with a plain getter and setter. Every String starts as "" and every number as 0, so a freshly
 * built instance never returns null from a getter. The setters of enrollDate, makeDate,
 * validCheckDate, checkDate, endValidDate, startDate, endDate, demandTime and validStatus store
 * the argument as given. Every other String setter passes it through StringUtils.rightTrim first.
 * No setter validates, derives or cross-checks values. BLCISYInsureDemandActionBase hands whole
 * instances to DBCISYInsureDemand for insert, update and lookup.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYInsureDemandDtoBase implements Serializable {
	/**
	 * Kept fixed so the serialized form stays readable after recompiling as long as the fields are
	 * unchanged. CISYInsureDemandDto declares its own, since each Serializable class in the chain
	 * has a separate version id.
	 */
	private static final long serialVersionUID = 1L;

	// class member variables

	private String uuid = ""; // UUID

	private String centerCode = ""; // 保险中心编码

	private String citype = ""; // 保险公司代码

	private String proposalNo = ""; // 投保查询号

	private String demandNo = ""; // 投保单号

	private String policyNo = ""; // 保单号

	private String licenseNo = ""; // 投保车指定的车牌号

	private String licenseType = ""; // 投保车指定的车牌照类型

	private String useNatureCode = ""; // 使用性质

	private String frameNo = ""; // 车辆信息：车架号

	private String engineNo = ""; // 车辆信息：发动机号

	private String licenseColorCode = ""; // 车辆信息：车牌颜色

	private String carOwner = ""; // 车辆信息：车主姓名

	private String enrollDate = ""; // 车辆信息：车辆初始登记日期

	private String makeDate = ""; // 车辆信息：生产日期

	/**
	 * Held as a long while tonCount is a double, so a load capacity can be fractional but a seat
	 * count cannot.
	 */
	private long seatCount = 0L; // 车辆信息：核定载客人数

	private double tonCount = 0D; // 车辆信息：核定载重量

	private String validCheckDate = ""; // 车辆信息：检验有效月

	private String manuFacturerName = ""; // 厂家名称

	private String modelCode = ""; // 品牌型号编号

	private String brandcName = ""; // 品牌型号名称

	private String brandName = ""; // 厂牌型号

	private String carKindCode = ""; // 车辆种类编号

	/**
	 * Carries the same description as validCheckDate, but the two are separate fields with
	 * separate accessors, and setting one leaves the other unchanged.
	 */
	private String checkDate = ""; // 车辆信息：检验有效月

	private String endValidDate = ""; // 车辆特殊信息：强险到期日期

	private String carStatus = ""; // 车辆状态

	private String haulAge = ""; // 车辆信息：车辆损失险折旧率

	private String startDate = ""; // 初保开始日期

	private String endDate = ""; // 初保终止日期

	private double amount = 0D; // 车辆损失险投保自用车指导参考价

	private double premium = 0D; // 应收保费金额

	private double benchMarkPremium = 0D; // 基准保费

	/**
	 * The money and coefficient fields are plain doubles with no rounding or fixed scale. A
	 * coefficient that was never set reads 0, not a neutral 1, so code multiplying coefficients
	 * must make sure they were filled.
	 */
	private double peccancyCoeff = 0D; // 交通违章系数

	private double claimCoeff = 0D; // 出险率浮动系数

	private double driverCoeff = 0D; // 驾车经验浮动系数

	private double districtCoeff = 0D; // 区域系数

	/**
	 * Nothing here compares commissionRate with commissionRateUpper or companyCommissionRateUpper,
	 * so any cap has to be applied by the caller.
	 */
	private double commissionRate = 0D; // 佣金比例

	private double basePremium = 0D; // 保费构成中的基础保费

	private String comCode = ""; // 招揽该业务的机构代码

	private String operatorCode = ""; // 招揽该业务的精算师编码

	private String demandTime = ""; // 投保时间

	private String reMark = ""; // 备注

	private String flag = ""; // 标志位

	private String peccAdjustReason = ""; // 违章浮动阐述

	private String claimAdjustReason = ""; // 索赔浮动阐述

	private String rateFloatFlag = ""; // 费率浮动标志

	private String payMethod = ""; // 缴费方式

	private String queryPastDate = ""; // 查询近三年出险日期 1表示车辆近3年属于连续投保且无赔案，0表示车辆近3年不属于连续投保，2表示车辆近3年属于连续投保且有赔案。成功；失败原因为错误信息

	private String riskCode = ""; // 险种编码

	private String noClaimAdjustReason = ""; // 无赔款优待系数 优待系数要与所适用的险种是一一对应的

	private String lastProducerCode = ""; // 车辆信息：前一年投保中介编码

	private String ownerMessageType = ""; // 车主类型 1：法人 2：自然人

	private String riskWarningType = ""; // 风险提示标识

	private double commissionRateUpper = 0D; // 佣金比例上限（佣金系数）

	private double companyCommissionRateUpper = 0D; // 公司佣金比例上限（佣金系数）

	private String claimEffectReason = ""; // 索赔

	private String newVehicleEffectReason = ""; // 新车

	private String producerEffectReason = ""; // 中介

	/**
	 * BLCISYInsureDemandActionBase.updateDemandStatus takes its status as a separate argument, so
	 * changing this field alone does not reach that update path.
	 */
	private String validStatus = "";

	// constractor

	public CISYInsureDemandDtoBase() {
	}

	// setter methods

	public void setUuid(String uuid) {
		// Stores the rightTrim result, and what a null argument turns into is decided by
		// StringUtils.rightTrim, not here.
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public void setCenterCode(String centerCode) {
		this.centerCode = StringUtils.rightTrim(centerCode);
	}

	public void setCitype(String citype) {
		this.citype = StringUtils.rightTrim(citype);
	}

	public void setProposalNo(String proposalNo) {
		this.proposalNo = StringUtils.rightTrim(proposalNo);
	}

	public void setDemandNo(String demandNo) {
		this.demandNo = StringUtils.rightTrim(demandNo);
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = StringUtils.rightTrim(licenseNo);
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = StringUtils.rightTrim(licenseType);
	}

	public void setUseNatureCode(String useNatureCode) {
		this.useNatureCode = StringUtils.rightTrim(useNatureCode);
	}

	public void setFrameNo(String frameNo) {
		this.frameNo = StringUtils.rightTrim(frameNo);
	}

	public void setEngineNo(String engineNo) {
		this.engineNo = StringUtils.rightTrim(engineNo);
	}

	public void setLicenseColorCode(String licenseColorCode) {
		this.licenseColorCode = StringUtils.rightTrim(licenseColorCode);
	}

	public void setCarOwner(String carOwner) {
		this.carOwner = StringUtils.rightTrim(carOwner);
	}

	public void setEnrollDate(String enrollDate) {

		// Stored untrimmed and unparsed, so the date format is whatever the caller supplies, and a
		// null argument replaces the "" default with null.
		this.enrollDate = enrollDate;
	}

	public void setMakeDate(String makeDate) {

		this.makeDate = makeDate;
	}

	public void setSeatCount(long seatCount) {
		// Accepts any long, negatives included, with no range check.
		this.seatCount = seatCount;
	}

	public void setTonCount(double tonCount) {
		this.tonCount = tonCount;
	}

	public void setValidCheckDate(String validCheckDate) {

		this.validCheckDate = validCheckDate;
	}

	public void setManuFacturerName(String manuFacturerName) {
		this.manuFacturerName = StringUtils.rightTrim(manuFacturerName);
	}

	public void setModelCode(String modelCode) {
		this.modelCode = StringUtils.rightTrim(modelCode);
	}

	public void setBrandcName(String brandcName) {
		this.brandcName = StringUtils.rightTrim(brandcName);
	}

	public void setBrandName(String brandName) {
		this.brandName = StringUtils.rightTrim(brandName);
	}

	public void setCarKindCode(String carKindCode) {
		this.carKindCode = StringUtils.rightTrim(carKindCode);
	}

	public void setCheckDate(String checkDate) {

		// Writes only checkDate, and validCheckDate keeps its own value.
		this.checkDate = checkDate;
	}

	public void setEndValidDate(String endValidDate) {

		this.endValidDate = endValidDate;
	}

	public void setCarStatus(String carStatus) {
		this.carStatus = StringUtils.rightTrim(carStatus);
	}

	public void setHaulAge(String haulAge) {
		this.haulAge = StringUtils.rightTrim(haulAge);
	}

	public void setStartDate(String startDate) {

		// startDate and endDate are independent strings, and nothing checks that startDate comes
		// before endDate.
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {

		this.endDate = endDate;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setPremium(double premium) {
		this.premium = premium;
	}

	public void setBenchMarkPremium(double benchMarkPremium) {
		this.benchMarkPremium = benchMarkPremium;
	}

	public void setPeccancyCoeff(double peccancyCoeff) {
		this.peccancyCoeff = peccancyCoeff;
	}

	public void setClaimCoeff(double claimCoeff) {
		this.claimCoeff = claimCoeff;
	}

	public void setDriverCoeff(double driverCoeff) {
		this.driverCoeff = driverCoeff;
	}

	public void setDistrictCoeff(double districtCoeff) {
		this.districtCoeff = districtCoeff;
	}

	public void setCommissionRate(double commissionRate) {
		this.commissionRate = commissionRate;
	}

	public void setBasePremium(double basePremium) {
		this.basePremium = basePremium;
	}

	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}

	public void setOperatorCode(String operatorCode) {
		this.operatorCode = StringUtils.rightTrim(operatorCode);
	}

	public void setDemandTime(String demandTime) {

		// Kept untrimmed like the date fields, so trailing characters in the supplied time text
		// are preserved.
		this.demandTime = demandTime;
	}

	public void setReMark(String reMark) {
		this.reMark = StringUtils.rightTrim(reMark);
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public void setPeccAdjustReason(String peccAdjustReason) {
		this.peccAdjustReason = StringUtils.rightTrim(peccAdjustReason);
	}

	public void setClaimAdjustReason(String claimAdjustReason) {
		this.claimAdjustReason = StringUtils.rightTrim(claimAdjustReason);
	}

	public void setRateFloatFlag(String rateFloatFlag) {
		this.rateFloatFlag = StringUtils.rightTrim(rateFloatFlag);
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = StringUtils.rightTrim(payMethod);
	}

	public void setQueryPastDate(String queryPastDate) {
		this.queryPastDate = StringUtils.rightTrim(queryPastDate);
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public void setNoClaimAdjustReason(String noClaimAdjustReason) {
		this.noClaimAdjustReason = StringUtils.rightTrim(noClaimAdjustReason);
	}

	public void setLastProducerCode(String lastProducerCode) {
		this.lastProducerCode = StringUtils.rightTrim(lastProducerCode);
	}

	public void setOwnerMessageType(String ownerMessageType) {
		this.ownerMessageType = StringUtils.rightTrim(ownerMessageType);
	}

	public void setRiskWarningType(String riskWarningType) {
		this.riskWarningType = StringUtils.rightTrim(riskWarningType);
	}

	public void setCommissionRateUpper(double commissionRateUpper) {
		this.commissionRateUpper = commissionRateUpper;
	}

	public void setCompanyCommissionRateUpper(double companyCommissionRateUpper) {
		this.companyCommissionRateUpper = companyCommissionRateUpper;
	}

	public void setClaimEffectReason(String claimEffectReason) {
		this.claimEffectReason = StringUtils.rightTrim(claimEffectReason);
	}

	public void setNewVehicleEffectReason(String newVehicleEffectReason) {
		this.newVehicleEffectReason = StringUtils
				.rightTrim(newVehicleEffectReason);
	}

	public void setProducerEffectReason(String producerEffectReason) {
		this.producerEffectReason = StringUtils.rightTrim(producerEffectReason);
	}

	// getter methods

	public String getUuid() {
		// Getters return the stored field directly with no fallback, so a null stored by one of
		// the untrimmed setters comes back as null.
		return uuid;
	}

	public String getCenterCode() {
		return centerCode;
	}

	public String getCitype() {
		return citype;
	}

	public String getProposalNo() {
		return proposalNo;
	}

	public String getDemandNo() {
		return demandNo;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public String getLicenseNo() {
		return licenseNo;
	}

	public String getLicenseType() {
		return licenseType;
	}

	public String getUseNatureCode() {
		return useNatureCode;
	}

	public String getFrameNo() {
		return frameNo;
	}

	public String getEngineNo() {
		return engineNo;
	}

	public String getLicenseColorCode() {
		return licenseColorCode;
	}

	public String getCarOwner() {
		return carOwner;
	}

	public String getEnrollDate() {
		return enrollDate;
	}

	public String getMakeDate() {
		return makeDate;
	}

	public long getSeatCount() {
		return seatCount;
	}

	public double getTonCount() {
		return tonCount;
	}

	public String getValidCheckDate() {
		return validCheckDate;
	}

	public String getManuFacturerName() {
		return manuFacturerName;
	}

	public String getModelCode() {
		return modelCode;
	}

	public String getBrandcName() {
		return brandcName;
	}

	public String getBrandName() {
		return brandName;
	}

	public String getCarKindCode() {
		return carKindCode;
	}

	public String getCheckDate() {
		return checkDate;
	}

	public String getEndValidDate() {
		return endValidDate;
	}

	public String getCarStatus() {
		return carStatus;
	}

	public String getHaulAge() {
		return haulAge;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public double getAmount() {
		return amount;
	}

	public double getPremium() {
		return premium;
	}

	public double getBenchMarkPremium() {
		return benchMarkPremium;
	}

	public double getPeccancyCoeff() {
		return peccancyCoeff;
	}

	public double getClaimCoeff() {
		return claimCoeff;
	}

	public double getDriverCoeff() {
		return driverCoeff;
	}

	public double getDistrictCoeff() {
		return districtCoeff;
	}

	public double getCommissionRate() {
		return commissionRate;
	}

	public double getBasePremium() {
		return basePremium;
	}

	public String getComCode() {
		return comCode;
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public String getDemandTime() {
		return demandTime;
	}

	public String getReMark() {
		return reMark;
	}

	public String getFlag() {
		return flag;
	}

	public String getPeccAdjustReason() {
		return peccAdjustReason;
	}

	public String getClaimAdjustReason() {
		return claimAdjustReason;
	}

	public String getRateFloatFlag() {
		return rateFloatFlag;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public String getQueryPastDate() {
		return queryPastDate;
	}

	public String getRiskCode() {
		return riskCode;
	}

	public String getNoClaimAdjustReason() {
		return noClaimAdjustReason;
	}

	public String getLastProducerCode() {
		return lastProducerCode;
	}

	public String getOwnerMessageType() {
		return ownerMessageType;
	}

	public String getRiskWarningType() {
		return riskWarningType;
	}

	public double getCommissionRateUpper() {
		return commissionRateUpper;
	}

	public double getCompanyCommissionRateUpper() {
		return companyCommissionRateUpper;
	}

	public String getClaimEffectReason() {
		return claimEffectReason;
	}

	public String getNewVehicleEffectReason() {
		return newVehicleEffectReason;
	}

	public String getProducerEffectReason() {
		return producerEffectReason;
	}

	public String getValidStatus() {
		return validStatus;
	}

	public void setValidStatus(String validStatus) {
		// Stores the argument as given, so unlike most string fields here a null or padded status
		// reaches getValidStatus unchanged.
		this.validStatus = validStatus;
	}

}
