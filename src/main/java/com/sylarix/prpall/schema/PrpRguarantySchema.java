/*
 * Carries twenty-six String fields describing one guarantee or collateral record. These cover the
 * guarantee and pledge types, contract number, the parties and keeper, property name, model, unit,
 * quantity and location, certificate number, valuation method and quality, original and net value,
 * valuator, two date fields and a usage flag. Most setters store their argument through
 * Str.rightTrim. setRightValidPeriod and setEncashDate instead pass the argument through
 * ChgDate.toFormat and keep only the first ten characters of the trimmed result. Every getter
 * applies Str.rightTrim, and setSchema copies all fields from another instance through its getters
 * without redoing the date formatting.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 抵押保证信息
 */
public class PrpRguarantySchema implements Serializable {
    /**
     * All fields start as "" from the constructor. Values such as Quantity, OriginalValue and
     * NetValue are text, and no field is parsed or cross-checked here.
     */
    private String ReNewalNo;
    /**	序号 */
    private String SerialNo;
    /**	险种代码 */
    private String RiskCode;
    /**	担保类型 */
    private String GuaranteeType;
    /**	抵押类型 */
    private String InpawnType;
    /**	抵押合同号码 */
    private String MortgageNo;
    /**	权利人类型 */
    private String ObligeeType;
    /**	保证人名称 */
    private String WarrantorName;
    /**	担保财产所有人 */
    private String GuarantyObligee;
    /**	担保财产名称 */
    private String GuarantyName;
    /**	规格型号 */
    private String Model;
    /**	数量单位 */
    private String Unit;
    /**	数量 */
    private String Quantity;
    /**	实际占有人 */
    private String Possessor;
    /**	担保财产坐落地点 */
    private String GuarantyAddress;
    /**	担保财产保管人 */
    private String GuarantyKeeper;
    /**	产权证编号 */
    private String ProPcertIfno;
    /**	担保财产评估方式 */
    private String GuarantyAssessment;
    /**	其他评估方式 */
    private String OtherRating;
    /**	抵押物质量 */
    private String InpawnQuality;
    /**	原值 */
    private String OriginalValue;
    /**	净值 */
    private String NetValue;
    /**	评估人 */
    private String Valuator;
    /**	权利有效期 */
    private String RightValidPeriod;
    /**	权利处分日期 */
    private String EncashDate;
    /**	使用标志 */
    private String Flag;

    /**
     * Non-null defaults for all twenty-six fields let a new instance be read, or copied by
     * setSchema, before any setter is called.
     */
    public PrpRguarantySchema() {
        ReNewalNo = "";
        SerialNo = "";
        RiskCode = "";
        GuaranteeType = "";
        InpawnType = "";
        MortgageNo = "";
        ObligeeType = "";
        WarrantorName = "";
        GuarantyObligee = "";
        GuarantyName = "";
        Model = "";
        Unit = "";
        Quantity = "";
        Possessor = "";
        GuarantyAddress = "";
        GuarantyKeeper = "";
        ProPcertIfno = "";
        GuarantyAssessment = "";
        OtherRating = "";
        InpawnQuality = "";
        OriginalValue = "";
        NetValue = "";
        Valuator = "";
        RightValidPeriod = "";
        EncashDate = "";
        Flag = "";
    }

    /**
     * @param	String aReNewalNo.
     */
    public void setReNewalNo(String aReNewalNo) {
        // Every non-date setter uses this pattern of storing the argument through Str.rightTrim.
        // Only the two date setters differ.
        ReNewalNo = Str.rightTrim(aReNewalNo);
    }
    /**
     * @return	String
     */
    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    /**
     * @param	String aSerialNo.
     */
    public void setSerialNo(String aSerialNo) {
        SerialNo = Str.rightTrim(aSerialNo);
    }
    /**
     * @return	String
     */
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * @param	String aRiskCode.
     */
    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }
    /**
     * @return	String
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * @param	String aGuaranteeType.
     */
    public void setGuaranteeType(String aGuaranteeType) {
        GuaranteeType = Str.rightTrim(aGuaranteeType);
    }
    /**
     * @return	String
     */
    public String getGuaranteeType() {
        return Str.rightTrim(GuaranteeType);
    }

    /**
     * @param	String aInpawnType.
     */
    public void setInpawnType(String aInpawnType) {
        InpawnType = Str.rightTrim(aInpawnType);
    }
    /**
     * @return	String
     */
    public String getInpawnType() {
        return Str.rightTrim(InpawnType);
    }

    /**
     * @param	String aMortgageNo.
     */
    public void setMortgageNo(String aMortgageNo) {
        MortgageNo = Str.rightTrim(aMortgageNo);
    }
    /**
     * @return	String
     */
    public String getMortgageNo() {
        return Str.rightTrim(MortgageNo);
    }

    /**
     * @param	String aObligeeType.
     */
    public void setObligeeType(String aObligeeType) {
        ObligeeType = Str.rightTrim(aObligeeType);
    }
    /**
     * @return	String
     */
    public String getObligeeType() {
        return Str.rightTrim(ObligeeType);
    }

    /**
     * @param	String aWarrantorName.
     */
    public void setWarrantorName(String aWarrantorName) {
        WarrantorName = Str.rightTrim(aWarrantorName);
    }
    /**
     * @return	String
     */
    public String getWarrantorName() {
        return Str.rightTrim(WarrantorName);
    }

    /**
     * @param	String aGuarantyObligee.
     */
    public void setGuarantyObligee(String aGuarantyObligee) {
        GuarantyObligee = Str.rightTrim(aGuarantyObligee);
    }
    /**
     * @return	String
     */
    public String getGuarantyObligee() {
        return Str.rightTrim(GuarantyObligee);
    }

    /**
     * @param	String aGuarantyName.
     */
    public void setGuarantyName(String aGuarantyName) {
        GuarantyName = Str.rightTrim(aGuarantyName);
    }
    /**
     * @return	String
     */
    public String getGuarantyName() {
        return Str.rightTrim(GuarantyName);
    }

    /**
     * @param	String aModel.
     */
    public void setModel(String aModel) {
        Model = Str.rightTrim(aModel);
    }
    /**
     * @return	String
     */
    public String getModel() {
        return Str.rightTrim(Model);
    }

    /**
     * @param	String aUnit.
     */
    public void setUnit(String aUnit) {
        Unit = Str.rightTrim(aUnit);
    }
    /**
     * @return	String
     */
    public String getUnit() {
        return Str.rightTrim(Unit);
    }

    /**
     * @param	String aQuantity.
     */
    public void setQuantity(String aQuantity) {
        Quantity = Str.rightTrim(aQuantity);
    }
    /**
     * @return	String
     */
    public String getQuantity() {
        // Quantity is returned as text. Unit is a separate field, and the two are not combined or
        // validated together.
        return Str.rightTrim(Quantity);
    }

    /**
     * @param	String aPossessor.
     */
    public void setPossessor(String aPossessor) {
        Possessor = Str.rightTrim(aPossessor);
    }
    /**
     * @return	String
     */
    public String getPossessor() {
        return Str.rightTrim(Possessor);
    }

    /**
     * @param	String aGuarantyAddress.
     */
    public void setGuarantyAddress(String aGuarantyAddress) {
        GuarantyAddress = Str.rightTrim(aGuarantyAddress);
    }
    /**
     * @return	String
     */
    public String getGuarantyAddress() {
        return Str.rightTrim(GuarantyAddress);
    }

    /**
     * @param	String aGuarantyKeeper.
     */
    public void setGuarantyKeeper(String aGuarantyKeeper) {
        GuarantyKeeper = Str.rightTrim(aGuarantyKeeper);
    }
    /**
     * @return	String
     */
    public String getGuarantyKeeper() {
        return Str.rightTrim(GuarantyKeeper);
    }

    /**
     * @param	String aProPcertIfno.
     */
    public void setProPcertIfno(String aProPcertIfno) {
        ProPcertIfno = Str.rightTrim(aProPcertIfno);
    }
    /**
     * @return	String
     */
    public String getProPcertIfno() {
        return Str.rightTrim(ProPcertIfno);
    }

    /**
     * @param	String aGuarantyAssessment.
     */
    public void setGuarantyAssessment(String aGuarantyAssessment) {
        GuarantyAssessment = Str.rightTrim(aGuarantyAssessment);
    }
    /**
     * @return	String
     */
    public String getGuarantyAssessment() {
        return Str.rightTrim(GuarantyAssessment);
    }

    /**
     * @param	String aOtherRating.
     */
    public void setOtherRating(String aOtherRating) {
        OtherRating = Str.rightTrim(aOtherRating);
    }
    /**
     * @return	String
     */
    public String getOtherRating() {
        return Str.rightTrim(OtherRating);
    }

    /**
     * @param	String aInpawnQuality.
     */
    public void setInpawnQuality(String aInpawnQuality) {
        InpawnQuality = Str.rightTrim(aInpawnQuality);
    }
    /**
     * @return	String
     */
    public String getInpawnQuality() {
        return Str.rightTrim(InpawnQuality);
    }

    /**
     * @param	String aOriginalValue.
     */
    public void setOriginalValue(String aOriginalValue) {
        OriginalValue = Str.rightTrim(aOriginalValue);
    }
    /**
     * @return	String
     */
    public String getOriginalValue() {
        // OriginalValue and NetValue are independent text fields, so nothing here keeps NetValue
        // at or below OriginalValue.
        return Str.rightTrim(OriginalValue);
    }

    /**
     * @param	String aNetValue.
     */
    public void setNetValue(String aNetValue) {
        NetValue = Str.rightTrim(aNetValue);
    }
    /**
     * @return	String
     */
    public String getNetValue() {
        return Str.rightTrim(NetValue);
    }

    /**
     * @param	String aValuator.
     */
    public void setValuator(String aValuator) {
        Valuator = Str.rightTrim(aValuator);
    }
    /**
     * @return	String
     */
    public String getValuator() {
        return Str.rightTrim(Valuator);
    }

    /**
     * @param	String aRightValidPeriod.
     */
    public void setRightValidPeriod(String aRightValidPeriod) {
        // A new ChgDate is built on each call. The argument is replaced by its formatted form
        // before any check, so the null and length tests below apply to the output of toFormat,
        // not to what the caller passed.
        ChgDate	chgDate = new ChgDate();
        aRightValidPeriod = chgDate.toFormat(aRightValidPeriod);
        // A null or zero-length formatted value stores "" instead of calling substring. This null
        // check must come before trim, which would otherwise throw NullPointerException.
        if (aRightValidPeriod != null && aRightValidPeriod.length() != 0) {
            // The length test above runs on the untrimmed value, so the result must still hold at
            // least ten characters after trim. For example, a 19-character formatted value keeps
            // its first 10 characters, while a value of 8 characters after trimming makes
            // substring throw StringIndexOutOfBoundsException.
            RightValidPeriod = aRightValidPeriod.trim().substring(0,10);
        } else {
            RightValidPeriod = "";
        }
    }
    /**
     * @return	String
     */
    public String getRightValidPeriod() {
        // The date is stored without Str.rightTrim in the setter, so this getter is the only place
        // that step is applied to it.
        return Str.rightTrim(RightValidPeriod);
    }

    /**
     * @param	String aEncashDate.
     */
    public void setEncashDate(String aEncashDate) {
        // setEncashDate uses the same steps as setRightValidPeriod: format with a fresh ChgDate,
        // keep the first ten characters of the trimmed result, or store "" when the formatted
        // value is null or empty.
        ChgDate	chgDate = new ChgDate();
        aEncashDate = chgDate.toFormat(aEncashDate);
        if (aEncashDate != null && aEncashDate.length() != 0) {
            // As with RightValidPeriod, the trimmed formatted value must be at least ten
            // characters long, or substring throws StringIndexOutOfBoundsException.
            EncashDate = aEncashDate.trim().substring(0,10);
        } else {
            EncashDate = "";
        }
    }
    /**
     * @return	String
     */
    public String getEncashDate() {
        return Str.rightTrim(EncashDate);
    }

    /**
     * @param	String aFlag.
     */
    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }
    /**
     * @return	String
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     *SetSchema function
     */
    public void setSchema(PrpRguarantySchema	 iSchema) {
        // Reads every field through iSchema's getters, so a null argument throws
        // NullPointerException before any assignment. The values are stored directly, not through
        // this instance's setters.
        ReNewalNo = iSchema.getReNewalNo();
        SerialNo = iSchema.getSerialNo();
        RiskCode = iSchema.getRiskCode();
        GuaranteeType = iSchema.getGuaranteeType();
        InpawnType = iSchema.getInpawnType();
        MortgageNo = iSchema.getMortgageNo();
        ObligeeType = iSchema.getObligeeType();
        WarrantorName = iSchema.getWarrantorName();
        GuarantyObligee = iSchema.getGuarantyObligee();
        GuarantyName = iSchema.getGuarantyName();
        Model = iSchema.getModel();
        Unit = iSchema.getUnit();
        Quantity = iSchema.getQuantity();
        Possessor = iSchema.getPossessor();
        GuarantyAddress = iSchema.getGuarantyAddress();
        GuarantyKeeper = iSchema.getGuarantyKeeper();
        ProPcertIfno = iSchema.getProPcertIfno();
        GuarantyAssessment = iSchema.getGuarantyAssessment();
        OtherRating = iSchema.getOtherRating();
        InpawnQuality = iSchema.getInpawnQuality();
        OriginalValue = iSchema.getOriginalValue();
        NetValue = iSchema.getNetValue();
        Valuator = iSchema.getValuator();
        // The two date fields are copied as the source's getters return them, without calling
        // ChgDate or substring again. The ten-character cut therefore holds here only if the
        // source's fields were set by its date setters or were already that short.
        RightValidPeriod = iSchema.getRightValidPeriod();
        EncashDate = iSchema.getEncashDate();
        Flag = iSchema.getFlag();
    }
}
