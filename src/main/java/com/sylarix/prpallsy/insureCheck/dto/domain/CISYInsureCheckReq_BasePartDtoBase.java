package com.sylarix.prpallsy.insureCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Base part of the insure-check request. Every string field starts as "" rather than null, and
 * every setter passes its value through StringUtils.rightTrim.
 */
public class CISYInsureCheckReq_BasePartDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    // 唯一值
    private String uUID = "";

    // 查询序号
    private String querySequenceNo = "";

    // 校验码
    private String checkCode = "";

    // 问题答案
    private String answer = "";

    /**
     * @param uUID
     *        the uUID to set
     */
    public void setUUID(String uUID) {
        // Trailing blanks are stripped on the way in, so "ABC  " is stored as "ABC" and later
        // comparisons see the trimmed value.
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
        // Trimmed like the other fields; the getter returns the trimmed value, never the raw
        // input.
        this.querySequenceNo = StringUtils.rightTrim(querySequenceNo);
    }

    /**
     * @return querySequenceNo.
     */
    public String getQuerySequenceNo() {
        return this.querySequenceNo;
    }

    /**
     * @param checkCode
     *        the checkCode to set
     */
    public void setCheckCode(String checkCode) {
        this.checkCode = StringUtils.rightTrim(checkCode);
    }

    /**
     * @return checkCode.
     */
    public String getCheckCode() {
        return this.checkCode;
    }

    /**
     * @param answer
     *        the answer to set
     */
    public void setAnswer(String answer) {
        // The answer is right-trimmed too, so a space at the end of a typed answer does not
        // survive.
        this.answer = StringUtils.rightTrim(answer);
    }

    /**
     * @return answer.
     */
    public String getAnswer() {
        return this.answer;
    }

}
