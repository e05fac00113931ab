/*
 * Holds one subsidy record as a serializable bean of string fields: endorsement and policy
 * numbers, codes, currency, benchmark and subsidy premiums and rates with their changed
 * counterparts, and descriptive fields. Most setters and getters pass values through
 * Str.rightTrim, so trailing blanks are removed when a value is stored and again when it is read.
 * EndorseNo, PolicyNo and OperationFlag are the exceptions and are stored and returned as given.
 * setSchema copies one record into another by reading each field through the source's getters, so
 * the copy receives those getters' results.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * Title: PrpPsubsidySchema
 * </p>
 */
public class PrpPsubsidySchema implements Serializable {
	// @Field
	private String EndorseNo = "";

	/**
	 * The fields declared down to OperationFlag start as empty strings, so a new record holds ""
	 * rather than null in each of them until a setter runs.
	 */
	private String PolicyNo = "";

	private String ContractNo = "";

	private String RiskCode = "";

	private String ClassCode = "";

	private String ComCode = "";

	private String Currency = "";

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


	/**
	 * Stores the value untouched, unlike most setters here, so a null or blank-padded endorsement
	 * number is kept exactly as passed.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = EndorseNo;
	}

	public String getEndorseNo() {
		return EndorseNo;
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = PolicyNo;
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	/**
	 * Trims when storing and again when reading, so the getter's result does not depend on the
	 * setter having trimmed.
	 */
	public void setContractNo(String ContractNo) {
		this.ContractNo = Str.rightTrim(ContractNo);
	}

	public String getContractNo() {
		return Str.rightTrim(ContractNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}

	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode() {
		return Str.rightTrim(ComCode);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setBenchMarkPremium(String BenchMarkPremium) {
		this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
	}

	public String getBenchMarkPremium() {
		return Str.rightTrim(BenchMarkPremium);
	}

	public void setSubsidyCode(String SubsidyCode) {
		this.SubsidyCode = Str.rightTrim(SubsidyCode);
	}

	public String getSubsidyCode() {
		return Str.rightTrim(SubsidyCode);
	}

	public void setSubsidyName(String SubsidyName) {
		this.SubsidyName = Str.rightTrim(SubsidyName);
	}

	public String getSubsidyName() {
		return Str.rightTrim(SubsidyName);
	}

	public void setSubsidytype(String Subsidytype) {
		this.Subsidytype = Str.rightTrim(Subsidytype);
	}

	public String getSubsidytype() {
		return Str.rightTrim(Subsidytype);
	}

	public void setSubsidytypeName(String SubsidytypeName) {
		this.SubsidytypeName = Str.rightTrim(SubsidytypeName);
	}

	public String getSubsidytypeName() {
		return Str.rightTrim(SubsidytypeName);
	}

	public void setSubsidyDepartment(String SubsidyDepartment) {
		this.SubsidyDepartment = Str.rightTrim(SubsidyDepartment);
	}

	public String getSubsidyDepartment() {
		return Str.rightTrim(SubsidyDepartment);
	}

	public void setSubsidyRate(String SubsidyRate) {
		this.SubsidyRate = Str.rightTrim(SubsidyRate);
	}

	public String getSubsidyRate() {
		return Str.rightTrim(SubsidyRate);
	}

	public void setSubsidyPremium(String SubsidyPremium) {
		this.SubsidyPremium = Str.rightTrim(SubsidyPremium);
	}

	public String getSubsidyPremium() {
		return Str.rightTrim(SubsidyPremium);
	}

	public void setChgBenchMarkPremium(String ChgBenchMarkPremium) {
		this.ChgBenchMarkPremium = Str.rightTrim(ChgBenchMarkPremium);
	}

	public String getChgBenchMarkPremium() {
		return Str.rightTrim(ChgBenchMarkPremium);
	}

	public void setChgSubsidyRate(String ChgSubsidyRate) {
		this.ChgSubsidyRate = Str.rightTrim(ChgSubsidyRate);
	}

	public String getChgSubsidyRate() {
		return Str.rightTrim(ChgSubsidyRate);
	}

	public void setChgSubsidyPremium(String ChgSubsidyPremium) {
		this.ChgSubsidyPremium = Str.rightTrim(ChgSubsidyPremium);
	}

	public String getChgSubsidyPremium() {
		return Str.rightTrim(ChgSubsidyPremium);
	}

	/**
	 * Copies all fields from the given schema.
	 *
	 * @param aPrpPsubsidySchema
	 *             source schema
	 */
	public void setSchema(PrpPsubsidySchema aPrpPsubsidySchema) {
		// Requires a non-null source, because the first getter call on null throws
		// NullPointerException. Fields are assigned directly rather than through this object's
		// setters, so each gets the source getter's result: right-trimmed for the trimmed fields,
		// raw for EndorseNo, PolicyNo and OperationFlag.
		this.EndorseNo = aPrpPsubsidySchema.getEndorseNo();
		this.PolicyNo = aPrpPsubsidySchema.getPolicyNo();
		this.ContractNo = aPrpPsubsidySchema.getContractNo();
		this.RiskCode = aPrpPsubsidySchema.getRiskCode();
		this.ClassCode = aPrpPsubsidySchema.getClassCode();
		this.ComCode = aPrpPsubsidySchema.getComCode();
		this.Currency = aPrpPsubsidySchema.getCurrency();
		this.BenchMarkPremium = aPrpPsubsidySchema.getBenchMarkPremium();
		this.SubsidyCode = aPrpPsubsidySchema.getSubsidyCode();
		this.SubsidyName = aPrpPsubsidySchema.getSubsidyName();
		this.Subsidytype = aPrpPsubsidySchema.getSubsidytype();
		this.SubsidytypeName = aPrpPsubsidySchema.getSubsidytypeName();
		this.SubsidyDepartment = aPrpPsubsidySchema.getSubsidyDepartment();
		this.SubsidyRate = aPrpPsubsidySchema.getSubsidyRate();
		this.SubsidyPremium = aPrpPsubsidySchema.getSubsidyPremium();
		this.ChgBenchMarkPremium = aPrpPsubsidySchema
				.getChgBenchMarkPremium();
		this.ChgSubsidyRate = aPrpPsubsidySchema.getChgSubsidyRate();
		this.ChgSubsidyPremium = aPrpPsubsidySchema.getChgSubsidyPremium();
		// The last five assignments cover the fields declared further down, so all 24 fields are
		// copied; a field added to the class needs its own line here, or copies will silently lose
		// it.
		this.OperationFlag = aPrpPsubsidySchema.getOperationFlag();
		this.SerialNo = aPrpPsubsidySchema.getSerialNo();
		this.SubsidySort = aPrpPsubsidySchema.getSubsidySort();
		this.SubsidySortName = aPrpPsubsidySchema.getSubsidySortName();
		this.Remark = aPrpPsubsidySchema.getRemark();
		this.Flag = aPrpPsubsidySchema.getFlag();
	}


	/**
	 * Returns the flag as stored, without trimming, matching setOperationFlag.
	 */
	public String getOperationFlag() {
		return OperationFlag;
	}

	public void setOperationFlag(String operationFlag) {
		OperationFlag = operationFlag;
	}

    //序号
    private String SerialNo;

    //补贴种类
    private String SubsidySort;

    //补贴种类名称
    private String SubsidySortName;

    //备注
    private String Remark;

    //标志
    private String Flag;

    /**
     * SerialNo, SubsidySort, SubsidySortName, Remark and Flag have no initializer, so until set
     * they hold null rather than the empty-string defaults above, and their getters pass that null
     * to Str.rightTrim.
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setSubsidySort(String SubsidySort) {
        this.SubsidySort = Str.rightTrim(SubsidySort);
    }

    public String getSubsidySort() {
        return Str.rightTrim(this.SubsidySort);
    }

    public void setSubsidySortName(String SubsidySortName) {
        this.SubsidySortName = Str.rightTrim(SubsidySortName);
    }

    public String getSubsidySortName() {
        return Str.rightTrim(this.SubsidySortName);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
}
