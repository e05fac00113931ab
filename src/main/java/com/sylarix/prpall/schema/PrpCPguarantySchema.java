/*
 * Holds one row of guaranty data for a policy as plain string fields, none of them parsed or
 * checked, so numeric-looking values such as quantities and valuations travel as text. Each
 * ordinary setter stores what Str.rightTrim returns for its argument, and each getter passes the
 * stored value through Str.rightTrim again on the way out. The two date-like fields take a
 * different route: their setters first run the input through ChgDate.toFormat and then keep the
 * first ten characters of the trimmed result. setSchema copies a whole instance by reading each
 * field through the other object's getters and assigning it directly.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field this class declares is a String with its own setter and getter pair, and setSchema
 * relies on those getters to copy a record.
 */
public class PrpCPguarantySchema extends PrpTguarantySchema implements Serializable {
    // @Field
    /**
     * 保单号码
     */
    private String PolicyNo;
    /**
     * 序号
     */
    private String SerialNo;
    /**
     * 险种代码
     */
    private String RiskCode;
    /**
     * 担保保单类型
     */
    private String GuaranteeType;
    /**
     * 质押类型
     */
    private String InpawnType;
    /**
     * 抵押合同号
     */
    private String MortgageNo;
    /**
     * 质权人类型
     */
    private String ObligeeType;
    /**
     * 出质人名称
     */
    private String WarrantorName;
    /**
     * 质权人名称
     */
    private String GuarantyObligee;
    /**
     * 质押物名称
     */
    private String GuarantyName;
    /**
     * 型号
     */
    private String Model;
    /**
     * 计量单位
     */
    private String Unit;
    /**
     * 数量
     */
    private String Quantity;
    /**
     * 占有人名称
     */
    private String Possessor;
    /**
     * 质押物地址
     */
    private String GuarantyAddress;
    /**
     * 保管人
     */
    private String GuarantyKeeper;
    /**
     * 权属证明号
     */
    private String PropCertifNo;
    /**
     * 质押物评估价值
     */
    private String GuarantyAssessment;
    /**
     * 其他评估价值
     */
    private String OtherRating;
    /**
     * 质押品评级
     */
    private String InpawnQuality;
    /**
     * 质押品原值
     */
    private String OriginalValue;
    /**
     * 质押品净值
     */
    private String NetValue;
    /**
     * 评估机构名称
     */
    private String Valuator;
    /**
     * 抵押权有效期
     */
    private String RightValidPeriod;
    /**
     * 抵押品保管期限
     */
    private String EncashDate;
    /**
     * 标志
     */
    private String Flag;


    /**
     * Sets every field to the empty string, so each one holds "" rather than null until a setter
     * is called.
     */
    public PrpCPguarantySchema() {
        PolicyNo = "";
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
        PropCertifNo = "";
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
     * @param 保单号码
     * @return void
     */
    public void setPolicyNo(String PolicyNo) {
        // Only the result of Str.rightTrim is stored and the raw argument is never kept; the
        // getter applies the same call again when the value is read.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * @return String 保单号码
     */
    public String getPolicyNo() {
        // Trimming again on read means a value placed in the field without going through a setter,
        // as setSchema does, still comes back in the same form.
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * @param 序号
     * @return void
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * @return String 序号
     */
    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    /**
     * @param 险种代码
     * @return void
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * @return String 险种代码
     */
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * @param 担保保单类型
     * @return void
     */
    public void setGuaranteeType(String GuaranteeType) {
        this.GuaranteeType = Str.rightTrim(GuaranteeType);
    }

    /**
     * @return String 担保保单类型
     */
    public String getGuaranteeType() {
        return Str.rightTrim(this.GuaranteeType);
    }

    /**
     * @param 质押类型
     * @return void
     */
    public void setInpawnType(String InpawnType) {
        this.InpawnType = Str.rightTrim(InpawnType);
    }

    /**
     * @return String 质押类型
     */
    public String getInpawnType() {
        return Str.rightTrim(this.InpawnType);
    }

    /**
     * @param 抵押合同号
     * @return void
     */
    public void setMortgageNo(String MortgageNo) {
        this.MortgageNo = Str.rightTrim(MortgageNo);
    }

    /**
     * @return String 抵押合同号
     */
    public String getMortgageNo() {
        return Str.rightTrim(this.MortgageNo);
    }

    /**
     * @param 质权人类型
     * @return void
     */
    public void setObligeeType(String ObligeeType) {
        this.ObligeeType = Str.rightTrim(ObligeeType);
    }

    /**
     * @return String 质权人类型
     */
    public String getObligeeType() {
        return Str.rightTrim(this.ObligeeType);
    }

    /**
     * @param 出质人名称
     * @return void
     */
    public void setWarrantorName(String WarrantorName) {
        this.WarrantorName = Str.rightTrim(WarrantorName);
    }

    /**
     * @return String 出质人名称
     */
    public String getWarrantorName() {
        return Str.rightTrim(this.WarrantorName);
    }

    /**
     * @param 质权人名称
     * @return void
     */
    public void setGuarantyObligee(String GuarantyObligee) {
        this.GuarantyObligee = Str.rightTrim(GuarantyObligee);
    }

    /**
     * @return String 质权人名称
     */
    public String getGuarantyObligee() {
        return Str.rightTrim(this.GuarantyObligee);
    }

    /**
     * @param 质押物名称
     * @return void
     */
    public void setGuarantyName(String GuarantyName) {
        this.GuarantyName = Str.rightTrim(GuarantyName);
    }

    /**
     * @return String 质押物名称
     */
    public String getGuarantyName() {
        return Str.rightTrim(this.GuarantyName);
    }

    /**
     * @param 型号
     * @return void
     */
    public void setModel(String Model) {
        this.Model = Str.rightTrim(Model);
    }

    /**
     * @return String 型号
     */
    public String getModel() {
        return Str.rightTrim(this.Model);
    }

    /**
     * @param 计量单位
     * @return void
     */
    public void setUnit(String Unit) {
        this.Unit = Str.rightTrim(Unit);
    }

    /**
     * @return String 计量单位
     */
    public String getUnit() {
        return Str.rightTrim(this.Unit);
    }

    /**
     * @param 数量
     * @return void
     */
    public void setQuantity(String Quantity) {
        // Quantity is kept as text, and nothing here checks that it is numeric, so parsing and
        // validation fall to the code that reads it.
        this.Quantity = Str.rightTrim(Quantity);
    }

    /**
     * @return String 数量
     */
    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    /**
     * @param 占有人名称
     * @return void
     */
    public void setPossessor(String Possessor) {
        this.Possessor = Str.rightTrim(Possessor);
    }

    /**
     * @return String 占有人名称
     */
    public String getPossessor() {
        return Str.rightTrim(this.Possessor);
    }

    /**
     * @param 质押物地址
     * @return void
     */
    public void setGuarantyAddress(String GuarantyAddress) {
        this.GuarantyAddress = Str.rightTrim(GuarantyAddress);
    }

    /**
     * @return String 质押物地址
     */
    public String getGuarantyAddress() {
        return Str.rightTrim(this.GuarantyAddress);
    }

    /**
     * @param 保管人
     * @return void
     */
    public void setGuarantyKeeper(String GuarantyKeeper) {
        this.GuarantyKeeper = Str.rightTrim(GuarantyKeeper);
    }

    /**
     * @return String 保管人
     */
    public String getGuarantyKeeper() {
        return Str.rightTrim(this.GuarantyKeeper);
    }

    /**
     * @param 权属证明号
     * @return void
     */
    public void setPropCertifNo(String PropCertifNo) {
        this.PropCertifNo = Str.rightTrim(PropCertifNo);
    }

    /**
     * @return String 权属证明号
     */
    public String getPropCertifNo() {
        return Str.rightTrim(this.PropCertifNo);
    }

    /**
     * @param 质押物评估价值
     * @return void
     */
    public void setGuarantyAssessment(String GuarantyAssessment) {
        // Like the other valuation fields below it, this amount is stored as a string with no
        // numeric check or rounding.
        this.GuarantyAssessment = Str.rightTrim(GuarantyAssessment);
    }

    /**
     * @return String 质押物评估价值
     */
    public String getGuarantyAssessment() {
        return Str.rightTrim(this.GuarantyAssessment);
    }

    /**
     * @param 其他评估价值
     * @return void
     */
    public void setOtherRating(String OtherRating) {
        this.OtherRating = Str.rightTrim(OtherRating);
    }

    /**
     * @return String 其他评估价值
     */
    public String getOtherRating() {
        return Str.rightTrim(this.OtherRating);
    }

    /**
     * @param 质押品评级
     * @return void
     */
    public void setInpawnQuality(String InpawnQuality) {
        this.InpawnQuality = Str.rightTrim(InpawnQuality);
    }

    /**
     * @return String 质押品评级
     */
    public String getInpawnQuality() {
        return Str.rightTrim(this.InpawnQuality);
    }

    /**
     * @param 质押品原值
     * @return void
     */
    public void setOriginalValue(String OriginalValue) {
        this.OriginalValue = Str.rightTrim(OriginalValue);
    }

    /**
     * @return String 质押品原值
     */
    public String getOriginalValue() {
        return Str.rightTrim(this.OriginalValue);
    }

    /**
     * @param 质押品净值
     * @return void
     */
    public void setNetValue(String NetValue) {
        this.NetValue = Str.rightTrim(NetValue);
    }

    /**
     * @return String 质押品净值
     */
    public String getNetValue() {
        return Str.rightTrim(this.NetValue);
    }

    /**
     * @param 评估机构名称
     * @return void
     */
    public void setValuator(String Valuator) {
        this.Valuator = Str.rightTrim(Valuator);
    }

    /**
     * @return String 评估机构名称
     */
    public String getValuator() {
        return Str.rightTrim(this.Valuator);
    }

    /**
     * @param 抵押权有效期
     * @return void
     */
    public void setRightValidPeriod(String RightValidPeriod) {
        // A new ChgDate is built on each call, and the setter uses it only for toFormat.
        ChgDate tChgDate = new ChgDate();
        // This assigns to the parameter, which shadows the field of the same name; the field
        // itself is written only through this.RightValidPeriod below.
        RightValidPeriod = tChgDate.toFormat(RightValidPeriod);

        // The check runs on the formatted result, not on the raw argument, so whatever toFormat
        // returns decides between clearing the field and keeping a date.
        if ((RightValidPeriod == null) || (RightValidPeriod.length() == 0)) {
            this.RightValidPeriod = "";
        } else {
            // Keeps the first ten characters after trimming, so a formatted value of 19 characters
            // is cut to its leading 10. A trimmed value shorter than 10 characters makes substring
            // throw StringIndexOutOfBoundsException, and so does a value made only of spaces,
            // since it passes the length check but trims to empty.
            this.RightValidPeriod = RightValidPeriod.trim().substring(0, 10);
        }
    }

    /**
     * @return String 抵押权有效期
     */
    public String getRightValidPeriod() {
        // The getter does not reformat anything; it only applies Str.rightTrim to the ten
        // characters the setter already stored.
        return Str.rightTrim(this.RightValidPeriod);
    }

    /**
     * @param 抵押品保管期限
     * @return void
     */
    public void setEncashDate(String EncashDate) {
        ChgDate tChgDate = new ChgDate();
        // This follows the same sequence as setRightValidPeriod: the parameter is replaced by its
        // formatted form before the empty check.
        EncashDate = tChgDate.toFormat(EncashDate);

        if ((EncashDate == null) || (EncashDate.length() == 0)) {
            this.EncashDate = "";
        } else {
            // This is the same cut to ten characters, with the same exception when the trimmed
            // formatted value is shorter than that.
            this.EncashDate = EncashDate.trim().substring(0, 10);
        }
    }

    /**
     * @return String 抵押品保管期限
     */
    public String getEncashDate() {
        return Str.rightTrim(this.EncashDate);
    }

    /**
     * @param 标志
     * @return void
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * @return String 标志
     */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies every field of iSchema into this object by direct assignment, without calling this
     * object's setters, and a null iSchema throws NullPointerException at the first getter call.
     * Strings are immutable, so later setter calls on either record leave the other unchanged.
     */
    public void setSchema(PrpCPguarantySchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.RiskCode = iSchema.getRiskCode();
        this.GuaranteeType = iSchema.getGuaranteeType();
        this.InpawnType = iSchema.getInpawnType();
        this.MortgageNo = iSchema.getMortgageNo();
        this.ObligeeType = iSchema.getObligeeType();
        this.WarrantorName = iSchema.getWarrantorName();
        this.GuarantyObligee = iSchema.getGuarantyObligee();
        this.GuarantyName = iSchema.getGuarantyName();
        this.Model = iSchema.getModel();
        this.Unit = iSchema.getUnit();
        this.Quantity = iSchema.getQuantity();
        this.Possessor = iSchema.getPossessor();
        this.GuarantyAddress = iSchema.getGuarantyAddress();
        this.GuarantyKeeper = iSchema.getGuarantyKeeper();
        this.PropCertifNo = iSchema.getPropCertifNo();
        this.GuarantyAssessment = iSchema.getGuarantyAssessment();
        this.OtherRating = iSchema.getOtherRating();
        this.InpawnQuality = iSchema.getInpawnQuality();
        this.OriginalValue = iSchema.getOriginalValue();
        this.NetValue = iSchema.getNetValue();
        this.Valuator = iSchema.getValuator();
        // These two date fields are taken straight from the getters, so they skip ChgDate.toFormat
        // and the ten-character cut and keep whatever form iSchema already holds.
        this.RightValidPeriod = iSchema.getRightValidPeriod();
        this.EncashDate = iSchema.getEncashDate();
        // A field added to the class must also be assigned here, or setSchema leaves this object's
        // own value for it in place.
        this.Flag = iSchema.getFlag();
    }

}
