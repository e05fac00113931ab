/*
 * Holds one row of a function-node record as eleven fields and converts it to and from a single
 * delimited string. encode writes the fields in a fixed order, each followed by the delimiter that
 * SysConfig returns for PACKAGE_DATA_DELIMITER. decode reads them back by position 1 to 11 in the
 * same order, so the two methods must change together. Integer fields are parsed on decode, string
 * fields are taken as Str.decodeStr returns them, and the plain setters and getters store and
 * return values unchanged.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

/**程序描述：功能节点表*/
public class PrpGnodeSchema
{
    /** 模块编号 */
    private int ModelNo;
    /** 节点编号 */
    private int NodeNo;
    /** 节点编号名称 */
    private String NodeName;
    /** 子节点编号 */
    private int SonNodeNo;
    /** 子节点名称 */
    private String SonNodeName;
    /** 限制天数 */
    private int LimitDay;
    /** 级别编码 */
    private String GradeCode ;
    /** 归属机构*/
    private String ComCode;
    /** 制作机构*/
    private String MakeCom;
    /** 结点类型*/
    private String NodeFlag;
    /** 标记*/
    private String Flag;

    /**
     * Equals the number of fields that encode writes and decode reads; adding or removing a field
     * means updating this value, the order in encode and the positions in decode together.
     */
    public static final int FIELDNUM = 11; // 数据库表的字段个数

    /**
     * Every number starts at 0 and every string at the empty string, so encode on a fresh object
     * never concatenates a null, which Java would write out as the text null.
     */
    public PrpGnodeSchema()
    {
        ModelNo=0;
        NodeNo=0;
        NodeName="";
        SonNodeNo=0;
        SonNodeName="";
        LimitDay=0;
        GradeCode="";
        ComCode="";
        MakeCom="";
        NodeFlag="";
        Flag="";
    }
    // getter,setter
    public void setModelNo(int iModelNo)
    {
        this.ModelNo=iModelNo;
    }
    public int getModelNo()
    {
        return this.ModelNo;
    }
    public void setNodeNo(int iNodeNo)
    {
        this.NodeNo=iNodeNo;
    }
    public int getNodeNo()
    {
        return this.NodeNo;
    }
    /**
     * Stores the argument as given, including null, and a null NodeName would later be encoded as
     * the text null.
     */
    public void setNodeName(String iNodeName)
    {
        this.NodeName=iNodeName;
    }
    public String getNodeName()
    {
        return this.NodeName;
    }
    public void setSonNodeNo(int iSonNodeNo)
    {
        this.SonNodeNo=iSonNodeNo;
    }
    public int getSonNodeNo()
    {
        return this.SonNodeNo;
    }
    public void setSonNodeName(String iSonNodeName)
    {
        this.SonNodeName=iSonNodeName;
    }
    public String getSonNodeName()
    {
        return this.SonNodeName;
    }
    public void setLimitDay(int iLimitDay)
    {
        this.LimitDay=iLimitDay;
    }
    public int getLimitDay()
    {
        return this.LimitDay;
    }
    public void setGradeCode(String iGradeCode)
    {
        this.GradeCode=iGradeCode;
    }
    public String getGradeCode()
    {
        return this.GradeCode;
    }
    public void setComCode(String iComCode)
    {
        this.ComCode=iComCode;
    }
    public String getComCode()
    {
        return this.ComCode;
    }
    public void setMakeCom(String iMakeCom)
    {
        this.MakeCom=iMakeCom;
    }
    public String getMakeCom()
    {
        return this.MakeCom;
    }
    public void setNodeFlag(String iNodeFlag)
    {
        this.NodeFlag=iNodeFlag;
    }
    public String getNodeFlag()
    {
        return this.NodeFlag;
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
            // The delimiter is looked up again for each field and appended after each one,
            // including the last, so the result ends with a delimiter. With | as the delimiter, a
            // new object encodes as 0|0||0||0||||||, which is eleven delimiters for eleven fields.
            strReturn = strReturn + ModelNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + NodeNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + NodeName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + SonNodeNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + SonNodeName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + LimitDay + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + GradeCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + ComCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + MakeCom + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + NodeFlag + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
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
            // Integer fields pass through ChgData.chgStrZero before Integer.parseInt. Text that is
            // still not a whole number within int range makes parseInt throw
            // NumberFormatException, which the catch rethrows, and any fields assigned earlier in
            // this method stay overwritten.
            ModelNo = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1)));
            NodeNo = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2)));
            // String fields are assigned straight from Str.decodeStr with no conversion, so
            // positions 3, 5 and 7 to 11 keep whatever text that call returns.
            NodeName = Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3);
            SonNodeNo = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4)));
            SonNodeName = Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5);
            LimitDay = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 6)));
            GradeCode = Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 7);
            ComCode = Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 8);
            MakeCom = Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 9);
            NodeFlag = Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 10);
            // Position 11 is the last field encode writes. The positions here must follow the
            // order of the concatenation in encode, or values land in the wrong fields.
            Flag = Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 11);
        } catch (Exception ex) {
            throw ex;
        }
    }
}
