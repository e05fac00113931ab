/*
 * Holds one exchange-rate record as a serializable bean of seven String fields that start empty:
 * rate date, Base, base and target currency, rate, valid status and delete flag. Text fields are
 * stored and returned through Str.rightTrim. ExchDate is instead normalised by ChgDate.toFormat
 * and cut to its first ten characters. setSchema copies a full record from another instance
 * through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

//程序名称：PrpDexchSchema.java
public class PrpDexchSchema implements Serializable{

    /** 汇率日期 */
    private String ExchDate = "";

    /**
     * Base is separate from BaseCurrency; each is set, read and copied on its own, and the class
     * never relates the two.
     */
    private String Base = "";

    /** 基准币别 */
    private String BaseCurrency = "";

    /** 对换币别 */
    private String ExchCurrency = "";

    /** 汇率 */
    private String ExchRate = "";

    /** 有效标志 */
    private String ValidStatus = "";

    /** 删除状态 */
    private String Flag = "";

    public PrpDexchSchema(){
    }

    /**
     * Passes the input to ChgDate.toFormat and stores "" for a null or empty result. Otherwise it
     * trims the result and keeps the first ten characters, so a 19-character result becomes its
     * 10-character prefix.
     */
    public void setExchDate(String ExchDate){
        ChgDate tSetDate = new ChgDate();
        ExchDate = tSetDate.toFormat(ExchDate);
        if(ExchDate==null||ExchDate.length()==0){
            this.ExchDate="";
        }else{
            // If the trimmed text is shorter than ten characters, substring throws
            // StringIndexOutOfBoundsException and ExchDate keeps its old value.
            this.ExchDate = ExchDate.trim().substring(0,10);
        }
    }

    public String getExchDate(){
       return Str.rightTrim(ExchDate);
    }

    public void setBase(String Base){
        this.Base = Str.rightTrim(Base);
    }

    public String getBase(){
       return Str.rightTrim(Base);
    }

    public void setBaseCurrency(String BaseCurrency){
        this.BaseCurrency = Str.rightTrim(BaseCurrency);
    }

    public String getBaseCurrency(){
       return Str.rightTrim(BaseCurrency);
    }

    public void setExchCurrency(String ExchCurrency){
        this.ExchCurrency = Str.rightTrim(ExchCurrency);
    }

    public String getExchCurrency(){
       return Str.rightTrim(ExchCurrency);
    }

    /**
     * The rate is kept as a string; no numeric parsing or range check happens in this class.
     */
    public void setExchRate(String ExchRate){
        this.ExchRate = Str.rightTrim(ExchRate);
    }

    public String getExchRate(){
       return Str.rightTrim(ExchRate);
    }

    public void setValidStatus(String ValidStatus){
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus(){
       return Str.rightTrim(ValidStatus);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
       return Str.rightTrim(Flag);
    }

    /**
     * Copies all seven fields via iSchema's getters; ExchDate is copied as stored, without another
     * ChgDate pass. A null iSchema throws NullPointerException with no field changed.
     */
    public void setSchema(PrpDexchSchema iSchema){
        this.ExchDate = iSchema.getExchDate();
        this.Base = iSchema.getBase();
        this.BaseCurrency = iSchema.getBaseCurrency();
        this.ExchCurrency = iSchema.getExchCurrency();
        this.ExchRate = iSchema.getExchRate();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }
}
