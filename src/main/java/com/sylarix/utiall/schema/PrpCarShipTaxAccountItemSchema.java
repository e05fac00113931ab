/*
 * Holds one itemised line of a vehicle and vessel tax payment certificate as string properties,
 * including the amounts and their total. Each plain setter passes its value through Str.rightTrim,
 * and each getter right-trims again on the way out. The two date setters instead reformat through
 * ChgDate, trim both ends and keep the first ten characters. setSchema copies every field from
 * another instance through that instance's getters, so the copied values have already passed the
 * getter trim. The tax, relief, late-fee and total amounts stay as text, with no numeric parsing
 * or cross-checking here.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <pre>
 * 车船税完税证明分项信息表
 * </pre>
 */
public class PrpCarShipTaxAccountItemSchema  implements Serializable
{
    // @Field
    /** 完税证明号 */
    private String AccountNo;
    /** 保单号码 */
    private String PolicyNo;
    /** 车牌号 */
    private String LicenseNo;
    /** 税目编码 */
    private String TaxItemCode;
    /** 税目名称 */
    private String TaxItemName;
    /** 应征开始日期 */
    private String PayStartDate;
    /** 应征结束日期 */
    private String PayEndDate;
    /** 实征税额 */
    private String TaxActual;
    /** 减免税金额 */
    private String PreviousPay;
    /** 滞纳金 */
    private String LateFee;
    /** 合计 */
    private String SumPayTax;
    /** 合计大写 */
    private String SumPayTaxRec;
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
     * Every field starts as "", so a getter called before its setter hands "" to Str.rightTrim,
     * never an unset reference.
     */
    public PrpCarShipTaxAccountItemSchema()
    {
    	AccountNo = "";
    	PolicyNo = "";
    	LicenseNo = "";
    	TaxItemCode = "";
    	TaxItemName = "";
    	PayStartDate = "";
    	PayEndDate = "";
    	TaxActual = "";
    	PreviousPay = "";
    	LateFee = "";
    	SumPayTax = "";
    	SumPayTaxRec = "";
    	ExtendChar1 = "";
    	ExtendChar2 = "";
    	ExtendNum1 = "";
    	ExtendNum2 = "";
    	Flag = "";
    }

    public void setAccountNo(String AccountNo)
    {
    		// Trimming happens when the value is stored, so the field already holds the trimmed
    		// form before any getter runs.
    		this.AccountNo = Str.rightTrim(AccountNo);
    }

    public String getAccountNo()
    {    		
    		// The getter trims again, so a field assigned directly, as setSchema does, is still
    		// returned right-trimmed.
    		return Str.rightTrim(this.AccountNo);
    }
    public void setPolicyNo(String PolicyNo)
    {
    		this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo()
    {    		
    		return Str.rightTrim(this.PolicyNo);
    }
    public void setLicenseNo(String LicenseNo)
    {
    		this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    public String getLicenseNo()
    {    		
    		return Str.rightTrim(this.LicenseNo);
    }
    public void setTaxItemCode(String TaxItemCode)
    {
    		this.TaxItemCode = Str.rightTrim(TaxItemCode);
    }

    public String getTaxItemCode()
    {    		
    		return Str.rightTrim(this.TaxItemCode);
    }
    public void setTaxItemName(String TaxItemName)
    {
    		this.TaxItemName = Str.rightTrim(TaxItemName);
    }

    public String getTaxItemName()
    {    		
    		return Str.rightTrim(this.TaxItemName);
    }
    public void setPayStartDate(String PayStartDate)
    {
    				ChgDate chgDate = new ChgDate();
    		// ChgDate.toFormat runs before the null and length checks, so the formatted text is
    		// what gets tested and cut. A null or empty formatted result stores "".
    		PayStartDate = chgDate.toFormat(PayStartDate);
        if( PayStartDate != null && PayStartDate.length() != 0 )
        {
            // trim() removes leading and trailing blanks before substring(0,10), so the kept text
            // starts at the first non-blank character. For example, a formatted value of nineteen
            // characters keeps characters 0 through 9. The trimmed text must be at least ten
            // characters long, or substring throws StringIndexOutOfBoundsException.
            this.PayStartDate = PayStartDate.trim().substring(0,10);
        }
        else
            this.PayStartDate = "";
    }

    public String getPayStartDate()
    {    		
    		// No reformatting happens here. The value already cut to ten characters by the setter
    		// is returned, only right-trimmed.
    		return Str.rightTrim(this.PayStartDate);
    	        		
    }
    public void setPayEndDate(String PayEndDate)
    {
    		    ChgDate chgDate = new ChgDate();
    		// Follows the same steps as setPayStartDate: format first, then check for null or
    		// empty, then trim and keep ten characters.
    		PayEndDate = chgDate.toFormat(PayEndDate);
        if( PayEndDate != null && PayEndDate.length() != 0 )
        {
            this.PayEndDate = PayEndDate.trim().substring(0,10);
        }
        else
            this.PayEndDate = "";
    }

    public String getPayEndDate()
    {    		
    		return Str.rightTrim(this.PayEndDate);
    	        		
    }
    public void setTaxActual(String TaxActual)
    {
    		// The actual tax is stored as text. Parsing and arithmetic are left to callers, so
    		// non-numeric input is accepted unchanged apart from the trim.
    		this.TaxActual = Str.rightTrim(TaxActual);
    }

    public String getTaxActual()
    {    		
    		return Str.rightTrim(this.TaxActual);
    }
    public void setPreviousPay(String PreviousPay)
    {
    		this.PreviousPay = Str.rightTrim(PreviousPay);
    }

    public String getPreviousPay()
    {    		
    		return Str.rightTrim(this.PreviousPay);
    }
    public void setLateFee(String LateFee)
    {
    		this.LateFee = Str.rightTrim(LateFee);
    }

    public String getLateFee()
    {    		
    		return Str.rightTrim(this.LateFee);
    }
    public void setSumPayTax(String SumPayTax)
    {
    		this.SumPayTax = Str.rightTrim(SumPayTax);
    }

    public String getSumPayTax()
    {    		
    		return Str.rightTrim(this.SumPayTax);
    }
    public void setSumPayTaxRec(String SumPayTaxRec)
    {
    		// The written-out total is stored on its own. Nothing here checks that it agrees with
    		// SumPayTax.
    		this.SumPayTaxRec = Str.rightTrim(SumPayTaxRec);
    }

    public String getSumPayTaxRec()
    {    		
    		return Str.rightTrim(this.SumPayTaxRec);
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
     * Each field is read through the source's getters, so values are trimmed once more on the way
     * in. The dates are copied as stored and are not run through ChgDate again. iSchema must not
     * be null.
     */
    public void setSchema(PrpCarShipTaxAccountItemSchema iSchema)
    {
    		this.AccountNo = iSchema.getAccountNo();
    		this.PolicyNo = iSchema.getPolicyNo();
    		this.LicenseNo = iSchema.getLicenseNo();
    		this.TaxItemCode = iSchema.getTaxItemCode();
    		this.TaxItemName = iSchema.getTaxItemName();
    		this.PayStartDate = iSchema.getPayStartDate();
    		this.PayEndDate = iSchema.getPayEndDate();
    		this.TaxActual = iSchema.getTaxActual();
    		this.PreviousPay = iSchema.getPreviousPay();
    		this.LateFee = iSchema.getLateFee();
    		this.SumPayTax = iSchema.getSumPayTax();
    		this.SumPayTaxRec = iSchema.getSumPayTaxRec();
    		this.ExtendChar1 = iSchema.getExtendChar1();
    		this.ExtendChar2 = iSchema.getExtendChar2();
    		this.ExtendNum1 = iSchema.getExtendNum1();
    		this.ExtendNum2 = iSchema.getExtendNum2();
    		this.Flag = iSchema.getFlag();
    }

}
