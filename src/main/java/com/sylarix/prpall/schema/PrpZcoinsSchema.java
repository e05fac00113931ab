/*
 * Holds one co-insurance share row (insurer code and name, share type, rate and several flags) as
 * String fields that start empty and are accessed through getter and setter pairs. Every setter
 * and getter passes the value through Str.rightTrim. setSchema copies all fields declared here
 * from another instance in one call.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Each field is a String, so flags and rates carry whatever text the caller supplies; no allowed
 * values are enforced here.
 */
public class PrpZcoinsSchema extends PrpTcoinsSchema implements Serializable {
    private String ProvisonalNo = "";
    private String SerialNo = "";
    /**主共保保单号*/
    private String MainProvisonalNo = "";
    /**保险公司代码*/
    private String CoinsCode = "";
    /**保险公司名称*/
    private String CoinsName = "";
    /**共保程度*/
    private String CoinsType = "";
    /**份额*/
    private String CoinsRate = "";
    /**是否主共保*/
    private String Flag = "";
    /**是否首席*/
    private String ChiefFlag = "";
    private String ProportionFlag = "";

    public PrpZcoinsSchema() {
    }
    public void setProvisonalNo(String ProvisonalNo) {
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}
	public String getProvisonalNo() {
		return Str.rightTrim(this.ProvisonalNo);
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
	 * <p><b>Title:setMainProvisonalNo</b></p>
	 */
	public void setMainProvisonalNo(String MainProvisonalNo) {
		// Set independently of ProvisonalNo; nothing in this class links or compares the two
		// numbers.
		this.MainProvisonalNo = Str.rightTrim(MainProvisonalNo);
	}
	/**
	 * <p><b>Title:getMainProvisonalNo</b></p>
	 */
	public String getMainProvisonalNo() {
		return Str.rightTrim(this.MainProvisonalNo);
	}
	/**
	 * <p><b>Title:setCoinsCode</b></p>
	 */
	public void setCoinsCode(String CoinsCode) {
		this.CoinsCode = Str.rightTrim(CoinsCode);
	}
	/**
	 * <p><b>Title:getCoinsCode</b></p>
	 */
	public String getCoinsCode() {
		return Str.rightTrim(this.CoinsCode);
	}
	/**
	 * <p><b>Title:setCoinsName</b></p>
	 */
	public void setCoinsName(String CoinsName) {
		this.CoinsName = Str.rightTrim(CoinsName);
	}
	/**
	 * <p><b>Title:getCoinsName</b></p>
	 */
	public String getCoinsName() {
		return Str.rightTrim(this.CoinsName);
	}
	/**
	 * <p><b>Title:setCoinsType</b></p>
	 */
	public void setCoinsType(String CoinsType) {
		this.CoinsType = Str.rightTrim(CoinsType);
	}
	/**
	 * <p><b>Title:getCoinsType</b></p>
	 */
	public String getCoinsType() {
		return Str.rightTrim(this.CoinsType);
	}
	/**
	 * <p><b>Title:setCoinsRate</b></p>
	 */
	public void setCoinsRate(String CoinsRate) {
		// The share is stored as text. This class neither checks its range nor checks that the
		// shares of several instances add up.
		this.CoinsRate = Str.rightTrim(CoinsRate);
	}
	/**
	 * <p><b>Title:getCoinsRate</b></p>
	 */
	public String getCoinsRate() {
		return Str.rightTrim(this.CoinsRate);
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
	 * <p><b>Title:setChiefFlag</b></p>
	 */
	public void setChiefFlag(String ChiefFlag) {
		// ChiefFlag and Flag are separate fields, and no rule here ties one to the other.
		this.ChiefFlag = Str.rightTrim(ChiefFlag);
	}
	/**
	 * <p><b>Title:getChiefFlag</b></p>
	 */
	public String getChiefFlag() {
		return Str.rightTrim(this.ChiefFlag);
	}
	/**
	 * <p><b>Title:setProportionFlag</b></p>
	 */
	public void setProportionFlag(String ProportionFlag) {
		this.ProportionFlag = Str.rightTrim(ProportionFlag);
	}
	/**
	 * <p><b>Title:getProportionFlag</b></p>
	 */
	public String getProportionFlag() {
		return Str.rightTrim(this.ProportionFlag);
	}
		
	/**
	 * Assigns every field declared in this class from iSchema's getters, bypassing this object's
	 * setters; values still pass through Str.rightTrim because the source getters apply it. A null
	 * iSchema throws NullPointerException before any field changes.
	 */
	public void setSchema(PrpZcoinsSchema iSchema) {
    	this.ProvisonalNo = iSchema.getProvisonalNo();
    	this.SerialNo = iSchema.getSerialNo();
    	this.MainProvisonalNo = iSchema.getMainProvisonalNo();
    	this.CoinsCode = iSchema.getCoinsCode();
    	this.CoinsName = iSchema.getCoinsName();
    	this.CoinsType = iSchema.getCoinsType();
    	this.CoinsRate = iSchema.getCoinsRate();
    	this.Flag = iSchema.getFlag();
    	this.ChiefFlag = iSchema.getChiefFlag();
    	// ProportionFlag is the last field copied. Any field added to the class needs its own line
    	// here, or copies will leave it unchanged.
    	this.ProportionFlag = iSchema.getProportionFlag();
	}
}
