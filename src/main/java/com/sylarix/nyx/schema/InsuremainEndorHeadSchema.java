/*
 * Holds an endorsement header record linking a list code to an endorsement number, a policy
 * number, a risk code and two flags, and implements Serializable. Every field except PolicyNo is
 * right-trimmed on write and on read. setSchema copies another instance through its getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class InsuremainEndorHeadSchema implements Serializable {

    /**
     * 清单编号
     */
    private String InusreListCode = "";
    /**
     * 批单号码
     */
    private String EndorseNo = "";
    /**
     * 保单号
     */
    private String PolicyNo = "";
    /**
     * 险种代码
     */
    private String RiskCode = "";
    /**
     * Both flags start empty and are trimmed like the code fields above.
     */
    private String ListFlag = "";
    private String EndorFlag = "";


    public void setInusreListCode(String aInusreListCode) {
        InusreListCode = Str.rightTrim(aInusreListCode);
    }

    public String getInusreListCode() {
        return Str.rightTrim(InusreListCode);
    }

    public void setEndorseNo(String aEndorseNo) {
        EndorseNo = Str.rightTrim(aEndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    /**
     * No rightTrim here, so a null or space-padded policy number is kept unchanged, including when
     * copied by setSchema.
     */
    public String getPolicyNo() {
        return PolicyNo;
    }

    public void setPolicyNo(String policyNo) {
        PolicyNo = policyNo;
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setListFlag(String aListFlag) {
        ListFlag = Str.rightTrim(aListFlag);
    }

    public String getListFlag() {
        return Str.rightTrim(ListFlag);
    }

    public void setEndorFlag(String aEndorFlag) {
        EndorFlag = Str.rightTrim(aEndorFlag);
    }

    public String getEndorFlag() {
        return Str.rightTrim(EndorFlag);
    }

    /**
     * Each line reads a separate getter, so the order of assignment makes no difference; a null
     * iSchema throws NullPointerException at the first call.
     */
    public void setSchema(InsuremainEndorHeadSchema iSchema) {
        this.InusreListCode = iSchema.getInusreListCode();
        this.EndorseNo = iSchema.getEndorseNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ListFlag = iSchema.getListFlag();
        this.EndorFlag = iSchema.getEndorFlag();
        this.PolicyNo = iSchema.getPolicyNo();
    }

}
