/*
 * Holds one profit-detail row of a policy as fifteen string fields and extends
 * PrpTprofitDetailTgSchema. The constructor sets each field to "". Every setter and getter passes
 * its value through Str.rightTrim, and setSchema copies another instance through those getters.
 * encode joins the raw fields in a fixed order, each followed by the PACKAGE_DATA_DELIMITER
 * property from SysConfig. decode reads the same positions back, so the two methods must keep the
 * same field order and the same delimiter setting.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCprofitDetailTgSchema extends PrpTprofitDetailTgSchema implements Serializable {
    // @Field
    /** 保单号码 */
    private String PolicyNo;
    /** 险类代码 */
    private String RiskCode;
    /** Profit Type: check_value=[CO]佣金,[PR]盈利保证金,[CL]赔款记录,[NB]无赔款优待,[LA]统计资料 */
    private String ProfitType;
    /** 保险期间: Format[ZZZZZZ9999] */
    private String ProfitPeriod;
    /** 保险子目序号: Format[ZZZ999] */
    private String ItemKindNo;
    /** 险种代码 */
    private String KindCode;
    /** 险种名称 */
    private String KindName;
    /** Profit Code: check_value=(值从 PrpDCode 选取:profitKind) */
    private String ProfitCode;
    /** Profit Name: check_value=(值从 PrpDCode 选取:profitKind) */
    private String ProfitName;
    /** 序号: Notnull Format[ZZZZZZZZ999] */
    private String SerialNo;
    /** 条件: check_value=["S"]:以保费计算,["A"]:以金额计算,["R"]:以费率计算 */
    private String Condition;
    /** 条件金额: Format[ZZZZZZZZ999.999999] */
    private String FieldValue;
    /** 佣金比例: Format[ZZZ999.99999999] */
    private String ProfitRate;
    /** 条款限制[Y/N]: check_value=["Y"]是,["N"]否 */
    private String ChooseFlag;
    /** 是否录入条件标志:["0"]表示不录入直接带出条件，默认录入标志 */
    private String Flag;

    // @Constructor
    public PrpCprofitDetailTgSchema() {
        // Each field starts as "", so encode on a fresh instance yields fifteen delimiters and no
        // "null" text.
        PolicyNo = "";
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
        ChooseFlag = "";
        Flag = "";
    }

    /**
     * 保单号码
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 保单号码
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * 险类代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * 险类代码
     */
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * Profit Type:  check_value=[CO]佣金,[PR]盈利保证金,[CL]赔款记录,[NB]无赔款优待,[LA]统计资料
     */
    public void setProfitType(String ProfitType) {
        this.ProfitType = Str.rightTrim(ProfitType);
    }

    /**
     * Profit Type:  check_value=[CO]佣金,[PR]盈利保证金,[CL]赔款记录,[NB]无赔款优待,[LA]统计资料
     */
    public String getProfitType() {
        return Str.rightTrim(this.ProfitType);
    }

    /**
     * 保险期间: Format[ZZZZZZ9999]
     */
    public void setProfitPeriod(String ProfitPeriod) {
        this.ProfitPeriod = Str.rightTrim(ProfitPeriod);
    }

    /**
     * 保险期间: Format[ZZZZZZ9999]
     */
    public String getProfitPeriod() {
        return Str.rightTrim(this.ProfitPeriod);
    }

    /**
     * 保险子目序号: Format[ZZZ999]
     */
    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    /**
     * 保险子目序号: Format[ZZZ999]
     */
    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
    }

    /**
     * 险种代码
     */
    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    /**
     * 险种代码
     */
    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    /**
     * 险种名称
     */
    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    /**
     * 险种名称
     */
    public String getKindName() {
        return Str.rightTrim(this.KindName);
    }

    /**
     * Profit Code:  check_value=(值从 PrpDCode 选取:profitKind)
     */
    public void setProfitCode(String ProfitCode) {
        this.ProfitCode = Str.rightTrim(ProfitCode);
    }

    /**
     * Profit Code:  check_value=(值从 PrpDCode 选取:profitKind)
     */
    public String getProfitCode() {
        return Str.rightTrim(this.ProfitCode);
    }

    /**
     * Profit Name:  check_value=(值从 PrpDCode 选取:profitKind)
     */
    public void setProfitName(String ProfitName) {
        this.ProfitName = Str.rightTrim(ProfitName);
    }

    /**
     * Profit Name:  check_value=(值从 PrpDCode 选取:profitKind)
     */
    public String getProfitName() {
        return Str.rightTrim(this.ProfitName);
    }

    /**
     * 序号: Notnull Format[ZZZZZZZZ999]
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * 序号: Notnull Format[ZZZZZZZZ999]
     */
    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    /**
     * 条件:  check_value=["S"]:以保费计算,["A"]:以金额计算,["R"]:以费率计算
     */
    public void setCondition(String Condition) {
        this.Condition = Str.rightTrim(Condition);
    }

    /**
     * 条件:  check_value=["S"]:以保费计算,["A"]:以金额计算,["R"]:以费率计算
     */
    public String getCondition() {
        return Str.rightTrim(this.Condition);
    }

    /**
     * 条件金额: Format[ZZZZZZZZ999.999999]
     */
    public void setFieldValue(String FieldValue) {
        this.FieldValue = Str.rightTrim(FieldValue);
    }

    /**
     * 条件金额: Format[ZZZZZZZZ999.999999]
     */
    public String getFieldValue() {
        return Str.rightTrim(this.FieldValue);
    }

    /**
     * 佣金比例: Format[ZZZ999.99999999]
     */
    public void setProfitRate(String ProfitRate) {
        this.ProfitRate = Str.rightTrim(ProfitRate);
    }

    /**
     * 佣金比例: Format[ZZZ999.99999999]
     */
    public String getProfitRate() {
        return Str.rightTrim(this.ProfitRate);
    }

    /**
     * 条款限制[Y/N]:  check_value=["Y"]是,["N"]否
     */
    public void setChooseFlag(String ChooseFlag) {
        this.ChooseFlag = Str.rightTrim(ChooseFlag);
    }

    /**
     * 条款限制[Y/N]:  check_value=["Y"]是,["N"]否
     */
    public String getChooseFlag() {
        return Str.rightTrim(this.ChooseFlag);
    }

    /**
     * 是否录入条件标志:["0"]表示不录入直接带出条件，默认录入标志
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 是否录入条件标志:["0"]表示不录入直接带出条件，默认录入标志
     */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 更新属性
     */
    public void setSchema(PrpCprofitDetailTgSchema iSchema) {
        // Each value is read through the source's getter and so is its rightTrim output. Only
        // fields declared in this class are assigned, and the superclass is not called.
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
     * 将本 Schema 的字段按分隔符编码成字符串
     * @exception Exception 编码错误
     * @return 编码后的字符串
     */
    public String encode() throws Exception {
        // The fields are read directly rather than through getters, so encode emits them without
        // the extra rightTrim the getters apply.
        String strReturn = "";
        try {
            // The order PolicyNo, RiskCode, ProfitType and so on through Flag fixes the position
            // decode uses for each field. Every field, including the last, is followed by the
            // delimiter, so with "|" and only PolicyNo set to "P1" the result is "P1" plus fifteen
            // "|". A field holding null is written as the text "null", as Java string
            // concatenation does.
            strReturn = strReturn + this.PolicyNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    this.RiskCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    this.ProfitType + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    this.ProfitPeriod + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    this.ItemKindNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    this.KindCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    this.KindName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    this.ProfitCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    this.ProfitName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    this.SerialNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    this.Condition + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    this.FieldValue + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    this.ProfitRate + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    this.ChooseFlag + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    this.Flag + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") ;
            // The delimiter property is looked up once per field, fifteen times in all, so a
            // change to the setting between encode and decode would break the positional match.
            return strReturn;
        } catch (Exception ex) {
            // Any exception, including one from SysConfig.getProperty, is passed to the caller
            // unchanged.
            throw ex;
        }
    }

    /**
     * 将编码后的字符串解码到本 Schema 的实例中
     * @param iStrMessage 按分隔符编码的字符串
     * @exception Exception 解码错误
     */
    public void decode(String iStrMessage) throws Exception {
        try {
            // Position 1 matches PolicyNo's first place in encode. Each later field reads the
            // index equal to its place in that order, so inserting a field means renumbering every
            // index after it here and reordering encode to match.
            this.PolicyNo = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1);
            this.RiskCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2);
            this.ProfitType = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3);
            // ProfitPeriod, ItemKindNo, SerialNo, FieldValue and ProfitRate, the fields with
            // Format patterns, go through ChgData.chgStrZero. The text fields are stored as
            // decodeStr returns them.
            this.ProfitPeriod = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
                    SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4));
            this.ItemKindNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
                    SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5));
            this.KindCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 6);
            this.KindName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 7);
            this.ProfitCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 8);
            this.ProfitName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 9);
            this.SerialNo = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
                    SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 10));
            // Condition is read raw at position 11, with no chgStrZero, like the other code and
            // name fields.
            this.Condition = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 11);
            this.FieldValue = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
                    SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 12));
            this.ProfitRate = ChgData.chgStrZero(Str.decodeStr(iStrMessage,
                    SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 13));
            this.ChooseFlag = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 14);
            // Flag is the fifteenth and last position. The trailing delimiter written by encode
            // after it is not read as a field. Values are assigned directly, so no setter trimming
            // applies on decode.
            this.Flag = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 15);
        } catch (Exception ex) {
            // Failures from decodeStr, chgStrZero or SysConfig reach the caller unchanged. Fields
            // assigned before the failure keep their new values.
            throw ex;
        }
    }
}
