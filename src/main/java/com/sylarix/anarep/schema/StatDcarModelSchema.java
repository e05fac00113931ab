/*
 * Holds one car model record as text fields: identifying codes and names, kind and style,
 * capacity, price, risk and validity values, coefficients, brand and year. Setters and getters
 * pass values through Str.rightTrim, except setValidDate, which reformats its input with
 * ChgDate.toFormat and keeps the first ten characters. setSchema copies every field from another
 * instance through its getters. Fields start as empty strings, not null.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class StatDcarModelSchema implements Serializable {
    private String ModelCode = "";
    private String ShortHandCode = "";
    private String CarKind = "";
    private String CarStyle = "";
    private String ModelName = "";
    private String CarSeriesName = "";
    /**
     * SeatCount, TonCount, ExhaustScale and PurchasePrice are kept as text: nothing here parses
     * them or checks a range, so any string is accepted.
     */
    private String SeatCount = "";
    private String TonCount = "";
    private String ExhaustScale = "";
    private String Factory = "";
    private String CountryCode = "";
    private String PurchasePrice = "";
    private String RiskScope = "";
    private String ValidDate = "";
    private String ValidStatus = "";
    private String Remark = "";
    private String Flag = "";
    /**
     * Coefficient1 and Coefficient2 are also plain strings, stored after Str.rightTrim without
     * numeric conversion.
     */
    private String Coefficient1 = "";
    private String Coefficient2 = "";
    private String CarBrand = "";
    private String CarYear = "";

    public StatDcarModelSchema() {
    }

    /**
     * Each plain setter stores its argument after Str.rightTrim, and the matching getter applies
     * Str.rightTrim again on read.
     */
    public void setModelCode(String ModelCode) {
        this.ModelCode = Str.rightTrim(ModelCode);
    }

    public String getModelCode() {
        return Str.rightTrim(ModelCode);
    }

    public void setShortHandCode(String ShortHandCode) {
        this.ShortHandCode = Str.rightTrim(ShortHandCode);
    }

    public String getShortHandCode() {
        return Str.rightTrim(ShortHandCode);
    }

    public void setCarKind(String CarKind) {
        this.CarKind = Str.rightTrim(CarKind);
    }

    public String getCarKind() {
        return Str.rightTrim(CarKind);
    }

    public void setCarStyle(String CarStyle) {
        this.CarStyle = Str.rightTrim(CarStyle);
    }

    public String getCarStyle() {
        return Str.rightTrim(CarStyle);
    }

    public void setModelName(String ModelName) {
        this.ModelName = Str.rightTrim(ModelName);
    }

    public String getModelName() {
        return Str.rightTrim(ModelName);
    }

    public void setCarSeriesName(String CarSeriesName) {
        this.CarSeriesName = Str.rightTrim(CarSeriesName);
    }

    public String getCarSeriesName() {
        return Str.rightTrim(CarSeriesName);
    }

    public void setSeatCount(String SeatCount) {
        this.SeatCount = Str.rightTrim(SeatCount);
    }

    public String getSeatCount() {
        return Str.rightTrim(SeatCount);
    }

    public void setTonCount(String TonCount) {
        this.TonCount = Str.rightTrim(TonCount);
    }

    public String getTonCount() {
        return Str.rightTrim(TonCount);
    }

    public void setExhaustScale(String ExhaustScale) {
        this.ExhaustScale = Str.rightTrim(ExhaustScale);
    }

    public String getExhaustScale() {
        return Str.rightTrim(ExhaustScale);
    }

    public void setFactory(String Factory) {
        this.Factory = Str.rightTrim(Factory);
    }

    public String getFactory() {
        return Str.rightTrim(Factory);
    }

    public void setCountryCode(String CountryCode) {
        this.CountryCode = Str.rightTrim(CountryCode);
    }

    public String getCountryCode() {
        return Str.rightTrim(CountryCode);
    }

    public void setPurchasePrice(String PurchasePrice) {
        this.PurchasePrice = Str.rightTrim(PurchasePrice);
    }

    public String getPurchasePrice() {
        return Str.rightTrim(PurchasePrice);
    }

    public void setRiskScope(String RiskScope) {
        this.RiskScope = Str.rightTrim(RiskScope);
    }

    public String getRiskScope() {
        return Str.rightTrim(RiskScope);
    }

    /**
     * The argument is first rewritten by a new ChgDate's toFormat. A null or empty result stores
     * "". Otherwise the trimmed result must have at least ten characters, or substring throws
     * StringIndexOutOfBoundsException, and only those first ten are kept.
     */
    public void setValidDate(String ValidDate) {
        ChgDate tChgDate = new ChgDate();
        ValidDate = tChgDate.toFormat(ValidDate);
        if ((ValidDate == null) || (ValidDate.length() == 0)) {
            this.ValidDate = "";
        } else {
            // Example: a trimmed formatted value of 19 characters is cut to its first 10.
            this.ValidDate = ValidDate.trim().substring(0, 10);
        }
    }

    /**
     * Returns the empty or ten-character value through Str.rightTrim.
     */
    public String getValidDate() {
        return Str.rightTrim(this.ValidDate);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setCoefficient1(String Coefficient1) {
        this.Coefficient1 = Str.rightTrim(Coefficient1);
    }

    public String getCoefficient1() {
        return Str.rightTrim(Coefficient1);
    }

    public void setCoefficient2(String Coefficient2) {
        this.Coefficient2 = Str.rightTrim(Coefficient2);
    }

    public String getCoefficient2() {
        return Str.rightTrim(Coefficient2);
    }

    public void setCarBrand(String CarBrand) {
        this.CarBrand = Str.rightTrim(CarBrand);
    }

    public String getCarBrand() {
        return Str.rightTrim(CarBrand);
    }

    /**
     * CarYear is stored as free text after Str.rightTrim, unlike ValidDate, which goes through
     * ChgDate.
     */
    public void setCarYear(String CarYear) {
        this.CarYear = Str.rightTrim(CarYear);
    }

    public String getCarYear() {
        return Str.rightTrim(CarYear);
    }

    /**
     * iSchema must not be null, or the first getter call throws NullPointerException. ValidDate is
     * taken as the source already holds it and is not reformatted or cut again.
     */
    public void setSchema(StatDcarModelSchema iSchema) {
        this.ModelCode = iSchema.getModelCode();
        this.ShortHandCode = iSchema.getShortHandCode();
        this.CarKind = iSchema.getCarKind();
        this.CarStyle = iSchema.getCarStyle();
        this.ModelName = iSchema.getModelName();
        this.CarSeriesName = iSchema.getCarSeriesName();
        this.SeatCount = iSchema.getSeatCount();
        this.TonCount = iSchema.getTonCount();
        this.ExhaustScale = iSchema.getExhaustScale();
        this.Factory = iSchema.getFactory();
        this.CountryCode = iSchema.getCountryCode();
        this.PurchasePrice = iSchema.getPurchasePrice();
        this.RiskScope = iSchema.getRiskScope();
        this.ValidDate = iSchema.getValidDate();
        this.ValidStatus = iSchema.getValidStatus();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.Coefficient1 = iSchema.getCoefficient1();
        this.Coefficient2 = iSchema.getCoefficient2();
        this.CarBrand = iSchema.getCarBrand();
        this.CarYear = iSchema.getCarYear();
    }
}
