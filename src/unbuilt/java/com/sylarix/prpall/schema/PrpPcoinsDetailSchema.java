/*
 * Holds one record of seventeen private String fields, each starting as an empty string. Amount,
 * premium and fee shares sit beside Chg-prefixed fields for their changed values. Each setter
 * stores the Str.rightTrim form of its argument, and each getter right-trims again. setSchema
 * copies all seventeen values from another instance through its getters. Nothing links a field to
 * its Chg counterpart or parses amounts, so keeping them in step is up to the caller.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable; the seventeen String fields are its full state.
 */
public class PrpPcoinsDetailSchema implements Serializable
{
  //@Field
  /* 批改号/批单号 */
  private String EndorseNo = "";

  /* 保单号 */
  private String PolicyNo = "";

  /* 顺序号 */
  private String SerialNo = "";

  /* 共保公司代码 */
  private String CoinsCode = "";

  /* 共保公司名称 */
  private String CoinsName = "";

  /* 币别 */
  private String Currency = "";

  /* 承保份额 */
  private String CoinsAmount = "";

  /* 保费份额 */
  private String CoinsPremium = "";

  /* 代理费 */
  private String AgentFee = "";

  /* 服务费 */
  private String OperateFee = "";

  /* 变更后共保公司承保份额 */
  private String ChgCoinsAmount = "";

  /* 变更后共保公司保费份额 */
  private String ChgCoinsPremium = "";

  /* 变更后共保公司代理费 */
  private String ChgAgentFee = "";

  /* 变更后共保公司服务费 */
  private String ChgOperateFee = "";

  /* 变更后管理费 */
  private String ChgMiddleCostFee = "";

  /* 标志 */
  private String Flag = "";

  /* 管理费 */
  private String MiddleCostFee = "";

  //@Constructor
  public PrpPcoinsDetailSchema()
  {
  }

  public void setEndorseNo(String EndorseNo)
  {
      EndorseNo = Str.rightTrim(EndorseNo);
      this.EndorseNo = EndorseNo;
  }

  public String getEndorseNo()
  {
      return Str.rightTrim(this.EndorseNo);
  }

  public void setPolicyNo(String PolicyNo)
  {
      PolicyNo = Str.rightTrim(PolicyNo);
      this.PolicyNo = PolicyNo;
  }

  public String getPolicyNo()
  {
      return Str.rightTrim(this.PolicyNo);
  }

  public void setSerialNo(String SerialNo)
  {
      SerialNo = Str.rightTrim(SerialNo);
      this.SerialNo = SerialNo;
  }

  public String getSerialNo()
  {
      return Str.rightTrim(this.SerialNo);
  }

  public void setCoinsCode(String CoinsCode)
  {
      CoinsCode = Str.rightTrim(CoinsCode);
      this.CoinsCode = CoinsCode;
  }

  public String getCoinsCode()
  {
      return Str.rightTrim(this.CoinsCode);
  }

  public void setCoinsName(String CoinsName)
  {
      CoinsName = Str.rightTrim(CoinsName);
      this.CoinsName = CoinsName;
  }

  public String getCoinsName()
  {
      return Str.rightTrim(this.CoinsName);
  }

  public void setCurrency(String Currency)
  {
      Currency = Str.rightTrim(Currency);
      this.Currency = Currency;
  }

  public String getCurrency()
  {
      return Str.rightTrim(this.Currency);
  }

  public void setCoinsAmount(String CoinsAmount)
  {
      // CoinsAmount is stored as text; no numeric parsing or sign check happens, and
      // ChgCoinsAmount is not updated along with it.
      CoinsAmount = Str.rightTrim(CoinsAmount);
      this.CoinsAmount = CoinsAmount;
  }

  public String getCoinsAmount()
  {
      return Str.rightTrim(this.CoinsAmount);
  }

  public void setCoinsPremium(String CoinsPremium)
  {
      CoinsPremium = Str.rightTrim(CoinsPremium);
      this.CoinsPremium = CoinsPremium;
  }

  public String getCoinsPremium()
  {
      return Str.rightTrim(this.CoinsPremium);
  }

  public void setAgentFee(String AgentFee)
  {
      // AgentFee and OperateFee are plain text; nothing here checks them against CoinsPremium.
      AgentFee = Str.rightTrim(AgentFee);
      this.AgentFee = AgentFee;
  }

  public String getAgentFee()
  {
      return Str.rightTrim(this.AgentFee);
  }

  public void setOperateFee(String OperateFee)
  {
      OperateFee = Str.rightTrim(OperateFee);
      this.OperateFee = OperateFee;
  }

  public String getOperateFee()
  {
      return Str.rightTrim(this.OperateFee);
  }

  public void setChgCoinsAmount(String ChgCoinsAmount)
  {
      // Setting ChgCoinsAmount leaves CoinsAmount untouched; the two are separate strings with no
      // computed difference between them.
      ChgCoinsAmount = Str.rightTrim(ChgCoinsAmount);
      this.ChgCoinsAmount = ChgCoinsAmount;
  }

  public String getChgCoinsAmount()
  {
      return Str.rightTrim(this.ChgCoinsAmount);
  }

  public void setChgCoinsPremium(String ChgCoinsPremium)
  {
      ChgCoinsPremium = Str.rightTrim(ChgCoinsPremium);
      this.ChgCoinsPremium = ChgCoinsPremium;
  }

  public String getChgCoinsPremium()
  {
      return Str.rightTrim(this.ChgCoinsPremium);
  }

  public void setChgAgentFee(String ChgAgentFee)
  {
      ChgAgentFee = Str.rightTrim(ChgAgentFee);
      this.ChgAgentFee = ChgAgentFee;
  }

  public String getChgAgentFee()
  {
      return Str.rightTrim(this.ChgAgentFee);
  }

  public void setChgOperateFee(String ChgOperateFee)
  {
      ChgOperateFee = Str.rightTrim(ChgOperateFee);
      this.ChgOperateFee = ChgOperateFee;
  }

  public String getChgOperateFee()
  {
      return Str.rightTrim(this.ChgOperateFee);
  }

  public void setChgMiddleCostFee(String ChgMiddleCostFee)
  {
      // ChgMiddleCostFee is independent of MiddleCostFee; each has its own setter and neither
      // updates the other.
      ChgMiddleCostFee = Str.rightTrim(ChgMiddleCostFee);
      this.ChgMiddleCostFee = ChgMiddleCostFee;
  }

  public String getChgMiddleCostFee()
  {
      return Str.rightTrim(this.ChgMiddleCostFee);
  }

  public void setFlag(String Flag)
  {
      Flag = Str.rightTrim(Flag);
      this.Flag = Flag;
  }

  public String getFlag()
  {
      return Str.rightTrim(this.Flag);
  }

  public void setMiddleCostFee(String MiddleCostFee)
  {
      MiddleCostFee = Str.rightTrim(MiddleCostFee);
      this.MiddleCostFee = MiddleCostFee;
  }

  public String getMiddleCostFee()
  {
      return Str.rightTrim(this.MiddleCostFee);
  }


  /**
   * 将 schema 的内容赋值给该 schema
   */
  public void setSchema(PrpPcoinsDetailSchema iSchema)
  {
      // Each value is taken through the source's getter, so copies are right-trimmed; a null
      // iSchema throws NullPointerException on this read, before any field is overwritten.
      this.EndorseNo = iSchema.getEndorseNo();
      this.PolicyNo = iSchema.getPolicyNo();
      this.SerialNo = iSchema.getSerialNo();
      this.CoinsCode = iSchema.getCoinsCode();
      this.CoinsName = iSchema.getCoinsName();
      this.Currency = iSchema.getCurrency();
      this.CoinsAmount = iSchema.getCoinsAmount();
      this.CoinsPremium = iSchema.getCoinsPremium();
      this.AgentFee = iSchema.getAgentFee();
      this.OperateFee = iSchema.getOperateFee();
      this.ChgCoinsAmount = iSchema.getChgCoinsAmount();
      this.ChgCoinsPremium = iSchema.getChgCoinsPremium();
      this.ChgAgentFee = iSchema.getChgAgentFee();
      this.ChgOperateFee = iSchema.getChgOperateFee();
      this.ChgMiddleCostFee = iSchema.getChgMiddleCostFee();
      this.Flag = iSchema.getFlag();
      // All seventeen fields are copied, MiddleCostFee last; a field added later needs its own
      // line here, or setSchema leaves it unchanged.
      this.MiddleCostFee = iSchema.getMiddleCostFee();
  }

}
