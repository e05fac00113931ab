/*
 * Holds the common header of a platform message as five strings that default to empty and are
 * stored as given. The same type appears in both request and reply DTOs, and nothing here ties a
 * reply's netNo to the netNo of its request.
 */
package com.sylarix.sinoiaci.dto.custom.carship.tianjin.common;

import java.io.Serializable;

/**
 * 天津车船税平台报文公共头: message number (B01/B02...), network serial number, source and target
 * system codes and send time (yyyyMMddHHmmss).
 */
public class TaxCommonDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String no = "";  // 报文指令序号
    private String netNo = "";  // 网络流水号
    private String source = "";
    private String target = "";
    private String sendDate = "";

    /**
     * No format check on the message number; any string, including null, is kept.
     */
    public void setNo(String no) {
        this.no = no;
    }

    public String getNo() {
        return no;
    }

    public void setNetNo(String netNo) {
        this.netNo = netNo;
    }

    public String getNetNo() {
        return netNo;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTarget() {
        return target;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getSendDate() {
        return sendDate;
    }
}
