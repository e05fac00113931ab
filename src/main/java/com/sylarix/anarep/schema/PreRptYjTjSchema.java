/*
 * Holds one row of report data as strings: classification codes, a statistics date, and counts and
 * amounts, with three premium columns (PreRealPremium, RealPremium, PostRealPremium) where
 * PreRptYjSchema has only RealPremium. Setters store values through Str.rightTrim, apart from
 * setStatDate, which reformats through ChgDate and keeps a 10-character prefix. Getters apply
 * Str.rightTrim again on read. setSchema fills this instance from another of the same type through
 * its getters, so copies carry the read-side form. The class does no arithmetic, and no field is
 * checked against any other.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PreRptYjTjSchema implements Serializable
{
    //@Field
    private String ClassCode = "";
    /**
     * Code fields default to empty text, while the measure fields below default to "0".
     */
    private String RiskCode = "";
    private String ComCode = "";
    private String Handler1code = "";
    private String AgentCode = "";
    private String StatDate = "";
    private String PolicyCount = "0";
    private String SumAmount = "0";
    private String SumPremium = "0";
    /**
     * PreRealPremium and PostRealPremium start at "0" like the other measures, so an instance
     * filled only through the fields it shares with PreRptYjSchema still reports zero for them.
     */
    private String PreRealPremium = "0";
    private String RealPremium = "0";
    private String PostRealPremium = "0";
    private String EndorseTimes = "0";
    private String EndorseAmount = "0";
    private String EndorsePremium = "0";
    private String RegistTimes = "0";
    private String ClaimTimes = "0";
    private String EndCaseCount = "0";
    private String EndCaseFee = "0";
    private String RealPay = "0";
    /**
     * Specialflag starts as "000", the only default longer than one character.
     */
    private String Specialflag = "000";
    private String Tcol1 = "";
    private String Tcol2 = "";
    //@Constructor
    public PreRptYjTjSchema()
    {
    }
    public void setClassCode(String ClassCode)
    {
        this.ClassCode = Str.rightTrim(ClassCode);
    }
    public String getClassCode()
    {
        return Str.rightTrim(this.ClassCode);
    }
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }
    public void setComCode(String ComCode)
    {
        this.ComCode = Str.rightTrim(ComCode);
    }
    public String getComCode()
    {
        return Str.rightTrim(this.ComCode);
    }
    public void setHandler1code(String Handler1code)
    {
        this.Handler1code = Str.rightTrim(Handler1code);
    }
    public String getHandler1code()
    {
        return Str.rightTrim(this.Handler1code);
    }
    public void setAgentCode(String AgentCode)
    {
        this.AgentCode = Str.rightTrim(AgentCode);
    }
    public String getAgentCode()
    {
        return Str.rightTrim(this.AgentCode);
    }
    public void setStatDate(String StatDate)
    {
        ChgDate chgDate = new ChgDate();
        // Formatting happens before the null check, so the check tests ChgDate's output, which may
        // differ from the argument.
        StatDate = chgDate.toFormat(StatDate);
        // A null or empty formatted result resets the date to empty text.
        if (StatDate != null && StatDate.length() != 0)
        {
            // trim runs before substring(0, 10), so leading blanks are dropped before the cut;
            // fewer than 10 remaining characters make substring throw
            // StringIndexOutOfBoundsException.
            this.StatDate = StatDate.trim().substring(0, 10);
        }
        else
            this.StatDate = "";
    }
    public String getStatDate()
    {
        return Str.rightTrim(this.StatDate);
    }
    public void setPolicyCount(String PolicyCount)
    {
        this.PolicyCount = Str.rightTrim(PolicyCount);
    }
    public String getPolicyCount()
    {
        return Str.rightTrim(this.PolicyCount);
    }
    public void setSumAmount(String SumAmount)
    {
        this.SumAmount = Str.rightTrim(SumAmount);
    }
    public String getSumAmount()
    {
        return Str.rightTrim(this.SumAmount);
    }
    public void setSumPremium(String SumPremium)
    {
        this.SumPremium = Str.rightTrim(SumPremium);
    }
    public String getSumPremium()
    {
        return Str.rightTrim(this.SumPremium);
    }
    public void setPreRealPremium(String iPreRealPremium)
    {
        // The three premium setters can write the field without a this prefix because their
        // parameters carry a leading i and do not shadow the fields.
        PreRealPremium = Str.rightTrim(iPreRealPremium);
    }
    public String getPreRealPremium()
    {
        return Str.rightTrim(PreRealPremium);
    }
    public void setRealPremium(String iRealPremium)
    {
    	RealPremium = Str.rightTrim(iRealPremium);
    }
    public String getRealPremium()
    {
        return Str.rightTrim(this.RealPremium);
    }
    public void setPostRealPremium(String iPostRealPremium)
    {
    	PostRealPremium = Str.rightTrim(iPostRealPremium);
    }
    public String getPostRealPremium()
    {
        return Str.rightTrim(PostRealPremium);
    }
    public void setEndorseTimes(String EndorseTimes)
    {
        this.EndorseTimes = Str.rightTrim(EndorseTimes);
    }
    public String getEndorseTimes()
    {
        return Str.rightTrim(this.EndorseTimes);
    }
    public void setEndorseAmount(String EndorseAmount)
    {
        this.EndorseAmount = Str.rightTrim(EndorseAmount);
    }
    public String getEndorseAmount()
    {
        return Str.rightTrim(this.EndorseAmount);
    }
    public void setEndorsePremium(String EndorsePremium)
    {
        this.EndorsePremium = Str.rightTrim(EndorsePremium);
    }
    public String getEndorsePremium()
    {
        return Str.rightTrim(this.EndorsePremium);
    }
    public void setRegistTimes(String RegistTimes)
    {
        this.RegistTimes = Str.rightTrim(RegistTimes);
    }
    public String getRegistTimes()
    {
        return Str.rightTrim(this.RegistTimes);
    }
    public void setClaimTimes(String ClaimTimes)
    {
        this.ClaimTimes = Str.rightTrim(ClaimTimes);
    }
    public String getClaimTimes()
    {
        return Str.rightTrim(this.ClaimTimes);
    }
    public void setEndCaseCount(String EndCaseCount)
    {
        this.EndCaseCount = Str.rightTrim(EndCaseCount);
    }
    public String getEndCaseCount()
    {
        return Str.rightTrim(this.EndCaseCount);
    }
    public void setEndCaseFee(String EndCaseFee)
    {
        this.EndCaseFee = Str.rightTrim(EndCaseFee);
    }
    public String getEndCaseFee()
    {
        return Str.rightTrim(this.EndCaseFee);
    }
    public void setRealPay(String RealPay)
    {
        this.RealPay = Str.rightTrim(RealPay);
    }
    public String getRealPay()
    {
        return Str.rightTrim(this.RealPay);
    }
    public void setSpecialflag(String Specialflag)
    {
        this.Specialflag = Str.rightTrim(Specialflag);
    }
    public String getSpecialflag()
    {
        return Str.rightTrim(this.Specialflag);
    }
    public void setTcol1(String Tcol1)
    {
        this.Tcol1 = Str.rightTrim(Tcol1);
    }
    public String getTcol1()
    {
        return Str.rightTrim(this.Tcol1);
    }
    public void setTcol2(String Tcol2)
    {
        this.Tcol2 = Str.rightTrim(Tcol2);
    }
    public String getTcol2()
    {
        return Str.rightTrim(this.Tcol2);
    }
    //@Method
    public void setSchema(PreRptYjTjSchema iSchema)
    {
        // Each value comes from the source's getter and so passes through Str.rightTrim again; a
        // null source throws NullPointerException here before any field changes.
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.ComCode = iSchema.getComCode();
        this.Handler1code = iSchema.getHandler1code();
        this.AgentCode = iSchema.getAgentCode();
        // StatDate is taken as stored; the ChgDate step and 10-character cut from setStatDate are
        // not repeated.
        this.StatDate = iSchema.getStatDate();
        this.PolicyCount = iSchema.getPolicyCount();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        // The three premium fields are copied in column order; any new field needs its own line
        // here, or the copy keeps this instance's previous value for it.
        this.PreRealPremium = iSchema.getPreRealPremium();
        this.RealPremium = iSchema.getRealPremium();
        this.PostRealPremium = iSchema.getPostRealPremium();
        this.EndorseTimes = iSchema.getEndorseTimes();
        this.EndorseAmount = iSchema.getEndorseAmount();
        this.EndorsePremium = iSchema.getEndorsePremium();
        this.RegistTimes = iSchema.getRegistTimes();
        this.ClaimTimes = iSchema.getClaimTimes();
        this.EndCaseCount = iSchema.getEndCaseCount();
        this.EndCaseFee = iSchema.getEndCaseFee();
        this.RealPay = iSchema.getRealPay();
        this.Specialflag = iSchema.getSpecialflag();
        this.Tcol1 = iSchema.getTcol1();
        this.Tcol2 = iSchema.getTcol2();
    }

}
