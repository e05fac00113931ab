/*
 * Holds the same eleven co-insurance share fields as PrpCcoinsOriginTgSchema, but extends
 * PrpTcoinsTgSchema. Most accessors are marked @Override, so code working with the parent type
 * reaches the private fields declared here. The policy-number and main-policy-number pairs carry
 * no @Override. Ten fields go through Str.rightTrim in both their setter and their getter, while
 * coinsTreatyNo is stored and returned as given. The constructor gives every field an empty
 * string, and setSchema copies all eleven from another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: 保单共保信息</p>
 */
public class PrpCcoinsTgSchema extends PrpTcoinsTgSchema
        implements Serializable {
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
    // @Fields Flag : 保留字段
    private String Flag;
    // @Fields ChiefFlag : 首席标识
    private String ChiefFlag;
    // @Fields ProportionFlag : 条约标识
    private String ProportionFlag;
    // 共保协议代码
    private String coinsTreatyNo;

    /**
     * Every field starts as an empty string, so no accessor or setSchema call meets a null before
     * a caller sets one.
     */
    public PrpCcoinsTgSchema() {
        this.PolicyNo = "";
        this.SerialNo = "";
        this.MainPolicyNo = "";
        this.CoinsCode = "";
        this.CoinsName = "";
        this.CoinsType = "";
        this.CoinsRate = "";
        this.Flag = "";
        this.ChiefFlag = "";
        this.ProportionFlag = "";
        this.coinsTreatyNo = "";
    }


    /**
     * 设置保单号
     * */
    public void setPolicyNo(String PolicyNo) {
        // setPolicyNo, getPolicyNo and the MainPolicyNo pair below are not marked @Override, so
        // the compiler does not check them against a parent method. All the other accessors in
        // this class are checked.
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
    @Override
    public void setSerialNo(String SerialNo) {
        // Overriding means a caller holding a PrpTcoinsTgSchema reference still runs this code and
        // writes the SerialNo field declared in this class, after Str.rightTrim.
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * 获取流水号
     * */
    @Override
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
    @Override
    public void setCoinsCode(String CoinsCode) {
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }

    /**
     * 获取共保人代码
     * */
    @Override
    public String getCoinsCode() {
        return Str.rightTrim(this.CoinsCode);
    }


    /**
     * 设置共保人名称
     * */
    @Override
    public void setCoinsName(String CoinsName) {
        this.CoinsName = Str.rightTrim(CoinsName);
    }

    /**
     * 获取共保人名称
     * */
    @Override
    public String getCoinsName() {
        return Str.rightTrim(this.CoinsName);
    }


    /**
     * 设置共保类型
     * */
    @Override
    public void setCoinsType(String CoinsType) {
        this.CoinsType = Str.rightTrim(CoinsType);
    }

    /**
     * 获取共保类型
     * */
    @Override
    public String getCoinsType() {
        return Str.rightTrim(this.CoinsType);
    }


    /**
     * 设置共保比例
     * */
    @Override
    public void setCoinsRate(String CoinsRate) {
        // The share is stored as text after Str.rightTrim. Nothing here parses it or checks its
        // range.
        this.CoinsRate = Str.rightTrim(CoinsRate);
    }

    /**
     * 获取共保比例
     * */
    @Override
    public String getCoinsRate() {
        return Str.rightTrim(this.CoinsRate);
    }


    /**
     * 设置保留字段
     * */
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 获取保留字段
     * */
    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }


    /**
     * 设置首席标识
     * */
    @Override
    public void setChiefFlag(String ChiefFlag) {
        this.ChiefFlag = Str.rightTrim(ChiefFlag);
    }

    /**
     * 获取首席标识
     * */
    @Override
    public String getChiefFlag() {
        return Str.rightTrim(this.ChiefFlag);
    }


    /**
     * 设置条约标识
     * */
    @Override
    public void setProportionFlag(String ProportionFlag) {
        this.ProportionFlag = Str.rightTrim(ProportionFlag);
    }

    /**
     * 获取条约标识
     * */
    @Override
    public String getProportionFlag() {
        return Str.rightTrim(this.ProportionFlag);
    }


    /**
     * Copies all eleven fields from iSchema through its getters. The ten trimmed fields arrive
     * after Str.rightTrim, and coinsTreatyNo arrives exactly as the source holds it. A null
     * iSchema throws NullPointerException before any field changes.
     */
    public void setSchema(PrpCcoinsTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.MainPolicyNo = iSchema.getMainPolicyNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.CoinsType = iSchema.getCoinsType();
        this.CoinsRate = iSchema.getCoinsRate();
        this.Flag = iSchema.getFlag();
        this.ChiefFlag = iSchema.getChiefFlag();
        this.ProportionFlag = iSchema.getProportionFlag();
        this.coinsTreatyNo = iSchema.getCoinsTreatyNo();
    }


	/**
	 * The treaty-number accessors override the parent's but skip Str.rightTrim, so a null or
	 * padded value passes through unchanged.
	 */
	@Override
	public String getCoinsTreatyNo() {
		return coinsTreatyNo;
	}


	@Override
	public void setCoinsTreatyNo(String coinsTreatyNo) {
		this.coinsTreatyNo = coinsTreatyNo;
	}


}
