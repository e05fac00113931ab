/*
 * Holds one record of loan, guarantee and repayment attributes for a policy, all as String fields,
 * and normalizes values as they are set and read. Non-date setters store Str.rightTrim of the
 * input. The three date setters run the input through ChgDate.toFormat, clear the field to "" when
 * that result is null or empty, and otherwise keep the first ten characters of the trimmed result.
 * Getters right-trim again on read. setSchema copies all 37 fields from another instance through
 * its getters, including the address and interest fields declared after it.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * A mutable bean: create it empty and fill it with setters, or copy another instance into it with
 * setSchema.
 */
public class PrpPmainLoanSchema implements Serializable{
    /**
     * Each field defaults to "" rather than null, so reading an unset field gives Str.rightTrim an
     * empty string.
     */
    private String EndorseNo = "";
    /**
     * Stored as text like every other field; nothing in this class checks that it is numeric or
     * distinct across records.
     */
    private String SerialNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String RiskKind = "";
    private String GuaranteeType = "";
    private String GuaranteeName = "";
    private String MortgageNo = "";
    private String WarrantorCode = "";
    private String WarrantorName = "";
    private String LoanNo1 = "";
    private String LoanNo2 = "";
    private String InstallmentFlag = "";
    private String DeliverDate = "";
    private String LoanContractNo = "";
    private String LoanWay = "";
    private String LoanNature = "";
    private String LoanBankCode = "";
    private String LoanBankName = "";
    private String LoanUsage = "";
    private String LoanStartDate = "";
    private String LoanEndDate = "";
    private String LoanYear = "";
    private String PlanAmount = "";
    private String FirstRate = "";
    private String FirstPaid = "";
    private String Currency = "";
    private String LoanAmount = "";
    private String LoanRate = "";
    private String RepaidType = "";
    private String PaidTimes = "";
    private String PerRepaidAmount = "";
    private String Remark = "";
    private String Flag = "";

  /**
   * Leaves all fields at their empty-string defaults.
   */
  public PrpPmainLoanSchema()
  {
  }


    /**
     * Stores Str.rightTrim of the argument. Every non-date setter in this class does the same, so
     * trimming rules live in Str.
     */
    public void setEndorseNo(String EndorseNo)
    {
	this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * Trims again on read, so values copied in by setSchema and values set directly come back in
     * the same form.
     */
    public String getEndorseNo()
    {
		return Str.rightTrim(EndorseNo);
    }
    public void setPolicyNo(String PolicyNo)
    {
	this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo()
    {
		return Str.rightTrim(PolicyNo);
    }
    public void setSerialNo(String SerialNo)
    {
	this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo()
    {
		return Str.rightTrim(SerialNo);
    }
    public void setRiskCode(String RiskCode)
    {
	this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
		return Str.rightTrim(RiskCode);
    }
    public void setRiskKind(String RiskKind)
    {
	this.RiskKind = Str.rightTrim(RiskKind);
    }

    public String getRiskKind()
    {
		return Str.rightTrim(RiskKind);
    }
    public void setGuaranteeType(String GuaranteeType)
    {
	this.GuaranteeType = Str.rightTrim(GuaranteeType);
    }

    public String getGuaranteeType()
    {
		return Str.rightTrim(GuaranteeType);
    }
    public void setGuaranteeName(String GuaranteeName)
    {
	this.GuaranteeName = Str.rightTrim(GuaranteeName);
    }

    public String getGuaranteeName()
    {
		return Str.rightTrim(GuaranteeName);
    }
    public void setMortgageNo(String MortgageNo)
    {
	this.MortgageNo = Str.rightTrim(MortgageNo);
    }

    public String getMortgageNo()
    {
		return Str.rightTrim(MortgageNo);
    }
    public void setWarrantorCode(String WarrantorCode)
    {
	this.WarrantorCode = Str.rightTrim(WarrantorCode);
    }

    public String getWarrantorCode()
    {
		return Str.rightTrim(WarrantorCode);
    }
    public void setWarrantorName(String WarrantorName)
    {
	this.WarrantorName = Str.rightTrim(WarrantorName);
    }

    public String getWarrantorName()
    {
		return Str.rightTrim(WarrantorName);
    }
    public void setLoanNo1(String LoanNo1)
    {
	this.LoanNo1 = Str.rightTrim(LoanNo1);
    }

    public String getLoanNo1()
    {
		return Str.rightTrim(LoanNo1);
    }
    public void setLoanNo2(String LoanNo2)
    {
	this.LoanNo2 = Str.rightTrim(LoanNo2);
    }

    public String getLoanNo2()
    {
		return Str.rightTrim(LoanNo2);
    }
    public void setInstallmentFlag(String InstallmentFlag)
    {
	this.InstallmentFlag = Str.rightTrim(InstallmentFlag);
    }

    public String getInstallmentFlag()
    {
		return Str.rightTrim(InstallmentFlag);
    }
    /**
     * The formatted text from ChgDate, not the raw argument, is what gets checked and stored.
     */
    public void setDeliverDate(String DeliverDate)
    {
        ChgDate chgDate = new ChgDate();
        // Reassigning the parameter makes the following null and empty test apply to the formatted
        // result. Input that toFormat turns into null or "" therefore clears the field to "".
        DeliverDate = chgDate.toFormat(DeliverDate);
        if (DeliverDate==null || DeliverDate.length()==0)
        {
            this.DeliverDate = "";
            return;
        }
        // Trims, then keeps characters 0 to 9, so a 19-character formatted value keeps its first
        // 10. A trimmed value shorter than ten characters makes substring throw
        // StringIndexOutOfBoundsException, and the field keeps its previous value.
        this.DeliverDate = DeliverDate.trim().substring(0,10);
    }

    public String getDeliverDate()
    {
		return Str.rightTrim(DeliverDate);
    }
    public void setLoanContractNo(String LoanContractNo)
    {
	this.LoanContractNo = Str.rightTrim(LoanContractNo);
    }

    public String getLoanContractNo()
    {
		return Str.rightTrim(LoanContractNo);
    }
    public void setLoanWay(String LoanWay)
    {
	this.LoanWay = Str.rightTrim(LoanWay);
    }

    public String getLoanWay()
    {
		return Str.rightTrim(LoanWay);
    }
    public void setLoanNature(String LoanNature)
    {
	this.LoanNature = Str.rightTrim(LoanNature);
    }

    public String getLoanNature()
    {
		return Str.rightTrim(LoanNature);
    }
    public void setLoanBankCode(String LoanBankCode)
    {
	this.LoanBankCode = Str.rightTrim(LoanBankCode);
    }

    public String getLoanBankCode()
    {
		return Str.rightTrim(LoanBankCode);
    }
    public void setLoanBankName(String LoanBankName)
    {
	this.LoanBankName = Str.rightTrim(LoanBankName);
    }

    public String getLoanBankName()
    {
		return Str.rightTrim(LoanBankName);
    }
    public void setLoanUsage(String LoanUsage)
    {
	this.LoanUsage = Str.rightTrim(LoanUsage);
    }

    public String getLoanUsage()
    {
		return Str.rightTrim(LoanUsage);
    }
    /**
     * Uses the same format, clear-on-empty and ten-character cut as setDeliverDate.
     */
    public void setLoanStartDate(String LoanStartDate)
    {
        ChgDate chgDate = new ChgDate();
        LoanStartDate = chgDate.toFormat(LoanStartDate);
        if (LoanStartDate==null || LoanStartDate.length()==0)
        {
            this.LoanStartDate = "";
            return;
        }
        this.LoanStartDate = LoanStartDate.trim().substring(0,10);
    }

    public String getLoanStartDate()
    {
		return Str.rightTrim(LoanStartDate);
    }
    /**
     * Follows the same date rule. No check ties it to LoanStartDate, so an end date earlier than
     * the start date is accepted.
     */
    public void setLoanEndDate(String LoanEndDate)
    {
        ChgDate chgDate = new ChgDate();
        LoanEndDate = chgDate.toFormat(LoanEndDate);
        if (LoanEndDate==null || LoanEndDate.length()==0)
        {
            this.LoanEndDate = "";
            return;
        }
        this.LoanEndDate = LoanEndDate.trim().substring(0,10);
    }

    public String getLoanEndDate()
    {
		return Str.rightTrim(LoanEndDate);
    }
    /**
     * LoanYear is stored as given and is not derived from the start and end dates.
     */
    public void setLoanYear(String LoanYear)
    {
	this.LoanYear = Str.rightTrim(LoanYear);
    }

    public String getLoanYear()
    {
		return Str.rightTrim(LoanYear);
    }
    /**
     * Amounts and rates are held as text and no arithmetic happens here. PlanAmount, FirstPaid,
     * LoanAmount and PerRepaidAmount are never checked against each other.
     */
    public void setPlanAmount(String PlanAmount)
    {
	this.PlanAmount = Str.rightTrim(PlanAmount);
    }

    public String getPlanAmount()
    {
		return Str.rightTrim(PlanAmount);
    }
    /**
     * FirstRate is trimmed text; this class does not parse it or check its range.
     */
    public void setFirstRate(String FirstRate)
    {
	this.FirstRate = Str.rightTrim(FirstRate);
    }

    public String getFirstRate()
    {
		return Str.rightTrim(FirstRate);
    }
    public void setFirstPaid(String FirstPaid)
    {
	this.FirstPaid = Str.rightTrim(FirstPaid);
    }

    public String getFirstPaid()
    {
		return Str.rightTrim(FirstPaid);
    }
    public void setCurrency(String Currency)
    {
	this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency()
    {
		return Str.rightTrim(Currency);
    }
    public void setLoanAmount(String LoanAmount)
    {
	this.LoanAmount = Str.rightTrim(LoanAmount);
    }

    public String getLoanAmount()
    {
		return Str.rightTrim(LoanAmount);
    }
    public void setLoanRate(String LoanRate)
    {
	this.LoanRate = Str.rightTrim(LoanRate);
    }

    public String getLoanRate()
    {
		return Str.rightTrim(LoanRate);
    }
    public void setRepaidType(String RepaidType)
    {
	this.RepaidType = Str.rightTrim(RepaidType);
    }

    public String getRepaidType()
    {
		return Str.rightTrim(RepaidType);
    }
    public void setPaidTimes(String PaidTimes)
    {
	this.PaidTimes = Str.rightTrim(PaidTimes);
    }

    public String getPaidTimes()
    {
		return Str.rightTrim(PaidTimes);
    }
    public void setPerRepaidAmount(String PerRepaidAmount)
    {
	this.PerRepaidAmount = Str.rightTrim(PerRepaidAmount);
    }

    public String getPerRepaidAmount()
    {
		return Str.rightTrim(PerRepaidAmount);
    }
    public void setRemark(String Remark)
    {
	this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark()
    {
		return Str.rightTrim(Remark);
    }
    public void setFlag(String Flag)
    {
	this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
		return Str.rightTrim(Flag);
    }

  /**
   * Copies every field through iSchema's getters, so each value is right-trimmed again. Date
   * fields arrive already cut and are not reformatted. A null iSchema throws NullPointerException
   * on the first call.
   */
  public void setSchema(PrpPmainLoanSchema iSchema)
  {
    this.EndorseNo = iSchema.getEndorseNo();
    this.PolicyNo = iSchema.getPolicyNo();
    this.SerialNo = iSchema.getSerialNo();
    this.RiskCode = iSchema.getRiskCode();
    this.RiskKind = iSchema.getRiskKind();
    this.GuaranteeType = iSchema.getGuaranteeType();
    this.GuaranteeName = iSchema.getGuaranteeName();
    this.MortgageNo = iSchema.getMortgageNo();
    this.WarrantorCode = iSchema.getWarrantorCode();
    this.WarrantorName = iSchema.getWarrantorName();
    this.LoanNo1 = iSchema.getLoanNo1();
    this.LoanNo2 = iSchema.getLoanNo2();
    this.InstallmentFlag = iSchema.getInstallmentFlag();
    // DeliverDate is assigned directly, holding either "" or the source's ten-character cut.
    this.DeliverDate = iSchema.getDeliverDate();
    this.LoanContractNo = iSchema.getLoanContractNo();
    this.LoanWay = iSchema.getLoanWay();
    this.LoanNature = iSchema.getLoanNature();
    this.LoanBankCode = iSchema.getLoanBankCode();
    this.LoanBankName = iSchema.getLoanBankName();
    this.LoanUsage = iSchema.getLoanUsage();
    this.LoanStartDate = iSchema.getLoanStartDate();
    this.LoanEndDate = iSchema.getLoanEndDate();
    this.LoanYear = iSchema.getLoanYear();
    this.PlanAmount = iSchema.getPlanAmount();
    this.FirstRate = iSchema.getFirstRate();
    this.FirstPaid = iSchema.getFirstPaid();
    this.Currency = iSchema.getCurrency();
    this.LoanAmount = iSchema.getLoanAmount();
    this.LoanRate = iSchema.getLoanRate();
    this.RepaidType = iSchema.getRepaidType();
    this.PaidTimes = iSchema.getPaidTimes();
    this.PerRepaidAmount = iSchema.getPerRepaidAmount();
    this.Remark = iSchema.getRemark();
    this.Flag = iSchema.getFlag();
    // These three fields are declared below the method. Java lets a method body refer to fields
    // declared later in the class, so the copy still covers them.
    this.WarrantorAddress = iSchema.getWarrantorAddress();
    this.LoanAddress = iSchema.getLoanAddress();
    this.LoanInterest = iSchema.getLoanInterest();
  }


	/**
	 * @field：担保人地址
	 */
	private String WarrantorAddress = "";

	/**
	 * @field：贷款担保地址
	 */
	private String LoanAddress = "";

	/**
	 * @field：年利率
	 */
	private String LoanInterest = "";

	/**
	 * The three getters below right-trim on read, like the getters declared above.
	 */
	public String getWarrantorAddress() {
		return Str.rightTrim(WarrantorAddress);
	}

	public String getLoanAddress() {
		return Str.rightTrim(LoanAddress);
	}

	public String getLoanInterest() {
		return Str.rightTrim(LoanInterest);
	}

	/**
	 * Uses "this." because the parameter has the same name as the field and would otherwise shadow
	 * it.
	 */
	public void setWarrantorAddress(String WarrantorAddress) {
		this.WarrantorAddress = Str.rightTrim(WarrantorAddress);
	}

	public void setLoanAddress(String LoanAddress) {
		this.LoanAddress = Str.rightTrim(LoanAddress);
	}

	/**
	 * LoanInterest is trimmed text. It is not compared with LoanRate, and nothing here converts it
	 * to a number.
	 */
	public void setLoanInterest(String LoanInterest) {
		this.LoanInterest = Str.rightTrim(LoanInterest);
	}
  }
