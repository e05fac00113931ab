/*
 * Holds a policy's medical compensation standard, all as text: an amount and two self-pay ratios,
 * keyed by policy and serial number. Every accessor except the Flag pair applies Str.rightTrim on
 * both set and get; Flag is stored and returned exactly as given.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implementing Cloneable lets Object.clone run on instances without CloneNotSupportedException.
 * The class defines no clone method of its own, so any such copy is shallow.
 */
public class PrpCmedCompenStandardTgSchema extends PrpTmedCompenStandardTgSchema implements Serializable,Cloneable{
	
	private String PolicyNo="";        // PolicyNo
	private String SerialNo = "";     // SerialNo
	private String AmountFee = "";    //医疗赔偿标准
	private String ProRate = "";      //国产药自付比例
	private String OutProRate = "";        // 进口药自付比例
	private String Flag="";


	@Override
	public String getFlag() {
		return Flag;
	}

	@Override
	public void setFlag(String flag) {
		Flag = flag;
	}

	/**
	 * 设置保单号
	 * @param PolicyNo
	 */
	
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * 获取保单号
	 * @return
	 */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

   
	@Override
	public void setSerialNo(String serialNo) {
		SerialNo = Str.rightTrim(serialNo);
	}
	
	@Override
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}
	
	@Override
	public void setAmountFee(String amountFee) {
		AmountFee = Str.rightTrim(amountFee);
	}

	@Override
	public String getAmountFee() {
		return Str.rightTrim(AmountFee);
	}

	@Override
	public void setProRate(String proRate) {
		ProRate = Str.rightTrim(proRate);
	}

	@Override
	public String getProRate() {
		return Str.rightTrim(ProRate);
	}

	@Override
	public void setOutProRate(String outProRate) {
		OutProRate = Str.rightTrim(outProRate);
	}

	@Override
	public String getOutProRate() {
		return Str.rightTrim(OutProRate);
	}

    /**
     * Copies the six fields declared here from iSchema, which must not be null. The values are
     * read through the getters, so the copy holds what the source would return.
     */
    public void setSchema(PrpCmedCompenStandardTgSchema iSchema){
        this.PolicyNo=iSchema.getPolicyNo () ;
        this.SerialNo = iSchema.getSerialNo();
        this.AmountFee=iSchema.getAmountFee();
        this.ProRate=iSchema.getProRate();
        this.OutProRate=iSchema.getOutProRate();
        this.Flag=iSchema.getFlag();
    }

}
