/*
 * Holds a policy's grade, insured counts, office type and travel details as strings in private
 * fields. Most of its accessors carry @Override, so code holding a PrpTmainCasualtyTgSchema
 * reference reaches this class's fields. Fields from PolicyNo to Flag pass through Str.rightTrim
 * on set and get, while the lowercase travel fields are stored and returned unchanged. setSchema
 * copies each field from another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainCasualtyTgSchema extends PrpTmainCasualtyTgSchema implements Serializable
{

	/**
	 * Set through setPolicyNo with Str.rightTrim, or directly by setSchema; getPolicyNo trims
	 * again on read.
	 */
	private String PolicyNo = "";
	private String RiskCode = "";
	
	private String BusinessGrade = "";
	private String BusinessGradeDesc = "";
	/**
	 * The counts are strings and nothing here parses them, so any text is accepted as given.
	 */
	private String UnitCount = "";
	private String MainInsuredCount = "";
	private String SubInsuredCount = "";
	private String OfficeType = "";
	private String Remark = "";
	private String Flag = "";
	
	/**
	 * The lowercase fields from here down skip Str.rightTrim, so trailing whitespace and nulls
	 * passed to their setters are kept.
	 */
	private String travelEnd = "";
	private String travelGroupNo = "";
	private String policyMode = "";
	private String flight = "";
	private String airLine = "";
	private String outSet = "";
	private String destination = "";

	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo()
	{
		return Str.rightTrim(this.PolicyNo);
	}
	/**
	 * The private field here receives the value even when the call goes through a
	 * PrpTmainCasualtyTgSchema reference.
	 */
	@Override
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	@Override
	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}
	@Override
	public void setBusinessGrade(String BusinessGrade)
	{
		this.BusinessGrade = Str.rightTrim(BusinessGrade);
	}
	@Override
	public String getBusinessGrade()
	{
		return Str.rightTrim(this.BusinessGrade);
	}
	@Override
	public void setBusinessGradeDesc(String BusinessGradeDesc)
	{
		this.BusinessGradeDesc = Str.rightTrim(BusinessGradeDesc);
	}
	@Override
	public String getBusinessGradeDesc()
	{
		return Str.rightTrim(this.BusinessGradeDesc);
	}
	@Override
	public void setUnitCount(String UnitCount)
	{
		this.UnitCount = Str.rightTrim(UnitCount);
	}
	@Override
	public String getUnitCount()
	{
		return Str.rightTrim(this.UnitCount);
	}
	@Override
	public void setMainInsuredCount(String MainInsuredCount)
	{
		this.MainInsuredCount = Str.rightTrim(MainInsuredCount);
	}
	@Override
	public String getMainInsuredCount()
	{
		return Str.rightTrim(this.MainInsuredCount);
	}
	@Override
	public void setSubInsuredCount(String SubInsuredCount)
	{
		this.SubInsuredCount = Str.rightTrim(SubInsuredCount);
	}
	@Override
	public String getSubInsuredCount()
	{
		return Str.rightTrim(this.SubInsuredCount);
	}
	@Override
	public void setOfficeType(String OfficeType)
	{
		this.OfficeType = Str.rightTrim(OfficeType);
	}
	@Override
	public String getOfficeType()
	{
		return Str.rightTrim(this.OfficeType);
	}
	@Override
	public void setRemark(String Remark)
	{
		this.Remark = Str.rightTrim(Remark);
	}
	@Override
	public String getRemark()
	{
		return Str.rightTrim(this.Remark);
	}
	@Override
	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}
	@Override
	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Returns the stored field untouched, so a null given to setTravelEnd comes back as null.
	 */
	@Override
	public String getTravelEnd() {
		return travelEnd;
	}

	@Override
	public void setTravelEnd(String travelEnd) {
		this.travelEnd = travelEnd;
	}

	@Override
	public String getTravelGroupNo() {
		return travelGroupNo;
	}

	@Override
	public void setTravelGroupNo(String travelGroupNo) {
		this.travelGroupNo = travelGroupNo;
	}

	@Override
	public String getPolicyMode() {
		return policyMode;
	}

	@Override
	public void setPolicyMode(String policyMode) {
		this.policyMode = policyMode;
	}

	@Override
	public String getFlight() {
		return flight;
	}

	@Override
	public void setFlight(String flight) {
		this.flight = flight;
	}

	@Override
	public String getAirLine() {
		return airLine;
	}

	@Override
	public void setAirLine(String airLine) {
		this.airLine = airLine;
	}

	@Override
	public String getOutSet() {
		return outSet;
	}

	@Override
	public void setOutSet(String outSet) {
		this.outSet = outSet;
	}

	@Override
	public String getDestination() {
		return destination;
	}

	/**
	 * Last setter of the untrimmed group: a plain assignment with no trimming.
	 */
	@Override
	public void setDestination(String destination) {
		this.destination = destination;
	}

	/**
	 * Assigns each field of this class directly from iSchema's getters, bypassing this object's
	 * setters. Trimmed fields arrive already passed through Str.rightTrim, and the travel fields
	 * are copied unchanged. A null iSchema throws NullPointerException on the first call, before
	 * any field is written.
	 */
	public void setSchema(PrpCPmainCasualtyTgSchema iSchema)
	{
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.BusinessGrade = iSchema.getBusinessGrade();
		this.BusinessGradeDesc = iSchema.getBusinessGradeDesc();
		this.UnitCount = iSchema.getUnitCount();
		this.MainInsuredCount = iSchema.getMainInsuredCount();
		this.SubInsuredCount = iSchema.getSubInsuredCount();
		this.OfficeType = iSchema.getOfficeType();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		// From here on the copies are exact, because the source getters for these fields do not
		// trim.
		this.travelEnd = iSchema.getTravelEnd();
		this.travelGroupNo = iSchema.getTravelGroupNo();
		this.policyMode = iSchema.getPolicyMode();
		this.flight = iSchema.getFlight();
		this.airLine = iSchema.getAirLine();
		this.outSet = iSchema.getOutSet();
		this.destination = iSchema.getDestination();
	}
}
