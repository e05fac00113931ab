/*
 * Business-layer gateway for the table behind DBAgriasyncmaininfo, built the same way as the
 * async-info gateway. Each call creates a new DBAgriasyncmaininfo around the caller's DBManager
 * and delegates one operation to it, so connection and transaction control stay with the caller.
 * Nothing is cached between calls. Rows are keyed by batchno. The find and count methods replace
 * blank conditions with "1=1".
 */
package com.sylarix.prpallzy.bl.action.domain;

import com.sylarix.prpallzy.dto.domain.AgriasyncmaininfoDto;
import com.sylarix.prpallzy.resource.dtofactory.domain.DBAgriasyncmaininfo;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * [数据对象功能] 农险-异步日志操作
 */
public class BLAgriasyncmaininfoActionBase {
	private static Logger logger = Logger.getLogger(BLAgriasyncmaininfoActionBase.class); 

  public void insert(DBManager dbManager,AgriasyncmaininfoDto agriasyncmaininfoDto) throws Exception { 
  	 DBAgriasyncmaininfo dbAgriasyncmaininfo = new DBAgriasyncmaininfo(dbManager); 
  	 dbAgriasyncmaininfo.insert( agriasyncmaininfoDto );
  }

  /**
   * Removes the row whose batchno key matches; findByPrimaryKey looks rows up by that same key.
   */
  public void delete(DBManager dbManager,String batchno) throws Exception { 
  	 DBAgriasyncmaininfo dbAgriasyncmaininfo = new DBAgriasyncmaininfo(dbManager); 
  	 dbAgriasyncmaininfo.delete( batchno );
  }

  /**
   * Conditions are forwarded as given. There is no "1=1" substitution here, unlike in the find and
   * count paths.
   */
  public void deleteByConditions(DBManager dbManager,String conditions) throws Exception { 
  	 DBAgriasyncmaininfo dbAgriasyncmaininfo = new DBAgriasyncmaininfo(dbManager); 
  	 dbAgriasyncmaininfo.deleteByConditions( conditions );
  }

  public void update(DBManager dbManager,AgriasyncmaininfoDto agriasyncmaininfoDto) throws Exception { 
  	 DBAgriasyncmaininfo dbAgriasyncmaininfo = new DBAgriasyncmaininfo(dbManager); 
  	 dbAgriasyncmaininfo.update( agriasyncmaininfoDto );
  }

  public AgriasyncmaininfoDto findByPrimaryKey(DBManager dbManager,String batchno) throws Exception { 
  	 DBAgriasyncmaininfo dbAgriasyncmaininfo = new DBAgriasyncmaininfo(dbManager); 
  	 AgriasyncmaininfoDto agriasyncmaininfoDto = null;
  	 // Returns the DB layer's result directly, with no extra null handling in this method.
  	 agriasyncmaininfoDto = dbAgriasyncmaininfo.findByPrimaryKey( batchno );
  return agriasyncmaininfoDto; 
  }

  public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception { 
  	 DBAgriasyncmaininfo dbAgriasyncmaininfo = new DBAgriasyncmaininfo(dbManager); 
  	 Collection collection = new ArrayList(); 
  	 // Null conditions throw NullPointerException at trim(); an empty or whitespace-only filter
  	 // becomes "1=1", so every row qualifies.
  	 if ( conditions.trim().length() == 0 ) {
  	   conditions = "1=1";
  	 }
  	 // Count and page are two separate queries on the same DBManager, so concurrent changes can
  	 // make the total differ from the rows returned.
  	 int count = dbAgriasyncmaininfo.getCount( conditions );
  	 collection = dbAgriasyncmaininfo.findByConditions( conditions, pageNo, rowsPerPage);
  	 // Wraps the total, the page number, the page size and the fetched rows in a PageRecord for
  	 // the caller.
  	 return new PageRecord(count, pageNo, 1,rowsPerPage, collection); 
  }

  public Collection findByConditions(DBManager dbManager,String conditions) throws Exception { 
  	 DBAgriasyncmaininfo dbAgriasyncmaininfo = new DBAgriasyncmaininfo(dbManager); 
  	 Collection collection = new ArrayList(); 
  	 // The unpaged variant uses the same blank-filter rule and returns every matching row at once.
  	 if ( conditions.trim().length() == 0 ) {
  	   conditions = "1=1";
  	 }
  	 collection = dbAgriasyncmaininfo.findByConditions( conditions );
  return collection; 
  }

  public int getCount(DBManager dbManager,String conditions) throws Exception { 
  	 DBAgriasyncmaininfo dbAgriasyncmaininfo = new DBAgriasyncmaininfo(dbManager); 
  	 if ( conditions.trim().length() == 0 ) {
  	   conditions = "1=1";
  	 }
  	 // Returns the row count for the filter; a blank filter counts all rows.
  	 return dbAgriasyncmaininfo.getCount( conditions ); 
  }
}
