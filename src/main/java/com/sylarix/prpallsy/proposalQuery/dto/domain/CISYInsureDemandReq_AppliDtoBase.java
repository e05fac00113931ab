/*
 * Serializable holder for a request's policy-period part: a uuid, the previous policy number, the
 * issue date, the start and end dates and a period description. All fields default to "". uuid,
 * lastpolicyno and periodDesc go through StringUtils.rightTrim, while billdate, effectiveDate and
 * expireDate are stored exactly as passed, null included.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYInsureDemandReq_AppliDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	// class member variables

	private String uuid = ""; // UUID

	private String lastpolicyno = ""; // 前期保险单号

	private String billdate = ""; // 出单日期

	private String effectiveDate = ""; // 保险起期

	private String expireDate = ""; // 保险止期

	private String periodDesc = ""; // 保险单生效时间

	// constractor

	public CISYInsureDemandReq_AppliDtoBase() {
	}

	// setter methods

	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public void setLastpolicyno(String lastpolicyno) {
		this.lastpolicyno = StringUtils.rightTrim(lastpolicyno);
	}

	public void setBilldate(String billdate) {

		this.billdate = billdate;
	}

	public void setEffectiveDate(String effectiveDate) {

		this.effectiveDate = effectiveDate;
	}

	public void setExpireDate(String expireDate) {

		// Nothing compares expireDate with effectiveDate, so keeping the end after the start is up
		// to the caller.
		this.expireDate = expireDate;
	}

	public void setPeriodDesc(String periodDesc) {
		this.periodDesc = StringUtils.rightTrim(periodDesc);
	}

	// getter methods

	public String getUuid() {
		return uuid;
	}

	public String getLastpolicyno() {
		return lastpolicyno;
	}

	public String getBilldate() {
		return billdate;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public String getPeriodDesc() {
		return periodDesc;
	}

}
