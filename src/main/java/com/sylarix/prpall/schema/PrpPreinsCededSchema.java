/*
 * Holds one ceded reinsurance record as a mutable, serializable bean: policy and endorsement
 * numbers, cover dates, amounts, rates, party codes and flags, nearly all stored as strings that
 * default to "". Each string setter passes its input through Str.rightTrim before storing it, and
 * each string getter applies Str.rightTrim again on the way out. The two date setters differ: they
 * reformat through ChgDate and keep only the first ten characters. setSchema copies another
 * instance into this one field by field through its getters. No call order is required between
 * members.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * 再保分保信息表
 */
public class PrpPreinsCededSchema implements Serializable{

	// @Field
	// 批单号码
	private String EndorseNo="";

	// 保单号码
	private String PolicyNo="";

	// 险种代码
	private String RiskCode="";

	// 外部批单号码
	private String OutEndorseNo="";

	// 外部保单号码
	private String OutPolicyNo="";

	// 保险起期
	private String OriStartDate="";

	// 保险止期
	private String OriEndDate="";

	// 本币保险金额
	private String OriAmount=""; 

	// 本币保费
	private String OriPremium=""; 

	// 保额变化量
	private String ChgAmount="";

	// 保费变化量
	private String ChgPremium="";

	// 业务性质
	private String BusinessNature="";

	// 分保接受方编码
	private String OutReinsCode="";

	// 分保比例
	private String OutShareRate="";

	// 中间人姓名
	private String OutLinkerName="";

	// 分保类型
	private String ReinsCededType="";

	// 原分保接受方编码
	private String OriOutReinsCode="";

	// 原分保接受方名称
	private String OriOutReinsName="";

	// 经纪人代码
	private String BrokerCode="";

	// 经纪人名称
	private String BrokerName="";

	// 首席代表分保公司代码
	private String ChiefReinsCode="";

	// 分入比例
	private String OfferedLine="";

	// 签约比例
	private String SignedLine="";

	// 信用链接标志
	private String CreditFlag="";

	// 保费兑换标志
	private String ExchangeFlag="";

	// 损失暴露指数标志
	private String EXLFlag="";

	// 临时分保方式
	private String ReinsMode="";

	// 分保责任基础
	private String ReinsLiabBase="";

	// 临时分保PML百分比
	private String PMLRate="";

	// 原币PML金额
	private String PMLAmount="";

	// 净额标志
	private String NetFlag="";

	// 分出分保币别
	private String OriCurrency="";

	// 折扣
	private String Discount="";

	// 费率
	private String Rate="";

	// 分入保额
	private String InAmount="";

	// 分入保费
	private String InPremium="";

	// 分入折扣后保费
	private String InDisPremium="";

	// 自负责任免赔率
	private String DeductibleRate="";

	// 自负责任免赔额
	private String Deductible="";

	// 管理费分摊比例
	private String BillsFeeRate="";
	
    // 保费管理费
	private String BillsFee="";
	
    // 公司费用佣金额度
	private String CommOfferedLine="";

	// 接受方中间费用佣金额度
	private String CommSignedLine="";
	
	/**
	 * Has no setter-side special case: like the commented fields, it defaults to "", is stored and
	 * read through Str.rightTrim, and is copied by setSchema.
	 */
	private String ReinsCiCharges="";
	
    // 分出保费营业税比例
	private String TaxRate="";
	
    // 税额
	private String Tax="";
	
	// 其他费率
	private String OthRate="";

	// 其他费用
	private String OthFee="";

	// 分出再保佣金比例
	private String BrokerageRate="";

	/**
	 * Follows the same string handling as its neighbours: default "", rightTrim on set and get,
	 * and copied in setSchema.
	 */
	private String DrawingRate="";

	// 利息率
	private String InterestRate="";

	// 分出再保险送账周期
	private String ReturnCycle="";

	// 再保分保转账标志
	private String TransferFlag="";

	// 累计赔款
	private String CoSumClaim="";

	/**
	 * Plain string field with a "" default, handled like the others; setSchema carries it across
	 * from the source object.
	 */
	private String DICDesc="";
	
	/**
	 * Last of the string fields that setSchema copies; it is set and read through Str.rightTrim
	 * like the rest.
	 */
	private String Flag="";
	// @Constructor
	public PrpPreinsCededSchema() {

	}

	// @Method
	
	public void setPolicyNo(String PolicyNo) {
		// Stores the normalised value rather than the raw argument. As a result, values set here
		// and values copied in by setSchema (already trimmed by the source getter) end up in the
		// same form.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		// The trim is applied again on read, so even the "" default goes through Str.rightTrim
		// before it reaches the caller.
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setOutPolicyNo(String OutPolicyNo) {
		this.OutPolicyNo = Str.rightTrim(OutPolicyNo);
	}

	public String getOutPolicyNo() {
		return Str.rightTrim(OutPolicyNo);
	}

	public void setOriStartDate(String OriStartDate) {
		// A fresh ChgDate is created on each call. No formatter state is shared between calls or
		// between the start and end date setters.
		ChgDate chgDate = new ChgDate();
		// The formatted result overwrites the parameter. The null and empty test below therefore
		// checks ChgDate's output, not what the caller passed.
		OriStartDate = chgDate.toFormat(OriStartDate);
		// A null or empty formatted value stores "" instead of null, so the getter never sees null
		// from this path.
		if (OriStartDate != null && OriStartDate.length() != 0) {
			// Trims the formatted value and keeps characters 0 to 9. For example, a 19-character
			// result keeps only its first 10 characters. Any non-empty trimmed result shorter than
			// 10 characters makes substring throw StringIndexOutOfBoundsException, and the field
			// keeps its previous value.
			this.OriStartDate = (OriStartDate.trim()).substring(0, 10);
		} else
			this.OriStartDate = "";
	}

	/**
	 * Reads back with rightTrim only. ChgDate is not applied again, so the result is exactly the
	 * 10-character or empty string stored by the setter.
	 */
	public String getOriStartDate() {
		return Str.rightTrim(OriStartDate);
	}

	/**
	 * Mirrors setOriStartDate step for step. Any change to the date format or length rule should
	 * be made in both setters.
	 */
	public void setOriEndDate(String OriEndDate) {
		ChgDate chgDate = new ChgDate();
		OriEndDate = chgDate.toFormat(OriEndDate);
		if (OriEndDate != null && OriEndDate.length() != 0) {
			// Same ten-character cut as the start date. A non-empty trimmed value shorter than ten
			// characters throws here too.
			this.OriEndDate = (OriEndDate.trim()).substring(0, 10);
		} else
			this.OriEndDate = "";
	}

	/**
	 * Returns the stored end date after rightTrim, with no reformatting on the read side.
	 */
	public String getOriEndDate() {
		return Str.rightTrim(OriEndDate);
	}

	public void setBusinessNature(String BusinessNature) {
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}

	public String getBusinessNature() {
		return Str.rightTrim(BusinessNature);
	}

	public void setOutReinsCode(String OutReinsCode) {
		this.OutReinsCode = Str.rightTrim(OutReinsCode);
	}

	public String getOutReinsCode() {
		return Str.rightTrim(OutReinsCode);
	}

	/**
	 * The share rate is kept as text. Nothing here parses it, range-checks it or rejects
	 * non-numeric input, so any string is stored as given after rightTrim.
	 */
	public void setOutShareRate(String OutShareRate) {
		this.OutShareRate = Str.rightTrim(OutShareRate);
	}

	public String getOutShareRate() {
		return Str.rightTrim(OutShareRate);
	}

	public void setOutLinkerName(String OutLinkerName) {
		this.OutLinkerName = Str.rightTrim(OutLinkerName);
	}

	public String getOutLinkerName() {
		return Str.rightTrim(OutLinkerName);
	}

	public void setReinsCededType(String ReinsCededType) {
		this.ReinsCededType = Str.rightTrim(ReinsCededType);
	}

	public String getReinsCededType() {
		return Str.rightTrim(ReinsCededType);
	}

	public void setOriOutReinsCode(String OriOutReinsCode) {
		this.OriOutReinsCode = Str.rightTrim(OriOutReinsCode);
	}

	public String getOriOutReinsCode() {
		return Str.rightTrim(OriOutReinsCode);
	}

	public void setOriOutReinsName(String OriOutReinsName) {
		this.OriOutReinsName = Str.rightTrim(OriOutReinsName);
	}

	public String getOriOutReinsName() {
		return Str.rightTrim(OriOutReinsName);
	}

	public void setBrokerCode(String BrokerCode) {
		this.BrokerCode = Str.rightTrim(BrokerCode);
	}

	public String getBrokerCode() {
		return Str.rightTrim(BrokerCode);
	}

	public void setBrokerName(String BrokerName) {
		this.BrokerName = Str.rightTrim(BrokerName);
	}

	public String getBrokerName() {
		return Str.rightTrim(BrokerName);
	}

	public void setCreditFlag(String CreditFlag) {
		this.CreditFlag = Str.rightTrim(CreditFlag);
	}

	public String getCreditFlag() {
		return Str.rightTrim(CreditFlag);
	}

	public void setExchangeFlag(String ExchangeFlag) {
		this.ExchangeFlag = Str.rightTrim(ExchangeFlag);
	}

	public String getExchangeFlag() {
		return Str.rightTrim(ExchangeFlag);
	}

	public void setEXLFlag(String EXLFlag) {
		this.EXLFlag = Str.rightTrim(EXLFlag);
	}

	public String getEXLFlag() {
		return Str.rightTrim(EXLFlag);
	}

	public void setReinsMode(String ReinsMode) {
		this.ReinsMode = Str.rightTrim(ReinsMode);
	}

	public String getReinsMode() {
		return Str.rightTrim(ReinsMode);
	}

	public void setReinsLiabBase(String ReinsLiabBase) {
		this.ReinsLiabBase = Str.rightTrim(ReinsLiabBase);
	}

	public String getReinsLiabBase() {
		return Str.rightTrim(ReinsLiabBase);
	}

	public void setPMLRate(String PMLRate) {
		this.PMLRate = Str.rightTrim(PMLRate);
	}

	public String getPMLRate() {
		return Str.rightTrim(PMLRate);
	}

	/**
	 * Amount fields such as this one are strings as well. Arithmetic on them needs parsing by the
	 * caller, and "" is what an unset amount reads back as.
	 */
	public void setPMLAmount(String PMLAmount) {
		this.PMLAmount = Str.rightTrim(PMLAmount);
	}

	public String getPMLAmount() {
		return Str.rightTrim(PMLAmount);
	}

	
	public void setOriCurrency(String OriCurrency) {
		this.OriCurrency = Str.rightTrim(OriCurrency);
	}

	public String getOriCurrency() {
		return Str.rightTrim(OriCurrency);
	}

	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	public String getDiscount() {
		return Str.rightTrim(Discount);
	}

	/**
	 * The rate is stored unparsed, like the other rate fields. An empty or non-numeric value is
	 * accepted.
	 */
	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}

	public String getRate() {
		return Str.rightTrim(Rate);
	}

	public void setInAmount(String InAmount) {
		this.InAmount = Str.rightTrim(InAmount);
	}

	public String getInAmount() {
		return Str.rightTrim(InAmount);
	}


	public void setInPremium(String InPremium) {
		this.InPremium = Str.rightTrim(InPremium);
	}

	public String getInPremium() {
		return Str.rightTrim(InPremium);
	}

	public void setInDisPremium(String InDisPremium) {
		this.InDisPremium = Str.rightTrim(InDisPremium);
	}

	public String getInDisPremium() {
		return Str.rightTrim(InDisPremium);
	}

	public void setDeductibleRate(String DeductibleRate) {
		this.DeductibleRate = Str.rightTrim(DeductibleRate);
	}

	public String getDeductibleRate() {
		return Str.rightTrim(DeductibleRate);
	}

	
	/**
	 * Stores the deductible amount as a string. It is independent of DeductibleRate; neither
	 * setter derives or checks the other.
	 */
	public void setDeductible(String Deductible) {
		this.Deductible = Str.rightTrim(Deductible);
	}

	public String getDeductible() {
		return Str.rightTrim(Deductible);
	}

	public void setBillsFeeRate(String BillsFeeRate) {
		this.BillsFeeRate = Str.rightTrim(BillsFeeRate);
	}

	public String getBillsFeeRate() {
		return Str.rightTrim(BillsFeeRate);
	}

	public void setBillsFee(String BillsFee) {
		this.BillsFee = Str.rightTrim(BillsFee);
	}

	public String getBillsFee() {
		return Str.rightTrim(BillsFee);
	}

	/**
	 * This setter and its getter treat the field exactly like the other plain strings.
	 */
	public void setReinsCiCharges(String ReinsCiCharges) {
		this.ReinsCiCharges = Str.rightTrim(ReinsCiCharges);
	}

	public String getReinsCiCharges() {
		return Str.rightTrim(ReinsCiCharges);
	}

	public void setTaxRate(String TaxRate) {
		this.TaxRate = Str.rightTrim(TaxRate);
	}

	public String getTaxRate() {
		return Str.rightTrim(TaxRate);
	}

	public void setTax(String Tax) {
		this.Tax = Str.rightTrim(Tax);
	}

	public String getTax() {
		return Str.rightTrim(Tax);
	}

	public void setOthRate(String OthRate) {
		this.OthRate = Str.rightTrim(OthRate);
	}

	public String getOthRate() {
		return Str.rightTrim(OthRate);
	}

	public void setOthFee(String OthFee) {
		this.OthFee = Str.rightTrim(OthFee);
	}

	public String getOthFee() {
		return Str.rightTrim(OthFee);
	}

	/**
	 * Stores the general flag after rightTrim. No set of allowed values is enforced here.
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public String getOriAmount() {
		return Str.rightTrim(OriAmount);
	}

	/**
	 * The parameter name differs from the field, so assigning through this. is not required. The
	 * stored value is still the rightTrim result.
	 */
	public void setOriAmount(String originalAmount) {
		this.OriAmount = Str.rightTrim(originalAmount);
	}

	public String getOriPremium() {
		return Str.rightTrim(OriPremium);
	}

	/**
	 * Same handling as setOriAmount: the argument is normalised and stored under OriPremium.
	 */
	public void setOriPremium(String OriginalPremium) {
		this.OriPremium = Str.rightTrim(OriginalPremium);
	}
	
	public String getCommOfferedLine() {
		return Str.rightTrim(CommOfferedLine);
	}

	public void setCommOfferedLine(String CommOfferedLine) {
		this.CommOfferedLine = Str.rightTrim(CommOfferedLine);
	}

	public String getCommSignedLine() {
		return Str.rightTrim(CommSignedLine);
	}

	public void setCommSignedLine(String CommSignedLine) {
		this.CommSignedLine = Str.rightTrim(CommSignedLine);
	}

	public String getCoSumClaim() {
		return Str.rightTrim(CoSumClaim);
	}

	public void setCoSumClaim(String CoSumClaim) {
		this.CoSumClaim = Str.rightTrim(CoSumClaim);
	}

	public String getDICDesc() {
		return Str.rightTrim(DICDesc);
	}

	public void setDICDesc(String DICDesc) {
		this.DICDesc = Str.rightTrim(DICDesc);
	}

	public String getDrawingRate() {
		return Str.rightTrim(DrawingRate);
	}

	/**
	 * Stored through rightTrim, like every other string setter that sits after the date setters.
	 */
	public void setDrawingRate(String DrawingRate) {
		this.DrawingRate = Str.rightTrim(DrawingRate);
	}

	public String getInterestRate() {
		return Str.rightTrim(InterestRate);
	}

	public void setInterestRate(String InterestRate) {
		this.InterestRate = Str.rightTrim(InterestRate);
	}

	public String getOfferedLine() {
		return Str.rightTrim(OfferedLine);
	}

	public void setOfferedLine(String OfferedLine) {
		this.OfferedLine = Str.rightTrim(OfferedLine);
	}

	public String getReturnCycle() {
		return Str.rightTrim(ReturnCycle);
	}

	public void setReturnCycle(String ReturnCycle) {
		this.ReturnCycle = Str.rightTrim(ReturnCycle);
	}

	public String getSignedLine() {
		return Str.rightTrim(SignedLine);
	}

	public void setSignedLine(String SignedLine) {
		this.SignedLine = Str.rightTrim(SignedLine);
	}

	public String getTransferFlag() {
		return Str.rightTrim(TransferFlag);
	}

	public void setTransferFlag(String TransferFlag) {
		this.TransferFlag = Str.rightTrim(TransferFlag);
	}

	public String getBrokerageRate() {
		return Str.rightTrim(BrokerageRate);
	}

	public void setBrokerageRate(String BrokerageRate) {
		this.BrokerageRate = Str.rightTrim(BrokerageRate);
	}

	public String getChiefReinsCode() {
		return Str.rightTrim(ChiefReinsCode);
	}

	public void setChiefReinsCode(String ChiefReinsCode) {
		this.ChiefReinsCode = Str.rightTrim(ChiefReinsCode);
	}
	
	public String getNetFlag() {
		return Str.rightTrim(NetFlag);
	}

	public void setNetFlag(String NetFlag) {
		this.NetFlag = Str.rightTrim(NetFlag);
	}

	/**
	 * Copies every string field from the given schema into this one through its public getters, so
	 * each copied value arrives already passed through Str.rightTrim. A null argument throws
	 * NullPointerException on the first getter call. The five change fields declared after this
	 * method (ChgOriAmount, ChgOriPremium, ChgTax, ChgCommission and ChgBalance) are not copied
	 * and keep this object's own values.
	 */
	public void setSchema(PrpPreinsCededSchema aPrpPreinsCededSchema) {
		this.EndorseNo = aPrpPreinsCededSchema.getEndorseNo();
		this.PolicyNo = aPrpPreinsCededSchema.getPolicyNo();
		this.RiskCode = aPrpPreinsCededSchema.getRiskCode();
		this.OutEndorseNo = aPrpPreinsCededSchema.getOutEndorseNo();
		this.OutPolicyNo = aPrpPreinsCededSchema.getOutPolicyNo();
		// The dates are assigned straight from the source getters instead of through
		// setOriStartDate and setOriEndDate. They skip ChgDate and the ten-character cut and keep
		// whatever form the source object holds.
		this.OriStartDate = aPrpPreinsCededSchema.getOriStartDate();
		this.OriEndDate = aPrpPreinsCededSchema.getOriEndDate();
		this.OriAmount = aPrpPreinsCededSchema.getOriAmount();
		this.OriPremium = aPrpPreinsCededSchema.getOriPremium();
		// The change amount and change premium are copied here even though their accessors are
		// defined later in the class. Declaration order does not matter for calls within the
		// class.
		this.ChgAmount = aPrpPreinsCededSchema.getChgAmount();
		this.ChgPremium = aPrpPreinsCededSchema.getChgPremium();
		this.BusinessNature = aPrpPreinsCededSchema.getBusinessNature();
		this.OutReinsCode = aPrpPreinsCededSchema.getOutReinsCode();
		this.OutShareRate = aPrpPreinsCededSchema.getOutShareRate();
		this.OutLinkerName = aPrpPreinsCededSchema.getOutLinkerName();
		this.ReinsCededType = aPrpPreinsCededSchema.getReinsCededType();
		this.OriOutReinsCode = aPrpPreinsCededSchema.getOriOutReinsCode();
		this.OriOutReinsName = aPrpPreinsCededSchema.getOriOutReinsName();
		this.BrokerCode = aPrpPreinsCededSchema.getBrokerCode();
		this.BrokerName = aPrpPreinsCededSchema.getBrokerName();
		this.ChiefReinsCode = aPrpPreinsCededSchema.getChiefReinsCode();
		this.OfferedLine = aPrpPreinsCededSchema.getOfferedLine();
		this.SignedLine = aPrpPreinsCededSchema.getSignedLine();
		this.CreditFlag = aPrpPreinsCededSchema.getCreditFlag();
		this.ExchangeFlag = aPrpPreinsCededSchema.getExchangeFlag();
		this.EXLFlag = aPrpPreinsCededSchema.getEXLFlag();
		this.ReinsMode = aPrpPreinsCededSchema.getReinsMode();
		this.ReinsLiabBase = aPrpPreinsCededSchema.getReinsLiabBase();
		this.PMLRate = aPrpPreinsCededSchema.getPMLRate();
		this.PMLAmount = aPrpPreinsCededSchema.getPMLAmount();
		this.NetFlag = aPrpPreinsCededSchema.getNetFlag();
		this.OriCurrency = aPrpPreinsCededSchema.getOriCurrency();
		this.Discount = aPrpPreinsCededSchema.getDiscount();
		this.Rate = aPrpPreinsCededSchema.getRate();
		this.InAmount = aPrpPreinsCededSchema.getInAmount();
		this.InPremium = aPrpPreinsCededSchema.getInPremium();
		this.InDisPremium = aPrpPreinsCededSchema.getInDisPremium();
		this.DeductibleRate = aPrpPreinsCededSchema.getDeductibleRate();
		this.Deductible = aPrpPreinsCededSchema.getDeductible();
		this.BillsFeeRate = aPrpPreinsCededSchema.getBillsFeeRate();
		this.BillsFee = aPrpPreinsCededSchema.getBillsFee();
		this.CommOfferedLine = aPrpPreinsCededSchema.getCommOfferedLine();
		this.CommSignedLine = aPrpPreinsCededSchema.getCommSignedLine();
		this.ReinsCiCharges = aPrpPreinsCededSchema.getReinsCiCharges();
		this.TaxRate = aPrpPreinsCededSchema.getTaxRate();
		this.Tax = aPrpPreinsCededSchema.getTax();
		this.OthRate = aPrpPreinsCededSchema.getOthRate();
		this.OthFee = aPrpPreinsCededSchema.getOthFee();
		this.BrokerageRate = aPrpPreinsCededSchema.getBrokerageRate();
		this.DrawingRate = aPrpPreinsCededSchema.getDrawingRate();
		this.InterestRate = aPrpPreinsCededSchema.getInterestRate();
		this.ReturnCycle = aPrpPreinsCededSchema.getReturnCycle();
		this.TransferFlag = aPrpPreinsCededSchema.getTransferFlag();
		this.CoSumClaim = aPrpPreinsCededSchema.getCoSumClaim();
		this.DICDesc = aPrpPreinsCededSchema.getDICDesc();
		// Flag is the final field copied. Adding a new field to the class means adding a matching
		// line in this method, or copies will silently leave it at its default.
		this.Flag = aPrpPreinsCededSchema.getFlag();
	}
	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	/**
	 * The parameter differs from the field only in case, so the bare name on the left refers to
	 * the field.
	 */
	public void setEndorseNo(String endorseNo) {
		EndorseNo = Str.rightTrim(endorseNo);
	}	
	
	public String getOutEndorseNo() {
		return Str.rightTrim(OutEndorseNo);
	}

	/**
	 * Same pattern as setEndorseNo: the field is assigned without this., using the rightTrim of
	 * the lower-case parameter.
	 */
	public void setOutEndorseNo(String outEndorseNo) {
		OutEndorseNo = Str.rightTrim(outEndorseNo);
	}

	public String getChgAmount() {
		return Str.rightTrim(ChgAmount);
	}

	/**
	 * Stores the change amount as text after rightTrim. It is separate from ChgOriAmount below,
	 * and setSchema copies only this one.
	 */
	public void setChgAmount(String chgAmount) {
		ChgAmount = Str.rightTrim(chgAmount);
	}

	public String getChgPremium() {
		return Str.rightTrim(ChgPremium);
	}

	/**
	 * Same as setChgAmount, for the premium change value.
	 */
	public void setChgPremium(String chgPremium) {
		ChgPremium = Str.rightTrim(chgPremium);
	}
    

  /**
   * Declared after the methods and initialised to "". setSchema does not copy it.
   */
  private String ChgOriAmount = "";

  /**
   * String companion to ChgOriAmount, with the same "" default, read through rightTrim and not
   * copied by setSchema.
   */
  private String ChgOriPremium = "";

  /**
   * A primitive double, so it starts at 0.0 rather than "" and can never be null. setSchema does
   * not copy it.
   */
  private double ChgTax;

  /**
   * Same as ChgTax: a 0.0 default and no copy in setSchema.
   */
  private double ChgCommission;

  /**
   * Double balance field, 0.0 by default.
   */
  private double ChgBalance;

    /**
     * Applies rightTrim like the other string getters, so the "" default is returned in normalised
     * form.
     */
    public String getChgOriAmount() {
      return Str.rightTrim(ChgOriAmount);
    }

    public String getChgOriPremium() {
      return Str.rightTrim(ChgOriPremium);
    }

    /**
     * Returns the raw double. Unlike the string getters, no normalisation applies, and an unset
     * value reads as 0.0.
     */
    public double getChgTax() {
      return ChgTax;
    }

    public double getChgCommission() {
      return ChgCommission;
    }

    /**
     * Returns the stored balance unchanged, 0.0 unless the field has been assigned.
     */
    public double getChgBalance() {
      return ChgBalance;
    }
}
