package com.zenralor.insurance.transport.dto;

/**
 * 货运险被保险人Bean: the project line's insured (code, identity, language, bank account, link man,
 * risk level) plus the Chinese name and address, post code, fax and operation of the insured.
 * Setters ignore null.
 */
public class InsuredDTO extends com.zenralor.insurance.project.dto.InsuredDTO {

	/**
	 * Only the six fields below are added here. Everything else comes from the project line's
	 * InsuredDTO.
	 */
	private static final long serialVersionUID = 1L;

	private String appliChName = "";//被保险人中文名称
	private String appliChAddress = "";//被保险人中文地址
	private String appliPostCode = "";//邮编
	private String fax = "";//传真
	private String operate = "";//经营方式
	private String operateCN = "";//经营方式中文名

	public String getAppliChName() {
		return appliChName;
	}

	/**
	 * These setters ignore null, so the getters for these six fields never return null. A field is
	 * cleared only with "".
	 */
	public void setAppliChName(String appliChName) {
		if (appliChName != null)
			this.appliChName = appliChName;
	}

	public String getAppliChAddress() {
		return appliChAddress;
	}

	public void setAppliChAddress(String appliChAddress) {
		if (appliChAddress != null)
			this.appliChAddress = appliChAddress;
	}

	public String getAppliPostCode() {
		return appliPostCode;
	}

	public void setAppliPostCode(String appliPostCode) {
		if (appliPostCode != null)
			this.appliPostCode = appliPostCode;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		if (fax != null)
			this.fax = fax;
	}

	public String getOperate() {
		return operate;
	}

	/**
	 * operate and operateCN are set separately. Nothing here keeps the Chinese name in step with
	 * the code.
	 */
	public void setOperate(String operate) {
		if (operate != null)
			this.operate = operate;
	}

	public String getOperateCN() {
		return operateCN;
	}

	public void setOperateCN(String operateCN) {
		if (operateCN != null)
			this.operateCN = operateCN;
	}
}
