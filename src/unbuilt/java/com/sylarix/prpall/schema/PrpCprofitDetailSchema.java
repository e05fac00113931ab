/*
 * Holds one profit-detail row as string fields and converts it to and from a single delimited
 * string. Its setters and getters right-trim values through Str.rightTrim, and setSchema copies a
 * record field by field from another instance. encode writes the fifteen fields in a fixed order,
 * each followed by the delimiter read from SysConfig under PACKAGE_DATA_DELIMITER. decode reads
 * them back by position 1 to 15 in that same order, so the field order in the two methods must
 * change together. decode assigns the fields directly and bypasses the setters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCprofitDetailSchema extends PrpTprofitDetailSchema implements Serializable {
	// @Constructor
	public PrpCprofitDetailSchema() {
	}
	// @Field
	/** 保单号码 */
	private String PolicyNo = "";
	/** 险类代码 */
	private String RiskCode = "";
	private String ProfitType = "";
	private String ProfitPeriod = "";
	/** 顺序号 */
	private String ItemKindNo = "";
	/** 险别代码 */
	private String KindCode = "";
	/** 险别名称 */
	private String KindName = "";
	private String ProfitCode = "";
	private String ProfitName = "";
	private String SerialNo = "";
	/** 条件 */
	private String Condition = "";
	/** 条件值 */
	private String FieldValue = "";
	private String ProfitRate = "";
	/** 是否选择 */
	private String ChooseFlag = "";
	private String Flag = "";

	// @Method
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	@Override
	public void setProfitType(String ProfitType) {
		this.ProfitType = Str.rightTrim(ProfitType);
	}

	@Override
	public String getProfitType() {
		return Str.rightTrim(ProfitType);
	}

	@Override
	public void setProfitPeriod(String ProfitPeriod) {
		this.ProfitPeriod = Str.rightTrim(ProfitPeriod);
	}

	@Override
	public String getProfitPeriod() {
		return Str.rightTrim(ProfitPeriod);
	}

	@Override
	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	@Override
	public String getItemKindNo() {
		return Str.rightTrim(ItemKindNo);
	}

	@Override
	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	@Override
	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	@Override
	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}

	@Override
	public String getKindName() {
		return Str.rightTrim(KindName);
	}

	@Override
	public void setProfitCode(String ProfitCode) {
		this.ProfitCode = Str.rightTrim(ProfitCode);
	}

	@Override
	public String getProfitCode() {
		return Str.rightTrim(ProfitCode);
	}

	@Override
	public void setProfitName(String ProfitName) {
		this.ProfitName = Str.rightTrim(ProfitName);
	}

	@Override
	public String getProfitName() {
		return Str.rightTrim(ProfitName);
	}

	@Override
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	@Override
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	@Override
	public void setCondition(String Condition) {
		this.Condition = Str.rightTrim(Condition);
	}

	@Override
	public String getCondition() {
		return Str.rightTrim(Condition);
	}

	@Override
	public void setFieldValue(String FieldValue) {
		this.FieldValue = Str.rightTrim(FieldValue);
	}

	@Override
	public String getFieldValue() {
		return Str.rightTrim(FieldValue);
	}

	@Override
	public void setProfitRate(String ProfitRate) {
		this.ProfitRate = Str.rightTrim(ProfitRate);
	}

	@Override
	public String getProfitRate() {
		return Str.rightTrim(ProfitRate);
	}

	@Override
	public void setChooseFlag(String ChooseFlag) {
		this.ChooseFlag = Str.rightTrim(ChooseFlag);
	}

	@Override
	public String getChooseFlag() {
		return Str.rightTrim(ChooseFlag);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies all fifteen fields from iSchema via its getters, so each copied value arrives
	 * right-trimmed; a null iSchema throws NullPointerException.
	 */
	public void setSchema(PrpCprofitDetailSchema iSchema) {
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
	 * Builds the string from the raw fields rather than the getters, so whatever decode or the
	 * setters stored is written as it is. Every field, including the last, is followed by one
	 * delimiter. With a delimiter of | and only PolicyNo P1 and RiskCode R set, the result is
	 * P1|R| followed by thirteen more delimiters, fifteen in all. A null field would appear as the
	 * text null through string concatenation.
	 */
	@Override
	public String encode() throws Exception {
		String strReturn = "";
		try {
			// The order of this concatenation defines the positions that decode reads: PolicyNo is
			// position 1, RiskCode position 2, and so on up to Flag at position 15.
			strReturn = strReturn + PolicyNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + RiskCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + ProfitType
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + ProfitPeriod
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + ItemKindNo
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + KindCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + KindName
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + ProfitCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + ProfitName
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + SerialNo
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + Condition
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + FieldValue
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + ProfitRate
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + ChooseFlag
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + Flag
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
		} catch (Exception ex) {
			throw ex;
		}
		return strReturn;
	}

	/**
	 * Reads each field from iStrMessage by its 1-based position between delimiters using
	 * Str.decodeStr, matching the order that encode writes. Values are assigned straight to the
	 * fields, so the setters' right-trimming does not happen here, although the getters still trim
	 * them on read.
	 */
	@Override
	public void decode(String iStrMessage) throws Exception {
		try {
			// Each call passes the whole message together with the delimiter and a position, so
			// the fifteen lookups do not depend on the results of one another.
			this.PolicyNo = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1);
			this.RiskCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2);
			this.ProfitType = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3);
			// ProfitPeriod, ItemKindNo, SerialNo, FieldValue and ProfitRate, at positions 4, 5,
			// 10, 12 and 13, go through ChgData.chgStrZero after extraction, while the other
			// fields are stored as extracted.
			this.ProfitPeriod = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4));
			this.ItemKindNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5));
			this.KindCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 6);
			this.KindName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 7);
			this.ProfitCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 8);
			this.ProfitName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 9);
			this.SerialNo = ChgData
					.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 10));
			this.Condition = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 11);
			this.FieldValue = ChgData
					.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 12));
			this.ProfitRate = ChgData
					.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 13));
			this.ChooseFlag = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 14);
			// Flag is the fifteenth and last position, matching the final field that encode writes
			// before its trailing delimiter.
			this.Flag = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 15);
		} catch (Exception ex) {
			throw ex;
		}
	}

}
