/*
 * Holds one group record as a serializable bean. It carries GroupNo, GroupName, GroupCode and
 * GroupType, an int SerialNo, RiskCode, ComCode, operator and underwriting fields, remark, flags
 * and dates, plus five underwriting fields with a Pro suffix. Values move only through setters and
 * getters, and no method needs another to have run first. Most String accessors pass through
 * Str.rightTrim. GroupCode, UnderWriteCode, InputDate, UnderWriteName, VerifyDate and MakeCode are
 * stored and returned exactly as given. setSchema copies each field of another instance.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDgroupInfoSchema implements Serializable
{
	/**
	 * Fields that were never set start as empty strings, and SerialNo starts as zero.
	 */
	private String GroupNo = "";
	private String GroupName = "";
	private int SerialNo = 0;
	private String RiskCode = "";
	private String ComCode = "";
	private String OperaterCode = "";
	private String OperaterDate = "";
	private String ReMark = "";
	private String OtherFlag = "";
	private String UnderWriteFlag = "";
	private String UnderWriteDate = "";
	private String UnderWriteCode = "";
	private String UnderWriteName = "";
	private String ValidStatus = "";
	private String Flag = "";
	private String StartDate = "";
	private String EndDate = "";
	private String InputDate = "";
	private String VerifyDate = "";
	private String MakeCode = "";
	
	/**
	 * GroupCode's accessors neither trim nor check the value, so trailing spaces and null are
	 * stored and returned as passed.
	 */
	private String GroupCode = "";
	
	private String GroupType = "";
	
	/**
	 * These five Pro fields parallel the unsuffixed underwriting fields by name. Their accessors
	 * trim on set and on get, unlike UnderWriteCode and UnderWriteName.
	 */
	private String validStatusPro = "";//车1单证
	private String underWriteFlagPro = "";//车1核保
	private String underWriteCodePro = "";//车1核保人代码
	private String underWriteNamePro = "";//车1核保人描述
	private String underWriteDatePro = "";//车1核保起始日期
	
	public PrpDgroupInfoSchema()
	{
	}
	/**
	 * Copies all 27 fields through the source's getters. Trimmed fields arrive right-trimmed, and
	 * untrimmed ones arrive exactly as the source holds them. The order of assignments has no
	 * effect, since none reads this object. A null iSchema throws NullPointerException before
	 * anything is copied.
	 */
	public void setSchema(PrpDgroupInfoSchema iSchema)
	{
		this.GroupNo = iSchema.getGroupNo();
		this.GroupName = iSchema.getGroupName();
		this.SerialNo = iSchema.getSerialNo();
		this.ComCode = iSchema.getComCode();
		this.OperaterCode = iSchema.getOperaterCode();
		this.OperaterDate = iSchema.getOperaterDate();
		this.OtherFlag = iSchema.getOtherFlag();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.ReMark = iSchema.getReMark();
		this.ValidStatus = iSchema.getValidStatus();
		this.UnderWriteDate = iSchema.getUnderWriteDate();
		this.UnderWriteFlag = iSchema.getUnderWriteFlag();
		this.Flag = iSchema.getFlag();
		
		this.RiskCode = iSchema.getRiskCode();
		this.InputDate = iSchema.getInputDate();
		this.UnderWriteCode = iSchema.getUnderWriteCode();
		this.UnderWriteName = iSchema.getUnderWriteName();
		this.VerifyDate = iSchema.getVerifyDate();
		this.MakeCode = iSchema.getMakeCode();
		this.GroupType = iSchema.getGroupType();
		
		this.validStatusPro = iSchema.getValidStatusPro();
		this.underWriteFlagPro = iSchema.getUnderWriteFlagPro();
		this.underWriteCodePro = iSchema.getUnderWriteCodePro();
		this.underWriteNamePro = iSchema.getUnderWriteNamePro();
		this.underWriteDatePro = iSchema.getUnderWriteDatePro();
		
		this.GroupCode = iSchema.getGroupCode();
	}
	
	public String getGroupCode() {
		return GroupCode;
	}
	public void setGroupCode(String groupCode) {
		GroupCode = groupCode;
	}
	/**
	 * The getter trims as well as the setter, so the value comes back through Str.rightTrim
	 * whether it arrived by setGroupNo or by setSchema.
	 */
	public String getGroupNo()
	{
		return Str.rightTrim(GroupNo);
	}
	public void setGroupNo(String groupNo)
	{
		GroupNo = Str.rightTrim(groupNo);
	}
	public String getGroupName()
	{
		return Str.rightTrim(GroupName);
	}
	public void setGroupName(String groupName)
	{
		GroupName = Str.rightTrim(groupName);
	}
	public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}
	public void setRiskCode(String riskCode)
	{
		RiskCode = Str.rightTrim(riskCode);
	}
	public String getComCode()
	{
		return Str.rightTrim(ComCode);
	}
	public void setComCode(String comCode)
	{
		ComCode = Str.rightTrim(comCode);
	}
	public String getOperaterCode()
	{
		return Str.rightTrim(OperaterCode);
	}
	public void setOperaterCode(String operaterCode)
	{
		OperaterCode = Str.rightTrim(operaterCode);
	}
	public String getOperaterDate()
	{
		return Str.rightTrim(OperaterDate);
	}
	public void setOperaterDate(String operaterDate)
	{
		OperaterDate = Str.rightTrim(operaterDate);
	}
	public String getReMark()
	{
		return Str.rightTrim(ReMark);
	}
	public void setReMark(String reMark)
	{
		ReMark = Str.rightTrim(reMark);
	}
	public String getOtherFlag()
	{
		return Str.rightTrim(OtherFlag);
	}
	public void setOtherFlag(String otherFlag)
	{
		OtherFlag = Str.rightTrim(otherFlag);
	}
	public String getUnderWriteFlag()
	{
		return Str.rightTrim(UnderWriteFlag);
	}
	public void setUnderWriteFlag(String underWriteFlag)
	{
		UnderWriteFlag = Str.rightTrim(underWriteFlag);
	}
	public String getUnderWriteDate()
	{
		return Str.rightTrim(UnderWriteDate);
	}
	public void setUnderWriteDate(String underWriteDate)
	{
		UnderWriteDate = Str.rightTrim(underWriteDate);
	}
	public String getValidStatus()
	{
		return Str.rightTrim(ValidStatus);
	}
	public void setValidStatus(String validStatus)
	{
		ValidStatus = Str.rightTrim(validStatus);
	}
	public String getFlag()
	{
		return Str.rightTrim(Flag);
	}
	public void setFlag(String flag)
	{
		Flag = Str.rightTrim(flag);
	}
	/**
	 * StartDate and EndDate are only right-trimmed here. Unlike the date setters of
	 * PrpDfactorModelSchema, no ChgDate formatting or cut to ten characters happens.
	 */
	public String getStartDate()
	{
		return Str.rightTrim(StartDate);
	}
	public void setStartDate(String startDate)
	{
		StartDate = Str.rightTrim(startDate);
	}
	public String getEndDate()
	{
		return Str.rightTrim(EndDate);
	}
	public void setEndDate(String endDate)
	{
		EndDate = Str.rightTrim(endDate);
	}
	/**
	 * SerialNo is a primitive int, so it can never be null, and an unset value reads as 0.
	 */
	public int getSerialNo() {
		return SerialNo;
	}
	public void setSerialNo(int serialNo) {
		SerialNo = serialNo;
	}
	/**
	 * From here to setMakeCode the accessors do no trimming. A value with trailing spaces is
	 * stored and returned with them, and a null stays null.
	 */
	public String getUnderWriteCode() {
		return UnderWriteCode;
	}
	public void setUnderWriteCode(String underWriteCode) {
		UnderWriteCode = underWriteCode;
	}
	public String getInputDate() {
		return InputDate;
	}
	public void setInputDate(String inputDate) {
		InputDate = inputDate;
	}
	public String getUnderWriteName() {
		return UnderWriteName;
	}
	public void setUnderWriteName(String underWriteName) {
		UnderWriteName = underWriteName;
	}
	public String getVerifyDate() {
		return VerifyDate;
	}
	public void setVerifyDate(String verifyDate) {
		VerifyDate = verifyDate;
	}
	public String getMakeCode() {
		return MakeCode;
	}
	public void setMakeCode(String makeCode) {
		MakeCode = makeCode;
	}
	/**
	 * GroupType is declared beside GroupCode, yet unlike it GroupType is trimmed on both set and
	 * get.
	 */
	public String getGroupType() {
		return Str.rightTrim(GroupType);
	}
	public void setGroupType(String groupType) {
		GroupType = Str.rightTrim(groupType);
	}
	public String getValidStatusPro() {
		return Str.rightTrim(validStatusPro);
	}
	public void setValidStatusPro(String validStatusPro) {
		this.validStatusPro =  Str.rightTrim(validStatusPro);
	}
	public String getUnderWriteFlagPro() {
		return Str.rightTrim(underWriteFlagPro);
	}
	public void setUnderWriteFlagPro(String underWriteFlagPro) {
		this.underWriteFlagPro = Str.rightTrim(underWriteFlagPro);
	}
	public String getUnderWriteCodePro() {
		return Str.rightTrim(underWriteCodePro);
	}
	public void setUnderWriteCodePro(String underWriteCodePro) {
		this.underWriteCodePro = Str.rightTrim(underWriteCodePro);
	}
	public String getUnderWriteNamePro() {
		return Str.rightTrim(underWriteNamePro);
	}
	public void setUnderWriteNamePro(String underWriteNamePro) {
		this.underWriteNamePro = Str.rightTrim(underWriteNamePro);
	}
	public String getUnderWriteDatePro() {
		return Str.rightTrim(underWriteDatePro);
	}
	public void setUnderWriteDatePro(String underWriteDatePro) {
		this.underWriteDatePro = Str.rightTrim(underWriteDatePro);
	}
}
