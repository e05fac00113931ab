/*
 * Holds the header of an endorsement: policy and endorsement numbers, a policy number, a risk code
 * and two flags. Every field is a String passed through Str.rightTrim in both its setter and its
 * getter. setSchema copies all six fields from another instance through those getters.
 */
package com.sylarix.jkx.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Unlike the detail schema classes, this class has no date, amount or untrimmed fields, so every
 * value goes through the same trim on entry and on read.
 */
public class MedicalEndorHeadSchema implements Serializable {

    /** 保单号 */
    private String InusreListCode;
    /** 批单号 */
    private String EndorseNo;
    /** 保险编号 */
    private String PolicyNo;
    /** 险种代码 */
    private String RiskCode;
    /** 清单标记位 */
    private String ListFlag;
    /** 批单标志 */
    private String EndorFlag;

    public String getInusreListCode() {
        return Str.rightTrim(InusreListCode);
    }

    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getListFlag() {
        return Str.rightTrim(ListFlag);
    }

    public void setListFlag(String ListFlag) {
        this.ListFlag = Str.rightTrim(ListFlag);
    }

    public String getEndorFlag() {
        return Str.rightTrim(EndorFlag);
    }

    public void setEndorFlag(String EndorFlag) {
        this.EndorFlag = Str.rightTrim(EndorFlag);
    }

    /**
     * 接收所有数据项
     **/
    public void setSchema(MedicalEndorHeadSchema iSchema) {
      // A null iSchema throws NullPointerException at this first read, before any field of this
      // object changes; otherwise each value is trimmed once more on copy.
      this.InusreListCode = iSchema.getInusreListCode();
      this.EndorseNo = iSchema.getEndorseNo();
      this.PolicyNo = iSchema.getPolicyNo();
      this.RiskCode = iSchema.getRiskCode();
      this.ListFlag = iSchema.getListFlag();
      this.EndorFlag = iSchema.getEndorFlag();
    }
}
