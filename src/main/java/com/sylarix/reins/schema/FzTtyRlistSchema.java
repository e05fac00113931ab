/*
 * Stores 13 string fields in a serializable object, with one getter and one setter per field. Each
 * setter turns null or a zero-length argument into "" and otherwise stores the argument unchanged,
 * with no trimming or format check. Each getter returns the field exactly as stored. The
 * constructor starts every field at "", and no setter stores null. setSchema copies another
 * instance by assigning its getter results directly.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * Premiums, commission, tax, losses, balance and ratio are kept as text. Nothing here parses them
 * or checks that they add up.
 */
public class FzTtyRlistSchema
    implements Serializable {
    // @Field
    private String IPAddr; //  [IP地址]

    private String RefNo; //  [参考编号]

    private String TreatyName; //  [合约名称]

    private String UwYear; //  [保单年度]

    private String Currency; //  [币别]

    private String Premium; //  [保费]

    private String Comm; //  [佣金]

    private String Tax; //  [税收]

    private String OtherFee; //  [其他费用]

    private String Loss; //  [赔款]

    private String OSLoss; //  [未决准备金]

    private String Balance; //  [金额]

    private String ProfitRatio; //  [利润占比]

    /**
     * Starting at "" means a getter for a field that was never set returns "" rather than null.
     */
    public FzTtyRlistSchema() {
        IPAddr = "";
        RefNo = "";
        TreatyName = "";
        UwYear = "";
        Currency = "";
        Premium = "";
        Comm = "";
        Tax = "";
        OtherFee = "";
        Loss = "";
        OSLoss = "";
        Balance = "";
        ProfitRatio = "";
    }

    public void setIPAddr(String IPAddr) {
        // Only null and the zero-length string count as empty. A value made only of spaces has a
        // length above zero, so it is stored as given, because nothing in this class trims.
        if (IPAddr == null || IPAddr.length() == 0) {
            this.IPAddr = "";
        } else {
            this.IPAddr = IPAddr;
        }
    }

    public String getIPAddr() {
        return IPAddr;
    }

    public void setRefNo(String RefNo) {
        if (RefNo == null || RefNo.length() == 0) {
            this.RefNo = "";
        } else {
            this.RefNo = RefNo;
        }
    }

    public String getRefNo() {
        return RefNo;
    }

    public void setTreatyName(String TreatyName) {
        if (TreatyName == null || TreatyName.length() == 0) {
            this.TreatyName = "";
        } else {
            this.TreatyName = TreatyName;
        }
    }

    public String getTreatyName() {
        return TreatyName;
    }

    public void setUwYear(String UwYear) {
        if (UwYear == null || UwYear.length() == 0) {
            this.UwYear = "";
        } else {
            this.UwYear = UwYear;
        }
    }

    public String getUwYear() {
        return UwYear;
    }

    public void setCurrency(String Currency) {
        if (Currency == null || Currency.length() == 0) {
            this.Currency = "";
        } else {
            this.Currency = Currency;
        }
    }

    public String getCurrency() {
        return Currency;
    }

    /**
     * Amount setters follow the same null-to-"" rule. The text is not parsed, so a value such as
     * "abc" is stored unchanged.
     */
    public void setPremium(String Premium) {
        if (Premium == null || Premium.length() == 0) {
            this.Premium = "";
        } else {
            this.Premium = Premium;
        }
    }

    public String getPremium() {
        return Premium;
    }

    public void setComm(String Comm) {
        if (Comm == null || Comm.length() == 0) {
            this.Comm = "";
        } else {
            this.Comm = Comm;
        }
    }

    public String getComm() {
        return Comm;
    }

    public void setTax(String Tax) {
        if (Tax == null || Tax.length() == 0) {
            this.Tax = "";
        } else {
            this.Tax = Tax;
        }
    }

    public String getTax() {
        return Tax;
    }

    public void setOtherFee(String OtherFee) {
        if (OtherFee == null || OtherFee.length() == 0) {
            this.OtherFee = "";
        } else {
            this.OtherFee = OtherFee;
        }
    }

    public String getOtherFee() {
        return OtherFee;
    }

    public void setLoss(String Loss) {
        if (Loss == null || Loss.length() == 0) {
            this.Loss = "";
        } else {
            this.Loss = Loss;
        }
    }

    public String getLoss() {
        return Loss;
    }

    public void setOSLoss(String OSLoss) {
        if (OSLoss == null || OSLoss.length() == 0) {
            this.OSLoss = "";
        } else {
            this.OSLoss = OSLoss;
        }
    }

    public String getOSLoss() {
        return OSLoss;
    }

    public void setBalance(String Balance) {
        if (Balance == null || Balance.length() == 0) {
            this.Balance = "";
        } else {
            this.Balance = Balance;
        }
    }

    public String getBalance() {
        return Balance;
    }

    /**
     * A ratio is stored as text with no range check, so both "0.5" and "150" are kept exactly as
     * given.
     */
    public void setProfitRatio(String ProfitRatio) {
        if (ProfitRatio == null || ProfitRatio.length() == 0) {
            this.ProfitRatio = "";
        } else {
            this.ProfitRatio = ProfitRatio;
        }
    }

    public String getProfitRatio() {
        return ProfitRatio;
    }

    /**
     * 使用另外一个 FzTtyRlistSchema 对象给 Schema 赋值
     *
     * @param aFzTtyRlistSchema FzTtyRlistSchema
     */
    public void setSchema(FzTtyRlistSchema aFzTtyRlistSchema) {
        // The source's getters return its fields directly, so after the copy both objects refer to
        // the same String instances, which cannot change. A null argument throws
        // NullPointerException on this line.
        this.IPAddr = aFzTtyRlistSchema.getIPAddr();
        this.RefNo = aFzTtyRlistSchema.getRefNo();
        this.TreatyName = aFzTtyRlistSchema.getTreatyName();
        this.UwYear = aFzTtyRlistSchema.getUwYear();
        this.Currency = aFzTtyRlistSchema.getCurrency();
        this.Premium = aFzTtyRlistSchema.getPremium();
        this.Comm = aFzTtyRlistSchema.getComm();
        this.Tax = aFzTtyRlistSchema.getTax();
        this.OtherFee = aFzTtyRlistSchema.getOtherFee();
        this.Loss = aFzTtyRlistSchema.getLoss();
        this.OSLoss = aFzTtyRlistSchema.getOSLoss();
        this.Balance = aFzTtyRlistSchema.getBalance();
        this.ProfitRatio = aFzTtyRlistSchema.getProfitRatio();
    }
}
