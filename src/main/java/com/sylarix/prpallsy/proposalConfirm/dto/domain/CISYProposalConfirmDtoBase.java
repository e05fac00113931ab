/*
 * Holds the confirmation's identifying data: key, quote sequence number, application form number,
 * plate number and type, usage type code and engine number. All seven fields are strings that
 * start empty. Each setter stores its argument after StringUtils.rightTrim, so a getter returns
 * whatever the last setter left, or an empty string if it was never called.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYProposalConfirmDtoBase implements Serializable {
	/**
	 * Set explicitly so deserialization does not rely on a compiler-computed version.
	 */
	private static final long serialVersionUID = 1L;

	private String uuid = "";// 主键

	private String querySequenceNo = "";// 互联网报价交易流水号

	private String applicationFormNo = "";// 投保单号

	private String licensePlateNo = "";// 车牌号

	private String licensePlateType = "";// 车牌类型

	private String motorUsageTypeCode = "";// 机动车使用性质代码

	private String engineNo = "";// 发动机号

	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return uuid;
	}

	public void setQuerySequenceNo(String querySequenceNo) {
		this.querySequenceNo = StringUtils.rightTrim(querySequenceNo);
	}

	public String getQuerySequenceNo() {
		return querySequenceNo;
	}

	public void setApplicationFormNo(String applicationFormNo) {
		this.applicationFormNo = StringUtils.rightTrim(applicationFormNo);
	}

	public String getApplicationFormNo() {
		return applicationFormNo;
	}

	/**
	 * Plate number and plate type are set separately, and nothing here checks that they agree.
	 */
	public void setLicensePlateNo(String licensePlateNo) {
		this.licensePlateNo = StringUtils.rightTrim(licensePlateNo);
	}

	public String getLicensePlateNo() {
		return licensePlateNo;
	}

	public void setLicensePlateType(String licensePlateType) {
		this.licensePlateType = StringUtils.rightTrim(licensePlateType);
	}

	public String getLicensePlateType() {
		return licensePlateType;
	}

	public void setMotorUsageTypeCode(String motorUsageTypeCode) {
		this.motorUsageTypeCode = StringUtils.rightTrim(motorUsageTypeCode);
	}

	public String getMotorUsageTypeCode() {
		return motorUsageTypeCode;
	}

	public void setEngineNo(String engineNo) {
		this.engineNo = StringUtils.rightTrim(engineNo);
	}

	public String getEngineNo() {
		return engineNo;
	}
}
