/*
 * Carries one business-zone record from ZdySyncInfoService to its caller: area code, name,
 * business level, upper area code and sync type, each a plain string with a getter and setter that
 * do no checking.
 */
package com.sylarix.zdy.service;

public class SyncAppBusinessZoneResponseDto {
    /** 地区代码(区域代码) */
    private String areaCode = "";
    /** 地区名称(区域名称) */
    private String areaName = "";
    /** 业务层级 */
    private String businessLevel = "";
    /** 上级地区代码(上级业务区域代码) */
    private String upperAreaCode = "";
    /** 同步类型 */
    private String syncType = "";

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBusinessLevel() {
        return businessLevel;
    }

    public void setBusinessLevel(String businessLevel) {
        this.businessLevel = businessLevel;
    }

    public String getUpperAreaCode() {
        return upperAreaCode;
    }

    public void setUpperAreaCode(String upperAreaCode) {
        this.upperAreaCode = upperAreaCode;
    }

    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }
}
