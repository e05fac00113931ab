/*
 * Holds one row keyed by policy code and kind code: insured amount, rate, short-term rate,
 * premium, an expense premium, and a return ratio with a return amount, all in one Serializable
 * object. It has no logic: returnPremium is not derived from premium and returnPremiumRatio, so
 * callers must set each value. String fields start as "" and their setters skip null. Double
 * setters accept any value, and each double defaults to 0.
 */
package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;

public class RepealPlansDTO implements Serializable {
    /**
     * Fixed stream identifier; changing it makes rows serialized earlier unreadable.
     */
    private static final long serialVersionUID=-6634425565855171247L;
    private String policyCode = "";
    private String kindCode = "";
    private String kindName = "";
    private double insured = 0;
    private double premiumRate = 0;;
    private double shortRate = 0;
    private double premium  = 0;
    private double expensePremium  = 0;
    private double returnPremiumRatio = 0;
    private double returnPremium  = 0;;
    private String attributeA = "";
    private String attributeB = "";

    public String getPolicyCode() {
        return policyCode;
    }
    public void setPolicyCode(String policyCode) {
        // Null is ignored, so setPolicyCode(null) keeps the earlier code, or "" on a fresh object.
        if(null != policyCode){
            this.policyCode = policyCode;
        }
    }
    public String getKindCode() {
        return kindCode;
    }
    public void setKindCode(String kindCode) {
        if(null != kindCode){
            this.kindCode = kindCode;
        }
    }
    public String getKindName() {
        return kindName;
    }
    public void setKindName(String kindName) {
        if(null != kindName){
            this.kindName = kindName;
        }
    }
    public double getInsured() {
        return insured;
    }
    /**
     * Accepts any double without checks; the insured amount is not related to premium inside this
     * class.
     */
    public void setInsured(double insured) {
        this.insured = insured;
    }
    public double getPremiumRate() {
        return premiumRate;
    }
    public void setPremiumRate(double premiumRate) {
        this.premiumRate = premiumRate;
    }
    public double getShortRate() {
        return shortRate;
    }
    public void setShortRate(double shortRate) {
        this.shortRate = shortRate;
    }
    public double getPremium() {
        return premium;
    }
    public void setPremium(double premium) {
        this.premium = premium;
    }
    public double getExpensePremium() {
        return expensePremium;
    }
    public void setExpensePremium(double expensePremium) {
        this.expensePremium = expensePremium;
    }
    public double getReturnPremiumRatio() {
        return returnPremiumRatio;
    }
    /**
     * Stored independently of returnPremium. For example, a ratio of 0.5 with a premium of 100
     * does not set returnPremium to 50 here.
     */
    public void setReturnPremiumRatio(double returnPremiumRatio) {
        this.returnPremiumRatio = returnPremiumRatio;
    }
    public double getReturnPremium() {
        return returnPremium;
    }
    public void setReturnPremium(double returnPremium) {
        this.returnPremium = returnPremium;
    }
    public String getAttributeA() {
        return attributeA;
    }
    /**
     * Reserved string; null leaves the current value in place.
     */
    public void setAttributeA(String attributeA) {
        if(null != attributeA){
            this.attributeA = attributeA;
        }
    }
    public String getAttributeB() {
        return attributeB;
    }
    public void setAttributeB(String attributeB) {
        if(null != attributeB){
            this.attributeB = attributeB;
        }
    }
    
}
