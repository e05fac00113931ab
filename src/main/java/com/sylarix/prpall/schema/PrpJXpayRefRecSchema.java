/*
 * Holds one payment or refund record as a serializable bean in which every field is a String. The
 * constructor gives each field a starting value. Most text setters pass their input through
 * Str.rightTrim, and the date setters reformat through ChgDate and then keep only the first ten
 * characters. Getters in the first half of the class apply Str.rightTrim again on read, while most
 * later getters return the stored value unchanged. setSchema fills this instance from another one
 * through that instance's getters, so a copy reflects what those getters return, not the raw
 * fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The class implements Serializable but declares no serialVersionUID, so the JVM derives one from
 * the class structure. Adding, removing or renaming fields or methods therefore changes the
 * serialized form's identity.
 */
public class PrpJXpayRefRecSchema implements Serializable {
    // @Field
    /** 证件类型 */
	//CERTIFICATE_TYPE
    private String CertiType;
    /** 证件号码 */
	//CERTIFICATE_NO
    private String CertiNo;
    /** 保单号码 */
	//POLICY_NO
    private String PolicyNo;
    /** 赔案前批次号 */
	//SERIAL_NO
    private String SerialNo;
    /** 给付退费原因 */
	//PAY_REF_REASON 
    private String PayRefReason;
    /** 给付退费次数 */
	//PAY_REF_TIMES
    private String PayRefTimes;
    /** 计算书编号 */
	//CLAIM_NO
    private String ClaimNo;
    /** 险种大类 */
	//CLASS_CODE
    private String ClassCode;
    /** 险种细类 */
	//RISK_CODE
    private String RiskCode;
	//CONTRACT_NO
    private String ContractNo;
	/** 投保人代码 */
	//APPLI_CODE
    private String AppliCode;
    /** 名称 */
	//APPLI_NAME
    private String AppliName;
    /** 被保险人代码 */
	//INSURED_CODE
    private String InsuredCode;
    /** 被保险人名称 */
	//INSURED_NAME
    private String InsuredName;
    /** 保险起期 */
   	//START_DATE
    private String StartDate;
    /** 保险止期 */
	//END_DATE
    private String EndDate;
    /** 投保时间 */
	//VALID_DATE
    private String ValidDate;
    /** 交费次数 */
	//PAY_NO
    private String PayNo;
    /** 货币代码 */
	//CURRENCY_1
    private String Currency1;
    /** 标准保费 */
	//PLAN_FEE
    private String PlanFee;
    /** 计划交费日期 */
	//PLAN_DATE
    private String PlanDate;
    /** 分公司代码 */
	//COM_CODE
    private String ComCode;
    /** 承保公司 */
	//MAKE_COM
    private String MakeCom;
    /** 业务员代码 */
	//AGENT_CODE
    private String AgentCode;
    /** 经办人代码 */
	//HANDLER1_CODE
    private String Handler1Code;
    /** 责任审核人代码 */
	//HANDLER_CODE
    private String HandlerCode;
    /** 核保日期 */
	//UNDERWRITE_DATE
    private String UnderWriteDate;
	/** 共保标志 */
	//COINS_FLAG
    private String CoinsFlag;
    /** 共保公司代码 */
	//COINS_CODE
    private String CoinsCode;
    /** 共保公司名称 */
	//COINS_NAME
    private String CoinsName;
    /** 共保类型 */
	//COINS_TYPE
    private String CoinsType;
    /** 操作时间 */
	//OPERATE_DATE
    private String OperateDate;
    /** 操作员代码 */
	//OPERATOR_CODE
    private String OperatorCode;
    /** 操作机构 */
	//OPERATE_UNIT
    private String OperateUnit;
    /** 赔款货币自定义说明：此栏位填写公司传送的币种数字代码 */
	//CURRENCY_2
    private String Currency2;
    /** 汇率 */
	//EXCHANGE_RATE
    private String ExchangeRate;
    /** 给付退费金额 */
	//PAY_REF_FEE
    private String PayRefFee;
    /** 复核人代码 */
	//VISA_CODE
    private String VisaCode;
    /** 复核人 */
	//VISA_NAME
    private String VisaName;
    /** 处理标志 */
	//VISA_SERIAL_NO
    private String VisaSerialNo;
    /** 打印日期 */
	//PRINT_DATE
    private String PrintDate;
    /** 录入人代码 */
	//PRINTER_CODE
    private String PrinterCode;
    /** 录入人 */
	//VISA_HANDLER
    private String VisaHandler;
    /** 领款人 */
    //PAY_REF_NAME
    private String PayRefName;
    /** 领款人证件类型 */
	//IDENTIFY_TYPE
    private String IdentifyType;
    /** 领款人证件号码 */
	//IDENTIFY_NUMBER
    private String IdentifyNumber;
    /** 处理意见 */
	//REMARK
    private String Remark;
    /** 现金项目条目号 */
	//PAY_REF_NO
    private String PayRefNo;
    /** 给付退费日期 */
	//PAY_REF_DATE
    private String PayRefDate;
    /** 记录标志 */
	//FLAG
    private String Flag;
    /** 业务性质 */
    private String BusinessNature;
    /** 其它标志 */
    private String OthFlag;
    /** 税款 */
    private String TaxFee;
    /** 车类别DAT_CARNATURE_CAR_PROPERTY */
    private String CarNatureCode;
    /** 车辆使用性质*/
    private String UseNatureCode;
    /** 车险标志*/
    private String CarProperty;
    /** ACC_BOOK_CODE */
    private String AccBookCode;
    /** ACC_BOOK_TYPE*/
    private String AccBookType;
    /** CENTER_CODE*/
    private String CenterCode;
    /** BRANCH_CODE*/
    private String BranchCode;
    /** YEAR_MONTH*/
    private String YearMonth;
    /** VOUCHER_NO*/
    private String VoucherNo;
    /** PAY_COM_CDE*/
    private String PayComCode;
    /** 业务类型 */
    private String BusinessType;
    /**
     * The setter stores this value as given and the getter returns it as stored, with no trimming
     * on either side. The constructor starts it as an empty string, and setSchema copies it
     * across.
     */
    private String BusinessType1;
    //营业费用
    private String businessFee;
    //代理人费用
    private String personalFee;
    //建设费用
    private String constructionFee;
    //教育附加费
    private String educationFee;
    //佣金标志
    private String payCommissionFlag;
    //分公司名称
    private String comCName;
  //银行信息
    private String payrefState;
    /**
     * This field and the others down to payRefDatetime keep exactly what their setters receive.
     * Trailing blanks survive both writing and reading, and the constructor starts each of them as
     * an empty string.
     */
    private String bank;
    private String receiverfullname;
    private String bankCity;
    private String bankProv;
    private String payAmount;
    private String bankType;
    private String bankAccount;
    private String paymentNo;
    private String accountType;
    private String accountFlag;
    private String routeNum;
    private String payRefDatetime;
    //工资金额
    private String wageFee;
    //医疗保险金额
    private String medicalPerFee;
    //养老保险金额
    private String endowmentperFee;
    //失业保险金额
    private String unemploymentperFee;
    //重疾保险金额
    private String seriousillnessperFee;
    //社保号码金额
    private String socialsecuritynumperFee;
    //年终奖金额
    private String yearawardperFee;
    //工会会费金额
    private String unionduesFee;
    //结算日期
    private String calcDate;
    /**
     * The constructor never assigns this field, so it stays null on a new instance until
     * setRecoverySerialNo or setSchema gives it a value. Its accessors do no trimming.
     */
    private String recoverySerialNo;
    //回退给付金额的日期
    private String HandlePayRefDate;

    // @Constructor
    public PrpJXpayRefRecSchema() {
    	// Fields start as empty strings so that a caller reading before any setter gets a non-null
    	// value. The few amount-like fields set below to "0" are the exceptions.
    	CertiType = "";
    	CertiNo = "";
      	PolicyNo = "";
    	SerialNo = "";
    	PayRefReason = "";
    	PayRefTimes = "";
    	ClaimNo = "";
    	ClassCode = "";
    	RiskCode = "";
    	ContractNo = "";
    	AppliCode = "";
    	AppliName = "";
    	InsuredCode = "";
		InsuredName = "";
		StartDate = "";
    	EndDate = "";
       	ValidDate = "";
       	PayNo = "";
       	Currency1 = "";
       	PlanFee = "";
       	PlanDate = "";
       	ComCode = "";
       	MakeCom = "";
    	AgentCode = "";
    	Handler1Code = "";
    	HandlerCode = "";
    	UnderWriteDate = "";
       	CoinsFlag = "";
       	CoinsCode = "";
       	CoinsName = "";
       	CoinsType = "";
    	OperateDate = "";
    	OperatorCode = "";
    	OperateUnit = "";
    	Currency2 = "";
    	ExchangeRate = "";
    	PayRefFee = "";
    	VisaCode = "";
    	VisaName = "";
    	VisaSerialNo = "";
    	PrintDate = "";
    	PrinterCode = "";
    	VisaHandler = "";
    	PayRefName = "";
    	IdentifyType = "";
    	IdentifyNumber = "";
       	Remark = "";
       	// PayRefNo starts at "0" rather than empty, so a record that was never given an entry
       	// number reads as "0" until setPayRefNo replaces it.
       	PayRefNo = "0";
    	PayRefDate = "";
       	Flag = "";
       	BusinessNature = "";
       	OthFlag = "";
       	// TaxFee defaults to "0", so code parsing it as a number on a fresh record gets zero
       	// instead of meeting an empty string.
       	TaxFee = "0";
       	CarNatureCode = "";
       	UseNatureCode = "";
       	CarProperty = "";
       	CenterCode = "";
       	BranchCode = "";
       	AccBookType = "";
       	AccBookCode = "";
       	YearMonth = "";
       	VoucherNo = "";
       	PayComCode = "";
       	BusinessType = "";
       	BusinessType1 = "";
       	// These four fee fields default to "0". The payroll amounts further down, from wageFee
       	// through unionduesFee, default to an empty string, so code converting these fields to
       	// numbers has to handle both starting values.
       	businessFee = "0";
       	personalFee = "0";
       	constructionFee = "0";
       	educationFee = "0";
       	payCommissionFlag = "";
       	comCName = "";
       	payrefState = "";
       	// HandlePayRefDate is set here and by its setter without ChgDate, so it keeps whatever
       	// format callers supply. It is not cut to ten characters.
       	HandlePayRefDate = "";
       	receiverfullname = "";
       	bankAccount = "";
       	bankType = "";
       	bank = "";
       	payAmount = "";
       	bankProv = "";
       	bankCity = "";
       	paymentNo = "";
       	accountType ="";
       	accountFlag ="";
       	routeNum ="";
       	// payRefDatetime is separate from PayRefDate and is never shortened, so it can hold more
       	// text than the ten characters setPayRefDate keeps.
       	payRefDatetime ="";
       	wageFee = "";
       	medicalPerFee = "";
       	endowmentperFee = "";
       	unemploymentperFee = "";
       	seriousillnessperFee = "";
       	socialsecuritynumperFee = "";
       	yearawardperFee = "";
       	unionduesFee = "";
       	// calcDate is plain text like the bank fields. It never goes through ChgDate, even though
       	// its field note marks it as a date.
       	calcDate = "";
    }

    /**
     * The argument passes through Str.rightTrim before it is stored. The plain text setters that
     * follow use the same single step, so only this helper decides what reaches the field.
     */
    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    /**
     * The getter applies Str.rightTrim again on read, so the result does not depend on whether the
     * field was written by its setter or assigned directly by the constructor or setSchema.
     */
    public String getCertiType() {
        return Str.rightTrim(CertiType);
    }

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }
    public String getCertiNo() {
        return Str.rightTrim(CertiNo);
    }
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
    public void setPayRefReason(String PayRefReason) {
        this.PayRefReason = Str.rightTrim(PayRefReason);
    }
    public String getPayRefReason() {
        return Str.rightTrim(PayRefReason);
    }

    public void setPayRefTimes(String PayRefTimes) {
        this.PayRefTimes = Str.rightTrim(PayRefTimes);
    }
    public String getPayRefTimes() {
        return Str.rightTrim(PayRefTimes);
    }

    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }
    public String getClaimNo() {
        return Str.rightTrim(ClaimNo);
    }
    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }
    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }
    public void setRiskCode(String RiskCode) {
        this.RiskCode= Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }
    public void setContractNo(String ContractNo) {
        this.ContractNo = Str.rightTrim(ContractNo);
    }
    public String getContractNo() {
        return Str.rightTrim(ContractNo);
    }

    public void setAppliCode(String AppliCode) {
        this.AppliCode = Str.rightTrim(AppliCode);
    }
    public String getAppliCode() {
        return Str.rightTrim(AppliCode);
    }

    public void setAppliName(String AppliName) {
        this.AppliName = Str.rightTrim(AppliName);
    }
    public String getAppliName() {
        return Str.rightTrim(AppliName);
    }

    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }
    public String getInsuredCode() {
        return Str.rightTrim(InsuredCode);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName= Str.rightTrim(InsuredName);
    }
    public String getInsuredName() {
        return Str.rightTrim(InsuredName);
    }

    /**
     * Reformats the input with a new ChgDate, then stores "" when the result is null or empty.
     * Otherwise it trims the result and keeps the first ten characters, so a 19-character
     * formatted value is cut to its first 10. If the trimmed result has fewer than ten characters,
     * substring throws StringIndexOutOfBoundsException and the field keeps its previous value.
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);

        // Testing for null before calling length() keeps a null result from toFormat from raising
        // NullPointerException. Both null and an empty result end as an empty field.
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // Trimming before substring means leading blanks do not count toward the ten
            // characters kept.
            this.StartDate = StartDate.trim().substring(0, 10);

        }
    }
    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * Uses the same steps as setStartDate: ChgDate formatting, an empty field for a null or empty
     * result, and otherwise the first ten trimmed characters, with the same exception for shorter
     * results.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);

        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {
            this.EndDate = EndDate.trim().substring(0, 10);

        }
    }
    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    /**
     * Uses the same ChgDate-then-cut steps as the other date setters, so the stored value is
     * either empty or exactly ten characters.
     */
    public void setValidDate(String ValidDate) {
        ChgDate chgDate = new ChgDate();
        ValidDate = chgDate.toFormat(ValidDate);

        if (ValidDate == null || ValidDate.length() == 0) {
            this.ValidDate = "";
        } else {
            this.ValidDate = ValidDate.trim().substring(0, 10);

        }
    }
    public String getValidDate() {
        return Str.rightTrim(ValidDate);
    }

    public void setPayNo(String PayNo) {
        this.PayNo = Str.rightTrim(PayNo);
    }

    public String getPayNo() {
        return Str.rightTrim(PayNo);
    }

    public void setCurrency1(String Currency1) {
        this.Currency1 = Str.rightTrim(Currency1);
    }

    public String getCurrency1() {
        return Str.rightTrim(Currency1);
    }

    /**
     * The planned fee is held as text, and nothing here checks that it parses as a number.
     */
    public void setPlanFee(String PlanFee) {
        this.PlanFee = Str.rightTrim(PlanFee);
    }

    public String getPlanFee() {
        return Str.rightTrim(PlanFee);
    }

    /**
     * Same date handling as setStartDate: the field ends empty or with the first ten characters of
     * the formatted value.
     */
    public void setPlanDate(String PlanDate) {
        ChgDate chgDate = new ChgDate();
        PlanDate = chgDate.toFormat(PlanDate);

        if (PlanDate == null || PlanDate.length() == 0) {
            this.PlanDate = "";
        } else {
            this.PlanDate = PlanDate.trim().substring(0, 10);

        }
    }
    public String getPlanDate() {
        return Str.rightTrim(PlanDate);
    }
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }
    public String getComCode() {
        return Str.rightTrim(ComCode);
    }
    public void setMakeCom(String MakeCom) {
        this.MakeCom= Str.rightTrim(MakeCom);
    }
    public String getMakeCom() {
        return Str.rightTrim(MakeCom);
    }
    public void setAgentCode(String AgentCode) {
        this.AgentCode= Str.rightTrim(AgentCode);
    }
    public String getAgentCode() {
        return Str.rightTrim(AgentCode);
    }
    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }
    public String getHandler1Code() {
        return Str.rightTrim(Handler1Code);
    }
    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }
    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }
    /**
     * Follows the date setter pattern. A formatted result shorter than ten characters throws from
     * substring before the field is assigned.
     */
    public void setUnderWriteDate(String UnderWriteDate) {
    	 ChgDate chgDate = new ChgDate();
         UnderWriteDate = chgDate.toFormat(UnderWriteDate);

         if (UnderWriteDate == null || UnderWriteDate.length() == 0) {
             this.UnderWriteDate = "";
         } else {
             this.UnderWriteDate = UnderWriteDate.trim().substring(0, 10);

         }
    }
    public String getUnderWriteDate() {
        return Str.rightTrim(UnderWriteDate);
    }
    public void setCoinsFlag(String CoinsFlag) {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }
    public String getCoinsFlag() {
        return Str.rightTrim(CoinsFlag);
    }

    public void setCoinsCode(String CoinsCode) {
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }

    public String getCoinsCode() {
        return Str.rightTrim(CoinsCode);
    }

    public void setCoinsName(String CoinsName) {
        this.CoinsName = Str.rightTrim(CoinsName);
    }

    public String getCoinsName() {
        return Str.rightTrim(CoinsName);
    }
    public void setCoinsType(String CoinsType) {
        this.CoinsType = Str.rightTrim(CoinsType);
    }
    public String getCoinsType() {
        return Str.rightTrim(CoinsType);
    }
    /**
     * Same ChgDate handling and ten-character cut as the other date setters.
     */
    public void setOperateDate(String OperateDate) {
    	ChgDate chgDate = new ChgDate();
        OperateDate = chgDate.toFormat(OperateDate);

        if (OperateDate == null || OperateDate.length() == 0) {
            this.OperateDate = "";
        } else {
            this.OperateDate = OperateDate.trim().substring(0, 10);

        }
    }
    public String getOperateDate() {
        return Str.rightTrim(OperateDate);
    }
    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }
    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }
    public void setOperateUnit(String OperateUnit) {
        this.OperateUnit= Str.rightTrim(OperateUnit);
    }

    public String getOperateUnit() {
        return Str.rightTrim(OperateUnit);
    }
    public void setCurrency2(String Currency2) {
        this.Currency2 = Str.rightTrim(Currency2);
    }
    public String getCurrency2() {
        return Str.rightTrim(Currency2);
    }
    /**
     * The exchange rate is kept as text. Nothing here checks its form or range, so conversion and
     * validation fall to the code that reads it.
     */
    public void setExchangeRate(String ExchangeRate) {
        this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }
    public String getExchangeRate() {
        return Str.rightTrim(ExchangeRate);
    }
    /**
     * The amount is stored as trimmed text with no numeric check. The constructor default for this
     * field is an empty string, not "0".
     */
    public void setPayRefFee(String PayRefFee) {
        this.PayRefFee = Str.rightTrim(PayRefFee);
    }
    public String getPayRefFee() {
        return Str.rightTrim(PayRefFee);
    }
    public void setVisaCode(String VisaCode) {
        this.VisaCode = Str.rightTrim(VisaCode);
    }
    public String getVisaCode() {
        return Str.rightTrim(VisaCode);
    }
    public void setVisaName(String VisaName) {
        this.VisaName = Str.rightTrim(VisaName);
    }
    public String getVisaName() {
        return Str.rightTrim(VisaName);
    }
    public void setVisaSerialNo(String VisaSerialNo) {
        this.VisaSerialNo = Str.rightTrim(VisaSerialNo);
    }
    public String getVisaSerialNo() {
        return Str.rightTrim(VisaSerialNo);
    }
    /**
     * Same date handling as setStartDate: the field is empty or holds exactly ten characters.
     */
    public void setPrintDate(String PrintDate) {
        ChgDate chgDate = new ChgDate();
        PrintDate = chgDate.toFormat(PrintDate);

        if (PrintDate == null || PrintDate.length() == 0) {
            this.PrintDate = "";
        } else {
            this.PrintDate = PrintDate.trim().substring(0, 10);

        }
    }
    public String getPrintDate() {
        return Str.rightTrim(PrintDate);
    }

    public void setPrinterCode(String PrinterCode) {
        this.PrinterCode = Str.rightTrim(PrinterCode);
    }
    public String getPrinterCode() {
        return Str.rightTrim(PrinterCode);
    }
    public void setVisaHandler(String VisaHandler) {
        this.VisaHandler = Str.rightTrim(VisaHandler);
    }
    public String getVisaHandler() {
        return Str.rightTrim(VisaHandler);
    }
    public void setPayRefName(String PayRefName) {
        this.PayRefName = Str.rightTrim(PayRefName);
    }
    public String getPayRefName() {
        return Str.rightTrim(PayRefName);
    }
    public void setIdentifyType(String IdentifyType) {
        this.IdentifyType = Str.rightTrim(IdentifyType);
    }
    public String getIdentifyType() {
        return Str.rightTrim(IdentifyType);
    }
    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }
    public String getIdentifyNumber() {
        return Str.rightTrim(IdentifyNumber);
    }
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark() {
        return Str.rightTrim(Remark);
    }
    /**
     * Replaces the constructor's "0" default with the right-trimmed argument.
     */
    public void setPayRefNo(String PayRefNo) {
        this.PayRefNo = Str.rightTrim(PayRefNo);
    }
    public String getPayRefNo() {
        return Str.rightTrim(PayRefNo);
    }
    /**
     * Only the first ten characters of the formatted date are kept here. The separate
     * payRefDatetime field, set through its own setter, is the one that can hold longer text.
     */
    public void setPayRefDate(String PayRefDate) {
        ChgDate chgDate = new ChgDate();
        PayRefDate = chgDate.toFormat(PayRefDate);

        if (PayRefDate == null || PayRefDate.length() == 0) {
            this.PayRefDate = "";
        } else {
            this.PayRefDate = PayRefDate.trim().substring(0, 10);

        }
    }
    public String getPayRefDate() {
        return Str.rightTrim(PayRefDate);
    }
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(Flag);
    }
    /**
     * BusinessNature, OthFlag and TaxFee trim on both write and read, like the fields above them.
     */
    public String getBusinessNature(){
    	return Str.rightTrim(this.BusinessNature);
    }
	public void setBusinessNature(String businessNature){
		this.BusinessNature = Str.rightTrim(businessNature);
	}
	public String getOthFlag(){
		return Str.rightTrim(this.OthFlag);
	}
	public void setOthFlag(String othFlag){
		this.OthFlag = Str.rightTrim(othFlag);
	}
	public String getTaxFee(){
		return Str.rightTrim(this.TaxFee);
	}
	public void setTaxFee(String taxFee){
		this.TaxFee = Str.rightTrim(taxFee);
	}
	/**
	 * From here on, most getters return the field without Str.rightTrim. Their setters still trim,
	 * so values written through a setter come back trimmed, but a value assigned directly is
	 * returned exactly as held.
	 */
	public String getCarNatureCode(){
		return this.CarNatureCode;
	}
	public void setCarNatureCode(String carNatureCode){
		this.CarNatureCode= Str.rightTrim(carNatureCode);
	}
	public String getCarProperty(){
		return this.CarProperty;
	}
	public void setCarProperty(String carProperty){
		this.CarProperty = Str.rightTrim(carProperty);
	}
	public String getUseNatureCode(){
		return this.UseNatureCode;
	}
	public void setUseNatureCode(String useNatureCode){
		this.UseNatureCode= Str.rightTrim(useNatureCode);
	}
	public String getAccBookCode(){
		return this.AccBookCode;
	}
	public void setAccBookCode(String accBookCode){
		this.AccBookCode= Str.rightTrim(accBookCode);
	}
	public String getAccBookType(){
		return this.AccBookType;
	}
	public void setAccBookType(String accBookType){
		this.AccBookType= Str.rightTrim(accBookType);
	}
	public String getBranchCode(){
		return this.BranchCode;
	}
	public void setBranchCode(String branchCode){
		this.BranchCode = Str.rightTrim(branchCode);
	}
	public String getCenterCode(){
		return this.CenterCode;
	}
	public void setCenterCode(String centerCode){
		this.CenterCode = Str.rightTrim(centerCode);
	}
	public String getVoucherNo(){
		return this.VoucherNo;
	}
	public void setVoucherNo(String voucherNo){
		this.VoucherNo = Str.rightTrim(voucherNo);
	}
	public String getYearMonth(){
		return this.YearMonth;
	}
	public void setYearMonth(String yearMonth){
		this.YearMonth = Str.rightTrim(yearMonth);
	}
	public String getPayComCode(){
		return this.PayComCode;
	}
	public void setPayComCode(String payComCode){
		this.PayComCode = Str.rightTrim(payComCode);
	}
	public String getBusinessType(){
		return this.BusinessType;
	}
	/**
	 * Stores the argument untrimmed, unlike the setters around it, so trailing blanks are kept and
	 * returned by getBusinessType.
	 */
	public void setBusinessType(String businessType){
		this.BusinessType = businessType;
	}
	
	public String getBusinessType1() {
		return BusinessType1;
	}

	public void setBusinessType1(String businessType1) {
		BusinessType1 = businessType1;
	}
	
	/**
	 * Returns the stored value without trimming. It arrives either right-trimmed through
	 * setBusinessFee or as the constructor's "0".
	 */
	public String getBusinessFee() {
		return businessFee;
	}

	public void setBusinessFee(String businessFee) {
		this.businessFee = Str.rightTrim(businessFee);
	}

	public String getPersonalFee() {
		return personalFee;
	}

	public void setPersonalFee(String personalFee) {
		this.personalFee = Str.rightTrim(personalFee);
	}

	public String getConstructionFee() {
		return constructionFee;
	}

	public void setConstructionFee(String constructionFee) {
		this.constructionFee = Str.rightTrim(constructionFee);
	}

	public String getEducationFee() {
		return educationFee;
	}

	public void setEducationFee(String educationFee) {
		this.educationFee = Str.rightTrim(educationFee);
	}
	
	
	/**
	 * Unlike the fee getters just above, this one trims on read as well as on write.
	 */
	public String getPayCommissionFlag() {
		return Str.rightTrim(payCommissionFlag);
	}

	public void setPayCommissionFlag(String payCommissionFlag) {
		this.payCommissionFlag =Str.rightTrim(payCommissionFlag);
	}

	public String getComCName() {
		return Str.rightTrim(comCName);
	}

	public void setComCName(String comCName) {
		this.comCName = Str.rightTrim(comCName);
	}
	
	/**
	 * Can return null on a new instance, because the constructor never assigns this field.
	 */
	public String getRecoverySerialNo() {
		return recoverySerialNo;
	}

	public void setRecoverySerialNo(String recoverySerialNo) {
		this.recoverySerialNo = recoverySerialNo;
	}

	public String getHandlePayRefDate() {
		return HandlePayRefDate;
	}

	/**
	 * Stored exactly as given, with no ChgDate conversion and no ten-character cut, unlike
	 * setPayRefDate.
	 */
	public void setHandlePayRefDate(String handlePayRefDate) {
		HandlePayRefDate = handlePayRefDate;
	}

	/**
	 * Fills this instance from iSchema one field at a time through iSchema's getters, so fields
	 * whose getters right-trim arrive trimmed. A null iSchema raises NullPointerException at the
	 * first getter call, before any field changes. Strings are immutable, so sharing the
	 * references leaves later setter calls on either instance without effect on the other.
	 */
	public void setSchema(PrpJXpayRefRecSchema iSchema) {
    	CertiType = iSchema.getCertiType();
    	CertiNo = iSchema.getCertiNo();
      	PolicyNo = iSchema.getPolicyNo();
      	SerialNo = iSchema.getSerialNo();
      	PayRefReason = iSchema.getPayRefReason();
      	PayRefTimes = iSchema.getPayRefTimes();
      	ClaimNo = iSchema.getClaimNo();
      	ClassCode = iSchema.getClassCode();
      	RiskCode = iSchema.getRiskCode();
      	ContractNo = iSchema.getContractNo();
      	AppliCode = iSchema.getAppliCode();
      	AppliName = iSchema.getAppliName();
      	InsuredCode = iSchema.getInsuredCode();
      	InsuredName = iSchema.getInsuredName();
      	// Date fields are assigned directly instead of through setStartDate and its peers. No
      	// ChgDate conversion or ten-character cut runs during the copy, so each value arrives
      	// exactly as the source's getter returns it.
      	StartDate = iSchema.getStartDate();
      	EndDate = iSchema.getEndDate();
      	ValidDate = iSchema.getValidDate();
      	PayNo = iSchema.getPayNo();
      	Currency1 = iSchema.getCurrency1();
      	PlanFee = iSchema.getPlanFee();
      	PlanDate = iSchema.getPlanDate();
      	ComCode = iSchema.getComCode();
      	MakeCom = iSchema.getMakeCom();
      	AgentCode = iSchema.getAgentCode();
      	Handler1Code = iSchema.getHandler1Code();
      	HandlerCode = iSchema.getHandlerCode();
      	UnderWriteDate = iSchema.getUnderWriteDate();
      	CoinsFlag = iSchema.getCoinsFlag();
      	CoinsCode = iSchema.getCoinsCode();
      	CoinsName = iSchema.getCoinsName();
      	CoinsType = iSchema.getCoinsType();
      	OperateDate = iSchema.getOperateDate();
      	OperatorCode = iSchema.getOperatorCode();
      	OperateUnit = iSchema.getOperateUnit();
      	Currency2 = iSchema.getCurrency2();
      	ExchangeRate = iSchema.getExchangeRate();
      	PayRefFee = iSchema.getPayRefFee();
      	VisaCode = iSchema.getVisaCode();
      	VisaName = iSchema.getVisaName();
      	VisaSerialNo = iSchema.getVisaSerialNo();
      	PrintDate = iSchema.getPrintDate();
      	PrinterCode = iSchema.getPrinterCode();
      	VisaHandler = iSchema.getVisaHandler();
      	PayRefName = iSchema.getPayRefName();
      	IdentifyType = iSchema.getIdentifyType();
      	IdentifyNumber = iSchema.getIdentifyNumber();
       	Remark = iSchema.getRemark();
       	PayRefNo = iSchema.getPayRefNo();
       	PayRefDate = iSchema.getPayRefDate();
       	Flag = iSchema.getFlag();
      	BusinessNature = iSchema.getBusinessNature();
      	OthFlag = iSchema.getOthFlag();
      	TaxFee = iSchema.getTaxFee();
      	CarNatureCode = iSchema.getCarNatureCode();
      	CarProperty = iSchema.getCarProperty();
      	UseNatureCode = iSchema.getUseNatureCode();
      	AccBookCode = iSchema.getAccBookCode();
      	AccBookType = iSchema.getAccBookType();
      	CenterCode = iSchema.getCenterCode();
      	BranchCode = iSchema.getBranchCode();
      	YearMonth = iSchema.getYearMonth();
      	VoucherNo = iSchema.getVoucherNo();
      	PayComCode = iSchema.getPayComCode();
      	BusinessType = iSchema.getBusinessType();
      	BusinessType1 = iSchema.getBusinessType1();

      	// Most getters from here on return their fields untrimmed, so whatever the source holds is
      	// carried over unchanged. getPayCommissionFlag and getComCName are the exceptions and trim
      	// on read.
      	businessFee = iSchema.getBusinessFee();
      	personalFee = iSchema.getPersonalFee();
      	constructionFee = iSchema.getConstructionFee();
      	educationFee = iSchema.getEducationFee();
      	payCommissionFlag = iSchema.getPayCommissionFlag();
      	comCName = iSchema.getComCName();
      	// Copies null across when the source's recoverySerialNo was never set.
      	recoverySerialNo = iSchema.getRecoverySerialNo();
      	payrefState = iSchema.getPayrefState();
      	HandlePayRefDate = iSchema.getHandlePayRefDate();
      	bank = iSchema.getBank();
      	receiverfullname = iSchema.getReceiverfullname();
      	bankCity = iSchema.getBankCity();
      	bankProv = iSchema.getBankProv();
      	payAmount = iSchema.getPayAmount();
      	bankType = iSchema.getBankType();
      	bankAccount = iSchema.getBankAccount();
      	paymentNo = iSchema.getPaymentNo();
      	accountType = iSchema.getAccountType();
      	accountFlag = iSchema.getAccountFlag();
      	routeNum = iSchema.getRouteNum();
      	wageFee = iSchema.getWageFee();
      	medicalPerFee = iSchema.getMedicalPerFee();
      	endowmentperFee = iSchema.getEndowmentperFee();
      	unemploymentperFee = iSchema.getUnemploymentperFee();
      	seriousillnessperFee = iSchema.getSeriousillnessperFee();
      	socialsecuritynumperFee = iSchema.getSocialsecuritynumperFee();
      	yearawardperFee = iSchema.getYearawardperFee();
      	unionduesFee = iSchema.getUnionduesFee();
      	calcDate = iSchema.getCalcDate();
      	// No line here depends on another, because each assignment touches one field. A new field
      	// needs one line anywhere in this list plus its default in the constructor; otherwise
      	// copies silently keep this instance's old value for it.
      	payRefDatetime = iSchema.getPayRefDatetime();
    }

	/**
	 * payrefState and the bank fields after it keep setter input exactly, with no trimming on
	 * write or read.
	 */
	public String getPayrefState() {
		return payrefState;
	}

	public void setPayrefState(String payrefState) {
		this.payrefState = payrefState;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getReceiverfullname() {
		return receiverfullname;
	}

	public void setReceiverfullname(String receiverfullname) {
		this.receiverfullname = receiverfullname;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public String getBankType() {
		return bankType;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public String getBankProv() {
		return bankProv;
	}

	public void setBankProv(String bankProv) {
		this.bankProv = bankProv;
	}

	public String getBankCity() {
		return bankCity;
	}

	public void setBankCity(String bankCity) {
		this.bankCity = bankCity;
	}

	public String getPaymentNo() {
		return paymentNo;
	}

	public void setPaymentNo(String paymentNo) {
		this.paymentNo = paymentNo;
	}

	/**
	 * The payroll amounts from here down are raw text that defaults to an empty string, not "0"
	 * like businessFee, so parsing them must allow an empty value.
	 */
	public String getWageFee() {
		return wageFee;
	}

	public void setWageFee(String wageFee) {
		this.wageFee = wageFee;
	}

	public String getMedicalPerFee() {
		return medicalPerFee;
	}

	public void setMedicalPerFee(String medicalPerFee) {
		this.medicalPerFee = medicalPerFee;
	}

	public String getEndowmentperFee() {
		return endowmentperFee;
	}

	public void setEndowmentperFee(String endowmentperFee) {
		this.endowmentperFee = endowmentperFee;
	}

	public String getUnemploymentperFee() {
		return unemploymentperFee;
	}

	public void setUnemploymentperFee(String unemploymentperFee) {
		this.unemploymentperFee = unemploymentperFee;
	}

	public String getSeriousillnessperFee() {
		return seriousillnessperFee;
	}

	public void setSeriousillnessperFee(String seriousillnessperFee) {
		this.seriousillnessperFee = seriousillnessperFee;
	}

	public String getSocialsecuritynumperFee() {
		return socialsecuritynumperFee;
	}

	public void setSocialsecuritynumperFee(String socialsecuritynumperFee) {
		this.socialsecuritynumperFee = socialsecuritynumperFee;
	}

	public String getYearawardperFee() {
		return yearawardperFee;
	}

	public void setYearawardperFee(String yearawardperFee) {
		this.yearawardperFee = yearawardperFee;
	}

	public String getUnionduesFee() {
		return unionduesFee;
	}

	public void setUnionduesFee(String unionduesFee) {
		this.unionduesFee = unionduesFee;
	}

	/**
	 * Returned exactly as stored. Unlike the ChgDate-handled dates, it is neither reformatted nor
	 * cut to ten characters.
	 */
	public String getCalcDate() {
		return calcDate;
	}

	public void setCalcDate(String calcDate) {
		this.calcDate = calcDate;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getAccountFlag() {
		return accountFlag;
	}

	public void setAccountFlag(String accountFlag) {
		this.accountFlag = accountFlag;
	}

	public String getRouteNum() {
		return routeNum;
	}

	public void setRouteNum(String routeNum) {
		this.routeNum = routeNum;
	}

	/**
	 * Kept apart from PayRefDate: setPayRefDate cuts its value to ten characters, while this field
	 * keeps the full text given to setPayRefDatetime.
	 */
	public String getPayRefDatetime() {
		return payRefDatetime;
	}

	public void setPayRefDatetime(String payRefDatetime) {
		this.payRefDatetime = payRefDatetime;
	}
	
}
