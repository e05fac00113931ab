/*
 * Holds one risk-valuation element of a policy in eight string fields that default to the empty
 * string, pairing an element code with its value and description. Every accessor runs its value
 * through Str.rightTrim on both write and read. setSchema copies a full record from another
 * instance through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 *风险评估要素
 */
public class PrpCPriskValuatSchema extends PrpTriskValuatSchema implements Serializable {
    /**
     * RiskValuatCode and RiskValuatValue are stored as separate plain strings. Nothing here checks
     * that a value matches its code or that SerialNo is numeric.
     */
    private String PolicyNo = "";
    private String RiskCode = "";
    private String RiskValuatCode = "";
    private String RiskValuatValue = "";
    private String SerialNo = "";
    private String ValuatDesc = "";
    private String Remark = "";
    private String Flag = "";

    /**保单号*/
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**保单号*/
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**险种代码*/
    @Override
    public void setRiskCode(String RiskCode) {
        // The @Override marks this as replacing an inherited accessor, so callers holding a
        // PrpTriskValuatSchema reference reach this class's field rather than a superclass one.
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**险种代码*/
    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**要素代码*/
    @Override
    public void setRiskValuatCode(String RiskValuatCode) {
        this.RiskValuatCode = Str.rightTrim(RiskValuatCode);
    }

    /**要素代码*/
    @Override
    public String getRiskValuatCode() {
        return Str.rightTrim(RiskValuatCode);
    }

    /**值*/
    @Override
    public void setRiskValuatValue(String RiskValuatValue) {
        this.RiskValuatValue = Str.rightTrim(RiskValuatValue);
    }

    /**值*/
    @Override
    public String getRiskValuatValue() {
        return Str.rightTrim(RiskValuatValue);
    }

    /**序号*/
    @Override
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**序号*/
    @Override
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**值描述*/
    @Override
    public void setValuatDesc(String ValuatDesc) {
        this.ValuatDesc = Str.rightTrim(ValuatDesc);
    }

    /**值描述*/
    @Override
    public String getValuatDesc() {
        return Str.rightTrim(ValuatDesc);
    }

    /**备注*/
    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    /**备注*/
    @Override
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**标志*/
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**标志*/
    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all eight fields from iSchema via its getters straight into this object's fields,
     * skipping the setters. A null iSchema raises NullPointerException on the first call, and any
     * new field needs its own line here to be copied.
     */
    public void setSchema(PrpCPriskValuatSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.RiskValuatCode = iSchema.getRiskValuatCode();
        this.RiskValuatValue = iSchema.getRiskValuatValue();
        this.SerialNo = iSchema.getSerialNo();
        this.ValuatDesc = iSchema.getValuatDesc();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }

}
