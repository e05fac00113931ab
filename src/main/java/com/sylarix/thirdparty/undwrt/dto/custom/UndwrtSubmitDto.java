package com.sylarix.thirdparty.undwrt.dto.custom;

import java.io.Serializable;

/**
 * 核保提交数据: what the underwriting workflow hands back for one business when its underwriting
 * is concluded (business, risk, conclusion, underwriter), routed by BLCommonDeal to the business
 * type's task service.
 */
public class UndwrtSubmitDto implements Serializable {

	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/** 业务号(投保单号/批单号...) */
	private String businessNo = "";
	/** 业务类型 T投保单 E批单 C预约协议 Y保全 R续保 Q报价 L限额申请 */
	private String businessType = "";
	/** 险种代码 */
	private String riskCode = "";
	/** 回写标志, 1 回写核保信息 */
	private String flag = "";
	/** 核保结论标志 1通过 2收回 3自动通过 */
	private String underWriteFlag = "";
	/** 核保人代码 */
	private String userCode = "";
	/** 操作员代码 */
	private String operatorCode = "";

	/**
	 * Every field starts as "". A getter returns null only after its setter was given null. The
	 * codes the fields hold are listed in the field comments above.
	 */
	public String getBusinessNo() {
		return businessNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getUnderWriteFlag() {
		return underWriteFlag;
	}

	public void setUnderWriteFlag(String underWriteFlag) {
		this.underWriteFlag = underWriteFlag;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		this.operatorCode = operatorCode;
	}
}
