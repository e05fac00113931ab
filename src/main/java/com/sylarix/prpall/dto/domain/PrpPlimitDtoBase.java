/*
 * Holds one limit row for a policy or endorsement as a serializable bean: keys, risk code, limit
 * grade, type and number, currency, limit fee and three flags. Every String setter passes its
 * argument through StringUtils.rightTrim before storing it. The long and double setters store
 * their value unchanged. Getters only return the fields. Since every field starts at "" or 0, a
 * fresh instance returns no null from any getter.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpPlimitDtoBase implements Serializable {
    /**
     * The id is the String hash of the fully qualified class name, so it stays the same while
     * fields change. Renaming the class or moving it to another package changes the id, and
     * instances serialized under the old name can then no longer be read back.
     */
    private static final long serialVersionUID = PrpPlimitDtoBase.class.getName().hashCode();
	/**
	 * 批单号码
	 */
	private String endorseNo = "";
	/**
	 * 保单号
	 */
	private String policyNo = "";
	/**
	 * 险别
	 */
	private String riskCode = "";
	/**
	 * 限制等级
	 */
	private String limitGrade = "";
	/**
	 * 上限、下限比例序号
	 */
	private long limitNo = 0L;
	/**
	 * 限制类别
	 */
	private String limitType = "";
	/**
	 * 币种
	 */
	private String currency = "";
	/**
	 * 限制费率 （ 保险限额 、第一次赔款支付比例 、 第二次赔款支付比例...）
	 */
	private double limitFee = 0.0;
	/**
	 * 是否分摊标志
	 */
	private String calculateFlag = "";
	/**
	 * 比例标志
	 */
	private String limitFlag = "";
	/**
	 * 分摊标志
	 */
	private String flag = "";

	/**
	 * Leaves every field at its declared default, so an instance that is never set returns "" for
	 * each String and 0 for limitNo and limitFee.
	 */
	public PrpPlimitDtoBase() {
	}

	public void setEndorseNo(String endorseNo) {
		// The helper's result is stored, not the raw argument, and every other String setter here
		// does the same. A value read back can therefore differ from the one passed in, and what
		// is stored for null is whatever the helper returns.
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	/**
	 * 请返回属性：批单号码
	 */
	public String getEndorseNo() {
		return endorseNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	/**
	 * 请返回属性：保单号
	 */
	public String getPolicyNo() {
		return policyNo;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	/**
	 * 请返回属性：险别
	 */
	public String getRiskCode() {
		return riskCode;
	}

	public void setLimitGrade(String limitGrade) {
		this.limitGrade = StringUtils.rightTrim(limitGrade);
	}

	/**
	 * 请返回属性：限制等级
	 */
	public String getLimitGrade() {
		return limitGrade;
	}

	/**
	 * Any long is accepted, including zero or a negative number, and nothing here checks it
	 * against other rows.
	 */
	public void setLimitNo(long limitNo) {
		this.limitNo = limitNo;
	}

	/**
	 * 请返回属性：上限、下限比例序号
	 */
	public long getLimitNo() {
		return limitNo;
	}

	public void setLimitType(String limitType) {
		this.limitType = StringUtils.rightTrim(limitType);
	}

	/**
	 * 请返回属性：限制类别
	 */
	public String getLimitType() {
		return limitType;
	}

	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	/**
	 * 请返回属性：币种
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * Stored as given, with no range or unit check, so callers must agree whether a value such as
	 * 0.8 or 80 is meant.
	 */
	public void setLimitFee(double limitFee) {
		this.limitFee = limitFee;
	}

	/**
	 * 请返回属性：限制费率 （ 保险限额 、第一次赔款支付比例 、 第二次赔款支付比例...）
	 */
	public double getLimitFee() {
		return limitFee;
	}

	public void setCalculateFlag(String calculateFlag) {
		this.calculateFlag = StringUtils.rightTrim(calculateFlag);
	}

	/**
	 * 请返回属性：是否分摊标志
	 */
	public String getCalculateFlag() {
		return calculateFlag;
	}

	public void setLimitFlag(String limitFlag) {
		this.limitFlag = StringUtils.rightTrim(limitFlag);
	}

	/**
	 * 请返回属性：比例标志
	 */
	public String getLimitFlag() {
		return limitFlag;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	/**
	 * 请返回属性：分摊标志
	 */
	public String getFlag() {
		return flag;
	}

}
