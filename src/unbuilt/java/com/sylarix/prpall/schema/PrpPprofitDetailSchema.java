/*
 * Holds one profit-detail row as sixteen string fields, each right-trimmed by its setter and
 * getter through Str.rightTrim and defaulting to the empty string. setSchema copies another
 * instance through its getters. encode and decode turn the row into one delimited string and back.
 * Both read the delimiter from SysConfig property PACKAGE_DATA_DELIMITER and use the same field
 * order, so a string from encode can only be read back by decode with the same delimiter. decode
 * also passes four of the fields through ChgData.chgStrZero.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPprofitDetailSchema implements Serializable{
	
	/**
	 * Each field starts empty, so a new instance encodes to sixteen delimiters with nothing
	 * between them.
	 */
	private String EndorseNo = "";
	private String PolicyNo = "";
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
	

	public PrpPprofitDetailSchema()  {
	}


	public void setEndorseNo(String EndorseNo)  {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setPolicyNo(String PolicyNo)  {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode)  {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setProfitType(String ProfitType)  {
		this.ProfitType = Str.rightTrim(ProfitType);
	}

	public String getProfitType() {
		return Str.rightTrim(ProfitType);
	}

	public void setProfitPeriod(String ProfitPeriod)  {
		this.ProfitPeriod = Str.rightTrim(ProfitPeriod);
	}

	public String getProfitPeriod() {
		return Str.rightTrim(ProfitPeriod);
	}

	public void setItemKindNo(String ItemKindNo)  {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(ItemKindNo);
	}

	public void setKindCode(String KindCode)  {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setKindName(String KindName)  {
		this.KindName = Str.rightTrim(KindName);
	}

	public String getKindName() {
		return Str.rightTrim(KindName);
	}

	public void setProfitCode(String ProfitCode)  {
		this.ProfitCode = Str.rightTrim(ProfitCode);
	}

	public String getProfitCode() {
		return Str.rightTrim(ProfitCode);
	}

	public void setProfitName(String ProfitName)  {
		this.ProfitName = Str.rightTrim(ProfitName);
	}

	public String getProfitName() {
		return Str.rightTrim(ProfitName);
	}

	public void setSerialNo(String SerialNo)  {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setCondition(String Condition)  {
		this.Condition = Str.rightTrim(Condition);
	}

	public String getCondition() {
		return Str.rightTrim(Condition);
	}

	public void setFieldValue(String FieldValue)  {
		this.FieldValue = Str.rightTrim(FieldValue);
	}

	public String getFieldValue() {
		return Str.rightTrim(FieldValue);
	}

	public void setProfitRate(String ProfitRate)  {
		this.ProfitRate = Str.rightTrim(ProfitRate);
	}

	public String getProfitRate() {
		return Str.rightTrim(ProfitRate);
	}

	public void setChooseFlag(String ChooseFlag)  {
		this.ChooseFlag = Str.rightTrim(ChooseFlag);
	}

	public String getChooseFlag() {
		return Str.rightTrim(ChooseFlag);
	}

	public void setFlag(String Flag)  {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}


	/**
	 * 使用另外一个 PrpPprofitDetailSchema 对象给 Schema 赋值
	 * @param: iSchema PrpPprofitDetailSchema
	 **/
	public void setSchema(PrpPprofitDetailSchema iSchema) {
		// A null iSchema throws NullPointerException here before any field is changed. Each value
		// is read through the source's right-trimming getter.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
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
	}

	/**
	 * Appends the raw fields, not the getters' results, each followed by the delimiter. With
	 * delimiter "|", EndorseNo "E1", PolicyNo "P1" and the rest empty, the result is "E1|P1" plus
	 * fourteen more "|", ending in a delimiter.
	 */
	public String encode() throws Exception{
		String strReturn = "";
		try {
			// The order here defines positions 1 to 16 that decode reads by index. Reordering,
			// adding or removing a field here must be matched in decode or every later field
			// shifts.
			strReturn = strReturn
					+ EndorseNo
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ PolicyNo
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ RiskCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ProfitType
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ProfitPeriod
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ItemKindNo
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ KindCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ KindName
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ProfitCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ProfitName
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ SerialNo
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ Condition
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ FieldValue
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ProfitRate
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ChooseFlag
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ Flag
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
		} catch (Exception e) {
			// Any exception, such as one from SysConfig.getProperty, is rethrown unchanged, so the
			// method returns nothing when it fails.
			throw e;
		}
		return strReturn;
	}

	/**
	 * Reads each field by its 1-based position in iStrMessage with Str.decodeStr, using the same
	 * delimiter property and order as encode. Values are assigned straight to the fields, so they
	 * skip the setters' right-trim.
	 */
	public void decode(String iStrMessage) throws Exception {
		try {
			// The delimiter is looked up again for each of the sixteen fields, so every field is
			// split with the configured value current at that moment.
			EndorseNo = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1);
			PolicyNo = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2);
			RiskCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3);
			ProfitType = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4);
			// ProfitPeriod, ItemKindNo, FieldValue and ProfitRate pass through ChgData.chgStrZero
			// after extraction. The other twelve fields keep the extracted text as is.
			ProfitPeriod = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5));
			ItemKindNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 6));
			KindCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 7);
			KindName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 8);
			ProfitCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 9);
			ProfitName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 10);
			SerialNo = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 11);
			Condition = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 12);
			// Positions 13 and 14 both go through chgStrZero, as do 5 and 6 above, so a round trip
			// through encode and decode may change these four fields and no others.
			FieldValue = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 13));
			ProfitRate = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 14));
			ChooseFlag = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 15);
			Flag = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 16);
		} catch (Exception e) {
			// Rethrows unchanged. Fields assigned before the failure keep their new values, so a
			// failed decode can leave the row partly overwritten.
			throw e;
		}
	}

}
