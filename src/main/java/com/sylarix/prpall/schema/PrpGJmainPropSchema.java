package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: PrpGJmainPropSchema.java Project: prpall Description:
 * 按揭险财产明细</p>
 *
 */

public class PrpGJmainPropSchema implements Serializable {
    /**
     * Every field defaults to "", so an unset column reads back as an empty string rather than
     * null.
     */
    private String EndorseNo = ""; // 批单号
    private String PolicyNo = ""; // 保单号
    private String RiskCode = ""; // 险种代码
    private String PossessNature = ""; // 权属性质
    private String BusinessSource = ""; // 业务来源
    private String BusinessSort = ""; // 业务类别
    private String BusinessCode = ""; // 业务代码
    private String BusinessDetail = ""; // 业务明细
    private String BusinessSite = ""; // 业务区位
    private String InsureArea = ""; // 承保区域
    private String Structure = ""; // 层数结构
    private String BuildArea = ""; // 建筑面积
    private String HouseCertificate = ""; // 房屋产权证号
    private String RiskKind = ""; // 险种编码
    private String QuakeFlag = ""; // 地震险标志
    private String Remark = ""; // 备注
    private String Flag = ""; // 标志位

    /**
     * 设置:批单号
     *
     * @param EndorseNo 批单号
     */
    public void setEndorseNo(String EndorseNo) {
        // Setters right-trim incoming text so that trailing padding never reaches the stored
        // value.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * 取得:批单号
     *
     * @return String 批单号
     */
    public String getEndorseNo() {
        // Getters right-trim again. For values that came through a setter this changes nothing,
        // but it also covers fields assigned directly inside this class.
        return Str.rightTrim(EndorseNo);
    }

    /**
     * 设置:保单号
     *
     * @param PolicyNo 保单号
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 取得:保单号
     *
     * @return String 保单号
     */
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * 设置:险种代码
     *
     * @param RiskCode 险种代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * 取得:险种代码
     *
     * @return String 险种代码
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * 设置:权属性质
     *
     * @param PossessNature 权属性质
     */
    public void setPossessNature(String PossessNature) {
        this.PossessNature = Str.rightTrim(PossessNature);
    }

    /**
     * 取得:权属性质
     *
     * @return String 权属性质
     */
    public String getPossessNature() {
        return Str.rightTrim(PossessNature);
    }

    /**
     * 设置:业务来源
     *
     * @param BusinessSource 业务来源
     */
    public void setBusinessSource(String BusinessSource) {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }

    /**
     * 取得:业务来源
     *
     * @return String 业务来源
     */
    public String getBusinessSource() {
        return Str.rightTrim(BusinessSource);
    }

    /**
     * 设置:业务类别
     *
     * @param BusinessSort 业务类别
     */
    public void setBusinessSort(String BusinessSort) {
        this.BusinessSort = Str.rightTrim(BusinessSort);
    }

    /**
     * 取得:业务类别
     *
     * @return String 业务类别
     */
    public String getBusinessSort() {
        return Str.rightTrim(BusinessSort);
    }

    /**
     * 设置:业务代码
     *
     * @param BusinessCode 业务代码
     */
    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }

    /**
     * 取得:业务代码
     *
     * @return String 业务代码
     */
    public String getBusinessCode() {
        return Str.rightTrim(BusinessCode);
    }

    /**
     * 设置:业务明细
     *
     * @param BusinessDetail 业务明细
     */
    public void setBusinessDetail(String BusinessDetail) {
        this.BusinessDetail = Str.rightTrim(BusinessDetail);
    }

    /**
     * 取得:业务明细
     *
     * @return String 业务明细
     */
    public String getBusinessDetail() {
        return Str.rightTrim(BusinessDetail);
    }

    /**
     * 设置:业务区位
     *
     * @param BusinessSite 业务区位
     */
    public void setBusinessSite(String BusinessSite) {
        this.BusinessSite = Str.rightTrim(BusinessSite);
    }

    /**
     * 取得:业务区位
     *
     * @return String 业务区位
     */
    public String getBusinessSite() {
        return Str.rightTrim(BusinessSite);
    }

    /**
     * 设置:承保区域
     *
     * @param InsureArea 承保区域
     */
    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
    }

    /**
     * 取得:承保区域
     *
     * @return String 承保区域
     */
    public String getInsureArea() {
        return Str.rightTrim(InsureArea);
    }

    /**
     * 设置:层数结构
     *
     * @param Structure 层数结构
     */
    public void setStructure(String Structure) {
        this.Structure = Str.rightTrim(Structure);
    }

    /**
     * 取得:层数结构
     *
     * @return String 层数结构
     */
    public String getStructure() {
        return Str.rightTrim(Structure);
    }

    /**
     * 设置:建筑面积
     *
     * @param BuildArea 建筑面积
     */
    public void setBuildArea(String BuildArea) {
        // The building area is stored as text with no numeric validation, so units and format are
        // whatever the caller supplies.
        this.BuildArea = Str.rightTrim(BuildArea);
    }

    /**
     * 取得:建筑面积
     *
     * @return String 建筑面积
     */
    public String getBuildArea() {
        return Str.rightTrim(BuildArea);
    }

    /**
     * 设置:房屋产权证号
     *
     * @param HouseCertificate 房屋产权证号
     */
    public void setHouseCertificate(String HouseCertificate) {
        this.HouseCertificate = Str.rightTrim(HouseCertificate);
    }

    /**
     * 取得:房屋产权证号
     *
     * @return String 房屋产权证号
     */
    public String getHouseCertificate() {
        return Str.rightTrim(HouseCertificate);
    }

    /**
     * 设置:险种编码
     *
     * @param RiskKind 险种编码
     */
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    /**
     * 取得:险种编码
     *
     * @return String 险种编码
     */
    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    /**
     * 设置:地震险标志
     *
     * @param QuakeFlag 地震险标志
     */
    public void setQuakeFlag(String QuakeFlag) {
        // The earthquake flag is free text here. This class enforces no set of allowed values.
        this.QuakeFlag = Str.rightTrim(QuakeFlag);
    }

    /**
     * 取得:地震险标志
     *
     * @return String 地震险标志
     */
    public String getQuakeFlag() {
        return Str.rightTrim(QuakeFlag);
    }

    /**
     * 设置:备注
     *
     * @param Remark 备注
     */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    /**
     * 取得:备注
     *
     * @return String 备注
     */
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * 设置:标志位
     *
     * @param Flag 标志位
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 取得:标志位
     *
     * @return String 标志位
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 给对象中属性赋值
     *
     * @param iSchema 包括对象数据的原对象
     */
    public void setSchema(PrpGJmainPropSchema iSchema) {
        // The copy goes through getters, so the stored strings are right-trimmed. A null iSchema
        // throws NullPointerException on this first line, before anything is assigned.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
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
        // All seventeen fields are overwritten unconditionally, including blank ones. A field
        // added to the class must also be added here or it will not be copied.
        this.Flag = iSchema.getFlag();
    }
}
