/*
 * Holds one inward reinsurance policy record as a serializable bean of String fields, covering
 * policy and contract numbers, class and risk codes, reinsurer and broker, insured, cover period,
 * currency, sums and premium, shares, charges, underwriting, input and accounting data. Each
 * setter normalises its argument before storing it, and each getter passes the stored value
 * through Str.rightTrim again on read. The four date setters also run their input through
 * ChgDate.toFormat and keep only ten characters. setSchema copies another instance field by field
 * through its getters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class FciRepolicySchema implements Serializable {

  /**
   * Every field is a String, including amounts, shares, counts and dates, and no parsing or range
   * check happens in this class, so numeric validity is left to whoever sets the values.
   */
  private String RepolicyNo;
  private String YourRefNo ;
  private String YourPolicyNo ;
  private String ClassCode ;
  private String RiskCode ;
  private String ReinsCode ;
  private String ReinsName ;
  private String BrokerCode ;
  private String BrokerName ;
  private String UwYear  ;
  private String InsuredName ;
  private String PolicyType ;
  private String ConveyName ;
  /**
   * StartDate, EndDate, UnderWriteEndDate and InputDate hold at most ten characters when set
   * through their setters, because those setters cut the formatted value; InputTime is kept apart
   * and is only right-trimmed.
   */
  private String StartDate ;
  private String EndDate ;
  private String Currency ;
  /**
   * Amount and Premium are in the policy Currency, while Reamount and Repremium are labelled as
   * base-currency figures; nothing in this class converts between the two.
   */
  private String Amount  ;
  private String Premium ;
  private String ReinsShare ;
  private String SelfShare ;
  private String Reamount ;
  private String Repremium ;
  private String Commission ;
  private String Tax ;
  private String Other ;
  private String DeductDesc ;
  private String EndorseTimes ;
  private String ClaimTimes ;
  private String ComCode ;
  private String MakeCom ;
  private String HandlerCode ;
  private String ApproverCode ;
  private String UnderWriteFlag ;
  private String UnderWriteCode ;
  private String UnderWriteName;
  private String UnderWriteEndDate ;
  private String OperatorCode ;
  private String InputDate ;
  private String InputTime ;
  private String Remarks ;
  private String AccFlag  ;
  private String AccNo ;
  private String Flag ;


  /**
   * Every field starts as the empty string, so a fresh instance holds no nulls and its getters
   * return Str.rightTrim of the empty string until a setter runs.
   */
  public FciRepolicySchema() {
       //同属性初始化
       RepolicyNo ="";
       YourRefNo ="";
       YourPolicyNo ="";
       ClassCode ="";
       RiskCode ="";
       ReinsCode ="";
       ReinsName ="";
       BrokerCode ="";
       BrokerName ="";
       UwYear ="";
       InsuredName ="";
       PolicyType ="";
       ConveyName ="";
       StartDate ="";
       EndDate ="";
       Currency ="";
       Amount  ="";
       Premium ="";
       ReinsShare ="";
       SelfShare ="";
       Reamount ="";
       Repremium ="";
       Commission ="";
       Tax ="";
       Other ="";
       DeductDesc ="";
       EndorseTimes ="";
       ClaimTimes ="";
       ComCode ="";
       MakeCom ="";
       HandlerCode ="";
       ApproverCode ="";
       UnderWriteFlag ="";
       UnderWriteCode ="";
       UnderWriteName="";
       UnderWriteEndDate ="";
       OperatorCode ="";
       InputDate ="";
       InputTime ="";
       Remarks ="";
       AccFlag ="";
       AccNo ="";
       Flag ="";
   }
 //分入保单号码
 public void setRepolicyNo ( String RepolicyNo )
   {
    // Stores the argument through Str.rightTrim; the getter applies it again on read, so values
    // that came through this setter read back in the same form.
    this.RepolicyNo = Str.rightTrim(RepolicyNo);
   }
/**
 * Getters re-apply Str.rightTrim instead of returning the field as is, which keeps reads
 * consistent even for fields assigned without a setter, as setSchema does.
 */
public String getRepolicyNo()
  {
  return Str.rightTrim(RepolicyNo);
  }
 //分出合同编号
 public void setYourRefNo ( String YourRefNo )
   {
    this.YourRefNo = Str.rightTrim(YourRefNo);
   }
public String getYourRefNo()
  {
  return Str.rightTrim(YourRefNo);
  }
 //分出保单号,
 public void setYourPolicyNo ( String YourPolicyNo )
   {
    this.YourPolicyNo = Str.rightTrim(YourPolicyNo);
   }
public String getYourPolicyNo()
  {
  return Str.rightTrim(YourPolicyNo);
  }
 //险类代码,
 public void setClassCode ( String ClassCode )
   {
    this.ClassCode = Str.rightTrim(ClassCode);
   }
public String getClassCode()
  {
  return Str.rightTrim(ClassCode);
  }
 //险种代码,
 public void setRiskCode ( String RiskCode )
   {
    this.RiskCode = Str.rightTrim(RiskCode);
   }
public String getRiskCode()
  {
  return Str.rightTrim(RiskCode);
  }
 //再保公司代码,
 public void setReinsCode ( String ReinsCode )
   {
    this.ReinsCode = Str.rightTrim(ReinsCode);
   }
public String getReinsCode()
  {
  return Str.rightTrim(ReinsCode);
  }
 //再保公司名称,
 public void setReinsName ( String ReinsName )
   {
    this.ReinsName = Str.rightTrim(ReinsName);
   }
public String getReinsName()
  {
  return Str.rightTrim(ReinsName);
  }
 //经纪人代码,
 public void setBrokerCode ( String BrokerCode )
   {
    this.BrokerCode = Str.rightTrim(BrokerCode);
   }
public String getBrokerCode()
  {
  return Str.rightTrim(BrokerCode);
  }
 //经纪人名称,
 public void setBrokerName ( String BrokerName )
   {
    this.BrokerName = Str.rightTrim(BrokerName);
   }
public String getBrokerName()
  {
  return Str.rightTrim(BrokerName);
  }
 //承保年度,
 public void setUwYear ( String UwYear )
   {
    this.UwYear = Str.rightTrim(UwYear);
   }
public String getUwYear()
  {
  return Str.rightTrim(UwYear);
  }
 //被保险人名称,
 public void setInsuredName ( String InsuredName )
   {
    this.InsuredName = Str.rightTrim(InsuredName);
   }
public String getInsuredName()
  {
  return Str.rightTrim(InsuredName);
  }
 //保单类型,
 public void setPolicyType ( String PolicyType )
   {
    this.PolicyType = Str.rightTrim(PolicyType);
   }
public String getPolicyType()
  {
  return Str.rightTrim(PolicyType);
  }
 //运输工具名称,
 public void setConveyName ( String ConveyName )
   {
    this.ConveyName = Str.rightTrim(ConveyName);
   }
public String getConveyName()
  {
  return Str.rightTrim(ConveyName);
  }
 //保险起期,
 public void setStartDate ( String StartDate )
   {
    // The raw argument goes to ChgDate.toFormat before any null or empty check, so the check below
    // tests the formatted result, not what the caller passed.
    ChgDate chgDate =new ChgDate() ;
    StartDate=chgDate.toFormat(StartDate);
    // Non-empty formatted text is trimmed at both ends and cut to its first ten characters: a
    // 19-character result keeps characters 0 to 9, while a result shorter than ten after trimming
    // makes substring throw StringIndexOutOfBoundsException. A null or empty result stores the
    // empty string.
    if (StartDate!=null && StartDate.length()!=0)
           this.StartDate = (StartDate.trim()).substring(0,10);
    else this.StartDate =""   ;
   }
public String getStartDate()
  {
  return Str.rightTrim(StartDate);
  }
 //保险止期,
 public void setEndDate ( String EndDate )
   {
    // Same path as setStartDate: format with ChgDate, then keep the first ten characters of the
    // trimmed result, or fall back to the empty string.
    ChgDate chgDate =new ChgDate() ;
    EndDate=chgDate.toFormat(EndDate);
    // As with StartDate, the formatted end date must be at least ten characters after trimming, or
    // substring throws.
    if (EndDate!=null && EndDate.length()!=0)
           this.EndDate = (EndDate.trim()).substring(0,10);
    else this.EndDate =""   ;
   }
public String getEndDate()
  {
  return Str.rightTrim(EndDate);
  }
 //保险币别,
 public void setCurrency ( String Currency )
   {
    this.Currency = Str.rightTrim(Currency);
   }
public String getCurrency()
  {
  return Str.rightTrim(Currency);
  }
 //保险原币总金额,
 public void setAmount ( String Amount )
   {
    this.Amount = Str.rightTrim(Amount);
   }
public String getAmount()
  {
  return Str.rightTrim(Amount);
  }
 //总保费,
 public void setPremium ( String Premium )
   {
    this.Premium = Str.rightTrim(Premium);
   }
public String getPremium()
  {
  return Str.rightTrim(Premium);
  }
 //比例分摊分数分出,
 public void setReinsShare ( String ReinsShare )
   {
    // ReinsShare and SelfShare are stored as given; this class does not check that they add up to
    // a whole or relate them to Reamount and Repremium.
    this.ReinsShare = Str.rightTrim(ReinsShare);
   }
public String getReinsShare()
  {
  return Str.rightTrim(ReinsShare);
  }
 //比例分摊分数自留,
 public void setSelfShare ( String SelfShare )
   {
    this.SelfShare = Str.rightTrim(SelfShare);
   }
public String getSelfShare()
  {
  return Str.rightTrim(SelfShare);
  }
 //分出总金额(基本币别），,
 public void setReamount ( String Reamount )
   {
    this.Reamount = Str.rightTrim(Reamount);
   }
public String getReamount()
  {
  return Str.rightTrim(Reamount);
  }
 //分出总保费(基本币别）,
 public void  setRepremium( String Repremium )
   {
    this.Repremium  = Str.rightTrim(Repremium);
   }
public String getRepremium ()
  {
  return Str.rightTrim(Repremium);
  }
 //手续费,
 public void setCommission ( String Commission )
   {
    this.Commission = Str.rightTrim(Commission);
   }
public String getCommission()
  {
  return Str.rightTrim(Commission);
  }
 //税款,
 public void setTax ( String Tax )
   {
    this.Tax = Str.rightTrim(Tax);
   }
public String getTax()
  {
  return Str.rightTrim(Tax);
  }
 //其他费用,
 public void setOther ( String Other )
   {
    this.Other = Str.rightTrim(Other);
   }
public String getOther()
  {
  return Str.rightTrim(Other);
  }
 //扣除系数描述,
 public void setDeductDesc ( String DeductDesc )
   {
    this.DeductDesc = Str.rightTrim(DeductDesc);
   }
public String getDeductDesc()
  {
  return Str.rightTrim(DeductDesc);
  }
 //批改次数,
 public void setEndorseTimes ( String EndorseTimes )
   {
    // EndorseTimes and ClaimTimes are counts kept as text, so arithmetic on them needs parsing by
    // the caller.
    this.EndorseTimes = Str.rightTrim(EndorseTimes);
   }
public String getEndorseTimes()
  {
  return Str.rightTrim(EndorseTimes);
  }
 //赔款次数,
 public void setClaimTimes ( String ClaimTimes )
   {
    this.ClaimTimes = Str.rightTrim(ClaimTimes);
   }
public String getClaimTimes()
  {
  return Str.rightTrim(ClaimTimes);
  }
 //经办机构代码,
 public void setComCode ( String ComCode )
   {
    this.ComCode = Str.rightTrim(ComCode);
   }
public String getComCode()
  {
  return Str.rightTrim(ComCode);
  }
 //出单机构代码,
 public void setMakeCom ( String MakeCom )
   {
    this.MakeCom = Str.rightTrim(MakeCom);
   }
public String getMakeCom()
  {
  return Str.rightTrim(MakeCom);
  }
 //经办人代码,
 public void setHandlerCode ( String HandlerCode )
   {
    this.HandlerCode = Str.rightTrim(HandlerCode);
   }
public String getHandlerCode()
  {
  return Str.rightTrim(HandlerCode);
  }
 //核批人代码,
 public void setApproverCode ( String ApproverCode )
   {
    this.ApproverCode = Str.rightTrim(ApproverCode);
   }
public String getApproverCode()
  {
  return Str.rightTrim(ApproverCode);
  }
 //核批标志,
 public void setUnderWriteFlag ( String UnderWriteFlag )
   {
    this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
   }
public String getUnderWriteFlag()
  {
  return Str.rightTrim(UnderWriteFlag);
  }
 //核保人代码,
 public void setUnderWriteCode ( String UnderWriteCode )
   {
    this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
   }
public String getUnderWriteCode()
  {
  return Str.rightTrim(UnderWriteCode);
  }
 //核保人名称,
 public void setUnderWriteName ( String UnderWriteName )
   {
    this.UnderWriteName = Str.rightTrim(UnderWriteName);
   }
public String getUnderWriteName()
  {
  return Str.rightTrim(UnderWriteName);
  }
 //核保完成日,
 public void setUnderWriteEndDate ( String UnderWriteEndDate )
   {
    // Same format-then-cut path as the other date setters, so a formatted value under ten
    // characters after trimming throws here too.
    ChgDate chgDate =new ChgDate() ;
    UnderWriteEndDate=chgDate.toFormat(UnderWriteEndDate);
    if (UnderWriteEndDate!=null && UnderWriteEndDate.length()!=0)
           this.UnderWriteEndDate = (UnderWriteEndDate.trim()).substring(0,10);
    else this.UnderWriteEndDate =""   ;
   }
public String getUnderWriteEndDate()
  {
  return Str.rightTrim(UnderWriteEndDate);
  }
 //操作员代码,
 public void setOperatorCode ( String OperatorCode )
   {
    this.OperatorCode = Str.rightTrim(OperatorCode);
   }
public String getOperatorCode()
  {
  return Str.rightTrim(OperatorCode);
  }
 //入机日期,
 public void setInputDate ( String InputDate )
   {
    // InputDate goes through the date path, while InputTime below is only right-trimmed, so the
    // two parts of the input moment are normalised differently.
    ChgDate chgDate =new ChgDate() ;
    InputDate=chgDate.toFormat(InputDate);
    if (InputDate!=null && InputDate.length()!=0)
           this.InputDate = (InputDate.trim()).substring(0,10);
    else this.InputDate =""   ;
   }
public String getInputDate()
  {
  return Str.rightTrim(InputDate);
  }
 //入机时间,
 public void setInputTime ( String InputTime )
   {
    // No ChgDate step here: the time text is kept as given apart from Str.rightTrim.
    this.InputTime = Str.rightTrim(InputTime);
   }
public String getInputTime()
  {
  return Str.rightTrim(InputTime);
  }
 //备注,
 public void setRemarks ( String Remarks )
   {
    this.Remarks = Str.rightTrim(Remarks);
   }
public String getRemarks()
  {
  return Str.rightTrim(Remarks);
  }
 //记账标志,
 public void setAccFlag ( String AccFlag )
   {
    this.AccFlag = Str.rightTrim(AccFlag);
   }
public String getAccFlag()
  {
  return Str.rightTrim(AccFlag);
  }
 //记账号,
 public void setAccNo ( String AccNo )
   {
    this.AccNo = Str.rightTrim(AccNo);
   }
public String getAccNo()
  {
  return Str.rightTrim(AccNo);
  }
 //状态,
 public void setFlag ( String Flag )
   {
    this.Flag = Str.rightTrim(Flag);
   }
public String getFlag()
  {
  return Str.rightTrim(Flag);
  }

/**
 * Copies every field of iSchema into this instance. Values are read through the source's getters
 * and assigned directly, so they pass through Str.rightTrim again but skip this object's setters,
 * and dates are not reformatted by ChgDate on copy. iSchema must be non-null, or the first getter
 * call throws NullPointerException. Strings are immutable, so sharing the references does not let
 * later changes to one instance reach the other.
 */
public void setSchema ( FciRepolicySchema iSchema )
   {
      this.RepolicyNo=iSchema.getRepolicyNo();
      this.YourRefNo=iSchema.getYourRefNo();
      this.YourPolicyNo=iSchema.getYourPolicyNo();
      this.ClassCode=iSchema.getClassCode();
      this.RiskCode=iSchema.getRiskCode();
      this.ReinsCode=iSchema.getReinsCode();
      this.ReinsName=iSchema.getReinsName();
      this.BrokerCode=iSchema.getBrokerCode();
      this.BrokerName=iSchema.getBrokerName();
      this.UwYear=iSchema.getUwYear();
      this.InsuredName=iSchema.getInsuredName();
      this.PolicyType=iSchema.getPolicyType();
      this.ConveyName=iSchema.getConveyName();
      // StartDate and EndDate arrive already cut to ten characters if the source set them through
      // its setters; the copy keeps them exactly as read.
      this.StartDate=iSchema.getStartDate();
      this.EndDate=iSchema.getEndDate();
      this.Currency=iSchema.getCurrency();
      this.Amount =iSchema.getAmount();
      this.Premium=iSchema.getPremium();
      this.ReinsShare=iSchema.getReinsShare();
      this.SelfShare=iSchema.getSelfShare();
      this.Reamount=iSchema.getReamount();
      this.Repremium =iSchema.getRepremium();
      this.Commission=iSchema.getCommission();
      this.Tax=iSchema.getTax();
      this.Other=iSchema.getOther();
      this.DeductDesc=iSchema.getDeductDesc();
      this.EndorseTimes=iSchema.getEndorseTimes();
      this.ClaimTimes=iSchema.getClaimTimes();
      this.ComCode=iSchema.getComCode();
      this.MakeCom=iSchema.getMakeCom();
      this.HandlerCode=iSchema.getHandlerCode();
      this.ApproverCode=iSchema.getApproverCode();
      this.UnderWriteFlag=iSchema.getUnderWriteFlag();
      this.UnderWriteCode=iSchema.getUnderWriteCode();
      this.UnderWriteName=iSchema.getUnderWriteName();
      // UnderWriteEndDate is copied without the ten-character cut, so it keeps whatever length the
      // source held.
      this.UnderWriteEndDate=iSchema.getUnderWriteEndDate();
      this.OperatorCode=iSchema.getOperatorCode();
      this.InputDate=iSchema.getInputDate();
      this.InputTime=iSchema.getInputTime();
      this.Remarks=iSchema.getRemarks();
      this.AccFlag=iSchema.getAccFlag();
      this.AccNo=iSchema.getAccNo();
      // Each assignment is independent, so the order of these copies does not affect the result.
      this.Flag= iSchema.getFlag();
   }

}//end of class
