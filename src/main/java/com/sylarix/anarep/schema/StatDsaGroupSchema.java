/*
 * Holds one group record as ten String fields that start empty, each with its own setter and
 * getter. Text fields go through Str.rightTrim both when stored and when read back. The three date
 * fields (StartDate, EndDate, ChangeDate) are instead run through ChgDate.toFormat and cut to 10
 * characters. setSchema fills this instance from another one through that instance's getters.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: StatDsaGroupSchema
 * </p>
 * <p>
 * Description: Schema类文件
 * </p>
 * 
 */
public class StatDsaGroupSchema implements Serializable {
	/** 组编码 */
	private String GroupCode;
	/** 组名 */
	private String GroupName;
	/** 管理机构 */
	private String ComCode;
	/** 组类型 */
	private String GroupType;
	/** 起始日期 */
	private String StartDate;
	/** 终止日期 */
	private String EndDate;
	/** 操作员 */
	private String Operator;
	/** 最后一次修改日期 */
	private String ChangeDate;
	/** 有效状态 */
	private String ValidStatus;
	/** 标志 */
	private String Flag;

	/**
	 * Every field starts as an empty string, not null, so a fresh instance has a value in each
	 * field before any setter runs.
	 */
	public StatDsaGroupSchema() {
		GroupCode = "";
		GroupName = "";
		ComCode = "";
		GroupType = "";
		StartDate = "";
		EndDate = "";
		Operator = "";
		ChangeDate = "";
		ValidStatus = "";
		Flag = "";
	}

	/**
	 * Each text setter stores the value through Str.rightTrim, and its getter applies
	 * Str.rightTrim again when reading.
	 */
	public void setGroupCode(String aGroupCode) {
		GroupCode = Str.rightTrim(aGroupCode);
	}

	public String getGroupCode() {
		return Str.rightTrim(GroupCode);
	}

	public void setGroupName(String aGroupName) {
		GroupName = Str.rightTrim(aGroupName);
	}

	public String getGroupName() {
		return Str.rightTrim(GroupName);
	}

	public void setComCode(String aComCode) {
		ComCode = Str.rightTrim(aComCode);
	}

	public String getComCode() {
		return Str.rightTrim(ComCode);
	}

	public void setGroupType(String aGroupType) {
		GroupType = Str.rightTrim(aGroupType);
	}

	public String getGroupType() {
		return Str.rightTrim(GroupType);
	}

	/**
	 * The input is converted by ChgDate.toFormat first. A null or empty result stores "".
	 * Otherwise the trimmed result keeps only characters 0 to 9; for example, a 19-character
	 * result keeps its first 10. A trimmed result shorter than 10 characters makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public void setStartDate(String aStartDate) {
		ChgDate t = new ChgDate();
		aStartDate = t.toFormat(aStartDate);
		if (aStartDate != null && aStartDate.length() != 0) {
			StartDate = aStartDate.trim().substring(0, 10);
		} else
			StartDate = "";
	}

	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	/**
	 * Same conversion and 10-character cut as setStartDate.
	 */
	public void setEndDate(String aEndDate) {
		ChgDate t = new ChgDate();
		aEndDate = t.toFormat(aEndDate);
		if (aEndDate != null && aEndDate.length() != 0) {
			EndDate = aEndDate.trim().substring(0, 10);
		} else
			EndDate = "";
	}

	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}

	public void setOperator(String aOperator) {
		Operator = Str.rightTrim(aOperator);
	}

	public String getOperator() {
		return Str.rightTrim(Operator);
	}

	/**
	 * Same conversion and 10-character cut as setStartDate.
	 */
	public void setChangeDate(String aChangeDate) {
		ChgDate t = new ChgDate();
		aChangeDate = t.toFormat(aChangeDate);
		if (aChangeDate != null && aChangeDate.length() != 0) {
			ChangeDate = aChangeDate.trim().substring(0, 10);
		} else
			ChangeDate = "";
	}

	public String getChangeDate() {
		return Str.rightTrim(ChangeDate);
	}

	public void setValidStatus(String aValidStatus) {
		ValidStatus = Str.rightTrim(aValidStatus);
	}

	public String getValidStatus() {
		return Str.rightTrim(ValidStatus);
	}

	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Fields are read through aSchema's getters, so the date fields are copied as already stored
	 * and are not run through ChgDate again. A null aSchema throws NullPointerException at the
	 * first line.
	 */
	public void setSchema(StatDsaGroupSchema aSchema) {
		this.GroupCode = aSchema.getGroupCode();
		this.GroupName = aSchema.getGroupName();
		this.ComCode = aSchema.getComCode();
		this.GroupType = aSchema.getGroupType();
		this.StartDate = aSchema.getStartDate();
		this.EndDate = aSchema.getEndDate();
		this.Operator = aSchema.getOperator();
		this.ChangeDate = aSchema.getChangeDate();
		this.ValidStatus = aSchema.getValidStatus();
		this.Flag = aSchema.getFlag();
	}
}
