/*
 * Holds one record of text fields and normalises each as it is stored and read. It has the same 33
 * fields and handling as the cover-note record, plus JFeeFlag, HandlerName, Handler1Name,
 * PreCheckDate, PayRefCode, PayRefName and ReinsFlag. Plain fields pass through Str.rightTrim in
 * both setter and getter. EndorDate, ValidDate, InputDate, StatisticsYM and UnderWriteEndDate are
 * formatted with ChgDate.toFormat and cut to 10 characters. ReinsFlag is the exception, stored and
 * returned exactly as given. setSchema copies all 40 fields from another instance through its
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPheadSchema implements Serializable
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
    private String JFeeFlag;
    /* 缴费标志 */
    private String HandlerName;
    //提单员名称
    private String Handler1Name;
    //复核员名称
    private String PreCheckDate;
    //预审日期
    private String PayRefCode;
    //审批人代码<BR>审批员
    private String PayRefName;
    //审批人名称
    private String ReinsFlag;
    //再保标志
    public String getReinsFlag() {
		// Unlike every other getter here, this one returns the field as stored, without
		// Str.rightTrim. It returns "" for a fresh instance and null if null was set.
		return ReinsFlag;
	}

	public void setReinsFlag(String reinsFlag) {
		// Stores the argument unchanged, with no trimming or formatting. Trailing spaces or a null
		// survive into the field and into any copy made by setSchema.
		ReinsFlag = reinsFlag;
	}

	/**
	 * Sets all 40 fields to the empty string, including the seven added fields, so no field starts
	 * as null.
	 */
	public PrpPheadSchema()
    {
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
		JFeeFlag = "";
		HandlerName = "";
		Handler1Name = "";
		PreCheckDate = "";
		PayRefCode = "";
		PayRefName = "";
		// ReinsFlag starts as "" here, but its setter does not normalise, so later values may be
		// null or carry trailing spaces.
		ReinsFlag = "";
    }	// PrpPheadSchema


      // @Method
    public void setEndorseNo(String EndorseNo){
	// The plain setters, from here through setUpdateHour and again for the added fields except
	// ReinsFlag, all store Str.rightTrim of the argument with no other validation.
	this.EndorseNo = Str.rightTrim(EndorseNo);
    }	// setEndorseNo
    public String getEndorseNo(){
	// Getters repeat Str.rightTrim on read, so constructor defaults and values copied in by
	// setSchema come out through the same call as set values.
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
     * Creates a ChgDate for this call and replaces the argument with its toFormat result before
     * any check.
     */
    public void setEndorDate(String EndorDate){
	ChgDate chgDate = new ChgDate();
	EndorDate = chgDate.toFormat(EndorDate);
	// Stores "" when the formatted value is null or empty. Otherwise it trims at both ends and
	// keeps characters 0 to 9. For example, a 16-character formatted value keeps its leading 10,
	// and a 10-character value is kept whole. A result that trims to fewer than 10 characters,
	// including whitespace only, throws StringIndexOutOfBoundsException and leaves the previous
	// value in place.
	if(EndorDate!=null && EndorDate.length()!=0)
	    this.EndorDate = EndorDate.trim().substring(0,10);
	else this.EndorDate = "";
    }	// setEndorDate
    public String getEndorDate(){
	return Str.rightTrim(EndorDate);
    }	// getEndorDate
    /**
     * Same formatting, null or empty fallback and 10-character cut as setEndorDate.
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
	 * Follows the same ChgDate path as setEndorDate; a formatted value shorter than 10 characters
	 * after trimming throws.
	 */
	public void setInputDate(String InputDate){
		ChgDate chgDate = new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		if(InputDate!=null && InputDate.length()!=0)
		    this.InputDate = InputDate.trim().substring(0,10);
		else this.InputDate = "";
	}
	 // setInputDate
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
     * The year-month field is still cut at 10 characters like a full date. A formatted value that
     * trims to fewer than 10 characters makes substring throw instead of being stored.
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
     * UpdateDate is stored through Str.rightTrim only, without the ChgDate formatting or length
     * cut used for the five date fields.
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
     * The added fields use the same store-and-read Str.rightTrim pattern as the original ones;
     * only ReinsFlag differs.
     */
    public void setJFeeFlag(String strJFeeFlag)
    {
        JFeeFlag = Str.rightTrim(strJFeeFlag);
    }
    public String getJFeeFlag()
    {
        return Str.rightTrim(JFeeFlag) ;
    }
    public void setHandlerName(String strHandlerName)
    {
        HandlerName = Str.rightTrim(strHandlerName);
    }
    public String getHandlerName()
    {
        return Str.rightTrim(HandlerName) ;
    }
    public void setHandler1Name(String strHandler1Name)
    {
        Handler1Name = Str.rightTrim(strHandler1Name);
    }
    public String getHandler1Name()
    {
        return Str.rightTrim(Handler1Name) ;
    }
    /**
     * PreCheckDate is handled as a plain text field. It gets no ChgDate formatting and no
     * 10-character cut, so it is stored at whatever length the caller supplies, apart from the
     * rightTrim step.
     */
    public void setPreCheckDate(String strPreCheckDate)
    {
        PreCheckDate = Str.rightTrim(strPreCheckDate);
    }
    public String getPreCheckDate()
    {
        return Str.rightTrim(PreCheckDate) ;
    }
    public void setPayRefCode(String strPayRefCode)
    {
        PayRefCode = Str.rightTrim(strPayRefCode);
    }
    public String getPayRefCode()
    {
        return Str.rightTrim(PayRefCode) ;
    }
    public void setPayRefName(String strPayRefName)
    {
        PayRefName = Str.rightTrim(strPayRefName);
    }
    public String getPayRefName()
    {
        return Str.rightTrim(PayRefName) ;
    }
    /**
     * Replaces all 40 fields with values read through iSchema's getters. A null iSchema throws
     * NullPointerException on the first getter, before any field is changed.
     */
    public void setSchema(PrpPheadSchema iSchema)
    {
	  // Fields are assigned directly rather than through this instance's setters. Date fields are
	  // therefore not re-formatted or re-cut here, and a short or empty date from the source
	  // cannot trigger the substring exception.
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
	  // Receives the source's stored date, already at most 10 characters, after its getter's
	  // Str.rightTrim.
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
	  // The added fields are copied after the original 33. Their order does not matter, because
	  // each assignment reads one getter and writes one field independently.
	  this.JFeeFlag = iSchema.getJFeeFlag();
	  this.PreCheckDate = iSchema.getPreCheckDate();
	  this.HandlerName = iSchema.getHandlerName();
	  this.Handler1Name = iSchema.getHandler1Name();
	  this.PayRefCode = iSchema.getPayRefCode();
	  this.PayRefName = iSchema.getPayRefName();
	  // Because getReinsFlag returns its field untouched, ReinsFlag is copied exactly as stored,
	  // including null or trailing spaces, unlike every other field copied above.
	  this.ReinsFlag = iSchema.getReinsFlag();
    }



}

// PrpPheadSchema
