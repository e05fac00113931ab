/*
 * Holds one configuration record of five string fields and converts it to and from a single
 * delimited string. encode writes the fields in a fixed order, each followed by the delimiter read
 * from SysConfig under PACKAGE_DATA_DELIMITER. decode asks Str.decodeStr for positions 1 to 5 in
 * the same order, so encode, decode and FIELDNUM must change together. Unlike most schema classes
 * here, the setters store values as given, with no Str.rightTrim.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.Str;

/**
 * <p>ClassName: UtiConfigSchema </p>
 * <p>Description: 系统配置表 </p>
 */
public class UtiConfigSchema
{
    // @Field
    /** 配置编号 */
    private String Cfgid;
    /** 维一性ID */
    private String Cfgoth;
    /** 配置项含义 */
    private String Cfgothmean;
    /** 配置值 */
    private String Cfgvalue;
    /** 备用标志 */
    private String Flag;

    /**
     * Must equal the number of fields that encode writes and decode reads, so adding a field means
     * updating all three.
     */
    public static final int FIELDNUM = 5; // 数据库表的字段个数

    /**
     * Starts every field as an empty string, so encode on a fresh object yields only delimiters
     * and not the text null.
     */
    public UtiConfigSchema()
    {
        Cfgid = "";
        Cfgoth = "";
        Cfgothmean = "";
        Cfgvalue = "";
        Flag = "";
    }

    public void setCfgid(String iCfgid)
    {
        Cfgid = iCfgid;
    }

    public String getCfgid()
    {
        return Cfgid;
    }

    public void setCfgoth(String iCfgoth)
    {
        Cfgoth = iCfgoth;
    }

    public String getCfgoth()
    {
        return Cfgoth;
    }

    public void setCfgothmean(String iCfgothmean)
    {
        Cfgothmean = iCfgothmean;
    }

    public String getCfgothmean()
    {
        return Cfgothmean;
    }

    public void setCfgvalue(String iCfgvalue)
    {
        Cfgvalue = iCfgvalue;
    }

    public String getCfgvalue()
    {
        return Cfgvalue;
    }

    public void setFlag(String iFlag)
    {
        Flag = iFlag;
    }

    public String getFlag()
    {
        return Flag;
    }


    /**
     * 对当前schema进行编码，将该schema所包含的信息按分隔符拼成字符串
     * @return：返回按规定格式拼装好的字符串
     * @throws Exception
     */
    public String encode() throws Exception
    {
        String strReturn = "";
        try
        {
            // Each field is followed by the delimiter, the last one included: with delimiter | and
            // fields A, B, C, D, E the result is A|B|C|D|E|. A field set to null is appended as
            // the text null, by Java string concatenation.
            strReturn += Cfgid + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + Cfgoth + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + Cfgothmean + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + Cfgvalue + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                    + Flag + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
            return strReturn;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 解析编码过的字符串
     * @param iStrMessage：散装的编码字符串
     * @throws Exception
     */
    public void decode(String iStrMessage) throws Exception
    {
        try
        {
            // Positions 1 to 5 follow the order that encode uses. Fields are assigned one by one,
            // so if a later call throws, the earlier fields already hold their new values.
            Cfgid = Str.decodeStr(iStrMessage, SysConfig.
                                  getProperty("PACKAGE_DATA_DELIMITER"), 1);
            Cfgoth = Str.decodeStr(iStrMessage, SysConfig.
                                   getProperty("PACKAGE_DATA_DELIMITER"), 2);
            Cfgothmean = Str.decodeStr(iStrMessage, SysConfig.
                                       getProperty("PACKAGE_DATA_DELIMITER"), 3);
            Cfgvalue = Str.decodeStr(iStrMessage, SysConfig.
                                     getProperty("PACKAGE_DATA_DELIMITER"), 4);
            Flag = Str.decodeStr(iStrMessage, SysConfig.
                                 getProperty("PACKAGE_DATA_DELIMITER"), 5);
        }
        catch (Exception e)
        {
            throw e;
        }
    }
}
