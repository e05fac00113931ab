/*
 * Holds one record of twenty text fields as a serializable value object, with a getter and setter
 * per field and a bulk copy. Plain setters store the argument as returned by Str.rightTrim, and
 * every getter passes the stored value through Str.rightTrim again, so reads look the same whether
 * a value came from a setter or from setSchema. The two date fields, StartDate and EndDate,
 * instead go through ChgDate.toFormat and are cut to their first ten characters. No setter depends
 * on another, so fields can be filled in any order.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 组件名称: PrpDTaxComSchema
 *
 * 说明：税务机关
 * 
 */

public class PrpDTaxComSchema implements Serializable {

	/**
	 * Each field starts as the empty string in the constructor rather than null, so a getter
	 * called before any setter hands Str.rightTrim an empty string.
	 */
	private String TaxComCode;
	private String TaxComCName;
	private String TaxAliasName;
	private String AddressCName;
	private String PostCode;
	private String PhoneNumber;
	private String FaxNumber;
	private String UpperTaxCode;
	private String ComCode;
	private String AreaCode;
	private String Manager;
	private String TaxDeportment;
	private String TaxLevel;
	private String TaxBusiness;
	private String Remark;
	private String StartDate;
	private String EndDate;
	private String UserCode;
	private String ValidStatus;
	private String Flag;

    /**
     * Sets each of the twenty fields to "", giving a blank record that setSchema or the individual
     * setters then fill.
     */
    public PrpDTaxComSchema() {
        TaxComCode = "";
        TaxComCName = "";
        TaxAliasName = "";
        AddressCName = "";
        PostCode = "";
        PhoneNumber = "";
        FaxNumber = "";
        UpperTaxCode = "";
        ComCode = "";
        AreaCode = "";
        Manager = "";
        TaxDeportment = "";
        TaxLevel = "";
        TaxBusiness = "";
        Remark = "";
        StartDate = "";
        EndDate = "";
        UserCode = "";
        ValidStatus = "";
        Flag = "";
    }

    /**
     * Stores the argument as returned by Str.rightTrim, and whatever that helper returns for null
     * is what gets stored; the getter applies the same helper again on the way out.
     */
    public void setTaxComCode(String TaxComCode) {
        this.TaxComCode = Str.rightTrim(TaxComCode);
    }
    public String getTaxComCode() {
        return Str.rightTrim(this.TaxComCode);
    }
    public void setTaxComCName(String TaxComCName) {
        this.TaxComCName = Str.rightTrim(TaxComCName);
    }
    public String getTaxComCName() {
        return Str.rightTrim(this.TaxComCName);
    }
    public void setTaxAliasName(String TaxAliasName) {
        this.TaxAliasName = Str.rightTrim(TaxAliasName);
    }
    public String getTaxAliasName() {
        return Str.rightTrim(this.TaxAliasName);
    }
    public void setAddressCName(String AddressCName) {
        this.AddressCName = Str.rightTrim(AddressCName);
    }
    public String getAddressCName() {
        return Str.rightTrim(this.AddressCName);
    }
    public void setPostCode(String PostCode) {
        this.PostCode = Str.rightTrim(PostCode);
    }
    public String getPostCode() {
        return Str.rightTrim(this.PostCode);
    }
    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }
    public String getPhoneNumber() {
        return Str.rightTrim(this.PhoneNumber);
    }
    public void setFaxNumber(String FaxNumber) {
        this.FaxNumber = Str.rightTrim(FaxNumber);
    }
    public String getFaxNumber() {
        return Str.rightTrim(this.FaxNumber);
    }
    public void setUpperTaxCode(String UpperTaxCode) {
        this.UpperTaxCode = Str.rightTrim(UpperTaxCode);
    }
    public String getUpperTaxCode() {
        return Str.rightTrim(this.UpperTaxCode);
    }
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }
    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }
    public void setAreaCode(String AreaCode) {
        this.AreaCode = Str.rightTrim(AreaCode);
    }
    public String getAreaCode() {
        return Str.rightTrim(this.AreaCode);
    }
    public void setManager(String Manager) {
        this.Manager = Str.rightTrim(Manager);
    }
    public String getManager() {
        return Str.rightTrim(this.Manager);
    }
    public void setTaxDeportment(String TaxDeportment) {
        this.TaxDeportment = Str.rightTrim(TaxDeportment);
    }
    public String getTaxDeportment() {
        return Str.rightTrim(this.TaxDeportment);
    }
    public void setTaxLevel(String TaxLevel) {
        this.TaxLevel = Str.rightTrim(TaxLevel);
    }
    public String getTaxLevel() {
        return Str.rightTrim(this.TaxLevel);
    }
    public void setTaxBusiness(String TaxBusiness) {
        this.TaxBusiness = Str.rightTrim(TaxBusiness);
    }
    public String getTaxBusiness() {
        return Str.rightTrim(this.TaxBusiness);
    }
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }
    /**
     * Converts the input with a new ChgDate on each call, then keeps only the first ten characters
     * of the trimmed result; for example, a converted value of nineteen characters is stored as
     * its leading ten. A null or empty conversion result stores "". A trimmed result shorter than
     * ten characters makes substring throw StringIndexOutOfBoundsException, and the field keeps
     * its previous value.
     */
    public void setStartDate(String StartDate) {
    	ChgDate chgDate = new ChgDate();
		// Reassigns the parameter, so the checks that follow see the converted text, not the
		// caller's raw input.
		StartDate = chgDate.toFormat(StartDate); // 转换日期类型
		if(StartDate != null && StartDate.length() != 0)
			this.StartDate = StartDate.trim().substring(0,10);
		else
			this.StartDate = "";
    }
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }
    /**
     * Applies the same conversion and ten-character cut as setStartDate to EndDate; the two dates
     * are never compared with each other.
     */
    public void setEndDate(String EndDate) {
    	ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate); // 转换日期类型
		if(EndDate != null && EndDate.length() != 0)
			this.EndDate = EndDate.trim().substring(0,10);
		else
			this.EndDate = "";
    }
    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }
    public void setUserCode(String UserCode) {
        this.UserCode = Str.rightTrim(UserCode);
    }
    public String getUserCode() {
        return Str.rightTrim(this.UserCode);
    }
    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }
    public String getValidStatus() {
        return Str.rightTrim(this.ValidStatus);
    }
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies each field from iSchema through its getters, so the copied strings have already
     * passed through Str.rightTrim. The date fields are taken as stored and are not run through
     * ChgDate again. A null iSchema throws NullPointerException at the first getter call, before
     * any field changes.
     */
    public void setSchema(PrpDTaxComSchema iSchema) {
        this.TaxComCode = iSchema.getTaxComCode();
        this.TaxComCName = iSchema.getTaxComCName();
        this.TaxAliasName = iSchema.getTaxAliasName();
        this.AddressCName = iSchema.getAddressCName();
        this.PostCode = iSchema.getPostCode();
        this.PhoneNumber = iSchema.getPhoneNumber();
        this.FaxNumber = iSchema.getFaxNumber();
        this.UpperTaxCode = iSchema.getUpperTaxCode();
        this.ComCode = iSchema.getComCode();
        this.AreaCode = iSchema.getAreaCode();
        this.Manager = iSchema.getManager();
        this.TaxDeportment = iSchema.getTaxDeportment();
        this.TaxLevel = iSchema.getTaxLevel();
        this.TaxBusiness = iSchema.getTaxBusiness();
        this.Remark = iSchema.getRemark();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.UserCode = iSchema.getUserCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }
}
