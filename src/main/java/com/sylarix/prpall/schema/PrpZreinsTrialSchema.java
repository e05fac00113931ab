/*
 * Holds one record of share data, namely rate, currency, amount, premium and commission, as String
 * fields that each start empty. Setters and getters both pass values through Str.rightTrim, and
 * setSchema copies all thirteen fields declared here from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The accessors and setSchema here touch only the private fields this class declares.
 */
public class PrpZreinsTrialSchema extends PrpTreinsTrialSchema implements Serializable{

    private String ProvisonalNo="";

    private String DangerNo="";

	//@Field: 序号
    private String SerialNo="";

	//@Field: 危险描述
    private String DangerDesc="";

	//@Field: 再保模式
    private String ReinsMode="";

	//@Field: 分保合约号码
    private String TreatyNo="";

    /**
     * SectionNo is stored as text with no format check, the same as every other field in this
     * class.
     */
    private String SectionNo="";

	//@Field: 分保比例
    private String ShareRate="";

	//@Field: 币别
    private String Currency="";

	//@Field: 分保保额
    private String Amount="";

	//@Field: 分保保费
    private String Premium="";

	//@Field: 分保佣金
    private String Commission="";

	//@Field: 标志
    private String Flag="";


	/**
	 * Creates a record whose fields are all empty strings.
	 */
	public PrpZreinsTrialSchema(){}

	public void setProvisonalNo(String ProvisonalNo){
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}
	public String getProvisonalNo(){
		return Str.rightTrim(this.ProvisonalNo);
	}
	public void setDangerNo(String DangerNo){
		this.DangerNo = Str.rightTrim(DangerNo);
	}
	public String getDangerNo(){
		return Str.rightTrim(this.DangerNo);
	}
	public void setSerialNo(String SerialNo){
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	public String getSerialNo(){
		return Str.rightTrim(this.SerialNo);
	}
	public void setDangerDesc(String DangerDesc){
		this.DangerDesc = Str.rightTrim(DangerDesc);
	}
	public String getDangerDesc(){
		return Str.rightTrim(this.DangerDesc);
	}
	public void setReinsMode(String ReinsMode){
		this.ReinsMode = Str.rightTrim(ReinsMode);
	}
	public String getReinsMode(){
		return Str.rightTrim(this.ReinsMode);
	}
	public void setTreatyNo(String TreatyNo){
		this.TreatyNo = Str.rightTrim(TreatyNo);
	}
	public String getTreatyNo(){
		return Str.rightTrim(this.TreatyNo);
	}
	public void setSectionNo(String SectionNo){
		this.SectionNo = Str.rightTrim(SectionNo);
	}
	public String getSectionNo(){
		return Str.rightTrim(this.SectionNo);
	}
	/**
	 * ShareRate, Amount, Premium and Commission are numbers in meaning but are kept as unparsed
	 * text, and nothing here checks that Amount or Premium match ShareRate.
	 */
	public void setShareRate(String ShareRate){
		this.ShareRate = Str.rightTrim(ShareRate);
	}
	public String getShareRate(){
		return Str.rightTrim(this.ShareRate);
	}
	public void setCurrency(String Currency){
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency(){
		return Str.rightTrim(this.Currency);
	}
	public void setAmount(String Amount){
		this.Amount = Str.rightTrim(Amount);
	}
	public String getAmount(){
		return Str.rightTrim(this.Amount);
	}
	public void setPremium(String Premium){
		this.Premium = Str.rightTrim(Premium);
	}
	public String getPremium(){
		return Str.rightTrim(this.Premium);
	}
	public void setCommission(String Commission){
		this.Commission = Str.rightTrim(Commission);
	}
	public String getCommission(){
		return Str.rightTrim(this.Commission);
	}
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Assigns each field directly from iSchema's getters, bypassing this object's setters, so
	 * every copied value has already passed through Str.rightTrim. A null iSchema throws
	 * NullPointerException before any field changes, and a field added to the class must also be
	 * added here to be copied.
	 */
	public void setSchema(PrpZreinsTrialSchema iSchema){
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.DangerNo = iSchema.getDangerNo();
		this.SerialNo = iSchema.getSerialNo();
		this.DangerDesc = iSchema.getDangerDesc();
		this.ReinsMode = iSchema.getReinsMode();
		this.TreatyNo = iSchema.getTreatyNo();
		this.SectionNo = iSchema.getSectionNo();
		this.ShareRate = iSchema.getShareRate();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.Commission = iSchema.getCommission();
		this.Flag = iSchema.getFlag();
	}

}
