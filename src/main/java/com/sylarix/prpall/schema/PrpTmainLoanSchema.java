/*
 * Holds one loan record tied to a proposal number as a flat set of String fields, each starting as
 * "" so an untouched field reads back empty rather than null. Most fields pass through
 * Str.rightTrim both when set and when read. The date setters instead run input through
 * ChgDate.toFormat, clear the field when that yields null or empty, and otherwise keep the first
 * ten characters of the trimmed result. A later group of fields, from InitialCreditorName on, is
 * stored and returned exactly as given, and setSchema fills every field of this instance from
 * another one through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String and no constructor is declared, so the default constructor leaves each
 * field at "" and an instance can go through Java serialization as is.
 */
public class PrpTmainLoanSchema implements Serializable {
    /*投保单号*/
    private String ProposalNo = "";
    /*险别*/
    private String RiskCode = "";
    /*大类险别*/
    private String RiskKind = "";
    /*担保类型1*/
    private String GuaranteeType = "";
    /*担保名称*/
    private String GuaranteeName = "";
    /*抵押物编号*/
    private String MortgageNo = "";
    /*保证人编号*/
    private String WarrantorCode = "";
    /*保证人名称*/
    private String WarrantorName = "";
    /*贷款合同编号*/
    private String LoanNo1 = "";
    /*贷款借据编号*/
    private String LoanNo2 = "";
    /*分期交付标志*/
    private String InstallmentFlag = "";
    /*分期交付日期*/
    private String DeliverDate = "";
    /*贷款合同号*/
    private String LoanContractNo = "";
    /*贷款方式*/
    private String LoanWay = "";
    /*贷款性质1*/
    private String LoanNature = "";
    /*贷款银行代码*/
    private String LoanBankCode = "";
    /*贷款银行*/
    private String LoanBankName = "";
    /*贷款用途*/
    private String LoanUsage = "";
    /*起始日期*/
    private String LoanStartDate = "";
    /*终止日期*/
    private String LoanEndDate = "";
    /*贷款期限*/
    private String LoanYear = "";
    /*计划贷款金额*/
    private String PlanAmount = "";
    /*首期付款比例*/
    private String FirstRate = "";
    /*首期付款金额*/
    private String FirstPaid = "";
    /*币别*/
    private String Currency = "";
    /*贷款总金额*/
    private String LoanAmount = "";
    /*贷款利率*/
    private String LoanRate = "";
    /*还款方式*/
    private String RepaidType = "";
    /*还款次数*/
    private String PaidTimes = "";
    /*每期还款金额*/
    private String PerRepaidAmount = "";
    /*备注*/
    private String Remark = "";
    /*标志位*/
    private String Flag = "";
    /*保证人地址*/
    private String WarrantorAddress = "";
    /*贷款地址*/
    private String LoanAddress = "";
    /*贷款利息*/
    private String LoanInterest = "";
    /*初始受让人名称*/
    private String InitialCreditorName = "";
    /*联系地址*/
    private String ContactAddress = "";
    /*联系人*/
    private String LinkMan = "";
    /*联系电话*/
    private String ContactNumber = "";
    /*应收账款总金额*/
    private String AccReceiveAmount = "";
    /*回购日期*/
    private String RepurchaseDate = "";
    /*保证金额*/
    private String BondAmount = "";
    /*应收账款失效处理*/
    private String EffectiveProperty = "";
    /**
     * This setter and the getter below both apply Str.rightTrim, so a value reaches callers
     * through the same call whether it came in here or was copied by setSchema, which reads
     * through the getters; the plain pairs down to LoanInterest follow this pattern.
     */
    public void setProposalNo(String ProposalNo) {
         this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    public String getProposalNo() {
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
    public void setGuaranteeType(String GuaranteeType) {
         this.GuaranteeType = Str.rightTrim(GuaranteeType);
    }
    public String getGuaranteeType() {
         return Str.rightTrim(GuaranteeType);
    }
    public void setGuaranteeName(String GuaranteeName) {
         this.GuaranteeName = Str.rightTrim(GuaranteeName);
    }
    public String getGuaranteeName() {
         return Str.rightTrim(GuaranteeName);
    }
    public void setMortgageNo(String MortgageNo) {
         this.MortgageNo = Str.rightTrim(MortgageNo);
    }
    public String getMortgageNo() {
         return Str.rightTrim(MortgageNo);
    }
    public void setWarrantorCode(String WarrantorCode) {
         this.WarrantorCode = Str.rightTrim(WarrantorCode);
    }
    public String getWarrantorCode() {
         return Str.rightTrim(WarrantorCode);
    }
    public void setWarrantorName(String WarrantorName) {
         this.WarrantorName = Str.rightTrim(WarrantorName);
    }
    public String getWarrantorName() {
         return Str.rightTrim(WarrantorName);
    }
    public void setLoanNo1(String LoanNo1) {
         this.LoanNo1 = Str.rightTrim(LoanNo1);
    }
    public String getLoanNo1() {
         return Str.rightTrim(LoanNo1);
    }
    public void setLoanNo2(String LoanNo2) {
         this.LoanNo2 = Str.rightTrim(LoanNo2);
    }
    public String getLoanNo2() {
         return Str.rightTrim(LoanNo2);
    }
    public void setInstallmentFlag(String InstallmentFlag) {
         this.InstallmentFlag = Str.rightTrim(InstallmentFlag);
    }
    public String getInstallmentFlag() {
         return Str.rightTrim(InstallmentFlag);
    }
    /**
     * Normalises a date in three steps: the input goes through ChgDate.toFormat, a null or empty
     * formatted result clears the field to "", and any other result is trimmed and cut to its
     * first 10 characters, so a 19-character formatted value keeps characters 0 to 9 and drops the
     * other 9.
     */
    public void setDeliverDate(String aDeliverDate) {
        ChgDate chgDate = new ChgDate();
        // The formatted value replaces the parameter, so the null and length checks below test
        // what toFormat returned, not the raw input.
        aDeliverDate = chgDate.toFormat(aDeliverDate);
        // The null test comes first so that length() is never called on null; the short-circuit ||
        // stops there.
        if (aDeliverDate == null || aDeliverDate.length() == 0)
          {
              this.DeliverDate = "";
          } else
          {
              // Trimming happens after the emptiness test, so the trimmed value must still have at
              // least 10 characters: a formatted result made only of spaces, or one shorter than
              // 10 after trimming, makes substring throw StringIndexOutOfBoundsException.
              this.DeliverDate = aDeliverDate.trim().substring(0, 10);
          }
    }
    /**
     * The stored value is already at most 10 characters; rightTrim here keeps the read path the
     * same as for the plain fields.
     */
    public String getDeliverDate() {
         return Str.rightTrim(DeliverDate);
    }
    public void setLoanContractNo(String LoanContractNo) {
         this.LoanContractNo = Str.rightTrim(LoanContractNo);
    }
    public String getLoanContractNo() {
         return Str.rightTrim(LoanContractNo);
    }
    public void setLoanWay(String LoanWay) {
         this.LoanWay = Str.rightTrim(LoanWay);
    }
    public String getLoanWay() {
         return Str.rightTrim(LoanWay);
    }
    public void setLoanNature(String LoanNature) {
         this.LoanNature = Str.rightTrim(LoanNature);
    }
    public String getLoanNature() {
         return Str.rightTrim(LoanNature);
    }
    public void setLoanBankCode(String LoanBankCode) {
         this.LoanBankCode = Str.rightTrim(LoanBankCode);
    }
    public String getLoanBankCode() {
         return Str.rightTrim(LoanBankCode);
    }
    public void setLoanBankName(String LoanBankName) {
         this.LoanBankName = Str.rightTrim(LoanBankName);
    }
    public String getLoanBankName() {
         return Str.rightTrim(LoanBankName);
    }
    public void setLoanUsage(String LoanUsage) {
         this.LoanUsage = Str.rightTrim(LoanUsage);
    }
    public String getLoanUsage() {
         return Str.rightTrim(LoanUsage);
    }
    /**
     * Same normalisation as setDeliverDate: toFormat, "" on null or empty, otherwise the first 10
     * characters of the trimmed result, with the same 10-character precondition.
     */
    public void setLoanStartDate(String aLoanStartDate) {
        ChgDate chgDate = new ChgDate();
        aLoanStartDate = chgDate.toFormat(aLoanStartDate);
        if (aLoanStartDate == null || aLoanStartDate.length() == 0)
          {
              this.LoanStartDate = "";
          } else
          {
              this.LoanStartDate = aLoanStartDate.trim().substring(0, 10);
          }
    }
    public String getLoanStartDate() {
         return Str.rightTrim(LoanStartDate);
    }
    /**
     * Follows the same steps as setLoanStartDate; nothing ties the end date to the start date, so
     * an end before the start is stored unchanged.
     */
    public void setLoanEndDate(String aLoanEndDate) {
        ChgDate chgDate = new ChgDate();
        aLoanEndDate = chgDate.toFormat(aLoanEndDate);
        if (aLoanEndDate == null || aLoanEndDate.length() == 0)
          {
              this.LoanEndDate = "";
          } else
          {
              this.LoanEndDate = aLoanEndDate.trim().substring(0, 10);
          }
    }
    public String getLoanEndDate() {
         return Str.rightTrim(LoanEndDate);
    }
    public void setLoanYear(String LoanYear) {
         this.LoanYear = Str.rightTrim(LoanYear);
    }
    public String getLoanYear() {
         return Str.rightTrim(LoanYear);
    }
    /**
     * Amounts, rates and counts in this class are held as text; nothing here parses them or checks
     * range or sign, so "abc" or a negative figure is stored as given and callers must do their
     * own parsing.
     */
    public void setPlanAmount(String PlanAmount) {
         this.PlanAmount = Str.rightTrim(PlanAmount);
    }
    public String getPlanAmount() {
         return Str.rightTrim(PlanAmount);
    }
    public void setFirstRate(String FirstRate) {
         this.FirstRate = Str.rightTrim(FirstRate);
    }
    public String getFirstRate() {
         return Str.rightTrim(FirstRate);
    }
    public void setFirstPaid(String FirstPaid) {
         this.FirstPaid = Str.rightTrim(FirstPaid);
    }
    public String getFirstPaid() {
         return Str.rightTrim(FirstPaid);
    }
    public void setCurrency(String Currency) {
         this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency() {
         return Str.rightTrim(Currency);
    }
    public void setLoanAmount(String LoanAmount) {
         this.LoanAmount = Str.rightTrim(LoanAmount);
    }
    public String getLoanAmount() {
         return Str.rightTrim(LoanAmount);
    }
    public void setLoanRate(String LoanRate) {
         this.LoanRate = Str.rightTrim(LoanRate);
    }
    public String getLoanRate() {
         return Str.rightTrim(LoanRate);
    }
    public void setRepaidType(String RepaidType) {
         this.RepaidType = Str.rightTrim(RepaidType);
    }
    public String getRepaidType() {
         return Str.rightTrim(RepaidType);
    }
    public void setPaidTimes(String PaidTimes) {
         this.PaidTimes = Str.rightTrim(PaidTimes);
    }
    public String getPaidTimes() {
         return Str.rightTrim(PaidTimes);
    }
    public void setPerRepaidAmount(String PerRepaidAmount) {
         this.PerRepaidAmount = Str.rightTrim(PerRepaidAmount);
    }
    public String getPerRepaidAmount() {
         return Str.rightTrim(PerRepaidAmount);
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
  /**
   * These three pairs list the getter before the setter but apply Str.rightTrim on both sides,
   * like the pairs above.
   */
  public String getWarrantorAddress() {
    return Str.rightTrim(WarrantorAddress);
  }
  public void setWarrantorAddress(String aWarrantorAddress) {
      this.WarrantorAddress = Str.rightTrim(aWarrantorAddress);
  }
  public String getLoanAddress() {
    return Str.rightTrim(LoanAddress);
  }
  public void setLoanAddress(String aLoanAddress) {
      this.LoanAddress = Str.rightTrim(aLoanAddress);
  }
  public String getLoanInterest() {
    return Str.rightTrim(LoanInterest);
  }
  public void setLoanInterest(String aLoanInterest) {
      this.LoanInterest = Str.rightTrim(aLoanInterest);
  }

    /**
     * From here the accessors for InitialCreditorName, ContactAddress, LinkMan, ContactNumber,
     * AccReceiveAmount, BondAmount and EffectiveProperty pass the reference through untouched:
     * with no Str.rightTrim, a setter given null stores null and the getter then returns null
     * instead of "".
     */
    public String getInitialCreditorName() {
        return InitialCreditorName;
    }

    /**
     * The parameter name differs from the field only in case, so the bare field name on the left
     * already means the field and needs no this.
     */
    public void setInitialCreditorName(String initialCreditorName) {
        InitialCreditorName = initialCreditorName;
    }

    public String getContactAddress() {
        return ContactAddress;
    }

    public void setContactAddress(String contactAddress) {
        ContactAddress = contactAddress;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public void setLinkMan(String linkMan) {
        LinkMan = linkMan;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public String getAccReceiveAmount() {
        return AccReceiveAmount;
    }

    public void setAccReceiveAmount(String accReceiveAmount) {
        AccReceiveAmount = accReceiveAmount;
    }

    /**
     * Returns the stored field without Str.rightTrim, unlike the other date getters; the setter
     * has already trimmed the value and cut it to 10 characters, or cleared it to "".
     */
    public String getRepurchaseDate() {
        return RepurchaseDate;
    }

    /**
     * The parameter has the same name as the field, so the bare RepurchaseDate in the next lines
     * is the parameter; the this. prefix on the two assignments below is what writes the field,
     * and dropping it would leave the field unchanged.
     */
    public void setRepurchaseDate(String RepurchaseDate) {
        ChgDate chgDate = new ChgDate();
        // Reassigns the parameter, not the field; the field is only written in the branches below.
        RepurchaseDate = chgDate.toFormat(RepurchaseDate);
        if (RepurchaseDate == null || RepurchaseDate.length() == 0)
        {
            this.RepurchaseDate = "";
        } else
        {
            // Same 10-character precondition as setDeliverDate: a trimmed result shorter than that
            // makes substring throw.
            this.RepurchaseDate = RepurchaseDate.trim().substring(0, 10);
        }
    }

    public String getBondAmount() {
        return BondAmount;
    }

    public void setBondAmount(String bondAmount) {
        BondAmount = bondAmount;
    }

    public String getEffectiveProperty() {
        return EffectiveProperty;
    }

    public void setEffectiveProperty(String effectiveProperty) {
        EffectiveProperty = effectiveProperty;
    }

    /**
     * Overwrites every field of this instance with the value read from iSchema's getter, so
     * iSchema must not be null or the first line throws NullPointerException. Values go straight
     * into the fields rather than through this instance's setters, so date fields are not run
     * through ChgDate again; they take the source's stored value as its getter returns it.
     */
    public void setSchema(PrpTmainLoanSchema iSchema){
        this.ProposalNo = iSchema.getProposalNo();//投保单号
        this.RiskCode = iSchema.getRiskCode();//险别
        this.RiskKind = iSchema.getRiskKind();//大类险别
        this.GuaranteeType = iSchema.getGuaranteeType();//担保类型1
        this.GuaranteeName = iSchema.getGuaranteeName();//担保名称
        this.MortgageNo = iSchema.getMortgageNo();//抵押物编号
        this.WarrantorCode = iSchema.getWarrantorCode();//保证人编号
        this.WarrantorName = iSchema.getWarrantorName();//保证人名称
        this.LoanNo1 = iSchema.getLoanNo1();//贷款合同编号
        this.LoanNo2 = iSchema.getLoanNo2();//贷款借据编号
        this.InstallmentFlag = iSchema.getInstallmentFlag();//分期交付标志
        this.DeliverDate = iSchema.getDeliverDate();//分期交付日期
        this.LoanContractNo = iSchema.getLoanContractNo();//贷款合同号
        this.LoanWay = iSchema.getLoanWay();//贷款方式
        this.LoanNature = iSchema.getLoanNature();//贷款性质1
        this.LoanBankCode = iSchema.getLoanBankCode();//贷款银行代码
        this.LoanBankName = iSchema.getLoanBankName();//贷款银行
        this.LoanUsage = iSchema.getLoanUsage();//贷款用途
        this.LoanStartDate = iSchema.getLoanStartDate();//起始日期
        this.LoanEndDate = iSchema.getLoanEndDate();//终止日期
        this.LoanYear = iSchema.getLoanYear();//贷款期限
        this.PlanAmount = iSchema.getPlanAmount();//计划贷款金额
        this.FirstRate = iSchema.getFirstRate();//首期付款比例
        this.FirstPaid = iSchema.getFirstPaid();//首期付款金额
        this.Currency = iSchema.getCurrency();//币别
        this.LoanAmount = iSchema.getLoanAmount();//贷款总金额
        this.LoanRate = iSchema.getLoanRate();//贷款利率
        this.RepaidType = iSchema.getRepaidType();//还款方式
        this.PaidTimes = iSchema.getPaidTimes();//还款次数
        this.PerRepaidAmount = iSchema.getPerRepaidAmount();//每期还款金额
        this.Remark = iSchema.getRemark();//备注
        this.Flag = iSchema.getFlag();//标志位
        this.WarrantorAddress = iSchema.getWarrantorAddress();//保证人地址
        this.LoanAddress = iSchema.getLoanAddress();//贷款地址
        this.LoanInterest = iSchema.getLoanInterest();//贷款利息
        // These lines copy through getters that apply no trimming, so a null in the source stays
        // null here; since String is immutable, sharing the reference with the source is harmless.
        InitialCreditorName = iSchema.getInitialCreditorName();
        ContactAddress = iSchema.getContactAddress();
        LinkMan = iSchema.getLinkMan();
        ContactNumber = iSchema.getContactNumber();
        AccReceiveAmount = iSchema.getAccReceiveAmount();
        RepurchaseDate = iSchema.getRepurchaseDate();
        BondAmount = iSchema.getBondAmount();
        EffectiveProperty = iSchema.getEffectiveProperty();
        // SerialNo is declared below this method; Java lets a method body refer to a field
        // declared later in the class.
        this.SerialNo = iSchema.getSerialNo();
    }

    /**
     * Declared apart from the main field block, but it starts at "" like the others and is trimmed
     * on set and on get.
     */
    private String SerialNo = "";

    //Field Setter
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    //Field Getter
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }
}
