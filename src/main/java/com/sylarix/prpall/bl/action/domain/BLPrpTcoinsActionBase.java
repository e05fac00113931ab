/*
 * Forwards PrpTcoins record operations to the DBPrpTcoins data class. Each call builds a new
 * DBPrpTcoins around the caller's DBManager, so every statement runs on whatever connection and
 * transaction that manager holds. The query methods turn a blank condition into the SQL tautology
 * 1=1 before use. The paged query also counts matching rows so that its result carries a total.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTcoinsDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpTcoins;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpTcoinsActionBase {
	
	private static Logger logger = Logger.getLogger(BLPrpTcoinsActionBase.class);
	
	public void insert(DBManager dbManager,PrpTcoinsDto prpTcoinsDto)throws Exception{

		DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);
		dbPrpTcoins.insert(prpTcoinsDto);

	}
    
    /**
     * The proposalNo and serialNo pair here is the same key that findByPrimaryKey takes, so both
     * methods address one row.
     */
    public void delete(DBManager dbManager,String proposalNo,int serialNo)throws Exception{

		DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);
        dbPrpTcoins.delete(proposalNo,serialNo);
	}
    
    
	/**
	 * The condition string is passed on exactly as given, without the blank-to-1=1 replacement
	 * that the query methods apply.
	 */
	public void deleteByConditions(DBManager dbManager,String condition) throws Exception{

		DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);
        dbPrpTcoins.deleteByConditions(condition);
	}
    
    public void update(DBManager dbManager,PrpTcoinsDto prpTcoinsDto)throws Exception{

        DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);
        dbPrpTcoins.update(prpTcoinsDto);

   }

	public PrpTcoinsDto findByPrimaryKey(DBManager dbManager,String proposalNo,int serialNo)throws Exception
	{
		DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);
		PrpTcoinsDto prpTcoinsDto = null;

		prpTcoinsDto = dbPrpTcoins.findByPrimaryKey(proposalNo,serialNo);
        
		return prpTcoinsDto;
	}

	/**
	 * Runs two separate queries on the same condition, a count and a page fetch, so rows added or
	 * removed between them can make the total disagree with the page contents.
	 */
	public PageRecord findByConditions(DBManager dbManager,String condition,int currentPage,
            int rowsPerPage) throws Exception{

		DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);
		Collection collection = new ArrayList();
        // A blank condition such as "   " trims to length 0 and becomes 1=1, which matches every
        // row, while a null condition throws NullPointerException at trim().
        if(condition.trim().length()==0)condition = "1=1";
        // The total is counted on the where-part that SqlUtils derives from the condition rather
        // than on the raw string.
        int totalRecords = dbPrpTcoins.getCount(SqlUtils.getWherePartForGetCount(condition));
        collection = dbPrpTcoins.findByConditions(condition,currentPage,rowsPerPage);
        PageRecord pageRecord = null;
        pageRecord = new PageRecord(totalRecords, currentPage, 1,
                                          rowsPerPage, collection);
                
		return pageRecord;
	}
	
    public Collection findByConditions(DBManager dbManager,String condition) throws Exception{

        DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);
        Collection collection = new ArrayList();
        if(condition.trim().length()==0)condition = "1=1";
        collection = dbPrpTcoins.findByConditions(condition);
        return collection;
    }
    
   /**
    * With a blank condition this counts the whole table, because 1=1 holds for every row.
    */
   public int getCount(DBManager dbManager,String condition) throws Exception{

       DBPrpTcoins dbPrpTcoins = new DBPrpTcoins(dbManager);

       if(condition.trim().length()==0)condition = "1=1";
       return dbPrpTcoins.getCount(condition);
   }
}
