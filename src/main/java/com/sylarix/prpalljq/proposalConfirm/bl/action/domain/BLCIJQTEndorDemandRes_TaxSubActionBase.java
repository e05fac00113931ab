/*
 * Wraps DBCIJQTEndorDemandRes_TaxSub. Each call builds a new instance around the caller's
 * DBManager and forwards the arguments. Records are addressed by a two-part key, a uuid string
 * plus a long item kind number, so delete and findByPrimaryKey each need both parts. insertAll
 * hands a whole collection over together with one uuid. The query methods turn a blank where
 * clause into "1=1" before querying. No state is held between calls, and the DBManager's lifetime
 * belongs to the caller.
 */
package com.sylarix.prpalljq.proposalConfirm.bl.action.domain;

import com.sylarix.prpalljq.proposalConfirm.resource.dtofactory.domain.DBCIJQTEndorDemandRes_TaxSub;
import com.sylarix.prpalljq.t_endorseQuery.dto.domain.CIJQTEndorDemandRes_TaxSubDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLCIJQTEndorDemandRes_TaxSubActionBase {

     	private static Logger logger = Logger.getLogger(BLCIJQTEndorDemandRes_TaxSubActionBase.class);

    	public BLCIJQTEndorDemandRes_TaxSubActionBase() {
	}

	/**
	 * Inserts one record, taking its key from the DTO itself rather than from a separate argument.
	 */
	public  void insert(DBManager db, CIJQTEndorDemandRes_TaxSubDto vo) throws Exception{
		DBCIJQTEndorDemandRes_TaxSub dbCIJQTEndorDemandRes_TaxSub = new DBCIJQTEndorDemandRes_TaxSub(db);
		dbCIJQTEndorDemandRes_TaxSub.insert(vo);
   	}

	/**
	 * The collection's element type is not checked here. The collection and the uuid go to
	 * insertAll unchanged, and that method decides how they are combined.
	 */
	public  void insertAll(DBManager db, Collection c, String uuid) throws Exception{
		DBCIJQTEndorDemandRes_TaxSub dbCIJQTEndorDemandRes_TaxSub = new DBCIJQTEndorDemandRes_TaxSub(db);
		dbCIJQTEndorDemandRes_TaxSub.insertAll(c, uuid);
   	}


	/**
	 * Both key parts are needed. Passing only the uuid would require deleteByConditions with a
	 * matching clause instead.
	 */
	public  void delete(DBManager db, String  uuid, long itemkindNo) throws Exception{
		DBCIJQTEndorDemandRes_TaxSub dbCIJQTEndorDemandRes_TaxSub = new DBCIJQTEndorDemandRes_TaxSub(db);
		dbCIJQTEndorDemandRes_TaxSub.delete(uuid, itemkindNo);
   	}

	/**
	 * The clause is forwarded as given, with no blank-to-"1=1" substitution.
	 */
	public  void deleteByConditions(DBManager db, String  sqlWhere) throws Exception{
		DBCIJQTEndorDemandRes_TaxSub dbCIJQTEndorDemandRes_TaxSub = new DBCIJQTEndorDemandRes_TaxSub(db);
		dbCIJQTEndorDemandRes_TaxSub.deleteByConditions(sqlWhere);
   	}

	public  void update(DBManager db, CIJQTEndorDemandRes_TaxSubDto vo) throws Exception{
		DBCIJQTEndorDemandRes_TaxSub dbCIJQTEndorDemandRes_TaxSub = new DBCIJQTEndorDemandRes_TaxSub(db);
		dbCIJQTEndorDemandRes_TaxSub.update(vo);
   	}

	/**
	 * Looks the record up by the pair (uuid, itemkindno) and returns the lookup's result directly.
	 * The initial null is always replaced.
	 */
	public  CIJQTEndorDemandRes_TaxSubDto findByPrimaryKey(DBManager db,String uuid,long itemkindno) throws Exception{
		DBCIJQTEndorDemandRes_TaxSub dbCIJQTEndorDemandRes_TaxSub = new DBCIJQTEndorDemandRes_TaxSub(db);
		CIJQTEndorDemandRes_TaxSubDto vo = null ;
		vo = dbCIJQTEndorDemandRes_TaxSub.findByPrimaryKey(uuid,itemkindno);
	 	return  vo;
   	}

	/**
	 * Counts first and then fetches one page, and both results are wrapped in a PageRecord.
	 * rowCount comes from the where part that SqlUtils derives for counting, so it covers all
	 * matches. With 23 matches and pageSize 10, page 3 holds 3 records while rowCount stays 23.
	 */
	public  PageRecord  findByConditions(DBManager db,String sqlWhere, int curPageNo,int pageSize) throws Exception{
		DBCIJQTEndorDemandRes_TaxSub dbCIJQTEndorDemandRes_TaxSub = new DBCIJQTEndorDemandRes_TaxSub(db);
		Collection c = new ArrayList();
		PageRecord pr = null;
		// A null sqlWhere fails here with NullPointerException. A whitespace-only clause becomes
		// "1=1".
		if(sqlWhere.trim().length() ==0) sqlWhere="1=1";
		int rowCount = dbCIJQTEndorDemandRes_TaxSub.getCount(SqlUtils.getWherePartForGetCount(sqlWhere));
		c = dbCIJQTEndorDemandRes_TaxSub.findByConditions(sqlWhere,curPageNo,pageSize);
		pr = new PageRecord(rowCount,curPageNo,1,pageSize,c);
		return  pr;
   	}


 	/**
 	 * Returns all matching records at once, with no paging.
 	 */
 	public  Collection findByConditions(DBManager db,String sqlWhere) throws Exception{
 		DBCIJQTEndorDemandRes_TaxSub dbCIJQTEndorDemandRes_TaxSub = new DBCIJQTEndorDemandRes_TaxSub(db);
		Collection c = new ArrayList();
		if(sqlWhere.trim().length() ==0) sqlWhere="1=1";
		c = dbCIJQTEndorDemandRes_TaxSub.findByConditions(sqlWhere);
		return  c;
   	}

 	/**
 	 * The clause goes straight to getCount, not through SqlUtils.getWherePartForGetCount as in the
 	 * paged query.
 	 */
 	public  int getCount(DBManager db,String sqlWhere) throws Exception{
 		DBCIJQTEndorDemandRes_TaxSub dbCIJQTEndorDemandRes_TaxSub = new DBCIJQTEndorDemandRes_TaxSub(db);
 		int rowCount = 0;
		if(sqlWhere.trim().length() ==0) sqlWhere="1=1";
		rowCount = dbCIJQTEndorDemandRes_TaxSub.getCount(sqlWhere);
		return  rowCount;
   	}


}
