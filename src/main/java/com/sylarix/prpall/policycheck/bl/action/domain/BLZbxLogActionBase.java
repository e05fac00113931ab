/*
 * Each method opens a new DBZbxLog on the caller's DBManager, delegates a single call to it and
 * returns what it gives back, so the class carries no state. Rows are keyed by a String id. Query
 * and count methods replace a conditions string that is blank after trim with "1=1", which matches
 * every row. A null conditions string throws NullPointerException at trim.
 */
package com.sylarix.prpall.policycheck.bl.action.domain;

import com.sylarix.prpall.policycheck.dto.domain.ZbxLogDto;
import com.sylarix.prpall.policycheck.resource.dtofactory.domain.DBZbxLog;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLZbxLogActionBase
{
	private static Logger logger = Logger.getLogger(BLZbxLogActionBase.class);


	public void insert(DBManager dbManager,ZbxLogDto zbxLogDto) throws Exception
	{
		DBZbxLog dbZbxLog = new DBZbxLog(dbManager);
		dbZbxLog.insert(zbxLogDto);
	}	
	
	/**
	 * Deletes by the same id key that findByPrimaryKey takes.
	 */
	public void delete(DBManager dbManager,String id) throws Exception
	{
		DBZbxLog dbZbxLog = new DBZbxLog(dbManager);
		dbZbxLog.delete(id);
	}	
	
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception
	{
		DBZbxLog dbZbxLog = new DBZbxLog(dbManager);
		dbZbxLog.deleteByConditions(conditions);
	}	
	
	public void update(DBManager dbManager,ZbxLogDto zbxLogDto) throws Exception
	{
		DBZbxLog dbZbxLog = new DBZbxLog(dbManager);
		dbZbxLog.update(zbxLogDto);
	}	
	
	public ZbxLogDto findByPrimaryKey(DBManager dbManager, String id) throws Exception
	{
		
		DBZbxLog dbZbxLog = new DBZbxLog(dbManager);		
		ZbxLogDto zbxLogDto = null; 
		 
		zbxLogDto = dbZbxLog.findByPrimaryKey(id);
		
		return zbxLogDto;
	}	
	
	/**
	 * Issues a count and then a page fetch, and combines the total, pageNo, rowsPerPage and the
	 * page collection into a PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo, int rowsPerPage) throws Exception
	{
		DBZbxLog dbZbxLog = new DBZbxLog(dbManager);		
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0)	 
		{
			conditions = "1=1";
		}				 
		// The count uses SqlUtils.getWherePartForGetCount(conditions), but the fetch on the next
		// line uses the conditions unchanged.
		int count = dbZbxLog.getCount(SqlUtils.getWherePartForGetCount(conditions));
		collection = dbZbxLog.findByConditions(conditions, pageNo, rowsPerPage);		
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);		
	}	

   /**
    * 不分页，查询所有数据
    */
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception 
	{
		DBZbxLog dbZbxLog = new DBZbxLog(dbManager);		
		Collection collection = new ArrayList();
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";			
		}
		collection = dbZbxLog.findByConditions(conditions);		
		return collection;
	}	
				
	/**
	 * Passes the conditions straight to DBZbxLog.getCount once blanks have been replaced by "1=1".
	 */
	public int getCount(DBManager dbManager,String conditions) throws Exception
	{
		DBZbxLog dbZbxLog = new DBZbxLog(dbManager);
		if(conditions.trim().length() == 0) 
		{
			conditions = "1=1";	
		} 
		return dbZbxLog.getCount(conditions);
	}
}
