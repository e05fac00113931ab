/*
 * Holds the main details of a liability policy as plain text fields, each starting as an empty
 * string so a new instance never returns null from those fields. Most setters pass their input
 * through Str.rightTrim and the getters pass the stored value through it again. The four date
 * setters first normalize the input with ChgDate.toFormat and keep only its first ten characters.
 * setSchema fills every field declared here from another instance through its getters. Nothing
 * here checks the content of codes, counts or rates.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpCPmainLiabSchema </p>
 * <p>Description: _PrpCPmainLiab的Schema类文件 </p>
 */
public class PrpCPmainLiabSchema extends PrpTmainLiabSchema implements Serializable {
	private String		PolicyNo	= "";//保单号
	private String		RiskCode	= "";//险种代码
	private String CertificateNo = "";//执照号码
	/**
	 * CertificateDate, PracticeDate, BkWardStartDate and BkWardEndDate are the only fields whose
	 * setters reformat input, so each holds either an empty string or a ten-character prefix of
	 * the formatted value.
	 */
	private String CertificateDate = "";//执照生效日期
	private String CertificateDepart = "";
	private String PracticeDate = "";//开业日期
	private String BusinessCode = "";//经营范围代码
	private String BusinessDetail = "";//经营范围
	private String BusinessSite = "";//营业地点
	private String InsureArea = "";//保险区域
	private String SaleArea = "";//行销区域
	private String OfficeType = "";//场所类型
	private String OfficeGrade = "";//场所等级
	private String BkWardStartDate = "";//往保险责任起期
	private String ClaimFlag = "";//赔款情况
	private String BkWardEndDate = "";//往保险责任止期
	/**
	 * Counts, turnover and power figures are stored as text with no numeric check, so any string,
	 * including a non-number, is accepted and returned unchanged apart from trimming.
	 */
	private String StaffCount = "";//员工人数
	private String PreTurnOver = "";//上年营业额
	private String NowTurnOver = "";//当年预计营业额
	private String ElectricPower = "";//设备功率
	private String Remark = "";
	private String RiskKind="";
	private String Flag="";
	
	private String BusinessSource="";
	private String LimitedStaffCount = "";
	/**
	 * The rate fields are also plain text; no range or format is enforced here.
	 */
	private String PersonLimitRate = "";
	private String MedicalLimitRate = "";
	private String ReduceRate = "";
	private String GoveRate = "";
	private String ReneRate = "";
	
	
	/**
	 * Unlike every other field, TransportAreaCode is never trimmed, and its setter stores its
	 * argument as given, so a null passed in is kept and later returned.
	 */
	private String TransportAreaCode = "";
	
   // @Constructor
	public PrpCPmainLiabSchema() {
	}

	/**
	 * The argument goes through Str.rightTrim before it is stored, so the getter's own rightTrim
	 * call sees an already-processed value.
	 */
	public void 	setPolicyNo(String PolicyNo){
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
	
	public void 	setCertificateNo(String CertificateNo){
 		this.CertificateNo = Str.rightTrim(CertificateNo);
	}
	public String getCertificateNo(){
		return Str.rightTrim(this.CertificateNo);
	}
	
	public void 	setCertificateDate(String CertificateDate){
			// A new ChgDate is created on each call, and its formatted result, not the raw
			// argument, is what the checks below test.
			ChgDate chgDate=new ChgDate();
		CertificateDate = chgDate.toFormat(CertificateDate);
		// A null or empty result from toFormat clears the field to an empty string rather than
		// storing null.
		if ((CertificateDate != null) && (CertificateDate.length() != 0)) {
			// Only the first ten characters are kept, so a 19-character formatted value is cut to
			// its first 10. The trimmed value must be at least ten characters long, otherwise
			// substring throws StringIndexOutOfBoundsException; a value made only of spaces passes
			// the length check but is empty after trim.
			this.CertificateDate = (CertificateDate.trim()).substring(0, 10);
		} else {
			this.CertificateDate = "";
		}
	}
	public String getCertificateDate(){
		return Str.rightTrim(this.CertificateDate);
	}
	
	public void 	setCertificateDepart(String CertificateDepart){
 		this.CertificateDepart = Str.rightTrim(CertificateDepart);
	}
	public String getCertificateDepart(){
		return Str.rightTrim(this.CertificateDepart);
	}
	
	public void 	setPracticeDate(String PracticeDate){
			ChgDate chgDate=new ChgDate();
		// PracticeDate is normalized and cut exactly as CertificateDate is.
		PracticeDate = chgDate.toFormat(PracticeDate);
		if ((PracticeDate != null) && (PracticeDate.length() != 0)) {
			this.PracticeDate = (PracticeDate.trim()).substring(0, 10);
		} else {
			this.PracticeDate = "";
		}
	}
	public String getPracticeDate(){
		return Str.rightTrim(this.PracticeDate);
	}
	
	public void 	setBusinessCode(String BusinessCode){
 		this.BusinessCode = Str.rightTrim(BusinessCode);
	}
	public String getBusinessCode(){
		return Str.rightTrim(this.BusinessCode);
	}
	
	public void 	setBusinessDetail(String BusinessDetail){
 		this.BusinessDetail = Str.rightTrim(BusinessDetail);
	}
	public String getBusinessDetail(){
		return Str.rightTrim(this.BusinessDetail);
	}
	
	public void 	setBusinessSite(String BusinessSite){
 		this.BusinessSite = Str.rightTrim(BusinessSite);
	}
	public String getBusinessSite(){
		return Str.rightTrim(this.BusinessSite);
	}
	
	public void 	setInsureArea(String InsureArea){
 		this.InsureArea = Str.rightTrim(InsureArea);
	}
	public String getInsureArea(){
		return Str.rightTrim(this.InsureArea);
	}
	
	public void 	setSaleArea(String SaleArea){
 		this.SaleArea = Str.rightTrim(SaleArea);
	}
	public String getSaleArea(){
		return Str.rightTrim(this.SaleArea);
	}
	
	public void 	setOfficeType(String OfficeType){
 		this.OfficeType = Str.rightTrim(OfficeType);
	}
	public String getOfficeType(){
		return Str.rightTrim(this.OfficeType);
	}
	
	public void 	setOfficeGrade(String OfficeGrade){
 		this.OfficeGrade = Str.rightTrim(OfficeGrade);
	}
	public String getOfficeGrade(){
		return Str.rightTrim(this.OfficeGrade);
	}
	
	public void 	setBkWardStartDate(String BkWardStartDate){
			ChgDate chgDate=new ChgDate();
		// BkWardStartDate is normalized and cut exactly as CertificateDate is.
		BkWardStartDate = chgDate.toFormat(BkWardStartDate);
		if ((BkWardStartDate != null) && (BkWardStartDate.length() != 0)) {
			this.BkWardStartDate = (BkWardStartDate.trim()).substring(0, 10);
		} else {
			this.BkWardStartDate = "";
		}
	}
	public String getBkWardStartDate(){
		return Str.rightTrim(this.BkWardStartDate);
	}
	
	public void 	setClaimFlag(String ClaimFlag){
 		this.ClaimFlag = Str.rightTrim(ClaimFlag);
	}
	public String getClaimFlag(){
		return Str.rightTrim(this.ClaimFlag);
	}
	
	public void 	setBkWardEndDate(String BkWardEndDate){
		ChgDate chgDate=new ChgDate();
		// BkWardEndDate is normalized and cut exactly as CertificateDate is.
		BkWardEndDate = chgDate.toFormat(BkWardEndDate);
		if ((BkWardEndDate != null) && (BkWardEndDate.length() != 0)) {
			this.BkWardEndDate = (BkWardEndDate.trim()).substring(0, 10);
		} else {
			this.BkWardEndDate = "";
		}
	}
	public String getBkWardEndDate(){
		return Str.rightTrim(this.BkWardEndDate);
	}
	
	public void 	setStaffCount(String StaffCount){
 		this.StaffCount = Str.rightTrim(StaffCount);
	}
	public String getStaffCount(){
		return Str.rightTrim(this.StaffCount);
	}
	
	public void 	setPreTurnOver(String PreTurnOver){
 		this.PreTurnOver = Str.rightTrim(PreTurnOver);
	}
	public String getPreTurnOver(){
		return Str.rightTrim(this.PreTurnOver);
	}
	
	public void 	setNowTurnOver(String NowTurnOver){
 		this.NowTurnOver = Str.rightTrim(NowTurnOver);
	}
	public String getNowTurnOver(){
		return Str.rightTrim(this.NowTurnOver);
	}
	
	public void 	setElectricPower(String ElectricPower){
 		this.ElectricPower = Str.rightTrim(ElectricPower);
	}
	public String getElectricPower(){
		return Str.rightTrim(this.ElectricPower);
	}
	
	public void 	setRemark(String Remark){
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
	
	
	public void 	setBusinessSource(String BusinessSource){
 		this.BusinessSource = Str.rightTrim(BusinessSource);
	}
	public String getBusinessSource(){
		return Str.rightTrim(this.BusinessSource);
	}
	
	
	public void 	setLimitedStaffCount(String LimitedStaffCount){
 		this.LimitedStaffCount = Str.rightTrim(LimitedStaffCount);
	}
	public String getLimitedStaffCount(){
		return Str.rightTrim(this.LimitedStaffCount);
	}
	
	
	public String getPersonLimitRate() {
		return Str.rightTrim(this.PersonLimitRate);
	}

	public void setPersonLimitRate(String personLimitRate) {
		// The parameter name differs from the field only in case, so the unqualified name on the
		// left refers to the field and the assignment does not write back to the parameter.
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
	
	
	public String getTransportAreaCode() {
		// No trim is applied here, so whatever setTransportAreaCode stored, null included, comes
		// back as is.
		return this.TransportAreaCode;
	}

	public void setTransportAreaCode(String transportAreaCode) {
		TransportAreaCode = transportAreaCode;
	}
	
	
	/**
	 * 从另一个Schema复制全部字段
	 * @param iSchema 源Schema
	 */
	public void setSchema(PrpCPmainLiabSchema iSchema) {
		// Every field is read through the source's getters, so trimming is applied again and date
		// fields are copied already cut, without another pass through ChgDate. A null iSchema
		// throws NullPointerException at this first line, and only the fields declared in this
		// class are assigned by this method.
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
		this.Remark=iSchema.getRemark();
		this.RiskKind=iSchema.getRiskKind();
		this.Flag=iSchema.getFlag();
		this.BusinessSource=iSchema.getBusinessSource();
		this.LimitedStaffCount=iSchema.getLimitedStaffCount();
		this.PersonLimitRate=iSchema.getPersonLimitRate();
		this.MedicalLimitRate=iSchema.getMedicalLimitRate();
		this.ReduceRate=iSchema.getReduceRate();
		this.GoveRate=iSchema.getGoveRate();
		this.ReneRate=iSchema.getReneRate();
		
		// This field is copied last, without trimming, so a null held by the source is copied as
		// null.
		this.TransportAreaCode = iSchema.getTransportAreaCode();
	}
}
