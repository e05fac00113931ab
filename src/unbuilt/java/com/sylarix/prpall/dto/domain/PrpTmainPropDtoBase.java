/*
 * Holds one proposal's property-engineering details as a serializable bean of fifteen String
 * fields and one double, each with a setter/getter pair. String setters pass their argument
 * through StringUtils.rightTrim before storing it; setBuildArea stores its double unchanged.
 * Fields start as empty strings or zero, and no method reads one field to set another, so setters
 * may be called in any order.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
* 个人工程险信息表 DtoBase
*/

public class PrpTmainPropDtoBase implements Serializable {
    /**
     * Derived from the hashCode of the fully qualified class name, so it stays the same when
     * fields are added or removed but changes if the class is renamed or moved to another package.
     */
    private static final long serialVersionUID = PrpTmainPropDtoBase.class.getName().hashCode();

    
    /**
     * Empty by default; nothing in this class checks that it is filled before the object is used.
     */
    private String proposalNo ="";
	//投保单号
    private String riskCode ="";
	//险种代码
    private String possessNature ="";
	//占有性质
    private String businessSource ="";
	//业务来源
    private String businessSort ="";
	//业务分类
    private String businessCode ="";
	//业务种类
    private String businessDetail ="";
	//业务名称
    private String businessSite ="";
	//业务工地
    private String insureArea ="";
	//投保区域
    private String structure ="";
	//建筑结构/机器种类
    private double buildArea =0;
	//建筑面积/机器台数
    private String houseCertificate ="";
	//房屋权证
    private String riskKind ="";
	//险别
    private String quakeFlag ="";
	//地震险标志
    private String remark ="";
	//备注
    private String flag ="";
	//标志位
    

    
    public void setProposalNo(String proposalNo) {
        this.proposalNo = StringUtils.rightTrim(proposalNo);
    }
    
    public String getProposalNo() {
        return this.proposalNo;
    }
    
    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }
    
    public String getRiskCode() {
        return this.riskCode;
    }
    
    public void setPossessNature(String possessNature) {
        this.possessNature = StringUtils.rightTrim(possessNature);
    }
    
    public String getPossessNature() {
        return this.possessNature;
    }
    
    public void setBusinessSource(String businessSource) {
        this.businessSource = StringUtils.rightTrim(businessSource);
    }
    
    public String getBusinessSource() {
        return this.businessSource;
    }
    
    public void setBusinessSort(String businessSort) {
        this.businessSort = StringUtils.rightTrim(businessSort);
    }
    
    public String getBusinessSort() {
        return this.businessSort;
    }
    
    public void setBusinessCode(String businessCode) {
        this.businessCode = StringUtils.rightTrim(businessCode);
    }
    
    public String getBusinessCode() {
        return this.businessCode;
    }
    
    public void setBusinessDetail(String businessDetail) {
        this.businessDetail = StringUtils.rightTrim(businessDetail);
    }
    
    public String getBusinessDetail() {
        return this.businessDetail;
    }
    
    public void setBusinessSite(String businessSite) {
        this.businessSite = StringUtils.rightTrim(businessSite);
    }
    
    public String getBusinessSite() {
        return this.businessSite;
    }
    
    public void setInsureArea(String insureArea) {
        this.insureArea = StringUtils.rightTrim(insureArea);
    }
    
    public String getInsureArea() {
        return this.insureArea;
    }
    
    public void setStructure(String structure) {
        // Per its label, this holds either a building structure or a machine type; nothing here
        // records which meaning applies.
        this.structure = StringUtils.rightTrim(structure);
    }
    
    public String getStructure() {
        return this.structure;
    }
    
    public void setBuildArea(double buildArea) {
        // One double serves both meanings in the field label, area or machine count, so a count of
        // 3 is stored as 3.0 and fractional or negative values are not rejected.
        this.buildArea = buildArea;
    }
    
    public double getBuildArea() {
        return this.buildArea;
    }
    
    public void setHouseCertificate(String houseCertificate) {
        this.houseCertificate = StringUtils.rightTrim(houseCertificate);
    }
    
    public String getHouseCertificate() {
        return this.houseCertificate;
    }
    
    public void setRiskKind(String riskKind) {
        this.riskKind = StringUtils.rightTrim(riskKind);
    }
    
    public String getRiskKind() {
        return this.riskKind;
    }
    
    public void setQuakeFlag(String quakeFlag) {
        // Free text with no allowed values checked, so any string rightTrim returns, including an
        // empty one, is kept.
        this.quakeFlag = StringUtils.rightTrim(quakeFlag);
    }
    
    public String getQuakeFlag() {
        return this.quakeFlag;
    }
    
    public void setRemark(String remark) {
        // Like every String setter here, stores the rightTrim result, so the remark read back can
        // differ from the text passed in.
        this.remark = StringUtils.rightTrim(remark);
    }
    
    public String getRemark() {
        return this.remark;
    }
    
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }
    
    public String getFlag() {
        return this.flag;
    }
    

}
