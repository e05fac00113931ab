/*
 * Carries one WfLog row, a step of a flow, between DBWfLog, which writes and reads all eighteen
 * columns in the order of its COLUMNS, and BLTaskFacade, which builds the log of a new flow.
 * BLTaskFacade fills one instance with the business, risk, organisation and handler codes and
 * inserts it as log 1 at node 1. For a submitted task it then changes only LogNo, NodeNo,
 * NodeName, NodeStatus and SubmitTime and inserts the same instance again as log 2. This works
 * because DBWfLog.insert reads every getter at call time. Non-null defaults (empty strings, 0, new
 * DateTime()) are written for any field left unset.
 */
package com.sylarix.undwrt.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

/**
 * <p>Description: 工作流日志表 WfLog: one step (node) of an underwriting flow, with the business it is about.</p>
 */
public class WfLogDto implements Serializable {

    private static final long serialVersionUID = 1L;
    /** 流程编号 */
    private String flowID = "";
    /** 日志序号 */
    private int logNo = 0;
    /** 流程模板号 */
    private int modelNo = 0;
    /** 节点号 */
    private int nodeNo = 0;
    /** 节点名称 */
    private String nodeName = "";
    /** 节点状态 1待处理 4已处理 */
    private String nodeStatus = "";
    /** 业务类型 T投保单 E批单 */
    private String businessType = "";
    /** 业务号 */
    private String businessNo = "";
    /** 险种代码 */
    private String riskCode = "";
    /** 险类代码 */
    private String classCode = "";
    /** 归属机构 */
    private String comCode = "";
    /** 出单机构 */
    private String makeCom = "";
    /** 操作员代码 */
    private String operatorCode = "";
    /** 经办人代码 */
    private String handlerCode = "";
    /** 归属业务员代码 */
    private String handler1Code = "";
    /** 合同号 */
    private String contractNo = "";
    /** 流入时间 */
    private DateTime flowInTime = new DateTime();
    /** 提交时间 */
    private DateTime submitTime = new DateTime();

    public String getFlowID() {
        return flowID;
    }

    public void setFlowID(String flowID) {
        this.flowID = flowID;
    }

    /**
     * Numbers the rows of one flow from 1; together with FlowID it gives the order
     * DBWfLog.findByConditions returns, and BLTaskFacade sets it equal to NodeNo.
     */
    public int getLogNo() {
        return logNo;
    }

    public void setLogNo(int logNo) {
        this.logNo = logNo;
    }

    public int getModelNo() {
        return modelNo;
    }

    public void setModelNo(int modelNo) {
        this.modelNo = modelNo;
    }

    /**
     * In the flows BLTaskFacade starts, node 1 is 提交核保 and node 2 is 核保.
     */
    public int getNodeNo() {
        return nodeNo;
    }

    public void setNodeNo(int nodeNo) {
        this.nodeNo = nodeNo;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeStatus() {
        return nodeStatus;
    }

    /**
     * BLTaskFacade writes "4" for node 1 of a submitted task and "1" for the node that waits: node
     * 2, or node 1 when the task is not submitted.
     */
    public void setNodeStatus(String nodeStatus) {
        this.nodeStatus = nodeStatus;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getMakeCom() {
        return makeCom;
    }

    public void setMakeCom(String makeCom) {
        this.makeCom = makeCom;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getHandlerCode() {
        return handlerCode;
    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = handlerCode;
    }

    public String getHandler1Code() {
        return handler1Code;
    }

    public void setHandler1Code(String handler1Code) {
        this.handler1Code = handler1Code;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public DateTime getFlowInTime() {
        return flowInTime;
    }

    public void setFlowInTime(DateTime flowInTime) {
        this.flowInTime = flowInTime;
    }

    public DateTime getSubmitTime() {
        return submitTime;
    }

    /**
     * Left unset for a task not submitted, so its row holds the default DateTime; node 2 gets a
     * fresh new DateTime() rather than the submit time of node 1.
     */
    public void setSubmitTime(DateTime submitTime) {
        this.submitTime = submitTime;
    }
}
