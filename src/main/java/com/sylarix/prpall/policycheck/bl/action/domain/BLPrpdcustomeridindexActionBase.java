/*
 * Each method creates a new DBPrpdcustomeridindex from the given DBManager, makes one call on it
 * and returns the outcome, so nothing is kept between calls. Rows are keyed by the String idtype.
 * The paged query, the unpaged query and getCount all turn a conditions string that is empty after
 * trim into "1=1", which matches every row. A null conditions string fails at trim with
 * NullPointerException before the database is touched.
 */
package com.sylarix.prpall.policycheck.bl.action.domain;

import com.sylarix.prpall.policycheck.dto.domain.PrpdcustomeridindexDto;
import com.sylarix.prpall.policycheck.resource.dtofactory.domain.DBPrpdcustomeridindex;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpdcustomeridindexActionBase
{
	private static Logger logger = Logger.getLogger(BLPrpdcustomeridindexActionBase.class);


	public void insert(DBManager dbManager,PrpdcustomeridindexDto prpdcustomeridindexDto) throws Exception
	{
		DBPrpdcustomeridindex dbPrpdcustomeridindex = new DBPrpdcustomeridindex(dbManager);
		dbPrpdcustomeridindex.insert(prpdcustomeridindexDto);
	}	
	
	/**
	 * Deletes by the same idtype key that findByPrimaryKey uses.
	 */
	public void delete(DBManager dbManager,String idtype) throws Exception
	{
		DBPrpdcustomeridindex dbPrpdcustomeridindex = new DBPrpdcustomeridindex(dbManager);
		dbPrpdcustomeridindex.delete(idtype);
	}	
	
	/**
	 * There is no blank check here, so an empty conditions string goes to
	 * DBPrpdcustomeridindex.deleteByConditions as it is.
	 */
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception
	{
		DBPrpdcustomeridindex dbPrpdcustomeridindex = new DBPrpdcustomeridindex(dbManager);
		dbPrpdcustomeridindex.deleteByConditions(conditions);
	}	
	
	public void update(DBManager dbManager,PrpdcustomeridindexDto prpdcustomeridindexDto) throws Exception
	{
		DBPrpdcustomeridindex dbPrpdcustomeridindex = new DBPrpdcustomeridindex(dbManager);
		dbPrpdcustomeridindex.update(prpdcustomeridindexDto);
	}	
	
	/**
	 * The result is the lookup's return value for idtype, passed back as received.
	 */
	public PrpdcustomeridindexDto findByPrimaryKey(DBManager dbManager,String idtype) throws Exception
	{
		DBPrpdcustomeridindex dbPrpdcustomeridindex = new DBPrpdcustomeridindex(dbManager);		
		PrpdcustomeridindexDto prpdcustomeridindexDto = null; 
		 
		prpdcustomeridindexDto = dbPrpdcustomeridindex.findByPrimaryKey(idtype);
		return prpdcustomeridindexDto;
	}	
	
	/**
	 * The PageRecord is built from the total count, the requested pageNo and rowsPerPage, and the
	 * fetched page collection.
	 */
	public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo, int rowsPerPage) throws Exception
	{
		DBPrpdcustomeridindex dbPrpdcustomeridindex = new DBPrpdcustomeridindex(dbManager);		
		Collection collection = new ArrayList();
		// For example, "" or "  " has trimmed length 0 and becomes "1=1". A string like
		// "idtype='1'" is left as it is.
		if (conditions.trim().length() == 0)	 
		{
			conditions = "1=1";
		}				 
		// The count is taken from the conditions with any ordering clause removed, so only the
		// WHERE part reaches the count query.
		int count = dbPrpdcustomeridindex.getCount(SqlUtils.getWherePartForGetCount(conditions));
		collection = dbPrpdcustomeridindex.findByConditions(conditions, pageNo, rowsPerPage);		
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);		
	}	

   /**
    * 不分页，查询所有数据
    */
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception 
	{
		DBPrpdcustomeridindex dbPrpdcustomeridindex = new DBPrpdcustomeridindex(dbManager);		
		Collection collection = new ArrayList();
		// The same blank-to-"1=1" substitution as the paged query, so an empty filter returns all
		// rows in one collection.
		if(conditions.trim().length() == 0)
		{
			conditions = "1=1";			
		}
		collection = dbPrpdcustomeridindex.findByConditions(conditions);		
		return collection;
	}	
				
	/**
	 * The conditions are counted as given once blanks are replaced, with no
	 * SqlUtils.getWherePartForGetCount step.
	 */
	public int getCount(DBManager dbManager,String conditions) throws Exception
	{
		DBPrpdcustomeridindex dbPrpdcustomeridindex = new DBPrpdcustomeridindex(dbManager);
		if(conditions.trim().length() == 0) 
		{
			conditions = "1=1";	
		} 
		return dbPrpdcustomeridindex.getCount(conditions);
	}
}
