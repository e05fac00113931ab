/*
 * Carries one row of selection data in ten String fields. Every field passes through Str.rightTrim
 * both when it is stored and when it is read, and setSchema copies all ten fields from another
 * instance. The fields start as empty strings rather than null.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

public class ProfitDetailChooseSchema implements java.io.Serializable { 
	/** 选择标记 */
	private String ChooseFlag ="";
	/** 手续费编码 */
	private String ProfitCode ="";
	/** 手续费比率 */
	private String ProfitRate ="";
	/** 序号 */
	private String SerialNo ="";
	/** 业务条件 */
	private String Condition ="";
	/** 选择条件值下限 */
	private String FieldValueLower ="";
	/** 选择条件值上限 */
	private String FieldValueUpper ="";
	/** 手续费比率下限 */
	private String MinProfitRate ="";
	/** 手续费比率上限 */
	private String MaxProfitRate ="";
	/** 手续费期间 */
	private String ProfitPeriod ="";
	
	public ProfitDetailChooseSchema() {
	}
	/** 选择标记 */
	public void setChooseFlag(String ChooseFlag) {
		// Applying Str.rightTrim on both set and get means a getter's result passes through the
		// same trim even when a field was last assigned directly, as setSchema does.
		this.ChooseFlag = Str.rightTrim(ChooseFlag);
	}
	public String getChooseFlag() {
		return Str.rightTrim(ChooseFlag);
	}
	
	/** 手续费编码 */
	public void setProfitCode(String ProfitCode) {
		this.ProfitCode = Str.rightTrim(ProfitCode);
	}
	public String getProfitCode() {
		return Str.rightTrim(ProfitCode);
	}

	
	/** 手续费比率 */
	public void setProfitRate(String ProfitRate) {
		this.ProfitRate = Str.rightTrim(ProfitRate);
	}
	public String getProfitRate() {
		return Str.rightTrim(ProfitRate);
	}
	
	/** 序号 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}
	
	/** 业务条件 */
	public void setCondition(String Condition) {
		this.Condition = Str.rightTrim(Condition);
	}
	public String getCondition() {
		return Str.rightTrim(Condition);
	}
	
	/** 选择条件值下限 */
	public void setFieldValueLower(String FieldValueLower) {
		this.FieldValueLower = Str.rightTrim(FieldValueLower);
	}
	public String getFieldValueLower() {
		return Str.rightTrim(FieldValueLower);
	}
	
	/** 选择条件值上限 */
	public void setFieldValueUpper(String FieldValueUpper) {
		this.FieldValueUpper = Str.rightTrim(FieldValueUpper);
	}
	public String getFieldValueUpper() {
		return Str.rightTrim(FieldValueUpper);
	}
	
	/** 手续费比率下限 */
	public void setMinProfitRate(String Minprofitrate) {
		this.MinProfitRate = Str.rightTrim(Minprofitrate);
	}
	public String getMinProfitRate() {
		return Str.rightTrim(MinProfitRate);
	}
	
	/** 手续费比率上限 */
	public void setMaxProfitRate(String MaxProfitRate) {
		this.MaxProfitRate = Str.rightTrim(MaxProfitRate);
	}
	public String getMaxProfitRate() {
		return Str.rightTrim(MaxProfitRate);
	}
	
	/** 手续费期间 */
	public void setProfitPeriod(String ProfitPeriod) {
		this.ProfitPeriod = Str.rightTrim(ProfitPeriod);
	}
	public String getProfitPeriod() {
		return Str.rightTrim(ProfitPeriod);
	}
		
	/**
	 * Copies field by field through iSchema's getters, so every value arrives already passed
	 * through Str.rightTrim. A null iSchema throws NullPointerException at the first getter call,
	 * before any field of this object changes.
	 */
	public void setSchema(ProfitDetailChooseSchema iSchema) {
		this.ChooseFlag = iSchema.getChooseFlag();
		this.ProfitCode = iSchema.getProfitCode();
		this.ProfitRate = iSchema.getProfitRate();
		this.SerialNo = iSchema.getSerialNo();
		this.Condition = iSchema.getCondition();
		this.FieldValueLower = iSchema.getFieldValueLower();
		this.FieldValueUpper = iSchema.getFieldValueUpper();
		this.MinProfitRate = iSchema.getMinProfitRate();
		this.MaxProfitRate = iSchema.getMaxProfitRate();
		this.ProfitPeriod = iSchema.getProfitPeriod();
	}
}
