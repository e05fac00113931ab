/*
 * Holds one liability main record for a policy as 28 String fields that start out empty:
 * certificate details, business description, offices, prior-year cover and claims, staff and
 * turnover figures, and listing and financing markers. Every getter, and every setter except the
 * date ones, passes its value through Str.rightTrim. The four date setters (certificate, practice,
 * prior-year start and end) run the input through ChgDate.toFormat, store an empty string when the
 * result is null or empty, and otherwise keep the first ten characters of the trimmed result.
 * setSchema copies all 28 fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainLiabSchema
    extends PrpTmainLiabSchema implements Serializable {

    /**保单号*/
    private String PolicyNo = "";

    /**险种代码*/
    private String RiskCode = "";

    /**证书号*/
    private String CertificateNo = "";

    /**证书日期*/
    private String CertificateDate = "";

    /**证号发证机关*/
    private String CertificateDepart = "";

    /**开业日期*/
    private String PracticeDate = "";

    /**业务代码*/
    private String BusinessCode = "";

    /**业务描述*/
    private String BusinessDetail = "";

    /**业务场所描述*/
    private String BusinessSite = "";

    /**承保范围*/
    private String InsureArea = "";

    /**销售地区*/
    private String SaleArea = "";

    /**分支机构\办事处类型*/
    private String OfficeType = "";

    /**机构评级*/
    private String OfficeGrade = "";

    /**上年起保日期*/
    private String BkWardStartDate = "";

    /**上年理赔次数*/
    private String ClaimFlag = "";

    /**上年终保日期*/
    private String BkWardEndDate = "";

    /**雇员总数*/
    private String StaffCount = "";

    /**上年营收*/
    private String PreTurnOver = "";

    /**本年度预计营收*/
    private String NowTurnOver = "";

    /**年最大用电量*/
    private String ElectricPower = "";

    /**Remark*/
    private String Remark = "";

    /**险种种类*/
    private String RiskKind = "";

    /**Flag*/
    private String Flag = "";

    /**业务来源*/
    private String BusinessSource = "";

    /**投保起点*/
    private String LimitedStaffCount = "";

    /**是否上市公司*/
    private String ListedCompanyFlag = "";

    /**融资方式*/
    private String FinancingMode = "";

    /**被保险人企业数*/
    private String InsuredCount = "";

    /**
     * Leaves every field as an empty string; no field is required at construction.
     */
    public PrpCPmainLiabSchema() {
    }

    /**
     * Trims on store and again on read, the same rule the other text setters and getters follow.
     */
    public void setPolicyNo(String aPolicyNo) {
        PolicyNo = Str.rightTrim(aPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setRiskKind(String aRiskKind) {
        RiskKind = Str.rightTrim(aRiskKind);
    }

    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    public void setCertificateNo(String aCertificateNo) {
        CertificateNo = Str.rightTrim(aCertificateNo);
    }

    public String getCertificateNo() {
        return Str.rightTrim(CertificateNo);
    }

    /**
     * The argument is replaced by ChgDate.toFormat's result before any check, so null or empty
     * formatted output clears the field instead of keeping the old date.
     */
    public void setCertificateDate(String aCertificateDate) {
        ChgDate aChgDate = new ChgDate();
        aCertificateDate = aChgDate.toFormat(aCertificateDate);
        if (aCertificateDate == null || aCertificateDate.length() == 0)
        {
        	CertificateDate = "";
        }
        else
        {
        	// Trims, then keeps ten characters, so a 19-character formatted value keeps its first
        	// 10. Fewer than ten characters after trimming makes substring throw
        	// StringIndexOutOfBoundsException, and the old value stays in place.
        	CertificateDate = aCertificateDate.trim().substring(0, 10);
        }
    }

    public String getCertificateDate() {
        return Str.rightTrim(CertificateDate);
    }

    public void setCertificateDepart(String aCertificateDepart) {
        CertificateDepart = Str.rightTrim(aCertificateDepart);
    }

    public String getCertificateDepart() {
        return Str.rightTrim(CertificateDepart);
    }

    /**
     * Same ChgDate conversion, empty-string fallback and ten-character cut as setCertificateDate.
     */
    public void setPracticeDate(String aPracticeDate) {
        ChgDate aChgDate = new ChgDate();
        aPracticeDate = aChgDate.toFormat(aPracticeDate);
        if (aPracticeDate == null || aPracticeDate.length() == 0)
        {
            PracticeDate = "";
        }
        else
        {
        	PracticeDate = aPracticeDate.trim().substring(0, 10);
        }
    }

    public String getPracticeDate() {
        return Str.rightTrim(PracticeDate);
    }

    public void setBusinessCode(String aBusinessCode) {
        BusinessCode = Str.rightTrim(aBusinessCode);
    }

    public String getBusinessCode() {
        return Str.rightTrim(BusinessCode);
    }

    public void setBusinessDetail(String aBusinessDetail) {
        BusinessDetail = Str.rightTrim(aBusinessDetail);
    }

    public String getBusinessDetail() {
        return Str.rightTrim(BusinessDetail);
    }

    public void setBusinessSite(String aBusinessSite) {
        BusinessSite = Str.rightTrim(aBusinessSite);
    }

    public String getBusinessSite() {
        return Str.rightTrim(BusinessSite);
    }

    public void setInsureArea(String aInsureArea) {
        InsureArea = Str.rightTrim(aInsureArea);
    }

    public String getInsureArea() {
        return Str.rightTrim(InsureArea);
    }

    public void setSaleArea(String aSaleArea) {
        SaleArea = Str.rightTrim(aSaleArea);
    }

    public String getSaleArea() {
        return Str.rightTrim(SaleArea);
    }

    public void setOfficeType(String aOfficeType) {
        OfficeType = Str.rightTrim(aOfficeType);
    }

    public String getOfficeType() {
        return Str.rightTrim(OfficeType);
    }

    public void setOfficeGrade(String aOfficeGrade) {
        OfficeGrade = Str.rightTrim(aOfficeGrade);
    }

    public String getOfficeGrade() {
        return Str.rightTrim(OfficeGrade);
    }

    /**
     * Same date rule as setCertificateDate; start and end dates are set separately, and nothing
     * checks that the start comes before BkWardEndDate.
     */
    public void setBkWardStartDate(String aBkWardStartDate) {
        ChgDate aChgDate = new ChgDate();
        aBkWardStartDate = aChgDate.toFormat(aBkWardStartDate);
        if (aBkWardStartDate == null || aBkWardStartDate.length() == 0)
        {
        	BkWardStartDate = "";
        }
        else
        {
        	BkWardStartDate = aBkWardStartDate.trim().substring(0, 10);
        }
    }

    public String getBkWardStartDate() {
        return Str.rightTrim(BkWardStartDate);
    }

    /**
     * Stored as text after trimming; nothing here checks that it is numeric.
     */
    public void setClaimFlag(String aClaimFlag) {
        ClaimFlag = Str.rightTrim(aClaimFlag);
    }

    public String getClaimFlag() {
        return Str.rightTrim(ClaimFlag);
    }

    /**
     * Same ChgDate conversion and ten-character cut as setBkWardStartDate, with an empty string
     * when formatting yields null or empty.
     */
    public void setBkWardEndDate(String aBkWardEndDate) {
        ChgDate aChgDate = new ChgDate();
        aBkWardEndDate = aChgDate.toFormat(aBkWardEndDate);
        if (aBkWardEndDate == null || aBkWardEndDate.length() == 0)
        {
        	BkWardEndDate = "";
        }
        else
        {
        	BkWardEndDate = aBkWardEndDate.trim().substring(0, 10);
        }
    }

    public String getBkWardEndDate() {
        return Str.rightTrim(BkWardEndDate);
    }

    /**
     * Counts and turnover figures in this class are trimmed text, never parsed, so comparisons or
     * sums must convert them first.
     */
    public void setStaffCount(String aStaffCount) {
        StaffCount = Str.rightTrim(aStaffCount);
    }

    public String getStaffCount() {
        return Str.rightTrim(StaffCount);
    }

    public void setPreTurnOver(String aPreTurnOver) {
        PreTurnOver = Str.rightTrim(aPreTurnOver);
    }

    public String getPreTurnOver() {
        return Str.rightTrim(PreTurnOver);
    }

    public void setNowTurnOver(String aNowTurnOver) {
        NowTurnOver = Str.rightTrim(aNowTurnOver);
    }

    public String getNowTurnOver() {
        return Str.rightTrim(NowTurnOver);
    }

    /**
     * Kept as text like the turnover fields; no unit or range is enforced.
     */
    public void setElectricPower(String aElectricPower) {
        ElectricPower = Str.rightTrim(aElectricPower);
    }

    public String getElectricPower() {
        return Str.rightTrim(ElectricPower);
    }

    public void setRemark(String aRemark) {
        Remark = Str.rightTrim(aRemark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 业务来源
     */
    public String getBusinessSource() {
        // This getter and the ones below follow the same trim-on-set and trim-on-get rule as the
        // fields above, so setSchema's copies of them are trimmed too.
        return Str.rightTrim(BusinessSource);
    }

    /**
     * 业务来源赋值
     * @param businessSource
     */
    public void setBusinessSource(String businessSource) {
        BusinessSource = Str.rightTrim(businessSource);
    }

    /**
     * 投保起点
     */
    public String getLimitedStaffCount() {
        return Str.rightTrim(LimitedStaffCount);
    }

    /**
     * 投保起点赋值
     * @param limitedStaffCount
     */
    public void setLimitedStaffCount(String limitedStaffCount) {
        // Stored as trimmed text; nothing compares it with StaffCount.
        LimitedStaffCount = Str.rightTrim(limitedStaffCount);
    }

    /**
     * 是否上市公司
     */
    public String getListedCompanyFlag() {
        return Str.rightTrim(ListedCompanyFlag);
    }

    /**
     * 是否上市公司赋值
     * @param listedCompanyFlag
     */
    public void setListedCompanyFlag(String listedCompanyFlag) {
        // Any text is accepted; the setter does not restrict the flag to particular values.
        ListedCompanyFlag = Str.rightTrim(listedCompanyFlag);
    }

    /**
     * 融资方式
     */
    public String getFinancingMode() {
        return Str.rightTrim(FinancingMode);
    }

    /**
     * 融资方式赋值
     * @param financingMode
     */
    public void setFinancingMode(String financingMode) {
        FinancingMode = Str.rightTrim(financingMode);
    }

    /**
     * 被保险人企业数
     */
    public String getInsuredCount() {
        return Str.rightTrim(InsuredCount);
    }

    /**
     * 被保险人企业数赋值
     * @param insuredCount
     */
    public void setInsuredCount(String insuredCount) {
        InsuredCount = Str.rightTrim(insuredCount);
    }

    /**
     * 使用另外一个 PrpCPmainLiabSchema 对象给 Schema 赋值
     * @param aPrpCPmainLiabSchema PrpCPmainLiabSchema
     **/
    public void setSchema(PrpCPmainLiabSchema aPrpCPmainLiabSchema) {
        // Reads each source value through its getter, so every copied field arrives right-trimmed;
        // a null argument throws NullPointerException on this first read, before any field
        // changes.
        this.PolicyNo = aPrpCPmainLiabSchema.getPolicyNo();
        this.RiskCode = aPrpCPmainLiabSchema.getRiskCode();
        this.CertificateNo = aPrpCPmainLiabSchema.getCertificateNo();
        // Dates are copied from the getters directly, bypassing ChgDate and the ten-character cut,
        // so the copy holds what the source stored, trimmed.
        this.CertificateDate = aPrpCPmainLiabSchema.getCertificateDate();
        this.CertificateDepart = aPrpCPmainLiabSchema.getCertificateDepart();
        this.PracticeDate = aPrpCPmainLiabSchema.getPracticeDate();
        this.BusinessCode = aPrpCPmainLiabSchema.getBusinessCode();
        this.BusinessDetail = aPrpCPmainLiabSchema.getBusinessDetail();
        this.BusinessSite = aPrpCPmainLiabSchema.getBusinessSite();
        this.InsureArea = aPrpCPmainLiabSchema.getInsureArea();
        this.SaleArea = aPrpCPmainLiabSchema.getSaleArea();
        this.OfficeType = aPrpCPmainLiabSchema.getOfficeType();
        this.OfficeGrade = aPrpCPmainLiabSchema.getOfficeGrade();
        this.BkWardStartDate = aPrpCPmainLiabSchema.getBkWardStartDate();
        this.ClaimFlag = aPrpCPmainLiabSchema.getClaimFlag();
        this.BkWardEndDate = aPrpCPmainLiabSchema.getBkWardEndDate();
        this.StaffCount = aPrpCPmainLiabSchema.getStaffCount();
        this.PreTurnOver = aPrpCPmainLiabSchema.getPreTurnOver();
        this.NowTurnOver = aPrpCPmainLiabSchema.getNowTurnOver();
        this.ElectricPower = aPrpCPmainLiabSchema.getElectricPower();
        this.Remark = aPrpCPmainLiabSchema.getRemark();
        // RiskKind is assigned here rather than beside RiskCode; order does not matter because
        // each line sets a different field from a separate getter.
        this.RiskKind = aPrpCPmainLiabSchema.getRiskKind();
        this.Flag = aPrpCPmainLiabSchema.getFlag();
        this.BusinessSource = aPrpCPmainLiabSchema.getBusinessSource();
        this.LimitedStaffCount = aPrpCPmainLiabSchema.getLimitedStaffCount();
        this.ListedCompanyFlag = aPrpCPmainLiabSchema.getListedCompanyFlag();
        this.FinancingMode=aPrpCPmainLiabSchema.getFinancingMode();
        // Only fields declared in this class are assigned and no superclass method is called, so
        // state held by PrpTmainLiabSchema is left as it was.
        this.InsuredCount=aPrpCPmainLiabSchema.getInsuredCount();
    }

}
