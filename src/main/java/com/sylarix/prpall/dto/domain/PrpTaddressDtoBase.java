/*
 * Holds one PrpTaddress row: string codes and names plus a long addressNo, all set to "" or 0 by
 * the constructor, so the getters of a new object do not return null. String setters pass through
 * StringUtils.rightTrim, and addressNo is stored as given.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 摘要: 对应表格：PrpTaddress
 */
public class PrpTaddressDtoBase implements Serializable{
	/**
	 * The ID is the int hash of the fully qualified name
	 * com.sylarix.prpall.dto.domain.PrpTaddressDtoBase, widened to long. It stays fixed while the
	 * class keeps that name and changes if the class is renamed or moved, and then objects
	 * serialized earlier can no longer be read back.
	 */
	private static final long serialVersionUID = PrpTaddressDtoBase.class.getName().hashCode();
	public PrpTaddressDtoBase() {
		proposalNo = "";
		riskCode = "";
		addressNo = 0;
		addressCode = "";
		addressName = "";
		flag = "";
	}

	/**
	 * 业务号
	 **/
	private String proposalNo;

	public void setProposalNo(String proposalNo) {
		this.proposalNo = StringUtils.rightTrim(proposalNo);
	}

	public String getProposalNo() {
		return proposalNo;
	}

	/**
	 * 险种代码
	 **/
	private String riskCode;

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return riskCode;
	}

	/**
	 * 序号
	 **/
	private long addressNo;

	public void setAddressNo(long addressNo) {
		this.addressNo = addressNo;
	}

	public long getAddressNo() {
		return addressNo;
	}

	/**
	 * 地区代码
	 **/
	private String addressCode;

	public void setAddressCode(String addressCode) {
		this.addressCode = StringUtils.rightTrim(addressCode);
	}

	public String getAddressCode() {
		return addressCode;
	}

	/**
	 * 地区名称
	 **/
	private String addressName;

	public void setAddressName(String addressName) {
		this.addressName = StringUtils.rightTrim(addressName);
	}

	public String getAddressName() {
		return addressName;
	}

	/**
	 * 标志
	 **/
	private String flag;

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}

}
