/*
 * Holds one header record as a serializable bean of six String fields, each defaulting to "" and
 * stored through StringUtils.rightTrim by its setter. setSchema copies all six from another
 * instance through its getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>ClassName: HouseendorheadSchema </p>
 * <p>Description: Schema类文件 </p>
 */
public class HouseendorheadSchema implements Serializable {
    /**
     * Fixed at 1L so that compatible edits do not break deserializing stored instances; changing
     * it makes Java reject older serialized data.
     */
    private static final long serialVersionUID = 1L;

    // @Field
    /** 承保清单流水号 */
    private String inusrelistcode = "";

    /** 批单号 */
    private String endorseno = "";

    /** 保单号 */
    private String policyno = "";

    /** 险种代码 */
    private String riskcode = "";

    /** 存身份证标志 */
    private String listflag = "";

    /** 是否属于保监会数据 */
    private String endorflag = "";

    public HouseendorheadSchema() {
    }

    public void setInusrelistcode(String inusrelistcode) {
        this.inusrelistcode = StringUtils.rightTrim(inusrelistcode);
    }

    public String getInusrelistcode() {
        return inusrelistcode;
    }

    public void setEndorseno(String endorseno) {
        this.endorseno = StringUtils.rightTrim(endorseno);
    }

    public String getEndorseno() {
        return endorseno;
    }

    public void setPolicyno(String policyno) {
        this.policyno = StringUtils.rightTrim(policyno);
    }

    public String getPolicyno() {
        return policyno;
    }

    public void setRiskcode(String riskcode) {
        this.riskcode = StringUtils.rightTrim(riskcode);
    }

    public String getRiskcode() {
        return riskcode;
    }

    public void setListflag(String listflag) {
        this.listflag = StringUtils.rightTrim(listflag);
    }

    public String getListflag() {
        return listflag;
    }

    public void setEndorflag(String endorflag) {
        this.endorflag = StringUtils.rightTrim(endorflag);
    }

    public String getEndorflag() {
        return endorflag;
    }

    /**
     * Assigns the fields directly from iSchema's getters, reusing values its setters already
     * trimmed; a null iSchema throws NullPointerException before any field changes.
     */
    public void setSchema(HouseendorheadSchema iSchema) {
        this.inusrelistcode = iSchema.getInusrelistcode();
        this.endorseno = iSchema.getEndorseno();
        this.policyno = iSchema.getPolicyno();
        this.riskcode = iSchema.getRiskcode();
        this.listflag = iSchema.getListflag();
        this.endorflag = iSchema.getEndorflag();
    }
}
