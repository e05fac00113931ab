/*
 * Carries five strings describing a check record, plus a setSchema method that copies all five
 * from another instance. There is no constructor, so every field starts null. No setter trims,
 * formats or validates its input, so values come back exactly as they were set.
 */
package com.sylarix.utiall.schema;

import java.io.Serializable;

public class PrpDcheckUndwrtSchema implements Serializable{

    private String proposalNo;

    private String frameNo;

    private String checkTime;

    private String operatorCode;

    private String reMark;

    public String getProposalNo() {
        return proposalNo;
    }

    public void setProposalNo(String proposalNo) {
        this.proposalNo = proposalNo;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getReMark() {
        return reMark;
    }

    public void setReMark(String reMark) {
        this.reMark = reMark;
    }

    /**
     * Each value is copied by reference, and Strings are immutable, so later setter calls on
     * iSchema do not change this instance; a null iSchema throws NullPointerException here.
     */
    public void setSchema(PrpDcheckUndwrtSchema iSchema){
        this.proposalNo = iSchema.getProposalNo();
        this.checkTime = iSchema.getCheckTime();
        this.frameNo = iSchema.getFrameNo();
        this.operatorCode = iSchema.getOperatorCode();
        this.reMark = iSchema.getReMark();
    }
}
