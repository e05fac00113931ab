/*
 * Holds one record of fifty string values for the StatLcompensate table, each with a setter and a
 * getter. Each plain setter stores its argument after Str.rightTrim, and each getter returns the
 * stored value after Str.rightTrim again. The five date-valued fields instead pass the argument
 * through a new ChgDate's toFormat. They then keep either an empty string or the first ten
 * characters of the trimmed result. setSchema fills one instance from another through the source's
 * getters, so the copy holds the values those getters return.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: StatLcompensateSchema </p>
 * <p>Description:StatLcompensateSchema类文件 </p>
 * <p>Table: StatLcompensate </p>
 */
public class StatLcompensateSchema   implements Serializable
{

	 
	/** 理赔号	 */
	private String CompensateNo = "";
	/**
	 * Every field starts as an empty string rather than null, so a getter called before its setter
	 * passes "" to Str.rightTrim. The serialized state consists only of these String fields.
	 */
	private String LFlag = "";
	private String CaseNo = "";
	private String Times = "";
	private String ClassCode = "";
	private String RiskCode = "";
	private String ClaimNo = "";
	private String PolicyNo = "";
	private String DeductCond = "";
	/**
	 * Written only by setPreserveDate, so after any successful call it holds either "" or exactly
	 * ten characters taken from the ChgDate-formatted input.
	 */
	private String PreserveDate = "";
	private String CheckAgentCode = "";
	private String CheckAgentName = "";
	private String SurveyorName = "";
	private String CounterClaimerName = "";
	private String DutyDescription = "";
	private String Currency = "";
	/**
	 * Amounts from here on are kept as text. Nothing in this class parses or checks them as
	 * numbers, so any arithmetic on them happens in callers.
	 */
	private String SumLoss = "";
	private String SumRest = "";
	private String SumDutyPaid = "";
	private String SumNoDutyFee = "";
	private String SumPaid = "";
	private String SumPrePaid = "";
	private String SumThisPaid = "";
	private String ReceiverName = "";
	private String Bank = "";
	private String Account = "";
	private String MakeCom = "";
	private String ComCode = "";
	private String HandlerCode = "";
	private String Handler1Code = "";
	private String ApproverCode = "";
	private String UnderWriteCode = "";
	private String UnderWriteName = "";
	/**
	 * Goes through the same ten-character date path as the other date fields, whatever its name
	 * suggests about length.
	 */
	private String StatisticsYM = "";
	private String OperatorCode = "";
	private String InputDate = "";
	private String UnderWriteEndDate = "";
	private String UnderWriteFlag = "";
	private String Remark = "";
	private String Flag = "";
	private String CaseType = "";
	private String IndemnityDutyRate = "";
	private String IndemnityDuty = "";
	private String FinallyFlag = "";
	private String RiskCategory = "";
	private String RiskCategoryF = "";
	private String CNYExchRate = "";
	private String USDExchRate = "";
	private String ClaimDate = "";
	private String RetentionRate = "";

	/**
	 * Leaves every field at its "" default. Values arrive only through the setters or through
	 * setSchema.
	 */
	public StatLcompensateSchema()
	{
	}

    public void setCompensateNo(String CompensateNo)
    {
            // The stored value is whatever Str.rightTrim returns for the argument. Every non-date
            // setter below follows this same single-step pattern.
            this.CompensateNo=Str.rightTrim(CompensateNo);
    }
    public String getCompensateNo()
    {
        // Trimming again on read means the getter's result goes through rightTrim even for values
        // assigned directly to the field, as setSchema does.
        return Str.rightTrim(this.CompensateNo);
    }
    public void setLFlag(String LFlag)
    {
            this.LFlag=Str.rightTrim(LFlag);
    }
    public String getLFlag()
    {
        return Str.rightTrim(this.LFlag);
    }
    public void setCaseNo(String CaseNo)
    {
            this.CaseNo=Str.rightTrim(CaseNo);
    }
    public String getCaseNo()
    {
        return Str.rightTrim(this.CaseNo);
    }
    public void setTimes(String Times)
    {
            this.Times=Str.rightTrim(Times);
    }
    public String getTimes()
    {
        return Str.rightTrim(this.Times);
    }
    public void setClassCode(String ClassCode)
    {
            this.ClassCode=Str.rightTrim(ClassCode);
    }
    public String getClassCode()
    {
        return Str.rightTrim(this.ClassCode);
    }
    public void setRiskCode(String RiskCode)
    {
            this.RiskCode=Str.rightTrim(RiskCode);
    }
    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }
    public void setClaimNo(String ClaimNo)
    {
            this.ClaimNo=Str.rightTrim(ClaimNo);
    }
    public String getClaimNo()
    {
        return Str.rightTrim(this.ClaimNo);
    }
    public void setPolicyNo(String PolicyNo)
    {
            this.PolicyNo=Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo()
    {
        return Str.rightTrim(this.PolicyNo);
    }
    public void setDeductCond(String DeductCond)
    {
            this.DeductCond=Str.rightTrim(DeductCond);
    }
    public String getDeductCond()
    {
        return Str.rightTrim(this.DeductCond);
    }
    public void setPreserveDate(String pPreserveDate)
    {
    	// A new ChgDate is built on every call, so no formatter state is kept between calls or
    	// shared with the other date setters.
    	ChgDate tChgDate = new ChgDate();
    	// The parameter is overwritten with the formatted text, so the checks below test the
    	// formatted value rather than the caller's raw argument.
    	pPreserveDate = tChgDate.toFormat(pPreserveDate);
    	// A null or empty formatted result clears the field to "", the same state a freshly
    	// constructed object has.
    	if (pPreserveDate==null||pPreserveDate.length()==0)
    	{
    		this.PreserveDate="";
    	}
    	else
    	{
    		// trim() runs before substring, so surrounding spaces don't count toward the ten kept
    		// characters. For a 19-character trimmed value, characters 0 through 9 are stored. A
    		// trimmed value shorter than ten characters makes substring throw
    		// StringIndexOutOfBoundsException, and the field keeps its previous value.
    		this.PreserveDate = pPreserveDate.trim().substring(0,10);
    	}
    }
    public String getPreserveDate()
    {
    	// The setter stored either "" or ten trimmed characters, so this returns that value as
    	// Str.rightTrim gives it back.
    	return Str.rightTrim(this.PreserveDate);
    }
    public void setCheckAgentCode(String CheckAgentCode)
    {
            this.CheckAgentCode=Str.rightTrim(CheckAgentCode);
    }
    public String getCheckAgentCode()
    {
        return Str.rightTrim(this.CheckAgentCode);
    }
    public void setCheckAgentName(String CheckAgentName)
    {
            this.CheckAgentName=Str.rightTrim(CheckAgentName);
    }
    public String getCheckAgentName()
    {
        return Str.rightTrim(this.CheckAgentName);
    }
    public void setSurveyorName(String SurveyorName)
    {
            this.SurveyorName=Str.rightTrim(SurveyorName);
    }
    public String getSurveyorName()
    {
        return Str.rightTrim(this.SurveyorName);
    }
    public void setCounterClaimerName(String CounterClaimerName)
    {
            this.CounterClaimerName=Str.rightTrim(CounterClaimerName);
    }
    public String getCounterClaimerName()
    {
        return Str.rightTrim(this.CounterClaimerName);
    }
    public void setDutyDescription(String DutyDescription)
    {
            this.DutyDescription=Str.rightTrim(DutyDescription);
    }
    public String getDutyDescription()
    {
        return Str.rightTrim(this.DutyDescription);
    }
    public void setCurrency(String Currency)
    {
            this.Currency=Str.rightTrim(Currency);
    }
    public String getCurrency()
    {
        return Str.rightTrim(this.Currency);
    }
    public void setSumLoss(String SumLoss)
    {
            this.SumLoss=Str.rightTrim(SumLoss);
    }
    public String getSumLoss()
    {
        return Str.rightTrim(this.SumLoss);
    }
    public void setSumRest(String SumRest)
    {
            this.SumRest=Str.rightTrim(SumRest);
    }
    public String getSumRest()
    {
        return Str.rightTrim(this.SumRest);
    }
    public void setSumDutyPaid(String SumDutyPaid)
    {
            this.SumDutyPaid=Str.rightTrim(SumDutyPaid);
    }
    public String getSumDutyPaid()
    {
        return Str.rightTrim(this.SumDutyPaid);
    }
    public void setSumNoDutyFee(String SumNoDutyFee)
    {
            this.SumNoDutyFee=Str.rightTrim(SumNoDutyFee);
    }
    public String getSumNoDutyFee()
    {
        return Str.rightTrim(this.SumNoDutyFee);
    }
    public void setSumPaid(String SumPaid)
    {
            // SumPaid, SumPrePaid and SumThisPaid are stored independently. The class never checks
            // that one equals the sum or difference of the others.
            this.SumPaid=Str.rightTrim(SumPaid);
    }
    public String getSumPaid()
    {
        return Str.rightTrim(this.SumPaid);
    }
    public void setSumPrePaid(String SumPrePaid)
    {
            this.SumPrePaid=Str.rightTrim(SumPrePaid);
    }
    public String getSumPrePaid()
    {
        return Str.rightTrim(this.SumPrePaid);
    }
    public void setSumThisPaid(String SumThisPaid)
    {
            this.SumThisPaid=Str.rightTrim(SumThisPaid);
    }
    public String getSumThisPaid()
    {
        return Str.rightTrim(this.SumThisPaid);
    }
    public void setReceiverName(String ReceiverName)
    {
            this.ReceiverName=Str.rightTrim(ReceiverName);
    }
    public String getReceiverName()
    {
        return Str.rightTrim(this.ReceiverName);
    }
    public void setBank(String Bank)
    {
            this.Bank=Str.rightTrim(Bank);
    }
    public String getBank()
    {
        return Str.rightTrim(this.Bank);
    }
    public void setAccount(String Account)
    {
            this.Account=Str.rightTrim(Account);
    }
    public String getAccount()
    {
        return Str.rightTrim(this.Account);
    }
    public void setMakeCom(String MakeCom)
    {
            this.MakeCom=Str.rightTrim(MakeCom);
    }
    public String getMakeCom()
    {
        return Str.rightTrim(this.MakeCom);
    }
    public void setComCode(String ComCode)
    {
            this.ComCode=Str.rightTrim(ComCode);
    }
    public String getComCode()
    {
        return Str.rightTrim(this.ComCode);
    }
    public void setHandlerCode(String HandlerCode)
    {
            this.HandlerCode=Str.rightTrim(HandlerCode);
    }
    public String getHandlerCode()
    {
        return Str.rightTrim(this.HandlerCode);
    }
    public void setHandler1Code(String Handler1Code)
    {
            this.Handler1Code=Str.rightTrim(Handler1Code);
    }
    public String getHandler1Code()
    {
        return Str.rightTrim(this.Handler1Code);
    }
    public void setApproverCode(String ApproverCode)
    {
            this.ApproverCode=Str.rightTrim(ApproverCode);
    }
    public String getApproverCode()
    {
        return Str.rightTrim(this.ApproverCode);
    }
    public void setUnderWriteCode(String UnderWriteCode)
    {
            this.UnderWriteCode=Str.rightTrim(UnderWriteCode);
    }
    public String getUnderWriteCode()
    {
        return Str.rightTrim(this.UnderWriteCode);
    }
    public void setUnderWriteName(String UnderWriteName)
    {
            this.UnderWriteName=Str.rightTrim(UnderWriteName);
    }
    public String getUnderWriteName()
    {
        return Str.rightTrim(this.UnderWriteName);
    }
    public void setStatisticsYM(String pStatisticsYM)
    {
    	ChgDate tChgDate = new ChgDate();
    	// This follows the same path as setPreserveDate: the ChgDate output, not the raw argument,
    	// decides between the empty branch and the prefix branch.
    	pStatisticsYM = tChgDate.toFormat(pStatisticsYM);
    	if (pStatisticsYM==null||pStatisticsYM.length()==0)
    	{
    		this.StatisticsYM="";
    	}
    	else
    	{
    		// Keeps characters 0 through 9 of the trimmed formatted value, the same ten-character
    		// form used by every other date field.
    		this.StatisticsYM = pStatisticsYM.trim().substring(0,10);
    	}
    }
    public String getStatisticsYM()
    {
    	return Str.rightTrim(this.StatisticsYM);
    }
    public void setOperatorCode(String OperatorCode)
    {
            this.OperatorCode=Str.rightTrim(OperatorCode);
    }
    public String getOperatorCode()
    {
        return Str.rightTrim(this.OperatorCode);
    }
    public void setInputDate(String pInputDate)
    {
    	ChgDate tChgDate = new ChgDate();
    	// Formatting happens before the null check, so whatever toFormat returns for the argument
    	// is what gets tested.
    	pInputDate = tChgDate.toFormat(pInputDate);
    	if (pInputDate==null||pInputDate.length()==0)
    	{
    		this.InputDate="";
    	}
    	else
    	{
    		// A trimmed result of exactly ten characters is stored whole, and a longer one is cut
    		// to its first ten.
    		this.InputDate = pInputDate.trim().substring(0,10);
    	}
    }
    public String getInputDate()
    {
    	return Str.rightTrim(this.InputDate);
    }
    public void setUnderWriteEndDate(String pUnderWriteEndDate)
    {
    	ChgDate tChgDate = new ChgDate();
    	// As with the other date setters, the argument is replaced by its formatted form before
    	// any test.
    	pUnderWriteEndDate = tChgDate.toFormat(pUnderWriteEndDate);
    	// An empty result clears the field instead of leaving its previous value in place.
    	if (pUnderWriteEndDate==null||pUnderWriteEndDate.length()==0)
    	{
    		this.UnderWriteEndDate="";
    	}
    	else
    	{
    		// The same ten-character cut applies here. A formatted value of fewer than ten
    		// non-space characters throws before the assignment.
    		this.UnderWriteEndDate = pUnderWriteEndDate.trim().substring(0,10);
    	}
    }
    public String getUnderWriteEndDate()
    {
    	return Str.rightTrim(this.UnderWriteEndDate);
    }
    public void setUnderWriteFlag(String UnderWriteFlag)
    {
            this.UnderWriteFlag=Str.rightTrim(UnderWriteFlag);
    }
    public String getUnderWriteFlag()
    {
        return Str.rightTrim(this.UnderWriteFlag);
    }
    public void setRemark(String Remark)
    {
            this.Remark=Str.rightTrim(Remark);
    }
    public String getRemark()
    {
        return Str.rightTrim(this.Remark);
    }
    public void setFlag(String Flag)
    {
            this.Flag=Str.rightTrim(Flag);
    }
    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }
    public void setCaseType(String CaseType)
    {
            this.CaseType=Str.rightTrim(CaseType);
    }
    public String getCaseType()
    {
        return Str.rightTrim(this.CaseType);
    }
    public void setIndemnityDutyRate(String IndemnityDutyRate)
    {
            // IndemnityDutyRate and IndemnityDuty are separate text fields. Setting one neither
            // derives nor updates the other.
            this.IndemnityDutyRate=Str.rightTrim(IndemnityDutyRate);
    }
    public String getIndemnityDutyRate()
    {
        return Str.rightTrim(this.IndemnityDutyRate);
    }
    public void setIndemnityDuty(String IndemnityDuty)
    {
            this.IndemnityDuty=Str.rightTrim(IndemnityDuty);
    }
    public String getIndemnityDuty()
    {
        return Str.rightTrim(this.IndemnityDuty);
    }
    public void setFinallyFlag(String FinallyFlag)
    {
            this.FinallyFlag=Str.rightTrim(FinallyFlag);
    }
    public String getFinallyFlag()
    {
        return Str.rightTrim(this.FinallyFlag);
    }
    public void setRiskCategory(String RiskCategory)
    {
            this.RiskCategory=Str.rightTrim(RiskCategory);
    }
    public String getRiskCategory()
    {
        return Str.rightTrim(this.RiskCategory);
    }
    public void setRiskCategoryF(String RiskCategoryF)
    {
            this.RiskCategoryF=Str.rightTrim(RiskCategoryF);
    }
    public String getRiskCategoryF()
    {
        return Str.rightTrim(this.RiskCategoryF);
    }
    /**
     * Exchange rates are stored as the given text. No currency conversion uses them anywhere in
     * this class.
     */
    public void setCNYExchRate(String CNYExchRate)
    {
            this.CNYExchRate=Str.rightTrim(CNYExchRate);
    }
    public String getCNYExchRate()
    {
        return Str.rightTrim(this.CNYExchRate);
    }
    public void setUSDExchRate(String USDExchRate)
    {
            this.USDExchRate=Str.rightTrim(USDExchRate);
    }
    public String getUSDExchRate()
    {
        return Str.rightTrim(this.USDExchRate);
    }
    public void setClaimDate(String pClaimDate)
    {
    	ChgDate tChgDate = new ChgDate();
    	// This is the last of the five date setters and uses the same format-then-cut sequence.
    	pClaimDate = tChgDate.toFormat(pClaimDate);
    	if (pClaimDate==null||pClaimDate.length()==0)
    	{
    		this.ClaimDate="";
    	}
    	else
    	{
    		// The stored ClaimDate is the first ten characters of the trimmed formatted text. For
    		// an input whose trimmed formatted form has 19 characters, the last 9 are dropped.
    		this.ClaimDate = pClaimDate.trim().substring(0,10);
    	}
    }
    public String getClaimDate()
    {
    	return Str.rightTrim(this.ClaimDate);
    }
    public void setRetentionRate(String RetentionRate)
    {
            // RetentionRate follows the plain right-trim rule. Like the other rates, it is never
            // parsed.
            this.RetentionRate=Str.rightTrim(RetentionRate);
    }
    public String getRetentionRate()
    {
        return Str.rightTrim(this.RetentionRate);
    }

    /**
     * Copies all fifty fields from iSchema into this instance. A null iSchema throws
     * NullPointerException at the first getter call, before any field has changed.
     */
    public void setSchema(StatLcompensateSchema iSchema)
    {
        // Getter results are assigned straight to the fields, bypassing the setters, so the values
        // are those the source's getters return after Str.rightTrim.
        this.CompensateNo=iSchema.getCompensateNo();
        this.LFlag=iSchema.getLFlag();
        this.CaseNo=iSchema.getCaseNo();
        this.Times=iSchema.getTimes();
        this.ClassCode=iSchema.getClassCode();
        this.RiskCode=iSchema.getRiskCode();
        this.ClaimNo=iSchema.getClaimNo();
        this.PolicyNo=iSchema.getPolicyNo();
        this.DeductCond=iSchema.getDeductCond();
        // Date fields are copied without going through ChgDate.toFormat again. They carry over
        // whatever the source holds, passed once more through rightTrim by its getter.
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
        // StatisticsYM, InputDate and UnderWriteEndDate use the same direct copy as PreserveDate,
        // so their ten-character form comes from the source's setters.
        this.StatisticsYM=iSchema.getStatisticsYM();
        this.OperatorCode=iSchema.getOperatorCode();
        this.InputDate=iSchema.getInputDate();
        this.UnderWriteEndDate=iSchema.getUnderWriteEndDate();
        this.UnderWriteFlag=iSchema.getUnderWriteFlag();
        this.Remark=iSchema.getRemark();
        this.Flag=iSchema.getFlag();
        this.CaseType=iSchema.getCaseType();
        this.IndemnityDutyRate=iSchema.getIndemnityDutyRate();
        this.IndemnityDuty=iSchema.getIndemnityDuty();
        this.FinallyFlag=iSchema.getFinallyFlag();
        this.RiskCategory=iSchema.getRiskCategory();
        this.RiskCategoryF=iSchema.getRiskCategoryF();
        this.CNYExchRate=iSchema.getCNYExchRate();
        this.USDExchRate=iSchema.getUSDExchRate();
        // Each assignment reads a different getter of iSchema, so the order of these lines does
        // not change the result, even when iSchema is this same object.
        this.ClaimDate=iSchema.getClaimDate();
        this.RetentionRate=iSchema.getRetentionRate();
    }

}
