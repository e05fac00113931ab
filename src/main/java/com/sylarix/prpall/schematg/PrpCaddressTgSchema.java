/*
 * Holds one address entry as seven string fields that start empty. Each value passes through
 * Str.rightTrim when it is set and again when it is read. setSchema copies all seven fields from
 * another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCaddressTgSchema extends PrpTaddressTgSchema implements
        Serializable {
    private String PolicyNo = ""; // 保单号

    private String RiskCode = ""; // 险种代码

    private String ProjectName = ""; // 工程项目名称

    private String AddressNo = ""; // 坐落序号

    private String AddressCode = ""; // 坐落代码

    private String AddressName = ""; // 坐落名称

    private String Flag = ""; // 备用标记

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

    public void setAddressNo(String AddressNo) {
        this.AddressNo = Str.rightTrim(AddressNo);
    }

    public String getAddressNo() {
        return Str.rightTrim(this.AddressNo);
    }

    public void setAddressCode(String AddressCode) {
        this.AddressCode = Str.rightTrim(AddressCode);
    }

    public String getAddressCode() {
        return Str.rightTrim(this.AddressCode);
    }

    public void setAddressName(String AddressName) {
        this.AddressName = Str.rightTrim(AddressName);
    }

    public String getAddressName() {
        return Str.rightTrim(this.AddressName);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Assigns without "this." This still reaches the field, because the parameter name differs
     * from the field name in case.
     */
    public void setProjectName(String projectName) {
        ProjectName = Str.rightTrim(projectName);
    }

    public String getProjectName() {
        return Str.rightTrim(this.ProjectName);
    }

    /**
     * Copies the seven fields declared here from iSchema's getters, so the values arrive already
     * trimmed. A null iSchema throws NullPointerException.
     */
    public void setSchema(PrpCaddressTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.AddressNo = iSchema.getAddressNo();
        this.AddressCode = iSchema.getAddressCode();
        this.AddressName = iSchema.getAddressName();
        this.ProjectName = iSchema.getProjectName();
        this.Flag = iSchema.getFlag();
    }
}
