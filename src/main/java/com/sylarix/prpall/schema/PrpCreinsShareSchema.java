/*
 * Holds one reinsurance-share record as text fields; each field starts as an empty string and
 * passes through Str.rightTrim both when it is stored and when it is read. The class extends
 * PrpTreinsShareSchema and overrides nearly all of its accessors, so code that holds an instance
 * as the parent type still reads and writes the fields declared here. setSchema copies a whole
 * record from another instance through that instance's getters. No field is parsed or checked, so
 * amounts, rates and flags stay as the text that callers supply.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpCreinsShareSchema
 * </p>
 * <p>
 * Description: PrpCreinsShare表字段
 * </p>
 *
 */

public class PrpCreinsShareSchema extends PrpTreinsShareSchema implements
		Serializable {
	/** 保单号码 */
	private String PolicyNo;

	/** 投保单号 */
	private String ProposalNo;

	/** 标的序号 */
	private String DangerNo;

	/** 险别序号 */
	private String SerialNo;

	/** 再保方式 */
	private String ReinsMode;

	/** 合同号码 */
	private String TreatyNo;

	/** 参考条号 */
	private String RefNo;

	/** 段号 */
	private String SectionNo;

	/** 再保品种 */
	private String ReinsType;

	/** 再保序号 */
	private String ReinsNo;

	/** 再保公司代码 */
	private String ReinsCode;

	/** 再保公司名称 */
	private String ReinsName;

	/** 原再保代码 */
	private String FReinsCode;

	/** 原再保名称 */
	private String FReinsName;

	/**
	 * This field has no description. Because it is private, only the constructor, its setter or
	 * setSchema can write it.
	 */
	private String PayCode;

	private String PayName;

	/** 分保比例 */
	private String ShareRate;

	/**
	 * 币别
	 */
	private String Currency;

	/**
	 * 对应币种保额
	 */
	private String Amount;

	/**
	 * 对应币种保费
	 */
	private String Premium;

	/**
	 * 佣金比例
	 */
	private String CommRate;

	/** 佣金 */
	private String Commission;

	/** 税率 */
	private String TaxRate;

	/**
	 * It is kept as text like the other rates, so any number it carries must be parsed by the
	 * caller. This class applies no format or range check to it.
	 */
	private String OthRate;

	/**
	 * This field has no description. The constructor starts it as an empty string, and setSchema
	 * copies it along with every other field.
	 */
	private String CurrencyFlag;

	/** 临分标志 */
	private String FacFlag;

	/** 备注 */
	private String Remarks;

	/** 操作标志 */
	private String Flag;

	/**
	 * Every field starts as an empty string rather than null, so a getter called before the
	 * matching setter hands Str.rightTrim an empty string, not null.
	 */
	public PrpCreinsShareSchema() {
		PolicyNo = "";
		ProposalNo = "";
		DangerNo = "";
		SerialNo = "";
		ReinsMode = "";
		TreatyNo = "";
		RefNo = "";
		SectionNo = "";
		ReinsType = "";
		ReinsNo = "";
		ReinsCode = "";
		ReinsName = "";
		FReinsCode = "";
		FReinsName = "";
		PayCode = "";
		PayName = "";
		ShareRate = "";
		Currency = "";
		Amount = "";
		Premium = "";
		CommRate = "";
		Commission = "";
		TaxRate = "";
		OthRate = "";
		CurrencyFlag = "";
		FacFlag = "";
		Remarks = "";
		Flag = "";
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * The field is trimmed on read as well as on write, so the returned value goes through
	 * Str.rightTrim even when setSchema wrote the field directly rather than through the setter.
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	@Override
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	@Override
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	@Override
	public void setDangerNo(String DangerNo) {
		this.DangerNo = Str.rightTrim(DangerNo);
	}

	@Override
	public String getDangerNo() {
		return Str.rightTrim(DangerNo);
	}

	@Override
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	@Override
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	@Override
	public void setReinsMode(String ReinsMode) {
		this.ReinsMode = Str.rightTrim(ReinsMode);
	}

	@Override
	public String getReinsMode() {
		return Str.rightTrim(ReinsMode);
	}

	@Override
	public void setTreatyNo(String TreatyNo) {
		this.TreatyNo = Str.rightTrim(TreatyNo);
	}

	@Override
	public String getTreatyNo() {
		return Str.rightTrim(TreatyNo);
	}

	@Override
	public void setRefNo(String RefNo) {
		this.RefNo = Str.rightTrim(RefNo);
	}

	@Override
	public String getRefNo() {
		return Str.rightTrim(RefNo);
	}

	@Override
	public void setSectionNo(String SectionNo) {
		this.SectionNo = Str.rightTrim(SectionNo);
	}

	@Override
	public String getSectionNo() {
		return Str.rightTrim(SectionNo);
	}

	@Override
	public void setReinsType(String ReinsType) {
		this.ReinsType = Str.rightTrim(ReinsType);
	}

	@Override
	public String getReinsType() {
		return Str.rightTrim(ReinsType);
	}

	@Override
	public void setReinsNo(String ReinsNo) {
		this.ReinsNo = Str.rightTrim(ReinsNo);
	}

	@Override
	public String getReinsNo() {
		return Str.rightTrim(ReinsNo);
	}

	@Override
	public void setReinsCode(String ReinsCode) {
		this.ReinsCode = Str.rightTrim(ReinsCode);
	}

	@Override
	public String getReinsCode() {
		return Str.rightTrim(ReinsCode);
	}

	@Override
	public void setReinsName(String ReinsName) {
		this.ReinsName = Str.rightTrim(ReinsName);
	}

	@Override
	public String getReinsName() {
		return Str.rightTrim(ReinsName);
	}

	@Override
	public void setFReinsCode(String FReinsCode) {
		this.FReinsCode = Str.rightTrim(FReinsCode);
	}

	@Override
	public String getFReinsCode() {
		return Str.rightTrim(FReinsCode);
	}

	@Override
	public void setFReinsName(String FReinsName) {
		this.FReinsName = Str.rightTrim(FReinsName);
	}

	@Override
	public String getFReinsName() {
		return Str.rightTrim(FReinsName);
	}

	@Override
	public void setPayCode(String PayCode) {
		this.PayCode = Str.rightTrim(PayCode);
	}

	@Override
	public String getPayCode() {
		return Str.rightTrim(PayCode);
	}

	@Override
	public void setPayName(String PayName) {
		this.PayName = Str.rightTrim(PayName);
	}

	@Override
	public String getPayName() {
		return Str.rightTrim(PayName);
	}

	/**
	 * Rates, amounts and premiums are kept as strings. Nothing checks that they parse as numbers
	 * or fall in a range, so a value such as "12.5" is stored as given apart from Str.rightTrim.
	 */
	@Override
	public void setShareRate(String ShareRate) {
		this.ShareRate = Str.rightTrim(ShareRate);
	}

	@Override
	public String getShareRate() {
		return Str.rightTrim(ShareRate);
	}

	@Override
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	@Override
	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	@Override
	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	@Override
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	@Override
	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	@Override
	public void setCommRate(String CommRate) {
		this.CommRate = Str.rightTrim(CommRate);
	}

	@Override
	public String getCommRate() {
		return Str.rightTrim(CommRate);
	}

	@Override
	public void setCommission(String Commission) {
		this.Commission = Str.rightTrim(Commission);
	}

	@Override
	public String getCommission() {
		return Str.rightTrim(Commission);
	}

	@Override
	public void setTaxRate(String TaxRate) {
		this.TaxRate = Str.rightTrim(TaxRate);
	}

	@Override
	public String getTaxRate() {
		return Str.rightTrim(TaxRate);
	}

	@Override
	public void setOthRate(String OthRate) {
		this.OthRate = Str.rightTrim(OthRate);
	}

	@Override
	public String getOthRate() {
		return Str.rightTrim(OthRate);
	}

	@Override
	public void setCurrencyFlag(String CurrencyFlag) {
		this.CurrencyFlag = Str.rightTrim(CurrencyFlag);
	}

	@Override
	public String getCurrencyFlag() {
		return Str.rightTrim(CurrencyFlag);
	}

	@Override
	public void setFacFlag(String FacFlag) {
		this.FacFlag = Str.rightTrim(FacFlag);
	}

	@Override
	public String getFacFlag() {
		return Str.rightTrim(FacFlag);
	}

	@Override
	public void setRemarks(String Remarks) {
		this.Remarks = Str.rightTrim(Remarks);
	}

	@Override
	public String getRemarks() {
		return Str.rightTrim(Remarks);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies every field declared in this class from iSchema by calling its getters, so each value
	 * has already passed through iSchema's Str.rightTrim. Because the fields are assigned
	 * directly, this object's own setters are not called. A null iSchema throws
	 * NullPointerException at the first getter call. The method does nothing to any state held by
	 * PrpTreinsShareSchema itself.
	 */
	public void setSchema(PrpCreinsShareSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.ProposalNo = iSchema.getProposalNo();
		this.DangerNo = iSchema.getDangerNo();
		this.SerialNo = iSchema.getSerialNo();
		this.ReinsMode = iSchema.getReinsMode();
		this.TreatyNo = iSchema.getTreatyNo();
		this.RefNo = iSchema.getRefNo();
		this.SectionNo = iSchema.getSectionNo();
		this.ReinsType = iSchema.getReinsType();
		this.ReinsNo = iSchema.getReinsNo();
		this.ReinsCode = iSchema.getReinsCode();
		this.ReinsName = iSchema.getReinsName();
		this.FReinsCode = iSchema.getFReinsCode();
		this.FReinsName = iSchema.getFReinsName();
		this.PayCode = iSchema.getPayCode();
		this.PayName = iSchema.getPayName();
		this.ShareRate = iSchema.getShareRate();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.CommRate = iSchema.getCommRate();
		this.Commission = iSchema.getCommission();
		this.TaxRate = iSchema.getTaxRate();
		this.OthRate = iSchema.getOthRate();
		this.CurrencyFlag = iSchema.getCurrencyFlag();
		this.FacFlag = iSchema.getFacFlag();
		this.Remarks = iSchema.getRemarks();
		this.Flag = iSchema.getFlag();
	}

}
