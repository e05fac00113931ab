/*
 * Each method builds a fresh DBPrpDCustomerIdCount on the caller's DBManager, forwards one call to
 * it and returns its result, so the class holds no state between calls. Rows are keyed by an
 * upload DateTime. The three query methods share one rule. A blank conditions string, after trim,
 * becomes "1=1", which matches every row. A null conditions string throws NullPointerException at
 * trim, before any database call is made.
 */
package com.sylarix.prpall.policycheck.bl.action.domain;

import com.sylarix.prpall.policycheck.dto.domain.PrpDCustomerIdCountDto;
import com.sylarix.prpall.policycheck.resource.dtofactory.domain.DBPrpDCustomerIdCount;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDCustomerIdCountActionBase
{
	private static Logger logger = Logger.getLogger(BLPrpDCustomerIdCountActionBase.class);


	public void insert(DBManager dbManager,PrpDCustomerIdCountDto prpDCustomerIdCountDto) throws Exception
	{
		DBPrpDCustomerIdCount dbPrpDCustomerIdCount = new DBPrpDCustomerIdCount(dbManager);
		dbPrpDCustomerIdCount.insert(prpDCustomerIdCountDto);
	}	
	
	/**
	 * Deletes the row with the same DateTime key that findByPrimaryKey takes.
	 */
	public void delete(DBManager dbManager,DateTime uploadDate) throws Exception
	{
		DBPrpDCustomerIdCount dbPrpDCustomerIdCount = new DBPrpDCustomerIdCount(dbManager);
		dbPrpDCustomerIdCount.delete(uploadDate);
	}	
	
	/**
	 * The conditions go to the database object exactly as given. Unlike the query methods below,
	 * there is no blank-string substitution here.
	 */
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception
	{
		DBPrpDCustomerIdCount dbPrpDCustomerIdCount = new DBPrpDCustomerIdCount(dbManager);
		dbPrpDCustomerIdCount.deleteByConditions(conditions);
	}	
	
	public void update(DBManager dbManager,PrpDCustomerIdCountDto prpDCustomerIdCountDto) throws Exception
	{
		DBPrpDCustomerIdCount dbPrpDCustomerIdCount = new DBPrpDCustomerIdCount(dbManager);
		dbPrpDCustomerIdCount.update(prpDCustomerIdCountDto);
	}	
	
	/**
	 * Returns whatever DBPrpDCustomerIdCount.findByPrimaryKey yields for the upload date. The null
	 * that the local variable starts with is replaced before the return.
	 */
	public PrpDCustomerIdCountDto findByPrimaryKey(DBManager dbManager,DateTime uploadDate) throws Exception
	{
		DBPrpDCustomerIdCount dbPrpDCustomerIdCount = new DBPrpDCustomerIdCount(dbManager);		
		PrpDCustomerIdCountDto prpDCustomerIdCountDto = null; 
		 
		prpDCustomerIdCountDto = dbPrpDCustomerIdCount.findByPrimaryKey(uploadDate);
		return prpDCustomerIdCountDto;
	}	
	
	/**
	 * Makes two calls on one DBPrpDCustomerIdCount. The first counts rows for the total, and the
	 * second fetches one page. Both results go into a PageRecord together with pageNo and
	 * rowsPerPage.
	 */
	public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo, int rowsPerPage) throws Exception
	{
		DBPrpDCustomerIdCount dbPrpDCustomerIdCount = new DBPrpDCustomerIdCount(dbManager);		
		Collection collection = new ArrayList();
		// A conditions string of "   " trims to length 0, so it is replaced by "1=1" and the query
		// selects every row.
		if (conditions.trim().length() == 0)	 
		{
			conditions = "1=1";
		}				 
		// The total comes from SqlUtils.getWherePartForGetCount(conditions), while the page fetch
		// below receives the full conditions string.
		int count = dbPrpDCustomerIdCount.getCount(SqlUtils.getWherePartForGetCount(conditions));
		collection = dbPrpDCustomerIdCount.findByConditions(conditions, pageNo, rowsPerPage);		
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);		
	}	

   /**
    * 不分页，查询所有数据
    */
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception 
	{
		DBPrpDCustomerIdCount dbPrpDCustomerIdCount = new DBPrpDCustomerIdCount(dbManager);		
		Collection collection = new ArrayList();
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";			
		}
		collection = dbPrpDCustomerIdCount.findByConditions(conditions);		
		return collection;
	}	
				
	/**
	 * The conditions pass straight to the count, with no SqlUtils.getWherePartForGetCount step.
	 * This differs from the paged findByConditions.
	 */
	public int getCount(DBManager dbManager,String conditions) throws Exception
	{
		DBPrpDCustomerIdCount dbPrpDCustomerIdCount = new DBPrpDCustomerIdCount(dbManager);
		if(conditions.trim().length() == 0) 
		{
			conditions = "1=1";	
		} 
		return dbPrpDCustomerIdCount.getCount(conditions);
	}
}
