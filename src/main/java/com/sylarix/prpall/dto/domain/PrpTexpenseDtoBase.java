/*
 * Holds rate and tax values for one proposal number and risk code as plain fields with get/set
 * pairs. The two code setters and setFlag keep the result of StringUtils.rightTrim. Every double
 * setter stores its argument as is, with no range check, so manageFeeRate can be set above
 * maxManageFeeRate or below zero. Fields default to "" or 0.0.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpTexpenseDtoBase implements Serializable
{
	/**
	 * Taken from the class name's hash, so it stays fixed only while the class keeps both its name
	 * and its package.
	 */
	private static final long serialVersionUID = PrpTexpenseDtoBase.class.getName().hashCode();

    private String  proposalNo = "";
    private String  riskCode = "";
    private double  manageFeeRate =0;
    private double  maxManageFeeRate =0;
    private String  flag = "";
    private double  noTaxFee = 0.0;
    /**
     * taxRate, taxFee and noTaxFee are not linked by any calculation here, so changing one leaves
     * the other two untouched.
     */
    private double  taxRate = 0.0;
    private double  taxFee = 0.0;
    private double  dutyRatio = 0.0;
    /**
     * transferTax and dutyRatio are stored as given and feed no other field of this class.
     */
    private double  transferTax = 0.0;
    
    public double getNoTaxFee() {
		return noTaxFee;
	}
	public void setNoTaxFee(double noTaxFee) {
		this.noTaxFee = noTaxFee;
	}
	public double getTaxRate() {
		return taxRate;
	}
	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
	}
	public double getTaxFee() {
		return taxFee;
	}
	public void setTaxFee(double taxFee) {
		this.taxFee = taxFee;
	}
	public double getDutyRatio() {
		return dutyRatio;
	}
	public void setDutyRatio(double dutyRatio) {
		this.dutyRatio = dutyRatio;
	}
	public double getTransferTax() {
		return transferTax;
	}
	public void setTransferTax(double transferTax) {
		this.transferTax = transferTax;
	}
	public void setProposalNo(String proposalNo)
    {
        this.proposalNo=StringUtils.rightTrim(proposalNo);
    }

    public String getProposalNo()
    {
        return this.proposalNo;
    }
    
    public void setRiskCode(String riskCode)
    {
        this.riskCode=StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode()
    {
        return this.riskCode;
    }
    public void setManageFeeRate(double manageFeeRate)
    {
        this.manageFeeRate = manageFeeRate;
    }    
    
    public double getManageFeeRate()
    {
        return this.manageFeeRate;
    }
    
    public void setMaxManageFeeRate(double maxManageFeeRate)
    {
        this.maxManageFeeRate = maxManageFeeRate;
    }
    
    public double getMaxManageFeeRate()
    {
        return this.maxManageFeeRate;
    }
    
    public void setFlag(String flag)
    {
        this.flag=StringUtils.rightTrim(flag);

    }

    public String getFlag()
    {
        return this.flag;
    }
}
