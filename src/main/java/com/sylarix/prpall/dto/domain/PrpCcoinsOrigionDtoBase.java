/*
 * Holds one record as a serializable bean, with one private field per column named in the field
 * comments. Each field starts as an empty string or zero, so a getter called before its setter
 * returns that default. No field depends on another. Every String setter stores the result of
 * StringUtils.rightTrim rather than the raw argument, while the int and double setters store the
 * argument unchanged.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Dto for PrpCcoinsOrigion
 */
public class PrpCcoinsOrigionDtoBase implements Serializable {
	 /**
	  * The UID is the hash of the fully qualified class name. String.hashCode is fixed by the
	  * language spec, so the UID stays stable across builds. Renaming or moving the class changes
	  * it, and older serialized forms would then fail to deserialize.
	  */
	 private static final long serialVersionUID = PrpCcoinsOrigionDtoBase.class.getName().hashCode();
	/** 字段:PolicyNo[保单险别号码] 属性：policy_no */
   private String policyNo = "";

	/** 字段:SerialNo[序号] 属性：serial_no */
   private int serialNo = 0;

	/** 字段:MainPolicyNo[主保单险别号码] 属性：main_policy_no */
   private String mainPolicyNo = "";

	/** 字段:CoinsCode[共保合约条款代码] 属性：coins_code */
   private String coinsCode = "";

	/** 字段:CoinsName[共保合约条款名称] 属性：coins_name */
   private String coinsName = "";

	/** 字段:CoinsType[共保合约条款类型] 属性：coins_type */
   private String coinsType = "";

	/** 字段:CoinsRate[共保分出比例] 属性：coins_rate */
   private double coinsRate = 0.0;

	/** 字段:Flag[标志] 属性：flag */
   private String flag = "";

	/** 字段:ChiefFlag[是否主共保人] 属性：chief_flag */
   private String chiefFlag = "";

	/** 字段:ProportionFlag[是否共保比例] 属性：proportion_flag */
   private String proportionFlag = "";



	/** 字段:PolicyNo[保单险别号码] 属性：policy_no*/
	public void setPolicyNo(String policyNo){
	  // Because the value goes through StringUtils.rightTrim, getPolicyNo returns what that
	  // utility produced, not necessarily the exact string passed in. The other String setters
	  // below follow the same rule.
	  this.policyNo = StringUtils.rightTrim(policyNo);
	}

	/** 字段:PolicyNo[保单险别号码] 属性：policy_no*/
	public String getPolicyNo(){
	  return policyNo;
	}


	/** 字段:SerialNo[序号] 属性：serial_no*/
	public void setSerialNo(int serialNo){
	  // Stored as given, with no range or uniqueness check. Zero is both the default and a legal
	  // value, so an unset serial number cannot be told apart from one set to zero.
	  this.serialNo = serialNo;
	}

	/** 字段:SerialNo[序号] 属性：serial_no*/
	public int getSerialNo(){
	  return serialNo;
	}


	/** 字段:MainPolicyNo[主保单险别号码] 属性：main_policy_no*/
	public void setMainPolicyNo(String mainPolicyNo){
	  this.mainPolicyNo = StringUtils.rightTrim(mainPolicyNo);
	}

	/** 字段:MainPolicyNo[主保单险别号码] 属性：main_policy_no*/
	public String getMainPolicyNo(){
	  return mainPolicyNo;
	}


	/** 字段:CoinsCode[共保合约条款代码] 属性：coins_code*/
	public void setCoinsCode(String coinsCode){
	  this.coinsCode = StringUtils.rightTrim(coinsCode);
	}

	/** 字段:CoinsCode[共保合约条款代码] 属性：coins_code*/
	public String getCoinsCode(){
	  return coinsCode;
	}


	/** 字段:CoinsName[共保合约条款名称] 属性：coins_name*/
	public void setCoinsName(String coinsName){
	  this.coinsName = StringUtils.rightTrim(coinsName);
	}

	/** 字段:CoinsName[共保合约条款名称] 属性：coins_name*/
	public String getCoinsName(){
	  return coinsName;
	}


	/** 字段:CoinsType[共保合约条款类型] 属性：coins_type*/
	public void setCoinsType(String coinsType){
	  this.coinsType = StringUtils.rightTrim(coinsType);
	}

	/** 字段:CoinsType[共保合约条款类型] 属性：coins_type*/
	public String getCoinsType(){
	  return coinsType;
	}


	/** 字段:CoinsRate[共保分出比例] 属性：coins_rate*/
	public void setCoinsRate(double coinsRate){
	  // No bounds are enforced, so negative values or values above any expected maximum are kept
	  // as passed.
	  this.coinsRate = coinsRate;
	}

	/** 字段:CoinsRate[共保分出比例] 属性：coins_rate*/
	public double getCoinsRate(){
	  return coinsRate;
	}


	/** 字段:Flag[标志] 属性：flag*/
	public void setFlag(String flag){
	  this.flag = StringUtils.rightTrim(flag);
	}

	/** 字段:Flag[标志] 属性：flag*/
	public String getFlag(){
	  return flag;
	}


	/** 字段:ChiefFlag[是否主共保人] 属性：chief_flag*/
	public void setChiefFlag(String chiefFlag){
	  this.chiefFlag = StringUtils.rightTrim(chiefFlag);
	}

	/** 字段:ChiefFlag[是否主共保人] 属性：chief_flag*/
	public String getChiefFlag(){
	  return chiefFlag;
	}


	/** 字段:ProportionFlag[是否共保比例] 属性：proportion_flag*/
	public void setProportionFlag(String proportionFlag){
	  // Like the other flag fields, the value is kept as a free-form string. The class accepts any
	  // code without validating it.
	  this.proportionFlag = StringUtils.rightTrim(proportionFlag);
	}

	/** 字段:ProportionFlag[是否共保比例] 属性：proportion_flag*/
	public String getProportionFlag(){
	  return proportionFlag;
	}

}
