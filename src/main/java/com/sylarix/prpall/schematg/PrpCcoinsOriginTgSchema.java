/*
 * Holds one co-insurance share record as eleven String fields and has no parent class. Ten fields
 * go through Str.rightTrim in both their setter and their getter. The treaty-number field
 * coinsTreatyNo is stored and returned as given. The constructor sets every field to an empty
 * string. setSchema copies all eleven fields from another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: 保单共保信息原始</p>
 */
public class PrpCcoinsOriginTgSchema implements Serializable {
    // @Fields PolicyNo : 保单号
    private String PolicyNo;
    // @Fields SerialNo : 流水号
    private String SerialNo;
    // @Fields MainPolicyNo : 主共保单号
    private String MainPolicyNo;
    // @Fields CoinsCode : 共保人代码
    private String CoinsCode;
    // @Fields CoinsName : 共保人名称
    private String CoinsName;
    // @Fields CoinsType : 共保类型
    private String CoinsType;
    // @Fields CoinsRate : 共保比例
    private String CoinsRate;
    // @Fields ChiefFlag : 首席标识
    private String ChiefFlag;
    // @Fields ProportionFlag : 条约标识
    private String ProportionFlag;
    // @Fields Flag : 保留字段
    private String Flag;
    // 共保协议代码
    private String coinsTreatyNo;

    /**
     * All eleven fields begin as empty strings, so a fresh record can be read or used as a
     * setSchema source without any field being null.
     */
    public PrpCcoinsOriginTgSchema() {
        this.PolicyNo = "";
        this.SerialNo = "";
        this.MainPolicyNo = "";
        this.CoinsCode = "";
        this.CoinsName = "";
        this.CoinsType = "";
        this.CoinsRate = "";
        this.ChiefFlag = "";
        this.ProportionFlag = "";
        this.Flag = "";
        this.coinsTreatyNo = "";
    }


    /**
     * 设置保单号
     * */
    public void setPolicyNo(String PolicyNo) {
        // Like each accessor in this class except the coinsTreatyNo pair, setPolicyNo stores
        // through Str.rightTrim, and its getter applies Str.rightTrim again when reading.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 获取保单号
     * */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }


    /**
     * 设置流水号
     * */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * 获取流水号
     * */
    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }


    /**
     * 设置主共保单号
     * */
    public void setMainPolicyNo(String MainPolicyNo) {
        this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
    }

    /**
     * 获取主共保单号
     * */
    public String getMainPolicyNo() {
        return Str.rightTrim(this.MainPolicyNo);
    }


    /**
     * 设置共保人代码
     * */
    public void setCoinsCode(String CoinsCode) {
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }

    /**
     * 获取共保人代码
     * */
    public String getCoinsCode() {
        return Str.rightTrim(this.CoinsCode);
    }


    /**
     * 设置共保人名称
     * */
    public void setCoinsName(String CoinsName) {
        this.CoinsName = Str.rightTrim(CoinsName);
    }

    /**
     * 获取共保人名称
     * */
    public String getCoinsName() {
        return Str.rightTrim(this.CoinsName);
    }


    /**
     * 设置共保类型
     * */
    public void setCoinsType(String CoinsType) {
        this.CoinsType = Str.rightTrim(CoinsType);
    }

    /**
     * 获取共保类型
     * */
    public String getCoinsType() {
        return Str.rightTrim(this.CoinsType);
    }


    /**
     * 设置共保比例
     * */
    public void setCoinsRate(String CoinsRate) {
        // The share is kept as text. Nothing here parses it, bounds it, or checks it against other
        // records, so any string that has passed through Str.rightTrim is accepted.
        this.CoinsRate = Str.rightTrim(CoinsRate);
    }

    /**
     * 获取共保比例
     * */
    public String getCoinsRate() {
        return Str.rightTrim(this.CoinsRate);
    }


    /**
     * 设置首席标识
     * */
    public void setChiefFlag(String ChiefFlag) {
        this.ChiefFlag = Str.rightTrim(ChiefFlag);
    }

    /**
     * 获取首席标识
     * */
    public String getChiefFlag() {
        return Str.rightTrim(this.ChiefFlag);
    }


    /**
     * 设置条约标识
     * */
    public void setProportionFlag(String ProportionFlag) {
        this.ProportionFlag = Str.rightTrim(ProportionFlag);
    }

    /**
     * 获取条约标识
     * */
    public String getProportionFlag() {
        return Str.rightTrim(this.ProportionFlag);
    }


    /**
     * 设置保留字段
     * */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 获取保留字段
     * */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }


    /**
     * Copies each field from iSchema through its getters. Every assignment is independent, so
     * copying coinsTreatyNo before Flag has no effect on the result. coinsTreatyNo arrives
     * untrimmed and the other ten arrive after Str.rightTrim. A null iSchema throws
     * NullPointerException before anything is written.
     */
    public void setSchema(PrpCcoinsOriginTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.MainPolicyNo = iSchema.getMainPolicyNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.CoinsType = iSchema.getCoinsType();
        this.CoinsRate = iSchema.getCoinsRate();
        this.ChiefFlag = iSchema.getChiefFlag();
        this.ProportionFlag = iSchema.getProportionFlag();
        this.coinsTreatyNo = iSchema.getCoinsTreatyNo();
        this.Flag = iSchema.getFlag();
    }

	/**
	 * coinsTreatyNo is read and written directly with no Str.rightTrim, so a null or padded value
	 * set here is returned exactly as set.
	 */
	public String getCoinsTreatyNo() {
		return coinsTreatyNo;
	}


	public void setCoinsTreatyNo(String coinsTreatyNo) {
		this.coinsTreatyNo = coinsTreatyNo;
	}
}
