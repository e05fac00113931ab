/*
 * Serializable bean that pairs an upload date with an id count, using plain getters and setters
 * that store values unchanged.
 */
package com.sylarix.prpall.policycheck.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

/**
 * Title: PrpDCustomerIdCountDtoBase
 * Description: 该类是一个dto对象，作为层二层、组件层与调用层之间的传递信息载体,用于设置与获取对象属性
 */
public class PrpDCustomerIdCountDtoBase implements Serializable
{    
	private static final long serialVersionUID = 1L;  
    /**
     * The date defaults to a DateTime built when the object is created and the count defaults to
     * 0, so neither is null unless setUploadDate(null) is called.
     */
    private DateTime uploadDate = new DateTime();
    private int idCount = 0;
	
	public void setUploadDate(DateTime uploadDate)
	{
		this.uploadDate = uploadDate;
	}
	
	public DateTime getUploadDate()
	{
		return uploadDate;
	}
	
	public void setIdCount(int idCount)
	{
		this.idCount = idCount;
	}
	
	public int getIdCount()
	{
		return idCount;
	}
	
	
}
