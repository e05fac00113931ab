/*
 * Holds one row of item detail under a numbered danger entry of a proposal as a serializable value
 * object. Sixteen text columns are Strings, and one share is a double. Each String setter and
 * getter passes its value through Str.rightTrim, so the same helper applies on write and on read.
 * setSchema overwrites this object from another instance field by field, using that instance's
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTdangerItemSchema implements Serializable {
	/** 保单号码*/
	private String ProposalNo;
	/** 险种代码*/
	private String RiskCode;
	/** 险别序号*/
	private String DangerNo;
	/** 险别细目序号*/
	private String SerialNo;
	/** 险别细目类型*/
	private String KindFlag;
	/** 险别细目代码*/
	private String ItemCode;
	/** 险别细目名称*/
	private String ItemDetailName;
	/** 保险险别种类代码*/
	private String KindCode;
	/** 保险险别种类内容*/
	private String KindName;
	/** 邮政编码*/
	private String PostCode;
	/** 地址名称*/
	private String AddressName;
	/** 保险金额/赔偿限额币别*/
	private String Currency;
	/** 保险金额/赔偿限额*/
	private String Amount;
	/** 保险费*/
	private String Premium;
	/** 计算标志*/
	private String CalculateFlag;
	/** FLAG*/
	private String Flag;

	/**
	 * Starts all sixteen String columns at the empty string rather than null. DangerKindShare is
	 * not touched here and keeps its field initializer value of 0.
	 */
	public PrpTdangerItemSchema() {
		ProposalNo = "";
		RiskCode = "";
		DangerNo = "";
		SerialNo = "";
		KindFlag = "";
		ItemCode = "";
		ItemDetailName = "";
		KindCode = "";
		KindName = "";
		PostCode = "";
		AddressName = "";
		Currency = "";
		Amount = "";
		Premium = "";
		CalculateFlag = "";
		Flag = "";
	}

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
	public String getProposalNo() {
		// Trims again on read, so a value placed in the field without the setter, as the
		// constructor and setSchema do, still comes out through Str.rightTrim.
		return Str.rightTrim(ProposalNo);
	}
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}
	public void setDangerNo(String DangerNo) {
		this.DangerNo = Str.rightTrim(DangerNo);
	}
	public String getDangerNo() {
		return Str.rightTrim(DangerNo);
	}
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}
	public void setKindFlag(String KindFlag) {
		this.KindFlag = Str.rightTrim(KindFlag);
	}
	public String getKindFlag() {
		return Str.rightTrim(KindFlag);
	}
	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}
	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}
	public void setItemDetailName(String ItemDetailName) {
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}
	public String getItemDetailName() {
		return Str.rightTrim(ItemDetailName);
	}
	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}
	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}
	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}
	public String getKindName() {
		return Str.rightTrim(KindName);
	}
	public void setPostCode(String PostCode) {
		this.PostCode = Str.rightTrim(PostCode);
	}
	public String getPostCode() {
		return Str.rightTrim(PostCode);
	}
	public void setAddressName(String AddressName) {
		this.AddressName = Str.rightTrim(AddressName);
	}
	public String getAddressName() {
		return Str.rightTrim(AddressName);
	}
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}
	public void setAmount(String Amount) {
		// Amount is kept as text, so no numeric parsing or rounding happens here, and a
		// non-numeric value is stored as given.
		this.Amount = Str.rightTrim(Amount);
	}
	public String getAmount() {
		return Str.rightTrim(Amount);
	}
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}
	public String getPremium() {
		return Str.rightTrim(Premium);
	}
	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}
	public String getCalculateFlag() {
		return Str.rightTrim(CalculateFlag);
	}
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	* 拷贝数据
	* @param iSchema 需要拷贝的 Schema
	**/
	public void setSchema(PrpTdangerItemSchema iSchema) {
	    // Reads through the source getters, so each copied String is right-trimmed on the way in.
	    // A null iSchema throws NullPointerException at this first call, before any field has
	    // changed.
	    ProposalNo = iSchema.getProposalNo();
	    RiskCode = iSchema.getRiskCode();
	    DangerNo = iSchema.getDangerNo();
	    SerialNo = iSchema.getSerialNo();
	    KindFlag = iSchema.getKindFlag();
	    ItemCode = iSchema.getItemCode();
	    ItemDetailName = iSchema.getItemDetailName();
	    KindCode = iSchema.getKindCode();
	    KindName = iSchema.getKindName();
	    PostCode = iSchema.getPostCode();
	    AddressName = iSchema.getAddressName();
	    Currency = iSchema.getCurrency();
	    Amount = iSchema.getAmount();
	    Premium = iSchema.getPremium();
	    CalculateFlag = iSchema.getCalculateFlag();
	    Flag = iSchema.getFlag();
	    // DangerKindShare is copied as a raw double with no trimming. A copy therefore keeps the
	    // exact share, including the default 0 when the source never set it.
	    DangerKindShare = iSchema.getDangerKindShare();
  	}

    // Members the subclasses (policy, endorsement, provisional copies of this table) override or the DB class reads.
    private double DangerKindShare = 0;
    /**
     * Returns the share as stored. It is not reset by the constructor and has no link to the
     * String Amount and Premium columns.
     */
    public double getDangerKindShare() {
        return DangerKindShare;
    }
    /**
     * Stores the value unchecked, so negative, NaN or out-of-range shares pass through to whatever
     * reads them.
     */
    public void setDangerKindShare(double iDangerKindShare) {
        this.DangerKindShare = iDangerKindShare;
    }
}
