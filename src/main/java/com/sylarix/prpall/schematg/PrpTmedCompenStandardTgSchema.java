/*
 * Serializable bean for one compensation-standard row of a proposal: five String fields run
 * through Str.rightTrim in both setter and getter, while Flag is stored and returned unchanged,
 * and setSchema copies all six from another instance.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTmedCompenStandardTgSchema implements Serializable {
    // @Field
    private String ProposalNo = ""; //投保单号
    private String SerialNo = ""; //序号
    /**
     * The amount and both ratios are kept as strings; nothing here parses them as numbers or
     * checks their range.
     */
    private String AmountFee = ""; //赔偿金额
    private String ProRate = ""; //本内赔偿比例
    private String OutProRate = ""; //院外赔偿比例
    private String Flag = ""; //有效标志CODE

    /**
     * Unlike the other accessors, the Flag pair skips Str.rightTrim, so a null passed to setFlag
     * is returned as null.
     */
    public String getFlag() {
		return Flag;
	}

	public void setFlag(String flag) {
		Flag = flag;
	}

	public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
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

    public void setSchema(PrpTmedCompenStandardTgSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.SerialNo = iSchema.getSerialNo();
        this.AmountFee = iSchema.getAmountFee();
        this.ProRate = iSchema.getProRate();
        this.OutProRate = iSchema.getOutProRate();
        // Flag is copied through getFlag, so its value reaches this object unchanged.
        this.Flag= iSchema.getFlag();
    }

}
