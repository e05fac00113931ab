/*
 * Holds one record of six string fields and three whole-number counts, with accessors that
 * override those inherited from PrpTitemPropSchema and read and write the fields declared here.
 * String values go through Str.rightTrim both when stored and when read, while the counts are kept
 * exactly as given. setSchema copies all nine fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZitemPropSchema extends PrpTitemPropSchema implements Serializable {
	
	/**
	 * Until a setter is called, the string fields hold empty strings and the counts hold zero.
	 */
	private String ProvisonalNo = "";
	
	private String RiskCode = "";
	
	private String ItemNo = "";
	
	private String RiskGrade = "";
	
	private String Remark = "";
	
	private String Flag = "";
	
	private int GrossProfitMonths = 0;
	
	private int WageMonths = 0;
	
	private int WageHeadWeeks = 0;

	public PrpZitemPropSchema() {
	}
	
	public void setProvisonalNo(String ProvisonalNo) {
		// The getter applies the same Str.rightTrim call again, so a value is trimmed on the way
		// in and on the way out.
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo() {
        return Str.rightTrim(ProvisonalNo);
    }


    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    @Override
    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    @Override
    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    @Override
    public void setRiskGrade(String RiskGrade) {
        this.RiskGrade = Str.rightTrim(RiskGrade);
    }

    @Override
    public String getRiskGrade() {
        return Str.rightTrim(RiskGrade);
    }

    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * The count setters do no range check, so zero and negative values are stored unchanged.
     */
    @Override
    public void setGrossProfitMonths(int GrossProfitMonths) {
        this.GrossProfitMonths = GrossProfitMonths;
    }

    @Override
    public int getGrossProfitMonths() {
        return GrossProfitMonths;
    }

    @Override
    public void setWageMonths(int WageMonths) {
        this.WageMonths = WageMonths;
    }

    @Override
    public int getWageMonths() {
        return WageMonths;
    }

    @Override
    public void setWageHeadWeeks(int WageHeadWeeks) {
        this.WageHeadWeeks = WageHeadWeeks;
    }

    @Override
    public int getWageHeadWeeks() {
        return WageHeadWeeks;
    }

    /**
     * This assigns the fields directly rather than calling the setters, taking values already
     * trimmed by the source's getters. A null iSchema throws NullPointerException at the first
     * getter call.
     */
    public void setSchema(PrpZitemPropSchema iSchema) {
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.RiskGrade = iSchema.getRiskGrade();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.GrossProfitMonths = iSchema.getGrossProfitMonths();
		this.WageMonths = iSchema.getWageMonths();
		this.WageHeadWeeks = iSchema.getWageHeadWeeks();
    }
}
