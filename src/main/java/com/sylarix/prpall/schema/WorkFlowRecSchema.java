/*
 * Holds one workflow routing record as thirteen String fields: node code and name, business and
 * serial numbers, certificate type and number, operator and handler codes, a status, commit and
 * completion times, settle hours and a reserve flag. Each field begins as an empty string. The
 * ordinary setters and every getter route values through Str.rightTrim, while the two time setters
 * normalise through ChgDate and keep ten characters. setSchema copies another record field by
 * field through that record's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 流程运转记录表
 */
public class WorkFlowRecSchema implements Serializable {
    /**
     * 节点代码
     */
    private String NodeCode;
    /**
     * 节点名称
     */
    private String NodeName;

    /**
     * 业务号码
     */
    private String BusinessNo;
    /**
     * 流水号
     */
    private String SerialNo;
    /**
     * 印刷号码类型
     */
    private String CertiType;
    /**
     * 印刷号码
     */
    private String CertiNo;
    /**
     * 操作员
     */
    private String OperatorCode;
    /**
     * 任务接受人
     */
    private String HandlerCode;
    /**
     * 状态
     */
    private String OperateStatus;
    /**
     * 提交时间
     */
    private String CommitTime;
    /**
     * 任务完成时间
     */
    private String DealTime;
    /**
     * 所在节点任务处理时间（小时）
     */
    private String SettleHour;
    /**
     * 预留字段
     */
    private String Flag;

    /**
     * The empty-string defaults keep getters from passing null to Str.rightTrim before any setter
     * has run.
     */
    public WorkFlowRecSchema() {
        NodeCode = "";
        NodeName = "";
        BusinessNo = "";
        SerialNo = "";
        CertiType = "";
        CertiNo = "";
        OperatorCode = "";
        HandlerCode = "";
        OperateStatus = "";
        CommitTime = "";
        DealTime = "";
        SettleHour = "";
        Flag = "";
    }

    /**
     * Each setter stores Str.rightTrim of its argument and each getter applies it again on read.
     * Every field here follows this pattern apart from CommitTime and DealTime.
     */
    public void setNodeCode(String NodeCode) {
        this.NodeCode = Str.rightTrim(NodeCode);
    }

    public String getNodeCode() {
        return Str.rightTrim(NodeCode);
    }

    public void setNodeName(String NodeName) {
        this.NodeName = Str.rightTrim(NodeName);
    }

    public String getNodeName() {
        return Str.rightTrim(NodeName);
    }

    public void setBusinessNo(String BusinessNo) {
        this.BusinessNo = Str.rightTrim(BusinessNo);
    }

    public String getBusinessNo() {
        return Str.rightTrim(BusinessNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(CertiType);
    }

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(CertiNo);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    public void setOperateStatus(String OperateStatus) {
        this.OperateStatus = Str.rightTrim(OperateStatus);
    }

    public String getOperateStatus() {
        return Str.rightTrim(OperateStatus);
    }

    /**
     * The ChgDate.toFormat result replaces the shadowing parameter, and a null or empty result
     * clears the field. Otherwise the first ten trimmed characters are kept, so a 19-character
     * value keeps characters 0 to 9. A trimmed result shorter than ten characters, including an
     * all-space one, throws StringIndexOutOfBoundsException.
     */
    public void setCommitTime(String CommitTime) {

        ChgDate chgDate = new ChgDate();

        CommitTime = chgDate.toFormat(CommitTime);

        if (null == CommitTime || CommitTime.length() == 0) {
            this.CommitTime = "";
        } else {
            this.CommitTime = CommitTime.trim().substring(0, 10);
        }

    }

    public String getCommitTime() {
        return Str.rightTrim(CommitTime);
    }

    /**
     * Takes the same steps as setCommitTime with its own ChgDate instance. The two times are cut
     * independently, so one can be "" while the other holds ten characters.
     */
    public void setDealTime(String DealTime) {

        ChgDate chgDate = new ChgDate();

        DealTime = chgDate.toFormat(DealTime);

        if (null == DealTime || DealTime.length() == 0) {
            this.DealTime = "";
        } else {
            this.DealTime = DealTime.trim().substring(0, 10);
        }

    }

    public String getDealTime() {
        return Str.rightTrim(DealTime);
    }

    /**
     * SettleHour is held as text, and nothing here checks that it is numeric.
     */
    public void setSettleHour(String SettleHour) {
        this.SettleHour = Str.rightTrim(SettleHour);
    }

    public String getSettleHour() {
        return Str.rightTrim(SettleHour);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 点对点数据复制
     *
     * @param iSchema WorkFlowRecSchema
     */
    public void setSchema(WorkFlowRecSchema iSchema) {
        // Copies through the source's getters, so every value arrives after Str.rightTrim and the
        // time fields are not run through ChgDate again. A null iSchema throws
        // NullPointerException on this first call.
        this.NodeCode = iSchema.getNodeCode();
        this.NodeName = iSchema.getNodeName();
        this.BusinessNo = iSchema.getBusinessNo();
        this.SerialNo = iSchema.getSerialNo();
        this.CertiType = iSchema.getCertiType();
        this.CertiNo = iSchema.getCertiNo();
        this.OperatorCode = iSchema.getOperatorCode();
        this.HandlerCode = iSchema.getHandlerCode();
        this.OperateStatus = iSchema.getOperateStatus();
        this.CommitTime = iSchema.getCommitTime();
        this.DealTime = iSchema.getDealTime();
        this.SettleHour = iSchema.getSettleHour();
        this.Flag = iSchema.getFlag();
    }
}
