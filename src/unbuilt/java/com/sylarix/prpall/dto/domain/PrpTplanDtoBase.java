/*
 * Holds one row of an instalment payment plan as a serializable bean of String, long, double and
 * DateTime fields with plain setter/getter pairs. String setters store the result of
 * StringUtils.rightTrim; long, double and DateTime values are stored as given, and each date
 * starts as its own new DateTime. No method compares planFee with delinquentFee, orders payNo
 * values or checks planDate against planStartDate.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
* 分期付款计划表 DtoBase
*/

public class PrpTplanDtoBase implements Serializable {
    /**
     * Built from the class name's hashCode, so it changes only if the class is renamed or moved;
     * PrpTplanDto derives its own value the same way.
     */
    private static final long serialVersionUID = PrpTplanDtoBase.class.getName().hashCode();

    
    private String proposalNo ="";
	//投保单号
    private String endorseNo ="";
	//批单号码
    private long serialNo =0;
	//序号
    private long payNo =0;
	//缴费次数
    private String payReason ="";
	//缴费事由
    private DateTime planDate =new DateTime();
	//计划缴费日期
    private DateTime planStartDate =new DateTime();
	//计划起保日期
    private String currency ="";
	//币别
    private double planFee =0;
	//计划缴款金额
    private double delinquentFee =0;
	//欠缴金额
    private String flag ="";
	//标志位
    

    
    public void setProposalNo(String proposalNo) {
        this.proposalNo = StringUtils.rightTrim(proposalNo);
    }
    
    public String getProposalNo() {
        return this.proposalNo;
    }
    
    public void setEndorseNo(String endorseNo) {
        this.endorseNo = StringUtils.rightTrim(endorseNo);
    }
    
    public String getEndorseNo() {
        return this.endorseNo;
    }
    
    public void setSerialNo(long serialNo) {
        // serialNo and payNo are separate longs with no uniqueness or ordering check, so two plan
        // rows may both carry payNo 1.
        this.serialNo = serialNo;
    }
    
    public long getSerialNo() {
        return this.serialNo;
    }
    
    public void setPayNo(long payNo) {
        this.payNo = payNo;
    }
    
    public long getPayNo() {
        return this.payNo;
    }
    
    public void setPayReason(String payReason) {
        this.payReason = StringUtils.rightTrim(payReason);
    }
    
    public String getPayReason() {
        return this.payReason;
    }
    
    public void setPlanDate(DateTime planDate) {
        // Stores the reference passed in, replacing the default DateTime; the getter returns that
        // same object, and null is stored as given.
        this.planDate = planDate;
    }
    
    public DateTime getPlanDate() {
        return this.planDate;
    }
    
    public void setPlanStartDate(DateTime planStartDate) {
        this.planStartDate = planStartDate;
    }
    
    public DateTime getPlanStartDate() {
        return this.planStartDate;
    }
    
    public void setCurrency(String currency) {
        this.currency = StringUtils.rightTrim(currency);
    }
    
    public String getCurrency() {
        return this.currency;
    }
    
    public void setPlanFee(double planFee) {
        this.planFee = planFee;
    }
    
    public double getPlanFee() {
        return this.planFee;
    }
    
    public void setDelinquentFee(double delinquentFee) {
        // Not derived from planFee: setting planFee to 1000 leaves delinquentFee at its previous
        // value, 0 by default, until this setter is called.
        this.delinquentFee = delinquentFee;
    }
    
    public double getDelinquentFee() {
        return this.delinquentFee;
    }
    
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }
    
    public String getFlag() {
        return this.flag;
    }
    

}
