/*
 * Holds one subsidy record tied to a proposal, policy, contract or endorsement as twenty text
 * fields, each starting as the empty string. Callers never touch the fields directly: every value
 * goes in through a setter and comes out through a getter, and both pass it through Str.rightTrim.
 * setSchema fills this object from another instance by reading that instance's getters, so a whole
 * record can be copied without naming each field. No method parses, converts or validates
 * anything, so premiums and rates stay strings exactly as supplied after Str.rightTrim.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java derives the stream version
 * from the class structure. Adding, removing or retyping a field therefore changes that version,
 * and instances serialized before the change can no longer be read back.
 */
public class PrpGJBHsubsidySchema implements Serializable
{
    /**
     * 补贴单位
     */
    private String SubsidyDepartment = "";    
    /**
     * 补贴者类型名称
     */
    private String SubsidytypeName = "";    
    /**
     * 补贴者类型
     */
    private String Subsidytype = "";    
    /**
     * 补贴者名称
     */
    private String SubsidyName = "";    
    /**
     * 补贴者编码
     */
    private String SubsidyCode = "";    
    /**
     * 基准保费
     */
    private String BenchMarkPremium = "";    
    /**
     * 币种
     */
    private String Currency = "";    
    /**
     * 管理机构代码
     */
    private String ComCode = "";    
    /**
     * 险类代码
     */
    private String ClassCode = "";    
    /**
     * 险种代码
     */
    private String RiskCode = "";    
    /**
     * 合同号码
     */
    private String ContractNo = "";    
    /**
     * 保单号码
     */
    private String PolicyNo = "";    
    /**
     * 批单号
     */
    private String EndorseNo = "";    
    /**
     * 补贴比率
     */
    private String SubsidyRate = "";    
    /**
     * 补贴保费
     */
    private String SubsidyPremium = "";    
    /**
     * 批改基准保费
     */
    private String ChgBenchMarkPremium = "";    
    /**
     * 批改补贴比率
     */
    private String ChgSubsidyRate = "";    
    /**
     * 批改补贴保费
     */
    private String ChgSubsidyPremium = "";    
    /**
     * 批改类型
     */
    private String OperationFlag = "";    
    /**
     * 投保单号码
     */
    private String ProposalNo = "";    

    
    /**
     * Does nothing, so every field keeps its empty-string initializer until a setter or setSchema
     * assigns it.
     */
    public PrpGJBHsubsidySchema()
    {
    }

    public void setSubsidyDepartment(String SubsidyDepartment)
    {
        // Only the result of Str.rightTrim is kept, so the getter below and setSchema on another
        // object both see the processed text rather than the raw argument.
        this.SubsidyDepartment = Str.rightTrim(SubsidyDepartment);
    }

    public String getSubsidyDepartment()
    {
        // Str.rightTrim runs again on read. Within this class a field is assigned only in its
        // setter or in setSchema, and both already pass values through Str.rightTrim. The
        // empty-string initializer and Java deserialization, which restores fields directly,
        // bypass the setters, and this read-side call covers those paths too.
        return Str.rightTrim(this.SubsidyDepartment);
    }

    public void setSubsidytypeName(String SubsidytypeName)
    {
        this.SubsidytypeName = Str.rightTrim(SubsidytypeName);
    }

    public String getSubsidytypeName()
    {
        return Str.rightTrim(this.SubsidytypeName);
    }

    public void setSubsidytype(String Subsidytype)
    {
        this.Subsidytype = Str.rightTrim(Subsidytype);
    }

    public String getSubsidytype()
    {
        return Str.rightTrim(this.Subsidytype);
    }

    public void setSubsidyName(String SubsidyName)
    {
        this.SubsidyName = Str.rightTrim(SubsidyName);
    }

    public String getSubsidyName()
    {
        return Str.rightTrim(this.SubsidyName);
    }

    public void setSubsidyCode(String SubsidyCode)
    {
        this.SubsidyCode = Str.rightTrim(SubsidyCode);
    }

    public String getSubsidyCode()
    {
        return Str.rightTrim(this.SubsidyCode);
    }

    public void setBenchMarkPremium(String BenchMarkPremium)
    {
        // The base premium is kept as text; nothing here parses it or checks that it is numeric,
        // so any arithmetic on it is done by the caller.
        this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
    }

    public String getBenchMarkPremium()
    {
        return Str.rightTrim(this.BenchMarkPremium);
    }

    public void setCurrency(String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency()
    {
        return Str.rightTrim(this.Currency);
    }

    public void setComCode(String ComCode)
    {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode()
    {
        return Str.rightTrim(this.ComCode);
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

    public void setContractNo(String ContractNo)
    {
        this.ContractNo = Str.rightTrim(ContractNo);
    }

    public String getContractNo()
    {
        return Str.rightTrim(this.ContractNo);
    }

    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo()
    {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setEndorseNo(String EndorseNo)
    {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo()
    {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setSubsidyRate(String SubsidyRate)
    {
        // The rate is stored with no range or format check, so "0.3" and "30" are both accepted as
        // given; which convention applies is decided outside this class.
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
        // The three Chg fields are independent of BenchMarkPremium, SubsidyRate and
        // SubsidyPremium: setting one side of a pair never updates the other, and setSchema copies
        // both sides separately.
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

    public void setOperationFlag(String OperationFlag)
    {
        // Any text is accepted as the operation flag; this class attaches no meaning to particular
        // values.
        this.OperationFlag = Str.rightTrim(OperationFlag);
    }

    public String getOperationFlag()
    {
        return Str.rightTrim(this.OperationFlag);
    }

    public void setProposalNo(String ProposalNo)
    {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo()
    {
        return Str.rightTrim(this.ProposalNo);
    }


    /**
     * Reads each of the twenty values from iSchema through its getters and assigns them straight
     * to this object's fields, bypassing this object's setters, so each value passes once through
     * the source's Str.rightTrim. A null iSchema throws NullPointerException at the first getter
     * call, before any field changes. String is immutable and every setter replaces a field
     * reference, so later changes to either object never show in the other.
     */
    public void setSchema(PrpGJBHsubsidySchema iSchema)
    {
        // Each line pairs one field with its own getter, and no line reads this object's fields,
        // so the order does not matter. A field added to the class also needs a line here;
        // otherwise a copy silently keeps this object's old value for it.
        this.SubsidyDepartment = iSchema.getSubsidyDepartment();
        this.SubsidytypeName = iSchema.getSubsidytypeName();
        this.Subsidytype = iSchema.getSubsidytype();
        this.SubsidyName = iSchema.getSubsidyName();
        this.SubsidyCode = iSchema.getSubsidyCode();
        this.BenchMarkPremium = iSchema.getBenchMarkPremium();
        this.Currency = iSchema.getCurrency();
        this.ComCode = iSchema.getComCode();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.ContractNo = iSchema.getContractNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.EndorseNo = iSchema.getEndorseNo();
        this.SubsidyRate = iSchema.getSubsidyRate();
        this.SubsidyPremium = iSchema.getSubsidyPremium();
        this.ChgBenchMarkPremium = iSchema.getChgBenchMarkPremium();
        this.ChgSubsidyRate = iSchema.getChgSubsidyRate();
        this.ChgSubsidyPremium = iSchema.getChgSubsidyPremium();
        this.OperationFlag = iSchema.getOperationFlag();
        this.ProposalNo = iSchema.getProposalNo();
    }
}
