/*
 * Carries a person to be added as customer through
 * BLPrpDcustomerPersonFacade.insertReturnCustomNo, which copies each field onto a
 * DBPRPDCUSTOMERPERSON row. There customerCode decides the path: when it is null or empty the
 * facade builds a code from comCode, otherwise it inserts the given one. Strings start as "" and
 * versionNo at 0.
 */
package com.sylarix.platform.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 个人客户表 PRPDCUSTOMERPERSON: a person as customer.</p>
 */
public class PrpDcustomerPersonDto implements Serializable {

    /**
     * 序列设置
     */
    private static final long serialVersionUID = PrpDcustomerPersonDto.class.getName().hashCode();

    /** 客户代码 */
    private String customerCode = "";
    /** 归属机构 */
    private String comCode = "";
    /** 版本号 */
    private int versionNo = 0;
    /** 有效状态 */
    private String validStatus = "";
    /** 客户名称 */
    private String customerCName = "";
    /** 证件类型 */
    private String identifyType = "";
    /** 证件号码 */
    private String identifyNumber = "";
    /** 性别 */
    private String gender = "";

    public PrpDcustomerPersonDto() {
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    /**
     * When insertReturnCustomNo builds a code it takes comCode.substring(0, 6), so a company code
     * shorter than six characters makes that call throw; "3301001" gives the prefix "3301000" once
     * the person type "0" is appended.
     */
    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComCode() {
        return comCode;
    }

    /**
     * The facade writes this as String.valueOf(versionNo), so 3 is stored as "3".
     */
    public void setVersionNo(int versionNo) {
        this.versionNo = versionNo;
    }

    public int getVersionNo() {
        return versionNo;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }

    public String getValidStatus() {
        return validStatus;
    }

    public void setCustomerCName(String customerCName) {
        this.customerCName = customerCName;
    }

    public String getCustomerCName() {
        return customerCName;
    }

    public void setIdentifyType(String identifyType) {
        this.identifyType = identifyType;
    }

    public String getIdentifyType() {
        return identifyType;
    }

    public void setIdentifyNumber(String identifyNumber) {
        this.identifyNumber = identifyNumber;
    }

    public String getIdentifyNumber() {
        return identifyNumber;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }
}
