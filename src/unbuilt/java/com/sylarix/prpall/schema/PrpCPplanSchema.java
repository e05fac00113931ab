package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * <pre>
 * ClassName: PrpCPplanSchema
 * Comments:  险种缴费计划
 * </pre>
 */
public class PrpCPplanSchema extends PrpTplanSchema implements Serializable {
	/**
	 * 保单号
	 **/
	private String PolicyNo = "";
	/**
	 * 批单号
	 **/
	private String EndorseNo = "";
	/**
	 * 序号
	 **/
	private String SerialNo = "";
	/**
	 * 缴费编号
	 **/
	private String PayNo = "";
	/**
	 * 缴费原因 1—标的信息变更2—担保人信息变更3—当事人信息变更4——险种信息变更
	 **/
	private String PayReason = "";
	/**
	 * 缴费日期
	 **/
	private String PlanDate = "";
	/**
	 * 币别
	 **/
	private String Currency = "";
	/**
	 * 缴费金额
	 **/
	private String PlanFee = "";
	/**
	 * 滞纳金
	 **/
	private String DelinquentFee = "";
	/**
	 * 标识
	 **/
	private String Flag = "";
	/**
	 * 起始期
	 **/
	private String PlanStartDate = "";


    /**
     * 设置保单号
     *
     * @param PolicyNo 保单号
     */
	public void setPolicyNo(String PolicyNo) {
		// Setters right-trim their input and getters right-trim again, so trailing blanks never
		// reach callers; leading blanks are kept.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

    /**
     * 获得保单号
     *
     * @return String 保单号
     */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

    /**
     * 设置批单号
     *
     * @param EndorseNo 批单号
     */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

    /**
     * 获得批单号
     *
     * @return String 批单号
     */
	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

    /**
     * 设置序号
     *
     * @param SerialNo 序号
     */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

    /**
     * 获得序号
     *
     * @return String 序号
     */
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

    /**
     * 设置缴费编号
     *
     * @param PayNo 缴费编号
     */
	public void setPayNo(String PayNo) {
		this.PayNo = Str.rightTrim(PayNo);
	}

    /**
     * 获得缴费编号
     *
     * @return String 缴费编号
     */
	public String getPayNo() {
		return Str.rightTrim(this.PayNo);
	}

    /**
     * 设置缴费原因1—标的信息变更2—担保人信息变更3—当事人信息变更4——险种信息变更
     *
     * @param PayReason 缴费原因1—标的信息变更2—担保人信息变更3—当事人信息变更4——险种信息变更
     */
	public void setPayReason(String PayReason) {
		this.PayReason = Str.rightTrim(PayReason);
	}

    /**
     * 获得缴费原因1—标的信息变更2—担保人信息变更3—当事人信息变更4——险种信息变更
     *
     * @return String 缴费原因1—标的信息变更2—担保人信息变更3—当事人信息变更4——险种信息变更
     */
	public String getPayReason() {
		return Str.rightTrim(this.PayReason);
	}

    /**
     * 设置缴费日期
     *
     * @param PlanDate 缴费日期
     */
	public void setPlanDate(String PlanDate) {
		ChgDate chgDate = new ChgDate();
		// The date is first normalised by ChgDate.toFormat, and only the first ten characters of
		// the trimmed result are kept, which drops any time part after a date such as 2020-01-31.
		PlanDate = chgDate.toFormat(PlanDate);
		// A null or empty result from the formatter stores "" instead of null, matching the
		// field's default.
		if (PlanDate != null && PlanDate.length() != 0) {
			// This throws StringIndexOutOfBoundsException if the formatted value is non-empty but
			// shorter than ten characters after trimming.
			this.PlanDate = PlanDate.trim().substring(0, 10);
		}else
			this.PlanDate = "";
	}

    /**
     * 获得缴费日期
     *
     * @return String 缴费日期
     */
	public String getPlanDate() {
		return Str.rightTrim(this.PlanDate);
	}

    /**
     * 设置币别
     *
     * @param Currency 币别
     */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

    /**
     * 获得币别
     *
     * @return String 币别
     */
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

    /**
     * 设置缴费金额
     *
     * @param PlanFee 缴费金额
     */
	public void setPlanFee(String PlanFee) {
		this.PlanFee = Str.rightTrim(PlanFee);
	}

    /**
     * 获得缴费金额
     *
     * @return String 缴费金额
     */
	public String getPlanFee() {
		return Str.rightTrim(this.PlanFee);
	}

    /**
     * 设置滞纳金
     *
     * @param DelinquentFee 滞纳金
     */
	public void setDelinquentFee(String DelinquentFee) {
		this.DelinquentFee = Str.rightTrim(DelinquentFee);
	}

    /**
     * 获得滞纳金
     *
     * @return String 滞纳金
     */
	public String getDelinquentFee() {
		return Str.rightTrim(this.DelinquentFee);
	}

    /**
     * 设置标识
     *
     * @param Flag 标识
     */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

    /**
     * 获得标识
     *
     * @return String 标识
     */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

    /**
     * 设置起始期
     *
     * @param PlanStartDate 起始期
     */
	public void setPlanStartDate(String PlanStartDate) {
		ChgDate chgDate = new ChgDate();
		// Same rule as the payment date: normalise, then keep the first ten characters, or store
		// "" when the formatter gives nothing.
		PlanStartDate = chgDate.toFormat(PlanStartDate);
		if (PlanStartDate != null && PlanStartDate.length() != 0) {
			this.PlanStartDate = PlanStartDate.trim().substring(0, 10);
		}else
			this.PlanStartDate = "";
	}

    /**
     * 获得起始期
     *
     * @return String 起始期
     */
	public String getPlanStartDate() {
		return Str.rightTrim(this.PlanStartDate);
	}

    /**
     * 深度拷贝对象
     *
     * @param iSchema 被拷贝数据
     */
	public void setSchema(PrpCPplanSchema iSchema) {
		// Fields are copied through the source's getters, so the copied values arrive already
		// right-trimmed; fields inherited from the superclass are not touched here.
		this.PolicyNo = iSchema.getPolicyNo();
		this.EndorseNo = iSchema.getEndorseNo();
		this.SerialNo = iSchema.getSerialNo();
		this.PayNo = iSchema.getPayNo();
		this.PayReason = iSchema.getPayReason();
		// The date is assigned directly rather than through setPlanDate, so it is not reformatted
		// or cut to ten characters a second time.
		this.PlanDate = iSchema.getPlanDate();
		this.Currency = iSchema.getCurrency();
		this.PlanFee = iSchema.getPlanFee();
		this.DelinquentFee = iSchema.getDelinquentFee();
		this.Flag = iSchema.getFlag();
		this.PlanStartDate = iSchema.getPlanStartDate();
	}
}
