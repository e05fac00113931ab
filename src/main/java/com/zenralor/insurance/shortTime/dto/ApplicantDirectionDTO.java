/*
 * Records a customer's declared situation: organisation type, field of work, current assets,
 * last-year premium and claim figures by line, six health declarations and two spare attributes.
 * Every field, including the money and count figures, is a String that starts empty, and every
 * setter drops null, so each getter returns either "" or the last non-null text given. No figure
 * is parsed or checked, and OverYearSumPayNumber is not computed from the three per-line claim
 * fields, so callers must keep them consistent.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;

/**
 * 客户指示表
 *
 */
public class ApplicantDirectionDTO implements Serializable {
    /**
     * Fixed serialization id, so stored or transmitted instances stay readable while the id is
     * unchanged.
     */
    private static final long serialVersionUID = 4219881088823365191L;
    /**
     * These fields start with an upper-case letter; the setters' lower-case parameters differ from
     * them in case, which is why they can assign without this.
     */
    private String UnitProperties ="";             //单位性质
    private String ExperienceArea ="";             //从业领域
    private String RightNowAssets ="";             //现在资产
    /**
     * Amounts and counts are kept as text, so a value such as "1,000" or "abc" is stored as given
     * and any arithmetic needs parsing by the caller.
     */
    private String OverYearPremiumSum ="";         //过去一年保费总额
    private String OverYearAccidentPayNumber ="";  //过去一年意外赔款数
    private String OverYearHealthPayNumber ="";    //过去一年健康赔款数
    private String OverYearLifePayNumber ="";      //过去一年寿险赔款数
    /**
     * Stored independently of the accident, health and life counts; setting those three does not
     * update this total.
     */
    private String OverYearSumPayNumber ="";       //过去一年总赔款数
    /**
     * The six health declarations A to F are separate slots with identical handling; the class
     * gives no meaning to the letters.
     */
    private String HealthNotifyA ="";              //健康告知A
    private String HealthNotifyB ="";              //健康告知B
    private String HealthNotifyC ="";              //健康告知C
    private String HealthNotifyD ="";              //健康告知D
    private String HealthNotifyE ="";              //健康告知E
    private String HealthNotifyF ="";              //健康告知F
    private String attributeA ="";                 //备用字段A
    private String attributeB ="";                 //备用字段B

    public String getUnitProperties() {
        return UnitProperties;
    }

    /**
     * A null argument leaves the previous text, for example "" on a new object; only a non-null
     * string, including "", replaces it.
     */
    public void setUnitProperties(String unitProperties) {
        if(unitProperties != null){
            UnitProperties = unitProperties;
        }

    }

    public String getExperienceArea() {
        return ExperienceArea;
    }

    public void setExperienceArea(String experienceArea) {
        if(experienceArea != null){
            ExperienceArea = experienceArea;
        }
    }

    public String getRightNowAssets() {
        return RightNowAssets;
    }

    public void setRightNowAssets(String rightNowAssets) {
        if(rightNowAssets != null){
            RightNowAssets = rightNowAssets;
        }
    }

    public String getOverYearPremiumSum() {
        return OverYearPremiumSum;
    }

    public void setOverYearPremiumSum(String overYearPremiumSum) {
        if(overYearPremiumSum != null){
            OverYearPremiumSum = overYearPremiumSum;
        }
    }

    public String getOverYearAccidentPayNumber() {
        return OverYearAccidentPayNumber;
    }

    public void setOverYearAccidentPayNumber(String overYearAccidentPayNumber) {
        if(overYearAccidentPayNumber != null){
            OverYearAccidentPayNumber = overYearAccidentPayNumber;
        }
    }

    public String getOverYearHealthPayNumber() {
        return OverYearHealthPayNumber;
    }

    public void setOverYearHealthPayNumber(String overYearHealthPayNumber) {
        if(overYearHealthPayNumber != null){
            OverYearHealthPayNumber = overYearHealthPayNumber;
        }
    }

    public String getOverYearLifePayNumber() {
        return OverYearLifePayNumber;
    }

    public void setOverYearLifePayNumber(String overYearLifePayNumber) {
        if(overYearLifePayNumber != null){
            OverYearLifePayNumber = overYearLifePayNumber;
        }
    }

    public String getOverYearSumPayNumber() {
        return OverYearSumPayNumber;
    }

    /**
     * Same null-dropping rule; the text is not checked against the per-line claim fields.
     */
    public void setOverYearSumPayNumber(String overYearSumPayNumber) {
        if(overYearSumPayNumber != null){
            OverYearSumPayNumber = overYearSumPayNumber;
        }
    }

    public String getHealthNotifyA() {
        return HealthNotifyA;
    }

    public void setHealthNotifyA(String healthNotifyA) {
        if(healthNotifyA != null){
            HealthNotifyA = healthNotifyA;
        }
    }

    public String getHealthNotifyB() {
        return HealthNotifyB;
    }

    public void setHealthNotifyB(String healthNotifyB) {
        if(healthNotifyB != null){
            HealthNotifyB = healthNotifyB;
        }
    }

    public String getHealthNotifyC() {
        return HealthNotifyC;
    }

    public void setHealthNotifyC(String healthNotifyC) {
        if(healthNotifyC != null){
            HealthNotifyC = healthNotifyC;
        }
    }

    public String getHealthNotifyD() {
        return HealthNotifyD;
    }

    public void setHealthNotifyD(String healthNotifyD) {
        if(healthNotifyD != null){
            HealthNotifyD = healthNotifyD;
        }
    }

    public String getHealthNotifyE() {
        return HealthNotifyE;
    }

    public void setHealthNotifyE(String healthNotifyE) {
        if(healthNotifyE != null){
            HealthNotifyE = healthNotifyE;
        }
    }

    public String getHealthNotifyF() {
        return HealthNotifyF;
    }

    public void setHealthNotifyF(String healthNotifyF) {
        if(healthNotifyF != null){
            HealthNotifyF = healthNotifyF;
        }
    }

    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        if(attributeA != null){
            this.attributeA = attributeA;
        }
    }

    public String getAttributeB() {
        return attributeB;
    }

    /**
     * Spare text slot; non-null input replaces it, and null keeps what was there.
     */
    public void setAttributeB(String attributeB) {
        if(attributeB != null){
            this.attributeB = attributeB;
        }
    }
}
