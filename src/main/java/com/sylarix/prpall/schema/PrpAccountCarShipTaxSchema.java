/*
 * Holds one statement row of tax figures for an organisation code as strings: a statement number,
 * amount and running-total columns, aging buckets with their monthly repayments, an operator, four
 * dates, two extension fields and a flag. Plain setters right-trim their input, and getters
 * right-trim again. The four date setters first pass input through ChgDate.toFormat and then keep
 * only the first ten characters. setSchema copies every one of the 33 fields from another instance
 * through its getters and overwrites all current values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 *
 * Title: 中国核保系统————机构上划子表</p>
 *
 */

public class PrpAccountCarShipTaxSchema implements Serializable
{

    /**
     * Each field's "" initializer supplies the starting value, so an unset column reads as "" and
     * nothing defaults to zero.
     */
    public PrpAccountCarShipTaxSchema() {
    }

    /**
	 * 对账单号
	 */
	private String AccountNo ="";

	/**
	 * 机构代码
	 */
	private String TaxComCode ="";

	/**
	 * 总应交
	 */
	private String TaxAllAmount ="";

	/**
	 * 总实交
	 */
	private String TaxActualAmount ="";

	/**
	 * 累计总实交
	 */
	private String SumTaxActual ="";

	/**
	 * 总拨占缴
	 */
	private String PreviousPayAmount ="";

	/**
	 * 累计总拨占
	 */
	private String SumPreviousPay ="";

	/**
	 * 总欠补缴
	 */
	private String LateFeeAmount ="";

	/**
	 * 累计总欠补缴
	 */
	private String SumLateFee ="";

	/**
	 * 累计总还款
	 */
	private String SumTaxFee ="";

	/**
	 * 历年累计总还款
	 */
	private String SumRealTaxFee ="";

	/**
	 * 累计总手续费
	 */
	private String SumCommissionTax ="";

	/**
	 * 12个月内拨占
	 */
	private String TaxNAmount ="";

	/**
	 * N拨占月还款
	 */
	private String TaxNFee ="";

	/**
	 * 12-24个月内拨
	 */
	private String TaxWAmount ="";

	/**
	 * W拨占月还款
	 */
	private String TaxWFee ="";

	/**
	 * 24-36个月内拨
	 */
	private String TaxMAmount ="";

	/**
	 * M拨占月还款
	 */
	private String TaxMFee ="";

	/**
	 * 36个月拨占
	 */
	private String TaxJAmount ="";

	/**
	 * J拨占月还款
	 */
	private String TaxJFee ="";

	/**
	 * 累计免征还款
	 */
	private String SumTaxRelief ="";

	/**
	 * 上上上一年度总拨
	 */
	private String TaxHAmount ="";

	/**
	 * H年月还款
	 */
	private String TaxHFee ="";

	/**
	 * 上上上一年度清算
	 */
	private String TaxQAmount ="";

	/**
	 * Q年月还款
	 */
	private String TaxQFee ="";

	/**
	 * 操作人代码
	 */
	private String OperatorCode ="";

	/**
	 * 账单起期
	 */
	private String AccountStartDate ="";

	/**
	 * 账单止期
	 */
	private String AccountEndDate ="";

	/**
	 * 账单日期
	 */
	private String AccountDate ="";

	/**
	 * 删除日期
	 */
	private String DeleteDate ="";

	/**
	 * 扩展字段一
	 */
	private String ExtendChar1 ="";

	/**
	 * 扩展字段二
	 */
	private String ExtendNum1 ="";


	/**
	 * 标志
	 */
	private String Flag ="";

	/**
	 * 设置对账单号
	 */
    public void setAccountNo(String aAccountNo)
    {
        // The statement number is stored after right-trim only, with no length or format check.
        AccountNo = Str.rightTrim(aAccountNo);
    }

	/**
	 * 读取对账单号
	 */
    public String getAccountNo()
    {
        return Str.rightTrim(AccountNo);
    }

	/**
	 * 设置机构代码
	 */
    public void setTaxComCode(String aTaxComCode)
    {
        TaxComCode = Str.rightTrim(aTaxComCode);
    }

	/**
	 * 读取机构代码
	 */
    public String getTaxComCode()
    {
        return Str.rightTrim(TaxComCode);
    }

	/**
	 * 设置总应交
	 */
    public void setTaxAllAmount(String aTaxAllAmount)
    {
        // Amount columns such as this one are never parsed, so "1,000.00" and "1000" are both
        // stored unchanged; this class performs no arithmetic on them.
        TaxAllAmount = Str.rightTrim(aTaxAllAmount);
    }

	/**
	 * 读取总应交
	 */
    public String getTaxAllAmount()
    {
        // Getters repeat the right-trim the setter already applied, so a value reads back the same
        // whether it came in through a setter or through setSchema.
        return Str.rightTrim(TaxAllAmount);
    }

	/**
	 * 设置总实交
	 */
    public void setTaxActualAmount(String aTaxActualAmount)
    {
        TaxActualAmount = Str.rightTrim(aTaxActualAmount);
    }

	/**
	 * 读取总实交
	 */
    public String getTaxActualAmount()
    {
        return Str.rightTrim(TaxActualAmount);
    }

	/**
	 * 设置累计总实交
	 */
    public void setSumTaxActual(String aSumTaxActual)
    {
        // Running totals are set independently of the period amounts. Nothing here adds
        // TaxActualAmount into SumTaxActual, so keeping the two consistent is left to whoever sets
        // them.
        SumTaxActual = Str.rightTrim(aSumTaxActual);
    }

	/**
	 * 读取累计总实交
	 */
    public String getSumTaxActual()
    {
        return Str.rightTrim(SumTaxActual);
    }

	/**
	 * 设置总拨占缴
	 */
    public void setPreviousPayAmount(String aPreviousPayAmount)
    {
        PreviousPayAmount = Str.rightTrim(aPreviousPayAmount);
    }

	/**
	 * 读取总拨占缴
	 */
    public String getPreviousPayAmount()
    {
        return Str.rightTrim(PreviousPayAmount);
    }

	/**
	 * 设置累计总拨占
	 */
    public void setSumPreviousPay(String aSumPreviousPay)
    {
        SumPreviousPay = Str.rightTrim(aSumPreviousPay);
    }

	/**
	 * 读取累计总拨占
	 */
    public String getSumPreviousPay()
    {
        return Str.rightTrim(SumPreviousPay);
    }

	/**
	 * 设置总欠补缴
	 */
    public void setLateFeeAmount(String aLateFeeAmount)
    {
        LateFeeAmount = Str.rightTrim(aLateFeeAmount);
    }

	/**
	 * 读取总欠补缴
	 */
    public String getLateFeeAmount()
    {
        return Str.rightTrim(LateFeeAmount);
    }

	/**
	 * 设置累计总欠补缴
	 */
    public void setSumLateFee(String aSumLateFee)
    {
        SumLateFee = Str.rightTrim(aSumLateFee);
    }

	/**
	 * 读取累计总欠补缴
	 */
    public String getSumLateFee()
    {
        return Str.rightTrim(SumLateFee);
    }

	/**
	 * 设置累计总还款
	 */
    public void setSumTaxFee(String aSumTaxFee)
    {
        SumTaxFee = Str.rightTrim(aSumTaxFee);
    }

	/**
	 * 读取累计总还款
	 */
    public String getSumTaxFee()
    {
        return Str.rightTrim(SumTaxFee);
    }

	/**
	 * 设置历年累计总还款
	 */
    public void setSumRealTaxFee(String aSumRealTaxFee)
    {
        SumRealTaxFee = Str.rightTrim(aSumRealTaxFee);
    }

	/**
	 * 读取历年累计总还款
	 */
    public String getSumRealTaxFee()
    {
        // SumRealTaxFee and SumTaxFee are separate columns; setting one leaves the other
        // unchanged.
        return Str.rightTrim(SumRealTaxFee);
    }

	/**
	 * 设置累计总手续费
	 */
    public void setSumCommissionTax(String aSumCommissionTax)
    {
        // The commission total is independent of the tax amounts; no rate or percentage is applied
        // here.
        SumCommissionTax = Str.rightTrim(aSumCommissionTax);
    }

	/**
	 * 读取累计总手续费
	 */
    public String getSumCommissionTax()
    {
        return Str.rightTrim(SumCommissionTax);
    }

	/**
	 * 设置12个月内拨占
	 */
    public void setTaxNAmount(String aTaxNAmount)
    {
        // The N, W, M and J buckets, and the H and Q figures further down, each come as an amount
        // plus a monthly repayment set by separate calls. No setter derives one from the other or
        // checks that the buckets add up to SumPreviousPay.
        TaxNAmount = Str.rightTrim(aTaxNAmount);
    }

	/**
	 * 读取12个月内拨占
	 */
    public String getTaxNAmount()
    {
        return Str.rightTrim(TaxNAmount);
    }

	/**
	 * 设置N拨占月还款
	 */
    public void setTaxNFee(String aTaxNFee)
    {
        TaxNFee = Str.rightTrim(aTaxNFee);
    }

	/**
	 * 读取N拨占月还款
	 */
    public String getTaxNFee()
    {
        return Str.rightTrim(TaxNFee);
    }

	/**
	 * 设置12-24个月内拨占
	 */
    public void setTaxWAmount(String aTaxWAmount)
    {
        // A W amount set without its TaxWFee leaves that fee at its "" initial value, because the
        // pair is never updated together.
        TaxWAmount = Str.rightTrim(aTaxWAmount);
    }

	/**
	 * 读取12-24个月内拨占
	 */
    public String getTaxWAmount()
    {
        return Str.rightTrim(TaxWAmount);
    }

	/**
	 * 设置W拨占月还款
	 */
    public void setTaxWFee(String aTaxWFee)
    {
        TaxWFee = Str.rightTrim(aTaxWFee);
    }

	/**
	 * 读取W拨占月还款
	 */
    public String getTaxWFee()
    {
        return Str.rightTrim(TaxWFee);
    }

	/**
	 * 设置24-36个月内拨占
	 */
    public void setTaxMAmount(String aTaxMAmount)
    {
        TaxMAmount = Str.rightTrim(aTaxMAmount);
    }

	/**
	 * 读取24-36个月内拨占
	 */
    public String getTaxMAmount()
    {
        return Str.rightTrim(TaxMAmount);
    }

	/**
	 * 设置M拨占月还款
	 */
    public void setTaxMFee(String aTaxMFee)
    {
        TaxMFee = Str.rightTrim(aTaxMFee);
    }

	/**
	 * 读取M拨占月还款
	 */
    public String getTaxMFee()
    {
        return Str.rightTrim(TaxMFee);
    }

	/**
	 * 设置36个月拨占
	 */
    public void setTaxJAmount(String aTaxJAmount)
    {
        TaxJAmount = Str.rightTrim(aTaxJAmount);
    }

	/**
	 * 读取36个月拨占
	 */
    public String getTaxJAmount()
    {
        return Str.rightTrim(TaxJAmount);
    }

	/**
	 * 设置J拨占月还款
	 */
    public void setTaxJFee(String aTaxJFee)
    {
        TaxJFee = Str.rightTrim(aTaxJFee);
    }

	/**
	 * 读取J拨占月还款
	 */
    public String getTaxJFee()
    {
        return Str.rightTrim(TaxJFee);
    }

	/**
	 * 设置累计免征还款
	 */
    public void setSumTaxRelief(String aSumTaxRelief)
    {
        // Relief repayments are kept apart from SumTaxFee and SumRealTaxFee, and no setter
        // combines them.
        SumTaxRelief = Str.rightTrim(aSumTaxRelief);
    }

	/**
	 * 读取累计免征还款
	 */
    public String getSumTaxRelief()
    {
        return Str.rightTrim(SumTaxRelief);
    }

	/**
	 * 设置上上上一年度总拨
	 */
    public void setTaxHAmount(String aTaxHAmount)
    {
        TaxHAmount = Str.rightTrim(aTaxHAmount);
    }

	/**
	 * 读取上上上一年度总拨
	 */
    public String getTaxHAmount()
    {
        return Str.rightTrim(TaxHAmount);
    }

	/**
	 * 设置H年月还款
	 */
    public void setTaxHFee(String aTaxHFee)
    {
        TaxHFee = Str.rightTrim(aTaxHFee);
    }

	/**
	 * 读取H年月还款
	 */
    public String getTaxHFee()
    {
        return Str.rightTrim(TaxHFee);
    }

	/**
	 * 设置上上上一年度清算
	 */
    public void setTaxQAmount(String aTaxQAmount)
    {
        // The Q amount and the H amount are set by separate calls, so one may be filled while the
        // other stays "".
        TaxQAmount = Str.rightTrim(aTaxQAmount);
    }

	/**
	 * 读取上上上一年度清算
	 */
    public String getTaxQAmount()
    {
        return Str.rightTrim(TaxQAmount);
    }

	/**
	 * 设置Q年月还款
	 */
    public void setTaxQFee(String aTaxQFee)
    {
        TaxQFee = Str.rightTrim(aTaxQFee);
    }

	/**
	 * 读取Q年月还款
	 */
    public String getTaxQFee()
    {
        return Str.rightTrim(TaxQFee);
    }

	/**
	 * 设置操作人代码
	 */
    public void setOperatorCode(String aOperatorCode)
    {
        // The operator code is right-trimmed only; no lookup or validation occurs.
        OperatorCode = Str.rightTrim(aOperatorCode);
    }

	/**
	 * 读取操作人代码
	 */
    public String getOperatorCode()
    {
        return Str.rightTrim(OperatorCode);
    }

	/**
	 * 设置账单起期
	 */
    public void setAccountStartDate(String aAccountStartDate)
    {
        // A new ChgDate is created on every call, so the date setters share no formatting state
        // between calls or between objects.
        ChgDate chgDate = new ChgDate();
        // Formatting runs before the null check, so a null argument reaches toFormat itself; the
        // check below only guards the formatted result.
        aAccountStartDate = chgDate.toFormat(aAccountStartDate);
        // A null or empty formatted result clears the field to "" instead of keeping the previous
        // date.
        if (aAccountStartDate == null || aAccountStartDate.length() == 0)
        {
            AccountStartDate = "";
        }
        else
            AccountStartDate = aAccountStartDate.trim().substring(0, 10);
    }

	/**
	 * 读取账单起期
	 */
    public String getAccountStartDate()
    {
        return Str.rightTrim(AccountStartDate);
    }

	/**
	 * 设置账单止期
	 */
    public void setAccountEndDate(String aAccountEndDate)
    {
        // The end date goes through the same steps as the start date: format, clear on empty,
        // otherwise trim and keep characters 0 to 9. For example, a 19-character formatted value
        // keeps its first ten characters and drops the last nine. A formatted value shorter than
        // ten characters after trim throws StringIndexOutOfBoundsException, and the date is not
        // stored.
        ChgDate chgDate = new ChgDate();
        aAccountEndDate = chgDate.toFormat(aAccountEndDate);
        if (aAccountEndDate == null || aAccountEndDate.length() == 0)
        {
            AccountEndDate = "";
        }
        else
            AccountEndDate = aAccountEndDate.trim().substring(0, 10);
    }

	/**
	 * 读取账单止期
	 */
    public String getAccountEndDate()
    {
        return Str.rightTrim(AccountEndDate);
    }

	/**
	 * 设置账单日期
	 */
    public void setAccountDate(String aAccountDate)
    {
        // The statement date uses the same format-then-truncate steps. Start, end and statement
        // dates are never compared, so an end date before the start date is accepted.
        ChgDate chgDate = new ChgDate();
        aAccountDate = chgDate.toFormat(aAccountDate);
        if (aAccountDate == null || aAccountDate.length() == 0)
        {
            AccountDate = "";
        }
        else
            AccountDate = aAccountDate.trim().substring(0, 10);
    }

	/**
	 * 读取账单日期
	 */
    public String getAccountDate()
    {
        // Returns the ten-character value kept by setAccountDate, or "" if the date was cleared or
        // never set.
        return Str.rightTrim(AccountDate);
    }

	/**
	 * 设置删除日期
	 */
    public void setDeleteDate(String aDeleteDate)
    {
        // The delete date is handled like the other dates; setting it changes neither Flag nor any
        // other field.
        ChgDate chgDate = new ChgDate();
        aDeleteDate = chgDate.toFormat(aDeleteDate);
        if (aDeleteDate == null || aDeleteDate.length() == 0)
        {
            DeleteDate = "";
        }
        else
            DeleteDate = aDeleteDate.trim().substring(0, 10);
    }

	/**
	 * 读取删除日期
	 */
    public String getDeleteDate()
    {
        return Str.rightTrim(DeleteDate);
    }

	/**
	 * 设置扩展字段一
	 */
    public void setExtendChar1(String aExtendChar1)
    {
        ExtendChar1 = Str.rightTrim(aExtendChar1);
    }

	/**
	 * 读取扩展字段一
	 */
    public String getExtendChar1()
    {
        return Str.rightTrim(ExtendChar1);
    }

	/**
	 * 设置扩展字段二
	 */
    public void setExtendNum1(String aExtendNum1)
    {
        // ExtendNum1 is stored as text like every other column, with no numeric check.
        ExtendNum1 = Str.rightTrim(aExtendNum1);
    }

	/**
	 * 读取扩展字段二
	 */
    public String getExtendNum1()
    {
        return Str.rightTrim(ExtendNum1);
    }

	/**
	 * 设置标志
	 */
    public void setFlag(String aFlag)
    {
        // Flag is a free string; this class gives no meaning to any of its values.
        Flag = Str.rightTrim(aFlag);
    }

	/**
	 * 读取标志
	 */
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    /**
     * 取得另一个schema的信息
     * @param aPrpAccountCarShipTaxSchema PrpAccountCarShipTaxSchema
     */
    public void setSchema(PrpAccountCarShipTaxSchema aPrpAccountCarShipTaxSchema)
    {
       // Fields are assigned directly from the source's getters, so dates are copied as they are
       // and are not run through ChgDate or truncated again. A null source throws
       // NullPointerException here, before any field changes.
       this.AccountNo=aPrpAccountCarShipTaxSchema.getAccountNo();
       this.TaxComCode=aPrpAccountCarShipTaxSchema.getTaxComCode();
       this.TaxAllAmount=aPrpAccountCarShipTaxSchema.getTaxAllAmount();
       this.TaxActualAmount=aPrpAccountCarShipTaxSchema.getTaxActualAmount();
       this.SumTaxActual=aPrpAccountCarShipTaxSchema.getSumTaxActual();
       this.PreviousPayAmount=aPrpAccountCarShipTaxSchema.getPreviousPayAmount();
       this.SumPreviousPay=aPrpAccountCarShipTaxSchema.getSumPreviousPay();
       this.LateFeeAmount=aPrpAccountCarShipTaxSchema.getLateFeeAmount();
       this.SumLateFee=aPrpAccountCarShipTaxSchema.getSumLateFee();
       this.SumTaxFee=aPrpAccountCarShipTaxSchema.getSumTaxFee();
       this.SumRealTaxFee=aPrpAccountCarShipTaxSchema.getSumRealTaxFee();
       this.SumCommissionTax=aPrpAccountCarShipTaxSchema.getSumCommissionTax();
       // Bucket pairs are copied amount first, then fee. All 33 fields are overwritten, so none of
       // this object's previous values survive the call.
       this.TaxNAmount = aPrpAccountCarShipTaxSchema.getTaxNAmount();
       this.TaxNFee = aPrpAccountCarShipTaxSchema.getTaxNFee();
       this.TaxWAmount = aPrpAccountCarShipTaxSchema.getTaxWAmount();
       this.TaxWFee = aPrpAccountCarShipTaxSchema.getTaxWFee();
       this.TaxMAmount = aPrpAccountCarShipTaxSchema.getTaxMAmount();
       this.TaxMFee = aPrpAccountCarShipTaxSchema.getTaxMFee();
       this.TaxJAmount = aPrpAccountCarShipTaxSchema.getTaxJAmount();
       this.TaxJFee = aPrpAccountCarShipTaxSchema.getTaxJFee();
       this.SumTaxRelief = aPrpAccountCarShipTaxSchema.getSumTaxRelief();
       this.TaxHAmount = aPrpAccountCarShipTaxSchema.getTaxHAmount();
       this.TaxHFee = aPrpAccountCarShipTaxSchema.getTaxHFee();
       this.TaxQAmount = aPrpAccountCarShipTaxSchema.getTaxQAmount();
       this.TaxQFee = aPrpAccountCarShipTaxSchema.getTaxQFee();
       this.OperatorCode=aPrpAccountCarShipTaxSchema.getOperatorCode();
       this.AccountStartDate=aPrpAccountCarShipTaxSchema.getAccountStartDate();
       this.AccountEndDate=aPrpAccountCarShipTaxSchema.getAccountEndDate();
       this.AccountDate=aPrpAccountCarShipTaxSchema.getAccountDate();
       this.DeleteDate=aPrpAccountCarShipTaxSchema.getDeleteDate();
       this.ExtendChar1=aPrpAccountCarShipTaxSchema.getExtendChar1();
       this.ExtendNum1=aPrpAccountCarShipTaxSchema.getExtendNum1();
       this.Flag=aPrpAccountCarShipTaxSchema.getFlag();
    }

}
