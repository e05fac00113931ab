/*
 * Holds one item row of a risk object as String fields that start empty: risk, kind and item codes
 * and names, location, currency, amount, premium and a calculation flag. Every setter and getter
 * passes its value through Str.rightTrim, so stored and returned text get the same treatment. The
 * key-like fields ProvisonalNo, DangerNo and SerialNo are plain text set one by one, with no check
 * that they match any other record. setSchema copies all fields declared here from another
 * instance in one call.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Declares its own private fields on top of PrpTdangerItemSchema; every method shown reads and
 * writes only these fields.
 */
public class PrpZdangerItemSchema extends PrpTdangerItemSchema implements Serializable {
    private String ProvisonalNo = "";
    /**险种代码*/
    private String RiskCode = "";
    /**标的序号*/
    private String DangerNo = "";
    private String SerialNo = "";
    /**明细分类*/
    private String KindFlag = "";
    /**明细分类代码*/
    private String ItemCode = "";
    /**明细分类名称*/
    private String ItemDetailName = "";
    /**险别代码*/
    private String KindCode = "";
    /**险别名称*/
    private String KindName = "";
    /**
     * PostCode, AddressName and Currency take any text; no format or code-list check happens here.
     */
    private String PostCode = "";
    private String AddressName = "";
    private String Currency = "";
    /**保额*/
    private String Amount = "";
    /**保费*/
    private String Premium = "";
    /**计算标识*/
    private String CalculateFlag = "";
    private String Flag = "";

    public PrpZdangerItemSchema() {
    }
    /**
     * Setters store Str.rightTrim of the argument with no null check of their own, and getters
     * apply Str.rightTrim again on read.
     */
    public void setProvisonalNo(String ProvisonalNo) {
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}
	public String getProvisonalNo() {
		return Str.rightTrim(this.ProvisonalNo);
	}
	/**
	 * <p><b>Title:setRiskCode</b></p>
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	/**
	 * <p><b>Title:getRiskCode</b></p>
	 */
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}
	/**
	 * <p><b>Title:setDangerNo</b></p>
	 */
	public void setDangerNo(String DangerNo) {
		this.DangerNo = Str.rightTrim(DangerNo);
	}
	/**
	 * <p><b>Title:getDangerNo</b></p>
	 */
	public String getDangerNo() {
		return Str.rightTrim(this.DangerNo);
	}
	/**
	 * <p><b>Title:setSerialNo</b></p>
	 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	/**
	 * <p><b>Title:getSerialNo</b></p>
	 */
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}
	/**
	 * <p><b>Title:setKindFlag</b></p>
	 */
	public void setKindFlag(String KindFlag) {
		// KindFlag and KindCode are independent fields; setting one does not change or check the
		// other.
		this.KindFlag = Str.rightTrim(KindFlag);
	}
	/**
	 * <p><b>Title:getKindFlag</b></p>
	 */
	public String getKindFlag() {
		return Str.rightTrim(this.KindFlag);
	}
	/**
	 * <p><b>Title:setItemCode</b></p>
	 */
	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}
	/**
	 * <p><b>Title:getItemCode</b></p>
	 */
	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}
	/**
	 * <p><b>Title:setItemDetailName</b></p>
	 */
	public void setItemDetailName(String ItemDetailName) {
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}
	/**
	 * <p><b>Title:getItemDetailName</b></p>
	 */
	public String getItemDetailName() {
		return Str.rightTrim(this.ItemDetailName);
	}
	/**
	 * <p><b>Title:setKindCode</b></p>
	 */
	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}
	/**
	 * <p><b>Title:getKindCode</b></p>
	 */
	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}
	/**
	 * <p><b>Title:setKindName</b></p>
	 */
	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}
	/**
	 * <p><b>Title:getKindName</b></p>
	 */
	public String getKindName() {
		return Str.rightTrim(this.KindName);
	}
	/**
	 * <p><b>Title:setPostCode</b></p>
	 */
	public void setPostCode(String PostCode) {
		this.PostCode = Str.rightTrim(PostCode);
	}
	/**
	 * <p><b>Title:getPostCode</b></p>
	 */
	public String getPostCode() {
		return Str.rightTrim(this.PostCode);
	}
	/**
	 * <p><b>Title:setAddressName</b></p>
	 */
	public void setAddressName(String AddressName) {
		this.AddressName = Str.rightTrim(AddressName);
	}
	/**
	 * <p><b>Title:getAddressName</b></p>
	 */
	public String getAddressName() {
		return Str.rightTrim(this.AddressName);
	}
	/**
	 * <p><b>Title:setCurrency</b></p>
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	/**
	 * <p><b>Title:getCurrency</b></p>
	 */
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}
	/**
	 * <p><b>Title:setAmount</b></p>
	 */
	public void setAmount(String Amount) {
		// Amount is stored as text. Nothing here parses it or derives it from Premium or
		// CalculateFlag.
		this.Amount = Str.rightTrim(Amount);
	}
	/**
	 * <p><b>Title:getAmount</b></p>
	 */
	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}
	/**
	 * <p><b>Title:setPremium</b></p>
	 */
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}
	/**
	 * <p><b>Title:getPremium</b></p>
	 */
	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}
	/**
	 * <p><b>Title:setCalculateFlag</b></p>
	 */
	public void setCalculateFlag(String CalculateFlag) {
		// This value is only stored and returned; no method in this class reads CalculateFlag to
		// compute Amount or Premium.
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}
	/**
	 * <p><b>Title:getCalculateFlag</b></p>
	 */
	public String getCalculateFlag() {
		return Str.rightTrim(this.CalculateFlag);
	}
	/**
	 * <p><b>Title:setFlag</b></p>
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	/**
	 * <p><b>Title:getFlag</b></p>
	 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}
		
	/**
	 * Copies each field declared here from iSchema through its getters and assigns them directly,
	 * so this object's setters are not run. A null iSchema throws NullPointerException before any
	 * field changes.
	 */
	public void setSchema(PrpZdangerItemSchema iSchema) {
    	this.ProvisonalNo = iSchema.getProvisonalNo();
    	this.RiskCode = iSchema.getRiskCode();
    	this.DangerNo = iSchema.getDangerNo();
    	this.SerialNo = iSchema.getSerialNo();
    	this.KindFlag = iSchema.getKindFlag();
    	this.ItemCode = iSchema.getItemCode();
    	this.ItemDetailName = iSchema.getItemDetailName();
    	this.KindCode = iSchema.getKindCode();
    	this.KindName = iSchema.getKindName();
    	this.PostCode = iSchema.getPostCode();
    	this.AddressName = iSchema.getAddressName();
    	this.Currency = iSchema.getCurrency();
    	// Amount and Premium are copied as text, with no recalculation.
    	this.Amount = iSchema.getAmount();
    	this.Premium = iSchema.getPremium();
    	this.CalculateFlag = iSchema.getCalculateFlag();
    	// Flag is the last field copied. A field added to this class needs its own line here, or
    	// copies will leave it unchanged.
    	this.Flag = iSchema.getFlag();
	}
}
