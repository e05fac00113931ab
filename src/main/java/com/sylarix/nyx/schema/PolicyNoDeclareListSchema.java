/*
 * Links an insurance list code, a policy number, a risk code and an area code as text. Every
 * setter and getter passes its value through Str.rightTrim, and setSchema copies all four fields
 * from another instance through its getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PolicyNoDeclareListSchema implements Serializable{
    //   投保清单编号
    private String InusreListCode="";
    //   保单号码
    private String PolicyNo="";
    //   险种
    private String RiskCode="";
    //   区域代码
    private String AreaCode="";

    public PolicyNoDeclareListSchema() {
    }

    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode() {
        return Str.rightTrim(InusreListCode);
    }


    /**
     * 使用另外一个 PolicyNoDeclareListSchema 对象给 Schema 赋值
     */
    public void setSchema(PolicyNoDeclareListSchema iSchema)
    {
        // Each value is read through the source's getter, so the copy holds Str.rightTrim output,
        // and the source object is only read.
        this.InusreListCode = iSchema.getInusreListCode();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.AreaCode = iSchema.getAreaCode();
    }

    public String getPolicyNo() {
        return  Str.rightTrim(PolicyNo);
    }

    public void setPolicyNo(String policyNo) {
        PolicyNo = Str.rightTrim(policyNo);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setRiskCode(String riskCode) {
        RiskCode = Str.rightTrim(riskCode);
    }

    public String getAreaCode() {
        return Str.rightTrim(AreaCode);
    }

    public void setAreaCode(String areaCode) {
        AreaCode = Str.rightTrim(areaCode);
    }
}
