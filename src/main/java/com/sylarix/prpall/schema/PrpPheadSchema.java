/*
 * Holds one endorsement header record as a serializable bean of string fields, each reached
 * through a getter and setter pair. Most setters and getters pass values through Str.rightTrim.
 * The date setters first run input through ChgDate.toFormat and then keep only the first ten
 * characters of the trimmed result. OwnerChgType, PrintDate, PayDate, AppliName, EndorseType and
 * EndorseMessage are stored and returned exactly as given. setSchema fills one instance from
 * another by reading the source's getters, so the copy receives values already trimmed or cut by
 * the source's own setters and getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field except JFeeFlag starts as an empty string, so plain getters such as getOwnerChgType
 * return an empty string, not null, until a setter runs.
 */
public class PrpPheadSchema implements Serializable {
	private String versionNo = "";

	/**
	 * Stored and returned without the right trim most other fields get, so trailing spaces survive
	 * here and in copies made by setSchema.
	 */
	private String OwnerChgType = "";

	public String getOwnerChgType() {
		return OwnerChgType;
	}

	public void setOwnerChgType(String ownerChgType) {
		OwnerChgType = ownerChgType;
	}

	/**
	 * @param versionno
	 *            the versionNo to set
	 */
	public void setVersionNo(String versionno) {
		// Trimmed on the way in and again on the way out, the same pattern most of the header
		// fields below follow.
		versionNo = Str.rightTrim(versionno);
	}

	/**
	 * @return the versionNo
	 */
	public String getVersionNo() {
		return Str.rightTrim(versionNo);
	}

	// 批单号码
	private String EndorseNo = "";

	// 保单号码
	private String PolicyNo = "";

	// 单证(印)号码
	private String PrintNo = "";

	// 险类代码
	private String ClassCode = "";

	// 险种代码
	private String RiskCode = "";

	// 批改次数
	private String EndorseTimes = "";

	// 制单机构
	private String MakeCom = "";

	// 理赔批单号
	private String CompensateNo = "";

	// 被保险人代码
	private String InsuredCode = "";

	// 被保险人名称
	private String InsuredName = "";

	// 使用语言
	private String Language = "";

	// 保单类别
	private String PolicyType = "";

	// 批改类型
	private String EndorType = "";

	// 批改日期
	private String EndorDate = "";

	// 保险起期
	private String ValidDate = "";

	// 保险起期时间
	private String ValidHour = "";

	// 经办人代码
	private String HandlerCode = "";

	// 分级处理人代码
	private String Handler1Code = "";

	// 审批人代码
	private String ApproverCode = "";

	// 核保人代码
	private String UnderWriteCode = "";

	// 核保人名称
	private String UnderWriteName = "";

	// 录单人代码
	private String OperatorCode = "";

	// 录单日期
	private String InputDate = "";

	// 录单时间
	private String InputHour = "";

	// 机构代码
	private String ComCode = "";

	// 代理人代码
	private String AgentCode = "";

	// 统计年月
	private String StatisticsYM = "";

	// 核保完成日期
	private String UnderWriteEndDate = "";

	// 核保开始日期
	private String Underwritestartdate = "";

	// 核保类型
	private String UnderWriteFlag = "";

	// 标志
	private String Flag = "";

	// 修改人代码
	private String UpdaterCode = "";

	// 修改日期
	private String UpdateDate = "";

	// 修改时间
	private String UpdateHour = "";

	// 打印日期
	private String PrintDate = "";

	// 缴费日期
	private String PayDate = "";

	// 投保人名称
	private String AppliName = "";

	// 批单类型
	private String EndorseType = "";

	// 批改信息
	private String EndorseMessage = "";

	// 有效计算日期
	private String validCountDate = "";

	// 是否向客户体现保全手续费标记
	private String IsSeeFeeFlag = "";

	/**
	 * Leaves every field at its declared default; values arrive later through setters or
	 * setSchema.
	 */
	public PrpPheadSchema() {

	}

	/**
	 * PrintDate, PayDate, AppliName, EndorseType and EndorseMessage skip both Str.rightTrim and
	 * ChgDate, so a date string in PrintDate or PayDate keeps whatever layout the caller supplies.
	 */
	public String getPrintDate() {
		return PrintDate;
	}

	public void setPrintDate(String printDate) {
		PrintDate = printDate;
	}

	public String getPayDate() {
		return PayDate;
	}

	public void setPayDate(String payDate) {
		PayDate = payDate;
	}

	public String getAppliName() {
		return AppliName;
	}

	public void setAppliName(String appliName) {
		AppliName = appliName;
	}

	public String getEndorseType() {
		return EndorseType;
	}

	public void setEndorseType(String endorseType) {
		EndorseType = endorseType;
	}

	public String getEndorseMessage() {
		return EndorseMessage;
	}

	public void setEndorseMessage(String endorseMessage) {
		EndorseMessage = endorseMessage;
	}

	/**
	 * Setter parameters share the field names, so the this. prefix is what makes each assignment
	 * reach the field rather than the parameter.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setPrintNo(String PrintNo) {
		this.PrintNo = Str.rightTrim(PrintNo);
	}

	public String getPrintNo() {
		return Str.rightTrim(PrintNo);
	}

	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setEndorseTimes(String EndorseTimes) {
		this.EndorseTimes = Str.rightTrim(EndorseTimes);
	}

	public String getEndorseTimes() {
		return Str.rightTrim(EndorseTimes);
	}

	public void setMakeCom(String MakeCom) {
		this.MakeCom = Str.rightTrim(MakeCom);
	}

	public String getMakeCom() {
		return Str.rightTrim(MakeCom);
	}

	public void setCompensateNo(String CompensateNo) {
		this.CompensateNo = Str.rightTrim(CompensateNo);
	}

	public String getCompensateNo() {
		return Str.rightTrim(CompensateNo);
	}

	public void setInsuredCode(String InsuredCode) {
		this.InsuredCode = Str.rightTrim(InsuredCode);
	}

	public String getInsuredCode() {
		return Str.rightTrim(InsuredCode);
	}

	public void setInsuredName(String InsuredName) {
		this.InsuredName = Str.rightTrim(InsuredName);
	}

	public String getInsuredName() {
		return Str.rightTrim(InsuredName);
	}

	public void setLanguage(String Language) {
		this.Language = Str.rightTrim(Language);
	}

	public String getLanguage() {
		return Str.rightTrim(Language);
	}

	public void setPolicyType(String PolicyType) {
		this.PolicyType = Str.rightTrim(PolicyType);
	}

	public String getPolicyType() {
		return Str.rightTrim(PolicyType);
	}

	public void setEndorType(String EndorType) {
		this.EndorType = Str.rightTrim(EndorType);
	}

	public String getEndorType() {
		return Str.rightTrim(EndorType);
	}

	/**
	 * The parameter is reused to hold the toFormat result; the field itself is written only in one
	 * of the two branches below.
	 */
	public void setEndorDate(String EndorDate) {
		// A new ChgDate is built on every call and then dropped, so no formatting state carries
		// over between calls.
		ChgDate chgDate = new ChgDate();
		EndorDate = chgDate.toFormat(EndorDate);
		// A null or empty formatted result clears the field to an empty string instead of storing
		// null.
		if (EndorDate != null && EndorDate.length() != 0) {
			// Keeps indexes 0 through 9 of the trimmed result, so a 19-character result loses its
			// last nine characters. A trimmed result shorter than ten characters makes substring
			// throw StringIndexOutOfBoundsException, so any non-empty toFormat output must reach
			// ten characters.
			this.EndorDate = (EndorDate.trim()).substring(0, (0 + 10));
		} else {
			this.EndorDate = "";
		}
	}

	public String getEndorDate() {
		return Str.rightTrim(EndorDate);
	}

	/**
	 * Same format, clear-on-empty and ten-character cut as setEndorDate. setInputDate,
	 * setStatisticsYM, setUnderWriteEndDate, setUnderwritestartdate and setValidCountDate repeat
	 * these steps too.
	 */
	public void setValidDate(String ValidDate) {
		ChgDate chgDate = new ChgDate();
		ValidDate = chgDate.toFormat(ValidDate);
		if (ValidDate != null && ValidDate.length() != 0) {
			this.ValidDate = (ValidDate.trim()).substring(0, (0 + 10));
		} else {
			this.ValidDate = "";
		}
	}

	public String getValidDate() {
		return Str.rightTrim(ValidDate);
	}

	public void setValidHour(String ValidHour) {
		this.ValidHour = Str.rightTrim(ValidHour);
	}

	public String getValidHour() {
		return Str.rightTrim(ValidHour);
	}

	public void setHandlerCode(String HandlerCode) {
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(HandlerCode);
	}

	public void setHandler1Code(String Handler1Code) {
		this.Handler1Code = Str.rightTrim(Handler1Code);
	}

	public String getHandler1Code() {
		return Str.rightTrim(Handler1Code);
	}

	public void setApproverCode(String ApproverCode) {
		this.ApproverCode = Str.rightTrim(ApproverCode);
	}

	public String getApproverCode() {
		return Str.rightTrim(ApproverCode);
	}

	public void setUnderWriteCode(String UnderWriteCode) {
		this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
	}

	public String getUnderWriteCode() {
		return Str.rightTrim(UnderWriteCode);
	}

	public void setUnderWriteName(String UnderWriteName) {
		this.UnderWriteName = Str.rightTrim(UnderWriteName);
	}

	public String getUnderWriteName() {
		return Str.rightTrim(UnderWriteName);
	}

	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(OperatorCode);
	}

	public void setInputDate(String InputDate) {
		ChgDate chgDate = new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		if (InputDate != null && InputDate.length() != 0) {
			this.InputDate = (InputDate.trim()).substring(0, (0 + 10));
		} else {
			this.InputDate = "";
		}
	}

	public String getInputDate() {
		return Str.rightTrim(InputDate);
	}

	public void setInputHour(String InputHour) {
		this.InputHour = Str.rightTrim(InputHour);
	}

	public String getInputHour() {
		return Str.rightTrim(InputHour);
	}

	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode() {
		return Str.rightTrim(ComCode);
	}

	public void setAgentCode(String AgentCode) {
		this.AgentCode = Str.rightTrim(AgentCode);
	}

	public String getAgentCode() {
		return Str.rightTrim(AgentCode);
	}

	/**
	 * Though its label marks it as a year-month value, it goes through the same ten-character cut,
	 * so toFormat's output here must also reach ten characters once trimmed.
	 */
	public void setStatisticsYM(String StatisticsYM) {
		ChgDate chgDate = new ChgDate();
		StatisticsYM = chgDate.toFormat(StatisticsYM);
		if (StatisticsYM != null && StatisticsYM.length() != 0) {
			this.StatisticsYM = (StatisticsYM.trim()).substring(0, (0 + 10));
		} else {
			this.StatisticsYM = "";
		}
	}

	public String getStatisticsYM() {
		return Str.rightTrim(StatisticsYM);
	}

	public void setUnderWriteEndDate(String UnderWriteEndDate) {
		ChgDate chgDate = new ChgDate();
		UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);
		if (UnderWriteEndDate != null && UnderWriteEndDate.length() != 0) {
			this.UnderWriteEndDate = (UnderWriteEndDate.trim()).substring(0,
					(0 + 10));
		} else {
			this.UnderWriteEndDate = "";
		}
	}

	public String getUnderWriteEndDate() {
		return Str.rightTrim(UnderWriteEndDate);
	}

	public void setUnderwritestartdate(String Underwritestartdate) {
		ChgDate chgDate = new ChgDate();
		Underwritestartdate = chgDate.toFormat(Underwritestartdate);
		if (Underwritestartdate != null && Underwritestartdate.length() != 0) {
			this.Underwritestartdate = (Underwritestartdate.trim()).substring(
					0, (0 + 10));
		} else {
			this.Underwritestartdate = "";
		}
	}

	public String getUnderwritestartdate() {
		return Str.rightTrim(Underwritestartdate);
	}

	public void setUnderWriteFlag(String UnderWriteFlag) {
		this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
	}

	public String getUnderWriteFlag() {
		return Str.rightTrim(UnderWriteFlag);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setUpdaterCode(String UpdaterCode) {
		this.UpdaterCode = Str.rightTrim(UpdaterCode);
	}

	public String getUpdaterCode() {
		return Str.rightTrim(UpdaterCode);
	}

	/**
	 * Unlike the date fields above, UpdateDate is only right-trimmed and never passed through
	 * ChgDate, so it keeps the caller's layout and length.
	 */
	public void setUpdateDate(String UpdateDate) {
		this.UpdateDate = Str.rightTrim(UpdateDate);
	}

	public String getUpdateDate() {
		return Str.rightTrim(UpdateDate);
	}

	public void setUpdateHour(String UpdateHour) {
		this.UpdateHour = Str.rightTrim(UpdateHour);
	}

	public String getUpdateHour() {
		return Str.rightTrim(UpdateHour);
	}

	public String getValidCountDate() {
		return Str.rightTrim(validCountDate);
	}

	public void setValidCountDate(String validCountDate) {
		ChgDate chgDate = new ChgDate();
		validCountDate = chgDate.toFormat(validCountDate);
		if (validCountDate != null && validCountDate.length() != 0) {
			this.validCountDate = (validCountDate.trim()).substring(0,
					(0 + 10));
		} else {
			this.validCountDate = "";
		}
	}

	public String getIsSeeFeeFlag() {
		return Str.rightTrim(IsSeeFeeFlag);
	}

	public void setIsSeeFeeFlag(String isSeeFeeFlag) {
		IsSeeFeeFlag = Str.rightTrim(isSeeFeeFlag);
	}

	/**
	 * Copies every field except JFeeFlag from iSchema by reading its getters and writing the
	 * fields directly, so no setter logic runs again. Date fields arrive already cut to ten
	 * characters, trimmed fields arrive trimmed, and the plain fields arrive as iSchema holds
	 * them. A null iSchema throws NullPointerException at the first getter call.
	 */
	public void setSchema(PrpPheadSchema iSchema) {
		EndorseNo = iSchema.getEndorseNo();
		PolicyNo = iSchema.getPolicyNo();
		PrintNo = iSchema.getPrintNo();
		ClassCode = iSchema.getClassCode();
		RiskCode = iSchema.getRiskCode();
		EndorseTimes = iSchema.getEndorseTimes();
		MakeCom = iSchema.getMakeCom();
		CompensateNo = iSchema.getCompensateNo();
		InsuredCode = iSchema.getInsuredCode();
		InsuredName = iSchema.getInsuredName();
		Language = iSchema.getLanguage();
		PolicyType = iSchema.getPolicyType();
		EndorType = iSchema.getEndorType();
		EndorDate = iSchema.getEndorDate();
		ValidDate = iSchema.getValidDate();
		ValidHour = iSchema.getValidHour();
		HandlerCode = iSchema.getHandlerCode();
		Handler1Code = iSchema.getHandler1Code();
		ApproverCode = iSchema.getApproverCode();
		UnderWriteCode = iSchema.getUnderWriteCode();
		UnderWriteName = iSchema.getUnderWriteName();
		OperatorCode = iSchema.getOperatorCode();
		InputDate = iSchema.getInputDate();
		InputHour = iSchema.getInputHour();
		ComCode = iSchema.getComCode();
		AgentCode = iSchema.getAgentCode();
		StatisticsYM = iSchema.getStatisticsYM();
		UnderWriteEndDate = iSchema.getUnderWriteEndDate();
		Underwritestartdate = iSchema.getUnderwritestartdate();
		UnderWriteFlag = iSchema.getUnderWriteFlag();
		Flag = iSchema.getFlag();
		UpdaterCode = iSchema.getUpdaterCode();
		UpdateDate = iSchema.getUpdateDate();
		UpdateHour = iSchema.getUpdateHour();
		PrintDate = iSchema.getPrintDate();
		PayDate = iSchema.getPayDate();
		AppliName = iSchema.getAppliName();
		// Copied with any trailing spaces intact, because getOwnerChgType does no trimming.
		OwnerChgType = iSchema.getOwnerChgType();
		EndorseType = iSchema.getEndorseType();
		EndorseMessage = iSchema.getEndorseMessage();
		IsSeeFeeFlag = iSchema.getIsSeeFeeFlag();
		validCountDate = iSchema.getValidCountDate();
		// Each assignment reads only iSchema, so the order of these copies does not change the
		// result.
		versionNo = iSchema.getVersionNo();
	}

    /* 修改时刻 */
    private String JFeeFlag;

    /**
     * JFeeFlag starts null rather than empty, unlike the other fields, and setSchema leaves it
     * untouched.
     */
    public void setJFeeFlag(String strJFeeFlag)
    {
        JFeeFlag = Str.rightTrim(strJFeeFlag);
    }
}
