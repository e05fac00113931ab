/*
 * Holds one statistics row keyed by class, risk, company, handler code, agent code and statistic
 * date. The row carries policy, premium, endorsement, registration, claim, closed-case and paid
 * figures. It has the same fields, defaults and trimming rules as PreRptYjCwSchema. Every value is
 * a String that is right-trimmed on set and on get. setStatDate formats its input with ChgDate and
 * keeps ten characters, and setSchema copies a full record from a second instance through its
 * getters.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 偿付能力预警框架 --全部保单
 *
 */
public class PreRptYjQbSchema implements Serializable
{
	/**
	 * Text keys start empty, so getters on a new instance return "" and not null.
	 */
	private String ClassCode = "";
	private String RiskCode = "";
	private String ComCode = "";
	private String Handler1code = "";
	private String AgentCode = "";
	private String StatDate = "";
	/**
	 * Each count and amount starts at "0", so a figure that was never filled parses as zero.
	 */
	private String PolicyCount = "0";
	private String SumAmount = "0";
	private String SumPremium = "0";
	private String RealPremium = "0";
	private String EndorseTimes = "0";
	private String EndorseAmount = "0";
	private String EndorsePremium = "0";
	private String RegistTimes = "0";
	private String ClaimTimes = "0";
	private String EndCaseCount = "0";
	private String EndCaseFee = "0";
	private String RealPay = "0";
	/**
	 * Starts as "000", unlike the empty defaults of the other text fields.
	 */
	private String Specialflag = "000";
	private String Tcol1 = "";
	private String Tcol2 = "";

	public PreRptYjQbSchema()
	{
	}

	public void setClassCode(String ClassCode)
	{
		// Only trailing whitespace is dropped: "X  " becomes "X", while leading blanks stay.
		this.ClassCode = Str.rightTrim(ClassCode);
	}
	public String getClassCode()
	{
		return Str.rightTrim(ClassCode);
	}
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}
	public void setComCode(String ComCode)
	{
		this.ComCode = Str.rightTrim(ComCode);
	}
	public String getComCode()
	{
		return Str.rightTrim(ComCode);
	}
	public void setHandler1code(String Handler1code)
	{
		this.Handler1code = Str.rightTrim(Handler1code);
	}
	public String getHandler1code()
	{
		return Str.rightTrim(Handler1code);
	}
	public void setAgentCode(String AgentCode)
	{
		this.AgentCode = Str.rightTrim(AgentCode);
	}
	public String getAgentCode()
	{
		return Str.rightTrim(AgentCode);
	}
	public void setStatDate(String StatDate)
	{
		ChgDate chgDate = new ChgDate();
		// Reformats through ChgDate.toFormat first; the emptiness check below sees only the
		// formatted string.
		StatDate = chgDate.toFormat(StatDate);
		// A null or empty result sets the field to "" rather than leaving the old date in place.
		if (StatDate != null && StatDate.length() != 0)
		{
			// Trims, then keeps characters 0 to 9, so a 19-character formatted value becomes its
			// first 10. The trimmed value must hold at least ten characters, or substring throws
			// StringIndexOutOfBoundsException.
			this.StatDate = StatDate.trim().substring(0, 10);
		}
		else
			this.StatDate = "";
	}
	public String getStatDate()
	{
		return Str.rightTrim(StatDate);
	}
	public void setPolicyCount(String PolicyCount)
	{
		this.PolicyCount = Str.rightTrim(PolicyCount);
	}
	public String getPolicyCount()
	{
		return Str.rightTrim(PolicyCount);
	}
	public void setSumAmount(String SumAmount)
	{
		this.SumAmount = Str.rightTrim(SumAmount);
	}
	public String getSumAmount()
	{
		return Str.rightTrim(SumAmount);
	}
	public void setSumPremium(String SumPremium)
	{
		this.SumPremium = Str.rightTrim(SumPremium);
	}
	public String getSumPremium()
	{
		return Str.rightTrim(SumPremium);
	}
	public void setRealPremium(String RealPremium)
	{
		this.RealPremium = Str.rightTrim(RealPremium);
	}
	public String getRealPremium()
	{
		return Str.rightTrim(RealPremium);
	}
	public void setEndorseTimes(String EndorseTimes)
	{
		this.EndorseTimes = Str.rightTrim(EndorseTimes);
	}
	public String getEndorseTimes()
	{
		return Str.rightTrim(EndorseTimes);
	}
	public void setEndorseAmount(String EndorseAmount)
	{
		this.EndorseAmount = Str.rightTrim(EndorseAmount);
	}
	public String getEndorseAmount()
	{
		return Str.rightTrim(EndorseAmount);
	}
	public void setEndorsePremium(String EndorsePremium)
	{
		this.EndorsePremium = Str.rightTrim(EndorsePremium);
	}
	public String getEndorsePremium()
	{
		return Str.rightTrim(EndorsePremium);
	}
	public void setRegistTimes(String RegistTimes)
	{
		this.RegistTimes = Str.rightTrim(RegistTimes);
	}
	public String getRegistTimes()
	{
		return Str.rightTrim(RegistTimes);
	}
	public void setClaimTimes(String ClaimTimes)
	{
		this.ClaimTimes = Str.rightTrim(ClaimTimes);
	}
	public String getClaimTimes()
	{
		return Str.rightTrim(ClaimTimes);
	}
	public void setEndCaseCount(String EndCaseCount)
	{
		this.EndCaseCount = Str.rightTrim(EndCaseCount);
	}
	public String getEndCaseCount()
	{
		return Str.rightTrim(EndCaseCount);
	}
	public void setEndCaseFee(String EndCaseFee)
	{
		this.EndCaseFee = Str.rightTrim(EndCaseFee);
	}
	public String getEndCaseFee()
	{
		return Str.rightTrim(EndCaseFee);
	}
	public void setRealPay(String RealPay)
	{
		this.RealPay = Str.rightTrim(RealPay);
	}
	public String getRealPay()
	{
		return Str.rightTrim(RealPay);
	}
	public void setSpecialflag(String Specialflag)
	{
		this.Specialflag = Str.rightTrim(Specialflag);
	}
	public String getSpecialflag()
	{
		return Str.rightTrim(Specialflag);
	}
	public void setTcol1(String Tcol1)
	{
		this.Tcol1 = Str.rightTrim(Tcol1);
	}
	public String getTcol1()
	{
		return Str.rightTrim(Tcol1);
	}
	public void setTcol2(String Tcol2)
	{
		this.Tcol2 = Str.rightTrim(Tcol2);
	}
	public String getTcol2()
	{
		return Str.rightTrim(Tcol2);
	}

	/**
	 * Copies all 21 fields from iSchema through its getters, so every value arrives right-trimmed.
	 * StatDate is copied as stored and is not passed through ChgDate again. A null argument fails
	 * with NullPointerException at the first getter.
	 */
	public void setSchema(PreRptYjQbSchema iSchema)
	{
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.ComCode = iSchema.getComCode();
		this.Handler1code = iSchema.getHandler1code();
		this.AgentCode = iSchema.getAgentCode();
		this.StatDate = iSchema.getStatDate();
		this.PolicyCount = iSchema.getPolicyCount();
		this.SumAmount = iSchema.getSumAmount();
		this.SumPremium = iSchema.getSumPremium();
		this.RealPremium = iSchema.getRealPremium();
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
