/*
 * Holds one liability record as plain string fields, each starting as an empty string, so a field
 * that was never set reads back as "" rather than null. Most setters and getters pass the value
 * through Str.rightTrim on the way in and again on the way out. The four date setters first
 * normalise their input with ChgDate.toFormat and then keep only its first ten characters.
 * setSchema copies every field of this class from another instance through that instance's
 * getters, so the copied values arrive already trimmed or truncated.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 **  责任表
 **
 */
public class PrpCmainLiabSchema extends PrpTmainLiabSchema implements Serializable
{

	/**
	 * Every field below is text, including counts, turnovers and rates, so no numeric check or
	 * conversion happens in this class.
	 */
	private String PolicyNo = "";
	private String RiskCode = "";
	private String CertificateNo = "";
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
	private String StaffCount = "";
	private String PreTurnOver = "";
	private String NowTurnOver = "";
	private String ElectricPower = "";
	private String Remark = "";
	private String RiskKind = "";
	private String Flag = "";
	private String BusinessSource = "";
	private String LimitedStaffCount = "";

	/**
	 * These five rates follow the same trimming rule as the fields above, although their accessors
	 * name the fields without this.
	 */
	private String PersonLimitRate = "";
	private String MedicalLimitRate = "";
	private String ReduceRate = "";
	private String GoveRate = "";
	private String ReneRate = "";
	/**
	 * Unlike every other field, this one is stored and returned exactly as given, with no
	 * trimming.
	 */
	private String TransportAreaCode = "";
	
	/**
	 * Setters of this shape trim on write and the matching getter trims again on read, so a value
	 * right-trimmed once comes back unchanged.
	 */
	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo()
	{
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}

	public void setRiskKind(String RiskKind)
	{
		this.RiskKind = Str.rightTrim(RiskKind);
	}
	public String getRiskKind()
	{
		return Str.rightTrim(this.RiskKind);
	}

	public void setCertificateNo(String CertificateNo)
	{
		this.CertificateNo = Str.rightTrim(CertificateNo);
	}
	public String getCertificateNo()
	{
		return Str.rightTrim(this.CertificateNo);
	}

	/**
	 * Setting a date takes three steps: reformat through a new ChgDate, treat a null or empty
	 * result as "no date", and otherwise keep the first ten characters.
	 */
	public void setCertificateDate(String CertificateDate)
	{
		ChgDate chgdate = new ChgDate();
		// The parameter is overwritten with the formatted value, so every later check looks at
		// ChgDate's output and not at the caller's raw string.
		CertificateDate = chgdate.toFormat(CertificateDate);
		// A null or empty formatted value clears the field to "" instead of failing, so callers
		// can blank a date by passing something toFormat turns into nothing.
		if(CertificateDate == null || CertificateDate.length()==0) {
			this.CertificateDate = "";
			return;
		}
		// The trimmed formatted value must be at least ten characters long, or substring throws
		// StringIndexOutOfBoundsException; a nineteen-character timestamp, for example, is cut
		// down to its first ten characters.
		this.CertificateDate = CertificateDate.trim().substring(0,10);
	}
	public String getCertificateDate()
	{
		return Str.rightTrim(this.CertificateDate);
	}

	public void setCertificateDepart(String CertificateDepart)
	{
		this.CertificateDepart = Str.rightTrim(CertificateDepart);
	}
	public String getCertificateDepart()
	{
		return Str.rightTrim(this.CertificateDepart);
	}

	/**
	 * Works the same way as setCertificateDate: an empty or null formatted value gives "", and
	 * anything else is trimmed and cut to ten characters.
	 */
	public void setPracticeDate(String PracticeDate)
	{
		ChgDate chgdate = new ChgDate();
		PracticeDate = chgdate.toFormat(PracticeDate);
		if(PracticeDate == null || PracticeDate.length()==0) {
			this.PracticeDate = "";
			return;
		}
		this.PracticeDate = PracticeDate.trim().substring(0,10);
	}
	public String getPracticeDate()
	{
		return Str.rightTrim(this.PracticeDate);
	}

	public void setBusinessCode(String BusinessCode)
	{
		this.BusinessCode = Str.rightTrim(BusinessCode);
	}
	public String getBusinessCode()
	{
		return Str.rightTrim(this.BusinessCode);
	}

	public void setBusinessDetail(String BusinessDetail)
	{
		this.BusinessDetail = Str.rightTrim(BusinessDetail);
	}
	public String getBusinessDetail()
	{
		return Str.rightTrim(this.BusinessDetail);
	}

	public void setBusinessSite(String BusinessSite)
	{
		this.BusinessSite = Str.rightTrim(BusinessSite);
	}
	public String getBusinessSite()
	{
		return Str.rightTrim(this.BusinessSite);
	}

	public void setInsureArea(String InsureArea)
	{
		this.InsureArea = Str.rightTrim(InsureArea);
	}
	public String getInsureArea()
	{
		return Str.rightTrim(this.InsureArea);
	}

	public void setSaleArea(String SaleArea)
	{
		this.SaleArea = Str.rightTrim(SaleArea);
	}
	public String getSaleArea()
	{
		return Str.rightTrim(this.SaleArea);
	}

	public void setOfficeType(String OfficeType)
	{
		this.OfficeType = Str.rightTrim(OfficeType);
	}
	public String getOfficeType()
	{
		return Str.rightTrim(this.OfficeType);
	}

	public void setOfficeGrade(String OfficeGrade)
	{
		this.OfficeGrade = Str.rightTrim(OfficeGrade);
	}
	public String getOfficeGrade()
	{
		return Str.rightTrim(this.OfficeGrade);
	}

	/**
	 * Uses the same reformat, blank check and ten-character cut as the other date setters, so this
	 * field never holds more than ten characters.
	 */
	public void setBkWardStartDate(String BkWardStartDate)
	{
		ChgDate chgdate = new ChgDate();
		BkWardStartDate = chgdate.toFormat(BkWardStartDate);
		if(BkWardStartDate == null || BkWardStartDate.length()==0) {
			this.BkWardStartDate = "";
			return;
		}
		this.BkWardStartDate = BkWardStartDate.trim().substring(0,10);
	}
	public String getBkWardStartDate()
	{
		return Str.rightTrim(this.BkWardStartDate);
	}

	public void setClaimFlag(String ClaimFlag)
	{
		this.ClaimFlag = Str.rightTrim(ClaimFlag);
	}
	public String getClaimFlag()
	{
		return Str.rightTrim(this.ClaimFlag);
	}

	/**
	 * Same date handling as setBkWardStartDate; this setter does not compare the end date with the
	 * start date.
	 */
	public void setBkWardEndDate(String BkWardEndDate)
	{
		ChgDate chgdate = new ChgDate();
		BkWardEndDate = chgdate.toFormat(BkWardEndDate);
		if(BkWardEndDate == null || BkWardEndDate.length()==0) {
			this.BkWardEndDate = "";
			return;
		}
		this.BkWardEndDate = BkWardEndDate.trim().substring(0,10);
	}
	public String getBkWardEndDate()
	{
		return Str.rightTrim(this.BkWardEndDate);
	}

	public void setStaffCount(String StaffCount)
	{
		this.StaffCount = Str.rightTrim(StaffCount);
	}
	public String getStaffCount()
	{
		return Str.rightTrim(this.StaffCount);
	}

	public void setPreTurnOver(String PreTurnOver)
	{
		this.PreTurnOver = Str.rightTrim(PreTurnOver);
	}
	public String getPreTurnOver()
	{
		return Str.rightTrim(this.PreTurnOver);
	}

	public void setNowTurnOver(String NowTurnOver)
	{
		this.NowTurnOver = Str.rightTrim(NowTurnOver);
	}
	public String getNowTurnOver()
	{
		return Str.rightTrim(this.NowTurnOver);
	}

	public void setElectricPower(String ElectricPower)
	{
		this.ElectricPower = Str.rightTrim(ElectricPower);
	}
	public String getElectricPower()
	{
		return Str.rightTrim(this.ElectricPower);
	}

	public void setRemark(String Remark)
	{
		this.Remark = Str.rightTrim(Remark);
	}
	public String getRemark()
	{
		return Str.rightTrim(this.Remark);
	}

	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}

	public void setBusinessSource(String BusinessSource)
	{
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}
	public String getBusinessSource()
	{
		return Str.rightTrim(this.BusinessSource);
	}

	public void setLimitedStaffCount(String LimitedStaffCount)
	{
		this.LimitedStaffCount = Str.rightTrim(LimitedStaffCount);
	}
	public String getLimitedStaffCount()
	{
		return Str.rightTrim(this.LimitedStaffCount);
	}
	
	/**
	 * Getters in this group return the right-trimmed field value, as the older-style accessors
	 * above do.
	 */
	public String getPersonLimitRate() {
		return Str.rightTrim(PersonLimitRate);
	}
	public void setPersonLimitRate(String personLimitRate) {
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
	 * Returns the stored value exactly as set, so it can be null or carry trailing spaces, unlike
	 * every other getter here.
	 */
	public String getTransportAreaCode() {
      return TransportAreaCode;
    }
    /**
     * Stores the argument as is; passing null here leaves the field null, because nothing replaces
     * it with "".
     */
    public void setTransportAreaCode(String transportAreaCode) {
      TransportAreaCode = transportAreaCode;
    }
	

	/**
	 * Overwrites only the fields declared in this class, and a null argument makes the first
	 * getter call throw NullPointerException.
	 */
	public void setSchema(PrpCmainLiabSchema iSchema)
	{
		// Assigns through the source's getters and not through this object's setters, so dates are
		// not reformatted again; they were already limited to ten characters when first set.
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
		// Copies the date field directly from the getter, skipping ChgDate, so an
		// already-normalised ten-character value passes across untouched.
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
		// The rate fields are copied the same way, each one already right-trimmed by the source's
		// getter.
		this.PersonLimitRate = iSchema.getPersonLimitRate();
		this.MedicalLimitRate = iSchema.getMedicalLimitRate();
		this.ReduceRate = iSchema.getReduceRate();
		this.GoveRate = iSchema.getGoveRate();
		this.ReneRate = iSchema.getReneRate();
		// This is the only value copied without trimming, because its getter returns the raw
		// field.
		this.TransportAreaCode = iSchema.getTransportAreaCode();
	}
}
