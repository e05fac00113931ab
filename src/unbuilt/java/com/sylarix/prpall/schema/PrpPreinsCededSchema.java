/*
 * Holds one ceded reinsurance record as a serializable bean: policy, endorsement and outward
 * contract identifiers, reinsurer and broker codes, flags, rates, amounts and premiums as strings,
 * plus six double amounts for tax, commission and balance and their changed values. Every string
 * setter except the two date setters stores its argument through Str.rightTrim, and every string
 * getter right-trims again on read. setOriStartDate and setOriEndDate instead normalise through
 * ChgDate and keep a fixed ten-character prefix. The double fields are stored without conversion
 * and default to 0.0. setSchema copies a whole record by reading each field through the source's
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 *<p>Title: PrpPreinsCededSchema</p>
 */
public class PrpPreinsCededSchema implements Serializable {
  // @Field
  private String EndorseNo = "";
  /**
   * Like EndorseNo, every string field starts as an empty string, so a fresh record holds "" in
   * each before any setter runs.
   */
  private String PolicyNo = "";
  private String RiskCode = "";
  private String OutEndorseNo = "";
  private String OutPolicyNo = "";
  private String OriStartDate = "";
  private String OriEndDate = "";
  private String OutReinsCode = "";
  private String OutShareRate = "";
  private String OriOutReinsCode = "";
  private String BrokerCode = "";
  private String ChiefReinsCode = "";
  private String CreditFlag = "";
  private String ExchangeFlag = "";
  private String EXLFlag = "";
  private String ReinsMode = "";
  private String OfferedLine = "";
  private String SignedLine = "";
  private String OriCurrency = "";
  private String OriAmount = "";
  private String OriPremium = "";
  private String ReinsLiabBase = "";
  private String PMLRate = "";
  private String PMLAmount = "";
  private String NetFlag = "";
  private String CommOfferedLine = "";
  private String CommSignedLine = "";
  private String BrokerageRate = "";
  private String TaxRate = "";
  private String OthRate = "";
  private String DrawingRate = "";
  private String InterestRate = "";
  private String ReturnCycle = "";
  private String CoSumClaim = "";
  private String TransferFlag = "";
  private String DICDesc = "";
  private String OutLinkerName = "";
  private String ReinsCededType = "";
  private String ChgOriAmount = "";
  private String ChgOriPremium = "";
  private String Flag = "";

  /**
   * Primitive doubles can never be null and default to 0.0, so an amount that was never set cannot
   * be told apart from a real zero.
   */
  private double Tax;
  private double Commission;
  private double Balance;
  private double ChgTax;
  private double ChgCommission;
  private double ChgBalance;

  public void setEndorseNo(String EndorseNo) {
     // Trims on store, and the getter trims again, so reading never depends on how the value
     // reached the field.
     this.EndorseNo = Str.rightTrim(EndorseNo);
  }
  public String getEndorseNo() {
    return Str.rightTrim(EndorseNo);
  }

   public void setPolicyNo(String PolicyNo) {
     this.PolicyNo = Str.rightTrim(PolicyNo);
   }
   public String getPolicyNo() {
     return Str.rightTrim(PolicyNo);
   }

    public void setRiskCode(String RiskCode) {
      this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
      return Str.rightTrim(RiskCode);
    }

    public void setOutEndorseNo(String OutEndorseNo) {
      this.OutEndorseNo = Str.rightTrim(OutEndorseNo);
    }
    public String getOutEndorseNo() {
      return Str.rightTrim(OutEndorseNo);
    }

    public void setOutPolicyNo(String OutPolicyNo) {
      this.OutPolicyNo = Str.rightTrim(OutPolicyNo);
    }
    public String getOutPolicyNo() {
      return Str.rightTrim(OutPolicyNo);
    }

    // Normalised through ChgDate, then only the first 10 characters (the date part) are kept
    public void setOriStartDate(String OriStartDate) {
      // A local ChgDate is created on each call, so nothing from one conversion is kept on the
      // schema.
      ChgDate chgDate = new ChgDate();
      // The parameter is overwritten with the formatted result, so the check below tests what
      // toFormat returned, not the caller's original value.
      OriStartDate = chgDate.toFormat(OriStartDate);
      // A null or empty formatted result clears the field to "" instead of failing.
      if(OriStartDate == null || OriStartDate.length()==0){
    	  this.OriStartDate ="";
    	  }else{
    	  // Blanks are trimmed before cutting, so the ten characters start at the first non-blank
    	  // character; a trimmed result of 19 characters keeps indexes 0 to 9 and drops the other
    	  // 9. A trimmed result shorter than ten characters, including one made only of blanks,
    	  // makes substring throw StringIndexOutOfBoundsException, so toFormat's output must be at
    	  // least ten characters after trimming.
    	  this.OriStartDate = OriStartDate.trim().substring(0,10);
    	  }
    }
    public String getOriStartDate() {
      // The setter already stores a trimmed ten-character value, so this trim only matters for a
      // value placed in the field by setSchema.
      return Str.rightTrim(OriStartDate);
    }

    // Normalised through ChgDate, then only the first 10 characters (the date part) are kept
    public void setOriEndDate(String OriEndDate) {
      ChgDate chgDate = new ChgDate();
      // Follows the same sequence as setOriStartDate; a change to date handling needs applying to
      // both setters to keep the two dates consistent.
      OriEndDate = chgDate.toFormat(OriEndDate);
      if(OriEndDate == null || OriEndDate.length()==0){
    	  this.OriEndDate ="";
    	  }else{
    	  // Applies the same ten-character cut, with the same requirement that the trimmed
    	  // formatted value be at least ten characters long.
    	  this.OriEndDate = OriEndDate.trim().substring(0,10);
    	  }
    }
    public String getOriEndDate() {
      return Str.rightTrim(OriEndDate);
    }

    public void setOutReinsCode(String OutReinsCode) {
      this.OutReinsCode = Str.rightTrim(OutReinsCode);
    }
    public String getOutReinsCode() {
      return Str.rightTrim(OutReinsCode);
    }

    public void setOutShareRate(String OutShareRate) {
      // Kept as text: no numeric parsing or range check is done here, so a malformed rate is
      // stored as given apart from trailing blanks.
      this.OutShareRate = Str.rightTrim(OutShareRate);
    }
    public String getOutShareRate() {
      return Str.rightTrim(OutShareRate);
    }

    public void setOriOutReinsCode(String OriOutReinsCode) {
      this.OriOutReinsCode = Str.rightTrim(OriOutReinsCode);
    }
    public String getOriOutReinsCode() {
      return Str.rightTrim(OriOutReinsCode);
    }

    public void setBrokerCode(String BrokerCode) {
      this.BrokerCode = Str.rightTrim(BrokerCode);
    }
    public String getBrokerCode() {
      return Str.rightTrim(BrokerCode);
    }

    public void setChiefReinsCode(String ChiefReinsCode) {
      this.ChiefReinsCode = Str.rightTrim(ChiefReinsCode);
    }
    public String getChiefReinsCode() {
      return Str.rightTrim(ChiefReinsCode);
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

    public void setOfferedLine(String OfferedLine) {
      this.OfferedLine = Str.rightTrim(OfferedLine);
    }
    public String getOfferedLine() {
      return Str.rightTrim(OfferedLine);
    }

    public void setSignedLine(String SignedLine) {
      this.SignedLine = Str.rightTrim(SignedLine);
    }
    public String getSignedLine() {
      return Str.rightTrim(SignedLine);
    }

    public void setOriCurrency(String OriCurrency) {
      this.OriCurrency = Str.rightTrim(OriCurrency);
    }
    public String getOriCurrency() {
      return Str.rightTrim(OriCurrency);
    }

    public void setOriAmount(String OriAmount) {
      // Amounts are held as strings like the rates, so any arithmetic on them has to parse the
      // text elsewhere; the only change made here is right-trimming.
      this.OriAmount = Str.rightTrim(OriAmount);
    }
    public String getOriAmount() {
      return Str.rightTrim(OriAmount);
    }

    public void setOriPremium(String OriPremium) {
      this.OriPremium = Str.rightTrim(OriPremium);
    }
    public String getOriPremium() {
      return Str.rightTrim(OriPremium);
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

    public void setPMLAmount(String PMLAmount) {
      this.PMLAmount = Str.rightTrim(PMLAmount);
    }
    public String getPMLAmount() {
      return Str.rightTrim(PMLAmount);
    }

    public void setNetFlag(String NetFlag) {
      this.NetFlag = Str.rightTrim(NetFlag);
    }
    public String getNetFlag() {
      return Str.rightTrim(NetFlag);
    }

    public void setCommOfferedLine(String CommOfferedLine) {
      this.CommOfferedLine = Str.rightTrim(CommOfferedLine);
    }
    public String getCommOfferedLine() {
      return Str.rightTrim(CommOfferedLine);
    }

    public void setCommSignedLine(String CommSignedLine) {
      this.CommSignedLine = Str.rightTrim(CommSignedLine);
    }
    public String getCommSignedLine() {
      return Str.rightTrim(CommSignedLine);
    }

    public void setBrokerageRate(String BrokerageRate) {
      this.BrokerageRate = Str.rightTrim(BrokerageRate);
    }
    public String getBrokerageRate() {
      return Str.rightTrim(BrokerageRate);
    }

    public void setTaxRate(String TaxRate) {
      this.TaxRate = Str.rightTrim(TaxRate);
    }
    public String getTaxRate() {
      return Str.rightTrim(TaxRate);
    }

    public void setOthRate(String OthRate) {
      this.OthRate = Str.rightTrim(OthRate);
    }
    public String getOthRate() {
      return Str.rightTrim(OthRate);
    }

    public void setDrawingRate(String DrawingRate) {
      this.DrawingRate = Str.rightTrim(DrawingRate);
    }
    public String getDrawingRate() {
      return Str.rightTrim(DrawingRate);
    }

    public void setInterestRate(String InterestRate) {
      this.InterestRate = Str.rightTrim(InterestRate);
    }
    public String getInterestRate() {
      return Str.rightTrim(InterestRate);
    }

    public void setReturnCycle(String ReturnCycle) {
      this.ReturnCycle = Str.rightTrim(ReturnCycle);
    }
    public String getReturnCycle() {
      return Str.rightTrim(ReturnCycle);
    }

    public void setCoSumClaim(String CoSumClaim) {
      this.CoSumClaim = Str.rightTrim(CoSumClaim);
    }
    public String getCoSumClaim() {
      return Str.rightTrim(CoSumClaim);
    }

    public void setTransferFlag(String TransferFlag) {
      this.TransferFlag = Str.rightTrim(TransferFlag);
    }
    public String getTransferFlag() {
      return Str.rightTrim(TransferFlag);
    }

    public void setDICDesc(String DICDesc) {
      this.DICDesc = Str.rightTrim(DICDesc);
    }
    public String getDICDesc() {
      return Str.rightTrim(DICDesc);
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

    public void setChgOriAmount(String ChgOriAmount) {
      // The changed amount is independent of OriAmount; setting one never updates the other.
      this.ChgOriAmount = Str.rightTrim(ChgOriAmount);
    }
    public String getChgOriAmount() {
      return Str.rightTrim(ChgOriAmount);
    }

    public void setChgOriPremium(String ChgOriPremium) {
      this.ChgOriPremium = Str.rightTrim(ChgOriPremium);
    }
    public String getChgOriPremium() {
      return Str.rightTrim(ChgOriPremium);
    }

    public void setFlag(String Flag) {
      this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
      return Str.rightTrim(Flag);
    }

    public double getTax() {
      return Tax;
    }
    public void setTax(double tax) {
      // Stored exactly as passed, with no rounding; negative values and NaN are accepted as they
      // are.
      this.Tax = tax;
    }

    public double getCommission() {
      return Commission;
    }
    public void setCommission(double commission) {
      this.Commission = commission;
    }

    public double getBalance() {
      return Balance;
    }
    public void setBalance(double balance) {
      this.Balance = balance;
    }

    public double getChgTax() {
      return ChgTax;
    }
    public void setChgTax(double chgTax) {
      this.ChgTax = chgTax;
    }

    public double getChgCommission() {
      return ChgCommission;
    }
    /**
     * Like the other Chg amounts, this is kept separately from its base field, and no relation
     * between Commission and ChgCommission is enforced here.
     */
    public void setChgCommission(double chgCommission) {
      this.ChgCommission = chgCommission;
    }

    public double getChgBalance() {
      return ChgBalance;
    }
    /**
     * Last of the six double setters; each assigns its field directly, with no conversion.
     */
    public void setChgBalance(double chgBalance) {
      this.ChgBalance = chgBalance;
    }

    /**
     * Copies all fields from the given schema.
     *
     * @param aPrpPreinsCededSchema source schema
     */
    public void setSchema(PrpPreinsCededSchema aPrpPreinsCededSchema) {
      // Requires a non-null source, since the first getter call on null throws
      // NullPointerException. Fields are assigned directly, bypassing this object's setters, so
      // string values arrive right-trimmed by the source's getters.
      this.EndorseNo = aPrpPreinsCededSchema.getEndorseNo();
      this.PolicyNo = aPrpPreinsCededSchema.getPolicyNo();
      this.RiskCode = aPrpPreinsCededSchema.getRiskCode();
      this.OutEndorseNo = aPrpPreinsCededSchema.getOutEndorseNo();
      this.OutPolicyNo = aPrpPreinsCededSchema.getOutPolicyNo();
      // Dates are copied without passing through ChgDate again or being cut to ten characters, so
      // the copy keeps exactly what the source's getter returns.
      this.OriStartDate = aPrpPreinsCededSchema.getOriStartDate();
      this.OriEndDate = aPrpPreinsCededSchema.getOriEndDate();
      this.OutReinsCode = aPrpPreinsCededSchema.getOutReinsCode();
      this.OutShareRate = aPrpPreinsCededSchema.getOutShareRate();
      this.OriOutReinsCode = aPrpPreinsCededSchema.getOriOutReinsCode();
      this.BrokerCode = aPrpPreinsCededSchema.getBrokerCode();
      this.ChiefReinsCode = aPrpPreinsCededSchema.getChiefReinsCode();
      this.CreditFlag = aPrpPreinsCededSchema.getCreditFlag();
      this.ExchangeFlag = aPrpPreinsCededSchema.getExchangeFlag();
      this.EXLFlag = aPrpPreinsCededSchema.getEXLFlag();
      this.ReinsMode = aPrpPreinsCededSchema.getReinsMode();
      this.OfferedLine = aPrpPreinsCededSchema.getOfferedLine();
      this.SignedLine = aPrpPreinsCededSchema.getSignedLine();
      this.OriCurrency = aPrpPreinsCededSchema.getOriCurrency();
      this.OriAmount = aPrpPreinsCededSchema.getOriAmount();
      this.OriPremium = aPrpPreinsCededSchema.getOriPremium();
      this.ReinsLiabBase = aPrpPreinsCededSchema.getReinsLiabBase();
      this.PMLRate = aPrpPreinsCededSchema.getPMLRate();
      this.PMLAmount = aPrpPreinsCededSchema.getPMLAmount();
      this.NetFlag = aPrpPreinsCededSchema.getNetFlag();
      this.CommOfferedLine = aPrpPreinsCededSchema.getCommOfferedLine();
      this.CommSignedLine = aPrpPreinsCededSchema.getCommSignedLine();
      this.BrokerageRate = aPrpPreinsCededSchema.getBrokerageRate();
      this.TaxRate = aPrpPreinsCededSchema.getTaxRate();
      this.OthRate = aPrpPreinsCededSchema.getOthRate();
      this.DrawingRate = aPrpPreinsCededSchema.getDrawingRate();
      this.InterestRate = aPrpPreinsCededSchema.getInterestRate();
      this.ReturnCycle = aPrpPreinsCededSchema.getReturnCycle();
      this.CoSumClaim = aPrpPreinsCededSchema.getCoSumClaim();
      this.TransferFlag = aPrpPreinsCededSchema.getTransferFlag();
      this.DICDesc = aPrpPreinsCededSchema.getDICDesc();
      this.OutLinkerName = aPrpPreinsCededSchema.getOutLinkerName();
      this.ReinsCededType = aPrpPreinsCededSchema.getReinsCededType();
      this.ChgOriAmount = aPrpPreinsCededSchema.getChgOriAmount();
      this.ChgOriPremium = aPrpPreinsCededSchema.getChgOriPremium();
      this.Flag = aPrpPreinsCededSchema.getFlag();
      // The doubles are copied by value; together the 47 assignments cover all 41 string and 6
      // double fields, so a field added to the class also needs a line here.
      this.Tax = aPrpPreinsCededSchema.getTax();
      this.Commission = aPrpPreinsCededSchema.getCommission();
      this.Balance = aPrpPreinsCededSchema.getBalance();
      this.ChgTax = aPrpPreinsCededSchema.getChgTax();
      this.ChgCommission = aPrpPreinsCededSchema.getChgCommission();
      this.ChgBalance = aPrpPreinsCededSchema.getChgBalance();
    }
}
