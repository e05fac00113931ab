/*
 * Passes PrpTcoinsDetail inserts, updates, deletes and lookups through to DBPrpTcoinsDetail. A
 * fresh DBPrpTcoinsDetail is wrapped around the supplied DBManager on each call, so connection and
 * transaction handling stay with that manager. A record is keyed by proposal number, serial number
 * and currency together. The query and count methods treat a blank condition as 1=1, and the paged
 * query pairs a row count with one page of results.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTcoinsDetailDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpTcoinsDetail;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpTcoinsDetailActionBase {
	
	private static Logger logger = Logger.getLogger(BLPrpTcoinsDetailActionBase.class);
	
	public void insert(DBManager dbManager,PrpTcoinsDetailDto prpTcoinsDetailDto)throws Exception{

		DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);
		dbPrpTcoinsDetail.insert(prpTcoinsDetailDto);

	}
    
    /**
     * All three key parts, proposalNo, serialNo and currency, are forwarded, matching the key used
     * by findByPrimaryKey.
     */
    public void delete(DBManager dbManager,String proposalNo,int serialNo,String currency)throws Exception{

		DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);
        dbPrpTcoinsDetail.delete(proposalNo,serialNo,currency);
	}
    
    
	/**
	 * Unlike the query methods, this forwards the condition without replacing a blank string by
	 * 1=1.
	 */
	public void deleteByConditions(DBManager dbManager,String condition) throws Exception{

		DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);
        dbPrpTcoinsDetail.deleteByConditions(condition);
	}
    
    public void update(DBManager dbManager,PrpTcoinsDetailDto prpTcoinsDetailDto)throws Exception{

        DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);
        dbPrpTcoinsDetail.update(prpTcoinsDetailDto);

   }

	public PrpTcoinsDetailDto findByPrimaryKey(DBManager dbManager,String proposalNo,int serialNo,String currency)throws Exception
	{
		DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);
		PrpTcoinsDetailDto prpTcoinsDetailDto = null;

		prpTcoinsDetailDto = dbPrpTcoinsDetail.findByPrimaryKey(proposalNo,serialNo,currency);
        
		return prpTcoinsDetailDto;
	}

	/**
	 * The count and the page fetch are two queries over the same condition, so concurrent changes
	 * can make the total differ from what the page shows.
	 */
	public PageRecord findByConditions(DBManager dbManager,String condition,int currentPage,
            int rowsPerPage) throws Exception{

		DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);
		Collection collection = new ArrayList();
        // For example, an empty condition "" becomes 1=1 and selects every row; a null condition
        // fails with NullPointerException at trim().
        if(condition.trim().length()==0)condition = "1=1";
        // The count uses the where-part produced by SqlUtils from the condition, not the condition
        // text itself.
        int totalRecords = dbPrpTcoinsDetail.getCount(SqlUtils.getWherePartForGetCount(condition));
        collection = dbPrpTcoinsDetail.findByConditions(condition,currentPage,rowsPerPage);
        PageRecord pageRecord = null;
        pageRecord = new PageRecord(totalRecords, currentPage, 1,
                                          rowsPerPage, collection);
                
		return pageRecord;
	}
	
    public Collection findByConditions(DBManager dbManager,String condition) throws Exception{

        DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);
        Collection collection = new ArrayList();
        if(condition.trim().length()==0)condition = "1=1";
        collection = dbPrpTcoinsDetail.findByConditions(condition);
        return collection;
    }
    
   /**
    * A blank condition is widened to 1=1 here too, giving the full table's row count.
    */
   public int getCount(DBManager dbManager,String condition) throws Exception{

       DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);

       if(condition.trim().length()==0)condition = "1=1";
       return dbPrpTcoinsDetail.getCount(condition);
   }
}
