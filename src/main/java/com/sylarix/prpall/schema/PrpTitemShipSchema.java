/*
 * Keeps one ship item as a mutable bean of text fields. Values come in through two setter
 * families: most setters only apply Str.rightTrim, while the twelve date setters run
 * ChgDate.toFormat and then cut the result to 10 characters. setSchema copies a whole record by
 * reading the source's getters and writing this object's fields directly, so it does not go
 * through this object's setters. UseNatureName is the one field whose setter and getter skip
 * Str.rightTrim. No call order is required: no setter reads or changes any field but its own, and
 * this class makes no range or cross-field check of its own.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Flat, serializable record of one ship item: plain string fields with matching getters and
 * setters, and a bulk copy in setSchema. Every field, numbers and dates included, is held as a
 * String. Plain setters and all getters pass the value through Str.rightTrim, so trailing blanks
 * are never kept or returned.
 */
public class PrpTitemShipSchema implements Serializable {
	/**
	 * Every field starts as "", not null, so a getter on a fresh instance trims an empty string
	 * rather than a null reference.
	 */
	private String ProposalNo = "";

	private String RiskCode = "";

	private String RiskKind = "";

	/**
	 * Kept as text like every other field, so comparing two ItemNo values with String.compareTo
	 * goes by characters: "10" sorts before "9".
	 */
	private String ItemNo = "";

	private String FleetNo = "";

	private String ShipCode = "";

	private String ShipCName = "";

	private String ShipEName = "";

	/**
	 * setShipCName and setShipEName never write here, so a previous name is kept in this field
	 * only when a caller sets it.
	 */
	private String OldShipName = "";

	private String ShipOwner = "";

	private String OldShipOwner = "";

	private String Associate = "";

	/**
	 * This field uses the plain setter, not the date rule, so its value never goes to ChgDate and
	 * is not cut to 10 characters.
	 */
	private String MakeYearMonth = "";

	private String CountryCode = "";

	private String MakeFactory = "";

	private String MakeDock = "";

	private String ShipWayType = "";

	private String ApplyCriterion = "";

	private String MakeContractNo = "";

	/**
	 * After setMakeStartDate this holds either "" or the first 10 characters of the trimmed,
	 * formatted input. setSchema can instead put in whatever the source's getter returns.
	 */
	private String MakeStartDate = "";

	private String MakeEndDate = "";

	private String PreBuildCyc = "";

	private String StepHull = "";

	private String OldStepHull = "";

	private String ShipFlag = "";

	private String ShipTypeCode = "";

	private String UseNatureCode = "";

	private String ShipUsage = "";

	private String ShipStruct = "";

	private String RegistrySite = "";

	/**
	 * This class never parses this value, so any string, such as "abc", is accepted, and "" is its
	 * unset value. The same holds for the other counts and measures.
	 */
	private String TonCount = "";

	private String NetTonCount = "";

	private String HorsePower = "";

	private String PowerUnit = "";

	private String SeatCount = "";

	private String LoadTon = "";

	private String ShipLength = "";

	private String ShipWidth = "";

	private String ShipDepth = "";

	private String TrySailPeriod = "";

	private String TrySailArea = "";

	private String ShipPort = "";

	private String LaunchDate = "";

	/**
	 * Set independently of SailAreaName: changing the code leaves the name as it was. The same
	 * holds for every other code and name pair in the class.
	 */
	private String SailAreaCode = "";

	private String SailAreaName = "";

	private String SailScope = "";

	private String SailModeCode = "";

	private String Voyage = "";

	/**
	 * No setter recomputes IncrementValue from ShipValue and IncrementRate; each of the three is
	 * stored just as its own setter receives it.
	 */
	private String ShipValue = "";

	private String IncrementRate = "";

	private String IncrementValue = "";

	private String Currency = "";

	/**
	 * No check ties SuspendStartDate to SuspendEndDate, so an end earlier than the start is stored
	 * as given. The other start and end pairs behave the same way.
	 */
	private String SuspendStartDate = "";

	private String SuspendEndDate = "";

	private String MortgageName = "";

	private String Remark = "";

	private String Flag = "";

	private String OldShipEName = "";

	private String ShipOperator = "";

	private String ShipManager = "";

	private String MakeArea = "";

	private String RebuildCountryCode = "";

	private String RebuildArea = "";

	private String RebuildFactory = "";

	private String RebuildStartDate = "";

	/**
	 * The machine fields are set one by one, and MachineQuantity is text, so "2" and "02" are
	 * different stored values.
	 */
	private String MachineModel = "";

	private String ProductDate = "";

	private String MachineQuantity = "";	

	/**
	 * Independent of ShipCode: nothing in this class copies one value into the other.
	 */
	private String ShipNo ="";

	private String OldShipNo = "";

	private String OldShipPort = "";

	/**
	 * Independent of ShipOwner, ShipOperator and ShipManager; no setter copies one owner-type
	 * field into another.
	 */
	private String CertificateOwner = "";

	private String ManageType = "";

	private String ManageStartDate = "";

	private String ManageEndDate = "";

	private String CheckStartDate = "";

	private String CheckEndDate = "";

	private String DebtAmount = "";

	private String Pledge = "";

	private String DockLastRepearDate = "";

	/**
	 * A plain field: setting it has no effect on how MakeStartDate or MakeEndDate are formatted or
	 * stored.
	 */
	private String MakeDateFlag = "";

	/**
	 * Likewise, it is stored without reading or changing RebuildStartDate or the other rebuild
	 * fields.
	 */
	private String RebuildFlag = "";

	private String FunctionarySailor = "";

	private String UnderwriterEquip = "";

	private String TemporaryStaff = "";

	/**
	 * Start, via and end sites are three unrelated code and name pairs here. No ordering or
	 * uniqueness across them is checked, so the same code may appear in all three.
	 */
	private String StartSiteCode = "";

	private String StartSiteName = "";
	
	private String ViaSiteCode = "";
	
	private String ViaSiteName = "";
	
	private String EndSiteCode = "";
	
	private String EndSiteName = "";
	/**
	 * Unlike every other field, this one has no Str.rightTrim on set or get. A value with trailing
	 * blanks, or a null passed to its setter, is kept and returned as it is.
	 */
	private String UseNatureName = ""; //使用性质名称

  /**
   * Plain setter pattern, repeated for every non-date field: right-trim on the way in. The getter
   * right-trims again, so a value assigned directly into a field is still returned without
   * trailing blanks.
   */
  public void setProposalNo(String ProposalNo) {
    this.ProposalNo = Str.rightTrim(ProposalNo);
  }

  public String getProposalNo() {
    // The getter only reads the field and never assigns it, so calling it twice returns equal
    // strings and leaves the stored value unchanged.
    return Str.rightTrim(ProposalNo);
  }

  public void setRiskCode(String RiskCode) {
    this.RiskCode = Str.rightTrim(RiskCode);
  }

  public String getRiskCode() {
    return Str.rightTrim(RiskCode);
  }

  public void setRiskKind(String RiskKind) {
    this.RiskKind = Str.rightTrim(RiskKind);
  }

  public String getRiskKind() {
    return Str.rightTrim(RiskKind);
  }

  public void setItemNo(String ItemNo) {
    this.ItemNo = Str.rightTrim(ItemNo);
  }

  public String getItemNo() {
    return Str.rightTrim(ItemNo);
  }

  public void setFleetNo(String FleetNo) {
    this.FleetNo = Str.rightTrim(FleetNo);
  }

  public String getFleetNo() {
    return Str.rightTrim(FleetNo);
  }

  public void setShipCode(String ShipCode) {
    this.ShipCode = Str.rightTrim(ShipCode);
  }

  public String getShipCode() {
    return Str.rightTrim(ShipCode);
  }

  public void setShipCName(String ShipCName) {
    this.ShipCName = Str.rightTrim(ShipCName);
  }

  public String getShipCName() {
    return Str.rightTrim(ShipCName);
  }

  public void setShipEName(String ShipEName) {
    this.ShipEName = Str.rightTrim(ShipEName);
  }

  public String getShipEName() {
    return Str.rightTrim(ShipEName);
  }

  public void setOldShipName(String OldShipName) {
    this.OldShipName = Str.rightTrim(OldShipName);
  }

  public String getOldShipName() {
    return Str.rightTrim(OldShipName);
  }

  public void setShipOwner(String ShipOwner) {
    this.ShipOwner = Str.rightTrim(ShipOwner);
  }

  public String getShipOwner() {
    return Str.rightTrim(ShipOwner);
  }

  public void setOldShipOwner(String OldShipOwner) {
    this.OldShipOwner = Str.rightTrim(OldShipOwner);
  }

  public String getOldShipOwner() {
    return Str.rightTrim(OldShipOwner);
  }

  public void setAssociate(String Associate) {
    this.Associate = Str.rightTrim(Associate);
  }

  public String getAssociate() {
    return Str.rightTrim(Associate);
  }

  public void setMakeYearMonth(String MakeYearMonth) {
    this.MakeYearMonth = Str.rightTrim(MakeYearMonth);
  }

  public String getMakeYearMonth() {
    return Str.rightTrim(MakeYearMonth);
  }

  public void setCountryCode(String CountryCode) {
    this.CountryCode = Str.rightTrim(CountryCode);
  }

  public String getCountryCode() {
    return Str.rightTrim(CountryCode);
  }

  public void setMakeFactory(String MakeFactory) {
    this.MakeFactory = Str.rightTrim(MakeFactory);
  }

  public String getMakeFactory() {
    return Str.rightTrim(MakeFactory);
  }

  public void setMakeDock(String MakeDock) {
    this.MakeDock = Str.rightTrim(MakeDock);
  }

  public String getMakeDock() {
    return Str.rightTrim(MakeDock);
  }

  public void setShipWayType(String ShipWayType) {
    this.ShipWayType = Str.rightTrim(ShipWayType);
  }

  public String getShipWayType() {
    return Str.rightTrim(ShipWayType);
  }

  public void setApplyCriterion(String ApplyCriterion) {
    this.ApplyCriterion = Str.rightTrim(ApplyCriterion);
  }

  public String getApplyCriterion() {
    return Str.rightTrim(ApplyCriterion);
  }

  public void setMakeContractNo(String MakeContractNo) {
    this.MakeContractNo = Str.rightTrim(MakeContractNo);
  }

  public String getMakeContractNo() {
    return Str.rightTrim(MakeContractNo);
  }

  /**
   * Date setter pattern, shared by every date field. The input first goes through
   * ChgDate.toFormat. An empty result is stored as "". Any other result is trimmed at both ends
   * and cut to its first 10 characters, which drops anything past position 10, such as a time
   * part.
   */
  public void setMakeStartDate(String MakeStartDate) {
	  // A new ChgDate is created on every call, so no formatter object is shared between calls or
	  // between fields.
	  ChgDate chgDate = new ChgDate();
	  // The parameter is reassigned here, so both checks below test the formatted value, not the
	  // raw input.
	  MakeStartDate = chgDate.toFormat(MakeStartDate);
      // The null check must stay before the length check; the order keeps length() from being
      // called on a null reference.
      if (MakeStartDate == null || MakeStartDate.length() == 0) {
          // A null formatted result and an empty one both end here as "", so this setter never
          // stores null.
          this.MakeStartDate = "";
      } else {
          // A non-empty value that is shorter than 10 characters after trim throws
          // StringIndexOutOfBoundsException from substring. Example: a 19-character value becomes
          // its first 10 characters, and an 8-character value throws. Leading blanks are removed
          // before counting, so they do not use up the 10 characters.
          this.MakeStartDate = MakeStartDate.trim().substring(0, 10);
      }
  }

  /**
   * String.trim runs before the cut, not after. If the tenth character of the trimmed value is a
   * blank, that blank is stored, and this getter then passes the value through Str.rightTrim.
   */
  public String getMakeStartDate() {
    return Str.rightTrim(MakeStartDate);
  }

  /**
   * Same format, empty-check and cut-to-10 rule as setMakeStartDate.
   */
  public void setMakeEndDate(String MakeEndDate) {
	  ChgDate chgDate = new ChgDate();
	  // The empty check below looks at toFormat's result, so an input that formats to empty is
	  // stored as "" even if the raw input had text.
	  MakeEndDate = chgDate.toFormat(MakeEndDate);
      if (MakeEndDate == null || MakeEndDate.length() == 0) {
          this.MakeEndDate = "";
      } else {
          // Example: a trimmed value of 16 characters keeps indexes 0 to 9 and drops the last 6.
          // One of exactly 10 characters is stored whole.
          this.MakeEndDate = MakeEndDate.trim().substring(0, 10);
      }
  }

  public String getMakeEndDate() {
    return Str.rightTrim(MakeEndDate);
  }

  public void setPreBuildCyc(String PreBuildCyc) {
    this.PreBuildCyc = Str.rightTrim(PreBuildCyc);
  }

  public String getPreBuildCyc() {
    return Str.rightTrim(PreBuildCyc);
  }

  public void setStepHull(String StepHull) {
    this.StepHull = Str.rightTrim(StepHull);
  }

  public String getStepHull() {
    return Str.rightTrim(StepHull);
  }

  public void setOldStepHull(String OldStepHull) {
    this.OldStepHull = Str.rightTrim(OldStepHull);
  }

  public String getOldStepHull() {
    return Str.rightTrim(OldStepHull);
  }

  public void setShipFlag(String ShipFlag) {
    this.ShipFlag = Str.rightTrim(ShipFlag);
  }

  public String getShipFlag() {
    return Str.rightTrim(ShipFlag);
  }

  public void setShipTypeCode(String ShipTypeCode) {
    this.ShipTypeCode = Str.rightTrim(ShipTypeCode);
  }

  public String getShipTypeCode() {
    return Str.rightTrim(ShipTypeCode);
  }

  public void setUseNatureCode(String UseNatureCode) {
    this.UseNatureCode = Str.rightTrim(UseNatureCode);
  }

  public String getUseNatureCode() {
    return Str.rightTrim(UseNatureCode);
  }

  public void setShipUsage(String ShipUsage) {
    this.ShipUsage = Str.rightTrim(ShipUsage);
  }

  public String getShipUsage() {
    return Str.rightTrim(ShipUsage);
  }

  public void setShipStruct(String ShipStruct) {
    this.ShipStruct = Str.rightTrim(ShipStruct);
  }

  public String getShipStruct() {
    return Str.rightTrim(ShipStruct);
  }

  public void setRegistrySite(String RegistrySite) {
    this.RegistrySite = Str.rightTrim(RegistrySite);
  }

  public String getRegistrySite() {
    return Str.rightTrim(RegistrySite);
  }

  public void setTonCount(String TonCount) {
    this.TonCount = Str.rightTrim(TonCount);
  }

  public String getTonCount() {
    return Str.rightTrim(TonCount);
  }

  public void setNetTonCount(String NetTonCount) {
    this.NetTonCount = Str.rightTrim(NetTonCount);
  }

  public String getNetTonCount() {
    return Str.rightTrim(NetTonCount);
  }

  public void setHorsePower(String HorsePower) {
    this.HorsePower = Str.rightTrim(HorsePower);
  }

  public String getHorsePower() {
    return Str.rightTrim(HorsePower);
  }

  public void setPowerUnit(String PowerUnit) {
    this.PowerUnit = Str.rightTrim(PowerUnit);
  }

  public String getPowerUnit() {
    return Str.rightTrim(PowerUnit);
  }

  public void setSeatCount(String SeatCount) {
    this.SeatCount = Str.rightTrim(SeatCount);
  }

  public String getSeatCount() {
    return Str.rightTrim(SeatCount);
  }

  public void setLoadTon(String LoadTon) {
    this.LoadTon = Str.rightTrim(LoadTon);
  }

  public String getLoadTon() {
    return Str.rightTrim(LoadTon);
  }

  public void setShipLength(String ShipLength) {
    this.ShipLength = Str.rightTrim(ShipLength);
  }

  public String getShipLength() {
    return Str.rightTrim(ShipLength);
  }

  public void setShipWidth(String ShipWidth) {
    this.ShipWidth = Str.rightTrim(ShipWidth);
  }

  public String getShipWidth() {
    return Str.rightTrim(ShipWidth);
  }

  public void setShipDepth(String ShipDepth) {
    this.ShipDepth = Str.rightTrim(ShipDepth);
  }

  public String getShipDepth() {
    return Str.rightTrim(ShipDepth);
  }

  public void setTrySailPeriod(String TrySailPeriod) {
    this.TrySailPeriod = Str.rightTrim(TrySailPeriod);
  }

  public String getTrySailPeriod() {
    return Str.rightTrim(TrySailPeriod);
  }

  public void setTrySailArea(String TrySailArea) {
    this.TrySailArea = Str.rightTrim(TrySailArea);
  }

  public String getTrySailArea() {
    return Str.rightTrim(TrySailArea);
  }

  public void setShipPort(String ShipPort) {
    this.ShipPort = Str.rightTrim(ShipPort);
  }

  public String getShipPort() {
    return Str.rightTrim(ShipPort);
  }

  /**
   * Same date rule as setMakeStartDate: an empty formatted value is stored as "", and a non-empty
   * one must be at least 10 characters after trim.
   */
  public void setLaunchDate(String LaunchDate) {
	  ChgDate chgDate = new ChgDate();
	  LaunchDate = chgDate.toFormat(LaunchDate);
      if (LaunchDate == null || LaunchDate.length() == 0) {
          this.LaunchDate = "";
      } else {
          // substring(0, 10) of a 10-character string is the whole string, so a formatted value of
          // exactly 10 characters with no surrounding blanks is stored unchanged.
          this.LaunchDate = LaunchDate.trim().substring(0, 10);
      }
  }

  public String getLaunchDate() {
    return Str.rightTrim(LaunchDate);
  }

  public void setSailAreaCode(String SailAreaCode) {
    this.SailAreaCode = Str.rightTrim(SailAreaCode);
  }

  public String getSailAreaCode() {
    return Str.rightTrim(SailAreaCode);
  }

  public void setSailAreaName(String SailAreaName) {
    this.SailAreaName = Str.rightTrim(SailAreaName);
  }

  public String getSailAreaName() {
    return Str.rightTrim(SailAreaName);
  }

  public void setSailScope(String SailScope) {
    this.SailScope = Str.rightTrim(SailScope);
  }

  public String getSailScope() {
    return Str.rightTrim(SailScope);
  }

  public void setSailModeCode(String SailModeCode) {
    this.SailModeCode = Str.rightTrim(SailModeCode);
  }

  public String getSailModeCode() {
    return Str.rightTrim(SailModeCode);
  }

  public void setVoyage(String Voyage) {
    this.Voyage = Str.rightTrim(Voyage);
  }

  public String getVoyage() {
    return Str.rightTrim(Voyage);
  }

  public void setShipValue(String ShipValue) {
    this.ShipValue = Str.rightTrim(ShipValue);
  }

  public String getShipValue() {
    return Str.rightTrim(ShipValue);
  }

  public void setIncrementRate(String IncrementRate) {
    this.IncrementRate = Str.rightTrim(IncrementRate);
  }

  public String getIncrementRate() {
    return Str.rightTrim(IncrementRate);
  }

  public void setIncrementValue(String IncrementValue) {
    this.IncrementValue = Str.rightTrim(IncrementValue);
  }

  public String getIncrementValue() {
    return Str.rightTrim(IncrementValue);
  }

  public void setCurrency(String Currency) {
    this.Currency = Str.rightTrim(Currency);
  }

  public String getCurrency() {
    return Str.rightTrim(Currency);
  }

  /**
   * Same date rule as setMakeStartDate.
   */
  public void setSuspendStartDate(String SuspendStartDate) {
	  ChgDate chgDate = new ChgDate();
	  SuspendStartDate = chgDate.toFormat(SuspendStartDate);
      if (SuspendStartDate == null || SuspendStartDate.length() == 0) {
          this.SuspendStartDate = "";
      } else {
          // The cut keeps only the first 10 characters, so two inputs whose formatted forms differ
          // only after position 10 are stored as the same value.
          this.SuspendStartDate = SuspendStartDate.trim().substring(0, 10);
      }
  }

  public String getSuspendStartDate() {
    return Str.rightTrim(SuspendStartDate);
  }

  /**
   * Same date rule as setMakeStartDate.
   */
  public void setSuspendEndDate(String SuspendEndDate) {
	  ChgDate chgDate = new ChgDate();
	  SuspendEndDate = chgDate.toFormat(SuspendEndDate);
      // A formatted value made only of blanks passes this test, since its length is not 0. It then
      // becomes "" after trim and throws from substring.
      if (SuspendEndDate == null || SuspendEndDate.length() == 0) {
          this.SuspendEndDate = "";
      } else {
          this.SuspendEndDate = SuspendEndDate.trim().substring(0, 10);
      }
  }

  public String getSuspendEndDate() {
    return Str.rightTrim(SuspendEndDate);
  }

  public void setMortgageName(String MortgageName) {
    this.MortgageName = Str.rightTrim(MortgageName);
  }

  public String getMortgageName() {
    return Str.rightTrim(MortgageName);
  }

  public void setRemark(String Remark) {
    this.Remark = Str.rightTrim(Remark);
  }

  public String getRemark() {
    return Str.rightTrim(Remark);
  }

  public void setFlag(String Flag) {
    this.Flag = Str.rightTrim(Flag);
  }

  public String getFlag() {
    return Str.rightTrim(Flag);
  }

  public void setOldShipEName(String OldShipEName) {
    this.OldShipEName = Str.rightTrim(OldShipEName);
  }

  public String getOldShipEName() {
    return Str.rightTrim(OldShipEName);
  }

  public void setShipOperator(String ShipOperator) {
    this.ShipOperator = Str.rightTrim(ShipOperator);
  }

  public String getShipOperator() {
    return Str.rightTrim(ShipOperator);
  }

  public void setShipManager(String ShipManager) {
    this.ShipManager = Str.rightTrim(ShipManager);
  }

  public String getShipManager() {
    return Str.rightTrim(ShipManager);
  }

  public void setMakeArea(String MakeArea) {
    this.MakeArea = Str.rightTrim(MakeArea);
  }

  public String getMakeArea() {
    return Str.rightTrim(MakeArea);
  }

  public void setRebuildCountryCode(String RebuildCountryCode) {
    this.RebuildCountryCode = Str.rightTrim(RebuildCountryCode);
  }

  public String getRebuildCountryCode() {
    return Str.rightTrim(RebuildCountryCode);
  }

  public void setRebuildArea(String RebuildArea) {
    this.RebuildArea = Str.rightTrim(RebuildArea);
  }

  public String getRebuildArea() {
    return Str.rightTrim(RebuildArea);
  }

  public void setRebuildFactory(String RebuildFactory) {
    this.RebuildFactory = Str.rightTrim(RebuildFactory);
  }

  public String getRebuildFactory() {
    return Str.rightTrim(RebuildFactory);
  }

  /**
   * Same date rule as setMakeStartDate.
   */
  public void setRebuildStartDate(String RebuildStartDate) {
	  ChgDate chgDate = new ChgDate();
	  RebuildStartDate = chgDate.toFormat(RebuildStartDate);
      if (RebuildStartDate == null || RebuildStartDate.length() == 0) {
          // To clear the field, pass a value that formats to null or ""; the class has no separate
          // reset method.
          this.RebuildStartDate = "";
      } else {
          this.RebuildStartDate = RebuildStartDate.trim().substring(0, 10);
      }
  }

  public String getRebuildStartDate() {
    return Str.rightTrim(RebuildStartDate);
  }

  public void setMachineModel(String MachineModel) {
    this.MachineModel = Str.rightTrim(MachineModel);
  }

  public String getMachineModel() {
    return Str.rightTrim(MachineModel);
  }

  /**
   * Same date rule as setMakeStartDate, although ProductDate sits among the machine fields.
   */
  public void setProductDate(String ProductDate) {
	  ChgDate chgDate = new ChgDate();
	  ProductDate = chgDate.toFormat(ProductDate);
      if (ProductDate == null || ProductDate.length() == 0) {
          this.ProductDate = "";
      } else {
          this.ProductDate = ProductDate.trim().substring(0, 10);
      }
  }

  public String getProductDate() {
    return Str.rightTrim(ProductDate);
  }

  public void setMachineQuantity(String MachineQuantity) {
    this.MachineQuantity = Str.rightTrim(MachineQuantity);
  }

  public String getMachineQuantity() {
    return Str.rightTrim(MachineQuantity);
  }

	public String getCertificateOwner() {
		return Str.rightTrim(CertificateOwner);
	}
	
	/**
	 * Writes the field without "this."; the parameter name is lower-case, so the assignment still
	 * reaches the field. The same holds for every setter below that uses a lower-case parameter.
	 */
	public void setCertificateOwner(String certificateOwner) {
		CertificateOwner = Str.rightTrim(certificateOwner);
	}
	public String getCheckEndDate() {
		return Str.rightTrim(CheckEndDate);
	}
	
	/**
	 * Same date rule as setMakeStartDate. The stored field is CheckEndDate; the lower-case name is
	 * the parameter.
	 */
	public void setCheckEndDate(String checkEndDate) {
		 ChgDate chgDate = new ChgDate();
		 checkEndDate = chgDate.toFormat(checkEndDate);
		      if (checkEndDate == null || checkEndDate.length() == 0) {
		          CheckEndDate = "";
		      } else {
		          // The target is the upper-case field CheckEndDate. Writing the lower-case name
		          // here would only change the parameter and leave the field as it was.
		          CheckEndDate = checkEndDate.trim().substring(0, 10);
		      }
	}
	public String getCheckStartDate() {
		return Str.rightTrim(CheckStartDate);
	}
	
	/**
	 * Same date rule as setMakeStartDate.
	 */
	public void setCheckStartDate(String checkStartDate) {
		 ChgDate chgDate = new ChgDate();
		 checkStartDate = chgDate.toFormat(checkStartDate);
		      if (checkStartDate == null || checkStartDate.length() == 0) {
		          CheckStartDate = "";
		      } else {
		          CheckStartDate = checkStartDate.trim().substring(0, 10);
		      }
	}
	public String getDebtAmount() {
		return Str.rightTrim(DebtAmount);
	}
	
	/**
	 * Stored as text with no sign or scale check made here, so the stored value depends only on
	 * Str.rightTrim of the argument.
	 */
	public void setDebtAmount(String debtAmount) {
		DebtAmount = Str.rightTrim(debtAmount);
	}
	public String getDockLastRepearDate() {
		return Str.rightTrim(DockLastRepearDate);
	}
	
	/**
	 * Same date rule as setMakeStartDate.
	 */
	public void setDockLastRepearDate(String dockLastRepearDate) {
		 ChgDate chgDate = new ChgDate();
		 dockLastRepearDate = chgDate.toFormat(dockLastRepearDate);
		      if (dockLastRepearDate == null || dockLastRepearDate.length() == 0) {
		          // The field keeps its own spelling, and the getter and setSchema use the same
		          // name, so a rename must change all three places together.
		          DockLastRepearDate = "";
		      } else {
		          DockLastRepearDate = dockLastRepearDate.trim().substring(0, 10);
		      }
	}
	public String getEndSiteCode() {
		return Str.rightTrim(EndSiteCode);
	}
	
	public void setEndSiteCode(String endSiteCode) {
		EndSiteCode = Str.rightTrim(endSiteCode);
	}
	public String getEndSiteName() {
		return Str.rightTrim(EndSiteName);
	}
	
	public void setEndSiteName(String endSiteName) {
		EndSiteName = Str.rightTrim(endSiteName);
	}
	public String getFunctionarySailor() {
		return Str.rightTrim(FunctionarySailor);
	}
	
	public void setFunctionarySailor(String functionarySailor) {
		FunctionarySailor = Str.rightTrim(functionarySailor);
	}
	public String getMakeDateFlag() {
		return Str.rightTrim(MakeDateFlag);
	}
	
	public void setMakeDateFlag(String makeDateFlag) {
		MakeDateFlag = Str.rightTrim(makeDateFlag);
	}
	public String getManageEndDate() {
		return Str.rightTrim(ManageEndDate);
	}
	
	/**
	 * Same date rule as setMakeStartDate.
	 */
	public void setManageEndDate(String manageEndDate) {
		 ChgDate chgDate = new ChgDate();
		 manageEndDate = chgDate.toFormat(manageEndDate);
		      if (manageEndDate == null || manageEndDate.length() == 0) {
		          // As with the other date pairs, ManageEndDate is stored without comparing it to
		          // ManageStartDate, and ManageType is not consulted.
		          ManageEndDate = "";
		      } else {
		          ManageEndDate = manageEndDate.trim().substring(0, 10);
		      }
	}
	public String getManageStartDate() {
		return Str.rightTrim(ManageStartDate);
	}
	
	/**
	 * Same date rule as setMakeStartDate.
	 */
	public void setManageStartDate(String manageStartDate) {
		 ChgDate chgDate = new ChgDate();
		 manageStartDate = chgDate.toFormat(manageStartDate);
		      if (manageStartDate == null || manageStartDate.length() == 0) {
		          ManageStartDate = "";
		      } else {
		          ManageStartDate = manageStartDate.trim().substring(0, 10);
		      }
	}
	public String getManageType() {
		return Str.rightTrim(ManageType);
	}
	
	public void setManageType(String manageType) {
		ManageType = Str.rightTrim(manageType);
	}
	public String getOldShipNo() {
		return Str.rightTrim(OldShipNo);
	}
	
	public void setOldShipNo(String oldShipNo) {
		OldShipNo = Str.rightTrim(oldShipNo);
	}
	public String getOldShipPort() {
		return Str.rightTrim(OldShipPort);
	}
	
	public void setOldShipPort(String oldShipPort) {
		OldShipPort = Str.rightTrim(oldShipPort);
	}
	public String getPledge() {
		return Str.rightTrim(Pledge);
	}
	
	public void setPledge(String pledge) {
		Pledge = Str.rightTrim(pledge);
	}
	public String getRebuildFlag() {
		return Str.rightTrim(RebuildFlag);
	}
	
	public void setRebuildFlag(String rebuildFlag) {
		RebuildFlag = Str.rightTrim(rebuildFlag);
	}
	public String getShipNo() {
		return Str.rightTrim(ShipNo);
	}
	
	public void setShipNo(String shipNo) {
		ShipNo = Str.rightTrim(shipNo);
	}
	public String getStartSiteCode() {
		return Str.rightTrim(StartSiteCode);
	}
	
	public void setStartSiteCode(String startSiteCode) {
		StartSiteCode = Str.rightTrim(startSiteCode);
	}
	public String getStartSiteName() {
		return Str.rightTrim(StartSiteName);
	}
	
	public void setStartSiteName(String startSiteName) {
		StartSiteName = Str.rightTrim(startSiteName);
	}
	public String getTemporaryStaff() {
		return Str.rightTrim(TemporaryStaff);
	}
	
	public void setTemporaryStaff(String temporaryStaff) {
		TemporaryStaff = Str.rightTrim(temporaryStaff);
	}
	public String getUnderwriterEquip() {
		return Str.rightTrim(UnderwriterEquip);
	}
	
	public void setUnderwriterEquip(String underwriterEquip) {
		UnderwriterEquip = Str.rightTrim(underwriterEquip);
	}
	public String getViaSiteCode() {
		return Str.rightTrim(ViaSiteCode);
	}
	
	public void setViaSiteCode(String viaSiteCode) {
		ViaSiteCode = Str.rightTrim(viaSiteCode);
	}
	
	public String getViaSiteName() {
		return Str.rightTrim(ViaSiteName);
	}
	
	public void setViaSiteName(String viaSiteName) {
		ViaSiteName = Str.rightTrim(viaSiteName);
	}

  /**
   * Copies every field from iSchema into this instance. A null iSchema throws NullPointerException
   * on the first line, before any field changes. Values are read through the getters, so each
   * arrives right-trimmed, and they are assigned straight to the fields, bypassing this object's
   * setters. Date fields therefore skip ChgDate.toFormat and the 10-character cut, and carry over
   * whatever the source holds. A field added to the class must also be added here, or a copy
   * leaves it at its old value.
   */
  public String getUseNatureName() {
      // Returns the field without Str.rightTrim, so a value stored through setUseNatureName comes
      // back exactly as it was given.
      return UseNatureName;
  }

  public void setUseNatureName(String useNatureName) {
      // Assigns the argument as given. Passing null replaces the "" default with null, and the
      // getter then returns null.
      this.UseNatureName = useNatureName;
  }

  /**
   * Passing this object as iSchema reads each field through its getter and writes it back, so
   * every field except UseNatureName ends as Str.rightTrim of itself, and UseNatureName stays as
   * it was.
   */
  public void setSchema(PrpTitemShipSchema iSchema) {
    // No field is derived from another during the copy, so the order of these assignments does not
    // change the result.
    this.ProposalNo = iSchema.getProposalNo();
    this.RiskCode = iSchema.getRiskCode();
    this.RiskKind = iSchema.getRiskKind();
    this.ItemNo = iSchema.getItemNo();
    this.FleetNo = iSchema.getFleetNo();
    this.ShipCode = iSchema.getShipCode();
    this.ShipCName = iSchema.getShipCName();
    this.ShipEName = iSchema.getShipEName();
    this.OldShipName = iSchema.getOldShipName();
    this.ShipOwner = iSchema.getShipOwner();
    this.OldShipOwner = iSchema.getOldShipOwner();
    this.Associate = iSchema.getAssociate();
    this.MakeYearMonth = iSchema.getMakeYearMonth();
    this.CountryCode = iSchema.getCountryCode();
    this.MakeFactory = iSchema.getMakeFactory();
    this.MakeDock = iSchema.getMakeDock();
    this.ShipWayType = iSchema.getShipWayType();
    this.ApplyCriterion = iSchema.getApplyCriterion();
    this.MakeContractNo = iSchema.getMakeContractNo();
    // Dates are copied as stored in the source; the source's own setter already applied the
    // format-and-cut rule.
    this.MakeStartDate = iSchema.getMakeStartDate();
    this.MakeEndDate = iSchema.getMakeEndDate();
    this.PreBuildCyc = iSchema.getPreBuildCyc();
    this.StepHull = iSchema.getStepHull();
    this.OldStepHull = iSchema.getOldStepHull();
    this.ShipFlag = iSchema.getShipFlag();
    this.ShipTypeCode = iSchema.getShipTypeCode();
    this.UseNatureCode = iSchema.getUseNatureCode();
    this.ShipUsage = iSchema.getShipUsage();
    this.ShipStruct = iSchema.getShipStruct();
    this.RegistrySite = iSchema.getRegistrySite();
    this.TonCount = iSchema.getTonCount();
    this.NetTonCount = iSchema.getNetTonCount();
    this.HorsePower = iSchema.getHorsePower();
    this.PowerUnit = iSchema.getPowerUnit();
    this.SeatCount = iSchema.getSeatCount();
    this.LoadTon = iSchema.getLoadTon();
    this.ShipLength = iSchema.getShipLength();
    this.ShipWidth = iSchema.getShipWidth();
    this.ShipDepth = iSchema.getShipDepth();
    this.TrySailPeriod = iSchema.getTrySailPeriod();
    this.TrySailArea = iSchema.getTrySailArea();
    this.ShipPort = iSchema.getShipPort();
    this.LaunchDate = iSchema.getLaunchDate();
    this.SailAreaCode = iSchema.getSailAreaCode();
    this.SailAreaName = iSchema.getSailAreaName();
    this.SailScope = iSchema.getSailScope();
    this.SailModeCode = iSchema.getSailModeCode();
    this.Voyage = iSchema.getVoyage();
    this.ShipValue = iSchema.getShipValue();
    this.IncrementRate = iSchema.getIncrementRate();
    this.IncrementValue = iSchema.getIncrementValue();
    this.Currency = iSchema.getCurrency();
    this.SuspendStartDate = iSchema.getSuspendStartDate();
    this.SuspendEndDate = iSchema.getSuspendEndDate();
    this.MortgageName = iSchema.getMortgageName();
    this.Remark = iSchema.getRemark();
    this.Flag = iSchema.getFlag();
    this.OldShipEName = iSchema.getOldShipEName();
    this.ShipOperator = iSchema.getShipOperator();
    this.ShipManager = iSchema.getShipManager();
    this.MakeArea = iSchema.getMakeArea();
    this.RebuildCountryCode = iSchema.getRebuildCountryCode();
    this.RebuildArea = iSchema.getRebuildArea();
    this.RebuildFactory = iSchema.getRebuildFactory();
    this.RebuildStartDate = iSchema.getRebuildStartDate();
    this.MachineModel = iSchema.getMachineModel();
    this.ProductDate = iSchema.getProductDate();
    this.MachineQuantity = iSchema.getMachineQuantity();
    this.ShipNo = iSchema.getShipNo();
    this.OldShipNo = iSchema.getOldShipNo();
    this.OldShipPort = iSchema.getOldShipPort();
	// Fields from here on are copied the same way as those above; the list must name every field
	// declared in the class.
	this.CertificateOwner = iSchema.getCertificateOwner();
	this.ManageType = iSchema.getManageType();
	this.ManageStartDate = iSchema.getManageStartDate();
	this.ManageEndDate = iSchema.getManageEndDate();
	this.CheckStartDate = iSchema.getCheckStartDate();
	this.CheckEndDate = iSchema.getCheckEndDate();
	this.DebtAmount = iSchema.getDebtAmount();
	this.Pledge = iSchema.getPledge();
	this.DockLastRepearDate = iSchema.getDockLastRepearDate();
	this.MakeDateFlag = iSchema.getMakeDateFlag();
	this.RebuildFlag = iSchema.getRebuildFlag();
	this.FunctionarySailor = iSchema.getFunctionarySailor();
	this.UnderwriterEquip = iSchema.getUnderwriterEquip();
	this.TemporaryStaff = iSchema.getTemporaryStaff();
	this.StartSiteCode = iSchema.getStartSiteCode();
	this.StartSiteName = iSchema.getStartSiteName();
	this.ViaSiteCode = iSchema.getViaSiteCode();
	this.ViaSiteName = iSchema.getViaSiteName();
	this.EndSiteCode = iSchema.getEndSiteCode();
	this.EndSiteName = iSchema.getEndSiteName();
	// The source's UseNatureName getter applies no trim, so this copy keeps trailing blanks or a
	// null exactly as the source holds them.
	this.UseNatureName = iSchema.getUseNatureName();
}

}
