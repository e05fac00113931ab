/*
 * Holds one vehicle validation record as plain serializable fields: twenty strings, an int seat
 * count and a double tonnage. The constructor sets every string to an empty string and both
 * numbers to zero. Setters and getters store and return values unchanged. Two methods turn the
 * record into SQL text: getColumnNameList gives the column names, and getColumnValueList gives the
 * matching literal values in the same order. Each string value is wrapped in single quotes after
 * quoteValue doubles any quote inside it, and the two numbers are written bare.
 */
package com.sylarix.indiv.sh.schema;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing a field changes it.
 */
public class PrpExtraBValidSchema implements Serializable
{
    //@Field
    /** 验证码 **/
    private String ValidNo;
    private String DemandNo;
    /** 投保单号 **/
    private String ProposalNo;
    /** 保单号码 **/
    private String PolicyNo;
    /** 预投保单号 **/
    private String PrecontractNo;
    /** 续保原保单号 **/
    private String OldPolicyNo;
    /** 车身颜色 **/
    private String Color;
    /** 车主 **/
    private String Owner;
    /** 注册日期 **/
    private String EnrollDate;
    /** 车辆出厂日期 **/
    private String ProductDate;
    /** 核定载客数 **/
    private int SeatCount;
    /** 吨位 **/
    private double TonCount;
    /** 验证日期 **/
    private String ValidDate;
    /** 生产厂 **/
    private String Factory;
    /** 品牌名称 **/
    private String BrandName;
    /** OEM车型 **/
    private String CarMarker1;
    private String CarMarker2;
    /** 机构代码 **/
    private String ComCode;
    /** 操作员 **/
    private String OperatorCode;
    /** 验证时间 **/
    private String ValidTime;
    /** 验证未录车型时的车次文字描述 **/
    private String Remarks;
    /** 验证标志位 1:验证通过 0：验证未通过 **/
    private String Flag;



    //@constructor
    public PrpExtraBValidSchema()
    {
        // Because every string starts empty, a record that is never filled still yields '' for
        // each string column in getColumnValueList rather than 'null'.
        ValidNo = "";
        DemandNo = "";
        ProposalNo = "";
        PolicyNo = "";
        PrecontractNo = "";
        OldPolicyNo = "";
        Color = "";
        Owner = "";
        EnrollDate = "";
        ProductDate = "";
        // The two numeric fields start at zero and are written without quotes, so an unset record
        // gives 0 and 0.0 in those two positions.
        SeatCount = 0;
        TonCount = 0;
        ValidDate = "";
        Factory = "";
        BrandName = "";
        CarMarker1 = "";
        CarMarker2 = "";
        ComCode = "";
        OperatorCode = "";
        ValidTime = "";
        Remarks = "";
        Flag = "";
    }



    //@Method
    public void setValidNo( String iValidNo )
    {
        // Setters assign the argument as given, with no trimming, length check or null check, so a
        // null passed here later appears as 'null' in getColumnValueList.
        this.ValidNo = iValidNo;
    }

    public void setDemandNo( String iDemandNo )
    {
        this.DemandNo = iDemandNo;
    }

    public void setProposalNo( String iProposalNo )
    {
        this.ProposalNo = iProposalNo;
    }

    public void setPolicyNo( String iPolicyNo )
    {
        this.PolicyNo = iPolicyNo;
    }

    public void setPrecontractNo( String iPrecontractNo )
    {
        this.PrecontractNo = iPrecontractNo;
    }

    public void setOldPolicyNo( String iOldPolicyNo )
    {
        this.OldPolicyNo = iOldPolicyNo;
    }

    public void setColor( String iColor )
    {
        this.Color = iColor;
    }

    public void setOwner( String iOwner )
    {
        this.Owner = iOwner;
    }

    public void setEnrollDate( String iEnrollDate )
    {
        this.EnrollDate = iEnrollDate;
    }

    public void setProductDate( String iProductDate )
    {
        this.ProductDate = iProductDate;
    }

    public void setSeatCount( int iSeatCount )
    {
        this.SeatCount = iSeatCount;
    }

    /**
     * Any double is accepted, and getColumnValueList prints it in Java's default form: 2.5 stays
     * 2.5, 3 becomes 3.0, and a value such as ten million becomes 1.0E7.
     */
    public void setTonCount( double iTonCount )
    {
        this.TonCount = iTonCount;
    }

    public void setValidDate( String iValidDate )
    {
        this.ValidDate = iValidDate;
    }

    public void setFactory( String iFactory )
    {
        this.Factory = iFactory;
    }

    public void setBrandName( String iBrandName )
    {
        this.BrandName = iBrandName;
    }

    public void setCarMarker1( String iCarMarker1 )
    {
        this.CarMarker1 = iCarMarker1;
    }

    public void setCarMarker2( String iCarMarker2 )
    {
        this.CarMarker2 = iCarMarker2;
    }

    public void setComCode( String iComCode )
    {
        this.ComCode = iComCode;
    }

    public void setOperatorCode( String iOperatorCode )
    {
        this.OperatorCode = iOperatorCode;
    }

    public void setValidTime( String iValidTime )
    {
        this.ValidTime = iValidTime;
    }

    public void setRemarks( String iRemarks )
    {
        this.Remarks = iRemarks;
    }

    public void setFlag( String iFlag )
    {
        this.Flag = iFlag;
    }

    /**
     * Getters return the stored field itself, which is an empty string until the matching setter
     * is called.
     */
    public String getValidNo()
    {
        return this.ValidNo;
    }

    public String getDemandNo()
    {
        return this.DemandNo;
    }

    public String getProposalNo()
    {
        return this.ProposalNo;
    }

    public String getPolicyNo()
    {
        return this.PolicyNo;
    }

    public String getPrecontractNo()
    {
        return this.PrecontractNo;
    }

    public String getOldPolicyNo()
    {
        return this.OldPolicyNo;
    }

    public String getColor()
    {
        return this.Color;
    }

    public String getOwner()
    {
        return this.Owner;
    }

    public String getEnrollDate()
    {
        return this.EnrollDate;
    }

    public String getProductDate()
    {
        return this.ProductDate;
    }

    public int getSeatCount()
    {
        return this.SeatCount;
    }

    public double getTonCount()
    {
        return this.TonCount;
    }

    public String getValidDate()
    {
        return this.ValidDate;
    }

    public String getFactory()
    {
        return this.Factory;
    }

    public String getBrandName()
    {
        return this.BrandName;
    }

    public String getCarMarker1()
    {
        return this.CarMarker1;
    }

    public String getCarMarker2()
    {
        return this.CarMarker2;
    }

    public String getComCode()
    {
        return this.ComCode;
    }

    public String getOperatorCode()
    {
        return this.OperatorCode;
    }

    public String getValidTime()
    {
        return this.ValidTime;
    }

    public String getRemarks()
    {
        return this.Remarks;
    }

    public String getFlag()
    {
        return this.Flag;
    }

    /**
     * The method is static because the list does not depend on any record. Its 22 names must stay
     * in the same order as the 22 values from getColumnValueList, so a new field has to be added
     * to both methods at the same position; the padding spaces are only whitespace between names.
     */
    public static String getColumnNameList()
    {
        return "ValidNo       " +
                           ",DemandNo      " +
                           ",ProposalNo    " +
                           ",PolicyNo      " +
                           ",PrecontractNo " +
                           ",OldPolicyNo   " +
                           ",Color         " +
                           ",Owner         " +
                           ",EnrollDate    " +
                           ",ProductDate   " +
                           ",SeatCount     " +
                           ",TonCount      " +
                           ",ValidDate     " +
                           ",Factory       " +
                           ",BrandName     " +
                           ",CarMarker1    " +
                           ",CarMarker2    " +
                           ",ComCode       " +
                           ",OperatorCode  " +
                           ",ValidTime     " +
                           ",Remarks       " +
                           ",Flag           ";
    }

    /**
     * Example: with ValidNo set to x'y, SeatCount 5, TonCount 1.5 and everything else untouched,
     * the result starts 'x''y','','' and holds 5 and 1.5 in the eleventh and twelfth positions.
     */
    public String getColumnValueList()
    {
        String strReturn = "";
        String strQuote = "'";
        strReturn = "" + strQuote + quoteValue(ValidNo) + strQuote +
                   "," + strQuote + quoteValue(DemandNo) + strQuote +
                   "," + strQuote + quoteValue(ProposalNo) + strQuote +
                   "," + strQuote + quoteValue(PolicyNo) + strQuote +
                   "," + strQuote + quoteValue(PrecontractNo) + strQuote +
                   "," + strQuote + quoteValue(OldPolicyNo) + strQuote +
                   "," + strQuote + quoteValue(Color) + strQuote +
                   "," + strQuote + quoteValue(Owner) + strQuote +
                   "," + strQuote + quoteValue(EnrollDate) + strQuote +
                   "," + strQuote + quoteValue(ProductDate) + strQuote +
                   "," + SeatCount +
                   "," + TonCount +
                   "," + strQuote + quoteValue(ValidDate) + strQuote +
                   "," + strQuote + quoteValue(Factory) + strQuote +
                   "," + strQuote + quoteValue(BrandName) + strQuote +
                   "," + strQuote + quoteValue(CarMarker1) + strQuote +
                   "," + strQuote + quoteValue(CarMarker2) + strQuote +
                   "," + strQuote + quoteValue(ComCode) + strQuote +
                   "," + strQuote + quoteValue(OperatorCode) + strQuote +
                   "," + strQuote + quoteValue(ValidTime) + strQuote +
                   "," + strQuote + quoteValue(Remarks) + strQuote +
                   "," + strQuote + quoteValue(Flag) + strQuote;


        return strReturn;

    }

    /**
     * Doubles every single quote so the value can sit between the quotes that getColumnValueList
     * adds; all other characters are copied unchanged.
     */
    private static String quoteValue( String iValue )
    {
        // String.valueOf turns a null argument into the text null, so a null field is written as
        // the quoted string 'null', not as an SQL NULL.
        String strValue = String.valueOf( iValue );
        // The buffer starts at the input length and grows as quotes are doubled, so a value
        // containing n quotes comes out n characters longer.
        StringBuffer buffer = new StringBuffer( strValue.length() );
        for ( int i = 0; i < strValue.length(); i++ )
        {
            char c = strValue.charAt( i );
            if ( c == '\'' )
            {
                buffer.append( '\'' );
            }
            buffer.append( c );
        }
        return buffer.toString();
    }

}
