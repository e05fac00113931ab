/*
 * Holds one endorsement header record of a policy as string fields, each with a setter and a
 * getter, and can copy another instance with setSchema. Most setters store the value after
 * Str.rightTrim, and the getter right-trims it again. EndorDate, ValidDate, InputDate,
 * StatisticsYM, UnderWriteEndDate, Underwritestartdate and validCountDate instead go through
 * ChgDate.toFormat and are cut to ten characters. OwnerChgType, PrintDate, PayDate, AppliName,
 * EndorseType and EndorseMessage are stored and returned exactly as given. setSchema reads through
 * the getters and writes the fields directly, so the copy holds trimmed values but skips the
 * setters' date formatting.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPheadTgSchema
		implements Serializable
{
	/**
	 * Fields default to empty text rather than null, so an unset value reads as empty.
	 */
	private String EndorseNo = "";// 批单号码
	private String PolicyNo = "";// 保单号码
	private String PrintNo = "";// 印刷号码
	private String ClassCode = "";// 险类代码
	private String RiskCode = "";// 产品代码
	private String EndorseTimes = "";// 批改次数
	private String MakeCom = "";// 出单机构
	private String CompensateNo = "";// 赔款编号
	private String InsuredCode = "";// 被保险人代码
	private String InsuredName = "";// 被保险人名称
	private String Language = "";// 中英文标志
	private String PolicyType = "";// 批单类型
	private String EndorType = "";// 批改类型
	private String EndorDate = "";// 批改日期
	private String ValidDate = "";// 保险起止期限
	private String ValidHour = "";// 保险起止期限
	private String HandlerCode = "";// 经办人代码
	private String Handler1Code = "";// 第二经办人代码
	private String ApproverCode = "";// 复核人代码
	private String UnderWriteCode = "";// 核保人代码
	private String UnderWriteName = "";// 核保人姓名
	private String OperatorCode = "";// 录入人代码
	private String InputDate = "";// 录入日期
	private String InputHour = "";// 录入时间
	private String ComCode = "";// 经办机构
	private String AgentCode = "";// 代理人代码
	private String StatisticsYM = "";// 统计年月
	private String UnderWriteEndDate = "";// 核保完成日期
	private String Underwritestartdate = "";// 核保起始日期
	private String UnderWriteFlag = "";// 核保标志
	private String Flag = "";// 标志位
	private String UpdaterCode = "";// 录入修改人
	private String UpdateDate = "";// 录入修改日期
	private String UpdateHour = "";// 录入修改时间
	private String PrintDate = "";// 打印日期
	private String PayDate = "";// 批改收费日
	private String AppliName = "";// 申请人姓名
	private String EndorseType = "";// 批改类型名称
	private String EndorseMessage = ""; // 批改原因
	private String OwnerChgType = ""; //过户类型
	private String validCountDate = "";// 保险起止期限
	private String IsSeeFeeFlag = "";// 是否默片应收保费
	private String versionNo = ""; //版本号
	
	/**
	 * OwnerChgType is stored and returned exactly as given, without Str.rightTrim, unlike most
	 * fields here.
	 */
	public String getOwnerChgType() {
		return OwnerChgType;
	}

	public void setOwnerChgType(String ownerChgType) {
		OwnerChgType = ownerChgType;
	}

	/**
	 * Stores the right-trimmed argument in versionNo. setSchema also copies this field, so the
	 * version travels with a copied record.
	 */
	public void setVersionNo(String versionno)
	{
		versionNo = Str.rightTrim(versionno);
	}

	public String getVersionNo()
	{
		return Str.rightTrim(versionNo);
	}

	/**
	 * Like the other simple setters, this one right-trims on the way in, and the getter
	 * right-trims again on the way out.
	 */
	public void setEndorseNo(String EndorseNo)
	{
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo()
	{
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo()
	{
		return Str.rightTrim(PolicyNo);
	}

	public void setPrintNo(String PrintNo)
	{
		this.PrintNo = Str.rightTrim(PrintNo);
	}

	public String getPrintNo()
	{
		return Str.rightTrim(PrintNo);
	}

	public void setClassCode(String ClassCode)
	{
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode()
	{
		return Str.rightTrim(ClassCode);
	}

	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}

	public void setEndorseTimes(String EndorseTimes)
	{
		this.EndorseTimes = Str.rightTrim(EndorseTimes);
	}

	public String getEndorseTimes()
	{
		return Str.rightTrim(EndorseTimes);
	}

	public void setMakeCom(String MakeCom)
	{
		this.MakeCom = Str.rightTrim(MakeCom);
	}

	public String getMakeCom()
	{
		return Str.rightTrim(MakeCom);
	}

	public void setCompensateNo(String CompensateNo)
	{
		this.CompensateNo = Str.rightTrim(CompensateNo);
	}

	public String getCompensateNo()
	{
		return Str.rightTrim(CompensateNo);
	}

	public void setInsuredCode(String InsuredCode)
	{
		this.InsuredCode = Str.rightTrim(InsuredCode);
	}

	public String getInsuredCode()
	{
		return Str.rightTrim(InsuredCode);
	}

	public void setInsuredName(String InsuredName)
	{
		this.InsuredName = Str.rightTrim(InsuredName);
	}

	public String getInsuredName()
	{
		return Str.rightTrim(InsuredName);
	}

	public void setLanguage(String Language)
	{
		this.Language = Str.rightTrim(Language);
	}

	public String getLanguage()
	{
		return Str.rightTrim(Language);
	}

	public void setPolicyType(String PolicyType)
	{
		this.PolicyType = Str.rightTrim(PolicyType);
	}

	public String getPolicyType()
	{
		return Str.rightTrim(PolicyType);
	}

	public void setEndorType(String EndorType)
	{
		this.EndorType = Str.rightTrim(EndorType);
	}

	public String getEndorType()
	{
		return Str.rightTrim(EndorType);
	}

	public void setEndorDate(String EndorDate)
	{
		// ChgDate formats the input first. A null or empty result becomes empty text. Any other
		// result is trimmed and must keep at least ten characters, because substring(0,10) throws
		// StringIndexOutOfBoundsException on a shorter string. For example, a trimmed result of
		// length 19 keeps characters 0 to 9, while one of length 8 throws.
		ChgDate chgDate=new ChgDate();
		EndorDate =chgDate.toFormat(EndorDate);
		if (EndorDate!=null&&EndorDate.length()!=0)
		{
			this.EndorDate=EndorDate.trim().substring(0,10);
		}
		else
		{
			this.EndorDate="";
		}
		
	}

	public String getEndorDate()
	{
		return Str.rightTrim(EndorDate);
	}

	public void setValidDate(String ValidDate)
	{
		// Only ValidDate goes through ChgDate. ValidHour is a separate field that is only
		// right-trimmed, and neither setter reads or changes the other.
		ChgDate chgDate=new ChgDate();
		ValidDate =chgDate.toFormat(ValidDate);
		if (ValidDate!=null&&ValidDate.length()!=0)
		{
			this.ValidDate=ValidDate.trim().substring(0,10);
		}
		else
		{
			this.ValidDate="";
		}
		
	}

	public String getValidDate()
	{
		return Str.rightTrim(this.ValidDate);
	}

	public void setValidHour(String ValidHour)
	{
		this.ValidHour = Str.rightTrim(ValidHour);
	}

	public String getValidHour()
	{
		return Str.rightTrim(this.ValidHour);
	}

	public void setHandlerCode(String HandlerCode)
	{
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	public String getHandlerCode()
	{
		return Str.rightTrim(HandlerCode);
	}

	public void setHandler1Code(String Handler1Code)
	{
		this.Handler1Code = Str.rightTrim(Handler1Code);
	}

	public String getHandler1Code()
	{
		return Str.rightTrim(Handler1Code);
	}

	public void setApproverCode(String ApproverCode)
	{
		this.ApproverCode = Str.rightTrim(ApproverCode);
	}

	public String getApproverCode()
	{
		return Str.rightTrim(ApproverCode);
	}

	public void setUnderWriteCode(String UnderWriteCode)
	{
		this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
	}

	public String getUnderWriteCode()
	{
		return Str.rightTrim(UnderWriteCode);
	}

	public void setUnderWriteName(String UnderWriteName)
	{
		this.UnderWriteName = Str.rightTrim(UnderWriteName);
	}

	public String getUnderWriteName()
	{
		return Str.rightTrim(UnderWriteName);
	}

	public void setOperatorCode(String OperatorCode)
	{
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode()
	{
		return Str.rightTrim(OperatorCode);
	}

	public void setInputDate(String InputDate)
	{
		// InputDate follows the same format-and-cut steps. InputHour is kept in its own field and
		// is only right-trimmed.
		ChgDate chgDate=new ChgDate();
		InputDate =chgDate.toFormat(InputDate);
		if (InputDate!=null&&InputDate.length()!=0)
		{
			this.InputDate=InputDate.trim().substring(0,10);
		}
		else
		{
			this.InputDate="";
		}
		
	}

	public String getInputDate()
	{
		return Str.rightTrim(this.InputDate);
	}

	public void setInputHour(String InputHour)
	{
		this.InputHour = Str.rightTrim(InputHour);
	}

	public String getInputHour()
	{
		return Str.rightTrim(this.InputHour);
	}

	public void setComCode(String ComCode)
	{
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode()
	{
		return Str.rightTrim(ComCode);
	}

	public void setAgentCode(String AgentCode)
	{
		this.AgentCode = Str.rightTrim(AgentCode);
	}

	public String getAgentCode()
	{
		return Str.rightTrim(AgentCode);
	}

	public void setStatisticsYM(String StatisticsYM)
	{
		// StatisticsYM takes the same ChgDate path and ten-character cut as the date fields above,
		// so its input must also format to at least ten characters.
		ChgDate chgDate=new ChgDate();
		StatisticsYM =chgDate.toFormat(StatisticsYM);
		if (StatisticsYM!=null&&StatisticsYM.length()!=0)
		{
			this.StatisticsYM=StatisticsYM.trim().substring(0,10);
		}
		else
		{
			this.StatisticsYM="";
		}
		
	}

	public String getStatisticsYM()
	{
		return Str.rightTrim(this.StatisticsYM);
	}

	public void setUnderWriteEndDate(String UnderWriteEndDate)
	{
		// Both underwriting dates use the same format-and-cut pattern. The start-date field,
		// setter and getter use the lower-case spelling Underwritestartdate, which callers must
		// match exactly.
		ChgDate chgDate=new ChgDate();
		UnderWriteEndDate =chgDate.toFormat(UnderWriteEndDate);
		if (UnderWriteEndDate!=null&&UnderWriteEndDate.length()!=0)
		{
			this.UnderWriteEndDate=UnderWriteEndDate.trim().substring(0,10);
		}
		else
		{
			this.UnderWriteEndDate="";
		}
		
	}

	public String getUnderWriteEndDate()
	{
		return Str.rightTrim(this.UnderWriteEndDate);
	}

	public void setUnderwritestartdate(String Underwritestartdate)
	{
		ChgDate chgDate=new ChgDate();
		Underwritestartdate =chgDate.toFormat(Underwritestartdate);
		if (Underwritestartdate!=null&&Underwritestartdate.length()!=0)
		{
			this.Underwritestartdate=Underwritestartdate.trim().substring(0,10);
		}
		else
		{
			this.Underwritestartdate="";
		}
		
	}

	public String getUnderwritestartdate()
	{
		return Str.rightTrim(this.Underwritestartdate);
	}

	public void setUnderWriteFlag(String UnderWriteFlag)
	{
		this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
	}

	public String getUnderWriteFlag()
	{
		return Str.rightTrim(UnderWriteFlag);
	}

	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag()
	{
		return Str.rightTrim(Flag);
	}

	public void setUpdaterCode(String UpdaterCode)
	{
		this.UpdaterCode = Str.rightTrim(UpdaterCode);
	}

	public String getUpdaterCode()
	{
		return Str.rightTrim(UpdaterCode);
	}

	/**
	 * UpdateDate is only right-trimmed. It is not passed through ChgDate or cut to ten characters,
	 * so it keeps whatever form the caller supplies, unlike EndorDate or InputDate.
	 */
	public void setUpdateDate(String UpdateDate)
	{
		this.UpdateDate = Str.rightTrim(UpdateDate);
	}

	public String getUpdateDate()
	{
		return Str.rightTrim(UpdateDate);
	}

	public void setUpdateHour(String UpdateHour)
	{
		this.UpdateHour = Str.rightTrim(UpdateHour);
	}

	public String getUpdateHour()
	{
		return Str.rightTrim(UpdateHour);
	}

	/**
	 * PrintDate through EndorseMessage are plain fields. They are stored and returned exactly as
	 * given, including null or trailing spaces.
	 */
	public String getPrintDate()
	{
		return PrintDate;
	}

	public void setPrintDate(String printDate)
	{
		PrintDate = printDate;
	}

	public String getPayDate()
	{
		return PayDate;
	}

	public void setPayDate(String payDate)
	{
		PayDate = payDate;
	}

	public String getAppliName()
	{
		return AppliName;
	}

	public void setAppliName(String appliName)
	{
		AppliName = appliName;
	}

	public String getEndorseType()
	{
		return EndorseType;
	}

	public void setEndorseType(String endorseType)
	{
		EndorseType = endorseType;
	}

	public String getEndorseMessage()
	{
		return EndorseMessage;
	}

	public void setEndorseMessage(String endorseMessage)
	{
		EndorseMessage = endorseMessage;
	}

	public String getValidCountDate()
	{
		return Str.rightTrim(this.validCountDate);
	}

	/**
	 * validCountDate uses the same ChgDate format-and-cut steps as setValidDate but writes its own
	 * field, so the two date values are independent.
	 */
	public void setValidCountDate(String validCountDate)
	{
		ChgDate chgDate=new ChgDate();
		validCountDate =chgDate.toFormat(validCountDate);
		if (validCountDate!=null&&validCountDate.length()!=0)
		{
			this.validCountDate=validCountDate.trim().substring(0,10);
		}
		else
		{
			this.validCountDate="";
		}
		
	}

	/**
	 * IsSeeFeeFlag is right-trimmed both when stored and when read, unlike the plain fields just
	 * above.
	 */
	public String getIsSeeFeeFlag()
	{
		return Str.rightTrim(IsSeeFeeFlag);
	}

	public void setIsSeeFeeFlag(String isSeeFeeFlag)
	{
		IsSeeFeeFlag = Str.rightTrim(isSeeFeeFlag);
	}

	/**
	 * 赋值函数
	 */
	public void setSchema(PrpPheadTgSchema iSchema)
	{
		// Each field is copied by assigning the source getter's result directly. Date values
		// therefore keep what the source holds, with no second ChgDate pass. The plain fields
		// carry a null across if the source holds one. A null iSchema throws NullPointerException
		// at this first read.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.PrintNo = iSchema.getPrintNo();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.EndorseTimes = iSchema.getEndorseTimes();
		this.MakeCom = iSchema.getMakeCom();
		this.CompensateNo = iSchema.getCompensateNo();
		this.InsuredCode = iSchema.getInsuredCode();
		this.InsuredName = iSchema.getInsuredName();
		this.Language = iSchema.getLanguage();
		this.PolicyType = iSchema.getPolicyType();
		this.EndorType = iSchema.getEndorType();
		this.EndorDate = iSchema.getEndorDate();
		this.ValidDate = iSchema.getValidDate();
		this.ValidHour = iSchema.getValidHour();
		this.HandlerCode = iSchema.getHandlerCode();
		this.Handler1Code = iSchema.getHandler1Code();
		this.ApproverCode = iSchema.getApproverCode();
		this.UnderWriteCode = iSchema.getUnderWriteCode();
		this.UnderWriteName = iSchema.getUnderWriteName();
		this.OperatorCode = iSchema.getOperatorCode();
		this.InputDate = iSchema.getInputDate();
		this.InputHour = iSchema.getInputHour();
		this.ComCode = iSchema.getComCode();
		this.AgentCode = iSchema.getAgentCode();
		this.StatisticsYM = iSchema.getStatisticsYM();
		this.UnderWriteEndDate = iSchema.getUnderWriteEndDate();
		this.Underwritestartdate = iSchema.getUnderwritestartdate();
		this.UnderWriteFlag = iSchema.getUnderWriteFlag();
		this.Flag = iSchema.getFlag();
		this.UpdaterCode = iSchema.getUpdaterCode();
		this.UpdateDate = iSchema.getUpdateDate();
		this.UpdateHour = iSchema.getUpdateHour();
		this.PrintDate = iSchema.getPrintDate();
		this.PayDate = iSchema.getPayDate();
		this.AppliName = iSchema.getAppliName();
		// OwnerChgType is copied out of declaration order. Every new field needs its own line in
		// this method; otherwise the copy leaves that field holding its previous value.
		this.OwnerChgType = iSchema.getOwnerChgType();
		this.EndorseType = iSchema.getEndorseType();
		this.EndorseMessage = iSchema.getEndorseMessage();
		this.IsSeeFeeFlag = iSchema.getIsSeeFeeFlag();
		this.validCountDate = iSchema.getValidCountDate();
		this.versionNo = iSchema.getVersionNo(); 
	}

	/**
	 * The no-argument constructor leaves every field at its empty-text default.
	 */
	public PrpPheadTgSchema()
	{
		
	}
}
