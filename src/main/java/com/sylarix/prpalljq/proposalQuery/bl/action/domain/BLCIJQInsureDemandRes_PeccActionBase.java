package com.sylarix.prpalljq.proposalQuery.bl.action.domain;

import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_PeccDto;
import com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain.DBCIJQInsureDemandRes_Pecc;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Business-layer entry point for Pecc rows. Each method builds a new DBCIJQInsureDemandRes_Pecc on
 * the caller's dbManager, so the connection and any transaction belong to the caller.
 */
public class BLCIJQInsureDemandRes_PeccActionBase{
	private static Logger logger = Logger.getLogger(BLCIJQInsureDemandRes_PeccActionBase.class);

	/**
	 * insert the record
	 * @param dbManager the database utility
	 * @param cIJQInsureDemandRes_PeccDto CIJQInsureDemandRes_PeccDto
	 */
	public void insert(DBManager dbManager,CIJQInsureDemandRes_PeccDto cIJQInsureDemandRes_PeccDto)throws Exception  {
		DBCIJQInsureDemandRes_Pecc dbCIJQInsureDemandRes_Pecc = new DBCIJQInsureDemandRes_Pecc(dbManager);
		
		dbCIJQInsureDemandRes_Pecc.insert(cIJQInsureDemandRes_PeccDto);
	}

	/**
	 * delete the record  by the primary key
	 * @param dbManager the database utility
	 * @param uuid String
	 * @param serialno long
	 */
	public void delete(DBManager dbManager,String uuid,long  serialno)throws Exception  {
		// A row is addressed by uuid together with serialno; both must match.
		DBCIJQInsureDemandRes_Pecc 	dbCIJQInsureDemandRes_Pecc  = new DBCIJQInsureDemandRes_Pecc (dbManager);
		
		dbCIJQInsureDemandRes_Pecc.delete(uuid,serialno);
	}

	/**
	 * delete the records by the condition
	 * @param dbManager the database utility
	 * @param condition String
	 */
	public void deleteByConditions(DBManager dbManager,String condition)throws Exception  {
		DBCIJQInsureDemandRes_Pecc 	dbCIJQInsureDemandRes_Pecc  = new DBCIJQInsureDemandRes_Pecc (dbManager);
		
		dbCIJQInsureDemandRes_Pecc.deleteByConditions(condition);
	}

	/**
	 * update the record
	 * @param dbManager the database utility
	 * @param cIJQInsureDemandRes_PeccDto CIJQInsureDemandRes_PeccDto
	 */
	public void update(DBManager dbManager,CIJQInsureDemandRes_PeccDto cIJQInsureDemandRes_PeccDto)throws Exception  {
		DBCIJQInsureDemandRes_Pecc cIJQInsureDemandRes_Pecc = new DBCIJQInsureDemandRes_Pecc(dbManager);
		
		cIJQInsureDemandRes_Pecc.update(cIJQInsureDemandRes_PeccDto);
	}

	/**
	 * find the all columns of record by its primary key.
	 * @param dbManager the database utility
	 * @param uuid String
	 * @param serialno long
	 */
	public CIJQInsureDemandRes_PeccDto findByPrimaryKey(DBManager dbManager,String uuid,long  serialno)throws Exception {
		DBCIJQInsureDemandRes_Pecc cIJQInsureDemandRes_Pecc = new DBCIJQInsureDemandRes_Pecc(dbManager);
		CIJQInsureDemandRes_PeccDto cIJQInsureDemandRes_PeccDto = null;
		
		cIJQInsureDemandRes_PeccDto = cIJQInsureDemandRes_Pecc.findByPrimaryKey(uuid,serialno);		
		return cIJQInsureDemandRes_PeccDto;
	}

	/**
	 * find  the records in the specific page range.
	 * @param dbManager the database utility
	 * @param condition String
	 * @param pageNo int
	 * @param rowsPerPage int
	 */
	public PageRecord findByConditions(DBManager dbManager,String condition,int pageNo,int rowsPerPage)throws Exception {
		DBCIJQInsureDemandRes_Pecc  cIJQInsureDemandRes_Pecc = new DBCIJQInsureDemandRes_Pecc(dbManager);
		Collection collection = new ArrayList();
		// An empty or blank condition becomes "1=1" so the query still has a valid where clause
		// and matches every row. A null condition throws NullPointerException at trim().
		if(condition.trim().length() == 0 ) condition = "1=1" ;
		// The total is counted from the where part that SqlUtils extracts from the condition, so
		// it uses the same filter as the page query.
		int wholeRecords = cIJQInsureDemandRes_Pecc.getCount(SqlUtils.getWherePartForGetCount(condition));
		
		collection = cIJQInsureDemandRes_Pecc.findByConditions(condition,pageNo,rowsPerPage);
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
		DBCIJQInsureDemandRes_Pecc  cIJQInsureDemandRes_Pecc = new DBCIJQInsureDemandRes_Pecc(dbManager);
		Collection collection = new ArrayList();
		if(condition.trim().length() == 0 ) condition = "1=1" ;
		
		collection = cIJQInsureDemandRes_Pecc.findByConditions(condition);
		return collection;
	}

	/**
	 * get the count of records by the specific condition
	 * @param dbManager the database utility
	 * @param condition String
	 */
	public int getCount(DBManager dbManager,String condition)throws Exception {
		DBCIJQInsureDemandRes_Pecc cIJQInsureDemandRes_Pecc = new DBCIJQInsureDemandRes_Pecc(dbManager);
		// Unlike the paged find, the condition goes to getCount unchanged, without extracting the
		// where part.
		if(condition.trim().length() == 0 ) condition = "1=1" ;
		
		return cIJQInsureDemandRes_Pecc.getCount(condition);
	}	

}
