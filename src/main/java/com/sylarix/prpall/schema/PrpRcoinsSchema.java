/*
 * Carries one row of twelve text fields, a rate and four flags among them, as a serializable value
 * object with one getter and one setter per field. Both accessors run the value through
 * Str.rightTrim. The constructor sets every field to the empty string, and setSchema replaces the
 * whole state from another instance in one call, reading the source only through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: Data Object File</p>
 */

public class PrpRcoinsSchema implements Serializable{
    // @Field
    /** 临分暂保单号 */
    private String ReNewalNo;

    /** 临分暂保单序号 */
    private String SerialNo;

    /** 投保单号 */
    private String MainProposalNo;

    /** 合作代码 */
    private String CoinsCode;

    /** 合作人名称 */
    private String CoinsName;

    /** 合作方性质 */
    private String CoinsType;

    /** 合作比例 */
    private String CoinsRate;

    /** Flag */
    private String Flag;

    /** 首席再保标志 */
    private String ChiefFlag;

    /** 比例再保标志 */
    private String ProPortionFlag;

    /** 临分再保标志 */
    private String ReinsciFlag;

    /** 共保标志 */
    private String CoinsFlag;


    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setMainProposalNo(String MainProposalNo) {
        // Unlike PrpRcoinsDetailSchema, this class also holds MainProposalNo. That field appears
        // in the accessors, setSchema and the constructor, so all of them must change together if
        // it is renamed or removed.
        this.MainProposalNo = Str.rightTrim(MainProposalNo);
    }

    public String getMainProposalNo() {
        return Str.rightTrim(MainProposalNo);
    }

    public void setCoinsCode(String CoinsCode) {
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }

    public String getCoinsCode() {
        return Str.rightTrim(CoinsCode);
    }

    public void setCoinsName(String CoinsName) {
        this.CoinsName = Str.rightTrim(CoinsName);
    }

    public String getCoinsName() {
        return Str.rightTrim(CoinsName);
    }

    public void setCoinsType(String CoinsType) {
        this.CoinsType = Str.rightTrim(CoinsType);
    }

    public String getCoinsType() {
        return Str.rightTrim(CoinsType);
    }

    /**
     * The rate is free text. Nothing here checks that it is numeric or within any range, so any
     * validation is left to the caller.
     */
    public void setCoinsRate(String CoinsRate) {
        this.CoinsRate = Str.rightTrim(CoinsRate);
    }

    public String getCoinsRate() {
        return Str.rightTrim(CoinsRate);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Flag values are stored as Str.rightTrim returns them, with no check against a set of allowed
     * codes; the proportion, reinsurance and coinsurance flag setters below behave the same way.
     */
    public void setChiefFlag(String ChiefFlag) {
        this.ChiefFlag = Str.rightTrim(ChiefFlag);
    }

    public String getChiefFlag() {
        return Str.rightTrim(ChiefFlag);
    }

    public void setProPortionFlag(String ProPortionFlag) {
        this.ProPortionFlag = Str.rightTrim(ProPortionFlag);
    }

    public String getProPortionFlag() {
        return Str.rightTrim(ProPortionFlag);
    }

    public void setReinsciFlag(String ReinsciFlag) {
        this.ReinsciFlag = Str.rightTrim(ReinsciFlag);
    }

    public String getReinsciFlag() {
        return Str.rightTrim(ReinsciFlag);
    }

    public void setCoinsFlag(String CoinsFlag) {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }

    public String getCoinsFlag() {
        return Str.rightTrim(CoinsFlag);
    }


    /**
     * Assigns fields directly from iSchema's getters, so this object's setters never run during
     * the copy. A null iSchema throws NullPointerException before any field changes, because the
     * first statement reads from it. The copy order matches the field declarations, which makes a
     * missed field easy to spot.
     */
    public void setSchema(PrpRcoinsSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.SerialNo = iSchema.getSerialNo();
        this.MainProposalNo = iSchema.getMainProposalNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.CoinsType = iSchema.getCoinsType();
        this.CoinsRate = iSchema.getCoinsRate();
        this.Flag = iSchema.getFlag();
        this.ChiefFlag = iSchema.getChiefFlag();
        this.ProPortionFlag = iSchema.getProPortionFlag();
        this.ReinsciFlag = iSchema.getReinsciFlag();
        this.CoinsFlag = iSchema.getCoinsFlag();
    }

    /**
     * All twelve fields start empty rather than null, so a default instance can be passed to
     * setSchema as a source without putting any null into the target.
     */
    public PrpRcoinsSchema() {
        ReNewalNo = "";
        SerialNo = "";
        MainProposalNo = "";
        CoinsCode = "";
        CoinsName = "";
        CoinsType = "";
        CoinsRate = "";
        Flag = "";
        ChiefFlag = "";
        ProPortionFlag = "";
        ReinsciFlag = "";
        CoinsFlag = "";
    }

}
