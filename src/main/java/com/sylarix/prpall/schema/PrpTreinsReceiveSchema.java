/*
 * Holds one reinsurer share line for a proposal as fourteen text fields, each with a setter and a
 * getter that both pass the value through Str.rightTrim. setSchema copies a whole line from
 * another instance through its getters, and the class is Serializable so a line can be passed or
 * stored as a unit.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Share, commission, tax and other rates are kept as strings; nothing here parses them or checks
 * that shares across lines add up.
 */
public class PrpTreinsReceiveSchema implements Serializable {
	/**
	 * Every field defaults to an empty string, so a newly constructed instance holds no nulls.
	 */
	private String ProposalNo = "";

	private String RiskCode = "";

	/**
	 * SerialNo is text like the rest; nothing here assigns it or checks it for duplicates.
	 */
	private String SerialNo = ""; // 分保明细序号

	private String ReinsCode = ""; // 再保公司代码

	private String ReinsName = ""; // 再保公司名称

	private String FinalReinsCode = ""; // 最终再保公司代码

	private String FinalReinsName = ""; // 最终再保公司名称

	private String PayCode = ""; // 付款公司代码

	private String PayName = ""; // 付款公司名称

	private String ShareRate = ""; // 分保比例

	private String CommRate = ""; // 佣金比例

	private String TaxRate = ""; // 税金比例

	private String OthRate = ""; // 其它费用

	private String Flag = ""; // 保留字段

	public PrpTreinsReceiveSchema() {
	}

	/**
	 * Each setter stores the argument after Str.rightTrim and the getter applies it again, so
	 * values copied by setSchema go through the same routine.
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	/**
	 * 项目编码
	 */
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 险种代码
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	/**
	 * 分保明细序号
	 */
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setReinsCode(String ReinsCode) {
		this.ReinsCode = Str.rightTrim(ReinsCode);
	}

	/**
	 * 再保公司代码
	 */
	public String getReinsCode() {
		return Str.rightTrim(ReinsCode);
	}

	public void setReinsName(String ReinsName) {
		this.ReinsName = Str.rightTrim(ReinsName);
	}

	/**
	 * 再保公司名称
	 */
	public String getReinsName() {
		return Str.rightTrim(ReinsName);
	}

	public void setFinalReinsCode(String FinalReinsCode) {
		this.FinalReinsCode = Str.rightTrim(FinalReinsCode);
	}

	/**
	 * 最终再保公司代码
	 */
	public String getFinalReinsCode() {
		return Str.rightTrim(FinalReinsCode);
	}

	public void setFinalReinsName(String FinalReinsName) {
		this.FinalReinsName = Str.rightTrim(FinalReinsName);
	}

	/**
	 * 最终再保公司名称
	 */
	public String getFinalReinsName() {
		return Str.rightTrim(FinalReinsName);
	}

	public void setPayCode(String PayCode) {
		this.PayCode = Str.rightTrim(PayCode);
	}

	/**
	 * 付款公司代码
	 */
	public String getPayCode() {
		return Str.rightTrim(PayCode);
	}

	public void setPayName(String PayName) {
		this.PayName = Str.rightTrim(PayName);
	}

	/**
	 * 付款公司名称
	 */
	public String getPayName() {
		return Str.rightTrim(PayName);
	}

	public void setShareRate(String ShareRate) {
		this.ShareRate = Str.rightTrim(ShareRate);
	}

	/**
	 * 分保比例
	 */
	public String getShareRate() {
		return Str.rightTrim(ShareRate);
	}

	public void setCommRate(String CommRate) {
		this.CommRate = Str.rightTrim(CommRate);
	}

	/**
	 * 佣金比例
	 */
	public String getCommRate() {
		return Str.rightTrim(CommRate);
	}

	public void setTaxRate(String TaxRate) {
		this.TaxRate = Str.rightTrim(TaxRate);
	}

	/**
	 * 税金比例
	 */
	public String getTaxRate() {
		return Str.rightTrim(TaxRate);
	}

	public void setOthRate(String OthRate) {
		this.OthRate = Str.rightTrim(OthRate);
	}

	/**
	 * 其它费用
	 */
	public String getOthRate() {
		return Str.rightTrim(OthRate);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 保留字段
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 使用另外一个 PrpTreinsReceiveSchema 对象给 Schema 赋值
	 * @param aSchema PrpTreinsReceiveSchema
	 **/
	public void setSchema(PrpTreinsReceiveSchema aSchema) {
		// Copies all 14 fields through aSchema's getters and overwrites every field of this
		// instance; a null aSchema throws NullPointerException before anything changes, and a
		// field added later must be added here too.
		this.ProposalNo = aSchema.getProposalNo();
		this.RiskCode = aSchema.getRiskCode();
		this.SerialNo = aSchema.getSerialNo();
		this.ReinsCode = aSchema.getReinsCode();
		this.ReinsName = aSchema.getReinsName();
		this.FinalReinsCode = aSchema.getFinalReinsCode();
		this.FinalReinsName = aSchema.getFinalReinsName();
		this.PayCode = aSchema.getPayCode();
		this.PayName = aSchema.getPayName();
		this.ShareRate = aSchema.getShareRate();
		this.CommRate = aSchema.getCommRate();
		this.TaxRate = aSchema.getTaxRate();
		this.OthRate = aSchema.getOthRate();
		this.Flag = aSchema.getFlag();
	}
}
