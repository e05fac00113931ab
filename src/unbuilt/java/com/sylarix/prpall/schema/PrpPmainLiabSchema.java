/*
 * Holds one record of a liability policy's main data as a serializable bean: policy and
 * endorsement keys, the insured firm's licence and premises details, its insurance-history dates,
 * turnover and staffing figures, and several rate fields. Every field is a String that starts as
 * "". Most setters pass input through Str.rightTrim and the matching getters apply it again on
 * read. The four date setters instead format input with ChgDate.toFormat and keep its first ten
 * characters. setSchema fills this object from another one through that object's getters, and
 * TransportAreaCode is the one field stored and returned exactly as given.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Each field defaults to "" rather than null, so a fresh instance returns empty strings from its
 * getters until a setter or setSchema assigns something else.
 */
public class PrpPmainLiabSchema implements Serializable {
    /**
     * 批改序号
     */
    private String EndorseNo = "";

    /**
     * 保单号
     */
    private String PolicyNo = "";

    /**
     * 险种代码
     */
    private String RiskCode = "";

    /**
     * 营业执照或代码证号
     */
    private String CertificateNo = "";

    /**
     * 营业执照签发日期
     */
    private String CertificateDate = "";

    /**
     * 签发部门
     */
    private String CertificateDepart = "";

    /**
     * 开业日期
     */
    private String PracticeDate = "";

    /**
     * 主营业务代码
     */
    private String BusinessCode = "";

    /**
     * 主营业务描述
     */
    private String BusinessDetail = "";

    /**
     * 营业场所
     */
    private String BusinessSite = "";

    /**
     * 承保区域
     */
    private String InsureArea = "";

    /**
     * 销售区域
     */
    private String SaleArea = "";

    /**
     * 营业场所性质
     */
    private String OfficeType = "";

    /**
     * 营业场所等级
     */
    private String OfficeGrade = "";

    /**
     * 保险历史时间起期
     */
    private String BkWardStartDate = "";

    /**
     * 是否发生过赔案
     */
    private String ClaimFlag = "";

    /**
     * 保险历史时间止期
     */
    private String BkWardEndDate = "";

    /**
     * 企业年末从业人员数量
     */
    private String StaffCount = "";

    /**
     * 企业上年主营业务收入
     */
    private String PreTurnOver = "";

    /**
     * 企业上年-上上年主营业务收入差异
     */
    private String NowTurnOver = "";

    /**
     * 耗电功率（千瓦时）
     */
    private String ElectricPower = "";

    /**
     * 说明
     */
    private String Remark = "";

    /**
     * 险种大类
     */
    private String RiskKind = "";

    /**
     * 存储标记
     */
    private String Flag = "";

    /**
     * 业务来源
     */
    private String BusinessSource = "";

    /**
     * 聘用保安人数
     */
    private String LimitedStaffCount = "";

    /**
     * 人身保险赔偿限额（万元/人）
     */
    private String PersonLimitRate = "";

    /**
     * 医疗费用赔偿限额（万元/人）
     */
    private String MedicalLimitRate = "";

    /**
     * 国有净资产下降率
     */
    private String ReduceRate = "";

    /**
     * 政府主管部门最新评级
     */
    private String GoveRate = "";

    /**
     * 本公司续保业务前一年费率增长（浮动）
     */
    private String ReneRate = "";

    /**
     * Unlike the other fields, this one has no Str.rightTrim on either side, so it can end up
     * holding null or trailing characters if the caller passes them.
     */
    private String TransportAreaCode = "";

    /**
     * Text setters share one pattern: the argument goes through Str.rightTrim before it is stored,
     * so whatever that call returns for null or blank input is what the field holds.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * Getters apply Str.rightTrim again on read, so the returned value has had that call applied
     * even if the field was assigned without going through the setter.
     */
    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    public String getRiskKind() {
        return Str.rightTrim(this.RiskKind);
    }

    public void setCertificateNo(String CertificateNo) {
        this.CertificateNo = Str.rightTrim(CertificateNo);
    }

    public String getCertificateNo() {
        return Str.rightTrim(this.CertificateNo);
    }

    /**
     * Date setters share this three-step path: format with a new ChgDate, blank the field if the
     * result is null or empty, otherwise keep a ten-character prefix.
     */
    public void setCertificateDate(String CertificateDate) {
        ChgDate chgDate = new ChgDate();
        // The null and empty check comes after formatting, so what happens to a null argument
        // depends on ChgDate.toFormat, not on this method.
        CertificateDate = chgDate.toFormat(CertificateDate);
        if (CertificateDate == null || CertificateDate.length() == 0) {
            this.CertificateDate = "";
        } else {
            // The result is trimmed first and then cut to ten characters, so a nineteen-character
            // formatted value keeps only its characters 0 through 9. A trimmed result shorter than
            // ten characters makes substring throw StringIndexOutOfBoundsException, so toFormat
            // must yield at least ten characters whenever it yields anything.
            this.CertificateDate = CertificateDate.trim().substring(0, 10);
        }
    }

    /**
     * Reads back the ten-character value stored by the setter; Str.rightTrim is applied on read
     * just like the plain text getters.
     */
    public String getCertificateDate() {
        return Str.rightTrim(this.CertificateDate);
    }

    public void setCertificateDepart(String CertificateDepart) {
        this.CertificateDepart = Str.rightTrim(CertificateDepart);
    }

    public String getCertificateDepart() {
        return Str.rightTrim(this.CertificateDepart);
    }

    /**
     * Same format-then-prefix steps as setCertificateDate, including the need for a formatted
     * value of at least ten characters after trim.
     */
    public void setPracticeDate(String PracticeDate) {
        ChgDate chgDate = new ChgDate();
        PracticeDate = chgDate.toFormat(PracticeDate);
        if (PracticeDate == null || PracticeDate.length() == 0) {
            this.PracticeDate = "";
        } else {
            this.PracticeDate = PracticeDate.trim().substring(0, 10);
        }
    }

    public String getPracticeDate() {
        return Str.rightTrim(this.PracticeDate);
    }

    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }

    public String getBusinessCode() {
        return Str.rightTrim(this.BusinessCode);
    }

    public void setBusinessDetail(String BusinessDetail) {
        this.BusinessDetail = Str.rightTrim(BusinessDetail);
    }

    public String getBusinessDetail() {
        return Str.rightTrim(this.BusinessDetail);
    }

    public void setBusinessSite(String BusinessSite) {
        this.BusinessSite = Str.rightTrim(BusinessSite);
    }

    public String getBusinessSite() {
        return Str.rightTrim(this.BusinessSite);
    }

    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
    }

    public String getInsureArea() {
        return Str.rightTrim(this.InsureArea);
    }

    public void setSaleArea(String SaleArea) {
        this.SaleArea = Str.rightTrim(SaleArea);
    }

    public String getSaleArea() {
        return Str.rightTrim(this.SaleArea);
    }

    public void setOfficeType(String OfficeType) {
        this.OfficeType = Str.rightTrim(OfficeType);
    }

    public String getOfficeType() {
        return Str.rightTrim(this.OfficeType);
    }

    public void setOfficeGrade(String OfficeGrade) {
        this.OfficeGrade = Str.rightTrim(OfficeGrade);
    }

    public String getOfficeGrade() {
        return Str.rightTrim(this.OfficeGrade);
    }

    /**
     * Start of the history period; it uses the same ChgDate path and ten-character cut as the
     * other date setters. Nothing here checks that it is before BkWardEndDate.
     */
    public void setBkWardStartDate(String BkWardStartDate) {
        ChgDate chgDate = new ChgDate();
        BkWardStartDate = chgDate.toFormat(BkWardStartDate);
        if (BkWardStartDate == null || BkWardStartDate.length() == 0) {
            this.BkWardStartDate = "";
        } else {
            this.BkWardStartDate = BkWardStartDate.trim().substring(0, 10);
        }
    }

    public String getBkWardStartDate() {
        return Str.rightTrim(this.BkWardStartDate);
    }

    public void setClaimFlag(String ClaimFlag) {
        this.ClaimFlag = Str.rightTrim(ClaimFlag);
    }

    public String getClaimFlag() {
        return Str.rightTrim(this.ClaimFlag);
    }

    /**
     * End of the history period, formatted and cut like the start date. It is stored
     * independently, so start and end can be set in any order.
     */
    public void setBkWardEndDate(String BkWardEndDate) {
        ChgDate chgDate = new ChgDate();
        BkWardEndDate = chgDate.toFormat(BkWardEndDate);
        if (BkWardEndDate == null || BkWardEndDate.length() == 0) {
            this.BkWardEndDate = "";
        } else {
            this.BkWardEndDate = BkWardEndDate.trim().substring(0, 10);
        }
    }

    public String getBkWardEndDate() {
        return Str.rightTrim(this.BkWardEndDate);
    }

    /**
     * Counts and amounts such as this one are kept as text and never parsed, so a non-numeric
     * value is stored as is.
     */
    public void setStaffCount(String StaffCount) {
        this.StaffCount = Str.rightTrim(StaffCount);
    }

    public String getStaffCount() {
        return Str.rightTrim(this.StaffCount);
    }

    public void setPreTurnOver(String PreTurnOver) {
        this.PreTurnOver = Str.rightTrim(PreTurnOver);
    }

    public String getPreTurnOver() {
        return Str.rightTrim(this.PreTurnOver);
    }

    public void setNowTurnOver(String NowTurnOver) {
        this.NowTurnOver = Str.rightTrim(NowTurnOver);
    }

    public String getNowTurnOver() {
        return Str.rightTrim(this.NowTurnOver);
    }

    public void setElectricPower(String ElectricPower) {
        this.ElectricPower = Str.rightTrim(ElectricPower);
    }

    public String getElectricPower() {
        return Str.rightTrim(this.ElectricPower);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setBusinessSource(String BusinessSource) {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }

    public String getBusinessSource() {
        return Str.rightTrim(this.BusinessSource);
    }

    public void setLimitedStaffCount(String LimitedStaffCount) {
        this.LimitedStaffCount = Str.rightTrim(LimitedStaffCount);
    }

    public String getLimitedStaffCount() {
        return Str.rightTrim(this.LimitedStaffCount);
    }

    /**
     * For the rate fields, each getter is declared before its setter; the behaviour matches the
     * other pairs.
     */
    public String getPersonLimitRate() {
        return Str.rightTrim(this.PersonLimitRate);
    }

    public void setPersonLimitRate(String personLimitRate) {
        // The parameter name starts in lower case, so the bare name on the left refers to the
        // field. Renaming the parameter to match the field would make this line assign to the
        // parameter and leave the field unchanged.
        PersonLimitRate = Str.rightTrim(personLimitRate);
    }

    public String getMedicalLimitRate() {
        return Str.rightTrim(this.MedicalLimitRate);
    }

    public void setMedicalLimitRate(String medicalLimitRate) {
        MedicalLimitRate = Str.rightTrim(medicalLimitRate);
    }

    public String getReduceRate() {
        return Str.rightTrim(this.ReduceRate);
    }

    public void setReduceRate(String reduceRate) {
        ReduceRate = Str.rightTrim(reduceRate);
    }

    public String getGoveRate() {
        return Str.rightTrim(this.GoveRate);
    }

    public void setGoveRate(String goveRate) {
        GoveRate = Str.rightTrim(goveRate);
    }

    public String getReneRate() {
        return Str.rightTrim(this.ReneRate);
    }

    public void setReneRate(String reneRate) {
        ReneRate = Str.rightTrim(reneRate);
    }

    /**
     * Overwrites every field of this object with the values the other object's getters return.
     * Assigning directly bypasses the setters, so the date fields are not run through ChgDate
     * again; the source's already-cut values carry over. A null argument throws
     * NullPointerException on the first read, before any field changes. Since Strings are
     * immutable, sharing the references leaves the two objects independent afterwards.
     */
    public void setSchema(PrpPmainLiabSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.CertificateNo = iSchema.getCertificateNo();
        // Copies the stored ten-character date unchanged; calling setCertificateDate here instead
        // would format it a second time and could reject a value that was valid before.
        this.CertificateDate = iSchema.getCertificateDate();
        this.CertificateDepart = iSchema.getCertificateDepart();
        this.PracticeDate = iSchema.getPracticeDate();
        this.BusinessCode = iSchema.getBusinessCode();
        this.BusinessDetail = iSchema.getBusinessDetail();
        this.BusinessSite = iSchema.getBusinessSite();
        this.InsureArea = iSchema.getInsureArea();
        this.SaleArea = iSchema.getSaleArea();
        this.OfficeType = iSchema.getOfficeType();
        this.OfficeGrade = iSchema.getOfficeGrade();
        this.BkWardStartDate = iSchema.getBkWardStartDate();
        this.ClaimFlag = iSchema.getClaimFlag();
        this.BkWardEndDate = iSchema.getBkWardEndDate();
        this.StaffCount = iSchema.getStaffCount();
        this.PreTurnOver = iSchema.getPreTurnOver();
        this.NowTurnOver = iSchema.getNowTurnOver();
        this.ElectricPower = iSchema.getElectricPower();
        this.Remark = iSchema.getRemark();
        this.RiskKind = iSchema.getRiskKind();
        this.Flag = iSchema.getFlag();
        this.BusinessSource = iSchema.getBusinessSource();
        this.LimitedStaffCount = iSchema.getLimitedStaffCount();
        this.PersonLimitRate = iSchema.getPersonLimitRate();
        this.MedicalLimitRate = iSchema.getMedicalLimitRate();
        this.ReduceRate = iSchema.getReduceRate();
        this.GoveRate = iSchema.getGoveRate();
        this.ReneRate = iSchema.getReneRate();
        // This field is copied without Str.rightTrim, so a null or untrimmed value in the source
        // passes straight through.
        TransportAreaCode = iSchema.getTransportAreaCode();
    }

    public String getTransportAreaCode() {
        // Returns the field unmodified, which can be null if the setter or setSchema stored null.
        return TransportAreaCode;
    }

    public void setTransportAreaCode(String transportAreaCode) {
        // Stores the argument as given, with no trimming and no null replacement.
        TransportAreaCode = transportAreaCode;
    }
}
