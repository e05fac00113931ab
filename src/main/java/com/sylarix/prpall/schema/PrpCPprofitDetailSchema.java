/*
 * Holds one fee-detail record as sixteen string fields, right-trims values as they go in through
 * setters and again as they come out through getters, and moves the record to and from a single
 * delimited text line. encode writes the fields in a fixed order, and decode reads them back by
 * position in that same order. The separator is read from SysConfig under "PACKAGE_DATA_DELIMITER"
 * on every use, so both sides must see the same configured value. setSchema copies another
 * instance field by field through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * <pre>
 * ClassName: PrpCPprofitDetailSchema
 * Comments:  手续费明细表
 * </pre>
 */
public class PrpCPprofitDetailSchema extends PrpTprofitDetailSchema implements Serializable {
	/**
	 * 保单号
	 **/
	private String PolicyNo = "";
	/**
	 * 险种代码
	 **/
	private String RiskCode = "";
	/**
	 * 手续费类别
	 **/
	private String ProfitType = "";
	/**
	 * 手续费期次
	 **/
	private String ProfitPeriod = "";
	/**
	 * 险类编号
	 **/
	private String ItemKindNo = "";
	/**
	 * 险种代码
	 **/
	private String KindCode = "";
	/**
	 * 险种名称
	 **/
	private String KindName = "";
	/**
	 * 手续费代码 0602020202—保险网络支付渠道销售手续费
	 **/
	private String ProfitCode = "";
	/**
	 * 手续费名称
	 **/
	private String ProfitName = "";
	/**
	 * 序号
	 **/
	private String SerialNo = "";
	/**
	 * 计算基础
	 **/
	private String Condition = "";
	/**
	 * 手续费基础值
	 **/
	private String FieldValue = "";
	/**
	 * 手续费点
	 **/
	private String ProfitRate = "";
	/**
	 * 选择标记
	 **/
	private String ChooseFlag = "";
	/**
	 * 标识
	 **/
	private String Flag = "";
	/**
	 * 计算基础值
	 **/
	private String ConditionCode = "";


    /**
     * 设置保单号
     *
     * @param PolicyNo 保单号
     */
	public void setPolicyNo(String PolicyNo) {
		// Every setter in this class stores Str.rightTrim of its argument, so trailing blanks are
		// dropped on the way in; leading blanks are kept.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

    /**
     * 获得保单号
     *
     * @return String 保单号
     */
	public String getPolicyNo() {
		// Every getter trims again on read, so a value that reached the field without a setter, as
		// decode does, still comes out right-trimmed.
		return Str.rightTrim(this.PolicyNo);
	}

    /**
     * 设置险种代码
     *
     * @param RiskCode 险种代码
     */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

    /**
     * 获得险种代码
     *
     * @return String 险种代码
     */
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

    /**
     * 设置手续费类别
     *
     * @param ProfitType 手续费类别
     */
	public void setProfitType(String ProfitType) {
		this.ProfitType = Str.rightTrim(ProfitType);
	}

    /**
     * 获得手续费类别
     *
     * @return String 手续费类别
     */
	public String getProfitType() {
		return Str.rightTrim(this.ProfitType);
	}

    /**
     * 设置手续费期次
     *
     * @param ProfitPeriod 手续费期次
     */
	public void setProfitPeriod(String ProfitPeriod) {
		this.ProfitPeriod = Str.rightTrim(ProfitPeriod);
	}

    /**
     * 获得手续费期次
     *
     * @return String 手续费期次
     */
	public String getProfitPeriod() {
		return Str.rightTrim(this.ProfitPeriod);
	}

    /**
     * 设置险类编号
     *
     * @param ItemKindNo 险类编号
     */
	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

    /**
     * 获得险类编号
     *
     * @return String 险类编号
     */
	public String getItemKindNo() {
		return Str.rightTrim(this.ItemKindNo);
	}

    /**
     * 设置险种代码
     *
     * @param KindCode 险种代码
     */
	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

    /**
     * 获得险种代码
     *
     * @return String 险种代码
     */
	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

    /**
     * 设置险种名称
     *
     * @param KindName 险种名称
     */
	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}

    /**
     * 获得险种名称
     *
     * @return String 险种名称
     */
	public String getKindName() {
		return Str.rightTrim(this.KindName);
	}

    /**
     * 设置手续费代码0602020202—保险网络支付渠道销售手续费
     *
     * @param ProfitCode 手续费代码0602020202—保险网络支付渠道销售手续费
     */
	public void setProfitCode(String ProfitCode) {
		this.ProfitCode = Str.rightTrim(ProfitCode);
	}

    /**
     * 获得手续费代码0602020202—保险网络支付渠道销售手续费
     *
     * @return String 手续费代码0602020202—保险网络支付渠道销售手续费
     */
	public String getProfitCode() {
		return Str.rightTrim(this.ProfitCode);
	}

    /**
     * 设置手续费名称
     *
     * @param ProfitName 手续费名称
     */
	public void setProfitName(String ProfitName) {
		this.ProfitName = Str.rightTrim(ProfitName);
	}

    /**
     * 获得手续费名称
     *
     * @return String 手续费名称
     */
	public String getProfitName() {
		return Str.rightTrim(this.ProfitName);
	}

    /**
     * 设置序号
     *
     * @param SerialNo 序号
     */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

    /**
     * 获得序号
     *
     * @return String 序号
     */
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

    /**
     * 设置计算基础
     *
     * @param Condition 计算基础
     */
	public void setCondition(String Condition) {
		this.Condition = Str.rightTrim(Condition);
	}

    /**
     * 获得计算基础
     *
     * @return String 计算基础
     */
	public String getCondition() {
		return Str.rightTrim(this.Condition);
	}

    /**
     * 设置手续费基础值
     *
     * @param FieldValue 手续费基础值
     */
	public void setFieldValue(String FieldValue) {
		this.FieldValue = Str.rightTrim(FieldValue);
	}

    /**
     * 获得手续费基础值
     *
     * @return String 手续费基础值
     */
	public String getFieldValue() {
		return Str.rightTrim(this.FieldValue);
	}

    /**
     * 设置手续费点
     *
     * @param ProfitRate 手续费点
     */
	public void setProfitRate(String ProfitRate) {
		this.ProfitRate = Str.rightTrim(ProfitRate);
	}

    /**
     * 获得手续费点
     *
     * @return String 手续费点
     */
	public String getProfitRate() {
		return Str.rightTrim(this.ProfitRate);
	}

    /**
     * 设置计算基础值
     *
     * @param ConditionCode 计算基础值
     */
	public void setConditionCode(String ConditionCode) {
		// The setter pairs are not listed in record order: ConditionCode is the last field in
		// encode and is read back by decode at position 16, after ChooseFlag and Flag.
		this.ConditionCode = Str.rightTrim(ConditionCode);
	}

    /**
     * 获得计算基础值
     *
     * @return String 计算基础值
     */
	public String getConditionCode() {
		return Str.rightTrim(this.ConditionCode);
	}

    /**
     * 设置选择标记
     *
     * @param ChooseFlag 选择标记
     */
	public void setChooseFlag(String ChooseFlag) {
		this.ChooseFlag = Str.rightTrim(ChooseFlag);
	}

    /**
     * 获得选择标记
     *
     * @return String 选择标记
     */
	public String getChooseFlag() {
		return Str.rightTrim(this.ChooseFlag);
	}

    /**
     * 设置标识
     *
     * @param Flag 标识
     */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

    /**
     * 获得标识
     *
     * @return String 标识
     */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

    /**
     * 深度拷贝对象
     *
     * @param iSchema 被拷贝数据
     */
	public void setSchema(PrpCPprofitDetailSchema iSchema) {
		// Reads each value through the source's getters, so the copy holds right-trimmed strings;
		// only the sixteen fields declared here are assigned, from PolicyNo to ConditionCode.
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
		this.ConditionCode = iSchema.getConditionCode();
	}

    /**
     * encode
     *
     * @throws Exception Exception
     * @return String
     */
	public String encode() throws Exception {
		// Starts from an empty string so the result is built up by a single concatenation that
		// includes every field.
		String strReturn = "";
		try {
			// Fields are read directly rather than through getters, so values stored by decode go
			// out exactly as stored. A delimiter is appended after every field, the last included.
			// With delimiter D, PolicyNo P and all other fields empty, the result is P followed by
			// sixteen copies of D. This order must match the positions used in decode.
			strReturn = strReturn + PolicyNo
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
				+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
				+ ConditionCode 
				+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
			// The string goes back as built, trailing delimiter included, with no length or
			// escaping step, so a field value containing the delimiter would shift every later
			// position when decoded.
			return strReturn;
		} catch (Exception e) {
			// Any exception from SysConfig or the string building is rethrown unchanged, so
			// callers see the original type and message.
			throw e;
		}
	}

    /**
     * decode
     *
     * @param iStrMessage iStrMessage
     * @throws Exception Exception
     */
	public void decode(String iStrMessage) throws Exception {
		// Fills each field from its position in the message, assigning directly without the
		// setters' trim. Positions 1 to 16 follow the order that encode writes.
		try {
			// Position 1 is the first delimited piece, matching PolicyNo, which encode writes
			// first.
			this.PolicyNo = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 1);
			this.RiskCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 2);
			this.ProfitType = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 3);
			// ProfitPeriod (4) and ItemKindNo (5) pass through ChgData.chgStrZero before storing,
			// unlike the plain text fields around them.
			this.ProfitPeriod = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4));
			this.ItemKindNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5));
			this.KindCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 6);
			this.KindName = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 7);
			this.ProfitCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 8);
			this.ProfitName = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 9);
			// SerialNo at position 10 also passes through ChgData.chgStrZero, as FieldValue and
			// ProfitRate do at 12 and 13.
			this.SerialNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 10));
			this.Condition = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 11);
			// FieldValue and ProfitRate are the fee base value and fee rate, read from positions
			// 12 and 13.
			this.FieldValue = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 12));
			this.ProfitRate = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 13));
			// ChooseFlag is read from 14 and Flag from 15, matching their order in encode rather
			// than the order of the setters.
			this.ChooseFlag = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 14);
			this.Flag = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 15);
			// ConditionCode is the final field at position 16. Adding a field means extending
			// encode and this index sequence together, or every later position will map to the
			// wrong field.
			this.ConditionCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 16);
		} catch (Exception e) {
			// Exceptions from Str.decodeStr or SysConfig are rethrown unchanged, so fields
			// assigned before the failure keep their new values while the later ones keep their
			// old values.
			throw e;
		}
	}
}
