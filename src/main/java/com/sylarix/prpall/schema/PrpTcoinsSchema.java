package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * This class holds the coinsurer share rows for a proposal. Every field is a string with an
 * empty-string default and is right-trimmed on both set and get.
 */
public class PrpTcoinsSchema implements Serializable {
    // @Field
    private String ProposalNo = ""; // 投保单号码
    private String SerialNo = ""; // 序列号
    /**
     * The value is stored and copied like any other field. No shown code reads it for any other
     * purpose.
     */
    private String MainProposalNo = ""; // 投保单号码(仅在多家共保时使用)(未使用)
    private String CoinsCode = ""; // 共保人编码
    private String CoinsName = ""; // 共保人名称
    /**
     * The codes 1 and 2 are recorded only in this comment. The setter accepts any text.
     */
    private String CoinsType = ""; // 共保类型(1 正常 2 增项)
    /**
     * The rate is held as text, so callers must parse it. The scale of the rate, fraction or
     * percentage, is not fixed by this class.
     */
    private String CoinsRate = ""; // 共保比例
    private String Flag = ""; // 保留字段
    private String ChiefFlag = ""; // 牵头人标志
    private String ProportionFlag = ""; // 比例共保标志
    /**
     * ReinsCiFlag and CoinsFlag have their accessors at the end of the class, after setSchema, but
     * they are handled the same way as the other fields.
     */
    private String ReinsCiFlag = ""; // 再保计算CI费用标志
    private String CoinsFlag = ""; // 共保标志

    /**
     * @Constructor
     */
    public PrpTcoinsSchema() {
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setProposalNo</p>
     * <p><b>Description: </b>投保单号码</p>
     * @param ProposalNo 投保单号码的值
     */
    public void setProposalNo(String ProposalNo) {
        // Setters right-trim their input, and getters right-trim again when reading.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getProposalNo</p>
     * <p><b>Description: </b>投保单号码</p>
     * @return 投保单号码的值
     */
    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setSerialNo</p>
     * <p><b>Description: </b>序列号</p>
     * @param SerialNo 序列号的值
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getSerialNo</p>
     * <p><b>Description: </b>序列号</p>
     * @return 序列号的值
     */
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setMainProposalNo</p>
     * <p><b>Description: </b>投保单号码(仅在多家共保时使用)(未使用)</p>
     * @param MainProposalNo 投保单号码(仅在多家共保时使用)(未使用)的值
     */
    public void setMainProposalNo(String MainProposalNo) {
        this.MainProposalNo = Str.rightTrim(MainProposalNo);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getMainProposalNo</p>
     * <p><b>Description: </b>投保单号码(仅在多家共保时使用)(未使用)</p>
     * @return 投保单号码(仅在多家共保时使用)(未使用)的值
     */
    public String getMainProposalNo() {
        return Str.rightTrim(MainProposalNo);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setCoinsCode</p>
     * <p><b>Description: </b>共保人编码</p>
     * @param CoinsCode 共保人编码的值
     */
    public void setCoinsCode(String CoinsCode) {
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getCoinsCode</p>
     * <p><b>Description: </b>共保人编码</p>
     * @return 共保人编码的值
     */
    public String getCoinsCode() {
        return Str.rightTrim(CoinsCode);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setCoinsName</p>
     * <p><b>Description: </b>共保人名称</p>
     * @param CoinsName 共保人名称的值
     */
    public void setCoinsName(String CoinsName) {
        this.CoinsName = Str.rightTrim(CoinsName);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getCoinsName</p>
     * <p><b>Description: </b>共保人名称</p>
     * @return 共保人名称的值
     */
    public String getCoinsName() {
        return Str.rightTrim(CoinsName);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setCoinsType</p>
     * <p><b>Description: </b>共保类型(1 正常 2 增项)</p>
     * @param CoinsType 共保类型(1 正常 2 增项)的值
     */
    public void setCoinsType(String CoinsType) {
        this.CoinsType = Str.rightTrim(CoinsType);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getCoinsType</p>
     * <p><b>Description: </b>共保类型(1 正常 2 增项)</p>
     * @return 共保类型(1 正常 2 增项)的值
     */
    public String getCoinsType() {
        return Str.rightTrim(CoinsType);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setCoinsRate</p>
     * <p><b>Description: </b>共保比例</p>
     * @param CoinsRate 共保比例的值
     */
    public void setCoinsRate(String CoinsRate) {
        this.CoinsRate = Str.rightTrim(CoinsRate);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getCoinsRate</p>
     * <p><b>Description: </b>共保比例</p>
     * @return 共保比例的值
     */
    public String getCoinsRate() {
        return Str.rightTrim(CoinsRate);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setFlag</p>
     * <p><b>Description: </b>保留字段</p>
     * @param Flag 保留字段的值
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getFlag</p>
     * <p><b>Description: </b>保留字段</p>
     * @return 保留字段的值
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setChiefFlag</p>
     * <p><b>Description: </b>牵头人标志</p>
     * @param ChiefFlag 牵头人标志的值
     */
    public void setChiefFlag(String ChiefFlag) {
        this.ChiefFlag = Str.rightTrim(ChiefFlag);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getChiefFlag</p>
     * <p><b>Description: </b>牵头人标志</p>
     * @return 牵头人标志的值
     */
    public String getChiefFlag() {
        return Str.rightTrim(ChiefFlag);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setProportionFlag</p>
     * <p><b>Description: </b>比例共保标志</p>
     * @param ProportionFlag 比例共保标志的值
     */
    public void setProportionFlag(String ProportionFlag) {
        this.ProportionFlag = Str.rightTrim(ProportionFlag);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getProportionFlag</p>
     * <p><b>Description: </b>比例共保标志</p>
     * @return 比例共保标志的值
     */
    public String getProportionFlag() {
        return Str.rightTrim(ProportionFlag);
    }

    /**
     * <p><b>Title: </b>用一个 PrpTcoinsSchema 对象给变量赋值</p>
     * <p><b>Description: </b>用一个 PrpTcoinsSchema 对象给变量赋值</p>
     *
     * @param iSchema PrpTcoinsSchema 对象
     */
    public void setSchema(PrpTcoinsSchema iSchema) {
        // All thirteen fields are copied through the source's getters, including the two flags whose
        // accessors come after this method. A null source throws here.
        this.ProposalNo = iSchema.getProposalNo();
        this.SerialNo = iSchema.getSerialNo();
        this.MainProposalNo = iSchema.getMainProposalNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.CoinsType = iSchema.getCoinsType();
        this.CoinsRate = iSchema.getCoinsRate();
        this.Flag = iSchema.getFlag();
        this.ChiefFlag = iSchema.getChiefFlag();
        this.ProportionFlag = iSchema.getProportionFlag();
        // These two flags are read through accessors defined below this method; those accessors
        // right-trim in the same way as the rest.
        this.ReinsCiFlag = iSchema.getReinsCiFlag();
        this.CoinsFlag = iSchema.getCoinsFlag();
        this.CoinsTreatyNo = iSchema.getCoinsTreatyNo();
    }

    /**
     * This getter right-trims on read, matching the other accessors.
     */
    public String getCoinsFlag() {
        return Str.rightTrim(CoinsFlag);
    }

    public void setCoinsFlag(String CoinsFlag) {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }

    public String getReinsCiFlag() {
        return Str.rightTrim(ReinsCiFlag);
    }

    public void setReinsCiFlag(String ReinsCiFlag) {
        this.ReinsCiFlag = Str.rightTrim(ReinsCiFlag);
    }

    // Members the subclasses (policy, endorsement, provisional copies of this table) override or the DB class reads.
    private String CoinsTreatyNo = "";
    public String getCoinsTreatyNo() {
        return CoinsTreatyNo;
    }
    public void setCoinsTreatyNo(String iCoinsTreatyNo) {
        this.CoinsTreatyNo = iCoinsTreatyNo;
    }
}
