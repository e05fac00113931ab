/*
 * Holds three text fields that are set and read through Str.rightTrim, and setSchema copies all
 * three from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZrenewalSchema extends PrpTrenewalSchema implements Serializable{

    private String ProvisonalNo="";

	//@Field: 老保单号码
    private String OldPolicyNo="";

	//@Field: 标志
    private String Flag="";


	public PrpZrenewalSchema(){}

	public void setProvisonalNo(String ProvisonalNo){
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}
	public String getProvisonalNo(){
		return Str.rightTrim(this.ProvisonalNo);
	}
	public void setOldPolicyNo(String OldPolicyNo){
		this.OldPolicyNo = Str.rightTrim(OldPolicyNo);
	}
	public String getOldPolicyNo(){
		return Str.rightTrim(this.OldPolicyNo);
	}
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}

	/**
	 * A null iSchema throws NullPointerException before any field is assigned.
	 */
	public void setSchema(PrpZrenewalSchema iSchema){
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.OldPolicyNo = iSchema.getOldPolicyNo();
		this.Flag = iSchema.getFlag();
	}

}
