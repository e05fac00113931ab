/*
 * Holds one liability record of a policy as twenty-eight string fields, all starting as empty
 * strings. Most setters store their argument through Str.rightTrim, and every getter applies
 * Str.rightTrim again on the way out. The four date fields, CertificateDate, PracticeDate,
 * BkWardStartDate and BkWardEndDate, are set through one shared pattern instead: ChgDate.toFormat
 * reformats the input and only its first ten characters are kept. setSchema copies all
 * twenty-eight fields from another instance through its getters, bypassing the date setters so
 * stored dates are not reformatted twice.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The accessors below touch only this class's private fields, never any state kept by
 * PrpTmainLiabSchema.
 */
public class PrpCmainLiabSchema extends PrpTmainLiabSchema implements Serializable {
    private String PolicyNo = "";

    private String RiskCode = "";

    private String CertificateNo = "";

    /**
     * One of the four date fields. It holds either an empty string or exactly the first ten
     * characters of the ChgDate output.
     */
    private String CertificateDate = "";

    private String CertificateDepart = "";

    private String PracticeDate = "";

    private String BusinessCode = "";

    private String BusinessDetail = "";

    private String BusinessSite = "";

    private String InsureArea = "";

    private String SaleArea = "";

    private String OfficeType = "";

    private String OfficeGrade = "";

    /**
     * The start and end dates are set independently of each other, and this class enforces no
     * ordering between them.
     */
    private String BkWardStartDate = "";

    private String ClaimFlag = "";

    private String BkWardEndDate = "";

    /**
     * Staff counts, turnover figures and power are kept as text; nothing here parses them as
     * numbers.
     */
    private String StaffCount = "";

    private String PreTurnOver = "";

    private String NowTurnOver = "";

    private String ElectricPower = "";

    private String Remark = "";

    private String RiskKind = "";

    private String Flag = "";

    private String BusinessSource = "";

    private String LimitedStaffCount = "";

    private String ListedCompanyFlag = "";

    private String FinancingMode = "";

    private String InsuredCount = "";

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * The RiskKind accessors sit next to RiskCode, but RiskKind is declared and copied elsewhere;
     * the order makes no difference because each assignment is independent.
     */
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    public void setCertificateNo(String CertificateNo) {
        this.CertificateNo = Str.rightTrim(CertificateNo);
    }

    public String getCertificateNo() {
        return Str.rightTrim(CertificateNo);
    }

    /**
     * The parameter has the same name as the field, so on the following lines the bare name refers
     * to the reassigned argument and only this.CertificateDate writes the field. The result is an
     * empty string when toFormat yields null or empty text; otherwise it is the first ten
     * characters of the trimmed output, so a nineteen-character date-and-time text keeps just its
     * ten leading characters.
     */
    public void setCertificateDate(String CertificateDate) {
        //更改日期格式,从DateTime截取年月日
        ChgDate chgDate = new ChgDate();
        CertificateDate = chgDate.toFormat(CertificateDate);
        if (CertificateDate == null || CertificateDate.length() == 0) {
            this.CertificateDate = "";
        } else {
            // substring(0, 10) needs at least ten characters after trim; a shorter non-empty
            // result throws StringIndexOutOfBoundsException and the field keeps its previous
            // value.
            this.CertificateDate = CertificateDate.trim().substring(0, 10);
        }
    }

    public String getCertificateDate() {
        return Str.rightTrim(CertificateDate);
    }

    public void setCertificateDepart(String CertificateDepart) {
        this.CertificateDepart = Str.rightTrim(CertificateDepart);
    }

    public String getCertificateDepart() {
        return Str.rightTrim(CertificateDepart);
    }

    /**
     * Follows the same steps as setCertificateDate: reformat with ChgDate, map null or empty
     * output to an empty string, otherwise keep ten characters, with the same exception for a
     * shorter non-empty result.
     */
    public void setPracticeDate(String PracticeDate) {
        // 更改日期格式,从DateTime截取年月日
        ChgDate chgDate = new ChgDate();
        PracticeDate = chgDate.toFormat(PracticeDate);
        if (PracticeDate == null || PracticeDate.length() == 0) {
            this.PracticeDate = "";
        } else {
            this.PracticeDate = PracticeDate.trim().substring(0, 10);
        }
    }

    public String getPracticeDate() {
        return Str.rightTrim(PracticeDate);
    }

    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }

    public String getBusinessCode() {
        return Str.rightTrim(BusinessCode);
    }

    public void setBusinessDetail(String BusinessDetail) {
        this.BusinessDetail = Str.rightTrim(BusinessDetail);
    }

    public String getBusinessDetail() {
        return Str.rightTrim(BusinessDetail);
    }

    public void setBusinessSite(String BusinessSite) {
        this.BusinessSite = Str.rightTrim(BusinessSite);
    }

    public String getBusinessSite() {
        return Str.rightTrim(BusinessSite);
    }

    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
    }

    public String getInsureArea() {
        return Str.rightTrim(InsureArea);
    }

    public void setSaleArea(String SaleArea) {
        this.SaleArea = Str.rightTrim(SaleArea);
    }

    public String getSaleArea() {
        return Str.rightTrim(SaleArea);
    }

    public void setOfficeType(String OfficeType) {
        this.OfficeType = Str.rightTrim(OfficeType);
    }

    public String getOfficeType() {
        return Str.rightTrim(OfficeType);
    }

    public void setOfficeGrade(String OfficeGrade) {
        this.OfficeGrade = Str.rightTrim(OfficeGrade);
    }

    public String getOfficeGrade() {
        return Str.rightTrim(OfficeGrade);
    }

    /**
     * Follows the same date pattern as setCertificateDate, and it throws for a non-empty formatted
     * value under ten characters.
     */
    public void setBkWardStartDate(String BkWardStartDate) {
        // 更改日期格式,从DateTime截取年月日
        ChgDate chgDate = new ChgDate();
        BkWardStartDate = chgDate.toFormat(BkWardStartDate);
        if (BkWardStartDate == null || BkWardStartDate.length() == 0) {
            this.BkWardStartDate = "";
        } else {
            this.BkWardStartDate = BkWardStartDate.trim().substring(0, 10);
        }
    }

    public String getBkWardStartDate() {
        return Str.rightTrim(BkWardStartDate);
    }

    public void setClaimFlag(String ClaimFlag) {
        this.ClaimFlag = Str.rightTrim(ClaimFlag);
    }

    public String getClaimFlag() {
        return Str.rightTrim(ClaimFlag);
    }

    /**
     * Follows the same date pattern as setBkWardStartDate, applied to the end date, and it is
     * stored without comparing it to the start date.
     */
    public void setBkWardEndDate(String BkWardEndDate) {
        // 更改日期格式,从DateTime截取年月日
        ChgDate chgDate = new ChgDate();
        BkWardEndDate = chgDate.toFormat(BkWardEndDate);
        if (BkWardEndDate == null || BkWardEndDate.length() == 0) {
            this.BkWardEndDate = "";
        } else {
            this.BkWardEndDate = BkWardEndDate.trim().substring(0, 10);
        }
    }

    public String getBkWardEndDate() {
        return Str.rightTrim(BkWardEndDate);
    }

    public void setStaffCount(String StaffCount) {
        this.StaffCount = Str.rightTrim(StaffCount);
    }

    public String getStaffCount() {
        return Str.rightTrim(StaffCount);
    }

    public void setPreTurnOver(String PreTurnOver) {
        this.PreTurnOver = Str.rightTrim(PreTurnOver);
    }

    public String getPreTurnOver() {
        return Str.rightTrim(PreTurnOver);
    }

    public void setNowTurnOver(String NowTurnOver) {
        this.NowTurnOver = Str.rightTrim(NowTurnOver);
    }

    public String getNowTurnOver() {
        return Str.rightTrim(NowTurnOver);
    }

    public void setElectricPower(String ElectricPower) {
        this.ElectricPower = Str.rightTrim(ElectricPower);
    }

    public String getElectricPower() {
        return Str.rightTrim(ElectricPower);
    }

    /**
     * Free text such as Remark gets only the Str.rightTrim step, with no length or content limit
     * in this class.
     */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setBusinessSource(String BusinessSource) {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }

    public String getBusinessSource() {
        return Str.rightTrim(BusinessSource);
    }

    public void setLimitedStaffCount(String LimitedStaffCount) {
        this.LimitedStaffCount = Str.rightTrim(LimitedStaffCount);
    }

    public String getLimitedStaffCount() {
        return Str.rightTrim(LimitedStaffCount);
    }

    public void setListedCompanyFlag(String ListedCompanyFlag) {
        this.ListedCompanyFlag = Str.rightTrim(ListedCompanyFlag);
    }

    public String getListedCompanyFlag() {
        return Str.rightTrim(ListedCompanyFlag);
    }

    public void setFinancingMode(String FinancingMode) {
        this.FinancingMode = Str.rightTrim(FinancingMode);
    }

    public String getFinancingMode() {
        return Str.rightTrim(FinancingMode);
    }

    /**
     * The insured count is stored as text like the other counts, so a value that is not a number
     * is accepted here.
     */
    public void setInsuredCount(String InsuredCount) {
        this.InsuredCount = Str.rightTrim(InsuredCount);
    }

    public String getInsuredCount() {
        return Str.rightTrim(InsuredCount);
    }

    /**
     * Copies every field through iSchema's getters, so each value passes through Str.rightTrim
     * again. The four date fields are assigned directly rather than through their setters, which
     * keeps their stored ten-character form and avoids ChgDate and substring on the copy. A null
     * iSchema throws NullPointerException before any field changes. Fields the source never set
     * overwrite this instance's values too.
     */
    public void setSchema(PrpCmainLiabSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.CertificateNo = iSchema.getCertificateNo();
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
        this.ListedCompanyFlag = iSchema.getListedCompanyFlag();
        this.FinancingMode = iSchema.getFinancingMode();
        this.InsuredCount = iSchema.getInsuredCount();
    }
}
