/*
 * Holds one print log entry for a document as seven strings: document number, document type, the
 * user who printed, print date, print count, a note and a spare flag. Every setter stores its
 * argument after Str.rightTrim, and every getter returns the stored value after Str.rightTrim.
 * setSchema copies another entry field by field through that entry's getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: UtiPrtRecordSchema </p>
 * <p>Description: 单证打印日志定义类 </p>
 */
public class UtiPrtRecordSchema implements Serializable
{
    // @Field
    /** 单证号 */
    private String CertiNo;
    /** 单证类型 */
    private String CertiType;
    /** 打印人 */
    private String UserName;
    /** 打印日期 */
    private String PrtDate;
    /** 打印次数 */
    private String PrtCount;
    /** 备注 */
    private String Note;
    /** 备用标志 */
    private String Flag;

    /**
     * Starts all seven fields as empty strings, so a new entry holds no nulls until a setter runs.
     */
    public UtiPrtRecordSchema()
    {
        CertiNo = "";
        CertiType = "";
        UserName = "";
        PrtDate = "";
        PrtCount = "";
        Note = "";
        Flag = "";
    }

    public void setCertiNo(String CertiNo)
    {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    /**
     * 单证号
     */
    public String getCertiNo()
    {
        return Str.rightTrim(CertiNo);
    }

    public void setCertiType(String CertiType)
    {
        this.CertiType = Str.rightTrim(CertiType);
    }

    /**
     * 单证类型
     */
    public String getCertiType()
    {
        return Str.rightTrim(CertiType);
    }

    public void setUserName(String UserName)
    {
        this.UserName = Str.rightTrim(UserName);
    }

    /**
     * 打印人
     */
    public String getUserName()
    {
        return Str.rightTrim(UserName);
    }

    public void setPrtDate(String PrtDate)
    {
        // The date is stored as text in whatever form the caller supplies, and nothing here parses
        // or validates it.
        this.PrtDate = Str.rightTrim(PrtDate);
    }

    /**
     * 打印日期
     */
    public String getPrtDate()
    {
        return Str.rightTrim(PrtDate);
    }

    public void setPrtCount(String PrtCount)
    {
        // The count is text too, so raising it means parsing it, adding to it and setting it back
        // outside this class.
        this.PrtCount = Str.rightTrim(PrtCount);
    }

    /**
     * 打印次数
     */
    public String getPrtCount()
    {
        return Str.rightTrim(PrtCount);
    }

    public void setNote(String Note)
    {
        this.Note = Str.rightTrim(Note);
    }

    /**
     * 备注
     */
    public String getNote()
    {
        return Str.rightTrim(Note);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 备用标志
     */
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    /**
     * 使用另外一个 UtiPrtRecordSchema 对象给 Schema 赋值
     * @param iSchema UtiPrtRecordSchema
     **/
    public void setSchema(UtiPrtRecordSchema iSchema)
    {
        // Copies all seven values in declaration order. A null iSchema throws NullPointerException
        // at the first call.
        this.CertiNo = iSchema.getCertiNo();
        this.CertiType = iSchema.getCertiType();
        this.UserName = iSchema.getUserName();
        this.PrtDate = iSchema.getPrtDate();
        this.PrtCount = iSchema.getPrtCount();
        this.Note = iSchema.getNote();
        this.Flag = iSchema.getFlag();
    }
}
