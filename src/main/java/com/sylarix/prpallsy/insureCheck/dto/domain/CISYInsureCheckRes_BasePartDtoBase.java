package com.sylarix.prpallsy.insureCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Base part of the insure-check response. String fields default to "", and the identifier fields
 * are right-trimmed when set.
 */
public class CISYInsureCheckRes_BasePartDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    // 唯一值
    private String uUID = "";

    // 问题序号
    private String querySequenceNo = "";

    // 问题询问日期
    private String queryPastDate = "";

    /**
     * @param uUID
     *        the uUID to set
     */
    public void setUUID(String uUID) {
        this.uUID = StringUtils.rightTrim(uUID);
    }

    /**
     * @return uUID.
     */
    public String getUUID() {
        return this.uUID;
    }

    /**
     * @param querySequenceNo
     *        the querySequenceNo to set
     */
    public void setQuerySequenceNo(String querySequenceNo) {
        this.querySequenceNo = StringUtils.rightTrim(querySequenceNo);
    }

    /**
     * @return querySequenceNo.
     */
    public String getQuerySequenceNo() {
        return this.querySequenceNo;
    }

    /**
     * @param queryPastDate
     *        the queryPastDate to set
     */
    public void setQueryPastDate(String queryPastDate) {
        // The date is stored without trimming, unlike uUID and querySequenceNo, so trailing blanks
        // and null are kept exactly as given.
        this.queryPastDate = queryPastDate;
    }

    /**
     * @return queryPastDate.
     */
    public String getQueryPastDate() {
        return this.queryPastDate;
    }

}
