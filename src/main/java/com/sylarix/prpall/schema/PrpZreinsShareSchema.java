/*
 * Holds one row of reinsurance share data as plain String fields, each starting as an empty string
 * rather than null. Every setter and every getter passes the value through Str.rightTrim, so a
 * value goes through that call once on the way in and again on the way out. setSchema copies
 * another instance's fields by reading its getters, which gives each copied value one more
 * Str.rightTrim pass. The class extends PrpTreinsShareSchema and is Serializable, but the methods
 * here read and write only the fields this class declares.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The fields are private to this subclass, so the accessors and setSchema below work only on this
 * class's own state.
 */
public class PrpZreinsShareSchema extends PrpTreinsShareSchema implements Serializable{

    /**
     * Like every field here, it starts as an empty string and keeps that value until a setter or
     * setSchema assigns something else.
     */
    private String ProvisonalNo="";

    private String DangerNo="";

	//@Field: 序号
    private String SerialNo="";

	//@Field: 再保模式
    private String ReinsMode="";

	//@Field: 分保合同号码
    private String TreatyNo="";

    /**
     * RefNo and SectionNo are free text, and this class checks neither their format nor their
     * relation to TreatyNo.
     */
    private String RefNo="";

    private String SectionNo="";

	//@Field: 再保险类别
    private String ReinsType="";

	//@Field: 分出保单号码
    private String ReinsNo="";

	//@Field: 再保险公司代码
    private String ReinsCode="";

	//@Field: 再保险公司名称
    private String ReinsName="";

    /**
     * FReinsCode and FReinsName sit next to ReinsCode and ReinsName but are stored independently,
     * so setting one pair never updates the other.
     */
    private String FReinsCode="";

    private String FReinsName="";

    /**
     * PayCode and PayName are set separately, and nothing here checks that a code and its name
     * agree.
     */
    private String PayCode="";

    private String PayName="";

	//@Field: 再保险人占该风险的百分比
    private String ShareRate="";

	//@Field: 币别
    private String Currency="";

	//@Field: 再保险人占该风险的保额
    private String Amount="";

	//@Field: 再保险人占该风险的保费
    private String Premium="";

	//@Field: 再保险人占该风险的手续费率
    private String CommRate="";

	//@Field: 再保险人占该风险的佣金
    private String Commission="";

	//@Field: 再保险人承担的税率
    private String TaxRate="";

	//@Field: 其他
    private String OthRate="";

    /**
     * CurrencyFlag and FacFlag hold any text, because this class enforces no set of allowed
     * values.
     */
    private String CurrencyFlag="";

    private String FacFlag="";

	//@Field: 备注
    private String Remarks="";

	//@Field: 标志
    private String Flag="";


	/**
	 * Leaves every field at its empty-string default, and callers fill the row through the setters
	 * or setSchema.
	 */
	public PrpZreinsShareSchema(){}

	/**
	 * Each setter in this class follows this pattern: the argument goes through Str.rightTrim
	 * before it is stored, and no other validation takes place.
	 */
	public void setProvisonalNo(String ProvisonalNo){
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}
	/**
	 * Each getter returns Str.rightTrim of the stored field rather than the field itself, so a
	 * value placed directly in a field, as setSchema does, still passes through that call on read.
	 */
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
	public void setRefNo(String RefNo){
		this.RefNo = Str.rightTrim(RefNo);
	}
	public String getRefNo(){
		return Str.rightTrim(this.RefNo);
	}
	public void setSectionNo(String SectionNo){
		this.SectionNo = Str.rightTrim(SectionNo);
	}
	public String getSectionNo(){
		return Str.rightTrim(this.SectionNo);
	}
	public void setReinsType(String ReinsType){
		this.ReinsType = Str.rightTrim(ReinsType);
	}
	public String getReinsType(){
		return Str.rightTrim(this.ReinsType);
	}
	public void setReinsNo(String ReinsNo){
		this.ReinsNo = Str.rightTrim(ReinsNo);
	}
	public String getReinsNo(){
		return Str.rightTrim(this.ReinsNo);
	}
	public void setReinsCode(String ReinsCode){
		this.ReinsCode = Str.rightTrim(ReinsCode);
	}
	public String getReinsCode(){
		return Str.rightTrim(this.ReinsCode);
	}
	public void setReinsName(String ReinsName){
		this.ReinsName = Str.rightTrim(ReinsName);
	}
	public String getReinsName(){
		return Str.rightTrim(this.ReinsName);
	}
	public void setFReinsCode(String FReinsCode){
		this.FReinsCode = Str.rightTrim(FReinsCode);
	}
	public String getFReinsCode(){
		return Str.rightTrim(this.FReinsCode);
	}
	public void setFReinsName(String FReinsName){
		this.FReinsName = Str.rightTrim(FReinsName);
	}
	public String getFReinsName(){
		return Str.rightTrim(this.FReinsName);
	}
	public void setPayCode(String PayCode){
		this.PayCode = Str.rightTrim(PayCode);
	}
	public String getPayCode(){
		return Str.rightTrim(this.PayCode);
	}
	public void setPayName(String PayName){
		this.PayName = Str.rightTrim(PayName);
	}
	public String getPayName(){
		return Str.rightTrim(this.PayName);
	}
	/**
	 * ShareRate, Amount, Premium, CommRate, Commission, TaxRate and OthRate are numbers in meaning
	 * but are stored as text, and no setter parses or range-checks them, so a malformed rate is
	 * stored as given.
	 */
	public void setShareRate(String ShareRate){
		this.ShareRate = Str.rightTrim(ShareRate);
	}
	public String getShareRate(){
		return Str.rightTrim(this.ShareRate);
	}
	/**
	 * The currency is kept beside the amounts, but this class does no conversion and no
	 * consistency check between them.
	 */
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
	public void setCommRate(String CommRate){
		this.CommRate = Str.rightTrim(CommRate);
	}
	public String getCommRate(){
		return Str.rightTrim(this.CommRate);
	}
	public void setCommission(String Commission){
		this.Commission = Str.rightTrim(Commission);
	}
	public String getCommission(){
		return Str.rightTrim(this.Commission);
	}
	public void setTaxRate(String TaxRate){
		this.TaxRate = Str.rightTrim(TaxRate);
	}
	public String getTaxRate(){
		return Str.rightTrim(this.TaxRate);
	}
	public void setOthRate(String OthRate){
		this.OthRate = Str.rightTrim(OthRate);
	}
	public String getOthRate(){
		return Str.rightTrim(this.OthRate);
	}
	public void setCurrencyFlag(String CurrencyFlag){
		this.CurrencyFlag = Str.rightTrim(CurrencyFlag);
	}
	public String getCurrencyFlag(){
		return Str.rightTrim(this.CurrencyFlag);
	}
	public void setFacFlag(String FacFlag){
		this.FacFlag = Str.rightTrim(FacFlag);
	}
	public String getFacFlag(){
		return Str.rightTrim(this.FacFlag);
	}
	public void setRemarks(String Remarks){
		this.Remarks = Str.rightTrim(Remarks);
	}
	public String getRemarks(){
		return Str.rightTrim(this.Remarks);
	}
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Copies all 27 fields declared in this class from iSchema through its getters and assigns
	 * them directly, bypassing this object's setters. A null iSchema throws NullPointerException
	 * while the first getter is evaluated, before any field is assigned.
	 */
	public void setSchema(PrpZreinsShareSchema iSchema){
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.DangerNo = iSchema.getDangerNo();
		this.SerialNo = iSchema.getSerialNo();
		this.ReinsMode = iSchema.getReinsMode();
		this.TreatyNo = iSchema.getTreatyNo();
		this.RefNo = iSchema.getRefNo();
		this.SectionNo = iSchema.getSectionNo();
		this.ReinsType = iSchema.getReinsType();
		this.ReinsNo = iSchema.getReinsNo();
		this.ReinsCode = iSchema.getReinsCode();
		this.ReinsName = iSchema.getReinsName();
		this.FReinsCode = iSchema.getFReinsCode();
		this.FReinsName = iSchema.getFReinsName();
		this.PayCode = iSchema.getPayCode();
		this.PayName = iSchema.getPayName();
		this.ShareRate = iSchema.getShareRate();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.CommRate = iSchema.getCommRate();
		this.Commission = iSchema.getCommission();
		this.TaxRate = iSchema.getTaxRate();
		this.OthRate = iSchema.getOthRate();
		this.CurrencyFlag = iSchema.getCurrencyFlag();
		this.FacFlag = iSchema.getFacFlag();
		this.Remarks = iSchema.getRemarks();
		// Flag is the last field copied, and any field added to the class must also be added here
		// or setSchema will leave it at its old value.
		this.Flag = iSchema.getFlag();
	}

}
