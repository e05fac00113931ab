/*
 * Holds the summary record of a vehicle and vessel tax payment certificate: its number, total
 * amount, four dates, operator code, sum and spare extension fields, all as strings. Plain setters
 * store Str.rightTrim of their argument, and getters right-trim again when reading. The four date
 * setters run their input through ChgDate.toFormat, trim it and keep the first ten characters,
 * storing "" when the formatted result is null or empty. setSchema copies every field from another
 * instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <pre>
 * 车船税完税证明汇总信息表
 * </pre>
 */
public class PrpCarShipTaxAccountSchema  implements Serializable
{
    // @Field
    /** 完税证明号 */
    private String AccountNo;
    /** 总完税金额 */
    private String TaxAllAmount;
    /** 完税证明开始日期 */
    private String AccountStartDate;
    /** 完税证明结束日期 */
    private String AccountEndDate;
    /** 完税证明发放日期 */
    private String AccountDate;
    /** 完税证明撤销日期 */
    private String DeleteDate;
    /** 操作人员 */
    private String OperatorCode;
    /** 合计 */
    private String SumPayTax;
    /** 扩展字段1 */
    private String ExtendChar1;
    /** 扩展字段2 */
    private String ExtendChar2;
    /** 扩展字段3 */
    private String ExtendNum1;
    /** 扩展字段4 */
    private String ExtendNum2;
    /** 标志 */
    private String Flag;

    /**
     * Every field starts as "", so unset properties read back as "" rather than null.
     */
    public PrpCarShipTaxAccountSchema()
    {
    	AccountNo = "";
    	TaxAllAmount = "";
    	AccountStartDate = "";
    	AccountEndDate = "";
    	AccountDate = "";
    	DeleteDate = "";
    	OperatorCode = "";
    	SumPayTax = "";
    	ExtendChar1 = "";
    	ExtendChar2 = "";
    	ExtendNum1 = "";
    	ExtendNum2 = "";
    	Flag = "";
    }

    public void setAccountNo(String AccountNo)
    {
    		// The certificate number is trimmed when stored and trimmed again by the getter, so
    		// trailing blanks never reach callers.
    		this.AccountNo = Str.rightTrim(AccountNo);
    }

    public String getAccountNo()
    {    		
    		return Str.rightTrim(this.AccountNo);
    }
    public void setTaxAllAmount(String TaxAllAmount)
    {
    		// The total is kept as text. Nothing here parses it or checks it against SumPayTax.
    		this.TaxAllAmount = Str.rightTrim(TaxAllAmount);
    }

    public String getTaxAllAmount()
    {    		
    		return Str.rightTrim(this.TaxAllAmount);
    }
    public void setAccountStartDate(String AccountStartDate)
    {
    				ChgDate chgDate = new ChgDate();
    		// Formatting comes before the emptiness check, so an input that ChgDate turns into
    		// null or "" stores "".
    		AccountStartDate = chgDate.toFormat(AccountStartDate);
        if( AccountStartDate != null && AccountStartDate.length() != 0 )
        {
            // After trim(), the formatted text must be at least ten characters, or substring(0,10)
            // throws StringIndexOutOfBoundsException. Only the first ten characters survive, so
            // any later portion of the formatted text is dropped. For example, a
            // nineteen-character value keeps characters 0 through 9.
            this.AccountStartDate = AccountStartDate.trim().substring(0,10);
        }
        else
            this.AccountStartDate = "";
    }

    public String getAccountStartDate()
    {    		
    		// Returns the stored ten-character value right-trimmed, without reformatting.
    		return Str.rightTrim(this.AccountStartDate);
    	        		
    }
    public void setAccountEndDate(String AccountEndDate)
    {
    		    ChgDate chgDate = new ChgDate();
    		// Uses the same format, check, trim and cut sequence as setAccountStartDate. Nothing
    		// checks that the end date falls after the start date.
    		AccountEndDate = chgDate.toFormat(AccountEndDate);
        if( AccountEndDate != null && AccountEndDate.length() != 0 )
        {
            this.AccountEndDate = AccountEndDate.trim().substring(0,10);
        }
        else
            this.AccountEndDate = "";
    }

    public String getAccountEndDate()
    {    		
    		return Str.rightTrim(this.AccountEndDate);
    	        		
    }
    public void setAccountDate(String AccountDate)
    {
    		    ChgDate chgDate = new ChgDate();
    		// The issue date goes through the same sequence: ChgDate.toFormat, then a null or
    		// empty check, then trim and the first ten characters.
    		AccountDate = chgDate.toFormat(AccountDate);
        if( AccountDate != null && AccountDate.length() != 0 )
        {
            this.AccountDate = AccountDate.trim().substring(0,10);
        }
        else
            this.AccountDate = "";
    }

    public String getAccountDate()
    {    		
    		return Str.rightTrim(this.AccountDate);
    	        		
    }
    public void setDeleteDate(String DeleteDate)
    {
    		    ChgDate chgDate = new ChgDate();
    		// The cancellation date follows the same steps. An empty formatted value leaves
    		// DeleteDate as "", the same as its initial value.
    		DeleteDate = chgDate.toFormat(DeleteDate);
        if( DeleteDate != null && DeleteDate.length() != 0 )
        {
            this.DeleteDate = DeleteDate.trim().substring(0,10);
        }
        else
            this.DeleteDate = "";
    }

    public String getDeleteDate()
    {    		
    		return Str.rightTrim(this.DeleteDate);
    	        		
    }
    public void setOperatorCode(String OperatorCode)
    {
    		// The operator code is stored right-trimmed, like the other non-date fields.
    		this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode()
    {    		
    		return Str.rightTrim(this.OperatorCode);
    }
    public void setSumPayTax(String SumPayTax)
    {
    		this.SumPayTax = Str.rightTrim(SumPayTax);
    }

    public String getSumPayTax()
    {    		
    		return Str.rightTrim(this.SumPayTax);
    }
    public void setExtendChar1(String ExtendChar1)
    {
    		this.ExtendChar1 = Str.rightTrim(ExtendChar1);
    }

    public String getExtendChar1()
    {    		
    		return Str.rightTrim(this.ExtendChar1);
    }
    public void setExtendChar2(String ExtendChar2)
    {
    		this.ExtendChar2 = Str.rightTrim(ExtendChar2);
    }

    public String getExtendChar2()
    {    		
    		return Str.rightTrim(this.ExtendChar2);
    }
    public void setExtendNum1(String ExtendNum1)
    {
    		this.ExtendNum1 = Str.rightTrim(ExtendNum1);
    }

    public String getExtendNum1()
    {    		
    		return Str.rightTrim(this.ExtendNum1);
    }
    public void setExtendNum2(String ExtendNum2)
    {
    		this.ExtendNum2 = Str.rightTrim(ExtendNum2);
    }

    public String getExtendNum2()
    {    		
    		return Str.rightTrim(this.ExtendNum2);
    }
    public void setFlag(String Flag)
    {
    		this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {    		
    		return Str.rightTrim(this.Flag);
    }
    /**
     * Values come through the source's getters, so they arrive right-trimmed. The dates are taken
     * as stored and not passed through ChgDate again. iSchema must not be null.
     */
    public void setSchema(PrpCarShipTaxAccountSchema iSchema)
    {
    		this.AccountNo = iSchema.getAccountNo();
    		this.TaxAllAmount = iSchema.getTaxAllAmount();
    		this.AccountStartDate = iSchema.getAccountStartDate();
    		this.AccountEndDate = iSchema.getAccountEndDate();
    		this.AccountDate = iSchema.getAccountDate();
    		this.DeleteDate = iSchema.getDeleteDate();
    		this.OperatorCode = iSchema.getOperatorCode();
    		this.SumPayTax = iSchema.getSumPayTax();
    		this.ExtendChar1 = iSchema.getExtendChar1();
    		this.ExtendChar2 = iSchema.getExtendChar2();
    		this.ExtendNum1 = iSchema.getExtendNum1();
    		this.ExtendNum2 = iSchema.getExtendNum2();
    		this.Flag = iSchema.getFlag();
    }

}
