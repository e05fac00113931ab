/*
 * Holds one record of fifteen fields and converts it to and from one delimited line. encode writes
 * the fields in declaration order, each followed by the delimiter read from the
 * PACKAGE_DATA_DELIMITER setting. decode reads them back by positions 1 to 15 with the same
 * delimiter, so the two orders must stay aligned and FIELDNUM must match the field count. Fields
 * start as empty strings and PayCount as 0, so an unset record still encodes cleanly.
 */
package com.sylarix.prpall.interf;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

/**
 * 无名单同行车险承包业务信息报盘索引表
 *
 */
public class Sf01Schema 
{
	//分公司代码
	private String Ksdm = "";
	//投保单号
	private String PolicyNo = "";
	//批单号
	private String PrePolicyNo = "";
	//投保人姓名
	private String Insurant = "";
	//被保人姓名
	private String AssuredCode = "";
	//保单止起期
	private String StartDate = "";
	//保险止起期
	private String EndDate = "";
	//业务种类
	private String BusinessNature = "";
	//开投保单机构
	private String DepartCode = "";
	//开投保单机构名称
	private String AcceptDeptName = "";
	//开投保单业务员
	private String ManCode = "";
	//开投保单业务员名称
	private String AcceptOpName = "";
	//保单保费总金额
	private int    PayCount = 0;
	//状态标志
	private String StatusFLag = "";
	//生成对应TXT文件名称
	private String SffId = "";
	/** 字段个数 */
	public static int FIELDNUM = 15;
	
    /*
     * 以下为赋值部分
     */
	public void setKsdm(String iKsdm)
	{
		// Setters store the value as given, including null; a null string field then encodes as
		// the text null, because string concatenation renders it that way.
		Ksdm = iKsdm;
	}
	
	public void setPolicyNo(String iPolicyNo)
	{
		PolicyNo = iPolicyNo;
	}
	
	public void setPrePolicyNo(String iPrePolicyNo)
	{
		PrePolicyNo = iPrePolicyNo;
	}
	
	public void setInsurant(String iInsurant)
	{
		Insurant = iInsurant;
	}
	
	public void setAssuredCode(String iAssuredCode)
	{
		AssuredCode = iAssuredCode;
	}
	
	public void setStartDate(String iStartDate)
	{
		StartDate = iStartDate;
	}
	
	
	public void setEndDate(String iEndDate)
	{
		EndDate = iEndDate;
	}
	
	public void setBusinessNature(String iBusinessNature)
	{
		BusinessNature = iBusinessNature;
	}
	
	public void setDepartCode(String iDepartCode)
	{
		DepartCode = iDepartCode;
	}
	
	public void setAcceptDeptName(String iAcceptDeptName)
	{
		AcceptDeptName = iAcceptDeptName;
	}
	
	public void setManCode(String iManCode)
	{
		ManCode = iManCode;
	}
	
	public void setAcceptOpName(String iAcceptOpName)
	{
		AcceptOpName = iAcceptOpName;
	}
	
	public void setPayCount(int iPayCount)
	{
		PayCount = iPayCount;
	}
	
	public void setStatusFlag(String iStatusFLag)
	{
		// The accessor pair is spelled StatusFlag while the field keeps StatusFLag; callers must
		// use setStatusFlag and getStatusFlag.
		StatusFLag = iStatusFLag;
	}
	
	public void setSffId(String iSffId)
	{
		SffId = iSffId;
	}
	
    /*
     * 以下为返回部分
     */
	public String getKsdm()
	{
		return Ksdm;
	}
	
	public String getPolicyNo()
	{
		return PolicyNo;
	}
	
	public String getPrePolicyNo()
	{
		return PrePolicyNo;
	}
	
	public String getInsurant()
	{
		return Insurant;
	}
	
	public String getAssuredCode()
	{
		return AssuredCode;
	}
	
	public String getStartDate()
	{
		return StartDate;
	}
	
	
	public String getEndDate()
	{
		return EndDate;
	}
	
	public String getBusinessNature()
	{
		return BusinessNature;
	}
	
	public String getDepartCode()
	{
		return DepartCode;
	}
	
	public String getAcceptDeptName()
	{
		return AcceptDeptName;
	}
	
	public String getManCode()
	{
		return ManCode;
	}
	
	public String getAcceptOpName()
	{
		return AcceptOpName;
	}
	
	public int getPayCount()
	{
		return PayCount;
	}
	
	public String getStatusFlag()
	{
		return StatusFLag;
	}
	
	public String getSffId()
	{
		return SffId;
	}
	
    /**
     * 实体向String的转换
     * @return String
     */
	public String encode() throws Exception 
    {
        String strReturn = "";
        try 
        {
            // Every field, the last included, is followed by the delimiter. If the delimiter were
            // |, a fresh record would encode as twelve empty slots, then 0, then three more
            // delimiters: ||||||||||||0|||.
            strReturn = strReturn + Ksdm + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            		   + PolicyNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            		   + PrePolicyNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            		   + Insurant + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            		   + AssuredCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            		   + StartDate + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            		   + EndDate + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            		   + BusinessNature + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            		   + DepartCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            		   + AcceptDeptName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            		   + ManCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            		   + AcceptOpName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            		   + String.valueOf(PayCount) + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            		   + StatusFLag + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
            		   + SffId + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
            return strReturn;
        } 
        catch (Exception e) 
        {
            // The catch only rethrows the same exception, so callers see whatever the
            // configuration lookup raised, unchanged.
            throw e;
        }
    }
    
    
    public void decode(String iStrMessage) throws Exception 
    {
        try 
        {
        	// Positions are 1-based and follow encode's order, so the nth slot of the line lands
        	// in the nth declared field.
        	Ksdm = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1);
        	PolicyNo = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2);
        	PrePolicyNo = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3);
        	Insurant = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4);
        	AssuredCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5);
        	StartDate = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 6);
        	EndDate = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 7);
        	BusinessNature = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 8);
        	DepartCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 9);
        	AcceptDeptName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 10);
        	ManCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 11);
        	AcceptOpName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 12);
        	// PayCount is the only numeric field. Its text passes through ChgData.chgStrZero and
        	// then Integer.parseInt, and text that still isn't a whole number raises
        	// NumberFormatException. In that case the fields from Ksdm to AcceptOpName are already
        	// overwritten, while StatusFLag and SffId keep their old values.
        	PayCount = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 13))); 
        	StatusFLag = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 14);
        	SffId = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 15);
        } 
        catch (Exception e) 
        {
            throw e;
        }
    }
}
