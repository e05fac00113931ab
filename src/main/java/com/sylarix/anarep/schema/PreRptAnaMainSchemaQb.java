/*
 * Holds one row of aggregated insurance statistics as a serializable bean: a statistics date,
 * descriptive codes such as class, risk, company, agent, vehicle kind and use years, and counts,
 * amounts and rates, all stored as Strings. Code fields start as "" and count, amount and rate
 * fields start as "0", so a new object already returns printable values from every getter. Each
 * setter turns null or empty input into "" and otherwise stores the value as given, except the
 * statistics date, which is trimmed and cut to ten characters. setSchema copies every field from
 * another instance through its getters, with no setter rule applied again.
 */
package com.sylarix.anarep.schema;

import java.io.Serializable;

/**全保数据源*/
public class PreRptAnaMainSchemaQb implements Serializable{
    /**
     * Only setStatisDate changes this field, and it stores either "" or exactly the first ten
     * characters of the trimmed input.
     */
    private String StatisDate = "";
    /**险类代码*/
    private String ClassCode = "";
    /**险种代码*/
    private String RiskCode = "";
    /**公司代码*/
    private String ComCode = "";
    /**业务员代码*/
    private String AgentCode = "";
    /**核保人代码*/
    private String Handler1Code = "";
    /**使用性质代码*/
    private String UseNatureCode = "";
    /**业务来源*/
    private String BusinessNature = "";
    /**车队标记*/
    private String MotorcadeFlag = "";
    /**车辆种类*/
    private String CarKindCode = "";
    /**使用年数*/
    private String UseYears = "";
    /**被保险人性质*/
    private String InsuredNature = "";
    /**件数*/
    private String PolicyCount = "0";
    /**保险金额*/
    private String SumAmount = "0";
    /**保费*/
    private String SumPremium = "0";
    /**新车购置价*/
    private String PurchasePrice = "0";
    /**
     * Starts at "0" like the other count, amount and rate fields; every numeric value is held as
     * text and is never parsed or checked as a number in this class.
     */
    private String RealPremium = "0";
    /**三责限额*/
    private String ThirdAmount = "0";
    /**车损限额*/
    private String CarDemAmount = "0";
    /**退保件数*/
    private String TuiBCount = "0";
    /**退保保费*/
    private String TuiBPremium = "0";
    /**报案件数*/
    private String RegistCount = "0";
    /**赔案件数*/
    private String ClaimCount = "0";
    /**结案件数*/
    private String EndCaseCount = "0";
    /**赔款金额*/
    private String EndCaseFee = "0";
    /**平均赔款*/
    private String EndCaseAvgFee = "0";
    /**出险率*/
    private String RegistRate = "0";
    /**满期赔付率*/
    private String EndCasePayRate = "0";
    /**未决件数*/
    private String UnEndCaseCount = "0";
    /**未决金额*/
    private String UnEndCaseFee = "0";
    /**结案率*/
    private String EndCaseRate = "0";
    /**
     * No meaning is given to this value here: it is set, read and copied like every other field
     * and starts as "".
     */
    private String Tcol = "";


    /**
     * Adds nothing to the field initializers, so every code field begins as "" and every count,
     * amount and rate begins as "0".
     */
    public PreRptAnaMainSchemaQb() {
    }

    /**
     * Null or empty input stores ""; any other input is trimmed and then cut to its first ten
     * characters, so a 19-character "yyyy-MM-dd HH:mm:ss" value keeps only its 10-character date
     * part.
     */
    public void setStatisDate(String StatisDate) {
        if (StatisDate != null && StatisDate.length() != 0) {
            // substring(0, 10) throws StringIndexOutOfBoundsException when the trimmed text is
            // shorter than ten characters, including input made only of spaces, which passes the
            // length check above but trims to "".
            this.StatisDate = StatisDate.trim().substring(0, 10);
        } else {
            this.StatisDate = "";
        }
    }

    public String getStatisDate() {
        return this.StatisDate;
    }

    /**
     * Follows the rule shared by all setters except setStatisDate: null or empty becomes "", and
     * any other value, even one made only of spaces, is stored untrimmed.
     */
    public void setClassCode(String ClassCode) {
        if (ClassCode != null && ClassCode.length() != 0) {
            this.ClassCode = ClassCode;
        } else {
            this.ClassCode = "";
        }
    }

    public String getClassCode() {
        return this.ClassCode;
    }

    public void setRiskCode(String RiskCode) {
        if (RiskCode != null && RiskCode.length() != 0) {
            this.RiskCode = RiskCode;
        } else {
            this.RiskCode = "";
        }
    }

    public String getRiskCode() {
        return this.RiskCode;
    }

    public void setComCode(String ComCode) {
        if (ComCode != null && ComCode.length() != 0) {
            this.ComCode = ComCode;
        } else {
            this.ComCode = "";
        }
    }

    public String getComCode() {
        return this.ComCode;
    }

    public void setAgentCode(String AgentCode) {
        if (AgentCode != null && AgentCode.length() != 0) {
            this.AgentCode = AgentCode;
        } else {
            this.AgentCode = "";
        }
    }

    public String getAgentCode() {
        return this.AgentCode;
    }

    public void setHandler1Code(String Handler1Code) {
        if (Handler1Code != null && Handler1Code.length() != 0) {
            this.Handler1Code = Handler1Code;
        } else {
            this.Handler1Code = "";
        }
    }

    public String getHandler1Code() {
        return this.Handler1Code;
    }

    public void setUseNatureCode(String UseNatureCode) {
        if (UseNatureCode != null && UseNatureCode.length() != 0) {
            this.UseNatureCode = UseNatureCode;
        } else {
            this.UseNatureCode = "";
        }
    }

    public String getUseNatureCode() {
        return this.UseNatureCode;
    }

    public void setBusinessNature(String BusinessNature) {
        if (BusinessNature != null && BusinessNature.length() != 0) {
            this.BusinessNature = BusinessNature;
        } else {
            this.BusinessNature = "";
        }
    }

    public String getBusinessNature() {
        return this.BusinessNature;
    }

    public void setMotorcadeFlag(String MotorcadeFlag) {
        if (MotorcadeFlag != null && MotorcadeFlag.length() != 0) {
            this.MotorcadeFlag = MotorcadeFlag;
        } else {
            this.MotorcadeFlag = "";
        }
    }

    public String getMotorcadeFlag() {
        return this.MotorcadeFlag;
    }

    /**
     * The argument is stored as given, with no check that it is a known vehicle kind code.
     */
    public void setCarKindCode(String carKindCode) {
        if (carKindCode != null && carKindCode.length() != 0) {
            this.CarKindCode = carKindCode;
        } else {
            this.CarKindCode = "";
        }
    }

    public String getCarKindCode() {
        return this.CarKindCode;
    }

    /**
     * Use years is kept as text, so "3" and "03" are stored as different values and are not
     * treated as numbers.
     */
    public void setUseYears(String UseYears) {
        if (UseYears != null && UseYears.length() != 0) {
            this.UseYears = UseYears;
        } else {
            this.UseYears = "";
        }
    }

    public String getUseYears() {
        return this.UseYears;
    }

    public void setInsuredNature(String InsuredNature) {
        if (InsuredNature != null && InsuredNature.length() != 0) {
            this.InsuredNature = InsuredNature;
        } else {
            this.InsuredNature = "";
        }
    }

    public String getInsuredNature() {
        return this.InsuredNature;
    }

    /**
     * A null or empty count stores "", not the initial "0", so after such a call the field holds
     * an empty string where a number was expected, and readers must handle both forms.
     */
    public void setPolicyCount(String feeCount) {
        if (feeCount != null && feeCount.length() != 0) {
            this.PolicyCount = feeCount;
        } else {
            this.PolicyCount = "";
        }
    }

    public String getPolicyCount() {
        return this.PolicyCount;
    }

    /**
     * As with every amount setter here, null or empty input leaves "" rather than restoring the
     * default "0".
     */
    public void setSumAmount(String SumAmount) {
        if (SumAmount != null && SumAmount.length() != 0) {
            this.SumAmount = SumAmount;
        } else {
            this.SumAmount = "";
        }
    }

    public String getSumAmount() {
        return this.SumAmount;
    }

    public void setSumPremium(String SumPremium) {
        if (SumPremium != null && SumPremium.length() != 0) {
            this.SumPremium = SumPremium;
        } else {
            this.SumPremium = "";
        }
    }

    public String getSumPremium() {
        return this.SumPremium;
    }

    public void setPurchasePrice(String PurchasePrice) {
        if (PurchasePrice != null && PurchasePrice.length() != 0) {
            this.PurchasePrice = PurchasePrice;
        } else {
            this.PurchasePrice = "";
        }
    }

    public String getPurchasePrice() {
        return this.PurchasePrice;
    }

    /**
     * Stored verbatim; nothing in this class compares it with SumPremium or with TuiBPremium.
     */
    public void setRealPremium(String realPremium) {
        if (realPremium != null && realPremium.length() != 0) {
            this.RealPremium = realPremium;
        } else {
            this.RealPremium = "";
        }
    }

    public String getRealPremium() {
        return this.RealPremium;
    }

    public void setThirdAmount(String ThirdAmount) {
        if (ThirdAmount != null && ThirdAmount.length() != 0) {
            this.ThirdAmount = ThirdAmount;
        } else {
            this.ThirdAmount = "";
        }
    }

    public String getThirdAmount() {
        return this.ThirdAmount;
    }

    public void setCarDemAmount(String CarDemAmount) {
        if (CarDemAmount != null && CarDemAmount.length() != 0) {
            this.CarDemAmount = CarDemAmount;
        } else {
            this.CarDemAmount = "";
        }
    }

    public String getCarDemAmount() {
        return this.CarDemAmount;
    }

    /**
     * Counts are not summed or checked against PolicyCount in this class; each one is a separate
     * value supplied by the caller.
     */
    public void setTuiBCount(String TuiBCount) {
        if (TuiBCount != null && TuiBCount.length() != 0) {
            this.TuiBCount = TuiBCount;
        } else {
            this.TuiBCount = "";
        }
    }

    public String getTuiBCount() {
        return this.TuiBCount;
    }

    public void setTuiBPremium(String TuiBPremium) {
        if (TuiBPremium != null && TuiBPremium.length() != 0) {
            this.TuiBPremium = TuiBPremium;
        } else {
            this.TuiBPremium = "";
        }
    }

    public String getTuiBPremium() {
        return this.TuiBPremium;
    }

    public void setRegistCount(String reportCount) {
        if (reportCount != null && reportCount.length() != 0) {
            this.RegistCount = reportCount;
        } else {
            this.RegistCount = "";
        }
    }

    public String getRegistCount() {
        return this.RegistCount;
    }

    public void setClaimCount(String ClaimCount) {
        if (ClaimCount != null && ClaimCount.length() != 0) {
            this.ClaimCount = ClaimCount;
        } else {
            this.ClaimCount = "";
        }
    }

    public String getClaimCount() {
        return this.ClaimCount;
    }

    public void setEndCaseCount(String EndCaseCount) {
        if (EndCaseCount != null && EndCaseCount.length() != 0) {
            this.EndCaseCount = EndCaseCount;
        } else {
            this.EndCaseCount = "";
        }
    }

    public String getEndCaseCount() {
        return this.EndCaseCount;
    }

    public void setEndCaseFee(String EndCaseFee) {
        if (EndCaseFee != null && EndCaseFee.length() != 0) {
            this.EndCaseFee = EndCaseFee;
        } else {
            this.EndCaseFee = "";
        }
    }

    public String getEndCaseFee() {
        return this.EndCaseFee;
    }

    /**
     * The average is stored as given and is not worked out here from EndCaseFee and EndCaseCount,
     * so it can disagree with them if a caller sets only one side.
     */
    public void setEndCaseAvgFee(String EndCaseAvgFee) {
        if (EndCaseAvgFee != null && EndCaseAvgFee.length() != 0) {
            this.EndCaseAvgFee = EndCaseAvgFee;
        } else {
            this.EndCaseAvgFee = "";
        }
    }

    public String getEndCaseAvgFee() {
        return this.EndCaseAvgFee;
    }

    /**
     * The rate is kept as given text and is not computed here from RegistCount or PolicyCount.
     */
    public void setRegistRate(String accidentRate) {
        if (accidentRate != null && accidentRate.length() != 0) {
            this.RegistRate = accidentRate;
        } else {
            this.RegistRate = "";
        }
    }

    public String getRegistRate() {
        return this.RegistRate;
    }

    public void setEndCasePayRate(String EndCasePayRate) {
        if (EndCasePayRate != null && EndCasePayRate.length() != 0) {
            this.EndCasePayRate = EndCasePayRate;
        } else {
            this.EndCasePayRate = "";
        }
    }

    public String getEndCasePayRate() {
        return this.EndCasePayRate;
    }

    public void setUnEndCaseCount(String UnEndCaseCount) {
        if (UnEndCaseCount != null && UnEndCaseCount.length() != 0) {
            this.UnEndCaseCount = UnEndCaseCount;
        } else {
            this.UnEndCaseCount = "";
        }
    }

    public String getUnEndCaseCount() {
        return this.UnEndCaseCount;
    }

    public void setUnEndCaseFee(String UnEndCaseFee) {
        if (UnEndCaseFee != null && UnEndCaseFee.length() != 0) {
            this.UnEndCaseFee = UnEndCaseFee;
        } else {
            this.UnEndCaseFee = "";
        }
    }

    public String getUnEndCaseFee() {
        return this.UnEndCaseFee;
    }

    /**
     * Like the other rates, this is a caller-supplied string; an empty input replaces the "0"
     * default with "".
     */
    public void setEndCaseRate(String EndCaseRate) {
        if (EndCaseRate != null && EndCaseRate.length() != 0) {
            this.EndCaseRate = EndCaseRate;
        } else {
            this.EndCaseRate = "";
        }
    }

    public String getEndCaseRate() {
        return this.EndCaseRate;
    }

    /**
     * @param vTcol String
     */
    public void setTcol(String vTcol){
        // Same null and empty rule as the other plain setters: the value is stored untrimmed
        // unless it is null or has length zero.
        if (vTcol != null && vTcol.length() != 0) {
            this.Tcol = vTcol;
        } else {
            this.Tcol = "";
        }
    }

    /**
     * @return String
     */
    public String getTcol() {
        return this.Tcol;
    }

    /**
     * 复制另一个schema的全部字段
     * @param iSchema PreRptAnaMainSchemaQb
     */
    public void setSchema(PreRptAnaMainSchemaQb iSchema){
        // Assigns the fields directly instead of calling the setters, so StatisDate is not trimmed
        // or cut again and "" or "0" values in the source carry over unchanged; a null iSchema
        // throws NullPointerException at this first getter call.
        this.StatisDate = iSchema.getStatisDate();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.ComCode = iSchema.getComCode();
        this.AgentCode = iSchema.getAgentCode();
        this.Handler1Code = iSchema.getHandler1Code();
        this.UseNatureCode = iSchema.getUseNatureCode();
        this.BusinessNature = iSchema.getBusinessNature();
        this.MotorcadeFlag = iSchema.getMotorcadeFlag();
        this.CarKindCode = iSchema.getCarKindCode();
        this.UseYears = iSchema.getUseYears();
        this.InsuredNature = iSchema.getInsuredNature();
        this.PolicyCount = iSchema.getPolicyCount();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.PurchasePrice = iSchema.getPurchasePrice();
        this.RealPremium = iSchema.getRealPremium();
        this.ThirdAmount = iSchema.getThirdAmount();
        this.CarDemAmount = iSchema.getCarDemAmount();
        this.TuiBCount = iSchema.getTuiBCount();
        this.TuiBPremium = iSchema.getTuiBPremium();
        this.RegistCount = iSchema.getRegistCount();
        this.ClaimCount = iSchema.getClaimCount();
        this.EndCaseCount = iSchema.getEndCaseCount();
        this.EndCaseFee = iSchema.getEndCaseFee();
        this.EndCaseAvgFee = iSchema.getEndCaseAvgFee();
        this.RegistRate = iSchema.getRegistRate();
        this.EndCasePayRate = iSchema.getEndCasePayRate();
        this.UnEndCaseCount = iSchema.getUnEndCaseCount();
        this.UnEndCaseFee = iSchema.getUnEndCaseFee();
        this.EndCaseRate = iSchema.getEndCaseRate();
        // Tcol is copied last; a field added to the class also needs its own line in this method,
        // or a copy keeps this object's old value for that field.
        this.Tcol = iSchema.getTcol();
    }
}
