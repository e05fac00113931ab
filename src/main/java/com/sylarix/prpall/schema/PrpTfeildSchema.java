/*
 * Holds six string values for a proposal: FeildNo, FeildName, FeildArea (an area), RichFlyCode,
 * RichFlyCName and ProposalNo, each starting empty. Every setter and getter passes its value
 * through Str.rightTrim. setSchema copies all six from another instance through those getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTfeildSchema implements Serializable{
    // @Field
    private String FeildNo =  "";
    private String FeildName = "";
    /** 面积 */
    private String FeildArea =  "";
    private String RichFlyCode =  "";
    private String RichFlyCName = "";
    /** 投保单号*/
    private String ProposalNo =  "";
 
    public String getFeildNo() {
	  return Str.rightTrim(FeildNo);
	}
	/**
	 * The setters write the capitalised fields without "this." because their lower-case parameters
	 * have different names, so there is no shadowing.
	 */
	public void setFeildNo(String feildNo) {
		FeildNo = Str.rightTrim(feildNo);
	}
	public String getFeildName() {
		return Str.rightTrim(FeildName);
	}
	public void setFeildName(String feildName) {
		FeildName = Str.rightTrim(feildName);
	}
	public String getFeildArea() {
		return Str.rightTrim(FeildArea);
	}
	public void setFeildArea(String feildArea) {
		FeildArea = Str.rightTrim(feildArea);
	}
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}
	public void setProposalNo(String proposalNo) {
		ProposalNo = Str.rightTrim(proposalNo);
	}
	public String getRichFlyCode() {
		return Str.rightTrim(RichFlyCode);
	}
	public void setRichFlyCode(String richFlyCode) {
		RichFlyCode = Str.rightTrim(richFlyCode);
	}
	public String getRichFlyCName() {
		return Str.rightTrim(RichFlyCName);
	}
	public void setRichFlyCName(String richFlyCName) {
		RichFlyCName = Str.rightTrim(richFlyCName);
	}
	/**
	 * The copy order has no effect because each line is independent. A null iSchema fails with
	 * NullPointerException on the first line and leaves this instance unchanged.
	 */
	public void setSchema(PrpTfeildSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.FeildNo = iSchema.getFeildNo();
        this.FeildName = iSchema.getFeildName();
        this.FeildArea = iSchema.getFeildArea();
        this.RichFlyCode = iSchema.getRichFlyCode();
        this.RichFlyCName = iSchema.getRichFlyCName();
    }
}
