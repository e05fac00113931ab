/*
 * Holds one row of accident-insurance detail data for an insured item as String fields, each
 * starting as an empty string. It subclasses PrpTitemAcciDetailSchema and overrides its accessors,
 * so code typed against the parent that calls these getters or setters reads and writes the
 * private fields declared here. All but two setter and getter pairs pass values through
 * Str.rightTrim; the PROJECTAMOUNT and PROJECTPERMIUM accessors store and return values unchanged.
 * setSchema copies every field from another instance of this class through that instance's
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All state lives in String fields, which Java can serialize, and this class adds no custom
 * serialization hooks of its own.
 */
public class PrpCitemAcciDetailSchema extends PrpTitemAcciDetailSchema implements Serializable{
	
	
	/**
	 * Unlike most getters here, returns the stored field without passing it through Str.rightTrim,
	 * so whatever the setter received, including null, comes back as is.
	 */
	@Override
	public String getPROJECTAMOUNT() {
		return PROJECTAMOUNT;
	}
	/**
	 * Assigns the argument directly with no trimming.
	 */
	@Override
	public void setPROJECTAMOUNT(String projectamount) {
		PROJECTAMOUNT = projectamount;
	}
	// @Field
	/** 保单号码 */
	private String POLICYNO ="";
	/** 投保单号 */
	private String PROPOSALNO ="";
	/** 被保险人序号 */
	private String ITEMNO ="";
	/** 保险项目代码 */
	private String PROJECTCODE ="";
	/** 保险项目名称（或保险项目组合名称） */
	private String PROJECTNAME ="";
	/** 团体代码 */
	private String GROUPNO ="";
	/** 行程代码 */
	private String ITINERARY ="";
	/** 被保险人性别：1-男，0-女 */
	private String SEX ="";
	/** 年龄 */
	private String AGE ="";
	/** 职业代码 */
	private String OCCUPATION ="";
	/** 职务代码 */
	private String JOBTITLE ="";
	/** 被保险人数 */
	private String QUANTITY ="";
	/** 费率类型：1-按被保险人数计算保费；2-按工资总额百分比计算保费；3-按相同档次保额、保费计算；4-按档次计算 */
	private String PREMIUMTYPE ="";
	/** 团体折扣率 */
	private String GROUPDISCOUNT ="";
	/** 比例计算方式：1-比例不递增；2-按递增比例 */
	private String RATIONTYPE ="";
	/** 档次 */
	private String UWCOUNT ="";
	/** 被保险人标识符 */
	private String REMARK ="";
	/**
	 * Has no description; like the fields above it, it goes through Str.rightTrim on set and get,
	 * and setSchema copies it.
	 */
	private String FLAG ="";
	/**projectpermium_核减扣中间表中根据费率档次查出的费率*/
	private String PROJECTPERMIUM = "";
	/**projectamount_核减扣中间表中根据费率档次查出的保额*/
	private String PROJECTAMOUNT = "";
	/**
	 * Each trimming setter stores the Str.rightTrim result, and its getter calls Str.rightTrim
	 * again on read, so a value placed in the field by another route, such as setSchema's direct
	 * assignment, still leaves through the same call.
	 */
	public void setPOLICYNO(String POLICYNO){
		this.POLICYNO = Str.rightTrim(POLICYNO);
	}

	public String getPOLICYNO(){
		return Str.rightTrim(POLICYNO);
	}
	@Override
	public void setPROPOSALNO(String PROPOSALNO){
		this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
	}

	@Override
	public String getPROPOSALNO(){
		return Str.rightTrim(PROPOSALNO);
	}
	@Override
	public void setITEMNO(String ITEMNO){
		this.ITEMNO = Str.rightTrim(ITEMNO);
	}

	@Override
	public String getITEMNO(){
		return Str.rightTrim(ITEMNO);
	}
	@Override
	public void setPROJECTCODE(String PROJECTCODE){
		this.PROJECTCODE = Str.rightTrim(PROJECTCODE);
	}

	@Override
	public String getPROJECTCODE(){
		return Str.rightTrim(PROJECTCODE);
	}
	@Override
	public void setPROJECTNAME(String PROJECTNAME){
		this.PROJECTNAME = Str.rightTrim(PROJECTNAME);
	}

	@Override
	public String getPROJECTNAME(){
		return Str.rightTrim(PROJECTNAME);
	}
	@Override
	public void setGROUPNO(String GROUPNO){
		this.GROUPNO = Str.rightTrim(GROUPNO);
	}

	@Override
	public String getGROUPNO(){
		return Str.rightTrim(GROUPNO);
	}
	@Override
	public void setITINERARY(String ITINERARY){
		this.ITINERARY = Str.rightTrim(ITINERARY);
	}

	@Override
	public String getITINERARY(){
		return Str.rightTrim(ITINERARY);
	}
	@Override
	public void setSEX(String SEX){
		this.SEX = Str.rightTrim(SEX);
	}

	@Override
	public String getSEX(){
		return Str.rightTrim(SEX);
	}
	@Override
	public void setAGE(String AGE){
		this.AGE = Str.rightTrim(AGE);
	}

	@Override
	public String getAGE(){
		return Str.rightTrim(AGE);
	}
	@Override
	public void setOCCUPATION(String OCCUPATION){
		this.OCCUPATION = Str.rightTrim(OCCUPATION);
	}

	@Override
	public String getOCCUPATION(){
		return Str.rightTrim(OCCUPATION);
	}
	@Override
	public void setJOBTITLE(String JOBTITLE){
		this.JOBTITLE = Str.rightTrim(JOBTITLE);
	}

	@Override
	public String getJOBTITLE(){
		return Str.rightTrim(JOBTITLE);
	}
	@Override
	public void setQUANTITY(String QUANTITY){
		this.QUANTITY = Str.rightTrim(QUANTITY);
	}

	@Override
	public String getQUANTITY(){
		return Str.rightTrim(QUANTITY);
	}
	@Override
	public void setPREMIUMTYPE(String PREMIUMTYPE){
		this.PREMIUMTYPE = Str.rightTrim(PREMIUMTYPE);
	}

	@Override
	public String getPREMIUMTYPE(){
		return Str.rightTrim(PREMIUMTYPE);
	}
	@Override
	public void setGROUPDISCOUNT(String GROUPDISCOUNT){
		this.GROUPDISCOUNT = Str.rightTrim(GROUPDISCOUNT);
	}

	@Override
	public String getGROUPDISCOUNT(){
		return Str.rightTrim(GROUPDISCOUNT);
	}
	@Override
	public void setRATIONTYPE(String RATIONTYPE){
		this.RATIONTYPE = Str.rightTrim(RATIONTYPE);
	}

	@Override
	public String getRATIONTYPE(){
		return Str.rightTrim(RATIONTYPE);
	}
	@Override
	public void setUWCOUNT(String UWCOUNT){
		this.UWCOUNT = Str.rightTrim(UWCOUNT);
	}

	@Override
	public String getUWCOUNT(){
		return Str.rightTrim(UWCOUNT);
	}
	@Override
	public void setREMARK(String REMARK){
		this.REMARK = Str.rightTrim(REMARK);
	}

	@Override
	public String getREMARK(){
		return Str.rightTrim(REMARK);
	}
	@Override
	public void setFLAG(String FLAG){
		this.FLAG = Str.rightTrim(FLAG);
	}

	@Override
	public String getFLAG(){
		return Str.rightTrim(FLAG);
	}

	/**
	 * 使用另外一个 PrpCitemAcciDetailSchema 对象给 Schema 赋值
	 * @param iSchema PrpCitemAcciDetailSchema
	 **/
	public void setSchema(PrpCitemAcciDetailSchema iSchema){
		// Reads the source through its getters rather than its fields, so the source's trimming,
		// or any override in a subclass of the source, applies to what is copied. A null iSchema
		// throws NullPointerException here, before any field changes. Fields are assigned
		// directly, bypassing this object's setters.
		this.POLICYNO = iSchema.getPOLICYNO();
		this.PROPOSALNO = iSchema.getPROPOSALNO();
		this.ITEMNO = iSchema.getITEMNO();
		this.PROJECTCODE = iSchema.getPROJECTCODE();
		this.PROJECTNAME = iSchema.getPROJECTNAME();
		this.GROUPNO = iSchema.getGROUPNO();
		this.ITINERARY = iSchema.getITINERARY();
		this.SEX = iSchema.getSEX();
		this.AGE = iSchema.getAGE();
		this.OCCUPATION = iSchema.getOCCUPATION();
		this.JOBTITLE = iSchema.getJOBTITLE();
		this.QUANTITY = iSchema.getQUANTITY();
		this.PREMIUMTYPE = iSchema.getPREMIUMTYPE();
		this.GROUPDISCOUNT = iSchema.getGROUPDISCOUNT();
		this.RATIONTYPE = iSchema.getRATIONTYPE();
		this.UWCOUNT = iSchema.getUWCOUNT();
		this.REMARK = iSchema.getREMARK();
		this.FLAG = iSchema.getFLAG();
		// These two values come through the untrimmed getters, so they are copied exactly as
		// stored in the source.
		this.PROJECTPERMIUM = iSchema.getPROJECTPERMIUM();
		this.PROJECTAMOUNT = iSchema.getPROJECTAMOUNT();
	}
	/**
	 * @return the pROJECTPERMIUM
	 */
	@Override
	public String getPROJECTPERMIUM() {
		return PROJECTPERMIUM;
	}
	/**
	 * @param projectpermium the pROJECTPERMIUM to set
	 */
	@Override
	public void setPROJECTPERMIUM(String projectpermium) {
		// Stores the argument unchanged, unlike the trimming setters above; null is accepted and
		// later returned by getPROJECTPERMIUM.
		PROJECTPERMIUM = projectpermium;
	}
}
