/*
 * Business-layer wrapper over DBCISYInsureDemand. Each method builds a new DBCISYInsureDemand on
 * the DBManager the caller passes, makes one call on it and returns the result. No state is kept
 * between calls, and this class itself neither opens, commits nor closes anything on the
 * DBManager. The query methods take a raw SQL condition string and replace a blank one with "1=1"
 * so every row matches. The paged variant pairs a total row count with one page of rows in a
 * PageRecord.
 */
package com.sylarix.prpallsy.proposalQuery.bl.action.domain;

import com.sylarix.prpallsy.proposalQuery.dto.domain.CISYInsureDemandDto;
import com.sylarix.prpallsy.proposalQuery.resource.dtofactory.domain.DBCISYInsureDemand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class  BLCISYInsureDemandActionBase {
	
	private static Logger logger = Logger.getLogger(BLCISYInsureDemandActionBase.class);
	
	//插入操作
	public void insert(DBManager dbManager ,CISYInsureDemandDto cISYInsureDemandDto) throws Exception{
	
		DBCISYInsureDemand dbCISYInsureDemand = new DBCISYInsureDemand(dbManager);
		
		dbCISYInsureDemand.insert(cISYInsureDemandDto);
	}
	
	//删除操作
	public void delete(DBManager dbManager ,String uuid) throws Exception{
	
		DBCISYInsureDemand dbCISYInsureDemand = new DBCISYInsureDemand(dbManager);
		
		dbCISYInsureDemand.delete(uuid);
	}
	
	public void deleteByConditions(DBManager dbManager ,String conditions) throws Exception{
		
		DBCISYInsureDemand dbCISYInsureDemand = new DBCISYInsureDemand(dbManager);
		
		dbCISYInsureDemand.deleteByConditions(conditions);
	}
	
	//更新操作
	public void update(DBManager dbManager ,CISYInsureDemandDto cISYInsureDemandDto) throws Exception{
					
		DBCISYInsureDemand dbCISYInsureDemand = new DBCISYInsureDemand(dbManager);
		
		dbCISYInsureDemand.update(cISYInsureDemandDto);
	}
	
	//更新投保单号
	public void updateProposalNo(DBManager dbManager ,CISYInsureDemandDto cISYInsureDemandDto) throws Exception{
								
		DBCISYInsureDemand dbCISYInsureDemand = new DBCISYInsureDemand(dbManager);
		
		dbCISYInsureDemand.updateProposalNo(cISYInsureDemandDto);
	}
	
	//根据投保查询号更新
	public void updateDemandStatus(DBManager dbManager ,String proposalNo,String validStatus) throws Exception{
				
		DBCISYInsureDemand dbCISYInsureDemand = new DBCISYInsureDemand(dbManager);
		
		// Takes bare values rather than a DTO: proposalNo picks the records and validStatus is the
		// value handed on, so the caller does not need to load the record first.
		dbCISYInsureDemand.updateDemandStatus(proposalNo, validStatus);
	}
	
	
	
	/**
	 * 批改复核时更新保单号
	 * @throws Exception 
	 */
	public void updatePolicyNo(DBManager dbManager ,CISYInsureDemandDto dto) throws Exception{
		DBCISYInsureDemand dbCISYInsureDemand = new DBCISYInsureDemand(dbManager);
		// The whole DTO is passed on, and DBCISYInsureDemand.updatePolicyNo decides which of its
		// fields are used.
		dbCISYInsureDemand.updatePolicyNo(dto);
	}
	
	//根据主键查询
	public CISYInsureDemandDto findByPrimaryKey(DBManager dbManager ,String uuid) throws Exception {
		 
		DBCISYInsureDemand dbCISYInsureDemand = new DBCISYInsureDemand(dbManager);
		
		CISYInsureDemandDto cISYInsureDemandDto = null;
		
		// This result always replaces the preceding null, so the caller gets exactly what
		// findByPrimaryKey returns, null included.
		cISYInsureDemandDto = dbCISYInsureDemand.findByPrimaryKey(uuid);
		
		return cISYInsureDemandDto;
	}
	
	//根据复合条件查询并根据pageNo和rowsPerPage分页查询结果
	public PageRecord findByConditions(DBManager dbManager ,String conditions,int pageNo,int rowsPerPage) throws Exception {
		 
		DBCISYInsureDemand dbCISYInsureDemand = new DBCISYInsureDemand(dbManager);
		
		Collection collection = new ArrayList();
		
		// A null conditions string throws NullPointerException here. A blank or whitespace-only
		// one becomes "1=1", a predicate true for every row, so an empty filter selects all
		// records.
		if(conditions.trim().length()==0)
		    conditions = "1=1";
			
		// The total is counted using the string SqlUtils.getWherePartForGetCount derives from
		// conditions, while the page itself is fetched with the full conditions string. Both see
		// the same "1=1" substitution.
		int count = dbCISYInsureDemand.getCount(SqlUtils.getWherePartForGetCount(conditions));
														
	    collection = dbCISYInsureDemand.findByConditions(conditions,pageNo,rowsPerPage);
		
	    // PageRecord gets the total count rather than the page size, then pageNo, a fixed 1,
	    // rowsPerPage and the fetched rows. For example, 45 matching rows with pageNo 2 and
	    // rowsPerPage 20 give PageRecord(45, 2, 1, 20, rows of that page).
	    return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}
	
	//不分页查询
	public Collection findByConditions(DBManager dbManager ,String conditions) throws Exception {
		 
		DBCISYInsureDemand dbCISYInsureDemand = new DBCISYInsureDemand(dbManager);
		
		Collection collection = new ArrayList();
		
		if(conditions.trim().length()==0)
		    conditions = "1=1";
													
	    // Unlike the paged overload, no count query runs, and all matching rows come back in one
	    // collection.
	    collection = dbCISYInsureDemand.findByConditions(conditions);
		 
		return collection;
	}
	
	//获得一个简单的记录数查询
	public int getCount(DBManager dbManager ,String conditions) throws Exception{
	    
	  DBCISYInsureDemand dbCISYInsureDemand = new DBCISYInsureDemand(dbManager);
	    
		  if(conditions.trim().length()==0)
		    conditions = "1=1";
	    
		  // Here conditions goes to getCount as given, not through
		  // SqlUtils.getWherePartForGetCount as in the paged findByConditions.
		  return dbCISYInsureDemand.getCount(conditions);
	}
}
