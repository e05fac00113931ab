/*
 * Serializable holder for one endorsement validation record: identifying numbers, a premium change
 * amount, a text, a validation time, a status and a flag. String fields start as empty strings,
 * and each String setter passes its argument through StringUtils.rightTrim before storing it. The
 * double and DateTime setters store their argument unchanged.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 * @description:车险电子投保性验证通知书数据管理基类
 **/
public class CISYYEndorValidDtoBase  implements Serializable{

	private static final long serialVersionUID = 1L;
	private String uuid = "";

    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return uuid;
    }

    private String validNo = "";

    public void setValidNo(String validNo) {
        this.validNo = StringUtils.rightTrim(validNo);
    }

    public String getValidNo() {
        return validNo;
    }

    private String demandNo = "";

    public void setDemandNo(String demandNo) {
        this.demandNo = StringUtils.rightTrim(demandNo);
    }

    public String getDemandNo() {
        return demandNo;
    }

    private String endorseNo = "";

    public void setEndorseNo(String endorseNo) {
        this.endorseNo = StringUtils.rightTrim(endorseNo);
    }

    public String getEndorseNo() {
        return endorseNo;
    }

    private String policyNo = "";

    public void setPolicyNo(String policyNo) {
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    public String getPolicyNo() {
        return policyNo;
    }

    /**
     * Starts at 0.00, so an unset premium change and an explicit zero change read back the same.
     */
    private double chgPremium = 0.00;

    public void setChgPremium(double chgPremium) {
        this.chgPremium = chgPremium;
    }

    public double getChgPremium() {
        return chgPremium;
    }

    /**
     * pText goes through rightTrim like the other text fields; its accessors are named setPText
     * and getPText.
     */
    private String pText = "";

    public void setPText(String pText) {
        this.pText = StringUtils.rightTrim(pText);
    }

    public String getPText() {
        return pText;
    }

    /**
     * Starts as a new DateTime instead of null; the setter keeps the passed reference itself, not
     * a copy, so the caller and this DTO share one object.
     */
    private DateTime validTime = new DateTime();

    public void setValidTime(DateTime validTime) {
        this.validTime = validTime;
    }

    public DateTime getValidTime() {
        return validTime;
    }

    private String validStatus = "";

    public void setValidStatus(String validStatus) {
        this.validStatus = StringUtils.rightTrim(validStatus);
    }

    public String getValidStatus() {
        return validStatus;
    }

    private String flag = "";

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return flag;
    }

}
