/*
 * Holds one instalment row of a receivable plan for a policy and endorsement: pay number, reason,
 * planned date and start date, currency, planned fee, late fee, plan rate, and a net-of-tax
 * premium and tax. Most text fields pass through Str.rightTrim on store and on read. The two date
 * setters reformat the input with ChgDate.toFormat and keep ten characters. PlanRate, noTaxPremium
 * and taxFee are kept exactly as given. setSchema copies all fourteen fields from another instance
 * by way of its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 存储再保应收计划表TgUI子类 
 *
 */
public class PrpCPplanTgSchema extends PrpTplanTgSchema implements Serializable {
    private String PolicyNo = ""; //-临分保单标识
    private String EndorseNo = ""; //-批单标识
    private String SerialNo = ""; //-序号
    private String PayNo = ""; //-分期收费号
    private String PayReason = ""; //-应收原因
    private String PlanDate = ""; //-应收日期
    private String Currency = ""; //-货币代码
    private String PlanFee = ""; //-应收金额
    private String DelinquentFee = ""; //-滞纳金
    private String Flag = ""; //-响应标志
    private String PlanStartDate = ""; //-应收起始日期
    private String PlanRate = "";//计划比例 
	/**
	 * These two lower-case fields are stored and returned with no Str.rightTrim, unlike the
	 * capitalised text fields above.
	 */
	private String noTaxPremium = "";//无税保费
	private String taxFee = "";//税额 



	public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }


    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setPayNo(String PayNo) {
        this.PayNo = Str.rightTrim(PayNo);
    }

    public String getPayNo() {
        return Str.rightTrim(PayNo);
    }

    public void setPayReason(String PayReason) {
        this.PayReason = Str.rightTrim(PayReason);
    }

    public String getPayReason() {
        return Str.rightTrim(PayReason);
    }

    /**
     * The input is formatted with ChgDate.toFormat, and a null or empty result is stored as an
     * empty string. Otherwise the trimmed result is cut to its first ten characters.
     */
    public void setPlanDate(String PlanDate) {
        ChgDate chgDate = new ChgDate();
        PlanDate = chgDate.toFormat(PlanDate);
        if (PlanDate == null || PlanDate.length() == 0) {
            this.PlanDate = "";
        } else {
            // This substring needs at least ten characters after trimming, or it throws
            // StringIndexOutOfBoundsException. A result of only spaces passes the length check and
            // throws here. For example, a 19-character result keeps characters 0 through 9.
            this.PlanDate = PlanDate.trim().substring(0, 10);
        }
    }

    public String getPlanDate() {
        return Str.rightTrim(PlanDate);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setPlanFee(String PlanFee) {
        this.PlanFee = Str.rightTrim(PlanFee);
    }

    public String getPlanFee() {
        return Str.rightTrim(PlanFee);
    }

    public void setDelinquentFee(String DelinquentFee) {
        this.DelinquentFee = Str.rightTrim(DelinquentFee);
    }

    public String getDelinquentFee() {
        return Str.rightTrim(DelinquentFee);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * This uses the same format, empty-on-null and ten-character steps as setPlanDate, with the
     * same minimum length.
     */
    public void setPlanStartDate(String PlanStartDate) {
        ChgDate chgDate = new ChgDate();
        PlanStartDate = chgDate.toFormat(PlanStartDate);
        if (PlanStartDate == null || PlanStartDate.length() == 0) {
            this.PlanStartDate = "";
        } else {
            this.PlanStartDate = PlanStartDate.trim().substring(0, 10);
        }
    }

    public String getPlanStartDate() {
        return Str.rightTrim(PlanStartDate);
    }

    /**
     * The dates are assigned straight from the getters, so they are not run through ChgDate or cut
     * again. PlanRate and the two tax fields are copied untrimmed, just as their getters return
     * them. A null iSchema throws NullPointerException.
     */
    public void setSchema(PrpCPplanTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.EndorseNo = iSchema.getEndorseNo();
        this.SerialNo = iSchema.getSerialNo();
        this.PayNo = iSchema.getPayNo();
        this.PayReason = iSchema.getPayReason();
        this.PlanDate = iSchema.getPlanDate();
        this.Currency = iSchema.getCurrency();
        this.PlanFee = iSchema.getPlanFee();
        this.DelinquentFee = iSchema.getDelinquentFee();
        this.Flag = iSchema.getFlag();
        this.PlanStartDate = iSchema.getPlanStartDate();
        this.PlanRate=iSchema.getPlanRate();
        this.noTaxPremium=iSchema.getNoTaxPremium();
        this.taxFee=iSchema.getTaxFee();
    }
    
    public String getPlanRate() {
		return PlanRate;
	}

	public void setPlanRate(String planRate) {
		PlanRate = planRate;
	}
	/**
	 * This returns the stored value as is. Since the setter also skips Str.rightTrim, any trailing
	 * text given to setNoTaxPremium comes back unchanged.
	 */
	public String getNoTaxPremium() {
	    return noTaxPremium;
	  }

public void setNoTaxPremium(String noTaxPremium) {
    this.noTaxPremium = noTaxPremium;
  }

public String getTaxFee() {
    return taxFee;
  }

public void setTaxFee(String taxFee) {
    this.taxFee = taxFee;
  }
  }
