/*
 * Holds the six string fields of an endorsement header record. Each setter and getter passes its
 * value through Str.rightTrim. setSchema copies every field from another instance, and the class
 * is Serializable so instances can be serialised whole.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class NyxEndorHeadSchema implements Serializable {



    /**
     * The value is run through Str.rightTrim when stored and again when read by the matching
     * getter, so callers always get the rightTrim result.
     */
    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode() {
        return Str.rightTrim(InusreListCode);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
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

    public void setListFlag(String ListFlag) {
        this.ListFlag = Str.rightTrim(ListFlag);
    }

    public String getListFlag() {
        return Str.rightTrim(ListFlag);
    }

    public void setEndorFlag(String EndorFlag) {
        this.EndorFlag = Str.rightTrim(EndorFlag);
    }

    public String getEndorFlag() {
        return Str.rightTrim(EndorFlag);
    }

    /**
     * Reads the source through its getters, so each copied value has already passed through
     * rightTrim. A null iSchema throws NullPointerException at the first call.
     */
    public void setSchema(NyxEndorHeadSchema iSchema) {
        this.InusreListCode = iSchema.getInusreListCode();
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ListFlag = iSchema.getListFlag();
        this.EndorFlag = iSchema.getEndorFlag();
    }


    /**
     * Every field starts as an empty string rather than null until a setter overwrites it.
     */
    private String InusreListCode = "";
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ListFlag = "";
    private String EndorFlag = "";



}
