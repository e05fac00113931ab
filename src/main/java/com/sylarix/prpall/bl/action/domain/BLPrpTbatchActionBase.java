/*
 * Carries out insert, delete, update, key lookup, query and count for PrpTbatch records by handing
 * each request to a new DBPrpTbatch built on the caller's DBManager. Records are looked up and
 * deleted by a single riskCode value. The query and count methods swap a blank conditions string
 * for "1=1", which is true for every row, while deleteByConditions passes its string on unchanged.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTbatchDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpTbatch;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 批改表(Tbatch)信息BL操作类，BLPrpTbatchAction的父类
 */
public class BLPrpTbatchActionBase {
    private static Logger logger =Logger.getLogger(BLPrpTbatchActionBase.class);

    /**
     * 新增
     */
    public void insert(DBManager dbManager, PrpTbatchDto prpTbatchDto) throws Exception{
        DBPrpTbatch dbPrpTbatch=new DBPrpTbatch(dbManager);
        dbPrpTbatch.insert(prpTbatchDto);
    }

    /**
     * 删除
     */
    public void delete(DBManager dbManager, String riskCode) throws Exception{
        DBPrpTbatch dbPrpTbatch=new DBPrpTbatch(dbManager);
        // Deletes by the same single riskCode key that findByPrimaryKey reads by.
        dbPrpTbatch.delete(riskCode);
    }

    /**
     * 删除
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpTbatch dbPrpTbatch=new DBPrpTbatch(dbManager);
        // No blank check here: conditions reaches the DAO exactly as given.
        dbPrpTbatch.deleteByConditions(conditions);
    }

    /**
     * 更新
     */
    public void update(DBManager dbManager, PrpTbatchDto prpTbatchDto) throws Exception{
        DBPrpTbatch dbPrpTbatch=new DBPrpTbatch(dbManager);
        dbPrpTbatch.update(prpTbatchDto);
    }

    /**
     * 查找
     */
    public PrpTbatchDto findByPrimaryKey(DBManager dbManager, String riskCode) throws Exception{
        DBPrpTbatch dbPrpTbatch=new DBPrpTbatch(dbManager);
        PrpTbatchDto prpTbatchDto=null;
        prpTbatchDto=dbPrpTbatch.findByPrimaryKey(riskCode);
        return prpTbatchDto;
    }

    /**
     * 根据多个查询条件查找
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception  {
        DBPrpTbatch dbPrpTbatch=new DBPrpTbatch(dbManager);
        Collection collection=new ArrayList();
        // conditions must not be null, since trim() is called on it; "  " becomes "1=1" so every
        // row is counted and paged.
        if(conditions.trim().length()==0){
            conditions="1=1";
        }
        // The total uses the where part from SqlUtils.getWherePartForGetCount, while the page
        // query gets the full string.
        int count= dbPrpTbatch.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection =dbPrpTbatch.findByConditions(conditions,pageNo,rowsPerPage);
        // count is the total from the count query, not the size of collection, which holds only
        // the requested page.
        return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    }

    /**
     * 根据多个查询条件查找
     */
    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception{
        DBPrpTbatch dbPrpTbatch=new DBPrpTbatch(dbManager);
        Collection collection=new ArrayList();
        if(conditions.trim().length()==0){
            conditions="1=1";
        }
        collection=dbPrpTbatch.findByConditions(conditions);
        return collection;
    }

    /**
     * 获取记录总数
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception{
        DBPrpTbatch dbPrpTbatch =new DBPrpTbatch(dbManager);
        if(conditions.trim().length()==0){
            conditions="1=1";
        }
        // The whole conditions string is counted here, without getWherePartForGetCount.
        return dbPrpTbatch.getCount(conditions);
    }

}
