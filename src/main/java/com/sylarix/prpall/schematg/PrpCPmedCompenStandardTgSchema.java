/*
 * Holds one row of compensation-base data keyed by policy number and serial number: an amount per
 * person, a share count and an amount beyond the shares, all as text, plus a flag. Each setter and
 * getter except those for Flag passes its value through Str.rightTrim. setSchema copies all six
 * fields from another instance by way of its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/** 
 * 存储保险赔偿基数附加表TgUI子类
 */
public class PrpCPmedCompenStandardTgSchema implements Serializable {
    private String PolicyNo = ""; //-临分保单号码
    private String SerialNo = ""; //-序号
    private String AmountFee = ""; //-每人赔偿基数（元）
    private String ProRate = ""; //-份数
    private String OutProRate = ""; //-超出份数赔偿基数（元）
    /**
     * Flag is stored and returned exactly as given, without Str.rightTrim, unlike the other five
     * fields.
     */
    private String Flag = "";

    
    public String getFlag() {
		return Flag;
	}

	public void setFlag(String flag) {
		Flag = flag;
	}

	public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setAmountFee(String AmountFee) {
        this.AmountFee = Str.rightTrim(AmountFee);
    }

    public String getAmountFee() {
        return Str.rightTrim(AmountFee);
    }

    public void setProRate(String ProRate) {
        this.ProRate = Str.rightTrim(ProRate);
    }

    public String getProRate() {
        return Str.rightTrim(ProRate);
    }

    public void setOutProRate(String OutProRate) {
        this.OutProRate = Str.rightTrim(OutProRate);
    }

    public String getOutProRate() {
        return Str.rightTrim(OutProRate);
    }

    /**
     * Because this reads through iSchema's getters, the five trimmed fields arrive trimmed again,
     * while Flag is copied unchanged. A null iSchema throws NullPointerException.
     */
    public void setSchema(PrpCPmedCompenStandardTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.AmountFee = iSchema.getAmountFee();
        this.ProRate = iSchema.getProRate();
        this.OutProRate = iSchema.getOutProRate();
        this.Flag = iSchema.getFlag();
    }
}
