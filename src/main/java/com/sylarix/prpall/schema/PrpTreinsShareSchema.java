/*
 * Holds one row of reinsurance share data for a proposal as plain string fields, each defaulting
 * to the empty string. All values pass through Str.rightTrim both when stored by a setter and when
 * read by a getter. setSchema copies another instance field by field through those getters. The
 * class does no calculation and no validation, and it keeps no state beyond its own fields, so
 * setters and setSchema may be called in any order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable with only String fields, so a serialized instance carries exactly the values last
 * stored. Numeric data such as rates and amounts stays as text, and nothing here checks that it
 * parses.
 */
public class PrpTreinsShareSchema implements Serializable{
	
	/** 投保单号码 */
	private String ProposalNo = "";
	/** 险别/标的序号 */
	private String DangerNo = "";
	/** 序号 */
	private String SerialNo = "";
	/** 再保分入方式 */
	private String ReinsMode = "";
	/** 协议再保合同号 */
	private String TreatyNo = "";
	/** 批注再保合同号 */
	private String RefNo = "";
	/** 险种险别的再保分入方案号 */
	private String SectionNo = "";
	/** 再保安排方式 */
	private String ReinsType = "";
	/** 再保公司（分入公司）代码 */
	private String ReinsNo = "";
	/** 再保公司（本公司）代码 */
	private String ReinsCode = "";
	/** 再保公司名称（本公司） */
	private String ReinsName = "";
	/** 再保公司（分公司）代码 */
	private String FReinsCode = "";
	/** 再保公司名称（分公司） */
	private String FReinsName = "";
	/** 缴付单位代码 */
	private String PayCode = "";
	/** 缴付单位名称 */
	private String PayName = "";
	/** 分出份数(比例%) */
	private String ShareRate = "";
	/** 币别 */
	private String Currency = "";
	/** 保额 */
	private String Amount = "";
	/** 保费 */
	private String Premium = "";
	/** 分保手续费比例 */
	private String CommRate = "";
	/** 分保手续费 */
	private String Commission = "";
	/** 纳税比例 */
	private String TaxRate = "";
	/** 杂费 */
	private String OthRate = "";
	/** 分保币种 */
	private String CurrencyFlag = "";
	/** 临分标志 */
	private String FacFlag = "";
	/** 备注 */
	private String Remarks = "";
	/** 标志 */
	private String Flag = "";
	


	/**
	 * Every setter follows this pattern: the argument goes through Str.rightTrim before it is
	 * stored. Nothing here checks for empty or null input, so whatever Str.rightTrim returns for
	 * such input becomes the field value.
	 */
	public void setProposalNo(String ProposalNo){
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	/**
	* 投保单号码
	*/
	public String getProposalNo(){
		// Getters apply Str.rightTrim again on read, even though the setters already applied it.
		// This covers values that reach a field without a setter, such as the initial empty string
		// or a value copied in by setSchema.
		return Str.rightTrim(this.ProposalNo);
	}

	public void setDangerNo(String DangerNo){
		this.DangerNo = Str.rightTrim(DangerNo);
	}

	/**
	* 险别/标的序号
	*/
	public String getDangerNo(){
		return Str.rightTrim(this.DangerNo);
	}

	public void setSerialNo(String SerialNo){
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	/**
	* 序号
	*/
	public String getSerialNo(){
		return Str.rightTrim(this.SerialNo);
	}

	public void setReinsMode(String ReinsMode){
		this.ReinsMode = Str.rightTrim(ReinsMode);
	}

	/**
	* 再保分入方式
	*/
	public String getReinsMode(){
		return Str.rightTrim(this.ReinsMode);
	}

	public void setTreatyNo(String TreatyNo){
		this.TreatyNo = Str.rightTrim(TreatyNo);
	}

	/**
	* 协议再保合同号
	*/
	public String getTreatyNo(){
		return Str.rightTrim(this.TreatyNo);
	}

	public void setRefNo(String RefNo){
		this.RefNo = Str.rightTrim(RefNo);
	}

	/**
	* 批注再保合同号
	*/
	public String getRefNo(){
		return Str.rightTrim(this.RefNo);
	}

	public void setSectionNo(String SectionNo){
		this.SectionNo = Str.rightTrim(SectionNo);
	}

	/**
	* 险种险别的再保分入方案号
	*/
	public String getSectionNo(){
		return Str.rightTrim(this.SectionNo);
	}

	public void setReinsType(String ReinsType){
		this.ReinsType = Str.rightTrim(ReinsType);
	}

	/**
	* 再保安排方式
	*/
	public String getReinsType(){
		return Str.rightTrim(this.ReinsType);
	}

	public void setReinsNo(String ReinsNo){
		this.ReinsNo = Str.rightTrim(ReinsNo);
	}

	/**
	* 再保公司（分入公司）代码
	*/
	public String getReinsNo(){
		return Str.rightTrim(this.ReinsNo);
	}

	public void setReinsCode(String ReinsCode){
		this.ReinsCode = Str.rightTrim(ReinsCode);
	}

	/**
	* 再保公司（本公司）代码
	*/
	public String getReinsCode(){
		return Str.rightTrim(this.ReinsCode);
	}

	public void setReinsName(String ReinsName){
		this.ReinsName = Str.rightTrim(ReinsName);
	}

	/**
	* 再保公司名称（本公司）
	*/
	public String getReinsName(){
		return Str.rightTrim(this.ReinsName);
	}

	public void setFReinsCode(String FReinsCode){
		this.FReinsCode = Str.rightTrim(FReinsCode);
	}

	/**
	* 再保公司（分公司）代码
	*/
	public String getFReinsCode(){
		return Str.rightTrim(this.FReinsCode);
	}

	public void setFReinsName(String FReinsName){
		this.FReinsName = Str.rightTrim(FReinsName);
	}

	/**
	* 再保公司名称（分公司）
	*/
	public String getFReinsName(){
		return Str.rightTrim(this.FReinsName);
	}

	public void setPayCode(String PayCode){
		this.PayCode = Str.rightTrim(PayCode);
	}

	/**
	* 缴付单位代码
	*/
	public String getPayCode(){
		return Str.rightTrim(this.PayCode);
	}

	public void setPayName(String PayName){
		this.PayName = Str.rightTrim(PayName);
	}

	/**
	* 缴付单位名称
	*/
	public String getPayName(){
		return Str.rightTrim(this.PayName);
	}

	/**
	 * The share rate is a percentage kept as text, so a value like "30" is stored as given. No
	 * conversion, range check or sum across rows happens in this class.
	 */
	public void setShareRate(String ShareRate){
		this.ShareRate = Str.rightTrim(ShareRate);
	}

	/**
	* 分出份数(比例%)
	*/
	public String getShareRate(){
		return Str.rightTrim(this.ShareRate);
	}

	public void setCurrency(String Currency){
		this.Currency = Str.rightTrim(Currency);
	}

	/**
	* 币别
	*/
	public String getCurrency(){
		return Str.rightTrim(this.Currency);
	}

	/**
	 * Amount, Premium, CommRate and Commission are independent text fields. Commission is not
	 * derived from Premium and CommRate here, so a caller that changes one must keep the others
	 * consistent itself.
	 */
	public void setAmount(String Amount){
		this.Amount = Str.rightTrim(Amount);
	}

	/**
	* 保额
	*/
	public String getAmount(){
		return Str.rightTrim(this.Amount);
	}

	public void setPremium(String Premium){
		this.Premium = Str.rightTrim(Premium);
	}

	/**
	* 保费
	*/
	public String getPremium(){
		return Str.rightTrim(this.Premium);
	}

	public void setCommRate(String CommRate){
		this.CommRate = Str.rightTrim(CommRate);
	}

	/**
	* 分保手续费比例
	*/
	public String getCommRate(){
		return Str.rightTrim(this.CommRate);
	}

	public void setCommission(String Commission){
		this.Commission = Str.rightTrim(Commission);
	}

	/**
	* 分保手续费
	*/
	public String getCommission(){
		return Str.rightTrim(this.Commission);
	}

	/**
	 * TaxRate and OthRate are stored as given, with no link to Premium or Commission.
	 */
	public void setTaxRate(String TaxRate){
		this.TaxRate = Str.rightTrim(TaxRate);
	}

	/**
	* 纳税比例
	*/
	public String getTaxRate(){
		return Str.rightTrim(this.TaxRate);
	}

	public void setOthRate(String OthRate){
		this.OthRate = Str.rightTrim(OthRate);
	}

	/**
	* 杂费
	*/
	public String getOthRate(){
		return Str.rightTrim(this.OthRate);
	}

	/**
	 * CurrencyFlag is a field separate from Currency, and neither is checked against the other.
	 */
	public void setCurrencyFlag(String CurrencyFlag){
		this.CurrencyFlag = Str.rightTrim(CurrencyFlag);
	}

	/**
	* 分保币种
	*/
	public String getCurrencyFlag(){
		return Str.rightTrim(this.CurrencyFlag);
	}

	public void setFacFlag(String FacFlag){
		this.FacFlag = Str.rightTrim(FacFlag);
	}

	/**
	* 临分标志
	*/
	public String getFacFlag(){
		return Str.rightTrim(this.FacFlag);
	}

	public void setRemarks(String Remarks){
		this.Remarks = Str.rightTrim(Remarks);
	}

	/**
	* 备注
	*/
	public String getRemarks(){
		return Str.rightTrim(this.Remarks);
	}

	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	* 标志
	*/
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}


	/**
	 * Copies all 27 fields from iSchema into this instance. iSchema must not be null, because the
	 * first getter call on it would throw a NullPointerException. Passing this instance as iSchema
	 * is harmless, since each field is read and then written back.
	 */
	public void setSchema(PrpTreinsShareSchema iSchema){
		// The assignments bypass this class's setters but read through iSchema's getters, so each
		// copied value has still gone through Str.rightTrim. Strings are immutable, so sharing the
		// references leaves the two objects independent.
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
