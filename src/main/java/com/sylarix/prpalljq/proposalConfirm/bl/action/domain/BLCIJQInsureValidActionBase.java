/*
 * Wraps DBCIJQInsureValid with one method per database operation on insure-valid records. Each
 * method builds a new DBCIJQInsureValid around the caller's DBManager and forwards to it. No state
 * is kept between calls apart from the static logger. This class never opens, commits or closes
 * the DBManager, so connection and transaction handling stay with the caller. The query methods
 * turn a blank where clause into "1=1", so they match every row instead of building an empty
 * WHERE.
 */
package com.sylarix.prpalljq.proposalConfirm.bl.action.domain;

import com.sylarix.prpalljq.proposalConfirm.dto.domain.CIJQInsureValidDto;
import com.sylarix.prpalljq.proposalConfirm.resource.dtofactory.domain.DBCIJQInsureValid;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLCIJQInsureValidActionBase {

     	private static Logger logger = Logger.getLogger(BLCIJQInsureValidActionBase.class);

    	public BLCIJQInsureValidActionBase() {
	}

	public  void insert(DBManager db, CIJQInsureValidDto vo) throws Exception{
		DBCIJQInsureValid dbCIJQInsureValid = new DBCIJQInsureValid(db);
		dbCIJQInsureValid.insert(vo);
   	}

	/**
	 * Removes the single record whose key equals uuid.
	 */
	public  void delete(DBManager db, String  uuid) throws Exception{
		DBCIJQInsureValid dbCIJQInsureValid = new DBCIJQInsureValid(db);
		dbCIJQInsureValid.delete(uuid);
   	}

	/**
	 * Passes sqlWhere through exactly as given. Unlike the query methods, it does not turn a blank
	 * clause into "1=1".
	 */
	public  void deleteByConditions(DBManager db, String  sqlWhere) throws Exception{
		DBCIJQInsureValid dbCIJQInsureValid = new DBCIJQInsureValid(db);
		dbCIJQInsureValid.deleteByConditions(sqlWhere);
   	}

	public  void update(DBManager db, CIJQInsureValidDto vo) throws Exception{
		DBCIJQInsureValid dbCIJQInsureValid = new DBCIJQInsureValid(db);
		dbCIJQInsureValid.update(vo);
   	}

	/**
	 * Forwards the whole record to DBCIJQInsureValid.setPreConfirmInvalid. Which of its fields are
	 * read is decided there.
	 */
	public  void setPreConfirmInvalid(DBManager db, CIJQInsureValidDto vo) throws Exception{
		DBCIJQInsureValid dbCIJQInsureValid = new DBCIJQInsureValid(db);
		dbCIJQInsureValid.setPreConfirmInvalid(vo);
   	}


	/**
	 * Returns whatever the lookup yields. The null assignment is always overwritten before the
	 * return.
	 */
	public  CIJQInsureValidDto findByPrimaryKey(DBManager db,String uuid) throws Exception{
		DBCIJQInsureValid dbCIJQInsureValid = new DBCIJQInsureValid(db);
		CIJQInsureValidDto vo = null ;
		vo = dbCIJQInsureValid.findByPrimaryKey(uuid);
	 	return  vo;
   	}

	/**
	 * Makes two round trips, a count and then a page fetch. The count runs on the where part that
	 * SqlUtils derives for counting, so rowCount is the total number of matches rather than the
	 * size of this page. For example, 45 matches with pageSize 10 and curPageNo 2 gives rowCount
	 * 45 and a page of up to 10 records.
	 */
	public  PageRecord  findByConditions(DBManager db,String sqlWhere, int curPageNo,int pageSize) throws Exception{
		DBCIJQInsureValid dbCIJQInsureValid = new DBCIJQInsureValid(db);
		Collection c = new ArrayList();
		PageRecord pr = null;
		// sqlWhere must not be null, because trim() on null throws NullPointerException. A clause
		// such as "   " trims to length 0 and becomes "1=1", which matches every row.
		if(sqlWhere.trim().length() ==0) sqlWhere="1=1";
		int rowCount = dbCIJQInsureValid.getCount(SqlUtils.getWherePartForGetCount(sqlWhere));
		c = dbCIJQInsureValid.findByConditions(sqlWhere,curPageNo,pageSize);
		pr = new PageRecord(rowCount,curPageNo,1,pageSize,c);
		return  pr;
   	}


 	/**
 	 * Returns every matching record in one collection with no paging, so a broad or blank clause
 	 * loads the whole table.
 	 */
 	public  Collection findByConditions(DBManager db,String sqlWhere) throws Exception{
 		DBCIJQInsureValid dbCIJQInsureValid = new DBCIJQInsureValid(db);
		Collection c = new ArrayList();
		if(sqlWhere.trim().length() ==0) sqlWhere="1=1";
		c = dbCIJQInsureValid.findByConditions(sqlWhere);
		return  c;
   	}

 	/**
 	 * Unlike the paged find, this passes the clause to getCount unchanged instead of first running
 	 * it through SqlUtils.getWherePartForGetCount.
 	 */
 	public  int getCount(DBManager db,String sqlWhere) throws Exception{
 		DBCIJQInsureValid dbCIJQInsureValid = new DBCIJQInsureValid(db);
 		int rowCount = 0;
		if(sqlWhere.trim().length() ==0) sqlWhere="1=1";
		rowCount = dbCIJQInsureValid.getCount(sqlWhere);
		return  rowCount;
   	}


}
