/*
 * Holds one row of fee detail data as string fields, and every field starts out empty. Most
 * setters and getters pass values through Str.rightTrim, but the upper and lower rate bounds are
 * stored and returned exactly as given. setSchema copies another instance's fields by way of its
 * getters. encode joins sixteen of the fields into one string, using the configured
 * PACKAGE_DATA_DELIMITER, and decode reads them back by position, so the two methods must keep the
 * same field order. The two rate bounds take no part in copying, encoding or decoding.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpZprofitDetailSchema
 * </p>
 * <p>
 * Description: DB Schema File
 * </p>
 */
public class PrpZprofitDetailSchema extends PrpTprofitDetailSchema implements
		Serializable {
	// @Field
	/** 暂存号码 */
	private String ProvisonalNo;
	/** 险种代码 */
	private String RiskCode;
	/** 手续费类型 */
	private String ProfitType;
	/** 付费期次 */
	private String ProfitPeriod;
	/** 险别序号 */
	private String ItemKindNo;
	/** 险别代码 */
	private String KindCode;
	/** 险别名称 */
	private String KindName;
	/** 手续费代码 */
	private String ProfitCode;
	/** 手续费名称 */
	private String ProfitName;
	/** 特殊条款序号 */
	private String SerialNo;
	/** 条件 */
	private String Condition;
	/** 字段值 */
	private String FieldValue;
	/** 手续费率 */
	private String ProfitRate;
	/** 费率上限 */
	private String UpperProfitRate;
	/** 费率下限 */
	private String LowerProfitRate;
	/** 勾勾标记 */
	private String ChooseFlag;
	/** 标记 */
	private String Flag;
	/** 条件代码 */
	private String ConditionCode;

	// @Constructor
	public PrpZprofitDetailSchema() {
		// Every field starts as the empty string rather than null. Because of this, encode writes
		// an empty segment for a field that was never set, instead of the text "null" that Java
		// string concatenation would produce for a null field.
		ProvisonalNo = "";
		RiskCode = "";
		ProfitType = "";
		ProfitPeriod = "";
		ItemKindNo = "";
		KindCode = "";
		KindName = "";
		ProfitCode = "";
		ProfitName = "";
		SerialNo = "";
		Condition = "";
		FieldValue = "";
		ProfitRate = "";
		UpperProfitRate = "";
		LowerProfitRate = "";
		ChooseFlag = "";
		Flag = "";
		ConditionCode = "";
	
	}

	// @Method
	/**
	 * 暂存号码
	 * 
	 * @param ProvisonalNo
	 */
	public void setProvisonalNo(String ProvisonalNo) {
		// Trailing whitespace is removed when the value is stored. The matching getter trims
		// again.
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}

	/**
	 * 暂存号码
	 * 
	 * @return String
	 */
	public String getProvisonalNo() {
		// Trimming again on read also covers values that reached the field without going through
		// the setter, such as those stored by decode.
		return Str.rightTrim(ProvisonalNo);
	}

	/**
	 * 险种代码
	 * 
	 * @param RiskCode
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 险种代码
	 * 
	 * @return String
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * 手续费类型
	 * 
	 * @param ProfitType
	 */
	public void setProfitType(String ProfitType) {
		this.ProfitType = Str.rightTrim(ProfitType);
	}

	/**
	 * 手续费类型
	 * 
	 * @return String
	 */
	public String getProfitType() {
		return Str.rightTrim(ProfitType);
	}

	/**
	 * 付费期次
	 * 
	 * @param ProfitPeriod
	 */
	public void setProfitPeriod(String ProfitPeriod) {
		this.ProfitPeriod = Str.rightTrim(ProfitPeriod);
	}

	/**
	 * 付费期次
	 * 
	 * @return String
	 */
	public String getProfitPeriod() {
		return Str.rightTrim(ProfitPeriod);
	}

	/**
	 * 险别序号
	 * 
	 * @param ItemKindNo
	 */
	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	/**
	 * 险别序号
	 * 
	 * @return String
	 */
	public String getItemKindNo() {
		return Str.rightTrim(ItemKindNo);
	}

	/**
	 * 险别代码
	 * 
	 * @param KindCode
	 */
	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	/**
	 * 险别代码
	 * 
	 * @return String
	 */
	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	/**
	 * 险别名称
	 * 
	 * @param KindName
	 */
	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}

	/**
	 * 险别名称
	 * 
	 * @return String
	 */
	public String getKindName() {
		return Str.rightTrim(KindName);
	}

	/**
	 * 手续费代码
	 * 
	 * @param ProfitCode
	 */
	public void setProfitCode(String ProfitCode) {
		this.ProfitCode = Str.rightTrim(ProfitCode);
	}

	/**
	 * 手续费代码
	 * 
	 * @return String
	 */
	public String getProfitCode() {
		return Str.rightTrim(ProfitCode);
	}

	/**
	 * 手续费名称
	 * 
	 * @param ProfitName
	 */
	public void setProfitName(String ProfitName) {
		this.ProfitName = Str.rightTrim(ProfitName);
	}

	/**
	 * 手续费名称
	 * 
	 * @return String
	 */
	public String getProfitName() {
		return Str.rightTrim(ProfitName);
	}

	/**
	 * 特殊条款序号
	 * 
	 * @param SerialNo
	 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	/**
	 * 特殊条款序号
	 * 
	 * @return String
	 */
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	/**
	 * 条件
	 * 
	 * @param Condition
	 */
	public void setCondition(String Condition) {
		this.Condition = Str.rightTrim(Condition);
	}

	/**
	 * 条件
	 * 
	 * @return String
	 */
	public String getCondition() {
		return Str.rightTrim(Condition);
	}

	/**
	 * 字段值
	 * 
	 * @param FieldValue
	 */
	public void setFieldValue(String FieldValue) {
		this.FieldValue = Str.rightTrim(FieldValue);
	}

	/**
	 * 字段值
	 * 
	 * @return String
	 */
	public String getFieldValue() {
		return Str.rightTrim(FieldValue);
	}

	/**
	 * 手续费率
	 * 
	 * @param ProfitRate
	 */
	public void setProfitRate(String ProfitRate) {
		// The rate is kept as a string. This object does no numeric parsing or range check against
		// UpperProfitRate or LowerProfitRate.
		this.ProfitRate = Str.rightTrim(ProfitRate);
	}

	/**
	 * 手续费率
	 * 
	 * @return String
	 */
	public String getProfitRate() {
		return Str.rightTrim(ProfitRate);
	}

	
	/**
	 * 条件代码
	 * 
	 * @param ConditionCode
	 */
	public void setConditionCode(String ConditionCode) {
		this.ConditionCode = Str.rightTrim(ConditionCode);
	}

	/**
	 * 条件代码
	 * 
	 * @return String
	 */
	public String getConditionCode() {
		return Str.rightTrim(ConditionCode);
	}
	
	
	/**
	 * 勾勾标记
	 * 
	 * @param ChooseFlag
	 */
	public void setChooseFlag(String ChooseFlag) {
		this.ChooseFlag = Str.rightTrim(ChooseFlag);
	}

	/**
	 * 勾勾标记
	 * 
	 * @return String
	 */
	public String getChooseFlag() {
		return Str.rightTrim(ChooseFlag);
	}

	/**
	 * 标记
	 * 
	 * @param Flag
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 标记
	 * 
	 * @return String
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 将传出去的Schema的值填充给自身
	 * 
	 * @param iSchema
	 */
	public void setSchema(PrpZprofitDetailSchema iSchema) {
		// Each value is read through the source's getter, so it arrives right-trimmed.
		// UpperProfitRate and LowerProfitRate are not copied, and this object keeps its own values
		// for them.
		ProvisonalNo = iSchema.getProvisonalNo();
		RiskCode = iSchema.getRiskCode();
		ProfitType = iSchema.getProfitType();
		ProfitPeriod = iSchema.getProfitPeriod();
		ItemKindNo = iSchema.getItemKindNo();
		KindCode = iSchema.getKindCode();
		KindName = iSchema.getKindName();
		ProfitCode = iSchema.getProfitCode();
		ProfitName = iSchema.getProfitName();
		SerialNo = iSchema.getSerialNo();
		Condition = iSchema.getCondition();
		FieldValue = iSchema.getFieldValue();
		ProfitRate = iSchema.getProfitRate();
		ChooseFlag = iSchema.getChooseFlag();
		Flag = iSchema.getFlag();
		ConditionCode = iSchema.getConditionCode();
	}

	/**
	 * 编码所有字段值
	 * 
	 * @return String
	 */
	public String encode() throws Exception {
		// Fields are written in a fixed order, and each one is followed by the delimiter, the last
		// one included. That gives exactly sixteen delimiters per row. For example, with a
		// delimiter of "|" and only RiskCode set to "A", the result is "|A|" followed by fourteen
		// more "|". The order here must match positions 1 to 16 in decode.
		String strReturn = "";
		try {
			strReturn = strReturn
					+ ProvisonalNo
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ RiskCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ProfitType
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ String.valueOf(ProfitPeriod)
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ String.valueOf(ItemKindNo)
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ KindCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ KindName
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ProfitCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ProfitName
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ String.valueOf(SerialNo)
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ Condition
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ String.valueOf(FieldValue)
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ String.valueOf(ProfitRate)
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ChooseFlag
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + Flag
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ String.valueOf(ConditionCode)
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER");

		} catch (Exception e) {

			// Any exception raised while the string is being built reaches the caller unchanged.
			throw e;
		}
		// The returned string ends with a delimiter. A reader that splits it must therefore expect
		// the final segment after the last delimiter to be empty.
		return strReturn;
	}

	/**
	 * 解码传入的字符串
	 * 
	 * @param iStrMessage
	 */
	public void decode(String iStrMessage) throws Exception {
		// Each field is taken from the message by its position, from 1 to 16, in the same order
		// that encode writes them. Adding or moving a field means changing both methods together.
		try {
			ProvisonalNo = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 1);
			RiskCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 2);
			ProfitType = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 3);
			// Only ProfitPeriod, ItemKindNo, SerialNo, FieldValue, ProfitRate and ConditionCode
			// pass through ChgData.chgStrZero after being extracted. The other fields are stored
			// exactly as Str.decodeStr returns them.
			ProfitPeriod = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4));
			ItemKindNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5));
			KindCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 6);
			KindName = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 7);
			ProfitCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 8);
			ProfitName = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 9);
			SerialNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 10));
			Condition = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 11);
			FieldValue = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 12));
			ProfitRate = ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 13));
			ChooseFlag = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 14);
			Flag = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 15);
			// ConditionCode sits at position 16, the last segment that encode writes before its
			// trailing delimiter.
			ConditionCode = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 16));

		} catch (Exception e) {

			// Any exception raised while a segment is extracted or converted reaches the caller
			// unchanged. Fields assigned before the failure keep their new values, so the object
			// can be left partly decoded.
			throw e;
		}
	}

	/**
	 * Unlike the other getters, this one returns the stored value without trimming. The field is
	 * also left out of encode, decode and setSchema, so it holds only what setLowerProfitRate or
	 * the constructor put there.
	 */
	public String getLowerProfitRate() {
		return LowerProfitRate;
	}

	public void setLowerProfitRate(String lowerProfitRate) {
		// The value is stored as given, with no trimming. A null argument therefore leaves the
		// field null, and the getter then returns null.
		LowerProfitRate = lowerProfitRate;
	}

	/**
	 * This getter also returns the value with no trimming. Like the lower bound, the field is left
	 * out of setSchema, encode and decode.
	 */
	public String getUpperProfitRate() {
		return UpperProfitRate;
	}

	public void setUpperProfitRate(String upperProfitRate) {
		// The value is stored as given. Whitespace and null are kept exactly as passed in.
		UpperProfitRate = upperProfitRate;
	}

}
