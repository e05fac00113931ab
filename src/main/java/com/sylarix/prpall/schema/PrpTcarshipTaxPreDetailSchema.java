package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * This class holds the prepaid tax detail rows keyed by proposal number and serial number. Every
 * field is a string with an empty-string default.
 */
public class PrpTcarshipTaxPreDetailSchema implements Serializable {
    // @Field
    private String ProposalNo = ""; // 投保单号码
    private String SerialNo = ""; // 序列号
    /**
     * The tax amount is kept as text, so callers must parse it and handle an empty string.
     */
    private String PrePayTax = ""; // 预缴税款
    /**
     * The start and end dates are normalized by their setters to at most 10 characters. All other
     * fields are only right-trimmed.
     */
    private String PrePayStartDate = ""; // 预缴开始日期
    private String PrePayEndDate = ""; // 预缴截至日期
    private String ExtendChar1 = ""; // 扩展字段1
    private String ExtendChar2 = ""; // 扩展字段2

    /**
     * @Constructor 构造器
     */
    public PrpTcarshipTaxPreDetailSchema() {
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setProposalNo</p>
     * <p><b>Description: </b>投保单号码</p>
     * @param ProposalNo 投保单号码的值
     */
    public void setProposalNo(String ProposalNo) {
        // Setters right-trim their input, and getters right-trim again when reading.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getProposalNo</p>
     * <p><b>Description: </b>投保单号码</p>
     * @return 投保单号码的值
     */
    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setSerialNo</p>
     * <p><b>Description: </b>序列号</p>
     * @param SerialNo 序列号的值
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getSerialNo</p>
     * <p><b>Description: </b>序列号</p>
     * @return 序列号的值
     */
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setPrePayTax</p>
     * <p><b>Description: </b>预缴税款</p>
     * @param PrePayTax 预缴税款的值
     */
    public void setPrePayTax(String PrePayTax) {
        this.PrePayTax = Str.rightTrim(PrePayTax);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getPrePayTax</p>
     * <p><b>Description: </b>预缴税款</p>
     * @return 预缴税款的值
     */
    public String getPrePayTax() {
        return Str.rightTrim(PrePayTax);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setPrePayStartDate</p>
     * <p><b>Description: </b>预缴开始日期</p>
     * @param PrePayStartDate 预缴开始日期的值
     */
    public void setPrePayStartDate(String PrePayStartDate) {
        // A fresh ChgDate is created on each call, and its toFormat result replaces the argument.
        ChgDate chgDate = new ChgDate();
        PrePayStartDate = chgDate.toFormat(PrePayStartDate);
        // A null or empty formatted result is stored as an empty string rather than null.
        if (PrePayStartDate == null || PrePayStartDate.length() == 0) {
            this.PrePayStartDate = "";
        } else {
            // The trimmed value is cut to its first 10 characters, for example "2010-01-01
            // 00:00:00.0" becomes "2010-01-01". A non-empty value shorter than 10 characters
            // throws StringIndexOutOfBoundsException.
            this.PrePayStartDate = PrePayStartDate.trim().substring(0, 10);
        }
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getPrePayStartDate</p>
     * <p><b>Description: </b>预缴开始日期</p>
     * @return 预缴开始日期的值
     */
    public String getPrePayStartDate() {
        return Str.rightTrim(PrePayStartDate);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setPrePayEndDate</p>
     * <p><b>Description: </b>预缴截至日期</p>
     * @param PrePayEndDate 预缴截至日期的值
     */
    public void setPrePayEndDate(String PrePayEndDate) {
        // This setter follows the same conversion steps as setPrePayStartDate, and the same
        // failure occurs on short formatted input.
        ChgDate chgDate = new ChgDate();
        PrePayEndDate = chgDate.toFormat(PrePayEndDate);
        if (PrePayEndDate == null || PrePayEndDate.length() == 0) {
            this.PrePayEndDate = "";
        } else {
            // The value is cut to 10 characters exactly as the start date is. The code does not
            // check that the end date falls on or after the start date.
            this.PrePayEndDate = PrePayEndDate.trim().substring(0, 10);
        }
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getPrePayEndDate</p>
     * <p><b>Description: </b>预缴截至日期</p>
     * @return 预缴截至日期的值
     */
    public String getPrePayEndDate() {
        return Str.rightTrim(PrePayEndDate);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setExtendChar1</p>
     * <p><b>Description: </b>扩展字段1</p>
     * @param ExtendChar1 扩展字段1的值
     */
    public void setExtendChar1(String ExtendChar1) {
        this.ExtendChar1 = Str.rightTrim(ExtendChar1);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getExtendChar1</p>
     * <p><b>Description: </b>扩展字段1</p>
     * @return 扩展字段1的值
     */
    public String getExtendChar1() {
        return Str.rightTrim(ExtendChar1);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setExtendChar2</p>
     * <p><b>Description: </b>扩展字段2</p>
     * @param ExtendChar2 扩展字段2的值
     */
    public void setExtendChar2(String ExtendChar2) {
        this.ExtendChar2 = Str.rightTrim(ExtendChar2);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getExtendChar2</p>
     * <p><b>Description: </b>扩展字段2</p>
     * @return 扩展字段2的值
     */
    public String getExtendChar2() {
        return Str.rightTrim(ExtendChar2);
    }

    /**
     * <p><b>Title: </b>将一个 PrpTcarshipTaxPreDetailSchema 对象给变量赋值</p>
     * <p><b>Description: </b>将一个 PrpTcarshipTaxPreDetailSchema 对象给变量赋值</p>
     * @param iSchema PrpTcarshipTaxPreDetailSchema 对象
     */
    public void setSchema(PrpTcarshipTaxPreDetailSchema iSchema) {
        // Copying through the getters right-trims each value. The dates are assigned directly, so
        // they skip the ChgDate step and the 10-character cut. A null source throws here.
        this.ProposalNo = iSchema.getProposalNo();
        this.SerialNo = iSchema.getSerialNo();
        this.PrePayTax = iSchema.getPrePayTax();
        this.PrePayStartDate = iSchema.getPrePayStartDate();
        this.PrePayEndDate = iSchema.getPrePayEndDate();
        this.ExtendChar1 = iSchema.getExtendChar1();
        this.ExtendChar2 = iSchema.getExtendChar2();
    }

}
