/*
 * Holds one commission summary row for a proposal and coverage item as fourteen string fields, all
 * starting empty. Most setters and getters pass values through Str.rightTrim. setInputDate instead
 * reformats its argument with ChgDate and keeps only the first ten characters. setSchema copies
 * every field from another instance through its getters, so the copy receives the stored values in
 * trimmed form.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTprofitSchema implements Serializable {
	
	
	private String ProposalNo = "";//投保单号码	
	private String RiskCode = "";//险别代码	
	private String ProfitType = "";//佣金类型	
	private String ItemKindNo = "";//栏别序号	
	private String KindCode = "";//险种代码	
	private String Currency = "";//币别	
	private String Discount = "";//自留比例	
	private String TotalProfit = "";//佣金总额	
	private String MinusFlag = "";//是否扣除公摊	
	private String HandlerCode = "";//经办人代码包含操作员	
	private String ApproverCode = "";//审核人代码包含操作员	
	private String OperatorCode = "";//核保人、操作员	
	/**
	 * Holds at most ten characters, since setInputDate cuts the formatted value there. It stays
	 * empty when formatting yields null or an empty string.
	 */
	private String InputDate = "";//登录日期	
	private String Flag = "";//标识
	

	public PrpTprofitSchema(){
		
	}
  public void setProposalNo(String ProposalNo){
		this.ProposalNo = Str.rightTrim(ProposalNo);
  }		
  public String getProposalNo(){
		return Str.rightTrim(ProposalNo);
  }  
  public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
  }		
  public String getRiskCode(){
		return Str.rightTrim(RiskCode);
  }  
  public void setProfitType(String ProfitType){
		this.ProfitType = Str.rightTrim(ProfitType);
  }		
  public String getProfitType(){
		return Str.rightTrim(ProfitType);
  }  
  public void setItemKindNo(String ItemKindNo){
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
  }		
  public String getItemKindNo(){
		return Str.rightTrim(ItemKindNo);
  }  
  public void setKindCode(String KindCode){
		this.KindCode = Str.rightTrim(KindCode);
  }		
  public String getKindCode(){
		return Str.rightTrim(KindCode);
  } 
  public void setCurrency(String Currency){
		this.Currency = Str.rightTrim(Currency);
  }		
  public String getCurrency(){
		return Str.rightTrim(Currency);
  }  
  public void setDiscount(String Discount){
		this.Discount = Str.rightTrim(Discount);
  }		
  public String getDiscount(){
		return Str.rightTrim(Discount);
  }  
  public void setTotalProfit(String TotalProfit){
		this.TotalProfit = Str.rightTrim(TotalProfit);
  }		
  public String getTotalProfit(){
		return Str.rightTrim(TotalProfit);
  }  
  public void setMinusFlag(String MinusFlag){
		this.MinusFlag = Str.rightTrim(MinusFlag);
  }		
  public String getMinusFlag(){
		return Str.rightTrim(MinusFlag);
  }  
  public void setHandlerCode(String HandlerCode){
		this.HandlerCode = Str.rightTrim(HandlerCode);
  }		
  public String getHandlerCode(){
		return Str.rightTrim(HandlerCode);
  }  
  public void setApproverCode(String ApproverCode){
		this.ApproverCode = Str.rightTrim(ApproverCode);
  }		
  public String getApproverCode(){
		return Str.rightTrim(ApproverCode);
  }  
  public void setOperatorCode(String OperatorCode){
		this.OperatorCode = Str.rightTrim(OperatorCode);
  }		
  public String getOperatorCode(){
		return Str.rightTrim(OperatorCode);
  }  
	 /**
	  * The argument is replaced by the output of ChgDate.toFormat before any check, so the null
	  * and empty tests below apply to the formatted value, not to the raw input.
	  */
	 public void setInputDate(String InputDate){
		   
			ChgDate chgDate = new ChgDate();
			//格式化日期
			InputDate = chgDate.toFormat(InputDate);
			// A null or empty formatted result clears the field to an empty string rather than
			// failing.
			if( InputDate == null||InputDate.length()== 0)
			{
				this.InputDate ="";
			}
			else
			{
				// After trim the value must have at least ten characters, or substring throws
				// StringIndexOutOfBoundsException. A longer value, such as a date followed by a
				// time, keeps only its first ten characters.
				this.InputDate 	= InputDate.trim().substring(0,10);
		    }  
		    }	

  public String getInputDate(){
		return Str.rightTrim(InputDate);
  }  
  public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
  }		
  public String getFlag(){
		return Str.rightTrim(Flag);
  }  
	/**
	 * Copies all fourteen fields through iSchema's getters. InputDate is assigned directly rather
	 * than through setInputDate, so it is not reformatted or cut again.
	 */
	public void setSchema(PrpTprofitSchema iSchema){
		this.ProposalNo = iSchema.getProposalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ProfitType = iSchema.getProfitType();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.KindCode = iSchema.getKindCode();
		this.Currency = iSchema.getCurrency();
		this.Discount = iSchema.getDiscount();
		this.TotalProfit = iSchema.getTotalProfit();
		this.MinusFlag = iSchema.getMinusFlag();
		this.HandlerCode = iSchema.getHandlerCode();
		this.ApproverCode = iSchema.getApproverCode();
		this.OperatorCode = iSchema.getOperatorCode();
		this.InputDate = iSchema.getInputDate();
		this.Flag = iSchema.getFlag();
	}

}
