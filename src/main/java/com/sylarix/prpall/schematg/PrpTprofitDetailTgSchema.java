/*
 * Holds one profit detail row as nineteen string fields and moves it between objects and a
 * delimited text form. Each field starts as an empty string. Most setters and getters pass the
 * value through Str.rightTrim, but ItemNo, CombosCode and ComboNature are stored and returned as
 * given. encode writes sixteen fields in a fixed order, each followed by the
 * PACKAGE_DATA_DELIMITER property from SysConfig, and decode reads the same sixteen positions
 * back, so the two must change together. setSchema copies those same sixteen fields from another
 * instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTprofitDetailTgSchema </p>
 * <p>Description: Schema class</p>
 */
public class PrpTprofitDetailTgSchema  implements Serializable
{
   /**
    * Fields start as empty strings rather than null, so encode on a fresh instance writes empty
    * slots instead of the text null that Java string concatenation would produce.
    */
   private String	 ProposalNo	 ="";
   private String	 RiskCode	 ="";
   private String	 ProfitType	 ="";
   private String	 ProfitPeriod	 ="";
   private String	 ItemKindNo	 ="";
   private String	 KindCode	 ="";
   private String	 KindName	 ="";
   private String	 ProfitCode	 ="";
   private String	 ProfitName	 ="";
   private String	 SerialNo	 ="";
   private String	 Condition	 ="";
   private String	 FieldValue	 ="";
   private String	 ProfitRate	 ="";
   private String	 ChooseFlag	 ="";
   private String	 Flag	 ="";
   private String  ConditionCode ="";
   private String	 ItemNo	 ="";
   private String	 CombosCode	 ="";
   private String	 ComboNature	 ="";




  public void setProposalNo(String ProposalNo)
  {
	  
    // The setter stores the Str.rightTrim result and the getter applies Str.rightTrim again on
    // read. A value assigned directly by decode or setSchema, without a setter, therefore still
    // passes through the same call before callers see it.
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

  public void setProfitPeriod(String ProfitPeriod)
  {
	  
    this.ProfitPeriod = Str.rightTrim(ProfitPeriod);
    
  }

  public String getProfitPeriod()
  {
    return Str.rightTrim(this.ProfitPeriod)   ;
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

  public void setKindName(String KindName)
  {
	  
    this.KindName = Str.rightTrim(KindName);
    
  }

  public String getKindName()
  {
    return Str.rightTrim(this.KindName)   ;
  }

  public void setProfitCode(String ProfitCode)
  {
	  
    this.ProfitCode = Str.rightTrim(ProfitCode);
    
  }

  public String getProfitCode()
  {
    return Str.rightTrim(this.ProfitCode)   ;
  }

  public void setProfitName(String ProfitName)
  {
	  
    this.ProfitName = Str.rightTrim(ProfitName);
    
  }

  public String getProfitName()
  {
    return Str.rightTrim(this.ProfitName)   ;
  }

  public void setSerialNo(String SerialNo)
  {
	  
    this.SerialNo = Str.rightTrim(SerialNo);
    
  }

  public String getSerialNo()
  {
    return Str.rightTrim(this.SerialNo)   ;
  }

  public void setCondition(String Condition)
  {
	  
    this.Condition = Str.rightTrim(Condition);
    
  }

  public String getCondition()
  {
    return Str.rightTrim(this.Condition)   ;
  }

  public void setFieldValue(String FieldValue)
  {
	  
    this.FieldValue = Str.rightTrim(FieldValue);
    
  }

  public String getFieldValue()
  {
    return Str.rightTrim(this.FieldValue)   ;
  }

  public void setProfitRate(String ProfitRate)
  {
	  
    this.ProfitRate = Str.rightTrim(ProfitRate);
    
  }

  public String getProfitRate()
  {
    return Str.rightTrim(this.ProfitRate)   ;
  }

  public void setChooseFlag(String ChooseFlag)
  {
	  
    this.ChooseFlag = Str.rightTrim(ChooseFlag);
    
  }

  public String getChooseFlag()
  {
    return Str.rightTrim(this.ChooseFlag)   ;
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
   * @param iSchema PrpTprofitDetailTgSchema
   */
  public void setSchema(PrpTprofitDetailTgSchema iSchema)
  {
		
    // Values are read through iSchema's getters, so each copied value has passed through
    // Str.rightTrim. ItemNo, CombosCode and ComboNature on this object keep their current values.
    // A null iSchema throws NullPointerException at this first getter call, before any field
    // changes.
    this.ProposalNo = iSchema.getProposalNo();
    this.RiskCode = iSchema.getRiskCode();
    this.ProfitType = iSchema.getProfitType();
    this.ProfitPeriod = iSchema.getProfitPeriod();
    this.ItemKindNo = iSchema.getItemKindNo();
    this.KindCode = iSchema.getKindCode();
    this.KindName = iSchema.getKindName();
    this.ProfitCode = iSchema.getProfitCode();
    this.ProfitName = iSchema.getProfitName();
    this.SerialNo = iSchema.getSerialNo();
    this.Condition = iSchema.getCondition();
    this.FieldValue = iSchema.getFieldValue();
    this.ProfitRate = iSchema.getProfitRate();
    this.ChooseFlag = iSchema.getChooseFlag();
    this.Flag = iSchema.getFlag();
    this.ConditionCode = iSchema.getConditionCode();
   }

    /**
     * Builds the message by string concatenation, appending each field and then the delimiter, so
     * the result ends with a trailing delimiter and holds sixteen of them. With delimiter D and
     * only ProposalNo set to P1, the result is P1 followed by sixteen copies of D. Fields are read
     * directly rather than through getters, so no trimming is applied here.
     */
    public String encode()throws Exception
    {
      String strReturn = "";
      try
      {

					// The delimiter property is looked up again on every append. If SysConfig
					// returns null, concatenation inserts the text null in its place.
					strReturn = strReturn + this.ProposalNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
					strReturn = strReturn + this.RiskCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
					strReturn = strReturn + this.ProfitType + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
					strReturn = strReturn + this.ProfitPeriod + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
					strReturn = strReturn + this.ItemKindNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
					strReturn = strReturn + this.KindCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
					strReturn = strReturn + this.KindName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
					strReturn = strReturn + this.ProfitCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
					strReturn = strReturn + this.ProfitName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
					strReturn = strReturn + this.SerialNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
					strReturn = strReturn + this.Condition + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
					strReturn = strReturn + this.FieldValue + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
					strReturn = strReturn + this.ProfitRate + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
					strReturn = strReturn + this.ChooseFlag + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
					// ConditionCode is written fifteenth and Flag sixteenth. Decode reads them back
					// from the same positions, so reordering these lines changes what decode recovers.
					strReturn = strReturn + this.ConditionCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
					strReturn = strReturn + this.Flag + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
      
      }
      catch(Exception ex)
      {
           // The same exception is rethrown unchanged, so callers see whatever SysConfig or the
           // concatenation raised.
           throw ex;
      }

      return strReturn;
    }

   /**
    * Reads fields back by 1-based position, using the same delimiter as encode. Only positions one
    * to sixteen are read. ItemNo, CombosCode and ComboNature keep their current
    * values.
    */
   public void decode(String iStrMessage) throws Exception
   {
	   try
	      {
						  
			    // Fields are assigned directly, bypassing the setters, and the delimiter is
			    // fetched afresh for each of the sixteen reads.
			    this.ProposalNo = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),1);
			    this.RiskCode = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),2);
			    this.ProfitType = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),3);
			    // ProfitPeriod, ItemKindNo, SerialNo, FieldValue and ProfitRate, at positions 4,
			    // 5, 10, 12 and 13, pass through ChgData.chgStrZero. The other positions are
			    // stored exactly as Str.decodeStr returns them.
			    this.ProfitPeriod = ChgData.chgStrZero(Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),4));
			    this.ItemKindNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),5));
			    this.KindCode = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),6);
			    this.KindName = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),7);
			    this.ProfitCode = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),8);
			    this.ProfitName = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),9);
			    this.SerialNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),10));
			    this.Condition = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),11);
			    this.FieldValue = ChgData.chgStrZero(Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),12));
			    this.ProfitRate = ChgData.chgStrZero(Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),13));
			    this.ChooseFlag = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),14);
			    // Position fifteen holds ConditionCode and position sixteen holds Flag in encode's output.
			    this.ConditionCode = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),15);
			    this.Flag = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),16);
			   
	      }
	    catch(Exception ex)
	    {
	        // Assignments happen one after another, so when a later read fails, the earlier
	        // positions have already been overwritten and the object is left partly decoded.
	        throw ex;
	    }
    }
   public String getConditionCode()
   {
	 // ConditionCode follows the same pattern as the fields above, applying Str.rightTrim on both
	 // set and get.
	 return Str.rightTrim(this.ConditionCode)   ; 
   }
   public void setConditionCode(String conditionCode)
   {
	   this.ConditionCode = Str.rightTrim(conditionCode)  ;
   }

/**
 * ItemNo, CombosCode and ComboNature are outside encode, decode and setSchema. Their accessors
 * skip Str.rightTrim, so whatever is passed in, including null, is stored and returned as is.
 */
public String getItemNo()
{
	return ItemNo;
}

public void setItemNo(String itemNo)
{
	ItemNo = itemNo;
}

public String getCombosCode()
{
	return CombosCode;
}

public void setCombosCode(String combosCode)
{
	CombosCode = combosCode;
}

public String getComboNature()
{
	return ComboNature;
}

public void setComboNature(String comboNature)
{
	ComboNature = comboNature;
}


}
