/*
 * Holds one record of liability-related policy attributes as plain strings and normalizes each
 * value as it is set and read. Every non-date setter stores Str.rightTrim of its input. The four
 * date setters instead pass the input through ChgDate.toFormat, store an empty string when that
 * result is null or empty, and otherwise keep the first ten characters of the trimmed result.
 * Every getter right-trims again on read, and setSchema copies another instance field by field
 * through those getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * A mutable bean with no checks beyond trimming and date cutting; callers either fill it through
 * the setters or construct an empty instance and call setSchema to copy another.
 */
public class PrpPmainLiabSchema implements Serializable{
    /**
     * Each field starts as an empty string rather than null, so a getter called before its setter
     * passes "" to Str.rightTrim instead of null.
     */
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String CertificateNo = "";
    private String CertificateDate = "";
    private String CertificateDepart = "";
    private String PracticeDate = "";
    private String BusinessCode = "";
    private String BusinessDetail = "";
    private String BusinessSite = "";
    private String InsureArea = "";
    private String SaleArea = "";
    private String OfficeType = "";
    private String OfficeGrade = "";
    private String BkWardStartDate = "";
    private String ClaimFlag = "";
    private String BkWardEndDate = "";
    private String StaffCount = "";
    private String PreTurnOver = "";
    private String NowTurnOver = "";
    private String ElectricPower = "";
    private String Remark = "";
    private String RiskKind = "";
    private String Flag = "";
    private String BusinessSource = "";
    private String LimitedStaffCount = "";
    private String ListedCompanyFlag = "";
    private String FinancingMode = "";
    private String InsuredCount = "";

  /**
   * Leaves every field at its empty-string default; nothing is loaded or validated here.
   */
  public PrpPmainLiabSchema()
  {
  }


    /**
     * The stored value is whatever Str.rightTrim returns, and every non-date setter in this class
     * follows the same pattern, so trimming behaviour is decided by Str and not by this class.
     */
    public void setEndorseNo(String EndorseNo)
    {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * Trimming again on read means the returned text is normalized even when the field was filled
     * by setSchema rather than by this class's setter.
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
    public void setCertificateNo(String CertificateNo)
    {
        this.CertificateNo = Str.rightTrim(CertificateNo);
    }

    public String getCertificateNo()
    {
            return Str.rightTrim(CertificateNo);
    }
    /**
     * The text that ChgDate produces, not the raw argument, decides what is stored.
     */
    public void setCertificateDate(String CertificateDate)
    {
        ChgDate chgDate = new ChgDate();
        // Reassigning the parameter makes the null and empty check below test the formatted
        // result, so input that toFormat turns into null or "" clears the field to "".
        CertificateDate = chgDate.toFormat(CertificateDate);
        if (CertificateDate == null || CertificateDate.length() == 0)
        {
            this.CertificateDate = "";
            return;
        }
        // Trims, then keeps characters 0 to 9: a 19-character formatted value is cut to its first
        // 10. A trimmed value shorter than ten characters makes substring throw
        // StringIndexOutOfBoundsException, and the field keeps its previous value because the
        // assignment never runs.
        this.CertificateDate = CertificateDate.trim().substring(0, 10);
    }

    public String getCertificateDate()
    {
            return Str.rightTrim(CertificateDate);
    }
    public void setCertificateDepart(String CertificateDepart)
    {
        this.CertificateDepart = Str.rightTrim(CertificateDepart);
    }

    public String getCertificateDepart()
    {
            return Str.rightTrim(CertificateDepart);
    }
    /**
     * Applies the same format, clear-on-empty and ten-character cut as setCertificateDate to
     * PracticeDate.
     */
    public void setPracticeDate(String PracticeDate)
    {
        ChgDate chgDate = new ChgDate();
        PracticeDate = chgDate.toFormat(PracticeDate);
        if (PracticeDate == null || PracticeDate.length() == 0)
        {
            this.PracticeDate = "";
            return;
        }
        this.PracticeDate = PracticeDate.trim().substring(0, 10);
    }

    public String getPracticeDate()
    {
            return Str.rightTrim(PracticeDate);
    }
    public void setBusinessCode(String BusinessCode)
    {
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }

    public String getBusinessCode()
    {
            return Str.rightTrim(BusinessCode);
    }
    public void setBusinessDetail(String BusinessDetail)
    {
        this.BusinessDetail = Str.rightTrim(BusinessDetail);
    }

    public String getBusinessDetail()
    {
            return Str.rightTrim(BusinessDetail);
    }
    public void setBusinessSite(String BusinessSite)
    {
        this.BusinessSite = Str.rightTrim(BusinessSite);
    }

    public String getBusinessSite()
    {
            return Str.rightTrim(BusinessSite);
    }
    public void setInsureArea(String InsureArea)
    {
        this.InsureArea = Str.rightTrim(InsureArea);
    }

    public String getInsureArea()
    {
            return Str.rightTrim(InsureArea);
    }
    public void setSaleArea(String SaleArea)
    {
        this.SaleArea = Str.rightTrim(SaleArea);
    }

    public String getSaleArea()
    {
            return Str.rightTrim(SaleArea);
    }
    public void setOfficeType(String OfficeType)
    {
        this.OfficeType = Str.rightTrim(OfficeType);
    }

    public String getOfficeType()
    {
            return Str.rightTrim(OfficeType);
    }
    public void setOfficeGrade(String OfficeGrade)
    {
        this.OfficeGrade = Str.rightTrim(OfficeGrade);
    }

    public String getOfficeGrade()
    {
            return Str.rightTrim(OfficeGrade);
    }
    /**
     * Uses the same date rule as the other date setters. The cut length of ten is written out
     * separately in all four date setters, so changing it means changing each of them.
     */
    public void setBkWardStartDate(String BkWardStartDate)
    {
        ChgDate chgDate = new ChgDate();
        BkWardStartDate = chgDate.toFormat(BkWardStartDate);
        if (BkWardStartDate == null || BkWardStartDate.length() == 0)
        {
            this.BkWardStartDate = "";
            return;
        }
        this.BkWardStartDate = BkWardStartDate.trim().substring(0, 10);
    }

    public String getBkWardStartDate()
    {
            return Str.rightTrim(BkWardStartDate);
    }
    public void setClaimFlag(String ClaimFlag)
    {
        this.ClaimFlag = Str.rightTrim(ClaimFlag);
    }

    public String getClaimFlag()
    {
            return Str.rightTrim(ClaimFlag);
    }
    /**
     * Nothing here compares BkWardEndDate with BkWardStartDate, so an end value earlier than the
     * start value is stored as given.
     */
    public void setBkWardEndDate(String BkWardEndDate)
    {
        ChgDate chgDate = new ChgDate();
        BkWardEndDate = chgDate.toFormat(BkWardEndDate);
        if (BkWardEndDate == null || BkWardEndDate.length() == 0)
        {
            this.BkWardEndDate = "";
            return;
        }
        this.BkWardEndDate = BkWardEndDate.trim().substring(0, 10);
    }

    public String getBkWardEndDate()
    {
            return Str.rightTrim(BkWardEndDate);
    }
    public void setStaffCount(String StaffCount)
    {
        this.StaffCount = Str.rightTrim(StaffCount);
    }

    public String getStaffCount()
    {
            return Str.rightTrim(StaffCount);
    }
    public void setPreTurnOver(String PreTurnOver)
    {
        this.PreTurnOver = Str.rightTrim(PreTurnOver);
    }

    public String getPreTurnOver()
    {
            return Str.rightTrim(PreTurnOver);
    }
    public void setNowTurnOver(String NowTurnOver)
    {
        this.NowTurnOver = Str.rightTrim(NowTurnOver);
    }

    public String getNowTurnOver()
    {
            return Str.rightTrim(NowTurnOver);
    }
    public void setElectricPower(String ElectricPower)
    {
        this.ElectricPower = Str.rightTrim(ElectricPower);
    }

    public String getElectricPower()
    {
            return Str.rightTrim(ElectricPower);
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
        * Assignments in these later setters need no "this." because their parameters carry an "a"
        * prefix and do not shadow the fields.
        */
       public void setBusinessSource(String aBusinessSource)
       {
           BusinessSource = Str.rightTrim(aBusinessSource);
       }

    public String getBusinessSource()
    {
            return Str.rightTrim(BusinessSource);
    }
       public void setLimitedStaffCount(String aLimitedStaffCount)
       {
           LimitedStaffCount = Str.rightTrim(aLimitedStaffCount);
       }

   public String getLimitedStaffCount()
   {
           return Str.rightTrim(LimitedStaffCount);
   }
     public void setListedCompanyFlag(String aListedCompanyFlag)
     {
         ListedCompanyFlag = Str.rightTrim(aListedCompanyFlag);
     }

      public String getListedCompanyFlag()
      {
           return Str.rightTrim(ListedCompanyFlag);
      }
   public void setFinancingMode(String aFinancingMode)
   {
       FinancingMode = Str.rightTrim(aFinancingMode);
   }

    public String getFinancingMode()
    {
         return Str.rightTrim(FinancingMode);
    }
    public void setInsuredCount(String aInsuredCount)
    {
        InsuredCount = Str.rightTrim(aInsuredCount);
    }

     public String getInsuredCount()
     {
          return Str.rightTrim(InsuredCount);
     }

  /**
   * Copies the 29 fields declared at the top of the class by calling iSchema's getters, so each
   * value is right-trimmed once more on the way in. A null iSchema throws NullPointerException on
   * the first getter call.
   */
  public void setSchema(PrpPmainLiabSchema iSchema)
  {
      this.EndorseNo = iSchema.getEndorseNo();
      this.PolicyNo = iSchema.getPolicyNo();
      this.RiskCode = iSchema.getRiskCode();
      this.CertificateNo = iSchema.getCertificateNo();
      // Dates are copied as the source holds them, either "" or the ten-character cut, and are not
      // passed through ChgDate a second time.
      this.CertificateDate = iSchema.getCertificateDate();
      this.CertificateDepart = iSchema.getCertificateDepart();
      this.PracticeDate = iSchema.getPracticeDate();
      this.BusinessCode = iSchema.getBusinessCode();
      this.BusinessDetail = iSchema.getBusinessDetail();
      this.BusinessSite = iSchema.getBusinessSite();
      this.InsureArea = iSchema.getInsureArea();
      this.SaleArea = iSchema.getSaleArea();
      this.OfficeType = iSchema.getOfficeType();
      this.OfficeGrade = iSchema.getOfficeGrade();
      this.BkWardStartDate = iSchema.getBkWardStartDate();
      this.ClaimFlag = iSchema.getClaimFlag();
      this.BkWardEndDate = iSchema.getBkWardEndDate();
      this.StaffCount = iSchema.getStaffCount();
      this.PreTurnOver = iSchema.getPreTurnOver();
      this.NowTurnOver = iSchema.getNowTurnOver();
      this.ElectricPower = iSchema.getElectricPower();
      this.Remark = iSchema.getRemark();
      this.RiskKind = iSchema.getRiskKind();
      this.Flag = iSchema.getFlag();
      this.BusinessSource = iSchema.getBusinessSource();
      this.LimitedStaffCount = iSchema.getLimitedStaffCount();
      this.ListedCompanyFlag = iSchema.getListedCompanyFlag();
      this.FinancingMode = iSchema.getFinancingMode();
      this.InsuredCount = iSchema.getInsuredCount();
  }



    /**
     * 人身保险赔偿限额（万元/人）
     */
    private String PersonLimitRate = "";

    /**
     * 医疗费用赔偿限额（万元/人）
     */
    private String MedicalLimitRate = "";

    /**
     * 国有净资产下降率
     */
    private String ReduceRate = "";

    /**
     * 政府主管部门最新评级
     */
    private String GoveRate = "";

    /**
     * 本公司续保业务前一年费率增长（浮动）
     */
    private String ReneRate = "";

    /**
     * Returns PersonLimitRate right-trimmed. The value is text, so any caller that needs a number
     * must parse it.
     */
    public String getPersonLimitRate() {
        return Str.rightTrim(this.PersonLimitRate);
    }

    public String getMedicalLimitRate() {
        return Str.rightTrim(this.MedicalLimitRate);
    }

    /**
     * Like the other rate getters, returns the stored text unchanged apart from trailing trimming.
     */
    public String getReduceRate() {
        return Str.rightTrim(this.ReduceRate);
    }

    public String getGoveRate() {
        return Str.rightTrim(this.GoveRate);
    }

    /**
     * Last of the five rate getters, all built the same way: read the field and pass it through
     * Str.rightTrim.
     */
    public String getReneRate() {
        return Str.rightTrim(this.ReneRate);
    }
  }
