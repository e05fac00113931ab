/*
 * Holds a message's summary header as ten string fields, all defaulting to the empty string and
 * stored unchanged by their setters. Counts and money totals are text, so comparing succeedRecord
 * with businessRecord, or succeedMoney with sumMoney, needs parsing by the caller. Nothing here
 * checks that the success figures stay within the totals.
 */
package com.sylarix.sinoiaci.dto.custom.carship.tianjin.common;

import java.io.Serializable;

/**
 * 车船税缴纳业务数据文件头: record and money totals of a message, the work date (yyyyMMdd) and the
 * business type.
 */
public class TaxBusiHeadDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String businessRecord = "";  // 业务记录数
    private String sumMoney = "";  // 总金额
    private String succeedRecord = "";  // 成功记录数
    private String succeedMoney = "";  // 成功金额
    private String workDate = "";  // 工作日期
    /**
     * Stored as given; no allowed values are checked here.
     */
    private String businessType = "";
    private String assistantColumn = "";
    private String sourceNetNo = "";
    private String fileName = "";
    private String obligateColumn = "";

    /**
     * Accepts any string, so a count such as "3" and a sum such as "120.50" must already be
     * formatted by the caller the way the message needs them.
     */
    public void setBusinessRecord(String businessRecord) {
        this.businessRecord = businessRecord;
    }

    public String getBusinessRecord() {
        return businessRecord;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSucceedRecord(String succeedRecord) {
        this.succeedRecord = succeedRecord;
    }

    public String getSucceedRecord() {
        return succeedRecord;
    }

    public void setSucceedMoney(String succeedMoney) {
        this.succeedMoney = succeedMoney;
    }

    public String getSucceedMoney() {
        return succeedMoney;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setAssistantColumn(String assistantColumn) {
        this.assistantColumn = assistantColumn;
    }

    public String getAssistantColumn() {
        return assistantColumn;
    }

    public void setSourceNetNo(String sourceNetNo) {
        this.sourceNetNo = sourceNetNo;
    }

    public String getSourceNetNo() {
        return sourceNetNo;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setObligateColumn(String obligateColumn) {
        this.obligateColumn = obligateColumn;
    }

    public String getObligateColumn() {
        return obligateColumn;
    }
}
