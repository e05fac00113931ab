/*
 * Holds one record of fifteen text fields as a serializable value object, with a getter and setter
 * per field and a setSchema bulk copy. Most setters store the argument as returned by
 * Str.rightTrim, and each getter applies the same helper again on read. The two date fields,
 * ValidDate and EndDate, go through ChgDate.toFormat and are cut to their first ten characters.
 * Amount-like fields are strings too, so no arithmetic or ordering check happens in this class.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 组件名称: PrpDTaxRateSchema
 *
 * 说明：代扣代缴费率
 * 
 */

public class PrpDTaxRateSchema implements Serializable {

	private String ComCode;
	private String RiskCode;
	private String TaxItemCode;
	private String TaxItemName;
	private String TaxDetailItemCode;
	private String TaxDetailItemName;
	private String TaxRateCode;
	/**
	 * TaxDue, TaxDueUpper and TaxDueLower are independent strings; nothing here checks that TaxDue
	 * lies between the lower and upper values.
	 */
	private String TaxDue;
	private String TaxDueUpper;
	private String TaxDueLower;
	private String ValidDate;
	private String EndDate;
	private String ValidStatus;
	private String Remark;
	private String Flag;

    /**
     * Sets each of the fifteen fields to "", so a fresh instance never returns null from a getter
     * because of an unset field.
     */
    public PrpDTaxRateSchema() {
        ComCode = "";
        RiskCode = "";
        TaxItemCode = "";
        TaxItemName = "";
        TaxDetailItemCode = "";
        TaxDetailItemName = "";
        TaxRateCode = "";
        TaxDue = "";
        TaxDueUpper = "";
        TaxDueLower = "";
        ValidDate = "";
        EndDate = "";
        ValidStatus = "";
        Remark = "";
        Flag = "";
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }
    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }
    public void setTaxItemCode(String TaxItemCode) {
        this.TaxItemCode = Str.rightTrim(TaxItemCode);
    }
    public String getTaxItemCode() {
        return Str.rightTrim(this.TaxItemCode);
    }
    public void setTaxItemName(String TaxItemName) {
        this.TaxItemName = Str.rightTrim(TaxItemName);
    }
    public String getTaxItemName() {
        return Str.rightTrim(this.TaxItemName);
    }
    public void setTaxDetailItemCode(String TaxDetailItemCode) {
        this.TaxDetailItemCode = Str.rightTrim(TaxDetailItemCode);
    }
    public String getTaxDetailItemCode() {
        return Str.rightTrim(this.TaxDetailItemCode);
    }
    public void setTaxDetailItemName(String TaxDetailItemName) {
        this.TaxDetailItemName = Str.rightTrim(TaxDetailItemName);
    }
    public String getTaxDetailItemName() {
        return Str.rightTrim(this.TaxDetailItemName);
    }
    public void setTaxRateCode(String TaxRateCode) {
        this.TaxRateCode = Str.rightTrim(TaxRateCode);
    }
    public String getTaxRateCode() {
        return Str.rightTrim(this.TaxRateCode);
    }
    /**
     * Stores the text as given after Str.rightTrim, with no numeric parsing; a value such as "0.05
     * " is kept as text.
     */
    public void setTaxDue(String TaxDue) {
        this.TaxDue = Str.rightTrim(TaxDue);
    }
    public String getTaxDue() {
        return Str.rightTrim(this.TaxDue);
    }
    public void setTaxDueUpper(String TaxDueUpper) {
        this.TaxDueUpper = Str.rightTrim(TaxDueUpper);
    }
    public String getTaxDueUpper() {
        return Str.rightTrim(this.TaxDueUpper);
    }
    public void setTaxDueLower(String TaxDueLower) {
        this.TaxDueLower = Str.rightTrim(TaxDueLower);
    }
    public String getTaxDueLower() {
        return Str.rightTrim(this.TaxDueLower);
    }
    /**
     * Formats with a fresh ChgDate and reuses the parameter for the result. A null or empty result
     * stores "". Otherwise the trimmed result keeps its first ten characters, so a
     * nineteen-character value becomes its leading ten. A result shorter than ten characters makes
     * substring throw, and ValidDate keeps its previous value.
     */
    public void setValidDate(String ValidDate) {
    	ChgDate chgDate = new ChgDate();
		ValidDate = chgDate.toFormat(ValidDate); // 转换日期类型
		if(ValidDate != null && ValidDate.length() != 0)
			this.ValidDate = ValidDate.trim().substring(0,10);
		else
			this.ValidDate = "";
    }
    public String getValidDate() {
        return Str.rightTrim(this.ValidDate);
    }
    /**
     * Uses the same conversion and ten-character cut as setValidDate. The two dates are stored
     * independently and are never compared, so an EndDate earlier than ValidDate is accepted.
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
    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }
    public String getValidStatus() {
        return Str.rightTrim(this.ValidStatus);
    }
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies all fifteen fields through iSchema's getters, so the values have passed through
     * Str.rightTrim. The two dates are copied in their stored ten-character form without going
     * through ChgDate again. A null iSchema throws NullPointerException before any field changes.
     */
    public void setSchema(PrpDTaxRateSchema iSchema) {
        this.ComCode = iSchema.getComCode();
        this.RiskCode = iSchema.getRiskCode();
        this.TaxItemCode = iSchema.getTaxItemCode();
        this.TaxItemName = iSchema.getTaxItemName();
        this.TaxDetailItemCode = iSchema.getTaxDetailItemCode();
        this.TaxDetailItemName = iSchema.getTaxDetailItemName();
        this.TaxRateCode = iSchema.getTaxRateCode();
        this.TaxDue = iSchema.getTaxDue();
        this.TaxDueUpper = iSchema.getTaxDueUpper();
        this.TaxDueLower = iSchema.getTaxDueLower();
        this.ValidDate = iSchema.getValidDate();
        this.EndDate = iSchema.getEndDate();
        this.ValidStatus = iSchema.getValidStatus();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }
}
