/*
 * Holds one row of plan data as plain fields with get/set pairs. The row is keyed by text numbers
 * and two long counters, and it carries a date, a currency and fee amounts. Every field starts
 * non-null: strings as "", numbers as zero and the date as a new DateTime, so a fresh instance can
 * be read before any setter runs. String setters store what StringUtils.rightTrim returns for
 * their input, while numeric and date setters store exactly what they receive. No method reads one
 * field to compute another, so the order of setter calls does not change the result.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpPplanDtoBase implements Serializable
{
	/**
	 * The version id is the hash of the fully qualified class name, so renaming the class or
	 * moving its package changes the id and stops instances serialized under the old name from
	 * loading.
	 */
	private static final long serialVersionUID = PrpPplanDtoBase.class.getName().hashCode();

    private String  endorseNo = "";
    private String  policyNo = "";
    private String  endorseNo1 = "";
    private long    serialNo = 0;
    private long    payNo = 0;
    private String  payReason = "";
    /**
     * Each instance builds its own DateTime, so instances never share one default date object;
     * setPlanDate then stores the passed reference itself rather than a copy, and nothing stops it
     * from being null.
     */
    private DateTime planDate = new DateTime();
    private String  currency = "";
    private double  planFee = 0;
    private double  delinquentFee = 0;
    private String  flag = "";
    /**
     * NoTaxPremium and taxFee are stored independently of each other and of planFee; no code here
     * checks that they add up, so callers must keep them consistent.
     */
    private double  NoTaxPremium=0.0;
    private double  taxFee=0.0;

    public void setEndorseNo(String endorseNo)
    {
        this.endorseNo=StringUtils.rightTrim(endorseNo);
    }

    public String getEndorseNo()
    {
        return this.endorseNo;
    }
    
    public void setPolicyNo(String policyNo)
    {
        this.policyNo=StringUtils.rightTrim(policyNo);
    }

    public String getPolicyNo()
    {
        return this.policyNo;
    }
    
    public void setEndorseNo1(String endorseNo1)
    {
        this.endorseNo1=StringUtils.rightTrim(endorseNo1);
    }

    public String getEndorseNo1()
    {
        return this.endorseNo1;
    }
    
    public void setSerialNo(long serialNo)
    {
        this.serialNo=serialNo;
    }    
    
    public long getSerialNo()
    {
        return this.serialNo;
    }
    
    public void setPayNo(long payNo)
    {
        this.payNo=payNo;
    }    
    
    public long getPayNo()
    {
        return this.payNo;
    }
    
    public void setPayReason(String payReason)
    {
        this.payReason=StringUtils.rightTrim(payReason);
    }

    public String getPayReason()
    {
        return this.payReason;
    }
    
    public void setPlanDate(DateTime planDate)
    {
        this.planDate=planDate;
    }    
    
    public DateTime getPlanDate()
    {
        return this.planDate;
    }
    
    public void setCurrency(String currency)
    {
        this.currency=StringUtils.rightTrim(currency);
    }

    public String getCurrency()
    {
        return this.currency;
    }
    
    public void setPlanFee(double planFee)
    {
        this.planFee = planFee;
    }
    
    public double getPlanFee()
    {
        return this.planFee;
    }
    
    public void setDelinquentFee(double delinquentFee)
    {
        this.delinquentFee = delinquentFee;
    }
    
    public double getDelinquentFee()
    {
        return this.delinquentFee;
    }
    public void setFlag(String flag)
    {
        this.flag=StringUtils.rightTrim(flag);

    }

    public String getFlag()
    {
        return this.flag;
    }
	public double getNoTaxPremium() {
		return NoTaxPremium;
	}

	public void setNoTaxPremium(double noTaxPremium) {
		NoTaxPremium = noTaxPremium;
	}

	public double getTaxFee() {
		return taxFee;
	}

	public void setTaxFee(double taxFee) {
		this.taxFee = taxFee;
	}

}
