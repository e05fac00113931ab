/*
 * Carries six rate values and flags as strings, each starting empty, so the rates are held here as
 * text rather than as doubles. Every setter ignores null and keeps the previous value, so no
 * getter can return null. setSchema overwrites all six fields from another instance in one step.
 */
package com.sylarix.prpall.performanceRate.schema;

public class PerformanceReqSchema {


    /**基准绩效费率*/
    private String basePerformanceRate = "";
    /**费用系数*/
    private String encourageRate = "";
    /**绩效费率*/
    private String sumRate = "";
    /**标准费率*/
    private String standardRate = "";
    /**浮动绩效费率*/
    private String isRateFlag = "";
    /**特殊单标志*/
    private String isflag = "";


    public String getBasePerformanceRate() {
        return basePerformanceRate;
    }

    /**
     * Passing null does nothing, so an empty string is the only way to clear a rate once it has
     * been set.
     */
    public void setBasePerformanceRate(String basePerformanceRate) {
        if (basePerformanceRate != null) {
            this.basePerformanceRate = basePerformanceRate;
        }
    }

    public String getEncourageRate() {
        return encourageRate;
    }

    public void setEncourageRate(String encourageRate) {
        if (encourageRate != null) {
            this.encourageRate = encourageRate;
        }
    }

    public String getSumRate() {
        return sumRate;
    }

    public void setSumRate(String sumRate) {
        if (sumRate != null) {
            this.sumRate = sumRate;
        }
    }

    public String getStandardRate() {
        return standardRate;
    }

    public void setStandardRate(String standardRate) {
        if (standardRate != null) {
            this.standardRate = standardRate;
        }
    }

    public String getIsRateFlag() {
        return isRateFlag;
    }

    public void setIsRateFlag(String isRateFlag) {
        if (isRateFlag != null) {
            this.isRateFlag = isRateFlag;
        }
    }

    public String getIsflag() {
        return isflag;
    }

    public void setIsflag(String isflag) {
        if (isflag != null) {
            this.isflag = isflag;
        }
    }

    /**
     * Assigns the fields directly from iSchema's getters. Because those getters never return null,
     * the copy keeps the no-null rule. A null iSchema throws NullPointerException at the first
     * read, before any field changes.
     */
    public void setSchema(PerformanceReqSchema iSchema) {
        this.basePerformanceRate = iSchema.getBasePerformanceRate();
        this.encourageRate = iSchema.getEncourageRate();
        this.sumRate = iSchema.getSumRate();
        this.standardRate = iSchema.getStandardRate();
        this.isRateFlag = iSchema.getIsRateFlag();
        this.isflag = iSchema.getIsflag();
    }
}
