package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTmainPropSchema </p>
 * <p>Description: PrpTmainPropSchema类文件 </p>
 */

public class PrpTmainPropSchema implements Serializable {

    // @Fields
    private String ProposalNo;
    private String RiskCode;
    private String PossessNature;
    private String BusinessSource;
    private String BusinessSort;
    private String BusinessCode;
    private String BusinessDetail;
    private String BusinessSite;
    private String InsureArea;
    private String Structure;
    private String BuildArea;
    private String HouseCertificate;
    private String RiskKind;
    private String QuakeFlag;
    private String Remark;
    private String Flag;
    private String BuildGrade;

    /**
     * Every field starts as an empty string, so a freshly built record returns "" from each getter
     * rather than null.
     */
    public PrpTmainPropSchema() {
        ProposalNo = "";
        RiskCode = "";
        PossessNature = "";
        BusinessSource = "";
        BusinessSort = "";
        BusinessCode = "";
        BusinessDetail = "";
        BusinessSite = "";
        InsureArea = "";
        Structure = "";
        BuildArea = "";
        HouseCertificate = "";
        RiskKind = "";
        QuakeFlag = "";
        Remark = "";
        Flag = "";
        BuildGrade = "";
    }

    /**
     * @Title: setProposalNo
     * @Description: 设置ProposalNo   投保单号码
     */
    public void setProposalNo(String ProposalNo) {
        // Trailing blanks are stripped on write so values padded by fixed-width columns compare
        // equal to unpadded input; leading blanks are kept.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * @Methods Name getProposalNo
     * @Title: getProposalNo
     * @Description: 获取 ProposalNo     投保单号码
     */
    public String getProposalNo() {
        // Trailing blanks are stripped again on read, so callers always see the right-trimmed form
        // whichever path filled the field.
        return Str.rightTrim(ProposalNo);
    }

    /**
     * @Title: setRiskCode
     * @Description: 设置RiskCode   险种代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * @Methods Name getRiskCode
     * @Title: getRiskCode
     * @Description: 获取 RiskCode     险种代码
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * @Title: setPossessNature
     * @Description: 设置PossessNature   占有性质
     */
    public void setPossessNature(String PossessNature) {
        this.PossessNature = Str.rightTrim(PossessNature);
    }

    /**
     * @Methods Name getPossessNature
     * @Title: getPossessNature
     * @Description: 获取 PossessNature     占有性质
     */
    public String getPossessNature() {
        return Str.rightTrim(PossessNature);
    }

    /**
     * @Title: setBusinessSource
     * @Description: 设置BusinessSource   业务来源
     */
    public void setBusinessSource(String BusinessSource) {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }

    /**
     * @Methods Name getBusinessSource
     * @Title: getBusinessSource
     * @Description: 获取 BusinessSource     业务来源
     */
    public String getBusinessSource() {
        return Str.rightTrim(BusinessSource);
    }

    /**
     * @Title: setBusinessSort
     * @Description: 设置BusinessSort   业务分类
     */
    public void setBusinessSort(String BusinessSort) {
        this.BusinessSort = Str.rightTrim(BusinessSort);
    }

    /**
     * @Methods Name getBusinessSort
     * @Title: getBusinessSort
     * @Description: 获取 BusinessSort     业务分类
     */
    public String getBusinessSort() {
        return Str.rightTrim(BusinessSort);
    }

    /**
     * @Title: setBusinessCode
     * @Description: 设置BusinessCode   业务编码
     */
    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }

    /**
     * @Methods Name getBusinessCode
     * @Title: getBusinessCode
     * @Description: 获取 BusinessCode     业务编码
     */
    public String getBusinessCode() {
        return Str.rightTrim(BusinessCode);
    }

    /**
     * @Title: setBusinessDetail
     * @Description: 设置BusinessDetail   业务明细
     */
    public void setBusinessDetail(String BusinessDetail) {
        this.BusinessDetail = Str.rightTrim(BusinessDetail);
    }

    /**
     * @Methods Name getBusinessDetail
     * @Title: getBusinessDetail
     * @Description: 获取 BusinessDetail     业务明细
     */
    public String getBusinessDetail() {
        return Str.rightTrim(BusinessDetail);
    }

    /**
     * @Title: setBusinessSite
     * @Description: 设置BusinessSite   业务发生地点
     */
    public void setBusinessSite(String BusinessSite) {
        this.BusinessSite = Str.rightTrim(BusinessSite);
    }

    /**
     * @Methods Name getBusinessSite
     * @Title: getBusinessSite
     * @Description: 获取 BusinessSite     业务发生地点
     */
    public String getBusinessSite() {
        return Str.rightTrim(BusinessSite);
    }

    /**
     * @Title: setInsureArea
     * @Description: 设置InsureArea   投保区域
     */
    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
    }

    /**
     * @Methods Name getInsureArea
     * @Title: getInsureArea
     * @Description: 获取 InsureArea     投保区域
     */
    public String getInsureArea() {
        return Str.rightTrim(InsureArea);
    }

    /**
     * @Title: setStructure
     * @Description: 设置Structure   建筑结构
     */
    public void setStructure(String Structure) {
        this.Structure = Str.rightTrim(Structure);
    }

    /**
     * @Methods Name getStructure
     * @Title: getStructure
     * @Description: 获取 Structure     建筑结构
     */
    public String getStructure() {
        return Str.rightTrim(Structure);
    }

    /**
     * @Title: setBuildArea
     * @Description: 设置BuildArea   建筑面积
     */
    public void setBuildArea(String BuildArea) {
        // Building area is held as text and never parsed here; any numeric check or conversion
        // happens in the caller.
        this.BuildArea = Str.rightTrim(BuildArea);
    }

    /**
     * @Methods Name getBuildArea
     * @Title: getBuildArea
     * @Description: 获取 BuildArea     建筑面积
     */
    public String getBuildArea() {
        return Str.rightTrim(BuildArea);
    }

    /**
     * @Title: setHouseCertificate
     * @Description: 设置HouseCertificate   房产证
     */
    public void setHouseCertificate(String HouseCertificate) {
        this.HouseCertificate = Str.rightTrim(HouseCertificate);
    }

    /**
     * @Methods Name getHouseCertificate
     * @Title: getHouseCertificate
     * @Description: 获取 HouseCertificate     房产证
     */
    public String getHouseCertificate() {
        return Str.rightTrim(HouseCertificate);
    }

    /**
     * @Title: setRiskKind
     * @Description: 设置RiskKind   险类代码
     */
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    /**
     * @Methods Name getRiskKind
     * @Title: getRiskKind
     * @Description: 获取 RiskKind     险类代码
     */
    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    /**
     * @Title: setQuakeFlag
     * @Description: 设置QuakeFlag   是否投保地震险
     */
    public void setQuakeFlag(String QuakeFlag) {
        // The insured-for-earthquake indicator is stored as given; this class does not restrict
        // its values.
        this.QuakeFlag = Str.rightTrim(QuakeFlag);
    }

    /**
     * @Methods Name getQuakeFlag
     * @Title: getQuakeFlag
     * @Description: 获取 QuakeFlag     是否投保地震险
     */
    public String getQuakeFlag() {
        return Str.rightTrim(QuakeFlag);
    }

    /**
     * @Title: setRemark
     * @Description: 设置Remark   备注
     */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    /**
     * @Methods Name getRemark
     * @Title: getRemark
     * @Description: 获取 Remark     备注
     */
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * @Title: setFlag
     * @Description: 设置Flag   用于标识信息更改状态
     */
    public void setFlag(String Flag) {
        // The change-status flag is carried as opaque text; this class never reads or interprets
        // it.
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * @Methods Name getFlag
     * @Title: getFlag
     * @Description: 获取 Flag     用于标识信息更改状态
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * @Title: setSchema
     * @Description: 把Schema结构中的数据拷贝到本表类中
     */
    public void setSchema(PrpTmainPropSchema iSchema) {
        // Copies field by field through the source's getters, so every copied value is
        // right-trimmed. A null source throws NullPointerException before any field changes.
        // Strings are shared rather than duplicated, which is harmless because String is
        // immutable.
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.PossessNature = iSchema.getPossessNature();
        this.BusinessSource = iSchema.getBusinessSource();
        this.BusinessSort = iSchema.getBusinessSort();
        this.BusinessCode = iSchema.getBusinessCode();
        this.BusinessDetail = iSchema.getBusinessDetail();
        this.BusinessSite = iSchema.getBusinessSite();
        this.InsureArea = iSchema.getInsureArea();
        this.Structure = iSchema.getStructure();
        this.BuildArea = iSchema.getBuildArea();
        this.HouseCertificate = iSchema.getHouseCertificate();
        this.RiskKind = iSchema.getRiskKind();
        this.QuakeFlag = iSchema.getQuakeFlag();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        // BuildGrade is copied with the rest, so a new field added to this class must also be
        // added here or setSchema silently drops it.
        this.BuildGrade = iSchema.getBuildGrade();
    }

    /**
     * Building grade follows the same right-trim rule as the other fields, even though its
     * accessors sit outside the generated block.
     */
    public String getBuildGrade() {
        return Str.rightTrim(BuildGrade);
    }

    public void setBuildGrade(String buildGrade) {
        BuildGrade = Str.rightTrim(buildGrade);
    }
}
