/*
 * Carries one claim loss-assessment record as twenty-two String fields with a getter and setter
 * each, plus setSchema to copy a whole record. Every field starts as "", and each setter stores ""
 * for a null or empty argument, so the getters never return null. StartDate and EndDate are the
 * only fields whose setters reshape input: a non-empty value is cut to its first ten characters.
 * StartHour and EndHour are stored whole. Amounts and rates such as SumRest and IndemnityDutyRate
 * stay as text; nothing here parses or checks them as numbers.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class PrpLcetainLossSchema implements Serializable{

	// @Field
	/** 赔案号 */
	private String ClaimNo; 
	/** 险类代码 */
	private String RiskCode; 
	/** 立案号码 */
	private String RegistNo; 
	/** 序号 */
	private String ItemNo; 
	/** 车牌号 */
	private String LicenseNo; 
	/** 保单号码 */
	private String PolicyNo; 
	/** 起始日期 */
	private String StartDate; 
	/** 起始时 */
	private String StartHour; 
	/** 终止日期 */
	private String EndDate; 
	/** 终止时 */
	private String EndHour; 
	/** 币别 */
	private String Currency; 
	/** 合计施救费用 */
	private String SumRest; 
	/** 合计管理费用 */
	private String SumManager; 
	/** 核定损失金额合计 */
	private String SumCetainLoss; 
	/** 核定损失金额合计 */
	private String SumVerifyLoss; 
	/** 事故责任描述 */
	private String LossDesc; 
	/** 责任判定 */
	private String IndemnityDuty; 
	/** 赔偿比例 */
	private String IndemnityDutyRate; 
	/** 备注 */
	private String Remark; 
	/** 操作员代码 */
	private String OperatorCode; 
	/** 审批员代码 */
	private String ApproverCode; 
	/** 操作标志 */
	private String Flag; 

	/**
	 * Assigning "" to all twenty-two fields here, instead of leaving them null, lets setSchema
	 * copy a record that was only partly filled and still keep every field non-null.
	 */
	public PrpLcetainLossSchema()
	{
		ClaimNo = "";                
      RiskCode = "";               
      RegistNo = "";               
      ItemNo = "";                 
      LicenseNo = "";              
      PolicyNo = "";               
      StartDate = "";              
      StartHour = "";              
      EndDate = "";                
      EndHour = "";                
      Currency = "";               
      SumRest = "";                
      SumManager = "";             
      SumCetainLoss = "";          
      SumVerifyLoss = "";          
      LossDesc = "";               
      IndemnityDuty = "";          
      IndemnityDutyRate = "";      
      Remark = "";                 
      OperatorCode = "";           
      ApproverCode = "";           
      Flag = "";                   
	}
	/**
	 * 赔案号
	 */
	 public void setClaimNo(String ClaimNo)
	 {
		 // Every setter in this class repeats this null-or-empty check, and it is what keeps the
		 // fields non-null. A new setter should keep the same check so that the getters and
		 // setSchema stay null-free.
		 if(ClaimNo == null || ClaimNo.length() == 0){
			 this.ClaimNo = "";
		 }else{
			 this.ClaimNo = ClaimNo;
		 }
	 }
	 
	public String getClaimNo()
	{
		return ClaimNo;
	}
	/**
	 * 险类代码
	 */
	 public void setRiskCode(String RiskCode)
	 {
		 if(RiskCode == null || RiskCode.length() == 0){
			 this.RiskCode = "";
		 }else{
			 this.RiskCode = RiskCode;
		 }
	 }
	 
	public String getRiskCode()
	{
		return RiskCode;
	}
	/**
	 * 立案号码
	 */
	 public void setRegistNo(String RegistNo)
	 {
		 if(RegistNo == null || RegistNo.length() == 0){
			 this.RegistNo = "";
		 }else{
			 this.RegistNo = RegistNo;
		 }
	 }
	 
	public String getRegistNo()
	{
		return RegistNo;
	}
	/**
	 * 序号
	 */
	 public void setItemNo(String ItemNo)
	 {
		 // The item number is kept as text, so "01" and "1" remain different values; no padding or
		 // number conversion happens here.
		 if(ItemNo == null || ItemNo.length() == 0){
			 this.ItemNo = "";
		 }else{
			 this.ItemNo = ItemNo;
		 }
	 }
	 
	public String getItemNo()
	{
		return ItemNo;
	}
	/**
	 * 车牌号
	 */
	 public void setLicenseNo(String LicenseNo)
	 {
		 if(LicenseNo == null || LicenseNo.length() == 0){
			 this.LicenseNo = "";
		 }else{
			 this.LicenseNo = LicenseNo;
		 }
	 }
	 
	public String getLicenseNo()
	{
		return LicenseNo;
	}
	/**
	 * 保单号码
	 */
	 public void setPolicyNo(String PolicyNo)
	 {
		 if(PolicyNo == null || PolicyNo.length() == 0){
			 this.PolicyNo = "";
		 }else{
			 this.PolicyNo = PolicyNo;
		 }
	 }
	 
	public String getPolicyNo()
	{
		return PolicyNo;
	}
	/**
	 * 起始日期
	 */
	 public void setStartDate(String StartDate)
	 {
		 if(StartDate == null || StartDate.length() == 0){
			 this.StartDate = "";
		 }else{
		// Only the first ten characters of a non-empty start date are kept. An input of length 19
		// is stored as its characters 0 to 9. An input of one to nine characters makes substring
		// throw StringIndexOutOfBoundsException, and the previous value is kept.
		this.StartDate = StartDate.substring(0, 10);
		 }
	 }
	 
	public String getStartDate()
	{
		return StartDate;
	}
	/**
	 * 起始时
	 */
	 public void setStartHour(String StartHour)
	 {
		 if(StartHour == null || StartHour.length() == 0){
			 this.StartHour = "";
		 }else{
			 // The hour is stored in full. Any characters that setStartDate cut off its input are
			 // not copied into this field.
			 this.StartHour = StartHour;
		 }
	 }
	 
	public String getStartHour()
	{
		return StartHour;
	}
	/**
	 * 终止日期
	 */
	 public void setEndDate(String EndDate)
	 {
		 if(EndDate == null || EndDate.length() == 0){
			 this.EndDate = "";
		 }else{
		// EndDate gets the same ten-character cut and short-input exception as setStartDate. Each
		// date is cut on its own, and nothing checks the order of StartDate and EndDate.
		this.EndDate = EndDate.substring(0, 10);
		 }
	 }
	 
	public String getEndDate()
	{
		return EndDate;
	}
	/**
	 * 终止时
	 */
	 public void setEndHour(String EndHour)
	 {
		 if(EndHour == null || EndHour.length() == 0){
			 this.EndHour = "";
		 }else{
			 this.EndHour = EndHour;
		 }
	 }
	 
	public String getEndHour()
	{
		return EndHour;
	}
	/**
	 * 币别
	 */
	 public void setCurrency(String Currency)
	 {
		 if(Currency == null || Currency.length() == 0){
			 this.Currency = "";
		 }else{
			 this.Currency = Currency;
		 }
	 }
	 
	public String getCurrency()
	{
		return Currency;
	}
	/**
	 * 合计施救费用
	 */
	 public void setSumRest(String SumRest)
	 {
		 // Stored as given: for example, "1200.50" stays that exact text. No rounding, parsing or
		 // summing with SumManager or SumCetainLoss happens in this class.
		 if(SumRest == null || SumRest.length() == 0){
			 this.SumRest = "";
		 }else{
			 this.SumRest = SumRest;
		 }
	 }
	 
	public String getSumRest()
	{
		return SumRest;
	}
	/**
	 * 合计管理费用
	 */
	 public void setSumManager(String SumManager)
	 {
		 if(SumManager == null || SumManager.length() == 0){
			 this.SumManager = "";
		 }else{
			 this.SumManager = SumManager;
		 }
	 }
	 
	public String getSumManager()
	{
		return SumManager;
	}
	/**
	 * 核定损失金额合计
	 */
	 public void setSumCetainLoss(String SumCetainLoss)
	 {
		 if(SumCetainLoss == null || SumCetainLoss.length() == 0){
			 this.SumCetainLoss = "";
		 }else{
			 this.SumCetainLoss = SumCetainLoss;
		 }
	 }
	 
	public String getSumCetainLoss()
	{
		return SumCetainLoss;
	}
	/**
	 * 核定损失金额合计
	 */
	 public void setSumVerifyLoss(String SumVerifyLoss)
	 {
		 // SumVerifyLoss is a separate field from SumCetainLoss. Neither is derived from the other
		 // here, so each must be set on its own.
		 if(SumVerifyLoss == null || SumVerifyLoss.length() == 0){
			 this.SumVerifyLoss = "";
		 }else{
			 this.SumVerifyLoss = SumVerifyLoss;
		 }
	 }
	 
	public String getSumVerifyLoss()
	{
		return SumVerifyLoss;
	}
	/**
	 * 事故责任描述
	 */
	 public void setLossDesc(String LossDesc)
	 {
		 if(LossDesc == null || LossDesc.length() == 0){
			 this.LossDesc = "";
		 }else{
			 this.LossDesc = LossDesc;
		 }
	 }
	 
	public String getLossDesc()
	{
		return LossDesc;
	}
	/**
	 * 责任判定
	 */
	 public void setIndemnityDuty(String IndemnityDuty)
	 {
		 if(IndemnityDuty == null || IndemnityDuty.length() == 0){
			 this.IndemnityDuty = "";
		 }else{
			 this.IndemnityDuty = IndemnityDuty;
		 }
	 }
	 
	public String getIndemnityDuty()
	{
		return IndemnityDuty;
	}
	/**
	 * 赔偿比例
	 */
	 public void setIndemnityDutyRate(String IndemnityDutyRate)
	 {
		 // The rate is plain text, so its scale is whatever the caller passes. No range check is
		 // made, and it is not applied to any amount in this class.
		 if(IndemnityDutyRate == null || IndemnityDutyRate.length() == 0){
			 this.IndemnityDutyRate = "";
		 }else{
			 this.IndemnityDutyRate = IndemnityDutyRate;
		 }
	 }
	 
	public String getIndemnityDutyRate()
	{
		return IndemnityDutyRate;
	}
	/**
	 * 备注
	 */
	 public void setRemark(String Remark)
	 {
		 if(Remark == null || Remark.length() == 0){
			 this.Remark = "";
		 }else{
			 this.Remark = Remark;
		 }
	 }
	 
	public String getRemark()
	{
		return Remark;
	}
	/**
	 * 操作员代码
	 */
	 public void setOperatorCode(String OperatorCode)
	 {
		 if(OperatorCode == null || OperatorCode.length() == 0){
			 this.OperatorCode = "";
		 }else{
			 this.OperatorCode = OperatorCode;
		 }
	 }
	 
	public String getOperatorCode()
	{
		return OperatorCode;
	}
	/**
	 * 审批员代码
	 */
	 public void setApproverCode(String ApproverCode)
	 {
		 if(ApproverCode == null || ApproverCode.length() == 0){
			 this.ApproverCode = "";
		 }else{
			 this.ApproverCode = ApproverCode;
		 }
	 }
	 
	public String getApproverCode()
	{
		return ApproverCode;
	}
	/**
	 * 操作标志
	 */
	 public void setFlag(String Flag)
	 {
		 if(Flag == null || Flag.length() == 0){
			 this.Flag = "";
		 }else{
			 this.Flag = Flag;
		 }
	 }
	 
	public String getFlag()
	{
		return Flag;
	}
	/**
	 * 给 数据库表的字段赋值
	 */
	public void setSchema(PrpLcetainLossSchema iSchema)
	{
		// All twenty-two values are copied from the source's getters into the fields, bypassing
		// the setters, so the two dates are not cut again. A null iSchema throws
		// NullPointerException on this first read, before any field changes.
		this.ClaimNo = iSchema.getClaimNo();
		this.RiskCode = iSchema.getRiskCode();
		this.RegistNo = iSchema.getRegistNo();
		this.ItemNo = iSchema.getItemNo();
		this.LicenseNo = iSchema.getLicenseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.StartDate = iSchema.getStartDate();
		this.StartHour = iSchema.getStartHour();
		this.EndDate = iSchema.getEndDate();
		this.EndHour = iSchema.getEndHour();
		this.Currency = iSchema.getCurrency();
		this.SumRest = iSchema.getSumRest();
		this.SumManager = iSchema.getSumManager();
		this.SumCetainLoss = iSchema.getSumCetainLoss();
		this.SumVerifyLoss = iSchema.getSumVerifyLoss();
		this.LossDesc = iSchema.getLossDesc();
		this.IndemnityDuty = iSchema.getIndemnityDuty();
		this.IndemnityDutyRate = iSchema.getIndemnityDutyRate();
		this.Remark = iSchema.getRemark();
		this.OperatorCode = iSchema.getOperatorCode();
		this.ApproverCode = iSchema.getApproverCode();
		this.Flag = iSchema.getFlag();
	}

}
