/*
 * Models one ceded reinsurance record as a bean of string fields plus two double amounts. Each
 * string has a setter and getter that both right-trim, and the two original-period dates are
 * normalised on the way in. Values enter one at a time through the setters or in bulk through
 * setSchema, which reads another instance's getters and carries dates over as stored rather than
 * reformatting them. Commission and Balance sit outside this path: they are plain doubles with no
 * trimming, they start at 0.0 rather than "", and setSchema leaves them out.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Holds one ceded reinsurance row as strings, every field starting as "" rather than null. It
 * extends PrpTreinsCededSchema but declares its own private fields, so these setters and getters
 * act on this class's copies, not on any the parent holds.
 */
public class PrpCreinsCededSchema extends PrpTreinsCededSchema implements
		Serializable {

	/**
	 * All fields from here through Flag are Strings, even where the name suggests an amount, rate
	 * or flag, so values such as OriAmount or TaxRate are kept as text and nothing in this class
	 * parses or validates them.
	 */
	private String PolicyNo = "";

	private String RiskCode = "";

	private String OutPolicyNo = "";

	/**
	 * OriStartDate and OriEndDate are the only fields whose setters pass the value through
	 * ChgDate; every other string field only goes through rightTrim.
	 */
	private String OriStartDate = "";

	private String OriEndDate = "";

	/**
	 * The field order here does not match the order of the accessors below, so adding a field
	 * means adding the field, its getter and setter, and its line in setSchema, each in its own
	 * place.
	 */
	private String OriAmount = "";

	private String OriPremium = "";

	private String BusinessNature = "";

	private String OutReinsCode = "";

	private String OutShareRate = "";

	private String OutLinkerName = "";

	private String ReinsCededType = "";

	private String OriOutReinsCode = "";

	private String OriOutReinsName = "";

	private String BrokerCode = "";

	private String BrokerName = "";

	private String ChiefReinsCode = "";

	private String OfferedLine = "";

	private String SignedLine = "";

	private String CreditFlag = "";

	private String ExchangeFlag = "";

	private String EXLFlag = "";

	private String ReinsMode = "";

	private String ReinsLiabBase = "";

	private String PMLRate = "";

	private String PMLAmount = "";

	private String NetFlag = "";

	private String OriCurrency = "";

	private String Discount = "";

	private String Rate = "";

	private String InAmount = "";

	private String InPremium = "";

	private String InDisPremium = "";

	private String DeductibleRate = "";

	private String Deductible = "";

	private String BillsFeeRate = "";

	private String BillsFee = "";

	private String CommOfferedLine = "";

	private String CommSignedLine = "";

	private String ReinsCiCharges = "";

	private String TaxRate = "";

	private String Tax = "";

	private String OthRate = "";

	private String OthFee = "";

	private String BrokerageRate = "";

	private String DrawingRate = "";

	private String InterestRate = "";

	private String ReturnCycle = "";

	private String TransferFlag = "";

	private String CoSumClaim = "";

	private String DICDesc = "";

	private String Flag = "";

	/**
	 * Leaves every field at its "" default; callers fill it through the setters or setSchema.
	 */
	public PrpCreinsCededSchema() {
	}

	/**
	 * Each plain setter stores the value right-trimmed and each getter right-trims again on the
	 * way out, so trailing padding, as from fixed-width columns, never leaks to callers while
	 * leading spaces are kept.
	 */
	public void setPolicyNo(String PolicyNo) {
		// The this. prefix is needed because the parameter shadows the field of the same name;
		// without it the value would be assigned back to the parameter and the field would keep
		// its old content.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		// Reading never changes the stored field; each call runs rightTrim over the field as it is
		// and returns that result.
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

	/**
	 * Unlike the other setters, the date goes through ChgDate.toFormat first. A null or empty
	 * result stores "", otherwise the trimmed text is cut to its first 10 characters, so a value
	 * carrying a time part keeps only its date part. A formatted result shorter than 10 characters
	 * after trimming makes substring throw StringIndexOutOfBoundsException, so toFormat must
	 * return a full date or nothing.
	 */
	public void setOriStartDate(String OriStartDate) {
		// A new ChgDate is built on every call, so no formatter state is shared between calls or
		// between the two date setters.
		ChgDate chgDate = new ChgDate();
		// Reassigning the parameter hides the raw argument from the rest of the method, so only
		// the formatted text is checked and stored.
		OriStartDate = chgDate.toFormat(OriStartDate);
		// The null check runs after toFormat, so it covers whatever toFormat returns, not just the
		// raw argument.
		if (OriStartDate == null || OriStartDate.length() == 0) {
			// The empty case must be caught before substring, because "".substring(0, 10) would
			// throw StringIndexOutOfBoundsException.
			this.OriStartDate = "";
		} else {
			// trim() removes leading blanks too, unlike rightTrim elsewhere, so leading blanks
			// never count toward the 10 characters kept. For example, a 19-character value shaped
			// as yyyy-MM-dd HH:mm:ss keeps indices 0 to 9, the yyyy-MM-dd part.
			this.OriStartDate = OriStartDate.trim().substring(0, 10);
		}
	}

	/**
	 * Returns either "" or at most 10 characters when the value came through setOriStartDate or
	 * was copied by setSchema from another instance.
	 */
	public String getOriStartDate() {
		return Str.rightTrim(OriStartDate);
	}

	/**
	 * Same rules as setOriStartDate: format, then "" on null or empty, else the first 10
	 * characters of the trimmed result.
	 */
	public void setOriEndDate(String OriEndDate) {
		ChgDate chgDate = new ChgDate();
		// The formatted result decides the empty case below, so an input that toFormat turns into
		// null is stored as "".
		OriEndDate = chgDate.toFormat(OriEndDate);
		if (OriEndDate == null || OriEndDate.length() == 0) {
			this.OriEndDate = "";
		} else {
			this.OriEndDate = OriEndDate.trim().substring(0, 10);
		}
	}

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
	 * Any text is accepted for this rate; no numeric or range check runs, so a value such as "abc"
	 * is stored unchanged.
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

	/**
	 * As with the other amounts and rates, the value stays text here; any arithmetic on it needs
	 * the caller to parse it.
	 */
	public void setPMLRate(String PMLRate) {
		this.PMLRate = Str.rightTrim(PMLRate);
	}

	public String getPMLRate() {
		return Str.rightTrim(PMLRate);
	}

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
	 * From here the getter sits before its setter; the pairing rules are the same as above.
	 */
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

	/**
	 * Flag is written and read like every other string field, and setSchema copies it last.
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * The OriAmount and OriPremium accessors sit down here although their fields are declared near
	 * the top; setSchema still copies them next to the dates, in field order.
	 */
	public String getOriAmount() {
		return Str.rightTrim(OriAmount);
	}

	public void setOriAmount(String OriAmount) {
		this.OriAmount = Str.rightTrim(OriAmount);
	}

	public String getOriPremium() {
		return Str.rightTrim(OriPremium);
	}

	public void setOriPremium(String OriPremium) {
		this.OriPremium = Str.rightTrim(OriPremium);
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
	 * Copies every field of this class from iSchema through its getters, so the values arrive
	 * right-trimmed and the dates bypass a second toFormat pass. Fields held by the parent class
	 * are not touched here. A null iSchema throws NullPointerException on the first line. Adding a
	 * field means adding a line here too, or copies silently keep the old value.
	 */
	public void setSchema(PrpCreinsCededSchema iSchema) {
		// Each assignment reads through iSchema's getter, so when iSchema is this same object,
		// every field is reassigned its own trimmed value and nothing is lost.
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.OutPolicyNo = iSchema.getOutPolicyNo();
		// The date is copied as already stored, so it keeps the 10-character form set earlier.
		this.OriStartDate = iSchema.getOriStartDate();
		this.OriEndDate = iSchema.getOriEndDate();
		this.OriAmount = iSchema.getOriAmount();
		this.OriPremium = iSchema.getOriPremium();
		this.BusinessNature = iSchema.getBusinessNature();
		this.OutReinsCode = iSchema.getOutReinsCode();
		this.OutShareRate = iSchema.getOutShareRate();
		this.OutLinkerName = iSchema.getOutLinkerName();
		this.ReinsCededType = iSchema.getReinsCededType();
		this.OriOutReinsCode = iSchema.getOriOutReinsCode();
		this.OriOutReinsName = iSchema.getOriOutReinsName();
		this.BrokerCode = iSchema.getBrokerCode();
		this.BrokerName = iSchema.getBrokerName();
		this.ChiefReinsCode = iSchema.getChiefReinsCode();
		this.OfferedLine = iSchema.getOfferedLine();
		this.SignedLine = iSchema.getSignedLine();
		this.CreditFlag = iSchema.getCreditFlag();
		this.ExchangeFlag = iSchema.getExchangeFlag();
		this.EXLFlag = iSchema.getEXLFlag();
		this.ReinsMode = iSchema.getReinsMode();
		this.ReinsLiabBase = iSchema.getReinsLiabBase();
		this.PMLRate = iSchema.getPMLRate();
		this.PMLAmount = iSchema.getPMLAmount();
		this.NetFlag = iSchema.getNetFlag();
		this.OriCurrency = iSchema.getOriCurrency();
		this.Discount = iSchema.getDiscount();
		this.Rate = iSchema.getRate();
		this.InAmount = iSchema.getInAmount();
		this.InPremium = iSchema.getInPremium();
		this.InDisPremium = iSchema.getInDisPremium();
		this.DeductibleRate = iSchema.getDeductibleRate();
		this.Deductible = iSchema.getDeductible();
		this.BillsFeeRate = iSchema.getBillsFeeRate();
		this.BillsFee = iSchema.getBillsFee();
		this.CommOfferedLine = iSchema.getCommOfferedLine();
		this.CommSignedLine = iSchema.getCommSignedLine();
		this.ReinsCiCharges = iSchema.getReinsCiCharges();
		this.TaxRate = iSchema.getTaxRate();
		this.Tax = iSchema.getTax();
		this.OthRate = iSchema.getOthRate();
		this.OthFee = iSchema.getOthFee();
		this.BrokerageRate = iSchema.getBrokerageRate();
		this.DrawingRate = iSchema.getDrawingRate();
		this.InterestRate = iSchema.getInterestRate();
		this.ReturnCycle = iSchema.getReturnCycle();
		this.TransferFlag = iSchema.getTransferFlag();
		this.CoSumClaim = iSchema.getCoSumClaim();
		this.DICDesc = iSchema.getDICDesc();
		// Flag is the last string copied. Commission and Balance are not assigned here, so after
		// setSchema they keep this object's earlier values, which are 0.0 on a new object.
		this.Flag = iSchema.getFlag();
	}

    /**
     * Commission(分保返佣金)
     */
	public double getCommission() {
		// Returns the primitive field directly, with no trimming or conversion; it is 0.0 until
		// setCommission runs and can never be null.
		return Commission;
	}

	/**
	 * No this. prefix is needed because the parameter is named commission while the field is
	 * Commission; Java names are case-sensitive, so they do not shadow each other.
	 */
	public void setCommission(double commission) {
		Commission = commission;
	}

    /**
     * Declared after its accessors, which Java allows for fields. As a primitive double it carries
     * binary floating-point rounding, so 0.1 + 0.2 is stored as 0.30000000000000004.
     */
    private double Commission;

    /**
     * Balance(分保应付费用)
     */
	public double getBalance() {
		// Like getCommission, returns the raw double, with 0.0 as the default on a new object.
		return Balance;
	}

	/**
	 * Any double is accepted, including negative values, infinities and NaN; nothing here checks
	 * the range.
	 */
	public void setBalance(double balance) {
		Balance = balance;
	}

    /**
     * Like Commission, a primitive double that setSchema does not copy, so carrying it to another
     * object needs an explicit setBalance(getBalance()) call.
     */
    private double Balance;
}
