/*
 * A serializable result row for a reinsurance trial query, holding seven string fields and three
 * double amounts. Setters for Currency, DangerNo, No, TreatyName and TreatyNo pass the value
 * through Str.rightTrim. Getters return fields exactly as stored. setSchema copies values from
 * another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * ClassName: ZhQueryReinsTrialSchema
 * </p>
 * <p/>
 * Description: 再保试算查询返回
 * </p>
 */
public class ZhQueryReinsTrialSchema implements Serializable {

    private String No = "";
    private String DangerNo = "";
    private String CertiNo = "";
    private String Certitype = "";
    private String TreatyNo = "";
    private String TreatyName = "";
    private String Currency = "";

    /**
     * Primitive doubles default to 0.0, so an amount that was never set reads as zero; it cannot
     * be told apart from a real zero.
     */
    private double Premium;
    private double Amount;
    private double ShareRate;

    /**
     * Returns the field as stored; any Str.rightTrim step happens only in the setter.
     */
    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String iCurrency) {
        this.Currency = Str.rightTrim(iCurrency);
    }

    public String getDangerNo() {
        return DangerNo;
    }

    public void setDangerNo(String iDangerNo) {
        this.DangerNo = Str.rightTrim(iDangerNo);
    }

    public String getNo() {
        return No;
    }

    public void setNo(String iNo) {
        this.No = Str.rightTrim(iNo);
    }

    public String getTreatyName() {
        return TreatyName;
    }

    public void setTreatyName(String iTreatyName) {
        this.TreatyName = Str.rightTrim(iTreatyName);
    }

    public String getTreatyNo() {
        return TreatyNo;
    }

    public void setTreatyNo(String iTreatyNo) {
        this.TreatyNo = Str.rightTrim(iTreatyNo);
    }

    /**
     * Copies from iSchema through its getters, so each string arrives in whatever form iSchema's
     * setter stored. The doubles are copied by value. A null iSchema throws NullPointerException.
     */
    public void setSchema(ZhQueryReinsTrialSchema iSchema) {
        No = iSchema.getNo();
        DangerNo = iSchema.getDangerNo();
        TreatyNo = iSchema.getTreatyNo();
        TreatyName = iSchema.getTreatyName();
        Currency = iSchema.getCurrency();
        ShareRate = iSchema.getShareRate();
        Amount = iSchema.getAmount();
        Premium = iSchema.getPremium();
        Certitype = iSchema.getCertitype() ;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double iAmount) {
        Amount = iAmount;
    }

    public double getPremium() {
        return Premium;
    }

    public void setPremium(double iPremium) {
        Premium = iPremium;
    }

    public double getShareRate() {
        return ShareRate;
    }

    public void setShareRate(double iShareRate) {
        this.ShareRate = iShareRate;
    }

    public String getCertitype() {
        return Certitype;
    }

    /**
     * Stores the argument as given, without the Str.rightTrim step that the other string setters
     * apply.
     */
    public void setCertitype(String iCertitype) {
        this.Certitype = iCertitype;
    }

    public String getCertiNo() {
        return CertiNo;
    }

    public void setCertiNo(String iCertiNo) {
        this.CertiNo = iCertiNo;
    }

}
