/*
 * Holds one depreciation-rate record as a serializable bean of seven String fields that start as
 * empty strings: risk code, clause type, vehicle kind code and name, yearly and monthly rate, and
 * delete flag. Each setter and getter routes its value through Str.rightTrim, so reads and writes
 * see the same treatment. setSchema overwrites every field of this instance with values read from
 * another instance, and no other call order is needed.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

//程序名称：PrpDdeprecateRateSchema.java
public class PrpDdeprecateRateSchema implements Serializable{

    /** 险种代码 */
    private String RiskCode = "";

    /** 条款类型 */
    private String ClauseType = "";

    /** 车辆种类代码 */
    private String CarKindCode = "";

    /** 车辆种类名 */
    private String CarKindName = "";

    /** 年折旧率 */
    private String PerYearRate = "";

    /** 月折旧率 */
    private String PerMonthRate = "";

    /** 删除状态 */
    private String Flag = "";

    public PrpDdeprecateRateSchema(){
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode(){
       return Str.rightTrim(RiskCode);
    }

    public void setClauseType(String ClauseType){
        this.ClauseType = Str.rightTrim(ClauseType);
    }

    public String getClauseType(){
       return Str.rightTrim(ClauseType);
    }

    public void setCarKindCode(String CarKindCode){
        this.CarKindCode = Str.rightTrim(CarKindCode);
    }

    public String getCarKindCode(){
       return Str.rightTrim(CarKindCode);
    }

    public void setCarKindName(String CarKindName){
        this.CarKindName = Str.rightTrim(CarKindName);
    }

    public String getCarKindName(){
       return Str.rightTrim(CarKindName);
    }

    /**
     * Both rates are held as text, not numbers; nothing here parses them or checks that the yearly
     * and monthly values agree.
     */
    public void setPerYearRate(String PerYearRate){
        this.PerYearRate = Str.rightTrim(PerYearRate);
    }

    public String getPerYearRate(){
       return Str.rightTrim(PerYearRate);
    }

    public void setPerMonthRate(String PerMonthRate){
        this.PerMonthRate = Str.rightTrim(PerMonthRate);
    }

    public String getPerMonthRate(){
       return Str.rightTrim(PerMonthRate);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
       return Str.rightTrim(Flag);
    }

    /**
     * Copies all seven fields through iSchema's getters, so each value passes through
     * Str.rightTrim once more. A null iSchema throws NullPointerException on the first assignment,
     * with no field changed.
     */
    public void setSchema(PrpDdeprecateRateSchema iSchema){
        this.RiskCode = iSchema.getRiskCode();
        this.ClauseType = iSchema.getClauseType();
        this.CarKindCode = iSchema.getCarKindCode();
        this.CarKindName = iSchema.getCarKindName();
        this.PerYearRate = iSchema.getPerYearRate();
        this.PerMonthRate = iSchema.getPerMonthRate();
        this.Flag = iSchema.getFlag();
    }
}
