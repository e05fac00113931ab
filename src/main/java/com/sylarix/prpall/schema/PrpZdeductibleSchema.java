/*
 * Holds thirteen string fields for one deductible record: identifiers, a period code and name, an
 * item code and detail name, a damage code and name, a currency, the deductible value, a remark
 * and a flag. Each accessor pair passes values through Str.rightTrim when storing and again when
 * reading. setSchema copies every field from another instance of this class. Codes and their names
 * sit side by side, and nothing here checks that a name matches its code; keeping them consistent
 * is up to the code that fills the object.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The private fields below cannot be seen by superclass code, so a value set here is read back
 * only through these getters.
 */
public class PrpZdeductibleSchema extends PrpTdeductibleSchema implements Serializable{
    //ProvisonalNo
    private String ProvisonalNo ="";
    //RiskCode
    private String RiskCode ="";
    //DeductibleNo
    private String DeductibleNo ="";
    //DeductiblePeriodCode
    private String DeductiblePeriodCode ="";
    //DeductiblePeriodName
    private String DeductiblePeriodName ="";
    //ItemCode
    private String ItemCode ="";
    //ItemDetailName
    private String ItemDetailName ="";
    //DamageCode
    private String DamageCode ="";
    //DamageName
    private String DamageName ="";
    //Currency
    private String Currency ="";
    //Deductible
    private String Deductible ="";
    //Remark
    private String Remark ="";
    //Flag
    private String Flag ="";

    public PrpZdeductibleSchema() {
    }

    public void setProvisonalNo(String ProvisonalNo){
        // Trimming on set and again on get keeps stored and returned values in the same form,
        // including values that reach the field through setSchema.
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo(){
        return Str.rightTrim(ProvisonalNo);
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }

    public void setDeductibleNo(String DeductibleNo){
        this.DeductibleNo = Str.rightTrim(DeductibleNo);
    }

    public String getDeductibleNo(){
        return Str.rightTrim(DeductibleNo);
    }

    /**
     * DeductiblePeriodCode and DeductiblePeriodName are set independently; changing one does not
     * update the other.
     */
    public void setDeductiblePeriodCode(String DeductiblePeriodCode){
        this.DeductiblePeriodCode = Str.rightTrim(DeductiblePeriodCode);
    }

    public String getDeductiblePeriodCode(){
        return Str.rightTrim(DeductiblePeriodCode);
    }

    public void setDeductiblePeriodName(String DeductiblePeriodName){
        this.DeductiblePeriodName = Str.rightTrim(DeductiblePeriodName);
    }

    public String getDeductiblePeriodName(){
        return Str.rightTrim(DeductiblePeriodName);
    }

    public void setItemCode(String ItemCode){
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode(){
        return Str.rightTrim(ItemCode);
    }

    public void setItemDetailName(String ItemDetailName){
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    public String getItemDetailName(){
        return Str.rightTrim(ItemDetailName);
    }

    public void setDamageCode(String DamageCode){
        this.DamageCode = Str.rightTrim(DamageCode);
    }

    public String getDamageCode(){
        return Str.rightTrim(DamageCode);
    }

    public void setDamageName(String DamageName){
        this.DamageName = Str.rightTrim(DamageName);
    }

    public String getDamageName(){
        return Str.rightTrim(DamageName);
    }

    public void setCurrency(String Currency){
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency(){
        return Str.rightTrim(Currency);
    }

    /**
     * Deductible is text; a caller must parse it, and decide what an empty or non-numeric value
     * means, before comparing it with an amount.
     */
    public void setDeductible(String Deductible){
        this.Deductible = Str.rightTrim(Deductible);
    }

    public String getDeductible(){
        return Str.rightTrim(Deductible);
    }

    public void setRemark(String Remark){
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark(){
        return Str.rightTrim(Remark);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all thirteen fields through iSchema's getters, so each copied value is already
     * trimmed, and assigns them directly, bypassing this object's setters. A null iSchema throws
     * NullPointerException before any field is written. Because the parameter is this class, this
     * is an overload, not an override, of any setSchema taking the parent type.
     */
    public void setSchema(PrpZdeductibleSchema iSchema){
        this.ProvisonalNo = iSchema.getProvisonalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.DeductibleNo = iSchema.getDeductibleNo();
        this.DeductiblePeriodCode = iSchema.getDeductiblePeriodCode();
        this.DeductiblePeriodName = iSchema.getDeductiblePeriodName();
        this.ItemCode = iSchema.getItemCode();
        this.ItemDetailName = iSchema.getItemDetailName();
        this.DamageCode = iSchema.getDamageCode();
        this.DamageName = iSchema.getDamageName();
        this.Currency = iSchema.getCurrency();
        this.Deductible = iSchema.getDeductible();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }

}
