/*
 * Holds a commission header record as twelve String fields: class and risk codes, certificate and
 * policy numbers, commission rate, currency and fee, generation date and time, a second rate field
 * and a channel code. Fields start empty. Most setters store their argument after Str.rightTrim,
 * while setGenerateDate passes it through ChgDate.toFormat and keeps its first ten characters.
 * Every getter applies Str.rightTrim when reading, and setSchema copies all twelve fields from
 * another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: PrpCommissionSchema表结构类定义文件</P>
 */
public class PrpCommissionSchema implements Serializable{

    /**
     * 表中字段定义 中字段内容也为表中字段内容
     */
    private String ClassCode;		//险类代码
    private String RiskCode;		//险别代码
    private String CertiNo;			//单证号码
    private String CertiType;		//单证类型
    private String PolicyNo;		//保单号
    private String DisRate;			//佣金比例
    private String Currency;		//币种
    private String DisFee;			//佣金
    /**
     * The date and time are held in separate fields. Only the date is reformatted by its setter;
     * the time is trimmed like any other text.
     */
    private String GenerateDate;	//佣金生成日期
    private String GenerateTime;	//佣金生成时间
    private String SelfRate;		//手续费比例
    private String AgentCode;		//渠道

    public PrpCommissionSchema() {
        ClassCode = "";
        RiskCode = "";
        CertiNo = "";
        CertiType = "";
        PolicyNo = "";
        DisRate = "";
        Currency = "";
        DisFee = "";
        GenerateDate = "";
        GenerateTime = "";
        SelfRate = "";
        AgentCode = "";
    }


    /**
     * 设置险类代码ClassCode
     */
    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }
    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }
    /**
     * 设置险别代码RiskCode
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }
    /**
     * 设置单证号码CertiNo
     */
    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }
    public String getCertiNo() {
        return Str.rightTrim(CertiNo);
    }
    /**
     * 设置单证类型CertiType
     */
    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }
    public String getCertiType() {
        return Str.rightTrim(CertiType);
    }
    /**
     * 设置保单号PolicyNo
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }
    /**
     * 设置佣金比例DisRate
     */
    public void setDisRate(String DisRate) {
        this.DisRate = Str.rightTrim(DisRate);
    }
    public String getDisRate() {
        return Str.rightTrim(DisRate);
    }
    /**
     * 设置币种Currency
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }
    /**
     * 设置佣金DisFee
     */
    public void setDisFee(String DisFee) {
        this.DisFee = Str.rightTrim(DisFee);
    }
    public String getDisFee() {
        return Str.rightTrim(DisFee);
    }
    /**
     * 设置佣金生成日期GenerateDate
     */
    public void setGenerateDate(String GenerateDate) {
        // toFormat's result replaces the parameter, so the length check and cut below act on the
        // formatted value.
        ChgDate chgDate = new ChgDate();
        GenerateDate = chgDate.toFormat(GenerateDate);
        // A null or empty formatted value leaves the field as an empty string rather than null.
        if (GenerateDate != null && GenerateDate.length() != 0) {
            // A 19-character formatted date-time, for example, keeps only its leading ten
            // characters. A trimmed value under ten characters makes substring throw
            // StringIndexOutOfBoundsException, and the field keeps its previous value.
            this.GenerateDate = GenerateDate.trim().substring(0, 10);
        } else {
            this.GenerateDate = "";
        }
    }
    public String getGenerateDate() {
        return Str.rightTrim(GenerateDate);
    }
    /**
     * 设置佣金生成时间GenerateTime
     */
    public void setGenerateTime(String GenerateTime) {
        // Unlike GenerateDate, no formatting or length cut is applied here.
        this.GenerateTime = Str.rightTrim(GenerateTime);
    }
    public String getGenerateTime() {
        return Str.rightTrim(GenerateTime);
    }
    /**
     * 设置手续费比例SelfRate
     */
    public void setSelfRate(String SelfRate) {
        this.SelfRate = Str.rightTrim(SelfRate);
    }
    public String getSelfRate() {
        return Str.rightTrim(SelfRate);
    }
    /**
     * 设置渠道AgentCode
     */
    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }
    public String getAgentCode() {
        return Str.rightTrim(AgentCode);
    }

    /**
     * 表结构直接赋值
     * @param iSchema
     */
    public void setSchema(PrpCommissionSchema iSchema) {
        // A null iSchema throws NullPointerException at this first read, before any field changes.
        // Values are assigned directly, not through this object's setters.
        this.ClassCode=iSchema.getClassCode();
        this.RiskCode=iSchema.getRiskCode();
        this.CertiNo=iSchema.getCertiNo();
        this.CertiType=iSchema.getCertiType();
        this.PolicyNo=iSchema.getPolicyNo();
        this.DisRate=iSchema.getDisRate();
        this.Currency=iSchema.getCurrency();
        this.DisFee=iSchema.getDisFee();
        // The date is copied as the source stores it, without going through setGenerateDate, so it
        // is not reformatted again.
        this.GenerateDate=iSchema.getGenerateDate();
        this.GenerateTime=iSchema.getGenerateTime();
        this.SelfRate=iSchema.getSelfRate();
        this.AgentCode=iSchema.getAgentCode();
    }

}
