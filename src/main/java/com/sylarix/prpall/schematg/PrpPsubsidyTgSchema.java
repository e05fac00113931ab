/*
 * Holds one record of nineteen string fields as a serializable bean. Sixteen of the fields pass
 * through Str.rightTrim in both their setter and getter. EndorseNo, PolicyNo and OperationFlag are
 * stored and returned exactly as given, so they can hold null or trailing whitespace. setSchema
 * copies every field from another instance through its getters, so the trimmed fields arrive
 * trimmed and the three untrimmed fields arrive unchanged. No method depends on a call order.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape, and any
 * change to the field list breaks reading previously serialized instances.
 */
public class PrpPsubsidyTgSchema implements Serializable
{

	/**
	 * Every field starts as an empty string, so an untouched instance returns empty strings rather
	 * than null.
	 */
	private String EndorseNo = "";
	private String PolicyNo = "";
	private String ContractNo = "";
	private String RiskCode = "";
	private String ClassCode = "";
	private String ComCode = "";
	private String Currency = "";
	/**
	 * Premiums and rates are kept as strings, and nothing here parses them or links the Chg values
	 * to the base values. Arithmetic and validation happen elsewhere.
	 */
	private String BenchMarkPremium = "";
	private String SubsidyCode = "";
	private String SubsidyName = "";
	private String Subsidytype = "";
	private String SubsidytypeName = "";
	private String SubsidyDepartment = "";
	private String SubsidyRate = "";
	private String SubsidyPremium = "";
	private String ChgBenchMarkPremium = "";
	private String ChgSubsidyRate = "";
	private String ChgSubsidyPremium = "";
	private String OperationFlag = "";

	public PrpPsubsidyTgSchema()
	{
	}

	public void setEndorseNo(String EndorseNo)
	{
		// Stores the argument as is, without Str.rightTrim, so a null or space-padded value stays
		// exactly as the caller passed it.
		this.EndorseNo = EndorseNo;
	}

	public String getEndorseNo()
	{
		// Returns the raw field, so callers comparing policy or endorsement numbers see any
		// trailing whitespace the setter received.
		return this.EndorseNo;
	}

	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = PolicyNo;
	}

	public String getPolicyNo()
	{
		return this.PolicyNo;
	}

	public void setContractNo(String ContractNo)
	{
		// From here on, setters and getters pass values through Str.rightTrim, as the other record
		// classes in this package do.
		this.ContractNo = Str.rightTrim(ContractNo);
	}

	public String getContractNo()
	{
		return Str.rightTrim(this.ContractNo);
	}

	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}

	public void setClassCode(String ClassCode)
	{
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode()
	{
		return Str.rightTrim(this.ClassCode);
	}

	public void setComCode(String ComCode)
	{
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode()
	{
		return Str.rightTrim(this.ComCode);
	}

	public void setCurrency(String Currency)
	{
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency()
	{
		return Str.rightTrim(this.Currency);
	}

	public void setBenchMarkPremium(String BenchMarkPremium)
	{
		this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
	}

	public String getBenchMarkPremium()
	{
		return Str.rightTrim(this.BenchMarkPremium);
	}

	public void setSubsidyCode(String SubsidyCode)
	{
		this.SubsidyCode = Str.rightTrim(SubsidyCode);
	}

	public String getSubsidyCode()
	{
		return Str.rightTrim(this.SubsidyCode);
	}

	public void setSubsidyName(String SubsidyName)
	{
		this.SubsidyName = Str.rightTrim(SubsidyName);
	}

	public String getSubsidyName()
	{
		return Str.rightTrim(this.SubsidyName);
	}

	public void setSubsidytype(String Subsidytype)
	{
		this.Subsidytype = Str.rightTrim(Subsidytype);
	}

	public String getSubsidytype()
	{
		return Str.rightTrim(this.Subsidytype);
	}

	public void setSubsidytypeName(String SubsidytypeName)
	{
		this.SubsidytypeName = Str.rightTrim(SubsidytypeName);
	}

	public String getSubsidytypeName()
	{
		return Str.rightTrim(this.SubsidytypeName);
	}

	public void setSubsidyDepartment(String SubsidyDepartment)
	{
		this.SubsidyDepartment = Str.rightTrim(SubsidyDepartment);
	}

	public String getSubsidyDepartment()
	{
		return Str.rightTrim(this.SubsidyDepartment);
	}

	public void setSubsidyRate(String SubsidyRate)
	{
		this.SubsidyRate = Str.rightTrim(SubsidyRate);
	}

	public String getSubsidyRate()
	{
		return Str.rightTrim(this.SubsidyRate);
	}

	public void setSubsidyPremium(String SubsidyPremium)
	{
		this.SubsidyPremium = Str.rightTrim(SubsidyPremium);
	}

	public String getSubsidyPremium()
	{
		return Str.rightTrim(this.SubsidyPremium);
	}

	public void setChgBenchMarkPremium(String ChgBenchMarkPremium)
	{
		this.ChgBenchMarkPremium = Str.rightTrim(ChgBenchMarkPremium);
	}

	public String getChgBenchMarkPremium()
	{
		return Str.rightTrim(this.ChgBenchMarkPremium);
	}

	public void setChgSubsidyRate(String ChgSubsidyRate)
	{
		this.ChgSubsidyRate = Str.rightTrim(ChgSubsidyRate);
	}

	public String getChgSubsidyRate()
	{
		return Str.rightTrim(this.ChgSubsidyRate);
	}

	public void setChgSubsidyPremium(String ChgSubsidyPremium)
	{
		this.ChgSubsidyPremium = Str.rightTrim(ChgSubsidyPremium);
	}

	public String getChgSubsidyPremium()
	{
		return Str.rightTrim(this.ChgSubsidyPremium);
	}

	/**
	 * Copies all nineteen fields. A null iSchema throws NullPointerException on the first getter
	 * call, before any field has been assigned.
	 */
	public void setSchema(PrpPsubsidyTgSchema iSchema)
	{
		// Because getEndorseNo and getPolicyNo return the raw field, these two values are copied
		// untrimmed, while most of the following lines copy trimmed values.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.ContractNo = iSchema.getContractNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ClassCode = iSchema.getClassCode();
		this.ComCode = iSchema.getComCode();
		this.Currency = iSchema.getCurrency();
		this.BenchMarkPremium = iSchema.getBenchMarkPremium();
		this.SubsidyCode = iSchema.getSubsidyCode();
		this.SubsidyName = iSchema.getSubsidyName();
		this.Subsidytype = iSchema.getSubsidytype();
		this.SubsidytypeName = iSchema.getSubsidytypeName();
		this.SubsidyDepartment = iSchema.getSubsidyDepartment();
		this.SubsidyRate = iSchema.getSubsidyRate();
		this.SubsidyPremium = iSchema.getSubsidyPremium();
		this.ChgBenchMarkPremium = iSchema.getChgBenchMarkPremium();
		this.ChgSubsidyRate = iSchema.getChgSubsidyRate();
		this.ChgSubsidyPremium = iSchema.getChgSubsidyPremium();
		// OperationFlag is copied through a plain getter, so the target ends up referring to the
		// same string as the source.
		this.OperationFlag = iSchema.getOperationFlag();
	}

	/**
	 * 操作标志
	 *
	 */

	public String getOperationFlag()
	{
		// Returned without Str.rightTrim, unlike most getters in this class.
		return OperationFlag;
	}

	public void setOperationFlag(String operationFlag)
	{
		// Assigned directly, so null and padding are kept, and the unqualified name refers to the
		// field because the parameter's lowercase name differs from it.
		OperationFlag = operationFlag;
	}
}
