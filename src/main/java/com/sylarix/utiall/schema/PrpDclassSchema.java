/*
 * Holds one record as 15 String fields that start empty, with a getter and setter per field and a
 * setSchema copy method. Text setters and every getter pass values through Str.rightTrim. The four
 * date and time fields, ValidDate, InvalidDate, CreateTime and UpdateTime, are run through
 * ChgDate.toFormat and cut to their first 10 characters when set. setSchema copies all 15 fields
 * from another instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpDclassSchema
 * </p>
 * <p>
 * Description: Schema类文件
 * </p>
 * <p>
 * Table: 业务类别表
 * </p>
 * 
 */
public class PrpDclassSchema implements Serializable {
	// @Field
	/** 业务类别代码 */
	private String ClassCode = "";
	/** 业务类别名称 */
	private String ClassName = "";
	/** 业务类别英文名称 */
	private String ClassEName = "";
	/** 核算代码 */
	private String AccCode = "";
	/** 新业务类别代码 */
	private String NewClassCode = "";
	/** 险类归属代码 */
	private String BusinessLineCode = "";
	/** 有效状态 */
	private String ValidStatus = "";
	/** 生效日期 */
	private String ValidDate = "";
	/** 失效日期 */
	private String InvalidDate = "";
	/** 创建人员代码 */
	private String CreatorCode = "";
	/** 创建时间 */
	private String CreateTime = "";
	/** 修改人员代码 */
	private String UpdaterCode = "";
	/** 修改时间 */
	private String UpdateTime = "";
	/** 备注 */
	private String Remark = "";
	/** Flag */
	private String Flag = "";

	// @Constructor
	public PrpDclassSchema() {
	}

	// @Method
	public void setClassCode(String ClassCode) {
		// Stores the Str.rightTrim result; every setter here except the four date setters follows
		// this pattern.
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	/**
	 * Getters trim again on read, so a value copied in by setSchema or left at its default passes
	 * through Str.rightTrim too.
	 */
	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}

	public void setClassName(String ClassName) {
		this.ClassName = Str.rightTrim(ClassName);
	}

	public String getClassName() {
		return Str.rightTrim(ClassName);
	}

	public void setClassEName(String ClassEName) {
		this.ClassEName = Str.rightTrim(ClassEName);
	}

	public String getClassEName() {
		return Str.rightTrim(ClassEName);
	}

	public void setAccCode(String AccCode) {
		this.AccCode = Str.rightTrim(AccCode);
	}

	public String getAccCode() {
		return Str.rightTrim(AccCode);
	}

	public void setNewClassCode(String NewClassCode) {
		this.NewClassCode = Str.rightTrim(NewClassCode);
	}

	public String getNewClassCode() {
		return Str.rightTrim(NewClassCode);
	}

	public void setBusinessLineCode(String BusinessLineCode) {
		this.BusinessLineCode = Str.rightTrim(BusinessLineCode);
	}

	public String getBusinessLineCode() {
		return Str.rightTrim(BusinessLineCode);
	}

	public void setValidStatus(String ValidStatus) {
		this.ValidStatus = Str.rightTrim(ValidStatus);
	}

	public String getValidStatus() {
		return Str.rightTrim(ValidStatus);
	}

	public void setValidDate(String ValidDate) {
		ChgDate chgDate = new ChgDate();
		ValidDate = chgDate.toFormat(ValidDate);
		// Only the non-null, non-empty check uses the untrimmed toFormat result; after trim() the
		// value needs at least 10 characters, or substring(0, 10) throws
		// StringIndexOutOfBoundsException and ValidDate keeps its old value.
		if (ValidDate != null && ValidDate.length() != 0)
			this.ValidDate = ValidDate.trim().substring(0, 10);
		else
			this.ValidDate = "";
	}

	public String getValidDate() {
		return Str.rightTrim(ValidDate);
	}

	public void setInvalidDate(String InvalidDate) {
		ChgDate chgDate = new ChgDate();
		InvalidDate = chgDate.toFormat(InvalidDate);
		// Same rule as ValidDate: null or empty from toFormat stores an empty string, otherwise
		// the trimmed value is cut to characters 0 to 9.
		if (InvalidDate != null && InvalidDate.length() != 0)
			this.InvalidDate = InvalidDate.trim().substring(0, 10);
		else
			this.InvalidDate = "";
	}

	public String getInvalidDate() {
		return Str.rightTrim(InvalidDate);
	}

	public void setCreatorCode(String CreatorCode) {
		this.CreatorCode = Str.rightTrim(CreatorCode);
	}

	public String getCreatorCode() {
		return Str.rightTrim(CreatorCode);
	}

	public void setCreateTime(String CreateTime) {
		ChgDate chgDate = new ChgDate();
		CreateTime = chgDate.toFormat(CreateTime);
		// CreateTime is cut to 10 characters like the dates, so from a 19-character formatted
		// value only the first 10 survive.
		if (CreateTime != null && CreateTime.length() != 0)
			this.CreateTime = CreateTime.trim().substring(0, 10);
		else
			this.CreateTime = "";
	}

	public String getCreateTime() {
		return Str.rightTrim(CreateTime);
	}

	public void setUpdaterCode(String UpdaterCode) {
		this.UpdaterCode = Str.rightTrim(UpdaterCode);
	}

	public String getUpdaterCode() {
		return Str.rightTrim(UpdaterCode);
	}

	public void setUpdateTime(String UpdateTime) {
		ChgDate chgDate = new ChgDate();
		UpdateTime = chgDate.toFormat(UpdateTime);
		// UpdateTime follows the CreateTime rule, so a value set through this method never exceeds
		// 10 characters.
		if (UpdateTime != null && UpdateTime.length() != 0)
			this.UpdateTime = UpdateTime.trim().substring(0, 10);
		else
			this.UpdateTime = "";
	}

	public String getUpdateTime() {
		return Str.rightTrim(UpdateTime);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 使用另外一个 PrpDclassSchema 对象给 Schema 赋值
	 * 
	 * @param: iSchema PrpDclassSchema
	 **/
	public void setSchema(PrpDclassSchema iSchema) {
		// A null iSchema throws NullPointerException here, before any field changes; date fields
		// arrive through their getters and are not passed through ChgDate again.
		this.ClassCode = iSchema.getClassCode();
		this.ClassName = iSchema.getClassName();
		this.ClassEName = iSchema.getClassEName();
		this.AccCode = iSchema.getAccCode();
		this.NewClassCode = iSchema.getNewClassCode();
		this.BusinessLineCode = iSchema.getBusinessLineCode();
		this.ValidStatus = iSchema.getValidStatus();
		this.ValidDate = iSchema.getValidDate();
		this.InvalidDate = iSchema.getInvalidDate();
		this.CreatorCode = iSchema.getCreatorCode();
		this.CreateTime = iSchema.getCreateTime();
		this.UpdaterCode = iSchema.getUpdaterCode();
		this.UpdateTime = iSchema.getUpdateTime();
		this.Remark = iSchema.getRemark();
		// Flag is the last of the 15 copies; a field added to the class is skipped by setSchema
		// unless it gets a line here.
		this.Flag = iSchema.getFlag();
	}
}
