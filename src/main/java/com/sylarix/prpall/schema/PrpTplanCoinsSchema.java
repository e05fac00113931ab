/*
 * A serializable holder of fifteen string fields describing one planned payment row, with a getter
 * and setter per field and a copy method. Most setters store the argument through Str.rightTrim
 * and the matching getters trim again on the way out, so callers read trimmed text however the
 * field was filled. The two date setters instead normalize through ChgDate.toFormat and keep only
 * the first ten characters. setSchema fills every field from another instance by reading that
 * instance's getters. CoinsCode is the one field stored and returned exactly as given.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTplanCoinsSchema </p>
 */
public class PrpTplanCoinsSchema implements Serializable {
    /** 业务号码 */
    private String ProposalNo = "";
    /** 批改次数 */
    private String EndorseNo = "";
    /** 交费次数 */
    private String SerialNo = "";
    /** 收(退)费单号 */
    private String PayNo = "";
    /** 应收(退)费事由 */
    private String PayReason = "";
    /** 计划交费日期 */
    private String PlanDate = "";
    /** 货币代码 */
    private String Currency = "";
    /** 本次交费保费/佣金 */
    private String PlanFee = "";
    /** 本次交费滞纳金 */
    private String DelinquentFee = "";
    /** 预计交费是否已完成标识 */
    private String Flag = "";
    /** 记录产生日期 */
    private String PlanStartDate = "";
    /** 分摊比例/手续费比例 */
    private String PlanRate = "";
    /**
     * CoinsCode is trimmed neither in its setter nor in its getter, so a null or a value with
     * trailing spaces is kept and handed back unchanged.
     */
    private String CoinsCode = "";

    // 不含税保费
    private String NoTaxPremium = "";
    // 税额
    private String TaxFee = "";
    /**
     * Trimming on read as well as on write keeps the result trimmed even when the field is
     * assigned directly rather than through the setter, as setSchema does.
     */
    public String getNoTaxPremium()
    {
      return Str.rightTrim(this.NoTaxPremium);
    }
    public void setNoTaxPremium(String noTaxPremium)
    {
    // The argument is trimmed before storing, so the field holds what getNoTaxPremium would
    // return.
    this.NoTaxPremium = Str.rightTrim(noTaxPremium);
    }
    public String getTaxFee()
    {
      return Str.rightTrim(this.TaxFee);
    }
    public void setTaxFee(String taxFee)
    {
    this.TaxFee = Str.rightTrim(taxFee);
    }
    /**
     * 业务号码
     * @param ProposalNo String
     */
    public void setProposalNo(String ProposalNo) {
        // Every plain setter in this class follows this pattern of storing the right-trimmed
        // argument.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * 业务号码
     * @return String
     */
    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }

    /**
     * 批改次数
     * @param EndorseNo String
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * 批改次数
     * @return String
     */
    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    /**
     * 交费次数
     * @param SerialNo String
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * 交费次数
     * @return String
     */
    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    /**
     * 收(退)费单号
     * @param PayNo String
     */
    public void setPayNo(String PayNo) {
        this.PayNo = Str.rightTrim(PayNo);
    }

    /**
     * 收(退)费单号
     * @return String
     */
    public String getPayNo() {
        return Str.rightTrim(this.PayNo);
    }

    /**
     * 应收(退)费事由
     * @param PayReason String
     */
    public void setPayReason(String PayReason) {
        this.PayReason = Str.rightTrim(PayReason);
    }

    /**
     * 应收(退)费事由
     * @return String
     */
    public String getPayReason() {
        return Str.rightTrim(this.PayReason);
    }

    /**
     * 计划交费日期
     * @param PlanDate String
     */
    public void setPlanDate(String PlanDate) {
       // A new ChgDate is built on each call, and toFormat runs before any check, so the null and
       // empty tests below look at the formatted value, not the raw argument.
       ChgDate chgDate = new ChgDate();
       PlanDate = chgDate.toFormat(PlanDate);
       // A null or empty formatted value clears the field to "" instead of storing null, which
       // keeps the field non-null for getPlanDate.
       if(PlanDate != null && PlanDate.length() != 0)
       {
           // Surrounding spaces are removed first and only the first ten characters are kept, so
           // anything after the tenth character is dropped; a trimmed value shorter than ten
           // characters makes substring throw StringIndexOutOfBoundsException.
           this.PlanDate = PlanDate.trim().substring(0,10);
       }
       else  this.PlanDate = "";
    }

    /**
     * 计划交费日期
     * @return String
     */
    public String getPlanDate() {
        return Str.rightTrim(this.PlanDate);
    }

    /**
     * 货币代码
     * @param Currency String
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 货币代码
     * @return String
     */
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * 本次交费保费/佣金
     * @param PlanFee String
     */
    public void setPlanFee(String PlanFee) {
        this.PlanFee = Str.rightTrim(PlanFee);
    }

    /**
     * 本次交费保费/佣金
     * @return String
     */
    public String getPlanFee() {
        return Str.rightTrim(this.PlanFee);
    }

    /**
     * 本次交费滞纳金
     * @param DelinquentFee String
     */
    public void setDelinquentFee(String DelinquentFee) {
        this.DelinquentFee = Str.rightTrim(DelinquentFee);
    }

    /**
     * 本次交费滞纳金
     * @return String
     */
    public String getDelinquentFee() {
        return Str.rightTrim(this.DelinquentFee);
    }

    /**
     * 预计交费是否已完成标识
     * @param Flag String
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 预计交费是否已完成标识
     * @return String
     */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 记录产生日期
     * @param PlanStartDate String
     */
    public void setPlanStartDate(String PlanStartDate) {
       // Same normalization as setPlanDate: format with ChgDate, clear to "" on null or empty,
       // otherwise trim and keep ten characters.
       ChgDate chgDate = new ChgDate();
       PlanStartDate = chgDate.toFormat(PlanStartDate);
       if(PlanStartDate != null && PlanStartDate.length() != 0)
       {
           this.PlanStartDate = PlanStartDate.trim().substring(0,10);
       }
       else  this.PlanStartDate = "";
    }

    /**
     * 记录产生日期
     * @return String
     */
    public String getPlanStartDate() {
        return Str.rightTrim(this.PlanStartDate);
    }

    /**
     * 使用另外一个 PrpTplanCoinsSchema 对象给 Schema 赋值
     * @param iSchema PrpTplanCoinsSchema
     **/
    public void setSchema(PrpTplanCoinsSchema iSchema) {
        // Values arrive through iSchema's getters, so they are already right-trimmed, and are
        // written straight into the fields without this class's setters; the date fields are
        // therefore not reformatted through ChgDate again. A null iSchema throws
        // NullPointerException here.
        this.ProposalNo = iSchema.getProposalNo();
        this.EndorseNo = iSchema.getEndorseNo();
        this.SerialNo = iSchema.getSerialNo();
        this.PayNo = iSchema.getPayNo();
        this.PayReason = iSchema.getPayReason();
        this.PlanDate = iSchema.getPlanDate();
        this.PlanRate = iSchema.getPlanRate();
        this.Currency = iSchema.getCurrency();
        this.PlanFee = iSchema.getPlanFee();
        this.DelinquentFee = iSchema.getDelinquentFee();
        this.Flag = iSchema.getFlag();
        this.PlanStartDate = iSchema.getPlanStartDate();
        // CoinsCode is the only field copied through a setter, and since neither side trims it,
        // the source's raw value is kept.
        this.setCoinsCode(iSchema.getCoinsCode());
        this.NoTaxPremium = iSchema.getNoTaxPremium();
        this.TaxFee = iSchema.getTaxFee();
    }

    public String getPlanRate() {
        return Str.rightTrim(this.PlanRate);
    }

    /**
     * PlanRate is stored trimmed and copied by setSchema, even though it has no date or numeric
     * handling.
     */
    public void setPlanRate(String planRate) {
        this.PlanRate = Str.rightTrim(planRate);
    }

	/**
	 * Returns the raw field with no trimming, matching setCoinsCode.
	 */
	public String getCoinsCode() {
		return CoinsCode;
	}

	public void setCoinsCode(String coinsCode) {
		CoinsCode = coinsCode;
	}

}
