package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Dto Model
 */

public class CIJQInsureDemandDtoBase implements Serializable {
    /** default serial id */
    private static final long serialVersionUID = 1L;

    /** Column uuid */
    private String uuid = "";
    /** Column centercode */
    private String  centerCode = "";
    /** Column citype */
    private String  ciType = "";
    /** Column proposalno */
    private String  proposalNo = "";
    /** Column demandno */
    private String  demandNo = "";
    /** Column policyno */
    private String  policyNo = "";
    /** Column licenseno */
    private String  licenseNo = "";
    /** Column licensetype */
    private String  licenseType = "";
    /** Column usenaturecode */
    private String  useNatureCode = "";
    /** Column frameno */
    private String  frameNo = "";
    /** Column engineno */
    private String  engineNo = "";
    /** Column licensecolorcode */
    private String  licenseColorCode = "";
    /** Column carower */
    private String  carOwer = "";
    /** Column enrolldate */
    private String enrollDate= "";
    /** Column makedate */
    private String makeDate= "";
    /** Column seatcount */
    private long  seatCount = 0;
    /** Column tonCount */
    private double  tonCount = 0;
    /**
     * Unlike most string fields, this one and the other date fields are stored as given, without
     * right-trimming.
     */
    private String  validCheckDate = "";
    private String  manuFacturerName = "";
    /** Column modelcode */
    private String  modelCode = "";
    /**
     * Kept separate from brandName below; each has its own setter and getter.
     */
    private String  brandcName = "";
    /** Column brandname */
    private String  brandName = "";
    /** Column carkindcode */
    private String  carkindCode = "";
    /** Column checkdate */
    private String checkDate= "";
    /**
     * This field is set as given, without trimming.
     */
    private String endValidDate= "";
    /** Column carstatus */
    private String  carStatus = "";
    /** Column haulage */
    private String  haulAge = "";
    /** Column startdate */
    private String startDate= "";
    /** Column enddate */
    private String endDate= "";
    /** Column amount */
    private double  amount = 0;
    /** Column premium */
    private double  premium = 0;
    /** Column benchmarkpremium */
    private double  benchMarkPremium = 0;
    /** Column peccancycoeff */
    private double  peccAncyCoeff = 0;
    /** Column claimcoeff */
    private double  claimCoeff = 0;
    /** Column drivercoeff */
    private double  driverCoeff = 0;
    /** Column districtcoeff */
    private double  districtCoeff = 0;
    /** Column commissionrrate */
    private double  commissionRate = 0;
    /** Column s_basePremium */
    private double  basePremium = 0;
    /** Column comcode */
    private String  comCode = "";
    /** Column operatorcode */
    private String  operatorCode = "";
    /** Column demandtime */
    private String demandTime= "";
    /** Column remark */
    private String  remark = "";
    /** Column flag */
    private String  flag = "";
    /** Column peccadjustreason */
    private String  peccAdjustReason = "";
    /** Column claimadjustreason */
    private String  claimAdjustReason = "";
    /** Column ratefloatflag */
    private String  rateFloatFlag = "";
    /** Column riskCode */
    private String  riskCode = "";
    /** Column validstatus */
    private String  validstatus = "";

    /**
     * Most string setters right-trim their input, so values padded with trailing spaces compare
     * equal after they are set. How null is handled depends on StringUtils.rightTrim.
     */
    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    /** Getter for the uuid Field*/
    public String getUuid() {
        return this.uuid;
    }

    public void setCenterCode(String centerCode) {
        this.centerCode = StringUtils.rightTrim(centerCode);
    }

    /** Getter for the centercode Field*/
    public String getCenterCode() {
        return this.centerCode;
    }

    public void setCiType(String ciType) {
        this.ciType = StringUtils.rightTrim(ciType);
    }

    /** Getter for the citype Field*/
    public String getCiType() {
        return this.ciType;
    }

    public void setProposalNo(String proposalNo) {
        this.proposalNo = StringUtils.rightTrim(proposalNo);
    }

    /** Getter for the proposalno Field*/
    public String getProposalNo() {
        return this.proposalNo;
    }

    public void setDemandNo(String demandNo) {
        this.demandNo = StringUtils.rightTrim(demandNo);
    }

    /** Getter for the demandno Field*/
    public String getDemandNo() {
        return this.demandNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    /** Getter for the policyno Field*/
    public String getPolicyNo() {
        return this.policyNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = StringUtils.rightTrim(licenseNo);
    }

    /** Getter for the licenseno Field*/
    public String getLicenseNo() {
        return this.licenseNo;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = StringUtils.rightTrim(licenseType);
    }

    /** Getter for the licensetype Field*/
    public String getLicenseType() {
        return this.licenseType;
    }

    public void setUseNatureCode(String useNatureCode) {
        this.useNatureCode = StringUtils.rightTrim(useNatureCode);
    }

    /** Getter for the usenaturecode Field*/
    public String getUseNatureCode() {
        return this.useNatureCode;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = StringUtils.rightTrim(frameNo);
    }

    /** Getter for the frameno Field*/
    public String getFrameNo() {
        return this.frameNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = StringUtils.rightTrim(engineNo);
    }

    /** Getter for the engineno Field*/
    public String getEngineNo() {
        return this.engineNo;
    }

    public void setLicenseColorCode(String licenseColorCode) {
        this.licenseColorCode = StringUtils.rightTrim(licenseColorCode);
    }

    /** Getter for the licensecolorcode Field*/
    public String getLicenseColorCode() {
        return this.licenseColorCode;
    }

    public void setCarOwer(String carOwer) {
        this.carOwer = StringUtils.rightTrim(carOwer);
    }

    /** Getter for the carower Field*/
    public String getCarOwer() {
        return this.carOwer;
    }

    /**
     * Numeric setters store the value unchanged; the defaults are 0, so an unset count cannot be
     * told apart from a real 0.
     */
    public void setSeatCount(long seatCount) {
        this.seatCount = seatCount;
    }

    /** Getter for the seatcount Field*/
    public long getSeatCount() {
        return this.seatCount;
    }

    public void setTonCount(double tonCount) {
        this.tonCount = tonCount;
    }

    /** Getter for the tonCount Field*/
    public double getTonCount() {
        return this.tonCount;
    }

    /**
     * Stored as given, not trimmed, unlike the code and name fields; trailing spaces in this date
     * string are kept.
     */
    public void setValidCheckDate(String validCheckDate) {
        this.validCheckDate=validCheckDate;
    }

    /** Getter for the validCheckDate Field*/
    public String getValidCheckDate() {
        return this.validCheckDate;
    }

    public void setManuFacturerName(String manuFacturerName) {
        this.manuFacturerName = StringUtils.rightTrim(manuFacturerName);
    }

    /** Getter for the manuFacturerName Field*/
    public String getManuFacturerName() {
        return this.manuFacturerName;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = StringUtils.rightTrim(modelCode);
    }

    /** Getter for the modelcode Field*/
    public String getModelCode() {
        return this.modelCode;
    }

    public void setBrandcName(String brandcName) {
        this.brandcName = StringUtils.rightTrim(brandcName);
    }

    /** Getter for the brandcName Field*/
    public String getBrandcName() {
        return this.brandcName;
    }

    public void setBrandName(String brandName) {
        this.brandName = StringUtils.rightTrim(brandName);
    }

    /** Getter for the brandname Field*/
    public String getBrandName() {
        return this.brandName;
    }

    public void setCarkindCode(String carkindCode) {
        this.carkindCode = StringUtils.rightTrim(carkindCode);
    }

    /** Getter for the carkindcode Field*/
    public String getCarkindCode() {
        return this.carkindCode;
    }

    /**
     * Stored as given, without rightTrim; a null argument is stored as null, replacing the empty
     * default.
     */
    public void setCheckDate(String checkDate) {
        this.checkDate=checkDate;
    }

    /** Getter for the checkdate Field*/
    public String getCheckDate() {
        return this.checkDate;
    }

    /**
     * Stored as given, without trimming, like the other date fields.
     */
    public void setEndValidDate(String endValidDate) {
        this.endValidDate=endValidDate;
    }

    /** Getter for the endValidDate Field*/
    public String getEndValidDate() {
        return this.endValidDate;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = StringUtils.rightTrim(carStatus);
    }

    /** Getter for the carstatus Field*/
    public String getCarStatus() {
        return this.carStatus;
    }

    public void setHaulAge(String haulAge) {
        this.haulAge = StringUtils.rightTrim(haulAge);
    }

    /** Getter for the haulage Field*/
    public String getHaulAge() {
        return this.haulAge;
    }

    /**
     * Not trimmed; a null argument replaces the empty default, so getStartDate can then return
     * null.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /** Getter for the startdate Field*/
    public String getStartDate() {
        return this.startDate;
    }

    /**
     * Not trimmed; a null argument is kept as null.
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /** Getter for the enddate Field*/
    public String getEndDate() {
        return this.endDate;
    }

    /**
     * Money and rate values are plain doubles with no rounding here, so any rounding is up to the
     * caller.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    /** Getter for the amount Field*/
    public double getAmount() {
        return this.amount;
    }

    public void setPremium(double premium) {
        this.premium = premium;
    }

    /** Getter for the premium Field*/
    public double getPremium() {
        return this.premium;
    }

    public void setBenchMarkPremium(double benchMarkPremium) {
        this.benchMarkPremium = benchMarkPremium;
    }

    /** Getter for the benchmarkpremium Field*/
    public double getBenchMarkPremium() {
        return this.benchMarkPremium;
    }

    /**
     * The coefficient setters store the value as given; the default is 0, so an unset coefficient
     * reads as 0.
     */
    public void setPeccAncyCoeff(double peccAncyCoeff) {
        this.peccAncyCoeff = peccAncyCoeff;
    }

    /** Getter for the peccancycoeff Field*/
    public double getPeccAncyCoeff() {
        return this.peccAncyCoeff;
    }

    public void setClaimCoeff(double claimCoeff) {
        this.claimCoeff = claimCoeff;
    }

    /** Getter for the claimcoeff Field*/
    public double getClaimCoeff() {
        return this.claimCoeff;
    }

    public void setDriverCoeff(double driverCoeff) {
        this.driverCoeff = driverCoeff;
    }

    /** Getter for the drivercoeff Field*/
    public double getDriverCoeff() {
        return this.driverCoeff;
    }

    public void setDistrictCoeff(double districtCoeff) {
        this.districtCoeff = districtCoeff;
    }

    /** Getter for the districtcoeff Field*/
    public double getDistrictCoeff() {
        return this.districtCoeff;
    }

    /**
     * Stored unchanged; the default of 0 means no rate has been set, unless a caller sets 0 on
     * purpose.
     */
    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    /** Getter for the commissionrrate Field*/
    public double getCommissionRate() {
        return this.commissionRate;
    }
    /**
     * No relation to premium or benchMarkPremium is enforced here; each is set on its own.
     */
    public void setBasePremium(double basePremium) {
        this.basePremium = basePremium;
    }

    /** Getter for the basePremium Field*/
    public double getBasePremium() {
        return this.basePremium;
    }

    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    /** Getter for the comcode Field*/
    public String getComCode() {
        return this.comCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = StringUtils.rightTrim(operatorCode);
    }

    /** Getter for the operatorcode Field*/
    public String getOperatorCode() {
        return this.operatorCode;
    }

    /**
     * Not trimmed, unlike the code fields; a null argument replaces the empty default.
     */
    public void setDemandTime(String demandTime) {
        this.demandTime=demandTime;
    }

    /** Getter for the demandtime Field*/
    public String getDemandTime() {
        return this.demandTime;
    }

    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    /** Getter for the remark Field*/
    public String getRemark() {
        return this.remark;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    /** Getter for the flag Field*/
    public String getFlag() {
        return this.flag;
    }

    public void setPeccAdjustReason(String peccAdjustReason) {
        this.peccAdjustReason = StringUtils.rightTrim(peccAdjustReason);
    }

    /** Getter for the peccadjustreason Field*/
    public String getPeccAdjustReason() {
        return this.peccAdjustReason;
    }

    public void setClaimAdjustReason(String claimAdjustReason) {
        this.claimAdjustReason = StringUtils.rightTrim(claimAdjustReason);
    }

    /** Getter for the claimadjustreason Field*/
    public String getClaimAdjustReason() {
        return this.claimAdjustReason;
    }

    public void setRateFloatFlag(String rateFloatFlag) {
        this.rateFloatFlag = StringUtils.rightTrim(rateFloatFlag);
    }

    /** Getter for the ratefloatflag Field*/
    public String getRateFloatFlag() {
        return this.rateFloatFlag;
    }

    /**
     * Right-trimmed like the other code fields.
     */
    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setValidstatus(String validstatus) {
        this.validstatus = StringUtils.rightTrim(validstatus);
    }

    /** Getter for the validstatus Field*/
    public String getValidstatus() {
        return this.validstatus;
    }

    /**
     * These two date accessors follow the other dates: the value is stored and returned without
     * trimming.
     */
    public String getEnrollDate() {
        return enrollDate;
    }

    /**
     * A null argument replaces the empty default, so getEnrollDate can then return null.
     */
    public void setEnrollDate(String enrollDate) {
        this.enrollDate = enrollDate;
    }

    public String getMakeDate() {
        return makeDate;
    }

    /**
     * Stored as given; no date format is checked here.
     */
    public void setMakeDate(String makeDate) {
        this.makeDate = makeDate;
    }
}
