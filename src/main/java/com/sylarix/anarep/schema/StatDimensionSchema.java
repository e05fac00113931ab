/*
 * Holds five String values, each with a setter and a getter that both apply Str.rightTrim, and
 * setSchema to copy all five from another instance through its getters. Fields start as empty
 * strings, do not depend on each other, and can be set in any order.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class StatDimensionSchema implements Serializable
{

//---维度代码-----------------------------------------------------------------
    private String DimensionCode = "";

    //---维度名称-----------------------------
    private String DimensionName = "";

    //---表名称-------------------------------
    private String TableName = "";

    //---字段名称-----------------------------
    private String FieldName = "";

    //---标记---------------------------------
    private String Flag = "";



    public void setDimensionCode(String DimensionCode)
    {
        this.DimensionCode = Str.rightTrim(DimensionCode);
    }

    public String getDimensionCode()
    {
        return Str.rightTrim(this.DimensionCode);
    }

    public void setDimensionName(String DimensionName)
    {
        this.DimensionName = Str.rightTrim(DimensionName);
    }

    public String getDimensionName()
    {
        return Str.rightTrim(this.DimensionName);
    }

    /**
     * TableName and FieldName are kept as text only. This class does not build queries from them
     * or check that they name an existing table or column.
     */
    public void setTableName(String TableName)
    {
        this.TableName = Str.rightTrim(TableName);
    }

    public String getTableName()
    {
        return Str.rightTrim(this.TableName);
    }

    public void setFieldName(String FieldName)
    {
        this.FieldName = Str.rightTrim(FieldName);
    }

    public String getFieldName()
    {
        return Str.rightTrim(this.FieldName);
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
     * 使用另外一个 StatDimensionSchema 对象给 Schema 赋值
     * @param iSchema StatDimensionSchema
     **/
    public void setSchema(StatDimensionSchema iSchema)
    {
        // A null iSchema throws NullPointerException here before any change. A failure on a later
        // line leaves a partial copy.
        this.DimensionCode = iSchema.getDimensionCode();
        this.DimensionName = iSchema.getDimensionName();
        this.TableName = iSchema.getTableName();
        this.FieldName = iSchema.getFieldName();
        this.Flag = iSchema.getFlag();
    }

}
