/*
 * Holds one row of a user grade record as four strings and converts it to and from a delimited
 * string. encode appends each field followed by the PACKAGE_DATA_DELIMITER value from SysConfig,
 * and decode reads positions 1 to 4 back in the same order with no type conversion.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.Str;

/**用户级别表*/
public class PrpGradeSchema
{

    /** 级别代码 */
    private String GradeCode;
    /** 级别名称 */
    private String GradeName;
    /** 权限 */
    private String Power;
    /** 标记 */
    private String Flag;

    /**
     * Equals the four positions used by encode and decode.
     */
    public static final int FIELDNUM = 4; // 数据库表的字段个数

    /**
     * Empty strings rather than null keep encode from writing the text null for unset fields.
     */
    public PrpGradeSchema()
    {
        GradeCode="";
        GradeName="";
        Power="";
        Flag="";
    }

    // getter,setter
    public void setGradeCode(String iGradeCode)
    {
        this.GradeCode=iGradeCode;
    }
    public String getGradeCode()
    {
        return this.GradeCode;
    }
    public void setGradeName(String iGradeName)
    {
        this.GradeName=iGradeName;
    }
    public String getGradeName()
    {
        return this.GradeName;
    }
    public void setPower(String iPower)
    {
        this.Power=iPower;
    }
    public String getPower()
    {
        return this.Power;
    }
    public void setFlag(String iFlag)
    {
        this.Flag=iFlag;
    }
    public String getFlag()
    {
        return this.Flag;
    }
    /**
    * Schema数据按照数据库字段的定义顺序转化为String<br>
    * 每个字段后接PACKAGE_DATA_DELIMITER分隔符
    * @return String
    */
    public java.lang.String encode() throws Exception
    {
        String strReturn = "";
        try {
            // With | as the delimiter, GradeCode A, GradeName B and empty Power and Flag encode as
            // A|B|||, with a delimiter after every field including the last.
            strReturn = strReturn + GradeCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + GradeName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + Power + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + Flag + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
        } catch (Exception ex) {
            throw ex;
        }
        return strReturn;
    }

    /**
    * 按照PACKAGE_DATA_DELIMITER分隔符将String解析为Schema数据<br>
    * 顺序是按照数据库字段的定义顺序
    * @param aStrMessage String
    */
    public void decode(String aStrMessage) throws Exception
    {
        try {
            // Each position is read separately from the same message. The order here must mirror
            // encode so that GradeCode, GradeName, Power and Flag land in the right fields.
            GradeCode = Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1);
            GradeName = Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2);
            Power = Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3);
            Flag = Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4);
        } catch (Exception ex) {
            throw ex;
        }

    }
}
