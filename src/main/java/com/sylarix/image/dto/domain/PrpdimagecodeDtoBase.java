/*
 * Serializable transfer object carrying eight string values: a risk code and an org code, then two
 * code, role and name triples. Each setter passes its argument through StringUtils.rightTrim
 * before storing it, and each getter returns the stored value unchanged, so any normalization
 * happens on write. Fields begin as empty strings, so an object built with the no-arg constructor
 * reports "" for anything never set.
 */
package com.sylarix.image.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpdimagecodeDtoBase implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /** 险种代码 */
    private String riskcode = "";
    /** 机构代码 */
    private String comcode = "";
    /** 核保代码 */
    private String prpallcode = "";
    /** 核保角色 */
    private String prpallrole = "";
    /** 核保名称 */
    private String prpallname = "";
    /** 理赔代码 */
    private String claimcode = "";
    /** 理赔角色 */
    private String claimrole = "";
    /** 理赔名称 */
    private String claimname = "";
    
    /**
     * Leaves every field at its empty-string initializer.
     */
    public PrpdimagecodeDtoBase() {
    
    }
    
    public void setRiskcode(String riskcode) {
    
        // riskcode and comcode are the two values that the delete and find-by-primary-key commands
        // take as their key arguments.
        this.riskcode = StringUtils.rightTrim(riskcode);
    }
    
    public String getRiskcode() {
    
        return riskcode;
    }
    
    public void setComcode(String comcode) {
    
        this.comcode = StringUtils.rightTrim(comcode);
    }
    
    public String getComcode() {
    
        return comcode;
    }
    
    public void setPrpallcode(String prpallcode) {
    
        this.prpallcode = StringUtils.rightTrim(prpallcode);
    }
    
    public String getPrpallcode() {
    
        return prpallcode;
    }
    
    public void setPrpallrole(String prpallrole) {
    
        this.prpallrole = StringUtils.rightTrim(prpallrole);
    }
    
    public String getPrpallrole() {
    
        return prpallrole;
    }
    
    public void setPrpallname(String prpallname) {
    
        this.prpallname = StringUtils.rightTrim(prpallname);
    }
    
    public String getPrpallname() {
    
        return prpallname;
    }
    
    public void setClaimcode(String claimcode) {
    
        this.claimcode = StringUtils.rightTrim(claimcode);
    }
    
    public String getClaimcode() {
    
        return claimcode;
    }
    
    public void setClaimrole(String claimrole) {
    
        this.claimrole = StringUtils.rightTrim(claimrole);
    }
    
    public String getClaimrole() {
    
        return claimrole;
    }
    
    public void setClaimname(String claimname) {
    
        this.claimname = StringUtils.rightTrim(claimname);
    }
    
    public String getClaimname() {
    
        return claimname;
    }
}
