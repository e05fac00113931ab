/*
 * Holds one row of fixed-amount payment data for a proposal and family list as eight string
 * fields, each starting empty. Setters store values after Str.rightTrim, and getters apply
 * Str.rightTrim again on read. setSchema copies all eight fields from another instance through its
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTrationSchema implements Serializable {
	
	
	private String ProposalNo = "";//投保单号码	
	private String FamilyNo = "";//清单号	
	private String FamilyName = "";//户主姓名	
	private String RationType = "";//定额给付类别	
	private String Currency = "";//币别	
	/**
	 * Amount, Invest and Premium are kept as strings, so nothing here checks that they are numbers
	 * or rounds them.
	 */
	private String Amount = "";//定额给付保险金额	
	private String Invest = "";//明细保险金额	
	private String Premium = "";//保费	
	

	public PrpTrationSchema(){
		
	}
  public void setProposalNo(String ProposalNo){
		this.ProposalNo = Str.rightTrim(ProposalNo);
  }		
  public String getProposalNo(){
		return Str.rightTrim(ProposalNo);
  }  
  public void setFamilyNo(String FamilyNo){
		this.FamilyNo = Str.rightTrim(FamilyNo);
  }		
  public String getFamilyNo(){
		return Str.rightTrim(FamilyNo);
  }  
  public void setFamilyName(String FamilyName){
		this.FamilyName = Str.rightTrim(FamilyName);
  }		
  public String getFamilyName(){
		return Str.rightTrim(FamilyName);
  }  
  public void setRationType(String RationType){
		this.RationType = Str.rightTrim(RationType);
  }		
  public String getRationType(){
		return Str.rightTrim(RationType);
  }  
  public void setCurrency(String Currency){
		this.Currency = Str.rightTrim(Currency);
  }		
  public String getCurrency(){
		return Str.rightTrim(Currency);
  }  
  public void setAmount(String Amount){
		this.Amount = Str.rightTrim(Amount);
  }		
  public String getAmount(){
		return Str.rightTrim(Amount);
  } 
  public void setInvest(String Invest){
		this.Invest = Str.rightTrim(Invest);
  }		
  public String getInvest(){
		return Str.rightTrim(Invest);
  }  
  public void setPremium(String Premium){
		this.Premium = Str.rightTrim(Premium);
  }		
  public String getPremium(){
		return Str.rightTrim(Premium);
  }  
	/**
	 * Copies every field from iSchema through its getters, so the copied values are right-trimmed.
	 * A null iSchema throws NullPointerException at the first getter call.
	 */
	public void setSchema(PrpTrationSchema iSchema){
		this.ProposalNo = iSchema.getProposalNo();
		this.FamilyNo = iSchema.getFamilyNo();
		this.FamilyName = iSchema.getFamilyName();
		this.RationType = iSchema.getRationType();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Invest = iSchema.getInvest();
		this.Premium = iSchema.getPremium();
	}


}
