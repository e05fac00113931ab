/*
 * Holds one row of a grade limit record, three string codes and three double amounts, and converts
 * it to and from a delimited string. encode appends each field followed by the
 * PACKAGE_DATA_DELIMITER value from SysConfig. decode reads positions 1 to 6 in that same order
 * and parses the last three as doubles.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

/**级别限制金额表*/
public class PrpGradeExtSchema
{
    /** 级别编号 */
    private String GradeCode ;
    /** 险种编码 */
    private String RiskCode;
    /** 币种代码 */
    private String Currency;
    /** 限制保额*/
    private double SumAmount;
    /** 赔付率 */
    private double Rate;
    /** 限制赔款*/
    private double SumPaid;

    /**
     * Matches the six fields handled by encode and decode, which must keep the same order.
     */
    public static final int FIELDNUM = 6; // 数据库表的字段个数

    public PrpGradeExtSchema()
    {
        GradeCode="";
        RiskCode="";
        Currency="";
        // The doubles start at 0, which encode writes as 0.0.
        SumAmount=0;
        Rate=0;
        SumPaid=0;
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

    public void setRiskCode(String iRiskCode)
    {
        this.RiskCode=iRiskCode;
    }

    public String getRiskCode()
    {
        return this.RiskCode;
    }

    public void setCurrency(String iCurrency)
    {
        this.Currency=iCurrency;
    }

    public String getCurrency()
    {
        return this.Currency;
    }

    public void setSumAmount(double iSumAmount)
    {
        this.SumAmount=iSumAmount;
    }

    public double getSumAmount()
    {
        return this.SumAmount;
    }

    public void setRate(double iRate)
    {
        this.Rate=iRate;
    }
    public double getRate()
    {
        return this.Rate;
    }
    public void setSumPaid(double iSumPaid)
    {
        this.SumPaid=iSumPaid;
    }
    public double getSumPaid()
    {
        return this.SumPaid;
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
            // Doubles are written in Double.toString form, so a SumAmount of 10000000 appears as
            // 1.0E7. Double.parseDouble in decode reads that form back, so the value survives a
            // round trip.
            strReturn = strReturn + GradeCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + RiskCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + Currency + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + SumAmount + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + Rate + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            + SumPaid + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") ;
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
            GradeCode = Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1);
            RiskCode = Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2);
            Currency = Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3);
            // Positions 4 to 6 go through ChgData.chgStrZero and then Double.parseDouble. Text
            // that is not a number throws NumberFormatException, which is rethrown after the three
            // string fields have already been replaced.
            SumAmount = Double.parseDouble(ChgData.chgStrZero(Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4)));
            Rate = Double.parseDouble(ChgData.chgStrZero(Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5)));
            SumPaid = Double.parseDouble(ChgData.chgStrZero(Str.decodeStr(aStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 6)));
        } catch (Exception ex) {
            throw ex;
        }

    }
}
