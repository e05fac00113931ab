/*
 * Holds one record of agricultural item-kind values as strings and can produce a copy of itself.
 * Most fields pass through Str.rightTrim on set and get. Times, DistributingRate and InsureArea
 * are stored and returned exactly as given, and the two date getters return the stored value as
 * is. The date setters reformat their input through ChgDate.toFormat and cut it to ten or nine
 * characters. clone builds a fresh instance and fills it with setSchema, so a copy is complete
 * only as long as setSchema assigns every field.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Declares Cloneable, but the clone override below never calls Object.clone, so copying works
 * through setSchema rather than through this marker.
 */
public class PrpTitemKindAgriSchema implements Serializable, Cloneable
{
    
	private String ProposalNo= "";// 投保单号
    private String RiskCode= "";// 险种代码
    private String ItemKindNo= "";// 标的险别序号
    private String KindCode= "";// 险别代码
    private String UnitOutput= "";// 每亩产量
    private String UnitCost= "";// 每亩成本
    private String Proportion= "";// 保险保障比例
    private String DepreciationRate= "";// 成新率
    private String UnitAmount= "";// 保险金额／亩
    private String GrossQuantity= "";// 承保面积
    private String DiscountType= "";// 折扣类型
    private String Flag= "";// Flag
    private String Remark= "";// Remark
    /**
     * Times is the only field that starts as "0" rather than empty, so an untouched instance
     * reports zero. Its accessors apply no Str.rightTrim, so null or padded values pass through.
     */
    private String Times= "0";// Times
    /**
     * StartDate and EndDate hold ChgDate-formatted text of at most ten characters, or an empty
     * string, when set through their setters.
     */
    private String StartDate= "";// 保险起止日期
    private String EndDate= "";// 结束日期
    private String DistributingRate= "";// 种植分布率
    private String InsureArea= "";// 承保区域
    private String TimesAmount= "";// 次均保额
    
	public void setProposalNo(String ProposalNo){
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo(){
        return Str.rightTrim(this.ProposalNo);
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode(){
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemKindNo(String ItemKindNo){
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo(){
        return Str.rightTrim(this.ItemKindNo);
    }

    public void setKindCode(String KindCode){
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode(){
        return Str.rightTrim(this.KindCode);
    }

    public void setUnitOutput(String UnitOutput){
        this.UnitOutput = Str.rightTrim(UnitOutput);
    }

    public String getUnitOutput(){
        return Str.rightTrim(this.UnitOutput);
    }

    public void setUnitCost(String UnitCost){
        this.UnitCost = Str.rightTrim(UnitCost);
    }

    public String getUnitCost(){
        return Str.rightTrim(this.UnitCost);
    }

    public void setProportion(String Proportion){
        this.Proportion = Str.rightTrim(Proportion);
    }

    public String getProportion(){
        return Str.rightTrim(this.Proportion);
    }

    public void setDepreciationRate(String DepreciationRate){
        this.DepreciationRate = Str.rightTrim(DepreciationRate);
    }

    public String getDepreciationRate(){
        return Str.rightTrim(this.DepreciationRate);
    }

    public void setUnitAmount(String UnitAmount){
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount(){
        return Str.rightTrim(this.UnitAmount);
    }

    public void setGrossQuantity(String GrossQuantity){
        this.GrossQuantity = Str.rightTrim(GrossQuantity);
    }

    public String getGrossQuantity(){
        return Str.rightTrim(this.GrossQuantity);
    }

    public void setDiscountType(String DiscountType){
        this.DiscountType = Str.rightTrim(DiscountType);
    }

    public String getDiscountType(){
        return Str.rightTrim(this.DiscountType);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
        return Str.rightTrim(this.Flag);
    }

    public void setRemark(String Remark){
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark(){
        return Str.rightTrim(this.Remark);
    }

    /**
     * @return the times
     */
    public String getTimes() {
        return Times;
    }

    /**
     * @param times the times to set
     */
    public void setTimes(String times) {
        Times = times;
    }

    public String getStartDate() {
        // Returns the stored value with no Str.rightTrim, unlike most getters here, so a value set
        // by setSchema from a null source comes back null.
        return StartDate;
    }

    public void setStartDate(String startDate) {
    	
    	ChgDate chgDate = new ChgDate();
    	// Formatting happens before the null check, so the ChgDate output, not the raw argument,
    	// decides whether the date is cleared.
    	startDate = chgDate.toFormat(startDate);
    	if (startDate == null || startDate.length() == 0) {
    		StartDate = "";
    		return;
    	}
    	// Takes the first ten characters of the trimmed value; a formatted value shorter than ten
    	// characters makes substring throw StringIndexOutOfBoundsException.
    	StartDate = startDate.trim().substring(0,10);
    	// If those ten characters contain a space, the result is re-cut to nine characters from
    	// the same trimmed value. For example, a nine-character date followed by a space and a
    	// time first gives a ten-character cut ending in the space, and this shortens it to the
    	// nine-character date. A space earlier in the cut remains in the result.
    	if (StartDate.indexOf(" ")>-1) {
    		StartDate = startDate.trim().substring(0,9);
    	}
        
    }

    public String getEndDate() {
        return EndDate;
    }

    /**
     * Uses the same ChgDate formatting, empty-result clearing and ten-or-nine-character cut as
     * setStartDate.
     */
    public void setEndDate(String endDate) {
    	ChgDate chgDate = new ChgDate();
    	endDate = chgDate.toFormat(endDate);
    	if (endDate == null || endDate.length() == 0) {
    		EndDate = "";
    		return;
    	}
    	EndDate = endDate.trim().substring(0,10);
    	if (EndDate.indexOf(" ")>-1) {
    		EndDate = endDate.trim().substring(0,9);
    	}
    }

    public String getDistributingRate() {
        return DistributingRate;
    }

    public void setDistributingRate(String distributingRate) {
        // Stored with no Str.rightTrim, so DistributingRate and InsureArea keep null or trailing
        // text exactly as passed.
        DistributingRate = distributingRate;
    }

    public String getInsureArea() {
        return InsureArea;
    }

    public void setInsureArea(String insureArea) {
        InsureArea = insureArea;
    }

    public String getTimesAmount() {
        return Str.rightTrim(TimesAmount);
    }

    public void setTimesAmount(String timesAmount) {
        TimesAmount = Str.rightTrim(timesAmount);
    }

    /**
     * Values come through the source getters, so Str.rightTrim-ed fields arrive normalised, while
     * Times, the dates, DistributingRate and InsureArea are copied exactly, including null. The
     * fields are assigned directly, so the dates are not reformatted again. All 19 fields are
     * overwritten, and a null argument throws NullPointerException.
     */
    public void setSchema(PrpTitemKindAgriSchema iSchema){
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.KindCode = iSchema.getKindCode();
        this.UnitOutput = iSchema.getUnitOutput();
        this.UnitCost = iSchema.getUnitCost();
        this.Proportion = iSchema.getProportion();
        this.DepreciationRate = iSchema.getDepreciationRate();
        this.UnitAmount = iSchema.getUnitAmount();
        this.GrossQuantity = iSchema.getGrossQuantity();
        this.DiscountType = iSchema.getDiscountType();
        this.Flag = iSchema.getFlag();
        this.Remark = iSchema.getRemark();
        this.Times = iSchema.getTimes();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.DistributingRate = iSchema.getDistributingRate();
        this.InsureArea = iSchema.getInsureArea();
        this.TimesAmount = iSchema.getTimesAmount();
    }
    /**
     * Builds the copy with the no-argument constructor and setSchema instead of super.clone, so
     * CloneNotSupportedException never arises. The copy shares the same String objects, which
     * cannot change because Strings are immutable.
     */
    @Override
    public Object clone()
    {
    	PrpTitemKindAgriSchema tPrpTitemKindAgriSchema=new PrpTitemKindAgriSchema();
    	tPrpTitemKindAgriSchema.setSchema(this);
    	return tPrpTitemKindAgriSchema;
    }
}
