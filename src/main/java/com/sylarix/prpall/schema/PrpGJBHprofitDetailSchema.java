/*
 * Holds one row of detail text keyed by PolicyNo, EndorseNo and SerialNo, tying RiskCode and
 * KindCode to ProfitCode and ProfitName, along with type, period, condition, field value, rate and
 * two flags. Every field is a String that starts as "", and every setter and getter passes it
 * through Str.rightTrim. This class has no date fields and does no conversion. setSchema
 * overwrites the whole row from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpGJBHprofitDetailSchema </p>
 * <p>Description: PrpGJBHprofitDetailSchema类文件 </p>
 */
public class PrpGJBHprofitDetailSchema implements Serializable {
    // @Field
    // 批单号码
    private String EndorseNo;

    // 保单号码
    private String PolicyNo;

    // 险种代码
    private String RiskCode;

    // 赔款类型
    private String ProfitType;

    // 起息年度
    private String ProfitPeriod;

    // 可选保险项目
    private String ItemKindNo;

    // 险别代码
    private String KindCode;

    // 险别名称
    private String KindName;

    // 特约条款代码
    private String ProfitCode;

    // 特约条款名称
    private String ProfitName;

    // 序号
    private String SerialNo;

    // 险别条件限制
    private String Condition;

    // 险别特有限制
    private String FieldValue;

    /**
     * ProfitRate is kept as text like the other fields; no parsing or range check is applied when
     * it is set or read.
     */
    private String ProfitRate;

    // 附加险标志
    private String ChooseFlag;

    // 标志
    private String Flag;


	/**
	 * All sixteen fields begin as "", so getters called before any setter pass an empty string,
	 * not null, to Str.rightTrim.
	 */
	public PrpGJBHprofitDetailSchema() {
		EndorseNo = "";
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

    // @Method
    public void setEndorseNo(String EndorseNo) {
        // Setter and getter both apply Str.rightTrim, so the text is normalised on the way in and
        // again on the way out. The same pattern holds for every field in this class.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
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

    /**
     * Condition and FieldValue are free text here; whatever limit they describe is not checked in
     * this class.
     */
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
     * Copies all sixteen fields through aSchema's getters, so each incoming value has already
     * passed through Str.rightTrim. A null aSchema throws NullPointerException at the first
     * assignment, leaving this object unchanged.
     */
    public void setSchema(PrpGJBHprofitDetailSchema aSchema) {
        this.EndorseNo = aSchema.getEndorseNo();
        this.PolicyNo = aSchema.getPolicyNo();
        this.RiskCode = aSchema.getRiskCode();
        this.ProfitType = aSchema.getProfitType();
        this.ProfitPeriod = aSchema.getProfitPeriod();
        this.ItemKindNo = aSchema.getItemKindNo();
        this.KindCode = aSchema.getKindCode();
        this.KindName = aSchema.getKindName();
        this.ProfitCode = aSchema.getProfitCode();
        this.ProfitName = aSchema.getProfitName();
        this.SerialNo = aSchema.getSerialNo();
        this.Condition = aSchema.getCondition();
        this.FieldValue = aSchema.getFieldValue();
        this.ProfitRate = aSchema.getProfitRate();
        this.ChooseFlag = aSchema.getChooseFlag();
        this.Flag = aSchema.getFlag();
    }

}
