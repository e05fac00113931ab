/*
 * Each method creates a new DBPrpCPcoinsDetail on the caller's DBManager and forwards one
 * operation to it, so no state carries between calls. The caller owns the connection and any
 * transaction. Unlike the batch and coins bases, a single row here is keyed by policy number,
 * serial number and currency. Condition methods map a blank condition to 1=1, and the paged query
 * pairs a count with a page fetch inside a PageRecord.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCPcoinsDetailDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCPcoinsDetail;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpCPcoinsDetailActionBase {
    private static Logger logger = Logger.getLogger(BLPrpCPcoinsDetailActionBase.class);
    public BLPrpCPcoinsDetailActionBase() {
    }
    /*插入*/
    public void insert(DBManager dbManager,PrpCPcoinsDetailDto prpCPcoinsDetailDto)throws Exception{
       // The insert runs on the caller's dbManager; nothing is opened or committed in this method.
       DBPrpCPcoinsDetail dbPrpCPcoinsDetail = new DBPrpCPcoinsDetail(dbManager);
       dbPrpCPcoinsDetail.insert(prpCPcoinsDetailDto);
    }
  /*删除*/
    public void delete(DBManager dbManager,String policyNo, int serialNo, String currency)throws Exception{
       DBPrpCPcoinsDetail dbPrpCPcoinsDetail = new DBPrpCPcoinsDetail(dbManager);
       // All three key parts must match, so one policy and serial number can have a separate row
       // per currency, and only the row for the given currency is deleted.
       dbPrpCPcoinsDetail.delete(policyNo, serialNo, currency);
    }
 /*删除*/
    public void deleteByConditions(DBManager dbManager,String conditions)throws Exception{
       DBPrpCPcoinsDetail dbPrpCPcoinsDetail = new DBPrpCPcoinsDetail(dbManager);
       // The condition reaches the DAO as given, with no blank-to-1=1 substitution.
       dbPrpCPcoinsDetail.deleteByConditions(conditions);
    }
    
    /*更新*/
    public void update(DBManager dbManager,PrpCPcoinsDetailDto prpCPcoinsDetailDto) throws Exception{
       DBPrpCPcoinsDetail dbPrpCPcoinsDetail = new DBPrpCPcoinsDetail(dbManager);
       dbPrpCPcoinsDetail.update(prpCPcoinsDetailDto);
    }
    /*获得单条记录*/
    public PrpCPcoinsDetailDto findByPrimaryKey(DBManager dbManager, String policyNo, int serialNo, String currency)throws Exception{
       DBPrpCPcoinsDetail dbPrpCPcoinsDetail = new DBPrpCPcoinsDetail(dbManager);
       PrpCPcoinsDetailDto prpCPcoinsDetailDto = null;
       // Uses the same three-part key as delete; the DAO's result is returned without a null
       // check.
       prpCPcoinsDetailDto = dbPrpCPcoinsDetail.findByPrimaryKey(policyNo, serialNo, currency);
       return prpCPcoinsDetailDto;
    }
   /*分页查询*/
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)throws Exception{
       DBPrpCPcoinsDetail dbPrpCPcoinsDetail = new DBPrpCPcoinsDetail(dbManager);
       Collection prpCPcoinsDetailDtoCollection = new ArrayList();
       // Because of trim, a whitespace-only string becomes 1=1 as well; a null condition throws at
       // trim.
       if(conditions.trim().length()==0){
	        conditions = "1=1";
	        }
       // The count uses the getWherePartForGetCount form, and the page fetch on the next line uses
       // the raw condition in a separate query.
       int count = dbPrpCPcoinsDetail.getCount(SqlUtils.getWherePartForGetCount(conditions));
       prpCPcoinsDetailDtoCollection = dbPrpCPcoinsDetail.findByConditions(conditions, pageNo, rowsPerPage);
       // The constant 1 sits between pageNo and rowsPerPage in the PageRecord arguments.
       return new PageRecord(count, pageNo, 1, rowsPerPage, prpCPcoinsDetailDtoCollection);
    }
    /*根据条件查询*/
    public Collection findByConditions(DBManager dbManager, String conditions)throws Exception{
       DBPrpCPcoinsDetail dbPrpCPcoinsDetail = new DBPrpCPcoinsDetail(dbManager);
       Collection prpCPcoinsDetailDtoCollection = new ArrayList();
       if(conditions.trim().length()==0){
	        conditions = "1=1";
	        }
       // get the result of Collection
       prpCPcoinsDetailDtoCollection = dbPrpCPcoinsDetail.findByConditions(conditions);
       return prpCPcoinsDetailDtoCollection;
    }
    /*获得纪录条数*/
    public int getCount(DBManager dbManager, String conditions)throws Exception{
       DBPrpCPcoinsDetail dbPrpCPcoinsDetail = new DBPrpCPcoinsDetail(dbManager);
       if(conditions.trim().length()==0){
	        conditions = "1=1";
	        }
       // The count takes the condition directly, unlike the paged method.
       return dbPrpCPcoinsDetail.getCount(conditions);
    }
  
    
   
}
