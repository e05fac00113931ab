/*
 * Holds one address entry as seven text fields. Each setter stores its argument after
 * Str.rightTrim, and each getter passes the stored value through Str.rightTrim again. The
 * ProjectName pair is declared getter first but behaves the same way. setSchema copies every field
 * from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 地址信息表（Address）
 */
public class PrpTaddressSchema implements Serializable {
	
    /**
     * Every field starts as an empty string, so an unset field is never null and reads back as
     * Str.rightTrim of an empty string.
     */
    private String ProposalNo = "";
    private String RiskCode = "";
    private String AddressNo = "";
    private String AddressCode = "";
    private String AddressName = "";
    private String ProjectName = "";
    private String Flag = "";
		
	
	public void setProposalNo(String ProposalNo){
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
	public String getProposalNo(){
		return Str.rightTrim(ProposalNo);
	}
	public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode(){
		return Str.rightTrim(RiskCode);
	}
    public void setAddressNo(String AddressNo){
		this.AddressNo = Str.rightTrim(AddressNo);
	}
	public String getAddressNo(){
		return Str.rightTrim(AddressNo);
	}
    public void setAddressCode(String AddressCode){
		this.AddressCode = Str.rightTrim(AddressCode);
	}
	public String getAddressCode(){
		return Str.rightTrim(AddressCode);
	}
	public void setAddressName(String AddressName){
		this.AddressName = Str.rightTrim(AddressName);
	}
	public String getAddressName(){
		return Str.rightTrim(AddressName);
	}
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag(){
		return Str.rightTrim(Flag);
	}
	public String getProjectName() {
		return Str.rightTrim(ProjectName);
	}
	public void setProjectName(String projectName) {
		this.ProjectName = Str.rightTrim(projectName);
	}
	
	/**
	 * Reads each value through iSchema's getters, so copied values pass through Str.rightTrim once
	 * more. A null iSchema throws NullPointerException before any field is overwritten, and a new
	 * field must also be added here or copies will miss it.
	 */
	public void setSchema(PrpTaddressSchema iSchema){
		this.ProposalNo = iSchema.getProposalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.AddressNo = iSchema.getAddressNo();
		this.AddressCode = iSchema.getAddressCode();
		this.AddressName = iSchema.getAddressName();
		this.ProjectName = iSchema.getProjectName();
		this.Flag = iSchema.getFlag();
	}

}
