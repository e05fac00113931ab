/*
 * Holds one batch row for a policy or endorsement as thirteen String fields, each starting at "".
 * The row carries a start and end document number, a count, a currency and summed amounts and
 * premiums. Each setter stores its argument after Str.rightTrim, and each getter trims again on
 * read. No field is parsed or checked against another, so the count, the number range and the
 * totals are held as text exactly as supplied. setSchema copies a whole instance through the
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 交强和商业 批量获取签单号表Batch
 */
public class PrpPbatchSchema implements Serializable {
	private String	EndorseNo	=	""					; // 批单号
	private String  PolicyNo		=	""					; // 保单号
	private String  RiskCode		=	""					; // 险类
	private String  SerialNo		=	""					; // 序列号
	private String  VisaCode		=	""					; // 单证名称
	/**
	 * BillStartNo, BillEndNo and BillCount are independent strings; nothing here derives the count
	 * from the range or checks that the start is not after the end.
	 */
	private String  BillStartNo		=	""					; // 起始单证号
	private String  BillEndNo		=	""					; // 结束单证号
	private String  BillCount		=	""					; // 单证号总个数
	private String  VisaStatus		=	""					; // 单证种类
	private String  Currency		=	""					; // 币种
	/**
	 * The amount and premium totals are stored as text without parsing, so any numeric format or
	 * rounding is whatever the caller supplies.
	 */
	private String  SumAmount		=	""					; // 保额总和
	private String  SumPremium		=	""					; // 保费总和
	private String  Flag		=	""					; // 有效标识

   public PrpPbatchSchema() {
   }


	public void setEndorseNo(String  EndorseNo){
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	public String getEndorseNo(){
		return(Str.rightTrim(this.EndorseNo));
	}
	public void setPolicyNo(String  PolicyNo){
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo(){
		return(Str.rightTrim(this.PolicyNo));
	}
	public void setRiskCode(String  RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode(){
		return(Str.rightTrim(this.RiskCode));
	}
	public void setSerialNo(String  SerialNo){
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	public String getSerialNo(){
		return(Str.rightTrim(this.SerialNo));
	}
	public void setVisaCode(String  VisaCode){
		this.VisaCode = Str.rightTrim(VisaCode);
	}
	public String getVisaCode(){
		return(Str.rightTrim(this.VisaCode));
	}
	public void setBillStartNo(String  BillStartNo){
		this.BillStartNo = Str.rightTrim(BillStartNo);
	}
	public String getBillStartNo(){
		return(Str.rightTrim(this.BillStartNo));
	}
	public void setBillEndNo(String  BillEndNo){
		this.BillEndNo = Str.rightTrim(BillEndNo);
	}
	public String getBillEndNo(){
		return(Str.rightTrim(this.BillEndNo));
	}
	public void setBillCount(String  BillCount){
		this.BillCount = Str.rightTrim(BillCount);
	}
	public String getBillCount(){
		return(Str.rightTrim(this.BillCount));
	}
	public void setVisaStatus(String  VisaStatus){
		this.VisaStatus = Str.rightTrim(VisaStatus);
	}
	public String getVisaStatus(){
		return(Str.rightTrim(this.VisaStatus));
	}
	public void setCurrency(String  Currency){
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency(){
		return(Str.rightTrim(this.Currency));
	}
	public void setSumAmount(String  SumAmount){
		this.SumAmount = Str.rightTrim(SumAmount);
	}
	public String getSumAmount(){
		return(Str.rightTrim(this.SumAmount));
	}
	public void setSumPremium(String  SumPremium){
		this.SumPremium = Str.rightTrim(SumPremium);
	}
	public String getSumPremium(){
		return(Str.rightTrim(this.SumPremium));
	}
	public void setFlag(String  Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag(){
		return(Str.rightTrim(this.Flag));
	}

	/**
	 * Copies all thirteen fields from iSchema through its getters, so each value arrives
	 * right-trimmed. A null iSchema throws NullPointerException on the first getter call.
	 */
	public void setSchema(PrpPbatchSchema iSchema){
		this.EndorseNo			=	iSchema.getEndorseNo();
		this.PolicyNo			= 	iSchema.getPolicyNo();
		this.RiskCode			= 	iSchema.getRiskCode();
		this.SerialNo			= 	iSchema.getSerialNo();
		this.VisaCode			= 	iSchema.getVisaCode();
		this.BillStartNo			= 	iSchema.getBillStartNo();
		this.BillEndNo			= 	iSchema.getBillEndNo();
		this.BillCount			= 	iSchema.getBillCount();
		this.VisaStatus			= 	iSchema.getVisaStatus();
		this.Currency			= 	iSchema.getCurrency();
		this.SumAmount			= 	iSchema.getSumAmount();
		this.SumPremium			= 	iSchema.getSumPremium();
		this.Flag			= 	iSchema.getFlag();
	}
}
