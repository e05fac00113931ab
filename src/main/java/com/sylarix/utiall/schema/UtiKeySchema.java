/*
 * Describes one linking field of a table as six strings: table name, field name, the field's
 * meaning, a header code, a column length and a spare flag. Every setter and every getter passes
 * its value through Str.rightTrim, so a value goes through it on the way in and again on the way
 * out. setSchema fills this object from another one by reading that object's getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: UtiKeySchema </p>
 * <p>Description: 关联字段定义类 </p>
 */
public class UtiKeySchema implements Serializable
{
    // @Field
    /** 表名 */
    private String TableName;
    /** 关联字段名 */
    private String FieldName;
    /** 字段含义 */
    private String FieldMeaning;
    /** 表头编码 */
    private String HeadID;
    /** 列长度 */
    private String ColLength;
    /** 备用标志 */
    private String Flag;

    /**
     * Initialises all six fields to empty strings, so no getter starts from null.
     */
    public UtiKeySchema()
    {
        TableName = "";
        FieldName = "";
        FieldMeaning = "";
        HeadID = "";
        ColLength = "";
        Flag = "";
    }

    public void setTableName(String TableName)
    {
        this.TableName = Str.rightTrim(TableName);
    }

    /**
     * 表名
     */
    public String getTableName()
    {
        return Str.rightTrim(TableName);
    }

    public void setFieldName(String FieldName)
    {
        this.FieldName = Str.rightTrim(FieldName);
    }

    /**
     * 关联字段名
     */
    public String getFieldName()
    {
        return Str.rightTrim(FieldName);
    }

    public void setFieldMeaning(String FieldMeaning)
    {
        this.FieldMeaning = Str.rightTrim(FieldMeaning);
    }

    /**
     * 字段含义
     */
    public String getFieldMeaning()
    {
        return Str.rightTrim(FieldMeaning);
    }

    public void setHeadID(String HeadID)
    {
        this.HeadID = Str.rightTrim(HeadID);
    }

    /**
     * 表头编码
     */
    public String getHeadID()
    {
        return Str.rightTrim(HeadID);
    }

    public void setColLength(String ColLength)
    {
        // The column length is kept as text like every other field, so a caller that needs a
        // number must parse it.
        this.ColLength = Str.rightTrim(ColLength);
    }

    /**
     * 列长度
     */
    public String getColLength()
    {
        return Str.rightTrim(ColLength);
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
     * 使用另外一个 UtiKeySchema 对象给 Schema 赋值
     * @param iSchema UtiKeySchema
     **/
    public void setSchema(UtiKeySchema iSchema)
    {
        // Assigns the fields directly rather than through the setters, so a copied value is
        // normalised only by the source's getter. iSchema must be non-null.
        this.TableName = iSchema.getTableName();
        this.FieldName = iSchema.getFieldName();
        this.FieldMeaning = iSchema.getFieldMeaning();
        this.HeadID = iSchema.getHeadID();
        this.ColLength = iSchema.getColLength();
        this.Flag = iSchema.getFlag();
    }
}
