/*
 * Holds one row of thirteen String fields, covering codes, validity dates, creator and updater,
 * remark and flag. Every field defaults to "". Code and text setters store Str.rightTrim of their
 * input. The four date-like setters (ValidDate, InValidDate, CreateTime and UpdateTime) run the
 * input through ChgDate.toFormat, then store "" for a null or empty result or else the first 10
 * trimmed characters. Getters trim again, and setSchema copies all thirteen fields from another
 * instance of this class.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serialization relies on the ID Java computes from the class shape, because none is declared.
 * Changing the field list invalidates instances stored before the change.
 */
@SuppressWarnings("serial")
public class PrpDrationCompanySchema implements Serializable
{
	/**险种代码*/
	private String RiskCode = "";
	/**费率类型*/
	private String RationType = "";
	/**费率名称*/
	private String RationName = "";
	/**机构*/
	private String Comcode = "";
	/**有效状态*/
	private String ValidStatus = "";
	/**有效开始时间*/
	private String ValidDate = "";
	/**结束时间*/
	private String InValidDate = "";
	/**录入人员*/
	private String CreatorCode = "";
	/**录入时间*/
	private String CreateTime = "";
	/**录入修改人代码*/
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

	/** Comcode */
	public void setComcode(String Comcode) {
		this.Comcode = Str.rightTrim(Comcode);
	}
	/**
	* Comcode
	* @return String
	*/
	public String getComcode() {
		return Str.rightTrim(this.Comcode);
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
		// The input is first replaced by the output of toFormat. A null or empty output stores "".
		// Otherwise the trimmed output is cut to 10 characters, and an output shorter than that
		// after trimming throws StringIndexOutOfBoundsException without touching the field.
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

	/** InValidDate */
	public void setInValidDate(String InValidDate){
		// The accessors here are spelled setInValidDate and getInValidDate with a capital V,
		// unlike setInvalidDate in PrpDrationDetailSchema. Code that looks these up by name must
		// use this exact spelling. The cutting rule is the same as for ValidDate.
		ChgDate chgDate = new ChgDate();
		InValidDate = chgDate.toFormat(InValidDate);
		if (InValidDate != null && InValidDate.length() != 0)
			this.InValidDate = InValidDate.trim().substring(0,10);
		else
			this.InValidDate = ""; 
	}
	/**
	* InValidDate
	* @return String
	*/
	public String getInValidDate() {
		return Str.rightTrim(this.InValidDate);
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
		// Even though this field is called a time, only the first 10 characters of the formatted
		// text are kept. Anything after the tenth character of toFormat's output is lost on every
		// call.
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
		// The rule is the same as for CreateTime: a null or empty formatted result becomes "", a
		// result of 10 or more characters is cut to 10, and a shorter one throws.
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
	 * Each of the thirteen fields is read through the source's getter. The date fields are copied
	 * as already-cut strings and are not reformatted. A null iSchema throws NullPointerException
	 * on the first read, before any field here is changed.
	 */
	public void setSchema(PrpDrationCompanySchema iSchema) {
		this.RiskCode = iSchema.getRiskCode();
		this.RationType = iSchema.getRationType();
		this.RationName = iSchema.getRationName();
		this.Comcode = iSchema.getComcode();
		this.ValidStatus = iSchema.getValidStatus();
		this.ValidDate = iSchema.getValidDate();
		this.InValidDate = iSchema.getInValidDate();
		this.CreatorCode = iSchema.getCreatorCode();
		this.CreateTime = iSchema.getCreateTime();
		this.UpdaterCode = iSchema.getUpdaterCode();
		this.UpdateTime = iSchema.getUpdateTime();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}
}
