/*
 * Business-layer gateway for the table behind DBAgriasyncinfo. Every method builds a fresh
 * DBAgriasyncinfo on the caller's DBManager and forwards the call to it, so the connection and any
 * transaction belong to the caller. Calls that share one DBManager act on the same connection. No
 * state is kept between calls. The find and count methods turn a blank conditions string into
 * "1=1", which matches every row.
 */
package com.sylarix.prpallzy.bl.action.domain;

import com.sylarix.prpallzy.dto.domain.AgriasyncinfoDto;
import com.sylarix.prpallzy.resource.dtofactory.domain.DBAgriasyncinfo;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * [数据对象功能] 农险-异步日志操作
 */
public class BLAgriasyncinfoActionBase {
	private static Logger logger = Logger.getLogger(BLAgriasyncinfoActionBase.class); 

  public void insert(DBManager dbManager,AgriasyncinfoDto agriasyncinfoDto) throws Exception { 
  	 DBAgriasyncinfo dbAgriasyncinfo = new DBAgriasyncinfo(dbManager); 
  	 dbAgriasyncinfo.insert( agriasyncinfoDto );
  }

  /**
   * Deletes by batchno, the same key that findByPrimaryKey uses.
   */
  public void delete(DBManager dbManager,String batchno) throws Exception { 
  	 DBAgriasyncinfo dbAgriasyncinfo = new DBAgriasyncinfo(dbManager); 
  	 dbAgriasyncinfo.delete( batchno );
  }

  /**
   * Unlike the find and count methods, this one passes conditions through unchanged, with no
   * blank-to-"1=1" substitution.
   */
  public void deleteByConditions(DBManager dbManager,String conditions) throws Exception { 
  	 DBAgriasyncinfo dbAgriasyncinfo = new DBAgriasyncinfo(dbManager); 
  	 dbAgriasyncinfo.deleteByConditions( conditions );
  }

  public void update(DBManager dbManager,AgriasyncinfoDto agriasyncinfoDto) throws Exception { 
  	 DBAgriasyncinfo dbAgriasyncinfo = new DBAgriasyncinfo(dbManager); 
  	 dbAgriasyncinfo.update( agriasyncinfoDto );
  }

  public AgriasyncinfoDto findByPrimaryKey(DBManager dbManager,String batchno) throws Exception { 
  	 DBAgriasyncinfo dbAgriasyncinfo = new DBAgriasyncinfo(dbManager); 
  	 AgriasyncinfoDto agriasyncinfoDto = null;
  	 // Whatever the DB layer returns is passed straight back; this method does no extra null
  	 // check.
  	 agriasyncinfoDto = dbAgriasyncinfo.findByPrimaryKey( batchno );
  return agriasyncinfoDto; 
  }

  public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception { 
  	 DBAgriasyncinfo dbAgriasyncinfo = new DBAgriasyncinfo(dbManager); 
  	 Collection collection = new ArrayList(); 
  	 // A null conditions string throws NullPointerException here. An empty or all-space string,
  	 // for example "  ", becomes "1=1", which selects every row.
  	 if ( conditions.trim().length() == 0 ) {
  	   conditions = "1=1";
  	 }
  	 // The total count runs as its own query before the page is fetched, so rows changed between
  	 // the two queries can make the count and the page disagree.
  	 int count = dbAgriasyncinfo.getCount( conditions );
  	 collection = dbAgriasyncinfo.findByConditions( conditions, pageNo, rowsPerPage);
  	 // The total from getCount, the requested page number and the page size are packed with the
  	 // fetched rows into one PageRecord.
  	 return new PageRecord(count, pageNo, 1,rowsPerPage, collection); 
  }

  public Collection findByConditions(DBManager dbManager,String conditions) throws Exception { 
  	 DBAgriasyncinfo dbAgriasyncinfo = new DBAgriasyncinfo(dbManager); 
  	 Collection collection = new ArrayList(); 
  	 if ( conditions.trim().length() == 0 ) {
  	   conditions = "1=1";
  	 }
  	 collection = dbAgriasyncinfo.findByConditions( conditions );
  return collection; 
  }

  public int getCount(DBManager dbManager,String conditions) throws Exception { 
  	 DBAgriasyncinfo dbAgriasyncinfo = new DBAgriasyncinfo(dbManager); 
  	 // Applies the same blank-to-"1=1" rule as the find methods, so an empty string counts every
  	 // row.
  	 if ( conditions.trim().length() == 0 ) {
  	   conditions = "1=1";
  	 }
  	 return dbAgriasyncinfo.getCount( conditions ); 
  }
}
