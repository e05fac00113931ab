/*
 * Holds one endorsement validation record as plain serializable properties: identifiers, policy
 * and endorsement numbers, a premium change, text, a time, a status and a flag. Every String
 * property starts as an empty string, and every String setter passes its value through
 * StringUtils.rightTrim and stores what that call returns. The premium change and the validation
 * time are the only properties stored without that step.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

/**
 * 存储校验信息
 */
public class CISYEndorValidDtoBase
        implements java.io.Serializable {
    /**
     * 类的<code>static</code>成员
     */
    private static final long serialVersionUID = 1L;
    private String uuid = "";
    private String validNo = "";
    private String demandNo = "";
    private String endorseNo = "";
    private String policyNo = "";    
    /**
     * Starts at 0.0 and is stored exactly as passed, with no rounding or sign check, so a negative
     * change is kept as it is.
     */
    private double chgPremium = 0.0;
    private String pText = "";
    /**
     * Each instance gets its own DateTime when it is constructed; setValidTime replaces it by
     * reference without trimming or copying.
     */
    private DateTime validTime = new DateTime();
    private String validStatus = "";
    private String flag = "";   
    
    
    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }   

    public String getUuid() {
        return uuid;
    }

    public void setValidNo(String validNo) {
        this.validNo = StringUtils.rightTrim(validNo);
    }

    public String getValidNo() {
        return validNo;
    }

    public void setDemandNo(String demandNo) {
        this.demandNo = StringUtils.rightTrim(demandNo);
    }

    public String getDemandNo() {
        return demandNo;
    }

    public void setEndorseNo(String endorseNo) {
        this.endorseNo = StringUtils.rightTrim(endorseNo);
    }

    public String getEndorseNo() {
        return endorseNo;
    }
    public void setPolicyNo(String policyNo) {
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    public String getPolicyNo() {
        return policyNo;
    }
    
    public void setChgPremium(double chgPremium) {
        this.chgPremium = chgPremium;
    }

    public double getChgPremium() {
        return chgPremium;
    }

    public void setPText(String pText) {
        this.pText = StringUtils.rightTrim(pText);
    }

    public String getPText() {
        return pText;
    }

    public void setValidTime(DateTime validTime) {
        this.validTime = validTime;
    }

    public DateTime getValidTime() {
        return validTime;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return validStatus;
    }
    
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return flag;
    }
}
