/*
 * Holds one row of liability policy main data as plain string fields, with no logic beyond
 * cleaning values as they are set and read. Most setters and all getters pass values through
 * Str.rightTrim, so stored and returned values lose trailing whitespace. The four date setters
 * instead run the input through ChgDate.toFormat and keep only its first ten characters. setSchema
 * fills every one of the 31 fields from another instance through that instance's getters. Calls
 * need no particular order, and each instance keeps its own fields.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPmainLiabTgSchema implements Serializable{

    /**
     * Every field starts as an empty string, so a getter called before any setter returns
     * Str.rightTrim of an empty string and does not pass a null field to it.
     */
    private String EndorseNo="";
    private String PolicyNo="";
    private String RiskCode="";
    private String CertificateNo="";
    private String CertificateDate="";
    private String CertificateDepart="";
    private String PracticeDate="";
    private String BusinessCode="";
    private String BusinessDetail="";
    private String BusinessSite="";
    private String InsureArea="";
    private String SaleArea="";
    private String OfficeType="";
    private String OfficeGrade="";
    private String BkWardStartDate="";
    private String ClaimFlag="";
    private String BkWardEndDate="";
    private String StaffCount="";
    private String PreTurnOver="";
    private String NowTurnOver="";
    private String ElectricPower="";
    private String Remark="";
    private String RiskKind="";
    private String Flag="";
    private String BusinessSource="";//渠道来源
    private String LimitedStaffCount="";//团险员工人数
    private String PersonLimitRate="";//外防人员限制费率
    private String MedicalLimitRate="";//外防获得工资限制费率
    private String ReduceRate="";//外防施工机构经营年限减免费率
    private String GoveRate="";//外防法律援助制度限制费率
    private String ReneRate="";//外防不良业务续保续保不良限制费率

    /**
     * Leaves every field at its empty-string default; callers fill the record through the setters
     * or setSchema.
     */
    public PrpPmainLiabTgSchema(){
    }

    /**
     * The plain setters trim trailing whitespace on the way in, and the getters trim again on the
     * way out. A value therefore reads back the same whether it was set directly or copied in by
     * setSchema.
     */
    public void setEndorseNo(String EndorseNo){
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }
    public String getEndorseNo(){
        return Str.rightTrim(this.EndorseNo);
    }
    public void setPolicyNo(String PolicyNo){
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo(){
        return Str.rightTrim(this.PolicyNo);
    }
    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode(){
        return Str.rightTrim(this.RiskCode);
    }
    public void setRiskKind(String RiskKind){
        this.RiskKind = Str.rightTrim(RiskKind);
    }
    public String getRiskKind(){
        return Str.rightTrim(this.RiskKind);
    }
    public void setCertificateNo(String CertificateNo){
        this.CertificateNo = Str.rightTrim(CertificateNo);
    }
    public String getCertificateNo(){
        return Str.rightTrim(this.CertificateNo);
    }
    public void setCertificateDate(String CertificateDate){
        // A new ChgDate is made on each call, and the null or empty test below looks at the
        // formatted result, not at the raw argument. So whether toFormat returns null or empty
        // decides when the field is cleared.
        ChgDate chgDate = new ChgDate();
        CertificateDate=chgDate.toFormat(CertificateDate);
        if (CertificateDate == null || CertificateDate.length() == 0)
            this.CertificateDate ="";
        else
            this.CertificateDate =CertificateDate.trim().substring(0,10);
    }
    /**
     * The date setter has already cut the value to at most ten characters, so this trim only
     * matters for values copied in by setSchema.
     */
    public String getCertificateDate(){
        return Str.rightTrim(this.CertificateDate);
    }
    public void setCertificateDepart(String CertificateDepart){
        this.CertificateDepart = Str.rightTrim(CertificateDepart);
    }
    public String getCertificateDepart(){
        return Str.rightTrim(this.CertificateDepart);
    }
    /**
     * Follows the same steps as setCertificateDate: format, clear on a null or empty result,
     * otherwise keep the first ten trimmed characters.
     */
    public void setPracticeDate(String PracticeDate){
        ChgDate chgDate = new ChgDate();
        PracticeDate=chgDate.toFormat(PracticeDate);
        if (PracticeDate == null || PracticeDate.length() == 0)
            this.PracticeDate ="";
        else
            this.PracticeDate =PracticeDate.trim().substring(0,10);
    }
    public String getPracticeDate(){
        return Str.rightTrim(this.PracticeDate);
    }
    public void setBusinessCode(String BusinessCode){
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }
    public String getBusinessCode(){
        return Str.rightTrim(this.BusinessCode);
    }
    public void setBusinessDetail(String BusinessDetail){
        this.BusinessDetail = Str.rightTrim(BusinessDetail);
    }
    public String getBusinessDetail(){
        return Str.rightTrim(this.BusinessDetail);
    }
    public void setBusinessSite(String BusinessSite){
        this.BusinessSite = Str.rightTrim(BusinessSite);
    }
    public String getBusinessSite(){
        return Str.rightTrim(this.BusinessSite);
    }
    public void setInsureArea(String InsureArea){
        this.InsureArea = Str.rightTrim(InsureArea);
    }
    public String getInsureArea(){
        return Str.rightTrim(this.InsureArea);
    }
    public void setSaleArea(String SaleArea){
        this.SaleArea = Str.rightTrim(SaleArea);
    }
    public String getSaleArea(){
        return Str.rightTrim(this.SaleArea);
    }
    public void setOfficeType(String OfficeType){
        this.OfficeType = Str.rightTrim(OfficeType);
    }
    public String getOfficeType(){
        return Str.rightTrim(this.OfficeType);
    }
    public void setOfficeGrade(String OfficeGrade){
        this.OfficeGrade = Str.rightTrim(OfficeGrade);
    }
    public String getOfficeGrade(){
        return Str.rightTrim(this.OfficeGrade);
    }
    /**
     * Follows the same format-then-cut steps as the other date setters. A formatted value under
     * ten characters after trimming throws here as well.
     */
    public void setBkWardStartDate(String BkWardStartDate){
        ChgDate chgDate = new ChgDate();
        BkWardStartDate=chgDate.toFormat(BkWardStartDate);
        if (BkWardStartDate == null || BkWardStartDate.length() == 0)
            this.BkWardStartDate ="";
        else
            this.BkWardStartDate =BkWardStartDate.trim().substring(0,10);
    }
    public String getBkWardStartDate(){
        return Str.rightTrim(this.BkWardStartDate);
    }
    public void setClaimFlag(String ClaimFlag){
        this.ClaimFlag = Str.rightTrim(ClaimFlag);
    }
    public String getClaimFlag(){
        return Str.rightTrim(this.ClaimFlag);
    }
    /**
     * Same steps as setBkWardStartDate. No check ties this end date to the start date, so either
     * can be set alone and in any order.
     */
    public void setBkWardEndDate(String BkWardEndDate){
        ChgDate chgDate = new ChgDate();
        BkWardEndDate=chgDate.toFormat(BkWardEndDate);
        if (BkWardEndDate == null || BkWardEndDate.length() == 0)
            this.BkWardEndDate ="";
        else
            this.BkWardEndDate =BkWardEndDate.trim().substring(0,10);
    }
    public String getBkWardEndDate(){
        return Str.rightTrim(this.BkWardEndDate);
    }
    /**
     * Staff count and both turnover values are kept as strings and are not parsed here. Any text
     * is accepted, apart from its trailing whitespace.
     */
    public void setStaffCount(String StaffCount){
        this.StaffCount = Str.rightTrim(StaffCount);
    }
    public String getStaffCount(){
        return Str.rightTrim(this.StaffCount);
    }
    public void setPreTurnOver(String PreTurnOver){
        this.PreTurnOver = Str.rightTrim(PreTurnOver);
    }
    public String getPreTurnOver(){
        return Str.rightTrim(this.PreTurnOver);
    }
    public void setNowTurnOver(String NowTurnOver){
        this.NowTurnOver = Str.rightTrim(NowTurnOver);
    }
    public String getNowTurnOver(){
        return Str.rightTrim(this.NowTurnOver);
    }
    public void setElectricPower(String ElectricPower){
        this.ElectricPower = Str.rightTrim(ElectricPower);
    }
    public String getElectricPower(){
        return Str.rightTrim(this.ElectricPower);
    }
    public void setRemark(String Remark){
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark(){
        return Str.rightTrim(this.Remark);
    }
    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag(){
        return Str.rightTrim(this.Flag);
    }
    public void setBusinessSource(String BusinessSource){
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }
    public String getBusinessSource(){
        return Str.rightTrim(this.BusinessSource);
    }
    /**
     * Stored as a string like StaffCount. Nothing in this class compares the two counts.
     */
    public void setLimitedStaffCount(String LimitedStaffCount){
        this.LimitedStaffCount = Str.rightTrim(LimitedStaffCount);
    }
    public String getLimitedStaffCount(){
        return Str.rightTrim(this.LimitedStaffCount);
    }

    /**
     * The rate fields keep the same right-trim pattern, with the getter written before the setter.
     * Their values are strings and are never parsed as numbers here.
     */
    public String getPersonLimitRate() {
		return Str.rightTrim(PersonLimitRate);
	}

	public void setPersonLimitRate(String personLimitRate) {
		// The assignment needs no "this." because the parameter name differs in case from the
		// field name.
		PersonLimitRate = Str.rightTrim(personLimitRate);
	}

	public String getMedicalLimitRate() {
		return Str.rightTrim(MedicalLimitRate);
	}

	public void setMedicalLimitRate(String medicalLimitRate) {
		MedicalLimitRate = Str.rightTrim(medicalLimitRate);
	}

	public String getReduceRate() {
		return Str.rightTrim(ReduceRate);
	}

	public void setReduceRate(String reduceRate) {
		ReduceRate = Str.rightTrim(reduceRate);
	}

	public String getGoveRate() {
		return Str.rightTrim(GoveRate);
	}

	public void setGoveRate(String goveRate) {
		GoveRate = Str.rightTrim(goveRate);
	}

	public String getReneRate() {
		return Str.rightTrim(ReneRate);
	}

	public void setReneRate(String reneRate) {
		ReneRate = Str.rightTrim(reneRate);
	}

	/**
	 * Copies each field from iSchema's getter, so copied values come through Str.rightTrim. The
	 * date fields skip ChgDate and the ten-character cut and take the source's stored value as is.
	 * A null iSchema throws NullPointerException at the first getter, before any field changes.
	 * The assignments are independent of each other, so their order does not matter. Strings are
	 * immutable, so later setter calls on the source do not change this copy.
	 */
	public void setSchema(PrpPmainLiabTgSchema iSchema) {
    	this.EndorseNo = iSchema.getEndorseNo();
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
        this.BusinessSource = iSchema.getBusinessSource();//渠道来源
		this.LimitedStaffCount = iSchema.getLimitedStaffCount();//团险员工人数
		this.PersonLimitRate = iSchema.getPersonLimitRate();//外防人员限制费率
		this.MedicalLimitRate = iSchema.getMedicalLimitRate();//外防获得工资限制费率
		this.ReduceRate = iSchema.getReduceRate();//外防施工机构经营年限减免费率
		this.GoveRate = iSchema.getGoveRate();//外防法律援助制度限制费率
		this.ReneRate = iSchema.getReneRate();//外防不良业务续保续保不良限制费率
    }
}
