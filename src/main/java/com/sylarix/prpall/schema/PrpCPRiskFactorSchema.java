/*
 * Holds one risk-factor record of a policy as string fields. It overrides most accessors of
 * PrpTRiskFactorSchema, so through dynamic dispatch, calls made on a PrpTRiskFactorSchema
 * reference read and write this class's private fields. Setters pass values through Str.rightTrim,
 * and getters apply it again on return. setInputDate instead reformats its input with ChgDate and
 * keeps the first ten characters. setSchema copies all 17 fields from another instance straight
 * into the fields, without calling the setters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单风险因子信息
 */
public class PrpCPRiskFactorSchema extends PrpTRiskFactorSchema implements Serializable
{

	/**
	 * Only the implicit parent constructor and the field initialisers run, so every field here
	 * starts as an empty string.
	 */
	public PrpCPRiskFactorSchema()
	{
	}

	/**
	 * 保险单号
	 */
	private String PolicyNo ="";
	/**
	 * 险种代码
	 */
	private String RiskCode ="";
	/**
	 * 特约代码前缀
	 */
	private String RiskFactorType ="";
	/**
	 * 特约代码
	 */
	private String RiskFactorCode ="";
	/**
	 * 对应子险序号
	 */
	private String ItemKindNo ="";
	/**
	 * 对应主险条款代码
	 */
	private String KindCode ="";
	/**
	 * 币别
	 */
	private String Currency ="";
	/**
	 * 折扣
	 */
	private String Discount ="";
	/**
	 * 主险统计
	 */
	private String TotalProfit ="";
	/**
	 * 增减费
	 */
	private String MinusFlag ="";
	/**
	 * 经办人代码
	 */
	private String HandlerCode ="";
	/**
	 * 审批管理人代码
	 */
	private String ApproverCode ="";
	/**
	 * 统计员(操作员)代码
	 */
	private String OperatorCode ="";
	/**
	 * 录单日期
	 */
	private String InputDate ="";
	/**
	 * 标志
	 */
	private String Flag ="";
	/**
	 * 备注
	 */
	private String Remark ="";
	/**
	 * 保险流水号
	 */
	private String RiskFactorKey ="";
	//保险单号
	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo()
	{
		return  Str.rightTrim(PolicyNo);
	}

	//险种代码
	@Override
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode()
	{
		return  Str.rightTrim(RiskCode);
	}

	//特约代码前缀
	@Override
	public void setRiskFactorType(String RiskFactorType)
	{
		this.RiskFactorType = Str.rightTrim(RiskFactorType);
	}

	@Override
	public String getRiskFactorType()
	{
		return  Str.rightTrim(RiskFactorType);
	}

	//特约代码
	@Override
	public void setRiskFactorCode(String RiskFactorCode)
	{
		this.RiskFactorCode = Str.rightTrim(RiskFactorCode);
	}

	@Override
	public String getRiskFactorCode()
	{
		return  Str.rightTrim(RiskFactorCode);
	}

	//对应子险序号
	@Override
	public void setItemKindNo(String ItemKindNo)
	{
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	@Override
	public String getItemKindNo()
	{
		return  Str.rightTrim(ItemKindNo);
	}

	//对应主险条款代码
	@Override
	public void setKindCode(String KindCode)
	{
		this.KindCode = Str.rightTrim(KindCode);
	}

	@Override
	public String getKindCode()
	{
		return  Str.rightTrim(KindCode);
	}

	//币别
	@Override
	public void setCurrency(String Currency)
	{
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency()
	{
		return  Str.rightTrim(Currency);
	}

	//折扣
	@Override
	public void setDiscount(String Discount)
	{
		// Discount is kept as text. No numeric parsing or range check happens, so any string is
		// accepted after right-trimming.
		this.Discount = Str.rightTrim(Discount);
	}

	@Override
	public String getDiscount()
	{
		return  Str.rightTrim(Discount);
	}

	//主险统计
	@Override
	public void setTotalProfit(String TotalProfit)
	{
		this.TotalProfit = Str.rightTrim(TotalProfit);
	}

	@Override
	public String getTotalProfit()
	{
		return  Str.rightTrim(TotalProfit);
	}

	//增减费
	@Override
	public void setMinusFlag(String MinusFlag)
	{
		this.MinusFlag = Str.rightTrim(MinusFlag);
	}

	@Override
	public String getMinusFlag()
	{
		return  Str.rightTrim(MinusFlag);
	}

	//经办人代码
	@Override
	public void setHandlerCode(String HandlerCode)
	{
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	@Override
	public String getHandlerCode()
	{
		return  Str.rightTrim(HandlerCode);
	}

	//审批管理人代码
	@Override
	public void setApproverCode(String ApproverCode)
	{
		this.ApproverCode = Str.rightTrim(ApproverCode);
	}

	@Override
	public String getApproverCode()
	{
		return  Str.rightTrim(ApproverCode);
	}

	//统计员(操作员)代码
	@Override
	public void setOperatorCode(String OperatorCode)
	{
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	@Override
	public String getOperatorCode()
	{
		return  Str.rightTrim(OperatorCode);
	}

	//录单日期
	@Override
	public void setInputDate(String InputDate)
	{
		// ChgDate.toFormat runs first, and the emptiness test applies to its result, not to the
		// raw argument. A null or empty result stores an empty string.
		ChgDate chgDate = new ChgDate();
		InputDate=chgDate.toFormat(InputDate);
		// Otherwise, the formatted value is trimmed and cut to ten characters; a 19-character
		// value, for example, keeps characters 0 to 9. A trimmed result shorter than ten
		// characters makes substring throw StringIndexOutOfBoundsException.
		if(InputDate==null || InputDate.length()==0)
			this.InputDate =   "" ;
		else
			this.InputDate = InputDate.trim().substring(0,10) ;
	}

	@Override
	public String getInputDate()
	{
		// The getter only right-trims the stored value and does not reformat it.
		return  Str.rightTrim(InputDate);
	}

	//标志
	@Override
	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag()
	{
		return  Str.rightTrim(Flag);
	}

	//备注
	@Override
	public void setRemark(String Remark)
	{
		this.Remark = Str.rightTrim(Remark);
	}

	@Override
	public String getRemark()
	{
		return  Str.rightTrim(Remark);
	}

	//保险流水号
	@Override
	public void setRiskFactorKey(String RiskFactorKey)
	{
		// The key is trimmed like every other field, and no uniqueness or format check happens
		// here.
		this.RiskFactorKey = Str.rightTrim(RiskFactorKey);
	}

	@Override
	public String getRiskFactorKey()
	{
		return  Str.rightTrim(RiskFactorKey);
	}

 	//从PrpCPRiskFactorSchema获取数据
  public void setSchema(PrpCPRiskFactorSchema iSchema)
  {
      // Values are assigned straight to the fields, so this object's setters, with their trimming
      // and date formatting, do not run. Each source getter has already applied Str.rightTrim to
      // the value it returns.
      this.PolicyNo=iSchema.getPolicyNo();
      this.RiskCode=iSchema.getRiskCode();
      this.RiskFactorType=iSchema.getRiskFactorType();
      this.RiskFactorCode=iSchema.getRiskFactorCode();
      this.ItemKindNo=iSchema.getItemKindNo();
      this.KindCode=iSchema.getKindCode();
      this.Currency=iSchema.getCurrency();
      this.Discount=iSchema.getDiscount();
      this.TotalProfit=iSchema.getTotalProfit();
      this.MinusFlag=iSchema.getMinusFlag();
      this.HandlerCode=iSchema.getHandlerCode();
      this.ApproverCode=iSchema.getApproverCode();
      this.OperatorCode=iSchema.getOperatorCode();
      // If the source set its date through setInputDate, this value is already cut to ten
      // characters. It is not reformatted here.
      this.InputDate=iSchema.getInputDate();
      this.Flag=iSchema.getFlag();
      this.Remark=iSchema.getRemark();
      this.RiskFactorKey=iSchema.getRiskFactorKey();
  }
}
