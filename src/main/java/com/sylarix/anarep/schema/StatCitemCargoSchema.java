/*
 * Holds one cargo item line of a certificate as ten String fields, each defaulting to the empty
 * string. Every setter stores its argument through Str.rightTrim, and every getter returns the
 * stored value through Str.rightTrim again, with no date or other special handling. setSchema
 * overwrites all fields of this instance with another instance's getter results. Being
 * Serializable, an instance can be written out as a plain bundle of strings.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: StatCitemCargoSchema
 * </p>
 * <p>
 * Description: Schema类文件
 * </p>
 */

public class StatCitemCargoSchema implements Serializable {
	private String CertiNo = "";			//保单号
	private String CertiType = "";			//单证类型
	private String PolicyNo = "";			//保单号
	private String RiskCode = "";			//险种代码
	private String ItemNo = "";				//标的序号			该险种中的第几个标的信息
	/**
	 * Both numbering fields are strings, so comparing them compares text, not numbers: "10" sorts
	 * before "9".
	 */
	private String LineNo = "";				//项目编号			标的明细数据的行号(标的项目序号)
	private String Marks = "";				//标记				唛头
	private String Quantity = "";			//包装及数量
	private String ItemDescription = "";	//标的描述
	private String Flag = "";				//保留字

	//-----------set方法

	public void setCertiNo(String CertiNo) {
		// Every setter in this class follows this pattern: Str.rightTrim on the way in, and again
		// in the matching getter on the way out.
		this.CertiNo = Str.rightTrim(CertiNo);
	}
	public String getCertiNo() {
		return Str.rightTrim(CertiNo);
	}
	public void setCertiType(String CertiType) {	
		this.CertiType = Str.rightTrim(CertiType);
	}
	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}
	public void setPolicyNo(String PolicyNo) {	
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}
	public void setRiskCode(String RiskCode) {	
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}
	public void setItemNo(String ItemNo) {	
		this.ItemNo = Str.rightTrim(ItemNo);
	}
	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}
	public void setLineNo(String LineNo) {	
		this.LineNo = Str.rightTrim(LineNo);
	}
	public String getLineNo() {
		return Str.rightTrim(LineNo);
	}
	public void setMarks(String Marks) {	
		this.Marks = Str.rightTrim(Marks);
	}
	public String getMarks() {
		return Str.rightTrim(Marks);
	}
	public void setQuantity(String Quantity) {	
		this.Quantity = Str.rightTrim(Quantity);
	}
	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}
	public void setItemDescription(String ItemDescription) {	
		this.ItemDescription = Str.rightTrim(ItemDescription);
	}
	public String getItemDescription() {
		return Str.rightTrim(ItemDescription);
	}
	public void setFlag(String Flag) {	
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(Flag);
	}	

	/**
	 * Copies all ten fields from iSchema through its getters in declaration order. A null iSchema
	 * throws NullPointerException before any field changes, and a field added later needs its own
	 * line here or it keeps its old value.
	 */
	public void setSchema(StatCitemCargoSchema iSchema){
		this.CertiNo=iSchema.getCertiNo();
		this.CertiType=iSchema.getCertiType();
		this.PolicyNo=iSchema.getPolicyNo();
		this.RiskCode=iSchema.getRiskCode();
		this.ItemNo=iSchema.getItemNo();
		this.LineNo=iSchema.getLineNo();
		this.Marks=iSchema.getMarks();
		this.Quantity=iSchema.getQuantity();
		this.ItemDescription=iSchema.getItemDescription();
		this.Flag=iSchema.getFlag();
	}
}
