/*
 * Holds the result of a premium calculation for one coverage kind: premium, rate, benchmark
 * premium, base premium, rate period and a success flag. The four money and rate setters store 0.0
 * for any negative input, while the rate period and flag setters store their input as given.
 * setSchema copies every field from another instance.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

/**
 * Schema Description：保费险别信息表
 * 
 */
public class PremCalKindSchema implements Serializable {
    // @Field
    /** 保费 */
    private double Premium;
    /** 费率 */
    private double Rate;
    /** 基准保费 */
    private double BenchmarkPremium;
    /** 基础保费 */
    private double BasePremium;
    /** 费率版本 */
    private int RatePeriod;
    /** 是否校验成功 */
    private boolean CalResult;

    // @Constructor
    public PremCalKindSchema() {
        // Amounts start at 0.0 and the period at 0, while the success flag starts as true.
        Premium = 0.0;
        Rate = 0.0;
        BenchmarkPremium = 0.0;
        BasePremium = 0.0;
        RatePeriod = 0;
        CalResult = true;
    }

    public void setPremium(double Premium) {
        if (new Double(Premium) != null) {
            // A negative premium is stored as 0.0: -12.5 stores 0.0, 12.5 stores 12.5. NaN fails
            // the "< 0.0" test and is stored as it is.
            if (Premium < 0.0) {
                this.Premium = 0.0;
            } else {
                this.Premium = Premium;
            }
        } else {
            this.Premium = 0.0;
        }
    }

    public double getPremium() {
        return (this.Premium);
    }

    public void setBasePremium(double BasePremium) {
        // Same rule as setPremium: negative base premiums become 0.0, zero and positive values are
        // kept.
        if (new Double(BasePremium) != null) {
            if (BasePremium < 0.0) {
                this.BasePremium = 0.0;
            } else {
                this.BasePremium = BasePremium;
            }
        } else {
            this.BasePremium = 0.0;
        }
    }

    public double getBasePremium() {
        return (this.BasePremium);
    }

    public void setRate(double Rate) {
        // Negative rates are stored as 0.0; for example -0.05 stores 0.0 and 0.05 stores 0.05.
        if (new Double(Rate) != null) {
            if (Rate < 0.0) {
                this.Rate = 0.0;
            } else {
                this.Rate = Rate;
            }
        } else {
            this.Rate = 0.0;
        }
    }

    public double getRate() {
        return (this.Rate);
    }

    public void setBenchmarkPremium(double BenchmarkPremium) {
        // Same clamping as the other amount setters: anything below 0.0 is stored as 0.0.
        if (new Double(BenchmarkPremium) != null) {
            if (BenchmarkPremium < 0.0) {
                this.BenchmarkPremium = 0.0;
            } else {
                this.BenchmarkPremium = BenchmarkPremium;
            }
        } else {
            this.BenchmarkPremium = 0.0;
        }
    }

    public double getBenchmarkPremium() {
        return (this.BenchmarkPremium);
    }

    public void setRatePeriod(int RatePeriod) {
        // Every branch assigns the argument unchanged, so, unlike the amount setters, a negative
        // period such as -1 is stored as -1.
        if (new Integer(RatePeriod) != null) {
            if (RatePeriod < 0) {
                this.RatePeriod = RatePeriod;
            } else {
                this.RatePeriod = RatePeriod;
            }
        } else {
            this.RatePeriod = RatePeriod;
        }
    }

    public int getRatePeriod() {
        return (this.RatePeriod);
    }

    public void setCalResult(boolean CalResult) {
        // The value is stored as given; the default of true applies only until this setter is
        // called.
        if (new Boolean(CalResult) == null) {
            this.CalResult = true;
        }
        else {
            this.CalResult = CalResult;
        }
    }

    /**
     * 校验是否成功
     * @return boolean CalResult
     */
    public boolean getCalResult() {
        return (this.CalResult);
    }

    /**
     * Copies the six fields directly from iSchema without going through the clamping setters; a
     * null iSchema throws NullPointerException.
     */
    public void setSchema(PremCalKindSchema iSchema) {
        this.Premium = iSchema.getPremium();
        this.Rate = iSchema.getRate();
        this.BenchmarkPremium = iSchema.getBenchmarkPremium();
        this.BasePremium = iSchema.getBasePremium();
        this.RatePeriod = iSchema.getRatePeriod();
        this.CalResult = iSchema.getCalResult();
    }
}
