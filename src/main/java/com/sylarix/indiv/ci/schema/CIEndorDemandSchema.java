/*
 * Holds one endorsement demand record for a policy as string fields that start as empty strings:
 * coverage, rating coefficients with their adjustment reasons, flags, remarks and tax amendment
 * amounts. Plain setters store the value after Str.rightTrim. The demand-time and last-bill-date
 * setters instead reformat through ChgDate.toFormat and cut the result to ten characters. Getters
 * apply Str.rightTrim once more when reading. setSchema copies state from another instance by way
 * of that instance's getters, so copied values carry the getters' trimming.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

public class CIEndorDemandSchema implements java.io.Serializable {

	/**
	 * 批单号
	 */
	private String EndorseNo = "";
    /**
     * 需求号
     */
	private String DemandNo = "";
    /**
     * 保单号
     */
	private String PolicyNo = "";
    /**
     *投保人管理机构
     */
	private String ComCode = "";
    /**
     *经办人
     */
	private String OperatorCode = "";
    /**
     *保险类型 机动车--0
     */
	private String CoverageType = "";
    /**
     *险别代码
     */
	private String CoverageCode = "";
    /**
     *车辆未处理违章系数
     */
	private String PeccancyCoeff = "";
	/**
	 * 车辆历史出险理赔系数
	 */
	private String ClaimCoeff = "";
	/**
	 * 驾驶员系数
	 */
	private String DriverCoeff = "";
	/**
	 * 费率浮动系数 / 地区系数
	 */
	private String DistrictCoeff = "";
	/**
	 * 手续费比例
	 */
	private String CommissionRate = "";
	/**
	 * 请求时间
	 */
	private String DemandTime = "";
	/**
	 * 违章车辆费率调整原因
	 */
	private String PeccancyAdjustReason = "";
    /**
     *车辆出险赔案费率调整原因
     */
	private String ClaimAdjustReason = "";
    /**
     *驾驶员变更/续保/新保理赔次数费率调整原因及指定
     */
	private String DriverRateReason = "";
    /**
     *地区费率调整原因及指定
     */
	private String DistrictRateReason = "";
	/**
	 * 是否向正常费率浮动0:是；1:否
	 */
	private String RateFloatFlag = "";
	/**
	 * 再保标记 0:否 1:是
	 */
	private String ReinsureFlag = "";
	/**
	 * 上个影像批单回单时间
	 */
	private String LastBillDate = "";
	/**
	 * 请求说明 0:自动请求 1:人工请求 2:重传请求 3:审核失败9：其他
	 */
	private String RequestRemark = "";
	/**
	 * 回复说明0:正常回复 1:部分回复
	 */
	private String ResponseRemark = "";
	/**
	 * 批改加费金额
	 */
	private String TaxAmendPremium = "";
	/**
	 * 加费手续费比例
	 */
	private String TaxAmendDeclare = "";

	/**
	 * Returns the stored value right-trimmed, which is an empty string until the setter runs.
	 */
	public String getTaxAmendDeclare() {
		return Str.rightTrim(this.TaxAmendDeclare);
	}

	/**
	 * The first assignment is replaced at once by the right-trimmed value, so the field always
	 * ends up holding the trimmed input.
	 */
	public void setTaxAmendDeclare(String taxAmendDeclare) {
		TaxAmendDeclare = taxAmendDeclare;
		this.TaxAmendDeclare =Str.rightTrim(taxAmendDeclare);
	}

	public String getTaxAmendPremium() {
		return Str.rightTrim(this.TaxAmendPremium);
	}

	/**
	 * As in setTaxAmendDeclare, the raw assignment is overwritten by the right-trimmed copy on the
	 * next line.
	 */
	public void setTaxAmendPremium(String taxAmendPremium) {
		TaxAmendPremium = taxAmendPremium;
		this.TaxAmendPremium = Str.rightTrim(taxAmendPremium);
	}

	/**
	 * Each plain setter below stores its argument after Str.rightTrim, and the matching getter
	 * applies Str.rightTrim again when reading, so callers see the value in that form.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setDemandNo(String DemandNo) {
		this.DemandNo = Str.rightTrim(DemandNo);
	}

	public String getDemandNo() {
		return Str.rightTrim(this.DemandNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode() {
		return Str.rightTrim(this.ComCode);
	}

	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(this.OperatorCode);
	}

	public void setCoverageType(String CoverageType) {
		this.CoverageType = Str.rightTrim(CoverageType);
	}

	public String getCoverageType() {
		return Str.rightTrim(this.CoverageType);
	}

	public void setCoverageCode(String CoverageCode) {
		this.CoverageCode = Str.rightTrim(CoverageCode);
	}

	public String getCoverageCode() {
		return Str.rightTrim(this.CoverageCode);
	}

	/**
	 * The coefficient is kept as text and nothing here parses or range-checks it, so any string is
	 * accepted, including a non-numeric one.
	 */
	public void setPeccancyCoeff(String PeccancyCoeff) {
		this.PeccancyCoeff = Str.rightTrim(PeccancyCoeff);
	}

	public String getPeccancyCoeff() {
		return Str.rightTrim(this.PeccancyCoeff);
	}

	public void setClaimCoeff(String ClaimCoeff) {
		this.ClaimCoeff = Str.rightTrim(ClaimCoeff);
	}

	public String getClaimCoeff() {
		return Str.rightTrim(this.ClaimCoeff);
	}

	public void setDriverCoeff(String DriverCoeff) {
		this.DriverCoeff = Str.rightTrim(DriverCoeff);
	}

	public String getDriverCoeff() {
		return Str.rightTrim(this.DriverCoeff);
	}

	public void setDistrictCoeff(String DistrictCoeff) {
		this.DistrictCoeff = Str.rightTrim(DistrictCoeff);
	}

	public String getDistrictCoeff() {
		return Str.rightTrim(this.DistrictCoeff);
	}

	/**
	 * The commission rate is stored as text in the same way, with no parsing or range check.
	 */
	public void setCommissionRate(String CommissionRate) {
		this.CommissionRate = Str.rightTrim(CommissionRate);
	}

	public String getCommissionRate() {
		return Str.rightTrim(this.CommissionRate);
	}

	/**
	 * The input passes through ChgDate.toFormat first, and a null or empty result clears the field
	 * to an empty string. Otherwise the result is trimmed at both ends and cut to its first ten
	 * characters, so a 19-character formatted value keeps characters 0 to 9. A trimmed result
	 * shorter than ten characters makes substring throw StringIndexOutOfBoundsException.
	 */
	public void setDemandTime(String DemandTime) {
		com.sylarix.utility.string.ChgDate chgDate = new com.sylarix.utility.string.ChgDate();
		DemandTime = chgDate.toFormat(DemandTime);
		if (DemandTime == null || DemandTime.length() == 0) {
			this.DemandTime = "";
		} else {
			this.DemandTime = DemandTime.trim().substring(0, 10);
		}
	}

	public String getDemandTime() {
		return Str.rightTrim(this.DemandTime);
	}

	public void setPeccancyAdjustReason(String PeccancyAdjustReason) {
		this.PeccancyAdjustReason = Str.rightTrim(PeccancyAdjustReason);
	}

	public String getPeccancyAdjustReason() {
		return Str.rightTrim(this.PeccancyAdjustReason);
	}

	public void setClaimAdjustReason(String ClaimAdjustReason) {
		this.ClaimAdjustReason = Str.rightTrim(ClaimAdjustReason);
	}

	public String getClaimAdjustReason() {
		return Str.rightTrim(this.ClaimAdjustReason);
	}

	public void setDriverRateReason(String DriverRateReason) {
		this.DriverRateReason = Str.rightTrim(DriverRateReason);
	}

	public String getDriverRateReason() {
		return Str.rightTrim(this.DriverRateReason);
	}

	public void setDistrictRateReason(String DistrictRateReason) {
		this.DistrictRateReason = Str.rightTrim(DistrictRateReason);
	}

	public String getDistrictRateReason() {
		return Str.rightTrim(this.DistrictRateReason);
	}

	/**
	 * The flag is stored after right-trimming, and codes outside those listed in the field comment
	 * are not rejected.
	 */
	public void setRateFloatFlag(String RateFloatFlag) {
		this.RateFloatFlag = Str.rightTrim(RateFloatFlag);
	}

	public String getRateFloatFlag() {
		return Str.rightTrim(this.RateFloatFlag);
	}

	public void setReinsureFlag(String ReinsureFlag) {
		this.ReinsureFlag = Str.rightTrim(ReinsureFlag);
	}

	public String getReinsureFlag() {
		return Str.rightTrim(this.ReinsureFlag);
	}

	/**
	 * Remark codes are not checked against the listed values, so any string is stored.
	 */
	public void setRequestRemark(String RequestRemark) {
		this.RequestRemark = Str.rightTrim(RequestRemark);
	}

	public String getRequestRemark() {
		return Str.rightTrim(this.RequestRemark);
	}

	public void setResponseRemark(String ResponseRemark) {
		this.ResponseRemark = Str.rightTrim(ResponseRemark);
	}

	public String getResponseRemark() {
		return Str.rightTrim(this.ResponseRemark);
	}

	/**
	 * Follows the same reformat, empty check and ten-character cut as setDemandTime.
	 */
	public void setLastBillDate(String LastBillDate) {
		com.sylarix.utility.string.ChgDate chgDate = new com.sylarix.utility.string.ChgDate();
		LastBillDate = chgDate.toFormat(LastBillDate);
		if (LastBillDate == null || LastBillDate.length() == 0) {
			this.LastBillDate = "";
		} else {
			this.LastBillDate = LastBillDate.trim().substring(0, 10);
		}
	}

	public String getLastBillDate() {
		return Str.rightTrim(this.LastBillDate);
	}

	/**
	 * Each source value is read through its getter, so copied text is right-trimmed. DemandTime
	 * and LastBillDate are assigned directly and skip their setters' reformatting and cut. A null
	 * iSchema throws NullPointerException at the first getter call.
	 */
	public void setSchema(CIEndorDemandSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.DemandNo = iSchema.getDemandNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.ComCode = iSchema.getComCode();
		this.OperatorCode = iSchema.getOperatorCode();
		this.CoverageType = iSchema.getCoverageType();
		this.CoverageCode = iSchema.getCoverageCode();
		this.PeccancyCoeff = iSchema.getPeccancyCoeff();
		this.ClaimCoeff = iSchema.getClaimCoeff();
		this.DriverCoeff = iSchema.getDriverCoeff();
		this.DistrictCoeff = iSchema.getDistrictCoeff();
		this.CommissionRate = iSchema.getCommissionRate();
		this.DemandTime = iSchema.getDemandTime();
		this.PeccancyAdjustReason = iSchema.getPeccancyAdjustReason();
		this.ClaimAdjustReason = iSchema.getClaimAdjustReason();
		this.DriverRateReason = iSchema.getDriverRateReason();
		this.DistrictRateReason = iSchema.getDistrictRateReason();
		this.RateFloatFlag = iSchema.getRateFloatFlag();
		this.ReinsureFlag = iSchema.getReinsureFlag();
		this.LastBillDate = iSchema.getLastBillDate();
		this.RequestRemark = iSchema.getRequestRemark();
		this.ResponseRemark = iSchema.getResponseRemark();
	}
}
