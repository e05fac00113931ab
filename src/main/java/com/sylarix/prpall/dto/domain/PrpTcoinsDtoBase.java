/*
 * Holds one PrpTcoins row for a coinsurance participant: business numbers, the participant's code
 * and name, the type, the share and several flags. The constructor gives every string "" and the
 * numbers 0 or 0.0, so no getter returns null on a new object. String setters pass through
 * StringUtils.rightTrim, and numeric setters store their values as given.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 共保基础信息
 * 摘要: 对应表格：PrpTcoins - 共保基础信息
 */
public class PrpTcoinsDtoBase implements Serializable{
	private static final long serialVersionUID = PrpTcoinsDtoBase.class.getName().hashCode();
	public PrpTcoinsDtoBase() {
		proposalNo = "";
		serialNo = 0;
		mainProposalNo = "";
		coinsCode = "";
		coinsName = "";
		coinsType = "";
		coinsRate = 0.0;
		flag = "";
		chiefFlag = "";
		proportionFlag = "";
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
	 * 序号
	 **/
	private int serialNo;

	/**
	 * serialNo is an int kept as given; nothing here makes it unique among rows that share the
	 * same proposalNo.
	 */
	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}

	public int getSerialNo() {
		return serialNo;
	}

	/**
	 * 主业务号
	 **/
	private String mainProposalNo;

	public void setMainProposalNo(String mainProposalNo) {
		this.mainProposalNo = StringUtils.rightTrim(mainProposalNo);
	}

	public String getMainProposalNo() {
		return mainProposalNo;
	}

	/**
	 * 共保机构代码
	 **/
	private String coinsCode;

	public void setCoinsCode(String coinsCode) {
		this.coinsCode = StringUtils.rightTrim(coinsCode);
	}

	public String getCoinsCode() {
		return coinsCode;
	}

	/**
	 * 共保机构名称
	 **/
	private String coinsName;

	public void setCoinsName(String coinsName) {
		this.coinsName = StringUtils.rightTrim(coinsName);
	}

	public String getCoinsName() {
		return coinsName;
	}

	/**
	 * 共保方式
	 **/
	private String coinsType;

	public void setCoinsType(String coinsType) {
		this.coinsType = StringUtils.rightTrim(coinsType);
	}

	public String getCoinsType() {
		return coinsType;
	}

	/**
	 * 共保比例
	 **/
	private double coinsRate;

	/**
	 * coinsRate accepts any double, and the class does not check the rates of all rows for one
	 * proposal against any total, so no such sum is enforced here.
	 */
	public void setCoinsRate(double coinsRate) {
		this.coinsRate = coinsRate;
	}

	public double getCoinsRate() {
		return coinsRate;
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

	/**
	 * 是否首席共保人
	 **/
	private String chiefFlag;

	public void setChiefFlag(String chiefFlag) {
		this.chiefFlag = StringUtils.rightTrim(chiefFlag);
	}

	public String getChiefFlag() {
		return chiefFlag;
	}

	/**
	 * 是否按比例录入共保清单
	 **/
	private String proportionFlag;

	public void setProportionFlag(String proportionFlag) {
		this.proportionFlag = StringUtils.rightTrim(proportionFlag);
	}

	public String getProportionFlag() {
		return proportionFlag;
	}

}
