/*
 * Holds one past claim record with insurer and policy identifiers, cover dates, loss and closing
 * times, paid and prepaid sums, several string flags, an accident death flag, a cover type and
 * eight spare attributes. No field has an initializer, so a fresh instance has null strings and
 * dates and 0.0 sums. No setter filters null, so readers must check for null themselves, unlike
 * with most of the other DTOs here.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.Date;

public class ClaimJurListDTO implements Serializable {

    /**
     * Serialization version stamp; Java compares it when reading a serialized instance, and a
     * mismatch makes the read fail.
     */
    private static final long serialVersionUID = 32827647333L;
    //定义保险机构标识代码
    private String InsurerCode;
    //定义保单号码
    private String PolicyNo;
    //定义投保日期
    private Date EffectiveDate;
    //定义保险止期
    private Date ExpireDate;
    //定义出险时间
    private Date LossTime;
    //定义结案时间
    private Date ClaimCloseTime;
    //定义以往赔款
    private double SumPaid;
    //定义以往预付
    private double SumPrepaid;
    /**
     * These four String fields have no initializer and no null check in their setters, so each
     * reads null until it is set.
     */
    private String ZeroPaid;
    private String RepeatPaid;
    private String TongRong;
    private String LpfyPaid;
    //定义事故死亡
    private String AccidentDeath;
    //定义责任代码
    private String CoverAgeType;
    //定义预留字段A
    private String attributeA;
    //定义预留字段B
    private String attributeB;
    //定义预留字段C
    private String attributeC;
    //定义预留字段D
    private String attributeD;
    //定义预留字段E
    private String attributeE;
    //定义预留字段F
    private String attributeF;
    //定义预留字段G
    private String attributeG;
    //定义预留字段H
    private String attributeH;

    /**
     * The capitalized fields are reached through accessors that give the bean properties
     * insurerCode, policyNo and so on, so a mapping by property name and a mapping by field name
     * differ in the first letter.
     */
    public String getInsurerCode() {
        return InsurerCode;
    }

    public void setInsurerCode(final String insurerCode) {
        InsurerCode = insurerCode;
    }

    public String getPolicyNo() {
        return PolicyNo;
    }

    public void setPolicyNo(final String policyNo) {
        PolicyNo = policyNo;
    }

    public Date getEffectiveDate() {
        return EffectiveDate;
    }

    /**
     * Each Date setter keeps the reference passed in, so the caller and this object share one
     * Date.
     */
    public void setEffectiveDate(final Date effectiveDate) {
        EffectiveDate = effectiveDate;
    }

    public Date getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(final Date expireDate) {
        ExpireDate = expireDate;
    }

    public Date getLossTime() {
        return LossTime;
    }

    public void setLossTime(final Date lossTime) {
        LossTime = lossTime;
    }

    public Date getClaimCloseTime() {
        return ClaimCloseTime;
    }

    public void setClaimCloseTime(final Date claimCloseTime) {
        ClaimCloseTime = claimCloseTime;
    }

    public double getSumPaid() {
        return SumPaid;
    }

    /**
     * The sums are plain doubles with no range check; negative values and NaN are stored as given.
     */
    public void setSumPaid(final double sumPaid) {
        SumPaid = sumPaid;
    }

    public double getSumPrepaid() {
        return SumPrepaid;
    }

    public void setSumPrepaid(final double sumPrepaid) {
        SumPrepaid = sumPrepaid;
    }

    public String getZeroPaid() {
        return ZeroPaid;
    }

    /**
     * Takes any string, null included, and getZeroPaid returns it unchanged.
     */
    public void setZeroPaid(final String zeroPaid) {
        ZeroPaid = zeroPaid;
    }

    public String getRepeatPaid() {
        return RepeatPaid;
    }

    public void setRepeatPaid(final String repeatPaid) {
        RepeatPaid = repeatPaid;
    }

    public String getTongRong() {
        return TongRong;
    }

    public void setTongRong(final String tongRong) {
        TongRong = tongRong;
    }

    public String getLpfyPaid() {
        return LpfyPaid;
    }

    public void setLpfyPaid(final String lpfyPaid) {
        LpfyPaid = lpfyPaid;
    }

    public String getAccidentDeath() {
        return AccidentDeath;
    }

    public void setAccidentDeath(final String accidentDeath) {
        AccidentDeath = accidentDeath;
    }

    public String getCoverAgeType() {
        return CoverAgeType;
    }

    public void setCoverAgeType(final String coverAgeType) {
        CoverAgeType = coverAgeType;
    }

    public String getAttributeA() {
        return attributeA;
    }

    /**
     * The eight spare attributes, A to H, are all unguarded plain fields; nothing in this class
     * reads or interprets them.
     */
    public void setAttributeA(final String attributeA) {
        this.attributeA = attributeA;
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(final String attributeB) {
        this.attributeB = attributeB;
    }

    public String getAttributeC() {
        return attributeC;
    }

    public void setAttributeC(final String attributeC) {
        this.attributeC = attributeC;
    }

    public String getAttributeD() {
        return attributeD;
    }

    public void setAttributeD(final String attributeD) {
        this.attributeD = attributeD;
    }

    public String getAttributeE() {
        return attributeE;
    }

    public void setAttributeE(final String attributeE) {
        this.attributeE = attributeE;
    }

    public String getAttributeF() {
        return attributeF;
    }

    public void setAttributeF(final String attributeF) {
        this.attributeF = attributeF;
    }

    public String getAttributeG() {
        return attributeG;
    }

    public void setAttributeG(final String attributeG) {
        this.attributeG = attributeG;
    }

    public String getAttributeH() {
        return attributeH;
    }

    public void setAttributeH(final String attributeH) {
        this.attributeH = attributeH;
    }

}
