/*
 * Carries one PrpJLog row between DBPrpJLog and its callers: DBPrpJLog.insert writes every field
 * in column order, and findByConditions builds one instance for each selected row.
 */
package com.sylarix.sinoiaci.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

/**
 * 平台交换表 PrpJLog: a message (XML) queued for an outside platform and whether it was sent
 * (RecordFlag Y/N).
 */
public class PrpJLogDto implements Serializable {
    /**
     * With a fixed serialVersionUID, a stream written before a field was added still deserializes,
     * but field initializers do not run during deserialization, so the new field comes back null
     * rather than "".
     */
    private static final long serialVersionUID = 1L;

    private String id = "";
    private String certiNo = "";
    private String certiType = "";
    /**
     * Starts as an empty DateTime, so isEmpty() is true and toString() gives "" until a real time
     * is set.
     */
    private DateTime inputDate = new DateTime();
    private String xmlContent = "";
    private String recordFlag = "";
    private String payCertiType = "";

    /**
     * id is the key that DBPrpJLog.updateRecordFlag matches in its WHERE clause.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCertiNo(String certiNo) {
        this.certiNo = certiNo;
    }

    public String getCertiNo() {
        return certiNo;
    }

    public void setCertiType(String certiType) {
        this.certiType = certiType;
    }

    public String getCertiType() {
        return certiType;
    }

    public void setInputDate(DateTime inputDate) {
        this.inputDate = inputDate;
    }

    public DateTime getInputDate() {
        return inputDate;
    }

    public void setXmlContent(String xmlContent) {
        this.xmlContent = xmlContent;
    }

    public String getXmlContent() {
        return xmlContent;
    }

    public void setRecordFlag(String recordFlag) {
        this.recordFlag = recordFlag;
    }

    public String getRecordFlag() {
        return recordFlag;
    }

    public void setPayCertiType(String payCertiType) {
        this.payCertiType = payCertiType;
    }

    public String getPayCertiType() {
        return payCertiType;
    }
}
