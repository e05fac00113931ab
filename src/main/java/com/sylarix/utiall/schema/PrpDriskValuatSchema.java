/*
 * Holds one loss-estimate classification row belonging to a risk type, as fourteen String fields
 * that all start as empty strings. Every setter stores its argument after Str.rightTrim, and every
 * getter applies Str.rightTrim again on the way out, so each value goes through that call both
 * when stored and when read. setSchema copies all fourteen fields from another instance through
 * its getters. The class is Serializable, so instances can be passed around as serialized objects.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 说明基本险及其附加险险种所拥有的估损分类信息表。其中一个险种拥有多组估损分类信息。
 */
public class PrpDriskValuatSchema implements Serializable {

	/** 险种代码 **/
	private String riskCode = "";

	/** 估损分类代码 **/
	private String riskValuatCode = "";

	/** 估损分类中文名称 **/
	private String riskValuatCName = "";

	/** 估损分类英文名称 **/
	private String riskValuatEName = "";

	/** 新估损分类代码 **/
	private String newRiskValuatCode = "";

	/** 序列号 **/
	private String serialNo = "";

	/** 有效标识 **/
	private String validStatus = "";

	/** 估损分类描述 **/
	private String valuatDesc = "";

	/** 估损分类类型 **/
	private String valuatType = "";

	/** 估损分类标记 **/
	private String valuatFlag = "";

	/** 记录标记 **/
	private String flag = "";

	/** 类型标记 **/
	private String typeFlag = "";

	/** 表名称 **/
	private String tableName = "";

	/** 代码类型 **/
	private String codeType = "";

	/**
	 * 设置险种代码
	 * 
	 * @param riskCode
	 */
	public void setRiskCode(String riskCode) {
		// Every setter in this class stores its argument only after passing it through
		// Str.rightTrim. A new field should follow the same pattern so that its stored value is
		// handled like the others.
		this.riskCode = Str.rightTrim(riskCode);
	}

	/**
	 * 获取险种代码
	 * 
	 * @return
	 */
	public String getRiskCode() {
		// Getters call Str.rightTrim again even though setters already did. This second call also
		// covers the empty-string defaults and any value assigned straight to the field, as
		// setSchema does.
		return Str.rightTrim(this.riskCode);
	}

	/**
	 * 设置估损分类代码
	 * 
	 * @param riskValuatCode
	 */
	public void setRiskValuatCode(String riskValuatCode) {
		this.riskValuatCode = Str.rightTrim(riskValuatCode);
	}

	/**
	 * 获取估损分类代码
	 * 
	 * @return
	 */
	public String getRiskValuatCode() {
		return Str.rightTrim(this.riskValuatCode);
	}

	/**
	 * 设置估损分类中文名称
	 * 
	 * @param riskValuatCName
	 */
	public void setRiskValuatCName(String riskValuatCName) {
		this.riskValuatCName = Str.rightTrim(riskValuatCName);
	}

	/**
	 * 获取估损分类中文名称
	 * 
	 * @return
	 */
	public String getRiskValuatCName() {
		return Str.rightTrim(this.riskValuatCName);
	}

	/**
	 * 设置估损分类英文名称
	 * 
	 * @param riskValuatEName
	 */
	public void setRiskValuatEName(String riskValuatEName) {
		this.riskValuatEName = Str.rightTrim(riskValuatEName);
	}

	/**
	 * 获取估损分类英文名称
	 * 
	 * @return
	 */
	public String getRiskValuatEName() {
		return Str.rightTrim(this.riskValuatEName);
	}

	/**
	 * 设置新估损分类代码
	 * 
	 * @param newRiskValuatCode
	 */
	public void setNewRiskValuatCode(String newRiskValuatCode) {
		this.newRiskValuatCode = Str.rightTrim(newRiskValuatCode);
	}

	/**
	 * 获取新估损分类代码
	 * 
	 * @return
	 */
	public String getNewRiskValuatCode() {
		return Str.rightTrim(this.newRiskValuatCode);
	}

	/**
	 * 设置序列号
	 * 
	 * @param serialNo
	 */
	public void setSerialNo(String serialNo) {
		this.serialNo = Str.rightTrim(serialNo);
	}

	/**
	 * 获取序列号
	 * 
	 * @return
	 */
	public String getSerialNo() {
		return Str.rightTrim(this.serialNo);
	}

	/**
	 * 设置有效标识
	 * 
	 * @param validStatus
	 */
	public void setValidStatus(String validStatus) {
		this.validStatus = Str.rightTrim(validStatus);
	}

	/**
	 * 获取有效标识
	 * 
	 * @return
	 */
	public String getValidStatus() {
		return Str.rightTrim(this.validStatus);
	}

	/**
	 * 设置估损分类描述
	 * 
	 * @param valuatDesc
	 */
	public void setValuatDesc(String valuatDesc) {
		this.valuatDesc = Str.rightTrim(valuatDesc);
	}

	/**
	 * 获取估损分类描述
	 * 
	 * @return
	 */
	public String getValuatDesc() {
		return Str.rightTrim(this.valuatDesc);
	}

	/**
	 * 设置估损分类类型
	 * 
	 * @param valuatType
	 */
	public void setValuatType(String valuatType) {
		this.valuatType = Str.rightTrim(valuatType);
	}

	/**
	 * 获取估损分类类型
	 * 
	 * @return
	 */
	public String getValuatType() {
		return Str.rightTrim(this.valuatType);
	}

	/**
	 * 设置估损分类标记
	 * 
	 * @param valuatFlag
	 */
	public void setValuatFlag(String valuatFlag) {
		this.valuatFlag = Str.rightTrim(valuatFlag);
	}

	/**
	 * 获取估损分类标记
	 * 
	 * @return
	 */
	public String getValuatFlag() {
		return Str.rightTrim(this.valuatFlag);
	}

	/**
	 * 设置记录标记
	 * 
	 * @param flag
	 */
	public void setFlag(String flag) {
		this.flag = Str.rightTrim(flag);
	}

	/**
	 * 获取记录标记
	 * 
	 * @return
	 */
	public String getFlag() {
		return Str.rightTrim(this.flag);
	}

	/**
	 * codeType, tableName and typeFlag follow the same trim-on-set and trim-on-get rule as the
	 * documented fields. Their setters take a parameter named modeValue, which is simply the new
	 * value.
	 */
	public String getCodeType() {
		return Str.rightTrim(this.codeType);
	}

	public void setCodeType(String modeValue) {
		this.codeType = Str.rightTrim(modeValue);
	}

	public String getTableName() {
		return Str.rightTrim(this.tableName);
	}

	public void setTableName(String modeValue) {
		this.tableName = Str.rightTrim(modeValue);
	}

	public String getTypeFlag() {
		return Str.rightTrim(this.typeFlag);
	}

	public void setTypeFlag(String modeValue) {
		this.typeFlag = Str.rightTrim(modeValue);
	}

	/**
	 * 从另一个对象复制全部字段
	 * 
	 * @param iSchema
	 */
	public void setSchema(PrpDriskValuatSchema iSchema) {
		// Copies field by field through iSchema's getters, so each copied value has already been
		// through Str.rightTrim. A null iSchema throws NullPointerException at this first line,
		// before any field of this object has changed. A field added to the class must be added
		// here as well, or a copy keeps this object's old value for it.
		this.riskCode = iSchema.getRiskCode();
		this.riskValuatCode = iSchema.getRiskValuatCode();
		this.riskValuatCName = iSchema.getRiskValuatCName();
		this.riskValuatEName = iSchema.getRiskValuatEName();
		this.newRiskValuatCode = iSchema.getNewRiskValuatCode();
		this.serialNo = iSchema.getSerialNo();
		this.validStatus = iSchema.getValidStatus();
		this.valuatDesc = iSchema.getValuatDesc();
		this.valuatType = iSchema.getValuatType();
		this.valuatFlag = iSchema.getValuatFlag();
		this.flag = iSchema.getFlag();
		this.typeFlag = iSchema.getTypeFlag();
		this.tableName = iSchema.getTableName();
		this.codeType = iSchema.getCodeType();
	}
}
