/*
 * Holds a five-field record whose setters and getters all pass values through Str.rightTrim, with
 * fields starting as empty strings. setSchema copies a whole record from another instance, field
 * by field, through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRprintExchangeSchema implements Serializable {

    private String ReNewalNo="";

  private String Currency="";

  private String CurrencyPrint="";

  /**
   * ExchangeRate is stored as text with no numeric parsing, so a malformed rate is accepted here
   * and only fails where a caller converts it.
   */
  private String ExchangeRate="";

  private String Flag="";

    public PrpRprintExchangeSchema() {
    }

    public void setReNewalNo(String ReNewalNo) {
            this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }
    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }
      public void setCurrency(String Currency) {
            this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }
      public void setCurrencyPrint(String CurrencyPrint) {
            this.CurrencyPrint = Str.rightTrim(CurrencyPrint);
    }
    public String getCurrencyPrint() {
        return Str.rightTrim(CurrencyPrint);
    }
      public void setExchangeRate(String ExchangeRate) {
            this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }
    public String getExchangeRate() {
        return Str.rightTrim(ExchangeRate);
    }
      public void setFlag(String Flag) {
            this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * A null iSchema throws NullPointerException at the first getter call, before any field of
     * this object is changed.
     */
    public void setSchema(PrpRprintExchangeSchema iSchema) {

    ReNewalNo = iSchema.getReNewalNo();
    Currency = iSchema.getCurrency();
    CurrencyPrint = iSchema.getCurrencyPrint();
    ExchangeRate = iSchema.getExchangeRate();
    Flag = iSchema.getFlag();
}
}
