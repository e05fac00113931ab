/*
 * Holds a flat set of values, all kept as strings, in a serializable bean. The constructor starts
 * every field as an empty string, and each setter maps null or empty input to an empty string, so
 * neither ever stores null. setCommitDate alone does more: it runs its argument through
 * ChgDate.toFormat and keeps the first ten characters of a non-empty result. setSchema copies
 * every field from another instance through its getters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class
 * structure. Adding, removing or renaming a field or method changes that value, and streams
 * written by the earlier shape no longer deserialize.
 */
public class FpoFacSchema implements Serializable
{
		/** reendorNo*/
	private String ReendorNo;
	
	/** repolicyNo*/
	private String RepolicyNo;
	
	/** reinsNo*/
	private String ReinsNo;
	
	/** reinsType*/
	private String ReinsType;
	
	/** reinsCode*/
	private String ReinsCode;
	
	/** reinsName*/
	private String ReinsName;
	
	/** fReinsCode*/
	private String FReinsCode;
	
	/** fReinsName*/
	private String FReinsName;
	
	/** payCode*/
	private String PayCode;
	
	/** payName*/
	private String PayName;
	
	/** offeredLine*/
	private String OfferedLine;
	
	/** signedLine*/
	private String SignedLine;
	
	/** offeredComm*/
	private String OfferedComm;
	
	/** signedComm*/
	private String SignedComm;
	
	/** taxRate*/
	private String TaxRate;
	
	/** othRate*/
	private String OthRate;
	
	/** commitFlag*/
	private String CommitFlag;
	
	/** commitDate*/
	private String CommitDate;
	
	/** currencyFlag*/
	private String CurrencyFlag;
	
	/** netFlag*/
	private String NetFlag;
	
	/** facFlag*/
	private String FacFlag;
	
	/** calFlag*/
	private String CalFlag;
	
	/** flag*/
	private String Flag;
	

	/**
	 * Empty-string defaults mean every getter returns a non-null value even on a fresh object, so
	 * callers can use equals or concatenate without null checks.
	 */
	public FpoFacSchema()
	{
		ReendorNo = "";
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
		// A field added to the class needs an initializer here too, or it starts as null and its
		// getter can return null until it is set.
		Flag = "";
	}
	
		
	public void setReendorNo(String ReendorNo)
	{
		// Parameters share the field names, so this. is what reaches the field; without it the
		// parameter would be reassigned and the field left as it was. Only null and zero length
		// map to empty, so a string of spaces is stored as given.
		if (ReendorNo != null && ReendorNo.length() != 0){ this.ReendorNo = ReendorNo; }
		else{ this.ReendorNo = ""; }
	}

	
	public String getReendorNo()
	{
		return ReendorNo;
	}
	
	
	public void setRepolicyNo(String RepolicyNo)
	{
		if (RepolicyNo != null && RepolicyNo.length() != 0){ this.RepolicyNo = RepolicyNo; }
		else{ this.RepolicyNo = ""; }
	}

	
	public String getRepolicyNo()
	{
		return RepolicyNo;
	}
	
	
	public void setReinsNo(String ReinsNo)
	{
		if (ReinsNo != null && ReinsNo.length() != 0){ this.ReinsNo = ReinsNo; }
		else{ this.ReinsNo = ""; }
	}

	
	public String getReinsNo()
	{
		return ReinsNo;
	}
	
	
	public void setReinsType(String ReinsType)
	{
		if (ReinsType != null && ReinsType.length() != 0){ this.ReinsType = ReinsType; }
		else{ this.ReinsType = ""; }
	}

	
	public String getReinsType()
	{
		return ReinsType;
	}
	
	
	public void setReinsCode(String ReinsCode)
	{
		if (ReinsCode != null && ReinsCode.length() != 0){ this.ReinsCode = ReinsCode; }
		else{ this.ReinsCode = ""; }
	}

	
	public String getReinsCode()
	{
		return ReinsCode;
	}
	
	
	public void setReinsName(String ReinsName)
	{
		if (ReinsName != null && ReinsName.length() != 0){ this.ReinsName = ReinsName; }
		else{ this.ReinsName = ""; }
	}

	
	public String getReinsName()
	{
		return ReinsName;
	}
	
	
	public void setFReinsCode(String FReinsCode)
	{
		if (FReinsCode != null && FReinsCode.length() != 0){ this.FReinsCode = FReinsCode; }
		else{ this.FReinsCode = ""; }
	}

	
	public String getFReinsCode()
	{
		return FReinsCode;
	}
	
	
	public void setFReinsName(String FReinsName)
	{
		if (FReinsName != null && FReinsName.length() != 0){ this.FReinsName = FReinsName; }
		else{ this.FReinsName = ""; }
	}

	
	public String getFReinsName()
	{
		return FReinsName;
	}
	
	
	public void setPayCode(String PayCode)
	{
		if (PayCode != null && PayCode.length() != 0){ this.PayCode = PayCode; }
		else{ this.PayCode = ""; }
	}

	
	public String getPayCode()
	{
		return PayCode;
	}
	
	
	public void setPayName(String PayName)
	{
		if (PayName != null && PayName.length() != 0){ this.PayName = PayName; }
		else{ this.PayName = ""; }
	}

	
	public String getPayName()
	{
		return PayName;
	}
	
	
	public void setOfferedLine(String OfferedLine)
	{
		// No parsing or validation happens here: text such as 12.5 or abc is kept exactly as
		// passed. Arithmetic on OfferedLine, SignedLine, the Comm fields or the Rate fields must
		// therefore parse the value elsewhere and handle the empty string.
		if (OfferedLine != null && OfferedLine.length() != 0){ this.OfferedLine = OfferedLine; }
		else{ this.OfferedLine = ""; }
	}

	
	public String getOfferedLine()
	{
		return OfferedLine;
	}
	
	
	public void setSignedLine(String SignedLine)
	{
		if (SignedLine != null && SignedLine.length() != 0){ this.SignedLine = SignedLine; }
		else{ this.SignedLine = ""; }
	}

	
	public String getSignedLine()
	{
		return SignedLine;
	}
	
	
	public void setOfferedComm(String OfferedComm)
	{
		if (OfferedComm != null && OfferedComm.length() != 0){ this.OfferedComm = OfferedComm; }
		else{ this.OfferedComm = ""; }
	}

	
	public String getOfferedComm()
	{
		return OfferedComm;
	}
	
	
	public void setSignedComm(String SignedComm)
	{
		if (SignedComm != null && SignedComm.length() != 0){ this.SignedComm = SignedComm; }
		else{ this.SignedComm = ""; }
	}

	
	public String getSignedComm()
	{
		return SignedComm;
	}
	
	
	public void setTaxRate(String TaxRate)
	{
		if (TaxRate != null && TaxRate.length() != 0){ this.TaxRate = TaxRate; }
		else{ this.TaxRate = ""; }
	}

	
	public String getTaxRate()
	{
		return TaxRate;
	}
	
	
	public void setOthRate(String OthRate)
	{
		if (OthRate != null && OthRate.length() != 0){ this.OthRate = OthRate; }
		else{ this.OthRate = ""; }
	}

	
	public String getOthRate()
	{
		return OthRate;
	}
	
	
	public void setCommitFlag(String CommitFlag)
	{
		if (CommitFlag != null && CommitFlag.length() != 0){ this.CommitFlag = CommitFlag; }
		else{ this.CommitFlag = ""; }
	}

	
	public String getCommitFlag()
	{
		return CommitFlag;
	}
	
	
	public void setCommitDate(String CommitDate)
	{
		// The argument is replaced by ChgDate's formatted result, so the checks below test the
		// formatted text rather than the raw input.
		ChgDate chgDate = new ChgDate();
		CommitDate = chgDate.toFormat(CommitDate);
		
		// A non-empty result keeps characters 0 to 9, so a 19-character result drops its last
		// nine. A non-empty result shorter than ten characters makes substring throw
		// StringIndexOutOfBoundsException, and CommitDate keeps its previous value.
		if (CommitDate != null && CommitDate.length() != 0){ this.CommitDate = CommitDate.substring(0,10); }
		else{ this.CommitDate = ""; }
	}

	
	public String getCommitDate()
	{
		// When set through this class's constructor, setters and setSchema, this is either an
		// empty string or exactly ten characters.
		return CommitDate;
	}
	
	
	public void setCurrencyFlag(String CurrencyFlag)
	{
		if (CurrencyFlag != null && CurrencyFlag.length() != 0){ this.CurrencyFlag = CurrencyFlag; }
		else{ this.CurrencyFlag = ""; }
	}

	
	public String getCurrencyFlag()
	{
		return CurrencyFlag;
	}
	
	
	public void setNetFlag(String NetFlag)
	{
		if (NetFlag != null && NetFlag.length() != 0){ this.NetFlag = NetFlag; }
		else{ this.NetFlag = ""; }
	}

	
	public String getNetFlag()
	{
		return NetFlag;
	}
	
	
	public void setFacFlag(String FacFlag)
	{
		if (FacFlag != null && FacFlag.length() != 0){ this.FacFlag = FacFlag; }
		else{ this.FacFlag = ""; }
	}

	
	public String getFacFlag()
	{
		return FacFlag;
	}
	
	
	public void setCalFlag(String CalFlag)
	{
		if (CalFlag != null && CalFlag.length() != 0){ this.CalFlag = CalFlag; }
		else{ this.CalFlag = ""; }
	}

	
	public String getCalFlag()
	{
		return CalFlag;
	}
	
	
	public void setFlag(String Flag)
	{
		if (Flag != null && Flag.length() != 0){ this.Flag = Flag; }
		else{ this.Flag = ""; }
	}

	
	public String getFlag()
	{
		return Flag;
	}
	
	
	/** 
	 * 获取所有的非静态内部成员变量 
	 * @param 传入的Schema
	 */
	public void setSchema(FpoFacSchema iSchema)
	{
		// Fields are assigned directly rather than through the setters, so CommitDate is not sent
		// through ChgDate a second time and no empty check runs. The values already follow those
		// rules when iSchema was filled by its own setters. Strings are immutable, so sharing
		// references leaves the two objects independent. A null iSchema throws
		// NullPointerException before any field changes.
		this.ReendorNo = iSchema.getReendorNo();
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
		this.CommitDate = iSchema.getCommitDate();
		this.CurrencyFlag = iSchema.getCurrencyFlag();
		this.NetFlag = iSchema.getNetFlag();
		this.FacFlag = iSchema.getFacFlag();
		this.CalFlag = iSchema.getCalFlag();
		// This list must name every field; a field left out keeps this object's old value after
		// the copy.
		this.Flag = iSchema.getFlag();
	}
}
