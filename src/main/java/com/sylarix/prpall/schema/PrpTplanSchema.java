/*
 * A serializable holder of fourteen string fields for one planned payment row, with a getter and
 * setter per field and a copy method. Most fields pass through Str.rightTrim both when set and
 * when read. PlanDate and PlanStartDate are normalized by ChgDate.toFormat and cut to ten
 * characters. noTaxPremium and taxFee are stored and returned exactly as given. setSchema copies
 * every field from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTplanSchema </p>
 */
public class PrpTplanSchema implements Serializable {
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
    //不含税保费
  	private String noTaxPremium = "";
  	//税额
  	private String  taxFee = "";
    
  	/**
  	 * Unlike the other getters, this returns the field without trimming, so a null or a padded
  	 * value set through setNoTaxPremium comes back as it went in.
  	 */
  	public String getNoTaxPremium() {
		return noTaxPremium;
	}

	/**
	 * No trimming is applied, so the value read later is exactly this argument.
	 */
	public void setNoTaxPremium(String noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}

	public String getTaxFee() {
		return taxFee;
	}

	/**
	 * Stored untrimmed, like noTaxPremium; setSchema copies it in the same raw form.
	 */
	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

    /**
     * 业务号码
     * @param ProposalNo String
     */
    public void setProposalNo(String ProposalNo) {
        // Trimming here and again in getProposalNo keeps the value trimmed whichever way the field
        // is filled.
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
       // toFormat is applied before the null check, so an argument that formats to null or ""
       // leaves the field as "".
       ChgDate chgDate = new ChgDate();
       PlanDate = chgDate.toFormat(PlanDate);
       if(PlanDate != null && PlanDate.length() != 0)
       {
           // Only the first ten characters of the trimmed, formatted value are kept; a trimmed
           // value shorter than ten characters makes substring throw
           // StringIndexOutOfBoundsException.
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
       // Same steps as setPlanDate: format with ChgDate, clear to "" on null or empty, otherwise
       // trim and keep ten characters.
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
     * 使用另外一个 PrpTplanSchema 对象给 Schema 赋值
     * @param iSchema PrpTplanSchema
     **/
    public void setSchema(PrpTplanSchema iSchema) {
        // Each value is read through iSchema's getter and written straight into the field, so
        // trimmed fields arrive trimmed and the two date fields skip ChgDate formatting. A null
        // iSchema throws NullPointerException on this first read.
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
        // These two getters do not trim, so the source's raw values, including null, are copied as
        // they are.
        this.noTaxPremium = iSchema.getNoTaxPremium();
        this.taxFee = iSchema.getTaxFee();
    }

    public String getPlanRate() {
        return Str.rightTrim(this.PlanRate);
    }

    /**
     * The trimmed value is what setSchema later copies, since getPlanRate trims as well.
     */
    public void setPlanRate(String planRate) {
        this.PlanRate = Str.rightTrim(planRate);
    }
}
