/*
 * Holds one record of proportional compensation values keyed by PolicyNo, EndorseNo and SerialNo,
 * with each rate or fee field kept as text beside its Old counterpart. Every field is a String
 * that starts as an empty string, and every setter and getter passes the value through
 * Str.rightTrim, so a value is normalised both when stored and when read. setSchema fills this
 * object from another instance by reading that instance's getters field by field. Nothing here
 * parses or range-checks the rate and fee text.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpGJBHmedCompenStandardSchema </p>
 * <p>Description: PrpGJBHmedCompenStandardSchema类文件 </p>
 */
public class PrpGJBHmedCompenStandardSchema implements Serializable {
    // @Field
    // 理赔次序按比例赔偿
    private String Flag;

    // 住院医疗按比例赔偿(浮点数)
    private String OutProRate;

    // 住院医疗按比例赔偿(旧)
    private String OutProRateOld;

    // 伤残、死亡按比例赔偿(浮点数)
    private String ProRate;

    // 伤残、死亡按比例赔偿(旧)
    private String ProRateOld;

    // 医疗费用按比例赔偿(浮点数)
    private String AmountFee;

    // 医疗费用按比例赔偿(旧)
    private String AmountFeeOld;

    // 序号
    private String SerialNo;

    // 批单号码
    private String EndorseNo;

    // 保单号码
    private String PolicyNo;


	/**
	 * Starting every field at "" means a getter called before its setter hands Str.rightTrim an
	 * empty string, never null, so a fresh schema reads back as ten empty fields.
	 */
	public PrpGJBHmedCompenStandardSchema() {
		Flag = "";
		OutProRate = "";
		OutProRateOld = "";
		ProRate = "";
		ProRateOld = "";
		AmountFee = "";
		AmountFeeOld = "";
		SerialNo = "";
		EndorseNo = "";
		PolicyNo = "";

	}

    // @Method
    public void setFlag(String Flag) {
        // The stored text is whatever Str.rightTrim returns for the argument, and no format or
        // range is checked, so any text is accepted as a rate or fee.
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setOutProRate(String OutProRate) {
        this.OutProRate = Str.rightTrim(OutProRate);
    }

    public String getOutProRate() {
        return Str.rightTrim(this.OutProRate);
    }

    public void setOutProRateOld(String OutProRateOld) {
        this.OutProRateOld = Str.rightTrim(OutProRateOld);
    }

    public String getOutProRateOld() {
        return Str.rightTrim(this.OutProRateOld);
    }

    public void setProRate(String ProRate) {
        this.ProRate = Str.rightTrim(ProRate);
    }

    public String getProRate() {
        return Str.rightTrim(this.ProRate);
    }

    public void setProRateOld(String ProRateOld) {
        this.ProRateOld = Str.rightTrim(ProRateOld);
    }

    public String getProRateOld() {
        return Str.rightTrim(this.ProRateOld);
    }

    public void setAmountFee(String AmountFee) {
        this.AmountFee = Str.rightTrim(AmountFee);
    }

    public String getAmountFee() {
        return Str.rightTrim(this.AmountFee);
    }

    public void setAmountFeeOld(String AmountFeeOld) {
        this.AmountFeeOld = Str.rightTrim(AmountFeeOld);
    }

    public String getAmountFeeOld() {
        return Str.rightTrim(this.AmountFeeOld);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * Copies all ten fields from aSchema through its getters, so each value has already passed
     * through Str.rightTrim on the way in. A null aSchema throws NullPointerException on the first
     * getter call, before any field of this object changes.
     */
    public void setSchema(PrpGJBHmedCompenStandardSchema aSchema) {
        this.Flag = aSchema.getFlag();
        this.OutProRate = aSchema.getOutProRate();
        this.OutProRateOld = aSchema.getOutProRateOld();
        this.ProRate = aSchema.getProRate();
        this.ProRateOld = aSchema.getProRateOld();
        this.AmountFee = aSchema.getAmountFee();
        this.AmountFeeOld = aSchema.getAmountFeeOld();
        this.SerialNo = aSchema.getSerialNo();
        this.EndorseNo = aSchema.getEndorseNo();
        this.PolicyNo = aSchema.getPolicyNo();
    }

}
