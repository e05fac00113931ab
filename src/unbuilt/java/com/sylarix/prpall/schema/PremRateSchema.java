/*
 * Holds premium and rate figures: two base premiums, a rate, two extra rate factors, a start
 * amount, a day count, a rate group and a company code. Most numeric setters clamp negative input
 * to zero, and the group setter trims or blanks its input. setSchema copies seven of the nine
 * fields from another instance.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class PremRateSchema implements Serializable {

	private double BasePremium = 0.0; // 基准保费

    private double Rate = 0.0; // 费率

    private double StartAmount = 0.0;

    private int RatePeriod = 0; // 费用天数

    private String RateGroup = "";
    
    /**
     * Rate1 and Rate2 start at 1.0 while the other numbers start at 0.0, so an instance whose
     * factors are never set reports 1.0 for both.
     */
    private double Rate1=1.0;  //费率1
    
    private double Rate2=1.0;  //费率2
    
    private double BasePremiumB = 0.0;
    
    private String ComCode = "";
    
    public double getBasePremiumB() {
		return BasePremiumB;
	}

	public void setBasePremiumB(double basePremiumB) {
		BasePremiumB = basePremiumB;
	}

	/**
	 * Negative input is stored as 0.0, so -5.0 becomes 0.0 and 120.0 stays 120.0. NaN fails the
	 * less-than test and is stored as is; the same rule holds for StartAmount, Rate1 and Rate2.
	 */
	public void setBasePremium(double basePremium) {
        if (new Double(basePremium) == null || basePremium < 0.0) {
            BasePremium = 0.0;
        } else {
            BasePremium = basePremium;
        }
    }

    public double getBasePremium() {
        return BasePremium;
    }

    /**
     * Unlike the clamped setters, any value, including a negative one, is stored unchanged here.
     * setBasePremiumB and setComCode also store their input as given.
     */
    public void setRate(double rate) {
        Rate = rate;
    }

    public double getRate() {
        return Rate;
    }

    public void setStartAmount(double startAmount) {
        if (new Double(startAmount) == null || startAmount < 0.0) {
            StartAmount = 0.0;
        } else {
            StartAmount = startAmount;
        }
    }

    public double getStartAmount() {
        return StartAmount;
    }

    public void setRatePeriod(int ratePeriod) {
        if (new Integer(ratePeriod) == null || ratePeriod < 0) {
            RatePeriod = 0;
        } else {
            RatePeriod = ratePeriod;
        }
    }

    public int getRatePeriod() {
        return RatePeriod;
    }

    public void setRateGroup(String rateGroup) {
        if (rateGroup != null && rateGroup.length() != 0) {
            RateGroup = rateGroup.trim();
        } else
            RateGroup = "";
    }
    
    public void setRate1(double rate1) {
        if (new Double(rate1) == null || rate1 < 0.0) {
            Rate1 = 0.0;
        } else {
            Rate1 = rate1;
        }
    }

    public double getRate1() {
        return Rate1;
    }

    public void setRate2(double rate2) {
        if (new Double(rate2) == null || rate2 < 0.0) {
            Rate2 = 0.0;
        } else {
            Rate2 = rate2;
        }
    }

    public double getRate2() {
        return Rate2;
    }

    public String getRateGroup() {
        return RateGroup;
    }

    /**
     * BasePremiumB and ComCode are not copied, so they keep this object's own values.
     */
    public void setSchema(PremRateSchema pSchema) {
        this.BasePremium = pSchema.getBasePremium();
        this.Rate = pSchema.getRate();
        this.StartAmount = pSchema.getStartAmount();
        this.RatePeriod = pSchema.getRatePeriod();
        this.RateGroup = pSchema.getRateGroup();
        this.Rate1=pSchema.getRate1();
        this.Rate2=pSchema.getRate2();
    }

	public String getComCode() {
		return ComCode;
	}

	public void setComCode(String comCode) {
		ComCode = comCode;
	}

}
