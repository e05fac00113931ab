package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTplanSchema </p>
 * <p>Description: PrpTplanSchema类文件 </p>
 */
public class PrpTplanSchema implements Serializable {
    // @Fields
    private String ProposalNo;
    private String EndorseNo;
    private String SerialNo;
    private String PayNo;
    private String PayReason;
    private String PlanDate;
    private String Currency;
    private String PlanFee;
    private String DelinquentFee;
    private String Flag;
    private String PlanStartDate;

    /**
     * Every field starts empty, so getters never return null on a new record.
     */
    public PrpTplanSchema() {
        ProposalNo = "";
        EndorseNo = "";
        SerialNo = "";
        PayNo = "";
        PayReason = "";
        PlanDate = "";
        Currency = "";
        PlanFee = "";
        DelinquentFee = "";
        Flag = "";
        PlanStartDate = "";
    }

    /**
     * @Title: setProposalNo
     * @Description: 设置ProposalNo   投保单号码
     */
    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * @Methods Name getProposalNo
     * @Title: getProposalNo
     * @Description: 获取 ProposalNo     投保单号码
     */
    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    /**
     * @Title: setEndorseNo
     * @Description: 设置EndorseNo   批单号码
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * @Methods Name getEndorseNo
     * @Title: getEndorseNo
     * @Description: 获取 EndorseNo     批单号码
     */
    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    /**
     * @Title: setSerialNo
     * @Description: 设置SerialNo   序号
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * @Methods Name getSerialNo
     * @Title: getSerialNo
     * @Description: 获取 SerialNo     序号
     */
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * @Title: setPayNo
     * @Description: 设置PayNo   交费次数
     */
    public void setPayNo(String PayNo) {
        // The payment count is kept as text; ordering or summing instalments is up to the caller.
        this.PayNo = Str.rightTrim(PayNo);
    }

    /**
     * @Methods Name getPayNo
     * @Title: getPayNo
     * @Description: 获取 PayNo     交费次数
     */
    public String getPayNo() {
        return Str.rightTrim(PayNo);
    }

    /**
     * @Title: setPayReason
     * @Description: 设置PayReason   交费事由
     */
    public void setPayReason(String PayReason) {
        this.PayReason = Str.rightTrim(PayReason);
    }

    /**
     * @Methods Name getPayReason
     * @Title: getPayReason
     * @Description: 获取 PayReason     交费事由
     */
    public String getPayReason() {
        return Str.rightTrim(PayReason);
    }

    /**
     * @Title: setPlanDate
     * @Description: 设置PlanDate   预定交费日期
     */
    public void setPlanDate(String PlanDate) {
        // The planned payment date is first normalised through ChgDate.toFormat, then cut to its
        // date part.
        ChgDate ChgDate1 = new ChgDate();
        PlanDate = ChgDate1.toFormat(PlanDate);

        if (PlanDate == null || PlanDate.length() == 0) {
            this.PlanDate = "";
        } else {
            // A non-empty formatted value must have at least 10 characters after trim or substring
            // throws. A 19-character date-time keeps its leading 10 characters.
            this.PlanDate = PlanDate.trim().substring(0, 10);
        }
    }

    /**
     * @Methods Name getPlanDate
     * @Title: getPlanDate
     * @Description: 获取 PlanDate     预定交费日期
     */
    public String getPlanDate() {
        return Str.rightTrim(PlanDate);
    }

    /**
     * @Title: setCurrency
     * @Description: 设置Currency   保单币别
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * @Methods Name getCurrency
     * @Title: getCurrency
     * @Description: 获取 Currency     保单币别
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * @Title: setPlanFee
     * @Description: 设置PlanFee   预定交费金额
     */
    public void setPlanFee(String PlanFee) {
        // Planned and delinquent fees are stored as strings; no numeric validation takes place
        // here.
        this.PlanFee = Str.rightTrim(PlanFee);
    }

    /**
     * @Methods Name getPlanFee
     * @Title: getPlanFee
     * @Description: 获取 PlanFee     预定交费金额
     */
    public String getPlanFee() {
        return Str.rightTrim(PlanFee);
    }

    /**
     * @Title: setDelinquentFee
     * @Description: 设置DelinquentFee   拖欠金额
     */
    public void setDelinquentFee(String DelinquentFee) {
        this.DelinquentFee = Str.rightTrim(DelinquentFee);
    }

    /**
     * @Methods Name getDelinquentFee
     * @Title: getDelinquentFee
     * @Description: 获取 DelinquentFee     拖欠金额
     */
    public String getDelinquentFee() {
        return Str.rightTrim(DelinquentFee);
    }

    /**
     * @Title: setFlag
     * @Description: 设置Flag   用于标识信息更改状态
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * @Methods Name getFlag
     * @Title: getFlag
     * @Description: 获取 Flag     用于标识信息更改状态
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setPlanStartDate(String planStartDate) {
        ChgDate ChgDate1 = new ChgDate();
        // Applies the same normalise, empty-check and 10-character cut as setPlanDate.
        planStartDate = ChgDate1.toFormat(planStartDate);

        if (planStartDate == null || planStartDate.length() == 0) {
            this.PlanStartDate = "";
        } else {
            // Non-empty values shorter than 10 characters after trim throw
            // StringIndexOutOfBoundsException.
            this.PlanStartDate = planStartDate.trim().substring(0, 10);
        }

    }

    public String getPlanStartDate() {
        return Str.rightTrim(PlanStartDate);
    }

    /**
     * @Title: setSchema
     * @Description: 把Schema结构中的数据拷贝到本表类中
     */
    public void setSchema(PrpTplanSchema iSchema) {
        // Copies via getters, so values are right-trimmed. Stored dates are taken as they are and
        // are not reformatted. A null source throws NullPointerException.
        this.ProposalNo = iSchema.getProposalNo();
        this.EndorseNo = iSchema.getEndorseNo();
        this.SerialNo = iSchema.getSerialNo();
        this.PayNo = iSchema.getPayNo();
        this.PayReason = iSchema.getPayReason();
        this.PlanDate = iSchema.getPlanDate();
        this.Currency = iSchema.getCurrency();
        this.PlanFee = iSchema.getPlanFee();
        this.DelinquentFee = iSchema.getDelinquentFee();
        this.Flag = iSchema.getFlag();
        this.PlanStartDate = iSchema.getPlanStartDate();
    }
}
