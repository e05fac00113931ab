/*
 * Holds one fee-detail row of right-trimmed string fields and turns it into, or reads it back
 * from, a single delimited message. The setters and getters pass values through Str.rightTrim.
 * setSchema copies another instance through its getters. encode and decode share one field order,
 * split by the PACKAGE_DATA_DELIMITER system property. UpperProfitRate and LowerProfitRate are
 * stored as given and take no part in setSchema, encode or decode, so copying or decoding leaves
 * them at their earlier values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单手续费明细信息表导入格式
 */
public class PrpCprofitDetailSchema extends PrpTprofitDetailSchema implements
        Serializable {
    /**
     * 保险单号码 PolicyNo
     */
    private String PolicyNo = "";
    /**
     * 险类代码 RiskCode
     */
    private String RiskCode = "";
    /**
     * 手续费类型 ProfitType
     */
    private String ProfitType = "";
    /**
     * 手续费比例适用期别 ProfitPeriod
     */
    private String ProfitPeriod = "";
    /**
     * 险别序号 ItemKindNo
     */
    private String ItemKindNo = "";
    /**
     * 险别代码 KindCode
     */
    private String KindCode = "";
    /**
     * 险别名称 KindName
     */
    private String KindName = "";
    /**
     * 手续费代码 ProfitCode
     */
    private String ProfitCode = "";
    /**
     * 手续费名称 ProfitName
     */
    private String ProfitName = "";
    /**
     * 序号 SerialNo
     */
    private String SerialNo = "";
    /**
     * 条件 Condition
     */
    private String Condition = "";
    /**
     * 比较数值 FieldValue
     */
    private String FieldValue = "";
    /**
     * 手续费 ProfitRate
     */
    private String ProfitRate = "";
    /**
     * 上限手续费 UpperProfitRate
     */
    private String UpperProfitRate = "";
    /**
     * 下限手续费 LowerProfitRate
     */
    private String LowerProfitRate = "";
    /**
     * 是否选用 ChooseFlag
     */
    private String ChooseFlag = "";
    /**
     * 标志 Flag
     */
    private String Flag = "";
    /**
     * 条件代码 ConditionCode
     */
    private String ConditionCode = "";

    public void setPolicyNo(String PolicyNo) {
        // Values are right-trimmed when stored and again when read. So every getter returns a
        // trimmed value even when a field was assigned directly, as decode does. The same setter
        // and getter pair repeats for each coded field.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setProfitType(String ProfitType) {
        this.ProfitType = Str.rightTrim(ProfitType);
    }

    public String getProfitType() {
        return Str.rightTrim(ProfitType);
    }

    public void setProfitPeriod(String ProfitPeriod) {
        this.ProfitPeriod = Str.rightTrim(ProfitPeriod);
    }

    public String getProfitPeriod() {
        return Str.rightTrim(ProfitPeriod);
    }

    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(ItemKindNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    public String getKindName() {
        return Str.rightTrim(KindName);
    }

    public void setProfitCode(String ProfitCode) {
        this.ProfitCode = Str.rightTrim(ProfitCode);
    }

    public String getProfitCode() {
        return Str.rightTrim(ProfitCode);
    }

    public void setProfitName(String ProfitName) {
        this.ProfitName = Str.rightTrim(ProfitName);
    }

    public String getProfitName() {
        return Str.rightTrim(ProfitName);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setCondition(String Condition) {
        this.Condition = Str.rightTrim(Condition);
    }

    public String getCondition() {
        return Str.rightTrim(Condition);
    }

    public void setFieldValue(String FieldValue) {
        this.FieldValue = Str.rightTrim(FieldValue);
    }

    public String getFieldValue() {
        return Str.rightTrim(FieldValue);
    }

    public void setProfitRate(String ProfitRate) {
        this.ProfitRate = Str.rightTrim(ProfitRate);
    }

    public String getProfitRate() {
        return Str.rightTrim(ProfitRate);
    }

    /**
     * The setters list ConditionCode before ChooseFlag, but only encode and decode fix positions,
     * where ChooseFlag is 14, Flag 15 and ConditionCode 16.
     */
    public void setConditionCode(String ConditionCode) {
        this.ConditionCode = Str.rightTrim(ConditionCode);
    }

    public String getConditionCode() {
        return Str.rightTrim(ConditionCode);
    }

    public void setChooseFlag(String ChooseFlag) {
        this.ChooseFlag = Str.rightTrim(ChooseFlag);
    }

    public String getChooseFlag() {
        return Str.rightTrim(ChooseFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies the sixteen coded fields through iSchema's getters, so each arrives right-trimmed.
     * UpperProfitRate and LowerProfitRate keep their current values. A null iSchema throws
     * NullPointerException at the first getter call, before any field changes.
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
        this.ConditionCode = iSchema.getConditionCode();
    }

    /**
     * Appends each of the sixteen fields followed by the delimiter, so the result always ends with
     * one. For example, with a delimiter of "|" and every field empty, the result is sixteen "|"
     * characters. Fields are read directly rather than through getters, so trailing spaces left by
     * decode are kept. The order here sets the positions that decode reads.
     */
    public String encode() throws Exception {
        String strReturn = "";
        try {
            // The delimiter property is looked up again for each field. If it or a field is null,
            // string concatenation writes the text null in its place.
            strReturn = strReturn
                    + PolicyNo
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
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + Flag
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + ConditionCode
                    + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
        } catch (Exception ex) {
            // The same exception is rethrown unchanged, so callers see the original failure from
            // SysConfig or concatenation.
            throw ex;
        }
        return strReturn;
    }

    /**
     * Reads positions 1 to 16 in the order encode writes them and assigns each field directly,
     * with no trimming until a getter is called. Adding or moving a field in only one of encode
     * and decode shifts every later position, and each field would then take its neighbour's
     * value.
     */
    public void decode(String iStrMessage) throws Exception {
        try {
            this.PolicyNo = Str.decodeStr(iStrMessage, SysConfig
                    .getProperty("PACKAGE_DATA_DELIMITER"), 1);
            this.RiskCode = Str.decodeStr(iStrMessage, SysConfig
                    .getProperty("PACKAGE_DATA_DELIMITER"), 2);
            this.ProfitType = Str.decodeStr(iStrMessage, SysConfig
                    .getProperty("PACKAGE_DATA_DELIMITER"), 3);
            // Positions 4, 5, 10, 12 and 13 (ProfitPeriod, ItemKindNo, SerialNo, FieldValue,
            // ProfitRate) also go through ChgData.chgStrZero. The other positions are stored
            // exactly as Str.decodeStr returns them.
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
            this.SerialNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
                    SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 10));
            this.Condition = Str.decodeStr(iStrMessage, SysConfig
                    .getProperty("PACKAGE_DATA_DELIMITER"), 11);
            this.FieldValue = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
                    SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 12));
            this.ProfitRate = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
                    SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 13));

            // ChooseFlag, Flag and ConditionCode take the last three positions, matching the tail
            // of encode.
            this.ChooseFlag = Str.decodeStr(iStrMessage, SysConfig
                    .getProperty("PACKAGE_DATA_DELIMITER"), 14);

            this.Flag = Str.decodeStr(iStrMessage, SysConfig
                    .getProperty("PACKAGE_DATA_DELIMITER"), 15);

            this.ConditionCode = Str.decodeStr(iStrMessage, SysConfig
                    .getProperty("PACKAGE_DATA_DELIMITER"), 16);
        } catch (Exception ex) {
            // Failures from Str.decodeStr or ChgData.chgStrZero reach the caller unchanged. Fields
            // assigned before the failure keep their new values, so the object can be left
            // half-decoded.
            throw ex;
        }
    }

    /**
     * @return the lowerProfitRate
     */
    public String getLowerProfitRate() {
        // Unlike the other accessors, this pair stores and returns the value without
        // Str.rightTrim, so trailing spaces and null pass straight through.
        return LowerProfitRate;
    }

    /**
     * @param lowerProfitRate
     *            the lowerProfitRate to set
     */
    public void setLowerProfitRate(String lowerProfitRate) {
        LowerProfitRate = lowerProfitRate;
    }

    /**
     * @return the upperProfitRate
     */
    public String getUpperProfitRate() {
        // Handled the same way as LowerProfitRate: untrimmed, not copied by setSchema, and not
        // carried in encode or decode.
        return UpperProfitRate;
    }

    /**
     * @param upperProfitRate
     *            the upperProfitRate to set
     */
    public void setUpperProfitRate(String upperProfitRate) {
        UpperProfitRate = upperProfitRate;
    }
}
