/*
 * Thin data-access layer for insure-valid records. Each method builds a fresh DBCISYInsureValid on
 * the caller's DBManager and forwards the call to it. None of these methods commits or closes that
 * DBManager, so that work stays with the caller. The three query methods share one rule: a blank
 * or whitespace-only conditions string is replaced by "1=1" so the filter matches every row. A
 * null conditions string fails at trim with a NullPointerException.
 */
package com.sylarix.prpallsy.proposalConfirm.bl.action.domain;

import com.sylarix.prpallsy.proposalConfirm.resource.dtofactory.domain.DBCISYInsureValid;
import com.sylarix.prpallsy.proposalyConfirm.dto.domain.CISYInsureyValidDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLCISYInsureValidActionBase{

    private static Logger logger = Logger.getLogger(BLCISYInsureValidActionBase.class);
	
	public void insert(DBManager dbManager,CISYInsureyValidDto cISYInsureValidDto) throws Exception{
	    DBCISYInsureValid dbCISYInsureValid = new DBCISYInsureValid(dbManager);
        dbCISYInsureValid.insert(cISYInsureValidDto);
    }
    
    public void delete(DBManager dbManager,String uuid)throws Exception{
        DBCISYInsureValid dbCISYInsureValid = new DBCISYInsureValid(dbManager);
        dbCISYInsureValid.delete(uuid);
    }
    
    public void deleteByConditions(DBManager dbManager,String conditions)throws Exception{
        DBCISYInsureValid dbCISYInsureValid = new DBCISYInsureValid(dbManager);
        dbCISYInsureValid.deleteByConditions(conditions);
    }
    
    public void update(DBManager dbManager,CISYInsureyValidDto cISYInsureValidDto)throws Exception{
		DBCISYInsureValid dbCISYInsureValid = new DBCISYInsureValid(dbManager);
        dbCISYInsureValid.update(cISYInsureValidDto);
    }
    
    /**
     * The null seed is always overwritten, so a missing row yields whatever
     * DBCISYInsureValid.findByPrimaryKey returns for that case.
     */
    public CISYInsureyValidDto findByPrimaryKey(DBManager dbManager,String uuid)throws Exception{
	    DBCISYInsureValid dbCISYInsureValid = new DBCISYInsureValid(dbManager);
        CISYInsureyValidDto cISYInsureValidDto = null;
        cISYInsureValidDto = dbCISYInsureValid.findByPrimaryKey(uuid);
         return cISYInsureValidDto;
    }
    
 	/**
 	 * Runs two separate queries: first the total count, using the WHERE part that SqlUtils derives
 	 * from conditions, then only the requested page. PageRecord carries both, so a caller can tell
 	 * from count 45 and rowsPerPage 10 that there are five pages. Rows changed between the two
 	 * queries can make the count and page disagree.
 	 */
 	public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage)throws Exception{
        DBCISYInsureValid dbCISYInsureValid = new DBCISYInsureValid(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
                conditions = "1=1";
        }
        int count = dbCISYInsureValid.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection = dbCISYInsureValid.findByConditions(conditions,pageNo,rowsPerPage);
        return new PageRecord(count,pageNo,1,rowsPerPage,collection );
    }
    
    public Collection findByConditions(DBManager dbManager,String conditions)throws Exception{
        DBCISYInsureValid dbCISYInsureValid = new DBCISYInsureValid(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
                conditions = "1=1";
        }
        collection = dbCISYInsureValid.findByConditions(conditions);
        return collection;
    }
    
    /**
     * Unlike the paged findByConditions, the conditions go to getCount as they are, without
     * passing through SqlUtils.getWherePartForGetCount.
     */
    public int getCount(DBManager dbManager,String conditions)throws Exception {
            DBCISYInsureValid dbCISYInsureValid = new DBCISYInsureValid(dbManager);
        if (conditions.trim().length() == 0) {
                conditions = "1=1";
        }
        return dbCISYInsureValid.getCount(conditions);
    }

}
