/*
 * Holds one payment plan row as a serializable bean: identifying numbers, reason, dates, currency,
 * fee amounts and a flag, each read and written through a getter and setter pair. Every field
 * starts with a non-null default (empty strings, zero numbers, a fresh DateTime), so a new
 * instance can be read before any setter runs. String setters pass their input through
 * StringUtils.rightTrim before storing it, while numeric and date setters store values unchanged
 * with no range or null check.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCPplanDtoBase implements Serializable {

    /**
     * The version id is the hash of the fully qualified class name, so it stays the same across
     * builds but changes if the class is renamed or moved to another package, and instances
     * serialized under the old name can then no longer be read back.
     */
    private static final long serialVersionUID = PrpCPplanDtoBase.class.getName().hashCode();

    private String policyNo = "";
    private String endorseNo = "";
    private long serialNo = 0L;
    private long payNo = 0L;
    private String payReason = "";
    private DateTime planDate = new DateTime();
    private DateTime planStartDate = new DateTime();
    private String currency = "";
    private double planFee = 0D;
    private double delinquentFee = 0D;
    private String flag = "";
    /**
     * The premium without tax and the tax amount are stored next to planFee, but nothing here ties
     * their sum to planFee.
     */
    private double NoTaxPremium=0D;
    private double taxFee=0D;
    
    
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

	public void setPolicyNo(String policyNo) {
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    public String getPolicyNo() {
        return this.policyNo;
    }

    public void setEndorseNo(String endorseNo) {
        this.endorseNo = StringUtils.rightTrim(endorseNo);
    }

    public String getEndorseNo() {
        return this.endorseNo;
    }

    public void setSerialNo(long serialNo) {
        this.serialNo = serialNo;
    }

    public long getSerialNo() {
        return this.serialNo;
    }

    public void setPayNo(long payNo) {
        this.payNo = payNo;
    }

    public long getPayNo() {
        return this.payNo;
    }

    public void setPayReason(String payReason) {
        this.payReason = StringUtils.rightTrim(payReason);
    }

    public String getPayReason() {
        return this.payReason;
    }

    public void setPlanDate(DateTime planDate) {
        // Stores the given reference itself, not a copy.
        this.planDate = planDate;
    }

    public DateTime getPlanDate() {
        return this.planDate;
    }

    public void setPlanStartDate(DateTime planStartDate) {
        this.planStartDate = planStartDate;
    }

    public DateTime getPlanStartDate() {
        return this.planStartDate;
    }

    public void setCurrency(String currency) {
        this.currency = StringUtils.rightTrim(currency);
    }

    public String getCurrency() {
        return this.currency;
    }

    /**
     * Amounts are kept as double with no rounding applied.
     */
    public void setPlanFee(double planFee) {
        this.planFee = planFee;
    }

    public double getPlanFee() {
        return this.planFee;
    }

    public void setDelinquentFee(double delinquentFee) {
        this.delinquentFee = delinquentFee;
    }

    public double getDelinquentFee() {
        return this.delinquentFee;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
