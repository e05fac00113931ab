/*
 * Keeps eight String values, among them a policy number and a proposal number, and overrides the
 * accessors of PrpTfeildSchema so that calls made through a parent reference use this class's
 * private copies. Most values pass through Str.rightTrim on set and get. setSchema copies every
 * field from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title:PrpCfeildSchema.java</p>
 */
public class PrpCfeildSchema extends PrpTfeildSchema implements Serializable {

    /**
     * Only runs the implicit super() call; all eight fields start as the empty string.
     */
    public PrpCfeildSchema() {
    }

    //业务号码
    private String PolicyNo = "";

    /**
     * ProposalNo and OperationFlag, unlike the other fields, are stored and returned without
     * Str.rightTrim.
     */
    private String ProposalNo = "";

    private String FeildNo = "";

    private String FeildName = "";

    private String FeildArea = "";
    
    private String RichFlyCode = "";
    
    private String RichFlyCName = "";
    
    private String OperationFlag = "";

    @Override
    public String getFeildNo() {
		return Str.rightTrim(FeildNo);
	}

	@Override
	public void setFeildNo(String feildNo) {
		// Assigns the field without this., which works because the parameter name starts
		// lower-case and so does not hide the upper-case field.
		FeildNo = Str.rightTrim(feildNo);
	}

	@Override
	public String getFeildName() {
		return Str.rightTrim(FeildName);
	}

	@Override
	public void setFeildName(String feildName) {
		FeildName = Str.rightTrim(feildName);
	}

	@Override
	public String getFeildArea() {
		return Str.rightTrim(FeildArea);
	}

	@Override
	public void setFeildArea(String feildArea) {
		FeildArea = Str.rightTrim(feildArea);
	}

	public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
	
	/**
	 * 获取详见附表/投保单附加说明
	 * 
	 * @return RichFlyCode
	 */
	@Override
	public String getRichFlyCode() {
		return Str.rightTrim(RichFlyCode);
	}

	/**
         * 设置详见附表/投保单附加说明
	 * 
	 * @param richFlyCode
	 */
	@Override
	public void setRichFlyCode(String richFlyCode) {
		// Trimmed on write like the other coded values, and getRichFlyCode trims again on read.
		RichFlyCode = Str.rightTrim(richFlyCode);
	}

	@Override
	public String getRichFlyCName() {
		return Str.rightTrim(RichFlyCName);
	}

	@Override
	public void setRichFlyCName(String richFlyCName) {
		RichFlyCName = Str.rightTrim(richFlyCName);
	}

    /**
     * @return the ProposalNo
     */
    @Override
    public String getProposalNo() {
        return ProposalNo;
    }

    /**
     * @param proposalNo the proposalNo to set
     */
    @Override
    public void setProposalNo(String proposalNo) {
        ProposalNo = proposalNo;
    }


    /**
     * @return the operationFlag
     */
    public String getOperationFlag() {
        return OperationFlag;
    }

    /**
     * @param operationFlag the operationFlag to set
     */
    public void setOperationFlag(String operationFlag) {
        OperationFlag = operationFlag;
    }

    /**
     * Copies all eight fields through iSchema's getters. Six arrive trimmed, while ProposalNo and
     * OperationFlag arrive as given. A null iSchema throws NullPointerException before any field
     * is written.
     */
    public void setSchema(PrpCfeildSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.ProposalNo = iSchema.getProposalNo();
        this.FeildNo = iSchema.getFeildNo();
        this.FeildName = iSchema.getFeildName();
        this.FeildArea = iSchema.getFeildArea();
        this.RichFlyCode = iSchema.getRichFlyCode();
        this.RichFlyCName = iSchema.getRichFlyCName();
        this.OperationFlag = iSchema.getOperationFlag();
    }

}
