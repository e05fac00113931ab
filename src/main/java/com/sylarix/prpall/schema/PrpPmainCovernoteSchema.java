/*
 * Holds one record as eighty string fields, each with a getter and a setter, so the whole record
 * can be filled, copied and serialized as one unit. Most setters store their argument after
 * Str.rightTrim, and every getter applies Str.rightTrim again on the way out, so callers get a
 * value the same way whether it came in through a setter or by direct assignment. Six date fields
 * go through ChgDate.toFormat instead and are cut to their first ten characters. setSchema copies
 * all fields from another instance through its getters and needs no prior setup or call order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String that starts as the empty string, so a new instance has no null fields.
 * Rates, sums and counts are kept as text and are never parsed here. Implementing Serializable
 * lets instances be written with Java serialization, and all of the state lives in these String
 * fields.
 */
public class PrpPmainCovernoteSchema implements Serializable {
  /**
   * These codes and numbers, like most fields below, are stored through Str.rightTrim and read
   * back through it again, with no length or format check.
   */
  private String EndorseNo = "";
  private String PolicyNo = "";
  private String ClassCode = "";
  private String RiskCode = "";
  private String ProposalNo = "";
  private String ContractNo = "";
  private String PolicySort = "";
  private String PrintNo = "";
  private String BusinessNature = "";
  private String Language = "";
  private String PolicyType = "";
  private String AppliCode = "";
  private String AppliName = "";
  private String AppliAddress = "";
  private String InsuredCode = "";
  private String InsuredName = "";
  private String InsuredAddress = "";
  /**
   * OperateDate, StartDate, EndDate, InputDate, UnderWriteEndDate and StatisticsYM are the only
   * fields whose setters run ChgDate.toFormat and keep ten characters. The hour fields beside them
   * are plain trimmed strings.
   */
  private String OperateDate = "";
  private String StartDate = "";
  private String StartHour = "";
  private String EndDate = "";
  private String EndHour = "";
  private String PureRate = "";
  private String DisRate = "";
  private String Discount = "";
  private String Currency = "";
  private String SumValue = "";
  private String SumAmount = "";
  private String SumDiscount = "";
  private String SumPremium = "";
  private String SumSubPrem = "";
  private String SumQuantity = "";
  private String JudicalCode = "";
  private String JudicalScope = "";
  private String AutoTransRenewFlag = "";
  private String ArgueSolution = "";
  private String ArbitBoardName = "";
  private String PayTimes = "";
  private String EndorseTimes = "";
  private String ClaimTimes = "";
  private String MakeCom = "";
  private String OperateSite = "";
  private String ComCode = "";
  private String HandlerCode = "";
  private String Handler1Code = "";
  private String ApproverCode = "";
  private String UnderWriteCode = "";
  private String UnderWriteName = "";
  private String OperatorCode = "";
  private String InputDate = "";
  private String InputHour = "";
  private String UnderWriteEndDate = "";
  /**
   * This field is stored through the same ChgDate path as the other date fields, so it keeps up to
   * the first ten characters of the formatted value.
   */
  private String StatisticsYM = "";
  private String AgentCode = "";
  private String CoinsFlag = "";
  private String ReinsFlag = "";
  private String AllinsFlag = "";
  private String UnderWriteFlag = "";
  private String OthFlag = "";
  private String Flag = "";
  private String ChgAmount = "";
  private String ChgPremium = "";
  private String ChgSubPrem = "";
  private String ChgQuantity = "";
  private String DisRate1 = "";
  private String BusinessFlag = "";
  private String PayMode = "";
  private String UpdaterCode = "";
  /**
   * UpdateDate, like SignDate below, is not passed through ChgDate. Its setter only applies
   * Str.rightTrim, so the caller's text is kept at full length.
   */
  private String UpdateDate = "";
  private String UpdateHour = "";
  private String SignDate = "";
  private String ShareHolderFlag = "";
  private String AgreementNo = "";
  private String InquiryNo = "";
  private String Remark = "";
  private String VisaCode = "";
  private String ManualType = "";
  private String NationFlag = "";

  /**
   * These two fields are declared apart from the others but handled the same way: trimmed on set
   * and on get, and copied last by setSchema.
   */
  private String StartMinute = "";
  private String EndMinute = "";

  /**
   * Getters apply Str.rightTrim again instead of returning the field as is, because setSchema and
   * the field initialisers assign fields directly without going through a setter.
   */
  public String getEndMinute() {
    return Str.rightTrim(EndMinute);
  }

  /**
   * Each setter parameter has the same name as its field, so the this. prefix is what makes the
   * assignment reach the field. Without it, the parameter would be assigned to itself and the
   * field would never change.
   */
  public void setEndMinute(String EndMinute) {
    this.EndMinute = Str.rightTrim(EndMinute);
  }

  public String getStartMinute() {
    return Str.rightTrim(StartMinute);
  }

  public void setStartMinute(String StartMinute) {
    this.StartMinute = Str.rightTrim(StartMinute);
  }

  public void setEndorseNo(String EndorseNo) {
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

  public void setClassCode(String ClassCode) {
    this.ClassCode = Str.rightTrim(ClassCode);
  }

  public String getClassCode() {
    return Str.rightTrim(ClassCode);
  }

  public void setRiskCode(String RiskCode) {
    this.RiskCode = Str.rightTrim(RiskCode);
  }

  public String getRiskCode() {
    return Str.rightTrim(RiskCode);
  }

  public void setProposalNo(String ProposalNo) {
    this.ProposalNo = Str.rightTrim(ProposalNo);
  }

  public String getProposalNo() {
    return Str.rightTrim(ProposalNo);
  }

  public void setContractNo(String ContractNo) {
    this.ContractNo = Str.rightTrim(ContractNo);
  }

  public String getContractNo() {
    return Str.rightTrim(ContractNo);
  }

  public void setPolicySort(String PolicySort) {
    this.PolicySort = Str.rightTrim(PolicySort);
  }

  public String getPolicySort() {
    return Str.rightTrim(PolicySort);
  }

  public void setPrintNo(String PrintNo) {
    this.PrintNo = Str.rightTrim(PrintNo);
  }

  public String getPrintNo() {
    return Str.rightTrim(PrintNo);
  }

  public void setBusinessNature(String BusinessNature) {
    this.BusinessNature = Str.rightTrim(BusinessNature);
  }

  public String getBusinessNature() {
    return Str.rightTrim(BusinessNature);
  }

  public void setLanguage(String Language) {
    this.Language = Str.rightTrim(Language);
  }

  public String getLanguage() {
    return Str.rightTrim(Language);
  }

  public void setPolicyType(String PolicyType) {
    this.PolicyType = Str.rightTrim(PolicyType);
  }

  public String getPolicyType() {
    return Str.rightTrim(PolicyType);
  }

  public void setAppliCode(String AppliCode) {
    this.AppliCode = Str.rightTrim(AppliCode);
  }

  public String getAppliCode() {
    return Str.rightTrim(AppliCode);
  }

  public void setAppliName(String AppliName) {
    this.AppliName = Str.rightTrim(AppliName);
  }

  public String getAppliName() {
    return Str.rightTrim(AppliName);
  }

  public void setAppliAddress(String AppliAddress) {
    this.AppliAddress = Str.rightTrim(AppliAddress);
  }

  public String getAppliAddress() {
    return Str.rightTrim(AppliAddress);
  }

  public void setInsuredCode(String InsuredCode) {
    this.InsuredCode = Str.rightTrim(InsuredCode);
  }

  public String getInsuredCode() {
    return Str.rightTrim(InsuredCode);
  }

  public void setInsuredName(String InsuredName) {
    this.InsuredName = Str.rightTrim(InsuredName);
  }

  public String getInsuredName() {
    return Str.rightTrim(InsuredName);
  }

  public void setInsuredAddress(String InsuredAddress) {
    this.InsuredAddress = Str.rightTrim(InsuredAddress);
  }

  public String getInsuredAddress() {
    return Str.rightTrim(InsuredAddress);
  }

  /**
   * The input is normalised through a fresh ChgDate. The field then gets the empty string when the
   * formatted result is null or empty, or otherwise the first ten characters of the trimmed
   * result. For example, a nineteen-character result keeps characters 0 to 9, and a result of
   * exactly ten characters is kept whole. A trimmed result shorter than ten characters makes
   * substring throw StringIndexOutOfBoundsException, and the field keeps its previous value.
   */
  public void setOperateDate(String OperateDate) {
    ChgDate chgDate = new ChgDate();
    // The parameter is overwritten with the formatted value, so the checks below see ChgDate's
    // output, not the caller's original text.
    OperateDate = chgDate.toFormat(OperateDate);
    // The null test comes first so that length() is never called on null. Both null and empty map
    // to the empty string, which matches the field's initial value.
    if (OperateDate == null || OperateDate.length() == 0) {
      this.OperateDate = "";
    } else {
      // trim() runs before substring, so leading spaces in the formatted value do not count toward
      // the ten kept characters.
      this.OperateDate = OperateDate.trim().substring(0, 10);
    }
  }

  /**
   * This reads back what the setter stored; no date formatting is repeated on the way out.
   */
  public String getOperateDate() {
    return Str.rightTrim(OperateDate);
  }

  /**
   * The steps match setOperateDate: format with ChgDate, map null or empty to the empty string,
   * and otherwise keep the first ten characters of the trimmed result.
   */
  public void setStartDate(String StartDate) {
    ChgDate chgDate = new ChgDate();
    StartDate = chgDate.toFormat(StartDate);
    if (StartDate == null || StartDate.length() == 0) {
      this.StartDate = "";
    } else {
      this.StartDate = StartDate.trim().substring(0, 10);
    }
  }

  public String getStartDate() {
    return Str.rightTrim(StartDate);
  }

  /**
   * The hour is stored separately from StartDate and is only trimmed, so the ten-character cut on
   * the date never affects it.
   */
  public void setStartHour(String StartHour) {
    this.StartHour = Str.rightTrim(StartHour);
  }

  public String getStartHour() {
    return Str.rightTrim(StartHour);
  }

  /**
   * EndDate follows the same format-then-cut path. Nothing here compares it with StartDate, so an
   * end before the start is stored as given.
   */
  public void setEndDate(String EndDate) {
    ChgDate chgDate = new ChgDate();
    EndDate = chgDate.toFormat(EndDate);
    if (EndDate == null || EndDate.length() == 0) {
      this.EndDate = "";
    } else {
      this.EndDate = EndDate.trim().substring(0, 10);
    }
  }

  public String getEndDate() {
    return Str.rightTrim(EndDate);
  }

  public void setEndHour(String EndHour) {
    this.EndHour = Str.rightTrim(EndHour);
  }

  public String getEndHour() {
    return Str.rightTrim(EndHour);
  }

  /**
   * Rates are kept as text. Neither the setter nor the getter parses or rounds them, so callers
   * must convert them to numbers themselves.
   */
  public void setPureRate(String PureRate) {
    this.PureRate = Str.rightTrim(PureRate);
  }

  public String getPureRate() {
    return Str.rightTrim(PureRate);
  }

  public void setDisRate(String DisRate) {
    this.DisRate = Str.rightTrim(DisRate);
  }

  public String getDisRate() {
    return Str.rightTrim(DisRate);
  }

  public void setDiscount(String Discount) {
    this.Discount = Str.rightTrim(Discount);
  }

  public String getDiscount() {
    return Str.rightTrim(Discount);
  }

  public void setCurrency(String Currency) {
    this.Currency = Str.rightTrim(Currency);
  }

  public String getCurrency() {
    return Str.rightTrim(Currency);
  }

  public void setSumValue(String SumValue) {
    this.SumValue = Str.rightTrim(SumValue);
  }

  public String getSumValue() {
    return Str.rightTrim(SumValue);
  }

  public void setSumAmount(String SumAmount) {
    this.SumAmount = Str.rightTrim(SumAmount);
  }

  public String getSumAmount() {
    return Str.rightTrim(SumAmount);
  }

  public void setSumDiscount(String SumDiscount) {
    this.SumDiscount = Str.rightTrim(SumDiscount);
  }

  public String getSumDiscount() {
    return Str.rightTrim(SumDiscount);
  }

  public void setSumPremium(String SumPremium) {
    this.SumPremium = Str.rightTrim(SumPremium);
  }

  public String getSumPremium() {
    return Str.rightTrim(SumPremium);
  }

  public void setSumSubPrem(String SumSubPrem) {
    this.SumSubPrem = Str.rightTrim(SumSubPrem);
  }

  public String getSumSubPrem() {
    return Str.rightTrim(SumSubPrem);
  }

  public void setSumQuantity(String SumQuantity) {
    this.SumQuantity = Str.rightTrim(SumQuantity);
  }

  public String getSumQuantity() {
    return Str.rightTrim(SumQuantity);
  }

  public void setJudicalCode(String JudicalCode) {
    this.JudicalCode = Str.rightTrim(JudicalCode);
  }

  public String getJudicalCode() {
    return Str.rightTrim(JudicalCode);
  }

  public void setJudicalScope(String JudicalScope) {
    this.JudicalScope = Str.rightTrim(JudicalScope);
  }

  public String getJudicalScope() {
    return Str.rightTrim(JudicalScope);
  }

  public void setAutoTransRenewFlag(String AutoTransRenewFlag) {
    this.AutoTransRenewFlag = Str.rightTrim(AutoTransRenewFlag);
  }

  public String getAutoTransRenewFlag() {
    return Str.rightTrim(AutoTransRenewFlag);
  }

  public void setArgueSolution(String ArgueSolution) {
    this.ArgueSolution = Str.rightTrim(ArgueSolution);
  }

  public String getArgueSolution() {
    return Str.rightTrim(ArgueSolution);
  }

  public void setArbitBoardName(String ArbitBoardName) {
    this.ArbitBoardName = Str.rightTrim(ArbitBoardName);
  }

  public String getArbitBoardName() {
    return Str.rightTrim(ArbitBoardName);
  }

  /**
   * Counts are strings too, so a fresh instance reports an empty string here, not zero.
   */
  public void setPayTimes(String PayTimes) {
    this.PayTimes = Str.rightTrim(PayTimes);
  }

  public String getPayTimes() {
    return Str.rightTrim(PayTimes);
  }

  public void setEndorseTimes(String EndorseTimes) {
    this.EndorseTimes = Str.rightTrim(EndorseTimes);
  }

  public String getEndorseTimes() {
    return Str.rightTrim(EndorseTimes);
  }

  public void setClaimTimes(String ClaimTimes) {
    this.ClaimTimes = Str.rightTrim(ClaimTimes);
  }

  public String getClaimTimes() {
    return Str.rightTrim(ClaimTimes);
  }

  public void setMakeCom(String MakeCom) {
    this.MakeCom = Str.rightTrim(MakeCom);
  }

  public String getMakeCom() {
    return Str.rightTrim(MakeCom);
  }

  public void setOperateSite(String OperateSite) {
    this.OperateSite = Str.rightTrim(OperateSite);
  }

  public String getOperateSite() {
    return Str.rightTrim(OperateSite);
  }

  public void setComCode(String ComCode) {
    this.ComCode = Str.rightTrim(ComCode);
  }

  public String getComCode() {
    return Str.rightTrim(ComCode);
  }

  public void setHandlerCode(String HandlerCode) {
    this.HandlerCode = Str.rightTrim(HandlerCode);
  }

  public String getHandlerCode() {
    return Str.rightTrim(HandlerCode);
  }

  public void setHandler1Code(String Handler1Code) {
    this.Handler1Code = Str.rightTrim(Handler1Code);
  }

  public String getHandler1Code() {
    return Str.rightTrim(Handler1Code);
  }

  public void setApproverCode(String ApproverCode) {
    this.ApproverCode = Str.rightTrim(ApproverCode);
  }

  public String getApproverCode() {
    return Str.rightTrim(ApproverCode);
  }

  public void setUnderWriteCode(String UnderWriteCode) {
    this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
  }

  public String getUnderWriteCode() {
    return Str.rightTrim(UnderWriteCode);
  }

  public void setUnderWriteName(String UnderWriteName) {
    this.UnderWriteName = Str.rightTrim(UnderWriteName);
  }

  public String getUnderWriteName() {
    return Str.rightTrim(UnderWriteName);
  }

  public void setOperatorCode(String OperatorCode) {
    this.OperatorCode = Str.rightTrim(OperatorCode);
  }

  public String getOperatorCode() {
    return Str.rightTrim(OperatorCode);
  }

  /**
   * InputDate uses the same ChgDate path as the other date setters, while InputHour below is kept
   * apart and only trimmed.
   */
  public void setInputDate(String InputDate) {
    ChgDate chgDate = new ChgDate();
    InputDate = chgDate.toFormat(InputDate);
    if (InputDate == null || InputDate.length() == 0) {
      this.InputDate = "";
    } else {
      this.InputDate = InputDate.trim().substring(0, 10);
    }
  }

  public String getInputDate() {
    return Str.rightTrim(InputDate);
  }

  public void setInputHour(String InputHour) {
    this.InputHour = Str.rightTrim(InputHour);
  }

  public String getInputHour() {
    return Str.rightTrim(InputHour);
  }

  /**
   * The same format-then-cut path applies here. A formatted value shorter than ten characters
   * after trimming throws here, as it does in setOperateDate.
   */
  public void setUnderWriteEndDate(String UnderWriteEndDate) {
    ChgDate chgDate = new ChgDate();
    UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);
    if (UnderWriteEndDate == null || UnderWriteEndDate.length() == 0) {
      this.UnderWriteEndDate = "";
    } else {
      this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0, 10);
    }
  }

  public String getUnderWriteEndDate() {
    return Str.rightTrim(UnderWriteEndDate);
  }

  /**
   * StatisticsYM is formatted by ChgDate like a full date and then cut to ten characters, the same
   * as the other date setters.
   */
  public void setStatisticsYM(String StatisticsYM) {
    ChgDate chgDate = new ChgDate();
    StatisticsYM = chgDate.toFormat(StatisticsYM);
    if (StatisticsYM == null || StatisticsYM.length() == 0) {
      this.StatisticsYM = "";
    } else {
      this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
    }
  }

  public String getStatisticsYM() {
    return Str.rightTrim(StatisticsYM);
  }

  public void setAgentCode(String AgentCode) {
    this.AgentCode = Str.rightTrim(AgentCode);
  }

  public String getAgentCode() {
    return Str.rightTrim(AgentCode);
  }

  /**
   * Flags are free text. No setter limits them to a fixed set of values, so any trimmed string is
   * accepted.
   */
  public void setCoinsFlag(String CoinsFlag) {
    this.CoinsFlag = Str.rightTrim(CoinsFlag);
  }

  public String getCoinsFlag() {
    return Str.rightTrim(CoinsFlag);
  }

  public void setReinsFlag(String ReinsFlag) {
    this.ReinsFlag = Str.rightTrim(ReinsFlag);
  }

  public String getReinsFlag() {
    return Str.rightTrim(ReinsFlag);
  }

  public void setAllinsFlag(String AllinsFlag) {
    this.AllinsFlag = Str.rightTrim(AllinsFlag);
  }

  public String getAllinsFlag() {
    return Str.rightTrim(AllinsFlag);
  }

  public void setUnderWriteFlag(String UnderWriteFlag) {
    this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
  }

  public String getUnderWriteFlag() {
    return Str.rightTrim(UnderWriteFlag);
  }

  public void setOthFlag(String OthFlag) {
    this.OthFlag = Str.rightTrim(OthFlag);
  }

  public String getOthFlag() {
    return Str.rightTrim(OthFlag);
  }

  public void setFlag(String Flag) {
    this.Flag = Str.rightTrim(Flag);
  }

  public String getFlag() {
    return Str.rightTrim(Flag);
  }

  /**
   * Change amounts are stored as text like the sums, with no sign or range check.
   */
  public void setChgAmount(String ChgAmount) {
    this.ChgAmount = Str.rightTrim(ChgAmount);
  }

  public String getChgAmount() {
    return Str.rightTrim(ChgAmount);
  }

  public void setChgPremium(String ChgPremium) {
    this.ChgPremium = Str.rightTrim(ChgPremium);
  }

  public String getChgPremium() {
    return Str.rightTrim(ChgPremium);
  }

  public void setChgSubPrem(String ChgSubPrem) {
    this.ChgSubPrem = Str.rightTrim(ChgSubPrem);
  }

  public String getChgSubPrem() {
    return Str.rightTrim(ChgSubPrem);
  }

  public void setChgQuantity(String ChgQuantity) {
    this.ChgQuantity = Str.rightTrim(ChgQuantity);
  }

  public String getChgQuantity() {
    return Str.rightTrim(ChgQuantity);
  }

  public void setDisRate1(String DisRate1) {
    this.DisRate1 = Str.rightTrim(DisRate1);
  }

  public String getDisRate1() {
    return Str.rightTrim(DisRate1);
  }

  public void setBusinessFlag(String BusinessFlag) {
    this.BusinessFlag = Str.rightTrim(BusinessFlag);
  }

  public String getBusinessFlag() {
    return Str.rightTrim(BusinessFlag);
  }

  public void setPayMode(String PayMode) {
    this.PayMode = Str.rightTrim(PayMode);
  }

  public String getPayMode() {
    return Str.rightTrim(PayMode);
  }

  public void setUpdaterCode(String UpdaterCode) {
    this.UpdaterCode = Str.rightTrim(UpdaterCode);
  }

  public String getUpdaterCode() {
    return Str.rightTrim(UpdaterCode);
  }

  /**
   * Unlike the six date setters, this one only applies Str.rightTrim, so a long date-time string
   * is stored at full length.
   */
  public void setUpdateDate(String UpdateDate) {
    this.UpdateDate = Str.rightTrim(UpdateDate);
  }

  public String getUpdateDate() {
    return Str.rightTrim(UpdateDate);
  }

  public void setUpdateHour(String UpdateHour) {
    this.UpdateHour = Str.rightTrim(UpdateHour);
  }

  public String getUpdateHour() {
    return Str.rightTrim(UpdateHour);
  }

  /**
   * SignDate is also only trimmed, not formatted or cut, so its stored form depends entirely on
   * what the caller passes.
   */
  public void setSignDate(String SignDate) {
    this.SignDate = Str.rightTrim(SignDate);
  }

  public String getSignDate() {
    return Str.rightTrim(SignDate);
  }

  public void setShareHolderFlag(String ShareHolderFlag) {
    this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
  }

  public String getShareHolderFlag() {
    return Str.rightTrim(ShareHolderFlag);
  }

  public void setAgreementNo(String AgreementNo) {
    this.AgreementNo = Str.rightTrim(AgreementNo);
  }

  public String getAgreementNo() {
    return Str.rightTrim(AgreementNo);
  }

  public void setInquiryNo(String InquiryNo) {
    this.InquiryNo = Str.rightTrim(InquiryNo);
  }

  public String getInquiryNo() {
    return Str.rightTrim(InquiryNo);
  }

  /**
   * The parameter name differs from the field here, but the effect matches the other setters.
   */
  public void setRemark(String strRemark) {
    this.Remark = Str.rightTrim(strRemark);
  }

  public String getRemark() {
    return Str.rightTrim(Remark);
  }

  public void setVisaCode(String strVisaCode) {
    this.VisaCode = Str.rightTrim(strVisaCode);
  }

  public String getVisaCode() {
    return Str.rightTrim(VisaCode);
  }

  public void setManualType(String strManualType) {
    this.ManualType = Str.rightTrim(strManualType);
  }

  public String getManualType() {
    return Str.rightTrim(ManualType);
  }

  public void setNationFlag(String NationFlag) {
    this.NationFlag = Str.rightTrim(NationFlag);
  }

  public String getNationFlag() {
    return Str.rightTrim(NationFlag);
  }


  /**
   * Copies every field of iSchema into this instance by calling its getters, so afterwards the two
   * objects hold equal values but remain separate instances. Fields are assigned directly rather
   * than through the setters, so date values are not run through ChgDate a second time; they
   * already passed that path when they were set on iSchema. A null iSchema fails with
   * NullPointerException at the first getter call, before any field changes. Passing this instance
   * itself leaves each field as its own trimmed value.
   */
  public void setSchema(PrpPmainCovernoteSchema iSchema) {
    this.EndorseNo = iSchema.getEndorseNo();
    this.PolicyNo = iSchema.getPolicyNo();
    this.ClassCode = iSchema.getClassCode();
    this.RiskCode = iSchema.getRiskCode();
    this.ProposalNo = iSchema.getProposalNo();
    this.ContractNo = iSchema.getContractNo();
    this.PolicySort = iSchema.getPolicySort();
    this.PrintNo = iSchema.getPrintNo();
    this.BusinessNature = iSchema.getBusinessNature();
    this.Language = iSchema.getLanguage();
    this.PolicyType = iSchema.getPolicyType();
    this.AppliCode = iSchema.getAppliCode();
    this.AppliName = iSchema.getAppliName();
    this.AppliAddress = iSchema.getAppliAddress();
    this.InsuredCode = iSchema.getInsuredCode();
    this.InsuredName = iSchema.getInsuredName();
    this.InsuredAddress = iSchema.getInsuredAddress();
    // Date fields are copied in their stored ten-character form. Going through setOperateDate
    // instead would run ChgDate.toFormat again on text that is already formatted.
    this.OperateDate = iSchema.getOperateDate();
    this.StartDate = iSchema.getStartDate();
    this.StartHour = iSchema.getStartHour();
    this.EndDate = iSchema.getEndDate();
    this.EndHour = iSchema.getEndHour();
    this.PureRate = iSchema.getPureRate();
    this.DisRate = iSchema.getDisRate();
    this.Discount = iSchema.getDiscount();
    this.Currency = iSchema.getCurrency();
    this.SumValue = iSchema.getSumValue();
    this.SumAmount = iSchema.getSumAmount();
    this.SumDiscount = iSchema.getSumDiscount();
    this.SumPremium = iSchema.getSumPremium();
    this.SumSubPrem = iSchema.getSumSubPrem();
    this.SumQuantity = iSchema.getSumQuantity();
    this.JudicalCode = iSchema.getJudicalCode();
    this.JudicalScope = iSchema.getJudicalScope();
    this.AutoTransRenewFlag = iSchema.getAutoTransRenewFlag();
    this.ArgueSolution = iSchema.getArgueSolution();
    this.ArbitBoardName = iSchema.getArbitBoardName();
    this.PayTimes = iSchema.getPayTimes();
    this.EndorseTimes = iSchema.getEndorseTimes();
    this.ClaimTimes = iSchema.getClaimTimes();
    this.MakeCom = iSchema.getMakeCom();
    this.OperateSite = iSchema.getOperateSite();
    this.ComCode = iSchema.getComCode();
    this.HandlerCode = iSchema.getHandlerCode();
    this.Handler1Code = iSchema.getHandler1Code();
    this.ApproverCode = iSchema.getApproverCode();
    this.UnderWriteCode = iSchema.getUnderWriteCode();
    this.UnderWriteName = iSchema.getUnderWriteName();
    this.OperatorCode = iSchema.getOperatorCode();
    this.InputDate = iSchema.getInputDate();
    this.InputHour = iSchema.getInputHour();
    this.UnderWriteEndDate = iSchema.getUnderWriteEndDate();
    this.StatisticsYM = iSchema.getStatisticsYM();
    this.AgentCode = iSchema.getAgentCode();
    this.CoinsFlag = iSchema.getCoinsFlag();
    this.ReinsFlag = iSchema.getReinsFlag();
    this.AllinsFlag = iSchema.getAllinsFlag();
    this.UnderWriteFlag = iSchema.getUnderWriteFlag();
    this.OthFlag = iSchema.getOthFlag();
    this.Flag = iSchema.getFlag();
    this.ChgAmount = iSchema.getChgAmount();
    this.ChgPremium = iSchema.getChgPremium();
    this.ChgSubPrem = iSchema.getChgSubPrem();
    this.ChgQuantity = iSchema.getChgQuantity();
    this.DisRate1 = iSchema.getDisRate1();
    this.BusinessFlag = iSchema.getBusinessFlag();
    this.PayMode = iSchema.getPayMode();
    this.UpdaterCode = iSchema.getUpdaterCode();
    this.UpdateDate = iSchema.getUpdateDate();
    this.UpdateHour = iSchema.getUpdateHour();
    this.SignDate = iSchema.getSignDate();
    this.ShareHolderFlag = iSchema.getShareHolderFlag();
    this.AgreementNo = iSchema.getAgreementNo();
    this.InquiryNo = iSchema.getInquiryNo();

    // Remark, VisaCode, ManualType and NationFlag are copied after the main block. The order does
    // not matter, because each assignment touches only its own field.
    this.Remark = iSchema.getRemark();
    this.VisaCode = iSchema.getVisaCode();
    this.ManualType = iSchema.getManualType();
    this.NationFlag = iSchema.getNationFlag();

    // StartMinute and EndMinute are copied last. Any new field needs its own copy line in this
    // method, or setSchema will leave that field at its old value.
    this.StartMinute = iSchema.getStartMinute();
    this.EndMinute = iSchema.getEndMinute();
  }
}
