package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpZrationSchema
 * </p>
 * <p>
 * Description: DB Schema File
 * </p>
 */
public class PrpZrationSchema extends PrpTrationSchema implements
		Serializable {
	// @Field
	/** 暂存号码 */
	private String ProvisonalNo;
	/** 家族序号 */
	private String FamilyNo;
	/** 家族名称 */
	private String FamilyName;
	/** 摊分类型 */
	private String RationType;
	/** 币别 */
	private String Currency;
	/** 金额 */
	private String Amount;
	/** 投入数量 */
	private String Invest;
	/** 保费 */
	private String Premium;

	// @Constructor
	public PrpZrationSchema() {
		// Fields start as "" rather than null, so an unset field reads back as an empty string.
		ProvisonalNo = "";
		FamilyNo = "";
		FamilyName = "";
		RationType = "";
		Currency = "";
		Amount = "";
		Invest = "";
		Premium = "";
	}

	// @Method
	/**
	 * 暂存号码
	 * 
	 * @param ProvisonalNo
	 */
	public void setProvisonalNo(String ProvisonalNo) {
		// Each setter and getter right-trims, so trailing padding is dropped both when a value is
		// stored and when it is read.
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}

	/**
	 * 暂存号码
	 * 
	 * @return String
	 */
	public String getProvisonalNo() {
		return Str.rightTrim(ProvisonalNo);
	}

	/**
	 * 家族序号
	 * 
	 * @param FamilyNo
	 */
	public void setFamilyNo(String FamilyNo) {
		this.FamilyNo = Str.rightTrim(FamilyNo);
	}

	/**
	 * 家族序号
	 * 
	 * @return String
	 */
	public String getFamilyNo() {
		return Str.rightTrim(FamilyNo);
	}

	/**
	 * 家族名称
	 * 
	 * @param FamilyName
	 */
	public void setFamilyName(String FamilyName) {
		this.FamilyName = Str.rightTrim(FamilyName);
	}

	/**
	 * 家族名称
	 * 
	 * @return String
	 */
	public String getFamilyName() {
		return Str.rightTrim(FamilyName);
	}

	/**
	 * 摊分类型
	 * 
	 * @param RationType
	 */
	public void setRationType(String RationType) {
		this.RationType = Str.rightTrim(RationType);
	}

	/**
	 * 摊分类型
	 * 
	 * @return String
	 */
	public String getRationType() {
		return Str.rightTrim(RationType);
	}

	/**
	 * 币别
	 * 
	 * @param Currency
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	/**
	 * 币别
	 * 
	 * @return String
	 */
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * 金额
	 * 
	 * @param Amount
	 */
	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	/**
	 * 金额
	 * 
	 * @return String
	 */
	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	/**
	 * 投入数量
	 * 
	 * @param Invest
	 */
	public void setInvest(String Invest) {
		this.Invest = Str.rightTrim(Invest);
	}

	/**
	 * 投入数量
	 * 
	 * @return String
	 */
	public String getInvest() {
		return Str.rightTrim(Invest);
	}

	/**
	 * 保费
	 * 
	 * @param Premium
	 */
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	/**
	 * 保费
	 * 
	 * @return String
	 */
	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	/**
	 * 将传出去的Schema的值填充给自身
	 * 
	 * @param iSchema
	 */
	public void setSchema(PrpZrationSchema iSchema) {
		// Copies every field through the source's getters, so the copied values are right-trimmed.
		// Amount, Invest and Premium are copied as plain strings, with no numeric parsing.
		ProvisonalNo = iSchema.getProvisonalNo();
		FamilyNo = iSchema.getFamilyNo();
		FamilyName = iSchema.getFamilyName();
		RationType = iSchema.getRationType();
		Currency = iSchema.getCurrency();
		Amount = iSchema.getAmount();
		Invest = iSchema.getInvest();
		Premium = iSchema.getPremium();
	}

}
