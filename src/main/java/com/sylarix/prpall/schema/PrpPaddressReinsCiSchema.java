/*
 * Holds one row of addresses and use-nature data for a policy or endorsement as seven String
 * fields, each starting at "". Each setter stores its argument after Str.rightTrim, and each
 * getter trims again when reading. setSchema copies a whole instance through the getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 交强和商业 交强业务使用地址与使用性质表AddressReinsCI
 */
public class PrpPaddressReinsCiSchema implements Serializable {
	private String	EndorseNo	=	""					; // 批单号
	private String  PolicyNo		=	""					; // 保单号
	private String  RiskCode		=	""					; // 险类
	private String  AddressNo		=	""					; // 序号
	private String  AddressCode		=	""					; // 地址代码
	private String  AddressName		=	""					; // 地址名称
	private String  Flag		=	""					; // 有效标识

   public PrpPaddressReinsCiSchema() {
   }


	/**
	 * Follows the pattern every setter in this class uses: the trim happens at storage time, and
	 * the getter repeats it.
	 */
	public void setEndorseNo(String  EndorseNo){
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	public String getEndorseNo(){
		return(Str.rightTrim(this.EndorseNo));
	}
	public void setPolicyNo(String  PolicyNo){
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo(){
		return(Str.rightTrim(this.PolicyNo));
	}
	public void setRiskCode(String  RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode(){
		return(Str.rightTrim(this.RiskCode));
	}
	public void setAddressNo(String  AddressNo){
		this.AddressNo = Str.rightTrim(AddressNo);
	}
	public String getAddressNo(){
		return(Str.rightTrim(this.AddressNo));
	}
	public void setAddressCode(String  AddressCode){
		this.AddressCode = Str.rightTrim(AddressCode);
	}
	public String getAddressCode(){
		return(Str.rightTrim(this.AddressCode));
	}
	public void setAddressName(String  AddressName){
		this.AddressName = Str.rightTrim(AddressName);
	}
	public String getAddressName(){
		return(Str.rightTrim(this.AddressName));
	}
	public void setFlag(String  Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag(){
		return(Str.rightTrim(this.Flag));
	}

	/**
	 * Copies all seven fields from iSchema via its getters, so each value arrives right-trimmed. A
	 * null iSchema throws NullPointerException on the first call.
	 */
	public void setSchema(PrpPaddressReinsCiSchema iSchema){
		this.EndorseNo			=	iSchema.getEndorseNo();
		this.PolicyNo			= 	iSchema.getPolicyNo();
		this.RiskCode			= 	iSchema.getRiskCode();
		this.AddressNo			= 	iSchema.getAddressNo();
		this.AddressCode			= 	iSchema.getAddressCode();
		this.AddressName			= 	iSchema.getAddressName();
		this.Flag			= 	iSchema.getFlag();
	}
}
