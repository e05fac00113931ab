/*
 * Carries a proposal number linked to a main policy number, with a flag, a remark and a start and
 * an end Date, as a serializable bean; the four String fields pass through Str.rightTrim on set
 * and get, while the two Date fields are stored and returned as given, and setSchema copies all
 * six from another instance.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTmainSubTgSchema implements Serializable{
    // @Field
    private String ProposalNo = ""; //投保单号
    private String MainPolicyNo = ""; //主险保单号
    private String Flag = ""; //有效标志CODE
    private String Remark = ""; //备注
    /**
     * Both Date fields start as null and their getters return them unchanged, so callers must
     * allow for null.
     */
    private Date StartDate=null; //生效日期
    private Date EndDate=null; //终止日期

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    public void setMainPolicyNo(String MainPolicyNo) {
        this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
    }

    public String getMainPolicyNo() {
        return Str.rightTrim(MainPolicyNo);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }
    public Date getEndDate() {
		return EndDate;
	}

	public void setEndDate(Date endDate) {
		EndDate = endDate;
	}

	public Date getStartDate() {
		return StartDate;
	}

	public void setStartDate(Date startDate) {
		StartDate = startDate;
	}

	/**
	 * Copies all six fields; the two Date fields are copied by reference, so both objects then
	 * share the same Date instances.
	 */
	public void setSchema(PrpTmainSubTgSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.MainPolicyNo = iSchema.getMainPolicyNo();
        this.Flag = iSchema.getFlag();
        this.Remark = iSchema.getRemark();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
    }

}
