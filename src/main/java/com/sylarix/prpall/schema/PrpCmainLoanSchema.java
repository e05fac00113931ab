/*
 * Keeps a loan record's values as text in its own private fields, layered over PrpTmainLoanSchema.
 * Most setters store the argument after Str.rightTrim, and every getter passes the stored value
 * through Str.rightTrim again before returning it. The three date setters first reformat the input
 * with ChgDate.toFormat, then keep only its first ten characters, or the empty string when nothing
 * comes back. setSchema fills an instance by reading another one's getters, so the copy holds the
 * processed values rather than the other object's raw fields. No call order is required: any
 * setter may be used on a fresh object, whose fields all start as empty strings.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/** 在原有类的基础上增加了几个属性*/
public class PrpCmainLoanSchema extends PrpTmainLoanSchema implements Serializable {
    /**
     * These private fields are the only storage that the accessors below read and write, and
     * setSchema assigns them directly without calling the setters.
     */
    private String PolicyNo = "";                         //保单号码
    private String SerialNo = "";                         //序号
    private String RiskCode = "";                         //险种代码
    private String RiskKind = "";                         //险种大类
    private String GuaranteeType = "";                    //抵押证类型
    private String GuaranteeName = "";                    //抵押证名称
    private String MortgageNo = "";                       //抵押证编号
    private String WarrantorCode = "";                    //抵押人代码
    private String WarrantorName = "";                    //抵押人名称
    private String LoanNo1="";      //约定还款金额编号
    private String 	LoanNo2="";      //借款合同保单号码
    private String InstallmentFlag="";      //启用月定还款计划标志
    private String DeliverDate="";      //交付日期
    private String LoanContractNo="";      //放款合同号
    private String LoanWay="";      //贷款方式
    private String LoanNature="";      //贷款性质
    private String LoanBankCode="";      //放款银行代码
    private String LoanBankName="";      //放款银行名称
    private String LoanUsage="";      //贷款用途
    private String LoanStartDate="";      //贷款开始时间
    private String 	LoanEndDate="";      //贷款终止时间
    private String LoanYear="";      //贷款年数
    private String PlanAmount="";      //计划还款金额
    private String FirstRate="";      //首次还款比率
    private String FirstPaid="";      //首次还款金额
    private String Currency="";      //币种
    private String LoanAmount="";      //贷款金额
    private String LoanRate="";      //利率
    private String RepaidType="";      //还款频率类型
    private String PaidTimes="";      //还款期数
    private String PerRepaidAmount="";      //每期还款
    private String Remark="";      //备注
    private String Flag="";      //冗余标志

    /**
     * Leaves every field at its empty-string initialiser; nothing is set up in the parent beyond
     * the implicit super() call.
     */
    public PrpCmainLoanSchema() {
    }

    
    /**
     * The following accessor pairs up to getWarrantorName trim on both write and read, so a value
     * assigned directly by setSchema still goes through Str.rightTrim when it is read back.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    public void setGuaranteeType(String GuaranteeType) {
        this.GuaranteeType = Str.rightTrim(GuaranteeType);
    }

    public String getGuaranteeType() {
        return Str.rightTrim(GuaranteeType);
    }

    public void setGuaranteeName(String GuaranteeName) {
        this.GuaranteeName = Str.rightTrim(GuaranteeName);
    }

    public String getGuaranteeName() {
        return Str.rightTrim(GuaranteeName);
    }

    public void setMortgageNo(String MortgageNo) {
        this.MortgageNo = Str.rightTrim(MortgageNo);
    }

    public String getMortgageNo() {
        return Str.rightTrim(MortgageNo);
    }

    public void setWarrantorCode(String WarrantorCode) {
        this.WarrantorCode = Str.rightTrim(WarrantorCode);
    }

    public String getWarrantorCode() {
        return Str.rightTrim(WarrantorCode);
    }

    public void setWarrantorName(String WarrantorName) {
        this.WarrantorName = Str.rightTrim(WarrantorName);
    }

    public String getWarrantorName() {
        return Str.rightTrim(WarrantorName);
    }





	@Override
	public void setLoanNo1(String loanNo1) {
		this.LoanNo1 = Str.rightTrim(loanNo1);
	}
	@Override
	public String getLoanNo1() {
		return Str.rightTrim(LoanNo1);	
	}
	@Override
	public void setLoanNo2(String loanNo2) {
		this.LoanNo2 = Str.rightTrim(loanNo2);
		
	}
	@Override
	public String getLoanNo2() {
		return Str.rightTrim(LoanNo2);
	}
	@Override
	public void setInstallmentFlag(String installmentFlag) {
		this.InstallmentFlag = Str.rightTrim(installmentFlag);
	}
	@Override
	public String getInstallmentFlag() {
		return Str.rightTrim(InstallmentFlag);
	}
	@Override
	public void setDeliverDate(String deliverDate) {
		 // A new ChgDate is made on every call and its toFormat result replaces the argument, so
		 // the checks below look at the reformatted text, not the caller's input.
		 ChgDate chgDate = new ChgDate();
		    deliverDate = chgDate.toFormat(deliverDate);
		    // A null or zero-length result from toFormat clears the field to the empty string
		    // instead of keeping any previous value.
		    if (deliverDate == null || deliverDate.length() == 0) {
		        this.DeliverDate = "";
		    } else {
		        // The trimmed result must be at least ten characters long, because substring(0,
		        // 10) keeps exactly the first ten; a nineteen-character date-and-time string is
		        // cut to its first ten characters, and anything after them is dropped.
		        this.DeliverDate = deliverDate.trim().substring(0, 10);
		    }
		
	}
	@Override
	public String getDeliverDate() {
		return Str.rightTrim(DeliverDate);
	}
	@Override
	public void setLoanContractNo(String loanContractNo) {
		this.LoanContractNo = Str.rightTrim(loanContractNo);
		
	}
	@Override
	public String getLoanContractNo() {
		return Str.rightTrim(LoanContractNo);
	}
	@Override
	public void setLoanWay(String loanWay) {
		this.LoanWay = Str.rightTrim(loanWay);
		
	}
	@Override
	public String getLoanWay() {
		return Str.rightTrim(LoanWay);
	}
	@Override
	public void setLoanNature(String loanNature) {
		this.LoanNature = Str.rightTrim(loanNature);
		
	}
	@Override
	public String getLoanNature() {
		return Str.rightTrim(LoanNature);
	}
	@Override
	public void setLoanBankCode(String loanBankCode) {
		this.LoanBankCode = Str.rightTrim(loanBankCode);
	}
	@Override
	public String getLoanBankCode() {
		return Str.rightTrim(LoanBankCode);
	}
	public void setLoanBankName(String loanBankName) {
		this.LoanBankName = Str.rightTrim(loanBankName);
		
	}
	@Override
	public String getLoanBankName() {
		return Str.rightTrim(LoanBankName);
	}
	@Override
	public void setLoanUsage(String loanUsage) {
		this.LoanUsage = Str.rightTrim(loanUsage);
	}
	@Override
	public String getLoanUsage() {
		return Str.rightTrim(LoanUsage);
	}
	@Override
	public void setLoanStartDate(String loanStartDate) {
		 // Follows the same steps as setDeliverDate: toFormat, then the empty string for a null or
		 // empty result, otherwise the first ten characters of the trimmed text.
		 ChgDate chgDate = new ChgDate();
		    loanStartDate = chgDate.toFormat(loanStartDate);
		    if (loanStartDate == null || loanStartDate.length() == 0) {
		        this.LoanStartDate = "";
		    } else {
		        this.LoanStartDate = loanStartDate.trim().substring(0, 10);
		    }
		
		
	}
	@Override
	public String getLoanStartDate() {
		return Str.rightTrim(LoanStartDate);
	}
	@Override
	public void setLoanEndDate(String loanEndDate) {
		// Follows the same ten-character rule as the other two date setters, so all three date
		// fields hold either the empty string or exactly ten characters.
		ChgDate chgDate = new ChgDate();
	    loanEndDate = chgDate.toFormat(loanEndDate);
	    if (loanEndDate == null || loanEndDate.length() == 0) {
	        this.LoanEndDate = "";
	    } else {
	        this.LoanEndDate = loanEndDate.trim().substring(0, 10);
	    }
	}
	@Override
	public String getLoanEndDate() {
		return Str.rightTrim(LoanEndDate);
	}
	@Override
	public void setLoanYear(String loanYear) {
		// Years, amounts, rates and counts are all kept as text; nothing in this class parses or
		// checks them, so a non-numeric value is stored just as given after Str.rightTrim.
		this.LoanYear = Str.rightTrim(loanYear );
		
	}
	@Override
	public String getLoanYear() {
		return Str.rightTrim(LoanYear);
	}
	@Override
	public void setPlanAmount(String planAmount) {
		this.PlanAmount = Str.rightTrim(planAmount);
		
	}
	@Override
	public String getPlanAmount() {
		return Str.rightTrim(PlanAmount);
	}
	@Override
	public void setFirstRate(String firstRate) {
		this.FirstRate = Str.rightTrim(firstRate);
	}
	@Override
	public String getFirstRate() {
		return Str.rightTrim(FirstRate);
	}
	@Override
	public void setFirstPaid(String firstPaid) {
		this.FirstPaid = Str.rightTrim(firstPaid);
		
	}
	@Override
	public String getFirstPaid() {
		return Str.rightTrim(FirstPaid);
	}
	@Override
	public void setCurrency(String currency) {
		this.Currency = Str.rightTrim(currency);
		
	}
	@Override
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}
	@Override
	public void setLoanAmount(String loanAmount) {
		this.LoanAmount = Str.rightTrim(loanAmount);
	}
	@Override
	public String getLoanAmount() {
		return Str.rightTrim(LoanAmount);
	}
	@Override
	public void setLoanRate(String loanRate) {
		this.LoanRate = Str.rightTrim(loanRate);
	}
	@Override
	public String getLoanRate() {
		 return Str.rightTrim(LoanRate);
	}
	@Override
	public void setRepaidType(String repaidType) {
		this.RepaidType = Str.rightTrim(repaidType);	
	}
	@Override
	public String getRepaidType() {
		return Str.rightTrim(RepaidType);
	}
	@Override
	public void setPaidTimes(String paidTimes) {
		this.PaidTimes = Str.rightTrim(paidTimes);
		
	}
	@Override
	public String getPaidTimes() {
		return Str.rightTrim(PaidTimes);
	}
	@Override
	public void setPerRepaidAmount(String perRepaidAmount) {
		this.PerRepaidAmount= Str.rightTrim(perRepaidAmount);
		
	}
	@Override
	public String getPerRepaidAmount() {
		return Str.rightTrim(PerRepaidAmount);
	}
	@Override
	public void setRemark(String remark) {
		this.Remark = Str.rightTrim(remark);
		
	}
	@Override
	public String getRemark() {
		return Str.rightTrim(Remark);
	}
	@Override
	public void setFlag(String flag) {
		this.Flag = Str.rightTrim(flag);
		
	}
	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	
    /**
     * Copies all 33 fields declared in this class from iSchema through its getters, so trimmed
     * values and the ten-character dates carry over without passing through ChgDate again. A null
     * iSchema throws NullPointerException at the first getter call, before any field has been
     * changed. Fields of the parent class are not assigned by this method.
     */
    public void setSchema(PrpCmainLoanSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.RiskCode = iSchema.getRiskCode();
        this.RiskKind = iSchema.getRiskKind();
        this.GuaranteeType = iSchema.getGuaranteeType();
        this.GuaranteeName = iSchema.getGuaranteeName();
        this.MortgageNo = iSchema.getMortgageNo();
        this.WarrantorCode = iSchema.getWarrantorCode();
        this.WarrantorName = iSchema.getWarrantorName();
        this.LoanNo1 = iSchema.getLoanNo1();
        this.LoanNo2 = iSchema.getLoanNo2();
        this.InstallmentFlag = iSchema.getInstallmentFlag();
        // Assigning the date fields directly skips setDeliverDate and the other date setters; the
        // source values already hold ten characters or are empty, so reformatting them is not
        // needed.
        this.DeliverDate = iSchema.getDeliverDate();
        this.LoanContractNo = iSchema.getLoanContractNo();
        this.LoanWay = iSchema.getLoanWay();
        this.LoanNature = iSchema.getLoanNature();
        this.LoanBankCode = iSchema.getLoanBankCode();
        this.LoanBankName = iSchema.getLoanBankName();
        this.LoanUsage = iSchema.getLoanUsage();
        this.LoanStartDate = iSchema.getLoanStartDate();
        this.LoanEndDate = iSchema.getLoanEndDate();
        this.LoanYear = iSchema.getLoanYear();
        this.PlanAmount = iSchema.getPlanAmount();
        this.FirstRate = iSchema.getFirstRate();
        this.FirstPaid = iSchema.getFirstPaid();
        this.Currency = iSchema.getCurrency();
        this.LoanAmount = iSchema.getLoanAmount();
        this.LoanRate = iSchema.getLoanRate();
        this.RepaidType = iSchema.getRepaidType();
        this.PaidTimes = iSchema.getPaidTimes();
        this.PerRepaidAmount = iSchema.getPerRepaidAmount();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }

   
}
