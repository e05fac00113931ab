/*
 * Carries one scrap-term row, holding a car kind, two year counts and an operation flag, and
 * converts it to and from a delimited text package. encode writes the four fields in declaration
 * order, each followed by the delimiter read from the SysConfig property PACKAGE_DATA_DELIMITER.
 * decode reads them back by position 1 to 4, so the two methods must keep the same field order,
 * and FIELDNUM records that count.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

/**
 * <p>ClassName: PrpDscrapTermSchema </p>
 */
public class PrpDscrapTermSchema
{
    /** 车辆种类 */
    private String CarKindCode = "";
    /** 上险年限 */
    private int UseYear = 0;
    /** 延保年限 */
    private int ProLongYear = 0;
    /** 操作标志 */
    private String Flag = "";

    public static final int FIELDNUM = 4;
    
    public void setCarKindCode(String iCarKindCode)
    {
        CarKindCode = iCarKindCode;
    }
    public String getCarKindCode()
    {
        return CarKindCode;
    }
    public void setUseYear(int iUseYear)
    {
        UseYear = iUseYear;
    }
    public int getUseYear()
    {
        return UseYear;
    }
    public void setProLongYear(int iProLongYear)
    {
        ProLongYear = iProLongYear;
    }
    public int getProLongYear()
    {
        return ProLongYear;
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
    * 对数据打包，形成表的打包字符串
    * @return 返回该表的打包字符串
    * @throws Exception
    */
    public String encode() throws Exception
    {
        String strReturn = "";
        try
        {
            // The delimiter also follows the last field. With delimiter | and the values A1, 3, 2
            // and an empty Flag, the result is A1|3|2||. A null String field is written as the
            // text null.
            strReturn = strReturn
            + CarKindCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + String.valueOf(UseYear) + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + String.valueOf(ProLongYear) + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + Flag + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            ;
        }
        catch(Exception e)
        {
            throw e;
        }
        return strReturn;
    }

    /**
    * 解打提供的iStrMessage字符串，赋值给本类中的各属性变量
    * @param iStrMessage 要解打的数据串，各数据用 SysConfig.getProperty("PACKAGE_DATA_DELIMITER") 分隔
    * @throws Exception
    */
    public void decode(String iStrMessage) throws Exception
    {
        try
        {
        	CarKindCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1);
        	// Numeric positions go through ChgData.chgStrZero before Integer.parseInt. If the
        	// resulting text is not an integer, parseInt throws NumberFormatException. By then
        	// CarKindCode has already been overwritten, while the later fields keep their old
        	// values.
        	UseYear = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2)));
        	ProLongYear = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3)));
        	Flag = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4);
        }
        catch(Exception e)
        {
            throw e;
        }
    }
}
