/*
 * A serializable holder of seventeen string fields for one commission record, with a getter and
 * setter per field and a copy method. Fourteen fields are right-trimmed through Str.rightTrim when
 * set and again when read. InputDate is normalized by ChgDate.toFormat and cut to ten characters.
 * ComboNature, CombosCode and ItemNo are stored and returned as given. setSchema copies the
 * fourteen trimmed fields from another instance and leaves those three fields as they are on this
 * object.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTprofitSchema </p>
 */
public class PrpTprofitSchema implements Serializable {
    /** 业务号码 */
    private String ProposalNo = "";
    /**
     * RiskCode, ItemKindNo, KindCode and MinusFlag have no field comment but follow the same
     * trim-on-set and trim-on-get rule as the documented fields.
     */
    private String RiskCode = "";
    /** 佣金类型 */
    private String ProfitType = "";
    private String ItemKindNo = "";
    private String KindCode = "";
    /** 输入币别 */
    private String Currency = "";
    /** 个人手续费率 */
    private String Discount = "";
    /** 分公司手续费率 */
    private String TotalProfit = "";
    private String MinusFlag = "";
    /** 经办人 */
    private String HandlerCode = "";
    /** 核批人 */
    private String ApproverCode = "";
    /** 业务员/代理人 */
    private String OperatorCode = "";
    /** 录单日期 */
    private String InputDate = "";
    /** 是否生成待交费子表表记 */
    private String Flag = "";
    //判断组合险所使用的变量
    private String ComboNature="";
    // 判断组合险所使用的变量，组合险代码
    private String CombosCode ="";
    /**
     * 判断组合险所使用的变量，主险ItemNo
     */
    private String ItemNo="";
    /**
     * 业务号码
     * @param ProposalNo String
     */
    public void setProposalNo(String ProposalNo) {
        // Storing the trimmed argument means later reads and setSchema copies see no trailing
        // spaces.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * 业务号码
     * @return String
     */
    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * 佣金类型
     * @param ProfitType String
     */
    public void setProfitType(String ProfitType) {
        this.ProfitType = Str.rightTrim(ProfitType);
    }

    /**
     * 佣金类型
     * @return String
     */
    public String getProfitType() {
        return Str.rightTrim(this.ProfitType);
    }

    public void setItemKindNo(String ItemKindNo) {
        // Stored trimmed like the other item fields; the text is kept as a string, not parsed.
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    /**
     * 输入币别
     * @param Currency String
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 输入币别
     * @return String
     */
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * 个人手续费率
     * @param Discount String
     */
    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    /**
     * 个人手续费率
     * @return String
     */
    public String getDiscount() {
        return Str.rightTrim(this.Discount);
    }

    /**
     * 分公司手续费率
     * @param TotalProfit String
     */
    public void setTotalProfit(String TotalProfit) {
        this.TotalProfit = Str.rightTrim(TotalProfit);
    }

    /**
     * 分公司手续费率
     * @return String
     */
    public String getTotalProfit() {
        return Str.rightTrim(this.TotalProfit);
    }

    public void setMinusFlag(String MinusFlag) {
        // Trimmed on set and on get; the code gives this flag no fixed set of values.
        this.MinusFlag = Str.rightTrim(MinusFlag);
    }

    public String getMinusFlag() {
        return Str.rightTrim(this.MinusFlag);
    }

    /**
     * 经办人
     * @param HandlerCode String
     */
    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    /**
     * 经办人
     * @return String
     */
    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    /**
     * 核批人
     * @param ApproverCode String
     */
    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    /**
     * 核批人
     * @return String
     */
    public String getApproverCode() {
        return Str.rightTrim(this.ApproverCode);
    }

    /**
     * 业务员/代理人
     * @param OperatorCode String
     */
    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    /**
     * 业务员/代理人
     * @return String
     */
    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    /**
     * 录单日期
     * @param InputDate String
     */
    public void setInputDate(String InputDate) {
       // The argument is formatted by ChgDate.toFormat first, so the emptiness test below checks
       // the formatted result.
       ChgDate chgDate = new ChgDate();
       InputDate = chgDate.toFormat(InputDate);
       // A null or empty formatted value clears InputDate to "" instead of storing null.
       if(InputDate != null && InputDate.length() != 0)
       {
           // Only the first ten characters of the trimmed value are kept; a trimmed value shorter
           // than ten characters makes substring throw StringIndexOutOfBoundsException.
           this.InputDate = InputDate.trim().substring(0,10);
       }
       else  this.InputDate = "";
    }

    /**
     * 录单日期
     * @return String
     */
    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    /**
     * 是否生成待交费子表表记
     * @param Flag String
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 是否生成待交费子表表记
     * @return String
     */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 使用另外一个 PrpTprofitSchema 对象给 Schema 赋值
     * @param iSchema PrpTprofitSchema
     **/
    public void setSchema(PrpTprofitSchema iSchema) {
        // Each value is read through iSchema's getter, so it arrives trimmed, and is written
        // directly, so InputDate is not reformatted. A null iSchema throws NullPointerException
        // here. ComboNature, CombosCode and ItemNo are not in this list and keep this object's
        // values.
        this.ProposalNo = iSchema.getProposalNo();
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
        this.InputDate = iSchema.getInputDate();
        this.Flag = iSchema.getFlag();
    }

	/**
	 * This getter and its setter do no trimming, so the stored value, including null, is returned
	 * unchanged.
	 */
	public String getComboNature() {
		return ComboNature;
	}

	public void setComboNature(String comboNature) {
		ComboNature = comboNature;
	}

	public String getCombosCode() {
		return CombosCode;
	}

	public void setCombosCode(String combosCode) {
		CombosCode = combosCode;
	}

	public String getItemNo() {
		return ItemNo;
	}

	/**
	 * Stored raw; setSchema does not copy ItemNo, so it has to be set separately on a copy.
	 */
	public void setItemNo(String itemNo) {
		ItemNo = itemNo;
	}
}
