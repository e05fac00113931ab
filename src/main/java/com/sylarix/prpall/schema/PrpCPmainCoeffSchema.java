/*
 * Holds six named coefficient values for a policy and risk code, plus a remark and a save-status
 * flag, all as Strings. Each setter and each getter applies Str.rightTrim, so values are
 * normalised both when stored and when read. setSchema copies another instance's ten fields
 * through its getters and replaces every value in this object.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainCoeffSchema extends PrpTmainCoeffSchema implements
	Serializable {

    private String PolicyNo = ""; // 保单号
    private String RiskCode = ""; // 险种代码
    /**
     * The coefficients are kept as text; nothing here parses them as numbers or checks their
     * range.
     */
    private String Coefficient1 = ""; // 管理评估系数
    private String Coefficient2 = ""; // 客户品质系数
    private String Coefficient3 = ""; // 工损系数
    private String Coefficient4 = ""; // 教育培训系数
    private String Coefficient5 = ""; // 产品安全系数
    private String Coefficient6 = ""; // 社会道德系数
    private String Remark = ""; // 备注
    private String Flag = ""; // 保存状态

    public PrpCPmainCoeffSchema() {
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

    /**
     * Like every setter here, stores the Str.rightTrim result rather than the raw argument.
     */
    public void setCoefficient1(String Coefficient1) {
        this.Coefficient1 = Str.rightTrim(Coefficient1);
    }

    public String getCoefficient1() {
        return Str.rightTrim(this.Coefficient1);
    }

    public void setCoefficient2(String Coefficient2) {
        this.Coefficient2 = Str.rightTrim(Coefficient2);
    }

    public String getCoefficient2() {
        return Str.rightTrim(this.Coefficient2);
    }

    public void setCoefficient3(String Coefficient3) {
        this.Coefficient3 = Str.rightTrim(Coefficient3);
    }

    public String getCoefficient3() {
        return Str.rightTrim(this.Coefficient3);
    }

    public void setCoefficient4(String Coefficient4) {
        this.Coefficient4 = Str.rightTrim(Coefficient4);
    }

    public String getCoefficient4() {
        return Str.rightTrim(this.Coefficient4);
    }

    public void setCoefficient5(String Coefficient5) {
        this.Coefficient5 = Str.rightTrim(Coefficient5);
    }

    public String getCoefficient5() {
        return Str.rightTrim(this.Coefficient5);
    }

    public void setCoefficient6(String Coefficient6) {
        this.Coefficient6 = Str.rightTrim(Coefficient6);
    }

    public String getCoefficient6() {
        return Str.rightTrim(this.Coefficient6);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Overwrites all ten fields of this object with iSchema's getter results. A null iSchema
     * throws NullPointerException at the first call and leaves this object unchanged. Superclass
     * fields are not assigned.
     */
    public void setSchema(PrpCPmainCoeffSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.Coefficient1 = iSchema.getCoefficient1();
        this.Coefficient2 = iSchema.getCoefficient2();
        this.Coefficient3 = iSchema.getCoefficient3();
        this.Coefficient4 = iSchema.getCoefficient4();
        this.Coefficient5 = iSchema.getCoefficient5();
        this.Coefficient6 = iSchema.getCoefficient6();
        // Each assignment is independent of the others, so the order of these copies has no effect
        // on the result.
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }

}
