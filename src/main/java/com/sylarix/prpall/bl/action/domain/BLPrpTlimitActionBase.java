/*
 * Routes PrpTlimit record operations to DBPrpTlimit, creating a new DBPrpTlimit over the caller's
 * DBManager for each call so that the manager controls connection and transaction. A record is
 * identified by five values together: proposalNo, limitGrade, limitNo as a long, limitType and
 * currency. The query and count methods replace a blank condition with 1=1, and the paged query
 * adds a total row count to one page of results.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTlimitDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpTlimit;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpTlimitActionBase {
	
	private static Logger logger = Logger.getLogger(BLPrpTlimitActionBase.class);
	
	public void insert(DBManager dbManager,PrpTlimitDto prpTlimitDto)throws Exception{

		DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);
		dbPrpTlimit.insert(prpTlimitDto);

	}
    
    /**
     * All five key values must be given, and in this order, which is the same order
     * findByPrimaryKey uses.
     */
    public void delete(DBManager dbManager,String proposalNo,String limitGrade,long limitNo,String limitType,String currency)throws Exception{

		DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);
        dbPrpTlimit.delete(proposalNo,limitGrade,limitNo,limitType,currency);
	}
    
    
	/**
	 * The condition reaches DBPrpTlimit untouched; no blank-to-1=1 replacement is done on this
	 * path.
	 */
	public void deleteByConditions(DBManager dbManager,String condition) throws Exception{

		DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);
        dbPrpTlimit.deleteByConditions(condition);
	}
    
    public void update(DBManager dbManager,PrpTlimitDto prpTlimitDto)throws Exception{

        DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);
        dbPrpTlimit.update(prpTlimitDto);

   }

	public PrpTlimitDto findByPrimaryKey(DBManager dbManager,String proposalNo,String limitGrade,long limitNo,String limitType,String currency)throws Exception
	{
		DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);
		PrpTlimitDto prpTlimitDto = null;

		prpTlimitDto = dbPrpTlimit.findByPrimaryKey(proposalNo,limitGrade,limitNo,limitType,currency);
        
		return prpTlimitDto;
	}

	/**
	 * Two queries run here, a count and then a page fetch, so the total and the page can disagree
	 * if rows change in between.
	 */
	public PageRecord findByConditions(DBManager dbManager,String condition,int currentPage,
            int rowsPerPage) throws Exception{

		DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);
		Collection collection = new ArrayList();
        // A condition of only spaces trims to length 0 and is swapped for 1=1, matching all rows,
        // while null throws NullPointerException.
        if(condition.trim().length()==0)condition = "1=1";
        // The total is counted on the where-part that SqlUtils extracts from the condition.
        int totalRecords = dbPrpTlimit.getCount(SqlUtils.getWherePartForGetCount(condition));
        collection = dbPrpTlimit.findByConditions(condition,currentPage,rowsPerPage);
        PageRecord pageRecord = null;
        pageRecord = new PageRecord(totalRecords, currentPage, 1,
                                          rowsPerPage, collection);
                
		return pageRecord;
	}
	
    public Collection findByConditions(DBManager dbManager,String condition) throws Exception{

        DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);
        Collection collection = new ArrayList();
        if(condition.trim().length()==0)condition = "1=1";
        collection = dbPrpTlimit.findByConditions(condition);
        return collection;
    }
    
   /**
    * A blank condition counts every row through 1=1.
    */
   public int getCount(DBManager dbManager,String condition) throws Exception{

       DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);

       if(condition.trim().length()==0)condition = "1=1";
       return dbPrpTlimit.getCount(condition);
   }
}
