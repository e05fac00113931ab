/*
 * Holds one ration row for a proposal as eight string fields, each starting as an empty string,
 * with no encoding or validation. Every setter stores the Str.rightTrim result and every getter
 * applies Str.rightTrim again on read. setSchema copies all eight fields from another instance
 * through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTrationTgSchema </p>
 * <p>Description: Schema class</p>
 */
public class PrpTrationTgSchema  implements Serializable
{
   private String	 ProposalNo	 ="";
   private String	 FamilyNo	 ="";
   private String	 FamilyName	 ="";
   private String	 RationType	 ="";
   private String	 Currency	 ="";
   /**
    * Amount, Invest and Premium are kept as strings, so no numeric parsing or range checks happen
    * in this class.
    */
   private String	 Amount	 ="";
   private String	 Invest	 ="";
   private String	 Premium	 ="";




  public void setProposalNo(String ProposalNo)
  {
	  
    // Because the getter trims again on read, a value is returned through Str.rightTrim whether it
    // arrived by this setter or by setSchema.
    this.ProposalNo = Str.rightTrim(ProposalNo);
    
  }

  public String getProposalNo()
  {
    return Str.rightTrim(this.ProposalNo)   ;
  }

  public void setFamilyNo(String FamilyNo)
  {
	  
    this.FamilyNo = Str.rightTrim(FamilyNo);
    
  }

  public String getFamilyNo()
  {
    return Str.rightTrim(this.FamilyNo)   ;
  }

  public void setFamilyName(String FamilyName)
  {
	  
    this.FamilyName = Str.rightTrim(FamilyName);
    
  }

  public String getFamilyName()
  {
    return Str.rightTrim(this.FamilyName)   ;
  }

  public void setRationType(String RationType)
  {
	  
    this.RationType = Str.rightTrim(RationType);
    
  }

  public String getRationType()
  {
    return Str.rightTrim(this.RationType)   ;
  }

  public void setCurrency(String Currency)
  {
	  
    this.Currency = Str.rightTrim(Currency);
    
  }

  public String getCurrency()
  {
    return Str.rightTrim(this.Currency)   ;
  }

  public void setAmount(String Amount)
  {
	  
    this.Amount = Str.rightTrim(Amount);
    
  }

  public String getAmount()
  {
    return Str.rightTrim(this.Amount)   ;
  }

  public void setInvest(String Invest)
  {
	  
    this.Invest = Str.rightTrim(Invest);
    
  }

  public String getInvest()
  {
    return Str.rightTrim(this.Invest)   ;
  }

  public void setPremium(String Premium)
  {
	  
    this.Premium = Str.rightTrim(Premium);
    
  }

  public String getPremium()
  {
    return Str.rightTrim(this.Premium)   ;
  }
  
  
  

  /**
   * 设置Schema
   * @param iSchema PrpTrationTgSchema
   */
  public void setSchema(PrpTrationTgSchema iSchema)
  {
		
    // Fields are copied in declaration order. A null iSchema throws NullPointerException at this
    // first getter call, before any field changes.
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
