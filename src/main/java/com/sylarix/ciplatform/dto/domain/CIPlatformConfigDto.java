/*
 * Holds one CIPlatformConfig row as BLCIPlatformConfigFacade.findByPrimaryKey fills it, taking
 * columns 1 to 8 in the order the fields are declared. Every field starts as an empty string, so a
 * DTO that was never filled returns "" rather than null. The getters and setters only store and
 * return values, with no checks, so a setter can store null.
 */
package com.sylarix.ciplatform.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 第三方业务传送平台配置表 CIPlatformConfig 的一行: 一个配置项按机构和险种的设置 (是否传送、平台地址、用户、接口版本)。</p>
 */
public class CIPlatformConfigDto implements Serializable {

    /**
     * The version id is the hash of the fully qualified class name, so it stays the same while the
     * class keeps its name and package. It changes if the class is renamed or moved, and it does
     * not follow changes to the fields.
     */
    private static final long serialVersionUID = CIPlatformConfigDto.class.getName().hashCode();

    /** 配置项代码, 如 CI_TRANSPORT_MODE */
    private String configCode = "";
    /** 机构代码 (前两位) */
    private String comCode = "";
    /** 险种代码 */
    private String riskCode = "";
    /** 有效标志, 1 为有效 */
    private String validStatus = "";
    /** 平台地址 */
    private String url = "";
    /** 平台用户名 */
    private String userName = "";
    /** 平台密码 */
    private String pwd = "";
    /** 接口版本 */
    private String version = "";

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public String getConfigCode() {
        return configCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }

    public String getValidStatus() {
        return validStatus;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPwd() {
        return pwd;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

}
