/*
 * Holds one aircraft or vessel entry for a policy as strings, as a subclass of PrpTfeildTgSchema.
 * The entry has policy and proposal numbers, the craft's number, name and area, RichFlyCode,
 * RichFlyCName and an operation flag. Six of the fields pass through Str.rightTrim in both setter
 * and getter, while ProposalNo and OperationFlag are stored and returned unchanged. setSchema
 * copies all eight fields from another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Object for table PrpCfeild
 */
public class PrpCfeildTgSchema extends PrpTfeildTgSchema implements Serializable{
	/**
	 * Like the other fields, this starts as an empty string, so a fresh object never holds null
	 * here unless a setter stores it.
	 */
	private String PolicyNo = "";
	private String ProposalNo = ""; // 投保单号
	private String FeildNo = ""; // 飞机/船舶号
	private String FeildName = ""; // 飞机/船舶名称
	private String FeildArea = ""; // 活动区域
	private String RichFlyCode = ""; // 机舱插入字段
	private String RichFlyCName = ""; // 机队名称
	private String OperationFlag = ""; // 操作标志
	
    /**
     * Runs PrpTfeildTgSchema's no-argument constructor, then this class's initialisers set all
     * eight fields to empty strings.
     */
    public PrpCfeildTgSchema() {
       super();
    }

    public String getFeildNo(){
        return Str.rightTrim(FeildNo);
    }

    public void setFeildNo(String feildNo){
        FeildNo = Str.rightTrim(feildNo);
    }

    public String getFeildName(){
        return Str.rightTrim(FeildName);
    }

    public void setFeildName(String feildName){
      FeildName = Str.rightTrim(feildName);
    }

    public String getFeildArea(){
        return Str.rightTrim(FeildArea);
    }
    
    public void setFeildArea(String feildArea){
        FeildArea = Str.rightTrim(feildArea);
    }

    public String getPolicyNo(){
        return Str.rightTrim(PolicyNo);
    }

    public void setPolicyNo(String PolicyNo){
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    
	public String getRichFlyCode(){
	    return Str.rightTrim(RichFlyCode);
	}
	
	public void setRichFlyCode(String richFlyCode){
	    RichFlyCode = Str.rightTrim(richFlyCode);
	}
	
	public String getRichFlyCName(){
	    return Str.rightTrim(RichFlyCName);
	}
	
	public void setRichFlyCName(String richFlyCName){
	    RichFlyCName = Str.rightTrim(richFlyCName);
	}
	
	 /**
	  * ProposalNo and OperationFlag skip Str.rightTrim, so they are returned, and copied by
	  * setSchema, exactly as set, null included.
	  */
	 public String getProposalNo() {
			return ProposalNo;
		}

		public void setProposalNo(String proposalNo) {
			ProposalNo = proposalNo;
		}
		
		public String getOperationFlag() {
			return OperationFlag;
		}

		public void setOperationFlag(String operationFlag) {
			OperationFlag = operationFlag;
		}
	
    /**
     * Needs a non-null iSchema and overwrites only the eight fields declared here, leaving
     * PrpTfeildTgSchema state as it was. Values are read through the source's getters, so six of
     * them arrive trimmed and two arrive raw.
     */
    public void setSchema(PrpCfeildTgSchema iSchema){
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
