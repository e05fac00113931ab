/*
 * Carries one WfFlowMain row between DBWfFlowMain, which writes and reads all eight columns, and
 * BLTaskFacade, which fills a new flow with FlowID "businessNo-n", the parsed model number,
 * FlowStatus "1" and StoreFlag "0". Every field starts non-null (empty strings, 0, new
 * DateTime()), so a field left unset is written as that default; a new flow's CloseDate is the
 * default DateTime.
 */
package com.sylarix.undwrt.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

/**
 * <p>Description: 工作流主表 WfFlowMain: one underwriting flow of a business, its status and archive flag.</p>
 */
public class WfFlowMainDto implements Serializable {

    private static final long serialVersionUID = 1L;
    /** 流程编号 */
    private String flowID = "";
    /** 流程模板号 */
    private int modelNo = 0;
    /** 业务类型 */
    private String businessType = "";
    /** 业务号 */
    private String businessNo = "";
    /** 流程状态 1处理中 0已结束 */
    private String flowStatus = "";
    /** 归档标志 0未归档 1已归档 */
    private String storeFlag = "";
    /** 创建时间 */
    private DateTime createDate = new DateTime();
    /** 结束时间 */
    private DateTime closeDate = new DateTime();

    /**
     * FlowID is also the key update matches in its WHERE clause, so setting a new FlowID and
     * calling update targets the row with the new id, not the old one.
     */
    public String getFlowID() {
        return flowID;
    }

    public void setFlowID(String flowID) {
        this.flowID = flowID;
    }

    /**
     * An int because it is bound with setInt; BLTaskFacade gets it from Integer.parseInt, so a
     * non-numeric model string fails before any row is written.
     */
    public int getModelNo() {
        return modelNo;
    }

    public void setModelNo(int modelNo) {
        this.modelNo = modelNo;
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

    public String getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }

    public String getStoreFlag() {
        return storeFlag;
    }

    public void setStoreFlag(String storeFlag) {
        this.storeFlag = storeFlag;
    }

    public DateTime getCreateDate() {
        return createDate;
    }

    public void setCreateDate(DateTime createDate) {
        this.createDate = createDate;
    }

    public DateTime getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(DateTime closeDate) {
        this.closeDate = closeDate;
    }
}
