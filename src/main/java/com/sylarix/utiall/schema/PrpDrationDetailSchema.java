/*
 * Holds one detail row of nineteen String fields, covering codes, serial number, currency, amount,
 * rate, premium, validity, audit fields, remark and flag. Every field starts as "". Most setters
 * store Str.rightTrim of the input. ValidDate, InvalidDate, CreateTime and UpdateTime are first
 * passed through ChgDate.toFormat and then either cleared or cut to 10 characters. Getters trim
 * once more, and setSchema copies all nineteen fields from another instance of this class through
 * those getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding or
 * removing any of the nineteen fields makes earlier serialized instances unreadable.
 */
@SuppressWarnings("serial")
public class PrpDrationDetailSchema implements Serializable
{
	/**险种代码*/
	private String RiskCode = "";
	/**费率类型*/
	private String RationType = "";
	/**费率名称*/
	private String RationName = "";
	/**序号*/
	private String SerialNo = "";
	/**标的类型代码*/
	private String ItemCode = "";
	/**险别代码*/
	private String KindCode = "";
	/**币种*/
	private String Currency = "";
	/**金额*/
	private String Amount = "";
	/**费率*/
	private String Rate = "";
	/**保费*/
	private String Premium = "";
	/**有效状态*/
	private String ValidStatus = "";
	/**有效开始时间*/
	private String ValidDate = "";
	/**结束时间*/
	private String InvalidDate = "";
	/**录入人代码*/
	private String CreatorCode = "";
	/**录入时间*/
	private String CreateTime = "";
	/**录入人修改代码*/
	private String UpdaterCode = "";
	/**修改时间*/
	private String UpdateTime = "";
	/**备注*/
	private String Remark = "";
	/**有效标志*/
	private String Flag = "";

	/** RiskCode */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	/**
	* RiskCode
	* @return String
	*/
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/** RationType */
	public void setRationType(String RationType) {
		this.RationType = Str.rightTrim(RationType);
	}
	/**
	* RationType
	* @return String
	*/
	public String getRationType() {
		return Str.rightTrim(this.RationType);
	}

	/** RationName */
	public void setRationName(String RationName) {
		this.RationName = Str.rightTrim(RationName);
	}
	/**
	* RationName
	* @return String
	*/
	public String getRationName() {
		return Str.rightTrim(this.RationName);
	}

	/** SerialNo */
	public void setSerialNo(String SerialNo) {
		// SerialNo is held as text. Values such as "2" and "10" are therefore different strings,
		// and their order under string comparison is not numeric order.
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	/**
	* SerialNo
	* @return String
	*/
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	/** ItemCode */
	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}
	/**
	* ItemCode
	* @return String
	*/
	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}

	/** KindCode */
	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}
	/**
	* KindCode
	* @return String
	*/
	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	/** Currency */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	/**
	* Currency
	* @return String
	*/
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/** Amount */
	public void setAmount(String Amount) {
		// Amount, Rate and Premium are stored as trimmed text only. No arithmetic or consistency
		// check between them happens in this class.
		this.Amount = Str.rightTrim(Amount);
	}
	/**
	* Amount
	* @return String
	*/
	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}

	/** Rate */
	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}
	/**
	* Rate
	* @return String
	*/
	public String getRate() {
		return Str.rightTrim(this.Rate);
	}

	/** Premium */
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}
	/**
	* Premium
	* @return String
	*/
	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}

	/** ValidStatus */
	public void setValidStatus(String ValidStatus) {
		this.ValidStatus = Str.rightTrim(ValidStatus);
	}
	/**
	* ValidStatus
	* @return String
	*/
	public String getValidStatus() {
		return Str.rightTrim(this.ValidStatus);
	}

	/** ValidDate */
	public void setValidDate(String ValidDate){
		// The input is swapped for toFormat's output. If that output is null or empty, the field
		// becomes "". Otherwise it is trimmed and cut to 10 characters, so a 19-character output
		// keeps 10, and an output shorter than 10 throws StringIndexOutOfBoundsException.
		ChgDate chgDate = new ChgDate();
		ValidDate = chgDate.toFormat(ValidDate);
		if (ValidDate != null && ValidDate.length() != 0)
			this.ValidDate = ValidDate.trim().substring(0,10);
		else
			this.ValidDate = ""; 
	}
	/**
	* ValidDate
	* @return String
	*/
	public String getValidDate() {
		return Str.rightTrim(this.ValidDate);
	}

	/** InvalidDate */
	public void setInvalidDate(String InvalidDate){
		// This accessor is spelled setInvalidDate with a lowercase v, while
		// PrpDrationCompanySchema spells it setInValidDate. Code that maps fields by name between
		// the two classes must handle both spellings. The cutting rule matches ValidDate.
		ChgDate chgDate = new ChgDate();
		InvalidDate = chgDate.toFormat(InvalidDate);
		if (InvalidDate != null && InvalidDate.length() != 0)
			this.InvalidDate = InvalidDate.trim().substring(0,10);
		else
			this.InvalidDate = ""; 
	}
	/**
	* InvalidDate
	* @return String
	*/
	public String getInvalidDate() {
		return Str.rightTrim(this.InvalidDate);
	}

	/** CreatorCode */
	public void setCreatorCode(String CreatorCode) {
		this.CreatorCode = Str.rightTrim(CreatorCode);
	}
	/**
	* CreatorCode
	* @return String
	*/
	public String getCreatorCode() {
		return Str.rightTrim(this.CreatorCode);
	}

	/** CreateTime */
	public void setCreateTime(String CreateTime){
		// Like the other date-like setters, this one keeps at most the first 10 characters of the
		// formatted text. Whatever toFormat puts after the tenth character is never stored.
		ChgDate chgDate = new ChgDate();
		CreateTime = chgDate.toFormat(CreateTime);
		if (CreateTime != null && CreateTime.length() != 0)
			this.CreateTime = CreateTime.trim().substring(0,10);
		else
			this.CreateTime = ""; 
	}
	/**
	* CreateTime
	* @return String
	*/
	public String getCreateTime() {
		return Str.rightTrim(this.CreateTime);
	}

	/** UpdaterCode */
	public void setUpdaterCode(String UpdaterCode) {
		this.UpdaterCode = Str.rightTrim(UpdaterCode);
	}
	/**
	* UpdaterCode
	* @return String
	*/
	public String getUpdaterCode() {
		return Str.rightTrim(this.UpdaterCode);
	}

	/** UpdateTime */
	public void setUpdateTime(String UpdateTime){
		// This setter uses the same null, empty and length rules as CreateTime. A formatted value
		// of fewer than 10 characters after trimming throws instead of being stored.
		ChgDate chgDate = new ChgDate();
		UpdateTime = chgDate.toFormat(UpdateTime);
		if (UpdateTime != null && UpdateTime.length() != 0)
			this.UpdateTime = UpdateTime.trim().substring(0,10);
		else
			this.UpdateTime = ""; 
	}
	/**
	* UpdateTime
	* @return String
	*/
	public String getUpdateTime() {
		return Str.rightTrim(this.UpdateTime);
	}

	/** Remark */
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}
	/**
	* Remark
	* @return String
	*/
	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	/** Flag */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	/**
	* Flag
	* @return String
	*/
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * All nineteen fields are copied by reading the source's getters, so each value is
	 * right-trimmed again. The four date fields arrive already cut and are not reformatted. A null
	 * iSchema fails on the first read, before any assignment.
	 */
	public void setSchema(PrpDrationDetailSchema iSchema) {
		this.RiskCode = iSchema.getRiskCode();
		this.RationType = iSchema.getRationType();
		this.RationName = iSchema.getRationName();
		this.SerialNo = iSchema.getSerialNo();
		this.ItemCode = iSchema.getItemCode();
		this.KindCode = iSchema.getKindCode();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Rate = iSchema.getRate();
		this.Premium = iSchema.getPremium();
		this.ValidStatus = iSchema.getValidStatus();
		this.ValidDate = iSchema.getValidDate();
		this.InvalidDate = iSchema.getInvalidDate();
		this.CreatorCode = iSchema.getCreatorCode();
		this.CreateTime = iSchema.getCreateTime();
		this.UpdaterCode = iSchema.getUpdaterCode();
		this.UpdateTime = iSchema.getUpdateTime();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}
}
