/*
 * Holds one row of PrpCaddress: five text columns that pass through StringUtils.rightTrim and
 * start as "", plus the long addressNo, which starts at zero.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One row of table PrpCaddress.
 */
public class PrpCaddressDtoBase implements Serializable {
	/**
	 * A version tag computed from the class name's hash, so renaming the class stops objects
	 * serialized before the rename from being read back.
	 */
	private static final long serialVersionUID = PrpCaddressDtoBase.class.getName().hashCode();
	private String policyNo = "";
	private String riskCode = "";
	private long addressNo;
	private String addressCode = "";
	private String addressName = "";
	private String flag = "";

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

	/**
	 * Stored unchecked, so zero, the default when the field is never set, looks the same as an
	 * address number explicitly set to zero.
	 */
	public void setAddressNo(long addressNo) {
		this.addressNo = addressNo;
	}

	public long getAddressNo() {
		return addressNo;
	}

	public void setAddressCode(String addressCode) {
		this.addressCode = StringUtils.rightTrim(addressCode);
	}

	public String getAddressCode() {
		return addressCode;
	}

	public void setAddressName(String addressName) {
		this.addressName = StringUtils.rightTrim(addressName);
	}

	public String getAddressName() {
		return addressName;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}
}
