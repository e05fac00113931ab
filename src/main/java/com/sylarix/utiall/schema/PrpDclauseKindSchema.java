/*
 * Holds one record of 13 String fields, RiskCode, ClauseType, KindCode and RelateKindCode plus
 * validity and audit fields, each starting as an empty string. Text setters pass values through
 * Str.rightTrim and getters do so again on read. The four date and time setters run
 * ChgDate.toFormat and keep only the first 10 characters. setSchema copies all 13 fields from
 * another instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpDclauseKindSchema
 * </p>
 * <p>
 * Description: Schema类文件
 * </p>
 * <p>
 * Table: 条款代码与险别代码对照表
 * </p>
 * 
 */
public class PrpDclauseKindSchema implements Serializable {
	// @Field
	/** 险种代码 */
	private String RiskCode = "";
	/** 条款类型 */
	private String ClauseType = "";
	/** 险别代码 */
	private String KindCode = "";
	/** 关系险别代码 */
	private String RelateKindCode = "";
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
	public PrpDclauseKindSchema() {
	}

	// @Method
	public void setRiskCode(String RiskCode) {
		// Stored through Str.rightTrim, like every non-date setter in this class.
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * Re-applies Str.rightTrim on read, so callers get the same treatment whether the value came
	 * from a setter or from setSchema.
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setClauseType(String ClauseType) {
		this.ClauseType = Str.rightTrim(ClauseType);
	}

	public String getClauseType() {
		return Str.rightTrim(ClauseType);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setRelateKindCode(String RelateKindCode) {
		this.RelateKindCode = Str.rightTrim(RelateKindCode);
	}

	public String getRelateKindCode() {
		return Str.rightTrim(RelateKindCode);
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
		// A null or empty toFormat result stores an empty string; otherwise the trimmed result
		// must have at least 10 characters, since substring(0, 10) throws
		// StringIndexOutOfBoundsException on shorter input and the field then keeps its previous
		// value.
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
		// InvalidDate follows the ValidDate rule: characters after the tenth are dropped.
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
		// CreateTime is also cut to characters 0 to 9, so a 16-character formatted value is stored
		// as its first 10.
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
		// UpdateTime uses the same cut, so both audit times keep at most 10 characters when set
		// here.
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
	 * 使用另外一个 PrpDclauseKindSchema 对象给 Schema 赋值
	 * 
	 * @param: iSchema PrpDclauseKindSchema
	 **/
	public void setSchema(PrpDclauseKindSchema iSchema) {
		// Every value is read through iSchema's getters, so a null argument throws
		// NullPointerException before this object is touched, and dates copied here skip ChgDate.
		this.RiskCode = iSchema.getRiskCode();
		this.ClauseType = iSchema.getClauseType();
		this.KindCode = iSchema.getKindCode();
		this.RelateKindCode = iSchema.getRelateKindCode();
		this.ValidStatus = iSchema.getValidStatus();
		this.ValidDate = iSchema.getValidDate();
		this.InvalidDate = iSchema.getInvalidDate();
		this.CreatorCode = iSchema.getCreatorCode();
		this.CreateTime = iSchema.getCreateTime();
		this.UpdaterCode = iSchema.getUpdaterCode();
		this.UpdateTime = iSchema.getUpdateTime();
		this.Remark = iSchema.getRemark();
		// Last of the 13 copies; a field added to the class is not copied unless a line is added
		// here.
		this.Flag = iSchema.getFlag();
	}
}
