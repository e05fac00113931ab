/*
 * Holds one graded line with a unit amount, quantity, total amount and premium, all kept as text
 * fields that start empty. Setters and getters pass values through Str.rightTrim, and setSchema
 * copies all fourteen fields declared here from another instance through its getters. The class
 * extends PrpTriskProfitSchema, yet these methods reach only its own private fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZriskProfitSchema extends PrpTriskProfitSchema implements Serializable{

    private String ProvisonalNo="";

	//@Field: 险种代码
    private String RiskCode="";

	//@Field: 序号
    private String SerialNo="";

	//@Field: 险别
    private String KindCode="";

	//@Field: 适用品目
    private String ItemCode="";

	//@Field: 级别
    private String Grade="";

	//@Field: 级别描述
    private String GradeDesc="";

	//@Field: 币别
    private String Currency="";

	//@Field: 单位保额
    private String UnitAmount="";

	//@Field: 数量
    private String Quantity="";

	//@Field: 总保额
    private String Amount="";

	//@Field: 总保费
    private String Premium="";

	//@Field: 备注
    private String Remark="";

	//@Field: 标志
    private String Flag="";


	/**
	 * Leaves all fourteen fields at their empty-string defaults.
	 */
	public PrpZriskProfitSchema(){}

	public void setProvisonalNo(String ProvisonalNo){
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}
	public String getProvisonalNo(){
		return Str.rightTrim(this.ProvisonalNo);
	}
	public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode(){
		return Str.rightTrim(this.RiskCode);
	}
	public void setSerialNo(String SerialNo){
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	public String getSerialNo(){
		return Str.rightTrim(this.SerialNo);
	}
	public void setKindCode(String KindCode){
		this.KindCode = Str.rightTrim(KindCode);
	}
	public String getKindCode(){
		return Str.rightTrim(this.KindCode);
	}
	public void setItemCode(String ItemCode){
		this.ItemCode = Str.rightTrim(ItemCode);
	}
	public String getItemCode(){
		return Str.rightTrim(this.ItemCode);
	}
	public void setGrade(String Grade){
		this.Grade = Str.rightTrim(Grade);
	}
	public String getGrade(){
		return Str.rightTrim(this.Grade);
	}
	public void setGradeDesc(String GradeDesc){
		this.GradeDesc = Str.rightTrim(GradeDesc);
	}
	public String getGradeDesc(){
		return Str.rightTrim(this.GradeDesc);
	}
	public void setCurrency(String Currency){
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency(){
		return Str.rightTrim(this.Currency);
	}
	/**
	 * UnitAmount, Quantity and Amount are separate text fields, and nothing here computes Amount
	 * from the other two or checks that they agree, so callers must keep them consistent.
	 */
	public void setUnitAmount(String UnitAmount){
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}
	public String getUnitAmount(){
		return Str.rightTrim(this.UnitAmount);
	}
	public void setQuantity(String Quantity){
		this.Quantity = Str.rightTrim(Quantity);
	}
	public String getQuantity(){
		return Str.rightTrim(this.Quantity);
	}
	public void setAmount(String Amount){
		this.Amount = Str.rightTrim(Amount);
	}
	public String getAmount(){
		return Str.rightTrim(this.Amount);
	}
	public void setPremium(String Premium){
		this.Premium = Str.rightTrim(Premium);
	}
	public String getPremium(){
		return Str.rightTrim(this.Premium);
	}
	/**
	 * Named Remark here, whereas PrpZreinsShareSchema uses Remarks, and the accessor names follow
	 * this field's spelling.
	 */
	public void setRemark(String Remark){
		this.Remark = Str.rightTrim(Remark);
	}
	public String getRemark(){
		return Str.rightTrim(this.Remark);
	}
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Reads each value through iSchema's getters and assigns the field directly, bypassing this
	 * object's setters. A null iSchema throws NullPointerException before any field changes, and
	 * any field added later must also be added here or it is left out of the copy.
	 */
	public void setSchema(PrpZriskProfitSchema iSchema){
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.KindCode = iSchema.getKindCode();
		this.ItemCode = iSchema.getItemCode();
		this.Grade = iSchema.getGrade();
		this.GradeDesc = iSchema.getGradeDesc();
		this.Currency = iSchema.getCurrency();
		this.UnitAmount = iSchema.getUnitAmount();
		this.Quantity = iSchema.getQuantity();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}

}
