/*
 * Carries the result of a premium calculation for one kind: premium, rate, benchmark premium, base
 * premium and rate period as doubles, plus a success flag. The Premium and BasePremium setters
 * replace negative input with zero, and the other values are stored as given. setSchema copies
 * every value from another instance.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class PremCalKindSchema implements Serializable {

    /**
     * Numeric fields start at 0 and CalResult starts as true, so a new instance reads as a
     * successful zero-premium result.
     */
    private double Premium=0;  //保费
    private double Rate=0;  //费率
    private double  BenchmarkPremium=0;  //标准保费
    private double  BasePremium=0;  //基础保费
    private double  RatePeriod=0;  //费率时间段
    private boolean CalResult=true;  //计算结果

    public PremCalKindSchema() {
    }

    /**
     * For example, setPremium(-12.5) stores 0.0 and setPremium(80.0) stores 80.0. NaN fails the
     * less-than test and is stored unchanged.
     */
    public void setPremium(double  iPremium){
        if((new Double(iPremium )==null)||(iPremium <0)){
            iPremium =0.00;
        }
        this.Premium = iPremium ;
    }
    public double  getPremium(){
        return Premium ;
    }
    public void setBasePremium(double  iBasePremium){
        if((new Double(iBasePremium )==null)||(iBasePremium <0)){
            iBasePremium =0.00;
        }
        this.BasePremium = iBasePremium ;
    }
    public double  getBasePremium(){
        return BasePremium ;
    }
    /**
     * There is no range check, so negative rates are kept.
     */
    public void setRate(double  iRate){
        this.Rate = iRate ;
    }
    public double  getRate(){
        return Rate ;
    }
    public void setBenchmarkPremium(double  iBenchmarkPremium){
        this.BenchmarkPremium = iBenchmarkPremium ;
    }
    public double  getBenchmarkPremium(){
        return BenchmarkPremium ;
    }
    public void setRatePeriod(double  iRatePeriod){
        if((new Double(iRatePeriod )==null)||(iRatePeriod <0)){
            iRatePeriod =iRatePeriod;
        }
        this.RatePeriod = iRatePeriod ;
    }
    public double  getRatePeriod(){
        return RatePeriod ;
    }
    public void setCalResult(boolean iCalResult){
        if((new Boolean(iCalResult )==null)){
            iCalResult =true;
        }
        this.CalResult = iCalResult ;
    }
    public boolean getCalResult(){
        return CalResult ;
    }

    /**
     * Copies all six values from iSchema, and iSchema must be non-null.
     */
    public void setSchema(PremCalKindSchema iSchema){
        this.Premium=iSchema.getPremium();
        this.Rate=iSchema.getRate();
        this.BenchmarkPremium=iSchema.getBenchmarkPremium();
        this.BasePremium=iSchema.getBasePremium();
        this.RatePeriod=iSchema.getRatePeriod();
        this.CalResult=iSchema.getCalResult();
    }


}
