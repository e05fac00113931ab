/*
 * Holds one profit summary row as seventeen string fields with accessors and a setSchema copy.
 * Each field starts as an empty string. Most accessors pass values through Str.rightTrim on set
 * and get. InputDate is reformatted through ChgDate and cut to ten characters, while ComboNature,
 * CombosCode and ItemNo are stored and returned unchanged. Unlike PrpTprofitDetailTgSchema, it has
 * no encode or decode methods.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTprofitTgSchema </p>
 * <p>Description: Schema class</p>
 */
public class PrpTprofitTgSchema  implements Serializable
{
   private String	 ProposalNo	 ="";
   private String	 RiskCode	 ="";
   private String	 ProfitType	 ="";
   private String	 ItemKindNo	 ="";
   private String	 KindCode	 ="";
   private String	 Currency	 ="";
   private String	 Discount	 ="";
   private String	 TotalProfit	 ="";
   private String	 MinusFlag	 ="";
   private String	 HandlerCode	 ="";
   private String	 ApproverCode	 ="";
   private String	 OperatorCode	 ="";
   private String	 InputDate	 ="";
   private String	 Flag	 ="";
   private String	 ComboNature	 ="";
   private String	 CombosCode	 ="";
   private String	 ItemNo	 ="";




  public void setProposalNo(String ProposalNo)
  {
	  
    // The setter stores the Str.rightTrim result and the getter trims again on read, the pattern
    // shared by every field except InputDate, ComboNature, CombosCode and ItemNo.
    this.ProposalNo = Str.rightTrim(ProposalNo);
    
  }

  public String getProposalNo()
  {
    return Str.rightTrim(this.ProposalNo)   ;
  }

  public void setRiskCode(String RiskCode)
  {
	  
    this.RiskCode = Str.rightTrim(RiskCode);
    
  }

  public String getRiskCode()
  {
    return Str.rightTrim(this.RiskCode)   ;
  }

  public void setProfitType(String ProfitType)
  {
	  
    this.ProfitType = Str.rightTrim(ProfitType);
    
  }

  public String getProfitType()
  {
    return Str.rightTrim(this.ProfitType)   ;
  }

  public void setItemKindNo(String ItemKindNo)
  {
	  
    this.ItemKindNo = Str.rightTrim(ItemKindNo);
    
  }

  public String getItemKindNo()
  {
    return Str.rightTrim(this.ItemKindNo)   ;
  }

  public void setKindCode(String KindCode)
  {
	  
    this.KindCode = Str.rightTrim(KindCode);
    
  }

  public String getKindCode()
  {
    return Str.rightTrim(this.KindCode)   ;
  }

  public void setCurrency(String Currency)
  {
	  
    this.Currency = Str.rightTrim(Currency);
    
  }

  public String getCurrency()
  {
    return Str.rightTrim(this.Currency)   ;
  }

  public void setDiscount(String Discount)
  {
	  
    this.Discount = Str.rightTrim(Discount);
    
  }

  public String getDiscount()
  {
    return Str.rightTrim(this.Discount)   ;
  }

  public void setTotalProfit(String TotalProfit)
  {
	  
    this.TotalProfit = Str.rightTrim(TotalProfit);
    
  }

  public String getTotalProfit()
  {
    return Str.rightTrim(this.TotalProfit)   ;
  }

  public void setMinusFlag(String MinusFlag)
  {
	  
    this.MinusFlag = Str.rightTrim(MinusFlag);
    
  }

  public String getMinusFlag()
  {
    return Str.rightTrim(this.MinusFlag)   ;
  }

  public void setHandlerCode(String HandlerCode)
  {
	  
    this.HandlerCode = Str.rightTrim(HandlerCode);
    
  }

  public String getHandlerCode()
  {
    return Str.rightTrim(this.HandlerCode)   ;
  }

  public void setApproverCode(String ApproverCode)
  {
	  
    this.ApproverCode = Str.rightTrim(ApproverCode);
    
  }

  public String getApproverCode()
  {
    return Str.rightTrim(this.ApproverCode)   ;
  }

  public void setOperatorCode(String OperatorCode)
  {
	  
    this.OperatorCode = Str.rightTrim(OperatorCode);
    
  }

  public String getOperatorCode()
  {
    return Str.rightTrim(this.OperatorCode)   ;
  }

  public void setInputDate(String InputDate)
  {
	  
  	// The parameter is reformatted by ChgDate.toFormat and then reassigned. From here on,
  	// InputDate means the local value and this.InputDate means the field.
  	ChgDate chgDate = new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		// A null or empty formatted value stores an empty string. Otherwise the value is trimmed
		// and its first ten characters kept, so a 19-character value loses its last nine. A
		// trimmed value shorter than ten characters makes substring throw
		// StringIndexOutOfBoundsException.
		if (InputDate == null || InputDate.length() == 0){
			this.InputDate ="";
		} else{

				this.InputDate = InputDate.trim().substring(0,10);
		  	}
  }

  public String getInputDate()
  {
    // Still passes through Str.rightTrim, even though the setter already stored a trimmed
    // substring.
    return Str.rightTrim(this.InputDate)   ;
  }

  public void setFlag(String Flag)
  {
	  
    this.Flag = Str.rightTrim(Flag);
    
  }

  public String getFlag()
  {
    return Str.rightTrim(this.Flag)   ;
  }
  
  
  

  /**
   * 设置Schema
   * @param iSchema PrpTprofitTgSchema
   */
  public void setSchema(PrpTprofitTgSchema iSchema)
  {
		
    // Copies all seventeen fields through the other schema's getters.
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
    // InputDate is copied straight from the getter rather than through setInputDate, so the
    // ChgDate formatting and ten-character cut are not applied again.
    this.InputDate = iSchema.getInputDate();
    this.Flag = iSchema.getFlag();
    // These three getters skip Str.rightTrim, so ComboNature, CombosCode and ItemNo are copied
    // exactly as stored, including null.
    this.ComboNature = iSchema.getComboNature();
    this.CombosCode = iSchema.getCombosCode();
    this.ItemNo = iSchema.getItemNo();
   }

public String getComboNature()
{
	// These accessors store and return values without Str.rightTrim. A null passed to a setter
	// stays null, replacing the empty-string default.
	return ComboNature;
}

public void setComboNature(String comboNature)
{
	ComboNature = comboNature;
}

public String getCombosCode()
{
	return CombosCode;
}

public void setCombosCode(String combosCode)
{
	CombosCode = combosCode;
}

public String getItemNo()
{
	return ItemNo;
}

public void setItemNo(String itemNo)
{
	ItemNo = itemNo;
}
}
