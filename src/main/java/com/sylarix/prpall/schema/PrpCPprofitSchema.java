package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * <pre>
 * ClassName: PrpCPprofitSchema
 * Comments:  手续费表
 * </pre>
 */
public class PrpCPprofitSchema extends PrpTprofitSchema implements Serializable {
	/**
	 * 保单号
	 **/
	private String PolicyNo = "";
	/**
	 * 险种代码
	 **/
	private String RiskCode = "";
	/**
	 * 手续费类别P01—小额团单手续费P02—个人客户手续费P03—保险网络支付渠道销售手续费P04—第三方网络投保中介手续费P05—电话中介手续费
	 **/
	private String ProfitType = "";
	/**
	 * 险类编号
	 **/
	private String ItemKindNo = "";
	/**
	 * 险种代码
	 **/
	private String KindCode = "";
	/**
	 * 币别
	 **/
	private String Currency = "";
	/**
	 * 保费折扣率
	 **/
	private String Discount = "";
	/**
	 * 合计手续费
	 **/
	private String TotalProfit = "";
	/**
	 * 负手续费标识
	 **/
	private String MinusFlag = "";
	/**
	 * 销售时代理人
	 **/
	private String HandlerCode = "";
	/**
	 * 销售员
	 **/
	private String ApproverCode = "";
	/**
	 * 操作人
	 **/
	private String OperatorCode = "";
	/**
	 * 录入日期
	 **/
	private String InputDate = "";
	/**
	 * 标识
	 **/
	private String Flag = "";


    /**
     * 设置保单号
     *
     * @param PolicyNo 保单号
     */
	public void setPolicyNo(String PolicyNo) {
		// As in the other schemas, setters and getters both right-trim, so stored and returned
		// values never end in blanks.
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
     * 设置险种代码
     *
     * @param RiskCode 险种代码
     */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

    /**
     * 获得险种代码
     *
     * @return String 险种代码
     */
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

    /**
     * 设置手续费类别P01—小额团单手续费P02—个人客户手续费P03—保险网络支付渠道销售手续费P04—第三方网络投保中介手续费P05—电话中介手续费
     *
     * @param ProfitType 手续费类别P01—小额团单手续费P02—个人客户手续费P03—保险网络支付渠道销售手续费P04—第三方网络投保中介手续费P05—电话中介手续费
     */
	public void setProfitType(String ProfitType) {
		this.ProfitType = Str.rightTrim(ProfitType);
	}

    /**
     * 获得手续费类别P01—小额团单手续费P02—个人客户手续费P03—保险网络支付渠道销售手续费P04—第三方网络投保中介手续费P05—电话中介手续费
     *
     * @return String 手续费类别P01—小额团单手续费P02—个人客户手续费P03—保险网络支付渠道销售手续费P04—第三方网络投保中介手续费P05—电话中介手续费
     */
	public String getProfitType() {
		return Str.rightTrim(this.ProfitType);
	}

    /**
     * 设置险类编号
     *
     * @param ItemKindNo 险类编号
     */
	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

    /**
     * 获得险类编号
     *
     * @return String 险类编号
     */
	public String getItemKindNo() {
		return Str.rightTrim(this.ItemKindNo);
	}

    /**
     * 设置险种代码
     *
     * @param KindCode 险种代码
     */
	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

    /**
     * 获得险种代码
     *
     * @return String 险种代码
     */
	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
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
     * 设置保费折扣率
     *
     * @param Discount 保费折扣率
     */
	public void setDiscount(String Discount) {
		// The discount rate and total are held as strings; no range or numeric check is made here.
		this.Discount = Str.rightTrim(Discount);
	}

    /**
     * 获得保费折扣率
     *
     * @return String 保费折扣率
     */
	public String getDiscount() {
		return Str.rightTrim(this.Discount);
	}

    /**
     * 设置合计手续费
     *
     * @param TotalProfit 合计手续费
     */
	public void setTotalProfit(String TotalProfit) {
		this.TotalProfit = Str.rightTrim(TotalProfit);
	}

    /**
     * 获得合计手续费
     *
     * @return String 合计手续费
     */
	public String getTotalProfit() {
		return Str.rightTrim(this.TotalProfit);
	}

    /**
     * 设置负手续费标识
     *
     * @param MinusFlag 负手续费标识
     */
	public void setMinusFlag(String MinusFlag) {
		// The flag is stored as given after trimming; nothing here ties it to the sign of
		// TotalProfit.
		this.MinusFlag = Str.rightTrim(MinusFlag);
	}

    /**
     * 获得负手续费标识
     *
     * @return String 负手续费标识
     */
	public String getMinusFlag() {
		return Str.rightTrim(this.MinusFlag);
	}

    /**
     * 设置销售时代理人
     *
     * @param HandlerCode 销售时代理人
     */
	public void setHandlerCode(String HandlerCode) {
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

    /**
     * 获得销售时代理人
     *
     * @return String 销售时代理人
     */
	public String getHandlerCode() {
		return Str.rightTrim(this.HandlerCode);
	}

    /**
     * 设置销售员
     *
     * @param ApproverCode 销售员
     */
	public void setApproverCode(String ApproverCode) {
		this.ApproverCode = Str.rightTrim(ApproverCode);
	}

    /**
     * 获得销售员
     *
     * @return String 销售员
     */
	public String getApproverCode() {
		return Str.rightTrim(this.ApproverCode);
	}

    /**
     * 设置操作人
     *
     * @param OperatorCode 操作人
     */
	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

    /**
     * 获得操作人
     *
     * @return String 操作人
     */
	public String getOperatorCode() {
		return Str.rightTrim(this.OperatorCode);
	}

    /**
     * 设置录入日期
     *
     * @param InputDate 录入日期
     */
	public void setInputDate(String InputDate) {
		ChgDate chgDate = new ChgDate();
		// The input date is normalised by the formatter and cut to its first ten characters, which
		// keeps only the date portion.
		InputDate = chgDate.toFormat(InputDate);
		// Null or empty formatter output becomes "", so the field never holds null through this
		// setter.
		if (InputDate != null && InputDate.length() != 0) {
			// A formatted value shorter than ten characters after trimming makes substring throw
			// StringIndexOutOfBoundsException.
			this.InputDate = InputDate.trim().substring(0, 10);
		}else
			this.InputDate = "";
	}

    /**
     * 获得录入日期
     *
     * @return String 录入日期
     */
	public String getInputDate() {
		return Str.rightTrim(this.InputDate);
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
     * 深度拷贝对象
     *
     * @param iSchema 被拷贝数据
     */
	public void setSchema(PrpCPprofitSchema iSchema) {
		// Copies the fourteen fields declared here from the source via its getters; a null source
		// throws NullPointerException.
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
		// The date is assigned directly and is not passed through setInputDate again, so it is
		// neither reformatted nor re-cut.
		this.InputDate = iSchema.getInputDate();
		this.Flag = iSchema.getFlag();
	}
}
