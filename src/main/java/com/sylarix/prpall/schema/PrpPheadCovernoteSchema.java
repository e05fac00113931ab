/*
 * Holds one record of text fields, mostly codes, numbers, names, flags, dates and hours, and
 * normalises each value as it goes in and again as it comes out. Every plain field is written
 * through Str.rightTrim in its setter and read back through Str.rightTrim in its getter. Five date
 * fields (EndorDate, ValidDate, InputDate, StatisticsYM, UnderWriteEndDate) instead go through
 * ChgDate.toFormat and are cut to their first 10 characters. setSchema copies another instance
 * field by field through its getters, so the copy holds the source's normalised values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPheadCovernoteSchema implements Serializable
{
  // @Field
    private String EndorseNo;
    /* 批单号码 */
    private String PolicyNo;
    /* 保单号码 */
    private String PrintNo;
    /* 印刷号码 */
    private String ClassCode;
    /* 险类代码 */
    private String RiskCode;
    /* 险种代码 */
    private String EndorseTimes;
    /* 第几次批改 */
    private String MakeCom;
    /* 签单机构 */
    private String CompensateNo;
    /* 赔款序号 */
    private String InsuredCode;
    /* 被保险人代码 */
    private String InsuredName;
    /* 被保险人名称 */
    private String Language;
    /* 单证语言 */
    private String PolicyType;
    /* 保险单类别 */
    private String EndorType;
    /* 批改类别 */
    private String EndorDate;
    /* 批改日期 */
    private String ValidDate;
    /* 起保日期 */
    private String ValidHour;
    /* 起保时刻 */
    private String HandlerCode;
    /* 经办员代码<BR>提单员 */
    private String Handler1Code;
    /* 复核员代码 */
    private String ApproverCode;
    /* 核保员代码 */
    private String UnderWriteCode;
    /* 核保员代码 */
    private String UnderWriteName;
    /* 核保员名称 */
    private String OperatorCode;
    /* 录单员代码 */
    private String InputDate;
    /* 录单日期 */
    private String InputHour;
    /* 录单时刻 */
    private String ComCode;
    /* 业务归属机构 */
    private String AgentCode;
    /* 归属业务员代码 */
    private String StatisticsYM;
    /* 统计用年月 */
    private String UnderWriteEndDate;
    /* 核保完成日期 */
    private String UnderWriteFlag;
    /* 核保结论标志 */
    private String Flag;
    /* 保存标志 */
    private String UpdaterCode;
    /* 修改员代码 */
    private String UpdateDate;
    /* 修改日期 */
    private String UpdateHour;
    /* 修改时刻 */

    public PrpPheadCovernoteSchema()
    {
	// The constructor sets all 33 fields to the empty string, so a fresh instance holds no null
	// field until a setter or setSchema stores one.
	EndorseNo = "";
	PolicyNo = "";
	PrintNo = "";
	ClassCode = "";
	RiskCode = "";
	EndorseTimes = "";
	MakeCom = "";
	CompensateNo = "";
	InsuredCode = "";
	InsuredName = "";
	Language = "";
	PolicyType = "";
	EndorType = "";
	EndorDate = "";
	ValidDate = "";
	ValidHour = "";
	HandlerCode = "";
	Handler1Code = "";
	ApproverCode = "";
	UnderWriteCode = "";
	UnderWriteName = "";
	OperatorCode = "";
	InputDate = "";
	InputHour = "";
	ComCode = "";
	AgentCode = "";
	StatisticsYM = "";
	UnderWriteEndDate = "";
	UnderWriteFlag = "";
	Flag = "";
	UpdaterCode = "";
	UpdateDate = "";
	UpdateHour = "";
    }	// PrpPheadCovernoteSchema

      // @Method
    public void setEndorseNo(String EndorseNo){
	// Every plain setter follows this pattern: the argument is passed through Str.rightTrim and
	// the result is stored, with no other check on length or content.
	this.EndorseNo = Str.rightTrim(EndorseNo);
    }	// setEndorseNo
    public String getEndorseNo(){
	// Getters apply Str.rightTrim again on read. Values placed in a field without a setter, such
	// as the constructor's defaults or setSchema's copies, therefore still come out through the
	// same call.
	return Str.rightTrim(EndorseNo);
    }	// getEndorseNo
    public void setPolicyNo(String PolicyNo){
	this.PolicyNo = Str.rightTrim(PolicyNo);
    }	// setPolicyNo
    public String getPolicyNo(){
	return Str.rightTrim(PolicyNo);
    }	// getPolicyNo
    public void setPrintNo(String PrintNo){
	this.PrintNo = Str.rightTrim(PrintNo);
    }	// setPrintNo
    public String getPrintNo(){
	return Str.rightTrim(PrintNo);
    }	// getPrintNo
    public void setClassCode(String ClassCode){
	this.ClassCode = Str.rightTrim(ClassCode);
    }	// setClassCode
    public String getClassCode(){
	return Str.rightTrim(ClassCode);
    }	// getClassCode
    public void setRiskCode(String RiskCode){
	this.RiskCode = Str.rightTrim(RiskCode);
    }	// setRiskCode
    public String getRiskCode(){
	return Str.rightTrim(RiskCode);
    }	// getRiskCode
    public void setEndorseTimes(String EndorseTimes){
	this.EndorseTimes = Str.rightTrim(EndorseTimes);
    }	// setEndorseTimes
    public String getEndorseTimes(){
	return Str.rightTrim(EndorseTimes);
    }	// getEndorseTimes
    public void setMakeCom(String MakeCom){
	this.MakeCom = Str.rightTrim(MakeCom);
    }	// setMakeCom
    public String getMakeCom(){
	return Str.rightTrim(MakeCom);
    }	// getMakeCom
    public void setCompensateNo(String CompensateNo){
	this.CompensateNo = Str.rightTrim(CompensateNo);
    }	// setCompensateNo
    public String getCompensateNo(){
	return Str.rightTrim(CompensateNo);
    }	// getCompensateNo
    public void setInsuredCode(String InsuredCode){
	this.InsuredCode = Str.rightTrim(InsuredCode);
    }	// setInsuredCode
    public String getInsuredCode(){
	return Str.rightTrim(InsuredCode);
    }	// getInsuredCode
    public void setInsuredName(String InsuredName){
	this.InsuredName = Str.rightTrim(InsuredName);
    }	// setInsuredName
    public String getInsuredName(){
	return Str.rightTrim(InsuredName);
    }	// getInsuredName
    public void setLanguage(String Language){
	this.Language = Str.rightTrim(Language);
    }	// setLanguage
    public String getLanguage(){
	return Str.rightTrim(Language);
    }	// getLanguage
    public void setPolicyType(String PolicyType){
	this.PolicyType = Str.rightTrim(PolicyType);
    }	// setPolicyType
    public String getPolicyType(){
	return Str.rightTrim(PolicyType);
    }	// getPolicyType
    public void setEndorType(String EndorType){
	this.EndorType = Str.rightTrim(EndorType);
    }	// setEndorType
    public String getEndorType(){
	return Str.rightTrim(EndorType);
    }	// getEndorType
    /**
     * Date setter: a new ChgDate is created on each call and its toFormat result, not the raw
     * argument, decides what is stored.
     */
    public void setEndorDate(String EndorDate){
	ChgDate chgDate = new ChgDate();	 
	// The parameter is overwritten with the formatted value, so the null and length checks below
	// test what toFormat returned, not what the caller passed.
	EndorDate = chgDate.toFormat(EndorDate);
	// A null or empty formatted value stores "". Otherwise the value is trimmed at both ends and
	// its first 10 characters are kept: a 19-character result such as a date followed by a time
	// keeps only the leading 10, and an exactly 10-character result is kept whole. A formatted
	// value that trims to fewer than 10 characters makes substring throw
	// StringIndexOutOfBoundsException. A whitespace-only value passes the length check, trims to
	// "", and also throws.
	if(EndorDate!=null && EndorDate.length()!=0)
	    this.EndorDate = EndorDate.trim().substring(0,10);
	else this.EndorDate = "";
    }	// setEndorDate
    /**
     * The date field was already cut to 10 characters by its setter, so this getter only applies
     * Str.rightTrim to that stored prefix.
     */
    public String getEndorDate(){
	return Str.rightTrim(EndorDate);
    }	// getEndorDate
    /**
     * Same formatting, emptiness check and 10-character cut as setEndorDate; the same short-value
     * exception applies.
     */
    public void setValidDate(String ValidDate){
	ChgDate chgDate = new ChgDate();	 
	ValidDate = chgDate.toFormat(ValidDate);
	if(ValidDate!=null && ValidDate.length()!=0)
	    this.ValidDate = ValidDate.trim().substring(0,10);
	else this.ValidDate = "";
    }	// setValidDate
    public String getValidDate(){
	return Str.rightTrim(ValidDate);
    }	// getValidDate
    public void setValidHour(String ValidHour){
	this.ValidHour = Str.rightTrim(ValidHour);
    }	// setValidHour
    public String getValidHour(){
	return Str.rightTrim(ValidHour);
    }	// getValidHour
    public void setHandlerCode(String HandlerCode){
	this.HandlerCode = Str.rightTrim(HandlerCode);
    }	// setHandlerCode
    public String getHandlerCode(){
	return Str.rightTrim(HandlerCode);
    }	// getHandlerCode
    public void setHandler1Code(String Handler1Code){
	this.Handler1Code = Str.rightTrim(Handler1Code);
    }	// setHandler1Code
    public String getHandler1Code(){
	return Str.rightTrim(Handler1Code);
    }	// getHandler1Code
    public void setApproverCode(String ApproverCode){
	this.ApproverCode = Str.rightTrim(ApproverCode);
    }	// setApproverCode
    public String getApproverCode(){
	return Str.rightTrim(ApproverCode);
    }	// getApproverCode
    public void setUnderWriteCode(String UnderWriteCode){
	this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
    }	// setUnderWriteCode
    public String getUnderWriteCode(){
	return Str.rightTrim(UnderWriteCode);
    }	// getUnderWriteCode
    public void setUnderWriteName(String UnderWriteName){
	this.UnderWriteName = Str.rightTrim(UnderWriteName);
    }	// setUnderWriteName
    public String getUnderWriteName(){
	return Str.rightTrim(UnderWriteName);
    }	// getUnderWriteName
    public void setOperatorCode(String OperatorCode){
	this.OperatorCode = Str.rightTrim(OperatorCode);
    }	// setOperatorCode
    public String getOperatorCode(){
	return Str.rightTrim(OperatorCode);
    }	// getOperatorCode
    /**
     * Same steps as setEndorDate: format with ChgDate, store "" for a null or empty result,
     * otherwise keep the first 10 characters of the trimmed value.
     */
    public void setInputDate(String InputDate){
	ChgDate chgDate = new ChgDate();	 
	InputDate = chgDate.toFormat(InputDate);
	if(InputDate!=null && InputDate.length()!=0)
	    this.InputDate = InputDate.trim().substring(0,10);
	else this.InputDate = "";
    }	// setInputDate
    public String getInputDate(){
	return Str.rightTrim(InputDate);
    }	// getInputDate
    public void setInputHour(String InputHour){
	this.InputHour = Str.rightTrim(InputHour);
    }	// setInputHour
    public String getInputHour(){
	return Str.rightTrim(InputHour);
    }	// getInputHour
    public void setComCode(String ComCode){
	this.ComCode = Str.rightTrim(ComCode);
    }	// setComCode
    public String getComCode(){
	return Str.rightTrim(ComCode);
    }	// getComCode
    public void setAgentCode(String AgentCode){
	this.AgentCode = Str.rightTrim(AgentCode);
    }	// setAgentCode
    public String getAgentCode(){
	return Str.rightTrim(AgentCode);
    }	// getAgentCode
    /**
     * Although the field is a year-month value, it takes the same path as the full date fields. A
     * formatted value shorter than 10 characters after trimming throws rather than being stored.
     */
    public void setStatisticsYM(String StatisticsYM){
	ChgDate chgDate = new ChgDate();	 
	StatisticsYM = chgDate.toFormat(StatisticsYM);
	if(StatisticsYM!=null && StatisticsYM.length()!=0)
	    this.StatisticsYM = StatisticsYM.trim().substring(0,10);
	else this.StatisticsYM = "";
    }	// setStatisticsYM
    public String getStatisticsYM(){
	return Str.rightTrim(StatisticsYM);
    }	// getStatisticsYM
    /**
     * Same formatting, emptiness check and 10-character cut as the other date setters.
     */
    public void setUnderWriteEndDate(String UnderWriteEndDate){
	ChgDate chgDate = new ChgDate();	 
	UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);
	if(UnderWriteEndDate!=null && UnderWriteEndDate.length()!=0)
	    this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0,10);
	else this.UnderWriteEndDate = "";
    }	// setUnderWriteEndDate
    public String getUnderWriteEndDate(){
	return Str.rightTrim(UnderWriteEndDate);
    }	// getUnderWriteEndDate
    public void setUnderWriteFlag(String UnderWriteFlag){
	this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
    }	// setUnderWriteFlag
    public String getUnderWriteFlag(){
	return Str.rightTrim(UnderWriteFlag);
    }	// getUnderWriteFlag
    public void setFlag(String Flag){
	this.Flag = Str.rightTrim(Flag);
    }	// setFlag
    public String getFlag(){
	return Str.rightTrim(Flag);
    }	// getFlag
    public void setUpdaterCode(String UpdaterCode){
	this.UpdaterCode = Str.rightTrim(UpdaterCode);
    }	// setUpdaterCode
    public String getUpdaterCode(){
	return Str.rightTrim(UpdaterCode);
    }	// getUpdaterCode
    /**
     * UpdateDate is handled like a plain field, unlike the five date fields above. It goes only
     * through Str.rightTrim, with no ChgDate formatting and no length cut.
     */
    public void setUpdateDate(String UpdateDate){
	this.UpdateDate = Str.rightTrim(UpdateDate);
    }	// setUpdateDate
    public String getUpdateDate(){
	return Str.rightTrim(UpdateDate);
    }	// getUpdateDate
    public void setUpdateHour(String UpdateHour){
	this.UpdateHour = Str.rightTrim(UpdateHour);
    }	// setUpdateHour
    public String getUpdateHour(){
	return Str.rightTrim(UpdateHour);
    }	// getUpdateHour
    /**
     * Overwrites every field of this instance with the values read from iSchema's getters. A null
     * iSchema throws NullPointerException at the first getter call, and by then no field has been
     * changed.
     */
    public void setSchema(PrpPheadCovernoteSchema iSchema)
    {
	  // Assigns fields directly instead of calling this object's setters. Date values are
	  // therefore not run through ChgDate or cut again; they arrive already shaped by the source's
	  // own setters and then passed through the source's getters.
	  this.EndorseNo = iSchema.getEndorseNo();
	  this.PolicyNo = iSchema.getPolicyNo();
	  this.PrintNo = iSchema.getPrintNo();
	  this.ClassCode = iSchema.getClassCode();
	  this.RiskCode = iSchema.getRiskCode();
	  this.EndorseTimes = iSchema.getEndorseTimes();
	  this.MakeCom = iSchema.getMakeCom();
	  this.CompensateNo = iSchema.getCompensateNo();
	  this.InsuredCode = iSchema.getInsuredCode();
	  this.InsuredName = iSchema.getInsuredName();
	  this.Language = iSchema.getLanguage();
	  this.PolicyType = iSchema.getPolicyType();
	  this.EndorType = iSchema.getEndorType();
	  // The source's getter returns its stored, already cut date after Str.rightTrim. Bypassing
	  // setEndorDate here also avoids the substring exception for a short or empty value.
	  this.EndorDate = iSchema.getEndorDate();
	  this.ValidDate = iSchema.getValidDate();
	  this.ValidHour = iSchema.getValidHour();
	  this.HandlerCode = iSchema.getHandlerCode();
	  this.Handler1Code = iSchema.getHandler1Code();
	  this.ApproverCode = iSchema.getApproverCode();
	  this.UnderWriteCode = iSchema.getUnderWriteCode();
	  this.UnderWriteName = iSchema.getUnderWriteName();
	  this.OperatorCode = iSchema.getOperatorCode();
	  this.InputDate = iSchema.getInputDate();
	  this.InputHour = iSchema.getInputHour();
	  this.ComCode = iSchema.getComCode();
	  this.AgentCode = iSchema.getAgentCode();
	  this.StatisticsYM = iSchema.getStatisticsYM();
	  this.UnderWriteEndDate = iSchema.getUnderWriteEndDate();
	  this.UnderWriteFlag = iSchema.getUnderWriteFlag();
	  this.Flag = iSchema.getFlag();
	  this.UpdaterCode = iSchema.getUpdaterCode();
	  this.UpdateDate = iSchema.getUpdateDate();
	  this.UpdateHour = iSchema.getUpdateHour();
    }

}

// PrpPheadCovernoteSchema
