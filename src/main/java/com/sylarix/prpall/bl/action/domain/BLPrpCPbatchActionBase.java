/*
 * Each method creates a new DBPrpCPbatch bound to the caller's DBManager and delegates one
 * operation to it, so this class keeps no state between calls. The connection and any transaction
 * belong to the caller. Methods that take a condition string treat a blank one as 1=1, which
 * matches every row. The paged query first counts the matching rows, then fetches the requested
 * page, and wraps both in a PageRecord.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCPbatchDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCPbatch;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpCPbatchActionBase {
    private static Logger logger = Logger.getLogger(BLPrpCPbatchActionBase.class);
    public BLPrpCPbatchActionBase() {
    }
    /*插入*/
    public void insert(DBManager dbManager,PrpCPbatchDto prpCPbatchDto)throws Exception{
       // The DAO works through the caller's dbManager, so the insert joins whatever connection the
       // caller holds; this method opens and commits nothing itself.
       DBPrpCPbatch dbPrpCPbatch = new DBPrpCPbatch(dbManager);
       dbPrpCPbatch.insert(prpCPbatchDto);
    }
  /*删除*/
    public void delete(DBManager dbManager,String policyNo, int serialNo)throws Exception{
       DBPrpCPbatch dbPrpCPbatch = new DBPrpCPbatch(dbManager);
       // A row is identified by the policy number together with the serial number, the same pair
       // findByPrimaryKey uses.
       dbPrpCPbatch.delete(policyNo, serialNo);
    }
 /*删除*/
    public void deleteByConditions(DBManager dbManager,String conditions)throws Exception{
       DBPrpCPbatch dbPrpCPbatch = new DBPrpCPbatch(dbManager);
       // The condition goes to the DAO as given, without the blank-to-1=1 substitution the query
       // methods apply.
       dbPrpCPbatch.deleteByConditions(conditions);
    }
    
    /*更新*/
    public void update(DBManager dbManager,PrpCPbatchDto prpCPbatchDto) throws Exception{
       DBPrpCPbatch dbPrpCPbatch = new DBPrpCPbatch(dbManager);
       dbPrpCPbatch.update(prpCPbatchDto);
    }
    /*获得单条记录*/
    public PrpCPbatchDto findByPrimaryKey(DBManager dbManager, String policyNo, int serialNo)throws Exception{
       DBPrpCPbatch dbPrpCPbatch = new DBPrpCPbatch(dbManager);
       PrpCPbatchDto prpCPbatchDto = null;
       prpCPbatchDto = dbPrpCPbatch.findByPrimaryKey(policyNo, serialNo);
       return prpCPbatchDto;
    }
   /*分页查询*/
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)throws Exception{
       DBPrpCPbatch dbPrpCPbatch = new DBPrpCPbatch(dbManager);
       Collection prpCPbatchDtoCollection = new ArrayList();
       // trim makes a whitespace-only string such as three spaces count as blank too; a null
       // conditions value throws a NullPointerException at trim.
       if(conditions.trim().length()==0){
	        conditions = "1=1";
	        }
       // The count uses the condition after SqlUtils.getWherePartForGetCount has processed it,
       // while the page fetch below uses the raw condition, and the two run as separate queries.
       int count = dbPrpCPbatch.getCount(SqlUtils.getWherePartForGetCount(conditions));
       prpCPbatchDtoCollection = dbPrpCPbatch.findByConditions(conditions, pageNo, rowsPerPage);
       // The total count, the requested page number, the constant 1, the page size and the page
       // rows are passed to PageRecord in that order.
       return new PageRecord(count, pageNo, 1, rowsPerPage, prpCPbatchDtoCollection);
    }
    /*根据条件查询*/
    public Collection findByConditions(DBManager dbManager, String conditions)throws Exception{
       DBPrpCPbatch dbPrpCPbatch = new DBPrpCPbatch(dbManager);
       Collection prpCPbatchDtoCollection = new ArrayList();
       if(conditions.trim().length()==0){
	        conditions = "1=1";
	        }
       // get the result of Collection
       prpCPbatchDtoCollection = dbPrpCPbatch.findByConditions(conditions);
       return prpCPbatchDtoCollection;
    }
    /*获得纪录条数*/
    public int getCount(DBManager dbManager, String conditions)throws Exception{
       DBPrpCPbatch dbPrpCPbatch = new DBPrpCPbatch(dbManager);
       if(conditions.trim().length()==0){
	        conditions = "1=1";
	        }
       // Unlike the paged method, this passes the condition to getCount directly, without
       // getWherePartForGetCount.
       return dbPrpCPbatch.getCount(conditions);
    }
  
    
   
}
