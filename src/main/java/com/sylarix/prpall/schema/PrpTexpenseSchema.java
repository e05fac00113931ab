/*
 * Holds one expense record for a proposal as seventeen string fields: fee rates and amounts,
 * currency, flag, base and encouragement performance values, and a tax breakdown. Every field
 * starts as an empty string, so an untouched instance never holds null. The first twelve fields
 * are passed through Str.rightTrim both when set and when read. noTaxFee, taxRate, taxFee,
 * dutyRatio and transferTax are stored and returned exactly as given. setSchema fills an instance
 * from another one by reading each value through its getter, so the two groups keep their
 * different handling when copied.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable, so the whole record, including the empty-string defaults, can travel
 * through standard Java serialization; nothing here parses the numeric-looking strings, so callers
 * must convert rates and amounts themselves.
 */
public class PrpTexpenseSchema implements Serializable{
    // @Field
    /** 单证号 */
    private String ProposalNo="";
    /** 险种编码 */
    private String RiskCode="";
    /** 手续费比例 */
    private String ManageFeeRate="";
    /** 超额手续费比例 */
    private String MaxManageFeeRate="";
    /** 退保手续费比例 */
    private String SalvationRate="";
    /** 退保手续费金额 */
    private String SalvationFee="";
    /** 币别 */
    private String Currency="";
    /** 标志 */
    private String Flag="";
    /** 基本保费手续费比例 */
    private String basePerformanceRate="";
    /** 基本保费手续费金额 */
    private String basePerformance="";
    /** 奖励保费手续费比例 */
    private String encouragePerformanceRate="";
    /** 奖励保费手续费金额 */
    private String encouragePerformance="";
    //不含税费用字段
    private String noTaxFee ="";
    //税率字段
    private String taxRate = "";
    //增值税字段
    private String taxFee = "";
    /**
     * Like the tax fields above, dutyRatio and transferTax have no Str.rightTrim in their
     * accessors and are copied raw by setSchema.
     */
    private String dutyRatio = "";
    private String transferTax = "";
    
    

    /**
     * The accessors from here through setTransferTax store and return the argument unchanged, so
     * passing null here makes the matching getter return null, unlike the trimmed fields below.
     */
    public String getNoTaxFee() {
		return noTaxFee;
	}
	public void setNoTaxFee(String noTaxFee) {
		this.noTaxFee = noTaxFee;
	}
	public String getTaxRate() {
		return taxRate;
	}
	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}
	public String getTaxFee() {
		return taxFee;
	}
	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}
	public String getDutyRatio() {
		return dutyRatio;
	}
	public void setDutyRatio(String dutyRatio) {
		this.dutyRatio = dutyRatio;
	}
	public String getTransferTax() {
		return transferTax;
	}
	public void setTransferTax(String transferTax) {
		this.transferTax = transferTax;
	}
	public void setProposalNo(String ProposalNo) {
        // The value is normalised on the way in and again in getProposalNo. A value written
        // straight into the field, as setSchema does, is therefore still passed through
        // Str.rightTrim when read.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    public String getProposalNo() {
        return  Str.rightTrim(ProposalNo);
    }
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return  Str.rightTrim(RiskCode);
    }
    public void setManageFeeRate(String ManageFeeRate) {
        this.ManageFeeRate = Str.rightTrim(ManageFeeRate);
    }
    public String getManageFeeRate() {
        return  Str.rightTrim(ManageFeeRate);
    }
    public void setMaxManageFeeRate(String MaxManageFeeRate) {
        this.MaxManageFeeRate = Str.rightTrim(MaxManageFeeRate);
    }
    public String getMaxManageFeeRate() {
        return  Str.rightTrim(MaxManageFeeRate);
    }
    public void setSalvationRate(String SalvationRate) {
        this.SalvationRate = Str.rightTrim(SalvationRate);
    }
    public String getSalvationRate() {
        return  Str.rightTrim(SalvationRate);
    }
    public void setSalvationFee(String SalvationFee) {
        this.SalvationFee = Str.rightTrim(SalvationFee);
    }
    public String getSalvationFee() {
        return  Str.rightTrim(SalvationFee);
    }
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency() {
        return  Str.rightTrim(Currency);
    }
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return  Str.rightTrim(Flag);
    }
    /**
     * 基本保费手续费比例
     * @return String
     */
    public String getBasePerformanceRate() {
        // The getters in this group apply Str.rightTrim again even though their setters already
        // did, matching the older fields above.
        return Str.rightTrim(basePerformanceRate);
      }
      public void setBasePerformanceRate(String basePerformanceRate) {
        this.basePerformanceRate = Str.rightTrim(basePerformanceRate);
      }
      /**
       * 基本保费手续费金额
       * @return String
       */
      public String getBasePerformance() {
        return Str.rightTrim(basePerformance);
      }
      public void setBasePerformance(String basePerformance) {
        this.basePerformance = Str.rightTrim(basePerformance);
      }
      /**
       * 奖励保费手续费比例
       * @return String
       */
      public String getEncouragePerformanceRate() {
        return Str.rightTrim(encouragePerformanceRate);
      }
      public void setEncouragePerformanceRate(String encouragePerformanceRate) {
        this.encouragePerformanceRate = Str.rightTrim(encouragePerformanceRate);
      }
      /**
       * 奖励保费手续费金额
       * @return String
       */
      public String getEncouragePerformance() {
        return Str.rightTrim(encouragePerformance);
      }
      public void setEncouragePerformance(String encouragePerformance) {
        this.encouragePerformance = Str.rightTrim(encouragePerformance);
      }

    /**
     * Copies all seventeen fields from iSchema into this instance with no dependency between the
     * steps. The twelve trimmed fields arrive already passed through Str.rightTrim because they
     * are read via their getters. A null iSchema throws NullPointerException at the first getter
     * call, before any field is overwritten. Strings are immutable, so the two instances may share
     * values without affecting each other.
     */
    public void setSchema(PrpTexpenseSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ManageFeeRate = iSchema.getManageFeeRate();
        this.MaxManageFeeRate = iSchema.getMaxManageFeeRate();
        this.SalvationRate = iSchema.getSalvationRate();
        this.SalvationFee = iSchema.getSalvationFee();
        this.Currency = iSchema.getCurrency();
        this.Flag = iSchema.getFlag();
        this.basePerformanceRate = iSchema.getBasePerformanceRate();
        this.basePerformance = iSchema.getBasePerformance();
        this.encouragePerformanceRate=iSchema.getEncouragePerformanceRate();
        this.encouragePerformance=iSchema.getEncouragePerformance();
        // These five tax values are read through plain getters, so whatever iSchema holds, null
        // included, is copied unchanged.
        this.noTaxFee = iSchema.getNoTaxFee();
        this.taxRate = iSchema.getTaxRate();
        this.taxFee = iSchema.getTaxFee();
        this.dutyRatio = iSchema.getDutyRatio();
        this.transferTax=iSchema.getTransferTax();
    }
}
