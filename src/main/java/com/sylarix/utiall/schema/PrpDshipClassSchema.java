/*
 * Carries one ship-classification row and packs it to or unpacks it from delimited text. The row
 * holds a ship code, a classification serial number, a name, issue and closing dates, a remark and
 * an operation flag. encode emits the seven fields in declaration order, each followed by the
 * PACKAGE_DATA_DELIMITER value from SysConfig, and decode reads positions 1 to 7 in the same
 * order; FIELDNUM equals that field count. The dates are kept as plain strings, and nothing here
 * checks their format or that ClosingDate comes after IssuedonDate.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

/**
 * <p>ClassName: PrpDshipClassSchema </p>
 */
public class PrpDshipClassSchema
{
    /** 船只编码 */
    private String ShipCode = "";
    /** 分类编号 */
    private int SerialNo = 0;
    /** 分类名称 */
    private String Classification = "";
    /** 船级取得日期 */
    private String IssuedonDate = "";
    /** 船级到期日期 */
    private String ClosingDate = "";
    /** 备注 */
    private String Remark = "";
    /** 操作标志 */
    private String Flag = "";

    public static final int FIELDNUM = 7;
    
    public void setShipCode(String iShipCode)
    {
        ShipCode = iShipCode;
    }
    public String getShipCode()
    {
        return ShipCode;
    }
    public void setSerialNo(int iSerialNo)
    {
        SerialNo = iSerialNo;
    }
    public int getSerialNo()
    {
        return SerialNo;
    }
    public void setClassification(String iClassification)
    {
        Classification = iClassification;
    }
    public String getClassification()
    {
        return Classification;
    }
    public void setIssuedonDate(String iIssuedonDate)
    {
        IssuedonDate = iIssuedonDate;
    }
    public String getIssuedonDate()
    {
        return IssuedonDate;
    }
    public void setClosingDate(String iClosingDate)
    {
        ClosingDate = iClosingDate;
    }
    public String getClosingDate()
    {
        return ClosingDate;
    }
    public void setRemark(String iRemark)
    {
        Remark = iRemark;
    }
    public String getRemark()
    {
        return Remark;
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
            // The delimiter is looked up once per field and appended after every field, including
            // the last. With delimiter |, a row with ShipCode S1, SerialNo 2 and the rest empty
            // becomes S1|2|||||. Field values must not contain the delimiter, because decode finds
            // each field only by its position between delimiters.
            strReturn = strReturn
            + ShipCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + String.valueOf(SerialNo) + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + Classification + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + IssuedonDate + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + ClosingDate + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + Remark + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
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
        	ShipCode = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),1);
        	// SerialNo is the only numeric field. Its text passes through ChgData.chgStrZero
        	// before Integer.parseInt. A non-integer result throws NumberFormatException after
        	// ShipCode has been assigned but before any later field is.
        	SerialNo = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),2)));
        	Classification = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),3);
        	IssuedonDate = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),4);
        	ClosingDate = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),5);
        	Remark = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),6);
        	Flag = Str.decodeStr(iStrMessage,SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),7);
        }
        catch(Exception e)
        {
            // The catch rethrows the same exception unchanged, so callers see the original failure
            // from SysConfig, Str, ChgData or parseInt.
            throw e;
        }
    }
}
