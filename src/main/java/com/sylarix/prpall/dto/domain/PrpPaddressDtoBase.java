/*
 * Holds one address row, identified by endorseNo, policyNo, riskCode and a numeric addressNo, as
 * independent fields with getters and setters. The constructor sets every String to "" and
 * addressNo to 0. String setters right-trim their input, so a value such as "A01  " is stored and
 * returned as "A01".
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

//GEN-BEGIN:head
/**
 * 
 * 地址表
 * 
 */
public class PrpPaddressDtoBase implements Serializable {
	/**
	 * Derived from the hash of the fully qualified class name, so renaming or moving the class
	 * changes it and breaks reading instances serialized before.
	 */
	private static final long serialVersionUID = PrpPaddressDtoBase.class.getName().hashCode();
	//GEN-END:head

	//GEN-BEGIN:private
	private String endorseNo;
	private String policyNo;
	private String riskCode;
	private long addressNo;
	private String addressCode;
	private String addressName;
	private String flag;

	//GEN-END:private

	//GEN-BEGIN:protected
	//GEN-END:protected

	//GEN-BEGIN:default
	//GEN-END:default

	//GEN-BEGIN:protected1
	//GEN-END:protected1

	//GEN-BEGIN:public
	public PrpPaddressDtoBase() {
		endorseNo = "";
		policyNo = "";
		riskCode = "";
		addressNo = 0;
		addressCode = "";
		addressName = "";
		flag = "";

	}

	public void setEndorseNo(String endorseNo) {
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	public String getEndorseNo() {
		return this.endorseNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return this.policyNo;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return this.riskCode;
	}

	/**
	 * addressNo is stored as given, with no range check; since 0 is also the default, a stored 0
	 * does not show whether the number was ever set.
	 */
	public void setAddressNo(long addressNo) {
		this.addressNo = addressNo;
	}

	public long getAddressNo() {
		return this.addressNo;
	}

	public void setAddressCode(String addressCode) {
		this.addressCode = StringUtils.rightTrim(addressCode);
	}

	public String getAddressCode() {
		return this.addressCode;
	}

	public void setAddressName(String addressName) {
		this.addressName = StringUtils.rightTrim(addressName);
	}

	public String getAddressName() {
		return this.addressName;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return this.flag;
	}

}
