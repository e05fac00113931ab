/*
 * Carries one row of PrpCPcoins: eight text columns and two numeric ones. Each text column starts
 * as "" and is stored through StringUtils.rightTrim. The int serialNo and the double coinsRate
 * keep Java's default of zero until set. No setter validates anything, so an out-of-range rate or
 * a repeated serial number is stored as given, and such checks fall to callers.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One row of table PrpCPcoins.
 */
public class PrpCPcoinsDtoBase implements Serializable {
	/**
	 * The class name's String.hashCode, an int widened to long, serves as the stream version. It
	 * changes only if the class is renamed or moved to another package.
	 */
	private static final long serialVersionUID = PrpCPcoinsDtoBase.class.getName().hashCode();
	private String policyNo = "";
	/** 序号 */
	private int serialNo;
	private String mainPolicyNo = "";
	/** 共保机构代码 */
	private String coinsCode = "";
	/** 共保机构名称 */
	private String coinsName = "";
	/** 共保方式 */
	private String coinsType = "";
	/** 共保比例 */
	private double coinsRate;
	/** 标志 */
	private String flag = "";
	/** 是否首席共保人 */
	private String chiefFlag = "";
	/** 是否按比例录入共保清单 */
	private String proportionFlag = "";

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}

	public int getSerialNo() {
		return serialNo;
	}

	public void setMainPolicyNo(String mainPolicyNo) {
		this.mainPolicyNo = StringUtils.rightTrim(mainPolicyNo);
	}

	public String getMainPolicyNo() {
		return mainPolicyNo;
	}

	public void setCoinsCode(String coinsCode) {
		this.coinsCode = StringUtils.rightTrim(coinsCode);
	}

	public String getCoinsCode() {
		return coinsCode;
	}

	public void setCoinsName(String coinsName) {
		this.coinsName = StringUtils.rightTrim(coinsName);
	}

	public String getCoinsName() {
		return coinsName;
	}

	public void setCoinsType(String coinsType) {
		this.coinsType = StringUtils.rightTrim(coinsType);
	}

	public String getCoinsType() {
		return coinsType;
	}

	/**
	 * Stored as a raw double with no rounding, so rates such as 0.1 added across several rows can
	 * show binary error; 0.1 + 0.1 + 0.1 gives 0.30000000000000004.
	 */
	public void setCoinsRate(double coinsRate) {
		this.coinsRate = coinsRate;
	}

	public double getCoinsRate() {
		return coinsRate;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}

	public void setChiefFlag(String chiefFlag) {
		this.chiefFlag = StringUtils.rightTrim(chiefFlag);
	}

	public String getChiefFlag() {
		return chiefFlag;
	}

	public void setProportionFlag(String proportionFlag) {
		this.proportionFlag = StringUtils.rightTrim(proportionFlag);
	}

	public String getProportionFlag() {
		return proportionFlag;
	}
}
