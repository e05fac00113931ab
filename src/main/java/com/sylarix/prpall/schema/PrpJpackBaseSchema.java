/*
 * A flat, serializable record of about two dozen string fields describing a policy or claim entry:
 * identifiers, party codes and names, four dates, a currency code, paid amounts and a pack flag.
 * Plain setters store their argument after Str.rightTrim, and each getter right-trims again on the
 * way out. The four date setters first pass the value through ChgDate.toFormat and keep only the
 * first ten characters. setSchema copies every field from another instance through that instance's
 * getters, so copied values carry the getters' trimming.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field starts as an empty string, so a field that was never set holds "" rather than null.
 */
public class PrpJpackBaseSchema implements Serializable {
	
	/** 保单业务类型 */
	private String CertiType = "";
	
	/** 理赔给付原因 */
	private String PayRefReason = "";	
	
	/** 赔案号 */
	private String SummaryNo = "";
	
	/** 分公司代码 */
	private String SubCompany = "";
	
	/** 单证号码 */
	private String CertiNo = "";
	
	/** 保单号 */
	private String PolicyNo = "";
 
	/** 批单号 */
	private String SerialNo = "";
	
	/** 险种大类 */
	private String ClassCode = "";
	
	/** 险种代码 */
	private String RiskCode = "";
	
	/** 投保人代码 */
	private String AppliCode = "";
	
	/** 投保人名称 */
	private String AppliName = "";
	
	/** 被保人代码 */
	private String InsuredCode = "";
	
	/** 被保人名称 */
	private String InsuredName = "";
	
	/** 业务员代码 */
	private String AgentCode = "";
 	
	/** 业务员名称 */
	private String AgentName = "";
	
	/** 签单日期 */
	private String SignDate = "";
	
	/** 承保起期 */
	private String StartDate = "";
	
	/** 承保止期 */
	private String EndDate = "";
	
	/** 核保日期 */
	private String UnderWriteDate = "";
	
	/** 核保人代码/核赔人代码 */
	private String UnderWriteCode = "";
	
	/** 币种 */
	private String CurrencyCode = "";
	
	/** 实付累计 */
	private String SumPaid = "";
	
	/** 赔款给付 */
	private String PayPaid = "";
	
	/** 费用给付 */
	private String PrePaid = "";
	
	/** 整合标记 */
	private String PackFlag = "";
	
	
   /**
    * Same pattern as every non-date field: the value is right-trimmed before it is stored, so
    * trailing padding in the input is not kept in the object.
    */
   public void setCertiType(String CertiType) {
	   this.CertiType = Str.rightTrim(CertiType);
   }
   public String getCertiType() {
	   return Str.rightTrim(CertiType);
   }
   
   public void setPayRefReason(String PayRefReason) {
	   this.PayRefReason = Str.rightTrim(PayRefReason);
   }
   public String getPayRefReason() {
	   return Str.rightTrim(PayRefReason);
   }
   
   public void setSummaryNo(String SummaryNo) {
	   this.SummaryNo = Str.rightTrim(SummaryNo);
   }
   public String getSummaryNo() {
	   return Str.rightTrim(SummaryNo);
   }
   
   public void setSubCompany(String SubCompany) {
	   this.SubCompany = Str.rightTrim(SubCompany);
   }
   public String getSubCompany() {
	   return Str.rightTrim(SubCompany);
   }
   
   public void setCertiNo(String CertiNo) {
	   this.CertiNo = Str.rightTrim(CertiNo);
   }
   public String getCertiNo() {
	   return Str.rightTrim(CertiNo);
   }
   
   public void setPolicyNo(String PolicyNo) {
	   this.PolicyNo = Str.rightTrim(PolicyNo);
   }
   public String getPolicyNo() {
	   return Str.rightTrim(PolicyNo);
   }
   
   public void setSerialNo(String SerialNo) {
	   this.SerialNo = Str.rightTrim(SerialNo);
   }
   public String getSerialNo() {
	   return Str.rightTrim(SerialNo);
   }
   
   public void setClassCode(String ClassCode) {
	   this.ClassCode = Str.rightTrim(ClassCode);
   }
   public String getClassCode() {
	   return Str.rightTrim(ClassCode);
   }
   
   public void setRiskCode(String RiskCode) {
	   this.RiskCode = Str.rightTrim(RiskCode);
   }
   public String getRiskCode() {
	   return Str.rightTrim(RiskCode);
   }
   
   public void setAppliCode(String AppliCode) {
	   this.AppliCode = Str.rightTrim(AppliCode);
   }
   public String getAppliCode() {
	   return Str.rightTrim(AppliCode);
   }
   
   public void setAppliName(String AppliName) {
	   this.AppliName = Str.rightTrim(AppliName);
   }
   public String getAppliName() {
	   return Str.rightTrim(AppliName);
   }
   
   public void setInsuredCode(String InsuredCode) {
	   this.InsuredCode = Str.rightTrim(InsuredCode);
   }
   public String getInsuredCode() {
	   return Str.rightTrim(InsuredCode);
   }
   
   public void setInsuredName(String InsuredName) {
	   this.InsuredName = Str.rightTrim(InsuredName);
   }
   public String getInsuredName() {
	   return Str.rightTrim(InsuredName);
   }
   
   public void setAgentCode(String AgentCode) {
	   this.AgentCode = Str.rightTrim(AgentCode);
   }
   public String getAgentCode() {
	   return Str.rightTrim(AgentCode);
   }
   
   public void setAgentName(String AgentName) {
	   this.AgentName = Str.rightTrim(AgentName);
   }
   public String getAgentName() {
	   return Str.rightTrim(AgentName);
   }
   
   /**
    * The value is first reformatted by ChgDate.toFormat, and the branch below is decided on that
    * result, not on the raw argument. A null or empty result clears the field to "".
    */
   public void setSignDate(String tSignDate) {
	   ChgDate chgDate = new ChgDate();
	   tSignDate = chgDate.toFormat(tSignDate);
	   if (tSignDate == null || tSignDate.length() == 0) {
		   this.SignDate = "";
	   } else {
		   // The trim happens after the emptiness check, so a whitespace-only result passes the
		   // check and reaches substring as an empty string.
		   tSignDate = tSignDate.trim();
		   // Keeps exactly the first ten characters of the trimmed value; for example, a
		   // 19-character value keeps its first 10 and drops the rest. The value needs at least
		   // ten characters after trimming, otherwise substring throws
		   // StringIndexOutOfBoundsException.
		   SignDate = tSignDate.substring(0, 10);
	   }
   }
   public String getSignDate() {
	   return Str.rightTrim(SignDate);
   }
   
   /**
    * Works the same way as setSignDate: ChgDate.toFormat reformats the value, a null or empty
    * result clears the field, and otherwise the trimmed value is cut to its first ten characters.
    */
   public void setStartDate(String tStartDate) {
	   ChgDate chgDate = new ChgDate();
	   tStartDate = chgDate.toFormat(tStartDate);
	   if (tStartDate == null || tStartDate.length() == 0) {
		   this.StartDate = "";
	   } else {
		   tStartDate = tStartDate.trim();
		   StartDate = tStartDate.substring(0, 10);
	   }
   }
   public String getStartDate() {
	   return Str.rightTrim(StartDate);
   }
   
   /**
    * Same reformat, clear-on-empty and cut-to-ten rule as the other date setters, including the
    * need for at least ten characters after trimming.
    */
   public void setEndDate(String tEndDate) {
	   ChgDate chgDate = new ChgDate();
	   tEndDate = chgDate.toFormat(tEndDate);
	   if (tEndDate == null || tEndDate.length() == 0) {
		   this.EndDate = "";
	   } else {
		   tEndDate = tEndDate.trim();
		   EndDate = tEndDate.substring(0, 10);
	   }
   }
   public String getEndDate() {
	   return Str.rightTrim(EndDate);
   }
   
   /**
    * Follows the same date rule as setSignDate; a caller passing a shorter formatted value here
    * gets the same substring exception.
    */
   public void setUnderWriteDate(String tUnderWriteDate) {
	   ChgDate chgDate = new ChgDate();
	   tUnderWriteDate = chgDate.toFormat(tUnderWriteDate);
	   if (tUnderWriteDate == null || tUnderWriteDate.length() == 0) {
		   this.UnderWriteDate = "";
	   } else {
		   tUnderWriteDate = tUnderWriteDate.trim();
		   UnderWriteDate = tUnderWriteDate.substring(0, 10);
	   }
   }
   public String getUnderWriteDate() {
	   return Str.rightTrim(UnderWriteDate);
   }
   
   public void setUnderWriteCode(String UnderWriteCode) {
	   this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
   }
   public String getUnderWriteCode() {
	   return Str.rightTrim(UnderWriteCode);
   }
   
   public void setCurrencyCode(String CurrencyCode) {
	   this.CurrencyCode = Str.rightTrim(CurrencyCode);
   }
   public String getCurrencyCode() {
	   return Str.rightTrim(CurrencyCode);
   }
   
   /**
    * The amount is kept as text and is only right-trimmed; nothing here parses it or checks that
    * it is a number. PayPaid and PrePaid below behave the same way.
    */
   public void setSumPaid(String SumPaid) {
	   this.SumPaid = Str.rightTrim(SumPaid);
   }
   public String getSumPaid() {
	   return Str.rightTrim(SumPaid);
   }
   
   public void setPayPaid(String PayPaid) {
	   this.PayPaid = Str.rightTrim(PayPaid);
   }
   public String getPayPaid() {
	   return Str.rightTrim(PayPaid);
   }
   
   public void setPrePaid(String PrePaid) {
	   this.PrePaid = Str.rightTrim(PrePaid);
   }
   public String getPrePaid() {
	   return Str.rightTrim(PrePaid);
   }
   
   /**
    * Stored right-trimmed like the other plain fields; no set of allowed values is enforced here.
    */
   public void setPackFlag(String PackFlag) {
	   this.PackFlag = Str.rightTrim(PackFlag);
   }
   public String getPackFlag() {
	   return Str.rightTrim(PackFlag);
   }
   
	/**
	 * Overwrites all of this object's fields from iSchema, reading each through its getter, so
	 * every copied value is right-trimmed. A null iSchema throws NullPointerException on the first
	 * getter call, before any field here is changed.
	 */
	public void setSchema(PrpJpackBaseSchema iSchema) {
		this.CertiType = iSchema.getCertiType();
		this.PayRefReason = iSchema.getPayRefReason();
		this.SummaryNo = iSchema.getSummaryNo();
		this.SubCompany = iSchema.getSubCompany();
		this.CertiNo = iSchema.getCertiNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.AppliCode = iSchema.getAppliCode();
		this.AppliName = iSchema.getAppliName();
		this.InsuredCode = iSchema.getInsuredCode();
		this.InsuredName = iSchema.getInsuredName();
		this.AgentCode = iSchema.getAgentCode();
		this.AgentName = iSchema.getAgentName();
		// The four dates are assigned directly instead of going through setSignDate and the other
		// date setters. They are therefore not passed to ChgDate again; they keep whatever
		// ten-character form the source already holds.
		this.SignDate = iSchema.getSignDate();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.UnderWriteDate = iSchema.getUnderWriteDate();
		this.UnderWriteCode = iSchema.getUnderWriteCode();
		this.CurrencyCode = iSchema.getCurrencyCode();
		this.SumPaid = iSchema.getSumPaid();
		this.PayPaid = iSchema.getPayPaid();
		this.PrePaid = iSchema.getPrePaid();
		this.PackFlag = iSchema.getPackFlag();
	}
   
   
}
