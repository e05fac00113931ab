/*
 * Holds one row of commission-rate detail for a proposal as sixteen string fields plus two rate
 * bounds, and converts the sixteen fields to and from a single delimited string. Setters and
 * getters pass values through Str.rightTrim, and setSchema copies another instance field by field
 * through its getters. encode and decode share the same sixteen positions and read the delimiter
 * from SysConfig under PACKAGE_DATA_DELIMITER. UpperProfitRate and LowerProfitRate stay outside
 * that string and outside setSchema.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field starts as an empty string, so a freshly built instance encodes to sixteen delimiters
 * with nothing between them.
 */
public class PrpTprofitDetailSchema implements Serializable {
	
	
	/**
	 * Declaration order matches the positions 1 to 16 used by encode and decode, except that the
	 * two rate bounds after ProfitRate take no position.
	 */
	private String ProposalNo = "";//投保单号码	
	private String RiskCode = "";//险别代码	
	private String ProfitType = "";//佣金类型	
	private String ProfitPeriod = "";//佣金期间	
	private String ItemKindNo = "";//栏别序号	
	private String KindCode = "";//险种代码	
	private String KindName = "";//险种名称	
	private String ProfitCode = "";//佣金比例代码	
	private String ProfitName = "";//佣金比例条件	
	private String SerialNo = "";//佣金比例档次序号	
	private String Condition = "";//字段	
	private String FieldValue = "";//字段值	
	private String ProfitRate = "";//佣金比例	
	/**
	 * Not part of encode, decode or setSchema; its accessors at the end of the class store and
	 * return the value without trimming.
	 */
	private String UpperProfitRate = "";//佣金比例上限	
	private String LowerProfitRate = "";//佣金比例下限	
	private String ChooseFlag = "";//是否默认档次	
	private String Flag = "";//标识	
	private String ConditionCode = "";//案件
	

	public PrpTprofitDetailSchema(){
		
	}
	
  /**
   * Each setter stores the value after Str.rightTrim, and each getter applies Str.rightTrim again
   * on read, so fields filled directly by decode are still trimmed when read through a getter.
   */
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
  public void setProfitPeriod(String ProfitPeriod){
		this.ProfitPeriod = Str.rightTrim(ProfitPeriod);
  }		
  public String getProfitPeriod(){
		return Str.rightTrim(ProfitPeriod);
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
  public void setKindName(String KindName){
		this.KindName = Str.rightTrim(KindName);
  }		
  public String getKindName(){
		return Str.rightTrim(KindName);
  }  
  public void setProfitCode(String ProfitCode){
		this.ProfitCode = Str.rightTrim(ProfitCode);
  }		
  public String getProfitCode(){
		return Str.rightTrim(ProfitCode);
  }  
  public void setProfitName(String ProfitName){
		this.ProfitName = Str.rightTrim(ProfitName);
  }		
  public String getProfitName(){
		return Str.rightTrim(ProfitName);
  }  
  public void setSerialNo(String SerialNo){
		this.SerialNo = Str.rightTrim(SerialNo);
  }		
  public String getSerialNo(){
		return Str.rightTrim(SerialNo);
  }  
  public void setCondition(String Condition){
		this.Condition = Str.rightTrim(Condition);
  }		
  public String getCondition(){
		return Str.rightTrim(Condition);
  }  
  public void setFieldValue(String FieldValue){
		this.FieldValue = Str.rightTrim(FieldValue);
  }		
  public String getFieldValue(){
		return Str.rightTrim(FieldValue);
  }  
  public void setProfitRate(String ProfitRate){
		this.ProfitRate = Str.rightTrim(ProfitRate);
  }		
  public String getProfitRate(){
		return Str.rightTrim(ProfitRate);
  }  
  public void setConditionCode(String ConditionCode){
		this.ConditionCode = Str.rightTrim(ConditionCode);
  }		
  public String getConditionCode(){
		return Str.rightTrim(ConditionCode);
  } 
  public void setChooseFlag(String ChooseFlag){
		this.ChooseFlag = Str.rightTrim(ChooseFlag);
  }		
  public String getChooseFlag(){
		return Str.rightTrim(ChooseFlag);
  }  
  public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
  }		
  public String getFlag(){
		return Str.rightTrim(Flag);
  }  
	/**
	 * Copies the sixteen encoded fields from iSchema through its getters, so the copied values are
	 * right-trimmed. UpperProfitRate and LowerProfitRate of this instance keep their old values. A
	 * null iSchema throws NullPointerException at the first getter call.
	 */
	public void setSchema(PrpTprofitDetailSchema iSchema){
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
   * Builds the message by appending each field followed by the delimiter, so the result always
   * holds sixteen delimiters and ends with one. For example, with a delimiter of |, ProposalNo P1,
   * RiskCode R and all other fields empty, the result is P1|R| followed by fourteen more |. Fields
   * are read directly rather than through the getters, so values filled by decode go out as they
   * were stored.
   */
  public String encode() throws Exception{
		String strReturn = "";
		try{
			// SysConfig.getProperty is called once per field. decode must get the same delimiter
			// value, or the positions it reads will not line up with these.
			strReturn = strReturn
					+ ProposalNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")		//1
					+ RiskCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")		//2
					+ ProfitType + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")		//3
					+ ProfitPeriod  + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")		//4
					+ ItemKindNo  + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")		//5
					+ KindCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")		//6
					+ KindName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")		//7
					+ ProfitCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")		//8
					+ ProfitName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")		//9
					+ SerialNo  + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")		//10
					+ Condition + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")		//11
					+ FieldValue  + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")		//12
					+ ProfitRate + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")		//13
					+ ChooseFlag + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")		//14
					+ Flag + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")		//15
					+ ConditionCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");		//16
		}catch(Exception e){
			throw e;
		}
		return strReturn;
  }

  /**
   * Fills the sixteen encoded fields from iStrMessage by position, assigning them directly instead
   * of calling the setters. The positions must stay in step with the order in encode; adding a
   * field to one method without the other shifts every later value. UpperProfitRate and
   * LowerProfitRate are not touched.
   */
  public void decode(String iStrMessage) throws Exception{
		try{
			ProposalNo = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1);//1
			RiskCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2);//2
			ProfitType = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3);//3
			// Positions 4, 5, 10, 12, 13 and 16 are passed through ChgData.chgStrZero after
			// extraction. The other ten are stored exactly as Str.decodeStr returns them.
			ProfitPeriod = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4));//4
			ItemKindNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5));//5
			KindCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 6);//6
			KindName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 7);//7
			ProfitCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 8);//8
			ProfitName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 9);//9
			SerialNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 10));//10
			Condition = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 11);//11
			FieldValue = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 12));//12
			ProfitRate = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 13));//13
			ChooseFlag = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 14);//14
			Flag = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 15);//15
			ConditionCode = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 16));//16
			
		}
		catch(Exception ex){
			throw ex;
		}
	}
	/**
	 * Unlike the other accessors, these four store and return the value unchanged, with no
	 * Str.rightTrim.
	 */
	public String getLowerProfitRate() {
		return LowerProfitRate;
	}
	public void setLowerProfitRate(String lowerProfitRate) {
		LowerProfitRate = lowerProfitRate;
	}
	public String getUpperProfitRate() {
		return UpperProfitRate;
	}
	public void setUpperProfitRate(String upperProfitRate) {
		UpperProfitRate = upperProfitRate;
	}
}
