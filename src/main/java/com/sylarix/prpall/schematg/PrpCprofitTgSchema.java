/*
 * Holds fourteen text values for one record in private fields, and overrides the accessors of
 * PrpTprofitTgSchema so that code holding the superclass type reads and writes these fields. Every
 * setter except setInputDate stores its argument after passing it through Str.rightTrim, and every
 * getter passes the stored value through Str.rightTrim again on the way out. setInputDate instead
 * formats its argument with ChgDate and keeps a ten-character prefix. setSchema fills all fourteen
 * fields from another instance by reading its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCprofitTgSchema extends PrpTprofitTgSchema implements Serializable{
	/**
	 * Each field starts as the empty string rather than null, so a getter called before its setter
	 * hands Str.rightTrim an empty string.
	 */
	private String PolicyNo = "";
    private String RiskCode = "";
    private String ProfitType = "";
    private String ItemKindNo = "";
    private String KindCode = "";
    private String Currency = "";
    /**
     * Discount and TotalProfit are held as text; nothing in this class parses them or checks their
     * range.
     */
    private String Discount = "";
    private String TotalProfit = "";
    private String MinusFlag = "";
    private String HandlerCode = "";
    private String ApproverCode = "";
    private String OperatorCode = "";
    /**
     * InputDate is the one field whose setter does not go through Str.rightTrim; setInputDate
     * shapes it with ChgDate and String.trim instead.
     */
    private String InputDate = "";
    private String Flag = "";

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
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
    public void setProfitType(String ProfitType) {
        this.ProfitType = Str.rightTrim(ProfitType);
    }

    @Override
    public String getProfitType() {
        return Str.rightTrim(ProfitType);
    }

    @Override
    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    @Override
    public String getItemKindNo() {
        return Str.rightTrim(ItemKindNo);
    }

    @Override
    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    @Override
    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    @Override
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    @Override
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    @Override
    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    @Override
    public String getDiscount() {
        return Str.rightTrim(Discount);
    }

    @Override
    public void setTotalProfit(String TotalProfit) {
        this.TotalProfit = Str.rightTrim(TotalProfit);
    }

    @Override
    public String getTotalProfit() {
        return Str.rightTrim(TotalProfit);
    }

    @Override
    public void setMinusFlag(String MinusFlag) {
        this.MinusFlag = Str.rightTrim(MinusFlag);
    }

    @Override
    public String getMinusFlag() {
        return Str.rightTrim(MinusFlag);
    }

    @Override
    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    @Override
    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    @Override
    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    @Override
    public String getApproverCode() {
        return Str.rightTrim(ApproverCode);
    }

    @Override
    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    @Override
    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }

    @Override
    public void setInputDate(String InputDate) {
    	// normalize the date, then keep its first ten characters
    	ChgDate chgDate=new ChgDate();
    	// The argument is overwritten with the result of ChgDate.toFormat, so the null and empty
    	// test below checks the formatted value, not the raw input.
    	InputDate = chgDate.toFormat(InputDate);
    	// A null or empty formatted value resets the field to the empty string and returns before
    	// substring, which could not run on it.
    	if(InputDate == null || InputDate.length() == 0){
    		this.InputDate = "";
    		return ;
    	}
    	// Trimming happens before the cut, so surrounding spaces do not shift the window: a
    	// formatted value of nineteen characters keeps characters 0 through 9. If fewer than ten
    	// characters remain after trim, substring throws StringIndexOutOfBoundsException and the
    	// previous InputDate stays.
    	this.InputDate = InputDate.trim().substring(0,10);
    }

    @Override
    public String getInputDate() {
        // This getter does no reformatting; only the setter calls ChgDate.
        return Str.rightTrim(InputDate);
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
     * Assigns fields directly from iSchema's getters rather than calling this class's setters, so
     * each value passes once more through Str.rightTrim in the source's getter. A null iSchema
     * throws NullPointerException on the first call, before any field changes.
     */
    public void setSchema(PrpCprofitTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ProfitType = iSchema.getProfitType();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.KindCode = iSchema.getKindCode();
        this.Currency = iSchema.getCurrency();
        this.Discount = iSchema.getDiscount();
        this.TotalProfit = iSchema.getTotalProfit();
        this.MinusFlag = iSchema.getMinusFlag();
        this.HandlerCode = iSchema.getHandlerCode();
        this.ApproverCode = iSchema.getApproverCode();
        this.OperatorCode = iSchema.getOperatorCode();
        // InputDate is copied without going through ChgDate or substring again, so the source's
        // stored prefix carries over as it is.
        this.InputDate = iSchema.getInputDate();
        this.Flag = iSchema.getFlag();
    }
}
