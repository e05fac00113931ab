/*
 * Each call forwards to a DBZBXIndex that is constructed anew on the supplied DBManager, so no
 * state is shared between methods. Rows are keyed by identifyNumber. Any of the three query
 * methods substitutes "1=1" for a conditions string that is blank after trim, and that matches all
 * rows. A null conditions string raises NullPointerException at trim.
 */
package com.sylarix.prpall.policycheck.bl.action.domain;

import com.sylarix.prpall.policycheck.dto.domain.ZBXIndexDto;
import com.sylarix.prpall.policycheck.resource.dtofactory.domain.DBZBXIndex;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLZBXIndexActionBase
{
	private static Logger logger = Logger.getLogger(BLZBXIndexActionBase.class);


	public void insert(DBManager dbManager,ZBXIndexDto zBXIndexDto) throws Exception
	{
		DBZBXIndex dbZBXIndex = new DBZBXIndex(dbManager);
		dbZBXIndex.insert(zBXIndexDto);
	}	
	
	/**
	 * The identifyNumber here is the same key that findByPrimaryKey accepts.
	 */
	public void delete(DBManager dbManager,String identifyNumber) throws Exception
	{
		DBZBXIndex dbZBXIndex = new DBZBXIndex(dbManager);
		dbZBXIndex.delete(identifyNumber);
	}	
	
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception
	{
		DBZBXIndex dbZBXIndex = new DBZBXIndex(dbManager);
		dbZBXIndex.deleteByConditions(conditions);
	}	
	
	public void update(DBManager dbManager,ZBXIndexDto zBXIndexDto) throws Exception
	{
		DBZBXIndex dbZBXIndex = new DBZBXIndex(dbManager);
		dbZBXIndex.update(zBXIndexDto);
	}	
	
	public ZBXIndexDto findByPrimaryKey(DBManager dbManager, String identifyNumber) throws Exception
	{
		
		DBZBXIndex dbZBXIndex = new DBZBXIndex(dbManager);		
		ZBXIndexDto zBXIndexDto = null; 
		 
		zBXIndexDto = dbZBXIndex.findByPrimaryKey(identifyNumber);
		
		return zBXIndexDto;
	}	
	
	/**
	 * The total count is taken first, from SqlUtils.getWherePartForGetCount(conditions). The page
	 * is then fetched with the full conditions, and both go into one PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo, int rowsPerPage) throws Exception
	{
		DBZBXIndex dbZBXIndex = new DBZBXIndex(dbManager);		
		Collection collection = new ArrayList();
		// A string of only spaces counts as blank and becomes "1=1".
		if (conditions.trim().length() == 0)	 
		{
			conditions = "1=1";
		}				 
		int count = dbZBXIndex.getCount(SqlUtils.getWherePartForGetCount(conditions));
		collection = dbZBXIndex.findByConditions(conditions, pageNo, rowsPerPage);		
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);		
	}	

   /**
    * 不分页，查询所有数据
    */
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception 
	{
		DBZBXIndex dbZBXIndex = new DBZBXIndex(dbManager);		
		Collection collection = new ArrayList();
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";			
		}
		collection = dbZBXIndex.findByConditions(conditions);		
		return collection;
	}	
				
	/**
	 * Unlike the paged query, the conditions reach DBZBXIndex.getCount without passing through
	 * SqlUtils.getWherePartForGetCount.
	 */
	public int getCount(DBManager dbManager,String conditions) throws Exception
	{
		DBZBXIndex dbZBXIndex = new DBZBXIndex(dbManager);
		if(conditions.trim().length() == 0) 
		{
			conditions = "1=1";	
		} 
		return dbZBXIndex.getCount(conditions);
	}
}
