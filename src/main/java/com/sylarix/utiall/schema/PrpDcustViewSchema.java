/*
 * Holds seven customer view values as strings and converts them to and from one delimited message.
 * encode joins the fields in a fixed order, putting after each one the delimiter read from
 * SysConfig under PACKAGE_DATA_DELIMITER. decode reads the fields back by position 1 to 7 with
 * Str.decodeStr. Both methods must keep the same field order and see the same delimiter setting.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.Str;

public class PrpDcustViewSchema {
    private String CustomerType;
    private String CustomerCode;
    private String CustomerCName;
    private String CustomerEName;
    private String AddressCName;
    private String AddressEName;
    private String ValidStatus;

    /**
     * Equals the number of fields that encode writes and decode reads, so change it together with
     * those two methods when a field is added or removed.
     */
    public final static int FIELDNUM = 7; //最大属性个数


    //构造方法
    public PrpDcustViewSchema() {
        //private String        变量的初始化
        CustomerType = "";
        // Every field starts as an empty string, so encode does not write the text null for a
        // field that was never set.
        CustomerCode = "";
        CustomerCName = "";
        CustomerEName = "";
        AddressCName = "";
        AddressEName = "";
        ValidStatus = "";
    }


    //private String        变量的set()方法
    public void setCustomerType(String iCustomerType) {
        // Setters store the argument unchanged, without trimming. A null stored here is written by
        // encode as the four characters null, because Java string concatenation renders null that
        // way.
        CustomerType = iCustomerType;
    }

    public String getCustomerType() {
        return CustomerType;
    }

    public void setCustomerCode(String iCustomerCode) {
        CustomerCode = iCustomerCode;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCName(String iCustomerCName) {
        CustomerCName = iCustomerCName;
    }

    public String getCustomerCName() {
        return CustomerCName;
    }

    public void setCustomerEName(String iCustomerEName) {
        CustomerEName = iCustomerEName;
    }

    public String getCustomerEName() {
        return CustomerEName;
    }

    public void setAddressCName(String iAddressCName) {
        AddressCName = iAddressCName;
    }

    public String getAddressCName() {
        return AddressCName;
    }

    public void setAddressEName(String iAddressEName) {
        AddressEName = iAddressEName;
    }

    public String getAddressEName() {
        return AddressEName;
    }

    public void setValidStatus(String iValidStatus) {
        ValidStatus = iValidStatus;
    }

    public String getValidStatus() {
        return ValidStatus;
    }

    /**
     * 方法：将结构体中的数据连接成一个字符串
     * @param: 无
     * @return:String
     */

    //将结构中的数据连接成字符串,用于发送报文
    public String encode() throws Exception {
        // Every field, including the last, is followed by the delimiter. With a delimiter of | and
        // fields A to G the result is A|B|C|D|E|F|G|, which ends with a separator.
        String strReturn = "";
        try {
            strReturn = strReturn + CustomerType + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    CustomerCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    CustomerCName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    CustomerEName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    AddressCName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    AddressEName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
                    ValidStatus + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
        }
        catch (Exception e) {
            // Any exception, such as a failure inside SysConfig, reaches the caller unchanged.
            throw e;
        }
        return strReturn;
    }

    /**
     * 方法：将字符串分离成数据，存入结构体的各个属性中
     * @param: String
     * @return:无
     */

    //将一个字符串分离成结构中的数据,用于接收报文
    public void decode(String iStrMessage) throws Exception {
        try {
            // Positions count from 1 in the order encode writes them, so position 1 is
            // CustomerType and 7 is ValidStatus. Fields are assigned one at a time, so an
            // exception partway through leaves the earlier fields already replaced.
            CustomerType = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1);
            CustomerCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2);
            CustomerCName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3);
            CustomerEName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4);
            AddressCName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5);
            AddressEName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 6);
            ValidStatus = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 7);
        }
        catch (Exception e) {
            throw e;
        }
    }

}
