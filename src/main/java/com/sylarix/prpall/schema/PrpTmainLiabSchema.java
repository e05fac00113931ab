/*
 * Holds a flat record of 34 String values, each starting as "" so that a field never set reads
 * back as an empty string rather than null. The plain setters store their argument after
 * Str.rightTrim. The four date setters (CertificateDate, PracticeDate, BkWardStartDate,
 * BkWardEndDate) instead reformat the input with ChgDate and keep only the first 10 characters of
 * the trimmed result. Every getter applies Str.rightTrim again on the way out. setSchema copies
 * all 34 fields from another instance through that instance's getters, writing straight to the
 * fields without going through this object's setters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization can write an instance whole. No serialVersionUID
 * is declared, so the JVM computes one from the class shape: adding or removing members changes
 * it, and streams written before such a change will not read back.
 */
public class PrpTmainLiabSchema implements Serializable {

    /**
     * The "" default is what every getter returns until a setter or setSchema runs. The setters do
     * not fall back to that default themselves, so what a null argument leaves in a plain field
     * depends on Str.rightTrim.
     */
    private String ProposalNo = "";

    private String RiskCode = "";

    private String CertificateNo = "";

    /**
     * After setCertificateDate returns normally, this holds either "" or exactly 10 characters.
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

    private String BkWardStartDate = "";

    private String ClaimFlag = "";

    private String BkWardEndDate = "";

    /**
     * The count and turnover fields from here on are kept as text. Nothing in this class parses or
     * range-checks them, so any string is accepted, including one that is not a number.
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

    private String ListedCompanyFlag = "";  // -- 是否上市公司

    private String FinancingMode = "";

    private String InsuredCount = "";


    //Field Setter
    public void setProposalNo(String ProposalNo) {
        // Applies only Str.rightTrim. Unlike the date setters there is no reformatting and no
        // length cut, so a value of any length is kept.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    //Field Getter
    public String getProposalNo() {
        // Trimming again on read also covers values that reach the field without this setter, such
        // as the "" default or a value copied in by setSchema.
        return Str.rightTrim(ProposalNo);
    }

    //Field Setter
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    //Field Getter
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    //Field Setter
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    //Field Getter
    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    //Field Setter
    public void setCertificateNo(String CertificateNo) {
        this.CertificateNo = Str.rightTrim(CertificateNo);
    }

    //Field Getter
    public String getCertificateNo() {
        return Str.rightTrim(CertificateNo);
    }

    //Field Setter
    public void setCertificateDate(String CertificateDate) {
        // A new ChgDate is built on every call, so no formatter state is kept between calls or
        // shared between the date fields.
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted value, so the test below checks
        // ChgDate's output rather than the caller's input.
        CertificateDate = chgDate.toFormat(CertificateDate);
        // A null or empty formatted result clears the field to "" instead of storing null.
        if (CertificateDate == null || CertificateDate.length() == 0) {
            this.CertificateDate = "";
        } else {
            // Trims both ends, then keeps characters 0 to 9; for example, a 19-character formatted
            // value keeps its first 10. A trimmed value shorter than 10 characters makes substring
            // throw StringIndexOutOfBoundsException before the assignment runs, so the field keeps
            // its previous value.
            this.CertificateDate = CertificateDate.trim().substring(0, 10);
        }
    }

    //Field Getter
    public String getCertificateDate() {
        // This getter is the only place a stored date goes through Str.rightTrim, because its
        // setter uses trim() and substring instead.
        return Str.rightTrim(CertificateDate);
    }

    //Field Setter
    public void setCertificateDepart(String CertificateDepart) {
        this.CertificateDepart = Str.rightTrim(CertificateDepart);
    }

    //Field Getter
    public String getCertificateDepart() {
        return Str.rightTrim(CertificateDepart);
    }

    //Field Setter
    public void setPracticeDate(String PracticeDate) {
        // Follows the same steps as setCertificateDate: format with ChgDate, map a null or empty
        // result to "", and otherwise keep the first 10 characters of the trimmed result.
        ChgDate chgDate = new ChgDate();
        PracticeDate = chgDate.toFormat(PracticeDate);
        if (PracticeDate == null || PracticeDate.length() == 0) {
            this.PracticeDate = "";
        } else {
            // Throws StringIndexOutOfBoundsException when fewer than 10 characters remain after
            // trimming, which leaves PracticeDate unchanged.
            this.PracticeDate = PracticeDate.trim().substring(0, 10);
        }
    }

    //Field Getter
    public String getPracticeDate() {
        return Str.rightTrim(PracticeDate);
    }

    //Field Setter
    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }

    //Field Getter
    public String getBusinessCode() {
        return Str.rightTrim(BusinessCode);
    }

    //Field Setter
    public void setBusinessDetail(String BusinessDetail) {
        this.BusinessDetail = Str.rightTrim(BusinessDetail);
    }

    //Field Getter
    public String getBusinessDetail() {
        return Str.rightTrim(BusinessDetail);
    }

    //Field Setter
    public void setBusinessSite(String BusinessSite) {
        this.BusinessSite = Str.rightTrim(BusinessSite);
    }

    //Field Getter
    public String getBusinessSite() {
        return Str.rightTrim(BusinessSite);
    }

    //Field Setter
    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
    }

    //Field Getter
    public String getInsureArea() {
        return Str.rightTrim(InsureArea);
    }

    //Field Setter
    public void setSaleArea(String SaleArea) {
        this.SaleArea = Str.rightTrim(SaleArea);
    }

    //Field Getter
    public String getSaleArea() {
        return Str.rightTrim(SaleArea);
    }

    //Field Setter
    public void setOfficeType(String OfficeType) {
        this.OfficeType = Str.rightTrim(OfficeType);
    }

    //Field Getter
    public String getOfficeType() {
        return Str.rightTrim(OfficeType);
    }

    //Field Setter
    public void setOfficeGrade(String OfficeGrade) {
        this.OfficeGrade = Str.rightTrim(OfficeGrade);
    }

    //Field Getter
    public String getOfficeGrade() {
        return Str.rightTrim(OfficeGrade);
    }

    //Field Setter
    public void setBkWardStartDate(String BkWardStartDate) {
        // Uses the same format-then-cut steps as the other date setters. Nothing here compares
        // this value with BkWardEndDate, so a start later than the end is accepted.
        ChgDate chgDate = new ChgDate();
        BkWardStartDate = chgDate.toFormat(BkWardStartDate);
        if (BkWardStartDate == null || BkWardStartDate.length() == 0) {
            this.BkWardStartDate = "";
        } else {
            this.BkWardStartDate = BkWardStartDate.trim().substring(0, 10);
        }
    }

    //Field Getter
    public String getBkWardStartDate() {
        return Str.rightTrim(BkWardStartDate);
    }

    //Field Setter
    public void setClaimFlag(String ClaimFlag) {
        this.ClaimFlag = Str.rightTrim(ClaimFlag);
    }

    //Field Getter
    public String getClaimFlag() {
        return Str.rightTrim(ClaimFlag);
    }

    //Field Setter
    public void setBkWardEndDate(String BkWardEndDate) {
        // Set independently of BkWardStartDate. Each of the two is normalised on its own and no
        // order between them is checked.
        ChgDate chgDate = new ChgDate();
        BkWardEndDate = chgDate.toFormat(BkWardEndDate);
        if (BkWardEndDate == null || BkWardEndDate.length() == 0) {
            this.BkWardEndDate = "";
        } else {
            this.BkWardEndDate = BkWardEndDate.trim().substring(0, 10);
        }
    }

    //Field Getter
    public String getBkWardEndDate() {
        return Str.rightTrim(BkWardEndDate);
    }

    //Field Setter
    public void setStaffCount(String StaffCount) {
        // Stored as text with no conversion, so arithmetic on the count needs parsing by the
        // caller.
        this.StaffCount = Str.rightTrim(StaffCount);
    }

    //Field Getter
    public String getStaffCount() {
        return Str.rightTrim(StaffCount);
    }

    //Field Setter
    public void setPreTurnOver(String PreTurnOver) {
        this.PreTurnOver = Str.rightTrim(PreTurnOver);
    }

    //Field Getter
    public String getPreTurnOver() {
        return Str.rightTrim(PreTurnOver);
    }

    //Field Setter
    public void setNowTurnOver(String NowTurnOver) {
        this.NowTurnOver = Str.rightTrim(NowTurnOver);
    }

    //Field Getter
    public String getNowTurnOver() {
        return Str.rightTrim(NowTurnOver);
    }

    //Field Setter
    public void setElectricPower(String ElectricPower) {
        this.ElectricPower = Str.rightTrim(ElectricPower);
    }

    //Field Getter
    public String getElectricPower() {
        return Str.rightTrim(ElectricPower);
    }

    //Field Setter
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    //Field Getter
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    //Field Setter
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    //Field Getter
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    //Field Setter
    public void setBusinessSource(String BusinessSource) {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }

    //Field Getter
    public String getBusinessSource() {
        return Str.rightTrim(BusinessSource);
    }

    //Field Setter
    public void setLimitedStaffCount(String LimitedStaffCount) {
        this.LimitedStaffCount = Str.rightTrim(LimitedStaffCount);
    }

    //Field Getter
    public String getLimitedStaffCount() {
        return Str.rightTrim(LimitedStaffCount);
    }

    //Field Setter
    public void setListedCompanyFlag(String ListedCompanyFlag) {
        this.ListedCompanyFlag = Str.rightTrim(ListedCompanyFlag);
    }

    //Field Getter
    public String getListedCompanyFlag() {
        return Str.rightTrim(ListedCompanyFlag);
    }

    //Field Setter
    public void setFinancingMode(String FinancingMode) {
        this.FinancingMode = Str.rightTrim(FinancingMode);
    }

    //Field Getter
    public String getFinancingMode() {
        return Str.rightTrim(FinancingMode);
    }

    //Field Setter
    public void setInsuredCount(String InsuredCount) {
        this.InsuredCount = Str.rightTrim(InsuredCount);
    }

    //Field Getter
    public String getInsuredCount() {
        return Str.rightTrim(InsuredCount);
    }


    //Schema Setter
    public void setSchema(PrpTmainLiabSchema iSchema) {
        // Reads each value through iSchema's getters, so every copied value has already passed
        // Str.rightTrim. The assignments write straight to the fields and skip this object's
        // setters, so dates are not run through ChgDate a second time. A null iSchema throws
        // NullPointerException at the first getter call, before any field changes. String is
        // immutable, so later setter calls on either object do not affect the other.
        this.ProposalNo = iSchema.getProposalNo();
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
        // The six fields copied from here on are declared below this method. Java allows that, and
        // their "" initialisers still run during construction, before any method can be called.
        this.PersonLimitRate = iSchema.getPersonLimitRate();//限制工人人数内的免赔率
        this.MedicalLimitRate = iSchema.getMedicalLimitRate();//医疗费用补偿最高限额
        this.ReduceRate = iSchema.getReduceRate();//营收减破保险金起赔点
        this.GoveRate = iSchema.getGoveRate();//免赔
        this.ReneRate = iSchema.getReneRate();//续保
        this.TransportAreaCode = iSchema.getTransportAreaCode();//运输区域编码
    }

    /*限制工人人数内的免赔率*/
    private String PersonLimitRate = "";

    /*医疗费用补偿最高限额*/
    private String MedicalLimitRate = "";

    /*营收减破保险金起赔点*/
    private String ReduceRate = "";

    /*免赔*/
    private String GoveRate = "";

    /*续保*/
    private String ReneRate = "";

    /*运输区域编码*/
    private String TransportAreaCode = "";

    /**
     * Like the other plain setters, this applies only Str.rightTrim. There is no numeric parsing
     * or range check, so the stored rate stays text.
     */
    public void setPersonLimitRate(String aPersonLimitRate) {
        this.PersonLimitRate = Str.rightTrim(aPersonLimitRate);
    }

    public void setMedicalLimitRate(String aMedicalLimitRate) {
        this.MedicalLimitRate = Str.rightTrim(aMedicalLimitRate);
    }

    public void setReduceRate(String aReduceRate) {
        this.ReduceRate = Str.rightTrim(aReduceRate);
    }

    public void setGoveRate(String aGoveRate) {
        this.GoveRate = Str.rightTrim(aGoveRate);
    }

    public void setReneRate(String aReneRate) {
        this.ReneRate = Str.rightTrim(aReneRate);
    }

    /**
     * The area code is stored as given after Str.rightTrim. No lookup or format check is done
     * here.
     */
    public void setTransportAreaCode(String aTransportAreaCode) {
        this.TransportAreaCode = Str.rightTrim(aTransportAreaCode);
    }

    /**
     * Applies Str.rightTrim on read, like every getter here, so the result matches what setSchema
     * would copy from this object.
     */
    public String getPersonLimitRate() {
        return Str.rightTrim(PersonLimitRate);
    }

    public String getMedicalLimitRate() {
        return Str.rightTrim(MedicalLimitRate);
    }

    public String getReduceRate() {
        return Str.rightTrim(ReduceRate);
    }

    public String getGoveRate() {
        return Str.rightTrim(GoveRate);
    }

    public String getReneRate() {
        return Str.rightTrim(ReneRate);
    }

    /**
     * This is the last of the 34 getters that setSchema reads from a source instance.
     */
    public String getTransportAreaCode() {
        return Str.rightTrim(TransportAreaCode);
    }
}
