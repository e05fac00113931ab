/*
 * Serializable bean for one plan row: a coverage kind, an amount, a rate, a premium, a short-rate
 * setting, an article and a pay limit. String fields start as "" and ignore null in their setters;
 * double fields start at 0.0 and accept any value. No value here is computed from another; each is
 * stored exactly as set.
 */
package com.zenralor.insurance.project.dto;

import java.io.Serializable;

/**
 * 工程险承保计划Bean
 */
public class PlansDTO implements Serializable {
    /**
     * Changing this value breaks reading of already serialized plan rows.
     */
    private static final long serialVersionUID = 2745927255390438819L;

    /**
     * sequenceNumber and sequence are independent Strings; nothing here links or orders them.
     */
    private String sequenceNumber = "";
    private String kindCode = "";
    private String kindName = "";
    private String sequence = "";
    private String addressNumber = "";
    /**
     * Only the code is kept here; currencyCN holds its display name and must be set separately.
     */
    private String currency = "";
    /**
     * The doubles default to 0.0, so an unset amount cannot be told apart from an explicit zero.
     */
    private double premiumLimit = 0.0;
    private double premiumRate = 0.0;
    /**
     * Premium is stored as given; nothing here computes it from premiumLimit, premiumRate or
     * shortFactor.
     */
    private double premium = 0.0;
    private String shortRateType = "";
    private double shortFactor = 0.0;
    private String articleCode = "";
    private String articleName = "";
    private String articleContent = "";
    private String limitType = "";
    private double payLimit = 0.0;
    private String attributeA = "";
    private String attributeB = "";
    private String currencyCN = "";
    private String shortRateTypeCN = "";
    private String limitTypeCN = "";

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        if (sequenceNumber != null) {
            this.sequenceNumber = sequenceNumber;
        }
    }

    public String getKindCode() {
        return kindCode;
    }

    public void setKindCode(String kindCode) {
        if (kindCode != null) {
            this.kindCode = kindCode;
        }
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        if (kindName != null) {
            this.kindName = kindName;
        }
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        if (sequence != null) {
            this.sequence = sequence;
        }
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public void setAddressNumber(String addressNumber) {
        if (addressNumber != null) {
            this.addressNumber = addressNumber;
        }
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        if (currency != null) {
            this.currency = currency;
        }
    }

    public double getPremiumLimit() {
        return premiumLimit;
    }

    /**
     * Unlike the String setters, the double setters have no guard, so negative values and NaN are
     * stored unchanged.
     */
    public void setPremiumLimit(double premiumLimit) {
        this.premiumLimit = premiumLimit;
    }

    public double getPremiumRate() {
        return premiumRate;
    }

    public void setPremiumRate(double premiumRate) {
        this.premiumRate = premiumRate;
    }

    public double getPremium() {
        return premium;
    }

    public void setPremium(double premium) {
        this.premium = premium;
    }

    public String getShortRateType() {
        return shortRateType;
    }

    /**
     * Pairs with shortRateTypeCN, which is not derived from this code.
     */
    public void setShortRateType(String shortRateType) {
        if (shortRateType != null) {
            this.shortRateType = shortRateType;
        }
    }

    public double getShortFactor() {
        return shortFactor;
    }

    public void setShortFactor(double shortFactor) {
        this.shortFactor = shortFactor;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(String articleCode) {
        if (articleCode != null) {
            this.articleCode = articleCode;
        }
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        if (articleName != null) {
            this.articleName = articleName;
        }
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        if (articleContent != null) {
            this.articleContent = articleContent;
        }
    }

    public String getLimitType() {
        return limitType;
    }

    /**
     * Pairs with limitTypeCN, which must be set separately; payLimit is a separate double with no
     * check against the type.
     */
    public void setLimitType(String limitType) {
        if (limitType != null) {
            this.limitType = limitType;
        }
    }

    public double getPayLimit() {
        return payLimit;
    }

    public void setPayLimit(double payLimit) {
        this.payLimit = payLimit;
    }

    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        if (attributeA != null) {
            this.attributeA = attributeA;
        }
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(String attributeB) {
        if (attributeB != null) {
            this.attributeB = attributeB;
        }
    }

    public String getCurrencyCN() {
        return currencyCN;
    }

    public void setCurrencyCN(String currencyCN) {
        if (currencyCN != null) {
            this.currencyCN = currencyCN;
        }
    }

    public String getShortRateTypeCN() {
        return shortRateTypeCN;
    }

    public void setShortRateTypeCN(String shortRateTypeCN) {
        if (shortRateTypeCN != null) {
            this.shortRateTypeCN = shortRateTypeCN;
        }
    }

    public String getLimitTypeCN() {
        return limitTypeCN;
    }

    /**
     * Last of the display-name setters; like the others, a null argument leaves the current text
     * unchanged.
     */
    public void setLimitTypeCN(String limitTypeCN) {
        if (limitTypeCN != null) {
            this.limitTypeCN = limitTypeCN;
        }
    }

}
