/*
 * Holds one currency total for a policy as String fields: two currency codes, an exchange rate,
 * two pairs of amount and premium, the policy numbers, a risk code and a flag. Each setter stores
 * its argument through Str.rightTrim and each getter applies it again on read. setSchema copies
 * another instance through its getters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class FciRetotSchema implements Serializable {

  private String RepolicyNo;
  private String YourPolicyNo;
  private String RiskCode;
  private String SCurrency;
  private String Amount;
  private String Premium;
  /**
   * ExchRate is text, and AmountEx and PremiumEx are stored as set; nothing here computes them
   * from Amount, Premium and the rate, so callers must keep the three consistent.
   */
  private String ExchRate;
  private String TCurrency;
  private String AmountEx;
  private String PremiumEx;
  private String Flag;

  /**
   * All eleven fields start empty, so no getter sees a null field before a setter runs.
   */
  public FciRetotSchema() {
       //同属性初始化
       RepolicyNo ="";
       YourPolicyNo ="";
       RiskCode ="";
       SCurrency ="";
       Amount ="";
       Premium ="";
       ExchRate ="";
       TCurrency ="";
       AmountEx ="";
       PremiumEx ="";
       Flag ="";
   }
 public void setRepolicyNo ( String RepolicyNo )
   {
    this.RepolicyNo = Str.rightTrim(RepolicyNo);
   }
public String getRepolicyNo()
  {
  return Str.rightTrim(RepolicyNo);
  }
 public void setYourPolicyNo ( String YourPolicyNo )
   {
    this.YourPolicyNo = Str.rightTrim(YourPolicyNo);
   }
public String getYourPolicyNo()
  {
  return Str.rightTrim(YourPolicyNo);
  }
 public void setRiskCode ( String RiskCode )
   {
    this.RiskCode = Str.rightTrim(RiskCode);
   }
public String getRiskCode()
  {
  return Str.rightTrim(RiskCode);
  }
 public void setSCurrency ( String SCurrency )
   {
    this.SCurrency = Str.rightTrim(SCurrency);
   }
public String getSCurrency()
  {
  return Str.rightTrim(SCurrency);
  }
 public void setAmount ( String Amount )
   {
    this.Amount = Str.rightTrim(Amount);
   }
public String getAmount()
  {
  return Str.rightTrim(Amount);
  }
 public void setPremium ( String Premium )
   {
    this.Premium = Str.rightTrim(Premium);
   }
public String getPremium()
  {
  return Str.rightTrim(Premium);
  }
 public void setExchRate ( String ExchRate )
   {
    this.ExchRate = Str.rightTrim(ExchRate);
   }
public String getExchRate()
  {
  return Str.rightTrim(ExchRate);
  }
 public void setTCurrency ( String TCurrency )
   {
    this.TCurrency = Str.rightTrim(TCurrency);
   }
public String getTCurrency()
  {
  return Str.rightTrim(TCurrency);
  }
 public void setAmountEx ( String AmountEx )
   {
    this.AmountEx = Str.rightTrim(AmountEx);
   }
public String getAmountEx()
  {
  return Str.rightTrim(AmountEx);
  }
 public void setPremiumEx ( String PremiumEx )
   {
    this.PremiumEx = Str.rightTrim(PremiumEx);
   }
public String getPremiumEx()
  {
  return Str.rightTrim(PremiumEx);
  }
 public void setFlag ( String Flag )
   {
    this.Flag = Str.rightTrim(Flag);
   }
public String getFlag()
  {
  return Str.rightTrim(Flag);
  }

/**
 * Field-by-field copy from iSchema through its getters; iSchema must be non-null. Values are
 * re-trimmed on read and assigned without going through this object's setters.
 */
public void setSchema ( FciRetotSchema iSchema )
   {
      this.RepolicyNo=iSchema.getRepolicyNo();
      this.YourPolicyNo=iSchema.getYourPolicyNo();
      this.RiskCode=iSchema.getRiskCode();
      this.SCurrency =iSchema.getSCurrency();
      this.Amount=iSchema.getAmount();
      this.Premium=iSchema.getPremium();
      this.ExchRate =iSchema.getExchRate();
      this.TCurrency =iSchema.getTCurrency();
      this.AmountEx=iSchema.getAmountEx();
      this.PremiumEx =iSchema.getPremiumEx();
      this.Flag=iSchema.getFlag();
   }

}
