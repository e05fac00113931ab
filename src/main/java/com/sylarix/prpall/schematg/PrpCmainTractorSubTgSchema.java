/*
 * Plain serializable holder for a tractor sub-policy record that ties a commercial policy number
 * to a compulsory policy number, with a half-year type flag and dates kept as text. Unlike the
 * other schema classes here, values are stored and returned exactly as given, with no
 * Str.rightTrim, and every field starts as null.
 */
package com.sylarix.prpall.schematg;

import java.io.Serializable;

public class PrpCmainTractorSubTgSchema implements Serializable{
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;
    private String flowId;      //流水号
    private String policyNo;      //商业险保单号
    private String mainPolicyNo;      //交强险保单号
    private String type;      //保单半年标志
    private String startDate;      //保单起期
    private String endDate;      //保单止期
    private String realtionStartDate;      //与主保单的起期
    private String realtionEndDate;      //与主保单的止期

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getMainPolicyNo() {
        return mainPolicyNo;
    }

    public void setMainPolicyNo(String mainPolicyNo) {
        this.mainPolicyNo = mainPolicyNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRealtionStartDate() {
        return realtionStartDate;
    }

    public void setRealtionStartDate(String realtionStartDate) {
        this.realtionStartDate = realtionStartDate;
    }

    public String getRealtionEndDate() {
        return realtionEndDate;
    }

    public void setRealtionEndDate(String realtionEndDate) {
        this.realtionEndDate = realtionEndDate;
    }
    /**
     * Copies all eight fields from iSchema, which must not be null. The assignments are
     * independent, so their order, which differs from the declaration order, does not matter.
     * Strings are shared by reference, which has no effect because String is immutable.
     */
    public void setSchema(PrpCmainTractorSubTgSchema iSchema){
        this.flowId=iSchema.getFlowId();
        this.policyNo=iSchema.getPolicyNo();
        this.mainPolicyNo=iSchema.getMainPolicyNo();
        this.startDate=iSchema.getStartDate();
        this.endDate=iSchema.getEndDate();
        this.type=iSchema.getType();
        this.realtionStartDate=iSchema.getRealtionStartDate();
        this.realtionEndDate=iSchema.getRealtionEndDate();

    }
}
