/*
 * Holds one reinsurance placement record: the reinsurer, its parent company, the payer, offered
 * and signed lines and commissions, rates, and several status flags. Every value is kept as a
 * String. Each field starts as "" and each setter stores null or empty input as "", so the getters
 * never return null. CommitDate is the only exception to plain storage: its setter runs the value
 * through ChgDate.toFormat and keeps the first ten characters. setSchema copies all twenty-two
 * fields from another instance.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/*
 * <p>ClassName: FcoFacSchema </p>
 * <p>Description: DB层数据对象类文件 </p>
 */
public class FcoFacSchema implements Serializable
{
	// @Field
	/** 再保单号 */
	private String RepolicyNo;
	/** 再保流水号 */
	private String ReinsNo;
	/** 分保方式 */
	private String ReinsType;
	/** 再保分公司代码 */
	private String ReinsCode;
	/** 再保分公司名称 */
	private String ReinsName;
	/** 上级再保分公司代码 */
	private String FReinsCode;
	/** 上级再保分公司名称 */
	private String FReinsName;
	/** 再保付费人代码 */
	private String PayCode;
	/** 再保付费人名称 */
	private String PayName;
	/** 报价份额 */
	private String OfferedLine;
	/** 成交份额 */
	private String SignedLine;
	/** 报价佣金 */
	private String OfferedComm;
	/** 成交佣金 */
	private String SignedComm;
	/** 税率 */
	private String TaxRate;
	/** 其它比例 */
	private String OthRate;
	/** 转账标志 */
	private String CommitFlag;
	/** 转账时间 */
	private String CommitDate;
	/** 汇率币种 */
	private String CurrencyFlag;
	/** 净合同标志 */
	private String NetFlag;
	/** 临分标志 */
	private String FacFlag;
	/** 计算标志 */
	private String CalFlag;
	/** 标志 */
	private String Flag;

	/**
	 * Initialising every field to "" sets up the rule that no getter ever returns null.
	 */
	public FcoFacSchema()
	{
		RepolicyNo = "";
		ReinsNo = "";
		ReinsType = "";
		ReinsCode = "";
		ReinsName = "";
		FReinsCode = "";
		FReinsName = "";
		PayCode = "";
		PayName = "";
		OfferedLine = "";
		SignedLine = "";
		OfferedComm = "";
		SignedComm = "";
		TaxRate = "";
		OthRate = "";
		CommitFlag = "";
		CommitDate = "";
		CurrencyFlag = "";
		NetFlag = "";
		FacFlag = "";
		CalFlag = "";
		Flag = "";
	}

	public void setRepolicyNo(String RepolicyNo)
	{
		// Shared setter rule: null and "" both become "", and any other text is stored exactly as
		// passed, with no trimming or format check.
		if (RepolicyNo != null && RepolicyNo.length() != 0)
			this.RepolicyNo = RepolicyNo;
		else
			this.RepolicyNo = "";
	}

	public String getRepolicyNo()
	{
		return RepolicyNo;
	}

	public void setReinsNo(String ReinsNo)
	{
		if (ReinsNo != null && ReinsNo.length() != 0)
			this.ReinsNo = ReinsNo;
		else
			this.ReinsNo = "";
	}

	public String getReinsNo()
	{
		return ReinsNo;
	}

	public void setReinsType(String ReinsType)
	{
		if (ReinsType != null && ReinsType.length() != 0)
			this.ReinsType = ReinsType;
		else
			this.ReinsType = "";
	}

	public String getReinsType()
	{
		return ReinsType;
	}

	public void setReinsCode(String ReinsCode)
	{
		if (ReinsCode != null && ReinsCode.length() != 0)
			this.ReinsCode = ReinsCode;
		else
			this.ReinsCode = "";
	}

	public String getReinsCode()
	{
		return ReinsCode;
	}

	public void setReinsName(String ReinsName)
	{
		if (ReinsName != null && ReinsName.length() != 0)
			this.ReinsName = ReinsName;
		else
			this.ReinsName = "";
	}

	public String getReinsName()
	{
		return ReinsName;
	}

	public void setFReinsCode(String FReinsCode)
	{
		if (FReinsCode != null && FReinsCode.length() != 0)
			this.FReinsCode = FReinsCode;
		else
			this.FReinsCode = "";
	}

	public String getFReinsCode()
	{
		return FReinsCode;
	}

	public void setFReinsName(String FReinsName)
	{
		if (FReinsName != null && FReinsName.length() != 0)
			this.FReinsName = FReinsName;
		else
			this.FReinsName = "";
	}

	public String getFReinsName()
	{
		return FReinsName;
	}

	public void setPayCode(String PayCode)
	{
		if (PayCode != null && PayCode.length() != 0)
			this.PayCode = PayCode;
		else
			this.PayCode = "";
	}

	public String getPayCode()
	{
		return PayCode;
	}

	public void setPayName(String PayName)
	{
		if (PayName != null && PayName.length() != 0)
			this.PayName = PayName;
		else
			this.PayName = "";
	}

	public String getPayName()
	{
		return PayName;
	}

	public void setOfferedLine(String OfferedLine)
	{
		// No numeric check is made. Text such as "abc" is stored as given, so any caller that does
		// arithmetic on lines, commissions or rates must parse and validate the value itself.
		if (OfferedLine != null && OfferedLine.length() != 0)
			this.OfferedLine = OfferedLine;
		else
			this.OfferedLine = "";
	}

	public String getOfferedLine()
	{
		return OfferedLine;
	}

	public void setSignedLine(String SignedLine)
	{
		if (SignedLine != null && SignedLine.length() != 0)
			this.SignedLine = SignedLine;
		else
			this.SignedLine = "";
	}

	public String getSignedLine()
	{
		return SignedLine;
	}

	public void setOfferedComm(String OfferedComm)
	{
		if (OfferedComm != null && OfferedComm.length() != 0)
			this.OfferedComm = OfferedComm;
		else
			this.OfferedComm = "";
	}

	public String getOfferedComm()
	{
		return OfferedComm;
	}

	public void setSignedComm(String SignedComm)
	{
		if (SignedComm != null && SignedComm.length() != 0)
			this.SignedComm = SignedComm;
		else
			this.SignedComm = "";
	}

	public String getSignedComm()
	{
		return SignedComm;
	}

	public void setTaxRate(String TaxRate)
	{
		if (TaxRate != null && TaxRate.length() != 0)
			this.TaxRate = TaxRate;
		else
			this.TaxRate = "";
	}

	public String getTaxRate()
	{
		return TaxRate;
	}

	public void setOthRate(String OthRate)
	{
		if (OthRate != null && OthRate.length() != 0)
			this.OthRate = OthRate;
		else
			this.OthRate = "";
	}

	public String getOthRate()
	{
		return OthRate;
	}

	public void setCommitFlag(String CommitFlag)
	{
		if (CommitFlag != null && CommitFlag.length() != 0)
			this.CommitFlag = CommitFlag;
		else
			this.CommitFlag = "";
	}

	public String getCommitFlag()
	{
		return CommitFlag;
	}

	public void setCommitDate(String CommitDate)
	{
		// A new ChgDate is created on every call, so there is no formatter state shared between
		// calls or instances.
		ChgDate chgDate = new ChgDate();
		// The parameter is reassigned to the formatted result, so the null/empty test below checks
		// ChgDate's output and not the raw input.
		CommitDate = chgDate.toFormat(CommitDate);
		// Keeps characters 0 to 9 of the formatted value. A 19-character result keeps its first
		// 10, and a result of exactly 10 is stored whole. A non-empty result shorter than ten
		// characters makes substring throw StringIndexOutOfBoundsException, so the formatted value
		// must be at least ten characters long.
		if (CommitDate != null && CommitDate.length() != 0)
			this.CommitDate = CommitDate.substring(0, 10);
		else
			this.CommitDate = "";
	}

	/**
	 * Returns either "" or exactly ten characters taken from ChgDate's formatted value.
	 */
	public String getCommitDate()
	{
		return CommitDate;
	}

	public void setCurrencyFlag(String CurrencyFlag)
	{
		if (CurrencyFlag != null && CurrencyFlag.length() != 0)
			this.CurrencyFlag = CurrencyFlag;
		else
			this.CurrencyFlag = "";
	}

	public String getCurrencyFlag()
	{
		return CurrencyFlag;
	}

	public void setNetFlag(String NetFlag)
	{
		if (NetFlag != null && NetFlag.length() != 0)
			this.NetFlag = NetFlag;
		else
			this.NetFlag = "";
	}

	public String getNetFlag()
	{
		return NetFlag;
	}

	public void setFacFlag(String FacFlag)
	{
		if (FacFlag != null && FacFlag.length() != 0)
			this.FacFlag = FacFlag;
		else
			this.FacFlag = "";
	}

	public String getFacFlag()
	{
		return FacFlag;
	}

	public void setCalFlag(String CalFlag)
	{
		if (CalFlag != null && CalFlag.length() != 0)
			this.CalFlag = CalFlag;
		else
			this.CalFlag = "";
	}

	public String getCalFlag()
	{
		return CalFlag;
	}

	public void setFlag(String Flag)
	{
		if (Flag != null && Flag.length() != 0)
			this.Flag = Flag;
		else
			this.Flag = "";
	}

	public String getFlag()
	{
		return Flag;
	}

	public void setSchema(FcoFacSchema iSchema)
	{
		// Copies each field through the source's getters. The copy keeps the same non-null rule,
		// and a null iSchema throws NullPointerException immediately.
		this.RepolicyNo = iSchema.getRepolicyNo();
		this.ReinsNo = iSchema.getReinsNo();
		this.ReinsType = iSchema.getReinsType();
		this.ReinsCode = iSchema.getReinsCode();
		this.ReinsName = iSchema.getReinsName();
		this.FReinsCode = iSchema.getFReinsCode();
		this.FReinsName = iSchema.getFReinsName();
		this.PayCode = iSchema.getPayCode();
		this.PayName = iSchema.getPayName();
		this.OfferedLine = iSchema.getOfferedLine();
		this.SignedLine = iSchema.getSignedLine();
		this.OfferedComm = iSchema.getOfferedComm();
		this.SignedComm = iSchema.getSignedComm();
		this.TaxRate = iSchema.getTaxRate();
		this.OthRate = iSchema.getOthRate();
		this.CommitFlag = iSchema.getCommitFlag();
		// The stored, already-trimmed date is copied directly and is not passed through ChgDate
		// again, so copying never changes its text or throws.
		this.CommitDate = iSchema.getCommitDate();
		this.CurrencyFlag = iSchema.getCurrencyFlag();
		this.NetFlag = iSchema.getNetFlag();
		this.FacFlag = iSchema.getFacFlag();
		this.CalFlag = iSchema.getCalFlag();
		this.Flag = iSchema.getFlag();
	}
}
