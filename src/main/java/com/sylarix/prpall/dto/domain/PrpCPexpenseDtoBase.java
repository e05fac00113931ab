/*
 * Holds three strings and five doubles as a serializable bean; the constructor sets each to empty
 * or zero, String setters store what StringUtils.rightTrim returns, and double setters store their
 * argument unchanged.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCPexpenseDtoBase implements Serializable
{

    private static final long serialVersionUID;
    private String policyNo;
    private String riskCode;
    private double manageFeeRate;
    private double maxManageFeeRate;
    private String flag;
    private double noTaxFee;
    private double taxRate;
    private double taxFee;

    public PrpCPexpenseDtoBase()
    {
        policyNo = "";
        riskCode = "";
        manageFeeRate = 0.0D;
        maxManageFeeRate = 0.0D;
        flag = "";
        noTaxFee = 0.0D;
        taxRate = 0.0D;
        taxFee = 0.0D;
    }

    public double getNoTaxFee()
    {
        return noTaxFee;
    }

    public void setNoTaxFee(double noTaxFee)
    {
        this.noTaxFee = noTaxFee;
    }

    public double getTaxRate()
    {
        return taxRate;
    }

    public void setTaxRate(double taxRate)
    {
        this.taxRate = taxRate;
    }

    public double getTaxFee()
    {
        return taxFee;
    }

    /**
     * taxFee is not computed from noTaxFee and taxRate here, so callers must keep the three
     * consistent.
     */
    public void setTaxFee(double taxFee)
    {
        this.taxFee = taxFee;
    }

    public void setPolicyNo(String policyNo)
    {
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    public String getPolicyNo()
    {
        return policyNo;
    }

    public void setRiskCode(String riskCode)
    {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode()
    {
        return riskCode;
    }

    public void setManageFeeRate(double manageFeeRate)
    {
        this.manageFeeRate = manageFeeRate;
    }

    public double getManageFeeRate()
    {
        return manageFeeRate;
    }

    public void setMaxManageFeeRate(double maxManageFeeRate)
    {
        // No check against manageFeeRate; either may be set first and any pair is accepted.
        this.maxManageFeeRate = maxManageFeeRate;
    }

    public double getMaxManageFeeRate()
    {
        return maxManageFeeRate;
    }

    public void setFlag(String flag)
    {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag()
    {
        return flag;
    }

    static 
    {
        // Derived from the class name's String.hashCode, so renaming or moving the class changes
        // the UID, and streams written before then no longer deserialize.
        serialVersionUID = PrpCPexpenseDtoBase.class.getName().hashCode();
    }
}
