package com.sylarix.prpalljq.proposalQuery.bl.action.domain;

import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_TaxSubDto;
import com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain.DBCIJQInsureDemandRes_TaxSub;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Business-layer entry point for TaxSub rows. Each method builds a new
 * DBCIJQInsureDemandRes_TaxSub on the caller's dbManager, so the connection and any transaction
 * belong to the caller.
 */
public class BLCIJQInsureDemandRes_TaxSubActionBase{
	private static Logger logger = Logger.getLogger(BLCIJQInsureDemandRes_TaxSubActionBase.class);

	/**
	 * insert the record
	 * @param dbManager the database utility
	 * @param cIJQInsureDemandRes_TaxSubDto CIJQInsureDemandRes_TaxSubDto
	 */
	public void insert(DBManager dbManager,CIJQInsureDemandRes_TaxSubDto cIJQInsureDemandRes_TaxSubDto)throws Exception  {
		DBCIJQInsureDemandRes_TaxSub dbCIJQInsureDemandRes_TaxSub = new DBCIJQInsureDemandRes_TaxSub(dbManager);
		
		dbCIJQInsureDemandRes_TaxSub.insert(cIJQInsureDemandRes_TaxSubDto);
	}

	/**
	 * delete the record  by the primary key
	 * @param dbManager the database utility
	 * @param uuid String
	 * @param itemkindno long
	 */
	public void delete(DBManager dbManager,String uuid,long  itemkindno)throws Exception  {
		DBCIJQInsureDemandRes_TaxSub 	dbCIJQInsureDemandRes_TaxSub  = new DBCIJQInsureDemandRes_TaxSub (dbManager);
		
		// A row is addressed by uuid together with itemkindno; both must match.
		dbCIJQInsureDemandRes_TaxSub.delete(uuid,itemkindno);
	}

	/**
	 * delete the records by the condition
	 * @param dbManager the database utility
	 * @param condition String
	 */
	public void deleteByConditions(DBManager dbManager,String condition)throws Exception  {
		DBCIJQInsureDemandRes_TaxSub 	dbCIJQInsureDemandRes_TaxSub  = new DBCIJQInsureDemandRes_TaxSub (dbManager);
		
		dbCIJQInsureDemandRes_TaxSub.deleteByConditions(condition);
	}

	/**
	 * update the record
	 * @param dbManager the database utility
	 * @param cIJQInsureDemandRes_TaxSubDto CIJQInsureDemandRes_TaxSubDto
	 */
	public void update(DBManager dbManager,CIJQInsureDemandRes_TaxSubDto cIJQInsureDemandRes_TaxSubDto)throws Exception  {
		DBCIJQInsureDemandRes_TaxSub cIJQInsureDemandRes_TaxSub = new DBCIJQInsureDemandRes_TaxSub(dbManager);
		
		cIJQInsureDemandRes_TaxSub.update(cIJQInsureDemandRes_TaxSubDto);
	}

	/**
	 * find the all columns of record by its primary key.
	 * @param dbManager the database utility
	 * @param uuid String
	 * @param itemkindno long
	 */
	public CIJQInsureDemandRes_TaxSubDto findByPrimaryKey(DBManager dbManager,String uuid,long  itemkindno)throws Exception {
		DBCIJQInsureDemandRes_TaxSub cIJQInsureDemandRes_TaxSub = new DBCIJQInsureDemandRes_TaxSub(dbManager);
		CIJQInsureDemandRes_TaxSubDto cIJQInsureDemandRes_TaxSubDto = null;
		
		// The result is returned exactly as the DB layer gives it, with no check when no row
		// matches.
		cIJQInsureDemandRes_TaxSubDto = cIJQInsureDemandRes_TaxSub.findByPrimaryKey(uuid,itemkindno);		
		return cIJQInsureDemandRes_TaxSubDto;
	}

	/**
	 * find  the records in the specific page range.
	 * @param dbManager the database utility
	 * @param condition String
	 * @param pageNo int
	 * @param rowsPerPage int
	 */
	public PageRecord findByConditions(DBManager dbManager,String condition,int pageNo,int rowsPerPage)throws Exception {
		DBCIJQInsureDemandRes_TaxSub  cIJQInsureDemandRes_TaxSub = new DBCIJQInsureDemandRes_TaxSub(dbManager);
		Collection collection = new ArrayList();
		// An empty or blank condition becomes "1=1" so the query still has a valid where clause
		// and matches every row. A null condition throws NullPointerException at trim().
		if(condition.trim().length() == 0 ) condition = "1=1" ;
		// The total is counted from the where part that SqlUtils extracts from the condition, so
		// it uses the same filter as the page query.
		int wholeRecords = cIJQInsureDemandRes_TaxSub.getCount(SqlUtils.getWherePartForGetCount(condition));
		
		collection = cIJQInsureDemandRes_TaxSub.findByConditions(condition,pageNo,rowsPerPage);
	    // The total and the page rows come from two separate queries, so rows changed between them
	    // can make them disagree.
	    return new PageRecord(wholeRecords,pageNo,1,rowsPerPage,collection);
	}

	/**
	 * find  the all records by the specific condition
	 * @param dbManager the database utility
	 * @param condition String
	 */
	public Collection findByConditions(DBManager dbManager,String condition)throws Exception {
		DBCIJQInsureDemandRes_TaxSub  cIJQInsureDemandRes_TaxSub = new DBCIJQInsureDemandRes_TaxSub(dbManager);
		Collection collection = new ArrayList();
		if(condition.trim().length() == 0 ) condition = "1=1" ;
		
		collection = cIJQInsureDemandRes_TaxSub.findByConditions(condition);
		return collection;
	}

	/**
	 * get the count of records by the specific condition
	 * @param dbManager the database utility
	 * @param condition String
	 */
	public int getCount(DBManager dbManager,String condition)throws Exception {
		DBCIJQInsureDemandRes_TaxSub cIJQInsureDemandRes_TaxSub = new DBCIJQInsureDemandRes_TaxSub(dbManager);
		// Unlike the paged find, the condition goes to getCount unchanged, without extracting the
		// where part.
		if(condition.trim().length() == 0 ) condition = "1=1" ;
		
		return cIJQInsureDemandRes_TaxSub.getCount(condition);
	}	

}
