/*
 * Holds one record of forty text fields and keeps each value normalized on the way in and on the
 * way out. Most setters pass their argument through Str.rightTrim, and every getter right-trims
 * again before it returns. Four fields are treated as dates: PreserveDate, StatisticsYM, InputTime
 * and UnderWriteEndDate. Each is first reformatted by ChgDate.toFormat, then trimmed on both ends
 * and cut to its first ten characters. setSchema copies a whole record from another instance by
 * reading its getters. The class does no arithmetic on its amount fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a non-transient String, so all forty fields take
 * part in default serialization with no extra handling.
 */
public class PrpLcompensateSchema implements Serializable{


	/**
	 * Each field starts as an empty string rather than null, so an unset field holds "" until a
	 * setter or setSchema replaces it.
	 */
	private String CompensateNo="";	//理算书号
	private String LFlag="";		//单证标识
	private String CaseNo="";		//立案编号
	private String Times="";		//立案次数
	private String ClassCode="";		//险类
	private String RiskCode="";		//险种编码
	private String ClaimNo="";		//赔案号码
	private String PolicyNo="";		//保单号
	private String DeductCond="";		//案件标志
	private String PreserveDate="";		//保全时间
	private String CheckAgentCode="";		//审核中介代码
	private String CheckAgentName="";		//审核中介名称
	private String SurveyorName="";		//查勘人
	private String CounterClaimerName="";		//反勘查人
	private String DutyDescription="";		//事故责任说明
	private String Currency="";		//币别 
	/**
	 * The amount fields from here through SumThisPaid are kept as text exactly as given, apart
	 * from right-trimming. No parsing or range check happens in this class, so non-numeric text is
	 * stored as it is.
	 */
	private String SumLoss="";		//总损失额		
	private String SumRest="";		//总残余金额		
	private String SumDutyPaid="";		//总应赔付额		
	private String SumNoDutyFee="";		//总非责任费用		
	private String SumPaid="";		//总已赔付额		
	private String SumPrePaid="";		//总历史已赔付额		
	private String SumThisPaid="";		//总本次赔付额		
	private String ReceiverName="";		//收款人		
	private String Bank="";		//分行号		
	private String Account="";		//帐号
	private String MakeCom="";		//出单公司
	private String ComCode="";		//理赔管理机构
	/**
	 * HandlerCode and Handler1Code carry the same label but are separate fields with their own
	 * accessors, and setSchema copies each one on its own.
	 */
	private String HandlerCode="";		//理赔员代码		
	private String Handler1Code="";		//理赔员代码
	private String ApproverCode="";		//领导审批人代码
	private String UnderWriteCode="";		//核赔代码		
	private String UnderWriteName="";		//核赔姓名		
	private String StatisticsYM="";		//统计年月		
	private String OperatorCode="";		//操作人		
	private String InputTime="";		//创建时间		
	private String UnderWriteEndDate="";		//核赔 日期		
	private String UnderWriteFlag="";		//核赔状态
	private String Remark="";		//备注
	private String Flag="";		//标记		
	
    /**
     * Does nothing beyond the field initializers, so every field stays at its empty-string default
     * until the setters or setSchema fill it.
     */
    public PrpLcompensateSchema(){
    	
    }
    
    /**
     * Plain setters follow one pattern: the argument is passed through Str.rightTrim before it is
     * stored. A value set here and read back through the matching getter is therefore trimmed the
     * same way on both sides.
     */
    public void setCompensateNo(String CompensateNo){
    	this.CompensateNo=Str.rightTrim(CompensateNo);
    }
    
    /**
     * Getters right-trim again on the way out. This matters for values that did not pass through a
     * plain setter, such as the empty defaults or the date fields, whose ten-character cut can end
     * in spaces.
     */
    public String getCompensateNo(){
    	return Str.rightTrim(CompensateNo);
    }

    public void setLFlag(String LFlag){
    	this.LFlag=Str.rightTrim(LFlag);
    }
    
    public String getLFlag(){
    	return Str.rightTrim(LFlag);
    }
    
    public void setCaseNo(String CaseNo){
    	this.CaseNo=Str.rightTrim(CaseNo);
    }
    
    public String getCaseNo(){
    	return Str.rightTrim(CaseNo);
    }    

    public void setTimes(String Times){
    	this.Times=Str.rightTrim(Times);
    }
    
    public String getTimes(){
    	return Str.rightTrim(Times);
    }	    
    
    public void setClassCode(String ClassCode){
    	this.ClassCode=Str.rightTrim(ClassCode);
    }
    
    public String getClassCode(){
    	return Str.rightTrim(ClassCode);
    }	      
    
    public void setRiskCode(String RiskCode){
    	this.RiskCode=Str.rightTrim(RiskCode);
    }
    
    public String getRiskCode(){
    	return Str.rightTrim(RiskCode);
    }	       
    
    public void setClaimNo(String ClaimNo){
    	this.ClaimNo=Str.rightTrim(ClaimNo);
    }
    
    public String getClaimNo(){
    	return Str.rightTrim(ClaimNo);
    }	      

    public void setPolicyNo(String PolicyNo){
    	this.PolicyNo=Str.rightTrim(PolicyNo);
    }
    
    public String getPolicyNo(){
    	return Str.rightTrim(PolicyNo);
    }

    public void setDeductCond(String DeductCond){
    	this.DeductCond=Str.rightTrim(DeductCond);
    }
    
    public String getDeductCond(){
    	return Str.rightTrim(DeductCond);
    }

    /**
     * Date setters differ from the rest: the raw argument goes through a new ChgDate's toFormat
     * first. The field is set only from that formatted result, never from the raw input.
     */
    public void setPreserveDate(String PreserveDate){
        ChgDate t = new ChgDate();
        PreserveDate=t.toFormat(PreserveDate);
        // A null or zero-length formatted result clears the field to an empty string instead of
        // storing null.
        if (PreserveDate==null||PreserveDate.length()==0){
            this.PreserveDate="";
        }
        else{
            // Otherwise the result is trimmed on both ends and only its first ten characters are
            // kept, so any text after them is dropped. For example, a formatted value of nineteen
            // characters keeps characters 0 through 9. The trimmed text must have at least ten
            // characters, because substring(0,10) throws StringIndexOutOfBoundsException on
            // anything shorter, including a value that was only whitespace.
            this.PreserveDate=PreserveDate.trim().substring(0,10);
        }
    }

    /**
     * Returns the stored ten-character value right-trimmed, which removes any trailing spaces the
     * setter's cut left inside those ten characters.
     */
    public String getPreserveDate(){
        return Str.rightTrim(PreserveDate);
    }      
    
    public void setCheckAgentCode(String CheckAgentCode){
    	this.CheckAgentCode=Str.rightTrim(CheckAgentCode);
    }
    
    public String getCheckAgentCode(){
    	return Str.rightTrim(CheckAgentCode);
    }	      
    
    public void setCheckAgentName(String CheckAgentName){
    	this.CheckAgentName=Str.rightTrim(CheckAgentName);
    }
    
    public String getCheckAgentName(){
    	return Str.rightTrim(CheckAgentName);
    }	        

    public void setSurveyorName(String SurveyorName){
    	this.SurveyorName=Str.rightTrim(SurveyorName);
    }
    
    public String getSurveyorName(){
    	return Str.rightTrim(SurveyorName);
    }	  
    
    public void setCounterClaimerName(String CounterClaimerName){
    	this.CounterClaimerName=Str.rightTrim(CounterClaimerName);
    }
    
    public String getCounterClaimerName(){
    	return Str.rightTrim(CounterClaimerName);
    }	    
    
    public void setDutyDescription(String DutyDescription){
    	this.DutyDescription=Str.rightTrim(DutyDescription);
    }
    
    public String getDutyDescription(){
    	return Str.rightTrim(DutyDescription);
    }	     

    public void setCurrency(String Currency){
    	this.Currency=Str.rightTrim(Currency);
    }
    
    public String getCurrency(){
    	return Str.rightTrim(Currency);
    }	      
 
    public void setSumLoss(String SumLoss){
    	this.SumLoss=Str.rightTrim(SumLoss);
    }
    
    public String getSumLoss(){
    	return Str.rightTrim(SumLoss);
    }	        
    
    public void setSumRest(String SumRest){
    	this.SumRest=Str.rightTrim(SumRest);
    }
    
    public String getSumRest(){
    	return Str.rightTrim(SumRest);
    }	      

    public void setSumDutyPaid(String SumDutyPaid){
    	this.SumDutyPaid=Str.rightTrim(SumDutyPaid);
    }
    
    public String getSumDutyPaid(){
    	return Str.rightTrim(SumDutyPaid);
    }	        
    
    public void setSumNoDutyFee(String SumNoDutyFee){
    	this.SumNoDutyFee=Str.rightTrim(SumNoDutyFee);
    }
    
    public String getSumNoDutyFee(){
    	return Str.rightTrim(SumNoDutyFee);
    }

    public void setSumPaid(String SumPaid){
    	this.SumPaid=Str.rightTrim(SumPaid);
    }
    
    public String getSumPaid(){
    	return Str.rightTrim(SumPaid);
    }	        
    
    public void setSumPrePaid(String SumPrePaid){
    	this.SumPrePaid=Str.rightTrim(SumPrePaid);
    }
    
    public String getSumPrePaid(){
    	return Str.rightTrim(SumPrePaid);
    }	       
    
    public void setSumThisPaid(String SumThisPaid){
    	this.SumThisPaid=Str.rightTrim(SumThisPaid);
    }
    
    public String getSumThisPaid(){
    	return Str.rightTrim(SumThisPaid);
    }	         

    public void setReceiverName(String ReceiverName){
    	this.ReceiverName=Str.rightTrim(ReceiverName);
    }
    
    public String getReceiverName(){
    	return Str.rightTrim(ReceiverName);
    }	      
    
    public void setBank(String Bank){
    	this.Bank=Str.rightTrim(Bank);
    }
    
    public String getBank(){
    	return Str.rightTrim(Bank);
    }	       
    
    public void setAccount(String Account){
    	this.Account=Str.rightTrim(Account);
    }
    
    public String getAccount(){
    	return Str.rightTrim(Account);
    }	  
    
    public void setMakeCom(String MakeCom){
    	this.MakeCom=Str.rightTrim(MakeCom);
    }
    
    public String getMakeCom(){
    	return Str.rightTrim(MakeCom);
    }	       
    
    public void setComCode(String ComCode){
    	this.ComCode=Str.rightTrim(ComCode);
    }
    
    public String getComCode(){
    	return Str.rightTrim(ComCode);
    }	     
    
    public void setHandlerCode(String HandlerCode){
    	this.HandlerCode=Str.rightTrim(HandlerCode);
    }
    
    public String getHandlerCode(){
    	return Str.rightTrim(HandlerCode);
    }	        
    
    public void setHandler1Code(String Handler1Code){
    	this.Handler1Code=Str.rightTrim(Handler1Code);
    }
    
    public String getHandler1Code(){
    	return Str.rightTrim(Handler1Code);
    }	      

    public void setApproverCode(String ApproverCode){
    	this.ApproverCode=Str.rightTrim(ApproverCode);
    }
    
    public String getApproverCode(){
    	return Str.rightTrim(ApproverCode);
    }	       
    
    public void setUnderWriteCode(String UnderWriteCode){
    	this.UnderWriteCode=Str.rightTrim(UnderWriteCode);
    }
    
    public String getUnderWriteCode(){
    	return Str.rightTrim(UnderWriteCode);
    }
    
    public void setUnderWriteName(String UnderWriteName){
    	this.UnderWriteName=Str.rightTrim(UnderWriteName);
    }
    
    public String getUnderWriteName(){
    	return Str.rightTrim(UnderWriteName);
    }	        

    /**
     * Handled exactly like PreserveDate: reformatted by ChgDate, cleared on null or empty, and
     * otherwise cut to ten characters, so the same ten-character minimum applies here.
     */
    public void setStatisticsYM(String StatisticsYM){
        ChgDate t = new ChgDate();
        StatisticsYM=t.toFormat(StatisticsYM);
        if (StatisticsYM==null||StatisticsYM.length()==0){
            this.StatisticsYM="";
        }
        else{
            this.StatisticsYM=StatisticsYM.trim().substring(0,10);
        }
    }

    public String getStatisticsYM(){
        return Str.rightTrim(StatisticsYM);
    }	       

    public void setOperatorCode(String OperatorCode){
    	this.OperatorCode=Str.rightTrim(OperatorCode);
    }
    
    public String getOperatorCode(){
    	return Str.rightTrim(OperatorCode);
    }	
    
    /**
     * Same conversion as the other date setters, so whatever ChgDate returns is cut to its first
     * ten characters and nothing past them is stored.
     */
    public void setInputTime(String InputTime){
        ChgDate t = new ChgDate();
        InputTime=t.toFormat(InputTime);
        if (InputTime==null||InputTime.length()==0){
            this.InputTime="";
        }
        else{
            this.InputTime=InputTime.trim().substring(0,10);
        }
    }

    public String getInputTime(){
        return Str.rightTrim(InputTime);
    }	      

    /**
     * Same conversion again; an empty formatted result leaves the field as "".
     */
    public void setUnderWriteEndDate(String UnderWriteEndDate){
        ChgDate t = new ChgDate();
        UnderWriteEndDate=t.toFormat(UnderWriteEndDate);
        if (UnderWriteEndDate==null||UnderWriteEndDate.length()==0){
            this.UnderWriteEndDate="";
        }
        else{
            this.UnderWriteEndDate=UnderWriteEndDate.trim().substring(0,10);
        }
    }

    public String getUnderWriteEndDate(){
        return Str.rightTrim(UnderWriteEndDate);
    }	        
 
    public void setUnderWriteFlag(String UnderWriteFlag){
    	this.UnderWriteFlag=Str.rightTrim(UnderWriteFlag);
    }
    
    public String getUnderWriteFlag(){
    	return Str.rightTrim(UnderWriteFlag);
    }	      
    
    public void setRemark(String Remark){
    	this.Remark=Str.rightTrim(Remark);
    }
    
    public String getRemark(){
    	return Str.rightTrim(Remark);
    }	

    public void setFlag(String Flag){
    	this.Flag=Str.rightTrim(Flag);
    }
    
    public String getFlag(){
    	return Str.rightTrim(Flag);
    }	     	    	    
    
    /**
     * Copies all forty fields from iSchema, which must not be null, by calling its getters, so
     * each copied value arrives right-trimmed. Fields are assigned directly rather than through
     * this object's setters, so the date fields skip ChgDate and the ten-character cut; whatever
     * iSchema holds is taken as it is. Because String is immutable and setters replace the
     * reference, later setter calls on iSchema do not alter this copy.
     */
    public void setSchema(PrpLcompensateSchema iSchema){
     this.CompensateNo=iSchema.getCompensateNo();
     this.LFlag=iSchema.getLFlag();
     this.CaseNo=iSchema.getCaseNo();
     this.Times=iSchema.getTimes();
     this.ClassCode=iSchema.getClassCode();
     this.RiskCode=iSchema.getRiskCode();
     this.ClaimNo=iSchema.getClaimNo();
     this.PolicyNo=iSchema.getPolicyNo();
     this.DeductCond=iSchema.getDeductCond();
     // PreserveDate is copied as iSchema's right-trimmed value without reformatting. A value of
     // any length is accepted here, even though the setter would require at least ten characters.
     this.PreserveDate=iSchema.getPreserveDate();
     this.CheckAgentCode=iSchema.getCheckAgentCode();
     this.CheckAgentName=iSchema.getCheckAgentName();
     this.SurveyorName=iSchema.getSurveyorName();
     this.CounterClaimerName=iSchema.getCounterClaimerName();
     this.DutyDescription=iSchema.getDutyDescription();
     this.Currency=iSchema.getCurrency();
     this.SumLoss=iSchema.getSumLoss();
     this.SumRest=iSchema.getSumRest();
     this.SumDutyPaid=iSchema.getSumDutyPaid();
     this.SumNoDutyFee=iSchema.getSumNoDutyFee();
     this.SumPaid=iSchema.getSumPaid();
     this.SumPrePaid=iSchema.getSumPrePaid();
     this.SumThisPaid=iSchema.getSumThisPaid();
     this.ReceiverName=iSchema.getReceiverName();
     this.Bank=iSchema.getBank();
     this.Account=iSchema.getAccount();
     this.MakeCom=iSchema.getMakeCom();
     this.ComCode=iSchema.getComCode();
     this.HandlerCode=iSchema.getHandlerCode();
     this.Handler1Code=iSchema.getHandler1Code();
     this.ApproverCode=iSchema.getApproverCode();
     this.UnderWriteCode=iSchema.getUnderWriteCode();
     this.UnderWriteName=iSchema.getUnderWriteName();
     // StatisticsYM, and InputTime and UnderWriteEndDate below, are likewise copied as stored,
     // bypassing ChgDate.
     this.StatisticsYM=iSchema.getStatisticsYM();
     this.OperatorCode=iSchema.getOperatorCode();
     this.InputTime=iSchema.getInputTime();
     this.UnderWriteEndDate=iSchema.getUnderWriteEndDate();
     this.UnderWriteFlag=iSchema.getUnderWriteFlag();
     this.Remark=iSchema.getRemark();
     // Flag is the last of the forty fields. A field added to the class needs its own line in this
     // method, or copies keep that field at its empty default.
     this.Flag=iSchema.getFlag();
    }



}
