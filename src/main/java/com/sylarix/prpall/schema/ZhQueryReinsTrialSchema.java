/*
 * Holds one reinsurance trial result row: identifying strings plus the share rate, amount and
 * premium as doubles. Five of the string setters pass their argument through Str.rightTrim, while
 * the Certitype and CertiNo setters store it unchanged. setSchema copies values from another
 * instance through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class ZhQueryReinsTrialSchema implements Serializable {

	/* 保单号 / 单证号 */
    private String No="";
    /* 风险编号 */
    private String DangerNo = "";
    /* 单证号 */
    private String CertiNo = "";
    /* 单证类型 */
    private String Certitype = "";
    /* 合约代码 */
    private String TreatyNo = "";
    /* 合约名称 */
    private String TreatyName = "";
    /* 币别 */
    private String Currency = "";
    /* 分出比例 */
    private double ShareRate;
    /* 分出保额 */
    private double Amount;
    /* 分出保费 */
    private double Premium;

    /* getter&setter */
    public String getCurrency() {
        return Currency;
    }
    /**
     * The value is stored through Str.rightTrim, so getCurrency returns that processed form and
     * not the raw argument.
     */
    public void setCurrency(String Currency) { this.Currency = Str.rightTrim(Currency);  }

    public String getDangerNo() {
        return DangerNo;
    }
    public void setDangerNo(String DangerNo) { this.DangerNo = Str.rightTrim(DangerNo);  }

    public String getNo() {
        return No;
    }
    public void setNo(String No) { this.No = Str.rightTrim(No);  }

    public String getTreatyName() {
        return TreatyName;
    }
    public void setTreatyName(String TreatyName) { this.TreatyName = Str.rightTrim(TreatyName);  }

    public String getTreatyNo() {
        return TreatyNo;
    }
    public void setTreatyNo(String TreatyNo) { this.TreatyNo = Str.rightTrim(TreatyNo);  }

    /**
     * Copies fields from aSchema by calling its getters and assigning directly, so no trimming is
     * re-applied here. The doubles copy by value, and a null aSchema throws NullPointerException
     * on the first getter call.
     */
    public void setSchema(ZhQueryReinsTrialSchema aSchema) {
        No = aSchema.getNo();
        DangerNo = aSchema.getDangerNo();
        TreatyNo = aSchema.getTreatyNo();
        TreatyName = aSchema.getTreatyName();
        Currency = aSchema.getCurrency();
        ShareRate = aSchema.getShareRate();
        Amount = aSchema.getAmount();
        Premium = aSchema.getPremium();
        Certitype = aSchema.getCertitype();
    }
    public double getAmount() {
        return Amount;
    }
    /**
     * Amount, Premium and ShareRate are primitive doubles that default to 0.0, so an unset value
     * cannot be told apart from a real zero.
     */
    public void setAmount(double aAmount) {
        Amount = aAmount;
    }
    public double getPremium() {
        return Premium;
    }
    public void setPremium(double aPremium) {
        Premium = aPremium;
    }
    public double getShareRate() {
        return ShareRate;
    }
    public void setShareRate(double aShareRate) {
        ShareRate = aShareRate;
    }
    
    public String getCertitype() {
		return Certitype;
	}
	public void setCertitype(String certitype) {
		Certitype = certitype;
	}
	public String getCertiNo() {
		return CertiNo;
	}
	public void setCertiNo(String certiNo) {
		CertiNo = certiNo;
	}
	 
}
