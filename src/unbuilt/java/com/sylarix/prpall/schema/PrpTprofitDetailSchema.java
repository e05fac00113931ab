/*
 * A serializable holder of nineteen string fields for one commission detail row, with getters,
 * setters, a copy method and a delimited text form. Sixteen fields are right-trimmed through
 * Str.rightTrim on set and on get. encode joins those sixteen fields into one string, each
 * followed by the PACKAGE_DATA_DELIMITER property from SysConfig, and decode reads them back by
 * position in the same order. setSchema copies the same sixteen fields from another instance.
 * ComboNature, CombosCode and ItemNo are left out of encode, decode and setSchema and are stored
 * and returned as given.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTprofitDetailSchema </p>
 */
public class PrpTprofitDetailSchema implements Serializable {
    /** 业务号码 */
    private String ProposalNo = "";
    /**
     * The sixteen fields from ProposalNo through ConditionCode are the ones encode writes and
     * decode restores, so adding a field means adding it to both methods at matching positions.
     */
    private String RiskCode = "";
    private String ProfitType = "";
    private String ProfitPeriod = "";
    private String ItemKindNo = "";
    private String KindCode = "";
    private String KindName = "";
    private String ProfitCode = "";
    private String ProfitName = "";
    private String SerialNo = "";
    private String Condition = "";
    private String FieldValue = "";
    private String ProfitRate = "";
    private String ChooseFlag = "";
    private String Flag = "";
    /**
     * ConditionCode is declared last but is encoded fifteenth, ahead of Flag.
     */
    private String ConditionCode = "";
    //判断组合险所使用的变量
    private String ComboNature="";
    // 判断组合险所使用的变量，组合险代码
    private String CombosCode ="";
    /**
     * 判断组合险所使用的变量，主险ItemNo
     */
    private String ItemNo="";
    /**
     * 业务号码
     * @param ProposalNo String
     */
    public void setProposalNo(String ProposalNo) {
        // Stored trimmed, and getProposalNo trims again, so setSchema copies a trimmed value.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * 业务号码
     * @return String
     */
    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setProfitType(String ProfitType) {
        this.ProfitType = Str.rightTrim(ProfitType);
    }

    public String getProfitType() {
        return Str.rightTrim(this.ProfitType);
    }

    public void setProfitPeriod(String ProfitPeriod) {
        this.ProfitPeriod = Str.rightTrim(ProfitPeriod);
    }

    public String getProfitPeriod() {
        return Str.rightTrim(this.ProfitPeriod);
    }

    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    public String getKindName() {
        return Str.rightTrim(this.KindName);
    }

    public void setProfitCode(String ProfitCode) {
        this.ProfitCode = Str.rightTrim(ProfitCode);
    }

    public String getProfitCode() {
        return Str.rightTrim(this.ProfitCode);
    }

    public void setProfitName(String ProfitName) {
        this.ProfitName = Str.rightTrim(ProfitName);
    }

    public String getProfitName() {
        return Str.rightTrim(this.ProfitName);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setCondition(String Condition) {
        this.Condition = Str.rightTrim(Condition);
    }

    public String getCondition() {
        return Str.rightTrim(this.Condition);
    }

    public void setFieldValue(String FieldValue) {
        this.FieldValue = Str.rightTrim(FieldValue);
    }

    public String getFieldValue() {
        return Str.rightTrim(this.FieldValue);
    }

    public void setProfitRate(String ProfitRate) {
        this.ProfitRate = Str.rightTrim(ProfitRate);
    }

    public String getProfitRate() {
        return Str.rightTrim(this.ProfitRate);
    }

    public void setChooseFlag(String ChooseFlag) {
        this.ChooseFlag = Str.rightTrim(ChooseFlag);
    }

    public String getChooseFlag() {
        return Str.rightTrim(this.ChooseFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Trims on read like the other getters, so setSchema copies a trimmed ConditionCode.
     */
    public String getConditionCode() {
        return Str.rightTrim(this.ConditionCode);
    }

    public void setConditionCode(String conditionCode) {
        this.ConditionCode = Str.rightTrim(conditionCode);
    }
    
    /**
     * 使用另外一个 PrpTprofitDetailSchema 对象给 Schema 赋值
     * @param iSchema PrpTprofitDetailSchema
     **/
    public void setSchema(PrpTprofitDetailSchema iSchema) {
        // Values are read through iSchema's getters, so they arrive trimmed, and written straight
        // to the fields. A null iSchema throws NullPointerException here. ComboNature, CombosCode
        // and ItemNo are not copied and keep this object's values.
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
        this.ConditionCode= iSchema.getConditionCode();
    }

    /**
     * 将对象编码编号
     * @return String
     */
    public String encode() throws Exception{
       // Fields are read directly, not through the getters, so stored values go out untrimmed and
       // a null field becomes the text "null" in the output.
       String strReturn = "";
       try {
          // Every field, the last included, is followed by the delimiter. For example, if the
          // delimiter were "|" and only ProposalNo were "P1", the result would be "P1" followed by
          // sixteen "|" characters. The property is looked up sixteen times, so a change to it
          // during the call would mix delimiters.
          strReturn = strReturn
                    + this.ProposalNo
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + this.RiskCode
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + this.ProfitType
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + String.valueOf(this.ProfitPeriod) 
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + String.valueOf(this.ItemKindNo)
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + this.KindCode
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + this.KindName
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + this.ProfitCode
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + this.ProfitName
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + String.valueOf(this.SerialNo) 
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + this.Condition
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + String.valueOf(this.FieldValue) 
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + String.valueOf(this.ProfitRate)
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + this.ChooseFlag
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")                          
                    + this.ConditionCode
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + this.Flag
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");         
       } catch (Exception ex) {
          // The catch only rethrows, so an exception from SysConfig reaches the caller unchanged.
          throw ex;
       }
       // The returned string holds positions 1 to 16 that decode relies on; reordering the
       // concatenation breaks decode unless its indexes are changed as well.
       return strReturn;
    }

    /**
     * 将编码后的字符串解码成对象
     * @param iStrMessage String
     **/
    public void decode(String iStrMessage) throws Exception{
       // Each field is taken by its position in iStrMessage, counted from 1 in the same order
       // encode writes them. The values are stored directly, with no trimming through the setters.
       // Fields not covered by encode keep their current values.
       try {
          this.ProposalNo = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1);
          this.RiskCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2);
          this.ProfitType = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3);
          // Positions 4, 5, 10, 12 and 13 pass through ChgData.chgStrZero before storing, and the
          // other positions are stored as Str.decodeStr returns them.
          this.ProfitPeriod = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4));
          this.ItemKindNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5));
          this.KindCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 6);
          this.KindName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 7);
          this.ProfitCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 8);
          this.ProfitName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 9);
          this.SerialNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 10));
          this.Condition = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 11);
          // FieldValue and ProfitRate are taken from positions 12 and 13, matching their order in
          // encode.
          this.FieldValue = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 12));
          this.ProfitRate = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 13));
          this.ChooseFlag = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 14);
          // encode writes ConditionCode before Flag
          this.ConditionCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 15);
          // Flag is the sixteenth and final position, matching the last value encode writes before
          // the trailing delimiter.
          this.Flag = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 16);
       } catch (Exception ex) {
          // As in encode, the exception is rethrown unchanged, so fields assigned before the
          // failure keep their new values.
          throw ex;
       }
    }
	/**
	 * ItemNo is stored and returned raw and is not part of encode, decode or setSchema, so it does
	 * not survive either an encode and decode round trip or a setSchema copy.
	 */
	public String getItemNo() {
		return ItemNo;
	}
	public void setItemNo(String itemNo) {
		ItemNo = itemNo;
	}
	/**
	 * CombosCode is handled like ItemNo: returned untrimmed and never encoded or copied.
	 */
	public String getCombosCode() {
		return CombosCode;
	}
	public void setCombosCode(String combosCode) {
		CombosCode = combosCode;
	}
	public String getComboNature() {
		return ComboNature;
	}
	/**
	 * ComboNature is stored exactly as passed, with no trimming, and only this setter changes it.
	 */
	public void setComboNature(String comboNature) {
		ComboNature = comboNature;
	}
}
