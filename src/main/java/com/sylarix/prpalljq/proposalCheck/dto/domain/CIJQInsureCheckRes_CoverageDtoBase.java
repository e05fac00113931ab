/*
 * Holds one coverage line of a response: codes, premium figures and the factors applied to them,
 * explanatory texts, flags, and last year's dates. The numbers are doubles that start at zero and
 * are stored as given; the class computes nothing from them. Text fields start empty and are
 * right-trimmed on set, except the three dates, which keep the raw setter argument and pass
 * through StringUtil.correctDateTime on each read.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 投保交强险后获取保单及投保人信息险种信息部分实体传输对象
 */

public class CIJQInsureCheckRes_CoverageDtoBase  implements Serializable{

	private static final long serialVersionUID = 1L;

	private String uuid = "";//关联主键

	private long serialNo = 0;//数据体序列号

	private String coverage_Type = "";//险别代码

	private String coverage_Code = "";//险别名称

	private double standard_Premium = 0;//基准保费

	/**
	 * The rate fields default to 0.0, so an unset rate reads the same as an explicit zero rate.
	 */
	private double peccancy_Adjust_Value = 0;//交通违法浮动率

	private double claim_Adjust_Value = 0;//上年赔款浮动率

	private double driver_Rate = 0;//驾驶区域

	private double district_Rate = 0;//限制约定区域

	private double addition_Rate = 0;//加成比例

	/**
	 * Set independently of the standard premium and the rate fields; the class never derives it,
	 * so callers must keep these values consistent.
	 */
	private double based_Premium = 0;//应交保费

	private String peccancy_Adjust_Reason = "";//交通违法浮动描述

	private String claim_Adjust_Reason = "";//上年赔款浮动描述

	private String driver_Rate_Reason = "";//驾驶区域说明

	private String district_Rate_Reason = "";//限制约定区域说明

	private String rate_Float_Flag = "";//费率浮动标志

	private String reinsure_Flag = "";//再保安保标志

	/**
	 * Raw date strings, untrimmed on set; their getters return the converted form.
	 */
	private String last_Bill_Date = "";//上年投保日期

	private String last_Start_Date = "";//上年起期

	private String last_End_Date = "";//上年止期

	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return uuid;
	}

	/**
	 * A plain long with no uniqueness check, so duplicate serial numbers are stored as given.
	 */
	public void setSerialNo(long serialNo) {
		this.serialNo = serialNo;
	}

	public long getSerialNo() {
		return serialNo;
	}

	public void setCoverage_Type(String coverage_Type) {
		this.coverage_Type = StringUtils.rightTrim(coverage_Type);
	}

	public String getCoverage_Type() {
		return coverage_Type;
	}

	public void setCoverage_Code(String coverage_Code) {
		this.coverage_Code = StringUtils.rightTrim(coverage_Code);
	}

	public String getCoverage_Code() {
		return coverage_Code;
	}

	public void setStandard_Premium(double standard_Premium) {
		this.standard_Premium = standard_Premium;
	}

	public double getStandard_Premium() {
		return standard_Premium;
	}

	public void setPeccancy_Adjust_Value(double peccancy_Adjust_Value) {
		this.peccancy_Adjust_Value = peccancy_Adjust_Value;
	}

	public double getPeccancy_Adjust_Value() {
		return peccancy_Adjust_Value;
	}

	public void setClaim_Adjust_Value(double claim_Adjust_Value) {
		this.claim_Adjust_Value = claim_Adjust_Value;
	}

	public double getClaim_Adjust_Value() {
		return claim_Adjust_Value;
	}

	public void setDriver_Rate(double driver_Rate) {
		this.driver_Rate = driver_Rate;
	}

	public double getDriver_Rate() {
		return driver_Rate;
	}

	public void setDistrict_Rate(double district_Rate) {
		this.district_Rate = district_Rate;
	}

	public double getDistrict_Rate() {
		return district_Rate;
	}

	public void setAddition_Rate(double addition_Rate) {
		this.addition_Rate = addition_Rate;
	}

	public double getAddition_Rate() {
		return addition_Rate;
	}

	public void setBased_Premium(double based_Premium) {
		this.based_Premium = based_Premium;
	}

	public double getBased_Premium() {
		return based_Premium;
	}

	/**
	 * Reason texts pass through StringUtils.rightTrim on set, and their getters return that
	 * trimmed value.
	 */
	public void setPeccancy_Adjust_Reason(String peccancy_Adjust_Reason) {
		this.peccancy_Adjust_Reason = StringUtils.rightTrim(peccancy_Adjust_Reason);
	}

	public String getPeccancy_Adjust_Reason() {
		return peccancy_Adjust_Reason;
	}

	public void setClaim_Adjust_Reason(String claim_Adjust_Reason) {
		this.claim_Adjust_Reason = StringUtils.rightTrim(claim_Adjust_Reason);
	}

	public String getClaim_Adjust_Reason() {
		return claim_Adjust_Reason;
	}

	public void setDriver_Rate_Reason(String driver_Rate_Reason) {
		this.driver_Rate_Reason = StringUtils.rightTrim(driver_Rate_Reason);
	}

	public String getDriver_Rate_Reason() {
		return driver_Rate_Reason;
	}

	public void setDistrict_Rate_Reason(String district_Rate_Reason) {
		this.district_Rate_Reason = StringUtils.rightTrim(district_Rate_Reason);
	}

	public String getDistrict_Rate_Reason() {
		return district_Rate_Reason;
	}

	public void setRate_Float_Flag(String rate_Float_Flag) {
		this.rate_Float_Flag = StringUtils.rightTrim(rate_Float_Flag);
	}

	public String getRate_Float_Flag() {
		return rate_Float_Flag;
	}

	public void setReinsure_Flag(String reinsure_Flag) {
		this.reinsure_Flag = StringUtils.rightTrim(reinsure_Flag);
	}

	public String getReinsure_Flag() {
		return reinsure_Flag;
	}

	/**
	 * Applies StringUtil.correctDateTime to the stored value on every call rather than once in the
	 * setter, so the field keeps the raw form.
	 */
	public String getLast_Bill_Date() {
		return StringUtil.correctDateTime(last_Bill_Date);
	}

	/**
	 * Stores the argument unchanged, not right-trimmed like the text fields.
	 */
	public void setLast_Bill_Date(String last_Bill_Date) {
		this.last_Bill_Date = last_Bill_Date;
	}

	public String getLast_Start_Date() {
		return StringUtil.correctDateTime(last_Start_Date);
	}

	public void setLast_Start_Date(String last_Start_Date) {
		this.last_Start_Date = last_Start_Date;
	}

	/**
	 * The end date goes through the same read-time helper as the bill and start dates.
	 */
	public String getLast_End_Date() {
		return StringUtil.correctDateTime(last_End_Date);
	}

	public void setLast_End_Date(String last_End_Date) {
		this.last_End_Date = last_End_Date;
	}

}
