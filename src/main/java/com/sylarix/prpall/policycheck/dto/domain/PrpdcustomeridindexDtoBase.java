/*
 * Serializable bean for one customer id index row, including its upload status and its batch
 * placement. Each String setter stores the StringUtils.rightTrim result of its argument, while the
 * upload date is stored as given. Every field starts non-null: the strings are empty and the date
 * is a new DateTime.
 */
package com.sylarix.prpall.policycheck.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Title: PrpdcustomeridindexDtoBase
 * Description: 该类是一个dto对象，作为层二层、组件层与调用层之间的传递信息载体,用于设置与获取对象属性
 */
public class PrpdcustomeridindexDtoBase implements Serializable
{    
	private static final long serialVersionUID = 1L;  
    private String idtype = "";
    private String customerid = "";
    /**
     * The upload flag is a free-form String, not a boolean; this class checks no allowed values.
     */
    private String isupload = "";
    /**
     * Defaults to a DateTime made when the object is built, so an unset upload date cannot be told
     * apart from a real one by nullness.
     */
    private DateTime uploaddate = new DateTime();
    /**
     * Batch and sequence numbers are held as strings, so sorting them is textual: "10" sorts
     * before "9".
     */
    private String batchno = "";
    private String sequenceno = "";
	
	public void setIdtype(String idtype)
	{
		this.idtype = StringUtils.rightTrim(idtype);
	}
	
	public String getIdtype()
	{
		return idtype;
	}
	
	public void setCustomerid(String customerid)
	{
		this.customerid = StringUtils.rightTrim(customerid);
	}
	
	public String getCustomerid()
	{
		return customerid;
	}
	
	public void setIsupload(String isupload)
	{
		this.isupload = StringUtils.rightTrim(isupload);
	}
	
	public String getIsupload()
	{
		return isupload;
	}
	
	public void setUploaddate(DateTime uploaddate)
	{
		this.uploaddate = uploaddate;
	}
	
	public DateTime getUploaddate()
	{
		return uploaddate;
	}
	
	public void setBatchno(String batchno)
	{
		this.batchno = StringUtils.rightTrim(batchno);
	}
	
	public String getBatchno()
	{
		return batchno;
	}
	
	public void setSequenceno(String sequenceno)
	{
		this.sequenceno = StringUtils.rightTrim(sequenceno);
	}
	
	public String getSequenceno()
	{
		return sequenceno;
	}
	
	
}
