/*
 * Holds one row of agricultural proposal data as 23 serializable String fields. Most fields pass
 * through Str.rightTrim on both set and get. ReclamationArea, CirculationArea, CirculationCode,
 * Areaflag, DeptName and DeptAddress are stored and returned unchanged, and relationListNoRemark
 * is trimmed only on get. Only setRaiseDate reformats its input, through ChgDate, and cuts it to
 * ten characters, while setSchema copies every field through the other instance's getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTmainAgriTgSchema implements Serializable
{
	private String ProposalNo;
	private String RiskCode;
	private String RaiseDate;
	private String RaiseSite;
	private String InsureArea;
	private String Remark;
	private String Flag;
	private String ObservePeriod;
	private String ObserveStartDate;
	private String ObserveStartHour;
	private String ObserveEndDate;
	private String ObserveEndHour;
	private String ValueRate;
	private String SelfPremium;
	private String DeptName;
	private String DeptAddress;/*饲养场场址字段*/
	private String Areaflag;
	private String RaiseType;
	private String relationListNo;
	private String relationListNoRemark;
	private String ReclamationArea;
	private String CirculationArea;
	private String CirculationCode;
	
	/**
	 * Fields start as empty strings, so the untrimmed getters such as getDeptName return "" rather
	 * than null until set; their setters store null as given.
	 */
	public PrpTmainAgriTgSchema()
	{
		ProposalNo = "";
		RiskCode = "";
		RaiseDate = "";
		RaiseSite = "";
		InsureArea = "";
		Remark = "";
		Flag = "";
		ObservePeriod = "";
		ObserveStartDate = "";
		ObserveStartHour = "";
		ObserveEndDate = "";
		ObserveEndHour = "";
		ValueRate="";
		SelfPremium ="";
		DeptName = "";
		DeptAddress="";
		Areaflag="";
		RaiseType="";
		relationListNo="";
		relationListNoRemark="";
		ReclamationArea="";
		CirculationArea="";
		CirculationCode="";
	}
	public void setProposalNo(String ProposalNo)
	{
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
	/**
	 * 投保单号
	 * @return String
	 */
	public String getProposalNo()
	{
		return Str.rightTrim(ProposalNo);
	}
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	/**
	 * 险种代码
	 * @return String
	 */
	public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}
	/**
	 * Unlike the other setters, this one first rewrites the input with ChgDate.toFormat and
	 * reassigns the parameter, so the checks below see the formatted text, not the caller's value.
	 */
	public void setRaiseDate(String RaiseDate)
	{
		ChgDate mChgDate = new ChgDate();
		RaiseDate = mChgDate.toFormat(RaiseDate);
		// A null or empty formatted value clears the field instead of reaching substring.
		if (RaiseDate == null || RaiseDate.length() == 0)
		{
			this.RaiseDate = "";
		}
		else
		{
			// The first ten characters are kept after trim, so a 19-character result stores its
			// leading 10. A result shorter than 10 characters after trim, including an all-blank
			// one, throws StringIndexOutOfBoundsException and leaves the field unchanged.
			this.RaiseDate = RaiseDate.trim().substring(0, 10);
		}
	}
	/**
	 * 养殖起始日期
	 * @return String
	 */
	public String getRaiseDate()
	{
		// setSchema reads the date through this getter, so a copied RaiseDate skips the ChgDate
		// step.
		return Str.rightTrim(RaiseDate);
	}
	public void setRaiseSite(String RaiseSite)
	{
		this.RaiseSite = Str.rightTrim(RaiseSite);
	}
	/**
	 * 饲养场名称/地址
	 * @return String
	 */
	public String getRaiseSite()
	{
		return Str.rightTrim(RaiseSite);
	}
	public void setInsureArea(String InsureArea)
	{
		this.InsureArea = Str.rightTrim(InsureArea);
	}
	/**
	 * 投保区域
	 * @return String
	 */
	public String getInsureArea()
	{
		return Str.rightTrim(InsureArea);
	}
	
	
	
	/**
	 * These accessors, and the Areaflag, DeptAddress and DeptName ones below, skip Str.rightTrim,
	 * so the value, including null, is returned exactly as stored.
	 */
	public String getReclamationArea() {
		return ReclamationArea;
	}
	public void setReclamationArea(String reclamationArea) {
		ReclamationArea = reclamationArea;
	}
	public String getCirculationArea() {
		return CirculationArea;
	}
	public void setCirculationArea(String circulationArea) {
		CirculationArea = circulationArea;
	}
	public String getCirculationCode() {
		return CirculationCode;
	}
	public void setCirculationCode(String circulationCode) {
		CirculationCode = circulationCode;
	}
	public void setRemark(String Remark)
	{
		this.Remark = Str.rightTrim(Remark);
	}
	/**
	 * 保留字段
	 * @return String
	 */
	public String getRemark()
	{
		return Str.rightTrim(Remark);
	}
	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}
	/**
	 * 保留字段
	 * @return String
	 */
	public String getFlag()
	{
		return Str.rightTrim(Flag);
	}
	public void setObservePeriod(String ObservePeriod)
	{
		this.ObservePeriod = Str.rightTrim(ObservePeriod);
	}
	/**
	 * 保险期限
	 * @return String
	 */
	public String getObservePeriod()
	{
		return Str.rightTrim(ObservePeriod);
	}
	/**
	 * The start and end dates get no ChgDate formatting or length cut, unlike RaiseDate.
	 */
	public void setObserveStartDate(String ObserveStartDate)
	{
		this.ObserveStartDate = Str.rightTrim(ObserveStartDate);
	}
	/**
	 * 保险起期
	 * @return String
	 */
	public String getObserveStartDate()
	{
		return Str.rightTrim(ObserveStartDate);
	}
	public void setObserveStartHour(String ObserveStartHour)
	{
		this.ObserveStartHour = Str.rightTrim(ObserveStartHour);
	}
	/**
	 * 保险起始小时
	 * @return String
	 */
	public String getObserveStartHour()
	{
		return Str.rightTrim(ObserveStartHour);
	}
	public void setObserveEndDate(String ObserveEndDate)
	{
		this.ObserveEndDate = Str.rightTrim(ObserveEndDate);
	}
	/**
	 * 保险终期
	 * @return String
	 */
	public String getObserveEndDate()
	{
		return Str.rightTrim(ObserveEndDate);
	}
	public void setObserveEndHour(String ObserveEndHour)
	{
		this.ObserveEndHour = Str.rightTrim(ObserveEndHour);
	}
	/**
	 * 保险终期小时
	 * @return String
	 */
	public String getObserveEndHour()
	{
		return Str.rightTrim(ObserveEndHour);
	}
	public String getAreaflag()
	{
		return Areaflag;
	}
	public void setAreaflag(String areaflag)
	{
		Areaflag = areaflag;
	}
	
	public String getDeptAddress() {
		return DeptAddress;
	}
	public void setDeptAddress(String deptAddress) {
		DeptAddress = deptAddress;
	}
	 
	public String getDeptName()
	{
		return DeptName;
	}
	public void setDeptName(String deptName)
	{
		DeptName = deptName;
	}
	public void setValueRate(String ValueRate)
	{
		this.ValueRate = Str.rightTrim(ValueRate);
	}
	/**
	 * 价值成数比例
	 * @return String
	 */
	public String getValueRate()
	{
		return Str.rightTrim(ValueRate);
	}
	/**
	 * Copies all 23 fields from iSchema by calling its getters. Trimmed fields arrive trimmed, and
	 * the raw ones arrive as stored, including null. A null iSchema throws NullPointerException at
	 * the first getter, before any field changes.
	 */
	public void setSchema(PrpTmainAgriTgSchema iSchema)
	{
		this.ProposalNo = iSchema.getProposalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.RaiseDate = iSchema.getRaiseDate();
		this.RaiseSite = iSchema.getRaiseSite();
		this.InsureArea = iSchema.getInsureArea();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.ObservePeriod = iSchema.getObservePeriod();
		this.ObserveStartDate = iSchema.getObserveStartDate();
		this.ObserveStartHour = iSchema.getObserveStartHour();
		this.ObserveEndDate = iSchema.getObserveEndDate();
		this.ObserveEndHour = iSchema.getObserveEndHour();
		this.DeptName = iSchema.getDeptName();
		this.DeptAddress = iSchema.getDeptAddress();
		this.Areaflag = iSchema.getAreaflag();
		this.ValueRate = iSchema.getValueRate();
		this.SelfPremium = iSchema.getSelfPremium();
		this.RaiseType = iSchema.getRaiseType();
		this.relationListNo = iSchema.getRelationListNo();
		this.relationListNoRemark = iSchema.getRelationListNoRemark();
		this.ReclamationArea = iSchema.getReclamationArea();
		this.CirculationArea = iSchema.getCirculationArea();
		this.CirculationCode = iSchema.getCirculationCode();
	}
	
	/**
	 * 自付费用
	 * @return String
	 */
	public String getSelfPremium()
	{
		return Str.rightTrim(SelfPremium);
	}
	public void setSelfPremium(String selfPremium)
	{
		SelfPremium = Str.rightTrim(selfPremium);
	}
	public String getRaiseType() {
		
		return Str.rightTrim(RaiseType);
	}

	public void setRaiseType(String raiseType) {
		RaiseType = 	Str.rightTrim(raiseType);
	}
	public String getRelationListNo() {
		return Str.rightTrim(relationListNo);
	}
	public void setRelationListNo(String relationListNo) {
		this.relationListNo = Str.rightTrim(relationListNo);
	}
	public String getRelationListNoRemark() {
		return Str.rightTrim(relationListNoRemark);
	}
	/**
	 * Stores the remark as given; only the getter applies Str.rightTrim, so setSchema still copies
	 * the trimmed form.
	 */
	public void setRelationListNoRemark(String relationListNoRemark) {
		this.relationListNoRemark = relationListNoRemark;
	}
};
