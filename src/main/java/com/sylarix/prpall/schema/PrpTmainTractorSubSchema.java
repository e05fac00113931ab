/*
 * Plain serializable holder for a flow id, proposal number, main policy number and start and end
 * dates, all kept as Strings with no trimming or format checks. Every field starts as null, and
 * setSchema copies all five from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class PrpTmainTractorSubSchema implements Serializable{
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private String flowId;
    private String proposalNo;
    private String mainPolicyNo;
    private String startDate;
    private String endDate;

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getProposalNo() {
        return proposalNo;
    }

    public void setProposalNo(String proposalNo) {
        this.proposalNo = proposalNo;
    }

    public String getMainPolicyNo() {
        return mainPolicyNo;
    }

    public void setMainPolicyNo(String mainPolicyNo) {
        this.mainPolicyNo = mainPolicyNo;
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

    /**
     * A null iSchema throws NullPointerException; nulls inside iSchema are copied as null.
     */
    public void setSchema(PrpTmainTractorSubSchema iSchema) {
        this.flowId = iSchema.getFlowId();
        this.proposalNo = iSchema.getProposalNo();
        this.mainPolicyNo = iSchema.getMainPolicyNo();
        this.startDate = iSchema.getStartDate();
        this.endDate = iSchema.getEndDate();
    }

}
