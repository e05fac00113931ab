/*
 * Holds one record of 14 String fields, including ClauseName, Language and Context, each starting
 * as an empty string. Text setters and all getters pass values through Str.rightTrim. The four
 * date and time setters instead run ChgDate.toFormat and keep the first 10 characters of the
 * trimmed result. setSchema copies all 14 fields from another instance through its getters,
 * overwriting this object's values.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpDclauseSchema
 * </p>
 * <p>
 * Description: Schema类文件
 * </p>
 * <p>
 * Table: 条款代码表
 * </p>
 * 
 */
public class PrpDclauseSchema implements Serializable {
	// @Field
	/** 条款代码 */
	private String ClauseCode = "";
	/** 条款名称 */
	private String ClauseName = "";
	/** 语种 */
	private String Language = "";
	/** 条款内容 */
	private String Context = "";
	/** 新条款代码 */
	private String NewClauseCode = "";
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
	public PrpDclauseSchema() {
	}

	// @Method
	public void setClauseCode(String ClauseCode) {
		// Stores the Str.rightTrim result; the same applies to every non-date setter here, Context
		// included.
		this.ClauseCode = Str.rightTrim(ClauseCode);
	}

	public String getClauseCode() {
		return Str.rightTrim(ClauseCode);
	}

	public void setClauseName(String ClauseName) {
		this.ClauseName = Str.rightTrim(ClauseName);
	}

	public String getClauseName() {
		return Str.rightTrim(ClauseName);
	}

	public void setLanguage(String Language) {
		this.Language = Str.rightTrim(Language);
	}

	public String getLanguage() {
		return Str.rightTrim(Language);
	}

	public void setContext(String Context) {
		// Context gets the same Str.rightTrim step as the short code fields, both when set and
		// when read.
		this.Context = Str.rightTrim(Context);
	}

	public String getContext() {
		return Str.rightTrim(Context);
	}

	public void setNewClauseCode(String NewClauseCode) {
		this.NewClauseCode = Str.rightTrim(NewClauseCode);
	}

	public String getNewClauseCode() {
		return Str.rightTrim(NewClauseCode);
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
		// Null or empty after toFormat stores an empty string. Otherwise trim() then substring(0,
		// 10) runs: a trimmed length of 10 or more keeps the first 10 characters, while a shorter
		// one, such as an all-blank non-empty result that trims to length 0, throws
		// StringIndexOutOfBoundsException and leaves ValidDate as it was.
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
		// Same check and 10-character cut as ValidDate.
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
		// The 10-character cut applies to CreateTime too, so characters past the tenth are not
		// stored.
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
		// UpdateTime is cut the same way as CreateTime.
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
	 * 使用另外一个 PrpDclauseSchema 对象给 Schema 赋值
	 * 
	 * @param: iSchema PrpDclauseSchema
	 **/
	public void setSchema(PrpDclauseSchema iSchema) {
		// Each line reads a getter of iSchema, so a null argument throws NullPointerException here
		// with nothing yet changed; copied dates are not run through ChgDate again.
		this.ClauseCode = iSchema.getClauseCode();
		this.ClauseName = iSchema.getClauseName();
		this.Language = iSchema.getLanguage();
		this.Context = iSchema.getContext();
		this.NewClauseCode = iSchema.getNewClauseCode();
		this.ValidStatus = iSchema.getValidStatus();
		this.ValidDate = iSchema.getValidDate();
		this.InvalidDate = iSchema.getInvalidDate();
		this.CreatorCode = iSchema.getCreatorCode();
		this.CreateTime = iSchema.getCreateTime();
		this.UpdaterCode = iSchema.getUpdaterCode();
		this.UpdateTime = iSchema.getUpdateTime();
		this.Remark = iSchema.getRemark();
		// Flag is the fourteenth and last copy; a new field needs its own line here to be copied.
		this.Flag = iSchema.getFlag();
	}
}
