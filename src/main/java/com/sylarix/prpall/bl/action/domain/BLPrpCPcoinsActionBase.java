/*
 * Each method creates a new DBPrpCPcoins on the caller's DBManager and delegates one call to it,
 * with no state kept between calls. Connection and transaction handling stay with the caller.
 * Condition-based methods turn a blank condition into 1=1 so that it matches every row. The paged
 * query runs a count, then a page fetch, and combines them in a PageRecord.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCPcoinsDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCPcoins;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpCPcoinsActionBase {
    private static Logger logger = Logger.getLogger(BLPrpCPcoinsActionBase.class);
    public BLPrpCPcoinsActionBase() {
    }
    /*插入*/
    public void insert(DBManager dbManager,PrpCPcoinsDto prpCPcoinsDto)throws Exception{
       // The insert goes through the caller's dbManager; nothing is opened or committed here.
       DBPrpCPcoins dbPrpCPcoins = new DBPrpCPcoins(dbManager);
       dbPrpCPcoins.insert(prpCPcoinsDto);
    }
  /*删除*/
    public void delete(DBManager dbManager,String policyNo, int serialNo)throws Exception{
       DBPrpCPcoins dbPrpCPcoins = new DBPrpCPcoins(dbManager);
       // The key is the policy number plus the serial number, matching findByPrimaryKey.
       dbPrpCPcoins.delete(policyNo, serialNo);
    }
 /*删除*/
    public void deleteByConditions(DBManager dbManager,String conditions)throws Exception{
       DBPrpCPcoins dbPrpCPcoins = new DBPrpCPcoins(dbManager);
       // The condition is passed through unchanged, so a blank string is not replaced with 1=1
       // here.
       dbPrpCPcoins.deleteByConditions(conditions);
    }
    
    /*更新*/
    public void update(DBManager dbManager,PrpCPcoinsDto prpCPcoinsDto) throws Exception{
       DBPrpCPcoins dbPrpCPcoins = new DBPrpCPcoins(dbManager);
       dbPrpCPcoins.update(prpCPcoinsDto);
    }
    /*获得单条记录*/
    public PrpCPcoinsDto findByPrimaryKey(DBManager dbManager, String policyNo, int serialNo)throws Exception{
       DBPrpCPcoins dbPrpCPcoins = new DBPrpCPcoins(dbManager);
       PrpCPcoinsDto prpCPcoinsDto = null;
       prpCPcoinsDto = dbPrpCPcoins.findByPrimaryKey(policyNo, serialNo);
       return prpCPcoinsDto;
    }
   /*分页查询*/
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)throws Exception{
       DBPrpCPcoins dbPrpCPcoins = new DBPrpCPcoins(dbManager);
       Collection prpCPcoinsDtoCollection = new ArrayList();
       // A whitespace-only condition also counts as blank after trim, and a null one throws at
       // trim.
       if(conditions.trim().length()==0){
	        conditions = "1=1";
	        }
       // The count is taken from the getWherePartForGetCount form of the condition, but the rows
       // below use the raw condition.
       int count = dbPrpCPcoins.getCount(SqlUtils.getWherePartForGetCount(conditions));
       prpCPcoinsDtoCollection = dbPrpCPcoins.findByConditions(conditions, pageNo, rowsPerPage);
       // The constant 1 is passed between pageNo and rowsPerPage, alongside the separately
       // computed total.
       return new PageRecord(count, pageNo, 1, rowsPerPage, prpCPcoinsDtoCollection);
    }
    /*根据条件查询*/
    public Collection findByConditions(DBManager dbManager, String conditions)throws Exception{
       DBPrpCPcoins dbPrpCPcoins = new DBPrpCPcoins(dbManager);
       Collection prpCPcoinsDtoCollection = new ArrayList();
       if(conditions.trim().length()==0){
	        conditions = "1=1";
	        }
       // get the result of Collection
       prpCPcoinsDtoCollection = dbPrpCPcoins.findByConditions(conditions);
       return prpCPcoinsDtoCollection;
    }
    /*获得纪录条数*/
    public int getCount(DBManager dbManager, String conditions)throws Exception{
       DBPrpCPcoins dbPrpCPcoins = new DBPrpCPcoins(dbManager);
       if(conditions.trim().length()==0){
	        conditions = "1=1";
	        }
       // The count here uses the condition directly, unlike the paged method.
       return dbPrpCPcoins.getCount(conditions);
    }
  
    
   
}
