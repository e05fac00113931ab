/*
 * Holds the shared part of an endorsement confirmation submission: a uuid, a confirmation sequence
 * number, the endorsement query number and an effective date. The three identifier setters pass
 * their input through StringUtils.rightTrim. All four fields start as empty strings.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 批改确认提交信息公用部分
 * 
 */
public class CIJQEndorseReq_BasePartDtoBase  implements Serializable {

    /**
     * 采用默认序列化版本号
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 批改确认提交信息的uuid
     */
    private String uuid = "";
    public void setUuid(String uuid){
        this.uuid = StringUtils.rightTrim(uuid);
    }
    public String getUuid(){
        return this.uuid;
    }
    
    /**
     * 确认流水号
     */
    private String confrim_sequence_no = "";
    public void setConfrim_sequence_no(String confrim_sequence_no){
        this.confrim_sequence_no = StringUtils.rightTrim(confrim_sequence_no);
    }
    public String getConfrim_sequence_no(){
        return this.confrim_sequence_no;
    }
    
    /**
     * 批改查询号
     */
    private String amend_query_no = "";
    public void setAmend_query_no(String amend_query_no){
        this.amend_query_no = StringUtils.rightTrim(amend_query_no);
    }
    public String getAmend_query_no(){
        return this.amend_query_no;
    }
    
    /**
     * 生效日期
     */
    private String effective_date = new String();
    /**
     * Stored without StringUtils.rightTrim or any parsing, so whatever date format the caller
     * supplies passes through unchecked.
     */
    public void setEffective_date(String effective_date){
        this.effective_date = effective_date;
    }
    public String getEffective_date(){
        return this.effective_date;
    }
    

        

}
