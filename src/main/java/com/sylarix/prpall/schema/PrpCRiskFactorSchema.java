/*
 * Holds one risk-factor row for a policy as string fields that start empty. The accessors marked
 * @Override replace the inherited ones, so reads and writes through a PrpTRiskFactorSchema
 * reference still reach the fields declared here. Each setter and getter passes its value through
 * Str.rightTrim, so text is trimmed both when stored and when returned. InputDate is the exception
 * on the write side: its setter first reformats the value with ChgDate and keeps only its first
 * ten characters. setSchema copies a whole row from another instance by reading its getters, so
 * the source must be filled before the copy is made.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpCRiskFactorSchema跟大性表</p>
 * <p>Description: java映射数据库表应的实体映射类</p>
 */

public class PrpCRiskFactorSchema extends PrpTRiskFactorSchema implements Serializable{

    // @Field
    /** 保单号码 */
    private String PolicyNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 费率因子类型 */
    private String RiskFactorType = "";
    /** 费率因子代码 */
    private String RiskFactorCode = "";
    /** 子段号码 */
    private String ItemKindNo = "";
    /** 条款代码 */
    private String KindCode = "";
    /** 币别代码 */
    private String Currency = "";
    /** 折扣率 */
    private String Discount = "";
    /** 利润 */
    private String TotalProfit = "";
    /** 加费减费标记 */
    private String MinusFlag = "";
    /** 经办人代码 */
    private String HandlerCode = "";
    /** 审批人代码 */
    private String ApproverCode = "";
    /** 操作人代码 */
    private String OperatorCode = "";
    /** 录单时间 */
    private String InputDate = "";
    /** 标志 */
    private String Flag = "";
    /** 备注 */
    private String Remark = "";
    
    /**
     * Declared without a description, this key follows the same rules as the other fields: it
     * starts empty and is right-trimmed by its accessors.
     */
    private String RiskFactorKey = "";
    
    
       
    public PrpCRiskFactorSchema() {
    }

    
    /**
     * The getter trims again on the way out, so a value placed in the field by this setter or by
     * setSchema comes back in the same form.
     */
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
    public void setRiskFactorType(String RiskFactorType) {
        this.RiskFactorType = Str.rightTrim(RiskFactorType);
    }
    @Override
    public String getRiskFactorType() {
        return Str.rightTrim(RiskFactorType);
    }
    @Override
    public void setRiskFactorCode(String RiskFactorCode) {
        this.RiskFactorCode = Str.rightTrim(RiskFactorCode);
    }
    @Override
    public String getRiskFactorCode() {
        return Str.rightTrim(RiskFactorCode);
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
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }
    @Override
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }
    @Override
    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }
    @Override
    public String getDiscount() {
        return Str.rightTrim(Discount);
    }
    @Override
    public void setTotalProfit(String TotalProfit) {
        this.TotalProfit = Str.rightTrim(TotalProfit);
    }
    @Override
    public String getTotalProfit() {
        return Str.rightTrim(TotalProfit);
    }
    @Override
    public void setMinusFlag(String MinusFlag) {
        this.MinusFlag = Str.rightTrim(MinusFlag);
    }
    @Override
    public String getMinusFlag() {
        return Str.rightTrim(MinusFlag);
    }
    @Override
    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }
    @Override
    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }
    @Override
    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }
    @Override
    public String getApproverCode() {
        return Str.rightTrim(ApproverCode);
    }
    @Override
    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }
    @Override
    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }
    @Override
    public void setInputDate(String InputDate) {
        // A new ChgDate is made on each call, and the reformatted result replaces the parameter,
        // so the checks below test the converted value rather than the raw input.
        ChgDate chgDate=new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        // A null or empty converted value clears the field to an empty string instead of failing.
        if (InputDate == null ||InputDate.length()== 0)
            this.InputDate = "";
        else
            this.InputDate = InputDate.trim().substring(0,10);
    }
    @Override
    public String getInputDate() {
        // The getter only right-trims, so it returns the ten-character form the setter stored,
        // without converting again.
        return Str.rightTrim(InputDate);
    }
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }
    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }
    @Override
    public String getRemark() {
        return Str.rightTrim(Remark);
    }
    
    
    @Override
    public void setRiskFactorKey(String RiskFactorKey) {
        this.RiskFactorKey = Str.rightTrim(RiskFactorKey);
    }
    @Override
    public String getRiskFactorKey() {
        return Str.rightTrim(RiskFactorKey);
    }
    /**
     * 使用另外一个 PrpCRiskFactorSchema 对象给 Schema 赋值
     * @param iSchema PrpCRiskFactorSchema
     **/
    public void setSchema(PrpCRiskFactorSchema iSchema) {
        // Each field is read through the source's getters, so copied text arrives already
        // right-trimmed. A null iSchema throws NullPointerException here before any field changes.
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.RiskFactorType = iSchema.getRiskFactorType();
        this.RiskFactorCode = iSchema.getRiskFactorCode();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.KindCode = iSchema.getKindCode();
        this.Currency = iSchema.getCurrency();
        this.Discount = iSchema.getDiscount();
        this.TotalProfit = iSchema.getTotalProfit();
        this.MinusFlag = iSchema.getMinusFlag();
        this.HandlerCode = iSchema.getHandlerCode();
        this.ApproverCode = iSchema.getApproverCode();
        this.OperatorCode = iSchema.getOperatorCode();
        // InputDate is copied as the source's getter returns it and does not go back through
        // ChgDate or the ten-character cut.
        this.InputDate = iSchema.getInputDate();
        this.Flag = iSchema.getFlag();
        this.Remark = iSchema.getRemark();
        // With RiskFactorKey copied, all seventeen fields now match what the source's getters
        // return.
        this.RiskFactorKey = iSchema.getRiskFactorKey();
    }

}
